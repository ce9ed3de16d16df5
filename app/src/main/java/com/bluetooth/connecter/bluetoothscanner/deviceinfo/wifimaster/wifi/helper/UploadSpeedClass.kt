package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Upload twin of DownloadSpeedClass: worker coroutines POST random data to the given URL until
 * the timeout (in seconds) or stop(), and the speed is reported in megabits per second.
 */
class UploadSpeedClass private constructor(builder: Builder) {
    private val url: String = builder.websiteLink
    private val timeout: Int = builder.timeOutValue
    private val threadCount: Int = builder.fetchThreadsCountValue()
    private val testUploadListener: TestUploadListener? = builder.uploaderListener
    private val uploadedBytes = AtomicLong(0)
    private val failed = AtomicBoolean(false)
    @Volatile private var running = false
    @Volatile private var stop = false
    private var startTime = 0L

    companion object {
        private const val CHUNK_SIZE = 10240
        // Each request carries 100 chunks, about 1 MB.
        private const val CHUNKS_PER_REQUEST = 100
    }

    fun start() {
        // Clear any earlier stop() so a new run does not end on its first check.
        stop = false
        if (running) return
        running = true
        failed.set(false)
        // Any failure ends the run and is reported once; no result follows it.
        val handler = CoroutineExceptionHandler { _, exception ->
            stop()
            if (failed.compareAndSet(false, true)) {
                testUploadListener?.onError(exception.message ?: exception.toString())
            }
        }
        CoroutineScope(Dispatchers.IO + handler).launch {
            testUploadListener?.onStart()
            uploadedBytes.set(0)
            startTime = System.currentTimeMillis()
            repeat(threadCount) {
                task(handler)
            }
            while (true) {
                delay(100)
                val elapsed = elapsedSeconds()
                testUploadListener?.onProgress(rate(uploadedBytes.get(), elapsed), elapsed)
                if (elapsed >= timeout || stop) {
                    stop = true
                    running = false
                    if (!failed.get()) {
                        // Read once: the workers may still be writing.
                        val bytes = uploadedBytes.get()
                        testUploadListener?.onFinished(rate(bytes, elapsed), (bytes / 1000).toInt(), elapsed)
                    }
                    break
                }
            }
        }
    }

    private fun task(handler: CoroutineExceptionHandler) {
        CoroutineScope(Dispatchers.IO + handler).launch {
            val chunk = Random.nextBytes(CHUNK_SIZE)
            while (!stop && elapsedSeconds() < timeout) {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.connectTimeout = timeout * 1000
                    connection.readTimeout = timeout * 1000
                    connection.setRequestProperty("Content-Type", "application/octet-stream")
                    connection.setFixedLengthStreamingMode(CHUNK_SIZE * CHUNKS_PER_REQUEST)
                    connection.outputStream.use { out ->
                        repeat(CHUNKS_PER_REQUEST) {
                            out.write(chunk)
                            uploadedBytes.addAndGet(CHUNK_SIZE.toLong())
                        }
                    }
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IllegalStateException(connection.responseMessage ?: "HTTP ${connection.responseCode}")
                    }
                } finally {
                    connection.disconnect()
                }
            }
        }
    }

    private fun elapsedSeconds(): Double = (System.currentTimeMillis() - startTime) / 1000.0

    /**
     * Bytes times 8, over one million, over the seconds: 12,500,000 bytes in 10 s gives 10.0.
     * A zero time gives 0.0.
     */
    private fun rate(bytes: Long, seconds: Double): Double {
        return try {
            BigDecimal(bytes * 8 / 1000000.0 / seconds).setScale(2, RoundingMode.HALF_UP).toDouble()
        } catch (_: Exception) {
            0.0
        }
    }

    fun stop() {
        stop = true
    }

    class Builder(val websiteLink: String) {
        private var timeOut = 10
        private var mListener: TestUploadListener? = null
        private var threadCount = 4

        val timeOutValue: Int
            get() = timeOut
        val uploaderListener: TestUploadListener?
            get() = mListener

        fun setTimeOut(timeout: Int): Builder {
            this.timeOut = timeout
            return this
        }

        fun addListener(listener: TestUploadListener): Builder {
            this.mListener = listener
            return this
        }

        fun setThreadsCountValue(count: Int): Builder {
            // As for the download, any count other than 1 becomes 4.
            threadCount = if (count == 1) 1 else 4
            return this
        }

        fun fetchThreadsCountValue(): Int = threadCount

        fun build() = UploadSpeedClass(this)
    }

    interface TestUploadListener {
        fun onStart()
        fun onProgress(progress: Double, elapsedTimeMillis: Double)
        fun onFinished(progress: Double, kilobyteData: Int, timeTaken: Double)
        fun onError(msg: String)
    }
}
