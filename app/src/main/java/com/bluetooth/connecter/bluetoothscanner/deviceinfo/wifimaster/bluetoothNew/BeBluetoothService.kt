package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.bluetooth.BluetoothClass

/**
 * The service classes a remote device can advertise in its Bluetooth class, each with the
 * platform constant that BluetoothClass.hasService takes.
 */
enum class BeBluetoothService(val androidConstant: Int) {
    LIMITED_DISCOVERABILITY(BluetoothClass.Service.LIMITED_DISCOVERABILITY),
    POSITIONING(BluetoothClass.Service.POSITIONING),
    NETWORKING(BluetoothClass.Service.NETWORKING),
    RENDER(BluetoothClass.Service.RENDER),
    CAPTURE(BluetoothClass.Service.CAPTURE),
    OBJECT_TRANSFER(BluetoothClass.Service.OBJECT_TRANSFER),
    AUDIO(BluetoothClass.Service.AUDIO),
    TELEPHONY(BluetoothClass.Service.TELEPHONY),
    INFORMATION(BluetoothClass.Service.INFORMATION)
}
