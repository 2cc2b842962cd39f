/*
 * Binds the reject_alert layout into one object of typed references. The layout is a
 * ConstraintLayout holding six TextInputEditText fields, their six TextInputLayout wrappers, a
 * header TextView and two NeumorphButtons. inflate builds the tree and calls bind, which resolves
 * every id in order. bind constructs the instance only when all the ids are present; otherwise it
 * throws with the resource name of the first missing id. The object keeps no state beyond these
 * references and the root.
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

public final class RejectAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each edit text and its TextInputLayout are looked up independently; bind only checks that both
   * ids exist somewhere under the root, not that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etAdjustedAmountReject;

  @NonNull
  public final TextInputEditText etRejectAdjustedKVAH;

  @NonNull
  public final TextInputEditText etRejectAdjustedKWH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKVAH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKWH;

  @NonNull
  public final TextInputEditText etRejectReason;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as NeumorphButton from the soup.neumorphism library, so a layout that declares this id
   * with another button class fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final NeumorphButton okButtonReject;

  @NonNull
  public final NeumorphButton rejectBtnCancel;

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
  public final TextInputLayout textFieldRejectReason;

  /**
   * Private: bind has already confirmed that every argument is present, so each public field is
   * safe to dereference without a null check.
   */
  private RejectAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAdjustedAmountReject,
      @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH,
      @NonNull TextInputEditText etRejectReason, @NonNull TextView headerText,
      @NonNull NeumorphButton okButtonReject, @NonNull NeumorphButton rejectBtnCancel,
      @NonNull TextInputLayout textFieldAdjustedAmountReject,
      @NonNull TextInputLayout textFieldAdjustedKVAH,
      @NonNull TextInputLayout textFieldAdjustedKWH,
      @NonNull TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull TextInputLayout textFieldAverageUnitsKWH,
      @NonNull TextInputLayout textFieldRejectReason) {
    this.rootView = rootView;
    this.etAdjustedAmountReject = etAdjustedAmountReject;
    this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
    this.etRejectAdjustedKWH = etRejectAdjustedKWH;
    this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
    this.etRejectAverageUintKWH = etRejectAverageUintKWH;
    this.etRejectReason = etRejectReason;
    this.headerText = headerText;
    this.okButtonReject = okButtonReject;
    this.rejectBtnCancel = rejectBtnCancel;
    this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
    this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
    this.textFieldAdjustedKWH = textFieldAdjustedKWH;
    this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
    this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
    this.textFieldRejectReason = textFieldRejectReason;
  }

  /**
   * Narrowed to ConstraintLayout, so callers can, for example, set the root as dialog content or
   * apply constraints without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView, rather than through the inflater, keeps the return value of
    // inflate as the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.reject_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Edit texts are checked before their layouts, so if et_rejectReason and
    // textField_rejectReason are both gone, the message names et_rejectReason, and fixing it
    // exposes the second failure on the next call.
    missingId: {
      id = R.id.et_adjustedAmountReject;
      TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
      if (etAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.etReject_adjustedKVAH;
      TextInputEditText etRejectAdjustedKVAH = rootView.findViewById(id);
      if (etRejectAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.etReject_adjustedKWH;
      TextInputEditText etRejectAdjustedKWH = rootView.findViewById(id);
      if (etRejectAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.etReject_averageUintKVAH;
      TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);
      if (etRejectAverageUintKVAH == null) {
        break missingId;
      }

      id = R.id.etReject_averageUintKWH;
      TextInputEditText etRejectAverageUintKWH = rootView.findViewById(id);
      if (etRejectAverageUintKWH == null) {
        break missingId;
      }

      id = R.id.et_rejectReason;
      TextInputEditText etRejectReason = rootView.findViewById(id);
      if (etRejectReason == null) {
        break missingId;
      }

      // header_text is required too; a dialog layout without a title view cannot be bound.
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // ok_button_reject: the name the code and the field (okButtonReject) agree on.
      id = R.id.ok_button_reject;
      NeumorphButton okButtonReject = rootView.findViewById(id);
      if (okButtonReject == null) {
        break missingId;
      }

      id = R.id.reject_btn_cancel;
      NeumorphButton rejectBtnCancel = rootView.findViewById(id);
      if (rejectBtnCancel == null) {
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

      id = R.id.textField_rejectReason;
      TextInputLayout textFieldRejectReason = rootView.findViewById(id);
      if (textFieldRejectReason == null) {
        break missingId;
      }

      // The cast assumes reject_alert's root is a ConstraintLayout. The argument order mirrors the
      // constructor, where six adjacent TextInputEditText and six TextInputLayout parameters share
      // types, so a swap would compile silently.
      return new RejectAlertBinding((ConstraintLayout) rootView, etAdjustedAmountReject,
          etRejectAdjustedKVAH, etRejectAdjustedKWH, etRejectAverageUintKVAH,
          etRejectAverageUintKWH, etRejectReason, headerText, okButtonReject, rejectBtnCancel,
          textFieldAdjustedAmountReject, textFieldAdjustedKVAH, textFieldAdjustedKWH,
          textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH, textFieldRejectReason);
    }
    // Reached only through a break, with id still holding the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
