/*
 * Binds the fenta_nix screen: ivBack, the tvSpinner dropdown, tvSave, the Epoxy list, the clNoData
 * frame, and the included layoutNoData layout, which gets its own binding. bind looks these up
 * under a root in that order and stops at the first missing id, throwing an exception that names
 * it. The inflate overloads create the layout before binding.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of the fragment_fenta_nix layout (written in the shape of the generated bindings). */
public final class FragmentFentaNixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MaterialAutoCompleteTextView tvSpinner;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final EpoxyRecyclerView rvFentaNix;

    @NonNull
    public final FrameLayout clNoData;

    @NonNull
    public final LayoutFentaNixNoDataBinding layoutNoData;

    private FragmentFentaNixBinding(LinearLayout rootView, ImageView ivBack, MaterialAutoCompleteTextView tvSpinner, TextView tvSave, EpoxyRecyclerView rvFentaNix, FrameLayout clNoData, LayoutFentaNixNoDataBinding layoutNoData) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvSpinner = tvSpinner;
        this.tvSave = tvSave;
        this.rvFentaNix = rvFentaNix;
        this.clNoData = clNoData;
        this.layoutNoData = layoutNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFentaNixBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent leaves the root's layout_ attributes without LayoutParams, so they are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFentaNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams during inflation and receives the view by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fenta_nix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFentaNixBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block always carries the id that
        // was just tried and not found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;

            id = R.id.tvSpinner;
            MaterialAutoCompleteTextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinner == null) break missingId;

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) break missingId;

            id = R.id.rvFentaNix;
            EpoxyRecyclerView rvFentaNix = ViewBindings.findChildViewById(rootView, id);
            if (rvFentaNix == null) break missingId;

            id = R.id.clNoData;
            FrameLayout clNoData = ViewBindings.findChildViewById(rootView, id);
            if (clNoData == null) break missingId;

            id = R.id.layoutNoData;
            // The include is found by its id as a plain View and only then wrapped in
            // LayoutFentaNixNoDataBinding, so the include's own views are reached through
            // layoutNoData.
            View layoutNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoDataView == null) break missingId;
            // If this nested bind throws, the exception passes through unchanged and skips the
            // message below.
            LayoutFentaNixNoDataBinding layoutNoData = LayoutFentaNixNoDataBinding.bind(layoutNoDataView);

            // The cast assumes the root is a LinearLayout.
            return new FragmentFentaNixBinding((LinearLayout) rootView, ivBack, tvSpinner, tvSave, rvFentaNix, clNoData, layoutNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
