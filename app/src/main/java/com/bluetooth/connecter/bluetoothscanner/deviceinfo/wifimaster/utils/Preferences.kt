/*
 * Keeps app settings and ad-unit ids in one private SharedPreferences file, reached through a
 * process-wide singleton. A caller must run initInstance once with a context before reading
 * instance or getInstance, which both return null until then. Each getter reads a fixed key and
 * falls back to a fixed default. Each setter stages its value on the one shared editor and
 * commits, so a read right after a write sees the new value. Most settings exist both as get/set
 * functions and as Kotlin properties that call those functions, and both forms read and write the
 * same key.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Singleton wrapper over one private SharedPreferences file. Every accessor uses !!, so it throws
 * NullPointerException if it was built with a null context.
 */
class Preferences private constructor(context: Context?) {
    /**
     * The read side of the store. It is null only when the constructor got a null context, and
     * then every getter's !! throws NullPointerException.
     */
    private var sharedPref: SharedPreferences? = null
    /**
     * Null under the same condition as sharedPref, so every setter's !! throws in that case too.
     */
    private var editor: SharedPreferences.Editor? = null
    private var mContext: Context? = null

    init {
        // A null context leaves sharedPref and editor null. Because initInstance only builds once,
        // a later call with a real context does not repair that instance.
        if (context != null) {
            mContext = context
            sharedPref = if (context != null) {
                // The file name is the package name with "_preferences" appended, so a package a.b
                // uses the file a.b_preferences. Changing this name makes the app start from an
                // empty store.
                context.getSharedPreferences(
                    context.applicationInfo.packageName + "_preferences",
                    Context.MODE_PRIVATE
                )
            } else null
            // One editor is kept for the whole lifetime and shared by every setter. Pending puts
            // from any setter are flushed together by the next commit.
            editor = sharedPref?.edit()
        }
    }

    /**
     * Defaults to false, so a fresh install reads as not using the light theme.
     */
    fun isLightTheme(): Boolean {
        return sharedPref!!.getBoolean("isLightTheme", false)
    }

    fun setLightTheme(isLightTheme: Boolean) {
        // The put only stages the change on the shared editor, and getters see it once the commit
        // below has run.
        editor!!.putBoolean("isLightTheme", isLightTheme)
        // commit writes to disk synchronously on the calling thread, so the value is persisted
        // before the setter returns.
        editor?.commit()
        editor?.apply()
    }

    fun getLanguage(): String {
        // The !! holds for values written by setLanguage, which takes a non-null String. Returns
        // "" when nothing is stored.
        return sharedPref!!.getString("language", "")!!
    }

    /**
     * Writes the "language" key, which is separate from "app_selected_language" used by
     * setAppLanguage. Neither setter updates the other key.
     */
    fun setLanguage(language: String) {
        editor!!.putString("language", language)
        editor?.commit()
        editor?.apply()
    }

    /**
     * Uses its own key, separate from isIntroSeen. Both default to false, and setting one leaves
     * the other unchanged.
     */
    fun isOnBoardingVisited(): Boolean {
        return sharedPref!!.getBoolean("isOnBoardingVisited", false)
    }

    fun setOnBoardingVisited(isOnBoardingVisited: Boolean) {
        editor!!.putBoolean("isOnBoardingVisited", isOnBoardingVisited)
        editor?.commit()
        editor?.apply()
    }

    fun isIntroSeen(): Boolean {
        return sharedPref!!.getBoolean("isIntroSeen", false)
    }

    fun setIntroSeen(isIntroSeen: Boolean) {
        editor!!.putBoolean("isIntroSeen", isIntroSeen)
        editor?.commit()
        editor?.apply()
    }

    fun getAppTheme(): Int {
        // Returns -1 when no theme has been stored.
        return sharedPref!!.getInt("app_selected_theme", -1)
    }

    /**
     * Stores any Int as given, so storing -1 cannot be told apart from unset when read back
     * through getAppTheme.
     */
    fun setAppTheme(theme: Int) {
        editor!!.putInt("app_selected_theme", theme)
        editor?.commit()
        editor?.apply()
    }

    fun getAppLanguage(): String? {
        // Returns "en" when unset. Passing null to setAppLanguage removes the key, so this returns
        // "en" again afterwards.
        return sharedPref!!.getString("app_selected_language", "en")
    }

    fun setAppLanguage(language: String?) {
        // A null language removes the key rather than storing null.
        editor!!.putString("app_selected_language", language)
        editor?.commit()
        editor?.apply()
    }

    fun getAppId(): String? {
        // Returns this built-in id until setAppId stores another one. Passing null removes the key
        // and restores this default.
        return sharedPref!!.getString("app_id", "ca-app-pub-0000000000000000~0000000000")
    }

    /**
     * Storing "" keeps an empty string under app_id, and getAppId then returns "" rather than the
     * built-in default. Only null removes the key.
     */
    fun setAppId(realAppId: String?) {
        editor!!.putString("app_id", realAppId)
        editor?.commit()
        editor?.apply()
    }

    fun getInterstitialIdSplash(): String? {
        // Ad-unit ids all return "" when never stored. A null passed to a setter removes the key,
        // so the getter returns "" again. Key spellings and case differ between ids, and renaming
        // any key orphans values already saved under the old one.
        return sharedPref!!.getString("Interstitial_id_splash", "")
    }

    fun setInterstitialIdSplash(realInterstitialId: String?) {
        editor!!.putString("Interstitial_id_splash", realInterstitialId)
        editor?.commit()
        editor?.apply()
    }

    /**
     * Each per-screen interstitial id has its own key and is stored independently of
     * Interstitial_id and of the other screens.
     */
    fun getInterstitialIdOnboarding(): String? {
        return sharedPref!!.getString("onboarding_interstitial", "")
    }

    fun setInterstitialIdOnboarding(realInterstitialId: String?) {
        editor!!.putString("onboarding_interstitial", realInterstitialId)
        editor?.commit()
        editor?.apply()
    }

    fun getInterstitialIdLanguage(): String? {
        return sharedPref!!.getString("language_interstitial", "")
    }

    fun setInterstitialIdLanguage(realInterstitialId: String?) {
        editor!!.putString("language_interstitial", realInterstitialId)
        editor?.commit()
        editor?.apply()
    }

    fun getInterstitialIdPremium(): String? {
        return sharedPref!!.getString("premium_interstitial", "")
    }

    fun setInterstitialIdPremium(realInterstitialId: String?) {
        editor!!.putString("premium_interstitial", realInterstitialId)
        editor?.commit()
        editor?.apply()
    }

    fun getInterstitialIdTheme(): String? {
        return sharedPref!!.getString("theme_interstitial", "")
    }

    fun setInterstitialIdTheme(realInterstitialId: String?) {
        editor!!.putString("theme_interstitial", realInterstitialId)
        editor?.commit()
        editor?.apply()
    }

    fun getInterstitialIdMain(): String? {
        return sharedPref!!.getString("main_interstitial", "")
    }

    fun setInterstitialIdMain(realInterstitialId: String?) {
        editor!!.putString("main_interstitial", realInterstitialId)
        editor?.commit()
        editor?.apply()
    }

    /**
     * The key "Interstitial_id" is distinct from every per-screen interstitial key, so setting it
     * leaves those values unchanged.
     */
    fun getInterstitialId(): String? {
        return sharedPref!!.getString("Interstitial_id", "")
    }

    fun setInterstitialId(realInterstitialId: String?) {
        editor!!.putString("Interstitial_id", realInterstitialId)
        editor?.commit()
        editor?.apply()
    }

    /**
     * "Native_id" is stored apart from the splash, onboarding, language and theme native keys
     * below. Each one keeps its own value.
     */
    fun getNativeId(): String? {
        return sharedPref!!.getString("Native_id", "")
    }

    fun setNativeId(realNativeId: String?) {
        editor!!.putString("Native_id", realNativeId)
        editor?.commit()
        editor?.apply()
    }

    fun getSplash_native(): String? {
        return sharedPref!!.getString("splash_native", "")
    }

    fun setSplash_native(realNativeId: String?) {
        editor!!.putString("splash_native", realNativeId)
        editor?.commit()
        editor?.apply()
    }

    fun getOnboarding_native(): String? {
        return sharedPref!!.getString("onboarding_native", "")
    }

    fun setOnboarding_native(realNativeId: String?) {
        editor!!.putString("onboarding_native", realNativeId)
        editor?.commit()
        editor?.apply()
    }

    fun getLanguage_native(): String? {
        return sharedPref!!.getString("language_native", "")
    }

    fun setLanguage_native(realNativeId: String?) {
        editor!!.putString("language_native", realNativeId)
        editor?.commit()
        editor?.apply()
    }

    fun getTheme_native(): String? {
        return sharedPref!!.getString("theme_native", "")
    }

    fun setTheme_native(realNativeId: String?) {
        editor!!.putString("theme_native", realNativeId)
        editor?.commit()
        editor?.apply()
    }

    /**
     * "Banner_id" and the five per-screen banner keys are independent entries with the same
     * empty-string default.
     */
    fun getBannerId(): String? {
        return sharedPref!!.getString("Banner_id", "")
    }

    fun setBannerId(realBannerId: String?) {
        editor!!.putString("Banner_id", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getSplash_banner(): String? {
        return sharedPref!!.getString("splash_banner", "")
    }

    fun setSplash_banner(realBannerId: String?) {
        editor!!.putString("splash_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getOnboarding_banner(): String? {
        return sharedPref!!.getString("onboarding_banner", "")
    }

    fun setOnboarding_banner(realBannerId: String?) {
        editor!!.putString("onboarding_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getLanguage_banner(): String? {
        return sharedPref!!.getString("language_banner", "")
    }

    fun setLanguage_banner(realBannerId: String?) {
        editor!!.putString("language_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getTheme_banner(): String? {
        return sharedPref!!.getString("theme_banner", "")
    }

    fun setTheme_banner(realBannerId: String?) {
        editor!!.putString("theme_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getMain_banner(): String? {
        return sharedPref!!.getString("main_banner", "")
    }

    fun setMain_banner(realBannerId: String?) {
        editor!!.putString("main_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    /**
     * Collapsible banner ids use keys separate from the plain banner ids, for example
     * "splash_col_banner" versus "splash_banner", so they never overwrite each other.
     */
    fun getCollapsibleBannerId(): String? {
        return sharedPref!!.getString("Collapsible_Banner_id", "")
    }

    fun setCollapsibleBannerId(realBannerId: String?) {
        editor!!.putString("Collapsible_Banner_id", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getSplash_col_banner(): String? {
        return sharedPref!!.getString("splash_col_banner", "")
    }

    fun setSplash_col_banner(realBannerId: String?) {
        editor!!.putString("splash_col_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getOnboarding_col_banner(): String? {
        return sharedPref!!.getString("onboarding_col_banner", "")
    }

    fun setOnboarding_col_banner(realBannerId: String?) {
        editor!!.putString("onboarding_col_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getLanguage_col_banner(): String? {
        return sharedPref!!.getString("language_col_banner", "")
    }

    fun setLanguage_col_banner(realBannerId: String?) {
        editor!!.putString("language_col_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getTheme_col_banner(): String? {
        return sharedPref!!.getString("theme_col_banner", "")
    }

    fun setTheme_col_banner(realBannerId: String?) {
        editor!!.putString("theme_col_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    fun getMain_col_banner(): String? {
        return sharedPref!!.getString("main_col_banner", "")
    }

    fun setMain_col_banner(realBannerId: String?) {
        editor!!.putString("main_col_banner", realBannerId)
        editor?.commit()
        editor?.apply()
    }

    /**
     * The function is named normalAppOpenId, but the stored key is "App_Open_id", and only the key
     * matters for data already saved.
     */
    fun getNormalAppOpenId(): String? {
        return sharedPref!!.getString("App_Open_id", "")
    }

    fun setNormalAppOpenId(realAppOpen: String?) {
        editor!!.putString("App_Open_id", realAppOpen)
        editor?.commit()
        editor?.apply()
    }

    fun getSplash_app_open(): String? {
        return sharedPref!!.getString("splash_app_open", "")
    }

    fun setSplash_app_open(realAppOpen: String?) {
        editor!!.putString("splash_app_open", realAppOpen)
        editor?.commit()
        editor?.apply()
    }

    fun getCount(): Int {
        // Returns 0 when unset. The setter stores the given value with no bounds check.
        return sharedPref!!.getInt("count", 0)
    }

    /**
     * Writes the "count" key, which is separate from the "speed_counter" key used by
     * setSpeedTestCounter.
     */
    fun setCount(count: Int) {
        editor!!.putInt("count", count)
        editor?.commit()
        editor?.apply()
    }

    /**
     * Stored under the key "isPremiumUser", not "isPremium". It defaults to false, so a fresh
     * install reads as not premium.
     */
    var isPremium: Boolean
        get() = sharedPref!!.getBoolean("isPremiumUser", false)
        set(isPremiumUser) {
            editor!!.putBoolean("isPremiumUser", isPremiumUser)
            editor?.commit()
            editor?.apply()
        }

    /**
     * On the JVM the property getter is named isPremium, so this function form is renamed
     * isPremiumUser to keep the two apart. Both return the same stored flag.
     */
    @JvmName("isPremiumUser") fun isPremium(): Boolean = isPremium

    /**
     * The property setter is setPremium on the JVM, so this function is named setPremiumUser
     * there. Both write the "isPremiumUser" key.
     */
    @JvmName("setPremiumUser") fun setPremium(isPremiumUser: Boolean) { isPremium = isPremiumUser }

    // Property forms of the functions above for callers that use property syntax; the JvmNames
    // keep their accessors apart from those functions on the JVM. Stored ids are never null, as
    // the getters fall back to their defaults.
    var isIntroSeen: Boolean
        /**
         * The getter and setter share the JVM name introSeen and differ only in parameter count,
         * so they do not clash. Inside the getter, call syntax resolves to the function, not to
         * this property.
         */
        @JvmName("introSeen") get() = isIntroSeen()
        @JvmName("introSeen") set(value) = setIntroSeen(value)

    var appId: String
        /**
         * The property setter takes a non-null String, so unlike setAppId it can never remove the
         * key and bring back the built-in default.
         */
        @JvmName("appId") get() = getAppId()!!
        @JvmName("appId") set(value) = setAppId(value)

    var appLanguage: String
        /**
         * Reads "en" when nothing is stored, through the default in getAppLanguage.
         */
        @JvmName("appLanguage") get() = getAppLanguage()!!
        @JvmName("appLanguage") set(value) = setAppLanguage(value)

    var appTheme: Int
        /**
         * Reads -1 when nothing is stored, exactly as getAppTheme does.
         */
        @JvmName("appTheme") get() = getAppTheme()
        @JvmName("appTheme") set(value) = setAppTheme(value)

    var interstitialIdSplash: String
        /**
         * Java callers see this as interstitialIdSplash() and interstitialIdSplash(String), and
         * the same pattern holds for every ad-id property below.
         */
        @JvmName("interstitialIdSplash") get() = getInterstitialIdSplash()!!
        @JvmName("interstitialIdSplash") set(value) = setInterstitialIdSplash(value)

    var interstitialIdOnboarding: String
        @JvmName("interstitialIdOnboarding") get() = getInterstitialIdOnboarding()!!
        @JvmName("interstitialIdOnboarding") set(value) = setInterstitialIdOnboarding(value)

    var interstitialIdLanguage: String
        @JvmName("interstitialIdLanguage") get() = getInterstitialIdLanguage()!!
        @JvmName("interstitialIdLanguage") set(value) = setInterstitialIdLanguage(value)

    var interstitialIdPremium: String
        @JvmName("interstitialIdPremium") get() = getInterstitialIdPremium()!!
        @JvmName("interstitialIdPremium") set(value) = setInterstitialIdPremium(value)

    var interstitialIdTheme: String
        @JvmName("interstitialIdTheme") get() = getInterstitialIdTheme()!!
        @JvmName("interstitialIdTheme") set(value) = setInterstitialIdTheme(value)

    var interstitialIdMain: String
        @JvmName("interstitialIdMain") get() = getInterstitialIdMain()!!
        @JvmName("interstitialIdMain") set(value) = setInterstitialIdMain(value)

    var interstitialId: String
        @JvmName("interstitialId") get() = getInterstitialId()!!
        @JvmName("interstitialId") set(value) = setInterstitialId(value)

    var nativeId: String
        @JvmName("nativeId") get() = getNativeId()!!
        @JvmName("nativeId") set(value) = setNativeId(value)

    var splash_native: String
        /**
         * The !! cannot fail here while sharedPref is non-null, because an unset key returns the
         * "" default.
         */
        @JvmName("splash_native") get() = getSplash_native()!!
        @JvmName("splash_native") set(value) = setSplash_native(value)

    var onboarding_native: String
        @JvmName("onboarding_native") get() = getOnboarding_native()!!
        @JvmName("onboarding_native") set(value) = setOnboarding_native(value)

    var language_native: String
        @JvmName("language_native") get() = getLanguage_native()!!
        @JvmName("language_native") set(value) = setLanguage_native(value)

    var theme_native: String
        @JvmName("theme_native") get() = getTheme_native()!!
        @JvmName("theme_native") set(value) = setTheme_native(value)

    var bannerId: String
        @JvmName("bannerId") get() = getBannerId()!!
        @JvmName("bannerId") set(value) = setBannerId(value)

    var splash_banner: String
        @JvmName("splash_banner") get() = getSplash_banner()!!
        @JvmName("splash_banner") set(value) = setSplash_banner(value)

    var onboarding_banner: String
        @JvmName("onboarding_banner") get() = getOnboarding_banner()!!
        @JvmName("onboarding_banner") set(value) = setOnboarding_banner(value)

    var language_banner: String
        @JvmName("language_banner") get() = getLanguage_banner()!!
        @JvmName("language_banner") set(value) = setLanguage_banner(value)

    var theme_banner: String
        @JvmName("theme_banner") get() = getTheme_banner()!!
        @JvmName("theme_banner") set(value) = setTheme_banner(value)

    var main_banner: String
        @JvmName("main_banner") get() = getMain_banner()!!
        @JvmName("main_banner") set(value) = setMain_banner(value)

    var collapsibleBannerId: String
        @JvmName("collapsibleBannerId") get() = getCollapsibleBannerId()!!
        @JvmName("collapsibleBannerId") set(value) = setCollapsibleBannerId(value)

    var splash_col_banner: String
        @JvmName("splash_col_banner") get() = getSplash_col_banner()!!
        @JvmName("splash_col_banner") set(value) = setSplash_col_banner(value)

    var onboarding_col_banner: String
        @JvmName("onboarding_col_banner") get() = getOnboarding_col_banner()!!
        @JvmName("onboarding_col_banner") set(value) = setOnboarding_col_banner(value)

    var language_col_banner: String
        @JvmName("language_col_banner") get() = getLanguage_col_banner()!!
        @JvmName("language_col_banner") set(value) = setLanguage_col_banner(value)

    var theme_col_banner: String
        @JvmName("theme_col_banner") get() = getTheme_col_banner()!!
        @JvmName("theme_col_banner") set(value) = setTheme_col_banner(value)

    var main_col_banner: String
        @JvmName("main_col_banner") get() = getMain_col_banner()!!
        @JvmName("main_col_banner") set(value) = setMain_col_banner(value)

    var normalAppOpenId: String
        /**
         * Reads and writes "App_Open_id", the same entry as getNormalAppOpenId and
         * setNormalAppOpenId.
         */
        @JvmName("normalAppOpenId") get() = getNormalAppOpenId()!!
        @JvmName("normalAppOpenId") set(value) = setNormalAppOpenId(value)

    var splash_app_open: String
        @JvmName("splash_app_open") get() = getSplash_app_open()!!
        @JvmName("splash_app_open") set(value) = setSplash_app_open(value)

    /**
     * Returns 0 when unset. The stored value has no bounds check and is independent of "count".
     */
    fun getSpeedTestCounter(): Int {
        return sharedPref!!.getInt("speed_counter", 0)
    }

    fun setSpeedTestCounter(counter: Int) {
        editor!!.putInt("speed_counter", counter)
        editor?.commit()
        editor?.apply()
    }

    fun isMainSmallAd(): Boolean {
        // Unlike the other flags, this defaults to true when unset.
        return sharedPref!!.getBoolean("isMainSmallAd", true)
    }

    /**
     * Despite its parameter name, this writes only the "isMainSmallAd" key and leaves the
     * "splash_native" key untouched.
     */
    fun setMainSmallAd(splash_native: Boolean) {
        editor!!.putBoolean("isMainSmallAd", splash_native)
        editor?.commit()
        editor?.apply()
    }

    /**
     * The instance stays null until initInstance runs, and the private setter means only
     * initInstance assigns it.
     */
    companion object {
        /**
         * With JvmStatic and the JvmName on the getter, Java reads this as a static
         * Preferences.instance() call.
         */
        @JvmStatic
        var instance: Preferences? = null
            @JvmName("instance") get() = field
            private set

        /**
         * Returns the same object as instance, or null before initInstance has run. Java sees it
         * under the name getInstance.
         */
        @JvmStatic
        fun getInstance(): Preferences? = instance

        /**
         * Only getSharedPreferences and applicationInfo are read from the context, so the chosen
         * file depends on the package name and not on which component passes the context.
         */
        fun initInstance(context: Context?) {
            // Only the first call creates the instance. Later calls are ignored whatever context
            // they pass.
            if (instance == null) {
                instance = Preferences(context)
            }
        }
    }
}
