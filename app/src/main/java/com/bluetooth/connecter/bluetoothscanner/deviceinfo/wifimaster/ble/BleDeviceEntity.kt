/*
 * Immutable record of one scanned BLE device shown in the list.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

data class BleDeviceEntity (
    val deviceName: String,
    val deviceAddress :String,
    val rssi: Int,
    val isConnectable: Boolean,
    val deviceIcon: Long
        )
