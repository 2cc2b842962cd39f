/*
 * Binds the sdo_pd_list layout, whose root is a CardView, to a ConstraintLayout and fourteen
 * TextViews held in public final fields. The inflate overloads create the tree and always finish
 * in bind, and bind can also be called on an existing tree. bind checks the fifteen ids in
 * constructor order and builds the object only when none of them is null. Otherwise it throws with
 * the name of the first absent id.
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

public final class SdoPdListBinding implements ViewBinding {
  /**
   * This is the view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAccNum;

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
  public final TextView txtScNo;

  /**
   * Parameters follow the lookup order in bind. Every one after the second is a TextView, so the
   * compiler cannot catch a misplaced argument.
   */
  private SdoPdListBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clListItemOne,
      @NonNull TextView tvAccNum, @NonNull TextView tvBillAmount, @NonNull TextView tvCategory,
      @NonNull TextView tvConsumerName, @NonNull TextView tvRequestDate,
      @NonNull TextView tvRequestNumber, @NonNull TextView tvScNo, @NonNull TextView txtAccNum,
      @NonNull TextView txtBillAmount, @NonNull TextView txtCategory,
      @NonNull TextView txtConsumerName, @NonNull TextView txtForwardedDate,
      @NonNull TextView txtRemarks, @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvAccNum = tvAccNum;
    this.tvBillAmount = tvBillAmount;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestNumber = tvRequestNumber;
    this.tvScNo = tvScNo;
    this.txtAccNum = txtAccNum;
    this.txtBillAmount = txtBillAmount;
    this.txtCategory = txtCategory;
    this.txtConsumerName = txtConsumerName;
    this.txtForwardedDate = txtForwardedDate;
    this.txtRemarks = txtRemarks;
    this.txtScNo = txtScNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdoPdListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout attributes on the XML root produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdoPdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, so the inflater never attaches the tree. parent, when non-null,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.sdo_pd_list, parent, false);
    // parent must be non-null on this branch because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdoPdListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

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

      // The id here is tv_ConsumerName with a capital C, as is txt_ConsumerName below. A layout
      // that spells either id differently is reported as missing.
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

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      // The cast requires a CardView root. With any other root, ClassCastException is thrown
      // instead of the missing-view exception.
      return new SdoPdListBinding((CardView) rootView, clListItemOne, tvAccNum, tvBillAmount,
          tvCategory, tvConsumerName, tvRequestDate, tvRequestNumber, tvScNo, txtAccNum,
          txtBillAmount, txtCategory, txtConsumerName, txtForwardedDate, txtRemarks, txtScNo);
    }
    // For example, if only txt_remarks is absent, every earlier lookup succeeds, id is
    // R.id.txt_remarks when the break fires, and the message ends with id/txt_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
