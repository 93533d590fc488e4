/*
 * Holds direct references to the ScrollView root of R.layout.file_manager_permission_layout and
 * six views beneath it, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind, which is also the entry point for a tree inflated
 * elsewhere. bind checks each view in a fixed order and either builds the binding or throws,
 * naming the first missing id. Every field is final and is set once by the private constructor.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleria.calculatorvault.R;

public final class FileManagerPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton allowAccess;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private FileManagerPermissionLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton allowAccess, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView1, @NonNull TextView textView11, @NonNull TextView textView17,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.allowAccess = allowAccess;
    this.constraintLayout = constraintLayout;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileManagerPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are dropped until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileManagerPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root instead of parent,
    // so bind always gets the ScrollView tree; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.file_manager_permission_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileManagerPermissionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the first missing id,
    // and views after that one go unchecked.
    missingId: {
      id = R.id.allowAccess;
      AppCompatButton allowAccess = ViewBindings.findChildViewById(rootView, id);
      if (allowAccess == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      return new FileManagerPermissionLayoutBinding((ScrollView) rootView, allowAccess,
          constraintLayout, textView1, textView11, textView17, textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
