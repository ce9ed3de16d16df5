/*
 * Shows nearby Bluetooth devices found by classic discovery and lets the user start pairing with
 * one. onCreate builds the receivers and starts discovery. Each ACTION_FOUND broadcast goes
 * through ScanDeviceReceiver, which drops unnamed and already-listed devices, appends the rest to
 * scannedDeviceData and rebuilds the list adapter. A pairing request arriving through isConnected
 * registers the bond-state receiver once and calls createBond; later ACTION_BOND_STATE_CHANGED
 * broadcasts pass through BluetoothBondStateReceiver to BondStateHandler, which updates the
 * matching row. The "class" intent extra picks the heading texts, showSmallAd places an ad slot
 * chosen by AdSettings, and back navigation may show an interstitial before finishing.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityScanDeviceBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * ScanDeviceAdapter is given this activity as its ConnectionListener in setAdapter, so isConnected
 * is where pairing requests from the list enter.
 */
class ScanDeviceActivity : AppCompatActivity(), ConnectionListener {
    lateinit var binding: ActivityScanDeviceBinding
    /**
     * Shared by the nested receivers and the adapter: ScanDeviceReceiver appends to it, the
     * adapter displays it and BondStateHandler finds rows in it by address, so the adapter's
     * positions are indexes into this list.
     */
    private lateinit var scannedDeviceData: ArrayList<BluetoothDeviceEntity>
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var scanDeviceAdapter: ScanDeviceAdapter
    private lateinit var scanDeviceReceiver: ScanDeviceReceiver
    private lateinit var bluetoothBondStateReceiver: BluetoothBondStateReceiver
    private lateinit var airpodsDeviceData: ArrayList<BluetoothDeviceEntity>
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays -1 until the first isConnected call, so it also records whether
     * bluetoothBondStateReceiver has been registered; onDestroy relies on that.
     */
    var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityScanDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, content draws behind the system bars, so the root view is
        // padded by their insets and the insets are passed on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Scan Devices Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Scan Devices Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ScanDeviceActivity")
        // Logs one SCREEN_VIEW event per creation, with the screen name and class set as
        // parameters.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Must come after setContentView, because the ad code writes to views reached through
        // binding.
        showSmallAd()

        scannedDeviceData = ArrayList()
        airpodsDeviceData = ArrayList()
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        scanDeviceReceiver = ScanDeviceReceiver(this)
        val bondStateHandler = BondStateHandler()
        // Only built here; it is registered later, in isConnected, the first time a device is
        // requested.
        bluetoothBondStateReceiver = BluetoothBondStateReceiver(bondStateHandler, this)

        // Registers the discovery receiver and then starts discovery, so results can start
        // arriving as soon as onCreate returns.
        registerReceiver()


        binding.txtHeadingUpr.text = resources.getString(R.string.bluetooth)


        // The launching intent must carry a "class" string extra; without it getStringExtra
        // returns null and the !! throws. The value is stored because setAdapter passes it to
        // ScanDeviceAdapter.
        getClass = intent.getStringExtra("class")!!

        // Only the exact strings below choose specific headings; for example "CAR_SOUND" sets
        // car_sound_head and scanning_bluetooth_heading_4, while any other value, including an
        // empty one, falls through to the generic scan texts.
        when(getClass){
            "HEADPHONES" ->{
                binding.txtHeadinglwr.text = resources.getString(R.string.headphones)
                binding.scanningTxt.text = resources.getString(R.string.scanning_bluetooth_heading_1)
            }
            "BT_SPEAKER"->{
                binding.txtHeadinglwr.text = resources.getString(R.string.speakers)
                binding.scanningTxt.text = resources.getString(R.string.scanning_bluetooth_heading_2)
            }
            "CAR_SYSTEM"->{
                binding.txtHeadinglwr.text = resources.getString(R.string.car_system_head)
                binding.scanningTxt.text = resources.getString(R.string.scanning_bluetooth_heading_3)
            }
            "CAR_SOUND"->{
                binding.txtHeadinglwr.text = resources.getString(R.string.car_sound_head)
                binding.scanningTxt.text = resources.getString(R.string.scanning_bluetooth_heading_4)
            }
            else->{
                binding.txtHeadinglwr.text = resources.getString(R.string.scan_devices)
                binding.scanningTxt.text = resources.getString(R.string.scanning_bluetooth_heading_5)
            }

        }

        // The on-screen back button goes through the dispatcher, so it follows the same
        // interstitial logic as the system back gesture.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If MyInterstitialAd reports the interaction as complete, navBack runs in the
                // ad's completion callback; otherwise it runs at once, so both paths end by
                // finishing the activity.
                if(MyInterstitialAd.isInteractionCompeted())
                MyInterstitialAd.createAndShowAd(
                    this@ScanDeviceActivity,
                    Preferences.getInstance()?.interstitialId!!,
                    Preferences.getInstance()?.isPremium!!,
                    "Scan Devices Screen Back Button"
                ) {
                    navBack()
                }else{
                    navBack()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    /**
     * Runs for every newly accepted device. It hides the lottie animation and builds a new adapter
     * over the same list each time, so the whole list is rebound rather than one row being
     * inserted.
     */
    fun setAdapter() {
        binding.lottieFile.visibility = View.GONE
        scanDeviceAdapter = ScanDeviceAdapter(this, scannedDeviceData,this,getClass)
        binding.scanDeviceRecyclerview.adapter = scanDeviceAdapter
        scanDeviceAdapter.notifyDataSetChanged()
    }


    /**
     * This zero-argument method calls the two-argument Context.registerReceiver overload.
     * startDiscovery is asynchronous, and its results arrive only as ACTION_FOUND broadcasts to
     * scanDeviceReceiver.
     */
    fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        registerReceiver(scanDeviceReceiver, filter)
        bluetoothAdapter.startDiscovery()
    }

    class ScanDeviceReceiver(private val activity: ScanDeviceActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action != null) {
                // Only actions whose hash equals this constant reach the string comparison, and
                // only an exact ACTION_FOUND match is handled; every other action is ignored.
                when (action.hashCode()) {
                    1167529923 -> {
                        if (action == BluetoothDevice.ACTION_FOUND) {
                            // Bluetooth device found
                            val foundDevice =
                                intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                            // When the broadcast carries no RSSI extra, Short.MIN_VALUE is stored
                            // in the entity instead.
                            val rssi =
                                intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                            // A missing device extra skips the broadcast. A null name is replaced
                            // by the placeholder and then rejected, so only devices that report a
                            // name are listed.
                            foundDevice?.let { device ->

                                val deviceName = device.name ?: "Unnamed Device"
                                // Check if the device name is not "Unnamed Device"
                                if (deviceName != "Unnamed Device") {

                                    val btDeviceData = BluetoothDeviceEntity(device, rssi)
                                    // Duplicates are detected by MAC address. If the same address
                                    // is reported twice during one discovery, with RSSI -60 and
                                    // then -50, only the first entry is kept and its RSSI is not
                                    // updated.
                                    val alreadyExists = activity.scannedDeviceData.any {
                                        it.bluetoothDevice.address == btDeviceData.bluetoothDevice.address
                                    }

                                    if (!alreadyExists) {
                                        activity.scannedDeviceData.add(btDeviceData)
                                        activity.setAdapter()
                                    }


                                } else {
                                    // This only leaves onReceive; discovery continues and later
                                    // broadcasts are still processed.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Forwards every bond-state broadcast that carries a device to the listener, together with the
     * activity, so the handler can reach its list and adapter.
     */
    class BluetoothBondStateReceiver(val bondStateListener : BlueBondSatateListener, val activity: ScanDeviceActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("TAG", "onReceive: bondStateChange")
            if (intent != null && BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                device?.let { bondStateListener.bondStateChanged(device, activity) }
            }
        }
    }

    class BondStateHandler() : BlueBondSatateListener{
        override fun bondStateChanged(bluetoothDevice: BluetoothDevice, activity: ScanDeviceActivity) {
            Log.d("TAG", "bondStateChanged: ${bluetoothDevice.bondState}")
            // Only BOND_BONDED, as read from the device object, is acted on; bonding-in-progress
            // and unbonded states are logged and ignored.
            if(bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED){
                // The row updated is the one whose address matches the bonded device, and the state
                // written is the one read back from the device, not the broadcast extra.
                val index = activity.scannedDeviceData.indexOfFirst {
                    it.bluetoothDevice.address == bluetoothDevice.address
                }
                // The device may not be in the list, for example when a bond change is broadcast
                // for a device that was never accepted by the scan filter; it is then ignored.
                if (index == -1) return
                activity.scannedDeviceData[index].bondState = bluetoothDevice.bondState
                // Refreshes only that row, so the adapter can redraw its bonded state without
                // rebuilding the list.
                activity.scanDeviceAdapter.notifyItemChanged(index)
            }else{
                return
            }
        }

    }

    /**
     * Discovery is cancelled here so it does not keep running after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(scanDeviceReceiver)
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the bond receiver is unregistered only if isConnected registered it.
        if (position != -1) unregisterReceiver(bluetoothBondStateReceiver)
        bluetoothAdapter.cancelDiscovery()
    }

    val TAG = "Scan"
    /**
     * Set from the intent extra in onCreate before setAdapter can run, so the adapter never sees
     * the empty default.
     */
    var getClass : String = ""
    /**
     * Called with the chosen device and its list position; pairing is started here but finishes
     * later through the bond-state broadcasts.
     */
    override fun isConnected(bluetoothDevice: BluetoothDevice, mPosition : Int) {

        // The bond receiver is registered on the first tap only and unregistered in onDestroy.
        if (position == -1) {
            val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            registerReceiver(bluetoothBondStateReceiver, filter)
        }
        // Only the most recent position is kept. BondStateHandler does not use it; it matches rows
        // by address instead.
        position = mPosition

        // Already-bonded devices only produce a log line; any other state starts a new bond.
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            //device already paired
            Log.d(TAG, "Already Paired: ")
        } else {
            Toast.makeText(
                this,
                "Please Wait...\n Pairing is in Progress",
                Toast.LENGTH_SHORT
            ).show()

            // createBond returns at once; the outcome arrives as ACTION_BOND_STATE_CHANGED
            // broadcasts, which the receiver registered above handles.
            bluetoothDevice.createBond()
        }

    }

    fun navBack(){
        // The interaction is recorded before finishing, so the count that
        // MyInterstitialAd.isInteractionCompeted checks covers every exit, whether or not an ad
        // was shown.
        MyInterstitialAd.addInteraction()

        finish()
    }

    /**
     * Nothing is shown unless the flag is set. The position setting chooses the container (0
     * bottom, 1 top; other values show nothing), and the type setting chooses the ad format inside
     * it (1 native, 2 native without media, 3 banner, 4 collapsible); for example, position 1 with
     * type 3 shows topBanner and calls BannerManager.initBannerAd.
     */
    fun showSmallAd() {
        if (AdSettings.BT_DEVICE_DIST_SCAN_SMALL_AD_SHOW) {
            when (AdSettings.BT_DEVICE_DIST_SCAN_AD_POSITION) {
                0 -> {
                    //bottom
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    // A type outside 1 to 4 leaves the bottom container visible but loads no ad
                    // into it.
                    when (AdSettings.BT_DEVICE_DIST_SCAN_AD_TYPE) {
                        1 -> {
                            //small native
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )

                        }

                        2 -> {
                            //small native without media
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )

                        }

                        3 -> {
                            //small banner
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )

                        }

                        4 -> {
                            //small collapse
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // Collapsible banners are loaded only on Android R (API 30) and above;
                            // on older versions the placeholder that was just made visible is
                            // hidden again.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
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

                // The top slot uses NewNativeManager and BannerManager, while the bottom slot uses
                // the Bottom* managers for the same ad types.
                1 -> {
                    //top
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.BT_DEVICE_DIST_SCAN_AD_TYPE) {
                        1 -> {
                            //small native
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        2 -> {
                            //small native without media
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        3 -> {
                            //small banner
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium!!
                            )
                        }

                        4 -> {
                            //small collapse
                            binding.adPlaceTop.visibility = View.VISIBLE
                            // The same API level rule as in the bottom slot applies to the top
                            // collapsible placeholder.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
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
