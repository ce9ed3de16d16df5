/*
 * Keeps one shared loading dialog in a companion object: showAdDialog creates and shows it,
 * cancelDialog dismisses it, and two counters sit alongside.
 */
package com.example.wifitethering.utils

import android.app.Dialog
import android.content.Context
import com.example.wifitethering.R

class AppUtils {
    companion object {
        lateinit var mDialog: Dialog

        fun showAdDialog(context: Context) {
            mDialog = Dialog(context)
            mDialog.setContentView(R.layout.loading_ad)
            mDialog.setCancelable(false)
            mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            mDialog.show()
        }


        /**
         * Call showAdDialog first, because reading the lateinit mDialog before it is assigned
         * throws UninitializedPropertyAccessException.
         */
        fun cancelDialog() {
            if (mDialog.isShowing) {
                mDialog.dismiss()
            }
        }

        var admobInterstitialCount = 1
        var facebookInterstitialCount = 1
    }
}
