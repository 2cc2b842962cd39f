/*
 * Wraps the lineman_install_list layout, a CardView with two ImageViews and thirteen TextViews,
 * giving each a final field named after its id. inflate reads the layout and passes its root to
 * bind. bind performs fifteen lookups in field order and constructs the binding only when every
 * one finds a view; otherwise it throws with the first missing id. Several ids, such as
 * img_delete, show_icon, tv_jeRemark and txt_accNo, are the same ones the pending-list binding
 * uses, so their R.id entries are shared between the two layouts.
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
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class LinemanInstallListBinding implements ViewBinding {
  /**
   * The CardView root handed out by getRoot. bind casts the view passed to it to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvAccNo;

  /**
   * The tv_ and txt_ sets are not symmetric. tv_checkMeterNo and tv_counsumerDetails have no txt_
   * id with the same suffix, and txt_oldMeterNo has no tv_ one.
   */
  @NonNull
  public final TextView tvCheckMeterNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNumber;

  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvJeRemark;

  @NonNull
  public final TextView tvJeRequestAssignDate;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtConsumerName;

  /**
   * Comes from txt_consumerNo, while its tv_ neighbour uses tv_consumerNumber. Field names follow
   * each id, so the two sides are not spelled alike.
   */
  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtJeRemark;

  @NonNull
  public final TextView txtJeRequestAssignDate;

  @NonNull
  public final TextView txtOldMeterNo;

  private LinemanInstallListBinding(@NonNull CardView rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView showIcon, @NonNull TextView tvAccNo, @NonNull TextView tvCheckMeterNo,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNumber,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvJeRemark,
      @NonNull TextView tvJeRequestAssignDate, @NonNull TextView txtAccNo,
      @NonNull TextView txtConsumerName, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtJeRemark, @NonNull TextView txtJeRequestAssignDate,
      @NonNull TextView txtOldMeterNo) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.showIcon = showIcon;
    this.tvAccNo = tvAccNo;
    this.tvCheckMeterNo = tvCheckMeterNo;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvJeRemark = tvJeRemark;
    this.tvJeRequestAssignDate = tvJeRequestAssignDate;
    this.txtAccNo = txtAccNo;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtJeRemark = txtJeRemark;
    this.txtJeRequestAssignDate = txtJeRequestAssignDate;
    this.txtOldMeterNo = txtOldMeterNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinemanInstallListBinding inflate(@NonNull LayoutInflater inflater) {
    // A list row should normally use the three-argument overload, passing the list as parent with
    // attachToParent false, so the card's layout_* attributes are kept. Here they get no container
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanInstallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card rather than the parent, which is what
    // bind's cast expects. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.lineman_install_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanInstallListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw and skips the rest. For example, if tv_accNo is
    // missing, the remaining twelve lookups never run, and tv_accNo is the id reported even if
    // later ones are missing too.
    missingId: {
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

      id = R.id.tv_accNo;
      TextView tvAccNo = rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tv_checkMeterNo;
      TextView tvCheckMeterNo = rootView.findViewById(id);
      if (tvCheckMeterNo == null) {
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

      // This id is shared with the pending-list layout. Dropping it from this layout alone still
      // compiles and then fails here at run time.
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

      // The last of the fifteen lookups. Passing it means no id was missing, and the block ends in
      // the return below.
      id = R.id.txt_oldMeterNo;
      TextView txtOldMeterNo = rootView.findViewById(id);
      if (txtOldMeterNo == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast throws a ClassCastException if the inflated
      // layout root is not a CardView.
      return new LinemanInstallListBinding((CardView) rootView, imgDelete, showIcon, tvAccNo,
          tvCheckMeterNo, tvConsumerName, tvConsumerNumber, tvCounsumerDetails, tvJeRemark,
          tvJeRequestAssignDate, txtAccNo, txtConsumerName, txtConsumerNo, txtJeRemark,
          txtJeRequestAssignDate, txtOldMeterNo);
    }
    // Resolves the id of the failed lookup into its full resource name, so the exception names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
