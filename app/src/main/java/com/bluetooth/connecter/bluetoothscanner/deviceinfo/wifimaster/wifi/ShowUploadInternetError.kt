/*
 * Shows a long toast asking the user to connect to the Internet.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.widget.Toast

fun WifiSpeedTestActivity.showUploadInternetError(){
    Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_LONG).show()
}
