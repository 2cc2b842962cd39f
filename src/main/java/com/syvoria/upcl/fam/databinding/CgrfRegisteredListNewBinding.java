/*
 * Binds the cgrf_registered_list_new layout, a CardView root with an inner card, a
 * ConstraintLayout and thirteen text views. Inflation always ends in bind, which looks up those
 * fifteen children one after another. It breaks out at the first null and throws with that id's
 * resource name, or else passes them all to the private constructor. The resulting object holds
 * only final references, fixed at bind time, and is read directly through its public fields and
 * getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class CgrfRegisteredListNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by R.id.card; because findViewById also matches the view it is called on, card is
   * the root itself if the root carries that id, and an inner card otherwise.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvLastUpdatedOn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvView;

  /**
   * The txt-prefixed fields have their own ids such as R.id.txt_amount and do not pair one-to-one
   * with the tv-prefixed ones; only tv_view and txt_view share a suffix.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBillBasis;

  @NonNull
  public final TextView txtBillDate;

  @NonNull
  public final TextView txtBillUnits;

  @NonNull
  public final TextView txtScNo;

  @NonNull
  public final TextView txtView;

  private CgrfRegisteredListNewBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvCaseNo,
      @NonNull TextView tvComplaintDate, @NonNull TextView tvComplaintType,
      @NonNull TextView tvConsumerName, @NonNull TextView tvLastUpdatedOn,
      @NonNull TextView tvStatus, @NonNull TextView tvView, @NonNull TextView txtAmount,
      @NonNull TextView txtBillBasis, @NonNull TextView txtBillDate, @NonNull TextView txtBillUnits,
      @NonNull TextView txtScNo, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.card = card;
    this.clListItemOne = clListItemOne;
    this.tvCaseNo = tvCaseNo;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintType = tvComplaintType;
    this.tvConsumerName = tvConsumerName;
    this.tvLastUpdatedOn = tvLastUpdatedOn;
    this.tvStatus = tvStatus;
    this.tvView = tvView;
    this.txtAmount = txtAmount;
    this.txtBillBasis = txtBillBasis;
    this.txtBillDate = txtBillDate;
    this.txtBillUnits = txtBillUnits;
    this.txtScNo = txtScNo;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgrfRegisteredListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgrfRegisteredListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the CardView root without attaching it; attachment is
    // left to the addView call, made only when attachToParent is true.
    View root = inflater.inflate(R.layout.cgrf_registered_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgrfRegisteredListNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first check is on the card, so a layout missing several views reports card before any
      // text view. For example, with card and tv_status both absent, the message names card.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_caseNo;
      TextView tvCaseNo = rootView.findViewById(id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_complaintDate;
      TextView tvComplaintDate = rootView.findViewById(id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tv_complaintType;
      TextView tvComplaintType = rootView.findViewById(id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_lastUpdatedOn;
      TextView tvLastUpdatedOn = rootView.findViewById(id);
      if (tvLastUpdatedOn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // R.id.tv_view is also looked up by the document-name row binding; each lookup is scoped to
      // its own rootView, so the shared id finds a different view in each.
      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_billBasis;
      TextView txtBillBasis = rootView.findViewById(id);
      if (txtBillBasis == null) {
        break missingId;
      }

      id = R.id.txt_billDate;
      TextView txtBillDate = rootView.findViewById(id);
      if (txtBillDate == null) {
        break missingId;
      }

      id = R.id.txt_billUnits;
      TextView txtBillUnits = rootView.findViewById(id);
      if (txtBillUnits == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      // The sixteen arguments follow the order of the parameter list. The cast requires a CardView
      // root, and any other root type throws ClassCastException here.
      return new CgrfRegisteredListNewBinding((CardView) rootView, card, clListItemOne, tvCaseNo,
          tvComplaintDate, tvComplaintType, tvConsumerName, tvLastUpdatedOn, tvStatus, tvView,
          txtAmount, txtBillBasis, txtBillDate, txtBillUnits, txtScNo, txtView);
    }
    // Only the first missing id is named. With tv_view present but txt_view absent, the message
    // ends in id/txt_view after fourteen checks succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
