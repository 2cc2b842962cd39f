/*
 * Binds the nsc_sfc_labour_estimate_adapter card layout, one error icon and eight text views, to
 * final typed fields. inflate builds the layout, and both inflate overloads finish by calling
 * bind. A caller whose view already exists can call bind directly. bind searches the tree once per
 * id in a fixed order and stops at the first miss. An instance therefore exists only when every
 * view was found, and its fields never change after construction.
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

public final class NscSfcLabourEstimateAdapterBinding implements ViewBinding {
  /**
   * Holds the card that bind received, returned as a CardView by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconErrorLabourEstimateNscSFC;

  @NonNull
  public final TextView tvDamageQuantityLabourEstimateNscSFC;

  @NonNull
  public final TextView tvItemNameLabourEstimateNscSFC;

  @NonNull
  public final TextView tvLossAmountLabourEstimateNscSFC;

  @NonNull
  public final TextView tvQuantityLabourEstimateNscSFC;

  @NonNull
  public final TextView tvRateLabourEstimateNscSFC;

  @NonNull
  public final TextView tvSubTotalLabourEstimateNscSFC;

  @NonNull
  public final TextView tvThirdPartyFlagLabourEstimateNscSFC;

  @NonNull
  public final TextView tvUntisLabourEstimateNscSFC;

  /**
   * Reachable only from bind, which has already checked every argument, so the NonNull annotations
   * hold for each field set here.
   */
  private NscSfcLabourEstimateAdapterBinding(@NonNull CardView rootView,
      @NonNull ImageView iconErrorLabourEstimateNscSFC,
      @NonNull TextView tvDamageQuantityLabourEstimateNscSFC,
      @NonNull TextView tvItemNameLabourEstimateNscSFC,
      @NonNull TextView tvLossAmountLabourEstimateNscSFC,
      @NonNull TextView tvQuantityLabourEstimateNscSFC, @NonNull TextView tvRateLabourEstimateNscSFC,
      @NonNull TextView tvSubTotalLabourEstimateNscSFC,
      @NonNull TextView tvThirdPartyFlagLabourEstimateNscSFC,
      @NonNull TextView tvUntisLabourEstimateNscSFC) {
    this.rootView = rootView;
    this.iconErrorLabourEstimateNscSFC = iconErrorLabourEstimateNscSFC;
    this.tvDamageQuantityLabourEstimateNscSFC = tvDamageQuantityLabourEstimateNscSFC;
    this.tvItemNameLabourEstimateNscSFC = tvItemNameLabourEstimateNscSFC;
    this.tvLossAmountLabourEstimateNscSFC = tvLossAmountLabourEstimateNscSFC;
    this.tvQuantityLabourEstimateNscSFC = tvQuantityLabourEstimateNscSFC;
    this.tvRateLabourEstimateNscSFC = tvRateLabourEstimateNscSFC;
    this.tvSubTotalLabourEstimateNscSFC = tvSubTotalLabourEstimateNscSFC;
    this.tvThirdPartyFlagLabourEstimateNscSFC = tvThirdPartyFlagLabourEstimateNscSFC;
    this.tvUntisLabourEstimateNscSFC = tvUntisLabourEstimateNscSFC;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscSfcLabourEstimateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscSfcLabourEstimateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; passing parent only lets it derive matching layout
    // parameters.
    View root = inflater.inflate(R.layout.nsc_sfc_labour_estimate_adapter, parent, false);
    // A true attachToParent with a null parent would fail on addView, so callers asking to attach
    // must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so inflated and pre-existing views are checked by exactly the
    // same rules.
    return bind(root);
  }

  @NonNull
  public static NscSfcLabourEstimateAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw; finding all nine views
    // returns from inside it. Example: if tv_damageQuantity_labourEstimate_nscSFC is missing, only
    // the icon has been found, id holds the damage-quantity id, and the remaining seven lookups
    // never run.
    missingId: {
      id = R.id.icon_error_labourEstimate_nscSFC;
      ImageView iconErrorLabourEstimateNscSFC = rootView.findViewById(id);
      if (iconErrorLabourEstimateNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_damageQuantity_labourEstimate_nscSFC;
      TextView tvDamageQuantityLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvDamageQuantityLabourEstimateNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_itemName_labourEstimate_nscSFC;
      TextView tvItemNameLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvItemNameLabourEstimateNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_lossAmount_labourEstimate_nscSFC;
      TextView tvLossAmountLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvLossAmountLabourEstimateNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_quantity_labourEstimate_nscSFC;
      TextView tvQuantityLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvQuantityLabourEstimateNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_rate_labourEstimate_nscSFC;
      TextView tvRateLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvRateLabourEstimateNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_labourEstimate_nscSFC;
      TextView tvSubTotalLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvSubTotalLabourEstimateNscSFC == null) {
        break missingId;
      }

      // This id is capitalised differently from its neighbours, and the lookup succeeds only while
      // the layout uses that exact name.
      id = R.id.tv_ThirdPartyFlag_LabourEstimate_nscSFC;
      TextView tvThirdPartyFlagLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvThirdPartyFlagLabourEstimateNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_untis_labourEstimate_nscSFC;
      TextView tvUntisLabourEstimateNscSFC = rootView.findViewById(id);
      if (tvUntisLabourEstimateNscSFC == null) {
        break missingId;
      }

      // The root cast to CardView fails with ClassCastException if bind was given a view of
      // another type.
      return new NscSfcLabourEstimateAdapterBinding((CardView) rootView,
          iconErrorLabourEstimateNscSFC, tvDamageQuantityLabourEstimateNscSFC,
          tvItemNameLabourEstimateNscSFC, tvLossAmountLabourEstimateNscSFC,
          tvQuantityLabourEstimateNscSFC, tvRateLabourEstimateNscSFC,
          tvSubTotalLabourEstimateNscSFC, tvThirdPartyFlagLabourEstimateNscSFC,
          tvUntisLabourEstimateNscSFC);
    }
    // The id left by the failed lookup is turned into its full resource name, and the
    // NullPointerException carries it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
