/*
 * Styles a native ad view's call-to-action button from the layout's style attributes when kind is
 * 1. invoke casts its two arguments to NativeAdViewHolder and NativeAdLayout, and returns Unit as
 * a Kotlin Function2 must.
 */
package app.wp3.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import app.ads.inline.NativeAdLayout;
import app.ads.inline.NativeAdViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A native layout's item binder (run on every bound native view). Kind 1: the default style's
 * call-to-action button - rounded by the style's buttonRadius, filled with its background colour.
 */
public final class DefaultRateCallback implements Function2<Object, Object, Object> {
    public final int kind;

    public DefaultRateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder, Object layout) {
        NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;
        NativeAdLayout style = (NativeAdLayout) layout;
        // Other kinds, or a holder without a button, leave the view untouched.
        if (kind == 1 && viewHolder.button != null) {
            Integer radius = style.styleAttributes.buttonRadius;
            Integer color = style.styleAttributes.buttonBackgroundColor;
            GradientDrawable background = new GradientDrawable();
            float density = viewHolder.button.getResources().getDisplayMetrics().density;
            // The radius is in dp and is scaled by density: radius 8 at density 2.75 gives a 22 px
            // corner, and a missing radius gives square corners.
            background.setCornerRadius((radius == null ? 0 : radius) * density);
            // A missing colour becomes 0, which is fully transparent.
            background.setColor(ColorStateList.valueOf(color == null ? 0 : color));
            viewHolder.button.setBackground(background);
        }
        return Unit.INSTANCE;
    }
}
