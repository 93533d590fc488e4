/*
 * Collects the ConstraintLayout root of R.layout.fragment_settings and ten views beneath it, one
 * of them a Lottie LottieAnimationView and one held only as a plain View. The inflate overloads
 * inflate the layout without attaching through the inflater, optionally add the root to a parent,
 * and then bind it. bind resolves ten ids in the declared order, stops at the first that finds
 * nothing, and throws with that id's resource name; otherwise it wraps all the views in a new
 * binding. The binding keeps no other state and its references never change.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleria.calculatorvault.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llPrivacyPolicyLink;

  @NonNull
  public final LinearLayout llRecycleBin;

  @NonNull
  public final LinearLayout llSelectModes;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout premiumCard;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCalculator;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private constructor; bind supplies every argument only after checking it is non-null, so every
   * field stays non-null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llPrivacyPolicyLink, @NonNull LinearLayout llRecycleBin,
      @NonNull LinearLayout llSelectModes, @NonNull LinearLayout llShare,
      @NonNull ConstraintLayout premiumCard, @NonNull TextView textView3,
      @NonNull TextView tvCalculator, @NonNull View view2) {
    this.rootView = rootView;
    this.animation = animation;
    this.llChangePassword = llChangePassword;
    this.llPrivacyPolicyLink = llPrivacyPolicyLink;
    this.llRecycleBin = llRecycleBin;
    this.llSelectModes = llSelectModes;
    this.llShare = llShare;
    this.premiumCard = premiumCard;
    this.textView3 = textView3;
    this.tvCalculator = tvCalculator;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is off; a non-null parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked from animation to view2; if, say, ll_recycle_bin and premium_card were both
    // missing, id is R.id.ll_recycle_bin at the break, so only that name appears in the message.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy_link;
      LinearLayout llPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.ll_recycle_bin;
      LinearLayout llRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (llRecycleBin == null) {
        break missingId;
      }

      id = R.id.ll_select_modes;
      LinearLayout llSelectModes = ViewBindings.findChildViewById(rootView, id);
      if (llSelectModes == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.premium_card;
      ConstraintLayout premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.view2;
      // Any view type fits this variable, so this lookup fails only when no view with the id
      // exists under the root.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; since it follows all ten lookups, a wrong root
      // type shows up as ClassCastException rather than as a missing id.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, animation, llChangePassword,
          llPrivacyPolicyLink, llRecycleBin, llSelectModes, llShare, premiumCard, textView3,
          tvCalculator, view2);
    }
    // getResourceName converts the numeric id into its full resource name, making the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
