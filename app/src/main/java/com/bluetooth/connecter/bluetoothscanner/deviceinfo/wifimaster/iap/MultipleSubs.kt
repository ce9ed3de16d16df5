/*
 * Builds the premium screen in onCreate and drives three lists from it: a headline ticker moved by
 * a self-reposting Runnable on a main-looper Handler, an image pager with tab dots, and plan rows
 * read from IapManager.itmDST. Tapping a plan row writes its index and duration into the
 * IapManager instance that Continue then passes this activity to through subscribeProduct. The
 * ticker is first posted only after the binding is inflated, and onDestroy removes it. Back, from
 * the gesture or the button, always goes through navBack.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.MainActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.ActivityMultipleSubsBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.IapItemSliderBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding.PremiumItemBinding
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.starting.activities.LanguagesActivity
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.AppUtils
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils.Preferences
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Premium screen: headline ticker, image pager, the plan list from IapManager and Continue, which
 * starts the purchase of the selected plan. Opened from the splash with FROM=SPLASH, where Back
 * goes on into the app; from anywhere else Back just closes it.
 */
class MultipleSubs : AppCompatActivity() {
    /**
     * Assigned in onCreate before the ticker is first posted; headlineScroller reads it on every
     * tick, so posting earlier would hit an uninitialized lateinit.
     */
    lateinit var binding: ActivityMultipleSubsBinding
    private lateinit var iapManager: IapManager
    /**
     * Stays null when the launching intent has no FROM extra, and then navBack only finishes.
     */
    private var from: String? = null
    /**
     * Bound to the main looper so the ticker's scroll calls run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val headlines = mutableListOf(
        "No ads",
        "All Bluetooth tools",
        "All Wi-Fi tools",
        "Find my device",
        "Password generator"
    )
    private val images = listOf(
        R.drawable.ic_bluetooth_blue,
        R.drawable.be_audio_device,
        R.drawable.be_networking_device
    )

    // Moves the headline ticker one item on every 2 s.
    private val headlineScroller = object : Runnable {
        override fun run() {
            // The cast relies on the horizontal LinearLayoutManager set in onCreate.
            val layoutManager = binding.headlineRecyclerview.layoutManager as LinearLayoutManager
            // Targets the item after the first visible one, e.g. with headline 0 showing it
            // scrolls to 1, then reposts itself 2000 ms later.
            binding.headlineRecyclerview.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1)
            handler.postDelayed(this, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMultipleSubsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        from = intent.getStringExtra("FROM")
        // The same getInstance call SplashActivity makes, so plan state written here is read by
        // the same object.
        iapManager = IapManager.getInstance(this)

        binding.headlineRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.headlineRecyclerview.adapter = HeadlineRecyclerviewAdapter(this, headlines)
        // First tick comes 2 s after creation; each run schedules the next.
        handler.postDelayed(headlineScroller, 2000)

        binding.viewPager.adapter = SliderAdapter(images)
        // The empty configurator gives tabs no text or icon, so they only mark the current page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.subscriptionRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.subscriptionRecyclerview.adapter = PlanAdapter(iapManager.itmDST)

        binding.continueBtn.setOnClickListener {
            iapManager.subscribeProduct(this)
        }
        binding.txtTermsOfUse.setOnClickListener {
            AppUtils.termsOfUse(this)
        }
        // Registered with this activity as lifecycle owner and enabled from the start, so every
        // Back press is routed to navBack instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navBack()
            }
        })
    }

    /**
     * From the splash the user goes on as the splash would have sent them: to the languages on
     * the first run, to the main screen after onboarding.
     */
    fun navBack() {
        // Exact string match. A null or any other FROM value skips straight to finish.
        if (from == "SPLASH") {
            val next = if (Preferences.getInstance()?.isOnBoardingVisited()!!) {
                MainActivity::class.java
            } else {
                LanguagesActivity::class.java
            }
            // FROM=SPLASH is passed on so the next screen sees the same entry path as from the
            // splash.
            startActivity(Intent(this, next).putExtra("FROM", "SPLASH"))
        }
        // Runs in both branches, so this screen is never left under the next one.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the runnable keeps reposting itself and touching the binding after the
        // activity is gone.
        handler.removeCallbacks(headlineScroller)
    }

    /**
     * Plain nested class, not inner, because it needs only the image list and no activity state.
     */
    private class SliderAdapter(private val images: List<Int>) :
        RecyclerView.Adapter<SliderAdapter.SliderHolder>() {
        class SliderHolder(val binding: IapItemSliderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SliderHolder(IapItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SliderHolder, position: Int) {
            holder.binding.imageView.setImageResource(images[position])
        }

        override fun getItemCount() = images.size
    }

    /**
     * Plan rows; a tap selects the plan IapManager buys on Continue, and only the selected row
     * shows its check mark.
     */
    private inner class PlanAdapter(private val plans: List<itemDS>) :
        RecyclerView.Adapter<PlanAdapter.PlanHolder>() {
        /**
         * Inner so onBindViewHolder and the click listener can reach the activity's iapManager.
         */
        inner class PlanHolder(val binding: PremiumItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PlanHolder(PremiumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PlanHolder, position: Int) {
            val plan = plans[position]
            holder.binding.tvSubPlans.text = plan.planName
            holder.binding.tvPlanPrice.text = plan.price
            holder.binding.tvPerWeek.text = plan.duration
            /**
             * Only the row whose position equals planeIdx is checked; with planeIdx 1, the second
             * row shows the mark and the others are INVISIBLE, keeping their space.
             */
            holder.binding.checkBox.visibility =
                if (position == iapManager.planeIdx) View.VISIBLE else View.INVISIBLE
            holder.binding.llRoot.setOnClickListener {
                // Reads the position at tap time rather than the bound position captured in the
                // closure.
                iapManager.planeIdx = holder.bindingAdapterPosition
                iapManager.dur = plan.duration
                // Rebinds every row so the previously checked row drops its mark.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = plans.size
    }
}
