package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap

/**
 * IapManager is the billing client; this name reaches the same singleton.
 */
typealias BillingManager = IapManager
