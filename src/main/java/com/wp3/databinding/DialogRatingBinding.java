/*
 * Binds the rating dialog's views, with the inflate overloads creating the layout and then calling
 * bind. bind looks up all six children first and then fails with a single message if any is null.
 * Unlike an id-by-id check, the message doesn't name the missing view.
 */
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

/**
 * The views of the dialog_rating layout: the stars, the feedback field and the submit button.
 */
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSubmit;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFeedback,
      @NonNull ImageView icon, @NonNull LinearLayout llStar, @NonNull RecyclerView rvStars,
      @NonNull TextView tvStar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    // The root has no lookup of its own, so clRoot and rootView hold the same ConstraintLayout.
    this.clRoot = rootView;
    this.etFeedback = etFeedback;
    this.icon = icon;
    this.llStar = llStar;
    this.rvStars = rvStars;
    this.tvStar = tvStar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes can't become LayoutParams and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the root's LayoutParams; attaching happens below by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView, not rootView itself.
    EditText etFeedback = ViewBindings.findChildViewById(rootView, R.id.etFeedback);
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    LinearLayout llStar = ViewBindings.findChildViewById(rootView, R.id.llStar);
    RecyclerView rvStars = ViewBindings.findChildViewById(rootView, R.id.rvStars);
    TextView tvStar = ViewBindings.findChildViewById(rootView, R.id.tvStar);
    TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
    // All six lookups have run by this point, even after an early null, and a single null rejects
    // the whole binding.
    if (etFeedback == null || icon == null || llStar == null || rvStars == null || tvStar == null
        || tvSubmit == null) {
      throw new NullPointerException("Missing required view in dialog_rating");
    }
    // The root must be a ConstraintLayout; any other root type throws ClassCastException.
    return new DialogRatingBinding((ConstraintLayout) rootView, etFeedback, icon, llStar, rvStars,
        tvStar, tvSubmit);
  }
}
