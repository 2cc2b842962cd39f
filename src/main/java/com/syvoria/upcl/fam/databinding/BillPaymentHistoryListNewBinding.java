/*
 * Binds the views of the bill_payment_history_list_new layout to typed fields. Either inflate
 * method parses the layout, optionally attaches it, and passes the root to bind; bind can also
 * take a root inflated elsewhere. bind looks up eighteen required child views in turn and builds
 * the object through the private constructor only when all are found, otherwise it throws with the
 * name of the first missing ID.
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

public final class BillPaymentHistoryListNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind obtains it by casting its argument, so the layout's
   * top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is assigned only in the constructor, and since bind constructs nothing
   * while any lookup returns null, none is null on an instance.
   */
  @NonNull
  public final TextView billMonth;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBillBasis;

  @NonNull
  public final TextView txtBillDate;

  @NonNull
  public final TextView txtBillUnits;

  @NonNull
  public final TextView txtCatCode;

  @NonNull
  public final TextView txtPrevReading;

  @NonNull
  public final TextView txtScNo;

  /**
   * Private, so every instance passes through bind's lookups first; the views are stored as
   * received.
   */
  private BillPaymentHistoryListNewBinding(@NonNull CardView rootView,
      @NonNull TextView billMonth, @NonNull CardView card, @NonNull ConstraintLayout clListItemOne,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAmount, @NonNull TextView tvCatCode,
      @NonNull TextView tvConsumerName, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvReceiptNo, @NonNull TextView tvScNo,
      @NonNull TextView txtAmount, @NonNull TextView txtBillBasis, @NonNull TextView txtBillDate,
      @NonNull TextView txtBillUnits, @NonNull TextView txtCatCode,
      @NonNull TextView txtPrevReading, @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.billMonth = billMonth;
    this.card = card;
    this.clListItemOne = clListItemOne;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvCatCode = tvCatCode;
    this.tvConsumerName = tvConsumerName;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentMode = tvPaymentMode;
    this.tvReceiptNo = tvReceiptNo;
    this.tvScNo = tvScNo;
    this.txtAmount = txtAmount;
    this.txtBillBasis = txtBillBasis;
    this.txtBillDate = txtBillDate;
    this.txtBillUnits = txtBillUnits;
    this.txtCatCode = txtCatCode;
    this.txtPrevReading = txtPrevReading;
    this.txtScNo = txtScNo;
  }

  /**
   * Implements ViewBinding by returning the stored root typed as CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentHistoryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the root is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaymentHistoryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params and the inflater
    // returns the layout's own root rather than the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.bill_payment_history_list_new, parent, false);
    // Attaching is done here instead; parent must then be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPaymentHistoryListNewBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block so the error path knows which
    // view was absent.
    int id;
    // Lookups proceed in a fixed order and the first null breaks out, so later views are skipped
    // and only the earliest missing one is reported; if txt_billUnits were absent, id would stay
    // at R.id.txt_billUnits.
    missingId: {
      id = R.id.billMonth;
      TextView billMonth = rootView.findViewById(id);
      if (billMonth == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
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

      id = R.id.tv_catCode;
      TextView tvCatCode = rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_paymentDate;
      TextView tvPaymentDate = rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_paymentMode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_receiptNo;
      TextView tvReceiptNo = rootView.findViewById(id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_billBasis;
      TextView txtBillBasis = rootView.findViewById(id);
      if (txtBillBasis == null) {
        break missingId;
      }

      id = R.id.txt_billDate;
      TextView txtBillDate = rootView.findViewById(id);
      if (txtBillDate == null) {
        break missingId;
      }

      id = R.id.txt_billUnits;
      TextView txtBillUnits = rootView.findViewById(id);
      if (txtBillUnits == null) {
        break missingId;
      }

      id = R.id.txt_catCode;
      TextView txtCatCode = rootView.findViewById(id);
      if (txtCatCode == null) {
        break missingId;
      }

      id = R.id.txt_prevReading;
      TextView txtPrevReading = rootView.findViewById(id);
      if (txtPrevReading == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new BillPaymentHistoryListNewBinding((CardView) rootView, billMonth, card,
          clListItemOne, tvAccountNumber, tvAmount, tvCatCode, tvConsumerName, tvPaymentDate,
          tvPaymentMode, tvReceiptNo, tvScNo, txtAmount, txtBillBasis, txtBillDate, txtBillUnits,
          txtCatCode, txtPrevReading, txtScNo);
    }
    // Turns the numeric ID into its package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
