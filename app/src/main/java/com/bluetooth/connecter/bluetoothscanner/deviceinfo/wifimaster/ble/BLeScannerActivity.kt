/*
 * Runs a BLE scan through BLeScannerViewModel and lists the devices it reports. It also places an
 * optional small ad and logs a screen-view analytics event. onCreate inflates the binding, places
 * the ad and logs the event, then wires two observers: bleDeviceList rebuilds the RecyclerView
 * adapter, and isBleScanningStarted switches between the Lottie animation and the result caption.
 * Back presses from the toolbar button and from the system go through one callback, which may show
 * an interstitial before navBack closes the activity.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble

import android.os.Build
import android.os.Bundle
import android.util.SparseArray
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBleScannerBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class BLeScannerActivity : AppCompatActivity() {
   /**
    * Assigned in onCreate before any view work; showSmallAd and the progress helpers read views
    * through it, so none of them may run before the inflate call.
    */
   lateinit var  binding: ActivityBleScannerBinding

    private lateinit var bleAdapter: BleAdapter
    private lateinit var icon: SparseArray<ByteArray>
    var id:Int=0
    var rssi:Int =0
private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var viewModel: BLeScannerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityBleScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge on, content draws under the system bars, so the root view with id main
        // is padded by the bars' insets. The insets are returned unconsumed so children still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Must come after setContentView, because it changes visibility on bound views.
        showSmallAd()
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Log a screen view event
        val bundle = Bundle().apply {
            // Custom Task parameter sent with the standard screen name and class parameters of the
            // SCREEN_VIEW event.
            putString("Task","Entered to BLE Scanner Screen")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "BLE Scanner Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BLeScannerActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        icon = SparseArray()
        // Routing the toolbar button through the dispatcher makes it run the same callback
        // registered below, so both back paths share the interstitial logic.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // An enabled callback tied to this activity's lifecycle replaces the default back
        // behaviour, so the screen closes only through navBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When MyInterstitialAd reports the interaction as completed, navBack runs in the
                // ad's completion lambda; otherwise it runs at once. The !! calls throw if
                // Preferences has no instance or no interstitial id.
                if(MyInterstitialAd.isInteractionCompeted())
                {
                    MyInterstitialAd.createAndShowAd(
                        this@BLeScannerActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium()!!, "BLE Scanner Screen Back Button"){
                        navBack()
                    }
                }else{
                    navBack()
                }

            }
        })

        viewModel = ViewModelProvider(this)[BLeScannerViewModel::class.java]
        // Every emitted list replaces the adapter as a whole rather than updating the existing
        // one.
        viewModel.bleDeviceList.observe(this) {
            populateDataToRecyclerView(it)
        }
        // true shows the scanning animation; false hides it and shows the caption.
        viewModel.isBleScanningStarted.observe(this){it->
            if (it){
                showProgressBar()
            }else{
                hideProgressBar()
            }

        }


        // Called after both observers are attached, so the values the scan produces reach the UI
        // through them.
        viewModel.startScanning()



    }

    /**
     * A null or empty list keeps the animation visible, even if the scanning flag has already
     * turned false. A non-empty list shows the caption.
     */
    private fun populateDataToRecyclerView(bleDeviceList: ArrayList<BleDeviceEntity>?) {
        if (bleDeviceList.isNullOrEmpty()) {
            showProgressBar()

        } else {
            hideProgressBar()

        }
        // The list must be non-null here because of !!. An empty list still gets an adapter, which
        // shows no rows.
        bleAdapter = BleAdapter(this@BLeScannerActivity, bleDeviceList!!)
        binding.bleRecyclerview.adapter = bleAdapter
        bleAdapter.notifyDataSetChanged()

    }

    /**
     * Swaps the animation for the caption text "Scanned BLE devices".
     */
    private fun hideProgressBar() {
        binding.lottieFile.visibility = View.GONE
        binding.scanningTxt.text ="Scanned BLE devices"
        binding.scanningTxt.visibility = View.VISIBLE

    }
    private fun showProgressBar() {
        binding.lottieFile.visibility = View.VISIBLE
        binding.scanningTxt.visibility = View.GONE

    }
    /**
     * Records an interaction through MyInterstitialAd.addInteraction before finishing, whether or
     * not an ad was shown first.
     */
    fun navBack(){
        MyInterstitialAd.addInteraction()
        finish()

    }

    /**
     * Does nothing unless AdSettings.BLE_SMALL_AD_SHOW is set. BLE_AD_POSITION 0 uses the bottom
     * container, 1 uses the top, and any other value shows nothing. The bottom format comes from
     * MANUAL_AD_TYPE, the top from BLE_AD_TYPE: 1 small native, 2 native without media, 3 banner,
     * 4 collapsible banner. For example, position 0 with MANUAL_AD_TYPE 3 shows bottomBanner and
     * loads through BottomBannerManager.
     */
    fun showSmallAd(){
        if (AdSettings.BLE_SMALL_AD_SHOW){
            when(AdSettings.BLE_AD_POSITION){
                0 -> { //bottom
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    // A type outside 1 to 4 leaves the bottom container visible but empty.
                    when(AdSettings.MANUAL_AD_TYPE){
                        1 -> { // Small Native
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )                    }
                        2 -> { // Small Native WM
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )                    }
                        3 -> { //Banner
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(
                                this!!,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )                    }
                        4 -> { //Collapsible Banner
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // Collapsible banners load only on API 30 (R) and later. On older
                            // devices the placeholder is hidden again, but bottomAdContainer stays
                            // visible.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this!!,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.bottomAdaptiveBannerFrame,
                                    binding.adPlaceBottom,
                                    Preferences.getInstance()?.isPremium()!!
                                )
                            }else{
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }
                // Mirrors the bottom branch, but uses NewNativeManager and BannerManager for the
                // top slots instead of the bottom-specific managers.
                1 ->{//top
                    binding.topAdContainer.visibility=View.VISIBLE
                    when(AdSettings.BLE_AD_TYPE){
                        1 -> { // Small Native
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )                    }
                        2 -> { // Small Native WM
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            // Type 2 at the top calls the without-media native variant, whereas
                            // the bottom branch delegates type 2 to BottomNativeWMManager.
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                Preferences.getInstance()?.nativeId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )
                        }
                        3 -> { //Banner
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(
                                this!!,
                                Preferences.getInstance()?.bannerId!!,
                                Preferences.getInstance()?.isPremium()!!
                            )                    }
                        4 -> { //Collapsible Banner
                            binding.adPlaceTop.visibility = View.VISIBLE
                            // For example, position 1 with type 4 on API 29 shows topAdContainer,
                            // then hides adPlaceTop again, so no banner loads.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(
                                    this!!,
                                    Preferences.getInstance()?.collapsibleBannerId!!,
                                    binding.topAdaptiveBannerFrame,
                                    binding.adPlaceTop,
                                    Preferences.getInstance()?.isPremium()!!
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


}
