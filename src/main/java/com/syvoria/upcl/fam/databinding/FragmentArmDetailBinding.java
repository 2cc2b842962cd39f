/*
 * Gives typed access to every widget in the fragment_arm_detail layout, so calling code can use
 * them without doing its own lookups. There are two entry points. Callers can inflate the layout
 * resource, which then hands the new root to bind, or they can call bind directly on a root that
 * is already inflated. bind looks up each required view by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id's resource. When every lookup
 * succeeds, bind passes all the views to the private constructor, which builds an immutable
 * holder. The nested header view is wrapped in its own LayoutHeaderBinding rather than kept as a
 * plain View.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Every field is final and assigned exactly once in the constructor. Because the constructor is
 * private, the only ways to get an instance are inflate and bind. Each field therefore refers to a
 * view that bind found under the same root.
 */
public final class FragmentArmDetailBinding implements ViewBinding {
    /**
     * This is the top of the bound hierarchy. Every other field is a view at or below it, because
     * every lookup in bind searches from this root.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AutoCompleteTextView autvSearchBy;

    @NonNull
    public final ImageView btnLocation;

    @NonNull
    public final CardView detailCV;

    @NonNull
    public final TextInputEditText etAccountNumber;

    /**
     * This holds a nested binding, not a view. It is built by LayoutHeaderBinding.bind from the
     * view that bind finds under the header id, so the header's own children are reached through
     * this object.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    /**
     * This view is looked up from the outer root independently of the header binding above. It is
     * not taken from inside that binding.
     */
    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout llRo4;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow10;

    @NonNull
    public final LinearLayout llRow14;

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
    public final LinearLayout llRow9;

    @NonNull
    public final LinearLayout llSubdiv;

    /**
     * The four radio buttons and their group are each found by a separate lookup. bind only checks
     * that each one exists under the root; it does not check that the buttons sit inside
     * rgSelectSearchOption.
     */
    @NonNull
    public final MaterialRadioButton rbAccNo;

    @NonNull
    public final MaterialRadioButton rbMobileNo;

    @NonNull
    public final MaterialRadioButton rbMtrNo;

    @NonNull
    public final MaterialRadioButton rbScNo;

    @NonNull
    public final RadioGroup rgSelectSearchOption;

    /**
     * bind only finds this animation view; nothing in this class starts it, stops it or changes
     * its visibility.
     */
    @NonNull
    public final LottieAnimationView searchloader;

    @NonNull
    public final TextInputLayout textFieldAcNo;

    @NonNull
    public final TextInputLayout textILSearchBy;

    @NonNull
    public final TextView textViewSearchBy;

    @NonNull
    public final TextView tvAccountNum;

    @NonNull
    public final TextView tvAmr;

    @NonNull
    public final TextView tvAmrDateTime;

    @NonNull
    public final TextView tvBillIssueDate;

    @NonNull
    public final TextView tvBillingStatus;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryCode;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvConsumerType;

    @NonNull
    public final TextView tvContractedLoad;

    @NonNull
    public final TextView tvCtType;

    @NonNull
    public final TextView tvDivision;

    @NonNull
    public final TextView tvLoadLoadunit;

    @NonNull
    public final TextView tvLogMsg;

    @NonNull
    public final TextView tvMeterChangeDate;

    @NonNull
    public final TextView tvMeterReading;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvNewMF;

    @NonNull
    public final TextView tvNewMeterNumber;

    @NonNull
    public final TextView tvServiceNumber;

    @NonNull
    public final TextView tvSmartMeterChangeDate;

    @NonNull
    public final TextView tvSolarFlag;

    @NonNull
    public final TextView tvStatusFlag;

    @NonNull
    public final TextView tvSubdivision;

    @NonNull
    public final TextView tvSupplyType;

    @NonNull
    public final TextView tvSystemMeterChangeDate;

    @NonNull
    public final TextView tvSystemMeterNumber;

    @NonNull
    public final TextView tvVendorId;

    /**
     * Parameters arrive in the same order that bind looks the views up and are stored without
     * checks. The non-null annotations hold only because bind calls this constructor after every
     * lookup has returned a view.
     */
    private FragmentArmDetailBinding(@NonNull ScrollView rootView, @NonNull AutoCompleteTextView autvSearchBy,
            @NonNull ImageView btnLocation, @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
            @NonNull LayoutHeaderBinding header, @NonNull TextView headerText, @NonNull LinearLayout layout3,
            @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow10,
            @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21,
            @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
            @NonNull LinearLayout llRow8, @NonNull LinearLayout llRow9, @NonNull LinearLayout llSubdiv,
            @NonNull MaterialRadioButton rbAccNo, @NonNull MaterialRadioButton rbMobileNo,
            @NonNull MaterialRadioButton rbMtrNo, @NonNull MaterialRadioButton rbScNo,
            @NonNull RadioGroup rgSelectSearchOption, @NonNull LottieAnimationView searchloader,
            @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textILSearchBy,
            @NonNull TextView textViewSearchBy, @NonNull TextView tvAccountNum, @NonNull TextView tvAmr,
            @NonNull TextView tvAmrDateTime, @NonNull TextView tvBillIssueDate, @NonNull TextView tvBillingStatus,
            @NonNull TextView tvCategory, @NonNull TextView tvCategoryCode, @NonNull TextView tvConsumerName,
            @NonNull TextView tvConsumerType, @NonNull TextView tvContractedLoad, @NonNull TextView tvCtType,
            @NonNull TextView tvDivision, @NonNull TextView tvLoadLoadunit, @NonNull TextView tvLogMsg,
            @NonNull TextView tvMeterChangeDate, @NonNull TextView tvMeterReading, @NonNull TextView tvMobileNumber,
            @NonNull TextView tvNewMF, @NonNull TextView tvNewMeterNumber, @NonNull TextView tvServiceNumber,
            @NonNull TextView tvSmartMeterChangeDate, @NonNull TextView tvSolarFlag, @NonNull TextView tvStatusFlag,
            @NonNull TextView tvSubdivision, @NonNull TextView tvSupplyType,
            @NonNull TextView tvSystemMeterChangeDate, @NonNull TextView tvSystemMeterNumber,
            @NonNull TextView tvVendorId) {
        this.rootView = rootView;
        this.autvSearchBy = autvSearchBy;
        this.btnLocation = btnLocation;
        this.detailCV = detailCV;
        this.etAccountNumber = etAccountNumber;
        this.header = header;
        this.headerText = headerText;
        this.layout3 = layout3;
        this.llRo4 = llRo4;
        this.llRow1 = llRow1;
        this.llRow10 = llRow10;
        this.llRow14 = llRow14;
        this.llRow2 = llRow2;
        this.llRow21 = llRow21;
        this.llRow22 = llRow22;
        this.llRow23 = llRow23;
        this.llRow3 = llRow3;
        this.llRow8 = llRow8;
        this.llRow9 = llRow9;
        this.llSubdiv = llSubdiv;
        this.rbAccNo = rbAccNo;
        this.rbMobileNo = rbMobileNo;
        this.rbMtrNo = rbMtrNo;
        this.rbScNo = rbScNo;
        this.rgSelectSearchOption = rgSelectSearchOption;
        this.searchloader = searchloader;
        this.textFieldAcNo = textFieldAcNo;
        this.textILSearchBy = textILSearchBy;
        this.textViewSearchBy = textViewSearchBy;
        this.tvAccountNum = tvAccountNum;
        this.tvAmr = tvAmr;
        this.tvAmrDateTime = tvAmrDateTime;
        this.tvBillIssueDate = tvBillIssueDate;
        this.tvBillingStatus = tvBillingStatus;
        this.tvCategory = tvCategory;
        this.tvCategoryCode = tvCategoryCode;
        this.tvConsumerName = tvConsumerName;
        this.tvConsumerType = tvConsumerType;
        this.tvContractedLoad = tvContractedLoad;
        this.tvCtType = tvCtType;
        this.tvDivision = tvDivision;
        this.tvLoadLoadunit = tvLoadLoadunit;
        this.tvLogMsg = tvLogMsg;
        this.tvMeterChangeDate = tvMeterChangeDate;
        this.tvMeterReading = tvMeterReading;
        this.tvMobileNumber = tvMobileNumber;
        this.tvNewMF = tvNewMF;
        this.tvNewMeterNumber = tvNewMeterNumber;
        this.tvServiceNumber = tvServiceNumber;
        this.tvSmartMeterChangeDate = tvSmartMeterChangeDate;
        this.tvSolarFlag = tvSolarFlag;
        this.tvStatusFlag = tvStatusFlag;
        this.tvSubdivision = tvSubdivision;
        this.tvSupplyType = tvSupplyType;
        this.tvSystemMeterChangeDate = tvSystemMeterChangeDate;
        this.tvSystemMeterNumber = tvSystemMeterNumber;
        this.tvVendorId = tvVendorId;
    }

    /**
     * The return type is narrowed from the View that ViewBinding declares to ScrollView, so
     * callers get the root as a ScrollView without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the caller must add getRoot() to a container itself. LayoutInflater also
     * skips building layout params from the root's layout_ attributes when it is given no parent.
     */
    @NonNull
    public static FragmentArmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. Passing a parent while attachToParent is false still lets LayoutInflater build
     * layout params that suit that parent, without adding the view.
     */
    @NonNull
    public static FragmentArmDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // instead of parent. That is the view bind needs, since it searches under it and casts it
        // to ScrollView.
        View root = inflater.inflate(R.layout.fragment_arm_detail, parent, false);
        // The root is added to parent before bind runs. If bind then throws for a missing view,
        // the root has already been attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever overload the caller used, the freshly inflated root ends up here, so it goes
        // through the same required-view checks as a root passed straight to bind.
        return bind(root);
    }

    /**
     * rootView must be the layout's top view and must be a ScrollView. The cast to ScrollView
     * happens only after all lookups succeed, so a wrong root type shows up as a
     * ClassCastException rather than as the missing-view exception. findViewById checks the view
     * itself and its descendants, and if two views share an id, the first one it reaches is used.
     */
    @NonNull
    public static FragmentArmDetailBinding bind(@NonNull View rootView) {
        // Looks up every required view; on the first missing one, reports its resource name.
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding the id that just
        // failed. For example, if the btnLocation view is absent, id equals R.id.btnLocation when
        // control reaches the code after this block. The local String below shares this block's
        // name without conflict, because Java keeps labels in a separate namespace from variables.
        missingId: {
            id = R.id.autv_searchBy;
            AutoCompleteTextView autvSearchBy = rootView.findViewById(id);
            if (autvSearchBy == null) {
                break missingId;
            }

            id = R.id.btnLocation;
            ImageView btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            // This id is an integer literal rather than an R.id constant, but findViewById uses it
            // the same way. If no view under rootView carries it, the lookup yields null and bind
            // throws. If the number is not a resource id at all, getResourceName below raises
            // Resources.NotFoundException instead of producing the message.
            id = 2131362702;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            id = 2131362901;
            TextInputEditText etAccountNumber = rootView.findViewById(id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = 2131363552;
            // The header is fetched as a plain View because it is only passed on to
            // LayoutHeaderBinding.bind, never stored here as a View.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs here, before the lookups that follow. Any exception it raises
            // for its own missing views propagates straight out of this method instead of going
            // through the missingId path.
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            id = 2131363559;
            // This lookup searches the whole root, including the header subtree just bound.
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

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

            id = R.id.ll_row10;
            LinearLayout llRow10 = rootView.findViewById(id);
            if (llRow10 == null) {
                break missingId;
            }

            // This is another literal id; the same matching rule as for detailCV applies.
            id = 2131363931;
            LinearLayout llRow14 = rootView.findViewById(id);
            if (llRow14 == null) {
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

            id = R.id.ll_row9;
            LinearLayout llRow9 = rootView.findViewById(id);
            if (llRow9 == null) {
                break missingId;
            }

            id = R.id.ll_subdiv;
            LinearLayout llSubdiv = rootView.findViewById(id);
            if (llSubdiv == null) {
                break missingId;
            }

            id = 2131364484;
            // findViewById returns whatever type the assignment asks for. If a view with this id
            // exists but is not a MaterialRadioButton, the assignment throws ClassCastException
            // rather than taking the null branch.
            MaterialRadioButton rbAccNo = rootView.findViewById(id);
            if (rbAccNo == null) {
                break missingId;
            }

            id = 2131364507;
            MaterialRadioButton rbMobileNo = rootView.findViewById(id);
            if (rbMobileNo == null) {
                break missingId;
            }

            id = 2131364508;
            MaterialRadioButton rbMtrNo = rootView.findViewById(id);
            if (rbMtrNo == null) {
                break missingId;
            }

            id = 2131364483;
            MaterialRadioButton rbScNo = rootView.findViewById(id);
            if (rbScNo == null) {
                break missingId;
            }

            // The group is checked only for existence and type. Which button is checked, and any
            // listeners, are left to the calling code.
            id = 2131364598;
            RadioGroup rgSelectSearchOption = rootView.findViewById(id);
            if (rgSelectSearchOption == null) {
                break missingId;
            }

            id = 2131364658;
            // The same type rule applies here: a view under this id that is not a
            // LottieAnimationView fails with a cast error, not a null.
            LottieAnimationView searchloader = rootView.findViewById(id);
            if (searchloader == null) {
                break missingId;
            }

            id = 2131364903;
            TextInputLayout textFieldAcNo = rootView.findViewById(id);
            if (textFieldAcNo == null) {
                break missingId;
            }

            // This uses a generated R.id constant, so it follows the layout's id even if resource
            // numbering changes.
            id = R.id.textIL_searchBy;
            TextInputLayout textILSearchBy = rootView.findViewById(id);
            if (textILSearchBy == null) {
                break missingId;
            }

            id = R.id.textView_searchBy;
            TextView textViewSearchBy = rootView.findViewById(id);
            if (textViewSearchBy == null) {
                break missingId;
            }

            // The remaining TextView lookups only need a TextView or a subclass at each id. A view
            // of any other class fails with a cast error.
            id = 2131365745;
            TextView tvAccountNum = rootView.findViewById(id);
            if (tvAccountNum == null) {
                break missingId;
            }

            id = 2131365771;
            TextView tvAmr = rootView.findViewById(id);
            if (tvAmr == null) {
                break missingId;
            }

            id = R.id.tv_amrDateTime;
            TextView tvAmrDateTime = rootView.findViewById(id);
            if (tvAmrDateTime == null) {
                break missingId;
            }

            id = 2131365803;
            TextView tvBillIssueDate = rootView.findViewById(id);
            if (tvBillIssueDate == null) {
                break missingId;
            }

            id = 2131365817;
            TextView tvBillingStatus = rootView.findViewById(id);
            if (tvBillingStatus == null) {
                break missingId;
            }

            id = 2131365901;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = 2131365902;
            TextView tvCategoryCode = rootView.findViewById(id);
            if (tvCategoryCode == null) {
                break missingId;
            }

            id = 2131365988;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = 2131366011;
            TextView tvConsumerType = rootView.findViewById(id);
            if (tvConsumerType == null) {
                break missingId;
            }

            id = 2131366013;
            TextView tvContractedLoad = rootView.findViewById(id);
            if (tvContractedLoad == null) {
                break missingId;
            }

            id = 2131366035;
            TextView tvCtType = rootView.findViewById(id);
            if (tvCtType == null) {
                break missingId;
            }

            id = 2131366103;
            TextView tvDivision = rootView.findViewById(id);
            if (tvDivision == null) {
                break missingId;
            }

            id = 2131366252;
            TextView tvLoadLoadunit = rootView.findViewById(id);
            if (tvLoadLoadunit == null) {
                break missingId;
            }

            // This text view is bound like the others. Nothing here sets its text, so it starts
            // with whatever the layout gives it.
            id = 2131366262;
            TextView tvLogMsg = rootView.findViewById(id);
            if (tvLogMsg == null) {
                break missingId;
            }

            id = 2131366284;
            TextView tvMeterChangeDate = rootView.findViewById(id);
            if (tvMeterChangeDate == null) {
                break missingId;
            }

            id = 2131366298;
            TextView tvMeterReading = rootView.findViewById(id);
            if (tvMeterReading == null) {
                break missingId;
            }

            id = 2131366312;
            TextView tvMobileNumber = rootView.findViewById(id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = 2131366357;
            TextView tvNewMF = rootView.findViewById(id);
            if (tvNewMF == null) {
                break missingId;
            }

            id = 2131366367;
            TextView tvNewMeterNumber = rootView.findViewById(id);
            if (tvNewMeterNumber == null) {
                break missingId;
            }

            id = 2131366669;
            TextView tvServiceNumber = rootView.findViewById(id);
            if (tvServiceNumber == null) {
                break missingId;
            }

            id = 2131366677;
            TextView tvSmartMeterChangeDate = rootView.findViewById(id);
            if (tvSmartMeterChangeDate == null) {
                break missingId;
            }

            id = 2131366680;
            TextView tvSolarFlag = rootView.findViewById(id);
            if (tvSolarFlag == null) {
                break missingId;
            }

            id = 2131366683;
            TextView tvStatusFlag = rootView.findViewById(id);
            if (tvStatusFlag == null) {
                break missingId;
            }

            id = 2131366702;
            TextView tvSubdivision = rootView.findViewById(id);
            if (tvSubdivision == null) {
                break missingId;
            }

            id = 2131366734;
            TextView tvSupplyType = rootView.findViewById(id);
            if (tvSupplyType == null) {
                break missingId;
            }

            id = 2131366737;
            TextView tvSystemMeterChangeDate = rootView.findViewById(id);
            if (tvSystemMeterChangeDate == null) {
                break missingId;
            }

            // Lookups stay in field order rather than in numeric id order. When several views are
            // missing, the message therefore names the first missing one in this sequence.
            id = 2131365708;
            TextView tvSystemMeterNumber = rootView.findViewById(id);
            if (tvSystemMeterNumber == null) {
                break missingId;
            }

            id = 2131366786;
            TextView tvVendorId = rootView.findViewById(id);
            if (tvVendorId == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. Most of them are TextView,
            // so swapping two would still compile but would bind one field to another widget. The
            // cast of rootView happens only on this success path.
            return new FragmentArmDetailBinding((ScrollView) rootView, autvSearchBy, btnLocation, detailCV,
                    etAccountNumber, headerBinding, headerText, layout3, llRo4, llRow1, llRow10, llRow14, llRow2,
                    llRow21, llRow22, llRow23, llRow3, llRow8, llRow9, llSubdiv, rbAccNo, rbMobileNo, rbMtrNo, rbScNo,
                    rgSelectSearchOption, searchloader, textFieldAcNo, textILSearchBy, textViewSearchBy, tvAccountNum,
                    tvAmr, tvAmrDateTime, tvBillIssueDate, tvBillingStatus, tvCategory, tvCategoryCode, tvConsumerName,
                    tvConsumerType, tvContractedLoad, tvCtType, tvDivision, tvLoadLoadunit, tvLogMsg, tvMeterChangeDate,
                    tvMeterReading, tvMobileNumber, tvNewMF, tvNewMeterNumber, tvServiceNumber, tvSmartMeterChangeDate,
                    tvSolarFlag, tvStatusFlag, tvSubdivision, tvSupplyType, tvSystemMeterChangeDate,
                    tvSystemMeterNumber, tvVendorId);
        }
        // The code reaches this line only through a break, with id set to the failed lookup.
        // getResourceName returns a string of the form package:id/entry, such as the id/ll_row3
        // entry when the ll_row3 view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, not as a
        // null field. Callers that want to recover must catch it around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
