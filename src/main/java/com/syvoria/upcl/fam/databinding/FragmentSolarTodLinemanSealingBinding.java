/*
 * Gives typed, non-null access to the views of the fragment_solar_tod_lineman_sealing layout, so
 * calling code can read and write them without doing its own ID lookups. Control enters through
 * one of the inflate overloads or directly through bind. Inflate creates the view tree and hands
 * its root to bind, which resolves each required view by resource ID in a fixed order and passes
 * the results to the private constructor. If any lookup returns null, bind stops there and throws
 * a NullPointerException naming that resource, so a binding with a missing view is never built.
 * The view at R.id.header is wrapped in its own LayoutHeaderBinding rather than stored as a plain
 * View, and once built the object holds only final references and needs no further calls in any
 * order.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding, so generic code can treat it like any other binding and reach the root
 * through getRoot. It is final, and only the private constructor can create it, which bind alone
 * calls, so every instance carries the full set of references. Adding a view means adding its
 * field, its constructor parameter, its assignment and its lookup in bind together, each in the
 * matching position.
 */
public final class FragmentSolarTodLinemanSealingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. Its type is fixed as
   * ScrollView because bind casts the view it receives to ScrollView before construction. A layout
   * whose top-level element is anything else fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the resource IDs with each underscore removed and the next letter
   * upper-cased, so this one comes from R.id.button_submitMtrChgData; search the layout by the ID,
   * not by the field name. Its type comes from the soup.neumorphism library, so the cast in bind
   * needs the layout element to be that button class or a subclass of it.
   */
  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * Container fields such as this one, the three CardViews, mainLayout, newMeterCL and the
   * LinearLayout rows are exposed just like the leaf views. Nothing in this class changes their
   * visibility or their children.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailExistingMeterCV;

  @NonNull
  public final CardView detailNewMeterCV;

  @NonNull
  public final ConstraintLayout existingMeterDetailsCL;

  @NonNull
  public final ConstraintLayout existingMeterReadingDetailsCL;

  /**
   * Unlike the other fields, this holds a nested binding, not a View. Bind finds the view with
   * R.id.header and passes it to LayoutHeaderBinding.bind, so whatever is reached through header
   * comes from that class, not from this one.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * HeaderText and the four headerText fields after it are separate TextViews, each looked up from
   * the root by its own ID. They are not taken from the header binding above, even though the
   * names look related.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextCustomer;

  @NonNull
  public final TextView headerTextNewMeter;

  @NonNull
  public final TextView headerTextOldMeter;

  @NonNull
  public final TextView headerTextRole;

  /**
   * The ID spelling is mixed here: R.id.img_customerSign for this field and R.id.img_OfficerSign
   * for imgOfficerSign, while imgNewMtr, imgOldMtr and imgSealingCertificate use IDs with no
   * underscore. The conversion to field names still yields the camel-case forms seen here.
   */
  @NonNull
  public final ImageView imgCustomerSign;

  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOfficerSign;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  @NonNull
  public final LinearLayout layout2;

  /**
   * LlRo4 keeps the spelling of its ID R.id.ll_ro4. Renaming the ID in the layout renames this
   * field, so any code that uses it must change in step.
   */
  @NonNull
  public final LinearLayout llRo4;

  @NonNull
  public final LinearLayout llRow1;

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
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow8;

  /**
   * MainLayout comes from R.id.main_layout and is a ConstraintLayout distinct from the ScrollView
   * root returned by getRoot. Code that needs the scrolling container itself should use getRoot
   * instead.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout newMeterCL;

  /**
   * Seal number fields come in pairs whose ID suffixes differ in style, 1 and Two, as in
   * R.id.tv_bodySealNo1 and R.id.tv_bodySealNoTwo. The cover and terminal pairs follow the same
   * pattern, so look up each one by its exact ID.
   */
  @NonNull
  public final TextView tvBodySealNo1;

  @NonNull
  public final TextView tvBodySealNoTwo;

  @NonNull
  public final TextView tvConType;

  @NonNull
  public final TextView tvCoverSealNo1;

  @NonNull
  public final TextView tvCoverSealNoTwo;

  @NonNull
  public final TextView tvCurrentCapacity;

  /**
   * The DifferenceUnits group takes its fields straight from IDs such as
   * R.id.tv_DifferenceUnitsCMD, whose capital D after the underscore stays capital, giving
   * tvDifferenceUnitsCMD. The binding only holds these TextViews; nothing in this class computes
   * or fills in the text they show.
   */
  @NonNull
  public final TextView tvDifferenceUnitsCMD;

  @NonNull
  public final TextView tvDifferenceUnitsEP;

  @NonNull
  public final TextView tvDifferenceUnitsMP;

  @NonNull
  public final TextView tvDifferenceUnitsNH;

  @NonNull
  public final TextView tvDifferenceUnitsOP;

  @NonNull
  public final TextView tvExportDifferenceUnitKWH;

  @NonNull
  public final TextView tvExportDifferenceUnitsCMD;

  @NonNull
  public final TextView tvExportFinalReadingCMD;

  @NonNull
  public final TextView tvExportFinalReadingKWH;

  @NonNull
  public final TextView tvExportFinalReadingKvah;

  @NonNull
  public final TextView tvExportReadingKvah;

  @NonNull
  public final TextView tvFinalReadingEP;

  @NonNull
  public final TextView tvFinalReadingMP;

  @NonNull
  public final TextView tvFinalReadingNH;

  @NonNull
  public final TextView tvFinalReadingOP;

  @NonNull
  public final TextView tvImportDifferenceUnitKVAH;

  @NonNull
  public final TextView tvImportDifferenceUnitKWH;

  @NonNull
  public final TextView tvImportFinalReadingCMD;

  @NonNull
  public final TextView tvImportFinalReadingKVAH;

  @NonNull
  public final TextView tvImportFinalReadingKWH;

  /**
   * TvMf maps from R.id.tv_Mf. All text fields here are typed as TextView, so the cast in bind
   * accepts any TextView subclass the layout places under these IDs, such as an EditText.
   */
  @NonNull
  public final TextView tvMf;

  @NonNull
  public final TextView tvMtrBox;

  @NonNull
  public final TextView tvMtrMake;

  @NonNull
  public final TextView tvMtrNumber;

  @NonNull
  public final TextView tvMtrPhase;

  /**
   * The capitalisation is carried over from R.id.tv_Mtrreason and R.id.tv_mtrtype: only the first
   * letter after the underscore changes case. These fields therefore read tvMtrreason and
   * tvMtrtype, not tvMtrReason or tvMtrType.
   */
  @NonNull
  public final TextView tvMtrreason;

  @NonNull
  public final TextView tvMtrtype;

  @NonNull
  public final TextView tvNewCummInitialsReadingKVAH;

  @NonNull
  public final TextView tvNewCummInitialsReadingKWH;

  @NonNull
  public final TextView tvNewCurrentcapacity;

  @NonNull
  public final TextView tvNewEP;

  @NonNull
  public final TextView tvNewExportInitialsReadingCMD;

  @NonNull
  public final TextView tvNewExportInitialsReadingKVAH;

  @NonNull
  public final TextView tvNewExportInitialsReadingKWH;

  @NonNull
  public final TextView tvNewInitialsReadingCMD;

  /**
   * Date values are exposed as TextViews like every other reading. Nothing here parses or formats
   * them, so any format rule lives in the code that sets their text.
   */
  @NonNull
  public final TextView tvNewInitialsReadingDate;

  @NonNull
  public final TextView tvNewMP;

  @NonNull
  public final TextView tvNewMaterial;

  @NonNull
  public final TextView tvNewMeterNumber;

  @NonNull
  public final TextView tvNewMfPhase;

  @NonNull
  public final TextView tvNewMtrBox;

  @NonNull
  public final TextView tvNewMtrMake;

  @NonNull
  public final TextView tvNewMtrtype;

  @NonNull
  public final TextView tvNewMultFactor;

  @NonNull
  public final TextView tvNewNH;

  @NonNull
  public final TextView tvNewOP;

  @NonNull
  public final TextView tvNewSealingDate;

  @NonNull
  public final TextView tvNewValuation;

  @NonNull
  public final TextView tvOldMaterial;

  @NonNull
  public final TextView tvOldValuation;

  @NonNull
  public final TextView tvPreCMDExport;

  @NonNull
  public final TextView tvPreKVAH;

  /**
   * TvPreReadigEP keeps the spelling of R.id.tv_preReadigEP. No field named tvPreReadingEP exists,
   * so calling code that uses that name will not compile.
   */
  @NonNull
  public final TextView tvPreReadigEP;

  @NonNull
  public final TextView tvPreStatus;

  @NonNull
  public final TextView tvPrevCMD;

  @NonNull
  public final TextView tvPrevKWH;

  @NonNull
  public final TextView tvPrevReadingDate;

  @NonNull
  public final TextView tvPrevReadingKVAH;

  @NonNull
  public final TextView tvPrevReadingKWH;

  @NonNull
  public final TextView tvPrevReadingMP;

  @NonNull
  public final TextView tvPrevReadingNH;

  @NonNull
  public final TextView tvPrevReadingOP;

  /**
   * TvRemarks, like every TextView field, is found from the root by ID alone, so the view may sit
   * at any depth under the ScrollView.
   */
  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSealingRefNumber;

  @NonNull
  public final TextView tvTerminalSealNo1;

  /**
   * This is the last field in the order shared by the field list, the constructor parameters, the
   * assignments, the lookups in bind and the constructor call at the end of bind. Keeping all five
   * in that one order is what lets them be lined up when a view is added.
   */
  @NonNull
  public final TextView tvTerminalSealNoTwo;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. Parameters
   * are positional and most share the type TextView, so an argument out of place in the call from
   * bind would still compile but store a view under the wrong field. Keep the parameter list, the
   * assignments and that call in the same order.
   */
  private FragmentSolarTodLinemanSealingBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull CardView detailCV, @NonNull CardView detailExistingMeterCV,
      @NonNull CardView detailNewMeterCV, @NonNull ConstraintLayout existingMeterDetailsCL,
      @NonNull ConstraintLayout existingMeterReadingDetailsCL, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextCustomer,
      @NonNull TextView headerTextNewMeter, @NonNull TextView headerTextOldMeter,
      @NonNull TextView headerTextRole, @NonNull ImageView imgCustomerSign,
      @NonNull ImageView imgNewMtr, @NonNull ImageView imgOfficerSign, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow14,
      @NonNull LinearLayout llRow15, @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17,
      @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow8, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout newMeterCL, @NonNull TextView tvBodySealNo1,
      @NonNull TextView tvBodySealNoTwo, @NonNull TextView tvConType,
      @NonNull TextView tvCoverSealNo1, @NonNull TextView tvCoverSealNoTwo,
      @NonNull TextView tvCurrentCapacity, @NonNull TextView tvDifferenceUnitsCMD,
      @NonNull TextView tvDifferenceUnitsEP, @NonNull TextView tvDifferenceUnitsMP,
      @NonNull TextView tvDifferenceUnitsNH, @NonNull TextView tvDifferenceUnitsOP,
      @NonNull TextView tvExportDifferenceUnitKWH, @NonNull TextView tvExportDifferenceUnitsCMD,
      @NonNull TextView tvExportFinalReadingCMD, @NonNull TextView tvExportFinalReadingKWH,
      @NonNull TextView tvExportFinalReadingKvah, @NonNull TextView tvExportReadingKvah,
      @NonNull TextView tvFinalReadingEP, @NonNull TextView tvFinalReadingMP,
      @NonNull TextView tvFinalReadingNH, @NonNull TextView tvFinalReadingOP,
      @NonNull TextView tvImportDifferenceUnitKVAH, @NonNull TextView tvImportDifferenceUnitKWH,
      @NonNull TextView tvImportFinalReadingCMD, @NonNull TextView tvImportFinalReadingKVAH,
      @NonNull TextView tvImportFinalReadingKWH, @NonNull TextView tvMf,
      @NonNull TextView tvMtrBox, @NonNull TextView tvMtrMake, @NonNull TextView tvMtrNumber,
      @NonNull TextView tvMtrPhase, @NonNull TextView tvMtrreason, @NonNull TextView tvMtrtype,
      @NonNull TextView tvNewCummInitialsReadingKVAH,
      @NonNull TextView tvNewCummInitialsReadingKWH, @NonNull TextView tvNewCurrentcapacity,
      @NonNull TextView tvNewEP, @NonNull TextView tvNewExportInitialsReadingCMD,
      @NonNull TextView tvNewExportInitialsReadingKVAH,
      @NonNull TextView tvNewExportInitialsReadingKWH, @NonNull TextView tvNewInitialsReadingCMD,
      @NonNull TextView tvNewInitialsReadingDate, @NonNull TextView tvNewMP,
      @NonNull TextView tvNewMaterial, @NonNull TextView tvNewMeterNumber,
      @NonNull TextView tvNewMfPhase, @NonNull TextView tvNewMtrBox, @NonNull TextView tvNewMtrMake,
      @NonNull TextView tvNewMtrtype, @NonNull TextView tvNewMultFactor, @NonNull TextView tvNewNH,
      @NonNull TextView tvNewOP, @NonNull TextView tvNewSealingDate,
      @NonNull TextView tvNewValuation, @NonNull TextView tvOldMaterial,
      @NonNull TextView tvOldValuation, @NonNull TextView tvPreCMDExport,
      @NonNull TextView tvPreKVAH, @NonNull TextView tvPreReadigEP, @NonNull TextView tvPreStatus,
      @NonNull TextView tvPrevCMD, @NonNull TextView tvPrevKWH,
      @NonNull TextView tvPrevReadingDate, @NonNull TextView tvPrevReadingKVAH,
      @NonNull TextView tvPrevReadingKWH, @NonNull TextView tvPrevReadingMP,
      @NonNull TextView tvPrevReadingNH, @NonNull TextView tvPrevReadingOP,
      @NonNull TextView tvRemarks, @NonNull TextView tvSealingRefNumber,
      @NonNull TextView tvTerminalSealNo1, @NonNull TextView tvTerminalSealNoTwo) {
    // These are plain assignments with no checks or copies. The @NonNull annotations state what
    // bind already guarantees by breaking out on any null lookup before this constructor is
    // reached.
    this.rootView = rootView;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.detailCV = detailCV;
    this.detailExistingMeterCV = detailExistingMeterCV;
    this.detailNewMeterCV = detailNewMeterCV;
    this.existingMeterDetailsCL = existingMeterDetailsCL;
    this.existingMeterReadingDetailsCL = existingMeterReadingDetailsCL;
    // Stores the nested LayoutHeaderBinding built in bind, not the raw header View found under
    // R.id.header.
    this.header = header;
    this.headerText = headerText;
    this.headerTextCustomer = headerTextCustomer;
    this.headerTextNewMeter = headerTextNewMeter;
    this.headerTextOldMeter = headerTextOldMeter;
    this.headerTextRole = headerTextRole;
    this.imgCustomerSign = imgCustomerSign;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficerSign = imgOfficerSign;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout2 = layout2;
    this.llRo4 = llRo4;
    this.llRow1 = llRow1;
    this.llRow14 = llRow14;
    this.llRow15 = llRow15;
    this.llRow16 = llRow16;
    this.llRow17 = llRow17;
    this.llRow18 = llRow18;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow8 = llRow8;
    this.mainLayout = mainLayout;
    this.newMeterCL = newMeterCL;
    this.tvBodySealNo1 = tvBodySealNo1;
    this.tvBodySealNoTwo = tvBodySealNoTwo;
    this.tvConType = tvConType;
    this.tvCoverSealNo1 = tvCoverSealNo1;
    this.tvCoverSealNoTwo = tvCoverSealNoTwo;
    this.tvCurrentCapacity = tvCurrentCapacity;
    this.tvDifferenceUnitsCMD = tvDifferenceUnitsCMD;
    this.tvDifferenceUnitsEP = tvDifferenceUnitsEP;
    this.tvDifferenceUnitsMP = tvDifferenceUnitsMP;
    this.tvDifferenceUnitsNH = tvDifferenceUnitsNH;
    this.tvDifferenceUnitsOP = tvDifferenceUnitsOP;
    this.tvExportDifferenceUnitKWH = tvExportDifferenceUnitKWH;
    this.tvExportDifferenceUnitsCMD = tvExportDifferenceUnitsCMD;
    this.tvExportFinalReadingCMD = tvExportFinalReadingCMD;
    this.tvExportFinalReadingKWH = tvExportFinalReadingKWH;
    this.tvExportFinalReadingKvah = tvExportFinalReadingKvah;
    this.tvExportReadingKvah = tvExportReadingKvah;
    this.tvFinalReadingEP = tvFinalReadingEP;
    this.tvFinalReadingMP = tvFinalReadingMP;
    this.tvFinalReadingNH = tvFinalReadingNH;
    this.tvFinalReadingOP = tvFinalReadingOP;
    this.tvImportDifferenceUnitKVAH = tvImportDifferenceUnitKVAH;
    this.tvImportDifferenceUnitKWH = tvImportDifferenceUnitKWH;
    this.tvImportFinalReadingCMD = tvImportFinalReadingCMD;
    this.tvImportFinalReadingKVAH = tvImportFinalReadingKVAH;
    this.tvImportFinalReadingKWH = tvImportFinalReadingKWH;
    this.tvMf = tvMf;
    this.tvMtrBox = tvMtrBox;
    this.tvMtrMake = tvMtrMake;
    this.tvMtrNumber = tvMtrNumber;
    this.tvMtrPhase = tvMtrPhase;
    this.tvMtrreason = tvMtrreason;
    this.tvMtrtype = tvMtrtype;
    this.tvNewCummInitialsReadingKVAH = tvNewCummInitialsReadingKVAH;
    this.tvNewCummInitialsReadingKWH = tvNewCummInitialsReadingKWH;
    this.tvNewCurrentcapacity = tvNewCurrentcapacity;
    this.tvNewEP = tvNewEP;
    this.tvNewExportInitialsReadingCMD = tvNewExportInitialsReadingCMD;
    this.tvNewExportInitialsReadingKVAH = tvNewExportInitialsReadingKVAH;
    this.tvNewExportInitialsReadingKWH = tvNewExportInitialsReadingKWH;
    this.tvNewInitialsReadingCMD = tvNewInitialsReadingCMD;
    this.tvNewInitialsReadingDate = tvNewInitialsReadingDate;
    this.tvNewMP = tvNewMP;
    this.tvNewMaterial = tvNewMaterial;
    this.tvNewMeterNumber = tvNewMeterNumber;
    this.tvNewMfPhase = tvNewMfPhase;
    this.tvNewMtrBox = tvNewMtrBox;
    this.tvNewMtrMake = tvNewMtrMake;
    this.tvNewMtrtype = tvNewMtrtype;
    this.tvNewMultFactor = tvNewMultFactor;
    this.tvNewNH = tvNewNH;
    this.tvNewOP = tvNewOP;
    this.tvNewSealingDate = tvNewSealingDate;
    this.tvNewValuation = tvNewValuation;
    this.tvOldMaterial = tvOldMaterial;
    this.tvOldValuation = tvOldValuation;
    this.tvPreCMDExport = tvPreCMDExport;
    this.tvPreKVAH = tvPreKVAH;
    this.tvPreReadigEP = tvPreReadigEP;
    this.tvPreStatus = tvPreStatus;
    this.tvPrevCMD = tvPrevCMD;
    this.tvPrevKWH = tvPrevKWH;
    this.tvPrevReadingDate = tvPrevReadingDate;
    this.tvPrevReadingKVAH = tvPrevReadingKVAH;
    this.tvPrevReadingKWH = tvPrevReadingKWH;
    this.tvPrevReadingMP = tvPrevReadingMP;
    this.tvPrevReadingNH = tvPrevReadingNH;
    this.tvPrevReadingOP = tvPrevReadingOP;
    this.tvRemarks = tvRemarks;
    this.tvSealingRefNumber = tvSealingRefNumber;
    this.tvTerminalSealNo1 = tvTerminalSealNo1;
    this.tvTerminalSealNoTwo = tvTerminalSealNoTwo;
  }

  /**
   * Covariant override of ViewBinding.getRoot: the interface returns View, and narrowing the
   * return type to ScrollView lets callers use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object on every call, namely the view that was passed to bind; nothing is
    // inflated or searched again.
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent. It delegates with a null parent and
   * attachToParent false, so the root is inflated without layout params from any parent and is not
   * added to a view group.
   */
  @NonNull
  public static FragmentSolarTodLinemanSealingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException. With a non-null parent and attachToParent false, the parent
   * only shapes the root's layout params during inflation, and the caller attaches the root later.
   */
  @NonNull
  public static FragmentSolarTodLinemanSealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot hard-coded to false even when attaching is wanted. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, and bind needs
    // that root to cast to ScrollView and search from. A non-null parent still lets the inflater
    // build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.fragment_solar_tod_lineman_sealing, parent, false);
    // Attaching happens here as a separate step, so the returned binding always wraps the inflated
    // root. For example, with a FrameLayout parent and attachToParent true, the root is inflated,
    // added as the parent's last child, and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional addView above. If a required view is missing, the exception
    // from bind escapes after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only on ones from inflate, as long as rootView is a
   * ScrollView and every required ID can be found under it. FindViewById also checks rootView's
   * own ID, and when IDs repeat, whichever match it reaches first is taken.
   */
  @NonNull
  public static FragmentSolarTodLinemanSealingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup when
    // control leaves the block by break. Each step assigns it before searching, which is why the
    // message after the block names the right view.
    int id;
    // A labeled block used as a forward jump. Every failed lookup does break missingId and skips
    // straight to the code after the block, while full success leaves through the return inside
    // it. This avoids nesting one if statement per view.
    missingId: {
      // Lookups run in the same order as the fields, and the first absent ID stops the search. If
      // several views are missing, only the earliest in this order is reported, and correcting it
      // may reveal the next one on the following run.
      id = R.id.button_submitMtrChgData;
      // Casts are unchecked at compile time. If the layout puts a view of another class under this
      // ID, the cast throws ClassCastException here instead of the missing-view exception, and the
      // same holds for every cast below.
      NeumorphButton buttonSubmitMtrChgData = (NeumorphButton) rootView.findViewById(id);
      // A null result means no view under rootView carries this ID. Leaving the block here keeps
      // id set to R.id.button_submitMtrChgData for the message built after the block.
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = (ConstraintLayout) rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = (CardView) rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detailExistingMeter_CV;
      CardView detailExistingMeterCV = (CardView) rootView.findViewById(id);
      if (detailExistingMeterCV == null) {
        break missingId;
      }

      id = R.id.detailNewMeter_CV;
      CardView detailNewMeterCV = (CardView) rootView.findViewById(id);
      if (detailNewMeterCV == null) {
        break missingId;
      }

      id = R.id.existingMeterDetails_CL;
      ConstraintLayout existingMeterDetailsCL = (ConstraintLayout) rootView.findViewById(id);
      if (existingMeterDetailsCL == null) {
        break missingId;
      }

      id = R.id.existingMeterReadingDetails_CL;
      ConstraintLayout existingMeterReadingDetailsCL = (ConstraintLayout) rootView.findViewById(id);
      if (existingMeterReadingDetailsCL == null) {
        break missingId;
      }

      // Uses a plain View with no cast, since the class of the element at R.id.header does not
      // matter here; only its presence is checked before it is handed on.
      id = R.id.header;
      View header = rootView.findViewById(id);
      // Checking for null before calling LayoutHeaderBinding.bind means a missing header is
      // reported with its own ID, through the same path as every other view.
      if (header == null) {
        break missingId;
      }
      // The nested part is bound in the middle of the sequence, before headerText is searched.
      // Anything LayoutHeaderBinding.bind throws leaves this method at once, and no later ID is
      // checked.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTextCustomer;
      TextView headerTextCustomer = (TextView) rootView.findViewById(id);
      if (headerTextCustomer == null) {
        break missingId;
      }

      id = R.id.headerTextNewMeter;
      TextView headerTextNewMeter = (TextView) rootView.findViewById(id);
      if (headerTextNewMeter == null) {
        break missingId;
      }

      id = R.id.headerTextOldMeter;
      TextView headerTextOldMeter = (TextView) rootView.findViewById(id);
      if (headerTextOldMeter == null) {
        break missingId;
      }

      id = R.id.headerTextRole;
      TextView headerTextRole = (TextView) rootView.findViewById(id);
      if (headerTextRole == null) {
        break missingId;
      }

      id = R.id.img_customerSign;
      ImageView imgCustomerSign = (ImageView) rootView.findViewById(id);
      if (imgCustomerSign == null) {
        break missingId;
      }

      id = R.id.imgNewMtr;
      ImageView imgNewMtr = (ImageView) rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_OfficerSign;
      ImageView imgOfficerSign = (ImageView) rootView.findViewById(id);
      if (imgOfficerSign == null) {
        break missingId;
      }

      id = R.id.imgOldMtr;
      ImageView imgOldMtr = (ImageView) rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.imgSealingCertificate;
      ImageView imgSealingCertificate = (ImageView) rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = (LinearLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      LinearLayout llRo4 = (LinearLayout) rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = (LinearLayout) rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = (LinearLayout) rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row15;
      LinearLayout llRow15 = (LinearLayout) rootView.findViewById(id);
      if (llRow15 == null) {
        break missingId;
      }

      id = R.id.ll_row16;
      LinearLayout llRow16 = (LinearLayout) rootView.findViewById(id);
      if (llRow16 == null) {
        break missingId;
      }

      id = R.id.ll_row17;
      LinearLayout llRow17 = (LinearLayout) rootView.findViewById(id);
      if (llRow17 == null) {
        break missingId;
      }

      id = R.id.ll_row18;
      LinearLayout llRow18 = (LinearLayout) rootView.findViewById(id);
      if (llRow18 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = (LinearLayout) rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = (LinearLayout) rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row8;
      LinearLayout llRow8 = (LinearLayout) rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.newMeter_CL;
      ConstraintLayout newMeterCL = (ConstraintLayout) rootView.findViewById(id);
      if (newMeterCL == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. Each one follows the same pattern: set id,
      // search, and break on null.
      id = R.id.tv_bodySealNo1;
      TextView tvBodySealNo1 = (TextView) rootView.findViewById(id);
      if (tvBodySealNo1 == null) {
        break missingId;
      }

      id = R.id.tv_bodySealNoTwo;
      TextView tvBodySealNoTwo = (TextView) rootView.findViewById(id);
      if (tvBodySealNoTwo == null) {
        break missingId;
      }

      id = R.id.tv_conType;
      TextView tvConType = (TextView) rootView.findViewById(id);
      if (tvConType == null) {
        break missingId;
      }

      id = R.id.tv_coverSealNo1;
      TextView tvCoverSealNo1 = (TextView) rootView.findViewById(id);
      if (tvCoverSealNo1 == null) {
        break missingId;
      }

      id = R.id.tv_coverSealNoTwo;
      TextView tvCoverSealNoTwo = (TextView) rootView.findViewById(id);
      if (tvCoverSealNoTwo == null) {
        break missingId;
      }

      id = R.id.tv_currentCapacity;
      TextView tvCurrentCapacity = (TextView) rootView.findViewById(id);
      if (tvCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsCMD;
      TextView tvDifferenceUnitsCMD = (TextView) rootView.findViewById(id);
      if (tvDifferenceUnitsCMD == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsEP;
      TextView tvDifferenceUnitsEP = (TextView) rootView.findViewById(id);
      if (tvDifferenceUnitsEP == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsMP;
      TextView tvDifferenceUnitsMP = (TextView) rootView.findViewById(id);
      if (tvDifferenceUnitsMP == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsNH;
      TextView tvDifferenceUnitsNH = (TextView) rootView.findViewById(id);
      if (tvDifferenceUnitsNH == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsOP;
      TextView tvDifferenceUnitsOP = (TextView) rootView.findViewById(id);
      if (tvDifferenceUnitsOP == null) {
        break missingId;
      }

      // The export and import groups mix case right after the underscore, for example
      // R.id.tv_exportDifferenceUnitKWH next to R.id.tv_ExportDifferenceUnitsCMD. The field names
      // both start with tvExport, but the layout IDs must still be matched exactly.
      id = R.id.tv_exportDifferenceUnitKWH;
      TextView tvExportDifferenceUnitKWH = (TextView) rootView.findViewById(id);
      if (tvExportDifferenceUnitKWH == null) {
        break missingId;
      }

      id = R.id.tv_ExportDifferenceUnitsCMD;
      TextView tvExportDifferenceUnitsCMD = (TextView) rootView.findViewById(id);
      if (tvExportDifferenceUnitsCMD == null) {
        break missingId;
      }

      id = R.id.tv_ExportFinalReadingCMD;
      TextView tvExportFinalReadingCMD = (TextView) rootView.findViewById(id);
      if (tvExportFinalReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_exportFinalReadingKWH;
      TextView tvExportFinalReadingKWH = (TextView) rootView.findViewById(id);
      if (tvExportFinalReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_ExportFinalReadingKvah;
      TextView tvExportFinalReadingKvah = (TextView) rootView.findViewById(id);
      if (tvExportFinalReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_exportReadingKvah;
      TextView tvExportReadingKvah = (TextView) rootView.findViewById(id);
      if (tvExportReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingEP;
      TextView tvFinalReadingEP = (TextView) rootView.findViewById(id);
      if (tvFinalReadingEP == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingMP;
      TextView tvFinalReadingMP = (TextView) rootView.findViewById(id);
      if (tvFinalReadingMP == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingNH;
      TextView tvFinalReadingNH = (TextView) rootView.findViewById(id);
      if (tvFinalReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingOP;
      TextView tvFinalReadingOP = (TextView) rootView.findViewById(id);
      if (tvFinalReadingOP == null) {
        break missingId;
      }

      id = R.id.tv_ImportDifferenceUnitKVAH;
      TextView tvImportDifferenceUnitKVAH = (TextView) rootView.findViewById(id);
      if (tvImportDifferenceUnitKVAH == null) {
        break missingId;
      }

      id = R.id.tv_importDifferenceUnitKWH;
      TextView tvImportDifferenceUnitKWH = (TextView) rootView.findViewById(id);
      if (tvImportDifferenceUnitKWH == null) {
        break missingId;
      }

      id = R.id.tv_ImportFinalReadingCMD;
      TextView tvImportFinalReadingCMD = (TextView) rootView.findViewById(id);
      if (tvImportFinalReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_ImportFinalReadingKVAH;
      TextView tvImportFinalReadingKVAH = (TextView) rootView.findViewById(id);
      if (tvImportFinalReadingKVAH == null) {
        break missingId;
      }

      id = R.id.tv_importFinalReadingKWH;
      TextView tvImportFinalReadingKWH = (TextView) rootView.findViewById(id);
      if (tvImportFinalReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_Mf;
      TextView tvMf = (TextView) rootView.findViewById(id);
      if (tvMf == null) {
        break missingId;
      }

      id = R.id.tv_mtrBox;
      TextView tvMtrBox = (TextView) rootView.findViewById(id);
      if (tvMtrBox == null) {
        break missingId;
      }

      id = R.id.tv_mtrMake;
      TextView tvMtrMake = (TextView) rootView.findViewById(id);
      if (tvMtrMake == null) {
        break missingId;
      }

      id = R.id.tv_mtrNumber;
      TextView tvMtrNumber = (TextView) rootView.findViewById(id);
      if (tvMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_mtrPhase;
      TextView tvMtrPhase = (TextView) rootView.findViewById(id);
      if (tvMtrPhase == null) {
        break missingId;
      }

      id = R.id.tv_Mtrreason;
      TextView tvMtrreason = (TextView) rootView.findViewById(id);
      if (tvMtrreason == null) {
        break missingId;
      }

      id = R.id.tv_mtrtype;
      TextView tvMtrtype = (TextView) rootView.findViewById(id);
      if (tvMtrtype == null) {
        break missingId;
      }

      id = R.id.tv_newCummInitialsReadingKVAH;
      TextView tvNewCummInitialsReadingKVAH = (TextView) rootView.findViewById(id);
      if (tvNewCummInitialsReadingKVAH == null) {
        break missingId;
      }

      id = R.id.tv_newCummInitialsReadingKWH;
      TextView tvNewCummInitialsReadingKWH = (TextView) rootView.findViewById(id);
      if (tvNewCummInitialsReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_newCurrentcapacity;
      TextView tvNewCurrentcapacity = (TextView) rootView.findViewById(id);
      if (tvNewCurrentcapacity == null) {
        break missingId;
      }

      id = R.id.tv_newEP;
      TextView tvNewEP = (TextView) rootView.findViewById(id);
      if (tvNewEP == null) {
        break missingId;
      }

      id = R.id.tv_newExportInitialsReadingCMD;
      TextView tvNewExportInitialsReadingCMD = (TextView) rootView.findViewById(id);
      if (tvNewExportInitialsReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_newExportInitialsReadingKVAH;
      TextView tvNewExportInitialsReadingKVAH = (TextView) rootView.findViewById(id);
      if (tvNewExportInitialsReadingKVAH == null) {
        break missingId;
      }

      // R.id.tv_NewExportInitialsReadingKWH starts with a capital N while its neighbours start
      // lower-case. Both forms produce fields beginning with tvNew.
      id = R.id.tv_NewExportInitialsReadingKWH;
      TextView tvNewExportInitialsReadingKWH = (TextView) rootView.findViewById(id);
      if (tvNewExportInitialsReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_newInitialsReadingCMD;
      TextView tvNewInitialsReadingCMD = (TextView) rootView.findViewById(id);
      if (tvNewInitialsReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_newInitialsReadingDate;
      TextView tvNewInitialsReadingDate = (TextView) rootView.findViewById(id);
      if (tvNewInitialsReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_newMP;
      TextView tvNewMP = (TextView) rootView.findViewById(id);
      if (tvNewMP == null) {
        break missingId;
      }

      id = R.id.tv_newMaterial;
      TextView tvNewMaterial = (TextView) rootView.findViewById(id);
      if (tvNewMaterial == null) {
        break missingId;
      }

      id = R.id.tv_newMeterNumber;
      TextView tvNewMeterNumber = (TextView) rootView.findViewById(id);
      if (tvNewMeterNumber == null) {
        break missingId;
      }

      // This is the one ID with more than one underscore, R.id.tv_new_mf_phase. Each underscore is
      // dropped and the letter after it upper-cased, giving tvNewMfPhase.
      id = R.id.tv_new_mf_phase;
      TextView tvNewMfPhase = (TextView) rootView.findViewById(id);
      if (tvNewMfPhase == null) {
        break missingId;
      }

      id = R.id.tv_newMtrBox;
      TextView tvNewMtrBox = (TextView) rootView.findViewById(id);
      if (tvNewMtrBox == null) {
        break missingId;
      }

      id = R.id.tv_newMtrMake;
      TextView tvNewMtrMake = (TextView) rootView.findViewById(id);
      if (tvNewMtrMake == null) {
        break missingId;
      }

      id = R.id.tv_newMtrtype;
      TextView tvNewMtrtype = (TextView) rootView.findViewById(id);
      if (tvNewMtrtype == null) {
        break missingId;
      }

      id = R.id.tv_newMultFactor;
      TextView tvNewMultFactor = (TextView) rootView.findViewById(id);
      if (tvNewMultFactor == null) {
        break missingId;
      }

      id = R.id.tv_newNH;
      TextView tvNewNH = (TextView) rootView.findViewById(id);
      if (tvNewNH == null) {
        break missingId;
      }

      id = R.id.tv_newOP;
      TextView tvNewOP = (TextView) rootView.findViewById(id);
      if (tvNewOP == null) {
        break missingId;
      }

      id = R.id.tv_NewSealingDate;
      TextView tvNewSealingDate = (TextView) rootView.findViewById(id);
      if (tvNewSealingDate == null) {
        break missingId;
      }

      id = R.id.tv_newValuation;
      TextView tvNewValuation = (TextView) rootView.findViewById(id);
      if (tvNewValuation == null) {
        break missingId;
      }

      id = R.id.tv_oldMaterial;
      TextView tvOldMaterial = (TextView) rootView.findViewById(id);
      if (tvOldMaterial == null) {
        break missingId;
      }

      id = R.id.tv_oldValuation;
      TextView tvOldValuation = (TextView) rootView.findViewById(id);
      if (tvOldValuation == null) {
        break missingId;
      }

      id = R.id.tv_preCMDExport;
      TextView tvPreCMDExport = (TextView) rootView.findViewById(id);
      if (tvPreCMDExport == null) {
        break missingId;
      }

      id = R.id.tv_preKVAH;
      TextView tvPreKVAH = (TextView) rootView.findViewById(id);
      if (tvPreKVAH == null) {
        break missingId;
      }

      id = R.id.tv_preReadigEP;
      TextView tvPreReadigEP = (TextView) rootView.findViewById(id);
      if (tvPreReadigEP == null) {
        break missingId;
      }

      id = R.id.tv_preStatus;
      TextView tvPreStatus = (TextView) rootView.findViewById(id);
      if (tvPreStatus == null) {
        break missingId;
      }

      id = R.id.tv_prevCMD;
      TextView tvPrevCMD = (TextView) rootView.findViewById(id);
      if (tvPrevCMD == null) {
        break missingId;
      }

      id = R.id.tv_prevKWH;
      TextView tvPrevKWH = (TextView) rootView.findViewById(id);
      if (tvPrevKWH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingDate;
      TextView tvPrevReadingDate = (TextView) rootView.findViewById(id);
      if (tvPrevReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingKVAH;
      TextView tvPrevReadingKVAH = (TextView) rootView.findViewById(id);
      if (tvPrevReadingKVAH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingKWH;
      TextView tvPrevReadingKWH = (TextView) rootView.findViewById(id);
      if (tvPrevReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingMP;
      TextView tvPrevReadingMP = (TextView) rootView.findViewById(id);
      if (tvPrevReadingMP == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingNH;
      TextView tvPrevReadingNH = (TextView) rootView.findViewById(id);
      if (tvPrevReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingOP;
      TextView tvPrevReadingOP = (TextView) rootView.findViewById(id);
      if (tvPrevReadingOP == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_SealingRefNumber;
      TextView tvSealingRefNumber = (TextView) rootView.findViewById(id);
      if (tvSealingRefNumber == null) {
        break missingId;
      }

      id = R.id.tv_terminalSealNo1;
      TextView tvTerminalSealNo1 = (TextView) rootView.findViewById(id);
      if (tvTerminalSealNo1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after this check means every required view was found, so
      // the constructor below never receives a null.
      id = R.id.tv_terminalSealNoTwo;
      TextView tvTerminalSealNoTwo = (TextView) rootView.findViewById(id);
      if (tvTerminalSealNoTwo == null) {
        break missingId;
      }

      // The only way out of the block other than a break. RootView is cast to ScrollView only
      // here, after all lookups, so a wrong root type appears as a ClassCastException rather than
      // a missing-view error, and only once every ID has been found.
      return new FragmentSolarTodLinemanSealingBinding((ScrollView) rootView,
          buttonSubmitMtrChgData, cameraCL, detailCV, detailExistingMeterCV, detailNewMeterCV,
          existingMeterDetailsCL, existingMeterReadingDetailsCL, headerBinding, headerText,
          headerTextCustomer, headerTextNewMeter, headerTextOldMeter, headerTextRole, imgCustomerSign,
          imgNewMtr, imgOfficerSign, imgOldMtr, imgSealingCertificate, layout2, llRo4, llRow1,
          llRow14, llRow15, llRow16, llRow17, llRow18, llRow2, llRow21, llRow8, mainLayout,
          newMeterCL, tvBodySealNo1, tvBodySealNoTwo, tvConType, tvCoverSealNo1, tvCoverSealNoTwo,
          tvCurrentCapacity, tvDifferenceUnitsCMD, tvDifferenceUnitsEP, tvDifferenceUnitsMP,
          tvDifferenceUnitsNH, tvDifferenceUnitsOP, tvExportDifferenceUnitKWH,
          tvExportDifferenceUnitsCMD, tvExportFinalReadingCMD, tvExportFinalReadingKWH,
          tvExportFinalReadingKvah, tvExportReadingKvah, tvFinalReadingEP, tvFinalReadingMP,
          tvFinalReadingNH, tvFinalReadingOP, tvImportDifferenceUnitKVAH, tvImportDifferenceUnitKWH,
          tvImportFinalReadingCMD, tvImportFinalReadingKVAH, tvImportFinalReadingKWH, tvMf,
          tvMtrBox, tvMtrMake, tvMtrNumber, tvMtrPhase, tvMtrreason, tvMtrtype,
          tvNewCummInitialsReadingKVAH, tvNewCummInitialsReadingKWH, tvNewCurrentcapacity, tvNewEP,
          tvNewExportInitialsReadingCMD, tvNewExportInitialsReadingKVAH,
          tvNewExportInitialsReadingKWH, tvNewInitialsReadingCMD, tvNewInitialsReadingDate, tvNewMP,
          tvNewMaterial, tvNewMeterNumber, tvNewMfPhase, tvNewMtrBox, tvNewMtrMake, tvNewMtrtype,
          tvNewMultFactor, tvNewNH, tvNewOP, tvNewSealingDate, tvNewValuation, tvOldMaterial,
          tvOldValuation, tvPreCMDExport, tvPreKVAH, tvPreReadigEP, tvPreStatus, tvPrevCMD,
          tvPrevKWH, tvPrevReadingDate, tvPrevReadingKVAH, tvPrevReadingKWH, tvPrevReadingMP,
          tvPrevReadingNH, tvPrevReadingOP, tvRemarks, tvSealingRefNumber, tvTerminalSealNo1,
          tvTerminalSealNoTwo);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full resource
    // name for the message, for example "com.syvoria.upcl.fam:id/tv_remarks". If the ID cannot be
    // resolved in these resources, that call throws Resources.NotFoundException, which replaces
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name, such as "Missing required view with ID:
    // com.syvoria.upcl.fam:id/tv_mtrBox". The constructor is never reached on this path, so
    // callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
