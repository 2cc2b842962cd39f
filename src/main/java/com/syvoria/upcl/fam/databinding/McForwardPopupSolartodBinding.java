/*
 * Holds direct references to every view of the mc_forward_popup_solartod layout, so callers can
 * read and change them without repeating id lookups. Control runs one way: either inflate overload
 * builds the view tree and hands its root to bind, which finds each required view by id and passes
 * them all to the private constructor. If any view is missing, bind throws at once, naming the
 * first absent id, so no half-filled binding is ever returned. The root of the layout must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances come only from bind, since the constructor is private; getRoot gives the ViewBinding
 * contract its root view.
 */
public final class McForwardPopupSolartodBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so it points at the same view
     * for the life of the binding; field order matches both the constructor parameters and the
     * lookup order in bind.
     */
    @NonNull
    public final AutoCompleteTextView autvLinemanListSolarTod;

    @NonNull
    public final AutoCompleteTextView autvTodStockMeterLineman;

    @NonNull
    public final TextInputEditText etAdjustedAmountReject;

    @NonNull
    public final TextInputEditText etInitialCMD;

    @NonNull
    public final TextInputEditText etInitialKVAHSolarTod;

    @NonNull
    public final TextInputEditText etInitialKWHSolarTod;

    @NonNull
    public final TextInputEditText etNewMtrNo;

    @NonNull
    public final TextInputEditText etRejectAdjustedKVAH;

    @NonNull
    public final TextInputEditText etRejectAdjustedKWH;

    @NonNull
    public final TextInputEditText etRejectAverageUintKVAH;

    @NonNull
    public final TextInputEditText etRejectAverageUintKWH;

    @NonNull
    public final TextInputEditText etRemarks;

    @NonNull
    public final TextView headerText;

    /**
     * Typed as the soup.neumorphism button class, so the view with id ok_forward must be that
     * class or a subclass, or the assignment in bind fails with a cast error.
     */
    @NonNull
    public final NeumorphButton okForward;

    /**
     * A Lottie animation view; like every other field here it is required, so the layout must
     * contain it even if a caller never shows it.
     */
    @NonNull
    public final LottieAnimationView searchLoader;

    /**
     * The TextInputLayout fields are looked up by their own ids, separate from the
     * TextInputEditText fields, so each one counts as a separate required view in bind.
     */
    @NonNull
    public final TextInputLayout textAvailableMeters;

    @NonNull
    public final TextInputLayout textFieldAdjustedAmountReject;

    @NonNull
    public final TextInputLayout textFieldAdjustedKVAH;

    @NonNull
    public final TextInputLayout textFieldAdjustedKWH;

    @NonNull
    public final TextInputLayout textFieldAverageUnitsKVAH;

    @NonNull
    public final TextInputLayout textFieldAverageUnitsKWH;

    @NonNull
    public final TextInputLayout textFieldInitialReadingCMD;

    @NonNull
    public final TextInputLayout textFieldInitialReadingKVAH;

    @NonNull
    public final TextInputLayout textFieldInitialReadingKWH;

    @NonNull
    public final TextInputLayout textFieldNewMeterNo;

    @NonNull
    public final TextInputLayout textFieldRemarks;

    @NonNull
    public final TextInputLayout textLinemanList;

    private McForwardPopupSolartodBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView autvLinemanListSolarTod,
            @NonNull AutoCompleteTextView autvTodStockMeterLineman,
            @NonNull TextInputEditText etAdjustedAmountReject,
            @NonNull TextInputEditText etInitialCMD,
            @NonNull TextInputEditText etInitialKVAHSolarTod,
            @NonNull TextInputEditText etInitialKWHSolarTod, @NonNull TextInputEditText etNewMtrNo,
            @NonNull TextInputEditText etRejectAdjustedKVAH,
            @NonNull TextInputEditText etRejectAdjustedKWH,
            @NonNull TextInputEditText etRejectAverageUintKVAH,
            @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextInputEditText etRemarks,
            @NonNull TextView headerText, @NonNull NeumorphButton okForward,
            @NonNull LottieAnimationView searchLoader, @NonNull TextInputLayout textAvailableMeters,
            @NonNull TextInputLayout textFieldAdjustedAmountReject,
            @NonNull TextInputLayout textFieldAdjustedKVAH,
            @NonNull TextInputLayout textFieldAdjustedKWH,
            @NonNull TextInputLayout textFieldAverageUnitsKVAH,
            @NonNull TextInputLayout textFieldAverageUnitsKWH,
            @NonNull TextInputLayout textFieldInitialReadingCMD,
            @NonNull TextInputLayout textFieldInitialReadingKVAH,
            @NonNull TextInputLayout textFieldInitialReadingKWH,
            @NonNull TextInputLayout textFieldNewMeterNo,
            @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textLinemanList) {
        // Plain assignments with no checks or copies; the binding shares the caller's view objects
        // rather than owning copies.
        this.rootView = rootView;
        this.autvLinemanListSolarTod = autvLinemanListSolarTod;
        this.autvTodStockMeterLineman = autvTodStockMeterLineman;
        this.etAdjustedAmountReject = etAdjustedAmountReject;
        this.etInitialCMD = etInitialCMD;
        this.etInitialKVAHSolarTod = etInitialKVAHSolarTod;
        this.etInitialKWHSolarTod = etInitialKWHSolarTod;
        this.etNewMtrNo = etNewMtrNo;
        this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
        this.etRejectAdjustedKWH = etRejectAdjustedKWH;
        this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
        this.etRejectAverageUintKWH = etRejectAverageUintKWH;
        this.etRemarks = etRemarks;
        this.headerText = headerText;
        this.okForward = okForward;
        this.searchLoader = searchLoader;
        this.textAvailableMeters = textAvailableMeters;
        this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
        this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
        this.textFieldAdjustedKWH = textFieldAdjustedKWH;
        this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
        this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
        this.textFieldInitialReadingCMD = textFieldInitialReadingCMD;
        this.textFieldInitialReadingKVAH = textFieldInitialReadingKVAH;
        this.textFieldInitialReadingKWH = textFieldInitialReadingKWH;
        this.textFieldNewMeterNo = textFieldNewMeterNo;
        this.textFieldRemarks = textFieldRemarks;
        this.textLinemanList = textLinemanList;
    }

    /**
     * Returns the root as a ConstraintLayout rather than a plain View, so callers get the narrower
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view a caller must show; the child fields are only valid while this tree is
        // the one on screen.
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root's layout parameters
     * from the XML are not resolved against any container.
     */
    @NonNull
    public static McForwardPopupSolartodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McForwardPopupSolartodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so root is the
        // layout's own root view, not the parent; the parent is still passed so that its layout
        // parameters can be built for the root.
        View root = inflater.inflate(R.layout.mc_forward_popup_solartod, parent, false);
        // If attachToParent is true while parent is null, the addView call throws a
        // NullPointerException, so callers that ask to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, but findViewById only searches the inflated tree, so
        // attaching does not change which views are found.
        return bind(root);
    }

    /**
     * The argument must be the root of this layout; lookups run in field order, and the first
     * failure ends the search without looking at later views.
     */
    @NonNull
    public static McForwardPopupSolartodBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labeled block used as an early exit: each step stores its id in id before searching,
        // so a break leaves id holding exactly the view that was missing. For example, if only
        // et_initialCMD is absent, the first three lookups succeed, id is set to
        // R.id.et_initialCMD, the null check breaks, and the message names that id.
        missingId: {
            // findViewById searches rootView and its descendants and returns null when nothing
            // matches; a view of the wrong class would fail on assignment instead.
            id = R.id.autv_linemanList_solarTod;
            AutoCompleteTextView autvLinemanListSolarTod = rootView.findViewById(id);
            if (autvLinemanListSolarTod == null) {
                break missingId;
            }

            id = R.id.autv_todStockMeter_lineman;
            AutoCompleteTextView autvTodStockMeterLineman = rootView.findViewById(id);
            if (autvTodStockMeterLineman == null) {
                break missingId;
            }

            id = R.id.et_adjustedAmount_reject;
            TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
            if (etAdjustedAmountReject == null) {
                break missingId;
            }

            id = R.id.et_initialCMD;
            TextInputEditText etInitialCMD = rootView.findViewById(id);
            if (etInitialCMD == null) {
                break missingId;
            }

            id = R.id.et_initialKVAH_solarTod;
            TextInputEditText etInitialKVAHSolarTod = rootView.findViewById(id);
            if (etInitialKVAHSolarTod == null) {
                break missingId;
            }

            id = R.id.et_initialKWH_solarTod;
            TextInputEditText etInitialKWHSolarTod = rootView.findViewById(id);
            if (etInitialKWHSolarTod == null) {
                break missingId;
            }

            id = R.id.et_newMtrNo;
            TextInputEditText etNewMtrNo = rootView.findViewById(id);
            if (etNewMtrNo == null) {
                break missingId;
            }

            id = R.id.et_rejectAdjustedKVAH;
            TextInputEditText etRejectAdjustedKVAH = rootView.findViewById(id);
            if (etRejectAdjustedKVAH == null) {
                break missingId;
            }

            id = R.id.et_rejectAdjustedKWH;
            TextInputEditText etRejectAdjustedKWH = rootView.findViewById(id);
            if (etRejectAdjustedKWH == null) {
                break missingId;
            }

            id = R.id.et_rejectAverageUintKVAH;
            TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);
            if (etRejectAverageUintKVAH == null) {
                break missingId;
            }

            id = R.id.et_rejectAverageUintKWH;
            TextInputEditText etRejectAverageUintKWH = rootView.findViewById(id);
            if (etRejectAverageUintKWH == null) {
                break missingId;
            }

            id = R.id.et_remarks;
            TextInputEditText etRemarks = rootView.findViewById(id);
            if (etRemarks == null) {
                break missingId;
            }

            // A plain TextView, so any TextView subclass with this id satisfies the lookup.
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.ok_forward;
            NeumorphButton okForward = rootView.findViewById(id);
            if (okForward == null) {
                break missingId;
            }

            id = R.id.searchLoader;
            LottieAnimationView searchLoader = rootView.findViewById(id);
            if (searchLoader == null) {
                break missingId;
            }

            id = R.id.text_AvailableMeters;
            TextInputLayout textAvailableMeters = rootView.findViewById(id);
            if (textAvailableMeters == null) {
                break missingId;
            }

            id = R.id.textField_adjustedAmountReject;
            TextInputLayout textFieldAdjustedAmountReject = rootView.findViewById(id);
            if (textFieldAdjustedAmountReject == null) {
                break missingId;
            }

            id = R.id.textField_adjustedKVAH;
            TextInputLayout textFieldAdjustedKVAH = rootView.findViewById(id);
            if (textFieldAdjustedKVAH == null) {
                break missingId;
            }

            id = R.id.textField_adjustedKWH;
            TextInputLayout textFieldAdjustedKWH = rootView.findViewById(id);
            if (textFieldAdjustedKWH == null) {
                break missingId;
            }

            id = R.id.textField_averageUnitsKVAH;
            TextInputLayout textFieldAverageUnitsKVAH = rootView.findViewById(id);
            if (textFieldAverageUnitsKVAH == null) {
                break missingId;
            }

            id = R.id.textField_averageUnitsKWH;
            TextInputLayout textFieldAverageUnitsKWH = rootView.findViewById(id);
            if (textFieldAverageUnitsKWH == null) {
                break missingId;
            }

            id = R.id.textField_initialReadingCMD;
            TextInputLayout textFieldInitialReadingCMD = rootView.findViewById(id);
            if (textFieldInitialReadingCMD == null) {
                break missingId;
            }

            id = R.id.textField_initialReadingKVAH;
            TextInputLayout textFieldInitialReadingKVAH = rootView.findViewById(id);
            if (textFieldInitialReadingKVAH == null) {
                break missingId;
            }

            id = R.id.textField_initialReadingKWH;
            TextInputLayout textFieldInitialReadingKWH = rootView.findViewById(id);
            if (textFieldInitialReadingKWH == null) {
                break missingId;
            }

            id = R.id.textField_newMeterNo;
            TextInputLayout textFieldNewMeterNo = rootView.findViewById(id);
            if (textFieldNewMeterNo == null) {
                break missingId;
            }

            id = R.id.textField_remarks;
            TextInputLayout textFieldRemarks = rootView.findViewById(id);
            if (textFieldRemarks == null) {
                break missingId;
            }

            // Last of the 27 child lookups; passing this check means every required view was
            // found.
            id = R.id.text_linemanList;
            TextInputLayout textLinemanList = rootView.findViewById(id);
            if (textLinemanList == null) {
                break missingId;
            }

            // Reached only when all 27 views were found; the cast to ConstraintLayout runs last,
            // so a root of another type throws a ClassCastException, not the missing-view error.
            return new McForwardPopupSolartodBinding((ConstraintLayout) rootView,
                    autvLinemanListSolarTod, autvTodStockMeterLineman, etAdjustedAmountReject,
                    etInitialCMD, etInitialKVAHSolarTod, etInitialKWHSolarTod, etNewMtrNo,
                    etRejectAdjustedKVAH, etRejectAdjustedKWH, etRejectAverageUintKVAH,
                    etRejectAverageUintKWH, etRemarks, headerText, okForward, searchLoader,
                    textAvailableMeters, textFieldAdjustedAmountReject, textFieldAdjustedKVAH,
                    textFieldAdjustedKWH, textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH,
                    textFieldInitialReadingCMD, textFieldInitialReadingKVAH,
                    textFieldInitialReadingKWH, textFieldNewMeterNo, textFieldRemarks,
                    textLinemanList);
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form, so the
        // error names the view instead of printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with missing views
        // and do not need to check for null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
