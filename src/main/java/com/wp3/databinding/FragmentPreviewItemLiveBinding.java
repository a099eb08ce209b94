/*
 * Binds the live preview page: a FrameLayout root holding the media3 PlayerView and an ImageView.
 * inflate builds the layout, and bind looks up the player first and the image second, throwing on
 * the first absent one.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of the fragment_preview_item_live layout (written in the shape of the generated bindings). */
public final class FragmentPreviewItemLiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PlayerView pView;

    @NonNull
    public final ImageView ivImage;

    private FragmentPreviewItemLiveBinding(FrameLayout rootView, PlayerView pView, ImageView ivImage) {
        this.rootView = rootView;
        this.pView = pView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root's layout parameters fit that
        // parent; the add below happens only when requested.
        View root = inflater.inflate(R.layout.fragment_preview_item_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewItemLiveBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so the exception can name it.
        int id;
        missingId: {
            id = R.id.pView;
            PlayerView pView = ViewBindings.findChildViewById(rootView, id);
            // A missing player stops the search here, so the message names pView even when ivImage
            // is absent too.
            if (pView == null) break missingId;

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) break missingId;

            // Reached only when both views exist; throws ClassCastException if the root is not a
            // FrameLayout.
            return new FragmentPreviewItemLiveBinding((FrameLayout) rootView, pView, ivImage);
        }
        // The full resource name, of the form package:id/ivImage, completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
