/*
 * Wraps a layout that is a single EpoxyRecyclerView, with no child lookups. inflate builds it, and
 * bind null-checks and casts the root so callers can set up the list through getRoot.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  private ViewItemRecyclerViewBinding(@NonNull EpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRecyclerViewBinding bind(@NonNull View rootView) {
    // Throws with the message rootView for null input; a root of another class fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewItemRecyclerViewBinding((EpoxyRecyclerView) rootView);
  }
}
