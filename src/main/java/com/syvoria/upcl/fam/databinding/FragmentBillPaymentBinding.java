/*
 * Wraps the view hierarchy inflated from R.layout.fragment_bill_payment in an object whose final
 * fields hold its views, so callers read views by field instead of looking them up by id.
 * Instances come only from bind. Callers reach it directly on an already inflated root, or through
 * one of the two inflate overloads, which inflate the layout and hand its root to bind. bind looks
 * up each required id in a fixed order and wraps the view with id header in a LayoutHeaderBinding.
 * It calls the private constructor only when every lookup succeeded, and the first absent id ends
 * the lookups with a NullPointerException naming that id's resource name.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding so code written against that interface can take it. Apart from the root,
 * all state is public final references fixed at construction, so an instance never changes which
 * views it points to.
 */
public final class FragmentBillPaymentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed ScrollView because bind casts the root
     * to that type before constructing, so a layout whose root is another class cannot yield an
     * instance.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field below is assigned once, by the constructor, from a lookup in bind that was
     * checked against null first. The constructor is private, so none of these fields is null on
     * any instance.
     */
    @NonNull
    public final ConstraintLayout acNoCL;

    @NonNull
    public final AutoCompleteTextView autvBankName;

    @NonNull
    public final AutoCompleteTextView autvPaymentMode;

    /**
     * NeumorphButton comes from the soup.neumorphism library, while btnPayNow below is an
     * AppCompatButton. The lookups in bind cast to these exact classes, so changing a button's
     * class in the layout means changing its field type too.
     */
    @NonNull
    public final NeumorphButton btnFetchDetail;

    @NonNull
    public final AppCompatButton btnPayNow;

    @NonNull
    public final NeumorphButton btnSaveBill;

    @NonNull
    public final ConstraintLayout clBill;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CardView detailCV;

    @NonNull
    public final TextInputEditText etAccountNumber;

    @NonNull
    public final TextInputEditText etAccountNumberScNo;

    @NonNull
    public final TextInputEditText etAmount;

    @NonNull
    public final TextInputEditText etChequeNo;

    @NonNull
    public final TextInputEditText etPaymentDate;

    @NonNull
    public final FragmentContainerView fragContainer;

    /**
     * Holds the object LayoutHeaderBinding.bind returned for the view with id header, not that
     * view itself; the View found there is used only as the argument to that call.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout llContractedLoad;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow2;

    @NonNull
    public final LinearLayout llRow22;

    @NonNull
    public final LinearLayout llRow23;

    @NonNull
    public final LinearLayout llRow3;

    @NonNull
    public final LinearLayout llSubdiv;

    @NonNull
    public final ConstraintLayout mainCLPos;

    @NonNull
    public final LinearLayout payableAmount;

    @NonNull
    public final TextView paymentText;

    @NonNull
    public final MaterialRadioButton rbAccNo;

    @NonNull
    public final MaterialRadioButton rbMtrNo;

    @NonNull
    public final RadioGroup rgSelectOption;

    @NonNull
    public final TextInputLayout textFieldAcNo;

    @NonNull
    public final TextInputLayout textFieldAcNoBill;

    @NonNull
    public final TextInputLayout textILBankName;

    @NonNull
    public final TextInputLayout textILChequeNo;

    @NonNull
    public final TextInputLayout textILDisMode;

    @NonNull
    public final TextInputLayout textILDisconDate;

    @NonNull
    public final TextView tvAccountNo;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountToBePaid;

    @NonNull
    public final TextView tvArrear;

    @NonNull
    public final TextView tvBillAmount;

    @NonNull
    public final TextView tvBillDate;

    @NonNull
    public final TextView tvBillNo;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvContractedLoad;

    @NonNull
    public final TextView tvCurrSurcharge;

    @NonNull
    public final TextView tvDivision;

    @NonNull
    public final TextView tvDueDate;

    @NonNull
    public final TextView tvMonthYear;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRebate;

    @NonNull
    public final TextView tvScno;

    @NonNull
    public final TextView tvSubdivision;

    @NonNull
    public final TextView tvWaiverSurcharge;

    private FragmentBillPaymentBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout acNoCL, @NonNull AutoCompleteTextView autvBankName,
            @NonNull AutoCompleteTextView autvPaymentMode, @NonNull NeumorphButton btnFetchDetail,
            @NonNull AppCompatButton btnPayNow, @NonNull NeumorphButton btnSaveBill,
            @NonNull ConstraintLayout clBill, @NonNull ConstraintLayout clMain,
            @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
            @NonNull TextInputEditText etAccountNumberScNo, @NonNull TextInputEditText etAmount,
            @NonNull TextInputEditText etChequeNo, @NonNull TextInputEditText etPaymentDate,
            @NonNull FragmentContainerView fragContainer, @NonNull LayoutHeaderBinding header,
            @NonNull TextView headerText, @NonNull LinearLayout layout3,
            @NonNull LinearLayout llContractedLoad, @NonNull LinearLayout llRow1,
            @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow22,
            @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
            @NonNull LinearLayout llSubdiv, @NonNull ConstraintLayout mainCLPos,
            @NonNull LinearLayout payableAmount, @NonNull TextView paymentText,
            @NonNull MaterialRadioButton rbAccNo, @NonNull MaterialRadioButton rbMtrNo,
            @NonNull RadioGroup rgSelectOption, @NonNull TextInputLayout textFieldAcNo,
            @NonNull TextInputLayout textFieldAcNoBill, @NonNull TextInputLayout textILBankName,
            @NonNull TextInputLayout textILChequeNo, @NonNull TextInputLayout textILDisMode,
            @NonNull TextInputLayout textILDisconDate, @NonNull TextView tvAccountNo,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountToBePaid, @NonNull TextView tvArrear,
            @NonNull TextView tvBillAmount, @NonNull TextView tvBillDate,
            @NonNull TextView tvBillNo, @NonNull TextView tvConsumerName,
            @NonNull TextView tvContractedLoad, @NonNull TextView tvCurrSurcharge,
            @NonNull TextView tvDivision, @NonNull TextView tvDueDate,
            @NonNull TextView tvMonthYear, @NonNull TextView tvName, @NonNull TextView tvRebate,
            @NonNull TextView tvScno, @NonNull TextView tvSubdivision,
            @NonNull TextView tvWaiverSurcharge) {
        // Adding a view means keeping three places in step: a field, a parameter here with its
        // assignment, and a lookup plus argument in bind. Since many parameters share the type
        // TextView, a swapped argument still compiles but fills the wrong field.
        this.rootView = rootView;
        this.acNoCL = acNoCL;
        this.autvBankName = autvBankName;
        this.autvPaymentMode = autvPaymentMode;
        this.btnFetchDetail = btnFetchDetail;
        this.btnPayNow = btnPayNow;
        this.btnSaveBill = btnSaveBill;
        this.clBill = clBill;
        this.clMain = clMain;
        this.detailCV = detailCV;
        this.etAccountNumber = etAccountNumber;
        this.etAccountNumberScNo = etAccountNumberScNo;
        this.etAmount = etAmount;
        this.etChequeNo = etChequeNo;
        this.etPaymentDate = etPaymentDate;
        this.fragContainer = fragContainer;
        this.header = header;
        this.headerText = headerText;
        this.layout3 = layout3;
        this.llContractedLoad = llContractedLoad;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llRow22 = llRow22;
        this.llRow23 = llRow23;
        this.llRow3 = llRow3;
        this.llSubdiv = llSubdiv;
        this.mainCLPos = mainCLPos;
        this.payableAmount = payableAmount;
        this.paymentText = paymentText;
        this.rbAccNo = rbAccNo;
        this.rbMtrNo = rbMtrNo;
        this.rgSelectOption = rgSelectOption;
        this.textFieldAcNo = textFieldAcNo;
        this.textFieldAcNoBill = textFieldAcNoBill;
        this.textILBankName = textILBankName;
        this.textILChequeNo = textILChequeNo;
        this.textILDisMode = textILDisMode;
        this.textILDisconDate = textILDisconDate;
        this.tvAccountNo = tvAccountNo;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAmount = tvAmount;
        this.tvAmountToBePaid = tvAmountToBePaid;
        this.tvArrear = tvArrear;
        this.tvBillAmount = tvBillAmount;
        this.tvBillDate = tvBillDate;
        this.tvBillNo = tvBillNo;
        this.tvConsumerName = tvConsumerName;
        this.tvContractedLoad = tvContractedLoad;
        this.tvCurrSurcharge = tvCurrSurcharge;
        this.tvDivision = tvDivision;
        this.tvDueDate = tvDueDate;
        this.tvMonthYear = tvMonthYear;
        this.tvName = tvName;
        this.tvRebate = tvRebate;
        this.tvScno = tvScno;
        this.tvSubdivision = tvSubdivision;
        this.tvWaiverSurcharge = tvWaiverSurcharge;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the layout
     * root with no cast. It returns the same instance on every call.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the root is inflated detached. With no parent to build layout
     * parameters from, LayoutInflater does not apply the root's layout_ attributes from the XML,
     * and the caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is what bind needs. When parent is non-null it is still passed, so the
        // root's layout parameters are built for that parent's type.
        View root = inflater.inflate(R.layout.fragment_bill_payment, parent, false);
        // Attaching by hand keeps the returned root the same either way. A true flag needs a
        // non-null parent, because with null the addView call throws NullPointerException; the
        // single-argument overload always passes false and never reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the root has already
        // been added to parent when the exception leaves this method.
        return bind(root);
    }

    /**
     * Expects the root of a hierarchy inflated from fragment_bill_payment; findViewById searches
     * rootView and its descendants, so views nested at any depth are found. It throws
     * NullPointerException if an id is absent, and ClassCastException if a view under an id is not
     * of the field's class or the root is not a ScrollView.
     */
    @NonNull
    public static FragmentBillPaymentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and tells the code
        // after the block which lookup failed.
        int id;
        // A break out of this block skips the return at its end and lands on the resource-name
        // lookup and throw below. A successful run never leaves the block normally, because it
        // returns from inside it.
        missingId: {
            // Each step writes id before the lookup, which keeps id equal to the view being
            // sought. For example, if acNo_CL is found and autv_bankName is not, the break happens
            // with id holding R.id.autv_bankName, and no later id is tried.
            id = R.id.acNo_CL;
            // findViewById is generic, so the element type is inferred from the local variable. A
            // view of another class under this id fails with ClassCastException on this line
            // instead of reaching the null check.
            ConstraintLayout acNoCL = rootView.findViewById(id);
            if (acNoCL == null) {
                break missingId;
            }

            id = R.id.autv_bankName;
            AutoCompleteTextView autvBankName = rootView.findViewById(id);
            if (autvBankName == null) {
                break missingId;
            }

            id = R.id.autv_paymentMode;
            AutoCompleteTextView autvPaymentMode = rootView.findViewById(id);
            if (autvPaymentMode == null) {
                break missingId;
            }

            id = R.id.btn_fetchDetail;
            NeumorphButton btnFetchDetail = rootView.findViewById(id);
            if (btnFetchDetail == null) {
                break missingId;
            }

            id = R.id.btnPayNow;
            AppCompatButton btnPayNow = rootView.findViewById(id);
            if (btnPayNow == null) {
                break missingId;
            }

            id = R.id.btn_save_bill;
            NeumorphButton btnSaveBill = rootView.findViewById(id);
            if (btnSaveBill == null) {
                break missingId;
            }

            id = R.id.cl_bill;
            ConstraintLayout clBill = rootView.findViewById(id);
            if (clBill == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = rootView.findViewById(id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.detail_CV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            id = R.id.et_accountNumber;
            TextInputEditText etAccountNumber = rootView.findViewById(id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.et_accountNumber_scNo;
            TextInputEditText etAccountNumberScNo = rootView.findViewById(id);
            if (etAccountNumberScNo == null) {
                break missingId;
            }

            id = R.id.et_amount;
            TextInputEditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.et_chequeNo;
            TextInputEditText etChequeNo = rootView.findViewById(id);
            if (etChequeNo == null) {
                break missingId;
            }

            id = R.id.et_paymentDate;
            TextInputEditText etPaymentDate = rootView.findViewById(id);
            if (etPaymentDate == null) {
                break missingId;
            }

            id = R.id.frag_container;
            FragmentContainerView fragContainer = rootView.findViewById(id);
            if (fragContainer == null) {
                break missingId;
            }

            // Looked up as a plain View, since it is only passed on to LayoutHeaderBinding.bind
            // and never stored.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Runs at once, before the headerText lookup, so anything it throws leaves this method
            // directly. That bypasses the missingId handling and skips every remaining lookup.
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

            id = R.id.ll_contractedLoad;
            LinearLayout llContractedLoad = rootView.findViewById(id);
            if (llContractedLoad == null) {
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

            id = R.id.mainCLPos;
            ConstraintLayout mainCLPos = rootView.findViewById(id);
            if (mainCLPos == null) {
                break missingId;
            }

            id = R.id.payable_amount;
            LinearLayout payableAmount = rootView.findViewById(id);
            if (payableAmount == null) {
                break missingId;
            }

            id = R.id.paymentText;
            TextView paymentText = rootView.findViewById(id);
            if (paymentText == null) {
                break missingId;
            }

            // The radio buttons are found by searching from rootView, not through rgSelectOption,
            // so their lookups do not depend on where they sit relative to that group.
            id = R.id.rb_accNo;
            MaterialRadioButton rbAccNo = rootView.findViewById(id);
            if (rbAccNo == null) {
                break missingId;
            }

            id = R.id.rb_mtrNo;
            MaterialRadioButton rbMtrNo = rootView.findViewById(id);
            if (rbMtrNo == null) {
                break missingId;
            }

            id = R.id.rg_selectOption;
            RadioGroup rgSelectOption = rootView.findViewById(id);
            if (rgSelectOption == null) {
                break missingId;
            }

            id = R.id.textField_acNo;
            TextInputLayout textFieldAcNo = rootView.findViewById(id);
            if (textFieldAcNo == null) {
                break missingId;
            }

            id = R.id.textField_acNoBill;
            TextInputLayout textFieldAcNoBill = rootView.findViewById(id);
            if (textFieldAcNoBill == null) {
                break missingId;
            }

            id = R.id.textIL_bankName;
            TextInputLayout textILBankName = rootView.findViewById(id);
            if (textILBankName == null) {
                break missingId;
            }

            id = R.id.textIL_chequeNo;
            TextInputLayout textILChequeNo = rootView.findViewById(id);
            if (textILChequeNo == null) {
                break missingId;
            }

            id = R.id.textIL_disMode;
            TextInputLayout textILDisMode = rootView.findViewById(id);
            if (textILDisMode == null) {
                break missingId;
            }

            id = R.id.textIL_disconDate;
            TextInputLayout textILDisconDate = rootView.findViewById(id);
            if (textILDisconDate == null) {
                break missingId;
            }

            id = R.id.tv_accountNo;
            TextView tvAccountNo = rootView.findViewById(id);
            if (tvAccountNo == null) {
                break missingId;
            }

            id = R.id.tv_accountNumber;
            TextView tvAccountNumber = rootView.findViewById(id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amountToBePaid;
            TextView tvAmountToBePaid = rootView.findViewById(id);
            if (tvAmountToBePaid == null) {
                break missingId;
            }

            id = R.id.tv_arrear;
            TextView tvArrear = rootView.findViewById(id);
            if (tvArrear == null) {
                break missingId;
            }

            id = R.id.tv_billAmount;
            TextView tvBillAmount = rootView.findViewById(id);
            if (tvBillAmount == null) {
                break missingId;
            }

            id = R.id.tv_billDate;
            TextView tvBillDate = rootView.findViewById(id);
            if (tvBillDate == null) {
                break missingId;
            }

            id = R.id.tv_billNo;
            TextView tvBillNo = rootView.findViewById(id);
            if (tvBillNo == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.tv_contractedLoad;
            TextView tvContractedLoad = rootView.findViewById(id);
            if (tvContractedLoad == null) {
                break missingId;
            }

            id = R.id.tv_currSurcharge;
            TextView tvCurrSurcharge = rootView.findViewById(id);
            if (tvCurrSurcharge == null) {
                break missingId;
            }

            id = R.id.tv_division;
            TextView tvDivision = rootView.findViewById(id);
            if (tvDivision == null) {
                break missingId;
            }

            id = R.id.tv_dueDate;
            TextView tvDueDate = rootView.findViewById(id);
            if (tvDueDate == null) {
                break missingId;
            }

            // Field names come from ids with each underscore dropped and the letter after it
            // capitalized, so tv_month_Year maps to tvMonthYear and btn_save_bill to btnSaveBill.
            // Ids without underscores, such as clMain, keep their spelling.
            id = R.id.tv_month_Year;
            TextView tvMonthYear = rootView.findViewById(id);
            if (tvMonthYear == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rebate;
            TextView tvRebate = rootView.findViewById(id);
            if (tvRebate == null) {
                break missingId;
            }

            id = R.id.tv_scno;
            TextView tvScno = rootView.findViewById(id);
            if (tvScno == null) {
                break missingId;
            }

            id = R.id.tv_subdivision;
            TextView tvSubdivision = rootView.findViewById(id);
            if (tvSubdivision == null) {
                break missingId;
            }

            id = R.id.tv_waiverSurcharge;
            TextView tvWaiverSurcharge = rootView.findViewById(id);
            if (tvWaiverSurcharge == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast of rootView happens here,
            // after all lookups, so a root of the wrong class surfaces as ClassCastException only
            // once every id has been found. The arguments follow the constructor's parameter order
            // exactly.
            return new FragmentBillPaymentBinding((ScrollView) rootView, acNoCL, autvBankName,
                    autvPaymentMode, btnFetchDetail, btnPayNow, btnSaveBill, clBill, clMain,
                    detailCV, etAccountNumber, etAccountNumberScNo, etAmount, etChequeNo,
                    etPaymentDate, fragContainer, binding_header, headerText, layout3,
                    llContractedLoad, llRow1, llRow2, llRow22, llRow23, llRow3, llSubdiv,
                    mainCLPos, payableAmount, paymentText, rbAccNo, rbMtrNo, rgSelectOption,
                    textFieldAcNo, textFieldAcNoBill, textILBankName, textILChequeNo, textILDisMode,
                    textILDisconDate, tvAccountNo, tvAccountNumber, tvAmount, tvAmountToBePaid,
                    tvArrear, tvBillAmount, tvBillDate, tvBillNo, tvConsumerName, tvContractedLoad,
                    tvCurrSurcharge, tvDivision, tvDueDate, tvMonthYear, tvName, tvRebate, tvScno,
                    tvSubdivision, tvWaiverSurcharge);
        }
        // The id is turned into its resource name, for example "com.syvoria.upcl.fam:id/tv_rebate", so
        // the message names the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is the first id in lookup order whose view was
        // absent. Only one failure is reported per call; once that view exists, the next absent
        // id, if any, is reported on a later call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
