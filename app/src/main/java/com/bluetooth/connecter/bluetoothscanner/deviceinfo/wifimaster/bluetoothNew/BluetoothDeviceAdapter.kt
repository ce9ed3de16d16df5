/*
 * Shows a fixed list of BluetoothDevice objects as rows in the platform's single-line list layout
 * and passes the tapped row's device to the given callback.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class BluetoothDeviceAdapter(private val devices: List<BluetoothDevice>, private val onItemClick: (BluetoothDevice) -> Unit) : RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(device: BluetoothDevice) {
            // A device whose name is null shows the fallback label instead of an empty row.
            itemView.findViewById<TextView>(android.R.id.text1).text = device.name ?: "Unknown Device"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = devices[position]
        holder.bind(device)
        // The listener is set again on every bind, so a recycled row reports the device now at its
        // position and not one it showed earlier.
        holder.itemView.setOnClickListener { onItemClick(device) }
    }

    override fun getItemCount() = devices.size
}
