// Stand-in for Google Mobile Ads (play-services-ads): not served here, and no ad network can be reached, so no ad ever loads.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
