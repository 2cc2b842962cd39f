/*
 * Binds the fragment_pending_approval_list layout, a ScrollView screen with two sort Buttons, a
 * SearchView, a ProgressBar, a RecyclerView, a TextView and an included header. inflate builds the
 * view tree and passes it to bind, or bind is called on an existing tree. bind checks the views in
 * declaration order, fails on the first missing ID with its resource name, and otherwise returns a
 * binding whose fields are all set.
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

public final class FragmentPendingApprovalListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAscSort;

  @NonNull
  public final Button btnDscSort;

  /**
   * Stores the header as a LayoutHeaderBinding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * This is the androidx.appcompat SearchView. A layout entry using the framework
   * android.widget.SearchView under mtrno_search would make the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SearchView mtrnoSearch;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerVWMChngApproval;

  @NonNull
  public final TextView tvPendingApproval;

  /**
   * Private; bind is the only caller and passes only non-null lookups.
   */
  private FragmentPendingApprovalListBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAscSort, @NonNull Button btnDscSort, @NonNull LayoutHeaderBinding header,
      @NonNull SearchView mtrnoSearch, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerVWMChngApproval, @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.btnAscSort = btnAscSort;
    this.btnDscSort = btnDscSort;
    this.header = header;
    this.mtrnoSearch = mtrnoSearch;
    this.progressDialog = progressDialog;
    this.recyclerVWMChngApproval = recyclerVWMChngApproval;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the returned root is always the layout's own ScrollView; addView
    // below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingApprovalListBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view, break leaves this block with id still set to that view's ID, and the
    // code after the block reports it.
    missingId: {
      id = R.id.btn_Asc_sort;
      Button btnAscSort = (Button) rootView.findViewById(id);
      if (btnAscSort == null) {
        break missingId;
      }

      id = R.id.btn_Dsc_sort;
      Button btnDscSort = (Button) rootView.findViewById(id);
      if (btnDscSort == null) {
        break missingId;
      }

      id = R.id.header;
      // Checked as a plain View and then bound as an included layout through
      // LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.mtrno_search;
      SearchView mtrnoSearch = (SearchView) rootView.findViewById(id);
      if (mtrnoSearch == null) {
        break missingId;
      }

      // The ID here is progressDialog, whereas FragmentPdJeBinding uses progress_dialog, so the
      // two layouts do not share this name.
      id = R.id.progressDialog;
      ProgressBar progressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerVW_mChngApproval;
      RecyclerView recyclerVWMChngApproval = (RecyclerView) rootView.findViewById(id);
      if (recyclerVWMChngApproval == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = (TextView) rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      // The root cast to ScrollView throws ClassCastException for a view of another type.
      return new FragmentPendingApprovalListBinding((ScrollView) rootView, btnAscSort, btnDscSort,
          binding_header, mtrnoSearch, progressDialog, recyclerVWMChngApproval, tvPendingApproval);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
