/*
 * Holds direct references to the views of the nsc_super_fast_labour_charge_estimate layout so
 * callers can reach its buttons, check box, text fields and dropdowns without repeated lookups.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up each required
 * view by id and, only when every one is found, hands them all to the private constructor. Each
 * view reference is final and set once, and getRoot returns the root that bind received. A missing
 * view stops binding with a NullPointerException naming the first absent id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * The constructor is private, so an instance can only be created by bind, and bind checks every
 * view for null before creating it.
 */
public final class NscSuperFastLabourChargeEstimateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NeumorphButton addButtonNSCSF;

    @NonNull
    public final NeumorphButton btnCancelNSCSF;

    @NonNull
    public final CheckBox cbThirdPartyServiceLabour;

    /**
     * The five TextInputEditText fields and the five textIL TextInputLayout fields are found by
     * separate ids; bind does not relate an edit text to any layout.
     */
    @NonNull
    public final TextInputEditText etNscSuperFastQuantity;

    @NonNull
    public final TextInputEditText etNscSuperFastSACCode;

    @NonNull
    public final TextInputEditText etNscSuperFastSubTotal;

    @NonNull
    public final TextInputEditText etNscSuperFastUnits;

    @NonNull
    public final TextInputEditText etNscSuperFastrate;

    @NonNull
    public final TextView headerText;

    /**
     * Each AutoCompleteTextView here has a similarly named ...TXT TextInputLayout field, and each
     * of the two is looked up by its own id.
     */
    @NonNull
    public final AutoCompleteTextView nscSuperfastServiceDescription;

    @NonNull
    public final TextInputLayout nscSuperfastServiceDescroptionTXT;

    @NonNull
    public final AutoCompleteTextView nscSuperfastServiceGroup;

    @NonNull
    public final TextInputLayout nscSuperfastServiceGroupTXT;

    @NonNull
    public final AutoCompleteTextView nscSuperfastlabourService;

    @NonNull
    public final TextInputLayout nscSuperfastlabourServiceTXT;

    @NonNull
    public final TextInputLayout textILQuantity;

    @NonNull
    public final TextInputLayout textILRate;

    @NonNull
    public final TextInputLayout textILSacCode;

    @NonNull
    public final TextInputLayout textILSubtotal;

    @NonNull
    public final TextInputLayout textILUnits;

    /**
     * Only stores references and does no lookups or checks. Many parameters share a type, so the
     * argument order in bind must match this parameter list exactly; a swap would still compile
     * and would silently bind the wrong view to a field.
     */
    private NscSuperFastLabourChargeEstimateBinding(@NonNull ConstraintLayout rootView,
            @NonNull NeumorphButton addButtonNSCSF, @NonNull NeumorphButton btnCancelNSCSF,
            @NonNull CheckBox cbThirdPartyServiceLabour, @NonNull TextInputEditText etNscSuperFastQuantity,
            @NonNull TextInputEditText etNscSuperFastSACCode, @NonNull TextInputEditText etNscSuperFastSubTotal,
            @NonNull TextInputEditText etNscSuperFastUnits, @NonNull TextInputEditText etNscSuperFastrate,
            @NonNull TextView headerText, @NonNull AutoCompleteTextView nscSuperfastServiceDescription,
            @NonNull TextInputLayout nscSuperfastServiceDescroptionTXT,
            @NonNull AutoCompleteTextView nscSuperfastServiceGroup,
            @NonNull TextInputLayout nscSuperfastServiceGroupTXT,
            @NonNull AutoCompleteTextView nscSuperfastlabourService,
            @NonNull TextInputLayout nscSuperfastlabourServiceTXT, @NonNull TextInputLayout textILQuantity,
            @NonNull TextInputLayout textILRate, @NonNull TextInputLayout textILSacCode,
            @NonNull TextInputLayout textILSubtotal, @NonNull TextInputLayout textILUnits) {
        this.rootView = rootView;
        this.addButtonNSCSF = addButtonNSCSF;
        this.btnCancelNSCSF = btnCancelNSCSF;
        this.cbThirdPartyServiceLabour = cbThirdPartyServiceLabour;
        this.etNscSuperFastQuantity = etNscSuperFastQuantity;
        this.etNscSuperFastSACCode = etNscSuperFastSACCode;
        this.etNscSuperFastSubTotal = etNscSuperFastSubTotal;
        this.etNscSuperFastUnits = etNscSuperFastUnits;
        this.etNscSuperFastrate = etNscSuperFastrate;
        this.headerText = headerText;
        this.nscSuperfastServiceDescription = nscSuperfastServiceDescription;
        this.nscSuperfastServiceDescroptionTXT = nscSuperfastServiceDescroptionTXT;
        this.nscSuperfastServiceGroup = nscSuperfastServiceGroup;
        this.nscSuperfastServiceGroupTXT = nscSuperfastServiceGroupTXT;
        this.nscSuperfastlabourService = nscSuperfastlabourService;
        this.nscSuperfastlabourServiceTXT = nscSuperfastlabourServiceTXT;
        this.textILQuantity = textILQuantity;
        this.textILRate = textILRate;
        this.textILSacCode = textILSacCode;
        this.textILSubtotal = textILSubtotal;
        this.textILUnits = textILUnits;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the top view whose subtree bind searched, so every field refers to a view inside
        // it.
        return rootView;
    }

    @NonNull
    public static NscSuperFastLabourChargeEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root gets no layout params from a container
        // and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NscSuperFastLabourChargeEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. The parent is still passed so
        // that the root's layout params are built for that parent. The return value is then the
        // layout's own root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.nsc_super_fast_labour_charge_estimate, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only once the root is already in
        // the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all twenty required ids. findViewById checks rootView
     * itself and then its descendants. Because each search is scoped to rootView, ids such as
     * headerText or textIL_Quantity that other layouts also use resolve to this layout's view.
     */
    @NonNull
    public static NscSuperFastLabourChargeEstimateBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id kept for the error message.
        int id;
        // If every lookup succeeds, the return inside the block ends the method, so the code after
        // the block runs only after a break.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // failed. For example, if headerText is absent, the eight earlier lookups pass and the
            // error names headerText's id.
            id = R.id.add_button_NSCSF;
            NeumorphButton addButtonNSCSF = rootView.findViewById(id);
            if (addButtonNSCSF == null) {
                break missingId;
            }

            id = R.id.btn_cancel_NSCSF;
            NeumorphButton btnCancelNSCSF = rootView.findViewById(id);
            if (btnCancelNSCSF == null) {
                break missingId;
            }

            id = R.id.cb_thirdPartyService_labour;
            CheckBox cbThirdPartyServiceLabour = rootView.findViewById(id);
            if (cbThirdPartyServiceLabour == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFastQuantity;
            TextInputEditText etNscSuperFastQuantity = rootView.findViewById(id);
            if (etNscSuperFastQuantity == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFastSAC_code;
            TextInputEditText etNscSuperFastSACCode = rootView.findViewById(id);
            if (etNscSuperFastSACCode == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFastSubTotal;
            TextInputEditText etNscSuperFastSubTotal = rootView.findViewById(id);
            if (etNscSuperFastSubTotal == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFastUnits;
            TextInputEditText etNscSuperFastUnits = rootView.findViewById(id);
            if (etNscSuperFastUnits == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFastrate;
            TextInputEditText etNscSuperFastrate = rootView.findViewById(id);
            if (etNscSuperFastrate == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.nscSuperfastServiceDescription;
            AutoCompleteTextView nscSuperfastServiceDescription = rootView.findViewById(id);
            if (nscSuperfastServiceDescription == null) {
                break missingId;
            }

            id = R.id.nscSuperfastServiceDescroption_TXT;
            TextInputLayout nscSuperfastServiceDescroptionTXT = rootView.findViewById(id);
            if (nscSuperfastServiceDescroptionTXT == null) {
                break missingId;
            }

            id = R.id.nscSuperfastServiceGroup;
            AutoCompleteTextView nscSuperfastServiceGroup = rootView.findViewById(id);
            if (nscSuperfastServiceGroup == null) {
                break missingId;
            }

            id = R.id.nscSuperfastServiceGroup_TXT;
            TextInputLayout nscSuperfastServiceGroupTXT = rootView.findViewById(id);
            if (nscSuperfastServiceGroupTXT == null) {
                break missingId;
            }

            id = R.id.nscSuperfastlabourService;
            AutoCompleteTextView nscSuperfastlabourService = rootView.findViewById(id);
            if (nscSuperfastlabourService == null) {
                break missingId;
            }

            id = R.id.nscSuperfastlabourService_TXT;
            TextInputLayout nscSuperfastlabourServiceTXT = rootView.findViewById(id);
            if (nscSuperfastlabourServiceTXT == null) {
                break missingId;
            }

            id = R.id.textIL_Quantity;
            TextInputLayout textILQuantity = rootView.findViewById(id);
            if (textILQuantity == null) {
                break missingId;
            }

            id = R.id.textIL_rate;
            TextInputLayout textILRate = rootView.findViewById(id);
            if (textILRate == null) {
                break missingId;
            }

            id = R.id.textIL_sacCode;
            TextInputLayout textILSacCode = rootView.findViewById(id);
            if (textILSacCode == null) {
                break missingId;
            }

            id = R.id.textIL_subtotal;
            TextInputLayout textILSubtotal = rootView.findViewById(id);
            if (textILSubtotal == null) {
                break missingId;
            }

            id = R.id.textIL_Units;
            TextInputLayout textILUnits = rootView.findViewById(id);
            if (textILUnits == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout. Otherwise this cast throws ClassCastException,
            // and it does so only after all twenty lookups have succeeded.
            return new NscSuperFastLabourChargeEstimateBinding((ConstraintLayout) rootView, addButtonNSCSF,
                    btnCancelNSCSF, cbThirdPartyServiceLabour, etNscSuperFastQuantity, etNscSuperFastSACCode,
                    etNscSuperFastSubTotal, etNscSuperFastUnits, etNscSuperFastrate, headerText,
                    nscSuperfastServiceDescription, nscSuperfastServiceDescroptionTXT, nscSuperfastServiceGroup,
                    nscSuperfastServiceGroupTXT, nscSuperfastlabourService, nscSuperfastlabourServiceTXT,
                    textILQuantity, textILRate, textILSacCode, textILSubtotal, textILUnits);
        }
        // getResourceName returns the full package:type/entry name of the id. Only the first
        // missing id in lookup order is reported, even if several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the NonNull promise on bind's return
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
