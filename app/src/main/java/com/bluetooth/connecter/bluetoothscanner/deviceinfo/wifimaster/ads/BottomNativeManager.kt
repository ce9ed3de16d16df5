/*
 * Loads a Google Mobile Ads native ad into the bottom slot of the calling activity and swaps it in
 * for a shimmer loading animation. Both showSmallNativeAds overloads find the shimmer and ad
 * container by id in the activity. Each then builds an AdLoader whose native callback inflates the
 * small ad layout, fills it through mapNativeAdToLayout and hands it to replaceNativeAd, while its
 * AdListener stops the shimmer once loading succeeds or fails. replaceNativeAd keeps each shown ad
 * in its view's tag so the next replacement can destroy it.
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

class BottomNativeManager {
    companion object{
        /**
         * Shared by every call and overwritten by each. The ad callbacks use the views captured
         * at the start of their own call, not these fields.
         */
        private lateinit var myContext: Context
        lateinit var shimmer_view_container :  ShimmerFrameLayout
        lateinit var nativeAdLayout : FrameLayout
        /**
         * The context must be an Activity, or the cast below throws, and its layout must hold
         * bottomShimmer and bottomNativeAd. adLayout is only made visible when an ad loads, so
         * until then it keeps the visibility set in the layout.
         */
        fun showSmallNativeAds(context: Context, nativeId: String, isPremium: Boolean) {
            myContext = context
            lateinit var nativeAdId1: String
            // Premium users get an invalid ad unit id, so no ad is loaded
            if (isPremium) {
                nativeAdId1 = "asdf"
            } else {
                nativeAdId1 = nativeId
            }

            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.bottomShimmer)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.bottomNativeAd)

            // loadAd returns at once, and the callbacks below run later. They use the shimmer and
            // adLayout captured in this call.
            val adLoader = AdLoader.Builder(myContext, nativeAdId1)
                .forNativeAd { nativeAd ->
                    val adView = activity.layoutInflater
                        .inflate(R.layout.bottom_small_native_ad_layout, null) as NativeAdView
                    mapNativeAdToLayout(nativeAd, adView)
                    nativeAdLayout = adLayout
                    // Clearing first means each loaded ad replaces the previous one instead of
                    // stacking. The ad being replaced is destroyed.
                    adLayout.replaceNativeAd(adView, nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                        adLayout.visibility = View.VISIBLE

                    }

                    // Only the shimmer is hidden here and adLayout is left as it was, so an ad
                    // shown by an earlier load stays on screen.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                    }
                })
                .build()
            // A default request, with no extra targeting or options.
            val adRequest = AdRequest.Builder().build()

            adLoader.loadAd(adRequest)
        }

        /**
         * Same flow as the overload above, without the premium switch but with a fallback view.
         * placeholder is hidden when an ad loads and shown again when loading fails.
         */
        fun showSmallNativeAds(context: Context, nativeId: String, placeholder: View) {
            myContext = context
            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.bottomShimmer)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.bottomNativeAd)

            val adLoader = AdLoader.Builder(myContext, nativeId)
                .forNativeAd { nativeAd ->
                    val adView = activity.layoutInflater
                        .inflate(R.layout.bottom_small_native_ad_layout, null) as NativeAdView
                    mapNativeAdToLayout(nativeAd, adView)
                    nativeAdLayout = adLayout
                    adLayout.replaceNativeAd(adView, nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        placeholder.visibility = View.GONE
                        adLayout.visibility = View.VISIBLE
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        placeholder.visibility = View.VISIBLE
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE
                    }
                })
                .build()
            val adRequest = AdRequest.Builder().build()

            adLoader.loadAd(adRequest)
        }

        /**
         * Registers each asset view with the NativeAdView and fills it from the ad, hiding any
         * optional asset that is null. The inflated layout must contain every id listed, because
         * the casts and !! throw on a missing view.
         */
        private fun mapNativeAdToLayout(nativeAd: NativeAd, adView: NativeAdView) {
            adView.mediaView = adView.findViewById(R.id.nativeMedia)
            adView.headlineView = adView.findViewById(R.id.nativeHeadline)
            adView.advertiserView = adView.findViewById(R.id.nativeAdvertiser)
            adView.iconView = adView.findViewById(R.id.nativeIcon)
            adView.bodyView = adView.findViewById(R.id.nativeBody)
            adView.priceView = adView.findViewById(R.id.nativePrice)
            adView.storeView = adView.findViewById(R.id.nativeStore)
            adView.callToActionView = adView.findViewById(R.id.nativeAction)
            (adView.headlineView as TextView).text = nativeAd.headline
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
            }
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            }
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                (adView.bodyView as TextView).text = nativeAd.body
            }
            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.GONE
            } else {
                (adView.priceView as TextView).text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.GONE
            } else {
                (adView.storeView as TextView).text = nativeAd.store
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.GONE
            } else {
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }
            // Attaching the ad comes after every asset view is registered and filled.
            adView.setNativeAd(nativeAd)
        }

    }
}

/** Shows adView, which holds nativeAd, in place of the ad shown before; that ad is destroyed. */
internal fun FrameLayout.replaceNativeAd(adView: View, nativeAd: NativeAd?) {
    // Storing the ad in the tag lets a later replaceNativeAd on the same container find and
    // destroy it.
    adView.tag = nativeAd
    (getChildAt(0)?.tag as? NativeAd)?.destroy()
    removeAllViews()
    addView(adView)
}
