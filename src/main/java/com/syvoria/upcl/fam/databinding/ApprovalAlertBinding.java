/*
 * Ties the approval_alert layout to typed fields so callers reach its nineteen child views without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated tree straight to bind. bind
 * looks up each view by id in a fixed order and builds an instance only when all nineteen are
 * present. The first missing view ends the bind with an exception that names its id. An instance
 * keeps no state beyond the final view references it was given.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * An instance exists only after every required view has been found, so none of its fields is ever
 * null while the instance is in use.
 */
public final class ApprovalAlertBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, typed as ConstraintLayout because bind casts the root
     * it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Buttons, text fields, input layouts and the header are public final references that callers
     * read directly. Each is set once by the constructor and was found by searching rootView, so
     * each belongs to the same tree.
     */
    @NonNull
    public final NeumorphButton btnCancel;

    @NonNull
    public final TextInputEditText etAdjustedAmountapprove;

    @NonNull
    public final TextInputEditText etApproveReason;

    @NonNull
    public final TextInputEditText etNontodcgst;

    @NonNull
    public final TextInputEditText etNontodsgst;

    @NonNull
    public final TextInputEditText etapproveAdjustedKVAH;

    @NonNull
    public final TextInputEditText etapproveAdjustedKWH;

    @NonNull
    public final TextInputEditText etapproveAverageUintKVAH;

    @NonNull
    public final TextInputEditText etapproveAverageUintKWH;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NeumorphButton okButton;

    @NonNull
    public final TextInputLayout textFieldAdjustedAmountapprove;

    @NonNull
    public final TextInputLayout textFieldAdjustedKVAH;

    @NonNull
    public final TextInputLayout textFieldAdjustedKWH;

    @NonNull
    public final TextInputLayout textFieldApproveReason;

    @NonNull
    public final TextInputLayout textFieldAverageUnitsKVAH;

    @NonNull
    public final TextInputLayout textFieldAverageUnitsKWH;

    @NonNull
    public final TextInputLayout textFieldCgst;

    @NonNull
    public final TextInputLayout textFieldSgst;

    /**
     * Private, so bind is the only way to create an instance. It copies each argument into its
     * field without checks of its own and relies on bind having already rejected every null
     * lookup.
     */
    private ApprovalAlertBinding(@NonNull ConstraintLayout rootView, @NonNull NeumorphButton btnCancel,
            @NonNull TextInputEditText etAdjustedAmountapprove, @NonNull TextInputEditText etApproveReason,
            @NonNull TextInputEditText etNontodcgst, @NonNull TextInputEditText etNontodsgst,
            @NonNull TextInputEditText etapproveAdjustedKVAH, @NonNull TextInputEditText etapproveAdjustedKWH,
            @NonNull TextInputEditText etapproveAverageUintKVAH, @NonNull TextInputEditText etapproveAverageUintKWH,
            @NonNull TextView headerText, @NonNull NeumorphButton okButton,
            @NonNull TextInputLayout textFieldAdjustedAmountapprove, @NonNull TextInputLayout textFieldAdjustedKVAH,
            @NonNull TextInputLayout textFieldAdjustedKWH, @NonNull TextInputLayout textFieldApproveReason,
            @NonNull TextInputLayout textFieldAverageUnitsKVAH,
            @NonNull TextInputLayout textFieldAverageUnitsKWH, @NonNull TextInputLayout textFieldCgst,
            @NonNull TextInputLayout textFieldSgst) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.etAdjustedAmountapprove = etAdjustedAmountapprove;
        this.etApproveReason = etApproveReason;
        this.etNontodcgst = etNontodcgst;
        this.etNontodsgst = etNontodsgst;
        this.etapproveAdjustedKVAH = etapproveAdjustedKVAH;
        this.etapproveAdjustedKWH = etapproveAdjustedKWH;
        this.etapproveAverageUintKVAH = etapproveAverageUintKVAH;
        this.etapproveAverageUintKWH = etapproveAverageUintKWH;
        this.headerText = headerText;
        this.okButton = okButton;
        this.textFieldAdjustedAmountapprove = textFieldAdjustedAmountapprove;
        this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
        this.textFieldAdjustedKWH = textFieldAdjustedKWH;
        this.textFieldApproveReason = textFieldApproveReason;
        this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
        this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
        this.textFieldCgst = textFieldCgst;
        this.textFieldSgst = textFieldSgst;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout
        // type without a cast.
        return rootView;
    }

    @NonNull
    public static ApprovalAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag. The returned root therefore has no parent and no
        // container from which to build layout params, and the caller must add it somewhere
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The parent
        // still supplies the root's layout params. Attaching afterwards with addView keeps root
        // pointing at the inflated layout itself rather than at the parent, which inflate returns
        // when it is asked to attach.
        View root = inflater.inflate(R.layout.approval_alert, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView fails with a
        // NullPointerException before any binding takes place.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a layout that lacks a required view is already inside
        // the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ApprovalAlertBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // The labeled block acts as a forward jump. Any failed lookup breaks out past the return
        // to the throw below, while a complete set of lookups returns from inside the block, so
        // the code after the block runs only on failure.
        missingId: {
            id = R.id.btn_cancel;
            // findViewById searches rootView and its descendants and returns the first match. If
            // the id belongs to a view of another type, the cast throws ClassCastException, which
            // is a separate failure from the missing-view path.
            NeumorphButton btnCancel = (NeumorphButton) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            // Worked case: if btn_cancel is found but et_adjustedAmountapprove is absent, id holds
            // R.id.et_adjustedAmountapprove when the break fires. The remaining seventeen lookups
            // are skipped, and the message names that id.
            id = R.id.et_adjustedAmountapprove;
            TextInputEditText etAdjustedAmountapprove = (TextInputEditText) rootView.findViewById(id);
            if (etAdjustedAmountapprove == null) {
                break missingId;
            }

            id = R.id.et_approveReason;
            TextInputEditText etApproveReason = (TextInputEditText) rootView.findViewById(id);
            if (etApproveReason == null) {
                break missingId;
            }

            id = R.id.et_nontodcgst;
            TextInputEditText etNontodcgst = (TextInputEditText) rootView.findViewById(id);
            if (etNontodcgst == null) {
                break missingId;
            }

            id = R.id.et_nontodsgst;
            TextInputEditText etNontodsgst = (TextInputEditText) rootView.findViewById(id);
            if (etNontodsgst == null) {
                break missingId;
            }

            id = R.id.etapprove_adjustedKVAH;
            TextInputEditText etapproveAdjustedKVAH = (TextInputEditText) rootView.findViewById(id);
            if (etapproveAdjustedKVAH == null) {
                break missingId;
            }

            id = R.id.etapprove_adjustedKWH;
            TextInputEditText etapproveAdjustedKWH = (TextInputEditText) rootView.findViewById(id);
            if (etapproveAdjustedKWH == null) {
                break missingId;
            }

            id = R.id.etapprove_averageUintKVAH;
            TextInputEditText etapproveAverageUintKVAH = (TextInputEditText) rootView.findViewById(id);
            if (etapproveAverageUintKVAH == null) {
                break missingId;
            }

            id = R.id.etapprove_averageUintKWH;
            TextInputEditText etapproveAverageUintKWH = (TextInputEditText) rootView.findViewById(id);
            if (etapproveAverageUintKWH == null) {
                break missingId;
            }

            // headerText is bound as a plain TextView, so a view of any TextView subclass with
            // this id passes the cast.
            id = R.id.headerText;
            TextView headerText = (TextView) rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.ok_button;
            NeumorphButton okButton = (NeumorphButton) rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.textField_adjustedAmountapprove;
            TextInputLayout textFieldAdjustedAmountapprove = (TextInputLayout) rootView.findViewById(id);
            if (textFieldAdjustedAmountapprove == null) {
                break missingId;
            }

            id = R.id.textField_adjustedKVAH;
            TextInputLayout textFieldAdjustedKVAH = (TextInputLayout) rootView.findViewById(id);
            if (textFieldAdjustedKVAH == null) {
                break missingId;
            }

            id = R.id.textField_adjustedKWH;
            TextInputLayout textFieldAdjustedKWH = (TextInputLayout) rootView.findViewById(id);
            if (textFieldAdjustedKWH == null) {
                break missingId;
            }

            id = R.id.textField_approveReason;
            TextInputLayout textFieldApproveReason = (TextInputLayout) rootView.findViewById(id);
            if (textFieldApproveReason == null) {
                break missingId;
            }

            id = R.id.textField_averageUnitsKVAH;
            TextInputLayout textFieldAverageUnitsKVAH = (TextInputLayout) rootView.findViewById(id);
            if (textFieldAverageUnitsKVAH == null) {
                break missingId;
            }

            id = R.id.textField_averageUnitsKWH;
            TextInputLayout textFieldAverageUnitsKWH = (TextInputLayout) rootView.findViewById(id);
            if (textFieldAverageUnitsKWH == null) {
                break missingId;
            }

            id = R.id.textField_cgst;
            TextInputLayout textFieldCgst = (TextInputLayout) rootView.findViewById(id);
            if (textFieldCgst == null) {
                break missingId;
            }

            id = R.id.textField_sgst;
            TextInputLayout textFieldSgst = (TextInputLayout) rootView.findViewById(id);
            if (textFieldSgst == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups have succeeded. The layout's top-level view
            // must be a ConstraintLayout; otherwise this cast throws ClassCastException even
            // though every child was found.
            return new ApprovalAlertBinding((ConstraintLayout) rootView, btnCancel, etAdjustedAmountapprove,
                    etApproveReason, etNontodcgst, etNontodsgst, etapproveAdjustedKVAH, etapproveAdjustedKWH,
                    etapproveAverageUintKVAH, etapproveAverageUintKWH, headerText, okButton,
                    textFieldAdjustedAmountapprove, textFieldAdjustedKVAH, textFieldAdjustedKWH,
                    textFieldApproveReason, textFieldAverageUnitsKVAH, textFieldAverageUnitsKWH, textFieldCgst,
                    textFieldSgst);
        }
        // getResourceName gives the id's full name in package:type/entry form, so the message
        // points to the exact layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException for a layout that lacks a required view. When several
        // views are missing, only the first one in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
