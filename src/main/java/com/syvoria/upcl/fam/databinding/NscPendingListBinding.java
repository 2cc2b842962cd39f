/*
 * Binds the nsc_pending_list layout, a CardView with a TableRow, a CheckBox, a ConstraintLayout
 * and four TextViews, to a holder with one public final field per view. inflate creates the tree
 * from the layout and calls bind, and bind can also be given a tree inflated elsewhere. bind
 * checks seven ids in turn and stops at the first absent one, so a holder it returns never has a
 * null field.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class NscPendingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final CheckBox cbInspection;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvPole;

  @NonNull
  public final TextView tvRegistrationNo;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private NscPendingListBinding(@NonNull CardView rootView, @NonNull TableRow TableTT,
      @NonNull CheckBox cbInspection, @NonNull ConstraintLayout clListItemOne,
      @NonNull TextView tvApplicantName, @NonNull TextView tvOfficeName, @NonNull TextView tvPole,
      @NonNull TextView tvRegistrationNo) {
    this.rootView = rootView;
    this.TableTT = TableTT;
    this.cbInspection = cbInspection;
    this.clListItemOne = clListItemOne;
    this.tvApplicantName = tvApplicantName;
    this.tvOfficeName = tvOfficeName;
    this.tvPole = tvPole;
    this.tvRegistrationNo = tvRegistrationNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which is
    // what bind needs; the addView below does the attaching, and with attachToParent true parent
    // must be non-null.
    View root = inflater.inflate(R.layout.nsc_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscPendingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the error path knows which one failed; for
      // example, if only tv_Pole is absent, the first five lookups succeed and the message names
      // tv_Pole.
      id = R.id.TableTT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.cb_inspection;
      CheckBox cbInspection = rootView.findViewById(id);
      if (cbInspection == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_applicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_officeName;
      TextView tvOfficeName = rootView.findViewById(id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tv_Pole;
      TextView tvPole = rootView.findViewById(id);
      if (tvPole == null) {
        break missingId;
      }

      id = R.id.tv_registrationNo;
      TextView tvRegistrationNo = rootView.findViewById(id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      // Casting to CardView means bind must receive the layout's root itself, not a view inside
      // it; another type throws ClassCastException.
      return new NscPendingListBinding((CardView) rootView, TableTT, cbInspection, clListItemOne,
          tvApplicantName, tvOfficeName, tvPole, tvRegistrationNo);
    }
    // Only reached by a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
