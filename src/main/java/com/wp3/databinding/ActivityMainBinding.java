/*
 * Holds typed references to the views of the activity_main layout. inflate builds the layout,
 * optionally attaches it, and hands the root to bind; bind can also be called on a root inflated
 * elsewhere. bind looks up each required view by id in a fixed order and throws, naming the first
 * one that is absent. A returned binding therefore has every field filled.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

/**
 * Only bind creates instances, through the private constructor, so every field refers to a view
 * found under one root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final InlineAdView bottomInlineContainer;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final InlineAdView topInlineContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout appBar,
      @NonNull BottomNavigationView bottomBar, @NonNull InlineAdView bottomInlineContainer,
      @NonNull FrameLayout flFilter, @NonNull FrameLayout flMenu, @NonNull FrameLayout flSearch,
      @NonNull AppCompatImageView logo, @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull FrameLayout rootLayout, @NonNull InlineAdView topInlineContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.bottomInlineContainer = bottomInlineContainer;
    this.flFilter = flFilter;
    this.flMenu = flMenu;
    this.flSearch = flSearch;
    this.logo = logo;
    this.mainFragmentContainer = mainFragmentContainer;
    this.rootLayout = rootLayout;
    this.topInlineContainer = topInlineContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached; with a null parent the inflater supplies no parent layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so a given parent only supplies layout params, then attaches
   * with addView; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and each found view must have the class of its local. The
   * generic lookup result is cast on assignment, so a mismatch throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A full pass returns from inside this block; breaking out leaves id at the failed lookup. For
    // example, a missing flMenu stops with id = R.id.flMenu before flSearch is tried.
    missingId: {
      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomInlineContainer;
      InlineAdView bottomInlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInlineContainer == null) {
        break missingId;
      }

      id = R.id.flFilter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.flMenu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.topInlineContainer;
      InlineAdView topInlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (topInlineContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, appBar, bottomBar,
          bottomInlineContainer, flFilter, flMenu, flSearch, logo, mainFragmentContainer,
          rootLayout, topInlineContainer);
    }
    // Converts the int id into its resource name, such as package:id/flMenu, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
