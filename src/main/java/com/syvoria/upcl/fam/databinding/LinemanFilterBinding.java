/*
 * Wraps the lineman_filter layout so callers reach its auto-complete field, text-input layout,
 * label and two NeumorphButtons through typed final fields instead of repeated lookups. An
 * instance comes only from inflate or bind, and both inflate overloads end in bind. bind resolves
 * every view once and either builds the binding or throws, naming the first missing id. The
 * binding holds view references only and keeps no other state.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class LinemanFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autvLinemanListMB;

  @NonNull
  public final NeumorphButton btnApply;

  @NonNull
  public final NeumorphButton btnReset;

  @NonNull
  public final TextInputLayout textLinemanList;

  @NonNull
  public final TextView textViewFilterBy;

  private LinemanFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanListMB, @NonNull NeumorphButton btnApply,
      @NonNull NeumorphButton btnReset, @NonNull TextInputLayout textLinemanList,
      @NonNull TextView textViewFilterBy) {
    this.rootView = rootView;
    this.autvLinemanListMB = autvLinemanListMB;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.textLinemanList = textLinemanList;
    this.textViewFilterBy = textViewFilterBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinemanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build params from, so
    // they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind needs. Attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.lineman_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps straight to the throw below. Lookups run in a fixed order, so when
    // several views are absent the first one in this order is the one reported.
    missingId: {
      id = R.id.autv_linemanList_mB;
      AutoCompleteTextView autvLinemanListMB = rootView.findViewById(id);
      if (autvLinemanListMB == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      NeumorphButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      NeumorphButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      id = R.id.textView_filterBy;
      TextView textViewFilterBy = rootView.findViewById(id);
      if (textViewFilterBy == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead.
      return new LinemanFilterBinding((ConstraintLayout) rootView, autvLinemanListMB, btnApply,
          btnReset, textLinemanList, textViewFilterBy);
    }
    // getResourceName yields the full package:type/entry form of the saved id, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
