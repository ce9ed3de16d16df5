/*
 * Loads one small native ad with the Google Mobile Ads AdLoader into a bottom container of the
 * calling Activity, with a shimmer view shown while it loads. Both entry points look up the
 * shimmer and the container by id, then build a loader. Its forNativeAd callback inflates a fresh
 * NativeAdView, fills it through mapNativeAdToLayout and hands it to the container. The listener
 * stops and hides the shimmer on both success and failure. The request is asynchronous, so a call
 * returns before either callback runs.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds no instance state; callers use the companion functions directly.
 */
class BottomNativeWMManager {
    companion object {
        /**
         * These fields live in the companion, so every call overwrites them. Each call's callbacks
         * use the views captured at the start of that call instead.
         */
        private lateinit var myContext: Context
        /**
         * Assigned only inside a forNativeAd callback, so it stays uninitialized until the first
         * ad arrives, and reading it earlier throws.
         */
        private lateinit var nativeAdLayout: FrameLayout
         private lateinit var shimmer_view_container: ShimmerFrameLayout
        /**
         * Both R.id.bottomShimmerWM and R.id.bottomNativeWM must exist in the activity's current
         * layout. Their lookups happen synchronously here, before any ad is requested.
         */
        fun showSmallNativeAds(context: Context, nativeId: String, isPremium:Boolean) {
            myContext = context
            // Premium users request with a placeholder unit id instead of the real one
            val nativeAdsId = if (isPremium) {
               "asdf"
            } else {
                nativeId
            }
            // The context must be an Activity, because the cast throws ClassCastException for any
            // other Context, such as the application context.
            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.bottomShimmerWM)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.bottomNativeWM)

            val adLoader = AdLoader.Builder(myContext, nativeAdsId)
                .forNativeAd {
                    // A new view is inflated for every delivered ad, so assets hidden for one ad
                    // never stay hidden for the next. With a null parent, the root layout params
                    // are not applied until the view is attached.
                    val nativeAd: NativeAdView =
                        activity.layoutInflater.inflate(
                            R.layout.bottom_small_native_without_media_ad_layout,
                            null
                        ) as NativeAdView

                    mapNativeAdToLayout(it, nativeAd)

                    nativeAdLayout = adLayout
                    // Clearing first makes a repeated load replace the shown ad instead of
                    // stacking a second one. The replaced ad is destroyed.
                    adLayout.replaceNativeAd(nativeAd, it)
                }.withAdListener(object : AdListener() {
                    // This uses the container captured when the call started, not nativeAdLayout,
                    // so it does not depend on the forNativeAd block having run.
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE

                        adLayout.visibility = View.VISIBLE
                    }

                    // On failure the container's visibility is left unchanged; only the shimmer is
                    // dismissed.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                    }
                }).build()
            // Returns immediately; the forNativeAd and listener callbacks run later.
            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * Always requests with the given nativeId. It adds a fallback view that is hidden on
         * success and shown on failure.
         */
        fun showSmallNativeAds(context: Context, nativeId: String, placeholder: View) {
            myContext = context

            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.bottomShimmerWM)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.bottomNativeWM)

            val adLoader = AdLoader.Builder(myContext, nativeId)
                .forNativeAd {
                    val nativeAd: NativeAdView =
                        activity.layoutInflater.inflate(
                            R.layout.bottom_small_native_without_media_ad_layout,
                            null
                        ) as NativeAdView

                    mapNativeAdToLayout(it, nativeAd)

                    nativeAdLayout = adLayout
                    adLayout.replaceNativeAd(nativeAd, it)
                }.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        placeholder.visibility = View.GONE
                        adLayout.visibility = View.VISIBLE
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // After a failure the placeholder is shown, but the ad container keeps
                        // whatever visibility it already had.
                        placeholder.visibility = View.VISIBLE
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                    }
                }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * Registers each asset view by id, then fills it or sets it to GONE when the ad lacks that
         * asset. For example, an ad with a null price and store ends with nativePrice and
         * nativeStore gone and the other views filled. Every id must exist in the inflated layout.
         * Otherwise the cast or the !! throws, depending on whether the asset is present.
         */
        private fun mapNativeAdToLayout(adFromGoogle: NativeAd, myAdView: NativeAdView){

            myAdView.headlineView = myAdView.findViewById(R.id.nativeHeadline)
            myAdView.advertiserView = myAdView.findViewById(R.id.nativeAdvertiser)
            myAdView.iconView = myAdView.findViewById(R.id.nativeIcon)
            myAdView.bodyView = myAdView.findViewById(R.id.nativeBody)

            myAdView.priceView = myAdView.findViewById(R.id.nativePrice)
            myAdView.storeView = myAdView.findViewById(R.id.nativeStore)
            myAdView.callToActionView = myAdView.findViewById(R.id.nativeAction)

            (myAdView.headlineView as TextView).text = adFromGoogle.headline

            if (adFromGoogle.advertiser == null){
                myAdView.advertiserView!!.visibility = View.GONE
            } else {
                (myAdView.advertiserView as TextView).text = adFromGoogle.advertiser
            }

            if (adFromGoogle.icon == null) {
                myAdView.iconView!!.visibility = View.GONE
            } else {
                (myAdView.iconView as ImageView).setImageDrawable(adFromGoogle.icon!!.drawable)
            }

            if (adFromGoogle.body == null) {
                myAdView.bodyView!!.visibility = View.GONE
            } else {
                (myAdView.bodyView as TextView).text = adFromGoogle.body
            }

            if (adFromGoogle.price == null) {
                myAdView.priceView!!.visibility = View.GONE
            } else {
                (myAdView.priceView as TextView).text = adFromGoogle.price
            }

            if (adFromGoogle.store == null) {
                myAdView.storeView!!.visibility = View.GONE
            } else {
                (myAdView.storeView as TextView).text = adFromGoogle.store
            }

            if (adFromGoogle.callToAction == null){
                myAdView.callToActionView!!.visibility = View.GONE
            } else {
                (myAdView.callToActionView as Button).text = adFromGoogle.callToAction
            }

            // Called last, after every asset view is assigned and filled, so the SDK binds the ad
            // to the finished view.
            myAdView.setNativeAd(adFromGoogle)
        }

    }
}
