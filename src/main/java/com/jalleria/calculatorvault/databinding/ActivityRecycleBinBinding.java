/*
 * Declares the view fields of the recycle-bin layout, including a RecyclerView and a Shimmer
 * placeholder, plus the static ways to get its binding. Every inflate and bind overload resolves
 * through ViewDataBinding using R.layout.activity_recycle_bin, and that helper returns the
 * concrete subclass. The fields are set once by the protected constructor.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_recycle_bin: the files moved to the recycle bin.
 */
public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llNoFiles;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The subclass passes each view already cast, in this parameter order. The fields are final, so
   * they keep these references for the binding's lifetime.
   */
  protected ActivityRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, ImageView imgBack, LinearLayout llNoFiles, RecyclerView rvFiles,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.imgBack = imgBack;
    this.llNoFiles = llNoFiles;
    this.rvFiles = rvFiles;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied.
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, null, false, component);
  }

  public static ActivityRecycleBinBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_recycle_bin.
    return (ActivityRecycleBinBinding)bind(component, view, R.layout.activity_recycle_bin);
  }
}
