/*
 * Wraps the card row from the je_pending_disconnection_list layout, exposing a ConstraintLayout
 * and twelve TextViews found under a CardView root. The inflate overloads build the tree, bind
 * checks each child by id and stops at the first absent one, and the private constructor only
 * stores what bind found. Once built, the object holds fixed references for the caller to fill.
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

public final class JePendingDisconnectionListBinding implements ViewBinding {
  /**
   * The tree's top view, cast from the View given to bind; the child fields were all located by
   * searching from here.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A container inside the card, distinct from the root, and looked up like the text fields; it is
   * required, so a layout without it fails bind.
   */
  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestNumber;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtForwardedDate;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtScNo;

  /**
   * Reachable only from bind, which has already rejected any null argument.
   */
  private JePendingDisconnectionListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvBillAmount,
      @NonNull TextView tvCategory, @NonNull TextView tvConsumerName,
      @NonNull TextView tvRequestDate, @NonNull TextView tvRequestNumber, @NonNull TextView tvScNo,
      @NonNull TextView txtBillAmount, @NonNull TextView txtCategory,
      @NonNull TextView txtConsumerName, @NonNull TextView txtForwardedDate,
      @NonNull TextView txtRemarks, @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvBillAmount = tvBillAmount;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestNumber = tvRequestNumber;
    this.tvScNo = tvScNo;
    this.txtBillAmount = txtBillAmount;
    this.txtCategory = txtCategory;
    this.txtConsumerName = txtConsumerName;
    this.txtForwardedDate = txtForwardedDate;
    this.txtRemarks = txtRemarks;
    this.txtScNo = txtScNo;
  }

  /**
   * Returns the stored CardView rather than a plain View, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's own layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static JePendingDisconnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is used directly to add the
   * row.
   */
  @NonNull
  public static JePendingDisconnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.je_pending_disconnection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order; the first null leaves id pointing at that view and skips the
   * rest.
   */
  @NonNull
  public static JePendingDisconnectionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_billAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // Spelled with a capital C, unlike tv_consumerName in another row layout; ids are
      // case-sensitive, so the two are separate resources and this one must match the layout
      // exactly.
      id = R.id.tv_ConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_requestDate;
      TextView tvRequestDate = rootView.findViewById(id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tv_requestNumber;
      TextView tvRequestNumber = rootView.findViewById(id);
      if (tvRequestNumber == null) {
        break missingId;
      }

      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      id = R.id.txt_billAmount;
      TextView txtBillAmount = rootView.findViewById(id);
      if (txtBillAmount == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_ConsumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txt_forwardedDate;
      TextView txtForwardedDate = rootView.findViewById(id);
      if (txtForwardedDate == null) {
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

      // Every child has been found by this point; the cast is the last step that can fail, and
      // only if the layout's root is not a CardView.
      return new JePendingDisconnectionListBinding((CardView) rootView, clListItemOne, tvBillAmount,
          tvCategory, tvConsumerName, tvRequestDate, tvRequestNumber, tvScNo, txtBillAmount,
          txtCategory, txtConsumerName, txtForwardedDate, txtRemarks, txtScNo);
    }
    // For example, a layout without txt_remarks yields a message ending in a name of the form
    // package:id/txt_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
