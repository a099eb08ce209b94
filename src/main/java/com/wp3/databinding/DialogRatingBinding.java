package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of the dialog_rating layout (written in the shape of the generated bindings). */
public final class DialogRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout llStar;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final RecyclerView rvStars;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final TextView tvSubmit;

    private DialogRatingBinding(ConstraintLayout rootView, ConstraintLayout clRoot, ImageView icon, LinearLayout llStar, TextView tvStar, RecyclerView rvStars, EditText etFeedback, TextView tvSubmit) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.icon = icon;
        this.llStar = llStar;
        this.tvStar = tvStar;
        this.rvStars = rvStars;
        this.etFeedback = etFeedback;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) break missingId;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;

            id = R.id.llStar;
            LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
            if (llStar == null) break missingId;

            id = R.id.tvStar;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) break missingId;

            id = R.id.rvStars;
            RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
            if (rvStars == null) break missingId;

            id = R.id.etFeedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) break missingId;

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) break missingId;

            return new DialogRatingBinding((ConstraintLayout) rootView, clRoot, icon, llStar, tvStar, rvStars, etFeedback, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
