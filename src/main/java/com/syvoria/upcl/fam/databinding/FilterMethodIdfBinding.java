/*
 * Holds typed references to the twenty child views of the filter_method_idf layout, with a
 * ConstraintLayout root. Next to the book-number and adjusted or average unit fields, it adds two
 * dropdown fields and their layouts, plus a separate pair of apply and reset buttons. Inflate
 * builds the tree and passes it to bind. Bind checks every id in a fixed order, then either calls
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * The fields are final and are set once in the constructor.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FilterMethodIdfBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First lookup in bind, so its id is reported whenever this view is missing, whatever else is
   * also absent.
   */
  @NonNull
  public final AutoCompleteTextView autvIdfCount;

  @NonNull
  public final AutoCompleteTextView autvOperator;

  @NonNull
  public final NeumorphButton btnApplyIdf;

  @NonNull
  public final NeumorphButton btnResetIdf;

  @NonNull
  public final TextInputEditText etAdjustedAmountReject;

  @NonNull
  public final TextInputEditText etBookNo;

  @NonNull
  public final TextInputEditText etRejectAdjustedKVAH;

  @NonNull
  public final TextInputEditText etRejectAdjustedKWH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKVAH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKWH;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextInputLayout textFieldAdjustedAmountReject;

  @NonNull
  public final TextInputLayout textFieldAdjustedKVAH;

  @NonNull
  public final TextInputLayout textFieldAdjustedKWH;

  @NonNull
  public final TextInputLayout textFieldAverageUnitsKVAH;

  @NonNull
  public final TextInputLayout textFieldAverageUnitsKWH;

  @NonNull
  public final TextInputLayout textFieldBookNo;

  @NonNull
  public final TextInputLayout textIdfCount;

  @NonNull
  public final TextInputLayout textOperator;

  @NonNull
  public final TextView textViewFilterBy;

  /**
   * Private so every instance is built by bind after each argument has passed its null check.
   */
  private FilterMethodIdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvIdfCount, @NonNull AutoCompleteTextView autvOperator,
      @NonNull NeumorphButton btnApplyIdf, @NonNull NeumorphButton btnResetIdf,
      @NonNull TextInputEditText etAdjustedAmountReject, @NonNull TextInputEditText etBookNo,
      @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull LinearLayout llMonth,
      @NonNull TextInputLayout textFieldAdjustedAmountReject,
      @NonNull TextInputLayout textFieldAdjustedKVAH,
      @NonNull TextInputLayout textFieldAdjustedKWH,
      @NonNull TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull TextInputLayout textFieldAverageUnitsKWH, @NonNull TextInputLayout textFieldBookNo,
      @NonNull TextInputLayout textIdfCount, @NonNull TextInputLayout textOperator,
      @NonNull TextView textViewFilterBy) {
    // Assigns references only; the views themselves are left as inflated.
    this.rootView = rootView;
    this.autvIdfCount = autvIdfCount;
    this.autvOperator = autvOperator;
    this.btnApplyIdf = btnApplyIdf;
    this.btnResetIdf = btnResetIdf;
    this.etAdjustedAmountReject = etAdjustedAmountReject;
    this.etBookNo = etBookNo;
    this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
    this.etRejectAdjustedKWH = etRejectAdjustedKWH;
    this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
    this.etRejectAverageUintKWH = etRejectAverageUintKWH;
    this.llMonth = llMonth;
    this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
    this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
    this.textFieldAdjustedKWH = textFieldAdjustedKWH;
    this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
    this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
    this.textFieldBookNo = textFieldBookNo;
    this.textIdfCount = textIdfCount;
    this.textOperator = textOperator;
    this.textViewFilterBy = textViewFilterBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the instance bind was called with, so adding it to a container adds the whole bound
    // tree.
    return rootView;
  }

  @NonNull
  public static FilterMethodIdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root has no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMethodIdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; with true,
    // inflate would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.filter_method_idf, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is attached before its
      // children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMethodIdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the view just
    // sought; falling through to the end is the only way to reach the exception.
    missingId: {
      id = R.id.autv_IdfCount;
      AutoCompleteTextView autvIdfCount = rootView.findViewById(id);
      if (autvIdfCount == null) {
        break missingId;
      }

      id = R.id.autv_operator;
      AutoCompleteTextView autvOperator = rootView.findViewById(id);
      if (autvOperator == null) {
        break missingId;
      }

      // Example: with both dropdowns found but btn_ApplyIdf absent, id is R.id.btn_ApplyIdf when
      // the break fires, so the exception names btn_ApplyIdf and the later lookups never run.
      id = R.id.btn_ApplyIdf;
      NeumorphButton btnApplyIdf = rootView.findViewById(id);
      if (btnApplyIdf == null) {
        break missingId;
      }

      id = R.id.btn_ResetIdf;
      NeumorphButton btnResetIdf = rootView.findViewById(id);
      if (btnResetIdf == null) {
        break missingId;
      }

      // This and the following shared ids are the same R.id constants FilterMethodBinding looks
      // up, so both bindings find these views under identical names in whatever layout they are
      // given.
      id = R.id.et_adjustedAmountReject;
      TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
      if (etAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.et_bookNo;
      TextInputEditText etBookNo = rootView.findViewById(id);
      if (etBookNo == null) {
        break missingId;
      }

      id = R.id.et_rejectAdjustedKVAH;
      TextInputEditText etRejectAdjustedKVAH = rootView.findViewById(id);
      if (etRejectAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.et_rejectAdjustedKWH;
      TextInputEditText etRejectAdjustedKWH = rootView.findViewById(id);
      if (etRejectAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.et_rejectAverageUintKVAH;
      TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);
      if (etRejectAverageUintKVAH == null) {
        break missingId;
      }

      id = R.id.et_rejectAverageUintKWH;
      TextInputEditText etRejectAverageUintKWH = rootView.findViewById(id);
      if (etRejectAverageUintKWH == null) {
        break missingId;
      }

      // The assignment casts findViewById's result to LinearLayout; a view of another class under
      // ll_month throws ClassCastException here, before the null check.
      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.textField_adjustedAmountReject;
      TextInputLayout textFieldAdjustedAmountReject = rootView.findViewById(id);
      if (textFieldAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.textField_adjustedKVAH;
      TextInputLayout textFieldAdjustedKVAH = rootView.findViewById(id);
      if (textFieldAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.textField_adjustedKWH;
      TextInputLayout textFieldAdjustedKWH = rootView.findViewById(id);
      if (textFieldAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.textField_averageUnitsKVAH;
      TextInputLayout textFieldAverageUnitsKVAH = rootView.findViewById(id);
      if (textFieldAverageUnitsKVAH == null) {
        break missingId;
      }

      id = R.id.textField_averageUnitsKWH;
      TextInputLayout textFieldAverageUnitsKWH = rootView.findViewById(id);
      if (textFieldAverageUnitsKWH == null) {
        break missingId;
      }

      id = R.id.textField_bookNo;
      TextInputLayout textFieldBookNo = rootView.findViewById(id);
      if (textFieldBookNo == null) {
        break missingId;
      }

      id = R.id.text_IdfCount;
      TextInputLayout textIdfCount = rootView.findViewById(id);
      if (textIdfCount == null) {
        break missingId;
      }

      id = R.id.text_operator;
      TextInputLayout textOperator = rootView.findViewById(id);
      if (textOperator == null) {
        break missingId;
      }

      id = R.id.textView_filterBy;
      TextView textViewFilterBy = rootView.findViewById(id);
      if (textViewFilterBy == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded; the cast requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FilterMethodIdfBinding((ConstraintLayout) rootView, autvIdfCount, autvOperator,
          btnApplyIdf, btnResetIdf, etAdjustedAmountReject, etBookNo, etRejectAdjustedKVAH,
          etRejectAdjustedKWH, etRejectAverageUintKVAH, etRejectAverageUintKWH, llMonth,
          textFieldAdjustedAmountReject, textFieldAdjustedKVAH, textFieldAdjustedKWH,
          textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH, textFieldBookNo, textIdfCount,
          textOperator, textViewFilterBy);
    }
    // Resolves the failing numeric id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails while binding, with the id named, so no half-filled binding with null fields is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
