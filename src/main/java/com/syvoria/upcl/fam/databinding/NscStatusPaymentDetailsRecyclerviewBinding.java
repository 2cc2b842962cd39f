/*
 * Wraps an inflated payment-details layout whose root is a ScrollView, and exposes its card, five
 * row containers, one more LinearLayout and five status TextViews as typed final fields. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root view
 * to bind. Both routes end in bind, which looks up each view by ID in a fixed order. The
 * constructor is private, so bind is the only place instances are made, and an instance exists
 * only once every lookup has succeeded.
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

public final class NscStatusPaymentDetailsRecyclerviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout llRow71;

  @NonNull
  public final LinearLayout llRow72;

  @NonNull
  public final LinearLayout llRow73;

  @NonNull
  public final LinearLayout llRow74;

  @NonNull
  public final LinearLayout llRow75;

  @NonNull
  public final TextView tvAmountPaidStatus;

  @NonNull
  public final TextView tvPaymentDateStatus;

  @NonNull
  public final TextView tvPaymentReceiptNoStatus;

  @NonNull
  public final TextView tvPurposeOfPaymentStatus;

  @NonNull
  public final TextView tvRemarksStatus;

  /**
   * Called only from bind after every lookup returned non-null, so each field holds a real view
   * from the same layout.
   */
  private NscStatusPaymentDetailsRecyclerviewBinding(@NonNull ScrollView rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull LinearLayout layout6,
      @NonNull LinearLayout llRow71, @NonNull LinearLayout llRow72, @NonNull LinearLayout llRow73,
      @NonNull LinearLayout llRow74, @NonNull LinearLayout llRow75,
      @NonNull TextView tvAmountPaidStatus, @NonNull TextView tvPaymentDateStatus,
      @NonNull TextView tvPaymentReceiptNoStatus, @NonNull TextView tvPurposeOfPaymentStatus,
      @NonNull TextView tvRemarksStatus) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.layout6 = layout6;
    this.llRow71 = llRow71;
    this.llRow72 = llRow72;
    this.llRow73 = llRow73;
    this.llRow74 = llRow74;
    this.llRow75 = llRow75;
    this.tvAmountPaidStatus = tvAmountPaidStatus;
    this.tvPaymentDateStatus = tvPaymentDateStatus;
    this.tvPaymentReceiptNoStatus = tvPaymentReceiptNoStatus;
    this.tvPurposeOfPaymentStatus = tvPurposeOfPaymentStatus;
    this.tvRemarksStatus = tvRemarksStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static NscStatusPaymentDetailsRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscStatusPaymentDetailsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so the returned root is the
    // layout's own ScrollView and not the parent; bind casts this root and relies on that.
    View root = inflater.inflate(R.layout._nsc_status_payment_details_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscStatusPaymentDetailsRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for any failed lookup: a null result breaks out to the
    // error code below, while full success returns from inside the block.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found; if ll_row73 is absent, the first four lookups pass, id holds R.id.ll_row73, and the
      // exception names that resource.
      id = R.id.PaymentDetailsCV;
      CardView PaymentDetailsCV = (CardView) rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = (LinearLayout) rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.ll_row71;
      LinearLayout llRow71 = (LinearLayout) rootView.findViewById(id);
      if (llRow71 == null) {
        break missingId;
      }

      id = R.id.ll_row72;
      LinearLayout llRow72 = (LinearLayout) rootView.findViewById(id);
      if (llRow72 == null) {
        break missingId;
      }

      id = R.id.ll_row73;
      LinearLayout llRow73 = (LinearLayout) rootView.findViewById(id);
      if (llRow73 == null) {
        break missingId;
      }

      id = R.id.ll_row74;
      LinearLayout llRow74 = (LinearLayout) rootView.findViewById(id);
      if (llRow74 == null) {
        break missingId;
      }

      id = R.id.ll_row75;
      LinearLayout llRow75 = (LinearLayout) rootView.findViewById(id);
      if (llRow75 == null) {
        break missingId;
      }

      id = R.id.tv_AmountPaid_status;
      TextView tvAmountPaidStatus = (TextView) rootView.findViewById(id);
      if (tvAmountPaidStatus == null) {
        break missingId;
      }

      id = R.id.tv_PaymentDate_status;
      TextView tvPaymentDateStatus = (TextView) rootView.findViewById(id);
      if (tvPaymentDateStatus == null) {
        break missingId;
      }

      id = R.id.tv_PaymentReceiptNo_status;
      TextView tvPaymentReceiptNoStatus = (TextView) rootView.findViewById(id);
      if (tvPaymentReceiptNoStatus == null) {
        break missingId;
      }

      id = R.id.tv_PurposeOfPayment_status;
      TextView tvPurposeOfPaymentStatus = (TextView) rootView.findViewById(id);
      if (tvPurposeOfPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_Remarks_status;
      TextView tvRemarksStatus = (TextView) rootView.findViewById(id);
      if (tvRemarksStatus == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element has to be a ScrollView.
      return new NscStatusPaymentDetailsRecyclerviewBinding((ScrollView) rootView, PaymentDetailsCV,
          layout6, llRow71, llRow72, llRow73, llRow74, llRow75, tvAmountPaidStatus,
          tvPaymentDateStatus, tvPaymentReceiptNoStatus, tvPurposeOfPaymentStatus,
          tvRemarksStatus);
    }
    // Turns the numeric ID into its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
