/*
 * A ViewPager whose swipes can be blocked for a while: both touch handlers return false while the
 * flag set by lockForDuration is on.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var isLocked = false

    /**
     * Each call posts its own unlock, so overlapping locks end at the earliest one.
     */
    fun lockForDuration(duration: Long) {
        isLocked = true
        postDelayed({ isLocked = false }, duration)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return !isLocked && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !isLocked && super.onInterceptTouchEvent(ev)
    }
}
