/*
 * Binds one list item card from the pd_estimation_approval_list layout, keeping its CardView root
 * and seven TextViews as final fields. inflate builds the card and passes it to bind, which looks
 * up every TextView once and fails at the first that is missing. The resulting object is a set of
 * fixed handles on that card; setting text on the fields changes the card directly.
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

public final class PdEstimationApprovalListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, the type bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDamageQuantityDec;

  @NonNull
  public final TextView tvItemNameDec;

  @NonNull
  public final TextView tvLossAmountDec;

  @NonNull
  public final TextView tvQuantityDec;

  @NonNull
  public final TextView tvRateDec;

  @NonNull
  public final TextView tvSubTotalDec;

  @NonNull
  public final TextView tvUntisDec;

  /**
   * Only bind calls this, after every view has been found.
   */
  private PdEstimationApprovalListBinding(@NonNull CardView rootView,
      @NonNull TextView tvDamageQuantityDec, @NonNull TextView tvItemNameDec,
      @NonNull TextView tvLossAmountDec, @NonNull TextView tvQuantityDec,
      @NonNull TextView tvRateDec, @NonNull TextView tvSubTotalDec, @NonNull TextView tvUntisDec) {
    this.rootView = rootView;
    this.tvDamageQuantityDec = tvDamageQuantityDec;
    this.tvItemNameDec = tvItemNameDec;
    this.tvLossAmountDec = tvLossAmountDec;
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
  public static PdEstimationApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the card pick up LayoutParams from that
   * container while inflate still returns the card itself.
   */
  @NonNull
  public static PdEstimationApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pd_estimation_approval_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdEstimationApprovalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // view that failed, e.g. R.id.tv_rate_dec when the first four were found and that one was not.
    missingId: {
      id = R.id.tv_damageQuantity_dec;
      TextView tvDamageQuantityDec = rootView.findViewById(id);
      if (tvDamageQuantityDec == null) {
        break missingId;
      }

      id = R.id.tv_itemName_dec;
      TextView tvItemNameDec = rootView.findViewById(id);
      if (tvItemNameDec == null) {
        break missingId;
      }

      id = R.id.tv_lossAmount_dec;
      TextView tvLossAmountDec = rootView.findViewById(id);
      if (tvLossAmountDec == null) {
        break missingId;
      }

      id = R.id.tv_quantity_dec;
      TextView tvQuantityDec = rootView.findViewById(id);
      if (tvQuantityDec == null) {
        break missingId;
      }

      id = R.id.tv_rate_dec;
      TextView tvRateDec = rootView.findViewById(id);
      if (tvRateDec == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_dec;
      TextView tvSubTotalDec = rootView.findViewById(id);
      if (tvSubTotalDec == null) {
        break missingId;
      }

      id = R.id.tv_untis_dec;
      TextView tvUntisDec = rootView.findViewById(id);
      if (tvUntisDec == null) {
        break missingId;
      }

      // The seven TextViews are passed in the constructor's parameter order; a mismatch would
      // still compile because all share one type.
      return new PdEstimationApprovalListBinding((CardView) rootView, tvDamageQuantityDec,
          tvItemNameDec, tvLossAmountDec, tvQuantityDec, tvRateDec, tvSubTotalDec, tvUntisDec);
    }
    // getResourceName expands the numeric id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
