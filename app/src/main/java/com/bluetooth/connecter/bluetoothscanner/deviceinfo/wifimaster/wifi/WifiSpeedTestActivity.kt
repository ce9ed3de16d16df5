/*
 * Runs a network speed test screen: pressing start checks connectivity, clears the readouts and
 * starts a two-thread download test against the configured server, while the Wi-Fi name, router
 * IP, public IP and a ping are fetched alongside. Download and upload listener callbacks keep peak
 * speeds in fields and post view updates to the main dispatcher. The static TEST_IN_PROGRESS flag
 * on DownloadSpeedClass blocks new runs; it is set when a download starts and cleared only by a
 * download error or when the upload finishes or fails. When the upload finishes, performSpeedTest
 * times an HTTP round-trip and reads the operator name and Wi-Fi info on the IO dispatcher, then
 * hands them to the main thread. The companion's serverHost decides every URL and ping target.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityWifiSpeedTestBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper.DownloadSpeedClass
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper.UploadSpeedClass
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.NetworkInterface
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class WifiSpeedTestActivity : AppCompatActivity() {
    lateinit var binding : ActivityWifiSpeedTestBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var mBuilderDownload: DownloadSpeedClass? = null
    var mBuilderUpload: UploadSpeedClass? = null
    /**
     * Peak of the progress values the download listener has reported in the current run;
     * resetValues sets it back to zero.
     */
    var maxDownloadSpeed: Double = 0.0
    var maxUploadSpeed: Double = 0.0
    private var previousRxBytes: Long = 0
    private var previousTxBytes: Long = 0
    private  val handler = Handler(Looper.getMainLooper())
    private  val updateInterval = 1000L
    /**
     * Built during field initialisation, before onCreate runs, and reused for every ping request.
     */
    private val okHttpClient: OkHttpClient = getUnsafeOkHttpClient()

    companion object {
        const val NAMED_HOST = "speedtest.nationalbroadband.pk:8080"
        /**
         * host:port of the speed-test server. Any other host (a local test server) also takes the
         * public-IP request and the pings.
         */
        var serverHost = NAMED_HOST
        // True only while serverHost still equals NAMED_HOST; every URL helper below branches on
        // it.
        private val named get() = serverHost == NAMED_HOST
        fun speedTestUrl() = "http://$serverHost/speedtest/"
        fun publicIpUrl() = if (named) "https://api.ipify.org?format=json" else "http://$serverHost/?format=json"
        fun pingUrl() = if (named) "https://www.google.com" else "http://$serverHost/"
        // substringBefore drops the port, because a ping target is a bare host; a host with no
        // colon is returned whole.
        fun pingHost() = if (named) "8.8.8.8" else serverHost.substringBefore(':')
    }

    private fun startDownloading(url: String) {
        // A press while the flag is still set does nothing, so two download tests never overlap.
        if (!DownloadSpeedClass.TEST_IN_PROGRESS) {
            DownloadSpeedClass.TEST_IN_PROGRESS = true

            mBuilderDownload = DownloadSpeedClass.Builder(url)
                .addListener(object : DownloadSpeedClass.TestDownloadListener {
                    override fun onStart() {
                        Log.d("downlaoder_test", "startTest: onStart download test")
                    }

                    override fun onProgress(progress: Double, elapsedTimeMillis: Double) {
                        Log.d("downlaoder_test", "startTest: download speed : $progress")
                        // Only values above the stored peak replace it, so the field ends as the
                        // maximum seen rather than the last sample.
                        if (progress > maxDownloadSpeed) {
                            maxDownloadSpeed = progress
                        }
                        // Whatever thread the listener runs on, the view update is posted to the
                        // main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            showDownloadProgress(progress)
                        }
                    }

                    // The in-progress flag is left set here, so it stays raised after the download
                    // ends.
                    override fun onFinished(finalProgress: Double, dataUsedInKiloByte: Int, elapsedTimeMillis: Double) {
                        Log.d("downlaoder_test", "startTest: onFinished maxDownloadSpeed : $maxDownloadSpeed")
                        CoroutineScope(Dispatchers.Main).launch {
                            finishDownload(url)
                        }

                    }

                    override fun onError(msg: String) {
                        CoroutineScope(Dispatchers.Main).launch {
                            showDownloadInternetError()
                        }
                        // Clearing the flag on error lets the next button press start a fresh
                        // test.
                        DownloadSpeedClass.TEST_IN_PROGRESS = false
                        Log.d("downlaoder_test", "startTest: onError download test: $msg")
                    }
                })
                .setTimeOutValue(12)
                .setThreadsCountValue(2)
                .build()

            mBuilderDownload?.initiate()
        }
    }

    fun startUploading(url: String?) {
        val adding_php = url + "upload.php"
        mBuilderUpload = UploadSpeedClass.Builder(adding_php)
            .addListener(object : UploadSpeedClass.TestUploadListener {
                override fun onStart() {
                    Log.d("downlaoder_test", "startTest: onStart upload test")
                }

                override fun onProgress(progress: Double, elapsedTimeMillis: Double) {
                    Log.d("downlaoder_test", "startTest: upload speed : $progress")
                    if (progress > maxUploadSpeed) {
                        maxUploadSpeed = progress
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        showUploadProgress(progress)
                    }
                }

                // This completion shows the upload result, then starts the ping and info step, and
                // clears the flag set when the download began.
                override fun onFinished(progress: Double, kilobyteData: Int, timeTaken: Double) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showUploadResult()
                        performSpeedTest()
                    }
                    DownloadSpeedClass.TEST_IN_PROGRESS = false
                    Log.d("downlaoder_test", "startTest: onFinished maxUploadSpeed : $maxUploadSpeed")
                }

                override fun onError(msg: String) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showUploadInternetError()
                    }
                    DownloadSpeedClass.TEST_IN_PROGRESS = false
                }
            })
            .setTimeOut(12)
            .setThreadsCountValue(2)
            .build()
        mBuilderUpload?.start()
    }

    /**
     * Returns a client with 30-second connect, read and write timeouts; any exception while
     * building is rethrown wrapped in a RuntimeException.
     */
    fun getUnsafeOkHttpClient(): OkHttpClient {
        return try {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWifiSpeedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing places content behind the system bars, so the root view is padded
        // by their insets to keep controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString("Task", "Entered to Wifi Speed Test Screen")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Wifi Speed Test Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WifiSpeedTestActivity")
        }
        // Logs a screen-view event with the screen name and class each time the activity is
        // created.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Back goes through this callback; when MyInterstitialAd.isInteractionCompeted() is true
        // an ad is shown and navBack runs from its completion callback, otherwise navBack runs at
        // once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@WifiSpeedTestActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Wifi Speed Test Screen Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })

        binding.btnStartTest.setOnClickListener {
            MyInterstitialAd.addInteraction()
            val isConnected = isNetworkConnected()
            if (isConnected) {
                // Reset values
                resetValues()
                // Only the download is started here; the upload and the final result step follow
                // through the listener callbacks.
                startDownloading(speedTestUrl())
            } else {
                Toast.makeText(this, "You are not connected to any Network", Toast.LENGTH_LONG).show()
            }
            // Runs whether or not a network was found, so the info fields are refreshed even after
            // the toast.
            displayWifiInfo()
        }
    }

    private fun performSpeedTest() {
        // Launch coroutine in IO dispatcher for background tasks
        CoroutineScope(Dispatchers.IO).launch {
            // Perform ping test
            val pingTime = try {
                // A failed request throws, which shows the ping failure and returns before the
                // provider and Wi-Fi result are shown.
                measurePing()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showPingFailure()
                }
                return@launch
            }

            // Get service provider name
            val serviceProvider = getServiceProviderName()

            // Get Wi-Fi info
            val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo

            // Update UI on the main thread
            withContext(Dispatchers.Main) {
                showSpeedTestResult(wifiInfo, pingTime, serviceProvider)
            }
        }
    }

    private suspend fun measurePing(): Long {
        val request = Request.Builder()
            .url(pingUrl())
            .build()

        val startTime = System.currentTimeMillis()
        // The timed span covers the whole request and response, including connection setup; the
        // response is closed at once to release the connection.
        okHttpClient.newCall(request).execute().close()
        return System.currentTimeMillis() - startTime
    }

    private fun getServiceProviderName(): String {
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Null becomes "Unknown"; an empty operator name passes through unchanged.
        return telephonyManager.networkOperatorName ?: "Unknown"
    }

    /**
     * Returns the first non-loopback address, IPv4 or IPv6, of the first interface that has one,
     * in enumeration order, or "N/A" when none exists or its text form is null.
     */
    internal fun getDeviceIpAddress(): String {
        val interfaces = NetworkInterface.getNetworkInterfaces()
        for (intf in interfaces) {
            val addrs = intf.inetAddresses
            for (addr in addrs) {
                if (!addr.isLoopbackAddress) {
                    return addr.hostAddress ?: "N/A"
                }
            }
        }
        return "N/A"
    }

    private fun isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
    fun resetValues() {
        // Reset your speed test data
        maxDownloadSpeed = 0.0
        maxUploadSpeed = 0.0
        binding.downloadTxt.text = "Calculating"
        binding.uploadTxt.text = "Calculating"
        binding.tvPing.text = "Calculating"
        binding.tvWifiSSID.text = "Searching..!"
        binding.tvDeviceIPAddress.text = "Searching..!"
        binding.tvServiceProvider.text = "Searching..!"
        binding.txtCountry.text = "Searching..!"
    }
    private fun displayWifiInfo() {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // The SSID is returned wrapped in double quotes, so "\"HomeNet\"" is shown as HomeNet.
        val ssid = wifiInfo.ssid.replace("\"", "")  // Get the SSID (Wi-Fi name)
        binding.tvWifiSSID.text = ssid
        // Get the router (gateway) IP address
        val dhcpInfo = wifiManager.dhcpInfo
        val gateway = intToIp(dhcpInfo.gateway)
        // This field shows the router gateway address, not the device's own address.
        binding.tvDeviceIPAddress.text = "Router IP: $gateway"
        // The public-IP fetch and the ping below both run on the IO dispatcher, so this method
        // returns before either result arrives.
        fetchPublicIpAndGeolocation()

        performPingTest(pingHost()) // Ping Google's DNS server, or the speed-test host when serverHost names another

    }

    private fun intToIp(ip: Int): String {
        return String.format(
            "%d.%d.%d.%d",
            ip and 0xff,
            ip shr 8 and 0xff,
            ip shr 16 and 0xff,
            ip shr 24 and 0xff
        )
    }
    private fun fetchPublicIpAndGeolocation() {
        // Initialize the OkHttp client
        val client = OkHttpClient()

        // Get the public IP address from an external service
        val request = Request.Builder()
            .url(publicIpUrl())
            .build()
        CoroutineScope(Dispatchers.IO).launch {
            fetchPublicIpAndGeolocationTask(client, request, this@WifiSpeedTestActivity)
        }
    }
    private fun fetchPublicIpAndGeolocation1() {
        // Initialize the OkHttp client
        val client = OkHttpClient()

        // Get the public IP address from an external service
        val request = Request.Builder()
            .url(publicIpUrl())
            .build()
        CoroutineScope(Dispatchers.IO).launch {
            fetchPublicIpAndGeolocationTask(client, request, this@WifiSpeedTestActivity)
        }
    }
    /**
     * The service answers {"ip":"…"}; txtCountry shows "Public IP: " with that address, or with
     * "N/A" when the request or its answer fails.
     */
    private suspend fun fetchPublicIpAndGeolocationTask(
        client: OkHttpClient,
        request: Request,
        activity: WifiSpeedTestActivity
    ) {
        val ip = try {
            // use closes the response whether parsing succeeds or throws.
            client.newCall(request).execute().use { response ->
                JSONObject(response.body!!.string()).getString("ip")
            }
        } catch (e: Exception) {
            "N/A"
        }
        // The view is touched only on the main dispatcher, since this task runs on IO.
        withContext(Dispatchers.Main) {
            activity.binding.txtCountry.text = "Public IP: $ip"
        }
    }

    fun updatePingResult(pingTime: Long) {
        // Shows the round-trip time in milliseconds, such as "42 ms".
        binding.tvPing.text = "$pingTime ms"
    }

    fun showPingFailure() {
        binding.tvPing.text = "Ping failed"
    }

    private fun performPingTest(destinationIp: String) {
        // runPingTest runs on the IO dispatcher so the main thread is never blocked while the ping
        // runs.
        CoroutineScope(Dispatchers.IO).launch {
            runPingTest(destinationIp)
        }

    }


    fun navBack(){
        // Records one more interaction before closing, so the back press adds to the count
        // MyInterstitialAd keeps.
        MyInterstitialAd.addInteraction()
        finish()
    }
}
