/*
 * Binds layout_no_data_my_favorite, whose root is a LinearLayout, to one ImageView and two
 * TextViews through a private constructor that only bind calls. inflate builds the tree detached,
 * attaches it when asked, and delegates to bind. bind checks the three ids in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class LayoutNoDataMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoDataDescription;

  @NonNull
  public final TextView tvNoDataTitle;

  /**
   * The description comes before the title here, and bind passes them in the same order. Both are
   * TextView, so a swap would not be caught by the compiler.
   */
  private LayoutNoDataMyFavoriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TextView tvNoDataDescription, @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvNoDataDescription = tvNoDataDescription;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root itself rather than the parent, so the
    // cast in bind holds even when attaching.
    View root = inflater.inflate(R.layout.layout_no_data_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataMyFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. If
    // ivNoData is present but tvNoDataDescription is absent, the message names tvNoDataDescription
    // and tvNoDataTitle is never searched.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvNoDataDescription;
      TextView tvNoDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDescription == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws if the layout root is any other view type.
      return new LayoutNoDataMyFavoriteBinding((LinearLayout) rootView, ivNoData,
          tvNoDataDescription, tvNoDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
