/*
 * Measures download speed against a base URL: a first connection is timed as a ping, then one
 * coroutine per configured thread fetches a test image and adds the bytes it reads to a shared
 * counter. A monitor loop in initiate polls every 100 ms and reports the latest per-worker rate
 * through onProgress. After the timeout, or once stop is set, the loop works out the overall
 * megabits per second from the shared counter and reports it through onFinished. Timeout, thread
 * count and URL come only from the Builder, copied once by the private constructor. The stop flag
 * and the monitor's elapsed time are what end both the workers and the monitor.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.util.Log

import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadSpeedTestBuilder private constructor(builder: Builder) {

    private var downloadRate = 0.0
    var testDownloadListener: TestDownloadListener? = null
    private var downloadRate1 = 0.0
    private var endTime = 0L
    private var downloadElapsedTime = 0.0
    private var timerValue = 0L
    /**
     * Timeout in seconds, compared against downloadElapsedTime, which is also in seconds.
     */
    private var timeout1 = 10
    private var url1 = "";
    private var threadCount = 4
    private var running = false
    private var stop = false
    private var pingTime = 0L;
    /**
     * Ping is the milliseconds between opening and completing a connection to the base URL. On
     * failure, pingTime keeps its earlier value (0 on a first run) and onError is called.
     */
    fun measurePing() {
        try {
            val url = URL(url1)
            val startTime = System.currentTimeMillis()
            val connection = url.openConnection()
            connection.connect()
            val endTime = System.currentTimeMillis()
            pingTime = endTime - startTime
            (connection as? HttpURLConnection)?.disconnect()
        } catch (e: Exception) {
            testDownloadListener?.onError("Ping measurement failed: ${e.message}")
        }
    }

    companion object {
        var TEST_IN_PROGRESS = false
        /**
         * Shared by every instance because it lives in the companion. Each run resets it to 0, and
         * workers lock on the companion before adding to it.
         */
        private var downloadedByte = 0
        var THREAD_MULTIPLE = 2
    }


    init {
        timeout1 = builder.getTimeOutValue()
        threadCount = builder.fetchThreadsCountValue()
        testDownloadListener = builder.getDownloaderListener()
        url1 = builder.websiteLink
    }

    /**
     * Clears stop first, then launches nothing if a run is already flagged as running. Note that
     * running only turns true inside the loop, after the first 100 ms delay.
     */
    fun initiate() {
        stop = false
        if (!running){
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                this@DownloadSpeedTestBuilder.stop()
                exception.message?.let { testDownloadListener?.onError(it) }
            }
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                testDownloadListener?.onStart()
                measurePing()
                testDownloadListener?.onPingResult(pingTime)
                downloadedByte = 0
                downloadElapsedTime = 0.0
                timerValue = System.currentTimeMillis()
                // Each task call launches its own coroutine and returns at once, so all workers
                // start at about the same time.
                for (i in 1..threadCount) {
                    task()
                }
                delay(100)
                while (true) {
                    running = true
                    endTime = System.currentTimeMillis()
                    // Elapsed seconds since the workers were launched; workers read this value to
                    // decide when to quit.
                    downloadElapsedTime = (endTime - timerValue) / 1000.0
                    testDownloadListener?.onProgress(currentDownloadSpeed, downloadElapsedTime)
                    if (downloadElapsedTime >= timeout1 || stop) {
                        running = false
                        endTime = System.currentTimeMillis()
                        downloadElapsedTime = (endTime - timerValue) / 1000.0

                        // Bytes to megabits per second; for example, 2,500,000 bytes over 4.0 s
                        // gives 20,000,000 bits / 1,000,000 / 4.0 = 5.0.
                        downloadRate = downloadedByte * 8 / 1000000.0 / downloadElapsedTime
                        downloadRate = roundValues(downloadRate)
                        testDownloadListener?.onFinished(
                            downloadRate,
                            downloadedByte / 1000,
                            downloadElapsedTime
                        )
                        running = false
                        break
                    } else
                        delay(100)
                }
            }
        }
    }


    // Downloads from the first test image that answers 200 until the timeout or stop.
    private fun task() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            this@DownloadSpeedTestBuilder.stop()
            exception.message?.let { testDownloadListener?.onError(it) }
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            lateinit var conn: HttpURLConnection
            var inputStream: InputStream? = null
            val downloadStart = System.currentTimeMillis()
            var isChecked = false
            // Tried in order until one answers 200; the three smaller images only come into play
            // after every 4000x4000 request has failed.
            val links = listOf(
                "${getUrl()}random4000x4000.jpg",
                "${getUrl()}random4000x4000.jpg",
                "${getUrl()}random4000x4000.jpg",
                "${getUrl()}random4000x4000.jpg",
                "${getUrl()}random3000x3000.jpg",
                "${getUrl()}random2000x2000.jpg",
                "${getUrl()}random1000x1000.jpg"
            )

            for (link in links) {
                if (isChecked) break
                Log.d("downlaoder_test", "startDownloadTest: link = $link")
                val url = URL(link)
                conn = withContext(Dispatchers.IO) {
                    url.openConnection()
                } as HttpURLConnection
                withContext(Dispatchers.IO) {
                    conn.connect()
                }
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    isChecked = true
                } else {
                    // A non-200 answer sets the stop flag for the whole test, not just for this
                    // worker, and passes the server's message to onError.
                    this@DownloadSpeedTestBuilder.stop()
                    conn.responseMessage?.let { testDownloadListener?.onError(it) }
                    conn.disconnect()
                }
            }
            try {
            if (isChecked) {
                val buffer = ByteArray(10240)
                var count = 0
                inputStream = conn.inputStream
                do {
                    if (inputStream != null) {
                        // Reads up to 10240 bytes; the call blocks, so it runs on the IO
                        // dispatcher.
                        count = withContext(Dispatchers.IO) { inputStream!!.read(buffer) }
                    }
                    // read() returns -1 at the end of the stream
                    if (count > 0) {
                        synchronized(DownloadSpeedTestBuilder) { downloadedByte += count }
                    }
                    // Divides the total shared byte count, from all workers, by this worker's own
                    // time since its start.
                    setCurrentDownloadRate(
                        downloadedByte,
                        (System.currentTimeMillis() - downloadStart).toDouble() / 1000.0
                    )
                } while (!(downloadElapsedTime > timeout1) && !stop)
            }
            } finally {
            inputStream?.close()
            // Runs even if reading throws, so the stream and connection are released in every
            // case.
            conn.disconnect()
            }
        }
    }


    private val currentDownloadSpeed: Double
        get() = downloadRate1


    private fun setCurrentDownloadRate(bytesCurrent: Int, timeTook: Double) {
        // Any negative byte count is reported as a rate of 0.0.
        downloadRate1 = if (bytesCurrent < 0) {
            0.0
        } else {
            var transferRate: Double =
                bytesCurrent * 8 / 1000000.0 / timeTook

            roundValues(transferRate)
        }
    }

    fun stop() {
        stop = true
    }


    /**
     * The link is used as a prefix: image file names are appended to it directly, so it needs its
     * own trailing separator.
     */
    class Builder(val websiteLink: String) {
        private var timeOut = 10
        private var mListener: TestDownloadListener? = null
        private var threadCount = 4
        fun getTimeOutValue(): Int {
            return timeOut
        }

        fun getDownloaderListener(): TestDownloadListener? {
            return mListener
        }

        fun setTimeOutValue(timeoutValue: Int): Builder {
            this.timeOut = timeoutValue
            return this
        }

        fun addListener(listener: TestDownloadListener): Builder {
            this.mListener = listener
            return this
        }

        /**
         * Any value other than 1 becomes 4; for example, 8 gives 4 and 0 gives 4.
         */
        fun setThreadsCountValue(threadC: Int): Builder {

            threadCount =
                if (threadC == 1) 1 else 4
            return this
        }

        fun fetchThreadsCountValue(): Int {
            return threadCount
        }


        fun build(): DownloadSpeedTestBuilder {
            return DownloadSpeedTestBuilder(this)
        }
    }

    interface TestDownloadListener {
        /**
         * The elapsed value passed here is in seconds, despite the parameter name.
         */
        fun onProgress(progress: Double, elapsedTimeMillis: Double)
        fun onError(msg: String)
        fun onFinished(finalProgress: Double, dataUsedInKiloByte: Int, elapsedTimeMillis: Double)
        fun onStart()
        fun onPingResult(pingTime: Long)
    }

    private fun getUrl(): String {
        return url1
    }

    /**
     * BigDecimal throws for NaN or infinity, for example after dividing by zero elapsed time, and
     * this returns 0.0 in that case. Otherwise the value is rounded half-up to two decimals, so
     * 5.675 becomes 5.68.
     */
    private fun roundValues(value: Double): Double {
        val bigDecimal: BigDecimal
        bigDecimal = try {
            BigDecimal(value)
        } catch (e: Exception) {
            return 0.0
        }


        val roundedValue = bigDecimal.setScale(2, RoundingMode.HALF_UP)

        return roundedValue.toDouble()
    }
}
