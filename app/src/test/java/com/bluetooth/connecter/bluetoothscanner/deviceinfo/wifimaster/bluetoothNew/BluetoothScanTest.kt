package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** A nearby device as the adapter knows it; the adapter hands out the same instance by address. */
fun btDevice(mac: String, name: String, classCode: Int, type: Int = BluetoothDevice.DEVICE_TYPE_CLASSIC): BluetoothDevice {
    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
    val parcel = Parcel.obtain().apply { writeInt(classCode); setDataPosition(0) }
    shadowOf(device).apply {
        setName(name); setType(type); setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
    }
    parcel.recycle()
    return device
}

/** Grants the scan permissions and opens MainActivity with its Bluetooth tab. */
fun mainScreen(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(*AppUtils.permissionsList)
    Preferences.getInstance()!!.setIntroSeen(true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/** Taps [id] on [from] (ad gate included) and checks that it starts [target]. */
fun tap(from: Activity, id: Int, target: Class<*>): Intent {
    from.findViewById<View>(id).performClick()
    idle()
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(target.name, intent.component?.className)
    return intent
}

/** Binds row [position] of [list] through its own adapter. */
fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
    @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
}

@RunWith(RobolectricTestRunner::class)
class BluetoothScanTest {
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        shadowOf(adapter).setEnabled(true)
        BeHelper.beIsPaired = false
        BeHelper.beSelectedDeviceClass = 256
    }

    private fun found(device: BluetoothDevice, rssi: Int) = app.sendBroadcast(
        Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_RSSI, rssi.toShort())
    ).also { idle() }

    private fun bond(state: Int, previous: Int) = app.sendBroadcast(
        Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
            .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
    ).also { idle() }

    private fun scanScreen(): ActivityController<NewBluetoothActivity> =
        Robolectric.buildActivity(NewBluetoothActivity::class.java,
            tap(mainScreen(), R.id.btnBtScanning, NewBluetoothActivity::class.java))

    /** From the scan list, taps the classic row of [device] and opens the details it asks for. */
    private fun details(device: BluetoothDevice, rssi: Int): ActivityController<DetailsActivity> {
        val scan = scanScreen().setup()
        found(device, rssi)
        idle(6)
        val holder = row(scan.get().binding.beRecycler, 0)
        holder.itemView.performClick()
        val intent = shadowOf(scan.get()).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, intent.component?.className)
        scan.pause()
        return Robolectric.buildActivity(DetailsActivity::class.java, intent).setup()
    }

    @Test
    fun scanAsksForBluetoothThenListsClassicAndLeDevicesAndOpensDetails() {
        shadowOf(adapter).setEnabled(false)
        // The system's enable prompt covers (pauses) the screen until the user answers.
        val controller = scanScreen().create().start().resume()
        val scan = controller.get()
        val request = shadowOf(scan).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        controller.pause()
        shadowOf(adapter).setEnabled(true)
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, null)
        controller.resume().visible()

        found(btDevice("00:11:22:33:44:01", "Speaker", BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER), -55)
        val band = btDevice("00:11:22:33:44:02", "Band", BluetoothClass.Device.WEARABLE_WRIST_WATCH, BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(adapter).leScanCallbacks.forEach { it.onLeScan(band, -70, ByteArray(0)) }
        idle(6)

        assertFalse(scan.isFinishing)
        assertEquals(1, scan.binding.beRecycler.adapter!!.itemCount)
        val le = row(scan.binding.beLeRecycler, 0).itemView
        assertEquals("Band", le.findViewById<android.widget.TextView>(R.id.btDeviceName).text)
        assertEquals("MAC : 00:11:22:33:44:02", le.findViewById<android.widget.TextView>(R.id.btMacAddresses).text)
        le.performClick()
        val intent = shadowOf(scan).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, intent.component?.className)
        assertEquals("00:11:22:33:44:02", intent.getStringExtra("mac"))
        assertEquals(-70, intent.getIntExtra("rssi", 0))
        assertEquals(BluetoothDevice.DEVICE_TYPE_LE, intent.getIntExtra("type", 0))
    }

    @Test
    fun plainScanAdapterBindsTheSharedRowAndOpensDetails() {
        val scan = scanScreen().setup().get()
        val device = BeBluetoothDeviceCustom(scan, btDevice("00:11:22:33:44:06", "Mouse", BluetoothClass.Device.PERIPHERAL_POINTING), -60, false)
        scan.binding.beRecycler.adapter = BtBtScanAdapter(scan).apply { update(arrayListOf(device)) }
        val holder = row(scan.binding.beRecycler, 0) as BtBtScanAdapter.ResultHolder
        assertEquals("MAC : 00:11:22:33:44:06", holder.macAddresess.text)
        holder.fullItem.performClick()
        assertEquals("00:11:22:33:44:06", shadowOf(scan).nextStartedActivity.getStringExtra("mac"))
    }

    @Test
    fun detailsShowTheTappedDevicePairItAndFollowTheBond() {
        val phone = btDevice("00:11:22:33:44:03", "Phone", BluetoothClass.Device.PHONE_SMART)
        shadowOf(phone).setCreatedBond(true)
        val controller = details(phone, -48)
        val b = controller.get().binding
        assertEquals("Phone", b.beTxt2.text)
        assertEquals("00:11:22:33:44:03", b.beTxt4.text)
        assertEquals("Phone", b.beTxt6.text)
        assertEquals("-48", b.beTxt16.text)
        assertEquals("Pair Now", b.beTxtPairDevice.text)
        // The screen watches the device with its own classic scan.
        assertTrue(adapter.isDiscovering)
        found(phone, -60)
        assertEquals("-60", b.beTxt20.text)

        b.btnPairDeviceCard.performClick()
        assertEquals(BluetoothDevice.BOND_BONDED, phone.bondState)
        bond(BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_BONDING)
        assertEquals("Paired", b.beTxtPairDevice.text)

        controller.pause().stop().destroy()
        assertFalse(adapter.isDiscovering)
        assertTrue(shadowOf(app).getReceiversForIntent(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)).isEmpty())
    }

    @Test
    fun bondLabelFollowsOnlyCompletedTransitions() {
        val watch = btDevice("00:11:22:33:44:04", "Watch", BluetoothClass.Device.WEARABLE_WRIST_WATCH)
        shadowOf(watch).apply { setBondState(BluetoothDevice.BOND_BONDED); setCreatedBond(true) }
        val b = details(watch, -50).get().binding
        assertEquals("Paired", b.beTxtPairDevice.text)
        b.btnPairDeviceCard.performClick()
        assertEquals(BluetoothDevice.BOND_NONE, watch.bondState)
        bond(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDED)
        assertEquals("Pair Now", b.beTxtPairDevice.text)
        // A pairing attempt that falls back to no bond leaves the label as it was.
        bond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE)
        bond(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING)
        assertEquals("Pair Now", b.beTxtPairDevice.text)
    }

    @Test
    fun deviceClassResolvesToNameAndIcon() {
        val cases = listOf(
            Triple(BluetoothClass.Device.COMPUTER_LAPTOP, "Computer", R.drawable.be_computer),
            Triple(BluetoothClass.Device.PHONE_SMART, "Phone", R.drawable.be_phone),
            Triple(BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES, "Audio", R.drawable.be_audio_device),
            Triple(BluetoothClass.Device.HEALTH_PULSE_RATE, "Health/Fitness", R.drawable.be_health_device),
            Triple(BluetoothClass.Device.Major.UNCATEGORIZED, "Uncategorized", R.drawable.ic_bluetooth_blue),
        )
        for ((code, name, icon) in cases) {
            val major = code and 0x1F00
            assertEquals(name, NewBluetoothActivity.getTypeName(major))
            assertEquals(icon, NewBluetoothActivity.getTypeIcon(major))
        }
        // A device's own class names, as BeBluetoothDeviceCustom reads them from the selected device.
        shadowOf(app).grantPermissions(*AppUtils.permissionsList)
        BeHelper.beSelectedDeviceMac = btDevice("00:11:22:33:44:05", "Headphones", BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES).address
        assertEquals("Audio/Video", BeBluetoothDeviceCustom().getBluetoothDeviceClassName(app))
        assertEquals("Audio/Video", BeBluetoothDeviceCustom().getBluetoothDeviceMajorClassName(app))
    }
}
