/*
 * Gives typed references to the views of the fragment_wallpaper_list layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds seven child views by id and
 * hands them, with the root, to the private constructor; it can also be called alone on a root
 * inflated elsewhere. Instances never change after construction, and getRoot returns the
 * ConstraintLayout root.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class FragmentWallpaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InlineAdView adsContainerBottom;

  @NonNull
  public final InlineAdView adsContainerTop;

  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final EpoxyRecyclerView rvWallpapers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which reaches this call only after all seven
   * lookups returned non-null views.
   */
  private FragmentWallpaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull InlineAdView adsContainerBottom, @NonNull InlineAdView adsContainerTop,
      @NonNull FrameLayout flNoData, @NonNull ImageView ivBack, @NonNull LinearLayout llTopBar,
      @NonNull EpoxyRecyclerView rvWallpapers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.adsContainerTop = adsContainerTop;
    this.flNoData = flNoData;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.rvWallpapers = rvWallpapers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for it. attachToRoot stays false
    // because inflating with true would return the parent instead of the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.fragment_wallpaper_list, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view.
    // Lookups run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.adsContainerBottom;
      InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.adsContainerTop;
      InlineAdView adsContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerTop == null) {
        break missingId;
      }

      id = R.id.flNoData;
      FrameLayout flNoData = ViewBindings.findChildViewById(rootView, id);
      if (flNoData == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvWallpapers;
      EpoxyRecyclerView rvWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpapers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWallpaperListBinding((ConstraintLayout) rootView, adsContainerBottom,
          adsContainerTop, flNoData, ivBack, llTopBar, rvWallpapers, tvTitle);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
