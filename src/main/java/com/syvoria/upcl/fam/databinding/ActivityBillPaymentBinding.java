/*
 * Gives typed access to the views of the activity_bill_payment layout, whose root is a
 * NestedScrollView. inflate builds the view tree from that layout, can add it to a parent, and
 * hands the root to bind. bind looks up each required view by its id under that root and wraps the
 * view with id header in its own LayoutHeaderBinding. It then passes all of them to the private
 * constructor, which stores them in final fields. Callers get the root through getRoot and reach
 * each child through the public fields; every call to inflate or bind yields a new, independent
 * binding over the tree it is given.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Once built, an instance cannot change: every field is final and set only in the private
 * constructor, so a binding stays tied to the tree it was created from.
 */
public final class ActivityBillPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names follow the view ids with underscores dropped and the next letter upper-cased, so
   * R.id.acNo_CL becomes acNoCL; renaming an id in the layout changes the field callers must use.
   */
  @NonNull
  public final ConstraintLayout acNoCL;

  @NonNull
  public final AutoCompleteTextView autvBankName;

  @NonNull
  public final AutoCompleteTextView autvPaymentMode;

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

  /**
   * Bound from R.id.et_accountNumber_scNo, an id distinct from et_accountNumber, so this field and
   * etAccountNumber always point at two different edit texts.
   */
  @NonNull
  public final TextInputEditText etAccountNumberScNo;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etChequeNo;

  @NonNull
  public final TextInputEditText etPaymentDate;

  /**
   * This binding only holds the container view and adds no fragments to it.
   */
  @NonNull
  public final FragmentContainerView fragContainer;

  /**
   * Unlike the other fields this is a nested binding, not a view: the view with id header is
   * passed through LayoutHeaderBinding.bind, so its children are reached through that binding's
   * fields.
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
  public final ConstraintLayout mainLayout;

  /**
   * Despite its name this is a LinearLayout container, not a text view; any amount text lives in
   * separate TextView fields.
   */
  @NonNull
  public final LinearLayout payableAmount;

  @NonNull
  public final TextView paymentText;

  /**
   * rbAccNo, rbMtrNo and rgSelectOption are looked up independently; bind checks only that each id
   * exists somewhere under the root, not how these views are nested.
   */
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
  public final TextView tvAsdAmount;

  /**
   * Comes from R.id.tv_asd_bill, while tvAsdAmount comes from R.id.tv_asdAmount; both forms
   * collapse to the same camel-case style, so the fields look alike even though the ids are
   * written differently.
   */
  @NonNull
  public final TextView tvAsdBill;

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

  /**
   * Mapped from R.id.tv_month_Year: each underscore is dropped and the letter after it
   * upper-cased, giving tv, Month, Year joined as tvMonthYear.
   */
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

  private ActivityBillPaymentBinding(@NonNull NestedScrollView rootView,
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
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llSubdiv,
      @NonNull ConstraintLayout mainCLPos, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout payableAmount, @NonNull TextView paymentText,
      @NonNull MaterialRadioButton rbAccNo, @NonNull MaterialRadioButton rbMtrNo,
      @NonNull RadioGroup rgSelectOption, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextInputLayout textFieldAcNoBill, @NonNull TextInputLayout textILBankName,
      @NonNull TextInputLayout textILChequeNo, @NonNull TextInputLayout textILDisMode,
      @NonNull TextInputLayout textILDisconDate, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountToBePaid, @NonNull TextView tvArrear, @NonNull TextView tvAsdAmount,
      @NonNull TextView tvAsdBill, @NonNull TextView tvBillAmount, @NonNull TextView tvBillDate,
      @NonNull TextView tvBillNo, @NonNull TextView tvConsumerName,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvCurrSurcharge,
      @NonNull TextView tvDivision, @NonNull TextView tvDueDate, @NonNull TextView tvMonthYear,
      @NonNull TextView tvName, @NonNull TextView tvRebate, @NonNull TextView tvScno,
      @NonNull TextView tvSubdivision, @NonNull TextView tvWaiverSurcharge) {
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
    // Stores the nested binding built in bind rather than the header view itself.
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
    this.mainLayout = mainLayout;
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
    this.tvAsdAmount = tvAsdAmount;
    this.tvAsdBill = tvAsdBill;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received and cast, so it is the outermost view
    // of the layout, never the parent passed to inflate.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from XML are
   * not resolved against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new view is added with
   * parent.addView and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: LayoutInflater returns the
    // parent instead of the new root when asked to attach, and bind needs the layout's own root.
    // Passing parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_bill_payment, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as attaching during inflation while
      // keeping root pointing at the inflated layout.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown even
    // though the tree has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; the view must be a
   * NestedScrollView that holds every required id among itself and its descendants, or the call
   * throws.
   */
  @NonNull
  public static ActivityBillPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks out with id still holding
    // the id that was not found, skipping the return and falling through to the exception below,
    // so only a complete set of views ever reaches the constructor.
    missingId: {
      // id is reassigned before every lookup so that, on failure, it names exactly the view that
      // was missing.
      id = R.id.acNo_CL;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // that id; the generic result is cast to the declared variable type, so a view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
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

      // R.id.btnPayNow has no underscore, so the field keeps the id's name unchanged.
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

      id = R.id.header;
      // Fetched as a plain View because its children are bound separately; the null check comes
      // first so LayoutHeaderBinding.bind is only called with a real view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any failure inside LayoutHeaderBinding.bind comes out of this call, after the lookups
      // above have succeeded and before the remaining ones run.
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

      // Lookup order only decides which id is reported when several views are missing: if both
      // ll_row1 and tv_rebate are absent, the message names ll_row1, since the first gap ends the
      // search.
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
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

      id = R.id.tv_asdAmount;
      TextView tvAsdAmount = rootView.findViewById(id);
      if (tvAsdAmount == null) {
        break missingId;
      }

      id = R.id.tv_asd_bill;
      TextView tvAsdBill = rootView.findViewById(id);
      if (tvAsdBill == null) {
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

      // The mixed-case id tv_month_Year still yields tvMonthYear; the lookup uses the R constant,
      // so the Java field name is only a label on the Java side.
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

      // Last required lookup; reaching the return below means every check in the block passed.
      id = R.id.tv_waiverSurcharge;
      TextView tvWaiverSurcharge = rootView.findViewById(id);
      if (tvWaiverSurcharge == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; a root of another class throws
      // ClassCastException here, after all child lookups have succeeded. Argument order must match
      // the constructor's parameter order exactly, since many parameters share a type such as
      // TextView and a swap would compile yet wire fields to the wrong views.
      return new ActivityBillPaymentBinding((NestedScrollView) rootView, acNoCL, autvBankName,
          autvPaymentMode, btnFetchDetail, btnPayNow, btnSaveBill, clBill, clMain, detailCV,
          etAccountNumber, etAccountNumberScNo, etAmount, etChequeNo, etPaymentDate, fragContainer,
          binding_header, headerText, layout3, llContractedLoad, llRow1, llRow2, llRow22, llRow23,
          llRow3, llSubdiv, mainCLPos, mainLayout, payableAmount, paymentText, rbAccNo, rbMtrNo,
          rgSelectOption, textFieldAcNo, textFieldAcNoBill, textILBankName, textILChequeNo,
          textILDisMode, textILDisconDate, tvAccountNo, tvAccountNumber, tvAmount, tvAmountToBePaid,
          tvArrear, tvAsdAmount, tvAsdBill, tvBillAmount, tvBillDate, tvBillNo, tvConsumerName,
          tvContractedLoad, tvCurrSurcharge, tvDivision, tvDueDate, tvMonthYear, tvName, tvRebate,
          tvScno, tvSubdivision, tvWaiverSurcharge);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into its full name
    // in the form package:id/entry, for example ending in id/tv_rebate when the rebate text view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so callers never receive a
    // partly bound object, and the message carries the id name for diagnosis.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
