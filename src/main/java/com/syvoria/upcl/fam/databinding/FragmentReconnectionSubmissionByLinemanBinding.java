/*
 * Binds the views of the fragment_reconnection_submission_by_lineman layout to typed, final fields
 * so callers can reach each widget without repeated lookups. A caller either inflates the layout
 * through inflate, which then calls bind, or calls bind directly on a view hierarchy it already
 * holds. bind looks up every required id under the given root in a fixed order and stops at the
 * first id it cannot find, reporting that id's resource name in a NullPointerException. When all
 * lookups succeed, bind passes the results to the private constructor, so any instance that exists
 * holds a non-null reference for every field.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final,
 * so the references never change after binding. This holds even if the caller later removes or
 * replaces views in the hierarchy.
 */
public final class FragmentReconnectionSubmissionByLinemanBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot. It is typed as ScrollView because bind
   * casts the root to that type before the constructor receives it.
   */
  private final ScrollView rootView;

  /**
   * Each public field maps to one layout id, and its name is the id in camel case with underscores
   * removed. For example, autv_mtrDisConStatus_reconnection becomes
   * autvMtrDisConStatusReconnection. Renaming an id in the layout needs the matching change in the
   * field, the constructor parameter and the lookup in bind.
   */
  public final AutoCompleteTextView autvMtrDisConStatusReconnection;

  public final AutoCompleteTextView autvMtrreconReason;

  /**
   * This field is typed as the neumorphism library's NeumorphButton, so the layout element with id
   * button_reconnection_final must be that class or a subclass. Otherwise the assignment from
   * findViewById fails with a ClassCastException at bind time.
   */
  public final NeumorphButton buttonReconnectionFinal;

  public final ConstraintLayout cameraCL;

  public final CheckBox cbMtrNoMismatchReconnection;

  public final CardView detailCV;

  public final ConstraintLayout detailMainClReconnection;

  public final ConstraintLayout discDetails;

  public final TextView dissReadingtext;

  public final TextView disstext;

  /**
   * The TextInputEditText fields are the editable inputs. Each textField or textIL field further
   * down is a separate TextInputLayout found by its own id. This class does not link any input to
   * its layout, so a caller that sets an error on a field must choose the layout itself.
   */
  public final TextInputEditText etDisconDateReconnection;

  public final TextInputEditText etEnteredMtrNumberReconnection;

  public final TextInputEditText etKwhReadingReconnection;

  public final TextInputEditText etLastBillKwhReconnection;

  public final TextInputEditText etLatestPaidAmount;

  public final TextInputEditText etRemarksReconnection;

  /**
   * Unlike the other fields, this holds a LayoutHeaderBinding rather than a View. Callers reach
   * the header's widgets through this nested binding, not through a lookup on the header view.
   */
  public final LayoutHeaderBinding header;

  public final ImageView imgExistingMtrReconnection;

  public final LinearLayout layout3;

  public final LinearLayout llRow1;

  public final LinearLayout llRow2;

  public final LinearLayout llRow21;

  public final LinearLayout llRow22;

  public final LinearLayout llRow23;

  /**
   * This is a plain field like the others. The class never shows, hides or starts the indicator,
   * so any visibility change is left to the code that uses the binding.
   */
  public final CircularProgressIndicator progressCircularReconnection;

  public final TextInputLayout textFieldEnteredMtrNumberPD;

  public final TextInputLayout textFieldKwhReading;

  public final TextInputLayout textFieldLastBillkwh;

  public final TextInputLayout textFieldLatestPaidAmount;

  public final TextInputLayout textFieldRemarksPD;

  public final TextInputLayout textILDisconDate;

  public final TextInputLayout textILMtrDisConStatus;

  public final TextInputLayout textILMtrreconReason;

  /**
   * The tv fields are TextViews that the layout supplies. Nothing in this class writes text to
   * them.
   */
  public final TextView tvAccountnmReconnection;

  public final TextView tvAddressReconnection;

  public final TextView tvBillamountReconnection;

  public final TextView tvBillissueDateReconnection;

  public final TextView tvCategoryDisReconnection;

  public final TextView tvClosingBalanceReconnection;

  public final TextView tvCollectionDateReconnection;

  public final TextView tvConsumerNameReconnection;

  public final TextView tvContractedLoadReconnection;

  public final TextView tvCurrentLoadReconnection;

  public final TextView tvDisKwhReadingReconnection;

  public final TextView tvDisMeterNumberReconnection;

  public final TextView tvLoadPhaseReconnection;

  public final TextView tvMeterMakeReconnection;

  public final TextView tvMeterStatusReconnection;

  public final TextView tvMtrCapacityReconnection;

  public final TextView tvNoticeIssueDateReconnection;

  public final TextView tvNoticeNoReconnection;

  public final TextView tvTcseal1Reconnection;

  public final TextView tvTcseal2Reconnection;

  /**
   * Parameters arrive positionally in the same order as the field declarations. Many parameters
   * share a type (TextView, TextInputLayout, LinearLayout), so swapping two same-typed arguments
   * here or in the call from bind would still compile but would wire each field to the wrong
   * widget.
   */
  private FragmentReconnectionSubmissionByLinemanBinding(ScrollView rootView,
      AutoCompleteTextView autvMtrDisConStatusReconnection,
      AutoCompleteTextView autvMtrreconReason, NeumorphButton buttonReconnectionFinal,
      ConstraintLayout cameraCL, CheckBox cbMtrNoMismatchReconnection, CardView detailCV,
      ConstraintLayout detailMainClReconnection, ConstraintLayout discDetails,
      TextView dissReadingtext, TextView disstext, TextInputEditText etDisconDateReconnection,
      TextInputEditText etEnteredMtrNumberReconnection, TextInputEditText etKwhReadingReconnection,
      TextInputEditText etLastBillKwhReconnection, TextInputEditText etLatestPaidAmount,
      TextInputEditText etRemarksReconnection, LayoutHeaderBinding header,
      ImageView imgExistingMtrReconnection, LinearLayout layout3, LinearLayout llRow1,
      LinearLayout llRow2, LinearLayout llRow21, LinearLayout llRow22, LinearLayout llRow23,
      CircularProgressIndicator progressCircularReconnection,
      TextInputLayout textFieldEnteredMtrNumberPD, TextInputLayout textFieldKwhReading,
      TextInputLayout textFieldLastBillkwh, TextInputLayout textFieldLatestPaidAmount,
      TextInputLayout textFieldRemarksPD, TextInputLayout textILDisconDate,
      TextInputLayout textILMtrDisConStatus, TextInputLayout textILMtrreconReason,
      TextView tvAccountnmReconnection, TextView tvAddressReconnection,
      TextView tvBillamountReconnection, TextView tvBillissueDateReconnection,
      TextView tvCategoryDisReconnection, TextView tvClosingBalanceReconnection,
      TextView tvCollectionDateReconnection, TextView tvConsumerNameReconnection,
      TextView tvContractedLoadReconnection, TextView tvCurrentLoadReconnection,
      TextView tvDisKwhReadingReconnection, TextView tvDisMeterNumberReconnection,
      TextView tvLoadPhaseReconnection, TextView tvMeterMakeReconnection,
      TextView tvMeterStatusReconnection, TextView tvMtrCapacityReconnection,
      TextView tvNoticeIssueDateReconnection, TextView tvNoticeNoReconnection,
      TextView tvTcseal1Reconnection, TextView tvTcseal2Reconnection) {
    // Each parameter is stored unchanged, with no null check. The non-null guarantee rests
    // entirely on bind having rejected every missing view before this call.
    this.rootView = rootView;
    this.autvMtrDisConStatusReconnection = autvMtrDisConStatusReconnection;
    this.autvMtrreconReason = autvMtrreconReason;
    this.buttonReconnectionFinal = buttonReconnectionFinal;
    this.cameraCL = cameraCL;
    this.cbMtrNoMismatchReconnection = cbMtrNoMismatchReconnection;
    this.detailCV = detailCV;
    this.detailMainClReconnection = detailMainClReconnection;
    this.discDetails = discDetails;
    this.dissReadingtext = dissReadingtext;
    this.disstext = disstext;
    this.etDisconDateReconnection = etDisconDateReconnection;
    this.etEnteredMtrNumberReconnection = etEnteredMtrNumberReconnection;
    this.etKwhReadingReconnection = etKwhReadingReconnection;
    this.etLastBillKwhReconnection = etLastBillKwhReconnection;
    this.etLatestPaidAmount = etLatestPaidAmount;
    this.etRemarksReconnection = etRemarksReconnection;
    // The header parameter is already the nested binding built in bind, so no further lookup is
    // needed here.
    this.header = header;
    this.imgExistingMtrReconnection = imgExistingMtrReconnection;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.progressCircularReconnection = progressCircularReconnection;
    this.textFieldEnteredMtrNumberPD = textFieldEnteredMtrNumberPD;
    this.textFieldKwhReading = textFieldKwhReading;
    this.textFieldLastBillkwh = textFieldLastBillkwh;
    this.textFieldLatestPaidAmount = textFieldLatestPaidAmount;
    this.textFieldRemarksPD = textFieldRemarksPD;
    this.textILDisconDate = textILDisconDate;
    this.textILMtrDisConStatus = textILMtrDisConStatus;
    this.textILMtrreconReason = textILMtrreconReason;
    this.tvAccountnmReconnection = tvAccountnmReconnection;
    this.tvAddressReconnection = tvAddressReconnection;
    this.tvBillamountReconnection = tvBillamountReconnection;
    this.tvBillissueDateReconnection = tvBillissueDateReconnection;
    this.tvCategoryDisReconnection = tvCategoryDisReconnection;
    this.tvClosingBalanceReconnection = tvClosingBalanceReconnection;
    this.tvCollectionDateReconnection = tvCollectionDateReconnection;
    this.tvConsumerNameReconnection = tvConsumerNameReconnection;
    this.tvContractedLoadReconnection = tvContractedLoadReconnection;
    this.tvCurrentLoadReconnection = tvCurrentLoadReconnection;
    this.tvDisKwhReadingReconnection = tvDisKwhReadingReconnection;
    this.tvDisMeterNumberReconnection = tvDisMeterNumberReconnection;
    this.tvLoadPhaseReconnection = tvLoadPhaseReconnection;
    this.tvMeterMakeReconnection = tvMeterMakeReconnection;
    this.tvMeterStatusReconnection = tvMeterStatusReconnection;
    this.tvMtrCapacityReconnection = tvMtrCapacityReconnection;
    this.tvNoticeIssueDateReconnection = tvNoticeIssueDateReconnection;
    this.tvNoticeNoReconnection = tvNoticeNoReconnection;
    this.tvTcseal1Reconnection = tvTcseal1Reconnection;
    this.tvTcseal2Reconnection = tvTcseal2Reconnection;
  }

  /**
   * This narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers get
   * the scroll container without casting. It is the same object that was passed to bind.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false for attachment. The inflated root therefore gets no layout
   * params derived from a parent and is not added anywhere, and the caller must attach it itself,
   * for example by returning getRoot from a fragment's onCreateView.
   */
  public static FragmentReconnectionSubmissionByLinemanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise the addView call
   * below throws a NullPointerException after inflation has already run. With attachToParent
   * false, parent may be null.
   */
  public static FragmentReconnectionSubmissionByLinemanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always passes false to LayoutInflater even when the caller asked for attachment. With a
    // non-null parent the inflater still uses it to build layout params for the root, and the
    // returned view is the inflated root itself rather than the parent. That is what bind needs to
    // receive.
    View root = inflater.inflate(R.layout.fragment_reconnection_submission_by_lineman, parent, false);
    // Attachment is done by hand so that root stays the layout's own top view. Attaching here runs
    // before bind, so if bind then throws, the partly bound view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and externally supplied hierarchies go through
    // the same checks.
    return bind(root);
  }

  /**
   * This expects a hierarchy built from this layout, or one with the same ids and types. Each view
   * is found by findViewById, which matches the root itself or any descendant, and is checked in
   * the order the ids appear below. With a non-null result for every id, the method returns a new
   * binding. Otherwise it throws once, naming only the first missing id, so fixing one reported id
   * can reveal the next.
   */
  public static FragmentReconnectionSubmissionByLinemanBinding bind(View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // The labelled block lets every failed check jump to the single error path with one break. The
    // local view variables are scoped inside it, which is why id is declared outside: after a
    // break, id is the only value still in reach.
    missingId: {
      // The id is assigned before each lookup, not after, so that on a break it already holds the
      // id that failed. For example, if detailCV is absent, id equals R.id.detailCV when control
      // leaves the block, and the earlier ids have already been overwritten.
      id = R.id.autv_mtrDisConStatus_reconnection;
      AutoCompleteTextView autvMtrDisConStatusReconnection = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView. A view that exists but has
      // a different class fails differently: the assignment throws a ClassCastException instead of
      // taking this path.
      if (autvMtrDisConStatusReconnection == null) {
        break missingId;
      }

      id = R.id.autv_mtrreconReason;
      AutoCompleteTextView autvMtrreconReason = rootView.findViewById(id);
      if (autvMtrreconReason == null) {
        break missingId;
      }

      id = R.id.button_reconnection_final;
      NeumorphButton buttonReconnectionFinal = rootView.findViewById(id);
      if (buttonReconnectionFinal == null) {
        break missingId;
      }

      id = R.id.camera_CL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.cb_mtrNoMismatch_reconnection;
      CheckBox cbMtrNoMismatchReconnection = rootView.findViewById(id);
      if (cbMtrNoMismatchReconnection == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_main_cl_reconnection;
      ConstraintLayout detailMainClReconnection = rootView.findViewById(id);
      if (detailMainClReconnection == null) {
        break missingId;
      }

      id = R.id.discDetails;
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

      id = R.id.et_disconDate_reconnection;
      TextInputEditText etDisconDateReconnection = rootView.findViewById(id);
      if (etDisconDateReconnection == null) {
        break missingId;
      }

      id = R.id.et_enteredMtrNumber_reconnection;
      TextInputEditText etEnteredMtrNumberReconnection = rootView.findViewById(id);
      if (etEnteredMtrNumberReconnection == null) {
        break missingId;
      }

      id = R.id.et_kwhReading_reconnection;
      TextInputEditText etKwhReadingReconnection = rootView.findViewById(id);
      if (etKwhReadingReconnection == null) {
        break missingId;
      }

      id = R.id.et_lastBillKwh_reconnection;
      TextInputEditText etLastBillKwhReconnection = rootView.findViewById(id);
      if (etLastBillKwhReconnection == null) {
        break missingId;
      }

      id = R.id.et_latestPaidAmount;
      TextInputEditText etLatestPaidAmount = rootView.findViewById(id);
      if (etLatestPaidAmount == null) {
        break missingId;
      }

      id = R.id.et_remarks_reconnection;
      TextInputEditText etRemarksReconnection = rootView.findViewById(id);
      if (etRemarksReconnection == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View because its fields come from LayoutHeaderBinding
      // rather than from this class.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining ids are checked. Any failure it
      // raises therefore surfaces ahead of a missing view later in this list.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.img_existingMtr_reconnection;
      ImageView imgExistingMtrReconnection = rootView.findViewById(id);
      if (imgExistingMtrReconnection == null) {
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

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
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

      // Lookups for the progress indicator and the TextInputLayouts follow the same pattern. Their
      // order only affects which missing id gets reported first, not the fields that result.
      id = R.id.progress_circular_reconnection;
      CircularProgressIndicator progressCircularReconnection = rootView.findViewById(id);
      if (progressCircularReconnection == null) {
        break missingId;
      }

      id = R.id.textField_EnteredMtrNumber_PD;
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

      id = R.id.textField_latestPaidAmount;
      TextInputLayout textFieldLatestPaidAmount = rootView.findViewById(id);
      if (textFieldLatestPaidAmount == null) {
        break missingId;
      }

      id = R.id.textField_remarks_PD;
      TextInputLayout textFieldRemarksPD = rootView.findViewById(id);
      if (textFieldRemarksPD == null) {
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

      id = R.id.textIL_mtrreconReason;
      TextInputLayout textILMtrreconReason = rootView.findViewById(id);
      if (textILMtrreconReason == null) {
        break missingId;
      }

      id = R.id.tv_Accountnm_reconnection;
      TextView tvAccountnmReconnection = rootView.findViewById(id);
      if (tvAccountnmReconnection == null) {
        break missingId;
      }

      id = R.id.tv_address_reconnection;
      TextView tvAddressReconnection = rootView.findViewById(id);
      if (tvAddressReconnection == null) {
        break missingId;
      }

      id = R.id.tv_billamount_reconnection;
      TextView tvBillamountReconnection = rootView.findViewById(id);
      if (tvBillamountReconnection == null) {
        break missingId;
      }

      id = R.id.tv_billissueDate_reconnection;
      TextView tvBillissueDateReconnection = rootView.findViewById(id);
      if (tvBillissueDateReconnection == null) {
        break missingId;
      }

      id = R.id.tv_categoryDis_reconnection;
      TextView tvCategoryDisReconnection = rootView.findViewById(id);
      if (tvCategoryDisReconnection == null) {
        break missingId;
      }

      id = R.id.tv_closingBalance_reconnection;
      TextView tvClosingBalanceReconnection = rootView.findViewById(id);
      if (tvClosingBalanceReconnection == null) {
        break missingId;
      }

      id = R.id.tv_collectionDate_reconnection;
      TextView tvCollectionDateReconnection = rootView.findViewById(id);
      if (tvCollectionDateReconnection == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_reconnection;
      TextView tvConsumerNameReconnection = rootView.findViewById(id);
      if (tvConsumerNameReconnection == null) {
        break missingId;
      }

      id = R.id.tv_contractedLoad_reconnection;
      TextView tvContractedLoadReconnection = rootView.findViewById(id);
      if (tvContractedLoadReconnection == null) {
        break missingId;
      }

      id = R.id.tv_currentLoad_reconnection;
      TextView tvCurrentLoadReconnection = rootView.findViewById(id);
      if (tvCurrentLoadReconnection == null) {
        break missingId;
      }

      id = R.id.tv_disKwhReading_reconnection;
      TextView tvDisKwhReadingReconnection = rootView.findViewById(id);
      if (tvDisKwhReadingReconnection == null) {
        break missingId;
      }

      id = R.id.tv_disMeterNumber_reconnection;
      TextView tvDisMeterNumberReconnection = rootView.findViewById(id);
      if (tvDisMeterNumberReconnection == null) {
        break missingId;
      }

      id = R.id.tv_load_phase_reconnection;
      TextView tvLoadPhaseReconnection = rootView.findViewById(id);
      if (tvLoadPhaseReconnection == null) {
        break missingId;
      }

      id = R.id.tv_meterMake_reconnection;
      TextView tvMeterMakeReconnection = rootView.findViewById(id);
      if (tvMeterMakeReconnection == null) {
        break missingId;
      }

      id = R.id.tv_meterStatus_reconnection;
      TextView tvMeterStatusReconnection = rootView.findViewById(id);
      if (tvMeterStatusReconnection == null) {
        break missingId;
      }

      id = R.id.tv_mtrCapacity_reconnection;
      TextView tvMtrCapacityReconnection = rootView.findViewById(id);
      if (tvMtrCapacityReconnection == null) {
        break missingId;
      }

      id = R.id.tv_noticeIssueDate_reconnection;
      TextView tvNoticeIssueDateReconnection = rootView.findViewById(id);
      if (tvNoticeIssueDateReconnection == null) {
        break missingId;
      }

      id = R.id.tv_noticeNo_reconnection;
      TextView tvNoticeNoReconnection = rootView.findViewById(id);
      if (tvNoticeNoReconnection == null) {
        break missingId;
      }

      id = R.id.tv_tcseal1_reconnection;
      TextView tvTcseal1Reconnection = rootView.findViewById(id);
      if (tvTcseal1Reconnection == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every id checked in this block
      // resolved to a non-null view.
      id = R.id.tv_tcseal2_reconnection;
      TextView tvTcseal2Reconnection = rootView.findViewById(id);
      if (tvTcseal2Reconnection == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, only after all lookups succeed. If the layout's top
      // element were another type, the cast would throw a ClassCastException instead of the
      // missing-view error. The arguments must follow the constructor's parameter order exactly.
      return new FragmentReconnectionSubmissionByLinemanBinding((ScrollView) rootView,
          autvMtrDisConStatusReconnection, autvMtrreconReason, buttonReconnectionFinal, cameraCL,
          cbMtrNoMismatchReconnection, detailCV, detailMainClReconnection, discDetails,
          dissReadingtext, disstext, etDisconDateReconnection, etEnteredMtrNumberReconnection,
          etKwhReadingReconnection, etLastBillKwhReconnection, etLatestPaidAmount,
          etRemarksReconnection, headerBinding, imgExistingMtrReconnection, layout3, llRow1,
          llRow2, llRow21, llRow22, llRow23, progressCircularReconnection,
          textFieldEnteredMtrNumberPD, textFieldKwhReading, textFieldLastBillkwh,
          textFieldLatestPaidAmount, textFieldRemarksPD, textILDisconDate, textILMtrDisConStatus,
          textILMtrreconReason, tvAccountnmReconnection, tvAddressReconnection,
          tvBillamountReconnection, tvBillissueDateReconnection, tvCategoryDisReconnection,
          tvClosingBalanceReconnection, tvCollectionDateReconnection, tvConsumerNameReconnection,
          tvContractedLoadReconnection, tvCurrentLoadReconnection, tvDisKwhReadingReconnection,
          tvDisMeterNumberReconnection, tvLoadPhaseReconnection, tvMeterMakeReconnection,
          tvMeterStatusReconnection, tvMtrCapacityReconnection, tvNoticeIssueDateReconnection,
          tvNoticeNoReconnection, tvTcseal1Reconnection, tvTcseal2Reconnection);
    }
    // This runs only after a break out of the block. getResourceName turns the numeric id into its
    // full name in package:type/entry form, such as com.syvoria.upcl.fam:id/detailCV, so the
    // message names the resource rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partial binding and
    // do not need to null-check the result. Because the exception is unchecked, it propagates
    // straight out of inflate when bind is reached through it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
