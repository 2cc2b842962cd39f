/*
 * Gives typed access to the views of the fragment_nsc_pending_list layout. Both inflate methods
 * funnel into bind, which looks up each required view by id in a fixed order and passes the
 * results to the private constructor. The included header is wrapped in its own
 * LayoutHeaderBinding, and the root is exposed twice, through getRoot and through cl. If any
 * required view is missing, no binding is built.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentNscPendingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final Button btnForward;

  /**
   * Filled by bind with the root view itself rather than by an id lookup, so cl and getRoot()
   * return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * This holds a binding for the included header, not a plain view, so the header's inner views
   * are reached through LayoutHeaderBinding's own fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewNsc;

  @NonNull
  public final SearchView registrationNoSearch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvPendingApproval;

  @NonNull
  public final TextView tvRegistrationNo;

  private FragmentNscPendingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableRow TableTT, @NonNull Button btnForward, @NonNull ConstraintLayout cl,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout mainCl,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewNsc,
      @NonNull SearchView registrationNoSearch, @NonNull TextView tvName,
      @NonNull TextView tvOfficeName, @NonNull TextView tvPendingApproval,
      @NonNull TextView tvRegistrationNo) {
    this.rootView = rootView;
    this.TableTT = TableTT;
    this.btnForward = btnForward;
    this.cl = cl;
    this.header = header;
    this.mainCl = mainCl;
    this.progressDialog = progressDialog;
    this.recyclerViewNsc = recyclerViewNsc;
    this.registrationNoSearch = registrationNoSearch;
    this.tvName = tvName;
    this.tvOfficeName = tvOfficeName;
    this.tvPendingApproval = tvPendingApproval;
    this.tvRegistrationNo = tvRegistrationNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNscPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNscPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root instead of the parent. The parent is
    // still supplied, so the root gets layout params suited to it, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_nsc_pending_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order written, so only the first absent one is reported. If both
   * btn_forward and tv_Name are absent, the block breaks at btn_forward, and the message names
   * btn_forward.
   */
  @NonNull
  public static FragmentNscPendingListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.TableT_T;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      Button btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view exception.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_nsc;
      RecyclerView recyclerViewNsc = rootView.findViewById(id);
      if (recyclerViewNsc == null) {
        break missingId;
      }

      id = R.id.registrationNo_search;
      SearchView registrationNoSearch = rootView.findViewById(id);
      if (registrationNoSearch == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_office_name;
      TextView tvOfficeName = rootView.findViewById(id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      id = R.id.tv_registration_no;
      TextView tvRegistrationNo = rootView.findViewById(id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      return new FragmentNscPendingListBinding((ConstraintLayout) rootView, TableTT, btnForward, cl,
          headerBinding, mainCl, progressDialog, recyclerViewNsc, registrationNoSearch, tvName,
          tvOfficeName, tvPendingApproval, tvRegistrationNo);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
