/*
 * Holds typed references to the views of the fragment_bill_payment_history layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree through the LayoutInflater and pass its
 * root to bind. bind is the one place where each child is looked up by id and checked. An instance
 * is built only after all twelve lookups succeed, so every public field is non-null once it
 * exists. The included header is held as its own LayoutHeaderBinding rather than as a raw view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentBillPaymentHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvSearchBy;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etYear;

  /**
   * Wraps the included header layout, bound from the view found under the header id.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewCsc;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textILSearchBy;

  @NonNull
  public final TextInputLayout textILYear;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentBillPaymentHistoryBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvSearchBy, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etYear, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout llDetails, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewCsc, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textILSearchBy,
      @NonNull TextInputLayout textILYear, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvSearchBy = autvSearchBy;
    this.etAccountNumber = etAccountNumber;
    this.etYear = etYear;
    this.header = header;
    this.llDetails = llDetails;
    this.progressDialog = progressDialog;
    this.recyclerViewCsc = recyclerViewCsc;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textILSearchBy = textILSearchBy;
    this.textILYear = textILYear;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, so callers get the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false so that the returned view is the layout root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_bill_payment_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing;
    // lookups run in a fixed order and only the first absent view is reported.
    missingId: {
      id = R.id.autv_searchBy;
      AutoCompleteTextView autvSearchBy = rootView.findViewById(id);
      if (autvSearchBy == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_Year;
      TextInputEditText etYear = rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      // The header is found as a plain View and then handed to its own binding class as that
      // binding's root.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_csc;
      RecyclerView recyclerViewCsc = rootView.findViewById(id);
      if (recyclerViewCsc == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textIL_searchBy;
      TextInputLayout textILSearchBy = rootView.findViewById(id);
      if (textILSearchBy == null) {
        break missingId;
      }

      id = R.id.textIL_Year;
      TextInputLayout textILYear = rootView.findViewById(id);
      if (textILYear == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails here with
      // a ClassCastException.
      return new FragmentBillPaymentHistoryBinding((ScrollView) rootView, autvSearchBy,
          etAccountNumber, etYear, binding_header, llDetails, progressDialog, recyclerViewCsc,
          searchloader, textFieldAcNo, textILSearchBy, textILYear, tvNoDataFound);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its resource
    // name for the message; e.g. if every view but tv_noDataFound is present, the first eleven
    // checks pass and the message names tv_noDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
