/*
 * Binds a tile rooted at a ConstraintLayout with eight child views: a MaterialCardView, a
 * ConstraintLayout, a CardView and five ImageViews. inflate creates the tree with the parent's
 * layout params and hands it to bind. bind looks each child up below the root in field order and
 * builds the binding only when all of them are found. The children stay in final public fields for
 * the life of the binding, and a missing one raises an exception naming its id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clSelectable;

  @NonNull
  public final CardView cvFavorite;

  @NonNull
  public final ImageView imageViewWallpaper;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ViewItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout clSelectable,
      @NonNull CardView cvFavorite, @NonNull ImageView imageViewWallpaper,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLive, @NonNull ImageView ivPremium,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clSelectable = clSelectable;
    this.cvFavorite = cvFavorite;
    this.imageViewWallpaper = imageViewWallpaper;
    this.ivFavorite = ivFavorite;
    this.ivLive = ivLive;
    this.ivPremium = ivPremium;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; the addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWallpaperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order cardView, clSelectable, cvFavorite, imageViewWallpaper, ivFavorite,
    // ivLive, ivPremium, ivSelected, and the first null stops the chain. A tile missing ivLive and
    // ivSelected reports ivLive and never checks ivPremium.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clSelectable;
      // clSelectable and the root are both ConstraintLayouts, but this lookup searches below the
      // root, so it finds the child with id clSelectable, not the root.
      ConstraintLayout clSelectable = ViewBindings.findChildViewById(rootView, id);
      if (clSelectable == null) {
        break missingId;
      }

      id = R.id.cvFavorite;
      CardView cvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cvFavorite == null) {
        break missingId;
      }

      id = R.id.imageViewWallpaper;
      ImageView imageViewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWallpaper == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ViewItemWallpaperBinding((ConstraintLayout) rootView, cardView, clSelectable,
          cvFavorite, imageViewWallpaper, ivFavorite, ivLive, ivPremium, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
