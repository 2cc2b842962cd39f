/*
 * Wraps the views of the fragment_coll_detail layout, whose root is a ScrollView, in one object
 * that has a final field for each required view plus a nested binding for the included header.
 * Both inflate overloads end in bind. bind looks up each id under the root in a fixed order, and
 * the first lookup that returns null stops the search and becomes a NullPointerException naming
 * that id. The constructor is private and called only from bind, so an instance exists only after
 * every view has been found.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentCollDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ScrollView because bind casts the root
   * it is given to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton btnApprove;

  @NonNull
  public final NeumorphButton btnReject;

  @NonNull
  public final CardView detailCV;

  /**
   * Holds the binding of the included header layout rather than a View, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final LinearLayout llRow01;

  @NonNull
  public final LinearLayout llRow02;

  @NonNull
  public final LinearLayout llRow03;

  @NonNull
  public final LinearLayout llRow04;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final CardView paymentDetailCV;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvApprovalDate;

  @NonNull
  public final TextView tvBilAmount;

  @NonNull
  public final TextView tvConsumerNum;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvReceiptDate;

  @NonNull
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView txtAmountPaid;

  @NonNull
  public final TextView txtApprocalDate;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtPaymentDetail;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtReceiptDate;

  @NonNull
  public final TextView txtReceiptNum;

  private FragmentCollDetailBinding(@NonNull ScrollView rootView, @NonNull NeumorphButton btnApprove,
      @NonNull NeumorphButton btnReject, @NonNull CardView detailCV,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout layout3,
      @NonNull LinearLayout llRow01, @NonNull LinearLayout llRow02, @NonNull LinearLayout llRow03,
      @NonNull LinearLayout llRow04, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow3, @NonNull ConstraintLayout mainCL,
      @NonNull CardView paymentDetailCV, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull TextView tvAmountPaid, @NonNull TextView tvApprovalDate,
      @NonNull TextView tvBilAmount, @NonNull TextView tvConsumerNum,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvReceiptDate,
      @NonNull TextView tvReceiptNum, @NonNull TextView txtAmountPaid,
      @NonNull TextView txtApprocalDate, @NonNull TextView txtBillAmount,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtPaymentDetail,
      @NonNull TextView txtPaymentMode, @NonNull TextView txtReceiptDate,
      @NonNull TextView txtReceiptNum) {
    // Each argument is stored unchanged. Many parameters share the TextView or LinearLayout type,
    // so a swapped argument in bind's constructor call would still compile and would quietly bind
    // the wrong view.
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.detailCV = detailCV;
    this.header = header;
    this.layout3 = layout3;
    this.llRow01 = llRow01;
    this.llRow02 = llRow02;
    this.llRow03 = llRow03;
    this.llRow04 = llRow04;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.mainCL = mainCL;
    this.paymentDetailCV = paymentDetailCV;
    this.progressHorizontal = progressHorizontal;
    this.tvAmountPaid = tvAmountPaid;
    this.tvApprovalDate = tvApprovalDate;
    this.tvBilAmount = tvBilAmount;
    this.tvConsumerNum = tvConsumerNum;
    this.tvPaymentMode = tvPaymentMode;
    this.tvReceiptDate = tvReceiptDate;
    this.tvReceiptNum = tvReceiptNum;
    this.txtAmountPaid = txtAmountPaid;
    this.txtApprocalDate = txtApprocalDate;
    this.txtBillAmount = txtBillAmount;
    this.txtConsumerNo = txtConsumerNo;
    this.txtPaymentDetail = txtPaymentDetail;
    this.txtPaymentMode = txtPaymentMode;
    this.txtReceiptDate = txtReceiptDate;
    this.txtReceiptNum = txtReceiptNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout parameters here, and
    // attaching is done by hand below so that bind receives root itself. With attachToRoot true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_coll_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target: any break skips the return and lands on the error path
    // below, with id still holding the lookup that failed. Lookups run in this order, so when
    // several views are missing only the first one here is reported.
    missingId: {
      id = R.id.btn_approve;
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type. A view of another class under this id therefore fails with
      // ClassCastException rather than turning up as null.
      NeumorphButton btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      NeumorphButton btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because what gets stored is the binding built from it, not a
      // widget.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The found view is handed to LayoutHeaderBinding.bind, and only the resulting binding is
      // kept.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.llRow01;
      LinearLayout llRow01 = rootView.findViewById(id);
      if (llRow01 == null) {
        break missingId;
      }

      id = R.id.llRow02;
      LinearLayout llRow02 = rootView.findViewById(id);
      if (llRow02 == null) {
        break missingId;
      }

      // Row ids mix underscore and camel-case spellings, as with ll_row03 here next to llRow01
      // above. The id must be written exactly as the layout declares it, even though both field
      // names look alike.
      id = R.id.ll_row03;
      LinearLayout llRow03 = rootView.findViewById(id);
      if (llRow03 == null) {
        break missingId;
      }

      id = R.id.ll_row04;
      LinearLayout llRow04 = rootView.findViewById(id);
      if (llRow04 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.paymentDetail_CV;
      CardView paymentDetailCV = rootView.findViewById(id);
      if (paymentDetailCV == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_amountPaid;
      TextView tvAmountPaid = rootView.findViewById(id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_approvalDate;
      TextView tvApprovalDate = rootView.findViewById(id);
      if (tvApprovalDate == null) {
        break missingId;
      }

      id = R.id.tv_bilAmount;
      TextView tvBilAmount = rootView.findViewById(id);
      if (tvBilAmount == null) {
        break missingId;
      }

      id = R.id.tv_consumerNum;
      TextView tvConsumerNum = rootView.findViewById(id);
      if (tvConsumerNum == null) {
        break missingId;
      }

      id = R.id.tv_paymentMode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_receiptDate;
      TextView tvReceiptDate = rootView.findViewById(id);
      if (tvReceiptDate == null) {
        break missingId;
      }

      id = R.id.tv_receiptNum;
      TextView tvReceiptNum = rootView.findViewById(id);
      if (tvReceiptNum == null) {
        break missingId;
      }

      // These txt ids are separate views from the tv_ lookups above, so both sets must exist in
      // the layout for bind to succeed.
      id = R.id.txtAmountPaid;
      TextView txtAmountPaid = rootView.findViewById(id);
      if (txtAmountPaid == null) {
        break missingId;
      }

      id = R.id.txt_approcalDate;
      TextView txtApprocalDate = rootView.findViewById(id);
      if (txtApprocalDate == null) {
        break missingId;
      }

      id = R.id.txtBillAmount;
      TextView txtBillAmount = rootView.findViewById(id);
      if (txtBillAmount == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_paymentDetail;
      TextView txtPaymentDetail = rootView.findViewById(id);
      if (txtPaymentDetail == null) {
        break missingId;
      }

      id = R.id.txt_paymentMode;
      TextView txtPaymentMode = rootView.findViewById(id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.txt_receiptDate;
      TextView txtReceiptDate = rootView.findViewById(id);
      if (txtReceiptDate == null) {
        break missingId;
      }

      id = R.id.txtReceiptNum;
      TextView txtReceiptNum = rootView.findViewById(id);
      if (txtReceiptNum == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout's
      // root element to be a ScrollView; any other root type throws ClassCastException here, after
      // all child lookups have already passed.
      return new FragmentCollDetailBinding((ScrollView) rootView, btnApprove, btnReject, detailCV,
          binding_header, layout3, llRow01, llRow02, llRow03, llRow04, llRow1, llRow2, llRow3,
          mainCL, paymentDetailCV, progressHorizontal, tvAmountPaid, tvApprovalDate, tvBilAmount,
          tvConsumerNum, tvPaymentMode, tvReceiptDate, tvReceiptNum, txtAmountPaid, txtApprocalDate,
          txtBillAmount, txtConsumerNo, txtPaymentDetail, txtPaymentMode, txtReceiptDate,
          txtReceiptNum);
    }
    // Converts the failing id into the package:type/name form used in the message, e.g.
    // com.syvoria.upcl.fam:id/btnReject.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so the caller either gets a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
