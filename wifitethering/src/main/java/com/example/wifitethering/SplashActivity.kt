package com.example.wifitethering

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.InterstitialManager
import com.example.wifitethering.databinding.ActivitySplashBinding
import com.example.wifitethering.utils.MyAppConfig

/**
 * Launcher screen. The progress bar runs for SPLASH_DELAY, then Get Started takes its place and
 * leads to onboarding on the first run and to MainActivity once onboarding is completed.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding

    companion object {
        const val SPLASH_DELAY = 3000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Handler(Looper.getMainLooper()).postDelayed({
            binding.pbSplash.visibility = View.GONE
            binding.btnLayout.visibility = View.VISIBLE
        }, SPLASH_DELAY)

        binding.getStarted.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                InterstitialManager.showInterstitialAd(this, binding.getStarted, true)
            } else {
                InterstitialManager.addInteraction()
                navigateNext()
            }
        }
    }

    private fun navigateNext() {
        // The flag is saved by OnBoardingActivity's Get Started button.
        if (MyAppConfig.getInstance()!!.getOnBoardingCompleted()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }
        finish()
    }
}
