/*
 * Declares the view fields of the videos layout (a back image, an empty-state layout and a
 * RecyclerView) and the static ways to get its binding. Every inflate and bind overload goes
 * through ViewDataBinding with R.layout.activity_videos, which returns the concrete subclass. The
 * protected constructor sets the final fields once.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_videos: the device videos.
 */
public abstract class ActivityVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llNoVideos;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * Only the subclass calls this, passing each view already cast.
   */
  protected ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llNoVideos, RecyclerView rvVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llNoVideos = llNoVideos;
    this.rvVideos = rvVideos;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to root. Otherwise root only gives layout
    // parameters.
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, null, false, component);
  }

  public static ActivityVideosBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_videos.
    return (ActivityVideosBinding)bind(component, view, R.layout.activity_videos);
  }
}
