/*
 * Holds typed references to the views of the bottom_sheet_download layout, built by inflate or by
 * calling bind on an existing root. bind looks up seven views by id in declaration order and stops
 * at the first one that is absent, throwing with its resource name. The ConstraintLayout root
 * itself is not looked up; it is cast and kept as rootView.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class BottomSheetDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two ad containers differ in type: the bottom one must be an InlineAdView, while the top
   * one only needs to be a FrameLayout.
   */
  @NonNull
  public final InlineAdView adsContainerBottom;

  @NonNull
  public final FrameLayout adsContainerTop;

  @NonNull
  public final LinearLayout ll4K;

  @NonNull
  public final LinearLayout llFullHD;

  @NonNull
  public final TextView tv4kSize;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFullHDSize;

  private BottomSheetDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull InlineAdView adsContainerBottom, @NonNull FrameLayout adsContainerTop,
      @NonNull LinearLayout ll4K, @NonNull LinearLayout llFullHD, @NonNull TextView tv4kSize,
      @NonNull TextView tvDownload, @NonNull TextView tvFullHDSize) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.adsContainerTop = adsContainerTop;
    this.ll4K = ll4K;
    this.llFullHD = llFullHD;
    this.tv4kSize = tv4kSize;
    this.tvDownload = tvDownload;
    this.tvFullHDSize = tvFullHDSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a given parent only supplies layout params; addView then
   * attaches when asked, which needs a non-null parent.
   */
  @NonNull
  public static BottomSheetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run before the root cast, so a missing child is reported by id even when the root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static BottomSheetDownloadBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the code after this block means a lookup returned null. id still holds that
    // lookup's id, for example R.id.ll4K if ll4K is absent, and the later lookups are skipped.
    missingId: {
      id = R.id.adsContainerBottom;
      InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.adsContainerTop;
      FrameLayout adsContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerTop == null) {
        break missingId;
      }

      id = R.id.ll4K;
      LinearLayout ll4K = ViewBindings.findChildViewById(rootView, id);
      if (ll4K == null) {
        break missingId;
      }

      id = R.id.llFullHD;
      LinearLayout llFullHD = ViewBindings.findChildViewById(rootView, id);
      if (llFullHD == null) {
        break missingId;
      }

      id = R.id.tv4kSize;
      TextView tv4kSize = ViewBindings.findChildViewById(rootView, id);
      if (tv4kSize == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFullHDSize;
      TextView tvFullHDSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFullHDSize == null) {
        break missingId;
      }

      return new BottomSheetDownloadBinding((ConstraintLayout) rootView, adsContainerBottom,
          adsContainerTop, ll4K, llFullHD, tv4kSize, tvDownload, tvFullHDSize);
    }
    // The message uses the resource name, not the raw int, so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
