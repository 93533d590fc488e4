/*
 * Gives typed access to the activity_my_folder_detail layout through the data binding library: a
 * frame, two images, a no-files panel, a list, a shimmer layout and a title. All six static entry
 * points reduce to ViewDataBinding's inflateInternal or its inherited bind, passing
 * R.layout.activity_my_folder_detail so the library returns the matching concrete binding. The
 * constructor fills the final fields once, after the base class has received the root and the
 * binding component.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalleria.calculatorvault.R;

public abstract class ActivityMyFolderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSquare;

  @NonNull
  public final LinearLayout llNoFiles;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes only to the base class; the view arguments are stored unchanged, in the
   * order they are declared.
   */
  protected ActivityMyFolderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, ImageView imgBack, ImageView imgSquare, LinearLayout llNoFiles,
      RelativeLayout relativeLayout, RecyclerView rvFiles, ShimmerFrameLayout shimmerLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.imgBack = imgBack;
    this.imgSquare = imgSquare;
    this.llNoFiles = llNoFiles;
    this.relativeLayout = relativeLayout;
    this.rvFiles = rvFiles;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFolderDetailBinding>inflateInternal(inflater, R.layout.activity_my_folder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false, so the tree is
    // inflated detached.
    return ViewDataBinding.<ActivityMyFolderDetailBinding>inflateInternal(inflater, R.layout.activity_my_folder_detail, null, false, component);
  }

  public static ActivityMyFolderDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one; view is expected to be the root of
    // an activity_my_folder_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFolderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first argument order selects the inherited ViewDataBinding.bind, whose
    // ViewDataBinding result is cast back to this type.
    return (ActivityMyFolderDetailBinding)bind(component, view, R.layout.activity_my_folder_detail);
  }
}
