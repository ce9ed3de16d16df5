/*
 * Lets a bound client open a GATT link to one remote device and follow its progress through
 * broadcasts. The client gets the service from BleLocalBinder.getBleServices and calls
 * bluetoothInitialization to fetch the adapter. It then calls isBluetoothConnected with an
 * address. gattCallback turns connect, discovery and data events into broadcasts, and after the
 * discovery broadcast supportedServicesList gives the device's services. bluetoothGatt is the
 * state these share: each new connect closes the previous handle, and onUnbind closes and clears
 * it.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

/**
 * Bound service holding one GATT connection. Connection state, discovered services and incoming
 * data are broadcast inside the app under the com.example.bluetooth.le.ACTION_* actions that
 * BLeDetailsViewModel listens for.
 */
@SuppressLint("MissingPermission")
class BleService : Service() {
    private val binder = BleLocalBinder()
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Replaced by each accepted connect call and cleared in onUnbind; supportedServicesList reads
     * it.
     */
    private var bluetoothGatt: BluetoothGatt? = null

    inner class BleLocalBinder : Binder() {
        /**
         * Hands the client the service object itself, so it can call the methods below directly.
         */
        fun getBleServices(): BleService = this@BleService
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onUnbind(intent: Intent?): Boolean {
        // The last client is gone, so the connection is released.
        bluetoothGatt?.close()
        bluetoothGatt = null
        // Returns the base result, which is false, so a later bind does not get onRebind.
        return super.onUnbind(intent)
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    fun bluetoothInitialization(): Boolean {
        // The nullable cast gives null instead of throwing when no Bluetooth manager is available,
        // which leaves the adapter null too.
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager?
        bluetoothAdapter = bluetoothManager?.adapter
        return bluetoothAdapter != null
    }

    /**
     * Starts a GATT connection to the device at address; the outcome arrives as a broadcast.
     * Returns false when there is no adapter or the address is missing or malformed.
     */
    fun isBluetoothConnected(address: String?): Boolean {
        // Both guards return false and leave any current connection untouched.
        val adapter = bluetoothAdapter ?: return false
        if (address == null) return false
        return try {
            // Throws IllegalArgumentException, caught below, for an address that is not in the
            // form 00:11:22:AA:BB:CC.
            val device = adapter.getRemoteDevice(address)
            bluetoothGatt?.close()
            // autoConnect is false, so this is one direct attempt. True here only means the
            // attempt started; the outcome arrives through gattCallback.
            bluetoothGatt = device.connectGatt(this, false, gattCallback)
            true
        } catch (e: IllegalArgumentException) {
            Log.w("BleService", "Invalid address: $address")
            false
        }
    }

    /**
     * Null when there is no connection, and empty until discovery has finished.
     */
    fun supportedServicesList(): List<BluetoothGattService>? = bluetoothGatt?.services

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Only newState picks the broadcast. status is not read, and in-between states send
            // nothing.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED)
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcastUpdate(ACTION_GATT_DISCONNECTED)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // A failed discovery sends no broadcast at all.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED)
            }
        }

        @Deprecated("Kept for devices below Android 13, where only this form is called")
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The intent carries no extras, so neither the characteristic nor its value
                // reaches receivers.
                broadcastUpdate(ACTION_DATA_AVAILABLE)
            }
        }

        @Deprecated("Kept for devices below Android 13, where only this form is called")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            // Each notification or indication sends the same bare action.
            broadcastUpdate(ACTION_DATA_AVAILABLE)
        }
    }

    private fun broadcastUpdate(action: String) {
        sendBroadcast(Intent(action).setPackage(packageName))
    }

    companion object {
        const val ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED"
        const val ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
        const val ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
        const val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
    }
}
