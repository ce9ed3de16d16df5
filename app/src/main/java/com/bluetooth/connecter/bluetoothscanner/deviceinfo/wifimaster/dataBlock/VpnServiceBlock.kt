package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.dataBlock

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class VpnServiceBlock : VpnService() {

    private var vpnInterface: ParcelFileDescriptor? = null

    companion object {
        /**
         * Companion-level, so it lasts for the process and is shared with the activity; concurrent
         * because more than one thread can reach it.
         */
        val blockedPackages = ConcurrentHashMap<String, Boolean>()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val blocked = blockedPackages.filterValues { it }.keys
        // With no app blocked there is nothing to take in, and an interface without allowed apps
        // would take every app's traffic.
        if (blocked.isEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Establish the VPN interface
        val builder = Builder().apply {
            addAddress("10.1.10.1", 24)  // Set the VPN address
            addRoute("0.0.0.0", 0)  // Route all traffic through the VPN
            blocked.forEach { addAllowedApplication(it) }  // Only the blocked apps use it
        }
        vpnInterface?.close()
        // establish() returns null if the VPN was not prepared; runVpn then does nothing.
        vpnInterface = builder.establish()

        // Run the VPN logic in a separate thread; closing the interface ends it.
        Thread {
            runCatching { runVpn() }
        }.start()

        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY
    }

    private fun runVpn() {
        vpnInterface?.let { pfd ->
            val inputStream = FileInputStream(pfd.fileDescriptor)
            val outputStream = FileOutputStream(pfd.fileDescriptor)

            // Each read fills at most 32767 bytes.
            val buffer = ByteBuffer.allocate(32767)  // Buffer size for packet data

            while (true) {
                buffer.clear()

                // Read incoming data from the VPN interface
                val length = inputStream.read(buffer.array())
                if (length < 0) break
                if (length > 0) {
                    buffer.limit(length)
                }

                // Write the data back to the VPN interface
                outputStream.write(buffer.array(), 0, length)
            }
        }
    }

    override fun onDestroy() {
        vpnInterface?.close()
        super.onDestroy()
    }
}
