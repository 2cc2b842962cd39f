/*
 * Holds typed references to the views of the meter_finalization_frwd_lineman layout: a
 * ConstraintLayout root holding an AutoCompleteTextView, a neumorphism button, a Material text
 * input and two TextInputLayouts, and a header TextView. The inflate overloads build the tree and
 * pass it to bind. bind looks up the six child ids in order and calls the private constructor only
 * if all are found; otherwise it throws with the name of the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class MeterFinalizationFrwdLinemanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoCompleteTextView autvLineManList;

    @NonNull
    public final NeumorphButton btnForward;

    @NonNull
    public final TextInputEditText etForwardRemarkLineman;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextInputLayout textFieldForwardRemark;

    @NonNull
    public final TextInputLayout textILJeList;

    /**
     * Only bind calls this, with views already checked to be non-null; the parameter order must
     * match that call.
     */
    private MeterFinalizationFrwdLinemanBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView autvLineManList, @NonNull NeumorphButton btnForward,
            @NonNull TextInputEditText etForwardRemarkLineman, @NonNull TextView headerText,
            @NonNull TextInputLayout textFieldForwardRemark, @NonNull TextInputLayout textILJeList) {
        this.rootView = rootView;
        this.autvLineManList = autvLineManList;
        this.btnForward = btnForward;
        this.etForwardRemarkLineman = etForwardRemarkLineman;
        this.headerText = headerText;
        this.textFieldForwardRemark = textFieldForwardRemark;
        this.textILJeList = textILJeList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterFinalizationFrwdLinemanBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without LayoutParams derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterFinalizationFrwdLinemanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for LayoutParams; attaching is done separately below, so bind always
        // gets the layout's own root and not the parent that inflate(…, true) would return.
        View root = inflater.inflate(R.layout.meter_finalization_frwd_lineman, parent, false);
        // Needs a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeterFinalizationFrwdLinemanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks here with id left at the missing id, skipping the return. For
        // example, if btn_forward is absent, id stays R.id.btn_forward and the four lookups after
        // it never run.
        missingId: {
            id = R.id.autv_lineManList;
            AutoCompleteTextView autvLineManList = rootView.findViewById(id);
            if (autvLineManList == null) {
                break missingId;
            }

            id = R.id.btn_forward;
            NeumorphButton btnForward = rootView.findViewById(id);
            if (btnForward == null) {
                break missingId;
            }

            id = R.id.et_forwardRemark_lineman;
            TextInputEditText etForwardRemarkLineman = rootView.findViewById(id);
            if (etForwardRemarkLineman == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.textField_forwardRemark;
            TextInputLayout textFieldForwardRemark = rootView.findViewById(id);
            if (textFieldForwardRemark == null) {
                break missingId;
            }

            id = R.id.textIL_jeList;
            TextInputLayout textILJeList = rootView.findViewById(id);
            if (textILJeList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all six ids were found.
            return new MeterFinalizationFrwdLinemanBinding((ConstraintLayout) rootView, autvLineManList, btnForward,
                    etForwardRemarkLineman, headerText, textFieldForwardRemark, textILJeList);
        }
        // Reached only through a break; turns the failing numeric id into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
