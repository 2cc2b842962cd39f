/*
 * Binds a row layout with a ScrollView root holding a CheckBox, a TableRow and four TextViews,
 * giving an adapter direct final references to each. Inflate hands the inflated root to bind,
 * which resolves six ids in order and throws on the first one that is missing. The CheckBox is
 * checked first, so a layout without it fails before any other view is searched.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ShowDuesAdapterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbDues;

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

  private ShowDuesAdapterBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbDues,
      @NonNull TableRow mtrTable, @NonNull TextView tvDues, @NonNull TextView tvName,
      @NonNull TextView tvScNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbDues = cbDues;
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
  public static ShowDuesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDuesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_dues_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDuesAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = 2131362420;
      CheckBox cbDues = rootView.findViewById(id);
      if (cbDues == null) {
        break missingId;
      }

      // The same R.id.mtrTable constant appears in other holders, but findViewById searches only
      // beneath rootView, so each holder still gets the TableRow of its own row.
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

      // Built only when all six lookups succeeded; the ScrollView cast fails with
      // ClassCastException for a root of another type.
      return new ShowDuesAdapterBinding((ScrollView) rootView, cbDues, mtrTable, tvDues, tvName,
          tvScNo, tvStatus);
    }
    // Resolves the id saved by the failing step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
