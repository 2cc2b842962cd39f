/*
 * Binds the add_estimation form to typed final fields: item name, quantity, units, rate, subtotal,
 * damage quantity and loss amount inputs with their surrounding layouts, a header label, and add
 * and cancel buttons. Both inflate overloads inflate the layout and delegate to bind. bind checks
 * each view by ID in a fixed order and throws a NullPointerException naming the first resource it
 * cannot find. Only when all seventeen lookups succeed does it cast the root to ConstraintLayout
 * and build the binding through the private constructor, so callers never receive a partly filled
 * instance.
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

public final class AddEstimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton addButton;

  @NonNull
  public final NeumorphButton btnCancel;

  @NonNull
  public final TextInputEditText etDamageQuantity;

  @NonNull
  public final TextInputEditText etItemName;

  @NonNull
  public final TextInputEditText etLossAmount;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputEditText etRate;

  @NonNull
  public final TextInputEditText etSubtotal;

  /**
   * Here units is a TextInputEditText, not the AutoCompleteTextView used by the dismantling form,
   * so the layout element under et_units must be an edit text of that type.
   */
  @NonNull
  public final TextInputEditText etUnits;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout textFieldItemName;

  @NonNull
  public final TextInputLayout textILDamageQuantity;

  @NonNull
  public final TextInputLayout textILLossTotal;

  @NonNull
  public final TextInputLayout textILQuantity;

  @NonNull
  public final TextInputLayout textILRate;

  @NonNull
  public final TextInputLayout textILSubTotal;

  @NonNull
  public final TextInputLayout textILUnits;

  private AddEstimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton addButton, @NonNull NeumorphButton btnCancel,
      @NonNull TextInputEditText etDamageQuantity, @NonNull TextInputEditText etItemName,
      @NonNull TextInputEditText etLossAmount, @NonNull TextInputEditText etQuantity,
      @NonNull TextInputEditText etRate, @NonNull TextInputEditText etSubtotal,
      @NonNull TextInputEditText etUnits, @NonNull TextView headerText,
      @NonNull TextInputLayout textFieldItemName, @NonNull TextInputLayout textILDamageQuantity,
      @NonNull TextInputLayout textILLossTotal, @NonNull TextInputLayout textILQuantity,
      @NonNull TextInputLayout textILRate, @NonNull TextInputLayout textILSubTotal,
      @NonNull TextInputLayout textILUnits) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnCancel = btnCancel;
    this.etDamageQuantity = etDamageQuantity;
    this.etItemName = etItemName;
    this.etLossAmount = etLossAmount;
    this.etQuantity = etQuantity;
    this.etRate = etRate;
    this.etSubtotal = etSubtotal;
    this.etUnits = etUnits;
    this.headerText = headerText;
    this.textFieldItemName = textFieldItemName;
    this.textILDamageQuantity = textILDamageQuantity;
    this.textILLossTotal = textILLossTotal;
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
  public static AddEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the same root that now sits in the parent.
    return bind(root);
  }

  @NonNull
  public static AddEstimationBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the remaining lookups and the constructor call, landing at the
    // error path after the block.
    missingId: {
      // Order matters for error reporting: if several views are missing, only the first in this
      // sequence is named, for example et_damageQuantity ahead of et_itemName.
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

      id = R.id.et_damageQuantity;
      // The generic findViewById result is cast on assignment, so a view of a different type under
      // this ID raises ClassCastException instead of the missing-view error.
      TextInputEditText etDamageQuantity = rootView.findViewById(id);
      if (etDamageQuantity == null) {
        break missingId;
      }

      id = R.id.et_itemName;
      TextInputEditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_lossAmount;
      TextInputEditText etLossAmount = rootView.findViewById(id);
      if (etLossAmount == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      TextInputEditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      // This field is looked up under the ID et_rate_ exactly as written, so the layout must
      // declare that same ID for the lookup to succeed.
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

      id = R.id.textIL_damageQuantity;
      TextInputLayout textILDamageQuantity = rootView.findViewById(id);
      if (textILDamageQuantity == null) {
        break missingId;
      }

      id = R.id.textIL_lossTotal;
      TextInputLayout textILLossTotal = rootView.findViewById(id);
      if (textILLossTotal == null) {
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

      // All seventeen references are non-null here; the cast requires the layout's root element to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new AddEstimationBinding((ConstraintLayout) rootView, addButton, btnCancel,
          etDamageQuantity, etItemName, etLossAmount, etQuantity, etRate, etSubtotal, etUnits,
          headerText, textFieldItemName, textILDamageQuantity, textILLossTotal, textILQuantity,
          textILRate, textILSubTotal, textILUnits);
    }
    // Resolves the ID left in id to its resource name, which makes the exception message readable;
    // this is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
