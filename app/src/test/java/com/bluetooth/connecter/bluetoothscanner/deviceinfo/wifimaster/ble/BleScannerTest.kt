/*
 * Robolectric tests drive the BLE screens end to end. The main screen's BLE button opens
 * BLeScannerActivity, which lists results fed through the shadow LE scanner. Tapping a row opens
 * BLeDetailsActivity, which binds BleService and shows GATT services once the test simulates a
 * connection. Scan results and the bound service are registered on shadows before the screens are
 * built. The main looper is idled after each simulated event so posted callbacks reach the views.
 * One test checks the BleAttributes UUID-to-name lookups directly.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.btDevice
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.mainScreen
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.row
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Expands a 16-bit assigned number into the full 128-bit Bluetooth base UUID, e.g. "180f" becomes
 * 0000180f-0000-1000-8000-00805f9b34fb; the lookups below match this lowercase form.
 */
private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")

@RunWith(RobolectricTestRunner::class)
class BleScannerTest {
    // Custom getters, so each use fetches the adapter and application of the current test's
    // Robolectric environment instead of holding one from construction.
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val app get() = RuntimeEnvironment.getApplication()

    // The second argument is the event type, whose low bit ScanResult.isConnectable() reads, so 1
    // or 0 decides the Connectable label; rssi is the seventh argument, which the row prints.
    private fun result(device: BluetoothDevice, connectable: Boolean, rssi: Int) =
        ScanResult(device, if (connectable) 1 else 0, 1, 0, 255, 127, rssi, 0, null, 1_000_123L)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun scanListsLeDevicesAndDetailsShowGattServicesNamed() {
        // Turned on before the screen exists, so the scan started during setup() finds the results
        // queued below.
        shadowOf(adapter).setEnabled(true)
        val tag = btDevice("00:11:22:33:66:01", "Tag", 0, BluetoothDevice.DEVICE_TYPE_LE)
        val beacon = btDevice("00:11:22:33:66:02", "Beacon", 0, BluetoothDevice.DEVICE_TYPE_LE)
        // Both advertise nearby, so the screen's scan finds them.
        shadowOf(adapter.bluetoothLeScanner).apply { addScanResult(result(tag, true, -61)); addScanResult(result(beacon, false, -80)) }
        // tap() opens the main screen, presses its BLE button and returns the intent it launched;
        // building from that intent follows the real navigation, and setup() runs create through
        // resume.
        val scan = Robolectric.buildActivity(BLeScannerActivity::class.java,
            tap(mainScreen(), R.id.btnBLE, BLeScannerActivity::class.java)).setup().get()

        val list = scan.binding.bleRecyclerview
        // Each position is bound through row() into a fresh holder, whatever the RecyclerView has
        // laid out, and keyed by the shown name, so two rows with the same name would collapse
        // into one key.
        val rows = (0 until list.adapter!!.itemCount).map { row(list, it).itemView }.associateBy { text(it, R.id.blue_device_name) }
        assertEquals(setOf("Tag", "Beacon"), rows.keys)
        // The address field carries the connectability text; Beacon's result was built with
        // connectable false.
        assertEquals("Non-connectable", text(rows.getValue("Beacon"), R.id.blue_device_address))
        val tagRow = rows.getValue("Tag")
        assertEquals("Connectable", text(tagRow, R.id.blue_device_address))
        // The RSSI of -61 passed to result() comes back with a " dbms" suffix.
        assertEquals("-61 dbms", text(tagRow, R.id.rssi_txt))

        // The system binds the app's own BleService for the details screen.
        val service = Robolectric.buildService(BleService::class.java).create().get()
        // Any bindService for this component now receives the binder from this real service
        // instance's onBind, so the details screen works against a running BleService.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java), service.onBind(Intent()))
        tagRow.performClick()
        // The click starts an activity; the shadow records the intent so the details screen can be
        // built from it.
        val intent = shadowOf(scan).nextStartedActivity
        assertEquals(BLeDetailsActivity::class.java.name, intent.component?.className)
        val details = Robolectric.buildActivity(BLeDetailsActivity::class.java, intent).setup().get()
        // Runs posted work, such as the service connection callback, before the GATT client is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless the details screen opened exactly one GATT client to Tag.
        val gatt = shadowOf(tag).bluetoothGatts.single()
        // Battery service with one readable level characteristic carrying one descriptor,
        // registered before the connect event below so that discovery on connection can return it.
        val battery = BluetoothGattService(uuid("180f"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val level = BluetoothGattCharacteristic(uuid("2a19"), BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
        level.addDescriptor(BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_READ))
        battery.addCharacteristic(level)
        shadowOf(gatt).addDiscoverableService(battery)
        shadowOf(tag).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        shadowOf(Looper.getMainLooper()).idle()

        // After the idle, the connect event has reached the screen's state label.
        assertEquals(details.getString(R.string.connected), details.binding.stateConnectedTxt.text.toString())
        val services = details.binding.expandableList.expandableListAdapter
        // Group and child views are built straight from the adapter with no convertView, so
        // nothing has to be expanded on screen; group 0 is the battery service, named from its
        // UUID, with its type in upper case.
        val group = services.getGroupView(0, true, null, details.binding.expandableList)
        assertEquals("Battery Service", text(group, R.id.eText))
        assertEquals("PRIMARY SERVICE", text(group, R.id.eText3))
        val child = services.getChildView(0, 0, true, null, details.binding.expandableList)
        // The child shows the characteristic name, its READ property as "Read", and its
        // descriptor's name after a "Descriptor" line.
        assertEquals("Battery Level", text(child, R.id.eText))
        assertEquals("Read", text(child, R.id.eText3))
        assertEquals("Descriptor\nClient Characteristic Configuration", text(child, R.id.eText5))

        // A disconnect on the same device flips the label back, so the screen keeps listening
        // after the first event.
        shadowOf(tag).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(details.getString(R.string.disconnected), details.binding.stateConnectedTxt.text.toString())
    }

    @Test
    fun withBluetoothOffTheScreenScansNothingAndSaysWhenDone() {
        shadowOf(adapter).setEnabled(true)
        // The intent is taken while the adapter is on; Bluetooth is switched off only afterwards,
        // so just the scanner screen sees it off.
        val intent = tap(mainScreen(), R.id.btnBLE, BLeScannerActivity::class.java)
        // Off, with background BLE scanning off too: the adapter then has no LE scanner.
        shadowOf(adapter).apply { setEnabled(false); setBleScanAlwaysAvailable(false) }
        val scan = Robolectric.buildActivity(BLeScannerActivity::class.java, intent).setup().get()
        // Advancing the clock three seconds runs any delayed step the screen posted within that
        // time, so the assertions see its state once scanning is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // With no scanner nothing is listed, yet the screen still reports the scan as done: the
        // label shows and the animation is hidden.
        assertEquals(0, scan.binding.bleRecyclerview.adapter!!.itemCount)
        assertEquals(View.VISIBLE, scan.binding.scanningTxt.visibility)
        assertEquals("Scanned BLE devices", scan.binding.scanningTxt.text.toString())
        assertEquals(View.GONE, scan.binding.lottieFile.visibility)
    }

    @Test
    fun bluetoothTurnedOnAfterTheScreenOpenedScansOnTheNextStart() {
        shadowOf(adapter).setEnabled(true)
        val intent = tap(mainScreen(), R.id.btnBLE, BLeScannerActivity::class.java)
        shadowOf(adapter).apply { setEnabled(false); setBleScanAlwaysAvailable(false) }
        // The controller is kept so the same screen can be recreated later.
        val controller = Robolectric.buildActivity(BLeScannerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The user turns Bluetooth on and rotates the phone: the screen starts a scan again with its view model.
        shadowOf(adapter).setEnabled(true)
        val tag = btDevice("00:11:22:33:66:03", "Tag", 0, BluetoothDevice.DEVICE_TYPE_LE)
        // The result is queued on the now-enabled adapter's scanner before the recreate, so the
        // recreated screen's scan can pick it up.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(result(tag, true, -61))
        // recreate() tears the activity down and builds a new instance through the full lifecycle,
        // as a rotation does.
        val scan = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = scan.binding.bleRecyclerview
        // Exactly one row: the attempt made while Bluetooth was off added nothing.
        assertEquals(listOf("Tag"), (0 until list.adapter!!.itemCount).map { text(row(list, it).itemView, R.id.blue_device_name) })
    }

    @Test
    fun attributesNameKnownUuidsAndFallBackOtherwise() {
        // Known UUIDs map to their standard names; unknown ones return the fallback passed in.
        assertEquals("Heart Rate Service", BleAttributes.addServices(uuid("180d").toString(), "Custom Service"))
        assertEquals("Custom Service", BleAttributes.addServices(uuid("ffe0").toString(), "Custom Service"))
        // Matching is by exact string, so the same UUID in upper case misses and falls back.
        assertEquals("Custom Service", BleAttributes.addServices(uuid("180d").toString().uppercase(), "Custom Service"))
        // Service types: the secondary-service name replaces the "Broadcast" property under key "1".
        assertEquals("SECONDARY SERVICE", BleAttributes.propertyName("1", "Custom Service"))
        // addProperty maps a property given as a decimal string; "8" gives Write, while "10" has
        // no entry and yields the literal text "null".
        assertEquals("Write", BleAttributes.addProperty("8"))
        assertEquals("null", BleAttributes.addProperty("10"))
        // desc names descriptors the same way and gives "null" text for an unknown UUID such as
        // ffe1.
        assertEquals("Valid Range", BleAttributes.desc(uuid("2906").toString()))
        assertEquals("null", BleAttributes.desc(uuid("ffe1").toString()))
    }
}
