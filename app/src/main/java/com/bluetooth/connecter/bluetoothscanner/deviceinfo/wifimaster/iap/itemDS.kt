package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap

/**
 * One subscription plan row of IapManager.itmDST: the base plan with its offer, price and billing
 * period as the store formats them.
 */
data class itemDS(
    val planId: String,
    val planName: String,
    val price: String,
    val duration: String,
    val offerToken: String
)
