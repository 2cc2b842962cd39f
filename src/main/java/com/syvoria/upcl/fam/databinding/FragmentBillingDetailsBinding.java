/*
 * Wraps an inflated fragment_billing_details hierarchy and keeps a final reference to each
 * required child view, so callers read fields instead of calling findViewById. There are two entry
 * paths. The one-argument inflate delegates to the three-argument inflate, which inflates the
 * layout and hands the root to bind. Calling bind directly reuses a hierarchy that was inflated
 * elsewhere. bind looks up every id in a fixed order and binds the nested header through
 * LayoutHeaderBinding.bind. It stops at the first absent view and throws a NullPointerException
 * that names that id. Once built, the object has no mutable state, because every field is final
 * and set once by the private constructor.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. A successful instance therefore proves that every view listed here was found under the
 * root. Fields are public and final, so callers read them directly but cannot swap a view out
 * after binding.
 */
public final class FragmentBillingDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is typed ScrollView because bind casts the view
   * it was given to ScrollView before construction, so the layout's top element must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.billDetail_ll. Each field name is its id with underscores dropped and the
   * letter after each underscore capitalised, and this rule is how to find a field's view in the
   * layout file.
   */
  @NonNull
  public final ConstraintLayout billDetailLl;

  /**
   * Bound from R.id.btn_approve. Like every field here, it is found by findViewById anywhere under
   * the root, so it need not be a direct child of the ScrollView.
   */
  @NonNull
  public final Button btnApprove;

  /**
   * Bound from R.id.btn_reject; the binding only holds the reference and attaches no click
   * handling of its own.
   */
  @NonNull
  public final Button btnReject;

  /**
   * Bound from R.id.button_normalBillDetail.
   */
  @NonNull
  public final Button buttonNormalBillDetail;

  /**
   * Bound from R.id.button_revisionDetail.
   */
  @NonNull
  public final Button buttonRevisionDetail;

  /**
   * Typed CardView from the androidx cardview library, so the layout's element with id
   * cv_moreDetails must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CardView cvMoreDetails;

  /**
   * Bound from R.id.detail_llayout.
   */
  @NonNull
  public final LinearLayout detailLlayout;

  /**
   * Holds a LayoutHeaderBinding rather than a View. bind first finds the view with id header and
   * then passes it to LayoutHeaderBinding.bind, so the header's own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Bound from R.id.icon_moreDetail.
   */
  @NonNull
  public final ImageView iconMoreDetail;

  /**
   * Bound from R.id.layout_billDetail.
   */
  @NonNull
  public final LinearLayout layoutBillDetail;

  /**
   * Typed as plain View because bind looks it up as View. Its concrete layout class can change
   * without touching this file, but only View methods are reachable through the field.
   */
  @NonNull
  public final View lineTopBottom;

  /**
   * Bound from R.id.line_top_right, also held as plain View.
   */
  @NonNull
  public final View lineTopRight;

  /**
   * Bound from R.id.ll_detail, which is a different id from detail_llayout even though the names
   * are close.
   */
  @NonNull
  public final LinearLayout llDetail;

  /**
   * Bound from R.id.ll_revisionCode.
   */
  @NonNull
  public final LinearLayout llRevisionCode;

  /**
   * Bound from R.id.ll_row21. The name is kept as it appears in the layout.
   */
  @NonNull
  public final LinearLayout llRow21;

  /**
   * Bound from R.id.ll_surchargeAdjustment.
   */
  @NonNull
  public final LinearLayout llSurchargeAdjustment;

  /**
   * Despite its name, this is a ProgressBar view inside the layout, not a dialog window. Showing
   * or hiding it is a visibility change on this field.
   */
  @NonNull
  public final ProgressBar progressDialog;

  /**
   * Bound from R.id.top_horizontal and held as plain View, like the two line fields.
   */
  @NonNull
  public final View topHorizontal;

  /**
   * The remaining fields are all TextViews. The tv_br_ ids become the tvBr prefix, so
   * tv_br_billAmount maps to tvBrBillAmount and tv_accNumber maps to tvAccNumber.
   */
  @NonNull
  public final TextView tvAccNumber;

  @NonNull
  public final TextView tvBillMonth;

  @NonNull
  public final TextView tvBrAccountNumber;

  /**
   * Bound from R.id.tv_br_additionalEC. The capital EC survives because only the letter after an
   * underscore is changed.
   */
  @NonNull
  public final TextView tvBrAdditionalEC;

  @NonNull
  public final TextView tvBrAdditionalSurcharge;

  @NonNull
  public final TextView tvBrAddress;

  @NonNull
  public final TextView tvBrBillAmount;

  @NonNull
  public final TextView tvBrBillBasis;

  @NonNull
  public final TextView tvBrBillNumber;

  @NonNull
  public final TextView tvBrBillUnits;

  @NonNull
  public final TextView tvBrBilledMonths;

  /**
   * Bound from R.id.tv_br_billedUnitsKvah, and it is separate from tvBrBilledUnitsKwh, which is
   * found from its own id.
   */
  @NonNull
  public final TextView tvBrBilledUnitsKvah;

  @NonNull
  public final TextView tvBrBilledUnitsKwh;

  @NonNull
  public final TextView tvBrBlIssueDate;

  @NonNull
  public final TextView tvBrCapacitorCharge;

  @NonNull
  public final TextView tvBrCategoryCode;

  @NonNull
  public final TextView tvBrCategoryName;

  @NonNull
  public final TextView tvBrCompensation;

  @NonNull
  public final TextView tvBrConsumerName;

  /**
   * Bound from R.id.tv_br_continousSupplySurcharge. That id is spelled differently from this
   * field, so a search of the layout for the field's spelling will not find its view.
   */
  @NonNull
  public final TextView tvBrContinuousSupplySurcharge;

  @NonNull
  public final TextView tvBrContractedLoad;

  @NonNull
  public final TextView tvBrCurrPrevReadingKvah;

  @NonNull
  public final TextView tvBrCurrPrevReadingKwh;

  @NonNull
  public final TextView tvBrCurrentDueAmount;

  @NonNull
  public final TextView tvBrCurrentLPS;

  @NonNull
  public final TextView tvBrDisconnectionDate;

  /**
   * Bound from R.id.tv_br_div_subdiv. Both underscores are dropped, which gives DivSubdiv.
   */
  @NonNull
  public final TextView tvBrDivSubdiv;

  @NonNull
  public final TextView tvBrDueDate;

  @NonNull
  public final TextView tvBrElectricityDuty;

  @NonNull
  public final TextView tvBrEnergyCharge;

  @NonNull
  public final TextView tvBrExcessDemand;

  @NonNull
  public final TextView tvBrFixedCharge;

  @NonNull
  public final TextView tvBrFuelCharge;

  @NonNull
  public final TextView tvBrGreenCess;

  @NonNull
  public final TextView tvBrGroupNo;

  @NonNull
  public final TextView tvBrLastPaidAmount;

  @NonNull
  public final TextView tvBrLastPaymentDate;

  @NonNull
  public final TextView tvBrLpfSurcharge;

  @NonNull
  public final TextView tvBrMaxDemand;

  @NonNull
  public final TextView tvBrMcgCharge;

  @NonNull
  public final TextView tvBrMeterNumber;

  /**
   * Bound from R.id.tv_br_mf. The short name is kept as it stands.
   */
  @NonNull
  public final TextView tvBrMf;

  @NonNull
  public final TextView tvBrMonthYear;

  @NonNull
  public final TextView tvBrOtherDues;

  /**
   * Bound from R.id.tv_br_pf.
   */
  @NonNull
  public final TextView tvBrPf;

  @NonNull
  public final TextView tvBrPresentMeterStatus;

  @NonNull
  public final TextView tvBrPresentReadingDate;

  @NonNull
  public final TextView tvBrPrevBillArrears;

  @NonNull
  public final TextView tvBrPreviousMeterStatus;

  @NonNull
  public final TextView tvBrPreviousReadingDate;

  @NonNull
  public final TextView tvBrProvisionalAmount;

  @NonNull
  public final TextView tvBrRemainingCappingUnits;

  @NonNull
  public final TextView tvBrSaubhagyaAmount;

  @NonNull
  public final TextView tvBrScNumber;

  @NonNull
  public final TextView tvBrSecondAmount;

  @NonNull
  public final TextView tvBrSolarWaterRebate;

  @NonNull
  public final TextView tvBrSupplyType;

  @NonNull
  public final TextView tvBrThirdAmount;

  @NonNull
  public final TextView tvBrTotalArrear;

  @NonNull
  public final TextView tvBrTotalCappingUnits;

  @NonNull
  public final TextView tvBrTotalPayableAmount;

  @NonNull
  public final TextView tvBrVoltageSupplyRebate;

  /**
   * This view is separate from tvBrConsumerName. They come from the ids tv_consumerName and
   * tv_br_consumerName, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvFirstAmount;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvForwardedBy;

  @NonNull
  public final TextView tvMoreDetails;

  /**
   * Bound from R.id.tv_mtrNumber, a different view from tvBrMeterNumber.
   */
  @NonNull
  public final TextView tvMtrNumber;

  @NonNull
  public final TextView tvPendingAt;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevisedAmount;

  @NonNull
  public final TextView tvRevisedBy;

  @NonNull
  public final TextView tvRevisionCode;

  @NonNull
  public final TextView tvRevisionType;

  @NonNull
  public final TextView tvSecondDate;

  /**
   * Bound from R.id.tv_serviceNumber, which is separate from tvBrScNumber.
   */
  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvSurchargeAdjustment;

  @NonNull
  public final TextView tvThirdDate;

  /**
   * Bound from R.id.txt_adjAmt, using the txt prefix rather than tv.
   */
  @NonNull
  public final TextView txtAdjAmt;

  /**
   * Bound from R.id.txtBillDetail. That id has no underscores, so the field name equals the id,
   * and it is the last view bind looks up.
   */
  @NonNull
  public final TextView txtBillDetail;

  /**
   * Private, so bind is its only caller, and bind passes every argument only after checking it is
   * non-null. The parameters follow the same order as the lookups in bind. Adding a view means
   * adding a field, a parameter here, a lookup in bind and an argument in the constructor call,
   * all kept in matching positions.
   */
  private FragmentBillingDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout billDetailLl, @NonNull Button btnApprove, @NonNull Button btnReject,
      @NonNull Button buttonNormalBillDetail, @NonNull Button buttonRevisionDetail,
      @NonNull CardView cvMoreDetails, @NonNull LinearLayout detailLlayout,
      @NonNull LayoutHeaderBinding header, @NonNull ImageView iconMoreDetail,
      @NonNull LinearLayout layoutBillDetail, @NonNull View lineTopBottom,
      @NonNull View lineTopRight, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llRevisionCode, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llSurchargeAdjustment, @NonNull ProgressBar progressDialog,
      @NonNull View topHorizontal, @NonNull TextView tvAccNumber, @NonNull TextView tvBillMonth,
      @NonNull TextView tvBrAccountNumber, @NonNull TextView tvBrAdditionalEC,
      @NonNull TextView tvBrAdditionalSurcharge, @NonNull TextView tvBrAddress,
      @NonNull TextView tvBrBillAmount, @NonNull TextView tvBrBillBasis,
      @NonNull TextView tvBrBillNumber, @NonNull TextView tvBrBillUnits,
      @NonNull TextView tvBrBilledMonths, @NonNull TextView tvBrBilledUnitsKvah,
      @NonNull TextView tvBrBilledUnitsKwh, @NonNull TextView tvBrBlIssueDate,
      @NonNull TextView tvBrCapacitorCharge, @NonNull TextView tvBrCategoryCode,
      @NonNull TextView tvBrCategoryName, @NonNull TextView tvBrCompensation,
      @NonNull TextView tvBrConsumerName, @NonNull TextView tvBrContinuousSupplySurcharge,
      @NonNull TextView tvBrContractedLoad, @NonNull TextView tvBrCurrPrevReadingKvah,
      @NonNull TextView tvBrCurrPrevReadingKwh, @NonNull TextView tvBrCurrentDueAmount,
      @NonNull TextView tvBrCurrentLPS, @NonNull TextView tvBrDisconnectionDate,
      @NonNull TextView tvBrDivSubdiv, @NonNull TextView tvBrDueDate,
      @NonNull TextView tvBrElectricityDuty, @NonNull TextView tvBrEnergyCharge,
      @NonNull TextView tvBrExcessDemand, @NonNull TextView tvBrFixedCharge,
      @NonNull TextView tvBrFuelCharge, @NonNull TextView tvBrGreenCess,
      @NonNull TextView tvBrGroupNo, @NonNull TextView tvBrLastPaidAmount,
      @NonNull TextView tvBrLastPaymentDate, @NonNull TextView tvBrLpfSurcharge,
      @NonNull TextView tvBrMaxDemand, @NonNull TextView tvBrMcgCharge,
      @NonNull TextView tvBrMeterNumber, @NonNull TextView tvBrMf, @NonNull TextView tvBrMonthYear,
      @NonNull TextView tvBrOtherDues, @NonNull TextView tvBrPf,
      @NonNull TextView tvBrPresentMeterStatus, @NonNull TextView tvBrPresentReadingDate,
      @NonNull TextView tvBrPrevBillArrears, @NonNull TextView tvBrPreviousMeterStatus,
      @NonNull TextView tvBrPreviousReadingDate, @NonNull TextView tvBrProvisionalAmount,
      @NonNull TextView tvBrRemainingCappingUnits, @NonNull TextView tvBrSaubhagyaAmount,
      @NonNull TextView tvBrScNumber, @NonNull TextView tvBrSecondAmount,
      @NonNull TextView tvBrSolarWaterRebate, @NonNull TextView tvBrSupplyType,
      @NonNull TextView tvBrThirdAmount, @NonNull TextView tvBrTotalArrear,
      @NonNull TextView tvBrTotalCappingUnits, @NonNull TextView tvBrTotalPayableAmount,
      @NonNull TextView tvBrVoltageSupplyRebate, @NonNull TextView tvConsumerName,
      @NonNull TextView tvFirstAmount, @NonNull TextView tvFirstDate,
      @NonNull TextView tvForwardedBy, @NonNull TextView tvMoreDetails,
      @NonNull TextView tvMtrNumber, @NonNull TextView tvPendingAt, @NonNull TextView tvRemark,
      @NonNull TextView tvRevisedAmount, @NonNull TextView tvRevisedBy,
      @NonNull TextView tvRevisionCode, @NonNull TextView tvRevisionType,
      @NonNull TextView tvSecondDate, @NonNull TextView tvServiceNumber,
      @NonNull TextView tvSurchargeAdjustment, @NonNull TextView tvThirdDate,
      @NonNull TextView txtAdjAmt, @NonNull TextView txtBillDetail) {
    // Plain assignments with no validation, because bind has already rejected null for every view.
    // Their order has no effect.
    this.rootView = rootView;
    this.billDetailLl = billDetailLl;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.buttonNormalBillDetail = buttonNormalBillDetail;
    this.buttonRevisionDetail = buttonRevisionDetail;
    this.cvMoreDetails = cvMoreDetails;
    this.detailLlayout = detailLlayout;
    this.header = header;
    this.iconMoreDetail = iconMoreDetail;
    this.layoutBillDetail = layoutBillDetail;
    this.lineTopBottom = lineTopBottom;
    this.lineTopRight = lineTopRight;
    this.llDetail = llDetail;
    this.llRevisionCode = llRevisionCode;
    this.llRow21 = llRow21;
    this.llSurchargeAdjustment = llSurchargeAdjustment;
    this.progressDialog = progressDialog;
    this.topHorizontal = topHorizontal;
    this.tvAccNumber = tvAccNumber;
    this.tvBillMonth = tvBillMonth;
    this.tvBrAccountNumber = tvBrAccountNumber;
    this.tvBrAdditionalEC = tvBrAdditionalEC;
    this.tvBrAdditionalSurcharge = tvBrAdditionalSurcharge;
    this.tvBrAddress = tvBrAddress;
    this.tvBrBillAmount = tvBrBillAmount;
    this.tvBrBillBasis = tvBrBillBasis;
    this.tvBrBillNumber = tvBrBillNumber;
    this.tvBrBillUnits = tvBrBillUnits;
    this.tvBrBilledMonths = tvBrBilledMonths;
    this.tvBrBilledUnitsKvah = tvBrBilledUnitsKvah;
    this.tvBrBilledUnitsKwh = tvBrBilledUnitsKwh;
    this.tvBrBlIssueDate = tvBrBlIssueDate;
    this.tvBrCapacitorCharge = tvBrCapacitorCharge;
    this.tvBrCategoryCode = tvBrCategoryCode;
    this.tvBrCategoryName = tvBrCategoryName;
    this.tvBrCompensation = tvBrCompensation;
    this.tvBrConsumerName = tvBrConsumerName;
    this.tvBrContinuousSupplySurcharge = tvBrContinuousSupplySurcharge;
    this.tvBrContractedLoad = tvBrContractedLoad;
    this.tvBrCurrPrevReadingKvah = tvBrCurrPrevReadingKvah;
    this.tvBrCurrPrevReadingKwh = tvBrCurrPrevReadingKwh;
    this.tvBrCurrentDueAmount = tvBrCurrentDueAmount;
    this.tvBrCurrentLPS = tvBrCurrentLPS;
    this.tvBrDisconnectionDate = tvBrDisconnectionDate;
    this.tvBrDivSubdiv = tvBrDivSubdiv;
    this.tvBrDueDate = tvBrDueDate;
    this.tvBrElectricityDuty = tvBrElectricityDuty;
    this.tvBrEnergyCharge = tvBrEnergyCharge;
    this.tvBrExcessDemand = tvBrExcessDemand;
    this.tvBrFixedCharge = tvBrFixedCharge;
    this.tvBrFuelCharge = tvBrFuelCharge;
    this.tvBrGreenCess = tvBrGreenCess;
    this.tvBrGroupNo = tvBrGroupNo;
    this.tvBrLastPaidAmount = tvBrLastPaidAmount;
    this.tvBrLastPaymentDate = tvBrLastPaymentDate;
    this.tvBrLpfSurcharge = tvBrLpfSurcharge;
    this.tvBrMaxDemand = tvBrMaxDemand;
    this.tvBrMcgCharge = tvBrMcgCharge;
    this.tvBrMeterNumber = tvBrMeterNumber;
    this.tvBrMf = tvBrMf;
    this.tvBrMonthYear = tvBrMonthYear;
    this.tvBrOtherDues = tvBrOtherDues;
    this.tvBrPf = tvBrPf;
    this.tvBrPresentMeterStatus = tvBrPresentMeterStatus;
    this.tvBrPresentReadingDate = tvBrPresentReadingDate;
    this.tvBrPrevBillArrears = tvBrPrevBillArrears;
    this.tvBrPreviousMeterStatus = tvBrPreviousMeterStatus;
    this.tvBrPreviousReadingDate = tvBrPreviousReadingDate;
    this.tvBrProvisionalAmount = tvBrProvisionalAmount;
    this.tvBrRemainingCappingUnits = tvBrRemainingCappingUnits;
    this.tvBrSaubhagyaAmount = tvBrSaubhagyaAmount;
    this.tvBrScNumber = tvBrScNumber;
    this.tvBrSecondAmount = tvBrSecondAmount;
    this.tvBrSolarWaterRebate = tvBrSolarWaterRebate;
    this.tvBrSupplyType = tvBrSupplyType;
    this.tvBrThirdAmount = tvBrThirdAmount;
    this.tvBrTotalArrear = tvBrTotalArrear;
    this.tvBrTotalCappingUnits = tvBrTotalCappingUnits;
    this.tvBrTotalPayableAmount = tvBrTotalPayableAmount;
    this.tvBrVoltageSupplyRebate = tvBrVoltageSupplyRebate;
    this.tvConsumerName = tvConsumerName;
    this.tvFirstAmount = tvFirstAmount;
    this.tvFirstDate = tvFirstDate;
    this.tvForwardedBy = tvForwardedBy;
    this.tvMoreDetails = tvMoreDetails;
    this.tvMtrNumber = tvMtrNumber;
    this.tvPendingAt = tvPendingAt;
    this.tvRemark = tvRemark;
    this.tvRevisedAmount = tvRevisedAmount;
    this.tvRevisedBy = tvRevisedBy;
    this.tvRevisionCode = tvRevisionCode;
    this.tvRevisionType = tvRevisionType;
    this.tvSecondDate = tvSecondDate;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSurchargeAdjustment = tvSurchargeAdjustment;
    this.tvThirdDate = tvThirdDate;
    this.txtAdjAmt = txtAdjAmt;
    this.txtBillDetail = txtBillDetail;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root every time; it was fixed at construction.
    return rootView;
  }

  /**
   * Convenience overload for a detached hierarchy. With no parent, the inflater has no container
   * to build LayoutParams for the root, so the root's own layout_ attributes are not applied until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the parent.addView call in the other
    // overload from running.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. With a non-null parent and false, the parent only supplies LayoutParams
   * and the root stays detached.
   */
  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. The inflater then returns
    // the layout's own root rather than the parent, and that root is what bind must receive for
    // the ScrollView cast to work.
    View root = inflater.inflate(R.layout.fragment_billing_details, parent, false);
    // Attachment happens before bind. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the missing-view checks and the ScrollView cast apply
    // equally to inflated and pre-existing hierarchies.
    return bind(root);
  }

  /**
   * Takes any already inflated view, for example the view a fragment receives. It finds each
   * required child with rootView.findViewById, binds the header sub-layout, and builds the binding
   * only if all of them exist. A missing view throws instead of yielding a partly filled object.
   * Cost grows with the number of lookups, since each findViewById searches the subtree.
   */
  @NonNull
  public static FragmentBillingDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed. The error message below uses it.
    int id;
    // Labelled block used as an early exit. Every null check breaks out of it, and only the return
    // inside it ends the method normally, so any path that leaves the block goes on to the throw.
    missingId: {
      // Each step first records the id in id and then looks it up. The record must come first so a
      // failed lookup reports the right name.
      id = R.id.billDetail_ll;
      ConstraintLayout billDetailLl = rootView.findViewById(id);
      // findViewById returns null when no view with that id exists under the root. A view of the
      // wrong class would instead fail on the assignment with ClassCastException.
      if (billDetailLl == null) {
        break missingId;
      }

      id = R.id.btn_approve;
      Button btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.button_normalBillDetail;
      Button buttonNormalBillDetail = rootView.findViewById(id);
      if (buttonNormalBillDetail == null) {
        break missingId;
      }

      id = R.id.button_revisionDetail;
      Button buttonRevisionDetail = rootView.findViewById(id);
      if (buttonRevisionDetail == null) {
        break missingId;
      }

      id = R.id.cv_moreDetails;
      CardView cvMoreDetails = rootView.findViewById(id);
      if (cvMoreDetails == null) {
        break missingId;
      }

      id = R.id.detail_llayout;
      LinearLayout detailLlayout = rootView.findViewById(id);
      if (detailLlayout == null) {
        break missingId;
      }

      // The header is fetched as a plain View, because all that is needed here is a root to hand
      // to LayoutHeaderBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the lookups below it. Any failure inside LayoutHeaderBinding.bind surfaces
      // from this call, before the later views are checked.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.icon_moreDetail;
      ImageView iconMoreDetail = rootView.findViewById(id);
      if (iconMoreDetail == null) {
        break missingId;
      }

      id = R.id.layout_billDetail;
      LinearLayout layoutBillDetail = rootView.findViewById(id);
      if (layoutBillDetail == null) {
        break missingId;
      }

      // The three line and horizontal views are looked up as View, matching their field types, so
      // no cast to a narrower class is involved.
      id = R.id.line_top_bottom;
      View lineTopBottom = rootView.findViewById(id);
      if (lineTopBottom == null) {
        break missingId;
      }

      id = R.id.line_top_right;
      View lineTopRight = rootView.findViewById(id);
      if (lineTopRight == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_revisionCode;
      LinearLayout llRevisionCode = rootView.findViewById(id);
      if (llRevisionCode == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_surchargeAdjustment;
      LinearLayout llSurchargeAdjustment = rootView.findViewById(id);
      if (llSurchargeAdjustment == null) {
        break missingId;
      }

      // The ProgressBar is checked the same way as the other views. A layout without it cannot be
      // bound, even if the caller never shows progress.
      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.top_horizontal;
      View topHorizontal = rootView.findViewById(id);
      if (topHorizontal == null) {
        break missingId;
      }

      // The TextView lookups run in the order of the constructor's parameters. When several ids
      // are missing, only the first one reached in this order is reported.
      id = R.id.tv_accNumber;
      TextView tvAccNumber = rootView.findViewById(id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_billMonth;
      TextView tvBillMonth = rootView.findViewById(id);
      if (tvBillMonth == null) {
        break missingId;
      }

      id = R.id.tv_br_accountNumber;
      TextView tvBrAccountNumber = rootView.findViewById(id);
      if (tvBrAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_br_additionalEC;
      TextView tvBrAdditionalEC = rootView.findViewById(id);
      if (tvBrAdditionalEC == null) {
        break missingId;
      }

      id = R.id.tv_br_additionalSurcharge;
      TextView tvBrAdditionalSurcharge = rootView.findViewById(id);
      if (tvBrAdditionalSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_br_address;
      TextView tvBrAddress = rootView.findViewById(id);
      if (tvBrAddress == null) {
        break missingId;
      }

      id = R.id.tv_br_billAmount;
      TextView tvBrBillAmount = rootView.findViewById(id);
      if (tvBrBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_billBasis;
      TextView tvBrBillBasis = rootView.findViewById(id);
      if (tvBrBillBasis == null) {
        break missingId;
      }

      id = R.id.tv_br_billNumber;
      TextView tvBrBillNumber = rootView.findViewById(id);
      if (tvBrBillNumber == null) {
        break missingId;
      }

      id = R.id.tv_br_billUnits;
      TextView tvBrBillUnits = rootView.findViewById(id);
      if (tvBrBillUnits == null) {
        break missingId;
      }

      id = R.id.tv_br_billedMonths;
      TextView tvBrBilledMonths = rootView.findViewById(id);
      if (tvBrBilledMonths == null) {
        break missingId;
      }

      id = R.id.tv_br_billedUnitsKvah;
      TextView tvBrBilledUnitsKvah = rootView.findViewById(id);
      if (tvBrBilledUnitsKvah == null) {
        break missingId;
      }

      id = R.id.tv_br_billedUnitsKwh;
      TextView tvBrBilledUnitsKwh = rootView.findViewById(id);
      if (tvBrBilledUnitsKwh == null) {
        break missingId;
      }

      id = R.id.tv_br_blIssueDate;
      TextView tvBrBlIssueDate = rootView.findViewById(id);
      if (tvBrBlIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_br_capacitorCharge;
      TextView tvBrCapacitorCharge = rootView.findViewById(id);
      if (tvBrCapacitorCharge == null) {
        break missingId;
      }

      id = R.id.tv_br_categoryCode;
      TextView tvBrCategoryCode = rootView.findViewById(id);
      if (tvBrCategoryCode == null) {
        break missingId;
      }

      id = R.id.tv_br_categoryName;
      TextView tvBrCategoryName = rootView.findViewById(id);
      if (tvBrCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_br_compensation;
      TextView tvBrCompensation = rootView.findViewById(id);
      if (tvBrCompensation == null) {
        break missingId;
      }

      id = R.id.tv_br_consumerName;
      TextView tvBrConsumerName = rootView.findViewById(id);
      if (tvBrConsumerName == null) {
        break missingId;
      }

      // The id here keeps the spelling continous, while the local variable and field are spelled
      // Continuous. Renaming the id in the layout means changing this R.id reference too.
      id = R.id.tv_br_continousSupplySurcharge;
      TextView tvBrContinuousSupplySurcharge = rootView.findViewById(id);
      if (tvBrContinuousSupplySurcharge == null) {
        break missingId;
      }

      id = R.id.tv_br_contractedLoad;
      TextView tvBrContractedLoad = rootView.findViewById(id);
      if (tvBrContractedLoad == null) {
        break missingId;
      }

      id = R.id.tv_br_currPrevReadingKvah;
      TextView tvBrCurrPrevReadingKvah = rootView.findViewById(id);
      if (tvBrCurrPrevReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_br_currPrevReadingKwh;
      TextView tvBrCurrPrevReadingKwh = rootView.findViewById(id);
      if (tvBrCurrPrevReadingKwh == null) {
        break missingId;
      }

      id = R.id.tv_br_currentDueAmount;
      TextView tvBrCurrentDueAmount = rootView.findViewById(id);
      if (tvBrCurrentDueAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_currentLPS;
      TextView tvBrCurrentLPS = rootView.findViewById(id);
      if (tvBrCurrentLPS == null) {
        break missingId;
      }

      id = R.id.tv_br_disconnectionDate;
      TextView tvBrDisconnectionDate = rootView.findViewById(id);
      if (tvBrDisconnectionDate == null) {
        break missingId;
      }

      id = R.id.tv_br_div_subdiv;
      TextView tvBrDivSubdiv = rootView.findViewById(id);
      if (tvBrDivSubdiv == null) {
        break missingId;
      }

      id = R.id.tv_br_dueDate;
      TextView tvBrDueDate = rootView.findViewById(id);
      if (tvBrDueDate == null) {
        break missingId;
      }

      id = R.id.tv_br_electricityDuty;
      TextView tvBrElectricityDuty = rootView.findViewById(id);
      if (tvBrElectricityDuty == null) {
        break missingId;
      }

      id = R.id.tv_br_energyCharge;
      TextView tvBrEnergyCharge = rootView.findViewById(id);
      if (tvBrEnergyCharge == null) {
        break missingId;
      }

      id = R.id.tv_br_excessDemand;
      TextView tvBrExcessDemand = rootView.findViewById(id);
      if (tvBrExcessDemand == null) {
        break missingId;
      }

      id = R.id.tv_br_fixedCharge;
      TextView tvBrFixedCharge = rootView.findViewById(id);
      if (tvBrFixedCharge == null) {
        break missingId;
      }

      id = R.id.tv_br_fuelCharge;
      TextView tvBrFuelCharge = rootView.findViewById(id);
      if (tvBrFuelCharge == null) {
        break missingId;
      }

      id = R.id.tv_br_greenCess;
      TextView tvBrGreenCess = rootView.findViewById(id);
      if (tvBrGreenCess == null) {
        break missingId;
      }

      id = R.id.tv_br_groupNo;
      TextView tvBrGroupNo = rootView.findViewById(id);
      if (tvBrGroupNo == null) {
        break missingId;
      }

      id = R.id.tv_br_lastPaidAmount;
      TextView tvBrLastPaidAmount = rootView.findViewById(id);
      if (tvBrLastPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_lastPaymentDate;
      TextView tvBrLastPaymentDate = rootView.findViewById(id);
      if (tvBrLastPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_br_lpfSurcharge;
      TextView tvBrLpfSurcharge = rootView.findViewById(id);
      if (tvBrLpfSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_br_maxDemand;
      TextView tvBrMaxDemand = rootView.findViewById(id);
      if (tvBrMaxDemand == null) {
        break missingId;
      }

      id = R.id.tv_br_mcgCharge;
      TextView tvBrMcgCharge = rootView.findViewById(id);
      if (tvBrMcgCharge == null) {
        break missingId;
      }

      id = R.id.tv_br_meterNumber;
      TextView tvBrMeterNumber = rootView.findViewById(id);
      if (tvBrMeterNumber == null) {
        break missingId;
      }

      // Short ids such as tv_br_mf and tv_br_pf go through the same null check as the rest.
      id = R.id.tv_br_mf;
      TextView tvBrMf = rootView.findViewById(id);
      if (tvBrMf == null) {
        break missingId;
      }

      id = R.id.tv_br_monthYear;
      TextView tvBrMonthYear = rootView.findViewById(id);
      if (tvBrMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_br_otherDues;
      TextView tvBrOtherDues = rootView.findViewById(id);
      if (tvBrOtherDues == null) {
        break missingId;
      }

      id = R.id.tv_br_pf;
      TextView tvBrPf = rootView.findViewById(id);
      if (tvBrPf == null) {
        break missingId;
      }

      id = R.id.tv_br_presentMeterStatus;
      TextView tvBrPresentMeterStatus = rootView.findViewById(id);
      if (tvBrPresentMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_br_presentReadingDate;
      TextView tvBrPresentReadingDate = rootView.findViewById(id);
      if (tvBrPresentReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_br_prevBillArrears;
      TextView tvBrPrevBillArrears = rootView.findViewById(id);
      if (tvBrPrevBillArrears == null) {
        break missingId;
      }

      id = R.id.tv_br_previousMeterStatus;
      TextView tvBrPreviousMeterStatus = rootView.findViewById(id);
      if (tvBrPreviousMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_br_previousReadingDate;
      TextView tvBrPreviousReadingDate = rootView.findViewById(id);
      if (tvBrPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_br_provisionalAmount;
      TextView tvBrProvisionalAmount = rootView.findViewById(id);
      if (tvBrProvisionalAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_remainingCappingUnits;
      TextView tvBrRemainingCappingUnits = rootView.findViewById(id);
      if (tvBrRemainingCappingUnits == null) {
        break missingId;
      }

      id = R.id.tv_br_saubhagyaAmount;
      TextView tvBrSaubhagyaAmount = rootView.findViewById(id);
      if (tvBrSaubhagyaAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_scNumber;
      TextView tvBrScNumber = rootView.findViewById(id);
      if (tvBrScNumber == null) {
        break missingId;
      }

      id = R.id.tv_br_secondAmount;
      TextView tvBrSecondAmount = rootView.findViewById(id);
      if (tvBrSecondAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_solarWaterRebate;
      TextView tvBrSolarWaterRebate = rootView.findViewById(id);
      if (tvBrSolarWaterRebate == null) {
        break missingId;
      }

      id = R.id.tv_br_supplyType;
      TextView tvBrSupplyType = rootView.findViewById(id);
      if (tvBrSupplyType == null) {
        break missingId;
      }

      id = R.id.tv_br_thirdAmount;
      TextView tvBrThirdAmount = rootView.findViewById(id);
      if (tvBrThirdAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_totalArrear;
      TextView tvBrTotalArrear = rootView.findViewById(id);
      if (tvBrTotalArrear == null) {
        break missingId;
      }

      id = R.id.tv_br_totalCappingUnits;
      TextView tvBrTotalCappingUnits = rootView.findViewById(id);
      if (tvBrTotalCappingUnits == null) {
        break missingId;
      }

      id = R.id.tv_br_totalPayableAmount;
      TextView tvBrTotalPayableAmount = rootView.findViewById(id);
      if (tvBrTotalPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_br_voltageSupplyRebate;
      TextView tvBrVoltageSupplyRebate = rootView.findViewById(id);
      if (tvBrVoltageSupplyRebate == null) {
        break missingId;
      }

      // The tv_ ids without br start here; they are separate views from their tv_br_ counterparts
      // of similar name.
      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_firstAmount;
      TextView tvFirstAmount = rootView.findViewById(id);
      if (tvFirstAmount == null) {
        break missingId;
      }

      id = R.id.tv_firstDate;
      TextView tvFirstDate = rootView.findViewById(id);
      if (tvFirstDate == null) {
        break missingId;
      }

      id = R.id.tv_forwardedBy;
      TextView tvForwardedBy = rootView.findViewById(id);
      if (tvForwardedBy == null) {
        break missingId;
      }

      id = R.id.tv_moreDetails;
      TextView tvMoreDetails = rootView.findViewById(id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_mtrNumber;
      TextView tvMtrNumber = rootView.findViewById(id);
      if (tvMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_pendingAt;
      TextView tvPendingAt = rootView.findViewById(id);
      if (tvPendingAt == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_revisedAmount;
      TextView tvRevisedAmount = rootView.findViewById(id);
      if (tvRevisedAmount == null) {
        break missingId;
      }

      id = R.id.tv_revisedBy;
      TextView tvRevisedBy = rootView.findViewById(id);
      if (tvRevisedBy == null) {
        break missingId;
      }

      id = R.id.tv_revisionCode;
      TextView tvRevisionCode = rootView.findViewById(id);
      if (tvRevisionCode == null) {
        break missingId;
      }

      id = R.id.tv_revisionType;
      TextView tvRevisionType = rootView.findViewById(id);
      if (tvRevisionType == null) {
        break missingId;
      }

      id = R.id.tv_secondDate;
      TextView tvSecondDate = rootView.findViewById(id);
      if (tvSecondDate == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_surchargeAdjustment;
      TextView tvSurchargeAdjustment = rootView.findViewById(id);
      if (tvSurchargeAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_thirdDate;
      TextView tvThirdDate = rootView.findViewById(id);
      if (tvThirdDate == null) {
        break missingId;
      }

      id = R.id.txt_adjAmt;
      TextView txtAdjAmt = rootView.findViewById(id);
      if (txtAdjAmt == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view was found and the header was bound, so
      // control reaches the return.
      id = R.id.txtBillDetail;
      TextView txtBillDetail = rootView.findViewById(id);
      if (txtBillDetail == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView happens only after all lookups succeed. A layout whose
      // root is another class fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentBillingDetailsBinding((ScrollView) rootView, billDetailLl, btnApprove,
          btnReject, buttonNormalBillDetail, buttonRevisionDetail, cvMoreDetails, detailLlayout,
          binding_header, iconMoreDetail, layoutBillDetail, lineTopBottom, lineTopRight, llDetail,
          llRevisionCode, llRow21, llSurchargeAdjustment, progressDialog, topHorizontal,
          tvAccNumber, tvBillMonth, tvBrAccountNumber, tvBrAdditionalEC, tvBrAdditionalSurcharge,
          tvBrAddress, tvBrBillAmount, tvBrBillBasis, tvBrBillNumber, tvBrBillUnits,
          tvBrBilledMonths, tvBrBilledUnitsKvah, tvBrBilledUnitsKwh, tvBrBlIssueDate,
          tvBrCapacitorCharge, tvBrCategoryCode, tvBrCategoryName, tvBrCompensation,
          tvBrConsumerName, tvBrContinuousSupplySurcharge, tvBrContractedLoad,
          tvBrCurrPrevReadingKvah, tvBrCurrPrevReadingKwh, tvBrCurrentDueAmount, tvBrCurrentLPS,
          tvBrDisconnectionDate, tvBrDivSubdiv, tvBrDueDate, tvBrElectricityDuty, tvBrEnergyCharge,
          tvBrExcessDemand, tvBrFixedCharge, tvBrFuelCharge, tvBrGreenCess, tvBrGroupNo,
          tvBrLastPaidAmount, tvBrLastPaymentDate, tvBrLpfSurcharge, tvBrMaxDemand, tvBrMcgCharge,
          tvBrMeterNumber, tvBrMf, tvBrMonthYear, tvBrOtherDues, tvBrPf, tvBrPresentMeterStatus,
          tvBrPresentReadingDate, tvBrPrevBillArrears, tvBrPreviousMeterStatus,
          tvBrPreviousReadingDate, tvBrProvisionalAmount, tvBrRemainingCappingUnits,
          tvBrSaubhagyaAmount, tvBrScNumber, tvBrSecondAmount, tvBrSolarWaterRebate,
          tvBrSupplyType, tvBrThirdAmount, tvBrTotalArrear, tvBrTotalCappingUnits,
          tvBrTotalPayableAmount, tvBrVoltageSupplyRebate, tvConsumerName, tvFirstAmount, tvFirstDate,
          tvForwardedBy, tvMoreDetails, tvMtrNumber, tvPendingAt, tvRemark, tvRevisedAmount,
          tvRevisedBy, tvRevisionCode, tvRevisionType, tvSecondDate, tvServiceNumber,
          tvSurchargeAdjustment, tvThirdDate, txtAdjAmt, txtBillDetail);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:id/entry. For example, if tv_br_mf were absent, every earlier lookup would pass, id
    // would hold R.id.tv_br_mf, and the message would end with id/tv_br_mf.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view apart from other null
    // errors by exception type. The message text is what identifies it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
