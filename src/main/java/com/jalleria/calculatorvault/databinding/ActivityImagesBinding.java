/*
 * Ties the activity_images layout to typed references for its eight views through the data binding
 * library. Callers get an instance from one of the static inflate or bind methods. Each one ends
 * in ViewDataBinding, which inflates the layout or binds an inflated one and returns the concrete
 * binding for R.layout.activity_images. That binding's constructor fills the final view fields,
 * which never change afterwards, so callers read views straight from them.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleria.calculatorvault.R;

public abstract class ActivityImagesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSquare;

  @NonNull
  public final ConstraintLayout llMoveToVault;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding before storing
   * the views; every field is final, so each must be set here exactly once.
   */
  protected ActivityImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation2, ImageView imgBack, ImageView imgSquare,
      ConstraintLayout llMoveToVault, RelativeLayout relativeLayout, RecyclerView rvImages,
      TextView text2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation2 = animation2;
    this.imgBack = imgBack;
    this.imgSquare = imgSquare;
    this.llMoveToVault = llMoveToVault;
    this.relativeLayout = relativeLayout;
    this.rvImages = rvImages;
    this.text2 = text2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the three-argument and four-argument calls
    // end in the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; attachToRoot is passed through, so with true the
    // inflated layout is added to root.
    return ViewDataBinding.<ActivityImagesBinding>inflateInternal(inflater, R.layout.activity_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any parent here.
    return ViewDataBinding.<ActivityImagesBinding>inflateInternal(inflater, R.layout.activity_images, null, false, component);
  }

  public static ActivityImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first argument order selects the inherited bind(Object, View, int), which
    // returns ViewDataBinding, hence the cast to this type.
    return (ActivityImagesBinding)bind(component, view, R.layout.activity_images);
  }
}
