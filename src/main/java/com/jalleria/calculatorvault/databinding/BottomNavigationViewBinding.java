/*
 * Wraps the inflated bottom_navigation_view layout, whose root is cast to BottomNavigationView, so
 * callers reach the tab bar through getRoot. Both inflate overloads lead into bind, which builds
 * the holder around a view that already exists.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalleria.calculatorvault.R;

/**
 * Binding for bottom_navigation_view, the tab bar included in activity_main_vault. It exposes
 * only the root, which must be a BottomNavigationView.
 */
public final class BottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  private BottomNavigationViewBinding(@NonNull BottomNavigationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the view handed to bind
    // is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the layout's root is some other view type.
    return new BottomNavigationViewBinding((BottomNavigationView) rootView);
  }
}
