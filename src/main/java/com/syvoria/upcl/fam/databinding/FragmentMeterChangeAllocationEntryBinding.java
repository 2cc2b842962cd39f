/*
 * Binds the views of the fragment_meter_change_allocation_entry layout to typed final fields.
 * Either inflate overload loads that layout and passes its root to bind, which looks up each
 * required view by id in a fixed order. bind wraps the header view in a LayoutHeaderBinding and
 * builds the instance only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id that was absent. Callers then use the public fields for the views and
 * getRoot for the ScrollView at the top of the layout.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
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

import soup.neumorphism.NeumorphButton;

public final class FragmentMeterChangeAllocationEntryBinding implements ViewBinding {
    /**
     * Private and typed as ScrollView, matching the cast in bind; exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AutoCompleteTextView autvFieldstaffId;

    @NonNull
    public final AutoCompleteTextView autvMaterSerialNo;

    @NonNull
    public final TextView billingTvAddress;

    @NonNull
    public final TextView billingTvSupplytype;

    /**
     * Typed as NeumorphButton from the soup.neumorphism library, so the layout's button_login view
     * must be of that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NeumorphButton buttonLogin;

    @NonNull
    public final CardView detailCV;

    @NonNull
    public final TextInputEditText etAccountNumber;

    /**
     * A nested LayoutHeaderBinding rather than a view; the meter-burnt binding wraps its header as
     * LayoutHeaderFilterBinding, so the two header fields are of different types even though both
     * come from id header.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow2;

    @NonNull
    public final LinearLayout llRow3;

    @NonNull
    public final TextInputLayout textFieldAcNo;

    @NonNull
    public final TextInputLayout textFieldstaffId;

    @NonNull
    public final TextInputLayout textMeterSerialNum;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtSupplyType;

    @NonNull
    public final TextView txtconsumername;

    /**
     * Only bind calls this, and only after all nineteen lookups and the header wrap have
     * succeeded, so no field is ever null.
     */
    private FragmentMeterChangeAllocationEntryBinding(@NonNull ScrollView rootView,
            @NonNull AutoCompleteTextView autvFieldstaffId, @NonNull AutoCompleteTextView autvMaterSerialNo,
            @NonNull TextView billingTvAddress, @NonNull TextView billingTvSupplytype,
            @NonNull NeumorphButton buttonLogin, @NonNull CardView detailCV,
            @NonNull TextInputEditText etAccountNumber, @NonNull LayoutHeaderBinding header,
            @NonNull ConstraintLayout layout3, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
            @NonNull LinearLayout llRow3, @NonNull TextInputLayout textFieldAcNo,
            @NonNull TextInputLayout textFieldstaffId, @NonNull TextInputLayout textMeterSerialNum,
            @NonNull TextView tvConsumerName, @NonNull TextView txtAddress, @NonNull TextView txtSupplyType,
            @NonNull TextView txtconsumername) {
        this.rootView = rootView;
        this.autvFieldstaffId = autvFieldstaffId;
        this.autvMaterSerialNo = autvMaterSerialNo;
        this.billingTvAddress = billingTvAddress;
        this.billingTvSupplytype = billingTvSupplytype;
        this.buttonLogin = buttonLogin;
        this.detailCV = detailCV;
        this.etAccountNumber = etAccountNumber;
        this.header = header;
        this.layout3 = layout3;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llRow3 = llRow3;
        this.textFieldAcNo = textFieldAcNo;
        this.textFieldstaffId = textFieldstaffId;
        this.textMeterSerialNum = textMeterSerialNum;
        this.tvConsumerName = tvConsumerName;
        this.txtAddress = txtAddress;
        this.txtSupplyType = txtSupplyType;
        this.txtconsumername = txtconsumername;
    }

    /**
     * Returns the ScrollView stored at construction, the same object on each call.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the root unattached for the caller to
     * add.
     */
    @NonNull
    public static FragmentMeterChangeAllocationEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so the parent only supplies layout
     * params; a true attachToParent then adds the root by hand with addView, which needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentMeterChangeAllocationEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_meter_change_allocation_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each required id and returns a binding only if all
     * are present; a root that is not a ScrollView fails at the cast in the constructor call.
     */
    @NonNull
    public static FragmentMeterChangeAllocationEntryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // Because id is assigned before each lookup, a break leaves it naming the view that was
        // missing; e.g. if autv_fieldstaffId and autv_materSerialNo are found but
        // billingTv_address is not, the message names billingTv_address and the remaining lookups
        // are skipped.
        missingId: {
            id = R.id.autv_fieldstaffId;
            AutoCompleteTextView autvFieldstaffId = rootView.findViewById(id);
            if (autvFieldstaffId == null) {
                break missingId;
            }

            id = R.id.autv_materSerialNo;
            AutoCompleteTextView autvMaterSerialNo = rootView.findViewById(id);
            if (autvMaterSerialNo == null) {
                break missingId;
            }

            id = R.id.billingTv_address;
            TextView billingTvAddress = rootView.findViewById(id);
            if (billingTvAddress == null) {
                break missingId;
            }

            id = R.id.billingTv_supplytype;
            TextView billingTvSupplytype = rootView.findViewById(id);
            if (billingTvSupplytype == null) {
                break missingId;
            }

            id = R.id.button_login;
            NeumorphButton buttonLogin = rootView.findViewById(id);
            if (buttonLogin == null) {
                break missingId;
            }

            id = R.id.detailCV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            // The meter-burnt binding looks up the same et_accountNumber id; the two do not clash
            // because each lookup searches only under its own rootView.
            id = R.id.et_accountNumber;
            TextInputEditText etAccountNumber = rootView.findViewById(id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the nested bind always receives a real view.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            id = R.id.layout3;
            ConstraintLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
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

            id = R.id.ll_row3;
            LinearLayout llRow3 = rootView.findViewById(id);
            if (llRow3 == null) {
                break missingId;
            }

            // The id here is textFieldAcNo, while the field of the same name in the meter-burnt
            // binding comes from textField_acNo; renaming either id in its layout means changing
            // the matching lookup here.
            id = R.id.textFieldAcNo;
            TextInputLayout textFieldAcNo = rootView.findViewById(id);
            if (textFieldAcNo == null) {
                break missingId;
            }

            id = R.id.text_fieldstaffId;
            TextInputLayout textFieldstaffId = rootView.findViewById(id);
            if (textFieldstaffId == null) {
                break missingId;
            }

            id = R.id.text_meterSerialNum;
            TextInputLayout textMeterSerialNum = rootView.findViewById(id);
            if (textMeterSerialNum == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = rootView.findViewById(id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtSupplyType;
            TextView txtSupplyType = rootView.findViewById(id);
            if (txtSupplyType == null) {
                break missingId;
            }

            id = R.id.txtconsumername;
            TextView txtconsumername = rootView.findViewById(id);
            if (txtconsumername == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast to ScrollView as the
            // layout's top view.
            return new FragmentMeterChangeAllocationEntryBinding((ScrollView) rootView, autvFieldstaffId,
                    autvMaterSerialNo, billingTvAddress, billingTvSupplytype, buttonLogin, detailCV, etAccountNumber,
                    binding_header, layout3, llRow1, llRow2, llRow3, textFieldAcNo, textFieldstaffId, textMeterSerialNum,
                    tvConsumerName, txtAddress, txtSupplyType, txtconsumername);
        }
        // Reached only by a break; the integer id is turned into its package:type/entry resource
        // name for the message, and the exception replaces any return value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
