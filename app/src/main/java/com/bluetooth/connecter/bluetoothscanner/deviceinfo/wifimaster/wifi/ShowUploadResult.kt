package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

fun WifiSpeedTestActivity.showUploadResult() {
    binding.uploadTxt.text = "$maxUploadSpeed Mbps"
    // Update Speedometer with the higher of max download and max upload speed
    val maxSpeed = if (maxDownloadSpeed >= maxUploadSpeed)maxDownloadSpeed else maxUploadSpeed
    // Truncated to Int, so download 40.7 and upload 15 shows 40.
    binding.speedometer.setSpeed(maxSpeed.toInt(), duration = 1000L) // Smooth animation
}
