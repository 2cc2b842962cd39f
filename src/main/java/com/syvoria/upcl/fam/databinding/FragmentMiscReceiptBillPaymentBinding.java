/*
 * Holds typed references to the views of one layout whose root must be a ScrollView, including a
 * nested LayoutHeaderBinding for the included header. Either inflate overload inflates
 * R.layout.fragment_misc_receipt_bill_payment, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up each required view by id, in a fixed order, and wraps the header
 * view in its own binding. It then either builds the holder or throws naming the first id it could
 * not find. Callers place the tree with getRoot and reach the rows, the text views and the print
 * button through the public fields.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor after checking each lookup. So any instance a caller holds has every reference
 * non-null, and none of them changes after creation.
 */
public final class FragmentMiscReceiptBillPaymentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its type matches the cast in bind, so the
     * layout's root element must be a ScrollView or bind fails with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView detailCV;

    /**
     * A nested binding rather than a View: bind finds the view with id header and wraps it, so the
     * header's own child views are reached through this object.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout llRo4;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow2;

    @NonNull
    public final LinearLayout llRow21;

    @NonNull
    public final LinearLayout llRow22;

    @NonNull
    public final LinearLayout llRow23;

    @NonNull
    public final LinearLayout llRow3;

    @NonNull
    public final LinearLayout llSubdiv;

    @NonNull
    public final NeumorphButton printBtn;

    @NonNull
    public final TextView tvAccountNum;

    @NonNull
    public final TextView tvAmountReceived;

    @NonNull
    public final TextView tvBillAmount;

    @NonNull
    public final TextView tvCashierId;

    @NonNull
    public final TextView tvCollectionDate;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvCounterName;

    @NonNull
    public final TextView tvOfficeName;

    @NonNull
    public final TextView tvPaymentMode;

    @NonNull
    public final TextView tvServiceNumber;

    /**
     * Arguments follow the same order as the lookups in bind. Many neighbouring parameters share a
     * type, such as the LinearLayout rows and the TextViews, so a swap would still compile; any
     * reordering here must be mirrored in the call at the end of bind.
     */
    private FragmentMiscReceiptBillPaymentBinding(@NonNull ScrollView rootView, @NonNull CardView detailCV,
            @NonNull LayoutHeaderBinding header, @NonNull TextView headerText, @NonNull LinearLayout layout3,
            @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
            @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
            @NonNull LinearLayout llRow3, @NonNull LinearLayout llSubdiv, @NonNull NeumorphButton printBtn,
            @NonNull TextView tvAccountNum, @NonNull TextView tvAmountReceived, @NonNull TextView tvBillAmount,
            @NonNull TextView tvCashierId, @NonNull TextView tvCollectionDate, @NonNull TextView tvConsumerName,
            @NonNull TextView tvCounterName, @NonNull TextView tvOfficeName, @NonNull TextView tvPaymentMode,
            @NonNull TextView tvServiceNumber) {
        this.rootView = rootView;
        this.detailCV = detailCV;
        this.header = header;
        this.headerText = headerText;
        this.layout3 = layout3;
        this.llRo4 = llRo4;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llRow21 = llRow21;
        this.llRow22 = llRow22;
        this.llRow23 = llRow23;
        this.llRow3 = llRow3;
        this.llSubdiv = llSubdiv;
        this.printBtn = printBtn;
        this.tvAccountNum = tvAccountNum;
        this.tvAmountReceived = tvAmountReceived;
        this.tvBillAmount = tvBillAmount;
        this.tvCashierId = tvCashierId;
        this.tvCollectionDate = tvCollectionDate;
        this.tvConsumerName = tvConsumerName;
        this.tvCounterName = tvCounterName;
        this.tvOfficeName = tvOfficeName;
        this.tvPaymentMode = tvPaymentMode;
        this.tvServiceNumber = tvServiceNumber;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until some
     * caller adds it to one.
     */
    @NonNull
    public static FragmentMiscReceiptBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMiscReceiptBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater use parent only to build the root's
        // layout params. Attaching is done separately below, so bind always receives the inflated
        // root itself.
        View root = inflater.inflate(R.layout.fragment_misc_receipt_bill_payment, parent, false);
        // When attachToParent is true, parent is dereferenced here, so that combination needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMiscReceiptBillPaymentBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one ends the block and is reported.
        int id;
        // id is reassigned before every lookup, so after a break it still names the view that was
        // not found. For example, if ll_row2 is absent, id equals R.id.ll_row2, and the card,
        // header, layout3, ll_ro4 and ll_row1 found before it are simply dropped.
        missingId: {
            id = R.id.detail_CV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            // Held as a plain View because only its presence is checked here; how it is read is
            // left to the nested binding.
            View header;
            id = R.id.header;
            header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so if a later view is
            // missing it is discarded along with every view found so far.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            id = R.id.headerText;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.ll_ro4;
            LinearLayout llRo4 = rootView.findViewById(id);
            if (llRo4 == null) {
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

            id = R.id.ll_row21;
            LinearLayout llRow21 = rootView.findViewById(id);
            if (llRow21 == null) {
                break missingId;
            }

            id = R.id.ll_row22;
            LinearLayout llRow22 = rootView.findViewById(id);
            if (llRow22 == null) {
                break missingId;
            }

            id = R.id.ll_row23;
            LinearLayout llRow23 = rootView.findViewById(id);
            if (llRow23 == null) {
                break missingId;
            }

            id = R.id.ll_row3;
            LinearLayout llRow3 = rootView.findViewById(id);
            if (llRow3 == null) {
                break missingId;
            }

            id = R.id.ll_subdiv;
            LinearLayout llSubdiv = rootView.findViewById(id);
            if (llSubdiv == null) {
                break missingId;
            }

            id = R.id.printBtn;
            // Typed as the library's NeumorphButton. If the layout declares another widget class
            // under this id, the implicit cast on the generic findViewById result throws a
            // ClassCastException before the null check is reached.
            NeumorphButton printBtn = rootView.findViewById(id);
            if (printBtn == null) {
                break missingId;
            }

            id = R.id.tv_accountNum;
            TextView tvAccountNum = rootView.findViewById(id);
            if (tvAccountNum == null) {
                break missingId;
            }

            id = R.id.tv_amountReceived;
            TextView tvAmountReceived = rootView.findViewById(id);
            if (tvAmountReceived == null) {
                break missingId;
            }

            id = R.id.tv_billAmount;
            TextView tvBillAmount = rootView.findViewById(id);
            if (tvBillAmount == null) {
                break missingId;
            }

            id = R.id.tv_cashierId;
            TextView tvCashierId = rootView.findViewById(id);
            if (tvCashierId == null) {
                break missingId;
            }

            id = R.id.tv_collectionDate;
            TextView tvCollectionDate = rootView.findViewById(id);
            if (tvCollectionDate == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.tv_counterName;
            TextView tvCounterName = rootView.findViewById(id);
            if (tvCounterName == null) {
                break missingId;
            }

            id = R.id.tv_OfficeName;
            TextView tvOfficeName = rootView.findViewById(id);
            if (tvOfficeName == null) {
                break missingId;
            }

            id = R.id.tv_paymentMode;
            TextView tvPaymentMode = rootView.findViewById(id);
            if (tvPaymentMode == null) {
                break missingId;
            }

            id = R.id.tv_serviceNumber;
            TextView tvServiceNumber = rootView.findViewById(id);
            if (tvServiceNumber == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast needs the view passed to bind
            // itself to be a ScrollView, not merely one of its ancestors.
            return new FragmentMiscReceiptBillPaymentBinding((ScrollView) rootView, detailCV,
                    binding_header, headerText, layout3, llRo4, llRow1, llRow2, llRow21, llRow22,
                    llRow23, llRow3, llSubdiv, printBtn, tvAccountNum, tvAmountReceived,
                    tvBillAmount, tvCashierId, tvCollectionDate, tvConsumerName, tvCounterName,
                    tvOfficeName, tvPaymentMode, tvServiceNumber);
        }
        // Reached only through a break, so id holds the id that was missing. The local name
        // missingId does not clash with the block label, because Java keeps labels and variables
        // in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns a string of the form package:id/entry, so a missing print button
        // gives a message ending in id/printBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
