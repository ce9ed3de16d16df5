package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WifiRulesTest {
    private val location get() = shadowOf(app.getSystemService(LocationManager::class.java))

    @After
    fun restoreAdFlags() {
        AdSettings.SPEED_TEST_ACTIVE = true
        AdSettings.SAVE_PASS_ACTIVE = true
        AdSettings.SPEED_TEST_WITHOUT_INTERACTION = false
        AdSettings.SAVE_PASS_WITHOUT_INTERACTION = false
    }

    @Test
    fun locationDialogAsksOpensSettingsOrInternetPanel() {
        location.setLocationEnabled(false)
        val main = wifiTab()
        main.tab.btnScanQR.performClick()
        latestDialog().findViewById<View>(R.id.btnSystem).performClick()
        idle()
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(main).nextStartedActivity.action)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.tab.btnScanQR.performClick()
        latestDialog().findViewById<View>(R.id.btnOn).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)

        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        main.tab.btnScanQR.performClick()
        idle()
        assertEquals(WifiConnectionsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun speedTestAndSavedPasswordsFollowTheirOwnAdFlags() {
        AdSettings.SPEED_TEST_ACTIVE = false
        AdSettings.SAVE_PASS_WITHOUT_INTERACTION = true
        Preferences.instance!!.isPremium = false
        MyInterstitialAd.addLoading = false
        online()
        val main = wifiTab()
        MyInterstitialAd.loadingDialog = null
        main.tab.btnWifiSpeedTest.performClick()
        assertNull(MyInterstitialAd.loadingDialog)
        assertEquals(WifiSpeedTestActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.tab.btnSavedPassword.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(MyInterstitialAd.loadingDialog!!.isShowing)
        idle()
        assertEquals(SavedPasswordActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun scanRefreshesOnEveryBroadcastRefusesEmptyPasswordAndOffersPanelOnFailedAdd() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val scan = Robolectric.buildActivity(WifiConnectionsActivity::class.java).setup().get()
        val list = scan.binding.wifiListRecyclerView
        for (ssid in listOf("First", "Second")) {
            shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(ssid, "02:00:00:00:00:03", "[WEP]", -60, 2412)))
            app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
            assertEquals(ssid, list.row(0).findViewById<TextView>(R.id.ssidTextView).text.toString())
        }

        list.row(0).performClick()
        latestDialog().findViewById<View>(R.id.btnConnect).performClick()
        assertEquals("Please Enter Password", ShadowToast.getTextOfLatestToast())
        assertTrue(wifi.configuredNetworks.isEmpty())

        shadowOf(wifi).setAddNetworkFailure()
        latestDialog().findViewById<EditText>(R.id.etPassword).setText("secret123")
        latestDialog().findViewById<View>(R.id.btnConnect).performClick()
        assertTrue(latestDialog().findViewById<TextView>(R.id.txtWifiName).text.isNotEmpty())
        latestDialog().findViewById<View>(R.id.btnSystem).performClick()
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(scan).nextStartedActivity.action)
    }

    @Test
    fun openNetworkConnectsWithoutPassword() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val scan = Robolectric.buildActivity(WifiConnectionsActivity::class.java).setup().get()
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("CafeGuest", "02:00:00:00:00:04", "[ESS]", -55, 2437)))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        scan.binding.wifiListRecyclerView.row(0).performClick()
        latestDialog().findViewById<View>(R.id.btnConnect).performClick()

        assertEquals("Connecting to CafeGuest", ShadowToast.getTextOfLatestToast())
        val enabled = shadowOf(wifi).lastEnabledNetwork
        assertTrue(enabled.second)
        assertEquals("\"CafeGuest\"", shadowOf(wifi).getWifiConfiguration(enabled.first).SSID)
    }

    @Test
    fun frequencyGivesChannelOnBothScreens() {
        val channels = mapOf(2412 to 1, 2437 to 6, 2472 to 13, 2484 to 14, 5180 to 36, 5745 to 149, 5865 to 173, 2300 to -1, 5955 to -1)
        for ((frequency, channel) in channels) {
            connectedTo("HomeNet", frequency)
            val info = Robolectric.buildActivity(WifiInfoActivity::class.java).setup().get()
            val signal = Robolectric.buildActivity(WifiSignalStrengthActivity::class.java).setup().get()
            assertEquals("$frequency", "$channel", info.binding.tvWifiChannel.text.toString())
            assertEquals("$frequency", "$channel", signal.binding.tvWifiChannel.text.toString())
        }
    }

    @Test
    fun securityTypeIsTheConnectedNetworksOwn() {
        val types = mapOf("[ESS]" to "Open", "[WEP]" to "WEP", "[WPA2-PSK-CCMP][ESS]" to "WPA/WPA2", "[RSN-SAE-CCMP][ESS]" to "WPA3")
        for ((capabilities, type) in types) {
            connectedTo("HomeNet")
            shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:05", capabilities, -55, 2437)))
            shadowOf(wifi.connectionInfo).setBSSID("02:00:00:00:00:05")
            val info = Robolectric.buildActivity(WifiInfoActivity::class.java).setup().get()
            assertEquals("Security Type: $type", info.binding.tvWifiSecurityType.text.toString())
        }
    }

    @Test
    fun passwordUsesOnlyChosenKindsAndGetsItsStrengthLabel() {
        val gen = Robolectric.buildActivity(PasswordGeneratorActivity::class.java).setup().get().binding
        val switches = listOf(gen.lowercaseSwitch, gen.uppercaseSwitch, gen.numericSwitch, gen.specialCharsSwitch)
        val kinds = listOf(Regex("[a-z]+"), Regex("[A-Z]+"), Regex("[0-9]+"), Regex("[!@#$%^&*()\\-_=+<>?]+"))
        fun generate(length: Int, vararg on: Int): String {
            switches.forEachIndexed { i, s -> s.isChecked = i in on }
            gen.passwordLengthSeekBar.progress = length
            gen.btnGenerate.performClick()
            return gen.txtGeneratedPassword.text.toString()
        }
        fun label() = gen.txtPasswordStrengthIndicator.text.toString()

        for (i in kinds.indices) {
            assertTrue(kinds[i].matches(generate(30, i)))
            assertEquals("Strength: Medium", label())
        }
        assertEquals(11, generate(11, 0, 1, 2, 3).length)
        assertEquals("Strength: Weak", label())
        generate(12, 0, 1, 2, 3)
        assertEquals("Strength: Medium", label())
        var strong = 0
        repeat(20) {
            val password = generate(16, 0, 1, 2, 3)
            val allKinds = kinds.all { it.containsMatchIn(password) }
            assertEquals(password, if (allKinds) "Strength: Strong" else "Strength: Medium", label())
            if (allKinds) strong++
        }
        assertTrue(strong > 0)

        val before = gen.txtGeneratedPassword.text.toString()
        assertEquals(before, generate(16))
        assertEquals("Select at least one character type", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedPasswordEditAndDeletePersist() {
        passwordPrefs.edit().putString("passwords", Gson().toJson(listOf(PasswordEntry("Home", "one"), PasswordEntry("Office", "two")))).commit()
        val saved = Robolectric.buildActivity(SavedPasswordActivity::class.java).setup().get()
        fun row(i: Int): View {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            return saved.binding.recyclerView.row(i)
        }
        fun edit(i: Int, name: String, password: String) {
            row(i).findViewById<View>(R.id.btnEdit).performClick()
            val dialog = latestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.etEditName)!!.setText(name)
            dialog.findViewById<EditText>(R.id.etEditPassword)!!.setText(password)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }

        edit(1, " Work ", "three ")
        assertEquals(listOf(PasswordEntry("Home", "one"), PasswordEntry("Work", "three")), saved())
        edit(0, "  ", "four")
        assertEquals(listOf(PasswordEntry("Home", "one"), PasswordEntry("Work", "three")), saved())

        row(0).findViewById<View>(R.id.btnDelete).performClick()
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(PasswordEntry("Work", "three")), saved())
        assertEquals("Work", row(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(1, saved.binding.recyclerView.adapter!!.itemCount)
    }
}
