/*
 * Hosts the home screen of a Bluetooth and Wi‑Fi utility: a master switch that turns the Bluetooth
 * adapter on or off, a Bluetooth/Wi‑Fi tab pair that shares one fragment container, a navigation
 * drawer, and feature buttons that open other activities. The saved language and night mode are
 * applied in attachBaseContext and loadPreferences before the layout is inflated, so every view
 * picks them up. Most feature taps pass the same gates in order: a permission check, then a check
 * that Bluetooth is on, then an optional interstitial from createAndShowAd whose completion lambda
 * does the navigation. addInteraction runs on user actions, and isInteractionCompeted decides, for
 * several buttons and for back, whether an interstitial comes before navigation. showSmallAd
 * reloads a small banner or native ad on every tab switch, placed according to AdSettings.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_BLE_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_BLE_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_DATA_TRANSFER_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_DATA_TRANSFER_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_FIND_MY_DEVICE_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_FIND_MY_DEVICE_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_INFO_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_INFO_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_MANUAL_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_MANUAL_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_SETTING_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.IS_SETTING_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomNativeWMManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd.Companion.addInteraction
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd.Companion.createAndShowAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd.Companion.isInteractionCompeted
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.NewNativeManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ble.BLeScannerActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities.BtInfoMainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btInfo.activities.HistoryActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btManual.BtManualsActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataTransfer.BluetoothDataTransferActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityMainBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.findMyDevice.FindMyDeviceActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap.MultipleSubs
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.LanguagesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.SettingsActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.BluetoothFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.WifiFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Animatoo.animateBottomToTopGroup
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils.Companion.getPermissionsList
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils.Companion.hasPermissions
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils.Companion.permissionDialog
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Activity state lives in binding and bluetoothAdapter, both lateinit and assigned in onCreate.
 * Listeners only read them on taps, which come after onCreate has assigned both, and any earlier
 * access would throw UninitializedPropertyAccessException.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var bluetoothAdapter: BluetoothAdapter
    lateinit var binding: ActivityMainBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Written true when the switch is turned on and false when it is turned off, whether or not
     * the adapter actually changed state.
     */
    private var toggleOnOff: Boolean = false
    /**
     * Request code passed to ActivityCompat.requestPermissions when the master switch is turned on
     * without Bluetooth permissions on Android 12+. It is distinct from the 1001 used for the
     * notification permission.
     */
    val BLUETOOTH_ENABLE_DISABLE = 11

    /**
     * Launcher for the system dialog that turns Bluetooth off. RESULT_OK means the user agreed, so
     * the switch stays unchecked, and any other result checks it again. Setting isChecked in code
     * re-runs the switch listener only when the value changes. For example, a refused request
     * turns false into true and enters the on branch, where the adapter is still enabled, so no
     * enable dialog appears.
     */
    private val switchOffBluetooth = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        binding.mainBTSwitch.isChecked = result.resultCode != Activity.RESULT_OK
    }

    /*
     Permission related stuff
     */
    private val requiredPermissions = when {
        // Android 12 (API 31, S) made BLUETOOTH_CONNECT and BLUETOOTH_SCAN runtime permissions, so
        // only that branch lists them. Older versions check just the legacy Bluetooth and location
        // permissions. The array is chosen once, when the activity object is constructed.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        else -> arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * The result callback is empty, so after the user answers the prompt nothing resumes the
     * tapped action. The user has to tap the button again, and isRequiredPermissionsGranted then
     * re-checks.
     */
    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    /**
     * Order matters here: loadPreferences runs before inflation so theme and locale reach the
     * inflated views, the binding exists before any listener uses it, and the switch gets its
     * initial state before its listener is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the status and navigation bars, and the insets listener below
        // pads the root back out of them.
        enableEdgeToEdge()
        loadPreferences()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the main1 root by exactly the system bar sizes; for example, a 24dp status bar
        // gives 24dp of top padding. Returning the insets unconsumed lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main1)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val bundle1 = Bundle()
        // The custom Task key travels alongside the standard SCREEN_VIEW parameters. One such
        // event is logged each time onCreate runs, including after the activity is recreated.
        bundle1.putString("Task", "Entered to Main Screen")
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main Screen")
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity")

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)

        // The callback is registered enabled with this activity as its lifecycle owner, so it
        // replaces the default back behaviour while the activity is started. Back never finishes
        // MainActivity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { // Handle the back button event
                // When isInteractionCompeted is true, an interstitial is shown first and navBack
                // runs from its completion lambda; otherwise navBack runs at once.
                if (isInteractionCompeted) {
                    // If the Preferences instance or either value is missing, the ?. yields null
                    // and !! throws a NullPointerException instead of skipping the ad.
                    val interstitialId = Preferences.instance?.interstitialId!!
                    val isPremium = Preferences.instance?.isPremium!!
                    createAndShowAd(
                        this@MainActivity, interstitialId, isPremium, "Main Back Button"
                    ) {
                        navBack()
                    }
                } else {
                    navBack()
                }
            }
        })

        // Wires the drawer, the drawer rows, then the top, main and bottom buttons. None of these
        // listeners runs until a tap, by which time bluetoothAdapter has been assigned below.
        initDrawer()
        drawerListeners()
        listeners()

        // isIntroSeen is written true right after the sequence starts, not from the sequence
        // listener, so a dismissed or half-watched intro still counts as seen. btnTutorials can
        // replay it.
        if (!Preferences.instance?.isIntroSeen!!) {
            startIntro()
            Preferences.instance?.isIntroSeen = true
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33, TIRAMISU). This
        // request is made on every onCreate, and request code 1001 keeps it apart from the
        // Bluetooth request code 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001
            )
        }
        // isEnabled reflects the radio state only at this moment. This class does not resync the
        // switch when the activity resumes.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Setting the checked state before attaching the listener keeps this initial sync from
        // triggering an enable or disable request.
        binding.mainBTSwitch.isChecked = bluetoothAdapter.isEnabled
        binding.mainBTSwitch.setOnCheckedChangeListener() { _: CompoundButton, isChecked: Boolean ->
            addInteraction()
            if (isChecked) {
                // With permissions granted, the enable dialog starts only when the adapter is off.
                // If Bluetooth is already on, turning the switch on does nothing more.
                if (hasPermissions(this, *AppUtils.getPermissionsList())) {
                    // Permission is already granted, you can perform your task here
                    if (!bluetoothAdapter.isEnabled) {
                        // ACTION_REQUEST_ENABLE shows a system dialog. It is started without a
                        // result callback, so the switch stays checked even if the user refuses.
                        val turnOn = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivity(turnOn)
                    }
                } else {
                    // Permission is not granted, you need to request it
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        ActivityCompat.requestPermissions(
                            this, getPermissionsList(), BLUETOOTH_ENABLE_DISABLE
                        )
                    } else {
                        if (!bluetoothAdapter.isEnabled) {
                            val turnOn = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            startActivity(turnOn)
                        }
                    }
                }
                // Recorded whether or not the adapter actually turns on.
                toggleOnOff = true
            } else {
                // Turning the switch off while the adapter is already off does nothing besides the
                // interaction and the flag.
                if (bluetoothAdapter.isEnabled) {
                    // From Android 12, turning off goes through the ACTION_REQUEST_DISABLE dialog
                    // via switchOffBluetooth, whose result puts the switch back if the user
                    // refuses. If no activity handles the intent, a toast appears and the switch
                    // stays off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_DISABLE)
                        try {
                            switchOffBluetooth.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this@MainActivity, "Activity not found", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        // Below Android 12 the adapter is switched off directly. Any exception
                        // from disable() is ignored, and the switch stays off either way.
                        try {
                            bluetoothAdapter.disable()
                        } catch (_: Exception) {
                        }
                    }
                }
                toggleOnOff = false
            }
        }
        // Opens on the Bluetooth tab. Because replaceFragment also calls showSmallAd, the first
        // small ad is loaded here.
        replaceFragment(BluetoothFragment(), FRAGMENT.BLUETOOTH)
        startViewsAnimations()
    }

    /**
     * Each navTo method counts an interaction, starts its target activity and replaces the
     * transition with a left slide. overridePendingTransition has to follow startActivity to apply
     * to that launch.
     */
    fun navToDataTransfer() {
        addInteraction()
        startActivity(Intent(this, BluetoothDataTransferActivity::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    fun navToFindDevice() {
        addInteraction()
        startActivity(Intent(this, FindMyDeviceActivity::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    fun navToBTManual() {
        addInteraction()
        startActivity(Intent(this, BtManualsActivity::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    fun navToBLE() {
        addInteraction()
        startActivity(Intent(this, BLeScannerActivity::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    /**
     * Reached from the Settings button, either directly or from an interstitial's completion
     * lambda.
     */
    fun navToSettings() {
        addInteraction()
        startActivity(Intent(this, SettingsActivity::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    /**
     * Reached from both the drawer row and btnPremium. btnPremium also calls addInteraction
     * itself, so a tap there counts two interactions.
     */
    fun navToPremium() {
        addInteraction()
        startActivity(Intent(this, MultipleSubs::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    fun navToInfo() {
        addInteraction()
        startActivity(Intent(this, BtInfoMainActivity::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    fun navToHistory() {
        addInteraction()
        startActivity(Intent(this, HistoryActivity::class.java))
        overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }

    /**
     * Swaps the single fragmentContainer child and highlights the matching tab. WIFI (1) hides the
     * active Bluetooth button and shows the active Wi‑Fi one, and BLUETOOTH (2) does the reverse.
     * Any other type swaps the fragment but leaves both highlights unchanged. Callers pass a new
     * fragment instance each time, so a tab's state is not kept across switches.
     */
    fun replaceFragment(fragment: Fragment, type: Int) {
        // Runs on every tab switch, so the small ad is reloaded each time a tab is selected.
        showSmallAd()
        if (type == FRAGMENT.WIFI) {
            binding.apply {
                btnBluetoothActive.visibility = View.GONE
                btnWifiActive.visibility = View.VISIBLE
            }
        } else if (type == FRAGMENT.BLUETOOTH) {
            binding.apply {
                btnWifiActive.visibility = View.GONE
                btnBluetoothActive.visibility = View.VISIBLE
            }
        }
        // commit() is asynchronous, so the new fragment attaches on a later main-loop pass. No
        // back stack entry is added, so back goes to the dispatcher callback rather than popping
        // tabs.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    /**
     * Used by feature buttons when the adapter is off. On Android 12+ without BLUETOOTH_CONNECT it
     * returns with no feedback, so the tap appears to do nothing. Otherwise it shows the system
     * enable dialog with request code 1. After Bluetooth comes on, the user must tap the feature
     * again to open it.
     */
    private fun enableBluetooth() {
        if (!bluetoothAdapter.isEnabled) {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // BLUETOOTH_CONNECT is a runtime permission only from Android 12 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            startActivityForResult(enableIntent, 1)
        } else {
            Toast.makeText(this, "Bluetooth is already on", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the user to the system Bluetooth settings page with a hint toast instead of switching
     * the radio itself. When the adapter is already off, only a toast appears.
     */
    private fun disableBluetooth() {
        if (bluetoothAdapter.isEnabled) {
            val disableIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            startActivity(disableIntent)
            Toast.makeText(this, "Please turn off Bluetooth manually", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Bluetooth is already off", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true only when checkRequiredPermissions sums to PERMISSION_GRANTED (0). Otherwise it
     * launches the system request and returns false at once, so callers never wait for the answer.
     */
    fun isRequiredPermissionsGranted(): Boolean {
        return if (checkRequiredPermissions() != PackageManager.PERMISSION_GRANTED) {
            requestPermissions()
            return false
        } else {
            return true
        }
    }

    /**
     * Sums the check results of all required permissions;
     * zero means every one of them is granted.
     */
    private fun checkRequiredPermissions(): Int {
        var result = 0
        for (permission in requiredPermissions) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so six permissions with two
            // denied sum to -2. The total can only be zero or negative.
            result += ContextCompat.checkSelfPermission(this, permission)
        }
        return result
    }

    private fun requestPermissions() {
        // Asks for the whole requiredPermissions array, including permissions already granted; the
        // system prompts only for those still missing.
        permissionRequestLauncher.launch(requiredPermissions)
    }

    /**
     * bringToFront keeps the drawer panel drawn and touchable above the content it overlaps. The
     * toggle is built without a toolbar, so it only follows the drawer's state through the
     * listener, and btnDrawerMenu does the opening. syncState aligns the toggle with the drawer's
     * current state.
     */
    fun initDrawer() {
        binding.mDrawer.bringToFront()
        val toggle = ActionBarDrawerToggle(
            this, binding.main, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.main.addDrawerListener(toggle)
        toggle.syncState()
    }

    fun drawerListeners() {
        binding.apply {
            // Only the Premium row counts an interaction, through navToPremium.
            btnDrawerPremium.setOnClickListener {
                navToPremium()
            }
            // Opens LanguagesActivity with the extra FROM set to MAIN, using the same left slide
            // transition as the navTo methods.
            btnLanguage.setOnClickListener {
                startActivity(
                    Intent(
                        this@MainActivity, LanguagesActivity::class.java
                    ).putExtra("FROM", "MAIN")
                )
                overridePendingTransition(
                    R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit
                )
            }
            btnRateUs.setOnClickListener {
                AppUtils.rateApp(this@MainActivity)

            }
            btnShareApp.setOnClickListener {
                AppUtils.shareApp(this@MainActivity)
            }
            btnPrivacy.setOnClickListener {
                AppUtils.privacyPolicy(this@MainActivity)
            }
            btnMoreApps.setOnClickListener {
                AppUtils.moreApp(this@MainActivity)
            }
        }
    }

    /**
     * Splits the home screen's click wiring into three groups. Each group only sets listeners on
     * the binding.
     */
    fun listeners() {
        topScreenListeners()
        mainListeners()
        bottomListeners()
    }

    fun topScreenListeners() {
        binding.apply {
            // Replays the same tap-target intro shown on first launch, without changing
            // isIntroSeen.
            btnTutorials.setOnClickListener {
                addInteraction()
                startIntro()
            }
            btnPremium.setOnClickListener {
                addInteraction()
                navToPremium()
            }
            // isDrawerVisible is true even for a partly open drawer, so a tap during the opening
            // animation does not restart it.
            btnDrawerMenu.setOnClickListener {
                val isDrawerOpen = binding.main.isDrawerVisible(GravityCompat.START)
                if (!isDrawerOpen) {
                    binding.main.openDrawer(GravityCompat.START)
                }
            }
        }
    }

    /**
     * Each button with an ad follows the same gate, driven by two AdSettings flags per feature. If
     * ACTIVE is false, there is no ad. If ACTIVE and WITHOUT_INTERACTION are both true, an
     * interstitial appears on every tap. If only ACTIVE is true, an ad appears only when
     * isInteractionCompeted is true. For example, IS_BLE_ACTIVE true, IS_BLE_WITHOUT_INTERACTION
     * false and isInteractionCompeted false goes straight to the BLE scanner. When an ad is shown,
     * navigation happens only inside createAndShowAd's completion lambda.
     */
    fun bottomListeners() {
        binding.apply {
            // Settings skips both the permission check and the Bluetooth-state check; only the ad
            // gate applies.
            btnSettings.setOnClickListener {
                if (IS_SETTING_ACTIVE) {
                    if (IS_SETTING_WITHOUT_INTERACTION) {
                        // The feature buttons use interstitialIdMain, while the back button uses
                        // interstitialId. The last argument is a string naming the button.
                        val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                        val isPremium = Preferences.instance?.isPremium!!
                        createAndShowAd(
                            this@MainActivity,
                            interstitialIdMain, isPremium, "Main Screen Settings Button"
                        ) {
                            navToSettings()
                        }
                    } else {
                        if (isInteractionCompeted) {
                            val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                            val isPremium = Preferences.instance?.isPremium!!
                            createAndShowAd(
                                this@MainActivity,
                                interstitialIdMain, isPremium, "Main Screen Settings Button"
                            ) {
                                navToSettings()
                            }
                        } else {
                            navToSettings()
                        }
                    }
                } else {
                    navToSettings()
                }
            }
            // History requires the permissions and Bluetooth on, but never shows an interstitial.
            // Missing permissions open permissionDialog rather than the system request that the
            // Find and Data Transfer buttons use.
            btnHistory.setOnClickListener {
                if (!hasPermissions(this@MainActivity, *AppUtils.getPermissionsList())) {
                    permissionDialog(this@MainActivity)
                } else {
                    // With Bluetooth off, the tap counts an interaction and only asks to enable
                    // the radio.
                    if (!bluetoothAdapter.isEnabled) {
                        addInteraction()
                        enableBluetooth()
                    } else {
                        navToHistory()
                    }
                }
            }
            // Same permission and Bluetooth stages as History, followed by the IS_INFO ad gate.
            btnBTInfo.setOnClickListener {
                if (!hasPermissions(this@MainActivity, *AppUtils.getPermissionsList())) {
                    permissionDialog(this@MainActivity)
                } else {
                    if (!bluetoothAdapter.isEnabled) {
                        addInteraction()
                        enableBluetooth()
                    } else {
                        if (IS_INFO_ACTIVE) {
                            if (IS_INFO_WITHOUT_INTERACTION) {
                                val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                val isPremium = Preferences.instance?.isPremium!!
                                createAndShowAd(
                                    this@MainActivity,
                                    interstitialIdMain,
                                    isPremium,
                                    "Main Screen Bluetooth Info Button"
                                ) {
                                    navToInfo()
                                }
                            } else {
                                if (isInteractionCompeted) {
                                    val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                    val isPremium = Preferences.instance?.isPremium!!
                                    createAndShowAd(
                                        this@MainActivity,
                                        interstitialIdMain,
                                        isPremium,
                                        "Main Screen Bluetooth Info Button"
                                    ) {
                                        navToInfo()
                                    }
                                } else {
                                    navToInfo()
                                }
                            }
                        } else {
                            navToInfo()
                        }
                    }
                }
            }
            // Same stages again, with the IS_BLE flags gating the interstitial before the scanner
            // opens.
            btnBLE.setOnClickListener {
                if (!hasPermissions(this@MainActivity, *AppUtils.getPermissionsList())) {
                    permissionDialog(this@MainActivity)
                } else {
                    if (!bluetoothAdapter.isEnabled) {
                        addInteraction()
                        enableBluetooth()
                    } else {
                        if (IS_BLE_ACTIVE) {
                            if (IS_BLE_WITHOUT_INTERACTION) {
                                val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                val isPremium = Preferences.instance?.isPremium!!
                                createAndShowAd(
                                    this@MainActivity,
                                    interstitialIdMain,
                                    isPremium,
                                    "Main Screen BLE Button"
                                ) {
                                    navToBLE()
                                }
                            } else {
                                if (isInteractionCompeted) {
                                    val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                    val isPremium = Preferences.instance?.isPremium!!
                                    createAndShowAd(
                                        this@MainActivity,
                                        interstitialIdMain,
                                        isPremium,
                                        "Main Screen BLE Button"
                                    ) {
                                        navToBLE()
                                    }
                                } else {
                                    navToBLE()
                                }
                            }
                        } else {
                            navToBLE()
                        }
                    }
                }
            }
            // Same stages again, with the IS_MANUAL flags, and Bluetooth must be on before the
            // manuals screen opens.
            btnManual.setOnClickListener {
                if (!hasPermissions(this@MainActivity, *AppUtils.getPermissionsList())) {
                    permissionDialog(this@MainActivity)
                } else {
                    if (!bluetoothAdapter.isEnabled) {
                        addInteraction()
                        enableBluetooth()
                    } else {
                        if (IS_MANUAL_ACTIVE) {
                            if (IS_MANUAL_WITHOUT_INTERACTION) {
                                val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                val isPremium = Preferences.instance?.isPremium!!
                                createAndShowAd(
                                    this@MainActivity,
                                    interstitialIdMain,
                                    isPremium,
                                    "Main Screen Bluetooth Manual Button"
                                ) {
                                    navToBTManual()
                                }
                            } else {
                                if (isInteractionCompeted) {
                                    val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                    val isPremium = Preferences.instance?.isPremium!!
                                    createAndShowAd(
                                        this@MainActivity,
                                        interstitialIdMain,
                                        isPremium,
                                        "Main Screen Bluetooth Manual Button"
                                    ) {
                                        navToBTManual()
                                    }
                                } else {
                                    navToBTManual()
                                }
                            }
                        } else {
                            navToBTManual()
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the two tab buttons and the two large feature buttons. The inactive tab buttons are
     * the tappable ones, and replaceFragment switches which active button is visible.
     */
    fun mainListeners() {
        binding.apply {
            btnWifiInactive.setOnClickListener {
                addInteraction()
                replaceFragment(WifiFragment(), FRAGMENT.WIFI)
            }
            btnBluetoothInactive.setOnClickListener {
                addInteraction()
                replaceFragment(BluetoothFragment(), FRAGMENT.BLUETOOTH)
            }
            // Press feedback scales the view to 0.9 over 100 ms on touch down and back to 1.0 on
            // up or cancel. Returning false leaves the event unconsumed, so the click listener
            // below still fires on release.
            btnFindDevice.setOnTouchListener(OnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Scale down the view
                        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Reset the view's scale
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
                    }
                }
                false
            })
            // Same press feedback as btnFindDevice.
            btnDataTransfer.setOnTouchListener(OnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Scale down the view
                        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Reset the view's scale
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
                    }
                }
                false
            })
            btnFindDevice.setOnClickListener {
                // Unlike the bottom buttons, these two use isRequiredPermissionsGranted, which
                // launches the system permission prompt directly. A false result ends the tap with
                // no further action.
                if (isRequiredPermissionsGranted()) {
                    if (!bluetoothAdapter.isEnabled) {
                        addInteraction()
                        enableBluetooth()
                    } else {
                        // Gated by the IS_FIND_MY_DEVICE flags, as described for bottomListeners.
                        if (IS_FIND_MY_DEVICE_ACTIVE) {
                            if (IS_FIND_MY_DEVICE_WITHOUT_INTERACTION) {
                                val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                val isPremium = Preferences.instance?.isPremium!!
                                createAndShowAd(
                                    this@MainActivity,
                                    interstitialIdMain,
                                    isPremium,
                                    "Main Screen FindMyDevice Button"
                                ) {
                                    navToFindDevice()
                                }
                            } else {
                                if (isInteractionCompeted) {
                                    val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                    val isPremium = Preferences.instance?.isPremium!!
                                    createAndShowAd(
                                        this@MainActivity,
                                        interstitialIdMain,
                                        isPremium,
                                        "Main Screen FindMyDevice Button"
                                    ) {
                                        navToFindDevice()
                                    }
                                } else {
                                    navToFindDevice()
                                }
                            }
                        } else {
                            navToFindDevice()
                        }

                    }
                }
            }
            btnDataTransfer.setOnClickListener {
                if (isRequiredPermissionsGranted()) {
                    if (!bluetoothAdapter.isEnabled) {
                        addInteraction()
                        enableBluetooth()
                    } else {
                        // Gated by the IS_DATA_TRANSFER flags in the same way.
                        if (IS_DATA_TRANSFER_ACTIVE) {
                            if (IS_DATA_TRANSFER_WITHOUT_INTERACTION) {
                                val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                val isPremium = Preferences.instance?.isPremium!!
                                createAndShowAd(
                                    this@MainActivity,
                                    interstitialIdMain,
                                    isPremium,
                                    "Main Screen DataTransfer Button"
                                ) {
                                    navToDataTransfer()
                                }
                            } else {
                                if (isInteractionCompeted) {
                                    val interstitialIdMain = Preferences.instance?.interstitialIdMain!!
                                    val isPremium = Preferences.instance?.isPremium!!
                                    createAndShowAd(
                                        this@MainActivity,
                                        interstitialIdMain,
                                        isPremium,
                                        "Main Screen DataTransfer Button"
                                    ) {
                                        navToDataTransfer()
                                    }
                                } else {
                                    navToDataTransfer()
                                }
                            }
                        } else {
                            navToDataTransfer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tab identifiers compared in replaceFragment: 1 is Wi‑Fi and 2 is Bluetooth.
     */
    object FRAGMENT {
        val WIFI = 1
        val BLUETOOTH = 2
    }

    /**
     * Builds a TapTargetSequence over eight views in this order: the master switch, the Bluetooth
     * tab label, the Wi‑Fi tab, Find My Device, Data Transfer, BLE, Bluetooth Info and Manual.
     * Every target is cancelable.
     */
    private fun startIntro() {
        TapTargetSequence(this).targets(
            TapTarget.forView(
                binding.mainBTSwitch,
                resources.getString(R.string.bluetooth_switch),
                resources.getString(R.string.bluetooth_switch_decs)
            ).outerCircleColor(R.color.tap_color_1) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true),  // Whether tapping outside the outer circle dismisses the view,

            TapTarget.forView(
                binding.txtBluetoothActive,
                resources.getString(R.string.intro_bluetooth),
                resources.getString(R.string.intro_bluetooth_desc)
            ).outerCircleColor(R.color.tap_color_2) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true),  // Whether tapping outside the outer circle dismisses the view,
            TapTarget.forView(
                binding.btnWifiInactive,
                resources.getString(R.string.intro_wifi),
                resources.getString(R.string.intro_wifi_desc)
            ).outerCircleColor(R.color.tap_color_3) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true),  // Whether tapping outside the outer circle dismisses the view,

            TapTarget.forView(
                binding.txtFindMyDevice,
                resources.getString(R.string.intro_find_my_device),
                resources.getString(R.string.intro_find_my_device_desc)
            ).outerCircleColor(R.color.tap_color_4) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true),  // Whether tapping outside the outer circle dismisses the view,

            TapTarget.forView(
                binding.txtDataTransfer,
                resources.getString(R.string.intro_data_transfer),
                resources.getString(R.string.intro_data_transfer_desc)
            ).outerCircleColor(R.color.tap_color_1) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true),  // Whether tapping outside the outer circle dismisses the view,

            TapTarget.forView(
                binding.btnBLE,
                resources.getString(R.string.intro_ble),
                resources.getString(R.string.intro_ble_desc)
            ).outerCircleColor(R.color.tap_color_2) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true),  // Whether tapping outside the outer circle dismisses the view,

            TapTarget.forView(
                binding.btnBTInfo,
                resources.getString(R.string.intro_bluetooth_info),
                resources.getString(R.string.intro_bluetooth_info_desc)
            ).outerCircleColor(R.color.tap_color_5) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true),  // Whether tapping outside the outer circle dismisses the view,

            TapTarget.forView(
                binding.btnManual,
                resources.getString(R.string.intro_bluetooth_manual),
                resources.getString(R.string.intro_bluetooth_manual_desc)
            ).outerCircleColor(R.color.tap_color_3) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(20) // Specify the size (in sp) of the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .cancelable(true)
        ).listener(object : TapTargetSequence.Listener {

            // The three listener callbacks are empty, so finishing, stepping through or cancelling
            // the sequence changes no state here.
            override fun onSequenceFinish() {
            }

            override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
            }

            override fun onSequenceCanceled(lastTarget: TapTarget) {
            }
        }).start()
    }

    /**
     * Runs animateBottomToTopGroup on the two large feature buttons once per onCreate.
     */
    private fun startViewsAnimations() {
        animateBottomToTopGroup(binding.btnFindDevice)
        animateBottomToTopGroup(binding.btnDataTransfer)
    }

    /**
     * Pulses a view between 0.95 and 1.1 scale on both axes: 500 ms growing, then 500 ms
     * shrinking, for a one-second cycle.
     */
    private fun startZoomAnimation(view: View) {
        // Create the ObjectAnimators for zooming in and zooming out
        val zoomInX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        val zoomInY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)
        val zoomOutX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val zoomOutY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        // Set the duration of the animations
        zoomInX.duration = 500
        zoomInY.duration = 500
        zoomOutX.duration = 500
        zoomOutY.duration = 500

        // Create an AnimatorSet to play the animations together
        val zoomInAnimatorSet = AnimatorSet()
        zoomInAnimatorSet.playTogether(zoomInX, zoomInY)

        val zoomOutAnimatorSet = AnimatorSet()
        zoomOutAnimatorSet.playTogether(zoomOutX, zoomOutY)

        // Create and start the AnimatorSet
        val animatorSet = AnimatorSet()
        // playSequentially chains the two sets, so the zoom out starts only after the zoom in
        // ends.
        animatorSet.playSequentially(zoomInAnimatorSet, zoomOutAnimatorSet)

        // Add a listener to repeatedly start the animation
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Restarting here makes the pulse loop without end. Animator.cancel() and end() both
            // deliver onAnimationEnd, so either call alone starts the set again.
            override fun onAnimationEnd(animator: Animator) {
                // After the animation ends, start it again to create an infinite loop
                animatorSet.start()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Start the AnimatorSet
        animatorSet.start()
    }

    /**
     * Does nothing unless AdSettings.MAIN_SMALL_AD_SHOW is true. MAIN_AD_POSITION picks the slot
     * (0 bottom, 1 top), and MAIN_AD_TYPE picks the format (1 native, 2 native without media, 3
     * banner, 4 collapsible banner). Any other position leaves every container as it is, and any
     * other type makes the slot visible without filling it. For example, position 1 with type 3
     * shows topAdContainer and topBanner and loads main_banner through BannerManager.initBannerAd.
     * Views are only ever made visible here, except the collapsible placeholder below Android 11.
     */
    fun showSmallAd() {
        if (AdSettings.MAIN_SMALL_AD_SHOW) {
            when (AdSettings.MAIN_AD_POSITION) {
                // bottom
                0 -> {
                    binding.bottomAdContainer.visibility = View.VISIBLE
                    when (AdSettings.MAIN_AD_TYPE) {
                        // native
                        1 -> {
                            binding.bottomSmallNative.visibility = View.VISIBLE
                            val nativeId = Preferences.instance?.nativeId!!
                            val isPremium = Preferences.instance?.isPremium!!
                            BottomNativeManager.showSmallNativeAds(this, nativeId, isPremium)
                        }

                        // native without media
                        2 -> {
                            binding.bottomSmallNativeWM.visibility = View.VISIBLE
                            val nativeId = Preferences.instance?.nativeId!!
                            val isPremium = Preferences.instance?.isPremium!!
                            BottomNativeWMManager.showSmallNativeAds(this, nativeId, isPremium)
                        }

                        // banner
                        3 -> {
                            binding.bottomBanner.visibility = View.VISIBLE
                            val mainBanner = Preferences.instance?.main_banner!!
                            val isPremium = Preferences.instance?.isPremium!!
                            BottomBannerManager.initBannerAd(this, mainBanner, isPremium)
                        }

                        // collapsible banner
                        4 -> {
                            // The collapsible banner loads only on Android 11 (API 30, R) and
                            // above. On older versions its placeholder is made visible and then
                            // hidden again in the same call, so nothing shows.
                            binding.adPlaceBottom.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val id = Preferences.instance?.main_col_banner!!
                                val frame = binding.bottomAdaptiveBannerFrame
                                val place = binding.adPlaceBottom
                                val isPremium = Preferences.instance?.isPremium!!
                                BannerManager.loadCollapsibleBannerAd(
                                    this@MainActivity,
                                    id,
                                    frame,
                                    place,
                                    isPremium
                                )

                            } else {
                                binding.adPlaceBottom.visibility = View.GONE
                            }
                        }
                    }
                }

                // top
                1 -> {
                    // The top slot uses the same type values as the bottom one, but loads both
                    // native formats through NewNativeManager and the banner through BannerManager
                    // instead of the Bottom managers.
                    binding.topAdContainer.visibility = View.VISIBLE
                    when (AdSettings.MAIN_AD_TYPE) {
                        1 -> {
                            binding.topSmallNative.visibility = View.VISIBLE
                            val nativeId = Preferences.instance?.nativeId!!
                            val isPremium = Preferences.instance?.isPremium!!
                            NewNativeManager.showSmallNativeAds(this, nativeId, isPremium)
                        }

                        2 -> {
                            binding.topSmallNativeWM.visibility = View.VISIBLE
                            val nativeId = Preferences.instance?.nativeId!!
                            val isPremium = Preferences.instance?.isPremium!!
                            NewNativeManager.showSmallNativeWithoutMediaAds(
                                this,
                                nativeId,
                                isPremium
                            )
                        }

                        3 -> {
                            binding.topBanner.visibility = View.VISIBLE
                            val mainBanner = Preferences.instance?.main_banner!!
                            val isPremium = Preferences.instance?.isPremium!!
                            BannerManager.initBannerAd(this, mainBanner, isPremium)
                        }

                        4 -> {
                            binding.adPlaceTop.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val id = Preferences.instance?.main_col_banner!!
                                val frame = binding.topAdaptiveBannerFrame
                                val place = binding.adPlaceTop
                                val isPremium = Preferences.instance?.isPremium!!
                                BannerManager.loadCollapsibleBannerAd(
                                    this@MainActivity,
                                    id,
                                    frame,
                                    place,
                                    isPremium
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

    /**
     * Applies the saved night mode and language before the layout is inflated. appTheme goes
     * straight to setDefaultNightMode, so it has to hold one of AppCompatDelegate's MODE_NIGHT
     * constants. The locale is also written into this activity's own resources, on top of the
     * context that attachBaseContext wrapped.
     */
    private fun loadPreferences() {
        val nightMode = Preferences.instance?.appTheme!!
        AppCompatDelegate.setDefaultNightMode(nightMode)
        val config = resources.configuration
        config.setLocale(Locale(Preferences.instance?.appLanguage!!))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Back from the home screen opens RateActivity on top instead of finishing, so MainActivity
     * stays in the back stack beneath it.
     */
    fun navBack() {
        addInteraction()
        startActivity(Intent(this, RateActivity::class.java))
    }

    /**
     * Runs before onCreate, so Preferences.instance must already exist when the activity is
     * created, or the !! throws. Wrapping the base context here makes every resource lookup in
     * this activity use the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(updateLocale(newBase, Preferences.instance?.appLanguage!!))
    }

    /**
     * Returns a context whose configuration copies the incoming one but with the given language
     * and a matching layout direction; for example, "ar" gives right-to-left layouts. The incoming
     * context's configuration is left untouched. Locale.setDefault changes the default for the
     * whole process, which affects formatting everywhere, not just in this activity.
     */
    fun updateLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
