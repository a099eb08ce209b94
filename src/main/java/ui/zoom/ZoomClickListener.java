/*
 * One click listener class serving two buttons, selected by the type given at construction. Type 0
 * toggles the lock state through the fragment's view model, and any other type calls the
 * fragment's handleActionClick.
 */
package ui.zoom;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class ZoomClickListener implements View.OnClickListener {

    public final int type;

    public final ZoomWallpaperFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int defaultState = ZoomWallpaperFragment.DEFAULT_STATE;
                // Throws if no fragment was supplied, before the view model is reached.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ((ZoomViewModel) this.fragment.viewModel.getValue()).toggleLockState();
                return;
            }
            default:
                int defaultState2 = ZoomWallpaperFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Reached for every type other than 0, not only for 1.
                this.fragment.handleActionClick();
        }
    }

    public ZoomClickListener(ZoomWallpaperFragment zoomWallpaperFragment, int type) {
        this.type = type;
        this.fragment = zoomWallpaperFragment;
    }
}
