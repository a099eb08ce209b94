/*
 * Binds view_item_header_title, a layout made of a single AppCompatTextView, so the binding holds
 * only that root and no child fields. The inflate overloads end in bind, which checks for null and
 * casts.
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

public final class ViewItemHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewItemHeaderTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the text view itself. Attaching is left to the
    // following step, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_item_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHeaderTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type fails this cast with a ClassCastException, not with the null check
    // above.
    return new ViewItemHeaderTitleBinding((AppCompatTextView) rootView);
  }
}
