/*
 * Shared, stateless ViewPager2 page transformer that hands each page's transform to a
 * PageScaleRunnable.
 */
package app.wallpaper.coroutines;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public static final ScalePageTransformer INSTANCE = new ScalePageTransformer();

    @Override
    public final void transformPage(View page, float f) {
        Intrinsics.checkNotNullParameter(page, "page");
        // Posting defers the transform to the page's message queue, with the offset captured now.
        page.post(new PageScaleRunnable(f, page));
    }
}
