/*
 * Binds the mtr_finalization_approve_reject layout, a CardView holding two ConstraintLayouts, one
 * ImageView and seventeen TextViews, to final typed fields. Both inflate overloads delegate to
 * bind, so every route to an instance passes through the same lookup of all twenty child views.
 * bind checks the views one at a time in a fixed order and stops at the first one it cannot find.
 * It then turns that view's ID into a resource name for the exception message. The tv_ and txt_
 * views use distinct IDs, so each one must exist separately in the layout.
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

public final class MtrFinalizationApproveRejectBinding implements ViewBinding {
  /**
   * The root itself is not looked up by ID. bind receives it and casts it to CardView when it
   * builds the instance, so getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout imgCL;

  @NonNull
  public final ConstraintLayout mainCLSubmission;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvAccNoMtrFinal;

  @NonNull
  public final TextView tvActualMtrNum;

  @NonNull
  public final TextView tvCheckmtrAddressMtrFinal;

  @NonNull
  public final TextView tvCheckmtrNoMtrFinal;

  @NonNull
  public final TextView tvConsumerNumberMtrFinal;

  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvLinemanUserName;

  @NonNull
  public final TextView tvPhaseMtrFinal;

  @NonNull
  public final TextView tvScnoMtrFinal;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtCheckMtrAddress;

  @NonNull
  public final TextView txtCheckMtrId;

  @NonNull
  public final TextView txtCheckMtrNo;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtLinemanName;

  @NonNull
  public final TextView txtScno;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, and called only from bind once none of the twenty lookups has returned null. The
   * argument order must match the positional call in bind because most parameters share the
   * TextView type. Swapped arguments would still compile and would quietly wire fields to the
   * wrong views.
   */
  private MtrFinalizationApproveRejectBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout imgCL, @NonNull ConstraintLayout mainCLSubmission,
      @NonNull ImageView showIcon, @NonNull TextView tvAccNoMtrFinal,
      @NonNull TextView tvActualMtrNum, @NonNull TextView tvCheckmtrAddressMtrFinal,
      @NonNull TextView tvCheckmtrNoMtrFinal, @NonNull TextView tvConsumerNumberMtrFinal,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvLinemanUserName,
      @NonNull TextView tvPhaseMtrFinal, @NonNull TextView tvScnoMtrFinal,
      @NonNull TextView txtAccNo, @NonNull TextView txtCheckMtrAddress,
      @NonNull TextView txtCheckMtrId, @NonNull TextView txtCheckMtrNo,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtLinemanName, @NonNull TextView txtScno,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgCL = imgCL;
    this.mainCLSubmission = mainCLSubmission;
    this.showIcon = showIcon;
    this.tvAccNoMtrFinal = tvAccNoMtrFinal;
    this.tvActualMtrNum = tvActualMtrNum;
    this.tvCheckmtrAddressMtrFinal = tvCheckmtrAddressMtrFinal;
    this.tvCheckmtrNoMtrFinal = tvCheckmtrNoMtrFinal;
    this.tvConsumerNumberMtrFinal = tvConsumerNumberMtrFinal;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvLinemanUserName = tvLinemanUserName;
    this.tvPhaseMtrFinal = tvPhaseMtrFinal;
    this.tvScnoMtrFinal = tvScnoMtrFinal;
    this.txtAccNo = txtAccNo;
    this.txtCheckMtrAddress = txtCheckMtrAddress;
    this.txtCheckMtrId = txtCheckMtrId;
    this.txtCheckMtrNo = txtCheckMtrNo;
    this.txtConsumerNo = txtConsumerNo;
    this.txtLinemanName = txtLinemanName;
    this.txtScno = txtScno;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtrFinalizationApproveRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container. The root is inflated with no parent, so it
    // carries no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtrFinalizationApproveRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false, so the returned View is the card root and attaching happens below.
    View root = inflater.inflate(R.layout.mtr_finalization_approve_reject, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the value passed to bind the card root whether or not it
      // was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtrFinalizationApproveRejectBinding bind(@NonNull View rootView) {
    // @formatter:off
    int id;
    // Each step assigns id before calling findViewById and breaks out on null. After a break, id
    // names the first missing view in this sequence. Example: if img_CL and txt_status were both
    // missing, only img_CL would be reported, because the search stops at the first failure.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth inside the card.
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

      id = R.id.tv_accNo_MtrFinal;
      TextView tvAccNoMtrFinal = rootView.findViewById(id);
      if (tvAccNoMtrFinal == null) {
        break missingId;
      }

      id = R.id.tv_actual_MtrNum;
      TextView tvActualMtrNum = rootView.findViewById(id);
      if (tvActualMtrNum == null) {
        break missingId;
      }

      id = R.id.tv_checkmtrAddress_MtrFinal;
      TextView tvCheckmtrAddressMtrFinal = rootView.findViewById(id);
      if (tvCheckmtrAddressMtrFinal == null) {
        break missingId;
      }

      id = R.id.tv_checkmtrNo_MtrFinal;
      TextView tvCheckmtrNoMtrFinal = rootView.findViewById(id);
      if (tvCheckmtrNoMtrFinal == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber_MtrFinal;
      TextView tvConsumerNumberMtrFinal = rootView.findViewById(id);
      if (tvConsumerNumberMtrFinal == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_lineman_UserName;
      TextView tvLinemanUserName = rootView.findViewById(id);
      if (tvLinemanUserName == null) {
        break missingId;
      }

      id = R.id.tv_phase_MtrFinal;
      TextView tvPhaseMtrFinal = rootView.findViewById(id);
      if (tvPhaseMtrFinal == null) {
        break missingId;
      }

      id = R.id.tv_scno_MtrFinal;
      TextView tvScnoMtrFinal = rootView.findViewById(id);
      if (tvScnoMtrFinal == null) {
        break missingId;
      }

      // The txt_ group starts here. Its IDs differ from the tv_ ones above, for example txt_accNo
      // versus tv_accNo_MtrFinal, and both are required.
      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_checkMtrAddress;
      TextView txtCheckMtrAddress = rootView.findViewById(id);
      if (txtCheckMtrAddress == null) {
        break missingId;
      }

      id = R.id.txt_checkMtrId;
      TextView txtCheckMtrId = rootView.findViewById(id);
      if (txtCheckMtrId == null) {
        break missingId;
      }

      id = R.id.txt_checkMtrNo;
      TextView txtCheckMtrNo = rootView.findViewById(id);
      if (txtCheckMtrNo == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_linemanName;
      TextView txtLinemanName = rootView.findViewById(id);
      if (txtLinemanName == null) {
        break missingId;
      }

      id = R.id.txt_scno;
      TextView txtScno = rootView.findViewById(id);
      if (txtScno == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the bound root to be a
      // CardView.
      return new MtrFinalizationApproveRejectBinding((CardView) rootView, imgCL, mainCLSubmission,
          showIcon, tvAccNoMtrFinal, tvActualMtrNum, tvCheckmtrAddressMtrFinal,
          tvCheckmtrNoMtrFinal, tvConsumerNumberMtrFinal, tvCounsumerDetails, tvLinemanUserName,
          tvPhaseMtrFinal, tvScnoMtrFinal, txtAccNo, txtCheckMtrAddress, txtCheckMtrId, txtCheckMtrNo,
          txtConsumerNo, txtLinemanName, txtScno, txtStatus);
    }
    // @formatter:on
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into a name of the form package:id/entry. Example: a
    // missing show_icon yields "Missing required view with ID: " followed by the name ending in
    // id/show_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
