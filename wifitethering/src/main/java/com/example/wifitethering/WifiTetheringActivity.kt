/*
 * Shows the hotspot image and a banner ad, and offers three actions. The wifi button opens the
 * Settings app's tether screen by explicit component and falls back to the wireless settings list.
 * The guide button and back go through the same interstitial gate: when an ad is loaded and
 * isInteractionCompeted() is true, the ad is shown with the tapped view; otherwise the interaction
 * is counted and the action runs at once. MyAppConfig must already be set up, which
 * MyApplication.onCreate does.
 */
package com.example.wifitethering

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.BannerManager
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.databinding.ActivityWifiTetheringBinding
import com.example.wifitethering.utils.MyAppConfig

/**
 * Screen that opens the system hotspot and tethering settings and the Wi-Fi tethering guide. Back
 * handling matches BluetoothTetheringActivity.
 */
class WifiTetheringActivity : AppCompatActivity() {
    lateinit var binding: ActivityWifiTetheringBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiTetheringBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this).load(getDrawable(R.drawable.wifi_image)).into(binding.image)

        // The !! throws during onCreate if getInstance() or its banner id is null.
        BannerManager.initBannerAd(
            this,
            MyAppConfig.getInstance()?.realBannerId!!
        )
        // Goes through the dispatcher so the callback below decides what back does.
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the ad path this callback neither counts the interaction nor calls finish();
                // the ad call gets backBtn instead.
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                    InterstitialManager.showInterstitialAd(this@WifiTetheringActivity,
                        binding.backBtn,true)
                } else{
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })

        binding.wifi.setOnClickListener {
            // Catching RuntimeException covers ActivityNotFoundException and SecurityException,
            // which startActivity throws for a missing or unexported component.
            try {
                // The Settings app's Hotspot & tethering screen
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.component = ComponentName("com.android.settings", "com.android.settings.TetherSettings")
                startActivity(intent)
            } catch (e: RuntimeException) {
                // Missing or not exported on this device: the wireless settings list leads to it
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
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
                // Only on this path is the guide started here; on the ad path the ad call gets
                // binding.guide instead.
                InterstitialManager.addInteraction()
                startActivity(Intent(this,WifiTetheringGuide::class.java))
            }
        }
    }
}
