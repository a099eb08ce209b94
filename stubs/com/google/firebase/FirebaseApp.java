// Stand-in for Firebase's core (firebase-common is not served here as a separate artifact): only what the app calls.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private Context context;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp();
        // Later calls replace the context here; Firebase returns the existing app unchanged.
        if (context != null) instance.context = context.getApplicationContext();
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("FirebaseApp is not initialized");
        return instance;
    }
}
