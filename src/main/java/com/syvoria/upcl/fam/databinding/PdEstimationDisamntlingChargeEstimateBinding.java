/*
 * Binds a card from the pd_estimation_disamntling_charge_estimate layout: an ImageView and six
 * TextViews under a CardView root. Either inflate overload inflates the card and passes it to
 * bind, which resolves each child once. bind then returns an instance holding final references to
 * them, or throws at the first missing one. The id constants mix naming styles, so each lookup
 * must use the constant exactly as it is declared in R.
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

public final class PdEstimationDisamntlingChargeEstimateBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, matching the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconErrorDismantling;

  @NonNull
  public final TextView tvItemNameDismantling;

  @NonNull
  public final TextView tvQtyDismantling;

  @NonNull
  public final TextView tvRateDismantling;

  @NonNull
  public final TextView tvSubTotalDismantling;

  @NonNull
  public final TextView tvTotalDismantling;

  @NonNull
  public final TextView tvUnitDismantling;

  /**
   * Called only from bind, after all seven children were confirmed non-null.
   */
  private PdEstimationDisamntlingChargeEstimateBinding(@NonNull CardView rootView,
      @NonNull ImageView iconErrorDismantling, @NonNull TextView tvItemNameDismantling,
      @NonNull TextView tvQtyDismantling, @NonNull TextView tvRateDismantling,
      @NonNull TextView tvSubTotalDismantling, @NonNull TextView tvTotalDismantling,
      @NonNull TextView tvUnitDismantling) {
    this.rootView = rootView;
    this.iconErrorDismantling = iconErrorDismantling;
    this.tvItemNameDismantling = tvItemNameDismantling;
    this.tvQtyDismantling = tvQtyDismantling;
    this.tvRateDismantling = tvRateDismantling;
    this.tvSubTotalDismantling = tvSubTotalDismantling;
    this.tvTotalDismantling = tvTotalDismantling;
    this.tvUnitDismantling = tvUnitDismantling;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdEstimationDisamntlingChargeEstimateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; it gives the card LayoutParams without
   * being returned in its place.
   */
  @NonNull
  public static PdEstimationDisamntlingChargeEstimateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card itself, and adding it to parent is a
    // separate step.
    View root = inflater.inflate(R.layout.pd_estimation_disamntling_charge_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the card is added, so a missing child throws with the card already inside
    // parent.
    return bind(root);
  }

  /**
   * Children are found with findViewById under rootView in a fixed order, and the first null ends
   * the search. rootView must be a CardView or the final cast throws ClassCastException.
   */
  @NonNull
  public static PdEstimationDisamntlingChargeEstimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break exits with id equal to the failing lookup; for example, if tvTotalDismantling is the
    // only missing view, five lookups pass and the message names that id.
    missingId: {
      id = R.id.icon_error_dismantling;
      ImageView iconErrorDismantling = rootView.findViewById(id);
      if (iconErrorDismantling == null) {
        break missingId;
      }

      id = R.id.tv_itemName_dismantling;
      TextView tvItemNameDismantling = rootView.findViewById(id);
      if (tvItemNameDismantling == null) {
        break missingId;
      }

      id = R.id.tv_Qty_dismantling;
      TextView tvQtyDismantling = rootView.findViewById(id);
      if (tvQtyDismantling == null) {
        break missingId;
      }

      id = R.id.tv_rate_dismantling;
      TextView tvRateDismantling = rootView.findViewById(id);
      if (tvRateDismantling == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_dismantling;
      TextView tvSubTotalDismantling = rootView.findViewById(id);
      if (tvSubTotalDismantling == null) {
        break missingId;
      }

      id = R.id.tvTotalDismantling;
      TextView tvTotalDismantling = rootView.findViewById(id);
      if (tvTotalDismantling == null) {
        break missingId;
      }

      id = R.id.tv_Unit_dismantling;
      TextView tvUnitDismantling = rootView.findViewById(id);
      if (tvUnitDismantling == null) {
        break missingId;
      }

      // All seven found views go to the constructor in its parameter order; the six TextViews
      // could be swapped without a compile error.
      return new PdEstimationDisamntlingChargeEstimateBinding((CardView) rootView,
          iconErrorDismantling, tvItemNameDismantling, tvQtyDismantling, tvRateDismantling,
          tvSubTotalDismantling, tvTotalDismantling, tvUnitDismantling);
    }
    // getResourceName gives the package:id/name form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
