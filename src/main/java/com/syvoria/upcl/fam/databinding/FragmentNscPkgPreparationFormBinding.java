/*
 * Holds typed references to the views of the fragment_nsc_pkg_preparation_form layout, whose root
 * is a NestedScrollView, so callers use fields instead of repeating ID lookups. Both inflate
 * overloads end in bind, which searches the inflated tree for each required ID in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. Only
 * when every lookup succeeds does bind call the private constructor, which stores each reference
 * in a final field. The header entry is a nested LayoutHeaderBinding built from its own subtree,
 * and getRoot returns the root for display.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and an
 * instance can only be obtained through bind or the inflate overloads that call it. Each public
 * field is non-null because bind will not build the object when any lookup returns null.
 */
public final class FragmentNscPkgPreparationFormBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its type is NestedScrollView because bind casts the view
   * it receives. A layout whose root is some other class therefore fails with ClassCastException
   * when the object is built, after every ID lookup has already passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.amount_CV. Like every view field here, it holds the first view with that ID
   * that findViewById meets under the root, so if the layout repeats an ID, only that first match
   * is kept.
   */
  @NonNull
  public final CardView amountCV;

  @NonNull
  public final RecyclerView amountRVNscEstimation;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CardView approvedCV;

  /**
   * One of five RecyclerView fields: amount, backMaterial, centralize, deCentralize and labour.
   * bind sets no adapter or layout manager on any of them and only locates them; the code that
   * uses the binding is responsible for filling them.
   */
  @NonNull
  public final RecyclerView backMaterialRVNscEstimation;

  /**
   * A NeumorphButton from the soup.neumorphism library, not a platform Button. The layout must
   * declare this class, or one that extends it, under R.id.button_submit, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NeumorphButton buttonSubmit;

  @NonNull
  public final CardView cardMaterial;

  @NonNull
  public final RecyclerView centralizeRVNscEstimation;

  @NonNull
  public final TextView centralizedTv;

  /**
   * The ConstraintLayout fields from clAmount through clLabourMaterial come from IDs with a cl_
   * prefix: cl_amount, cl_backMaterial, cl_cm, cl_dcm, cl_forward and cl_labourMaterial. Each Java
   * name drops the underscore and capitalizes the letter that follows it.
   */
  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clBackMaterial;

  @NonNull
  public final ConstraintLayout clCm;

  @NonNull
  public final ConstraintLayout clDcm;

  @NonNull
  public final ConstraintLayout clForward;

  @NonNull
  public final ConstraintLayout clLabourMaterial;

  @NonNull
  public final ConstraintLayout containerCL;

  @NonNull
  public final RecyclerView deCentralizeRVNscEstimation;

  @NonNull
  public final TextView deCentralizedTvNscEstimation;

  /**
   * CardView IDs are spelled inconsistently in bind: detail_CV, approved_CV, forward_Cv,
   * returned_Cv, estimatetion_CV. Any new lookup must copy the ID exactly as the layout declares
   * it, because a near-miss spelling names a different resource or none at all.
   */
  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextView dismantlingTvNscEstimation;

  @NonNull
  public final CardView estimatetionCV;

  /**
   * One of four plain EditText inputs, along with etNetCostOfMaterial, etSupervisionCharges and
   * etTotalEstimate. Unlike etReason and etReturnedReason they are not TextInputEditText, and this
   * binding holds no TextInputLayout paired with them.
   */
  @NonNull
  public final EditText etCashAmountForExpen;

  @NonNull
  public final EditText etNetCostOfMaterial;

  /**
   * A TextInputEditText from R.id.et_reason. The binding also holds textFieldReason, a
   * TextInputLayout from R.id.textField_reason, and etReturnedReason is paired with returnedReason
   * in the same way. bind checks only that each ID exists, not that each input sits inside its
   * layout.
   */
  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final TextInputEditText etReturnedReason;

  @NonNull
  public final EditText etSupervisionCharges;

  @NonNull
  public final EditText etTotalEstimate;

  @NonNull
  public final CardView forwardCv;

  /**
   * The only field that is not a View. It is the LayoutHeaderBinding that bind builds from the
   * view with R.id.header, so the views inside the header are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * A RecyclerView from R.id.labourRVNscEstimation. It is easy to confuse with
   * labourRvNscEstimation just below, which is a TextView from R.id.labour_rv_nsc_estimation; the
   * two Java names differ only in letter case.
   */
  @NonNull
  public final RecyclerView labourRVNscEstimation;

  /**
   * A TextView even though its name nearly matches the RecyclerView field above. Its ID,
   * labour_rv_nsc_estimation, is a separate resource.
   */
  @NonNull
  public final TextView labourRvNscEstimation;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llPrepared;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView netTotal;

  @NonNull
  public final CardView packageDetailCV;

  @NonNull
  public final CardView preparedCV;

  /**
   * A LinearProgressIndicator from R.id.progress_horizontal. bind only locates it and leaves its
   * visibility and progress as the layout sets them.
   */
  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  /**
   * A RadioGroup from R.id.radio_group_selectOption. The three MaterialRadioButton fields after it
   * are each looked up by their own ID across the whole subtree, not through the group, so bind
   * does not check that they are the group's children.
   */
  @NonNull
  public final RadioGroup radioGroupSelectOption;

  @NonNull
  public final MaterialRadioButton rbApproved;

  @NonNull
  public final MaterialRadioButton rbForwarded;

  @NonNull
  public final MaterialRadioButton rbReturned;

  @NonNull
  public final CardView returnedCv;

  @NonNull
  public final TextInputLayout returnedReason;

  @NonNull
  public final TextInputLayout textFieldReason;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalBM;

  @NonNull
  public final TextView totalLabour;

  /**
   * Starts the long run of TextView fields located by IDs with a tv_ prefix. bind assigns no text
   * to any of them, so everything they show comes from the layout or from code that uses the
   * binding.
   */
  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvApprovedDate;

  @NonNull
  public final TextView tvCategoryCodeName;

  @NonNull
  public final TextView tvCgstLabourCost;

  @NonNull
  public final TextView tvChargeableToConsumer;

  @NonNull
  public final TextView tvChargeableToUPCL;

  @NonNull
  public final TextView tvCostOfCenMaterial;

  @NonNull
  public final TextView tvCostOfDecenMaterial;

  @NonNull
  public final TextView tvDivisionName;

  @NonNull
  public final TextView tvEstimateName;

  @NonNull
  public final TextView tvEstimationDate;

  @NonNull
  public final TextView tvEstimationNo;

  @NonNull
  public final TextView tvForwardDate;

  @NonNull
  public final TextView tvForwardTo;

  @NonNull
  public final TextView tvForwardedBy;

  @NonNull
  public final TextView tvLoadPhase;

  @NonNull
  public final TextView tvPackageNo;

  @NonNull
  public final TextView tvPkgestimateName;

  @NonNull
  public final TextView tvPreparedBy;

  @NonNull
  public final TextView tvPreparedDate;

  @NonNull
  public final TextView tvRegisteredOnDate;

  @NonNull
  public final TextView tvRegistrationNo;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReturnedBy;

  @NonNull
  public final TextView tvReturnedDate;

  @NonNull
  public final TextView tvReturnedTo;

  @NonNull
  public final TextView tvSanctionAmount;

  @NonNull
  public final TextView tvSanctionDate;

  @NonNull
  public final TextView tvSanctionedNo;

  @NonNull
  public final TextView tvSgstLabourCost;

  @NonNull
  public final TextView tvSupplyType;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCM;

  @NonNull
  public final TextView tvTotalDM;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameters are positional and include long runs of the same type, dozens of
   * TextViews in particular. The call in bind must list them in exactly this order: swapping two
   * of the same type still compiles but stores each view in the other's field.
   */
  private FragmentNscPkgPreparationFormBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView amountCV, @NonNull RecyclerView amountRVNscEstimation,
      @NonNull TextView amountTv, @NonNull CardView approvedCV,
      @NonNull RecyclerView backMaterialRVNscEstimation, @NonNull NeumorphButton buttonSubmit,
      @NonNull CardView cardMaterial, @NonNull RecyclerView centralizeRVNscEstimation,
      @NonNull TextView centralizedTv, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clBackMaterial, @NonNull ConstraintLayout clCm,
      @NonNull ConstraintLayout clDcm, @NonNull ConstraintLayout clForward,
      @NonNull ConstraintLayout clLabourMaterial, @NonNull ConstraintLayout containerCL,
      @NonNull RecyclerView deCentralizeRVNscEstimation,
      @NonNull TextView deCentralizedTvNscEstimation, @NonNull CardView detailCV,
      @NonNull TextView dismantlingTvNscEstimation, @NonNull CardView estimatetionCV,
      @NonNull EditText etCashAmountForExpen, @NonNull EditText etNetCostOfMaterial,
      @NonNull TextInputEditText etReason, @NonNull TextInputEditText etReturnedReason,
      @NonNull EditText etSupervisionCharges, @NonNull EditText etTotalEstimate,
      @NonNull CardView forwardCv, @NonNull LayoutHeaderBinding header,
      @NonNull RecyclerView labourRVNscEstimation, @NonNull TextView labourRvNscEstimation,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llPrepared,
      @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull ConstraintLayout mainCL, @NonNull TextView netTotal,
      @NonNull CardView packageDetailCV, @NonNull CardView preparedCV,
      @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull RadioGroup radioGroupSelectOption, @NonNull MaterialRadioButton rbApproved,
      @NonNull MaterialRadioButton rbForwarded, @NonNull MaterialRadioButton rbReturned,
      @NonNull CardView returnedCv, @NonNull TextInputLayout returnedReason,
      @NonNull TextInputLayout textFieldReason, @NonNull TextView totalAmount,
      @NonNull TextView totalBM, @NonNull TextView totalLabour, @NonNull TextView tvApplicantName,
      @NonNull TextView tvApprovedBy, @NonNull TextView tvApprovedDate,
      @NonNull TextView tvCategoryCodeName, @NonNull TextView tvCgstLabourCost,
      @NonNull TextView tvChargeableToConsumer, @NonNull TextView tvChargeableToUPCL,
      @NonNull TextView tvCostOfCenMaterial, @NonNull TextView tvCostOfDecenMaterial,
      @NonNull TextView tvDivisionName, @NonNull TextView tvEstimateName,
      @NonNull TextView tvEstimationDate, @NonNull TextView tvEstimationNo,
      @NonNull TextView tvForwardDate, @NonNull TextView tvForwardTo, @NonNull TextView tvForwardedBy,
      @NonNull TextView tvLoadPhase, @NonNull TextView tvPackageNo,
      @NonNull TextView tvPkgestimateName, @NonNull TextView tvPreparedBy,
      @NonNull TextView tvPreparedDate, @NonNull TextView tvRegisteredOnDate,
      @NonNull TextView tvRegistrationNo, @NonNull TextView tvRemarks,
      @NonNull TextView tvReturnedBy, @NonNull TextView tvReturnedDate,
      @NonNull TextView tvReturnedTo, @NonNull TextView tvSanctionAmount,
      @NonNull TextView tvSanctionDate, @NonNull TextView tvSanctionedNo,
      @NonNull TextView tvSgstLabourCost, @NonNull TextView tvSupplyType, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalCM, @NonNull TextView tvTotalDM) {
    // Plain assignments with no checks. Adding a view means adding a field, a parameter here, an
    // assignment, a lookup in bind and an argument at bind's constructor call, all in matching
    // positions.
    this.rootView = rootView;
    this.amountCV = amountCV;
    this.amountRVNscEstimation = amountRVNscEstimation;
    this.amountTv = amountTv;
    this.approvedCV = approvedCV;
    this.backMaterialRVNscEstimation = backMaterialRVNscEstimation;
    this.buttonSubmit = buttonSubmit;
    this.cardMaterial = cardMaterial;
    this.centralizeRVNscEstimation = centralizeRVNscEstimation;
    this.centralizedTv = centralizedTv;
    this.clAmount = clAmount;
    this.clBackMaterial = clBackMaterial;
    this.clCm = clCm;
    this.clDcm = clDcm;
    this.clForward = clForward;
    this.clLabourMaterial = clLabourMaterial;
    this.containerCL = containerCL;
    this.deCentralizeRVNscEstimation = deCentralizeRVNscEstimation;
    this.deCentralizedTvNscEstimation = deCentralizedTvNscEstimation;
    this.detailCV = detailCV;
    this.dismantlingTvNscEstimation = dismantlingTvNscEstimation;
    this.estimatetionCV = estimatetionCV;
    this.etCashAmountForExpen = etCashAmountForExpen;
    this.etNetCostOfMaterial = etNetCostOfMaterial;
    this.etReason = etReason;
    this.etReturnedReason = etReturnedReason;
    this.etSupervisionCharges = etSupervisionCharges;
    this.etTotalEstimate = etTotalEstimate;
    this.forwardCv = forwardCv;
    // Receives binding_header from bind, which is the nested binding and not the raw view found
    // under R.id.header.
    this.header = header;
    this.labourRVNscEstimation = labourRVNscEstimation;
    this.labourRvNscEstimation = labourRvNscEstimation;
    this.layout3 = layout3;
    this.llPrepared = llPrepared;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.mainCL = mainCL;
    this.netTotal = netTotal;
    this.packageDetailCV = packageDetailCV;
    this.preparedCV = preparedCV;
    this.progressHorizontal = progressHorizontal;
    this.radioGroupSelectOption = radioGroupSelectOption;
    this.rbApproved = rbApproved;
    this.rbForwarded = rbForwarded;
    this.rbReturned = rbReturned;
    this.returnedCv = returnedCv;
    this.returnedReason = returnedReason;
    this.textFieldReason = textFieldReason;
    this.totalAmount = totalAmount;
    this.totalBM = totalBM;
    this.totalLabour = totalLabour;
    this.tvApplicantName = tvApplicantName;
    this.tvApprovedBy = tvApprovedBy;
    this.tvApprovedDate = tvApprovedDate;
    this.tvCategoryCodeName = tvCategoryCodeName;
    this.tvCgstLabourCost = tvCgstLabourCost;
    this.tvChargeableToConsumer = tvChargeableToConsumer;
    this.tvChargeableToUPCL = tvChargeableToUPCL;
    this.tvCostOfCenMaterial = tvCostOfCenMaterial;
    this.tvCostOfDecenMaterial = tvCostOfDecenMaterial;
    this.tvDivisionName = tvDivisionName;
    this.tvEstimateName = tvEstimateName;
    this.tvEstimationDate = tvEstimationDate;
    this.tvEstimationNo = tvEstimationNo;
    this.tvForwardDate = tvForwardDate;
    this.tvForwardTo = tvForwardTo;
    this.tvForwardedBy = tvForwardedBy;
    this.tvLoadPhase = tvLoadPhase;
    this.tvPackageNo = tvPackageNo;
    this.tvPkgestimateName = tvPkgestimateName;
    this.tvPreparedBy = tvPreparedBy;
    this.tvPreparedDate = tvPreparedDate;
    this.tvRegisteredOnDate = tvRegisteredOnDate;
    this.tvRegistrationNo = tvRegistrationNo;
    this.tvRemarks = tvRemarks;
    this.tvReturnedBy = tvReturnedBy;
    this.tvReturnedDate = tvReturnedDate;
    this.tvReturnedTo = tvReturnedTo;
    this.tvSanctionAmount = tvSanctionAmount;
    this.tvSanctionDate = tvSanctionDate;
    this.tvSanctionedNo = tvSanctionedNo;
    this.tvSgstLabourCost = tvSgstLabourCost;
    this.tvSupplyType = tvSupplyType;
    this.tvTotal = tvTotal;
    this.tvTotalCM = tvTotalCM;
    this.tvTotalDM = tvTotalDM;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use
   * scroll-view methods without a cast. Every call returns the same instance that was handed to
   * bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and without layout
   * parameters generated for a parent. The caller must place getRoot into a container itself if it
   * is to be shown.
   */
  @NonNull
  public static FragmentNscPkgPreparationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentNscPkgPreparationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when attaching is requested, because
    // LayoutInflater.inflate with attach true returns the parent rather than the layout root, and
    // bind needs the root. Passing parent still lets the inflater build layout parameters that
    // suit that parent's type.
    View root = inflater.inflate(R.layout.fragment_nsc_pkg_preparation_form, parent, false);
    // Attaching happens here instead, so the view joins the parent before bind runs. bind's
    // lookups stay inside root's subtree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after root has already been added to parent when
    // attachToParent is true, so the parent keeps the half-used view even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a NestedScrollView whose subtree holds
   * every listed ID, because the same view is both searched and cast at the end. The local id
   * always holds the ID of the lookup in progress, which is what the error path reports.
   */
  @NonNull
  public static FragmentNscPkgPreparationFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block serves as a jump target. Each break leaves it with id still set and skips
    // the constructor call, so control reaches the exception code below only on failure; the
    // return inside is the only way out on success.
    missingId: {
      // Setting id before each findViewById keeps the reported ID accurate. A step that skipped
      // this assignment would report the previous view's ID on failure. For example, if the layout
      // lacked cl_cm, the eleven lookups before it succeed, id becomes R.id.cl_cm, findViewById
      // returns null, and the message names cl_cm.
      id = R.id.amount_CV;
      // findViewById casts its result to the declared local type. A view that has this ID but a
      // different class therefore fails here with ClassCastException, not with the missing-view
      // error.
      CardView amountCV = rootView.findViewById(id);
      if (amountCV == null) {
        break missingId;
      }

      id = R.id.amount_RV_nsc_estimation;
      RecyclerView amountRVNscEstimation = rootView.findViewById(id);
      if (amountRVNscEstimation == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.approved_CV;
      CardView approvedCV = rootView.findViewById(id);
      if (approvedCV == null) {
        break missingId;
      }

      id = R.id.backMaterial_RV_nsc_estimation;
      RecyclerView backMaterialRVNscEstimation = rootView.findViewById(id);
      if (backMaterialRVNscEstimation == null) {
        break missingId;
      }

      id = R.id.button_submit;
      NeumorphButton buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cardMaterial;
      CardView cardMaterial = rootView.findViewById(id);
      if (cardMaterial == null) {
        break missingId;
      }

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

      id = R.id.cl_amount;
      ConstraintLayout clAmount = rootView.findViewById(id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.cl_backMaterial;
      ConstraintLayout clBackMaterial = rootView.findViewById(id);
      if (clBackMaterial == null) {
        break missingId;
      }

      id = R.id.cl_cm;
      ConstraintLayout clCm = rootView.findViewById(id);
      if (clCm == null) {
        break missingId;
      }

      id = R.id.cl_dcm;
      ConstraintLayout clDcm = rootView.findViewById(id);
      if (clDcm == null) {
        break missingId;
      }

      id = R.id.cl_forward;
      ConstraintLayout clForward = rootView.findViewById(id);
      if (clForward == null) {
        break missingId;
      }

      id = R.id.cl_labourMaterial;
      ConstraintLayout clLabourMaterial = rootView.findViewById(id);
      if (clLabourMaterial == null) {
        break missingId;
      }

      id = R.id.container_CL;
      ConstraintLayout containerCL = rootView.findViewById(id);
      if (containerCL == null) {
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

      id = R.id.dismantlingTv_nsc_estimation;
      TextView dismantlingTvNscEstimation = rootView.findViewById(id);
      if (dismantlingTvNscEstimation == null) {
        break missingId;
      }

      id = R.id.estimatetion_CV;
      CardView estimatetionCV = rootView.findViewById(id);
      if (estimatetionCV == null) {
        break missingId;
      }

      id = R.id.et_cashAmountForExpen;
      EditText etCashAmountForExpen = rootView.findViewById(id);
      if (etCashAmountForExpen == null) {
        break missingId;
      }

      id = R.id.et_netCostOfMaterial;
      EditText etNetCostOfMaterial = rootView.findViewById(id);
      if (etNetCostOfMaterial == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_returnedReason;
      TextInputEditText etReturnedReason = rootView.findViewById(id);
      if (etReturnedReason == null) {
        break missingId;
      }

      id = R.id.et_supervisionCharges;
      EditText etSupervisionCharges = rootView.findViewById(id);
      if (etSupervisionCharges == null) {
        break missingId;
      }

      id = R.id.et_totalEstimate;
      EditText etTotalEstimate = rootView.findViewById(id);
      if (etTotalEstimate == null) {
        break missingId;
      }

      id = R.id.forward_Cv;
      CardView forwardCv = rootView.findViewById(id);
      if (forwardCv == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because the header is wrapped in its own binding class instead of
      // being typed directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Builds the nested binding from the header subtree before the remaining lookups run. This
      // result, not the raw view, is what the constructor receives as header.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.labourRVNscEstimation;
      RecyclerView labourRVNscEstimation = rootView.findViewById(id);
      if (labourRVNscEstimation == null) {
        break missingId;
      }

      // This ID is separate from the one just above. Removing either from the layout fails at its
      // own step, and the error message names which one is missing.
      id = R.id.labour_rv_nsc_estimation;
      TextView labourRvNscEstimation = rootView.findViewById(id);
      if (labourRvNscEstimation == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_prepared;
      LinearLayout llPrepared = rootView.findViewById(id);
      if (llPrepared == null) {
        break missingId;
      }

      id = R.id.ll_row12;
      LinearLayout llRow12 = rootView.findViewById(id);
      if (llRow12 == null) {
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

      id = R.id.main_CL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.net_total;
      TextView netTotal = rootView.findViewById(id);
      if (netTotal == null) {
        break missingId;
      }

      id = R.id.packageDetail_CV;
      CardView packageDetailCV = rootView.findViewById(id);
      if (packageDetailCV == null) {
        break missingId;
      }

      id = R.id.prepared_CV;
      CardView preparedCV = rootView.findViewById(id);
      if (preparedCV == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // The group is found before its buttons, but moving a button out of the group in the layout
      // would still bind, because each button is found by its own ID.
      id = R.id.radio_group_selectOption;
      RadioGroup radioGroupSelectOption = rootView.findViewById(id);
      if (radioGroupSelectOption == null) {
        break missingId;
      }

      // The three buttons are bound in the order approved, forwarded, returned. The binding
      // records no checked state, so which option is selected must be read from the views at run
      // time.
      id = R.id.rb_approved;
      MaterialRadioButton rbApproved = rootView.findViewById(id);
      if (rbApproved == null) {
        break missingId;
      }

      id = R.id.rb_forwarded;
      MaterialRadioButton rbForwarded = rootView.findViewById(id);
      if (rbForwarded == null) {
        break missingId;
      }

      id = R.id.rb_returned;
      MaterialRadioButton rbReturned = rootView.findViewById(id);
      if (rbReturned == null) {
        break missingId;
      }

      id = R.id.returned_Cv;
      CardView returnedCv = rootView.findViewById(id);
      if (returnedCv == null) {
        break missingId;
      }

      id = R.id.returned_reason;
      TextInputLayout returnedReason = rootView.findViewById(id);
      if (returnedReason == null) {
        break missingId;
      }

      id = R.id.textField_reason;
      TextInputLayout textFieldReason = rootView.findViewById(id);
      if (textFieldReason == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalBM;
      TextView totalBM = rootView.findViewById(id);
      if (totalBM == null) {
        break missingId;
      }

      id = R.id.total_labour;
      TextView totalLabour = rootView.findViewById(id);
      if (totalLabour == null) {
        break missingId;
      }

      id = R.id.tv_applicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_approvedBy;
      TextView tvApprovedBy = rootView.findViewById(id);
      if (tvApprovedBy == null) {
        break missingId;
      }

      id = R.id.tv_approvedDate;
      TextView tvApprovedDate = rootView.findViewById(id);
      if (tvApprovedDate == null) {
        break missingId;
      }

      id = R.id.tv_categoryCodeName;
      TextView tvCategoryCodeName = rootView.findViewById(id);
      if (tvCategoryCodeName == null) {
        break missingId;
      }

      id = R.id.tv_cgstLabourCost;
      TextView tvCgstLabourCost = rootView.findViewById(id);
      if (tvCgstLabourCost == null) {
        break missingId;
      }

      id = R.id.tv_chargeableToConsumer;
      TextView tvChargeableToConsumer = rootView.findViewById(id);
      if (tvChargeableToConsumer == null) {
        break missingId;
      }

      id = R.id.tv_chargeableToUPCL;
      TextView tvChargeableToUPCL = rootView.findViewById(id);
      if (tvChargeableToUPCL == null) {
        break missingId;
      }

      id = R.id.tv_costOfCenMaterial;
      TextView tvCostOfCenMaterial = rootView.findViewById(id);
      if (tvCostOfCenMaterial == null) {
        break missingId;
      }

      id = R.id.tv_costOfDecenMaterial;
      TextView tvCostOfDecenMaterial = rootView.findViewById(id);
      if (tvCostOfDecenMaterial == null) {
        break missingId;
      }

      id = R.id.tv_divisionName;
      TextView tvDivisionName = rootView.findViewById(id);
      if (tvDivisionName == null) {
        break missingId;
      }

      id = R.id.tv_estimateName;
      TextView tvEstimateName = rootView.findViewById(id);
      if (tvEstimateName == null) {
        break missingId;
      }

      id = R.id.tv_estimationDate;
      TextView tvEstimationDate = rootView.findViewById(id);
      if (tvEstimationDate == null) {
        break missingId;
      }

      id = R.id.tv_estimationNo;
      TextView tvEstimationNo = rootView.findViewById(id);
      if (tvEstimationNo == null) {
        break missingId;
      }

      id = R.id.tv_forwardDate;
      TextView tvForwardDate = rootView.findViewById(id);
      if (tvForwardDate == null) {
        break missingId;
      }

      id = R.id.tv_forwardTo;
      TextView tvForwardTo = rootView.findViewById(id);
      if (tvForwardTo == null) {
        break missingId;
      }

      id = R.id.tv_forwardedBy;
      TextView tvForwardedBy = rootView.findViewById(id);
      if (tvForwardedBy == null) {
        break missingId;
      }

      id = R.id.tv_load_phase;
      TextView tvLoadPhase = rootView.findViewById(id);
      if (tvLoadPhase == null) {
        break missingId;
      }

      id = R.id.tv_packageNo;
      TextView tvPackageNo = rootView.findViewById(id);
      if (tvPackageNo == null) {
        break missingId;
      }

      id = R.id.tv_pkgestimateName;
      TextView tvPkgestimateName = rootView.findViewById(id);
      if (tvPkgestimateName == null) {
        break missingId;
      }

      id = R.id.tv_preparedBy;
      TextView tvPreparedBy = rootView.findViewById(id);
      if (tvPreparedBy == null) {
        break missingId;
      }

      id = R.id.tv_preparedDate;
      TextView tvPreparedDate = rootView.findViewById(id);
      if (tvPreparedDate == null) {
        break missingId;
      }

      id = R.id.tv_registeredOnDate;
      TextView tvRegisteredOnDate = rootView.findViewById(id);
      if (tvRegisteredOnDate == null) {
        break missingId;
      }

      id = R.id.tv_registrationNo;
      TextView tvRegistrationNo = rootView.findViewById(id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_returnedBy;
      TextView tvReturnedBy = rootView.findViewById(id);
      if (tvReturnedBy == null) {
        break missingId;
      }

      id = R.id.tv_returnedDate;
      TextView tvReturnedDate = rootView.findViewById(id);
      if (tvReturnedDate == null) {
        break missingId;
      }

      id = R.id.tv_returnedTo;
      TextView tvReturnedTo = rootView.findViewById(id);
      if (tvReturnedTo == null) {
        break missingId;
      }

      id = R.id.tv_sanctionAmount;
      TextView tvSanctionAmount = rootView.findViewById(id);
      if (tvSanctionAmount == null) {
        break missingId;
      }

      id = R.id.tv_sanctionDate;
      TextView tvSanctionDate = rootView.findViewById(id);
      if (tvSanctionDate == null) {
        break missingId;
      }

      id = R.id.tv_sanctionedNo;
      TextView tvSanctionedNo = rootView.findViewById(id);
      if (tvSanctionedNo == null) {
        break missingId;
      }

      id = R.id.tv_sgstLabourCost;
      TextView tvSgstLabourCost = rootView.findViewById(id);
      if (tvSgstLabourCost == null) {
        break missingId;
      }

      id = R.id.tv_supplyType;
      TextView tvSupplyType = rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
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

      // Reached only after every lookup has succeeded. The cast is the one step not guarded by a
      // null check: if rootView is not a NestedScrollView, ClassCastException is thrown here
      // instead of the missing-view error. binding_header fills the header position.
      return new FragmentNscPkgPreparationFormBinding((NestedScrollView) rootView, amountCV,
          amountRVNscEstimation, amountTv, approvedCV, backMaterialRVNscEstimation, buttonSubmit,
          cardMaterial, centralizeRVNscEstimation, centralizedTv, clAmount, clBackMaterial, clCm,
          clDcm, clForward, clLabourMaterial, containerCL, deCentralizeRVNscEstimation,
          deCentralizedTvNscEstimation, detailCV, dismantlingTvNscEstimation, estimatetionCV,
          etCashAmountForExpen, etNetCostOfMaterial, etReason, etReturnedReason,
          etSupervisionCharges, etTotalEstimate, forwardCv, binding_header, labourRVNscEstimation,
          labourRvNscEstimation, layout3, llPrepared, llRow12, llRow21, llRow22, llRow23, mainCL,
          netTotal, packageDetailCV, preparedCV, progressHorizontal, radioGroupSelectOption,
          rbApproved, rbForwarded, rbReturned, returnedCv, returnedReason, textFieldReason,
          totalAmount, totalBM, totalLabour, tvApplicantName, tvApprovedBy, tvApprovedDate,
          tvCategoryCodeName, tvCgstLabourCost, tvChargeableToConsumer, tvChargeableToUPCL,
          tvCostOfCenMaterial, tvCostOfDecenMaterial, tvDivisionName, tvEstimateName,
          tvEstimationDate, tvEstimationNo, tvForwardDate, tvForwardTo, tvForwardedBy, tvLoadPhase,
          tvPackageNo, tvPkgestimateName, tvPreparedBy, tvPreparedDate, tvRegisteredOnDate,
          tvRegistrationNo, tvRemarks, tvReturnedBy, tvReturnedDate, tvReturnedTo, tvSanctionAmount,
          tvSanctionDate, tvSanctionedNo, tvSgstLabourCost, tvSupplyType, tvTotal, tvTotalCM,
          tvTotalDM);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message reads as a layout ID such as one ending in
    // id/tv_remarks rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though the cause is a layout
    // mismatch. bind never returns null, and only the first missing ID in lookup order is
    // reported, so a layout missing several views shows them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
