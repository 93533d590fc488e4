/*
 * Exposes the name and number fields, the save button and the back image of
 * activity_create_contact as non-null fields. An instance is created through the static inflate
 * overloads or by binding an existing root view of that layout.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_create_contact: the name and number of a contact.
 */
public abstract class ActivityCreateContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgBack;

  /**
   * Order matters beyond type. etName and etNumber share a type, so swapping them in the subclass
   * would raise no cast error, and each field would point at the other view.
   */
  protected ActivityCreateContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etName, EditText etNumber, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.etNumber = etNumber;
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates the layout id and returns the binding the
    // mapper builds for it.
    return ViewDataBinding.<ActivityCreateContactBinding>inflateInternal(inflater, R.layout.activity_create_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ActivityCreateContactBinding>inflateInternal(inflater, R.layout.activity_create_contact, null, false, component);
  }

  public static ActivityCreateContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result, so the view must be the root of activity_create_contact.
    return (ActivityCreateContactBinding)bind(component, view, R.layout.activity_create_contact);
  }
}
