/*
 * Holds process-wide ad and feature settings in one mutable singleton: per-screen integer type
 * codes, Boolean show flags, position codes, feature switches and three integer counters. Every
 * field is a plain var with a built-in default, so any code in the process can read or overwrite
 * it, and all readers see the same single instance. Nothing here validates or links fields; each
 * value is independent, and no call order is imposed beyond assigning a value before a reader
 * needs it.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads

/**
 * As a Kotlin object its state is static: assigned values survive screen changes but return to
 * these defaults whenever the process restarts, so anything that sets them must run again on each
 * launch.
 */
object AdSettings {
    /**
     * Each screen group pairs an integer type code with Boolean show flags; every type code starts
     * at 1 and every show flag at true, so with no assignment every screen's flags are on.
     */
    var SPLASH_AD_TYPE = 1
    var SPLASH_TYPE = 1

    var SPLASH_AD_SHOW = true
    var SPLASH_TO_IAP = true

    var THEME_AD_TYPE = 1
    var THEME_INT_AD_SHOW = true
    var THEME_SMALL_AD_SHOW = true

    var LANGUAGE_AD_TYPE = 1
    var LANGUAGE_INT_AD_SHOW = true
    var LANGUAGE_SMALL_AD_SHOW = true

    var ONBOARDING_AD_TYPE = 1
    var ONBOARDING_INT_AD_SHOW = true
    var ONBOARDING_SMALL_AD_SHOW = true

    var MAIN_AD_TYPE = 1
    var MAIN_SMALL_AD_SHOW = true

    /**
     * Feature switches, all true by default, so every listed feature counts as active until one is
     * set to false.
     */
    var IS_FIND_MY_DEVICE_ACTIVE = true
    var IS_DATA_TRANSFER_ACTIVE = true
    var IS_BLE_ACTIVE = true
    var IS_INFO_ACTIVE = true
    var IS_MANUAL_ACTIVE = true
    var IS_SETTING_ACTIVE = true
    var BT_SCANNING_ACTIVE = true
    var PAIRED_DEVICES_ACTIVE = true
    var DATA_BLOCKER_ACTIVE = true
    var BT_DISTANCE_ACTIVE = true
    var WIFI_SCAN_ACTIVE = true
    var GEN_PASSWORD_ACTIVE = true
    var WIFI_INFO_ACTIVE = true
    var SIGNAL_STRENGTH_ACTIVE = true
    var SAVE_PASS_ACTIVE = true
    var SPEED_TEST_ACTIVE = true

    var MANUAL_AD_TYPE = 1
    var MANUAL_SMALL_AD_SHOW = true

    var BLE_AD_TYPE = 1
    var BLE_SMALL_AD_SHOW = true

    var BT_INFO_AD_TYPE = 1
    var BT_INFO_SMALL_AD_SHOW = true

    var FIND_DEVICE_AD_TYPE = 1
    var FIND_DEVICE_SMALL_AD_SHOW = true

    var BT_APP_LIST_AD_TYPE = 1
    var BT_APP_LIST_SMALL_AD_SHOW = true

    var BT_INFO_DETAIL_AD_TYPE = 1
    var BT_INFO_DETAIL_SMALL_AD_SHOW = true

    var SETTINGS_AD_TYPE = 1
    var SETTINGS_SMALL_AD_SHOW = true

    //feature
    var WIFI_CONNECTION_AD_TYPE = 1
    var WIFI_CONNECTION_SMALL_AD_SHOW = true
    var PASS_GEN_AD_TYPE = 1
    var PASS_GEN_SMALL_AD_SHOW = true
    var WIFI_INFO_AD_TYPE = 1
    var WIFI_INFO_SMALL_AD_SHOW = true
    var WIFI_SIGNAL_STRENGTH_AD_TYPE = 1
    var WIFI_SIGNAL_STRENGTH_SMALL_AD_SHOW = true
    var SAVED_PASS_AD_TYPE = 1
    var SAVED_PASS_SMALL_AD_SHOW = true

    var BT_SCAN_AD_TYPE = 1
    var BT_SCAN_SMALL_AD_SHOW = true
    var PAIRED_DEV_AD_TYPE = 1
    var PAIRED_DEV_SMALL_AD_SHOW = true
    var DATA_BLOCK_AD_TYPE = 1
    var DATA_BLOCK_SMALL_AD_SHOW = true
    var BT_DEVICE_DIST_SCAN_AD_TYPE = 1
    var BT_DEVICE_DIST_SCAN_SMALL_AD_SHOW = true
    var BLE_DETAILS_AD_TYPE = 1
    var BLE_DETAILS_SMALL_AD_SHOW = true


    //positions
    var SPLASH_AD_POSITION = 0
    /**
     * All position codes start at 0, and nothing here limits their range.
     */
    var MAIN_AD_POSITION = 0
    var THEME_AD_POSITION = 0
    var LANGUAGE_AD_POSITION = 0
    var ONBOARDING_AD_POSITION = 0
    var MANUAL_AD_POSITION = 0
    var WIFI_INFO_AD_POSITION = 0
    var WIFI_SIGNAL_STRENGTH_AD_POSITION = 0
    var WIFI_CONNECTION_AD_POSITION = 0
    var PASS_GEN_AD_POSITION = 0
    var SAVED_PASS_AD_POSITION = 0
    var BT_DEVICE_DIST_SCAN_AD_POSITION = 0
    var BLE_DETAILS_AD_POSITION = 0
    var BLE_AD_POSITION = 0
    var BT_APP_LIST_AD_POSITION = 0
    var BT_INFO_AD_POSITION = 0
    var FIND_DEVICE_AD_POSITION = 0
    var BT_INFO_DETAIL_AD_POSITION = 0
    var SETTINGS_AD_POSITION = 0
    var BT_SCAN_AD_POSITION = 0
    var PAIRED_DEV_AD_POSITION = 0
    var DATA_BLOCK_AD_POSITION = 0


    //without interaction ads
    var IS_FIND_MY_DEVICE_WITHOUT_INTERACTION = false
    /**
     * Unlike the other Boolean groups these start false, so they only take effect once something
     * sets them to true.
     */
    var IS_DATA_TRANSFER_WITHOUT_INTERACTION = false
    var IS_BLE_WITHOUT_INTERACTION = false
    var IS_INFO_WITHOUT_INTERACTION = false
    var IS_MANUAL_WITHOUT_INTERACTION = false
    var IS_SETTING_WITHOUT_INTERACTION = false

    var BT_SCANNING_WITHOUT_INTERACTION = false
    var PAIRED_DEVICES_WITHOUT_INTERACTION = false
    var DATA_BLOCKER_WITHOUT_INTERACTION = false
    var BT_DISTANCE_WITHOUT_INTERACTION = false

    var WIFI_SCAN_WITHOUT_INTERACTION = false
    var GEN_PASSWORD_WITHOUT_INTERACTION = false
    var WIFI_INFO_WITHOUT_INTERACTION = false
    var SIGNAL_STRENGTH_WITHOUT_INTERACTION = false
    var SAVE_PASS_WITHOUT_INTERACTION = false
    var SPEED_TEST_WITHOUT_INTERACTION = false

    /**
     * These counters all default to 2; no bound is enforced, so any Int, including zero or a
     * negative value, can be assigned.
     */
    var RETURNING_TO_IAP = 2
    var LANGUAGE_STUCK_TIME = 2
    var ONBOARDING_STUCK_TIME = 2

}
