package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.bluetooth.BluetoothClass

/**
 * Names a device's major class. Takes a full device class or a major class alike, since only the
 * major bits are read.
 */
object BeBluetoothClassResolver {
    // The platform keeps its major-class mask private.
    private const val MAJOR_BITMASK = 0x1F00

    @JvmStatic
    fun resolveMajorDeviceClass(classCode: Int): String {
        return when (classCode and MAJOR_BITMASK) {
            BluetoothClass.Device.Major.COMPUTER -> "Computer"
            BluetoothClass.Device.Major.PHONE -> "Phone"
            BluetoothClass.Device.Major.NETWORKING -> "Networking"
            BluetoothClass.Device.Major.AUDIO_VIDEO -> "Audio/Video"
            BluetoothClass.Device.Major.PERIPHERAL -> "Peripheral"
            BluetoothClass.Device.Major.IMAGING -> "Imaging"
            BluetoothClass.Device.Major.WEARABLE -> "Wearable"
            BluetoothClass.Device.Major.TOY -> "Toy"
            BluetoothClass.Device.Major.HEALTH -> "Health"
            BluetoothClass.Device.Major.MISC -> "Miscellaneous"
            else -> "Uncategorized"
        }
    }
}
