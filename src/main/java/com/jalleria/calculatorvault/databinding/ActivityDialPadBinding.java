/*
 * Exposes the dial pad screen's sixteen TextViews as public final fields and offers static ways to
 * get a binding for R.layout.activity_dial_pad. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. A concrete subclass then fills the fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_dial_pad, the lock screen of native mode.
 */
public abstract class ActivityDialPadBinding extends ViewDataBinding {
  /**
   * The digit keys btn0 to btn9 are declared in numeric order. The subclass reads them from array
   * slots in layout order, where btn0 sits after btn9.
   */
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
  public final TextView btnCall;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnHash;

  @NonNull
  public final TextView btnStar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNumber;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass watches, and it is passed to ViewDataBinding unchanged.
   */
  protected ActivityDialPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5,
      TextView btn6, TextView btn7, TextView btn8, TextView btn9, TextView btnCall,
      TextView btnDelete, TextView btnHash, TextView btnStar, TextView tvForgotPassword,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.btnCall = btnCall;
    this.btnDelete = btnDelete;
    this.btnHash = btnHash;
    this.btnStar = btnStar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters. If it is true, the inflated
    // view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and passed through to the library unchanged.
    return ViewDataBinding.<ActivityDialPadBinding>inflateInternal(inflater, R.layout.activity_dial_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent-based layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDialPadBinding>inflateInternal(inflater, R.layout.activity_dial_pad, null, false, component);
  }

  /**
   * The result is cast to this type, so view should be the root of a tree inflated from
   * activity_dial_pad.
   */
  public static ActivityDialPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialPadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this binding.
    return (ActivityDialPadBinding)bind(component, view, R.layout.activity_dial_pad);
  }
}
