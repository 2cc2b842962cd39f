/*
 * Keeps typed references to the views of the nsc_super_fast_decentralized_alert_box layout. This
 * form has a GST input and no dropdown, and its item, quantity, rate, subtotal and units inputs
 * and two buttons are found by ids with a decentralized suffix. Callers get an instance from
 * either inflate method, which both delegate to bind, or by calling bind on an existing root. bind
 * resolves each id and throws at the first missing one. The sixteen child views and the root are
 * then fixed in final fields.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NscSuperFastDecentralizedAlertBoxBinding implements ViewBinding {
  /**
   * The root handed to bind, cast there to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton addButtonDecentralized;

  @NonNull
  public final NeumorphButton btnCancelDecentralized;

  @NonNull
  public final CheckBox cbConsumerItemDecentralized;

  /**
   * Each public view field below is non-null, since the private constructor runs only after bind
   * has found every view. This GST input and the textILGST layout are the two ids that have no
   * counterpart in the centralized binding.
   */
  @NonNull
  public final TextInputEditText etGSTDecentralized;

  @NonNull
  public final TextInputEditText etItemNameDecentralized;

  @NonNull
  public final TextInputEditText etQuantityDecentralized;

  @NonNull
  public final TextInputEditText etRateDecentralized;

  @NonNull
  public final TextInputEditText etSubtotalDecentralized;

  @NonNull
  public final TextInputEditText etUnitsDecentralized;

  /**
   * header_text and the textIL_quantity, textIL_rate, textIL_subTotal and textIL_units ids are the
   * same R.id constants the centralized binding looks up. That causes no clash, because
   * findViewById searches only inside the root it is called on.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout textFieldItemNameDecentralized;

  @NonNull
  public final TextInputLayout textILGST;

  @NonNull
  public final TextInputLayout textILQuantity;

  @NonNull
  public final TextInputLayout textILRate;

  @NonNull
  public final TextInputLayout textILSubTotal;

  @NonNull
  public final TextInputLayout textILUnits;

  /**
   * Reachable only from bind, so every argument was checked for null before it arrives. The
   * constructor just stores the references.
   */
  private NscSuperFastDecentralizedAlertBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton addButtonDecentralized,
      @NonNull NeumorphButton btnCancelDecentralized,
      @NonNull CheckBox cbConsumerItemDecentralized, @NonNull TextInputEditText etGSTDecentralized,
      @NonNull TextInputEditText etItemNameDecentralized,
      @NonNull TextInputEditText etQuantityDecentralized,
      @NonNull TextInputEditText etRateDecentralized,
      @NonNull TextInputEditText etSubtotalDecentralized,
      @NonNull TextInputEditText etUnitsDecentralized, @NonNull TextView headerText,
      @NonNull TextInputLayout textFieldItemNameDecentralized, @NonNull TextInputLayout textILGST,
      @NonNull TextInputLayout textILQuantity, @NonNull TextInputLayout textILRate,
      @NonNull TextInputLayout textILSubTotal, @NonNull TextInputLayout textILUnits) {
    this.rootView = rootView;
    this.addButtonDecentralized = addButtonDecentralized;
    this.btnCancelDecentralized = btnCancelDecentralized;
    this.cbConsumerItemDecentralized = cbConsumerItemDecentralized;
    this.etGSTDecentralized = etGSTDecentralized;
    this.etItemNameDecentralized = etItemNameDecentralized;
    this.etQuantityDecentralized = etQuantityDecentralized;
    this.etRateDecentralized = etRateDecentralized;
    this.etSubtotalDecentralized = etSubtotalDecentralized;
    this.etUnitsDecentralized = etUnitsDecentralized;
    this.headerText = headerText;
    this.textFieldItemNameDecentralized = textFieldItemNameDecentralized;
    this.textILGST = textILGST;
    this.textILQuantity = textILQuantity;
    this.textILRate = textILRate;
    this.textILSubTotal = textILSubTotal;
    this.textILUnits = textILUnits;
  }

  /**
   * Returns the exact view passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static NscSuperFastDecentralizedAlertBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscSuperFastDecentralizedAlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself, which bind needs, while a
    // non-null parent can still supply layout params.
    View root = inflater.inflate(R.layout.nsc_super_fast_decentralized_alert_box, parent, false);
    // Attachment happens here by hand. attachToParent true with a null parent fails at addView, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so if bind then throws, the partly bound root remains inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up the sixteen ids in the order below within rootView and its subtree and builds a
   * binding only when all are present. A rootView that is not a ConstraintLayout fails the cast in
   * the return statement with ClassCastException.
   */
  @NonNull
  public static NscSuperFastDecentralizedAlertBoxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Any failed lookup breaks out of this block, which skips the return statement and lands on
    // the throw. id then still names the view that was not found.
    missingId: {
      id = R.id.add_button_decentralized;
      NeumorphButton addButtonDecentralized = rootView.findViewById(id);
      if (addButtonDecentralized == null) {
        break missingId;
      }

      id = R.id.btn_cancel_decentralized;
      NeumorphButton btnCancelDecentralized = rootView.findViewById(id);
      if (btnCancelDecentralized == null) {
        break missingId;
      }

      id = R.id.cb_ConsumerItem_decentralized;
      CheckBox cbConsumerItemDecentralized = rootView.findViewById(id);
      if (cbConsumerItemDecentralized == null) {
        break missingId;
      }

      id = R.id.et_GST_decentralized;
      TextInputEditText etGSTDecentralized = rootView.findViewById(id);
      if (etGSTDecentralized == null) {
        break missingId;
      }

      id = R.id.et_itemName_decentralized;
      TextInputEditText etItemNameDecentralized = rootView.findViewById(id);
      if (etItemNameDecentralized == null) {
        break missingId;
      }

      id = R.id.et_quantity_decentralized;
      TextInputEditText etQuantityDecentralized = rootView.findViewById(id);
      if (etQuantityDecentralized == null) {
        break missingId;
      }

      // Lookups after a missing view are skipped. For example, if et_GST_decentralized is absent,
      // this lookup and every later one never run.
      id = R.id.et_rate__decentralized;
      TextInputEditText etRateDecentralized = rootView.findViewById(id);
      if (etRateDecentralized == null) {
        break missingId;
      }

      id = R.id.et_subtotal_decentralized;
      TextInputEditText etSubtotalDecentralized = rootView.findViewById(id);
      if (etSubtotalDecentralized == null) {
        break missingId;
      }

      id = R.id.et_units_decentralized;
      TextInputEditText etUnitsDecentralized = rootView.findViewById(id);
      if (etUnitsDecentralized == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.textField_itemName_decentralized;
      TextInputLayout textFieldItemNameDecentralized = rootView.findViewById(id);
      if (textFieldItemNameDecentralized == null) {
        break missingId;
      }

      id = R.id.textIL_GST;
      TextInputLayout textILGST = rootView.findViewById(id);
      if (textILGST == null) {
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

      // Reached only when all sixteen lookups returned non-null views.
      return new NscSuperFastDecentralizedAlertBoxBinding((ConstraintLayout) rootView,
          addButtonDecentralized, btnCancelDecentralized, cbConsumerItemDecentralized,
          etGSTDecentralized, etItemNameDecentralized, etQuantityDecentralized, etRateDecentralized,
          etSubtotalDecentralized, etUnitsDecentralized, headerText, textFieldItemNameDecentralized,
          textILGST, textILQuantity, textILRate, textILSubTotal, textILUnits);
    }
    // Resolves the numeric id to its package:type/entry name. A missing GST input would give a
    // message ending in id/et_GST_decentralized.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field. Only the first absent view
    // in lookup order appears in the message, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
