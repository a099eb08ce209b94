/*
 * Holds the views of the language screen's layout so callers reach them as fields instead of
 * looking them up by id. Either inflate builds the layout and passes its root to bind. bind finds
 * the ad container, back button, language list and save label, and throws when one is absent. The
 * instance then keeps those five references unchanged.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import dev.norletor.haki.ads.inline.InlineAdView;

/** View binding for R.layout.fragment_language. */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InlineAdView adsContainerBottom;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  @NonNull
  public final TextView tvSave;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull InlineAdView adsContainerBottom, @NonNull FrameLayout flBack, @NonNull EpoxyRecyclerView rvLanguage, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.flBack = flBack;
    this.rvLanguage = rvLanguage;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the root's layout parameters are built for
    // that parent, while the adding itself is done on the next lines, before bind runs.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception can name the exact
    // view that was absent.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all four views were found.
    missingId: {
      id = R.id.adsContainerBottom;
      InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      EpoxyRecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, adsContainerBottom, flBack, rvLanguage, tvSave);
    }
    // getResourceName gives the full name, of the form package:id/tvSave, so a layout without
    // tvSave fails with a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
