/*
 * Exposes the album grid screen's back ImageView, RecyclerView, shimmer placeholder layout and ad
 * FrameLayout as public final fields. It also provides static ways to get a binding for
 * R.layout.activity_images_albums. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind. The concrete subclass fills the fields through
 * the protected constructor.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalleria.calculatorvault.R;

/**
 * Binding for activity_images_albums: the device albums in a grid.
 */
public abstract class ActivityImagesAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvImagesFolders;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is passed to
   * ViewDataBinding as given.
   */
  protected ActivityImagesAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView imgBack, RecyclerView rvImagesFolders,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgBack = imgBack;
    this.rvImagesFolders = rvImagesFolders;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ActivityImagesAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree becomes a child of root. Otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagesAlbumsBinding>inflateInternal(inflater, R.layout.activity_images_albums, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagesAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<ActivityImagesAlbumsBinding>inflateInternal(inflater, R.layout.activity_images_albums, null, false, component);
  }

  public static ActivityImagesAlbumsBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should be the root of an activity_images_albums
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed ViewDataBinding result to this binding.
    return (ActivityImagesAlbumsBinding)bind(component, view, R.layout.activity_images_albums);
  }
}
