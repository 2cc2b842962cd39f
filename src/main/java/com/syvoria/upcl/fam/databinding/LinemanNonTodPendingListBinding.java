/*
 * Gives typed access to the views of the lineman_non_tod_pending_list layout, whose root is a
 * CardView. inflate builds the tree from that layout and passes the root to bind. bind finds each
 * of the eighteen required child views by ID, in the order the fields are declared. Only when all
 * are present does it construct an instance. Many IDs come in tv_ and txt_ pairs, for example
 * tv_accNo and txt_accNo, and each member of a pair is looked up and checked on its own.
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

/**
 * Every field is final, public and non-null once construction succeeds. The constructor is
 * private, so instances come only from bind.
 */
public final class LinemanNonTodPendingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only CheckBox in the layout; unlike the text fields, it has no paired tv_ or txt_ view.
   */
  @NonNull
  public final CheckBox cbDeleteMeter;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNumber;

  /**
   * The field name keeps the spelling of its layout ID, tv_counsumerDetails. Renaming the field
   * alone would break the link to that ID.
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
  public final TextView tvOldMeterNo;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtJeRemark;

  @NonNull
  public final TextView txtJeRequestAssignDate;

  @NonNull
  public final TextView txtLinemanName;

  @NonNull
  public final TextView txtOldMeterNo;

  /**
   * Receives the views already verified non-null by bind, in declaration order. Because most
   * parameters are TextViews, a reorder here would compile but assign views to the wrong fields.
   */
  private LinemanNonTodPendingListBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbDeleteMeter, @NonNull ImageView imgDelete, @NonNull ImageView showIcon,
      @NonNull TextView tvAccNo, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNumber, @NonNull TextView tvCounsumerDetails,
      @NonNull TextView tvJeRemark, @NonNull TextView tvJeRequestAssignDate,
      @NonNull TextView tvLinemanName, @NonNull TextView tvOldMeterNo, @NonNull TextView txtAccNo,
      @NonNull TextView txtConsumerName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtJeRemark, @NonNull TextView txtJeRequestAssignDate,
      @NonNull TextView txtLinemanName, @NonNull TextView txtOldMeterNo) {
    this.rootView = rootView;
    this.cbDeleteMeter = cbDeleteMeter;
    this.imgDelete = imgDelete;
    this.showIcon = showIcon;
    this.tvAccNo = tvAccNo;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvJeRemark = tvJeRemark;
    this.tvJeRequestAssignDate = tvJeRequestAssignDate;
    this.tvLinemanName = tvLinemanName;
    this.tvOldMeterNo = tvOldMeterNo;
    this.txtAccNo = txtAccNo;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtJeRemark = txtJeRemark;
    this.txtJeRequestAssignDate = txtJeRequestAssignDate;
    this.txtLinemanName = txtLinemanName;
    this.txtOldMeterNo = txtOldMeterNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinemanNonTodPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout parameters. Add it to a container yourself,
    // or use the three-argument overload to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanNonTodPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachment is left to the addView call
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lineman_non_tod_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanNonTodPendingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // On the first null lookup the block is abandoned. The later views are never searched, and id
    // keeps the ID that failed.
    missingId: {
      id = R.id.cb_deleteMeter;
      CheckBox cbDeleteMeter = rootView.findViewById(id);
      if (cbDeleteMeter == null) {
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

      // tv_accNo and txt_accNo are separate IDs, and both must exist. A layout that drops either
      // one fails at this stage.
      id = R.id.tv_accNo;
      TextView tvAccNo = rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber;
      TextView tvConsumerNumber = rootView.findViewById(id);
      if (tvConsumerNumber == null) {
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

      id = R.id.tv_oldMeterNo;
      TextView tvOldMeterNo = rootView.findViewById(id);
      if (tvOldMeterNo == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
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

      id = R.id.txt_oldMeterNo;
      TextView txtOldMeterNo = rootView.findViewById(id);
      if (txtOldMeterNo == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eighteen lookups succeed. A layout with a
      // different root type therefore passes every ID check and then throws ClassCastException
      // here.
      return new LinemanNonTodPendingListBinding((CardView) rootView, cbDeleteMeter, imgDelete,
          showIcon, tvAccNo, tvConsumerName, tvConsumerNumber, tvCounsumerDetails, tvJeRemark,
          tvJeRequestAssignDate, tvLinemanName, tvOldMeterNo, txtAccNo, txtConsumerName,
          txtConsumerNo, txtJeRemark, txtJeRequestAssignDate, txtLinemanName, txtOldMeterNo);
    }
    // Converts the failing numeric ID to its resource name, for example tv_oldMeterNo, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
