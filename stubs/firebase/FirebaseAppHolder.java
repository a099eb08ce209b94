// Adapter: the renamed com.google.firebase.FirebaseApp as firebase-analytics-ktx reads it
// (getInstance, checkNotDeleted, the application context).
package firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppHolder {
    public final FirebaseApp app;
    public final Context context;

    private FirebaseAppHolder(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public static FirebaseAppHolder getInstance() {
        return new FirebaseAppHolder(FirebaseApp.getInstance());
    }

    /**
     * No-op here; FirebaseApp throws once the app is deleted.
     */
    public void checkNotDeleted() {
    }
}
