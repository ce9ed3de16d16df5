/*
 * Runs a timed entrance sequence for an onboarding page, all started from onCreateView. image1,
 * image8 and image9 slide up from below the screen. image3, then four images in a row, then four
 * more fade in one after another. A coroutine bound to the view lifecycle sets the timing, and
 * pending steps are dropped if the view goes away.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.fragments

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
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentOnBoardingThirdBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingThirdFragment : Fragment() {
    lateinit var binding: FragmentOnBoardingThirdBinding
    /**
     * Groups of views that are faded in together as one chain. views1 holds one view and views2
     * and views3 hold four each.
     */
    private lateinit var views1: Array<View>
    private lateinit var views2: Array<View>
    private lateinit var views3: Array<View>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnBoardingThirdBinding.inflate(inflater, container, false)


        slideBottomToTop(binding.image1)

        views1 = arrayOf(
            binding.image3
        )

        views2 = arrayOf(
            binding.image4,
            binding.image5,
            binding.image6,
            binding.image7
        )

        views3 = arrayOf(
            binding.image10,
            binding.image11,
            binding.image12,
            binding.image13
        )


        // Timeline from creation: image3 fades at 300 ms, image8 slides at 800 ms, views2 starts
        // at 1500 ms, image9 slides at 3300 ms, and views3 starts at 4000 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)

            showViewsOneByOne(views1, 0)

            delay(500L)

            slideBottomToTop(binding.image8)
            delay(700L)

            showViewsOneByOne(views2, 0)

            // views2 needs 4 × 600 = 2400 ms, so its last fade still runs until 3900 ms while
            // image9 is already sliding in.
            delay(1800L)

            slideBottomToTop(binding.image9)

            delay(700L)

            showViewsOneByOne(views3, 0)
        }
        return binding.root
    }

    /**
     * Slides the view up into place from one screen height below it, over 800 ms, slowing near the
     * end.
     */
    fun slideBottomToTop(view: View) {

        // Place view below the screen
        view.translationY = resources.displayMetrics.heightPixels.toFloat()

        view.visibility = View.INVISIBLE  // Hide initially

        // Wait for layout before animating
        view.post {
            view.visibility = View.VISIBLE // Now show the view

            // This animates from the offset set above down to 0, the laid-out position.
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            animator.duration = 800  // Adjust speed
            animator.interpolator = DecelerateInterpolator()
            animator.start()
        }
    }

    /**
     * Fades the views in one after another from index onward, each over 600 ms. The call returns
     * right after the first fade starts.
     */
    private fun showViewsOneByOne(views2: Array<View>, index: Int) {
        if (index >= views2.size) return // Stop when all views are shown

        val view = views2[index]
        view.visibility = View.VISIBLE

        // Apply fade-in animation
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 600
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Each later view starts only when the one before it ends, so four views finish
                // 2400 ms after the first begins.
                showViewsOneByOne(views2, index + 1) // Show next view after this one has faded in
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        view.startAnimation(fadeIn)
    }


}
