/*
 * Runs the Wi-Fi speed test screen end to end against a LocalSpeedTestServer, with a shadowed
 * Wi-Fi connection supplying the network name. WifiSpeedTestActivity.serverHost is shared static
 * state. The test points it at the local server, and restoreHost puts the saved default back after
 * every test.
 */
package com.example.wifitethering

import android.net.wifi.WifiManager
import com.example.wifitethering.wifiSpeedTest.WifiSpeedTestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import speedtest.LocalSpeedTestServer

@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    private val defaultHost = WifiSpeedTestActivity.serverHost

    @After
    fun restoreHost() {
        WifiSpeedTestActivity.serverHost = defaultHost
    }

    @Test
    fun measuresDownloadAndUploadAgainstLocalServerWithWifiName() {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        LocalSpeedTestServer().use { server ->
            WifiSpeedTestActivity.serverHost = server.host()
            val main = mainScreen()
            val test = main.open<WifiSpeedTestActivity>(main.binding.wifiSpeedTest)
            assertEquals("HomeNet", test.binding.tvWifiName.text.toString())
            val upload = test.binding.uploadSpeedTextView
            // Polls up to 300 times with 50 ms sleeps, about 15 seconds in all. Each round idles
            // the main looper so that results posted to the main thread reach the views, and the
            // loop stops once upload shows Mbps or Failed.
            for (i in 0 until 300) {
                idle()
                if (upload.text.endsWith("Mbps") || upload.text == "Failed") break
                Thread.sleep(50)
            }
            // Both speeds must have exactly two decimals, as in 12.34 Mbps; each assertion message
            // shows the actual text.
            val speed = Regex("\\d+\\.\\d\\d Mbps")
            assertTrue(test.binding.downloadSpeedTextView.text.toString(), speed.matches(test.binding.downloadSpeedTextView.text))
            assertTrue(upload.text.toString(), speed.matches(upload.text))
        }
    }
}
