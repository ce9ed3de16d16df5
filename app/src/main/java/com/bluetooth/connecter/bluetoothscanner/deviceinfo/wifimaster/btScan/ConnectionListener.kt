/*
 * ScanDeviceAdapter calls this with the device and its row position when that row's connect button
 * is tapped.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan

import android.bluetooth.BluetoothDevice

interface ConnectionListener {

    fun isConnected(bluetoothDevice: BluetoothDevice, position: Int)
}
