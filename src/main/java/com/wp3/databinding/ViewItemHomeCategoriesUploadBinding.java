/*
 * Binds view_item_home_categories_upload: a ConstraintLayout root with one required ImageView,
 * ivUpload. The inflate overloads share one path into bind, which finds that child and either
 * builds the binding or throws a NullPointerException naming the missing id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemHomeCategoriesUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  private ViewItemHomeCategoriesUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpload) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeCategoriesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeCategoriesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind. The root is added to
    // parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_home_categories_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeCategoriesUploadBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // There is a single lookup, so reaching the throw always means ivUpload was not found, and id
    // still holds R.id.ivUpload.
    missingId: {
      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The root is cast only after ivUpload resolves, so a root of the wrong type fails here with
      // a ClassCastException.
      return new ViewItemHomeCategoriesUploadBinding((ConstraintLayout) rootView, ivUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
