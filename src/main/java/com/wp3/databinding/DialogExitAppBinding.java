/*
 * Holds typed references to the dialog_exit_app layout: an InlineAdView, a MaterialCardView and a
 * TextView under a MaterialCardView root. bind finds the three by id in order and throws with the
 * resource name of the first one missing; inflate builds the layout and calls bind.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final InlineAdView adsContainer;

  /**
   * Found by id among the root's descendants, so it is a separate card from the root even though
   * both are MaterialCardViews.
   */
  @NonNull
  public final MaterialCardView cvExit;

  @NonNull
  public final TextView tvCancel;

  private DialogExitAppBinding(@NonNull MaterialCardView rootView,
      @NonNull InlineAdView adsContainer, @NonNull MaterialCardView cvExit,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.cvExit = cvExit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null. The inflater
   * gets attach set to false and uses parent only for layout params.
   */
  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block means a lookup failed and id names it, for example R.id.cvExit when the
    // card is absent; tvCancel is then not searched.
    missingId: {
      id = R.id.adsContainer;
      InlineAdView adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.cvExit;
      MaterialCardView cvExit = ViewBindings.findChildViewById(rootView, id);
      if (cvExit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogExitAppBinding((MaterialCardView) rootView, adsContainer, cvExit, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
