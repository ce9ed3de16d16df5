/*
 * Follows the start of the app. On a first run the splash leads through languages, themes and
 * onboarding to Main, while a returning user goes from Start straight to Main. Other tests check
 * the offline and online splash timing and ad slots, the onboarding skip, and a dark theme kept
 * across a process restart. freshInstall runs on both sides of every test. awaitStart and
 * awaitReal return a waited time that the tests compare against lower bounds.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.advance
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.awaitReal
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.awaitStart
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.freshInstall
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.goOnline
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.launch
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.restartProcess
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.started
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.LanguagesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.OnboardingActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.SettingsActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.ThemesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.tap
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.tapInto
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val prefs get() = Preferences.instance!!

    @Before fun setUp() = freshInstall()
    @After fun tearDown() = freshInstall()

    /**
     * The launcher's splash reaches its Start button; on a first run Start leads to the languages.
     * On the default 320x470dp screen the whole tagline stands above the Start button.
     */
    @Test
    fun startReachesTheStartButtonAndLeadsOn() {
        val splash = launch()
        splash.awaitStart()
        val tagline = ArrayList<View>().also {
            // findViewsWithText collects every view showing the tagline, and single() requires
            // exactly one.
            splash.binding.root.findViewsWithText(it, splash.getString(R.string.lay_splash_tagline), View.FIND_VIEWS_WITH_TEXT)
        }.single()
        val taglineAt = IntArray(2).also { tagline.getLocationInWindow(it) }
        val startAt = IntArray(2).also { splash.binding.btnStart.getLocationInWindow(it) }
        // In window coordinates the tagline's bottom edge is at or above the Start button's top.
        assertTrue(taglineAt[1] + tagline.height <= startAt[1])
        tap(splash.binding.btnStart)
        assertEquals("SPLASH", splash.started(LanguagesActivity::class.java).getStringExtra("FROM"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineSplashAppliesTheStoredLanguageAndGoesStraightToStart() {
        // The language is stored before launch so the splash applies it in its own configuration.
        prefs.appLanguage = "de"
        val splash = launch()
        assertEquals("de", splash.resources.configuration.locales[0].language)
        // Offline, Start appears no sooner than 7,000 by awaitStart's measure, no native ad id is
        // stored and the bottom ad area is gone.
        assertTrue(splash.awaitStart() >= 7_000)
        assertEquals("", prefs.splash_native)
        assertEquals(View.GONE, splash.binding.bottomAdContainer.visibility)
    }

    @Test
    fun onlineSplashAppliesRemoteConfigAsksConsentThenShowsStart() {
        goOnline()
        val splash = launch()
        awaitReal { prefs.splash_native.isNotEmpty() }
        // The stored splash_native equals the field of the same name in the remote ads_ids JSON.
        val ids = JSONObject(FirebaseRemoteConfig.getInstance().getString("ads_ids"))
        assertEquals(ids.getString("splash_native"), prefs.splash_native)
        assertTrue(awaitReal { splash.binding.bottomSmallNative.visibility == View.VISIBLE } >= 3_000)
        // Online, the small native ad shows after at least 3,000 and Start after at least 10,000.
        assertTrue(splash.awaitStart() >= 10_000)
    }

    /** The first run's whole path, with the returning user's start at its end. */
    @Test
    fun firstRunGoesThroughLanguagesThemesAndOnboardingThenStartsAtMain() {
        val splash = launch()
        splash.awaitStart()
        val languages = splash.tapInto(splash.binding.btnStart, LanguagesActivity::class.java)
        tap(languages.binding.btnKorean)
        // Each language tap changes the preview text at once; only the last choice, Spanish, is
        // the one stored when Done is tapped.
        assertEquals(languages.getString(R.string.app_ko), languages.binding.txtApp.text)
        tap(languages.binding.btnJapanese)
        assertEquals(languages.getString(R.string.app_ja), languages.binding.txtApp.text)
        tap(languages.binding.btnSpanish)
        // 2,600 ms lets Done become enabled, which the next line checks.
        advance(2_600)
        assertTrue(languages.binding.btnDone.isEnabled)
        val themes = languages.tapInto(languages.binding.btnDone, ThemesActivity::class.java)
        assertEquals("es", prefs.appLanguage)
        // On the first-run path the themes screen hides its back button.
        assertEquals(View.INVISIBLE, themes.binding.btnBack.visibility)
        val onboarding = themes.tapInto(themes.binding.btnDone, OnboardingActivity::class.java)
        assertEquals(5, onboarding.binding.viewPager.adapter!!.itemCount)
        // The pager has five pages, so four Next taps, each after a 2,100 ms wait, reach index 4,
        // the last page.
        repeat(4) {
            advance(2_100)
            tap(onboarding.binding.btnNext)
        }
        advance(2_100)
        assertEquals(4, onboarding.binding.viewPager.currentItem)
        // Onboarding counts as visited only after the Next tap on the last page opens Main.
        assertFalse(prefs.isOnBoardingVisited())
        onboarding.tapInto(onboarding.binding.btnNext, MainActivity::class.java)
        assertTrue(prefs.isOnBoardingVisited())

        // After the restart the stored visited flag sends Start directly to Main.
        restartProcess()
        val again = launch()
        again.awaitStart()
        tap(again.binding.btnStart)
        again.started(MainActivity::class.java)
    }

    @Test
    fun skipLeavesOnboardingForMain() {
        val onboarding = Robolectric.buildActivity(
            OnboardingActivity::class.java, Intent().putExtra("FROM", "THEMES")
        ).setup().get()
        onboarding.tapInto(onboarding.binding.btnSkip, MainActivity::class.java)
        assertTrue(onboarding.isFinishing)
        // Skip finishes onboarding and marks it visited, just as the last Next does.
        assertTrue(prefs.isOnBoardingVisited())
    }

    /**
     * Frames run freely here, as Robolectric's recreate() waits for a frame. The device is dark while
     * Dark is tapped, so only the screen's own recreate() runs, not AppCompat's for every open
     * screen; it is light again at the restart, where Dark alone makes the screens dark.
     */
    @Test
    fun themeIsKeptAcrossARestart() {
        ShadowChoreographer.setPaused(false)
        RuntimeEnvironment.setQualifiers("+night")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val themes = settings.tapInto(settings.binding.btnTheme, ThemesActivity::class.java)
        tap(themes.binding.btnDark)

        RuntimeEnvironment.setQualifiers("+notnight")
        restartProcess()
        launch()
        // After the restart the stored Dark choice is applied as the app's default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val again = Robolectric.buildActivity(
            ThemesActivity::class.java, Intent().putExtra("FROM", "SETTINGS")
        ).setup().get()
        assertEquals(View.VISIBLE, again.binding.icDark.visibility)
        // calculateLuminance runs from 0 to 1, so a value below 0.05 means the themes screen is
        // drawn on a dark background.
        assertTrue(ColorUtils.calculateLuminance((again.binding.root.background as ColorDrawable).color) < 0.05)
    }
}
