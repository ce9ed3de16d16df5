package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.content.Context
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityWifiInfoBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.NetworkInterface

/**
 * Shows a one-time snapshot of the current Wi-Fi connection and device details, plus an optional
 * small ad. Leaving the screen may first show an interstitial.
 */
class WifiInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityWifiInfoBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityWifiInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing the root would sit under the status and navigation bars.
        // Padding it by the system-bar insets keeps content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Wifi Information Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Wifi Information Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WifiInfoActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        showSmallAd()

        // Routed through the dispatcher so the on-screen back button takes the same interstitial
        // path as system back.
        binding.btnBack.setOnClickListener({
            onBackPressedDispatcher.onBackPressed()
        })


        // Registered against this activity's lifecycle and enabled from the start, so back presses
        // land here instead of finishing directly.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the gate allows it, navigation waits for the ad's completion callback;
                    // otherwise the screen closes at once. Both branches end in navBack.
                    if (MyInterstitialAd.isInteractionCompeted()) {
                        // Preferences.getInstance() and the fields read below must be non-null
                        // here, or the !! throws.
                        MyInterstitialAd.createAndShowAd(
                            this@WifiInfoActivity,
                            Preferences.getInstance()?.interstitialId!!,
                            Preferences.getInstance()?.isPremium!!,
                            "Wifi Information Screen Back Button",
                        ) {
                            navBack()
                        }
                    } else {
                        navBack()
                    }

                }
            }
        )

        // The application context is used so the Wi-Fi service holds no reference to this
        // activity.
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Read once in onCreate, so the values shown do not refresh while the screen stays open.
        val wifiInfo = wifiManager.connectionInfo
        // Get and display Wi-Fi details
        binding.tvWifiSSID.text = "${wifiInfo.ssid}"
        binding.tvWifiSignalStrength.text = "${wifiInfo.rssi} dBm"
        // The connected network's security comes from its scan result, found by BSSID.
        val capabilities = wifiManager.scanResults.firstOrNull { it.BSSID == wifiInfo.bssid }?.capabilities
        binding.tvWifiSecurityType.text = "Security Type: " + when {
            capabilities == null -> "Unknown"
            capabilities.contains("SAE") -> "WPA3"
            capabilities.contains("WPA") -> "WPA/WPA2"
            capabilities.contains("WEP") -> "WEP"
            else -> "Open"
        }
        binding.tvWifiFrequency.text = "${wifiInfo.frequency} MHz"
        // gateway is an IPv4 address packed into an int. formatIpAddress renders it in dotted
        // form, taking the bytes in little-endian order.
        binding.tvWifiRouterIP.text = "${Formatter.formatIpAddress(wifiManager.dhcpInfo.gateway)}"
        binding.tvWifiLinkSpeed.text = "${wifiInfo.linkSpeed} Mbps"
        binding.tvWifiChannel.text = "${convertFrequencyToChannel(wifiInfo.frequency)}"

        // Get and display Device details
        binding.tvDeviceIPAddress.text = "${getDeviceIpAddress()}"
        binding.tvDeviceMACAddress.text = "${wifiInfo.macAddress}"
        binding.tvDeviceModel.text = "${Build.MODEL}"
        binding.tvDeviceOS.text = "Android ${Build.VERSION.RELEASE}"
        binding.tvBatteryLevel.text = "${getBatteryLevel()}%"
    }


    /**
     * Returns the first non-loopback address in enumeration order, which may be IPv6 or belong to
     * an interface other than Wi-Fi. Gives "N/A" when there is no such address or it has no text
     * form.
     */
    private fun getDeviceIpAddress(): String {
        // First non-loopback address of any interface
        for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
            for (inetAddress in networkInterface.inetAddresses) {
                if (!inetAddress.isLoopbackAddress) {
                    return inetAddress.hostAddress ?: "N/A"
                }
            }
        }
        return "N/A"
    }

    /**
     * Remaining charge as a whole percentage, read directly rather than from a battery broadcast.
     */
    private fun getBatteryLevel(): Int {
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /**
     * Maps a centre frequency in MHz to a channel number with 5 MHz spacing, truncating by integer
     * division. For 2.4 GHz, 2412 gives 1 and 2437 gives (2437 − 2407) / 5 = 6. For 5 GHz, 5180
     * gives (5180 − 5000) / 5 = 36 and 5745 gives 149. Any other frequency, including 6 GHz, gives
     * -1, which is displayed as is.
     */
    private fun convertFrequencyToChannel(frequency: Int): Int {
        return if (frequency == 2484) {
            14
        } else if (frequency in 2412..2484) {
            (frequency - 2407) / 5
        } else if (frequency in 5160..5865) {
            (frequency - 5000) / 5
        } else {
            -1
        }
    }


    /**
     * The interaction is recorded before finishing so MyInterstitialAd has this exit counted.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * WIFI_INFO_AD_POSITION 0 places the ad at the bottom and 1 at the top; any other position
     * shows nothing. WIFI_INFO_AD_TYPE picks the format within that slot.
     */
    fun showSmallAd() {
        if (AdSettings.WIFI_INFO_SMALL_AD_SHOW) {
            when (AdSettings.WIFI_INFO_AD_POSITION) {
                0 -> {
                    // The container is shown before the type is checked, so a type outside 1–4
                    // leaves it visible with nothing loaded.
                    binding.bottomAdContainer.visibility = View.VISIBLE

                    when (AdSettings.WIFI_INFO_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this@WifiInfoActivity,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this@WifiInfoActivity,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this@WifiInfoActivity,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // Collapsible banners load only on API 30 (R) and above. On older
                            // devices the placeholder just made visible is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@WifiInfoActivity,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium!!
                                )
                            } else {
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }

                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.WIFI_INFO_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE

                            NewNativeManager.showSmallNativeAds(
                                this@WifiInfoActivity,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this@WifiInfoActivity,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this@WifiInfoActivity,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@WifiInfoActivity,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.topAdaptiveBannerFrame,
                                    binding.adPlaceTop,
                                    Preferences.getInstance()?.isPremium!!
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
