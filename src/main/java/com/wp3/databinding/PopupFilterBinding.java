/*
 * Binds popup_filter, whose root is a MaterialCardView, to four TextViews. inflate loads the tree
 * and optionally attaches it, then calls bind. bind checks each id in turn, constructs the binding
 * once all four are found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class PopupFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvMostFavorite;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvVip;

  /**
   * All four view parameters are TextView, so their order must match the call in bind; the
   * compiler cannot catch a swap.
   */
  private PopupFilterBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvMostFavorite,
      @NonNull TextView tvNewest, @NonNull TextView tvRandom, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.tvMostFavorite = tvMostFavorite;
    this.tvNewest = tvNewest;
    this.tvRandom = tvRandom;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The return type is narrowed from the View in the ViewBinding interface, so callers get
    // MaterialCardView methods without a cast.
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card root rather than the parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path reports exactly the view that came back
    // null.
    missingId: {
      id = R.id.tvMostFavorite;
      TextView tvMostFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvMostFavorite == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tvRandom;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      // The resource id here is tv_vip while the field is tvVip, so a missing-view message for
      // this step shows tv_vip, not the field name.
      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the root of popup_filter to be a MaterialCardView.
      return new PopupFilterBinding((MaterialCardView) rootView, tvMostFavorite, tvNewest, tvRandom,
          tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
