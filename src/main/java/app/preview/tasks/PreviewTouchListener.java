/*
 * A touch listener shared by two screens, chosen by kind. On the preview list it records the seen
 * flag in preferences and hides the given layout. On the zoom screen, while the state is locked
 * and the lock screen is not shown, it logs a swipe and posts a follow-up runnable to the lock
 * screen layout. It returns true every time, so it consumes each event it gets.
 */
package app.preview.tasks;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wp3.databinding.FragmentZoomWallpaperBinding;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

import actions.ActionRunnable;
import app.core.AppPreferences;
import app.main2.App;
import app.base.BaseViewBindingFragment;
import collect.ActivityUtils;
import logging.Logger;
import ui.zoom.LockedState;
import ui.zoom.ZoomViewModel;
import ui.zoom.ZoomWallpaperFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public final BaseViewBindingFragment fragment;
    public PreviewTouchListener(BaseViewBindingFragment fragment, Object target, int kind) {
        this.kind = kind;
        this.fragment = fragment;

        this.target = target;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        BaseViewBindingFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                PreviewWallpaperListFragment previewWallpaperListFragment = (PreviewWallpaperListFragment) fragment;
                ConstraintLayout constraintLayout = (ConstraintLayout) target;
                Intrinsics.checkNotNullParameter(previewWallpaperListFragment, "this$0");
                Intrinsics.checkNotNullParameter(constraintLayout, "$this_apply");
                AppPreferences appPreferences = previewWallpaperListFragment.preferences;
                // An unset preferences field throws Kotlin's uninitialized-property exception, so
                // the throw null after it is never reached.
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The seen flag is stored before the overlay is hidden.
                appPreferences.setPref_hasSeenPreview(true);
                ActivityUtils.setVisible(constraintLayout, false);
                break;
            default:
                ZoomWallpaperFragment zoomWallpaperFragment = (ZoomWallpaperFragment) fragment;
                FragmentZoomWallpaperBinding fragmentZoomWallpaperBinding = (FragmentZoomWallpaperBinding) target;
                Intrinsics.checkNotNullParameter(zoomWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentZoomWallpaperBinding, "$this_bind");
                // The motion event itself is not read. Any touch, whether down, move or up,
                // triggers this while the state stays locked and isLockScreenShown stays false.
                if ((((ZoomViewModel) zoomWallpaperFragment.viewModel.getValue()).stateFlow.getValue() instanceof LockedState) && !zoomWallpaperFragment.isLockScreenShown) {
                    App.INSTANCE.getClass();
                    Logger.trackEvent(App.adConfig, "scZoomIn_SWIPE");
                    // Posting puts the runnable on the view's message queue, so it runs only after
                    // this touch handling has returned.
                    fragmentZoomWallpaperBinding.clLockScreen.post(new ActionRunnable(22, zoomWallpaperFragment, fragmentZoomWallpaperBinding));
                }
                break;
        }
        // Returning true marks the event as consumed, so the view's own touch handling does not
        // receive it.
        return true;
    }
}
