/*
 * Plays a staged entrance animation for one onboarding screen each time its view is created.
 * image1 slides up from below at once; a coroutine tied to the view lifecycle then, in 600 ms
 * steps, reveals image2 with an endless pulse, slides image7 in from the right, and fades the
 * remaining images in one after another, each fade starting when the previous one ends. The pulse
 * set is kept in a field so onDestroyView can cancel it and stop its self-restarting loop.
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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentOnBoardingFirstBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingFirstFragment : Fragment() {
    lateinit var binding: FragmentOnBoardingFirstBinding
    /**
     * Fade order is array order: image3, image6, image5, then image4.
     */
    private lateinit var views: Array<View>
    /**
     * Null until startZoomAnimation runs and again after onDestroyView.
     */
    private var zoomAnimator: AnimatorSet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingFirstBinding.inflate(inflater, container, false)

        views = arrayOf(
            binding!!.image3, binding!!.image6, binding!!.image5, binding!!.image4
        )
        // Slide image1 up from the bottom of the screen
        slideBottomToTop(binding!!.image1)  // Animate first

        // Step 1: Show image2 after 600ms
        viewLifecycleOwner.lifecycleScope.launch {
            delay(600) // wait for image1 to appear

            // Show image2 with zoom animation
            binding!!.image2.visibility = View.VISIBLE
            startZoomAnimation(binding!!.image2)

            // Step 2: Wait 600ms before showing image7 with right-to-left animation
            delay(600)
            slideRightToLeft(binding!!.image7)
            // Timeline: image2 at 600 ms, image7 at 1200 ms, first fade at 1800 ms; four 600 ms
            // fades end near 4200 ms.
            delay(600)

            // Show views one by one
            showViewsOneByOne(views, 0)

        }

        return binding?.root
    }

    fun slideRightToLeft(view: View) {
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()

        view.translationX = screenWidth
        view.visibility = View.INVISIBLE  // hide until animation starts

        // An ObjectAnimator given one value takes its start from the current property, so the
        // off-screen translationX set above becomes the start point; the view stays invisible
        // until the posted block runs.
        view.post {
            view.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(view, "translationX", 0f).apply {
                duration = 800
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }

    /**
     * Same as slideRightToLeft but vertical, starting one screen height below the final place.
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
     * Each fade's end callback starts the next index, so fades never overlap; the chain stops at
     * index == size, and an empty array does nothing.
     */
    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        if (index >= views.size) return

        // Made visible first, otherwise the alpha animation would run on a hidden view.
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
     * One cycle scales both axes 0.95 to 1.1 over 800 ms, then back over 800 ms (1600 ms in all);
     * the end listener restarts the set to loop.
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
                // cancel() reports onAnimationCancel before onAnimationEnd, so this flag is what
                // keeps onAnimationEnd from restarting a cancelled loop.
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

        zoomAnimator = zoomSet
        zoomSet.start()
    }

    override fun onDestroyView() {
        // Cancelled before super so the loop stops along with the view it scales.
        zoomAnimator?.cancel()
        zoomAnimator = null
        super.onDestroyView()
    }
}
