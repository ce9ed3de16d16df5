package com.example.wifitethering

import android.app.Application
import com.example.wifitethering.utils.MyAppConfig
import com.example.wifitethering.utils.OpenAppAdManager

class MyApplication : Application() {
    lateinit var openAppAdManager: OpenAppAdManager

    override fun onCreate() {
        super.onCreate()
        // Screens read MyAppConfig.instance with !!, so it is set before any activity starts.
        MyAppConfig.initInstance(this)
        // Registers itself for activity callbacks and the process start, where it shows or fetches
        // the app-open ad.
        openAppAdManager = OpenAppAdManager(this)
    }
}
