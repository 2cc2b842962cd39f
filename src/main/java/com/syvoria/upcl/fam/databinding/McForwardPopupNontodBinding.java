/*
 * Binds the popup layout R.layout.mc_forward_popup_nontod to one object with twenty-seven typed
 * child references: two AutoCompleteTextViews, ten TextInputEditText inputs, twelve
 * TextInputLayouts, a header TextView, a NeumorphButton and a LottieAnimationView. It follows the
 * same sequence as the install-multiple binding: inflate builds the tree and optionally attaches
 * it, then bind resolves every id. Beyond that binding's views, it adds inputs and layouts for
 * initial CMD, KVAH and KWH readings, a new meter number, a second lineman drop-down and available
 * meters. Construction only succeeds through bind, which either fills all fields or throws for the
 * first id it cannot find.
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
 * Several ids here, such as autv_linemanList, et_remarks and ok_forward, are the same names the
 * install-multiple binding looks up, so code shared between the two popups can address those
 * fields the same way.
 */
public final class McForwardPopupNontodBinding implements ViewBinding {
  /**
   * The root is never null and is the same object that bind received, so getRoot returns the view
   * the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once from a successful lookup; none can be null
   * on a constructed instance, so callers need no null checks.
   */
  @NonNull
  public final AutoCompleteTextView autvLinemanList;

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
  public final TextInputLayout textAvailableMeters;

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
   * Argument order must match the order used at the single call in bind; swapping two arguments of
   * the same type would compile but wire the wrong views to the fields.
   */
  private McForwardPopupNontodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanList,
      @NonNull AutoCompleteTextView autvNontodStockMeterLineman,
      @NonNull TextInputEditText etAdjustedAmountReject, @NonNull TextInputEditText etInitialCMD,
      @NonNull TextInputEditText etInitialKVAH, @NonNull TextInputEditText etInitialKWH,
      @NonNull TextInputEditText etNewMtrNo, @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextInputEditText etRemarks,
      @NonNull TextView headerText, @NonNull NeumorphButton okForward,
      @NonNull LottieAnimationView searchLoader, @NonNull TextInputLayout textAvailableMeters,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params, and nothing is
   * attached, so the caller places getRoot() itself, for example as a dialog's content.
   */
  @NonNull
  public static McForwardPopupNontodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the popup sits inside a known container, so the root's layout params
   * come from that container's type.
   */
  @NonNull
  public static McForwardPopupNontodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately below so the layout
    // params and the attach step are controlled independently.
    View root = inflater.inflate(R.layout.mc_forward_popup_nontod, parent, false);
    // If attachToParent is true while parent is null, the addView call fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the tree is built and, if requested, attached; a missing view therefore
    // throws while the root is already inside the parent.
    return bind(root);
  }

  /**
   * Usable on any tree that has these ids under a ConstraintLayout root, for example one already
   * inflated elsewhere, without inflating again.
   */
  @NonNull
  public static McForwardPopupNontodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so when the block is left early id holds the id whose
    // view was absent.
    missingId: {
      id = R.id.autv_linemanList;
      // The result type is inferred from the local variable, so a view with this id but an
      // unrelated class raises ClassCastException instead of reaching the null check.
      AutoCompleteTextView autvLinemanList = rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      // This lookup and the initial-reading, new-meter and available-meters lookups below have no
      // counterpart in the install-multiple binding, so this layout must define all of them too.
      id = R.id.autv_NontodStockMeter_lineman;
      AutoCompleteTextView autvNontodStockMeterLineman = rootView.findViewById(id);
      if (autvNontodStockMeterLineman == null) {
        break missingId;
      }

      id = R.id.etAdjustedAmountReject;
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

      id = R.id.text_AvailableMeters;
      TextInputLayout textAvailableMeters = rootView.findViewById(id);
      if (textAvailableMeters == null) {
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

      // Reached only when all twenty-seven lookups returned views. The cast then needs the root
      // itself to be a ConstraintLayout, or it throws ClassCastException.
      return new McForwardPopupNontodBinding((ConstraintLayout) rootView, autvLinemanList,
          autvNontodStockMeterLineman, etAdjustedAmountReject, etInitialCMD, etInitialKVAH,
          etInitialKWH, etNewMtrNo, etRejectAdjustedKVAH, etRejectAdjustedKWH,
          etRejectAverageUintKVAH, etRejectAverageUintKWH, etRemarks, headerText, okForward,
          searchLoader, textAvailableMeters, textFieldAdjustedAmountReject, textFieldAdjustedKVAH,
          textFieldAdjustedKWH, textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH,
          textFieldInitialReadingCMD, textFieldInitialReadingKVAH, textFieldInitialReadingKWH,
          textFieldNewMeterNo, textFieldRemarks, textLinemanList);
    }
    // Converts the numeric id into its package:id/name form. For example, if only et_newMtrNo is
    // missing, the first six lookups succeed, id is left at R.id.et_newMtrNo, and the message ends
    // with ":id/et_newMtrNo".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a checked exception, so callers are not
    // forced to handle it; it also reports just one missing id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
