/*
 * Gives typed, non-null access to every view in the fragment_misc_collection layout, whose root
 * must be a ScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing root view straight to bind. bind looks up each view
 * by id in a fixed order and builds the object only when all of them are found; otherwise it
 * throws, naming the first missing id. The nested header layout is exposed as its own
 * LayoutHeaderBinding rather than as a plain View. After construction the object holds no state
 * beyond these final references.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentMiscCollectionBinding implements ViewBinding {
  /**
   * The same view handed to bind, kept private so it is reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field from here down is final and assigned once in the constructor. Because bind
   * constructs only after all lookups succeed, none of these fields can be null in a built
   * instance, which is what the NonNull marks rely on.
   */
  @NonNull
  public final AutoCompleteTextView autvBankName;

  @NonNull
  public final AutoCompleteTextView autvBookNo;

  @NonNull
  public final AutoCompleteTextView autvPaymentMode;

  @NonNull
  public final AutoCompleteTextView autvReqNature;

  @NonNull
  public final AutoCompleteTextView autvReqType;

  @NonNull
  public final NeumorphButton btnSaveBill;

  @NonNull
  public final CheckBox cbManualEntry;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etAmountAcd;

  @NonNull
  public final TextInputEditText etChequeNo;

  @NonNull
  public final TextInputEditText etCollectionDate;

  @NonNull
  public final TextInputEditText etDDAmount;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etPageNo;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * Holds the binding of the included header layout, not the raw included View, so the header's
   * child views are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llAcd;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llManualEntry;

  @NonNull
  public final LinearLayout llNature;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final RecyclerView recyclerViewFee;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textILBankName;

  @NonNull
  public final TextInputLayout textILBookNo;

  @NonNull
  public final TextInputLayout textILChequeNo;

  @NonNull
  public final TextInputLayout textILDate;

  @NonNull
  public final TextInputLayout textILDdAmount;

  @NonNull
  public final TextInputLayout textILDisMode;

  @NonNull
  public final TextInputLayout textILDisconDate;

  @NonNull
  public final TextInputLayout textReqNature;

  @NonNull
  public final TextInputLayout textReqType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargesNameAcd;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMainCategory;

  @NonNull
  public final TextView tvNatureCode;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees every argument
   * was found. The argument order must match the call in bind exactly: many adjacent parameters
   * share a type, so a swap would compile but wire the wrong view to a field.
   */
  private FragmentMiscCollectionBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvBankName, @NonNull AutoCompleteTextView autvBookNo,
      @NonNull AutoCompleteTextView autvPaymentMode, @NonNull AutoCompleteTextView autvReqNature,
      @NonNull AutoCompleteTextView autvReqType, @NonNull NeumorphButton btnSaveBill,
      @NonNull CheckBox cbManualEntry, @NonNull ConstraintLayout clMain,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etAmountAcd,
      @NonNull TextInputEditText etChequeNo, @NonNull TextInputEditText etCollectionDate,
      @NonNull TextInputEditText etDDAmount, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etPageNo, @NonNull TextInputEditText etRemarks,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llAcd, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llManualEntry, @NonNull LinearLayout llNature,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull TextView payment, @NonNull TextView paymentText,
      @NonNull RecyclerView recyclerViewFee, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textILBankName,
      @NonNull TextInputLayout textILBookNo, @NonNull TextInputLayout textILChequeNo,
      @NonNull TextInputLayout textILDate, @NonNull TextInputLayout textILDdAmount,
      @NonNull TextInputLayout textILDisMode, @NonNull TextInputLayout textILDisconDate,
      @NonNull TextInputLayout textReqNature, @NonNull TextInputLayout textReqType,
      @NonNull TextView tvAddress, @NonNull TextView tvChargesNameAcd,
      @NonNull TextView tvConsumerName, @NonNull TextView tvFee, @NonNull TextView tvMainCategory,
      @NonNull TextView tvNatureCode, @NonNull TextView tvOffice, @NonNull TextView tvSubCategory) {
    // Plain assignments with no checks, because every null check has already happened in bind.
    this.rootView = rootView;
    this.autvBankName = autvBankName;
    this.autvBookNo = autvBookNo;
    this.autvPaymentMode = autvPaymentMode;
    this.autvReqNature = autvReqNature;
    this.autvReqType = autvReqType;
    this.btnSaveBill = btnSaveBill;
    this.cbManualEntry = cbManualEntry;
    this.clMain = clMain;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.etAmount = etAmount;
    this.etAmountAcd = etAmountAcd;
    this.etChequeNo = etChequeNo;
    this.etCollectionDate = etCollectionDate;
    this.etDDAmount = etDDAmount;
    this.etDate = etDate;
    this.etPageNo = etPageNo;
    this.etRemarks = etRemarks;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llAcd = llAcd;
    this.llFee = llFee;
    this.llManualEntry = llManualEntry;
    this.llNature = llNature;
    this.llRow1 = llRow1;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.payment = payment;
    this.paymentText = paymentText;
    this.recyclerViewFee = recyclerViewFee;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textILBankName = textILBankName;
    this.textILBookNo = textILBookNo;
    this.textILChequeNo = textILChequeNo;
    this.textILDate = textILDate;
    this.textILDdAmount = textILDdAmount;
    this.textILDisMode = textILDisMode;
    this.textILDisconDate = textILDisconDate;
    this.textReqNature = textReqNature;
    this.textReqType = textReqType;
    this.tvAddress = tvAddress;
    this.tvChargesNameAcd = tvChargesNameAcd;
    this.tvConsumerName = tvConsumerName;
    this.tvFee = tvFee;
    this.tvMainCategory = tvMainCategory;
    this.tvNatureCode = tvNatureCode;
    this.tvOffice = tvOffice;
    this.tvSubCategory = tvSubCategory;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, the concrete type bind cast the root to, so
   * callers can use scrolling methods without a cast of their own.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no layout params from a container and is
   * left detached for the caller to place.
   */
  @NonNull
  public static FragmentMiscCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the overload is never taken
    // on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static FragmentMiscCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching, so that inflate returns the layout root
    // itself. Passing true would make it return the parent, and bind would then search from the
    // wrong view and fail the ScrollView cast. The parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_misc_collection, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the root-returning behaviour above. With a null parent this line
      // throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the view is already inside the
    // parent.
    return bind(root);
  }

  /**
   * All-or-nothing lookup: either every required view is found under rootView and a binding is
   * returned, or a NullPointerException is thrown and nothing is built.
   */
  @NonNull
  public static FragmentMiscCollectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it with a
    // single break, instead of nesting the checks. Example: if et_amount is absent, id still holds
    // R.id.et_amount when the break runs, and the thrown message ends in that id's resource name.
    missingId: {
      // Each id is assigned before its lookup, so id names the view being searched for whenever a
      // break happens. The checks run in this order, so if several views are missing, only the
      // first one here is reported.
      id = R.id.autv_bankName;
      // findViewById searches rootView and all its descendants and returns null when no view in
      // that subtree carries the id.
      AutoCompleteTextView autvBankName = rootView.findViewById(id);
      if (autvBankName == null) {
        break missingId;
      }

      id = R.id.autv_bookNo;
      AutoCompleteTextView autvBookNo = rootView.findViewById(id);
      if (autvBookNo == null) {
        break missingId;
      }

      id = R.id.autv_paymentMode;
      AutoCompleteTextView autvPaymentMode = rootView.findViewById(id);
      if (autvPaymentMode == null) {
        break missingId;
      }

      id = R.id.autv_reqNature;
      AutoCompleteTextView autvReqNature = rootView.findViewById(id);
      if (autvReqNature == null) {
        break missingId;
      }

      id = R.id.autv_reqType;
      AutoCompleteTextView autvReqType = rootView.findViewById(id);
      if (autvReqType == null) {
        break missingId;
      }

      id = R.id.btn_save_bill;
      NeumorphButton btnSaveBill = rootView.findViewById(id);
      if (btnSaveBill == null) {
        break missingId;
      }

      id = R.id.cb_manualEntry;
      CheckBox cbManualEntry = rootView.findViewById(id);
      if (cbManualEntry == null) {
        break missingId;
      }

      id = R.id.cl_main;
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

      id = R.id.et_amount;
      TextInputEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_amount_Acd;
      TextInputEditText etAmountAcd = rootView.findViewById(id);
      if (etAmountAcd == null) {
        break missingId;
      }

      id = R.id.et_chequeNo;
      TextInputEditText etChequeNo = rootView.findViewById(id);
      if (etChequeNo == null) {
        break missingId;
      }

      id = R.id.et_collectionDate;
      TextInputEditText etCollectionDate = rootView.findViewById(id);
      if (etCollectionDate == null) {
        break missingId;
      }

      id = R.id.et_DD_Amount;
      TextInputEditText etDDAmount = rootView.findViewById(id);
      if (etDDAmount == null) {
        break missingId;
      }

      id = R.id.et_Date;
      TextInputEditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_pageNo;
      TextInputEditText etPageNo = rootView.findViewById(id);
      if (etPageNo == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      // The include is fetched as a plain View and wrapped in its own binding at once, before the
      // checks that follow. If a later view is missing, this nested binding is discarded along
      // with everything else.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_acd;
      LinearLayout llAcd = rootView.findViewById(id);
      if (llAcd == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_manualEntry;
      LinearLayout llManualEntry = rootView.findViewById(id);
      if (llManualEntry == null) {
        break missingId;
      }

      id = R.id.ll_nature;
      LinearLayout llNature = rootView.findViewById(id);
      if (llNature == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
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

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentText;
      TextView paymentText = rootView.findViewById(id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.recyclerView_fee;
      RecyclerView recyclerViewFee = rootView.findViewById(id);
      if (recyclerViewFee == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textIL_bankName;
      TextInputLayout textILBankName = rootView.findViewById(id);
      if (textILBankName == null) {
        break missingId;
      }

      id = R.id.textIL_bookNo;
      TextInputLayout textILBookNo = rootView.findViewById(id);
      if (textILBookNo == null) {
        break missingId;
      }

      id = R.id.textIL_chequeNo;
      TextInputLayout textILChequeNo = rootView.findViewById(id);
      if (textILChequeNo == null) {
        break missingId;
      }

      id = R.id.textIL_Date;
      TextInputLayout textILDate = rootView.findViewById(id);
      if (textILDate == null) {
        break missingId;
      }

      id = R.id.textIL_dd_amount;
      TextInputLayout textILDdAmount = rootView.findViewById(id);
      if (textILDdAmount == null) {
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

      id = R.id.text_reqNature;
      TextInputLayout textReqNature = rootView.findViewById(id);
      if (textReqNature == null) {
        break missingId;
      }

      id = R.id.text_reqType;
      TextInputLayout textReqType = rootView.findViewById(id);
      if (textReqType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chargesNameAcd;
      TextView tvChargesNameAcd = rootView.findViewById(id);
      if (tvChargesNameAcd == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_mainCategory;
      TextView tvMainCategory = rootView.findViewById(id);
      if (tvMainCategory == null) {
        break missingId;
      }

      id = R.id.tv_natureCode;
      TextView tvNatureCode = rootView.findViewById(id);
      if (tvNatureCode == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_subCategory;
      TextView tvSubCategory = rootView.findViewById(id);
      if (tvSubCategory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be the layout's
      // ScrollView root; passing any other view, such as a child or a parent, fails here with a
      // ClassCastException even if all the ids were found inside it.
      return new FragmentMiscCollectionBinding((ScrollView) rootView, autvBankName, autvBookNo,
          autvPaymentMode, autvReqNature, autvReqType, btnSaveBill, cbManualEntry, clMain,
          detailCV, etAccountNumber, etAmount, etAmountAcd, etChequeNo, etCollectionDate,
          etDDAmount, etDate, etPageNo, etRemarks, headerBinding, headerText, layout3, llAcd,
          llFee, llManualEntry, llNature, llRow1, llRow22, llRow23, payment, paymentText,
          recyclerViewFee, searchloader, textFieldAcNo, textILBankName, textILBookNo,
          textILChequeNo, textILDate, textILDdAmount, textILDisMode, textILDisconDate,
          textReqNature, textReqType, tvAddress, tvChargesNameAcd, tvConsumerName, tvFee,
          tvMainCategory, tvNatureCode, tvOffice, tvSubCategory);
    }
    // Only a break leads here, so id is the last id assigned, the one whose lookup returned null.
    // getResourceName turns it into a readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unconditionally, so callers see a NullPointerException and never receive a partly
    // built or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
