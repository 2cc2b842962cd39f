/*
 * Gives typed access to the billing_list layout, whose root is a CardView containing three
 * buttons, a nested card, an image view, a ConstraintLayout and nineteen text views. The inflate
 * overloads inflate that layout and delegate to bind, which fetches the twenty-five children in
 * declaration order. The first lookup that returns null stops the sequence and raises a
 * NullPointerException naming that id. Since the constructor is private and only bind calls it, a
 * caller holding an instance can read every public field without a null check.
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

public final class BillingListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView; it is the very object bind received, only cast, so tags
   * or listeners set on that view are the same ones seen here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final Button btnForwardAction;

  @NonNull
  public final Button btnReject;

  /**
   * Found by R.id.cv_moreDetails; because findViewById also checks the view it is called on, this
   * would be the root card itself if the root carried that id.
   */
  @NonNull
  public final CardView cvMoreDetails;

  @NonNull
  public final AppCompatImageView iconMoreDetails;

  @NonNull
  public final ConstraintLayout moreDetailsCL;

  /**
   * The tv-prefixed and txt-prefixed fields are separate views with separate ids, for example
   * R.id.tv_accNo and R.id.txt_accNo, so mixing up the prefixes when editing the layout makes bind
   * throw. tvMoreDetails is the only tv field without a txt partner.
   */
  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillMonth;

  @NonNull
  public final TextView tvBilledUnits;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvForwardedBy;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRevisedBy;

  @NonNull
  public final TextView tvRevisionCode;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtBillMonth;

  @NonNull
  public final TextView txtBilledUnits;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtForwardedBy;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtRevisedBy;

  @NonNull
  public final TextView txtRevisionCode;

  /**
   * Private, so the argument order here must match the single call in bind. With nineteen TextView
   * parameters in a row, swapping two still compiles and points fields at the wrong views.
   */
  private BillingListBinding(@NonNull CardView rootView, @NonNull Button btnForward,
      @NonNull Button btnForwardAction, @NonNull Button btnReject,
      @NonNull CardView cvMoreDetails, @NonNull AppCompatImageView iconMoreDetails,
      @NonNull ConstraintLayout moreDetailsCL, @NonNull TextView tvAccNo,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillMonth,
      @NonNull TextView tvBilledUnits, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvForwardedBy, @NonNull TextView tvMoreDetails,
      @NonNull TextView tvRemarks, @NonNull TextView tvRevisedBy, @NonNull TextView tvRevisionCode,
      @NonNull TextView txtAccNo, @NonNull TextView txtBillAmount, @NonNull TextView txtBillMonth,
      @NonNull TextView txtBilledUnits, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtForwardedBy, @NonNull TextView txtRemarks, @NonNull TextView txtRevisedBy,
      @NonNull TextView txtRevisionCode) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnForwardAction = btnForwardAction;
    this.btnReject = btnReject;
    this.cvMoreDetails = cvMoreDetails;
    this.iconMoreDetails = iconMoreDetails;
    this.moreDetailsCL = moreDetailsCL;
    this.tvAccNo = tvAccNo;
    this.tvBillAmount = tvBillAmount;
    this.tvBillMonth = tvBillMonth;
    this.tvBilledUnits = tvBilledUnits;
    this.tvConsumerNo = tvConsumerNo;
    this.tvForwardedBy = tvForwardedBy;
    this.tvMoreDetails = tvMoreDetails;
    this.tvRemarks = tvRemarks;
    this.tvRevisedBy = tvRevisedBy;
    this.tvRevisionCode = tvRevisionCode;
    this.txtAccNo = txtAccNo;
    this.txtBillAmount = txtBillAmount;
    this.txtBillMonth = txtBillMonth;
    this.txtBilledUnits = txtBilledUnits;
    this.txtConsumerNo = txtConsumerNo;
    this.txtForwardedBy = txtForwardedBy;
    this.txtRemarks = txtRemarks;
    this.txtRevisedBy = txtRevisedBy;
    this.txtRevisionCode = txtRevisionCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the CardView root;
    // attachment happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.billing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block acts as a single exit for every failed lookup: leaving it without
    // returning means id still holds the value of the step that failed.
    missingId: {
      // The order of these steps fixes which id is reported. If btn_reject and tv_remarks are both
      // missing, only btn_reject appears in the message because it is checked first.
      id = R.id.btn_forward;
      Button btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_forwardAction;
      Button btnForwardAction = rootView.findViewById(id);
      if (btnForwardAction == null) {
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

      // R.id.tv_billAmount is the same id used in the billing dashboard row; lookups are limited
      // to this rootView, so each layout resolves its own view.
      id = R.id.tv_billAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_billMonth;
      TextView tvBillMonth = rootView.findViewById(id);
      if (tvBillMonth == null) {
        break missingId;
      }

      id = R.id.tv_billedUnits;
      TextView tvBilledUnits = rootView.findViewById(id);
      if (tvBilledUnits == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_forwardedBy;
      TextView tvForwardedBy = rootView.findViewById(id);
      if (tvForwardedBy == null) {
        break missingId;
      }

      id = R.id.tv_moreDetails;
      TextView tvMoreDetails = rootView.findViewById(id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_revisedBy;
      TextView tvRevisedBy = rootView.findViewById(id);
      if (tvRevisedBy == null) {
        break missingId;
      }

      id = R.id.tv_revisionCode;
      TextView tvRevisionCode = rootView.findViewById(id);
      if (tvRevisionCode == null) {
        break missingId;
      }

      // From here the txt_ ids follow the tv_ ids above in the same order, minus moreDetails. A
      // new pair therefore needs an entry in both runs, a field, a constructor parameter and an
      // argument in the call below.
      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_billAmount;
      TextView txtBillAmount = rootView.findViewById(id);
      if (txtBillAmount == null) {
        break missingId;
      }

      id = R.id.txt_billMonth;
      TextView txtBillMonth = rootView.findViewById(id);
      if (txtBillMonth == null) {
        break missingId;
      }

      id = R.id.txt_billedUnits;
      TextView txtBilledUnits = rootView.findViewById(id);
      if (txtBilledUnits == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_forwardedBy;
      TextView txtForwardedBy = rootView.findViewById(id);
      if (txtForwardedBy == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_revisedBy;
      TextView txtRevisedBy = rootView.findViewById(id);
      if (txtRevisedBy == null) {
        break missingId;
      }

      id = R.id.txt_revisionCode;
      TextView txtRevisionCode = rootView.findViewById(id);
      if (txtRevisionCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException instead of reaching the missing-view message.
      return new BillingListBinding((CardView) rootView, btnForward, btnForwardAction, btnReject,
          cvMoreDetails, iconMoreDetails, moreDetailsCL, tvAccNo, tvBillAmount, tvBillMonth,
          tvBilledUnits, tvConsumerNo, tvForwardedBy, tvMoreDetails, tvRemarks, tvRevisedBy,
          tvRevisionCode, txtAccNo, txtBillAmount, txtBillMonth, txtBilledUnits, txtConsumerNo,
          txtForwardedBy, txtRemarks, txtRevisedBy, txtRevisionCode);
    }
    // Example: a layout lacking txt_revisionCode passes all twenty-four earlier checks, leaves id
    // at R.id.txt_revisionCode and throws 'Missing required view with ID:
    // <package>:id/txt_revisionCode'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
