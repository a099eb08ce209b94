/*
 * Binds the onboarding screen: the ad container, page dots, next and skip labels, the page title
 * and the ViewPager2 of pages. Either inflate builds the layout and hands the root to bind. bind
 * looks the six views up in a fixed order and fails on the first that is absent. The binding then
 * keeps those references for as long as the caller holds it.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import dev.norletor.haki.ads.inline.InlineAdView;

/** View binding for R.layout.fragment_onboarding. */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InlineAdView adsContainer;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vpOnboarding;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull InlineAdView adsContainer, @NonNull DotsIndicator indicator, @NonNull TextView tvNext, @NonNull TextView tvPageTitle, @NonNull TextView tvSkip, @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.indicator = indicator;
    this.tvNext = tvNext;
    this.tvPageTitle = tvPageTitle;
    this.tvSkip = tvSkip;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters for that
    // parent; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the throw after the block names the view that stopped the
    // search.
    int id;
    // The lookups run in field order and the first null breaks out; a layout lacking both tvSkip
    // and vpOnboarding is reported as missing tvSkip, since that is checked first.
    missingId: {
      id = R.id.adsContainer;
      InlineAdView adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpOnboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, adsContainer, indicator, tvNext, tvPageTitle, tvSkip, vpOnboarding);
    }
    // The resource name has the form package:id/indicator, so the message shows the id entry as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
