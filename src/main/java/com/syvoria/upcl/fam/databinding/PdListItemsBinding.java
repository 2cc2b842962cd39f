/*
 * Gives typed access to the views of the pd_list_items layout, whose root is a CardView. Inflation
 * always ends in bind, which looks up nineteen child views by id: one ConstraintLayout, then nine
 * tv_ views, then nine txt_ views. It builds an instance only if all of them are found. Otherwise
 * it stops at the first missing id and throws a NullPointerException naming it. Every field is
 * final and set once in the private constructor, so a binding keeps the same views for its whole
 * life.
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

public final class PdListItemsBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it is the view passed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clListItemOne;

  /**
   * Each tv field has a txt field with the same suffix, for example tvAccNum and txtAccNum. These
   * are separate views found under separate ids, tv_accNum and txt_accNum.
   */
  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvForwardedDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRequestNumber;

  @NonNull
  public final TextView tvRequestRegiDate;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView txtAccNum;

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
  public final TextView txtRequestNumber;

  @NonNull
  public final TextView txtRequestRegiDate;

  @NonNull
  public final TextView txtScNo;

  private PdListItemsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvAccNum,
      @NonNull TextView tvBillAmount, @NonNull TextView tvCategory,
      @NonNull TextView tvConsumerName, @NonNull TextView tvForwardedDate,
      @NonNull TextView tvRemarks, @NonNull TextView tvRequestNumber,
      @NonNull TextView tvRequestRegiDate, @NonNull TextView tvScNo, @NonNull TextView txtAccNum,
      @NonNull TextView txtBillAmount, @NonNull TextView txtCategory,
      @NonNull TextView txtConsumerName, @NonNull TextView txtForwardedDate,
      @NonNull TextView txtRemarks, @NonNull TextView txtRequestNumber,
      @NonNull TextView txtRequestRegiDate, @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvAccNum = tvAccNum;
    this.tvBillAmount = tvBillAmount;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvForwardedDate = tvForwardedDate;
    this.tvRemarks = tvRemarks;
    this.tvRequestNumber = tvRequestNumber;
    this.tvRequestRegiDate = tvRequestRegiDate;
    this.tvScNo = tvScNo;
    this.txtAccNum = txtAccNum;
    this.txtBillAmount = txtBillAmount;
    this.txtCategory = txtCategory;
    this.txtConsumerName = txtConsumerName;
    this.txtForwardedDate = txtForwardedDate;
    this.txtRemarks = txtRemarks;
    this.txtRequestNumber = txtRequestNumber;
    this.txtRequestRegiDate = txtRequestRegiDate;
    this.txtScNo = txtScNo;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot supply container layout params for the root.
   */
  @NonNull
  public static PdListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the card, so the root is
    // inflated unattached and added below if requested. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.pd_list_items, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // The block is left at the first lookup that returns null, and id still holds that lookup's
      // value for the error message.
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. A view with this id that is not a
      // TextView makes the assignment throw ClassCastException instead of reaching the null check.
      id = R.id.tv_accNum;
      TextView tvAccNum = rootView.findViewById(id);
      if (tvAccNum == null) {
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

      id = R.id.tv_ConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_forwardedDate;
      TextView tvForwardedDate = rootView.findViewById(id);
      if (tvForwardedDate == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_requestNumber;
      TextView tvRequestNumber = rootView.findViewById(id);
      if (tvRequestNumber == null) {
        break missingId;
      }

      id = R.id.tv_requestRegiDate;
      TextView tvRequestRegiDate = rootView.findViewById(id);
      if (tvRequestRegiDate == null) {
        break missingId;
      }

      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      // The txt_ lookups start only after all nine tv_ lookups pass. A layout missing both
      // tv_remarks and txt_remarks therefore reports tv_remarks.
      id = R.id.txt_accNum;
      TextView txtAccNum = rootView.findViewById(id);
      if (txtAccNum == null) {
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

      id = R.id.txt_requestNumber;
      TextView txtRequestNumber = rootView.findViewById(id);
      if (txtRequestNumber == null) {
        break missingId;
      }

      id = R.id.txt_requestRegiDate;
      TextView txtRequestRegiDate = rootView.findViewById(id);
      if (txtRequestRegiDate == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      // The cast requires a CardView root and runs only after all nineteen lookups succeed. The
      // arguments must follow the constructor's parameter order exactly. Eighteen of them are
      // TextViews, so two swapped arguments would compile yet fill the wrong fields.
      return new PdListItemsBinding((CardView) rootView, clListItemOne, tvAccNum, tvBillAmount,
          tvCategory, tvConsumerName, tvForwardedDate, tvRemarks, tvRequestNumber,
          tvRequestRegiDate, tvScNo, txtAccNum, txtBillAmount, txtCategory, txtConsumerName,
          txtForwardedDate, txtRemarks, txtRequestNumber, txtRequestRegiDate, txtScNo);
    }
    // If only txt_scNo is absent, the message ends in "com.syvoria.upcl.fam:id/txt_scNo".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
