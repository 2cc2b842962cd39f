/*
 * Gathers the views of the partial_payment_accept_fragment layout into typed, final fields, so a
 * screen can reach each one directly instead of searching the view tree again. Control enters
 * through either inflate overload, which inflates the layout resource and hands its root to bind.
 * bind looks up every required view by ID in a fixed order and passes the nested header view to
 * LayoutHeaderBinding.bind. Only when every lookup has found a view does it call the private
 * constructor. The first view that is not found ends the lookups with a NullPointerException
 * naming that resource ID, and the root must be a ScrollView because bind casts it.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * One instance holds references to views of a single inflated layout tree. The fields are set once
 * in the constructor and never reassigned, so a new tree needs a new binding from inflate or bind.
 */
public final class PartialPaymentAcceptFragmentBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. It is the same object that was
   * passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is non-null by construction, because bind reaches the constructor only
   * after each lookup has returned a view. Callers can use these fields without null checks for as
   * long as the binding's tree exists.
   */
  @NonNull
  public final CardView AcceptanceDetailsCV;

  @NonNull
  public final TextView AcceptanceDetailsText;

  @NonNull
  public final TextView BillTypeText;

  @NonNull
  public final ConstraintLayout MiscellaneouscollectionDetailsCL;

  @NonNull
  public final TextView RequestTYpeText;

  @NonNull
  public final Button btnSavePartialPayment;

  @NonNull
  public final Button btnSearchDetailsPartialCollection;

  @NonNull
  public final TextInputEditText etNscAcceptedAmtDateNscPartial;

  @NonNull
  public final TextInputEditText etNscAcceptedAmtNscPartial;

  @NonNull
  public final TextInputEditText etNscAcceptedDetailsReferenceNscPartial;

  @NonNull
  public final TextInputEditText etNscAddress;

  @NonNull
  public final TextInputEditText etNscArrearNscPartial;

  @NonNull
  public final TextInputEditText etNscBalanceNscPartial;

  @NonNull
  public final TextInputEditText etNscBillAmountNscPartial;

  @NonNull
  public final TextInputEditText etNscBillIssueDateNscPartial;

  @NonNull
  public final TextInputEditText etNscCategoryCode;

  @NonNull
  public final TextInputEditText etNscConsumerNamePartialCollection;

  @NonNull
  public final TextInputEditText etNscRegistrationNoCollection;

  @NonNull
  public final TextInputEditText etNscSupplyType;

  @NonNull
  public final TextInputEditText etNscSurchargeNscPartial;

  /**
   * Holds a nested binding rather than the raw header View, so the header's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layout00;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow06;

  @NonNull
  public final LinearLayout llRow07;

  @NonNull
  public final LinearLayout llRow09;

  @NonNull
  public final LinearLayout llRow10;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow6;

  @NonNull
  public final LinearLayout llRow7;

  @NonNull
  public final LinearLayout llRow8;

  @NonNull
  public final LinearLayout llRow9;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressDialogNscLoadApproval;

  @NonNull
  public final CardView showBillTypeCV;

  @NonNull
  public final CardView showDetailsCV;

  @NonNull
  public final TextInputLayout textFieldAcceptedAmtDateNscPartial;

  @NonNull
  public final TextInputLayout textFieldAcceptedAmtNscPartial;

  @NonNull
  public final TextInputLayout textFieldAcceptedDetailsAmtNscPartial;

  @NonNull
  public final TextInputLayout textFieldAddressNsc;

  @NonNull
  public final TextInputLayout textFieldArrearNscPartial;

  @NonNull
  public final TextInputLayout textFieldBalanceNscPartial;

  @NonNull
  public final TextInputLayout textFieldBillAmountNscPartial;

  @NonNull
  public final TextInputLayout textFieldBillIssueDateNscPartial;

  @NonNull
  public final TextInputLayout textFieldCategoryNsc;

  @NonNull
  public final TextInputLayout textFieldConsumerNameNsc;

  @NonNull
  public final TextInputLayout textFieldRegistrationNoNscCollection;

  @NonNull
  public final TextInputLayout textFieldSupplyTypeNsc;

  @NonNull
  public final TextInputLayout textFieldSurchargeNscPartial;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores each
   * argument in the field of the same name and checks nothing itself; non-null values rely on bind
   * having tested each one first.
   */
  private PartialPaymentAcceptFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CardView AcceptanceDetailsCV, @NonNull TextView AcceptanceDetailsText,
      @NonNull TextView BillTypeText, @NonNull ConstraintLayout MiscellaneouscollectionDetailsCL,
      @NonNull TextView RequestTYpeText, @NonNull Button btnSavePartialPayment,
      @NonNull Button btnSearchDetailsPartialCollection,
      @NonNull TextInputEditText etNscAcceptedAmtDateNscPartial,
      @NonNull TextInputEditText etNscAcceptedAmtNscPartial,
      @NonNull TextInputEditText etNscAcceptedDetailsReferenceNscPartial,
      @NonNull TextInputEditText etNscAddress, @NonNull TextInputEditText etNscArrearNscPartial,
      @NonNull TextInputEditText etNscBalanceNscPartial,
      @NonNull TextInputEditText etNscBillAmountNscPartial,
      @NonNull TextInputEditText etNscBillIssueDateNscPartial,
      @NonNull TextInputEditText etNscCategoryCode,
      @NonNull TextInputEditText etNscConsumerNamePartialCollection,
      @NonNull TextInputEditText etNscRegistrationNoCollection,
      @NonNull TextInputEditText etNscSupplyType, @NonNull TextInputEditText etNscSurchargeNscPartial,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layout00,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout llRow06,
      @NonNull LinearLayout llRow07, @NonNull LinearLayout llRow09, @NonNull LinearLayout llRow10,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow4,
      @NonNull LinearLayout llRow6, @NonNull LinearLayout llRow7, @NonNull LinearLayout llRow8,
      @NonNull LinearLayout llRow9, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressDialogNscLoadApproval, @NonNull CardView showBillTypeCV,
      @NonNull CardView showDetailsCV, @NonNull TextInputLayout textFieldAcceptedAmtDateNscPartial,
      @NonNull TextInputLayout textFieldAcceptedAmtNscPartial,
      @NonNull TextInputLayout textFieldAcceptedDetailsAmtNscPartial,
      @NonNull TextInputLayout textFieldAddressNsc,
      @NonNull TextInputLayout textFieldArrearNscPartial,
      @NonNull TextInputLayout textFieldBalanceNscPartial,
      @NonNull TextInputLayout textFieldBillAmountNscPartial,
      @NonNull TextInputLayout textFieldBillIssueDateNscPartial,
      @NonNull TextInputLayout textFieldCategoryNsc,
      @NonNull TextInputLayout textFieldConsumerNameNsc,
      @NonNull TextInputLayout textFieldRegistrationNoNscCollection,
      @NonNull TextInputLayout textFieldSupplyTypeNsc,
      @NonNull TextInputLayout textFieldSurchargeNscPartial) {
    this.rootView = rootView;
    this.AcceptanceDetailsCV = AcceptanceDetailsCV;
    this.AcceptanceDetailsText = AcceptanceDetailsText;
    this.BillTypeText = BillTypeText;
    this.MiscellaneouscollectionDetailsCL = MiscellaneouscollectionDetailsCL;
    this.RequestTYpeText = RequestTYpeText;
    this.btnSavePartialPayment = btnSavePartialPayment;
    this.btnSearchDetailsPartialCollection = btnSearchDetailsPartialCollection;
    this.etNscAcceptedAmtDateNscPartial = etNscAcceptedAmtDateNscPartial;
    this.etNscAcceptedAmtNscPartial = etNscAcceptedAmtNscPartial;
    this.etNscAcceptedDetailsReferenceNscPartial = etNscAcceptedDetailsReferenceNscPartial;
    this.etNscAddress = etNscAddress;
    this.etNscArrearNscPartial = etNscArrearNscPartial;
    this.etNscBalanceNscPartial = etNscBalanceNscPartial;
    this.etNscBillAmountNscPartial = etNscBillAmountNscPartial;
    this.etNscBillIssueDateNscPartial = etNscBillIssueDateNscPartial;
    this.etNscCategoryCode = etNscCategoryCode;
    this.etNscConsumerNamePartialCollection = etNscConsumerNamePartialCollection;
    this.etNscRegistrationNoCollection = etNscRegistrationNoCollection;
    this.etNscSupplyType = etNscSupplyType;
    this.etNscSurchargeNscPartial = etNscSurchargeNscPartial;
    // The argument here is the LayoutHeaderBinding that bind built from the header view, not the
    // header View itself.
    this.header = header;
    this.layout00 = layout00;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llRow06 = llRow06;
    this.llRow07 = llRow07;
    this.llRow09 = llRow09;
    this.llRow10 = llRow10;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow6 = llRow6;
    this.llRow7 = llRow7;
    this.llRow8 = llRow8;
    this.llRow9 = llRow9;
    this.mainLayout = mainLayout;
    this.progressDialogNscLoadApproval = progressDialogNscLoadApproval;
    this.showBillTypeCV = showBillTypeCV;
    this.showDetailsCV = showDetailsCV;
    this.textFieldAcceptedAmtDateNscPartial = textFieldAcceptedAmtDateNscPartial;
    this.textFieldAcceptedAmtNscPartial = textFieldAcceptedAmtNscPartial;
    this.textFieldAcceptedDetailsAmtNscPartial = textFieldAcceptedDetailsAmtNscPartial;
    this.textFieldAddressNsc = textFieldAddressNsc;
    this.textFieldArrearNscPartial = textFieldArrearNscPartial;
    this.textFieldBalanceNscPartial = textFieldBalanceNscPartial;
    this.textFieldBillAmountNscPartial = textFieldBillAmountNscPartial;
    this.textFieldBillIssueDateNscPartial = textFieldBillIssueDateNscPartial;
    this.textFieldCategoryNsc = textFieldCategoryNsc;
    this.textFieldConsumerNameNsc = textFieldConsumerNameNsc;
    this.textFieldRegistrationNoNscCollection = textFieldRegistrationNoNscCollection;
    this.textFieldSupplyTypeNsc = textFieldSupplyTypeNsc;
    this.textFieldSurchargeNscPartial = textFieldSurchargeNscPartial;
  }

  /**
   * Returns the ScrollView that was passed to bind, which is the top of the inflated tree. The
   * host adds or returns this view to show the layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and gets no layout
   * parameters from a parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PartialPaymentAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the call below dereferences it
   * with no check. With a null parent and true, a NullPointerException is thrown after the layout
   * is inflated.
   */
  @NonNull
  public static PartialPaymentAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even though attachment is always false here, because
    // LayoutInflater uses a non-null parent to build matching layout parameters for the root.
    // Attaching is deferred so that inflate returns the layout's own root and not the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.partial_payment_accept_fragment, parent, false);
    // Adds the root as the parent's last child. bind then runs on a root that is already in the
    // parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so an exception from bind leaves the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so rootView may be the layout root
   * or any view that contains all of these IDs. Even so, the cast at the end requires rootView
   * itself to be a ScrollView, or a ClassCastException is thrown, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static PartialPaymentAcceptFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed. For example, if BillType_Text is absent, id is set to R.id.BillType_Text, the
    // lookup returns null, the break skips the rest, and the code after the block reports that ID.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. When several views are missing,
      // only the first in this order is named in the error.
      id = R.id.AcceptanceDetails_CV;
      CardView AcceptanceDetailsCV = rootView.findViewById(id);
      if (AcceptanceDetailsCV == null) {
        break missingId;
      }

      id = R.id.AcceptanceDetails_Text;
      TextView AcceptanceDetailsText = rootView.findViewById(id);
      if (AcceptanceDetailsText == null) {
        break missingId;
      }

      id = R.id.BillType_Text;
      TextView BillTypeText = rootView.findViewById(id);
      if (BillTypeText == null) {
        break missingId;
      }

      id = R.id.MiscellaneouscollectionDetails_CL;
      ConstraintLayout MiscellaneouscollectionDetailsCL = rootView.findViewById(id);
      if (MiscellaneouscollectionDetailsCL == null) {
        break missingId;
      }

      id = R.id.RequestTYpe_Text;
      TextView RequestTYpeText = rootView.findViewById(id);
      if (RequestTYpeText == null) {
        break missingId;
      }

      id = R.id.btn_save_PartialPayment;
      Button btnSavePartialPayment = rootView.findViewById(id);
      if (btnSavePartialPayment == null) {
        break missingId;
      }

      id = R.id.btn_searchDetailsPartialCollection;
      Button btnSearchDetailsPartialCollection = rootView.findViewById(id);
      if (btnSearchDetailsPartialCollection == null) {
        break missingId;
      }

      // Each input field appears twice, once as its TextInputLayout wrapper further down and once
      // as the inner TextInputEditText here. Both are looked up separately by their own IDs, and
      // both must exist.
      id = R.id.et_nsc_AcceptedAmtDate_nscPartial;
      TextInputEditText etNscAcceptedAmtDateNscPartial = rootView.findViewById(id);
      if (etNscAcceptedAmtDateNscPartial == null) {
        break missingId;
      }

      id = R.id.et_nsc_AcceptedAmt_nscPartial;
      TextInputEditText etNscAcceptedAmtNscPartial = rootView.findViewById(id);
      if (etNscAcceptedAmtNscPartial == null) {
        break missingId;
      }

      id = R.id.et_nsc_AcceptedDetailsReference_nscPartial;
      TextInputEditText etNscAcceptedDetailsReferenceNscPartial = rootView.findViewById(id);
      if (etNscAcceptedDetailsReferenceNscPartial == null) {
        break missingId;
      }

      id = R.id.et_nsc_Address;
      TextInputEditText etNscAddress = rootView.findViewById(id);
      if (etNscAddress == null) {
        break missingId;
      }

      id = R.id.et_nsc_Arrear_nscPartial;
      TextInputEditText etNscArrearNscPartial = rootView.findViewById(id);
      if (etNscArrearNscPartial == null) {
        break missingId;
      }

      id = R.id.et_nsc_Balance_nscPartial;
      TextInputEditText etNscBalanceNscPartial = rootView.findViewById(id);
      if (etNscBalanceNscPartial == null) {
        break missingId;
      }

      id = R.id.et_nsc_BillAmount_nscPartial;
      TextInputEditText etNscBillAmountNscPartial = rootView.findViewById(id);
      if (etNscBillAmountNscPartial == null) {
        break missingId;
      }

      id = R.id.et_nsc_BillIssueDate_nscPartial;
      TextInputEditText etNscBillIssueDateNscPartial = rootView.findViewById(id);
      if (etNscBillIssueDateNscPartial == null) {
        break missingId;
      }

      id = R.id.et_nsc_CategoryCode;
      TextInputEditText etNscCategoryCode = rootView.findViewById(id);
      if (etNscCategoryCode == null) {
        break missingId;
      }

      id = R.id.et_nsc_ConsumerNamePartialCollection;
      TextInputEditText etNscConsumerNamePartialCollection = rootView.findViewById(id);
      if (etNscConsumerNamePartialCollection == null) {
        break missingId;
      }

      id = R.id.et_nsc_registrationNo_collection;
      TextInputEditText etNscRegistrationNoCollection = rootView.findViewById(id);
      if (etNscRegistrationNoCollection == null) {
        break missingId;
      }

      id = R.id.et_nsc_supplyType;
      TextInputEditText etNscSupplyType = rootView.findViewById(id);
      if (etNscSupplyType == null) {
        break missingId;
      }

      id = R.id.et_nsc_Surcharge_nscPartial;
      TextInputEditText etNscSurchargeNscPartial = rootView.findViewById(id);
      if (etNscSurchargeNscPartial == null) {
        break missingId;
      }

      // The header is looked up as a plain View. This block checks only that the header view
      // itself exists, and leaves its contents to LayoutHeaderBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check above, so LayoutHeaderBinding.bind always receives a real
      // view. It is called before the remaining lookups, so header binding runs even if a later
      // view then turns out to be missing.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout00;
      LinearLayout layout00 = rootView.findViewById(id);
      if (layout00 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // Resource IDs keep the exact case used in the layout (ll_Row06 but ll_row09, ll_Row6 but
      // ll_row7), while the field names are camel-cased. Renaming an ID in the layout must be
      // matched by the reference here, or the build fails to resolve it.
      id = R.id.ll_Row06;
      LinearLayout llRow06 = rootView.findViewById(id);
      if (llRow06 == null) {
        break missingId;
      }

      id = R.id.ll_Row07;
      LinearLayout llRow07 = rootView.findViewById(id);
      if (llRow07 == null) {
        break missingId;
      }

      id = R.id.ll_row09;
      LinearLayout llRow09 = rootView.findViewById(id);
      if (llRow09 == null) {
        break missingId;
      }

      id = R.id.ll_row10;
      LinearLayout llRow10 = rootView.findViewById(id);
      if (llRow10 == null) {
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

      id = R.id.ll_row4;
      LinearLayout llRow4 = rootView.findViewById(id);
      if (llRow4 == null) {
        break missingId;
      }

      id = R.id.ll_Row6;
      LinearLayout llRow6 = rootView.findViewById(id);
      if (llRow6 == null) {
        break missingId;
      }

      id = R.id.ll_row7;
      LinearLayout llRow7 = rootView.findViewById(id);
      if (llRow7 == null) {
        break missingId;
      }

      id = R.id.ll_row8;
      LinearLayout llRow8 = rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.ll_row9;
      LinearLayout llRow9 = rootView.findViewById(id);
      if (llRow9 == null) {
        break missingId;
      }

      // This ConstraintLayout is found by ID inside the tree. It is separate from the ScrollView
      // root returned by getRoot.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // Looked up like any other view. The binding does not change its visibility, so whatever
      // state the layout gives it is what callers first see.
      id = R.id.progressDialog_nsc_loadApproval;
      ProgressBar progressDialogNscLoadApproval = rootView.findViewById(id);
      if (progressDialogNscLoadApproval == null) {
        break missingId;
      }

      id = R.id.showBillType_CV;
      CardView showBillTypeCV = rootView.findViewById(id);
      if (showBillTypeCV == null) {
        break missingId;
      }

      id = R.id.showDetails_CV;
      CardView showDetailsCV = rootView.findViewById(id);
      if (showDetailsCV == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are checked after all the edit texts, buttons and containers.
      // A layout missing both an edit text and its wrapper therefore reports the edit text.
      id = R.id.textField_AcceptedAmtDate_nscPartial;
      TextInputLayout textFieldAcceptedAmtDateNscPartial = rootView.findViewById(id);
      if (textFieldAcceptedAmtDateNscPartial == null) {
        break missingId;
      }

      id = R.id.textField_AcceptedAmt_nscPartial;
      TextInputLayout textFieldAcceptedAmtNscPartial = rootView.findViewById(id);
      if (textFieldAcceptedAmtNscPartial == null) {
        break missingId;
      }

      id = R.id.textField_AcceptedDetailsAmt_nscPartial;
      TextInputLayout textFieldAcceptedDetailsAmtNscPartial = rootView.findViewById(id);
      if (textFieldAcceptedDetailsAmtNscPartial == null) {
        break missingId;
      }

      id = R.id.textField_Address_nsc;
      TextInputLayout textFieldAddressNsc = rootView.findViewById(id);
      if (textFieldAddressNsc == null) {
        break missingId;
      }

      id = R.id.textField_Arrear_nscPartial;
      TextInputLayout textFieldArrearNscPartial = rootView.findViewById(id);
      if (textFieldArrearNscPartial == null) {
        break missingId;
      }

      id = R.id.textField_Balance_nscPartial;
      TextInputLayout textFieldBalanceNscPartial = rootView.findViewById(id);
      if (textFieldBalanceNscPartial == null) {
        break missingId;
      }

      id = R.id.textField_BillAmount_nscPartial;
      TextInputLayout textFieldBillAmountNscPartial = rootView.findViewById(id);
      if (textFieldBillAmountNscPartial == null) {
        break missingId;
      }

      id = R.id.textField_BillIssueDate_nscPartial;
      TextInputLayout textFieldBillIssueDateNscPartial = rootView.findViewById(id);
      if (textFieldBillIssueDateNscPartial == null) {
        break missingId;
      }

      id = R.id.textField_Category_nsc;
      TextInputLayout textFieldCategoryNsc = rootView.findViewById(id);
      if (textFieldCategoryNsc == null) {
        break missingId;
      }

      id = R.id.textField_consumerName_nsc;
      TextInputLayout textFieldConsumerNameNsc = rootView.findViewById(id);
      if (textFieldConsumerNameNsc == null) {
        break missingId;
      }

      id = R.id.textField_registrationNo_nsc_collection;
      TextInputLayout textFieldRegistrationNoNscCollection = rootView.findViewById(id);
      if (textFieldRegistrationNoNscCollection == null) {
        break missingId;
      }

      id = R.id.textField_supplyType_nsc;
      TextInputLayout textFieldSupplyTypeNsc = rootView.findViewById(id);
      if (textFieldSupplyTypeNsc == null) {
        break missingId;
      }

      id = R.id.textField_Surcharge_nscPartial;
      TextInputLayout textFieldSurchargeNscPartial = rootView.findViewById(id);
      if (textFieldSurchargeNscPartial == null) {
        break missingId;
      }

      // Reached only when every local above is non-null. The cast of rootView happens here, at the
      // end, so a wrong root type shows up as a ClassCastException and not as a missing-view
      // error.
      return new PartialPaymentAcceptFragmentBinding((ScrollView) rootView, AcceptanceDetailsCV,
          AcceptanceDetailsText, BillTypeText, MiscellaneouscollectionDetailsCL, RequestTYpeText,
          btnSavePartialPayment, btnSearchDetailsPartialCollection,
          etNscAcceptedAmtDateNscPartial, etNscAcceptedAmtNscPartial,
          etNscAcceptedDetailsReferenceNscPartial, etNscAddress, etNscArrearNscPartial,
          etNscBalanceNscPartial, etNscBillAmountNscPartial, etNscBillIssueDateNscPartial,
          etNscCategoryCode, etNscConsumerNamePartialCollection, etNscRegistrationNoCollection,
          etNscSupplyType, etNscSurchargeNscPartial, binding_header, layout00, layout2, layout3,
          llRow06, llRow07, llRow09, llRow10, llRow2, llRow3, llRow4, llRow6, llRow7, llRow8, llRow9,
          mainLayout, progressDialogNscLoadApproval, showBillTypeCV, showDetailsCV,
          textFieldAcceptedAmtDateNscPartial, textFieldAcceptedAmtNscPartial,
          textFieldAcceptedDetailsAmtNscPartial, textFieldAddressNsc, textFieldArrearNscPartial,
          textFieldBalanceNscPartial, textFieldBillAmountNscPartial,
          textFieldBillIssueDateNscPartial, textFieldCategoryNsc, textFieldConsumerNameNsc,
          textFieldRegistrationNoNscCollection, textFieldSupplyTypeNsc, textFieldSurchargeNscPartial);
    }
    // Runs only after a break, with id holding the failed lookup's ID. getResourceName returns the
    // fully qualified form package:type/entry, for example com.syvoria.upcl.fam:id/BillType_Text,
    // so the message names the exact ID the layout lacks. Every id comes from R.id, so the name
    // lookup finds a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. The
    // message joins the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
