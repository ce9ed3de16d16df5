/*
 * Shows a fixed set of Build properties as a shuffled key/value list, with a banner ad and the
 * same back-press ad check as the CPU screen. onCreate does all the work: binding, header image,
 * back handling, banner setup, then the list and an inline adapter over it.
 */
package com.example.wifitethering.deviceInfo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.annas.admobads.BannerManager
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.R
import com.example.wifitethering.databinding.ActivityDeviceBinding
import com.example.wifitethering.modelClasses.GeneralDataModel
import com.example.wifitethering.utils.MyAppConfig
import com.example.wifitethering.utils.PropertiesViewHolder

class DeviceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(getDrawable(R.drawable.device_info)).into(binding.image)
        // The back button goes through the dispatcher so it reaches the callback registered below.
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An interstitial is shown only when one is loaded and the interaction check
                // passes; otherwise the interaction is counted and the screen finishes.
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted())
                    InterstitialManager.showInterstitialAd(this@DeviceActivity, binding.backBtn, true)
                else {
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })
        // MyAppConfig.getInstance must return non-null here, or the !! throws before the list is
        // built.
        BannerManager.initBannerAd(this,MyAppConfig.getInstance()!!.realBannerId)
        val model = ArrayList<GeneralDataModel>()

        // Ten fixed entries, with values read from the static Build fields each time the screen
        // opens.
        model.add(GeneralDataModel("Serial", Build.SERIAL))
        model.add(GeneralDataModel("Model", Build.MODEL))
        model.add(GeneralDataModel("ID", Build.ID))
        model.add(GeneralDataModel("Manufacturer", Build.MANUFACTURER))
        model.add(GeneralDataModel("Brand", Build.BRAND))
        model.add(GeneralDataModel("Type", Build.TYPE))
        model.add(GeneralDataModel("User", Build.USER))
        model.add(GeneralDataModel("Board", Build.BOARD))
        model.add(GeneralDataModel("Host", Build.HOST))
        model.add(GeneralDataModel("Hardware", Build.HARDWARE))

        // The row order is random on every launch, not the order the entries were added.
        model.shuffle()

        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return PropertiesViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.properties_layout, parent, false
                    )
                )
            }

            // The cast holds because every holder comes from onCreateViewHolder above.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as PropertiesViewHolder).header.text = model[position].key
                holder.description.text = model[position].value
            }

            override fun getItemCount(): Int {
                return model.size
            }

        }

    }

}
