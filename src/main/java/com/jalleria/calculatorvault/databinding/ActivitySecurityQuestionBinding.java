/*
 * Declares the view fields of the security-question layout (a spinner, an answer field and a save
 * button) and the static ways to get its binding. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_security_question, which returns the concrete subclass.
 * The protected constructor sets the three final fields once.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_security_question: the question spinner and its answer.
 */
public abstract class ActivitySecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final Spinner spinnerQuestion;

  /**
   * Only the subclass calls this, passing views already cast.
   */
  protected ActivitySecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAnswer, Spinner spinnerQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAnswer = etAnswer;
    this.spinnerQuestion = spinnerQuestion;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.activity_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.activity_security_question, null, false, component);
  }

  public static ActivitySecurityQuestionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_security_question.
    return (ActivitySecurityQuestionBinding)bind(component, view, R.layout.activity_security_question);
  }
}
