/*
 * Wraps an already inflated FrameLayout root; bind casts the given view, so any other view type
 * throws ClassCastException, and no child views are looked up.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_haki_app_update (the update screens' nav host). */
public final class ActivityHakiAppUpdateBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ActivityHakiAppUpdateBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityHakiAppUpdateBinding bind(View view) {
        return new ActivityHakiAppUpdateBinding((FrameLayout) view);
    }
}
