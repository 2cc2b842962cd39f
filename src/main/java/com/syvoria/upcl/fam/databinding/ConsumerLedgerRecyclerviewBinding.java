/*
 * Gives typed access to the nine views of one consumer ledger row layout,
 * R.layout.consumer_ledger_recyclerview. inflate creates the layout and passes its root to bind.
 * bind finds each id under that root and either builds the binding or throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ConsumerLedgerRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TextView tvLedgerBalance;

  @NonNull
  public final TextView tvLedgerCredit;

  @NonNull
  public final TextView tvLedgerDate;

  @NonNull
  public final TextView tvLedgerDebit;

  @NonNull
  public final TextView tvLedgerTransaction;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Private; only bind calls it, after confirming all nine views exist, and the views must arrive
   * in this parameter order.
   */
  private ConsumerLedgerRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTT,
      @NonNull TextView tvLedgerBalance, @NonNull TextView tvLedgerCredit,
      @NonNull TextView tvLedgerDate, @NonNull TextView tvLedgerDebit,
      @NonNull TextView tvLedgerTransaction, @NonNull TextView tvReference,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTT = TableTT;
    this.tvLedgerBalance = tvLedgerBalance;
    this.tvLedgerCredit = tvLedgerCredit;
    this.tvLedgerDate = tvLedgerDate;
    this.tvLedgerDebit = tvLedgerDebit;
    this.tvLedgerTransaction = tvLedgerTransaction;
    this.tvReference = tvReference;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerLedgerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerLedgerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.consumer_ledger_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerLedgerRecyclerviewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // A break leaves the labeled block with id still set to the lookup that failed, so only the
    // first missing id in this order is reported.
    missingId: {
      id = R.id.PaymentDetailsCV;
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      // The ids here, such as TableTT, tv_reference and tv_remarks, differ from the similar
      // Table_TT, tv_Reference and tv_Remarks used by the fragment layout, so the two bindings
      // look up different resources even where field names match.
      id = R.id.TableTT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tv_ledgerBalance;
      TextView tvLedgerBalance = rootView.findViewById(id);
      if (tvLedgerBalance == null) {
        break missingId;
      }

      id = R.id.tv_ledgerCredit;
      TextView tvLedgerCredit = rootView.findViewById(id);
      if (tvLedgerCredit == null) {
        break missingId;
      }

      id = R.id.tv_ledgerDate;
      TextView tvLedgerDate = rootView.findViewById(id);
      if (tvLedgerDate == null) {
        break missingId;
      }

      id = R.id.tv_ledgerDebit;
      TextView tvLedgerDebit = rootView.findViewById(id);
      if (tvLedgerDebit == null) {
        break missingId;
      }

      id = R.id.tv_ledgerTransaction;
      TextView tvLedgerTransaction = rootView.findViewById(id);
      if (tvLedgerTransaction == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a different root type fails here with
      // ClassCastException even when all views were found.
      return new ConsumerLedgerRecyclerviewBinding((ConstraintLayout) rootView, PaymentDetailsCV,
          TableTT, tvLedgerBalance, tvLedgerCredit, tvLedgerDate, tvLedgerDebit,
          tvLedgerTransaction, tvReference, tvRemarks);
    }
    // getResourceName gives the package:type/entry form, so a failure on the last check yields a
    // message ending in id/tv_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
