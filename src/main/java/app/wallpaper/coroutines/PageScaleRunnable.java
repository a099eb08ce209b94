/*
 * Sets a pager page's scale, alpha and horizontal shift from its offset.
 */
package app.wallpaper.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Scales, fades and shifts a pager page according to its offset from the center. */
public final class PageScaleRunnable implements Runnable {
    public final float position;
    public final View page;

    public PageScaleRunnable(float f, View view) {
        this.position = f;
        this.page = view;
    }

    @Override
    public final void run() {
        View page = this.page;
        Intrinsics.checkNotNullParameter(page, "$page");
        float f = 1;
        float position = this.position;
        // Offset 0 gives scale 1.0, offset ±1 gives 0.8 and offset 0.5 gives 0.9; alpha likewise
        // falls from 1.0 to 0.5.
        float f2 = (f - Math.abs(position)) * 0.2F + 0.8F;
        page.setScaleX(f2);
        page.setScaleY(f2);
        page.setAlpha((f - Math.abs(position)) * 0.5F + 0.5F);
        // A width of 1000 at offset 1 shifts the page by -300.
        page.setTranslationX(-(page.getWidth() * 0.3F) * position);
    }
}
