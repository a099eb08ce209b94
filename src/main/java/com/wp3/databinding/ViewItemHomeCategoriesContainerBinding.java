/*
 * Binds view_item_home_categories_container: a ConstraintLayout root with one required FrameLayout
 * child. That child's id is epoxy_model_group_child_container, and it is exposed under the
 * camel-case field epoxyModelGroupChildContainer. Both inflate overloads pass the new root to
 * bind, which looks up the child and either builds the binding or throws a NullPointerException
 * with the missing id's name.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

public final class ViewItemHomeCategoriesContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout epoxyModelGroupChildContainer;

  private ViewItemHomeCategoriesContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. The addView
    // below runs only when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_home_categories_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeCategoriesContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id names the one that was not found.
    int id;
    // The snake-case id is the one searched for; only the field and variable use camel case. A
    // null lookup breaks out with id still set to it.
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      FrameLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      return new ViewItemHomeCategoriesContainerBinding((ConstraintLayout) rootView,
          epoxyModelGroupChildContainer);
    }
    // getResourceName returns the qualified name of the id, for example a form ending in
    // id/epoxy_model_group_child_container, which becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
