/*
 * Lists UUID strings in a RecyclerView, one item_uuid row per string, with each string shown
 * exactly as given.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

class UUIDAdapter(private val uuidList: List<String>) : RecyclerView.Adapter<UUIDAdapter.UUIDViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UUIDViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_uuid, parent, false)
        return UUIDViewHolder(view)
    }

    override fun onBindViewHolder(holder: UUIDViewHolder, position: Int) {
        holder.uuidTextView.text = uuidList[position]
    }

    override fun getItemCount(): Int = uuidList.size

    class UUIDViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so each bind only sets the text instead of
         * searching the row's view tree.
         */
        val uuidTextView: TextView = itemView.findViewById(R.id.uuid_text)
    }
}
