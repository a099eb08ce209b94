// Stand-in for Google UMP consent (user-messaging-platform, not served by the registry here): only what the app calls.
// Consent is granted on the first info update; no form is ever shown.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Geography and test device IDs are discarded here; UMP applies both.
         */
        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
