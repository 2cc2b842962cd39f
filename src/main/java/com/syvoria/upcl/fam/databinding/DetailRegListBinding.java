/*
 * Binds the detail_reg_list layout to fifteen typed fields: one ConstraintLayout and fourteen text
 * views, made up of seven tv_ IDs and seven txt_ IDs. Unlike the other bindings here, its root is
 * a CardView. inflate builds the view and hands it to bind, which checks every child in
 * declaration order and then either builds the binding or throws, naming the first absent ID.
 * getRoot returns the CardView type, so callers get card methods without a cast.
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

public final class DetailRegListBinding implements ViewBinding {
  /**
   * Typed as CardView, so the covariant return type of getRoot gives callers CardView directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAppliedDate;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConnectionType;

  @NonNull
  public final TextView tvConsumerDetail;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvReferenceNo;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView txtAppliedDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtConnectionType;

  @NonNull
  public final TextView txtConsumerDetail;

  @NonNull
  public final TextView txtOffice;

  @NonNull
  public final TextView txtReferenceNo;

  @NonNull
  public final TextView txtServiceType;

  /**
   * Arguments arrive in the order bind looks them up, and each has passed a null check by then.
   */
  private DetailRegListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvAppliedDate,
      @NonNull TextView tvCategory, @NonNull TextView tvConnectionType,
      @NonNull TextView tvConsumerDetail, @NonNull TextView tvOffice,
      @NonNull TextView tvReferenceNo, @NonNull TextView tvServiceType,
      @NonNull TextView txtAppliedDate, @NonNull TextView txtCategory,
      @NonNull TextView txtConnectionType, @NonNull TextView txtConsumerDetail,
      @NonNull TextView txtOffice, @NonNull TextView txtReferenceNo,
      @NonNull TextView txtServiceType) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvAppliedDate = tvAppliedDate;
    this.tvCategory = tvCategory;
    this.tvConnectionType = tvConnectionType;
    this.tvConsumerDetail = tvConsumerDetail;
    this.tvOffice = tvOffice;
    this.tvReferenceNo = tvReferenceNo;
    this.tvServiceType = tvServiceType;
    this.txtAppliedDate = txtAppliedDate;
    this.txtCategory = txtCategory;
    this.txtConnectionType = txtConnectionType;
    this.txtConsumerDetail = txtConsumerDetail;
    this.txtOffice = txtOffice;
    this.txtReferenceNo = txtReferenceNo;
    this.txtServiceType = txtServiceType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRegListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_ attributes, so whatever later adds
    // this card must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the CardView itself; with true it would return the
    // parent, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.detail_reg_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, and runs before bind, so the card stays attached even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRegListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Setting id before each findViewById is what lets the error path report the exact ID just
      // tried; every later step follows the same order.
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_AppliedDate;
      TextView tvAppliedDate = rootView.findViewById(id);
      if (tvAppliedDate == null) {
        break missingId;
      }

      // R.id.tv_Category and R.id.txt_category differ in case. Resource names are case-sensitive,
      // so each must match the spelling used in the layout exactly.
      id = R.id.tv_Category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_connectionType;
      TextView tvConnectionType = rootView.findViewById(id);
      if (tvConnectionType == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerDetail;
      TextView tvConsumerDetail = rootView.findViewById(id);
      if (tvConsumerDetail == null) {
        break missingId;
      }

      id = R.id.tv_Office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_referenceNo;
      TextView tvReferenceNo = rootView.findViewById(id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_serviceType;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.txt_AppliedDate;
      TextView txtAppliedDate = rootView.findViewById(id);
      if (txtAppliedDate == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_connectionType;
      TextView txtConnectionType = rootView.findViewById(id);
      if (txtConnectionType == null) {
        break missingId;
      }

      id = R.id.txt_ConsumerDetail;
      TextView txtConsumerDetail = rootView.findViewById(id);
      if (txtConsumerDetail == null) {
        break missingId;
      }

      id = R.id.txt_Office;
      TextView txtOffice = rootView.findViewById(id);
      if (txtOffice == null) {
        break missingId;
      }

      id = R.id.txt_referenceNo;
      TextView txtReferenceNo = rootView.findViewById(id);
      if (txtReferenceNo == null) {
        break missingId;
      }

      id = R.id.txt_serviceType;
      TextView txtServiceType = rootView.findViewById(id);
      if (txtServiceType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView, and that
      // check comes only after all fifteen children were found.
      return new DetailRegListBinding((CardView) rootView, clListItemOne, tvAppliedDate, tvCategory,
          tvConnectionType, tvConsumerDetail, tvOffice, tvReferenceNo, tvServiceType,
          txtAppliedDate, txtCategory, txtConnectionType, txtConsumerDetail, txtOffice,
          txtReferenceNo, txtServiceType);
    }
    // For example, a layout lacking only txt_serviceType reaches here with id set to
    // R.id.txt_serviceType, the last lookup, so the message ends with id/txt_serviceType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
