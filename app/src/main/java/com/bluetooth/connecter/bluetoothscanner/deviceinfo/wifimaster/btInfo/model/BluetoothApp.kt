/*
 * Carries an app's display name, icon, permission strings, package name and version name together.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.model

import android.graphics.drawable.Drawable

data class BluetoothApp(
    val name: String,
    val icon: Drawable,
    val permissions: List<String>,
    val packageName: String,
    val versionName: String,

)
