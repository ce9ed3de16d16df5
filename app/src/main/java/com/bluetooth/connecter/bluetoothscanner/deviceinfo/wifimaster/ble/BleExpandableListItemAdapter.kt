/*
 * Feeds an ExpandableListView from two levels of string maps: list holds one map per group, and
 * hashMap holds, at the same index, the child maps of that group. Group and child rows inflate the
 * same layout and fill text views from the keys NAME, UUID and PROPERTY, and child rows also show
 * DISCRIPTORS. Children are found by group position, so both lists must cover the same group
 * indices. IDs are plain positions and hasStableIds is false, so rows are not tracked across data
 * changes.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

import java.util.ArrayList
import java.util.HashMap

class BleExpandableListItemAdapter(
    val list: ArrayList<HashMap<String, String>>,
    val context: Context,
    val hashMap: ArrayList<ArrayList<HashMap<String, String>>>,
) :
    BaseExpandableListAdapter() {
    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // An out-of-range index throws, so hashMap needs an entry for every index up to
        // getGroupCount() - 1.
        return hashMap[groupPosition]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return list[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return  hashMap[groupPosition]?.get(childPosition) ?: mapOf<String, String>()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child IDs restart at 0 in each group, so they are unique only together with the group
        // position.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup?,
    ): View {
        // Reuses the recycled view when one is passed; otherwise it inflates a new row without
        // attaching it, since the list attaches it itself.
        val convertView = view ?: ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater).inflate(R.layout.ble_expandable_list, parent, false))
        val Name = convertView.findViewById<TextView>(R.id.eText)
        val UUID = convertView.findViewById<TextView>(R.id.eText2)
        val PROPERTY = convertView.findViewById<TextView>(R.id.eText3)
        val map = list[groupPosition]
        Name.text = map["NAME"]
        UUID.text = map["UUID"]
        // A missing key gives null, which shows as empty text.
        PROPERTY.text = map["PROPERTY"]
        return convertView
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup?,
    ): View {
        val convertView =
            view ?: ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.ble_expandable_list, parent, false))
        val Name = convertView.findViewById<TextView>(R.id.eText)
        val UUID = convertView.findViewById<TextView>(R.id.eText2)
        val PROPERTY = convertView.findViewById<TextView>(R.id.eText3)
        // Only child rows fill eText5; group rows leave it as inflated.
        val Descriptor = convertView.findViewById<TextView>(R.id.eText5)
        // Unlike getChild, this indexes directly, so an out-of-range child position throws here.
        val map = hashMap[groupPosition][childPosition]
        Name.text = map["NAME"]
        UUID.text = map["UUID"]
        PROPERTY.text = map["PROPERTY"]
        // The key is spelled DISCRIPTORS; code building these maps must use the same spelling for
        // the text to appear.
        Descriptor.text = map["DISCRIPTORS"]
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
