/*
 * Gives typed access to the views of the fragment_collection_report layout. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up each required id in a fixed
 * order, casts each view to its expected widget type and passes them all to the private
 * constructor. A missing id stops construction with a NullPointerException that names the id. The
 * view with id header is wrapped in its own LayoutHeaderBinding instead of being kept as a raw
 * view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentCollectionReportBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot, which narrows the ViewBinding return
   * type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bus;

  @NonNull
  public final ImageView bus1;

  @NonNull
  public final ImageView bus1MeteringSummary;

  @NonNull
  public final CardView collectionSummaryCv;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final RelativeLayout rlColl;

  @NonNull
  public final RelativeLayout rlCsc;

  @NonNull
  public final RelativeLayout rlMetering;

  @NonNull
  public final TextView tvBillingSummary;

  @NonNull
  public final TextView tvCollectionSummary;

  @NonNull
  public final TextView tvCscSummary;

  @NonNull
  public final TextView tvMeteringSummary;

  /**
   * Private so that instances come only from bind, after every lookup there has returned a
   * non-null view.
   */
  private FragmentCollectionReportBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bus,
      @NonNull ImageView bus1, @NonNull ImageView bus1MeteringSummary,
      @NonNull CardView collectionSummaryCv, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlBilling, @NonNull RelativeLayout rlColl,
      @NonNull RelativeLayout rlCsc, @NonNull RelativeLayout rlMetering,
      @NonNull TextView tvBillingSummary, @NonNull TextView tvCollectionSummary,
      @NonNull TextView tvCscSummary, @NonNull TextView tvMeteringSummary) {
    this.rootView = rootView;
    this.bus = bus;
    this.bus1 = bus1;
    this.bus1MeteringSummary = bus1MeteringSummary;
    this.collectionSummaryCv = collectionSummaryCv;
    this.header = header;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.rlBilling = rlBilling;
    this.rlColl = rlColl;
    this.rlCsc = rlCsc;
    this.rlMetering = rlMetering;
    this.tvBillingSummary = tvBillingSummary;
    this.tvCollectionSummary = tvCollectionSummary;
    this.tvCscSummary = tvCscSummary;
    this.tvMeteringSummary = tvMeteringSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is still passed so the root's layout params
    // suit it, and attaching happens below with addView. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id sits outside the labelled block so that after a break it still holds the id whose lookup
    // failed. Lookups run in a fixed order, so only the first absent view is reported: with
    // rl_coll and tv_cscSummary both absent, the message names rl_coll.
    missingId: {
      id = R.id.bus;
      // A view that has this id but another type makes the cast throw ClassCastException instead
      // of taking the missing-id path.
      ImageView bus = (ImageView) rootView.findViewById(id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.bus1;
      ImageView bus1 = (ImageView) rootView.findViewById(id);
      if (bus1 == null) {
        break missingId;
      }

      id = R.id.bus1_meteringSummary;
      ImageView bus1MeteringSummary = (ImageView) rootView.findViewById(id);
      if (bus1MeteringSummary == null) {
        break missingId;
      }

      id = R.id.collectionSummary_cv;
      CardView collectionSummaryCv = (CardView) rootView.findViewById(id);
      if (collectionSummaryCv == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View; its children are resolved by LayoutHeaderBinding.bind, which
      // runs only after the null check has passed.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_billing;
      RelativeLayout rlBilling = (RelativeLayout) rootView.findViewById(id);
      if (rlBilling == null) {
        break missingId;
      }

      id = R.id.rl_coll;
      RelativeLayout rlColl = (RelativeLayout) rootView.findViewById(id);
      if (rlColl == null) {
        break missingId;
      }

      id = R.id.rl_csc;
      RelativeLayout rlCsc = (RelativeLayout) rootView.findViewById(id);
      if (rlCsc == null) {
        break missingId;
      }

      id = R.id.rl_metering;
      RelativeLayout rlMetering = (RelativeLayout) rootView.findViewById(id);
      if (rlMetering == null) {
        break missingId;
      }

      id = R.id.tv_billingSummary;
      TextView tvBillingSummary = (TextView) rootView.findViewById(id);
      if (tvBillingSummary == null) {
        break missingId;
      }

      id = R.id.tv_collectionSummary;
      TextView tvCollectionSummary = (TextView) rootView.findViewById(id);
      if (tvCollectionSummary == null) {
        break missingId;
      }

      id = R.id.tv_cscSummary;
      TextView tvCscSummary = (TextView) rootView.findViewById(id);
      if (tvCscSummary == null) {
        break missingId;
      }

      id = R.id.tv_meteringSummary;
      TextView tvMeteringSummary = (TextView) rootView.findViewById(id);
      if (tvMeteringSummary == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if bind
      // was given a view that is not a NestedScrollView.
      return new FragmentCollectionReportBinding((NestedScrollView) rootView, bus, bus1,
          bus1MeteringSummary, collectionSummaryCv, binding_header, imageView3, linearLayout,
          rlBilling, rlColl, rlCsc, rlMetering, tvBillingSummary, tvCollectionSummary,
          tvCscSummary, tvMeteringSummary);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
