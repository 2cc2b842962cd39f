/*
 * Binds the children of the fragment_metering_summary_dashboard layout into final fields on a
 * ScrollView-rooted binding. These are two table rows, a RecyclerView, a PieChart and its
 * ConstraintLayout container, and four text views. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks each id in declaration order and wraps the included header in
 * a LayoutHeaderBinding. It then either builds the instance through the private constructor or
 * throws a NullPointerException naming the first missing id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.syvoria.upcl.fam.R;

public final class FragmentMeteringSummaryDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field name follows the id TableBilling_TT with its underscore dropped, so it keeps the
   * capital first letter.
   */
  @NonNull
  public final TableRow TableBillingTT;

  @NonNull
  public final TableRow TableBillingTTT;

  @NonNull
  public final RecyclerView collectionMeteringRV;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout pieChartCl;

  /**
   * The binding only locates the chart; no data or styling is applied here.
   */
  @NonNull
  public final PieChart pieChartMeteringView;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvHt;

  @NonNull
  public final TextView tvIdfTotal;

  @NonNull
  public final TextView tvOffice;

  private FragmentMeteringSummaryDashboardBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableBillingTT, @NonNull TableRow TableBillingTTT,
      @NonNull RecyclerView collectionMeteringRV, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout pieChartCl, @NonNull PieChart pieChartMeteringView,
      @NonNull TextView tvCatCode, @NonNull TextView tvHt, @NonNull TextView tvIdfTotal,
      @NonNull TextView tvOffice) {
    this.rootView = rootView;
    this.TableBillingTT = TableBillingTT;
    this.TableBillingTTT = TableBillingTTT;
    this.collectionMeteringRV = collectionMeteringRV;
    this.header = header;
    this.pieChartCl = pieChartCl;
    this.pieChartMeteringView = pieChartMeteringView;
    this.tvCatCode = tvCatCode;
    this.tvHt = tvHt;
    this.tvIdfTotal = tvIdfTotal;
    this.tvOffice = tvOffice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeteringSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeteringSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and the root is added manually below. This
    // way bind receives the layout's ScrollView and not the parent. A true flag with a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.fragment_metering_summary_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeteringSummaryDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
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

      id = R.id.collectionMetering_RV;
      RecyclerView collectionMeteringRV = rootView.findViewById(id);
      if (collectionMeteringRV == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a plain View and then wrapped by LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.pieChart_cl;
      ConstraintLayout pieChartCl = rootView.findViewById(id);
      if (pieChartCl == null) {
        break missingId;
      }

      id = R.id.pieChartMetering_view;
      PieChart pieChartMeteringView = rootView.findViewById(id);
      if (pieChartMeteringView == null) {
        break missingId;
      }

      id = R.id.tv_catCode;
      TextView tvCatCode = rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_ht;
      TextView tvHt = rootView.findViewById(id);
      if (tvHt == null) {
        break missingId;
      }

      id = R.id.tv_idfTotal;
      TextView tvIdfTotal = rootView.findViewById(id);
      if (tvIdfTotal == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new FragmentMeteringSummaryDashboardBinding((ScrollView) rootView, TableBillingTT,
          TableBillingTTT, collectionMeteringRV, binding_header, pieChartCl, pieChartMeteringView,
          tvCatCode, tvHt, tvIdfTotal, tvOffice);
    }
    // id is left at the id that failed. For example, if pieChartMetering_view is missing, the five
    // lookups before it succeed and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
