/*
 * A view binding for a balloon popup layout whose root is a `FrameLayout`. `bind` looks up five
 * required child views by id in a fixed order. It returns a binding holding them, or fails at the
 * first one that is missing with an error naming that view's resource.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class BalloonLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView balloonArrow;
    @NonNull
    public final RadiusLayout balloonCard;
    @NonNull
    public final FrameLayout balloonContent;
    @NonNull
    public final VectorTextView balloonText;
    @NonNull
    public final FrameLayout balloonWrapper;

    /**
     * Returned by `getRoot`. In `bind` it is the same `FrameLayout` as `rootLayout`.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Same object as `rootView`, exposed under the layout's own id name.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public BalloonLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout, @NonNull ImageView balloonArrow, @NonNull RadiusLayout balloonCard, @NonNull FrameLayout balloonContent, @NonNull VectorTextView balloonText, @NonNull FrameLayout balloonWrapper) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.balloonArrow = balloonArrow;
        this.balloonCard = balloonCard;
        this.balloonContent = balloonContent;
        this.balloonText = balloonText;
        this.balloonWrapper = balloonWrapper;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BalloonLayoutBinding bind(@NonNull View rootView) {
        // The root must be a `FrameLayout`, or the cast throws before any child lookup.
        FrameLayout rootLayout = (FrameLayout) rootView;
        // `id2` always holds the id being looked up, so after a miss it names the first view that
        // was not found.
        int id2 = R.id.balloon_arrow;
        // Searches the root's child views for the id and gives null when it is absent. Each later
        // lookup runs only if this one succeeded.
        ImageView balloonArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.balloon_arrow);
        if (balloonArrow != null) {
            id2 = R.id.balloon_card;
            RadiusLayout balloonCard = (RadiusLayout) ViewBindings.findChildViewById(rootView, R.id.balloon_card);
            if (balloonCard != null) {
                id2 = R.id.balloon_content;
                FrameLayout balloonContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.balloon_content);
                if (balloonContent != null) {
                    id2 = R.id.balloon_text;
                    VectorTextView balloonText = (VectorTextView) ViewBindings.findChildViewById(rootView, R.id.balloon_text);
                    if (balloonText != null) {
                        id2 = R.id.balloon_wrapper;
                        FrameLayout balloonWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.balloon_wrapper);
                        if (balloonWrapper != null) {
                            // The root is passed twice, filling both `rootView` and `rootLayout`.
                            return new BalloonLayoutBinding(rootLayout, rootLayout, balloonArrow, balloonCard, balloonContent, balloonText, balloonWrapper);
                        }
                    }
                }
            }
        }
        // For example, if `balloon_card` is missing, `id2` still holds that id. `getResourceName`
        // returns "package:id/balloon_card", and the message names that one view even if later
        // ones are also absent.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
