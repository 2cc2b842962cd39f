/*
 * Gives typed, non-null references to the views of the fragment_meter_change_entry1 layout, so
 * callers do not need repeated findViewById calls. Control enters through either inflate overload,
 * which inflates the layout and hands its root to bind, or through bind directly on a root view
 * already inflated elsewhere. bind looks up each required child by resource ID in a fixed order.
 * Only when all are found does it pass them to the private constructor, which stores them in final
 * fields. If a lookup returns null, bind throws a NullPointerException naming that ID, so no
 * instance is built with a null view from these lookups. The header reference is itself a binding,
 * built from the view whose ID is header.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The class is final and its constructor is private, so instances come only from bind.
 */
public final class FragmentMeterChangeEntry1Binding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts whatever root it receives to this type,
     * so the layout's root element must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NeumorphButton buttonForward;

    @NonNull
    public final NeumorphButton buttonNext;

    @NonNull
    public final CardView detailCV;

    @NonNull
    public final TextInputEditText etAccountNumber;

    @NonNull
    public final TextInputEditText etEffectiveDate;

    /**
     * Unlike its neighbours this is not a view but a child binding made by
     * LayoutHeaderBinding.bind, so views belonging to that binding are reached through this object
     * rather than directly.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout layout3;

    /**
     * The name follows the resource ID ll_ro4 as it stands, not the llRowN pattern of the fields
     * around it. Renaming the ID in the layout without updating R.id.ll_ro4 in bind stops this
     * file from compiling.
     */
    @NonNull
    public final LinearLayout llRo4;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow10;

    @NonNull
    public final LinearLayout llRow14;

    @NonNull
    public final LinearLayout llRow17;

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
     * The three radio buttons and rgSelectAcOption are stored as separate references. Nothing in
     * this class places the buttons in that group or reads their checked state; that is left to
     * the layout and the callers.
     */
    @NonNull
    public final MaterialRadioButton rbAccNo;

    @NonNull
    public final MaterialRadioButton rbMtrNo;

    @NonNull
    public final MaterialRadioButton rbScNo;

    @NonNull
    public final RadioGroup rgSelectAcOption;

    /**
     * Typed as LottieAnimationView, so the view carrying this ID must be that class or a subclass.
     * Otherwise the generic findViewById assignment in bind fails with a ClassCastException
     * instead of the missing-ID error.
     */
    @NonNull
    public final LottieAnimationView searchloader;

    @NonNull
    public final TextInputLayout textFieldAcNo;

    @NonNull
    public final TextInputLayout textILEffectiveDate;

    @NonNull
    public final TextView textViewSearchBy;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvConsumerType;

    @NonNull
    public final TextView tvDivision;

    @NonNull
    public final TextView tvLoadLoadunit;

    @NonNull
    public final TextView tvMeterChangeDate;

    @NonNull
    public final TextView tvMeterNumber;

    @NonNull
    public final TextView tvMfPhase;

    @NonNull
    public final TextView tvOldCMD;

    @NonNull
    public final TextView tvPrevRadingDate;

    @NonNull
    public final TextView tvPreviousReadingKvah;

    @NonNull
    public final TextView tvPreviousReadingKwh;

    @NonNull
    public final TextView tvPreviousStatus;

    @NonNull
    public final TextView tvServiceNumber;

    @NonNull
    public final TextView tvSubdivision;

    @NonNull
    public final TextView tvSupplyLoadType;

    /**
     * Called only from bind, after every argument has passed its null check. The parameter order
     * must match the argument list at the end of bind exactly. Many parameters share a type, such
     * as the LinearLayout rows and the TextView fields, so a swapped pair would still compile but
     * would wire the wrong view to a field.
     */
    private FragmentMeterChangeEntry1Binding(@NonNull ScrollView rootView, @NonNull NeumorphButton buttonForward,
            @NonNull NeumorphButton buttonNext, @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
            @NonNull TextInputEditText etEffectiveDate, @NonNull LayoutHeaderBinding header,
            @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4,
            @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow14,
            @NonNull LinearLayout llRow17, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21,
            @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
            @NonNull LinearLayout llRow8, @NonNull LinearLayout llRow9, @NonNull LinearLayout llSubdiv,
            @NonNull MaterialRadioButton rbAccNo, @NonNull MaterialRadioButton rbMtrNo,
            @NonNull MaterialRadioButton rbScNo, @NonNull RadioGroup rgSelectAcOption,
            @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
            @NonNull TextInputLayout textILEffectiveDate, @NonNull TextView textViewSearchBy,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvAddress, @NonNull TextView tvCategory,
            @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerType, @NonNull TextView tvDivision,
            @NonNull TextView tvLoadLoadunit, @NonNull TextView tvMeterChangeDate, @NonNull TextView tvMeterNumber,
            @NonNull TextView tvMfPhase, @NonNull TextView tvOldCMD, @NonNull TextView tvPrevRadingDate,
            @NonNull TextView tvPreviousReadingKvah, @NonNull TextView tvPreviousReadingKwh,
            @NonNull TextView tvPreviousStatus, @NonNull TextView tvServiceNumber, @NonNull TextView tvSubdivision,
            @NonNull TextView tvSupplyLoadType) {
        // Plain assignments with no checks and no copies: the binding holds references to the live
        // views, so keeping it reachable keeps the whole bound hierarchy reachable too.
        this.rootView = rootView;
        this.buttonForward = buttonForward;
        this.buttonNext = buttonNext;
        this.detailCV = detailCV;
        this.etAccountNumber = etAccountNumber;
        this.etEffectiveDate = etEffectiveDate;
        this.header = header;
        this.headerText = headerText;
        this.layout3 = layout3;
        this.llRo4 = llRo4;
        this.llRow1 = llRow1;
        this.llRow10 = llRow10;
        this.llRow14 = llRow14;
        this.llRow17 = llRow17;
        this.llRow2 = llRow2;
        this.llRow21 = llRow21;
        this.llRow22 = llRow22;
        this.llRow23 = llRow23;
        this.llRow3 = llRow3;
        this.llRow8 = llRow8;
        this.llRow9 = llRow9;
        this.llSubdiv = llSubdiv;
        this.rbAccNo = rbAccNo;
        this.rbMtrNo = rbMtrNo;
        this.rbScNo = rbScNo;
        this.rgSelectAcOption = rgSelectAcOption;
        this.searchloader = searchloader;
        this.textFieldAcNo = textFieldAcNo;
        this.textILEffectiveDate = textILEffectiveDate;
        this.textViewSearchBy = textViewSearchBy;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAddress = tvAddress;
        this.tvCategory = tvCategory;
        this.tvConsumerName = tvConsumerName;
        this.tvConsumerType = tvConsumerType;
        this.tvDivision = tvDivision;
        this.tvLoadLoadunit = tvLoadLoadunit;
        this.tvMeterChangeDate = tvMeterChangeDate;
        this.tvMeterNumber = tvMeterNumber;
        this.tvMfPhase = tvMfPhase;
        this.tvOldCMD = tvOldCMD;
        this.tvPrevRadingDate = tvPrevRadingDate;
        this.tvPreviousReadingKvah = tvPreviousReadingKvah;
        this.tvPreviousReadingKwh = tvPreviousReadingKwh;
        this.tvPreviousStatus = tvPreviousStatus;
        this.tvServiceNumber = tvServiceNumber;
        this.tvSubdivision = tvSubdivision;
        this.tvSupplyLoadType = tvSupplyLoadType;
    }

    /**
     * Covariant override: ViewBinding declares a View return type, and narrowing it to ScrollView
     * spares callers a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeterChangeEntry1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. With no parent, the inflater has no
        // container from which to build layout parameters for the root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeterChangeEntry1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. When asked to
        // attach, LayoutInflater returns the parent rather than the inflated view, but bind must
        // receive the layout's own root, which it casts to ScrollView. Passing parent still lets
        // the inflater create layout parameters that suit it.
        View root = inflater.inflate(R.layout.fragment_meter_change_entry1, parent, false);
        // Attachment is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, because addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // the root already added to the parent.
        return bind(root);
    }

    /**
     * Works on any view that is the root of this layout, whether it came from an inflate overload
     * or from elsewhere. findViewById searches the given view and its descendants only, so views
     * outside that subtree are never found.
     */
    @NonNull
    public static FragmentMeterChangeEntry1Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value, the ID of the lookup that failed,
        // can still be read after the break.
        int id;
        // The labeled block acts as a structured jump. Every null lookup breaks out to the throw
        // below, and the success path returns from inside the block, so code after the block runs
        // only when a view is missing.
        missingId: {
            // Setting id before each lookup is what lets the error name the right view. For
            // example, if button_forward is found but button_next is not, id last held
            // R.id.button_next when the break ran, so the message reports that entry.
            id = R.id.button_forward;
            NeumorphButton buttonForward = rootView.findViewById(id);
            if (buttonForward == null) {
                break missingId;
            }

            id = R.id.button_next;
            NeumorphButton buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.detail_CV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            id = R.id.et_accountNumber;
            TextInputEditText etAccountNumber = rootView.findViewById(id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.et_effective_Date;
            TextInputEditText etEffectiveDate = rootView.findViewById(id);
            if (etEffectiveDate == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because only its presence is checked here; its contents are
            // handled by LayoutHeaderBinding.bind.
            View _header = rootView.findViewById(id);
            if (_header == null) {
                break missingId;
            }
            // This call sits outside the missingId path. Anything thrown inside
            // LayoutHeaderBinding.bind propagates out of this method unchanged rather than as the
            // message built below.
            LayoutHeaderBinding header = LayoutHeaderBinding.bind(_header);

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

            // Checks run in this source order, so when several IDs are absent only the first one
            // in the sequence is reported. Fixing that one may reveal the next on the following
            // run.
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

            id = R.id.ll_row14;
            LinearLayout llRow14 = rootView.findViewById(id);
            if (llRow14 == null) {
                break missingId;
            }

            id = R.id.ll_row17;
            LinearLayout llRow17 = rootView.findViewById(id);
            if (llRow17 == null) {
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

            // Each radio button is required on its own. Removing one from the layout makes bind
            // fail even if the RadioGroup below is present.
            id = R.id.rb_acc_no;
            MaterialRadioButton rbAccNo = rootView.findViewById(id);
            if (rbAccNo == null) {
                break missingId;
            }

            id = R.id.rb_mtr_no;
            MaterialRadioButton rbMtrNo = rootView.findViewById(id);
            if (rbMtrNo == null) {
                break missingId;
            }

            id = R.id.rb_sc_no;
            MaterialRadioButton rbScNo = rootView.findViewById(id);
            if (rbScNo == null) {
                break missingId;
            }

            id = R.id.rg_select_ac_option;
            RadioGroup rgSelectAcOption = rootView.findViewById(id);
            if (rgSelectAcOption == null) {
                break missingId;
            }

            id = R.id.searchloader;
            LottieAnimationView searchloader = rootView.findViewById(id);
            if (searchloader == null) {
                break missingId;
            }

            id = R.id.textField_acNo;
            TextInputLayout textFieldAcNo = rootView.findViewById(id);
            if (textFieldAcNo == null) {
                break missingId;
            }

            id = R.id.textIL_Effective_Date;
            TextInputLayout textILEffectiveDate = rootView.findViewById(id);
            if (textILEffectiveDate == null) {
                break missingId;
            }

            id = R.id.textView_searchBy;
            TextView textViewSearchBy = rootView.findViewById(id);
            if (textViewSearchBy == null) {
                break missingId;
            }

            id = R.id.tv_accountNumber;
            TextView tvAccountNumber = rootView.findViewById(id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.tv_consumerType;
            TextView tvConsumerType = rootView.findViewById(id);
            if (tvConsumerType == null) {
                break missingId;
            }

            id = R.id.tv_division;
            TextView tvDivision = rootView.findViewById(id);
            if (tvDivision == null) {
                break missingId;
            }

            id = R.id.tv_load_loadunit;
            TextView tvLoadLoadunit = rootView.findViewById(id);
            if (tvLoadLoadunit == null) {
                break missingId;
            }

            id = R.id.tv_meterChangeDate;
            TextView tvMeterChangeDate = rootView.findViewById(id);
            if (tvMeterChangeDate == null) {
                break missingId;
            }

            id = R.id.tv_meterNumber;
            TextView tvMeterNumber = rootView.findViewById(id);
            if (tvMeterNumber == null) {
                break missingId;
            }

            id = R.id.tv_mf_phase;
            TextView tvMfPhase = rootView.findViewById(id);
            if (tvMfPhase == null) {
                break missingId;
            }

            id = R.id.tv_oldCMD;
            TextView tvOldCMD = rootView.findViewById(id);
            if (tvOldCMD == null) {
                break missingId;
            }

            id = R.id.tv_prevRadingDate;
            TextView tvPrevRadingDate = rootView.findViewById(id);
            if (tvPrevRadingDate == null) {
                break missingId;
            }

            id = R.id.tv_previousReadingKvah;
            TextView tvPreviousReadingKvah = rootView.findViewById(id);
            if (tvPreviousReadingKvah == null) {
                break missingId;
            }

            id = R.id.tv_previousReadingKwh;
            TextView tvPreviousReadingKwh = rootView.findViewById(id);
            if (tvPreviousReadingKwh == null) {
                break missingId;
            }

            id = R.id.tv_previousStatus;
            TextView tvPreviousStatus = rootView.findViewById(id);
            if (tvPreviousStatus == null) {
                break missingId;
            }

            id = R.id.tv_serviceNumber;
            TextView tvServiceNumber = rootView.findViewById(id);
            if (tvServiceNumber == null) {
                break missingId;
            }

            id = R.id.tv_subdivision;
            TextView tvSubdivision = rootView.findViewById(id);
            if (tvSubdivision == null) {
                break missingId;
            }

            // Last required lookup. A new view added to this binding needs a field, a constructor
            // parameter and assignment, a lookup block here, and a matching argument below, all
            // kept in the same relative order.
            id = R.id.tv_supply_load_Type;
            TextView tvSupplyLoadType = rootView.findViewById(id);
            if (tvSupplyLoadType == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The ScrollView cast is not checked
            // against the layout, so a root of another type throws a ClassCastException here
            // rather than the missing-ID error.
            return new FragmentMeterChangeEntry1Binding((ScrollView) rootView, buttonForward, buttonNext, detailCV,
                    etAccountNumber, etEffectiveDate, header, headerText, layout3, llRo4, llRow1, llRow10, llRow14,
                    llRow17, llRow2, llRow21, llRow22, llRow23, llRow3, llRow8, llRow9, llSubdiv, rbAccNo, rbMtrNo,
                    rbScNo, rgSelectAcOption, searchloader, textFieldAcNo, textILEffectiveDate, textViewSearchBy,
                    tvAccountNumber, tvAddress, tvCategory, tvConsumerName, tvConsumerType, tvDivision,
                    tvLoadLoadunit, tvMeterChangeDate, tvMeterNumber, tvMfPhase, tvOldCMD, tvPrevRadingDate,
                    tvPreviousReadingKvah, tvPreviousReadingKwh, tvPreviousStatus, tvServiceNumber, tvSubdivision,
                    tvSupplyLoadType);
        }
        // Labels and local variables live in separate namespaces, so reusing the name missingId
        // here is legal. getResourceName returns the form package:type/entry, for example
        // "com.syvoria.upcl.fam:id/button_next".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required ID therefore fails when it is bound, rather than later
        // when one of these @NonNull fields is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
