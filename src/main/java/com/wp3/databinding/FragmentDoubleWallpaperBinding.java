/*
 * Binds the double-wallpaper screen: flBack, the ViewPager2, the llSetWallpaper row with its
 * tvSetWallpaper label, and the bottom InlineAdView. bind finds the five under a root in a fixed
 * order and stops at the first one absent, throwing an exception that names its id. The inflate
 * overloads create the layout and then call bind.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import dev.norletor.haki.ads.inline.InlineAdView;

/** View binding of the fragment_double_wallpaper layout (written in the shape of the generated bindings). */
public final class FragmentDoubleWallpaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout llSetWallpaper;

    @NonNull
    public final TextView tvSetWallpaper;

    @NonNull
    public final InlineAdView adsContainerBottom;

    private FragmentDoubleWallpaperBinding(LinearLayout rootView, FrameLayout flBack, ViewPager2 viewPager, LinearLayout llSetWallpaper, TextView tvSetWallpaper, InlineAdView adsContainerBottom) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.viewPager = viewPager;
        this.llSetWallpaper = llSetWallpaper;
        this.tvSetWallpaper = tvSetWallpaper;
        this.adsContainerBottom = adsContainerBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoubleWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent drops the root's layout_ attributes, since there is no parent
        // to turn them into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoubleWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for the root's LayoutParams and is attached to by
        // hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_double_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoubleWallpaperBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which missing view is reported: with all five gone, the message
        // names flBack, the first one tried.
        missingId: {
            id = R.id.flBack;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) break missingId;

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;

            id = R.id.llSetWallpaper;
            LinearLayout llSetWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (llSetWallpaper == null) break missingId;

            id = R.id.tvSetWallpaper;
            TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (tvSetWallpaper == null) break missingId;

            id = R.id.adsContainerBottom;
            // The ad view is as required as the rest, so a layout without adsContainerBottom fails
            // to bind just like one missing flBack.
            InlineAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerBottom == null) break missingId;

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new FragmentDoubleWallpaperBinding((LinearLayout) rootView, flBack, viewPager, llSetWallpaper, tvSetWallpaper, adsContainerBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
