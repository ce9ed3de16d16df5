/*
 * Checks the main screen's Wi-Fi and Bluetooth switches, its navigation drawer rows and its exit
 * flow under Robolectric. Switch state comes from the shadowed WifiManager and BluetoothAdapter,
 * set before the screen is created. Switch and row taps are checked through the next activity the
 * shadow records. Exit takes two steps: the exit row shows a rating dialog, and a back press then
 * shows a dialog whose close button finishes the activity.
 */
package com.example.wifitethering

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun switchesShowStateAndOpenSystemSettings() {
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java).isWifiEnabled = true
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val main = mainScreen()
        assertTrue(main.binding.switchWifiTethering.isChecked)
        assertFalse(main.binding.switchBluetooth.isChecked)

        main.binding.switchWifiTethering.performClick()
        // The Wi-Fi switch opens the system Wi-Fi settings page by component, not by action.
        assertEquals(ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings"),
            shadowOf(main).nextStartedActivity.component)
        main.binding.switchBluetooth.performClick()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun drawerRowsAndExitDialog() {
        val main = mainScreen()
        val b = main.binding
        // The drawer slides in over frames: let time pass and draw the window.
        fun tapMenu() {
            b.menuBtn.performClick()
            // Two 400 ms steps, each followed by a draw, give the drawer's slide enough time and
            // frames to finish before its state is checked.
            repeat(2) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
                val v = main.window.decorView
                v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))
            }
            idle()
        }
        tapMenu()
        assertTrue(b.drawer.isDrawerOpen(GravityCompat.START))
        tapMenu()
        // isDrawerVisible turns false only once the drawer has fully closed, not while it is still
        // sliding out.
        assertFalse(b.drawer.isDrawerVisible(GravityCompat.START))

        fun viewed(row: View): String {
            row.performClick()
            // Fails the test unless the tap started an ACTION_VIEW intent that carries data.
            return shadowOf(main).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!
        }
        val store = "market://details?id=${BuildConfig.APPLICATION_ID}"
        b.tvShareApps.performClick()
        // The share row starts a chooser, and the shared intent sits in its EXTRA_INTENT.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${BuildConfig.APPLICATION_ID}"))
        assertEquals("https://apps-privacy.example/privacy-policy.html", viewed(b.tvPrivacyPolicy))
        assertEquals(store, viewed(b.tvRate))
        assertTrue(viewed(b.tvMoreApps).startsWith("https://play.google.com/store/apps/developer"))

        b.tvExitApps.performClick()
        val rateDialog = ShadowDialog.getLatestDialog()
        assertTrue(rateDialog.isShowing)
        assertEquals(store, viewed(rateDialog.findViewById(R.id.tv_rate)))
        // Tapping rate in the dialog both opens the store page and dismisses the dialog.
        assertFalse(rateDialog.isShowing)

        main.onBackPressedDispatcher.onBackPressed()
        // The back press shows a new dialog, taken here as the latest one; its close button
        // finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_close).performClick()
        assertTrue(main.isFinishing)
    }
}
