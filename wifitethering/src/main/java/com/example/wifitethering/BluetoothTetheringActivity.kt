/*
 * Shows a Bluetooth tethering screen with an image, a banner ad, a button that opens the system
 * Bluetooth settings and a button that opens BluetoothTetheringGuide. The back button, the system
 * back gesture and the guide button all pass through the same InterstitialManager check. When
 * isAdNull() is false and isInteractionCompeted() is true, showInterstitialAd is called instead of
 * the normal action; otherwise addInteraction() is called and the action runs. The binding must be
 * inflated before any listener is attached.
 */
package com.example.wifitethering

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.BannerManager
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.databinding.ActivityBluetoothTetheringBinding
import com.example.wifitethering.utils.MyAppConfig

class BluetoothTetheringActivity : AppCompatActivity() {
    lateinit var binding: ActivityBluetoothTetheringBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBluetoothTetheringBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this).load(getDrawable(R.drawable.bluetooth_image)).into(binding.image)

        // The !! throws NullPointerException if getInstance() returns null or realBannerId is
        // null, which aborts onCreate before any listener below is set.
        BannerManager.initBannerAd(
            this,
            MyAppConfig.getInstance()?.realBannerId!!
        )
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Because this enabled callback takes over back handling, the else branch has to call
        // finish() itself; without it, back would leave the screen open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                    InterstitialManager.showInterstitialAd(this@BluetoothTetheringActivity,
                        binding.backBtn,true)
                } else{
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })

        binding.bluetooth.setOnClickListener {
            // ActivityNotFoundException is caught before Exception, so the Wi-Fi settings fallback
            // runs for that case and the toast appears only for other failures.
            try {
                // Open Bluetooth settings
                startActivity(Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                // Fallback to Wi-Fi settings if Bluetooth settings are not available
                startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                // Show a message if the feature is not supported
                Toast.makeText(
                    this,
                    "Your Device Doesn't Support This Feature",
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("CRASH_MAIN", "onResume: $e")
            }
        }

        binding.guide.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                InterstitialManager.showInterstitialAd(
                    this,
                    binding.guide,
                    true
                )
            } else{
                InterstitialManager.addInteraction()
                startActivity(Intent(this,BluetoothTetheringGuide::class.java))
            }
        }
    }
}
