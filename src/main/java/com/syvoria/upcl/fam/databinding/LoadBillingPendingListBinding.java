/*
 * Binds the views of the load_billing_pending_list layout, whose root is a ConstraintLayout, to
 * typed public fields. inflate creates the layout against an optional parent, optionally attaches
 * it, and passes the root to bind; bind can also wrap a view that was inflated elsewhere. bind
 * looks up fifteen children by ID, one ConstraintLayout and fourteen TextViews, in a fixed order,
 * and throws on the first one absent. The fields are assigned once in the private constructor, so
 * each binding refers to exactly one inflated tree.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class LoadBillingPendingListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the layout root, distinct from the child
   * looked up as clListItemOne.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the TextViews, so the generic findViewById casts it on assignment; a view
   * with this ID of another type throws ClassCastException in bind rather than reporting a missing
   * view.
   */
  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvContractedLoad;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvRecordDemand;

  @NonNull
  public final TextView tvRegisteredBy;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtContractedLoad;

  @NonNull
  public final TextView txtOffice;

  @NonNull
  public final TextView txtRecordDemand;

  @NonNull
  public final TextView txtRegisteredBy;

  /**
   * Private, so instances come only from bind after all fifteen lookups have succeeded.
   */
  private LoadBillingPendingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvAccountNo,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvContractedLoad, @NonNull TextView tvOffice,
      @NonNull TextView tvRecordDemand, @NonNull TextView tvRegisteredBy,
      @NonNull TextView txtAccountNo, @NonNull TextView txtConsumerName,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtContractedLoad,
      @NonNull TextView txtOffice, @NonNull TextView txtRecordDemand,
      @NonNull TextView txtRegisteredBy) {
    this.rootView = rootView;
    this.clListItemOne = clListItemOne;
    this.tvAccountNo = tvAccountNo;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvContractedLoad = tvContractedLoad;
    this.tvOffice = tvOffice;
    this.tvRecordDemand = tvRecordDemand;
    this.tvRegisteredBy = tvRegisteredBy;
    this.txtAccountNo = txtAccountNo;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtContractedLoad = txtContractedLoad;
    this.txtOffice = txtOffice;
    this.txtRecordDemand = txtRecordDemand;
    this.txtRegisteredBy = txtRegisteredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadBillingPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build the root's layout params from;
    // prefer the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadBillingPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach false so the inflater can build layout params for the root
    // without adding it; adding is left to the flag below.
    View root = inflater.inflate(R.layout.load_billing_pending_list, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadBillingPendingListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // id is updated before every lookup, so a break leaves it naming the failed view. Checks run
    // top to bottom and stop at the first miss: with both tv_office and txt_office absent, five
    // checks pass and only tv_office, the sixth, is reported.
    missingId: {
      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_accountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_contractedLoad;
      TextView tvContractedLoad = rootView.findViewById(id);
      if (tvContractedLoad == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_recordDemand;
      TextView tvRecordDemand = rootView.findViewById(id);
      if (tvRecordDemand == null) {
        break missingId;
      }

      id = R.id.tv_registeredBy;
      TextView tvRegisteredBy = rootView.findViewById(id);
      if (tvRegisteredBy == null) {
        break missingId;
      }

      id = R.id.txt_accountNo;
      TextView txtAccountNo = rootView.findViewById(id);
      if (txtAccountNo == null) {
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

      id = R.id.txt_contractedLoad;
      TextView txtContractedLoad = rootView.findViewById(id);
      if (txtContractedLoad == null) {
        break missingId;
      }

      id = R.id.txt_office;
      TextView txtOffice = rootView.findViewById(id);
      if (txtOffice == null) {
        break missingId;
      }

      id = R.id.txt_recordDemand;
      TextView txtRecordDemand = rootView.findViewById(id);
      if (txtRecordDemand == null) {
        break missingId;
      }

      id = R.id.txt_registeredBy;
      TextView txtRegisteredBy = rootView.findViewById(id);
      if (txtRegisteredBy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new LoadBillingPendingListBinding((ConstraintLayout) rootView, clListItemOne,
          tvAccountNo, tvConsumerName, tvConsumerNo, tvContractedLoad, tvOffice, tvRecordDemand,
          tvRegisteredBy, txtAccountNo, txtConsumerName, txtConsumerNo, txtContractedLoad, txtOffice,
          txtRecordDemand, txtRegisteredBy);
    }
    // Only reached through a break; getResourceName converts the int ID to its package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
