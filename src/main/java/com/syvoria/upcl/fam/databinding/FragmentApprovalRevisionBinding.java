/*
 * Turns the fragment_approval_revision layout, rooted at a ScrollView, into typed references to a
 * SearchView, a ConstraintLayout, a ProgressBar, a RecyclerView and a TextView, plus a nested
 * LayoutHeaderBinding for the included header. inflate inflates the layout and always hands the
 * result to bind. bind looks up six ids in order, wraps the header view, and either returns a full
 * binding or throws naming the first id it could not find.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentApprovalRevisionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SearchView accountNoSearch;

  /**
   * Typed as LayoutHeaderBinding, a different binding class from the LayoutHeaderFilterBinding
   * used for the header id in fragment_action_tod.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewBiilRevision;

  @NonNull
  public final TextView tvPendingApproval;

  private FragmentApprovalRevisionBinding(@NonNull ScrollView rootView,
      @NonNull SearchView accountNoSearch, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout mainCl, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewBiilRevision, @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.accountNoSearch = accountNoSearch;
    this.header = header;
    this.mainCl = mainCl;
    this.progressDialog = progressDialog;
    this.recyclerViewBiilRevision = recyclerViewBiilRevision;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is a separate, optional step, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approval_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalRevisionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the view that was
      // missing. If main_cl is absent, for example, the header has already been wrapped and id is
      // R.id.main_cl.
      id = R.id.accountNo_search;
      SearchView accountNoSearch = rootView.findViewById(id);
      if (accountNoSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      // This layout uses the id progressDialog, while fragment_action_tod uses progress_dialog,
      // yet both become a field named progressDialog.
      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_BiilRevision;
      RecyclerView recyclerViewBiilRevision = rootView.findViewById(id);
      if (recyclerViewBiilRevision == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      return new FragmentApprovalRevisionBinding((ScrollView) rootView, accountNoSearch,
          binding_header, mainCl, progressDialog, recyclerViewBiilRevision, tvPendingApproval);
    }
    // Reached only by a break, so id is always the first missing view's id, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
