/*
 * Binds to BleService and turns GATT broadcasts into LiveData for the details screen. When the
 * service connects, it initializes Bluetooth and passes deviceAddress, so the address must be set
 * before bindService. Broadcasts only reach bleReceiver between registerReceiver and
 * unregisterReceiver. Each call to bindService or registerReceiver should be paired with its
 * matching unbind or unregister call.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.app.Application
import android.bluetooth.BluetoothGattService
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BLeDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private val _isConnected = MutableLiveData<Boolean>()
    val isConnected: LiveData<Boolean> get() = _isConnected

    /**
     * This holds null when a discovery broadcast arrives while mBleService is not bound.
     */
    private val _bleGattServices = MutableLiveData<List<BluetoothGattService>?>()
    val bleGattServices: LiveData<List<BluetoothGattService>?> get() = _bleGattServices

    var mBleService: BleService? = null
    var deviceAddress: String? = null
    /**
     * This guard turns repeated register or unregister calls into no-ops; unregistering a receiver
     * that is not registered throws IllegalArgumentException.
     */
    private var isReceiverRegistered = false

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // The cast only works for a local binder of type BleService.BleLocalBinder, which
            // means a binding inside the same process.
            mBleService = (service as BleService.BleLocalBinder).getBleServices()
            // A failed initialization is only logged, and the call below still runs.
            if (!mBleService!!.bluetoothInitialization()) {
                Log.d("TAG", "Unable to initialize Bluetooth")
            }

            //Connect to device
            mBleService!!.isBluetoothConnected(deviceAddress)
        }

        // Android calls this only when the service is lost unexpectedly, not on unbind, so
        // unbindService clears mBleService itself.
        override fun onServiceDisconnected(componentName: ComponentName) {
            mBleService = null
        }
    }

    private val bleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // postValue can be called from any thread; if several updates arrive before observers
            // run, only the latest value is delivered.
            when (intent.action) {
                "com.example.bluetooth.le.ACTION_GATT_CONNECTED" -> _isConnected.postValue(true)
                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED" -> _isConnected.postValue(false)
                "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED" -> _bleGattServices.postValue(mBleService?.supportedServicesList())
                "com.example.bluetooth.le.ACTION_DATA_AVAILABLE" -> {

                }
            }
        }
    }

    fun bindService(context: Context) {
        val intent = Intent(context, BleService::class.java)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun unbindService(context: Context) {
        // This throws IllegalArgumentException if the connection is not currently bound, so call
        // it only after bindService.
        context.unbindService(serviceConnection)
        mBleService = null
    }

    fun registerReceiver(context: Context) {
        if (!isReceiverRegistered) {
            // From API 33 on, RECEIVER_NOT_EXPORTED stops other apps from delivering these actions
            // to this receiver.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(bleReceiver, gattIntentFilter(), Context.RECEIVER_NOT_EXPORTED) else
                context.registerReceiver(bleReceiver, gattIntentFilter())
            isReceiverRegistered = true
        }
    }

    fun unregisterReceiver(context: Context) {
        if (isReceiverRegistered) {
            context.unregisterReceiver(bleReceiver)
            isReceiverRegistered = false
        }
    }

    /**
     * These four actions match the branches in bleReceiver; an action added here without a
     * matching branch is received but ignored.
     */
    private fun gattIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED")
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
        return intentFilter
    }
}
