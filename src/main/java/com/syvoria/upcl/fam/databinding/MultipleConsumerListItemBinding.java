/*
 * Binds the multiple_consumer_list_item layout to thirteen final view fields: four CardViews, one
 * ConstraintLayout and eight TextViews under a ConstraintLayout root. The inflate overloads build
 * the tree and hand it to bind. bind looks up each child by ID in a fixed order and either builds
 * the binding or throws naming the first ID it could not find. Because every field is checked for
 * null before construction, callers can use any field without a null check.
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

public final class MultipleConsumerListItemBinding implements ViewBinding {
  /**
   * The root is not looked up. bind receives it and casts it to ConstraintLayout, so a root of
   * another type fails only after all thirteen lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardBill;

  @NonNull
  public final CardView cardLedger;

  @NonNull
  public final CardView cardPayment;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvContractedLoad;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtCatCode;

  @NonNull
  public final TextView txtPrevReading;

  @NonNull
  public final TextView txtScNo;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share a
   * type, so their order must stay in step with the call in bind.
   */
  private MultipleConsumerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull CardView cardBill, @NonNull CardView cardLedger,
      @NonNull CardView cardPayment, @NonNull ConstraintLayout clListItemOne,
      @NonNull TextView tvCatCode, @NonNull TextView tvConsumerName,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvScNo, @NonNull TextView tvStatus,
      @NonNull TextView txtCatCode, @NonNull TextView txtPrevReading, @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.card = card;
    this.cardBill = cardBill;
    this.cardLedger = cardLedger;
    this.cardPayment = cardPayment;
    this.clListItemOne = clListItemOne;
    this.tvCatCode = tvCatCode;
    this.tvConsumerName = tvConsumerName;
    this.tvContractedLoad = tvContractedLoad;
    this.tvScNo = tvScNo;
    this.tvStatus = tvStatus;
    this.txtCatCode = txtCatCode;
    this.txtPrevReading = txtPrevReading;
    this.txtScNo = txtScNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleConsumerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleConsumerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false so that the returned View
    // is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.multiple_consumer_list_item, parent, false);
    if (attachToParent) {
      // This is the only place the root is attached, and only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleConsumerListItemBinding bind(@NonNull View rootView) {
    // @formatter:off
    int id;
    // Every step writes id before findViewById, so after a break id identifies the view that was
    // missing. Lookups run top to bottom, so only the earliest missing ID is ever reported.
    missingId: {
      // findViewById also checks the root view itself as well as its descendants.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_bill;
      CardView cardBill = rootView.findViewById(id);
      if (cardBill == null) {
        break missingId;
      }

      id = R.id.card_ledger;
      CardView cardLedger = rootView.findViewById(id);
      if (cardLedger == null) {
        break missingId;
      }

      id = R.id.card_payment;
      CardView cardPayment = rootView.findViewById(id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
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

      id = R.id.tv_contracted_load;
      TextView tvContractedLoad = rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      // tv_scNo and txt_scNo below are different IDs, as are tv_catCode and txt_catCode. Each pair
      // needs both views present.
      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      // Reached only when all thirteen lookups returned non-null views.
      return new MultipleConsumerListItemBinding((ConstraintLayout) rootView, card, cardBill,
          cardLedger, cardPayment, clListItemOne, tvCatCode, tvConsumerName, tvContractedLoad,
          tvScNo, tvStatus, txtCatCode, txtPrevReading, txtScNo);
    }
    // @formatter:on
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if card_ledger is absent, id still holds R.id.card_ledger, and the exception text
    // ends with its resource name of the form package:id/card_ledger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
