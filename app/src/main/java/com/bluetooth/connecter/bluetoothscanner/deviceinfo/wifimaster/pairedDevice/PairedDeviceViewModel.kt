package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity

/**
 * Holds the bonded-device list and whether the empty-state view should show.
 */
class PairedDeviceViewModel : ViewModel() {

    private val _pairedDevices = MutableLiveData<MutableList<BluetoothDeviceEntity>>()
    val pairedDevices: LiveData<MutableList<BluetoothDeviceEntity>> get() = _pairedDevices

    private val _noPairedDeviceVisible = MutableLiveData<Boolean>()
    val noPairedDeviceVisible: LiveData<Boolean> get() = _noPairedDeviceVisible

    private val tempData = ArrayList<BluetoothDeviceEntity>()
    private lateinit var bluetoothAdapter: BluetoothAdapter

    init {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        initializeBluetooth()
    }

    @SuppressLint("MissingPermission")
    private fun initializeBluetooth() {
        // A null set becomes an empty list, so the empty-state flag starts true.
        val pairedDevices: Set<BluetoothDevice>? = bluetoothAdapter.bondedDevices
        _pairedDevices.value = pairedDevices?.map {
            BluetoothDeviceEntity(it, it.bondState)
        }?.toMutableList() ?: mutableListOf()
        _noPairedDeviceVisible.value = _pairedDevices.value.isNullOrEmpty()
    }

    /**
     * Removes the bond of the given device, then drops its row; the entity is queued in tempData
     * so removeItem can take it out.
     */
    fun pairedDevice(bluetoothDeviceEntity: BluetoothDeviceEntity) {
        tempData.add(bluetoothDeviceEntity)
        val device = bluetoothAdapter.getRemoteDevice(bluetoothDeviceEntity.bluetoothDevice.address)
        if (device != null) {
            unPairDevice(bluetoothDeviceEntity.bluetoothDevice)
            removeItem()  // Ensure the item is removed from the list
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun unPairDevice(bluetoothDevice: BluetoothDevice) {
        try {
            // removeBond is not public API, so it is reached by reflection; on any failure the
            // device is taken out of tempData so its row stays in the list.
            val m = bluetoothDevice.javaClass.getMethod("removeBond")
            if (m.invoke(bluetoothDevice) != true) {
                tempData.removeAll { it.bluetoothDevice == bluetoothDevice }
            }
        } catch (e: Exception) {
            tempData.removeAll { it.bluetoothDevice == bluetoothDevice }
        }
    }

    private fun removeItem() {
        val list = _pairedDevices.value ?: return  // Get current list, return if null
        list.removeAll(tempData)  // Remove items in tempData from the list
        // Reassigning the same list instance still notifies observers, since setValue always
        // dispatches.
        _pairedDevices.value = list  // Update LiveData
        _noPairedDeviceVisible.value = list.isEmpty()  // Update visibility based on list size
        tempData.clear()  // Clear temporary data
    }

}
