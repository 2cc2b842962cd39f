/*
 * Binds the estimation_approval_decentralized_list_adapter layout: a CardView root with six
 * TextViews, an IsGST view plus item name, quantity, rate, subtotal and units. It mirrors
 * EstimationApprovalCentralizedListAdapterBinding, except that tv_IsGST takes the place of the
 * valuation class view and is looked up first. Every path goes through bind, which stops at the
 * first absent id and throws NullPointerException naming it.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class EstimationApprovalDecentralizedListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIsGST;

  @NonNull
  public final TextView tvItemNameDec;

  @NonNull
  public final TextView tvQuantityDec;

  @NonNull
  public final TextView tvRateDec;

  @NonNull
  public final TextView tvSubTotalDec;

  @NonNull
  public final TextView tvUntisDec;

  private EstimationApprovalDecentralizedListAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView tvIsGST, @NonNull TextView tvItemNameDec, @NonNull TextView tvQuantityDec,
      @NonNull TextView tvRateDec, @NonNull TextView tvSubTotalDec, @NonNull TextView tvUntisDec) {
    this.rootView = rootView;
    this.tvIsGST = tvIsGST;
    this.tvItemNameDec = tvItemNameDec;
    this.tvQuantityDec = tvQuantityDec;
    this.tvRateDec = tvRateDec;
    this.tvSubTotalDec = tvSubTotalDec;
    this.tvUntisDec = tvUntisDec;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimationApprovalDecentralizedListAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimationApprovalDecentralizedListAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.estimation_approval_decentralized_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimationApprovalDecentralizedListAdapterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // tv_IsGST is checked before the shared _dec ids, so a layout lacking it reports that id
      // first, whatever else is missing.
      id = R.id.tv_IsGST;
      TextView tvIsGST = (TextView) rootView.findViewById(id);
      if (tvIsGST == null) {
        break missingId;
      }

      id = R.id.tv_itemName_dec;
      TextView tvItemNameDec = (TextView) rootView.findViewById(id);
      if (tvItemNameDec == null) {
        break missingId;
      }

      id = R.id.tv_quantity_dec;
      TextView tvQuantityDec = (TextView) rootView.findViewById(id);
      if (tvQuantityDec == null) {
        break missingId;
      }

      id = R.id.tv_rate_dec;
      TextView tvRateDec = (TextView) rootView.findViewById(id);
      if (tvRateDec == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_dec;
      TextView tvSubTotalDec = (TextView) rootView.findViewById(id);
      if (tvSubTotalDec == null) {
        break missingId;
      }

      // tvUntisDec is bound from tv_units_dec, the same id the centralized binding uses, resolved
      // within this root only.
      id = R.id.tv_units_dec;
      TextView tvUntisDec = (TextView) rootView.findViewById(id);
      if (tvUntisDec == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the CardView cast throws ClassCastException
      // for a root of another type.
      return new EstimationApprovalDecentralizedListAdapterBinding((CardView) rootView, tvIsGST,
          tvItemNameDec, tvQuantityDec, tvRateDec, tvSubTotalDec, tvUntisDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
