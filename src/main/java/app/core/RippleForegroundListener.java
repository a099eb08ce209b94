/*
 * Rebuilds a view's ripple foreground whenever its layout bounds actually change. Each rebuild
 * resolves the stored color resource through the application context, pairs that one color with
 * eight single-state sets in a ColorStateList, and wraps rippleContent in a RippleDrawable with no
 * mask.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.wp3.MainApplication;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RippleForegroundListener implements View.OnLayoutChangeListener {
    public final int colorRes;
    public final Drawable rippleContent;
    public final View targetView;

    public RippleForegroundListener(Drawable rippleContent, View view, int colorRes) {
        this.rippleContent = rippleContent;
        this.targetView = view;
        this.colorRes = colorRes;
    }

    @Override
    public void onLayoutChange(View view,
                               int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A relayout that keeps the bounds at 0, 0, 200, 80 returns here, so the foreground is
        // replaced only after a move or resize.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        int[] state;
        View targetView = this.targetView;
        Intrinsics.checkNotNullParameter(targetView, "$this_setOnClickRippleListener");
        int[] pressed = {android.R.attr.state_pressed};
        int[] focused = {android.R.attr.state_focused};
        // Because every set maps to the same color, the ripple shows that color whatever state the
        // view is in; order would matter only if the colors differed, since the first matching set
        // wins.
        int[][] states = new int[8][];
        states[0] = pressed;
        states[1] = focused;
        states[2] = new int[]{android.R.attr.state_window_focused};
        states[3] = new int[]{android.R.attr.state_enabled};
        states[4] = new int[]{android.R.attr.state_activated};
        states[5] = new int[]{android.R.attr.state_accelerated};
        states[6] = new int[]{android.R.attr.state_drag_can_accept};
        states[7] = new int[]{android.R.attr.state_drag_hovered};
        // Every state gets the same color
        ArrayList colors = new ArrayList(8);
        for (int i = 0; i < 8; i++) {
            state = states[i];
            // MainApplication.appContext must be set before the first layout change or
            // checkNotNull throws; the color is read with a null theme, once per state.
            Context context2 = MainApplication.appContext;
            Intrinsics.checkNotNull(context2);
            colors.add(context2.getResources().getColor(this.colorRes, null));
        }
        Integer[] colorArray = (Integer[]) colors.toArray(new Integer[0]);
        Intrinsics.checkNotNullParameter(colorArray, "<this>");
        // ColorStateList needs a primitive int array, so the boxed Integers are unboxed one by
        // one.
        int[] colorInts = new int[colorArray.length];
        for (int j = 0; j < colorInts.length; j++) {
            colorInts[j] = colorArray[j];
        }
        ColorStateList colorStateList = new ColorStateList(states, colorInts);
        Drawable drawable = this.rippleContent;
        // Replacing the foreground on every layout change discards any earlier ripple set on this
        // view.
        targetView.setForeground(new RippleDrawable(colorStateList, drawable, null));
    }
}
