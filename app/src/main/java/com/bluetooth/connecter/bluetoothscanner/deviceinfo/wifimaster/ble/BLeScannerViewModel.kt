package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.util.SparseArray

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BLeScannerViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Holds the key of the last manufacturer-specific entry seen. Each scan result that carries
     * that data overwrites it.
     */
    private var id = 0
    /**
     * Signal strength of the most recent scan result. It is shared by all callbacks, so it always
     * reflects the latest one.
     */
    private var rssi = 0

    // Mutable backing LiveData, exposed read-only outside the ViewModel
    private val _bleDeviceList = MutableLiveData<ArrayList<BleDeviceEntity>>()
    val bleDeviceList: LiveData<ArrayList<BleDeviceEntity>> get() = _bleDeviceList

    private val _isBleScanningStarted = MutableLiveData<Boolean>()
    val isBleScanningStarted: LiveData<Boolean> get() = _isBleScanningStarted

    // This property only gets the BluetoothAdapter
    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    // Adapter to invoke the Scanner, null while Bluetooth is off
    private val bluetoothLeScanner: BluetoothLeScanner? get() = bluetoothAdapter.bluetoothLeScanner

    // Define time interval of 2 seconds to launch 2 seconds of BLE Scanning duration
    private val scanDuration: Long = 2000
    private val handler: Handler

    // Manufacturer specific data of the last scan result
    private lateinit var icon: SparseArray<ByteArray>

    /**
     * bleScanCallback is declared after this block, so it is initialised afterwards. That is fine
     * because it is only read from startScanning and later.
     */
    init {
        handler = Handler()
        _bleDeviceList.value = ArrayList()
        icon = SparseArray()
    }

    /**
     * Runs one timed scan of scanDuration. A call made while the flag reads true is ignored.
     */
    fun startScanning() {
        // Check if BLE scanning is already started
        if (_isBleScanningStarted.value == true) {
            return
        }

        // Create the Handler and after 2 seconds (scanDuration)
        // the scanning will stop
        handler.postDelayed({
            // Update the the LiveData boolean
            _isBleScanningStarted.postValue(false)

            // Stop the scanner by passing the callback object
            bluetoothLeScanner?.stopScan(bleScanCallback)
        }, scanDuration)

        // Update the the LiveData boolean
        _isBleScanningStarted.postValue(true)

        // Start the scanner by passing the filter(empty in this case), BLE Scan Settings
        //  and callback object
        bluetoothLeScanner?.startScan(
            scanFiltersList(),
            buildScanSettings(),
            bleScanCallback
        )
    }

    // Filters the BLE devices
    private fun scanFiltersList(): List<ScanFilter> {
        // A single filter built with no criteria matches every advertisement.
        val scanFilters = ArrayList<ScanFilter>()
        val scanFilter = ScanFilter.Builder().build()
        scanFilters.add(scanFilter)
        return scanFilters
    }

    // Scan settings for the BLE Scan
    private fun buildScanSettings(): ScanSettings {
        // Low-power mode trades discovery speed for battery during the short scan window.
        return ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
            .build()
    }

    // Scan callback object that is invoked when scan occurs
    private val bleScanCallback: ScanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)

            val address = result.device.address
            // Devices that advertise no name are listed as "N/A".
            val name = result.device.name?: "N/A"
            rssi = result.rssi;

            // Keeps only the last three digits of the nanosecond timestamp, so the range is
            // 0..999. For example, 123456789 gives 789.
            val time = result.timestampNanos%1000

            if(result.scanRecord?.manufacturerSpecificData!=null){
                icon = result.scanRecord!!.manufacturerSpecificData
                // After the loop, id is the last key in the array. An empty array leaves id
                // unchanged.
                for (i in 0 until icon.size()) {
                    id = icon.keyAt(i)
                }
            }

            // Check if the BLE Device is not already present in the list (unpaired devices)
            if (!_bleDeviceList.value!!.any { it.deviceAddress == address }) {
                // Devices are deduplicated by address, so only the first result per device is
                // stored and later RSSI values are not applied. The same list instance is mutated
                // and then re-posted; postValue can be called from any thread.
                _bleDeviceList.value?.add(BleDeviceEntity(name, address , rssi,result.isConnectable,time))
                _bleDeviceList.postValue(_bleDeviceList.value)
            }

        }
    }
}
