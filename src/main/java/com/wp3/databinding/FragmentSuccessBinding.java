/*
 * Binds a layout containing an ad view and a list view to typed fields. Creation goes through
 * inflate or bind. bind requires both children and the root's class to match, and otherwise fails
 * before any instance exists.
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

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InlineAdView adsContainer;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull InlineAdView adsContainer, @NonNull EpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means no parent is touched; the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups set id before searching, so after a break it names the first view not found.
    // For example, a missing adsContainer stops the block before epoxyRecyclerView is checked.
    missingId: {
      id = R.id.adsContainer;
      InlineAdView adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      return new FragmentSuccessBinding((ConstraintLayout) rootView, adsContainer,
          epoxyRecyclerView);
    }
    // getResourceName gives the id's full name for the message. The failure is reported as
    // NullPointerException rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
