/*
 * Shows the Wi-Fi tethering guide layout, with a back button as its only control.
 */
package com.example.wifitethering

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.InterstitialManager
import com.example.wifitethering.databinding.ActivityWifiTetheringGuideBinding

/**
 * Guide screen. Its back handling matches WifiTetheringActivity.
 */
class WifiTetheringGuide : AppCompatActivity() {
    lateinit var binding: ActivityWifiTetheringGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiTetheringGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Routed through the dispatcher so the on-screen button and the system back share one
        // callback.
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With a loaded ad and isInteractionCompeted() true, the ad gets backBtn and
                // finish() is not called here; otherwise the tap is counted and the screen closes.
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                    InterstitialManager.showInterstitialAd(this@WifiTetheringGuide,
                        binding.backBtn,true)
                } else{
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })
    }
}
