/*
 * Binds the views of the bill_payment_history_list layout to typed fields. inflate parses the
 * layout and passes its root to bind, while bind can also be called directly on a root inflated
 * elsewhere. bind checks seventeen child views one after another and, if every one is present,
 * hands them to the private constructor; the first absent view ends the search with an exception
 * naming it.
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

public final class BillPaymentHistoryListBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it comes from casting the view passed to bind, so the
   * layout must have a CardView at its top.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like the other public fields, set once by the constructor and never null on an instance,
   * because bind constructs nothing unless each lookup found its view.
   */
  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvCatCodee;

  @NonNull
  public final TextView tvConsumerNameHistory;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvScNoHistory;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtCatCode;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtReceiptNo;

  @NonNull
  public final TextView txtScNo;

  /**
   * Only bind calls this constructor, passing views it has already verified as non-null.
   */
  private BillPaymentHistoryListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvAccountNo,
      @NonNull TextView tvBillAmount, @NonNull TextView tvCatCodee,
      @NonNull TextView tvConsumerNameHistory, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvReceiptNo,
      @NonNull TextView tvScNoHistory, @NonNull TextView txtAccountNo,
      @NonNull TextView txtBillAmount, @NonNull TextView txtCatCode,
      @NonNull TextView txtConsumerName, @NonNull TextView txtPaymentDate,
      @NonNull TextView txtPaymentMode, @NonNull TextView txtReceiptNo,
      @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvAccountNo = tvAccountNo;
    this.tvBillAmount = tvBillAmount;
    this.tvCatCodee = tvCatCodee;
    this.tvConsumerNameHistory = tvConsumerNameHistory;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentMode = tvPaymentMode;
    this.tvReceiptNo = tvReceiptNo;
    this.tvScNoHistory = tvScNoHistory;
    this.txtAccountNo = txtAccountNo;
    this.txtBillAmount = txtBillAmount;
    this.txtCatCode = txtCatCode;
    this.txtConsumerName = txtConsumerName;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentMode = txtPaymentMode;
    this.txtReceiptNo = txtReceiptNo;
    this.txtScNo = txtScNo;
  }

  /**
   * Returns the root captured at construction, narrowed to CardView for the caller's convenience.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // inflater still returns the layout's own root, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.bill_payment_history_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPaymentHistoryListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path after the labeled block can report which
    // view was missing.
    int id;
    // Lookups run in a fixed order and break out at the first null, so a layout missing several
    // views reports only the earliest; if tv_paymentMode is absent, id is left at
    // R.id.tv_paymentMode and the remaining views are not searched.
    missingId: {
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_accountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_billAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_catCodee;
      TextView tvCatCodee = rootView.findViewById(id);
      if (tvCatCodee == null) {
        break missingId;
      }

      id = R.id.tv_consumerNameHistory;
      TextView tvConsumerNameHistory = rootView.findViewById(id);
      if (tvConsumerNameHistory == null) {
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

      id = R.id.tv_scNoHistory;
      TextView tvScNoHistory = rootView.findViewById(id);
      if (tvScNoHistory == null) {
        break missingId;
      }

      id = R.id.txt_accountNo;
      TextView txtAccountNo = rootView.findViewById(id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txt_billAmount;
      TextView txtBillAmount = rootView.findViewById(id);
      if (txtBillAmount == null) {
        break missingId;
      }

      id = R.id.txt_catCode;
      TextView txtCatCode = rootView.findViewById(id);
      if (txtCatCode == null) {
        break missingId;
      }

      id = R.id.txt_consumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txt_paymentDate;
      TextView txtPaymentDate = rootView.findViewById(id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = R.id.txt_paymentMode;
      TextView txtPaymentMode = rootView.findViewById(id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.txt_receiptNo;
      TextView txtReceiptNo = rootView.findViewById(id);
      if (txtReceiptNo == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; casting rootView fails with
      // ClassCastException if the root is not a CardView.
      return new BillPaymentHistoryListBinding((CardView) rootView, clListItemOne, tvAccountNo,
          tvBillAmount, tvCatCodee, tvConsumerNameHistory, tvPaymentDate, tvPaymentMode,
          tvReceiptNo, tvScNoHistory, txtAccountNo, txtBillAmount, txtCatCode, txtConsumerName,
          txtPaymentDate, txtPaymentMode, txtReceiptNo, txtScNo);
    }
    // Resolves the ID to its resource name so the message shows a readable package:id/entry string
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
