/*
 * Holds one process-wide mutable flag, unlocked, which starts as true.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

object BeAppConst {
    @JvmField
    var unlocked: Boolean = true
}
