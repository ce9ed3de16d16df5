/*
 * Lists BluetoothDeviceEntity items in a RecyclerView, one text row per device. Each row shows the
 * device name, or its address when the name is null. Tapping a row opens FindBlueDistActivity with
 * that entity passed under the "object" key, which that screen requires. The list is read directly
 * at bind and click time, so changes to it appear only once the adapter is notified.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.findMyDevice

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity

class FinddeviceAdapter(val context: Context, val list: ArrayList<BluetoothDeviceEntity>) :
    RecyclerView.Adapter<FinddeviceAdapter.FinddeviceHolder>() {

    class FinddeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val device_address = itemView.findViewById<TextView>(R.id.device_address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinddeviceHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.find_device_list, parent, false)
        return FinddeviceHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The click listener captures the position from this bind. If items are inserted or removed
     * without a rebind, a tap can open a different entity or go out of range.
     */
    override fun onBindViewHolder(holder: FinddeviceHolder, position: Int) {
        if (list.get(position).bluetoothDevice.name != null) {
            holder.device_address.text = list.get(position).bluetoothDevice.name
        } else {
            holder.device_address.text = list.get(position).bluetoothDevice.address
        }
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    FindBlueDistActivity::class.java
                ).putExtra("object",list.get(position))
            )
        }
    }
}
