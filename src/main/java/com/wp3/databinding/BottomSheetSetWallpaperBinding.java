/*
 * Holds typed references to the views of the bottom_sheet_set_wallpaper layout: four
 * LinearLayouts, three AppCompatRadioButtons and two TextViews under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind, which looks up all nine views by id in
 * declaration order. The first absent view stops binding with a NullPointerException naming its
 * resource, so any returned binding has every field set.
 */
package com.wp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallpapers.wallpaper4k.livewallpaper.R;

/**
 * This class only holds references; it sets no listeners and no checked state on any view.
 */
public final class BottomSheetSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llHomeScreen;

  @NonNull
  public final LinearLayout llLockHomeScreen;

  @NonNull
  public final LinearLayout llLockScreen;

  @NonNull
  public final AppCompatRadioButton rbHomeScreen;

  @NonNull
  public final AppCompatRadioButton rbLockHomeScreen;

  @NonNull
  public final AppCompatRadioButton rbLockScreen;

  @NonNull
  public final TextView tvSetAs;

  @NonNull
  public final TextView tvSetWallpaper;

  private BottomSheetSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llHomeScreen,
      @NonNull LinearLayout llLockHomeScreen, @NonNull LinearLayout llLockScreen,
      @NonNull AppCompatRadioButton rbHomeScreen, @NonNull AppCompatRadioButton rbLockHomeScreen,
      @NonNull AppCompatRadioButton rbLockScreen, @NonNull TextView tvSetAs,
      @NonNull TextView tvSetWallpaper) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.llHomeScreen = llHomeScreen;
    this.llLockHomeScreen = llLockHomeScreen;
    this.llLockScreen = llLockScreen;
    this.rbHomeScreen = rbHomeScreen;
    this.rbLockHomeScreen = rbLockHomeScreen;
    this.rbLockScreen = rbLockScreen;
    this.tvSetAs = tvSetAs;
    this.tvSetWallpaper = tvSetWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: there is no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static BottomSheetSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always gets attach set to false, so the given parent is used only for layout
   * params. addView attaches separately, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static BottomSheetSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local is assigned from a generic lookup, so a view whose class differs from the
   * local's throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public static BottomSheetSetWallpaperBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id set to the lookup that failed. For example, if rbLockScreen is
    // missing, llButton through rbLockHomeScreen were found, and tvSetAs and tvSetWallpaper are
    // never searched.
    missingId: {
      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llHomeScreen;
      LinearLayout llHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llHomeScreen == null) {
        break missingId;
      }

      id = R.id.llLockHomeScreen;
      LinearLayout llLockHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llLockHomeScreen == null) {
        break missingId;
      }

      id = R.id.llLockScreen;
      LinearLayout llLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (llLockScreen == null) {
        break missingId;
      }

      id = R.id.rbHomeScreen;
      AppCompatRadioButton rbHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (rbHomeScreen == null) {
        break missingId;
      }

      id = R.id.rbLockHomeScreen;
      AppCompatRadioButton rbLockHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (rbLockHomeScreen == null) {
        break missingId;
      }

      id = R.id.rbLockScreen;
      AppCompatRadioButton rbLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (rbLockScreen == null) {
        break missingId;
      }

      id = R.id.tvSetAs;
      TextView tvSetAs = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAs == null) {
        break missingId;
      }

      id = R.id.tvSetWallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new BottomSheetSetWallpaperBinding((ConstraintLayout) rootView, llButton,
          llHomeScreen, llLockHomeScreen, llLockScreen, rbHomeScreen, rbLockHomeScreen, rbLockScreen,
          tvSetAs, tvSetWallpaper);
    }
    // getResourceName gives the package:type/entry form, for example package:id/rbLockScreen,
    // which the message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
