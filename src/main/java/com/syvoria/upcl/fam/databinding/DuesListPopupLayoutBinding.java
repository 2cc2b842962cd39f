/*
 * Binds the dues_list_popup_layout layout: a ConstraintLayout root with a TableRow, an ok Button
 * and a RecyclerView, each looked up by id. inflate builds the view tree and passes it to bind,
 * which checks mtrTable, ok and rv_dues in that order and throws NullPointerException naming the
 * first absent id. The RecyclerView is returned without an adapter or layout manager being set
 * here.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class DuesListPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableRow mtrTable;

  @NonNull
  public final Button ok;

  @NonNull
  public final RecyclerView rvDues;

  private DuesListPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableRow mtrTable, @NonNull Button ok, @NonNull RecyclerView rvDues) {
    this.rootView = rootView;
    this.mtrTable = mtrTable;
    this.ok = ok;
    this.rvDues = rvDues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuesListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuesListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false defers attaching to the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dues_list_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuesListPopupLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.mtrTable;
      TableRow mtrTable = (TableRow) rootView.findViewById(id);
      if (mtrTable == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = (Button) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The field rvDues is filled from the id rv_dues; only the id has to match the layout.
      id = R.id.rv_dues;
      RecyclerView rvDues = (RecyclerView) rootView.findViewById(id);
      if (rvDues == null) {
        break missingId;
      }

      return new DuesListPopupLayoutBinding((ConstraintLayout) rootView, mtrTable, ok, rvDues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
