/*
 * Handles the crash screen's two buttons. Kind 0 logs the feedback to Firebase Analytics and
 * relaunches the app; any other kind logs a help event and opens an e-mail chooser. Both read the
 * feedback text that FeedbackTextWatcher stores on the activity.
 */
package com.android.haki.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/**
 * The crash screen's clicks by kind: 0 sends the feedback (an analytics event) and starts the app
 * again; 1 asks for help by e-mail to the app's support address, as the rating feedback does.
 */
public final class CrashScreenClickListener implements View.OnClickListener {
    public final HakiCrashHandlerActivity activity;
    public final int kind;

    public CrashScreenClickListener(HakiCrashHandlerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle params = new Bundle();
        params.putString("feedback", activity.getFeedbackText());
        if (kind == 0) {
            FirebaseAnalytics.getInstance(activity).logEvent("scCrashHandler_Send", params);
            // Null when the package has no launcher activity; the crash screen then just finishes.
            Intent restart = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (restart != null) {
                // CLEAR_TASK together with NEW_TASK drops the old task, so the app starts fresh.
                activity.startActivity(restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            activity.finish();
        } else {
            FirebaseAnalytics.getInstance(activity).logEvent("scCrashHandler_Help", params);
            // A mailto: URI limits the chooser to e-mail apps; the recipient, a subject with the
            // app name and the feedback as body go in as extras.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            mail.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@app.example"});
            mail.putExtra(Intent.EXTRA_SUBJECT, "Help: " + activity.getString(R.string.app_name));
            mail.putExtra(Intent.EXTRA_TEXT, activity.getFeedbackText());
            // The chooser title is the clicked view's text, so the view must be a TextView (a
            // Button is one).
            activity.startActivity(Intent.createChooser(mail, ((TextView) view).getText()));
        }
    }
}
