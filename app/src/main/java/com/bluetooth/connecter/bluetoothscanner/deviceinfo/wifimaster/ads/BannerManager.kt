package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * All state lives in the companion object, so there is one standard and one collapsible banner at
 * a time. Each call replaces the previous AdView reference.
 */
class BannerManager {
    companion object{
        private var banAdView: AdView? = null
        private var colAdView: AdView? = null
        internal var shimmerViewContainer: ShimmerFrameLayout? = null
        private var adaptiveBannerFrame: FrameLayout? = null
        private var myContext: Context? = null

        /**
         * The context must be an Activity whose layout has bannerShimmer (a ShimmerFrameLayout)
         * and adaptiveBanner, or the casts and lookups fail. For premium users both views are
         * hidden and no AdView is created.
         */
        fun initBannerAd(context: Context, bannerId: String, isPremium: Boolean) {
            myContext=context

            val view: View = (myContext as Activity).findViewById(R.id.bannerShimmer)
            shimmerViewContainer = (view as ShimmerFrameLayout)
            adaptiveBannerFrame = (myContext as Activity).findViewById(R.id.adaptiveBanner)
            // Once this activity is destroyed, its banners are destroyed and these fields let it go.
            adaptiveBannerFrame?.destroyAdsWith(context) {
                if (myContext === context) { banAdView = null; shimmerViewContainer = null; adaptiveBannerFrame = null; myContext = null }
            }

            if (isPremium) {
                shimmerViewContainer?.visibility =View.GONE
                adaptiveBannerFrame?.visibility =View.GONE

            } else {

                // The view is added to the frame before loading so it has a parent when the ad
                // arrives.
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

                // On failure the shimmer keeps animating and stays visible.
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
         * Ad width in dp is the screen width in pixels divided by density, truncated. For example,
         * 1080 px at density 2.75 gives 392 dp. The anchored adaptive size then picks the height
         * for the current orientation.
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


        /**
         * adPlace is a placeholder shown while the collapsible banner loads. Premium hides both it
         * and the container and creates no AdView.
         */
        fun loadCollapsibleBannerAd(context: Context, adId: String, container: FrameLayout, adPlace: View, isPremium: Boolean) {

            // Create an extra parameter that aligns the bottom of the expanded ad to the
            // bottom of the banner ad.
            val extras = Bundle()
            // This extra travels in the AdMob adapter's network bundle. "bottom" anchors the
            // expanded ad's bottom to the banner's bottom.
            extras.putString("collapsible", "bottom")


            // Set the adSize and adUnitId for the AdView.

            if (isPremium) {
                container.visibility =View.GONE
                adPlace.visibility =View.GONE
            } else {

                colAdView = AdView(context)

                val collapsibleBannerAdSize = getColAdSize(context, container)
                colAdView?.adSize =collapsibleBannerAdSize

                colAdView?.adUnitId =adId

                // Create an ad request.
                val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

                // Start loading the ad in the background.
                container.addView(colAdView)
                // Once this activity is destroyed, its banner is destroyed and colAdView lets it go.
                container.destroyAdsWith(context) { if (colAdView?.context === context) colAdView = null }
                colAdView?.loadAd(adRequest)

                colAdView?.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // INVISIBLE hides the placeholder but keeps its layout space.
                        adPlace.visibility =View.INVISIBLE
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // GONE removes the placeholder's space when no ad will show.
                        adPlace.visibility =View.GONE
                    }

                    override fun onAdOpened() {}
                    override fun onAdClicked() {}
                    override fun onAdImpression() {}
                    override fun onAdClosed() {}
                }
            }
        }



        /**
         * Prefers the container's own width. Before the first layout pass it reads 0, so the full
         * window width is used instead.
         */
        private fun getColAdSize(context: Context, bannerAdView: FrameLayout): AdSize {

            // Determine the screen width (less decorations) to use for the ad width.
            val windowMetrics = (context as Activity).windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            var adWidthPixels = bannerAdView.width.toFloat()
            // If the ad hasn't been laid out, default to the full screen width
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }
            val density = context.getResources().displayMetrics.density
            // Pixels to dp, truncated. For example, a 720 px container at density 2.0 gives 360
            // dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }


    }

}

/** When the activity is destroyed, destroys the ad views in this frame and then runs release. */
internal fun FrameLayout.destroyAdsWith(activity: Context, release: () -> Unit) =
    (activity as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            children.filterIsInstance<AdView>().forEach { it.destroy() }
            release()
        }
    })
