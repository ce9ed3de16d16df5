/*
 * Scans for nearby Bluetooth devices and shows the results in two lists: classic devices and LE
 * devices. onCreate sets up the screen and back handling. If the adapter is off, it asks to enable
 * it, and the lists are built only once that request succeeds. On each resume, the shared
 * BeBluetoothManager is given this activity and a classic-plus-LE scan is started; onPause stops
 * it. The manager reports back through onScanFinished, bluetoothOn and bluetoothOff. The companion
 * keeps the current activity and both list adapters in static fields, so its static helpers can
 * refresh the lists and open DetailsActivity for the selected device.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityNewBluetoothBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.JvmStatic

/**
 * Receives scan results and adapter on/off events from BeBluetoothManager, which is handed this
 * activity in onResume, bluetoothOn and onPause.
 */
class NewBluetoothActivity : AppCompatActivity(), BeBluetoothManager.BluetoothScanListener,
    BeBluetoothManager.BluetoothStateListener {
    private var mView: View? = null

    lateinit var binding: ActivityNewBluetoothBinding
    private lateinit var firebaseAnalytics :FirebaseAnalytics

    private var beBluetoothAdapter: BluetoothAdapter? = null

    /**
     * One manager instance serves the lifecycle methods, the Bluetooth callbacks and every scan
     * start, so all of them act on the same scan.
     */
    private val beBeBluetoothManagerC = BeBluetoothManager()

    private var beBluetoothManager: BluetoothManager? = null

    /**
     * beListOne holds the non-LE devices and beListTwo holds the LE devices; onScanFinished
     * rebuilds both from scratch each time.
     */
    var beListOne: ArrayList<BeBluetoothDeviceCustom> = ArrayList<BeBluetoothDeviceCustom>()
    var beListTwo: ArrayList<BeBluetoothDeviceCustom> = ArrayList<BeBluetoothDeviceCustom>()

    private var bounceAnimation: Animation? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityNewBluetoothBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because edge-to-edge drawing would
        // otherwise put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val enterBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth Scanning Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "NewBluetoothActivity")
            putString("Task", "Entered to Bluetooth Scanning Screen")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, enterBundle)

        showSmallAd()
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The back button and the system back gesture both go through this callback. If
        // MyInterstitialAd reports that the interaction is complete, the interstitial is shown and
        // navBack runs in its completion lambda; otherwise navBack runs at once.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (MyInterstitialAd.isInteractionCompeted()) {
                        MyInterstitialAd.createAndShowAd(
                            this@NewBluetoothActivity, Preferences.getInstance()!!.interstitialId!!,
                            Preferences.getInstance()!!.isPremium!!,
                            "Bluetooth Scanning Screen Back Button"
                        ) {
                            navBack()
                        }
                    }else {
                        navBack()
                    }
                }
            }
        )
        beBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        beBluetoothAdapter = beBluetoothManager!!.adapter
        // When Bluetooth is off, the lists and adapters are not created here; resultTurnOnLauncher
        // creates them only if the user agrees to turn it on.
        if (!beBluetoothAdapter!!.isEnabled) {
            val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            resultTurnOnLauncher.launch(enableBTIntent)
        } else {
            beShowDevices()
        }
    }

    override fun onScanFinished(arrayList: java.util.ArrayList<BeBluetoothDeviceCustom>) {
        // If Bluetooth went off before the scan ended, the screen closes with RESULT_FIRST_USER,
        // the same code bluetoothOff uses, so the caller sees one outcome for both cases.
        if (!beBeBluetoothManagerC.isBluetoothEnabled) {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
            return
        }
        // Clears both lists and then splits the scan by is_LE_Device. For example, 5 results with
        // 2 LE devices give beListOne 3 entries and beListTwo 2.
        beListOne.clear()
        beListTwo.clear()

        for (i in arrayList) {
            if (i.is_LE_Device) {
                beListTwo.add(i)
            } else {
                beListOne.add(i)
            }
        }
        scanAdapter_C!!.update(beListOne)
        scanAdapter_LE!!.update(beListTwo)
        scanAdapter_C!!.itemCount
        scanAdapter_LE!!.itemCount
        arrayList.size
    }


    private fun beShowDevices() {
        // Publishes this instance for the companion helpers, which start DetailsActivity from it.
        classic_search_activity = this
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        val interpolator = BeMyBounceInterpolator(0.1, 20.0)
        bounceAnimation!!.interpolator = interpolator

        binding.beRecycler.layoutManager = LinearLayoutManager(this)
        binding.beRecycler.setHasFixedSize(true)

        binding.beLeRecycler.layoutManager = LinearLayoutManager(this)
        binding.beLeRecycler.setHasFixedSize(true)

        // Each list gets its own adapter instance. The adapters are stored in companion fields so
        // that unlockAndRefresh can redraw them without a reference to the activity.
        scanAdapter_C = BtBluetoothScanAdapter(this)
        binding.beRecycler.adapter = scanAdapter_C

        scanAdapter_LE = BtBluetoothScanAdapter(this)
        binding.beLeRecycler.adapter = scanAdapter_LE


        // Empties the manager's device set before the first scan, so the first results contain
        // only devices found by this screen's scans.
        beBeBluetoothManagerC.clearDevices()
    }


    override fun onPause() {
        super.onPause()
        // Stops the scan before onPause(this), which pairs with the onResume(this) call in
        // onResume.
        beBeBluetoothManagerC.stopScan()
        beBeBluetoothManagerC.onPause(this)
    }

    override fun onResume() {
        super.onResume()

        // Any exception from resuming the manager or starting the scan is caught and ignored, so
        // the screen stays open without a running scan.
        try {
            beBeBluetoothManagerC.onResume(this)
            beStartSCANClassic(beBeBluetoothManagerC)
            // If several instances exist, the one most recently resumed becomes the target of the
            // companion helpers.
            classic_search_activity = this
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static references only while they still point to this instance, so destroying
        // an older instance does not null the fields of a newer one.
        if (classic_search_activity === this) {
            classic_search_activity = null
            scanAdapter_C = null
            scanAdapter_LE = null
        }
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. A refusal closes the screen without setting a result.
     */
    private val resultTurnOnLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                beShowDevices()
            } else {
                finish()
            }
        }

    /**
     * The scan-mode flags must be set before startScan: classic and LE are on, paired is off.
     */
    private fun beStartSCANClassic(beBluetoothManager: BeBluetoothManager) {
        beBluetoothManager.setBeIsScanningClassic(true)
        beBluetoothManager.setBeIsScanningLE(true)
        beBluetoothManager.setBeIsScanningPaired(false)

        beBluetoothManager.startScan()
    }


    /**
     * Bluetooth was turned off while on this screen. The scan stops, the manager is released and
     * the screen returns RESULT_FIRST_USER.
     */
    override fun bluetoothOff() {
        beBeBluetoothManagerC.stopScan()
        beBeBluetoothManagerC.onPause(this)
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    /**
     * Bluetooth came back on, so the same resume and scan sequence as onResume runs again.
     */
    override fun bluetoothOn() {
        beBeBluetoothManagerC.onResume(this)
        beStartSCANClassic(beBeBluetoothManagerC)
    }


    /**
     * Records an interaction with MyInterstitialAd, whose isInteractionCompleted check in the back
     * callback decides whether an interstitial is shown.
     */
    fun navBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * BT_SCAN_AD_POSITION chooses the container: 0 is bottom, 1 is top. BT_SCAN_AD_TYPE chooses
     * what goes in it: 1 and 2 are the two small native layouts, 3 is a banner and 4 is a
     * collapsible banner. Other values leave the chosen container visible but with nothing loaded
     * into it.
     */
    fun showSmallAd(){
        if (AdSettings.BT_SCAN_SMALL_AD_SHOW) {
            when (AdSettings.BT_SCAN_AD_POSITION) {
                0 -> {
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when (AdSettings.BT_SCAN_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(this, Preferences.getInstance()!!.nativeId!!, Preferences.getInstance()!!.isPremium!!)
                        }

                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(this, Preferences.getInstance()!!.nativeId!!, Preferences.getInstance()!!.isPremium!!)
                        }

                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()!!.bannerId!!,
                                Preferences.getInstance()!!.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // The collapsible banner is loaded only on Android 11 (API 30) and
                            // above; on older versions its placeholder is hidden.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()!!.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()!!.isPremium!!
                                )
                            }else{
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }

                1 -> {
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.BT_SCAN_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(this, Preferences.getInstance()!!.nativeId!!, Preferences.getInstance()!!.isPremium!!)
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(this, Preferences.getInstance()!!.nativeId!!, Preferences.getInstance()!!.isPremium!!)
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this,
                                Preferences.getInstance()!!.bannerId!!,
                                Preferences.getInstance()!!.isPremium!!
                            )
                        }

                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            // Same API 30 threshold as the bottom placement; below it the top
                            // placeholder is hidden.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this,
                                    Preferences.getInstance()!!.collapsibleBannerId!!,
                                    binding.topAdaptiveBannerFrame,
                                    binding.adPlaceTop,
                                    Preferences.getInstance()!!.isPremium!!
                                )
                            }else{
                                binding.adPlaceTop.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        private const val BACK = "back"
        private const val DEVICE_DETAILS_SCREEN = "device_details_screen"

        /**
         * Set by openUnlockPopup and read by unlockAndRefresh to fill in the DetailsActivity
         * extras.
         */
        private var device: BeBluetoothDeviceCustom? = null

        /**
         * Set in beShowDevices and onResume and cleared in onDestroy. Companion helpers that start
         * activities need it to be non-null.
         */
        var classic_search_activity: Activity? = null

        /**
         * Starts at BACK; DeviceDetailProcess switches it to DEVICE_DETAILS_SCREEN on the unlocked
         * path.
         */
        private var action_name = BACK

        // Label for a major Bluetooth device class
        @JvmStatic
        fun getTypeName(type: Int): String {
            // For example, AUDIO_VIDEO gives "Audio". Any major class not listed, such as MISC or
            // UNCATEGORIZED, falls to "Uncategorized".
            return when (type) {
                BluetoothClass.Device.Major.COMPUTER -> "Computer"
                BluetoothClass.Device.Major.PHONE -> "Phone"
                BluetoothClass.Device.Major.NETWORKING -> "Networking"
                BluetoothClass.Device.Major.AUDIO_VIDEO -> "Audio"
                BluetoothClass.Device.Major.PERIPHERAL -> "Peripheral"
                BluetoothClass.Device.Major.IMAGING -> "Imaging"
                BluetoothClass.Device.Major.WEARABLE -> "Wearable Watch"
                BluetoothClass.Device.Major.TOY -> "Toy"
                BluetoothClass.Device.Major.HEALTH -> "Health/Fitness"
                else -> "Uncategorized"
            }
        }

        /**
         * Created in beShowDevices and cleared in onDestroy of the instance that owns
         * classic_search_activity.
         */
        private var scanAdapter_C: BtBluetoothScanAdapter? = null
        private var scanAdapter_LE: BtBluetoothScanAdapter? = null

        // Icon for a major Bluetooth device class
        @JvmStatic
        fun getTypeIcon(type: Int): Int {
            // Unlisted major classes get the generic Bluetooth icon.
            return when (type) {
                BluetoothClass.Device.Major.COMPUTER -> R.drawable.be_computer
                BluetoothClass.Device.Major.PHONE -> R.drawable.be_phone
                BluetoothClass.Device.Major.NETWORKING -> R.drawable.be_networking_device
                BluetoothClass.Device.Major.AUDIO_VIDEO -> R.drawable.be_audio_device
                BluetoothClass.Device.Major.PERIPHERAL -> R.drawable.be_peripheral_device
                BluetoothClass.Device.Major.IMAGING -> R.drawable.be_imaging_device
                BluetoothClass.Device.Major.WEARABLE -> R.drawable.be_wearable_device
                BluetoothClass.Device.Major.TOY -> R.drawable.be_toy_device
                BluetoothClass.Device.Major.HEALTH -> R.drawable.be_health_device
                else -> R.drawable.ic_bluetooth_blue
            }
        }


        @JvmStatic
        fun DeviceDetailProcess() {
            BeHelper.a = false
            if (BeAppConst.unlocked) {
                action_name = DEVICE_DETAILS_SCREEN
                DeviceDetailsScreen()
            } else {
                openUnlockPopup(BeHelper.beSelectedDeviceBTDevice)
            }
        }

        private fun DeviceDetailsScreen() {
            // Passes the same four extras (mac, name, rssi, type) as unlockAndRefresh, but takes
            // them from BeHelper rather than from a BeBluetoothDeviceCustom.
            classic_search_activity!!.startActivity(
                Intent(
                    classic_search_activity,
                    DetailsActivity::class.java
                )
                    .putExtra("mac", BeHelper.beSelectedDeviceMac)
                    .putExtra("name", BeHelper.beSelectedDeviceName)
                    .putExtra("rssi", BeHelper.beSelectedDeviceRssi)
                    .putExtra("type", BeHelper.beSelectedDeviceType)
            )
        }


        fun openUnlockPopup(s: BeBluetoothDeviceCustom?) {
            // Stores the device in the companion so that unlockAndRefresh can read it.
            device = s
            unlockAndRefresh()

        }

        private fun unlockAndRefresh() {
            // Sets unlocked first, so later calls to DeviceDetailProcess take the direct branch.
            // Both adapters are then redrawn, which needs beShowDevices to have run and onDestroy
            // not yet to have cleared them.
            BeAppConst.unlocked = true
            scanAdapter_C!!.notifyDataSetChanged()
            scanAdapter_LE!!.notifyDataSetChanged()
            val i = Intent(
                classic_search_activity,
                DetailsActivity::class.java
            )
                .putExtra("mac", device!!.mac)
                .putExtra("name", device!!.name)
                .putExtra("rssi", device!!.rssi)
                .putExtra("type", device!!.type)
            // Opens details for the stored device, using the activity last published in
            // classic_search_activity.
            classic_search_activity!!.startActivity(i)
        }


    }
}
