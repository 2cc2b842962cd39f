/*
 * Binds the views of the mc_forward_popup_tod layout to typed public fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind is also the entry point when the tree already exists. It fetches each required
 * view by id and passes them all to the private constructor in one call. An instance only exists
 * once every lookup has succeeded, so each field is assigned once and holds a non-null view for
 * the life of the object. A layout lacking any of the ids makes bind throw instead of returning a
 * partial binding.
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

public final class McForwardPopupTodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are final references to views inside the root's tree. Callers may change a view's
   * state, such as its text or visibility, but cannot replace one view with another.
   */
  @NonNull
  public final AutoCompleteTextView autvLinemanList;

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
  public final TextInputLayout textFieldInitialReadingCMD;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKWH;

  @NonNull
  public final TextInputLayout textFieldNewMeterNo;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textLinemanList;

  /**
   * Private, so bind is the only caller, and it calls only after every argument has passed its
   * null check. Most parameters share the type TextInputEditText or TextInputLayout, so swapping
   * two of the same type in bind's call would still compile but would wire fields to the wrong
   * views.
   */
  private McForwardPopupTodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanList,
      @NonNull TextInputEditText etAdjustedAmountReject, @NonNull TextInputEditText etInitialCMD,
      @NonNull TextInputEditText etInitialKVAH, @NonNull TextInputEditText etInitialKWH,
      @NonNull TextInputEditText etNewMtrNo, @NonNull TextInputEditText etRejectAdjustedKVAH,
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
      @NonNull TextInputLayout textFieldInitialReadingCMD,
      @NonNull TextInputLayout textFieldInitialReadingKVAH,
      @NonNull TextInputLayout textFieldInitialReadingKWH,
      @NonNull TextInputLayout textFieldNewMeterNo, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textLinemanList) {
    this.rootView = rootView;
    this.autvLinemanList = autvLinemanList;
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
   * Returns the same view that bind received, so every view held in a field is this root or one of
   * its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. Without a parent the inflater has nothing to resolve the root's layout_
   * attributes against, so the root comes back unattached and without those layout params applied.
   */
  @NonNull
  public static McForwardPopupTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static McForwardPopupTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params. With
    // attachToRoot true the inflater would return the parent instead of the layout root, and bind
    // would then be handed the wrong view.
    View root = inflater.inflate(R.layout.mc_forward_popup_tod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout only happens after all lookups pass. A root of another type that
   * holds every id therefore fails with ClassCastException, while a missing id fails first with
   * NullPointerException.
   */
  @NonNull
  public static McForwardPopupTodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, and that order decides which id is reported when several
      // are missing. For example, if etRemarks is absent, the first ten lookups succeed. id is
      // left holding etRemarks's id on the eleventh, and the later lookups never run.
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

      id = R.id.etInitialCMD;
      TextInputEditText etInitialCMD = rootView.findViewById(id);
      if (etInitialCMD == null) {
        break missingId;
      }

      id = R.id.etInitialKVAH;
      TextInputEditText etInitialKVAH = rootView.findViewById(id);
      if (etInitialKVAH == null) {
        break missingId;
      }

      id = R.id.etInitialKWH;
      TextInputEditText etInitialKWH = rootView.findViewById(id);
      if (etInitialKWH == null) {
        break missingId;
      }

      id = R.id.etNewMtrNo;
      TextInputEditText etNewMtrNo = rootView.findViewById(id);
      if (etNewMtrNo == null) {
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

      id = R.id.etRemarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.okForward;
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

      id = R.id.textField_initialReadingCMD;
      TextInputLayout textFieldInitialReadingCMD = rootView.findViewById(id);
      if (textFieldInitialReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKVAH;
      TextInputLayout textFieldInitialReadingKVAH = rootView.findViewById(id);
      if (textFieldInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKWH;
      TextInputLayout textFieldInitialReadingKWH = rootView.findViewById(id);
      if (textFieldInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_newMeterNo;
      TextInputLayout textFieldNewMeterNo = rootView.findViewById(id);
      if (textFieldNewMeterNo == null) {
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

      // Reached only when none of the lookups broke out of the block, so every local passed here
      // is non-null.
      return new McForwardPopupTodBinding((ConstraintLayout) rootView, autvLinemanList,
          etAdjustedAmountReject, etInitialCMD, etInitialKVAH, etInitialKWH, etNewMtrNo,
          etRejectAdjustedKVAH, etRejectAdjustedKWH, etRejectAverageUintKVAH,
          etRejectAverageUintKWH, etRemarks, headerText, okForward, searchLoader,
          textFieldAdjustedAmountReject, textFieldAdjustedKVAH, textFieldAdjustedKWH,
          textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH, textFieldInitialReadingCMD,
          textFieldInitialReadingKVAH, textFieldInitialReadingKWH, textFieldNewMeterNo,
          textFieldRemarks, textLinemanList);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a layout missing a view must catch NullPointerException, since
    // that is the only failure bind raises for a missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
