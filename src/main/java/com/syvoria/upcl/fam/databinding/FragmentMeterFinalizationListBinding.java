/*
 * Binds the views of the fragment_meter_finalization_list layout to final fields, among them a
 * RecyclerView, a SearchView and the included header wrapped in LayoutHeaderFilterBinding. inflate
 * creates the layout and passes its root to bind. bind looks up each ID in turn and builds an
 * instance only when all are found; otherwise it throws with the name of the first missing ID.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Same pattern as the check-installation binding, but the view found under R.id.header is wrapped
 * in LayoutHeaderFilterBinding instead.
 */
public final class FragmentMeterFinalizationListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvBillMonth;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final SearchView consNoSearch;

  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * Holds the nested binding for the included header, not the header's root view.
   */
  @NonNull
  public final LayoutHeaderFilterBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView rvPendingFinalization;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textInputAction;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Called only from bind; the parameter order must match bind's final call, because a swap
   * between parameters of the same type would still compile.
   */
  private FragmentMeterFinalizationListBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvBillMonth, @NonNull Button btnForward,
      @NonNull SearchView consNoSearch, @NonNull TextInputEditText etAccountNumber,
      @NonNull LayoutHeaderFilterBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView rvPendingFinalization, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textInputAction,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvBillMonth = autvBillMonth;
    this.btnForward = btnForward;
    this.consNoSearch = consNoSearch;
    this.etAccountNumber = etAccountNumber;
    this.header = header;
    this.progressDialog = progressDialog;
    this.rvPendingFinalization = rvPendingFinalization;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textInputAction = textInputAction;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterFinalizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the returned view is this layout's own root, then attaches
   * it by hand. With attachToParent true and a null parent, addView throws NullPointerException,
   * and a later bind failure leaves the root already attached.
   */
  @NonNull
  public static FragmentMeterFinalizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meter_finalization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterFinalizationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autv_billMonth;
      AutoCompleteTextView autvBillMonth = rootView.findViewById(id);
      if (autvBillMonth == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      Button btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.consNo_search;
      SearchView consNoSearch = rootView.findViewById(id);
      if (consNoSearch == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View and passed to LayoutHeaderFilterBinding.bind, which binds the
      // header's own children.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderFilterBinding headerBinding = LayoutHeaderFilterBinding.bind(header);

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.rv_pendingFinalization;
      RecyclerView rvPendingFinalization = rootView.findViewById(id);
      if (rvPendingFinalization == null) {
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

      id = R.id.textInputAction;
      TextInputLayout textInputAction = rootView.findViewById(id);
      if (textInputAction == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the layout's root is of another type.
      return new FragmentMeterFinalizationListBinding((ScrollView) rootView, autvBillMonth,
          btnForward, consNoSearch, etAccountNumber, headerBinding, progressDialog,
          rvPendingFinalization, searchloader, textFieldAcNo, textInputAction, tvNoDataFound);
    }
    // Message example: "Missing required view with ID: com.syvoria.upcl.fam:id/btn_forward".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so at most one missing ID is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
