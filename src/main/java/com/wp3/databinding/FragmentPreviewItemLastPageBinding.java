/*
 * Binds the last page of the preview pager: a FrameLayout root with the see-all row and a bottom
 * ad container. inflate builds the layout and passes its root to bind. bind looks up the row first
 * and the ad view second, throwing on the first one that is absent.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import dev.norletor.haki.ads.inline.InlineAdView;

/** View binding of the fragment_preview_item_last_page layout (written in the shape of the generated bindings). */
public final class FragmentPreviewItemLastPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llSeeAll;

    @NonNull
    public final InlineAdView adsContainerBottom;

    private FragmentPreviewItemLastPageBinding(FrameLayout rootView, LinearLayout llSeeAll, InlineAdView adsContainerBottom) {
        this.rootView = rootView;
        this.llSeeAll = llSeeAll;
        this.adsContainerBottom = adsContainerBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewItemLastPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewItemLastPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; the root is added to it on the next lines
        // when attachToParent is true, then bound.
        View root = inflater.inflate(R.layout.fragment_preview_item_last_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewItemLastPageBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the throw can name the missing view.
        int id;
        missingId: {
            id = R.id.llSeeAll;
            LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
            // When llSeeAll is absent the ad container is never searched, and the message names
            // llSeeAll even if both are missing.
            if (llSeeAll == null) break missingId;

            id = R.id.adsContainerBottom;
            InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerBottom == null) break missingId;

            // Reached only with both views found; the cast throws ClassCastException for a root
            // that is not a FrameLayout.
            return new FragmentPreviewItemLastPageBinding((FrameLayout) rootView, llSeeAll, adsContainerBottom);
        }
        // getResourceName returns the full name, for example package:id/adsContainerBottom when
        // only the ad view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
