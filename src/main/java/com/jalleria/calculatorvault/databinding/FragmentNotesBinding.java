/*
 * Gives typed access to the ConstraintLayout root of R.layout.fragment_notes and eight views
 * inside it, including a Material FloatingActionButton. Inflation and binding form one path: the
 * inflate overloads inflate the layout detached and then call bind on the resulting root. bind
 * resolves each id in a set order and either builds the binding with all eight views or throws a
 * NullPointerException naming the first id that had no view. All references are final, so a
 * binding reflects exactly the tree it was bound to and is not refreshed if that tree changes
 * later.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalleria.calculatorvault.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final FloatingActionButton flAddNote;

  @NonNull
  public final ImageView imgCancelSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llNoNotes;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final TextView tvNote;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field can hold
   * null.
   */
  private FragmentNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull EditText etSearchBox,
      @NonNull FloatingActionButton flAddNote, @NonNull ImageView imgCancelSearch,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llNoNotes, @NonNull RecyclerView rvNotes,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.etSearchBox = etSearchBox;
    this.flAddNote = flAddNote;
    this.imgCancelSearch = imgCancelSearch;
    this.imgSearch = imgSearch;
    this.llNoNotes = llNoNotes;
    this.rvNotes = rvNotes;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent and its
    // layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the fragment_notes root; with true the inflater
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    // parent may be null only when this flag is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Worked case: if cl_header is found but et_search_box is not, id is R.id.et_search_box at the
    // break, and the remaining six views are never looked up.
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

      id = R.id.fl_add_note;
      FloatingActionButton flAddNote = ViewBindings.findChildViewById(rootView, id);
      if (flAddNote == null) {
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

      id = R.id.ll_no_notes;
      LinearLayout llNoNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotes == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new FragmentNotesBinding((ConstraintLayout) rootView, clHeader, etSearchBox,
          flAddNote, imgCancelSearch, imgSearch, llNoNotes, rvNotes, tvNote);
    }
    // Reached only through a break, so id is always the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
