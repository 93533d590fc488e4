/*
 * Holds typed, non-null references to each view of activity_calculator that has an id: the digit
 * and dot keys, the keys named for operators, clear and back, the input field, two labels, a
 * shimmer placeholder and an ad container. The static inflate and bind methods build an instance
 * in one of two ways: by inflating the layout, or by wrapping a view already inflated from it.
 * Both routes go through ViewDataBinding, which returns the concrete subclass the app's mapper
 * picks. Callers then read the public final fields; this class sets no values on them.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_calculator, the calculator that hides the vault.
 */
public abstract class ActivityCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnDot;

  /**
   * An EditText rather than a TextView, so this field can take focus and text input as well as
   * display a value.
   */
  @NonNull
  public final EditText etValues;

  @NonNull
  public final RelativeLayout rlBtnBack;

  @NonNull
  public final RelativeLayout rlBtnClear;

  @NonNull
  public final RelativeLayout rlBtnDivide;

  @NonNull
  public final RelativeLayout rlBtnEquals;

  @NonNull
  public final RelativeLayout rlBtnMinus;

  @NonNull
  public final RelativeLayout rlBtnMod;

  @NonNull
  public final RelativeLayout rlBtnMultiply;

  @NonNull
  public final RelativeLayout rlBtnPlus;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library; starting and stopping its
   * animation is left to the code that uses this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass must pass the
   * views in exactly this order, because each one is stored in the field of the same position.
   */
  protected ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4,
      TextView btn5, TextView btn6, TextView btn7, TextView btn8, TextView btn9, TextView btnDot,
      EditText etValues, RelativeLayout rlBtnBack, RelativeLayout rlBtnClear,
      RelativeLayout rlBtnDivide, RelativeLayout rlBtnEquals, RelativeLayout rlBtnMinus,
      RelativeLayout rlBtnMod, RelativeLayout rlBtnMultiply, RelativeLayout rlBtnPlus,
      ShimmerFrameLayout shimmerLayout, TextView tvCalculator, TextView tvHint) {
    // The superclass keeps the component, the root view and the number of observable fields it
    // should track; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDot = btnDot;
    this.etValues = etValues;
    this.rlBtnBack = rlBtnBack;
    this.rlBtnClear = rlBtnClear;
    this.rlBtnDivide = rlBtnDivide;
    this.rlBtnEquals = rlBtnEquals;
    this.rlBtnMinus = rlBtnMinus;
    this.rlBtnMod = rlBtnMod;
    this.rlBtnMultiply = rlBtnMultiply;
    this.rlBtnPlus = rlBtnPlus;
    this.shimmerLayout = shimmerLayout;
    this.tvCalculator = tvCalculator;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, so the object returned is the
    // mapper's subclass, cast here to this type.
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any parent, so the caller must attach the root itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, null, false, component);
  }

  public static ActivityCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_calculator layout, since the result is cast on the
    // assumption that the mapper returns this binding type for that layout id.
    return (ActivityCalculatorBinding)bind(component, view, R.layout.activity_calculator);
  }
}
