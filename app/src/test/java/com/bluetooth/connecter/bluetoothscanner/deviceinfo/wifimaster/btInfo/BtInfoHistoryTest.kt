/*
 * Robolectric tests for the Bluetooth info hub reached from MainActivity: the device info screen,
 * the list of installed apps that request Bluetooth permission, the live log, and the connection
 * history with multi-select delete. Each test starts from bluetoothOnWithBuds, whose returned
 * device named Buds is attached to every broadcast sent. List rows are read by laying the
 * RecyclerView out in a phone-sized frame. Logs and history are seeded or checked through their
 * SharedPreferences files as JSON arrays of message and timestamp, and both are shown newest
 * first.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.ParcelUuid
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities.BluetoothAppListActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities.BluetoothInfoActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities.BluetoothLogActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities.BtInfoMainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities.HistoryActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothOnWithBuds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BtInfoHistoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    /**
     * Assigned in setUp for each test; lateinit because it needs the Robolectric environment.
     */
    private lateinit var device: BluetoothDevice

    @Before
    fun setUp() {
        device = bluetoothOnWithBuds()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Taps a view, lets posted work run, checks the started class, and builds that activity
     * through resume from the recorded intent.
     */
    private fun <T : Activity> open(from: Activity, click: Int, cls: Class<T>): T {
        from.findViewById<android.view.View>(click).performClick()
        idle()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    private fun rows(rv: RecyclerView): List<String> {
        // A RecyclerView creates child views only during layout, so it is measured and laid out at
        // 1080x1920 first; rows beyond that height would not be counted.
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.textLogMessage).text.toString() }
    }

    private fun send(action: String) {
        // Every broadcast carries the test's device, so the messages name Buds or whatever name it
        // has at that moment.
        app.sendBroadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        idle()
    }

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun infoHubShowsBondedDeviceAppsAndLogs() {
        // Device and adapter state are set before any screen is built, since the info screen reads
        // them when it opens.
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(device).setUuids(arrayOf(ParcelUuid.fromString("0000110b-0000-1000-8000-00805f9b34fb")))
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(adapter).setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE)
        // Two fake apps: only the first requests BLUETOOTH_CONNECT, so the list should show it and
        // leave out the notes app, which asks only for INTERNET.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.headset"
            requestedPermissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.INTERNET)
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.headset" }
        })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes" }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hub = open(main, R.id.btnBTInfo, BtInfoMainActivity::class.java)

        val info = open(hub, R.id.btnBTInfo, BluetoothInfoActivity::class.java)
        fun text(id: Int) = info.findViewById<TextView>(id).text.toString()
        assertEquals("Buds", text(R.id.device_name))
        assertEquals("00:11:22:33:44:55", text(R.id.device_mac_address))
        // The text follows the shadow settings: DEVICE_TYPE_CLASSIC shows Classic, BOND_BONDED
        // shows Bonded, and SCAN_MODE_CONNECTABLE shows Connectable.
        assertEquals("Classic", text(R.id.device_type))
        assertEquals("Bonded", text(R.id.device_state))
        assertEquals("No", text(R.id.device_discovering))
        assertEquals("Connectable", text(R.id.device_scan_mode))
        // One row for the single UUID the device reports.
        assertEquals(1, info.findViewById<RecyclerView>(R.id.uuid_recycler_view).adapter!!.itemCount)

        val apps = open(hub, R.id.btnBTApps, BluetoothAppListActivity::class.java)
        val list = apps.findViewById<RecyclerView>(R.id.bluetoothAppListView)
        // The app list fills after work off the main thread, so the test polls for up to five
        // seconds, sleeping 20 ms and idling the main looper on each round so posted results can
        // land.
        val deadline = System.currentTimeMillis() + 5000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.appPackageName).text.toString() }
        assertTrue(names.contains("com.example.headset"))
        assertFalse(names.contains("com.example.notes"))

        val logs = open(hub, R.id.btnBTLogs, BluetoothLogActivity::class.java)
        send(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        send(BluetoothDevice.ACTION_ACL_CONNECTED)
        send(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        send(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        // Four events sent oldest first come back reversed, newest at the top.
        assertEquals(
            listOf("Discovery Finished", "Disconnected from Buds", "Connected to Buds", "Discovery Started"),
            rows(logs.findViewById(R.id.recyclerViewLogs))
        )
    }

    @Test
    fun logsAreKeptNewestFirstAcrossVisits() {
        // Seeds two stored entries; commit() writes synchronously, so the screen built next reads
        // them.
        prefs("BluetoothLogs").edit().putString(
            "bluetoothLogs", """[{"message":"Old","timestamp":1},{"message":"Newer","timestamp":2}]"""
        ).commit()
        val first = Robolectric.buildActivity(BluetoothLogActivity::class.java).setup()
        send(BluetoothDevice.ACTION_ACL_CONNECTED)
        first.pause().stop().destroy()
        send(BluetoothDevice.ACTION_ACL_DISCONNECTED) // not recorded once the screen is gone
        val again = Robolectric.buildActivity(BluetoothLogActivity::class.java).setup().get()
        // The new entry is stored alongside the seeded ones in time order: the message just
        // recorded first, then timestamp 2, then timestamp 1.
        assertEquals(listOf("Connected to Buds", "Newer", "Old"), rows(again.findViewById(R.id.recyclerViewLogs)))
    }

    @Test
    fun connectGrantIsReadAtItsOwnIndex() {
        // CONNECT starts denied so the screen opens without it, and it is granted before the
        // result callback so a re-read can succeed.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(adapter).setBondedDevices(setOf(device))
        val info = Robolectric.buildActivity(BluetoothInfoActivity::class.java).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // Request code 1 with CONNECT at index 1: index 1 granted and index 0 denied makes the
        // screen show the device, so it judges by CONNECT's own slot.
        info.onRequestPermissionsResult(
            1, arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)
        )
        assertEquals("Buds", info.findViewById<TextView>(R.id.device_name).text.toString())
        // With the results swapped, the screen falls back to "Permission Denied" even though the
        // permission itself is still granted.
        info.onRequestPermissionsResult(
            1, arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        assertEquals("Permission Denied", info.findViewById<TextView>(R.id.device_name).text.toString())
    }

    @Test
    fun historyRecordsConnectionsAndDeletesAllAfterConfirming() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val history = open(main, R.id.btnHistory, HistoryActivity::class.java)
        send(BluetoothDevice.ACTION_ACL_CONNECTED)
        // Renaming between the two broadcasts shows that each message takes the name the device
        // has when it arrives.
        shadowOf(device).setName("Speaker")
        send(BluetoothDevice.ACTION_ACL_CONNECTED)
        val rv = history.findViewById<RecyclerView>(R.id.recyclerViewHistory)
        assertEquals(listOf("Connected to Speaker", "Connected to Buds"), rows(rv))

        // A long press starts selection before the select-all and delete menu items are used.
        rv.getChildAt(0).performLongClick()
        shadowOf(history).clickMenuItem(R.id.action_select_all)
        shadowOf(history).clickMenuItem(R.id.action_delete)
        // Delete asks for confirmation in a dialog, and the entries go only once it is confirmed.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm_delete).performClick()
        assertEquals(emptyList<String>(), rows(rv))
        // The emptied history is written back as an empty JSON array.
        assertEquals("[]", prefs("BluetoothHistory").getString("bluetoothHistory", null))
    }

    @Test
    fun historyDeletesOnlyCheckedRowsAndCancelKeepsThem() {
        // Timestamps out of order show that the screen sorts by timestamp, newest first: B(3),
        // C(2), A(1).
        prefs("BluetoothHistory").edit().putString(
            "bluetoothHistory", """[{"message":"A","timestamp":1},{"message":"B","timestamp":3},{"message":"C","timestamp":2}]"""
        ).commit()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val rv = history.findViewById<RecyclerView>(R.id.recyclerViewHistory)
        assertEquals(listOf("B", "C", "A"), rows(rv))
        rv.getChildAt(0).performLongClick()
        // Laid out again after the long press, so the rows rebind before a checkbox is clicked.
        rows(rv)
        // Checks row 1, which is C.
        rv.getChildAt(1).findViewById<android.view.View>(R.id.checkBox).performClick()
        shadowOf(history).clickMenuItem(R.id.action_delete)
        // Cancelling leaves every row in place.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_cancel).performClick()
        assertEquals(listOf("B", "C", "A"), rows(rv))
        shadowOf(history).clickMenuItem(R.id.action_delete)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm_delete).performClick()
        // Only the checked C is removed; the long-pressed B stays, so the long press alone did not
        // mark it.
        assertEquals(listOf("B", "A"), rows(rv))
        val again = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // A new instance reads the same two rows back from storage.
        assertEquals(listOf("B", "A"), rows(again.findViewById(R.id.recyclerViewHistory)))
    }
}
