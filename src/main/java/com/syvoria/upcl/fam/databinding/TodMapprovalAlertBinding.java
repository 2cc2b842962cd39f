/*
 * Gives typed, non-null access to the views of the tod_mapproval_alert layout, so callers read and
 * set them through fields instead of looking each one up. Either inflate overload inflates the
 * layout and hands its root to bind. bind finds all 21 child views by id in a fixed order and
 * builds the object through the private constructor, or throws on the first id it cannot find.
 * Every field is final and set once, so an instance always reflects the one view tree it was bound
 * to.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Generated class from data binding system.
 * 
 */
@SuppressWarnings("all")
public final class TodMapprovalAlertBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; every other field was found by
   * searching from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton btnCancel;

  /**
   * The edit-text fields are looked up by their own ids, separately from the TextInputLayout
   * fields further down, so reading or setting text needs no call through a layout field.
   */
  @NonNull
  public final TextInputEditText etApproveReason;

  @NonNull
  public final TextInputEditText etAssessedAmountapprove;

  @NonNull
  public final TextInputEditText etAverageUnit;

  @NonNull
  public final TextInputEditText etCgst;

  @NonNull
  public final TextInputEditText etSgst;

  @NonNull
  public final TextInputEditText etapproveAssessedUnitsEP;

  @NonNull
  public final TextInputEditText etapproveAssessedUnitsMP;

  @NonNull
  public final TextInputEditText etapproveAssessedUnitsNH;

  @NonNull
  public final TextInputEditText etapproveAssessedUnitsOP;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NeumorphButton okButton;

  /**
   * The TextInputLayout fields are bound as well, and each one must exist in the view tree just as
   * the edit texts must, or bind throws.
   */
  @NonNull
  public final TextInputLayout textFieldApproveReason;

  @NonNull
  public final TextInputLayout textFieldAssessedAmount;

  @NonNull
  public final TextInputLayout textFieldAssessedUnitsEP;

  @NonNull
  public final TextInputLayout textFieldAssessedUnitsMP;

  @NonNull
  public final TextInputLayout textFieldAssessedUnitsNH;

  @NonNull
  public final TextInputLayout textFieldAssessedUnitsOP;

  @NonNull
  public final TextInputLayout textFieldAverageUnit;

  @NonNull
  public final TextInputLayout textFieldCgst;

  @NonNull
  public final TextInputLayout textFieldSgst;

  private TodMapprovalAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton btnCancel, @NonNull TextInputEditText etApproveReason,
      @NonNull TextInputEditText etAssessedAmountapprove, @NonNull TextInputEditText etAverageUnit,
      @NonNull TextInputEditText etCgst, @NonNull TextInputEditText etSgst,
      @NonNull TextInputEditText etapproveAssessedUnitsEP,
      @NonNull TextInputEditText etapproveAssessedUnitsMP,
      @NonNull TextInputEditText etapproveAssessedUnitsNH,
      @NonNull TextInputEditText etapproveAssessedUnitsOP, @NonNull TextView headerText,
      @NonNull NeumorphButton okButton, @NonNull TextInputLayout textFieldApproveReason,
      @NonNull TextInputLayout textFieldAssessedAmount,
      @NonNull TextInputLayout textFieldAssessedUnitsEP,
      @NonNull TextInputLayout textFieldAssessedUnitsMP,
      @NonNull TextInputLayout textFieldAssessedUnitsNH,
      @NonNull TextInputLayout textFieldAssessedUnitsOP,
      @NonNull TextInputLayout textFieldAverageUnit, @NonNull TextInputLayout textFieldCgst,
      @NonNull TextInputLayout textFieldSgst) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etApproveReason = etApproveReason;
    this.etAssessedAmountapprove = etAssessedAmountapprove;
    this.etAverageUnit = etAverageUnit;
    this.etCgst = etCgst;
    this.etSgst = etSgst;
    this.etapproveAssessedUnitsEP = etapproveAssessedUnitsEP;
    this.etapproveAssessedUnitsMP = etapproveAssessedUnitsMP;
    this.etapproveAssessedUnitsNH = etapproveAssessedUnitsNH;
    this.etapproveAssessedUnitsOP = etapproveAssessedUnitsOP;
    this.headerText = headerText;
    this.okButton = okButton;
    this.textFieldApproveReason = textFieldApproveReason;
    this.textFieldAssessedAmount = textFieldAssessedAmount;
    this.textFieldAssessedUnitsEP = textFieldAssessedUnitsEP;
    this.textFieldAssessedUnitsMP = textFieldAssessedUnitsMP;
    this.textFieldAssessedUnitsNH = textFieldAssessedUnitsNH;
    this.textFieldAssessedUnitsOP = textFieldAssessedUnitsOP;
    this.textFieldAverageUnit = textFieldAverageUnit;
    this.textFieldCgst = textFieldCgst;
    this.textFieldSgst = textFieldSgst;
  }

  /**
   * Returns the root captured at construction, the same object each time; the other fields are
   * views found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static TodMapprovalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation but is attached to only when attachToParent is true; in
   * that case parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static TodMapprovalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means root is always the layout's own top view,
    // which is what bind expects, rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.tod_mapproval_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for the 21 views in the order written below and returns a binding that holds
   * them, or throws. rootView must be a ConstraintLayout, or the cast at the return fails with
   * ClassCastException.
   */
  @NonNull
  public static TodMapprovalAlertBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was last looked up.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; the return inside the block is the only way out that does not
    // throw.
    missingId: {
      id = R.id.btn_cancel;
      NeumorphButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_approveReason;
      TextInputEditText etApproveReason = rootView.findViewById(id);
      if (etApproveReason == null) {
        break missingId;
      }

      id = R.id.et_assessedAmountapprove;
      TextInputEditText etAssessedAmountapprove = rootView.findViewById(id);
      if (etAssessedAmountapprove == null) {
        break missingId;
      }

      id = R.id.et_averageUnit;
      TextInputEditText etAverageUnit = rootView.findViewById(id);
      if (etAverageUnit == null) {
        break missingId;
      }

      // Order decides what is reported: if both et_cgst and et_sgst are absent, the lookup of
      // et_cgst runs first and breaks, so only et_cgst is named and et_sgst is never checked.
      id = R.id.et_cgst;
      TextInputEditText etCgst = rootView.findViewById(id);
      if (etCgst == null) {
        break missingId;
      }

      id = R.id.et_sgst;
      TextInputEditText etSgst = rootView.findViewById(id);
      if (etSgst == null) {
        break missingId;
      }

      id = R.id.etapprove_assessedUnitsEP;
      TextInputEditText etapproveAssessedUnitsEP = rootView.findViewById(id);
      if (etapproveAssessedUnitsEP == null) {
        break missingId;
      }

      id = R.id.etapprove_assessedUnitsMP;
      TextInputEditText etapproveAssessedUnitsMP = rootView.findViewById(id);
      if (etapproveAssessedUnitsMP == null) {
        break missingId;
      }

      id = R.id.etapprove_assessedUnitsNH;
      TextInputEditText etapproveAssessedUnitsNH = rootView.findViewById(id);
      if (etapproveAssessedUnitsNH == null) {
        break missingId;
      }

      id = R.id.etapprove_assessedUnitsOP;
      TextInputEditText etapproveAssessedUnitsOP = rootView.findViewById(id);
      if (etapproveAssessedUnitsOP == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      NeumorphButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textField_approveReason;
      TextInputLayout textFieldApproveReason = rootView.findViewById(id);
      if (textFieldApproveReason == null) {
        break missingId;
      }

      id = R.id.textField_assessedAmount;
      TextInputLayout textFieldAssessedAmount = rootView.findViewById(id);
      if (textFieldAssessedAmount == null) {
        break missingId;
      }

      id = R.id.textField_assessedUnitsEP;
      TextInputLayout textFieldAssessedUnitsEP = rootView.findViewById(id);
      if (textFieldAssessedUnitsEP == null) {
        break missingId;
      }

      id = R.id.textField_assessedUnitsMP;
      TextInputLayout textFieldAssessedUnitsMP = rootView.findViewById(id);
      if (textFieldAssessedUnitsMP == null) {
        break missingId;
      }

      id = R.id.textField_assessedUnitsNH;
      TextInputLayout textFieldAssessedUnitsNH = rootView.findViewById(id);
      if (textFieldAssessedUnitsNH == null) {
        break missingId;
      }

      id = R.id.textField_assessedUnitsOP;
      TextInputLayout textFieldAssessedUnitsOP = rootView.findViewById(id);
      if (textFieldAssessedUnitsOP == null) {
        break missingId;
      }

      id = R.id.textField_averageUnit;
      TextInputLayout textFieldAverageUnit = rootView.findViewById(id);
      if (textFieldAverageUnit == null) {
        break missingId;
      }

      id = R.id.textField_cgst;
      TextInputLayout textFieldCgst = rootView.findViewById(id);
      if (textFieldCgst == null) {
        break missingId;
      }

      id = R.id.textField_sgst;
      TextInputLayout textFieldSgst = rootView.findViewById(id);
      if (textFieldSgst == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the arguments follow the constructor's parameter
      // order, and the two must be kept in step when a view is added or removed.
      return new TodMapprovalAlertBinding((ConstraintLayout) rootView, btnCancel, etApproveReason,
          etAssessedAmountapprove, etAverageUnit, etCgst, etSgst, etapproveAssessedUnitsEP,
          etapproveAssessedUnitsMP, etapproveAssessedUnitsNH, etapproveAssessedUnitsOP, headerText,
          okButton, textFieldApproveReason, textFieldAssessedAmount, textFieldAssessedUnitsEP,
          textFieldAssessedUnitsMP, textFieldAssessedUnitsNH, textFieldAssessedUnitsOP,
          textFieldAverageUnit, textFieldCgst, textFieldSgst);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like Missing required view with ID: <package>:id/et_cgst rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, so no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
