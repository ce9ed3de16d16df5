package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

/**
 * Zero duration moves the needle instantly; 8.6 Mbps shows as 8.
 */
fun WifiSpeedTestActivity.showUploadProgress(currentSpeedInMbps: Double) {
    // Update Speedometer with current upload speed
    binding.speedometer.setSpeed(currentSpeedInMbps.toInt(), 0L)
}
