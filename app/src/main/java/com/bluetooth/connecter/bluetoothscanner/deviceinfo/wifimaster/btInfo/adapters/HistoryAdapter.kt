/*
 * Shows BluetoothHistoryModel entries in a RecyclerView, with a checkbox per row for
 * multi-selection. A long press on any row only calls the listener; setting isSelectionMode and
 * refreshing the rows is left to the caller, and the checkboxes appear on the next bind. Ticks are
 * written straight into each model's isSelected, so the selection lives in the shared list rather
 * than in the recycled views.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryAdapter(
    private val history: List<BluetoothHistoryModel>,
    private val longClickListener: OnHistoryItemLongClickListener
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Read only in onBindViewHolder, so changing it shows nothing until the rows are rebound.
     */
    var isSelectionMode = false

    interface OnHistoryItemLongClickListener {
        fun onHistoryItemLongClick()
    }

    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logMessage: TextView = view.findViewById(R.id.textLogMessage)
        val logTime: TextView = view.findViewById(R.id.textLogTime)
        val checkBox: CheckBox = view.findViewById(R.id.checkBox)

        init {
            view.setOnLongClickListener {
                longClickListener.onHistoryItemLongClick()
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

            checkBox.setOnClickListener {
                // This is a click listener, not a change listener, so setting isChecked in
                // onBindViewHolder does not write back into the model.
                history[adapterPosition].isSelected = checkBox.isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bluetooth_history, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val model = history[position]
        holder.logMessage.text = model.message
        holder.logTime.text = formatDate(model.timestamp)

        holder.checkBox.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
        // Set on every bind, both true and false, so a recycled checkbox never shows another row's
        // tick.
        holder.checkBox.isChecked = model.isSelected

    }

    override fun getItemCount() = history.size

    fun selectAll() {
        // Marks every model and then redraws all rows. It does not turn on isSelectionMode, so the
        // ticks stay hidden unless that flag is already set.
        history.forEach { it.isSelected = true }
        notifyDataSetChanged()
    }
    // Helper for formatting the timestamp
    private fun formatDate(timestamp: Long): String {
        val sdf = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
}
