/*
 * Binds a layout rooted at a ConstraintLayout with no child fields. The inflate overloads create
 * it, and bind validates and casts the root, which is exposed through getRoot.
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

public final class ViewItemSelectableContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewItemSelectableContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSelectableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attaching under this
    // method's control, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_selectable_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSelectableContainerBinding bind(@NonNull View rootView) {
    // Null input throws with the message rootView; non-null input of another view type throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewItemSelectableContainerBinding((ConstraintLayout) rootView);
  }
}
