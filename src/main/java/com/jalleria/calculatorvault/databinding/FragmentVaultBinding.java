/*
 * Wraps the ConstraintLayout root of R.layout.fragment_vault and nine views inside it as typed,
 * final fields, two of them Lottie LottieAnimationView instances under different ids. Every
 * creation path ends in bind: the inflate overloads inflate the layout, optionally add the root to
 * a parent, and pass the root on. bind resolves the ids in a fixed order, builds the binding only
 * when all nine are found, and otherwise throws a NullPointerException naming the first id without
 * a view. The binding holds no state besides these references and getRoot returns the same root
 * each time.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleria.calculatorvault.R;

public final class FragmentVaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.animation, separate from premiumAnim, which comes from R.id.premium_anim; both
   * have the same type, so they are told apart only by id.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final LinearLayout llNoFolder;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final LottieAnimationView premiumAnim;

  @NonNull
  public final ImageView removeAds;

  @NonNull
  public final RelativeLayout rlAddData;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final TextView tvCalculator;

  /**
   * Reachable only from bind, which checks each view for null first, so all ten fields hold real
   * views for the life of the binding.
   */
  private FragmentVaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button btnAllow,
      @NonNull LinearLayout llNoFolder, @NonNull LinearLayout llPermissions,
      @NonNull LottieAnimationView premiumAnim, @NonNull ImageView removeAds,
      @NonNull RelativeLayout rlAddData, @NonNull RecyclerView rvFolders,
      @NonNull TextView tvCalculator) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnAllow = btnAllow;
    this.llNoFolder = llNoFolder;
    this.llPermissions = llPermissions;
    this.premiumAnim = premiumAnim;
    this.removeAds = removeAds;
    this.rlAddData = rlAddData;
    this.rvFolders = rvFolders;
    this.tvCalculator = tvCalculator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing attached, and the root's layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the fragment_vault root itself, which bind
    // needs; attaching it is left to the next step.
    View root = inflater.inflate(R.layout.fragment_vault, parent, false);
    // Passing true with a null parent fails at addView, so true is only usable with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id changes just before each lookup; after a break it still names the view that was missing,
    // for example R.id.premium_anim if the first four views were found and that one was not.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ll_no_folder;
      LinearLayout llNoFolder = ViewBindings.findChildViewById(rootView, id);
      if (llNoFolder == null) {
        break missingId;
      }

      id = R.id.ll_permissions;
      LinearLayout llPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llPermissions == null) {
        break missingId;
      }

      id = R.id.premium_anim;
      LottieAnimationView premiumAnim = ViewBindings.findChildViewById(rootView, id);
      if (premiumAnim == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      ImageView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.rl_add_data;
      RelativeLayout rlAddData = ViewBindings.findChildViewById(rootView, id);
      if (rlAddData == null) {
        break missingId;
      }

      id = R.id.rv_folders;
      RecyclerView rvFolders = ViewBindings.findChildViewById(rootView, id);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.tv_calculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after every lookup passes, so a
      // wrong root type throws ClassCastException here.
      return new FragmentVaultBinding((ConstraintLayout) rootView, animation, btnAllow,
          llNoFolder, llPermissions, premiumAnim, removeAds, rlAddData, rvFolders, tvCalculator);
    }
    // Only reached via break, so id holds the first missing id, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
