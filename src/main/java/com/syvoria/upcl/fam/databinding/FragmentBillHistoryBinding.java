/*
 * Holds typed references to the views of the fragment_bill_history layout, whose root is a
 * NestedScrollView. inflate builds the layout and passes its root to bind. bind looks up each
 * required id in a fixed order, wraps the header view in its own LayoutHeaderBinding, and hands
 * everything to the private constructor. The first missing id ends the lookups with a
 * NullPointerException that names that id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentBillHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvSearchBy;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etYear;

  /**
   * A nested binding rather than a View, so callers reach the header's inner views through its
   * fields.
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
   * Private, so instances come only from bind. The order must match the call there, since several
   * parameters share a type.
   */
  private FragmentBillHistoryBinding(@NonNull NestedScrollView rootView,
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same contract as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is the layout's own NestedScrollView. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillHistoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported in the exception.
    int id;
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

      id = R.id.et_year;
      TextInputEditText etYear = rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      // The header is looked up as a plain View and checked only for presence here.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's inner views are resolved by LayoutHeaderBinding.bind, which runs before any
      // of the remaining ids below are looked up.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.progressDialog;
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

      id = R.id.text_field_ac_no;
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

      id = R.id.tv_no_data_found;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; a view of an unrelated type at
      // the root throws ClassCastException here.
      return new FragmentBillHistoryBinding((NestedScrollView) rootView, autvSearchBy, etAccountNumber,
          etYear, headerBinding, llDetails, progressDialog, recyclerViewCsc, searchloader,
          textFieldAcNo, textILSearchBy, textILYear, tvNoDataFound);
    }
    // Only the first missing id is named. For example, if both et_year and progressDialog are
    // absent, the message names et_year, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
