/*
 * Binds the estimation history row layout, whose root is a CardView, to one ConstraintLayout and
 * ten TextViews held in public final fields. inflate builds the view tree and delegates to bind.
 * Callers who already hold an inflated view can call bind directly. bind resolves the children in
 * field order and builds the object only when all are present. Any absent id stops the search at
 * that point and raises a NullPointerException carrying the resource name.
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

public final class EstimationHistoryListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A container nested inside the card, not the root. The value from findViewById is cast to
   * ConstraintLayout at assignment, so a different view class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvEstimationAction;

  @NonNull
  public final TextView tvEstimationBy;

  @NonNull
  public final TextView tvEstimationOn;

  @NonNull
  public final TextView tvEstimationRemarks;

  @NonNull
  public final TextView tvSino;

  @NonNull
  public final TextView txtEstimationAction;

  @NonNull
  public final TextView txtEstimationBy;

  @NonNull
  public final TextView txtEstimationOn;

  @NonNull
  public final TextView txtEstimationRemarks;

  @NonNull
  public final TextView txtSiNo;

  /**
   * Parameter order matches the field order and the lookup order in bind. Swapping two TextView
   * arguments would still compile but wire the wrong views.
   */
  private EstimationHistoryListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvEstimationAction,
      @NonNull TextView tvEstimationBy, @NonNull TextView tvEstimationOn,
      @NonNull TextView tvEstimationRemarks, @NonNull TextView tvSino,
      @NonNull TextView txtEstimationAction, @NonNull TextView txtEstimationBy,
      @NonNull TextView txtEstimationOn, @NonNull TextView txtEstimationRemarks,
      @NonNull TextView txtSiNo) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvEstimationAction = tvEstimationAction;
    this.tvEstimationBy = tvEstimationBy;
    this.tvEstimationOn = tvEstimationOn;
    this.tvEstimationRemarks = tvEstimationRemarks;
    this.tvSino = tvSino;
    this.txtEstimationAction = txtEstimationAction;
    this.txtEstimationBy = txtEstimationBy;
    this.txtEstimationOn = txtEstimationOn;
    this.txtEstimationRemarks = txtEstimationRemarks;
    this.txtSiNo = txtSiNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static EstimationHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimationHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and false keeps the inflater from attaching, so the
    // returned view is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.estimation_history_list, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by any means, as long as it holds all eleven child
   * ids and is itself a CardView.
   */
  @NonNull
  public static EstimationHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and a break skips construction and carries that id to the
    // error path. For example, a layout lacking only txt_si_no reports that name after the ten
    // earlier lookups succeed.
    missingId: {
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_estimationAction;
      TextView tvEstimationAction = rootView.findViewById(id);
      if (tvEstimationAction == null) {
        break missingId;
      }

      id = R.id.tv_estimationBy;
      TextView tvEstimationBy = rootView.findViewById(id);
      if (tvEstimationBy == null) {
        break missingId;
      }

      id = R.id.tv_estimationOn;
      TextView tvEstimationOn = rootView.findViewById(id);
      if (tvEstimationOn == null) {
        break missingId;
      }

      id = R.id.tv_estimationRemarks;
      TextView tvEstimationRemarks = rootView.findViewById(id);
      if (tvEstimationRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sino;
      TextView tvSino = rootView.findViewById(id);
      if (tvSino == null) {
        break missingId;
      }

      id = R.id.txt_estimationAction;
      TextView txtEstimationAction = rootView.findViewById(id);
      if (txtEstimationAction == null) {
        break missingId;
      }

      id = R.id.txt_estimationBy;
      TextView txtEstimationBy = rootView.findViewById(id);
      if (txtEstimationBy == null) {
        break missingId;
      }

      id = R.id.txt_estimationOn;
      TextView txtEstimationOn = rootView.findViewById(id);
      if (txtEstimationOn == null) {
        break missingId;
      }

      id = R.id.txt_estimationRemarks;
      TextView txtEstimationRemarks = rootView.findViewById(id);
      if (txtEstimationRemarks == null) {
        break missingId;
      }

      id = R.id.txt_si_no;
      TextView txtSiNo = rootView.findViewById(id);
      if (txtSiNo == null) {
        break missingId;
      }

      // All eleven children were found by now; the cast still throws ClassCastException if the
      // root is not a CardView.
      return new EstimationHistoryListBinding((CardView) rootView, clListItemOne,
          tvEstimationAction, tvEstimationBy, tvEstimationOn, tvEstimationRemarks, tvSino,
          txtEstimationAction, txtEstimationBy, txtEstimationOn, txtEstimationRemarks, txtSiNo);
    }
    // getResourceName returns the name in the form package:id/entry, which makes the message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
