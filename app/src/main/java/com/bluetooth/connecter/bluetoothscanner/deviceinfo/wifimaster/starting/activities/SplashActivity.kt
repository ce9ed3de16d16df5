/*
 * Runs the launch screen: it applies the saved theme and language, plays the entry animations,
 * and, when online, loads ad unit ids and ad and feature flags from Firebase Remote Config into
 * Preferences and AdSettings. After a fixed 3 s wait it connects to Play Billing. An active
 * auto-renewing subscription marks the user premium; otherwise the consent flow runs and, if ads
 * may be requested, one splash ad slot is filled according to AdSettings. The premium, consent and
 * offline paths end in updateUI, which after another 7 s swaps the progress bar for the start
 * button. Pressing the button shows an interstitial, an app open ad or nothing, depending on
 * SPLASH_AD_TYPE, and then navToNext opens the next screen and finishes this one.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.isInternetAvailable
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivitySplashBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap.BillingManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap.IapManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap.MultipleSubs
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate after loadPreferences, so the layout is inflated with the chosen night
     * mode and locale. Coroutines read it again after their delays.
     */
    lateinit var binding: ActivitySplashBinding

    /**
     * Created only inside loadAndShowAppOpenAd. Before the first start press that takes the app
     * open path it is uninitialized.
     */
    internal lateinit var loadingDialog: ProgressDialog

    /**
     * Holds a loaded app open ad from onAdLoaded until it appears on screen. showAppOpenAd clears
     * it at that point so the same ad object is not shown twice.
     */
    internal var appOpenAd: AppOpenAd? = null
    /**
     * True only between onAdShowedFullScreenContent and either dismissal or a failure to show.
     */
    private var isAdShowing = false

    internal lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Built in checkSubscription. checkSubscriptionStatus queries through it, so that method runs
     * only after the connection set up there succeeds.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Set by requestRemoteConfigData. parseJsonSetting also reads two top-level keys from it, so
     * parsing depends on that call having run first.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Filled by updateUI with the views revealed at the end of the wait, which is only the start
     * button.
     */
    internal lateinit var views: Array<View>
    /**
     * Sets the order of the entry fade: the middle image first, then the decorative views in the
     * order listed.
     */
    private lateinit var views1: Array<View>

    /**
     * Reassigned on every requestConsentForm call. isPrivacyOptionsRequired reads it, so calling
     * that method before requestConsentForm throws for an uninitialized lateinit property.
     */
    private lateinit var consentInformation: ConsentInformation

    /**
     * Read by initializeMobileAdsSdk, which places a splash ad only while this is false.
     */
    var navigated = false

    /**
     * Both the consent form callback and requestConsentForm itself may call
     * initializeMobileAdsSdk; this flag lets only the first of those calls run the body.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs before inflation so the night mode and locale set there already apply when the
        // layout and its strings are first resolved.
        loadPreferences()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Because enableEdgeToEdge draws under the system bars, the root view takes the bar insets
        // as padding, which keeps the content clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Logs a screen_view event carrying the screen name and class, plus a custom "Task"
        // parameter.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString("Task", "Entered to Splash Screen")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Splash Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SplashActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Define views to animate
        views1 = arrayOf(
            binding.splashMidImage,
            binding.splashView2,
            binding.splashView4,
            binding.splashView1,
            binding.splashView3,
            binding.splashView5
        )

        // Starts the chained fade at index 0. Each view begins only when the previous one ends, so
        // the six views at 800 ms each take about 4.8 s in total.
        showViewsOneByOne(views1, 0)

        // Every ad slot, top and bottom, starts hidden. Only initializeMobileAdsSdk makes one
        // container and one slot visible again, based on the remote settings.
        binding.topBanner.visibility = View.GONE
        binding.topSmallNative.visibility = View.GONE
        binding.topSmallNativeWM.visibility = View.GONE
        binding.adPlaceTop.visibility = View.GONE
        binding.topAdContainer.visibility = View.GONE

        binding.bottomBanner.visibility = View.GONE
        binding.bottomSmallNative.visibility = View.GONE
        binding.bottomSmallNativeWM.visibility = View.GONE
        binding.adPlaceBottom.visibility = View.GONE
        binding.bottomAdContainer.visibility = View.GONE

        // Connectivity is checked once at launch. When offline, remote config, billing and consent
        // are all skipped and only the button timer runs.
        if (isInternetAvailable(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                // This call only starts the fetch; parsing happens later in its completion
                // listener. The 3000 ms delay gives the fetch time to finish before the billing
                // and ad code read AdSettings. Nothing waits on the fetch itself, so a slower one
                // leaves whatever values AdSettings already held at that point.
                requestRemoteConfigData()
                delay(3000)

                // checkSubscription builds a BillingClient on this activity, and its results lead
                // to UI work, so the call is moved from the IO thread to the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    checkSubscription()
                }
            }
        } else {
            // The offline path makes the same call as the premium path in checkSubscriptionStatus:
            // an empty unit id and true for the premium argument. It then schedules the start
            // button.
            NewNativeManager.showSmallNativeAds(
                this,
                "",
                true
            )

            updateUI()
        }

        // Apply animation to splashMidImage
        val splashMidImage = binding.splashMidImage
        // splashMidImage is also first in views1, so it fades in and slides up at the same time.
        slideBottomToTop(splashMidImage)

        // Initialize Billing Manager
        BillingManager.getInstance(this)
        IapManager.getInstance(this)

        // Gives press feedback by scaling the button to 90% on touch down and back to full size on
        // release or cancel, each over 100 ms.
        binding.btnStart.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(100)
                        .start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100)
                        .start()
                }
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs and the click listener below fires on release.
            false
        }

        binding.btnStart.setOnClickListener {
            // SPLASH_AD_TYPE comes from ads_settings: 1 shows an interstitial, 2 shows an app open
            // ad, and any other value goes straight to navToNext.
            when (AdSettings.SPLASH_AD_TYPE) {
                1 -> {
                    // The !! operators throw if Preferences, the splash interstitial id or the
                    // premium flag is null. Navigation happens only inside the completion lambda,
                    // so the next screen waits for the interstitial flow to finish.
                    MyInterstitialAd.createAndShowAd(
                        this,
                        Preferences.getInstance()?.interstitialIdSplash!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Splash Start Button"
                    ) {
                        navToNext()
                    }
                }

                2 -> {
                    loadAndShowAppOpenAd()
                }

                else -> {
                    navToNext()
                }
            }
        }
    }

    /**
     * Opens the screen that follows the splash, tags it with FROM=SPLASH so the target can tell
     * where it was opened from, and finishes this activity.
     */
    fun navToNext() {
        // When SPLASH_TO_IAP is false the next screen is MultipleSubs. When it is true, the
        // onboarding flag chooses LanguagesActivity for users who have not seen onboarding and
        // MainActivity for everyone else.
        if (!AdSettings.SPLASH_TO_IAP) {
            val intent = Intent(this, MultipleSubs::class.java)
            intent.putExtra("FROM", "SPLASH")
            startActivity(intent)
            // finish removes the splash from the back stack, so pressing back on the next screen
            // does not return here.
            finish()
        } else {
            if (!Preferences.getInstance()?.isOnBoardingVisited()!!) {
                val intent = Intent(this, LanguagesActivity::class.java)
                intent.putExtra("FROM", "SPLASH")
                startActivity(intent)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("FROM", "SPLASH")
                startActivity(intent)
            }
            finish()
        }
    }


    /**
     * Makes every given view VISIBLE and then fades all of them from alpha 0 to 1 together over
     * 1300 ms. Because each animator has an explicit start value of 0, it resets alpha to 0 when
     * it starts. An empty array starts an empty set and nothing changes.
     */
    internal fun showAllViewsWithAnimation(views: Array<View>) {
        val animatorSet = AnimatorSet()
        val animators = ArrayList<Animator>()

        for (view in views) {
            view.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                duration = 1300 // Set the duration of the animation
            }
            animators.add(animator)
        }

        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    /**
     * Applies the stored theme and language before any layout is inflated. Each !! throws if
     * Preferences or the stored value is null, which makes a ready Preferences instance a
     * precondition for onCreate.
     */
    private fun loadPreferences() {
        val theme = Preferences.getInstance()?.appTheme!!
        // The stored theme is passed unchanged as an AppCompatDelegate night mode constant.
        AppCompatDelegate.setDefaultNightMode(theme)

        val config = resources.configuration
        val lang = Preferences.getInstance()?.appLanguage!!
        // The stored language string is used as the language code of the new Locale.
        val locale = Locale(lang)
        config.setLocale(locale)

        // Pushes the changed configuration into this activity's resources, so later string lookups
        // here use the chosen locale.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Slides a view up from below the screen into its laid-out position. For example, on a 2400 px
     * tall display the view starts 2400 px down and moves to 0 over 800 ms, slowing as it arrives.
     */
    fun slideBottomToTop(view: View) {
        view.translationY = resources.displayMetrics.heightPixels.toFloat()
        // The view stays invisible while it is offset, so it does not flash at its final position
        // before the animation starts.
        view.visibility = View.INVISIBLE

        // Deferred with post, so the animation starts from the view's message queue after the
        // current pass instead of during onCreate.
        view.post {
            view.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                duration = 800
                interpolator = DecelerateInterpolator()
            }
            animator.start()
        }
    }

    fun checkSubscription() {
        billingClient = BillingClient.newBuilder(this)
            .setListener { _, _ -> /* Handle purchase updates if needed */ }
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup result leads to the purchase query. Any other code goes
                // straight to consent, and the stored premium flag keeps whatever value it had.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkSubscriptionStatus()
                }else{
                    requestConsentForm()
                }
            }

            // A disconnect after setup is not retried here.
            override fun onBillingServiceDisconnected() {}
        })

    }

    private fun checkSubscriptionStatus() {
        Log.d("PurchaseTOken", "checkSubscriptionStatus: ")
        // Queries purchases of the "subs" type.
        billingClient.queryPurchasesAsync("subs") { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A subscription counts only if it is both PURCHASED and auto-renewing. For
                // example, a purchased subscription with renewal turned off plus a pending one
                // gives false, and an empty list also gives false.
                val hasActiveSubscription = purchases.any {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAutoRenewing
                }
                // The result is stored for later screens to read. The next line reads it back from
                // Preferences rather than using the local value.
                Preferences.getInstance()?.setPremium(hasActiveSubscription)
                if (Preferences.getInstance()?.isPremium()!!) {
                    // A premium user skips consent and ad placement entirely; only the button
                    // timer and the native manager call run.
                    updateUI()
                    NewNativeManager.showSmallNativeAds(
                        this,
                        "",
                        true
                    )
                } else {
                    // A user who is not premium goes through consent. If the query result is not
                    // OK, neither branch runs from here.
                    requestConsentForm()
                }
            }
        }
    }

    /**
     * Configures Remote Config and starts a fetch using the production id key.
     */
    fun requestRemoteConfigData() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // The XML defaults give getString values for keys that have not yet been fetched and
        // activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config)

        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        remoteConfig.setConfigSettingsAsync(settings)

        fetchAndActivateConfigReal()
    }

    /**
     * On success, the ad ids and then the ad settings are parsed from JSON strings held under two
     * Remote Config keys.
     */
    private fun fetchAndActivateConfigReal() {

        // Fetch from server
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Parse ads_ids config
                    val jsonString = remoteConfig.getString("ads_ids")
                    // Each parser has its own try block, so a broken ads_ids payload does not stop
                    // ads_settings from being parsed.
                    parseJsonIds(jsonString)

                    val jsonSetting = remoteConfig.getString("ads_settings")
                    parseJsonSetting(jsonSetting)
                } else {
                    // On failure nothing is parsed; Preferences and AdSettings keep their earlier
                    // values.
                    Log.e("RemoteConfig", "Failed to fetch Remote Config")
                }
            }

    }

    /**
     * Works like fetchAndActivateConfigReal but reads the ids from "test_ads_ids". The settings
     * still come from the same "ads_settings" key.
     */
    private fun fetchAndActivateConfigTest() {

        // Fetch from server
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Parse test_ads_ids config
                    val jsonString = remoteConfig.getString("test_ads_ids")
                    parseJsonIds(jsonString)

                    val jsonSetting = remoteConfig.getString("ads_settings")
                    parseJsonSetting(jsonSetting)
                } else {
                    Log.e("RemoteConfig", "Failed to fetch Remote Config")
                }
            }

    }

    /**
     * Copies each ad unit id from the JSON into Preferences in the order written. getString throws
     * on the first missing key, so keys before it are stored and the rest keep their earlier
     * values. For example, if "theme_native" is missing, the app id, all interstitials and the
     * splash, onboarding and language natives are updated, while the theme and other natives,
     * banners, collapsibles and app open ids are not. Input that is not a JSON object throws in
     * the constructor, and nothing is stored.
     */
    private fun parseJsonIds(jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)

            // ----------------- IDs (Strings) -----------------
            Preferences.getInstance()?.appId = jsonObject.getString("app_id")

            // Interstitials
            Preferences.getInstance()?.interstitialIdSplash = jsonObject.getString("splash_interstitial")
            Preferences.getInstance()?.interstitialIdOnboarding = jsonObject.getString("onboarding_interstitial")
            Preferences.getInstance()?.interstitialIdLanguage = jsonObject.getString("language_interstitial")
            Preferences.getInstance()?.interstitialIdTheme = jsonObject.getString("theme_interstitial")
            Preferences.getInstance()?.interstitialIdPremium = jsonObject.getString("premium_interstitial")
            Preferences.getInstance()?.interstitialIdMain = jsonObject.getString("main_interstitial")
            Preferences.getInstance()?.interstitialId = jsonObject.getString("other_interstitial")

            // Natives
            Preferences.getInstance()?.splash_native = jsonObject.getString("splash_native")
            Preferences.getInstance()?.onboarding_native = jsonObject.getString("onboarding_native")
            Preferences.getInstance()?.language_native = jsonObject.getString("language_native")
            Preferences.getInstance()?.theme_native = jsonObject.getString("theme_native")
            Preferences.getInstance()?.nativeId = jsonObject.getString("other_native")

            // Banners
            Preferences.getInstance()?.splash_banner = jsonObject.getString("splash_banner")
            Preferences.getInstance()?.onboarding_banner = jsonObject.getString("onboarding_banner")
            Preferences.getInstance()?.language_banner = jsonObject.getString("language_banner")
            Preferences.getInstance()?.theme_banner = jsonObject.getString("theme_banner")
            Preferences.getInstance()?.main_banner = jsonObject.getString("main_banner")
            Preferences.getInstance()?.bannerId = jsonObject.getString("other_banner")

            //Collapsibles
            Preferences.getInstance()?.splash_col_banner = jsonObject.getString("splash_col_banner")
            Preferences.getInstance()?.onboarding_col_banner = jsonObject.getString("onboarding_col_banner")
            Preferences.getInstance()?.language_col_banner = jsonObject.getString("language_col_banner")
            Preferences.getInstance()?.theme_col_banner = jsonObject.getString("theme_col_banner")
            Preferences.getInstance()?.main_col_banner = jsonObject.getString("main_col_banner")
            Preferences.getInstance()?.collapsibleBannerId = jsonObject.getString("other_col_banner")

            //APP OPEN

            Preferences.getInstance()?.normalAppOpenId = jsonObject.getString("normal_app_open")
            Preferences.getInstance()?.splash_app_open = jsonObject.getString("splash_app_open")




            // The raw JSON is logged only after every key above has been read without an error.
            Log.d("RemoteConfig", "$jsonString")
        } catch (e: Exception) {
            Log.e("RemoteConfig", "Error parsing JSON: ${e.message}")
        }
    }

    /**
     * Copies the screen ad flags, feature switches and limits into AdSettings, using the same rule
     * as parseJsonIds: a missing or mistyped key stops at that line. For example, a missing
     * "MAIN_AD_TYPE" leaves MAIN_AD_TYPE, every field after it, and the two request limits
     * unchanged. org.json's getInt and getBoolean also accept a numeric string or a "true"/"false"
     * string.
     */
    private fun parseJsonSetting(jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)

            // The SPLASH values control initializeMobileAdsSdk on this screen and the start
            // button's ad branch.
            AdSettings.SPLASH_AD_POSITION = jsonObject.getInt("SPLASH_AD_POSITION")
            AdSettings.SPLASH_AD_TYPE = jsonObject.getInt("SPLASH_AD_TYPE")
            AdSettings.SPLASH_TYPE = jsonObject.getInt("SPLASH_TYPE")
            AdSettings.SPLASH_AD_SHOW = jsonObject.getBoolean("SPLASH_AD_SHOW")
            AdSettings.SPLASH_TO_IAP = jsonObject.getBoolean("SPLASH_TO_IAP")

            AdSettings.THEME_AD_POSITION = jsonObject.getInt("THEME_AD_POSITION")
            AdSettings.THEME_AD_TYPE = jsonObject.getInt("THEME_AD_TYPE")
            AdSettings.THEME_INT_AD_SHOW = jsonObject.getBoolean("THEME_INT_AD_SHOW")
            AdSettings.THEME_SMALL_AD_SHOW = jsonObject.getBoolean("THEME_SMALL_AD_SHOW")

            AdSettings.LANGUAGE_AD_POSITION = jsonObject.getInt("LANGUAGE_AD_POSITION")
            AdSettings.LANGUAGE_AD_TYPE = jsonObject.getInt("LANGUAGE_AD_TYPE")
            AdSettings.LANGUAGE_INT_AD_SHOW = jsonObject.getBoolean("LANGUAGE_INT_AD_SHOW")
            AdSettings.LANGUAGE_SMALL_AD_SHOW = jsonObject.getBoolean("LANGUAGE_SMALL_AD_SHOW")

            AdSettings.ONBOARDING_AD_POSITION = jsonObject.getInt("ONBOARDING_AD_POSITION")
            AdSettings.ONBOARDING_AD_TYPE = jsonObject.getInt("ONBOARDING_AD_TYPE")
            AdSettings.ONBOARDING_INT_AD_SHOW = jsonObject.getBoolean("ONBOARDING_INT_AD_SHOW")
            AdSettings.ONBOARDING_SMALL_AD_SHOW = jsonObject.getBoolean("ONBOARDING_SMALL_AD_SHOW")

            AdSettings.MAIN_AD_POSITION = jsonObject.getInt("MAIN_AD_POSITION")
            AdSettings.MAIN_AD_TYPE = jsonObject.getInt("MAIN_AD_TYPE")
            AdSettings.MAIN_SMALL_AD_SHOW = jsonObject.getBoolean("MAIN_SMALL_AD_SHOW")

            AdSettings.IS_FIND_MY_DEVICE_ACTIVE = jsonObject.getBoolean("IS_FIND_MY_DEVICE_ACTIVE")
            AdSettings.IS_DATA_TRANSFER_ACTIVE = jsonObject.getBoolean("IS_DATA_TRANSFER_ACTIVE")
            AdSettings.IS_BLE_ACTIVE = jsonObject.getBoolean("IS_BLE_ACTIVE")
            AdSettings.IS_INFO_ACTIVE = jsonObject.getBoolean("IS_INFO_ACTIVE")
            AdSettings.IS_MANUAL_ACTIVE = jsonObject.getBoolean("IS_MANUAL_ACTIVE")
            AdSettings.IS_SETTING_ACTIVE = jsonObject.getBoolean("IS_SETTING_ACTIVE")

            AdSettings.IS_FIND_MY_DEVICE_WITHOUT_INTERACTION = jsonObject.getBoolean("IS_FIND_MY_DEVICE_WITHOUT_INTERACTION")
            AdSettings.IS_DATA_TRANSFER_WITHOUT_INTERACTION = jsonObject.getBoolean("IS_DATA_TRANSFER_WITHOUT_INTERACTION")
            AdSettings.IS_BLE_WITHOUT_INTERACTION = jsonObject.getBoolean("IS_BLE_WITHOUT_INTERACTION")
            AdSettings.IS_INFO_WITHOUT_INTERACTION = jsonObject.getBoolean("IS_INFO_WITHOUT_INTERACTION")
            AdSettings.IS_MANUAL_WITHOUT_INTERACTION = jsonObject.getBoolean("IS_MANUAL_WITHOUT_INTERACTION")
            AdSettings.IS_SETTING_WITHOUT_INTERACTION = jsonObject.getBoolean("IS_SETTING_WITHOUT_INTERACTION")

            AdSettings.BT_SCANNING_ACTIVE = jsonObject.getBoolean("BT_SCANNING_ACTIVE")
            AdSettings.PAIRED_DEVICES_ACTIVE = jsonObject.getBoolean("PAIRED_DEVICES_ACTIVE")
            AdSettings.DATA_BLOCKER_ACTIVE = jsonObject.getBoolean("DATA_BLOCKER_ACTIVE")
            AdSettings.BT_DISTANCE_ACTIVE = jsonObject.getBoolean("BT_DISTANCE_ACTIVE")

            AdSettings.BT_SCANNING_WITHOUT_INTERACTION = jsonObject.getBoolean("BT_SCANNING_WITHOUT_INTERACTION")
            AdSettings.PAIRED_DEVICES_WITHOUT_INTERACTION = jsonObject.getBoolean("PAIRED_DEVICES_WITHOUT_INTERACTION")
            AdSettings.DATA_BLOCKER_WITHOUT_INTERACTION = jsonObject.getBoolean("DATA_BLOCKER_WITHOUT_INTERACTION")
            AdSettings.BT_DISTANCE_WITHOUT_INTERACTION = jsonObject.getBoolean("BT_DISTANCE_WITHOUT_INTERACTION")

            AdSettings.WIFI_SCAN_ACTIVE = jsonObject.getBoolean("WIFI_SCAN_ACTIVE")
            AdSettings.GEN_PASSWORD_ACTIVE = jsonObject.getBoolean("GEN_PASSWORD_ACTIVE")
            AdSettings.WIFI_INFO_ACTIVE = jsonObject.getBoolean("WIFI_INFO_ACTIVE")
            AdSettings.SIGNAL_STRENGTH_ACTIVE = jsonObject.getBoolean("SIGNAL_STRENGTH_ACTIVE")
            AdSettings.SAVE_PASS_ACTIVE = jsonObject.getBoolean("SAVE_PASS_ACTIVE")
            AdSettings.SPEED_TEST_ACTIVE = jsonObject.getBoolean("SPEED_TEST_ACTIVE")

            AdSettings.WIFI_SCAN_WITHOUT_INTERACTION = jsonObject.getBoolean("WIFI_SCAN_WITHOUT_INTERACTION")
            AdSettings.GEN_PASSWORD_WITHOUT_INTERACTION = jsonObject.getBoolean("GEN_PASSWORD_WITHOUT_INTERACTION")
            AdSettings.WIFI_INFO_WITHOUT_INTERACTION = jsonObject.getBoolean("WIFI_INFO_WITHOUT_INTERACTION")
            AdSettings.SIGNAL_STRENGTH_WITHOUT_INTERACTION = jsonObject.getBoolean("SIGNAL_STRENGTH_WITHOUT_INTERACTION")
            AdSettings.SAVE_PASS_WITHOUT_INTERACTION = jsonObject.getBoolean("SAVE_PASS_WITHOUT_INTERACTION")
            AdSettings.SPEED_TEST_WITHOUT_INTERACTION = jsonObject.getBoolean("SPEED_TEST_WITHOUT_INTERACTION")

            AdSettings.MANUAL_AD_POSITION = jsonObject.getInt("MANUAL_AD_POSITION")
            AdSettings.MANUAL_AD_TYPE = jsonObject.getInt("MANUAL_AD_TYPE")
            AdSettings.MANUAL_SMALL_AD_SHOW = jsonObject.getBoolean("MANUAL_SMALL_AD_SHOW")

            AdSettings.BLE_AD_POSITION = jsonObject.getInt("BLE_AD_POSITION")
            AdSettings.BLE_AD_TYPE = jsonObject.getInt("BLE_AD_TYPE")
            AdSettings.BLE_SMALL_AD_SHOW = jsonObject.getBoolean("BLE_SMALL_AD_SHOW")

            AdSettings.BT_INFO_AD_POSITION = jsonObject.getInt("BT_INFO_AD_POSITION")
            AdSettings.BT_INFO_AD_TYPE = jsonObject.getInt("BT_INFO_AD_TYPE")
            AdSettings.BT_INFO_SMALL_AD_SHOW = jsonObject.getBoolean("BT_INFO_SMALL_AD_SHOW")

            AdSettings.FIND_DEVICE_AD_POSITION = jsonObject.getInt("FIND_DEVICE_AD_POSITION")
            AdSettings.FIND_DEVICE_AD_TYPE = jsonObject.getInt("FIND_DEVICE_AD_TYPE")
            AdSettings.FIND_DEVICE_SMALL_AD_SHOW = jsonObject.getBoolean("FIND_DEVICE_SMALL_AD_SHOW")

            AdSettings.BT_APP_LIST_AD_POSITION = jsonObject.getInt("BT_APP_LIST_AD_POSITION")
            AdSettings.BT_APP_LIST_AD_TYPE = jsonObject.getInt("BT_APP_LIST_AD_TYPE")
            AdSettings.BT_APP_LIST_SMALL_AD_SHOW = jsonObject.getBoolean("BT_APP_LIST_SMALL_AD_SHOW")

            AdSettings.BT_INFO_DETAIL_AD_POSITION = jsonObject.getInt("BT_INFO_DETAIL_AD_POSITION")
            AdSettings.BT_INFO_DETAIL_AD_TYPE = jsonObject.getInt("BT_INFO_DETAIL_AD_TYPE")
            AdSettings.BT_INFO_DETAIL_SMALL_AD_SHOW = jsonObject.getBoolean("BT_INFO_DETAIL_SMALL_AD_SHOW")

            AdSettings.SETTINGS_AD_POSITION = jsonObject.getInt("SETTINGS_AD_POSITION")
            AdSettings.SETTINGS_AD_TYPE = jsonObject.getInt("SETTINGS_AD_TYPE")
            AdSettings.SETTINGS_SMALL_AD_SHOW = jsonObject.getBoolean("SETTINGS_SMALL_AD_SHOW")

            AdSettings.WIFI_CONNECTION_AD_POSITION = jsonObject.getInt("WIFI_CONNECTION_AD_POSITION")
            AdSettings.WIFI_CONNECTION_AD_TYPE = jsonObject.getInt("WIFI_CONNECTION_AD_TYPE")
            AdSettings.WIFI_CONNECTION_SMALL_AD_SHOW = jsonObject.getBoolean("WIFI_CONNECTION_SMALL_AD_SHOW")

            AdSettings.PASS_GEN_AD_POSITION = jsonObject.getInt("PASS_GEN_AD_POSITION")
            AdSettings.PASS_GEN_AD_TYPE = jsonObject.getInt("PASS_GEN_AD_TYPE")
            AdSettings.PASS_GEN_SMALL_AD_SHOW = jsonObject.getBoolean("PASS_GEN_SMALL_AD_SHOW")

            AdSettings.WIFI_INFO_AD_POSITION = jsonObject.getInt("WIFI_INFO_AD_POSITION")
            AdSettings.WIFI_INFO_AD_TYPE = jsonObject.getInt("WIFI_INFO_AD_TYPE")
            AdSettings.WIFI_INFO_SMALL_AD_SHOW = jsonObject.getBoolean("WIFI_INFO_SMALL_AD_SHOW")

            AdSettings.WIFI_SIGNAL_STRENGTH_AD_POSITION = jsonObject.getInt("WIFI_SIGNAL_STRENGTH_AD_POSITION")
            AdSettings.WIFI_SIGNAL_STRENGTH_AD_TYPE = jsonObject.getInt("WIFI_SIGNAL_STRENGTH_AD_TYPE")
            AdSettings.WIFI_SIGNAL_STRENGTH_SMALL_AD_SHOW = jsonObject.getBoolean("WIFI_SIGNAL_STRENGTH_SMALL_AD_SHOW")

            AdSettings.SAVED_PASS_AD_POSITION = jsonObject.getInt("SAVED_PASS_AD_POSITION")
            AdSettings.SAVED_PASS_AD_TYPE = jsonObject.getInt("SAVED_PASS_AD_TYPE")
            AdSettings.SAVED_PASS_SMALL_AD_SHOW = jsonObject.getBoolean("SAVED_PASS_SMALL_AD_SHOW")

            AdSettings.BT_SCAN_AD_POSITION = jsonObject.getInt("BT_SCAN_AD_POSITION")
            AdSettings.BT_SCAN_AD_TYPE = jsonObject.getInt("BT_SCAN_AD_TYPE")
            AdSettings.BT_SCAN_SMALL_AD_SHOW = jsonObject.getBoolean("BT_SCAN_SMALL_AD_SHOW")

            AdSettings.PAIRED_DEV_AD_POSITION = jsonObject.getInt("PAIRED_DEV_AD_POSITION")
            AdSettings.PAIRED_DEV_AD_TYPE = jsonObject.getInt("PAIRED_DEV_AD_TYPE")
            AdSettings.PAIRED_DEV_SMALL_AD_SHOW = jsonObject.getBoolean("PAIRED_DEV_SMALL_AD_SHOW")

            AdSettings.DATA_BLOCK_AD_POSITION = jsonObject.getInt("DATA_BLOCK_AD_POSITION")
            AdSettings.DATA_BLOCK_AD_TYPE = jsonObject.getInt("DATA_BLOCK_AD_TYPE")
            AdSettings.DATA_BLOCK_SMALL_AD_SHOW = jsonObject.getBoolean("DATA_BLOCK_SMALL_AD_SHOW")

            AdSettings.BT_DEVICE_DIST_SCAN_AD_POSITION = jsonObject.getInt("BT_DEVICE_DIST_SCAN_AD_POSITION")
            AdSettings.BT_DEVICE_DIST_SCAN_AD_TYPE = jsonObject.getInt("BT_DEVICE_DIST_SCAN_AD_TYPE")
            AdSettings.BT_DEVICE_DIST_SCAN_SMALL_AD_SHOW = jsonObject.getBoolean("BT_DEVICE_DIST_SCAN_SMALL_AD_SHOW")

            AdSettings.BLE_DETAILS_AD_POSITION = jsonObject.getInt("BLE_DETAILS_AD_POSITION")
            AdSettings.BLE_DETAILS_AD_TYPE = jsonObject.getInt("BLE_DETAILS_AD_TYPE")
            AdSettings.BLE_DETAILS_SMALL_AD_SHOW = jsonObject.getBoolean("BLE_DETAILS_SMALL_AD_SHOW")

            AdSettings.RETURNING_TO_IAP = jsonObject.getInt("RETURNING_TO_IAP")

            AdSettings.LANGUAGE_STUCK_TIME = jsonObject.getInt("LANGUAGE_STUCK_TIME")
            AdSettings.ONBOARDING_STUCK_TIME = jsonObject.getInt("ONBOARDING_STUCK_TIME")

            // Both limits come from separate top-level Remote Config longs, not from the JSON, and
            // are narrowed with toInt. They are applied only if every JSON key above parsed.
            MyInterstitialAd.requestsLimit(remoteConfig.getLong("ad_limit").toInt())
            MyInterstitialAd.interactionLimit(remoteConfig.getLong("user_interaction").toInt())


            // Every AdSettings field and both limits are already set before this line runs, so an
            // exception here only produces the error log below.
            Log.d(
                "RemoteConfig",
                "Name: ${jsonObject.getString("name")}, Age: ${jsonObject.getInt("age")}"
            )
        } catch (e: Exception) {
            Log.e("RemoteConfig", "Error parsing JSON: ${e.message}")
        }
    }

    /**
     * Returns true only when the consent SDK reports that a privacy options entry point is
     * required.
     */
    fun isPrivacyOptionsRequired(): Boolean {
        return consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    internal fun requestConsentForm() {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // A failed consent update is only logged here. The calls after this request still move
        // the splash on to the start button.
        consentInformation.requestConsentInfoUpdate(this, params, {
            // The form is shown only if the consent SDK decides it is needed. The callback
            // receives the error or null, and canRequestAds is checked again because the user's
            // choice may have changed it.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this
            ) { loadAndShowError ->
                // Consent has been gathered.
                Log.d("mylog", "loadAndShowConsentFormIfRequired error: $loadAndShowError")
                if (consentInformation.canRequestAds()) {
                    initializeMobileAdsSdk()
                }
            }
        }, {
            // A failed update only logs the error passed to this callback.
            Log.d("mylog", "requestConsentForm: $it")
        })
        // Ads start only when they may be requested; otherwise only the start button timer runs,
        // so the splash moves on whether or not consent has arrived. The form callback may call
        // initializeMobileAdsSdk later, and its guard ignores a second call.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        } else {
            updateUI()
        }

    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value. The first caller sees false and continues; every
        // later caller sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Skipped entirely when splash ads are turned off or navigation has already happened, but
        // updateUI at the end still runs.
        if (AdSettings.SPLASH_AD_SHOW && !navigated) {
            // SPLASH_AD_POSITION 1 uses the top slot and 0 the bottom slot; any other value places
            // no ad.
            when (AdSettings.SPLASH_AD_POSITION) {
                // The outer top container is shown first. SPLASH_TYPE then selects the inner slot:
                // 1 is a native with media, 2 a native without media, 3 a banner and 4 a
                // collapsible banner. Any other type leaves the container visible with no slot
                // inside it.
                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE

                    when (AdSettings.SPLASH_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            // The splash native id and premium flag are read with !!, so a null
                            // value in either throws here.
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.splash_native!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.splash_native!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.splash_banner!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // The collapsible banner is given both the frame to load into and
                                // the placeholder to manage.
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.splash_col_banner!!,
                                    binding.topAdaptiveBannerFrame,
                                    binding.adPlaceTop,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            } else {
                                // Collapsible banners need API 30+, hide the placeholder
                                binding.adPlaceTop.visibility = View.GONE
                            }
                        }
                    }
                }

                0 -> {
                    // The bottom slots follow the same SPLASH_TYPE mapping as the top slots, using
                    // the bottom managers.
                    binding.bottomAdContainer.visibility = View.VISIBLE

                    when (AdSettings.SPLASH_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.splash_native!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.splash_native!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.splash_banner!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // The bottom collapsible banner also goes through BannerManager,
                                // with the bottom frame and placeholder.
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.splash_col_banner!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            } else {
                                // The same API 30 rule as the top slot applies: on older versions
                                // the bottom placeholder is hidden.
                                binding.adPlaceBottom.visibility = View.GONE
                            }                        }
                    }
                }
            }
        }

        // Reached after any ad choice, including none, so the start button is always scheduled
        // once this method gets past its guard.
        updateUI()
    }

    /**
     * Waits 7000 ms off the main thread, then on the main thread hides the progress bar and fades
     * in the start button. On the online path that is not premium, this comes after the 3 s delay
     * plus the billing and consent steps, so the button appears more than 10 s after launch. Each
     * call schedules its own reveal.
     */
    fun updateUI() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(7000)
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
                views = arrayOf(
                    binding.btnStart
                )
                showAllViewsWithAnimation(views)
            }
        }
    }

    private fun loadAndShowAppOpenAd() {
        val bundle = Bundle()
        // The dialog cannot be cancelled, so it blocks further presses until the load either
        // succeeds or fails.
        loadingDialog = ProgressDialog(this).apply {
            setMessage("Loading Ad...")
            setCancelable(false)
        }
        loadingDialog.show()
        // The same bundle is reused. The request key is not logged on its own; it is sent along
        // with the loaded or failed event, so a loaded event carries both the request key and the
        // loaded key.
        bundle.putString("AppOpen Ad Request Sent By", "Splash Start Button")

        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            this,
            Preferences.getInstance()?.splash_app_open!!,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    bundle.putString("AppOpen Ad Loaded By", "Splash Start Button")
                    firebaseAnalytics.logEvent("SPLASH_APP_OPEN_AD_EVENTS", bundle)
                    // The dialog is dismissed before the ad is shown, so it does not stay up
                    // behind the full-screen ad.
                    loadingDialog.dismiss()
                    appOpenAd = ad
                    showAppOpenAd()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    bundle.putString("AppOpen Ad Failed By", "Splash Start Button")
                    firebaseAnalytics.logEvent("SPLASH_APP_OPEN_AD_EVENTS", bundle)
                    loadingDialog.dismiss()
                    // A failed load still navigates, so a start press always leads on to the next
                    // screen.
                    navToNext()
                }
            })
    }

    /**
     * Sets the full-screen callback before calling show, so dismissal and failure events are
     * caught. Both of those events lead to navToNext. If appOpenAd is null, the safe calls make
     * this do nothing.
     */
    internal fun showAppOpenAd() {
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isAdShowing = false
                navToNext()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isAdShowing = false
                navToNext()
            }

            override fun onAdShowedFullScreenContent() {
                isAdShowing = true
                // Cleared as soon as the ad appears, so the loaded ad is used only once.
                appOpenAd = null
            }
        }
        appOpenAd?.show(this)
    }

    // Function to show views one by one
    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        // The recursion ends once the index passes the last view; an empty array returns at once.
        if (index >= views.size) return // Stop when all views are shown

        val view = views[index]
        view.visibility = View.VISIBLE

        val animation = AlphaAnimation(0f, 1f).apply {
            duration = 800 // Animation duration (adjust as needed)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // The next view starts only when this one's animation ends, which gives the
                    // strict one-after-another order.
                    showViewsOneByOne(views, index + 1) // Show next view
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        view.startAnimation(animation)
    }


}
