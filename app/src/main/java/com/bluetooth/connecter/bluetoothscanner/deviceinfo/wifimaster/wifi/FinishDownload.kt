/*
 * Ends the download phase by showing the peak download speed and easing the speedometer to zero
 * before starting the upload with the same URL.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun WifiSpeedTestActivity.finishDownload(testFileUrl: String){
    binding.downloadTxt.text = "$maxDownloadSpeed Mbps"
    binding.speedometer.setSpeed(0,1000L)
    lifecycleScope.launch{
        withContext(Dispatchers.IO) {
            // The upload starts about two seconds later; if the activity is destroyed during the
            // wait, lifecycleScope is cancelled and startUploading never runs.
            delay(2000L)
        }
        startUploading(testFileUrl)
    }
}
