/*
 * Holds typed references to the views of the fragment_pending_disconnection_submission layout, so
 * callers reach each widget through a field instead of repeated lookups. An instance is created
 * through one of the static inflate overloads or through bind on an existing view. inflate builds
 * the view tree and passes its root to bind. bind looks up every required id under that root and
 * throws NullPointerException naming the first id it cannot find. The included header is wrapped
 * in its own LayoutHeaderBinding, and every field is final, so an instance reflects the hierarchy
 * exactly as it was when bind ran.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding so generic code can ask for the root view. The constructor is private, so
 * the only ways to get an instance are the static inflate and bind factories, which guarantee that
 * every field is filled.
 */
public final class FragmentPendingDisconnectionSubmissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvDisModePD;

  @NonNull
  public final AutoCompleteTextView autvMtrDisConStatus;

  @NonNull
  public final NeumorphButton buttonDisconnect;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final CheckBox cbMtrNoMismatch;

  @NonNull
  public final LinearLayout contractedLoadLl;

  @NonNull
  public final LinearLayout currentLoadLl;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout detailMainClPD;

  @NonNull
  public final ConstraintLayout discDetails;

  @NonNull
  public final TextView dissReadingtext;

  @NonNull
  public final TextView disstext;

  @NonNull
  public final TextInputEditText etDisconDatePD;

  @NonNull
  public final TextInputEditText etEnteredMtrNumberPD;

  @NonNull
  public final TextInputEditText etKwhReadingPD;

  @NonNull
  public final TextInputEditText etLastBillKwhPD;

  @NonNull
  public final TextInputEditText etRemarksPD;

  /**
   * Unlike the other fields this is a binding object, not a View; the header's own child views are
   * reached through its fields rather than through this class directly.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imgExistingMtrPD;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final CircularProgressIndicator progressCircularDisc;

  @NonNull
  public final TextInputLayout textFieldEnteredMtrNumberPD;

  @NonNull
  public final TextInputLayout textFieldKwhReading;

  @NonNull
  public final TextInputLayout textFieldLastBillkwh;

  @NonNull
  public final TextInputLayout textFieldRemarksPD;

  @NonNull
  public final TextInputLayout textILDisMode;

  @NonNull
  public final TextInputLayout textILDisconDate;

  @NonNull
  public final TextInputLayout textILMtrDisConStatus;

  @NonNull
  public final TextView tvAddressPD;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillIssueDate;

  @NonNull
  public final TextView tvBillissueDatePD;

  @NonNull
  public final TextView tvCategoryDisPD;

  @NonNull
  public final TextView tvClosingBalancePD;

  @NonNull
  public final TextView tvConsumerNamePD;

  @NonNull
  public final TextView tvContractedLoadPD;

  @NonNull
  public final TextView tvCurrentLoadPD;

  @NonNull
  public final TextView tvDisKwhReadingPD;

  @NonNull
  public final TextView tvDisMeterNumberPD;

  @NonNull
  public final TextView tvDisTypePD;

  @NonNull
  public final TextView tvJeRemarks;

  @NonNull
  public final TextView tvJeassignedDate;

  @NonNull
  public final TextView tvLoadPhasePD;

  @NonNull
  public final TextView tvMeterMakePD;

  @NonNull
  public final TextView tvMeterStatusPD;

  @NonNull
  public final TextView tvMtrCapacityPD;

  @NonNull
  public final TextView tvNoticeIssueDatePD;

  @NonNull
  public final TextView tvNoticeNoPD;

  @NonNull
  public final TextView tvTcseal1PD;

  @NonNull
  public final TextView tvTcseal2PD;

  /**
   * Takes one argument per field, in declaration order, and bind passes them in that same order.
   * Many parameters share a type (most are TextView or TextInputLayout), so swapping two
   * same-typed arguments still compiles but wires a field to the wrong widget. Adding a view means
   * adding a field, a parameter, an assignment and a lookup in bind together.
   */
  private FragmentPendingDisconnectionSubmissionBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvDisModePD, @NonNull AutoCompleteTextView autvMtrDisConStatus,
      @NonNull NeumorphButton buttonDisconnect, @NonNull ConstraintLayout cameraCL,
      @NonNull CheckBox cbMtrNoMismatch, @NonNull LinearLayout contractedLoadLl,
      @NonNull LinearLayout currentLoadLl, @NonNull CardView detailCV,
      @NonNull ConstraintLayout detailMainClPD, @NonNull ConstraintLayout discDetails,
      @NonNull TextView dissReadingtext, @NonNull TextView disstext,
      @NonNull TextInputEditText etDisconDatePD, @NonNull TextInputEditText etEnteredMtrNumberPD,
      @NonNull TextInputEditText etKwhReadingPD, @NonNull TextInputEditText etLastBillKwhPD,
      @NonNull TextInputEditText etRemarksPD, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView imgExistingMtrPD, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull CircularProgressIndicator progressCircularDisc,
      @NonNull TextInputLayout textFieldEnteredMtrNumberPD,
      @NonNull TextInputLayout textFieldKwhReading, @NonNull TextInputLayout textFieldLastBillkwh,
      @NonNull TextInputLayout textFieldRemarksPD, @NonNull TextInputLayout textILDisMode,
      @NonNull TextInputLayout textILDisconDate, @NonNull TextInputLayout textILMtrDisConStatus,
      @NonNull TextView tvAddressPD, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillIssueDate, @NonNull TextView tvBillissueDatePD,
      @NonNull TextView tvCategoryDisPD, @NonNull TextView tvClosingBalancePD,
      @NonNull TextView tvConsumerNamePD, @NonNull TextView tvContractedLoadPD,
      @NonNull TextView tvCurrentLoadPD, @NonNull TextView tvDisKwhReadingPD,
      @NonNull TextView tvDisMeterNumberPD, @NonNull TextView tvDisTypePD,
      @NonNull TextView tvJeRemarks, @NonNull TextView tvJeassignedDate,
      @NonNull TextView tvLoadPhasePD, @NonNull TextView tvMeterMakePD,
      @NonNull TextView tvMeterStatusPD, @NonNull TextView tvMtrCapacityPD,
      @NonNull TextView tvNoticeIssueDatePD, @NonNull TextView tvNoticeNoPD,
      @NonNull TextView tvTcseal1PD, @NonNull TextView tvTcseal2PD) {
    // Stores each reference with no checks of its own; the non-null guarantee comes from bind
    // having rejected any missing view before calling here.
    this.rootView = rootView;
    this.autvDisModePD = autvDisModePD;
    this.autvMtrDisConStatus = autvMtrDisConStatus;
    this.buttonDisconnect = buttonDisconnect;
    this.cameraCL = cameraCL;
    this.cbMtrNoMismatch = cbMtrNoMismatch;
    this.contractedLoadLl = contractedLoadLl;
    this.currentLoadLl = currentLoadLl;
    this.detailCV = detailCV;
    this.detailMainClPD = detailMainClPD;
    this.discDetails = discDetails;
    this.dissReadingtext = dissReadingtext;
    this.disstext = disstext;
    this.etDisconDatePD = etDisconDatePD;
    this.etEnteredMtrNumberPD = etEnteredMtrNumberPD;
    this.etKwhReadingPD = etKwhReadingPD;
    this.etLastBillKwhPD = etLastBillKwhPD;
    this.etRemarksPD = etRemarksPD;
    // Receives the LayoutHeaderBinding that bind built from the header view, not the raw header
    // View.
    this.header = header;
    this.imgExistingMtrPD = imgExistingMtrPD;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.progressCircularDisc = progressCircularDisc;
    this.textFieldEnteredMtrNumberPD = textFieldEnteredMtrNumberPD;
    this.textFieldKwhReading = textFieldKwhReading;
    this.textFieldLastBillkwh = textFieldLastBillkwh;
    this.textFieldRemarksPD = textFieldRemarksPD;
    this.textILDisMode = textILDisMode;
    this.textILDisconDate = textILDisconDate;
    this.textILMtrDisConStatus = textILMtrDisConStatus;
    this.tvAddressPD = tvAddressPD;
    this.tvBillAmount = tvBillAmount;
    this.tvBillIssueDate = tvBillIssueDate;
    this.tvBillissueDatePD = tvBillissueDatePD;
    this.tvCategoryDisPD = tvCategoryDisPD;
    this.tvClosingBalancePD = tvClosingBalancePD;
    this.tvConsumerNamePD = tvConsumerNamePD;
    this.tvContractedLoadPD = tvContractedLoadPD;
    this.tvCurrentLoadPD = tvCurrentLoadPD;
    this.tvDisKwhReadingPD = tvDisKwhReadingPD;
    this.tvDisMeterNumberPD = tvDisMeterNumberPD;
    this.tvDisTypePD = tvDisTypePD;
    this.tvJeRemarks = tvJeRemarks;
    this.tvJeassignedDate = tvJeassignedDate;
    this.tvLoadPhasePD = tvLoadPhasePD;
    this.tvMeterMakePD = tvMeterMakePD;
    this.tvMeterStatusPD = tvMeterStatusPD;
    this.tvMtrCapacityPD = tvMtrCapacityPD;
    this.tvNoticeIssueDatePD = tvNoticeIssueDatePD;
    this.tvNoticeNoPD = tvNoticeNoPD;
    this.tvTcseal1PD = tvTcseal1PD;
    this.tvTcseal2PD = tvTcseal2PD;
  }

  /**
   * Overrides the ViewBinding method with the narrower ScrollView return type, so callers can use
   * scroll-specific methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root every time; the binding never re-inflates or swaps its root.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known yet, such as building the tree before it is
   * placed anywhere.
   */
  @NonNull
  public static FragmentPendingDisconnectionSubmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the view is never attached, and standard LayoutInflater behaviour means
    // the root's XML layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; passing true with null fails with NullPointerException.
   */
  @NonNull
  public static FragmentPendingDisconnectionSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the parent. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_pending_disconnection_submission, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the parent's last child, using the layout parameters the
      // inflater generated from the parent.
      parent.addView(root);
    }
    // Binds the inflated root in both branches, so the lookups run on the same tree whether or not
    // it was attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView that contains every id below, normally the root of
   * this layout. A root whose type is not ScrollView passes all the lookups and then fails with
   * ClassCastException at the final cast; a missing id fails earlier with NullPointerException.
   */
  @NonNull
  public static FragmentPendingDisconnectionSubmissionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null, which the error message then reports.
    int id;
    // Every lookup breaks out of this labeled block on null, skipping the return. Falling out of
    // the block therefore always means a view was missing, and only the first missing id in this
    // sequence is reported, even if several are absent.
    missingId: {
      id = R.id.autv_disMode_PD;
      // findViewById searches rootView and all its descendants, and its generic return type is
      // inferred from the variable. The cast is unchecked until use, so a view with this id but a
      // different class surfaces as ClassCastException here rather than as a missing id.
      AutoCompleteTextView autvDisModePD = rootView.findViewById(id);
      if (autvDisModePD == null) {
        break missingId;
      }

      id = R.id.autv_mtrDisConStatus;
      AutoCompleteTextView autvMtrDisConStatus = rootView.findViewById(id);
      if (autvMtrDisConStatus == null) {
        break missingId;
      }

      id = R.id.button_disconnect;
      NeumorphButton buttonDisconnect = rootView.findViewById(id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.cb_mtrNoMismatch;
      CheckBox cbMtrNoMismatch = rootView.findViewById(id);
      if (cbMtrNoMismatch == null) {
        break missingId;
      }

      id = R.id.contractedLoad_ll;
      LinearLayout contractedLoadLl = rootView.findViewById(id);
      if (contractedLoadLl == null) {
        break missingId;
      }

      id = R.id.currentLoad_ll;
      LinearLayout currentLoadLl = rootView.findViewById(id);
      if (currentLoadLl == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_main_cl_PD;
      ConstraintLayout detailMainClPD = rootView.findViewById(id);
      if (detailMainClPD == null) {
        break missingId;
      }

      id = R.id.disc_details;
      ConstraintLayout discDetails = rootView.findViewById(id);
      if (discDetails == null) {
        break missingId;
      }

      id = R.id.dissReadingtext;
      TextView dissReadingtext = rootView.findViewById(id);
      if (dissReadingtext == null) {
        break missingId;
      }

      id = R.id.disstext;
      TextView disstext = rootView.findViewById(id);
      if (disstext == null) {
        break missingId;
      }

      id = R.id.et_disconDate_PD;
      TextInputEditText etDisconDatePD = rootView.findViewById(id);
      if (etDisconDatePD == null) {
        break missingId;
      }

      id = R.id.et_enteredMtrNumber_PD;
      TextInputEditText etEnteredMtrNumberPD = rootView.findViewById(id);
      if (etEnteredMtrNumberPD == null) {
        break missingId;
      }

      id = R.id.et_kwhReading_PD;
      TextInputEditText etKwhReadingPD = rootView.findViewById(id);
      if (etKwhReadingPD == null) {
        break missingId;
      }

      id = R.id.et_lastBillKwh_PD;
      TextInputEditText etLastBillKwhPD = rootView.findViewById(id);
      if (etLastBillKwhPD == null) {
        break missingId;
      }

      id = R.id.et_remarks_PD;
      TextInputEditText etRemarksPD = rootView.findViewById(id);
      if (etRemarksPD == null) {
        break missingId;
      }

      // The header is looked up as a plain View because it is handed to LayoutHeaderBinding.bind
      // rather than stored as a widget.
      id = R.id.header;
      View header = rootView.findViewById(id);
      // Checked before wrapping, so the nested bind is never called with null and a missing header
      // is reported through the same path as any other missing view.
      if (header == null) {
        break missingId;
      }
      // Built immediately after the null check; the header's own children are resolved by
      // LayoutHeaderBinding, not by this method.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.img_existingMtr_PD;
      ImageView imgExistingMtrPD = rootView.findViewById(id);
      if (imgExistingMtrPD == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      // Looked up like every other view; its visibility or state at bind time is whatever the
      // layout XML sets.
      id = R.id.progress_circular_disc;
      CircularProgressIndicator progressCircularDisc = rootView.findViewById(id);
      if (progressCircularDisc == null) {
        break missingId;
      }

      id = R.id.textField_enteredMtrNumber_PD;
      TextInputLayout textFieldEnteredMtrNumberPD = rootView.findViewById(id);
      if (textFieldEnteredMtrNumberPD == null) {
        break missingId;
      }

      id = R.id.textField_kwhReading;
      TextInputLayout textFieldKwhReading = rootView.findViewById(id);
      if (textFieldKwhReading == null) {
        break missingId;
      }

      id = R.id.textField_lastBillkwh;
      TextInputLayout textFieldLastBillkwh = rootView.findViewById(id);
      if (textFieldLastBillkwh == null) {
        break missingId;
      }

      id = R.id.textField_remarks_PD;
      TextInputLayout textFieldRemarksPD = rootView.findViewById(id);
      if (textFieldRemarksPD == null) {
        break missingId;
      }

      id = R.id.textIL_disMode;
      TextInputLayout textILDisMode = rootView.findViewById(id);
      if (textILDisMode == null) {
        break missingId;
      }

      id = R.id.textIL_disconDate;
      TextInputLayout textILDisconDate = rootView.findViewById(id);
      if (textILDisconDate == null) {
        break missingId;
      }

      id = R.id.textIL_mtrDisConStatus;
      TextInputLayout textILMtrDisConStatus = rootView.findViewById(id);
      if (textILMtrDisConStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_PD;
      TextView tvAddressPD = rootView.findViewById(id);
      if (tvAddressPD == null) {
        break missingId;
      }

      id = R.id.tv_billAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_billIssueDate;
      TextView tvBillIssueDate = rootView.findViewById(id);
      if (tvBillIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_billissueDate_PD;
      TextView tvBillissueDatePD = rootView.findViewById(id);
      if (tvBillissueDatePD == null) {
        break missingId;
      }

      id = R.id.tv_categoryDis_PD;
      TextView tvCategoryDisPD = rootView.findViewById(id);
      if (tvCategoryDisPD == null) {
        break missingId;
      }

      id = R.id.tv_closingBalance_PD;
      TextView tvClosingBalancePD = rootView.findViewById(id);
      if (tvClosingBalancePD == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_PD;
      TextView tvConsumerNamePD = rootView.findViewById(id);
      if (tvConsumerNamePD == null) {
        break missingId;
      }

      id = R.id.tv_contractedLoad_PD;
      TextView tvContractedLoadPD = rootView.findViewById(id);
      if (tvContractedLoadPD == null) {
        break missingId;
      }

      id = R.id.tv_currentLoad_PD;
      TextView tvCurrentLoadPD = rootView.findViewById(id);
      if (tvCurrentLoadPD == null) {
        break missingId;
      }

      id = R.id.tv_disKwhReading_PD;
      TextView tvDisKwhReadingPD = rootView.findViewById(id);
      if (tvDisKwhReadingPD == null) {
        break missingId;
      }

      id = R.id.tv_disMeterNumber_PD;
      TextView tvDisMeterNumberPD = rootView.findViewById(id);
      if (tvDisMeterNumberPD == null) {
        break missingId;
      }

      id = R.id.tv_disType_PD;
      TextView tvDisTypePD = rootView.findViewById(id);
      if (tvDisTypePD == null) {
        break missingId;
      }

      id = R.id.tv_jeRemarks;
      TextView tvJeRemarks = rootView.findViewById(id);
      if (tvJeRemarks == null) {
        break missingId;
      }

      id = R.id.tv_jeassignedDate;
      TextView tvJeassignedDate = rootView.findViewById(id);
      if (tvJeassignedDate == null) {
        break missingId;
      }

      id = R.id.tv_load_phase_PD;
      TextView tvLoadPhasePD = rootView.findViewById(id);
      if (tvLoadPhasePD == null) {
        break missingId;
      }

      id = R.id.tv_meterMake_PD;
      TextView tvMeterMakePD = rootView.findViewById(id);
      if (tvMeterMakePD == null) {
        break missingId;
      }

      id = R.id.tv_meterStatus_PD;
      TextView tvMeterStatusPD = rootView.findViewById(id);
      if (tvMeterStatusPD == null) {
        break missingId;
      }

      id = R.id.tv_mtrCapacity_PD;
      TextView tvMtrCapacityPD = rootView.findViewById(id);
      if (tvMtrCapacityPD == null) {
        break missingId;
      }

      id = R.id.tv_noticeIssueDate_PD;
      TextView tvNoticeIssueDatePD = rootView.findViewById(id);
      if (tvNoticeIssueDatePD == null) {
        break missingId;
      }

      id = R.id.tv_noticeNo_PD;
      TextView tvNoticeNoPD = rootView.findViewById(id);
      if (tvNoticeNoPD == null) {
        break missingId;
      }

      id = R.id.tv_tcseal1_PD;
      TextView tvTcseal1PD = rootView.findViewById(id);
      if (tvTcseal1PD == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, every local variable passed to the
      // constructor below is known to be non-null.
      id = R.id.tv_tcseal2_PD;
      TextView tvTcseal2PD = rootView.findViewById(id);
      if (tvTcseal2PD == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all lookups have passed. Arguments follow the
      // constructor's parameter order exactly, with binding_header standing in the header position
      // instead of the raw header view.
      return new FragmentPendingDisconnectionSubmissionBinding((ScrollView) rootView, autvDisModePD,
          autvMtrDisConStatus, buttonDisconnect, cameraCL, cbMtrNoMismatch, contractedLoadLl,
          currentLoadLl, detailCV, detailMainClPD, discDetails, dissReadingtext, disstext,
          etDisconDatePD, etEnteredMtrNumberPD, etKwhReadingPD, etLastBillKwhPD, etRemarksPD,
          binding_header, imgExistingMtrPD, layout3, llRow1, llRow21, llRow22, llRow23,
          progressCircularDisc, textFieldEnteredMtrNumberPD, textFieldKwhReading, textFieldLastBillkwh,
          textFieldRemarksPD, textILDisMode, textILDisconDate, textILMtrDisConStatus, tvAddressPD,
          tvBillAmount, tvBillIssueDate, tvBillissueDatePD, tvCategoryDisPD, tvClosingBalancePD,
          tvConsumerNamePD, tvContractedLoadPD, tvCurrentLoadPD, tvDisKwhReadingPD,
          tvDisMeterNumberPD, tvDisTypePD, tvJeRemarks, tvJeassignedDate, tvLoadPhasePD,
          tvMeterMakePD, tvMeterStatusPD, tvMtrCapacityPD, tvNoticeIssueDatePD, tvNoticeNoPD,
          tvTcseal1PD, tvTcseal2PD);
    }
    // Reached only by a break from the labeled block. getResourceName turns the numeric id back
    // into its resource name, typically in package:type/entry form, so the message points at the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller of inflate or bind either gets a fully
    // populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
