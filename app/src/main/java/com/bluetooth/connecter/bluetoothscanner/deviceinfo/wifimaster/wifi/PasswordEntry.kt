/*
 * A named password with an editable value, hidden by default.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

data class PasswordEntry(
    val name: String,
    var password: String,
    var isHidden: Boolean = true
)
