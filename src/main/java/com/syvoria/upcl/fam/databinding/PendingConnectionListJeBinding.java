/*
 * Binds the pending_connection_list_je layout, whose root is a CardView, to one object holding
 * typed references to its two ConstraintLayouts, one ImageView and twenty TextViews, so callers
 * reach each view without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required id in a fixed order and calls the private
 * constructor only after all of them are found. If any lookup returns null, bind throws and names
 * the first missing id, so an instance that exists has every field set.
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

public final class PendingConnectionListJeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout imgCL;

  @NonNull
  public final ConstraintLayout mainCLSubmission;

  @NonNull
  public final ImageView submissionRejectBtn;

  @NonNull
  public final TextView tvAccNoDndJe;

  @NonNull
  public final TextView tvBillAmountJe;

  @NonNull
  public final TextView tvCategoryJe;

  @NonNull
  public final TextView tvConsumerNumberDnd;

  @NonNull
  public final TextView tvJeRemarks;

  @NonNull
  public final TextView tvLinemanName;

  @NonNull
  public final TextView tvLinemaneRemarks;

  @NonNull
  public final TextView tvLinemanrequest;

  @NonNull
  public final TextView tvRequestAssignDate;

  @NonNull
  public final TextView tvStatusJe;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtBillIssueDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtJEassignDate;

  @NonNull
  public final TextView txtLinemanName;

  @NonNull
  public final TextView txtServiceLoad;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself only stores them and checks nothing.
   */
  private PendingConnectionListJeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout imgCL, @NonNull ConstraintLayout mainCLSubmission,
      @NonNull ImageView submissionRejectBtn, @NonNull TextView tvAccNoDndJe,
      @NonNull TextView tvBillAmountJe, @NonNull TextView tvCategoryJe,
      @NonNull TextView tvConsumerNumberDnd, @NonNull TextView tvJeRemarks,
      @NonNull TextView tvLinemanName, @NonNull TextView tvLinemaneRemarks,
      @NonNull TextView tvLinemanrequest, @NonNull TextView tvRequestAssignDate,
      @NonNull TextView tvStatusJe, @NonNull TextView txtAccNo, @NonNull TextView txtAddress,
      @NonNull TextView txtBillAmount, @NonNull TextView txtBillIssueDate,
      @NonNull TextView txtCategory, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtJEassignDate, @NonNull TextView txtLinemanName,
      @NonNull TextView txtServiceLoad, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgCL = imgCL;
    this.mainCLSubmission = mainCLSubmission;
    this.submissionRejectBtn = submissionRejectBtn;
    this.tvAccNoDndJe = tvAccNoDndJe;
    this.tvBillAmountJe = tvBillAmountJe;
    this.tvCategoryJe = tvCategoryJe;
    this.tvConsumerNumberDnd = tvConsumerNumberDnd;
    this.tvJeRemarks = tvJeRemarks;
    this.tvLinemanName = tvLinemanName;
    this.tvLinemaneRemarks = tvLinemaneRemarks;
    this.tvLinemanrequest = tvLinemanrequest;
    this.tvRequestAssignDate = tvRequestAssignDate;
    this.tvStatusJe = tvStatusJe;
    this.txtAccNo = txtAccNo;
    this.txtAddress = txtAddress;
    this.txtBillAmount = txtBillAmount;
    this.txtBillIssueDate = txtBillIssueDate;
    this.txtCategory = txtCategory;
    this.txtConsumerNo = txtConsumerNo;
    this.txtJEassignDate = txtJEassignDate;
    this.txtLinemanName = txtLinemanName;
    this.txtServiceLoad = txtServiceLoad;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the CardView that bind received; every public field points to a view found by id
   * within this root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingConnectionListJeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingConnectionListJeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true: parent is still given so the
    // root's layout attributes become layout params for that parent type, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.pending_connection_list_je, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException; the view is added before bind runs.
      parent.addView(root);
    }
    // Binding the freshly inflated root means any mismatch between the layout and these fields
    // surfaces here, as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static PendingConnectionListJeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after an early exit from the block it still holds
    // the failing id, which is how the message after the block names it.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw, so reaching the return inside means every view was found.
    missingId: {
      id = R.id.img_CL;
      // findViewById also checks the root itself and returns null when no view in the tree has
      // this id; the result is cast on assignment, so a view of another class under this id fails
      // with ClassCastException rather than through missingId.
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

      id = R.id.tv_accNo_dnd_je;
      TextView tvAccNoDndJe = rootView.findViewById(id);
      if (tvAccNoDndJe == null) {
        break missingId;
      }

      id = R.id.tv_billAmount_je;
      TextView tvBillAmountJe = rootView.findViewById(id);
      if (tvBillAmountJe == null) {
        break missingId;
      }

      id = R.id.tv_Category_je;
      TextView tvCategoryJe = rootView.findViewById(id);
      if (tvCategoryJe == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber_dnd;
      TextView tvConsumerNumberDnd = rootView.findViewById(id);
      if (tvConsumerNumberDnd == null) {
        break missingId;
      }

      id = R.id.tv_jeRemarks;
      TextView tvJeRemarks = rootView.findViewById(id);
      if (tvJeRemarks == null) {
        break missingId;
      }

      id = R.id.tv_linemanName;
      TextView tvLinemanName = rootView.findViewById(id);
      if (tvLinemanName == null) {
        break missingId;
      }

      id = R.id.tv_linemaneRemarks_;
      TextView tvLinemaneRemarks = rootView.findViewById(id);
      if (tvLinemaneRemarks == null) {
        break missingId;
      }

      id = R.id.tv_linemanrequest;
      TextView tvLinemanrequest = rootView.findViewById(id);
      if (tvLinemanrequest == null) {
        break missingId;
      }

      id = R.id.tv_request_assignDate;
      TextView tvRequestAssignDate = rootView.findViewById(id);
      if (tvRequestAssignDate == null) {
        break missingId;
      }

      id = R.id.tv_status_je;
      TextView tvStatusJe = rootView.findViewById(id);
      if (tvStatusJe == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_billAmount;
      TextView txtBillAmount = rootView.findViewById(id);
      if (txtBillAmount == null) {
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

      id = R.id.txt_JEassignDate;
      TextView txtJEassignDate = rootView.findViewById(id);
      if (txtJEassignDate == null) {
        break missingId;
      }

      id = R.id.txt_linemanName;
      TextView txtLinemanName = rootView.findViewById(id);
      if (txtLinemanName == null) {
        break missingId;
      }

      id = R.id.txt_serviceLoad;
      TextView txtServiceLoad = rootView.findViewById(id);
      if (txtServiceLoad == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind must be given the layout's own root; any other view
      // type throws ClassCastException here, after all lookups have succeeded.
      return new PendingConnectionListJeBinding((CardView) rootView, imgCL, mainCLSubmission,
          submissionRejectBtn, tvAccNoDndJe, tvBillAmountJe, tvCategoryJe, tvConsumerNumberDnd,
          tvJeRemarks, tvLinemanName, tvLinemaneRemarks, tvLinemanrequest, tvRequestAssignDate,
          tvStatusJe, txtAccNo, txtAddress, txtBillAmount, txtBillIssueDate, txtCategory,
          txtConsumerNo, txtJEassignDate, txtLinemanName, txtServiceLoad, txtStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, if img_CL
    // and main_CL_submission are found but submission_reject_btn is not, id still holds
    // R.id.submission_reject_btn and the name ends with id/submission_reject_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first null and later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
