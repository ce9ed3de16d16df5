/*
 * Runs a language picker that highlights the stored language, lets the user pick another, and then
 * moves to the next screen. onCreate reads the stored code and highlights its card through
 * updateFirst and changeUI. It then keeps Done and Back disabled for DELAY_TIME while showSmallAd
 * requests an ad. Tapping a card only restyles the list and sets selectedLang; nothing is stored
 * until Done. Done runs applyLanguage, which sets languageChanged, stores the code in Preferences
 * and updates this activity's locale, and then navToNext uses the FROM extra and languageChanged
 * to pick the next screen, after an interstitial when AdSettings allows.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityLanguagesBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanguagesActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or coroutine runs; changeUI and showSmallAd read
     * it, so neither may run before onCreate.
     */
    lateinit var binding: ActivityLanguagesBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the required "FROM" intent extra, set in onCreate and passed to navToNext; "SPLASH"
     * hides Back and sends Done to ThemesActivity.
     */
    var getData = ""
    /**
     * A value in milliseconds: onCreate multiplies it by AdSettings.LANGUAGE_STUCK_TIME once, so a
     * factor of 3 gives a 3000 ms start lock.
     */
    var DELAY_TIME = 1000
    /**
     * Two-letter code of the highlighted card, written only by changeUI. It keeps the default "en"
     * if the stored code matches no branch in updateFirst.
     */
    var selectedLang = "en"
    /**
     * Written by applyLanguage just before navigation and read by navToNext to choose between
     * MainActivity and SettingsActivity.
     */
    var languageChanged = false
    /**
     * True until the onCreate coroutine's delay ends; while it is true, the coroutines started by
     * changeUI leave the buttons disabled.
     */
    private var startLockActive = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // To used the full screen of the device
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets so content laid out edge to edge stays clear
            // of the status and navigation bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views receive them as well.
            insets
        }

        // Logs a standard screen_view event with the screen name and class, plus a custom "Task"
        // parameter.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Language Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Language Selection Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LanguagesActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Runs once per onCreate, so a recreated activity starts again from the 1000 ms field
        // default rather than compounding the factor.
        DELAY_TIME = DELAY_TIME * AdSettings.LANGUAGE_STUCK_TIME

        // The !! throws NullPointerException if Preferences.getInstance() or the stored language
        // is null, so Preferences must be set up before this screen opens.
        var defaultLanguage = Preferences.getInstance()?.getAppLanguage()!!
        // updateFirst goes through changeUI, which starts its own coroutine that disables the
        // buttons for 2500 ms and calls showSmallAd. On start, two coroutines therefore run, and
        // the buttons come back only when the coroutine below ends. Only the coroutine
        // below restores the blue tint.
        updateFirst(defaultLanguage)

        // lifecycleScope cancels this coroutine when the activity is destroyed, so leaving during
        // the delay simply drops the re-enable step.
        lifecycleScope.launch {
            binding.btnDone.setEnabled(false)
            binding.btnBack.setEnabled(false)
            // The grey tint marks Done as locked; changeUI never touches the tint, so only this
            // coroutine changes it.
            binding.btnDone.imageTintList =
                ContextCompat.getColorStateList(this@LanguagesActivity, R.color.grey)
            showSmallAd()
            // Keep the buttons disabled while the ad loads
            delay(DELAY_TIME.toLong())
            // Cleared before the buttons are re-enabled, so any changeUI coroutine whose delay
            // ends after this point may re-enable them too.
            startLockActive = false


            binding.btnDone.setEnabled(true)
            binding.btnBack.setEnabled(true)
            binding.btnDone.imageTintList =
                ContextCompat.getColorStateList(this@LanguagesActivity, R.color.btn_blue_color)
        }

        sharedPreferences = getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
        // The !! throws if the launching intent has no "FROM" extra; every caller must supply it.
        getData = intent.getStringExtra("FROM")!!
        if (getData == "SPLASH") {
            // INVISIBLE rather than GONE keeps Back's space in the layout, so the header does not
            // shift.
            binding.btnBack.visibility = View.INVISIBLE
        }


        // Adds only a press-scale animation; the listener returns false so the click listener
        // below still fires.
        binding.btnDone.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // On touch, animate scaling down
                    view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // On release, animate back to original size
                    view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                }
            }
            false // Return false to allow other listeners, such as onClick, to handle the event
        }


        binding.btnDone.setOnClickListener {

            // Runs before navigation so that languageChanged is set and the locale updated before
            // navToNext reads the flag and starts the next activity.
            applyLanguage(selectedLang)


            if (AdSettings.LANGUAGE_INT_AD_SHOW) {
                // Navigation goes in the trailing lambda, so leaving this screen on this path
                // depends on createAndShowAd invoking that callback.
                MyInterstitialAd.createAndShowAd(
                    this@LanguagesActivity,
                    Preferences.getInstance()?.getInterstitialIdLanguage()!!,
                    Preferences.getInstance()?.isPremium()!!,
                    "Language Screen Done Button"
                ) {
                    navToNext(getData)
                }
            } else {
                navToNext(getData)
            }

        }

        binding.btnBack.setOnClickListener {
            // Closes without calling applyLanguage, so a highlighted but unconfirmed choice is
            // dropped and Preferences keeps its old value.
            finish()
        }

        binding.btnEnglish.setOnClickListener {
            // Each card passes its id to changeUI, which restyles the list and sets selectedLang;
            // storing waits for Done.
            changeUI(SELECTED_LANGUAGE.ENGLISH)
        }

        binding.btnSpanish.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.SPANISH)
        }

        binding.btnPortuguese.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.PORTUGUESE)
        }

        binding.btnFrench.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.FRENCH)
        }

        binding.btnChinese.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.CHINESE)
        }

        binding.btnArabic.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.ARABIC)
        }

        binding.btnGerman.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.GERMAN)
        }

        binding.btnHindi.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.HINDI)
        }

        binding.btnKorean.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.KOREAN)
        }
        binding.btnJapanese.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.JAPANESE)
        }

    }


    /**
     * Chooses the next screen from the caller tag and the change flag. From "SPLASH" it opens
     * ThemesActivity, tagged "LANGUAGE". Otherwise a changed language restarts MainActivity with
     * CLEAR_TOP and NEW_TASK so screens built under the old locale are cleared, and an unchanged
     * one opens SettingsActivity. Each branch finishes this activity and applies the same
     * slide-left transition.
     */
    fun navToNext(getData: String) {
        if (getData == "SPLASH") {
            val i = Intent(this@LanguagesActivity, ThemesActivity::class.java)
            i.putExtra("FROM", "LANGUAGE")
            // CLEAR_TOP with NEW_TASK removes activities above an existing ThemesActivity in the
            // task instead of stacking a second copy.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
            overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
        } else {
            if (languageChanged) {
                // Start MainActivity and clear all previous activities
                val intent = Intent(this, MainActivity::class.java).apply {
                    // Clear previous activities and start fresh
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
            } else {
                // Start SettingsActivity
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
            }
        }

    }

    /**
     * Ids 1 to 10 used by the card listeners and updateFirst; changeUI maps each id back to its
     * two-letter code, so adding a language means updating both mappings and the reset block.
     */
    object SELECTED_LANGUAGE {
        val ENGLISH: Int = 1
        val SPANISH: Int = 2
        val PORTUGUESE: Int = 3
        val FRENCH: Int = 4
        val CHINESE: Int = 5
        val ARABIC: Int = 6
        val GERMAN: Int = 7
        val HINDI: Int = 8
        val KOREAN: Int = 9
        val JAPANESE: Int = 10
    }

    /**
     * First resets all ten cards to the unselected look, then highlights the one that matches the
     * id. An id outside 1–10 leaves every card unselected and keeps the previous selectedLang.
     * Each call also starts a 2500 ms coroutine that disables the buttons. With repeated taps
     * these coroutines overlap, and once the start lock in onCreate has ended, each one
     * re-enables the buttons when its own delay ends.
     */
    fun changeUI(selectedLanguage: Int) {

        // Started before the restyling below and running on the main dispatcher, so its first
        // lines run only after changeUI returns.
        lifecycleScope.launch {
            binding.btnDone.setEnabled(false)
            binding.btnBack.setEnabled(false)
            showSmallAd()

            // Keep the buttons disabled while the ad loads
            delay(2500)

            if (!startLockActive) {
                binding.btnDone.setEnabled(true)
                binding.btnBack.setEnabled(true)
            }
        }

        // Reset block: every card gets the plain background, default text color and hidden check
        // mark, so exactly one card ends up highlighted after the branch below.
        binding.btnEnglish.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtEnglish.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivEng.visibility = View.GONE

        binding.btnSpanish.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtSpanish.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivSpn.visibility = View.GONE

        binding.btnChinese.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtChinese.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivChinese.visibility = View.GONE

        binding.btnFrench.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtFrench.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivFrench.visibility = View.GONE

        binding.btnPortuguese.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtPortuguese.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivPortuguese.visibility = View.GONE

        binding.btnArabic.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtArabic.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivArabic.visibility = View.GONE

        binding.btnGerman.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtUrdu.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivUrdu.visibility = View.GONE

        binding.btnHindi.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtHindi.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivHindi.visibility = View.GONE

        binding.btnKorean.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtKorean.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivKorean.visibility = View.GONE

        binding.btnJapanese.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtJapanese.setTextColor(ContextCompat.getColor(this, R.color.h1_text_color))
        binding.ivJapanese.visibility = View.GONE

        // Each branch also rewrites the header texts from that language's string resources, so the
        // header previews the choice before it is applied. For example, id 4 sets selectedLang to
        // "fr" and shows app_fr and select_language_fr.
        if (selectedLanguage == SELECTED_LANGUAGE.ENGLISH) {
            selectedLang = "en"
            binding.txtApp.text = resources.getString(R.string.app_en)
            binding.txtLanguage.text = resources.getString(R.string.select_language_en)
            binding.btnEnglish.setBackgroundResource(R.drawable.blue_round_button)
            // White text against the blue_round_button background of the selected card.
            binding.txtEnglish.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivEng.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.SPANISH) {
            selectedLang = "es"
            binding.txtApp.text = resources.getString(R.string.app_es)
            binding.txtLanguage.text = resources.getString(R.string.select_language_es)
            binding.btnSpanish.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtSpanish.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivSpn.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.CHINESE) {
            selectedLang = "zh"
            binding.txtApp.text = resources.getString(R.string.app_zh)
            binding.txtLanguage.text = resources.getString(R.string.select_language_zh)
            binding.btnChinese.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtChinese.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivChinese.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.FRENCH) {
            selectedLang = "fr"
            binding.txtApp.text = resources.getString(R.string.app_fr)
            binding.txtLanguage.text = resources.getString(R.string.select_language_fr)
            binding.btnFrench.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtFrench.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivFrench.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.PORTUGUESE) {
            selectedLang = "pt"
            binding.txtApp.text = resources.getString(R.string.app_pt)
            binding.txtLanguage.text = resources.getString(R.string.select_language_pt)
            binding.btnPortuguese.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtPortuguese.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivPortuguese.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.ARABIC) {
            selectedLang = "ar"
            binding.txtApp.text = resources.getString(R.string.app_ar)
            binding.txtLanguage.text = resources.getString(R.string.select_language_ar)
            binding.btnArabic.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtArabic.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivArabic.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.GERMAN) {
            selectedLang = "de"
            binding.txtApp.text = resources.getString(R.string.app_de)
            binding.txtLanguage.text = resources.getString(R.string.select_language_de)
            binding.btnGerman.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtUrdu.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivUrdu.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.HINDI) {
            selectedLang = "hi"
            binding.txtApp.text = resources.getString(R.string.app_hi)
            binding.txtLanguage.text = resources.getString(R.string.select_language_hi)
            binding.btnHindi.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtHindi.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivHindi.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.KOREAN) {
            selectedLang = "ko"
            binding.txtApp.text = resources.getString(R.string.app_ko)
            binding.txtLanguage.text = resources.getString(R.string.select_language_ko)
            binding.btnKorean.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtKorean.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivKorean.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.JAPANESE) {
            selectedLang = "ja"
            binding.txtApp.text = resources.getString(R.string.app_ja)
            binding.txtLanguage.text = resources.getString(R.string.select_language_ja)
            binding.btnJapanese.setBackgroundResource(R.drawable.blue_round_button)
            binding.txtJapanese.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivJapanese.visibility = View.VISIBLE
        }

    }


    /**
     * Compares the stored code with selectedLang before overwriting it. Stored "en" and selected
     * "fr" gives true, so navToNext restarts MainActivity; selecting "en" again gives false and
     * leads to SettingsActivity. The value is then stored and applied to this activity's
     * resources.
     */
    private fun applyLanguage(language: String) {
        // Check if the language has changed
        languageChanged = Preferences.getInstance()?.getAppLanguage() != selectedLang
        Preferences.getInstance()?.setAppLanguage(selectedLang)
        applyPreferences()
    }

    /**
     * Assigned in onCreate from the private "UserPreferences" file; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Writes the code under the "language" key; apply() commits in memory at once and writes to
     * disk in the background.
     */
    private fun savePreferences(language: String) {
        val editor = sharedPreferences.edit()
        editor.putString("language", language)
        editor.apply()
    }

    private fun applyPreferences() {
        // Reads the code back from Preferences rather than using selectedLang, so the locale
        // always matches what was just stored.
        val language:String = Preferences.getInstance()?.getAppLanguage()!!
        setLocale(language)

    }

    /**
     * Builds a language-only Locale, so "zh" gives a locale with no country, and pushes the
     * changed configuration into this activity's resources. Views already inflated keep their
     * text; only resources loaded afterwards use the new locale.
     */
    private fun setLocale(languageCode: String) {
        val config = resources.configuration
        val locale = Locale(languageCode)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Called from the onCreate coroutine and from every changeUI call, so it runs twice at start
     * and again on each card tap.
     */
    fun showSmallAd() {
        // These writes overwrite shared AdSettings fields on every call, so the switch below reads
        // these values rather than whatever was stored there before.
        AdSettings.LANGUAGE_AD_POSITION = 1  //0 -> Bottom  1-> Top

        AdSettings.LANGUAGE_AD_TYPE = 2    //1-> S Native   2-> S Native w/o media  3-> Banner   4-> Col Banner


        // When LANGUAGE_SMALL_AD_SHOW is false, no container is made visible and no ad manager is
        // called.
        if (AdSettings.LANGUAGE_SMALL_AD_SHOW) {
            when (AdSettings.LANGUAGE_AD_POSITION) {

                // Position 0 fills the bottom container; ad types 1 to 4 each show their own view
                // and call their own manager.
                0 -> {
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when (AdSettings.LANGUAGE_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this@LanguagesActivity,
                                Preferences.getInstance()?.getLanguage_native()!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this@LanguagesActivity,
                                Preferences.getInstance()?.getLanguage_native()!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.getLanguage_banner()!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // The collapsible banner is loaded only on API 30 (Android R) or
                            // later; on older versions its placeholder is hidden so no empty space
                            // remains.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@LanguagesActivity,
                                    Preferences.getInstance()?.getLanguage_col_banner()!!,
                                    binding.bottomAdaptiveBannerFrame, binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            } else {
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }

                // Position 1 mirrors the bottom branch in the top container, using
                // NewNativeManager for the native types and BannerManager for both banner types.
                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.LANGUAGE_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this@LanguagesActivity,
                                Preferences.getInstance()?.getLanguage_native()!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this@LanguagesActivity,
                                Preferences.getInstance()?.getLanguage_native()!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.getLanguage_banner()!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }

                        4 -> {
                            // Same API 30 check as the bottom branch: on older devices adPlaceTop
                            // is set back to GONE right after being made visible.
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@LanguagesActivity,
                                    Preferences.getInstance()?.getLanguage_col_banner()!!,
                                    binding.topAdaptiveBannerFrame, binding.adPlaceTop,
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


    /**
     * Maps a stored two-letter code to its card id and calls changeUI, which also starts that
     * call's 2500 ms button coroutine. A code with no branch, such as "it", skips changeUI
     * entirely: no card is highlighted, selectedLang stays "en", and only the onCreate start lock
     * runs.
     */
    fun updateFirst(defaultLanguage: String) {
        when (defaultLanguage) {
            "en" -> changeUI(SELECTED_LANGUAGE.ENGLISH)
            "es" -> changeUI(SELECTED_LANGUAGE.SPANISH)
            "pt" -> changeUI(SELECTED_LANGUAGE.PORTUGUESE)
            "fr" -> changeUI(SELECTED_LANGUAGE.FRENCH)
            "zh" -> changeUI(SELECTED_LANGUAGE.CHINESE)
            "ar" -> changeUI(SELECTED_LANGUAGE.ARABIC)
            "de" -> changeUI(SELECTED_LANGUAGE.GERMAN)
            "hi" -> changeUI(SELECTED_LANGUAGE.HINDI)
            "ko" -> changeUI(SELECTED_LANGUAGE.KOREAN)
            "ja" -> changeUI(SELECTED_LANGUAGE.JAPANESE)
        }
    }

}
