/*
 * Checks that each Settings row starts the expected screen or intent, that Done on Themes finishes
 * without a loading dialog when the theme interstitial is off, and how Done on the language screen
 * behaves when the language is unchanged and when it is changed. setUp grants scan, connect and
 * location permissions and switches the adapter off. tearDown restores the theme ad flag before
 * freshInstall.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.advance
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.freshInstall
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.goOnline
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap.MultipleSubs
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.started
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.LanguagesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.SettingsActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.ThemesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.tap
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.tapInto
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before fun setUp() {
        freshInstall()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // With the adapter off, the Bluetooth row asks the system to enable it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
    }

    @After fun tearDown() {
        // The first test turns this flag off, so it is set back for the tests that run later.
        AdSettings.THEME_INT_AD_SHOW = true
        freshInstall()
    }

    private fun settingsFromMain(): SettingsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.tapInto(main.binding.btnSettings, SettingsActivity::class.java)
    }

    /**
     * Taps the row and returns the next recorded start. Each call consumes one entry, so every row
     * is matched with the intent its own tap started.
     */
    private fun SettingsActivity.opened(row: android.view.View): Intent {
        tap(row)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun settingsRowsDoWhatTheirNamesSay() {
        val settings = settingsFromMain()
        settings.binding.run {
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, settings.opened(btnBluetooth).action)
            assertTrue(settingSwitch.isChecked)
            assertEquals(MultipleSubs::class.java.name, settings.opened(btnPremium).component!!.className)
            // Rate us opens the store listing for this app's own package.
            assertEquals("market://details?id=${settings.packageName}", settings.opened(btnRateUs).dataString)
            assertEquals(Intent.ACTION_CHOOSER, settings.opened(btnShareApp).action)
            assertTrue(settings.opened(btnPrivacy).dataString!!.contains("privacy"))
            assertTrue(settings.opened(btntermsOfUse).dataString!!.contains("terms"))
            assertEquals(Intent.ACTION_VIEW, settings.opened(btnMoreApps).action)
        }
        val themes = settings.tapInto(settings.binding.btnTheme, ThemesActivity::class.java)
        AdSettings.THEME_INT_AD_SHOW = false
        goOnline()
        // Cleared first, so a non-null value after Done could only come from this tap.
        MyInterstitialAd.loadingDialog = null
        tap(themes.binding.btnDone)
        // With the theme interstitial off, Done shows no loading dialog and finishes the screen.
        assertNull(MyInterstitialAd.loadingDialog)
        assertTrue(themes.isFinishing)
    }

    @Test
    fun languageFromSettingsGoesBackToSettingsOrRestartsMainWhenChanged() {
        val settings = settingsFromMain()
        val same = settings.tapInto(settings.binding.btnLanguage, LanguagesActivity::class.java)
        // 2,600 ms covers the wait after which Done becomes enabled, as
        // firstRunGoesThroughLanguagesThemesAndOnboardingThenStartsAtMain checks.
        advance(2_600)
        tap(same.binding.btnDone)
        // With the language unchanged, Done goes back to Settings.
        same.started(SettingsActivity::class.java)

        val other = settings.tapInto(settings.binding.btnLanguage, LanguagesActivity::class.java)
        tap(other.binding.btnFrench)
        advance(2_600)
        tap(other.binding.btnDone)
        val main = other.started(MainActivity::class.java)
        // A changed language restarts Main with FLAG_ACTIVITY_CLEAR_TOP and stores the new code,
        // here "fr".
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals("fr", Preferences.instance!!.appLanguage)
    }
}
