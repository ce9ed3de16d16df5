/*
 * Shows a fixed set of installed apps whose network traffic the user can toggle, and passes those
 * choices to VpnServiceBlock through its shared blockedPackages map. onCreate logs a screen view,
 * places an optional ad, sets up back handling, then builds one AppInfo for each package that
 * PackageManager can find, taking its blocked flag from the map. Each toggle in the list writes
 * the map first and then calls startVpnService, because the service reads the map only when it is
 * started. Back presses from the button or the system go through one callback, which may show an
 * interstitial before navBack finishes the screen.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataBlock

import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityDataBlockBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics

class DataBlockActivity : AppCompatActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var binding: ActivityDataBlockBinding

    private lateinit var appRecyclerView: RecyclerView
    /**
     * Only these seven packages are ever offered; any that are not installed are dropped quietly,
     * so the list can show fewer rows, down to none.
     */
    val apps = listOf(
        "com.google.android.youtube",
        "com.instagram.android",
        "com.facebook.katana",
        "com.twitter.android",
        "com.whatsapp",
        "com.linkedin.android",
        "com.snapchat.android"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityDataBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw under the system bars, so the root is padded by their
        // insets; returning the insets unchanged leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Data Block Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Data Block Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DataBlockActivity")
        // The event is logged on every onCreate, which includes recreation after a configuration
        // change.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // showSmallAd reads views from binding, so it must run after the layout is inflated.
        showSmallAd()
        binding.btnBack.setOnClickListener {
            // The button goes through the dispatcher so that it takes the same path as system
            // back, handled by the callback below.
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When this flag is set, navBack runs only as the completion lambda given to
                // createAndShowAd; otherwise it runs at once. Preferences.getInstance() and its
                // fields must be non-null here, or the !! throws.
                if (MyInterstitialAd.isInteractionCompeted) {
                    MyInterstitialAd.createAndShowAd(
                        this@DataBlockActivity,
                        Preferences.getInstance()?.interstitialId!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Data Block Screen Back Button"
                    ) { navBack() }
                } else {
                    navBack()
                }
            }
        })


        appRecyclerView = findViewById(R.id.appRecyclerView)

        appRecyclerView.layoutManager = LinearLayoutManager(this)

        // Fetch apps and populate the list
        val appInfoList = mutableListOf<AppInfo>()

        for (packageName in apps) {
            // The try yields either an AppInfo or null, so one missing package does not stop the
            // loop.
            val appInfo = try {
                val info = packageManager.getApplicationInfo(packageName, 0)
                val appName = packageManager.getApplicationLabel(info).toString()
                val appIcon = packageManager.getApplicationIcon(info)
                AppInfo(appName, appIcon, info.packageName).apply {
                    // A package that is absent from the map, or mapped to false, reads as
                    // unblocked because null == true is false.
                    isBlocked = VpnServiceBlock.blockedPackages[info.packageName] == true
                } // Blocked state taken from the shared blocked-packages map
            } catch (e: PackageManager.NameNotFoundException) {
                // App not present in PackageManager
                Log.d("DataBlockActivity", "App not found: $packageName")
                null
            }

            appInfo?.let { appInfoList.add(it) }
        }

        Log.d("DataBlockActivity", "App list size: ${appInfoList.size}")

        // Set up the RecyclerView with the filtered app list
        val appListAdapter = AppListAdapter(this, appInfoList) { appInfo, isBlocked ->
            appInfo.isBlocked = isBlocked // Update blocked status when toggled in the list
            // The map is updated before the start request so that the service's next
            // onStartCommand sees the new set. For example, unblocking the last app leaves the
            // filtered set empty, and the service stops itself.
            manageInternetAccess(appInfo.packageName, isBlocked)
            startVpnService()
        }
        appRecyclerView.adapter = appListAdapter

    }

    /**
     * The service's establish() gives null until the user has agreed to the VPN, so prepare() asks
     * first and the service starts once the answer is yes.
     */
    private val vpnConsent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) startVpnService()
    }

    private fun startVpnService() {
        // A non-null intent means VPN consent is still missing; launching it defers the start to
        // vpnConsent, which calls this method again on RESULT_OK.
        val prepareIntent = VpnService.prepare(this)
        if (prepareIntent != null) {
            vpnConsent.launch(prepareIntent)
            return
        }
        val intent = Intent(this, VpnServiceBlock::class.java)
        // Starting a service that is already running delivers another onStartCommand, which closes
        // the old interface and builds a new one from the current map, so repeated toggles
        // reconfigure the one service instance.
        startService(intent)
    }

    /**
     * Only the shared map changes here; the change takes effect the next time the service is
     * started.
     */
    private fun manageInternetAccess(packageName: String, block: Boolean) {
        // Record the package's blocked state
        VpnServiceBlock.blockedPackages[packageName] = block
    }


    fun navBack() {
        // Both back paths reach this method, the ad path only through the completion lambda.
        MyInterstitialAd.addInteraction()
        finish()
    }

    fun showSmallAd() {
        // DATA_BLOCK_AD_POSITION 0 selects the bottom container and 1 the top one; any other
        // position or type value shows no ad from this method.
        if (AdSettings.DATA_BLOCK_SMALL_AD_SHOW) {
            if (AdSettings.DATA_BLOCK_AD_POSITION == 0) {
                binding.bottomAdContainer.visibility = View.VISIBLE
                // Types 1 and 2 are small native layouts, 3 is a standard banner and 4 is a
                // collapsible banner; each branch makes its view visible before loading into it.
                when (AdSettings.DATA_BLOCK_AD_TYPE) {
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
                        binding.bottomBanner.setVisibility(View.VISIBLE)
                        BottomBannerManager.initBannerAd(
                            this,
                            Preferences.getInstance()?.bannerId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    4 -> {
                        binding.adPlaceBottom.setVisibility(View.VISIBLE)
                        // The collapsible banner loads only on API 30 (R) and above. On API 29,
                        // type 4 hides adPlaceBottom again while bottomAdContainer stays visible.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            BannerManager.loadCollapsibleBannerAd(
                                this,
                                Preferences.getInstance()?.collapsibleBannerId!!,
                                binding.bottomAdaptiveBannerFrame,
                                binding.adPlaceBottom,
                                Preferences.getInstance()?.isPremium!!
                            )
                        } else binding.adPlaceBottom.setVisibility(View.GONE)
                    }
                }

            } else if (AdSettings.DATA_BLOCK_AD_POSITION == 1) {
                binding.topAdContainer.visibility = View.VISIBLE
                // The top placement mirrors the bottom one, but types 1 and 2 go through
                // NewNativeManager and type 3 through BannerManager rather than the Bottom
                // managers.
                when (AdSettings.DATA_BLOCK_AD_TYPE) {
                    1 -> {
                        binding.topSmallNative.setVisibility(View.VISIBLE)
                        NewNativeManager.showSmallNativeAds(
                            this,
                            Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    2 -> {
                        binding.topSmallNativeWM.setVisibility(View.VISIBLE)
                        NewNativeManager.showSmallNativeWithoutMediaAds(
                            this,
                            Preferences.getInstance()?.nativeId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    3 -> {
                        binding.topBanner.setVisibility(View.VISIBLE)
                        BannerManager.initBannerAd(
                            this,
                            Preferences.getInstance()?.bannerId!!,
                            Preferences.getInstance()?.isPremium!!
                        )
                    }

                    4 -> {
                        binding.adPlaceTop.setVisibility(View.VISIBLE)
                        // This uses the same API 30 check as the bottom branch and hides
                        // adPlaceTop on older devices.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            BannerManager.loadCollapsibleBannerAd(
                                this,
                                Preferences.getInstance()?.collapsibleBannerId!!,
                                binding.topAdaptiveBannerFrame,
                                binding.adPlaceTop,
                                Preferences.getInstance()?.isPremium!!
                            )
                        } else binding.adPlaceTop.setVisibility(View.GONE)
                    }
                }
            }
        }
    }


}
