/*
 * Gives typed access to the views of the fragment_csc_summary_detail layout: two table rows, a
 * list, a pie chart and its container, seven text views and the header's nested binding. inflate
 * builds the view tree and passes its root to bind, which finds the 14 entries in a fixed order.
 * bind then builds the binding through the private constructor or throws on the first entry it
 * cannot find. Its top view is a NestedScrollView.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.syvoria.upcl.fam.R;

public final class FragmentCscSummaryDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind's cast requires the layout's top view to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TableRow TableBillingTT;

  @NonNull
  public final TableRow TableBillingTTT;

  @NonNull
  public final RecyclerView collectioncscRV;

  /**
   * Holds the header's nested binding, not a View; its child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout pieChartCl;

  @NonNull
  public final PieChart pieChartcscView;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillUnits;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvCscTotal;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvNetCurrBill;

  @NonNull
  public final TextView tvPendingTotal;

  @NonNull
  public final TextView tvRectifiedTotal;

  /**
   * The argument order must match the call in bind. Nine parameters are TextView or TableRow pairs
   * of one type, so a swap would compile but bind the wrong views.
   */
  private FragmentCscSummaryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TableRow TableBillingTT, @NonNull TableRow TableBillingTTT,
      @NonNull RecyclerView collectioncscRV, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout pieChartCl, @NonNull PieChart pieChartcscView,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillUnits, @NonNull TextView tvCatCode,
      @NonNull TextView tvCscTotal, @NonNull TextView tvDivision, @NonNull TextView tvNetCurrBill,
      @NonNull TextView tvPendingTotal, @NonNull TextView tvRectifiedTotal) {
    this.rootView = rootView;
    this.TableBillingTT = TableBillingTT;
    this.TableBillingTTT = TableBillingTTT;
    this.collectioncscRV = collectioncscRV;
    this.header = header;
    this.pieChartCl = pieChartCl;
    this.pieChartcscView = pieChartcscView;
    this.tvBillAmount = tvBillAmount;
    this.tvBillUnits = tvBillUnits;
    this.tvCatCode = tvCatCode;
    this.tvCscTotal = tvCscTotal;
    this.tvDivision = tvDivision;
    this.tvNetCurrBill = tvNetCurrBill;
    this.tvPendingTotal = tvPendingTotal;
    this.tvRectifiedTotal = tvRectifiedTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCscSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the layout's root tag are dropped, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCscSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view passed to bind is this layout's root; attaching is
    // done by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_csc_summary_detail, parent, false);
    // Attaching with a null parent fails at addView, so callers that pass true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCscSummaryDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view that was not found. For example, if pieChartcscView is
    // absent, the five views before it were found and the eight after it are never checked.
    missingId: {
      id = R.id.TableBilling_TT;
      TableRow TableBillingTT = rootView.findViewById(id);
      if (TableBillingTT == null) {
        break missingId;
      }

      id = R.id.TableBilling_TTT;
      TableRow TableBillingTTT = rootView.findViewById(id);
      if (TableBillingTTT == null) {
        break missingId;
      }

      id = R.id.collectioncsc_RV;
      RecyclerView collectioncscRV = rootView.findViewById(id);
      if (collectioncscRV == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's binding runs its own checks and can throw before the views below are looked
      // up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.pieChart_cl;
      ConstraintLayout pieChartCl = rootView.findViewById(id);
      if (pieChartCl == null) {
        break missingId;
      }

      id = R.id.pieChartcsc_view;
      PieChart pieChartcscView = rootView.findViewById(id);
      if (pieChartcscView == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillUnits;
      TextView tvBillUnits = rootView.findViewById(id);
      if (tvBillUnits == null) {
        break missingId;
      }

      id = R.id.tvCatCode;
      TextView tvCatCode = rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_cscTotal;
      TextView tvCscTotal = rootView.findViewById(id);
      if (tvCscTotal == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvNetCurrBill;
      TextView tvNetCurrBill = rootView.findViewById(id);
      if (tvNetCurrBill == null) {
        break missingId;
      }

      id = R.id.tv_pendingTotal;
      TextView tvPendingTotal = rootView.findViewById(id);
      if (tvPendingTotal == null) {
        break missingId;
      }

      id = R.id.tv_rectifiedTotal;
      TextView tvRectifiedTotal = rootView.findViewById(id);
      if (tvRectifiedTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a NestedScrollView,
      // even when every ID was found.
      return new FragmentCscSummaryDetailBinding((NestedScrollView) rootView, TableBillingTT,
          TableBillingTTT, collectioncscRV, binding_header, pieChartCl, pieChartcscView,
          tvBillAmount, tvBillUnits, tvCatCode, tvCscTotal, tvDivision, tvNetCurrBill,
          tvPendingTotal, tvRectifiedTotal);
    }
    // The exception text names the missing view, e.g. "com.syvoria.upcl.fam:id/pieChartcsc_view",
    // which ties the failure to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
