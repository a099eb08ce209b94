/*
 * Binds the home categories screen, a FrameLayout root that holds one EpoxyRecyclerView,
 * exopyContainer. bind finds that list under the root or throws an exception naming its id, and
 * the inflate overloads create the layout and then bind it.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding for R.layout.fragment_home_categories. */
public final class FragmentHomeCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView exopyContainer;

  private FragmentHomeCategoriesBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView exopyContainer) {
    this.rootView = rootView;
    this.exopyContainer = exopyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, as nothing can turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams, and the view is attached by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exopyContainer;
      EpoxyRecyclerView exopyContainer = ViewBindings.findChildViewById(rootView, id);
      // With only one view to find, a miss always reports exopyContainer.
      if (exopyContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FragmentHomeCategoriesBinding((FrameLayout) rootView, exopyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
