package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

class BtBtScanAdapter(var mActivity: Activity) : RecyclerView.Adapter<BtBtScanAdapter.ResultHolder>() {

    private var scanResults = ArrayList<BeBluetoothDeviceCustom>()

    override fun getItemCount(): Int {
        return scanResults.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.bluetooth_scan_list, parent, false)
        return ResultHolder(itemView)
    }

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val device = scanResults[position]
        holder.deviceName.text = device.name
        holder.macAddresess.text = "MAC : ${device.mac}"
        // Store the tapped device as the current selection and open its details
        holder.fullItem.setOnClickListener {
            BeHelper.beBluetoothDevice = device.bluetoothDevice
            BeHelper.beSelectedDeviceName = device.name
            BeHelper.beSelectedDeviceClass = device.deviceClass
            BeHelper.beSelectedDeviceMac = device.mac
            BeHelper.beSelectedDeviceRssi = device.rssi
            BeHelper.beSelectedDeviceType = device.type
            BeHelper.beSelectedDeviceBTDevice = device
            // A device still in BOND_BONDING counts as not paired; only BOND_BONDED sets the flag.
            BeHelper.beIsPaired = device.bondState == BluetoothDevice.BOND_BONDED
            NewBluetoothActivity.DeviceDetailProcess()
        }
    }

    fun update(devices: ArrayList<BeBluetoothDeviceCustom>) {
        // The caller's list becomes the backing list without a copy, so later changes to it show
        // up here only after another update call.
        scanResults = devices
        notifyDataSetChanged()
    }

    inner class ResultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        var fullItem: CardView = itemView.findViewById(R.id.fullItem)
        var icon: ImageView = itemView.findViewById(R.id.btScanIcon)
        var deviceName: TextView = itemView.findViewById(R.id.btDeviceName)
        var type: TextView = itemView.findViewById(R.id.btType)
        var macAddresess: TextView = itemView.findViewById(R.id.btMacAddresses)
        var pairTxt: TextView = itemView.findViewById(R.id.pairTxt)

    }

}
