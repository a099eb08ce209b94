/*
 * Binds the ad item layout, whose top view is a single FrameLayout used both as root and as ads
 * container. The inflate overloads inflate the layout and hand the result to bind, which wraps the
 * same view twice rather than looking up a child.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wp3.R;

/**
 * View binding for {@code haki_ad_base_item.xml}. The root frame is itself
 * the ads container.
 */
public final class HakiAdBaseItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adsContainer;

    /**
     * bind passes the same object for both arguments, so rootView and adsContainer always refer to
     * one view.
     */
    private HakiAdBaseItemBinding(@NonNull FrameLayout rootView,
                                  @NonNull FrameLayout adsContainer) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflate a binding, optionally attaching to {@code parent}. */
    @NonNull
    public static HakiAdBaseItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The view is inflated unattached and added to parent only when asked; attachToParent true
        // with a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.haki_ad_base_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static HakiAdBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HakiAdBaseItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No ID lookup happens here: a root that is not a FrameLayout fails this cast with
        // ClassCastException.
        FrameLayout adsContainer = (FrameLayout) rootView;
        return new HakiAdBaseItemBinding(adsContainer, adsContainer);
    }
}
