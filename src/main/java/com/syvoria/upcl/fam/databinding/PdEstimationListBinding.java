/*
 * Gives typed access to the views of the pd_estimation_list layout, whose root is a CardView. Both
 * inflate overloads end in bind, and bind can also be called directly on a view that is already
 * inflated. bind looks up fifteen child views by id in a fixed order and builds an instance only
 * if every one is found. Otherwise it throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once in the private constructor, so an instance always
 * points at the same views.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class PdEstimationListBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; it is the very view bind
   * received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout imgCL;

  @NonNull
  public final ConstraintLayout mainCLSubmission;

  @NonNull
  public final ImageView submissionRejectBtn;

  @NonNull
  public final TextView tvAddressEstimation;

  @NonNull
  public final TextView tvCategoryEstimation;

  @NonNull
  public final TextView tvConsumerNumberEstimation;

  @NonNull
  public final TextView tvEstimatiodismantleDate;

  @NonNull
  public final TextView tvScnoEstimation;

  @NonNull
  public final TextView tvSlNoEstimation;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtBillIssueDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtDismantleDate;

  @NonNull
  public final TextView txtStatus;

  private PdEstimationListBinding(@NonNull CardView rootView, @NonNull ConstraintLayout imgCL,
      @NonNull ConstraintLayout mainCLSubmission, @NonNull ImageView submissionRejectBtn,
      @NonNull TextView tvAddressEstimation, @NonNull TextView tvCategoryEstimation,
      @NonNull TextView tvConsumerNumberEstimation, @NonNull TextView tvEstimatiodismantleDate,
      @NonNull TextView tvScnoEstimation, @NonNull TextView tvSlNoEstimation,
      @NonNull TextView txtAccNo, @NonNull TextView txtBillIssueDate, @NonNull TextView txtCategory,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtDismantleDate,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgCL = imgCL;
    this.mainCLSubmission = mainCLSubmission;
    this.submissionRejectBtn = submissionRejectBtn;
    this.tvAddressEstimation = tvAddressEstimation;
    this.tvCategoryEstimation = tvCategoryEstimation;
    this.tvConsumerNumberEstimation = tvConsumerNumberEstimation;
    this.tvEstimatiodismantleDate = tvEstimatiodismantleDate;
    this.tvScnoEstimation = tvScnoEstimation;
    this.tvSlNoEstimation = tvSlNoEstimation;
    this.txtAccNo = txtAccNo;
    this.txtBillIssueDate = txtBillIssueDate;
    this.txtCategory = txtCategory;
    this.txtConsumerNo = txtConsumerNo;
    this.txtDismantleDate = txtDismantleDate;
    this.txtStatus = txtStatus;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use CardView methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so root attributes
   * that depend on a container are not applied.
   */
  @NonNull
  public static PdEstimationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdEstimationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the layout root, and bind needs the layout root. Passing the parent still lets the inflater
    // give the root that parent's layout params.
    View root = inflater.inflate(R.layout.pd_estimation_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdEstimationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run in field order. If both tv_scno_estimation and txt_status are absent, the
      // error names tv_scno_estimation, because the block is left at the first failed check.
      id = R.id.img_CL;
      // findViewById searches rootView and its descendants. A view that has this id but another
      // class makes the assignment throw ClassCastException instead of breaking out of the block.
      ConstraintLayout imgCL = rootView.findViewById(id);
      if (imgCL == null) {
        break missingId;
      }

      id = R.id.main_CL_submission;
      ConstraintLayout mainCLSubmission = rootView.findViewById(id);
      if (mainCLSubmission == null) {
        break missingId;
      }

      id = R.id.submission_reject_btn;
      ImageView submissionRejectBtn = rootView.findViewById(id);
      if (submissionRejectBtn == null) {
        break missingId;
      }

      id = R.id.tv_address_estimation;
      TextView tvAddressEstimation = rootView.findViewById(id);
      if (tvAddressEstimation == null) {
        break missingId;
      }

      id = R.id.tv_Category_estimation;
      TextView tvCategoryEstimation = rootView.findViewById(id);
      if (tvCategoryEstimation == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber_estimation;
      TextView tvConsumerNumberEstimation = rootView.findViewById(id);
      if (tvConsumerNumberEstimation == null) {
        break missingId;
      }

      id = R.id.tv_EstimatiodismantleDate;
      TextView tvEstimatiodismantleDate = rootView.findViewById(id);
      if (tvEstimatiodismantleDate == null) {
        break missingId;
      }

      id = R.id.tv_scno_estimation;
      TextView tvScnoEstimation = rootView.findViewById(id);
      if (tvScnoEstimation == null) {
        break missingId;
      }

      id = R.id.tv_sl_no_estimation;
      TextView tvSlNoEstimation = rootView.findViewById(id);
      if (tvSlNoEstimation == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_billIssueDate;
      TextView txtBillIssueDate = rootView.findViewById(id);
      if (txtBillIssueDate == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_dismantleDate;
      TextView txtDismantleDate = rootView.findViewById(id);
      if (txtDismantleDate == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing view is reported before a
      // wrong root type would be. The fifteen arguments must follow the constructor's parameter
      // order. Most of them are TextViews, so swapping two would still compile but would bind the
      // wrong fields.
      return new PdEstimationListBinding((CardView) rootView, imgCL, mainCLSubmission,
          submissionRejectBtn, tvAddressEstimation, tvCategoryEstimation,
          tvConsumerNumberEstimation, tvEstimatiodismantleDate, tvScnoEstimation, tvSlNoEstimation,
          txtAccNo, txtBillIssueDate, txtCategory, txtConsumerNo, txtDismantleDate, txtStatus);
    }
    // getResourceName yields the full name. If only txt_status is absent, the message ends in
    // "com.syvoria.upcl.fam:id/txt_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
