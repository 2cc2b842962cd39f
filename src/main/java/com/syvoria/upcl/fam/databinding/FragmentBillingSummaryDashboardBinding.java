/*
 * Holds typed references to the views of the billing summary dashboard layout, so callers need no
 * repeated findViewById calls. inflate builds the layout, optionally adds it to a parent, then
 * hands the root to bind. bind looks up each id under that root and turns the included header view
 * into its own binding. It then passes every view to the private constructor. If any lookup
 * returns null, bind stops at that view and throws with the resource name of its id, so a binding
 * it returns never has a null field.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class FragmentBillingSummaryDashboardBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the supplied root to that type; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow TableBillingTT;

  @NonNull
  public final TableRow TableBillingTTT;

  @NonNull
  public final AutoCompleteTextView autvBillMonth;

  @NonNull
  public final AutoCompleteTextView autvBillYear;

  @NonNull
  public final AutoCompleteTextView autvGov;

  @NonNull
  public final AutoCompleteTextView autvType;

  @NonNull
  public final RecyclerView collectionBillingRV;

  /**
   * Binding for the included header layout, built from the view with id header; the header View
   * itself is not kept as a field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout linSpinner;

  @NonNull
  public final PieChart pieChartBillingView;

  @NonNull
  public final ConstraintLayout pieChartCl;

  @NonNull
  public final TextInputLayout textILDiscType;

  @NonNull
  public final TextInputLayout textInputAction;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillAmountTotal;

  @NonNull
  public final TextView tvBillUnitTotal;

  @NonNull
  public final TextView tvBillUnits;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvNetCurrBill;

  @NonNull
  public final TextView tvNetCurrBillTotal;

  private FragmentBillingSummaryDashboardBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableBillingTT, @NonNull TableRow TableBillingTTT,
      @NonNull AutoCompleteTextView autvBillMonth, @NonNull AutoCompleteTextView autvBillYear,
      @NonNull AutoCompleteTextView autvGov, @NonNull AutoCompleteTextView autvType,
      @NonNull RecyclerView collectionBillingRV, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout linSpinner, @NonNull PieChart pieChartBillingView,
      @NonNull ConstraintLayout pieChartCl, @NonNull TextInputLayout textILDiscType,
      @NonNull TextInputLayout textInputAction, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillAmountTotal, @NonNull TextView tvBillUnitTotal,
      @NonNull TextView tvBillUnits, @NonNull TextView tvCatCode, @NonNull TextView tvDivision,
      @NonNull TextView tvNetCurrBill, @NonNull TextView tvNetCurrBillTotal) {
    this.rootView = rootView;
    this.TableBillingTT = TableBillingTT;
    this.TableBillingTTT = TableBillingTTT;
    this.autvBillMonth = autvBillMonth;
    this.autvBillYear = autvBillYear;
    this.autvGov = autvGov;
    this.autvType = autvType;
    this.collectionBillingRV = collectionBillingRV;
    this.header = header;
    this.linSpinner = linSpinner;
    this.pieChartBillingView = pieChartBillingView;
    this.pieChartCl = pieChartCl;
    this.textILDiscType = textILDiscType;
    this.textInputAction = textInputAction;
    this.tvBillAmount = tvBillAmount;
    this.tvBillAmountTotal = tvBillAmountTotal;
    this.tvBillUnitTotal = tvBillUnitTotal;
    this.tvBillUnits = tvBillUnits;
    this.tvCatCode = tvCatCode;
    this.tvDivision = tvDivision;
    this.tvNetCurrBill = tvNetCurrBill;
    this.tvNetCurrBillTotal = tvNetCurrBillTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the layout root, and bind would then search and cast the wrong view. Passing
    // parent still gives the root layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_billing_summary_dashboard, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingSummaryDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still holds
    // the id of the view that was not found. For example, if tv_catCode is absent, every earlier
    // lookup succeeded and id equals R.id.tv_catCode at the throw.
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

      id = R.id.autv_gov;
      AutoCompleteTextView autvGov = rootView.findViewById(id);
      if (autvGov == null) {
        break missingId;
      }

      id = R.id.autv_type;
      AutoCompleteTextView autvType = rootView.findViewById(id);
      if (autvType == null) {
        break missingId;
      }

      id = R.id.collectionBilling_RV;
      RecyclerView collectionBillingRV = rootView.findViewById(id);
      if (collectionBillingRV == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only the binding built from it by
      // LayoutHeaderBinding.bind is stored.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.lin_spinner;
      LinearLayout linSpinner = rootView.findViewById(id);
      if (linSpinner == null) {
        break missingId;
      }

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

      id = R.id.textIL_discType;
      TextInputLayout textILDiscType = rootView.findViewById(id);
      if (textILDiscType == null) {
        break missingId;
      }

      id = R.id.textInputAction;
      TextInputLayout textInputAction = rootView.findViewById(id);
      if (textInputAction == null) {
        break missingId;
      }

      id = R.id.tv_billAmount;
      TextView tvBillAmount = rootView.findViewById(id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_billAmountTotal;
      TextView tvBillAmountTotal = rootView.findViewById(id);
      if (tvBillAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_billUnitTotal;
      TextView tvBillUnitTotal = rootView.findViewById(id);
      if (tvBillUnitTotal == null) {
        break missingId;
      }

      id = R.id.tv_billUnits;
      TextView tvBillUnits = rootView.findViewById(id);
      if (tvBillUnits == null) {
        break missingId;
      }

      id = R.id.tv_catCode;
      TextView tvCatCode = rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_netCurrBill;
      TextView tvNetCurrBill = rootView.findViewById(id);
      if (tvNetCurrBill == null) {
        break missingId;
      }

      id = R.id.tv_netCurrBillTotal;
      TextView tvNetCurrBillTotal = rootView.findViewById(id);
      if (tvNetCurrBillTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // supplied root is not a ScrollView.
      return new FragmentBillingSummaryDashboardBinding((ScrollView) rootView, TableBillingTT,
          TableBillingTTT, autvBillMonth, autvBillYear, autvGov, autvType, collectionBillingRV,
          binding_header, linSpinner, pieChartBillingView, pieChartCl, textILDiscType,
          textInputAction, tvBillAmount, tvBillAmountTotal, tvBillUnitTotal, tvBillUnits, tvCatCode,
          tvDivision, tvNetCurrBill, tvNetCurrBillTotal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
