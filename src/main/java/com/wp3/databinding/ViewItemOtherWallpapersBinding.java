/*
 * Binds a layout whose root is a ConstraintLayout and exposes no child views. inflate creates the
 * tree, bind just checks and casts the root, and the caller reaches it through getRoot.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemOtherWallpapersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewItemOtherWallpapersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemOtherWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemOtherWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_other_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemOtherWallpapersBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; a root that is not a ConstraintLayout fails
    // the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewItemOtherWallpapersBinding((ConstraintLayout) rootView);
  }
}
