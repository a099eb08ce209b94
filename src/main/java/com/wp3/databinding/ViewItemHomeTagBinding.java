/*
 * Wraps a card-rooted tag item layout. inflate builds the view tree and hands it to bind, which
 * looks up the check icon and tag text children and stores them with the root in final fields.
 * Callers read ivCheck and tvTag directly and add getRoot to the screen. When bind cannot find a
 * child, it throws naming the missing id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemHomeTagBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvTag;

  private ViewItemHomeTagBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_home_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when both children are absent the ivCheck id is the one
    // reported.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a MaterialCardView.
      return new ViewItemHomeTagBinding((MaterialCardView) rootView, ivCheck, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
