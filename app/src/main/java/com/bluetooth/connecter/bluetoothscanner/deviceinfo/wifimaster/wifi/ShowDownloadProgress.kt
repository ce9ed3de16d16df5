/*
 * Sets the speedometer to the live speed with zero duration; toInt truncates, so 42.9 Mbps shows
 * as 42.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

fun WifiSpeedTestActivity.showDownloadProgress(currentSpeedInMbps: Double) {
    binding.speedometer.setSpeed(currentSpeedInMbps.toInt(), 0L)
}
