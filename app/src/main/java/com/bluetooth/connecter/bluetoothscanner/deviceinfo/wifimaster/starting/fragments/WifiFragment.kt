/*
 * Shows a grid of Wi-Fi tool buttons, and each tap opens the matching activity, sometimes after an
 * interstitial ad. An ad is considered only when that button's flag in AdSettings is on. It is
 * then shown either every time or only once MyInterstitialAd reports enough interactions, and the
 * navigation is passed as the ad call's trailing lambda. Each navTo method records an interaction
 * before starting its activity, and this is the count that the interaction check reads. The scan
 * button first needs fine location permission and location turned on. Otherwise it opens a dialog
 * that can request the permission, and a granted request jumps straight into the connections
 * screen.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentWifiBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Animatoo
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.PasswordGeneratorActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.SavedPasswordActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.WifiConnectionsActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.WifiInfoActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.WifiSignalStrengthActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.wifi.WifiSpeedTestActivity

class WifiFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWifiBinding
    /**
     * The same code is sent in requestForLocationPermission and checked in
     * onRequestPermissionsResult, so the result handler reacts only to this fragment's own
     * location request.
     */
    private val PERMISSIONS_REQUEST_CODE_ACCESS_FINE_LOCATION: Int = 1
    /**
     * The six buttons that get the entry animation; it is rebuilt each time the view is created.
     */
    private lateinit var views: Array<View>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root itself.
        binding = FragmentWifiBinding.inflate(inflater, container, false)

        views = arrayOf<View>(
            binding.btnScanQR,
            binding.btnGeneratePassword,
            binding.btnWifiInfo,
            binding.btnSignalStrength,
            binding.btnSavedPassword,
            binding.btnWifiSpeedTest
        )
        // Runs once per view creation, before any listener is set, on the same six buttons that
        // get click handlers below.
        Animatoo.showAllViewsWithAnimation(views)

        binding.btnScanQR.setOnClickListener {
            // Both conditions must hold: a granted permission with location switched off still
            // goes to the dialog rather than the scan screen.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                isLocationEnabled()
            ) {
                // With the flag off, the scan goes straight to navigation and no ad is requested.
                if (AdSettings.WIFI_SCAN_ACTIVE) {

                    // The two ad branches make the same call; they differ only in whether the
                    // interaction threshold is consulted. The !! operators throw
                    // NullPointerException if Preferences.getInstance() or its id is null, before
                    // any ad or navigation starts.
                    if (AdSettings.WIFI_SCAN_WITHOUT_INTERACTION) {
                        MyInterstitialAd.createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium()!!,
                            "Main Screen Wifi Scanning Button"
                        ) {
                            // Navigation happens only through this callback, so any delay or skip
                            // inside createAndShowAd decides when the scan screen opens.
                            navToWifiConnections();
                        }
                    } else if (MyInterstitialAd.isInteractionCompeted()) {
                        MyInterstitialAd.createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium()!!,
                            "Main Screen Wifi Scanning Button"
                        ) {
                            navToWifiConnections();
                        }
                    } else {
                        // The threshold is not reached yet, so the user moves on with no ad;
                        // navToWifiConnections still adds an interaction, which pushes the count
                        // toward the threshold.
                        navToWifiConnections();
                    }

                } else {
                    navToWifiConnections();
                }


            } else {
                // Handles both a missing permission and a disabled location with one dialog, and
                // its buttons then work out which of the two applies.
                showLocationDialogOnWifiConnection()
            }
        }

        binding.btnGeneratePassword.setOnClickListener {
            // Follows the same three-way gate as the scan button, with the password-generator
            // flags and its own placement label.
            if (AdSettings.GEN_PASSWORD_ACTIVE) {
                if (AdSettings.GEN_PASSWORD_WITHOUT_INTERACTION) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Generate Password Button"
                    ) {
                        navToPassword()

                    }
                } else if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Generate Password Button"
                    ) {
                        navToPassword()

                    }
                } else {
                    navToPassword()

                }
            } else {
                navToPassword()

            }
        }

        // Gated by the Wi-Fi info flags, with the same order of checks as the other buttons.
        binding.btnWifiInfo.setOnClickListener {
            if (AdSettings.WIFI_INFO_ACTIVE) {
                if (AdSettings.WIFI_INFO_WITHOUT_INTERACTION) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Wifi Info Button"
                    ) {
                        navToWifiInfo()

                    }
                } else if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Wifi Info Button"
                    ) {
                        navToWifiInfo()

                    }
                } else {
                    navToWifiInfo()

                }
            } else {
                navToWifiInfo()

            }

        }

        // Signal-strength button, gated by its own pair of flags.
        binding.btnSignalStrength.setOnClickListener {
            if (AdSettings.SIGNAL_STRENGTH_ACTIVE) {
                if (AdSettings.SIGNAL_STRENGTH_WITHOUT_INTERACTION) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Wifi Signal Strength Button"
                    ) {
                        navToSignalStrength()

                    }
                } else if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Wifi Signal Strength Button"
                    ) {
                        navToSignalStrength()

                    }
                } else {
                    navToSignalStrength()

                }
            } else {
                navToSignalStrength()

            }

        }

        // Speed-test button, gated by the speed-test flags.
        binding.btnWifiSpeedTest.setOnClickListener {
            if (AdSettings.SPEED_TEST_ACTIVE) {
                if (AdSettings.SPEED_TEST_WITHOUT_INTERACTION) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Wifi Speed Test Button"
                    ) {
                        navToWifiSpeed()

                    }
                } else if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Wifi Speed Test Button"
                    ) {
                        navToWifiSpeed()

                    }
                } else {
                    navToWifiSpeed()

                }
            } else {
                navToWifiSpeed()

            }

        }

        // Saved-password button, gated by the SAVE_PASS flags.
        binding.btnSavedPassword.setOnClickListener {
            if (AdSettings.SAVE_PASS_ACTIVE) {
                if (AdSettings.SAVE_PASS_WITHOUT_INTERACTION) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Saved Password Button"
                    ) {
                        navToSaved()

                    }
                } else if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium()!!,
                        "Main Screen Saved Password Button"
                    ) {
                        navToSaved()

                    }
                } else {
                    navToSaved()

                }
            } else {
                navToSaved()

            }
        }

        // The root of the freshly inflated binding is returned, and it is what the fragment
        // displays.
        return binding.root

    }


    /**
     * Each navTo method adds one interaction and then starts its screen. For example, with ad
     * flags active but not set to ignore interactions, early taps open screens directly until
     * isInteractionCompeted turns true. The cast to Context fails if the fragment has been
     * detached and activity is null.
     */
    fun navToPassword() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(activity as Context, PasswordGeneratorActivity::class.java))
    }

    fun navToWifiInfo() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(activity as Context, WifiInfoActivity::class.java))
    }

    fun navToSignalStrength() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(activity as Context, WifiSignalStrengthActivity::class.java))
    }

    fun navToWifiSpeed() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(activity as Context, WifiSpeedTestActivity::class.java))
    }

    fun navToSaved() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(activity as Context, SavedPasswordActivity::class.java))
    }

    /**
     * Returns true if either the GPS or the network provider is on, so network-only location
     * counts as enabled. Casting a null activity result to LocationManager would throw.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Opens the system location settings; nothing here waits for the user to come back or checks
     * the outcome.
     */
    private fun promptEnableLocation() {
        val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(locationIntent)
    }

    private fun showLocationDialogOnWifiConnection() {

        // A new dialog is built on every call, and the user can cancel it by tapping outside or
        // pressing back.
        val dialogTurnOnLocation = Dialog(requireContext())
        dialogTurnOnLocation.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogTurnOnLocation.setCancelable(true)
        dialogTurnOnLocation.setContentView(R.layout.dialog_turn_on_location)

        val btnOn: LinearLayout = dialogTurnOnLocation.findViewById(R.id.btnOn)
        val btnSystem: LinearLayout = dialogTurnOnLocation.findViewById(R.id.btnSystem)

        // Only one step is taken per tap. With no permission it asks for the permission, with
        // permission but location off it opens settings, and with both it just closes the dialog.
        btnOn.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestForLocationPermission()
            } else {
                if (!isLocationEnabled()) {
                    promptEnableLocation()
                }
            }
            // The dialog is dismissed right after the request or the settings launch starts, so
            // the permission result is handled later by onRequestPermissionsResult and not by the
            // dialog.
            dialogTurnOnLocation.cancel()

        }

        // Opens the connectivity controls and then closes the dialog, without touching location
        // permission.
        btnSystem.setOnClickListener {
            openSystemPanel()
            dialogTurnOnLocation.cancel()

        }

        dialogTurnOnLocation.show()

    }



    /**
     * Uses the fragment's requestPermissions so the answer comes back to this fragment's
     * onRequestPermissionsResult with the matching code.
     */
    fun requestForLocationPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSIONS_REQUEST_CODE_ACCESS_FINE_LOCATION
        )
    }

    fun openSystemPanel() {
        // From Android Q onward the app shows the system internet-connectivity panel. Older
        // versions try to turn Wi-Fi on directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startActivityForResult(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), 0);
        } else {
            // A safe cast plus ?. means a missing activity or service simply skips the Wi-Fi
            // attempt.
            val wifiManager =
                activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager

            wifiManager?.let {
                // Any exception from switching Wi-Fi on is caught and only logged, so the tap
                // fails without the user being told.
                try {
                    it.isWifiEnabled = true // Attempt to enable WiFi
                } catch (e: Exception) {
                    Log.d("TAGG", "onCreate: $e")
                }
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes pass through after the superclass call. A denial, or an empty grant
        // array from an interrupted request, does nothing.
        if (requestCode == PERMISSIONS_REQUEST_CODE_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, location is checked again. If it is on, the scan screen opens
                // directly without the ad gate the scan button uses; if it is off, the settings
                // open.
                if (isLocationEnabled()) {
                    navToWifiConnections()
                } else {
                    promptEnableLocation()
                }
            }
        }
    }

    /**
     * Used by the scan button and by the permission result, so the interaction count goes up in
     * both cases.
     */
    fun navToWifiConnections() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(activity as Context, WifiConnectionsActivity::class.java))
    }


}
