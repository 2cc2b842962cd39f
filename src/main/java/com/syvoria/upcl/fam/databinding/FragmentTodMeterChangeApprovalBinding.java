/*
 * Holds typed references to the views of the fragment_tod_meter_change_approval_ layout, whose
 * root must be a ScrollView. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, wraps the included header with LayoutHeaderBinding, and
 * only then constructs the instance. Callers may also call bind directly on a tree they inflated
 * themselves. Once built, every public field is final and non-null, so callers can read the views
 * without further checks.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentTodMeterChangeApprovalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final Button todBtnAscSort;

  @NonNull
  public final Button todBtnDscSort;

  @NonNull
  public final SearchView todMtrnoSearch;

  @NonNull
  public final ProgressBar todProgressDialog;

  @NonNull
  public final RecyclerView todRecyclerVWMChngApproval;

  @NonNull
  public final TextView tvPendingApproval;

  private FragmentTodMeterChangeApprovalBinding(@NonNull ScrollView rootView,
      @NonNull LayoutHeaderBinding header, @NonNull Button todBtnAscSort,
      @NonNull Button todBtnDscSort, @NonNull SearchView todMtrnoSearch,
      @NonNull ProgressBar todProgressDialog, @NonNull RecyclerView todRecyclerVWMChngApproval,
      @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.header = header;
    this.todBtnAscSort = todBtnAscSort;
    this.todBtnDscSort = todBtnDscSort;
    this.todMtrnoSearch = todMtrnoSearch;
    this.todProgressDialog = todProgressDialog;
    this.todRecyclerVWMChngApproval = todRecyclerVWMChngApproval;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodMeterChangeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodMeterChangeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root, while false keeps the
    // root detached until the separate addView below. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tod_meter_change_approval_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodMeterChangeApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup writes its id before the null check, so at the first failing lookup id names
    // that view and the later checks never run. For example, if tod_btn_Asc_sort is found but
    // tod_btn_Dsc_sort is not, the message names tod_btn_Dsc_sort.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.tod_btn_Asc_sort;
      Button todBtnAscSort = rootView.findViewById(id);
      if (todBtnAscSort == null) {
        break missingId;
      }

      id = R.id.tod_btn_Dsc_sort;
      Button todBtnDscSort = rootView.findViewById(id);
      if (todBtnDscSort == null) {
        break missingId;
      }

      id = R.id.tod_mtrno_search;
      SearchView todMtrnoSearch = rootView.findViewById(id);
      if (todMtrnoSearch == null) {
        break missingId;
      }

      id = R.id.tod_progressDialog;
      ProgressBar todProgressDialog = rootView.findViewById(id);
      if (todProgressDialog == null) {
        break missingId;
      }

      id = R.id.tod_recyclerVW_mChngApproval;
      RecyclerView todRecyclerVWMChngApproval = rootView.findViewById(id);
      if (todRecyclerVWMChngApproval == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ScrollView.
      return new FragmentTodMeterChangeApprovalBinding((ScrollView) rootView, binding_header,
          todBtnAscSort, todBtnDscSort, todMtrnoSearch, todProgressDialog,
          todRecyclerVWMChngApproval, tvPendingApproval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
