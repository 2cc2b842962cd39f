/*
 * Holds typed references to the views of the nsc_superfast_estimation_fragment layout, so callers
 * reach each view through a final field instead of calling findViewById again. Callers either
 * inflate the layout through one of the two inflate methods, which pass the new root to bind, or
 * pass an already inflated root straight to bind. bind looks up every view by id beneath the root
 * in a fixed order and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The outermost view, a
 * NestedScrollView, is kept privately and returned by getRoot, and the view with id header is
 * wrapped in its own LayoutHeaderBinding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * The ViewBinding interface asks only for getRoot. Every other field is public and final and is
 * set once in the private constructor, so a held instance points at the same view objects for as
 * long as it lives.
 */
public final class NscSuperfastEstimationFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private so callers go through getRoot. bind casts the
   * view it was given to NestedScrollView before storing it here, so binding a root of any other
   * type fails with ClassCastException, and only after all id lookups have passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.DismantlingTEXT, which is the first lookup in bind. A layout that lacks this
   * id fails before any other view is checked.
   */
  @NonNull
  public final TextView DismantlingTEXT;

  /**
   * Bound from R.id.EstimationItemHead, which is the second lookup, so it is only reached once
   * DismantlingTEXT has been found.
   */
  @NonNull
  public final TextView EstimationItemHead;

  /**
   * An AppCompatSpinner bound from R.id.Item. This field and ItemHead are the only spinner fields
   * in this binding, and bind attaches no adapter or listener to either of them.
   */
  @NonNull
  public final AppCompatSpinner Item;

  /**
   * Bound from R.id.ItemHead. It is a separate view from the TextView EstimationItemHead even
   * though the two names overlap.
   */
  @NonNull
  public final AppCompatSpinner ItemHead;

  /**
   * Bound from R.id.ReceivedBackTEXT and kept with its upper-case leading letter exactly as the id
   * spells it.
   */
  @NonNull
  public final TextView ReceivedBackTEXT;

  /**
   * Bound from R.id.SupplyDepartment_LL. The underscore is dropped in the field name, so search
   * the layout by the id form rather than by the field name.
   */
  @NonNull
  public final LinearLayout SupplyDepartmentLL;

  /**
   * Bound from R.id.SupplyDuration_LL, with the same rule of dropping the underscore as
   * SupplyDepartmentLL.
   */
  @NonNull
  public final LinearLayout SupplyDurationLL;

  /**
   * A Button bound from R.id.addCentralizedMaterial_superFast. The underscore is removed and the
   * letter after it is raised, so superFast becomes SuperFast.
   */
  @NonNull
  public final Button addCentralizedMaterialSuperFast;

  /**
   * Bound from R.id.addDeCentralizedMaterial_superFast, named by the same rule as
   * addCentralizedMaterialSuperFast.
   */
  @NonNull
  public final Button addDeCentralizedMaterialSuperFast;

  /**
   * A Button bound from R.id.btn_save_estimation. Each lower-case segment after an underscore gets
   * a capital letter, which gives btnSaveEstimation.
   */
  @NonNull
  public final Button btnSaveEstimation;

  /**
   * A CheckBox bound from R.id.cb_forwardEstimation. It is a different view, with a different id,
   * from the Button field estimationforward.
   */
  @NonNull
  public final CheckBox cbForwardEstimation;

  /**
   * Bound from R.id.cb_ReceivedBAckChrgeToConsumerFlag. The mixed capitals in the field name are
   * copied from the id as written.
   */
  @NonNull
  public final CheckBox cbReceivedBAckChrgeToConsumerFlag;

  /**
   * A CheckBox bound from R.id.cb_rejectEstimation, separate from the Button field
   * estimationReject.
   */
  @NonNull
  public final CheckBox cbRejectEstimation;

  /**
   * A TextView bound from R.id.centralizedTEXT. decentralizedTEXT below follows the same pattern
   * with its own id.
   */
  @NonNull
  public final TextView centralizedTEXT;

  @NonNull
  public final TextView decentralizedTEXT;

  /**
   * The only CardView field, bound from R.id.detail_CV.
   */
  @NonNull
  public final CardView detailCV;

  /**
   * A Button bound from R.id.estimationReject. The id has no underscore, so the field name matches
   * it exactly.
   */
  @NonNull
  public final Button estimationReject;

  @NonNull
  public final Button estimationforward;

  /**
   * A TextInputEditText bound from R.id.et_CentageChrge. Most et fields have a textFiel
   * TextInputLayout field with a similar suffix. The two are looked up by separate ids and
   * independently, so each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText etCentageChrge;

  /**
   * Bound from R.id.et_Centralized. Its counterpart textFielCentralized is found by its own id
   * later in bind.
   */
  @NonNull
  public final TextInputEditText etCentralized;

  @NonNull
  public final TextInputEditText etConsumerCost;

  @NonNull
  public final TextInputEditText etContingencyChrge;

  @NonNull
  public final TextInputEditText etDecentralized;

  @NonNull
  public final TextInputEditText etDeducationIfAny;

  @NonNull
  public final TextInputEditText etDismantleEstimatedby;

  /**
   * Bound from R.id.et_GSTtax_on_Labour. The underscore segments are joined and the first letter
   * of each segment after the first is raised, which gives etGSTtaxOnLabour.
   */
  @NonNull
  public final TextInputEditText etGSTtaxOnLabour;

  /**
   * Bound from R.id.et_grandTotal. The lower-case g in the id becomes upper case in the field
   * name.
   */
  @NonNull
  public final TextInputEditText etGrandTotal;

  @NonNull
  public final TextInputEditText etLabourCessChrge;

  @NonNull
  public final TextInputEditText etLabourMaterial;

  /**
   * Bound from R.id.et_NameOfEstimate. Its counterpart is textFieldNameOfEstimation, which uses
   * the textField prefix, not textFiel.
   */
  @NonNull
  public final TextInputEditText etNameOfEstimate;

  @NonNull
  public final TextInputEditText etNetTotal;

  @NonNull
  public final TextInputEditText etRemarksDismantle;

  /**
   * Bound from R.id.et_SFC_esrimatedaDate. The field keeps the id's spelling, so search the layout
   * for that exact spelling.
   */
  @NonNull
  public final TextInputEditText etSFCEsrimatedaDate;

  @NonNull
  public final TextInputEditText etSubtotalB;

  /**
   * Bound from R.id.et_totalCharge_centralize_superFast. The fields from here to
   * etTotalLossDecentralizenscSuperFast mix SuperFast and NscsuperFast suffixes because the ids
   * do.
   */
  @NonNull
  public final TextInputEditText etTotalChargeCentralizeSuperFast;

  @NonNull
  public final TextInputEditText etTotalChargeDecentralizeNscsuperFast;

  @NonNull
  public final TextInputEditText etTotalChargeLabourChargeNscsuperFast;

  /**
   * Bound from R.id.et_totalCharge_receivedBack_nscsuperFast. The field name raises only the first
   * letter of each segment, so nscsuperFast becomes NscsuperFast, not NscSuperFast.
   */
  @NonNull
  public final TextInputEditText etTotalChargeReceivedBackNscsuperFast;

  @NonNull
  public final TextInputEditText etTotalLossCentralizeSuperFast;

  /**
   * Bound from R.id.et_totalLoss_decentralizenscSuperFast. The id has no underscore before nsc, so
   * that part keeps its lower case in the field name.
   */
  @NonNull
  public final TextInputEditText etTotalLossDecentralizenscSuperFast;

  @NonNull
  public final TextInputEditText etUtilityCost;

  /**
   * Holds a LayoutHeaderBinding built over the view with id R.id.header, not that View itself. The
   * header's child views are therefore reached through this nested binding, not as fields of this
   * class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * A TextView bound from R.id.headerEstimation and looked up directly in this layout, apart from
   * the nested header binding.
   */
  @NonNull
  public final TextView headerEstimation;

  /**
   * A TextView bound from R.id.headerText, also looked up directly beneath the root and not
   * through the header field.
   */
  @NonNull
  public final TextView headerText;

  /**
   * A LinearLayout bound from R.id.layout3.
   */
  @NonNull
  public final LinearLayout layout3;

  /**
   * Bound from R.id.llRow10. llRow21, llRow22, llRow29 and llRow55 come from ids with an
   * underscore (ll_row21 and so on), while llRow36 comes from llRow36. The field names look alike,
   * but the layout ids do not.
   */
  @NonNull
  public final LinearLayout llRow10;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow29;

  @NonNull
  public final LinearLayout llRow36;

  @NonNull
  public final LinearLayout llRow55;

  /**
   * A ConstraintLayout bound from R.id.main_layout_nscSFC. The root is cast to NestedScrollView,
   * so this is always a different view somewhere beneath it.
   */
  @NonNull
  public final ConstraintLayout mainLayoutNscSFC;

  /**
   * One of four RecyclerView fields, each found by its own id. bind only locates them and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView nscSuperFastDecenteriezedMaterialEstimateRecyclerView;

  @NonNull
  public final RecyclerView nscSuperFastDismantlingMaterialEstimateRecyclerView;

  /**
   * A Button, not a RecyclerView, even though it sits among the RecyclerView fields. Its id
   * R.id.nscSuperFastFReceivedBackMaterial has no recyclerView suffix.
   */
  @NonNull
  public final Button nscSuperFastFReceivedBackMaterial;

  @NonNull
  public final RecyclerView nscSuperFastReceivedBackMaterialRecyclerView;

  /**
   * A Button bound from R.id.nscSuperFastaddDismantlingMaterial. The lower-case add in the middle
   * is kept because the id has no underscore there.
   */
  @NonNull
  public final Button nscSuperFastaddDismantlingMaterial;

  /**
   * Bound from R.id.nscSuperFastcenteriezedMaterialEstimate_recyclerView. The underscore is
   * removed and its next letter raised, which gives RecyclerView.
   */
  @NonNull
  public final RecyclerView nscSuperFastcenteriezedMaterialEstimateRecyclerView;

  /**
   * A ProgressBar bound from R.id.progressDialog_nsc_SFC_Estimation. It is a view inside the
   * layout, not a dialog, so showing or hiding it means changing its visibility.
   */
  @NonNull
  public final ProgressBar progressDialogNscSFCEstimation;

  /**
   * A second ProgressBar, bound from R.id.progressDialog_nsc_SFC_submit, and a separate view from
   * the estimation one.
   */
  @NonNull
  public final ProgressBar progressDialogNscSFCSubmit;

  /**
   * Bound from R.id.radioButton_cen. The radio buttons and both RadioGroup fields are bound
   * independently, and nothing here records which button belongs to which group.
   */
  @NonNull
  public final RadioButton radioButtonCen;

  @NonNull
  public final RadioButton radioButtonDecen;

  /**
   * Bound from R.id.radioButton_NO. The upper-case part of the id is kept unchanged in the field
   * name.
   */
  @NonNull
  public final RadioButton radioButtonNO;

  @NonNull
  public final RadioButton radioButtonYES;

  /**
   * A RadioGroup bound from R.id.radioGroup_cen_decen_nscSuperFast. Reading or setting its checked
   * button goes through this field, apart from the RadioButton fields.
   */
  @NonNull
  public final RadioGroup radioGroupCenDecenNscSuperFast;

  /**
   * A RadioGroup bound from R.id.radioGroup_nscSFCentageChrgeFlag, the second of the two
   * RadioGroup fields.
   */
  @NonNull
  public final RadioGroup radioGroupNscSFCentageChrgeFlag;

  /**
   * A LinearLayout bound from R.id.spinnerLL. The id has no underscore, so the name matches it
   * exactly.
   */
  @NonNull
  public final LinearLayout spinnerLL;

  /**
   * Bound from R.id.superfast_estimation_consumer_details_CL, while superfastEstimationDetailsCL
   * comes from superfastEstimationDetails_CL. The two ids follow different spellings even though
   * the field names look alike.
   */
  @NonNull
  public final ConstraintLayout superfastEstimationConsumerDetailsCL;

  @NonNull
  public final ConstraintLayout superfastEstimationDetailsCL;

  /**
   * A TextInputLayout bound from R.id.textFiel_CentageChrge. The textFiel prefix is kept exactly
   * as in the id.
   */
  @NonNull
  public final TextInputLayout textFielCentageChrge;

  @NonNull
  public final TextInputLayout textFielCentralized;

  @NonNull
  public final TextInputLayout textFielConsumerCost;

  @NonNull
  public final TextInputLayout textFielContingencyChrge;

  @NonNull
  public final TextInputLayout textFielDecentralized;

  @NonNull
  public final TextInputLayout textFielDeducationIfAny;

  /**
   * Bound from R.id.textFiel_GSTTaxonLabour. Its capitals differ from the paired et field, which
   * comes from et_GSTtax_on_Labour.
   */
  @NonNull
  public final TextInputLayout textFielGSTTaxonLabour;

  @NonNull
  public final TextInputLayout textFielGrandTotal;

  @NonNull
  public final TextInputLayout textFielLabourCessChrge;

  @NonNull
  public final TextInputLayout textFielLabourMaterial;

  @NonNull
  public final TextInputLayout textFielNetTotal;

  /**
   * Bound from R.id.textFiel_ReceivedBAck_decentralize. The field keeps the id's BAck capitals.
   */
  @NonNull
  public final TextInputLayout textFielReceivedBAckDecentralize;

  @NonNull
  public final TextInputLayout textFielSubtotal;

  @NonNull
  public final TextInputLayout textFielTotalChargeCentralize;

  @NonNull
  public final TextInputLayout textFielTotalChargeDecentralize;

  @NonNull
  public final TextInputLayout textFielTotalChargeLabourChargeTotal;

  @NonNull
  public final TextInputLayout textFielTotalLossCentralize;

  @NonNull
  public final TextInputLayout textFielTotalLossDecentralize;

  @NonNull
  public final TextInputLayout textFielUtilityCost;

  /**
   * Bound from R.id.textField_NameOf_estimation, one of the two fields that use the textField
   * prefix, not textFiel.
   */
  @NonNull
  public final TextInputLayout textFieldNameOfEstimation;

  @NonNull
  public final TextInputLayout textFieldRemarksEstimation;

  /**
   * A TextInputLayout bound from R.id.textIL_DismantleEstimatedBy. This field and
   * textILDismantleEstimatedDAte are the only ones with the textIL prefix.
   */
  @NonNull
  public final TextInputLayout textILDismantleEstimatedBy;

  @NonNull
  public final TextInputLayout textILDismantleEstimatedDAte;

  /**
   * The first of ten TextView fields with the tv prefix, bound from
   * R.id.tv_Adress_estimation_superfast.
   */
  @NonNull
  public final TextView tvAdressEstimationSuperfast;

  @NonNull
  public final TextView tvCategoryOfSupplyEstimationSuperfast;

  @NonNull
  public final TextView tvConsumerNameEstimationSuperfast;

  @NonNull
  public final TextView tvLoadEstimationSuperfast;

  /**
   * Bound from R.id.tv_RegID_estimation_superfast. The upper-case ID in the id is kept in the
   * field name.
   */
  @NonNull
  public final TextView tvRegIDEstimationSuperfast;

  @NonNull
  public final TextView tvRegOnSuperfast;

  @NonNull
  public final TextView tvSubstationEstimationSuperfast;

  @NonNull
  public final TextView tvSupplyEstimationSuperfast;

  @NonNull
  public final TextView tvSupplyReqDtSuperfast;

  /**
   * Bound from R.id.tv_supplyReqDuration_superfast, the last id that bind looks up.
   */
  @NonNull
  public final TextView tvSupplyReqDurationSuperfast;

  /**
   * Private, so bind is the only way to get an instance, and every field receives a view that bind
   * has already checked for null. The constructor only stores references and does no lookup or
   * checking of its own.
   */
  private NscSuperfastEstimationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView DismantlingTEXT, @NonNull TextView EstimationItemHead,
      @NonNull AppCompatSpinner Item, @NonNull AppCompatSpinner ItemHead,
      @NonNull TextView ReceivedBackTEXT, @NonNull LinearLayout SupplyDepartmentLL,
      @NonNull LinearLayout SupplyDurationLL, @NonNull Button addCentralizedMaterialSuperFast,
      @NonNull Button addDeCentralizedMaterialSuperFast, @NonNull Button btnSaveEstimation,
      @NonNull CheckBox cbForwardEstimation, @NonNull CheckBox cbReceivedBAckChrgeToConsumerFlag,
      @NonNull CheckBox cbRejectEstimation, @NonNull TextView centralizedTEXT,
      @NonNull TextView decentralizedTEXT, @NonNull CardView detailCV,
      @NonNull Button estimationReject, @NonNull Button estimationforward,
      @NonNull TextInputEditText etCentageChrge, @NonNull TextInputEditText etCentralized,
      @NonNull TextInputEditText etConsumerCost, @NonNull TextInputEditText etContingencyChrge,
      @NonNull TextInputEditText etDecentralized, @NonNull TextInputEditText etDeducationIfAny,
      @NonNull TextInputEditText etDismantleEstimatedby, @NonNull TextInputEditText etGSTtaxOnLabour,
      @NonNull TextInputEditText etGrandTotal, @NonNull TextInputEditText etLabourCessChrge,
      @NonNull TextInputEditText etLabourMaterial, @NonNull TextInputEditText etNameOfEstimate,
      @NonNull TextInputEditText etNetTotal, @NonNull TextInputEditText etRemarksDismantle,
      @NonNull TextInputEditText etSFCEsrimatedaDate, @NonNull TextInputEditText etSubtotalB,
      @NonNull TextInputEditText etTotalChargeCentralizeSuperFast,
      @NonNull TextInputEditText etTotalChargeDecentralizeNscsuperFast,
      @NonNull TextInputEditText etTotalChargeLabourChargeNscsuperFast,
      @NonNull TextInputEditText etTotalChargeReceivedBackNscsuperFast,
      @NonNull TextInputEditText etTotalLossCentralizeSuperFast,
      @NonNull TextInputEditText etTotalLossDecentralizenscSuperFast,
      @NonNull TextInputEditText etUtilityCost, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerEstimation, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow29, @NonNull LinearLayout llRow36,
      @NonNull LinearLayout llRow55, @NonNull ConstraintLayout mainLayoutNscSFC,
      @NonNull RecyclerView nscSuperFastDecenteriezedMaterialEstimateRecyclerView,
      @NonNull RecyclerView nscSuperFastDismantlingMaterialEstimateRecyclerView,
      @NonNull Button nscSuperFastFReceivedBackMaterial,
      @NonNull RecyclerView nscSuperFastReceivedBackMaterialRecyclerView,
      @NonNull Button nscSuperFastaddDismantlingMaterial,
      @NonNull RecyclerView nscSuperFastcenteriezedMaterialEstimateRecyclerView,
      @NonNull ProgressBar progressDialogNscSFCEstimation,
      @NonNull ProgressBar progressDialogNscSFCSubmit, @NonNull RadioButton radioButtonCen,
      @NonNull RadioButton radioButtonDecen, @NonNull RadioButton radioButtonNO,
      @NonNull RadioButton radioButtonYES, @NonNull RadioGroup radioGroupCenDecenNscSuperFast,
      @NonNull RadioGroup radioGroupNscSFCentageChrgeFlag, @NonNull LinearLayout spinnerLL,
      @NonNull ConstraintLayout superfastEstimationConsumerDetailsCL,
      @NonNull ConstraintLayout superfastEstimationDetailsCL,
      @NonNull TextInputLayout textFielCentageChrge, @NonNull TextInputLayout textFielCentralized,
      @NonNull TextInputLayout textFielConsumerCost,
      @NonNull TextInputLayout textFielContingencyChrge,
      @NonNull TextInputLayout textFielDecentralized,
      @NonNull TextInputLayout textFielDeducationIfAny,
      @NonNull TextInputLayout textFielGSTTaxonLabour, @NonNull TextInputLayout textFielGrandTotal,
      @NonNull TextInputLayout textFielLabourCessChrge,
      @NonNull TextInputLayout textFielLabourMaterial, @NonNull TextInputLayout textFielNetTotal,
      @NonNull TextInputLayout textFielReceivedBAckDecentralize,
      @NonNull TextInputLayout textFielSubtotal,
      @NonNull TextInputLayout textFielTotalChargeCentralize,
      @NonNull TextInputLayout textFielTotalChargeDecentralize,
      @NonNull TextInputLayout textFielTotalChargeLabourChargeTotal,
      @NonNull TextInputLayout textFielTotalLossCentralize,
      @NonNull TextInputLayout textFielTotalLossDecentralize,
      @NonNull TextInputLayout textFielUtilityCost,
      @NonNull TextInputLayout textFieldNameOfEstimation,
      @NonNull TextInputLayout textFieldRemarksEstimation,
      @NonNull TextInputLayout textILDismantleEstimatedBy,
      @NonNull TextInputLayout textILDismantleEstimatedDAte,
      @NonNull TextView tvAdressEstimationSuperfast,
      @NonNull TextView tvCategoryOfSupplyEstimationSuperfast,
      @NonNull TextView tvConsumerNameEstimationSuperfast,
      @NonNull TextView tvLoadEstimationSuperfast, @NonNull TextView tvRegIDEstimationSuperfast,
      @NonNull TextView tvRegOnSuperfast, @NonNull TextView tvSubstationEstimationSuperfast,
      @NonNull TextView tvSupplyEstimationSuperfast, @NonNull TextView tvSupplyReqDtSuperfast,
      @NonNull TextView tvSupplyReqDurationSuperfast) {
    // Each parameter goes into the field of the same name. Many parameters share a type, so a
    // reordering here, or in the call inside bind, still compiles but points fields at the wrong
    // views.
    this.rootView = rootView;
    this.DismantlingTEXT = DismantlingTEXT;
    this.EstimationItemHead = EstimationItemHead;
    this.Item = Item;
    this.ItemHead = ItemHead;
    this.ReceivedBackTEXT = ReceivedBackTEXT;
    this.SupplyDepartmentLL = SupplyDepartmentLL;
    this.SupplyDurationLL = SupplyDurationLL;
    this.addCentralizedMaterialSuperFast = addCentralizedMaterialSuperFast;
    this.addDeCentralizedMaterialSuperFast = addDeCentralizedMaterialSuperFast;
    this.btnSaveEstimation = btnSaveEstimation;
    this.cbForwardEstimation = cbForwardEstimation;
    this.cbReceivedBAckChrgeToConsumerFlag = cbReceivedBAckChrgeToConsumerFlag;
    this.cbRejectEstimation = cbRejectEstimation;
    this.centralizedTEXT = centralizedTEXT;
    this.decentralizedTEXT = decentralizedTEXT;
    this.detailCV = detailCV;
    this.estimationReject = estimationReject;
    this.estimationforward = estimationforward;
    this.etCentageChrge = etCentageChrge;
    this.etCentralized = etCentralized;
    this.etConsumerCost = etConsumerCost;
    this.etContingencyChrge = etContingencyChrge;
    this.etDecentralized = etDecentralized;
    this.etDeducationIfAny = etDeducationIfAny;
    this.etDismantleEstimatedby = etDismantleEstimatedby;
    this.etGSTtaxOnLabour = etGSTtaxOnLabour;
    this.etGrandTotal = etGrandTotal;
    this.etLabourCessChrge = etLabourCessChrge;
    this.etLabourMaterial = etLabourMaterial;
    this.etNameOfEstimate = etNameOfEstimate;
    this.etNetTotal = etNetTotal;
    this.etRemarksDismantle = etRemarksDismantle;
    this.etSFCEsrimatedaDate = etSFCEsrimatedaDate;
    this.etSubtotalB = etSubtotalB;
    this.etTotalChargeCentralizeSuperFast = etTotalChargeCentralizeSuperFast;
    this.etTotalChargeDecentralizeNscsuperFast = etTotalChargeDecentralizeNscsuperFast;
    this.etTotalChargeLabourChargeNscsuperFast = etTotalChargeLabourChargeNscsuperFast;
    this.etTotalChargeReceivedBackNscsuperFast = etTotalChargeReceivedBackNscsuperFast;
    this.etTotalLossCentralizeSuperFast = etTotalLossCentralizeSuperFast;
    this.etTotalLossDecentralizenscSuperFast = etTotalLossDecentralizenscSuperFast;
    this.etUtilityCost = etUtilityCost;
    this.header = header;
    this.headerEstimation = headerEstimation;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRow10 = llRow10;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow29 = llRow29;
    this.llRow36 = llRow36;
    this.llRow55 = llRow55;
    this.mainLayoutNscSFC = mainLayoutNscSFC;
    this.nscSuperFastDecenteriezedMaterialEstimateRecyclerView = nscSuperFastDecenteriezedMaterialEstimateRecyclerView;
    this.nscSuperFastDismantlingMaterialEstimateRecyclerView = nscSuperFastDismantlingMaterialEstimateRecyclerView;
    this.nscSuperFastFReceivedBackMaterial = nscSuperFastFReceivedBackMaterial;
    this.nscSuperFastReceivedBackMaterialRecyclerView = nscSuperFastReceivedBackMaterialRecyclerView;
    this.nscSuperFastaddDismantlingMaterial = nscSuperFastaddDismantlingMaterial;
    this.nscSuperFastcenteriezedMaterialEstimateRecyclerView = nscSuperFastcenteriezedMaterialEstimateRecyclerView;
    this.progressDialogNscSFCEstimation = progressDialogNscSFCEstimation;
    this.progressDialogNscSFCSubmit = progressDialogNscSFCSubmit;
    this.radioButtonCen = radioButtonCen;
    this.radioButtonDecen = radioButtonDecen;
    this.radioButtonNO = radioButtonNO;
    this.radioButtonYES = radioButtonYES;
    this.radioGroupCenDecenNscSuperFast = radioGroupCenDecenNscSuperFast;
    this.radioGroupNscSFCentageChrgeFlag = radioGroupNscSFCentageChrgeFlag;
    this.spinnerLL = spinnerLL;
    this.superfastEstimationConsumerDetailsCL = superfastEstimationConsumerDetailsCL;
    this.superfastEstimationDetailsCL = superfastEstimationDetailsCL;
    this.textFielCentageChrge = textFielCentageChrge;
    this.textFielCentralized = textFielCentralized;
    this.textFielConsumerCost = textFielConsumerCost;
    this.textFielContingencyChrge = textFielContingencyChrge;
    this.textFielDecentralized = textFielDecentralized;
    this.textFielDeducationIfAny = textFielDeducationIfAny;
    this.textFielGSTTaxonLabour = textFielGSTTaxonLabour;
    this.textFielGrandTotal = textFielGrandTotal;
    this.textFielLabourCessChrge = textFielLabourCessChrge;
    this.textFielLabourMaterial = textFielLabourMaterial;
    this.textFielNetTotal = textFielNetTotal;
    this.textFielReceivedBAckDecentralize = textFielReceivedBAckDecentralize;
    this.textFielSubtotal = textFielSubtotal;
    this.textFielTotalChargeCentralize = textFielTotalChargeCentralize;
    this.textFielTotalChargeDecentralize = textFielTotalChargeDecentralize;
    this.textFielTotalChargeLabourChargeTotal = textFielTotalChargeLabourChargeTotal;
    this.textFielTotalLossCentralize = textFielTotalLossCentralize;
    this.textFielTotalLossDecentralize = textFielTotalLossDecentralize;
    this.textFielUtilityCost = textFielUtilityCost;
    this.textFieldNameOfEstimation = textFieldNameOfEstimation;
    this.textFieldRemarksEstimation = textFieldRemarksEstimation;
    this.textILDismantleEstimatedBy = textILDismantleEstimatedBy;
    this.textILDismantleEstimatedDAte = textILDismantleEstimatedDAte;
    this.tvAdressEstimationSuperfast = tvAdressEstimationSuperfast;
    this.tvCategoryOfSupplyEstimationSuperfast = tvCategoryOfSupplyEstimationSuperfast;
    this.tvConsumerNameEstimationSuperfast = tvConsumerNameEstimationSuperfast;
    this.tvLoadEstimationSuperfast = tvLoadEstimationSuperfast;
    this.tvRegIDEstimationSuperfast = tvRegIDEstimationSuperfast;
    this.tvRegOnSuperfast = tvRegOnSuperfast;
    this.tvSubstationEstimationSuperfast = tvSubstationEstimationSuperfast;
    this.tvSupplyEstimationSuperfast = tvSupplyEstimationSuperfast;
    this.tvSupplyReqDtSuperfast = tvSupplyReqDtSuperfast;
    this.tvSupplyReqDurationSuperfast = tvSupplyReqDurationSuperfast;
  }

  /**
   * Returns the NestedScrollView that was given to bind. The narrower return type lets callers use
   * scroll-view methods without a cast, while code that only knows ViewBinding still sees a View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With no parent, the
   * inflater has no ViewGroup to build layout parameters for the root, so the root's layout_width
   * and layout_height are not applied until the view is added somewhere.
   */
  @NonNull
  public static NscSuperfastEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.nsc_superfast_estimation_fragment and binds the result. A given parent
   * supplies layout parameters for the root, and attachToParent decides whether the root is also
   * added to it. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static NscSuperfastEstimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // new view, when it attaches. Adding the view separately keeps root pointing at the inflated
    // layout, which bind needs as its NestedScrollView.
    View root = inflater.inflate(R.layout.nsc_superfast_estimation_fragment, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, after inflation has
      // finished.
      parent.addView(root);
    }
    // A missing id, or a root that is not a NestedScrollView, makes this throw. When
    // attachToParent was true, the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView and builds the binding only if every lookup
   * succeeds. rootView must itself be the layout's NestedScrollView. For example, if the layout
   * lacks R.id.Item, the lookups for DismantlingTEXT and EstimationItemHead succeed, the third
   * returns null, and the method throws with that id without checking the rest.
   */
  @NonNull
  public static NscSuperfastEstimationFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends in the exception below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call, and
    // lands on the code after the block. id is overwritten before every lookup, so at the break it
    // holds the id of the view that was absent.
    missingId: {
      id = R.id.DismantlingTEXT;
      // findViewById checks rootView itself first and then its descendants, returning the first
      // view with a matching id. If the layout uses an id twice, only one of those views is bound.
      TextView DismantlingTEXT = rootView.findViewById(id);
      if (DismantlingTEXT == null) {
        break missingId;
      }

      id = R.id.EstimationItemHead;
      TextView EstimationItemHead = rootView.findViewById(id);
      if (EstimationItemHead == null) {
        break missingId;
      }

      id = R.id.Item;
      // The generic findViewById result is cast to AppCompatSpinner on assignment. If R.id.Item
      // names a view of another class, this line throws ClassCastException instead of reaching the
      // missing-id path; the same holds for every typed lookup here.
      AppCompatSpinner Item = rootView.findViewById(id);
      if (Item == null) {
        break missingId;
      }

      id = R.id.ItemHead;
      AppCompatSpinner ItemHead = rootView.findViewById(id);
      if (ItemHead == null) {
        break missingId;
      }

      id = R.id.ReceivedBackTEXT;
      TextView ReceivedBackTEXT = rootView.findViewById(id);
      if (ReceivedBackTEXT == null) {
        break missingId;
      }

      // The lookup uses the id spelling SupplyDepartment_LL, so renaming that id in the layout
      // means changing this reference as well.
      id = R.id.SupplyDepartment_LL;
      LinearLayout SupplyDepartmentLL = rootView.findViewById(id);
      if (SupplyDepartmentLL == null) {
        break missingId;
      }

      id = R.id.SupplyDuration_LL;
      LinearLayout SupplyDurationLL = rootView.findViewById(id);
      if (SupplyDurationLL == null) {
        break missingId;
      }

      id = R.id.addCentralizedMaterial_superFast;
      Button addCentralizedMaterialSuperFast = rootView.findViewById(id);
      if (addCentralizedMaterialSuperFast == null) {
        break missingId;
      }

      id = R.id.addDeCentralizedMaterial_superFast;
      Button addDeCentralizedMaterialSuperFast = rootView.findViewById(id);
      if (addDeCentralizedMaterialSuperFast == null) {
        break missingId;
      }

      id = R.id.btn_save_estimation;
      Button btnSaveEstimation = rootView.findViewById(id);
      if (btnSaveEstimation == null) {
        break missingId;
      }

      id = R.id.cb_forwardEstimation;
      CheckBox cbForwardEstimation = rootView.findViewById(id);
      if (cbForwardEstimation == null) {
        break missingId;
      }

      id = R.id.cb_ReceivedBAckChrgeToConsumerFlag;
      CheckBox cbReceivedBAckChrgeToConsumerFlag = rootView.findViewById(id);
      if (cbReceivedBAckChrgeToConsumerFlag == null) {
        break missingId;
      }

      id = R.id.cb_rejectEstimation;
      CheckBox cbRejectEstimation = rootView.findViewById(id);
      if (cbRejectEstimation == null) {
        break missingId;
      }

      id = R.id.centralizedTEXT;
      TextView centralizedTEXT = rootView.findViewById(id);
      if (centralizedTEXT == null) {
        break missingId;
      }

      id = R.id.decentralizedTEXT;
      TextView decentralizedTEXT = rootView.findViewById(id);
      if (decentralizedTEXT == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.estimationReject;
      Button estimationReject = rootView.findViewById(id);
      if (estimationReject == null) {
        break missingId;
      }

      id = R.id.estimationforward;
      Button estimationforward = rootView.findViewById(id);
      if (estimationforward == null) {
        break missingId;
      }

      id = R.id.et_CentageChrge;
      TextInputEditText etCentageChrge = rootView.findViewById(id);
      if (etCentageChrge == null) {
        break missingId;
      }

      id = R.id.et_Centralized;
      TextInputEditText etCentralized = rootView.findViewById(id);
      if (etCentralized == null) {
        break missingId;
      }

      id = R.id.et_ConsumerCost;
      TextInputEditText etConsumerCost = rootView.findViewById(id);
      if (etConsumerCost == null) {
        break missingId;
      }

      id = R.id.et_ContingencyChrge;
      TextInputEditText etContingencyChrge = rootView.findViewById(id);
      if (etContingencyChrge == null) {
        break missingId;
      }

      id = R.id.et_Decentralized;
      TextInputEditText etDecentralized = rootView.findViewById(id);
      if (etDecentralized == null) {
        break missingId;
      }

      id = R.id.et_DeducationIfAny;
      TextInputEditText etDeducationIfAny = rootView.findViewById(id);
      if (etDeducationIfAny == null) {
        break missingId;
      }

      id = R.id.et_DismantleEstimatedby;
      TextInputEditText etDismantleEstimatedby = rootView.findViewById(id);
      if (etDismantleEstimatedby == null) {
        break missingId;
      }

      id = R.id.et_GSTtax_on_Labour;
      TextInputEditText etGSTtaxOnLabour = rootView.findViewById(id);
      if (etGSTtaxOnLabour == null) {
        break missingId;
      }

      id = R.id.et_grandTotal;
      TextInputEditText etGrandTotal = rootView.findViewById(id);
      if (etGrandTotal == null) {
        break missingId;
      }

      id = R.id.et_LabourCess_Chrge;
      TextInputEditText etLabourCessChrge = rootView.findViewById(id);
      if (etLabourCessChrge == null) {
        break missingId;
      }

      id = R.id.et_LabourMaterial;
      TextInputEditText etLabourMaterial = rootView.findViewById(id);
      if (etLabourMaterial == null) {
        break missingId;
      }

      id = R.id.et_NameOfEstimate;
      TextInputEditText etNameOfEstimate = rootView.findViewById(id);
      if (etNameOfEstimate == null) {
        break missingId;
      }

      id = R.id.et_NetTotal;
      TextInputEditText etNetTotal = rootView.findViewById(id);
      if (etNetTotal == null) {
        break missingId;
      }

      id = R.id.et_remarks_Dismantle;
      TextInputEditText etRemarksDismantle = rootView.findViewById(id);
      if (etRemarksDismantle == null) {
        break missingId;
      }

      id = R.id.et_SFC_esrimatedaDate;
      TextInputEditText etSFCEsrimatedaDate = rootView.findViewById(id);
      if (etSFCEsrimatedaDate == null) {
        break missingId;
      }

      id = R.id.et_SubtotalB;
      TextInputEditText etSubtotalB = rootView.findViewById(id);
      if (etSubtotalB == null) {
        break missingId;
      }

      id = R.id.et_totalCharge_centralize_superFast;
      TextInputEditText etTotalChargeCentralizeSuperFast = rootView.findViewById(id);
      if (etTotalChargeCentralizeSuperFast == null) {
        break missingId;
      }

      id = R.id.et_totalCharge_decentralize_nscsuperFast;
      TextInputEditText etTotalChargeDecentralizeNscsuperFast = rootView.findViewById(id);
      if (etTotalChargeDecentralizeNscsuperFast == null) {
        break missingId;
      }

      id = R.id.et_totalCharge_labourCharge_nscsuperFast;
      TextInputEditText etTotalChargeLabourChargeNscsuperFast = rootView.findViewById(id);
      if (etTotalChargeLabourChargeNscsuperFast == null) {
        break missingId;
      }

      id = R.id.et_totalCharge_receivedBack_nscsuperFast;
      TextInputEditText etTotalChargeReceivedBackNscsuperFast = rootView.findViewById(id);
      if (etTotalChargeReceivedBackNscsuperFast == null) {
        break missingId;
      }

      id = R.id.et_totalLoss_centralize_superFast;
      TextInputEditText etTotalLossCentralizeSuperFast = rootView.findViewById(id);
      if (etTotalLossCentralizeSuperFast == null) {
        break missingId;
      }

      id = R.id.et_totalLoss_decentralizenscSuperFast;
      TextInputEditText etTotalLossDecentralizenscSuperFast = rootView.findViewById(id);
      if (etTotalLossDecentralizenscSuperFast == null) {
        break missingId;
      }

      id = R.id.et_UtilityCost;
      TextInputEditText etUtilityCost = rootView.findViewById(id);
      if (etUtilityCost == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here. Its own child views
      // are resolved by LayoutHeaderBinding.bind on the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later view is missing, this nested binding has
      // already been built and is then dropped along with everything else.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.headerEstimation;
      TextView headerEstimation = rootView.findViewById(id);
      if (headerEstimation == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.llRow10;
      LinearLayout llRow10 = rootView.findViewById(id);
      if (llRow10 == null) {
        break missingId;
      }

      // Uses ll_row21 with an underscore, while the neighbouring llRow10 and llRow36 lookups use
      // ids without one.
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

      id = R.id.ll_row29;
      LinearLayout llRow29 = rootView.findViewById(id);
      if (llRow29 == null) {
        break missingId;
      }

      id = R.id.llRow36;
      LinearLayout llRow36 = rootView.findViewById(id);
      if (llRow36 == null) {
        break missingId;
      }

      id = R.id.ll_row55;
      LinearLayout llRow55 = rootView.findViewById(id);
      if (llRow55 == null) {
        break missingId;
      }

      id = R.id.main_layout_nscSFC;
      ConstraintLayout mainLayoutNscSFC = rootView.findViewById(id);
      if (mainLayoutNscSFC == null) {
        break missingId;
      }

      id = R.id.nscSuperFastDecenteriezedMaterialEstimate_recyclerView;
      RecyclerView nscSuperFastDecenteriezedMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (nscSuperFastDecenteriezedMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.nscSuperFastDismantlingMaterialEstimate_recyclerView;
      RecyclerView nscSuperFastDismantlingMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (nscSuperFastDismantlingMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.nscSuperFastFReceivedBackMaterial;
      Button nscSuperFastFReceivedBackMaterial = rootView.findViewById(id);
      if (nscSuperFastFReceivedBackMaterial == null) {
        break missingId;
      }

      id = R.id.nscSuperFastReceivedBackMaterial_recyclerView;
      RecyclerView nscSuperFastReceivedBackMaterialRecyclerView = rootView.findViewById(id);
      if (nscSuperFastReceivedBackMaterialRecyclerView == null) {
        break missingId;
      }

      id = R.id.nscSuperFastaddDismantlingMaterial;
      Button nscSuperFastaddDismantlingMaterial = rootView.findViewById(id);
      if (nscSuperFastaddDismantlingMaterial == null) {
        break missingId;
      }

      id = R.id.nscSuperFastcenteriezedMaterialEstimate_recyclerView;
      RecyclerView nscSuperFastcenteriezedMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (nscSuperFastcenteriezedMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressDialog_nsc_SFC_Estimation;
      ProgressBar progressDialogNscSFCEstimation = rootView.findViewById(id);
      if (progressDialogNscSFCEstimation == null) {
        break missingId;
      }

      id = R.id.progressDialog_nsc_SFC_submit;
      ProgressBar progressDialogNscSFCSubmit = rootView.findViewById(id);
      if (progressDialogNscSFCSubmit == null) {
        break missingId;
      }

      // The four radio buttons are looked up one by one, each with its own null check, before
      // either RadioGroup is looked up.
      id = R.id.radioButton_cen;
      RadioButton radioButtonCen = rootView.findViewById(id);
      if (radioButtonCen == null) {
        break missingId;
      }

      id = R.id.radioButton_decen;
      RadioButton radioButtonDecen = rootView.findViewById(id);
      if (radioButtonDecen == null) {
        break missingId;
      }

      id = R.id.radioButton_NO;
      RadioButton radioButtonNO = rootView.findViewById(id);
      if (radioButtonNO == null) {
        break missingId;
      }

      id = R.id.radioButton_YES;
      RadioButton radioButtonYES = rootView.findViewById(id);
      if (radioButtonYES == null) {
        break missingId;
      }

      id = R.id.radioGroup_cen_decen_nscSuperFast;
      RadioGroup radioGroupCenDecenNscSuperFast = rootView.findViewById(id);
      if (radioGroupCenDecenNscSuperFast == null) {
        break missingId;
      }

      id = R.id.radioGroup_nscSFCentageChrgeFlag;
      RadioGroup radioGroupNscSFCentageChrgeFlag = rootView.findViewById(id);
      if (radioGroupNscSFCentageChrgeFlag == null) {
        break missingId;
      }

      id = R.id.spinnerLL;
      LinearLayout spinnerLL = rootView.findViewById(id);
      if (spinnerLL == null) {
        break missingId;
      }

      id = R.id.superfast_estimation_consumer_details_CL;
      ConstraintLayout superfastEstimationConsumerDetailsCL = rootView.findViewById(id);
      if (superfastEstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.superfastEstimationDetails_CL;
      ConstraintLayout superfastEstimationDetailsCL = rootView.findViewById(id);
      if (superfastEstimationDetailsCL == null) {
        break missingId;
      }

      // The textFiel lookups run after all the et lookups. A missing TextInputLayout is reported
      // only when every earlier view was found.
      id = R.id.textFiel_CentageChrge;
      TextInputLayout textFielCentageChrge = rootView.findViewById(id);
      if (textFielCentageChrge == null) {
        break missingId;
      }

      id = R.id.textFiel_Centralized;
      TextInputLayout textFielCentralized = rootView.findViewById(id);
      if (textFielCentralized == null) {
        break missingId;
      }

      id = R.id.textFiel_ConsumerCost;
      TextInputLayout textFielConsumerCost = rootView.findViewById(id);
      if (textFielConsumerCost == null) {
        break missingId;
      }

      id = R.id.textFiel_ContingencyChrge;
      TextInputLayout textFielContingencyChrge = rootView.findViewById(id);
      if (textFielContingencyChrge == null) {
        break missingId;
      }

      id = R.id.textFiel_Decentralized;
      TextInputLayout textFielDecentralized = rootView.findViewById(id);
      if (textFielDecentralized == null) {
        break missingId;
      }

      id = R.id.textFiel_DeducationIfAny;
      TextInputLayout textFielDeducationIfAny = rootView.findViewById(id);
      if (textFielDeducationIfAny == null) {
        break missingId;
      }

      id = R.id.textFiel_GSTTaxonLabour;
      TextInputLayout textFielGSTTaxonLabour = rootView.findViewById(id);
      if (textFielGSTTaxonLabour == null) {
        break missingId;
      }

      id = R.id.textFiel_GrandTotal;
      TextInputLayout textFielGrandTotal = rootView.findViewById(id);
      if (textFielGrandTotal == null) {
        break missingId;
      }

      id = R.id.textFiel_LabourCessChrge;
      TextInputLayout textFielLabourCessChrge = rootView.findViewById(id);
      if (textFielLabourCessChrge == null) {
        break missingId;
      }

      id = R.id.textFiel_LabourMaterial;
      TextInputLayout textFielLabourMaterial = rootView.findViewById(id);
      if (textFielLabourMaterial == null) {
        break missingId;
      }

      id = R.id.textFiel_NetTotal;
      TextInputLayout textFielNetTotal = rootView.findViewById(id);
      if (textFielNetTotal == null) {
        break missingId;
      }

      id = R.id.textFiel_ReceivedBAck_decentralize;
      TextInputLayout textFielReceivedBAckDecentralize = rootView.findViewById(id);
      if (textFielReceivedBAckDecentralize == null) {
        break missingId;
      }

      id = R.id.textFiel_Subtotal;
      TextInputLayout textFielSubtotal = rootView.findViewById(id);
      if (textFielSubtotal == null) {
        break missingId;
      }

      id = R.id.textFiel_totalCharge_centralize;
      TextInputLayout textFielTotalChargeCentralize = rootView.findViewById(id);
      if (textFielTotalChargeCentralize == null) {
        break missingId;
      }

      id = R.id.textFiel_totalCharge_decentralize;
      TextInputLayout textFielTotalChargeDecentralize = rootView.findViewById(id);
      if (textFielTotalChargeDecentralize == null) {
        break missingId;
      }

      id = R.id.textFiel_totalCharge_LabourChargeTotal;
      TextInputLayout textFielTotalChargeLabourChargeTotal = rootView.findViewById(id);
      if (textFielTotalChargeLabourChargeTotal == null) {
        break missingId;
      }

      id = R.id.textFiel_totalLoss_centralize;
      TextInputLayout textFielTotalLossCentralize = rootView.findViewById(id);
      if (textFielTotalLossCentralize == null) {
        break missingId;
      }

      id = R.id.textFiel_totalLoss_decentralize;
      TextInputLayout textFielTotalLossDecentralize = rootView.findViewById(id);
      if (textFielTotalLossDecentralize == null) {
        break missingId;
      }

      id = R.id.textFiel_UtilityCost;
      TextInputLayout textFielUtilityCost = rootView.findViewById(id);
      if (textFielUtilityCost == null) {
        break missingId;
      }

      id = R.id.textField_NameOf_estimation;
      TextInputLayout textFieldNameOfEstimation = rootView.findViewById(id);
      if (textFieldNameOfEstimation == null) {
        break missingId;
      }

      id = R.id.textField_remarks_estimation;
      TextInputLayout textFieldRemarksEstimation = rootView.findViewById(id);
      if (textFieldRemarksEstimation == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleEstimatedBy;
      TextInputLayout textILDismantleEstimatedBy = rootView.findViewById(id);
      if (textILDismantleEstimatedBy == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleEstimatedDAte;
      TextInputLayout textILDismantleEstimatedDAte = rootView.findViewById(id);
      if (textILDismantleEstimatedDAte == null) {
        break missingId;
      }

      // The tv lookups come last in the chain. A missing tv id is reported only if every other
      // view above was found.
      id = R.id.tv_Adress_estimation_superfast;
      TextView tvAdressEstimationSuperfast = rootView.findViewById(id);
      if (tvAdressEstimationSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_categoryOfSupply_estimation_superfast;
      TextView tvCategoryOfSupplyEstimationSuperfast = rootView.findViewById(id);
      if (tvCategoryOfSupplyEstimationSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_estimation_superfast;
      TextView tvConsumerNameEstimationSuperfast = rootView.findViewById(id);
      if (tvConsumerNameEstimationSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_load_estimation_superfast;
      TextView tvLoadEstimationSuperfast = rootView.findViewById(id);
      if (tvLoadEstimationSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_RegID_estimation_superfast;
      TextView tvRegIDEstimationSuperfast = rootView.findViewById(id);
      if (tvRegIDEstimationSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_regOn_superfast;
      TextView tvRegOnSuperfast = rootView.findViewById(id);
      if (tvRegOnSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_substation_estimation_superfast;
      TextView tvSubstationEstimationSuperfast = rootView.findViewById(id);
      if (tvSubstationEstimationSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_Supply_estimation_superfast;
      TextView tvSupplyEstimationSuperfast = rootView.findViewById(id);
      if (tvSupplyEstimationSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDt_superfast;
      TextView tvSupplyReqDtSuperfast = rootView.findViewById(id);
      if (tvSupplyReqDtSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDuration_superfast;
      TextView tvSupplyReqDurationSuperfast = rootView.findViewById(id);
      if (tvSupplyReqDurationSuperfast == null) {
        break missingId;
      }

      // Every lookup has passed by now. The cast of rootView happens only here, so a root that is
      // not a NestedScrollView is detected after the full id scan. The arguments are positional
      // and must stay in the constructor's parameter order, and headerBinding, not the header
      // View, goes into the header slot.
      return new NscSuperfastEstimationFragmentBinding((NestedScrollView) rootView,
          DismantlingTEXT, EstimationItemHead, Item, ItemHead, ReceivedBackTEXT,
          SupplyDepartmentLL, SupplyDurationLL, addCentralizedMaterialSuperFast,
          addDeCentralizedMaterialSuperFast, btnSaveEstimation, cbForwardEstimation,
          cbReceivedBAckChrgeToConsumerFlag, cbRejectEstimation, centralizedTEXT, decentralizedTEXT,
          detailCV, estimationReject, estimationforward, etCentageChrge, etCentralized,
          etConsumerCost, etContingencyChrge, etDecentralized, etDeducationIfAny,
          etDismantleEstimatedby, etGSTtaxOnLabour, etGrandTotal, etLabourCessChrge,
          etLabourMaterial, etNameOfEstimate, etNetTotal, etRemarksDismantle, etSFCEsrimatedaDate,
          etSubtotalB, etTotalChargeCentralizeSuperFast, etTotalChargeDecentralizeNscsuperFast,
          etTotalChargeLabourChargeNscsuperFast, etTotalChargeReceivedBackNscsuperFast,
          etTotalLossCentralizeSuperFast, etTotalLossDecentralizenscSuperFast, etUtilityCost,
          headerBinding, headerEstimation, headerText, layout3, llRow10, llRow21, llRow22, llRow29,
          llRow36, llRow55, mainLayoutNscSFC,
          nscSuperFastDecenteriezedMaterialEstimateRecyclerView,
          nscSuperFastDismantlingMaterialEstimateRecyclerView, nscSuperFastFReceivedBackMaterial,
          nscSuperFastReceivedBackMaterialRecyclerView, nscSuperFastaddDismantlingMaterial,
          nscSuperFastcenteriezedMaterialEstimateRecyclerView, progressDialogNscSFCEstimation,
          progressDialogNscSFCSubmit, radioButtonCen, radioButtonDecen, radioButtonNO,
          radioButtonYES, radioGroupCenDecenNscSuperFast, radioGroupNscSFCentageChrgeFlag,
          spinnerLL, superfastEstimationConsumerDetailsCL, superfastEstimationDetailsCL,
          textFielCentageChrge, textFielCentralized, textFielConsumerCost, textFielContingencyChrge,
          textFielDecentralized, textFielDeducationIfAny, textFielGSTTaxonLabour,
          textFielGrandTotal, textFielLabourCessChrge, textFielLabourMaterial, textFielNetTotal,
          textFielReceivedBAckDecentralize, textFielSubtotal, textFielTotalChargeCentralize,
          textFielTotalChargeDecentralize, textFielTotalChargeLabourChargeTotal,
          textFielTotalLossCentralize, textFielTotalLossDecentralize, textFielUtilityCost,
          textFieldNameOfEstimation, textFieldRemarksEstimation, textILDismantleEstimatedBy,
          textILDismantleEstimatedDAte, tvAdressEstimationSuperfast,
          tvCategoryOfSupplyEstimationSuperfast, tvConsumerNameEstimationSuperfast,
          tvLoadEstimationSuperfast, tvRegIDEstimationSuperfast, tvRegOnSuperfast,
          tvSubstationEstimationSuperfast, tvSupplyEstimationSuperfast, tvSupplyReqDtSuperfast,
          tvSupplyReqDurationSuperfast);
    }
    // Reached only by a break from the block. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view as written in the layout. For
    // example, a missing spinnerLL gives a name ending in id/spinnerLL.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise. Callers get either a fully populated
    // binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
