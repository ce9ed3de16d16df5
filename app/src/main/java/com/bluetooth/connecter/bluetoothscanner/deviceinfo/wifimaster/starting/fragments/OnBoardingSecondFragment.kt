/*
 * Runs the entrance animation for an onboarding page, all started from onCreateView. It counts a
 * signal-strength label down, slides image1 up from below the screen, and uses a coroutine to
 * reveal image2, image3, image5 and image4 in a timed order. image5 then pulses in an endless zoom
 * loop. The looping AnimatorSet is kept in a field so onDestroyView can stop it, and the coroutine
 * ends with the view lifecycle.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentOnBoardingSecondBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingSecondFragment : Fragment() {

    /**
     * Only set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOnBoardingSecondBinding

    private lateinit var views1: Array<View>
    private lateinit var views2: Array<View>

    /**
     * Holds the looping zoom set so onDestroyView can stop it; null until image5 starts pulsing
     * and again after teardown.
     */
    private var zoomAnimator: AnimatorSet? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnBoardingSecondBinding.inflate(inflater, container, false)

        // Single-view arrays, so each showViewsOneByOne call below fades in just one image.
        views1 = arrayOf(binding.image2)
        views2 = arrayOf(binding.image3)

        animateNumber(
            textView = binding.txtSignalStrength,
            startValue = 0,
            endValue = -34,
            duration = 1500L
        )

        slideBottomToTop(binding.image1)


        // Tied to the view lifecycle, so leaving the page cancels any pending step. Timeline from
        // creation: image2 fades at 1000 ms, image3 at 1500 ms, image5 appears and pulses at 2500
        // ms, image4 appears at 3500 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)

            // showViewsOneByOne returns as soon as the first fade starts, so each delay counts
            // from when a fade begins, not from when it ends.
            showViewsOneByOne(views1, 0)
            delay(500L)
            showViewsOneByOne(views2, 0)
            delay(1000L)

            binding.image5.visibility = View.VISIBLE
            startZoomAnimation(binding.image5)

            delay(1000L)

            binding.image4.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Listeners go first because cancel ends the set, and its onAnimationEnd listener would
        // otherwise start the loop again.
        zoomAnimator?.removeAllListeners()
        zoomAnimator?.cancel()
        zoomAnimator = null
        super.onDestroyView()
    }


    /**
     * Counts through whole numbers from start to end and writes each one as text, for example 0,
     * -1, … -34 over 1500 ms.
     */
    private fun animateNumber(
        textView: TextView,
        startValue: Int,
        endValue: Int,
        duration: Long
    ) {

        val animator = ValueAnimator.ofInt(startValue, endValue)

        animator.duration = duration

        animator.addUpdateListener { animation ->

            textView.text = animation.animatedValue.toString()

        }

        animator.start()

    }

    /**
     * Pulses the view by scaling both axes from 0.95 up to 1.1 and back, 800 ms each way, so one
     * cycle takes 1600 ms.
     */
    private fun startZoomAnimation(view: View) {
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        scaleUpX.duration = 800L
        scaleUpY.duration = 800L
        scaleDownX.duration = 800L
        scaleDownY.duration = 800L

        val scaleUp = AnimatorSet()
        val scaleDown = AnimatorSet()
        scaleUp.playTogether(scaleUpX, scaleUpY)
        scaleDown.playTogether(scaleDownX, scaleDownY)

        val zoomAnimation = AnimatorSet()
        zoomAnimation.playSequentially(scaleUp, scaleDown)
        zoomAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Starting again from the end callback is what makes the pulse loop with no end, until
            // it is cancelled in onDestroyView.
            override fun onAnimationEnd(animation: Animator) {
                zoomAnimation.start() // Repeat the animation indefinitely
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        zoomAnimation.start()
        zoomAnimator = zoomAnimation
    }

    /**
     * Slides the view up from one screen height below its laid-out place, over 800 ms, slowing as
     * it arrives.
     */
    fun slideBottomToTop(view: View) {

        // Place view below the screen
        view.translationY = resources.displayMetrics.heightPixels.toFloat()

        view.visibility = View.INVISIBLE  // Hide initially

        // Wait for layout before animating
        view.post {
            view.visibility = View.VISIBLE // Now show the view

            // With only one value given, the animation starts from the current translationY, which
            // is the screen height set above, and ends at 0.
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            animator.duration = 800  // Adjust speed
            animator.interpolator = DecelerateInterpolator()
            animator.start()
        }
    }

    /**
     * Fades the views in one after another, starting at index. The next call is chained from the
     * end of each 600 ms fade.
     */
    private fun showViewsOneByOne(views1: Array<View>, index: Int) {
        // This also handles an empty array, which shows nothing.
        if (index >= views1.size) return // Stop when all views are shown

        val view = views1[index]
        view.visibility = View.VISIBLE

        // Apply fade-in animation
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 600
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Because each view waits for the one before it, n views take n × 600 ms to
                // appear.
                showViewsOneByOne(views1, index + 1) // Show next view after this one has faded in
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        view.startAnimation(fadeIn)
    }


}
