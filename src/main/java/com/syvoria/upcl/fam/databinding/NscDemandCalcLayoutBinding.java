/*
 * Binds the nsc_demand_calc_layout tree. bind looks up 37 required child views by id under a
 * ConstraintLayout root: 10 TableRows, one TableLayout, one NeumorphButton and 25 TextViews. It
 * passes them with the root to a private constructor that stores each one in a public final field.
 * Both inflate overloads build the tree and hand it to bind, which checks the ids one at a time
 * and stops at the first absent one with a NullPointerException. Callers read or change the views
 * through the fields, and getRoot returns the tree's top view.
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

public final class NscDemandCalcLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id SecurityLine_tableRow. The capitalised field name follows that id, and the field
   * is a TableRow, not a text view.
   */
  @NonNull
  public final TableRow SecurityLineTableRow;

  /**
   * The only TableLayout field. Its id is checked second, right after SecurityLine_tableRow.
   */
  @NonNull
  public final TableLayout TableTT;

  /**
   * The binding only holds this button. Any click handling must be set on it by the code that uses
   * the binding.
   */
  @NonNull
  public final NeumorphButton btnCancelNsc;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView tvActivityName;

  /**
   * First of eleven tvDemndCalc TextViews. Each id is tv_demndCalc_ plus the suffix seen in the
   * field name, with its original letter case and any _row ending.
   */
  @NonNull
  public final TextView tvDemndCalcMaterialSecurityRow;

  @NonNull
  public final TextView tvDemndCalcMaterialSecuritytobepaidRow;

  @NonNull
  public final TextView tvDemndCalcOverheadLineChrge;

  @NonNull
  public final TextView tvDemndCalcRegistrationChargesalreadydepositedRow;

  @NonNull
  public final TextView tvDemndCalcSecurityDeposit3Times;

  @NonNull
  public final TextView tvDemndCalcSecurityDepositActual;

  @NonNull
  public final TextView tvDemndCalcServiceLineCharge;

  /**
   * Separate from tvDemndCalcServiceLineCharge. The ids tv_demndCalc_serviceLineCharge and
   * tv_demndCalc_servicelinechrge differ only in spelling and case, and bind fails unless both
   * exist in the layout.
   */
  @NonNull
  public final TextView tvDemndCalcServicelinechrge;

  @NonNull
  public final TextView tvDemndCalcSubstationChrge;

  @NonNull
  public final TextView tvDemndCalcTotal;

  @NonNull
  public final TextView tvDemndCalcUndergroundLineCharge;

  /**
   * From here, the tv fields ending in Row are TableRow containers. Declaring one as a TextView
   * would still compile, but the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TableRow tvMaterialSecurityRow;

  @NonNull
  public final TableRow tvMaterialSecuritytobepaidRow;

  @NonNull
  public final TableRow tvOverHeadRow;

  /**
   * A TextView placed among the TableRow fields. Its id tv_pendingCount is checked between
   * tv_overHead_row and tv_RegistrationChargesalreadydeposited_row.
   */
  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TableRow tvRegistrationChargesalreadydepositedRow;

  @NonNull
  public final TableRow tvSecurityDeposit3TimesRow;

  @NonNull
  public final TableRow tvServiceLineChargeRow;

  /**
   * Despite the tv prefix and the missing Row suffix, this field and tvTotal are TableRows. The
   * TextViews with related names are tvDemndCalcSubstationChrge and txtDemndCalcSubstationCharge.
   */
  @NonNull
  public final TableRow tvSubstationCharge;

  /**
   * Bound from tv_Total with a capital T. The ids tv_demndCalc_total and txt_demndCalc_Total are
   * separate and are bound to TextViews.
   */
  @NonNull
  public final TableRow tvTotal;

  @NonNull
  public final TableRow tvUndergroundLineChargeRow;

  /**
   * First of eleven txtDemndCalc TextViews. Most share a suffix with a tvDemndCalc field, but some
   * are spelled differently, such as OverheadLineCharge here against OverheadLineChrge there.
   */
  @NonNull
  public final TextView txtDemndCalcMaterialSecurityRow;

  @NonNull
  public final TextView txtDemndCalcMaterialSecuritytobepaidRow;

  @NonNull
  public final TextView txtDemndCalcOverheadLineCharge;

  @NonNull
  public final TextView txtDemndCalcRegistrationChargesalreadydepositedRow;

  @NonNull
  public final TextView txtDemndCalcSecurityDeposit3Times;

  @NonNull
  public final TextView txtDemndCalcSecurityDepositActual;

  @NonNull
  public final TextView txtDemndCalcServiceLineCharge;

  /**
   * Paired with txtDemndCalcServiceLineCharge just as the two tvDemndCalc service line fields are
   * paired. Only the Chrge/Charge spelling separates the ids, and both are required.
   */
  @NonNull
  public final TextView txtDemndCalcServiceLineChrge;

  @NonNull
  public final TextView txtDemndCalcSubstationCharge;

  @NonNull
  public final TextView txtDemndCalcTotal;

  @NonNull
  public final TextView txtDemndCalcUndergroundLineCharge;

  /**
   * Arguments are positional, and 25 of the 37 views share the TextView type. Swapping two in the
   * call from bind still compiles but binds fields to the wrong views, so this list and that call
   * must stay in the same order.
   */
  private NscDemandCalcLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableRow SecurityLineTableRow, @NonNull TableLayout TableTT,
      @NonNull NeumorphButton btnCancelNsc, @NonNull TextView headerText,
      @NonNull TextView tvActivityName, @NonNull TextView tvDemndCalcMaterialSecurityRow,
      @NonNull TextView tvDemndCalcMaterialSecuritytobepaidRow,
      @NonNull TextView tvDemndCalcOverheadLineChrge,
      @NonNull TextView tvDemndCalcRegistrationChargesalreadydepositedRow,
      @NonNull TextView tvDemndCalcSecurityDeposit3Times,
      @NonNull TextView tvDemndCalcSecurityDepositActual,
      @NonNull TextView tvDemndCalcServiceLineCharge,
      @NonNull TextView tvDemndCalcServicelinechrge,
      @NonNull TextView tvDemndCalcSubstationChrge, @NonNull TextView tvDemndCalcTotal,
      @NonNull TextView tvDemndCalcUndergroundLineCharge,
      @NonNull TableRow tvMaterialSecurityRow,
      @NonNull TableRow tvMaterialSecuritytobepaidRow, @NonNull TableRow tvOverHeadRow,
      @NonNull TextView tvPendingCount,
      @NonNull TableRow tvRegistrationChargesalreadydepositedRow,
      @NonNull TableRow tvSecurityDeposit3TimesRow, @NonNull TableRow tvServiceLineChargeRow,
      @NonNull TableRow tvSubstationCharge, @NonNull TableRow tvTotal,
      @NonNull TableRow tvUndergroundLineChargeRow,
      @NonNull TextView txtDemndCalcMaterialSecurityRow,
      @NonNull TextView txtDemndCalcMaterialSecuritytobepaidRow,
      @NonNull TextView txtDemndCalcOverheadLineCharge,
      @NonNull TextView txtDemndCalcRegistrationChargesalreadydepositedRow,
      @NonNull TextView txtDemndCalcSecurityDeposit3Times,
      @NonNull TextView txtDemndCalcSecurityDepositActual,
      @NonNull TextView txtDemndCalcServiceLineCharge,
      @NonNull TextView txtDemndCalcServiceLineChrge,
      @NonNull TextView txtDemndCalcSubstationCharge, @NonNull TextView txtDemndCalcTotal,
      @NonNull TextView txtDemndCalcUndergroundLineCharge) {
    // Each field is final and assigned once here, so a binding's views never change. Binding
    // another tree means calling bind again.
    this.rootView = rootView;
    this.SecurityLineTableRow = SecurityLineTableRow;
    this.TableTT = TableTT;
    this.btnCancelNsc = btnCancelNsc;
    this.headerText = headerText;
    this.tvActivityName = tvActivityName;
    this.tvDemndCalcMaterialSecurityRow = tvDemndCalcMaterialSecurityRow;
    this.tvDemndCalcMaterialSecuritytobepaidRow = tvDemndCalcMaterialSecuritytobepaidRow;
    this.tvDemndCalcOverheadLineChrge = tvDemndCalcOverheadLineChrge;
    this.tvDemndCalcRegistrationChargesalreadydepositedRow = tvDemndCalcRegistrationChargesalreadydepositedRow;
    this.tvDemndCalcSecurityDeposit3Times = tvDemndCalcSecurityDeposit3Times;
    this.tvDemndCalcSecurityDepositActual = tvDemndCalcSecurityDepositActual;
    this.tvDemndCalcServiceLineCharge = tvDemndCalcServiceLineCharge;
    this.tvDemndCalcServicelinechrge = tvDemndCalcServicelinechrge;
    this.tvDemndCalcSubstationChrge = tvDemndCalcSubstationChrge;
    this.tvDemndCalcTotal = tvDemndCalcTotal;
    this.tvDemndCalcUndergroundLineCharge = tvDemndCalcUndergroundLineCharge;
    this.tvMaterialSecurityRow = tvMaterialSecurityRow;
    this.tvMaterialSecuritytobepaidRow = tvMaterialSecuritytobepaidRow;
    this.tvOverHeadRow = tvOverHeadRow;
    this.tvPendingCount = tvPendingCount;
    this.tvRegistrationChargesalreadydepositedRow = tvRegistrationChargesalreadydepositedRow;
    this.tvSecurityDeposit3TimesRow = tvSecurityDeposit3TimesRow;
    this.tvServiceLineChargeRow = tvServiceLineChargeRow;
    this.tvSubstationCharge = tvSubstationCharge;
    this.tvTotal = tvTotal;
    this.tvUndergroundLineChargeRow = tvUndergroundLineChargeRow;
    this.txtDemndCalcMaterialSecurityRow = txtDemndCalcMaterialSecurityRow;
    this.txtDemndCalcMaterialSecuritytobepaidRow = txtDemndCalcMaterialSecuritytobepaidRow;
    this.txtDemndCalcOverheadLineCharge = txtDemndCalcOverheadLineCharge;
    this.txtDemndCalcRegistrationChargesalreadydepositedRow = txtDemndCalcRegistrationChargesalreadydepositedRow;
    this.txtDemndCalcSecurityDeposit3Times = txtDemndCalcSecurityDeposit3Times;
    this.txtDemndCalcSecurityDepositActual = txtDemndCalcSecurityDepositActual;
    this.txtDemndCalcServiceLineCharge = txtDemndCalcServiceLineCharge;
    this.txtDemndCalcServiceLineChrge = txtDemndCalcServiceLineChrge;
    this.txtDemndCalcSubstationCharge = txtDemndCalcSubstationCharge;
    this.txtDemndCalcTotal = txtDemndCalcTotal;
    this.txtDemndCalcUndergroundLineCharge = txtDemndCalcUndergroundLineCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NscDemandCalcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscDemandCalcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is always false here
    // and done by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nsc_demand_calc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscDemandCalcLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in field order, SecurityLine_tableRow first and
      // txt_demndCalc_undergroundLineCharge last. Only the first missing one is reported: if
      // tv_overHead_row and tv_Total are both absent, the message names tv_overHead_row, and the
      // second gap appears only after the first is fixed.
      id = R.id.SecurityLine_tableRow;
      // findViewById checks rootView itself and then its descendants. If two views share an id,
      // the first one found is the one bound.
      TableRow SecurityLineTableRow = rootView.findViewById(id);
      if (SecurityLineTableRow == null) {
        break missingId;
      }

      id = R.id.TableTT;
      TableLayout TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.btn_cancel_nsc;
      NeumorphButton btnCancelNsc = rootView.findViewById(id);
      if (btnCancelNsc == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_ActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_MaterialSecurity_row;
      TextView tvDemndCalcMaterialSecurityRow = rootView.findViewById(id);
      if (tvDemndCalcMaterialSecurityRow == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_MaterialSecuritytobepaid_row;
      TextView tvDemndCalcMaterialSecuritytobepaidRow = rootView.findViewById(id);
      if (tvDemndCalcMaterialSecuritytobepaidRow == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_overheadLineChrge;
      TextView tvDemndCalcOverheadLineChrge = rootView.findViewById(id);
      if (tvDemndCalcOverheadLineChrge == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_RegistrationChargesalreadydeposited_row;
      TextView tvDemndCalcRegistrationChargesalreadydepositedRow = rootView.findViewById(id);
      if (tvDemndCalcRegistrationChargesalreadydepositedRow == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_securityDeposit3Times;
      TextView tvDemndCalcSecurityDeposit3Times = rootView.findViewById(id);
      if (tvDemndCalcSecurityDeposit3Times == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_securityDepositActual;
      TextView tvDemndCalcSecurityDepositActual = rootView.findViewById(id);
      if (tvDemndCalcSecurityDepositActual == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_serviceLineCharge;
      TextView tvDemndCalcServiceLineCharge = rootView.findViewById(id);
      if (tvDemndCalcServiceLineCharge == null) {
        break missingId;
      }

      id = R.id.tv_demndCalc_servicelinechrge;
      TextView tvDemndCalcServicelinechrge = rootView.findViewById(id);
      if (tvDemndCalcServicelinechrge == null) {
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

      // The tv ids from here up to tv_undergroundLineCharge_row are all TableRows except
      // tv_pendingCount, which is a TextView. The declared local type decides the cast applied to
      // each findViewById result.
      id = R.id.tv_MaterialSecurity_row;
      TableRow tvMaterialSecurityRow = rootView.findViewById(id);
      if (tvMaterialSecurityRow == null) {
        break missingId;
      }

      id = R.id.tv_MaterialSecuritytobepaid_row;
      TableRow tvMaterialSecuritytobepaidRow = rootView.findViewById(id);
      if (tvMaterialSecuritytobepaidRow == null) {
        break missingId;
      }

      id = R.id.tv_overHead_row;
      TableRow tvOverHeadRow = rootView.findViewById(id);
      if (tvOverHeadRow == null) {
        break missingId;
      }

      id = R.id.tv_pendingCount;
      TextView tvPendingCount = rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_RegistrationChargesalreadydeposited_row;
      TableRow tvRegistrationChargesalreadydepositedRow = rootView.findViewById(id);
      if (tvRegistrationChargesalreadydepositedRow == null) {
        break missingId;
      }

      id = R.id.tv_securityDeposit3Times_row;
      TableRow tvSecurityDeposit3TimesRow = rootView.findViewById(id);
      if (tvSecurityDeposit3TimesRow == null) {
        break missingId;
      }

      id = R.id.tv_serviceLineCharge_row;
      TableRow tvServiceLineChargeRow = rootView.findViewById(id);
      if (tvServiceLineChargeRow == null) {
        break missingId;
      }

      // tv_substationCharge and tv_Total have no _row suffix, yet both resolve to TableRows.
      id = R.id.tv_substationCharge;
      TableRow tvSubstationCharge = rootView.findViewById(id);
      if (tvSubstationCharge == null) {
        break missingId;
      }

      id = R.id.tv_Total;
      TableRow tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_undergroundLineCharge_row;
      TableRow tvUndergroundLineChargeRow = rootView.findViewById(id);
      if (tvUndergroundLineChargeRow == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_MaterialSecurity_row;
      TextView txtDemndCalcMaterialSecurityRow = rootView.findViewById(id);
      if (txtDemndCalcMaterialSecurityRow == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_MaterialSecuritytobepaid_row;
      TextView txtDemndCalcMaterialSecuritytobepaidRow = rootView.findViewById(id);
      if (txtDemndCalcMaterialSecuritytobepaidRow == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_overheadLineCharge;
      TextView txtDemndCalcOverheadLineCharge = rootView.findViewById(id);
      if (txtDemndCalcOverheadLineCharge == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_RegistrationChargesalreadydeposited_row;
      TextView txtDemndCalcRegistrationChargesalreadydepositedRow = rootView.findViewById(id);
      if (txtDemndCalcRegistrationChargesalreadydepositedRow == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_securityDeposit3Times;
      TextView txtDemndCalcSecurityDeposit3Times = rootView.findViewById(id);
      if (txtDemndCalcSecurityDeposit3Times == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_securityDepositActual;
      TextView txtDemndCalcSecurityDepositActual = rootView.findViewById(id);
      if (txtDemndCalcSecurityDepositActual == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_serviceLineCharge;
      TextView txtDemndCalcServiceLineCharge = rootView.findViewById(id);
      if (txtDemndCalcServiceLineCharge == null) {
        break missingId;
      }

      id = R.id.txt_demndCalc_serviceLineChrge;
      TextView txtDemndCalcServiceLineChrge = rootView.findViewById(id);
      if (txtDemndCalcServiceLineChrge == null) {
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

      id = R.id.txt_demndCalc_undergroundLineCharge;
      TextView txtDemndCalcUndergroundLineCharge = rootView.findViewById(id);
      if (txtDemndCalcUndergroundLineCharge == null) {
        break missingId;
      }

      // The cast comes last, after all 37 lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view NullPointerException.
      return new NscDemandCalcLayoutBinding((ConstraintLayout) rootView, SecurityLineTableRow,
          TableTT, btnCancelNsc, headerText, tvActivityName, tvDemndCalcMaterialSecurityRow,
          tvDemndCalcMaterialSecuritytobepaidRow, tvDemndCalcOverheadLineChrge,
          tvDemndCalcRegistrationChargesalreadydepositedRow, tvDemndCalcSecurityDeposit3Times,
          tvDemndCalcSecurityDepositActual, tvDemndCalcServiceLineCharge,
          tvDemndCalcServicelinechrge, tvDemndCalcSubstationChrge, tvDemndCalcTotal,
          tvDemndCalcUndergroundLineCharge, tvMaterialSecurityRow, tvMaterialSecuritytobepaidRow,
          tvOverHeadRow, tvPendingCount, tvRegistrationChargesalreadydepositedRow,
          tvSecurityDeposit3TimesRow, tvServiceLineChargeRow, tvSubstationCharge, tvTotal,
          tvUndergroundLineChargeRow, txtDemndCalcMaterialSecurityRow,
          txtDemndCalcMaterialSecuritytobepaidRow, txtDemndCalcOverheadLineCharge,
          txtDemndCalcRegistrationChargesalreadydepositedRow, txtDemndCalcSecurityDeposit3Times,
          txtDemndCalcSecurityDepositActual, txtDemndCalcServiceLineCharge,
          txtDemndCalcServiceLineChrge, txtDemndCalcSubstationCharge, txtDemndCalcTotal,
          txtDemndCalcUndergroundLineCharge);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing tv_Total is
    // reported as "Missing required view with ID: com.syvoria.upcl.fam:id/tv_Total".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller of inflate or bind ever receives a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
