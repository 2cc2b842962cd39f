/*
 * Wraps the nsc_mtr_type_list layout in a typed holder. inflate builds the view tree from the
 * layout and hands its root to bind, which looks up the RecyclerView, the header TextView and the
 * TableRow by id and stores them in final fields. bind can also be called alone on a tree that
 * already exists. The result is all or nothing: a missing view raises an exception instead of
 * giving a partly filled object.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class NscMtrTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allMtrRV;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TableRow mtrTable;

  private NscMtrTypeListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allMtrRV,
      @NonNull TextView headerText, @NonNull TableRow mtrTable) {
    this.rootView = rootView;
    this.allMtrRV = allMtrRV;
    this.headerText = headerText;
    this.mtrTable = mtrTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NscMtrTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscMtrTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view, and keeps the
    // returned view the layout's own root for bind; the add below happens only when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nsc_mtr_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscMtrTypeListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break names the first view not found: with allMtr_RV
    // and header_Text present but mtrTable absent, the message ends in the resource name of
    // mtrTable.
    missingId: {
      id = R.id.allMtr_RV;
      RecyclerView allMtrRV = rootView.findViewById(id);
      if (allMtrRV == null) {
        break missingId;
      }

      id = R.id.header_Text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.mtrTable;
      TableRow mtrTable = rootView.findViewById(id);
      if (mtrTable == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NscMtrTypeListBinding((ConstraintLayout) rootView, allMtrRV, headerText,
          mtrTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
