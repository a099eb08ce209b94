/*
 * Gives typed references to the item_categories layout: its ConstraintLayout root, an ImageView
 * and a TextView. inflate builds the layout and passes its root to bind. bind finds both children
 * by id before the private constructor runs, so both fields are non-null on every instance.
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

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvCategories;

  private ItemCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvCategories) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvCategories = tvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root. A true attachToParent adds it
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view. ivThumbnail is checked before
    // tvCategories, so it is the one reported when both are absent.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((ConstraintLayout) rootView, ivThumbnail, tvCategories);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
