/*
 * Shows the device's current Wi‑Fi connection details on one screen, with an optional small ad.
 * onCreate lays the view out edge to edge, logs a screen view, calls showSmallAd and registers
 * back handling. It then reads the WifiManager connection info once and fills the text views,
 * taking the channel from convertFrequencyToChannel and the IP from getDeviceIpAddress. The
 * on-screen back button and system back share one dispatcher callback, which either shows an
 * interstitial with navBack as its completion or calls navBack directly; navBack records an
 * interaction and then finishes.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityWifiSignalStrengthBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

import java.net.NetworkInterface

class WifiSignalStrengthActivity : AppCompatActivity() {

    //////////////////////////////// View Binding Started///////////////////...../////////
    lateinit var binding : ActivityWifiSignalStrengthBinding
    //////////////////////////////// View Binding Ended///////////////////...../////////



    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        //////////////////////////////// View Binding Started///////////////////...../////////
        binding= ActivityWifiSignalStrengthBinding.inflate(layoutInflater)
        // setContentView must run before findViewById(R.id.main) below, or that lookup finds no
        // view to attach the insets listener to.
        setContentView(binding.root)
        //////////////////////////////// View Binding Ended///////////////////...../////////

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets so content clears the status and navigation
            // bars now that edge-to-edge is on; returning the insets unchanged lets child views
            // still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val params = Bundle()
        params.putString("Task", "Entered to Wifi Signal Strength Screen")
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Wifi Signal Strength Screen")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WifiSignalStrengthActivity")
        // Logged as a standard screen_view event with a custom Task parameter next to the screen
        // name and class, once per onCreate, so an activity recreated on rotation logs it again.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        // Here it only sets ad view visibility and passes ids and the premium flag to the ad
        // managers, so it does not depend on the Wi‑Fi fields filled later.
        showSmallAd()


        //////////////////////////////// View Binding Started///////////////////...../////////

        binding.apply {
            btnBack.setOnClickListener {
                // Goes through the dispatcher rather than calling finish, so the button runs the
                // same callback as the system back gesture.
                onBackPressedDispatcher.onBackPressed()
            }

            // Registered with this activity as lifecycle owner and enabled from the start, so it
            // replaces the default back behaviour while the activity is alive.
            onBackPressedDispatcher.addCallback(this@WifiSignalStrengthActivity, object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    // An interstitial is tried only when MyInterstitialAd reports the interaction
                    // check as met. Preferences.getInstance() must be non-null and hold an
                    // interstitial id, because each !! throws a NullPointerException on null.
                    if (MyInterstitialAd.isInteractionCompeted()){
                        MyInterstitialAd.createAndShowAd(this@WifiSignalStrengthActivity,Preferences.getInstance()?.getInterstitialId()!!,Preferences.getInstance()?.isPremium()!!,"Wifi Signal Strength Screen Back Button"
                        ) { navBack() }
                    }else{
                        // With no ad, the screen closes at once, yet navBack still records an
                        // interaction through addInteraction.
                        navBack()
                    }
                }
            })

        }


        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Read once here, so the screen shows the values current at creation, and nothing updates
        // them while it stays open.
        val info = wifiManager.connectionInfo

        binding.tvWifiSSID.text = "${info.ssid}"
        // The RSSI is in dBm, so -55 is shown as " -55 dBm", keeping the leading space in the
        // template.
        binding.tvWifiSignalStrength.text = " ${info.rssi} dBm"
        binding.tvWifiFrequency.text = "${info.frequency} MHz"
        binding.tvWifiLinkSpeed.text = "${info.linkSpeed} Mbps"
        // An unrecognised frequency yields -1, which appears as the text "-1".
        binding.tvWifiChannel.text = "${convertFrequencyToChannel(info.frequency)}"
        binding.tvDeviceIPAddress.text = getDeviceIpAddress()
        binding.tvDeviceMACAddress.text = "${info.macAddress}"


        //////////////////////////////// View Binding Ended///////////////////...../////////

    }


    /**
     * Walks every network interface in enumeration order and returns the host address of the first
     * non-loopback address found. The result can therefore come from an interface other than Wi‑Fi
     * and can be IPv4 or IPv6. It returns "N/A" when no such address exists.
     */
    private fun getDeviceIpAddress(): String {
        val interfaces = NetworkInterface.getNetworkInterfaces()

        for (networkInterface in interfaces) {
            val enumIpAddr = networkInterface.inetAddresses

            for (inetAddress in enumIpAddr) {
                if (!inetAddress.isLoopbackAddress) {
                    return inetAddress.hostAddress ?: "N/A"  // Returns IP address if found, else "N/A"
                }
            }
        }
        return "N/A"
    }

    /**
     * Maps a frequency in MHz to a Wi‑Fi channel. For example, 2437 gives (2437 - 2407) / 5 = 6,
     * and 5180 gives (5180 - 5000) / 5 = 36; integer division drops any remainder. Frequencies
     * outside both ranges, including 6 GHz, give -1.
     */
    private fun convertFrequencyToChannel(frequency: Int): Int {
        return when {
            // Must stay ahead of the 2.4 GHz range, which also contains 2484 and would yield (2484
            // - 2407) / 5 = 15.
            frequency == 2484 -> 14  // Channel 14 is off the 5 MHz step
            frequency in 2412..2484 -> (frequency - 2407) / 5  // 2.4 GHz band
            frequency in 5160..5865 -> (frequency - 5000) / 5  // 5 GHz band
            else -> -1  // Unknown frequency
        }
    }

    /**
     * Called both directly and as the interstitial completion; it records one interaction with
     * MyInterstitialAd before finishing the activity.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }


    /**
     * Does nothing unless the screen's small-ad flag is on. Position 0 uses the bottom container
     * and 1 the top. Types 1 to 4 then choose small native, native without media, banner or
     * collapsible banner, and the matching view is made visible before an ad manager takes over.
     * Any other position shows nothing. A known position with an unmatched type leaves only its
     * container visible. Every id and the premium flag are read from Preferences with !!.
     */
    fun showSmallAd() {

        if (AdSettings.WIFI_SIGNAL_STRENGTH_SMALL_AD_SHOW) {

            when (AdSettings.WIFI_SIGNAL_STRENGTH_AD_POSITION) {

                //bottom ad
                0 -> {
                    binding.bottomAdContainer.visibility = View.VISIBLE

                    // For types 1 to 3 the bottom slot uses the Bottom* managers, while the top
                    // slot uses NewNativeManager and BannerManager.
                    when (AdSettings.WIFI_SIGNAL_STRENGTH_AD_TYPE) {

                        //Small Native Ad
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        //Small Native Ad without Media
                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        //Banner Ad
                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        //Collapsible Banner Ad
                        4 -> {

                            binding.adPlaceBottom.visibility = View.VISIBLE

                            // Collapsible banners load only on API 30 (Android R) and above; on
                            // older versions, the placeholder made visible just above is hidden
                            // again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                                // Receives both the frame that hosts the banner and the
                                // placeholder view, together with the premium flag.
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium()!!
                                )

                            } else {
                                binding.adPlaceBottom.visibility = View.GONE
                            }


                        }

                    }

                }


                //top ad
                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE

                    when (AdSettings.WIFI_SIGNAL_STRENGTH_AD_TYPE) {

                        //Small Native Ad
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        //Small Native Ad without Media
                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        //Banner Ad
                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        //Collapsible Banner Ad
                        4 -> {

                            binding.adPlaceTop.visibility = View.VISIBLE

                            // Applies the same API 30 gate as the bottom slot; below that level,
                            // the top placeholder is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.topAdaptiveBannerFrame,
                                    binding.adPlaceTop,
                                    Preferences.getInstance()?.isPremium()!!
                                )

                            } else {
                                binding.adPlaceTop.visibility = View.GONE
                            }


                        }

                    }

                }
            }


        }

    }

}
