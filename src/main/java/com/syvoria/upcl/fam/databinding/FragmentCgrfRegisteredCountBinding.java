/*
 * Binds the views of the fragment_cgrf_registered_count layout, rooted in a NestedScrollView, to
 * typed final fields. These are an AutoCompleteTextView, a TextInputEditText, two LinearLayouts, a
 * ProgressBar, a RecyclerView, a LottieAnimationView, two TextInputLayouts, a TextView and the
 * header's binding. inflate produces the root, and bind finds eleven views by id in a fixed order,
 * wraps the header in a LayoutHeaderBinding, and passes everything to the private constructor. The
 * first id whose view cannot be found ends the lookup and is reported in a NullPointerException,
 * so no partly filled instance is returned.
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

public final class FragmentCgrfRegisteredCountBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvYear;

  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * Holds a nested binding of the header layout rather than the header view itself; the header's
   * children are read through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llCaseNo;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView rvComplaintsRegistered;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textReason;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private, so only bind creates instances, and it does so after every view passed the null
   * check.
   */
  private FragmentCgrfRegisteredCountBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autvYear, @NonNull TextInputEditText etAccountNumber,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout llCaseNo,
      @NonNull LinearLayout llDetails, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView rvComplaintsRegistered, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textReason,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvYear = autvYear;
    this.etAccountNumber = etAccountNumber;
    this.header = header;
    this.llCaseNo = llCaseNo;
    this.llDetails = llDetails;
    this.progressDialog = progressDialog;
    this.rvComplaintsRegistered = rvComplaintsRegistered;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textReason = textReason;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgrfRegisteredCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgrfRegisteredCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches here, because attaching during
    // inflate would make inflate return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_cgrf_registered_count, parent, false);
    // The caller must supply a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgrfRegisteredCountBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autv_year;
      // This order decides which id is reported when several views are missing, since only the
      // first absent one is named.
      AutoCompleteTextView autvYear = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvYear == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = (TextInputEditText) rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Created only after the header passed its null check, so the nested bind always gets a real
      // view.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.ll_caseNo;
      LinearLayout llCaseNo = (LinearLayout) rootView.findViewById(id);
      if (llCaseNo == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = (LinearLayout) rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      ProgressBar progressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.rv_complaints_registered;
      RecyclerView rvComplaintsRegistered = (RecyclerView) rootView.findViewById(id);
      if (rvComplaintsRegistered == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = (LottieAnimationView) rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = (TextInputLayout) rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextInputLayout textReason = (TextInputLayout) rootView.findViewById(id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = (TextView) rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Fails with a ClassCastException instead of the missing-view error if the layout root is
      // not a NestedScrollView.
      return new FragmentCgrfRegisteredCountBinding((NestedScrollView) rootView, autvYear,
          etAccountNumber, binding_header, llCaseNo, llDetails, progressDialog,
          rvComplaintsRegistered, searchloader, textFieldAcNo, textReason, tvNoDataFound);
    }
    // The label is left only by a break, and each step overwrote id before its lookup. So if every
    // view but tv_noDataFound is found, id is R.id.tv_noDataFound, and getResourceName turns it
    // into a name ending "id/tv_noDataFound" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
