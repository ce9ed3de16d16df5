/*
 * Shows the grant state of four permissions as text rows and enables a proceed button only when
 * all of them are granted. updatePermissionStatuses drives the screen: it walks permissionsMap,
 * asks isPermissionGranted about each entry, recolours the matching row and gives each denied row
 * a click that calls requestPermission. Each request returns through onRequestPermissionsResult or
 * onActivityResult, which check the request code and rerun updatePermissionStatuses. The rows and
 * button are therefore rebuilt from the live permission state, not from the result arrays.
 * Write-settings access goes through the system settings screen rather than the runtime dialog.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityPermissionsBinding

class PermissionsActivity : AppCompatActivity() {
    lateinit var binding: ActivityPermissionsBinding

    private lateinit var permission1Status: TextView
    private lateinit var permission2Status: TextView
    private lateinit var permission3Status: TextView
    private lateinit var permission4Status: TextView
    private lateinit var proceedButton: Button


    /**
     * Keys are the permissions to track and values are the layout ids of their status rows; mapOf
     * keeps insertion order, so rows are updated in this order.
     */
    private val permissionsMap = mapOf(
        android.Manifest.permission.WRITE_SETTINGS to R.id.permission1Status,
        android.Manifest.permission.READ_PHONE_STATE to R.id.permission2Status,
        android.Manifest.permission.BLUETOOTH_SCAN to R.id.permission3Status,
        android.Manifest.permission.ACCESS_FINE_LOCATION to R.id.permission4Status
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar insets so that content drawn edge to edge stays clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // These lookups must run before updatePermissionStatuses, because updateProceedButtonState
        // reads proceedButton and would throw on an uninitialised lateinit.
        permission1Status = findViewById(R.id.permission1Status)
        permission2Status = findViewById(R.id.permission2Status)
        permission3Status = findViewById(R.id.permission3Status)
        permission4Status = findViewById(R.id.permission4Status)
        proceedButton = findViewById(R.id.proceedButton)

        updatePermissionStatuses()

        proceedButton.setOnClickListener {
            Toast.makeText(this, "All permissions granted!", Toast.LENGTH_SHORT).show()
        }

    }

    private fun updatePermissionStatuses() {

        for ((permission, statusViewId) in permissionsMap) {
            // Rows are found by the id stored in the map, not through the fields, so a new map
            // entry is tracked as long as its layout row exists.
            val statusTextView = findViewById<TextView>(statusViewId)
            if (isPermissionGranted(permission)) {
               statusTextView.text = "Granted"
                statusTextView.setTextColor(ContextCompat.getColor(this, R.color.green_txt_color))
            } else {
                statusTextView.text = "Allow"
                statusTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
                statusTextView.setOnClickListener { requestPermission(permission) }
            }
        }


        updateProceedButtonState()

    }

    private fun isPermissionGranted(permission: String): Boolean {
        // WRITE_SETTINGS is granted through system settings, not the runtime permission check
        if (permission == android.Manifest.permission.WRITE_SETTINGS) {
            return Settings.System.canWrite(this)
        }
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission(permission: String) {
        // The package URI opens the write-settings screen for this app only, and the result
        // arrives in onActivityResult under REQUEST_WRITE_SETTINGS.
        if (permission == android.Manifest.permission.WRITE_SETTINGS) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                data = Uri.parse("package:$packageName")
            }
            startActivityForResult(intent, REQUEST_WRITE_SETTINGS)
        } else {
            // Asks for one permission per tap; the callback ignores grantResults and checks each
            // permission again instead.
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_PERMISSION_CODE)
        }
    }

    private fun updateProceedButtonState() {
        // all returns true on an empty collection, so an empty map would enable the button; with
        // four entries, a single denial keeps it disabled.
        val allGranted = permissionsMap.keys.all { isPermissionGranted(it) }
        proceedButton.isEnabled = allGranted
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_PERMISSION_CODE) {
            updatePermissionStatuses()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_WRITE_SETTINGS) {
            updatePermissionStatuses()
        }
    }

    /**
     * The two codes differ, so each callback reacts only to its own kind of request.
     */
    companion object {
        private const val REQUEST_PERMISSION_CODE = 100
        private const val REQUEST_WRITE_SETTINGS = 101
    }
}
