/*
 * Binds the menu layout: inflate builds it and passes the root to bind, which finds the back
 * button and the menu list among the root's descendants and keeps them with the LinearLayout root.
 * Only the three-argument inflate exists, so callers always state the parent and whether to
 * attach.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/**
 * The views of the fragment_menu layout: the back button and the list of menu rows.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final EpoxyRecyclerView rvMenu;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull EpoxyRecyclerView rvMenu) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached there, so its layout parameters suit
    // that parent; adding happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Both lookups run before the check, so an absent view is detected only after both searches,
    // and the message does not say which one was missing.
    FrameLayout flBack = ViewBindings.findChildViewById(rootView, R.id.flBack);
    EpoxyRecyclerView rvMenu = ViewBindings.findChildViewById(rootView, R.id.rvMenu);
    if (flBack == null || rvMenu == null) {
      throw new NullPointerException("Missing required view in fragment_menu");
    }
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new FragmentMenuBinding((LinearLayout) rootView, flBack, rvMenu);
  }
}
