/*
 * Binds the views of the pd_estimation_user_detail_fragment_test layout to typed, final fields so
 * calling code can reach them without looking them up by id. Either inflate overload first creates
 * the view tree and then passes its root to bind. bind looks up every required id under that root
 * in a fixed order and throws as soon as one is absent. When all are found, it passes them to the
 * private constructor, which stores them in one instance whose getRoot returns the ScrollView at
 * the top of the tree. The fields are final, so an instance describes one inflated tree and is
 * never re-pointed at another.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * An instance can only be obtained through inflate or bind, because the constructor is private.
 * Every public field is set exactly once in the constructor and is non-null whenever bind returns.
 * Calling code reads the fields directly; no getters exist except getRoot.
 */
public final class PdEstimationUserDetailFragmentTestBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. Its declared type ScrollView is forced
   * by the cast in bind, so a layout whose root is some other view class fails at bind time with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This RecyclerView and the two others below have no adapter or layout manager set here, so
   * whoever uses the binding must configure them before they show anything.
   */
  @NonNull
  public final RecyclerView DecenteriezedMaterialEstimateRecyclerView;

  /**
   * The CardView fields hold containers whose visibility and contents are managed by calling code;
   * this class only keeps the references.
   */
  @NonNull
  public final CardView DismantlLastElementFirstDetailCV;

  @NonNull
  public final CardView DismantlLastElementSecondDetailCV;

  /**
   * The LinearLayout, ConstraintLayout and CardView fields are containers. Calling code can toggle
   * whole groups of child views through them, for example by changing their visibility, without
   * touching each child.
   */
  @NonNull
  public final LinearLayout DismantleLL;

  @NonNull
  public final TextView DismantleText;

  @NonNull
  public final CardView DismantlementDetailCV;

  @NonNull
  public final ConstraintLayout DismantlementDetailsCL;

  @NonNull
  public final CardView DismantlementHiddenDetailCV;

  @NonNull
  public final CardView DismantlementHiddenLastDetailCV;

  @NonNull
  public final RecyclerView DismantlingMaterialEstimateRecyclerView;

  @NonNull
  public final TextView DismantlingTEXT;

  @NonNull
  public final ConstraintLayout EstimationConsumerDetailsCL;

  @NonNull
  public final ConstraintLayout EstimationDetailsCL;

  @NonNull
  public final TextView EstimationItemHead;

  /**
   * Declared as AppCompatSpinner, not as the platform Spinner. Assigning it to a Spinner variable
   * works because AppCompatSpinner extends Spinner, but the reverse would need a cast.
   */
  @NonNull
  public final AppCompatSpinner Item;

  /**
   * Second spinner, also typed AppCompatSpinner. It is looked up right after Item in bind, and
   * like Item it has no adapter set by this class.
   */
  @NonNull
  public final AppCompatSpinner ItemHead;

  /**
   * The four Button fields are only references. Click listeners have to be attached by the code
   * that owns the binding.
   */
  @NonNull
  public final Button addCentralizedMaterial;

  @NonNull
  public final Button addDeCentralizedMaterial;

  @NonNull
  public final Button addDismantlingMaterial;

  @NonNull
  public final Button btnSaveEstimation;

  @NonNull
  public final RecyclerView centeriezedMaterialEstimateRecyclerView;

  @NonNull
  public final TextView centralizedTEXT;

  @NonNull
  public final TextView decentralizedTEXT;

  @NonNull
  public final CardView detailCV;

  /**
   * Most et fields are TextInputEditText. Their text is read and written through the usual
   * EditText methods, and nothing here fills or validates them.
   */
  @NonNull
  public final TextInputEditText etDismantleDate;

  @NonNull
  public final TextInputEditText etDismantleEstDate;

  @NonNull
  public final TextInputEditText etDismantleEstimatedby;

  @NonNull
  public final TextInputEditText etDismantleMb;

  /**
   * Unlike its neighbours, this field is an AutoCompleteTextView, not a TextInputEditText. Code
   * that treats all et fields alike must handle this type separately, for instance when setting a
   * drop-down adapter.
   */
  @NonNull
  public final AutoCompleteTextView etDismantleMtrStatus;

  @NonNull
  public final TextInputEditText etDismantlePageno;

  @NonNull
  public final TextInputEditText etDismantleSealingRef;

  @NonNull
  public final TextInputEditText etDismantlekwhReading;

  @NonNull
  public final TextInputEditText etGrandTotal;

  @NonNull
  public final TextInputEditText etNameOfEstimate;

  @NonNull
  public final TextInputEditText etRemarksDismantle;

  @NonNull
  public final TextInputEditText etRemarksDndEstimation;

  @NonNull
  public final TextInputEditText etSubtotalChargeA;

  @NonNull
  public final TextInputEditText etSubtotalChargeB;

  @NonNull
  public final TextInputEditText etSubtotalContigenctChargeA;

  @NonNull
  public final TextInputEditText etSubtotalSupervisionChargeB;

  @NonNull
  public final TextInputEditText etTotalCharge;

  /**
   * Holds a nested LayoutHeaderBinding, not a raw View. The views inside the header are reached
   * through this object's own fields, and the header view itself is not kept as a separate field
   * here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerEstimation;

  @NonNull
  public final TextView headerText;

  /**
   * The many llRow fields are plain LinearLayout containers. Their numbers skip values such as 23
   * to 28, so each field only matches an id that bind actually looks up.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow10;

  @NonNull
  public final LinearLayout llRow11;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow13;

  @NonNull
  public final LinearLayout llRow14;

  @NonNull
  public final LinearLayout llRow15;

  @NonNull
  public final LinearLayout llRow16;

  @NonNull
  public final LinearLayout llRow17;

  @NonNull
  public final LinearLayout llRow18;

  @NonNull
  public final LinearLayout llRow19;

  @NonNull
  public final LinearLayout llRow20;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow29;

  @NonNull
  public final LinearLayout llRow30;

  @NonNull
  public final LinearLayout llRow36;

  /**
   * A ConstraintLayout distinct from the root. The root is the ScrollView that getRoot returns, so
   * this is a child inside it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Progress indicator reference. Showing or hiding it while work runs is left to the calling
   * code.
   */
  @NonNull
  public final CircularProgressIndicator progressCircularEstimationTest;

  /**
   * The only CheckBox in the binding. Its checked state is not read or set here, so any views that
   * depend on it must be toggled by a listener the caller installs.
   */
  @NonNull
  public final CheckBox showDismantleData;

  @NonNull
  public final LinearLayout spinnerLL;

  /**
   * The TextInputLayout fields are the Material containers that can show hints and error messages.
   * Those are set through these references, for example with setError, rather than on the inner
   * edit fields.
   */
  @NonNull
  public final TextInputLayout textFielTotalCharge;

  @NonNull
  public final TextInputLayout textFieldGrandTotal;

  @NonNull
  public final TextInputLayout textFieldNameOfEstimation;

  @NonNull
  public final TextInputLayout textFieldRemarksDnd;

  @NonNull
  public final TextInputLayout textFieldRemarksEstimation;

  @NonNull
  public final TextInputLayout textFieldSubtotalB;

  @NonNull
  public final TextInputLayout textFieldSubtotalChargeA;

  @NonNull
  public final TextInputLayout textFieldSubtotalContigenctChargeA;

  @NonNull
  public final TextInputLayout textFieldSupervisionChargeB;

  @NonNull
  public final TextInputLayout textILDismantleDate;

  @NonNull
  public final TextInputLayout textILDismantleEstimatedBy;

  @NonNull
  public final TextInputLayout textILDismantleEstimatedDAte;

  @NonNull
  public final TextInputLayout textILDismantleMbNo;

  @NonNull
  public final TextInputLayout textILDismantlePageno;

  @NonNull
  public final TextInputLayout textILDismantleSealing;

  @NonNull
  public final TextInputLayout textILDismantlekwhReading;

  @NonNull
  public final TextInputLayout textILMtrStatus;

  /**
   * The tv fields are read-only labels typed as TextView. Nothing in this class assigns their
   * text.
   */
  @NonNull
  public final TextView tvAdressEstimation;

  @NonNull
  public final TextView tvBillStopDt;

  @NonNull
  public final TextView tvCategoryOfSupplyEstimation;

  @NonNull
  public final TextView tvConsumerNameEstimation;

  @NonNull
  public final TextView tvLatestBillDt;

  @NonNull
  public final TextView tvLoadEstimation;

  @NonNull
  public final TextView tvPDEntryDate;

  @NonNull
  public final TextView tvPDactualDate;

  @NonNull
  public final TextView tvPDkwhRdg;

  @NonNull
  public final TextView tvPDmtrStatus;

  @NonNull
  public final TextView tvPrevKwhRdg;

  @NonNull
  public final TextView tvPrevMtrStatus;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReqRaisedDt;

  @NonNull
  public final TextView tvSealingRefNum;

  @NonNull
  public final TextView tvTempNoticeDt;

  /**
   * Takes one argument per field, in the same order as the field declarations. Many neighbouring
   * parameters share a type, such as TextView, TextInputEditText or LinearLayout. If the order
   * here and the argument order in bind ever drift apart, the compiler does not notice and two
   * fields silently hold each other's views.
   */
  private PdEstimationUserDetailFragmentTestBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView DecenteriezedMaterialEstimateRecyclerView,
      @NonNull CardView DismantlLastElementFirstDetailCV,
      @NonNull CardView DismantlLastElementSecondDetailCV, @NonNull LinearLayout DismantleLL,
      @NonNull TextView DismantleText, @NonNull CardView DismantlementDetailCV,
      @NonNull ConstraintLayout DismantlementDetailsCL,
      @NonNull CardView DismantlementHiddenDetailCV,
      @NonNull CardView DismantlementHiddenLastDetailCV,
      @NonNull RecyclerView DismantlingMaterialEstimateRecyclerView,
      @NonNull TextView DismantlingTEXT, @NonNull ConstraintLayout EstimationConsumerDetailsCL,
      @NonNull ConstraintLayout EstimationDetailsCL, @NonNull TextView EstimationItemHead,
      @NonNull AppCompatSpinner Item, @NonNull AppCompatSpinner ItemHead,
      @NonNull Button addCentralizedMaterial, @NonNull Button addDeCentralizedMaterial,
      @NonNull Button addDismantlingMaterial, @NonNull Button btnSaveEstimation,
      @NonNull RecyclerView centeriezedMaterialEstimateRecyclerView,
      @NonNull TextView centralizedTEXT, @NonNull TextView decentralizedTEXT,
      @NonNull CardView detailCV, @NonNull TextInputEditText etDismantleDate,
      @NonNull TextInputEditText etDismantleEstDate,
      @NonNull TextInputEditText etDismantleEstimatedby, @NonNull TextInputEditText etDismantleMb,
      @NonNull AutoCompleteTextView etDismantleMtrStatus,
      @NonNull TextInputEditText etDismantlePageno,
      @NonNull TextInputEditText etDismantleSealingRef,
      @NonNull TextInputEditText etDismantlekwhReading, @NonNull TextInputEditText etGrandTotal,
      @NonNull TextInputEditText etNameOfEstimate,
      @NonNull TextInputEditText etRemarksDismantle,
      @NonNull TextInputEditText etRemarksDndEstimation,
      @NonNull TextInputEditText etSubtotalChargeA, @NonNull TextInputEditText etSubtotalChargeB,
      @NonNull TextInputEditText etSubtotalContigenctChargeA,
      @NonNull TextInputEditText etSubtotalSupervisionChargeB,
      @NonNull TextInputEditText etTotalCharge, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerEstimation, @NonNull TextView headerText,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow11,
      @NonNull LinearLayout llRow12, @NonNull LinearLayout llRow13, @NonNull LinearLayout llRow14,
      @NonNull LinearLayout llRow15, @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17,
      @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow19, @NonNull LinearLayout llRow20,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow29,
      @NonNull LinearLayout llRow30, @NonNull LinearLayout llRow36,
      @NonNull ConstraintLayout mainLayout,
      @NonNull CircularProgressIndicator progressCircularEstimationTest,
      @NonNull CheckBox showDismantleData, @NonNull LinearLayout spinnerLL,
      @NonNull TextInputLayout textFielTotalCharge, @NonNull TextInputLayout textFieldGrandTotal,
      @NonNull TextInputLayout textFieldNameOfEstimation,
      @NonNull TextInputLayout textFieldRemarksDnd,
      @NonNull TextInputLayout textFieldRemarksEstimation,
      @NonNull TextInputLayout textFieldSubtotalB,
      @NonNull TextInputLayout textFieldSubtotalChargeA,
      @NonNull TextInputLayout textFieldSubtotalContigenctChargeA,
      @NonNull TextInputLayout textFieldSupervisionChargeB,
      @NonNull TextInputLayout textILDismantleDate,
      @NonNull TextInputLayout textILDismantleEstimatedBy,
      @NonNull TextInputLayout textILDismantleEstimatedDAte,
      @NonNull TextInputLayout textILDismantleMbNo,
      @NonNull TextInputLayout textILDismantlePageno,
      @NonNull TextInputLayout textILDismantleSealing,
      @NonNull TextInputLayout textILDismantlekwhReading,
      @NonNull TextInputLayout textILMtrStatus, @NonNull TextView tvAdressEstimation,
      @NonNull TextView tvBillStopDt, @NonNull TextView tvCategoryOfSupplyEstimation,
      @NonNull TextView tvConsumerNameEstimation, @NonNull TextView tvLatestBillDt,
      @NonNull TextView tvLoadEstimation, @NonNull TextView tvPDEntryDate,
      @NonNull TextView tvPDactualDate, @NonNull TextView tvPDkwhRdg, @NonNull TextView tvPDmtrStatus,
      @NonNull TextView tvPrevKwhRdg, @NonNull TextView tvPrevMtrStatus,
      @NonNull TextView tvRemarks, @NonNull TextView tvReqRaisedDt,
      @NonNull TextView tvSealingRefNum, @NonNull TextView tvTempNoticeDt) {
    // Only stores references; no view is inspected or changed. Every argument comes from bind,
    // where each was already checked against null.
    this.rootView = rootView;
    this.DecenteriezedMaterialEstimateRecyclerView = DecenteriezedMaterialEstimateRecyclerView;
    this.DismantlLastElementFirstDetailCV = DismantlLastElementFirstDetailCV;
    this.DismantlLastElementSecondDetailCV = DismantlLastElementSecondDetailCV;
    this.DismantleLL = DismantleLL;
    this.DismantleText = DismantleText;
    this.DismantlementDetailCV = DismantlementDetailCV;
    this.DismantlementDetailsCL = DismantlementDetailsCL;
    this.DismantlementHiddenDetailCV = DismantlementHiddenDetailCV;
    this.DismantlementHiddenLastDetailCV = DismantlementHiddenLastDetailCV;
    this.DismantlingMaterialEstimateRecyclerView = DismantlingMaterialEstimateRecyclerView;
    this.DismantlingTEXT = DismantlingTEXT;
    this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
    this.EstimationDetailsCL = EstimationDetailsCL;
    this.EstimationItemHead = EstimationItemHead;
    this.Item = Item;
    this.ItemHead = ItemHead;
    this.addCentralizedMaterial = addCentralizedMaterial;
    this.addDeCentralizedMaterial = addDeCentralizedMaterial;
    this.addDismantlingMaterial = addDismantlingMaterial;
    this.btnSaveEstimation = btnSaveEstimation;
    this.centeriezedMaterialEstimateRecyclerView = centeriezedMaterialEstimateRecyclerView;
    this.centralizedTEXT = centralizedTEXT;
    this.decentralizedTEXT = decentralizedTEXT;
    this.detailCV = detailCV;
    this.etDismantleDate = etDismantleDate;
    this.etDismantleEstDate = etDismantleEstDate;
    this.etDismantleEstimatedby = etDismantleEstimatedby;
    this.etDismantleMb = etDismantleMb;
    this.etDismantleMtrStatus = etDismantleMtrStatus;
    this.etDismantlePageno = etDismantlePageno;
    this.etDismantleSealingRef = etDismantleSealingRef;
    this.etDismantlekwhReading = etDismantlekwhReading;
    this.etGrandTotal = etGrandTotal;
    this.etNameOfEstimate = etNameOfEstimate;
    this.etRemarksDismantle = etRemarksDismantle;
    this.etRemarksDndEstimation = etRemarksDndEstimation;
    this.etSubtotalChargeA = etSubtotalChargeA;
    this.etSubtotalChargeB = etSubtotalChargeB;
    this.etSubtotalContigenctChargeA = etSubtotalContigenctChargeA;
    this.etSubtotalSupervisionChargeB = etSubtotalSupervisionChargeB;
    this.etTotalCharge = etTotalCharge;
    // Stores the LayoutHeaderBinding built from the header view in bind, not the header View
    // itself.
    this.header = header;
    this.headerEstimation = headerEstimation;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRow10 = llRow10;
    this.llRow11 = llRow11;
    this.llRow12 = llRow12;
    this.llRow13 = llRow13;
    this.llRow14 = llRow14;
    this.llRow15 = llRow15;
    this.llRow16 = llRow16;
    this.llRow17 = llRow17;
    this.llRow18 = llRow18;
    this.llRow19 = llRow19;
    this.llRow20 = llRow20;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow29 = llRow29;
    this.llRow30 = llRow30;
    this.llRow36 = llRow36;
    this.mainLayout = mainLayout;
    this.progressCircularEstimationTest = progressCircularEstimationTest;
    this.showDismantleData = showDismantleData;
    this.spinnerLL = spinnerLL;
    this.textFielTotalCharge = textFielTotalCharge;
    this.textFieldGrandTotal = textFieldGrandTotal;
    this.textFieldNameOfEstimation = textFieldNameOfEstimation;
    this.textFieldRemarksDnd = textFieldRemarksDnd;
    this.textFieldRemarksEstimation = textFieldRemarksEstimation;
    this.textFieldSubtotalB = textFieldSubtotalB;
    this.textFieldSubtotalChargeA = textFieldSubtotalChargeA;
    this.textFieldSubtotalContigenctChargeA = textFieldSubtotalContigenctChargeA;
    this.textFieldSupervisionChargeB = textFieldSupervisionChargeB;
    this.textILDismantleDate = textILDismantleDate;
    this.textILDismantleEstimatedBy = textILDismantleEstimatedBy;
    this.textILDismantleEstimatedDAte = textILDismantleEstimatedDAte;
    this.textILDismantleMbNo = textILDismantleMbNo;
    this.textILDismantlePageno = textILDismantlePageno;
    this.textILDismantleSealing = textILDismantleSealing;
    this.textILDismantlekwhReading = textILDismantlekwhReading;
    this.textILMtrStatus = textILMtrStatus;
    this.tvAdressEstimation = tvAdressEstimation;
    this.tvBillStopDt = tvBillStopDt;
    this.tvCategoryOfSupplyEstimation = tvCategoryOfSupplyEstimation;
    this.tvConsumerNameEstimation = tvConsumerNameEstimation;
    this.tvLatestBillDt = tvLatestBillDt;
    this.tvLoadEstimation = tvLoadEstimation;
    this.tvPDEntryDate = tvPDEntryDate;
    this.tvPDactualDate = tvPDactualDate;
    this.tvPDkwhRdg = tvPDkwhRdg;
    this.tvPDmtrStatus = tvPDmtrStatus;
    this.tvPrevKwhRdg = tvPrevKwhRdg;
    this.tvPrevMtrStatus = tvPrevMtrStatus;
    this.tvRemarks = tvRemarks;
    this.tvReqRaisedDt = tvReqRaisedDt;
    this.tvSealingRefNum = tvSealingRefNum;
    this.tvTempNoticeDt = tvTempNoticeDt;
  }

  /**
   * Returns the same ScrollView instance on every call, which is what hosts usually hand back as
   * their content view. Its return type narrows the View declared by the ViewBinding interface to
   * ScrollView, which covariant return types permit.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a tree that is not placed under any parent. Because the parent is
   * null, layout parameters in the root element of the layout XML cannot be resolved against a
   * parent type.
   */
  @NonNull
  public static PdEstimationUserDetailFragmentTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. This keeps the null parent away from
    // the addView branch in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. Pass a parent to get layout parameters generated
   * for that parent's type. Pass attachToParent true only when the view should be added to that
   * parent right away.
   */
  @NonNull
  public static PdEstimationUserDetailFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater use parent only to build layout parameters, without
    // attaching the view. The returned root is therefore the inflated ScrollView itself, rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.pd_estimation_user_detail_fragment_test, parent, false);
    // Attachment is done by hand after inflation. Either way, bind then receives the layout's own
    // root view and never the parent.
    if (attachToParent) {
      // addView adds the root as the parent's last child. The view keeps the layout parameters
      // created during inflation, since parent was passed to inflate.
      parent.addView(root);
    }
    // Lookups run on the fresh tree, so a layout file missing any required id fails here, right
    // after inflation.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as its root is a ScrollView and it
   * contains every id below. Either a ClassCastException or a NullPointerException results if
   * those conditions are not met. findViewById searches the root and all its descendants. If an id
   * occurs more than once in the tree, only one of those views is bound.
   */
  @NonNull
  public static PdEstimationUserDetailFragmentTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block works as an early exit. Falling out of it normally cannot happen, because
    // its last statement is a return. So the code after it runs only when a break leaves the
    // block, with id still holding the resource id that was just tried.
    missingId: {
      // Every lookup first writes its id into the shared variable and only then searches. That
      // ordering is what lets the error message name the exact view that was missing.
      id = R.id.DecenteriezedMaterialEstimate_recyclerView;
      RecyclerView DecenteriezedMaterialEstimateRecyclerView = rootView.findViewById(id);
      // On a null result the method stops at once. Later views are not searched, so only the first
      // missing id in this order is reported even if several are absent.
      if (DecenteriezedMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.DismantlLastElementFirst_detail_CV;
      CardView DismantlLastElementFirstDetailCV = rootView.findViewById(id);
      if (DismantlLastElementFirstDetailCV == null) {
        break missingId;
      }

      id = R.id.DismantlLastElementSecond_detail_CV;
      CardView DismantlLastElementSecondDetailCV = rootView.findViewById(id);
      if (DismantlLastElementSecondDetailCV == null) {
        break missingId;
      }

      // Example of the failure path: if the two CardViews before this step are found but no view
      // has this id, id still equals R.id.Dismantle_LL at the break. The exception text then ends
      // with the resource name of that id, of the form package:id/Dismantle_LL.
      id = R.id.Dismantle_LL;
      LinearLayout DismantleLL = rootView.findViewById(id);
      if (DismantleLL == null) {
        break missingId;
      }

      id = R.id.DismantleText;
      TextView DismantleText = rootView.findViewById(id);
      if (DismantleText == null) {
        break missingId;
      }

      id = R.id.Dismantlement_detail_CV;
      CardView DismantlementDetailCV = rootView.findViewById(id);
      if (DismantlementDetailCV == null) {
        break missingId;
      }

      id = R.id.DismantlementDetails_CL;
      ConstraintLayout DismantlementDetailsCL = rootView.findViewById(id);
      if (DismantlementDetailsCL == null) {
        break missingId;
      }

      id = R.id.DismantlementHidden_detail_CV;
      CardView DismantlementHiddenDetailCV = rootView.findViewById(id);
      if (DismantlementHiddenDetailCV == null) {
        break missingId;
      }

      id = R.id.DismantlementHiddenLast_detail_CV;
      CardView DismantlementHiddenLastDetailCV = rootView.findViewById(id);
      if (DismantlementHiddenLastDetailCV == null) {
        break missingId;
      }

      id = R.id.DismantlingMaterialEstimate_recyclerView;
      RecyclerView DismantlingMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (DismantlingMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.DismantlingTEXT;
      TextView DismantlingTEXT = rootView.findViewById(id);
      if (DismantlingTEXT == null) {
        break missingId;
      }

      id = R.id.EstimationConsumerDetails_CL;
      ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
      if (EstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.EstimationDetails_CL;
      ConstraintLayout EstimationDetailsCL = rootView.findViewById(id);
      if (EstimationDetailsCL == null) {
        break missingId;
      }

      id = R.id.EstimationItemHead;
      TextView EstimationItemHead = rootView.findViewById(id);
      if (EstimationItemHead == null) {
        break missingId;
      }

      // The local variable takes its type from the assignment target, because findViewById is
      // generic. If the view with this id is not an AppCompatSpinner, the implicit cast fails with
      // a ClassCastException, not with the missing-view exception below.
      id = R.id.Item;
      AppCompatSpinner Item = rootView.findViewById(id);
      if (Item == null) {
        break missingId;
      }

      id = R.id.ItemHead;
      AppCompatSpinner ItemHead = rootView.findViewById(id);
      if (ItemHead == null) {
        break missingId;
      }

      id = R.id.addCentralizedMaterial;
      Button addCentralizedMaterial = rootView.findViewById(id);
      if (addCentralizedMaterial == null) {
        break missingId;
      }

      id = R.id.addDeCentralizedMaterial;
      Button addDeCentralizedMaterial = rootView.findViewById(id);
      if (addDeCentralizedMaterial == null) {
        break missingId;
      }

      id = R.id.addDismantlingMaterial;
      Button addDismantlingMaterial = rootView.findViewById(id);
      if (addDismantlingMaterial == null) {
        break missingId;
      }

      id = R.id.btn_save_estimation;
      Button btnSaveEstimation = rootView.findViewById(id);
      if (btnSaveEstimation == null) {
        break missingId;
      }

      id = R.id.centeriezedMaterialEstimate_recyclerView;
      RecyclerView centeriezedMaterialEstimateRecyclerView = rootView.findViewById(id);
      if (centeriezedMaterialEstimateRecyclerView == null) {
        break missingId;
      }

      id = R.id.centralizedTEXT;
      TextView centralizedTEXT = rootView.findViewById(id);
      if (centralizedTEXT == null) {
        break missingId;
      }

      id = R.id.decentralizedTEXT;
      TextView decentralizedTEXT = rootView.findViewById(id);
      if (decentralizedTEXT == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_DismantleDate;
      TextInputEditText etDismantleDate = rootView.findViewById(id);
      if (etDismantleDate == null) {
        break missingId;
      }

      id = R.id.et_DismantleEstDate;
      TextInputEditText etDismantleEstDate = rootView.findViewById(id);
      if (etDismantleEstDate == null) {
        break missingId;
      }

      id = R.id.et_DismantleEstimatedby;
      TextInputEditText etDismantleEstimatedby = rootView.findViewById(id);
      if (etDismantleEstimatedby == null) {
        break missingId;
      }

      id = R.id.et_DismantleMb;
      TextInputEditText etDismantleMb = rootView.findViewById(id);
      if (etDismantleMb == null) {
        break missingId;
      }

      // Typed AutoCompleteTextView to match the field. Changing the widget in the layout to a
      // TextInputEditText would still satisfy this assignment only if that class were a subtype,
      // which it is not, so the field type here would have to change too.
      id = R.id.et_DismantleMtrStatus;
      AutoCompleteTextView etDismantleMtrStatus = rootView.findViewById(id);
      if (etDismantleMtrStatus == null) {
        break missingId;
      }

      id = R.id.et_DismantlePageno;
      TextInputEditText etDismantlePageno = rootView.findViewById(id);
      if (etDismantlePageno == null) {
        break missingId;
      }

      id = R.id.et_DismantleSealingRef;
      TextInputEditText etDismantleSealingRef = rootView.findViewById(id);
      if (etDismantleSealingRef == null) {
        break missingId;
      }

      id = R.id.et_DismantlekwhReading;
      TextInputEditText etDismantlekwhReading = rootView.findViewById(id);
      if (etDismantlekwhReading == null) {
        break missingId;
      }

      id = R.id.et_GrandTotal;
      TextInputEditText etGrandTotal = rootView.findViewById(id);
      if (etGrandTotal == null) {
        break missingId;
      }

      id = R.id.et_NameOfEstimate;
      TextInputEditText etNameOfEstimate = rootView.findViewById(id);
      if (etNameOfEstimate == null) {
        break missingId;
      }

      id = R.id.et_RemarksDismantle;
      TextInputEditText etRemarksDismantle = rootView.findViewById(id);
      if (etRemarksDismantle == null) {
        break missingId;
      }

      id = R.id.et_RemarksDndEstimation;
      TextInputEditText etRemarksDndEstimation = rootView.findViewById(id);
      if (etRemarksDndEstimation == null) {
        break missingId;
      }

      id = R.id.et_SubtotalChargeA;
      TextInputEditText etSubtotalChargeA = rootView.findViewById(id);
      if (etSubtotalChargeA == null) {
        break missingId;
      }

      id = R.id.et_SubtotalChargeB;
      TextInputEditText etSubtotalChargeB = rootView.findViewById(id);
      if (etSubtotalChargeB == null) {
        break missingId;
      }

      id = R.id.et_SubtotalContigenctChargeA;
      TextInputEditText etSubtotalContigenctChargeA = rootView.findViewById(id);
      if (etSubtotalContigenctChargeA == null) {
        break missingId;
      }

      id = R.id.et_SubtotalSupervisionChargeB;
      TextInputEditText etSubtotalSupervisionChargeB = rootView.findViewById(id);
      if (etSubtotalSupervisionChargeB == null) {
        break missingId;
      }

      id = R.id.et_TotalCharge;
      TextInputEditText etTotalCharge = rootView.findViewById(id);
      if (etTotalCharge == null) {
        break missingId;
      }

      // Looked up as a plain View, because the header is described by its own binding class rather
      // than by a single widget type.
      id = R.id.header;
      View header = rootView.findViewById(id);
      // The null check has to come before the nested bind call, so a missing header is reported
      // with this method's message and id instead of failing inside the nested bind.
      if (header == null) {
        break missingId;
      }
      // The header's inner views are resolved by LayoutHeaderBinding against the header subtree
      // only. The lookups of this method then continue from rootView as before.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.headerEstimation;
      TextView headerEstimation = rootView.findViewById(id);
      if (headerEstimation == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // Each llRow lookup is independent, and their order only decides which id is reported first
      // when several are missing. Reordering these blocks changes error messages but not the
      // result on success.
      id = R.id.ll_row10;
      LinearLayout llRow10 = rootView.findViewById(id);
      if (llRow10 == null) {
        break missingId;
      }

      id = R.id.ll_row11;
      LinearLayout llRow11 = rootView.findViewById(id);
      if (llRow11 == null) {
        break missingId;
      }

      id = R.id.ll_row12;
      LinearLayout llRow12 = rootView.findViewById(id);
      if (llRow12 == null) {
        break missingId;
      }

      id = R.id.ll_row13;
      LinearLayout llRow13 = rootView.findViewById(id);
      if (llRow13 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row15;
      LinearLayout llRow15 = rootView.findViewById(id);
      if (llRow15 == null) {
        break missingId;
      }

      id = R.id.ll_row16;
      LinearLayout llRow16 = rootView.findViewById(id);
      if (llRow16 == null) {
        break missingId;
      }

      id = R.id.ll_row17;
      LinearLayout llRow17 = rootView.findViewById(id);
      if (llRow17 == null) {
        break missingId;
      }

      id = R.id.ll_row18;
      LinearLayout llRow18 = rootView.findViewById(id);
      if (llRow18 == null) {
        break missingId;
      }

      id = R.id.ll_row19;
      LinearLayout llRow19 = rootView.findViewById(id);
      if (llRow19 == null) {
        break missingId;
      }

      id = R.id.ll_row20;
      LinearLayout llRow20 = rootView.findViewById(id);
      if (llRow20 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row29;
      LinearLayout llRow29 = rootView.findViewById(id);
      if (llRow29 == null) {
        break missingId;
      }

      id = R.id.ll_row30;
      LinearLayout llRow30 = rootView.findViewById(id);
      if (llRow30 == null) {
        break missingId;
      }

      id = R.id.ll_row36;
      LinearLayout llRow36 = rootView.findViewById(id);
      if (llRow36 == null) {
        break missingId;
      }

      // Found by id like the others. It is a different view from the root passed to this method,
      // which must be the ScrollView.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular_estimation_test;
      CircularProgressIndicator progressCircularEstimationTest = rootView.findViewById(id);
      if (progressCircularEstimationTest == null) {
        break missingId;
      }

      id = R.id.showDismantleData;
      CheckBox showDismantleData = rootView.findViewById(id);
      if (showDismantleData == null) {
        break missingId;
      }

      id = R.id.spinnerLL;
      LinearLayout spinnerLL = rootView.findViewById(id);
      if (spinnerLL == null) {
        break missingId;
      }

      // The id used here, textFiel_totalCharge, is spelled differently from the neighbouring
      // textField ids. Renaming it in either the layout or this lookup alone would make bind throw
      // for this view.
      id = R.id.textFiel_totalCharge;
      TextInputLayout textFielTotalCharge = rootView.findViewById(id);
      if (textFielTotalCharge == null) {
        break missingId;
      }

      id = R.id.textField_GrandTotal;
      TextInputLayout textFieldGrandTotal = rootView.findViewById(id);
      if (textFieldGrandTotal == null) {
        break missingId;
      }

      id = R.id.textField_NameOf_estimation;
      TextInputLayout textFieldNameOfEstimation = rootView.findViewById(id);
      if (textFieldNameOfEstimation == null) {
        break missingId;
      }

      id = R.id.textField_remarks_dnd;
      TextInputLayout textFieldRemarksDnd = rootView.findViewById(id);
      if (textFieldRemarksDnd == null) {
        break missingId;
      }

      id = R.id.textField_remarks_estimation;
      TextInputLayout textFieldRemarksEstimation = rootView.findViewById(id);
      if (textFieldRemarksEstimation == null) {
        break missingId;
      }

      id = R.id.textField_Subtotal_B;
      TextInputLayout textFieldSubtotalB = rootView.findViewById(id);
      if (textFieldSubtotalB == null) {
        break missingId;
      }

      id = R.id.textField_SubtotalCharge_A;
      TextInputLayout textFieldSubtotalChargeA = rootView.findViewById(id);
      if (textFieldSubtotalChargeA == null) {
        break missingId;
      }

      id = R.id.textField_SubtotalContigenctCharge_A;
      TextInputLayout textFieldSubtotalContigenctChargeA = rootView.findViewById(id);
      if (textFieldSubtotalContigenctChargeA == null) {
        break missingId;
      }

      id = R.id.textField_SupervisionCharge_B;
      TextInputLayout textFieldSupervisionChargeB = rootView.findViewById(id);
      if (textFieldSupervisionChargeB == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleDate;
      TextInputLayout textILDismantleDate = rootView.findViewById(id);
      if (textILDismantleDate == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleEstimatedBy;
      TextInputLayout textILDismantleEstimatedBy = rootView.findViewById(id);
      if (textILDismantleEstimatedBy == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleEstimatedDAte;
      TextInputLayout textILDismantleEstimatedDAte = rootView.findViewById(id);
      if (textILDismantleEstimatedDAte == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleMb_no;
      TextInputLayout textILDismantleMbNo = rootView.findViewById(id);
      if (textILDismantleMbNo == null) {
        break missingId;
      }

      id = R.id.textIL_DismantlePageno;
      TextInputLayout textILDismantlePageno = rootView.findViewById(id);
      if (textILDismantlePageno == null) {
        break missingId;
      }

      id = R.id.textIL_DismantleSealing;
      TextInputLayout textILDismantleSealing = rootView.findViewById(id);
      if (textILDismantleSealing == null) {
        break missingId;
      }

      id = R.id.textIL_DismantlekwhReading;
      TextInputLayout textILDismantlekwhReading = rootView.findViewById(id);
      if (textILDismantlekwhReading == null) {
        break missingId;
      }

      // Last TextInputLayout lookup. After it, only the tv label views remain to be found before
      // the instance is built.
      id = R.id.textIL_MtrStatus;
      TextInputLayout textILMtrStatus = rootView.findViewById(id);
      if (textILMtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_adress_estimation;
      TextView tvAdressEstimation = rootView.findViewById(id);
      if (tvAdressEstimation == null) {
        break missingId;
      }

      id = R.id.tv_billStopDt;
      TextView tvBillStopDt = rootView.findViewById(id);
      if (tvBillStopDt == null) {
        break missingId;
      }

      id = R.id.tv_categoryOfSupply_estimation;
      TextView tvCategoryOfSupplyEstimation = rootView.findViewById(id);
      if (tvCategoryOfSupplyEstimation == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_estimation;
      TextView tvConsumerNameEstimation = rootView.findViewById(id);
      if (tvConsumerNameEstimation == null) {
        break missingId;
      }

      id = R.id.tv_latestBillDt;
      TextView tvLatestBillDt = rootView.findViewById(id);
      if (tvLatestBillDt == null) {
        break missingId;
      }

      id = R.id.tv_load_estimation;
      TextView tvLoadEstimation = rootView.findViewById(id);
      if (tvLoadEstimation == null) {
        break missingId;
      }

      id = R.id.tv_PD_EntryDate;
      TextView tvPDEntryDate = rootView.findViewById(id);
      if (tvPDEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_PD_actualDate;
      TextView tvPDactualDate = rootView.findViewById(id);
      if (tvPDactualDate == null) {
        break missingId;
      }

      id = R.id.tv_PD_kwhRdg;
      TextView tvPDkwhRdg = rootView.findViewById(id);
      if (tvPDkwhRdg == null) {
        break missingId;
      }

      id = R.id.tv_PD_mtrStatus;
      TextView tvPDmtrStatus = rootView.findViewById(id);
      if (tvPDmtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_prevKwhRdg;
      TextView tvPrevKwhRdg = rootView.findViewById(id);
      if (tvPrevKwhRdg == null) {
        break missingId;
      }

      id = R.id.tv_prevMtrStatus;
      TextView tvPrevMtrStatus = rootView.findViewById(id);
      if (tvPrevMtrStatus == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_reqRaisedDt;
      TextView tvReqRaisedDt = rootView.findViewById(id);
      if (tvReqRaisedDt == null) {
        break missingId;
      }

      id = R.id.tv_sealingRefNum;
      TextView tvSealingRefNum = rootView.findViewById(id);
      if (tvSealingRefNum == null) {
        break missingId;
      }

      // Final required view. If this lookup succeeds, every local variable used in the constructor
      // call below is known to be non-null.
      id = R.id.tv_tempNoticeDt;
      TextView tvTempNoticeDt = rootView.findViewById(id);
      if (tvTempNoticeDt == null) {
        break missingId;
      }

      // The cast is done only after all lookups succeed. So a tree with every id but a
      // non-ScrollView root gets through all the searches and then throws a ClassCastException
      // here. The arguments must stay in the constructor's parameter order. headerBinding is
      // passed in the header position, not the raw header view.
      return new PdEstimationUserDetailFragmentTestBinding((ScrollView) rootView,
          DecenteriezedMaterialEstimateRecyclerView, DismantlLastElementFirstDetailCV,
          DismantlLastElementSecondDetailCV, DismantleLL, DismantleText, DismantlementDetailCV,
          DismantlementDetailsCL, DismantlementHiddenDetailCV, DismantlementHiddenLastDetailCV,
          DismantlingMaterialEstimateRecyclerView, DismantlingTEXT, EstimationConsumerDetailsCL,
          EstimationDetailsCL, EstimationItemHead, Item, ItemHead, addCentralizedMaterial,
          addDeCentralizedMaterial, addDismantlingMaterial, btnSaveEstimation,
          centeriezedMaterialEstimateRecyclerView, centralizedTEXT, decentralizedTEXT, detailCV,
          etDismantleDate, etDismantleEstDate, etDismantleEstimatedby, etDismantleMb,
          etDismantleMtrStatus, etDismantlePageno, etDismantleSealingRef, etDismantlekwhReading,
          etGrandTotal, etNameOfEstimate, etRemarksDismantle, etRemarksDndEstimation,
          etSubtotalChargeA, etSubtotalChargeB, etSubtotalContigenctChargeA,
          etSubtotalSupervisionChargeB, etTotalCharge, headerBinding, headerEstimation, headerText,
          layout3, llRow10, llRow11, llRow12, llRow13, llRow14, llRow15, llRow16, llRow17, llRow18,
          llRow19, llRow20, llRow21, llRow22, llRow29, llRow30, llRow36, mainLayout,
          progressCircularEstimationTest, showDismantleData, spinnerLL, textFielTotalCharge,
          textFieldGrandTotal, textFieldNameOfEstimation, textFieldRemarksDnd,
          textFieldRemarksEstimation, textFieldSubtotalB, textFieldSubtotalChargeA,
          textFieldSubtotalContigenctChargeA, textFieldSupervisionChargeB, textILDismantleDate,
          textILDismantleEstimatedBy, textILDismantleEstimatedDAte, textILDismantleMbNo,
          textILDismantlePageno, textILDismantleSealing, textILDismantlekwhReading, textILMtrStatus,
          tvAdressEstimation, tvBillStopDt, tvCategoryOfSupplyEstimation, tvConsumerNameEstimation,
          tvLatestBillDt, tvLoadEstimation, tvPDEntryDate, tvPDactualDate, tvPDkwhRdg, tvPDmtrStatus,
          tvPrevKwhRdg, tvPrevMtrStatus, tvRemarks, tvReqRaisedDt, tvSealingRefNum, tvTempNoticeDt);
    }
    // Turns the numeric id left by the failed step into its full resource name, in the form
    // package:type/entry, for a readable message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved, but every id used here comes from
    // R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the missing view as a NullPointerException at bind time, instead of letting a null
    // field cause a failure later at an unrelated call site. The message starts with the fixed
    // text and ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
