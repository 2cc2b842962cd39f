/*
 * Holds direct references to the views of the nsc_super_fast_received_back_material layout,
 * covering item, material type, valuation class and unit dropdowns, quantity, rate and subtotal
 * fields, a check box and two buttons. Either inflate overload builds the layout and passes its
 * root to bind. bind finds each of the twenty required views by id in a fixed order and only then
 * calls the private constructor, which stores them. Each field is final and set once, and getRoot
 * returns the root given to bind. The first view bind fails to find aborts binding with a
 * NullPointerException carrying that view's resource name.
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
 * The constructor is private, so an instance can only be created by bind, and by then bind has
 * checked every field's view for null.
 */
public final class NscSuperFastReceivedBackMaterialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NeumorphButton addButtonNSCSFReceivedBack;

    @NonNull
    public final NeumorphButton btnCancelNSCSFReceivedBack;

    @NonNull
    public final CheckBox cbConsumerItemreusableReceivedBackCheck;

    /**
     * The three TextInputEditText fields and the three textIL TextInputLayout fields are found by
     * separate ids; bind checks only that each exists and does not relate them to one another.
     */
    @NonNull
    public final TextInputEditText etNscSuperFastDepricatedRate;

    @NonNull
    public final TextInputEditText etNscSuperFastQuantityRB;

    @NonNull
    public final TextInputEditText etNscSuperFastSubTotalRB;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextInputLayout nscSuperfastItemHeadTXT;

    @NonNull
    public final TextInputLayout nscSuperfastItemNameTXT;

    /**
     * The five AutoCompleteTextView fields and the five ...TXT TextInputLayout fields are found by
     * separate ids. bind does not look up a dropdown together with its similarly named layout; the
     * layouts come later in the lookup order.
     */
    @NonNull
    public final AutoCompleteTextView nscSuperfastReceivedBackItemHead;

    @NonNull
    public final AutoCompleteTextView nscSuperfastReceivedBackItemName;

    @NonNull
    public final AutoCompleteTextView nscSuperfastReceivedBackMaterialType;

    @NonNull
    public final AutoCompleteTextView nscSuperfastReceivedBackUnits;

    @NonNull
    public final AutoCompleteTextView nscSuperfastReceivedBackValutionClass;

    @NonNull
    public final TextInputLayout nscSuperfastUnitsTXT;

    @NonNull
    public final TextInputLayout nscSuperfastValuationClassTXT;

    @NonNull
    public final TextInputLayout nscSuperfastaterialTypeTXT;

    @NonNull
    public final TextInputLayout textILDepricatedRate;

    /**
     * Its id, textIL_Quantity, is also used by the labour charge layout. bind searches only inside
     * its own root, so this field gets this layout's view.
     */
    @NonNull
    public final TextInputLayout textILQuantity;

    @NonNull
    public final TextInputLayout textILSubtotalRB;

    /**
     * Stores references only, with no checks. Many parameters share a type, so the argument order
     * in bind must match this list exactly; a swap would still compile and would silently put a
     * wrong view in a field.
     */
    private NscSuperFastReceivedBackMaterialBinding(@NonNull ConstraintLayout rootView,
            @NonNull NeumorphButton addButtonNSCSFReceivedBack, @NonNull NeumorphButton btnCancelNSCSFReceivedBack,
            @NonNull CheckBox cbConsumerItemreusableReceivedBackCheck,
            @NonNull TextInputEditText etNscSuperFastDepricatedRate,
            @NonNull TextInputEditText etNscSuperFastQuantityRB, @NonNull TextInputEditText etNscSuperFastSubTotalRB,
            @NonNull TextView headerText, @NonNull TextInputLayout nscSuperfastItemHeadTXT,
            @NonNull TextInputLayout nscSuperfastItemNameTXT,
            @NonNull AutoCompleteTextView nscSuperfastReceivedBackItemHead,
            @NonNull AutoCompleteTextView nscSuperfastReceivedBackItemName,
            @NonNull AutoCompleteTextView nscSuperfastReceivedBackMaterialType,
            @NonNull AutoCompleteTextView nscSuperfastReceivedBackUnits,
            @NonNull AutoCompleteTextView nscSuperfastReceivedBackValutionClass,
            @NonNull TextInputLayout nscSuperfastUnitsTXT,
            @NonNull TextInputLayout nscSuperfastValuationClassTXT, @NonNull TextInputLayout nscSuperfastaterialTypeTXT,
            @NonNull TextInputLayout textILDepricatedRate, @NonNull TextInputLayout textILQuantity,
            @NonNull TextInputLayout textILSubtotalRB) {
        this.rootView = rootView;
        this.addButtonNSCSFReceivedBack = addButtonNSCSFReceivedBack;
        this.btnCancelNSCSFReceivedBack = btnCancelNSCSFReceivedBack;
        this.cbConsumerItemreusableReceivedBackCheck = cbConsumerItemreusableReceivedBackCheck;
        this.etNscSuperFastDepricatedRate = etNscSuperFastDepricatedRate;
        this.etNscSuperFastQuantityRB = etNscSuperFastQuantityRB;
        this.etNscSuperFastSubTotalRB = etNscSuperFastSubTotalRB;
        this.headerText = headerText;
        this.nscSuperfastItemHeadTXT = nscSuperfastItemHeadTXT;
        this.nscSuperfastItemNameTXT = nscSuperfastItemNameTXT;
        this.nscSuperfastReceivedBackItemHead = nscSuperfastReceivedBackItemHead;
        this.nscSuperfastReceivedBackItemName = nscSuperfastReceivedBackItemName;
        this.nscSuperfastReceivedBackMaterialType = nscSuperfastReceivedBackMaterialType;
        this.nscSuperfastReceivedBackUnits = nscSuperfastReceivedBackUnits;
        this.nscSuperfastReceivedBackValutionClass = nscSuperfastReceivedBackValutionClass;
        this.nscSuperfastUnitsTXT = nscSuperfastUnitsTXT;
        this.nscSuperfastValuationClassTXT = nscSuperfastValuationClassTXT;
        this.nscSuperfastaterialTypeTXT = nscSuperfastaterialTypeTXT;
        this.textILDepricatedRate = textILDepricatedRate;
        this.textILQuantity = textILQuantity;
        this.textILSubtotalRB = textILSubtotalRB;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Every bound field lies in this view's subtree, because bind searched from it.
        return rootView;
    }

    @NonNull
    public static NscSuperFastReceivedBackMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and is not attached; the
        // caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NscSuperFastReceivedBackMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // needs. Passing parent still lets the root's layout params be generated for that parent
        // before it is added.
        View root = inflater.inflate(R.layout.nsc_super_fast_received_back_material, parent, false);
        // Precondition: attachToParent true needs a non-null parent, because parent.addView is
        // called without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so if a view is missing, the root is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static NscSuperFastReceivedBackMaterialBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id kept for the error message.
        int id;
        // Reaching the end of this block is impossible when all views are found, because the
        // return inside it exits first. Only a break leads to the error code below.
        missingId: {
            // id is set before each findViewById so that after a break it names the failed lookup.
            // For example, if textIL_Quantity is missing, the eighteen earlier lookups pass, the
            // nineteenth fails, and the message names textIL_Quantity.
            id = R.id.add_button_NSCSF_receivedBack;
            NeumorphButton addButtonNSCSFReceivedBack = rootView.findViewById(id);
            if (addButtonNSCSFReceivedBack == null) {
                break missingId;
            }

            id = R.id.btn_cancel_NSCSF_receivedBack;
            NeumorphButton btnCancelNSCSFReceivedBack = rootView.findViewById(id);
            if (btnCancelNSCSFReceivedBack == null) {
                break missingId;
            }

            id = R.id.cbConsumerItemreusableReceivedBackCheck;
            CheckBox cbConsumerItemreusableReceivedBackCheck = rootView.findViewById(id);
            if (cbConsumerItemreusableReceivedBackCheck == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFastDepricatedRate;
            TextInputEditText etNscSuperFastDepricatedRate = rootView.findViewById(id);
            if (etNscSuperFastDepricatedRate == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFast_Quantity_RB;
            TextInputEditText etNscSuperFastQuantityRB = rootView.findViewById(id);
            if (etNscSuperFastQuantityRB == null) {
                break missingId;
            }

            id = R.id.et_nscSuperFastSubTotal_RB;
            TextInputEditText etNscSuperFastSubTotalRB = rootView.findViewById(id);
            if (etNscSuperFastSubTotalRB == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.nscSuperfastItemHead_TXT;
            TextInputLayout nscSuperfastItemHeadTXT = rootView.findViewById(id);
            if (nscSuperfastItemHeadTXT == null) {
                break missingId;
            }

            id = R.id.nscSuperfastItemName_TXT;
            TextInputLayout nscSuperfastItemNameTXT = rootView.findViewById(id);
            if (nscSuperfastItemNameTXT == null) {
                break missingId;
            }

            // Dropdowns are looked up after their ...TXT layouts for item head and name but before
            // them for units, valuation class and material type. This order decides which id is
            // reported when several are missing.
            id = R.id.nscSuperfastReceivedBack_ItemHead;
            AutoCompleteTextView nscSuperfastReceivedBackItemHead = rootView.findViewById(id);
            if (nscSuperfastReceivedBackItemHead == null) {
                break missingId;
            }

            id = R.id.nscSuperfastReceivedBack_ItemName;
            AutoCompleteTextView nscSuperfastReceivedBackItemName = rootView.findViewById(id);
            if (nscSuperfastReceivedBackItemName == null) {
                break missingId;
            }

            id = R.id.nscSuperfastReceivedBack_MaterialType;
            AutoCompleteTextView nscSuperfastReceivedBackMaterialType = rootView.findViewById(id);
            if (nscSuperfastReceivedBackMaterialType == null) {
                break missingId;
            }

            id = R.id.nscSuperfastReceivedBack_Units;
            AutoCompleteTextView nscSuperfastReceivedBackUnits = rootView.findViewById(id);
            if (nscSuperfastReceivedBackUnits == null) {
                break missingId;
            }

            id = R.id.nscSuperfastReceivedBack_ValutionClass;
            AutoCompleteTextView nscSuperfastReceivedBackValutionClass = rootView.findViewById(id);
            if (nscSuperfastReceivedBackValutionClass == null) {
                break missingId;
            }

            id = R.id.nscSuperfastUnits_TXT;
            TextInputLayout nscSuperfastUnitsTXT = rootView.findViewById(id);
            if (nscSuperfastUnitsTXT == null) {
                break missingId;
            }

            id = R.id.nscSuperfastValuationClass_TXT;
            TextInputLayout nscSuperfastValuationClassTXT = rootView.findViewById(id);
            if (nscSuperfastValuationClassTXT == null) {
                break missingId;
            }

            id = R.id.nscSuperfastaterialType_TXT;
            TextInputLayout nscSuperfastaterialTypeTXT = rootView.findViewById(id);
            if (nscSuperfastaterialTypeTXT == null) {
                break missingId;
            }

            id = R.id.textIL_DepricatedRate;
            TextInputLayout textILDepricatedRate = rootView.findViewById(id);
            if (textILDepricatedRate == null) {
                break missingId;
            }

            id = R.id.textIL_Quantity;
            TextInputLayout textILQuantity = rootView.findViewById(id);
            if (textILQuantity == null) {
                break missingId;
            }

            id = R.id.textIL_Subtotal_RB;
            TextInputLayout textILSubtotalRB = rootView.findViewById(id);
            if (textILSubtotalRB == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. If it is not, this cast throws
            // ClassCastException, and it does so after every lookup has already succeeded.
            return new NscSuperFastReceivedBackMaterialBinding((ConstraintLayout) rootView,
                    addButtonNSCSFReceivedBack, btnCancelNSCSFReceivedBack, cbConsumerItemreusableReceivedBackCheck,
                    etNscSuperFastDepricatedRate, etNscSuperFastQuantityRB, etNscSuperFastSubTotalRB, headerText,
                    nscSuperfastItemHeadTXT, nscSuperfastItemNameTXT, nscSuperfastReceivedBackItemHead,
                    nscSuperfastReceivedBackItemName, nscSuperfastReceivedBackMaterialType,
                    nscSuperfastReceivedBackUnits, nscSuperfastReceivedBackValutionClass, nscSuperfastUnitsTXT,
                    nscSuperfastValuationClassTXT, nscSuperfastaterialTypeTXT, textILDepricatedRate, textILQuantity,
                    textILSubtotalRB);
        }
        // getResourceName yields the package:type/entry form of the failed id, which makes the
        // message easier to trace than the raw integer. Later missing views are not checked or
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the NonNull contract of bind, so callers never
        // see a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
