/*
 * Drives the scan, distance, meter and find-device screens through Robolectric shadows, starting
 * each test from an enabled adapter with one "Buds" device and a registered sound clip. The
 * helpers move between screens by following each recorded start intent. Discovered devices arrive
 * as ACTION_FOUND broadcasts carrying an RSSI, and list rows are read only after the RecyclerView
 * is forced through a measure and layout pass. The tests cover the scan list's name filter and its
 * Connect and Connected labels, the lifetime of the bond-state receiver, the signal labels for
 * each RSSI band, the RSSI-to-metres figure and the back path that bumps the interstitial counter.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.findMyDevice

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btManual.BtManualsActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.ScanDeviceActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothOnWithBuds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ManualsDistanceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    /**
     * Set again in setUp before every test; found() reports this device unless a test passes
     * another one.
     */
    private lateinit var device: BluetoothDevice

    @Before
    fun setUp() {
        // setCreatedBond(true) makes the shadow's createBond() report success, which the Connect
        // taps below depend on.
        device = bluetoothOnWithBuds()
        shadowOf(device).setCreatedBond(true)
        // ShadowMediaPlayer needs media info for each data source it is given, so the app's raw
        // sound URI is registered before any screen can set it as a source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.m_sound}"),
            ShadowMediaPlayer.MediaInfo(300, 0))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so that starts posted by a click are recorded. It then checks that the next
     * started activity is cls and builds it from that same intent, keeping its extras.
     * nextStartedActivity consumes the entry, so each call moves on to the next recorded start.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        idle()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    private fun <T : Activity> open(from: Activity, click: Int, cls: Class<T>): T {
        from.findViewById<View>(click).performClick()
        return follow(from, cls)
    }

    /**
     * EXTRA_RSSI is put as a short, the type the platform uses for that extra; idling afterwards
     * delivers the broadcast to the registered receivers before the caller reads the list.
     */
    private fun found(rssi: Int, d: BluetoothDevice = device) {
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, d).putExtra(BluetoothDevice.EXTRA_RSSI, rssi.toShort()))
        idle()
    }

    /**
     * A RecyclerView in a test has no child views until it is measured and laid out, so it is
     * forced to 1080x1920 pixels first; only the rows that fit in that area are returned.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Idling after setup lets work posted during the main screen's start finish before the test
     * clicks anything.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Opens the distance screen directly, without passing through a scan, by passing the same rssi
     * both as an extra and inside an entity whose bond state is BOND_NONE.
     */
    private fun distanceScreen(rssi: Int) = Robolectric.buildActivity(BtDistanceActivity::class.java,
        Intent(app, BtDistanceActivity::class.java).putExtra("rssi", rssi)
            .putExtra("object", BluetoothDeviceEntity(device, BluetoothDevice.BOND_NONE, rssi))).setup().get()

    @Test
    fun manualKindScansAndConnectStartsBonding() {
        val manuals = open(main(), R.id.btnManual, BtManualsActivity::class.java)
        val scan = open(manuals, R.id.btnBTHeadphones, ScanDeviceActivity::class.java)
        assertEquals(app.getString(R.string.headphones), text(scan, R.id.txtHeadinglwr))
        assertEquals(app.getString(R.string.scanning_bluetooth_heading_1), text(scan, R.id.scanning_txt))
        assertTrue(adapter.isDiscovering)

        found(-60, adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF")) // no name: not listed
        found(-60)
        // single() fails unless exactly one row exists, which proves the device without a name was
        // left out while Buds was listed.
        val row = rows(scan.findViewById(R.id.scan_device_recyclerview)).single()
        assertEquals("Buds", row.findViewById<TextView>(R.id.blue_device_name).text.toString())
        // On the manuals path the row hides the distance control; on the distance path in
        // btDistanceRatesSignalBondsAndMetersTheDevice the same control is visible.
        assertEquals(View.GONE, row.findViewById<View>(R.id.btDistance).visibility)
        assertEquals(app.getString(R.string.connect), row.findViewById<TextView>(R.id.connect_btn_txt).text.toString())

        row.findViewById<View>(R.id.blue_connect_btn).performClick()
        assertEquals(BluetoothDevice.BOND_BONDED, device.bondState)
        // The label changes only when the bond-state broadcast is handled, not when the click
        // happens, so the test sends the broadcast itself and idles before reading the rows again.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        idle()
        val bonded = rows(scan.findViewById(R.id.scan_device_recyclerview)).single()
        assertEquals(app.getString(R.string.connected), bonded.findViewById<TextView>(R.id.connect_btn_txt).text.toString())
    }

    @Test
    fun bondReceiverIsRegisteredOnceAndReleased() {
        // The "class" extra opens the scan screen directly, and the controller is kept so the test
        // can later run pause, stop and destroy.
        val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java,
            Intent(app, ScanDeviceActivity::class.java).putExtra("class", "CAR_SOUND")).setup()
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        found(-50)
        val row = rows(scan.get().findViewById(R.id.scan_device_recyclerview)).single()
        assertEquals(app.getString(R.string.connected), row.findViewById<TextView>(R.id.connect_btn_txt).text.toString())
        // Counts, each time it is called, only the registered receivers whose type is the screen's
        // bond-state receiver.
        fun bondReceivers() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is ScanDeviceActivity.BluetoothBondStateReceiver }
        row.findViewById<View>(R.id.blue_connect_btn).performClick()
        row.findViewById<View>(R.id.blue_connect_btn).performClick()
        // Two taps on the same row still leave a single receiver, so repeated Connect taps do not
        // register it again.
        assertEquals(1, bondReceivers())
        scan.pause().stop().destroy()
        // Tearing the screen down leaves no bond receiver registered on the application.
        assertEquals(0, bondReceivers())
    }

    @Test
    fun bondBroadcastMarksTheDeviceThatBondedNotTheTappedRow() {
        val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java,
            Intent(app, ScanDeviceActivity::class.java).putExtra("class", "HEADPHONES")).setup().get()
        val speaker = adapter.getRemoteDevice("00:11:22:33:44:66").also { shadowOf(it).setName("Speaker") }
        found(-50)
        // The order of the broadcasts fixes the row order: Buds is row 0 and Speaker is row 1, the
        // row the next line taps.
        found(-60, speaker)
        // The user taps Speaker (its pairing still pending); meanwhile Buds completes its bond.
        rows(scan.findViewById(R.id.scan_device_recyclerview))[1].findViewById<View>(R.id.blue_connect_btn).performClick()
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        idle()
        val labels = rows(scan.findViewById(R.id.scan_device_recyclerview))
            .map { it.findViewById<TextView>(R.id.blue_device_name).text.toString() to it.findViewById<TextView>(R.id.connect_btn_txt).text.toString() }
        // Only the device named in the broadcast's EXTRA_DEVICE turns Connected; the tapped
        // Speaker row keeps Connect.
        assertEquals(listOf("Buds" to app.getString(R.string.connected), "Speaker" to app.getString(R.string.connect)), labels)
    }

    @Test
    fun btDistanceRatesSignalBondsAndMetersTheDevice() {
        val main = main()
        main.findViewById<View>(R.id.btnBtDistanceDevice).performClick()
        val scan = follow(main, ScanDeviceActivity::class.java)
        found(-65)
        val row = rows(scan.findViewById(R.id.scan_device_recyclerview)).single()
        // When the scan is reached from the distance button, each row shows the distance control.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btDistance).visibility)
        // Tapping the whole row, not its Connect button, is what opens the distance screen for
        // this path.
        row.performClick()
        val dist = follow(scan, BtDistanceActivity::class.java)

        dist.findViewById<View>(R.id.signal_strength_btn).performClick()
        // An RSSI of -65 falls in the band that signalLabelsFollowRssiBands checks from -40 to
        // -69.
        assertEquals("Very Good", text(dist, R.id.signal_strength_txt))
        dist.onBackPressedDispatcher.onBackPressed()
        // Back from the signal view returns to the screen's Distance title instead of finishing
        // the activity.
        assertEquals("Distance", text(dist, R.id.title_txt))
        dist.findViewById<View>(R.id.connect_device_btn).performClick()
        assertEquals(BluetoothDevice.BOND_BONDED, device.bondState)

        val meter = open(dist, R.id.device_distance_btn, FindBlueDistActivity::class.java)
        assertEquals("00:11:22:33:44:55", text(meter, R.id.title_txt))
        // singleLeScanCallback requires that exactly one LE scan was started; the test then feeds
        // readings straight into that callback.
        val scanCallback = shadowOf(adapter).singleLeScanCallback
        scanCallback.onLeScan(device, -68, ByteArray(0))
        // -68 gives about 1.011 metres (see rssiGivesMetres), shown with two decimals, a leading
        // space and an "m" suffix.
        assertEquals(" 1.01m", text(meter, R.id.rssi_txt))
        assertEquals(View.GONE, meter.findViewById<View>(R.id.found_it_btn).visibility)
        scanCallback.onLeScan(device, -40, ByteArray(0))
        // The Found-it button stays hidden at -68 and appears at -40.
        assertEquals(View.VISIBLE, meter.findViewById<View>(R.id.found_it_btn).visibility)
        meter.findViewById<View>(R.id.found_it_btn).performClick()
        idle()
        // Tapping Found-it finishes the meter screen once the looper has run.
        assertTrue(meter.isFinishing)
    }

    @Test
    fun findMyDeviceListsDiscoveredDevicesAndOpensTheMeter() {
        val finder = open(main(), R.id.btnFindDevice, FindMyDeviceActivity::class.java)
        found(-70)
        val row = rows(finder.findViewById(R.id.find_device_recyclerview)).single()
        // The finder's row shows the device's name in the view whose id is device_address.
        assertEquals("Buds", row.findViewById<TextView>(R.id.device_address).text.toString())
        row.performClick()
        val meter = follow(finder, FindBlueDistActivity::class.java)
        assertEquals("00:11:22:33:44:55", text(meter, R.id.title_txt))
    }

    @Test
    fun signalLabelsFollowRssiBands() {
        // Each value sits on a band edge: -39 and -40 separate Excellent from Very Good, -69 and
        // -70 separate Very Good from Good, -80 and -89 both give Average, and -90 gives the
        // lowest label.
        mapOf(-39 to "Excellent", -40 to "Very Good", -69 to "Very Good", -70 to "Good",
            -80 to "Average", -89 to "Average", -90 to "Not so good").forEach { (rssi, label) ->
            val dist = distanceScreen(rssi)
            dist.findViewById<View>(R.id.signal_strength_btn).performClick()
            // The message names the rssi, so a failure shows which band edge went wrong.
            assertEquals("rssi $rssi", label, text(dist, R.id.signal_strength_txt))
        }
    }

    @Test
    fun rssiGivesMetres() {
        val meter = Robolectric.buildActivity(FindBlueDistActivity::class.java,
            Intent(app, FindBlueDistActivity::class.java).putExtra("object", BluetoothDeviceEntity(device, 0))).setup().get()
        // deviceDistance is called directly. -68 gives about 1.011 and -80 gives about 3.26, so a
        // weaker signal yields a larger distance.
        assertEquals(1.011, meter.deviceDistance(-68), 0.001)
        assertEquals(3.26, meter.deviceDistance(-80), 0.01)
        // A strong -34 reading gives a very small figure, about 0.000977.
        assertEquals(0.000977, meter.deviceDistance(-34), 0.00001)
        // A reading of 0 returns exactly -1.0, not a distance.
        assertEquals(-1.0, meter.deviceDistance(0), 0.0)
    }

    @Test
    fun backFromDistanceViewLeavesThroughNavBack() {
        val dist = distanceScreen(-50)
        // The counter is read first, so interactions counted earlier in the run do not affect the
        // check.
        val before = MyInterstitialAd.interactionCount
        dist.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(dist.isFinishing)
        // One back press finishes the screen and adds exactly one interaction.
        assertEquals(before + 1, MyInterstitialAd.interactionCount)
    }
}
