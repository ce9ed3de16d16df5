/*
 * Checks that the data transfer screen, opened from the main screen's button with the Bluetooth
 * and location permissions granted and the adapter switched on, answers both Send and Receive with
 * the same "feature unavailable" toast.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataTransfer

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DataTransferTest {
    @Test
    fun sendAndReceiveGiveTheirMessage() {
        // Permissions are granted before any activity is built, so both screens already hold them
        // from their first lifecycle step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnDataTransfer).performClick()
        // Idling the main looper runs any work the click posted, so the start of the transfer
        // screen is recorded before nextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // The transfer screen is built from the exact intent the main screen started, so any
        // extras it set reach the new screen.
        val transfer = Robolectric.buildActivity(BluetoothDataTransferActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val message = "Sorry, This feature is currently unavailable for your device, We are trying to fix it soon."
        for (button in listOf(R.id.btnSend, R.id.btnReceive)) {
            // Resetting before each click makes the assertion read only this button's toast;
            // otherwise a toast left by Send would also pass the Receive check.
            ShadowToast.reset()
            transfer.findViewById<View>(button).performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
    }
}
