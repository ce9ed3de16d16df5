/*
 * Records Bluetooth discovery start and finish and ACL connect and disconnect broadcasts as
 * timestamped entries, shows them newest first in a RecyclerView, and keeps them as JSON in
 * SharedPreferences. onCreate opens the preferences and loads saved entries into the list. It then
 * builds the adapter from that list and registers the receiver. Each matching broadcast goes
 * through addLogEntry, which prepends to the list, notifies the adapter and rewrites the stored
 * JSON. The receiver is unregistered in onDestroy, so entries are only recorded while this screen
 * exists.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters.BluetoothLogAdapter
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters.BluetoothLogModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BluetoothLogActivity : AppCompatActivity() {

    private lateinit var logAdapter: BluetoothLogAdapter
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * The list handed to the adapter and serialized by saveLogs; addLogEntry changes it and then
     * notifies the adapter.
     */
    private val bluetoothLogs = mutableListOf<BluetoothLogModel>()
    private val gson = Gson()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_bluetooth_log)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Must be assigned before loadLogs, which reads from it.
        sharedPreferences = getSharedPreferences("BluetoothLogs", MODE_PRIVATE)

        // Runs before the adapter is created, so saved entries are already in the list when the
        // adapter is built and need no notify call.
        loadLogs()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        firebaseAnalytics.logEvent("screen_view", Bundle().apply {
            putString("Task", "Entered to Bluetooth Logs Screen")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth Logs Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BluetoothLogActivity")
        })

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewLogs)
        logAdapter = BluetoothLogAdapter(bluetoothLogs)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = logAdapter

        val intentFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        // Registered only after logAdapter is assigned, since addLogEntry uses the lateinit
        // adapter.
        registerReceiver(bluetoothReceiver, intentFilter)
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Actions outside the four filtered ones map to null, so nothing is added or saved for
            // them.
            val logMessage = when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> "Discovery Started"
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> "Discovery Finished"
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    // If the extra is missing or the device has no name, the message falls back to
                    // "Unknown".
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    "Connected to ${device?.name ?: "Unknown"}"
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    "Disconnected from ${device?.name ?: "Unknown"}"
                }
                else -> null
            }
            logMessage?.let { addLogEntry(it) }
        }
    }

    private fun addLogEntry(log: String) {
        val timestamp = System.currentTimeMillis()
        val newLog = BluetoothLogModel(log, timestamp)
        // Inserting at index 0 keeps newest first, matching loadLogs' sort; an entry at 200 ms
        // lands above one at 100 ms.
        bluetoothLogs.add(0, newLog)
        logAdapter.notifyItemInserted(0)
        // The full list is serialized and stored again on every new entry.
        saveLogs()
    }

    private fun loadLogs() {
        // Null when nothing has been saved yet, which leaves the list empty.
        val json = sharedPreferences.getString("bluetoothLogs", null)
        json?.let {
            val type = object : TypeToken<List<BluetoothLogModel>>() {}.type
            val savedLogs: List<BluetoothLogModel> = gson.fromJson(it, type)
            bluetoothLogs.clear()
            // Sorted by timestamp, highest first, so stored entries follow the same order
            // addLogEntry produces.
            bluetoothLogs.addAll(savedLogs.sortedByDescending { log -> log.timestamp })
        }
    }

    private fun saveLogs() {
        val editor = sharedPreferences.edit()
        editor.putString("bluetoothLogs", gson.toJson(bluetoothLogs))
        // apply queues the write without waiting for it to finish.
        editor.apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(bluetoothReceiver)
    }
}
