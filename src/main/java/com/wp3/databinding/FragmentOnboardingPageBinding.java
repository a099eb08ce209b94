/*
 * Binds the onboarding page layout's image and title views to typed fields so callers avoid
 * repeated lookups. Either inflate overload ends in bind, which looks up each required child by
 * ID, stops at the first missing one and then builds the immutable binding. getRoot hands back the
 * root view for display.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.wp3.R;

/**
 * View binding for {@code fragment_onboarding_page.xml}: the page image
 * and the title text.
 */
public final class FragmentOnboardingPageBinding implements ViewBinding {

    /**
     * Top-level view of the layout, returned by getRoot; bind casts the view it is given to this
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The page image. */
    @NonNull
    public final ImageView ivOnboarding;

    /** The page title. */
    @NonNull
    public final TextView tvTitle;

    private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivOnboarding,
                                          @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivOnboarding = ivOnboarding;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Create a binding from an already-inflated root view. */
    @NonNull
    public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
        // Children are checked in declaration order, so when both are absent the error names
        // ivOnboarding; a view found under that ID but of another class fails the cast with
        // ClassCastException instead.
        ImageView ivOnboarding = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOnboarding);
        if (ivOnboarding == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivOnboarding);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root throws ClassCastException when the layout's top view is not a
        // ConstraintLayout.
        return new FragmentOnboardingPageBinding((ConstraintLayout) rootView,
                ivOnboarding, tvTitle);
    }

    /** Inflate a binding without attaching it to a parent. */
    @NonNull
    public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflate a binding, optionally attaching to {@code parent}. */
    @NonNull
    public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating against parent with attach false lets the parent supply layout params without
        // adding the view; it is then added by hand only when asked, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
