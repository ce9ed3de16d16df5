/*
 * Shows a static guide layout whose only behaviour is back handling. The on-screen back button
 * forwards to the back dispatcher, and the registered callback either calls
 * InterstitialManager.showInterstitialAd when isAdNull() is false and isInteractionCompeted() is
 * true, or calls addInteraction() and finishes.
 */
package com.example.wifitethering

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.InterstitialManager
import com.example.wifitethering.databinding.ActivityBluetoothTetheringGuideBinding

class BluetoothTetheringGuide : AppCompatActivity() {
lateinit var binding: ActivityBluetoothTetheringGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBluetoothTetheringGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Enabled on creation, this callback replaces default back handling, so finish() has to be
        // called here for back to close the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                    InterstitialManager.showInterstitialAd(this@BluetoothTetheringGuide,
                        binding.backBtn,true)
                } else{
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })

    }
}
