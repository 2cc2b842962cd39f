/*
 * Gives typed access to the receipt screen's views, so callers use fields instead of looking each
 * view up by ID. A caller either calls inflate, which inflates
 * R.layout.activity_receipt_bill_payment and passes the root to bind, or calls bind on a root that
 * is already inflated. bind finds every required view in a fixed order. It then either builds the
 * object with all of them or throws, naming the first absent ID, so a returned instance never
 * holds a null field. The header field wraps an included layout as a nested LayoutHeaderBinding
 * rather than a plain view.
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

public final class ActivityReceiptBillPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, reached through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView detailCV;

  /**
   * A nested binding rather than a raw view: bind finds the view with ID header and hands it to
   * LayoutHeaderBinding.bind, so the header's own children are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llAsd;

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

  /**
   * Typed as the neumorphism library's button, so the element with ID printBtn must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NeumorphButton printBtn;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvAsdAmount;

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
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * succeeded; that is what lets each field be non-null. Most arguments share the type
   * LinearLayout or TextView, so a swapped order would still compile and silently cross-wire
   * fields.
   */
  private ActivityReceiptBillPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView detailCV, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llAsd,
      @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llSubdiv,
      @NonNull NeumorphButton printBtn, @NonNull TextView tvAccountNum,
      @NonNull TextView tvAmountReceived, @NonNull TextView tvAsdAmount,
      @NonNull TextView tvBillAmount, @NonNull TextView tvCashierId,
      @NonNull TextView tvCollectionDate, @NonNull TextView tvConsumerName,
      @NonNull TextView tvCounterName, @NonNull TextView tvOfficeName,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvServiceNumber) {
    this.rootView = rootView;
    this.detailCV = detailCV;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llAsd = llAsd;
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
    this.tvAsdAmount = tvAsdAmount;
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
    // Returns the same view bind received, so the hierarchy put on screen and the fields of this
    // object refer to the same views.
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent serves only to build LayoutParams for the
    // root. With true the inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_receipt_bill_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBillPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id first, then breaks out of this block on null. Reaching the return means
    // every view was found. The first missing view stops the search, so later IDs are never
    // checked and only one is reported.
    missingId: {
      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence matters here; its children are
      // resolved by LayoutHeaderBinding.bind once it is known to exist.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception this nested bind throws propagates directly and does not go through the
      // missing-ID message below.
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

      id = R.id.ll_asd;
      LinearLayout llAsd = rootView.findViewById(id);
      if (llAsd == null) {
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

      id = R.id.tv_asd_amount;
      TextView tvAsdAmount = rootView.findViewById(id);
      if (tvAsdAmount == null) {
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

      // The ID is spelled tv_OfficeName with a capital O; the lookup must match the layout's ID
      // exactly, while the field name follows its own casing.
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

      // The root is cast, not looked up. A layout whose top element is not a ConstraintLayout
      // therefore throws ClassCastException here, even when every ID is present.
      return new ActivityReceiptBillPaymentBinding((ConstraintLayout) rootView, detailCV,
          binding_header, headerText, layout3, llAsd, llRo4, llRow1, llRow2, llRow21, llRow22,
          llRow23, llRow3, llSubdiv, printBtn, tvAccountNum, tvAmountReceived, tvAsdAmount,
          tvBillAmount, tvCashierId, tvCollectionDate, tvConsumerName, tvCounterName, tvOfficeName,
          tvPaymentMode, tvServiceNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of an integer. For example, a layout lacking tv_cashierId yields a
    // message ending in id/tv_cashierId.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a missing required view
    // surfaces as a crash at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
