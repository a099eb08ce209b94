/*
 * Dialog button handler that opens an ad SDK debugging screen for the given activity, choosing the
 * screen by the action code fixed at construction.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import app.fetch.CallbackHub;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the screen in onClick, which ignores the clicked button index.
     */
    public final int action;
    public final Activity activity;

    public DebugDialogClickListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Activity activity = this.activity;
        // 0 opens the AdMob ad inspector, anything else the AppLovin mediation debugger
        switch (action) {
            case 0:
                // The CallbackHub listener is told when the inspector closes.
                MobileAds.openAdInspector(activity, new CallbackHub(24));
                return;
            default:
                AppLovinSdk.getInstance(activity).showMediationDebugger();
                return;
        }
    }
}
