/*
 * Holds the views of a row layout with a ScrollView root, a TableRow and four TextViews, looked up
 * once so a list adapter can write values into the fields. It matches the dues row holder that
 * also carries a CheckBox, minus that box: the four text ids searched here are the same constants,
 * in the same order. Bind is the single path to a holder, and it reports the first missing id by
 * name.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ShowDuesShowAdapterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow mtrTable;

  @NonNull
  public final TextView tvDues;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView tvStatus;

  private ShowDuesShowAdapterBinding(@NonNull ScrollView rootView, @NonNull TableRow mtrTable,
      @NonNull TextView tvDues, @NonNull TextView tvName, @NonNull TextView tvScNo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.mtrTable = mtrTable;
    this.tvDues = tvDues;
    this.tvName = tvName;
    this.tvScNo = tvScNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDuesShowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDuesShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_dues_show_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDuesShowAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Each step records its id before searching, so a break leaves id pointing at the view that
    // was not found. With mtrTable present but tvName absent, the message names tvName's id, and
    // tvScNo and tvStatus are never searched.
    missingId: {
      id = R.id.mtrTable;
      TableRow mtrTable = rootView.findViewById(id);
      if (mtrTable == null) {
        break missingId;
      }

      id = 2131366113;
      TextView tvDues = rootView.findViewById(id);
      if (tvDues == null) {
        break missingId;
      }

      id = 2131366336;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131366645;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      id = 2131366681;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ShowDuesShowAdapterBinding((ScrollView) rootView, mtrTable, tvDues, tvName, tvScNo,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
