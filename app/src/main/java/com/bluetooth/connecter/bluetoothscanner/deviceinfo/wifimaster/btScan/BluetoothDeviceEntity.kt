package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable

/**
 * Pairs a device with its bond state, which the adapter compares to BOND_BONDED, and the RSSI it
 * sends as the "rssi" extra.
 */
data class BluetoothDeviceEntity(val bluetoothDevice: BluetoothDevice, var bondState: Int, val rssi: Int = 0): Parcelable{
    /**
     * Fields must be read in the same order writeToParcel writes them. A missing device throws at
     * the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BluetoothDevice::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    // Discovery broadcasts carry the RSSI as a Short.
    constructor(bluetoothDevice: BluetoothDevice, rssi: Short) : this(bluetoothDevice, bluetoothDevice.bondState, rssi.toInt())

    /**
     * Write order here is device, bondState, then rssi; keep it in step with the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bluetoothDevice, flags)
        parcel.writeInt(bondState)
        parcel.writeInt(rssi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BluetoothDeviceEntity> {
        override fun createFromParcel(parcel: Parcel): BluetoothDeviceEntity {
            return BluetoothDeviceEntity(parcel)
        }

        override fun newArray(size: Int): Array<BluetoothDeviceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
