/*
 * Maps the views of the fragment_consumer_detail layout onto typed, final fields. The inflate
 * overloads build the tree and pass its root to bind, or bind can be given an existing tree
 * directly. bind looks up each required view by id and builds an instance only when all of them
 * are found; otherwise it throws NullPointerException with the missing view's resource name. The
 * ConstraintLayout root is exposed through getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentConsumerDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts it to ConstraintLayout, so the layout's
   * root element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amrCL;

  @NonNull
  public final ConstraintLayout billHistoryCL;

  @NonNull
  public final AppCompatImageView billHistoryImg;

  @NonNull
  public final TextView billHistorytxt;

  @NonNull
  public final ConstraintLayout collectionCL;

  @NonNull
  public final TextView collectionTxt;

  @NonNull
  public final ConstraintLayout consDetailCl;

  @NonNull
  public final AppCompatImageView consDetailImg;

  @NonNull
  public final TextView consumerDetail;

  @NonNull
  public final ConstraintLayout consumerLedgerDetailsCl;

  @NonNull
  public final AppCompatImageView consumerLedgerDetailsImg;

  @NonNull
  public final TextView consumerLedgerDetailsTxt;

  @NonNull
  public final AppCompatImageView imgSearchAmr;

  @NonNull
  public final AppCompatImageView imgSearchMeterStock;

  @NonNull
  public final TextView paymentHistortytTxt;

  @NonNull
  public final ConstraintLayout paymentHistoryCl;

  @NonNull
  public final AppCompatImageView paymentHistoryImg;

  @NonNull
  public final ConstraintLayout searchMeterStockCL;

  @NonNull
  public final TextView textSearchMeter;

  @NonNull
  public final TextView textSearchMeterAmr;

  /**
   * Called only from bind after every lookup has returned non-null, so no field of an instance is
   * ever null.
   */
  private FragmentConsumerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amrCL, @NonNull ConstraintLayout billHistoryCL,
      @NonNull AppCompatImageView billHistoryImg, @NonNull TextView billHistorytxt,
      @NonNull ConstraintLayout collectionCL, @NonNull TextView collectionTxt,
      @NonNull ConstraintLayout consDetailCl, @NonNull AppCompatImageView consDetailImg,
      @NonNull TextView consumerDetail, @NonNull ConstraintLayout consumerLedgerDetailsCl,
      @NonNull AppCompatImageView consumerLedgerDetailsImg,
      @NonNull TextView consumerLedgerDetailsTxt, @NonNull AppCompatImageView imgSearchAmr,
      @NonNull AppCompatImageView imgSearchMeterStock, @NonNull TextView paymentHistortytTxt,
      @NonNull ConstraintLayout paymentHistoryCl, @NonNull AppCompatImageView paymentHistoryImg,
      @NonNull ConstraintLayout searchMeterStockCL, @NonNull TextView textSearchMeter,
      @NonNull TextView textSearchMeterAmr) {
    this.rootView = rootView;
    this.amrCL = amrCL;
    this.billHistoryCL = billHistoryCL;
    this.billHistoryImg = billHistoryImg;
    this.billHistorytxt = billHistorytxt;
    this.collectionCL = collectionCL;
    this.collectionTxt = collectionTxt;
    this.consDetailCl = consDetailCl;
    this.consDetailImg = consDetailImg;
    this.consumerDetail = consumerDetail;
    this.consumerLedgerDetailsCl = consumerLedgerDetailsCl;
    this.consumerLedgerDetailsImg = consumerLedgerDetailsImg;
    this.consumerLedgerDetailsTxt = consumerLedgerDetailsTxt;
    this.imgSearchAmr = imgSearchAmr;
    this.imgSearchMeterStock = imgSearchMeterStock;
    this.paymentHistortytTxt = paymentHistortytTxt;
    this.paymentHistoryCl = paymentHistoryCl;
    this.paymentHistoryImg = paymentHistoryImg;
    this.searchMeterStockCL = searchMeterStockCL;
    this.textSearchMeter = textSearchMeter;
    this.textSearchMeterAmr = textSearchMeterAmr;
  }

  /**
   * Returns the ConstraintLayout type instead of ViewBinding's plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not resolved against any parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so layout params can match the
    // parent while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_consumer_detail, parent, false);
    // A true attachToParent needs a non-null parent; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, searching only that root's
    // subtree.
    return bind(root);
  }

  @NonNull
  public static FragmentConsumerDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // Any break lands on the throw below with id set to the lookup that failed.
    missingId: {
      // id is reassigned before every lookup, so after a break it names the failing view. For
      // example, if R.id.collectionTxt is missing, the five earlier lookups succeed, id holds
      // R.id.collectionTxt, and the message names that id.
      id = R.id.amr_CL;
      ConstraintLayout amrCL = rootView.findViewById(id);
      if (amrCL == null) {
        break missingId;
      }

      id = R.id.billHistory_CL;
      ConstraintLayout billHistoryCL = rootView.findViewById(id);
      if (billHistoryCL == null) {
        break missingId;
      }

      id = R.id.billHistoryImg;
      AppCompatImageView billHistoryImg = rootView.findViewById(id);
      if (billHistoryImg == null) {
        break missingId;
      }

      id = R.id.billHistorytxt;
      TextView billHistorytxt = rootView.findViewById(id);
      if (billHistorytxt == null) {
        break missingId;
      }

      id = R.id.collectionCL;
      ConstraintLayout collectionCL = rootView.findViewById(id);
      if (collectionCL == null) {
        break missingId;
      }

      id = R.id.collectionTxt;
      TextView collectionTxt = rootView.findViewById(id);
      if (collectionTxt == null) {
        break missingId;
      }

      id = R.id.consDetail_Cl;
      ConstraintLayout consDetailCl = rootView.findViewById(id);
      if (consDetailCl == null) {
        break missingId;
      }

      id = R.id.consDetailImg;
      AppCompatImageView consDetailImg = rootView.findViewById(id);
      if (consDetailImg == null) {
        break missingId;
      }

      id = R.id.consumerDetail;
      TextView consumerDetail = rootView.findViewById(id);
      if (consumerDetail == null) {
        break missingId;
      }

      id = R.id.consumerLedgerDetails_Cl;
      ConstraintLayout consumerLedgerDetailsCl = rootView.findViewById(id);
      if (consumerLedgerDetailsCl == null) {
        break missingId;
      }

      id = R.id.consumerLedgerDetailsImg;
      AppCompatImageView consumerLedgerDetailsImg = rootView.findViewById(id);
      if (consumerLedgerDetailsImg == null) {
        break missingId;
      }

      id = R.id.consumerLedgerDetailsTxt;
      TextView consumerLedgerDetailsTxt = rootView.findViewById(id);
      if (consumerLedgerDetailsTxt == null) {
        break missingId;
      }

      id = R.id.imgSearchAmr;
      AppCompatImageView imgSearchAmr = rootView.findViewById(id);
      if (imgSearchAmr == null) {
        break missingId;
      }

      id = R.id.imgSearchMeterStock;
      AppCompatImageView imgSearchMeterStock = rootView.findViewById(id);
      if (imgSearchMeterStock == null) {
        break missingId;
      }

      // These checks run in a fixed order, so when several views are missing, only the first one
      // in this sequence is reported.
      id = R.id.paymentHistortytTxt;
      TextView paymentHistortytTxt = rootView.findViewById(id);
      if (paymentHistortytTxt == null) {
        break missingId;
      }

      id = R.id.paymentHistory_Cl;
      ConstraintLayout paymentHistoryCl = rootView.findViewById(id);
      if (paymentHistoryCl == null) {
        break missingId;
      }

      id = R.id.paymentHistoryImg;
      AppCompatImageView paymentHistoryImg = rootView.findViewById(id);
      if (paymentHistoryImg == null) {
        break missingId;
      }

      id = R.id.searchMeterStock_CL;
      ConstraintLayout searchMeterStockCL = rootView.findViewById(id);
      if (searchMeterStockCL == null) {
        break missingId;
      }

      id = R.id.textSearchMeter;
      TextView textSearchMeter = rootView.findViewById(id);
      if (textSearchMeter == null) {
        break missingId;
      }

      id = R.id.textSearchMeterAmr;
      TextView textSearchMeterAmr = rootView.findViewById(id);
      if (textSearchMeterAmr == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentConsumerDetailBinding((ConstraintLayout) rootView, amrCL, billHistoryCL,
          billHistoryImg, billHistorytxt, collectionCL, collectionTxt, consDetailCl, consDetailImg,
          consumerDetail, consumerLedgerDetailsCl, consumerLedgerDetailsImg,
          consumerLedgerDetailsTxt, imgSearchAmr, imgSearchMeterStock, paymentHistortytTxt,
          paymentHistoryCl, paymentHistoryImg, searchMeterStockCL, textSearchMeter,
          textSearchMeterAmr);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here, when bind runs, rather than leaving a null
    // behind a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
