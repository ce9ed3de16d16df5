/*
 * Callback for a device's bond state change, which is handed the ScanDeviceActivity involved.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan

import android.bluetooth.BluetoothDevice

interface BlueBondSatateListener {
    fun bondStateChanged(bluetoothDevice: BluetoothDevice, activity: ScanDeviceActivity)
}
