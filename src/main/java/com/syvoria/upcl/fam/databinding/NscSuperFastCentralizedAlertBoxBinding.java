/*
 * Keeps typed references to the views of the nsc_super_fast_centralized_alert_box layout, so
 * callers can reach its buttons, checkbox, text inputs and dropdown without their own lookups.
 * Both inflate methods end in bind, and callers can also pass an already inflated root straight to
 * bind. bind finds every view by id and stops with an exception at the first one that is absent.
 * The resulting object keeps the root and sixteen child views in final fields, so it stays tied to
 * one inflated tree for its whole life.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class NscSuperFastCentralizedAlertBoxBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. It is the same view object passed to bind, after bind has cast
   * it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton addButton;

  @NonNull
  public final NeumorphButton btnCancel;

  @NonNull
  public final CheckBox cbConsumerItem;

  /**
   * Each public view field is non-null once an instance exists, because bind constructs the object
   * only after every lookup succeeded. The TextInputEditText fields are found by their own ids,
   * separately from the TextInputLayout fields further down.
   */
  @NonNull
  public final TextInputEditText etItemName;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputEditText etRate;

  @NonNull
  public final TextInputEditText etSubtotal;

  @NonNull
  public final TextInputEditText etUnits;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AutoCompleteTextView nscSuperfastCentralizedValutionClass;

  @NonNull
  public final TextInputLayout nscSuperfastValuationClassTXT;

  @NonNull
  public final TextInputLayout textFieldItemName;

  @NonNull
  public final TextInputLayout textILQuantity;

  @NonNull
  public final TextInputLayout textILRate;

  @NonNull
  public final TextInputLayout textILSubTotal;

  @NonNull
  public final TextInputLayout textILUnits;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * null-checked there. The constructor itself only stores the references.
   */
  private NscSuperFastCentralizedAlertBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton addButton, @NonNull NeumorphButton btnCancel,
      @NonNull CheckBox cbConsumerItem, @NonNull TextInputEditText etItemName,
      @NonNull TextInputEditText etQuantity, @NonNull TextInputEditText etRate,
      @NonNull TextInputEditText etSubtotal, @NonNull TextInputEditText etUnits,
      @NonNull TextView headerText, @NonNull AutoCompleteTextView nscSuperfastCentralizedValutionClass,
      @NonNull TextInputLayout nscSuperfastValuationClassTXT,
      @NonNull TextInputLayout textFieldItemName, @NonNull TextInputLayout textILQuantity,
      @NonNull TextInputLayout textILRate, @NonNull TextInputLayout textILSubTotal,
      @NonNull TextInputLayout textILUnits) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnCancel = btnCancel;
    this.cbConsumerItem = cbConsumerItem;
    this.etItemName = etItemName;
    this.etQuantity = etQuantity;
    this.etRate = etRate;
    this.etSubtotal = etSubtotal;
    this.etUnits = etUnits;
    this.headerText = headerText;
    this.nscSuperfastCentralizedValutionClass = nscSuperfastCentralizedValutionClass;
    this.nscSuperfastValuationClassTXT = nscSuperfastValuationClassTXT;
    this.textFieldItemName = textFieldItemName;
    this.textILQuantity = textILQuantity;
    this.textILRate = textILRate;
    this.textILSubTotal = textILSubTotal;
    this.textILUnits = textILUnits;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
   * one and is returned detached.
   */
  @NonNull
  public static NscSuperFastCentralizedAlertBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscSuperFastCentralizedAlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent, and bind needs exactly that root. The parent is still passed so it
    // can supply layout params.
    View root = inflater.inflate(R.layout.nsc_super_fast_centralized_alert_box, parent, false);
    // Attaching is done by hand here. A true flag therefore requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for all sixteen ids in the order written below and
   * returns a new binding when all are found. rootView itself must be a ConstraintLayout, or the
   * cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static NscSuperFastCentralizedAlertBoxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.add_button;
      NeumorphButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        // Leaving the labeled block skips the return statement, so control falls through to the
        // throw with id still holding the id that failed. The lookups after it are never run.
        break missingId;
      }

      id = R.id.btn_cancel;
      NeumorphButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cb_ConsumerItem;
      CheckBox cbConsumerItem = rootView.findViewById(id);
      if (cbConsumerItem == null) {
        break missingId;
      }

      id = R.id.et_itemName;
      TextInputEditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      TextInputEditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_rate_;
      TextInputEditText etRate = rootView.findViewById(id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.et_subtotal;
      TextInputEditText etSubtotal = rootView.findViewById(id);
      if (etSubtotal == null) {
        break missingId;
      }

      id = R.id.et_units;
      TextInputEditText etUnits = rootView.findViewById(id);
      if (etUnits == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nscSuperfastCentralized_ValutionClass;
      AutoCompleteTextView nscSuperfastCentralizedValutionClass = rootView.findViewById(id);
      if (nscSuperfastCentralizedValutionClass == null) {
        break missingId;
      }

      id = R.id.nscSuperfastValuationClass_TXT;
      TextInputLayout nscSuperfastValuationClassTXT = rootView.findViewById(id);
      if (nscSuperfastValuationClassTXT == null) {
        break missingId;
      }

      id = R.id.textField_itemName;
      TextInputLayout textFieldItemName = rootView.findViewById(id);
      if (textFieldItemName == null) {
        break missingId;
      }

      id = R.id.textIL_quantity;
      TextInputLayout textILQuantity = rootView.findViewById(id);
      if (textILQuantity == null) {
        break missingId;
      }

      id = R.id.textIL_rate;
      TextInputLayout textILRate = rootView.findViewById(id);
      if (textILRate == null) {
        break missingId;
      }

      id = R.id.textIL_subTotal;
      TextInputLayout textILSubTotal = rootView.findViewById(id);
      if (textILSubTotal == null) {
        break missingId;
      }

      id = R.id.textIL_units;
      TextInputLayout textILUnits = rootView.findViewById(id);
      if (textILUnits == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new NscSuperFastCentralizedAlertBoxBinding((ConstraintLayout) rootView, addButton,
          btnCancel, cbConsumerItem, etItemName, etQuantity, etRate, etSubtotal, etUnits,
          headerText, nscSuperfastCentralizedValutionClass, nscSuperfastValuationClassTXT,
          textFieldItemName, textILQuantity, textILRate, textILSubTotal, textILUnits);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // header_text were absent, id would still equal R.id.header_text, and the message would end in
    // id/header_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding never exists with unset fields. Only the
    // first absent view in lookup order is named, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
