/*
 * Runs Bluetooth discovery and lists each newly found device once, with a small ad placed
 * according to AdSettings. onCreate logs a screen-view event, sets up the ad, creates the empty
 * device list, then registers ScanDeviceReceiver and starts discovery. The receiver appends
 * devices whose address is not yet listed to the activity's shared list and rebuilds the adapter
 * each time. The back button and system back both go through an optional interstitial before
 * navBack finishes the activity. onDestroy unregisters the receiver and cancels discovery, which
 * relies on onCreate having registered it.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.findMyDevice

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityFindMyDeviceBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class FindMyDeviceActivity : AppCompatActivity() {
    private var _binding: ActivityFindMyDeviceBinding?=null
    /**
     * Non-null view of _binding; it throws if read while _binding is null, so use it only after
     * onCreate has inflated the layout.
     */
    private val binding get() =_binding!!

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Owned by the activity but filled by ScanDeviceReceiver, so the receiver and the adapter
     * always see the same list instance.
     */
    private lateinit var scannedDeviceData: ArrayList<BluetoothDeviceEntity>
    private lateinit var finddeviceAdapter: FinddeviceAdapter
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var scanDeviceReceiver: ScanDeviceReceiver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        _binding = ActivityFindMyDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root is padded by their
        // insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }






        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Find My Device Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Find My Device Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FindMyDeviceActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Runs after setContentView because it reads binding views, and before discovery starts.
        showSmallAd()
        // Must exist before registerReceiver, since a broadcast arriving afterwards reads and
        // appends to this list.
        scannedDeviceData = ArrayList()


        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        scanDeviceReceiver = ScanDeviceReceiver(this)
        // Order matters: scanDeviceReceiver is created just above because registration hands that
        // instance to the system.
        registerReceiver()




        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Passing true enables the callback at once, so it intercepts system back as well as the
        // btnBack path above.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When MyInterstitialAd.isInteractionCompeted() is true, navBack runs inside
                    // the ad's completion lambda rather than right away; otherwise it runs
                    // directly with no ad.
                    if (MyInterstitialAd.isInteractionCompeted()){
                        MyInterstitialAd.createAndShowAd(
                            this@FindMyDeviceActivity,
                            Preferences.getInstance()?.interstitialId!!,
                            Preferences.getInstance()?.isPremium()!!,
                            "Find My Device Screen Back Button",
                        ){
                            navBack()
                        }
                    }else{
                        navBack()
                    }

                }
            })

    }
    /**
     * Builds a new FinddeviceAdapter over the same scannedDeviceData on every call and swaps it
     * into the RecyclerView, then replaces the scanning text with the tap instruction.
     */
    fun setAdapter(){
        finddeviceAdapter= FinddeviceAdapter(this,scannedDeviceData)
        binding.findDeviceRecyclerview.adapter=finddeviceAdapter
        finddeviceAdapter.notifyDataSetChanged()
        binding.scanningTxt.setText("Click the device to find its distance")

    }

    /**
     * Listens only for ACTION_FOUND, so devices are added while discovery runs; discovery is not
     * restarted anywhere in this code once it stops.
     */
    fun registerReceiver(){
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        registerReceiver(scanDeviceReceiver, filter)
        bluetoothAdapter.startDiscovery()
    }
    /**
     * Unregisters the receiver so no further broadcasts touch the finished activity's views, then
     * stops any discovery still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(scanDeviceReceiver)
        bluetoothAdapter.cancelDiscovery()
    }

    /**
     * Records the interaction with MyInterstitialAd before finishing, so it is counted whichever
     * back path led here.
     */
    fun navBack(){
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * A nested, not inner, class, so it takes the activity explicitly and can still reach its
     * private binding and scannedDeviceData.
     */
    class ScanDeviceReceiver(val activity : FindMyDeviceActivity): BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when(intent.action){
                BluetoothDevice.ACTION_FOUND->{
                    // Hides the loading animation as soon as any device is found; repeating this
                    // for later broadcasts has no further effect.
                    activity.binding.lottieFile.visibility= View.GONE
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // Falls back to Short.MIN_VALUE (-32768) when the broadcast carries no RSSI
                    // extra.
                    val rssiValue= intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                    if (device != null) {
                        val scannedDevice= BluetoothDeviceEntity(device,rssiValue)

                        // Duplicates are matched by address, and only the first sighting is kept,
                        // with its RSSI; for broadcasts A, B, A the list ends as [A, B] and
                        // setAdapter runs twice.
                        if(!activity.scannedDeviceData.any { it.bluetoothDevice.address == scannedDevice.bluetoothDevice.address }){
                            activity.scannedDeviceData.add(scannedDevice)
                            activity.setAdapter()
                        }
                    }
                }
            }
        }
    }



    /**
     * Does nothing unless FIND_DEVICE_SMALL_AD_SHOW is set; position 0 uses the bottom slot and 1
     * the top slot, and types 1 to 4 pick native, native without media, banner or collapsible
     * banner. Any other position shows nothing, and any other type leaves the container visible
     * but empty.
     */
    fun showSmallAd(){
        if (AdSettings.FIND_DEVICE_SMALL_AD_SHOW){
            when(AdSettings.FIND_DEVICE_AD_POSITION){
                0 ->{
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when(AdSettings.FIND_DEVICE_AD_TYPE){
                        1 ->{
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }
                        2 ->{
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }
                        3 ->{
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }
                        4->{
                            binding.adPlaceBottom.visibility= View.VISIBLE
                            // The collapsible banner loads only on API 30 (R) and later; on older
                            // versions its placeholder is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            }else{
                                binding.adPlaceBottom.visibility= View.GONE
                            }
                        }
                    }
                }
                // Mirrors the bottom branch, but types 1 to 3 use NewNativeManager and
                // BannerManager rather than the bottom managers.
                1 ->{
                    binding.topAdContainer.visibility = View.VISIBLE
                    when(AdSettings.FIND_DEVICE_AD_TYPE){
                        1 ->{
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }
                        2 ->{
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!,
                            )
                        }
                        3 ->{
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }
                        4->{
                            binding.adPlaceTop.visibility= View.VISIBLE
                            // Same API 30 gate as the bottom branch, loading into the top frame
                            // and hiding adPlaceTop on older versions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.topAdaptiveBannerFrame,
                                    binding.adPlaceTop,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            }else{
                                binding.adPlaceTop.visibility= View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

}
