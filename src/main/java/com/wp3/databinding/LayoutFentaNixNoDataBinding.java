/*
 * Wraps the view tree of layout_auto_changer_no_data and gives callers typed, non-null references
 * to five child views and to the ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, then either builds the instance or throws naming the
 * first id it could not find. Fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class LayoutFentaNixNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InlineAdView adsContainerBottom;

  @NonNull
  public final MaterialCardView cvExplore;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyDescription;

  /**
   * Private, so every instance comes from bind, which has already checked that all five views
   * exist.
   */
  private LayoutFentaNixNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull InlineAdView adsContainerBottom, @NonNull MaterialCardView cvExplore,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyDescription) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.cvExplore = cvExplore;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDescription = tvEmptyDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFentaNixNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFentaNixNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent only supplies layout params, and attaching
    // happens through addView below, so bind always receives the layout root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_auto_changer_no_data, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFentaNixNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still holds that view's id. For example, if adsContainerBottom is found but cvExplore is
    // not, the message reports cvExplore.
    missingId: {
      id = R.id.adsContainerBottom;
      InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.cvExplore;
      MaterialCardView cvExplore = ViewBindings.findChildViewById(rootView, id);
      if (cvExplore == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFentaNixNoDataBinding((ConstraintLayout) rootView, adsContainerBottom,
          cvExplore, ivEmpty, tvEmpty, tvEmptyDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
