/*
 * Holds one log message with its timestamp.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters

data class BluetoothLogModel(
    val message: String,
    val timestamp: Long
)
