/*
 * Shows a list of BluetoothApp entries in a RecyclerView, one inflated item_bluetooth_app row per
 * entry. The view holder looks up its five views once, when it is created. Each bind then writes
 * the entry's icon, name, package name, version and permissions into all of them, so a recycled
 * row never keeps text from an earlier entry.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.model.BluetoothApp

class BluetoothAppAdapter(private val apps: List<BluetoothApp>) : RecyclerView.Adapter<BluetoothAppAdapter.BluetoothAppViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothAppViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bluetooth_app, parent, false)
        return BluetoothAppViewHolder(view)
    }

    override fun onBindViewHolder(holder: BluetoothAppViewHolder, position: Int) {
        val app = apps[position]
        holder.appIconImageView.setImageDrawable(app.icon)
        holder.appNameTextView.text = app.name
        holder.appPackageName.text = app.packageName
        holder.appVersionName.text = "Version: ${app.versionName}"
        // Permissions are stacked one per line. For example, ["A", "B"] shows A, a line break,
        // then B, and an empty list leaves the text view blank.
        holder.permissionsTextView.text = app.permissions.joinToString("\n")
    }

    override fun getItemCount(): Int {
        // The row count comes from the list passed in at construction, so it changes only if that
        // same list object changes.
        return apps.size
    }

    class BluetoothAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val appIconImageView: ImageView = itemView.findViewById(R.id.appIconImageView)
        val appNameTextView: TextView = itemView.findViewById(R.id.appNameTextView)
        val appPackageName : TextView = itemView.findViewById(R.id.appPackageName)
        val appVersionName : TextView = itemView.findViewById(R.id.appVersionName)
        val permissionsTextView: TextView = itemView.findViewById(R.id.permissionsTextView)
    }
}
