// Stand-in for the User Messaging Platform (user-messaging-platform): not served here; no consent server can be reached, so the update succeeds with no form required and ads may be requested.
package com.google.android.ump;

/** The consent update never fails and no form is shown here, so no instance exists. */
public final class FormError {
    private FormError() {
    }
}
