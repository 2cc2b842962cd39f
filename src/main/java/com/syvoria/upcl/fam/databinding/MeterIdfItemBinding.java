/*
 * Wraps an inflated meter_idf_item layout and holds its checkbox, inner ConstraintLayout, icon and
 * thirteen text views in final fields, so callers reach them without repeated lookups. A binding
 * comes either from an inflate method, which inflates the layout and hands the new root to bind,
 * or from calling bind on a root the caller already holds. bind looks up each required id in a
 * fixed order and stops at the first one that is absent, so any binding it returns has every field
 * filled.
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
 * The constructor is private, so bind is the only way to create an instance, and getRoot returns
 * the same view that was passed to bind.
 */
public final class MeterIdfItemBinding implements ViewBinding {
  /**
   * Holds the root given to bind; bind casts it to ConstraintLayout only after all lookups
   * succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned, so a
   * reference taken from it stays the same view for the life of this binding.
   */
  @NonNull
  public final CheckBox cbMeterBurnt;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView tvBillYear;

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
  public final TextView txtCatCode;

  @NonNull
  public final TextView txtConsumerName;

  @NonNull
  public final TextView txtConsumerNo;

  @NonNull
  public final TextView txtIdfCount;

  @NonNull
  public final TextView txtLastIdfDate;

  private MeterIdfItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMeterBurnt,
      @NonNull ConstraintLayout clListItemOne, @NonNull ImageView showIcon,
      @NonNull TextView tvBillYear, @NonNull TextView tvCatCode, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvCounsumerDetails,
      @NonNull TextView tvIdfCount, @NonNull TextView tvLastIdfDate, @NonNull TextView txtBillYear,
      @NonNull TextView txtCatCode, @NonNull TextView txtConsumerName,
      @NonNull TextView txtConsumerNo, @NonNull TextView txtIdfCount,
      @NonNull TextView txtLastIdfDate) {
    // Only plain assignments happen here, because bind has already checked every view for null
    // before calling the constructor.
    this.rootView = rootView;
    this.cbMeterBurnt = cbMeterBurnt;
    this.clListItemOne = clListItemOne;
    this.showIcon = showIcon;
    this.tvBillYear = tvBillYear;
    this.tvCatCode = tvCatCode;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvCounsumerDetails = tvCounsumerDetails;
    this.tvIdfCount = tvIdfCount;
    this.tvLastIdfDate = tvLastIdfDate;
    this.txtBillYear = txtBillYear;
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
  public static MeterIdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives the inflater no parent from which to build
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterIdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.meter_idf_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same id checks as one passed to bind from outside.
    return bind(root);
  }

  @NonNull
  public static MeterIdfItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null, and the code after the block can name it.
    int id;
    // Each lookup either finds its view and falls through to the next, or breaks out of this
    // block; only the return at its end leaves with a binding.
    missingId: {
      id = R.id.cb_meterBurnt;
      // findViewById searches rootView and its descendants, and the cast assumes the view carrying
      // this id is a CheckBox.
      CheckBox cbMeterBurnt = (CheckBox) rootView.findViewById(id);
      if (cbMeterBurnt == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = (ConstraintLayout) rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      // The icon is looked up by the id showIcon in this layout.
      id = R.id.showIcon;
      ImageView showIcon = (ImageView) rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.tv_billYear;
      TextView tvBillYear = (TextView) rootView.findViewById(id);
      if (tvBillYear == null) {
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

      // Reached only when all sixteen lookups found a view.
      return new MeterIdfItemBinding((ConstraintLayout) rootView, cbMeterBurnt, clListItemOne,
          showIcon, tvBillYear, tvCatCode, tvConsumerName, tvConsumerNo, tvCounsumerDetails,
          tvIdfCount, tvLastIdfDate, txtBillYear, txtCatCode, txtConsumerName, txtConsumerNo,
          txtIdfCount, txtLastIdfDate);
    }
    // Example: if tv_catCode is absent, the first four lookups succeed, id is left at
    // R.id.tv_catCode, and the message carries that id's full resource name; the views already
    // found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this binding surfaces to callers as a NullPointerException
    // thrown from bind, not from a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
