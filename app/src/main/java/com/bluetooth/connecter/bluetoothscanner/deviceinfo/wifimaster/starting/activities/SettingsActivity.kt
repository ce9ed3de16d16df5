/*
 * Settings screen that mirrors the Bluetooth adapter state in a switch and lets the user turn it
 * on or off, opens the language, theme and subscription screens and external links, and shows one
 * small ad when the device is online. Most taps record an interaction with MyInterstitialAd. Back,
 * language and theme first ask isInteractionCompeted(); if it returns true, they show an
 * interstitial and navigate in its completion callback, and otherwise they navigate at once.
 * attachBaseContext applies the stored app language before onCreate inflates the layout. On
 * Android 12+, turning Bluetooth off goes through an activity-result launcher whose result
 * rewrites the switch.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.isInternetAvailable
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivitySettingsBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap.MultipleSubs
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class SettingsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the switch listener is attached, and read by the listener,
     * enableBluetooth and disableBluetooth.
     */
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Written only by the switch listener: true after the on branch runs, false after the off
     * branch, whether or not the adapter actually changed state.
     */
    private var toggleOnOff: Boolean = false

    lateinit var binding: ActivitySettingsBinding
    /**
     * Request code sent with the Bluetooth permission request on Android 12+.
     */
    val BLUETOOTH_ENABLE_DISABLE = 11
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so their insets are applied as
        // padding on the root view; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Settings Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Settings Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SettingsActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        // Ads are set up only when a connection is available; otherwise every ad container keeps
        // the visibility the layout gives it.
        if (isInternetAvailable(this)) {
            showSmallAd()
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Set before the listener is attached on the next statement, so this initial value does
        // not run the enable or disable logic.
        binding.settingSwitch.isChecked = bluetoothAdapter.isEnabled

        // Runs for user touches and for programmatic isChecked changes, such as the btnBluetooth
        // row and the switchOffBluetooth result. CompoundButton only calls it when the checked
        // state actually changes.
        binding.settingSwitch.setOnCheckedChangeListener { _, value ->
            if (value) {
                // With permissions granted, the system enable dialog is started without waiting
                // for a result, so the switch stays checked even if the user declines.
                if (AppUtils.hasPermissions(this, *AppUtils.getPermissionsList())) {
                    if (!bluetoothAdapter.isEnabled) {
                        val turnOnIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivity(turnOnIntent)
                    }
                } else {
                    // On Android 12+ with permissions missing, only the runtime permission request
                    // is made, so Bluetooth is not turned on during this toggle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        ActivityCompat.requestPermissions(
                            this,
                            AppUtils.getPermissionsList(),
                            BLUETOOTH_ENABLE_DISABLE
                        )
                    } else {
                        if (!bluetoothAdapter.isEnabled) {
                            val turnOnIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            startActivity(turnOnIntent)
                        }
                    }
                }
                toggleOnOff = true

            } else {
                // Turning the switch off while the adapter is already off does nothing beyond
                // resetting toggleOnOff.
                if (bluetoothAdapter.isEnabled) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Launched through switchOffBluetooth so the result can correct the
                        // switch. If no activity handles the action, a toast is shown and the
                        // switch stays unchecked while Bluetooth stays on.
                        val intent = Intent("android.bluetooth.adapter.action.REQUEST_DISABLE")
                        try {
                            switchOffBluetooth.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        try {
                            // Below Android 12 the adapter is disabled directly. Any exception is
                            // swallowed, leaving the switch off even if the call failed.
                            bluetoothAdapter.disable()

                        } catch (_: Exception) {
                        }
                    }


                }
                toggleOnOff = false
            }
        }


        // Routes through the dispatcher so the on-screen button and system back share the callback
        // registered below.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Enabled from the start and bound to this activity's lifecycle. It replaces the default
        // back behaviour, so both branches must call navBack or the screen would never close.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Both !! operators throw NullPointerException if Preferences.getInstance() or the
                // stored value is null.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@SettingsActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Settings Screen Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })
        // Flipping isChecked here triggers the switch listener, so tapping this row runs the same
        // enable or disable path as touching the switch.
        binding.btnBluetooth.setOnClickListener {
            MyInterstitialAd.addInteraction()
            binding.settingSwitch.isChecked = !binding.settingSwitch.isChecked
        }
        binding.btnPremium.setOnClickListener {
            MyInterstitialAd.addInteraction()
            startActivity(Intent(this, MultipleSubs::class.java))
        }

        // Language and theme use the same gate as back; navToLanguages and navToThemes record the
        // interaction themselves, so it is not added here.
        binding.btnLanguage.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()) {
                MyInterstitialAd.createAndShowAd(
                    this,
                    Preferences.getInstance()?.interstitialId!!,
                    Preferences.getInstance()?.isPremium!!,
                    "Settings Screen Language Button"
                ) {
                    navToLanguages()
                }
            } else {
                navToLanguages()
            }
        }
        binding.btnTheme.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()) {
                MyInterstitialAd.createAndShowAd(
                    this,
                    Preferences.getInstance()?.interstitialId!!,
                    Preferences.getInstance()?.isPremium!!,
                    "Settings Screen Theme Button"
                ) {
                    navToThemes()
                }
            } else {
                navToThemes()
            }
        }


        // External actions record an interaction but never show an interstitial first.
        binding.btnRateUs.setOnClickListener {
            MyInterstitialAd.addInteraction()
            AppUtils.rateApp(this)
        }

        binding.btnShareApp.setOnClickListener {
            MyInterstitialAd.addInteraction()
            AppUtils.shareApp(this)
        }
        binding.btnPrivacy.setOnClickListener {
            MyInterstitialAd.addInteraction()
            AppUtils.privacyPolicy(this)
        }

        binding.btntermsOfUse.setOnClickListener {
            MyInterstitialAd.addInteraction()
            AppUtils.termsOfUse(this)
        }

        binding.btnMoreApps.setOnClickListener {
            MyInterstitialAd.addInteraction()
            AppUtils.moreApp(this)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. On RESULT_OK the switch is set unchecked; it is usually
     * unchecked already, so the listener does not fire. Any other result rechecks it, which runs
     * the listener's on branch again, and that branch does nothing further while the adapter is
     * still enabled.
     */
    private val switchOffBluetooth =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                binding.settingSwitch.isChecked = false
            } else {
                binding.settingSwitch.isChecked = true
            }
        }

    /**
     * Returns without any message when BLUETOOTH_CONNECT is not granted on Android 12+. Request code 1 is what a
     * result handler would match.
     */
    private fun enableBluetooth() {
        if (!bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            startActivityForResult(enableBtIntent, 1)
        } else {
            // Reached only when the adapter is already enabled.
            Toast.makeText(this, "Bluetooth is already on", Toast.LENGTH_SHORT).show()
        }
    }

    private fun disableBluetooth() {
        if (bluetoothAdapter.isEnabled) {
            // The adapter is not disabled here; the system Bluetooth settings page opens and a
            // toast asks the user to switch it off there.
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            startActivity(intent)
            Toast.makeText(this, "Please turn off Bluetooth manually", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Bluetooth is already off", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Records the interaction in MyInterstitialAd before finishing, for both the direct and the
     * post-interstitial path.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * AdSettings chooses whether an ad shows, its position (0 bottom, 1 top) and its type (1 to
     * 4). For example, position 0 with type 3 makes bottomAdContainer and bottomBanner visible and
     * loads bannerId through BottomBannerManager. The container is made visible before the type is
     * checked, so a type outside 1 to 4 leaves a visible but empty container.
     */
    fun showSmallAd() {
        if (AdSettings.SETTINGS_SMALL_AD_SHOW) {
            if (AdSettings.SETTINGS_AD_POSITION == 0) {
                binding.bottomAdContainer.visibility = View.VISIBLE
                when (AdSettings.SETTINGS_AD_TYPE) {
                    1 -> {
                        binding.bottomSmallNative.visibility = View.VISIBLE
                        BottomNativeManager.showSmallNativeAds(
                            this,
                            Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    2 -> {
                        binding.bottomSmallNativeWM.visibility = View.VISIBLE
                        BottomNativeWMManager.showSmallNativeAds(
                            this,
                            Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    3 -> {
                        binding.bottomBanner.visibility = View.VISIBLE
                        BottomBannerManager.initBannerAd(
                            this,
                            Preferences.getInstance()?.bannerId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    4 -> {
                        binding.adPlaceBottom.visibility = View.VISIBLE
                        // Collapsible banners load only on Android 11 (API 30) and above. On older
                        // versions the placeholder is hidden again, while bottomAdContainer stays
                        // visible.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            BannerManager.loadCollapsibleBannerAd(
                                this,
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
            } else if (AdSettings.SETTINGS_AD_POSITION == 1) {
                // The top position uses NewNativeManager for both native variants and
                // BannerManager for the banner, where the bottom position uses separate bottom
                // managers.
                binding.topAdContainer.visibility = View.VISIBLE
                when (AdSettings.SETTINGS_AD_TYPE) {
                    1 -> {
                        binding.topSmallNative.visibility = View.VISIBLE
                        NewNativeManager.showSmallNativeAds(
                            this,
                            Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    2 -> {
                        binding.topSmallNativeWM.visibility = View.VISIBLE
                        NewNativeManager.showSmallNativeWithoutMediaAds(
                            this,
                            Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    3 -> {
                        binding.topBanner.visibility = View.VISIBLE
                        BannerManager.initBannerAd(
                            this,
                            Preferences.getInstance()?.bannerId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    4 -> {
                        binding.adPlaceTop.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            BannerManager.loadCollapsibleBannerAd(
                                this,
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

    /**
     * Records the interaction and tags the Intent with FROM set to SETTINGS. navToThemes does the
     * same for ThemesActivity.
     */
    internal fun navToLanguages() {
        MyInterstitialAd.addInteraction()
        startActivity(
            Intent(this, LanguagesActivity::class.java)
                .putExtra("FROM", "SETTINGS")
        )
    }

    internal fun navToThemes() {
        MyInterstitialAd.addInteraction()
        startActivity(
            Intent(
                this, ThemesActivity::class.java
            )
                .putExtra("FROM", "SETTINGS")
        )
    }

    /**
     * Runs before onCreate, so every resource the binding inflates resolves in the stored
     * language. It throws NullPointerException if the preferences instance or appLanguage is null.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = Preferences.getInstance()
        super.attachBaseContext(updateLocale(newBase, prefs?.appLanguage!!))
    }

    /**
     * Builds the locale from the stored language code and also makes it the process-wide default,
     * which affects locale-dependent formatting elsewhere in the app. The layout direction follows
     * the locale, so a right-to-left language such as "ar" mirrors the layout. It returns a new
     * context built from a copy of the configuration, leaving the passed context unchanged.
     */
    fun updateLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

}
