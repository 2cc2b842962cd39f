/*
 * Wraps the view tree of the fragment_sealing_solar_tod layout in one object whose public final
 * fields point at its button, cards, layouts, images and text views, so callers reach each view
 * without calling findViewById themselves. Creation runs one way: either inflate method builds the
 * tree from the layout resource and hands its root to bind. bind then looks up every required ID
 * under that root, checks each result for null, and only then calls the private constructor with
 * all of them. A single missing ID makes bind throw a NullPointerException naming that ID, so no
 * instance is ever returned with a View field left unset. Apart from the ScrollView root and the
 * nested header binding, the object holds no state beyond these view references.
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
 * Implements ViewBinding with a ScrollView root; each instance is tied to the one tree it was
 * bound from, since every field is final and written once in the private constructor.
 */
public final class FragmentSealingSolarTodBinding implements ViewBinding {
  /**
   * The same object that bind received, stored under its ScrollView type after the cast in bind;
   * getRoot hands it back.
   */
  private final ScrollView rootView;

  /**
   * Every View-typed field below is checked for null in bind before the constructor runs, so none
   * of them is null on an instance that bind returns. bind only finds views and sets no listeners,
   * so a click handler for this button must be attached by the caller.
   */
  public final NeumorphButton buttonSubmitMtrChgData;

  public final ConstraintLayout cameraCL;

  public final CardView detailCV;

  public final CardView detailExistingMeterCV;

  public final CardView detailNewMeterCV;

  public final ConstraintLayout existingMeterDetailsCL;

  public final ConstraintLayout existingMeterReadingDetailsCL;

  /**
   * Not a View but a nested binding: bind first finds the view with ID header, then passes it to
   * LayoutHeaderBinding.bind and stores that result, so the header's own child views are reached
   * through this object.
   */
  public final LayoutHeaderBinding header;

  /**
   * A plain TextView found by R.id.headerText; it is separate from the header binding above, and
   * the similar names do not link them in code.
   */
  public final TextView headerText;

  public final TextView headerTextCustomer;

  public final TextView headerTextNewMeter;

  public final TextView headerTextOldMeter;

  public final TextView headerTextRole;

  /**
   * Found like the text fields; bind sets no image on it, so whatever it shows comes from the
   * layout or from code that uses this field.
   */
  public final ImageView imgCustomerSign;

  public final ImageView imgNewMtr;

  public final ImageView imgOfficerSign;

  public final ImageView imgOldMtr;

  public final ImageView imgSealingCertificate;

  public final LinearLayout layout2;

  /**
   * Bound from R.id.ll_ro4; the field keeps that spelling, unlike the ll_row IDs of the other
   * rows.
   */
  public final LinearLayout llRo4;

  public final LinearLayout llRow1;

  public final LinearLayout llRow14;

  public final LinearLayout llRow15;

  public final LinearLayout llRow16;

  public final LinearLayout llRow17;

  public final LinearLayout llRow18;

  public final LinearLayout llRow2;

  public final LinearLayout llRow21;

  public final LinearLayout llRow8;

  /**
   * On a successful bind this cannot be the root itself, since the root must be a ScrollView and
   * this field holds a ConstraintLayout.
   */
  public final ConstraintLayout mainLayout;

  public final ConstraintLayout newMeterCL;

  public final TextView tvBodySealNo1;

  /**
   * Bound from R.id.tvBodySealNo2, not an ID ending in NoTwo, so search the layout by that ID when
   * changing it; tvCoverSealNoTwo and tvTerminalSealNoTwo follow the same split between field name
   * and ID.
   */
  public final TextView tvBodySealNoTwo;

  public final TextView tvConType;

  public final TextView tvCoverSealNo1;

  public final TextView tvCoverSealNoTwo;

  public final TextView tvCurrentCapacity;

  public final TextView tvDifferenceUnitsCMD;

  public final TextView tvDifferenceUnitsEP;

  public final TextView tvDifferenceUnitsMP;

  public final TextView tvDifferenceUnitsNH;

  public final TextView tvDifferenceUnitsOP;

  public final TextView tvExportDifferenceUnitKWH;

  public final TextView tvExportDifferenceUnitsCMD;

  public final TextView tvExportFinalReadingCMD;

  public final TextView tvExportFinalReadingKWH;

  public final TextView tvExportFinalReadingKvah;

  public final TextView tvExportReadingKvah;

  public final TextView tvFinalReadingEP;

  public final TextView tvFinalReadingMP;

  public final TextView tvFinalReadingNH;

  public final TextView tvFinalReadingOP;

  public final TextView tvImportDifferenceUnitKVAH;

  public final TextView tvImportDifferenceUnitKWH;

  public final TextView tvImportFinalReadingCMD;

  public final TextView tvImportFinalReadingKVAH;

  public final TextView tvImportFinalReadingKWH;

  public final TextView tvMf;

  public final TextView tvMtrBox;

  public final TextView tvMtrMake;

  public final TextView tvMtrNumber;

  public final TextView tvMtrPhase;

  public final TextView tvMtrreason;

  public final TextView tvMtrtype;

  public final TextView tvNewCummInitialsReadingKVAH;

  public final TextView tvNewCummInitialsReadingKWH;

  public final TextView tvNewCurrentcapacity;

  public final TextView tvNewEP;

  public final TextView tvNewExportInitialsReadingCMD;

  public final TextView tvNewExportInitialsReadingKVAH;

  public final TextView tvNewExportInitialsReadingKWH;

  public final TextView tvNewInitialsReadingCMD;

  public final TextView tvNewInitialsReadingDate;

  public final TextView tvNewMP;

  public final TextView tvNewMaterial;

  public final TextView tvNewMeterNumber;

  public final TextView tvNewMfPhase;

  public final TextView tvNewMtrBox;

  public final TextView tvNewMtrMake;

  public final TextView tvNewMtrtype;

  public final TextView tvNewMultFactor;

  public final TextView tvNewNH;

  public final TextView tvNewOP;

  public final TextView tvNewSealingDate;

  public final TextView tvNewValuation;

  public final TextView tvOldMaterial;

  public final TextView tvOldValuation;

  public final TextView tvPreCMDExport;

  public final TextView tvPreKVAH;

  public final TextView tvPreReadigEP;

  public final TextView tvPreStatus;

  public final TextView tvPrevCMD;

  public final TextView tvPrevKWH;

  public final TextView tvPrevReadingDate;

  public final TextView tvPrevReadingKVAH;

  public final TextView tvPrevReadingKWH;

  public final TextView tvPrevReadingMP;

  public final TextView tvPrevReadingNH;

  public final TextView tvPrevReadingOP;

  public final TextView tvRemarks;

  public final TextView tvSealingRefNumber;

  public final TextView tvTerminalSealNo1;

  public final TextView tvTerminalSealNoTwo;

  /**
   * Private, so bind is the only way to get an instance, and every View argument has already
   * passed its null check there. The constructor copies the arguments into fields without checks
   * of its own. Most parameters share the type TextView, so two arguments swapped in the call from
   * bind would still compile and would silently put the wrong view in a field; the parameter order
   * must match that call exactly.
   */
  private FragmentSealingSolarTodBinding(ScrollView rootView,
      NeumorphButton buttonSubmitMtrChgData, ConstraintLayout cameraCL, CardView detailCV,
      CardView detailExistingMeterCV, CardView detailNewMeterCV,
      ConstraintLayout existingMeterDetailsCL, ConstraintLayout existingMeterReadingDetailsCL,
      LayoutHeaderBinding header, TextView headerText, TextView headerTextCustomer,
      TextView headerTextNewMeter, TextView headerTextOldMeter, TextView headerTextRole,
      ImageView imgCustomerSign, ImageView imgNewMtr, ImageView imgOfficerSign, ImageView imgOldMtr,
      ImageView imgSealingCertificate, LinearLayout layout2, LinearLayout llRo4,
      LinearLayout llRow1, LinearLayout llRow14, LinearLayout llRow15, LinearLayout llRow16,
      LinearLayout llRow17, LinearLayout llRow18, LinearLayout llRow2, LinearLayout llRow21,
      LinearLayout llRow8, ConstraintLayout mainLayout, ConstraintLayout newMeterCL,
      TextView tvBodySealNo1, TextView tvBodySealNoTwo, TextView tvConType, TextView tvCoverSealNo1,
      TextView tvCoverSealNoTwo, TextView tvCurrentCapacity, TextView tvDifferenceUnitsCMD,
      TextView tvDifferenceUnitsEP, TextView tvDifferenceUnitsMP, TextView tvDifferenceUnitsNH,
      TextView tvDifferenceUnitsOP, TextView tvExportDifferenceUnitKWH,
      TextView tvExportDifferenceUnitsCMD, TextView tvExportFinalReadingCMD,
      TextView tvExportFinalReadingKWH, TextView tvExportFinalReadingKvah,
      TextView tvExportReadingKvah, TextView tvFinalReadingEP, TextView tvFinalReadingMP,
      TextView tvFinalReadingNH, TextView tvFinalReadingOP,
      TextView tvImportDifferenceUnitKVAH, TextView tvImportDifferenceUnitKWH,
      TextView tvImportFinalReadingCMD, TextView tvImportFinalReadingKVAH,
      TextView tvImportFinalReadingKWH, TextView tvMf, TextView tvMtrBox, TextView tvMtrMake,
      TextView tvMtrNumber, TextView tvMtrPhase, TextView tvMtrreason, TextView tvMtrtype,
      TextView tvNewCummInitialsReadingKVAH, TextView tvNewCummInitialsReadingKWH,
      TextView tvNewCurrentcapacity, TextView tvNewEP,
      TextView tvNewExportInitialsReadingCMD, TextView tvNewExportInitialsReadingKVAH,
      TextView tvNewExportInitialsReadingKWH, TextView tvNewInitialsReadingCMD,
      TextView tvNewInitialsReadingDate, TextView tvNewMP, TextView tvNewMaterial,
      TextView tvNewMeterNumber, TextView tvNewMfPhase, TextView tvNewMtrBox, TextView tvNewMtrMake,
      TextView tvNewMtrtype, TextView tvNewMultFactor, TextView tvNewNH, TextView tvNewOP,
      TextView tvNewSealingDate, TextView tvNewValuation, TextView tvOldMaterial,
      TextView tvOldValuation, TextView tvPreCMDExport, TextView tvPreKVAH, TextView tvPreReadigEP,
      TextView tvPreStatus, TextView tvPrevCMD, TextView tvPrevKWH, TextView tvPrevReadingDate,
      TextView tvPrevReadingKVAH, TextView tvPrevReadingKWH, TextView tvPrevReadingMP,
      TextView tvPrevReadingNH, TextView tvPrevReadingOP, TextView tvRemarks,
      TextView tvSealingRefNumber, TextView tvTerminalSealNo1, TextView tvTerminalSealNoTwo) {
    // The order of these assignments has no effect: each field is written once and nothing reads
    // them during construction.
    this.rootView = rootView;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.detailCV = detailCV;
    this.detailExistingMeterCV = detailExistingMeterCV;
    this.detailNewMeterCV = detailNewMeterCV;
    this.existingMeterDetailsCL = existingMeterDetailsCL;
    this.existingMeterReadingDetailsCL = existingMeterReadingDetailsCL;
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
   * Narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers get the
   * scroll container without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the root's layout_ attributes as
   * LayoutParams and the root is not added anywhere; the caller must place getRoot into a
   * hierarchy itself, for example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentSealingSolarTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent decides whether the new root is also added to
   * parent. When attachToParent is true, parent must not be null, because addView is then called
   * on it and a null parent ends in a NullPointerException.
   */
  @NonNull
  public static FragmentSealingSolarTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted: with true, LayoutInflater
    // returns parent instead of the new root, and bind would then search from parent and cast it
    // to ScrollView. Passing parent still lets the inflater build LayoutParams for the root from
    // its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_sealing_solar_tod, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the inflated ScrollView while still placing
      // it in parent; addView without an index appends it after parent's existing children.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required ID; when attachToParent was true the root
    // has already been added to parent by then, and it stays there.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate: the root must be a ScrollView and every
   * listed ID must be found under it, or bind throws. Views are found but not changed, so binding
   * the same tree twice gives two instances that share the same views.
   */
  @NonNull
  public static FragmentSealingSolarTodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block stands in for early returns: each failed lookup breaks out of it, skipping
    // the constructor call and falling through to the exception after the block. Only reaching the
    // end of the block returns a binding.
    missingId: {
      // id is set before each lookup and left unchanged when the lookup fails, so after a break it
      // names the view that was not found; a failure on this first lookup leaves id equal to
      // R.id.button_submitMtrChgData.
      id = R.id.button_submitMtrChgData;
      // findViewById checks rootView itself and then its descendants; if the tree holds the same
      // ID more than once, only the first match found is bound.
      NeumorphButton buttonSubmitMtrChgData = rootView.findViewById(id);
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      // The generic findViewById result is cast to the declared local type, so a view that has
      // this ID but is of another class fails with ClassCastException here, not with the
      // missing-view message.
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detailExistingMeter_CV;
      CardView detailExistingMeterCV = rootView.findViewById(id);
      if (detailExistingMeterCV == null) {
        break missingId;
      }

      id = R.id.detailNewMeter_CV;
      CardView detailNewMeterCV = rootView.findViewById(id);
      if (detailNewMeterCV == null) {
        break missingId;
      }

      id = R.id.existingMeterDetails_CL;
      ConstraintLayout existingMeterDetailsCL = rootView.findViewById(id);
      if (existingMeterDetailsCL == null) {
        break missingId;
      }

      id = R.id.existingMeterReadingDetails_CL;
      ConstraintLayout existingMeterReadingDetailsCL = rootView.findViewById(id);
      if (existingMeterReadingDetailsCL == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its binding is kept; the null check below runs
      // before LayoutHeaderBinding.bind, so a missing header view is reported with this method's
      // message.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutHeaderBinding.bind leaves this method directly and does
      // not go through the missingId break, so its message comes from that call.
      LayoutHeaderBinding bindingHeader = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTextCustomer;
      TextView headerTextCustomer = rootView.findViewById(id);
      if (headerTextCustomer == null) {
        break missingId;
      }

      id = R.id.headerTextNewMeter;
      TextView headerTextNewMeter = rootView.findViewById(id);
      if (headerTextNewMeter == null) {
        break missingId;
      }

      id = R.id.headerTextOldMeter;
      TextView headerTextOldMeter = rootView.findViewById(id);
      if (headerTextOldMeter == null) {
        break missingId;
      }

      id = R.id.headerTextRole;
      TextView headerTextRole = rootView.findViewById(id);
      if (headerTextRole == null) {
        break missingId;
      }

      id = R.id.img_customerSign;
      ImageView imgCustomerSign = rootView.findViewById(id);
      if (imgCustomerSign == null) {
        break missingId;
      }

      id = R.id.imgNewMtr;
      ImageView imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_OfficerSign;
      ImageView imgOfficerSign = rootView.findViewById(id);
      if (imgOfficerSign == null) {
        break missingId;
      }

      id = R.id.imgOldMtr;
      ImageView imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.imgSealingCertificate;
      ImageView imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      LinearLayout llRo4 = rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      // Spelled ll_Row14 with a capital R, as is ll_Row15, while the other row IDs use ll_row; R
      // field names are case-sensitive, so the spelling must match the layout ID exactly.
      id = R.id.ll_Row14;
      LinearLayout llRow14 = rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_Row15;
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

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row8;
      LinearLayout llRow8 = rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.newMeter_CL;
      ConstraintLayout newMeterCL = rootView.findViewById(id);
      if (newMeterCL == null) {
        break missingId;
      }

      id = R.id.tv_bodySealNo1;
      TextView tvBodySealNo1 = rootView.findViewById(id);
      if (tvBodySealNo1 == null) {
        break missingId;
      }

      // IDs in this list mix the tv_ and tv prefixes, as here; the R field must match the layout
      // ID whatever the local variable is called.
      id = R.id.tvBodySealNo2;
      TextView tvBodySealNoTwo = rootView.findViewById(id);
      if (tvBodySealNoTwo == null) {
        break missingId;
      }

      id = R.id.tv_conType;
      TextView tvConType = rootView.findViewById(id);
      if (tvConType == null) {
        break missingId;
      }

      id = R.id.tv_coverSealNo1;
      TextView tvCoverSealNo1 = rootView.findViewById(id);
      if (tvCoverSealNo1 == null) {
        break missingId;
      }

      id = R.id.tvCoverSealNo2;
      TextView tvCoverSealNoTwo = rootView.findViewById(id);
      if (tvCoverSealNoTwo == null) {
        break missingId;
      }

      id = R.id.tv_currentCapacity;
      TextView tvCurrentCapacity = rootView.findViewById(id);
      if (tvCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsCMD;
      TextView tvDifferenceUnitsCMD = rootView.findViewById(id);
      if (tvDifferenceUnitsCMD == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsEP;
      TextView tvDifferenceUnitsEP = rootView.findViewById(id);
      if (tvDifferenceUnitsEP == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsMP;
      TextView tvDifferenceUnitsMP = rootView.findViewById(id);
      if (tvDifferenceUnitsMP == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsNH;
      TextView tvDifferenceUnitsNH = rootView.findViewById(id);
      if (tvDifferenceUnitsNH == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceUnitsOP;
      TextView tvDifferenceUnitsOP = rootView.findViewById(id);
      if (tvDifferenceUnitsOP == null) {
        break missingId;
      }

      id = R.id.tv_exportDifferenceUnitKWH;
      TextView tvExportDifferenceUnitKWH = rootView.findViewById(id);
      if (tvExportDifferenceUnitKWH == null) {
        break missingId;
      }

      id = R.id.tv_ExportDifferenceUnitsCMD;
      TextView tvExportDifferenceUnitsCMD = rootView.findViewById(id);
      if (tvExportDifferenceUnitsCMD == null) {
        break missingId;
      }

      id = R.id.tv_ExportFinalReadingCMD;
      TextView tvExportFinalReadingCMD = rootView.findViewById(id);
      if (tvExportFinalReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_exportFinalReadingKWH;
      TextView tvExportFinalReadingKWH = rootView.findViewById(id);
      if (tvExportFinalReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_ExportFinalReadingKvah;
      TextView tvExportFinalReadingKvah = rootView.findViewById(id);
      if (tvExportFinalReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_exportReadingKvah;
      TextView tvExportReadingKvah = rootView.findViewById(id);
      if (tvExportReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingEP;
      TextView tvFinalReadingEP = rootView.findViewById(id);
      if (tvFinalReadingEP == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingMP;
      TextView tvFinalReadingMP = rootView.findViewById(id);
      if (tvFinalReadingMP == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingNH;
      TextView tvFinalReadingNH = rootView.findViewById(id);
      if (tvFinalReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_FinalReadingOP;
      TextView tvFinalReadingOP = rootView.findViewById(id);
      if (tvFinalReadingOP == null) {
        break missingId;
      }

      id = R.id.tv_ImportDifferenceUnitKVAH;
      TextView tvImportDifferenceUnitKVAH = rootView.findViewById(id);
      if (tvImportDifferenceUnitKVAH == null) {
        break missingId;
      }

      id = R.id.tv_importDifferenceUnitKWH;
      TextView tvImportDifferenceUnitKWH = rootView.findViewById(id);
      if (tvImportDifferenceUnitKWH == null) {
        break missingId;
      }

      id = R.id.tv_ImportFinalReadingCMD;
      TextView tvImportFinalReadingCMD = rootView.findViewById(id);
      if (tvImportFinalReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_ImportFinalReadingKVAH;
      TextView tvImportFinalReadingKVAH = rootView.findViewById(id);
      if (tvImportFinalReadingKVAH == null) {
        break missingId;
      }

      id = R.id.tv_importFinalReadingKWH;
      TextView tvImportFinalReadingKWH = rootView.findViewById(id);
      if (tvImportFinalReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_Mf;
      TextView tvMf = rootView.findViewById(id);
      if (tvMf == null) {
        break missingId;
      }

      id = R.id.tv_mtrBox;
      TextView tvMtrBox = rootView.findViewById(id);
      if (tvMtrBox == null) {
        break missingId;
      }

      id = R.id.tv_mtrMake;
      TextView tvMtrMake = rootView.findViewById(id);
      if (tvMtrMake == null) {
        break missingId;
      }

      id = R.id.tv_mtrNumber;
      TextView tvMtrNumber = rootView.findViewById(id);
      if (tvMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_mtrPhase;
      TextView tvMtrPhase = rootView.findViewById(id);
      if (tvMtrPhase == null) {
        break missingId;
      }

      id = R.id.tv_Mtrreason;
      TextView tvMtrreason = rootView.findViewById(id);
      if (tvMtrreason == null) {
        break missingId;
      }

      id = R.id.tv_mtrtype;
      TextView tvMtrtype = rootView.findViewById(id);
      if (tvMtrtype == null) {
        break missingId;
      }

      id = R.id.tv_newCummInitialsReadingKVAH;
      TextView tvNewCummInitialsReadingKVAH = rootView.findViewById(id);
      if (tvNewCummInitialsReadingKVAH == null) {
        break missingId;
      }

      id = R.id.tv_newCummInitialsReadingKWH;
      TextView tvNewCummInitialsReadingKWH = rootView.findViewById(id);
      if (tvNewCummInitialsReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_newCurrentcapacity;
      TextView tvNewCurrentcapacity = rootView.findViewById(id);
      if (tvNewCurrentcapacity == null) {
        break missingId;
      }

      id = R.id.tv_newEP;
      TextView tvNewEP = rootView.findViewById(id);
      if (tvNewEP == null) {
        break missingId;
      }

      id = R.id.tv_newExportInitialsReadingCMD;
      TextView tvNewExportInitialsReadingCMD = rootView.findViewById(id);
      if (tvNewExportInitialsReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_newExportInitialsReadingKVAH;
      TextView tvNewExportInitialsReadingKVAH = rootView.findViewById(id);
      if (tvNewExportInitialsReadingKVAH == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID starts tv_New with a capital N; the local name alone does
      // not show that.
      id = R.id.tv_NewExportInitialsReadingKWH;
      TextView tvNewExportInitialsReadingKWH = rootView.findViewById(id);
      if (tvNewExportInitialsReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_newInitialsReadingCMD;
      TextView tvNewInitialsReadingCMD = rootView.findViewById(id);
      if (tvNewInitialsReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_newInitialsReadingDate;
      TextView tvNewInitialsReadingDate = rootView.findViewById(id);
      if (tvNewInitialsReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_newMP;
      TextView tvNewMP = rootView.findViewById(id);
      if (tvNewMP == null) {
        break missingId;
      }

      id = R.id.tv_newMaterial;
      TextView tvNewMaterial = rootView.findViewById(id);
      if (tvNewMaterial == null) {
        break missingId;
      }

      id = R.id.tv_newMeterNumber;
      TextView tvNewMeterNumber = rootView.findViewById(id);
      if (tvNewMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_new_mf_phase;
      TextView tvNewMfPhase = rootView.findViewById(id);
      if (tvNewMfPhase == null) {
        break missingId;
      }

      id = R.id.tv_newMtrBox;
      TextView tvNewMtrBox = rootView.findViewById(id);
      if (tvNewMtrBox == null) {
        break missingId;
      }

      id = R.id.tv_newMtrMake;
      TextView tvNewMtrMake = rootView.findViewById(id);
      if (tvNewMtrMake == null) {
        break missingId;
      }

      id = R.id.tv_newMtrtype;
      TextView tvNewMtrtype = rootView.findViewById(id);
      if (tvNewMtrtype == null) {
        break missingId;
      }

      id = R.id.tv_newMultFactor;
      TextView tvNewMultFactor = rootView.findViewById(id);
      if (tvNewMultFactor == null) {
        break missingId;
      }

      id = R.id.tv_newNH;
      TextView tvNewNH = rootView.findViewById(id);
      if (tvNewNH == null) {
        break missingId;
      }

      id = R.id.tv_newOP;
      TextView tvNewOP = rootView.findViewById(id);
      if (tvNewOP == null) {
        break missingId;
      }

      id = R.id.tv_NewSealingDate;
      TextView tvNewSealingDate = rootView.findViewById(id);
      if (tvNewSealingDate == null) {
        break missingId;
      }

      id = R.id.tv_newValuation;
      TextView tvNewValuation = rootView.findViewById(id);
      if (tvNewValuation == null) {
        break missingId;
      }

      id = R.id.tv_oldMaterial;
      TextView tvOldMaterial = rootView.findViewById(id);
      if (tvOldMaterial == null) {
        break missingId;
      }

      id = R.id.tv_oldValuation;
      TextView tvOldValuation = rootView.findViewById(id);
      if (tvOldValuation == null) {
        break missingId;
      }

      id = R.id.tv_preCMDExport;
      TextView tvPreCMDExport = rootView.findViewById(id);
      if (tvPreCMDExport == null) {
        break missingId;
      }

      id = R.id.tv_preKVAH;
      TextView tvPreKVAH = rootView.findViewById(id);
      if (tvPreKVAH == null) {
        break missingId;
      }

      id = R.id.tv_preReadigEP;
      TextView tvPreReadigEP = rootView.findViewById(id);
      if (tvPreReadigEP == null) {
        break missingId;
      }

      id = R.id.tv_preStatus;
      TextView tvPreStatus = rootView.findViewById(id);
      if (tvPreStatus == null) {
        break missingId;
      }

      id = R.id.tv_prevCMD;
      TextView tvPrevCMD = rootView.findViewById(id);
      if (tvPrevCMD == null) {
        break missingId;
      }

      id = R.id.tv_prevKWH;
      TextView tvPrevKWH = rootView.findViewById(id);
      if (tvPrevKWH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingDate;
      TextView tvPrevReadingDate = rootView.findViewById(id);
      if (tvPrevReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingKVAH;
      TextView tvPrevReadingKVAH = rootView.findViewById(id);
      if (tvPrevReadingKVAH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingKWH;
      TextView tvPrevReadingKWH = rootView.findViewById(id);
      if (tvPrevReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingMP;
      TextView tvPrevReadingMP = rootView.findViewById(id);
      if (tvPrevReadingMP == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingNH;
      TextView tvPrevReadingNH = rootView.findViewById(id);
      if (tvPrevReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_prevReadingOP;
      TextView tvPrevReadingOP = rootView.findViewById(id);
      if (tvPrevReadingOP == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_SealingRefNumber;
      TextView tvSealingRefNumber = rootView.findViewById(id);
      if (tvSealingRefNumber == null) {
        break missingId;
      }

      id = R.id.tv_terminalSealNo1;
      TextView tvTerminalSealNo1 = rootView.findViewById(id);
      if (tvTerminalSealNo1 == null) {
        break missingId;
      }

      // Last lookup; only when it also succeeds does control reach the constructor call below.
      id = R.id.tvTerminalSealNo2;
      TextView tvTerminalSealNoTwo = rootView.findViewById(id);
      if (tvTerminalSealNoTwo == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup has passed, so a tree that has all IDs
      // but a different root type fails here with ClassCastException instead of the missing-view
      // exception. The constructor receives bindingHeader, not the raw header view.
      return new FragmentSealingSolarTodBinding((ScrollView) rootView, buttonSubmitMtrChgData,
          cameraCL, detailCV, detailExistingMeterCV, detailNewMeterCV, existingMeterDetailsCL,
          existingMeterReadingDetailsCL, bindingHeader, headerText, headerTextCustomer,
          headerTextNewMeter, headerTextOldMeter, headerTextRole, imgCustomerSign, imgNewMtr,
          imgOfficerSign, imgOldMtr, imgSealingCertificate, layout2, llRo4, llRow1, llRow14,
          llRow15, llRow16, llRow17, llRow18, llRow2, llRow21, llRow8, mainLayout, newMeterCL,
          tvBodySealNo1, tvBodySealNoTwo, tvConType, tvCoverSealNo1, tvCoverSealNoTwo,
          tvCurrentCapacity, tvDifferenceUnitsCMD, tvDifferenceUnitsEP, tvDifferenceUnitsMP,
          tvDifferenceUnitsNH, tvDifferenceUnitsOP, tvExportDifferenceUnitKWH,
          tvExportDifferenceUnitsCMD, tvExportFinalReadingCMD, tvExportFinalReadingKWH,
          tvExportFinalReadingKvah, tvExportReadingKvah, tvFinalReadingEP, tvFinalReadingMP,
          tvFinalReadingNH, tvFinalReadingOP, tvImportDifferenceUnitKVAH, tvImportDifferenceUnitKWH,
          tvImportFinalReadingCMD, tvImportFinalReadingKVAH, tvImportFinalReadingKWH, tvMf,
          tvMtrBox, tvMtrMake, tvMtrNumber, tvMtrPhase, tvMtrreason, tvMtrtype,
          tvNewCummInitialsReadingKVAH, tvNewCummInitialsReadingKWH, tvNewCurrentcapacity,
          tvNewEP, tvNewExportInitialsReadingCMD, tvNewExportInitialsReadingKVAH,
          tvNewExportInitialsReadingKWH, tvNewInitialsReadingCMD, tvNewInitialsReadingDate,
          tvNewMP, tvNewMaterial, tvNewMeterNumber, tvNewMfPhase, tvNewMtrBox, tvNewMtrMake,
          tvNewMtrtype, tvNewMultFactor, tvNewNH, tvNewOP, tvNewSealingDate, tvNewValuation,
          tvOldMaterial, tvOldValuation, tvPreCMDExport, tvPreKVAH, tvPreReadigEP, tvPreStatus,
          tvPrevCMD, tvPrevKWH, tvPrevReadingDate, tvPrevReadingKVAH, tvPrevReadingKWH,
          tvPrevReadingMP, tvPrevReadingNH, tvPrevReadingOP, tvRemarks, tvSealingRefNumber,
          tvTerminalSealNo1, tvTerminalSealNoTwo);
    }
    // Reached only through a break. id then holds the first missing ID in lookup order, so if
    // several views are missing, only the earliest is reported. getResourceName returns the full
    // name in the form package:type/entry, for example "com.syvoria.upcl.fam:id/tvRemarks" when the
    // app's resource package matches the R class package. It throws Resources.NotFoundException if
    // the ID cannot be resolved in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching it get this message: the
    // fixed prefix followed by the full resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
