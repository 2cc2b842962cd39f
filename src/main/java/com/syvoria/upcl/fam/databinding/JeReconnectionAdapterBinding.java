/*
 * Holds direct references to the views of the je_reconnection_adapter layout, whose root is a
 * CardView, so callers can fill its text fields and images without searching the view tree each
 * time. An instance comes either from inflate, which inflates the layout and hands the root to
 * bind, or from bind directly for a view inflated elsewhere. bind looks up every required id once
 * and either builds the object with all references set or throws. An instance therefore never
 * holds a null view, and its references are final, with no other state kept.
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

public final class JeReconnectionAdapterBinding implements ViewBinding {
  /**
   * The exact view given to bind, kept so getRoot returns that same instance; bind casts it to
   * CardView only after every lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is one required view, set once by the constructor; ids such as img_CL
   * and txt_accNo also occur in the list-view binding, which causes no clash because each binding
   * searches only under its own root.
   */
  @NonNull
  public final ConstraintLayout imgCL;

  @NonNull
  public final ConstraintLayout mainCLSubmission;

  @NonNull
  public final ImageView submissionRejectBtn;

  @NonNull
  public final TextView tvAccNoDndJe;

  @NonNull
  public final TextView tvCategoryJe;

  @NonNull
  public final TextView tvConsumerNumberDnd;

  @NonNull
  public final TextView tvDisconnectionDate;

  @NonNull
  public final TextView tvDueAmount;

  @NonNull
  public final TextView tvJeReqAssignDate;

  @NonNull
  public final TextView tvLinemanName;

  @NonNull
  public final TextView tvMtrno;

  @NonNull
  public final TextView tvRemarkToLineman;

  @NonNull
  public final TextView tvStatusJe;

  @NonNull
  public final TextView txtAccNo;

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
  public final TextView txtReqAssignDate;

  @NonNull
  public final TextView txtServiceLoad;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private JeReconnectionAdapterBinding(@NonNull CardView rootView, @NonNull ConstraintLayout imgCL,
      @NonNull ConstraintLayout mainCLSubmission, @NonNull ImageView submissionRejectBtn,
      @NonNull TextView tvAccNoDndJe, @NonNull TextView tvCategoryJe,
      @NonNull TextView tvConsumerNumberDnd, @NonNull TextView tvDisconnectionDate,
      @NonNull TextView tvDueAmount, @NonNull TextView tvJeReqAssignDate,
      @NonNull TextView tvLinemanName, @NonNull TextView tvMtrno,
      @NonNull TextView tvRemarkToLineman, @NonNull TextView tvStatusJe,
      @NonNull TextView txtAccNo, @NonNull TextView txtBillAmount, @NonNull TextView txtBillIssueDate,
      @NonNull TextView txtCategory, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtJEassignDate, @NonNull TextView txtLinemanName,
      @NonNull TextView txtReqAssignDate, @NonNull TextView txtServiceLoad,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgCL = imgCL;
    this.mainCLSubmission = mainCLSubmission;
    this.submissionRejectBtn = submissionRejectBtn;
    this.tvAccNoDndJe = tvAccNoDndJe;
    this.tvCategoryJe = tvCategoryJe;
    this.tvConsumerNumberDnd = tvConsumerNumberDnd;
    this.tvDisconnectionDate = tvDisconnectionDate;
    this.tvDueAmount = tvDueAmount;
    this.tvJeReqAssignDate = tvJeReqAssignDate;
    this.tvLinemanName = tvLinemanName;
    this.tvMtrno = tvMtrno;
    this.tvRemarkToLineman = tvRemarkToLineman;
    this.tvStatusJe = tvStatusJe;
    this.txtAccNo = txtAccNo;
    this.txtBillAmount = txtBillAmount;
    this.txtBillIssueDate = txtBillIssueDate;
    this.txtCategory = txtCategory;
    this.txtConsumerNo = txtConsumerNo;
    this.txtJEassignDate = txtJEassignDate;
    this.txtLinemanName = txtLinemanName;
    this.txtReqAssignDate = txtReqAssignDate;
    this.txtServiceLoad = txtServiceLoad;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the root as received by bind, or as inflated by inflate, which is the view a caller
   * adds to a container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML cannot be turned into
   * LayoutParams and have no effect until a container assigns its own.
   */
  @NonNull
  public static JeReconnectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JeReconnectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root rather than parent, which
    // is what bind needs; parent is passed only so the root gets LayoutParams that match that
    // container.
    View root = inflater.inflate(R.layout.je_reconnection_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in the fixed order below and stops at the first one findViewById
   * cannot find under rootView (the search includes rootView itself); id always holds the last id
   * tried, so the error names exactly that view.
   */
  @NonNull
  public static JeReconnectionAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block and skips the return inside it, so control reaches the
    // exception below only when some view is missing.
    missingId: {
      id = R.id.img_CL;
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

      id = R.id.tv_disconnectionDate;
      TextView tvDisconnectionDate = rootView.findViewById(id);
      if (tvDisconnectionDate == null) {
        break missingId;
      }

      id = R.id.tv_dueAmount;
      TextView tvDueAmount = rootView.findViewById(id);
      if (tvDueAmount == null) {
        break missingId;
      }

      id = R.id.tv_jeReqAssignDate;
      TextView tvJeReqAssignDate = rootView.findViewById(id);
      if (tvJeReqAssignDate == null) {
        break missingId;
      }

      id = R.id.tv_linemanName;
      TextView tvLinemanName = rootView.findViewById(id);
      if (tvLinemanName == null) {
        break missingId;
      }

      id = R.id.tv_Mtrno;
      TextView tvMtrno = rootView.findViewById(id);
      if (tvMtrno == null) {
        break missingId;
      }

      id = R.id.tv_remarkToLineman;
      TextView tvRemarkToLineman = rootView.findViewById(id);
      if (tvRemarkToLineman == null) {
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

      id = R.id.txt_Category;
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

      id = R.id.txt_reqAssignDate;
      TextView txtReqAssignDate = rootView.findViewById(id);
      if (txtReqAssignDate == null) {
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

      // A root that is not a CardView fails here with ClassCastException rather than with the
      // missing-view error.
      return new JeReconnectionAdapterBinding((CardView) rootView, imgCL, mainCLSubmission,
          submissionRejectBtn, tvAccNoDndJe, tvCategoryJe, tvConsumerNumberDnd,
          tvDisconnectionDate, tvDueAmount, tvJeReqAssignDate, tvLinemanName, tvMtrno,
          tvRemarkToLineman, tvStatusJe, txtAccNo, txtBillAmount, txtBillIssueDate, txtCategory,
          txtConsumerNo, txtJEassignDate, txtLinemanName, txtReqAssignDate, txtServiceLoad,
          txtStatus);
    }
    // Example: if tv_Mtrno and txt_status were both absent, the search breaks at tv_Mtrno, id
    // still holds R.id.tv_Mtrno, and getResourceName gives its full package:id/tv_Mtrno form for
    // the message; txt_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at binding time, instead of later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
