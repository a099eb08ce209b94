/*
 * One object serves as a window-insets listener, a Play services failure listener, an Epoxy
 * span-size callback, an activity-result callback and an ad-inspector close listener. Each
 * callback runs the same fixed code on its own. Failures go to the rating dialog's feedback error
 * log. Insets become bottom padding. Every grid model gets the full row span.
 */
package app.fetch;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.wp3.dialog.RatingDialogFragment;

import app.ui2.MainActivityBase;


// One callback object whose behaviour is selected by kind.
public final class CallbackHub implements
        OnApplyWindowInsetsListener,
        OnFailureListener,
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback,
        ActivityResultCallback,
        OnAdInspectorClosedListener {

    public final int kind;

    public CallbackHub(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        ((Boolean) obj).booleanValue();
    }

    @Override
    public void onFailure(Exception exc) {
        RatingDialogFragment.logFeedbackError(exc);
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = MainActivityBase.DEFAULT_MODE;
        // The Kotlin intrinsic checks throw a NullPointerException that names the parameter if
        // either argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
        // Only the bottom system-bar inset is applied, and the other three padding sides are set
        // to zero. For example, a 48 px navigation bar gives padding (0, 0, 0, 48), so the content
        // ends above that bar.
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(systemBarsInsets, "getInsets(...)");
        v.setPadding(0, 0, 0, systemBarsInsets.bottom);
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return insets;
    }

    /**
     * The headers, "see more" rows and placeholders of the grids span the whole row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount (for example 3 in a three-column grid) makes each model fill
        // one full row, whatever its position or the item count.
        return totalSpanCount;
    }
}
