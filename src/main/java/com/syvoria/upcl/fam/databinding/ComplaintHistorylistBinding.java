/*
 * Gives typed access to the seventeen views of the complaint_historylist layout, whose root is a
 * CardView. inflate inflates the layout, attaches it by hand only when asked, and then calls bind.
 * bind looks up the ids in declaration order: the constraint layout first, then eight tv_ views,
 * then eight txt_ views. The first id not found ends the search, and bind throws a
 * NullPointerException naming it. When all are found, the private constructor stores them, so
 * every public field is non-null and getRoot returns the CardView that was bound.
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

public final class ComplaintHistorylistBinding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up by id; the cast in bind is what makes it a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAttendedBy;

  @NonNull
  public final TextView tvAttendedOn;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvDispachedPhNo;

  @NonNull
  public final TextView tvInfoForCustomer;

  @NonNull
  public final TextView tvOtherDetails;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAttendedBy;

  @NonNull
  public final TextView txtAttendedOn;

  @NonNull
  public final TextView txtCause;

  @NonNull
  public final TextView txtDispatchedPhNo;

  @NonNull
  public final TextView txtInfoForCustomer;

  @NonNull
  public final TextView txtOtherDetails;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtStatus;

  /**
   * Argument order must follow the call at the end of bind. Sixteen of these parameters are
   * TextView, so swapped arguments would compile and silently bind the wrong views.
   */
  private ComplaintHistorylistBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvAttendedBy,
      @NonNull TextView tvAttendedOn, @NonNull TextView tvCause, @NonNull TextView tvDispachedPhNo,
      @NonNull TextView tvInfoForCustomer, @NonNull TextView tvOtherDetails,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView txtAttendedBy,
      @NonNull TextView txtAttendedOn, @NonNull TextView txtCause,
      @NonNull TextView txtDispatchedPhNo, @NonNull TextView txtInfoForCustomer,
      @NonNull TextView txtOtherDetails, @NonNull TextView txtReason, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvAttendedBy = tvAttendedBy;
    this.tvAttendedOn = tvAttendedOn;
    this.tvCause = tvCause;
    this.tvDispachedPhNo = tvDispachedPhNo;
    this.tvInfoForCustomer = tvInfoForCustomer;
    this.tvOtherDetails = tvOtherDetails;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.txtAttendedBy = txtAttendedBy;
    this.txtAttendedOn = txtAttendedOn;
    this.txtCause = txtCause;
    this.txtDispatchedPhNo = txtDispatchedPhNo;
    this.txtInfoForCustomer = txtInfoForCustomer;
    this.txtOtherDetails = txtOtherDetails;
    this.txtReason = txtReason;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintHistorylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintHistorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under attachToParent's control. A true flag with a null
    // parent throws NullPointerException at addView before bind runs.
    View root = inflater.inflate(R.layout.complaint_historylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintHistorylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. For example, if only txt_cause is missing, id stays
    // R.id.txt_cause after the break, and the four lookups after it are skipped.
    missingId: {
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_attendedBy;
      TextView tvAttendedBy = rootView.findViewById(id);
      if (tvAttendedBy == null) {
        break missingId;
      }

      id = R.id.tv_attendedOn;
      TextView tvAttendedOn = rootView.findViewById(id);
      if (tvAttendedOn == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      // Each field's spelling follows its own id, so tv_dispachedPhNo fills tvDispachedPhNo while
      // txt_dispatchedPhNo below fills txtDispatchedPhNo.
      id = R.id.tv_dispachedPhNo;
      TextView tvDispachedPhNo = rootView.findViewById(id);
      if (tvDispachedPhNo == null) {
        break missingId;
      }

      id = R.id.tv_infoForCustomer;
      TextView tvInfoForCustomer = rootView.findViewById(id);
      if (tvInfoForCustomer == null) {
        break missingId;
      }

      id = R.id.tv_otherDetails;
      TextView tvOtherDetails = rootView.findViewById(id);
      if (tvOtherDetails == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The txt_ ids are separate from the tv_ ids above, and both sets must be present for bind
      // to succeed.
      id = R.id.txt_attendedBy;
      TextView txtAttendedBy = rootView.findViewById(id);
      if (txtAttendedBy == null) {
        break missingId;
      }

      id = R.id.txt_attendedOn;
      TextView txtAttendedOn = rootView.findViewById(id);
      if (txtAttendedOn == null) {
        break missingId;
      }

      id = R.id.txt_cause;
      TextView txtCause = rootView.findViewById(id);
      if (txtCause == null) {
        break missingId;
      }

      id = R.id.txt_dispatchedPhNo;
      TextView txtDispatchedPhNo = rootView.findViewById(id);
      if (txtDispatchedPhNo == null) {
        break missingId;
      }

      id = R.id.txt_infoForCustomer;
      TextView txtInfoForCustomer = rootView.findViewById(id);
      if (txtInfoForCustomer == null) {
        break missingId;
      }

      id = R.id.txt_otherDetails;
      TextView txtOtherDetails = rootView.findViewById(id);
      if (txtOtherDetails == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root throws
      // ClassCastException after all seventeen lookups pass.
      return new ComplaintHistorylistBinding((CardView) rootView, clListItemOne, tvAttendedBy,
          tvAttendedOn, tvCause, tvDispachedPhNo, tvInfoForCustomer, tvOtherDetails, tvReason,
          tvStatus, txtAttendedBy, txtAttendedOn, txtCause, txtDispatchedPhNo, txtInfoForCustomer,
          txtOtherDetails, txtReason, txtStatus);
    }
    // getResourceName gives the failing id in package:id/name form, and only that one id appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
