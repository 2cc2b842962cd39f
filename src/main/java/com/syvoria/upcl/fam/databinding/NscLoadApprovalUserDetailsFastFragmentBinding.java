/*
 * Binds the views of the nsc_load_approval_user_details_fast_fragment layout to typed final
 * fields, so callers can reach them without doing their own lookups. Callers start with one of the
 * inflate overloads, which inflate the layout and pass its root to bind. Callers that already hold
 * a root can call bind directly. bind searches for each required id below the root in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name; otherwise
 * it passes every view to the private constructor. The resulting object holds nothing but these
 * references, and getRoot returns the ScrollView that contains them all.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding, so code written against that interface can fetch the root through
 * getRoot. Being final, it cannot be subclassed to add or change fields.
 */
public final class NscLoadApprovalUserDetailsFastFragmentBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the view it receives to ScrollView, so
     * a root of any other class fails with ClassCastException while the instance is built, after
     * every id lookup has already passed.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field below is final and marked non-null. This holds because bind reaches the
     * constructor only after every lookup has returned a view, so a caller may use any field
     * without a null check. The reference stays fixed for the life of the binding, but the view it
     * points to can still be changed.
     */
    @NonNull
    public final Button DemandCalculator;

    @NonNull
    public final TextView DtrDetailsText;

    @NonNull
    public final CardView DtrdetailCV;

    @NonNull
    public final ConstraintLayout EstimationConsumerDetailsCL;

    @NonNull
    public final TextView InspectionDetailsText;

    @NonNull
    public final CardView InspectiondetailsCV;

    @NonNull
    public final TextView PoleDetailsText;

    @NonNull
    public final CardView PoledetailCV;

    @NonNull
    public final LinearLayout SupplyDepartmentLL;

    @NonNull
    public final TextView SupplyDetailsText;

    @NonNull
    public final LinearLayout SupplyDurationLL;

    @NonNull
    public final CardView SupplydetailCV;

    @NonNull
    public final Button btnSaveLoadApproval;

    @NonNull
    public final CardView detailCV;

    /**
     * Typed as a plain EditText, unlike the TextInputEditText fields, so only EditText methods are
     * reachable without a cast.
     */
    @NonNull
    public final EditText editTextApprovedBuildingIdNsc;

    /**
     * Several fields with an et prefix, this one included, are typed TextView. The declared type,
     * not the prefix, decides which methods are available, and bind requires only that the view
     * under that id be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView etLengthExtnsnCode;

    @NonNull
    public final TextView etMaxConnectedLoadCode;

    @NonNull
    public final TextView etNetworkCode;

    @NonNull
    public final TextView etNetworkExtnsnRequiredCode;

    /**
     * Held as a TextInputEditText, a subclass of EditText from the Material library, so getText
     * and the other editing methods are available directly.
     */
    @NonNull
    public final TextInputEditText etNscApprovedBy;

    @NonNull
    public final TextInputEditText etNscApprovedDate;

    @NonNull
    public final TextView etNscBookNo;

    @NonNull
    public final TextView etNscCode;

    @NonNull
    public final TextView etNscContractedLoad;

    @NonNull
    public final TextView etNscIdentifyNtwrk;

    @NonNull
    public final TextView etNscMaxCapacity;

    @NonNull
    public final TextInputEditText etNscReturnedOrFrwd;

    @NonNull
    public final TextView etNscServiceLineRequired;

    @NonNull
    public final TextInputEditText etReason;

    @NonNull
    public final TextView etServiceLineRequiredCode;

    /**
     * Held as an AutoCompleteTextView, so a caller can attach a suggestion adapter with
     * setAdapter; nothing in this class sets one.
     */
    @NonNull
    public final AutoCompleteTextView etYesOrNoNsc;

    /**
     * Unlike the other fields, this one holds a nested binding rather than a view. bind wraps the
     * view found under R.id.header with LayoutHeaderBinding.bind, and that object is stored here.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final CardView lastdetailCV;

    @NonNull
    public final LinearLayout layout22;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout41;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final LinearLayout layout61;

    @NonNull
    public final LinearLayout layout70;

    /**
     * The llRow fields keep the numbers from their ids, which are not contiguous and mix the
     * ll_Row and ll_row spellings. Each field name is the id with its underscores removed and the
     * next letter capitalized, so ll_row12 becomes llRow12 and ll_Row13 becomes llRow13.
     */
    @NonNull
    public final LinearLayout llRow01;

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
    public final LinearLayout llRow36;

    @NonNull
    public final LinearLayout llRow37;

    @NonNull
    public final LinearLayout llRow38;

    @NonNull
    public final LinearLayout llRow39;

    @NonNull
    public final LinearLayout llRow42;

    @NonNull
    public final LinearLayout llRow43;

    @NonNull
    public final LinearLayout llRow44;

    @NonNull
    public final LinearLayout llRow45;

    @NonNull
    public final LinearLayout llRow46;

    @NonNull
    public final LinearLayout llRow57;

    @NonNull
    public final LinearLayout llRow58;

    @NonNull
    public final LinearLayout llRow59;

    @NonNull
    public final LinearLayout llRow6;

    @NonNull
    public final LinearLayout llRow66;

    @NonNull
    public final LinearLayout llRow69;

    @NonNull
    public final LinearLayout llRow71;

    @NonNull
    public final LinearLayout llRow72;

    @NonNull
    public final LinearLayout llRow73;

    /**
     * The Button fields, including this one, btnSaveLoadApproval and DemandCalculator, get no
     * click listeners here. The caller must attach any handling after bind returns.
     */
    @NonNull
    public final Button loadApprovalReject;

    @NonNull
    public final Button loadApprovalforward;

    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Typed as a ProgressBar even though its name says Dialog. bind requires only that the view
     * under R.id.progressDialog_nsc_loadApproval be a ProgressBar.
     */
    @NonNull
    public final ProgressBar progressDialogNscLoadApproval;

    /**
     * The three RadioButton fields and radioGroupCenDecen are each looked up on their own by id.
     * Whether the buttons are children of that group, and so exclude one another, depends on the
     * layout, not on this class.
     */
    @NonNull
    public final RadioButton radioButtonApproved;

    @NonNull
    public final RadioButton radioButtonFrwded;

    @NonNull
    public final RadioButton radioButtonReturned;

    @NonNull
    public final RadioGroup radioGroupCenDecen;

    /**
     * The showImg fields are typed ImageView. This class sets no images or listeners on them, so
     * any expand or hide behaviour belongs to the caller.
     */
    @NonNull
    public final ImageView showImgConsumerDetails;

    @NonNull
    public final ImageView showImgDtrDetailsIV;

    @NonNull
    public final ImageView showImgInspectionCarview;

    @NonNull
    public final ImageView showImgPoleDetailsIV;

    @NonNull
    public final ImageView showImgSupplytypeIV;

    /**
     * The TextInputLayout fields are the Material wrappers that carry hint and error text. A
     * caller that wants to show an error calls setError on these objects, not on the
     * TextInputEditText fields, which are bound separately.
     */
    @NonNull
    public final TextInputLayout textFieldApprovedByNsc;

    @NonNull
    public final TextInputLayout textFieldApprovedDateNsc;

    @NonNull
    public final TextInputLayout textFieldReasonFor;

    @NonNull
    public final TextInputLayout textFieldReturnedToNsc;

    @NonNull
    public final TextInputLayout textILCorrectOrnotNsc;

    /**
     * The tv and txt fields are plain TextViews. Nothing here sets their text, so each shows what
     * the layout declares until the caller fills it.
     */
    @NonNull
    public final TextView tvApprovedLoadNsc;

    @NonNull
    public final TextView tvBuildingIdByJENsc;

    @NonNull
    public final TextView tvCategoryNsc;

    @NonNull
    public final TextView tvConnetedLoadPhaseNsc;

    @NonNull
    public final TextView tvConsumerNameNscMtrAllocation;

    @NonNull
    public final TextView tvNscLoad;

    @NonNull
    public final TextView tvNscRegistrationNo;

    @NonNull
    public final TextView tvPoleNoNsc;

    @NonNull
    public final TextView tvRegisteredOndateNsc;

    @NonNull
    public final TextView tvRequestedLoadNsc;

    @NonNull
    public final TextView tvSupplyReqDtSuperfast;

    @NonNull
    public final TextView tvSupplyReqDurationSuperfast;

    /**
     * Bound to R.id.tv_supplyType_nsc, spelled with a lower-case s.
     */
    @NonNull
    public final TextView tvSupplyTypeNsc;

    /**
     * Bound to R.id.tv_SupplyType_nsc, which differs from the id behind tvSupplyTypeNsc only in
     * the case of one letter. Resource ids are case-sensitive, so these are two distinct views.
     * Removing underscores and capitalizing would give both ids the name tvSupplyTypeNsc, which is
     * why this field carries the suffix 1.
     */
    @NonNull
    public final TextView tvSupplyTypeNsc1;

    @NonNull
    public final TextView tvViewEstimate;

    @NonNull
    public final TextView tvViewInspection;

    @NonNull
    public final TextView txtIsPckgRequired;

    @NonNull
    public final TextView txtViewEstimate;

    /**
     * Private, so the only way to get an instance is through bind, which has checked every
     * argument for null first. The parameter list is positional and many arguments share a type.
     * Adding or reordering a view therefore means changing this list and the call in bind
     * together, and the compiler will not notice two swapped TextViews.
     */
    private NscLoadApprovalUserDetailsFastFragmentBinding(@NonNull ScrollView rootView,
            @NonNull Button DemandCalculator, @NonNull TextView DtrDetailsText, @NonNull CardView DtrdetailCV,
            @NonNull ConstraintLayout EstimationConsumerDetailsCL, @NonNull TextView InspectionDetailsText,
            @NonNull CardView InspectiondetailsCV, @NonNull TextView PoleDetailsText, @NonNull CardView PoledetailCV,
            @NonNull LinearLayout SupplyDepartmentLL, @NonNull TextView SupplyDetailsText,
            @NonNull LinearLayout SupplyDurationLL, @NonNull CardView SupplydetailCV, @NonNull Button btnSaveLoadApproval,
            @NonNull CardView detailCV, @NonNull EditText editTextApprovedBuildingIdNsc,
            @NonNull TextView etLengthExtnsnCode, @NonNull TextView etMaxConnectedLoadCode,
            @NonNull TextView etNetworkCode, @NonNull TextView etNetworkExtnsnRequiredCode,
            @NonNull TextInputEditText etNscApprovedBy, @NonNull TextInputEditText etNscApprovedDate,
            @NonNull TextView etNscBookNo, @NonNull TextView etNscCode, @NonNull TextView etNscContractedLoad,
            @NonNull TextView etNscIdentifyNtwrk, @NonNull TextView etNscMaxCapacity,
            @NonNull TextInputEditText etNscReturnedOrFrwd, @NonNull TextView etNscServiceLineRequired,
            @NonNull TextInputEditText etReason, @NonNull TextView etServiceLineRequiredCode,
            @NonNull AutoCompleteTextView etYesOrNoNsc, @NonNull LayoutHeaderBinding header,
            @NonNull TextView headerText, @NonNull CardView lastdetailCV, @NonNull LinearLayout layout22,
            @NonNull LinearLayout layout3, @NonNull LinearLayout layout41, @NonNull LinearLayout layout5,
            @NonNull LinearLayout layout61, @NonNull LinearLayout layout70, @NonNull LinearLayout llRow01,
            @NonNull LinearLayout llRow11, @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow13,
            @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow15, @NonNull LinearLayout llRow16,
            @NonNull LinearLayout llRow17, @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow19,
            @NonNull LinearLayout llRow20, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
            @NonNull LinearLayout llRow29, @NonNull LinearLayout llRow36, @NonNull LinearLayout llRow37,
            @NonNull LinearLayout llRow38, @NonNull LinearLayout llRow39, @NonNull LinearLayout llRow42,
            @NonNull LinearLayout llRow43, @NonNull LinearLayout llRow44, @NonNull LinearLayout llRow45,
            @NonNull LinearLayout llRow46, @NonNull LinearLayout llRow57, @NonNull LinearLayout llRow58,
            @NonNull LinearLayout llRow59, @NonNull LinearLayout llRow6, @NonNull LinearLayout llRow66,
            @NonNull LinearLayout llRow69, @NonNull LinearLayout llRow71, @NonNull LinearLayout llRow72,
            @NonNull LinearLayout llRow73, @NonNull Button loadApprovalReject, @NonNull Button loadApprovalforward,
            @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressDialogNscLoadApproval,
            @NonNull RadioButton radioButtonApproved, @NonNull RadioButton radioButtonFrwded,
            @NonNull RadioButton radioButtonReturned, @NonNull RadioGroup radioGroupCenDecen,
            @NonNull ImageView showImgConsumerDetails, @NonNull ImageView showImgDtrDetailsIV,
            @NonNull ImageView showImgInspectionCarview, @NonNull ImageView showImgPoleDetailsIV,
            @NonNull ImageView showImgSupplytypeIV, @NonNull TextInputLayout textFieldApprovedByNsc,
             @NonNull TextInputLayout textFieldApprovedDateNsc,
            @NonNull TextInputLayout textFieldReasonFor, @NonNull TextInputLayout textFieldReturnedToNsc,
            @NonNull TextInputLayout textILCorrectOrnotNsc, @NonNull TextView tvApprovedLoadNsc,
            @NonNull TextView tvBuildingIdByJENsc, @NonNull TextView tvCategoryNsc,
            @NonNull TextView tvConnetedLoadPhaseNsc, @NonNull TextView tvConsumerNameNscMtrAllocation,
            @NonNull TextView tvNscLoad, @NonNull TextView tvNscRegistrationNo, @NonNull TextView tvPoleNoNsc,
            @NonNull TextView tvRegisteredOndateNsc, @NonNull TextView tvRequestedLoadNsc,
            @NonNull TextView tvSupplyReqDtSuperfast, @NonNull TextView tvSupplyReqDurationSuperfast,
            @NonNull TextView tvSupplyTypeNsc, @NonNull TextView tvSupplyTypeNsc1, @NonNull TextView tvViewEstimate,
            @NonNull TextView tvViewInspection, @NonNull TextView txtIsPckgRequired,
            @NonNull TextView txtViewEstimate) {
        // Each assignment only copies a reference and touches no view, so building the binding
        // does not change anything on screen.
        this.rootView = rootView;
        this.DemandCalculator = DemandCalculator;
        this.DtrDetailsText = DtrDetailsText;
        this.DtrdetailCV = DtrdetailCV;
        this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
        this.InspectionDetailsText = InspectionDetailsText;
        this.InspectiondetailsCV = InspectiondetailsCV;
        this.PoleDetailsText = PoleDetailsText;
        this.PoledetailCV = PoledetailCV;
        this.SupplyDepartmentLL = SupplyDepartmentLL;
        this.SupplyDetailsText = SupplyDetailsText;
        this.SupplyDurationLL = SupplyDurationLL;
        this.SupplydetailCV = SupplydetailCV;
        this.btnSaveLoadApproval = btnSaveLoadApproval;
        this.detailCV = detailCV;
        this.editTextApprovedBuildingIdNsc = editTextApprovedBuildingIdNsc;
        this.etLengthExtnsnCode = etLengthExtnsnCode;
        this.etMaxConnectedLoadCode = etMaxConnectedLoadCode;
        this.etNetworkCode = etNetworkCode;
        this.etNetworkExtnsnRequiredCode = etNetworkExtnsnRequiredCode;
        this.etNscApprovedBy = etNscApprovedBy;
        this.etNscApprovedDate = etNscApprovedDate;
        this.etNscBookNo = etNscBookNo;
        this.etNscCode = etNscCode;
        this.etNscContractedLoad = etNscContractedLoad;
        this.etNscIdentifyNtwrk = etNscIdentifyNtwrk;
        this.etNscMaxCapacity = etNscMaxCapacity;
        this.etNscReturnedOrFrwd = etNscReturnedOrFrwd;
        this.etNscServiceLineRequired = etNscServiceLineRequired;
        this.etReason = etReason;
        this.etServiceLineRequiredCode = etServiceLineRequiredCode;
        this.etYesOrNoNsc = etYesOrNoNsc;
        // Stores the LayoutHeaderBinding built in bind, not the raw header view.
        this.header = header;
        this.headerText = headerText;
        this.lastdetailCV = lastdetailCV;
        this.layout22 = layout22;
        this.layout3 = layout3;
        this.layout41 = layout41;
        this.layout5 = layout5;
        this.layout61 = layout61;
        this.layout70 = layout70;
        this.llRow01 = llRow01;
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
        this.llRow36 = llRow36;
        this.llRow37 = llRow37;
        this.llRow38 = llRow38;
        this.llRow39 = llRow39;
        this.llRow42 = llRow42;
        this.llRow43 = llRow43;
        this.llRow44 = llRow44;
        this.llRow45 = llRow45;
        this.llRow46 = llRow46;
        this.llRow57 = llRow57;
        this.llRow58 = llRow58;
        this.llRow59 = llRow59;
        this.llRow6 = llRow6;
        this.llRow66 = llRow66;
        this.llRow69 = llRow69;
        this.llRow71 = llRow71;
        this.llRow72 = llRow72;
        this.llRow73 = llRow73;
        this.loadApprovalReject = loadApprovalReject;
        this.loadApprovalforward = loadApprovalforward;
        this.mainLayout = mainLayout;
        this.progressDialogNscLoadApproval = progressDialogNscLoadApproval;
        this.radioButtonApproved = radioButtonApproved;
        this.radioButtonFrwded = radioButtonFrwded;
        this.radioButtonReturned = radioButtonReturned;
        this.radioGroupCenDecen = radioGroupCenDecen;
        this.showImgConsumerDetails = showImgConsumerDetails;
        this.showImgDtrDetailsIV = showImgDtrDetailsIV;
        this.showImgInspectionCarview = showImgInspectionCarview;
        this.showImgPoleDetailsIV = showImgPoleDetailsIV;
        this.showImgSupplytypeIV = showImgSupplytypeIV;
        this.textFieldApprovedByNsc = textFieldApprovedByNsc;
        this.textFieldApprovedDateNsc = textFieldApprovedDateNsc;
        this.textFieldReasonFor = textFieldReasonFor;
        this.textFieldReturnedToNsc = textFieldReturnedToNsc;
        this.textILCorrectOrnotNsc = textILCorrectOrnotNsc;
        this.tvApprovedLoadNsc = tvApprovedLoadNsc;
        this.tvBuildingIdByJENsc = tvBuildingIdByJENsc;
        this.tvCategoryNsc = tvCategoryNsc;
        this.tvConnetedLoadPhaseNsc = tvConnetedLoadPhaseNsc;
        this.tvConsumerNameNscMtrAllocation = tvConsumerNameNscMtrAllocation;
        this.tvNscLoad = tvNscLoad;
        this.tvNscRegistrationNo = tvNscRegistrationNo;
        this.tvPoleNoNsc = tvPoleNoNsc;
        this.tvRegisteredOndateNsc = tvRegisteredOndateNsc;
        this.tvRequestedLoadNsc = tvRequestedLoadNsc;
        this.tvSupplyReqDtSuperfast = tvSupplyReqDtSuperfast;
        this.tvSupplyReqDurationSuperfast = tvSupplyReqDurationSuperfast;
        this.tvSupplyTypeNsc = tvSupplyTypeNsc;
        this.tvSupplyTypeNsc1 = tvSupplyTypeNsc1;
        this.tvViewEstimate = tvViewEstimate;
        this.tvViewInspection = tvViewInspection;
        this.txtIsPckgRequired = txtIsPckgRequired;
        this.txtViewEstimate = txtViewEstimate;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ScrollView, which Java allows as a
     * covariant override, so callers get the scroll container without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Overload for when no parent is known. It passes null and false, so the inflater builds no
     * parent layout parameters, the layout_ attributes on the root are ignored, and the root is
     * not attached anywhere; the caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static NscLoadApprovalUserDetailsFastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. parent may be null only when attachToParent is false,
     * because the attach step below calls parent.addView directly.
     */
    @NonNull
    public static NscLoadApprovalUserDetailsFastFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot, even when the caller asked to attach, so inflate
        // returns the layout's own root instead of the parent. A non-null parent is still used by
        // the inflater to build fitting layout parameters for that root. With true, the returned
        // view would be the parent, and bind would search from there and then cast the parent to
        // ScrollView.
        View root = inflater.inflate(R.layout.nsc_load_approval_user_details_fast_fragment, parent, false);
        // Attaching is done by hand after inflation, so root stays the ScrollView that bind
        // expects.
        if (attachToParent) {
            // Appends the root as the last child of parent, using the layout parameters the
            // inflater built from parent.
            parent.addView(root);
        }
        // Binding happens after the optional attach, so if a required view is missing, the root is
        // already a child of parent when bind throws.
        return bind(root);
    }

    /**
     * Builds a binding from a root that is already inflated. Each id is searched with
     * rootView.findViewById, which checks rootView and all its descendants, so a view may sit at
     * any depth. If two views share an id, the first one found in that traversal is used. The
     * method either returns a binding with every field set or throws; it never returns a partial
     * one.
     */
    @NonNull
    public static NscLoadApprovalUserDetailsFastFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block and is reported below.
        int id;
        // A labeled block used as a forward jump. Any break missingId leaves the block with id
        // still set to the lookup that failed. The code after the block runs only in that case,
        // because the block otherwise ends with a return. The label and the later local variable
        // of the same name do not clash, since Java keeps labels in their own namespace.
        missingId: {
            // id is assigned before the lookup, not after, so that when the check below breaks
            // out, id names the missing view. Swapping the two lines would report the previous id
            // instead.
            id = R.id.DemandCalculator;
            // findViewById is generic, so this assignment carries an implicit cast. A view with
            // this id that is not a Button throws ClassCastException here, and the missing-view
            // message is never produced.
            Button DemandCalculator = rootView.findViewById(id);
            // Null means no view under rootView has this id. The check stops the chain at the
            // first gap, so later ids are never searched, and a layout missing several ids reports
            // only the earliest one in this order.
            if (DemandCalculator == null) {
                break missingId;
            }

            // Field names drop the underscores from the ids, so R.id.DtrDetails_Text is held as
            // DtrDetailsText. The same mapping holds for every lookup below, which helps when
            // searching the layout for the view behind a field.
            id = R.id.DtrDetails_Text;
            TextView DtrDetailsText = rootView.findViewById(id);
            if (DtrDetailsText == null) {
                break missingId;
            }

            id = R.id.Dtrdetail_CV;
            CardView DtrdetailCV = rootView.findViewById(id);
            if (DtrdetailCV == null) {
                break missingId;
            }

            id = R.id.EstimationConsumerDetails_CL;
            ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
            if (EstimationConsumerDetailsCL == null) {
                break missingId;
            }

            id = R.id.InspectionDetails_Text;
            TextView InspectionDetailsText = rootView.findViewById(id);
            if (InspectionDetailsText == null) {
                break missingId;
            }

            id = R.id.Inspectiondetails_CV;
            CardView InspectiondetailsCV = rootView.findViewById(id);
            if (InspectiondetailsCV == null) {
                break missingId;
            }

            id = R.id.PoleDetails_Text;
            TextView PoleDetailsText = rootView.findViewById(id);
            if (PoleDetailsText == null) {
                break missingId;
            }

            id = R.id.Poledetail_CV;
            CardView PoledetailCV = rootView.findViewById(id);
            if (PoledetailCV == null) {
                break missingId;
            }

            id = R.id.SupplyDepartmentLL;
            LinearLayout SupplyDepartmentLL = rootView.findViewById(id);
            if (SupplyDepartmentLL == null) {
                break missingId;
            }

            id = R.id.SupplyDetails_Text;
            TextView SupplyDetailsText = rootView.findViewById(id);
            if (SupplyDetailsText == null) {
                break missingId;
            }

            id = R.id.SupplyDurationLL;
            LinearLayout SupplyDurationLL = rootView.findViewById(id);
            if (SupplyDurationLL == null) {
                break missingId;
            }

            id = R.id.Supplydetail_CV;
            CardView SupplydetailCV = rootView.findViewById(id);
            if (SupplydetailCV == null) {
                break missingId;
            }

            id = R.id.btn_save_LoadApproval;
            Button btnSaveLoadApproval = rootView.findViewById(id);
            if (btnSaveLoadApproval == null) {
                break missingId;
            }

            id = R.id.detail_CV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            // Looked up as an EditText, so a TextInputEditText under this id would pass as well,
            // being a subclass.
            id = R.id.editText_ApprovedBuildingId_nsc;
            EditText editTextApprovedBuildingIdNsc = rootView.findViewById(id);
            if (editTextApprovedBuildingIdNsc == null) {
                break missingId;
            }

            id = R.id.et_lengthExtnsn_Code;
            TextView etLengthExtnsnCode = rootView.findViewById(id);
            if (etLengthExtnsnCode == null) {
                break missingId;
            }

            id = R.id.et_MaxConnectedLoad_Code;
            TextView etMaxConnectedLoadCode = rootView.findViewById(id);
            if (etMaxConnectedLoadCode == null) {
                break missingId;
            }

            id = R.id.et_Network_Code;
            TextView etNetworkCode = rootView.findViewById(id);
            if (etNetworkCode == null) {
                break missingId;
            }

            id = R.id.et_NetworkExtnsnRequired_Code;
            TextView etNetworkExtnsnRequiredCode = rootView.findViewById(id);
            if (etNetworkExtnsnRequiredCode == null) {
                break missingId;
            }

            id = R.id.et_nsc_ApprovedBy;
            TextInputEditText etNscApprovedBy = rootView.findViewById(id);
            if (etNscApprovedBy == null) {
                break missingId;
            }

            id = R.id.et_nsc_ApprovedDate;
            TextInputEditText etNscApprovedDate = rootView.findViewById(id);
            if (etNscApprovedDate == null) {
                break missingId;
            }

            id = R.id.et_nsc_BookNo;
            TextView etNscBookNo = rootView.findViewById(id);
            if (etNscBookNo == null) {
                break missingId;
            }

            id = R.id.et_nsc_Code;
            TextView etNscCode = rootView.findViewById(id);
            if (etNscCode == null) {
                break missingId;
            }

            id = R.id.et_nsc_ContractedLoad;
            TextView etNscContractedLoad = rootView.findViewById(id);
            if (etNscContractedLoad == null) {
                break missingId;
            }

            id = R.id.et_nsc_IdentifyNtwrk;
            TextView etNscIdentifyNtwrk = rootView.findViewById(id);
            if (etNscIdentifyNtwrk == null) {
                break missingId;
            }

            id = R.id.et_nsc_MaxCapacity;
            TextView etNscMaxCapacity = rootView.findViewById(id);
            if (etNscMaxCapacity == null) {
                break missingId;
            }

            id = R.id.et_nsc_returnedOrFrwd;
            TextInputEditText etNscReturnedOrFrwd = rootView.findViewById(id);
            if (etNscReturnedOrFrwd == null) {
                break missingId;
            }

            id = R.id.et_nsc_serviceLineRequired;
            TextView etNscServiceLineRequired = rootView.findViewById(id);
            if (etNscServiceLineRequired == null) {
                break missingId;
            }

            id = R.id.et_Reason;
            TextInputEditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.et_serviceLineRequired_Code;
            TextView etServiceLineRequiredCode = rootView.findViewById(id);
            if (etServiceLineRequiredCode == null) {
                break missingId;
            }

            id = R.id.et_YesOrNo_nsc;
            AutoCompleteTextView etYesOrNoNsc = rootView.findViewById(id);
            if (etYesOrNoNsc == null) {
                break missingId;
            }

            // Looked up as a plain View, so at this step any view class under R.id.header passes
            // the presence check.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Wraps the header view in its own binding at once, before the remaining lookups run.
            // If a later view is missing, this nested binding is discarded along with the
            // exception. Only binding_header, not header, reaches the constructor.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.lastdetail_CV;
            CardView lastdetailCV = rootView.findViewById(id);
            if (lastdetailCV == null) {
                break missingId;
            }

            id = R.id.layout22;
            LinearLayout layout22 = rootView.findViewById(id);
            if (layout22 == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout41;
            LinearLayout layout41 = rootView.findViewById(id);
            if (layout41 == null) {
                break missingId;
            }

            id = R.id.layout5;
            LinearLayout layout5 = rootView.findViewById(id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layout61;
            LinearLayout layout61 = rootView.findViewById(id);
            if (layout61 == null) {
                break missingId;
            }

            id = R.id.layout70;
            LinearLayout layout70 = rootView.findViewById(id);
            if (layout70 == null) {
                break missingId;
            }

            id = R.id.ll_Row01;
            LinearLayout llRow01 = rootView.findViewById(id);
            if (llRow01 == null) {
                break missingId;
            }

            id = R.id.ll_Row11;
            LinearLayout llRow11 = rootView.findViewById(id);
            if (llRow11 == null) {
                break missingId;
            }

            // This id and several below use the lower-case ll_row prefix while others use ll_Row,
            // yet every field reads llRow. Take the id to search for in the layout from these
            // lines, not from the field name.
            id = R.id.ll_row12;
            LinearLayout llRow12 = rootView.findViewById(id);
            if (llRow12 == null) {
                break missingId;
            }

            id = R.id.ll_Row13;
            LinearLayout llRow13 = rootView.findViewById(id);
            if (llRow13 == null) {
                break missingId;
            }

            id = R.id.ll_Row14;
            LinearLayout llRow14 = rootView.findViewById(id);
            if (llRow14 == null) {
                break missingId;
            }

            id = R.id.ll_Row15;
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

            id = R.id.ll_Row19;
            LinearLayout llRow19 = rootView.findViewById(id);
            if (llRow19 == null) {
                break missingId;
            }

            id = R.id.ll_Row20;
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

            id = R.id.ll_Row36;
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

            id = R.id.ll_Row39;
            LinearLayout llRow39 = rootView.findViewById(id);
            if (llRow39 == null) {
                break missingId;
            }

            id = R.id.ll_row42;
            LinearLayout llRow42 = rootView.findViewById(id);
            if (llRow42 == null) {
                break missingId;
            }

            id = R.id.ll_row43;
            LinearLayout llRow43 = rootView.findViewById(id);
            if (llRow43 == null) {
                break missingId;
            }

            id = R.id.ll_row44;
            LinearLayout llRow44 = rootView.findViewById(id);
            if (llRow44 == null) {
                break missingId;
            }

            id = R.id.ll_row45;
            LinearLayout llRow45 = rootView.findViewById(id);
            if (llRow45 == null) {
                break missingId;
            }

            id = R.id.ll_Row46;
            LinearLayout llRow46 = rootView.findViewById(id);
            if (llRow46 == null) {
                break missingId;
            }

            id = R.id.ll_row57;
            LinearLayout llRow57 = rootView.findViewById(id);
            if (llRow57 == null) {
                break missingId;
            }

            id = R.id.ll_row58;
            LinearLayout llRow58 = rootView.findViewById(id);
            if (llRow58 == null) {
                break missingId;
            }

            id = R.id.ll_Row59;
            LinearLayout llRow59 = rootView.findViewById(id);
            if (llRow59 == null) {
                break missingId;
            }

            // ll_Row6 is checked between the row 59 and row 66 lookups, not first among the rows.
            // A missing row6 is therefore reported only after every earlier id in this list has
            // been found.
            id = R.id.ll_Row6;
            LinearLayout llRow6 = rootView.findViewById(id);
            if (llRow6 == null) {
                break missingId;
            }

            id = R.id.ll_Row66;
            LinearLayout llRow66 = rootView.findViewById(id);
            if (llRow66 == null) {
                break missingId;
            }

            id = R.id.ll_row69;
            LinearLayout llRow69 = rootView.findViewById(id);
            if (llRow69 == null) {
                break missingId;
            }

            id = R.id.ll_row71;
            LinearLayout llRow71 = rootView.findViewById(id);
            if (llRow71 == null) {
                break missingId;
            }

            id = R.id.ll_row72;
            LinearLayout llRow72 = rootView.findViewById(id);
            if (llRow72 == null) {
                break missingId;
            }

            id = R.id.ll_row73;
            LinearLayout llRow73 = rootView.findViewById(id);
            if (llRow73 == null) {
                break missingId;
            }

            id = R.id.loadApprovalReject;
            Button loadApprovalReject = rootView.findViewById(id);
            if (loadApprovalReject == null) {
                break missingId;
            }

            id = R.id.loadApprovalforward;
            Button loadApprovalforward = rootView.findViewById(id);
            if (loadApprovalforward == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.progressDialog_nsc_loadApproval;
            ProgressBar progressDialogNscLoadApproval = rootView.findViewById(id);
            if (progressDialogNscLoadApproval == null) {
                break missingId;
            }

            id = R.id.radioButton_Approved;
            RadioButton radioButtonApproved = rootView.findViewById(id);
            if (radioButtonApproved == null) {
                break missingId;
            }

            id = R.id.radioButton_Frwded;
            RadioButton radioButtonFrwded = rootView.findViewById(id);
            if (radioButtonFrwded == null) {
                break missingId;
            }

            id = R.id.radioButton_Returned;
            RadioButton radioButtonReturned = rootView.findViewById(id);
            if (radioButtonReturned == null) {
                break missingId;
            }

            id = R.id.radioGroup_cen_decen;
            RadioGroup radioGroupCenDecen = rootView.findViewById(id);
            if (radioGroupCenDecen == null) {
                break missingId;
            }

            id = R.id.show_imgConsumerDetails;
            ImageView showImgConsumerDetails = rootView.findViewById(id);
            if (showImgConsumerDetails == null) {
                break missingId;
            }

            id = R.id.show_imgDtrDetails_IV;
            ImageView showImgDtrDetailsIV = rootView.findViewById(id);
            if (showImgDtrDetailsIV == null) {
                break missingId;
            }

            id = R.id.show_imgInspectionCarview;
            ImageView showImgInspectionCarview = rootView.findViewById(id);
            if (showImgInspectionCarview == null) {
                break missingId;
            }

            id = R.id.show_imgPoleDetails_IV;
            ImageView showImgPoleDetailsIV = rootView.findViewById(id);
            if (showImgPoleDetailsIV == null) {
                break missingId;
            }

            id = R.id.show_imgSupplytype_IV;
            ImageView showImgSupplytypeIV = rootView.findViewById(id);
            if (showImgSupplytypeIV == null) {
                break missingId;
            }

            // textField_ApprovedBy_nsc and the view under et_nsc_ApprovedBy are separate lookups.
            // bind does not check that one is nested in the other.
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

            id = R.id.textField_reasonFor;
            TextInputLayout textFieldReasonFor = rootView.findViewById(id);
            if (textFieldReasonFor == null) {
                break missingId;
            }

            id = R.id.textField_returnedTo_nsc;
            TextInputLayout textFieldReturnedToNsc = rootView.findViewById(id);
            if (textFieldReturnedToNsc == null) {
                break missingId;
            }

            id = R.id.textIL_CorrectOrnot_nsc;
            TextInputLayout textILCorrectOrnotNsc = rootView.findViewById(id);
            if (textILCorrectOrnotNsc == null) {
                break missingId;
            }

            id = R.id.tv_ApprovedLoad_nsc;
            TextView tvApprovedLoadNsc = rootView.findViewById(id);
            if (tvApprovedLoadNsc == null) {
                break missingId;
            }

            id = R.id.tv_BuildingIdByJE_nsc;
            TextView tvBuildingIdByJENsc = rootView.findViewById(id);
            if (tvBuildingIdByJENsc == null) {
                break missingId;
            }

            id = R.id.tv_category_nsc;
            TextView tvCategoryNsc = rootView.findViewById(id);
            if (tvCategoryNsc == null) {
                break missingId;
            }

            id = R.id.tv_ConnetedLoadPhase_nsc;
            TextView tvConnetedLoadPhaseNsc = rootView.findViewById(id);
            if (tvConnetedLoadPhaseNsc == null) {
                break missingId;
            }

            id = R.id.tv_consumerName_nsc_mtr_allocation;
            TextView tvConsumerNameNscMtrAllocation = rootView.findViewById(id);
            if (tvConsumerNameNscMtrAllocation == null) {
                break missingId;
            }

            id = R.id.tv_nsc_load;
            TextView tvNscLoad = rootView.findViewById(id);
            if (tvNscLoad == null) {
                break missingId;
            }

            id = R.id.tv_nsc_registrationNo;
            TextView tvNscRegistrationNo = rootView.findViewById(id);
            if (tvNscRegistrationNo == null) {
                break missingId;
            }

            id = R.id.tv_PoleNo_nsc;
            TextView tvPoleNoNsc = rootView.findViewById(id);
            if (tvPoleNoNsc == null) {
                break missingId;
            }

            id = R.id.tv_registeredOndate_nsc;
            TextView tvRegisteredOndateNsc = rootView.findViewById(id);
            if (tvRegisteredOndateNsc == null) {
                break missingId;
            }

            id = R.id.tv_RequestedLoad_nsc;
            TextView tvRequestedLoadNsc = rootView.findViewById(id);
            if (tvRequestedLoadNsc == null) {
                break missingId;
            }

            id = R.id.tv_supplyReqDT_superfast;
            TextView tvSupplyReqDtSuperfast = rootView.findViewById(id);
            if (tvSupplyReqDtSuperfast == null) {
                break missingId;
            }

            id = R.id.tv_supplyReqDuration_superfast;
            TextView tvSupplyReqDurationSuperfast = rootView.findViewById(id);
            if (tvSupplyReqDurationSuperfast == null) {
                break missingId;
            }

            // Lower-case tv_supplyType_nsc; the upper-case variant is the next lookup.
            id = R.id.tv_supplyType_nsc;
            TextView tvSupplyTypeNsc = rootView.findViewById(id);
            if (tvSupplyTypeNsc == null) {
                break missingId;
            }

            // A distinct id from the previous lookup despite the near-identical spelling. Both
            // must exist in the layout, or the later one alone causes the missing-view error.
            id = R.id.tv_SupplyType_nsc;
            TextView tvSupplyTypeNsc1 = rootView.findViewById(id);
            if (tvSupplyTypeNsc1 == null) {
                break missingId;
            }

            id = R.id.tv_ViewEstimate;
            TextView tvViewEstimate = rootView.findViewById(id);
            if (tvViewEstimate == null) {
                break missingId;
            }

            id = R.id.tv_ViewInspection;
            TextView tvViewInspection = rootView.findViewById(id);
            if (tvViewInspection == null) {
                break missingId;
            }

            id = R.id.txtIsPckgRequired;
            TextView txtIsPckgRequired = rootView.findViewById(id);
            if (txtIsPckgRequired == null) {
                break missingId;
            }

            id = R.id.txtViewEstimate;
            TextView txtViewEstimate = rootView.findViewById(id);
            if (txtViewEstimate == null) {
                break missingId;
            }

            // Reached only when every lookup above has found its view. The ScrollView cast is
            // applied here, so a root of the wrong class surfaces as ClassCastException after all
            // ids were found, not as the missing-view error. The arguments follow the
            // constructor's parameter order one for one.
            return new NscLoadApprovalUserDetailsFastFragmentBinding((ScrollView) rootView, DemandCalculator,
                    DtrDetailsText, DtrdetailCV, EstimationConsumerDetailsCL, InspectionDetailsText,
                    InspectiondetailsCV, PoleDetailsText, PoledetailCV, SupplyDepartmentLL, SupplyDetailsText,
                    SupplyDurationLL, SupplydetailCV, btnSaveLoadApproval, detailCV, editTextApprovedBuildingIdNsc,
                    etLengthExtnsnCode, etMaxConnectedLoadCode, etNetworkCode, etNetworkExtnsnRequiredCode,
                    etNscApprovedBy, etNscApprovedDate, etNscBookNo, etNscCode, etNscContractedLoad,
                    etNscIdentifyNtwrk, etNscMaxCapacity, etNscReturnedOrFrwd, etNscServiceLineRequired, etReason,
                    etServiceLineRequiredCode, etYesOrNoNsc, binding_header, headerText, lastdetailCV, layout22,
                    layout3, layout41, layout5, layout61, layout70, llRow01, llRow11, llRow12, llRow13, llRow14,
                    llRow15, llRow16, llRow17, llRow18, llRow19, llRow20, llRow21, llRow22, llRow29, llRow36,
                    llRow37, llRow38, llRow39, llRow42, llRow43, llRow44, llRow45, llRow46, llRow57, llRow58,
                    llRow59, llRow6, llRow66, llRow69, llRow71, llRow72, llRow73, loadApprovalReject,
                    loadApprovalforward, mainLayout, progressDialogNscLoadApproval, radioButtonApproved,
                    radioButtonFrwded, radioButtonReturned, radioGroupCenDecen, showImgConsumerDetails,
                    showImgDtrDetailsIV, showImgInspectionCarview, showImgPoleDetailsIV, showImgSupplytypeIV,
                    textFieldApprovedByNsc,  textFieldApprovedDateNsc, textFieldReasonFor,
                    textFieldReturnedToNsc, textILCorrectOrnotNsc, tvApprovedLoadNsc, tvBuildingIdByJENsc,
                    tvCategoryNsc, tvConnetedLoadPhaseNsc, tvConsumerNameNscMtrAllocation, tvNscLoad,
                    tvNscRegistrationNo, tvPoleNoNsc, tvRegisteredOndateNsc, tvRequestedLoadNsc,
                    tvSupplyReqDtSuperfast, tvSupplyReqDurationSuperfast, tvSupplyTypeNsc, tvSupplyTypeNsc1,
                    tvViewEstimate, tvViewInspection, txtIsPckgRequired, txtViewEstimate);
        }
        // Runs only after a break, with id still holding the failed lookup. getResourceName turns
        // the integer into the full name, of the form package:type/entry; a missing R.id.layout5,
        // for example, gives a name ending in id/layout5, which is easier to trace than the raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
        // For the layout5 case above, the message reads Missing required view with ID: followed by
        // the full name ending in id/layout5.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
