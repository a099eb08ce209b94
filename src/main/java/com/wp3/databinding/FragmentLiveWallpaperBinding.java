/*
 * Wraps the live-wallpaper layout, whose root is itself an EpoxyRecyclerView, so the binding has
 * no child fields and getRoot is the list. inflate builds the layout and hands it to bind, which
 * only checks for null and casts.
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

/** View binding for R.layout.fragment_live_wallpaper. */
public final class FragmentLiveWallpaperBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  private FragmentLiveWallpaperBinding(@NonNull EpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be read for
    // that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_live_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWallpaperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the given view is not an EpoxyRecyclerView.
    return new FragmentLiveWallpaperBinding((EpoxyRecyclerView) rootView);
  }
}
