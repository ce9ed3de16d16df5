/*
 * Lists BluetoothLogModel entries in a RecyclerView, one item_bluetooth_log row each. The message
 * is shown as it is, and the timestamp is turned into a readable local date and time on every
 * bind.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BluetoothLogAdapter(private val logs: List<BluetoothLogModel>) :
    RecyclerView.Adapter<BluetoothLogAdapter.LogViewHolder>() {

    inner class LogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logMessage: TextView = view.findViewById(R.id.textLogMessage)
        val logTime: TextView = view.findViewById(R.id.textLogTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bluetooth_log, parent, false)
        return LogViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val model = logs[position]
        holder.logMessage.text = model.message
        holder.logTime.text = formatDate(model.timestamp)
    }

    override fun getItemCount() = logs.size

    /**
     * Reads timestamp as milliseconds since the epoch and formats it in the device's default time
     * zone and locale. For example, 0 gives 01 Jan 1970 00:00:00 in UTC. A new formatter is built
     * on each call, so no formatter state is shared between binds.
     */
    private fun formatDate(timestamp: Long): String {
        val sdf = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
}
