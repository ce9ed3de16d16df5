package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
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
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows a small native ad in the current Activity, in a layout with or without a media view. The
 * companion's fields are shared across calls and hold the most recent call's context and views,
 * but each call's ad callbacks use the views captured at the start of that call.
 */
class NewNativeManager {

    companion object {
        private lateinit var myContext: Context
        private var rootLayout: FrameLayout? = null
        private var nativeAdMainColor = Color.BLUE
        private var nativeAdBorderColor = Color.BLUE
        lateinit var nativeAdLayout: FrameLayout
        lateinit var shimmer_view_container: ShimmerFrameLayout

        fun showSmallNativeAds(
            context: Context,
            nativeId: String,
            isPremium: Boolean
        ) {

            // The context must be an Activity: the cast below throws ClassCastException for any
            // other Context, since the layout is found with findViewById and inflated with its
            // layoutInflater.
            myContext = context
            var idNative = nativeId
            // Premium users get an invalid ad unit id so no ad is served
            if (isPremium) idNative = "asdf"

            // The Activity's layout must contain R.id.myShimmer and R.id.nativeAd for this
            // variant.
            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.myShimmer)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.nativeAd)

            val adLoader = AdLoader.Builder(myContext, idNative)
                .forNativeAd { ad: NativeAd? ->
                    val adView =
                        activity.layoutInflater.inflate(
                            R.layout.small_native_ad_layout,
                            null
                        ) as NativeAdView
                    // The ad view is inflated fresh for every ad, so assets hidden for a previous
                    // ad never carry over.
                    mapNativeAdToLayout(ad!!, adView)
                    nativeAdLayout = adLayout
                    // Clearing the container first makes a repeated load replace the old ad
                    // instead of stacking a second one under it. The old ad is destroyed.
                    adLayout.replaceNativeAd(adView, ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        // onAdLoaded uses the container captured at the start of this call, not
                        // nativeAdLayout, so it does not depend on the forNativeAd callback above.
                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;

                        adLayout.visibility = View.VISIBLE

                    }


                    // On failure only the shimmer is hidden. nativeAdLayout is left as it was, so
                    // an ad already shown from an earlier load stays visible.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)

                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;

                    }
                })
                .build()

            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }

        /**
         * Same flow as the isPremium variant, but with no premium check. A caller-supplied
         * placeholder view stands in when no ad loads.
         */
        fun showSmallNativeAds(
            context: Context,
            nativeId: String,
            placeholder: View
        ) {

            myContext = context
            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.myShimmer)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.nativeAd)

            val adLoader = AdLoader.Builder(myContext, nativeId)
                .forNativeAd { ad: NativeAd? ->
                    val adView =
                        activity.layoutInflater.inflate(
                            R.layout.small_native_ad_layout,
                            null
                        ) as NativeAdView
                    mapNativeAdToLayout(ad!!, adView)
                    nativeAdLayout = adLayout
                    adLayout.replaceNativeAd(adView, ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        // The placeholder and the ad are mutually exclusive: it is hidden on load
                        // and shown on failure.
                        placeholder.visibility = View.GONE

                        adLayout.visibility = View.VISIBLE

                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;

                    }


                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)


                        placeholder.visibility = View.VISIBLE

                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;
                    }
                })
                .build()

            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }


        /**
         * Every asset view is registered on the NativeAdView before setNativeAd, so the SDK can
         * tie clicks and impressions to those views.
         */
        private fun mapNativeAdToLayout(nativeAd: NativeAd, adView: NativeAdView) {
            adView.mediaView = adView.findViewById<MediaView>(R.id.nativeMedia)
            adView.headlineView = adView.findViewById<TextView>(R.id.nativeHeadline)
            adView.advertiserView = adView.findViewById<TextView>(R.id.nativeAdvertiser)
            adView.iconView = adView.findViewById<ImageView>(R.id.nativeIcon)
            adView.bodyView = adView.findViewById<TextView>(R.id.nativeBody)
            adView.priceView = adView.findViewById<TextView>(R.id.nativePrice)
            adView.storeView = adView.findViewById<TextView>(R.id.nativeStore)
            adView.callToActionView = adView.findViewById<Button>(R.id.nativeAction)



            (adView.headlineView as TextView?)!!.text = nativeAd.headline
            // Headline is always set. The other assets are optional: when one is null its view is
            // set to GONE rather than left empty.
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
            }
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
            }
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                (adView.bodyView as TextView?)!!.text = nativeAd.body
            }
            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.GONE
            } else {
                (adView.priceView as TextView?)!!.text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.GONE
            } else {
                (adView.storeView as TextView?)!!.text = nativeAd.store
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.GONE
            } else {
                (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
            }
            // setNativeAd comes last, after all views are registered and filled.
            adView.setNativeAd(nativeAd)
        }

        /**
         * Variant for a layout with no media view. It uses different ids:
         * R.id.shimmer_view_container for the shimmer and R.id.mNativeAd for the container.
         */
        fun showSmallNativeWithoutMediaAds(context: Context,
                                           nativeId: String,
                                           isPremium: Boolean
        ) {
            myContext = context
            var idNative = nativeId
            // Premium users get an invalid ad unit id so no ad is served
            if (isPremium) idNative = "asdf"

            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.mNativeAd)

            val adLoader = AdLoader.Builder(myContext, idNative)
                .forNativeAd { ad: NativeAd? ->
                    val adView =
                        activity.layoutInflater.inflate(
                            R.layout.small_native_without_media_ad_layout,
                            null
                        ) as NativeAdView
                    mapNativeAdToLayoutWM(ad!!, adView)
                    // The same removeAllViews/addView order as the media variant, so a reload
                    // replaces the previous ad, which is destroyed.
                    nativeAdLayout = adLayout
                    adLayout.replaceNativeAd(adView, ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        adLayout.visibility = View.VISIBLE

                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;

                    }


                    // As in the media variant, a failure only hides the shimmer and leaves
                    // nativeAdLayout untouched.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)


                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;

                    }
                })
                .build()

            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }

        /**
         * Placeholder version of the no-media variant. The placeholder is hidden when an ad loads
         * and shown when loading fails.
         */
        fun showSmallNativeWithoutMediaAds(context: Context,
                                           nativeId: String,
                                           placeholder: View
        ) {
            myContext = context

            val activity = myContext as Activity
            val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmer_view_container = shimmer
            val adLayout = activity.findViewById<FrameLayout>(R.id.mNativeAd)

            val adLoader = AdLoader.Builder(myContext, nativeId)
                .forNativeAd { ad: NativeAd? ->
                    val adView =
                        activity.layoutInflater.inflate(
                            R.layout.small_native_without_media_ad_layout,
                            null
                        ) as NativeAdView
                    mapNativeAdToLayoutWM(ad!!, adView)
                    nativeAdLayout = adLayout
                    adLayout.replaceNativeAd(adView, ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        placeholder.visibility = View.GONE

                        adLayout.visibility = View.VISIBLE

                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;

                    }


                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)

                        placeholder.visibility = View.VISIBLE


                        shimmer.stopShimmer()
                        shimmer.visibility = View.GONE;
                    }
                })
                .build()

            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }

        /**
         * Same mapping as mapNativeAdToLayout but without mediaView, matching
         * small_native_without_media_ad_layout. Every other id must still exist in that layout, or
         * the !! below throws.
         */
        private fun mapNativeAdToLayoutWM(nativeAd: NativeAd, adView: NativeAdView) {
            adView.headlineView = adView.findViewById<TextView>(R.id.nativeHeadline)
            adView.advertiserView = adView.findViewById<TextView>(R.id.nativeAdvertiser)
            adView.iconView = adView.findViewById<ImageView>(R.id.nativeIcon)
            adView.bodyView = adView.findViewById<TextView>(R.id.nativeBody)
            adView.priceView = adView.findViewById<TextView>(R.id.nativePrice)
            adView.storeView = adView.findViewById<TextView>(R.id.nativeStore)
            adView.callToActionView = adView.findViewById<Button>(R.id.nativeAction)
            (adView.headlineView as TextView?)!!.text = nativeAd.headline
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
            }
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
            }
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                (adView.bodyView as TextView?)!!.text = nativeAd.body
            }
            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.GONE
            } else {
                (adView.priceView as TextView?)!!.text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.GONE
            } else {
                (adView.storeView as TextView?)!!.text = nativeAd.store
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.GONE
            } else {
                (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
            }
            adView.setNativeAd(nativeAd)
        }



    }



}
