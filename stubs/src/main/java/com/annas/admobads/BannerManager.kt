// Stand-in for the com.annas.admobads ad helper library: not served here, and no ad network can be reached, so every load ends in no fill.
package com.annas.admobads

import android.app.Activity
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerManager {
    companion object {
        /** The banner's place (its placeholder and frame in the screen's layout) is hidden when no ad comes. */
        fun initBannerAd(activity: Activity, bannerId: String) {
            val adView = AdView(activity)
            adView.adUnitId = bannerId
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("BannerManager", "banner $bannerId not shown: ${error.message}")
                    for (place in listOf("shimmer_view_container", "adaptive_banner_frame"))
                        activity.findViewById<View>(activity.resources.getIdentifier(place, "id", activity.packageName))?.visibility = View.GONE
                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}
