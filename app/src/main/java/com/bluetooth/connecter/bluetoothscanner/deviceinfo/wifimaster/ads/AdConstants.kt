/*
 * Holds integer codes for splash ad kinds, ad formats and placement positions, each set in its own
 * nested object.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads

object AdConstants {


    object SPLASH_TYPE {
        const val INTERSTITIAL = 1
        const val APP_OPEN = 2
    }

    /**
     * Values repeat across groups, such as 1 in all three, so a code only has meaning alongside
     * its group.
     */
    object AD_TYPE {
        const val NATIVE = 1
        const val NATIVE_WITHOUT_MEDIA = 2
        const val BANNER = 3
        const val COLLAPSIBLE_BANNER = 4
    }

    object POSITION {
        const val BOTTOM = 0
        const val TOP = 1
    }

}
