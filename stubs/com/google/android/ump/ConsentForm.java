// Stand-in for Google UMP consent (user-messaging-platform, not served by the registry here): only what the app calls.
// Consent is granted on the first info update; no form is ever shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
