/*
 * Binds the activity_main_vault layout: bind checks five child views by id and builds a binding
 * whose fields expose them, with the root itself doubling as drawer. The bottom navigation entry
 * is not stored as a raw view but passed to BottomNavigationViewBinding.bind, nesting that binding
 * inside this one. inflate creates the view tree and always ends in bind, so a tree missing any
 * required id fails the same way on both paths.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalleria.calculatorvault.R;

public final class ActivityMainVaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Holds the same object as the root, since bind casts rootView into it rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout drawer;

  /**
   * A nested binding built from the view with id main_bottom_nav.
   */
  @NonNull
  public final BottomNavigationViewBinding mainBottomNav;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view2;

  private ActivityMainVaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout drawer,
      @NonNull BottomNavigationViewBinding mainBottomNav, @NonNull FrameLayout mainFrame,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View view2) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.drawer = drawer;
    this.mainBottomNav = mainBottomNav;
    this.mainFrame = mainFrame;
    this.shimmerLayout = shimmerLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout parameters while deferring the add to the
    // branch below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVaultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // No lookup or null check here: the root is used as drawer, and this cast throws
      // ClassCastException when the root is not a ConstraintLayout, before main_bottom_nav or any
      // later id is checked.
      ConstraintLayout drawer = (ConstraintLayout) rootView;

      id = R.id.main_bottom_nav;
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw mainBottomNav view is not stored in this object.
      BottomNavigationViewBinding binding_mainBottomNav = BottomNavigationViewBinding.bind(mainBottomNav);

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and drawer refer to the same
      // view.
      return new ActivityMainVaultBinding((ConstraintLayout) rootView, adFrame, drawer,
          binding_mainBottomNav, mainFrame, shimmerLayout, view2);
    }
    // Reached only by a break. For example, a missing ad_frame gives "Missing required view with
    // ID: com.jalleria.calculatorvault:id/ad_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
