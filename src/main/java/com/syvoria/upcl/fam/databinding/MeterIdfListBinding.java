/*
 * Wraps an inflated meter_idf_list layout in the same way as the item binding, with a book-number
 * text pair added and the icon found under a different id. inflate creates the view tree and
 * passes its root to bind; bind resolves every required id in order and refuses to build a binding
 * if any is absent. After that, callers work through the final fields and getRoot, and nothing in
 * the class changes.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Only bind creates instances, because the constructor is private; a binding obtained here stays
 * tied to the single root it was built from.
 */
public final class MeterIdfListBinding implements ViewBinding {
  /**
   * The layout root, kept as a ConstraintLayout; bind casts the incoming view to that type when it
   * builds the binding, so the root must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set only by the constructor, so once bind returns none of them
   * can be null or replaced.
   */
  @NonNull
  public final CheckBox cbMeterBurnt;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvBillYear;

  /**
   * Filled from R.id.tv_bookNo, which the item binding does not look up, so the list layout must
   * contain that view.
   */
  @NonNull
  public final TextView tvBookNo;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvCounsumerDetails;

  @NonNull
  public final TextView tvIdfCount;

  @NonNull
  public final TextView tvLastIdfDate;

  @NonNull
  public final TextView txtBillYear;

  @NonNull
  public final TextView txtBookNo;

  @NonNull
  public final TextView txtCatCode;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtIdfCount;

  @NonNull
  public final TextView txtLastIdfDate;

  private MeterIdfListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMeterBurnt,
      @NonNull ConstraintLayout clListItemOne, @NonNull ImageView showIcon,
      @NonNull TextView tvBillYear, @NonNull TextView tvBookNo, @NonNull TextView tvCatCode,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvCounsumerDetails, @NonNull TextView tvIdfCount,
      @NonNull TextView tvLastIdfDate, @NonNull TextView txtBillYear, @NonNull TextView txtBookNo,
      @NonNull TextView txtCatCode, @NonNull TextView txtConsumerName,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtIdfCount,
      @NonNull TextView txtLastIdfDate) {
    // Assigns views bind has already checked for null; no lookup happens here, so the argument
    // order must match the field order bind passes.
    this.rootView = rootView;
    this.cbMeterBurnt = cbMeterBurnt;
    this.clListItemOne = clListItemOne;
    this.showIcon = showIcon;
    this.tvBillYear = tvBillYear;
    this.tvBookNo = tvBookNo;
    this.tvCatCode = tvCatCode;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvIdfCount = tvIdfCount;
    this.tvLastIdfDate = tvLastIdfDate;
    this.txtBillYear = txtBillYear;
    this.txtBookNo = txtBookNo;
    this.txtCatCode = txtCatCode;
    this.txtConsumerName = txtConsumerName;
    this.txtConsumerNo = txtConsumerNo;
    this.txtIdfCount = txtIdfCount;
    this.txtLastIdfDate = txtLastIdfDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterIdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its layout params come from
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterIdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned view is the layout root; a supplied
    // parent only shapes its layout params until the attach step below.
    View root = inflater.inflate(R.layout.meter_idf_list, parent, false);
    // Attaching is a separate step and requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterIdfListBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when the block is left by a break it identifies exactly which
    // view was missing.
    int id;
    // Every lookup below either falls through to the next or breaks straight to the error path
    // after the block.
    missingId: {
      id = R.id.cb_meterBurnt;
      CheckBox cbMeterBurnt = (CheckBox) rootView.findViewById(id);
      if (cbMeterBurnt == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = (ConstraintLayout) rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      // This layout's icon id is show_icon, not the item layout's showIcon, so the two bindings
      // cannot bind each other's layouts.
      id = R.id.show_icon;
      ImageView showIcon = (ImageView) rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.tv_billYear;
      TextView tvBillYear = (TextView) rootView.findViewById(id);
      if (tvBillYear == null) {
        break missingId;
      }

      // Checked between tv_billYear and tv_catCode; since lookups run in order, a layout missing
      // several views reports only the first of them in this sequence.
      id = R.id.tv_bookNo;
      TextView tvBookNo = (TextView) rootView.findViewById(id);
      if (tvBookNo == null) {
        break missingId;
      }

      id = R.id.tv_catCode;
      TextView tvCatCode = (TextView) rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = (TextView) rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = (TextView) rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_counsumerDetails;
      TextView tvCounsumerDetails = (TextView) rootView.findViewById(id);
      if (tvCounsumerDetails == null) {
        break missingId;
      }

      id = R.id.tv_idfCount;
      TextView tvIdfCount = (TextView) rootView.findViewById(id);
      if (tvIdfCount == null) {
        break missingId;
      }

      id = R.id.tv_lastIdfDate;
      TextView tvLastIdfDate = (TextView) rootView.findViewById(id);
      if (tvLastIdfDate == null) {
        break missingId;
      }

      id = R.id.txt_billYear;
      TextView txtBillYear = (TextView) rootView.findViewById(id);
      if (txtBillYear == null) {
        break missingId;
      }

      id = R.id.txt_bookNo;
      TextView txtBookNo = (TextView) rootView.findViewById(id);
      if (txtBookNo == null) {
        break missingId;
      }

      id = R.id.txt_catCode;
      TextView txtCatCode = (TextView) rootView.findViewById(id);
      if (txtCatCode == null) {
        break missingId;
      }

      id = R.id.txt_consumerName;
      TextView txtConsumerName = (TextView) rootView.findViewById(id);
      if (txtConsumerName == null) {
        break missingId;
      }

      id = R.id.txt_consumerNo;
      TextView txtConsumerNo = (TextView) rootView.findViewById(id);
      if (txtConsumerNo == null) {
        break missingId;
      }

      id = R.id.txt_idfCount;
      TextView txtIdfCount = (TextView) rootView.findViewById(id);
      if (txtIdfCount == null) {
        break missingId;
      }

      id = R.id.txt_lastIdfDate;
      TextView txtLastIdfDate = (TextView) rootView.findViewById(id);
      if (txtLastIdfDate == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast of rootView happens here and
      // nowhere earlier.
      return new MeterIdfListBinding((ConstraintLayout) rootView, cbMeterBurnt, clListItemOne,
          showIcon, tvBillYear, tvBookNo, tvCatCode, tvConsumerName, tvConsumerNo, tvCounsumerDetails,
          tvIdfCount, tvLastIdfDate, txtBillYear, txtBookNo, txtCatCode, txtConsumerName, txtConsumerNo,
          txtIdfCount, txtLastIdfDate);
    }
    // Example: if txt_bookNo is absent, every lookup before it succeeds, id is left at
    // R.id.txt_bookNo, and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
