/*
 * Binds the receipt_can_reject_alert layout to one object with typed fields. Its ConstraintLayout
 * root holds a reject-reason input with its TextInputLayout, a header label and two
 * NeumorphButtons. The inflate overloads create the tree and defer to bind, which checks the five
 * ids in order. bind constructs the binding only when every id resolves and otherwise throws with
 * the name of the first missing id.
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

public final class ReceiptCanRejectAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etReject;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NeumorphButton okButtonReject;

  /**
   * Both buttons share the NeumorphButton type, so swapping their ids in the layout would not make
   * binding fail; it would swap which field each button fills.
   */
  @NonNull
  public final NeumorphButton rejectBtnCancel;

  @NonNull
  public final TextInputLayout textFieldRejectReason;

  private ReceiptCanRejectAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etReject, @NonNull TextView headerText,
      @NonNull NeumorphButton okButtonReject, @NonNull NeumorphButton rejectBtnCancel,
      @NonNull TextInputLayout textFieldRejectReason) {
    this.rootView = rootView;
    this.etReject = etReject;
    this.headerText = headerText;
    this.okButtonReject = okButtonReject;
    this.rejectBtnCancel = rejectBtnCancel;
    this.textFieldRejectReason = textFieldRejectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCanRejectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCanRejectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, provides layout params, and addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.receipt_can_reject_alert, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCanRejectAlertBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits the block with id still set to that view's id.
    missingId: {
      id = R.id.et_reject;
      TextInputEditText etReject = rootView.findViewById(id);
      if (etReject == null) {
        break missingId;
      }

      // PendingDisconnectionLinemanBinding looks up the same R.id.header_text, but findViewById
      // searches only this root's tree, so the two layouts do not interfere.
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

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

      id = R.id.textField_rejectReason;
      TextInputLayout textFieldRejectReason = rootView.findViewById(id);
      if (textFieldRejectReason == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must get this layout's own root, or the cast
      // throws ClassCastException.
      return new ReceiptCanRejectAlertBinding((ConstraintLayout) rootView, etReject, headerText,
          okButtonReject, rejectBtnCancel, textFieldRejectReason);
    }
    // With et_reject, header_text and ok_button_reject found but reject_btn_cancel missing, the
    // message ends with id/reject_btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
