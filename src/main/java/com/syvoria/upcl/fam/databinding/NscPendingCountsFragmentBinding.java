/*
 * Holds typed references to the required views of the nsc_pending_counts_fragment layout, whose
 * root is a ScrollView. inflate creates the tree from the layout and delegates to bind. bind looks
 * up eleven views by id in a fixed order, wraps the included header in a LayoutHeaderBinding, and
 * builds the holder only if every lookup succeeds. Callers keep the returned object, reach views
 * through its public final fields, and use getRoot for the ScrollView to display.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class NscPendingCountsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow TableFirst;

  @NonNull
  public final TableRow TableTT;

  /**
   * Holds the LayoutHeaderBinding built from the view with id header, not that view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TableLayout mainTable;

  @NonNull
  public final RecyclerView pendingCountRecyclerview;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final ImageView tvHideIV;

  @NonNull
  public final TextView tvNscLable;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final ImageView tvShowIV;

  @NonNull
  public final TextView tvTotalNscCount;

  /**
   * Private: the only way to get an instance is bind, which has already checked that each view
   * argument was found.
   */
  private NscPendingCountsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableFirst, @NonNull TableRow TableTT, @NonNull LayoutHeaderBinding header,
      @NonNull TableLayout mainTable, @NonNull RecyclerView pendingCountRecyclerview,
      @NonNull TextView tvActivityName, @NonNull ImageView tvHideIV, @NonNull TextView tvNscLable,
      @NonNull TextView tvPendingCount, @NonNull ImageView tvShowIV,
      @NonNull TextView tvTotalNscCount) {
    this.rootView = rootView;
    this.TableFirst = TableFirst;
    this.TableTT = TableTT;
    this.header = header;
    this.mainTable = mainTable;
    this.pendingCountRecyclerview = pendingCountRecyclerview;
    this.tvActivityName = tvActivityName;
    this.tvHideIV = tvHideIV;
    this.tvNscLable = tvNscLable;
    this.tvPendingCount = tvPendingCount;
    this.tvShowIV = tvShowIV;
    this.tvTotalNscCount = tvTotalNscCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscPendingCountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscPendingCountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root rather than parent; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.nsc_pending_counts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscPendingCountsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed; lookups run in the order written, so if both tv_hide_IV and
    // tv_Show_IV are absent the message names tv_hide_IV.
    missingId: {
      id = R.id.Table_First;
      TableRow TableFirst = rootView.findViewById(id);
      if (TableFirst == null) {
        break missingId;
      }

      id = R.id.Table_TT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // LayoutHeaderBinding.bind on the next line.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.mainTable;
      TableLayout mainTable = rootView.findViewById(id);
      if (mainTable == null) {
        break missingId;
      }

      id = R.id.pendingCount_recyclerview;
      RecyclerView pendingCountRecyclerview = rootView.findViewById(id);
      if (pendingCountRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_hide_IV;
      ImageView tvHideIV = rootView.findViewById(id);
      if (tvHideIV == null) {
        break missingId;
      }

      id = R.id.tv_nscLable;
      TextView tvNscLable = rootView.findViewById(id);
      if (tvNscLable == null) {
        break missingId;
      }

      id = R.id.tv_pending_count;
      TextView tvPendingCount = rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_Show_IV;
      ImageView tvShowIV = rootView.findViewById(id);
      if (tvShowIV == null) {
        break missingId;
      }

      id = R.id.tv_TotalNscCount;
      TextView tvTotalNscCount = rootView.findViewById(id);
      if (tvTotalNscCount == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ScrollView; any other type throws
      // ClassCastException even though every child was found.
      return new NscPendingCountsFragmentBinding((ScrollView) rootView, TableFirst, TableTT,
          binding_header, mainTable, pendingCountRecyclerview, tvActivityName, tvHideIV,
          tvNscLable, tvPendingCount, tvShowIV, tvTotalNscCount);
    }
    // Reached only by a break; the NullPointerException message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
