package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Same flow as the standard banner in BannerManager, but bound to bottomBannerShimmer and
 * bottomAdaptiveBanner. It keeps separate static state, so a top and a bottom banner can both be
 * held.
 */
class BottomBannerManager {
    companion object{
        private var banAdView: AdView? = null

        internal var shimmerViewContainer: ShimmerFrameLayout? = null
        private var adaptiveBannerFrame: FrameLayout? = null
        private var myContext: Context? = null

        /**
         * The context must be an Activity containing both bottom views. Premium hides them and
         * loads nothing.
         */
        fun initBannerAd(context: Context, bannerId: String, isPremium: Boolean) {
            myContext=context

            val view: View = (myContext as Activity).findViewById(R.id.bottomBannerShimmer)
            shimmerViewContainer = (view as ShimmerFrameLayout)
            adaptiveBannerFrame = (myContext as Activity).findViewById(R.id.bottomAdaptiveBanner)
            // Once this activity is destroyed, its banners are destroyed and these fields let it go.
            adaptiveBannerFrame?.destroyAdsWith(context) {
                if (myContext === context) { banAdView = null; shimmerViewContainer = null; adaptiveBannerFrame = null; myContext = null }
            }

            if (isPremium) {
                shimmerViewContainer?.visibility =View.GONE
                adaptiveBannerFrame?.visibility =View.GONE

            } else {

                banAdView = AdView(myContext)
                banAdView?.adUnitId =bannerId
                adaptiveBannerFrame?.addView(banAdView)

                loadBanner()
            }
        }

        private fun loadBanner() {
            val adRequest = AdRequest.Builder().build()
            banAdView?.adSize =adSize
            banAdView?.loadAd(adRequest)
            banAdView?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    shimmerViewContainer?.stopShimmer()
                    shimmerViewContainer?.visibility =View.GONE
                }

                // A failed load leaves the shimmer running and visible.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdImpression() {}

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            }
        }



        /**
         * Screen pixels divided by density, truncated to whole dp. For example, 1440 px at density
         * 3.5 gives 411 dp.
         */
        private val adSize: AdSize
            get() {
                val display = (myContext as Activity).windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density = outMetrics.density
                val adWidthPixels = outMetrics.widthPixels.toFloat()
                val adWidth = (adWidthPixels / density).toInt()
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(myContext, adWidth)
            }
    }
}
