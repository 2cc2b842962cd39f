/*
 * Holds direct references to the views of the je_reconnection_list_view layout, whose root is a
 * CardView with two ImageViews, two ConstraintLayouts and many TextViews. Callers get an instance
 * from inflate, which inflates the layout and passes the root to bind, or from bind directly. bind
 * resolves each required id once in a fixed order and either builds the object with every field
 * set or throws, naming the first missing view. The object keeps no state beyond these final
 * references, so rebinding a recycled view means calling bind again or keeping the earlier
 * instance with that view.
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

public final class JeReconnectionListViewBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; it is cast to CardView only after all
   * lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Several ids here, such as img_CL, main_CL_submission, submission_reject_btn and txt_accNo, are
   * the same resources the adapter binding uses. That is harmless because each bind searches only
   * under the root it receives.
   */
  @NonNull
  public final ConstraintLayout imgCL;

  @NonNull
  public final ConstraintLayout mainCLSubmission;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final ImageView submissionRejectBtn;

  @NonNull
  public final TextView tvAccNoReconJe;

  @NonNull
  public final TextView tvAddressReconJe;

  @NonNull
  public final TextView tvBillAmountReconJe;

  @NonNull
  public final TextView tvCategoryReconJe;

  @NonNull
  public final TextView tvConsumerNumberReconJe;

  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvDisConReason;

  @NonNull
  public final TextView tvDisconDate;

  @NonNull
  public final TextView tvMtrNum;

  @NonNull
  public final TextView tvReconDueJe;

  @NonNull
  public final TextView tvReconSlNo;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtBillIssueDate;

  /**
   * Bound from R.id.txt_category in lowercase, which is a separate resource from the txt_Category
   * that the adapter binding maps to a field of the same name.
   */
  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtDisConReason;

  @NonNull
  public final TextView txtJEassignDate;

  @NonNull
  public final TextView txtServiceLoad;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so every instance comes from bind after all of its null checks have passed.
   */
  private JeReconnectionListViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout imgCL, @NonNull ConstraintLayout mainCLSubmission,
      @NonNull ImageView showIcon, @NonNull ImageView submissionRejectBtn,
      @NonNull TextView tvAccNoReconJe, @NonNull TextView tvAddressReconJe,
      @NonNull TextView tvBillAmountReconJe, @NonNull TextView tvCategoryReconJe,
      @NonNull TextView tvConsumerNumberReconJe, @NonNull TextView tvCounsumerDetails,
      @NonNull TextView tvDisConReason, @NonNull TextView tvDisconDate, @NonNull TextView tvMtrNum,
      @NonNull TextView tvReconDueJe, @NonNull TextView tvReconSlNo, @NonNull TextView txtAccNo,
      @NonNull TextView txtAddress, @NonNull TextView txtBillAmount,
      @NonNull TextView txtBillIssueDate, @NonNull TextView txtCategory,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtDisConReason,
      @NonNull TextView txtJEassignDate, @NonNull TextView txtServiceLoad,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgCL = imgCL;
    this.mainCLSubmission = mainCLSubmission;
    this.showIcon = showIcon;
    this.submissionRejectBtn = submissionRejectBtn;
    this.tvAccNoReconJe = tvAccNoReconJe;
    this.tvAddressReconJe = tvAddressReconJe;
    this.tvBillAmountReconJe = tvBillAmountReconJe;
    this.tvCategoryReconJe = tvCategoryReconJe;
    this.tvConsumerNumberReconJe = tvConsumerNumberReconJe;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvDisConReason = tvDisConReason;
    this.tvDisconDate = tvDisconDate;
    this.tvMtrNum = tvMtrNum;
    this.tvReconDueJe = tvReconDueJe;
    this.tvReconSlNo = tvReconSlNo;
    this.txtAccNo = txtAccNo;
    this.txtAddress = txtAddress;
    this.txtBillAmount = txtBillAmount;
    this.txtBillIssueDate = txtBillIssueDate;
    this.txtCategory = txtCategory;
    this.txtConsumerNo = txtConsumerNo;
    this.txtDisConReason = txtDisConReason;
    this.txtJEassignDate = txtJEassignDate;
    this.txtServiceLoad = txtServiceLoad;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the root that was inflated or passed to bind, which is the view a caller attaches to a
   * container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes in XML are not turned into LayoutParams, so
   * the container that later receives the card decides its size.
   */
  @NonNull
  public static JeReconnectionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JeReconnectionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card itself, which bind needs;
    // parent only shapes the card's LayoutParams.
    View root = inflater.inflate(R.layout.je_reconnection_list_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in the order below, and any null ends the search at once. id keeps
   * the last id tried, so the exception reports the first missing view and never a later one.
   */
  @NonNull
  public static JeReconnectionListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return at the end of this labeled block, so the code after the block
    // runs only when some view is missing.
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

      id = R.id.show_icon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.submission_reject_btn;
      ImageView submissionRejectBtn = rootView.findViewById(id);
      if (submissionRejectBtn == null) {
        break missingId;
      }

      id = R.id.tv_accNo_recon_je;
      TextView tvAccNoReconJe = rootView.findViewById(id);
      if (tvAccNoReconJe == null) {
        break missingId;
      }

      id = R.id.tv_address_recon_je;
      TextView tvAddressReconJe = rootView.findViewById(id);
      if (tvAddressReconJe == null) {
        break missingId;
      }

      id = R.id.tv_billAmount_recon_je;
      TextView tvBillAmountReconJe = rootView.findViewById(id);
      if (tvBillAmountReconJe == null) {
        break missingId;
      }

      id = R.id.tv_Category_recon_je;
      TextView tvCategoryReconJe = rootView.findViewById(id);
      if (tvCategoryReconJe == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber_recon_je;
      TextView tvConsumerNumberReconJe = rootView.findViewById(id);
      if (tvConsumerNumberReconJe == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_disCon_reason;
      TextView tvDisConReason = rootView.findViewById(id);
      if (tvDisConReason == null) {
        break missingId;
      }

      id = R.id.tv_discon_Date;
      TextView tvDisconDate = rootView.findViewById(id);
      if (tvDisconDate == null) {
        break missingId;
      }

      // Uses R.id.tv_Mtr_num, a different id from the tv_Mtrno used by the adapter binding, so the
      // two layouts cannot share one meter-number lookup.
      id = R.id.tv_Mtr_num;
      TextView tvMtrNum = rootView.findViewById(id);
      if (tvMtrNum == null) {
        break missingId;
      }

      id = R.id.tv_recon_due_je;
      TextView tvReconDueJe = rootView.findViewById(id);
      if (tvReconDueJe == null) {
        break missingId;
      }

      id = R.id.tv_recon_sl_no;
      TextView tvReconSlNo = rootView.findViewById(id);
      if (tvReconSlNo == null) {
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

      // The lowercase txt_category id must exist in this layout under that exact name; the
      // capitalized txt_Category from the adapter layout would not satisfy this lookup.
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

      id = R.id.txt_disConReason;
      TextView txtDisConReason = rootView.findViewById(id);
      if (txtDisConReason == null) {
        break missingId;
      }

      id = R.id.txt_JEassignDate;
      TextView txtJEassignDate = rootView.findViewById(id);
      if (txtJEassignDate == null) {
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

      // Reached only after all of the lookups succeed; if the root is not a CardView, this cast
      // throws ClassCastException.
      return new JeReconnectionListViewBinding((CardView) rootView, imgCL, mainCLSubmission,
          showIcon, submissionRejectBtn, tvAccNoReconJe, tvAddressReconJe, tvBillAmountReconJe,
          tvCategoryReconJe, tvConsumerNumberReconJe, tvCounsumerDetails, tvDisConReason,
          tvDisconDate, tvMtrNum, tvReconDueJe, tvReconSlNo, txtAccNo, txtAddress, txtBillAmount,
          txtBillIssueDate, txtCategory, txtConsumerNo, txtDisConReason, txtJEassignDate,
          txtServiceLoad, txtStatus);
    }
    // Example: if show_icon were missing, the search stops at the third lookup with id equal to
    // R.id.show_icon. getResourceName then expands it to the full package:id/show_icon name, and
    // the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view fail at binding time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
