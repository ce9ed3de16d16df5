// Stand-in for Google Mobile Ads (play-services-ads): not served here, and no ad network can be reached, so no ad ever loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** Posts the no-fill error that every load here ends with to the main looper. */
    public static void postNoFill(OnFailure onFailure) {
        LoadAdError error = new LoadAdError("No fill.");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onAdFailedToLoad(error));
    }

    public interface OnFailure {
        void onAdFailedToLoad(LoadAdError error);
    }
}
