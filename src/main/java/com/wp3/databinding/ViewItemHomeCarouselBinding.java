/*
 * Binds view_item_home_carousel: a LinearLayout root holding two EpoxyRecyclerViews, rvBanner and
 * rvIndicator, both required. The inflate overloads share one path into bind. bind finds the
 * children in order and either returns the binding or throws a NullPointerException whose message
 * is the resource name of the first missing id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvBanner;

  @NonNull
  public final EpoxyRecyclerView rvIndicator;

  private ViewItemHomeCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvBanner, @NonNull EpoxyRecyclerView rvIndicator) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is attached below when attachToParent is true,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.view_item_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeCarouselBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // Lookups run rvBanner first, then rvIndicator. A null from either one breaks here and leaves
    // id on that view's id. If both are missing, the error names rvBanner, because the second
    // lookup never runs.
    missingId: {
      id = R.id.rvBanner;
      EpoxyRecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      EpoxyRecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // This casts to LinearLayout only after both children resolve, so a wrong root type shows up
      // as a ClassCastException.
      return new ViewItemHomeCarouselBinding((LinearLayout) rootView, rvBanner, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
