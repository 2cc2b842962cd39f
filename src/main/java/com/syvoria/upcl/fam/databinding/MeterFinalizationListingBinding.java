/*
 * Gives typed access to the views of one meter_finalization_listing tree, whose root is a CardView
 * holding an ImageView and many TextViews. The inflate overloads create that tree and pass its
 * root to bind. bind alone resolves the child ids and calls the private constructor, so every
 * public field is non-null once an instance exists. Lookups run in a fixed order, and the first id
 * that can't be found aborts with an exception carrying that id's resource name. getRoot and the
 * cast in bind both use CardView, so the layout's root element has to be one.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class MeterFinalizationListingBinding implements ViewBinding {
    /**
     * Typed as CardView, so callers can use card methods on getRoot without casting.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The show_icon id name is also used in another layout here, but each lookup searches only
     * this binding's own root, so the two don't clash.
     */
    @NonNull
    public final ImageView showIcon;

    @NonNull
    public final TextView tvAccNoMtr;

    @NonNull
    public final TextView tvActualMeterStatus;

    @NonNull
    public final TextView tvActualMterNumberMtrFinal;

    @NonNull
    public final TextView tvAssignedDate;

    @NonNull
    public final TextView tvCheckMetermakeMtrFinal;

    @NonNull
    public final TextView tvCheckMeternumberMtrFinal;

    @NonNull
    public final TextView tvConsumerNumberMtrFinal;

    @NonNull
    public final TextView tvCounsumerDetails;

    @NonNull
    public final TextView tvJeRemarks;

    @NonNull
    public final TextView tvLinemanName;

    @NonNull
    public final TextView tvScnoMtrFinal;

    @NonNull
    public final TextView txtAccNo;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtBillAmount;

    @NonNull
    public final TextView txtBillIssueDate;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtConsumerNo;

    @NonNull
    public final TextView txtJEassignDate;

    @NonNull
    public final TextView txtLinemanName;

    @NonNull
    public final TextView txtServiceLoad;

    @NonNull
    public final TextView txtStatus;

    /**
     * Only bind calls this. All the TextView parameters share one type, so the order here and at
     * bind's call must stay in step or fields silently get the wrong views.
     */
    private MeterFinalizationListingBinding(@NonNull CardView rootView, @NonNull ImageView showIcon,
            @NonNull TextView tvAccNoMtr, @NonNull TextView tvActualMeterStatus,
            @NonNull TextView tvActualMterNumberMtrFinal, @NonNull TextView tvAssignedDate,
            @NonNull TextView tvCheckMetermakeMtrFinal, @NonNull TextView tvCheckMeternumberMtrFinal,
            @NonNull TextView tvConsumerNumberMtrFinal, @NonNull TextView tvCounsumerDetails,
            @NonNull TextView tvJeRemarks, @NonNull TextView tvLinemanName, @NonNull TextView tvScnoMtrFinal,
            @NonNull TextView txtAccNo, @NonNull TextView txtAddress, @NonNull TextView txtBillAmount,
            @NonNull TextView txtBillIssueDate, @NonNull TextView txtCategory, @NonNull TextView txtConsumerNo,
            @NonNull TextView txtJEassignDate, @NonNull TextView txtLinemanName, @NonNull TextView txtServiceLoad,
            @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.showIcon = showIcon;
        this.tvAccNoMtr = tvAccNoMtr;
        this.tvActualMeterStatus = tvActualMeterStatus;
        this.tvActualMterNumberMtrFinal = tvActualMterNumberMtrFinal;
        this.tvAssignedDate = tvAssignedDate;
        this.tvCheckMetermakeMtrFinal = tvCheckMetermakeMtrFinal;
        this.tvCheckMeternumberMtrFinal = tvCheckMeternumberMtrFinal;
        this.tvConsumerNumberMtrFinal = tvConsumerNumberMtrFinal;
        this.tvCounsumerDetails = tvCounsumerDetails;
        this.tvJeRemarks = tvJeRemarks;
        this.tvLinemanName = tvLinemanName;
        this.tvScnoMtrFinal = tvScnoMtrFinal;
        this.txtAccNo = txtAccNo;
        this.txtAddress = txtAddress;
        this.txtBillAmount = txtBillAmount;
        this.txtBillIssueDate = txtBillIssueDate;
        this.txtCategory = txtCategory;
        this.txtConsumerNo = txtConsumerNo;
        this.txtJEassignDate = txtJEassignDate;
        this.txtLinemanName = txtLinemanName;
        this.txtServiceLoad = txtServiceLoad;
        this.txtStatus = txtStatus;
    }

    /**
     * Returns the same CardView that was passed to bind when this instance was built.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterFinalizationListingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not turned into
        // LayoutParams; whoever adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterFinalizationListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the CardView itself; with true the
        // inflater would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.meter_finalization_listing, parent, false);
        // A null parent with attachToParent true ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if it throws, the new CardView stays a child of
        // parent.
        return bind(root);
    }

    /**
     * Lookups accept any View, but the cast at the end needs the root to be a CardView, and every
     * id below must sit in its tree.
     */
    @NonNull
    public static MeterFinalizationListingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks to the code after this block with id still set to the failing id;
        // later ids are not checked.
        missingId: {
            id = R.id.show_icon;
            ImageView showIcon = rootView.findViewById(id);
            if (showIcon == null) {
                break missingId;
            }

            id = R.id.tv_accNo_Mtr;
            TextView tvAccNoMtr = rootView.findViewById(id);
            if (tvAccNoMtr == null) {
                break missingId;
            }

            id = R.id.tv_ActualMeterStatus;
            TextView tvActualMeterStatus = rootView.findViewById(id);
            if (tvActualMeterStatus == null) {
                break missingId;
            }

            id = R.id.tv_ActualMterNumber_mtrFinal;
            TextView tvActualMterNumberMtrFinal = rootView.findViewById(id);
            if (tvActualMterNumberMtrFinal == null) {
                break missingId;
            }

            // For example, if show_icon and the four ids after it are found but tv_assignedDate is
            // not, id equals R.id.tv_assignedDate at the break and the message names it, whatever
            // else is missing further down.
            id = R.id.tv_assignedDate;
            TextView tvAssignedDate = rootView.findViewById(id);
            if (tvAssignedDate == null) {
                break missingId;
            }

            id = R.id.tv_CheckMetermake_MtrFinal;
            TextView tvCheckMetermakeMtrFinal = rootView.findViewById(id);
            if (tvCheckMetermakeMtrFinal == null) {
                break missingId;
            }

            id = R.id.tv_CheckMeternumber_MtrFinal;
            TextView tvCheckMeternumberMtrFinal = rootView.findViewById(id);
            if (tvCheckMeternumberMtrFinal == null) {
                break missingId;
            }

            id = R.id.tv_consumerNumber_MtrFinal;
            TextView tvConsumerNumberMtrFinal = rootView.findViewById(id);
            if (tvConsumerNumberMtrFinal == null) {
                break missingId;
            }

            id = R.id.tv_counsumerDetails;
            TextView tvCounsumerDetails = rootView.findViewById(id);
            if (tvCounsumerDetails == null) {
                break missingId;
            }

            id = R.id.tv_jeRemarks;
            TextView tvJeRemarks = rootView.findViewById(id);
            if (tvJeRemarks == null) {
                break missingId;
            }

            id = R.id.tv_linemanName;
            TextView tvLinemanName = rootView.findViewById(id);
            if (tvLinemanName == null) {
                break missingId;
            }

            id = R.id.tv_scno_mtrFinal;
            TextView tvScnoMtrFinal = rootView.findViewById(id);
            if (tvScnoMtrFinal == null) {
                break missingId;
            }

            id = R.id.txt_accNo;
            TextView txtAccNo = rootView.findViewById(id);
            if (txtAccNo == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextView txtAddress = rootView.findViewById(id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_billAmount;
            TextView txtBillAmount = rootView.findViewById(id);
            if (txtBillAmount == null) {
                break missingId;
            }

            id = R.id.txt_billIssueDate;
            TextView txtBillIssueDate = rootView.findViewById(id);
            if (txtBillIssueDate == null) {
                break missingId;
            }

            id = R.id.txt_category;
            TextView txtCategory = rootView.findViewById(id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txt_consumerNo;
            TextView txtConsumerNo = rootView.findViewById(id);
            if (txtConsumerNo == null) {
                break missingId;
            }

            id = R.id.txt_JEassignDate;
            TextView txtJEassignDate = rootView.findViewById(id);
            if (txtJEassignDate == null) {
                break missingId;
            }

            id = R.id.txt_linemanName;
            TextView txtLinemanName = rootView.findViewById(id);
            if (txtLinemanName == null) {
                break missingId;
            }

            id = R.id.txt_serviceLoad;
            TextView txtServiceLoad = rootView.findViewById(id);
            if (txtServiceLoad == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = rootView.findViewById(id);
            if (txtStatus == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, which is what keeps every field
            // non-null.
            return new MeterFinalizationListingBinding((CardView) rootView, showIcon, tvAccNoMtr, tvActualMeterStatus,
                    tvActualMterNumberMtrFinal, tvAssignedDate, tvCheckMetermakeMtrFinal, tvCheckMeternumberMtrFinal,
                    tvConsumerNumberMtrFinal, tvCounsumerDetails, tvJeRemarks, tvLinemanName, tvScnoMtrFinal, txtAccNo,
                    txtAddress, txtBillAmount, txtBillIssueDate, txtCategory, txtConsumerNo, txtJEassignDate,
                    txtLinemanName, txtServiceLoad, txtStatus);
        }
        // Only a break reaches here, and id then holds the first child that was missing;
        // getResourceName turns it into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so bind declares no checked exception and callers are
        // not forced to handle a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
