/*
 * Shows four feature buttons, animates them in together, and sends each tap to its own activity.
 * The Bluetooth scanning, paired device and distance buttons check runtime permissions first and
 * open a permission dialog instead of navigating when they are missing. The data blocker button
 * skips that check. After that, each button reads a pair of AdSettings flags. If the feature's ad
 * flag is off, it navigates directly. If the feature's ad flag and its without-interaction flag
 * are both on, the navigation goes through createAndShowAd as a callback. If only the ad flag is
 * on, it goes through createAndShowAd only when isInteractionCompeted() returns true, and
 * otherwise navigates directly. Every navigation helper calls addInteraction() before starting its
 * activity, so each tap feeds the interaction state that later isInteractionCompeted() checks
 * read.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.BT_DISTANCE_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.BT_DISTANCE_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.BT_SCANNING_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.BT_SCANNING_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.PAIRED_DEVICES_ACTIVE
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings.PAIRED_DEVICES_WITHOUT_INTERACTION
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd.Companion.createAndShowAd
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.MyInterstitialAd.Companion.isInteractionCompeted
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew.NewBluetoothActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.btScan.ScanDeviceActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataBlock.DataBlockActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentBluetoothBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.pairedDevice.activities.PairedDeviceActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Animatoo
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences

class BluetoothFragment : Fragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBluetoothBinding
    /**
     * Holds the four buttons, in the order they are handed to the entry animation.
     */
    private lateinit var views: Array<View>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBluetoothBinding.inflate(inflater, container, false)

        views = arrayOf(
            binding.btnBtScanning,
            binding.btnPairedDevice,
            binding.btnAppData,
            binding.btnBtDistanceDevice
        )
        // The animation runs every time the view is created, before any click listeners are
        // attached.
        Animatoo.showAllViewsWithAnimation(views)



        // Permission gate, then a three-way ad decision, all ending in navToBluetoothScan on every
        // non-dialog path.
        binding.btnBtScanning.setOnClickListener {
            // The permission list is spread as varargs, so every listed permission must be granted
            // to pass.
            if (!AppUtils.hasPermissions(
                    requireContext(), *AppUtils.permissionsList
                )
            ) {
                // Nothing else happens on this tap: no ad call and no interaction is counted.
                AppUtils.permissionDialog(requireActivity())
            } else {
                if (BT_SCANNING_ACTIVE) {
                    if (BT_SCANNING_WITHOUT_INTERACTION) {
                        // The !! assertions throw NullPointerException if
                        // Preferences.getInstance() returns null, or if the ad id or premium flag
                        // is null. Navigation is passed as the trailing lambda, so it depends on
                        // createAndShowAd invoking it.
                        createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium!!,
                            "Main Screen BT Scanning Button",
                        ) {
                            navToBluetoothScan()
                        }
                    }
                    else if (isInteractionCompeted()) {
                        // Reached only when the without-interaction flag is off. The ad path is
                        // taken only once isInteractionCompeted() reports true.
                        createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium!!,
                            "Main Screen BT Scanning Button",
                        ) {
                            navToBluetoothScan()
                        }
                    }
                    else{
                        // Ads are enabled but the interaction condition is not met yet, so
                        // navigation happens immediately and still counts an interaction.
                        navToBluetoothScan()
                    }
                }
                else{
                    navToBluetoothScan()
                }
            }
        }

        // Same structure as the scanning button, with its own PAIRED_DEVICES flags and label,
        // ending in navToPaired.
        binding.btnPairedDevice.setOnClickListener {
            if (!AppUtils.hasPermissions(
                    requireContext(), *AppUtils.permissionsList
                )
            ) {
                AppUtils.permissionDialog(requireActivity())
            } else {
                if (PAIRED_DEVICES_ACTIVE) {
                    if (PAIRED_DEVICES_WITHOUT_INTERACTION) {
                        createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium!!,
                            "Main Screen Paired Device Button",
                        ) {
                            navToPaired()
                        }
                    } else if (isInteractionCompeted()) {
                        createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium!!,
                            "Main Screen Paired Device Button",
                        ) {
                            navToPaired()
                        }
                    } else {
                        navToPaired()
                    }
                } else {
                    navToPaired()
                }
            }
        }

        // Unlike the other three buttons, this one has no permission check. Its flags are read
        // through the qualified AdSettings names.
        binding.btnAppData.setOnClickListener {
            if (AdSettings.DATA_BLOCKER_ACTIVE) {
                if (AdSettings.DATA_BLOCKER_WITHOUT_INTERACTION) {
                    createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Main Screen Data Blocker Button",
                    ) {
                        navToDataBlock()
                    }
                } else if (MyInterstitialAd.isInteractionCompeted()) {
                    createAndShowAd(
                        requireActivity(),
                        Preferences.getInstance()?.interstitialIdMain!!,
                        Preferences.getInstance()?.isPremium!!,
                        "Main Screen Data Blocker Button",
                    ) {
                        navToDataBlock()
                    }
                }
                else {
                    navToDataBlock()
                }
            }
            else{
                navToDataBlock()
            }
        }

        // Same permission and ad structure, using the BT_DISTANCE flags and ending in
        // navToScanDevice.
        binding.btnBtDistanceDevice.setOnClickListener {
            if (!AppUtils.hasPermissions(
                    requireContext(), *AppUtils.permissionsList
                )
            ) {
                AppUtils.permissionDialog(requireActivity())
            } else {
                if (BT_DISTANCE_ACTIVE) {
                    if (BT_DISTANCE_WITHOUT_INTERACTION) {
                        createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium!!,
                            "Main Screen BT Distance Button",
                        ) {
                            navToScanDevice()
                        }
                    } else if (isInteractionCompeted()) {
                        createAndShowAd(
                            requireActivity(),
                            Preferences.getInstance()?.interstitialIdMain!!,
                            Preferences.getInstance()?.isPremium!!,
                            "Main Screen BT Distance Button",
                        ) {
                            navToScanDevice()
                        }
                    } else {
                        navToScanDevice()
                    }
                }
                else {
                    navToScanDevice()
                }
            }
        }

        // The root is returned only after all four listeners are attached.
        return binding.root
    }

  /**
   * The interaction is recorded before startActivity, so the counter already includes this tap
   * when the next button checks isInteractionCompeted().
   */
  private  fun navToDataBlock(){
      MyInterstitialAd.addInteraction()
      startActivity(
            Intent(
                activity,
                DataBlockActivity::class.java
            )
        )
    }

  /**
   * Records an interaction and opens PairedDeviceActivity without extras.
   */
  private  fun navToPaired(){
      MyInterstitialAd.addInteraction()
      startActivity(
            Intent(
                activity,
                PairedDeviceActivity::class.java
            )
        )
    }

    /**
     * Opens ScanDeviceActivity with the "class" extra set to "BT_Distance". The scanning helper
     * uses the same key with a different value.
     */
    private fun navToScanDevice(){
        MyInterstitialAd.addInteraction()
        startActivity(
            Intent(
                activity,
                ScanDeviceActivity::class.java
            ).putExtra("class", "BT_Distance")
        )
    }

  /**
   * Records an interaction and opens NewBluetoothActivity with "class" set to "BluetoothScanning".
   */
  private  fun navToBluetoothScan(){
      MyInterstitialAd.addInteraction()
      startActivity(
            Intent(
                activity, NewBluetoothActivity::class.java
            ).putExtra("class", "BluetoothScanning")
        )
    }
}
