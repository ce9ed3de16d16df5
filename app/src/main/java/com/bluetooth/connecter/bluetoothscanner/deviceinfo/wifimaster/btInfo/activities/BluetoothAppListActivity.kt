/*
 * Lists the installed apps that request any permission whose name contains "BLUETOOTH", with an
 * optional small ad and an interstitial when leaving. onCreate sets up the layout, inset padding,
 * ad slot, analytics and back handling, then builds the RecyclerView over the shared bluetoothApps
 * list before starting an IO coroutine that scans packages. The scan collects results into a local
 * list and posts them to the main thread, which appends them to bluetoothApps and refreshes the
 * adapter. setupRecyclerView must therefore run before the scan, because that main-thread step
 * reads the lateinit adapter. The back button and system back both go through one callback that
 * may show an interstitial before navBack finishes the screen.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.adapters.BluetoothAppAdapter
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.model.BluetoothApp
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityBluetoothAppListBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluetoothAppListActivity : AppCompatActivity() {
    /**
     * Assigned in setupRecyclerView; the main-thread block in getBluetoothApps calls
     * notifyDataSetChanged on it, so it must be set before the scan starts.
     */
    private lateinit var adapter: BluetoothAppAdapter

    /**
     * Assigned in onCreate right after inflation; showSmallAd reads its ad views, so it must not
     * run before this assignment.
     */
    lateinit var binding: ActivityBluetoothAppListBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var listView: ListView? = null

    /**
     * The same list instance is handed to the adapter, so rows come from whatever this list holds;
     * it starts empty and is only appended to on the main thread.
     */
    private val bluetoothApps = mutableListOf<BluetoothApp>()
    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBluetoothAppListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, content draws under the system bars, so the root is padded by
        // their insets; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Runs after setContentView because it toggles visibility on views in binding.
        showSmallAd()
        // Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Task", "Entered to Bluetooth Apps Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bluetooth Apps Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BluetoothAppListActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Routes through the dispatcher so the on-screen button gets the same interstitial logic
        // as the system back gesture.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Enabled from the start, so it takes every back press and the default finish does not
        // run; finishing happens only through navBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When this check is true, the interstitial is shown and navBack is passed as the
                // callback to run after it; otherwise the screen closes immediately.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@BluetoothAppListActivity,
                        Preferences.getInstance()?.getInterstitialId()!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Bluetooth Apps Screen Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }

        })


        // Initialize RecyclerView and Adapter
        setupRecyclerView()

        // Package scanning and loading labels and icons can be slow, so they run on the IO
        // dispatcher instead of the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Retrieve Bluetooth Apps
            getBluetoothApps()
        }

    }

    /**
     * The adapter is built over bluetoothApps while that list is still empty; rows appear only
     * after getBluetoothApps adds to it and notifies.
     */
    private fun setupRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.bluetoothAppListView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BluetoothAppAdapter(bluetoothApps)
        recyclerView.adapter = adapter
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun getBluetoothApps() {
        // GET_PERMISSIONS fills requestedPermissions; without this flag that field is null and the
        // loop below would skip every package.
        val packages = packageManager.getInstalledPackages(
            PackageManager.GET_PERMISSIONS
        )
        val found = mutableListOf<BluetoothApp>()
        for (packageInfo in packages) {
            // Packages that request no permissions are skipped.
            val requestedPermissions = packageInfo.requestedPermissions ?: continue

            // Check if any permission contains "BLUETOOTH"
            val hasBluetoothPermission = requestedPermissions.any { it.contains("BLUETOOTH") }

            if (hasBluetoothPermission) {
                // Get app details
                val appName = packageManager.getApplicationLabel(packageInfo.applicationInfo!!).toString()
                val appIcon = packageManager.getApplicationIcon(packageInfo.applicationInfo!!)
                val appPackageName = packageInfo.packageName
                // versionName can be null, in which case the fixed fallback text is stored.
                val version = packageInfo.versionName ?: "Unknown Version"

                // Bluetooth Permissions
                val bluetoothPermissions = requestedPermissions.filter { it.contains("BLUETOOTH") }

                // Results go into the local list rather than bluetoothApps, so the adapter's list
                // is never changed from the IO thread.
                found.add(BluetoothApp(appName, appIcon, bluetoothPermissions, appPackageName, version))
            }
        }
        // Notify the adapter of data changes
        CoroutineScope(Dispatchers.Main).launch {
            // The adapter was built over bluetoothApps, so the list is filled and refreshed here on
            // the main thread.
            bluetoothApps.addAll(found)
            // A single full refresh covers the whole batch appended above.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Both paths of the back callback end here: the interaction is recorded for MyInterstitialAd's
     * next check, then the activity finishes.
     */
    fun navBack(){
        MyInterstitialAd.addInteraction()
        finish()
    }

    fun showSmallAd() {

        // BT_APP_LIST_AD_POSITION chooses the container and BT_APP_LIST_AD_TYPE chooses the view
        // and manager inside it. With any other type value, the container is made visible but no
        // ad view inside it is shown.
        if (AdSettings.BT_APP_LIST_SMALL_AD_SHOW) {
            when (AdSettings.BT_APP_LIST_AD_POSITION) {
                0 -> { // Bottom
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    // The bottom slot uses the Bottom* managers for types 1 to 3, while the top
                    // slot uses NewNativeManager and BannerManager.
                    when (AdSettings.BT_APP_LIST_AD_TYPE) {
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            BottomNativeManager.showSmallNativeAds(this, Preferences.getInstance()?.getNativeId()!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            BottomNativeWMManager.showSmallNativeAds(this, Preferences.getInstance()?.getNativeId()!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            BottomBannerManager.initBannerAd(this, Preferences.getInstance()?.getBannerId()!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        4 -> {
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            // The collapsible banner loads only on API 30 (R) and above; on older
                            // versions the placeholder that was just shown is hidden again.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(this, Preferences.getInstance()?.getCollapsibleBannerId()!!, binding.bottomAdaptiveBannerFrame, binding.adPlaceBottom, Preferences.getInstance()?.isPremium()!!)
                            } else {
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }
                1 -> { // Top
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.BT_APP_LIST_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeAds(this, Preferences.getInstance()?.getNativeId()!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            NewNativeManager.showSmallNativeWithoutMediaAds(this, Preferences.getInstance()?.getNativeId()!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            BannerManager.initBannerAd(this, Preferences.getInstance()?.getBannerId()!!, Preferences.getInstance()?.isPremium()!!)
                        }
                        4 -> {
                            // Same as the bottom case, but BannerManager gets the top frame and
                            // placeholder.
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                BannerManager.loadCollapsibleBannerAd(this, Preferences.getInstance()?.getCollapsibleBannerId()!!, binding.topAdaptiveBannerFrame, binding.adPlaceTop, Preferences.getInstance()?.isPremium()!!)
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
