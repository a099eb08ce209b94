/*
 * Binds the onboarding screen's pager, page indicator, continue text and bottom ad view to typed
 * fields. Both inflate overloads inflate the layout and pass it to bind, which resolves all four
 * children by ID before constructing the binding, so a returned binding never holds a null view.
 * The fields are final and set once in the private constructor, so a binding is only made through
 * bind or inflate.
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
import androidx.viewpager2.widget.ViewPager2;

import com.android.haki.ads.base.HakiAdView;
import androidx.viewbinding.ViewBindings;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wp3.R;

/**
 * View binding for {@code fragment_onboarding_v2.xml}: the onboarding
 * pager, its dots indicator, the continue button and a bottom ad view.
 */
public final class FragmentOnboardingV2Binding implements ViewBinding {

    /**
     * Top-level view handed out by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Bottom ad view. */
    @NonNull
    public final HakiAdView adsContainerBottom;

    /** Dots indicator for the pager. */
    @NonNull
    public final DotsIndicator indicator;

    /** Continue button. */
    @NonNull
    public final TextView tvContinue;

    /** Pager holding the onboarding pages. */
    @NonNull
    public final ViewPager2 vpOnboarding;

    /**
     * Private so that every instance goes through bind's checks; argument order matches the lookup
     * order in bind.
     */
    private FragmentOnboardingV2Binding(@NonNull ConstraintLayout rootView,
                                        @NonNull HakiAdView adsContainerBottom,
                                        @NonNull DotsIndicator indicator,
                                        @NonNull TextView tvContinue,
                                        @NonNull ViewPager2 vpOnboarding) {
        this.rootView = rootView;
        this.adsContainerBottom = adsContainerBottom;
        this.indicator = indicator;
        this.tvContinue = tvContinue;
        this.vpOnboarding = vpOnboarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Create a binding from an already-inflated root view. */
    @NonNull
    public static FragmentOnboardingV2Binding bind(@NonNull View rootView) {
        // Lookups run in the order ad view, indicator, continue text, pager; the first absent ID
        // stops bind with a NullPointerException whose message carries that ID's resource name,
        // and later views are not checked.
        HakiAdView adsContainerBottom = (HakiAdView) ViewBindings
                .findChildViewById(rootView, R.id.adsContainerBottom);
        if (adsContainerBottom == null) {
            String missingId = rootView.getResources().getResourceName(R.id.adsContainerBottom);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator == null) {
            String missingId = rootView.getResources().getResourceName(R.id.indicator);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContinue);
        if (tvContinue == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvContinue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // findChildViewById searches below rootView; a view with this ID that is not a ViewPager2
        // fails the cast with ClassCastException rather than the missing-view error.
        ViewPager2 vpOnboarding = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vpOnboarding);
        if (vpOnboarding == null) {
            String missingId = rootView.getResources().getResourceName(R.id.vpOnboarding);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentOnboardingV2Binding((ConstraintLayout) rootView,
                adsContainerBottom, indicator, tvContinue, vpOnboarding);
    }

    /** Inflate a binding without attaching it to a parent. */
    @NonNull
    public static FragmentOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflate a binding, optionally attaching to {@code parent}. */
    @NonNull
    public static FragmentOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is false in the inflate call so the inflated root is returned rather than parent;
        // the view is added afterwards only when requested, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_onboarding_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
