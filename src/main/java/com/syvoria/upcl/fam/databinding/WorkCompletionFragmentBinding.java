/*
 * Wraps the work-completion screen's view tree in one object whose public final fields point at
 * the screen's widgets, so other code reads and writes those widgets without looking them up by
 * id. A caller either inflates the work_completion_fragment layout through one of the two inflate
 * methods or passes an already inflated tree to bind. bind resolves every required id against that
 * tree in a fixed order and stops at the first absent view, reporting its resource name in a
 * NullPointerException. Only when every lookup succeeds does the private constructor run, so a
 * finished binding holds no null widget references and a ScrollView as its root.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the ScrollView kept in
 * rootView; instances come only from bind, because the constructor is private.
 */
public final class WorkCompletionFragmentBinding implements ViewBinding {
    /**
     * Every field below is final and set once by the constructor, and bind passes it only views it
     * has checked for null, so these references stay non-null for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout EstimationConsumerDetailsCL;
    @NonNull
    public final CardView InspectiondetailsCV;
    @NonNull
    public final TextView WorkCompletionDetailsText;
    @NonNull
    public final Button btnDemandCalWorkCompletion;
    @NonNull
    public final Button btnSaveWorkCompletion;
    @NonNull
    public final Button btnUploadWorkCompletion;
    @NonNull
    public final CardView detailCV;
    /**
     * These four plain EditText fields are distinct from the TextInputEditText fields further
     * down; bind looks each up with its own declared type, so changing a widget class in the
     * layout means changing the matching field type here as well.
     */
    @NonNull
    public final EditText etActualLengthExtnsnUnderground;
    @NonNull
    public final EditText etActualLengthOfextnsn;
    @NonNull
    public final EditText etDifferenceLengthExtnsnUnderground;
    @NonNull
    public final EditText etDifferenceOfLengthExtensionOverhead;
    /**
     * Input fields of the Material text-field widget type; the TextInputLayout fields declared
     * further down are separate containers found by their own ids, not derived from these.
     */
    @NonNull
    public final TextInputEditText etMmPkgDateWorkComp;
    @NonNull
    public final TextInputEditText etMmPkgNumberWorkComp;
    @NonNull
    public final TextInputEditText etNscWorkCompletedDate;
    @NonNull
    public final TextInputEditText etRemarksNscworkCompletion;
    /**
     * Holds a nested binding object rather than a View: bind finds the header view by id and then
     * wraps it with LayoutHeaderBinding.bind, so its children are reached through this field's own
     * members.
     */
    @NonNull
    public final LayoutHeaderBinding header;
    @NonNull
    public final TextView headerText;
    /**
     * The LinearLayout row containers are resolved individually by id; their numbering has gaps
     * because only the rows that carry an id are bound here.
     */
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final LinearLayout layout6;
    @NonNull
    public final LinearLayout llRow01;
    @NonNull
    public final LinearLayout llRow02;
    @NonNull
    public final LinearLayout llRow05;
    @NonNull
    public final LinearLayout llRow06;
    @NonNull
    public final LinearLayout llRow07;
    @NonNull
    public final LinearLayout llRow08;
    @NonNull
    public final LinearLayout llRow09;
    @NonNull
    public final LinearLayout llRow10;
    @NonNull
    public final LinearLayout llRow15;
    @NonNull
    public final LinearLayout llRow16;
    @NonNull
    public final LinearLayout llRow17;
    @NonNull
    public final LinearLayout llRow18;
    @NonNull
    public final LinearLayout llRow20;
    @NonNull
    public final LinearLayout llRow21;
    @NonNull
    public final LinearLayout llRow22;
    @NonNull
    public final LinearLayout llRow29;
    @NonNull
    public final LinearLayout llRow36;
    @NonNull
    public final LinearLayout llRow37;
    @NonNull
    public final LinearLayout llRow38;
    @NonNull
    public final LinearLayout llRow39;
    @NonNull
    public final LinearLayout llRow59;
    @NonNull
    public final LinearLayout llRow90;
    @NonNull
    public final LinearLayout llRow95;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ProgressBar progressDialogNscWorkcompletion;
    /**
     * The six radio buttons and the three radio groups below are separate fields, and nothing here
     * links a button to its group; that relationship lives only in the layout's nesting.
     */
    @NonNull
    public final RadioButton radioButtonChangesOverheadRequiredNO;
    @NonNull
    public final RadioButton radioButtonChangesOverheadRequiredYES;
    @NonNull
    public final RadioButton radioButtonChangesUndergorundRequiredNO;
    @NonNull
    public final RadioButton radioButtonChangesUndergroundRequiredYES;
    @NonNull
    public final RadioButton radioButtonNO;
    @NonNull
    public final RadioButton radioButtonYES;
    @NonNull
    public final RadioGroup radioGroupNscWorkCompletion;
    @NonNull
    public final RadioGroup radioGroupWorkCompChangesOverheadRequired;
    @NonNull
    public final RadioGroup radioGroupWorkCompChangesUndergroundRequired;
    /**
     * A Lottie animation view; it is found and null-checked the same way as the platform widgets,
     * through findViewById with the declared type.
     */
    @NonNull
    public final LottieAnimationView searchloaderWorkCompletion;
    @NonNull
    public final ImageView showImgConsumerDetails;
    @NonNull
    public final ImageView showImgInspectionCarview;
    /**
     * TextInputLayout wrappers, bound by their own ids; each is independent of the
     * TextInputEditText fields even where the names suggest a pairing.
     */
    @NonNull
    public final TextInputLayout textFieldActualMtrAllocationDateNsc;
    @NonNull
    public final TextInputLayout textFieldApprovedDateNscWorkComp;
    @NonNull
    public final TextInputLayout textFieldMmPkgNo;
    @NonNull
    public final TextInputLayout textFieldRemarksNscWorkComp;
    /**
     * Read-only text views for the record shown on the screen; like the other fields they are
     * bound once and never reassigned, so callers update their content, not the references.
     */
    @NonNull
    public final TextView tvCategoryNscWorkComp;
    @NonNull
    public final TextView tvConsumerNameNscWorkComp;
    @NonNull
    public final TextView tvDTRCapacity;
    @NonNull
    public final TextView tvDistanceOfPremises;
    @NonNull
    public final TextView tvHVDSRequired;
    @NonNull
    public final TextView tvNetworkExtnsnRequired;
    @NonNull
    public final TextView tvNscLoadWorkComp;
    @NonNull
    public final TextView tvNscRegistrationNoWorkComp;
    @NonNull
    public final TextView tvProposedLengthExtnsnOverhead;
    @NonNull
    public final TextView tvProposedLengthExtnsnUnderground;
    @NonNull
    public final TextView tvRegisteredOndateNscWorkComp;
    @NonNull
    public final TextView tvSupplyTypeNscWorkComp;
    @NonNull
    public final TextView tvWorkCompletedByWorkComp;
    /**
     * Kept private and exposed through getRoot; it is typed ScrollView because bind casts the root
     * to that class before construction.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Private so that the only path to an instance is bind, which guarantees that every argument
     * has already passed a null check; the parameter order must match the argument order of the
     * single call in bind exactly, since many neighbouring parameters share a type and a swap
     * would compile silently.
     */
    private WorkCompletionFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout EstimationConsumerDetailsCL,
            @NonNull CardView InspectiondetailsCV, @NonNull TextView WorkCompletionDetailsText,
            @NonNull Button btnDemandCalWorkCompletion, @NonNull Button btnSaveWorkCompletion,
            @NonNull Button btnUploadWorkCompletion, @NonNull CardView detailCV,
            @NonNull EditText etActualLengthExtnsnUnderground,
            @NonNull EditText etActualLengthOfextnsn,
            @NonNull EditText etDifferenceLengthExtnsnUnderground,
            @NonNull EditText etDifferenceOfLengthExtensionOverhead,
            @NonNull TextInputEditText etMmPkgDateWorkComp,
            @NonNull TextInputEditText etMmPkgNumberWorkComp,
            @NonNull TextInputEditText etNscWorkCompletedDate,
            @NonNull TextInputEditText etRemarksNscworkCompletion,
            @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
            @NonNull LinearLayout layout3, @NonNull LinearLayout layout5,
            @NonNull LinearLayout layout6, @NonNull LinearLayout llRow01,
            @NonNull LinearLayout llRow02, @NonNull LinearLayout llRow05,
            @NonNull LinearLayout llRow06, @NonNull LinearLayout llRow07,
            @NonNull LinearLayout llRow08, @NonNull LinearLayout llRow09,
            @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow15,
            @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17,
            @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow20,
            @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
            @NonNull LinearLayout llRow29, @NonNull LinearLayout llRow36,
            @NonNull LinearLayout llRow37, @NonNull LinearLayout llRow38,
            @NonNull LinearLayout llRow39, @NonNull LinearLayout llRow59,
            @NonNull LinearLayout llRow90, @NonNull LinearLayout llRow95,
            @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressDialogNscWorkcompletion,
            @NonNull RadioButton radioButtonChangesOverheadRequiredNO,
            @NonNull RadioButton radioButtonChangesOverheadRequiredYES,
            @NonNull RadioButton radioButtonChangesUndergorundRequiredNO,
            @NonNull RadioButton radioButtonChangesUndergroundRequiredYES,
            @NonNull RadioButton radioButtonNO, @NonNull RadioButton radioButtonYES,
            @NonNull RadioGroup radioGroupNscWorkCompletion,
            @NonNull RadioGroup radioGroupWorkCompChangesOverheadRequired,
            @NonNull RadioGroup radioGroupWorkCompChangesUndergroundRequired,
            @NonNull LottieAnimationView searchloaderWorkCompletion,
            @NonNull ImageView showImgConsumerDetails, @NonNull ImageView showImgInspectionCarview,
            @NonNull TextInputLayout textFieldActualMtrAllocationDateNsc,
            @NonNull TextInputLayout textFieldApprovedDateNscWorkComp,
            @NonNull TextInputLayout textFieldMmPkgNo,
            @NonNull TextInputLayout textFieldRemarksNscWorkComp,
            @NonNull TextView tvCategoryNscWorkComp,
            @NonNull TextView tvConsumerNameNscWorkComp, @NonNull TextView tvDTRCapacity,
            @NonNull TextView tvDistanceOfPremises, @NonNull TextView tvHVDSRequired,
            @NonNull TextView tvNetworkExtnsnRequired, @NonNull TextView tvNscLoadWorkComp,
            @NonNull TextView tvNscRegistrationNoWorkComp,
            @NonNull TextView tvProposedLengthExtnsnOverhead,
            @NonNull TextView tvProposedLengthExtnsnUnderground,
            @NonNull TextView tvRegisteredOndateNscWorkComp,
            @NonNull TextView tvSupplyTypeNscWorkComp,
            @NonNull TextView tvWorkCompletedByWorkComp) {
        // The assignments only copy references; no view is examined here, so the null checks in
        // bind are the sole source of the non-null guarantee on the fields.
        this.rootView = rootView;
        this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
        this.InspectiondetailsCV = InspectiondetailsCV;
        this.WorkCompletionDetailsText = WorkCompletionDetailsText;
        this.btnDemandCalWorkCompletion = btnDemandCalWorkCompletion;
        this.btnSaveWorkCompletion = btnSaveWorkCompletion;
        this.btnUploadWorkCompletion = btnUploadWorkCompletion;
        this.detailCV = detailCV;
        this.etActualLengthExtnsnUnderground = etActualLengthExtnsnUnderground;
        this.etActualLengthOfextnsn = etActualLengthOfextnsn;
        this.etDifferenceLengthExtnsnUnderground = etDifferenceLengthExtnsnUnderground;
        this.etDifferenceOfLengthExtensionOverhead = etDifferenceOfLengthExtensionOverhead;
        this.etMmPkgDateWorkComp = etMmPkgDateWorkComp;
        this.etMmPkgNumberWorkComp = etMmPkgNumberWorkComp;
        this.etNscWorkCompletedDate = etNscWorkCompletedDate;
        this.etRemarksNscworkCompletion = etRemarksNscworkCompletion;
        // Stores the nested binding built in bind, not the raw header view, so the header's own
        // children come with it.
        this.header = header;
        this.headerText = headerText;
        this.layout3 = layout3;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.llRow01 = llRow01;
        this.llRow02 = llRow02;
        this.llRow05 = llRow05;
        this.llRow06 = llRow06;
        this.llRow07 = llRow07;
        this.llRow08 = llRow08;
        this.llRow09 = llRow09;
        this.llRow10 = llRow10;
        this.llRow15 = llRow15;
        this.llRow16 = llRow16;
        this.llRow17 = llRow17;
        this.llRow18 = llRow18;
        this.llRow20 = llRow20;
        this.llRow21 = llRow21;
        this.llRow22 = llRow22;
        this.llRow29 = llRow29;
        this.llRow36 = llRow36;
        this.llRow37 = llRow37;
        this.llRow38 = llRow38;
        this.llRow39 = llRow39;
        this.llRow59 = llRow59;
        this.llRow90 = llRow90;
        this.llRow95 = llRow95;
        this.mainLayout = mainLayout;
        this.progressDialogNscWorkcompletion = progressDialogNscWorkcompletion;
        this.radioButtonChangesOverheadRequiredNO = radioButtonChangesOverheadRequiredNO;
        this.radioButtonChangesOverheadRequiredYES = radioButtonChangesOverheadRequiredYES;
        this.radioButtonChangesUndergorundRequiredNO = radioButtonChangesUndergorundRequiredNO;
        this.radioButtonChangesUndergroundRequiredYES = radioButtonChangesUndergroundRequiredYES;
        this.radioButtonNO = radioButtonNO;
        this.radioButtonYES = radioButtonYES;
        this.radioGroupNscWorkCompletion = radioGroupNscWorkCompletion;
        this.radioGroupWorkCompChangesOverheadRequired = radioGroupWorkCompChangesOverheadRequired;
        this.radioGroupWorkCompChangesUndergroundRequired = radioGroupWorkCompChangesUndergroundRequired;
        this.searchloaderWorkCompletion = searchloaderWorkCompletion;
        this.showImgConsumerDetails = showImgConsumerDetails;
        this.showImgInspectionCarview = showImgInspectionCarview;
        this.textFieldActualMtrAllocationDateNsc = textFieldActualMtrAllocationDateNsc;
        this.textFieldApprovedDateNscWorkComp = textFieldApprovedDateNscWorkComp;
        this.textFieldMmPkgNo = textFieldMmPkgNo;
        this.textFieldRemarksNscWorkComp = textFieldRemarksNscWorkComp;
        this.tvCategoryNscWorkComp = tvCategoryNscWorkComp;
        this.tvConsumerNameNscWorkComp = tvConsumerNameNscWorkComp;
        this.tvDTRCapacity = tvDTRCapacity;
        this.tvDistanceOfPremises = tvDistanceOfPremises;
        this.tvHVDSRequired = tvHVDSRequired;
        this.tvNetworkExtnsnRequired = tvNetworkExtnsnRequired;
        this.tvNscLoadWorkComp = tvNscLoadWorkComp;
        this.tvNscRegistrationNoWorkComp = tvNscRegistrationNoWorkComp;
        this.tvProposedLengthExtnsnOverhead = tvProposedLengthExtnsnOverhead;
        this.tvProposedLengthExtnsnUnderground = tvProposedLengthExtnsnUnderground;
        this.tvRegisteredOndateNscWorkComp = tvRegisteredOndateNscWorkComp;
        this.tvSupplyTypeNscWorkComp = tvSupplyTypeNscWorkComp;
        this.tvWorkCompletedByWorkComp = tvWorkCompletedByWorkComp;
    }

    /**
     * Satisfies ViewBinding with a narrower return type than View, letting callers use ScrollView
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment: the returned root is detached, and the caller
     * must add it to a hierarchy itself, for instance by returning it from a fragment's
     * view-creation callback.
     */
    @NonNull
    public static WorkCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and then binds it; attachToParent
     * true requires a non-null parent, because the code calls addView on it without a check.
     */
    @NonNull
    public static WorkCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, because LayoutInflater.inflate with
        // attachment returns the parent rather than the inflated layout; with false, root is
        // always the layout's own top view, which bind needs, while parent still supplies layout
        // parameters when it is non-null.
        View root = inflater.inflate(R.layout.work_completion_fragment, parent, false);
        // Attachment is done by hand after inflation, so with attachToParent true and parent null,
        // addView throws a NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, attached or not, goes through the same checked lookup path as any
        // externally supplied view.
        return bind(root);
    }

    /**
     * Accepts a view tree that must already contain every id looked up below; views are searched
     * from rootView downward, and with duplicate ids findViewById returns the first match it meets
     * in its traversal.
     */
    @NonNull
    public static WorkCompletionFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed, and the code after the block can name that view in the error.
        int id;
        // A labelled block used as an early exit: each failed lookup breaks out of it, skipping
        // the return, and control falls to the exception at the end; only a full pass over all
        // lookups reaches the constructor call.
        missingId: {
            id = R.id.EstimationConsumerDetails_CL;
            // findViewById is generic, so the result is cast to the declared type on assignment; a
            // view that exists with this id but has an incompatible class throws
            // ClassCastException here instead of taking the null branch.
            ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
            // A null result means no view in the tree carries this id; breaking at once leaves id
            // set to it, so the error names the first missing view rather than any later one.
            if (EstimationConsumerDetailsCL == null) {
                break missingId;
            }

            id = R.id.Inspectiondetails_CV;
            CardView InspectiondetailsCV = rootView.findViewById(id);
            if (InspectiondetailsCV == null) {
                break missingId;
            }

            id = R.id.WorkCompletionDetails_Text;
            TextView WorkCompletionDetailsText = rootView.findViewById(id);
            if (WorkCompletionDetailsText == null) {
                break missingId;
            }

            id = R.id.btn_DemandCal_workCompletion;
            Button btnDemandCalWorkCompletion = rootView.findViewById(id);
            if (btnDemandCalWorkCompletion == null) {
                break missingId;
            }

            id = R.id.btn_save_workCompletion;
            Button btnSaveWorkCompletion = rootView.findViewById(id);
            if (btnSaveWorkCompletion == null) {
                break missingId;
            }

            id = R.id.btn_upload_workCompletion;
            Button btnUploadWorkCompletion = rootView.findViewById(id);
            if (btnUploadWorkCompletion == null) {
                break missingId;
            }

            id = R.id.detailCV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            id = R.id.et_actualLengthExtnsn_underground;
            EditText etActualLengthExtnsnUnderground = rootView.findViewById(id);
            if (etActualLengthExtnsnUnderground == null) {
                break missingId;
            }

            id = R.id.et_actualLengthOfextnsn;
            EditText etActualLengthOfextnsn = rootView.findViewById(id);
            if (etActualLengthOfextnsn == null) {
                break missingId;
            }

            id = R.id.et_DifferenceLengthExtnsn_underground;
            EditText etDifferenceLengthExtnsnUnderground = rootView.findViewById(id);
            if (etDifferenceLengthExtnsnUnderground == null) {
                break missingId;
            }

            id = R.id.et_differenceOfLengthExtensionOverhead;
            EditText etDifferenceOfLengthExtensionOverhead = rootView.findViewById(id);
            if (etDifferenceOfLengthExtensionOverhead == null) {
                break missingId;
            }

            id = R.id.et_mmPkgDate_workComp;
            TextInputEditText etMmPkgDateWorkComp = rootView.findViewById(id);
            if (etMmPkgDateWorkComp == null) {
                break missingId;
            }

            id = R.id.et_mmPkgNumber_workComp;
            TextInputEditText etMmPkgNumberWorkComp = rootView.findViewById(id);
            if (etMmPkgNumberWorkComp == null) {
                break missingId;
            }

            id = R.id.et_nsc_workCompletedDate;
            TextInputEditText etNscWorkCompletedDate = rootView.findViewById(id);
            if (etNscWorkCompletedDate == null) {
                break missingId;
            }

            id = R.id.et_remarks_nscworkCompletion;
            TextInputEditText etRemarksNscworkCompletion = rootView.findViewById(id);
            if (etRemarksNscworkCompletion == null) {
                break missingId;
            }

            // Looked up as a plain View, because what is stored is not this view but the binding
            // built from it on the next step.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs inside the same block, so for any failure it reports, its own
            // exception propagates directly and does not go through this method's missing-id
            // message.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            // headerText is looked up from rootView, not from the header's subtree, so it is found
            // wherever it sits in the layout.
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

            id = R.id.layout5;
            LinearLayout layout5 = rootView.findViewById(id);
            if (layout5 == null) {
                break missingId;
            }

            // The resource id has an underscore where the field name has none; field names here
            // follow their ids with underscores removed and the next letter capitalised, so
            // renaming the id in the layout means renaming the field and constructor parameter
            // too.
            id = R.id.layout_6;
            LinearLayout layout6 = rootView.findViewById(id);
            if (layout6 == null) {
                break missingId;
            }

            // The row lookups follow one pattern; adding or removing a required row needs matching
            // edits to the field list, the constructor parameters, the assignments and the final
            // constructor call.
            id = R.id.ll_row01;
            LinearLayout llRow01 = rootView.findViewById(id);
            if (llRow01 == null) {
                break missingId;
            }

            id = R.id.ll_row02;
            LinearLayout llRow02 = rootView.findViewById(id);
            if (llRow02 == null) {
                break missingId;
            }

            id = R.id.ll_row05;
            LinearLayout llRow05 = rootView.findViewById(id);
            if (llRow05 == null) {
                break missingId;
            }

            id = R.id.ll_row06;
            LinearLayout llRow06 = rootView.findViewById(id);
            if (llRow06 == null) {
                break missingId;
            }

            id = R.id.ll_row07;
            LinearLayout llRow07 = rootView.findViewById(id);
            if (llRow07 == null) {
                break missingId;
            }

            id = R.id.ll_row08;
            LinearLayout llRow08 = rootView.findViewById(id);
            if (llRow08 == null) {
                break missingId;
            }

            id = R.id.ll_row09;
            LinearLayout llRow09 = rootView.findViewById(id);
            if (llRow09 == null) {
                break missingId;
            }

            id = R.id.ll_row10;
            LinearLayout llRow10 = rootView.findViewById(id);
            if (llRow10 == null) {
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

            id = R.id.ll_row36;
            LinearLayout llRow36 = rootView.findViewById(id);
            if (llRow36 == null) {
                break missingId;
            }

            id = R.id.ll_row37;
            LinearLayout llRow37 = rootView.findViewById(id);
            if (llRow37 == null) {
                break missingId;
            }

            id = R.id.ll_row38;
            LinearLayout llRow38 = rootView.findViewById(id);
            if (llRow38 == null) {
                break missingId;
            }

            id = R.id.ll_row39;
            LinearLayout llRow39 = rootView.findViewById(id);
            if (llRow39 == null) {
                break missingId;
            }

            id = R.id.ll_row59;
            LinearLayout llRow59 = rootView.findViewById(id);
            if (llRow59 == null) {
                break missingId;
            }

            // The underscore before the number is dropped in the field name, giving llRow90 from
            // ll_row_90 by the same rule as the other ids.
            id = R.id.ll_row_90;
            LinearLayout llRow90 = rootView.findViewById(id);
            if (llRow90 == null) {
                break missingId;
            }

            id = R.id.ll_row_95;
            LinearLayout llRow95 = rootView.findViewById(id);
            if (llRow95 == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            // The doubled underscore in this id collapses to a single word boundary in the field
            // name, so the field reads progressDialogNscWorkcompletion.
            id = R.id.progressDialog_nsc__workcompletion;
            ProgressBar progressDialogNscWorkcompletion = rootView.findViewById(id);
            if (progressDialogNscWorkcompletion == null) {
                break missingId;
            }

            id = R.id.radioButton_ChangesOverheadRequired_NO;
            RadioButton radioButtonChangesOverheadRequiredNO = rootView.findViewById(id);
            if (radioButtonChangesOverheadRequiredNO == null) {
                break missingId;
            }

            id = R.id.radioButton_ChangesOverheadRequired_YES;
            RadioButton radioButtonChangesOverheadRequiredYES = rootView.findViewById(id);
            if (radioButtonChangesOverheadRequiredYES == null) {
                break missingId;
            }

            // The field name follows this resource id letter for letter apart from underscores and
            // capitalisation, spelling included, so the id and the field must be changed together.
            id = R.id.radioButton_ChangesUndergorundRequired_NO;
            RadioButton radioButtonChangesUndergorundRequiredNO = rootView.findViewById(id);
            if (radioButtonChangesUndergorundRequiredNO == null) {
                break missingId;
            }

            id = R.id.radioButton_ChangesUndergroundRequired_YES;
            RadioButton radioButtonChangesUndergroundRequiredYES = rootView.findViewById(id);
            if (radioButtonChangesUndergroundRequiredYES == null) {
                break missingId;
            }

            // radioButton_NO and radioButton_YES are found by id alone, and which group holds them
            // comes from the layout, not from this lookup.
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

            // The three radio groups are looked up after their buttons; the order of lookups only
            // decides which missing id gets reported first, not how the views relate.
            id = R.id.radioGroup_nscWorkCompletion;
            RadioGroup radioGroupNscWorkCompletion = rootView.findViewById(id);
            if (radioGroupNscWorkCompletion == null) {
                break missingId;
            }

            id = R.id.radioGroup_workComp_ChangesOverheadRequired;
            RadioGroup radioGroupWorkCompChangesOverheadRequired = rootView.findViewById(id);
            if (radioGroupWorkCompChangesOverheadRequired == null) {
                break missingId;
            }

            id = R.id.radioGroup_workComp_ChangesUndergroundRequired;
            RadioGroup radioGroupWorkCompChangesUndergroundRequired = rootView.findViewById(id);
            if (radioGroupWorkCompChangesUndergroundRequired == null) {
                break missingId;
            }

            // A third-party view type goes through the same findViewById path, so a layout that
            // uses a different class for this id fails with ClassCastException rather than a
            // missing-id error.
            id = R.id.searchloader_workCompletion;
            LottieAnimationView searchloaderWorkCompletion = rootView.findViewById(id);
            if (searchloaderWorkCompletion == null) {
                break missingId;
            }

            id = R.id.show_imgConsumerDetails;
            ImageView showImgConsumerDetails = rootView.findViewById(id);
            if (showImgConsumerDetails == null) {
                break missingId;
            }

            id = R.id.show_imgInspectionCarview;
            ImageView showImgInspectionCarview = rootView.findViewById(id);
            if (showImgInspectionCarview == null) {
                break missingId;
            }

            // Each TextInputLayout is found by its own id and checked on its own; a layout holding
            // only the inner edit text under a different id would fail here.
            id = R.id.textField_actualMtrAllocationDate_nsc;
            TextInputLayout textFieldActualMtrAllocationDateNsc = rootView.findViewById(id);
            if (textFieldActualMtrAllocationDateNsc == null) {
                break missingId;
            }

            id = R.id.textField_ApprovedDate_nsc_workComp;
            TextInputLayout textFieldApprovedDateNscWorkComp = rootView.findViewById(id);
            if (textFieldApprovedDateNscWorkComp == null) {
                break missingId;
            }

            id = R.id.textField_mmPkgNo;
            TextInputLayout textFieldMmPkgNo = rootView.findViewById(id);
            if (textFieldMmPkgNo == null) {
                break missingId;
            }

            id = R.id.textField_remarks_nsc_workComp;
            TextInputLayout textFieldRemarksNscWorkComp = rootView.findViewById(id);
            if (textFieldRemarksNscWorkComp == null) {
                break missingId;
            }

            id = R.id.tv_category_nsc_workComp;
            TextView tvCategoryNscWorkComp = rootView.findViewById(id);
            if (tvCategoryNscWorkComp == null) {
                break missingId;
            }

            id = R.id.tv_consumerName_nsc_workComp;
            TextView tvConsumerNameNscWorkComp = rootView.findViewById(id);
            if (tvConsumerNameNscWorkComp == null) {
                break missingId;
            }

            // Text views from here to the end carry display values only, but they are just as
            // required: any one of them being absent aborts the whole binding.
            id = R.id.tv_DTR_capacity;
            TextView tvDTRCapacity = rootView.findViewById(id);
            if (tvDTRCapacity == null) {
                break missingId;
            }

            id = R.id.tv_distanceOfPremises;
            TextView tvDistanceOfPremises = rootView.findViewById(id);
            if (tvDistanceOfPremises == null) {
                break missingId;
            }

            id = R.id.tv_HVDS_required;
            TextView tvHVDSRequired = rootView.findViewById(id);
            if (tvHVDSRequired == null) {
                break missingId;
            }

            id = R.id.tv_NetworkExtnsnRequired;
            TextView tvNetworkExtnsnRequired = rootView.findViewById(id);
            if (tvNetworkExtnsnRequired == null) {
                break missingId;
            }

            id = R.id.tv_nsc_load_workComp;
            TextView tvNscLoadWorkComp = rootView.findViewById(id);
            if (tvNscLoadWorkComp == null) {
                break missingId;
            }

            id = R.id.tv_nsc_registrationNo_workComp;
            TextView tvNscRegistrationNoWorkComp = rootView.findViewById(id);
            if (tvNscRegistrationNoWorkComp == null) {
                break missingId;
            }

            id = R.id.tv_ProposedLengthExtnsn_overhead;
            TextView tvProposedLengthExtnsnOverhead = rootView.findViewById(id);
            if (tvProposedLengthExtnsnOverhead == null) {
                break missingId;
            }

            id = R.id.tv_ProposedLengthExtnsn_underground;
            TextView tvProposedLengthExtnsnUnderground = rootView.findViewById(id);
            if (tvProposedLengthExtnsnUnderground == null) {
                break missingId;
            }

            id = R.id.tv_registeredOndate_nsc_workComp;
            TextView tvRegisteredOndateNscWorkComp = rootView.findViewById(id);
            if (tvRegisteredOndateNscWorkComp == null) {
                break missingId;
            }

            id = R.id.tv_supplyType_nsc_workComp;
            TextView tvSupplyTypeNscWorkComp = rootView.findViewById(id);
            if (tvSupplyTypeNscWorkComp == null) {
                break missingId;
            }

            // The last required lookup; passing this check is the only way to reach the
            // constructor call below.
            id = R.id.tv_WorkCompletedBy_workComp;
            TextView tvWorkCompletedByWorkComp = rootView.findViewById(id);
            if (tvWorkCompletedByWorkComp == null) {
                break missingId;
            }

            // The cast to ScrollView happens only after every lookup has succeeded, so a root of
            // another class still passes all the id checks and then throws ClassCastException
            // here.
            return new WorkCompletionFragmentBinding((ScrollView) rootView, EstimationConsumerDetailsCL,
                    InspectiondetailsCV, WorkCompletionDetailsText, btnDemandCalWorkCompletion,
                    btnSaveWorkCompletion, btnUploadWorkCompletion, detailCV,
                    etActualLengthExtnsnUnderground, etActualLengthOfextnsn,
                    etDifferenceLengthExtnsnUnderground,
                    etDifferenceOfLengthExtensionOverhead, etMmPkgDateWorkComp,
                    etMmPkgNumberWorkComp, etNscWorkCompletedDate, etRemarksNscworkCompletion,
                    binding_header, headerText, layout3, layout5, layout6, llRow01, llRow02,
                    llRow05, llRow06, llRow07, llRow08, llRow09, llRow10, llRow15, llRow16,
                    llRow17, llRow18, llRow20, llRow21, llRow22, llRow29, llRow36, llRow37,
                    llRow38, llRow39, llRow59, llRow90, llRow95, mainLayout,
                    progressDialogNscWorkcompletion, radioButtonChangesOverheadRequiredNO,
                    radioButtonChangesOverheadRequiredYES, radioButtonChangesUndergorundRequiredNO,
                    radioButtonChangesUndergroundRequiredYES, radioButtonNO, radioButtonYES,
                    radioGroupNscWorkCompletion, radioGroupWorkCompChangesOverheadRequired,
                    radioGroupWorkCompChangesUndergroundRequired, searchloaderWorkCompletion,
                    showImgConsumerDetails, showImgInspectionCarview,
                    textFieldActualMtrAllocationDateNsc, textFieldApprovedDateNscWorkComp,
                    textFieldMmPkgNo, textFieldRemarksNscWorkComp, tvCategoryNscWorkComp,
                    tvConsumerNameNscWorkComp, tvDTRCapacity, tvDistanceOfPremises,
                    tvHVDSRequired, tvNetworkExtnsnRequired, tvNscLoadWorkComp,
                    tvNscRegistrationNoWorkComp, tvProposedLengthExtnsnOverhead,
                    tvProposedLengthExtnsnUnderground, tvRegisteredOndateNscWorkComp,
                    tvSupplyTypeNscWorkComp, tvWorkCompletedByWorkComp);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName gives
        // the full package:type/entry name, so a missing detailCV produces a message ending in
        // id/detailCV.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor the inflate methods declare it,
        // and a caller that does not catch it ends the screen's view creation with this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
