package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.net.wifi.WifiInfo

// Extension function to show speed test result in UI
fun WifiSpeedTestActivity.showSpeedTestResult(wifiInfo: WifiInfo, ping: Long, serviceProvider: String) {
    // WifiInfo may return the SSID wrapped in quotes; it is shown as returned.
    binding.tvWifiSSID.text = wifiInfo.ssid.toString()
    binding.tvDeviceIPAddress.text = getDeviceIpAddress()
    binding.tvPing.text = "$ping ms"
    binding.tvServiceProvider.text = "Service Provider: $serviceProvider"
}
