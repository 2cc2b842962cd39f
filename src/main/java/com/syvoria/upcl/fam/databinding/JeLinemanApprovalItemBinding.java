/*
 * Binds the card row from the je_lineman_approval_item layout: two Buttons, two ImageViews and
 * twenty-five TextViews under a CardView root. Callers go through inflate or bind. bind resolves
 * every child by id in one pass and only then constructs the object, so a returned instance has
 * all of its fields filled. The four parallel sequences must stay in the same order for the
 * arguments to land in the right fields: the field list, the constructor parameters, the lookups
 * and the final constructor call. Adding a view means touching all four.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class JeLinemanApprovalItemBinding implements ViewBinding {
  /**
   * Root kept for getRoot; the child fields are descendants of it, found once at bind time.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Only the view reference is held; no click listeners are set anywhere in this class, so callers
   * must attach any approval or reject handling themselves.
   */
  @NonNull
  public final Button btnApproval;

  @NonNull
  public final Button btnReject;

  /**
   * The same imgDelete and show_icon ids appear in other row layouts; each binding resolves them
   * only inside its own root, so the views never cross between rows.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvCompalaintDate;

  @NonNull
  public final TextView tvCompalaintRequest;

  @NonNull
  public final TextView tvCompalintNO;

  @NonNull
  public final TextView tvCompalintName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvInsertDate;

  @NonNull
  public final TextView tvLinemanName;

  @NonNull
  public final TextView tvLinemanRemark;

  @NonNull
  public final TextView tvOfcName;

  @NonNull
  public final TextView tvPhnNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtCompalaintDate;

  @NonNull
  public final TextView txtCompalaintRequest;

  @NonNull
  public final TextView txtCompalintNO;

  @NonNull
  public final TextView txtCompalintName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtInsertDate;

  @NonNull
  public final TextView txtLinemanName;

  @NonNull
  public final TextView txtLinemanRemark;

  @NonNull
  public final TextView txtOfcName;

  @NonNull
  public final TextView txtPhnNo;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private and check-free: its thirty arguments arrive from bind already tested for null, in the
   * same order as the field declarations.
   */
  private JeLinemanApprovalItemBinding(@NonNull CardView rootView, @NonNull Button btnApproval,
      @NonNull Button btnReject, @NonNull ImageView imgDelete, @NonNull ImageView showIcon,
      @NonNull TextView tvAccNo, @NonNull TextView tvCompalaintDate,
      @NonNull TextView tvCompalaintRequest, @NonNull TextView tvCompalintNO,
      @NonNull TextView tvCompalintName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvInsertDate,
      @NonNull TextView tvLinemanName, @NonNull TextView tvLinemanRemark,
      @NonNull TextView tvOfcName, @NonNull TextView tvPhnNo, @NonNull TextView tvStatus,
      @NonNull TextView txtAccNo, @NonNull TextView txtCompalaintDate,
      @NonNull TextView txtCompalaintRequest, @NonNull TextView txtCompalintNO,
      @NonNull TextView txtCompalintName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtInsertDate, @NonNull TextView txtLinemanName,
      @NonNull TextView txtLinemanRemark, @NonNull TextView txtOfcName, @NonNull TextView txtPhnNo,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnApproval = btnApproval;
    this.btnReject = btnReject;
    this.imgDelete = imgDelete;
    this.showIcon = showIcon;
    this.tvAccNo = tvAccNo;
    this.tvCompalaintDate = tvCompalaintDate;
    this.tvCompalaintRequest = tvCompalaintRequest;
    this.tvCompalintNO = tvCompalintNO;
    this.tvCompalintName = tvCompalintName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvInsertDate = tvInsertDate;
    this.tvLinemanName = tvLinemanName;
    this.tvLinemanRemark = tvLinemanRemark;
    this.tvOfcName = tvOfcName;
    this.tvPhnNo = tvPhnNo;
    this.tvStatus = tvStatus;
    this.txtAccNo = txtAccNo;
    this.txtCompalaintDate = txtCompalaintDate;
    this.txtCompalaintRequest = txtCompalaintRequest;
    this.txtCompalintNO = txtCompalintNO;
    this.txtCompalintName = txtCompalintName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtInsertDate = txtInsertDate;
    this.txtLinemanName = txtLinemanName;
    this.txtLinemanRemark = txtLinemanRemark;
    this.txtOfcName = txtOfcName;
    this.txtPhnNo = txtPhnNo;
    this.txtStatus = txtStatus;
  }

  /**
   * Covariant override of the ViewBinding root accessor; it returns the CardView captured by bind,
   * so callers can reach card-specific methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the row comes back detached and without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static JeLinemanApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is added to it directly; a
   * false value leaves the caller to add getRoot where it wants.
   */
  @NonNull
  public static JeLinemanApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching on its own, which would make it return the
    // parent instead of the row root that bind needs to search.
    View root = inflater.inflate(R.layout.je_lineman_approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirty findViewById walks over the row, so it is meant to run once per inflated tree and
   * not on every data refresh; the field handles then serve all later updates.
   */
  @NonNull
  public static JeLinemanApprovalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup overwrites id before testing, so the error path reports exactly the first child
    // that was absent and none of the later ones are looked up.
    missingId: {
      id = R.id.btn_approval;
      Button btnApproval = rootView.findViewById(id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.show_icon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.tv_accNo;
      TextView tvAccNo = rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tv_compalaintDate;
      TextView tvCompalaintDate = rootView.findViewById(id);
      if (tvCompalaintDate == null) {
        break missingId;
      }

      id = R.id.tv_compalaintRequest;
      TextView tvCompalaintRequest = rootView.findViewById(id);
      if (tvCompalaintRequest == null) {
        break missingId;
      }

      id = R.id.tv_compalintNO;
      TextView tvCompalintNO = rootView.findViewById(id);
      if (tvCompalintNO == null) {
        break missingId;
      }

      id = R.id.tv_compalintName;
      TextView tvCompalintName = rootView.findViewById(id);
      if (tvCompalintName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_insertDate;
      TextView tvInsertDate = rootView.findViewById(id);
      if (tvInsertDate == null) {
        break missingId;
      }

      id = R.id.tv_linemanName;
      TextView tvLinemanName = rootView.findViewById(id);
      if (tvLinemanName == null) {
        break missingId;
      }

      id = R.id.tv_linemanRemark;
      TextView tvLinemanRemark = rootView.findViewById(id);
      if (tvLinemanRemark == null) {
        break missingId;
      }

      // This id starts with a capital O while txt_ofcName below does not; resource ids are
      // case-sensitive, so the layout must match each spelling exactly.
      id = R.id.tv_OfcName;
      TextView tvOfcName = rootView.findViewById(id);
      if (tvOfcName == null) {
        break missingId;
      }

      id = R.id.tv_phnNo;
      TextView tvPhnNo = rootView.findViewById(id);
      if (tvPhnNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_compalaintDate;
      TextView txtCompalaintDate = rootView.findViewById(id);
      if (txtCompalaintDate == null) {
        break missingId;
      }

      id = R.id.txt_compalaintRequest;
      TextView txtCompalaintRequest = rootView.findViewById(id);
      if (txtCompalaintRequest == null) {
        break missingId;
      }

      id = R.id.txt_compalintNO;
      TextView txtCompalintNO = rootView.findViewById(id);
      if (txtCompalintNO == null) {
        break missingId;
      }

      id = R.id.txt_compalintName;
      TextView txtCompalintName = rootView.findViewById(id);
      if (txtCompalintName == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_insertDate;
      TextView txtInsertDate = rootView.findViewById(id);
      if (txtInsertDate == null) {
        break missingId;
      }

      id = R.id.txt_linemanName;
      TextView txtLinemanName = rootView.findViewById(id);
      if (txtLinemanName == null) {
        break missingId;
      }

      id = R.id.txt_linemanRemark;
      TextView txtLinemanRemark = rootView.findViewById(id);
      if (txtLinemanRemark == null) {
        break missingId;
      }

      id = R.id.txt_ofcName;
      TextView txtOfcName = rootView.findViewById(id);
      if (txtOfcName == null) {
        break missingId;
      }

      id = R.id.txt_phnNo;
      TextView txtPhnNo = rootView.findViewById(id);
      if (txtPhnNo == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only if all twenty-nine lookups succeed; the cast assumes the layout's top element
      // is a CardView and throws ClassCastException otherwise.
      return new JeLinemanApprovalItemBinding((CardView) rootView, btnApproval, btnReject, imgDelete,
          showIcon, tvAccNo, tvCompalaintDate, tvCompalaintRequest, tvCompalintNO, tvCompalintName,
          tvConsumerNo, tvCounsumerDetails, tvInsertDate, tvLinemanName, tvLinemanRemark,
          tvOfcName, tvPhnNo, tvStatus, txtAccNo, txtCompalaintDate, txtCompalaintRequest,
          txtCompalintNO, txtCompalintName, txtConsumerNo, txtInsertDate, txtLinemanName,
          txtLinemanRemark, txtOfcName, txtPhnNo, txtStatus);
    }
    // For example, if tv_status is missing, id still holds R.id.tv_status, and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after addView when attachToParent was true, so a failed bind can leave the half-used
    // row already inside the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
