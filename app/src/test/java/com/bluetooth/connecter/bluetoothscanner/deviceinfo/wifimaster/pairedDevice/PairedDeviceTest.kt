/*
 * Checks the paired device screen, which lists the adapter's bonded devices with name and address,
 * and its unpair button. A successful unpair clears the bond, removes the row and shows the empty
 * message. A failed one keeps the row and hides the message. Devices, the main screen, row lookup
 * and the tap that returns the started intent come from shared helpers.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.btDevice
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.mainScreen
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.row
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.tap
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.activities.PairedDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PairedDeviceTest {
    @Test
    fun listsBondedDevicesAndUnpairRemovesBondAndRow() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val headset = btDevice("00:11:22:33:55:01", "Headset", BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES)
        // setCreatedBond(true) is the only setup step missing from failedUnpairKeepsTheRow, and
        // with it the unpair succeeds.
        shadowOf(headset).apply { setBondState(BluetoothDevice.BOND_BONDED); setCreatedBond(true) }
        // The list shows this bonded set.
        shadowOf(adapter).setBondedDevices(setOf(headset))

        val paired = Robolectric.buildActivity(PairedDeviceActivity::class.java,
            tap(mainScreen(), R.id.btnPairedDevice, PairedDeviceActivity::class.java)).setup().get()
        val list = paired.findViewById<RecyclerView>(R.id.paired_device_recyclerview)
        val holder = row(list, 0)
        assertEquals("Headset", holder.itemView.findViewById<TextView>(R.id.blue_device_name).text)
        assertEquals("00:11:22:33:55:01", holder.itemView.findViewById<TextView>(R.id.blue_device_address).text)
        assertEquals(View.GONE, paired.findViewById<View>(R.id.no_paired_device_txt).visibility)

        holder.itemView.findViewById<View>(R.id.paired_device_btn).performClick()
        // The unpair leaves the device with BOND_NONE.
        assertEquals(BluetoothDevice.BOND_NONE, headset.bondState)
        assertEquals(0, list.adapter!!.itemCount)
        // An empty list swaps the recycler's content for the no-paired-device message.
        assertEquals(View.VISIBLE, paired.findViewById<View>(R.id.no_paired_device_txt).visibility)
    }

    @Test
    fun failedUnpairKeepsTheRow() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val speaker = btDevice("00:11:22:33:55:02", "Speaker", BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER)
        // The device is bonded but setCreatedBond is not called, which is the case where the
        // unpair fails.
        shadowOf(speaker).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(speaker))

        val paired = Robolectric.buildActivity(PairedDeviceActivity::class.java,
            tap(mainScreen(), R.id.btnPairedDevice, PairedDeviceActivity::class.java)).setup().get()
        val list = paired.findViewById<RecyclerView>(R.id.paired_device_recyclerview)
        row(list, 0).itemView.findViewById<View>(R.id.paired_device_btn).performClick()
        // After the failed unpair the row remains and the empty message stays hidden.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, paired.findViewById<View>(R.id.no_paired_device_txt).visibility)
    }
}
