/*
 * Holds typed references to the dialog_haki_ads layout: a LottieAnimationView and two TextViews
 * under a MaterialCardView root. inflate builds the layout and passes its root to bind, which
 * looks up the three views by id and throws, naming the first one that is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/**
 * Its ids match three of DialogDownloadBinding's, but each binding searches only under its own
 * root, so the two layouts can share ids without confusion.
 */
public final class DialogHakiAdsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewDownloading;

  @NonNull
  public final TextView tvMayShowAds;

  private DialogHakiAdsBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textViewDownloading,
      @NonNull TextView tvMayShowAds) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewDownloading = textViewDownloading;
    this.tvMayShowAds = tvMayShowAds;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHakiAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach set to false, so parent only supplies layout params. addView does the
   * attaching and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogHakiAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_haki_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHakiAdsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still set. For example, a missing textViewDownloading
    // leaves id = R.id.textViewDownloading, and tvMayShowAds is not searched.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textViewDownloading;
      TextView textViewDownloading = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloading == null) {
        break missingId;
      }

      id = R.id.tvMayShowAds;
      TextView tvMayShowAds = ViewBindings.findChildViewById(rootView, id);
      if (tvMayShowAds == null) {
        break missingId;
      }

      return new DialogHakiAdsBinding((MaterialCardView) rootView, lottieAnimationView,
          textViewDownloading, tvMayShowAds);
    }
    // The resource name replaces the int id in the message, so the log shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
