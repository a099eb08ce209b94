/*
 * Binds view_item_fake_wallpaper: a ConstraintLayout root whose single required child is a
 * MaterialCardView named cardView. The inflate overloads funnel into bind, which looks that child
 * up and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemFakeWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  private ViewItemFakeWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFakeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFakeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Attaching is a
    // separate step, done only on request and only safely with a non-null parent.
    View root = inflater.inflate(R.layout.view_item_fake_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFakeWallpaperBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // With only one lookup, a break always means cardView was not found, and id holds
    // R.id.cardView for the message below.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child lookup succeeds, so a root of
      // the wrong type surfaces here as a ClassCastException.
      return new ViewItemFakeWallpaperBinding((ConstraintLayout) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
