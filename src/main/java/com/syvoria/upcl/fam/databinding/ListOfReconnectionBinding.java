/*
 * Binds the views of the list_of_reconnection_ layout, whose root is a CardView, to typed public
 * fields. inflate builds the layout against an optional parent and hands the root to bind; bind
 * can also be called directly on a view inflated elsewhere. bind looks up twenty child views by
 * ID, one ImageView and nineteen TextViews, in a fixed order, and stops at the first ID it cannot
 * find. The private constructor only stores what bind found, so a binding always refers to one
 * complete view tree and never changes afterwards.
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

public final class ListOfReconnectionBinding implements ViewBinding {
  /**
   * Returned by getRoot with its CardView type, so callers need no cast to use card-specific
   * methods.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The only ImageView among the looked-up children; every other child field is a TextView.
   */
  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvAccNoRecon;

  @NonNull
  public final TextView tvBillIssueDate;

  @NonNull
  public final TextView tvCategoryLineman;

  @NonNull
  public final TextView tvConsumerNumber;

  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvDisconReason;

  @NonNull
  public final TextView tvJEassignDate;

  @NonNull
  public final TextView tvJeRemark;

  @NonNull
  public final TextView tvServiceLoad;

  @NonNull
  public final TextView tvStatusLineman;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBillIssueDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtDisconReason;

  @NonNull
  public final TextView txtJEassignDate;

  @NonNull
  public final TextView txtServiceLoad;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so the only route to an instance is bind, which guarantees none of these twenty-one
   * arguments is null.
   */
  private ListOfReconnectionBinding(@NonNull CardView rootView, @NonNull ImageView showIcon,
      @NonNull TextView tvAccNoRecon, @NonNull TextView tvBillIssueDate,
      @NonNull TextView tvCategoryLineman, @NonNull TextView tvConsumerNumber,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvDisconReason,
      @NonNull TextView tvJEassignDate, @NonNull TextView tvJeRemark,
      @NonNull TextView tvServiceLoad, @NonNull TextView tvStatusLineman, @NonNull TextView txtAccNo,
      @NonNull TextView txtAddress, @NonNull TextView txtBillIssueDate,
      @NonNull TextView txtCategory, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtDisconReason, @NonNull TextView txtJEassignDate,
      @NonNull TextView txtServiceLoad, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.showIcon = showIcon;
    this.tvAccNoRecon = tvAccNoRecon;
    this.tvBillIssueDate = tvBillIssueDate;
    this.tvCategoryLineman = tvCategoryLineman;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvDisconReason = tvDisconReason;
    this.tvJEassignDate = tvJEassignDate;
    this.tvJeRemark = tvJeRemark;
    this.tvServiceLoad = tvServiceLoad;
    this.tvStatusLineman = tvStatusLineman;
    this.txtAccNo = txtAccNo;
    this.txtAddress = txtAddress;
    this.txtBillIssueDate = txtBillIssueDate;
    this.txtCategory = txtCategory;
    this.txtConsumerNo = txtConsumerNo;
    this.txtDisconReason = txtDisconReason;
    this.txtJEassignDate = txtJEassignDate;
    this.txtServiceLoad = txtServiceLoad;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfReconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not resolved against any
    // container, which matters when the row is later placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfReconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the inflater only uses the parent
    // for layout params and the decision to attach stays with the flag below.
    View root = inflater.inflate(R.layout.list_of_reconnection_, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfReconnectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each step stores the ID first, then breaks out on a missing view so the ID survives for the
    // error below. Order decides what is reported: a layout lacking both tv_counsumerDetails
    // (sixth check) and txtAddress (thirteenth) reports only tv_counsumerDetails.
    missingId: {
      id = R.id.showIcon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.tv_accNo_recon;
      TextView tvAccNoRecon = rootView.findViewById(id);
      if (tvAccNoRecon == null) {
        break missingId;
      }

      id = R.id.tv_billIssueDate;
      TextView tvBillIssueDate = rootView.findViewById(id);
      if (tvBillIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_Category_lineman;
      TextView tvCategoryLineman = rootView.findViewById(id);
      if (tvCategoryLineman == null) {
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

      id = R.id.tv_disconReason;
      TextView tvDisconReason = rootView.findViewById(id);
      if (tvDisconReason == null) {
        break missingId;
      }

      id = R.id.tv_JEassignDate;
      TextView tvJEassignDate = rootView.findViewById(id);
      if (tvJEassignDate == null) {
        break missingId;
      }

      id = R.id.tv_jeRemark;
      TextView tvJeRemark = rootView.findViewById(id);
      if (tvJeRemark == null) {
        break missingId;
      }

      id = R.id.tv_serviceLoad;
      TextView tvServiceLoad = rootView.findViewById(id);
      if (tvServiceLoad == null) {
        break missingId;
      }

      id = R.id.tv_status_lineman;
      TextView tvStatusLineman = rootView.findViewById(id);
      if (tvStatusLineman == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      // The IDs mix naming styles (txtAddress, txt_accNo, tv_Category_lineman) while the fields
      // drop the underscores, so match a field to the layout by the R.id name used here, not by
      // the field name.
      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_billIssueDate;
      TextView txtBillIssueDate = rootView.findViewById(id);
      if (txtBillIssueDate == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_disconReason;
      TextView txtDisconReason = rootView.findViewById(id);
      if (txtDisconReason == null) {
        break missingId;
      }

      id = R.id.txt_JEassignDate;
      TextView txtJEassignDate = rootView.findViewById(id);
      if (txtJEassignDate == null) {
        break missingId;
      }

      id = R.id.txtServiceLoad;
      TextView txtServiceLoad = rootView.findViewById(id);
      if (txtServiceLoad == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView; another root type throws
      // ClassCastException here even when all twenty children were found.
      return new ListOfReconnectionBinding((CardView) rootView, showIcon, tvAccNoRecon,
          tvBillIssueDate, tvCategoryLineman, tvConsumerNumber, tvCounsumerDetails, tvDisconReason,
          tvJEassignDate, tvJeRemark, tvServiceLoad, tvStatusLineman, txtAccNo, txtAddress,
          txtBillIssueDate, txtCategory, txtConsumerNo, txtDisconReason, txtJEassignDate,
          txtServiceLoad, txtStatus);
    }
    // Reached only by a break, so id holds the failed lookup; getResourceName gives its
    // package:type/entry name, and the failure surfaces as a NullPointerException carrying that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
