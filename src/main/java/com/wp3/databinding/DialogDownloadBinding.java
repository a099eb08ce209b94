/*
 * Holds typed references to the six views of the dialog_download layout, whose root is a
 * MaterialCardView. inflate creates the layout and delegates to bind, which finds each view by id
 * in declaration order. It throws with the resource name of the first one that is absent, so a
 * binding returned by either path has no null fields.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

/**
 * Immutable after construction: all fields are final and are set once by the private constructor,
 * which only bind calls.
 */
public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final InlineAdView adsContainer;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textViewDownloading;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView tvMayShowAds;

  private DialogDownloadBinding(@NonNull MaterialCardView rootView,
      @NonNull InlineAdView adsContainer, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ProgressBar progress, @NonNull TextView textViewDownloading,
      @NonNull TextView textViewLoading, @NonNull TextView tvMayShowAds) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.lottieAnimationView = lottieAnimationView;
    this.progress = progress;
    this.textViewDownloading = textViewDownloading;
    this.textViewLoading = textViewLoading;
    this.tvMayShowAds = tvMayShowAds;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, only for layout params. Attaching is
   * the separate addView step, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched under rootView by id, so the same ids in other layouts do not interfere as
   * long as this root is the dialog_download root.
   */
  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A null from any lookup breaks here with id unchanged since that lookup. For example, a
    // missing progress bar leaves id = R.id.progress and skips the three text views.
    missingId: {
      id = R.id.adsContainer;
      InlineAdView adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textViewDownloading;
      TextView textViewDownloading = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloading == null) {
        break missingId;
      }

      id = R.id.textViewLoading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.tvMayShowAds;
      TextView tvMayShowAds = ViewBindings.findChildViewById(rootView, id);
      if (tvMayShowAds == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows up as ClassCastException
      // only when every child was found.
      return new DialogDownloadBinding((MaterialCardView) rootView, adsContainer, lottieAnimationView,
          progress, textViewDownloading, textViewLoading, tvMayShowAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
