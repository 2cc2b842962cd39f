/*
 * Ties the bill_history_list layout, whose root is a CardView, to typed fields for a download
 * button, an inner ConstraintLayout and twenty-two TextViews. Both inflate methods inflate the
 * layout without attaching it, optionally add it to a parent, and then pass the root to bind. bind
 * resolves all twenty-four views by id, in declaration order, before it constructs anything. A
 * single absent view stops the bind with an exception naming that view's id. The object holds
 * nothing but final references into that one view tree.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Once built, every field refers to a view that was found under rootView, so callers can use them
 * without null checks.
 */
public final class BillHistoryListBinding implements ViewBinding {
    /**
     * Top-level view of the layout. It is typed as CardView because bind casts the root it
     * receives to that class.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final NeumorphButton btnDownloadBill;

    /**
     * Inner container inside the card, found by id like every other child, so it must be a
     * ConstraintLayout carrying the cl_list_itemOne id.
     */
    @NonNull
    public final ConstraintLayout clListItemOne;

    /**
     * Eleven tv-prefixed and eleven txt-prefixed TextViews follow. The code treats both groups the
     * same way, binding each view by its own id with no link between them.
     */
    @NonNull
    public final TextView tvBillAmount;

    @NonNull
    public final TextView tvBillBasis;

    @NonNull
    public final TextView tvBillDate;

    @NonNull
    public final TextView tvBillMonth;

    @NonNull
    public final TextView tvBillYear;

    @NonNull
    public final TextView tvCatCode;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvPresentReading;

    @NonNull
    public final TextView tvPrevReading;

    @NonNull
    public final TextView tvScNo;

    @NonNull
    public final TextView tvUnitsBilled;

    @NonNull
    public final TextView txtBillAmount;

    @NonNull
    public final TextView txtBillBasis;

    @NonNull
    public final TextView txtBillDate;

    @NonNull
    public final TextView txtBillMonth;

    @NonNull
    public final TextView txtBillYear;

    @NonNull
    public final TextView txtCatCode;

    @NonNull
    public final TextView txtConsumerName;

    @NonNull
    public final TextView txtPresentReading;

    @NonNull
    public final TextView txtPrevReading;

    @NonNull
    public final TextView txtScNo;

    @NonNull
    public final TextView txtUnitBilled;

    /**
     * Only bind calls this private constructor. It stores the twenty-five references as given and
     * performs no validation itself.
     */
    private BillHistoryListBinding(@NonNull CardView rootView, @NonNull NeumorphButton btnDownloadBill,
            @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvBillAmount, @NonNull TextView tvBillBasis,
            @NonNull TextView tvBillDate, @NonNull TextView tvBillMonth, @NonNull TextView tvBillYear,
            @NonNull TextView tvCatCode, @NonNull TextView tvConsumerName, @NonNull TextView tvPresentReading,
            @NonNull TextView tvPrevReading, @NonNull TextView tvScNo, @NonNull TextView tvUnitsBilled,
            @NonNull TextView txtBillAmount, @NonNull TextView txtBillBasis, @NonNull TextView txtBillDate,
            @NonNull TextView txtBillMonth, @NonNull TextView txtBillYear, @NonNull TextView txtCatCode,
            @NonNull TextView txtConsumerName, @NonNull TextView txtPresentReading, @NonNull TextView txtPrevReading,
            @NonNull TextView txtScNo, @NonNull TextView txtUnitBilled) {
        this.rootView = rootView;
        this.btnDownloadBill = btnDownloadBill;
        this.clListItemOne = clListItemOne;
        this.tvBillAmount = tvBillAmount;
        this.tvBillBasis = tvBillBasis;
        this.tvBillDate = tvBillDate;
        this.tvBillMonth = tvBillMonth;
        this.tvBillYear = tvBillYear;
        this.tvCatCode = tvCatCode;
        this.tvConsumerName = tvConsumerName;
        this.tvPresentReading = tvPresentReading;
        this.tvPrevReading = tvPrevReading;
        this.tvScNo = tvScNo;
        this.tvUnitsBilled = tvUnitsBilled;
        this.txtBillAmount = txtBillAmount;
        this.txtBillBasis = txtBillBasis;
        this.txtBillDate = txtBillDate;
        this.txtBillMonth = txtBillMonth;
        this.txtBillYear = txtBillYear;
        this.txtCatCode = txtCatCode;
        this.txtConsumerName = txtConsumerName;
        this.txtPresentReading = txtPresentReading;
        this.txtPrevReading = txtPrevReading;
        this.txtScNo = txtScNo;
        this.txtUnitBilled = txtUnitBilled;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the card itself, using a covariant CardView return type in place of
        // ViewBinding's View.
        return rootView;
    }

    @NonNull
    public static BillHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated card gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the card rather than the parent.
        // The parent, when given, is still used to build the card's layout params.
        View root = inflater.inflate(R.layout.bill_history_list, parent, false);
        // Attaching happens only on request, and then parent must not be null; a null parent fails
        // at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The card is already attached at this point, so if bind throws, the parent still holds
        // the partly unusable view.
        return bind(root);
    }

    @NonNull
    public static BillHistoryListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Every null lookup breaks out of this block to the throw below. The only normal exit from
        // the block is the return statement at its end.
        missingId: {
            id = R.id.btnDownloadBill;
            // findViewById checks rootView and all its descendants for the id. The cast fails with
            // ClassCastException if the matched view is not a NeumorphButton, which differs from
            // the missing-view exception.
            NeumorphButton btnDownloadBill = (NeumorphButton) rootView.findViewById(id);
            if (btnDownloadBill == null) {
                break missingId;
            }

            id = R.id.cl_list_itemOne;
            ConstraintLayout clListItemOne = (ConstraintLayout) rootView.findViewById(id);
            if (clListItemOne == null) {
                break missingId;
            }

            id = R.id.tv_billAmount;
            TextView tvBillAmount = (TextView) rootView.findViewById(id);
            if (tvBillAmount == null) {
                break missingId;
            }

            id = R.id.tv_billBasis;
            TextView tvBillBasis = (TextView) rootView.findViewById(id);
            if (tvBillBasis == null) {
                break missingId;
            }

            id = R.id.tv_billDate;
            TextView tvBillDate = (TextView) rootView.findViewById(id);
            if (tvBillDate == null) {
                break missingId;
            }

            id = R.id.tv_billMonth;
            TextView tvBillMonth = (TextView) rootView.findViewById(id);
            if (tvBillMonth == null) {
                break missingId;
            }

            id = R.id.tv_billYear;
            TextView tvBillYear = (TextView) rootView.findViewById(id);
            if (tvBillYear == null) {
                break missingId;
            }

            id = R.id.tv_catCode;
            TextView tvCatCode = (TextView) rootView.findViewById(id);
            if (tvCatCode == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = (TextView) rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.tv_presentReading;
            TextView tvPresentReading = (TextView) rootView.findViewById(id);
            if (tvPresentReading == null) {
                break missingId;
            }

            id = R.id.tv_prevReading;
            TextView tvPrevReading = (TextView) rootView.findViewById(id);
            if (tvPrevReading == null) {
                break missingId;
            }

            id = R.id.tv_scNo;
            TextView tvScNo = (TextView) rootView.findViewById(id);
            if (tvScNo == null) {
                break missingId;
            }

            id = R.id.tv_unitsBilled;
            TextView tvUnitsBilled = (TextView) rootView.findViewById(id);
            if (tvUnitsBilled == null) {
                break missingId;
            }

            id = R.id.txt_billAmount;
            TextView txtBillAmount = (TextView) rootView.findViewById(id);
            if (txtBillAmount == null) {
                break missingId;
            }

            id = R.id.txt_billBasis;
            TextView txtBillBasis = (TextView) rootView.findViewById(id);
            if (txtBillBasis == null) {
                break missingId;
            }

            id = R.id.txt_billDate;
            TextView txtBillDate = (TextView) rootView.findViewById(id);
            if (txtBillDate == null) {
                break missingId;
            }

            id = R.id.txt_billMonth;
            TextView txtBillMonth = (TextView) rootView.findViewById(id);
            if (txtBillMonth == null) {
                break missingId;
            }

            id = R.id.txt_billYear;
            TextView txtBillYear = (TextView) rootView.findViewById(id);
            if (txtBillYear == null) {
                break missingId;
            }

            id = R.id.txt_catCode;
            TextView txtCatCode = (TextView) rootView.findViewById(id);
            if (txtCatCode == null) {
                break missingId;
            }

            id = R.id.txt_consumerName;
            TextView txtConsumerName = (TextView) rootView.findViewById(id);
            if (txtConsumerName == null) {
                break missingId;
            }

            id = R.id.txt_presentReading;
            TextView txtPresentReading = (TextView) rootView.findViewById(id);
            if (txtPresentReading == null) {
                break missingId;
            }

            id = R.id.txt_prevReading;
            TextView txtPrevReading = (TextView) rootView.findViewById(id);
            if (txtPrevReading == null) {
                break missingId;
            }

            id = R.id.txt_scNo;
            TextView txtScNo = (TextView) rootView.findViewById(id);
            if (txtScNo == null) {
                break missingId;
            }

            // Worked case: if the first twenty-three lookups succeed and txt_unitBilled is absent,
            // id holds R.id.txt_unitBilled when the break runs, and the exception reports that id.
            id = R.id.txt_unitBilled;
            TextView txtUnitBilled = (TextView) rootView.findViewById(id);
            if (txtUnitBilled == null) {
                break missingId;
            }

            // Reached only when all twenty-four children exist. The root must itself be a
            // CardView, or this cast throws even though every child lookup passed.
            return new BillHistoryListBinding((CardView) rootView, btnDownloadBill, clListItemOne, tvBillAmount,
                    tvBillBasis, tvBillDate, tvBillMonth, tvBillYear, tvCatCode, tvConsumerName, tvPresentReading,
                    tvPrevReading, tvScNo, tvUnitsBilled, txtBillAmount, txtBillBasis, txtBillDate, txtBillMonth,
                    txtBillYear, txtCatCode, txtConsumerName, txtPresentReading, txtPrevReading, txtScNo, txtUnitBilled);
        }
        // Converts the failing integer id into its package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is named; any later missing views go
        // unreported until the first one is added to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
