/*
 * Connects the estimation-approval screen's inflated layout to typed references, so callers read
 * fields instead of repeating view lookups. Both inflate overloads build
 * R.layout.estimation_approval_fragment and pass its root to bind, and bind also accepts a root
 * inflated elsewhere. bind finds each required view by id in a fixed order and stops at the first
 * one that is absent, reporting it by resource name in a NullPointerException. When every lookup
 * succeeds, bind calls the private constructor, which stores the views in public final fields, and
 * getRoot returns the ScrollView that bind was given.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Holds one final reference per required view, plus a nested binding for the header. The
 * constructor is private, so instances come only from bind, and an instance exists only after
 * every lookup in bind has returned a non-null view. It implements ViewBinding, whose single
 * method is getRoot.
 */
public final class EstimationApprovalFragmentBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. It is the same object that bind received, cast to
     * ScrollView, so a root of any other type makes bind throw ClassCastException, and only after
     * all the child lookups have passed.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field name follows the id that bind looks it up with, with underscores dropped
     * and the next letter capitalized, so DemandCalculator_estimationApproval becomes
     * DemandCalculatorEstimationApproval. The leading capital is kept as the id has it.
     */
    @NonNull
    public final Button DemandCalculatorEstimationApproval;

    /**
     * These LinearLayout fields are containers bound like any other view. Callers can change their
     * visibility or children through them, and the layout gives them their place in the tree.
     */
    @NonNull
    public final LinearLayout SupplyDurationLLEstimationApproval;

    @NonNull
    public final LinearLayout SupplyReqDateLLEstimationApproval;

    /**
     * Typed as NeumorphButton from the soup.neumorphism library. bind assigns the findViewById
     * result straight to this type, so the element with id btn_ApprovedEstimation must be that
     * class or a subclass. Otherwise the assignment throws ClassCastException rather than the
     * missing-view NullPointerException.
     */
    @NonNull
    public final NeumorphButton btnApprovedEstimation;

    /**
     * The RecyclerView fields are plain references. This class sets no adapter or layout manager
     * on them, so configuring them is left to whatever code holds the binding.
     */
    @NonNull
    public final RecyclerView centralizeRVNscEstimation;

    @NonNull
    public final RecyclerView centralizeRVNscEstimationConsumerItem;

    @NonNull
    public final TextView centralizedTv;

    @NonNull
    public final ConstraintLayout consumerDetailCL;

    @NonNull
    public final RecyclerView deCentralizeRVNscEstimation;

    @NonNull
    public final TextView deCentralizedTvNscEstimation;

    @NonNull
    public final RecyclerView decentralizeRVNscEstimationConsumerItem;

    @NonNull
    public final CardView detailCV;

    @NonNull
    public final RecyclerView dismantlingRVNscEstimation;

    @NonNull
    public final TextView dismantlingTvNscEstimation;

    @NonNull
    public final TextView estimationDetailTV;

    /**
     * The TextInputEditText fields hold the editable text. The matching TextInputLayout fields
     * further down are the material containers around them, where hints and errors are shown, and
     * bind looks up both halves of each pair separately.
     */
    @NonNull
    public final TextInputEditText et15PercentageCharge;

    @NonNull
    public final TextInputEditText etConsumerCost;

    @NonNull
    public final TextInputEditText etContingencyCharge;

    @NonNull
    public final TextInputEditText etDeduction;

    @NonNull
    public final TextInputEditText etGrandTotal;

    @NonNull
    public final TextInputEditText etNetTotal;

    @NonNull
    public final TextInputEditText etNscApprovedByEstimationApproval;

    @NonNull
    public final TextInputEditText etNscApprovedDateEstimationApproval;

    @NonNull
    public final TextInputEditText etNscReturnedOrFrwdEstimationApproval;

    @NonNull
    public final TextInputEditText etReasonEstimationApproval;

    @NonNull
    public final TextInputEditText etReceivedBackCharge;

    @NonNull
    public final TextInputEditText etServiceTaxOnLabourA1;

    @NonNull
    public final TextInputEditText etSubTotalB;

    @NonNull
    public final TextInputEditText etSubtotalChargeA;

    @NonNull
    public final TextInputEditText etUtilityCost;

    /**
     * Typed as LayoutHeaderBinding rather than View. bind wraps the view found under R.id.header
     * with LayoutHeaderBinding.bind, so callers reach views inside that included layout through
     * this field, not through fields of this class.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    /**
     * Looked up on the same root as every other field. findViewById searches the whole tree
     * beneath the root, so a view with this id anywhere below it satisfies the lookup, whether
     * inside the header include or outside it.
     */
    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout layout00;

    @NonNull
    public final LinearLayout layout11;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout llRow10;

    @NonNull
    public final LinearLayout llRow46;

    @NonNull
    public final LinearLayout llRow57;

    @NonNull
    public final LinearLayout llRow58EstimationApproval;

    @NonNull
    public final LinearLayout llRow59;

    /**
     * Both ConstraintLayout fields, mainCL and mainLayout, are bound under distinct ids. Which one
     * encloses the other is set by the layout file, not here.
     */
    @NonNull
    public final ConstraintLayout mainCL;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ProgressBar progressDialog;

    /**
     * The RadioButton fields are kept as individual references alongside the two RadioGroup
     * fields. Which group each button belongs to comes from the layout; nothing in this class
     * links them.
     */
    @NonNull
    public final RadioButton radioButtonApproved;

    @NonNull
    public final ConstraintLayout radioButtonCL;

    @NonNull
    public final CardView radioButtonCV;

    @NonNull
    public final RadioButton radioButtonFrwded;

    @NonNull
    public final RadioButton radioButtonNO;

    @NonNull
    public final RadioButton radioButtonReturned;

    @NonNull
    public final RadioButton radioButtonYES;

    /**
     * One of the two RadioGroup fields. A caller reading a selection through
     * getCheckedRadioButtonId compares it with R.id values, not with these field references.
     */
    @NonNull
    public final RadioGroup radioGroupEstimationApprovalnscCheckForPckgApp;

    @NonNull
    public final RadioGroup radioGroupNscEstimationApproval;

    @NonNull
    public final TextView receiecBackTvNscEstimation;

    @NonNull
    public final RecyclerView receivedRVNscEstimationApproval;

    /**
     * The TextInputLayout fields are the wrappers matching the et fields above. Setting an error
     * or hint goes through these, while the entered text is read from the edit-text fields.
     */
    @NonNull
    public final TextInputLayout textField15PercentageCharge;

    @NonNull
    public final TextInputLayout textFieldApprovedByNsc;

    @NonNull
    public final TextInputLayout textFieldApprovedDateNsc;

    @NonNull
    public final TextInputLayout textFieldConsumerCost;

    @NonNull
    public final TextInputLayout textFieldContingencyCharge;

    @NonNull
    public final TextInputLayout textFieldDeduction;

    @NonNull
    public final TextInputLayout textFieldGrandTotal;

    @NonNull
    public final TextInputLayout textFieldNetTotal;

    @NonNull
    public final TextInputLayout textFieldReasonFor;

    @NonNull
    public final TextInputLayout textFieldReceivedBackCharge;

    @NonNull
    public final TextInputLayout textFieldReturnedToNsc;

    @NonNull
    public final TextInputLayout textFieldServiceTaxOnLabourA1;

    @NonNull
    public final TextInputLayout textFieldSubTotalB;

    @NonNull
    public final TextInputLayout textFieldSubtotalChargeA;

    @NonNull
    public final TextInputLayout textFieldUtilityCost;

    /**
     * The tv fields are display TextViews. This class only binds them and never sets their text,
     * so they show whatever the layout declares until a caller fills them.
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
    public final TextView tvSupplyReqDtEstimationApproval;

    @NonNull
    public final TextView tvSupplyReqDurationEstimationApproval;

    @NonNull
    public final TextView tvSupplyTypeEstimationApprovalNsc;

    @NonNull
    public final TextView tvTotalCM;

    @NonNull
    public final TextView tvTotalCMLoss;

    @NonNull
    public final TextView tvTotalDM;

    @NonNull
    public final TextView tvTotalDMCONSUMER;

    @NonNull
    public final TextView tvTotalDismantling;

    @NonNull
    public final TextView tvTotalReceivedBack;

    /**
     * The parameters follow the field declaration order, and the argument list in bind follows the
     * same order. Many neighbouring parameters share a type, such as the runs of TextView and
     * TextInputLayout, so swapping two of them would still compile but wire a field to the wrong
     * view. Both ends must change together.
     */
    private EstimationApprovalFragmentBinding(@NonNull ScrollView rootView,
            @NonNull Button DemandCalculatorEstimationApproval,
            @NonNull LinearLayout SupplyDurationLLEstimationApproval,
            @NonNull LinearLayout SupplyReqDateLLEstimationApproval,
            @NonNull NeumorphButton btnApprovedEstimation,
            @NonNull RecyclerView centralizeRVNscEstimation,
            @NonNull RecyclerView centralizeRVNscEstimationConsumerItem,
            @NonNull TextView centralizedTv, @NonNull ConstraintLayout consumerDetailCL,
            @NonNull RecyclerView deCentralizeRVNscEstimation,
            @NonNull TextView deCentralizedTvNscEstimation,
            @NonNull RecyclerView decentralizeRVNscEstimationConsumerItem,
            @NonNull CardView detailCV, @NonNull RecyclerView dismantlingRVNscEstimation,
            @NonNull TextView dismantlingTvNscEstimation, @NonNull TextView estimationDetailTV,
            @NonNull TextInputEditText et15PercentageCharge,
            @NonNull TextInputEditText etConsumerCost,
            @NonNull TextInputEditText etContingencyCharge, @NonNull TextInputEditText etDeduction,
            @NonNull TextInputEditText etGrandTotal, @NonNull TextInputEditText etNetTotal,
            @NonNull TextInputEditText etNscApprovedByEstimationApproval,
            @NonNull TextInputEditText etNscApprovedDateEstimationApproval,
            @NonNull TextInputEditText etNscReturnedOrFrwdEstimationApproval,
            @NonNull TextInputEditText etReasonEstimationApproval,
            @NonNull TextInputEditText etReceivedBackCharge,
            @NonNull TextInputEditText etServiceTaxOnLabourA1,
            @NonNull TextInputEditText etSubTotalB, @NonNull TextInputEditText etSubtotalChargeA,
            @NonNull TextInputEditText etUtilityCost, @NonNull LayoutHeaderBinding header,
            @NonNull TextView headerText, @NonNull LinearLayout layout00,
            @NonNull LinearLayout layout11, @NonNull LinearLayout layout3,
            @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow46,
            @NonNull LinearLayout llRow57, @NonNull LinearLayout llRow58EstimationApproval,
            @NonNull LinearLayout llRow59, @NonNull ConstraintLayout mainCL,
            @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressDialog,
            @NonNull RadioButton radioButtonApproved, @NonNull ConstraintLayout radioButtonCL,
            @NonNull CardView radioButtonCV, @NonNull RadioButton radioButtonFrwded,
            @NonNull RadioButton radioButtonNO, @NonNull RadioButton radioButtonReturned,
            @NonNull RadioButton radioButtonYES,
            @NonNull RadioGroup radioGroupEstimationApprovalnscCheckForPckgApp,
            @NonNull RadioGroup radioGroupNscEstimationApproval,
            @NonNull TextView receiecBackTvNscEstimation,
            @NonNull RecyclerView receivedRVNscEstimationApproval,
            @NonNull TextInputLayout textField15PercentageCharge,
            @NonNull TextInputLayout textFieldApprovedByNsc,
            @NonNull TextInputLayout textFieldApprovedDateNsc,
            @NonNull TextInputLayout textFieldConsumerCost,
            @NonNull TextInputLayout textFieldContingencyCharge,
            @NonNull TextInputLayout textFieldDeduction,
            @NonNull TextInputLayout textFieldGrandTotal,
            @NonNull TextInputLayout textFieldNetTotal,
            @NonNull TextInputLayout textFieldReasonFor,
            @NonNull TextInputLayout textFieldReceivedBackCharge,
            @NonNull TextInputLayout textFieldReturnedToNsc,
            @NonNull TextInputLayout textFieldServiceTaxOnLabourA1,
            @NonNull TextInputLayout textFieldSubTotalB,
            @NonNull TextInputLayout textFieldSubtotalChargeA,
            @NonNull TextInputLayout textFieldUtilityCost,
            @NonNull TextView tvApplicantnameEstimationApprovalNsc,
            @NonNull TextView tvCategoryEstimationApprovalNsc,
            @NonNull TextView tvEstimateDateNscEstimation,
            @NonNull TextView tvEstimationNoNscEstimation,
            @NonNull TextView tvLoadPhaseEstimationApprovalNsc,
            @NonNull TextView tvNameOfEstimateNscEstimation,
            @NonNull TextView tvRegisteredOnEstimationApprovalNsc,
            @NonNull TextView tvRegistrationNoEstimationApprovalNsc,
            @NonNull TextView tvSanctionDateNscEstimation,
            @NonNull TextView tvSanctionNoNscEstimation,
            @NonNull TextView tvSupplyReqDtEstimationApproval,
            @NonNull TextView tvSupplyReqDurationEstimationApproval,
            @NonNull TextView tvSupplyTypeEstimationApprovalNsc, @NonNull TextView tvTotalCM,
            @NonNull TextView tvTotalCMLoss, @NonNull TextView tvTotalDM,
            @NonNull TextView tvTotalDMCONSUMER, @NonNull TextView tvTotalDismantling,
            @NonNull TextView tvTotalReceivedBack) {
        // No null checks here. The @NonNull promise on every field depends on bind having already
        // rejected each null lookup before it reaches this constructor.
        this.rootView = rootView;
        this.DemandCalculatorEstimationApproval = DemandCalculatorEstimationApproval;
        this.SupplyDurationLLEstimationApproval = SupplyDurationLLEstimationApproval;
        this.SupplyReqDateLLEstimationApproval = SupplyReqDateLLEstimationApproval;
        this.btnApprovedEstimation = btnApprovedEstimation;
        this.centralizeRVNscEstimation = centralizeRVNscEstimation;
        this.centralizeRVNscEstimationConsumerItem = centralizeRVNscEstimationConsumerItem;
        this.centralizedTv = centralizedTv;
        this.consumerDetailCL = consumerDetailCL;
        this.deCentralizeRVNscEstimation = deCentralizeRVNscEstimation;
        this.deCentralizedTvNscEstimation = deCentralizedTvNscEstimation;
        this.decentralizeRVNscEstimationConsumerItem = decentralizeRVNscEstimationConsumerItem;
        this.detailCV = detailCV;
        this.dismantlingRVNscEstimation = dismantlingRVNscEstimation;
        this.dismantlingTvNscEstimation = dismantlingTvNscEstimation;
        this.estimationDetailTV = estimationDetailTV;
        this.et15PercentageCharge = et15PercentageCharge;
        this.etConsumerCost = etConsumerCost;
        this.etContingencyCharge = etContingencyCharge;
        this.etDeduction = etDeduction;
        this.etGrandTotal = etGrandTotal;
        this.etNetTotal = etNetTotal;
        this.etNscApprovedByEstimationApproval = etNscApprovedByEstimationApproval;
        this.etNscApprovedDateEstimationApproval = etNscApprovedDateEstimationApproval;
        this.etNscReturnedOrFrwdEstimationApproval = etNscReturnedOrFrwdEstimationApproval;
        this.etReasonEstimationApproval = etReasonEstimationApproval;
        this.etReceivedBackCharge = etReceivedBackCharge;
        this.etServiceTaxOnLabourA1 = etServiceTaxOnLabourA1;
        this.etSubTotalB = etSubTotalB;
        this.etSubtotalChargeA = etSubtotalChargeA;
        this.etUtilityCost = etUtilityCost;
        this.header = header;
        this.headerText = headerText;
        this.layout00 = layout00;
        this.layout11 = layout11;
        this.layout3 = layout3;
        this.llRow10 = llRow10;
        this.llRow46 = llRow46;
        this.llRow57 = llRow57;
        this.llRow58EstimationApproval = llRow58EstimationApproval;
        this.llRow59 = llRow59;
        this.mainCL = mainCL;
        this.mainLayout = mainLayout;
        this.progressDialog = progressDialog;
        this.radioButtonApproved = radioButtonApproved;
        this.radioButtonCL = radioButtonCL;
        this.radioButtonCV = radioButtonCV;
        this.radioButtonFrwded = radioButtonFrwded;
        this.radioButtonNO = radioButtonNO;
        this.radioButtonReturned = radioButtonReturned;
        this.radioButtonYES = radioButtonYES;
        this.radioGroupEstimationApprovalnscCheckForPckgApp = radioGroupEstimationApprovalnscCheckForPckgApp;
        this.radioGroupNscEstimationApproval = radioGroupNscEstimationApproval;
        this.receiecBackTvNscEstimation = receiecBackTvNscEstimation;
        this.receivedRVNscEstimationApproval = receivedRVNscEstimationApproval;
        this.textField15PercentageCharge = textField15PercentageCharge;
        this.textFieldApprovedByNsc = textFieldApprovedByNsc;
        this.textFieldApprovedDateNsc = textFieldApprovedDateNsc;
        this.textFieldConsumerCost = textFieldConsumerCost;
        this.textFieldContingencyCharge = textFieldContingencyCharge;
        this.textFieldDeduction = textFieldDeduction;
        this.textFieldGrandTotal = textFieldGrandTotal;
        this.textFieldNetTotal = textFieldNetTotal;
        this.textFieldReasonFor = textFieldReasonFor;
        this.textFieldReceivedBackCharge = textFieldReceivedBackCharge;
        this.textFieldReturnedToNsc = textFieldReturnedToNsc;
        this.textFieldServiceTaxOnLabourA1 = textFieldServiceTaxOnLabourA1;
        this.textFieldSubTotalB = textFieldSubTotalB;
        this.textFieldSubtotalChargeA = textFieldSubtotalChargeA;
        this.textFieldUtilityCost = textFieldUtilityCost;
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
        this.tvSupplyReqDtEstimationApproval = tvSupplyReqDtEstimationApproval;
        this.tvSupplyReqDurationEstimationApproval = tvSupplyReqDurationEstimationApproval;
        this.tvSupplyTypeEstimationApprovalNsc = tvSupplyTypeEstimationApprovalNsc;
        this.tvTotalCM = tvTotalCM;
        this.tvTotalCMLoss = tvTotalCMLoss;
        this.tvTotalDM = tvTotalDM;
        this.tvTotalDMCONSUMER = tvTotalDMCONSUMER;
        this.tvTotalDismantling = tvTotalDismantling;
        this.tvTotalReceivedBack = tvTotalReceivedBack;
    }

    /**
     * Returns the stored root. The return type narrows ViewBinding's View to ScrollView, so
     * callers can use ScrollView methods such as scrollTo on it without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, LayoutInflater has no container
     * from which to build LayoutParams, so the root's layout_ attributes take effect only once
     * some caller adds the view to a parent.
     */
    @NonNull
    public static EstimationApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the code
     * calls parent.addView directly. With attachToParent false, a null parent is accepted and
     * simply gives up LayoutParams generation.
     */
    @NonNull
    public static EstimationApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false whatever attachToParent says. With false, LayoutInflater returns the
        // inflated ScrollView itself rather than parent, which bind needs for its cast and
        // lookups, and a non-null parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.estimation_approval_fragment, parent, false);
        // Attaching is done by hand after inflating. Because addView runs before bind, a bind
        // failure leaves the new root already added to parent while the exception propagates.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding's getRoot is the same view that was added to parent above, when
        // attachment was requested.
        return bind(root);
    }

    /**
     * The only path to an instance, used by both inflate overloads and open to callers holding a
     * root inflated elsewhere. The root must be a ScrollView that contains every required id. The
     * first absent id ends the method with a NullPointerException, and a view of the wrong class
     * causes a ClassCastException instead.
     */
    @NonNull
    public static EstimationApprovalFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. Each step assigns id before calling findViewById, which keeps id and
        // the view being checked in step.
        int id;
        // break missingId jumps past the return to the error code at the end. A successful run
        // returns from inside the block, so the throw is reached only by a break. For example, if
        // et_deduction is absent, the checks up to et_contingencyCharge pass, id becomes
        // R.id.et_deduction, the lookup returns null, and the message ends in id/et_deduction.
        missingId: {
            id = R.id.DemandCalculator_estimationApproval;
            // findViewById checks the root itself and then its descendants, and returns the first
            // match. Its generic result is cast to the declared local type, so a view of another
            // class throws ClassCastException here. If the layout repeats an id, the first view
            // found is the one bound.
            Button DemandCalculatorEstimationApproval = rootView.findViewById(id);
            if (DemandCalculatorEstimationApproval == null) {
                break missingId;
            }

            // The checks run in sequence and stop at the first miss. When several views are
            // absent, only the earliest in this order is named, and the next one surfaces only
            // after that one is present.
            id = R.id.SupplyDuration_LL_EstimationApproval;
            LinearLayout SupplyDurationLLEstimationApproval = rootView.findViewById(id);
            if (SupplyDurationLLEstimationApproval == null) {
                break missingId;
            }

            id = R.id.SupplyReqDate_LL_EstimationApproval;
            LinearLayout SupplyReqDateLLEstimationApproval = rootView.findViewById(id);
            if (SupplyReqDateLLEstimationApproval == null) {
                break missingId;
            }

            id = R.id.btn_ApprovedEstimation;
            // The one lookup typed to the third-party NeumorphButton. A layout that declares a
            // plain Button under this id passes the null check but fails the implicit cast.
            NeumorphButton btnApprovedEstimation = rootView.findViewById(id);
            if (btnApprovedEstimation == null) {
                break missingId;
            }

            id = R.id.centralize_RV_nsc_estimation;
            RecyclerView centralizeRVNscEstimation = rootView.findViewById(id);
            if (centralizeRVNscEstimation == null) {
                break missingId;
            }

            id = R.id.centralize_RV_nsc_estimationConsumerItem;
            RecyclerView centralizeRVNscEstimationConsumerItem = rootView.findViewById(id);
            if (centralizeRVNscEstimationConsumerItem == null) {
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

            id = R.id.decentralize_RV_nsc_estimationConsumerItem;
            RecyclerView decentralizeRVNscEstimationConsumerItem = rootView.findViewById(id);
            if (decentralizeRVNscEstimationConsumerItem == null) {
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

            // Ids here mix conventions, such as estimationDetail_TV and et_15_percentage_charge.
            // Field names are derived from them as written, so the id string in this call is what
            // must match the layout.
            id = R.id.estimationDetail_TV;
            TextView estimationDetailTV = rootView.findViewById(id);
            if (estimationDetailTV == null) {
                break missingId;
            }

            id = R.id.et_15_percentage_charge;
            TextInputEditText et15PercentageCharge = rootView.findViewById(id);
            if (et15PercentageCharge == null) {
                break missingId;
            }

            id = R.id.et_consumerCost;
            TextInputEditText etConsumerCost = rootView.findViewById(id);
            if (etConsumerCost == null) {
                break missingId;
            }

            id = R.id.et_contingencyCharge;
            TextInputEditText etContingencyCharge = rootView.findViewById(id);
            if (etContingencyCharge == null) {
                break missingId;
            }

            id = R.id.et_deduction;
            TextInputEditText etDeduction = rootView.findViewById(id);
            if (etDeduction == null) {
                break missingId;
            }

            id = R.id.et_grandTotal;
            TextInputEditText etGrandTotal = rootView.findViewById(id);
            if (etGrandTotal == null) {
                break missingId;
            }

            id = R.id.et_netTotal;
            TextInputEditText etNetTotal = rootView.findViewById(id);
            if (etNetTotal == null) {
                break missingId;
            }

            id = R.id.et_nsc_ApprovedBy_estimationApproval;
            TextInputEditText etNscApprovedByEstimationApproval = rootView.findViewById(id);
            if (etNscApprovedByEstimationApproval == null) {
                break missingId;
            }

            id = R.id.et_nsc_ApprovedDate_estimationApproval;
            TextInputEditText etNscApprovedDateEstimationApproval = rootView.findViewById(id);
            if (etNscApprovedDateEstimationApproval == null) {
                break missingId;
            }

            id = R.id.et_nsc_returnedOrFrwd_estimationApproval;
            TextInputEditText etNscReturnedOrFrwdEstimationApproval = rootView.findViewById(id);
            if (etNscReturnedOrFrwdEstimationApproval == null) {
                break missingId;
            }

            id = R.id.et_reason_estimationApproval;
            TextInputEditText etReasonEstimationApproval = rootView.findViewById(id);
            if (etReasonEstimationApproval == null) {
                break missingId;
            }

            id = R.id.et_receivedBackCharge;
            TextInputEditText etReceivedBackCharge = rootView.findViewById(id);
            if (etReceivedBackCharge == null) {
                break missingId;
            }

            id = R.id.et_serviceTaxOnLabour_A1;
            TextInputEditText etServiceTaxOnLabourA1 = rootView.findViewById(id);
            if (etServiceTaxOnLabourA1 == null) {
                break missingId;
            }

            id = R.id.et_subTotal_B;
            TextInputEditText etSubTotalB = rootView.findViewById(id);
            if (etSubTotalB == null) {
                break missingId;
            }

            id = R.id.et_SubtotalCharge_A;
            TextInputEditText etSubtotalChargeA = rootView.findViewById(id);
            if (etSubtotalChargeA == null) {
                break missingId;
            }

            id = R.id.et_utilityCost;
            TextInputEditText etUtilityCost = rootView.findViewById(id);
            if (etUtilityCost == null) {
                break missingId;
            }

            // Looked up as a plain View because its concrete type is decided by the included
            // layout. The null check runs before LayoutHeaderBinding.bind, so that call never
            // receives null from this path.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Built before the remaining checks. If a later lookup fails, this nested binding is
            // discarded along with everything else. Whatever LayoutHeaderBinding.bind does about
            // its own missing views is decided in that class.
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            // Searched from this root like every other id, so it does not depend on the header
            // binding above having found anything inside the include.
            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.layout00;
            LinearLayout layout00 = rootView.findViewById(id);
            if (layout00 == null) {
                break missingId;
            }

            id = R.id.layout11;
            LinearLayout layout11 = rootView.findViewById(id);
            if (layout11 == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.ll_row_10;
            LinearLayout llRow10 = rootView.findViewById(id);
            if (llRow10 == null) {
                break missingId;
            }

            id = R.id.ll_row46;
            LinearLayout llRow46 = rootView.findViewById(id);
            if (llRow46 == null) {
                break missingId;
            }

            id = R.id.ll_row57;
            LinearLayout llRow57 = rootView.findViewById(id);
            if (llRow57 == null) {
                break missingId;
            }

            id = R.id.ll_row58_estimationApproval;
            LinearLayout llRow58EstimationApproval = rootView.findViewById(id);
            if (llRow58EstimationApproval == null) {
                break missingId;
            }

            id = R.id.ll_row59;
            LinearLayout llRow59 = rootView.findViewById(id);
            if (llRow59 == null) {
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

            id = R.id.radioButton_approved;
            RadioButton radioButtonApproved = rootView.findViewById(id);
            if (radioButtonApproved == null) {
                break missingId;
            }

            // The declared type, not the id text, decides the cast. radioButton_CL is requested as
            // ConstraintLayout and radioButton_CV as CardView, so the layout must use those
            // classes under these ids.
            id = R.id.radioButton_CL;
            ConstraintLayout radioButtonCL = rootView.findViewById(id);
            if (radioButtonCL == null) {
                break missingId;
            }

            id = R.id.radioButton_CV;
            CardView radioButtonCV = rootView.findViewById(id);
            if (radioButtonCV == null) {
                break missingId;
            }

            id = R.id.radioButton_frwded;
            RadioButton radioButtonFrwded = rootView.findViewById(id);
            if (radioButtonFrwded == null) {
                break missingId;
            }

            id = R.id.radioButton_NO;
            RadioButton radioButtonNO = rootView.findViewById(id);
            if (radioButtonNO == null) {
                break missingId;
            }

            id = R.id.radioButton_Returned;
            RadioButton radioButtonReturned = rootView.findViewById(id);
            if (radioButtonReturned == null) {
                break missingId;
            }

            id = R.id.radioButton_YES;
            RadioButton radioButtonYES = rootView.findViewById(id);
            if (radioButtonYES == null) {
                break missingId;
            }

            // Both RadioGroup ids must be present even if a caller uses only one. A missing group
            // ends bind like any other missing view.
            id = R.id.radioGroup_EstimationApprovalnsc_CheckForPckgApp;
            RadioGroup radioGroupEstimationApprovalnscCheckForPckgApp = rootView.findViewById(id);
            if (radioGroupEstimationApprovalnscCheckForPckgApp == null) {
                break missingId;
            }

            id = R.id.radioGroup_nscEstimationApproval;
            RadioGroup radioGroupNscEstimationApproval = rootView.findViewById(id);
            if (radioGroupNscEstimationApproval == null) {
                break missingId;
            }

            id = R.id.receiecBackTv_nsc_estimation;
            TextView receiecBackTvNscEstimation = rootView.findViewById(id);
            if (receiecBackTvNscEstimation == null) {
                break missingId;
            }

            id = R.id.received_RV_nsc_estimationApproval;
            RecyclerView receivedRVNscEstimationApproval = rootView.findViewById(id);
            if (receivedRVNscEstimationApproval == null) {
                break missingId;
            }

            id = R.id.textField_15_percentage_charge;
            TextInputLayout textField15PercentageCharge = rootView.findViewById(id);
            if (textField15PercentageCharge == null) {
                break missingId;
            }

            id = R.id.textField_ApprovedBy_nsc;
            TextInputLayout textFieldApprovedByNsc = rootView.findViewById(id);
            if (textFieldApprovedByNsc == null) {
                break missingId;
            }

            id = R.id.textField_ApprovedDate_nsc;
            TextInputLayout textFieldApprovedDateNsc = rootView.findViewById(id);
            if (textFieldApprovedDateNsc == null) {
                break missingId;
            }

            id = R.id.textField_consumerCost;
            TextInputLayout textFieldConsumerCost = rootView.findViewById(id);
            if (textFieldConsumerCost == null) {
                break missingId;
            }

            id = R.id.textField_contingencyCharge;
            TextInputLayout textFieldContingencyCharge = rootView.findViewById(id);
            if (textFieldContingencyCharge == null) {
                break missingId;
            }

            id = R.id.textField_deduction;
            TextInputLayout textFieldDeduction = rootView.findViewById(id);
            if (textFieldDeduction == null) {
                break missingId;
            }

            id = R.id.textField_grandTotal;
            TextInputLayout textFieldGrandTotal = rootView.findViewById(id);
            if (textFieldGrandTotal == null) {
                break missingId;
            }

            id = R.id.textField_netTotal;
            TextInputLayout textFieldNetTotal = rootView.findViewById(id);
            if (textFieldNetTotal == null) {
                break missingId;
            }

            // The id ends in an underscore, textField_reasonFor_, which the field name
            // textFieldReasonFor drops. Searching the layout for the field name will not find it;
            // search for the id as written here.
            id = R.id.textField_reasonFor_;
            TextInputLayout textFieldReasonFor = rootView.findViewById(id);
            if (textFieldReasonFor == null) {
                break missingId;
            }

            id = R.id.textField_receivedBackCharge;
            TextInputLayout textFieldReceivedBackCharge = rootView.findViewById(id);
            if (textFieldReceivedBackCharge == null) {
                break missingId;
            }

            id = R.id.textField_ReturnedTo_nsc;
            TextInputLayout textFieldReturnedToNsc = rootView.findViewById(id);
            if (textFieldReturnedToNsc == null) {
                break missingId;
            }

            id = R.id.textField_serviceTaxOnLabour_A1;
            TextInputLayout textFieldServiceTaxOnLabourA1 = rootView.findViewById(id);
            if (textFieldServiceTaxOnLabourA1 == null) {
                break missingId;
            }

            id = R.id.textField_subTotal_B;
            TextInputLayout textFieldSubTotalB = rootView.findViewById(id);
            if (textFieldSubTotalB == null) {
                break missingId;
            }

            id = R.id.textField_SubtotalCharge_A;
            TextInputLayout textFieldSubtotalChargeA = rootView.findViewById(id);
            if (textFieldSubtotalChargeA == null) {
                break missingId;
            }

            id = R.id.textField_utilityCost;
            TextInputLayout textFieldUtilityCost = rootView.findViewById(id);
            if (textFieldUtilityCost == null) {
                break missingId;
            }

            // The tv lookups from here to the end only confirm each view exists and has the
            // TextView type. No text or state is read or written during binding.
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

            id = R.id.tv_supplyReqDt_EstimationApproval;
            TextView tvSupplyReqDtEstimationApproval = rootView.findViewById(id);
            if (tvSupplyReqDtEstimationApproval == null) {
                break missingId;
            }

            id = R.id.tv_supplyReqDuration_EstimationApproval;
            TextView tvSupplyReqDurationEstimationApproval = rootView.findViewById(id);
            if (tvSupplyReqDurationEstimationApproval == null) {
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

            id = R.id.tv_totalDM_CONSUMER;
            TextView tvTotalDMCONSUMER = rootView.findViewById(id);
            if (tvTotalDMCONSUMER == null) {
                break missingId;
            }

            // Another id with a trailing underscore, tv_totalDismantling_, bound to the field
            // tvTotalDismantling.
            id = R.id.tv_totalDismantling_;
            TextView tvTotalDismantling = rootView.findViewById(id);
            if (tvTotalDismantling == null) {
                break missingId;
            }

            // The last lookup, again with a trailing underscore in the id. Passing it means every
            // earlier check has passed, so control reaches the constructor call.
            id = R.id.tv_totalReceivedBack_;
            TextView tvTotalReceivedBack = rootView.findViewById(id);
            if (tvTotalReceivedBack == null) {
                break missingId;
            }

            // rootView is cast to ScrollView only here, after all child lookups. A root of another
            // class therefore fails with ClassCastException, not with the missing-id message, and
            // the argument order must mirror the constructor parameters exactly.
            return new EstimationApprovalFragmentBinding((ScrollView) rootView,
                    DemandCalculatorEstimationApproval, SupplyDurationLLEstimationApproval,
                    SupplyReqDateLLEstimationApproval, btnApprovedEstimation,
                    centralizeRVNscEstimation, centralizeRVNscEstimationConsumerItem,
                    centralizedTv, consumerDetailCL, deCentralizeRVNscEstimation,
                    deCentralizedTvNscEstimation, decentralizeRVNscEstimationConsumerItem,
                    detailCV, dismantlingRVNscEstimation, dismantlingTvNscEstimation,
                    estimationDetailTV, et15PercentageCharge, etConsumerCost,
                    etContingencyCharge, etDeduction, etGrandTotal, etNetTotal,
                    etNscApprovedByEstimationApproval, etNscApprovedDateEstimationApproval,
                    etNscReturnedOrFrwdEstimationApproval, etReasonEstimationApproval,
                    etReceivedBackCharge, etServiceTaxOnLabourA1, etSubTotalB, etSubtotalChargeA,
                    etUtilityCost, headerBinding, headerText, layout00, layout11, layout3,
                    llRow10, llRow46, llRow57, llRow58EstimationApproval, llRow59, mainCL,
                    mainLayout, progressDialog, radioButtonApproved, radioButtonCL, radioButtonCV,
                    radioButtonFrwded, radioButtonNO, radioButtonReturned, radioButtonYES,
                    radioGroupEstimationApprovalnscCheckForPckgApp, radioGroupNscEstimationApproval,
                    receiecBackTvNscEstimation, receivedRVNscEstimationApproval,
                    textField15PercentageCharge, textFieldApprovedByNsc, textFieldApprovedDateNsc,
                    textFieldConsumerCost, textFieldContingencyCharge, textFieldDeduction,
                    textFieldGrandTotal, textFieldNetTotal, textFieldReasonFor,
                    textFieldReceivedBackCharge, textFieldReturnedToNsc,
                    textFieldServiceTaxOnLabourA1, textFieldSubTotalB, textFieldSubtotalChargeA,
                    textFieldUtilityCost, tvApplicantnameEstimationApprovalNsc,
                    tvCategoryEstimationApprovalNsc, tvEstimateDateNscEstimation,
                    tvEstimationNoNscEstimation, tvLoadPhaseEstimationApprovalNsc,
                    tvNameOfEstimateNscEstimation, tvRegisteredOnEstimationApprovalNsc,
                    tvRegistrationNoEstimationApprovalNsc, tvSanctionDateNscEstimation,
                    tvSanctionNoNscEstimation, tvSupplyReqDtEstimationApproval,
                    tvSupplyReqDurationEstimationApproval, tvSupplyTypeEstimationApprovalNsc,
                    tvTotalCM, tvTotalCMLoss, tvTotalDM, tvTotalDMCONSUMER, tvTotalDismantling,
                    tvTotalReceivedBack);
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // turns the integer into a package:type/entry string, so the message names the view, for
        // example ending in id/et_deduction, instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced. Callers
        // that want to handle a missing view by type must catch that class, and the message
        // carries the view name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
