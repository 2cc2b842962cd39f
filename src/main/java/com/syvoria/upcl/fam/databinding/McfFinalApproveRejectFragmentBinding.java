/*
 * Binds the views of one screen layout, whose top element is a ScrollView, to typed final fields
 * so callers can reach each widget without doing their own lookups. A caller either inflates a new
 * view tree through one of the two inflate methods or hands an existing tree to bind. Both paths
 * end in bind, which looks up every required ID in a fixed order and calls the private constructor
 * only after all lookups succeed. A binding's fields never change after construction, and no state
 * is shared between instances. If any required ID is absent, no binding is built and bind throws.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this class. Instances come only from bind, because the constructor is private. Each field refers
 * to a view inside the tree rooted at rootView, so while a binding is referenced it keeps that
 * whole view tree reachable, not just the fields a caller reads.
 */
public final class McfFinalApproveRejectFragmentBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot so the ViewBinding interface can return it. Every public
   * view field below points into the tree under this view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names come from the layout IDs with the underscores removed and the letter after each
   * one capitalized, and a leading capital is kept. For example, R.id.SealingCL_final becomes
   * SealingCLFinal and R.id.btn_Reject_MCF becomes btnRejectMCF. To find a widget in the layout,
   * search for the ID string that bind uses rather than the field name.
   */
  @NonNull
  public final ConstraintLayout MeterChecksealingCertificateimgCL;

  @NonNull
  public final ConstraintLayout SealingCLFinal;

  @NonNull
  public final CardView actualMeterDetailCV;

  @NonNull
  public final TextView actualMeterText;

  /**
   * btnApprovedMCF and btnRejectMCF are NeumorphButton instances from the soup.neumorphism
   * library, while btnCalculate is a plain android.widget.Button. If a widget's class changes in
   * the layout, its field type here has to change with it. Otherwise the typed assignment in bind
   * throws ClassCastException at runtime, even though everything still compiles.
   */
  @NonNull
  public final NeumorphButton btnApprovedMCF;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final NeumorphButton btnRejectMCF;

  @NonNull
  public final CardView checkMeterDetailCV;

  @NonNull
  public final TextView checkMeterText;

  @NonNull
  public final ConstraintLayout clOldMeterImg;

  @NonNull
  public final ConstraintLayout clSealingCertificate;

  @NonNull
  public final ConstraintLayout clSealingMeterImg;

  @NonNull
  public final CardView cvOldMtrImageFinal;

  @NonNull
  public final CardView cvSealingCertificateImgMetrCheckFinal;

  @NonNull
  public final CardView cvSealingImageFinal;

  @NonNull
  public final CardView detailCVMCF;

  /**
   * The TextInputEditText fields run from here to etEdAdjustmentMCF. They are separate references
   * from the TextInputLayout fields further down, and the two kinds are not linked through this
   * class. Code that needs both a layout and its edit text uses one field of each kind.
   */
  @NonNull
  public final TextInputEditText etAccountNumberMCF;

  /**
   * The actual-meter group runs from etActualMeterNumMCF to etActualMtrTypeMCF, and the
   * check-meter group runs from etCheckMeterNumMCF to etCheckMtrTypeMCF. Both groups have the same
   * ten suffixes in the same order, so code that compares them can pair fields by suffix, for
   * example etActualMtrPrstRdgMCF with etCheckMtrPrstRdgMCF. A field added to one group has no
   * counterpart in the other unless it is added there too.
   */
  @NonNull
  public final TextInputEditText etActualMeterNumMCF;

  @NonNull
  public final TextInputEditText etActualMtrConsumptionMCF;

  @NonNull
  public final TextInputEditText etActualMtrInitialReadingMCF;

  @NonNull
  public final TextInputEditText etActualMtrInitlRdgDateMCF;

  @NonNull
  public final TextInputEditText etActualMtrMakeMCF;

  @NonNull
  public final TextInputEditText etActualMtrMfMCF;

  @NonNull
  public final TextInputEditText etActualMtrPrstRdgDateMCF;

  @NonNull
  public final TextInputEditText etActualMtrPrstRdgMCF;

  @NonNull
  public final TextInputEditText etActualMtrStatusMCF;

  @NonNull
  public final TextInputEditText etActualMtrTypeMCF;

  @NonNull
  public final TextInputEditText etCheckMeterNumMCF;

  @NonNull
  public final TextInputEditText etCheckMtrConsumptionMCF;

  @NonNull
  public final TextInputEditText etCheckMtrInitialReadingMCF;

  @NonNull
  public final TextInputEditText etCheckMtrInitlRdgDateMCF;

  @NonNull
  public final TextInputEditText etCheckMtrMakeMCF;

  @NonNull
  public final TextInputEditText etCheckMtrMfMCF;

  @NonNull
  public final TextInputEditText etCheckMtrPrstRdgDateMCF;

  @NonNull
  public final TextInputEditText etCheckMtrPrstRdgMCF;

  @NonNull
  public final TextInputEditText etCheckMtrStatusMCF;

  @NonNull
  public final TextInputEditText etCheckMtrTypeMCF;

  /**
   * etDeviationMCF, etEcAdjustmentMCF and etEdAdjustmentMCF belong to neither meter group. The
   * TextInputLayout fields whose names contain Adjustment use the textIL prefix rather than
   * textField, so a name search for textField finds only textFieldDeviation among these.
   */
  @NonNull
  public final TextInputEditText etDeviationMCF;

  @NonNull
  public final TextInputEditText etEcAdjustmentMCF;

  @NonNull
  public final TextInputEditText etEdAdjustmentMCF;

  /**
   * This field holds a nested binding, not a view. bind finds the view with R.id.header and passes
   * it to LayoutHeaderBinding.bind, so the header's own widgets are reached as fields of this
   * object rather than directly from this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  /**
   * The three zoomable image fields use ZoomClass from the app's Metering package rather than
   * ImageView. Each has a LottieAnimationView and a not-found TextView with a related name, for
   * example imgOldMtrFinal, loaderOldimgFinal and tvOldImgNotFoundFinal. Note that the
   * capitalization of the segment after old differs between the loader and the other two names.
   */
  @NonNull
  public final ZoomClass imgOldMtrFinal;

  @NonNull
  public final ZoomClass imgSealingCertificateMeterCheck;

  @NonNull
  public final ZoomClass imgSealingFinal;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LottieAnimationView loaderOldimgFinal;

  @NonNull
  public final LottieAnimationView loaderSealingCerimgMetercheck;

  @NonNull
  public final LottieAnimationView loaderSealingFinal;

  @NonNull
  public final ConstraintLayout mainContentCLMCF;

  @NonNull
  public final ConstraintLayout oldMtrimgCLFinal;

  /**
   * This field is typed as ProgressBar, a widget inside this layout's tree, and it is independent
   * of the searchloader animation below. Changing the visibility of one does not affect the other.
   */
  @NonNull
  public final ProgressBar progressDialogMtrCheckFinalization;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final ImageView showImgOldMtrIcon;

  @NonNull
  public final ImageView showImgSealingIcon;

  @NonNull
  public final ImageView showImgsealingCertificateIcon;

  /**
   * Most TextInputLayout fields use the textField prefix. textILActualMtrPrstRdgDate and
   * textILCheckMtrPrstRdgDate use textIL instead. As a result, a search for textField_actual finds
   * nine of the ten actual-meter layouts and misses that one, and the same applies to
   * textField_check.
   */
  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textFieldActualMeterNum;

  @NonNull
  public final TextInputLayout textFieldActualMtrConsumption;

  @NonNull
  public final TextInputLayout textFieldActualMtrInitialReading;

  @NonNull
  public final TextInputLayout textFieldActualMtrInitlRdgDate;

  @NonNull
  public final TextInputLayout textFieldActualMtrMake;

  @NonNull
  public final TextInputLayout textFieldActualMtrMf;

  @NonNull
  public final TextInputLayout textFieldActualMtrPrstRdg;

  @NonNull
  public final TextInputLayout textFieldActualMtrStatus;

  @NonNull
  public final TextInputLayout textFieldActualMtrType;

  @NonNull
  public final TextInputLayout textFieldCheckMeterNum;

  @NonNull
  public final TextInputLayout textFieldCheckMtrConsumption;

  @NonNull
  public final TextInputLayout textFieldCheckMtrInitialReading;

  @NonNull
  public final TextInputLayout textFieldCheckMtrInitlRdgDate;

  @NonNull
  public final TextInputLayout textFieldCheckMtrMake;

  @NonNull
  public final TextInputLayout textFieldCheckMtrMf;

  @NonNull
  public final TextInputLayout textFieldCheckMtrPrstRdg;

  @NonNull
  public final TextInputLayout textFieldCheckMtrStatus;

  @NonNull
  public final TextInputLayout textFieldCheckMtrType;

  @NonNull
  public final TextInputLayout textFieldDeviation;

  @NonNull
  public final TextInputLayout textILActualMtrPrstRdgDate;

  @NonNull
  public final TextInputLayout textILCheckMtrPrstRdgDate;

  @NonNull
  public final TextInputLayout textILEdAdjustment;

  @NonNull
  public final TextInputLayout textILEnergyChrgAdjustment;

  @NonNull
  public final TextView tvBodySeal1MCF;

  @NonNull
  public final TextView tvBodySeal2MCF;

  @NonNull
  public final TextView tvConNumber;

  @NonNull
  public final TextView tvConsumerNameMCF;

  @NonNull
  public final TextView tvCoverSeal1MCF;

  @NonNull
  public final TextView tvCoverSeal2MCF;

  /**
   * These two fields are bound from R.id.tv_lastReading and R.id.tv_lastReadingDate_. The trailing
   * underscore on the second ID must stay in the layout, or bind stops at that lookup with a
   * missing-view error.
   */
  @NonNull
  public final TextView tvLastReading;

  @NonNull
  public final TextView tvLastReadingDate;

  @NonNull
  public final TextView tvOldImgNotFoundFinal;

  @NonNull
  public final TextView tvSealingImgNotFoundFinal;

  @NonNull
  public final TextView tvSealingNotFoundMeterCheck;

  /**
   * Takes every view as a positional argument in field order, and bind passes them in that same
   * order. Many parameters share a type, such as the TextInputEditText and TextInputLayout ones,
   * so swapping two arguments still compiles but silently wires a field to the wrong widget. A new
   * view needs a field, a parameter, an assignment here and an argument in bind, all at matching
   * positions.
   */
  private McfFinalApproveRejectFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout MeterChecksealingCertificateimgCL,
      @NonNull ConstraintLayout SealingCLFinal, @NonNull CardView actualMeterDetailCV,
      @NonNull TextView actualMeterText, @NonNull NeumorphButton btnApprovedMCF,
      @NonNull Button btnCalculate, @NonNull NeumorphButton btnRejectMCF,
      @NonNull CardView checkMeterDetailCV, @NonNull TextView checkMeterText,
      @NonNull ConstraintLayout clOldMeterImg, @NonNull ConstraintLayout clSealingCertificate,
      @NonNull ConstraintLayout clSealingMeterImg, @NonNull CardView cvOldMtrImageFinal,
      @NonNull CardView cvSealingCertificateImgMetrCheckFinal,
      @NonNull CardView cvSealingImageFinal, @NonNull CardView detailCVMCF,
      @NonNull TextInputEditText etAccountNumberMCF,
      @NonNull TextInputEditText etActualMeterNumMCF,
      @NonNull TextInputEditText etActualMtrConsumptionMCF,
      @NonNull TextInputEditText etActualMtrInitialReadingMCF,
      @NonNull TextInputEditText etActualMtrInitlRdgDateMCF,
      @NonNull TextInputEditText etActualMtrMakeMCF, @NonNull TextInputEditText etActualMtrMfMCF,
      @NonNull TextInputEditText etActualMtrPrstRdgDateMCF,
      @NonNull TextInputEditText etActualMtrPrstRdgMCF,
      @NonNull TextInputEditText etActualMtrStatusMCF,
      @NonNull TextInputEditText etActualMtrTypeMCF,
      @NonNull TextInputEditText etCheckMeterNumMCF,
      @NonNull TextInputEditText etCheckMtrConsumptionMCF,
      @NonNull TextInputEditText etCheckMtrInitialReadingMCF,
      @NonNull TextInputEditText etCheckMtrInitlRdgDateMCF,
      @NonNull TextInputEditText etCheckMtrMakeMCF, @NonNull TextInputEditText etCheckMtrMfMCF,
      @NonNull TextInputEditText etCheckMtrPrstRdgDateMCF,
      @NonNull TextInputEditText etCheckMtrPrstRdgMCF,
      @NonNull TextInputEditText etCheckMtrStatusMCF,
      @NonNull TextInputEditText etCheckMtrTypeMCF, @NonNull TextInputEditText etDeviationMCF,
      @NonNull TextInputEditText etEcAdjustmentMCF, @NonNull TextInputEditText etEdAdjustmentMCF,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull ZoomClass imgOldMtrFinal, @NonNull ZoomClass imgSealingCertificateMeterCheck,
      @NonNull ZoomClass imgSealingFinal, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow21, @NonNull LottieAnimationView loaderOldimgFinal,
      @NonNull LottieAnimationView loaderSealingCerimgMetercheck,
      @NonNull LottieAnimationView loaderSealingFinal, @NonNull ConstraintLayout mainContentCLMCF,
      @NonNull ConstraintLayout oldMtrimgCLFinal,
      @NonNull ProgressBar progressDialogMtrCheckFinalization,
      @NonNull LottieAnimationView searchloader, @NonNull ImageView showImgOldMtrIcon,
      @NonNull ImageView showImgSealingIcon, @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textFieldActualMeterNum,
      @NonNull TextInputLayout textFieldActualMtrConsumption,
      @NonNull TextInputLayout textFieldActualMtrInitialReading,
      @NonNull TextInputLayout textFieldActualMtrInitlRdgDate,
      @NonNull TextInputLayout textFieldActualMtrMake,
      @NonNull TextInputLayout textFieldActualMtrMf,
      @NonNull TextInputLayout textFieldActualMtrPrstRdg,
      @NonNull TextInputLayout textFieldActualMtrStatus,
      @NonNull TextInputLayout textFieldActualMtrType,
      @NonNull TextInputLayout textFieldCheckMeterNum,
      @NonNull TextInputLayout textFieldCheckMtrConsumption,
      @NonNull TextInputLayout textFieldCheckMtrInitialReading,
      @NonNull TextInputLayout textFieldCheckMtrInitlRdgDate,
      @NonNull TextInputLayout textFieldCheckMtrMake,
      @NonNull TextInputLayout textFieldCheckMtrMf,
      @NonNull TextInputLayout textFieldCheckMtrPrstRdg,
      @NonNull TextInputLayout textFieldCheckMtrStatus,
      @NonNull TextInputLayout textFieldCheckMtrType, @NonNull TextInputLayout textFieldDeviation,
      @NonNull TextInputLayout textILActualMtrPrstRdgDate,
      @NonNull TextInputLayout textILCheckMtrPrstRdgDate,
      @NonNull TextInputLayout textILEdAdjustment,
      @NonNull TextInputLayout textILEnergyChrgAdjustment, @NonNull TextView tvBodySeal1MCF,
      @NonNull TextView tvBodySeal2MCF, @NonNull TextView tvConNumber,
      @NonNull TextView tvConsumerNameMCF, @NonNull TextView tvCoverSeal1MCF,
      @NonNull TextView tvCoverSeal2MCF, @NonNull TextView tvLastReading,
      @NonNull TextView tvLastReadingDate, @NonNull TextView tvOldImgNotFoundFinal,
      @NonNull TextView tvSealingImgNotFoundFinal, @NonNull TextView tvSealingNotFoundMeterCheck) {
    // Assignments only, with no check or copy. The @NonNull guarantee on each field depends on
    // bind having rejected every null lookup before this constructor runs.
    this.rootView = rootView;
    this.MeterChecksealingCertificateimgCL = MeterChecksealingCertificateimgCL;
    this.SealingCLFinal = SealingCLFinal;
    this.actualMeterDetailCV = actualMeterDetailCV;
    this.actualMeterText = actualMeterText;
    this.btnApprovedMCF = btnApprovedMCF;
    this.btnCalculate = btnCalculate;
    this.btnRejectMCF = btnRejectMCF;
    this.checkMeterDetailCV = checkMeterDetailCV;
    this.checkMeterText = checkMeterText;
    this.clOldMeterImg = clOldMeterImg;
    this.clSealingCertificate = clSealingCertificate;
    this.clSealingMeterImg = clSealingMeterImg;
    this.cvOldMtrImageFinal = cvOldMtrImageFinal;
    this.cvSealingCertificateImgMetrCheckFinal = cvSealingCertificateImgMetrCheckFinal;
    this.cvSealingImageFinal = cvSealingImageFinal;
    this.detailCVMCF = detailCVMCF;
    this.etAccountNumberMCF = etAccountNumberMCF;
    this.etActualMeterNumMCF = etActualMeterNumMCF;
    this.etActualMtrConsumptionMCF = etActualMtrConsumptionMCF;
    this.etActualMtrInitialReadingMCF = etActualMtrInitialReadingMCF;
    this.etActualMtrInitlRdgDateMCF = etActualMtrInitlRdgDateMCF;
    this.etActualMtrMakeMCF = etActualMtrMakeMCF;
    this.etActualMtrMfMCF = etActualMtrMfMCF;
    this.etActualMtrPrstRdgDateMCF = etActualMtrPrstRdgDateMCF;
    this.etActualMtrPrstRdgMCF = etActualMtrPrstRdgMCF;
    this.etActualMtrStatusMCF = etActualMtrStatusMCF;
    this.etActualMtrTypeMCF = etActualMtrTypeMCF;
    this.etCheckMeterNumMCF = etCheckMeterNumMCF;
    this.etCheckMtrConsumptionMCF = etCheckMtrConsumptionMCF;
    this.etCheckMtrInitialReadingMCF = etCheckMtrInitialReadingMCF;
    this.etCheckMtrInitlRdgDateMCF = etCheckMtrInitlRdgDateMCF;
    this.etCheckMtrMakeMCF = etCheckMtrMakeMCF;
    this.etCheckMtrMfMCF = etCheckMtrMfMCF;
    this.etCheckMtrPrstRdgDateMCF = etCheckMtrPrstRdgDateMCF;
    this.etCheckMtrPrstRdgMCF = etCheckMtrPrstRdgMCF;
    this.etCheckMtrStatusMCF = etCheckMtrStatusMCF;
    this.etCheckMtrTypeMCF = etCheckMtrTypeMCF;
    this.etDeviationMCF = etDeviationMCF;
    this.etEcAdjustmentMCF = etEcAdjustmentMCF;
    this.etEdAdjustmentMCF = etEdAdjustmentMCF;
    // Stores the nested binding that bind built from the header view, so callers reach header
    // widgets through it.
    this.header = header;
    this.headerText = headerText;
    this.imgOldMtrFinal = imgOldMtrFinal;
    this.imgSealingCertificateMeterCheck = imgSealingCertificateMeterCheck;
    this.imgSealingFinal = imgSealingFinal;
    this.layout3 = layout3;
    this.llRow21 = llRow21;
    this.loaderOldimgFinal = loaderOldimgFinal;
    this.loaderSealingCerimgMetercheck = loaderSealingCerimgMetercheck;
    this.loaderSealingFinal = loaderSealingFinal;
    this.mainContentCLMCF = mainContentCLMCF;
    this.oldMtrimgCLFinal = oldMtrimgCLFinal;
    this.progressDialogMtrCheckFinalization = progressDialogMtrCheckFinalization;
    this.searchloader = searchloader;
    this.showImgOldMtrIcon = showImgOldMtrIcon;
    this.showImgSealingIcon = showImgSealingIcon;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.textFieldAcNo = textFieldAcNo;
    this.textFieldActualMeterNum = textFieldActualMeterNum;
    this.textFieldActualMtrConsumption = textFieldActualMtrConsumption;
    this.textFieldActualMtrInitialReading = textFieldActualMtrInitialReading;
    this.textFieldActualMtrInitlRdgDate = textFieldActualMtrInitlRdgDate;
    this.textFieldActualMtrMake = textFieldActualMtrMake;
    this.textFieldActualMtrMf = textFieldActualMtrMf;
    this.textFieldActualMtrPrstRdg = textFieldActualMtrPrstRdg;
    this.textFieldActualMtrStatus = textFieldActualMtrStatus;
    this.textFieldActualMtrType = textFieldActualMtrType;
    this.textFieldCheckMeterNum = textFieldCheckMeterNum;
    this.textFieldCheckMtrConsumption = textFieldCheckMtrConsumption;
    this.textFieldCheckMtrInitialReading = textFieldCheckMtrInitialReading;
    this.textFieldCheckMtrInitlRdgDate = textFieldCheckMtrInitlRdgDate;
    this.textFieldCheckMtrMake = textFieldCheckMtrMake;
    this.textFieldCheckMtrMf = textFieldCheckMtrMf;
    this.textFieldCheckMtrPrstRdg = textFieldCheckMtrPrstRdg;
    this.textFieldCheckMtrStatus = textFieldCheckMtrStatus;
    this.textFieldCheckMtrType = textFieldCheckMtrType;
    this.textFieldDeviation = textFieldDeviation;
    this.textILActualMtrPrstRdgDate = textILActualMtrPrstRdgDate;
    this.textILCheckMtrPrstRdgDate = textILCheckMtrPrstRdgDate;
    this.textILEdAdjustment = textILEdAdjustment;
    this.textILEnergyChrgAdjustment = textILEnergyChrgAdjustment;
    this.tvBodySeal1MCF = tvBodySeal1MCF;
    this.tvBodySeal2MCF = tvBodySeal2MCF;
    this.tvConNumber = tvConNumber;
    this.tvConsumerNameMCF = tvConsumerNameMCF;
    this.tvCoverSeal1MCF = tvCoverSeal1MCF;
    this.tvCoverSeal2MCF = tvCoverSeal2MCF;
    this.tvLastReading = tvLastReading;
    this.tvLastReadingDate = tvLastReadingDate;
    this.tvOldImgNotFoundFinal = tvOldImgNotFoundFinal;
    this.tvSealingImgNotFoundFinal = tvSealingImgNotFoundFinal;
    this.tvSealingNotFoundMeterCheck = tvSealingNotFoundMeterCheck;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the layout's top-level
   * scroll container without casting.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    // This is safe to return as ScrollView because bind cast the root before constructing this
    // object.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With a null parent,
   * LayoutInflater ignores the layout_ attributes on the root element, so the returned ScrollView
   * has no LayoutParams until a container assigns them when it is added.
   */
  @NonNull
  public static McfFinalApproveRejectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is passed to the inflater so that the root's layout_ attributes
   * become LayoutParams of the parent's type; attachment is done separately below. If
   * attachToParent is true, parent must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static McfFinalApproveRejectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. bind needs that root to search for the IDs and to cast it to ScrollView;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.mcf_final_approve_reject_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams that were produced
      // during inflation.
      parent.addView(root);
    }
    // Uses the same lookup and check path as a caller-supplied view, so an inflated tree is
    // accepted only if every required ID is present with the expected type.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from this layout. Every lookup searches from rootView
   * downward, including rootView itself. A root from a different layout fails on the first ID it
   * lacks, here MeterChecksealingCertificateimgCL. Throws NullPointerException for a missing view
   * and ClassCastException for a view of the wrong type.
   */
  @NonNull
  public static McfFinalApproveRejectFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null. For example, if R.id.btn_calculate is the first missing ID, the five lookups
    // before it succeed and id is still R.id.btn_calculate when control leaves the block.
    int id;
    // The labeled block gives every missing view a single exit point. A normal run returns from
    // inside it, so the code after the block is reached only through a break.
    missingId: {
      // Lookups run in field declaration order. A root that lacks several IDs reports only the
      // first one in this order, so fixing that one may reveal the next on the following run.
      id = R.id.MeterChecksealingCertificateimgCL;
      ConstraintLayout MeterChecksealingCertificateimgCL = rootView.findViewById(id);
      if (MeterChecksealingCertificateimgCL == null) {
        break missingId;
      }

      id = R.id.SealingCL_final;
      ConstraintLayout SealingCLFinal = rootView.findViewById(id);
      if (SealingCLFinal == null) {
        break missingId;
      }

      id = R.id.actualMeterDetail_CV;
      CardView actualMeterDetailCV = rootView.findViewById(id);
      if (actualMeterDetailCV == null) {
        break missingId;
      }

      id = R.id.actualMeterText;
      TextView actualMeterText = rootView.findViewById(id);
      if (actualMeterText == null) {
        break missingId;
      }

      id = R.id.btn_approved_MCF;
      NeumorphButton btnApprovedMCF = rootView.findViewById(id);
      if (btnApprovedMCF == null) {
        break missingId;
      }

      id = R.id.btn_calculate;
      Button btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_Reject_MCF;
      NeumorphButton btnRejectMCF = rootView.findViewById(id);
      if (btnRejectMCF == null) {
        break missingId;
      }

      id = R.id.checkMeterDetail_CV;
      CardView checkMeterDetailCV = rootView.findViewById(id);
      if (checkMeterDetailCV == null) {
        break missingId;
      }

      id = R.id.checkMeterText;
      TextView checkMeterText = rootView.findViewById(id);
      if (checkMeterText == null) {
        break missingId;
      }

      id = R.id.cl_oldMeterImg;
      ConstraintLayout clOldMeterImg = rootView.findViewById(id);
      if (clOldMeterImg == null) {
        break missingId;
      }

      id = R.id.cl_SealingCertificate;
      ConstraintLayout clSealingCertificate = rootView.findViewById(id);
      if (clSealingCertificate == null) {
        break missingId;
      }

      id = R.id.cl_SealingMeterImg;
      ConstraintLayout clSealingMeterImg = rootView.findViewById(id);
      if (clSealingMeterImg == null) {
        break missingId;
      }

      id = R.id.cv_oldMtrImage_final;
      CardView cvOldMtrImageFinal = rootView.findViewById(id);
      if (cvOldMtrImageFinal == null) {
        break missingId;
      }

      id = R.id.cv_sealingCertificateImgMetrCheckFinal;
      CardView cvSealingCertificateImgMetrCheckFinal = rootView.findViewById(id);
      if (cvSealingCertificateImgMetrCheckFinal == null) {
        break missingId;
      }

      id = R.id.cv_SealingImage_final;
      CardView cvSealingImageFinal = rootView.findViewById(id);
      if (cvSealingImageFinal == null) {
        break missingId;
      }

      id = R.id.detail_CV_MCF;
      CardView detailCVMCF = rootView.findViewById(id);
      if (detailCVMCF == null) {
        break missingId;
      }

      id = R.id.et_accountNumber_MCF;
      TextInputEditText etAccountNumberMCF = rootView.findViewById(id);
      if (etAccountNumberMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMeterNum_MCF;
      TextInputEditText etActualMeterNumMCF = rootView.findViewById(id);
      if (etActualMeterNumMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrConsumption_MCF;
      TextInputEditText etActualMtrConsumptionMCF = rootView.findViewById(id);
      if (etActualMtrConsumptionMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrInitialReading_MCF;
      TextInputEditText etActualMtrInitialReadingMCF = rootView.findViewById(id);
      if (etActualMtrInitialReadingMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrInitlRdgDate_MCF;
      TextInputEditText etActualMtrInitlRdgDateMCF = rootView.findViewById(id);
      if (etActualMtrInitlRdgDateMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrMake_MCF;
      TextInputEditText etActualMtrMakeMCF = rootView.findViewById(id);
      if (etActualMtrMakeMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrMf_MCF;
      TextInputEditText etActualMtrMfMCF = rootView.findViewById(id);
      if (etActualMtrMfMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrPrstRdgDate_MCF;
      TextInputEditText etActualMtrPrstRdgDateMCF = rootView.findViewById(id);
      if (etActualMtrPrstRdgDateMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrPrstRdg_MCF;
      TextInputEditText etActualMtrPrstRdgMCF = rootView.findViewById(id);
      if (etActualMtrPrstRdgMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrStatus_MCF;
      TextInputEditText etActualMtrStatusMCF = rootView.findViewById(id);
      if (etActualMtrStatusMCF == null) {
        break missingId;
      }

      id = R.id.et_actualMtrType_MCF;
      TextInputEditText etActualMtrTypeMCF = rootView.findViewById(id);
      if (etActualMtrTypeMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMeterNum_MCF;
      TextInputEditText etCheckMeterNumMCF = rootView.findViewById(id);
      if (etCheckMeterNumMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrConsumption_MCF;
      TextInputEditText etCheckMtrConsumptionMCF = rootView.findViewById(id);
      if (etCheckMtrConsumptionMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrInitialReading_MCF;
      TextInputEditText etCheckMtrInitialReadingMCF = rootView.findViewById(id);
      if (etCheckMtrInitialReadingMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrInitlRdgDate_MCF;
      TextInputEditText etCheckMtrInitlRdgDateMCF = rootView.findViewById(id);
      if (etCheckMtrInitlRdgDateMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrMake_MCF;
      TextInputEditText etCheckMtrMakeMCF = rootView.findViewById(id);
      if (etCheckMtrMakeMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrMf_MCF;
      TextInputEditText etCheckMtrMfMCF = rootView.findViewById(id);
      if (etCheckMtrMfMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrPrstRdgDate_MCF;
      TextInputEditText etCheckMtrPrstRdgDateMCF = rootView.findViewById(id);
      if (etCheckMtrPrstRdgDateMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrPrstRdg_MCF;
      TextInputEditText etCheckMtrPrstRdgMCF = rootView.findViewById(id);
      if (etCheckMtrPrstRdgMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrStatus_MCF;
      TextInputEditText etCheckMtrStatusMCF = rootView.findViewById(id);
      if (etCheckMtrStatusMCF == null) {
        break missingId;
      }

      id = R.id.et_checkMtrType_MCF;
      TextInputEditText etCheckMtrTypeMCF = rootView.findViewById(id);
      if (etCheckMtrTypeMCF == null) {
        break missingId;
      }

      id = R.id.et_deviation_MCF;
      TextInputEditText etDeviationMCF = rootView.findViewById(id);
      if (etDeviationMCF == null) {
        break missingId;
      }

      id = R.id.et_ecAdjustment_MCF;
      TextInputEditText etEcAdjustmentMCF = rootView.findViewById(id);
      if (etEcAdjustmentMCF == null) {
        break missingId;
      }

      id = R.id.et_edAdjustment_MCF;
      TextInputEditText etEdAdjustmentMCF = rootView.findViewById(id);
      if (etEdAdjustmentMCF == null) {
        break missingId;
      }

      // Found as a plain View, because only the nested binding below needs its concrete type. A
      // null here takes the same break path and reports R.id.header like any other missing view.
      id = R.id.header;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Delegates to the header binding's own bind before the remaining lookups run. Whatever that
      // call checks or throws surfaces from here rather than through the missing-ID message below,
      // so a broken header stops this method even if a later ID is also missing.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      // Searched from rootView, not from the header view, so this lookup succeeds wherever a view
      // with this ID sits in the tree, either inside or outside the header's subtree.
      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_oldMtr_final;
      ZoomClass imgOldMtrFinal = rootView.findViewById(id);
      if (imgOldMtrFinal == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificateMeterCheck;
      ZoomClass imgSealingCertificateMeterCheck = rootView.findViewById(id);
      if (imgSealingCertificateMeterCheck == null) {
        break missingId;
      }

      id = R.id.img_sealing_final;
      ZoomClass imgSealingFinal = rootView.findViewById(id);
      if (imgSealingFinal == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.loader_oldimg_final;
      LottieAnimationView loaderOldimgFinal = rootView.findViewById(id);
      if (loaderOldimgFinal == null) {
        break missingId;
      }

      id = R.id.loader_sealingCerimg_metercheck;
      LottieAnimationView loaderSealingCerimgMetercheck = rootView.findViewById(id);
      if (loaderSealingCerimgMetercheck == null) {
        break missingId;
      }

      id = R.id.loader_sealing_final;
      LottieAnimationView loaderSealingFinal = rootView.findViewById(id);
      if (loaderSealingFinal == null) {
        break missingId;
      }

      id = R.id.mainContent_CL_MCF;
      ConstraintLayout mainContentCLMCF = rootView.findViewById(id);
      if (mainContentCLMCF == null) {
        break missingId;
      }

      id = R.id.oldMtrimgCL_final;
      ConstraintLayout oldMtrimgCLFinal = rootView.findViewById(id);
      if (oldMtrimgCLFinal == null) {
        break missingId;
      }

      id = R.id.progressDialog_MtrCheckFinalization;
      ProgressBar progressDialogMtrCheckFinalization = rootView.findViewById(id);
      if (progressDialogMtrCheckFinalization == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.show_imgOldMtrIcon;
      ImageView showImgOldMtrIcon = rootView.findViewById(id);
      if (showImgOldMtrIcon == null) {
        break missingId;
      }

      id = R.id.show_imgSealingIcon;
      ImageView showImgSealingIcon = rootView.findViewById(id);
      if (showImgSealingIcon == null) {
        break missingId;
      }

      id = R.id.show_imgsealingCertificateIcon;
      ImageView showImgsealingCertificateIcon = rootView.findViewById(id);
      if (showImgsealingCertificateIcon == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textField_actualMeterNum;
      TextInputLayout textFieldActualMeterNum = rootView.findViewById(id);
      if (textFieldActualMeterNum == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrConsumption;
      TextInputLayout textFieldActualMtrConsumption = rootView.findViewById(id);
      if (textFieldActualMtrConsumption == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrInitialReading;
      TextInputLayout textFieldActualMtrInitialReading = rootView.findViewById(id);
      if (textFieldActualMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrInitlRdgDate;
      TextInputLayout textFieldActualMtrInitlRdgDate = rootView.findViewById(id);
      if (textFieldActualMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrMake;
      TextInputLayout textFieldActualMtrMake = rootView.findViewById(id);
      if (textFieldActualMtrMake == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrMf;
      TextInputLayout textFieldActualMtrMf = rootView.findViewById(id);
      if (textFieldActualMtrMf == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrPrstRdg;
      TextInputLayout textFieldActualMtrPrstRdg = rootView.findViewById(id);
      if (textFieldActualMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrStatus;
      TextInputLayout textFieldActualMtrStatus = rootView.findViewById(id);
      if (textFieldActualMtrStatus == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrType;
      TextInputLayout textFieldActualMtrType = rootView.findViewById(id);
      if (textFieldActualMtrType == null) {
        break missingId;
      }

      id = R.id.textField_checkMeterNum;
      TextInputLayout textFieldCheckMeterNum = rootView.findViewById(id);
      if (textFieldCheckMeterNum == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrConsumption;
      TextInputLayout textFieldCheckMtrConsumption = rootView.findViewById(id);
      if (textFieldCheckMtrConsumption == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrInitialReading;
      TextInputLayout textFieldCheckMtrInitialReading = rootView.findViewById(id);
      if (textFieldCheckMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrInitlRdgDate;
      TextInputLayout textFieldCheckMtrInitlRdgDate = rootView.findViewById(id);
      if (textFieldCheckMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrMake;
      TextInputLayout textFieldCheckMtrMake = rootView.findViewById(id);
      if (textFieldCheckMtrMake == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrMf;
      TextInputLayout textFieldCheckMtrMf = rootView.findViewById(id);
      if (textFieldCheckMtrMf == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrPrstRdg;
      TextInputLayout textFieldCheckMtrPrstRdg = rootView.findViewById(id);
      if (textFieldCheckMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrStatus;
      TextInputLayout textFieldCheckMtrStatus = rootView.findViewById(id);
      if (textFieldCheckMtrStatus == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrType;
      TextInputLayout textFieldCheckMtrType = rootView.findViewById(id);
      if (textFieldCheckMtrType == null) {
        break missingId;
      }

      id = R.id.textField_deviation;
      TextInputLayout textFieldDeviation = rootView.findViewById(id);
      if (textFieldDeviation == null) {
        break missingId;
      }

      id = R.id.textIL_actualMtrPrstRdgDate;
      TextInputLayout textILActualMtrPrstRdgDate = rootView.findViewById(id);
      if (textILActualMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.textIL_checkMtrPrstRdgDate;
      TextInputLayout textILCheckMtrPrstRdgDate = rootView.findViewById(id);
      if (textILCheckMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.textIL_edAdjustment;
      TextInputLayout textILEdAdjustment = rootView.findViewById(id);
      if (textILEdAdjustment == null) {
        break missingId;
      }

      id = R.id.textIL_energyChrgAdjustment;
      TextInputLayout textILEnergyChrgAdjustment = rootView.findViewById(id);
      if (textILEnergyChrgAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal1_MCF;
      TextView tvBodySeal1MCF = rootView.findViewById(id);
      if (tvBodySeal1MCF == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal2_MCF;
      TextView tvBodySeal2MCF = rootView.findViewById(id);
      if (tvBodySeal2MCF == null) {
        break missingId;
      }

      id = R.id.tv_conNumber;
      TextView tvConNumber = rootView.findViewById(id);
      if (tvConNumber == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_MCF;
      TextView tvConsumerNameMCF = rootView.findViewById(id);
      if (tvConsumerNameMCF == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal1_MCF;
      TextView tvCoverSeal1MCF = rootView.findViewById(id);
      if (tvCoverSeal1MCF == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal2_MCF;
      TextView tvCoverSeal2MCF = rootView.findViewById(id);
      if (tvCoverSeal2MCF == null) {
        break missingId;
      }

      id = R.id.tv_lastReading;
      TextView tvLastReading = rootView.findViewById(id);
      if (tvLastReading == null) {
        break missingId;
      }

      id = R.id.tv_lastReadingDate_;
      TextView tvLastReadingDate = rootView.findViewById(id);
      if (tvLastReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_oldImgNotFound_final;
      TextView tvOldImgNotFoundFinal = rootView.findViewById(id);
      if (tvOldImgNotFoundFinal == null) {
        break missingId;
      }

      id = R.id.tv_sealingImgNotFound_final;
      TextView tvSealingImgNotFoundFinal = rootView.findViewById(id);
      if (tvSealingImgNotFoundFinal == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFoundMeterCheck;
      TextView tvSealingNotFoundMeterCheck = rootView.findViewById(id);
      if (tvSealingNotFoundMeterCheck == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The ScrollView cast is the last check: a
      // root of another type that contains all the IDs gets past every lookup and then throws
      // ClassCastException here rather than NullPointerException.
      return new McfFinalApproveRejectFragmentBinding((ScrollView) rootView,
          MeterChecksealingCertificateimgCL, SealingCLFinal, actualMeterDetailCV, actualMeterText,
          btnApprovedMCF, btnCalculate, btnRejectMCF, checkMeterDetailCV, checkMeterText,
          clOldMeterImg, clSealingCertificate, clSealingMeterImg, cvOldMtrImageFinal,
          cvSealingCertificateImgMetrCheckFinal, cvSealingImageFinal, detailCVMCF,
          etAccountNumberMCF, etActualMeterNumMCF, etActualMtrConsumptionMCF,
          etActualMtrInitialReadingMCF, etActualMtrInitlRdgDateMCF, etActualMtrMakeMCF,
          etActualMtrMfMCF, etActualMtrPrstRdgDateMCF, etActualMtrPrstRdgMCF,
          etActualMtrStatusMCF, etActualMtrTypeMCF, etCheckMeterNumMCF, etCheckMtrConsumptionMCF,
          etCheckMtrInitialReadingMCF, etCheckMtrInitlRdgDateMCF, etCheckMtrMakeMCF,
          etCheckMtrMfMCF, etCheckMtrPrstRdgDateMCF, etCheckMtrPrstRdgMCF, etCheckMtrStatusMCF,
          etCheckMtrTypeMCF, etDeviationMCF, etEcAdjustmentMCF, etEdAdjustmentMCF, header,
          headerText, imgOldMtrFinal, imgSealingCertificateMeterCheck, imgSealingFinal, layout3,
          llRow21, loaderOldimgFinal, loaderSealingCerimgMetercheck, loaderSealingFinal,
          mainContentCLMCF, oldMtrimgCLFinal, progressDialogMtrCheckFinalization, searchloader,
          showImgOldMtrIcon, showImgSealingIcon, showImgsealingCertificateIcon, textFieldAcNo,
          textFieldActualMeterNum, textFieldActualMtrConsumption, textFieldActualMtrInitialReading,
          textFieldActualMtrInitlRdgDate, textFieldActualMtrMake, textFieldActualMtrMf,
          textFieldActualMtrPrstRdg, textFieldActualMtrStatus, textFieldActualMtrType,
          textFieldCheckMeterNum, textFieldCheckMtrConsumption, textFieldCheckMtrInitialReading,
          textFieldCheckMtrInitlRdgDate, textFieldCheckMtrMake, textFieldCheckMtrMf,
          textFieldCheckMtrPrstRdg, textFieldCheckMtrStatus, textFieldCheckMtrType,
          textFieldDeviation, textILActualMtrPrstRdgDate, textILCheckMtrPrstRdgDate,
          textILEdAdjustment, textILEnergyChrgAdjustment, tvBodySeal1MCF, tvBodySeal2MCF,
          tvConNumber, tvConsumerNameMCF, tvCoverSeal1MCF, tvCoverSeal2MCF, tvLastReading,
          tvLastReadingDate, tvOldImgNotFoundFinal, tvSealingImgNotFoundFinal,
          tvSealingNotFoundMeterCheck);
    }
    // Converts the numeric ID into its full resource name in the package:type/entry form. For
    // example, a missing tv_conNumber produces a name ending in id/tv_conNumber. This runs only on
    // failure, so the name lookup adds no cost to a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown explicitly rather than by dereferencing null, so the message names the exact view the
    // layout lacks. Every missing-ID exit of the block leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
