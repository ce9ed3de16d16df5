/*
 * Holds one history message, its timestamp and its selection tick.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters

data class BluetoothHistoryModel(
    val message: String,
    val timestamp: Long,
    var isSelected: Boolean = false

)
