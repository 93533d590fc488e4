/*
 * Exposes fifteen views of the activity_premium layout through the data binding library, among
 * them two Lottie animations, a scroll view and several text and layout views. Each static inflate
 * or bind call ends in ViewDataBinding with R.layout.activity_premium. The library builds the
 * concrete binding, whose constructor stores the views once in these final fields. The overloads
 * without a component argument use the default one, while the deprecated overloads let a caller
 * pass its own.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleria.calculatorvault.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView freeTrialTv;

  /**
   * Despite its name this is a final field holding a ConstraintLayout, not a method, so callers
   * read it without parentheses.
   */
  @NonNull
  public final ConstraintLayout getPremium;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout removeAds;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  /**
   * The base constructor runs first with the root and component, then each of the fifteen views is
   * stored unchanged.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, LottieAnimationView animation2,
      ConstraintLayout constraintLayout, TextView freeTrialTv, ConstraintLayout getPremium,
      ImageView imgBack, LinearLayout linearLayout2, TextView premiumText,
      RelativeLayout relativeLayout, ConstraintLayout removeAds, ScrollView scrollMain,
      TextView textView4, TextView textView9, TextView tv1, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.animation2 = animation2;
    this.constraintLayout = constraintLayout;
    this.freeTrialTv = freeTrialTv;
    this.getPremium = getPremium;
    this.imgBack = imgBack;
    this.linearLayout2 = linearLayout2;
    this.premiumText = premiumText;
    this.relativeLayout = relativeLayout;
    this.removeAds = removeAds;
    this.scrollMain = scrollMain;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated detached from any parent.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind with the component first and casts its ViewDataBinding result to
    // this type.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
