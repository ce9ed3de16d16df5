/*
 * Measures download throughput by having several coroutines fetch large images from a base URL
 * while one monitor coroutine samples the elapsed time. The Builder supplies the base link,
 * timeout in seconds, listener and worker count, and build() passes them into the private
 * constructor. initiate() starts the monitor, which launches the workers through task(); the
 * workers add their bytes to the shared counter in the companion object, while the monitor reports
 * progress every 100 ms and the final rate once the timeout passes or stop() is called. Workers
 * poll the same elapsed time and stop flag to know when to quit.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper

import android.util.Log
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadSpeedClass private constructor(builder: Builder) {
    private val url1 : String
    /**
     * Set true by the monitor loop while it is sampling, so a second initiate() call during that
     * time launches nothing new.
     */
    private var running = false
    /**
     * Cooperative cancel flag, read by both the monitor loop and every worker read loop.
     */
    private var stop = false
    private var endTime = 0L
    private var timerValue = 0L
    private var downloadElapsedTime = 0.0
    private var downloadRate = 0.0
    private var downloadRate1 = 0.0
    private var threadCount = 4
    private var timeout1 = 10
    private var testDownloadListener: TestDownloadListener? = null

    private val url: String
        get() = url1
    private val currentDownloadSpeed: Double
        get() = downloadRate1

    companion object {
        /**
         * Byte total shared by every instance, summed by all workers and reset at the start of
         * each initiate() run.
         */
        private var download = 0
        var THREAD_MULTIPLE = 2
        var TEST_IN_PROGRESS = false
    }

    init {
        this.timeout1 = builder.timeOutValue
        this.testDownloadListener = builder.downloaderListener
        this.url1 = builder.websiteLink
        this.threadCount = builder.fetchThreadsCountValue()
    }

    fun initiate() {
        stop = false
        if (!running) {
            // Any uncaught exception in the monitor coroutine sets the stop flag and passes its
            // message, when present, to the listener.
            val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(
                    context: CoroutineContext,
                    exception: Throwable
                ) {
                    stop()
                    exception.message?.run {
                        testDownloadListener?.onError(this)
                    }
                }
            }
            CoroutineScope(Dispatchers.IO + handler).launch {

                testDownloadListener?.onStart()
                download = 0
                downloadElapsedTime = 0.0
                timerValue = System.currentTimeMillis()
                // task() only launches its own coroutine and returns at once, so all workers start
                // together.
                repeat(threadCount) {
                    task()
                }
                // Gives the workers a head start before the first progress sample.
                delay(100)
                while (true) {
                    running = true
                    endTime = System.currentTimeMillis()
                    downloadElapsedTime = (endTime - timerValue) / 1000.0
                    testDownloadListener?.onProgress(currentDownloadSpeed,downloadElapsedTime)
                    // Elapsed time is in seconds and is compared against timeout1, which is also
                    // in seconds.
                    if (downloadElapsedTime >= timeout1 || stop) {
                        running = false
                        endTime = System.currentTimeMillis()
                        downloadElapsedTime = (endTime - timerValue) / 1000.0
                        // The rate is megabits per second: 12,500,000 bytes over 10 s gives
                        // 100,000,000 bits, which is 100 megabits, divided by 10 for 10.0.
                        downloadRate =
                            roundValues(download * 8 / 1000000.0 / (downloadElapsedTime))
                        // The elapsed value passed here is in seconds, not milliseconds, and the
                        // byte count is divided down to kilobytes.
                        testDownloadListener?.onFinished(downloadRate,download/1000, downloadElapsedTime)
                        running = false
                        break
                    }
                    delay(100)
                }
            }
        }
    }

    private fun task() {
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                stop()
                exception.message?.run {
                    testDownloadListener?.onError(this)
                }
            }
        }
        CoroutineScope(Dispatchers.IO+handler).launch {
            // Links are tried in order, so the larger image is preferred and the smaller ones
            // serve only as fallbacks.
            val downloadLinks = listOf<String>(url +"random4000x4000.jpg",url +
                    "random4000x4000.jpg",
                url +
                        "random4000x4000.jpg", url +"random4000x4000.jpg", url +"random3000x3000.jpg",url +"random2000x2000.jpg",url +"random1000x1000.jpg")
            var connection: HttpURLConnection? = null
            var isCorrectLinkSelected = false
            var inputStream: InputStream? = null
            val startTime = System.currentTimeMillis()
            try {
            for(link in downloadLinks){
                Log.d("downlaoder_test",
                    "startDownloadTest: link = $link")
                val websiteUrl = URL(link)
                connection =
                    withContext(Dispatchers.IO) {
                        websiteUrl.openConnection()
                    } as HttpURLConnection
                withContext(Dispatchers.IO) {
                    connection.connect()
                }
                // The first link that answers 200 OK is kept open for reading, and the search ends
                // there.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    isCorrectLinkSelected = true
                    break
                } else {
                    // A non-OK answer sets the shared stop flag, so the monitor ends the whole
                    // test on its next 100 ms tick.
                    stop()
                    connection.responseMessage?.run {
                        testDownloadListener?.onError(this)
                    }
                    connection.disconnect()
                }
            }
            if (isCorrectLinkSelected) {
                val buffer =
                    ByteArray(10240)
                var bufferLength = 0
                inputStream = connection?.inputStream
                while (true) {
                    inputStream?.let {
                        bufferLength = withContext(Dispatchers.IO) {
                            it.read(buffer)
                        }
                    }
                    // read() returns -1 once the whole file has been received
                    if (bufferLength == -1) {
                        break
                    }
                    // Locked on the companion because every worker adds to the same static
                    // counter.
                    synchronized(Companion) { download = download + bufferLength }
                    // The total from all workers is divided by this worker's own start time, so
                    // the live value reflects combined throughput.
                    setCurrentDownloadRate(

                        download,
                        (System.currentTimeMillis() - startTime).toDouble() / 1000.0

                    )
                    // downloadElapsedTime is updated only by the monitor loop, so workers stop
                    // within about one tick after it decides the time is up.
                    if (downloadElapsedTime > timeout1 || stop
                    ) {
                        break
                    }
                }
            }
            } finally {
            // Runs on every exit, whether after the end of the file, a timeout, stop or an
            // exception, so the last connection tried is always released.
            inputStream?.close()
            connection?.disconnect()
            }
        }
    }

    /**
     * Negative byte counts report 0.0; otherwise the same megabits-per-second formula as the final
     * result applies.
     */
    private fun setCurrentDownloadRate(downloadedBytes: Int, elapsedSeconds: Double) {
        downloadRate1 =
            if (downloadedBytes >= 0) {
                roundValues(downloadedBytes * 8 / 1000000.0 / elapsedSeconds)
            } else {
                0.0
            }
    }

    class Builder(val websiteLink: String) {
        private var timeOut = 10
        private var mListener: TestDownloadListener? = null
        private var threadCount = 4

        fun setTimeOutValue(timeout: Int): Builder {
            this.timeOut = timeout
            return this
        }

        val timeOutValue: Int
            get() {
                return timeOut
            }
        val downloaderListener: TestDownloadListener?
            get() {
                return mListener
            }

        fun addListener(listener: TestDownloadListener): Builder {
            this.mListener = listener
            return this
        }

        fun setThreadsCountValue(count: Int): Builder {
            // Any count other than 1 becomes 4; for example, 2 and 8 both give four workers.
            threadCount = if (count == 1) 1 else 4
            return this
        }

        fun fetchThreadsCountValue(): Int {
            return threadCount
        }

        fun build() = DownloadSpeedClass(this)
    }

    /**
     * Only sets the flag, so downloads end at their next read and the final result still arrives
     * through onFinished.
     */
    fun stop() {
        stop = true
    }

    interface TestDownloadListener {
        fun onStart()
        fun onFinished(
            finalProgress: Double,
            dataUsedInKiloByte: Int,
            elapsedTimeMillis: Double
        )

        fun onProgress(progress: Double, elapsedTimeMillis: Double)
        fun onError(msg: String)
    }

    /**
     * BigDecimal rejects NaN and infinity, so a zero elapsed time, which gives an infinite rate,
     * falls into the catch and yields 0.0; otherwise the value is rounded half-up to two decimal
     * places, so 3.14159 becomes 3.14.
     */
    private fun roundValues(singleProgress: Double): Double {
        return try {
            val bd = BigDecimal(singleProgress)
            val bd1 = bd.setScale(2, RoundingMode.HALF_UP)
            bd1.toDouble()
        } catch (_: Exception) {
            0.0
        }
    }
}
