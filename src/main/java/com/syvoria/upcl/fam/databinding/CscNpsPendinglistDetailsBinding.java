/*
 * Gives callers direct references to the views of the csc_nps_pendinglist_details layout, so they
 * avoid repeated lookups. Both inflate methods build the view tree from that resource and hand its
 * root to bind. bind finds each required child by id, wraps the header child in its own binding,
 * and calls the private constructor only once every lookup has succeeded. The first child it
 * cannot find stops binding with an exception that names that id. All fields are final, so they
 * keep the views found at bind time.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class CscNpsPendinglistDetailsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it, and mainCl refers
   * to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView accountNoSearch;

  @NonNull
  public final AutoCompleteTextView autvLinemanList;

  /**
   * Wraps the child found under R.id.header, passed through LayoutHeaderBinding.bind, rather than
   * holding the raw view.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewBillRevision;

  @NonNull
  public final TextInputLayout textLinemanList;

  @NonNull
  public final TextView tvPendingApproval;

  private CscNpsPendinglistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView accountNoSearch, @NonNull AutoCompleteTextView autvLinemanList,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout mainCl,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewBillRevision,
      @NonNull TextInputLayout textLinemanList, @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.accountNoSearch = accountNoSearch;
    this.autvLinemanList = autvLinemanList;
    this.header = header;
    this.mainCl = mainCl;
    this.progressDialog = progressDialog;
    this.recyclerViewBillRevision = recyclerViewBillRevision;
    this.textLinemanList = textLinemanList;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CscNpsPendinglistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CscNpsPendinglistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and inflate returns the layout's own root; the addView below does the attaching, and bind
    // then receives that root rather than the parent. A caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.csc_nps_pendinglist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CscNpsPendinglistDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found;
    // for example, if accountNo_search exists but autv_linemanList does not, the message built
    // below names autv_linemanList.
    int id;
    missingId: {
      id = R.id.accountNo_search;
      SearchView accountNoSearch = (SearchView) rootView.findViewById(id);
      if (accountNoSearch == null) {
        break missingId;
      }

      id = R.id.autv_linemanList;
      AutoCompleteTextView autvLinemanList = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // mainCl is not looked up: the root itself is cast, so the layout's root must be a
      // ConstraintLayout, and mainCl and getRoot return the same object.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.progress_dialog;
      ProgressBar progressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_BillRevision;
      RecyclerView recyclerViewBillRevision = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBillRevision == null) {
        break missingId;
      }

      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = (TextInputLayout) rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = (TextView) rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      return new CscNpsPendinglistDetailsBinding((ConstraintLayout) rootView, accountNoSearch,
          autvLinemanList, binding_header, mainCl, progressDialog, recyclerViewBillRevision,
          textLinemanList, tvPendingApproval);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the id
    // left in id. Lookups stop at the first failure, so only one absent view is reported even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
