package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.HakiAdView;
import androidx.viewbinding.ViewBindings;
import com.wp3.R;

/**
 * View binding for {@code fragment_onboarding_ads.xml}. Wraps the
 * {@code <HakiAdView>} of the layout, reachable through {@code binding.ads}.
 */
public final class FragmentOnboardingAdsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** The {@code <HakiAdView>} of the layout. */
    @NonNull
    public final HakiAdView ads;

    private FragmentOnboardingAdsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull HakiAdView ads) {
        this.rootView = rootView;
        this.ads = ads;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Create a binding from an already-inflated root view. */
    @NonNull
    public static FragmentOnboardingAdsBinding bind(@NonNull View rootView) {
        // Looks up the view by ID under the root; a null result means the layout no longer holds
        // it, and binding fails at once rather than later.
        HakiAdView ads = (HakiAdView) ViewBindings.findChildViewById(rootView, R.id.ads);
        if (ads == null) {
            // Turns the numeric ID into its resource name so the exception says which view is
            // missing.
            String missingId = rootView.getResources().getResourceName(R.id.ads);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentOnboardingAdsBinding((ConstraintLayout) rootView, ads);
    }

    /** Inflate a binding without attaching it to a parent. */
    @NonNull
    public static FragmentOnboardingAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflate a binding, optionally attaching to {@code parent}. */
    @NonNull
    public static FragmentOnboardingAdsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the layout root, not
        // the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_onboarding_ads, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must then be non-null despite
            // @Nullable.
            parent.addView(root);
        }
        return bind(root);
    }
}
