/*
 * GradientDrawable subclass that adds no behaviour or state of its own.
 */
package app.slot;

import android.graphics.drawable.GradientDrawable;

public final class GradientBackground extends GradientDrawable {
}
