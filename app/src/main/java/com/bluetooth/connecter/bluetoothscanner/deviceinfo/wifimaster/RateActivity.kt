/*
 * Collects a one-to-five star rating in one field, which then decides where Rate us leads, and
 * sends the other buttons to the feedback, password generator and speed test screens. The binding
 * is inflated before any listener uses it, and each star click redraws all five stars from the new
 * rating. The rating is not saved, so each new instance starts at zero.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityRateBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.FeedBackScreenActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.PasswordGeneratorActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.WifiSpeedTestActivity

/**
 * Shown by Back on the main screen. One to three stars lead Rate us to the feedback screen, more
 * (or none) to the store. Exit closes the app; Back returns to the main screen.
 */
class RateActivity : AppCompatActivity() {
    lateinit var binding: ActivityRateBinding
    /**
     * Zero means no star has been tapped yet. Only star clicks change it, to a value from 1 to 5.
     */
    private var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets. The same insets are then returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // A tap on a star rates up to it; stars above the rating are dimmed.
        val stars = arrayOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
        stars.forEachIndexed { index, star ->
            star.alpha = 0.3f
            star.setOnClickListener {
                // The index is zero-based, so tapping the third star sets rating to 3.
                rating = index + 1
                // Every star is redrawn, not just the tapped one, so a lower tap dims stars that
                // were lit before. For example, rating 2 lights indices 0 and 1.
                stars.forEachIndexed { i, s -> s.alpha = if (i < rating) 1f else 0.3f }
            }
        }

        binding.btnRateUs.setOnClickListener {
            // A rating of 0 (no tap) falls outside 1..3 and goes to the store, as do 4 and 5.
            if (rating in 1..3) {
                startActivity(Intent(this, FeedBackScreenActivity::class.java))
            } else {
                AppUtils.rateApp(this)
            }
        }
        binding.txtFeedback.setOnClickListener {
            startActivity(Intent(this, FeedBackScreenActivity::class.java))
        }
        binding.btnGeneratePassword.setOnClickListener {
            startActivity(Intent(this, PasswordGeneratorActivity::class.java))
        }
        binding.btnWifiSpeedTest.setOnClickListener {
            startActivity(Intent(this, WifiSpeedTestActivity::class.java))
        }
        binding.txtExit.setOnClickListener {
            // Also finishes the activities below this one in the task that share its affinity,
            // unlike the plain finish on Back.
            finishAffinity()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}
