/*
 * Binds the view_item_category_item_see_more layout: a ConstraintLayout root holding a
 * MaterialCardView and an AppCompatTextView, exposed as final fields. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands the root to bind. bind
 * looks up each child in turn and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemCategoryItemSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView text;

  private ViewItemCategoryItemSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCategoryItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCategoryItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent. When
    // attachToParent is true the root is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.view_item_category_item_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCategoryItemSeeMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw. cardView is checked before text, so if both are absent the message names
    // cardView.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewItemCategoryItemSeeMoreBinding((ConstraintLayout) rootView, cardView, text);
    }
    // getResourceName gives the full "package:type/entry" form of the id, so the message says
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
