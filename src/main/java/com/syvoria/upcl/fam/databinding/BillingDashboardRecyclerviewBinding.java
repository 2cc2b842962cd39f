/*
 * Holds typed references to the views of the billing_dashboard_recyclerview layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind. bind looks up six child views by id,
 * stops at the first one it cannot find and throws with that id's resource name. Only bind calls
 * the private constructor, so an instance exists only when every view was found. Callers read the
 * public final fields directly and use getRoot to place the view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class BillingDashboardRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillsUnit;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvNetCurrBill;

  private BillingDashboardRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTT,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillsUnit, @NonNull TextView tvCatCode,
      @NonNull TextView tvNetCurrBill) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTT = TableTT;
    this.tvBillAmount = tvBillAmount;
    this.tvBillsUnit = tvBillsUnit;
    this.tvCatCode = tvCatCode;
    this.tvNetCurrBill = tvNetCurrBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // it detached. Attaching is done by the explicit addView below, and only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.billing_dashboard_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingDashboardRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // R.id.PaymentDetails_CV here carries an underscore, so a layout that names this card
      // PaymentDetailsCV would fail this first check even though the field name matches.
      id = R.id.PaymentDetails_CV;
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.Table_TT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tv_billAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_billsUnit;
      TextView tvBillsUnit = rootView.findViewById(id);
      if (tvBillsUnit == null) {
        break missingId;
      }

      id = R.id.tv_catCode;
      TextView tvCatCode = rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_netCurrBill;
      TextView tvNetCurrBill = rootView.findViewById(id);
      if (tvNetCurrBill == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BillingDashboardRecyclerviewBinding((ConstraintLayout) rootView,
          PaymentDetailsCV, TableTT, tvBillAmount, tvBillsUnit, tvCatCode, tvNetCurrBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
