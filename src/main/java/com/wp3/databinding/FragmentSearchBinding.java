/*
 * Binds a layout holding an ad view and a list view to typed fields. Both inflate overloads funnel
 * into bind, which finds the two children by id in order. It then either builds the binding or
 * throws, naming the first absent child.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InlineAdView adsContainerBottom;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull InlineAdView adsContainerBottom, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false during inflation, so any attaching happens through addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last attempted lookup out of this block. For example, if adsContainerBottom
    // is found but recyclerView is missing, id holds R.id.recyclerView when the message is built.
    missingId: {
      id = R.id.adsContainerBottom;
      InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a wrongly typed root surfaces
      // here as ClassCastException, not as the missing-view exception.
      return new FragmentSearchBinding((ConstraintLayout) rootView, adsContainerBottom,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
