/*
 * Wraps the item_view_padding layout, whose root is a FrameLayout with no bound children; bind
 * only null-checks the view it gets and casts it.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ItemViewPaddingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemViewPaddingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPaddingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail with message
    // rootView instead of reaching the constructor as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewPaddingBinding((FrameLayout) rootView);
  }
}
