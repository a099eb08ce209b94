/*
 * Binds layout_search_no_item, whose ConstraintLayout root holds the single required child
 * ivSearchNoItems. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind, which builds the binding or throws if that one view is absent.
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

public final class LayoutSearchNoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchNoItems;

  private LayoutSearchNoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchNoItems) {
    this.rootView = rootView;
    this.ivSearchNoItems = ivSearchNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams from a container are applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_no_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only be ivSearchNoItems when the error path below runs.
    missingId: {
      id = R.id.ivSearchNoItems;
      ImageView ivSearchNoItems = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNoItems == null) {
        break missingId;
      }

      // Needs the root view to be a ConstraintLayout, or this cast throws.
      return new LayoutSearchNoItemBinding((ConstraintLayout) rootView, ivSearchNoItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
