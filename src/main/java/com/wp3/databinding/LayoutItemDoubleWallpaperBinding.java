/*
 * Gives typed, non-null access to nine child views of layout_item_double_wallpaper plus its
 * ConstraintLayout root. inflate loads the layout detached, optionally adds it to a parent, then
 * hands the root to bind. bind resolves the views one id at a time in declaration order and stops
 * at the first missing one, throwing with that id's resource name. cvWallpaperFirst and
 * cvWallpaperSecond are ConstraintLayout fields while cvPhone is a MaterialCardView, so the shared
 * prefix does not imply a shared type.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class LayoutItemDoubleWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPhone;

  @NonNull
  public final ConstraintLayout cvWallpaperFirst;

  @NonNull
  public final ConstraintLayout cvWallpaperSecond;

  @NonNull
  public final ImageView ivIconList;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ShapeableImageView ivWallpaperFirst;

  @NonNull
  public final ShapeableImageView ivWallpaperSecond;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the call in bind. Several parameters come in same-typed pairs (two
   * ConstraintLayouts, two ImageViews, two ShapeableImageViews, two TextViews), so swapping a pair
   * would still compile but would bind the wrong views.
   */
  private LayoutItemDoubleWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPhone, @NonNull ConstraintLayout cvWallpaperFirst,
      @NonNull ConstraintLayout cvWallpaperSecond, @NonNull ImageView ivIconList,
      @NonNull ImageView ivLock, @NonNull ShapeableImageView ivWallpaperFirst,
      @NonNull ShapeableImageView ivWallpaperSecond, @NonNull TextView tvDay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvPhone = cvPhone;
    this.cvWallpaperFirst = cvWallpaperFirst;
    this.cvWallpaperSecond = cvWallpaperSecond;
    this.ivIconList = ivIconList;
    this.ivLock = ivLock;
    this.ivWallpaperFirst = ivWallpaperFirst;
    this.ivWallpaperSecond = ivWallpaperSecond;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDoubleWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams, so a
    // caller adding the returned view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDoubleWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent while still
    // returning the layout root, which is what bind and its cast expect.
    View root = inflater.inflate(R.layout.layout_item_double_wallpaper, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDoubleWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as the single exit for all nine lookups. Any null breaks to the error
    // path below, with id left at the failing view.
    missingId: {
      id = R.id.cvPhone;
      MaterialCardView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.cvWallpaperFirst;
      ConstraintLayout cvWallpaperFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvWallpaperFirst == null) {
        break missingId;
      }

      id = R.id.cvWallpaperSecond;
      ConstraintLayout cvWallpaperSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvWallpaperSecond == null) {
        break missingId;
      }

      id = R.id.ivIconList;
      ImageView ivIconList = ViewBindings.findChildViewById(rootView, id);
      if (ivIconList == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivWallpaperFirst;
      // findChildViewById returns a generic type. If the view with this id is not a
      // ShapeableImageView, this assignment throws ClassCastException instead of breaking out to
      // the missing-id path.
      ShapeableImageView ivWallpaperFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperFirst == null) {
        break missingId;
      }

      id = R.id.ivWallpaperSecond;
      ShapeableImageView ivWallpaperSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperSecond == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutItemDoubleWallpaperBinding((ConstraintLayout) rootView, cvPhone,
          cvWallpaperFirst, cvWallpaperSecond, ivIconList, ivLock, ivWallpaperFirst,
          ivWallpaperSecond, tvDay, tvTime);
    }
    // Only a missing view leads here. For example, when only tvTime is absent, the message ends
    // with a name in the form package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
