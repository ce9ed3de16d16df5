/*
 * Shows at most one interstitial ad at a time, and keeps all of its state in a process-wide
 * companion object. createAndShowAd loads an ad only when every gate passes; otherwise it runs
 * afterAdDismissed at once. While loading, a non-cancelable dialog is shown; once loaded, the ad
 * is shown straight away. The loaded, dismissed, failed and showed outcomes all clear
 * mInterstitialAd and reset the flags. Callers count taps with addInteraction and check
 * isInteractionCompeted, and the count goes back to zero only when an ad actually shows.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

class MyInterstitialAd {
    /**
     * The companion keeps a Context (myContext) and a Dialog for the life of the process, so
     * lint's static-field warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        private var interstitialAdId = ""
        /**
         * Setting this to false makes every later call skip loading and go straight to
         * afterAdDismissed.
         */
        var shouldLoadAgain = true
        /**
         * With the default of 2, two addInteraction calls after a shown ad make
         * isInteractionCompeted return true.
         */
        private var interactionLimit = 2
        private var requestLimit = 15
        /**
         * This only grows in the code shown, so after 15 loads (the default requestLimit) every
         * call skips straight to the callback.
         */
        private var requestCount = 0
        internal var interactionCount = 0
        /**
         * Stays true from the start of a load until either load callback runs, which blocks a
         * second load running at the same time.
         */
        internal var addLoading = false
        internal var mInterstitialAd: InterstitialAd? = null
        private lateinit var myContext: Context
        var loadingDialog: Dialog? = null
        internal lateinit var firebaseAnalytics: FirebaseAnalytics
        private var clickedView: View? = null

        /**
         * The existing requestCount is not reset, so a limit at or below the current count stops
         * all further loads.
         */
        fun requestsLimit(limit: Int) {
            requestLimit = limit
        }

        fun interactionLimit(limit: Int) {
            interactionLimit = limit
        }

        //Making dialog for user waiting for ad loading
        private fun showAdDialog(context: Context) {
            // Each call builds a new dialog and replaces the reference, so only the latest one can
            // be dismissed through loadingDialog.
            loadingDialog = Dialog(context)
            loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog?.setCancelable(false)
            loadingDialog?.setContentView(R.layout.loading_ad_dialog)
            loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            loadingDialog?.show()
        }

        // Creating the ad and showing it to users
        fun createAndShowAd(
            context: Context,
            interstitialId: String,
            isPremium: Boolean,
            eventMsg: String,
            afterAdDismissed: () -> Unit
        ) {
            myContext = context
            interstitialAdId = interstitialId
            firebaseAnalytics = FirebaseAnalytics.getInstance(myContext)
            val bundle = Bundle()

            // Every condition must hold for a load to start; for example, a premium user or an ad
            // that is still held sends control to the else branch.
            if (isInternetAvailable(myContext) && mInterstitialAd == null && !addLoading && shouldLoadAgain && requestCount < requestLimit && !isPremium) {
                bundle.putString("Interstitial_Request_Sent_By", eventMsg)
                showAdDialog(myContext)
                // The flag and counter are set before load() so that a second call made during
                // loading is rejected by the gate above.
                addLoading = true
                requestCount += 1
                InterstitialAd.load(
                    myContext,
                    interstitialAdId,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // One bundle collects each stage's key, so the showed event also
                            // carries the request and loaded keys.
                            bundle.putString("Interstitial_Ad_Loaded_By", eventMsg)
                            addLoading = false
                            loadingDialog?.dismiss()
                            mInterstitialAd = interstitialAd
                            // Showing requires the context passed in to be an Activity; any other
                            // Context makes this cast throw.
                            mInterstitialAd?.show(context as Activity)
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        mInterstitialAd = null
                                        // The caller's continuation runs after the user closes the
                                        // ad or after it fails to show, never while it is on
                                        // screen.
                                        afterAdDismissed.invoke()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        mInterstitialAd = null
                                        afterAdDismissed.invoke()
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        bundle.putString("Interstitial_Ad_Showed_By", eventMsg)
                                        firebaseAnalytics.logEvent("INTERSTITIAL_AD_EVENTS $eventMsg", bundle)
                                        mInterstitialAd = null
                                        // Showing the ad starts a new interaction count toward
                                        // interactionLimit.
                                        interactionCount = 0
                                    }
                                }
                            firebaseAnalytics.logEvent("INTERSTITIAL_AD_EVENTS $eventMsg", bundle)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            bundle.putString("Interstitial_Ad_FailedToLoad_By", eventMsg)
                            firebaseAnalytics.logEvent("INTERSTITIAL_AD_EVENTS $eventMsg", bundle)
                            mInterstitialAd = null
                            addLoading = false
                            loadingDialog?.dismiss()
                            // A failed load still runs the continuation, so the caller's flow
                            // carries on without an ad.
                            afterAdDismissed.invoke()
                        }
                    })
            } else {
                afterAdDismissed.invoke()
            }
        }

        //Check ad is null or not
        fun isAdNull(): Boolean {
            return mInterstitialAd == null
        }

        //check if interaction is completed
        fun isInteractionCompeted(): Boolean {
            // This uses >= so that counts above the limit still report completion.
            return interactionCount >= interactionLimit
        }

        // The same check for callers that read it as a value.
        val isInteractionCompeted: Boolean @JvmName("interactionCompeted") get() = isInteractionCompeted()

        //add the interaction count to the current interactions
        fun addInteraction() {
            interactionCount += 1
        }
    }
}
