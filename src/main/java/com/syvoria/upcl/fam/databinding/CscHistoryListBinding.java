/*
 * Binds one csc_history_list layout, whose root is a CardView, to nineteen typed child views.
 * These are a ConstraintLayout plus paired tv_ and txt_ TextViews for the same record fields.
 * inflate produces the view and defers to bind. bind resolves every ID in sequence and returns a
 * complete binding or throws naming the first missing child, so callers can use any field without
 * a null check.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class CscHistoryListBinding implements ViewBinding {
  /**
   * The card root, private and exposed through getRoot with its concrete type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvComplainantName;

  @NonNull
  public final TextView tvComplainantRequest;

  @NonNull
  public final TextView tvComplaintGivenOn;

  @NonNull
  public final TextView tvComplaintNo;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvRectifiedOn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtComNo;

  @NonNull
  public final TextView txtComplainantName;

  @NonNull
  public final TextView txtComplainantRequest;

  @NonNull
  public final TextView txtComplaintGivenOn;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtPhoneNo;

  @NonNull
  public final TextView txtRectifiedOn;

  @NonNull
  public final TextView txtStatus;

  /**
   * The arguments are positional, and eighteen of them are TextViews. Reordering this list or the
   * call in bind would still compile but would attach each field to the wrong view.
   */
  private CscHistoryListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvAccountNo,
      @NonNull TextView tvComplainantName, @NonNull TextView tvComplainantRequest,
      @NonNull TextView tvComplaintGivenOn, @NonNull TextView tvComplaintNo,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvPhoneNo, @NonNull TextView tvRectifiedOn,
      @NonNull TextView tvStatus, @NonNull TextView txtAccountNo, @NonNull TextView txtComNo,
      @NonNull TextView txtComplainantName, @NonNull TextView txtComplainantRequest,
      @NonNull TextView txtComplaintGivenOn, @NonNull TextView txtConsumerNo,
      @NonNull TextView txtPhoneNo, @NonNull TextView txtRectifiedOn, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvAccountNo = tvAccountNo;
    this.tvComplainantName = tvComplainantName;
    this.tvComplainantRequest = tvComplainantRequest;
    this.tvComplaintGivenOn = tvComplaintGivenOn;
    this.tvComplaintNo = tvComplaintNo;
    this.tvConsumerNo = tvConsumerNo;
    this.tvPhoneNo = tvPhoneNo;
    this.tvRectifiedOn = tvRectifiedOn;
    this.tvStatus = tvStatus;
    this.txtAccountNo = txtAccountNo;
    this.txtComNo = txtComNo;
    this.txtComplainantName = txtComplainantName;
    this.txtComplainantRequest = txtComplainantRequest;
    this.txtComplaintGivenOn = txtComplaintGivenOn;
    this.txtConsumerNo = txtConsumerNo;
    this.txtPhoneNo = txtPhoneNo;
    this.txtRectifiedOn = txtRectifiedOn;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the CardView that bind received, unchanged.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes take effect only
   * once the view is added somewhere.
   */
  @NonNull
  public static CscHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CscHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. It returns the layout root, and the parent only shapes its
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.csc_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All construction goes through bind, so this path has the same missing-view check as a direct
    // bind call.
    return bind(root);
  }

  @NonNull
  public static CscHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The IDs are matched exactly as written, and they vary in case and underscores, for example
    // tv_ComplainantName beside txt_Complainant_Request. Renaming one in the layout makes its
    // lookup fail. If tv_status were missing, the ten lookups before it pass and the block exits
    // with id equal to R.id.tv_status.
    missingId: {
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_accountNo;
      // findViewById also searches nested children, so these TextViews need not be direct children
      // of the card.
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_ComplainantName;
      TextView tvComplainantName = rootView.findViewById(id);
      if (tvComplainantName == null) {
        break missingId;
      }

      id = R.id.tv_complainant_request;
      TextView tvComplainantRequest = rootView.findViewById(id);
      if (tvComplainantRequest == null) {
        break missingId;
      }

      id = R.id.tv_complaintGivenOn;
      TextView tvComplaintGivenOn = rootView.findViewById(id);
      if (tvComplaintGivenOn == null) {
        break missingId;
      }

      id = R.id.tv_complaintNo;
      TextView tvComplaintNo = rootView.findViewById(id);
      if (tvComplaintNo == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_phoneNo;
      TextView tvPhoneNo = rootView.findViewById(id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_rectifiedOn;
      TextView tvRectifiedOn = rootView.findViewById(id);
      if (tvRectifiedOn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_accountNo;
      TextView txtAccountNo = rootView.findViewById(id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txt_comNo;
      TextView txtComNo = rootView.findViewById(id);
      if (txtComNo == null) {
        break missingId;
      }

      id = R.id.txt_ComplainantName;
      TextView txtComplainantName = rootView.findViewById(id);
      if (txtComplainantName == null) {
        break missingId;
      }

      id = R.id.txt_Complainant_Request;
      TextView txtComplainantRequest = rootView.findViewById(id);
      if (txtComplainantRequest == null) {
        break missingId;
      }

      id = R.id.txt_complaintGivenOn;
      TextView txtComplaintGivenOn = rootView.findViewById(id);
      if (txtComplaintGivenOn == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_phoneNo;
      TextView txtPhoneNo = rootView.findViewById(id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = R.id.txt_rectifiedOn;
      TextView txtRectifiedOn = rootView.findViewById(id);
      if (txtRectifiedOn == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Casts the root to CardView, which throws ClassCastException for any other root type. The
      // argument order must match the constructor's parameter list exactly.
      return new CscHistoryListBinding((CardView) rootView, clListItemOne, tvAccountNo,
          tvComplainantName, tvComplainantRequest, tvComplaintGivenOn, tvComplaintNo, tvConsumerNo,
          tvPhoneNo, tvRectifiedOn, tvStatus, txtAccountNo, txtComNo, txtComplainantName,
          txtComplainantRequest, txtComplaintGivenOn, txtConsumerNo, txtPhoneNo, txtRectifiedOn,
          txtStatus);
    }
    // Reached only after a break. The resource name of the failing ID makes the exception say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
