/*
 * Binds the five child views of the todmtr_reject_alert layout, whose root is a ConstraintLayout,
 * to final fields. inflate inflates the layout without attaching, adds it to the parent only on
 * request, then calls bind. bind looks up each id in turn and either builds the binding or throws,
 * naming the first id that is missing.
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
public final class TodmtrRejectAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etReject;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NeumorphButton okButtonReject;

  @NonNull
  public final NeumorphButton rejectBtnCancel;

  @NonNull
  public final TextInputLayout textFieldRejectReason;

  /**
   * Called only from bind once all five lookups are non-null.
   */
  private TodmtrRejectAlertBinding(@NonNull ConstraintLayout rootView,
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
  public static TodmtrRejectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodmtrRejectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps root as the layout's own view for
    // bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.todmtr_reject_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all five ids, or bind throws NullPointerException
   * for a missing id or ClassCastException at the cast.
   */
  @NonNull
  public static TodmtrRejectAlertBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.et_reject;
      TextInputEditText etReject = rootView.findViewById(id);
      if (etReject == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // If both ok_button_reject and reject_btn_cancel are missing, the break happens here and
      // only ok_button_reject is reported.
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

      return new TodmtrRejectAlertBinding((ConstraintLayout) rootView, etReject, headerText,
          okButtonReject, rejectBtnCancel, textFieldRejectReason);
    }
    // The message carries the full package:type/entry name of the first missing id, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
