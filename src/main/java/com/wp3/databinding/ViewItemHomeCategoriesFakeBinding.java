/*
 * Binds view_item_home_categories_fake, a layout whose ConstraintLayout root has no children bound
 * by id, so the binding holds only the root. Both inflate overloads end in bind, which null-checks
 * and casts the view.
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

public final class ViewItemHomeCategoriesFakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewItemHomeCategoriesFakeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeCategoriesFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeCategoriesFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The optional attach below
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_item_home_categories_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeCategoriesFakeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new ViewItemHomeCategoriesFakeBinding((ConstraintLayout) rootView);
  }
}
