/*
 * Maps animation progress t to 1 - e^(-t/beAmplitude)·cos(beFrequency·t), so t = 0 gives 0, and
 * later values swing above and below 1 with shrinking swings.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.bluetoothNew

import android.view.animation.Interpolator

class BeMyBounceInterpolator(private val beAmplitude:Double, private val beFrequency:Double) : Interpolator {
    override fun getInterpolation(time: Float): Float {
        return (-1 * Math.pow(Math.E, -time/beAmplitude) *
                Math.cos(beFrequency * time) + 1).toFloat()
    }
}
