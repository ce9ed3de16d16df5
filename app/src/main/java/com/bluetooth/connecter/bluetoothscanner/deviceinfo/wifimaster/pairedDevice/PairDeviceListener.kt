/*
 * Callback that lets a list row hand its clicked BluetoothDeviceEntity to the code handling it.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity

interface PairDeviceListener {
    fun pairedDevice(bluetoothDeviceEntity: BluetoothDeviceEntity)
}
