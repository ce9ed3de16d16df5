/*
 * Keeps the device picked from the scan list, and a few flags, as shared mutable singleton state
 * for other screens to read. BtBluetoothScanAdapter writes every selection field on a row tap and
 * then calls NewBluetoothActivity.Companion.DeviceDetailProcess(), so readers see the most
 * recently tapped device. Nothing here synchronizes access or resets the values: each field keeps
 * its last value until it is overwritten.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.app.Application
import android.bluetooth.BluetoothDevice

object BeHelper : Application() {

    @JvmField
    var beBluetoothDevice: BluetoothDevice? = null
    @JvmField
    var beIsPaired: Boolean = false
    @JvmField
    var beSelectedDeviceBTDevice: BeBluetoothDeviceCustom? = null
    @JvmField
    var beSelectedDeviceMac:String? = null
    @JvmField
    var beSelectedDeviceRssi:Int = 0
    @JvmField
    var beSelectedDeviceType:Int = 0
    /**
     * Starts at 256 and keeps that value until a row tap copies in the tapped device's
     * deviceClass.
     */
    @JvmField
    var beSelectedDeviceClass:Int = 256
    @JvmField
    var beSelectedDeviceName:String = ""
    @JvmField
    var a: Boolean = false
    @JvmField
    var beHelperEnabled: Boolean = false
    /**
     * Guide text built by concatenation; each tab-and-dash line is one step, and blank tab lines
     * space the steps apart.
     */
    var beHelpMessage = "This app will help you find your lost Bluetooth Devices like Handset, Headphone etc..\n\n" +
            "Follow these guidelines to find your's:\n" +
            "\t\n" +
            "\t- Turn off Bluetooth on other devices that you don't look for\n" +
            "\t\n" +
            "\t- Allow Bluetooth and Location permissions\n" +
            "\t\n" +
            "\t- Turn on Bluetooth and Location\n" +
            "\t\n" +
            "\t- Click Scan button to start scanning\n" +
            "\t\n" +
            "\t- Click on the device that you think it's yours\n" +
            "\t\n" +
            "\t- Walk slowly until you find your device\n" +
            "\n\nRemember that you can't locate turned off devices & some devices that are already paired with some other device."

}
