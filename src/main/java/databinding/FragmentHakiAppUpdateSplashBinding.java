/*
 * Wraps an already inflated FrameLayout root; bind casts the given view, so any other view type
 * throws ClassCastException, and no child views are looked up.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of fragment_haki_app_update_splash. */
public final class FragmentHakiAppUpdateSplashBinding implements ViewBinding {
    public final FrameLayout rootView;

    private FragmentHakiAppUpdateSplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHakiAppUpdateSplashBinding bind(View view) {
        return new FragmentHakiAppUpdateSplashBinding((FrameLayout) view);
    }
}
