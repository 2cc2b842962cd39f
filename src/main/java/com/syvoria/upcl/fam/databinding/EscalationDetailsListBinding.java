/*
 * Binds the escalation_details_list layout, whose root is a CardView holding a ConstraintLayout
 * and ten TextViews: five with a tv_ id and five with a matching txt_ id for escalation office,
 * status, to, estimation by and other details. inflate produces the view tree and bind fills the
 * fields. bind checks the eleven ids in a fixed order and stops at the first one not found, so a
 * layout missing several views reports only the earliest. The fields are public and final, so
 * callers reach the views directly after binding.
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

public final class EscalationDetailsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvEscalationOffice;

  @NonNull
  public final TextView tvEscalationStatus;

  @NonNull
  public final TextView tvEscalationTo;

  @NonNull
  public final TextView tvEstimationBy;

  @NonNull
  public final TextView tvOtherDetails;

  @NonNull
  public final TextView txtEscalationOffice;

  @NonNull
  public final TextView txtEscalationStatus;

  @NonNull
  public final TextView txtEscalationTo;

  @NonNull
  public final TextView txtEstimationBy;

  @NonNull
  public final TextView txtOtherDetails;

  private EscalationDetailsListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvEscalationOffice,
      @NonNull TextView tvEscalationStatus, @NonNull TextView tvEscalationTo,
      @NonNull TextView tvEstimationBy, @NonNull TextView tvOtherDetails,
      @NonNull TextView txtEscalationOffice, @NonNull TextView txtEscalationStatus,
      @NonNull TextView txtEscalationTo, @NonNull TextView txtEstimationBy,
      @NonNull TextView txtOtherDetails) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvEscalationOffice = tvEscalationOffice;
    this.tvEscalationStatus = tvEscalationStatus;
    this.tvEscalationTo = tvEscalationTo;
    this.tvEstimationBy = tvEstimationBy;
    this.tvOtherDetails = tvOtherDetails;
    this.txtEscalationOffice = txtEscalationOffice;
    this.txtEscalationStatus = txtEscalationStatus;
    this.txtEscalationTo = txtEscalationTo;
    this.txtEstimationBy = txtEstimationBy;
    this.txtOtherDetails = txtOtherDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EscalationDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscalationDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without adding it;
    // only attachToParent true adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.escalation_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscalationDetailsListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // cl_list_itemOne is checked first, so its absence is reported even when text views are
      // missing too.
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = (ConstraintLayout) rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_escalationOffice;
      TextView tvEscalationOffice = (TextView) rootView.findViewById(id);
      if (tvEscalationOffice == null) {
        break missingId;
      }

      id = R.id.tv_escalationStatus;
      TextView tvEscalationStatus = (TextView) rootView.findViewById(id);
      if (tvEscalationStatus == null) {
        break missingId;
      }

      id = R.id.tv_escalationTo;
      TextView tvEscalationTo = (TextView) rootView.findViewById(id);
      if (tvEscalationTo == null) {
        break missingId;
      }

      id = R.id.tv_estimationBy;
      TextView tvEstimationBy = (TextView) rootView.findViewById(id);
      if (tvEstimationBy == null) {
        break missingId;
      }

      id = R.id.tv_otherDetails;
      TextView tvOtherDetails = (TextView) rootView.findViewById(id);
      if (tvOtherDetails == null) {
        break missingId;
      }

      // The txt_ ids form a second set of TextViews separate from the tv_ ones above; both sets
      // are required, and each is searched for across the root and all its descendants.
      id = R.id.txt_escalationOffice;
      TextView txtEscalationOffice = (TextView) rootView.findViewById(id);
      if (txtEscalationOffice == null) {
        break missingId;
      }

      id = R.id.txt_escalationStatus;
      TextView txtEscalationStatus = (TextView) rootView.findViewById(id);
      if (txtEscalationStatus == null) {
        break missingId;
      }

      id = R.id.txt_escalationTo;
      TextView txtEscalationTo = (TextView) rootView.findViewById(id);
      if (txtEscalationTo == null) {
        break missingId;
      }

      id = R.id.txt_estimationBy;
      TextView txtEstimationBy = (TextView) rootView.findViewById(id);
      if (txtEstimationBy == null) {
        break missingId;
      }

      id = R.id.txt_otherDetails;
      TextView txtOtherDetails = (TextView) rootView.findViewById(id);
      if (txtOtherDetails == null) {
        break missingId;
      }

      // Control reaches this constructor only when all eleven lookups succeed; the CardView cast
      // throws ClassCastException if bind was given a root of another type.
      return new EscalationDetailsListBinding((CardView) rootView, clListItemOne,
          tvEscalationOffice, tvEscalationStatus, tvEscalationTo, tvEstimationBy, tvOtherDetails,
          txtEscalationOffice, txtEscalationStatus, txtEscalationTo, txtEstimationBy,
          txtOtherDetails);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that view,
    // for example ending in id/txt_otherDetails when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
