/*
 * Shows each BluetoothDeviceEntity as a row with its name and address, and picks the row's
 * controls from the getClass mode string. Connect taps go to the ConnectionListener with the
 * device and its list position. In BT_Distance mode, a row tap opens BtDistanceActivity carrying
 * the entity and its RSSI. The button label depends only on whether the stored bondState equals
 * BOND_BONDED.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.findMyDevice.BtDistanceActivity

/**
 * getClass picks the row layout mode: "BluetoothScanning", one of the manual kinds or "BT_Distance".
 */
class ScanDeviceAdapter(
    val context: Context,
    val list: ArrayList<BluetoothDeviceEntity>,
    val connectionListener: ConnectionListener,
    val getClass: String,
): RecyclerView.Adapter<ScanDeviceAdapter.ScanDeviceHolder>() {

   class ScanDeviceHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
       val device_name : TextView = itemView.findViewById(R.id.blue_device_name)
       val device_address : TextView = itemView.findViewById(R.id.blue_device_address)
       val connect_btn_txt: TextView = itemView.findViewById(R.id.connect_btn_txt) //Connected or Connect
       val connect_btn: LinearLayout = itemView.findViewById(R.id.blue_connect_btn)
       val bt_distance: LinearLayout = itemView.findViewById(R.id.btDistance)
       val rssi_layout: LinearLayout = itemView.findViewById(R.id.rssi_layout)

   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanDeviceAdapter.ScanDeviceHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.bluetooth_device_list, parent, false)
        return ScanDeviceHolder(view)
    }

    override fun onBindViewHolder(holder: ScanDeviceHolder, position: Int) {
        val deviceName = list[position].bluetoothDevice.name
        // A device whose name is null gets a fixed label instead.
        val name = if (deviceName == null) "Unknown Device" else deviceName
        holder.device_name.text = name
        holder.device_address.text = list[position].bluetoothDevice.address
        // Scanning and the four manual kinds set the same views. Any other mode string changes
        // neither, leaving the layout's own visibility.
        if (getClass.equals("BluetoothScanning")){
            holder.connect_btn.visibility = View.VISIBLE
            holder.bt_distance.visibility = View.GONE
        } else if (getClass in listOf("HEADPHONES", "BT_SPEAKER", "CAR_SYSTEM", "CAR_SOUND")){
            holder.connect_btn.visibility = View.VISIBLE
            holder.bt_distance.visibility = View.GONE
        } else if (getClass.equals("BT_Distance")){
            holder.connect_btn.visibility = View.GONE
            holder.bt_distance.visibility = View.VISIBLE
            // Only this mode sets a row click listener, and it reads list[position] when tapped,
            // not when bound.
            holder.itemView.setOnClickListener{
                context.startActivity(Intent(context, BtDistanceActivity::class.java)
                        .putExtra("rssi", list[position].rssi)
                    .putExtra("object", list[position]))
            }
        }
        // The RSSI row is hidden in every mode.
        holder.rssi_layout.visibility = View.GONE
        // The index passed on is the position from this bind, so the list must be rebound after it
        // changes to stay in step.
        holder.connect_btn.setOnClickListener {
            connectionListener.isConnected(list[position].bluetoothDevice, position)
        }


        // Bonding and unbonded states both fall to the connect label, and only BOND_BONDED shows
        // connected.
        if (list[position].bondState == BluetoothDevice.BOND_BONDED) {
            holder.connect_btn_txt.text = context.getString(R.string.connected)
        } else {
            holder.connect_btn_txt.text = context.getString(R.string.connect)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
