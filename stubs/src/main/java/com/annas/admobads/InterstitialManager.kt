// Stand-in for the com.annas.admobads ad helper library: not served here, and no ad network can be reached, so every load ends in no fill.
package com.annas.admobads

import android.app.Activity
import android.view.View

class InterstitialManager {
    companion object {
        private const val INTERACTION_LIMIT = 2
        private var interactions = 0

        /** No interstitial can load without an ad network. */
        fun isAdNull(): Boolean = true

        fun isInteractionCompeted(): Boolean = interactions >= INTERACTION_LIMIT

        fun addInteraction() {
            interactions++
        }

        /** With no ad to show, the caller's next step (the clicked view's action) runs at once. */
        fun showInterstitialAd(activity: Activity, view: View, navFrag: Boolean) {
            view.performClick()
        }
    }
}
