/*
 * Binds the ConstraintLayout root of R.layout.fragment_contacts to eight of its descendant views,
 * held as public final fields for direct access. Callers either inflate the layout through one of
 * the inflate overloads or hand an existing root to bind; both routes finish in bind. bind looks
 * the views up one after another and, at the first one it cannot find, throws a
 * NullPointerException carrying that view's resource name. Once built, the binding never changes,
 * and getRoot returns the same root for the caller to attach or display.
 */
package com.jalleria.calculatorvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleria.calculatorvault.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final ImageView imgCancelSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llAddContact;

  @NonNull
  public final LinearLayout llNoContacts;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvHideContacts;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; the nine references never change afterwards.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull EditText etSearchBox,
      @NonNull ImageView imgCancelSearch, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llAddContact, @NonNull LinearLayout llNoContacts,
      @NonNull RecyclerView rvContacts, @NonNull TextView tvHideContacts) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.etSearchBox = etSearchBox;
    this.imgCancelSearch = imgCancelSearch;
    this.imgSearch = imgSearch;
    this.llAddContact = llAddContact;
    this.llNoContacts = llNoContacts;
    this.rvContacts = rvContacts;
    this.tvHideContacts = tvHideContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing added, and the root's XML layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the inflated root itself rather
    // than parent; attaching, when asked for, is done on the next line instead.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run from clHeader to tvHideContacts; if, say, llAddContact and rvContacts were both
    // absent, the break happens at llAddContact and the message names only that id.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.et_search_box;
      EditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.img_cancel_search;
      ImageView imgCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_add_contact;
      LinearLayout llAddContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddContact == null) {
        break missingId;
      }

      id = R.id.ll_no_contacts;
      LinearLayout llNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (llNoContacts == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_hide_contacts;
      TextView tvHideContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvHideContacts == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; it runs only after all eight lookups succeed, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      return new FragmentContactsBinding((ConstraintLayout) rootView, clHeader, etSearchBox,
          imgCancelSearch, imgSearch, llAddContact, llNoContacts, rvContacts, tvHideContacts);
    }
    // getResourceName maps the numeric id to its full resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
