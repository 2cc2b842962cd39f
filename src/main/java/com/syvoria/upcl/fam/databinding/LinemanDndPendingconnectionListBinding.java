/*
 * Gives typed access to a card layout with a CardView root and eighteen TextViews, nine under tv_
 * ids and nine under txt_ ids, most of which share a suffix, such as tv_address and txt_address.
 * bind resolves all eighteen in a fixed order, stopping at the first absent one with a
 * NullPointerException naming it; only a complete set reaches the private constructor, so every
 * field is non-null. inflate builds the card from its layout resource and passes it to bind.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class LinemanDndPendingconnectionListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * tv_accNo is also looked up by LinemanCscPendingListBinding; findViewById searches only inside
   * the root passed to bind, so the shared id does not make the two cards interfere.
   */
  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillIssueDate;

  /**
   * Bound to tv_Category with a capital C, while txtCategory uses txt_category; ids are
   * case-sensitive, so each must match the layout spelling.
   */
  @NonNull
  public final TextView tvCategoryLineman;

  /**
   * Bound to tv_consumerNumber; its partner txtConsumerNo comes from txt_consumerNo.
   */
  @NonNull
  public final TextView tvConsumerNumber;

  @NonNull
  public final TextView tvJEassignDate;

  @NonNull
  public final TextView tvServiceLoad;

  /**
   * Named differently from its id: found under R.id.tv_status.
   */
  @NonNull
  public final TextView tvStatusLineman;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtBillIssueDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtJEassignDate;

  @NonNull
  public final TextView txtServiceLoad;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private and reached only from bind once all eighteen lookups returned a view.
   */
  private LinemanDndPendingconnectionListBinding(@NonNull CardView rootView,
      @NonNull TextView tvAccNo, @NonNull TextView tvAddress, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillIssueDate, @NonNull TextView tvCategoryLineman,
      @NonNull TextView tvConsumerNumber, @NonNull TextView tvJEassignDate,
      @NonNull TextView tvServiceLoad, @NonNull TextView tvStatusLineman, @NonNull TextView txtAccNo,
      @NonNull TextView txtAddress, @NonNull TextView txtBillAmount,
      @NonNull TextView txtBillIssueDate, @NonNull TextView txtCategory,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtJEassignDate,
      @NonNull TextView txtServiceLoad, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.tvAccNo = tvAccNo;
    this.tvAddress = tvAddress;
    this.tvBillAmount = tvBillAmount;
    this.tvBillIssueDate = tvBillIssueDate;
    this.tvCategoryLineman = tvCategoryLineman;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvJEassignDate = tvJEassignDate;
    this.tvServiceLoad = tvServiceLoad;
    this.tvStatusLineman = tvStatusLineman;
    this.txtAccNo = txtAccNo;
    this.txtAddress = txtAddress;
    this.txtBillAmount = txtBillAmount;
    this.txtBillIssueDate = txtBillIssueDate;
    this.txtCategory = txtCategory;
    this.txtConsumerNo = txtConsumerNo;
    this.txtJEassignDate = txtJEassignDate;
    this.txtServiceLoad = txtServiceLoad;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView typed as such, so callers need no cast to use card properties.
    return rootView;
  }

  @NonNull
  public static LinemanDndPendingconnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the card root, so its layout_
    // attributes from the resource are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanDndPendingconnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the card itself, not the parent; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.lineman_dnd_pendingconnection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanDndPendingconnectionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the first null breaks out, so later views are not searched;
    // e.g. if tv_billAmount is missing, only tv_accNo and tv_address were found and the message
    // names id/tv_billAmount.
    missingId: {
      id = R.id.tv_accNo;
      TextView tvAccNo = (TextView) rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_billAmount;
      TextView tvBillAmount = (TextView) rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_billIssueDate;
      TextView tvBillIssueDate = (TextView) rootView.findViewById(id);
      if (tvBillIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_Category;
      TextView tvCategoryLineman = (TextView) rootView.findViewById(id);
      if (tvCategoryLineman == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber;
      TextView tvConsumerNumber = (TextView) rootView.findViewById(id);
      if (tvConsumerNumber == null) {
        break missingId;
      }

      id = R.id.tv_JEassignDate;
      TextView tvJEassignDate = (TextView) rootView.findViewById(id);
      if (tvJEassignDate == null) {
        break missingId;
      }

      id = R.id.tv_serviceLoad;
      TextView tvServiceLoad = (TextView) rootView.findViewById(id);
      if (tvServiceLoad == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatusLineman = (TextView) rootView.findViewById(id);
      if (tvStatusLineman == null) {
        break missingId;
      }

      id = R.id.txt_accNo;
      TextView txtAccNo = (TextView) rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = (TextView) rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_billAmount;
      TextView txtBillAmount = (TextView) rootView.findViewById(id);
      if (txtBillAmount == null) {
        break missingId;
      }

      id = R.id.txt_billIssueDate;
      TextView txtBillIssueDate = (TextView) rootView.findViewById(id);
      if (txtBillIssueDate == null) {
        break missingId;
      }

      // txt_category, lowercase, is a separate id from tv_Category; a layout that used tv_category
      // would fail at the earlier lookup instead.
      id = R.id.txt_category;
      TextView txtCategory = (TextView) rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = (TextView) rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_JEassignDate;
      TextView txtJEassignDate = (TextView) rootView.findViewById(id);
      if (txtJEassignDate == null) {
        break missingId;
      }

      id = R.id.txt_serviceLoad;
      TextView txtServiceLoad = (TextView) rootView.findViewById(id);
      if (txtServiceLoad == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The unchecked cast means bind must receive the CardView root itself.
      return new LinemanDndPendingconnectionListBinding((CardView) rootView, tvAccNo, tvAddress,
          tvBillAmount, tvBillIssueDate, tvCategoryLineman, tvConsumerNumber, tvJEassignDate,
          tvServiceLoad, tvStatusLineman, txtAccNo, txtAddress, txtBillAmount, txtBillIssueDate,
          txtCategory, txtConsumerNo, txtJEassignDate, txtServiceLoad, txtStatus);
    }
    // getResourceName yields package:type/entry, so the message carries the full name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
