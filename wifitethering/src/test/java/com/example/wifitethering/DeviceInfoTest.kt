/*
 * Opens each device-info screen from the dashboard with faked system state and checks the rows or
 * texts it shows. Robolectric shadows supply the battery properties, storage volume and stats,
 * memory info and system settings. A sticky or plain ACTION_BATTERY_CHANGED broadcast carries
 * battery state. Rows are read through rows(), so checks go through each screen's own adapter, and
 * most tests also assert that no ad placeholder is shown.
 */
package com.example.wifitethering

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.os.BatteryManager
import android.os.BatteryManager.*
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.Settings
import android.widget.TextView
import com.example.wifitethering.deviceInfo.BatteryInformationActivity
import com.example.wifitethering.deviceInfo.DeviceActivity
import com.example.wifitethering.deviceInfo.ScreenActivity
import com.example.wifitethering.deviceInfo.StorageActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One gibibyte, 2^30 bytes, so the Gb figures below come out as whole numbers.
     */
    private val gb = 1L shl 30

    private fun dashboard(): DeviceInfoDashboardActivity = mainScreen().let { it.open(it.binding.deviceInfo) }

    /**
     * Builds a present-battery broadcast. Temperature is in tenths of a degree and voltage in
     * millivolts, so 312 and 4200 show as 31.2 °C and 4200 mV.
     */
    private fun battery(health: Int = BATTERY_HEALTH_GOOD, plugged: Int = BATTERY_PLUGGED_USB,
                        status: Int = BATTERY_STATUS_CHARGING) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(EXTRA_PRESENT, true).putExtra(EXTRA_HEALTH, health).putExtra(EXTRA_PLUGGED, plugged)
        .putExtra(EXTRA_STATUS, status).putExtra(EXTRA_TECHNOLOGY, "Li-ion")
        .putExtra(EXTRA_TEMPERATURE, 312).putExtra(EXTRA_VOLTAGE, 4200)

    @Test
    fun deviceListsBuildFields() {
        val dashboard = dashboard()
        val device = dashboard.open<DeviceActivity>(dashboard.binding.deviceInfo)
        assertFalse(dashboard.adPlaceShown() || device.adPlaceShown())
        val rows = device.rows().toMap()
        // Ten entries after toMap also means the ten headers are distinct, since duplicate headers
        // would collapse into one entry.
        assertEquals(10, rows.size)
        assertEquals(Build.MODEL, rows["Model"])
        assertEquals(Build.MANUFACTURER, rows["Manufacturer"])
        assertEquals(Build.HARDWARE, rows["Hardware"])
    }

    @Test
    fun batteryShowsTheStickyBatteryStateAndCapacityInMah() {
        val manager = shadowOf(app.getSystemService(BatteryManager::class.java))
        // The charge counter is in microampere-hours at 75 percent: 3,000,000 / 75 * 100 =
        // 4,000,000 µAh, shown as 4000 mAh.
        manager.setLongProperty(BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000)
        manager.setLongProperty(BATTERY_PROPERTY_CAPACITY, 75)
        // Sent as sticky, so the screen gets this state when it registers its receiver, even
        // though the broadcast goes out before the screen opens.
        @Suppress("DEPRECATION") app.sendStickyBroadcast(battery())
        val dashboard = dashboard()
        val battery = dashboard.open<BatteryInformationActivity>(dashboard.binding.batteryInfo)
        assertFalse(battery.adPlaceShown())
        val rows = battery.rows().toMap()
        assertEquals(mapOf("Health" to "Good", "Plugged" to "USB", "Battery Charging Status" to "Charging",
            "Technology" to "Li-ion", "Temperature" to "31.2 °C", "batteryVoltage" to "4200 mV",
            "Capacity" to "4000 mAh"), rows)
    }

    @Test
    fun batteryNamesHealthPlugAndStatus() {
        // Opened directly. Each case sends a plain broadcast and idles the main looper so the
        // registered receiver runs before the rows are read.
        val screen = Robolectric.buildActivity(BatteryInformationActivity::class.java).setup().get()
        fun shown(intent: Intent, key: String): String? {
            app.sendBroadcast(intent)
            idle()
            return screen.rows().toMap()[key]
        }
        // A null expected name means the row is absent, as for health 0 and status unknown;
        // not-charging shows the same as discharging.
        mapOf(BATTERY_HEALTH_COLD to "Cold", BATTERY_HEALTH_DEAD to "Dead", BATTERY_HEALTH_GOOD to "Good",
            BATTERY_HEALTH_OVERHEAT to "Overheat", BATTERY_HEALTH_OVER_VOLTAGE to "Over voltage",
            BATTERY_HEALTH_UNKNOWN to "Unknown", BATTERY_HEALTH_UNSPECIFIED_FAILURE to "Unspecified failure", 0 to null)
            .forEach { (health, name) -> assertEquals(name, shown(battery(health = health), "Health")) }
        mapOf(BATTERY_PLUGGED_AC to "AC charger", BATTERY_PLUGGED_USB to "USB",
            BATTERY_PLUGGED_WIRELESS to "Wireless", 0 to "Not plugged")
            .forEach { (plugged, name) -> assertEquals(name, shown(battery(plugged = plugged), "Plugged")) }
        mapOf(BATTERY_STATUS_CHARGING to "Charging", BATTERY_STATUS_FULL to "Full",
            BATTERY_STATUS_DISCHARGING to "Discharging", BATTERY_STATUS_NOT_CHARGING to "Discharging",
            BATTERY_STATUS_UNKNOWN to null)
            .forEach { (status, name) -> assertEquals(name, shown(battery(status = status), "Battery Charging Status")) }
        // After a power-connected broadcast, Plugged still reads USB, matching the last battery
        // broadcast, and no toast has been shown.
        assertEquals("USB", shown(Intent(Intent.ACTION_POWER_CONNECTED), "Plugged"))
        assertNull(ShadowToast.getTextOfLatestToast())
        // A broadcast with no battery present leaves no Plugged row and raises the No Battery
        // present toast.
        assertNull(shown(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_PRESENT, false), "Plugged"))
        assertEquals("No Battery present", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storageShowsUsedShareOfStorageAndRam() {
        // A mounted, primary, emulated volume for the current user, so the screen has a volume to
        // measure.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolume("emulated;0",
            File("/storage/emulated/0"), File("/data/media/0"), "Internal storage", true, false, true, false,
            false, 0L, Process.myUserHandle(), null, null, "mounted"))
        // Each screen gets its own StorageStatsManager: fill the storage screen's one before it reads.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                // 16 GB free of 64 GB on the default UUID: used is 48 GB, and 48 / 64 = 75%.
                shadowOf(activity.getSystemService(StorageStatsManager::class.java))
                    .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 16 * gb, 64 * gb)
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4 * gb; availMem = 3 * gb })
        val dashboard = dashboard()
        val storage = dashboard.open<StorageActivity>(dashboard.binding.storageInfo)
        assertFalse(storage.adPlaceShown())
        fun text(id: Int) = storage.findViewById<TextView>(id).text.toString()
        fun progress(id: Int) = storage.findViewById<CircularProgressIndicator>(id).progress
        assertEquals(listOf("75%", "Total: 64 Gb", "Used: 48 Gb", "Free: 16 Gb"),
            listOf(R.id.tv_storage, R.id.total_storage_text_view, R.id.used_storage_text_view, R.id.free_storage_text_view).map(::text))
        assertEquals(listOf("25%", "Total: 4 Gb", "Used: 1 Gb", "Free: 3 Gb"),
            listOf(R.id.tv_ram, R.id.total_ram_text_view, R.id.used_ram_text_view, R.id.free_ram_text_view).map(::text))
        // The circular indicators carry the same percentages as the texts.
        assertEquals(listOf(75, 25), listOf(progress(R.id.storage_indicator), progress(R.id.ram_indicator)))

        // Without a storage volume the screen falls back to zero bytes and shows 0 %.
        shadowOf(app.getSystemService(StorageManager::class.java)).resetStorageVolumeList()
        // The lifecycle callbacks stay registered, so this screen still gets 16 of 64 GB set; the
        // 0% comes from the empty volume list alone.
        val fallback = Robolectric.buildActivity(StorageActivity::class.java).setup().get()
        assertEquals("0%", fallback.findViewById<TextView>(R.id.tv_storage).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun screenShowsDisplayAndItsSettings() {
        val dashboard = dashboard()
        // Settings absent (as here) read as manual brightness.
        assertEquals("Off", dashboard.open<ScreenActivity>(dashboard.binding.screenInfo).rows().toMap()["Adaptive Brightness"])
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // 30,500 ms shows as 30 sec, so the extra half second is dropped.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_500)
        // Opened again from the same dashboard, so the new screen reads the settings just written.
        val screen = dashboard.open<ScreenActivity>(dashboard.binding.screenInfo)
        assertFalse(screen.adPlaceShown())
        val rows = screen.rows().toMap()
        assertEquals("On", rows["Adaptive Brightness"])
        assertEquals("128", rows["Brightness Level"])
        assertEquals("30 sec", rows["Screen Timeout"])
        // Portrait because the configured height is greater than the width.
        assertEquals("Portrait", rows["Orientation"])
        assertEquals("720 px", rows["Width"])
        assertEquals("320.0 dpi", rows["Density Size"])
        assertEquals("4.59 inches", rows["Phone Size"])
    }
}
