/*
 * Typed handle on activity_create_note: the title and description fields, a save button and a back
 * image. An instance is obtained through the static inflate overloads or by binding a root of that
 * layout.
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
 * Binding for activity_create_note: the title and description of a note.
 */
public abstract class ActivityCreateNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * Fields are in alphabetical order, so etDescription comes before etTitle even though the layout
   * lists the title first. The subclass's casts must follow this order.
   */
  protected ActivityCreateNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etDescription, EditText etTitle, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then inflates with the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; if attachToRoot is true, the root is added to the given
    // parent.
    return ViewDataBinding.<ActivityCreateNoteBinding>inflateInternal(inflater, R.layout.activity_create_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityCreateNoteBinding>inflateInternal(inflater, R.layout.activity_create_note, null, false, component);
  }

  public static ActivityCreateNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be a root inflated from
    // activity_create_note.
    return (ActivityCreateNoteBinding)bind(component, view, R.layout.activity_create_note);
  }
}
