/*
 * Runs the onboarding pager: a ViewPager2 of pages with a tab indicator, Skip and Next buttons,
 * and an optional small ad chosen from AdSettings. Each page selection shows the configured ad and
 * then locks the pager and the Next button for DELAY_TIME milliseconds. isLocked is the shared
 * flag: the touch listener reads it to swallow swipes, and a main-thread callback clears it.
 * Leaving by Skip, or by Next past the fourth page, goes through navToNext, optionally after an
 * interstitial. The saved app language is applied in attachBaseContext, which runs before
 * onCreate.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityOnboardingBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.adapters.OnboardingViewPagerAdapter
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Animatoo
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList
import java.util.Locale

class OnboardingActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnboardingBinding
    private var views: Array<View>? = null
    /**
     * Set by lockViewPagerForDuration and read on every intercepted touch; while true, drags on
     * the pager do not scroll.
     */
    private var isLocked: Boolean = false


    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_onboarding)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Edge-to-edge lets content draw under the system bars, so the root is padded by their
            // insets; the insets are returned unconsumed so children still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }




        // The binding inflates the layout and its root replaces the current content view, so the
        // views reached through binding, and the R.id.main found next, belong to this tree.
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }



        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Onboarding Screen")
        bundle.putString("screen_name", "Onboarding Screen")
        bundle.putString("screen_class", "OnboardingActivity")
        // Logged as the standard screen_view event with screen_name and screen_class, plus a
        // custom Task parameter.
        firebaseAnalytics.logEvent("screen_view", bundle)

        // DELAY_TIME starts at 1000 ms, so this scales it by the stuck-time setting; for example a
        // setting of 3 gives a 3000 ms lock per page.
        DELAY_TIME = AdSettings.ONBOARDING_STUCK_TIME * DELAY_TIME
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for swipes and for the programmatic setCurrentItem from Next alike, so every
            // page change loads an ad and starts a new lock.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                showSmallAd()
                lockViewPagerForDuration(DELAY_TIME.toLong())
            }
        })
        // Swipes are swallowed while the pager is locked
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // Returning true from onInterceptTouchEvent takes the gesture away from the pager's
        // RecyclerView; the buttons are outside it and still receive clicks.
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return isLocked
            }
        })


        binding.viewPager.adapter = OnboardingViewPagerAdapter(this, this)
        // The empty configuration lambda leaves the tabs without text or icons, so the TabLayout
        // acts only as a page indicator.
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { tab, position -> }.attach()

        // Skip works from any page and is not disabled by the lock. The !! calls throw if
        // Preferences has no instance or lacks an ad id or premium flag.
        binding.btnSkip.setOnClickListener {
            if (AdSettings.ONBOARDING_INT_AD_SHOW) {
                MyInterstitialAd.createAndShowAd(
                    this,
                    Preferences.getInstance()?.interstitialIdOnboarding!!,
                    Preferences.getInstance()?.isPremium!!,
                    "Onboarding Skip Button"
                ) { navToNext() }
            } else {
                navToNext()
            }
        }
        binding.btnNext.setOnClickListener {

            // Positions are zero-based, so this is true from the fifth page (index 4) on; earlier
            // pages advance by one with a smooth scroll.
            if (item > 3) {
                if (AdSettings.ONBOARDING_INT_AD_SHOW) {
                    MyInterstitialAd.createAndShowAd(
                        this,
                        Preferences.getInstance()?.interstitialIdOnboarding!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Onboarding Next Button"
                    ) { navToNext() }
                } else {
                    navToNext()
                }
            } else {
                binding.viewPager.setCurrentItem(item + 1, true)
            }
        }
    }

    /**
     * Starts MainActivity, records that onboarding was seen so later launches can skip it,
     * finishes this activity, then applies the slide-left transition.
     */
    fun navToNext() {
        startActivity(Intent(this, MainActivity::class.java))
        Preferences.getInstance()?.setOnBoardingVisited(true)
        this.finish()
        Animatoo.animateSlideLeft(this)
    }

    /**
     * Lock length in milliseconds, read on each page selection after onCreate has scaled it.
     */
    var DELAY_TIME = 1000

    /**
     * Read fresh on each access, so it always reflects the pager's current page rather than a
     * cached value.
     */
    private val item: Int
        get() = binding.viewPager.currentItem

    /**
     * Makes each view visible and fades its alpha from 0 to 1 over 1300 ms, with all fades started
     * together by one AnimatorSet; an empty array gives an empty set.
     */
    private fun showAllViewsWithAnimation(views: Array<View>) {
        val set = AnimatorSet()
        val animations: MutableList<Animator> = ArrayList(views.size)

        for (view in views) {
            view.visibility = View.VISIBLE
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            fadeIn.duration = 1300
            animations.add(fadeIn)
        }

        set.playTogether(animations)
        set.start()
    }

    /**
     * Disables Next and greys it, then posts a main-looper runnable that clears isLocked and
     * restores the blue background after duration ms; the runnable holds a reference to this
     * activity until it runs.
     */
    private fun lockViewPagerForDuration(duration: Long) {
        isLocked = true
        binding.btnNext.isEnabled = false
        binding.btnNext.setBackgroundResource(R.drawable.grey_round_rectangle)
        Handler(Looper.getMainLooper()).postDelayed({
            isLocked = false
            binding.btnNext.isEnabled = true
            binding.btnNext.setBackgroundResource(R.drawable.blue_round_button)
        }, duration)
    }

    /**
     * Places at most one small ad on every page selection. ONBOARDING_AD_POSITION picks the bottom
     * (0) or top (1) container. ONBOARDING_AD_TYPE picks small native (1), native without media
     * (2), banner (3) or collapsible banner (4). Any other value shows nothing.
     */
    fun showSmallAd() {
        if (AdSettings.ONBOARDING_SMALL_AD_SHOW) {
            // Bottom placement uses the Bottom* managers for types 1 to 3; the container is shown
            // before the type is checked, so an unknown type leaves it visible but empty.
            when (AdSettings.ONBOARDING_AD_POSITION) {
                0 -> {

                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when (AdSettings.ONBOARDING_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE

                            BottomNativeManager.showSmallNativeAds(
                                this, Preferences.getInstance()?.onboarding_native!!,
                                Preferences.getInstance()?.isPremium!!)
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this, Preferences.getInstance()?.onboarding_native!!,
                                Preferences.getInstance()?.isPremium!!
                            )

                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.onboarding_banner!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // Collapsible banners are loaded only on Android 11 (API 30) and
                            // above; on older versions the placeholder is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.onboarding_col_banner!!,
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

                // Top placement uses NewNativeManager for both native types and BannerManager for
                // the plain banner, unlike the bottom branch.
                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.ONBOARDING_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.onboarding_native!!,
                                Preferences.getInstance()?.isPremium!!
                            )

                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.onboarding_native!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.onboarding_banner!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.onboarding_col_banner!!,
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


    /**
     * Wrapping the base context here, before onCreate, makes every resource lookup in this
     * activity use the saved language; a null appLanguage throws on the !!.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = Preferences.getInstance()?.appLanguage
        super.attachBaseContext(updateLocale(newBase, languageCode!!))
    }

    /**
     * Builds a Locale from the code, makes it the JVM default, and copies the current
     * configuration with that locale and its layout direction, so a code such as "ar" also gives
     * right-to-left layout. The returned context carries this configuration; the original context
     * is left unchanged.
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
