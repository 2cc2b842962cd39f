/*
 * Binds the views of one mchange_approval_list_item layout, whose root is a CardView, to typed
 * public fields. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up each required id in order and constructs the binding only when all of them are found. A
 * missing id aborts with an exception naming that id, so an existing instance guarantees every
 * field refers to a real view in the tree. Each instance wraps exactly one inflated tree, so a
 * binding must be created for each item view.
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

public final class MchangeApprovalListItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed as CardView because bind casts the root to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * These fields are final references into the root's tree. The views' contents can be changed
   * through them, but the references themselves cannot be reassigned.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  /**
   * This CardView is a separate view found by its own id inside the tree, distinct from the
   * CardView root held in rootView.
   */
  @NonNull
  public final CardView cvMoreDetails;

  @NonNull
  public final AppCompatImageView iconMoreDetails;

  @NonNull
  public final ConstraintLayout moreDetailsCL;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargeApplicable;

  @NonNull
  public final TextView tvMeterChangeDate;

  @NonNull
  public final TextView tvMeterChangeReason;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMeterReading;

  @NonNull
  public final TextView tvNewMtrNo;

  @NonNull
  public final TextView tvOldMtrNo;

  @NonNull
  public final TextView tvPreviousMeterReading;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeApplicable;

  @NonNull
  public final TextView txtMeterChangeDate;

  @NonNull
  public final TextView txtMeterChangeReason;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNewMeterReading;

  @NonNull
  public final TextView txtNewMtrNo;

  @NonNull
  public final TextView txtOlMtrNo;

  @NonNull
  public final TextView txtPreviousMeterReading;

  @NonNull
  public final TextView txtScNo;

  /**
   * Called only from bind, after each view has been checked for null. Almost all parameters are
   * TextView, so the order of the arguments in bind's call is the only thing keeping each field
   * tied to the right view.
   */
  private MchangeApprovalListItemBinding(@NonNull CardView rootView, @NonNull Button btnApprove,
      @NonNull Button btnReject, @NonNull CardView cvMoreDetails,
      @NonNull AppCompatImageView iconMoreDetails, @NonNull ConstraintLayout moreDetailsCL,
      @NonNull TextView tvAccNo, @NonNull TextView tvAmount, @NonNull TextView tvChargeApplicable,
      @NonNull TextView tvMeterChangeDate, @NonNull TextView tvMeterChangeReason,
      @NonNull TextView tvMoreDetails, @NonNull TextView tvName, @NonNull TextView tvNewMeterReading,
      @NonNull TextView tvNewMtrNo, @NonNull TextView tvOldMtrNo,
      @NonNull TextView tvPreviousMeterReading, @NonNull TextView tvScNo,
      @NonNull TextView txtAccNo, @NonNull TextView txtAmount,
      @NonNull TextView txtChargeApplicable, @NonNull TextView txtMeterChangeDate,
      @NonNull TextView txtMeterChangeReason, @NonNull TextView txtName,
      @NonNull TextView txtNewMeterReading, @NonNull TextView txtNewMtrNo,
      @NonNull TextView txtOlMtrNo, @NonNull TextView txtPreviousMeterReading,
      @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.cvMoreDetails = cvMoreDetails;
    this.iconMoreDetails = iconMoreDetails;
    this.moreDetailsCL = moreDetailsCL;
    this.tvAccNo = tvAccNo;
    this.tvAmount = tvAmount;
    this.tvChargeApplicable = tvChargeApplicable;
    this.tvMeterChangeDate = tvMeterChangeDate;
    this.tvMeterChangeReason = tvMeterChangeReason;
    this.tvMoreDetails = tvMoreDetails;
    this.tvName = tvName;
    this.tvNewMeterReading = tvNewMeterReading;
    this.tvNewMtrNo = tvNewMtrNo;
    this.tvOldMtrNo = tvOldMtrNo;
    this.tvPreviousMeterReading = tvPreviousMeterReading;
    this.tvScNo = tvScNo;
    this.txtAccNo = txtAccNo;
    this.txtAmount = txtAmount;
    this.txtChargeApplicable = txtChargeApplicable;
    this.txtMeterChangeDate = txtMeterChangeDate;
    this.txtMeterChangeReason = txtMeterChangeReason;
    this.txtName = txtName;
    this.txtNewMeterReading = txtNewMeterReading;
    this.txtNewMtrNo = txtNewMtrNo;
    this.txtOlMtrNo = txtOlMtrNo;
    this.txtPreviousMeterReading = txtPreviousMeterReading;
    this.txtScNo = txtScNo;
  }

  /**
   * Returns the CardView that bind was given, which is the ancestor of every view held in the
   * fields.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes are therefore not turned
   * into layout params, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static MchangeApprovalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params suited to that parent even when
   * attachToParent is false. Passing true requires a non-null parent, because addView is called on
   * it directly.
   */
  @NonNull
  public static MchangeApprovalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. That root is
    // what bind casts to CardView; attaching here would have returned the parent instead.
    View root = inflater.inflate(R.layout.mchange_approval_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * A missing id is reported before any cast happens. The CardView cast only runs once all lookups
   * succeed, so a wrong root type with all ids present fails with ClassCastException instead.
   */
  @NonNull
  public static MchangeApprovalListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in a fixed order, and the first null stops the search. For example, if both
      // tv_name (12th lookup) and txt_name (23rd) are absent, only tv_name is reported. If
      // txt_olMtrNo alone is missing, 25 lookups succeed before the 26th breaks out.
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

      id = R.id.moreDetails_CL;
      ConstraintLayout moreDetailsCL = rootView.findViewById(id);
      if (moreDetailsCL == null) {
        break missingId;
      }

      id = R.id.tv_accNo;
      TextView tvAccNo = rootView.findViewById(id);
      if (tvAccNo == null) {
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

      id = R.id.tv_meterChangeDate;
      TextView tvMeterChangeDate = rootView.findViewById(id);
      if (tvMeterChangeDate == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newMeterReading;
      TextView tvNewMeterReading = rootView.findViewById(id);
      if (tvNewMeterReading == null) {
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

      id = R.id.tv_previousMeterReading;
      TextView tvPreviousMeterReading = rootView.findViewById(id);
      if (tvPreviousMeterReading == null) {
        break missingId;
      }

      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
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

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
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

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so every argument passed here is
      // non-null.
      return new MchangeApprovalListItemBinding((CardView) rootView, btnApprove, btnReject,
          cvMoreDetails, iconMoreDetails, moreDetailsCL, tvAccNo, tvAmount, tvChargeApplicable,
          tvMeterChangeDate, tvMeterChangeReason, tvMoreDetails, tvName, tvNewMeterReading,
          tvNewMtrNo, tvOldMtrNo, tvPreviousMeterReading, tvScNo, txtAccNo, txtAmount,
          txtChargeApplicable, txtMeterChangeDate, txtMeterChangeReason, txtName,
          txtNewMeterReading, txtNewMtrNo, txtOlMtrNo, txtPreviousMeterReading, txtScNo);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure raised for a missing id is NullPointerException, so a caller that needs to
    // tolerate an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
