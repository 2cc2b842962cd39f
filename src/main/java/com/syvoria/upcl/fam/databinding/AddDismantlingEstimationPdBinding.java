/*
 * Binds the add_dismantling_estimation_pd form to typed final fields: item name, quantity, rate,
 * subtotal and units inputs with their surrounding layouts, a header label, and add and cancel
 * buttons. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * each view by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that resource. When every lookup succeeds, the root is cast to
 * ConstraintLayout and all references go to the private constructor, so a returned binding has
 * every field filled.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class AddDismantlingEstimationPdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton addButton;

  @NonNull
  public final NeumorphButton btnCancel;

  @NonNull
  public final TextInputEditText etItemNameDismantling;

  @NonNull
  public final TextInputEditText etQuantityDismantling;

  @NonNull
  public final TextInputEditText etRateDismantling;

  @NonNull
  public final TextInputEditText etSubtotalDismantling;

  /**
   * Unlike the other entry fields, units is an AutoCompleteTextView, which can offer a drop-down
   * of suggestions as the user types.
   */
  @NonNull
  public final AutoCompleteTextView etUnitsDismantling;

  @NonNull
  public final TextView headerText;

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

  private AddDismantlingEstimationPdBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton addButton, @NonNull NeumorphButton btnCancel,
      @NonNull TextInputEditText etItemNameDismantling,
      @NonNull TextInputEditText etQuantityDismantling,
      @NonNull TextInputEditText etRateDismantling,
      @NonNull TextInputEditText etSubtotalDismantling,
      @NonNull AutoCompleteTextView etUnitsDismantling, @NonNull TextView headerText,
      @NonNull TextInputLayout textFieldItemName, @NonNull TextInputLayout textILQuantity,
      @NonNull TextInputLayout textILRate, @NonNull TextInputLayout textILSubTotal,
      @NonNull TextInputLayout textILUnits) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnCancel = btnCancel;
    this.etItemNameDismantling = etItemNameDismantling;
    this.etQuantityDismantling = etQuantityDismantling;
    this.etRateDismantling = etRateDismantling;
    this.etSubtotalDismantling = etSubtotalDismantling;
    this.etUnitsDismantling = etUnitsDismantling;
    this.headerText = headerText;
    this.textFieldItemName = textFieldItemName;
    this.textILQuantity = textILQuantity;
    this.textILRate = textILRate;
    this.textILSubTotal = textILSubTotal;
    this.textILUnits = textILUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDismantlingEstimationPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDismantlingEstimationPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach is done separately below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_dismantling_estimation_pd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDismantlingEstimationPdBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump to the error path after the block with one
    // break, so the lookups stay flat rather than nested.
    missingId: {
      // Example: if add_button is found but btn_cancel is not, id equals R.id.btn_cancel at the
      // break, the exception names that resource, and none of the later views are looked up.
      id = R.id.add_button;
      NeumorphButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      NeumorphButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_itemName_dismantling;
      TextInputEditText etItemNameDismantling = rootView.findViewById(id);
      if (etItemNameDismantling == null) {
        break missingId;
      }

      id = R.id.et_quantity_dismantling;
      TextInputEditText etQuantityDismantling = rootView.findViewById(id);
      if (etQuantityDismantling == null) {
        break missingId;
      }

      id = R.id.et_rate_dismantling;
      TextInputEditText etRateDismantling = rootView.findViewById(id);
      if (etRateDismantling == null) {
        break missingId;
      }

      id = R.id.et_subtotal_dismantling;
      TextInputEditText etSubtotalDismantling = rootView.findViewById(id);
      if (etSubtotalDismantling == null) {
        break missingId;
      }

      id = R.id.et_units_dismantling;
      // findViewById is generic, so the assignment casts the result; a view of another type under
      // this ID throws ClassCastException here instead of a missing-view error.
      AutoCompleteTextView etUnitsDismantling = rootView.findViewById(id);
      if (etUnitsDismantling == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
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

      // Reaching this line means all thirteen lookups returned non-null; the cast also requires
      // the layout's root element to be a ConstraintLayout.
      return new AddDismantlingEstimationPdBinding((ConstraintLayout) rootView, addButton, btnCancel,
          etItemNameDismantling, etQuantityDismantling, etRateDismantling, etSubtotalDismantling,
          etUnitsDismantling, headerText, textFieldItemName, textILQuantity, textILRate,
          textILSubTotal, textILUnits);
    }
    // Turns the numeric ID into its resource name so the message is readable; this runs only when
    // a break has left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
