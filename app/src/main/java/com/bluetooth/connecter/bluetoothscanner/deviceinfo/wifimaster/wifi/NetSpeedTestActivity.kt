/*
 * Runs a two-phase network speed test from one button: a download test against the URL from
 * WifiSpeedTestActivity.speedTestUrl(), then, two seconds after it finishes, an upload test to
 * that URL with "upload.php" appended. Listener callbacks keep the highest speed seen in each
 * phase and the latest ping, and post text updates to the main thread. The static
 * DownloadSpeedTestBuilder.TEST_IN_PROGRESS flag is set when the download starts, and this class
 * clears it only when the upload finishes or either phase fails. That keeps a second run from
 * starting while one is active.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityNetSpeedTestBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetSpeedTestActivity : AppCompatActivity() {

    lateinit var binding: ActivityNetSpeedTestBinding
    /**
     * Set by each new run; the download builder is started with initiate() and the upload builder
     * with start().
     */
    var mBuilderDownload: DownloadSpeedTestBuilder? = null
    var mBuilderUpload: UploadSpeedTestBuilder? = null
    /**
     * Peak speeds for the current run, in the unit the builders report; resetValues sets both back
     * to zero before each run.
     */
    var maxDownloadSpeed = 0.0
    var maxUploadSpeed = 0.0
    /**
     * Holds the latest ping time narrowed from Long to Int, not a maximum, and resetValues does
     * not clear it.
     */
    var maxPing = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityNetSpeedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so edge-to-edge content is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.startBtn.setOnClickListener {
            if (isNetworkConnected()) {
                resetValues()
                // The button stays disabled until the upload finishes or either phase fails.
                binding.startBtn.isEnabled = false
                val downloadingUrl = WifiSpeedTestActivity.speedTestUrl()
                startDownloading(downloadingUrl)
            }else{
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * With no active network the capabilities come back null and the result is false, so only a
     * network reporting internet capability counts as connected.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun startDownloading(url: String) {
        // The flag is static and shared with the upload phase, so a run still in progress blocks a
        // new download.
        if (!DownloadSpeedTestBuilder.TEST_IN_PROGRESS) {
            DownloadSpeedTestBuilder.TEST_IN_PROGRESS = true
            mBuilderDownload = DownloadSpeedTestBuilder.Builder(url)
                .addListener(object : DownloadSpeedTestBuilder.TestDownloadListener {
                    override fun onStart() {
                        Log.d("downlaoder_test", "startTest: onStart download test")
                    }

                    override fun onProgress(progress: Double, elapsedTimeMillis: Double) {
                        Log.d("downlaoder_test", "startTest: download speed : $progress")
                        // Only a higher reading replaces the stored value, so readings of 5.1, 8.4
                        // and 6.0 leave the display at 8.40.
                        if(progress > maxDownloadSpeed) {
                            maxDownloadSpeed = progress
                        }
                        // Progress may arrive off the main thread, so view updates are posted to
                        // Dispatchers.Main.
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.textCountDown.text = String.format("%.2f", maxDownloadSpeed)
                        }
                    }

                    override fun onFinished(
                        finalProgress: Double,
                        dataUsedInKiloByte: Int,
                        elapsedTimeMillis: Double
                    ) {
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.textCountDown.text = String.format("%.2f", maxDownloadSpeed)
                            // The two-second pause keeps the flag set, so no new run can start
                            // before the upload begins.
                            withContext(Dispatchers.IO) {
                                delay(2000)
                            }
                            // The upload uses the same base URL the download used.
                            startUploading(url)

                        }
                    }

                    override fun onError(msg: String) {
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(this@NetSpeedTestActivity, "Error$msg", Toast.LENGTH_LONG).show()
                            binding.startBtn.isEnabled = true
                        }
                        // Clearing the flag here lets the next tap start a fresh run.
                        DownloadSpeedTestBuilder.TEST_IN_PROGRESS = false
                        Log.d("downlaoder_test", "startTest: onError download test: $msg")
                    }

                    override fun onPingResult(pingTime: Long) {
                        maxPing = pingTime.toInt() // Convert pingTime to Int
                        Log.e("TAG", "onPingResult1-------: $pingTime")
                        CoroutineScope(Dispatchers.Main).launch {
                            Log.e("TAG", "onPingResult2-------: $pingTime")
                            binding.textCountPing.text = maxPing.toString()
                        }
                    }
                })
                .setTimeOutValue(12)
                .setThreadsCountValue(2).build()
            mBuilderDownload?.initiate()
        } else {
            // Re-enables the button the click handler just disabled, so it does not stay locked
            // when a test already holds the flag.
            binding.startBtn.isEnabled = true
        }
    }

    /**
     * The ping field and its text view are not touched here, so the previous ping stays visible
     * until a new result arrives.
     */
    private fun resetValues() {
        maxDownloadSpeed = 0.0
        maxUploadSpeed = 0.0
        binding.textCountDown.text = "0.0"
        binding.textCountUp.text = "0.0"
    }

    /**
     * Called only from the download's onFinished, after the flag has been set, so the upload does
     * not check the flag itself.
     */
    fun startUploading(url: String) {
        mBuilderUpload = UploadSpeedTestBuilder.Builder(url + "upload.php")
            .addListener(object : UploadSpeedTestBuilder.TestUploadListener {
                override fun onStart() {
                    Log.d("downlaoder_test", "startTest: onStart upload test")
                }

                override fun onProgress(progress: Double, elapsedTimeMillis: Double) {
                    Log.d("downlaoder_test", "startTest: upload speed : $progress")
                    if(progress > maxUploadSpeed) {
                        maxUploadSpeed = progress
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.textCountUp.text = String.format("%.2f", maxUploadSpeed)
                    }
                }

                override fun onFinished(
                    progress: Double,
                    kilobyteData: Int,
                    timeTaken: Double
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.startBtn.isEnabled = true
                        binding.textCountUp.text = String.format("%.2f", maxUploadSpeed)
                    }
                    // The upload phase clears the download builder's flag, which ends the whole
                    // run and allows a new one.
                    DownloadSpeedTestBuilder.TEST_IN_PROGRESS = false
                }

                override fun onError(msg: String) {
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(this@NetSpeedTestActivity, "Error$msg", Toast.LENGTH_LONG).show()
                        binding.startBtn.isEnabled = true
                    }
                    // Clearing the flag on an upload error unblocks the next run, even though the
                    // download phase succeeded.
                    DownloadSpeedTestBuilder.TEST_IN_PROGRESS = false
                }
            })
            .setTimeOut(12)
            .setThreadsCountValue(2).build()
        mBuilderUpload?.start()
    }
}
