/*
 * Holds typed references to every view of the record_list layout: a ConstraintLayout root
 * containing a barrier, two dividers, and TextViews whose ids fall into a tv_ group and a txt_
 * group. inflate builds the tree and delegates to bind. bind checks each required id in a fixed
 * order and passes all the found views to the private constructor. If any id is missing, it throws
 * a NullPointerException carrying that id's resource name. After construction an instance exposes
 * only its final fields and getRoot, so the references it holds never change.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class RecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind treats barrier_row2 as required, like any visible view, so removing the barrier from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrierRow2;

  /**
   * Typed as plain View, so a view of any class with the divider1 id satisfies the lookup; the
   * same holds for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComplaintNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenVerification;

  @NonNull
  public final TextView tvRegisteredOn;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVigilanceNo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtComplaintNo;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtOfficeName;

  @NonNull
  public final TextView txtRegisteredOn;

  @NonNull
  public final TextView txtSno;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtVigilanceNo;

  /**
   * bind is the only caller and passes the views in this parameter order. Adding or removing a
   * view therefore means changing the field, this signature, the lookup and the constructor call
   * together.
   */
  private RecordListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierRow2,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView tvAddress,
      @NonNull TextView tvComplaintNo, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvOfficeName, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenVerification, @NonNull TextView tvRegisteredOn,
      @NonNull TextView tvSno, @NonNull TextView tvStatus, @NonNull TextView tvVigilanceNo,
      @NonNull TextView txtAddress, @NonNull TextView txtComplaintNo,
      @NonNull TextView txtConsumerName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtOfficeName, @NonNull TextView txtRegisteredOn, @NonNull TextView txtSno,
      @NonNull TextView txtStatus, @NonNull TextView txtVigilanceNo) {
    this.rootView = rootView;
    this.barrierRow2 = barrierRow2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvAddress = tvAddress;
    this.tvComplaintNo = tvComplaintNo;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvOfficeName = tvOfficeName;
    this.tvOpen = tvOpen;
    this.tvOpenVerification = tvOpenVerification;
    this.tvRegisteredOn = tvRegisteredOn;
    this.tvSno = tvSno;
    this.tvStatus = tvStatus;
    this.tvVigilanceNo = tvVigilanceNo;
    this.txtAddress = txtAddress;
    this.txtComplaintNo = txtComplaintNo;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtOfficeName = txtOfficeName;
    this.txtRegisteredOn = txtRegisteredOn;
    this.txtSno = txtSno;
    this.txtStatus = txtStatus;
    this.txtVigilanceNo = txtVigilanceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, narrowed from View so
    // ConstraintLayout methods need no cast.
    return rootView;
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root, not the parent, is what reaches bind.
    // Attaching happens only through addView when requested, and that requires a non-null parent;
    // with a null parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // All tv_ ids are checked before any txt_ id, so if tv_sno and txt_sno are both absent, the
    // message names tv_sno. Only one missing id is reported per call, even when several are
    // absent.
    missingId: {
      id = R.id.barrier_row2;
      // The generic findViewById result is cast to Barrier here, so a view of another class under
      // barrier_row2 raises ClassCastException instead of the missing-view error.
      Barrier barrierRow2 = rootView.findViewById(id);
      if (barrierRow2 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_complaintNo;
      TextView tvComplaintNo = rootView.findViewById(id);
      if (tvComplaintNo == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_officeName;
      TextView tvOfficeName = rootView.findViewById(id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // tv_open and tv_open_verification are looked up separately, and both are required, even
      // though neither has a txt_ counterpart in this lookup sequence.
      id = R.id.tv_open_verification;
      TextView tvOpenVerification = rootView.findViewById(id);
      if (tvOpenVerification == null) {
        break missingId;
      }

      id = R.id.tv_RegisteredOn;
      TextView tvRegisteredOn = rootView.findViewById(id);
      if (tvRegisteredOn == null) {
        break missingId;
      }

      id = R.id.tv_sno;
      TextView tvSno = rootView.findViewById(id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vigilanceNo;
      TextView tvVigilanceNo = rootView.findViewById(id);
      if (tvVigilanceNo == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_complaintNo;
      TextView txtComplaintNo = rootView.findViewById(id);
      if (txtComplaintNo == null) {
        break missingId;
      }

      id = R.id.txt_consumerName;
      TextView txtConsumerName = rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_officeName;
      TextView txtOfficeName = rootView.findViewById(id);
      if (txtOfficeName == null) {
        break missingId;
      }

      id = R.id.txt_RegisteredOn;
      TextView txtRegisteredOn = rootView.findViewById(id);
      if (txtRegisteredOn == null) {
        break missingId;
      }

      id = R.id.txt_sno;
      TextView txtSno = rootView.findViewById(id);
      if (txtSno == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_vigilanceNo;
      TextView txtVigilanceNo = rootView.findViewById(id);
      if (txtVigilanceNo == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of record_list. The argument order
      // must match the constructor's parameters exactly, because many of them share the TextView
      // type and the compiler cannot catch a swap.
      return new RecordListBinding((ConstraintLayout) rootView, barrierRow2, divider1, divider2,
          tvAddress, tvComplaintNo, tvConsumerName, tvConsumerNo, tvOfficeName, tvOpen,
          tvOpenVerification, tvRegisteredOn, tvSno, tvStatus, tvVigilanceNo, txtAddress,
          txtComplaintNo, txtConsumerName, txtConsumerNo, txtOfficeName, txtRegisteredOn, txtSno,
          txtStatus, txtVigilanceNo);
    }
    // For a missing txt_status, the resource name ends in id/txt_status and is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
