/*
 * Binds a card from the pd_estimation_centerlized_material layout: an ImageView plus seven
 * TextViews under a CardView root. The inflate overloads create the card and hand it to bind. bind
 * looks up each child once in a fixed order, starting with the ImageView, and either returns an
 * instance whose final fields all point into that card or throws naming the first id it could not
 * find.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class PdEstimationCenterlizedMaterialBinding implements ViewBinding {
  /**
   * Exposed by getRoot; the CardView type comes from the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconErrorDec;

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
   * Reachable only through bind, so every field is guaranteed to have been found.
   */
  private PdEstimationCenterlizedMaterialBinding(@NonNull CardView rootView,
      @NonNull ImageView iconErrorDec, @NonNull TextView tvDamageQuantityDec,
      @NonNull TextView tvItemNameDec, @NonNull TextView tvLossAmountDec,
      @NonNull TextView tvQuantityDec, @NonNull TextView tvRateDec, @NonNull TextView tvSubTotalDec,
      @NonNull TextView tvUntisDec) {
    this.rootView = rootView;
    this.iconErrorDec = iconErrorDec;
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
  public static PdEstimationCenterlizedMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent, when given, only supplies LayoutParams, and the
   * returned root is always the card.
   */
  @NonNull
  public static PdEstimationCenterlizedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pd_estimation_centerlized_material, parent, false);
    // A true attachToParent with a null parent fails at addView, so both must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below, icon first and then the seven TextViews, decides which id is reported
   * when several views are missing. The root must be a CardView or the cast fails.
   */
  @NonNull
  public static PdEstimationCenterlizedMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id always carries the id of the latest lookup, so after a break it names the missing view;
    // e.g. if only tv_untis_dec is absent, all seven earlier lookups pass and id ends as
    // R.id.tv_untis_dec.
    missingId: {
      id = R.id.icon_error_dec;
      ImageView iconErrorDec = rootView.findViewById(id);
      if (iconErrorDec == null) {
        break missingId;
      }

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

      // The ImageView comes first, then the TextViews in the same order as the constructor's
      // parameters, which the compiler cannot check among the TextViews.
      return new PdEstimationCenterlizedMaterialBinding((CardView) rootView, iconErrorDec,
          tvDamageQuantityDec, tvItemNameDec, tvLossAmountDec, tvQuantityDec, tvRateDec,
          tvSubTotalDec, tvUntisDec);
    }
    // Turns the integer id into its package:id/name form so the exception names the view, not just
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
