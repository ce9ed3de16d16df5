/*
 * A menu screen with four Bluetooth device categories. Opening it logs a screen-view event, places
 * one small ad chosen by AdSettings and animates the four buttons in. A category tap or a back
 * press may first show an interstitial, which happens only when
 * MyInterstitialAd.isInteractionCompeted() returns true. The action then runs from the ad's
 * completion lambda, or runs directly otherwise. Both exit paths, navToBTManual and navBack, call
 * MyInterstitialAd.addInteraction() before leaving, whether or not an ad was shown.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btManual

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.ScanDeviceActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBtManualsBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Animatoo
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class BtManualsActivity : AppCompatActivity() {

    lateinit var binding: ActivityBtManualsBinding
    /**
     * The four category buttons, kept so Animatoo can animate them together once the listeners are
     * set up.
     */
    private lateinit var views: Array<android.view.View>
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityBtManualsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw under the system bars, so the root view R.id.main is
        // padded by the bar insets. The listener returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Screen-view analytics payload: a custom "Task" key plus the standard screen name and
        // class params, logged once per onCreate.
        val event = Bundle()
        event.putString("Task", "Entered to Bluetooth Manual Screen")
        event.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth Manual Screen")
        event.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BtManualsActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, event)

        // Called here because it reads binding, which only exists after inflate and setContentView
        // above.
        showSmallAd()

        // The on-screen back button goes through the dispatcher, so it takes the same
        // ad-then-navBack path as the system back gesture.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The callback is enabled (true) and tied to this activity's lifecycle, so it replaces the
        // default back behaviour; the activity only closes when navBack calls finish().
        onBackPressedDispatcher.addCallback(
            this,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (MyInterstitialAd.isInteractionCompeted())
                        // The !! operators throw if Preferences.getInstance() or its
                        // interstitialId is null, so Preferences must be set up before this screen
                        // opens. The trailing string labels the ad request with its trigger.
                        MyInterstitialAd.createAndShowAd(this@BtManualsActivity, Preferences.getInstance()?.interstitialId!!, Preferences.getInstance()?.isPremium()!!, "Bluetooth Manual Screen Back Button") {
                            navBack()
                        }
                    else
                        navBack()
                }
            })



        views = arrayOf(
            binding.btnBTHeadphones,
            binding.btnBTSpeaker,
            binding.btnCarSystem,
            binding.btnCarSound)
        Animatoo.showAllViewsWithAnimation(views)

        // All four category buttons follow the same pattern and differ only in their ad label and
        // in the category string sent onward. For example, Headphones sends "HEADPHONES" and
        // Speaker sends "BT_SPEAKER".
        binding.btnBTHeadphones.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted())
                MyInterstitialAd.createAndShowAd(this, Preferences.getInstance()?.interstitialId!!, Preferences.getInstance()?.isPremium()!!, "Bluetooth Manual Screen Headphones Button") {
                    navToBTManual("HEADPHONES")
                }
            else
                navToBTManual("HEADPHONES")
        }
        binding.btnBTSpeaker.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted())
                MyInterstitialAd.createAndShowAd(this, Preferences.getInstance()?.interstitialId!!, Preferences.getInstance()?.isPremium()!!, "Bluetooth Manual Screen Speaker Button") {
                    navToBTManual("BT_SPEAKER")
                }
            else
                navToBTManual("BT_SPEAKER")
        }
        binding.btnCarSystem.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted())
                MyInterstitialAd.createAndShowAd(this, Preferences.getInstance()?.interstitialId!!, Preferences.getInstance()?.isPremium()!!, "Bluetooth Manual Screen Car System Button") {
                    navToBTManual("CAR_SYSTEM")
                }
            else
                navToBTManual("CAR_SYSTEM")
        }
        binding.btnCarSound.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted())
                MyInterstitialAd.createAndShowAd(this, Preferences.getInstance()?.interstitialId!!, Preferences.getInstance()?.isPremium()!!, "Bluetooth Manual Screen Car Sound Button") {
                    navToBTManual("CAR_SOUND")
                }
            else
                navToBTManual("CAR_SOUND")
        }
    }

    /**
     * The category string is sent to ScanDeviceActivity under the extra key "class". The
     * interaction is counted before the activity starts. This activity is not finished, so back
     * from the scan screen returns here.
     */
    fun navToBTManual(from: String) {
        MyInterstitialAd.addInteraction()
        startActivity(
            Intent(this, ScanDeviceActivity::class.java).putExtra("class", from)
        )
        // Slide-left enter and exit animations for the transition to the scan screen.
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }
    /**
     * Counts the interaction and then closes the screen. This is the only place the back callback
     * actually leaves the activity.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * Makes nothing visible when MANUAL_SMALL_AD_SHOW is false. Both `when` blocks have no else
     * branch, so a position other than 0 or 1 changes no views. An unknown type only shows the
     * chosen container, with no ad view inside it.
     */
    fun showSmallAd() {
        // Position 0 places the ad at the bottom, 1 at the top
        if (AdSettings.MANUAL_SMALL_AD_SHOW)
            when(AdSettings.MANUAL_AD_POSITION)  {
                0 -> {
                    binding.bottomAdContainer.visibility = VISIBLE
                    // Bottom types: 1 is a small native ad, 2 uses BottomNativeWMManager, 3 is a
                    // fixed banner and 4 is a collapsible banner. Native ads use nativeId and
                    // banners use bannerId or collapsibleBannerId.
                    when(AdSettings.MANUAL_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        2 -> {
                            binding.bottomSmallNativeWM.visibility = VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        3 -> {
                            binding.bottomBanner.visibility = VISIBLE
                            BottomBannerManager.initBannerAd(
                                this, Preferences.getInstance()?.bannerId!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        4 -> {
                            binding.adPlaceBottom.visibility = VISIBLE
                            // A collapsible banner is loaded only on API 30 (R) or newer. It gets
                            // both the frame to fill and the placeholder view.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            } else {
                                // On older API levels the placeholder made visible just above is
                                // hidden again. It is set to GONE, so it takes no layout space.
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }
                // The top position mirrors the bottom one but uses different managers.
                // NewNativeManager handles both native types, with showSmallNativeWithoutMediaAds
                // for type 2. Type 3 uses BannerManager.initBannerAd instead of
                // BottomBannerManager.
                1 -> {
                    binding.topAdContainer.visibility = VISIBLE
                    when(AdSettings.MANUAL_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        2 -> {
                            binding.topSmallNativeWM.visibility = VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this, Preferences.getInstance()?.nativeId!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        3 -> {
                            binding.topBanner.visibility = VISIBLE
                            BannerManager.initBannerAd(
                                this, Preferences.getInstance()?.bannerId!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        4 -> {
                            binding.adPlaceTop.visibility = VISIBLE
                            // Same API 30 rule as the bottom collapsible banner, using the top
                            // frame and placeholder instead.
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
