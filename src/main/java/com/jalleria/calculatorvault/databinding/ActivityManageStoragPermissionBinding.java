/*
 * Binds the activity_manage_storag_permission layout, exposing its button, an inner
 * ConstraintLayout and four text views as final fields. inflate builds the tree and hands it to
 * bind, which looks up each of the six ids in turn and throws a NullPointerException naming the
 * first one absent. Only when all six are found does it cast the root to ConstraintLayout and
 * construct the binding.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleria.calculatorvault.R;

/**
 * Instances do not change: every field is final and set once by the private constructor.
 */
public final class ActivityManageStoragPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allowAccess;

  /**
   * An inner ConstraintLayout found by id, distinct from rootView, which getRoot returns, because
   * the lookup searches only descendants.
   */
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

  private ActivityManageStoragPermissionBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageStoragPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageStoragPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters while the add is done manually;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manage_storag_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageStoragPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      // Order matters only for the error: allowAccess is checked first, so it is named whenever it
      // is missing, whatever else is absent.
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

      // Casting happens only after all six lookups succeed, so a wrong root type that also lacks a
      // child reports the missing id rather than a ClassCastException.
      return new ActivityManageStoragPermissionBinding((ConstraintLayout) rootView, allowAccess,
          constraintLayout, textView1, textView11, textView17, textView18);
    }
    // Reached only by a break. For example, "Missing required view with ID:
    // com.jalleria.calculatorvault:id/allowAccess".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
