/*
 * Binds a layout whose only required child is a list view. The inflate overloads build the tree
 * and call bind. bind makes a single lookup, needs no labelled block, and throws with the id's
 * resource name when the child is absent.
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

public final class FragmentUltraHdWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  private FragmentUltraHdWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUltraHdWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUltraHdWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ultra_hd_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUltraHdWallpaperBinding bind(@NonNull View rootView) {
    // With one lookup, a direct check replaces the break pattern, yet the failure message keeps
    // the same form as in the bindings with several views.
    int id = R.id.epoxyRecyclerView;
    EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (epoxyRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child is found; a root of another class throws
    // ClassCastException.
    return new FragmentUltraHdWallpaperBinding((ConstraintLayout) rootView, epoxyRecyclerView);
  }
}
