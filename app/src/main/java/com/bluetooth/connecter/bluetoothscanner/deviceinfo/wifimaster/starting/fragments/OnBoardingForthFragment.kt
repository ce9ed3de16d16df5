/*
 * Runs the entrance animation for another onboarding screen: image1 slides up from below, then
 * after 700 ms images 2 to 7 fade in one after another, and 1000 ms later image4 and image3 start
 * an endless pulse. Each pulse set is collected in zoomSets so onDestroyView can cancel every one
 * of them. The steps run in a coroutine on the view lifecycle scope, so pending delays end with
 * the view.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentOnBoardingForthBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingForthFragment : Fragment() {
    lateinit var binding: FragmentOnBoardingForthBinding
    private lateinit var views1: Array<View>
    /**
     * Gets one entry per startZoomAnimation call, two per created view here.
     */
    private val zoomSets = mutableListOf<AnimatorSet>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnBoardingForthBinding.inflate(inflater, container, false)

        views1 = arrayOf(
            binding!!.image2,binding!!.image3,binding!!.image4,binding!!.image5,binding!!.image6,binding!!.image7
        )

        slideBottomToTop(binding!!.image1)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(700)
            // showViewsOneByOne returns right after starting the first fade, so the next delay
            // runs alongside the fade chain: pulses begin at 1700 ms, while image4's fade only
            // starts near 1900 ms.
            showViewsOneByOne(views1, 0)

            delay(1000)
            startZoomAnimation(binding!!.image4)
            startZoomAnimation(binding!!.image3)
        }


        return binding?.root

    }

    /**
     * The one-value ObjectAnimator starts from the translationY set below, sliding the view up by
     * one screen height over 800 ms once the posted block runs.
     */
    fun slideBottomToTop(view: View) {
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()

        view.translationY = screenHeight // start from bottom of screen
        view.visibility = View.INVISIBLE // hide until post()

        view.post {
            view.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                duration = 800
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }
    /**
     * Each fade's end callback starts the next index, so the six fades run back to back, 600 ms
     * each; an index past the end stops the chain.
     */
    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        if (index >= views.size) return

        val view = views[index].apply { visibility = View.VISIBLE }
        val anim = AlphaAnimation(0f, 1f).apply {
            duration = 600
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    showViewsOneByOne(views, index + 1)
                }
            })
        }
        view.startAnimation(anim)
    }

    /**
     * Builds a 1600 ms grow-then-shrink cycle between 0.95 and 1.1 scale that restarts itself from
     * its end listener until cancelled.
     */
    private fun startZoomAnimation(view: View) {
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        scaleDownX.duration = 800
        scaleDownY.duration = 800
        scaleUpX.duration = 800
        scaleUpY.duration = 800

        val zoomIn = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
        }

        val zoomOut = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
        }

        val zoomSet = AnimatorSet().apply {
            playSequentially(zoomIn, zoomOut)
            addListener(object : Animator.AnimatorListener {
                // onAnimationCancel fires before onAnimationEnd, so this flag stops the restart
                // after cancel().
                private var cancelled = false
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) start()  // restart for looping
                }
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        zoomSets.add(zoomSet)
        zoomSet.start()
    }

    override fun onDestroyView() {
        // Clearing after cancelling leaves an empty list, so a recreated view does not cancel
        // stale sets twice.
        zoomSets.forEach { it.cancel() }
        zoomSets.clear()
        super.onDestroyView()
    }

}
