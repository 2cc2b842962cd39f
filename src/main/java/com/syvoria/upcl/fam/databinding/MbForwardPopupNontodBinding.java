/*
 * Binds the sixteen views of the mb_forward_popup_nontod layout to typed fields: text inputs and
 * their Material layouts, an auto-complete field, a header text and a NeumorphButton. inflate
 * creates the layout's view tree and passes its root to bind, while bind can also be called on a
 * tree inflated elsewhere. bind looks up every view by id in a fixed order and constructs the
 * binding only after all sixteen are found; the first missing one ends the search and is reported
 * by its resource name in a NullPointerException.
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

/**
 * All fields are final and set once by the private constructor, so an instance exists only when
 * bind has found every required view.
 */
public final class MbForwardPopupNontodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autvLinemanListMB;

  @NonNull
  public final TextInputEditText etAdjustedAmountReject;

  @NonNull
  public final TextInputEditText etMbRemarks;

  @NonNull
  public final TextInputEditText etRejectAdjustedKVAH;

  @NonNull
  public final TextInputEditText etRejectAdjustedKWH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKVAH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKWH;

  @NonNull
  public final TextView headerText;

  /**
   * Button type from the soup.neumorphism library, looked up like the platform views through
   * findViewById.
   */
  @NonNull
  public final NeumorphButton okMbForward;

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
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textLinemanList;

  /**
   * Arguments are positional and several share the type TextInputEditText or TextInputLayout, so
   * swapping two of them in the call from bind still compiles but binds a field to the wrong view.
   */
  private MbForwardPopupNontodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanListMB,
      @NonNull TextInputEditText etAdjustedAmountReject, @NonNull TextInputEditText etMbRemarks,
      @NonNull TextInputEditText etRejectAdjustedKVAH, @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextView headerText,
      @NonNull NeumorphButton okMbForward,
      @NonNull TextInputLayout textFieldAdjustedAmountReject,
      @NonNull TextInputLayout textFieldAdjustedKVAH, @NonNull TextInputLayout textFieldAdjustedKWH,
      @NonNull TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull TextInputLayout textFieldAverageUnitsKWH, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textLinemanList) {
    this.rootView = rootView;
    this.autvLinemanListMB = autvLinemanListMB;
    this.etAdjustedAmountReject = etAdjustedAmountReject;
    this.etMbRemarks = etMbRemarks;
    this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
    this.etRejectAdjustedKWH = etRejectAdjustedKWH;
    this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
    this.etRejectAverageUintKWH = etRejectAverageUintKWH;
    this.headerText = headerText;
    this.okMbForward = okMbForward;
    this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
    this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
    this.textFieldAdjustedKWH = textFieldAdjustedKWH;
    this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
    this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
    this.textFieldRemarks = textFieldRemarks;
    this.textLinemanList = textLinemanList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbForwardPopupNontodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbForwardPopupNontodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which bind needs; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.mb_forward_popup_nontod, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbForwardPopupNontodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id equal to the
    // view that was not found.
    missingId: {
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // of the layout.
      id = R.id.autv_linemanListMB;
      AutoCompleteTextView autvLinemanListMB = rootView.findViewById(id);
      if (autvLinemanListMB == null) {
        break missingId;
      }

      id = R.id.etAdjustedAmountReject;
      TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
      if (etAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.et_mb_remarks;
      TextInputEditText etMbRemarks = rootView.findViewById(id);
      if (etMbRemarks == null) {
        break missingId;
      }

      id = R.id.etRejectAdjustedKVAH;
      TextInputEditText etRejectAdjustedKVAH = rootView.findViewById(id);
      if (etRejectAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.etRejectAdjustedKWH;
      TextInputEditText etRejectAdjustedKWH = rootView.findViewById(id);
      if (etRejectAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.etRejectAverageUintKVAH;
      TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);
      if (etRejectAverageUintKVAH == null) {
        break missingId;
      }

      id = R.id.etRejectAverageUintKWH;
      TextInputEditText etRejectAverageUintKWH = rootView.findViewById(id);
      if (etRejectAverageUintKWH == null) {
        break missingId;
      }

      // A view with this id but of another type is not treated as missing: the generic assignment
      // throws ClassCastException instead.
      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ok_mb_forward;
      NeumorphButton okMbForward = rootView.findViewById(id);
      if (okMbForward == null) {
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

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      // Last of the sixteen checks; passing it means every field can be filled with a non-null
      // view, as the NonNull annotations state.
      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, not the order of the lookups
      // above.
      return new MbForwardPopupNontodBinding((ConstraintLayout) rootView, autvLinemanListMB,
          etAdjustedAmountReject, etMbRemarks, etRejectAdjustedKVAH, etRejectAdjustedKWH,
          etRejectAverageUintKVAH, etRejectAverageUintKWH, headerText, okMbForward,
          textFieldAdjustedAmountReject, textFieldAdjustedKVAH, textFieldAdjustedKWH,
          textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH, textFieldRemarks, textLinemanList);
    }
    // Example: if fifteen lookups succeed and text_linemanList is absent, id holds
    // R.id.text_linemanList, and the exception text ends with the package-qualified name ending in
    // id/text_linemanList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
