/*
 * Shows device rows in a RecyclerView, with each BluetoothDeviceEntity in list becoming one
 * inflated bluetooth_device_list row that shows its name and address. Rows use the general device
 * layout but switch it to paired mode by showing paired_device_btn and hiding the connect button
 * and RSSI area. A tap on paired_device_btn passes the row's entity to pairDeviceListener.
 * updateDevices swaps in a new list and redraws every row.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.PairDeviceListener

class PairedDeviceAdapter(
    val context: Context,
    var list: MutableList<BluetoothDeviceEntity>,
    val pairDeviceListener: PairDeviceListener
) :
    RecyclerView.Adapter<PairedDeviceAdapter.PairedDeviceHolder>() {

    /**
     * Looks up the six row views once per inflated row, so binding a recycled holder needs no
     * further findViewById calls.
     */
    class PairedDeviceHolder(private val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val device_name: TextView = itemView.findViewById(R.id.blue_device_name)
        val device_address: TextView = itemView.findViewById(R.id.blue_device_address)
        val connect_btn_txt: TextView = itemView.findViewById(R.id.connect_btn_txt)
        val connect_btn: LinearLayout = itemView.findViewById(R.id.blue_connect_btn)
        val paired_device_btn: LinearLayout = itemView.findViewById(R.id.paired_device_btn)
        val rssi_layout: LinearLayout = itemView.findViewById(R.id.rssi_layout)

        fun getItemView(): View {
            return itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairedDeviceHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.bluetooth_device_list, parent, false)
        return PairedDeviceHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size

    }

    override fun onBindViewHolder(holder: PairedDeviceHolder, position: Int) {
        // A device whose name comes back null is shown as "Unknown Device" instead of a blank
        // label.
        @SuppressLint("MissingPermission") val device_name =
            list[position].bluetoothDevice.name ?: "Unknown Device"
        holder.device_name.text = device_name
        holder.device_address.text = list[position].bluetoothDevice.address
        // Holders are recycled, so all three visibilities are set on every bind rather than
        // relying on the layout's inflated defaults.
        holder.paired_device_btn.visibility = View.VISIBLE
        holder.connect_btn.visibility = View.GONE
        holder.rssi_layout.visibility = View.GONE
        holder.paired_device_btn.setOnClickListener {
            pairDeviceListener.pairedDevice(list[position])
        }
    }

    fun updateDevices(newDevices: MutableList<BluetoothDeviceEntity>) {
        // The caller's list is kept by reference, not copied, so later changes the caller makes to
        // it appear at the next rebind.
        list = newDevices
        notifyDataSetChanged()
        Log.d("Paired", "$newDevices ")
    }


}
