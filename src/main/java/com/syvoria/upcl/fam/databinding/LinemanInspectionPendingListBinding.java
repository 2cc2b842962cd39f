/*
 * Wraps the lineman_inspection_pending_list layout, a CardView holding a CheckBox, two ImageViews
 * and nine TextViews, so a list row or screen can set them through final fields. The TextViews are
 * three tv_/txt_ pairs plus tv_counsumerDetails, tv_regId and txt_accNo, with ids spelled exactly
 * as the layout declares them. inflate reads the layout and delegates to bind. bind does twelve
 * lookups in field order and builds an instance only when all of them succeed. Each binding holds
 * references into exactly one inflated tree.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class LinemanInspectionPendingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbDeleteMeter;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView showIcon;

  /**
   * The id tv_counsumerDetails is also looked up by the install-list binding, so R.id keeps it as
   * long as any layout declares it. If it is dropped from this layout alone, the failure shows at
   * run time in bind, not at build time.
   */
  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvJeRemark;

  @NonNull
  public final TextView tvJeRequestAssignDate;

  @NonNull
  public final TextView tvLinemanName;

  @NonNull
  public final TextView tvRegId;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtJeRemark;

  @NonNull
  public final TextView txtJeRequestAssignDate;

  @NonNull
  public final TextView txtLinemanName;

  private LinemanInspectionPendingListBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbDeleteMeter, @NonNull ImageView imgDelete, @NonNull ImageView showIcon,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvJeRemark,
      @NonNull TextView tvJeRequestAssignDate, @NonNull TextView tvLinemanName,
      @NonNull TextView tvRegId, @NonNull TextView txtAccNo, @NonNull TextView txtJeRemark,
      @NonNull TextView txtJeRequestAssignDate, @NonNull TextView txtLinemanName) {
    this.rootView = rootView;
    this.cbDeleteMeter = cbDeleteMeter;
    this.imgDelete = imgDelete;
    this.showIcon = showIcon;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvJeRemark = tvJeRemark;
    this.tvJeRequestAssignDate = tvJeRequestAssignDate;
    this.tvLinemanName = tvLinemanName;
    this.tvRegId = tvRegId;
    this.txtAccNo = txtAccNo;
    this.txtJeRemark = txtJeRemark;
    this.txtJeRequestAssignDate = txtJeRequestAssignDate;
    this.txtLinemanName = txtLinemanName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinemanInspectionPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanInspectionPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView as the returned view, which bind needs for its cast. A
    // non-null parent still supplies layout params for the card.
    View root = inflater.inflate(R.layout.lineman_inspection_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanInspectionPendingListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if show_icon and
    // tv_regId are both absent, id still holds show_icon when the block exits, so only that one is
    // reported.
    missingId: {
      id = R.id.cb_deleteMeter;
      CheckBox cbDeleteMeter = rootView.findViewById(id);
      if (cbDeleteMeter == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.show_icon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_jeRemark;
      TextView tvJeRemark = rootView.findViewById(id);
      if (tvJeRemark == null) {
        break missingId;
      }

      // The capital J here and in txt_JeRequestAssignDate differs from tv_jeRemark and
      // txt_jeRemark. Each id must match the layout exactly, or its lookup returns null.
      id = R.id.tv_JeRequestAssignDate;
      TextView tvJeRequestAssignDate = rootView.findViewById(id);
      if (tvJeRequestAssignDate == null) {
        break missingId;
      }

      id = R.id.tv_linemanName;
      TextView tvLinemanName = rootView.findViewById(id);
      if (tvLinemanName == null) {
        break missingId;
      }

      id = R.id.tv_regId;
      TextView tvRegId = rootView.findViewById(id);
      if (tvRegId == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_jeRemark;
      TextView txtJeRemark = rootView.findViewById(id);
      if (txtJeRemark == null) {
        break missingId;
      }

      id = R.id.txt_JeRequestAssignDate;
      TextView txtJeRequestAssignDate = rootView.findViewById(id);
      if (txtJeRequestAssignDate == null) {
        break missingId;
      }

      id = R.id.txt_linemanName;
      TextView txtLinemanName = rootView.findViewById(id);
      if (txtLinemanName == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned views. The cast fails with a
      // ClassCastException if the layout root is not a CardView.
      return new LinemanInspectionPendingListBinding((CardView) rootView, cbDeleteMeter, imgDelete,
          showIcon, tvCounsumerDetails, tvJeRemark, tvJeRequestAssignDate, tvLinemanName, tvRegId,
          txtAccNo, txtJeRemark, txtJeRequestAssignDate, txtLinemanName);
    }
    // The last assigned id is the one whose lookup failed. Its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
