/*
 * Binds the views of one inflated screen layout to typed, final fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and hands the results to the private constructor. Because the constructor
 * is reachable only through bind, each instance holds a non-null reference in every field. If any
 * child is absent, bind throws instead of returning a partly filled object.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class FragmentPreviewWallpaperListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it is given to this
   * type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InlineAdView adsContainerBottom;

  @NonNull
  public final InlineAdView adsContainerTop;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout cvApply;

  @NonNull
  public final ConstraintLayout cvSlideUp;

  @NonNull
  public final ConstraintLayout cvSwipeUp;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final LottieAnimationView ivLoadingVideo;

  @NonNull
  public final ImageView ivWatchAds;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final LottieAnimationView lottieSlideup;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvSwipeUp;

  @NonNull
  public final ViewPager2 vpWallpaper;

  /**
   * Private, so bind is the only way in. It copies each argument into its field without checks and
   * relies on bind having already rejected every null.
   */
  private FragmentPreviewWallpaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull InlineAdView adsContainerBottom, @NonNull InlineAdView adsContainerTop,
      @NonNull ConstraintLayout bottomContainer, @NonNull LinearLayout cvApply,
      @NonNull ConstraintLayout cvSlideUp, @NonNull ConstraintLayout cvSwipeUp,
      @NonNull FrameLayout flBack, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCrop,
      @NonNull ImageView ivDownload, @NonNull ImageView ivExpand,
      @NonNull AppCompatImageView ivFavorite, @NonNull LottieAnimationView ivLoadingVideo,
      @NonNull ImageView ivWatchAds, @NonNull LinearLayout llButton,
      @NonNull ConstraintLayout llTopBar, @NonNull LottieAnimationView lottieSlideup,
      @NonNull TextView tvApply, @NonNull TextView tvSwipeUp, @NonNull ViewPager2 vpWallpaper) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.adsContainerTop = adsContainerTop;
    this.bottomContainer = bottomContainer;
    this.cvApply = cvApply;
    this.cvSlideUp = cvSlideUp;
    this.cvSwipeUp = cvSwipeUp;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
    this.ivDownload = ivDownload;
    this.ivExpand = ivExpand;
    this.ivFavorite = ivFavorite;
    this.ivLoadingVideo = ivLoadingVideo;
    this.ivWatchAds = ivWatchAds;
    this.llButton = llButton;
    this.llTopBar = llTopBar;
    this.lottieSlideup = lottieSlideup;
    this.tvApply = tvApply;
    this.tvSwipeUp = tvSwipeUp;
    this.vpWallpaper = vpWallpaper;
  }

  /**
   * Returns the view bind was given, already narrowed to ConstraintLayout, so callers can add it
   * to a hierarchy without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentPreviewWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attachToParent is true. The parent is used only to
    // build layout params for the root, and the call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_preview_wallpaper_list, parent, false);
    // When attaching, parent must be non-null because it is dereferenced here. Attachment happens
    // before bind, so a missing child id still throws after the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found. For
   * example, if adsContainerBottom and adsContainerTop are present but bottomContainer is absent,
   * id still holds R.id.bottomContainer when the block is left. The exception then names that
   * view, and the later ids are never checked.
   */
  @NonNull
  public static FragmentPreviewWallpaperListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives the break and
    // identifies the failed lookup.
    int id;
    // Every break lands after this block, while the success path returns from inside it, so
    // falling past the block always means a required view is missing.
    missingId: {
      id = R.id.adsContainerBottom;
      // Searches the root's descendants for the id and returns null when none matches. A match of
      // another view class fails with ClassCastException here rather than being treated as
      // missing.
      InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.adsContainerTop;
      InlineAdView adsContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerTop == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cvApply;
      LinearLayout cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.cvSlideUp;
      ConstraintLayout cvSlideUp = ViewBindings.findChildViewById(rootView, id);
      if (cvSlideUp == null) {
        break missingId;
      }

      id = R.id.cvSwipeUp;
      ConstraintLayout cvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (cvSwipeUp == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCrop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo;
      LottieAnimationView ivLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingVideo == null) {
        break missingId;
      }

      id = R.id.ivWatchAds;
      ImageView ivWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAds == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      ConstraintLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.lottieSlideup;
      LottieAnimationView lottieSlideup = ViewBindings.findChildViewById(rootView, id);
      if (lottieSlideup == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvSwipeUp;
      TextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeUp == null) {
        break missingId;
      }

      id = R.id.vpWallpaper;
      ViewPager2 vpWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (vpWallpaper == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null;
      // the root itself is cast only at this point.
      return new FragmentPreviewWallpaperListBinding((ConstraintLayout) rootView,
          adsContainerBottom, adsContainerTop, bottomContainer, cvApply, cvSlideUp, cvSwipeUp,
          flBack, ivBack, ivCrop, ivDownload, ivExpand, ivFavorite, ivLoadingVideo, ivWatchAds,
          llButton, llTopBar, lottieSlideup, tvApply, tvSwipeUp, vpWallpaper);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
