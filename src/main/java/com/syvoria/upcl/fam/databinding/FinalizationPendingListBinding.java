/*
 * Turns the finalization_pending_list layout, whose root is a CardView, into one object with typed
 * references to a checkbox, two ConstraintLayouts, an ImageView and nineteen TextViews. Callers
 * either inflate the layout through inflate, which always ends in bind, or hand an
 * already-inflated view straight to bind. bind looks up each id in a fixed order and keeps the
 * current id in a local, so a failed lookup can be reported by its resource name. The binding is
 * built only when every view is found, and it holds nothing but final view references tied to that
 * one view tree.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FinalizationPendingListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CardView, and is what getRoot returns. The cast is
   * unchecked, so a root of any other class fails with ClassCastException, and only after every
   * lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbMeterFinalization;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final ImageView showIconFinalization;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  /**
   * The only tv field with no txt field of the same suffix. The other nine tv fields each have a
   * txt partner, such as tvMeterNo and txtMeterNo.
   */
  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvMeterNo;

  @NonNull
  public final TextView tvMeterReading;

  @NonNull
  public final TextView tvMeterReadingDate;

  @NonNull
  public final TextView tvOldMeterNo;

  @NonNull
  public final TextView tvOldMeterStatus;

  @NonNull
  public final TextView tvOldReading;

  @NonNull
  public final TextView tvOldReadingDate;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtMeterReading;

  @NonNull
  public final TextView txtMeterReadingDate;

  @NonNull
  public final TextView txtOldMeterNo;

  @NonNull
  public final TextView txtOldMeterStatus;

  @NonNull
  public final TextView txtOldReading;

  @NonNull
  public final TextView txtOldReadingDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Most parameters share the type TextView, so putting two of them in the wrong order would still
   * compile and would quietly swap views.
   */
  private FinalizationPendingListBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbMeterFinalization, @NonNull ConstraintLayout clList,
      @NonNull ConstraintLayout clListItemOne, @NonNull ImageView showIconFinalization,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvMeterNo,
      @NonNull TextView tvMeterReading, @NonNull TextView tvMeterReadingDate,
      @NonNull TextView tvOldMeterNo, @NonNull TextView tvOldMeterStatus,
      @NonNull TextView tvOldReading, @NonNull TextView tvOldReadingDate,
      @NonNull TextView txtConsumerName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtMeterNo, @NonNull TextView txtMeterReading,
      @NonNull TextView txtMeterReadingDate, @NonNull TextView txtOldMeterNo,
      @NonNull TextView txtOldMeterStatus, @NonNull TextView txtOldReading,
      @NonNull TextView txtOldReadingDate) {
    this.rootView = rootView;
    this.cbMeterFinalization = cbMeterFinalization;
    this.clList = clList;
    this.clListItemOne = clListItemOne;
    this.showIconFinalization = showIconFinalization;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvMeterNo = tvMeterNo;
    this.tvMeterReading = tvMeterReading;
    this.tvMeterReadingDate = tvMeterReadingDate;
    this.tvOldMeterNo = tvOldMeterNo;
    this.tvOldMeterStatus = tvOldMeterStatus;
    this.tvOldReading = tvOldReading;
    this.tvOldReadingDate = tvOldReadingDate;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtMeterNo = txtMeterNo;
    this.txtMeterReading = txtMeterReading;
    this.txtMeterReadingDate = txtMeterReadingDate;
    this.txtOldMeterNo = txtOldMeterNo;
    this.txtOldMeterStatus = txtOldMeterStatus;
    this.txtOldReading = txtOldReading;
    this.txtOldReadingDate = txtOldReadingDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalizationPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalizationPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent's
    // type while leaving attachment to the next step. If attachToParent is true, parent must be
    // non-null, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.finalization_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FinalizationPendingListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and names the view that was
    // not found.
    int id;
    // Every break in this block skips the return and lands on the throw below. The block itself
    // always ends in return, so the throw is reached only through a break.
    missingId: {
      // Each step sets id before its lookup, so at a break id holds the first missing view in this
      // order. findViewById can match the root itself as well as its descendants, and when an id
      // appears twice it returns the first match in traversal order.
      id = R.id.cb_meterFinalization;
      CheckBox cbMeterFinalization = rootView.findViewById(id);
      if (cbMeterFinalization == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = rootView.findViewById(id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.show_icon_finalization;
      ImageView showIconFinalization = rootView.findViewById(id);
      if (showIconFinalization == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_MeterNo;
      TextView tvMeterNo = rootView.findViewById(id);
      if (tvMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_MeterReading;
      TextView tvMeterReading = rootView.findViewById(id);
      if (tvMeterReading == null) {
        break missingId;
      }

      id = R.id.tv_MeterReadingDate;
      TextView tvMeterReadingDate = rootView.findViewById(id);
      if (tvMeterReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_oldMeterNo;
      TextView tvOldMeterNo = rootView.findViewById(id);
      if (tvOldMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterStatus;
      TextView tvOldMeterStatus = rootView.findViewById(id);
      if (tvOldMeterStatus == null) {
        break missingId;
      }

      // For example, if tv_OldReading is missing but every earlier view exists, the first twelve
      // lookups pass and id becomes R.id.tv_OldReading. The break then leaves at once, so later
      // ids such as tv_oldReadingDate are never searched.
      id = R.id.tv_OldReading;
      TextView tvOldReading = rootView.findViewById(id);
      if (tvOldReading == null) {
        break missingId;
      }

      id = R.id.tv_oldReadingDate;
      TextView tvOldReadingDate = rootView.findViewById(id);
      if (tvOldReadingDate == null) {
        break missingId;
      }

      id = R.id.txt_consumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_MeterNo;
      TextView txtMeterNo = rootView.findViewById(id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txt_MeterReading;
      TextView txtMeterReading = rootView.findViewById(id);
      if (txtMeterReading == null) {
        break missingId;
      }

      id = R.id.txt_MeterReadingDate;
      TextView txtMeterReadingDate = rootView.findViewById(id);
      if (txtMeterReadingDate == null) {
        break missingId;
      }

      id = R.id.txt_oldMeterNo;
      TextView txtOldMeterNo = rootView.findViewById(id);
      if (txtOldMeterNo == null) {
        break missingId;
      }

      id = R.id.txt_OldMeterStatus;
      TextView txtOldMeterStatus = rootView.findViewById(id);
      if (txtOldMeterStatus == null) {
        break missingId;
      }

      id = R.id.txt_OldReading;
      TextView txtOldReading = rootView.findViewById(id);
      if (txtOldReading == null) {
        break missingId;
      }

      id = R.id.txt_oldReadingDate;
      TextView txtOldReadingDate = rootView.findViewById(id);
      if (txtOldReadingDate == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views, which are passed in constructor
      // order.
      return new FinalizationPendingListBinding((CardView) rootView, cbMeterFinalization, clList,
          clListItemOne, showIconFinalization, tvConsumerName, tvConsumerNo, tvCounsumerDetails,
          tvMeterNo, tvMeterReading, tvMeterReadingDate, tvOldMeterNo, tvOldMeterStatus,
          tvOldReading, tvOldReadingDate, txtConsumerName, txtConsumerNo, txtMeterNo,
          txtMeterReading, txtMeterReadingDate, txtOldMeterNo, txtOldMeterStatus, txtOldReading,
          txtOldReadingDate);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the layout id
    // directly. If cl_list is absent, for example, it reads "com.syvoria.upcl.fam:id/cl_list".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads can throw it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
