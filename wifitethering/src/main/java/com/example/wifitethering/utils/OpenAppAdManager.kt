/*
 * Loads an app-open ad and shows it whenever the whole process returns to the foreground.
 * Construction registers the manager for activity callbacks, which record the latest started or
 * resumed activity, and for process lifecycle events, whose ON_START calls showAdIfAvailable. At
 * most one loaded ad is held in appOpenAd. It is cleared once shown or failed, and dismissal
 * triggers a fresh fetchAd. MyAppConfig must be initialized first, since the ad unit ID comes from
 * it and the !! throws otherwise.
 */
package com.example.wifitethering.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenAppAdManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null

    companion object {
        /**
         * Shared by all instances. It is true only between the ad appearing and its dismissal, so
         * a second ON_START in that window does not show again.
         */
        private var AD_SHOWN = false
    }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Does nothing while an ad is held. Only success is handled: a failed load leaves appOpenAd
     * null, so the next ON_START calls this again.
     */
    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }

        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                this@OpenAppAdManager.appOpenAd = appOpenAd
            }
        }
        val request: AdRequest = getAdRequest()

        AppOpenAd.load(
            myApplication, MyAppConfig.instance?.getRealAppOpenId()!!,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )


    }

    fun showAdIfAvailable() {
        // When the ad is not available or is already on screen, the else branch calls fetchAd,
        // which returns at once if an ad is held.
        if (!OpenAppAdManager.AD_SHOWN && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        OpenAppAdManager.AD_SHOWN = false

                        fetchAd()
                    }


                    // Clears the ad without refetching or touching AD_SHOWN. The next ON_START
                    // goes through the else branch and loads a new one.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        Log.d("ErrorMessage",adError.message);
                    }



                    override fun onAdShowedFullScreenContent() {
                        OpenAppAdManager.AD_SHOWN = true
                    }
                }

            appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)

            // Needs a started or resumed activity recorded since the last onActivityDestroyed.
            // With none recorded, the !! throws.
            appOpenAd!!.show(currentActivity!!)
        }else{
            fetchAd()
        }

    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {

        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    /**
     * Clears the reference whichever activity is destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        showAdIfAvailable()
    }

}
