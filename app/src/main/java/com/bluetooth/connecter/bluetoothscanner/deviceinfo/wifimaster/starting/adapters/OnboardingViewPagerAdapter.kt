/*
 * Supplies the onboarding pager with one new fragment per page position; FragmentStateAdapter asks
 * for them on demand and may destroy and recreate pages as the user swipes.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.OnBoardingFifthFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.OnBoardingFirstFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.OnBoardingForthFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.OnBoardingSecondFragment
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments.OnBoardingThirdFragment

/**
 * The five onboarding pages in order; OnboardingActivity leaves after the last one.
 */
class OnboardingViewPagerAdapter(activity: FragmentActivity, context: Context) :
    FragmentStateAdapter(activity) {

    /**
     * Must match the branches of createFragment, since the pager asks for positions 0 to 4; a
     * higher count without a new branch would repeat the fifth page.
     */
    override fun getItemCount(): Int = 5

    /**
     * Returns a fresh instance on each call rather than a cached one.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OnBoardingFirstFragment()
        1 -> OnBoardingSecondFragment()
        2 -> OnBoardingThirdFragment()
        3 -> OnBoardingForthFragment()
        else -> OnBoardingFifthFragment()
    }
}
