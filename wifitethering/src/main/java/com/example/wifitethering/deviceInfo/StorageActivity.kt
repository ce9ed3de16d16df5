/*
 * Shows internal storage and RAM usage as percentages on two progress indicators, each with total,
 * used and free labels, and loads a header image and a banner ad. onCreate reads RAM from
 * ActivityManager.MemoryInfo. Storage comes from getTotalAndFreeStorage on API 26 and above, and
 * from StatFs over the system root directory below that. Every byte count is turned into text by
 * bytesToHuman, and back handling uses the same ad-or-finish callback as the screen activity.
 */
package com.example.wifitethering.deviceInfo

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.BannerManager
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.wifitethering.R
import com.example.wifitethering.databinding.ActivityStorageBinding
import com.example.wifitethering.utils.MyAppConfig
import java.text.DecimalFormat

class StorageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStorageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(getDrawable(R.drawable.storage_info)).into(binding.image)
        // The !! makes onCreate throw NullPointerException if getInstance() returns null or
        // realBannerId is null.
        BannerManager.initBannerAd(
            this,
            MyAppConfig.getInstance()?.realBannerId!!
        )


        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)


        // StatFs is built on every version, but its block counts are read only on the pre-O
        // branch.
        val stat = StatFs(Environment.getRootDirectory().absolutePath)
        val totalBytes: Long
        val freeBytes: Long
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val (total, free) = getTotalAndFreeStorage(this)
            totalBytes = total
            freeBytes = free
        }
        else{
            // Block count times block size gives bytes, and availableBlocksLong counts only the
            // blocks that apps can use.
            totalBytes = stat.blockCountLong * stat.blockSizeLong
            freeBytes = stat.availableBlocksLong * stat.blockSizeLong
        }
        val usedBytes = totalBytes - freeBytes
        // The guard covers the (0, 0) result from getTotalAndFreeStorage. Long division truncates,
        // so 47 of 64 GiB used gives 4700/64 = 73%.
        val usedPercentage = if (totalBytes > 0) (usedBytes * 100 / totalBytes).toInt() else 0
        binding.tvStorage.text = "$usedPercentage%"
        binding.storageIndicator.progress = usedPercentage

        binding.totalStorageTextView.text = "Total: ${bytesToHuman(totalBytes)}"
        binding.usedStorageTextView.text = "Used: ${bytesToHuman(usedBytes)}"
        binding.freeStorageTextView.text = "Free: ${bytesToHuman(freeBytes)}"

        val totalRAM = memoryInfo.totalMem
        val freeRAM = memoryInfo.availMem
        val usedRAM = totalRAM - freeRAM
        // For example, a total of 8,000,000,000 with 3,000,000,000 available gives 5e11 / 8e9 =
        // 62.5, which truncates to 62.
        val usedRAMPercentage = (usedRAM * 100 / totalRAM).toInt()

        binding.ramIndicator.progress = usedRAMPercentage
        binding.tvRam.text = "$usedRAMPercentage%"

        binding.totalRamTextView.text = "Total: ${bytesToHuman(totalRAM)}"
        binding.usedRamTextView.text = "Used: ${bytesToHuman(usedRAM)}"
        binding.freeRamTextView.text = "Free: ${bytesToHuman(freeRAM)}"

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()
                ) {
                    InterstitialManager.showInterstitialAd(
                        this@StorageActivity,
                        binding.backBtn,
                        true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })

    }

    /**
     * Every pass of the loop uses StorageManager.UUID_DEFAULT and returns on the first volume, so
     * the result is the default storage's total and free bytes. An empty volume list gives (0, 0),
     * and so does any exception, such as the IOException that getTotalBytes can throw.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getTotalAndFreeStorage(context: Context): Pair<Long, Long> {
        val storageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

        return try {
            for (storageVolume in storageManager.storageVolumes) {
                val uuid = StorageManager.UUID_DEFAULT // Default Storage UUID
                val totalBytes = storageStatsManager.getTotalBytes(uuid)
                val freeBytes = storageStatsManager.getFreeBytes(uuid)
                return Pair(totalBytes, freeBytes)
            }
            Pair(0L, 0L) // Fallback if no storage is found
        } catch (e: Exception) {
            Pair(0L, 0L) // Handle exceptions and return default values
        }
    }

    /**
     * Uses powers of 1024 and picks the unit whose range [unit, next unit) holds the size,
     * formatted to two decimals: 1536 gives "1.5 Kb". Negative sizes are below Kb and come out as
     * bytes, for example "-10 byte".
     */
    fun bytesToHuman(size: Long): String {
        // 1 shl 10 is computed as an Int and then widened, and Eb = 2^60 still fits in a Long,
        // whose largest value is just under 8 Eb.
        val Kb = (1 shl 10).toLong()
        val Mb = Kb * Kb
        val Gb = Mb * Kb
        val Tb = Gb * Kb
        val Pb = Tb * Kb
        val Eb = Pb * Kb

        if (size < Kb)
            return DecimalFormat("#.##").format(size.toDouble()) + " byte"
        if (size in Kb until Mb)
            return DecimalFormat("#.##").format(size.toDouble() / Kb) + " Kb"
        if (size in Mb until Gb)
            return DecimalFormat("#.##").format(size.toDouble() / Mb) + " Mb"
        if (size in Gb until Tb)
            return DecimalFormat("#.##").format(size.toDouble() / Gb) + " Gb"
        if (size in Tb until Pb)
            return DecimalFormat("#.##").format(size.toDouble() / Tb) + " Tb"
        if (size in Pb until Eb)
            return DecimalFormat("#.##").format(size.toDouble() / Pb) + " Pb"
        return if (size >= Eb)
            DecimalFormat("#.##").format(size.toDouble() / Eb) + " Eb"
        else
            "???"
    }

}
