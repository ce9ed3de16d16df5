package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataBlock

import android.graphics.drawable.Drawable

/**
 * One installed app offered for blocking; isBlocked follows its switch in the list.
 */
data class AppInfo(
    val appName: String,
    val appIcon: Drawable,
    val packageName: String,
    var isBlocked: Boolean = false
)
