/*
 * Binds the views of the tod_mchange_approval_list_items layout, whose root is a CardView, to
 * typed final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds 26 views by id, one after another, and builds the binding through the private constructor,
 * or throws naming the first id it could not find. A caller that creates one instance per item
 * view gets direct field access to that item's buttons and text views after a single round of
 * lookups.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Generated class from data binding system.
 * 
 */
@SuppressWarnings("all")
public final class TodMchangeApprovalListItemsBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to CardView; the cv_moreDetails card below is a
   * separate field found by id under it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  /**
   * Found by id like the other child views, so it is kept apart from rootView even though both are
   * CardViews.
   */
  @NonNull
  public final CardView cvMoreDetails;

  @NonNull
  public final AppCompatImageView iconMoreDetails;

  @NonNull
  public final ConstraintLayout moreDetailsCL;

  /**
   * The tv… and txt… fields are separate views with separate ids; for example tvAccountNo and
   * txtAccNo are two lookups, and both must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargeApplicable;

  @NonNull
  public final TextView tvConsumerNamee;

  @NonNull
  public final TextView tvMeterChangeDateTod;

  @NonNull
  public final TextView tvMeterChangeReason;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvNewMeterReadingNH;

  @NonNull
  public final TextView tvNewMtrNo;

  @NonNull
  public final TextView tvOldMtrNo;

  @NonNull
  public final TextView tvPreviousMeterReadingNH;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeApplicable;

  @NonNull
  public final TextView txtConsumerNamee;

  @NonNull
  public final TextView txtMeterChangeDate;

  @NonNull
  public final TextView txtMeterChangeReason;

  @NonNull
  public final TextView txtNewMeterReading;

  @NonNull
  public final TextView txtNewMtrNo;

  @NonNull
  public final TextView txtOlMtrNo;

  @NonNull
  public final TextView txtPreviousMeterReading;

  /**
   * Private, so instances come only from bind after all 26 lookups have returned non-null views,
   * which keeps every field non-null.
   */
  private TodMchangeApprovalListItemsBinding(@NonNull CardView rootView, @NonNull Button btnApprove,
      @NonNull Button btnReject, @NonNull CardView cvMoreDetails,
      @NonNull AppCompatImageView iconMoreDetails, @NonNull ConstraintLayout moreDetailsCL,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAmount,
      @NonNull TextView tvChargeApplicable, @NonNull TextView tvConsumerNamee,
      @NonNull TextView tvMeterChangeDateTod, @NonNull TextView tvMeterChangeReason,
      @NonNull TextView tvMoreDetails, @NonNull TextView tvNewMeterReadingNH,
      @NonNull TextView tvNewMtrNo, @NonNull TextView tvOldMtrNo,
      @NonNull TextView tvPreviousMeterReadingNH, @NonNull TextView txtAccNo,
      @NonNull TextView txtAmount, @NonNull TextView txtChargeApplicable,
      @NonNull TextView txtConsumerNamee, @NonNull TextView txtMeterChangeDate,
      @NonNull TextView txtMeterChangeReason, @NonNull TextView txtNewMeterReading,
      @NonNull TextView txtNewMtrNo, @NonNull TextView txtOlMtrNo,
      @NonNull TextView txtPreviousMeterReading) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.cvMoreDetails = cvMoreDetails;
    this.iconMoreDetails = iconMoreDetails;
    this.moreDetailsCL = moreDetailsCL;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvChargeApplicable = tvChargeApplicable;
    this.tvConsumerNamee = tvConsumerNamee;
    this.tvMeterChangeDateTod = tvMeterChangeDateTod;
    this.tvMeterChangeReason = tvMeterChangeReason;
    this.tvMoreDetails = tvMoreDetails;
    this.tvNewMeterReadingNH = tvNewMeterReadingNH;
    this.tvNewMtrNo = tvNewMtrNo;
    this.tvOldMtrNo = tvOldMtrNo;
    this.tvPreviousMeterReadingNH = tvPreviousMeterReadingNH;
    this.txtAccNo = txtAccNo;
    this.txtAmount = txtAmount;
    this.txtChargeApplicable = txtChargeApplicable;
    this.txtConsumerNamee = txtConsumerNamee;
    this.txtMeterChangeDate = txtMeterChangeDate;
    this.txtMeterChangeReason = txtMeterChangeReason;
    this.txtNewMeterReading = txtNewMeterReading;
    this.txtNewMtrNo = txtNewMtrNo;
    this.txtOlMtrNo = txtOlMtrNo;
    this.txtPreviousMeterReading = txtPreviousMeterReading;
  }

  /**
   * The CardView returned here is the same object that was passed to bind; callers attach or
   * display this view, not any of the child fields.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the item root gets no layout params from a
   * parent.
   */
  @NonNull
  public static TodMchangeApprovalListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent only supplies the context for layout params during inflation.
   */
  @NonNull
  public static TodMchangeApprovalListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the item's own CardView, which
    // bind needs for its cast; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.tod_mchange_approval_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView that contains all 26 ids; a missing id throws
   * NullPointerException, and a non-CardView root throws ClassCastException at the cast in the
   * return.
   */
  @NonNull
  public static TodMchangeApprovalListItemsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was last looked up.
    int id;
    // The break statements below leave this block with id still set to the id that failed; normal
    // completion happens only through the return at its end.
    missingId: {
      id = R.id.btn_approve;
      Button btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cv_moreDetails;
      CardView cvMoreDetails = rootView.findViewById(id);
      if (cvMoreDetails == null) {
        break missingId;
      }

      id = R.id.icon_moreDetails;
      AppCompatImageView iconMoreDetails = rootView.findViewById(id);
      if (iconMoreDetails == null) {
        break missingId;
      }

      // For example, if icon_moreDetails is found but moreDetails_CL is not, the break happens
      // here and moreDetails_CL is reported; none of the tv or txt ids after it is looked up.
      id = R.id.moreDetails_CL;
      ConstraintLayout moreDetailsCL = rootView.findViewById(id);
      if (moreDetailsCL == null) {
        break missingId;
      }

      id = R.id.tv_accountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_chargeApplicable;
      TextView tvChargeApplicable = rootView.findViewById(id);
      if (tvChargeApplicable == null) {
        break missingId;
      }

      id = R.id.tv_consumerNamee;
      TextView tvConsumerNamee = rootView.findViewById(id);
      if (tvConsumerNamee == null) {
        break missingId;
      }

      id = R.id.tv_meterChangeDateTod;
      TextView tvMeterChangeDateTod = rootView.findViewById(id);
      if (tvMeterChangeDateTod == null) {
        break missingId;
      }

      id = R.id.tv_meterChangeReason;
      TextView tvMeterChangeReason = rootView.findViewById(id);
      if (tvMeterChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_moreDetails;
      TextView tvMoreDetails = rootView.findViewById(id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_newMeterReadingNH;
      TextView tvNewMeterReadingNH = rootView.findViewById(id);
      if (tvNewMeterReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_newMtrNo;
      TextView tvNewMtrNo = rootView.findViewById(id);
      if (tvNewMtrNo == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrNo;
      TextView tvOldMtrNo = rootView.findViewById(id);
      if (tvOldMtrNo == null) {
        break missingId;
      }

      id = R.id.tv_previousMeterReadingNH;
      TextView tvPreviousMeterReadingNH = rootView.findViewById(id);
      if (tvPreviousMeterReadingNH == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_chargeApplicable;
      TextView txtChargeApplicable = rootView.findViewById(id);
      if (txtChargeApplicable == null) {
        break missingId;
      }

      id = R.id.txt_consumerNamee;
      TextView txtConsumerNamee = rootView.findViewById(id);
      if (txtConsumerNamee == null) {
        break missingId;
      }

      id = R.id.txt_meterChangeDate;
      TextView txtMeterChangeDate = rootView.findViewById(id);
      if (txtMeterChangeDate == null) {
        break missingId;
      }

      id = R.id.txt_meterChangeReason;
      TextView txtMeterChangeReason = rootView.findViewById(id);
      if (txtMeterChangeReason == null) {
        break missingId;
      }

      id = R.id.txt_newMeterReading;
      TextView txtNewMeterReading = rootView.findViewById(id);
      if (txtNewMeterReading == null) {
        break missingId;
      }

      id = R.id.txt_newMtrNo;
      TextView txtNewMtrNo = rootView.findViewById(id);
      if (txtNewMtrNo == null) {
        break missingId;
      }

      id = R.id.txt_olMtrNo;
      TextView txtOlMtrNo = rootView.findViewById(id);
      if (txtOlMtrNo == null) {
        break missingId;
      }

      id = R.id.txt_previousMeterReading;
      TextView txtPreviousMeterReading = rootView.findViewById(id);
      if (txtPreviousMeterReading == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list exactly; swapping two TextViews of
      // the same type would still compile but bind the wrong views.
      return new TodMchangeApprovalListItemsBinding((CardView) rootView, btnApprove, btnReject,
          cvMoreDetails, iconMoreDetails, moreDetailsCL, tvAccountNo, tvAmount, tvChargeApplicable,
          tvConsumerNamee, tvMeterChangeDateTod, tvMeterChangeReason, tvMoreDetails,
          tvNewMeterReadingNH, tvNewMtrNo, tvOldMtrNo, tvPreviousMeterReadingNH, txtAccNo, txtAmount,
          txtChargeApplicable, txtConsumerNamee, txtMeterChangeDate, txtMeterChangeReason,
          txtNewMeterReading, txtNewMtrNo, txtOlMtrNo, txtPreviousMeterReading);
    }
    // Converts the failing int id into its package:type/entry name so the error names the view,
    // e.g. <package>:id/moreDetails_CL.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned half-built: any missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
