/*
 * Turns live BLE scan signal strength for one chosen device into an estimated distance in metres
 * and shows it as a gauge reading and a text label. It also plays a beep that repeats faster as
 * the estimate shrinks. Each scan result for the target address flows through deviceDistance, then
 * updates the views, then goes to scheduleBeep. scheduleBeep keeps one repeating Runnable on the
 * shared handler, using isLooping and scheduledDelay to know what is already queued. onDestroy
 * stops the scan and clears the handler before releasing the MediaPlayer.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.findMyDevice

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityFindBlueDistBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class FindBlueDistActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFindBlueDistBinding

    /**
     * True only while the continuous close-range loop (about every 100 ms) is running; the loop's
     * Runnable stops re-posting itself once this becomes false.
     */
    private var isLooping: Boolean = false

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Every
     * beep Runnable is posted here, so removeCallbacksAndMessages(null) cancels all of them at
     * once.
     */
    private val handler = Handler()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var targetDevice: BluetoothDevice

    /**
     * RSSI that maps to a normalised value of 1.0 in deviceDistance, the point where the two
     * formula branches meet.
     */
    private val referenceRSSI = -68

    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Set once the player is released, so playBeepSound and releaseMediaPlayer leave the released
     * instance alone.
     */
    private var isMediaPlayerReleased = false
    /**
     * Delay of the beep chain currently queued; -1 means none, so the first scan result can never
     * match it.
     */
    private var scheduledDelay: Long = -1L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFindBlueDistBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(
                R.id.main
            )
        ) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(
                systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
            )
            insets
        }


        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        var bundle = Bundle()
        bundle.putString("Task", "Entered to Bluetooth Device Distance Meter Screen")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "Bluetooth Device Distance Meter Screen"
        )
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FindBlueDistActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // The caller must supply a BluetoothDeviceEntity under "object"; the !! on the next line
        // throws if it is absent.
        var obj = intent.getParcelableExtra<BluetoothDeviceEntity>("object")
        binding.titleTxt.text = obj!!.bluetoothDevice.address

        // Only the address of this device is used later, to filter scan callbacks.
        targetDevice = bluetoothAdapter.getRemoteDevice(obj.bluetoothDevice.address)

        bluetoothAdapter.startLeScan(bleScan)
        initializeMediaPlayer()

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.foundItBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Before finishing, the back press may show an interstitial ad; in that case navBack runs
        // from the ad's completion callback.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@FindBlueDistActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Bluetooth Device Distance Meter Screen Back Button"
                    )
                    {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })

    }

    /**
     * Counts one interaction for the ad logic, then closes the screen. Both back paths end here.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * After each playback completes, the listener resets the player, reloads the same raw sound by
     * resource URI and prepares it, so start() can be called again.
     */
    private fun initializeMediaPlayer() {
        mediaPlayer = MediaPlayer.create(this, R.raw.m_sound).apply {
            setOnCompletionListener {
                reset()
                val resId = R.raw.m_sound
                setDataSource(
                    this@FindBlueDistActivity,
                    Uri.parse("android.resource://" + packageName + "/" + resId)
                )
                prepare()
            }
        }
        isMediaPlayerReleased = false
    }

    /**
     * Drops results from every other address. Example: rssi -80 gives about 3.26 m, so the gauge
     * moves to 3.26, the label reads " 3.26m" and beeps follow every 500 ms.
     */
    private val bleScan =
        BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
            val deviceAddress = device.address

            if (deviceAddress == targetDevice?.address) {
                val distance = deviceDistance( rssi)

                binding.speedometer.speedTo(distance.toFloat())
                val formattedDistanceMeters = String.format("%.2f", distance)

                binding.rssiTxt.text = " ${formattedDistanceMeters}m"

                // A distance of exactly 0.5 matches neither branch and leaves the button as it
                // was.
                if (distance > 0.5) {
                    binding.foundItBtn.visibility = View.GONE
                } else if (distance < .5) {
                    binding.foundItBtn.visibility = View.VISIBLE
                }
                scheduleBeep(distance)
            }
        }

    /**
     * A beep that is still playing is not restarted, so short intervals cannot play faster than
     * the sound lasts.
     */
    private fun playBeepSound() {
        if (!isMediaPlayerReleased) {
            if (!mediaPlayer.isPlaying) {
                mediaPlayer.start()
            }
        }
    }

    /**
     * Chooses the beep interval from the distance. Example: 0.8 m gives 50 ms, 3.0 m gives 500 ms,
     * and 7.0 m gives 2000 ms. A distance under 0.5 m, including the -1.0 that deviceDistance
     * returns for rssi 0, picks the continuous loop.
     */
    private fun scheduleBeep(distance: Double) {
        val delayMillis: Long = when {
            distance < 0.5 -> 0L // Continuous loop
            distance < 1.0 -> 50L
            distance < 2.0 -> 100L
            distance < 5.0 -> 500L
            else -> 2000L
        }

        // A repeating beep already running at the same interval is kept as it is
        if (delayMillis != 0L && delayMillis == scheduledDelay) return
        scheduledDelay = delayMillis

        // Keep an already running loop alive while the device stays close
        if (delayMillis != 0L || !isLooping) {
            // Otherwise the pending beep is cancelled and its countdown restarts.
            handler.removeCallbacksAndMessages(null)
        }

        // If the loop is already running, nothing new is posted here, so repeated close readings
        // never stack several loops.
        if (delayMillis == 0L) {
            if (!isLooping) {
                isLooping = true // Set the flag to true to indicate looping
                playBeepSound() // Play the first beep immediately
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (isLooping) {
                            playBeepSound()
                            handler.postDelayed(this, 100) // Loop delay of 100ms
                        }
                    }
                }, 100) // Loop delay of 100ms
            }
        } else {
            isLooping = false // Set the flag to false when not in the loop
            // This Runnable re-posts itself with the delay captured now. It keeps running until a
            // later scheduleBeep or onDestroy clears the handler.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    playBeepSound()
                    handler.postDelayed(this, delayMillis)
                }
            }, delayMillis)
        }
    }

    /**
     * Divides rssi by -68 and applies a power curve. Example: -34 gives 0.5, and 0.5^10 ≈ 0.001 m.
     * -68 gives 1.0, then 0.89976·1 + 0.111 ≈ 1.01 m. -80 gives ≈1.176, which leads to ≈3.26 m. An
     * rssi of 0 returns -1.0.
     */
    fun deviceDistance( rssi: Int): Double {

        val normalizedRssi = rssi.toDouble() / referenceRSSI
        val distance = if (rssi == 0) {
            -1.0
        } else {
            if (normalizedRssi < 1) {
                Math.pow(normalizedRssi, 10.0)
            } else {
                val accuracy = 0.89976 * Math.pow(normalizedRssi, 7.7095) + 0.111
                accuracy
            }
        }
        return distance
    }

    /**
     * The handler is cleared before the release, so no queued beep Runnable can reach the released
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        bluetoothAdapter.stopLeScan(bleScan)
        handler.removeCallbacksAndMessages(null)
        releaseMediaPlayer()
    }

    /**
     * The isInitialized check covers an onCreate that failed before the player was created. The
     * flag prevents a second release.
     */
    private fun releaseMediaPlayer() {
        if (::mediaPlayer.isInitialized && !isMediaPlayerReleased) {
            isMediaPlayerReleased = true
            mediaPlayer.release()
        }
    }
}
