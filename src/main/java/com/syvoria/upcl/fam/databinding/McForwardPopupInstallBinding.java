/*
 * Binds the views of the mc_forward_popup_install layout to typed public fields, following the
 * same path: inflate inflates the layout, then bind looks up each required id under the root and
 * only then builds the instance. Compared with McForwardPopupBinding, it adds a second
 * auto-complete list with its wrapper and has no initial-reading or new-meter fields. It also
 * reads the remarks edit field from R.id.et_remarks rather than R.id.etRemarks. A missing id makes
 * bind throw, so a returned binding has every field set.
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

/**
 * All view fields are public and final; the private root is reachable only through getRoot.
 */
public final class McForwardPopupInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second suggestion list, independent of autvLinemanList. Each is found by its own id, and
   * neither gets an adapter here.
   */
  @NonNull
  public final AutoCompleteTextView autvCheckMeterList;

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

  /**
   * The name matches the other binding's field, but the id behind it is R.id.et_remarks, so a
   * layout that only declares etRemarks fails bind here.
   */
  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NeumorphButton okForward;

  @NonNull
  public final LottieAnimationView searchLoader;

  /**
   * The wrapper layout for the check-meter list, bound on its own so callers can style or hide it
   * apart from the list field.
   */
  @NonNull
  public final TextInputLayout textCheckMeterList;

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
   * Private and reached only from bind, after every argument has been found; the constructor
   * stores them without further checks.
   */
  private McForwardPopupInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvCheckMeterList,
      @NonNull AutoCompleteTextView autvLinemanList,
      @NonNull TextInputEditText etAdjustedAmountReject,
      @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextInputEditText etRemarks,
      @NonNull TextView headerText, @NonNull NeumorphButton okForward,
      @NonNull LottieAnimationView searchLoader, @NonNull TextInputLayout textCheckMeterList,
      @NonNull TextInputLayout textFieldAdjustedAmountReject,
      @NonNull TextInputLayout textFieldAdjustedKVAH,
      @NonNull TextInputLayout textFieldAdjustedKWH,
      @NonNull TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull TextInputLayout textFieldAverageUnitsKWH, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textLinemanList) {
    this.rootView = rootView;
    this.autvCheckMeterList = autvCheckMeterList;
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
    this.textCheckMeterList = textCheckMeterList;
    this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
    this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
    this.textFieldAdjustedKWH = textFieldAdjustedKWH;
    this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
    this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
    this.textFieldRemarks = textFieldRemarks;
    this.textLinemanList = textLinemanList;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so it is the view a caller adds to a
   * window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params during inflation. Attaching happens here, and only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static McForwardPopupInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_forward_popup_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent and no attachment; the root gets no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static McForwardPopupInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Searches rootView and its descendants by id. On success, rootView itself is cast to
   * ConstraintLayout, so the root must be of that type.
   */
  @NonNull
  public static McForwardPopupInstallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The first id checked. If this list is absent, id holds R.id.autv_checkMeterList when the
      // block is left, and nothing after it is looked up.
      id = R.id.autv_checkMeterList;
      AutoCompleteTextView autvCheckMeterList = rootView.findViewById(id);
      if (autvCheckMeterList == null) {
        break missingId;
      }

      id = R.id.autv_linemanList;
      AutoCompleteTextView autvLinemanList = rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      id = R.id.etAdjustedAmountReject;
      TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
      if (etAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.et_rejectAdjustedKVAH;
      TextInputEditText etRejectAdjustedKVAH = rootView.findViewById(id);
      if (etRejectAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.et_rejectAdjustedKWH;
      TextInputEditText etRejectAdjustedKWH = rootView.findViewById(id);
      if (etRejectAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.et_rejectAverageUintKVAH;
      TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);
      if (etRejectAverageUintKVAH == null) {
        break missingId;
      }

      id = R.id.et_rejectAverageUintKWH;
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

      id = R.id.text_checkMeterList;
      TextInputLayout textCheckMeterList = rootView.findViewById(id);
      if (textCheckMeterList == null) {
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

      // Reached only when all lookups succeeded. The argument order must match the constructor's,
      // since most parameters share a type and a swap would still compile.
      return new McForwardPopupInstallBinding((ConstraintLayout) rootView, autvCheckMeterList,
          autvLinemanList, etAdjustedAmountReject, etRejectAdjustedKVAH, etRejectAdjustedKWH,
          etRejectAverageUintKVAH, etRejectAverageUintKWH, etRemarks, headerText, okForward,
          searchLoader, textCheckMeterList, textFieldAdjustedAmountReject, textFieldAdjustedKVAH,
          textFieldAdjustedKWH, textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH,
          textFieldRemarks, textLinemanList);
    }
    // Converts the id of the first missing view into its full package:type/entry resource name; an
    // id these resources do not know makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException carrying the resolved name, rather than
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
