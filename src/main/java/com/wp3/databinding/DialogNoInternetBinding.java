/*
 * Binds the no-internet dialog's settings row and cancel card. bind finds them under a given root
 * and keeps them with it, and the inflate overloads create the layout first and then bind it. A
 * missing view ends bind with an exception naming its id.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of the dialog_no_internet layout (written in the shape of the generated bindings). */
public final class DialogNoInternetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGoToSetting;

    @NonNull
    public final MaterialCardView cvCancel;

    private DialogNoInternetBinding(LinearLayout rootView, LinearLayout llGoToSetting, MaterialCardView cvCancel) {
        this.rootView = rootView;
        this.llGoToSetting = llGoToSetting;
        this.cvCancel = cvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build the root's LayoutParams; attaching is done by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoInternetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the first miss breaks out of the block with id still
        // naming it; e.g. a found llGoToSetting and a missing cvCancel reports cvCancel.
        missingId: {
            id = R.id.llGoToSetting;
            LinearLayout llGoToSetting = ViewBindings.findChildViewById(rootView, id);
            if (llGoToSetting == null) break missingId;

            id = R.id.cvCancel;
            MaterialCardView cvCancel = ViewBindings.findChildViewById(rootView, id);
            if (cvCancel == null) break missingId;

            return new DialogNoInternetBinding((LinearLayout) rootView, llGoToSetting, cvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
