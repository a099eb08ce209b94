/*
 * Binds a layout with a card view, a progress bar and an image view to typed fields, reachable
 * only through bind. The inflate overloads create the view tree from the layout and pass its root
 * to bind. bind checks the three children in order and throws on the first one missing.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as ImageView, so the lookup in bind fails with ClassCastException if the layout declares
   * a view of another class under this id.
   */
  @NonNull
  public final ImageView tvAppName;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLogo,
      @NonNull ProgressBar progress, @NonNull ImageView tvAppName) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.progress = progress;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root keeps no layout params from any container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cvLogo, progress, tvAppName. For a layout lacking both progress and tvAppName,
    // the exception names only progress, since the block is left at the first failure.
    missingId: {
      id = R.id.cvLogo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ImageView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, cvLogo, progress, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
