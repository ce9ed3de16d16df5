/*
 * Starts a speed test as soon as the screen is created, after setting up the banner, back handling
 * and Wi-Fi name. One coroutine on lifecycleScope runs the download and then the upload in turn.
 * Each goes through runTest, which moves the blocking OkHttp call to Dispatchers.IO and turns the
 * result into the text shown, or "Failed" on an IOException. Both measurements use the shared
 * client and URLs built from serverHost at call time.
 */
package com.example.wifitethering.wifiSpeedTest

import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.annas.admobads.BannerManager
import com.annas.admobads.InterstitialManager
import com.example.wifitethering.databinding.ActivityWifiSpeedTestBinding
import com.example.wifitethering.utils.MyAppConfig
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Measures download, then upload, against the speed-test server as soon as the screen opens, and
 * shows both with the Wi-Fi name.
 */
class WifiSpeedTestActivity : AppCompatActivity() {
    lateinit var binding: ActivityWifiSpeedTestBinding
    /**
     * Shared by both tests. A connect taking over 15 s, or a read or write stalling over 30 s,
     * throws an IOException, which runTest shows as "Failed".
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * serverHost is a var, so another host:port can be set before the screen opens.
     */
    companion object {
        /** host:port of the speed-test server, which serves /speedtest/ files and upload.php. */
        var serverHost = "speedtest.nationalbroadband.pk:8080"
        const val DOWNLOAD_FILE = "random2000x2000.jpg"
        const val UPLOAD_FILE = "upload.php"
        // 2 * 1024 * 1024 = 2,097,152 bytes.
        const val UPLOAD_BYTES = 2 * 1024 * 1024

        // Read on every call, so a change to serverHost affects only tests started afterwards; the
        // file names are appended to this prefix.
        fun baseUrl() = "http://$serverHost/speedtest/"

        /** Megabits per second: 1,250,000 bytes in one second give 10.0. */
        fun toMbps(bytes: Long, nanos: Long): Double = bytes * 8 / (nanos / 1e9) / 1e6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiSpeedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BannerManager.initBannerAd(
            this,
            MyAppConfig.getInstance()?.realBannerId!!
        )
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(
                        this@WifiSpeedTestActivity,
                        binding.backBtn, true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })

        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // The platform reports the SSID wrapped in double quotes.
        binding.tvWifiName.text = wifiManager.connectionInfo.ssid.replace("\"", "")

        binding.downloadSpeedTextView.text = "Testing..."
        // Upload shows "Waiting..." until the download result is in.
        binding.uploadSpeedTextView.text = "Waiting..."
        // Both steps run in one coroutine, so upload starts only after the download text is set. A
        // failed download still lets the upload run, because runTest catches the IOException.
        lifecycleScope.launch {
            binding.downloadSpeedTextView.text = runTest { measureDownload() }
            binding.uploadSpeedTextView.text = "Testing..."
            binding.uploadSpeedTextView.text = runTest { measureUpload() }
        }
    }

    /** Runs one measurement off the main thread and gives the text to show for it. */
    private suspend fun runTest(test: () -> Double): String = try {
        // Locale.US keeps a dot as the decimal mark, so a result of 10.0 shows as "10.00 Mbps".
        // Only IOException is turned into "Failed".
        String.format(Locale.US, "%.2f Mbps", withContext(Dispatchers.IO) { test() })
    } catch (e: IOException) {
        Log.d("SPEED_TEST", "runTest: $e")
        "Failed"
    }

    private fun measureDownload(): Double {
        val request = Request.Builder().url(baseUrl() + DOWNLOAD_FILE).build()
        // The clock starts before execute(), so connection setup and waiting for headers count
        // against the rate.
        val start = System.nanoTime()
        var bytes = 0L
        // use closes the response. A status outside 2xx throws before any byte is counted.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val input = response.body!!.byteStream()
            val buffer = ByteArray(8192)
            var count: Int
            // Counts the bytes actually read, not a declared length.
            while (input.read(buffer).also { count = it } != -1) {
                bytes += count
            }
        }
        // For example, 4,000,000 bytes in 2 s give 32,000,000 bits / 2 / 1e6 = 16.00 Mbps.
        return toMbps(bytes, System.nanoTime() - start)
    }

    private fun measureUpload(): Double {
        // New random content on each run.
        val data = Random.nextBytes(UPLOAD_BYTES)
        val request = Request.Builder()
            .url(baseUrl() + UPLOAD_FILE)
            .post(data.toRequestBody("application/octet-stream".toMediaType()))
            .build()
        // Timed from the call to the response status. The response body is not read, and the
        // server's reply does not enter the result.
        val start = System.nanoTime()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        }
        // Uses the bytes sent: 2,097,152 bytes in 1 s give 16,777,216 bits, shown as 16.78 Mbps.
        return toMbps(data.size.toLong(), System.nanoTime() - start)
    }
}
