/*
 * Follows both launch paths from the splash screen: a returning user goes straight to the main
 * screen, and a first run passes through four onboarding pages. The onboarding flag in the
 * MyAppConfig singleton is set before the splash screen is built. The splash buttons appear only
 * after SPLASH_DELAY of main-looper time has passed.
 */
package com.example.wifitethering

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.wifitethering.utils.MyAppConfig
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun splash(onBoardingDone: Boolean): SplashActivity {
        // The singleton must already exist when the test starts; the !! fails the test otherwise.
        MyAppConfig.instance!!.setOnBoardingCompleted(onBoardingDone)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.binding.btnLayout.visibility)
        // Advancing the looper clock by the splash delay runs the posted step that shows the
        // buttons.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY))
        assertEquals(View.VISIBLE, splash.binding.btnLayout.visibility)
        return splash
    }

    @Test
    fun returningUserGoesStraightToMain() {
        val splash = splash(onBoardingDone = true)
        splash.open<MainActivity>(splash.binding.getStarted)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstRunGoesThroughFourOnBoardingPagesToMain() {
        val splash = splash(onBoardingDone = false)
        val onBoarding = splash.open<OnBoardingActivity>(splash.binding.getStarted)
        val pager = onBoarding.findViewById<ViewPager>(R.id.screen_viewpager)
        val tabs = onBoarding.findViewById<TabLayout>(R.id.tab_indicator)
        val next = onBoarding.findViewById<View>(R.id.linear_layout_next)
        val getStarted = onBoarding.findViewById<View>(R.id.linear_layout_get_started)
        assertEquals(4, tabs.tabCount)
        // Three taps move from page 0 to the last page, 3, and Next stays visible until then.
        repeat(3) {
            assertEquals(View.VISIBLE, next.visibility)
            onBoarding.findViewById<View>(R.id.btn_next).performClick()
            idle()
        }
        assertEquals(3, pager.currentItem)
        assertEquals(3, tabs.selectedTabPosition)
        // On the last page, Next becomes INVISIBLE, which keeps its space, and Get Started
        // appears.
        assertEquals(View.INVISIBLE, next.visibility)
        assertEquals(View.VISIBLE, getStarted.visibility)
        onBoarding.open<MainActivity>(onBoarding.findViewById(R.id.btn_get_started))
        assertTrue(onBoarding.isFinishing)
        // Finishing onboarding stores the flag, so a later splash with the flag set goes straight
        // to main.
        assertTrue(MyAppConfig.instance!!.getOnBoardingCompleted())
    }
}
