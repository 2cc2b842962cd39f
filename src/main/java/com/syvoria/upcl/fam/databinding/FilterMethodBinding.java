/*
 * Holds typed references to the twenty child views that the filter_method layout must contain,
 * with a ConstraintLayout root. Callers get an instance through inflate or bind. Inflate builds
 * the view tree and hands it to bind, which looks each child up by id in a fixed order and passes
 * the results to the private constructor. If any lookup returns null, no binding is built and a
 * NullPointerException names the first missing resource. The public fields are final, so callers
 * read views straight from them instead of calling findViewById again.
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

public final class FilterMethodBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when this view is absent it is the id named in the exception, even
   * if later views are missing too.
   */
  @NonNull
  public final AutoCompleteTextView autvMonthWise;

  @NonNull
  public final NeumorphButton btnApply;

  @NonNull
  public final NeumorphButton btnReset;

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
  public final TextInputEditText etYear;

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
  public final TextInputLayout textILYear;

  @NonNull
  public final TextInputLayout textMonthList;

  @NonNull
  public final TextView textViewFilterBy;

  /**
   * Private so that each instance comes through bind, which has already checked every argument for
   * null; the NonNull annotations depend on that check.
   */
  private FilterMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvMonthWise, @NonNull NeumorphButton btnApply,
      @NonNull NeumorphButton btnReset, @NonNull TextInputEditText etAdjustedAmountReject,
      @NonNull TextInputEditText etBookNo, @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextInputEditText etYear,
      @NonNull LinearLayout llMonth, @NonNull TextInputLayout textFieldAdjustedAmountReject,
      @NonNull TextInputLayout textFieldAdjustedKVAH,
      @NonNull TextInputLayout textFieldAdjustedKWH,
      @NonNull TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull TextInputLayout textFieldAverageUnitsKWH, @NonNull TextInputLayout textFieldBookNo,
      @NonNull TextInputLayout textILYear, @NonNull TextInputLayout textMonthList,
      @NonNull TextView textViewFilterBy) {
    // Only stores references; no view is changed, so creating a binding has no visible effect on
    // the screen.
    this.rootView = rootView;
    this.autvMonthWise = autvMonthWise;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.etAdjustedAmountReject = etAdjustedAmountReject;
    this.etBookNo = etBookNo;
    this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
    this.etRejectAdjustedKWH = etRejectAdjustedKWH;
    this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
    this.etRejectAverageUintKWH = etRejectAverageUintKWH;
    this.etYear = etYear;
    this.llMonth = llMonth;
    this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
    this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
    this.textFieldAdjustedKWH = textFieldAdjustedKWH;
    this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
    this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
    this.textFieldBookNo = textFieldBookNo;
    this.textILYear = textILYear;
    this.textMonthList = textMonthList;
    this.textViewFilterBy = textViewFilterBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static FilterMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree gets no parent layout params and stays detached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the return value the layout's own
    // root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.filter_method, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException; bind runs after the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the code after the block, where id still holds the last id
    // assigned, so it is always the id of the lookup that failed.
    missingId: {
      id = R.id.autv_monthWise;
      AutoCompleteTextView autvMonthWise = rootView.findViewById(id);
      if (autvMonthWise == null) {
        break missingId;
      }

      id = R.id.btn_Apply;
      NeumorphButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      // Example: if autv_monthWise and btn_Apply are found but btn_Reset is not, id was just set
      // to R.id.btn_Reset, the break skips the constructor, and the message names btn_Reset.
      id = R.id.btn_Reset;
      NeumorphButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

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

      id = R.id.et_Year;
      TextInputEditText etYear = rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      // findViewById's generic result is cast to LinearLayout on assignment, so a view of another
      // class under ll_month throws ClassCastException here instead of reaching the null check.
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

      id = R.id.textIL_Year;
      TextInputLayout textILYear = rootView.findViewById(id);
      if (textILYear == null) {
        break missingId;
      }

      id = R.id.text_monthList;
      TextInputLayout textMonthList = rootView.findViewById(id);
      if (textMonthList == null) {
        break missingId;
      }

      id = R.id.textView_filterBy;
      TextView textViewFilterBy = rootView.findViewById(id);
      if (textViewFilterBy == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException at this point.
      return new FilterMethodBinding((ConstraintLayout) rootView, autvMonthWise, btnApply, btnReset,
          etAdjustedAmountReject, etBookNo, etRejectAdjustedKVAH, etRejectAdjustedKWH,
          etRejectAverageUintKVAH, etRejectAverageUintKWH, etYear, llMonth,
          textFieldAdjustedAmountReject, textFieldAdjustedKVAH, textFieldAdjustedKWH,
          textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH, textFieldBookNo, textILYear,
          textMonthList, textViewFilterBy);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, so the
    // message is readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail while binding, with its id named, rather than as a
    // null field when it is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
