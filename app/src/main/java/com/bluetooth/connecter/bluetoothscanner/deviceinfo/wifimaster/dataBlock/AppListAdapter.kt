package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataBlock

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ItemAppBinding

/**
 * One item_app row per app; flipping a row's switch reports the app and its new blocked state.
 */
class AppListAdapter(
    private val context: Context,
    private val apps: List<AppInfo>,
    private val onBlockChanged: (AppInfo, Boolean) -> Unit
) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {

    class AppViewHolder(val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(ItemAppBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.appIcon.setImageDrawable(app.appIcon)
        holder.binding.appName.text = app.appName
        holder.binding.appPackage.text = app.packageName
        // The listener is cleared first so restoring a recycled row's state reports nothing.
        holder.binding.blockSwitch.setOnCheckedChangeListener(null)
        holder.binding.blockSwitch.isChecked = app.isBlocked
        holder.binding.blockSwitch.setOnCheckedChangeListener { _, isChecked ->
            onBlockChanged(app, isChecked)
        }
    }

    override fun getItemCount(): Int = apps.size
}
