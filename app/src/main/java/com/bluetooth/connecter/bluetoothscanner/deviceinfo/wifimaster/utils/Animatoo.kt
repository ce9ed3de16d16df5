/*
 * Provides an activity transition and view entrance animations: a slide-left activity transition,
 * two slide-up entrances and a grouped fade-in. Both slide-up helpers run inside view.post, so the
 * view is laid out and its y position or parent height is known before they animate.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

object Animatoo {
    /**
     * The cast throws unless the context is an Activity; call this right after startActivity or
     * finish so the transition applies to that change.
     */
    fun animateSlideLeft(context: Context) {
        (context as Activity).overridePendingTransition(
            R.anim.animate_slide_left_enter,
            R.anim.animate_slide_left_exit
        )
    }

    fun animateBottomToTop(view: View) {
        view.post {
            // Animate from current y-position to 0
            val animator = ObjectAnimator.ofFloat(view, "translationY", view.y, 0f)
            animator.duration = 1500
            animator.start()
        }
    }

    fun animateBottomToTopGroup(view: View) {
        view.post {
            // Start the view below its parent bounds
            view.translationY = (view.parent as View).height.toFloat()
            // Animate it to its natural place
            view.animate().translationY(0f).setDuration(800).start()
        }
    }

    /**
     * Each view is made visible before its fade starts, and all fades run in parallel from fully
     * transparent over 1300 ms.
     */
    fun showAllViewsWithAnimation(views: Array<View>) {
        val animatorSet = AnimatorSet()
        val animatorList = ArrayList<Animator>()

        for (view in views) {
            view.visibility = View.VISIBLE
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            fadeIn.duration = 1300
            animatorList.add(fadeIn)
        }

        animatorSet.playTogether(animatorList)
        animatorSet.start()
    }
}
