/*
 * Builds a list of label and value rows about the display (brightness settings, screen timeout,
 * HDR, refresh rate, orientation, font scale, pixel size, physical diagonal, size class and
 * density) and shows them in a RecyclerView. onCreate gathers the values into dataList, shuffles
 * it, and then hands it to an anonymous adapter that reads rows by position through
 * PropertiesViewHolder. The back button and the system back gesture both reach one
 * OnBackPressedCallback. That callback either shows an interstitial through InterstitialManager or
 * calls addInteraction and finishes.
 */
package com.example.wifitethering.deviceInfo

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.R
import com.example.wifitethering.databinding.ActivityScreenBinding
import com.example.wifitethering.modelClasses.GeneralDataModel
import com.example.wifitethering.utils.PropertiesViewHolder
import java.text.DecimalFormat
import java.util.Collections
import kotlin.math.pow
import kotlin.math.sqrt

class ScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(getDrawable(R.drawable.deisplay_info)).into(binding.deisplayInfoImage)

        // The ranges are half-open, so 420 dpi falls in [320, 480) and gives "xhdpi", and exactly
        // 480 gives "xxhdpi". Any value of 640 or more, and any negative value, matches no range
        // and falls to "xxxhdpi".
        val displayDensityName: String = when (resources.displayMetrics.densityDpi) {
            in 0 until DisplayMetrics.DENSITY_MEDIUM -> "ldpi"
            in DisplayMetrics.DENSITY_MEDIUM until DisplayMetrics.DENSITY_HIGH -> "mdpi"
            in DisplayMetrics.DENSITY_HIGH until DisplayMetrics.DENSITY_XHIGH -> "hdpi"
            in DisplayMetrics.DENSITY_XHIGH until DisplayMetrics.DENSITY_XXHIGH -> "xhdpi"
            in DisplayMetrics.DENSITY_XXHIGH until DisplayMetrics.DENSITY_XXXHIGH -> "xxhdpi"
            else -> "xxxhdpi"
        }

        // The order in which rows are added does not matter for display, because the list is
        // shuffled before the adapter is set.
        val dataList = mutableListOf<GeneralDataModel>()

        // Each read has a default: without one, Settings.System.getInt throws
        // SettingNotFoundException where the setting is absent and ends onCreate.
        val isAdaptiveBrightness =
            Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC

        val adaptiveBrightness = if (isAdaptiveBrightness) "On" else "Off"
        dataList.add(GeneralDataModel("Adaptive Brightness", adaptiveBrightness))

        // The raw integer setting is shown as it is, and 0 appears when the setting is missing.
        val brightnessLevel =
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)
        dataList.add(GeneralDataModel("Brightness Level", brightnessLevel.toString()))

        // SCREEN_OFF_TIMEOUT is in milliseconds, and the integer division truncates: 30000 gives
        // 30 sec and 15500 gives 15 sec.
        val screenTimeoutDuration =
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 0) / 1000
        dataList.add(GeneralDataModel("Screen Timeout", "$screenTimeoutDuration sec"))

        // This Display is also the one the metrics below are read from, since both come from the
        // default display.
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        // Display.isHdr exists only from API 26, so on older versions the list has no HDR row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val isHDRSupported = if (display.isHdr) "Yes" else "No"
            dataList.add(GeneralDataModel("HDR Supported", isHDRSupported))
        }

        val refreshRate = display.refreshRate
        // The "#.##" pattern drops trailing zeros and rounds to two places: 60.0 shows "60", 59.94
        // shows "59.94" and 90.001 shows "90".
        dataList.add(
            GeneralDataModel(
                "Refresh Rate",
                DecimalFormat("#.##").format(refreshRate) + " Hz"
            )
        )

        // Any orientation other than portrait, including an undefined one, is shown as Landscape.
        val orientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "Portrait" else "Landscape"
        dataList.add(GeneralDataModel("Orientation", orientation))

        val fontScale = resources.configuration.fontScale
        dataList.add(GeneralDataModel("Font Scale", fontScale.toString()))
        // getMetrics fills this object in place, so width and height follow the current
        // orientation.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        dataList.add(GeneralDataModel("Width", "$width px"))

        val height = displayMetrics.heightPixels
        dataList.add(GeneralDataModel("Height", "$height px"))

        // Each side in pixels divided by its own axis dpi gives inches. For example, 1080/400 =
        // 2.7 and 2340/400 = 5.85, and sqrt(7.29 + 34.2225) ≈ 6.44, so the row shows "6.44
        // inches".
        val screenSizeInches =
            sqrt((displayMetrics.widthPixels.toDouble() / displayMetrics.xdpi).pow(2.0) + (displayMetrics.heightPixels.toDouble() / displayMetrics.ydpi).pow(2.0)
            )
        dataList.add(GeneralDataModel("Phone Size", DecimalFormat("#.##").format(screenSizeInches) + " inches"))

        // Only the size bits of screenLayout are compared, so XLARGE and undefined sizes both show
        // "Unknown".
        val screenSizeCategory: String = when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        ) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> "Small screen"
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> "Normal screen"
            Configuration.SCREENLAYOUT_SIZE_LARGE -> "Large screen"
            else -> "Unknown"
        }
        dataList.add(GeneralDataModel("Screen Size", "$screenSizeCategory"))

        // Multiplying the density factor by 160 gives back dpi as a Float, so 2.75 shows as "440.0
        // dpi".
        val densityName = displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT
        dataList.add(GeneralDataModel("Density Size", "$densityName dpi"))

        val scaledDensity = displayMetrics.scaledDensity
        dataList.add(GeneralDataModel("Scaled Density", scaledDensity.toString()))

        dataList.add(GeneralDataModel("Display Density Name", displayDensityName))


        // The button goes through the dispatcher so that it runs the same ad-or-finish callback as
        // the system back.
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The ad is shown only when one is loaded and isInteractionCompeted is true.
                // Otherwise the interaction is counted and the activity closes at once.
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()
                ) {
                    InterstitialManager.showInterstitialAd(
                        this@ScreenActivity,
                        binding.backBtn,
                        true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })
        // dataList is shuffled in place, so row order changes each time the screen opens. Nothing
        // is added after the adapter is set, so getItemCount stays valid.
        Collections.shuffle(dataList)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return PropertiesViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.properties_layout, parent, false)
                )
            }

            // The cast holds because onCreateViewHolder is the only place holders are made, and it
            // always builds a PropertiesViewHolder.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as PropertiesViewHolder).apply {
                    header.text = dataList[position].key
                    description.text = dataList[position].value
                }
            }

            override fun getItemCount(): Int {
                return dataList.size
            }
        }
    }


}
