/*
 * Holds typed references to the views of the fragment_je_approval_solar_tod layout, whose root is
 * a ScrollView, so callers can read them as fields instead of calling findViewById themselves.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind is
 * also the entry point when the tree already exists. bind looks up each required ID under the
 * root, turns the included header into a LayoutHeaderBinding, and hands everything to the private
 * constructor, which only stores it. If any ID is absent, no binding is created and a
 * NullPointerException naming that ID's resource is thrown instead.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

/**
 * Instances come only from bind, so every field of a live instance points at a view found under
 * the same root. All fields are final and are never reassigned after construction; the object
 * holds no other state.
 */
public final class FragmentJeApprovalSolarTodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ScrollView, so every path into this class requires the layout's outermost element to be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to R.id.CustomerCL. That ID already starts with an upper-case letter and has no
   * underscore, so the field keeps the exact spelling instead of the lower-camel form most fields
   * here use.
   */
  @NonNull
  public final ConstraintLayout CustomerCL;

  /**
   * Taken from R.id.btn_Approval with the underscore dropped. Renaming the ID in the layout
   * therefore renames this field and breaks every caller that uses it.
   */
  @NonNull
  public final Button btnApproval;

  /**
   * Bound from R.id.btn_Delete. Like btnApproval, this is only a reference: bind attaches no click
   * listener, so any behaviour must be set by the caller after binding.
   */
  @NonNull
  public final Button btnDelete;

  /**
   * The cl_* image containers are required like every other view here. Removing one from the
   * layout makes every bind call fail; the field is never left null.
   */
  @NonNull
  public final ConstraintLayout clCustomerImg;

  @NonNull
  public final ConstraintLayout clNewMeterImg;

  @NonNull
  public final ConstraintLayout clOfficerImg;

  @NonNull
  public final ConstraintLayout clOldMeterImg;

  @NonNull
  public final ConstraintLayout clSealingCertificate;

  /**
   * Card views for the five image sections. The declared type must match the layout element,
   * because the result of findViewById is assigned with an implicit cast, and a different class
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final CardView cvCustomerImage;

  @NonNull
  public final CardView cvNewMtrImage;

  @NonNull
  public final CardView cvOfficerImage;

  @NonNull
  public final CardView cvOldMtrImage;

  @NonNull
  public final CardView cvSealingCertificateImg;

  /**
   * detailCV, detailExistingMeterCV and detailNewMeterCV come from detailCV,
   * detailExistingMeter_CV and detailNewMeter_CV. The trailing _CV becomes CV: the underscore is
   * removed, and a following letter that is already upper case stays unchanged.
   */
  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailExistingMeterCV;

  @NonNull
  public final CardView detailNewMeterCV;

  /**
   * Bound from existingMeterDetails_CL. Its sibling existingMeterReadingDetailsCL comes from
   * existingMeterReadingDetails_CL; both are separate containers and are checked separately.
   */
  @NonNull
  public final ConstraintLayout existingMeterDetailsCL;

  @NonNull
  public final ConstraintLayout existingMeterReadingDetailsCL;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. bind builds it from the
   * view with ID header, so the views inside the header are reached as header followed by that
   * binding's own fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Three title text views that are found directly under the root, outside the included header.
   * They are separate from anything held by the header binding.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextNewMeter;

  @NonNull
  public final TextView headerTextOldMeter;

  /**
   * Five image views are typed as ZoomClass from the app's Metering package. At each of these IDs
   * the layout must declare that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ZoomClass imgCustomer;

  @NonNull
  public final ZoomClass imgNewMtr;

  @NonNull
  public final ZoomClass imgOfficer;

  @NonNull
  public final ZoomClass imgOldMtr;

  @NonNull
  public final ZoomClass imgSealingCertificate;

  /**
   * layout2 and the ll* rows are LinearLayouts held only as references; bind attaches no behaviour
   * to them. The ID ll_ro4 does not follow the ll_row pattern and is bound as llRo4, spelled
   * exactly as in the layout.
   */
  @NonNull
  public final LinearLayout layout2;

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
   * Lottie animation views, one per image section, found like any other view. bind neither starts
   * nor configures the animations; whatever the layout declares is what the caller gets.
   */
  @NonNull
  public final LottieAnimationView loaderCustomer;

  @NonNull
  public final LottieAnimationView loaderNewImg;

  @NonNull
  public final LottieAnimationView loaderOfficer;

  @NonNull
  public final LottieAnimationView loaderOldimg;

  /**
   * Bound from loader_sealingCerimg. The lower-case i in Cerimg carries into the field name, as
   * does the lower-case i in loaderOldimg from loader_oldimg.
   */
  @NonNull
  public final LottieAnimationView loaderSealingCerimg;

  /**
   * Bound from main_layout; removing the underscore and capitalising the next letter gives
   * mainLayout. IDs without underscores, such as newMtrimgCL, keep their spelling unchanged.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * newMeterCL comes from newMeter_CL. The similarly named newMtrimgCL and officerCL come from IDs
   * that have no underscore at all.
   */
  @NonNull
  public final ConstraintLayout newMeterCL;

  @NonNull
  public final ConstraintLayout newMtrimgCL;

  @NonNull
  public final ConstraintLayout officerCL;

  @NonNull
  public final ConstraintLayout oldMtrimgCL;

  @NonNull
  public final ConstraintLayout sealingCertificateimgCL;

  /**
   * Icon views bound from show_img* IDs. The irregular casing of show_imgofficerIcon and
   * show_imgsealingCertificateIcon carries through to showImgofficerIcon and
   * showImgsealingCertificateIcon, so callers must use those exact spellings.
   */
  @NonNull
  public final ImageView showImgCustomerIcon;

  @NonNull
  public final ImageView showImgNewMtrIcon;

  @NonNull
  public final ImageView showImgOldMtrIcon;

  @NonNull
  public final ImageView showImgofficerIcon;

  @NonNull
  public final ImageView showImgsealingCertificateIcon;

  /**
   * Seal-number views come in pairs. The first of each pair ends in the digit 1, and the second
   * spells out Two: body, cover and terminal each follow this pattern.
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

  /**
   * tvCurrentCapacity and tvNewCurrentcapacity differ in the case of "capacity" as well as in the
   * New prefix. Each follows its own layout ID: tv_currentCapacity and tv_newCurrentcapacity.
   */
  @NonNull
  public final TextView tvCurrentCapacity;

  /**
   * One of five *NotFound text views: customer, officer, new image, old image and sealing. The
   * binding only stores them and leaves their visibility as the layout sets it.
   */
  @NonNull
  public final TextView tvCustomerNotFound;

  /**
   * The tv_Difference*, tv_Final* and tv_Prev* groups share the suffixes CMD, EP, MP, NH and OP.
   * Each is its own ID, so adding a suffix to one group needs a new field, a constructor
   * parameter, an assignment and a lookup here.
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

  /**
   * The export and import IDs mix casing: tv_exportDifferenceUnitKWH is lower case after tv_,
   * while tv_ExportDifferenceUnitsCMD is upper case. Resource IDs are case-sensitive, so each
   * spelling must match the layout exactly.
   */
  @NonNull
  public final TextView tvExportDifferenceUnitKWH;

  @NonNull
  public final TextView tvExportDifferenceUnitsCMD;

  @NonNull
  public final TextView tvExportFinalReadingCMD;

  @NonNull
  public final TextView tvExportFinalReadingKWH;

  /**
   * tvExportFinalReadingKvah and tvExportReadingKvah are two distinct views with nearly identical
   * names. Both are required, and the compiler will not catch a mix-up in calling code because
   * both are TextViews.
   */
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
   * From tv_Mf. The single letter after the underscore is already upper case and keeps it, giving
   * tvMf.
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

  @NonNull
  public final TextView tvMtrreason;

  @NonNull
  public final TextView tvMtrtype;

  /**
   * tvNewCummInitialsReadingKVAH comes from tv_newCummInitialsReadingKVAH, and
   * tvNewExportInitialsReadingKWH from tv_NewExportInitialsReadingKWH. Only the second ID has an
   * upper-case N, yet both produce the same tvNew prefix in the field name.
   */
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

  /**
   * tvNewImgNotFound and tvOldImgNotFound sit next to their image containers in the layout. The
   * binding keeps no link between them, so showing or hiding either one is done by the caller.
   */
  @NonNull
  public final TextView tvNewImgNotFound;

  @NonNull
  public final TextView tvNewInitialsReadingCMD;

  @NonNull
  public final TextView tvNewInitialsReadingDate;

  @NonNull
  public final TextView tvNewMP;

  @NonNull
  public final TextView tvNewMaterial;

  @NonNull
  public final TextView tvNewMeterNumber;

  /**
   * tv_new_mf_phase is the only ID here with more than one underscore. Every underscore is removed
   * and each following letter capitalised, giving tvNewMfPhase.
   */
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
  public final TextView tvOfficerNotFound;

  @NonNull
  public final TextView tvOldImgNotFound;

  @NonNull
  public final TextView tvOldMaterial;

  @NonNull
  public final TextView tvOldValuation;

  @NonNull
  public final TextView tvPreCMDExport;

  @NonNull
  public final TextView tvPreKVAH;

  /**
   * Bound from tv_preReadigEP. The spelling is kept as is in both the ID and the field, so a
   * search for "Reading" will not find this view.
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
   * Bound from tv_remarks. Like every text view here it starts with whatever text the layout gives
   * it; bind writes no text to any view.
   */
  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSealingNotFound;

  /**
   * From tv_SealingRefNumber. The upper-case S after the underscore survives into the field name.
   */
  @NonNull
  public final TextView tvSealingRefNumber;

  @NonNull
  public final TextView tvTerminalSealNo1;

  /**
   * The last field. The constructor parameters, the assignments and the arguments in bind all end
   * with this view, and the three lists must stay in step.
   */
  @NonNull
  public final TextView tvTerminalSealNoTwo;

  private FragmentJeApprovalSolarTodBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CustomerCL, @NonNull Button btnApproval, @NonNull Button btnDelete,
      @NonNull ConstraintLayout clCustomerImg, @NonNull ConstraintLayout clNewMeterImg,
      @NonNull ConstraintLayout clOfficerImg, @NonNull ConstraintLayout clOldMeterImg,
      @NonNull ConstraintLayout clSealingCertificate, @NonNull CardView cvCustomerImage,
      @NonNull CardView cvNewMtrImage, @NonNull CardView cvOfficerImage,
      @NonNull CardView cvOldMtrImage, @NonNull CardView cvSealingCertificateImg,
      @NonNull CardView detailCV, @NonNull CardView detailExistingMeterCV,
      @NonNull CardView detailNewMeterCV, @NonNull ConstraintLayout existingMeterDetailsCL,
      @NonNull ConstraintLayout existingMeterReadingDetailsCL, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextNewMeter,
      @NonNull TextView headerTextOldMeter, @NonNull ZoomClass imgCustomer,
      @NonNull ZoomClass imgNewMtr, @NonNull ZoomClass imgOfficer, @NonNull ZoomClass imgOldMtr,
      @NonNull ZoomClass imgSealingCertificate, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow14,
      @NonNull LinearLayout llRow15, @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17,
      @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow8, @NonNull LottieAnimationView loaderCustomer,
      @NonNull LottieAnimationView loaderNewImg, @NonNull LottieAnimationView loaderOfficer,
      @NonNull LottieAnimationView loaderOldimg, @NonNull LottieAnimationView loaderSealingCerimg,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout newMeterCL,
      @NonNull ConstraintLayout newMtrimgCL, @NonNull ConstraintLayout officerCL,
      @NonNull ConstraintLayout oldMtrimgCL, @NonNull ConstraintLayout sealingCertificateimgCL,
      @NonNull ImageView showImgCustomerIcon, @NonNull ImageView showImgNewMtrIcon,
      @NonNull ImageView showImgOldMtrIcon, @NonNull ImageView showImgofficerIcon,
      @NonNull ImageView showImgsealingCertificateIcon, @NonNull TextView tvBodySealNo1,
      @NonNull TextView tvBodySealNoTwo, @NonNull TextView tvConType,
      @NonNull TextView tvCoverSealNo1, @NonNull TextView tvCoverSealNoTwo,
      @NonNull TextView tvCurrentCapacity, @NonNull TextView tvCustomerNotFound,
      @NonNull TextView tvDifferenceUnitsCMD, @NonNull TextView tvDifferenceUnitsEP,
      @NonNull TextView tvDifferenceUnitsMP, @NonNull TextView tvDifferenceUnitsNH,
      @NonNull TextView tvDifferenceUnitsOP, @NonNull TextView tvExportDifferenceUnitKWH,
      @NonNull TextView tvExportDifferenceUnitsCMD, @NonNull TextView tvExportFinalReadingCMD,
      @NonNull TextView tvExportFinalReadingKWH, @NonNull TextView tvExportFinalReadingKvah,
      @NonNull TextView tvExportReadingKvah, @NonNull TextView tvFinalReadingEP,
      @NonNull TextView tvFinalReadingMP, @NonNull TextView tvFinalReadingNH,
      @NonNull TextView tvFinalReadingOP, @NonNull TextView tvImportDifferenceUnitKVAH,
      @NonNull TextView tvImportDifferenceUnitKWH, @NonNull TextView tvImportFinalReadingCMD,
      @NonNull TextView tvImportFinalReadingKVAH, @NonNull TextView tvImportFinalReadingKWH,
      @NonNull TextView tvMf, @NonNull TextView tvMtrBox, @NonNull TextView tvMtrMake,
      @NonNull TextView tvMtrNumber, @NonNull TextView tvMtrPhase, @NonNull TextView tvMtrreason,
      @NonNull TextView tvMtrtype, @NonNull TextView tvNewCummInitialsReadingKVAH,
      @NonNull TextView tvNewCummInitialsReadingKWH, @NonNull TextView tvNewCurrentcapacity,
      @NonNull TextView tvNewEP, @NonNull TextView tvNewExportInitialsReadingCMD,
      @NonNull TextView tvNewExportInitialsReadingKVAH,
      @NonNull TextView tvNewExportInitialsReadingKWH, @NonNull TextView tvNewImgNotFound,
      @NonNull TextView tvNewInitialsReadingCMD, @NonNull TextView tvNewInitialsReadingDate,
      @NonNull TextView tvNewMP, @NonNull TextView tvNewMaterial,
      @NonNull TextView tvNewMeterNumber, @NonNull TextView tvNewMfPhase,
      @NonNull TextView tvNewMtrBox, @NonNull TextView tvNewMtrMake, @NonNull TextView tvNewMtrtype,
      @NonNull TextView tvNewMultFactor, @NonNull TextView tvNewNH, @NonNull TextView tvNewOP,
      @NonNull TextView tvNewSealingDate, @NonNull TextView tvNewValuation,
      @NonNull TextView tvOfficerNotFound, @NonNull TextView tvOldImgNotFound,
      @NonNull TextView tvOldMaterial, @NonNull TextView tvOldValuation,
      @NonNull TextView tvPreCMDExport, @NonNull TextView tvPreKVAH,
      @NonNull TextView tvPreReadigEP, @NonNull TextView tvPreStatus, @NonNull TextView tvPrevCMD,
      @NonNull TextView tvPrevKWH, @NonNull TextView tvPrevReadingDate,
      @NonNull TextView tvPrevReadingKVAH, @NonNull TextView tvPrevReadingKWH,
      @NonNull TextView tvPrevReadingMP, @NonNull TextView tvPrevReadingNH,
      @NonNull TextView tvPrevReadingOP, @NonNull TextView tvRemarks,
      @NonNull TextView tvSealingNotFound, @NonNull TextView tvSealingRefNumber,
      @NonNull TextView tvTerminalSealNo1, @NonNull TextView tvTerminalSealNoTwo) {
    // The assignments follow the parameter order. Because many parameters share a type, a
    // reordered argument in bind's constructor call would still compile and bind a field to the
    // wrong view.
    this.rootView = rootView;
    this.CustomerCL = CustomerCL;
    this.btnApproval = btnApproval;
    this.btnDelete = btnDelete;
    this.clCustomerImg = clCustomerImg;
    this.clNewMeterImg = clNewMeterImg;
    this.clOfficerImg = clOfficerImg;
    this.clOldMeterImg = clOldMeterImg;
    this.clSealingCertificate = clSealingCertificate;
    this.cvCustomerImage = cvCustomerImage;
    this.cvNewMtrImage = cvNewMtrImage;
    this.cvOfficerImage = cvOfficerImage;
    this.cvOldMtrImage = cvOldMtrImage;
    this.cvSealingCertificateImg = cvSealingCertificateImg;
    this.detailCV = detailCV;
    this.detailExistingMeterCV = detailExistingMeterCV;
    this.detailNewMeterCV = detailNewMeterCV;
    this.existingMeterDetailsCL = existingMeterDetailsCL;
    this.existingMeterReadingDetailsCL = existingMeterReadingDetailsCL;
    // Receives the LayoutHeaderBinding built in bind, not the raw header view found under the
    // root.
    this.header = header;
    this.headerText = headerText;
    this.headerTextNewMeter = headerTextNewMeter;
    this.headerTextOldMeter = headerTextOldMeter;
    this.imgCustomer = imgCustomer;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficer = imgOfficer;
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
    this.loaderCustomer = loaderCustomer;
    this.loaderNewImg = loaderNewImg;
    this.loaderOfficer = loaderOfficer;
    this.loaderOldimg = loaderOldimg;
    this.loaderSealingCerimg = loaderSealingCerimg;
    this.mainLayout = mainLayout;
    this.newMeterCL = newMeterCL;
    this.newMtrimgCL = newMtrimgCL;
    this.officerCL = officerCL;
    this.oldMtrimgCL = oldMtrimgCL;
    this.sealingCertificateimgCL = sealingCertificateimgCL;
    this.showImgCustomerIcon = showImgCustomerIcon;
    this.showImgNewMtrIcon = showImgNewMtrIcon;
    this.showImgOldMtrIcon = showImgOldMtrIcon;
    this.showImgofficerIcon = showImgofficerIcon;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.tvBodySealNo1 = tvBodySealNo1;
    this.tvBodySealNoTwo = tvBodySealNoTwo;
    this.tvConType = tvConType;
    this.tvCoverSealNo1 = tvCoverSealNo1;
    this.tvCoverSealNoTwo = tvCoverSealNoTwo;
    this.tvCurrentCapacity = tvCurrentCapacity;
    this.tvCustomerNotFound = tvCustomerNotFound;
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
    this.tvNewImgNotFound = tvNewImgNotFound;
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
    this.tvOfficerNotFound = tvOfficerNotFound;
    this.tvOldImgNotFound = tvOldImgNotFound;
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
    this.tvSealingNotFound = tvSealingNotFound;
    this.tvSealingRefNumber = tvSealingRefNumber;
    this.tvTerminalSealNo1 = tvTerminalSealNo1;
    this.tvTerminalSealNoTwo = tvTerminalSealNoTwo;
  }

  /**
   * Satisfies ViewBinding. The covariant ScrollView return type lets callers use ScrollView
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance on every call: the root that was given to bind.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent, LayoutInflater does not
   * turn the root element's layout_ attributes into LayoutParams, so whoever later adds the view
   * supplies them.
   */
  @NonNull
  public static FragmentJeApprovalSolarTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentJeApprovalSolarTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching. LayoutInflater then uses parent only to
    // build LayoutParams for the root and returns the new root itself instead of parent. Attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_je_approval_solar_tod, parent, false);
    // The view is added before bind runs. If a required view is missing, the tree has already been
    // added to parent when the exception from bind propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never parent, so lookups stay within this layout's tree
    // even after it has been attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree as well as on the result of inflate. The root must be a
   * ScrollView: it is cast only after every lookup has succeeded, so a wrong root type shows up as
   * ClassCastException, not as the missing-view message.
   */
  @NonNull
  public static FragmentJeApprovalSolarTodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. The only
    // way out without reaching that code is the return at the end of the block. The label shares
    // its name with the String declared after the block, which Java allows because labels and
    // variables have separate namespaces.
    missingId: {
      // id is written before every lookup, so on a break it still holds the ID that failed. For
      // example, if btn_Delete is absent, id stays at R.id.btn_Delete and the message names
      // btn_Delete, even though CustomerCL and btn_Approval were both found.
      id = R.id.CustomerCL;
      // findViewById searches rootView and all its descendants and returns the first match. If the
      // same ID appears twice in the tree, the earliest one in traversal order is bound.
      ConstraintLayout CustomerCL = rootView.findViewById(id);
      if (CustomerCL == null) {
        break missingId;
      }

      // Each check is independent of the others; a found view is never used to narrow later
      // searches, which all start again from rootView.
      id = R.id.btn_Approval;
      Button btnApproval = rootView.findViewById(id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btn_Delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // A layout element with this ID but of another class does not count as missing. It reaches
      // the assignment and fails there with ClassCastException.
      id = R.id.cl_customerImg;
      ConstraintLayout clCustomerImg = rootView.findViewById(id);
      if (clCustomerImg == null) {
        break missingId;
      }

      id = R.id.cl_newMeterImg;
      ConstraintLayout clNewMeterImg = rootView.findViewById(id);
      if (clNewMeterImg == null) {
        break missingId;
      }

      id = R.id.cl_officerImg;
      ConstraintLayout clOfficerImg = rootView.findViewById(id);
      if (clOfficerImg == null) {
        break missingId;
      }

      id = R.id.cl_oldMeterImg;
      ConstraintLayout clOldMeterImg = rootView.findViewById(id);
      if (clOldMeterImg == null) {
        break missingId;
      }

      id = R.id.cl_sealingCertificate;
      ConstraintLayout clSealingCertificate = rootView.findViewById(id);
      if (clSealingCertificate == null) {
        break missingId;
      }

      id = R.id.cv_customerImage;
      CardView cvCustomerImage = rootView.findViewById(id);
      if (cvCustomerImage == null) {
        break missingId;
      }

      id = R.id.cv_newMtrImage;
      CardView cvNewMtrImage = rootView.findViewById(id);
      if (cvNewMtrImage == null) {
        break missingId;
      }

      id = R.id.cv_officerImage;
      CardView cvOfficerImage = rootView.findViewById(id);
      if (cvOfficerImage == null) {
        break missingId;
      }

      id = R.id.cv_oldMtrImage;
      CardView cvOldMtrImage = rootView.findViewById(id);
      if (cvOldMtrImage == null) {
        break missingId;
      }

      id = R.id.cv_sealingCertificateImg;
      CardView cvSealingCertificateImg = rootView.findViewById(id);
      if (cvSealingCertificateImg == null) {
        break missingId;
      }

      // detailCV and the two detail*_CV cards are checked one after another. Whichever is missing
      // first in this sequence is the one reported, even if more than one is gone.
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

      // The header is fetched as a plain View because it is wrapped in its own binding, not stored
      // directly.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header is found, before the remaining lookups run. Anything thrown by
      // LayoutHeaderBinding.bind therefore surfaces ahead of the checks for all later IDs.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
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

      id = R.id.img_customer;
      // The generic result of findViewById is cast to ZoomClass at this assignment. A different
      // element class at img_customer fails here with ClassCastException instead of taking the
      // break path.
      ZoomClass imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.img_newMtr;
      ZoomClass imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_officer;
      ZoomClass imgOfficer = rootView.findViewById(id);
      if (imgOfficer == null) {
        break missingId;
      }

      id = R.id.img_oldMtr;
      ZoomClass imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificate;
      ZoomClass imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      // layout2 has no prefix in either the ID or the field name; it is checked the same way as
      // the prefixed IDs.
      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      // ll_ro4 does not follow the ll_row naming. Renaming it in the layout to match the others
      // would also require renaming the R.id reference here, or the code will not compile.
      LinearLayout llRo4 = rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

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

      // The loader lookups use the LottieAnimationView type from the Lottie library. A plain
      // ImageView at these IDs would fail the implicit cast.
      id = R.id.loader_customer;
      LottieAnimationView loaderCustomer = rootView.findViewById(id);
      if (loaderCustomer == null) {
        break missingId;
      }

      id = R.id.loader_newImg;
      LottieAnimationView loaderNewImg = rootView.findViewById(id);
      if (loaderNewImg == null) {
        break missingId;
      }

      id = R.id.loader_officer;
      LottieAnimationView loaderOfficer = rootView.findViewById(id);
      if (loaderOfficer == null) {
        break missingId;
      }

      id = R.id.loader_oldimg;
      LottieAnimationView loaderOldimg = rootView.findViewById(id);
      if (loaderOldimg == null) {
        break missingId;
      }

      id = R.id.loader_sealingCerimg;
      LottieAnimationView loaderSealingCerimg = rootView.findViewById(id);
      if (loaderSealingCerimg == null) {
        break missingId;
      }

      // main_layout is looked up like any inner view. Nothing here requires it to be the direct
      // child of the ScrollView root.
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

      id = R.id.newMtrimgCL;
      ConstraintLayout newMtrimgCL = rootView.findViewById(id);
      if (newMtrimgCL == null) {
        break missingId;
      }

      id = R.id.officerCL;
      ConstraintLayout officerCL = rootView.findViewById(id);
      if (officerCL == null) {
        break missingId;
      }

      id = R.id.oldMtrimgCL;
      ConstraintLayout oldMtrimgCL = rootView.findViewById(id);
      if (oldMtrimgCL == null) {
        break missingId;
      }

      id = R.id.sealingCertificateimgCL;
      ConstraintLayout sealingCertificateimgCL = rootView.findViewById(id);
      if (sealingCertificateimgCL == null) {
        break missingId;
      }

      // Icon lookups follow the same rule as the rest: presence is checked, but nothing about the
      // image or its visibility.
      id = R.id.show_imgCustomerIcon;
      ImageView showImgCustomerIcon = rootView.findViewById(id);
      if (showImgCustomerIcon == null) {
        break missingId;
      }

      id = R.id.show_imgNewMtrIcon;
      ImageView showImgNewMtrIcon = rootView.findViewById(id);
      if (showImgNewMtrIcon == null) {
        break missingId;
      }

      id = R.id.show_imgOldMtrIcon;
      ImageView showImgOldMtrIcon = rootView.findViewById(id);
      if (showImgOldMtrIcon == null) {
        break missingId;
      }

      id = R.id.show_imgofficerIcon;
      ImageView showImgofficerIcon = rootView.findViewById(id);
      if (showImgofficerIcon == null) {
        break missingId;
      }

      id = R.id.show_imgsealingCertificateIcon;
      ImageView showImgsealingCertificateIcon = rootView.findViewById(id);
      if (showImgsealingCertificateIcon == null) {
        break missingId;
      }

      // From here to the end, every lookup targets a TextView. A missing ID among them is reported
      // through the same single error path.
      id = R.id.tv_bodySealNo1;
      TextView tvBodySealNo1 = rootView.findViewById(id);
      if (tvBodySealNo1 == null) {
        break missingId;
      }

      id = R.id.tv_bodySealNoTwo;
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

      id = R.id.tv_coverSealNoTwo;
      TextView tvCoverSealNoTwo = rootView.findViewById(id);
      if (tvCoverSealNoTwo == null) {
        break missingId;
      }

      id = R.id.tv_currentCapacity;
      TextView tvCurrentCapacity = rootView.findViewById(id);
      if (tvCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.tv_customerNotFound;
      TextView tvCustomerNotFound = rootView.findViewById(id);
      if (tvCustomerNotFound == null) {
        break missingId;
      }

      // Upper-case D after tv_ here, while neighbouring IDs use lower case. If the casing does not
      // match the layout's android:id, the R.id constant does not exist and the code fails to
      // compile, not to run.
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

      // R.id.tv_Mf must resolve to a TextView or a subclass; button types extend TextView, so they
      // would also pass the cast.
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

      id = R.id.tv_NewExportInitialsReadingKWH;
      TextView tvNewExportInitialsReadingKWH = rootView.findViewById(id);
      if (tvNewExportInitialsReadingKWH == null) {
        break missingId;
      }

      id = R.id.tv_newImgNotFound;
      TextView tvNewImgNotFound = rootView.findViewById(id);
      if (tvNewImgNotFound == null) {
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

      // The underscore-heavy ID tv_new_mf_phase is referenced here in its raw form. Only the local
      // variable and the field use the camel-case name.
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

      id = R.id.tv_officerNotFound;
      TextView tvOfficerNotFound = rootView.findViewById(id);
      if (tvOfficerNotFound == null) {
        break missingId;
      }

      id = R.id.tv_oldImgNotFound;
      TextView tvOldImgNotFound = rootView.findViewById(id);
      if (tvOldImgNotFound == null) {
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

      // The misspelling "Readig" must be kept here as long as the layout uses it; correcting it in
      // only one place breaks compilation.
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

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFound;
      TextView tvSealingNotFound = rootView.findViewById(id);
      if (tvSealingNotFound == null) {
        break missingId;
      }

      id = R.id.tv_SealingRefNumber;
      TextView tvSealingRefNumber = rootView.findViewById(id);
      if (tvSealingRefNumber == null) {
        break missingId;
      }

      // tv_terminalSealNo1 and tv_terminalSealNoTwo are the last two checks. A missing one is
      // reported only if every earlier view was present.
      id = R.id.tv_terminalSealNo1;
      TextView tvTerminalSealNo1 = rootView.findViewById(id);
      if (tvTerminalSealNo1 == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, control falls through to the constructor call,
      // which is the only return in bind.
      id = R.id.tv_terminalSealNoTwo;
      TextView tvTerminalSealNoTwo = rootView.findViewById(id);
      if (tvTerminalSealNoTwo == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, and this is where rootView is cast to
      // ScrollView. The argument order must match the constructor's parameters exactly, because
      // most are TextViews and a swap would compile without error.
      return new FragmentJeApprovalSolarTodBinding((ScrollView) rootView, CustomerCL, btnApproval,
          btnDelete, clCustomerImg, clNewMeterImg, clOfficerImg, clOldMeterImg,
          clSealingCertificate, cvCustomerImage, cvNewMtrImage, cvOfficerImage, cvOldMtrImage,
          cvSealingCertificateImg, detailCV, detailExistingMeterCV, detailNewMeterCV,
          existingMeterDetailsCL, existingMeterReadingDetailsCL, headerBinding, headerText,
          headerTextNewMeter, headerTextOldMeter, imgCustomer, imgNewMtr, imgOfficer, imgOldMtr,
          imgSealingCertificate, layout2, llRo4, llRow1, llRow14, llRow15, llRow16, llRow17,
          llRow18, llRow2, llRow21, llRow8, loaderCustomer, loaderNewImg, loaderOfficer,
          loaderOldimg, loaderSealingCerimg, mainLayout, newMeterCL, newMtrimgCL, officerCL,
          oldMtrimgCL, sealingCertificateimgCL, showImgCustomerIcon, showImgNewMtrIcon,
          showImgOldMtrIcon, showImgofficerIcon, showImgsealingCertificateIcon, tvBodySealNo1,
          tvBodySealNoTwo, tvConType, tvCoverSealNo1, tvCoverSealNoTwo, tvCurrentCapacity,
          tvCustomerNotFound, tvDifferenceUnitsCMD, tvDifferenceUnitsEP, tvDifferenceUnitsMP,
          tvDifferenceUnitsNH, tvDifferenceUnitsOP, tvExportDifferenceUnitKWH,
          tvExportDifferenceUnitsCMD, tvExportFinalReadingCMD, tvExportFinalReadingKWH,
          tvExportFinalReadingKvah, tvExportReadingKvah, tvFinalReadingEP, tvFinalReadingMP,
          tvFinalReadingNH, tvFinalReadingOP, tvImportDifferenceUnitKVAH, tvImportDifferenceUnitKWH,
          tvImportFinalReadingCMD, tvImportFinalReadingKVAH, tvImportFinalReadingKWH, tvMf,
          tvMtrBox, tvMtrMake, tvMtrNumber, tvMtrPhase, tvMtrreason, tvMtrtype,
          tvNewCummInitialsReadingKVAH, tvNewCummInitialsReadingKWH, tvNewCurrentcapacity, tvNewEP,
          tvNewExportInitialsReadingCMD, tvNewExportInitialsReadingKVAH,
          tvNewExportInitialsReadingKWH, tvNewImgNotFound, tvNewInitialsReadingCMD,
          tvNewInitialsReadingDate, tvNewMP, tvNewMaterial, tvNewMeterNumber, tvNewMfPhase,
          tvNewMtrBox, tvNewMtrMake, tvNewMtrtype, tvNewMultFactor, tvNewNH, tvNewOP,
          tvNewSealingDate, tvNewValuation, tvOfficerNotFound, tvOldImgNotFound, tvOldMaterial,
          tvOldValuation, tvPreCMDExport, tvPreKVAH, tvPreReadigEP, tvPreStatus, tvPrevCMD,
          tvPrevKWH, tvPrevReadingDate, tvPrevReadingKVAH, tvPrevReadingKWH, tvPrevReadingMP,
          tvPrevReadingNH, tvPrevReadingOP, tvRemarks, tvSealingNotFound, tvSealingRefNumber,
          tvTerminalSealNo1, tvTerminalSealNoTwo);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name in
    // package:type/entry form, so the message shows a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message is the fixed prefix followed by the resource name; for example, it ends in
    // id/tv_remarks when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
