/*
 * Lets the user pick a light, dark or system-following night mode, saves the choice in
 * Preferences.appTheme and applies it through AppCompatDelegate. onCreate sets up the screen, logs
 * a screen view, shows an ad slot chosen by AdSettings and wires the three theme cards, then
 * loadPreferences marks the saved card. Tapping a card saves and applies the mode and then
 * recreates the activity, so onCreate and loadPreferences run again and redraw the selection. The
 * "FROM" extra decides whether Done goes on to OnboardingActivity or just closes.
 * attachBaseContext wraps the context in the saved language before any of this runs.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityThemesBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class ThemesActivity : AppCompatActivity() {

    lateinit var binding: ActivityThemesBinding
    /**
     * Card ids used only inside this screen. They are not the AppCompatDelegate night-mode
     * constants, and loadPreferences maps the saved mode back to one of these.
     */
    object SELECTED_THEME {
        val LIGHT = 1
        val DARK = 2
        val DEFAULT = 3
    }
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the "FROM" extra read in onCreate; the Done handler passes it to navToNext.
     */
    var getData: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by
        // their insets. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Obtain the FirebaseAnalytics instance
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

// Log screen view
        val bundle = Bundle()
        // Runs on every onCreate, including the recreate that follows each theme change, so one
        // visit can log several screen views.
        bundle.putString("Task", "Entered to Themes Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Theme Selection Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ThemesActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        showSmallAd()
        // The !! throws if the launching intent has no "FROM" extra, so every caller must supply
        // one. Only the value "LANGUAGE" changes behaviour here.
        getData = intent.getStringExtra("FROM")!!
        if(getData == "LANGUAGE"){
            // INVISIBLE rather than GONE keeps the button's space, so the header layout does not
            // shift during the language-to-theme flow.
            binding.btnBack.visibility = View.INVISIBLE
        }

        // Only scales the button for press feedback. Returning false leaves the event unconsumed,
        // so the click listener below still fires.
        binding.btnDone.setOnTouchListener{ view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(100)
                        .start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(100)
                        .start()
                }
            }
            false
        }


        binding.btnDone.setOnClickListener {
            // When the interstitial flag is on, navigation waits for the afterAdDismissed
            // callback; otherwise it happens at once. The !! on the Preferences values throws if
            // the instance or a value is null.
            if (AdSettings.THEME_INT_AD_SHOW){
                MyInterstitialAd.createAndShowAd(
                    this@ThemesActivity,
                    Preferences.getInstance()?.interstitialIdTheme!!,
                    Preferences.getInstance()?.isPremium!!, "Theme Selection Done Button",
                    afterAdDismissed = {
                        navToNext(getData)


                    })
            }else{
                navToNext(getData)

            }


        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnLight.setOnClickListener {
            changeUI(SELECTED_THEME.LIGHT)

        }
        binding.btnDark.setOnClickListener {
            changeUI(SELECTED_THEME.DARK)
        }
        binding.btnDefault.setOnClickListener {
            changeUI(SELECTED_THEME.DEFAULT)
        }

        loadPreferences()

    }


    /**
     * With "LANGUAGE" it opens onboarding with FROM set to "THEMES" and finishes, so Back cannot
     * return here. Any other value just finishes and returns to the caller.
     */
    fun navToNext(getData: String){

        if(getData == "LANGUAGE"){
            val i =Intent(this, OnboardingActivity::class.java)
            i.putExtra("FROM", "THEMES")
            startActivity(i)
            finish()
        }
        else{
            finish()
        }
    }



    /**
     * Resets all three cards to unselected, then highlights the chosen one and applies its mode.
     * An id outside 1 to 3 leaves every card unselected and applies nothing. For example, DARK
     * highlights btnDark and applies MODE_NIGHT_YES, which recreates the screen.
     */
    fun changeUI(selectedTheme: Int){
        binding.btnLight.setBackgroundResource(R.drawable.main_card_bg)
        binding.icLight.visibility = View.INVISIBLE
        binding.btnDark.setBackgroundResource(R.drawable.main_card_bg)
        binding.icDark.visibility = View.INVISIBLE
        binding.btnDefault.setBackgroundResource(R.drawable.main_card_bg)
        binding.icDefault.visibility = View.INVISIBLE

        if(selectedTheme == SELECTED_THEME.LIGHT){
            binding.btnLight.setBackgroundResource(R.drawable.theme_card_selected)
            binding.icLight.visibility = View.VISIBLE
            applyTheme(AppCompatDelegate.MODE_NIGHT_NO)
        }
        else if(selectedTheme == SELECTED_THEME.DARK){
            binding.btnDark.setBackgroundResource(R.drawable.theme_card_selected)
            binding.icDark.visibility = View.VISIBLE
            applyTheme(AppCompatDelegate.MODE_NIGHT_YES)
        }
        else if(selectedTheme == SELECTED_THEME.DEFAULT){
            binding.btnDefault.setBackgroundResource(R.drawable.theme_card_selected)
            binding.icDefault.visibility = View.VISIBLE
            applyTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }


    }
    /**
     * Draws the same selection as changeUI but does not save or recreate. loadPreferences uses
     * this version because it runs in every onCreate; calling changeUI there would trigger
     * recreate again on each load.
     */
    fun changeUIFirstLoad(selectedTheme: Int){
        binding.btnLight.setBackgroundResource(R.drawable.main_card_bg)
        binding.icLight.visibility = View.INVISIBLE
        binding.btnDark.setBackgroundResource(R.drawable.main_card_bg)
        binding.icDark.visibility = View.INVISIBLE
        binding.btnDefault.setBackgroundResource(R.drawable.main_card_bg)
        binding.icDefault.visibility = View.INVISIBLE

        if(selectedTheme == SELECTED_THEME.LIGHT){
            binding.btnLight.setBackgroundResource(R.drawable.theme_card_selected)
            binding.icLight.visibility = View.VISIBLE

        }
        else if(selectedTheme == SELECTED_THEME.DARK){
            binding.btnDark.setBackgroundResource(R.drawable.theme_card_selected)
            binding.icDark.visibility = View.VISIBLE

        }
        else if(selectedTheme == SELECTED_THEME.DEFAULT){
            binding.btnDefault.setBackgroundResource(R.drawable.theme_card_selected)
            binding.icDefault.visibility = View.VISIBLE
        }


    }




    /**
     * The mode is stored as Preferences.appTheme, which the splash and the main screen apply at
     * start. recreate() then rebuilds the screen, and loadPreferences marks the saved card.
     */
    private fun applyTheme(theme: Int) {
        // The mode must be saved first, because applyPreferences reads it back from Preferences
        // rather than taking the parameter.
        savePreferences(theme)
        applyPreferences()
        // Runs last, so the rebuilt activity starts with the new default night mode already set.
        recreate()
    }
    private fun savePreferences(theme: Int) {
        Preferences.getInstance()?.appTheme = theme
    }

    private fun loadPreferences() {
        // The !! throws if Preferences has no instance or no saved theme. Setting the same mode
        // again is repeated on every onCreate.
        val theme = Preferences.getInstance()?.appTheme!!
        AppCompatDelegate.setDefaultNightMode(theme)

        // A saved mode other than these three matches no branch, so this code marks no card.
        when (theme) {
            AppCompatDelegate.MODE_NIGHT_NO -> changeUIFirstLoad(SELECTED_THEME.LIGHT)
            AppCompatDelegate.MODE_NIGHT_YES -> changeUIFirstLoad(SELECTED_THEME.DARK)
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> changeUIFirstLoad(SELECTED_THEME.DEFAULT)
        }
    }
    /**
     * Applies whatever is stored, so it depends on savePreferences having run first.
     */
    private fun applyPreferences() {
        val theme = Preferences.getInstance()?.appTheme!!
        AppCompatDelegate.setDefaultNightMode(theme)
    }


    /**
     * Does nothing unless THEME_SMALL_AD_SHOW is set. THEME_AD_POSITION 0 uses the bottom
     * container and 1 the top. THEME_AD_TYPE picks the ad: 1 a small native, 2 the WM native
     * variant, 3 a banner and 4 a collapsible banner. Each ad reads its own Preferences unit id,
     * and recreate reloads the ad after each theme change.
     */
    fun showSmallAd(){
        if (AdSettings.THEME_SMALL_AD_SHOW){
            when(AdSettings.THEME_AD_POSITION){
                0 -> {
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when(AdSettings.THEME_AD_TYPE){
                        1 ->{
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(this@ThemesActivity, Preferences.getInstance()?.theme_native!!, Preferences.getInstance()?.isPremium!!)
                        }
                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(this@ThemesActivity, Preferences.getInstance()?.theme_native!!, Preferences.getInstance()?.isPremium!!)
                        }
                        3 ->{
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(this@ThemesActivity, Preferences.getInstance()?.theme_banner!!, Preferences.getInstance()?.isPremium!!)
                        }
                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // The collapsible banner is loaded only on API 30 (R) or newer. For
                            // example, on API 29 adPlaceBottom is first set visible and then
                            // hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@ThemesActivity,
                                    Preferences.getInstance()?.theme_col_banner!!,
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
                1 ->{
                    binding.topAdContainer.visibility = View.VISIBLE
                    when(AdSettings.THEME_AD_TYPE){
                        1 ->{
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(this@ThemesActivity, Preferences.getInstance()?.theme_native!!, Preferences.getInstance()?.isPremium!!)
                        }
                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(this@ThemesActivity, Preferences.getInstance()?.theme_native!!, Preferences.getInstance()?.isPremium!!)
                        }
                        3 ->{
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(this@ThemesActivity, Preferences.getInstance()?.theme_banner!!, Preferences.getInstance()?.isPremium!!)
                        }
                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            // Same API 30 gate as the bottom slot, here applied to the top
                            // placeholder and frame.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@ThemesActivity,
                                    Preferences.getInstance()?.theme_col_banner!!,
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
     * Runs before onCreate, so layouts and strings load in the language saved in
     * Preferences.appLanguage. The !! throws if no language is stored.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            updateLocale(
                newBase,
                Preferences.getInstance()?.appLanguage!!
            )
        )
    }

    /**
     * Builds a Locale from the stored language code and also makes it the JVM default, which
     * affects locale-aware formatting across the app. The current configuration is copied rather
     * than changed in place, and its layout direction follows the locale, so "ar" gives
     * right-to-left layout. The returned context carries this configuration.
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
