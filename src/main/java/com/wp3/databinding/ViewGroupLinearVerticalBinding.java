/*
 * Wraps the view_group_linear_vertical layout, whose top element is an InlineAdView with no bound
 * children, so the binding holds only that root. Both inflate overloads end in bind, which rejects
 * null and casts the view to InlineAdView.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class ViewGroupLinearVerticalBinding implements ViewBinding {
  @NonNull
  private final InlineAdView rootView;

  private ViewGroupLinearVerticalBinding(@NonNull InlineAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InlineAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupLinearVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupLinearVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. Adding happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_group_linear_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupLinearVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new ViewGroupLinearVerticalBinding((InlineAdView) rootView);
  }
}
