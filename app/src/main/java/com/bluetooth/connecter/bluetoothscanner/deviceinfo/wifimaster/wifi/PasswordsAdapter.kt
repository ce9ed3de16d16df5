/*
 * Shows password entries in a RecyclerView and passes copy, edit and delete taps to the caller's
 * callback with the row position and an action string. addItem appends and notifies an insert, and
 * clearAndUpdate empties the list, while notifyEdit and notifyDelete only send change notices.
 * Each row animates in the first time a position higher than any bound before it is bound.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

class PasswordsAdapter(
    private val onMenuClick: (position: Int, anchorView: View, menuType: String) -> Unit
) : RecyclerView.Adapter<PasswordsAdapter.PasswordViewHolder>() {

    private val passwords = mutableListOf<PasswordEntry>()
    /**
     * Highest position animated so far; -1 lets position 0 animate on the first bind.
     */
    private var lastPosition = -1

    inner class PasswordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPassword: TextView = itemView.findViewById(R.id.tvPassword)
        val btnCopy: ImageView = itemView.findViewById(R.id.btnCopy)
        val btnEdit: ImageView = itemView.findViewById(R.id.btnEdit)
        val btnDelete: ImageView = itemView.findViewById(R.id.btnDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_password, parent, false)
        return PasswordViewHolder(view)
    }

    override fun onBindViewHolder(holder: PasswordViewHolder, position: Int) {
        val entry = passwords[position]
        holder.tvName.text = entry.name
        holder.tvPassword.text = entry.password

        // The strings COPY, EDIT and DELETE tell the callback which action was tapped; each
        // listener replaces the one from the holder's previous bind.
        holder.btnCopy.setOnClickListener {
            onMenuClick(position, holder.btnCopy, "COPY")
        }
        holder.btnEdit.setOnClickListener {
            onMenuClick(position, holder.btnCopy, "EDIT")
        }
        holder.btnDelete.setOnClickListener {
            onMenuClick(position, holder.btnCopy, "DELETE")
        }

        // Example: binding 0, 1, 2 animates each row, but scrolling back to 1 does nothing since 1
        // is not above 2.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.item_animation)
            holder.itemView.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun getItemCount(): Int = passwords.size

    fun addItem(item: PasswordEntry) {
        passwords.add(item)
        notifyItemInserted(passwords.size - 1)
    }

    fun clearAndUpdate() {
        passwords.clear()
        notifyDataSetChanged()
    }

    fun notifyEdit(position: Int) {
        notifyItemChanged(position)
    }

    fun notifyDelete(position: Int) {
        notifyItemRemoved(position)
        // Rebinds the rows from the removed position on, so their click listeners capture their
        // new positions.
        notifyItemRangeChanged(position, passwords.size)
    }
}
