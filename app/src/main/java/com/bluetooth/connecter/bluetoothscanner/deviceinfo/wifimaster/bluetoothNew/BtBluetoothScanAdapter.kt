/*
 * Lists scanned devices, held as BeBluetoothDeviceCustom, in card rows and turns a tap into a
 * device selection. Data comes in through update, which swaps the whole backing list and rebinds
 * every row. onBindViewHolder fills in the name, type label, MAC and icon, and takes the label and
 * icon from NewBluetoothActivity's companion helpers keyed on deviceClass. A tap copies the
 * device's fields into BeHelper's shared fields and then asks NewBluetoothActivity to run its
 * detail step.
 */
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beBluetoothDevice
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beIsPaired
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beSelectedDeviceBTDevice
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beSelectedDeviceClass
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beSelectedDeviceMac
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beSelectedDeviceName
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beSelectedDeviceRssi
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.BeHelper.beSelectedDeviceType

class BtBluetoothScanAdapter : RecyclerView.Adapter<BtBluetoothScanAdapter.ResultHolder> {
    var mActivity: Activity
    /**
     * Starts empty, so getItemCount is 0 until update is first called.
     */
    private var scanResults = ArrayList<BeBluetoothDeviceCustom>()

    constructor(mActivity: Activity) {
        this.mActivity = mActivity
    }

    override fun getItemCount(): Int {
        return scanResults.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResultHolder {
        return ResultHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bluetooth_scan_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val bluetoothDeviceCustom = scanResults[position]
        holder.beScanRowTxtName.setText(bluetoothDeviceCustom.name)
        // Both the type label and the icon come from deviceClass; the separate type field is only
        // stored when the row is tapped.
        holder.beScanRowTxtType.setText(
            NewBluetoothActivity.Companion.getTypeName(
                bluetoothDeviceCustom.deviceClass
            )
        )
        holder.beScanRowTxtMac.setText("MAC : " + bluetoothDeviceCustom.mac)
        holder.beScanRowImgIcon.setImageResource(
            NewBluetoothActivity.Companion.getTypeIcon(
                bluetoothDeviceCustom.deviceClass
            )
        )
        // The listener captures this position's item and is set again on each bind, so a recycled
        // card selects the device it now shows.
        holder.itemCard.setOnClickListener(View.OnClickListener {
            beBluetoothDevice = bluetoothDeviceCustom.bluetoothDevice
            beSelectedDeviceName = bluetoothDeviceCustom.name
            beSelectedDeviceClass = bluetoothDeviceCustom.deviceClass
            beSelectedDeviceMac = bluetoothDeviceCustom.mac
            beSelectedDeviceRssi = bluetoothDeviceCustom.rssi
            beSelectedDeviceType = bluetoothDeviceCustom.type
            beSelectedDeviceBTDevice = bluetoothDeviceCustom
            // Only BOND_BONDED counts as paired; a device whose bonding is still in progress is
            // stored as not paired.
            beIsPaired = bluetoothDeviceCustom.getBondState() == BluetoothDevice.BOND_BONDED
            // Runs last, after all the shared fields are written, so the detail step reads the
            // tapped device and not the previous selection.
            NewBluetoothActivity.Companion.DeviceDetailProcess()
        })
    }

    /**
     * Stores the caller's list reference, not a copy; notifyDataSetChanged then rebinds every row,
     * even when only one device was added.
     */
    fun update(arrayList: ArrayList<BeBluetoothDeviceCustom>) {
        scanResults = arrayList
        notifyDataSetChanged()
    }


    /**
     * Each holder looks up its row views once, so every later bind reuses these references instead
     * of searching the layout again.
     */
    inner class ResultHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var itemCard: CardView = itemView.findViewById(R.id.fullItem)
        var beScanRowImgIcon: ImageView = itemView.findViewById(R.id.btScanIcon)
        var beScanRowTxtName: TextView = itemView.findViewById(R.id.btDeviceName)
        var beScanRowTxtType: TextView = itemView.findViewById(R.id.btType)
        var beScanRowTxtMac: TextView = itemView.findViewById(R.id.btMacAddresses)
        var beScanRowTxtPaired: TextView = itemView.findViewById(R.id.pairTxt)

    }

}
