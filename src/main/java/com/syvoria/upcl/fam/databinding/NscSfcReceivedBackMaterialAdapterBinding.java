/*
 * Binds the nsc_sfc_received_back_material_adapter card layout, an error icon and eight text
 * views, into one object of final typed fields. Creation follows the same path in every case.
 * Either inflate method builds the tree and passes it to bind, or the caller passes an existing
 * tree to bind directly. bind checks the ids one after another and throws at the first one absent,
 * so a returned instance always has every view.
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

public final class NscSfcReceivedBackMaterialAdapterBinding implements ViewBinding {
  /**
   * Private so the card can only be read through getRoot, typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconErrorReceivedBackNscSFC;

  @NonNull
  public final TextView tvDamageQuantityReceivedBackNscSFC;

  @NonNull
  public final TextView tvIsConsItemReceivedBackNscSFC;

  @NonNull
  public final TextView tvItemNameReceivedBackNscSFC;

  @NonNull
  public final TextView tvLossAmountRecivedBackNscSFC;

  @NonNull
  public final TextView tvQuantityReceivedBackNscSFC;

  @NonNull
  public final TextView tvRateReceivedBackNscSFC;

  @NonNull
  public final TextView tvSubTotalReceivedBackNscSFC;

  @NonNull
  public final TextView tvUntisReceivedBackNscSFC;

  /**
   * Only bind calls this, after its null checks, so the constructor simply copies the nine views
   * and the root into final fields.
   */
  private NscSfcReceivedBackMaterialAdapterBinding(@NonNull CardView rootView,
      @NonNull ImageView iconErrorReceivedBackNscSFC,
      @NonNull TextView tvDamageQuantityReceivedBackNscSFC,
      @NonNull TextView tvIsConsItemReceivedBackNscSFC,
      @NonNull TextView tvItemNameReceivedBackNscSFC,
      @NonNull TextView tvLossAmountRecivedBackNscSFC,
      @NonNull TextView tvQuantityReceivedBackNscSFC, @NonNull TextView tvRateReceivedBackNscSFC,
      @NonNull TextView tvSubTotalReceivedBackNscSFC, @NonNull TextView tvUntisReceivedBackNscSFC) {
    this.rootView = rootView;
    this.iconErrorReceivedBackNscSFC = iconErrorReceivedBackNscSFC;
    this.tvDamageQuantityReceivedBackNscSFC = tvDamageQuantityReceivedBackNscSFC;
    this.tvIsConsItemReceivedBackNscSFC = tvIsConsItemReceivedBackNscSFC;
    this.tvItemNameReceivedBackNscSFC = tvItemNameReceivedBackNscSFC;
    this.tvLossAmountRecivedBackNscSFC = tvLossAmountRecivedBackNscSFC;
    this.tvQuantityReceivedBackNscSFC = tvQuantityReceivedBackNscSFC;
    this.tvRateReceivedBackNscSFC = tvRateReceivedBackNscSFC;
    this.tvSubTotalReceivedBackNscSFC = tvSubTotalReceivedBackNscSFC;
    this.tvUntisReceivedBackNscSFC = tvUntisReceivedBackNscSFC;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscSfcReceivedBackMaterialAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscSfcReceivedBackMaterialAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; attachment is handled below so that it
    // happens only when asked.
    View root = inflater.inflate(R.layout.nsc_sfc_received_back_material_adapter, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscSfcReceivedBackMaterialAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each missing view breaks here with id still set to that view's id, which the code after the
    // block needs to build its message. Example: with tv_isConsItem_ReceivedBack_nscSFC missing,
    // the icon and damage-quantity views are found, the third lookup breaks, and six ids remain
    // unsearched.
    missingId: {
      id = R.id.icon_error_ReceivedBack_nscSFC;
      ImageView iconErrorReceivedBackNscSFC = rootView.findViewById(id);
      if (iconErrorReceivedBackNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_damageQuantity_ReceivedBack_nscSFC;
      TextView tvDamageQuantityReceivedBackNscSFC = rootView.findViewById(id);
      if (tvDamageQuantityReceivedBackNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_isConsItem_ReceivedBack_nscSFC;
      TextView tvIsConsItemReceivedBackNscSFC = rootView.findViewById(id);
      if (tvIsConsItemReceivedBackNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_itemName_ReceivedBack_nscSFC;
      TextView tvItemNameReceivedBackNscSFC = rootView.findViewById(id);
      if (tvItemNameReceivedBackNscSFC == null) {
        break missingId;
      }

      // The id is spelled RecivedBack, unlike the other ReceivedBack ids here; the lookup matches
      // only while the layout keeps that exact spelling.
      id = R.id.tv_lossAmount_RecivedBack_nscSFC;
      TextView tvLossAmountRecivedBackNscSFC = rootView.findViewById(id);
      if (tvLossAmountRecivedBackNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_quantity_ReceivedBack_nscSFC;
      TextView tvQuantityReceivedBackNscSFC = rootView.findViewById(id);
      if (tvQuantityReceivedBackNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_rate_ReceivedBack_nscSFC;
      TextView tvRateReceivedBackNscSFC = rootView.findViewById(id);
      if (tvRateReceivedBackNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_ReceivedBack_nscSFC;
      TextView tvSubTotalReceivedBackNscSFC = rootView.findViewById(id);
      if (tvSubTotalReceivedBackNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_untis_ReceivedBack_nscSFC;
      TextView tvUntisReceivedBackNscSFC = rootView.findViewById(id);
      if (tvUntisReceivedBackNscSFC == null) {
        break missingId;
      }

      // The cast demands that the view given to bind is itself a CardView; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new NscSfcReceivedBackMaterialAdapterBinding((CardView) rootView,
          iconErrorReceivedBackNscSFC, tvDamageQuantityReceivedBackNscSFC,
          tvIsConsItemReceivedBackNscSFC, tvItemNameReceivedBackNscSFC,
          tvLossAmountRecivedBackNscSFC, tvQuantityReceivedBackNscSFC, tvRateReceivedBackNscSFC,
          tvSubTotalReceivedBackNscSFC, tvUntisReceivedBackNscSFC);
    }
    // Turns the last id tried into its package:type/entry resource name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
