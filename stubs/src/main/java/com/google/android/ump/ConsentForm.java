// Stand-in for the User Messaging Platform (user-messaging-platform): not served here; no consent server can be reached, so the update succeeds with no form required and ads may be requested.
package com.google.android.ump;

/** No form is ever required here, so only the dismissal listener is needed. */
public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
