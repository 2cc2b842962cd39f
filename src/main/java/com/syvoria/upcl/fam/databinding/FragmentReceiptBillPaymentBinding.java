/*
 * Ties the views of the receipt bill-payment layout to typed fields, so callers use them without
 * lookups. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or they call bind directly on a root inflated elsewhere. bind looks up every required view
 * by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when all views are found does it call the private constructor. Each field is
 * final, so a binding points at one view tree for its whole life.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentReceiptBillPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot as the binding's top view; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView detailCV;

  /**
   * Holds a nested binding built from the view with id header rather than the view itself, so that
   * layout's children are reached through header's own fields.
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
   * Only bind calls this, after every lookup has returned non-null, which is what lets each field
   * be marked NonNull; it stores the arguments as given and checks nothing.
   */
  private FragmentReceiptBillPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView detailCV, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
      @NonNull LinearLayout llSubdiv, @NonNull NeumorphButton printBtn,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAmountReceived,
      @NonNull TextView tvBillAmount, @NonNull TextView tvCashierId,
      @NonNull TextView tvCollectionDate, @NonNull TextView tvConsumerName,
      @NonNull TextView tvCounterName, @NonNull TextView tvOfficeName,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvServiceNumber) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentReceiptBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentReceiptBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because LayoutInflater returns the parent rather
    // than the layout root when it attaches; inflating detached keeps root as the layout's own top
    // view, which bind needs, while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_receipt_bill_payment, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflating, places it in parent as attached inflation would,
      // while still handing the layout root to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a view of another type under one of these ids
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentReceiptBillPaymentBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id whose view was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw below; control
    // cannot fall off the block's end because it finishes with a return.
    missingId: {
      id = R.id.detailCV;
      CardView detailCV = (CardView) rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view is confirmed non-null, so the nested binding never
      // receives null; nothing here catches a failure inside LayoutHeaderBinding.bind.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      LinearLayout llRo4 = (LinearLayout) rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = (LinearLayout) rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = (LinearLayout) rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = (LinearLayout) rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = (LinearLayout) rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = (LinearLayout) rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = (LinearLayout) rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_subdiv;
      LinearLayout llSubdiv = (LinearLayout) rootView.findViewById(id);
      if (llSubdiv == null) {
        break missingId;
      }

      id = R.id.printBtn;
      NeumorphButton printBtn = (NeumorphButton) rootView.findViewById(id);
      if (printBtn == null) {
        break missingId;
      }

      id = R.id.tv_accountNum;
      TextView tvAccountNum = (TextView) rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_amountReceived;
      TextView tvAmountReceived = (TextView) rootView.findViewById(id);
      if (tvAmountReceived == null) {
        break missingId;
      }

      id = R.id.tv_billAmount;
      TextView tvBillAmount = (TextView) rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_cashierId;
      TextView tvCashierId = (TextView) rootView.findViewById(id);
      if (tvCashierId == null) {
        break missingId;
      }

      id = R.id.tv_collectionDate;
      TextView tvCollectionDate = (TextView) rootView.findViewById(id);
      if (tvCollectionDate == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = (TextView) rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_counterName;
      TextView tvCounterName = (TextView) rootView.findViewById(id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tv_OfficeName;
      TextView tvOfficeName = (TextView) rootView.findViewById(id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tv_paymentMode;
      TextView tvPaymentMode = (TextView) rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = (TextView) rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root itself is cast here, so a layout whose top
      // view is not a ConstraintLayout fails at this point.
      return new FragmentReceiptBillPaymentBinding((ConstraintLayout) rootView, detailCV,
          binding_header, headerText, layout3, llRo4, llRow1, llRow2, llRow21, llRow22, llRow23,
          llRow3, llSubdiv, printBtn, tvAccountNum, tvAmountReceived, tvBillAmount, tvCashierId,
          tvCollectionDate, tvConsumerName, tvCounterName, tvOfficeName, tvPaymentMode,
          tvServiceNumber);
    }
    // Turns the integer id into its full resource name for the message; for example, if
    // tv_billAmount is absent, id still holds R.id.tv_billAmount and the name ends in
    // id/tv_billAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, a layout edit that drops or renames any of these ids fails when bind
    // runs, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
