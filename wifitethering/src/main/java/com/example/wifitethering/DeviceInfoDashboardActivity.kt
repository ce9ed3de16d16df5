/*
 * Hub screen that loads section images with Glide, sets up a banner ad and opens one
 * device-information activity per card: device, battery, CPU, storage and screen. Every card
 * listener and the back callback share one gate. If InterstitialManager.isAdNull() is false and
 * isInteractionCompeted() is true, showInterstitialAd receives this activity, the clicked view and
 * true. Otherwise addInteraction() is called and either the card's activity starts or, for back,
 * the screen finishes. All binding access happens after inflation in onCreate.
 */
package com.example.wifitethering

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.BannerManager
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.databinding.ActivityDeviceInfoDashboardBinding
import com.example.wifitethering.deviceInfo.BatteryInformationActivity
import com.example.wifitethering.deviceInfo.CpuActivity
import com.example.wifitethering.deviceInfo.DeviceActivity
import com.example.wifitethering.deviceInfo.ScreenActivity
import com.example.wifitethering.deviceInfo.StorageActivity
import com.example.wifitethering.utils.MyAppConfig

class DeviceInfoDashboardActivity : AppCompatActivity() {
    lateinit var binding: ActivityDeviceInfoDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceInfoDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Each Glide.with(this) request is bound to this activity's lifecycle and is cleared when
        // the activity is destroyed.
        Glide.with(this).load(getDrawable(R.drawable.bg_device_info)).into(binding.image)
        Glide.with(this).load(getDrawable(R.drawable.device_info)).into(binding.deviceInfoImage)
        Glide.with(this).load(getDrawable(R.drawable.sensor_info)).into(binding.sensorInfoImage)
        Glide.with(this).load(getDrawable(R.drawable.cpu_info)).into(binding.cpuInfoImage)
        Glide.with(this).load(getDrawable(R.drawable.storage_info)).into(binding.storageInfoImage)
        Glide.with(this).load(getDrawable(R.drawable.deisplay_info)).into(binding.deisplayInfoImage)

        // The !! throws NullPointerException when MyAppConfig.getInstance() or its realBannerId is
        // null, ending onCreate before any listener below is attached.
        BannerManager.initBannerAd(
            this,
            MyAppConfig.getInstance()?.realBannerId!!
        )

        // Routing the button through the dispatcher makes it run the same callback as system back.
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // This callback overrides default back behaviour, so finish() in the else branch is what
        // closes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(
                        this@DeviceInfoDashboardActivity,
                        binding.backBtn, true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })
        // Worked case: with isAdNull() false and isInteractionCompeted() true, a tap calls
        // showInterstitialAd and DeviceActivity is not started by this listener. If either
        // condition fails, the tap is counted through addInteraction() and DeviceActivity opens at
        // once.
        binding.deviceInfo.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                InterstitialManager.showInterstitialAd(
                    this@DeviceInfoDashboardActivity,
                    binding.deviceInfo, true
                )
            } else {
                InterstitialManager.addInteraction()
                startActivity(Intent(this, DeviceActivity::class.java))
            }
        }
        // Same gate as the device card; the battery card view is passed to showInterstitialAd, and
        // BatteryInformationActivity opens on the else branch.
        binding.batteryInfo.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                InterstitialManager.showInterstitialAd(
                    this@DeviceInfoDashboardActivity,
                    binding.batteryInfo, true
                )
            } else {
                InterstitialManager.addInteraction()
                startActivity(Intent(this, BatteryInformationActivity::class.java))
            }
        }
        // The CPU card uses the same gate, passing binding.cpuInfo and opening CpuActivity on the
        // else branch.
        binding.cpuInfo.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                InterstitialManager.showInterstitialAd(
                    this@DeviceInfoDashboardActivity,
                    binding.cpuInfo, true
                )
            } else {
                InterstitialManager.addInteraction()
                startActivity(Intent(this, CpuActivity::class.java))
            }
        }
        binding.storageInfo.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                InterstitialManager.showInterstitialAd(
                    this@DeviceInfoDashboardActivity,
                    binding.storageInfo, true
                )
            } else {
                InterstitialManager.addInteraction()
                startActivity(Intent(this, StorageActivity::class.java))
            }
        }
        binding.storageInfo.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                InterstitialManager.showInterstitialAd(
                    this@DeviceInfoDashboardActivity,
                    binding.storageInfo, true
                )
            } else {
                InterstitialManager.addInteraction()
                startActivity(Intent(this, StorageActivity::class.java))
            }
        }
        // The screen card follows the same gate and opens ScreenActivity when no ad is shown.
        binding.screenInfo.setOnClickListener {
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                InterstitialManager.showInterstitialAd(
                    this@DeviceInfoDashboardActivity,
                    binding.screenInfo, true
                )
            } else {
                InterstitialManager.addInteraction()
                startActivity(Intent(this, ScreenActivity::class.java))
            }
        }
    }
}
