/*
 * Binds the views of the initiated_list layout into one object, with a field for each required
 * text view plus the card and ConstraintLayout containers; the layout's root is a CardView.
 * inflate creates the layout and hands its root to bind, which can also take a root inflated by
 * other code. bind checks each id in turn and builds the object only when all are present. The
 * first missing id ends the lookups and is reported in a NullPointerException. Fields are final
 * and set once by the private constructor.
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

public final class InitiatedListBinding implements ViewBinding {
  /**
   * The root CardView returned by getRoot; it is a separate field from card, which bind finds by
   * its own id lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView billMonth;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clListItemOne;

  /**
   * tvMsgContent and txtMsgContent, like tvRemarks and txtRemarks, are separate views under
   * different ids, and bind requires each of them.
   */
  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtBillBasis;

  @NonNull
  public final TextView txtBillUnits;

  @NonNull
  public final TextView txtCreateDate;

  @NonNull
  public final TextView txtDivsion;

  @NonNull
  public final TextView txtFeeder;

  @NonNull
  public final TextView txtMsgContent;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtScNo;

  @NonNull
  public final TextView txtSnNo;

  @NonNull
  public final TextView txtSubdivsion;

  @NonNull
  public final TextView txtSubstation;

  /**
   * Most arguments are TextViews in a row, so their order must match the call in bind exactly; a
   * swap would compile and leave fields pointing at the wrong text.
   */
  private InitiatedListBinding(@NonNull CardView rootView, @NonNull TextView billMonth,
      @NonNull CardView card, @NonNull ConstraintLayout clListItemOne,
      @NonNull TextView tvMsgContent, @NonNull TextView tvRemarks, @NonNull TextView tvStatus,
      @NonNull TextView txtBillBasis, @NonNull TextView txtBillUnits,
      @NonNull TextView txtCreateDate, @NonNull TextView txtDivsion, @NonNull TextView txtFeeder,
      @NonNull TextView txtMsgContent, @NonNull TextView txtRemarks, @NonNull TextView txtScNo,
      @NonNull TextView txtSnNo, @NonNull TextView txtSubdivsion,
      @NonNull TextView txtSubstation) {
    this.rootView = rootView;
    this.billMonth = billMonth;
    this.card = card;
    this.clListItemOne = clListItemOne;
    this.tvMsgContent = tvMsgContent;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.txtBillBasis = txtBillBasis;
    this.txtBillUnits = txtBillUnits;
    this.txtCreateDate = txtCreateDate;
    this.txtDivsion = txtDivsion;
    this.txtFeeder = txtFeeder;
    this.txtMsgContent = txtMsgContent;
    this.txtRemarks = txtRemarks;
    this.txtScNo = txtScNo;
    this.txtSnNo = txtSnNo;
    this.txtSubdivsion = txtSubdivsion;
    this.txtSubstation = txtSubstation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InitiatedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the card gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitiatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the card itself; when a parent is given, its
    // layout params are still applied to the card.
    View root = inflater.inflate(R.layout.initiated_list, parent, false);
    if (attachToParent) {
      // Attached only after inflating, leaving root as the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitiatedListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bill_month;
      TextView billMonth = rootView.findViewById(id);
      if (billMonth == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this lookup succeeds if the root
      // card itself carries R.id.card.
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

      id = R.id.tv_msgContent;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_billBasis;
      TextView txtBillBasis = rootView.findViewById(id);
      if (txtBillBasis == null) {
        break missingId;
      }

      id = R.id.txt_billUnits;
      TextView txtBillUnits = rootView.findViewById(id);
      if (txtBillUnits == null) {
        break missingId;
      }

      id = R.id.txt_createDate;
      TextView txtCreateDate = rootView.findViewById(id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txt_divsion;
      TextView txtDivsion = rootView.findViewById(id);
      if (txtDivsion == null) {
        break missingId;
      }

      id = R.id.txt_feeder;
      TextView txtFeeder = rootView.findViewById(id);
      if (txtFeeder == null) {
        break missingId;
      }

      id = R.id.txt_msgContent;
      TextView txtMsgContent = rootView.findViewById(id);
      if (txtMsgContent == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      id = R.id.txt_snNo;
      TextView txtSnNo = rootView.findViewById(id);
      if (txtSnNo == null) {
        break missingId;
      }

      id = R.id.txt_subdivsion;
      TextView txtSubdivsion = rootView.findViewById(id);
      if (txtSubdivsion == null) {
        break missingId;
      }

      // Last of the seventeen lookups; the constructor call below runs only when this one and all
      // sixteen before it return non-null.
      id = R.id.txt_substation;
      TextView txtSubstation = rootView.findViewById(id);
      if (txtSubstation == null) {
        break missingId;
      }

      // The cast needs a CardView root, matching the type getRoot promises; any other root type
      // throws ClassCastException here.
      return new InitiatedListBinding((CardView) rootView, billMonth, card, clListItemOne,
          tvMsgContent, tvRemarks, tvStatus, txtBillBasis, txtBillUnits, txtCreateDate, txtDivsion,
          txtFeeder, txtMsgContent, txtRemarks, txtScNo, txtSnNo, txtSubdivsion, txtSubstation);
    }
    // If bill_month and tv_status are both missing, the checks stop at bill_month and the message
    // names only that id, as package:id/bill_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
