// Stand-in for the User Messaging Platform (user-messaging-platform): not served here; no consent server can be reached, so the update succeeds with no form required and ads may be requested.
package com.google.android.ump;

/** Only a consent server would read these; none can be reached here. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
