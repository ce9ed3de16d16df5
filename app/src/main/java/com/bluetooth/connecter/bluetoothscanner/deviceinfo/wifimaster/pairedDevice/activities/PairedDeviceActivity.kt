/*
 * Shows the list of Bluetooth devices held by PairedDeviceViewModel and forwards row actions from
 * the adapter back to that ViewModel. onCreate inflates the binding, pads the root for system
 * bars, creates the ViewModel, wires LiveData observers, logs a screen-view event and places an
 * optional small ad. Back presses from the toolbar button and from the system both go to one
 * dispatcher callback. That callback may show an interstitial first, and navBack finishes the
 * activity once that step is done.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.BluetoothDeviceEntity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityPairedDeviceBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.PairDeviceListener
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.PairedDeviceViewModel
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.adapters.PairedDeviceAdapter
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implements PairDeviceListener so that the adapter can report a row action through pairedDevice,
 * with this activity passed in as the listener.
 */
class PairedDeviceActivity : AppCompatActivity(), PairDeviceListener {
    /**
     * Reassigned with a new adapter instance on every emission of pairedDevices, not updated in
     * place.
     */
    private lateinit var pairedDeviceAdapter: PairedDeviceAdapter
    private lateinit var viewModel: PairedDeviceViewModel
    private lateinit var binding: ActivityPairedDeviceBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPairedDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw behind the status and navigation bars, so the root
        // view is padded by their insets. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // ViewModelProvider(this) scopes the ViewModel to this activity, so it outlives
        // configuration changes. It must be assigned before setupObservers, because reading the
        // uninitialised lateinit field would throw.
        viewModel = ViewModelProvider(this).get(
            PairedDeviceViewModel::class.java
        )
        setupObservers()

        // Logs a SCREEN_VIEW event with screen_name and screen_class set, plus a custom Task
        // string.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Paired Devices Screen")
        bundle.putString("screen_name", "Paired Devices Screen")
        bundle.putString("screen_class", "PairedDeviceActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Runs after setContentView because every ad slot it shows is a view reached through
        // binding.
        showSmallAd()

        // Goes through the dispatcher instead of calling finish, so the toolbar button gets the
        // same interstitial handling as the system back gesture.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Because the callback is enabled, it takes every back press, and the activity only closes
        // when navBack runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If MyInterstitialAd reports the interaction as complete, the ad is requested and
                // navBack runs in its completion lambda. Otherwise the activity leaves at once.
                // Each !! throws if Preferences.getInstance() or the field it reads is null.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@PairedDeviceActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Paired Devices Screen Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })
    }

    private fun setupObservers() {
        // observe(this) binds the observer to this activity's lifecycle, so updates only arrive
        // while it is at least started.
        viewModel.pairedDevices.observe(this) { pairedDevice ->
            pairedDeviceAdapter = PairedDeviceAdapter(this, pairedDevice, this)
            binding.pairedDeviceRecyclerview.adapter = pairedDeviceAdapter
        }

        // GONE removes the empty-state text from layout so that it takes no space, unlike
        // INVISIBLE.
        viewModel.noPairedDeviceVisible.observe(this) { visible ->
            binding.noPairedDeviceTxt.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passes the entity chosen in the adapter straight to the ViewModel, which handles the action.
     */
    override fun pairedDevice(bluetoothDeviceEntity: BluetoothDeviceEntity) {
        viewModel.pairedDevice(bluetoothDeviceEntity)
    }

    fun navBack() {
        // Records an interaction with MyInterstitialAd before finishing; isInteractionCompeted is
        // what checks for it.
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * The outer flag turns every slot on or off. PAIRED_DEV_AD_POSITION 0 picks the bottom slot
     * and 1 the top slot, and any other value shows neither. PAIRED_DEV_AD_TYPE 1 to 4 then picks
     * small native, small native without media, banner or collapsible banner.
     */
    fun showSmallAd() {
        if (AdSettings.PAIRED_DEV_SMALL_AD_SHOW) {
            if (AdSettings.PAIRED_DEV_AD_POSITION == 0) {
                // The container is made visible before the type is checked, so a type other than 1
                // to 4 leaves it visible with no child slot shown.
                binding.bottomAdContainer.visibility = View.VISIBLE

                when (AdSettings.PAIRED_DEV_AD_TYPE) {
                    1 -> {
                        binding.bottomSmallNative.visibility = View.VISIBLE
                        BottomNativeManager.showSmallNativeAds(
                            this, Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    2 -> {
                        binding.bottomSmallNativeWM.visibility = View.VISIBLE
                        BottomNativeWMManager.showSmallNativeAds(
                            this, Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    3 -> {
                        binding.bottomBanner.visibility = View.VISIBLE
                        BottomBannerManager.initBannerAd(
                            this, Preferences.getInstance()?.bannerId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    4 -> {
                        binding.adPlaceBottom.visibility = View.VISIBLE
                        // The collapsible banner is only loaded on API 30 (R) or newer. On older
                        // devices the placeholder that was just shown is hidden again.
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
            } else if (AdSettings.PAIRED_DEV_AD_POSITION == 1) {
                // The top slot follows the same type numbering as the bottom one. Types 1 and 2
                // use NewNativeManager here instead of the bottom managers, and type 3 uses
                // BannerManager instead of BottomBannerManager.
                binding.topAdContainer.visibility = View.VISIBLE

                when (AdSettings.PAIRED_DEV_AD_TYPE) {
                    1 -> {
                        binding.topSmallNative.visibility = View.VISIBLE
                        NewNativeManager.showSmallNativeAds(
                            this, Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    2 -> {
                        binding.topSmallNativeWM.visibility = View.VISIBLE
                        NewNativeManager.showSmallNativeWithoutMediaAds(
                            this, Preferences.getInstance()?.nativeId!!,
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
                        // As at the bottom, API 30 or newer loads the collapsible banner into
                        // topAdaptiveBannerFrame. Earlier versions hide adPlaceTop again.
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
