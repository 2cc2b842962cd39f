/*
 * Wraps one inflated row layout, a ScrollView holding a TableRow and four TextViews, so callers
 * reach those views through final fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up every child by id in a fixed order and either builds the holder or
 * throws naming the first id it could not find. The root must be a ScrollView, because bind casts
 * it.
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

public final class ShowAllMtrsAdapterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow mtrTable;

  @NonNull
  public final TextView tvMtrMake;

  @NonNull
  public final TextView tvMtrName;

  @NonNull
  public final TextView tvMtrSerialNo;

  @NonNull
  public final TextView tvMtrType;

  private ShowAllMtrsAdapterBinding(@NonNull ScrollView rootView, @NonNull TableRow mtrTable,
      @NonNull TextView tvMtrMake, @NonNull TextView tvMtrName, @NonNull TextView tvMtrSerialNo,
      @NonNull TextView tvMtrType) {
    this.rootView = rootView;
    this.mtrTable = mtrTable;
    this.tvMtrMake = tvMtrMake;
    this.tvMtrName = tvMtrName;
    this.tvMtrSerialNo = tvMtrSerialNo;
    this.tvMtrType = tvMtrType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllMtrsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is returned unattached and takes no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllMtrsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the parent still
    // supplies layout params for the root while attaching is done by hand below; that path needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.show_all_mtrs_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllMtrsAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.mtrTable;
      TableRow mtrTable = rootView.findViewById(id);
      if (mtrTable == null) {
        break missingId;
      }

      id = 2131366328;
      TextView tvMtrMake = rootView.findViewById(id);
      if (tvMtrMake == null) {
        break missingId;
      }

      id = 2131366329;
      TextView tvMtrName = rootView.findViewById(id);
      if (tvMtrName == null) {
        break missingId;
      }

      id = 2131366332;
      TextView tvMtrSerialNo = rootView.findViewById(id);
      if (tvMtrSerialNo == null) {
        break missingId;
      }

      id = 2131366334;
      TextView tvMtrType = rootView.findViewById(id);
      if (tvMtrType == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a ScrollView.
      return new ShowAllMtrsAdapterBinding((ScrollView) rootView, mtrTable, tvMtrMake, tvMtrName,
          tvMtrSerialNo, tvMtrType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
