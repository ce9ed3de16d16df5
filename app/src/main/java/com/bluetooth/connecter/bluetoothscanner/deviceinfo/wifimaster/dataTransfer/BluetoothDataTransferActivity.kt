/*
 * Shows the data-transfer screen: it inflates the view binding, pads the root view by the
 * system-bar insets and logs one Firebase Analytics screen-view event per onCreate. The on-screen
 * back button and system Back both reach a single dispatcher callback. Depending on
 * MyInterstitialAd.isInteractionCompeted, that callback either passes navBack to
 * MyInterstitialAd.createAndShowAd or calls navBack directly. navBack, the send button and the
 * receive button each call MyInterstitialAd.addInteraction.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataTransfer

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBluetoothDataTransferBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class BluetoothDataTransferActivity : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var binding: ActivityBluetoothDataTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBluetoothDataTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Padding R.id.main by the system-bar insets keeps content clear of the status and
        // navigation bars, which enableEdgeToEdge lets it draw under; returning the insets passes
        // them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString("Task", "Entered to Data Transfer Screen")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Data Transfer Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BluetoothDataTransferActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Going through the dispatcher instead of calling finish makes this button take the same
        // ad-or-close path as system Back.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed; it is enabled from the start, so it handles every Back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    // navBack is passed as the trailing lambda, so leaving after an ad depends on
                    // createAndShowAd invoking it.
                    MyInterstitialAd.createAndShowAd(
                        this@BluetoothDataTransferActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Data Transfer Screen Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })

        binding.btnSend.setOnClickListener {
            MyInterstitialAd.addInteraction()
            Toast.makeText(
                this,
                "Sorry, This feature is currently unavailable for your device, We are trying to fix it soon.",
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.btnReceive.setOnClickListener {
            MyInterstitialAd.addInteraction()
            Toast.makeText(
                this,
                "Sorry, This feature is currently unavailable for your device, We are trying to fix it soon.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reached from both back branches, so an interaction is recorded on every exit path before the
     * activity finishes.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

}
