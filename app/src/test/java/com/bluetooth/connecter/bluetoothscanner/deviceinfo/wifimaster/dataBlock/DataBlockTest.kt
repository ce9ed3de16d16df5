/*
 * Robolectric tests for the per-app data block screen and VpnServiceBlock, with a custom shadow in
 * place of VpnService.Builder. The screen lists installed apps from its own list, each with a
 * switch. A switch writes into VpnServiceBlock.blockedPackages and, once VPN consent is given,
 * starts the service, which the test then runs by hand. The shadow records the address, route and
 * allowed apps set on the Builder and snapshots them at establish(), so tests assert what the VPN
 * would be built with. The static records are cleared after every test.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataBlock

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowVpnService

/**
 * The VPN interface is the OS's part: this records what the service sets on its Builder up to
 * establish() (the real setters need Android's InetAddress and package service).
 */
@Implements(VpnService.Builder::class)
class RecordingVpnBuilder {
    /**
     * Robolectric injects the Builder being shadowed, so recorded calls can return it and chained
     * builder calls keep working.
     */
    @RealObject
    lateinit var real: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = record("address $address/$prefixLength")

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = record("route $address/$prefixLength")

    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder = record("allow $packageName")

    /**
     * Takes the calls made so far as the established configuration and resets for the next build;
     * returning null means no interface descriptor reaches the service.
     */
    @Implementation
    fun establish(): ParcelFileDescriptor? {
        established = calls.toList()
        calls.clear()
        return null
    }

    private fun record(call: String): VpnService.Builder = real.also { calls += call }

    /**
     * Kept static so tests can read them after the service has built and dropped its Builder;
     * tearDown clears both.
     */
    companion object {
        val calls = mutableListOf<String>()
        var established: List<String>? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingVpnBuilder::class])
class DataBlockTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        ShadowVpnService.setPrepareResult(null) // the user has agreed to the VPN before
        // Three apps are installed; the notes app is not one the screen lists.
        listOf("com.whatsapp", "com.google.android.youtube", "com.example.notes").forEach { install(it) }
    }

    @After
    fun tearDown() {
        // blockedPackages is static on the service and would otherwise carry switches into the
        // next test.
        VpnServiceBlock.blockedPackages.clear()
        RecordingVpnBuilder.established = null
        RecordingVpnBuilder.calls.clear()
    }

    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        // The label is set to the package name so the shown name is predictable.
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg }
    })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(a: Activity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.appRecyclerView)
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.switch() = findViewById<CompoundButton>(R.id.blockSwitch)

    /**
     * Builds and creates the service from the intent the screen started, then delivers it with
     * flags 0 and start id 1, which runs the VPN setup under test.
     */
    private fun runService(intent: Intent) =
        Robolectric.buildService(VpnServiceBlock::class.java, intent).create().startCommand(0, 1)

    @Test
    fun switchBlocksTheAppThroughThePreparedVpn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.btnAppData).performClick()
        idle()
        val block = Robolectric.buildActivity(DataBlockActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val consent = Intent("android.net.vpn.CONFIRM")
        // From here on, prepare returns a consent intent, as for a user who has not yet agreed.
        ShadowVpnService.setPrepareResult(consent)

        rows(block)[0].switch().isChecked = true
        // The switch records the block at once, before consent.
        assertEquals(true, VpnServiceBlock.blockedPackages["com.google.android.youtube"])
        val asked = shadowOf(block).nextStartedActivityForResult
        assertEquals(consent, asked.intent)
        // No service starts while consent is pending.
        assertNull(shadowOf(app).nextStartedService)

        // With consent given, prepare returns null, and the OK result lets the screen start the
        // service.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(block).receiveResult(asked.intent, Activity.RESULT_OK, null)
        runService(shadowOf(app).nextStartedService)
        // The VPN gets a /24 address, a default route covering all IPv4 traffic and one allowed
        // application, so only that app's traffic goes into the tunnel.
        assertEquals(listOf("address 10.1.10.1/24", "route 0.0.0.0/0", "allow com.google.android.youtube"),
            RecordingVpnBuilder.established)
    }

    @Test
    fun listHoldsOnlyTheInstalledAppsOfItsOwnList() {
        val block = Robolectric.buildActivity(DataBlockActivity::class.java).setup().get()
        val names = rows(block).map { it.findViewById<TextView>(R.id.appPackage).text.toString() }
        // The notes app is installed but not listed; the two listed apps come in this order.
        assertEquals(listOf("com.google.android.youtube", "com.whatsapp"), names)
    }

    @Test
    fun reopenedScreenShowsTheBlockedAppSwitchedOn() {
        val first = Robolectric.buildActivity(DataBlockActivity::class.java).setup()
        rows(first.get())[1].switch().isChecked = true // com.whatsapp
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(DataBlockActivity::class.java).setup().get()
        // The reopened screen shows YouTube off and WhatsApp on from the stored block state.
        assertEquals(listOf(false, true), rows(again).map { it.switch().isChecked })
    }

    @Test
    fun eachSwitchRestartsTheVpnWithTheBlockedAppsOnly() {
        val block = Robolectric.buildActivity(DataBlockActivity::class.java).setup().get()
        val (youtube, whatsapp) = rows(block)
        youtube.switch().isChecked = true
        whatsapp.switch().isChecked = true
        youtube.switch().isChecked = false
        // Unblocking keeps the package in the map with false rather than removing it.
        assertEquals(false, VpnServiceBlock.blockedPackages["com.google.android.youtube"])
        val service = runService(shadowOf(app).nextStartedService)
        // The service reads the blocked apps when it starts, so only WhatsApp, still true, is
        // allowed.
        assertEquals("allow com.whatsapp", RecordingVpnBuilder.established!!.single { it.startsWith("allow") })

        whatsapp.switch().isChecked = false
        RecordingVpnBuilder.established = null
        // With nothing blocked, a second start builds no VPN, and the service stops itself.
        service.startCommand(0, 2)
        assertNull(RecordingVpnBuilder.established)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
