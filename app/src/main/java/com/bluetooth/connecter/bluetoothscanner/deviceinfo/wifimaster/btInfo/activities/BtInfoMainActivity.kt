/*
 * A selection screen that sends the user to one of three Bluetooth screens (app list, info, logs)
 * and can show one small ad at the top or bottom. onCreate sets up the layout and insets, logs a
 * screen-view event, places the ad, then wires the back handling and the three buttons. Every exit
 * from the screen goes through the same gate: if MyInterstitialAd.isInteractionCompeted() is true,
 * an interstitial is requested and the navigation runs in its completion lambda; otherwise the
 * navigation runs at once. Each nav method calls MyInterstitialAd.addInteraction() before leaving,
 * so the gate is updated on every navigation.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities

import android.content.Intent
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBtInfoMainBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class BtInfoMainActivity : AppCompatActivity() {
    /**
     * Public and lateinit. It is assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBtInfoMainBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBtInfoMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw under the system bars. Padding the root by the bar
        // insets keeps the buttons and ad slots out from under them. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        /*analytics*/
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Besides the standard screen name and class, the bundle carries a custom "Task" key with
        // a readable description of the screen.
        val analyticsBundle = Bundle()
        analyticsBundle.putString("Task", "Entered to Bluetooth Info Selection Screen")
        analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth Info Selection Screen")
        analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BtInfoMainActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsBundle)
        // Must come after binding is assigned, because showSmallAd changes the visibility of views
        // in the binding.
        showSmallAd()

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed. Because it is enabled with true, it catches every back press, and
        // the activity only closes through navBack.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When an ad is requested, navBack runs only from the completion lambda passed
                    // to createAndShowAd. The activity therefore stays open until MyInterstitialAd
                    // calls that lambda.
                    if (MyInterstitialAd.isInteractionCompeted()) {
                        MyInterstitialAd.createAndShowAd(
                            this@BtInfoMainActivity,
                            Preferences.getInstance()?.interstitialId!!,
                            Preferences.getInstance()?.isPremium()!!,
                            "Bluetooth Info Selection Screen Back Button"
                        ) { navBack() }
                    } else navBack()
                }
            }
        )

        // Routing through the dispatcher means the on-screen back button goes through the same
        // interstitial gate as the system back gesture.
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The same gate-then-navigate pattern is used for all three buttons. Only the placement
        // label and the target method differ, and the label lets ad reports tell the buttons
        // apart. Each Preferences value is read with !!, so Preferences.getInstance() must return
        // an instance with non-null ids.
        binding.btnBTApps.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()) {
                MyInterstitialAd.createAndShowAd(
                    this,
                    Preferences.getInstance()?.interstitialId!!,
                    Preferences.getInstance()?.isPremium()!!,
                    "Bluetooth Info Selection Screen BT Apps Button"
                ) { navToBTAppsList() }
            } else navToBTAppsList()
        }
        binding.btnBTInfo.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()) {
                MyInterstitialAd.createAndShowAd(
                    this,
                    Preferences.getInstance()?.interstitialId!!,
                    Preferences.getInstance()?.isPremium()!!,
                    "Bluetooth Info Selection Screen BT Info Button"
                ) { navToBTInfo() }
            } else navToBTInfo()
        }
        binding.btnBTLogs.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()) {
                MyInterstitialAd.createAndShowAd(
                    this,
                    Preferences.getInstance()?.interstitialId!!,
                    Preferences.getInstance()?.isPremium()!!,
                    "Bluetooth Info Selection Screen BT Logs Button"
                ) { navToBTLogs() }
            } else navToBTLogs()
        }
    }

    /**
     * The interaction is recorded before startActivity. It is counted both when an ad was shown
     * and when the gate was skipped.
     */
    fun navToBTAppsList() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(this, BluetoothAppListActivity::class.java))
    }

    fun navToBTInfo() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(this, BluetoothInfoActivity::class.java))
    }
    fun navToBTLogs() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(this, BluetoothLogActivity::class.java))
    }

    /**
     * Only this method and the callbacks above close the screen, so every exit records an
     * interaction before finish.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * BT_INFO_SMALL_AD_SHOW turns the ad on or off. BT_INFO_AD_POSITION picks the slot: 0 is the
     * bottom and 1 is the top. BT_INFO_AD_TYPE picks the format: 1 is small native, 2 is native
     * without media, 3 is banner, 4 is collapsible banner. Any other position shows nothing. A
     * known position with an unknown type makes the container visible but leaves every ad view
     * inside it hidden.
     */
    fun showSmallAd() {
        if (AdSettings.BT_INFO_SMALL_AD_SHOW) {
            when (AdSettings.BT_INFO_AD_POSITION) {
                0 -> {
                    // The container is shown before the type is checked. Each branch below then
                    // reveals only its own child view.
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when (AdSettings.BT_INFO_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        // For example, on API 29 with type 4, the placeholder is first made
                        // visible, then set to GONE, and no ad is loaded. On API 30 or higher, the
                        // collapsible banner loads into bottomAdaptiveBannerFrame and
                        // adPlaceBottom is passed along with it.
                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            } else binding.adPlaceBottom.visibility = View.GONE
                        }
                    }
                }

                // The top slot uses NewNativeManager and BannerManager for the same four types,
                // where the bottom slot uses the Bottom* managers. Each slot therefore relies on
                // its own set of managers.
                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.BT_INFO_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        // Same API 30 check as the bottom branch. Below it, adPlaceTop is hidden
                        // again and no collapsible banner is requested.
                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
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
