/*
 * Opens the Wi-Fi and Bluetooth tethering screens from the main screen. It checks that each button
 * reaches the system settings and that each guide opens without an ad placeholder and finishes
 * when back is tapped. The Bluetooth guide is also checked against the label of the Bluetooth
 * button.
 */
package com.example.wifitethering

import android.content.ComponentName
import android.provider.Settings
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TetheringTest {
    @Test
    fun tetheringScreensOpenSettingsAndGuides() {
        val main = mainScreen()
        val wifi = main.open<WifiTetheringActivity>(main.binding.lyWifiTethering)
        wifi.binding.wifi.performClick()
        // Wi-Fi tethering opens the system tether settings by component.
        assertEquals(ComponentName("com.android.settings", "com.android.settings.TetherSettings"),
            shadowOf(wifi).nextStartedActivity.component)
        val wifiGuide = wifi.open<WifiTetheringGuide>(wifi.binding.guide)
        assertFalse(wifi.adPlaceShown() || wifiGuide.adPlaceShown())
        wifiGuide.binding.backBtn.performClick()
        assertTrue(wifiGuide.isFinishing)

        val bluetooth = main.open<BluetoothTetheringActivity>(main.binding.lyBtTethering)
        bluetooth.binding.bluetooth.performClick()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(bluetooth).nextStartedActivity.action)
        val bluetoothGuide = bluetooth.open<BluetoothTetheringGuide>(bluetooth.binding.guide)
        assertFalse(bluetooth.adPlaceShown() || bluetoothGuide.adPlaceShown())
        // The guide's steps name the settings that the screen's button opens.
        val button = (bluetooth.binding.bluetooth.getChildAt(0) as TextView).text.toString()
        // texts walks the guide's whole view tree, and the match ignores case.
        assertTrue(bluetoothGuide.binding.root.texts().any { it.contains(button, ignoreCase = true) })
        bluetoothGuide.binding.backBtn.performClick()
        assertTrue(bluetoothGuide.isFinishing)
    }
}
