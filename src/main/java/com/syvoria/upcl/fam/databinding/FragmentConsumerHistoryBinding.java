/*
 * Gives typed, null-checked access to the views of the fragment_consumer_history layout, whose
 * root must be a ScrollView. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up each required id under the root in a fixed order, stops at the first id with no view and
 * throws a NullPointerException naming that id. When every lookup succeeds, it passes all views to
 * the private constructor, which stores them in final fields. The view under the header id is
 * wrapped in its own LayoutHeaderBinding, and getRoot hands back the ScrollView so the caller can
 * attach or return it.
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

import com.syvoria.upcl.fam.R;

/**
 * Instances come only from bind, since the constructor is private. A binding refers to the views
 * of one inflated tree, so binding a second tree means calling bind again and getting a second
 * instance.
 */
public final class FragmentConsumerHistoryBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. It is the view passed to bind, cast to
     * ScrollView there, and every lookup searched within its tree.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like every public field here, it is final and set once in the constructor to a view that
     * bind found by id under the root, so it never holds null. Changing what the view shows is
     * left to the caller, through the view itself.
     */
    @NonNull
    public final ConstraintLayout actionTakenCL;

    @NonNull
    public final ConstraintLayout clListItemOne;

    @NonNull
    public final TextView clickHereText;

    @NonNull
    public final CardView compalinantdetailCV;

    /**
     * Only the view reference is kept. Nothing in this class sets an adapter or layout manager on
     * it; the caller supplies them.
     */
    @NonNull
    public final RecyclerView complaintHistoryRecyclerVw;

    @NonNull
    public final TextView complaintHistoryText;

    @NonNull
    public final TextView complaintPendingText;

    @NonNull
    public final ConstraintLayout cumulativeReadingsCL;

    @NonNull
    public final CardView detailCV;

    /**
     * The detailCV-prefixed CardViews each come from their own id, from detailCV to
     * detail_CVPaymnent. Their spellings, such as detailCVPaymnent, must stay exactly as written,
     * because each one is tied to the matching R.id constant used in bind.
     */
    @NonNull
    public final CardView detailCVActionTaken;

    @NonNull
    public final CardView detailCVComplaint;

    @NonNull
    public final CardView detailCVCumulativeReadings;

    @NonNull
    public final CardView detailCVInspectionDetails;

    @NonNull
    public final CardView detailCVNewOwner;

    @NonNull
    public final CardView detailCVPaymnent;

    @NonNull
    public final ConstraintLayout detailMainLayout;

    /**
     * Like complaintHistoryRecyclerVw, this is a bare reference with no adapter attached by this
     * class. The same holds for estimationHistoryRecyclerVw below.
     */
    @NonNull
    public final RecyclerView escalationDetailsRecyclerVw;

    @NonNull
    public final RecyclerView estimationHistoryRecyclerVw;

    @NonNull
    public final TextView estimationHistoryText;

    /**
     * Unlike the other fields, this is a nested binding rather than a View. bind builds it from
     * the view under R.id.header, so the views that binding resolves are reached through its own
     * fields.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView headerTextActionTaken;

    @NonNull
    public final TextView headerTextCompalainant;

    @NonNull
    public final TextView headerTextCompalaint;

    @NonNull
    public final TextView headerTextCumulativeReadings;

    @NonNull
    public final TextView headerTextInspectionDetails;

    @NonNull
    public final TextView headerTextNewOwnerDetails;

    @NonNull
    public final TextView headerTextPayment;

    /**
     * The LinearLayout fields from layout3 to llSubdiv each map to their own id, such as ll_ro4
     * and ll_row21. The names follow the ids as spelled, so llRo4 pairs with ll_ro4.
     */
    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout llRo4;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow2;

    @NonNull
    public final LinearLayout llRow21;

    @NonNull
    public final LinearLayout llRow22;

    @NonNull
    public final LinearLayout llRow23;

    @NonNull
    public final LinearLayout llRow3;

    @NonNull
    public final LinearLayout llRow8;

    @NonNull
    public final LinearLayout llSubdiv;

    @NonNull
    public final ConstraintLayout mainCl;

    @NonNull
    public final ConstraintLayout newOwnerDetailsCL;

    @NonNull
    public final ConstraintLayout paymentParticularCL;

    @NonNull
    public final ProgressBar progressDialog;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAmountPaid;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryToBeChangedTo;

    @NonNull
    public final TextView tvCmdKva;

    @NonNull
    public final TextView tvCmdKw;

    @NonNull
    public final TextView tvColonyArea;

    /**
     * tvColonyArea1 comes from the id tv_colony_area1 and is a different view from tvColonyArea.
     * Setting text on one leaves the other unchanged.
     */
    @NonNull
    public final TextView tvColonyArea1;

    @NonNull
    public final TextView tvComplainantDistrict;

    @NonNull
    public final TextView tvComplainantHouseNo;

    @NonNull
    public final TextView tvComplainantMobile;

    @NonNull
    public final TextView tvComplainantName;

    @NonNull
    public final TextView tvComplainantStreetName;

    @NonNull
    public final TextView tvComplaintDetails;

    @NonNull
    public final TextView tvComplaintGivenNo;

    @NonNull
    public final TextView tvComplaintNature;

    @NonNull
    public final TextView tvComplaintNo;

    @NonNull
    public final TextView tvComplaintRectified;

    @NonNull
    public final TextView tvComplaintStatus;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvConsumerNo;

    @NonNull
    public final TextView tvContractedLoad;

    @NonNull
    public final TextView tvDistrict;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEscalationDetails;

    @NonNull
    public final TextView tvHouseNo;

    @NonNull
    public final TextView tvInspectionApproved;

    @NonNull
    public final TextView tvInspectionDate;

    @NonNull
    public final TextView tvInspectorCode;

    @NonNull
    public final TextView tvKvah;

    @NonNull
    public final TextView tvKwh;

    @NonNull
    public final TextView tvLoadIncrement;

    @NonNull
    public final TextView tvMdKva;

    @NonNull
    public final TextView tvMdKw;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvNearestLandmark;

    @NonNull
    public final TextView tvNewOwnerEmail;

    @NonNull
    public final TextView tvNewOwnerFatherName;

    @NonNull
    public final TextView tvNewOwnerMobileNumber;

    @NonNull
    public final TextView tvNewOwnerName;

    @NonNull
    public final TextView tvNewOwnerPhoneNumber;

    @NonNull
    public final TextView tvNoDataFound;

    @NonNull
    public final TextView tvPaymentDate;

    @NonNull
    public final TextView tvPgTransId;

    @NonNull
    public final TextView tvPoleNo;

    @NonNull
    public final TextView tvPresentCategory;

    @NonNull
    public final TextView tvReadingDate;

    @NonNull
    public final TextView tvReceiptNo;

    /**
     * tvReceiptNo and tvReceiptNumber are bound to the distinct ids tv_receiptNo and
     * tv_receiptNumber, so they are two separate TextViews. The same holds for tvRemarks and
     * tvRemarks1 below.
     */
    @NonNull
    public final TextView tvReceiptNumber;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvRemarks1;

    @NonNull
    public final TextView tvResponsibleOffice;

    @NonNull
    public final TextView tvSettlementDate;

    @NonNull
    public final TextView tvSmsMobile;

    @NonNull
    public final TextView tvStreetName;

    @NonNull
    public final TextView tvTransformerNo;

    /**
     * The txt-prefixed fields come from txt_ ids such as txt_cmd_kva, which differ from the tv_
     * ids of the similarly named fields above. Each pair, like txtCmdKva and tvCmdKva, is
     * therefore two separate TextViews.
     */
    @NonNull
    public final TextView txtCmdKva;

    @NonNull
    public final TextView txtCmdKw;

    @NonNull
    public final TextView txtKvah;

    @NonNull
    public final TextView txtKwh;

    @NonNull
    public final TextView txtMdKva;

    @NonNull
    public final TextView txtMdKw;

    private FragmentConsumerHistoryBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout actionTakenCL, @NonNull ConstraintLayout clListItemOne,
            @NonNull TextView clickHereText, @NonNull CardView compalinantdetailCV,
            @NonNull RecyclerView complaintHistoryRecyclerVw, @NonNull TextView complaintHistoryText,
            @NonNull TextView complaintPendingText, @NonNull ConstraintLayout cumulativeReadingsCL,
            @NonNull CardView detailCV, @NonNull CardView detailCVActionTaken,
            @NonNull CardView detailCVComplaint, @NonNull CardView detailCVCumulativeReadings,
            @NonNull CardView detailCVInspectionDetails, @NonNull CardView detailCVNewOwner,
            @NonNull CardView detailCVPaymnent, @NonNull ConstraintLayout detailMainLayout,
            @NonNull RecyclerView escalationDetailsRecyclerVw,
            @NonNull RecyclerView estimationHistoryRecyclerVw,
            @NonNull TextView estimationHistoryText, @NonNull LayoutHeaderBinding header,
            @NonNull TextView headerText, @NonNull TextView headerTextActionTaken,
            @NonNull TextView headerTextCompalainant, @NonNull TextView headerTextCompalaint,
            @NonNull TextView headerTextCumulativeReadings,
            @NonNull TextView headerTextInspectionDetails,
            @NonNull TextView headerTextNewOwnerDetails, @NonNull TextView headerTextPayment,
            @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4,
            @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
            @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
            @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
            @NonNull LinearLayout llRow8, @NonNull LinearLayout llSubdiv,
            @NonNull ConstraintLayout mainCl, @NonNull ConstraintLayout newOwnerDetailsCL,
            @NonNull ConstraintLayout paymentParticularCL, @NonNull ProgressBar progressDialog,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvAmountPaid,
            @NonNull TextView tvCategory, @NonNull TextView tvCategoryToBeChangedTo,
            @NonNull TextView tvCmdKva, @NonNull TextView tvCmdKw,
            @NonNull TextView tvColonyArea, @NonNull TextView tvColonyArea1,
            @NonNull TextView tvComplainantDistrict, @NonNull TextView tvComplainantHouseNo,
            @NonNull TextView tvComplainantMobile, @NonNull TextView tvComplainantName,
            @NonNull TextView tvComplainantStreetName, @NonNull TextView tvComplaintDetails,
            @NonNull TextView tvComplaintGivenNo, @NonNull TextView tvComplaintNature,
            @NonNull TextView tvComplaintNo, @NonNull TextView tvComplaintRectified,
            @NonNull TextView tvComplaintStatus, @NonNull TextView tvConsumerName,
            @NonNull TextView tvConsumerNo, @NonNull TextView tvContractedLoad,
            @NonNull TextView tvDistrict, @NonNull TextView tvEmail,
            @NonNull TextView tvEscalationDetails, @NonNull TextView tvHouseNo,
            @NonNull TextView tvInspectionApproved, @NonNull TextView tvInspectionDate,
            @NonNull TextView tvInspectorCode, @NonNull TextView tvKvah,
            @NonNull TextView tvKwh, @NonNull TextView tvLoadIncrement,
            @NonNull TextView tvMdKva, @NonNull TextView tvMdKw,
            @NonNull TextView tvMobile, @NonNull TextView tvNearestLandmark,
            @NonNull TextView tvNewOwnerEmail, @NonNull TextView tvNewOwnerFatherName,
            @NonNull TextView tvNewOwnerMobileNumber, @NonNull TextView tvNewOwnerName,
            @NonNull TextView tvNewOwnerPhoneNumber, @NonNull TextView tvNoDataFound,
            @NonNull TextView tvPaymentDate, @NonNull TextView tvPgTransId,
            @NonNull TextView tvPoleNo, @NonNull TextView tvPresentCategory,
            @NonNull TextView tvReadingDate, @NonNull TextView tvReceiptNo,
            @NonNull TextView tvReceiptNumber, @NonNull TextView tvRemarks,
            @NonNull TextView tvRemarks1, @NonNull TextView tvResponsibleOffice,
            @NonNull TextView tvSettlementDate, @NonNull TextView tvSmsMobile,
            @NonNull TextView tvStreetName, @NonNull TextView tvTransformerNo,
            @NonNull TextView txtCmdKva, @NonNull TextView txtCmdKw, @NonNull TextView txtKvah,
            @NonNull TextView txtKwh, @NonNull TextView txtMdKva, @NonNull TextView txtMdKw) {
        // Each assignment only copies a reference; the views stay where they already are in the
        // tree.
        this.rootView = rootView;
        this.actionTakenCL = actionTakenCL;
        this.clListItemOne = clListItemOne;
        this.clickHereText = clickHereText;
        this.compalinantdetailCV = compalinantdetailCV;
        this.complaintHistoryRecyclerVw = complaintHistoryRecyclerVw;
        this.complaintHistoryText = complaintHistoryText;
        this.complaintPendingText = complaintPendingText;
        this.cumulativeReadingsCL = cumulativeReadingsCL;
        this.detailCV = detailCV;
        this.detailCVActionTaken = detailCVActionTaken;
        this.detailCVComplaint = detailCVComplaint;
        this.detailCVCumulativeReadings = detailCVCumulativeReadings;
        this.detailCVInspectionDetails = detailCVInspectionDetails;
        this.detailCVNewOwner = detailCVNewOwner;
        this.detailCVPaymnent = detailCVPaymnent;
        this.detailMainLayout = detailMainLayout;
        this.escalationDetailsRecyclerVw = escalationDetailsRecyclerVw;
        this.estimationHistoryRecyclerVw = estimationHistoryRecyclerVw;
        this.estimationHistoryText = estimationHistoryText;
        // Stores the nested binding built in bind, not the raw header view.
        this.header = header;
        this.headerText = headerText;
        this.headerTextActionTaken = headerTextActionTaken;
        this.headerTextCompalainant = headerTextCompalainant;
        this.headerTextCompalaint = headerTextCompalaint;
        this.headerTextCumulativeReadings = headerTextCumulativeReadings;
        this.headerTextInspectionDetails = headerTextInspectionDetails;
        this.headerTextNewOwnerDetails = headerTextNewOwnerDetails;
        this.headerTextPayment = headerTextPayment;
        this.layout3 = layout3;
        this.llRo4 = llRo4;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llRow21 = llRow21;
        this.llRow22 = llRow22;
        this.llRow23 = llRow23;
        this.llRow3 = llRow3;
        this.llRow8 = llRow8;
        this.llSubdiv = llSubdiv;
        this.mainCl = mainCl;
        this.newOwnerDetailsCL = newOwnerDetailsCL;
        this.paymentParticularCL = paymentParticularCL;
        this.progressDialog = progressDialog;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAmountPaid = tvAmountPaid;
        this.tvCategory = tvCategory;
        this.tvCategoryToBeChangedTo = tvCategoryToBeChangedTo;
        this.tvCmdKva = tvCmdKva;
        this.tvCmdKw = tvCmdKw;
        this.tvColonyArea = tvColonyArea;
        this.tvColonyArea1 = tvColonyArea1;
        this.tvComplainantDistrict = tvComplainantDistrict;
        this.tvComplainantHouseNo = tvComplainantHouseNo;
        this.tvComplainantMobile = tvComplainantMobile;
        this.tvComplainantName = tvComplainantName;
        this.tvComplainantStreetName = tvComplainantStreetName;
        this.tvComplaintDetails = tvComplaintDetails;
        this.tvComplaintGivenNo = tvComplaintGivenNo;
        this.tvComplaintNature = tvComplaintNature;
        this.tvComplaintNo = tvComplaintNo;
        this.tvComplaintRectified = tvComplaintRectified;
        this.tvComplaintStatus = tvComplaintStatus;
        this.tvConsumerName = tvConsumerName;
        this.tvConsumerNo = tvConsumerNo;
        this.tvContractedLoad = tvContractedLoad;
        this.tvDistrict = tvDistrict;
        this.tvEmail = tvEmail;
        this.tvEscalationDetails = tvEscalationDetails;
        this.tvHouseNo = tvHouseNo;
        this.tvInspectionApproved = tvInspectionApproved;
        this.tvInspectionDate = tvInspectionDate;
        this.tvInspectorCode = tvInspectorCode;
        this.tvKvah = tvKvah;
        this.tvKwh = tvKwh;
        this.tvLoadIncrement = tvLoadIncrement;
        this.tvMdKva = tvMdKva;
        this.tvMdKw = tvMdKw;
        this.tvMobile = tvMobile;
        this.tvNearestLandmark = tvNearestLandmark;
        this.tvNewOwnerEmail = tvNewOwnerEmail;
        this.tvNewOwnerFatherName = tvNewOwnerFatherName;
        this.tvNewOwnerMobileNumber = tvNewOwnerMobileNumber;
        this.tvNewOwnerName = tvNewOwnerName;
        this.tvNewOwnerPhoneNumber = tvNewOwnerPhoneNumber;
        this.tvNoDataFound = tvNoDataFound;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPgTransId = tvPgTransId;
        this.tvPoleNo = tvPoleNo;
        this.tvPresentCategory = tvPresentCategory;
        this.tvReadingDate = tvReadingDate;
        this.tvReceiptNo = tvReceiptNo;
        this.tvReceiptNumber = tvReceiptNumber;
        this.tvRemarks = tvRemarks;
        this.tvRemarks1 = tvRemarks1;
        this.tvResponsibleOffice = tvResponsibleOffice;
        this.tvSettlementDate = tvSettlementDate;
        this.tvSmsMobile = tvSmsMobile;
        this.tvStreetName = tvStreetName;
        this.tvTransformerNo = tvTransformerNo;
        this.txtCmdKva = txtCmdKva;
        this.txtCmdKw = txtCmdKw;
        this.txtKvah = txtKvah;
        this.txtKwh = txtKwh;
        this.txtMdKva = txtMdKva;
        // After this line the instance is complete. The field references never change, but the
        // views they point to stay mutable and are shared with the tree under the root.
        this.txtMdKw = txtMdKw;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ScrollView. This is sound because
     * bind casts the root to ScrollView before construction.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the stored reference rather than doing a fresh lookup, so every call gives the
        // same instance, even after the root is removed from a parent.
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
     * and the result is left detached. The caller adds it to a container later.
     */
    @NonNull
    public static FragmentConsumerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never reached by addView.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check. When false, parent may be null and only shapes how the root's LayoutParams
     * are built.
     */
    @NonNull
    public static FragmentConsumerHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. When
        // attaching, LayoutInflater.inflate returns the parent instead of the new view, but bind
        // needs the layout's own ScrollView root, so attachment is done by the lines below.
        View root = inflater.inflate(R.layout.fragment_consumer_history, parent, false);
        // If true, the root becomes a child of parent before bind runs. If false, it stays
        // detached and the caller decides where it goes.
        if (attachToParent) {
            // Adds the root as the last child of parent. With a null parent this throws
            // NullPointerException before any binding exists.
            parent.addView(root);
        }
        // The lookups run over the same tree whether or not it was attached, because bind searches
        // only from the root downward.
        return bind(root);
    }

    /**
     * Accepts any view, but succeeds only if every required id is found within it and the view
     * itself is a ScrollView; otherwise it throws. For example, a tree holding all ids up to
     * tv_kwh but lacking tv_kwh makes the search stop there and throw a NullPointerException whose
     * message names id/tv_kwh. Views after it in the order, such as tvLoadIncrement, are never
     * looked up.
     */
    @NonNull
    public static FragmentConsumerHistoryBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        // A labeled block rather than a loop or helper, because each lookup needs its own typed
        // local. break missingId jumps from anywhere inside, past the return, to the throw below.
        // Leaving the block any other way is impossible, since the block ends in a return.
        missingId: {
            // id is set before each lookup, so at every break it names the view just searched for.
            // The lookup order decides which id is reported when several are missing: with both
            // actionTaken_CL and tv_kwh absent, only actionTaken_CL appears in the message.
            id = R.id.actionTaken_CL;
            // findViewById checks this view and then its descendants in child order, returning the
            // first match, so a duplicated id binds whichever copy is reached first. The result's
            // type is inferred from the local, so a view of another class under this id throws
            // ClassCastException here rather than reaching the null check.
            ConstraintLayout actionTakenCL = rootView.findViewById(id);
            if (actionTakenCL == null) {
                break missingId;
            }

            id = R.id.cl_list_itemOne;
            ConstraintLayout clListItemOne = rootView.findViewById(id);
            if (clListItemOne == null) {
                break missingId;
            }

            id = R.id.clickHereText;
            TextView clickHereText = rootView.findViewById(id);
            if (clickHereText == null) {
                break missingId;
            }

            id = R.id.compalinantdetail_CV;
            CardView compalinantdetailCV = rootView.findViewById(id);
            if (compalinantdetailCV == null) {
                break missingId;
            }

            // Binding only needs the list to exist in the layout. Whether it is empty or filled
            // later makes no difference here.
            id = R.id.complaintHistory_recyclerVw;
            RecyclerView complaintHistoryRecyclerVw = rootView.findViewById(id);
            if (complaintHistoryRecyclerVw == null) {
                break missingId;
            }

            id = R.id.complaintHistoryText;
            TextView complaintHistoryText = rootView.findViewById(id);
            if (complaintHistoryText == null) {
                break missingId;
            }

            id = R.id.complaintPendingText;
            TextView complaintPendingText = rootView.findViewById(id);
            if (complaintPendingText == null) {
                break missingId;
            }

            id = R.id.cumulativeReadingsCL;
            ConstraintLayout cumulativeReadingsCL = rootView.findViewById(id);
            if (cumulativeReadingsCL == null) {
                break missingId;
            }

            id = R.id.detailCV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            id = R.id.detail_CVActionTaken;
            CardView detailCVActionTaken = rootView.findViewById(id);
            if (detailCVActionTaken == null) {
                break missingId;
            }

            id = R.id.detail_CVComplaint;
            CardView detailCVComplaint = rootView.findViewById(id);
            if (detailCVComplaint == null) {
                break missingId;
            }

            id = R.id.detail_CVCumulativeReadings;
            CardView detailCVCumulativeReadings = rootView.findViewById(id);
            if (detailCVCumulativeReadings == null) {
                break missingId;
            }

            id = R.id.detail_CVInspectionDetails;
            CardView detailCVInspectionDetails = rootView.findViewById(id);
            if (detailCVInspectionDetails == null) {
                break missingId;
            }

            id = R.id.detail_CVNewOwner;
            CardView detailCVNewOwner = rootView.findViewById(id);
            if (detailCVNewOwner == null) {
                break missingId;
            }

            id = R.id.detail_CVPaymnent;
            CardView detailCVPaymnent = rootView.findViewById(id);
            if (detailCVPaymnent == null) {
                break missingId;
            }

            id = R.id.detail_main_layout;
            ConstraintLayout detailMainLayout = rootView.findViewById(id);
            if (detailMainLayout == null) {
                break missingId;
            }

            id = R.id.escalationDetails_recyclerVw;
            RecyclerView escalationDetailsRecyclerVw = rootView.findViewById(id);
            if (escalationDetailsRecyclerVw == null) {
                break missingId;
            }

            id = R.id.estimationHistory_recyclerVw;
            RecyclerView estimationHistoryRecyclerVw = rootView.findViewById(id);
            if (estimationHistoryRecyclerVw == null) {
                break missingId;
            }

            id = R.id.estimationHistoryText;
            TextView estimationHistoryText = rootView.findViewById(id);
            if (estimationHistoryText == null) {
                break missingId;
            }

            // Fetched as a plain View with no cast, so only its presence is checked at this point,
            // not its class.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Runs before the lookups from headerText onward. If this call throws for any reason,
            // that exception surfaces first and the NullPointerException at the end is not
            // reached.
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            // This and the other header-prefixed ids are searched across the whole tree under the
            // root, including the header view's descendants. Where they sit in the layout does not
            // matter for binding.
            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.headerTextActionTaken;
            TextView headerTextActionTaken = rootView.findViewById(id);
            if (headerTextActionTaken == null) {
                break missingId;
            }

            id = R.id.headerTextCompalainant;
            TextView headerTextCompalainant = rootView.findViewById(id);
            if (headerTextCompalainant == null) {
                break missingId;
            }

            id = R.id.headerTextCompalaint;
            TextView headerTextCompalaint = rootView.findViewById(id);
            if (headerTextCompalaint == null) {
                break missingId;
            }

            id = R.id.headerTextCumulativeReadings;
            TextView headerTextCumulativeReadings = rootView.findViewById(id);
            if (headerTextCumulativeReadings == null) {
                break missingId;
            }

            id = R.id.headerTextInspectionDetails;
            TextView headerTextInspectionDetails = rootView.findViewById(id);
            if (headerTextInspectionDetails == null) {
                break missingId;
            }

            id = R.id.headerTextNewOwnerDetails;
            TextView headerTextNewOwnerDetails = rootView.findViewById(id);
            if (headerTextNewOwnerDetails == null) {
                break missingId;
            }

            id = R.id.headerTextPayment;
            TextView headerTextPayment = rootView.findViewById(id);
            if (headerTextPayment == null) {
                break missingId;
            }

            // From layout3 through llSubdiv the lookups expect LinearLayout. Changing any of these
            // containers to another class in the layout means changing its type here and in the
            // field; otherwise the assignment throws ClassCastException.
            id = R.id.layout3;
            LinearLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.ll_ro4;
            LinearLayout llRo4 = rootView.findViewById(id);
            if (llRo4 == null) {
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

            id = R.id.ll_row3;
            LinearLayout llRow3 = rootView.findViewById(id);
            if (llRow3 == null) {
                break missingId;
            }

            id = R.id.ll_row8;
            LinearLayout llRow8 = rootView.findViewById(id);
            if (llRow8 == null) {
                break missingId;
            }

            id = R.id.ll_subdiv;
            LinearLayout llSubdiv = rootView.findViewById(id);
            if (llSubdiv == null) {
                break missingId;
            }

            id = R.id.main_cl;
            ConstraintLayout mainCl = rootView.findViewById(id);
            if (mainCl == null) {
                break missingId;
            }

            id = R.id.newOwnerDetails_CL;
            ConstraintLayout newOwnerDetailsCL = rootView.findViewById(id);
            if (newOwnerDetailsCL == null) {
                break missingId;
            }

            id = R.id.paymentParticular_CL;
            ConstraintLayout paymentParticularCL = rootView.findViewById(id);
            if (paymentParticularCL == null) {
                break missingId;
            }

            // progressDialog must be a ProgressBar, or a subclass of it, in the layout, because
            // the local's type drives the cast inside findViewById.
            id = R.id.progressDialog;
            ProgressBar progressDialog = rootView.findViewById(id);
            if (progressDialog == null) {
                break missingId;
            }

            // The tv_ lookups that follow all expect TextView. Subclasses such as Button or
            // EditText would also pass, since the cast only requires the view to be a TextView.
            id = R.id.tv_accountNumber;
            TextView tvAccountNumber = rootView.findViewById(id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_amountPaid;
            TextView tvAmountPaid = rootView.findViewById(id);
            if (tvAmountPaid == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_CategoryToBeChangedTo;
            TextView tvCategoryToBeChangedTo = rootView.findViewById(id);
            if (tvCategoryToBeChangedTo == null) {
                break missingId;
            }

            id = R.id.tv_cmd_kva;
            TextView tvCmdKva = rootView.findViewById(id);
            if (tvCmdKva == null) {
                break missingId;
            }

            id = R.id.tv_cmd_kw;
            TextView tvCmdKw = rootView.findViewById(id);
            if (tvCmdKw == null) {
                break missingId;
            }

            id = R.id.tv_colony_area;
            TextView tvColonyArea = rootView.findViewById(id);
            if (tvColonyArea == null) {
                break missingId;
            }

            id = R.id.tv_colony_area1;
            TextView tvColonyArea1 = rootView.findViewById(id);
            if (tvColonyArea1 == null) {
                break missingId;
            }

            id = R.id.tv_complainantDistrict;
            TextView tvComplainantDistrict = rootView.findViewById(id);
            if (tvComplainantDistrict == null) {
                break missingId;
            }

            id = R.id.tv_complainantHouseNo;
            TextView tvComplainantHouseNo = rootView.findViewById(id);
            if (tvComplainantHouseNo == null) {
                break missingId;
            }

            id = R.id.tv_complainantMobile;
            TextView tvComplainantMobile = rootView.findViewById(id);
            if (tvComplainantMobile == null) {
                break missingId;
            }

            id = R.id.tv_complainantName;
            TextView tvComplainantName = rootView.findViewById(id);
            if (tvComplainantName == null) {
                break missingId;
            }

            id = R.id.tv_complainantStreetName;
            TextView tvComplainantStreetName = rootView.findViewById(id);
            if (tvComplainantStreetName == null) {
                break missingId;
            }

            id = R.id.tv_complaintDetails;
            TextView tvComplaintDetails = rootView.findViewById(id);
            if (tvComplaintDetails == null) {
                break missingId;
            }

            id = R.id.tv_complaintGivenNo;
            TextView tvComplaintGivenNo = rootView.findViewById(id);
            if (tvComplaintGivenNo == null) {
                break missingId;
            }

            id = R.id.tv_complaintNature;
            TextView tvComplaintNature = rootView.findViewById(id);
            if (tvComplaintNature == null) {
                break missingId;
            }

            id = R.id.tv_complaintNo;
            TextView tvComplaintNo = rootView.findViewById(id);
            if (tvComplaintNo == null) {
                break missingId;
            }

            id = R.id.tv_complaintRectified;
            TextView tvComplaintRectified = rootView.findViewById(id);
            if (tvComplaintRectified == null) {
                break missingId;
            }

            id = R.id.tv_complaintStatus;
            TextView tvComplaintStatus = rootView.findViewById(id);
            if (tvComplaintStatus == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.tv_consumerNo;
            TextView tvConsumerNo = rootView.findViewById(id);
            if (tvConsumerNo == null) {
                break missingId;
            }

            id = R.id.tv_contractedLoad;
            TextView tvContractedLoad = rootView.findViewById(id);
            if (tvContractedLoad == null) {
                break missingId;
            }

            id = R.id.tv_district;
            TextView tvDistrict = rootView.findViewById(id);
            if (tvDistrict == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_escalationDetails;
            TextView tvEscalationDetails = rootView.findViewById(id);
            if (tvEscalationDetails == null) {
                break missingId;
            }

            id = R.id.tv_houseNo;
            TextView tvHouseNo = rootView.findViewById(id);
            if (tvHouseNo == null) {
                break missingId;
            }

            // These ids mix letter cases, such as tv_InspectionApproved beside tv_kvah. Resource
            // names are case-sensitive, so each must match the layout exactly, or the R.id
            // constant does not exist and compilation fails.
            id = R.id.tv_InspectionApproved;
            TextView tvInspectionApproved = rootView.findViewById(id);
            if (tvInspectionApproved == null) {
                break missingId;
            }

            id = R.id.tv_InspectionDate;
            TextView tvInspectionDate = rootView.findViewById(id);
            if (tvInspectionDate == null) {
                break missingId;
            }

            id = R.id.tv_InspectorCode;
            TextView tvInspectorCode = rootView.findViewById(id);
            if (tvInspectorCode == null) {
                break missingId;
            }

            id = R.id.tv_kvah;
            TextView tvKvah = rootView.findViewById(id);
            if (tvKvah == null) {
                break missingId;
            }

            id = R.id.tv_kwh;
            TextView tvKwh = rootView.findViewById(id);
            if (tvKwh == null) {
                break missingId;
            }

            id = R.id.tv_LoadIncrement;
            TextView tvLoadIncrement = rootView.findViewById(id);
            if (tvLoadIncrement == null) {
                break missingId;
            }

            id = R.id.tv_md_kva;
            TextView tvMdKva = rootView.findViewById(id);
            if (tvMdKva == null) {
                break missingId;
            }

            id = R.id.tv_md_kw;
            TextView tvMdKw = rootView.findViewById(id);
            if (tvMdKw == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_nearestLandmark;
            TextView tvNearestLandmark = rootView.findViewById(id);
            if (tvNearestLandmark == null) {
                break missingId;
            }

            id = R.id.tv_New_Owner_Email;
            TextView tvNewOwnerEmail = rootView.findViewById(id);
            if (tvNewOwnerEmail == null) {
                break missingId;
            }

            id = R.id.tv_New_Owner_Father_Name;
            TextView tvNewOwnerFatherName = rootView.findViewById(id);
            if (tvNewOwnerFatherName == null) {
                break missingId;
            }

            id = R.id.tv_New_Owner_Mobile_Number;
            TextView tvNewOwnerMobileNumber = rootView.findViewById(id);
            if (tvNewOwnerMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_New_Owner_Name;
            TextView tvNewOwnerName = rootView.findViewById(id);
            if (tvNewOwnerName == null) {
                break missingId;
            }

            // tv_New_Owner_Phone_Number and tv_New_Owner_Mobile_Number are separate ids, so the
            // two fields hold different TextViews.
            id = R.id.tv_New_Owner_Phone_Number;
            TextView tvNewOwnerPhoneNumber = rootView.findViewById(id);
            if (tvNewOwnerPhoneNumber == null) {
                break missingId;
            }

            // tvNoDataFound is required like every other view. Binding fails if the layout omits
            // it, even though showing or hiding it is left to the caller.
            id = R.id.tv_noDataFound;
            TextView tvNoDataFound = rootView.findViewById(id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            id = R.id.tv_paymentDate;
            TextView tvPaymentDate = rootView.findViewById(id);
            if (tvPaymentDate == null) {
                break missingId;
            }

            id = R.id.tv_pgTransId;
            TextView tvPgTransId = rootView.findViewById(id);
            if (tvPgTransId == null) {
                break missingId;
            }

            id = R.id.tv_poleNo;
            TextView tvPoleNo = rootView.findViewById(id);
            if (tvPoleNo == null) {
                break missingId;
            }

            id = R.id.tv_PresentCategory;
            TextView tvPresentCategory = rootView.findViewById(id);
            if (tvPresentCategory == null) {
                break missingId;
            }

            id = R.id.tv_ReadingDate;
            TextView tvReadingDate = rootView.findViewById(id);
            if (tvReadingDate == null) {
                break missingId;
            }

            id = R.id.tv_receiptNo;
            TextView tvReceiptNo = rootView.findViewById(id);
            if (tvReceiptNo == null) {
                break missingId;
            }

            id = R.id.tv_receiptNumber;
            TextView tvReceiptNumber = rootView.findViewById(id);
            if (tvReceiptNumber == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            TextView tvRemarks = rootView.findViewById(id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tv_remarks1;
            TextView tvRemarks1 = rootView.findViewById(id);
            if (tvRemarks1 == null) {
                break missingId;
            }

            id = R.id.tv_responsibleOffice;
            TextView tvResponsibleOffice = rootView.findViewById(id);
            if (tvResponsibleOffice == null) {
                break missingId;
            }

            id = R.id.tv_settlementDate;
            TextView tvSettlementDate = rootView.findViewById(id);
            if (tvSettlementDate == null) {
                break missingId;
            }

            id = R.id.tv_smsMobile;
            TextView tvSmsMobile = rootView.findViewById(id);
            if (tvSmsMobile == null) {
                break missingId;
            }

            id = R.id.tv_streetName;
            TextView tvStreetName = rootView.findViewById(id);
            if (tvStreetName == null) {
                break missingId;
            }

            id = R.id.tv_transformerNo;
            TextView tvTransformerNo = rootView.findViewById(id);
            if (tvTransformerNo == null) {
                break missingId;
            }

            // The txt_ ids are checked last. A layout missing one of them has already passed every
            // earlier lookup when the error is raised.
            id = R.id.txt_cmd_kva;
            TextView txtCmdKva = rootView.findViewById(id);
            if (txtCmdKva == null) {
                break missingId;
            }

            id = R.id.txt_cmd_kw;
            TextView txtCmdKw = rootView.findViewById(id);
            if (txtCmdKw == null) {
                break missingId;
            }

            id = R.id.txt_kvah;
            TextView txtKvah = rootView.findViewById(id);
            if (txtKvah == null) {
                break missingId;
            }

            id = R.id.txt_kwh;
            TextView txtKwh = rootView.findViewById(id);
            if (txtKwh == null) {
                break missingId;
            }

            id = R.id.txt_md_kva;
            TextView txtMdKva = rootView.findViewById(id);
            if (txtMdKva == null) {
                break missingId;
            }

            // Reaching the return below means every id resolved to a view of the expected type.
            id = R.id.txt_md_kw;
            TextView txtMdKw = rootView.findViewById(id);
            if (txtMdKw == null) {
                break missingId;
            }

            // The cast to ScrollView is the last way bind can fail. A root of another class that
            // still contains all the ids throws ClassCastException here, after every lookup has
            // run. Arguments are positional and must follow the constructor's parameter order.
            return new FragmentConsumerHistoryBinding((ScrollView) rootView, actionTakenCL,
                    clListItemOne, clickHereText, compalinantdetailCV, complaintHistoryRecyclerVw,
                    complaintHistoryText, complaintPendingText, cumulativeReadingsCL, detailCV,
                    detailCVActionTaken, detailCVComplaint, detailCVCumulativeReadings,
                    detailCVInspectionDetails, detailCVNewOwner, detailCVPaymnent, detailMainLayout,
                    escalationDetailsRecyclerVw, estimationHistoryRecyclerVw, estimationHistoryText,
                    headerBinding, headerText, headerTextActionTaken, headerTextCompalainant,
                    headerTextCompalaint, headerTextCumulativeReadings, headerTextInspectionDetails,
                    headerTextNewOwnerDetails, headerTextPayment, layout3, llRo4, llRow1, llRow2,
                    llRow21, llRow22, llRow23, llRow3, llRow8, llSubdiv, mainCl, newOwnerDetailsCL,
                    paymentParticularCL, progressDialog, tvAccountNumber, tvAmountPaid, tvCategory,
                    tvCategoryToBeChangedTo, tvCmdKva, tvCmdKw, tvColonyArea, tvColonyArea1,
                    tvComplainantDistrict, tvComplainantHouseNo, tvComplainantMobile,
                    tvComplainantName, tvComplainantStreetName, tvComplaintDetails,
                    tvComplaintGivenNo, tvComplaintNature, tvComplaintNo, tvComplaintRectified,
                    tvComplaintStatus, tvConsumerName, tvConsumerNo, tvContractedLoad, tvDistrict,
                    tvEmail, tvEscalationDetails, tvHouseNo, tvInspectionApproved, tvInspectionDate,
                    tvInspectorCode, tvKvah, tvKwh, tvLoadIncrement, tvMdKva, tvMdKw, tvMobile,
                    tvNearestLandmark, tvNewOwnerEmail, tvNewOwnerFatherName,
                    tvNewOwnerMobileNumber, tvNewOwnerName, tvNewOwnerPhoneNumber, tvNoDataFound,
                    tvPaymentDate, tvPgTransId, tvPoleNo, tvPresentCategory, tvReadingDate,
                    tvReceiptNo, tvReceiptNumber, tvRemarks, tvRemarks1, tvResponsibleOffice,
                    tvSettlementDate, tvSmsMobile, tvStreetName, tvTransformerNo, txtCmdKva,
                    txtCmdKw, txtKvah, txtKwh, txtMdKva, txtMdKw);
        }
        // Reached only through a break. getResourceName turns the numeric id into
        // package:type/entry form, ending for instance in id/tv_kwh, so the message names the
        // layout id rather than a number. The exception type is NullPointerException even though
        // the cause is a layout mismatch rather than a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
