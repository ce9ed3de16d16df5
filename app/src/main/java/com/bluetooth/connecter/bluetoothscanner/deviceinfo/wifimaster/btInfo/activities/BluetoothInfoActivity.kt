/*
 * Shows details of the first bonded Bluetooth device: its name and address, the adapter's
 * discovery state and scan mode, the device's type and bond state, a connected audio profile, and
 * its service UUIDs in a list. onCreate logs a screen view, places a small ad according to
 * AdSettings, and sends back navigation through an interstitial-ad check. It then either asks for
 * scan and connect permissions on Android 12 and later, or picks the first bonded device and fills
 * the three sections. When that permission is granted later, onRequestPermissionsResult repeats
 * the device pick and the section setup, and when it is denied three fields say so. The setup
 * methods read the lateinit device field, so they run only after it has been assigned.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters.UUIDAdapter
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBluetoothInfoBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class BluetoothInfoActivity : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in onCreate before any view access; showSmallAd reads its ad containers, so it must
     * run after the layout is inflated.
     */
    lateinit var binding: ActivityBluetoothInfoBinding

    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Lateinit: it is assigned only once a bonded device is found, and reading it earlier throws
     * UninitializedPropertyAccessException, so every setup call comes after the assignment.
     */
    private lateinit var device: BluetoothDevice
    private lateinit var uuidRecyclerView: RecyclerView
    private lateinit var uuidAdapter: UUIDAdapter // Adapter for UUID list

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to the request made in
         * onCreate.
         */
        private const val REQUEST_BLUETOOTH_CONNECT = 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBluetoothInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by the system-bar insets; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val bundle = Bundle()
        bundle.putString("Task", "Entered to Bluetooth Information Screen")

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth Information Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BluetoothAppListActivity");
        // Logs a screen-view event whose bundle carries the Task, screen-name and screen-class
        // values set above.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        showSmallAd()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When the interstitial helper reports its interaction condition as met, the ad is
                // shown and navBack is passed as its completion callback; otherwise the screen
                // closes at once.
                if (MyInterstitialAd.isInteractionCompeted()) {

                    // Each !! throws NullPointerException if Preferences.getInstance() or the
                    // value read from it is null.
                    MyInterstitialAd.createAndShowAd(
                        this@BluetoothInfoActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Bluetooth Information Screen Back Button"
                    ) { navBack() }
                } else {
                    navBack()
                }
            }
        })

        // Routing through the dispatcher makes the on-screen button and the system back gesture
        // share the same ad-gated callback.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Initialize the Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S); below that the check is
        // skipped and the device is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                REQUEST_BLUETOOTH_CONNECT
            )
            // Returning here leaves device unassigned and the sections empty until
            // onRequestPermissionsResult runs.
            return
        }else{
            // isNullOrEmpty below covers both a null set and an empty one.
            val bondedDevices = bluetoothAdapter.bondedDevices

            // Check if a real device is available
            if (bondedDevices.isNullOrEmpty()) {
                // No bonded devices, show a toast and exit
                Toast.makeText(this, "No bonded Bluetooth devices found", Toast.LENGTH_SHORT).show()
                return
            }
            // Use the first available bonded device
            device = bondedDevices.first()

            // All three sections depend on device, so they run only after the assignment above.
            setupBasicInfoSection()
            setupProfileSupportedSection()
            setupUUIDListSection()
        }

    }


    private fun setupBasicInfoSection() {

        // Each section repeats the permission check itself, so it also holds when called from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // A null name, which the platform returns when no name is known, is shown as "Unknown".
        findViewById<TextView>(R.id.device_name).text =
            device.name ?: "Unknown" // Device name or "Unknown"
        findViewById<TextView>(R.id.device_mac_address).text =
            device.address // MAC address

        // Bluetooth is Discovering
        val isDiscovering = bluetoothAdapter.isDiscovering // Check if discovering
        findViewById<TextView>(R.id.device_discovering).text = if (isDiscovering) "Yes" else "No"

        // Bluetooth Scan Mode
        val scanMode = bluetoothAdapter.scanMode // Get Bluetooth scan mode
        // Any scan-mode value not listed here is shown as "Unknown".
        val scanModeText = when (scanMode) {
            BluetoothAdapter.SCAN_MODE_NONE -> "None"
            BluetoothAdapter.SCAN_MODE_CONNECTABLE -> "Connectable"
            BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE -> "Connectable & Discoverable"
            else -> "Unknown"
        }
        findViewById<TextView>(R.id.device_scan_mode).text = scanModeText

        // Bluetooth Type
        val deviceType = device.type // Get device type
        // DEVICE_TYPE_UNKNOWN and any other unlisted type fall into the else branch.
        val typeText = when (deviceType) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC -> "Classic"
            BluetoothDevice.DEVICE_TYPE_LE -> "Low Energy"
            BluetoothDevice.DEVICE_TYPE_DUAL -> "Dual Mode"
            else -> "Unknown"
        }
        findViewById<TextView>(R.id.device_type).text = typeText

        // Bluetooth Device State
        val bondState = device.bondState // Get bond state
        // The device comes from the bonded set, so "Bonded" is the usual result; the other
        // branches cover a state change after the set was read.
        val stateText = when (bondState) {
            BluetoothDevice.BOND_NONE -> "Not Bonded"
            BluetoothDevice.BOND_BONDING -> "Bonding"
            BluetoothDevice.BOND_BONDED -> "Bonded"
            else -> "Unknown"
        }
        findViewById<TextView>(R.id.device_state).text = stateText

    }

    /**
     * Asks for a headset proxy and an A2DP proxy. Both callbacks arrive asynchronously and write
     * the same TextView, so if the device is connected on both, the callback that arrives last
     * decides the text. If it is connected on neither, the field keeps its layout text.
     */
    private fun setupProfileSupportedSection() {
        // Check the type of profile and update corresponding TextViews
        listOf(BluetoothProfile.HEADSET, BluetoothProfile.A2DP).forEach { requested ->
        bluetoothAdapter.getProfileProxy(this, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                val profileText = when (profile) {
                    BluetoothProfile.HEADSET -> "Headset"
                    BluetoothProfile.A2DP -> "A2DP"
                    BluetoothProfile.HEALTH -> "Health"
                    else -> "Unknown Profile"
                }
                // The text is set only when this profile reports the device as connected.
                if (proxy.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED) findViewById<TextView>(R.id.device_profile_type).text = profileText
                // The proxy is queried only once, so it is released at once rather than
                // held for the activity's lifetime.
                bluetoothAdapter.closeProfileProxy(profile, proxy)
            }

            // Nothing to undo here, because the proxy has already been closed in
            // onServiceConnected.
            override fun onServiceDisconnected(profile: Int) {}
        }, requested) }
    }

    /**
     * Lists the device's service UUIDs as strings in a vertical RecyclerView.
     */
    private fun setupUUIDListSection() {
        // Setup UUID list with a RecyclerView in Device UUID section
        uuidRecyclerView = findViewById<RecyclerView>(R.id.uuid_recycler_view)

        // The RecyclerView field is assigned before this check, so it is set even when the method
        // returns early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Setup UUID RecyclerView
        val uuids =
            device.uuids?.map { it.uuid.toString() } ?: emptyList() // Get the device UUIDs as list of strings
        // A new adapter is built on every call, replacing any list shown before.
        uuidAdapter = UUIDAdapter(uuids) // Adapter for showing UUIDs
        uuidRecyclerView.layoutManager = LinearLayoutManager(this)
        uuidRecyclerView.adapter = uuidAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes pass through to the superclass only.
        if (requestCode == REQUEST_BLUETOOTH_CONNECT) {
            // The connect grant is read at BLUETOOTH_CONNECT's own index in the request made in
            // onCreate. It is checked again just below before any device call.
            if (grantResults.getOrNull(permissions.indexOf(Manifest.permission.BLUETOOTH_CONNECT)) == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with Bluetooth info
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                val bondedDevices = bluetoothAdapter.bondedDevices
                // Unlike the first() call in onCreate, firstOrNull treats a null set and an empty
                // set the same way.
                val firstDevice = bondedDevices?.firstOrNull()
                if (firstDevice == null) {
                    Toast.makeText(this, "No bonded Bluetooth devices found", Toast.LENGTH_SHORT).show()
                    return
                }
                // Repeats the device pick and section setup that onCreate skipped while permission
                // was missing.
                device = firstDevice

                // Call functions to set up the sections
                setupBasicInfoSection()
                setupProfileSupportedSection()
                setupUUIDListSection()
            } else {
                // Permission denied, show it in the info fields
                findViewById<TextView>(R.id.device_name).text = "Permission Denied"
                findViewById<TextView>(R.id.device_mac_address).text = "Permission Denied"
                findViewById<TextView>(R.id.device_discovering).text = "Permission Denied"
            }
        }
    }


    /**
     * Records an interaction with the interstitial helper before finishing, so later checks of
     * isInteractionCompeted see it.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * Placement is driven by three AdSettings values: a show flag, a position (0 bottom, 1 top)
     * and a type (1 native, 2 native without media, 3 banner, 4 collapsible banner). Any other
     * position or type leaves the containers as the layout set them. Example: position 1 with type
     * 4 on API 29 makes topAdContainer visible and then hides adPlaceTop.
     */
    fun showSmallAd() {
        if (AdSettings.BT_INFO_DETAIL_SMALL_AD_SHOW) {
            when (AdSettings.BT_INFO_DETAIL_AD_POSITION) {

                // Bottom position
                0 -> {
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    // The bottom slot uses the Bottom* managers for banner and native ads, while
                    // the top slot uses BannerManager and NewNativeManager.
                    when (AdSettings.BT_INFO_DETAIL_AD_TYPE) {
                        // Banner
                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        // Native
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        // Native without media
                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        // Collapsible banner
                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // Collapsible banners load only on API 30 (R) and above; below that,
                            // the placeholder made visible just above is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@BluetoothInfoActivity,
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

                // Top position
                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    // The top position reads AdSettings.BT_INFO_DETAIL_AD_TYPE, the same
                    // setting as the bottom position.
                    when (AdSettings.BT_INFO_DETAIL_AD_TYPE) {
                        // Banner
                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            // The top banner goes through BannerManager.initBannerAd, not
                            // BottomBannerManager, and is given no container view; which view it
                            // fills is decided inside BannerManager.
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        // Native
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        // Native without media
                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            // Native ads without media use a separate NewNativeManager method but
                            // share the same nativeId as the native-with-media branch.
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        // Collapsible banner
                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this@BluetoothInfoActivity,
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
