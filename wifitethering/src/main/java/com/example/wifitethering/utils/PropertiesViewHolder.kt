/*
 * Caches the container, header and description views of one RecyclerView list row, so the adapter
 * can fill them without repeated lookups.
 */
package com.example.wifitethering.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.wifitethering.R

class PropertiesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var container: LinearLayout
    var header: TextView
    var description: TextView

    /**
     * The item layout must define all three ids.
     */
    init {
        container = itemView.findViewById(R.id.container)
        header = itemView.findViewById(R.id.label_text_view)
        description = itemView.findViewById(R.id.description_text_view)
    }
}
