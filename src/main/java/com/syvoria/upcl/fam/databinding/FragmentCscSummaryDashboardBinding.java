/*
 * Gives typed access to the views of the fragment_csc_summary_dashboard layout: two table rows,
 * month and year pickers, a list, a pie chart with its container, a text input and seven text
 * views, plus the header's nested binding. inflate builds the view tree and passes its root to
 * bind, the only caller of the private constructor. bind looks up all 17 entries in a fixed order
 * and either returns a binding with every field set or throws on the first one that is absent. The
 * root view is held privately and reached through getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentCscSummaryDashboardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface asks; the layout's
   * top view must be a ScrollView for bind's cast to work.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * TableBillingTT and TableBillingTTT are distinct rows found by the IDs TableBilling_TT and
   * TableBilling_TTT.
   */
  @NonNull
  public final TableRow TableBillingTT;

  @NonNull
  public final TableRow TableBillingTTT;

  @NonNull
  public final AutoCompleteTextView autvBillMonth;

  @NonNull
  public final AutoCompleteTextView autvBillYear;

  @NonNull
  public final RecyclerView collectioncscRV;

  /**
   * Holds the header's own binding rather than the header view, so its children are reached as
   * header.<field>.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final PieChart pieChartBillingView;

  @NonNull
  public final ConstraintLayout pieChartCl;

  @NonNull
  public final TextInputLayout textInputAction;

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
   * The argument order here must match the call at the end of bind exactly. Many parameters share
   * the type TextView, so swapping two of them would compile but leave each field pointing at the
   * wrong view.
   */
  private FragmentCscSummaryDashboardBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableBillingTT, @NonNull TableRow TableBillingTTT,
      @NonNull AutoCompleteTextView autvBillMonth, @NonNull AutoCompleteTextView autvBillYear,
      @NonNull RecyclerView collectioncscRV, @NonNull LayoutHeaderBinding header,
      @NonNull PieChart pieChartBillingView, @NonNull ConstraintLayout pieChartCl,
      @NonNull TextInputLayout textInputAction, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillUnits, @NonNull TextView tvCatCode, @NonNull TextView tvCscTotal,
      @NonNull TextView tvDivision, @NonNull TextView tvNetCurrBill,
      @NonNull TextView tvPendingTotal, @NonNull TextView tvRectifiedTotal) {
    this.rootView = rootView;
    this.TableBillingTT = TableBillingTT;
    this.TableBillingTTT = TableBillingTTT;
    this.autvBillMonth = autvBillMonth;
    this.autvBillYear = autvBillYear;
    this.collectioncscRV = collectioncscRV;
    this.header = header;
    this.pieChartBillingView = pieChartBillingView;
    this.pieChartCl = pieChartCl;
    this.textInputAction = textInputAction;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCscSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout_* attributes on the layout's root cannot form layout
    // params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCscSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the root passed to bind is the layout's own
    // root and not the parent. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_csc_summary_dashboard, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCscSummaryDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before the search, so a break leaves id on the view that was not found.
    // For example, if tvDivision is absent, the 13 views before it were found and the three after
    // it are never checked.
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

      id = R.id.autv_billMonth;
      AutoCompleteTextView autvBillMonth = rootView.findViewById(id);
      if (autvBillMonth == null) {
        break missingId;
      }

      id = R.id.autv_billYear;
      AutoCompleteTextView autvBillYear = rootView.findViewById(id);
      if (autvBillYear == null) {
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
      // LayoutHeaderBinding.bind checks the header's own children and can throw before any view
      // below is looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.pieChartBilling_view;
      PieChart pieChartBillingView = rootView.findViewById(id);
      if (pieChartBillingView == null) {
        break missingId;
      }

      id = R.id.pieChart_cl;
      ConstraintLayout pieChartCl = rootView.findViewById(id);
      if (pieChartCl == null) {
        break missingId;
      }

      id = R.id.textInputAction;
      TextInputLayout textInputAction = rootView.findViewById(id);
      if (textInputAction == null) {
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

      // The cast throws ClassCastException if bind is given a view that is not a ScrollView, even
      // when all 17 IDs were found.
      return new FragmentCscSummaryDashboardBinding((ScrollView) rootView, TableBillingTT,
          TableBillingTTT, autvBillMonth, autvBillYear, collectioncscRV, binding_header,
          pieChartBillingView, pieChartCl, textInputAction, tvBillAmount, tvBillUnits, tvCatCode,
          tvCscTotal, tvDivision, tvNetCurrBill, tvPendingTotal, tvRectifiedTotal);
    }
    // Only a break reaches here, with id still set to the missing view's ID. getResourceName turns
    // it into a readable name such as "com.syvoria.upcl.fam:id/tvRectifiedTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
