/*
 * Binds view_item_double_wallpaper, a layout that is a single ImageView with no bound children, so
 * getRoot is the only view handed out. Both inflate overloads end in bind, which rejects null and
 * casts to ImageView.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemDoubleWallpaperBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewItemDoubleWallpaperBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDoubleWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDoubleWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ImageView itself. When attachToParent is
    // true it is added afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.view_item_double_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDoubleWallpaperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ImageView root fails this cast with a ClassCastException.
    return new ViewItemDoubleWallpaperBinding((ImageView) rootView);
  }
}
