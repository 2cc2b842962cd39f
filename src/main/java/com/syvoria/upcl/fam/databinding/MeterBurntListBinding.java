/*
 * Wraps one inflated meter_burnt_list view tree, whose root is a ConstraintLayout, and hands out
 * typed references to its checkbox, a nested ConstraintLayout, an image and many text views, so
 * callers need no repeated lookups. Both inflate overloads build the tree and pass its root to
 * bind. bind is the only code that finds the child views and the only caller of the private
 * constructor. It checks each id in a fixed order and either returns a fully filled binding or
 * throws, so an existing instance never holds a null view and its references never change.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class MeterBurntListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
     * narrower ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbMeterBurnt;

    /**
     * Found by id like the other children, and separate from rootView unless the root itself
     * carries cl_list_itemOne, since findViewById also matches the view it is called on.
     */
    @NonNull
    public final ConstraintLayout clListItemOne;

    @NonNull
    public final ImageView showIcon;

    @NonNull
    public final TextView tvAmountPaid;

    @NonNull
    public final TextView tvBookNo;

    @NonNull
    public final TextView tvComplaintNo;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvConsumerNo;

    @NonNull
    public final TextView tvCounsumerDetails;

    @NonNull
    public final TextView tvMeterNo;

    @NonNull
    public final TextView tvPaymentDate;

    @NonNull
    public final TextView tvRegDate;

    @NonNull
    public final TextView tvRequestType;

    @NonNull
    public final TextView txtAmountPaid;

    @NonNull
    public final TextView txtComplaintNo;

    @NonNull
    public final TextView txtConsumerName;

    @NonNull
    public final TextView txtConsumerNo;

    @NonNull
    public final TextView txtMeterNo;

    @NonNull
    public final TextView txtMeterType;

    @NonNull
    public final TextView txtPaymentDate;

    @NonNull
    public final TextView txtRegDate;

    @NonNull
    public final TextView txtRemarks;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null. Most parameters share the TextView type, so a swapped argument here or at the call
     * in bind would still compile but put the wrong view in a field.
     */
    private MeterBurntListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMeterBurnt,
            @NonNull ConstraintLayout clListItemOne, @NonNull ImageView showIcon, @NonNull TextView tvAmountPaid,
            @NonNull TextView tvBookNo, @NonNull TextView tvComplaintNo, @NonNull TextView tvConsumerName,
            @NonNull TextView tvConsumerNo, @NonNull TextView tvCounsumerDetails, @NonNull TextView tvMeterNo,
            @NonNull TextView tvPaymentDate, @NonNull TextView tvRegDate, @NonNull TextView tvRequestType,
            @NonNull TextView txtAmountPaid, @NonNull TextView txtComplaintNo, @NonNull TextView txtConsumerName,
            @NonNull TextView txtConsumerNo, @NonNull TextView txtMeterNo, @NonNull TextView txtMeterType,
            @NonNull TextView txtPaymentDate, @NonNull TextView txtRegDate, @NonNull TextView txtRemarks) {
        this.rootView = rootView;
        this.cbMeterBurnt = cbMeterBurnt;
        this.clListItemOne = clListItemOne;
        this.showIcon = showIcon;
        this.tvAmountPaid = tvAmountPaid;
        this.tvBookNo = tvBookNo;
        this.tvComplaintNo = tvComplaintNo;
        this.tvConsumerName = tvConsumerName;
        this.tvConsumerNo = tvConsumerNo;
        this.tvCounsumerDetails = tvCounsumerDetails;
        this.tvMeterNo = tvMeterNo;
        this.tvPaymentDate = tvPaymentDate;
        this.tvRegDate = tvRegDate;
        this.tvRequestType = tvRequestType;
        this.txtAmountPaid = txtAmountPaid;
        this.txtComplaintNo = txtComplaintNo;
        this.txtConsumerName = txtConsumerName;
        this.txtConsumerNo = txtConsumerNo;
        this.txtMeterNo = txtMeterNo;
        this.txtMeterType = txtMeterType;
        this.txtPaymentDate = txtPaymentDate;
        this.txtRegDate = txtRegDate;
        this.txtRemarks = txtRemarks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no LayoutParams from the root's layout_width and
     * layout_height, so sizing is left to whatever container later adds the view.
     */
    @NonNull
    public static MeterBurntListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterBurntListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build the root's
        // LayoutParams and returns the layout's own root; any attaching happens in the next step.
        View root = inflater.inflate(R.layout.meter_burnt_list, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly
        // and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a required view is missing the exception
        // comes after the root has already joined parent.
        return bind(root);
    }

    /**
     * Accepts any View, but only a tree from this layout passes: every id below must be present,
     * and the root must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static MeterBurntListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any lookup that returns null breaks out of this labelled block, skipping the return and
        // landing on the error code with id still set to the id that failed; lookups run top to
        // bottom and stop at the first miss.
        missingId: {
            id = R.id.cb_meterBurnt;
            CheckBox cbMeterBurnt = rootView.findViewById(id);
            if (cbMeterBurnt == null) {
                break missingId;
            }

            id = R.id.cl_list_itemOne;
            ConstraintLayout clListItemOne = rootView.findViewById(id);
            if (clListItemOne == null) {
                break missingId;
            }

            id = R.id.show_icon;
            ImageView showIcon = rootView.findViewById(id);
            if (showIcon == null) {
                break missingId;
            }

            id = R.id.tv_amountPaid;
            TextView tvAmountPaid = rootView.findViewById(id);
            if (tvAmountPaid == null) {
                break missingId;
            }

            // If tv_bookNo were absent, the break here leaves id equal to R.id.tv_bookNo and skips
            // every later lookup, so the message names this id even if later ones are missing too.
            id = R.id.tv_bookNo;
            TextView tvBookNo = rootView.findViewById(id);
            if (tvBookNo == null) {
                break missingId;
            }

            id = R.id.tv_complaintNo;
            TextView tvComplaintNo = rootView.findViewById(id);
            if (tvComplaintNo == null) {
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

            id = R.id.tv_counsumerDetails;
            TextView tvCounsumerDetails = rootView.findViewById(id);
            if (tvCounsumerDetails == null) {
                break missingId;
            }

            id = R.id.tv_MeterNo;
            TextView tvMeterNo = rootView.findViewById(id);
            if (tvMeterNo == null) {
                break missingId;
            }

            id = R.id.tv_paymentDate;
            TextView tvPaymentDate = rootView.findViewById(id);
            if (tvPaymentDate == null) {
                break missingId;
            }

            id = R.id.tv_regDate;
            TextView tvRegDate = rootView.findViewById(id);
            if (tvRegDate == null) {
                break missingId;
            }

            id = R.id.tv_requestType;
            TextView tvRequestType = rootView.findViewById(id);
            if (tvRequestType == null) {
                break missingId;
            }

            id = R.id.txt_amountPaid;
            TextView txtAmountPaid = rootView.findViewById(id);
            if (txtAmountPaid == null) {
                break missingId;
            }

            id = R.id.txt_complaintNo;
            TextView txtComplaintNo = rootView.findViewById(id);
            if (txtComplaintNo == null) {
                break missingId;
            }

            id = R.id.txt_consumerName;
            TextView txtConsumerName = rootView.findViewById(id);
            if (txtConsumerName == null) {
                break missingId;
            }

            id = R.id.txt_consumerNo;
            TextView txtConsumerNo = rootView.findViewById(id);
            if (txtConsumerNo == null) {
                break missingId;
            }

            id = R.id.txt_MeterNo;
            TextView txtMeterNo = rootView.findViewById(id);
            if (txtMeterNo == null) {
                break missingId;
            }

            id = R.id.txt_meterType;
            TextView txtMeterType = rootView.findViewById(id);
            if (txtMeterType == null) {
                break missingId;
            }

            id = R.id.txt_paymentDate;
            TextView txtPaymentDate = rootView.findViewById(id);
            if (txtPaymentDate == null) {
                break missingId;
            }

            id = R.id.txt_regDate;
            TextView txtRegDate = rootView.findViewById(id);
            if (txtRegDate == null) {
                break missingId;
            }

            id = R.id.txt_Remarks;
            TextView txtRemarks = rootView.findViewById(id);
            if (txtRemarks == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new MeterBurntListBinding((ConstraintLayout) rootView, cbMeterBurnt, clListItemOne, showIcon,
                    tvAmountPaid, tvBookNo, tvComplaintNo, tvConsumerName, tvConsumerNo, tvCounsumerDetails, tvMeterNo,
                    tvPaymentDate, tvRegDate, tvRequestType, txtAmountPaid, txtComplaintNo, txtConsumerName,
                    txtConsumerNo, txtMeterNo, txtMeterType, txtPaymentDate, txtRegDate, txtRemarks);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // tv_bookNo gives a message ending in id/tv_bookNo instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a layout and binding that don't match
        // fail right at bind time rather than through a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
