/*
 * Binds view_item_home_categories: a ConstraintLayout root with three required children, a
 * LinearLayout clThumbnail, an ImageView ivCategory and a TextView tvCategory. The inflate
 * overloads delegate to bind. bind resolves the children one by one and either builds the binding
 * or throws, naming the first absent id.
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

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemHomeCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clThumbnail;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  private ViewItemHomeCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clThumbnail, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.clThumbnail = clThumbnail;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. Adding to parent is a separate,
    // optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_home_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeCategoriesBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // The three lookups run in a fixed order, and the first null ends the block. Example: with
    // clThumbnail present but ivCategory missing, the break leaves id as R.id.ivCategory, and
    // tvCategory is never searched. The message then names ivCategory.
    missingId: {
      id = R.id.clThumbnail;
      LinearLayout clThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (clThumbnail == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all three children are found, so a root of
      // another type throws a ClassCastException rather than the missing-view error.
      return new ViewItemHomeCategoriesBinding((ConstraintLayout) rootView, clThumbnail, ivCategory,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
