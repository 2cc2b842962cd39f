/*
 * Wraps the nsc_sfc_decentralized_adapter card layout so callers reach its one icon and six text
 * views through typed fields instead of repeated findViewById calls. Both inflate methods create
 * the view tree and then hand it to bind, while a caller that already holds the view can call bind
 * directly. bind looks each view up once and throws if any is absent, so every field of a built
 * instance is non-null.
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

public final class NscSfcDecentralizedAdapterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconErrorDecNscSFC;

  @NonNull
  public final TextView tvIsConsumerItemFlagfoDecentraSuperfast;

  @NonNull
  public final TextView tvItemNameDecNscSFC;

  @NonNull
  public final TextView tvQuantityDecNscSFC;

  @NonNull
  public final TextView tvRateDecNscSFC;

  @NonNull
  public final TextView tvSubTotalDecNscSFC;

  @NonNull
  public final TextView tvUntisDecNscSFC;

  /**
   * Private, so bind is the only way to build an instance; it stores references and does no lookup
   * or check of its own.
   */
  private NscSfcDecentralizedAdapterBinding(@NonNull CardView rootView,
      @NonNull ImageView iconErrorDecNscSFC,
      @NonNull TextView tvIsConsumerItemFlagfoDecentraSuperfast,
      @NonNull TextView tvItemNameDecNscSFC, @NonNull TextView tvQuantityDecNscSFC,
      @NonNull TextView tvRateDecNscSFC, @NonNull TextView tvSubTotalDecNscSFC,
      @NonNull TextView tvUntisDecNscSFC) {
    this.rootView = rootView;
    this.iconErrorDecNscSFC = iconErrorDecNscSFC;
    this.tvIsConsumerItemFlagfoDecentraSuperfast = tvIsConsumerItemFlagfoDecentraSuperfast;
    this.tvItemNameDecNscSFC = tvItemNameDecNscSFC;
    this.tvQuantityDecNscSFC = tvQuantityDecNscSFC;
    this.tvRateDecNscSFC = tvRateDecNscSFC;
    this.tvSubTotalDecNscSFC = tvSubTotalDecNscSFC;
    this.tvUntisDecNscSFC = tvUntisDecNscSFC;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscSfcDecentralizedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscSfcDecentralizedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so layout parameters
    // can be built for it, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.nsc_sfc_decentralized_adapter, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscSfcDecentralizedAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, so control reaches the
    // throw only while id holds the id that failed. Example: if tv_rate_dec_nscSFC is absent, the
    // first four lookups succeed, the fifth breaks, and the last two ids are never searched.
    missingId: {
      id = R.id.icon_error_dec_nscSFC;
      ImageView iconErrorDecNscSFC = rootView.findViewById(id);
      if (iconErrorDecNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_isConsumerItemFlagfoDecentra_superfast;
      TextView tvIsConsumerItemFlagfoDecentraSuperfast = rootView.findViewById(id);
      if (tvIsConsumerItemFlagfoDecentraSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_itemName_dec_nscSFC;
      TextView tvItemNameDecNscSFC = rootView.findViewById(id);
      if (tvItemNameDecNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_quantity_dec_nscSFC;
      TextView tvQuantityDecNscSFC = rootView.findViewById(id);
      if (tvQuantityDecNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_rate_dec_nscSFC;
      TextView tvRateDecNscSFC = rootView.findViewById(id);
      if (tvRateDecNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_dec_nscSFC;
      TextView tvSubTotalDecNscSFC = rootView.findViewById(id);
      if (tvSubTotalDecNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_untis_dec_nscSFC;
      TextView tvUntisDecNscSFC = rootView.findViewById(id);
      if (tvUntisDecNscSFC == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a CardView; any other type raises
      // ClassCastException here, even after every child was found.
      return new NscSfcDecentralizedAdapterBinding((CardView) rootView, iconErrorDecNscSFC,
          tvIsConsumerItemFlagfoDecentraSuperfast, tvItemNameDecNscSFC, tvQuantityDecNscSFC,
          tvRateDecNscSFC, tvSubTotalDecNscSFC, tvUntisDecNscSFC);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
