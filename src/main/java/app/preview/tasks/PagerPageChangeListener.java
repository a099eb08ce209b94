/*
 * ViewPager2 callback that runs each time a page of the preview wallpaper list is selected. On
 * position 1 it requests the top and bottom inline banners through providesBannerDone. On every
 * position it sets the visibility of the slide-up hint and of both banner containers. It then
 * writes the selected wallpaper into the view model's WallpaperState and passes that wallpaper to
 * a LambdaDispatcher.
 */
package app.preview.tasks;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.main.LambdaDispatcher;

import app.ui2.FragmentListAdapter;

import com.wp3.databinding.FragmentPreviewWallpaperListBinding;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

import collect.ActivityUtils;

import dev.norletor.haki.ads.inline.InlineAdView;
import kotlin.jvm.internal.Intrinsics;

public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PreviewWallpaperListFragment fragment;

    public PagerPageChangeListener(PreviewWallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        boolean z;
        boolean z2;
        super.onPageSelected(i);
        final PreviewWallpaperListFragment fragment = this.fragment;
        // Only position 1 triggers the banner requests; the top container is passed false and the
        // bottom container true.
        if (i == 1) {
            int i2 = PreviewWallpaperListFragment.ZERO;
            final FragmentPreviewWallpaperListBinding fragmentPreviewWallpaperListBinding = (FragmentPreviewWallpaperListBinding) fragment.binding;
            // With no binding, the banner and visibility steps are skipped, but the view model
            // update below still runs.
            if (fragmentPreviewWallpaperListBinding != null) {
                InlineAdView inlineAdView = fragmentPreviewWallpaperListBinding.adsContainerTop;
                Intrinsics.checkNotNullExpressionValue(inlineAdView, "adsContainerTop");
                fragment.providesBannerDone("sctabPreview_INLINE_Top", inlineAdView, false);
                InlineAdView inlineAdView2 = fragmentPreviewWallpaperListBinding.adsContainerBottom;
                Intrinsics.checkNotNullExpressionValue(inlineAdView2, "adsContainerBottom");
                fragment.providesBannerDone("sctabPreview_INLINE_Bottom", inlineAdView2, true);
            }
        }
        int i3 = PreviewWallpaperListFragment.ZERO;
        FragmentPreviewWallpaperListBinding fragmentPreviewWallpaperListBinding2 = (FragmentPreviewWallpaperListBinding) fragment.binding;
        if (fragmentPreviewWallpaperListBinding2 != null) {
            ConstraintLayout constraintLayout = fragmentPreviewWallpaperListBinding2.cvSlideUp;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "cvSlideUp");
            boolean z3 = true;
            // The slide-up hint shows only on position 0.
            ActivityUtils.setVisible(constraintLayout, i == 0);
            InlineAdView inlineAdView3 = fragmentPreviewWallpaperListBinding2.adsContainerBottom;
            Intrinsics.checkNotNullExpressionValue(inlineAdView3, "adsContainerBottom");
            // The bottom banner is hidden on position 0 and on a position equal to the adapter's
            // item count; any other positive position shows it, including when the adapter is
            // null. Example: with 5 items, positions 1 to 4 show it, while 0 and 5 hide it.
            if (i > 0) {
                FragmentListAdapter fragmentListAdapter = fragment.wallpaperAdapter;
                if (fragmentListAdapter != null) {
                    int itemCount = fragmentListAdapter.getItemCount();
                    if (itemCount > 0 && i == itemCount) {
                        z = false;
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
            } else {
                z = false;
            }
            ActivityUtils.setVisible(inlineAdView3, z);
            InlineAdView inlineAdView4 = fragmentPreviewWallpaperListBinding2.adsContainerTop;
            Intrinsics.checkNotNullExpressionValue(inlineAdView4, "adsContainerTop");
            // The top banner uses the same rule, computed again: z3 ends up false on position 0 or
            // when z2 is false.
            if (i > 0) {
                FragmentListAdapter fragmentListAdapter2 = fragment.wallpaperAdapter;
                if (fragmentListAdapter2 != null) {
                    int itemCount2 = fragmentListAdapter2.getItemCount();
                    if (itemCount2 > 0 && i == itemCount2) {
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                } else {
                    z2 = true;
                }
                if (!z2) {
                    z3 = false;
                }
            } else {
                z3 = false;
            }
            ActivityUtils.setVisible(inlineAdView4, z3);
        }
        WallpaperViewModel viewModel = fragment.getViewModel();
        // The dispatcher is built with the fragment and the constant 6, and is invoked only after
        // the state has been written.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(fragment, 6);
        // getClass only serves as a null check here: a null viewModel throws at this point.
        viewModel.getClass();
        kotlinx.coroutines.flow.MutableStateFlow mutableObservableState = viewModel.wallpaperState;
        // getOrNull returns null for a position outside randomWallpapers, so such a position
        // changes no state and never calls the dispatcher.
        Wallpaper wallpaper = (Wallpaper) kotlin.collections.CollectionsKt.getOrNull(((WallpaperState) mutableObservableState.getValue()).randomWallpapers, i);
        if (wallpaper != null) {
            // The rest of the state is kept; the wallpaper is replaced, and VideoState is copied
            // with this wallpaper's ID, false, and the wallpaper's live and locked flags. The
            // trailing 2 arguments go to the copy helpers as given.
            mutableObservableState.setValue(WallpaperState.copy((WallpaperState) mutableObservableState.getValue(), wallpaper, null, VideoState.copy(((WallpaperState) mutableObservableState.getValue()).videoState, wallpaper.getId(), false, wallpaper.isLive(), wallpaper.isLocked(), 2), 2));
            lambdaDispatcher.invoke(wallpaper);
        }
    }
}
