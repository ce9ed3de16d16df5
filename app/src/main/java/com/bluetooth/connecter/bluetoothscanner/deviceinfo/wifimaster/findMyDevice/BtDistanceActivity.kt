/*
 * Shows the signal quality of one scanned device and links to a distance screen and to pairing.
 * The RSSI and a BluetoothDeviceEntity arrive as the intent extras "rssi" and "object", and the
 * RSSI is mapped once to a label kept in signalStrength. Two Back callbacks are stacked. The later
 * one uses the title text as its state to switch from the signal-strength view back to the
 * distance view. Otherwise it hands Back to the earlier callback, which shows an interstitial or
 * finishes. The entity is either forwarded to FindBlueDistActivity or its bluetoothDevice is asked
 * to bond.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.findMyDevice

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBtDistanceBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class BtDistanceActivity : AppCompatActivity() {
    lateinit var binding: ActivityBtDistanceBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var views: Array<View>
    /**
     * Set in onCreate before any click listener can run, so the signal button never shows the
     * empty initial value.
     */
    var signalStrength = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBtDistanceBinding.inflate(layoutInflater)

        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString("Task", "Entered to Bluetooth Distance Screen")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth Distance Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BtDistanceActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@BtDistanceActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Bluetooth Distance Screen Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })
        // A missing "rssi" extra defaults to 0, which the mapping below rates "Excellent".
        var rssi=intent.getIntExtra("rssi",0)
        // May be null when the extra is absent; navToBluetoothDist accepts null and forwards it
        // unchanged.
        var device=intent.getParcelableExtra<BluetoothDeviceEntity>("object")

        // Branches are tried from the top, and the first threshold the value exceeds wins. For
        // example, -65 fails > -60 but passes > -70, giving "Very Good". -90 fails every strict
        // comparison and falls through to "Not so good".
        signalStrength = when {
            rssi > -20 -> "Excellent"

            rssi > -40 -> "Excellent"

            rssi > -60 -> "Very Good"

            rssi > -70 -> "Very Good"

            rssi > -75 -> "Good"

            rssi > -80 -> "Good"

            rssi > -85 -> "Average"

            rssi > -90 -> "Average"

            else -> "Not so good"
        }
        // Hides the distance and connect buttons and sets the title that the later Back callback
        // checks; disabling this button keeps the view from being re-entered while it is already
        // shown.
        binding.signalStrengthBtn.setOnClickListener {
            binding.deviceDistanceBtn.visibility = View.GONE
            binding.signalStrengthTxt.visibility = View.VISIBLE
            binding.signalStrengthTxt.text = signalStrength
            binding.connectDeviceBtn.visibility = View.GONE
            binding.titleTxt.text = "Signal Strength"
            binding.signalStrengthBtn.isEnabled = false

        }

        // The entity is passed on even when null, under the same "object" key this screen read it
        // from.
        binding.deviceDistanceBtn.setOnClickListener {
            navToBluetoothDist(device)
        }

        binding.connectDeviceBtn.setOnClickListener {
            scanDeviceItemClick(device!!.bluetoothDevice)
        }

        // Added last, so this callback receives back presses before the one above.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The title is the only state kept: "Signal Strength" means back restores the distance
            // view, and anything else passes Back on to the callback above.
            override fun handleOnBackPressed() {
                // Restores exactly the views the signal-strength listener changed and re-enables
                // that button, so the toggle can be repeated.
                if (binding.titleTxt.text == "Signal Strength") {
                    binding.connectDeviceBtn.visibility = View.VISIBLE
                    binding.deviceDistanceBtn.visibility = View.VISIBLE
                    binding.signalStrengthTxt.visibility = View.GONE
                    binding.titleTxt.text = "Distance"
                    binding.signalStrengthBtn.isEnabled = true

                } else {
                    // While this callback is disabled, the re-dispatch skips it and reaches the
                    // interstitial callback; re-enabling it afterwards keeps it first in line for
                    // the next Back.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

    }

    fun navToBluetoothDist(deviceEntity: BluetoothDeviceEntity?){
        startActivity(Intent(this, FindBlueDistActivity::class.java).putExtra("object",deviceEntity))
    }

    /**
     * createBond only starts pairing, and its result is not observed here; the toast reports that
     * pairing was requested, not that it succeeded.
     */
    fun scanDeviceItemClick(bluetoothDevice: BluetoothDevice) {
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            Toast.makeText(this, "Already Paired", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Pairing is in Progress", Toast.LENGTH_SHORT).show()
            bluetoothDevice.createBond()

        }
    }

    /**
     * Called from both branches of the ad-aware Back callback, so an interaction is counted before
     * every finish from this screen.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

}
