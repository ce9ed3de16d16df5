/*
 * Renders scanned BLE devices as RecyclerView rows showing name, signal strength, a numeric value
 * and whether the device accepts connections. Each holder looks up its views once and stores the
 * connect button's default background and text colors, so a recycled row can be put back to the
 * connectable style. Binding picks one of two styles from isConnectable. Only connectable rows get
 * a click listener, which opens BLeDetailsActivity with the device name and address as extras. The
 * adapter reads the list it was given by position on every bind.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

class BleAdapter(
    val context: Context,
    val list: List<BleDeviceEntity>,
) : RecyclerView.Adapter<BleAdapter.BleHolder>() {

    public class BleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val device_name = view.findViewById<TextView>(R.id.blue_device_name)
        val device_address = view.findViewById<TextView>(R.id.blue_device_address)
        val connect_btn_txt = view.findViewById<TextView>(R.id.connect_btn_txt)
        val connect_btn = view.findViewById<LinearLayout>(R.id.blue_connect_btn)
        val paired_device_btn = view.findViewById<LinearLayout>(R.id.paired_device_btn)
        val rssi_layout = view.findViewById<LinearLayout>(R.id.rssi_layout)
        val rssi_txt = view.findViewById<TextView>(R.id.rssi_txt)
        val dist_txt = view.findViewById<TextView>(R.id.dist_txt)
        /**
         * Read here, before any bind swaps the background in the non-connectable branch; read
         * later from a recycled view, it could capture the replaced drawable.
         */
        val connect_btn_default_bg = connect_btn.background
        val connect_btn_txt_default_colors = connect_btn_txt.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BleHolder {
        return BleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.bluetooth_device_list, parent,false)
        )
    }

    override fun getItemCount(): Int{
        return list.size
    }

    override fun onBindViewHolder(holder: BleHolder, position: Int) {

        val name = list[position].deviceName
        holder.device_name.text = name
        holder.rssi_txt.text = list[position].rssi.toString()+" dbms"
        // The scanner fills deviceIcon with the scan timestamp in nanoseconds modulo 1000, so the
        // shown value stays within 0..999.
        holder.dist_txt.text = list[position].deviceIcon.toString()+" ms"

        // Both branches set background, text, color and click listener because holders are reused;
        // leaving one out would carry a previous row's state over.
        if (list[position].isConnectable){
            holder.connect_btn_txt.text = context.getString(R.string.connect)
            holder.connect_btn.background = holder.connect_btn_default_bg
            holder.connect_btn_txt.setTextColor(holder.connect_btn_txt_default_colors)
            holder.device_address.text = "Connectable"

            holder.itemView.setOnClickListener(View.OnClickListener {
                // The lambda reads list[position] at click time, using the position captured when
                // the row was bound.
                context.startActivity(Intent(context, BLeDetailsActivity::class.java)
                    .putExtra("DEVICE_NAME", list[position].deviceName)
                    .putExtra("DEVICE_ADDRESS", list[position].deviceAddress))
            })


        }else{
            holder.connect_btn.setBackgroundResource(R.drawable.blue_round_button)
            holder.connect_btn_txt.text = context.getString(R.string.Disconnect)
            holder.connect_btn_txt.setTextColor(Color.parseColor("#FFFFFF"))
            holder.device_address.text = "Non-connectable"
            // Clearing the listener stops a recycled, formerly connectable row from still opening
            // the details screen.
            holder.itemView.setOnClickListener(null)
        }


    }
}
