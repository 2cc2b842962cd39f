/*
 * Gives typed, final access to the views of the fragment_collection_dashboard layout so callers
 * can use them without repeated lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required view by ID in a fixed order and wraps the header view
 * in a LayoutHeaderBinding. It builds an instance only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first absent ID. The constructor is private, so inflate
 * and bind are the only ways to get an instance, and getRoot returns the outer ScrollView.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentCollectionDashboardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TableRow TableTTT;

  @NonNull
  public final AutoCompleteTextView autvFinancial;

  /**
   * Bound to R.id.autv_mode and typed as a Spinner, so it offers selection methods rather than the
   * text-entry methods of the AutoCompleteTextView above it.
   */
  @NonNull
  public final Spinner autvMode;

  @NonNull
  public final RecyclerView collectionRV;

  @NonNull
  public final TextView currentKcc;

  @NonNull
  public final TextView currentNonkcc;

  @NonNull
  public final TextView currentTotal;

  @NonNull
  public final TextView finKcc;

  @NonNull
  public final TextView finNonkcc;

  @NonNull
  public final TextView finTotal;

  /**
   * Holds the LayoutHeaderBinding built from the view with ID header, not the raw header View
   * itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView lastDateKcc;

  @NonNull
  public final TextView lastDateNonkcc;

  @NonNull
  public final TextView lastDateTotal;

  @NonNull
  public final TextView lastKcc;

  @NonNull
  public final TextView lastNonkcc;

  @NonNull
  public final TextView lastTotal;

  @NonNull
  public final PieChart pieChartView;

  /**
   * This is a HorizontalScrollView inside the layout, separate from the vertical ScrollView that
   * getRoot returns.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Typed as a TableLayout and bound to R.id.tabLayout.
   */
  @NonNull
  public final TableLayout tabLayout;

  @NonNull
  public final TextInputLayout textInputAction;

  @NonNull
  public final TextView tvCollectionTotal;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvDivisionColl;

  @NonNull
  public final TextView tvFinancialYear;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSumOfPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind null-checks every argument before calling this, so each public field is non-null for the
   * object's whole life. To add a view, add a field, a parameter here and a lookup in bind, and
   * keep the argument order the same in all of them.
   */
  private FragmentCollectionDashboardBinding(@NonNull ScrollView rootView, @NonNull TableRow TableTT,
      @NonNull TableRow TableTTT, @NonNull AutoCompleteTextView autvFinancial,
      @NonNull Spinner autvMode, @NonNull RecyclerView collectionRV, @NonNull TextView currentKcc,
      @NonNull TextView currentNonkcc, @NonNull TextView currentTotal, @NonNull TextView finKcc,
      @NonNull TextView finNonkcc, @NonNull TextView finTotal, @NonNull LayoutHeaderBinding header,
      @NonNull TextView lastDateKcc, @NonNull TextView lastDateNonkcc,
      @NonNull TextView lastDateTotal, @NonNull TextView lastKcc, @NonNull TextView lastNonkcc,
      @NonNull TextView lastTotal, @NonNull PieChart pieChartView,
      @NonNull HorizontalScrollView scrollView, @NonNull TableLayout tabLayout,
      @NonNull TextInputLayout textInputAction, @NonNull TextView tvCollectionTotal,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvDivisionColl,
      @NonNull TextView tvFinancialYear, @NonNull TextView tvLastDate, @NonNull TextView tvLastMonth,
      @NonNull TextView tvMode, @NonNull TextView tvSumOfPay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.TableTT = TableTT;
    this.TableTTT = TableTTT;
    this.autvFinancial = autvFinancial;
    this.autvMode = autvMode;
    this.collectionRV = collectionRV;
    this.currentKcc = currentKcc;
    this.currentNonkcc = currentNonkcc;
    this.currentTotal = currentTotal;
    this.finKcc = finKcc;
    this.finNonkcc = finNonkcc;
    this.finTotal = finTotal;
    this.header = header;
    this.lastDateKcc = lastDateKcc;
    this.lastDateNonkcc = lastDateNonkcc;
    this.lastDateTotal = lastDateTotal;
    this.lastKcc = lastKcc;
    this.lastNonkcc = lastNonkcc;
    this.lastTotal = lastTotal;
    this.pieChartView = pieChartView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.textInputAction = textInputAction;
    this.tvCollectionTotal = tvCollectionTotal;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvDivisionColl = tvDivisionColl;
    this.tvFinancialYear = tvFinancialYear;
    this.tvLastDate = tvLastDate;
    this.tvLastMonth = tvLastMonth;
    this.tvMode = tvMode;
    this.tvSumOfPay = tvSumOfPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root; passing true would return the
    // parent, and bind would then receive the wrong view. The parent is still passed so it can
    // supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_collection_dashboard, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block. That skips the return and falls through
    // to the error path, with id still holding the ID that was not found.
    missingId: {
      id = R.id.Table_TT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      // For example, if Table_TT is found but Table_TTT is not, id equals R.id.Table_TTT when the
      // break happens, so the exception names that ID.
      id = R.id.Table_TTT;
      TableRow TableTTT = rootView.findViewById(id);
      if (TableTTT == null) {
        break missingId;
      }

      id = R.id.autv_financial;
      AutoCompleteTextView autvFinancial = rootView.findViewById(id);
      if (autvFinancial == null) {
        break missingId;
      }

      id = R.id.autv_mode;
      Spinner autvMode = rootView.findViewById(id);
      if (autvMode == null) {
        break missingId;
      }

      id = R.id.collection_RV;
      RecyclerView collectionRV = rootView.findViewById(id);
      if (collectionRV == null) {
        break missingId;
      }

      id = R.id.current_kcc;
      TextView currentKcc = rootView.findViewById(id);
      if (currentKcc == null) {
        break missingId;
      }

      id = R.id.current_nonkcc;
      TextView currentNonkcc = rootView.findViewById(id);
      if (currentNonkcc == null) {
        break missingId;
      }

      id = R.id.current_total;
      TextView currentTotal = rootView.findViewById(id);
      if (currentTotal == null) {
        break missingId;
      }

      id = R.id.fin_kcc;
      TextView finKcc = rootView.findViewById(id);
      if (finKcc == null) {
        break missingId;
      }

      id = R.id.fin_nonkcc;
      TextView finNonkcc = rootView.findViewById(id);
      if (finNonkcc == null) {
        break missingId;
      }

      id = R.id.fin_total;
      TextView finTotal = rootView.findViewById(id);
      if (finTotal == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is passed to LayoutHeaderBinding.bind rather than
      // stored directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs only after the header view is found. Anything this call throws leaves bind at
      // once and does not go through the missing-ID path.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.lastDate_kcc;
      TextView lastDateKcc = rootView.findViewById(id);
      if (lastDateKcc == null) {
        break missingId;
      }

      id = R.id.lastDate_nonkcc;
      TextView lastDateNonkcc = rootView.findViewById(id);
      if (lastDateNonkcc == null) {
        break missingId;
      }

      id = R.id.lastDate_total;
      TextView lastDateTotal = rootView.findViewById(id);
      if (lastDateTotal == null) {
        break missingId;
      }

      id = R.id.last_kcc;
      TextView lastKcc = rootView.findViewById(id);
      if (lastKcc == null) {
        break missingId;
      }

      id = R.id.last_nonkcc;
      TextView lastNonkcc = rootView.findViewById(id);
      if (lastNonkcc == null) {
        break missingId;
      }

      id = R.id.last_total;
      TextView lastTotal = rootView.findViewById(id);
      if (lastTotal == null) {
        break missingId;
      }

      id = R.id.pieChart_view;
      PieChart pieChartView = rootView.findViewById(id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TableLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textInputAction;
      TextInputLayout textInputAction = rootView.findViewById(id);
      if (textInputAction == null) {
        break missingId;
      }

      id = R.id.tv_collectionTotal;
      TextView tvCollectionTotal = rootView.findViewById(id);
      if (tvCollectionTotal == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_divisionColl;
      TextView tvDivisionColl = rootView.findViewById(id);
      if (tvDivisionColl == null) {
        break missingId;
      }

      id = R.id.tv_financialYear;
      TextView tvFinancialYear = rootView.findViewById(id);
      if (tvFinancialYear == null) {
        break missingId;
      }

      id = R.id.tv_lastDate;
      TextView tvLastDate = rootView.findViewById(id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = rootView.findViewById(id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_sumOfPay;
      TextView tvSumOfPay = rootView.findViewById(id);
      if (tvSumOfPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView. Most arguments
      // share the TextView type, so swapping two of them would still compile but bind the wrong
      // views.
      return new FragmentCollectionDashboardBinding((ScrollView) rootView, TableTT, TableTTT,
          autvFinancial, autvMode, collectionRV, currentKcc, currentNonkcc, currentTotal, finKcc,
          finNonkcc, finTotal, binding_header, lastDateKcc, lastDateNonkcc, lastDateTotal, lastKcc,
          lastNonkcc, lastTotal, pieChartView, scrollView, tabLayout, textInputAction,
          tvCollectionTotal, tvCurrentMonth, tvDivisionColl, tvFinancialYear, tvLastDate,
          tvLastMonth, tvMode, tvSumOfPay, tvTitle);
    }
    // Turns the numeric ID into its full resource name so the message is readable; this line is
    // reached only through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
