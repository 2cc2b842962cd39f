/*
 * Holds typed references to the root ConstraintLayout of the popup layout
 * R.layout.mc_forward_popup_install_multiple and to its seventeen named children: one
 * AutoCompleteTextView, six TextInputEditText inputs, seven TextInputLayouts, a header TextView, a
 * NeumorphButton and a LottieAnimationView. Callers use the inflate overloads or call bind on a
 * tree they already have. bind looks up every child by id and builds the object only when all
 * seventeen are found. Otherwise it throws, naming the first id it could not find. After
 * construction the object is just a set of final references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class McForwardPopupInstallMultipleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root as a ConstraintLayout
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null by construction, because bind returns an instance
   * only after every lookup has succeeded.
   */
  @NonNull
  public final AutoCompleteTextView autvLinemanList;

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
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NeumorphButton okForward;

  @NonNull
  public final LottieAnimationView searchLoader;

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
   * Private, so bind is the only way in, and its null checks guarantee that no argument passed
   * here is null.
   */
  private McForwardPopupInstallMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanList,
      @NonNull TextInputEditText etAdjustedAmountReject,
      @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextInputEditText etRemarks,
      @NonNull TextView headerText, @NonNull NeumorphButton okForward,
      @NonNull LottieAnimationView searchLoader,
      @NonNull TextInputLayout textFieldAdjustedAmountReject,
      @NonNull TextInputLayout textFieldAdjustedKVAH,
      @NonNull TextInputLayout textFieldAdjustedKWH,
      @NonNull TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull TextInputLayout textFieldAverageUnitsKWH,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textLinemanList) {
    this.rootView = rootView;
    this.autvLinemanList = autvLinemanList;
    this.etAdjustedAmountReject = etAdjustedAmountReject;
    this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
    this.etRejectAdjustedKWH = etRejectAdjustedKWH;
    this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
    this.etRejectAverageUintKWH = etRejectAverageUintKWH;
    this.etRemarks = etRemarks;
    this.headerText = headerText;
    this.okForward = okForward;
    this.searchLoader = searchLoader;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * add getRoot() to a window or parent itself.
   */
  @NonNull
  public static McForwardPopupInstallMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McForwardPopupInstallMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params that
    // match the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.mc_forward_popup_install_multiple, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the view already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static McForwardPopupInstallMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before calling findViewById, so a break leaves id holding the
    // failing id for the message below.
    missingId: {
      id = R.id.autv_linemanList;
      // findViewById searches rootView and all its descendants. A view found under the right id
      // but of a different class fails here with ClassCastException, not through the null check.
      AutoCompleteTextView autvLinemanList = rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      id = R.id.etAdjustedAmountReject;
      TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
      if (etAdjustedAmountReject == null) {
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

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ok_forward;
      NeumorphButton okForward = rootView.findViewById(id);
      if (okForward == null) {
        break missingId;
      }

      id = R.id.searchLoader;
      LottieAnimationView searchLoader = rootView.findViewById(id);
      if (searchLoader == null) {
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

      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; passing any other root view
      // throws ClassCastException here even when all children exist.
      return new McForwardPopupInstallMultipleBinding((ConstraintLayout) rootView, autvLinemanList,
          etAdjustedAmountReject, etRejectAdjustedKVAH, etRejectAdjustedKWH,
          etRejectAverageUintKVAH, etRejectAverageUintKWH, etRemarks, headerText, okForward,
          searchLoader, textFieldAdjustedAmountReject, textFieldAdjustedKVAH,
          textFieldAdjustedKWH, textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH,
          textFieldRemarks, textLinemanList);
    }
    // getResourceName yields a package:type/entry string. For example, if only et_remarks is
    // absent, the six earlier lookups pass and the message ends in the app package followed by
    // ":id/et_remarks".
    String missingId = rootView.getResources().getResourceName(id);
    // With several views absent, only the first in lookup order is reported, so fixing one may
    // expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
