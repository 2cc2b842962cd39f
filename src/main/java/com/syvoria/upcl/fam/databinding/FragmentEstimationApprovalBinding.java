/*
 * Gives typed, final access to every view of the fragment_estimation_approval layout, so callers
 * reach each view through a field instead of repeated lookups. A binding is created only by the
 * static factories. inflate builds the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each view by id, requires all of them to be present, and passes them
 * to the private constructor. If a view is missing, binding stops with a NullPointerException that
 * names the absent id, so no partly filled binding is ever returned. The root must be a
 * ScrollView, and the header view is wrapped in its own LayoutHeaderBinding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Holds one final reference for each view that bind finds, plus the root ScrollView. The
 * constructor is private, so inflate or bind is the only way to get an instance. Nothing here sets
 * text, listeners or adapters, so all behaviour is added by whoever uses the binding.
 */
public final class FragmentEstimationApprovalBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, kept private and exposed through getRoot. bind stores the very
   * view it was given here after casting it, so this is the caller's own object and not a lookup
   * result.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up under R.id.Dismantle_LL. Field names drop the underscores of their ids, so finding
   * the view behind a field in the layout needs this mapping, for example Dismantle_LL to
   * DismantleLL and textFiel_totalCharge to textFielTotalCharge.
   */
  @NonNull
  public final LinearLayout DismantleLL;

  @NonNull
  public final TextView DismantleText;

  /**
   * Keeps the capital first letter of its id Dismantlement_detail_CV. It is a different view from
   * dismantlementDetailsCL, dismantlementHiddenDetailCV and dismantlementLastDetailCV, each of
   * which has its own id.
   */
  @NonNull
  public final CardView DismantlementDetailCV;

  /**
   * Declared as AutoCompleteTextView, not TextInputEditText. The view under
   * autv_DismantleMtrStatus must be that class or a subclass, or bind throws ClassCastException
   * while assigning it.
   */
  @NonNull
  public final AutoCompleteTextView autvDismantleMtrStatus;

  /**
   * The button class comes from the soup.neumorphism library. Both btn_forward and btn_return must
   * be declared with that class in the layout for bind's assignments to succeed at runtime.
   */
  @NonNull
  public final NeumorphButton btnForward;

  @NonNull
  public final NeumorphButton btnReturn;

  /**
   * One of four RecyclerView fields, with deCentralizeRV, dismantlingRV and estimationHistoryRV.
   * The binding sets no adapter or layout manager on any of them, so they show nothing until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView centralizeRV;

  @NonNull
  public final TextView centralizedTv;

  @NonNull
  public final ConstraintLayout consumerDetailCL;

  @NonNull
  public final RecyclerView deCentralizeRV;

  @NonNull
  public final TextView deCentralizedTv;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final ConstraintLayout dismantlementDetailsCL;

  @NonNull
  public final CardView dismantlementHiddenDetailCV;

  @NonNull
  public final CardView dismantlementLastDetailCV;

  @NonNull
  public final RecyclerView dismantlingRV;

  @NonNull
  public final TextView dismantlingTv;

  @NonNull
  public final TextView estimationDetailTV;

  @NonNull
  public final RecyclerView estimationHistoryRV;

  @NonNull
  public final TextView estimationHistoryTv;

  /**
   * First of the TextInputEditText fields. Each is bound separately from the TextInputLayout
   * fields further down, so a field's text and its layout's hint or error are reached through two
   * different references.
   */
  @NonNull
  public final TextInputEditText etDismantleDate;

  @NonNull
  public final TextInputEditText etDismantleEstDate;

  @NonNull
  public final TextInputEditText etDismantleEstimatedby;

  @NonNull
  public final TextInputEditText etDismantleSealingRef;

  @NonNull
  public final TextInputEditText etDismantlekwhReading;

  @NonNull
  public final TextInputEditText etGrandTotal;

  @NonNull
  public final TextInputEditText etRemarksDismantle;

  @NonNull
  public final TextInputEditText etRemarksDndEstimation;

  @NonNull
  public final TextInputEditText etSubtotalChargeA;

  @NonNull
  public final TextInputEditText etSubtotalChargeB;

  @NonNull
  public final TextInputEditText etSubtotalContigenctChargeA;

  @NonNull
  public final TextInputEditText etSubtotalSupervisionChargeB;

  @NonNull
  public final TextInputEditText etTotalCharge;

  /**
   * Holds the LayoutHeaderBinding built from the view under R.id.header, not the view itself. The
   * header's own child views are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Found with findViewById on the binding's root, which searches the whole descendant tree. This
   * view may therefore sit at any depth of the layout, not only as a direct child.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  /**
   * The row fields follow the ids ll_row10 through ll_row22, then ll_row29, ll_row30 and ll_row36.
   * Only these ids are looked up, so any other row with that naming gets no field here.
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

  /**
   * mainCL and mainLayout come from two different ids, mainCL and main_layout. Despite the similar
   * names they are separate ConstraintLayout views.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Held only as a reference. Showing or hiding it around work is left to the caller, because
   * nothing in this class changes its visibility.
   */
  @NonNull
  public final ProgressBar progressDialog;

  /**
   * A CheckBox whose field name matches its id exactly. No listener is attached here, so ticking
   * it has no effect until the caller registers one.
   */
  @NonNull
  public final CheckBox showDismantleData;

  /**
   * First of the TextInputLayout fields, bound from textFiel_totalCharge. Like every field, it is
   * final and set once, so replacing a view at runtime does not update this reference.
   */
  @NonNull
  public final TextInputLayout textFielTotalCharge;

  @NonNull
  public final TextInputLayout textFieldGrandTotal;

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

  @NonNull
  public final TextInputLayout textILDismantleEstimatedDAte;

  @NonNull
  public final TextInputLayout textILDismantleSealing;

  @NonNull
  public final TextInputLayout textILDismantlekwhReading;

  @NonNull
  public final TextInputLayout textILMtrStatus;

  /**
   * Start of the display TextViews. Several of them, tvBillStopDt through tvSubstationEstimation,
   * are looked up in bind by a literal integer id rather than a named constant, yet a missing one
   * is still reported by resource name.
   */
  @NonNull
  public final TextView tvAdressEstimation;

  @NonNull
  public final TextView tvBillStopDt;

  @NonNull
  public final TextView tvCategoryOfSupplyEstimation;

  @NonNull
  public final TextView tvConNoEstimation;

  @NonNull
  public final TextView tvConsumerNameEstimation;

  @NonNull
  public final TextView tvEstimateDate;

  @NonNull
  public final TextView tvEstimationNo;

  @NonNull
  public final TextView tvLatestBillDt;

  @NonNull
  public final TextView tvLoadEstimation;

  @NonNull
  public final TextView tvMbNoPgNo;

  @NonNull
  public final TextView tvNameOfEstimate;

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

  @NonNull
  public final TextView tvTotalCM;

  @NonNull
  public final TextView tvTotalCMLoss;

  @NonNull
  public final TextView tvTotalDM;

  /**
   * Last field in constructor order and the last lookup in bind. If only this view is absent,
   * every earlier lookup passes and the exception names tv_totalDM_loss.
   */
  @NonNull
  public final TextView tvTotalDMLoss;

  private FragmentEstimationApprovalBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout DismantleLL, @NonNull TextView DismantleText,
      @NonNull CardView DismantlementDetailCV, @NonNull AutoCompleteTextView autvDismantleMtrStatus,
      @NonNull NeumorphButton btnForward, @NonNull NeumorphButton btnReturn,
      @NonNull RecyclerView centralizeRV, @NonNull TextView centralizedTv,
      @NonNull ConstraintLayout consumerDetailCL, @NonNull RecyclerView deCentralizeRV,
      @NonNull TextView deCentralizedTv, @NonNull CardView detailCV,
      @NonNull ConstraintLayout dismantlementDetailsCL,
      @NonNull CardView dismantlementHiddenDetailCV, @NonNull CardView dismantlementLastDetailCV,
      @NonNull RecyclerView dismantlingRV, @NonNull TextView dismantlingTv,
      @NonNull TextView estimationDetailTV, @NonNull RecyclerView estimationHistoryRV,
      @NonNull TextView estimationHistoryTv, @NonNull TextInputEditText etDismantleDate,
      @NonNull TextInputEditText etDismantleEstDate,
      @NonNull TextInputEditText etDismantleEstimatedby,
      @NonNull TextInputEditText etDismantleSealingRef,
      @NonNull TextInputEditText etDismantlekwhReading, @NonNull TextInputEditText etGrandTotal,
      @NonNull TextInputEditText etRemarksDismantle,
      @NonNull TextInputEditText etRemarksDndEstimation,
      @NonNull TextInputEditText etSubtotalChargeA, @NonNull TextInputEditText etSubtotalChargeB,
      @NonNull TextInputEditText etSubtotalContigenctChargeA,
      @NonNull TextInputEditText etSubtotalSupervisionChargeB,
      @NonNull TextInputEditText etTotalCharge, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRow10,
      @NonNull LinearLayout llRow11, @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow13,
      @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow15, @NonNull LinearLayout llRow16,
      @NonNull LinearLayout llRow17, @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow19,
      @NonNull LinearLayout llRow20, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow29, @NonNull LinearLayout llRow30, @NonNull LinearLayout llRow36,
      @NonNull ConstraintLayout mainCL, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressDialog, @NonNull CheckBox showDismantleData,
      @NonNull TextInputLayout textFielTotalCharge, @NonNull TextInputLayout textFieldGrandTotal,
      @NonNull TextInputLayout textFieldRemarksDnd,
      @NonNull TextInputLayout textFieldRemarksEstimation,
      @NonNull TextInputLayout textFieldSubtotalB,
      @NonNull TextInputLayout textFieldSubtotalChargeA,
      @NonNull TextInputLayout textFieldSubtotalContigenctChargeA,
      @NonNull TextInputLayout textFieldSupervisionChargeB,
      @NonNull TextInputLayout textILDismantleDate,
      @NonNull TextInputLayout textILDismantleEstimatedBy,
      @NonNull TextInputLayout textILDismantleEstimatedDAte,
      @NonNull TextInputLayout textILDismantleSealing,
      @NonNull TextInputLayout textILDismantlekwhReading, @NonNull TextInputLayout textILMtrStatus,
      @NonNull TextView tvAdressEstimation, @NonNull TextView tvBillStopDt,
      @NonNull TextView tvCategoryOfSupplyEstimation, @NonNull TextView tvConNoEstimation,
      @NonNull TextView tvConsumerNameEstimation, @NonNull TextView tvEstimateDate,
      @NonNull TextView tvEstimationNo, @NonNull TextView tvLatestBillDt,
      @NonNull TextView tvLoadEstimation, @NonNull TextView tvMbNoPgNo,
      @NonNull TextView tvNameOfEstimate, @NonNull TextView tvPDEntryDate,
      @NonNull TextView tvPDactualDate, @NonNull TextView tvPDkwhRdg,
      @NonNull TextView tvPDmtrStatus, @NonNull TextView tvPrevKwhRdg,
      @NonNull TextView tvPrevMtrStatus, @NonNull TextView tvRemarks,
      @NonNull TextView tvReqRaisedDt, @NonNull TextView tvSealingRefNum,
      @NonNull TextView tvSubstationEstimation, @NonNull TextView tvTempNoticeDt,
      @NonNull TextView tvTotalCM, @NonNull TextView tvTotalCMLoss, @NonNull TextView tvTotalDM,
      @NonNull TextView tvTotalDMLoss) {
    // Each field is final, so it is assigned exactly once here and can never point at another view
    // afterwards. The order of these assignments has no effect on the result.
    this.rootView = rootView;
    this.DismantleLL = DismantleLL;
    this.DismantleText = DismantleText;
    this.DismantlementDetailCV = DismantlementDetailCV;
    this.autvDismantleMtrStatus = autvDismantleMtrStatus;
    this.btnForward = btnForward;
    this.btnReturn = btnReturn;
    this.centralizeRV = centralizeRV;
    this.centralizedTv = centralizedTv;
    this.consumerDetailCL = consumerDetailCL;
    this.deCentralizeRV = deCentralizeRV;
    this.deCentralizedTv = deCentralizedTv;
    this.detailCV = detailCV;
    this.dismantlementDetailsCL = dismantlementDetailsCL;
    this.dismantlementHiddenDetailCV = dismantlementHiddenDetailCV;
    this.dismantlementLastDetailCV = dismantlementLastDetailCV;
    this.dismantlingRV = dismantlingRV;
    this.dismantlingTv = dismantlingTv;
    this.estimationDetailTV = estimationDetailTV;
    this.estimationHistoryRV = estimationHistoryRV;
    this.estimationHistoryTv = estimationHistoryTv;
    this.etDismantleDate = etDismantleDate;
    this.etDismantleEstDate = etDismantleEstDate;
    this.etDismantleEstimatedby = etDismantleEstimatedby;
    this.etDismantleSealingRef = etDismantleSealingRef;
    this.etDismantlekwhReading = etDismantlekwhReading;
    this.etGrandTotal = etGrandTotal;
    this.etRemarksDismantle = etRemarksDismantle;
    this.etRemarksDndEstimation = etRemarksDndEstimation;
    this.etSubtotalChargeA = etSubtotalChargeA;
    this.etSubtotalChargeB = etSubtotalChargeB;
    this.etSubtotalContigenctChargeA = etSubtotalContigenctChargeA;
    this.etSubtotalSupervisionChargeB = etSubtotalSupervisionChargeB;
    this.etTotalCharge = etTotalCharge;
    this.header = header;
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
    this.mainCL = mainCL;
    this.mainLayout = mainLayout;
    this.progressDialog = progressDialog;
    this.showDismantleData = showDismantleData;
    this.textFielTotalCharge = textFielTotalCharge;
    this.textFieldGrandTotal = textFieldGrandTotal;
    this.textFieldRemarksDnd = textFieldRemarksDnd;
    this.textFieldRemarksEstimation = textFieldRemarksEstimation;
    this.textFieldSubtotalB = textFieldSubtotalB;
    this.textFieldSubtotalChargeA = textFieldSubtotalChargeA;
    this.textFieldSubtotalContigenctChargeA = textFieldSubtotalContigenctChargeA;
    this.textFieldSupervisionChargeB = textFieldSupervisionChargeB;
    this.textILDismantleDate = textILDismantleDate;
    this.textILDismantleEstimatedBy = textILDismantleEstimatedBy;
    this.textILDismantleEstimatedDAte = textILDismantleEstimatedDAte;
    this.textILDismantleSealing = textILDismantleSealing;
    this.textILDismantlekwhReading = textILDismantlekwhReading;
    this.textILMtrStatus = textILMtrStatus;
    this.tvAdressEstimation = tvAdressEstimation;
    this.tvBillStopDt = tvBillStopDt;
    this.tvCategoryOfSupplyEstimation = tvCategoryOfSupplyEstimation;
    this.tvConNoEstimation = tvConNoEstimation;
    this.tvConsumerNameEstimation = tvConsumerNameEstimation;
    this.tvEstimateDate = tvEstimateDate;
    this.tvEstimationNo = tvEstimationNo;
    this.tvLatestBillDt = tvLatestBillDt;
    this.tvLoadEstimation = tvLoadEstimation;
    this.tvMbNoPgNo = tvMbNoPgNo;
    this.tvNameOfEstimate = tvNameOfEstimate;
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
    this.tvTotalCM = tvTotalCM;
    this.tvTotalCMLoss = tvTotalCMLoss;
    this.tvTotalDM = tvTotalDM;
    this.tvTotalDMLoss = tvTotalDMLoss;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView as a covariant override. Callers can use
   * ScrollView methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because of the null parent, LayoutInflater
   * builds no LayoutParams for the root, so its layout_ attributes are not applied until the
   * caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentEstimationApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both entry points share one inflation path and
    // the same checks in bind.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent is dereferenced by
   * addView, so a null parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentEstimationApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With false, inflate returns the layout's own top view
    // instead of parent; bind needs that view because it casts it to ScrollView. A non-null parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_estimation_approval, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root pointing at the layout's top view. The add happens before bind,
      // so if a view is missing, the exception leaves the new tree already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the ids below, such as a view inflated elsewhere. The view
   * itself must be a ScrollView: the cast happens only when the constructor is called, so a wrong
   * root type throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentEstimationApprovalBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends in the exception below.
    int id;
    // The labeled block lets each failed check leave with a single break that skips the return. id
    // is declared outside the block, so after the break it still holds the id of the lookup that
    // failed.
    missingId: {
      // Each step sets id before calling findViewById, so id always matches the view being
      // checked; calling first and setting id afterwards would leave the previous id in place and
      // name the wrong view. Example: if Dismantle_LL is present but DismantleText is absent, id
      // equals R.id.DismantleText when the break fires.
      id = R.id.Dismantle_LL;
      // findViewById is generic, so the result is cast to LinearLayout at this assignment. A view
      // of another class under this id throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout DismantleLL = rootView.findViewById(id);
      if (DismantleLL == null) {
        break missingId;
      }

      id = R.id.DismantleText;
      TextView DismantleText = rootView.findViewById(id);
      if (DismantleText == null) {
        break missingId;
      }

      id = R.id.Dismantlement_detail_CV;
      CardView DismantlementDetailCV = rootView.findViewById(id);
      if (DismantlementDetailCV == null) {
        break missingId;
      }

      id = R.id.autv_DismantleMtrStatus;
      // The type check happens on this line too. An EditText placed under autv_DismantleMtrStatus
      // would not pass as AutoCompleteTextView, even though the id is present.
      AutoCompleteTextView autvDismantleMtrStatus = rootView.findViewById(id);
      if (autvDismantleMtrStatus == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      // Requires a NeumorphButton or subclass under btn_forward. A plain Button there fails the
      // cast on this assignment.
      NeumorphButton btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_return;
      NeumorphButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.centralize_RV;
      // RecyclerView lookups follow the same rule: only presence and class are checked. An empty
      // or unconfigured list passes bind without any error.
      RecyclerView centralizeRV = rootView.findViewById(id);
      if (centralizeRV == null) {
        break missingId;
      }

      id = R.id.centralizedTv;
      TextView centralizedTv = rootView.findViewById(id);
      if (centralizedTv == null) {
        break missingId;
      }

      id = R.id.consumerDetail_CL;
      ConstraintLayout consumerDetailCL = rootView.findViewById(id);
      if (consumerDetailCL == null) {
        break missingId;
      }

      id = R.id.deCentralize_RV;
      RecyclerView deCentralizeRV = rootView.findViewById(id);
      if (deCentralizeRV == null) {
        break missingId;
      }

      id = R.id.deCentralizedTv;
      TextView deCentralizedTv = rootView.findViewById(id);
      if (deCentralizedTv == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.dismantlementDetails_CL;
      ConstraintLayout dismantlementDetailsCL = rootView.findViewById(id);
      if (dismantlementDetailsCL == null) {
        break missingId;
      }

      id = R.id.dismantlementHidden_detail_CV;
      CardView dismantlementHiddenDetailCV = rootView.findViewById(id);
      if (dismantlementHiddenDetailCV == null) {
        break missingId;
      }

      id = R.id.dismantlementLast_detail_CV;
      CardView dismantlementLastDetailCV = rootView.findViewById(id);
      if (dismantlementLastDetailCV == null) {
        break missingId;
      }

      id = R.id.dismantling_RV;
      RecyclerView dismantlingRV = rootView.findViewById(id);
      if (dismantlingRV == null) {
        break missingId;
      }

      id = R.id.dismantlingTv;
      TextView dismantlingTv = rootView.findViewById(id);
      if (dismantlingTv == null) {
        break missingId;
      }

      id = R.id.estimationDetail_TV;
      TextView estimationDetailTV = rootView.findViewById(id);
      if (estimationDetailTV == null) {
        break missingId;
      }

      id = R.id.estimationHistory_RV;
      RecyclerView estimationHistoryRV = rootView.findViewById(id);
      if (estimationHistoryRV == null) {
        break missingId;
      }

      id = R.id.estimationHistoryTv;
      TextView estimationHistoryTv = rootView.findViewById(id);
      if (estimationHistoryTv == null) {
        break missingId;
      }

      id = R.id.et_DismantleDate;
      // The date fields are checked like any other view. Their text, empty or not, plays no part
      // in binding, because bind reads no values.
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

      id = R.id.et_GrandTotal;
      TextInputEditText etGrandTotal = rootView.findViewById(id);
      if (etGrandTotal == null) {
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

      // Looked up by a literal integer id instead of a named constant. id still receives the value
      // first, so a miss reports whatever name the resources give this number.
      id = 2131362893;
      TextInputEditText etSubtotalChargeB = rootView.findViewById(id);
      if (etSubtotalChargeB == null) {
        break missingId;
      }

      id = 2131362894;
      TextInputEditText etSubtotalContigenctChargeA = rootView.findViewById(id);
      if (etSubtotalContigenctChargeA == null) {
        break missingId;
      }

      id = 2131362895;
      TextInputEditText etSubtotalSupervisionChargeB = rootView.findViewById(id);
      if (etSubtotalSupervisionChargeB == null) {
        break missingId;
      }

      id = R.id.et_totalCharge;
      TextInputEditText etTotalCharge = rootView.findViewById(id);
      if (etTotalCharge == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is only handed on. Only its presence is checked here,
      // not its class.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs after header's check and before headerText's lookup. Anything that
      // LayoutHeaderBinding.bind throws therefore surfaces before the remaining views are checked.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // The row lookups run in ascending id order, so a layout missing several rows reports only
      // the lowest-numbered one among them.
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

      // mainCL and main_layout are checked one after the other. If both are missing, only mainCL
      // is named, because the first break ends the search.
      id = R.id.mainCL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.showDismantleData;
      // The class check happens at this assignment, so the view under showDismantleData must be a
      // CheckBox or a subclass of it.
      CheckBox showDismantleData = rootView.findViewById(id);
      if (showDismantleData == null) {
        break missingId;
      }

      id = R.id.textFiel_totalCharge;
      // Presence and class are the only checks: the TextInputLayout is not tied to any particular
      // TextInputEditText here, so which field it wraps depends solely on the layout.
      TextInputLayout textFielTotalCharge = rootView.findViewById(id);
      if (textFielTotalCharge == null) {
        break missingId;
      }

      id = R.id.textField_GrandTotal;
      TextInputLayout textFieldGrandTotal = rootView.findViewById(id);
      if (textFieldGrandTotal == null) {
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

      id = R.id.textIL_DismantleDate;
      // The dismantle TextInputLayouts are looked up in a separate run from the matching edit
      // fields. A layout that removes only the wrappers fails here, after every edit field has
      // already been found.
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

      id = R.id.tv_Adress_estimation;
      TextView tvAdressEstimation = rootView.findViewById(id);
      if (tvAdressEstimation == null) {
        break missingId;
      }

      // Another literal integer id. From here to tvSubstationEstimation, literal ids and named ids
      // alternate, and each still sets id first and then looks up the view.
      id = 2131365533;
      TextView tvBillStopDt = rootView.findViewById(id);
      if (tvBillStopDt == null) {
        break missingId;
      }

      id = 2131365909;
      TextView tvCategoryOfSupplyEstimation = rootView.findViewById(id);
      if (tvCategoryOfSupplyEstimation == null) {
        break missingId;
      }

      id = 2131365980;
      TextView tvConNoEstimation = rootView.findViewById(id);
      if (tvConNoEstimation == null) {
        break missingId;
      }

      id = 2131365995;
      TextView tvConsumerNameEstimation = rootView.findViewById(id);
      if (tvConsumerNameEstimation == null) {
        break missingId;
      }

      id = 2131366121;
      TextView tvEstimateDate = rootView.findViewById(id);
      if (tvEstimateDate == null) {
        break missingId;
      }

      id = 2131366131;
      TextView tvEstimationNo = rootView.findViewById(id);
      if (tvEstimationNo == null) {
        break missingId;
      }

      id = R.id.tv_latestBill_Dt;
      // A named id between literal ones. The order of lookups, not the kind of id, decides which
      // missing view is reported when several are absent.
      TextView tvLatestBillDt = rootView.findViewById(id);
      if (tvLatestBillDt == null) {
        break missingId;
      }

      id = 2131366250;
      TextView tvLoadEstimation = rootView.findViewById(id);
      if (tvLoadEstimation == null) {
        break missingId;
      }

      id = R.id.tv_mbNoPgNo;
      TextView tvMbNoPgNo = rootView.findViewById(id);
      if (tvMbNoPgNo == null) {
        break missingId;
      }

      id = 2131366337;
      TextView tvNameOfEstimate = rootView.findViewById(id);
      if (tvNameOfEstimate == null) {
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

      // Two literal ids in a row. Each is stored in id before its own lookup, so a failure at
      // either one reports that exact number's resource name.
      id = 2131366535;
      TextView tvPrevKwhRdg = rootView.findViewById(id);
      if (tvPrevKwhRdg == null) {
        break missingId;
      }

      id = 2131366534;
      TextView tvPrevMtrStatus = rootView.findViewById(id);
      if (tvPrevMtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_Remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = 2131366613;
      TextView tvReqRaisedDt = rootView.findViewById(id);
      if (tvReqRaisedDt == null) {
        break missingId;
      }

      id = R.id.tv_Sealing_ref_num;
      TextView tvSealingRefNum = rootView.findViewById(id);
      if (tvSealingRefNum == null) {
        break missingId;
      }

      id = 2131366707;
      TextView tvSubstationEstimation = rootView.findViewById(id);
      if (tvSubstationEstimation == null) {
        break missingId;
      }

      // Only presence and class are checked for the trailing TextViews. Their text stays whatever
      // the layout declares until the caller sets it.
      id = R.id.tv_tempNoticeDt;
      TextView tvTempNoticeDt = rootView.findViewById(id);
      if (tvTempNoticeDt == null) {
        break missingId;
      }

      id = R.id.tv_totalCM;
      TextView tvTotalCM = rootView.findViewById(id);
      if (tvTotalCM == null) {
        break missingId;
      }

      id = R.id.tv_totalCM_loss;
      TextView tvTotalCMLoss = rootView.findViewById(id);
      if (tvTotalCMLoss == null) {
        break missingId;
      }

      id = R.id.tv_totalDM;
      TextView tvTotalDM = rootView.findViewById(id);
      if (tvTotalDM == null) {
        break missingId;
      }

      // Last lookup. When it succeeds, control falls through to the return, and the code after the
      // block never runs.
      id = R.id.tv_totalDM_loss;
      TextView tvTotalDMLoss = rootView.findViewById(id);
      if (tvTotalDMLoss == null) {
        break missingId;
      }

      // Reached only when every check passed. headerBinding, not the header View, fills the header
      // parameter, and the argument order must line up one to one with the constructor's
      // parameters.
      return new FragmentEstimationApprovalBinding((ScrollView) rootView, DismantleLL,
          DismantleText, DismantlementDetailCV, autvDismantleMtrStatus, btnForward, btnReturn,
          centralizeRV, centralizedTv, consumerDetailCL, deCentralizeRV, deCentralizedTv, detailCV,
          dismantlementDetailsCL, dismantlementHiddenDetailCV, dismantlementLastDetailCV,
          dismantlingRV, dismantlingTv, estimationDetailTV, estimationHistoryRV,
          estimationHistoryTv, etDismantleDate, etDismantleEstDate, etDismantleEstimatedby,
          etDismantleSealingRef, etDismantlekwhReading, etGrandTotal, etRemarksDismantle,
          etRemarksDndEstimation, etSubtotalChargeA, etSubtotalChargeB,
          etSubtotalContigenctChargeA, etSubtotalSupervisionChargeB, etTotalCharge, headerBinding,
          headerText, layout3, llRow10, llRow11, llRow12, llRow13, llRow14, llRow15, llRow16,
          llRow17, llRow18, llRow19, llRow20, llRow21, llRow22, llRow29, llRow30, llRow36,
          mainCL, mainLayout, progressDialog, showDismantleData, textFielTotalCharge,
          textFieldGrandTotal, textFieldRemarksDnd, textFieldRemarksEstimation, textFieldSubtotalB,
          textFieldSubtotalChargeA, textFieldSubtotalContigenctChargeA,
          textFieldSupervisionChargeB, textILDismantleDate, textILDismantleEstimatedBy,
          textILDismantleEstimatedDAte, textILDismantleSealing, textILDismantlekwhReading,
          textILMtrStatus, tvAdressEstimation, tvBillStopDt, tvCategoryOfSupplyEstimation,
          tvConNoEstimation, tvConsumerNameEstimation, tvEstimateDate, tvEstimationNo,
          tvLatestBillDt, tvLoadEstimation, tvMbNoPgNo, tvNameOfEstimate, tvPDEntryDate,
          tvPDactualDate, tvPDkwhRdg, tvPDmtrStatus, tvPrevKwhRdg, tvPrevMtrStatus, tvRemarks,
          tvReqRaisedDt, tvSealingRefNum, tvSubstationEstimation, tvTempNoticeDt, tvTotalCM,
          tvTotalCMLoss, tvTotalDM, tvTotalDMLoss);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a name of the form package:type/entry, for example ending in id/btn_return when that
    // button is absent. If the resources do not know the id, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and the resource name with String.concat. Because the
    // constructor never ran, no binding object exists when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
