/*
 * Binds the view_item_category_see_more layout: a ConstraintLayout root with a MaterialCardView
 * (cvSeeAll) and a plain TextView (text) as required children. The inflate overloads share one
 * path into bind. bind resolves the two children in order and either builds the binding or throws
 * a NullPointerException that carries the resource name of the missing id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemCategorySeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSeeAll;

  @NonNull
  public final TextView text;

  private ViewItemCategorySeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSeeAll, @NonNull TextView text) {
    this.rootView = rootView;
    this.cvSeeAll = cvSeeAll;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCategorySeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCategorySeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params here. Attaching is done separately below,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_category_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCategorySeeMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // A break from this labelled block means a lookup returned null. Control skips the return and
    // reaches the throw, with id still holding the last id tried. Example: if text is absent, id
    // is R.id.text when the block exits.
    missingId: {
      id = R.id.cvSeeAll;
      MaterialCardView cvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (cvSeeAll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type fails
      // here with a ClassCastException, not with the missing-view error.
      return new ViewItemCategorySeeMoreBinding((ConstraintLayout) rootView, cvSeeAll, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
