/*
 * Looks up every child view of the fragment_meter_check_finalization layout once and exposes each
 * as a typed, final field, so calling code reads widgets through this object instead of searching
 * the tree itself. Both inflate overloads end in bind. bind walks a fixed list of 94 resource ids
 * with findViewById and stops at the first one that yields null. It then either reports that id in
 * a NullPointerException or passes all found views, plus the root cast to ScrollView, to the
 * private constructor. The header entry is different: its view is wrapped by
 * LayoutHeaderBinding.bind, so that part of the screen is reached through a nested binding object.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements ViewBinding and narrows its getRoot type to ScrollView. An instance holds no state
 * beyond the references copied in by the constructor, and none can be reassigned after
 * construction because every field is final.
 */
public final class FragmentMeterCheckFinalizationBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot. bind casts it to ScrollView, so a
   * layout whose top element is another view class fails with ClassCastException at that cast,
   * after all lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names are the layout ids with each underscore dropped and the next letter raised. This
   * id keeps its leading capital, while actualMeterDetail_CV becomes actualMeterDetailCV. Renaming
   * an id in the layout needs the matching R.id reference in bind and this field renamed together.
   */
  @NonNull
  public final ConstraintLayout MeterChecksealingCertificateimgCL;

  /**
   * actualMeterDetailCV and checkMeterDetailCV are parallel CardViews. The edit-text fields split
   * the same way into an etActual set and an etCheck set with matching suffixes, such as
   * etActualMtrMake and etCheckMtrMake.
   */
  @NonNull
  public final CardView actualMeterDetailCV;

  @NonNull
  public final TextView actualMeterText;

  /**
   * An AutoCompleteTextView, unlike the TextInputEditText fields. The layout must hold an element
   * of that class or a subclass at autv_deviation; otherwise the typed assignment in bind throws
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public final AutoCompleteTextView autvDeviation;

  /**
   * Typed as the framework Button, while the save and forward buttons use NeumorphButton. Calls
   * specific to one class therefore compile only against the fields declared with it.
   */
  @NonNull
  public final Button btnCalculate;

  /**
   * A NeumorphButton from the soup.neumorphism library. The layout element with id btn_save has to
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NeumorphButton btnSave;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final CardView checkMeterDetailCV;

  @NonNull
  public final TextView checkMeterText;

  @NonNull
  public final ConstraintLayout clOldMeterImg;

  @NonNull
  public final ConstraintLayout clSealingCertificate;

  @NonNull
  public final CardView cvOldMtrImageFinal;

  @NonNull
  public final CardView cvSealingCertificateImgMetrCheckFinal;

  @NonNull
  public final CardView detailCV;

  /**
   * The TextInputEditText fields hold the editable texts, read through getText. The
   * TextInputLayout fields further down are separate references, so a hint or error set on a
   * layout field is not set through these fields.
   */
  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etActualMeterNum;

  @NonNull
  public final TextInputEditText etActualMtrConsumption;

  @NonNull
  public final TextInputEditText etActualMtrInitialReading;

  @NonNull
  public final TextInputEditText etActualMtrInitlRdgDate;

  @NonNull
  public final TextInputEditText etActualMtrMake;

  @NonNull
  public final TextInputEditText etActualMtrMf;

  @NonNull
  public final TextInputEditText etActualMtrPrstRdg;

  @NonNull
  public final TextInputEditText etActualMtrPrstRdgDate;

  @NonNull
  public final TextInputEditText etActualMtrStatus;

  @NonNull
  public final TextInputEditText etActualMtrType;

  @NonNull
  public final TextInputEditText etCheckMeterNum;

  @NonNull
  public final TextInputEditText etCheckMtrConsumption;

  @NonNull
  public final TextInputEditText etCheckMtrInitialReading;

  @NonNull
  public final TextInputEditText etCheckMtrInitlRdgDate;

  @NonNull
  public final TextInputEditText etCheckMtrMake;

  @NonNull
  public final TextInputEditText etCheckMtrMf;

  @NonNull
  public final TextInputEditText etCheckMtrPrstRdg;

  @NonNull
  public final TextInputEditText etCheckMtrPrstRdgDate;

  @NonNull
  public final TextInputEditText etCheckMtrStatus;

  @NonNull
  public final TextInputEditText etCheckMtrType;

  /**
   * Besides this one, the layout holds three deviation-named inputs: autvDeviation,
   * textFieldDeviation and textInputDeviation. Each has its own id, and bind requires all of them,
   * so removing one from the layout makes binding fail even if nothing reads that field.
   */
  @NonNull
  public final TextInputEditText etDeviation;

  /**
   * No TextInputLayout field carries the Ec name. The two adjustment-named layouts are
   * textILEdAdjustment and textILEnergyChrgAdjustment, so which input sits in which layout has to
   * be read from the layout file, not from the names.
   */
  @NonNull
  public final TextInputEditText etEcAdjustment;

  @NonNull
  public final TextInputEditText etEdAdjustment;

  /**
   * The second NeumorphButton besides btnSave. Its id has no underscore, so the field name is the
   * id frwdToLineman unchanged.
   */
  @NonNull
  public final NeumorphButton frwdToLineman;

  /**
   * A nested binding rather than a view. bind finds the element with id header and passes it to
   * LayoutHeaderBinding.bind, so calling code reaches that part of the screen through the object
   * returned there, not through a view field here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgCheckMtr;

  @NonNull
  public final ImageView imgExistingMtrMtrFinalization;

  /**
   * Declared as ZoomClass from the Metering.MChangeApproval package rather than ImageView, so that
   * class's own methods are callable directly. The layout element img_oldMtr_final must be a
   * ZoomClass or subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ZoomClass imgOldMtrFinal;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * The second ZoomClass field. The similarly named imgSealingCertificate is a plain ImageView
   * with its own id img_sealingCertificate, so the two are distinct views.
   */
  @NonNull
  public final ZoomClass imgSealingCertificateMeterCheck;

  /**
   * Stored as LinearLayout containers. Calls on these act on the container and every view under it
   * at once; for example, setVisibility(View.GONE) hides all children too.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow21;

  /**
   * One of three LottieAnimationView fields, with loaderSealingCerimgMetercheck and searchloader.
   * The binding only stores them; starting, stopping or hiding them is left to calling code.
   */
  @NonNull
  public final LottieAnimationView loaderOldimgFinal;

  @NonNull
  public final LottieAnimationView loaderSealingCerimgMetercheck;

  /**
   * ConstraintLayout fields such as this one and cameraCL are containers found by id like any
   * other view. The root itself is the ScrollView, not one of these.
   */
  @NonNull
  public final ConstraintLayout mainContentCL;

  @NonNull
  public final ConstraintLayout oldMtrimgCLFinal;

  /**
   * A Material CircularProgressIndicator. Like every field it is found once in bind, so changes
   * made through it act on that single view instance in the tree.
   */
  @NonNull
  public final CircularProgressIndicator progressCircularMeterCheckFinalization;

  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * ImageView holders. The binding loads nothing into them, so they show what the layout defines
   * until calling code changes them.
   */
  @NonNull
  public final ImageView showImgOldMtrIcon;

  @NonNull
  public final ImageView showImgsealingCertificateIcon;

  /**
   * The TextInputLayout ids use three prefixes, textField_, textIL_ and textInput, which survive
   * in the field names. The prefix carries no behaviour here; each one is looked up and
   * null-checked the same way.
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

  /**
   * Unlike the other Actual layouts, this one uses the textIL prefix, so looking for
   * textFieldActualMtrPrstRdgDate finds nothing. The Check side has the same split with
   * textILCheckMtrPrstRdgDate.
   */
  @NonNull
  public final TextInputLayout textILActualMtrPrstRdgDate;

  @NonNull
  public final TextInputLayout textILCheckMtrPrstRdgDate;

  @NonNull
  public final TextInputLayout textILEdAdjustment;

  @NonNull
  public final TextInputLayout textILEnergyChrgAdjustment;

  @NonNull
  public final TextInputLayout textInputDeviation;

  /**
   * The tv fields are plain TextViews. Their ids mix cases, as in tv_address, tv_BodySeal1 and
   * tv_MeterStatus, and the field names keep the capital after the prefix, so tvBodySeal1 matches
   * tv_BodySeal1 apart from the underscore.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBodySeal1;

  @NonNull
  public final TextView tvBodySeal2;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNum;

  @NonNull
  public final TextView tvCoverSeal1;

  @NonNull
  public final TextView tvCoverSeal2;

  @NonNull
  public final TextView tvLastReading;

  @NonNull
  public final TextView tvLastReadingDate;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterStatus;

  /**
   * With tvSealingNotFoundMeterCheck, one of two TextViews whose ids mention NotFound. The binding
   * sets no text or visibility on either, so their state at bind time is whatever the layout file
   * declares.
   */
  @NonNull
  public final TextView tvOldImgNotFoundFinal;

  /**
   * The last field and also the last id bind looks up. If this view alone is absent, all 93 other
   * lookups have already run before the exception.
   */
  @NonNull
  public final TextView tvSealingNotFoundMeterCheck;

  /**
   * Takes the root and one argument per field, in field order, and only stores them; it does no
   * lookup or null check of its own. The non-null guarantee rests on bind being its only caller,
   * which holds because the constructor is private and only bind invokes it here.
   */
  private FragmentMeterCheckFinalizationBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout MeterChecksealingCertificateimgCL,
      @NonNull CardView actualMeterDetailCV, @NonNull TextView actualMeterText,
      @NonNull AutoCompleteTextView autvDeviation, @NonNull Button btnCalculate,
      @NonNull NeumorphButton btnSave, @NonNull ConstraintLayout cameraCL,
      @NonNull CardView checkMeterDetailCV, @NonNull TextView checkMeterText,
      @NonNull ConstraintLayout clOldMeterImg, @NonNull ConstraintLayout clSealingCertificate,
      @NonNull CardView cvOldMtrImageFinal, @NonNull CardView cvSealingCertificateImgMetrCheckFinal,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etActualMeterNum, @NonNull TextInputEditText etActualMtrConsumption,
      @NonNull TextInputEditText etActualMtrInitialReading,
      @NonNull TextInputEditText etActualMtrInitlRdgDate, @NonNull TextInputEditText etActualMtrMake,
      @NonNull TextInputEditText etActualMtrMf, @NonNull TextInputEditText etActualMtrPrstRdg,
      @NonNull TextInputEditText etActualMtrPrstRdgDate, @NonNull TextInputEditText etActualMtrStatus,
      @NonNull TextInputEditText etActualMtrType, @NonNull TextInputEditText etCheckMeterNum,
      @NonNull TextInputEditText etCheckMtrConsumption,
      @NonNull TextInputEditText etCheckMtrInitialReading,
      @NonNull TextInputEditText etCheckMtrInitlRdgDate, @NonNull TextInputEditText etCheckMtrMake,
      @NonNull TextInputEditText etCheckMtrMf, @NonNull TextInputEditText etCheckMtrPrstRdg,
      @NonNull TextInputEditText etCheckMtrPrstRdgDate, @NonNull TextInputEditText etCheckMtrStatus,
      @NonNull TextInputEditText etCheckMtrType, @NonNull TextInputEditText etDeviation,
      @NonNull TextInputEditText etEcAdjustment, @NonNull TextInputEditText etEdAdjustment,
      @NonNull NeumorphButton frwdToLineman, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull ImageView imgCheckMtr,
      @NonNull ImageView imgExistingMtrMtrFinalization, @NonNull ZoomClass imgOldMtrFinal,
      @NonNull ImageView imgSealingCertificate, @NonNull ZoomClass imgSealingCertificateMeterCheck,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow21,
      @NonNull LottieAnimationView loaderOldimgFinal,
      @NonNull LottieAnimationView loaderSealingCerimgMetercheck,
      @NonNull ConstraintLayout mainContentCL, @NonNull ConstraintLayout oldMtrimgCLFinal,
      @NonNull CircularProgressIndicator progressCircularMeterCheckFinalization,
      @NonNull LottieAnimationView searchloader, @NonNull ImageView showImgOldMtrIcon,
      @NonNull ImageView showImgsealingCertificateIcon, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextInputLayout textFieldActualMeterNum,
      @NonNull TextInputLayout textFieldActualMtrConsumption,
      @NonNull TextInputLayout textFieldActualMtrInitialReading,
      @NonNull TextInputLayout textFieldActualMtrInitlRdgDate,
      @NonNull TextInputLayout textFieldActualMtrMake, @NonNull TextInputLayout textFieldActualMtrMf,
      @NonNull TextInputLayout textFieldActualMtrPrstRdg,
      @NonNull TextInputLayout textFieldActualMtrStatus,
      @NonNull TextInputLayout textFieldActualMtrType,
      @NonNull TextInputLayout textFieldCheckMeterNum,
      @NonNull TextInputLayout textFieldCheckMtrConsumption,
      @NonNull TextInputLayout textFieldCheckMtrInitialReading,
      @NonNull TextInputLayout textFieldCheckMtrInitlRdgDate,
      @NonNull TextInputLayout textFieldCheckMtrMake, @NonNull TextInputLayout textFieldCheckMtrMf,
      @NonNull TextInputLayout textFieldCheckMtrPrstRdg,
      @NonNull TextInputLayout textFieldCheckMtrStatus,
      @NonNull TextInputLayout textFieldCheckMtrType, @NonNull TextInputLayout textFieldDeviation,
      @NonNull TextInputLayout textILActualMtrPrstRdgDate,
      @NonNull TextInputLayout textILCheckMtrPrstRdgDate,
      @NonNull TextInputLayout textILEdAdjustment,
      @NonNull TextInputLayout textILEnergyChrgAdjustment,
      @NonNull TextInputLayout textInputDeviation, @NonNull TextView tvAddress,
      @NonNull TextView tvBodySeal1, @NonNull TextView tvBodySeal2,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNum,
      @NonNull TextView tvCoverSeal1, @NonNull TextView tvCoverSeal2,
      @NonNull TextView tvLastReading, @NonNull TextView tvLastReadingDate,
      @NonNull TextView tvMeterNumber, @NonNull TextView tvMeterStatus,
      @NonNull TextView tvOldImgNotFoundFinal, @NonNull TextView tvSealingNotFoundMeterCheck) {
    // rootView is stored as the ScrollView that bind cast it to, which lets getRoot return that
    // type without another cast.
    this.rootView = rootView;
    // Each assignment copies a reference, not a view. The views stay part of the inflated
    // hierarchy, and the binding keeps them reachable for as long as the binding object itself is
    // reachable.
    this.MeterChecksealingCertificateimgCL = MeterChecksealingCertificateimgCL;
    this.actualMeterDetailCV = actualMeterDetailCV;
    this.actualMeterText = actualMeterText;
    this.autvDeviation = autvDeviation;
    this.btnCalculate = btnCalculate;
    this.btnSave = btnSave;
    this.cameraCL = cameraCL;
    this.checkMeterDetailCV = checkMeterDetailCV;
    this.checkMeterText = checkMeterText;
    this.clOldMeterImg = clOldMeterImg;
    this.clSealingCertificate = clSealingCertificate;
    this.cvOldMtrImageFinal = cvOldMtrImageFinal;
    this.cvSealingCertificateImgMetrCheckFinal = cvSealingCertificateImgMetrCheckFinal;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.etActualMeterNum = etActualMeterNum;
    this.etActualMtrConsumption = etActualMtrConsumption;
    this.etActualMtrInitialReading = etActualMtrInitialReading;
    this.etActualMtrInitlRdgDate = etActualMtrInitlRdgDate;
    this.etActualMtrMake = etActualMtrMake;
    this.etActualMtrMf = etActualMtrMf;
    this.etActualMtrPrstRdg = etActualMtrPrstRdg;
    this.etActualMtrPrstRdgDate = etActualMtrPrstRdgDate;
    this.etActualMtrStatus = etActualMtrStatus;
    this.etActualMtrType = etActualMtrType;
    this.etCheckMeterNum = etCheckMeterNum;
    this.etCheckMtrConsumption = etCheckMtrConsumption;
    this.etCheckMtrInitialReading = etCheckMtrInitialReading;
    this.etCheckMtrInitlRdgDate = etCheckMtrInitlRdgDate;
    this.etCheckMtrMake = etCheckMtrMake;
    this.etCheckMtrMf = etCheckMtrMf;
    this.etCheckMtrPrstRdg = etCheckMtrPrstRdg;
    this.etCheckMtrPrstRdgDate = etCheckMtrPrstRdgDate;
    this.etCheckMtrStatus = etCheckMtrStatus;
    this.etCheckMtrType = etCheckMtrType;
    this.etDeviation = etDeviation;
    this.etEcAdjustment = etEcAdjustment;
    this.etEdAdjustment = etEdAdjustment;
    this.frwdToLineman = frwdToLineman;
    // header is the nested binding object built in bind, so this stores that object, not the
    // header view.
    this.header = header;
    this.headerText = headerText;
    this.imgCheckMtr = imgCheckMtr;
    this.imgExistingMtrMtrFinalization = imgExistingMtrMtrFinalization;
    this.imgOldMtrFinal = imgOldMtrFinal;
    this.imgSealingCertificate = imgSealingCertificate;
    this.imgSealingCertificateMeterCheck = imgSealingCertificateMeterCheck;
    this.layout3 = layout3;
    this.llRow21 = llRow21;
    this.loaderOldimgFinal = loaderOldimgFinal;
    this.loaderSealingCerimgMetercheck = loaderSealingCerimgMetercheck;
    this.mainContentCL = mainContentCL;
    this.oldMtrimgCLFinal = oldMtrimgCLFinal;
    this.progressCircularMeterCheckFinalization = progressCircularMeterCheckFinalization;
    this.searchloader = searchloader;
    this.showImgOldMtrIcon = showImgOldMtrIcon;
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
    this.textInputDeviation = textInputDeviation;
    this.tvAddress = tvAddress;
    this.tvBodySeal1 = tvBodySeal1;
    this.tvBodySeal2 = tvBodySeal2;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNum = tvConsumerNum;
    this.tvCoverSeal1 = tvCoverSeal1;
    this.tvCoverSeal2 = tvCoverSeal2;
    this.tvLastReading = tvLastReading;
    this.tvLastReadingDate = tvLastReadingDate;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterStatus = tvMeterStatus;
    this.tvOldImgNotFoundFinal = tvOldImgNotFoundFinal;
    this.tvSealingNotFoundMeterCheck = tvSealingNotFoundMeterCheck;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView. It returns the same instance on every call
   * and never creates or searches views.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached view. It passes a null parent and false, so layout_ attributes on the
   * layout's top element are not turned into LayoutParams and the root is not added anywhere; the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentMeterCheckFinalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both overloads share the same bind step and the
    // same failure behaviour.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then binds. With attachToParent true
   * the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMeterCheckFinalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would receive the wrong view. The parent is still
    // passed so that its LayoutParams type is used for the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_meter_check_finalization, parent, false);
    // Attaching happens before bind, so if bind throws for an absent view, the new root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned as is; inflate adds nothing beyond creating the root view.
    return bind(root);
  }

  /**
   * Works on any already-built hierarchy, not only one from inflate. rootView must be this
   * layout's top ScrollView, and every id below must resolve to a view of the declared class at or
   * under it. For example, given a view from another layout that lacks
   * MeterChecksealingCertificateimgCL, the first lookup returns null and the exception names that
   * id before any other is tried.
   */
  @NonNull
  public static FragmentMeterCheckFinalizationBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Code after this labeled block is reached only through a break, since the success path
    // returns from inside it. id is declared outside the block so its last value is still in scope
    // there.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that was just absent
      // rather than the last one found.
      id = R.id.MeterChecksealingCertificateimgCL;
      // findViewById checks rootView itself and then its descendants. If an id appears more than
      // once in the tree, the first match found is the one bound.
      ConstraintLayout MeterChecksealingCertificateimgCL = rootView.findViewById(id);
      // A null result is the only failure checked here. A view of the wrong class never reaches
      // this test, because the assignment above throws ClassCastException first.
      if (MeterChecksealingCertificateimgCL == null) {
        break missingId;
      }

      // R.id.actualMeterDetail_CV maps to the local and field actualMeterDetailCV. The same
      // underscore-dropping rule holds for every lookup below, which is how to find the id for a
      // given field.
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

      id = R.id.autv_deviation;
      AutoCompleteTextView autvDeviation = rootView.findViewById(id);
      if (autvDeviation == null) {
        break missingId;
      }

      id = R.id.btn_calculate;
      Button btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      NeumorphButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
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

      id = R.id.clOldMeterImg;
      ConstraintLayout clOldMeterImg = rootView.findViewById(id);
      if (clOldMeterImg == null) {
        break missingId;
      }

      id = R.id.clSealingCertificate;
      ConstraintLayout clSealingCertificate = rootView.findViewById(id);
      if (clSealingCertificate == null) {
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

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_actualMeterNum;
      TextInputEditText etActualMeterNum = rootView.findViewById(id);
      if (etActualMeterNum == null) {
        break missingId;
      }

      id = R.id.et_actualMtrConsumption;
      TextInputEditText etActualMtrConsumption = rootView.findViewById(id);
      if (etActualMtrConsumption == null) {
        break missingId;
      }

      id = R.id.et_actualMtrInitialReading;
      TextInputEditText etActualMtrInitialReading = rootView.findViewById(id);
      if (etActualMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.et_actualMtrInitlRdgDate;
      TextInputEditText etActualMtrInitlRdgDate = rootView.findViewById(id);
      if (etActualMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.et_actualMtrMake;
      TextInputEditText etActualMtrMake = rootView.findViewById(id);
      if (etActualMtrMake == null) {
        break missingId;
      }

      id = R.id.et_actualMtrMf;
      TextInputEditText etActualMtrMf = rootView.findViewById(id);
      if (etActualMtrMf == null) {
        break missingId;
      }

      id = R.id.et_actualMtrPrstRdg;
      TextInputEditText etActualMtrPrstRdg = rootView.findViewById(id);
      if (etActualMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.et_actualMtrPrstRdgDate;
      TextInputEditText etActualMtrPrstRdgDate = rootView.findViewById(id);
      if (etActualMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.et_actualMtrStatus;
      TextInputEditText etActualMtrStatus = rootView.findViewById(id);
      if (etActualMtrStatus == null) {
        break missingId;
      }

      id = R.id.et_actualMtrType;
      TextInputEditText etActualMtrType = rootView.findViewById(id);
      if (etActualMtrType == null) {
        break missingId;
      }

      id = R.id.et_checkMeterNum;
      TextInputEditText etCheckMeterNum = rootView.findViewById(id);
      if (etCheckMeterNum == null) {
        break missingId;
      }

      id = R.id.et_checkMtrConsumption;
      TextInputEditText etCheckMtrConsumption = rootView.findViewById(id);
      if (etCheckMtrConsumption == null) {
        break missingId;
      }

      id = R.id.et_checkMtrInitialReading;
      TextInputEditText etCheckMtrInitialReading = rootView.findViewById(id);
      if (etCheckMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.et_checkMtrInitlRdgDate;
      TextInputEditText etCheckMtrInitlRdgDate = rootView.findViewById(id);
      if (etCheckMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.et_checkMtrMake;
      TextInputEditText etCheckMtrMake = rootView.findViewById(id);
      if (etCheckMtrMake == null) {
        break missingId;
      }

      id = R.id.et_checkMtrMf;
      TextInputEditText etCheckMtrMf = rootView.findViewById(id);
      if (etCheckMtrMf == null) {
        break missingId;
      }

      id = R.id.et_checkMtrPrstRdg;
      TextInputEditText etCheckMtrPrstRdg = rootView.findViewById(id);
      if (etCheckMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.et_checkMtrPrstRdgDate;
      TextInputEditText etCheckMtrPrstRdgDate = rootView.findViewById(id);
      if (etCheckMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.et_checkMtrStatus;
      TextInputEditText etCheckMtrStatus = rootView.findViewById(id);
      if (etCheckMtrStatus == null) {
        break missingId;
      }

      id = R.id.et_checkMtrType;
      TextInputEditText etCheckMtrType = rootView.findViewById(id);
      if (etCheckMtrType == null) {
        break missingId;
      }

      id = R.id.et_deviation;
      TextInputEditText etDeviation = rootView.findViewById(id);
      if (etDeviation == null) {
        break missingId;
      }

      id = R.id.et_ecAdjustment;
      TextInputEditText etEcAdjustment = rootView.findViewById(id);
      if (etEcAdjustment == null) {
        break missingId;
      }

      id = R.id.et_edAdjustment;
      TextInputEditText etEdAdjustment = rootView.findViewById(id);
      if (etEdAdjustment == null) {
        break missingId;
      }

      id = R.id.frwdToLineman;
      NeumorphButton frwdToLineman = rootView.findViewById(id);
      if (frwdToLineman == null) {
        break missingId;
      }

      // Typed as plain View because this result is not stored; only the nested binding built from
      // it is.
      id = R.id.header;
      View headerView = rootView.findViewById(id);
      // The null check comes before LayoutHeaderBinding.bind, so an absent header is reported
      // under the id header instead of reaching that call with null.
      if (headerView == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutHeaderBinding.bind is not caught here, so it leaves this
      // method directly and skips the message built below.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_checkMtr;
      ImageView imgCheckMtr = rootView.findViewById(id);
      if (imgCheckMtr == null) {
        break missingId;
      }

      id = R.id.img_existingMtr_MtrFinalization;
      ImageView imgExistingMtrMtrFinalization = rootView.findViewById(id);
      if (imgExistingMtrMtrFinalization == null) {
        break missingId;
      }

      // img_oldMtr_final becomes imgOldMtrFinal: each underscore is dropped and the letter after
      // it is raised to upper case.
      id = R.id.img_oldMtr_final;
      ZoomClass imgOldMtrFinal = rootView.findViewById(id);
      if (imgOldMtrFinal == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificate;
      ImageView imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificateMeterCheck;
      // A plain ImageView at this id would fail the assignment to ZoomClass, so changing the
      // layout element's class here requires changing the field type too.
      ZoomClass imgSealingCertificateMeterCheck = rootView.findViewById(id);
      if (imgSealingCertificateMeterCheck == null) {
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

      id = R.id.mainContent_CL;
      ConstraintLayout mainContentCL = rootView.findViewById(id);
      if (mainContentCL == null) {
        break missingId;
      }

      id = R.id.oldMtrimgCL_final;
      ConstraintLayout oldMtrimgCLFinal = rootView.findViewById(id);
      if (oldMtrimgCLFinal == null) {
        break missingId;
      }

      id = R.id.progress_circular_MeterCheckFinalization;
      CircularProgressIndicator progressCircularMeterCheckFinalization = rootView.findViewById(id);
      if (progressCircularMeterCheckFinalization == null) {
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

      id = R.id.textInputDeviation;
      TextInputLayout textInputDeviation = rootView.findViewById(id);
      if (textInputDeviation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal1;
      TextView tvBodySeal1 = rootView.findViewById(id);
      if (tvBodySeal1 == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal2;
      TextView tvBodySeal2 = rootView.findViewById(id);
      if (tvBodySeal2 == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNum;
      TextView tvConsumerNum = rootView.findViewById(id);
      if (tvConsumerNum == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal1;
      TextView tvCoverSeal1 = rootView.findViewById(id);
      if (tvCoverSeal1 == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal2;
      TextView tvCoverSeal2 = rootView.findViewById(id);
      if (tvCoverSeal2 == null) {
        break missingId;
      }

      id = R.id.tv_lastReading;
      TextView tvLastReading = rootView.findViewById(id);
      if (tvLastReading == null) {
        break missingId;
      }

      id = R.id.tv_lastReadingDate;
      TextView tvLastReadingDate = rootView.findViewById(id);
      if (tvLastReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_meterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_MeterStatus;
      TextView tvMeterStatus = rootView.findViewById(id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_oldImgNotFound_final;
      TextView tvOldImgNotFoundFinal = rootView.findViewById(id);
      if (tvOldImgNotFoundFinal == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all 94 views are known to be non-null.
      id = R.id.tv_sealingNotFoundMeterCheck;
      TextView tvSealingNotFoundMeterCheck = rootView.findViewById(id);
      if (tvSealingNotFoundMeterCheck == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, after every lookup, so a root of another class passes
      // all lookups and then fails with ClassCastException instead of the absent-view error.
      // Arguments must follow the constructor's parameter order exactly: many neighbours share a
      // type, so a swap would still compile and bind the wrong views.
      return new FragmentMeterCheckFinalizationBinding((ScrollView) rootView,
          MeterChecksealingCertificateimgCL, actualMeterDetailCV, actualMeterText, autvDeviation,
          btnCalculate, btnSave, cameraCL, checkMeterDetailCV, checkMeterText, clOldMeterImg,
          clSealingCertificate, cvOldMtrImageFinal, cvSealingCertificateImgMetrCheckFinal,
          detailCV, etAccountNumber, etActualMeterNum, etActualMtrConsumption,
          etActualMtrInitialReading, etActualMtrInitlRdgDate, etActualMtrMake, etActualMtrMf,
          etActualMtrPrstRdg, etActualMtrPrstRdgDate, etActualMtrStatus, etActualMtrType,
          etCheckMeterNum, etCheckMtrConsumption, etCheckMtrInitialReading, etCheckMtrInitlRdgDate,
          etCheckMtrMake, etCheckMtrMf, etCheckMtrPrstRdg, etCheckMtrPrstRdgDate, etCheckMtrStatus,
          etCheckMtrType, etDeviation, etEcAdjustment, etEdAdjustment, frwdToLineman, header,
          headerText, imgCheckMtr, imgExistingMtrMtrFinalization, imgOldMtrFinal,
          imgSealingCertificate, imgSealingCertificateMeterCheck, layout3, llRow21,
          loaderOldimgFinal, loaderSealingCerimgMetercheck, mainContentCL, oldMtrimgCLFinal,
          progressCircularMeterCheckFinalization, searchloader, showImgOldMtrIcon,
          showImgsealingCertificateIcon, textFieldAcNo, textFieldActualMeterNum,
          textFieldActualMtrConsumption, textFieldActualMtrInitialReading,
          textFieldActualMtrInitlRdgDate, textFieldActualMtrMake, textFieldActualMtrMf,
          textFieldActualMtrPrstRdg, textFieldActualMtrStatus, textFieldActualMtrType,
          textFieldCheckMeterNum, textFieldCheckMtrConsumption, textFieldCheckMtrInitialReading,
          textFieldCheckMtrInitlRdgDate, textFieldCheckMtrMake, textFieldCheckMtrMf,
          textFieldCheckMtrPrstRdg, textFieldCheckMtrStatus, textFieldCheckMtrType,
          textFieldDeviation, textILActualMtrPrstRdgDate, textILCheckMtrPrstRdgDate,
          textILEdAdjustment, textILEnergyChrgAdjustment, textInputDeviation, tvAddress,
          tvBodySeal1, tvBodySeal2, tvConsumerName, tvConsumerNum, tvCoverSeal1, tvCoverSeal2,
          tvLastReading, tvLastReadingDate, tvMeterNumber, tvMeterStatus, tvOldImgNotFoundFinal,
          tvSealingNotFoundMeterCheck);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; an absent tv_BodySeal1, for example, gives a name ending in
    // id/tv_BodySeal1.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat with that resource name. No binding is
    // created, and the views already found are dropped along with the locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
