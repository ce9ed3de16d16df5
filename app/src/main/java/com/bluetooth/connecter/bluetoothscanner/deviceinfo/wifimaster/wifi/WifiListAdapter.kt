/*
 * Lists Wi-Fi scan results by SSID in a RecyclerView and hands a tapped result to connectCallback.
 * updateWifiList swaps in a whole new list and rebinds every row.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

class WifiListAdapter(
    private var wifiList: List<ScanResult>,
    private val connectCallback: (ScanResult) -> Unit
) : RecyclerView.Adapter<WifiListAdapter.WifiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wifi_list_item, parent, false)
        return WifiViewHolder(view)
    }

    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        // A result with an empty SSID shows "Loading..!" and its row ignores taps, so only named
        // networks ever reach connectCallback.
        val wifi = wifiList[position]
        if (wifi.SSID == "") {
            holder.ssidTextView.text = "Loading..!"
        } else {
            holder.ssidTextView.text = wifi.SSID
        }
        holder.itemView.setOnClickListener {
            if (wifi.SSID != ""){
                connectCallback(wifi)
            }
        }
    }

    override fun getItemCount(): Int {
        return wifiList.size
    }

    /**
     * Replaces the list reference rather than copying it; notifyDataSetChanged redraws all rows
     * because no diff is computed.
     */
    fun updateWifiList(newWifiList: List<ScanResult>) {
        wifiList = newWifiList
        notifyDataSetChanged()
    }

    class WifiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ssidTextView: TextView = itemView.findViewById(R.id.ssidTextView)
    }
}
