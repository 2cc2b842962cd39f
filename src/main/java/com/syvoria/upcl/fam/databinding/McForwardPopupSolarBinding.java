/*
 * Holds typed references to the views of the mc_forward_popup_solar layout so callers don't have
 * to look them up by id. Each inflate overload inflates the layout and passes its root to bind.
 * bind finds 27 child views by id in a fixed order and builds an instance through the private
 * constructor only if every one of them is present. The first absent id stops the lookups and is
 * reported by name in a NullPointerException, so a returned binding never holds a null view. The
 * instance keeps no other state, and getRoot gives back the ConstraintLayout root for the caller
 * to show or attach.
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

public final class McForwardPopupSolarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException rather than at any
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under autv_linemanList. Like every public field below, it is final and set once from a
   * lookup that bind has already checked for null.
   */
  @NonNull
  public final AutoCompleteTextView autvLinemanList;

  /**
   * Bound to the id autv_NontodStockMeter_lineman, which differs from the field name in case and
   * underscores.
   */
  @NonNull
  public final AutoCompleteTextView autvNontodStockMeterLineman;

  @NonNull
  public final TextInputEditText etAdjustedAmountReject;

  @NonNull
  public final TextInputEditText etInitialCMD;

  @NonNull
  public final TextInputEditText etInitialKVAH;

  @NonNull
  public final TextInputEditText etInitialKWH;

  @NonNull
  public final TextInputEditText etNewMtrNo;

  @NonNull
  public final TextInputEditText etRejectAdjustedKVAH;

  @NonNull
  public final TextInputEditText etRejectAdjustedKWH;

  /**
   * Bound to et_rejectAverageUnitKVAH. The field name spells Uint where the id spells Unit, so a
   * text search for one will not find the other.
   */
  @NonNull
  public final TextInputEditText etRejectAverageUintKVAH;

  /**
   * Bound to et_rejectAverageUnitKWH, with the same Uint and Unit difference in spelling as the
   * KVAH field above.
   */
  @NonNull
  public final TextInputEditText etRejectAverageUintKWH;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextView headerText;

  /**
   * A NeumorphButton from the soup.neumorphism library, found under ok_forward. No click handling
   * is set here; that is left to whatever code holds the binding.
   */
  @NonNull
  public final NeumorphButton okForward;

  /**
   * A Lottie animation view found under the searchLoader id. The binding only holds it and never
   * starts or stops an animation.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView searchLoader;

  /**
   * The TextInputLayout fields from here down are found by their own ids, separately from the edit
   * texts, and the binding itself links no layout to any edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textAvailableMeters;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldAdjustedAmountReject;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldAdjustedKVAH;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldAdjustedKWH;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldAverageUnitsKVAH;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldAverageUnitsKWH;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldInitialReadingCMD;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldInitialReadingKVAH;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldInitialReadingKWH;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldNewMeterNo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textFieldRemarks;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textLinemanList;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee on the
   * fields rests on bind's checks. The parameter order must match the argument order of the call
   * in bind. Many parameters share a type, so a swapped pair would still compile and silently bind
   * the wrong view to a field.
   */
  private McForwardPopupSolarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanList,
      @NonNull AutoCompleteTextView autvNontodStockMeterLineman,
      @NonNull TextInputEditText etAdjustedAmountReject, @NonNull TextInputEditText etInitialCMD,
      @NonNull TextInputEditText etInitialKVAH, @NonNull TextInputEditText etInitialKWH,
      @NonNull TextInputEditText etNewMtrNo, @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextInputEditText etRemarks,
      @NonNull TextView headerText, @NonNull NeumorphButton okForward,
      @NonNull com.airbnb.lottie.LottieAnimationView searchLoader,
      @NonNull com.google.android.material.textfield.TextInputLayout textAvailableMeters,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldAdjustedAmountReject,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldAdjustedKVAH,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldAdjustedKWH,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldAverageUnitsKWH,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldInitialReadingCMD,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldInitialReadingKVAH,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldInitialReadingKWH,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldNewMeterNo,
      @NonNull com.google.android.material.textfield.TextInputLayout textFieldRemarks,
      @NonNull com.google.android.material.textfield.TextInputLayout textLinemanList) {
    this.rootView = rootView;
    this.autvLinemanList = autvLinemanList;
    this.autvNontodStockMeterLineman = autvNontodStockMeterLineman;
    this.etAdjustedAmountReject = etAdjustedAmountReject;
    this.etInitialCMD = etInitialCMD;
    this.etInitialKVAH = etInitialKVAH;
    this.etInitialKWH = etInitialKWH;
    this.etNewMtrNo = etNewMtrNo;
    this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
    this.etRejectAdjustedKWH = etRejectAdjustedKWH;
    this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
    this.etRejectAverageUintKWH = etRejectAverageUintKWH;
    this.etRemarks = etRemarks;
    this.headerText = headerText;
    this.okForward = okForward;
    this.searchLoader = searchLoader;
    this.textAvailableMeters = textAvailableMeters;
    this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
    this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
    this.textFieldAdjustedKWH = textFieldAdjustedKWH;
    this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
    this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
    this.textFieldInitialReadingCMD = textFieldInitialReadingCMD;
    this.textFieldInitialReadingKVAH = textFieldInitialReadingKVAH;
    this.textFieldInitialReadingKWH = textFieldInitialReadingKWH;
    this.textFieldNewMeterNo = textFieldNewMeterNo;
    this.textFieldRemarks = textFieldRemarks;
    this.textLinemanList = textLinemanList;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than the plain
   * View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because no container is given, LayoutInflater
   * creates no LayoutParams for the root, so the root's own layout_ attributes have no effect
   * until it is added somewhere.
   */
  @NonNull
  public static McForwardPopupSolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McForwardPopupSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself rather
    // than parent, which is the view bind needs. A non-null parent still supplies the LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.mc_forward_popup_solar, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation. rootView must contain every required id within itself and its descendants,
   * and it must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static McForwardPopupSolarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // The labeled block stands in for nested ifs. Each step stores its id before searching, so a
    // break leaves the id of the failed lookup for the message below. Lookups run in field
    // declaration order, so if both autv_linemanList and et_remarks were absent, only
    // autv_linemanList would be reported.
    missingId: {
      id = R.id.autv_linemanList;
      AutoCompleteTextView autvLinemanList = rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      id = R.id.autv_NontodStockMeter_lineman;
      AutoCompleteTextView autvNontodStockMeterLineman = rootView.findViewById(id);
      if (autvNontodStockMeterLineman == null) {
        break missingId;
      }

      id = R.id.et_adjustedAmountReject;
      TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
      if (etAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.et_initialCMD;
      TextInputEditText etInitialCMD = rootView.findViewById(id);
      if (etInitialCMD == null) {
        break missingId;
      }

      id = R.id.et_initialKVAH;
      TextInputEditText etInitialKVAH = rootView.findViewById(id);
      if (etInitialKVAH == null) {
        break missingId;
      }

      id = R.id.et_initialKWH;
      TextInputEditText etInitialKWH = rootView.findViewById(id);
      if (etInitialKWH == null) {
        break missingId;
      }

      id = R.id.et_newMtrNo;
      TextInputEditText etNewMtrNo = rootView.findViewById(id);
      if (etNewMtrNo == null) {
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

      id = R.id.et_rejectAverageUnitKVAH;
      TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);
      if (etRejectAverageUintKVAH == null) {
        break missingId;
      }

      id = R.id.et_rejectAverageUnitKWH;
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

      // The declared type NeumorphButton is also an implicit cast: a view under ok_forward of
      // another class would fail here with a ClassCastException, not with the missing-view
      // message.
      id = R.id.ok_forward;
      NeumorphButton okForward = rootView.findViewById(id);
      if (okForward == null) {
        break missingId;
      }

      id = R.id.searchLoader;
      com.airbnb.lottie.LottieAnimationView searchLoader = rootView.findViewById(id);
      if (searchLoader == null) {
        break missingId;
      }

      // From here on, every lookup targets a TextInputLayout id. These are checked exactly like
      // the edit texts, so a layout variant that drops any wrapper also fails to bind.
      id = R.id.text_AvailableMeters;
      com.google.android.material.textfield.TextInputLayout textAvailableMeters = rootView.findViewById(id);
      if (textAvailableMeters == null) {
        break missingId;
      }

      id = R.id.textField_adjustedAmountReject;
      com.google.android.material.textfield.TextInputLayout textFieldAdjustedAmountReject = rootView.findViewById(id);
      if (textFieldAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.textField_adjustedKVAH;
      com.google.android.material.textfield.TextInputLayout textFieldAdjustedKVAH = rootView.findViewById(id);
      if (textFieldAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.textField_adjustedKWH;
      com.google.android.material.textfield.TextInputLayout textFieldAdjustedKWH = rootView.findViewById(id);
      if (textFieldAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.textField_averageUnitsKVAH;
      com.google.android.material.textfield.TextInputLayout textFieldAverageUnitsKVAH = rootView.findViewById(id);
      if (textFieldAverageUnitsKVAH == null) {
        break missingId;
      }

      id = R.id.textField_averageUnitsKWH;
      com.google.android.material.textfield.TextInputLayout textFieldAverageUnitsKWH = rootView.findViewById(id);
      if (textFieldAverageUnitsKWH == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingCMD;
      com.google.android.material.textfield.TextInputLayout textFieldInitialReadingCMD = rootView.findViewById(id);
      if (textFieldInitialReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKVAH;
      com.google.android.material.textfield.TextInputLayout textFieldInitialReadingKVAH = rootView.findViewById(id);
      if (textFieldInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKWH;
      com.google.android.material.textfield.TextInputLayout textFieldInitialReadingKWH = rootView.findViewById(id);
      if (textFieldInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_newMeterNo;
      com.google.android.material.textfield.TextInputLayout textFieldNewMeterNo = rootView.findViewById(id);
      if (textFieldNewMeterNo == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      com.google.android.material.textfield.TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.text_linemanList;
      com.google.android.material.textfield.TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have returned non-null. Adding a view to the layout needs
      // a new field, a new constructor parameter, a new lookup step and a new argument here, kept
      // in the same order.
      return new McForwardPopupSolarBinding((ConstraintLayout) rootView, autvLinemanList,
          autvNontodStockMeterLineman, etAdjustedAmountReject, etInitialCMD, etInitialKVAH,
          etInitialKWH, etNewMtrNo, etRejectAdjustedKVAH, etRejectAdjustedKWH,
          etRejectAverageUintKVAH, etRejectAverageUintKWH, etRemarks, headerText, okForward,
          searchLoader, textAvailableMeters, textFieldAdjustedAmountReject, textFieldAdjustedKVAH,
          textFieldAdjustedKWH, textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH,
          textFieldInitialReadingCMD, textFieldInitialReadingKVAH, textFieldInitialReadingKWH,
          textFieldNewMeterNo, textFieldRemarks, textLinemanList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which makes the message readable without an id table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. A caller
    // that needs to tolerate a layout variant must catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
