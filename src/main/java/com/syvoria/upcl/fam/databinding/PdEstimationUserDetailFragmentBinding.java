/*
 * Gives typed, non-null access to the views of the pd_estimation_user_detail_fragment layout,
 * whose root must be a NestedScrollView. Callers can inflate the layout through either inflate
 * method, or pass an existing root view to bind; both inflate paths end in bind. bind looks up
 * each required id under the root in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Otherwise it passes every found view to the private
 * constructor, which stores them in final fields. After that the binding only reads state: getRoot
 * returns the scroll view, the public fields expose the children, and header wraps its own nested
 * binding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Instances come only from bind, because the constructor is private. Each one holds the exact view
 * objects found at bind time and keeps them reachable for as long as the binding is referenced. A
 * later inflation produces new views that an older binding does not see, so each inflated tree
 * needs its own binding.
 */
public final class PdEstimationUserDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView. bind obtains it by casting the View it was given,
   * and getRoot is the only way to read it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Filled from id DecenteriezedMaterialEstimate_recyclerView. Like every public field here, it is
   * final and set once in the constructor, so callers can read it but never replace it with
   * another view.
   */
  @NonNull
  public final RecyclerView DecenteriezedMaterialEstimateRecyclerView;

  @NonNull
  public final LinearLayout DismantleLL;

  @NonNull
  public final TextView DismantleText;

  @NonNull
  public final CardView DismantlementDetailCV;

  @NonNull
  public final ConstraintLayout DismantlementDetailsCL;

  @NonNull
  public final CardView DismantlementHiddenDetailCV;

  @NonNull
  public final CardView DismantlementLastDetailCV;

  @NonNull
  public final RecyclerView DismantlingMaterialEstimateRecyclerView;

  @NonNull
  public final TextView DismantlingTEXT;

  @NonNull
  public final ConstraintLayout EstimationConsumerDetailsCL;

  @NonNull
  public final ConstraintLayout EstimationDetailsCL;

  @NonNull
  public final TextView EstimationItemHead;

  @NonNull
  public final AppCompatSpinner Item;

  @NonNull
  public final AppCompatSpinner ItemHead;

  @NonNull
  public final Button addCentralizedMaterial;

  @NonNull
  public final Button addDeCentralizedMaterial;

  @NonNull
  public final Button addDismantlingMaterial;

  @NonNull
  public final Button btnSaveEstimation;

  /**
   * Spelled centeriezed as in its id and starts with a lower-case letter. The similar field
   * DecenteriezedMaterialEstimateRecyclerView starts with an upper-case letter because its id
   * does.
   */
  @NonNull
  public final RecyclerView centeriezedMaterialEstimateRecyclerView;

  @NonNull
  public final TextView centralizedTEXT;

  @NonNull
  public final TextView decentralizedTEXT;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etDismantleDate;

  @NonNull
  public final TextInputEditText etDismantleEstDate;

  @NonNull
  public final TextInputEditText etDismantleEstimatedby;

  @NonNull
  public final TextInputEditText etDismantleMb;

  /**
   * Typed AutoCompleteTextView rather than TextInputEditText like the other et_ fields. Callers
   * therefore get that class's API, such as setting a suggestion adapter or showing its dropdown,
   * without casting.
   */
  @NonNull
  public final AutoCompleteTextView etDismantleMtrStatus;

  @NonNull
  public final TextInputEditText etDismantlePageno;

  @NonNull
  public final TextInputEditText etDismantleSealingRef;

  @NonNull
  public final TextInputEditText etDismantlekwhReading;

  @NonNull
  public final TextInputEditText etGrandTotal;

  @NonNull
  public final TextInputEditText etNameOfEstimate;

  @NonNull
  public final TextInputEditText etRemarksDismantle;

  @NonNull
  public final TextInputEditText etRemarksDndEstimation;

  @NonNull
  public final TextInputEditText etSubtotalChargeA;

  /**
   * Filled from id et_Subtotal_B. The word Charge in the field name does not appear in that id.
   */
  @NonNull
  public final TextInputEditText etSubtotalChargeB;

  @NonNull
  public final TextInputEditText etSubtotalContigenctChargeA;

  /**
   * Filled from id et_SupervisionCharge_B. The Subtotal in the field name is not part of that id.
   */
  @NonNull
  public final TextInputEditText etSubtotalSupervisionChargeB;

  @NonNull
  public final TextInputEditText etTotalCharge;

  @NonNull
  public final TextInputEditText etTotalChargeCentralize;

  @NonNull
  public final TextInputEditText etTotalChargeDecentralize;

  @NonNull
  public final TextInputEditText etTotalLossCentralize;

  @NonNull
  public final TextInputEditText etTotalLossDecentralize;

  /**
   * Holds a LayoutHeaderBinding rather than a view. bind builds it by passing the view found under
   * id header to LayoutHeaderBinding.bind, so header's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerEstimation;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  /**
   * llRow10 through llRow36 are filled from ids ll_row10 to ll_row36. The numbering skips 23 to 28
   * and 31 to 35; only the rows declared here are required by bind.
   */
  @NonNull
  public final LinearLayout llRow10;

  @NonNull
  public final LinearLayout llRow11;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow13;

  @NonNull
  public final LinearLayout llRow14;

  @NonNull
  public final LinearLayout llRow15;

  @NonNull
  public final LinearLayout llRow16;

  @NonNull
  public final LinearLayout llRow17;

  @NonNull
  public final LinearLayout llRow18;

  @NonNull
  public final LinearLayout llRow19;

  @NonNull
  public final LinearLayout llRow20;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow29;

  @NonNull
  public final LinearLayout llRow30;

  @NonNull
  public final LinearLayout llRow36;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RadioButton radioButtonCen;

  @NonNull
  public final RadioButton radioButtonDecen;

  /**
   * Holds the RadioGroup from radioGroup_cen_decen. radioButtonCen and radioButtonDecen are
   * separate fields, so callers can reach each button without going through the group.
   */
  @NonNull
  public final RadioGroup radioGroupCenDecen;

  /**
   * Filled from the id of the same name and typed CheckBox, so callers can read and set its
   * checked state without casting.
   */
  @NonNull
  public final CheckBox showDismantleData;

  @NonNull
  public final LinearLayout spinnerLL;

  /**
   * This field and the four textFiel_ fields after it keep the textFiel_ spelling of their ids.
   * The textField_ fields further down come from ids spelled with a final d.
   */
  @NonNull
  public final TextInputLayout textFielTotalCharge;

  @NonNull
  public final TextInputLayout textFielTotalChargeCentralize;

  @NonNull
  public final TextInputLayout textFielTotalChargeDecentralize;

  @NonNull
  public final TextInputLayout textFielTotalLossCentralize;

  @NonNull
  public final TextInputLayout textFielTotalLossDecentralize;

  @NonNull
  public final TextInputLayout textFieldGrandTotal;

  @NonNull
  public final TextInputLayout textFieldNameOfEstimation;

  @NonNull
  public final TextInputLayout textFieldRemarksDnd;

  @NonNull
  public final TextInputLayout textFieldRemarksEstimation;

  @NonNull
  public final TextInputLayout textFieldSubtotalB;

  @NonNull
  public final TextInputLayout textFieldSubtotalChargeA;

  @NonNull
  public final TextInputLayout textFieldSubtotalContigenctChargeA;

  @NonNull
  public final TextInputLayout textFieldSupervisionChargeB;

  @NonNull
  public final TextInputLayout textILDismantleDate;

  @NonNull
  public final TextInputLayout textILDismantleEstimatedBy;

  /**
   * Filled from textIL_DismantleEstimatedDAte, keeping the capital A exactly as the id has it.
   */
  @NonNull
  public final TextInputLayout textILDismantleEstimatedDAte;

  @NonNull
  public final TextInputLayout textILDismantleMbNo;

  @NonNull
  public final TextInputLayout textILDismantlePageno;

  @NonNull
  public final TextInputLayout textILDismantleSealing;

  @NonNull
  public final TextInputLayout textILDismantlekwhReading;

  @NonNull
  public final TextInputLayout textILMtrStatus;

  /**
   * The spelling Adress comes from the id tv_Adress_estimation and is kept in the field name.
   */
  @NonNull
  public final TextView tvAdressEstimation;

  @NonNull
  public final TextView tvBillStopDt;

  @NonNull
  public final TextView tvCategoryOfSupplyEstimation;

  @NonNull
  public final TextView tvConsumerNameEstimation;

  @NonNull
  public final TextView tvLatestBillDt;

  @NonNull
  public final TextView tvLoadEstimation;

  @NonNull
  public final TextView tvPDEntryDate;

  @NonNull
  public final TextView tvPDactualDate;

  @NonNull
  public final TextView tvPDkwhRdg;

  @NonNull
  public final TextView tvPDmtrStatus;

  @NonNull
  public final TextView tvPrevKwhRdg;

  @NonNull
  public final TextView tvPrevMtrStatus;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReqRaisedDt;

  @NonNull
  public final TextView tvSealingRefNum;

  @NonNull
  public final TextView tvSubstationEstimation;

  @NonNull
  public final TextView tvTempNoticeDt;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations and as
   * the argument list in bind. Many neighbouring parameters share a type, so swapping two of them
   * still compiles but binds the wrong views; all three orders must stay aligned. Nothing here
   * checks for null; the NonNull contract holds because bind calls this only after every lookup
   * has returned a view.
   */
  private PdEstimationUserDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView DecenteriezedMaterialEstimateRecyclerView,
      @NonNull LinearLayout DismantleLL, @NonNull TextView DismantleText,
      @NonNull CardView DismantlementDetailCV, @NonNull ConstraintLayout DismantlementDetailsCL,
      @NonNull CardView DismantlementHiddenDetailCV, @NonNull CardView DismantlementLastDetailCV,
      @NonNull RecyclerView DismantlingMaterialEstimateRecyclerView,
      @NonNull TextView DismantlingTEXT, @NonNull ConstraintLayout EstimationConsumerDetailsCL,
      @NonNull ConstraintLayout EstimationDetailsCL, @NonNull TextView EstimationItemHead,
      @NonNull AppCompatSpinner Item, @NonNull AppCompatSpinner ItemHead,
      @NonNull Button addCentralizedMaterial, @NonNull Button addDeCentralizedMaterial,
      @NonNull Button addDismantlingMaterial, @NonNull Button btnSaveEstimation,
      @NonNull RecyclerView centeriezedMaterialEstimateRecyclerView,
      @NonNull TextView centralizedTEXT, @NonNull TextView decentralizedTEXT,
      @NonNull CardView detailCV, @NonNull TextInputEditText etDismantleDate,
      @NonNull TextInputEditText etDismantleEstDate,
      @NonNull TextInputEditText etDismantleEstimatedby, @NonNull TextInputEditText etDismantleMb,
      @NonNull AutoCompleteTextView etDismantleMtrStatus,
      @NonNull TextInputEditText etDismantlePageno,
      @NonNull TextInputEditText etDismantleSealingRef,
      @NonNull TextInputEditText etDismantlekwhReading, @NonNull TextInputEditText etGrandTotal,
      @NonNull TextInputEditText etNameOfEstimate, @NonNull TextInputEditText etRemarksDismantle,
      @NonNull TextInputEditText etRemarksDndEstimation,
      @NonNull TextInputEditText etSubtotalChargeA, @NonNull TextInputEditText etSubtotalChargeB,
      @NonNull TextInputEditText etSubtotalContigenctChargeA,
      @NonNull TextInputEditText etSubtotalSupervisionChargeB,
      @NonNull TextInputEditText etTotalCharge,
      @NonNull TextInputEditText etTotalChargeCentralize,
      @NonNull TextInputEditText etTotalChargeDecentralize,
      @NonNull TextInputEditText etTotalLossCentralize,
      @NonNull TextInputEditText etTotalLossDecentralize, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerEstimation, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow11,
      @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow13, @NonNull LinearLayout llRow14,
      @NonNull LinearLayout llRow15, @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17,
      @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow19, @NonNull LinearLayout llRow20,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow29,
      @NonNull LinearLayout llRow30, @NonNull LinearLayout llRow36,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressCircular,
      @NonNull RadioButton radioButtonCen, @NonNull RadioButton radioButtonDecen,
      @NonNull RadioGroup radioGroupCenDecen, @NonNull CheckBox showDismantleData,
      @NonNull LinearLayout spinnerLL, @NonNull TextInputLayout textFielTotalCharge,
      @NonNull TextInputLayout textFielTotalChargeCentralize,
      @NonNull TextInputLayout textFielTotalChargeDecentralize,
      @NonNull TextInputLayout textFielTotalLossCentralize,
      @NonNull TextInputLayout textFielTotalLossDecentralize,
      @NonNull TextInputLayout textFieldGrandTotal,
      @NonNull TextInputLayout textFieldNameOfEstimation,
      @NonNull TextInputLayout textFieldRemarksDnd,
      @NonNull TextInputLayout textFieldRemarksEstimation,
      @NonNull TextInputLayout textFieldSubtotalB,
      @NonNull TextInputLayout textFieldSubtotalChargeA,
      @NonNull TextInputLayout textFieldSubtotalContigenctChargeA,
      @NonNull TextInputLayout textFieldSupervisionChargeB,
      @NonNull TextInputLayout textILDismantleDate,
      @NonNull TextInputLayout textILDismantleEstimatedBy,
      @NonNull TextInputLayout textILDismantleEstimatedDAte,
      @NonNull TextInputLayout textILDismantleMbNo,
      @NonNull TextInputLayout textILDismantlePageno,
      @NonNull TextInputLayout textILDismantleSealing,
      @NonNull TextInputLayout textILDismantlekwhReading,
      @NonNull TextInputLayout textILMtrStatus, @NonNull TextView tvAdressEstimation,
      @NonNull TextView tvBillStopDt, @NonNull TextView tvCategoryOfSupplyEstimation,
      @NonNull TextView tvConsumerNameEstimation, @NonNull TextView tvLatestBillDt,
      @NonNull TextView tvLoadEstimation, @NonNull TextView tvPDEntryDate,
      @NonNull TextView tvPDactualDate, @NonNull TextView tvPDkwhRdg,
      @NonNull TextView tvPDmtrStatus, @NonNull TextView tvPrevKwhRdg,
      @NonNull TextView tvPrevMtrStatus, @NonNull TextView tvRemarks,
      @NonNull TextView tvReqRaisedDt, @NonNull TextView tvSealingRefNum,
      @NonNull TextView tvSubstationEstimation, @NonNull TextView tvTempNoticeDt) {
    // All fields are final, so each must be assigned exactly once here; Java rejects a constructor
    // that leaves any final field unset.
    this.rootView = rootView;
    this.DecenteriezedMaterialEstimateRecyclerView = DecenteriezedMaterialEstimateRecyclerView;
    this.DismantleLL = DismantleLL;
    this.DismantleText = DismantleText;
    this.DismantlementDetailCV = DismantlementDetailCV;
    this.DismantlementDetailsCL = DismantlementDetailsCL;
    this.DismantlementHiddenDetailCV = DismantlementHiddenDetailCV;
    this.DismantlementLastDetailCV = DismantlementLastDetailCV;
    this.DismantlingMaterialEstimateRecyclerView = DismantlingMaterialEstimateRecyclerView;
    this.DismantlingTEXT = DismantlingTEXT;
    this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
    this.EstimationDetailsCL = EstimationDetailsCL;
    this.EstimationItemHead = EstimationItemHead;
    this.Item = Item;
    this.ItemHead = ItemHead;
    this.addCentralizedMaterial = addCentralizedMaterial;
    this.addDeCentralizedMaterial = addDeCentralizedMaterial;
    this.addDismantlingMaterial = addDismantlingMaterial;
    this.btnSaveEstimation = btnSaveEstimation;
    this.centeriezedMaterialEstimateRecyclerView = centeriezedMaterialEstimateRecyclerView;
    this.centralizedTEXT = centralizedTEXT;
    this.decentralizedTEXT = decentralizedTEXT;
    this.detailCV = detailCV;
    this.etDismantleDate = etDismantleDate;
    this.etDismantleEstDate = etDismantleEstDate;
    this.etDismantleEstimatedby = etDismantleEstimatedby;
    this.etDismantleMb = etDismantleMb;
    this.etDismantleMtrStatus = etDismantleMtrStatus;
    this.etDismantlePageno = etDismantlePageno;
    this.etDismantleSealingRef = etDismantleSealingRef;
    this.etDismantlekwhReading = etDismantlekwhReading;
    this.etGrandTotal = etGrandTotal;
    this.etNameOfEstimate = etNameOfEstimate;
    this.etRemarksDismantle = etRemarksDismantle;
    this.etRemarksDndEstimation = etRemarksDndEstimation;
    this.etSubtotalChargeA = etSubtotalChargeA;
    this.etSubtotalChargeB = etSubtotalChargeB;
    this.etSubtotalContigenctChargeA = etSubtotalContigenctChargeA;
    this.etSubtotalSupervisionChargeB = etSubtotalSupervisionChargeB;
    this.etTotalCharge = etTotalCharge;
    this.etTotalChargeCentralize = etTotalChargeCentralize;
    this.etTotalChargeDecentralize = etTotalChargeDecentralize;
    this.etTotalLossCentralize = etTotalLossCentralize;
    this.etTotalLossDecentralize = etTotalLossDecentralize;
    this.header = header;
    this.headerEstimation = headerEstimation;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRow10 = llRow10;
    this.llRow11 = llRow11;
    this.llRow12 = llRow12;
    this.llRow13 = llRow13;
    this.llRow14 = llRow14;
    this.llRow15 = llRow15;
    this.llRow16 = llRow16;
    this.llRow17 = llRow17;
    this.llRow18 = llRow18;
    this.llRow19 = llRow19;
    this.llRow20 = llRow20;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow29 = llRow29;
    this.llRow30 = llRow30;
    this.llRow36 = llRow36;
    this.mainLayout = mainLayout;
    this.progressCircular = progressCircular;
    this.radioButtonCen = radioButtonCen;
    this.radioButtonDecen = radioButtonDecen;
    this.radioGroupCenDecen = radioGroupCenDecen;
    this.showDismantleData = showDismantleData;
    this.spinnerLL = spinnerLL;
    this.textFielTotalCharge = textFielTotalCharge;
    this.textFielTotalChargeCentralize = textFielTotalChargeCentralize;
    this.textFielTotalChargeDecentralize = textFielTotalChargeDecentralize;
    this.textFielTotalLossCentralize = textFielTotalLossCentralize;
    this.textFielTotalLossDecentralize = textFielTotalLossDecentralize;
    this.textFieldGrandTotal = textFieldGrandTotal;
    this.textFieldNameOfEstimation = textFieldNameOfEstimation;
    this.textFieldRemarksDnd = textFieldRemarksDnd;
    this.textFieldRemarksEstimation = textFieldRemarksEstimation;
    this.textFieldSubtotalB = textFieldSubtotalB;
    this.textFieldSubtotalChargeA = textFieldSubtotalChargeA;
    this.textFieldSubtotalContigenctChargeA = textFieldSubtotalContigenctChargeA;
    this.textFieldSupervisionChargeB = textFieldSupervisionChargeB;
    this.textILDismantleDate = textILDismantleDate;
    this.textILDismantleEstimatedBy = textILDismantleEstimatedBy;
    this.textILDismantleEstimatedDAte = textILDismantleEstimatedDAte;
    this.textILDismantleMbNo = textILDismantleMbNo;
    this.textILDismantlePageno = textILDismantlePageno;
    this.textILDismantleSealing = textILDismantleSealing;
    this.textILDismantlekwhReading = textILDismantlekwhReading;
    this.textILMtrStatus = textILMtrStatus;
    this.tvAdressEstimation = tvAdressEstimation;
    this.tvBillStopDt = tvBillStopDt;
    this.tvCategoryOfSupplyEstimation = tvCategoryOfSupplyEstimation;
    this.tvConsumerNameEstimation = tvConsumerNameEstimation;
    this.tvLatestBillDt = tvLatestBillDt;
    this.tvLoadEstimation = tvLoadEstimation;
    this.tvPDEntryDate = tvPDEntryDate;
    this.tvPDactualDate = tvPDactualDate;
    this.tvPDkwhRdg = tvPDkwhRdg;
    this.tvPDmtrStatus = tvPDmtrStatus;
    this.tvPrevKwhRdg = tvPrevKwhRdg;
    this.tvPrevMtrStatus = tvPrevMtrStatus;
    this.tvRemarks = tvRemarks;
    this.tvReqRaisedDt = tvReqRaisedDt;
    this.tvSealingRefNum = tvSealingRefNum;
    this.tvSubstationEstimation = tvSubstationEstimation;
    this.tvTempNoticeDt = tvTempNoticeDt;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without a cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdEstimationUserDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent is allowed here because attachToParent is false, so the
    // three-argument form never reaches its addView call.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, the method calls
   * parent.addView, which throws NullPointerException on a null parent.
   */
  @NonNull
  public static PdEstimationUserDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Given a
    // non-null parent, it still builds the root's layout params from that parent. Attaching is
    // done by hand below so that the View returned here is the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.pd_estimation_user_detail_fragment, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the root is already a
    // child of parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the inflated root unchanged; bind searches it and all of its descendants.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView and that holds every id below, whether
   * or not inflate produced it. Example: if ll_row15 is absent but every earlier id is found, the
   * block exits with id set to R.id.ll_row15. The exception message then carries that resource's
   * full name, and any later absent views are not reported.
   */
  @NonNull
  public static PdEstimationUserDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each lookup inside the labelled block is followed by a null check that breaks out of it. The
    // only normal exit is the return at the end, so the code after the block runs only when some
    // view is missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. With several views absent, only
      // the earliest in this sequence is reported; once it is added, the next one surfaces on a
      // later run.
      id = R.id.DecenteriezedMaterialEstimate_recyclerView;
      // findViewById infers its return type from the declared local. A view under this id that is
      // not a RecyclerView therefore throws ClassCastException here instead of being treated as
      // missing.
      RecyclerView DecenteriezedMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (DecenteriezedMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      // If the tree holds two views with id Dismantle_LL, findViewById returns the first one its
      // depth-first walk from the root meets, and only that one is bound.
      id = R.id.Dismantle_LL;
      LinearLayout DismantleLL = rootView.findViewById(id);
      if (DismantleLL == null) {
        break missingId;
      }

      id = R.id.DismantleText;
      TextView DismantleText = rootView.findViewById(id);
      if (DismantleText == null) {
        break missingId;
      }

      // This is the first of three CardView lookups in a row. findViewById ignores visibility, so
      // a card set to GONE still counts as present and satisfies its check.
      id = R.id.Dismantlement_detail_CV;
      CardView DismantlementDetailCV = rootView.findViewById(id);
      if (DismantlementDetailCV == null) {
        break missingId;
      }

      id = R.id.DismantlementDetails_CL;
      ConstraintLayout DismantlementDetailsCL = rootView.findViewById(id);
      if (DismantlementDetailsCL == null) {
        break missingId;
      }

      id = R.id.DismantlementHidden_detail_CV;
      CardView DismantlementHiddenDetailCV = rootView.findViewById(id);
      if (DismantlementHiddenDetailCV == null) {
        break missingId;
      }

      id = R.id.DismantlementLast_detail_CV;
      CardView DismantlementLastDetailCV = rootView.findViewById(id);
      if (DismantlementLastDetailCV == null) {
        break missingId;
      }

      id = R.id.DismantlingMaterialEstimate_recyclerView;
      RecyclerView DismantlingMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (DismantlingMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.DismantlingTEXT;
      TextView DismantlingTEXT = rootView.findViewById(id);
      if (DismantlingTEXT == null) {
        break missingId;
      }

      id = R.id.EstimationConsumerDetails_CL;
      ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
      if (EstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.EstimationDetails_CL;
      ConstraintLayout EstimationDetailsCL = rootView.findViewById(id);
      if (EstimationDetailsCL == null) {
        break missingId;
      }

      id = R.id.EstimationItemHead;
      TextView EstimationItemHead = rootView.findViewById(id);
      if (EstimationItemHead == null) {
        break missingId;
      }

      // Item and the ItemHead lookup after it are both typed AppCompatSpinner. A plain Spinner
      // under either id fails the cast, because AppCompatSpinner is a subclass of Spinner and not
      // the reverse.
      id = R.id.Item;
      AppCompatSpinner Item = rootView.findViewById(id);
      if (Item == null) {
        break missingId;
      }

      id = R.id.ItemHead;
      AppCompatSpinner ItemHead = rootView.findViewById(id);
      if (ItemHead == null) {
        break missingId;
      }

      id = R.id.addCentralizedMaterial;
      Button addCentralizedMaterial = rootView.findViewById(id);
      if (addCentralizedMaterial == null) {
        break missingId;
      }

      id = R.id.addDeCentralizedMaterial;
      Button addDeCentralizedMaterial = rootView.findViewById(id);
      if (addDeCentralizedMaterial == null) {
        break missingId;
      }

      id = R.id.addDismantlingMaterial;
      Button addDismantlingMaterial = rootView.findViewById(id);
      if (addDismantlingMaterial == null) {
        break missingId;
      }

      // The id is btn_save_estimation and the local is btnSaveEstimation: underscores are dropped
      // and the next letter is capitalised. Most names in this method follow that pattern.
      id = R.id.btn_save_estimation;
      Button btnSaveEstimation = rootView.findViewById(id);
      if (btnSaveEstimation == null) {
        break missingId;
      }

      id = R.id.centeriezedMaterialEstimate_recyclerView;
      RecyclerView centeriezedMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (centeriezedMaterialEstimateRecyclerView == null) {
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

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_DismantleDate;
      TextInputEditText etDismantleDate = rootView.findViewById(id);
      if (etDismantleDate == null) {
        break missingId;
      }

      id = R.id.et_DismantleEstDate;
      TextInputEditText etDismantleEstDate = rootView.findViewById(id);
      if (etDismantleEstDate == null) {
        break missingId;
      }

      id = R.id.et_DismantleEstimatedby;
      TextInputEditText etDismantleEstimatedby = rootView.findViewById(id);
      if (etDismantleEstimatedby == null) {
        break missingId;
      }

      id = R.id.et_DismantleMb;
      TextInputEditText etDismantleMb = rootView.findViewById(id);
      if (etDismantleMb == null) {
        break missingId;
      }

      // The only lookup typed AutoCompleteTextView. TextInputEditText does not extend
      // AutoCompleteTextView, so the layout must place an AutoCompleteTextView or one of its
      // subclasses under this id, or the assignment throws ClassCastException.
      id = R.id.et_DismantleMtrStatus;
      AutoCompleteTextView etDismantleMtrStatus = rootView.findViewById(id);
      if (etDismantleMtrStatus == null) {
        break missingId;
      }

      id = R.id.et_DismantlePageno;
      TextInputEditText etDismantlePageno = rootView.findViewById(id);
      if (etDismantlePageno == null) {
        break missingId;
      }

      id = R.id.et_DismantleSealingRef;
      TextInputEditText etDismantleSealingRef = rootView.findViewById(id);
      if (etDismantleSealingRef == null) {
        break missingId;
      }

      id = R.id.et_DismantlekwhReading;
      TextInputEditText etDismantlekwhReading = rootView.findViewById(id);
      if (etDismantlekwhReading == null) {
        break missingId;
      }

      // Lookups check only presence and type. Nothing in this class reads or sets the text of
      // these inputs, so totals such as et_GrandTotal hold whatever text the layout gives them
      // until callers change it.
      id = R.id.et_GrandTotal;
      TextInputEditText etGrandTotal = rootView.findViewById(id);
      if (etGrandTotal == null) {
        break missingId;
      }

      id = R.id.et_NameOfEstimate;
      TextInputEditText etNameOfEstimate = rootView.findViewById(id);
      if (etNameOfEstimate == null) {
        break missingId;
      }

      id = R.id.et_remarks_Dismantle;
      TextInputEditText etRemarksDismantle = rootView.findViewById(id);
      if (etRemarksDismantle == null) {
        break missingId;
      }

      id = R.id.et_remarks_dndEstimation;
      TextInputEditText etRemarksDndEstimation = rootView.findViewById(id);
      if (etRemarksDndEstimation == null) {
        break missingId;
      }

      id = R.id.et_SubtotalCharge_A;
      TextInputEditText etSubtotalChargeA = rootView.findViewById(id);
      if (etSubtotalChargeA == null) {
        break missingId;
      }

      // This lookup and the et_SupervisionCharge_B one below are where the local's name cannot be
      // rebuilt from the id by the underscore rule. When tracing a field back to the layout,
      // search for the id shown here rather than the field name.
      id = R.id.et_Subtotal_B;
      TextInputEditText etSubtotalChargeB = rootView.findViewById(id);
      if (etSubtotalChargeB == null) {
        break missingId;
      }

      id = R.id.et_SubtotalContigenctCharge_A;
      TextInputEditText etSubtotalContigenctChargeA = rootView.findViewById(id);
      if (etSubtotalContigenctChargeA == null) {
        break missingId;
      }

      id = R.id.et_SupervisionCharge_B;
      TextInputEditText etSubtotalSupervisionChargeB = rootView.findViewById(id);
      if (etSubtotalSupervisionChargeB == null) {
        break missingId;
      }

      id = R.id.et_totalCharge;
      TextInputEditText etTotalCharge = rootView.findViewById(id);
      if (etTotalCharge == null) {
        break missingId;
      }

      id = R.id.et_totalCharge_centralize;
      TextInputEditText etTotalChargeCentralize = rootView.findViewById(id);
      if (etTotalChargeCentralize == null) {
        break missingId;
      }

      id = R.id.et_totalCharge_decentralize;
      TextInputEditText etTotalChargeDecentralize = rootView.findViewById(id);
      if (etTotalChargeDecentralize == null) {
        break missingId;
      }

      id = R.id.et_totalLoss_centralize;
      TextInputEditText etTotalLossCentralize = rootView.findViewById(id);
      if (etTotalLossCentralize == null) {
        break missingId;
      }

      id = R.id.et_totalLoss_decentralize;
      TextInputEditText etTotalLossDecentralize = rootView.findViewById(id);
      if (etTotalLossDecentralize == null) {
        break missingId;
      }

      // The only lookup declared as a plain View. It is not exposed directly but turned into a
      // nested binding, so no widget cast happens at this step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutHeaderBinding.bind is never given null from here.
      // An exception thrown inside it leaves this method before any of the remaining lookups run.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      // ll_row10 through ll_row36 are looked up one by one in rising order. Requiring another row,
      // such as ll_row23, needs a new lookup, field and constructor argument, all placed in the
      // same relative order.
      id = R.id.ll_row10;
      LinearLayout llRow10 = rootView.findViewById(id);
      if (llRow10 == null) {
        break missingId;
      }

      id = R.id.ll_row11;
      LinearLayout llRow11 = rootView.findViewById(id);
      if (llRow11 == null) {
        break missingId;
      }

      id = R.id.ll_row12;
      LinearLayout llRow12 = rootView.findViewById(id);
      if (llRow12 == null) {
        break missingId;
      }

      id = R.id.ll_row13;
      LinearLayout llRow13 = rootView.findViewById(id);
      if (llRow13 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row15;
      LinearLayout llRow15 = rootView.findViewById(id);
      if (llRow15 == null) {
        break missingId;
      }

      id = R.id.ll_row16;
      LinearLayout llRow16 = rootView.findViewById(id);
      if (llRow16 == null) {
        break missingId;
      }

      id = R.id.ll_row17;
      LinearLayout llRow17 = rootView.findViewById(id);
      if (llRow17 == null) {
        break missingId;
      }

      id = R.id.ll_row18;
      LinearLayout llRow18 = rootView.findViewById(id);
      if (llRow18 == null) {
        break missingId;
      }

      id = R.id.ll_row19;
      LinearLayout llRow19 = rootView.findViewById(id);
      if (llRow19 == null) {
        break missingId;
      }

      id = R.id.ll_row20;
      LinearLayout llRow20 = rootView.findViewById(id);
      if (llRow20 == null) {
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

      id = R.id.ll_row29;
      LinearLayout llRow29 = rootView.findViewById(id);
      if (llRow29 == null) {
        break missingId;
      }

      id = R.id.ll_row30;
      LinearLayout llRow30 = rootView.findViewById(id);
      if (llRow30 == null) {
        break missingId;
      }

      id = R.id.ll_row36;
      LinearLayout llRow36 = rootView.findViewById(id);
      if (llRow36 == null) {
        break missingId;
      }

      // If the root itself carried id main_layout, findViewById would return the root. The
      // ConstraintLayout cast would then fail, because the root must be a NestedScrollView, so
      // this id has to belong to a descendant.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // The two radio buttons are found independently of their group, which is looked up after
      // them. bind does not check that they sit inside radioGroup_cen_decen; only the layout
      // decides that.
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

      id = R.id.radioGroup_cen_decen;
      RadioGroup radioGroupCenDecen = rootView.findViewById(id);
      if (radioGroupCenDecen == null) {
        break missingId;
      }

      id = R.id.showDismantleData;
      CheckBox showDismantleData = rootView.findViewById(id);
      if (showDismantleData == null) {
        break missingId;
      }

      id = R.id.spinnerLL;
      LinearLayout spinnerLL = rootView.findViewById(id);
      if (spinnerLL == null) {
        break missingId;
      }

      // This lookup and the four after it use the textFiel_ id spelling. From textField_GrandTotal
      // onward the ids switch to textField_.
      id = R.id.textFiel_totalCharge;
      TextInputLayout textFielTotalCharge = rootView.findViewById(id);
      if (textFielTotalCharge == null) {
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

      id = R.id.textField_GrandTotal;
      TextInputLayout textFieldGrandTotal = rootView.findViewById(id);
      if (textFieldGrandTotal == null) {
        break missingId;
      }

      id = R.id.textField_NameOf_estimation;
      TextInputLayout textFieldNameOfEstimation = rootView.findViewById(id);
      if (textFieldNameOfEstimation == null) {
        break missingId;
      }

      id = R.id.textField_remarks_dnd;
      TextInputLayout textFieldRemarksDnd = rootView.findViewById(id);
      if (textFieldRemarksDnd == null) {
        break missingId;
      }

      id = R.id.textField_remarks_estimation;
      TextInputLayout textFieldRemarksEstimation = rootView.findViewById(id);
      if (textFieldRemarksEstimation == null) {
        break missingId;
      }

      id = R.id.textField_Subtotal_B;
      TextInputLayout textFieldSubtotalB = rootView.findViewById(id);
      if (textFieldSubtotalB == null) {
        break missingId;
      }

      id = R.id.textField_SubtotalCharge_A;
      TextInputLayout textFieldSubtotalChargeA = rootView.findViewById(id);
      if (textFieldSubtotalChargeA == null) {
        break missingId;
      }

      id = R.id.textField_SubtotalContigenctCharge_A;
      TextInputLayout textFieldSubtotalContigenctChargeA = rootView.findViewById(id);
      if (textFieldSubtotalContigenctChargeA == null) {
        break missingId;
      }

      id = R.id.textField_SupervisionCharge_B;
      TextInputLayout textFieldSupervisionChargeB = rootView.findViewById(id);
      if (textFieldSupervisionChargeB == null) {
        break missingId;
      }

      // The textIL_ lookups keep mixed-case spellings from their ids. For example,
      // textIL_DismantleEstimatedDAte becomes textILDismantleEstimatedDAte and
      // textIL_DismantleMb_no becomes textILDismantleMbNo.
      id = R.id.textIL_DismantleDate;
      TextInputLayout textILDismantleDate = rootView.findViewById(id);
      if (textILDismantleDate == null) {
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

      id = R.id.textIL_DismantleMb_no;
      TextInputLayout textILDismantleMbNo = rootView.findViewById(id);
      if (textILDismantleMbNo == null) {
        break missingId;
      }

      id = R.id.textIL_DismantlePageno;
      TextInputLayout textILDismantlePageno = rootView.findViewById(id);
      if (textILDismantlePageno == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleSealing;
      TextInputLayout textILDismantleSealing = rootView.findViewById(id);
      if (textILDismantleSealing == null) {
        break missingId;
      }

      id = R.id.textIL_DismantlekwhReading;
      TextInputLayout textILDismantlekwhReading = rootView.findViewById(id);
      if (textILDismantlekwhReading == null) {
        break missingId;
      }

      id = R.id.textIL_MtrStatus;
      TextInputLayout textILMtrStatus = rootView.findViewById(id);
      if (textILMtrStatus == null) {
        break missingId;
      }

      // The remaining lookups are plain TextViews. EditText, AutoCompleteTextView, Button and
      // CheckBox all extend TextView, so any of them under one of these ids passes the cast; these
      // checks are looser than the ones above.
      id = R.id.tv_Adress_estimation;
      TextView tvAdressEstimation = rootView.findViewById(id);
      if (tvAdressEstimation == null) {
        break missingId;
      }

      id = R.id.tv_BillStopDt;
      TextView tvBillStopDt = rootView.findViewById(id);
      if (tvBillStopDt == null) {
        break missingId;
      }

      id = R.id.tv_categoryOfSupply_estimation;
      TextView tvCategoryOfSupplyEstimation = rootView.findViewById(id);
      if (tvCategoryOfSupplyEstimation == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_estimation;
      TextView tvConsumerNameEstimation = rootView.findViewById(id);
      if (tvConsumerNameEstimation == null) {
        break missingId;
      }

      id = R.id.tv_latestBill_Dt;
      TextView tvLatestBillDt = rootView.findViewById(id);
      if (tvLatestBillDt == null) {
        break missingId;
      }

      id = R.id.tv_load_estimation;
      TextView tvLoadEstimation = rootView.findViewById(id);
      if (tvLoadEstimation == null) {
        break missingId;
      }

      id = R.id.tv_PDEntryDate;
      TextView tvPDEntryDate = rootView.findViewById(id);
      if (tvPDEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_PDactualDate;
      TextView tvPDactualDate = rootView.findViewById(id);
      if (tvPDactualDate == null) {
        break missingId;
      }

      id = R.id.tv_PDkwhRdg;
      TextView tvPDkwhRdg = rootView.findViewById(id);
      if (tvPDkwhRdg == null) {
        break missingId;
      }

      id = R.id.tv_PDmtrStatus;
      TextView tvPDmtrStatus = rootView.findViewById(id);
      if (tvPDmtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_prev_kwh_Rdg;
      TextView tvPrevKwhRdg = rootView.findViewById(id);
      if (tvPrevKwhRdg == null) {
        break missingId;
      }

      id = R.id.tv_prev_MtrStatus;
      TextView tvPrevMtrStatus = rootView.findViewById(id);
      if (tvPrevMtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_Remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_reqRaisedDt;
      TextView tvReqRaisedDt = rootView.findViewById(id);
      if (tvReqRaisedDt == null) {
        break missingId;
      }

      id = R.id.tv_Sealing_ref_num;
      TextView tvSealingRefNum = rootView.findViewById(id);
      if (tvSealingRefNum == null) {
        break missingId;
      }

      id = R.id.tv_substation_estimation;
      TextView tvSubstationEstimation = rootView.findViewById(id);
      if (tvSubstationEstimation == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every required view has been found and control moves to
      // the constructor call.
      id = R.id.tv_tempNoticeDt;
      TextView tvTempNoticeDt = rootView.findViewById(id);
      if (tvTempNoticeDt == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that holds every id but is not a
      // NestedScrollView therefore fails with ClassCastException rather than the missing-view
      // exception. Arguments follow the constructor's parameter order, with binding_header filling
      // the header slot.
      return new PdEstimationUserDetailFragmentBinding((NestedScrollView) rootView,
          DecenteriezedMaterialEstimateRecyclerView, DismantleLL, DismantleText,
          DismantlementDetailCV, DismantlementDetailsCL, DismantlementHiddenDetailCV,
          DismantlementLastDetailCV, DismantlingMaterialEstimateRecyclerView, DismantlingTEXT,
          EstimationConsumerDetailsCL, EstimationDetailsCL, EstimationItemHead, Item, ItemHead,
          addCentralizedMaterial, addDeCentralizedMaterial, addDismantlingMaterial,
          btnSaveEstimation, centeriezedMaterialEstimateRecyclerView, centralizedTEXT,
          decentralizedTEXT, detailCV, etDismantleDate, etDismantleEstDate, etDismantleEstimatedby,
          etDismantleMb, etDismantleMtrStatus, etDismantlePageno, etDismantleSealingRef,
          etDismantlekwhReading, etGrandTotal, etNameOfEstimate, etRemarksDismantle,
          etRemarksDndEstimation, etSubtotalChargeA, etSubtotalChargeB,
          etSubtotalContigenctChargeA, etSubtotalSupervisionChargeB, etTotalCharge,
          etTotalChargeCentralize, etTotalChargeDecentralize, etTotalLossCentralize,
          etTotalLossDecentralize, binding_header, headerEstimation, headerText, layout3, llRow10,
          llRow11, llRow12, llRow13, llRow14, llRow15, llRow16, llRow17, llRow18, llRow19, llRow20,
          llRow21, llRow22, llRow29, llRow30, llRow36, mainLayout, progressCircular,
          radioButtonCen, radioButtonDecen, radioGroupCenDecen, showDismantleData, spinnerLL,
          textFielTotalCharge, textFielTotalChargeCentralize, textFielTotalChargeDecentralize,
          textFielTotalLossCentralize, textFielTotalLossDecentralize, textFieldGrandTotal,
          textFieldNameOfEstimation, textFieldRemarksDnd, textFieldRemarksEstimation,
          textFieldSubtotalB, textFieldSubtotalChargeA, textFieldSubtotalContigenctChargeA,
          textFieldSupervisionChargeB, textILDismantleDate, textILDismantleEstimatedBy,
          textILDismantleEstimatedDAte, textILDismantleMbNo, textILDismantlePageno,
          textILDismantleSealing, textILDismantlekwhReading, textILMtrStatus, tvAdressEstimation,
          tvBillStopDt, tvCategoryOfSupplyEstimation, tvConsumerNameEstimation, tvLatestBillDt,
          tvLoadEstimation, tvPDEntryDate, tvPDactualDate, tvPDkwhRdg, tvPDmtrStatus, tvPrevKwhRdg,
          tvPrevMtrStatus, tvRemarks, tvReqRaisedDt, tvSealingRefNum, tvSubstationEstimation,
          tvTempNoticeDt);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // returns the full package:type/entry form, so the message names the id exactly. It throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that catch only other exception
    // types will not intercept it. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
