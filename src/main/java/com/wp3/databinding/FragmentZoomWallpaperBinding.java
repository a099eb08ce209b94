/*
 * Gives typed references to thirteen views of the fragment_zoom_wallpaper layout. Either inflate
 * overload inflates the layout and passes its root to bind, which also works on a root inflated
 * elsewhere. bind finds each view by id in turn and gives them, with the root, to the private
 * constructor. Fields are final and all are non-null once an instance exists, and getRoot returns
 * the ConstraintLayout root.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class FragmentZoomWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLockScreen;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flGoToLock;

  @NonNull
  public final FrameLayout flWallpaper;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass; any
   * other class fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGoToLock;

  @NonNull
  public final ImageView ivIconList;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSwipeUp;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSwipeUp;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentZoomWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLockScreen, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flGoToLock, @NonNull FrameLayout flWallpaper,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGoToLock,
      @NonNull ImageView ivIconList, @NonNull ImageView ivLock, @NonNull ImageView ivSwipeUp,
      @NonNull ConstraintLayout llTopBar, @NonNull TextView tvDay, @NonNull TextView tvSwipeUp,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLockScreen = clLockScreen;
    this.flBack = flBack;
    this.flGoToLock = flGoToLock;
    this.flWallpaper = flWallpaper;
    this.ivBack = ivBack;
    this.ivGoToLock = ivGoToLock;
    this.ivIconList = ivIconList;
    this.ivLock = ivLock;
    this.ivSwipeUp = ivSwipeUp;
    this.llTopBar = llTopBar;
    this.tvDay = tvDay;
    this.tvSwipeUp = tvSwipeUp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. parent still
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_zoom_wallpaper, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding that view's id.
    // Lookups run alphabetically by id name. If ivLock and tvTime were both absent, the break
    // happens at ivLock, so only ivLock is reported.
    missingId: {
      id = R.id.clLockScreen;
      ConstraintLayout clLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (clLockScreen == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flGoToLock;
      FrameLayout flGoToLock = ViewBindings.findChildViewById(rootView, id);
      if (flGoToLock == null) {
        break missingId;
      }

      id = R.id.flWallpaper;
      FrameLayout flWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (flWallpaper == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoToLock;
      AppCompatImageView ivGoToLock = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToLock == null) {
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

      id = R.id.ivSwipeUp;
      ImageView ivSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeUp == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      ConstraintLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvSwipeUp;
      TextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeUp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentZoomWallpaperBinding((ConstraintLayout) rootView, clLockScreen, flBack,
          flGoToLock, flWallpaper, ivBack, ivGoToLock, ivIconList, ivLock, ivSwipeUp, llTopBar,
          tvDay, tvSwipeUp, tvTime);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
