/*
 * Shows nearby Wi-Fi networks from a system scan in a RecyclerView, asks for a password in a
 * dialog when one is tapped, and then adds and enables a matching network configuration through
 * WifiManager. onCreate sets up insets, logs a screen-view analytics event, places an optional
 * small ad and wires back handling. It builds the adapter and wifiManager before starting the
 * scan, because the scan receiver and the connect path both use those fields. Scan results go from
 * the broadcast receiver to displayWifiList, which replaces wifiList and pushes it into the
 * adapter; a tap goes through connectToWifi, showPasswordDialog and connectWithWiFi. If adding the
 * configuration fails, a second dialog offers the system connectivity panel, and the scan receiver
 * is unregistered in onDestroy.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityWifiConnectionsBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics

class WifiConnectionsActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any view or ad code runs; showSmallAd reads container views from it,
     * so that call must stay after the inflate.
     */
    lateinit var binding: ActivityWifiConnectionsBinding

    private lateinit var wifiManager: WifiManager
    private lateinit var wifiListAdapter: WifiListAdapter

    /**
     * Holds the most recent scan results. It starts empty so the adapter can be built before the
     * first scan completes, and each successful scan replaces it whole rather than merging.
     */
    private var wifiList: List<ScanResult> = emptyList()

    private lateinit var wifiScanReceiver: BroadcastReceiver
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityWifiConnectionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the view with id main by the system bar insets so content is not drawn under the
        // status and navigation bars once edge-to-edge is enabled; the insets are returned so they
        // keep propagating.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Logs one screen_view event per onCreate, so a recreated activity logs again; "Task" is a
        // custom key sent next to the standard screen name and class parameters.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Wifi Scanning Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Wifi Scanning Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WifiConnectionsActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        showSmallAd()

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Both the toolbar back button and system back land here. When
        // MyInterstitialAd.isInteractionCompeted() is true, an interstitial is requested and
        // navBack runs from its completion callback; otherwise the screen closes at once. The
        // interstitial id and premium flag are read from Preferences with !!, so both must be
        // non-null when back is pressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@WifiConnectionsActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Wifi Scanning Screen Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })
        // Initialize the RecyclerView and adapter
        binding.wifiListRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with the empty list and a click lambda that starts the password flow;
        // later scans reach it through updateWifiList rather than by building a new adapter.
        wifiListAdapter = WifiListAdapter(wifiList) { scanResult ->
            connectToWifi(scanResult)
        }
        binding.wifiListRecyclerView.adapter = wifiListAdapter

        // Get the WifiManager
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Start scanning for networks
        scanWifiNetworks()
    }

    /**
     * The receiver is kept in a field because onDestroy must unregister this same instance.
     */
    private fun scanWifiNetworks() {
        // Register a receiver to get the scan results
        wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent or a missing extra counts as failure. The extra is false when the
                // system did not produce fresh results; then only a toast appears and the list
                // keeps its previous contents.
                val success = intent?.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false) ?: false
                if (success) {
                    displayWifiList()
                } else {
                    Toast.makeText(this@WifiConnectionsActivity, "WiFi scan failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // Registering before startScan means a results broadcast that arrives quickly is not
        // missed. The boolean returned by startScan is ignored, so the outcome is only reported
        // through this receiver.
        registerReceiver(wifiScanReceiver, intentFilter)

        // Trigger the WiFi scan
        wifiManager.startScan()
    }

    /**
     * Reading scanResults needs fine location permission; without it this returns silently and the
     * visible list stays as it was.
     */
    private fun displayWifiList() { // Check for permission
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) { // Handle case where permission is not granted
            return
        }
        // The list is handed to the adapter exactly as the system returns it, with no filtering or
        // sorting here.
        val scanResults = wifiManager.scanResults
        wifiList = scanResults
        wifiListAdapter.updateWifiList(wifiList)
    }

    private fun connectToWifi(scanResult: ScanResult) {
        // The quoted form matches how WifiConfiguration stores plain-text names; here it is only
        // passed on as the dialog title, so the user sees the name inside quotes.
        val ssid = "\"" + scanResult.SSID + "\""
        showPasswordDialog(scanResult, ssid)
    }


    /**
     * Chooses security settings by substring tests on the scan's capabilities string, replaces any
     * saved entry with the same quoted SSID, then adds the new entry and switches to it. A failed
     * add leads to the system panel dialog instead.
     */
    fun connectWithWiFi(scanResult: ScanResult, password: String) {
        val ssid = "\"" + scanResult.SSID + "\""
        val wifiConfig = WifiConfiguration()
        wifiConfig.SSID = ssid

        // Set up the security protocol based on the scan result
        when {
            // This test runs first, so a capabilities string such as "[WPA2-PSK-CCMP][ESS]" takes
            // this branch; a string with none of the substrings, such as "[ESS]", falls to the
            // open branch. The passphrase is wrapped in quotes because preSharedKey takes an ASCII
            // passphrase in quoted form.
            scanResult.capabilities.contains("WPA") || scanResult.capabilities.contains("WPA2") -> {
                wifiConfig.preSharedKey = "\"" + password + "\""
            }
            scanResult.capabilities.contains("WEP") -> {
                // Puts the key in slot 0 and marks slot 0 as the transmit key, with no key
                // management and a WEP40 group cipher.
                wifiConfig.wepKeys[0] = "\"" + password + "\""
                wifiConfig.wepTxKeyIndex = 0
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            }
            else -> {
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
        }

        // Check for permission
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The configuration is built before this check, but nothing is saved or changed
            // without fine location permission, and the method returns with no message to the
            // user.
            return
        }

        // Remove any existing configuration for the same SSID to avoid duplicates
        val configuredNetworks = wifiManager.configuredNetworks
        // Stored SSIDs are quoted too, so the comparison with the quoted ssid works, and every
        // saved entry with that name is removed before adding, not just the first.
        for (existingNetwork in configuredNetworks) {
            if (existingNetwork.SSID == ssid) {
                wifiManager.removeNetwork(existingNetwork.networkId)
            }
        }
        // Add the network configuration
        val netId = wifiManager.addNetwork(wifiConfig)

        // If the network ID is valid, proceed with connection
        if (netId != -1) {
            // addNetwork returns -1 on failure, so only a real id reaches here. Disconnecting,
            // then enableNetwork with attemptConnect true, which disables the other saved
            // networks, then reconnect makes the device switch to the new entry. The toast only
            // reports the attempt, not a completed join.
            wifiManager.disconnect()
            wifiManager.enableNetwork(netId, true)
            wifiManager.reconnect()
            Toast.makeText(this, "Connecting to ${scanResult.SSID}", Toast.LENGTH_SHORT).show()

        } else {
            Log.e("MainActivity", "Failed to add network configuration for SSID: ${scanResult.SSID}")

            // When the configuration cannot be added, the user is offered the system panel rather
            // than another password prompt.
            showSystemPanelDialog()
        }
    }

    /**
     * findViewById results are cast directly, so dialog_wiifi_password must contain these ids with
     * these view types or the casts throw when the dialog opens.
     */
    private fun showPasswordDialog(scanResult: ScanResult, ssid: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_wiifi_password)

        val btnAccept = dialog.findViewById(R.id.btnConnect) as LinearLayout
        val textViewSSID = dialog.findViewById(R.id.txtWifiName) as TextView
        val textViewPassword = dialog.findViewById(R.id.etPassword) as TextInputEditText
        val btnCancel = dialog.findViewById(R.id.btnCancel) as LinearLayout


        textViewSSID.setText(ssid)
        btnAccept.setOnClickListener {
            // A network counts as open when its capabilities mention neither "WPA" nor "WEP".
            // Example: "[ESS]" with an empty field connects at once, while "[WPA2-PSK-CCMP][ESS]"
            // with an empty field shows the toast and keeps the dialog open. Any non-empty text is
            // accepted without a length or format check.
            val isOpen = !scanResult.capabilities.contains("WPA") && !scanResult.capabilities.contains("WEP")
            if (textViewPassword.text.toString().length > 0 || isOpen) {
                connectWithWiFi(scanResult, textViewPassword.text.toString())
                // Runs after connectWithWiFi returns, so a system panel dialog opened there
                // appears while this one is still showing, and then this one closes.
                dialog.cancel()

            } else {
                Toast.makeText(this, "Please Enter Password", Toast.LENGTH_SHORT).show()
            }
        }
        btnCancel.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Both buttons close the dialog; the accept button first calls openSystemPanel.
     */
    private fun showSystemPanelDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_wifi_system_panel)

        val btnAccept = dialog.findViewById(R.id.btnSystem) as LinearLayout
        val btnCancel = dialog.findViewById(R.id.btnCancel) as LinearLayout
        btnAccept.setOnClickListener {
            openSystemPanel()
            dialog.cancel()
        }
        btnCancel.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    fun openSystemPanel() {
        // From Android 10 apps cannot switch Wi-Fi on directly, so the Internet connectivity
        // settings panel is launched with request code 0. On older versions Wi-Fi is enabled
        // through WifiManager and any exception is only logged; the user gets no message either
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            startActivityForResult(panelIntent, 0)
        } else {
            val wm = applicationContext.getSystemService(WIFI_SERVICE) as? WifiManager
            if (wm != null) {
                try {
                    wm.isWifiEnabled = true
                } catch (ex: Exception) {
                    Log.d("TAGG", "onCreate: " + ex)
                }


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in scanWifiNetworks, which onCreate always reaches,
        // so the lateinit field is set by this point.
        unregisterReceiver(wifiScanReceiver)
    }

    /**
     * Records an interaction with MyInterstitialAd before finishing, on both the ad path and the
     * direct back path.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * Nothing is shown unless WIFI_CONNECTION_SMALL_AD_SHOW is set. Position 0 uses the bottom
     * container and 1 the top, and types 1 to 4 choose the view and the loader. Any other position
     * shows nothing, and any other type leaves only an empty visible container. Each loader gets
     * ids and the premium flag from Preferences with !!.
     */
    fun showSmallAd() {
        if (AdSettings.WIFI_CONNECTION_SMALL_AD_SHOW) {
            when (AdSettings.WIFI_CONNECTION_AD_POSITION) {
                0 -> { // Bottom
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when (AdSettings.WIFI_CONNECTION_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // The collapsible banner loads only on Android 11 and above; on older
                            // versions the placeholder made visible just above is hidden again, so
                            // no empty slot stays on screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@WifiConnectionsActivity,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium!!
                                )
                            } else {
                                binding.adPlaceBottom.visibility = View.GONE

                            }
                        }


                    }

                }

                1 -> { // Top
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.WIFI_CONNECTION_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            // Same rule as the bottom collapsible banner: it loads only on Android
                            // 11 and above, otherwise the top placeholder is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@WifiConnectionsActivity,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.topAdaptiveBannerFrame,
                                    binding.adPlaceTop,
                                    Preferences.getInstance()?.isPremium!!
                                )
                            } else {
                                binding.adPlaceTop.visibility = View.GONE

                            }

                        }

                    }
                }
            }
        }
    }

}
