/*
 * Binds the views of the lineman_tod_pending_list layout, whose root is a CardView, to typed
 * fields so callers avoid repeated lookups. Callers get an instance either from inflate, which
 * builds the layout and then delegates to bind, or from bind on a view that is already inflated.
 * bind looks up thirteen child views by ID in a fixed order and fails on the first one it cannot
 * find. Every field is set once in the private constructor and never reassigned, so one binding
 * stays tied to one inflated view tree.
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

public final class LinemanTodPendingListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNumber;

  @NonNull
  public final TextView tvJeRemark;

  @NonNull
  public final TextView tvJeRequestAssignDate;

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
  public final TextView txtOldMeterNo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before it calls this.
   */
  private LinemanTodPendingListBinding(@NonNull CardView rootView, @NonNull ImageView imgDelete,
      @NonNull TextView tvAccNo, @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNumber,
      @NonNull TextView tvJeRemark, @NonNull TextView tvJeRequestAssignDate,
      @NonNull TextView tvOldMeterNo, @NonNull TextView txtAccNo, @NonNull TextView txtConsumerName,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtJeRemark,
      @NonNull TextView txtJeRequestAssignDate, @NonNull TextView txtOldMeterNo) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvAccNo = tvAccNo;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvJeRemark = tvJeRemark;
    this.tvJeRequestAssignDate = tvJeRequestAssignDate;
    this.tvOldMeterNo = tvOldMeterNo;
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
  public static LinemanTodPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from; use the three-argument form when the row is meant for a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanTodPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach; the parent is passed only so the inflater can build layout
    // params for the root, and any attachment happens in the next step.
    View root = inflater.inflate(R.layout.lineman_tod_pending_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanTodPendingListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed; checks run in
    // this order and only the first missing view is reported, e.g. a layout lacking only
    // tv_oldMeterNo passes six checks and reports that seventh ID.
    missingId: {
      id = R.id.imgDelete;
      // The generic findViewById casts to the variable's type on assignment, so a view with this
      // ID that is not an ImageView throws ClassCastException here rather than breaking out.
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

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

      id = R.id.txt_oldMeterNo;
      TextView txtOldMeterNo = rootView.findViewById(id);
      if (txtOldMeterNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here even when every child was found.
      return new LinemanTodPendingListBinding((CardView) rootView, imgDelete, tvAccNo,
          tvConsumerName, tvConsumerNumber, tvJeRemark, tvJeRequestAssignDate, tvOldMeterNo,
          txtAccNo, txtConsumerName, txtConsumerNo, txtJeRemark, txtJeRequestAssignDate,
          txtOldMeterNo);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name so the message names the ID from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
