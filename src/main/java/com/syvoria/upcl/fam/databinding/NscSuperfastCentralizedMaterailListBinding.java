/*
 * Gives typed access to the children of the nsc_superfast_centralized_materail_list layout, whose
 * root is a CardView holding one ImageView and six TextViews. Callers get an instance either by
 * inflating the layout through inflate, which hands the new root to bind, or by passing an already
 * inflated root straight to bind. bind looks up each child once by id, so later code reads the
 * public fields instead of searching the view tree again. If any id is absent, bind throws and no
 * instance is created.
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

/**
 * The constructor is private, so instances come only from bind, which passes it only views it has
 * already checked for null.
 */
public final class NscSuperfastCentralizedMaterailListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconErrorCenNscSFC;

  @NonNull
  public final TextView tvIsConsumerItemFlagSuperfast;

  @NonNull
  public final TextView tvItemNameSuperfast;

  @NonNull
  public final TextView tvQuantitySuperfast;

  @NonNull
  public final TextView tvRateSuperfast;

  @NonNull
  public final TextView tvSubTotalSuperfast;

  @NonNull
  public final TextView tvUntisSuperfast;

  private NscSuperfastCentralizedMaterailListBinding(@NonNull CardView rootView,
      @NonNull ImageView iconErrorCenNscSFC, @NonNull TextView tvIsConsumerItemFlagSuperfast,
      @NonNull TextView tvItemNameSuperfast, @NonNull TextView tvQuantitySuperfast,
      @NonNull TextView tvRateSuperfast, @NonNull TextView tvSubTotalSuperfast,
      @NonNull TextView tvUntisSuperfast) {
    this.rootView = rootView;
    this.iconErrorCenNscSFC = iconErrorCenNscSFC;
    this.tvIsConsumerItemFlagSuperfast = tvIsConsumerItemFlagSuperfast;
    this.tvItemNameSuperfast = tvItemNameSuperfast;
    this.tvQuantitySuperfast = tvQuantitySuperfast;
    this.tvRateSuperfast = tvRateSuperfast;
    this.tvSubTotalSuperfast = tvSubTotalSuperfast;
    this.tvUntisSuperfast = tvUntisSuperfast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscSuperfastCentralizedMaterailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscSuperfastCentralizedMaterailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root, not the parent.
    // The root is attached by hand below only when asked. A non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.nsc_superfast_centralized_materail_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscSuperfastCentralizedMaterailListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break from any check below skips the return and jumps to the throw after the block. id
    // then holds the first id that was not found.
    missingId: {
      id = R.id.icon_error_cen_nscSFC;
      ImageView iconErrorCenNscSFC = rootView.findViewById(id);
      if (iconErrorCenNscSFC == null) {
        break missingId;
      }

      id = R.id.tv_isConsumerItemFlag_superfast;
      TextView tvIsConsumerItemFlagSuperfast = rootView.findViewById(id);
      if (tvIsConsumerItemFlagSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_itemName_superfast;
      TextView tvItemNameSuperfast = rootView.findViewById(id);
      if (tvItemNameSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_quantity_superfast;
      TextView tvQuantitySuperfast = rootView.findViewById(id);
      if (tvQuantitySuperfast == null) {
        break missingId;
      }

      id = R.id.tv_rate_superfast;
      TextView tvRateSuperfast = rootView.findViewById(id);
      if (tvRateSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_superfast;
      TextView tvSubTotalSuperfast = rootView.findViewById(id);
      if (tvSubTotalSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_untis_superfast;
      TextView tvUntisSuperfast = rootView.findViewById(id);
      if (tvUntisSuperfast == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Binding a view of any other class
      // throws ClassCastException here.
      return new NscSuperfastCentralizedMaterailListBinding((CardView) rootView, iconErrorCenNscSFC,
          tvIsConsumerItemFlagSuperfast, tvItemNameSuperfast, tvQuantitySuperfast, tvRateSuperfast,
          tvSubTotalSuperfast, tvUntisSuperfast);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
