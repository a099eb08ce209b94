/*
 * Binds a wallpaper preview cell: a ConstraintLayout root with the wallpaper image and the live
 * and premium badge images. inflate builds the layout and passes the root to bind, which finds the
 * three images in order and throws on the first that is absent. The instance then keeps the
 * references.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of the view_item_wallpaper_preview layout (written in the shape of the generated bindings). */
public final class ViewItemWallpaperPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewWallpaper;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final ImageView ivPremium;

    private ViewItemWallpaperPreviewBinding(ConstraintLayout rootView, ImageView imageViewWallpaper, ImageView ivLive, ImageView ivPremium) {
        this.rootView = rootView;
        this.imageViewWallpaper = imageViewWallpaper;
        this.ivLive = ivLive;
        this.ivPremium = ivPremium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the root is added to it on the next
        // lines when attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_wallpaper_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemWallpaperPreviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the throw after the block can name it.
        int id;
        missingId: {
            // The three lookups run in field order; if ivLive is absent the search stops there and
            // ivPremium is never looked up.
            id = R.id.imageViewWallpaper;
            ImageView imageViewWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (imageViewWallpaper == null) break missingId;

            id = R.id.ivLive;
            ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) break missingId;

            id = R.id.ivPremium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) break missingId;

            // Reached only when all three images were found; the cast throws ClassCastException
            // when the root is not a ConstraintLayout.
            return new ViewItemWallpaperPreviewBinding((ConstraintLayout) rootView, imageViewWallpaper, ivLive, ivPremium);
        }
        // Yields a name of the form package:id/ivPremium for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
