/*
 * Exposes the five views of layout_search_header under a LinearLayout root: a ConstraintLayout, an
 * EditText, a FrameLayout and two AppCompatImageViews. Construction goes through inflate, which
 * may add the root to a parent, and then bind. bind requires every view to be present before any
 * instance exists, so the public fields are never null once a binding is returned.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class LayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Receives views already checked by bind. ivClear and ivSearch share a type, so their positions
   * must match the call in bind.
   */
  private LayoutSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull EditText etSearch, @NonNull FrameLayout flBack,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than the parent; attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.layout_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. A layout missing both etSearch and ivClear reports only
    // etSearch, because the first null breaks out before later ids are tried.
    missingId: {
      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. getRoot returns this outer view, while appBar is a
      // separate ConstraintLayout found among its descendants.
      return new LayoutSearchHeaderBinding((LinearLayout) rootView, appBar, etSearch, flBack,
          ivClear, ivSearch);
    }
    // Converts the id left by the failed step into its resource name; this line runs only when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
