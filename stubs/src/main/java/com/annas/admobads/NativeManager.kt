// Stand-in for the com.annas.admobads ad helper library: not served here, and no ad network can be reached, so every load ends in no fill.
package com.annas.admobads

import android.app.Activity
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class NativeManager {
    companion object {
        /** The ad's place is hidden when no ad comes. */
        fun showNativeAds(activity: Activity, nativeId: String, adPlace: View) {
            AdLoader.Builder(activity, nativeId)
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d("NativeManager", "native $nativeId not shown: ${error.message}")
                        adPlace.visibility = View.GONE
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
