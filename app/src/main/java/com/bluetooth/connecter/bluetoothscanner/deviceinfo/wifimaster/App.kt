package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster

import android.app.Application
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Screens read Preferences in field initialisers and attachBaseContext, before their own code.
        Preferences.initInstance(this)
    }
}
