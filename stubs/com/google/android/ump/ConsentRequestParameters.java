// Stand-in for Google UMP consent (user-messaging-platform, not served by the registry here): only what the app calls.
// Consent is granted on the first info update; no form is ever shown.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * Setters discard their values here, unlike UMP's.
     */
    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
