/*
 * Gives typed access to the seventeen views of the collection_pending_list layout, whose root is a
 * CardView. inflate inflates the layout without attaching it, attaches it by hand when asked, and
 * then calls bind. bind searches the seventeen ids in the order the fields are declared. The first
 * one not found ends the search and becomes the subject of the NullPointerException. Only when all
 * are found does bind reach the private constructor. Every public field is therefore non-null for
 * the life of the instance, and getRoot returns the CardView that was bound.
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

public final class CollectionPendingListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is kept apart from card, which is found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView billMonth;

  /**
   * findViewById also tests the view it is called on. If the root CardView itself carries
   * R.id.card, this field and getRoot are the same object.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView txtAmountPaid;

  @NonNull
  public final TextView txtBillBasis;

  @NonNull
  public final TextView txtBillDate;

  @NonNull
  public final TextView txtBillType;

  @NonNull
  public final TextView txtBillUnits;

  @NonNull
  public final TextView txtReasonRequest;

  @NonNull
  public final TextView txtReceiptNum;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtRequestOffice;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtScNo;

  @NonNull
  public final TextView txtSlNo;

  @NonNull
  public final TextView txtSnNo;

  /**
   * Takes every view already resolved. Argument order must match the call at the end of bind,
   * since most parameters share the type TextView and a swap would still compile.
   */
  private CollectionPendingListBinding(@NonNull CardView rootView, @NonNull TextView billMonth,
      @NonNull CardView card, @NonNull ConstraintLayout clListItemOne,
      @NonNull TextView tvAmountPaid, @NonNull TextView txtAmountPaid, @NonNull TextView txtBillBasis,
      @NonNull TextView txtBillDate, @NonNull TextView txtBillType, @NonNull TextView txtBillUnits,
      @NonNull TextView txtReasonRequest, @NonNull TextView txtReceiptNum,
      @NonNull TextView txtRequestDate, @NonNull TextView txtRequestOffice,
      @NonNull TextView txtRequestedBy, @NonNull TextView txtScNo, @NonNull TextView txtSlNo,
      @NonNull TextView txtSnNo) {
    this.rootView = rootView;
    this.billMonth = billMonth;
    this.card = card;
    this.clListItemOne = clListItemOne;
    this.tvAmountPaid = tvAmountPaid;
    this.txtAmountPaid = txtAmountPaid;
    this.txtBillBasis = txtBillBasis;
    this.txtBillDate = txtBillDate;
    this.txtBillType = txtBillType;
    this.txtBillUnits = txtBillUnits;
    this.txtReasonRequest = txtReasonRequest;
    this.txtReceiptNum = txtReceiptNum;
    this.txtRequestDate = txtRequestDate;
    this.txtRequestOffice = txtRequestOffice;
    this.txtRequestedBy = txtRequestedBy;
    this.txtScNo = txtScNo;
    this.txtSlNo = txtSlNo;
    this.txtSnNo = txtSnNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException, before
    // bind runs.
    View root = inflater.inflate(R.layout.collection_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionPendingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup so the error path can report it. For example, if
    // only txt_billDate is missing, the loop breaks with id equal to R.id.txt_billDate. The eleven
    // lookups after it never run.
    missingId: {
      // Ids with underscores map to camel-case fields: bill_month becomes billMonth and
      // cl_list_itemOne becomes clListItemOne.
      id = R.id.bill_month;
      TextView billMonth = rootView.findViewById(id);
      if (billMonth == null) {
        break missingId;
      }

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

      // tv_amountPaid and txt_amountPaid are separate ids bound to separate fields, and both must
      // be present.
      id = R.id.tv_amountPaid;
      TextView tvAmountPaid = rootView.findViewById(id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.txt_amountPaid;
      TextView txtAmountPaid = rootView.findViewById(id);
      if (txtAmountPaid == null) {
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

      id = R.id.txt_billType;
      TextView txtBillType = rootView.findViewById(id);
      if (txtBillType == null) {
        break missingId;
      }

      id = R.id.txt_billUnits;
      TextView txtBillUnits = rootView.findViewById(id);
      if (txtBillUnits == null) {
        break missingId;
      }

      id = R.id.txt_reasonRequest;
      TextView txtReasonRequest = rootView.findViewById(id);
      if (txtReasonRequest == null) {
        break missingId;
      }

      id = R.id.txt_receiptNum;
      TextView txtReceiptNum = rootView.findViewById(id);
      if (txtReceiptNum == null) {
        break missingId;
      }

      id = R.id.txt_requestDate;
      TextView txtRequestDate = rootView.findViewById(id);
      if (txtRequestDate == null) {
        break missingId;
      }

      id = R.id.txt_requestOffice;
      TextView txtRequestOffice = rootView.findViewById(id);
      if (txtRequestOffice == null) {
        break missingId;
      }

      id = R.id.txt_requestedBy;
      TextView txtRequestedBy = rootView.findViewById(id);
      if (txtRequestedBy == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      id = R.id.txt_slNo;
      TextView txtSlNo = rootView.findViewById(id);
      if (txtSlNo == null) {
        break missingId;
      }

      id = R.id.txt_snNo;
      TextView txtSnNo = rootView.findViewById(id);
      if (txtSnNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root throws
      // ClassCastException after all seventeen lookups succeed.
      return new CollectionPendingListBinding((CardView) rootView, billMonth, card, clListItemOne,
          tvAmountPaid, txtAmountPaid, txtBillBasis, txtBillDate, txtBillType, txtBillUnits,
          txtReasonRequest, txtReceiptNum, txtRequestDate, txtRequestOffice, txtRequestedBy,
          txtScNo, txtSlNo, txtSnNo);
    }
    // getResourceName turns the failing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
