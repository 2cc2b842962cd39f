/*
 * Gives typed access to the views of the accu_check_layout resource. The inflate methods build the
 * view tree and pass its root to bind. bind looks up each of the fourteen required children by ID,
 * in a fixed order, with each lookup nested inside the previous one's null check. An instance is
 * created only when every child is found, and getRoot then returns the top ConstraintLayout. The
 * first lookup that returns null ends binding with a NullPointerException naming the missing
 * resource.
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
 * Instances come only from bind through the private constructor, so a caller holding one can rely
 * on every public view field being non-null.
 */
public final class AccuCheckLayoutBinding implements ViewBinding {

    /**
     * The six TextInputEditText fields are the editable inputs; the TextInputLayout fields from
     * textFieldAdjustedAmountReject on are the wrappers around input fields in the same layout.
     */
    @NonNull
    public final TextInputEditText etAdjustedAmountReject;

    @NonNull
    public final TextInputEditText etRejectAdjustedKVAH;

    @NonNull
    public final TextInputEditText etRejectAdjustedKWH;

    @NonNull
    public final TextInputEditText etRejectAverageUintKVAH;

    @NonNull
    public final TextInputEditText etRejectAverageUintKWH;

    @NonNull
    public final TextInputEditText etRemarksAccu;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NeumorphButton okAccu;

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
    public final TextInputLayout textFieldRemarks;

    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only stores the views bind has already found and null-checked; it performs no lookups of its
     * own.
     */
    private AccuCheckLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextInputEditText etAdjustedAmountReject,
                                   @NonNull TextInputEditText etRejectAdjustedKVAH,
                                   @NonNull TextInputEditText etRejectAdjustedKWH,
                                   @NonNull TextInputEditText etRejectAverageUintKVAH,
                                   @NonNull TextInputEditText etRejectAverageUintKWH,
                                   @NonNull TextInputEditText etRemarksAccu,
                                   @NonNull TextView headerText,
                                   @NonNull NeumorphButton okAccu,
                                   @NonNull TextInputLayout textFieldAdjustedAmountReject,
                                   @NonNull TextInputLayout textFieldAdjustedKVAH,
                                   @NonNull TextInputLayout textFieldAdjustedKWH,
                                   @NonNull TextInputLayout textFieldAverageUnitsKVAH,
                                   @NonNull TextInputLayout textFieldAverageUnitsKWH,
                                   @NonNull TextInputLayout textFieldRemarks) {
        this.rootView = rootView;
        this.etAdjustedAmountReject = etAdjustedAmountReject;
        this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
        this.etRejectAdjustedKWH = etRejectAdjustedKWH;
        this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
        this.etRejectAverageUintKWH = etRejectAverageUintKWH;
        this.etRemarksAccu = etRemarksAccu;
        this.headerText = headerText;
        this.okAccu = okAccu;
        this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
        this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
        this.textFieldAdjustedKWH = textFieldAdjustedKWH;
        this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
        this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
        this.textFieldRemarks = textFieldRemarks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for views that will be attached later by the caller, such as dialog
     * content. It passes a null parent and no attachment.
     */
    @NonNull
    public static AccuCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccuCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflation never attaches here. Passing the parent still lets the root's layout
        // parameters be created for that parent type. Attachment is done by the explicit addView
        // below, so inflate always returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.accu_check_layout, parent, false);
        // With attachToParent true the caller must supply a non-null parent, otherwise addView
        // fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout missing any expected child fails here just
        // as a direct bind call would.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is the ConstraintLayout from accu_check_layout, for
     * example one inflated elsewhere.
     */
    @NonNull
    public static AccuCheckLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null, control falls
        // through every enclosing if to the throw, and id still names the view that was missing.
        int id;
        id = R.id.etAdjustedAmount_reject;
        TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);

        // Each later lookup runs only if this one succeeded. The search therefore stops at the
        // first missing view, and lookup order decides which ID is reported.
        if (etAdjustedAmountReject != null) {

            id = R.id.etReject_adjustedKVAH;
            TextInputEditText etRejectAdjustedKVAH = rootView.findViewById(id);

            if (etRejectAdjustedKVAH != null) {

                id = R.id.etReject_adjustedKWH;
                TextInputEditText etRejectAdjustedKWH = rootView.findViewById(id);

                if (etRejectAdjustedKWH != null) {

                    id = R.id.etReject_averageUintKVAH;
                    TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);

                    if (etRejectAverageUintKVAH != null) {

                        id = R.id.etReject_averageUintKWH;
                        TextInputEditText etRejectAverageUintKWH = rootView.findViewById(id);

                        if (etRejectAverageUintKWH != null) {

                            id = R.id.et_remarksAccu;
                            TextInputEditText etRemarksAccu = rootView.findViewById(id);

                            if (etRemarksAccu != null) {

                                id = R.id.headerText;
                                TextView headerText = rootView.findViewById(id);

                                // headerText is looked up as a plain TextView, so any TextView
                                // subclass with this ID satisfies the check.
                                if (headerText != null) {

                                    id = R.id.ok_accu;
                                    NeumorphButton okAccu = rootView.findViewById(id);

                                    if (okAccu != null) {

                                        id = R.id.textField_adjustedAmountReject;
                                        TextInputLayout textFieldAdjustedAmountReject = rootView.findViewById(id);

                                        if (textFieldAdjustedAmountReject != null) {

                                            id = R.id.textField_adjustedKVAH;
                                            TextInputLayout textFieldAdjustedKVAH = rootView.findViewById(id);

                                            if (textFieldAdjustedKVAH != null) {

                                                id = R.id.textField_adjustedKWH;
                                                TextInputLayout textFieldAdjustedKWH = rootView.findViewById(id);

                                                if (textFieldAdjustedKWH != null) {

                                                    id = R.id.textField_averageUnitsKVAH;
                                                    TextInputLayout textFieldAverageUnitsKVAH = rootView.findViewById(id);

                                                    if (textFieldAverageUnitsKVAH != null) {

                                                        id = R.id.textField_averageUnitsKWH;
                                                        TextInputLayout textFieldAverageUnitsKWH = rootView.findViewById(id);

                                                        if (textFieldAverageUnitsKWH != null) {

                                                            id = R.id.textField_remarks;
                                                            TextInputLayout textFieldRemarks = rootView.findViewById(id);

                                                            // This is the fourteenth and last check; reaching
                                                            // its body means all fourteen views were found.
                                                            if (textFieldRemarks != null) {
                                                                // The root is cast, not checked, so a layout whose
                                                                // top element is not a ConstraintLayout fails here
                                                                // with ClassCastException instead of the
                                                                // missing-view exception.
                                                                return new AccuCheckLayoutBinding((ConstraintLayout) rootView,
                                                                        etAdjustedAmountReject,
                                                                        etRejectAdjustedKVAH,
                                                                        etRejectAdjustedKWH,
                                                                        etRejectAverageUintKVAH,
                                                                        etRejectAverageUintKWH,
                                                                        etRemarksAccu,
                                                                        headerText,
                                                                        okAccu,
                                                                        textFieldAdjustedAmountReject,
                                                                        textFieldAdjustedKVAH,
                                                                        textFieldAdjustedKWH,
                                                                        textFieldAverageUnitsKVAH,
                                                                        textFieldAverageUnitsKWH,
                                                                        textFieldRemarks);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric ID into its resource name for the message. For example, if okAccu is
        // absent, id was last set to R.id.ok_accu, and the message names that entry rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Every failed lookup reaches this line, so callers see one exception type for any missing
        // required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
