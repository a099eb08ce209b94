/*
 * Shows a toast on the captured activity with an ad's title joined to a second text by " - ". Kind
 * 0 formats a successful ad info with its message. Any other kind formats an ad error with its
 * detail.
 */
package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdInfo;
import app.ads.fullscreen.AdErrorInfo;

import collect.ActivityUtils;

public final class ToastMessageLambda implements Function1 {
    public final int kind;
    /**
     * The activity the toast is shown on. It is captured at construction and used for either kind.
     */
    public final Activity $activity;

    public ToastMessageLambda(Activity activity, int i) {
        this.kind = i;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.$activity;
        switch (this.kind) {
            case 0:
                AdInfo adInfo = (AdInfo) it;
                Intrinsics.checkNotNullParameter(adInfo, "it");
                // For example, title "Loaded" with message "ok" shows "Loaded - ok".
                ActivityUtils.showToast(activity, adInfo.title + " - " + adInfo.message);
                return unit;
            default:
                AdErrorInfo adErrorInfo = (AdErrorInfo) it;
                Intrinsics.checkNotNullParameter(adErrorInfo, "it");
                // The error path uses `detail` in place of `message`. For example, "Error -
                // timeout".
                ActivityUtils.showToast(activity, adErrorInfo.title + " - " + adErrorInfo.detail);
                return unit;
        }
    }
}
