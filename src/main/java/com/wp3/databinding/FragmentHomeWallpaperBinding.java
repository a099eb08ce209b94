/*
 * Binds the home wallpaper screen: a StateFrameLayout root with the Epoxy list, an empty-state
 * frame and a progress bar. bind finds the three under the root in that order and throws an
 * exception naming the first id not found. The inflate overloads create the layout and then bind
 * it.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.design.StateFrameLayout;

/**
 * View binding for R.layout.fragment_home_wallpaper. The list is one view, reached as
 * epoxyRecyclerView and as epoxyList.
 */
public final class FragmentHomeWallpaperBinding implements ViewBinding {
  /**
   * getRoot returns this typed as StateFrameLayout, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final FrameLayout emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentHomeWallpaperBinding(@NonNull StateFrameLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull FrameLayout emptyStateLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.epoxyList = epoxyRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, since they can't become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for LayoutParams during inflation and the view is attached by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // At each step id names the view being looked up; e.g. a found list and a missing
    // emptyStateLayout reports emptyStateLayout, and progressBar is never looked up.
    missingId: {
      id = R.id.epoxyRecyclerView;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }
      id = R.id.emptyStateLayout;
      FrameLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The root must be a StateFrameLayout; a layout with another root type fails this cast with
      // ClassCastException.
      return new FragmentHomeWallpaperBinding((StateFrameLayout) rootView, epoxyRecyclerView,
          emptyStateLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
