package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentWifiBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.WifiFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper.DownloadSpeedClass
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import speedtest.LocalSpeedTestServer

internal val app get() = RuntimeEnvironment.getApplication()
internal val wifi get() = app.getSystemService(WifiManager::class.java)

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun await(seconds: Int = 60, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(50)
        idle()
    }
}

/** Answers the permission dialog the activity opened last, granting what is named. */
internal fun Activity.answerPermissions(vararg grant: String) {
    val request = generateSequence { shadowOf(this).nextStartedActivity }.first { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
    val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    shadowOf(app).grantPermissions(*grant)
    val results = names.map { if (it in grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
    shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results.toIntArray()))
}

/** MainActivity as a user finds it (notification request answered), switched to the Wi-Fi tab. */
internal fun wifiTab(): MainActivity {
    Preferences.instance!!.isIntroSeen = true
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.answerPermissions()
    main.binding.btnWifiInactive.performClick()
    idle()
    return main
}

internal val MainActivity.tab
    get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WifiFragment).binding

/** Taps a Wi-Fi tab button and starts the screen it asks for. */
internal inline fun <reified T : Activity> MainActivity.open(button: (FragmentWifiBinding) -> View): T {
    button(tab).performClick()
    idle()
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

internal fun RecyclerView.row(position: Int): View {
    idle()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The active network reports internet, as the ad and NetSpeedTestActivity checks read it. */
internal fun online() {
    val cm = app.getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

internal fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

internal fun connectedTo(ssid: String, frequency: Int = 2437) {
    val info = ShadowWifiInfo.newInstance()
    shadowOf(info).setSSID(ssid)
    shadowOf(info).setRssi(-55)
    shadowOf(info).setFrequency(frequency)
    shadowOf(info).setLinkSpeed(144)
    shadowOf(info).setMacAddress("02:00:00:00:00:01")
    shadowOf(wifi).setConnectionInfo(info)
    shadowOf(wifi).setScanResults(emptyList()) // a device's list, never null
    shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0101A8C0 })
}

internal fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

internal val passwordPrefs get() = app.getSharedPreferences("PasswordPrefs", Context.MODE_PRIVATE)

internal fun saved(): List<PasswordEntry> =
    Gson().fromJson(passwordPrefs.getString("passwords", "[]"), object : TypeToken<List<PasswordEntry>>() {}.type)

@RunWith(RobolectricTestRunner::class)
class WifiScreensTest {
    private val defaultHost = WifiSpeedTestActivity.serverHost

    @Before
    fun reset() {
        DownloadSpeedClass.TEST_IN_PROGRESS = false
    }

    @After
    fun restoreHost() {
        WifiSpeedTestActivity.serverHost = defaultHost
    }

    @Test
    fun scanAsksLocationThenListsNetworksAndConnectsWithPassword() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437)))
        val main = wifiTab()
        main.tab.btnScanQR.performClick()
        latestDialog().findViewById<View>(R.id.btnOn).performClick()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        main.answerPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WifiConnectionsActivity::class.java.name, intent.component?.className)
        val scan = Robolectric.buildActivity(WifiConnectionsActivity::class.java, intent).setup().get()

        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        val row = scan.binding.wifiListRecyclerView.row(0)
        assertEquals("HomeNet", row.findViewById<TextView>(R.id.ssidTextView).text.toString())
        row.performClick()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText("secret123")
        dialog.findViewById<View>(R.id.btnConnect).performClick()

        val enabled = shadowOf(wifi).lastEnabledNetwork
        assertTrue(enabled.second)
        val config = shadowOf(wifi).getWifiConfiguration(enabled.first)
        assertEquals("\"HomeNet\"", config.SSID)
        assertEquals("\"secret123\"", config.preSharedKey)
        assertEquals("Connecting to HomeNet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wifiInfoAndSignalStrengthShowTheConnection() {
        connectedTo("HomeNet", 5180)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77)
        val main = wifiTab()
        val info = main.open<WifiInfoActivity> { it.btnWifiInfo }.binding
        assertTrue(info.tvWifiSSID.text.contains("HomeNet"))
        assertEquals("-55 dBm", info.tvWifiSignalStrength.text.toString())
        assertEquals("5180 MHz", info.tvWifiFrequency.text.toString())
        assertEquals("36", info.tvWifiChannel.text.toString())
        assertEquals("144 Mbps", info.tvWifiLinkSpeed.text.toString())
        assertEquals("192.168.1.1", info.tvWifiRouterIP.text.toString())
        assertEquals("02:00:00:00:00:01", info.tvDeviceMACAddress.text.toString())
        assertTrue(info.tvDeviceOS.text.startsWith("Android "))
        assertEquals("77%", info.tvBatteryLevel.text.toString())

        val signal = main.open<WifiSignalStrengthActivity> { it.btnSignalStrength }.binding
        assertEquals(" -55 dBm", signal.tvWifiSignalStrength.text.toString())
        assertEquals("36", signal.tvWifiChannel.text.toString())
        assertEquals("144 Mbps", signal.tvWifiLinkSpeed.text.toString())
    }

    @Test
    fun generatorMakesCopiesAndSavesAPassword() {
        val gen = wifiTab().open<PasswordGeneratorActivity> { it.btnGeneratePassword }
        gen.binding.passwordLengthSeekBar.progress = 20
        gen.binding.btnGenerate.performClick()
        val password = gen.binding.txtGeneratedPassword.text.toString()
        assertEquals(20, password.length)
        val strength = gen.binding.txtPasswordStrengthIndicator
        assertTrue(strength.text.startsWith("Strength: "))
        assertTrue(ColorUtils.calculateContrast(strength.currentTextColor, (strength.background as ColorDrawable).color) >= 4.5)
        gen.binding.copyButton.performClick()
        assertEquals(password, clip())
        gen.binding.btnSavePassword.performClick()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.etWifi).setText(" HomeNet ")
        dialog.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(listOf(PasswordEntry("HomeNet", password)), saved())
    }

    @Test
    fun savedPasswordsListsWhatTheGeneratorSavedAndCopiesIt() {
        val main = wifiTab()
        val gen = main.open<PasswordGeneratorActivity> { it.btnGeneratePassword }
        gen.binding.btnGenerate.performClick()
        val password = gen.binding.txtGeneratedPassword.text.toString()
        gen.binding.btnSavePassword.performClick()
        latestDialog().findViewById<EditText>(R.id.etWifi).setText("Office")
        latestDialog().findViewById<View>(R.id.btnSave).performClick()

        val saved = main.open<SavedPasswordActivity> { it.btnSavedPassword }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        val row = saved.binding.recyclerView.row(0)
        assertEquals("Office", row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(password, row.findViewById<TextView>(R.id.tvPassword).text.toString())
        row.findViewById<View>(R.id.btnCopy).performClick()
        assertEquals(password, clip())
    }

    @Test
    fun speedTestMeasuresDownloadThenUploadAgainstLocalServer() {
        connectedTo("HomeNet")
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("HomeISP")
        LocalSpeedTestServer().use { server ->
            WifiSpeedTestActivity.serverHost = server.host()
            val test = wifiTab().open<WifiSpeedTestActivity> { it.btnWifiSpeedTest }
            test.binding.btnStartTest.performClick()
            assertEquals("HomeNet", test.binding.tvWifiSSID.text.toString())
            assertEquals("Router IP: 192.168.1.1", test.binding.tvDeviceIPAddress.text.toString())
            await { test.binding.uploadTxt.text.endsWith(" Mbps") }
            await { test.binding.tvServiceProvider.text == "Service Provider: HomeISP" }
            val speed = Regex("(\\d+\\.\\d+) Mbps")
            val down = speed.matchEntire(test.binding.downloadTxt.text)!!.groupValues[1].toDouble()
            val up = speed.matchEntire(test.binding.uploadTxt.text)!!.groupValues[1].toDouble()
            assertTrue(down > 0 && up > 0)
            assertEquals("Public IP: 127.0.0.1", test.binding.txtCountry.text.toString())
            assertTrue(test.binding.tvPing.text.toString(), Regex("\\d+ ms").matches(test.binding.tvPing.text))
            assertTrue(!DownloadSpeedClass.TEST_IN_PROGRESS)
        }
    }
}
