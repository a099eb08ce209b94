/*
 * Binds a layout that is just one AppCompatTextView, exposing it both as the root and as tvTitle.
 * inflate creates the view, and bind checks it for null before casting.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemMarkerTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewItemMarkerTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMarkerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMarkerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.view_item_marker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMarkerTitleBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object, so text set through tvTitle changes the root
    // directly.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ViewItemMarkerTitleBinding((AppCompatTextView) rootView, tvTitle);
  }
}
