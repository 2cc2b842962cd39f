/*
 * Wraps an inflated layout whose root is a ScrollView and holds typed references to 62 views
 * inside it, so callers reach them by field instead of by repeated id lookups. Control enters
 * through one of the two static inflate methods, or through bind directly when a view tree already
 * exists. The inflate methods build the tree from the layout resource and pass its root to bind.
 * bind finds every required view by id and throws at the first one it cannot find; otherwise it
 * passes all of them to the private constructor, which only stores them. After that, an instance
 * holds fixed references and does no further lookups.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Instances can only be made through bind, because the constructor is private; every
 * public field is final and is set once, there.
 */
public final class ViewEstimateReportFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its narrower ScrollView
   * type. bind casts the view it was given to ScrollView before storing it here, so a tree with
   * any other root type ends in a ClassCastException and nothing is stored.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under the id centralize_RV_nsc_estimation. Field names follow their ids with the
   * underscores dropped and the next letter upper-cased, so the id tv_Total_receivedBAck leads to
   * the field tvTotalReceivedBAck. Only the RecyclerView itself is stored; nothing in this class
   * sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView centralizeRVNscEstimation;

  @NonNull
  public final TextView centralizedTv;

  @NonNull
  public final ConstraintLayout consumerDetailCL;

  @NonNull
  public final RecyclerView deCentralizeRVNscEstimation;

  @NonNull
  public final TextView deCentralizedTvNscEstimation;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final RecyclerView dismantlingRVNscEstimation;

  @NonNull
  public final TextView dismantlingTvNscEstimation;

  @NonNull
  public final TextView estimationDetailTV;

  /**
   * The TextInputEditText fields and the TextInputLayout fields further down come from separate
   * lookups by separate ids. Holding one therefore gives no reference to the other, and bind
   * checks each one independently.
   */
  @NonNull
  public final TextInputEditText et15PercentageChargeEstimateReport;

  @NonNull
  public final TextInputEditText etCentralized;

  @NonNull
  public final TextInputEditText etConsumerCostEstimateReport;

  @NonNull
  public final TextInputEditText etContingencyChargeEstimateReport;

  @NonNull
  public final TextInputEditText etDecentralized;

  @NonNull
  public final TextInputEditText etDeductionEstimateReport;

  @NonNull
  public final TextInputEditText etGrandTotalEstimateReport;

  @NonNull
  public final TextInputEditText etLabourCessChrge;

  @NonNull
  public final TextInputEditText etLabourMaterial;

  @NonNull
  public final TextInputEditText etNetTotalEstimateReport;

  @NonNull
  public final TextInputEditText etReceivedBackChargeEstimateReport;

  @NonNull
  public final TextInputEditText etSubTotalBEstimateReport;

  @NonNull
  public final TextInputEditText etUtilityCostEstimateReport;

  /**
   * Holds a nested binding rather than a plain view. bind builds it from the view found under the
   * id header, so the lookups that LayoutHeaderBinding.bind makes run during this class's bind
   * call, and any exception they raise surfaces from that call.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  /**
   * One of three LinearLayout fields. bind only checks that a LinearLayout exists under each id,
   * so changing its children or orientation in the layout does not affect this class.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llSupplyDurationViewFast;

  @NonNull
  public final LinearLayout llSupplyReqDateViewFast;

  /**
   * mainCL and mainLayout are two separate ConstraintLayouts, found under the ids mainCL and
   * main_layout. Once bind succeeds, neither can be the root, because the root must pass the cast
   * to ScrollView and a ConstraintLayout is not a ScrollView.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Holds a ProgressBar. Nothing in this class changes its visibility, so it starts in whatever
   * state the layout resource declares.
   */
  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final TextView receiecBackTvNscEstimation;

  @NonNull
  public final RecyclerView receivedBackRVNscEstimation;

  /**
   * The textFiel and textField prefixes come straight from their ids, for example
   * textFiel_Centralized and textField_deduction_estimateReport. bind treats both groups the same
   * way.
   */
  @NonNull
  public final TextInputLayout textFielCentralized;

  @NonNull
  public final TextInputLayout textFielDecentralized;

  @NonNull
  public final TextInputLayout textFielLabourCessChrge;

  @NonNull
  public final TextInputLayout textFielLabourMaterial;

  @NonNull
  public final TextInputLayout textField15PercentageChargeEstimateReport;

  @NonNull
  public final TextInputLayout textFieldConsumerCostEstimateReport;

  @NonNull
  public final TextInputLayout textFieldContingencyChargeEstimateReport;

  @NonNull
  public final TextInputLayout textFieldDeductionEstimateReport;

  @NonNull
  public final TextInputLayout textFieldGrandTotalEstimateReport;

  @NonNull
  public final TextInputLayout textFieldNetTotalEstimateReport;

  @NonNull
  public final TextInputLayout textFieldReceivedBackChargeEstimateReport;

  @NonNull
  public final TextInputLayout textFieldSubTotalBEstimateReport;

  @NonNull
  public final TextInputLayout textFieldUtilityCostEstimateReport;

  /**
   * The remaining fields are plain TextViews and are bound the same way as the rest. Adding or
   * removing a view means changing four places together: the field, the constructor parameter, the
   * assignment, and the lookup in bind.
   */
  @NonNull
  public final TextView tvApplicantnameEstimationApprovalNsc;

  @NonNull
  public final TextView tvCategoryEstimationApprovalNsc;

  @NonNull
  public final TextView tvEstimateDateNscEstimation;

  @NonNull
  public final TextView tvEstimationNoNscEstimation;

  @NonNull
  public final TextView tvLoadPhaseEstimationApprovalNsc;

  @NonNull
  public final TextView tvNameOfEstimateNscEstimation;

  @NonNull
  public final TextView tvRegisteredOnEstimationApprovalNsc;

  @NonNull
  public final TextView tvRegistrationNoEstimationApprovalNsc;

  @NonNull
  public final TextView tvSanctionDateNscEstimation;

  @NonNull
  public final TextView tvSanctionNoNscEstimation;

  @NonNull
  public final TextView tvSupplyDurationView;

  @NonNull
  public final TextView tvSupplyReqDateView;

  @NonNull
  public final TextView tvSupplyTypeEstimationApprovalNsc;

  @NonNull
  public final TextView tvTotalCM;

  @NonNull
  public final TextView tvTotalDM;

  @NonNull
  public final TextView tvTotalDismantling;

  @NonNull
  public final TextView tvTotalReceivedBAck;

  private ViewEstimateReportFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView centralizeRVNscEstimation, @NonNull TextView centralizedTv,
      @NonNull ConstraintLayout consumerDetailCL, @NonNull RecyclerView deCentralizeRVNscEstimation,
      @NonNull TextView deCentralizedTvNscEstimation, @NonNull CardView detailCV,
      @NonNull RecyclerView dismantlingRVNscEstimation, @NonNull TextView dismantlingTvNscEstimation,
      @NonNull TextView estimationDetailTV,
      @NonNull TextInputEditText et15PercentageChargeEstimateReport,
      @NonNull TextInputEditText etCentralized,
      @NonNull TextInputEditText etConsumerCostEstimateReport,
      @NonNull TextInputEditText etContingencyChargeEstimateReport,
      @NonNull TextInputEditText etDecentralized,
      @NonNull TextInputEditText etDeductionEstimateReport,
      @NonNull TextInputEditText etGrandTotalEstimateReport,
      @NonNull TextInputEditText etLabourCessChrge, @NonNull TextInputEditText etLabourMaterial,
      @NonNull TextInputEditText etNetTotalEstimateReport,
      @NonNull TextInputEditText etReceivedBackChargeEstimateReport,
      @NonNull TextInputEditText etSubTotalBEstimateReport,
      @NonNull TextInputEditText etUtilityCostEstimateReport, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llSupplyDurationViewFast,
      @NonNull LinearLayout llSupplyReqDateViewFast, @NonNull ConstraintLayout mainCL,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressDialog,
      @NonNull TextView receiecBackTvNscEstimation,
      @NonNull RecyclerView receivedBackRVNscEstimation,
      @NonNull TextInputLayout textFielCentralized,
      @NonNull TextInputLayout textFielDecentralized,
      @NonNull TextInputLayout textFielLabourCessChrge,
      @NonNull TextInputLayout textFielLabourMaterial,
      @NonNull TextInputLayout textField15PercentageChargeEstimateReport,
      @NonNull TextInputLayout textFieldConsumerCostEstimateReport,
      @NonNull TextInputLayout textFieldContingencyChargeEstimateReport,
      @NonNull TextInputLayout textFieldDeductionEstimateReport,
      @NonNull TextInputLayout textFieldGrandTotalEstimateReport,
      @NonNull TextInputLayout textFieldNetTotalEstimateReport,
      @NonNull TextInputLayout textFieldReceivedBackChargeEstimateReport,
      @NonNull TextInputLayout textFieldSubTotalBEstimateReport,
      @NonNull TextInputLayout textFieldUtilityCostEstimateReport,
      @NonNull TextView tvApplicantnameEstimationApprovalNsc,
      @NonNull TextView tvCategoryEstimationApprovalNsc,
      @NonNull TextView tvEstimateDateNscEstimation,
      @NonNull TextView tvEstimationNoNscEstimation,
      @NonNull TextView tvLoadPhaseEstimationApprovalNsc,
      @NonNull TextView tvNameOfEstimateNscEstimation,
      @NonNull TextView tvRegisteredOnEstimationApprovalNsc,
      @NonNull TextView tvRegistrationNoEstimationApprovalNsc,
      @NonNull TextView tvSanctionDateNscEstimation, @NonNull TextView tvSanctionNoNscEstimation,
      @NonNull TextView tvSupplyDurationView, @NonNull TextView tvSupplyReqDateView,
      @NonNull TextView tvSupplyTypeEstimationApprovalNsc, @NonNull TextView tvTotalCM,
      @NonNull TextView tvTotalDM, @NonNull TextView tvTotalDismantling,
      @NonNull TextView tvTotalReceivedBAck) {
    // Plain assignment, with no copying, validation or listeners. Each field keeps the very view
    // object found in the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.centralizeRVNscEstimation = centralizeRVNscEstimation;
    this.centralizedTv = centralizedTv;
    this.consumerDetailCL = consumerDetailCL;
    this.deCentralizeRVNscEstimation = deCentralizeRVNscEstimation;
    this.deCentralizedTvNscEstimation = deCentralizedTvNscEstimation;
    this.detailCV = detailCV;
    this.dismantlingRVNscEstimation = dismantlingRVNscEstimation;
    this.dismantlingTvNscEstimation = dismantlingTvNscEstimation;
    this.estimationDetailTV = estimationDetailTV;
    this.et15PercentageChargeEstimateReport = et15PercentageChargeEstimateReport;
    this.etCentralized = etCentralized;
    this.etConsumerCostEstimateReport = etConsumerCostEstimateReport;
    this.etContingencyChargeEstimateReport = etContingencyChargeEstimateReport;
    this.etDecentralized = etDecentralized;
    this.etDeductionEstimateReport = etDeductionEstimateReport;
    this.etGrandTotalEstimateReport = etGrandTotalEstimateReport;
    this.etLabourCessChrge = etLabourCessChrge;
    this.etLabourMaterial = etLabourMaterial;
    this.etNetTotalEstimateReport = etNetTotalEstimateReport;
    this.etReceivedBackChargeEstimateReport = etReceivedBackChargeEstimateReport;
    this.etSubTotalBEstimateReport = etSubTotalBEstimateReport;
    this.etUtilityCostEstimateReport = etUtilityCostEstimateReport;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llSupplyDurationViewFast = llSupplyDurationViewFast;
    this.llSupplyReqDateViewFast = llSupplyReqDateViewFast;
    this.mainCL = mainCL;
    this.mainLayout = mainLayout;
    this.progressDialog = progressDialog;
    this.receiecBackTvNscEstimation = receiecBackTvNscEstimation;
    this.receivedBackRVNscEstimation = receivedBackRVNscEstimation;
    this.textFielCentralized = textFielCentralized;
    this.textFielDecentralized = textFielDecentralized;
    this.textFielLabourCessChrge = textFielLabourCessChrge;
    this.textFielLabourMaterial = textFielLabourMaterial;
    this.textField15PercentageChargeEstimateReport = textField15PercentageChargeEstimateReport;
    this.textFieldConsumerCostEstimateReport = textFieldConsumerCostEstimateReport;
    this.textFieldContingencyChargeEstimateReport = textFieldContingencyChargeEstimateReport;
    this.textFieldDeductionEstimateReport = textFieldDeductionEstimateReport;
    this.textFieldGrandTotalEstimateReport = textFieldGrandTotalEstimateReport;
    this.textFieldNetTotalEstimateReport = textFieldNetTotalEstimateReport;
    this.textFieldReceivedBackChargeEstimateReport = textFieldReceivedBackChargeEstimateReport;
    this.textFieldSubTotalBEstimateReport = textFieldSubTotalBEstimateReport;
    this.textFieldUtilityCostEstimateReport = textFieldUtilityCostEstimateReport;
    this.tvApplicantnameEstimationApprovalNsc = tvApplicantnameEstimationApprovalNsc;
    this.tvCategoryEstimationApprovalNsc = tvCategoryEstimationApprovalNsc;
    this.tvEstimateDateNscEstimation = tvEstimateDateNscEstimation;
    this.tvEstimationNoNscEstimation = tvEstimationNoNscEstimation;
    this.tvLoadPhaseEstimationApprovalNsc = tvLoadPhaseEstimationApprovalNsc;
    this.tvNameOfEstimateNscEstimation = tvNameOfEstimateNscEstimation;
    this.tvRegisteredOnEstimationApprovalNsc = tvRegisteredOnEstimationApprovalNsc;
    this.tvRegistrationNoEstimationApprovalNsc = tvRegistrationNoEstimationApprovalNsc;
    this.tvSanctionDateNscEstimation = tvSanctionDateNscEstimation;
    this.tvSanctionNoNscEstimation = tvSanctionNoNscEstimation;
    this.tvSupplyDurationView = tvSupplyDurationView;
    this.tvSupplyReqDateView = tvSupplyReqDateView;
    this.tvSupplyTypeEstimationApprovalNsc = tvSupplyTypeEstimationApprovalNsc;
    this.tvTotalCM = tvTotalCM;
    this.tvTotalDM = tvTotalDM;
    this.tvTotalDismantling = tvTotalDismantling;
    this.tvTotalReceivedBAck = tvTotalReceivedBAck;
  }

  /**
   * Covariant override: the ViewBinding interface declares a View return type, while this returns
   * the stored ScrollView, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent set to false. With no
   * parent, LayoutInflater cannot build layout params for the root, so layout_ attributes on the
   * root element are dropped. The root then gets default params when it is later added to a
   * parent.
   */
  @NonNull
  public static ViewEstimateReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a new tree and returns its binding. parent may be null only when
   * attachToParent is false, because the attach branch calls parent.addView directly and would
   * otherwise throw.
   */
  @NonNull
  public static ViewEstimateReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with attachToRoot set to
    // true returns the parent rather than the inflated root, and bind needs the layout's own root.
    // Passing parent still lets the inflater build layout params of the parent's type for the
    // root, and addView then uses them.
    View root = inflater.inflate(R.layout.view_estimate_report_fragment, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
    // tree has already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate methods only create and optionally attach the tree; all id lookups and checks
    // happen in bind.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root must be a ScrollView containing all the
   * required ids. findViewById searches the root and all its descendants, so a view may sit at any
   * depth. If two views carry the same id, whichever the search reaches first is used. It throws
   * NullPointerException when any of the 62 ids is absent. It throws ClassCastException when a
   * view is found under an id but has a different class, or when every view is present but the
   * root is not a ScrollView.
   */
  @NonNull
  public static ViewEstimateReportFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Each break missingId jumps past the return to the code after this labelled block, with id
    // still holding the id whose lookup just failed; that is why id is declared outside the block.
    // The label and the String variable after the block can both be named missingId because Java
    // keeps labels and local variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order, and the order decides which id is reported when several
      // are missing. For example, if both centralizedTv and tv_totalDM are absent, only
      // centralizedTv is named, because the search stops at the first failure.
      id = R.id.centralize_RV_nsc_estimation;
      RecyclerView centralizeRVNscEstimation = rootView.findViewById(id);
      if (centralizeRVNscEstimation == null) {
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

      id = R.id.deCentralize_RV_nsc_estimation;
      RecyclerView deCentralizeRVNscEstimation = rootView.findViewById(id);
      if (deCentralizeRVNscEstimation == null) {
        break missingId;
      }

      id = R.id.deCentralizedTv_nsc_estimation;
      TextView deCentralizedTvNscEstimation = rootView.findViewById(id);
      if (deCentralizedTvNscEstimation == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.dismantling_RV_nsc_estimation;
      RecyclerView dismantlingRVNscEstimation = rootView.findViewById(id);
      if (dismantlingRVNscEstimation == null) {
        break missingId;
      }

      id = R.id.dismantlingTv_nsc_estimation;
      TextView dismantlingTvNscEstimation = rootView.findViewById(id);
      if (dismantlingTvNscEstimation == null) {
        break missingId;
      }

      id = R.id.estimationDetail_TV;
      TextView estimationDetailTV = rootView.findViewById(id);
      if (estimationDetailTV == null) {
        break missingId;
      }

      id = R.id.et_15_percentage_charge_estimateReport;
      TextInputEditText et15PercentageChargeEstimateReport = rootView.findViewById(id);
      if (et15PercentageChargeEstimateReport == null) {
        break missingId;
      }

      id = R.id.et_Centralized;
      TextInputEditText etCentralized = rootView.findViewById(id);
      if (etCentralized == null) {
        break missingId;
      }

      id = R.id.et_consumerCost_estimateReport;
      TextInputEditText etConsumerCostEstimateReport = rootView.findViewById(id);
      if (etConsumerCostEstimateReport == null) {
        break missingId;
      }

      id = R.id.et_contingencyCharge_estimateReport;
      TextInputEditText etContingencyChargeEstimateReport = rootView.findViewById(id);
      if (etContingencyChargeEstimateReport == null) {
        break missingId;
      }

      id = R.id.et_Decentralized;
      TextInputEditText etDecentralized = rootView.findViewById(id);
      if (etDecentralized == null) {
        break missingId;
      }

      id = R.id.et_deduction_estimateReport;
      TextInputEditText etDeductionEstimateReport = rootView.findViewById(id);
      if (etDeductionEstimateReport == null) {
        break missingId;
      }

      id = R.id.et_grandTotal_estimateReport;
      TextInputEditText etGrandTotalEstimateReport = rootView.findViewById(id);
      if (etGrandTotalEstimateReport == null) {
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

      id = R.id.et_netTotal_estimateReport;
      TextInputEditText etNetTotalEstimateReport = rootView.findViewById(id);
      if (etNetTotalEstimateReport == null) {
        break missingId;
      }

      id = R.id.et_receivedBackCharge_estimateReport;
      TextInputEditText etReceivedBackChargeEstimateReport = rootView.findViewById(id);
      if (etReceivedBackChargeEstimateReport == null) {
        break missingId;
      }

      id = R.id.et_subTotal_B_estimateReport;
      TextInputEditText etSubTotalBEstimateReport = rootView.findViewById(id);
      if (etSubTotalBEstimateReport == null) {
        break missingId;
      }

      id = R.id.et_utilityCost_estimateReport;
      TextInputEditText etUtilityCostEstimateReport = rootView.findViewById(id);
      if (etUtilityCostEstimateReport == null) {
        break missingId;
      }

      // The header is fetched as a plain View and null-checked here before
      // LayoutHeaderBinding.bind is called. A missing header is therefore reported under the id
      // header by this method, rather than failing inside the nested bind.
      id = R.id.header;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups immediately. Any exception they throw is not caught
      // here, so it ends this bind call before header_text is looked up.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      // Lookups resume from the outer root, like all the others, and are not restricted to the
      // header's subtree.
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

      id = R.id.ll_supplyDuration_ViewFast;
      LinearLayout llSupplyDurationViewFast = rootView.findViewById(id);
      if (llSupplyDurationViewFast == null) {
        break missingId;
      }

      id = R.id.ll_supplyReqDate_ViewFast;
      LinearLayout llSupplyReqDateViewFast = rootView.findViewById(id);
      if (llSupplyReqDateViewFast == null) {
        break missingId;
      }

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

      id = R.id.receiecBackTv_nsc_estimation;
      TextView receiecBackTvNscEstimation = rootView.findViewById(id);
      if (receiecBackTvNscEstimation == null) {
        break missingId;
      }

      id = R.id.receivedBack_RV_nsc_estimation;
      RecyclerView receivedBackRVNscEstimation = rootView.findViewById(id);
      if (receivedBackRVNscEstimation == null) {
        break missingId;
      }

      id = R.id.textFiel_Centralized;
      TextInputLayout textFielCentralized = rootView.findViewById(id);
      if (textFielCentralized == null) {
        break missingId;
      }

      id = R.id.textFiel_Decentralized;
      TextInputLayout textFielDecentralized = rootView.findViewById(id);
      if (textFielDecentralized == null) {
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

      id = R.id.textField_15_percentage_charge_estimateReport;
      TextInputLayout textField15PercentageChargeEstimateReport = rootView.findViewById(id);
      if (textField15PercentageChargeEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_consumerCost_estimateReport;
      TextInputLayout textFieldConsumerCostEstimateReport = rootView.findViewById(id);
      if (textFieldConsumerCostEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_contingencyCharge_estimateReport;
      TextInputLayout textFieldContingencyChargeEstimateReport = rootView.findViewById(id);
      if (textFieldContingencyChargeEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_deduction_estimateReport;
      TextInputLayout textFieldDeductionEstimateReport = rootView.findViewById(id);
      if (textFieldDeductionEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_grandTotal_estimateReport;
      TextInputLayout textFieldGrandTotalEstimateReport = rootView.findViewById(id);
      if (textFieldGrandTotalEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_netTotal_estimateReport;
      TextInputLayout textFieldNetTotalEstimateReport = rootView.findViewById(id);
      if (textFieldNetTotalEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_receivedBackCharge_estimateReport;
      TextInputLayout textFieldReceivedBackChargeEstimateReport = rootView.findViewById(id);
      if (textFieldReceivedBackChargeEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_subTotal_B_estimateReport;
      TextInputLayout textFieldSubTotalBEstimateReport = rootView.findViewById(id);
      if (textFieldSubTotalBEstimateReport == null) {
        break missingId;
      }

      id = R.id.textField_utilityCost_estimateReport;
      TextInputLayout textFieldUtilityCostEstimateReport = rootView.findViewById(id);
      if (textFieldUtilityCostEstimateReport == null) {
        break missingId;
      }

      id = R.id.tv_applicantname_estimationApproval_nsc;
      TextView tvApplicantnameEstimationApprovalNsc = rootView.findViewById(id);
      if (tvApplicantnameEstimationApprovalNsc == null) {
        break missingId;
      }

      id = R.id.tv_category_estimationApproval_nsc;
      TextView tvCategoryEstimationApprovalNsc = rootView.findViewById(id);
      if (tvCategoryEstimationApprovalNsc == null) {
        break missingId;
      }

      id = R.id.tv_estimateDate_nsc_estimation;
      TextView tvEstimateDateNscEstimation = rootView.findViewById(id);
      if (tvEstimateDateNscEstimation == null) {
        break missingId;
      }

      id = R.id.tv_estimationNo_nsc_estimation;
      TextView tvEstimationNoNscEstimation = rootView.findViewById(id);
      if (tvEstimationNoNscEstimation == null) {
        break missingId;
      }

      id = R.id.tv_load_Phase_estimationApproval_nsc;
      TextView tvLoadPhaseEstimationApprovalNsc = rootView.findViewById(id);
      if (tvLoadPhaseEstimationApprovalNsc == null) {
        break missingId;
      }

      id = R.id.tv_nameOfEstimate_nsc_estimation;
      TextView tvNameOfEstimateNscEstimation = rootView.findViewById(id);
      if (tvNameOfEstimateNscEstimation == null) {
        break missingId;
      }

      id = R.id.tv_registeredOn_estimationApproval_nsc;
      TextView tvRegisteredOnEstimationApprovalNsc = rootView.findViewById(id);
      if (tvRegisteredOnEstimationApprovalNsc == null) {
        break missingId;
      }

      id = R.id.tv_registrationNo_estimationApproval_nsc;
      TextView tvRegistrationNoEstimationApprovalNsc = rootView.findViewById(id);
      if (tvRegistrationNoEstimationApprovalNsc == null) {
        break missingId;
      }

      id = R.id.tv_sanctionDate_nsc_estimation;
      TextView tvSanctionDateNscEstimation = rootView.findViewById(id);
      if (tvSanctionDateNscEstimation == null) {
        break missingId;
      }

      id = R.id.tv_sanctionNo_nsc_estimation;
      TextView tvSanctionNoNscEstimation = rootView.findViewById(id);
      if (tvSanctionNoNscEstimation == null) {
        break missingId;
      }

      id = R.id.tv_supplyDuration_View;
      TextView tvSupplyDurationView = rootView.findViewById(id);
      if (tvSupplyDurationView == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDate_View;
      TextView tvSupplyReqDateView = rootView.findViewById(id);
      if (tvSupplyReqDateView == null) {
        break missingId;
      }

      id = R.id.tv_supplyType_estimationApproval_nsc;
      TextView tvSupplyTypeEstimationApprovalNsc = rootView.findViewById(id);
      if (tvSupplyTypeEstimationApprovalNsc == null) {
        break missingId;
      }

      id = R.id.tv_totalCM;
      TextView tvTotalCM = rootView.findViewById(id);
      if (tvTotalCM == null) {
        break missingId;
      }

      id = R.id.tv_totalDM;
      TextView tvTotalDM = rootView.findViewById(id);
      if (tvTotalDM == null) {
        break missingId;
      }

      id = R.id.tv_Total_dismantling;
      TextView tvTotalDismantling = rootView.findViewById(id);
      if (tvTotalDismantling == null) {
        break missingId;
      }

      id = R.id.tv_Total_receivedBAck;
      TextView tvTotalReceivedBAck = rootView.findViewById(id);
      if (tvTotalReceivedBAck == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null here.
      // The cast is the one place where the root's type is checked. Arguments are positional and
      // must line up with the constructor's parameter list.
      return new ViewEstimateReportFragmentBinding((ScrollView) rootView,
          centralizeRVNscEstimation, centralizedTv, consumerDetailCL, deCentralizeRVNscEstimation,
          deCentralizedTvNscEstimation, detailCV, dismantlingRVNscEstimation,
          dismantlingTvNscEstimation, estimationDetailTV, et15PercentageChargeEstimateReport,
          etCentralized, etConsumerCostEstimateReport, etContingencyChargeEstimateReport,
          etDecentralized, etDeductionEstimateReport, etGrandTotalEstimateReport,
          etLabourCessChrge, etLabourMaterial, etNetTotalEstimateReport,
          etReceivedBackChargeEstimateReport, etSubTotalBEstimateReport,
          etUtilityCostEstimateReport, header, headerText, layout3, llSupplyDurationViewFast,
          llSupplyReqDateViewFast, mainCL, mainLayout, progressDialog, receiecBackTvNscEstimation,
          receivedBackRVNscEstimation, textFielCentralized, textFielDecentralized,
          textFielLabourCessChrge, textFielLabourMaterial, textField15PercentageChargeEstimateReport,
          textFieldConsumerCostEstimateReport, textFieldContingencyChargeEstimateReport,
          textFieldDeductionEstimateReport, textFieldGrandTotalEstimateReport,
          textFieldNetTotalEstimateReport, textFieldReceivedBackChargeEstimateReport,
          textFieldSubTotalBEstimateReport, textFieldUtilityCostEstimateReport,
          tvApplicantnameEstimationApprovalNsc, tvCategoryEstimationApprovalNsc,
          tvEstimateDateNscEstimation, tvEstimationNoNscEstimation,
          tvLoadPhaseEstimationApprovalNsc, tvNameOfEstimateNscEstimation,
          tvRegisteredOnEstimationApprovalNsc, tvRegistrationNoEstimationApprovalNsc,
          tvSanctionDateNscEstimation, tvSanctionNoNscEstimation, tvSupplyDurationView,
          tvSupplyReqDateView, tvSupplyTypeEstimationApprovalNsc, tvTotalCM, tvTotalDM,
          tvTotalDismantling, tvTotalReceivedBAck);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in the
    // form package:type/entry, so a failed tv_totalCM lookup gives a name ending in
    // :id/tv_totalCM. getResourceName itself throws Resources.NotFoundException for an id that has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch by exception type must catch
    // that type. The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
