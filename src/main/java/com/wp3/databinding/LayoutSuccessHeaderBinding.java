/*
 * Holds the views of layout_success_header under a ConstraintLayout root: the flWallpaper
 * container, two image views, a LinearLayout top bar and two text views. inflate loads the layout
 * without attaching it, adds it to a parent only when asked, and passes the root to bind. bind
 * finds the six children by id in declaration order and builds the binding when all exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class LayoutSuccessHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout; if the view carrying this id is another type, the lookup in bind
   * throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout flWallpaper;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ShapeableImageView ivWallpaper;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvSetWallpaperSuccessfully;

  /**
   * tvCongratulations and tvSetWallpaperSuccessfully are adjacent TextView parameters, so their
   * order must match the call in bind.
   */
  private LayoutSuccessHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flWallpaper, @NonNull ImageView ivHome,
      @NonNull ShapeableImageView ivWallpaper, @NonNull LinearLayout llTopBar,
      @NonNull TextView tvCongratulations, @NonNull TextView tvSetWallpaperSuccessfully) {
    this.rootView = rootView;
    this.flWallpaper = flWallpaper;
    this.ivHome = ivHome;
    this.ivWallpaper = ivWallpaper;
    this.llTopBar = llTopBar;
    this.tvCongratulations = tvCongratulations;
    this.tvSetWallpaperSuccessfully = tvSetWallpaperSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives correct LayoutParams while still returning
    // the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_success_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the first view that was not
    // found.
    missingId: {
      id = R.id.flWallpaper;
      ConstraintLayout flWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (flWallpaper == null) {
        break missingId;
      }

      id = R.id.ivHome;
      // ivHome is typed only as ImageView, so any ImageView subclass with this id satisfies it.
      // ivWallpaper below requires a ShapeableImageView specifically.
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ShapeableImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvSetWallpaperSuccessfully;
      TextView tvSetWallpaperSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaperSuccessfully == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutSuccessHeaderBinding((ConstraintLayout) rootView, flWallpaper, ivHome,
          ivWallpaper, llTopBar, tvCongratulations, tvSetWallpaperSuccessfully);
    }
    // Runs only after a break. For example, if all views but llTopBar exist, the message names
    // llTopBar and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
