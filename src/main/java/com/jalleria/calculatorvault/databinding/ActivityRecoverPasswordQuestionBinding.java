/*
 * Declares the view fields of the recover-password-question layout and the static ways to create
 * or attach its binding. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_recover_password_question, and that helper produces the concrete subclass. The
 * fields are set once, through the protected constructor, and cannot change afterward.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_recover_password_question: the saved question, the answer and the revealed password.
 */
public abstract class ActivityRecoverPasswordQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetPassword;

  @NonNull
  public final Button btnGoToInputPassword;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvPassword;

  /**
   * Only subclasses call this, passing each view already cast. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityRecoverPasswordQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetPassword, Button btnGoToInputPassword, EditText etAnswer, EditText etQuestion,
      LinearLayout llPassword, TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetPassword = btnGetPassword;
    this.btnGoToInputPassword = btnGoToInputPassword;
    this.etAnswer = etAnswer;
    this.etQuestion = etQuestion;
    this.llPassword = llPassword;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static ActivityRecoverPasswordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root to a parent itself.
    return ViewDataBinding.<ActivityRecoverPasswordQuestionBinding>inflateInternal(inflater, R.layout.activity_recover_password_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverPasswordQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<ActivityRecoverPasswordQuestionBinding>inflateInternal(inflater, R.layout.activity_recover_password_question, null, false, component);
  }

  public static ActivityRecoverPasswordQuestionBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverPasswordQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityRecoverPasswordQuestionBinding)bind(component, view, R.layout.activity_recover_password_question);
  }
}
