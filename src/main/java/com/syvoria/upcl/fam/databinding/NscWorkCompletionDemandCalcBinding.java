/*
 * Gives typed access to the nsc_work_completion_demand_calc layout, whose root is a
 * ConstraintLayout holding a TableLayout, a NeumorphButton, TableRows and a set of TextViews.
 * inflate builds the view tree and always finishes in bind. bind resolves all nineteen children by
 * id in a fixed order and builds the instance only if every lookup succeeds. The instance's fields
 * are fixed from then on, so the views can be used without null checks. A missing id ends bind
 * with an exception that names that id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class NscWorkCompletionDemandCalcBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot with the ConstraintLayout type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The table that holds the charge rows. The TableRow fields below are looked up from the whole
   * tree, not only from this table.
   */
  @NonNull
  public final TableLayout TableTT;

  /**
   * A button class from the soup.neumorphism library. It is treated here like any other view found
   * by id.
   */
  @NonNull
  public final NeumorphButton btnCancelNsc;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDemndCalcOverheadLineChrge;

  @NonNull
  public final TextView tvDemndCalcServiceLineCharge;

  @NonNull
  public final TextView tvDemndCalcSubstationChrge;

  @NonNull
  public final TextView tvDemndCalcTotal;

  @NonNull
  public final TextView tvDemndCalcUndergroundLineCharge;

  @NonNull
  public final TextView tvPendingCount;

  /**
   * Despite the tv prefix, this field and the next three are TableRow objects, not TextViews. They
   * give access to whole rows, not to a text.
   */
  @NonNull
  public final TableRow tvSecurityDeposit3TimesRow;

  @NonNull
  public final TableRow tvServiceLineChargeRow;

  /**
   * The id tv_substationCharge names a row here. The TextViews for the substation charge are held
   * separately by tvDemndCalcSubstationChrge and txtDemndCalcSubstationCharge.
   */
  @NonNull
  public final TableRow tvSubstationCharge;

  @NonNull
  public final TableRow tvTotal;

  /**
   * The txt-prefixed views have their own ids, separate from the tv-prefixed ones with similar
   * names. Writing text to one does not change the other.
   */
  @NonNull
  public final TextView txtDemndCalcSecurityDeposit3TimesWorkCom;

  @NonNull
  public final TextView txtDemndCalcSecurityDepositActualWorkcompletion;

  @NonNull
  public final TextView txtDemndCalcServiceLineCharge;

  @NonNull
  public final TextView txtDemndCalcSubstationCharge;

  @NonNull
  public final TextView txtDemndCalcTotal;

  /**
   * The parameters follow the field order. Many of them share the TextView type, so swapping two
   * arguments still compiles but attaches the wrong view to a field.
   */
  private NscWorkCompletionDemandCalcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout TableTT, @NonNull NeumorphButton btnCancelNsc,
      @NonNull TextView headerText, @NonNull TextView tvActivityName,
      @NonNull TextView tvDemndCalcOverheadLineChrge, @NonNull TextView tvDemndCalcServiceLineCharge,
      @NonNull TextView tvDemndCalcSubstationChrge, @NonNull TextView tvDemndCalcTotal,
      @NonNull TextView tvDemndCalcUndergroundLineCharge, @NonNull TextView tvPendingCount,
      @NonNull TableRow tvSecurityDeposit3TimesRow, @NonNull TableRow tvServiceLineChargeRow,
      @NonNull TableRow tvSubstationCharge, @NonNull TableRow tvTotal,
      @NonNull TextView txtDemndCalcSecurityDeposit3TimesWorkCom,
      @NonNull TextView txtDemndCalcSecurityDepositActualWorkcompletion,
      @NonNull TextView txtDemndCalcServiceLineCharge,
      @NonNull TextView txtDemndCalcSubstationCharge, @NonNull TextView txtDemndCalcTotal) {
    this.rootView = rootView;
    this.TableTT = TableTT;
    this.btnCancelNsc = btnCancelNsc;
    this.headerText = headerText;
    this.tvActivityName = tvActivityName;
    this.tvDemndCalcOverheadLineChrge = tvDemndCalcOverheadLineChrge;
    this.tvDemndCalcServiceLineCharge = tvDemndCalcServiceLineCharge;
    this.tvDemndCalcSubstationChrge = tvDemndCalcSubstationChrge;
    this.tvDemndCalcTotal = tvDemndCalcTotal;
    this.tvDemndCalcUndergroundLineCharge = tvDemndCalcUndergroundLineCharge;
    this.tvPendingCount = tvPendingCount;
    this.tvSecurityDeposit3TimesRow = tvSecurityDeposit3TimesRow;
    this.tvServiceLineChargeRow = tvServiceLineChargeRow;
    this.tvSubstationCharge = tvSubstationCharge;
    this.tvTotal = tvTotal;
    this.txtDemndCalcSecurityDeposit3TimesWorkCom = txtDemndCalcSecurityDeposit3TimesWorkCom;
    this.txtDemndCalcSecurityDepositActualWorkcompletion = txtDemndCalcSecurityDepositActualWorkcompletion;
    this.txtDemndCalcServiceLineCharge = txtDemndCalcServiceLineCharge;
    this.txtDemndCalcSubstationCharge = txtDemndCalcSubstationCharge;
    this.txtDemndCalcTotal = txtDemndCalcTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NscWorkCompletionDemandCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscWorkCompletionDemandCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root, which bind needs in order to cast it
    // to ConstraintLayout. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.nsc_work_completion_demand_calc, parent, false);
    // A true attachToParent with a null parent fails in addView. Callers that want attaching must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscWorkCompletionDemandCalcBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if both
    // tv_pendingCount and txt_demndCalc_Total were absent, only tv_pendingCount would appear in
    // the message.
    missingId: {
      id = R.id.TableTT;
      TableLayout TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.btn_cancel_nsc;
      // findViewById infers its return type from the variable. A view with this id that is not a
      // NeumorphButton throws ClassCastException at this assignment, not a missing-view error.
      NeumorphButton btnCancelNsc = rootView.findViewById(id);
      if (btnCancelNsc == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_overheadLineChrge;
      TextView tvDemndCalcOverheadLineChrge = rootView.findViewById(id);
      if (tvDemndCalcOverheadLineChrge == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_serviceLineCharge;
      TextView tvDemndCalcServiceLineCharge = rootView.findViewById(id);
      if (tvDemndCalcServiceLineCharge == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_substationChrge;
      TextView tvDemndCalcSubstationChrge = rootView.findViewById(id);
      if (tvDemndCalcSubstationChrge == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_total;
      TextView tvDemndCalcTotal = rootView.findViewById(id);
      if (tvDemndCalcTotal == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_undergroundLineCharge;
      TextView tvDemndCalcUndergroundLineCharge = rootView.findViewById(id);
      if (tvDemndCalcUndergroundLineCharge == null) {
        break missingId;
      }

      id = R.id.tv_pendingCount;
      TextView tvPendingCount = rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_securityDeposit3TimesRow;
      // The variable is typed TableRow, so the layout element with this id has to be a TableRow or
      // one of its subclasses.
      TableRow tvSecurityDeposit3TimesRow = rootView.findViewById(id);
      if (tvSecurityDeposit3TimesRow == null) {
        break missingId;
      }

      id = R.id.tv_serviceLineCharge_row;
      TableRow tvServiceLineChargeRow = rootView.findViewById(id);
      if (tvServiceLineChargeRow == null) {
        break missingId;
      }

      id = R.id.tv_substationCharge;
      TableRow tvSubstationCharge = rootView.findViewById(id);
      if (tvSubstationCharge == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TableRow tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_securityDeposit3Times_workCom;
      TextView txtDemndCalcSecurityDeposit3TimesWorkCom = rootView.findViewById(id);
      if (txtDemndCalcSecurityDeposit3TimesWorkCom == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_securityDepositActual_workcompletion;
      TextView txtDemndCalcSecurityDepositActualWorkcompletion = rootView.findViewById(id);
      if (txtDemndCalcSecurityDepositActualWorkcompletion == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_serviceLineCharge;
      TextView txtDemndCalcServiceLineCharge = rootView.findViewById(id);
      if (txtDemndCalcServiceLineCharge == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_substationCharge;
      TextView txtDemndCalcSubstationCharge = rootView.findViewById(id);
      if (txtDemndCalcSubstationCharge == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_Total;
      TextView txtDemndCalcTotal = rootView.findViewById(id);
      if (txtDemndCalcTotal == null) {
        break missingId;
      }

      // Reaching this point means all nineteen lookups found a view. The cast then requires the
      // root itself to be a ConstraintLayout.
      return new NscWorkCompletionDemandCalcBinding((ConstraintLayout) rootView, TableTT,
          btnCancelNsc, headerText, tvActivityName, tvDemndCalcOverheadLineChrge,
          tvDemndCalcServiceLineCharge, tvDemndCalcSubstationChrge, tvDemndCalcTotal,
          tvDemndCalcUndergroundLineCharge, tvPendingCount, tvSecurityDeposit3TimesRow,
          tvServiceLineChargeRow, tvSubstationCharge, tvTotal,
          txtDemndCalcSecurityDeposit3TimesWorkCom,
          txtDemndCalcSecurityDepositActualWorkcompletion, txtDemndCalcServiceLineCharge,
          txtDemndCalcSubstationCharge, txtDemndCalcTotal);
    }
    // getResourceName builds the readable form of the id that failed, and the message is raised as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
