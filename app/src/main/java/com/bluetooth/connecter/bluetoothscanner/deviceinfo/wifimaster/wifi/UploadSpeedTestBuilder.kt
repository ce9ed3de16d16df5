/*
 * Wraps UploadSpeedClass behind a builder of the same shape: each Builder call forwards to the
 * inner builder and returns this for chaining, build wraps the result, and start and stop pass
 * straight through. Settings must come before build.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper.UploadSpeedClass

/**
 * Upload twin of DownloadSpeedTestBuilder, with the same builder calls; the measuring is
 * UploadSpeedClass's.
 */
class UploadSpeedTestBuilder private constructor(private val upload: UploadSpeedClass) {

    fun start() = upload.start()

    fun stop() = upload.stop()

    class Builder(websiteLink: String) {
        private val builder = UploadSpeedClass.Builder(websiteLink)

        fun setTimeOut(timeout: Int): Builder {
            builder.setTimeOut(timeout)
            return this
        }

        fun addListener(listener: TestUploadListener): Builder {
            builder.addListener(listener)
            return this
        }

        fun setThreadsCountValue(count: Int): Builder {
            builder.setThreadsCountValue(count)
            return this
        }

        fun build() = UploadSpeedTestBuilder(builder.build())
    }

    /**
     * Adds no members, so any implementation also satisfies UploadSpeedClass.TestUploadListener
     * and is accepted by addListener.
     */
    interface TestUploadListener : UploadSpeedClass.TestUploadListener
}
