/*
 * Binds the estimation_approval_centralized_list_adapter layout: a CardView root with six
 * TextViews for item name, quantity, rate, subtotal, units and valuation class. The inflate
 * overloads produce the view tree and pass it to bind, which resolves the views in that order. It
 * returns the binding only when every view is present, and otherwise throws NullPointerException
 * with the missing id's resource name.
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

public final class EstimationApprovalCentralizedListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  @NonNull
  public final TextView tvValuationClassCen;

  private EstimationApprovalCentralizedListAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView tvItemNameDec, @NonNull TextView tvQuantityDec, @NonNull TextView tvRateDec,
      @NonNull TextView tvSubTotalDec, @NonNull TextView tvUntisDec,
      @NonNull TextView tvValuationClassCen) {
    this.rootView = rootView;
    this.tvItemNameDec = tvItemNameDec;
    this.tvQuantityDec = tvQuantityDec;
    this.tvRateDec = tvRateDec;
    this.tvSubTotalDec = tvSubTotalDec;
    this.tvUntisDec = tvUntisDec;
    this.tvValuationClassCen = tvValuationClassCen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimationApprovalCentralizedListAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimationApprovalCentralizedListAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching, when attachToParent is true, happens in one place
    // through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.estimation_approval_centralized_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimationApprovalCentralizedListAdapterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // The _dec ids here are the same R ids the decentralized binding looks up; lookups are
      // scoped to this rootView, so they resolve to this card's own views.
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

      // The field tvUntisDec is filled from the id tv_units_dec; only the id has to match the
      // layout.
      id = R.id.tv_units_dec;
      TextView tvUntisDec = (TextView) rootView.findViewById(id);
      if (tvUntisDec == null) {
        break missingId;
      }

      // tv_valuationClass_cen is checked last, so it is reported only when the five views before
      // it are all found.
      id = R.id.tv_valuationClass_cen;
      TextView tvValuationClassCen = (TextView) rootView.findViewById(id);
      if (tvValuationClassCen == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind receives a root of another type.
      return new EstimationApprovalCentralizedListAdapterBinding((CardView) rootView, tvItemNameDec,
          tvQuantityDec, tvRateDec, tvSubTotalDec, tvUntisDec, tvValuationClassCen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
