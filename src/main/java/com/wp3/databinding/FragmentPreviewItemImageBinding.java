/*
 * Binds the image preview page: a FrameLayout root holding one ImageView. inflate builds the
 * layout, and bind finds the image among the root's descendants, throwing if it is absent.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of the fragment_preview_item_image layout (written in the shape of the generated bindings). */
public final class FragmentPreviewItemImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImage;

    private FragmentPreviewItemImageBinding(FrameLayout rootView, ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root gets layout parameters fitting
        // that parent; the add happens only below, when asked.
        View root = inflater.inflate(R.layout.fragment_preview_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewItemImageBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the exception after the block can name it.
        int id;
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            // Breaking out skips the return and falls through to the throw with id still set to
            // R.id.ivImage.
            if (ivImage == null) break missingId;

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentPreviewItemImageBinding((FrameLayout) rootView, ivImage);
        }
        // The name comes back as package:id/ivImage, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
