/*
 * Holds typed references to the views of the fragment_status_view layout, whose root must be a
 * ScrollView: three radio buttons in a radio group, a text input inside its layout, a list, two
 * loading indicators, two text views and a nested header binding. Both inflate overloads end in
 * bind, which looks up each view by id and hands them all to the private constructor. An instance
 * therefore exists only when every lookup succeeded. All fields are final and set once, so they
 * keep pointing at the views found at bind time even if the tree changes later.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentStatusViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it as
   * a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * The included header is held as its own binding rather than a raw View, so its child views are
   * reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final MaterialRadioButton rbAccNo;

  @NonNull
  public final MaterialRadioButton rbMtrNo;

  @NonNull
  public final MaterialRadioButton rbScNo;

  @NonNull
  public final RecyclerView recyclerViewCsc;

  @NonNull
  public final RadioGroup rgSelectOption;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextView textViewSearchBy;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentStatusViewBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etAccountNumber, @NonNull LayoutHeaderBinding header,
      @NonNull ProgressBar progressDialog, @NonNull MaterialRadioButton rbAccNo,
      @NonNull MaterialRadioButton rbMtrNo, @NonNull MaterialRadioButton rbScNo,
      @NonNull RecyclerView recyclerViewCsc, @NonNull RadioGroup rgSelectOption,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextView textViewSearchBy, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
    this.header = header;
    this.progressDialog = progressDialog;
    this.rbAccNo = rbAccNo;
    this.rbMtrNo = rbMtrNo;
    this.rbScNo = rbScNo;
    this.recyclerViewCsc = recyclerViewCsc;
    this.rgSelectOption = rgSelectOption;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textViewSearchBy = textViewSearchBy;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and does any attaching below; a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_status_view, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each break leaves the block with id still holding the id just looked up, so the exception
    // names that view. The lookup order decides which one is reported: with both R.id.rbMtrNo and
    // R.id.tv_noDataFound absent, the message names rbMtrNo.
    missingId: {
      id = R.id.et_accountNumber;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check.
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, then passed to LayoutHeaderBinding.bind to get a typed binding
      // for the included layout.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.rbAccNo;
      MaterialRadioButton rbAccNo = rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rbMtrNo;
      MaterialRadioButton rbMtrNo = rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rbScNo;
      MaterialRadioButton rbScNo = rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      id = R.id.recyclerView_csc;
      RecyclerView recyclerViewCsc = rootView.findViewById(id);
      if (recyclerViewCsc == null) {
        break missingId;
      }

      id = R.id.rg_select_option;
      RadioGroup rgSelectOption = rootView.findViewById(id);
      if (rgSelectOption == null) {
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

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ScrollView. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentStatusViewBinding((ScrollView) rootView, etAccountNumber,
          binding_header, progressDialog, rbAccNo, rbMtrNo, rbScNo, recyclerViewCsc,
          rgSelectOption, searchloader, textFieldAcNo, textViewSearchBy, tvNoDataFound);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
