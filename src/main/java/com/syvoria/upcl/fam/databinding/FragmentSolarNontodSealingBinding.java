/*
 * Holds typed references to the views of the fragment_solar_nontod_sealing layout, so callers can
 * reach each widget without calling findViewById themselves. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required view by id in a fixed order,
 * wraps the header view in a LayoutHeaderBinding, and passes everything to the private
 * constructor. If a lookup returns null, bind stops there and throws a NullPointerException that
 * names that view's resource id. An object is therefore only created when every view bind checks
 * was found, and afterwards each of its references is final.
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
 * Implements ViewBinding, whose contract is getRoot. The class is final and its constructor is
 * private, so the static bind method, reached directly or through inflate, is the only way to get
 * an instance.
 */
public final class FragmentSolarNontodSealingBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ScrollView, so the layout's root
   * element must be a ScrollView. This field stays private and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.button_submitMtrChgData. findViewById returns a generic type, so the
   * assignment in bind casts at runtime. The layout must therefore declare a NeumorphButton, or a
   * subclass of it, under this id, or bind throws ClassCastException instead of reaching the
   * missing-view exit. The same type rule applies to every other field.
   */
  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * Looked up under R.id.cameraCL. For this and the other ConstraintLayout and CardView fields,
   * bind checks only that the container exists, not which children it holds.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  /**
   * Found under R.id.detail_CV. In the layout the id has an underscore that the field name drops,
   * so search the XML by id rather than by field name.
   */
  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailExistingMeterCV;

  @NonNull
  public final CardView detailNewMeterCV;

  /**
   * Found under R.id.existingMeterDetails_CL. It is separate from existingMeterReadingDetailsCL
   * below, and each is checked on its own.
   */
  @NonNull
  public final ConstraintLayout existingMeterDetailsCL;

  @NonNull
  public final ConstraintLayout existingMeterReadingDetailsCL;

  /**
   * A nested binding rather than a view. bind finds the view with id R.id.header and hands it to
   * LayoutHeaderBinding.bind, so the header's own fields are filled in there and not by this
   * class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * headerText and the four headerText fields after it are separate TextViews, each with its own
   * id. Setting one does not change the others.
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
   * The five ImageView fields are only references. This class loads no image into them, so any
   * picture they show comes from calling code or the layout.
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

  /**
   * Found under R.id.layout2. Like the llRow fields below, it is held as a LinearLayout, so the
   * layout must declare that class or a subclass of it for this id.
   */
  @NonNull
  public final LinearLayout layout2;

  /**
   * Only the rows numbered 1, 2, 8, 14 to 18 and 21 are bound. A row id not in this list has no
   * field and is not required by bind.
   */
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
   * Found under R.id.main_layout. It is a ConstraintLayout inside the ScrollView root, not the
   * root itself, which is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout newMeterCL;

  /**
   * Bound to R.id.tv_bodySealNo1, while its pair below is named tvBodySealNoTwo. The suffix style
   * differs between the two fields.
   */
  @NonNull
  public final TextView tvBodySealNo1;

  /**
   * Bound to R.id.tv_bodySealNo2, so the digit in the id appears as Two in the field name. A
   * search for tvBodySealNo2 will not find this field.
   */
  @NonNull
  public final TextView tvBodySealNoTwo;

  /**
   * Found under R.id.tv_consumerNo. Like all TextView fields here, the class only holds the
   * reference and never sets its text.
   */
  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvCoverSealNo1;

  @NonNull
  public final TextView tvCoverSealNoTwo;

  /**
   * The Difference, FinalReading, Prev, Pre and New reading fields are plain TextViews. This class
   * sets no text and computes nothing, so any arithmetic between readings happens in calling code.
   */
  @NonNull
  public final TextView tvDifferenceUnitsCMD;

  @NonNull
  public final TextView tvDifferenceUnitsEP;

  @NonNull
  public final TextView tvDifferenceUnitsMP;

  @NonNull
  public final TextView tvDifferenceUnitsOP;

  /**
   * The Import and Export fields mix lowercase and capitalised ids, for example
   * tv_exportDifferenceUnitKWH next to tv_ExportDifferenceUnitsCMD. The field names keep that
   * mixed casing after the prefix.
   */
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
   * tvMtrNumber and tvNewMeterNumber are distinct views with distinct ids. Writing to one leaves
   * the other unchanged.
   */
  @NonNull
  public final TextView tvMtrNumber;

  /**
   * Found under R.id.tv_Mtrreason. The field keeps the id's lowercase "reason" exactly as written.
   */
  @NonNull
  public final TextView tvMtrreason;

  @NonNull
  public final TextView tvNewEP;

  @NonNull
  public final TextView tvNewExportInitialsReadingCMD;

  @NonNull
  public final TextView tvNewImporCMD;

  @NonNull
  public final TextView tvNewImporKVAH;

  @NonNull
  public final TextView tvNewImporKWH;

  @NonNull
  public final TextView tvNewMP;

  @NonNull
  public final TextView tvNewMaterial;

  @NonNull
  public final TextView tvNewMeterNumber;

  /**
   * Bound to R.id.tv_new_mf_phase. It is the only id in this group written with underscores
   * between words, and it still maps to a camelCase field.
   */
  @NonNull
  public final TextView tvNewMfPhase;

  @NonNull
  public final TextView tvNewMtrMake;

  @NonNull
  public final TextView tvNewMtrtype;

  @NonNull
  public final TextView tvNewNH;

  @NonNull
  public final TextView tvNewOP;

  /**
   * A TextView that shows whatever string callers set. No date parsing or formatting takes place
   * in this class.
   */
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

  @NonNull
  public final TextView tvPrevCMD;

  @NonNull
  public final TextView tvPrevKWH;

  @NonNull
  public final TextView tvPrevReadingKVAH;

  @NonNull
  public final TextView tvPrevReadingKWH;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSealingRefNumber;

  /**
   * Bound to R.id.tv_terminalSealNo1. The body, cover and terminal seal groups each have a "1"
   * field and a "Two" field.
   */
  @NonNull
  public final TextView tvTerminalSealNo1;

  /**
   * Bound to R.id.tv_terminalSealNo2. It follows the same digit-to-word naming as tvBodySealNoTwo
   * and tvCoverSealNoTwo.
   */
  @NonNull
  public final TextView tvTerminalSealNoTwo;

  /**
   * Only stores its arguments and does no lookups or checks of its own. The non-null state of each
   * view field depends on bind, its single caller. Many parameters share the TextView type, so the
   * order here must match the call at the end of bind exactly. A swap would still compile but
   * would bind each of two fields to the other's view.
   */
  private FragmentSolarNontodSealingBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull CardView detailCV, @NonNull CardView detailExistingMeterCV,
      @NonNull CardView detailNewMeterCV, @NonNull ConstraintLayout existingMeterDetailsCL,
      @NonNull ConstraintLayout existingMeterReadingDetailsCL, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextCustomer,
      @NonNull TextView headerTextNewMeter, @NonNull TextView headerTextOldMeter,
      @NonNull TextView headerTextRole, @NonNull ImageView imgCustomerSign,
      @NonNull ImageView imgNewMtr, @NonNull ImageView imgOfficerSign, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow15,
      @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17, @NonNull LinearLayout llRow18,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow8,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout newMeterCL,
      @NonNull TextView tvBodySealNo1, @NonNull TextView tvBodySealNoTwo,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvCoverSealNo1,
      @NonNull TextView tvCoverSealNoTwo, @NonNull TextView tvDifferenceUnitsCMD,
      @NonNull TextView tvDifferenceUnitsEP, @NonNull TextView tvDifferenceUnitsMP,
      @NonNull TextView tvDifferenceUnitsOP, @NonNull TextView tvExportDifferenceUnitKWH,
      @NonNull TextView tvExportDifferenceUnitsCMD, @NonNull TextView tvExportFinalReadingCMD,
      @NonNull TextView tvExportFinalReadingKWH, @NonNull TextView tvExportFinalReadingKvah,
      @NonNull TextView tvExportReadingKvah, @NonNull TextView tvFinalReadingEP,
      @NonNull TextView tvFinalReadingMP, @NonNull TextView tvFinalReadingOP,
      @NonNull TextView tvImportDifferenceUnitKVAH, @NonNull TextView tvImportDifferenceUnitKWH,
      @NonNull TextView tvImportFinalReadingCMD, @NonNull TextView tvImportFinalReadingKVAH,
      @NonNull TextView tvImportFinalReadingKWH, @NonNull TextView tvMtrNumber,
      @NonNull TextView tvMtrreason, @NonNull TextView tvNewEP,
      @NonNull TextView tvNewExportInitialsReadingCMD, @NonNull TextView tvNewImporCMD,
      @NonNull TextView tvNewImporKVAH, @NonNull TextView tvNewImporKWH,
      @NonNull TextView tvNewMP, @NonNull TextView tvNewMaterial,
      @NonNull TextView tvNewMeterNumber, @NonNull TextView tvNewMfPhase,
      @NonNull TextView tvNewMtrMake, @NonNull TextView tvNewMtrtype, @NonNull TextView tvNewNH,
      @NonNull TextView tvNewOP, @NonNull TextView tvNewSealingDate,
      @NonNull TextView tvNewValuation, @NonNull TextView tvOldMaterial,
      @NonNull TextView tvOldValuation, @NonNull TextView tvPreCMDExport,
      @NonNull TextView tvPreKVAH, @NonNull TextView tvPrevCMD, @NonNull TextView tvPrevKWH,
      @NonNull TextView tvPrevReadingKVAH, @NonNull TextView tvPrevReadingKWH,
      @NonNull TextView tvRemarks, @NonNull TextView tvSealingRefNumber,
      @NonNull TextView tvTerminalSealNo1, @NonNull TextView tvTerminalSealNoTwo) {
    this.rootView = rootView;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.detailCV = detailCV;
    this.detailExistingMeterCV = detailExistingMeterCV;
    this.detailNewMeterCV = detailNewMeterCV;
    this.existingMeterDetailsCL = existingMeterDetailsCL;
    this.existingMeterReadingDetailsCL = existingMeterReadingDetailsCL;
    // Stores the nested binding, not the raw header view. Callers reach the header's children
    // through header's own fields.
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
    this.tvConsumerNo = tvConsumerNo;
    this.tvCoverSealNo1 = tvCoverSealNo1;
    this.tvCoverSealNoTwo = tvCoverSealNoTwo;
    this.tvDifferenceUnitsCMD = tvDifferenceUnitsCMD;
    this.tvDifferenceUnitsEP = tvDifferenceUnitsEP;
    this.tvDifferenceUnitsMP = tvDifferenceUnitsMP;
    this.tvDifferenceUnitsOP = tvDifferenceUnitsOP;
    this.tvExportDifferenceUnitKWH = tvExportDifferenceUnitKWH;
    this.tvExportDifferenceUnitsCMD = tvExportDifferenceUnitsCMD;
    this.tvExportFinalReadingCMD = tvExportFinalReadingCMD;
    this.tvExportFinalReadingKWH = tvExportFinalReadingKWH;
    this.tvExportFinalReadingKvah = tvExportFinalReadingKvah;
    this.tvExportReadingKvah = tvExportReadingKvah;
    this.tvFinalReadingEP = tvFinalReadingEP;
    this.tvFinalReadingMP = tvFinalReadingMP;
    this.tvFinalReadingOP = tvFinalReadingOP;
    this.tvImportDifferenceUnitKVAH = tvImportDifferenceUnitKVAH;
    this.tvImportDifferenceUnitKWH = tvImportDifferenceUnitKWH;
    this.tvImportFinalReadingCMD = tvImportFinalReadingCMD;
    this.tvImportFinalReadingKVAH = tvImportFinalReadingKVAH;
    this.tvImportFinalReadingKWH = tvImportFinalReadingKWH;
    this.tvMtrNumber = tvMtrNumber;
    this.tvMtrreason = tvMtrreason;
    this.tvNewEP = tvNewEP;
    this.tvNewExportInitialsReadingCMD = tvNewExportInitialsReadingCMD;
    this.tvNewImporCMD = tvNewImporCMD;
    this.tvNewImporKVAH = tvNewImporKVAH;
    this.tvNewImporKWH = tvNewImporKWH;
    this.tvNewMP = tvNewMP;
    this.tvNewMaterial = tvNewMaterial;
    this.tvNewMeterNumber = tvNewMeterNumber;
    this.tvNewMfPhase = tvNewMfPhase;
    this.tvNewMtrMake = tvNewMtrMake;
    this.tvNewMtrtype = tvNewMtrtype;
    this.tvNewNH = tvNewNH;
    this.tvNewOP = tvNewOP;
    this.tvNewSealingDate = tvNewSealingDate;
    this.tvNewValuation = tvNewValuation;
    this.tvOldMaterial = tvOldMaterial;
    this.tvOldValuation = tvOldValuation;
    this.tvPreCMDExport = tvPreCMDExport;
    this.tvPreKVAH = tvPreKVAH;
    this.tvPrevCMD = tvPrevCMD;
    this.tvPrevKWH = tvPrevKWH;
    this.tvPrevReadingKVAH = tvPrevReadingKVAH;
    this.tvPrevReadingKWH = tvPrevReadingKWH;
    this.tvRemarks = tvRemarks;
    this.tvSealingRefNumber = tvSealingRefNumber;
    this.tvTerminalSealNo1 = tvTerminalSealNo1;
    this.tvTerminalSealNoTwo = tvTerminalSealNoTwo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without a cast. Every call returns the same instance.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The caller must attach the returned root itself and give it layout parameters if it
   * needs them.
   */
  @NonNull
  public static FragmentSolarNontodSealingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach the view. It then adds the root
   * manually when attachToParent is true. In that case parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentSolarNontodSealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams for that parent's
    // type. Passing false keeps the return value as the inflated root. With true, LayoutInflater
    // would return parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_solar_nontod_sealing, parent, false);
    // Adding the view after inflation has the same effect as attaching during inflation, while
    // root still points at the inflated ScrollView that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so the result is
    // the same in both cases.
    return bind(root);
  }

  /**
   * Accepts an already-inflated view and requires it to be a ScrollView that contains every listed
   * id. findViewById searches the view itself and all its descendants, so each view may sit at any
   * depth.
   */
  @NonNull
  public static FragmentSolarNontodSealingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit. Any break skips the constructor call and falls
    // through to the exception below, with id still holding the id that failed. Lookups run in the
    // listed order, so when several views are absent only the first is reported. For example, if
    // both cameraCL and detail_CV are missing, the loop breaks at cameraCL and the message names
    // cameraCL.
    missingId: {
      // First lookup. If the layout is missing this button, nothing after it is checked.
      id = R.id.button_submitMtrChgData;
      NeumorphButton buttonSubmitMtrChgData = rootView.findViewById(id);
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.detail_CV;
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
      // Kept as a plain View because the binding here needs only the subtree. The null check makes
      // sure LayoutHeaderBinding.bind is never given a missing view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Checks on the header's children belong to LayoutHeaderBinding.bind. This method requires
      // only that the header view itself exists.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      id = R.id.img_NewMtr;
      ImageView imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_OfficerSign;
      ImageView imgOfficerSign = rootView.findViewById(id);
      if (imgOfficerSign == null) {
        break missingId;
      }

      id = R.id.img_OldMtr;
      ImageView imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.img_SealingCertificate;
      ImageView imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // The ll_row ids map to llRow fields. The underscore is dropped and the next letter is
      // capitalised.
      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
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

      // The id ends in 2 but the local variable and field are named tvBodySealNoTwo. Keep this in
      // mind when matching layout ids to fields.
      id = R.id.tv_bodySealNo2;
      TextView tvBodySealNoTwo = rootView.findViewById(id);
      if (tvBodySealNoTwo == null) {
        break missingId;
      }

      id = R.id.tv_consumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_coverSealNo1;
      TextView tvCoverSealNo1 = rootView.findViewById(id);
      if (tvCoverSealNo1 == null) {
        break missingId;
      }

      // Same naming as the body seal: the id tv_coverSealNo2 fills the field tvCoverSealNoTwo.
      id = R.id.tv_coverSealNo2;
      TextView tvCoverSealNoTwo = rootView.findViewById(id);
      if (tvCoverSealNoTwo == null) {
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

      id = R.id.tv_mtrNumber;
      TextView tvMtrNumber = rootView.findViewById(id);
      if (tvMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_Mtrreason;
      TextView tvMtrreason = rootView.findViewById(id);
      if (tvMtrreason == null) {
        break missingId;
      }

      id = R.id.tv_NewEP;
      TextView tvNewEP = rootView.findViewById(id);
      if (tvNewEP == null) {
        break missingId;
      }

      id = R.id.tv_newExportInitialsReadingCMD;
      TextView tvNewExportInitialsReadingCMD = rootView.findViewById(id);
      if (tvNewExportInitialsReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_newImporCMD;
      TextView tvNewImporCMD = rootView.findViewById(id);
      if (tvNewImporCMD == null) {
        break missingId;
      }

      id = R.id.tv_newImporKVAH;
      TextView tvNewImporKVAH = rootView.findViewById(id);
      if (tvNewImporKVAH == null) {
        break missingId;
      }

      id = R.id.tv_newImporKWH;
      TextView tvNewImporKWH = rootView.findViewById(id);
      if (tvNewImporKWH == null) {
        break missingId;
      }

      id = R.id.tv_NewMP;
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

      // The id uses underscores throughout, but the failure path still reports it by its full
      // resource name, just like the camelCase ids.
      id = R.id.tv_new_mf_phase;
      TextView tvNewMfPhase = rootView.findViewById(id);
      if (tvNewMfPhase == null) {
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

      id = R.id.tv_NewNH;
      TextView tvNewNH = rootView.findViewById(id);
      if (tvNewNH == null) {
        break missingId;
      }

      id = R.id.tv_NewOP;
      TextView tvNewOP = rootView.findViewById(id);
      if (tvNewOP == null) {
        break missingId;
      }

      id = R.id.tv_newSealingDate;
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

      id = R.id.tv_Remarks;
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

      // Last lookup. Reaching the constructor call below means every id checked above was found.
      id = R.id.tv_terminalSealNo2;
      TextView tvTerminalSealNoTwo = rootView.findViewById(id);
      if (tvTerminalSealNoTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView. This happens only
      // after every lookup has succeeded, so a wrong root type with all ids present fails here and
      // not through the missing-view message.
      return new FragmentSolarNontodSealingBinding((ScrollView) rootView, buttonSubmitMtrChgData,
          cameraCL, detailCV, detailExistingMeterCV, detailNewMeterCV, existingMeterDetailsCL,
          existingMeterReadingDetailsCL, binding_header, headerText, headerTextCustomer,
          headerTextNewMeter, headerTextOldMeter, headerTextRole, imgCustomerSign, imgNewMtr,
          imgOfficerSign, imgOldMtr, imgSealingCertificate, layout2, llRow1, llRow14, llRow15,
          llRow16, llRow17, llRow18, llRow2, llRow21, llRow8, mainLayout, newMeterCL, tvBodySealNo1,
          tvBodySealNoTwo, tvConsumerNo, tvCoverSealNo1, tvCoverSealNoTwo, tvDifferenceUnitsCMD,
          tvDifferenceUnitsEP, tvDifferenceUnitsMP, tvDifferenceUnitsOP, tvExportDifferenceUnitKWH,
          tvExportDifferenceUnitsCMD, tvExportFinalReadingCMD, tvExportFinalReadingKWH,
          tvExportFinalReadingKvah, tvExportReadingKvah, tvFinalReadingEP, tvFinalReadingMP,
          tvFinalReadingOP, tvImportDifferenceUnitKVAH, tvImportDifferenceUnitKWH,
          tvImportFinalReadingCMD, tvImportFinalReadingKVAH, tvImportFinalReadingKWH, tvMtrNumber,
          tvMtrreason, tvNewEP, tvNewExportInitialsReadingCMD, tvNewImporCMD, tvNewImporKVAH,
          tvNewImporKWH, tvNewMP, tvNewMaterial, tvNewMeterNumber, tvNewMfPhase, tvNewMtrMake,
          tvNewMtrtype, tvNewNH, tvNewOP, tvNewSealingDate, tvNewValuation, tvOldMaterial,
          tvOldValuation, tvPreCMDExport, tvPreKVAH, tvPrevCMD, tvPrevKWH, tvPrevReadingKVAH,
          tvPrevReadingKWH, tvRemarks, tvSealingRefNumber, tvTerminalSealNo1, tvTerminalSealNoTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. For example, a missing tv_Remarks gives a message
    // that ends in id/tv_Remarks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object. The
    // message is the only place that says which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
