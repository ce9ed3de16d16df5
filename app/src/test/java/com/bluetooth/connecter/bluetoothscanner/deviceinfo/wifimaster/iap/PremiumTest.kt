package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.AdSettings
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.ads.BottomBannerManager
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.advance
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.awaitReal
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.awaitStart
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.freshInstall
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.goOnline
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.launch
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.restartProcess
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.started
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.LanguagesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.SettingsActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.tap
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.tapInto
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val prefs get() = Preferences.instance!!

    @Before fun setUp() = freshInstall()
    @After fun tearDown() = freshInstall()

    private fun purchase(acknowledged: Boolean) = Purchase(
        """{"productId":"basic_plan","purchaseToken":"token-1","purchaseState":1,"autoRenewing":true,"acknowledged":$acknowledged}""",
        "c2lnbmF0dXJl"
    )

    @Test
    fun premiumOpensFromSplashMainAndSettingsAndContinueLeavesTheUserUnpaid() {
        AdSettings.SPLASH_TO_IAP = false
        val splash = launch()
        splash.awaitStart()
        val subs = splash.tapInto(splash.binding.btnStart, MultipleSubs::class.java)
        assertEquals("SPLASH", subs.intent.getStringExtra("FROM"))
        val headline = subs.binding.headlineRecyclerview.findViewHolderForAdapterPosition(0)
        assertEquals("No ads", (headline as HeadlineRecyclerviewAdapter.HeadlineAdapterHolder).textvv.text)
        assertEquals(3, subs.binding.tabLayout.tabCount)
        assertEquals(0, subs.binding.subscriptionRecyclerview.adapter!!.itemCount)
        tap(subs.binding.continueBtn)
        assertEquals("BILLING_UNAVAILABLE", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.isPremium)
        tap(subs.binding.txtTermsOfUse)
        assertEquals(Intent.ACTION_VIEW, shadowOf(subs).nextStartedActivity.action)
        subs.onBackPressedDispatcher.onBackPressed()
        subs.started(LanguagesActivity::class.java)
        assertTrue(subs.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fromMain = main.tapInto(main.binding.btnPremium, MultipleSubs::class.java)
        shadowOf(fromMain).clearNextStartedActivities()
        fromMain.onBackPressedDispatcher.onBackPressed()
        assertNull(shadowOf(fromMain).nextStartedActivity)
        assertTrue(fromMain.isFinishing)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.tapInto(settings.binding.btnPremium, MultipleSubs::class.java)
    }

    /** Non-premium vs premium, with top banners on the splash and Main as a remote config may set them. */
    @Test
    fun aPurchaseMakesTheUserPremiumAtTheNextStartAndPremiumHidesTheAdSlots() {
        goOnline()
        prefs.setOnBoardingVisited(true)
        fun startToMain(): Pair<ViewGroup?, MainActivity> {
            prefs.splash_native = "" // stored again once the remote config is applied
            val splash = launch()
            awaitReal { prefs.splash_native.isNotEmpty() }
            AdSettings.SPLASH_AD_POSITION = 1
            AdSettings.SPLASH_TYPE = 3
            AdSettings.MAIN_AD_POSITION = 1
            AdSettings.MAIN_AD_TYPE = 3
            splash.awaitStart()
            val splashBanner = splash.binding.topBanner.takeIf { it.isShown }?.findViewById<ViewGroup>(R.id.adaptiveBanner)
            return splashBanner to splash.tapInto(splash.binding.btnStart, MainActivity::class.java)
        }

        val (splashBanner, main) = startToMain()
        assertFalse(prefs.isPremium)
        assertEquals(1, splashBanner!!.childCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bannerShimmer).visibility)
        assertEquals(1, main.findViewById<ViewGroup>(R.id.adaptiveBanner).childCount)

        BillingClient.testPurchases.add(purchase(acknowledged = true))
        restartProcess()
        val (premiumSplashBanner, premiumMain) = startToMain()
        assertTrue(prefs.isPremium)
        assertNull(premiumSplashBanner)
        assertEquals(View.GONE, premiumMain.findViewById<View>(R.id.bannerShimmer).visibility)
        assertEquals(0, premiumMain.findViewById<ViewGroup>(R.id.adaptiveBanner).childCount)
    }

    /** Top, bottom and collapsible banners are destroyed with their screen, which the banner managers then let go. */
    @Test
    fun aDestroyedScreenDestroysItsBannerAndIsNoLongerHeld() {
        val frames = listOf(Triple(3, 1, R.id.adaptiveBanner), Triple(3, 0, R.id.bottomAdaptiveBanner), Triple(4, 0, R.id.bottom_adaptive_banner_frame))
        for ((type, position, frame) in frames) {
            AdSettings.MAIN_AD_TYPE = type
            AdSettings.MAIN_AD_POSITION = position
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = controller.get()
            val banner = main.findViewById<ViewGroup>(frame).getChildAt(0) as AdView
            controller.pause().stop().destroy()
            assertNull(banner.adListener)
            val held = listOf(BannerManager::class.java, BottomBannerManager::class.java).flatMap { it.declaredFields.toList() }
                .filter { Modifier.isStatic(it.modifiers) }.map { it.isAccessible = true; it.get(null) }
            assertTrue(held.none { it === main || (it as? View)?.context === main })
        }
    }

    /** The signature check stays in force: IapManager's placeholder key verifies no purchase. */
    @Test
    fun aPurchaseWithoutAValidSignatureIsRefused() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val iap = IapManager.getInstance(main)
        iap.handlePurchase(purchase(acknowledged = false))
        advance(100)
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast())
        assertFalse(iap.isSuccess)
    }
}
