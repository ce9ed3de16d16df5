// Stand-in for the com.annas.admobads ad helper library: not served here, and no ad network can be reached, so every load ends in no fill.
package com.annas.admobads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerManager {
    companion object {
        fun initBannerAd(activity: Activity, bannerId: String) {
            val adView = AdView(activity)
            adView.adUnitId = bannerId
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("BannerManager", "banner $bannerId not shown: ${error.message}")
                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}
