/*
 * Keeps the app's ad unit IDs, onboarding flag, ad-allowed flag and a counter in a private
 * SharedPreferences file named after the package. initInstance must run once with a non-null
 * Context before any accessor is used, and the companion then hands out that single instance.
 * Getters read with a default for missing keys. Setters write through one shared editor created at
 * construction, committing and then applying each change.
 */
package com.example.wifitethering.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface

class MyAppConfig private constructor(context: Context?) {
    private var mContext: Context? = null
    private var sharedPref: SharedPreferences? = null
    /**
     * Created once and reused by every setter, so each commit also writes any other edits pending
     * on this editor.
     */
    private var editor: SharedPreferences.Editor? = null
    var tfAppDefault: Typeface? = null

    companion object {
        /**
         * Null until initInstance runs, and only this class can assign it.
         */
        var instance: MyAppConfig? = null
            @JvmName("instance") get
            private set

        /** The same instance, for callers that ask for it Java-style. */
        fun getInstance(): MyAppConfig? = instance

        /**
         * The first call wins: later calls, even with another Context, keep the existing instance.
         * A null Context still creates an instance whose preferences and editor stay null, so
         * later accessors that use !! throw.
         */
        fun initInstance(context: Context?) {
            if (instance == null) {
                instance = MyAppConfig(context)
            }
        }
    }

    init {
        if (context != null) {
            mContext = context
            sharedPref = context.getSharedPreferences(
                context.applicationInfo.packageName + "_preferences",
                Context.MODE_PRIVATE
            )
            editor = sharedPref?.edit()
            tfAppDefault = Typeface.DEFAULT
        }

    }

    /**
     * Returns the built-in default string when real_app_id has never been set.
     */
    fun getRealAppId(): String? {
        return sharedPref!!.getString(
            "real_app_id",
            "ca-app-pub-0000000000000000~0000000000"
        )
    }

    fun setRealAppId(`val`: String?) {
        editor!!.putString("real_app_id", `val`)
        editor!!.commit()
        editor!!.apply()
    }

    fun getOnBoardingCompleted(): Boolean {
        return sharedPref!!.getBoolean("onboarding_completed", false)
    }

    fun setOnBoardingCompleted(`val`: Boolean) {
        editor!!.putBoolean("onboarding_completed", `val`)
        editor!!.commit()
        editor!!.apply()
    }

    fun getRealSplashInterstitialId(): String? {
        return sharedPref!!.getString("real_Interstitial_id", "")
    }

    fun setRealSplashInterstitialId(`val`: String?) {
        editor!!.putString("real_Interstitial_id", `val`)
        editor!!.commit()
        editor!!.apply()
    }

    //------------other interstitial id------

    fun getRealOtherInterstitialId(): String? {
        return sharedPref!!.getString("real_other_Interstitial_id", "")
    }

    fun setRealOtherInterstitialId(`val`: String?) {
        editor!!.putString("real_other_Interstitial_id", `val`)
        editor!!.commit()
        editor!!.apply()
    }

    /**
     * The empty-string default keeps getString from returning null for a missing key, which the !!
     * relies on.
     */
    var realNativeId: String
        get() = sharedPref!!.getString("real_Native_id", "")!!
        set(`val`) {
            editor!!.putString("real_Native_id", `val`)
            editor!!.commit()
            editor!!.apply()
        }

    var realBannerId: String
        get() = sharedPref!!.getString("real_Banner_id", "")!!
        set(`val`) {
            editor!!.putString("real_Banner_id", `val`)
            editor!!.commit()
            editor!!.apply()
        }

    fun getRealAppOpenId(): String? {
        return sharedPref!!.getString("real_App_Open_id", "")
    }

    fun setRealAppOpenId(`val`: String?) {
        editor!!.putString("real_App_Open_id", `val`)
        editor!!.commit()
        editor!!.apply()
    }


    /**
     * Defaults to true, so ads count as allowed until setAdAllowed(false) is stored.
     */
    fun isAdAllowed(): Boolean? {
        return sharedPref!!.getBoolean("is_ads_allowed", true)
    }

    /**
     * A null argument writes nothing but still commits and applies whatever is pending. The ?.
     * calls make that a no-op when no editor exists.
     */
    fun setAdAllowed(`val`: Boolean?) {
        if (`val` != null) {
            editor!!.putBoolean("is_ads_allowed", `val`)
        }
        editor?.commit()
        editor?.apply()
    }


    /**
     * A missing key reads as 0.
     */
    fun getCount(): Int {
        return sharedPref!!.getInt("count", 0)
    }

    fun setCount(`val`: Int) {
        editor!!.putInt("count", `val`)
        editor!!.commit()
        editor!!.apply()
    }


}
