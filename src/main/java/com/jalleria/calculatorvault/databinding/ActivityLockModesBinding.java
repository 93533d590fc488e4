/*
 * Binds the activity_lock_modes layout without data binding. inflate builds the view tree, and
 * bind looks up six required child views by id and throws if any is absent. The result holds the
 * root as a ConstraintLayout plus a final reference to each child, so callers reach the views
 * through fields instead of repeated findViewById calls. inflate always routes through bind, so
 * both paths enforce the same required-view check.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleria.calculatorvault.R;

public final class ActivityLockModesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llCalculatorMode;

  @NonNull
  public final LinearLayout llNativeMode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityLockModesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llCalculatorMode,
      @NonNull LinearLayout llNativeMode, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linearLayout6 = linearLayout6;
    this.llCalculatorMode = llCalculatorMode;
    this.llNativeMode = llNativeMode;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent, when given, still supplies layout
    // parameters, then attaches manually below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_lock_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockModesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Views are checked in field order, so when several are missing the error names the first,
    // img_back before linearLayout6 and so on.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_calculator_mode;
      LinearLayout llCalculatorMode = ViewBindings.findChildViewById(rootView, id);
      if (llCalculatorMode == null) {
        break missingId;
      }

      id = R.id.ll_native_mode;
      LinearLayout llNativeMode = ViewBindings.findChildViewById(rootView, id);
      if (llNativeMode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all six lookups succeeded.
      return new ActivityLockModesBinding((ConstraintLayout) rootView, imgBack, linearLayout6,
          llCalculatorMode, llNativeMode, progressBar, relativeLayout);
    }
    // Reached only by a break. The message uses the full resource name, for example "Missing
    // required view with ID: com.jalleria.calculatorvault:id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
