/*
 * Shows a BLE device's GATT services and their characteristics in an expandable list, and shows
 * whether the device is connected. The device name and address come from the launching intent, and
 * the address is passed to BLeDetailsViewModel before its service is bound. Lifecycle calls are
 * paired: bind in onCreate and unbind in onDestroy, register the receiver in onResume and
 * unregister it in onPause. LiveData from the view model drives the screen: the connection flag
 * sets a status text, and the service list is turned into parallel lists of string maps for
 * BleExpandableListItemAdapter. Every back press passes through an interstitial-ad gate before the
 * activity finishes.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBleDetailsBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

@Suppress("UNCHECKED_CAST")
class BLeDetailsActivity : AppCompatActivity() {
    /**
     * Map keys for each group and child row handed to the adapter, so the adapter must read rows
     * with these same strings.
     */
    private val NAME_LIST="NAME"
    private val PROPERTY_LIST="PROPERTY"
    private val UUID_LIST="UUID"
    private val DISCRIPTORS_LIST="DISCRIPTORS"
    lateinit var binding: ActivityBleDetailsBinding
    var deviceAddress: String? = null
    /**
     * Intent extra keys under which the caller must put the device name and address.
     */
    val DEVICE_NAME= "DEVICE_NAME"
    val DEVICE_ADDRESS= "DEVICE_ADDRESS"
    var deviceName: String? = null
    /**
     * One inner list per service, in the same order as the list groups, holding the raw
     * characteristic objects behind each child row.
     */
    var gattCharacteristicsData: ArrayList<ArrayList<BluetoothGattCharacteristic>>? = null
    private var expandableListAdapter: BleExpandableListItemAdapter? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var mBleService: BleService?=null
    private lateinit var viewModel : BLeDetailsViewModel
    var isConnected = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // the bar insets to keep controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to BLE Details Screen")
        bundle.putString("screen_name", "BLE Details Screen")
        bundle.putString("screen_class", "BLeDetailsActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Runs after the binding is inflated, because it changes the visibility of views in the
        // binding.
        showSmallAd()

        deviceName = intent.getStringExtra(DEVICE_NAME)
        deviceAddress = intent.getStringExtra(DEVICE_ADDRESS)

        // Must be created before the observers below can call setBleGattServices, which
        // dereferences it with !!.
        gattCharacteristicsData = ArrayList<ArrayList<BluetoothGattCharacteristic>>()

        // The back button goes through the dispatcher, so it takes the same ad-gated path as the
        // system back gesture.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When the interstitial helper reports that enough interactions have happened,
                // navBack runs from the ad's completion callback; otherwise it runs at once.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@BLeDetailsActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium!!,
                        "BLE Details Screen Back Button"){
                        navBack()
                    }

                }else {
                    navBack()
                }
            }
        })

        viewModel = ViewModelProvider(this)[BLeDetailsViewModel::class.java]
        // The address is set before bindService so that the view model already has it once the
        // service connects.
        viewModel.deviceAddress=deviceAddress
        // Both observers are tied to this activity's lifecycle, so updates arrive only while it is
        // at least started.
        viewModel.isConnected.observe(this){
            bleConnectionState(if (it) R.string.connected else R.string.disconnected)
        }
        viewModel.bleGattServices.observe(this){
            setBleGattServices(it)
        }
        viewModel.bindService(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.registerReceiver(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.unregisterReceiver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unbindService(this)
    }

    private fun bleConnectionState(string: Int) {
        runOnUiThread { binding.stateConnectedTxt.setText(string)}
    }
    private fun gattIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED")
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
        return intentFilter
    }
    fun setBleGattServices(bluetoothGattServices: List<BluetoothGattService>?) {
        // A null list returns early and leaves the list that is currently shown unchanged.
        if (bluetoothGattServices == null) return

        // Parallel structures: gattServiceData[i] is group i, and gattCharData[i] holds that
        // group's child rows in the same order.
        val gattServiceData = ArrayList<HashMap<String, String>>()
        val gattCharData = ArrayList<ArrayList<HashMap<String, String>>>()

        for (bluetoothGattService in bluetoothGattServices) {
            val currentServiceData = HashMap<String, String>()
            val uuid = bluetoothGattService.uuid.toString()
            val includedServices = bluetoothGattService.includedServices
            currentServiceData[NAME_LIST] = BleAttributes.addServices(uuid, "Custom Service")
            // The service type int is stored as text, for example "0" for a primary service and
            // "1" for a secondary one.
            currentServiceData[PROPERTY_LIST] = BleAttributes.propertyName(
                bluetoothGattService.type.toString(),
                "Custom Service"
            )
            currentServiceData[UUID_LIST] = uuid

            gattServiceData.add(currentServiceData)

            val gattCharacteristicGroupData = ArrayList<HashMap<String, String>>()
            val gattCharacteristics = bluetoothGattService.characteristics
            // Raw characteristics collected in the same order as the child rows, so child j of
            // group i maps to gattCharacteristicsData[i][j].
            val charas = ArrayList<BluetoothGattCharacteristic>()
            for (gattCharacteristic in gattCharacteristics) {
                Log.d("TAG", "displayGattCharacteristic: properties" + gattCharacteristic.properties)
                Log.d(
                    "TAG",
                    "displayGattCharacteristic: write type" + gattCharacteristic.writeType
                )
                Log.d("TAG", "displayGattCharacteristic: uuid" + gattCharacteristic.uuid)
                Log.d(
                    "TAG",
                    "displayGattCharacteristic: uuid" + gattCharacteristic.descriptors
                )
                charas.add(gattCharacteristic)
                val currentCharaData = HashMap<String, String>()
                val uuidchara = gattCharacteristic.uuid.toString()
                currentCharaData[NAME_LIST] = BleAttributes.addServices(uuidchara, "Custom Characteristics")
                // The properties bitmask is passed as a decimal string; for example READ (2) plus
                // NOTIFY (16) gives "18".
                currentCharaData[PROPERTY_LIST] =
                    BleAttributes.addProperty(gattCharacteristic.properties.toString())
                currentCharaData[UUID_LIST] = uuidchara
                gattCharacteristicGroupData.add(currentCharaData)
                // Each descriptor writes to the same DISCRIPTORS key, so a row keeps only the text
                // for the last descriptor; with no descriptors the key is never set.
                for (bluetoothGattDescriptor in gattCharacteristic.descriptors) {
                    Log.e(
                        "TAG",
                        "BluetoothGattDescriptor: " + bluetoothGattDescriptor.uuid
                    )
                    currentCharaData[DISCRIPTORS_LIST] =BleAttributes.desc(bluetoothGattDescriptor.uuid.toString())
                    val desUuid = bluetoothGattDescriptor.uuid.toString()
                    val info = BleAttributes.desc(desUuid)
                    // Overwrites the value written a few lines above with the same lookup result.
                    currentCharaData[DISCRIPTORS_LIST] = info
                }
            }
            // A list is appended for every service, even one with no characteristics, so indices
            // stay aligned with the groups.
            gattCharacteristicsData!!.add(charas)
            gattCharData.add(gattCharacteristicGroupData)
        }
        // A new adapter is built on every call and replaces the earlier one, so the list shows
        // only the latest service set.
        expandableListAdapter =
            BleExpandableListItemAdapter(gattServiceData, this, gattCharData)
        val expandableListView = binding.expandableList
        expandableListView.setAdapter(expandableListAdapter)

    }


    /**
     * Records an interaction with the interstitial helper before closing, so that later screens
     * count this back press.
     */
    fun navBack(){
        MyInterstitialAd.addInteraction()
        finish()
    }
    /**
     * AdSettings chooses the slot: position 0 uses the bottom container and 1 the top; type 1 is a
     * small native ad, 2 a native ad without media, 3 a banner and 4 a collapsible banner. Any
     * other position shows nothing, and any other type leaves only the empty container visible.
     */
    fun showSmallAd(){
        if (AdSettings.BLE_DETAILS_SMALL_AD_SHOW){
            when(AdSettings.BLE_DETAILS_AD_POSITION){
                0 -> {
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when(AdSettings.BLE_DETAILS_AD_TYPE){
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(this,
                                Preferences.getInstance()?.nativeId!!,Preferences.getInstance()?.isPremium!!)
                        }
                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(this,
                                Preferences.getInstance()?.nativeId!!,Preferences.getInstance()?.isPremium!!)
                        }
                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(this,
                                Preferences.getInstance()?.bannerId!!,Preferences.getInstance()?.isPremium!!)
                        }
                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // Collapsible banners load only on Android 11 (API 30) and later; on
                            // older versions the placeholder is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
                // The top slot mirrors the bottom branch but uses NewNativeManager and
                // BannerManager instead of the bottom-specific managers.
                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    when(AdSettings.BLE_DETAILS_AD_TYPE){
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(this,
                                Preferences.getInstance()?.nativeId!!,Preferences.getInstance()?.isPremium!!)
                        }
                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(this,
                                Preferences.getInstance()?.nativeId!!,Preferences.getInstance()?.isPremium!!)
                        }
                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(this,
                                Preferences.getInstance()?.bannerId!!,Preferences.getInstance()?.isPremium!!)
                        }
                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            // Same API 30 check as the bottom slot; on older versions the top
                            // placeholder is hidden so that it takes no space.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
