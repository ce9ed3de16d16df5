package com.example.wifitethering.deviceInfo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.R
import com.example.wifitethering.databinding.ActivityCpuBinding
import com.example.wifitethering.modelClasses.GeneralDataModel
import com.example.wifitethering.utils.MyAppConfig
import com.example.wifitethering.utils.PropertiesViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.io.IOException

class CpuActivity : AppCompatActivity() {


    private lateinit var binding: ActivityCpuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCpuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(getDrawable(R.drawable.cpu_info)).into(binding.image)
        setNativeAd()
        // Goes through the dispatcher so the ad callback below also handles the toolbar back
        // button.
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An interstitial is shown only when one is loaded and the interaction count has
                // been reached. Otherwise the press is counted and the screen closes.
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted())
                    InterstitialManager.showInterstitialAd(this@CpuActivity, binding.backBtn, true)
                else {
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })

        try {
            val cpuInfo = ProcessBuilder("/system/bin/cat", "/proc/cpuinfo").start().inputStream
            val buffer = ByteArray(1024)
            var txt = ""
            var count: Int
            // Reads 1024 bytes at a time until read() returns -1 at the end of the stream.
            while ((cpuInfo.read(buffer).also { count = it } != -1)) {
                txt += String(buffer, 0, count)
            }
            val model = ArrayList<GeneralDataModel>()
            // Processor blocks are separated by blank lines, each line reads "key\t: value"
            val processorBlocks = txt.split("\n\n")
            for (block in processorBlocks) {
                val lines = block.split("\n")
                for (line in lines) {
                    try {
                        // Drops the one character before the colon, the tab, so "processor\t: 0"
                        // gives key "processor" and value "0". A line with no colon gives an end
                        // index of -2, which throws and is skipped.
                        val key = line.substring(0, line.indexOf(":") - 1)
                        // Skips the colon and the space after it. A line ending right at the
                        // colon, or a blank line, throws here and is left out of the list.
                        val value = line.substring(line.indexOf(":") + 2, line.length)
                        model.add(GeneralDataModel(key, value))
                    } catch (_: Exception) {
                    }
                }
            }
            cpuInfo.close()

            binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    return PropertiesViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.properties_layout, parent, false
                        )
                    )
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder as PropertiesViewHolder).header.text = model[position].key
                    holder.description.text = model[position].value
                }

                override fun getItemCount(): Int {
                    return model.size
                }

            }

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                "Problem in fetching the CPU information",
                Toast.LENGTH_SHORT
            ).show()
            // Only an IOException from starting or reading the process closes the screen. Lines
            // that fail to parse are skipped inside the loop.
            finish()
        }
    }


    private fun setNativeAd() {

//        Native Ad
        val adRoot: RelativeLayout = findViewById(R.id.ly_root_ad)
        val ad: String
        val adView: LinearLayout = findViewById(R.id.ly_native_ad)
        val shimmer: ShimmerFrameLayout = findViewById(R.id.shimmer_view)

        // Throws if the app config instance is null.
        ad = MyAppConfig.getInstance()!!.realNativeId
        val adLoader =
            AdLoader.Builder(this, ad).forNativeAd { nativeAd: NativeAd ->
                val adView: NativeAdView = findViewById(R.id.native_ad_view)
                adView.mediaView = adView.findViewById(R.id.nativeMedia)
                adView.headlineView = adView.findViewById(R.id.nativeHeadline)
                adView.advertiserView = adView.findViewById(R.id.nativeAdvertiser)
                adView.iconView = adView.findViewById(R.id.nativeIcon)
                adView.bodyView = adView.findViewById(R.id.nativeBody)
                adView.callToActionView = adView.findViewById(R.id.nativeAction)
                (adView.headlineView as TextView).text = nativeAd.headline
                // Optional assets the ad leaves null hide their view instead of showing empty
                // text.
                if (nativeAd.body == null) {
                    adView.bodyView!!.visibility = View.GONE
                } else {
                    (adView.bodyView as TextView).text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    adView.callToActionView!!.visibility = View.GONE
                } else {
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                }
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                }
                if (nativeAd.advertiser == null) {
                    adView.advertiserView!!.visibility = View.GONE
                } else {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                }
                // All asset views are assigned before this call so the ad view is bound with them.
                adView.setNativeAd(nativeAd)
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.d("mylog", "onAdFailedToLoad: Error = " + adError.message)
                    // On failure the whole ad container is hidden, including the shimmer.
                    adRoot.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // This is the outer LinearLayout, not the NativeAdView inside the loader
                    // callback.
                    adView.visibility = View.VISIBLE
                    shimmer.visibility = View.GONE
                    shimmer.stopShimmer()
                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
