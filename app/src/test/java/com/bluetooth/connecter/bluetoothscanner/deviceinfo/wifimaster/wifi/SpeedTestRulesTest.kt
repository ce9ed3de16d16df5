/*
 * Checks the speed-test rules against a small local server. The download and upload classes must
 * report megabits per second of the kilobytes that crossed, and a dead host must give errors
 * instead of results. Both speed-test screens must show their toasts, keep their lookups running
 * and give back their controls after a failure. The speed classes call back on their own threads,
 * so results reach the test thread through futures, and screen checks poll with await. The
 * in-progress flag and the server host are static, so they are reset or restored around every
 * test.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.net.ConnectivityManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper.DownloadSpeedClass
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.helper.UploadSpeedClass
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import speedtest.LocalSpeedTestServer

@RunWith(RobolectricTestRunner::class)
class SpeedTestRulesTest {
    /**
     * Read when the test instance is built, before any test points the activity at a local or dead
     * server, so restoreHost can put the old host back.
     */
    private val defaultHost = WifiSpeedTestActivity.serverHost

    /** What a speed class reports: the final speed, the kilobytes and the seconds, or its error. */
    private class Result : DownloadSpeedClass.TestDownloadListener, UploadSpeedClass.TestUploadListener {
        /**
         * Completed by onFinished. The test thread blocks on it with a timeout, so a listener that
         * never finishes fails the test instead of hanging it.
         */
        val done = CompletableFuture<Triple<Double, Int, Double>>()
        /**
         * Completed by onError. Success tests check that it stayed empty, and failure tests block
         * on it.
         */
        val error = CompletableFuture<String>()
        override fun onStart() {}
        override fun onProgress(progress: Double, elapsedTimeMillis: Double) {}
        override fun onFinished(finalProgress: Double, dataUsedInKiloByte: Int, elapsedTimeMillis: Double) {
            done.complete(Triple(finalProgress, dataUsedInKiloByte, elapsedTimeMillis))
        }
        override fun onError(msg: String) {
            error.complete(msg)
        }
    }

    /** A host:port where nothing listens. */
    private fun downHost() = LocalSpeedTestServer().use { it.host() }

    /**
     * TEST_IN_PROGRESS is static and outlives a test, so it is cleared first to stop a value left
     * by an earlier test from carrying into this one.
     */
    @Before
    fun reset() {
        DownloadSpeedClass.TEST_IN_PROGRESS = false
    }

    @After
    fun restoreHost() {
        WifiSpeedTestActivity.serverHost = defaultHost
    }

    @Test
    fun downloadAndUploadSpeedsAreMegabitsPerSecondOfWhatCrossed() {
        LocalSpeedTestServer().use { server ->
            val url = "http://${server.host()}/speedtest/"
            val down = Result()
            // One thread and a 2-second timeout give a single connection running for about 2
            // seconds, which the duration and size checks below rely on.
            DownloadSpeedClass.Builder(url).addListener(down).setTimeOutValue(2).setThreadsCountValue(1).build().initiate()
            val up = Result()
            UploadSpeedClass.Builder(url + "upload.php").addListener(up).setTimeOut(2).setThreadsCountValue(1).build().start()
            for (result in listOf(down, up)) {
                val (mbps, kiloBytes, seconds) = result.done.get(20, TimeUnit.SECONDS)
                assertFalse(result.error.isDone)
                // The run must last at least the 2-second timeout and move more than 1000
                // kilobytes, so the speed check is never made on an empty or cut-short transfer.
                assertTrue(seconds >= 2.0 && kiloBytes > 1000)
                // kilobytes are truncated, so the speed lies within one kilobyte of the count.
                assertEquals(kiloBytes * 8 / 1000.0 / seconds, mbps, 8 / 1000.0 / seconds + 0.005)
            }
        }
    }

    @Test
    fun serverDownReportsErrorsAndUploadGivesNoResult() {
        // downHost closes its server before returning, so both classes connect to a port with no
        // listener, and each must call onError within 10 seconds.
        val url = "http://${downHost()}/speedtest/"
        val down = Result()
        DownloadSpeedClass.Builder(url).addListener(down).setTimeOutValue(2).build().initiate()
        val up = Result()
        UploadSpeedClass.Builder(url + "upload.php").addListener(up).setTimeOut(2).build().start()
        assertTrue(down.error.get(10, TimeUnit.SECONDS).isNotEmpty())
        assertTrue(up.error.get(10, TimeUnit.SECONDS).isNotEmpty())
        // Gives a late onFinished half a second to arrive after the upload error, before checking
        // that none did.
        Thread.sleep(500)
        assertFalse(up.done.isDone)
    }

    @Test
    fun speedTestWithoutNetworkShowsTheCodesToast() {
        connectedTo("HomeNet")
        LocalSpeedTestServer().use { server ->
            WifiSpeedTestActivity.serverHost = server.host()
            // Wi-Fi looks connected, but ConnectivityManager reports no active network. The start
            // button must therefore refuse with the toast and leave the flag clear.
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            val test = Robolectric.buildActivity(WifiSpeedTestActivity::class.java).setup().get()
            test.binding.btnStartTest.performClick()
            assertEquals("You are not connected to any Network", ShadowToast.getTextOfLatestToast())
            assertFalse(DownloadSpeedClass.TEST_IN_PROGRESS)
            // The public IP and ping lookups still run against the local server after the refusal,
            // so both fields fill in.
            await { test.binding.txtCountry.text.startsWith("Public IP") && test.binding.tvPing.text.endsWith(" ms") }
        }
    }

    @Test
    fun speedTestWithServerDownShowsTheCodesToastAndAllowsARetry() {
        connectedTo("HomeNet")
        WifiSpeedTestActivity.serverHost = downHost()
        val screen = Robolectric.buildActivity(WifiSpeedTestActivity::class.java).setup()
        val test = screen.get()
        test.binding.btnStartTest.performClick()
        // The toast comes from a background attempt, so it is awaited rather than read right after
        // the click.
        await { ShadowToast.getTextOfLatestToast() == "Please connect to Internet" }
        assertFalse(DownloadSpeedClass.TEST_IN_PROGRESS)
        await { test.binding.txtCountry.text.startsWith("Public IP") && test.binding.tvPing.text != "Calculating" }
        assertEquals("Public IP: N/A", test.binding.txtCountry.text.toString())
        screen.destroy()
    }

    @Test
    fun netSpeedTestButtonComesBackAfterAnError() {
        WifiSpeedTestActivity.serverHost = downHost()
        online()
        val test = Robolectric.buildActivity(NetSpeedTestActivity::class.java).setup().get()
        test.binding.startBtn.performClick()
        // The button is disabled while a run is under way and must come back once the download
        // error arrives.
        assertFalse(test.binding.startBtn.isEnabled)
        await { test.binding.startBtn.isEnabled }
        // The failed download still hands over to the upload, which fails in turn: let it end.
        await { test.mBuilderUpload != null }
        Thread.sleep(1000)
        idle()
        // After the upload's failure has had a second to arrive and its posted work has run, this
        // builder's static flag is cleared too, because reset clears only DownloadSpeedClass's
        // flag.
        DownloadSpeedTestBuilder.TEST_IN_PROGRESS = false
    }
}
