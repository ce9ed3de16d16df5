// Stand-in for Firebase Remote Config (firebase-config): not served here and no server can be reached, so only the defaults answer.
package com.google.firebase.remoteconfig;

/** Only a server fetch would read these; none can be reached here. */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
