/*
 * Binds a layout whose root is a MaterialCardView and has no child fields. inflate builds the
 * card, bind checks and casts it, and callers use getRoot for the card itself.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemSuccessSeeAllBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ViewItemSuccessSeeAllBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSuccessSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSuccessSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The card is attached below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_success_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSuccessSeeAllBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView before the cast, which throws ClassCastException for
    // any root that is not a card.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewItemSuccessSeeAllBinding((MaterialCardView) rootView);
  }
}
