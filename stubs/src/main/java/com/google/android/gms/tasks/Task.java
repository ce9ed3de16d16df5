// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which Firebase Remote Config returns; not served here.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** A task that has already completed successfully with its result. */
public class Task<TResult> {
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
