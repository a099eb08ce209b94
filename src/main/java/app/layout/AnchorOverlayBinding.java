/*
 * A view binding whose root view is itself a `BalloonAnchorOverlayView`, used as the overlay.
 * `bind` casts the given view and returns a binding with that view as its root.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

public final class AnchorOverlayBinding implements ViewBinding {
    @NonNull
    public final BalloonAnchorOverlayView rootView;

    /**
     * Only the root is kept. In `bind` both arguments are the same view, so the root is the
     * overlay.
     */
    public AnchorOverlayBinding(@NonNull BalloonAnchorOverlayView rootView, @NonNull BalloonAnchorOverlayView overlayView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AnchorOverlayBinding bind(@NonNull View rootView) {
        // A null view fails at once with a `NullPointerException` naming "rootView", rather than
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must itself be a `BalloonAnchorOverlayView`. Any other view type throws a
        // `ClassCastException`.
        BalloonAnchorOverlayView overlay_view = (BalloonAnchorOverlayView) rootView;
        return new AnchorOverlayBinding(overlay_view, overlay_view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
