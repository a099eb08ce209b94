/*
 * Wraps a layout whose root is itself the list view, so the binding has no child fields and bind
 * only checks and casts the given view.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class FragmentVipWallpaperBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  private FragmentVipWallpaperBinding(@NonNull EpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipWallpaperBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java and no child lookup would dereference rootView. Without this
    // check, a null root would reach the constructor; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view of any other class fails here with ClassCastException. No id is consulted, so the
    // root's own id does not matter.
    EpoxyRecyclerView view = (EpoxyRecyclerView) rootView;
    return new FragmentVipWallpaperBinding(view);
  }
}
