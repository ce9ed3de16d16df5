/*
 * Shows a stored list of Bluetooth connection records, newest first, and adds a record each time
 * an ACL connection broadcast arrives while this screen exists. The history is kept in
 * SharedPreferences as one Gson JSON array under a single key. It is read into memory before the
 * adapter is attached, and every change rewrites the whole array. A long press toggles selection
 * mode, which reveals the Select all and Delete menu items. Confirming a delete removes the
 * selected entries, saves the list and leaves selection mode.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities

import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters.BluetoothHistoryModel
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters.HistoryAdapter
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityHistoryBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HistoryActivity : AppCompatActivity(), HistoryAdapter.OnHistoryItemLongClickListener {
    lateinit var binding: ActivityHistoryBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The adapter receives this same list object, so edits made here are what it displays once a
     * notify call follows.
     */
    private val bluetoothHistory = mutableListOf<BluetoothHistoryModel>()
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var sharedPreferences: SharedPreferences
    private val gson = Gson()
    /**
     * Copied into the adapter on each toggle and read by onCreateOptionsMenu to decide which menu
     * items are visible.
     */
    private var isSelectionMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content behind the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val bundle = Bundle().apply {
            putString("Task", "Entered to Bluetooth History Screen")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth History Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "HistoryActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding.btnBack.setOnClickListener { finish() }

        sharedPreferences = getSharedPreferences("BluetoothHistory", Context.MODE_PRIVATE)
        // loadHistory sends no adapter notification, so it has to fill the list before the adapter
        // is created below.
        loadHistory()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewHistory)
        historyAdapter = HistoryAdapter(bluetoothHistory, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = historyAdapter

        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        }
        // Only connections that happen while this activity is alive are recorded; onDestroy
        // removes the receiver.
        registerReceiver(bluetoothReceiver, filter)
    }

    private fun addHistoryEntry(deviceInfo: String) {
        val entry = BluetoothHistoryModel(
            deviceInfo,
            System.currentTimeMillis()
        )
        // Inserting at index 0 matches the descending order from loadHistory, and
        // notifyItemInserted(0) redraws only that row.
        bluetoothHistory.add(0, entry) // Add new entry at the beginning
        historyAdapter.notifyItemInserted(0)
        saveHistory()
    }

    private fun loadHistory() {
        val historyJson = sharedPreferences.getString("bluetoothHistory", null)
        if (historyJson != null) {
            // The TypeToken keeps the generic element type, so Gson builds BluetoothHistoryModel
            // objects instead of generic maps.
            val type = object : TypeToken<List<BluetoothHistoryModel>>() {}.type
            val history: List<BluetoothHistoryModel> = gson.fromJson(historyJson, type)
            bluetoothHistory.clear()
            // Stored timestamps 1000, 3000 and 2000 load as 3000, 2000, 1000, so the newest entry
            // sits at the top.
            bluetoothHistory.addAll(history.sortedByDescending { it.timestamp })
        }
    }

    private fun saveHistory() {
        val editor = sharedPreferences.edit()
        // The full list is serialized on every save, and apply() writes it in the background.
        val historyJson = gson.toJson(bluetoothHistory)
        editor.putString("bluetoothHistory", historyJson)
        editor.apply()
    }

    override fun onHistoryItemLongClick() {
        // Each long press flips the mode, so a second long press leaves selection mode again.
        toggleSelectionMode()
    }

    private fun toggleSelectionMode() {
        isSelectionMode = !isSelectionMode
        historyAdapter.isSelectionMode = isSelectionMode
        historyAdapter.notifyDataSetChanged()
        // Makes the system call onCreateOptionsMenu again, so menu visibility follows the new
        // flag.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history_menu, menu)
        menu.findItem(R.id.action_select_all).isVisible = isSelectionMode
        menu.findItem(R.id.action_delete).isVisible = isSelectionMode
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_select_all -> {
                historyAdapter.selectAll()
                true
            }

            R.id.action_delete -> {
                showDeleteConfirmationDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDeleteConfirmationDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_delete_confirmation)

        dialog.findViewById<View>(R.id.btn_confirm_delete).setOnClickListener {
            deleteSelectedItems()
            dialog.dismiss()
        }

        dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun deleteSelectedItems() {
        // Removes every entry whose isSelected flag is true, as set through the adapter's rows or
        // selectAll.
        bluetoothHistory.removeAll { it.isSelected }
        historyAdapter.notifyDataSetChanged()
        saveHistory()
        // Delete is only visible in selection mode, so this toggle always turns selection mode
        // off.
        toggleSelectionMode()
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    device?.let {
                        // A device with no name is recorded as "Connected to Unknown".
                        val deviceName = it.name ?: "Unknown"
                        addHistoryEntry("Connected to $deviceName")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(bluetoothReceiver)
    }
}
