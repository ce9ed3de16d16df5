// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which Firebase Remote Config returns; not served here.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** A task that has already completed successfully. */
public class Task<TResult> {
    Task() {
    }

    public boolean isSuccessful() {
        return true;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
