/*
 * Static helpers for runtime Bluetooth and location permissions and for sending the user to
 * outside pages. getPermissionsList is the single source of the permission array, which feeds both
 * the cached permissionsList and the request made from the dialog's Allow button, while
 * hasPermissions only checks and never asks. The link helpers build ACTION_VIEW or ACTION_SEND
 * intents, and those routed through openUrl turn a missing handler app into a toast instead of an
 * exception.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R

/**
 * Runtime permissions of the Bluetooth features, and the store, share and policy links.
 */
class AppUtils {
    companion object {
        /**
         * Tag sent with the request so the activity's permission-result callback can tell it
         * apart; being private, callers cannot compare against it by name.
         */
        private const val PERMISSION_REQUEST_CODE = 100
        private const val PRIVACY_POLICY_URL = "https://apps-privacy.example/privacy-policy.html"
        private const val TERMS_OF_USE_URL = "https://apps-privacy.example/terms-of-use.html"
        private const val MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Sample+Studio"

        /**
         * Android 12 and up scan and connect under their own permissions; discovery also needs
         * location on every version.
         */
        fun getPermissionsList(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }

        @JvmField
        val permissionsList: Array<String> = getPermissionsList()

        fun hasPermissions(context: Context, vararg permissions: String): Boolean =
            permissions.all {
                // True only when every listed permission is granted; with no permissions passed,
                // all() is true, so hasPermissions(ctx) returns true.
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

        /**
         * Explains why the permissions are needed; Allow asks for them.
         */
        fun permissionDialog(activity: Activity) {
            AlertDialog.Builder(activity)
                .setTitle("Permissions required")
                .setMessage("Bluetooth and location permissions are needed to find and connect to nearby devices.")
                .setPositiveButton("Allow") { dialog, _ ->
                    dialog.dismiss()
                    // The grant result arrives later through the activity's permission callback,
                    // tagged with code 100.
                    ActivityCompat.requestPermissions(activity, getPermissionsList(), PERMISSION_REQUEST_CODE)
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Opens the store app on this app's page, or its web page when no store app is installed.
         */
        fun rateApp(context: Context) {
            val packageName = context.packageName
            try {
                // The market scheme needs an installed store app; without one startActivity throws
                // ActivityNotFoundException, which is caught below.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
            }
        }

        fun shareApp(context: Context) {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Let me recommend you this application\n\n" + context.getString(R.string.app_name) +
                        "\n\nhttps://play.google.com/store/apps/details?id=" + context.packageName
                )
            }
            // The chooser makes the system show the "Share using" picker each time instead of a
            // remembered default app.
            context.startActivity(Intent.createChooser(sendIntent, "Share using"))
        }

        fun privacyPolicy(context: Context) = openUrl(context, PRIVACY_POLICY_URL)

        fun termsOfUse(context: Context) = openUrl(context, TERMS_OF_USE_URL)

        fun moreApp(context: Context) = openUrl(context, MORE_APPS_URL)

        private fun openUrl(context: Context, url: String) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // Only a missing handler is caught; any other failure from startActivity reaches
                // the caller.
                Toast.makeText(context, "No app found to open the link", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
