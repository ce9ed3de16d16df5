/*
 * Plays a scripted onboarding demo of a password generator that the user watches but cannot touch.
 * After inflating the layout it slides the top image up from below the screen and blocks touches
 * on every switch and on the length slider. A single coroutine, tied to the view lifecycle, then
 * turns on each switch, sets the length and shows four fixed strings with a strength label at
 * timed steps. Fade-ins chain through animation end callbacks, and zoom pulses are kept in a map
 * keyed by view so that a new pulse replaces an old one and onDestroyView can cancel them all.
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
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.FragmentOnBoardingFifthBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingFifthFragment : Fragment() {
    lateinit var binding: FragmentOnBoardingFifthBinding
    private lateinit var views1: Array<View>
    private lateinit var views2: Array<View>
    /**
     * Holds at most one looping pulse per view. The end listener compares its own set against this
     * entry by identity to decide whether to restart.
     */
    private val zoomAnimators = mutableMapOf<View, AnimatorSet>()

    /**
     * The demo shows these four strings in this order. evaluatePasswordStrength grades them by
     * equality with these fields, not by reading their characters.
     */
    private val firstPass: String = "zvwggpzb"
    private val secondPass: String = "aBOawIej"
    private val thirdPass: String = "mrQDBslonbN8"
    private val forthPass: String = "!WP3)a@HsRI)Na"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingFifthBinding.inflate(inflater, container, false)

        val root = binding.root

        binding.image1.also {
            slideBottomToTop(it)
        }

        views1 = arrayOf(
            binding.image2,
            binding.image3,
            binding.image4
        )

        views2 = arrayOf(
            binding.viewMessage
        )

        // Returning true swallows every touch, so these switches and the seek bar change only when
        // the script below sets them.
        binding.lowercaseSwitch.setOnTouchListener { view, event ->
            // Consume the touch event
            true
        }

        binding.uppercaseSwitch.setOnTouchListener { view, event ->
            // Consume the touch event
            true
        }

        binding.numericSwitch.setOnTouchListener { view, event ->
            // Consume the touch event
            true
        }

        binding.specialCharsSwitch.setOnTouchListener { view, event ->
            // Consume the touch event
            true
        }

        binding.passwordLengthSeekBar.setOnTouchListener { view, event ->
            // Consume the touch event
            true
        }

        binding.passwordLengthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This also fires for progress set in code, so setting progress to 12 and then 14
                // in the script updates the label too.
                binding.passwordLengthIndicator.text = "Length: $progress"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })


        // Because the scope is the view lifecycle, destroying the view cancels the script before
        // it can touch the binding. The delays add up to about 11 seconds from start to the final
        // hide.
        viewLifecycleOwner.lifecycleScope.launch {

            delay(1000)
            // showViewsOneByOne returns once the first fade has started, so the message fade on
            // the next line begins at the same time, not after the images finish.
            showViewsOneByOne(views1, 0)
            showViewsOneByOne(views2, 0)
            startZoomAnimation(binding.viewMessage)

            delay(1000)
            binding.lowercaseSwitch.isChecked = true

            delay(500)
            binding.txtGeneratedPassword.setText(firstPass)
            evaluatePasswordStrength(firstPass)

            delay(1000)
            binding.uppercaseSwitch.isChecked = true
            // The first hint is hidden once the second switch turns on. It is shown again with new
            // text near the end of the script.
            binding.viewMessage.visibility = View.GONE

            delay(500)
            binding.txtGeneratedPassword.setText(secondPass)
            evaluatePasswordStrength(secondPass)

            delay(1000)
            binding.numericSwitch.isChecked = true
            binding.passwordLengthSeekBar.progress = 12

           delay(500)
           binding.txtGeneratedPassword.setText(thirdPass)
           evaluatePasswordStrength(thirdPass)

           delay(1000)
           binding.specialCharsSwitch.isChecked = true
           binding.passwordLengthSeekBar.progress = 14

           delay(500)
           binding.txtGeneratedPassword.setText(forthPass)
           evaluatePasswordStrength(forthPass)

            delay(500)
            startZoomAnimation(binding.txtPasswordStrengthIndicator)

            binding.txtMessage.setText("Then Copy or Save the Generated Password")
            // The fades reset alpha, so reusing views2 fades the same message view in again with
            // its new text.
            showViewsOneByOne(views2, 0)
            startZoomAnimation(binding.viewMessage)

            delay(3500)
            binding.viewMessage.visibility = View.GONE
        }

        return root
    }

    override fun onDestroyView() {
        // The map is cleared before cancelling. Cancel also delivers onAnimationEnd, and that
        // callback then finds no registered set and does not restart the loop.
        val animators = zoomAnimators.values.toList()
        zoomAnimators.clear()
        animators.forEach { it.cancel() }
        super.onDestroyView()
    }

    fun slideBottomToTop(view: View) {
        // Shifting the view down by the full screen height places it below the visible area. It
        // stays INVISIBLE until the posted block runs after layout.
        val screenHeight = resources.displayMetrics.heightPixels

        // Start off-screen at the bottom
        view.translationY = screenHeight.toFloat()
        view.visibility = View.INVISIBLE

        // Start animation once layout is ready
        view.post {
            view.visibility = View.VISIBLE

            // Animates only to 0 and keeps the current translation as the start. For example, on a
            // 2000 px screen the view rises 2000 px over 800 ms, slowing as it arrives.
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            animator.duration = 800
            animator.interpolator = DecelerateInterpolator()
            animator.start()
        }
    }

    private fun evaluatePasswordStrength(password: String) {
        // The first two strings map to Weak, the third to Medium, and any other string, including
        // the fourth, to Strong.
        val strength = when {
            password == firstPass -> "Weak"
            password == secondPass -> "Weak"
            password == thirdPass -> "Medium"
            else -> "Strong"
        }

        binding.txtPasswordStrengthIndicator.text = strength


        binding.txtPasswordStrengthIndicator.apply {
            // Each branch sets the background drawable as a side effect and yields the text
            // colour. The final else covers Weak.
            val color: Int =  if (strength == "Strong") {
                binding.txtPasswordStrengthIndicator.setBackgroundResource(R.drawable.bg_good)
                this@OnBoardingFifthFragment.resources.getColor(R.color.txt_good_color)
            } else if (strength == "Medium") {
                binding.txtPasswordStrengthIndicator.setBackgroundResource(R.drawable.bg_medium)
                this@OnBoardingFifthFragment.resources.getColor(R.color.txt_medium_color)
            } else {
                binding.txtPasswordStrengthIndicator.setBackgroundResource(R.drawable.bg_week)
                this@OnBoardingFifthFragment.resources.getColor(R.color.txt_week_color)
            }
            setTextColor(color)
        }
    }

    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        // Recursion ends once the index reaches the size, so an empty array does nothing. A
        // three-view array takes about 1800 ms in total.
        if (index >= views.size) return

        val view = views[index]
        view.visibility = View.VISIBLE

        // Create fade animation for this view
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 600

            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Show next view after current one finishes
                    showViewsOneByOne(views, index + 1)
                }
            })
        }

        view.startAnimation(fadeIn)
    }

    private fun startZoomAnimation(view: View) {
        // Removing the old set before cancelling it means its end callback no longer matches the
        // map, so it cannot restart alongside the new one.
        zoomAnimators.remove(view)?.cancel()
        val zoomInX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        val zoomInY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)
        val zoomOutX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val zoomOutY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        zoomInX.duration = 800
        zoomInY.duration = 800
        zoomOutX.duration = 800
        zoomOutY.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(
            AnimatorSet().apply { playTogether(zoomInX, zoomInY) },
            AnimatorSet().apply { playTogether(zoomOutX, zoomOutY) }
        )

        // Loop animation by restarting on end
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Restarting on every end loops the 1600 ms in-and-out pulse while this set is still
            // the registered one for the view.
            override fun onAnimationEnd(animation: Animator) {
                if (zoomAnimators[view] === animatorSet) animatorSet.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The set is registered before it starts, so the identity check in onAnimationEnd already
        // passes when the first cycle ends.
        zoomAnimators[view] = animatorSet
        animatorSet.start()
    }

}
