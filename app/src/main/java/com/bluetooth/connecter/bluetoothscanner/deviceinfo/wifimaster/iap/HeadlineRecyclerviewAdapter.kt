/*
 * Feeds a RecyclerView an effectively endless run of headlines. getItemCount reports
 * Int.MAX_VALUE, and each position is mapped back into the backing list by modulo, so the list
 * must not be empty once binding starts.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

class HeadlineRecyclerviewAdapter(val context: Context, val list: MutableList<String>):
    RecyclerView.Adapter<HeadlineRecyclerviewAdapter.HeadlineAdapterHolder>() {
   class HeadlineAdapterHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        val textvv = itemView.findViewById<TextView>(R.id.textvv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadlineAdapterHolder {
        return HeadlineAdapterHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.premium4_headline_items,
                parent,
                false
            )
        )
    }

    fun addItemToEnd() {
        // Appends a copy of the first headline, which needs a non-empty list. Since itemCount
        // stays at Int.MAX_VALUE, the insert is reported at position Int.MAX_VALUE - 1.
        list.add(list[0])
        notifyItemInserted(itemCount - 1)
    }

    override fun onBindViewHolder(holder: HeadlineAdapterHolder, position: Int) {
        // With three headlines, position 7 binds list[1], since 7 % 3 = 1.
        holder.textvv.text = list[position%list.size]
    }

    // Practically endless list; items repeat through the modulo in onBindViewHolder.
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
