/*
 * Hosts the app's home screen: a drawer, four tiles that each open another activity, and two
 * switches that reflect the current Wi-Fi and Bluetooth state. Every tile tap and every back press
 * first asks InterstitialManager whether an ad is loaded, and shows one when it is. When no ad is
 * shown, a tile tap counts an interaction and opens its screen. When no ad is shown, a back press
 * opens an exit dialog instead. The switches are re-synced in onResume, and any toggle only opens
 * the system settings page rather than changing the radio itself.
 */
package com.example.wifitethering

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.annas.admobads.InterstitialManager
import com.annas.admobads.NativeManager
import com.example.wifitethering.databinding.ActivityMainBinding
import com.example.wifitethering.utils.MyAppConfig
import com.example.wifitethering.wifiSpeedTest.WifiSpeedTestActivity

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or onResume touches it, so every later access
     * relies on onCreate having run first.
     */
    lateinit var binding: ActivityMainBinding
    var isDrawerOpen = false
    /**
     * Holds one of the NAV codes for the tile last tapped, starting at WIFI_TETHERING.
     */
    var navigateTo = NAV.WIFI_TETHERING

      /**
       * Plain Int codes, one per tile, written into navigateTo by the matching click listener.
       */
      object NAV {
        const val WIFI_TETHERING = 1
        const val BT_TETHERING = 2
        const val DEVICE_INFO = 3
        const val WIFI_SPEED = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! requires MyAppConfig.instance and its realNativeId to be set before this activity
        // is created; otherwise it throws here.
        NativeManager.showNativeAds(this, MyAppConfig.instance?.realNativeId!!, binding.rlPlaceholder)
        binding.btnBack.setOnClickListener {
            // Routing through the dispatcher gives the on-screen back button the same
            // ad-or-exit-dialog handling as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }
        // Shows an interstitial when one is loaded, otherwise the exit dialog
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!InterstitialManager.isAdNull())
                    InterstitialManager.showInterstitialAd(
                        this@MainActivity,
                        binding.btnBack, navFrag = false
                    )
                else {
                    // A new dialog is built on every back press that finds no ad loaded;
                    // setCancelable(true) lets back or an outside tap dismiss it without exiting.
                    val dialog = Dialog(this@MainActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.exit_dialog_box_layout)
                    dialog.window?.setBackgroundDrawableResource(R.drawable.transparent_cube)
                    dialog.findViewById<TextView>(R.id.tv_close).setOnClickListener {
                        // finishAffinity closes every activity in this task, not just this one.
                        finishAffinity()
                    }
                    dialog.findViewById<TextView>(R.id.tv_rate).setOnClickListener {
                        val appPackageName = this@MainActivity.packageName
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            // Runs when no installed app handles the market: scheme, opening the
                            // same listing as a web page.
                            startActivity(
                                Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                                )
                            )
                        }
                        // The dialog is cancelled only after a store intent launches; if both
                        // launches throw, the exception escapes before this line.
                        dialog.cancel()

                    }
                    dialog.show()
                }
            }
        }

        // The callback is registered with this activity as lifecycle owner and is always enabled,
        // so the default back action of finishing never runs here.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.menuBtn.setOnClickListener {
            // Reads the drawer's real state on each tap because a swipe can open or close it
            // without touching the field.
            isDrawerOpen = binding.drawer.isDrawerOpen(GravityCompat.START)
            if (!isDrawerOpen) binding.drawer.openDrawer(GravityCompat.START)
            else binding.drawer.closeDrawer(GravityCompat.START)
        }

        setDrawer()

        binding.apply {
            // Each tile follows the same rule: an ad is shown only when one is loaded and
            // isInteractionCompeted() is true; otherwise the tap is counted with addInteraction()
            // and the screen opens directly.
            lyWifiTethering.setOnClickListener {
                navigateTo = NAV.WIFI_TETHERING
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(
                        this@MainActivity,
                        lyWifiTethering, navFrag = true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    navToWifiTethering()
                }
            }
            lyBtTethering.setOnClickListener {
                // Same ad-or-navigate rule as the Wi-Fi tile, ending in the Bluetooth tethering
                // screen.
                navigateTo = NAV.BT_TETHERING
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(
                        this@MainActivity,
                        lyBtTethering, navFrag = true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    navToBlueToothTethering()
                }
            }
            deviceInfo.setOnClickListener {
                // Same rule, ending in the device info dashboard.
                navigateTo = NAV.DEVICE_INFO
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(
                        this@MainActivity,
                        deviceInfo, navFrag = true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    navToDeviceInfo()
                }
            }
            wifiSpeedTest.setOnClickListener {
                // Same rule, ending in the speed test screen.
                navigateTo = NAV.WIFI_SPEED
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(
                        this@MainActivity,
                        wifiSpeedTest, navFrag = true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    navToWifiSpeed()
                }
            }
        }
    }


    private fun navToWifiTethering() {
        startActivity(Intent(this, WifiTetheringActivity::class.java))
    }

    private fun navToWifiSpeed() {
        startActivity(Intent(this, WifiSpeedTestActivity::class.java))
    }

    private fun navToDeviceInfo() {
        startActivity(Intent(this, DeviceInfoDashboardActivity::class.java))
    }

    private fun navToBlueToothTethering() {
        startActivity(Intent(this, BluetoothTetheringActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the settings page that a toggle opened shows the
        // radio's new state.
        try {
            binding.apply {
                // Sync the switches without firing their listeners, which open system settings
                switchWifiTethering.setOnCheckedChangeListener(null)
                val wifi = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                switchWifiTethering.isChecked = wifi.isWifiEnabled
                // isChecked is ignored: any toggle only opens settings, and the switch is
                // corrected to the real state on the next onResume.
                switchWifiTethering.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        val intent = Intent(Intent.ACTION_MAIN, null)
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        // Targets the system Settings app's Wi-Fi screen explicitly; if that
                        // component is absent, ActivityNotFoundException falls through to the
                        // generic Wi-Fi settings action.
                        val cn =
                            ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings")
                        intent.component = cn
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                }

                // Null means the device reports no Bluetooth adapter; the switch is then neither
                // cleared nor synced, but still gets the listener below.
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter != null) {
                    binding.switchBluetooth.setOnCheckedChangeListener(null)
                    binding.switchBluetooth.isChecked = bluetoothAdapter.isEnabled
                }
                switchBluetooth.setOnCheckedChangeListener { _, _ ->
                    try {
                        startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@MainActivity,
                            "Your Device Doesn't Support This Feature",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("CRASH_MAIN", "onResume: $e")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setDrawer() {
        // Seeds isDrawerOpen once at setup; the menu button refreshes it on each tap.
        isDrawerOpen = binding.drawer.isDrawerOpen(GravityCompat.START)
        binding.navigation.findViewById<View>(R.id.tvShareApps).setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // trimIndent drops the blank first and last lines of the raw string, so the text
                // becomes "Let me recommend you this application\n\n<app name>\n\n" with the store
                // URL appended after that blank line.
                putExtra(
                    Intent.EXTRA_TEXT, """
             Let me recommend you this application
             
             ${resources.getString(R.string.app_name)}
             
             
             """.trimIndent() +
                            "https://play.google.com/store/apps/details?id=" + applicationContext.packageName
                )
                type = "text/plain"
            }
            // createChooser shows the app picker even when the user has set a default handler for
            // text/plain.
            startActivity(Intent.createChooser(sendIntent, "Share using"))
        }
        binding.navigation.findViewById<View>(R.id.tv_privacy_policy).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://apps-privacy.example/privacy-policy.html")
                )
            )
        }

        // Same store-app-then-web fallback as the rate button in the exit dialog, but without a
        // dialog to cancel.
        binding.navigation.findViewById<View>(R.id.tv_rate).setOnClickListener {
            val appPackageName = this.packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName"))
                )
            }
        }

        binding.navigation.findViewById<View>(R.id.tv_more_apps).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                )
            )
        }

        // Reuses the back dispatcher, so the drawer's exit item goes through the same
        // ad-or-exit-dialog callback.
        binding.navigation.findViewById<View>(R.id.tvExitApps).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }


}
