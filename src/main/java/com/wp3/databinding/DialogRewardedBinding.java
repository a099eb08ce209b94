/*
 * Binds the rewarded dialog's tvAdsIn text, llWatchAds row and ivClose icon. bind finds the three
 * under a root in that order, and the inflate overloads create the layout and then bind it. The
 * first view not found ends bind with an exception naming its id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of the dialog_rewarded layout (written in the shape of the generated bindings). */
public final class DialogRewardedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdsIn;

    @NonNull
    public final LinearLayout llWatchAds;

    @NonNull
    public final ImageView ivClose;

    private DialogRewardedBinding(LinearLayout rootView, TextView tvAdsIn, LinearLayout llWatchAds, ImageView ivClose) {
        this.rootView = rootView;
        this.tvAdsIn = tvAdsIn;
        this.llWatchAds = llWatchAds;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are dropped, as there is nothing to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for LayoutParams and the view is attached to it by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rewarded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardedBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up, so a miss that breaks out here lets the
        // message name it; e.g. tvAdsIn and llWatchAds found but no ivClose reports ivClose.
        missingId: {
            id = R.id.tvAdsIn;
            TextView tvAdsIn = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsIn == null) break missingId;

            id = R.id.llWatchAds;
            LinearLayout llWatchAds = ViewBindings.findChildViewById(rootView, id);
            if (llWatchAds == null) break missingId;

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;

            // The cast requires the root to be a LinearLayout.
            return new DialogRewardedBinding((LinearLayout) rootView, tvAdsIn, llWatchAds, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
