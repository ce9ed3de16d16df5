package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Extension function to run ping test
suspend fun WifiSpeedTestActivity.runPingTest(host: String) {
    try {
        val address = InetAddress.getByName(host)
        val startTime = System.currentTimeMillis()
        // Blocks up to the 5000 ms timeout; the elapsed time is reported only when the host
        // answered.
        val reachable = address.isReachable(5000)
        val pingTime = System.currentTimeMillis() - startTime
        // View updates must run on the main thread.
        withContext(Dispatchers.Main) {
            if (reachable) {
                updatePingResult(pingTime)
            } else {
                showPingFailure()
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            showPingFailure()
        }
    }
}
