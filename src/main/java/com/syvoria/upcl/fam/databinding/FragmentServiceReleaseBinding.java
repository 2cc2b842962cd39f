/*
 * Gives fragment code typed references to the views of the fragment_service_release layout, so
 * each view is looked up once instead of at every use. Callers either use one of the two inflate
 * methods, which expand the layout and pass its root to bind, or call bind directly on a view tree
 * they already have. bind looks up each id under that root in a fixed order. The first lookup that
 * returns null stops the work and throws NullPointerException naming the missing id. Only when
 * every lookup succeeds does bind cast the root to ScrollView and hand all references to the
 * private constructor, which stores them in final fields that never change afterwards. The view
 * with id header is wrapped in its own LayoutHeaderBinding instead of being stored as a plain
 * view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implements the androidx ViewBinding contract, whose one method getRoot returns the outermost
 * view. The constructor is private, so an instance can only come from bind, directly or through
 * inflate, and therefore exists only after every lookup in bind has found its view.
 */
public final class FragmentServiceReleaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * narrowed to ScrollView there, so the layout's outer element must be a ScrollView or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The AutoCompleteTextView fields store references only; this class sets no adapter, listener or
   * text on them. The declared type must match the widget class in the layout, because bind
   * assigns the result of findViewById to a local of this type and a mismatch throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final AutoCompleteTextView autvDivision;

  @NonNull
  public final AutoCompleteTextView autvDtr;

  @NonNull
  public final AutoCompleteTextView autvFeeder;

  @NonNull
  public final AutoCompleteTextView autvIsAllottedMeterChanged;

  @NonNull
  public final AutoCompleteTextView autvMeterPhaseType;

  @NonNull
  public final AutoCompleteTextView autvMeterType;

  @NonNull
  public final AutoCompleteTextView autvPhaseType;

  @NonNull
  public final AutoCompleteTextView autvPole;

  @NonNull
  public final AutoCompleteTextView autvSubstation;

  /**
   * Typed as NeumorphButton from the soup.neumorphism library, so callers get that class's API
   * without a cast. If the element under btn_photoUpload changes class in the layout, this field,
   * the constructor parameter and the local in bind must all change together.
   */
  @NonNull
  public final NeumorphButton btnPhotoUpload;

  /**
   * A plain android.widget.Button, unlike the NeumorphButton fields around it. Code that handles
   * both kinds in one place can only treat them through a shared supertype such as View unless it
   * checks the type.
   */
  @NonNull
  public final Button btnSearchAvailableMtr;

  @NonNull
  public final Button btnSearchMtrDetials;

  /**
   * The forward, reject and submit buttons are independent fields with no link between them in
   * this class; changing the state of one affects no other unless calling code does so.
   */
  @NonNull
  public final NeumorphButton btnServiceReleaseForward;

  @NonNull
  public final NeumorphButton btnServiceReleaseReject;

  @NonNull
  public final NeumorphButton btnSubmitServiceRelease;

  @NonNull
  public final NeumorphButton btnUploadAuthoritySign;

  @NonNull
  public final NeumorphButton btnUploadConsumerSign;

  @NonNull
  public final NeumorphButton btnUploadNewMeterImage;

  @NonNull
  public final NeumorphButton btnUploadSealingImage;

  /**
   * CheckBox references only; the binding never reads or sets their checked state, so that state
   * is whatever the layout or later code gives it.
   */
  @NonNull
  public final CheckBox cbChangeSubstation;

  @NonNull
  public final CheckBox cbForwardServiceRelease;

  @NonNull
  public final CheckBox cbGetAllSubstation;

  @NonNull
  public final CheckBox cbRejectServiceRelease;

  /**
   * CardView comes from androidx.cardview rather than the platform, so the layout element must be
   * that androidx class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CardView compalinantdetailCV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailCVComplaint;

  @NonNull
  public final CardView detailCVReleaseParticulars;

  /**
   * A ConstraintLayout container from androidx.constraintlayout; the binding holds the reference
   * but does not touch its constraints or children.
   */
  @NonNull
  public final ConstraintLayout detailMainLayout;

  /**
   * The TextInputEditText fields hold the editable text, while the TextInputLayout fields further
   * down are separate references. This class does not record which layout wraps which edit text;
   * that comes only from the view tree.
   */
  @NonNull
  public final TextInputEditText etBillingCycle;

  @NonNull
  public final TextInputEditText etBillingMonth;

  @NonNull
  public final TextInputEditText etBodySealNo1;

  @NonNull
  public final TextInputEditText etBodySealNo2;

  @NonNull
  public final TextInputEditText etBookNo;

  @NonNull
  public final TextInputEditText etBuildingId;

  @NonNull
  public final TextInputEditText etCoverSealNo1;

  @NonNull
  public final TextInputEditText etCoverSealNo2;

  @NonNull
  public final TextInputEditText etCoverSealNo3;

  @NonNull
  public final TextInputEditText etCoverSealNo4;

  @NonNull
  public final TextInputEditText etDialFactor;

  @NonNull
  public final TextInputEditText etInitialKva;

  @NonNull
  public final TextInputEditText etInitialKvah;

  @NonNull
  public final TextInputEditText etInitialKwh;

  /**
   * Named with the et prefix but typed AutoCompleteTextView, since the field type follows the
   * widget that bind finds, not the name. Code that treats it as a TextInputEditText will not
   * compile.
   */
  @NonNull
  public final AutoCompleteTextView etLoadNsc;

  @NonNull
  public final TextInputEditText etMeterCTtype;

  @NonNull
  public final TextInputEditText etMeterCapacity;

  @NonNull
  public final TextInputEditText etMeterDigit;

  @NonNull
  public final TextInputEditText etMeterInstalledDate;

  @NonNull
  public final TextInputEditText etMeterLabTestNo;

  @NonNull
  public final TextInputEditText etMeterMake;

  @NonNull
  public final TextInputEditText etMeterNo;

  @NonNull
  public final TextInputEditText etMeterNumber;

  @NonNull
  public final TextInputEditText etMeterPhase;

  @NonNull
  public final TextInputEditText etMeterSealingDocNo;

  /**
   * Also an AutoCompleteTextView despite its et prefix, like etLoadNsc; both accept a drop-down
   * adapter through setAdapter, which the TextInputEditText fields do not offer.
   */
  @NonNull
  public final AutoCompleteTextView etMtrTypeNsc;

  @NonNull
  public final TextInputEditText etMultiplyingFactor;

  @NonNull
  public final TextInputEditText etNscMtrNo;

  @NonNull
  public final TextInputEditText etPoNo;

  @NonNull
  public final TextInputEditText etReleaseBy;

  @NonNull
  public final TextInputEditText etReleaseOn;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etTerminalSealNo1;

  @NonNull
  public final TextInputEditText etTerminalSealNo2;

  /**
   * Not a view but a nested binding, built by LayoutHeaderBinding.bind on the view with id header.
   * The views under it are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Despite the header prefix, this and the following header text fields are stored as plain
   * TextViews found by their own ids, separate from the nested header binding above.
   */
  @NonNull
  public final TextView headerAuthoritySign;

  @NonNull
  public final TextView headerConsumerSign;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextCompalainant;

  @NonNull
  public final TextView headerTextCompalaint;

  @NonNull
  public final TextView headerTextPhoto;

  @NonNull
  public final TextView headerTextReleasePatriculars;

  @NonNull
  public final TextView headerTextSealing;

  /**
   * The ImageView fields hold whatever drawable the layout or later code gives them; this class
   * loads no images into them.
   */
  @NonNull
  public final ImageView imgAuthoritySign;

  @NonNull
  public final ImageView imgConsumerSign;

  @NonNull
  public final ImageView imgNewMeter;

  @NonNull
  public final ImageView imgSealingImage;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llChangeSubstation;

  @NonNull
  public final LinearLayout llGetAllStation;

  /**
   * The row containers are separate LinearLayout references whose numbers are part of their ids.
   * bind requires every one of them to be present, just like the other fields.
   */
  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow51;

  @NonNull
  public final LinearLayout llRow52;

  @NonNull
  public final LinearLayout llRow58;

  @NonNull
  public final LinearLayout llShowMeter;

  @NonNull
  public final ConstraintLayout mainCl;

  /**
   * Two separate containers whose ids differ only in their suffix: newMtrDetailCL is a
   * ConstraintLayout and newMtrDetailLl a LinearLayout, so the type tells them apart.
   */
  @NonNull
  public final ConstraintLayout newMtrDetailCL;

  @NonNull
  public final LinearLayout newMtrDetailLl;

  /**
   * A ProgressBar placed in the layout, not a Dialog window despite its name. It appears only
   * where the layout puts it and only while its visibility allows.
   */
  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final ProgressBar progressDialogNsc;

  /**
   * MaterialRadioButton from the Material components library is a subclass of the platform
   * RadioButton, so it can be placed in a RadioGroup like any radio button.
   */
  @NonNull
  public final MaterialRadioButton rbAllDivision;

  @NonNull
  public final MaterialRadioButton rbRlDivision;

  /**
   * The RadioGroup reference. Which radio buttons belong to it is set by the view tree, not by
   * this class, which stores each button in a field of its own.
   */
  @NonNull
  public final RadioGroup rgSelectOption;

  /**
   * A LottieAnimationView from com.airbnb.lottie. The binding only stores it, so which animation
   * plays, and when, is left to code that uses the field.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final LinearLayout supplyDurationServiceLL;

  @NonNull
  public final LinearLayout supplyReqDateServiceLL;

  /**
   * The TextInputLayout fields are the Material wrappers on which hints, error text and end icons
   * are set. Each one is a distinct reference from the edit text or auto-complete field with a
   * similar name.
   */
  @NonNull
  public final TextInputLayout textDivision;

  @NonNull
  public final TextInputLayout textDtr;

  @NonNull
  public final TextInputLayout textFeeder;

  @NonNull
  public final TextInputLayout textFieldBookNo;

  @NonNull
  public final TextInputLayout textFieldMeterNo;

  @NonNull
  public final TextInputLayout textFieldMtrNoNsc;

  @NonNull
  public final TextInputLayout textILBillingCycle;

  @NonNull
  public final TextInputLayout textILBillingMonth;

  @NonNull
  public final TextInputLayout textILBodySealNo1;

  @NonNull
  public final TextInputLayout textILBodySealNo2;

  @NonNull
  public final TextInputLayout textILBuildingId;

  @NonNull
  public final TextInputLayout textILCoverSealNo1;

  @NonNull
  public final TextInputLayout textILCoverSealNo2;

  @NonNull
  public final TextInputLayout textILCoverSealNo3;

  @NonNull
  public final TextInputLayout textILCoverSealNo4;

  @NonNull
  public final TextInputLayout textILDialFactor;

  @NonNull
  public final TextInputLayout textILInitialCMD;

  @NonNull
  public final TextInputLayout textILInitialKVAH;

  @NonNull
  public final TextInputLayout textILInitialKWh;

  @NonNull
  public final TextInputLayout textILLoadNsc;

  @NonNull
  public final TextInputLayout textILMeterCCtype;

  @NonNull
  public final TextInputLayout textILMeterCapacity;

  @NonNull
  public final TextInputLayout textILMeterDigit;

  @NonNull
  public final TextInputLayout textILMeterInstalledDate;

  @NonNull
  public final TextInputLayout textILMeterLabTestNo;

  @NonNull
  public final TextInputLayout textILMeterMake;

  @NonNull
  public final TextInputLayout textILMeterNo;

  @NonNull
  public final TextInputLayout textILMeterPhase;

  @NonNull
  public final TextInputLayout textILMeterPhaseType;

  @NonNull
  public final TextInputLayout textILMeterSealingDocNo;

  @NonNull
  public final TextInputLayout textILMeterType;

  @NonNull
  public final TextInputLayout textILMultiplyingFactor;

  @NonNull
  public final TextInputLayout textILNscMtr;

  @NonNull
  public final TextInputLayout textILPhaseType;

  @NonNull
  public final TextInputLayout textILPoNumberRelease;

  @NonNull
  public final TextInputLayout textILReleaseOn;

  @NonNull
  public final TextInputLayout textILReleasedBy;

  @NonNull
  public final TextInputLayout textILRemarks;

  @NonNull
  public final TextInputLayout textILTerminalSealNo2;

  @NonNull
  public final TextInputLayout textILTerminalSealNo3;

  @NonNull
  public final TextInputLayout textIsAllottedMeterChanged;

  @NonNull
  public final TextInputLayout textPole;

  @NonNull
  public final TextInputLayout textSubstation;

  /**
   * TextView fields for display text. This class sets no text on them, so they show what the
   * layout defines until other code changes them.
   */
  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvExisitingDtr;

  @NonNull
  public final TextView tvExisitingFeeder;

  @NonNull
  public final TextView tvExisitingPoleNo;

  @NonNull
  public final TextView tvExisitingSubstation;

  @NonNull
  public final TextView tvLoadPhase;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRegistrationNo;

  @NonNull
  public final TextView tvRegistrationOn;

  @NonNull
  public final TextView tvSupplyReqDtServiceSuperfast;

  @NonNull
  public final TextView tvSupplyReqDurationServiceSuperfast;

  @NonNull
  public final TextView tvSupplyType;

  /**
   * Private, so only bind builds instances, and bind calls it only after each lookup has returned
   * a view; that is why no parameter is checked for null here. Many parameters share a type, so
   * swapping two arguments in the call in bind still compiles but points a field at the wrong
   * view. The parameter list and that call must stay in the same order.
   */
  private FragmentServiceReleaseBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvDivision, @NonNull AutoCompleteTextView autvDtr,
      @NonNull AutoCompleteTextView autvFeeder,
      @NonNull AutoCompleteTextView autvIsAllottedMeterChanged,
      @NonNull AutoCompleteTextView autvMeterPhaseType,
      @NonNull AutoCompleteTextView autvMeterType, @NonNull AutoCompleteTextView autvPhaseType,
      @NonNull AutoCompleteTextView autvPole, @NonNull AutoCompleteTextView autvSubstation,
      @NonNull NeumorphButton btnPhotoUpload, @NonNull Button btnSearchAvailableMtr,
      @NonNull Button btnSearchMtrDetials, @NonNull NeumorphButton btnServiceReleaseForward,
      @NonNull NeumorphButton btnServiceReleaseReject,
      @NonNull NeumorphButton btnSubmitServiceRelease,
      @NonNull NeumorphButton btnUploadAuthoritySign,
      @NonNull NeumorphButton btnUploadConsumerSign,
      @NonNull NeumorphButton btnUploadNewMeterImage,
      @NonNull NeumorphButton btnUploadSealingImage, @NonNull CheckBox cbChangeSubstation,
      @NonNull CheckBox cbForwardServiceRelease, @NonNull CheckBox cbGetAllSubstation,
      @NonNull CheckBox cbRejectServiceRelease, @NonNull CardView compalinantdetailCV,
      @NonNull CardView detailCV, @NonNull CardView detailCVComplaint,
      @NonNull CardView detailCVReleaseParticulars, @NonNull ConstraintLayout detailMainLayout,
      @NonNull TextInputEditText etBillingCycle, @NonNull TextInputEditText etBillingMonth,
      @NonNull TextInputEditText etBodySealNo1, @NonNull TextInputEditText etBodySealNo2,
      @NonNull TextInputEditText etBookNo, @NonNull TextInputEditText etBuildingId,
      @NonNull TextInputEditText etCoverSealNo1, @NonNull TextInputEditText etCoverSealNo2,
      @NonNull TextInputEditText etCoverSealNo3, @NonNull TextInputEditText etCoverSealNo4,
      @NonNull TextInputEditText etDialFactor, @NonNull TextInputEditText etInitialKva,
      @NonNull TextInputEditText etInitialKvah, @NonNull TextInputEditText etInitialKwh,
      @NonNull AutoCompleteTextView etLoadNsc, @NonNull TextInputEditText etMeterCTtype,
      @NonNull TextInputEditText etMeterCapacity, @NonNull TextInputEditText etMeterDigit,
      @NonNull TextInputEditText etMeterInstalledDate, @NonNull TextInputEditText etMeterLabTestNo,
      @NonNull TextInputEditText etMeterMake, @NonNull TextInputEditText etMeterNo,
      @NonNull TextInputEditText etMeterNumber, @NonNull TextInputEditText etMeterPhase,
      @NonNull TextInputEditText etMeterSealingDocNo,
      @NonNull AutoCompleteTextView etMtrTypeNsc,
      @NonNull TextInputEditText etMultiplyingFactor, @NonNull TextInputEditText etNscMtrNo,
      @NonNull TextInputEditText etPoNo, @NonNull TextInputEditText etReleaseBy,
      @NonNull TextInputEditText etReleaseOn, @NonNull TextInputEditText etRemarks,
      @NonNull TextInputEditText etTerminalSealNo1,
      @NonNull TextInputEditText etTerminalSealNo2, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerAuthoritySign, @NonNull TextView headerConsumerSign,
      @NonNull TextView headerText, @NonNull TextView headerTextCompalainant,
      @NonNull TextView headerTextCompalaint, @NonNull TextView headerTextPhoto,
      @NonNull TextView headerTextReleasePatriculars, @NonNull TextView headerTextSealing,
      @NonNull ImageView imgAuthoritySign, @NonNull ImageView imgConsumerSign,
      @NonNull ImageView imgNewMeter, @NonNull ImageView imgSealingImage,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llChangeSubstation,
      @NonNull LinearLayout llGetAllStation, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow51, @NonNull LinearLayout llRow52, @NonNull LinearLayout llRow58,
      @NonNull LinearLayout llShowMeter, @NonNull ConstraintLayout mainCl,
      @NonNull ConstraintLayout newMtrDetailCL, @NonNull LinearLayout newMtrDetailLl,
      @NonNull ProgressBar progressDialog, @NonNull ProgressBar progressDialogNsc,
      @NonNull MaterialRadioButton rbAllDivision, @NonNull MaterialRadioButton rbRlDivision,
      @NonNull RadioGroup rgSelectOption, @NonNull LottieAnimationView searchloader,
      @NonNull LinearLayout supplyDurationServiceLL,
      @NonNull LinearLayout supplyReqDateServiceLL, @NonNull TextInputLayout textDivision,
      @NonNull TextInputLayout textDtr, @NonNull TextInputLayout textFeeder,
      @NonNull TextInputLayout textFieldBookNo, @NonNull TextInputLayout textFieldMeterNo,
      @NonNull TextInputLayout textFieldMtrNoNsc, @NonNull TextInputLayout textILBillingCycle,
      @NonNull TextInputLayout textILBillingMonth, @NonNull TextInputLayout textILBodySealNo1,
      @NonNull TextInputLayout textILBodySealNo2, @NonNull TextInputLayout textILBuildingId,
      @NonNull TextInputLayout textILCoverSealNo1, @NonNull TextInputLayout textILCoverSealNo2,
      @NonNull TextInputLayout textILCoverSealNo3, @NonNull TextInputLayout textILCoverSealNo4,
      @NonNull TextInputLayout textILDialFactor, @NonNull TextInputLayout textILInitialCMD,
      @NonNull TextInputLayout textILInitialKVAH, @NonNull TextInputLayout textILInitialKWh,
      @NonNull TextInputLayout textILLoadNsc, @NonNull TextInputLayout textILMeterCCtype,
      @NonNull TextInputLayout textILMeterCapacity, @NonNull TextInputLayout textILMeterDigit,
      @NonNull TextInputLayout textILMeterInstalledDate,
      @NonNull TextInputLayout textILMeterLabTestNo, @NonNull TextInputLayout textILMeterMake,
      @NonNull TextInputLayout textILMeterNo, @NonNull TextInputLayout textILMeterPhase,
      @NonNull TextInputLayout textILMeterPhaseType,
      @NonNull TextInputLayout textILMeterSealingDocNo,
      @NonNull TextInputLayout textILMeterType,
      @NonNull TextInputLayout textILMultiplyingFactor, @NonNull TextInputLayout textILNscMtr,
      @NonNull TextInputLayout textILPhaseType, @NonNull TextInputLayout textILPoNumberRelease,
      @NonNull TextInputLayout textILReleaseOn, @NonNull TextInputLayout textILReleasedBy,
      @NonNull TextInputLayout textILRemarks, @NonNull TextInputLayout textILTerminalSealNo2,
      @NonNull TextInputLayout textILTerminalSealNo3,
      @NonNull TextInputLayout textIsAllottedMeterChanged, @NonNull TextInputLayout textPole,
      @NonNull TextInputLayout textSubstation, @NonNull TextView tvApplicantName,
      @NonNull TextView tvCategory, @NonNull TextView tvExisitingDtr,
      @NonNull TextView tvExisitingFeeder, @NonNull TextView tvExisitingPoleNo,
      @NonNull TextView tvExisitingSubstation, @NonNull TextView tvLoadPhase,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvRegistrationNo,
      @NonNull TextView tvRegistrationOn, @NonNull TextView tvSupplyReqDtServiceSuperfast,
      @NonNull TextView tvSupplyReqDurationServiceSuperfast, @NonNull TextView tvSupplyType) {
    // Each parameter is stored unchanged in the field of the same name. Because every field is
    // final, a binding can never be pointed at a different view tree; a new tree needs a new call
    // to bind.
    this.rootView = rootView;
    this.autvDivision = autvDivision;
    this.autvDtr = autvDtr;
    this.autvFeeder = autvFeeder;
    this.autvIsAllottedMeterChanged = autvIsAllottedMeterChanged;
    this.autvMeterPhaseType = autvMeterPhaseType;
    this.autvMeterType = autvMeterType;
    this.autvPhaseType = autvPhaseType;
    this.autvPole = autvPole;
    this.autvSubstation = autvSubstation;
    this.btnPhotoUpload = btnPhotoUpload;
    this.btnSearchAvailableMtr = btnSearchAvailableMtr;
    this.btnSearchMtrDetials = btnSearchMtrDetials;
    this.btnServiceReleaseForward = btnServiceReleaseForward;
    this.btnServiceReleaseReject = btnServiceReleaseReject;
    this.btnSubmitServiceRelease = btnSubmitServiceRelease;
    this.btnUploadAuthoritySign = btnUploadAuthoritySign;
    this.btnUploadConsumerSign = btnUploadConsumerSign;
    this.btnUploadNewMeterImage = btnUploadNewMeterImage;
    this.btnUploadSealingImage = btnUploadSealingImage;
    this.cbChangeSubstation = cbChangeSubstation;
    this.cbForwardServiceRelease = cbForwardServiceRelease;
    this.cbGetAllSubstation = cbGetAllSubstation;
    this.cbRejectServiceRelease = cbRejectServiceRelease;
    this.compalinantdetailCV = compalinantdetailCV;
    this.detailCV = detailCV;
    this.detailCVComplaint = detailCVComplaint;
    this.detailCVReleaseParticulars = detailCVReleaseParticulars;
    this.detailMainLayout = detailMainLayout;
    this.etBillingCycle = etBillingCycle;
    this.etBillingMonth = etBillingMonth;
    this.etBodySealNo1 = etBodySealNo1;
    this.etBodySealNo2 = etBodySealNo2;
    this.etBookNo = etBookNo;
    this.etBuildingId = etBuildingId;
    this.etCoverSealNo1 = etCoverSealNo1;
    this.etCoverSealNo2 = etCoverSealNo2;
    this.etCoverSealNo3 = etCoverSealNo3;
    this.etCoverSealNo4 = etCoverSealNo4;
    this.etDialFactor = etDialFactor;
    this.etInitialKva = etInitialKva;
    this.etInitialKvah = etInitialKvah;
    this.etInitialKwh = etInitialKwh;
    this.etLoadNsc = etLoadNsc;
    this.etMeterCTtype = etMeterCTtype;
    this.etMeterCapacity = etMeterCapacity;
    this.etMeterDigit = etMeterDigit;
    this.etMeterInstalledDate = etMeterInstalledDate;
    this.etMeterLabTestNo = etMeterLabTestNo;
    this.etMeterMake = etMeterMake;
    this.etMeterNo = etMeterNo;
    this.etMeterNumber = etMeterNumber;
    this.etMeterPhase = etMeterPhase;
    this.etMeterSealingDocNo = etMeterSealingDocNo;
    this.etMtrTypeNsc = etMtrTypeNsc;
    this.etMultiplyingFactor = etMultiplyingFactor;
    this.etNscMtrNo = etNscMtrNo;
    this.etPoNo = etPoNo;
    this.etReleaseBy = etReleaseBy;
    this.etReleaseOn = etReleaseOn;
    this.etRemarks = etRemarks;
    this.etTerminalSealNo1 = etTerminalSealNo1;
    this.etTerminalSealNo2 = etTerminalSealNo2;
    this.header = header;
    this.headerAuthoritySign = headerAuthoritySign;
    this.headerConsumerSign = headerConsumerSign;
    this.headerText = headerText;
    this.headerTextCompalainant = headerTextCompalainant;
    this.headerTextCompalaint = headerTextCompalaint;
    this.headerTextPhoto = headerTextPhoto;
    this.headerTextReleasePatriculars = headerTextReleasePatriculars;
    this.headerTextSealing = headerTextSealing;
    this.imgAuthoritySign = imgAuthoritySign;
    this.imgConsumerSign = imgConsumerSign;
    this.imgNewMeter = imgNewMeter;
    this.imgSealingImage = imgSealingImage;
    this.layout3 = layout3;
    this.llChangeSubstation = llChangeSubstation;
    this.llGetAllStation = llGetAllStation;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow51 = llRow51;
    this.llRow52 = llRow52;
    this.llRow58 = llRow58;
    this.llShowMeter = llShowMeter;
    this.mainCl = mainCl;
    this.newMtrDetailCL = newMtrDetailCL;
    this.newMtrDetailLl = newMtrDetailLl;
    this.progressDialog = progressDialog;
    this.progressDialogNsc = progressDialogNsc;
    this.rbAllDivision = rbAllDivision;
    this.rbRlDivision = rbRlDivision;
    this.rgSelectOption = rgSelectOption;
    this.searchloader = searchloader;
    this.supplyDurationServiceLL = supplyDurationServiceLL;
    this.supplyReqDateServiceLL = supplyReqDateServiceLL;
    this.textDivision = textDivision;
    this.textDtr = textDtr;
    this.textFeeder = textFeeder;
    this.textFieldBookNo = textFieldBookNo;
    this.textFieldMeterNo = textFieldMeterNo;
    this.textFieldMtrNoNsc = textFieldMtrNoNsc;
    this.textILBillingCycle = textILBillingCycle;
    this.textILBillingMonth = textILBillingMonth;
    this.textILBodySealNo1 = textILBodySealNo1;
    this.textILBodySealNo2 = textILBodySealNo2;
    this.textILBuildingId = textILBuildingId;
    this.textILCoverSealNo1 = textILCoverSealNo1;
    this.textILCoverSealNo2 = textILCoverSealNo2;
    this.textILCoverSealNo3 = textILCoverSealNo3;
    this.textILCoverSealNo4 = textILCoverSealNo4;
    this.textILDialFactor = textILDialFactor;
    this.textILInitialCMD = textILInitialCMD;
    this.textILInitialKVAH = textILInitialKVAH;
    this.textILInitialKWh = textILInitialKWh;
    this.textILLoadNsc = textILLoadNsc;
    this.textILMeterCCtype = textILMeterCCtype;
    this.textILMeterCapacity = textILMeterCapacity;
    this.textILMeterDigit = textILMeterDigit;
    this.textILMeterInstalledDate = textILMeterInstalledDate;
    this.textILMeterLabTestNo = textILMeterLabTestNo;
    this.textILMeterMake = textILMeterMake;
    this.textILMeterNo = textILMeterNo;
    this.textILMeterPhase = textILMeterPhase;
    this.textILMeterPhaseType = textILMeterPhaseType;
    this.textILMeterSealingDocNo = textILMeterSealingDocNo;
    this.textILMeterType = textILMeterType;
    this.textILMultiplyingFactor = textILMultiplyingFactor;
    this.textILNscMtr = textILNscMtr;
    this.textILPhaseType = textILPhaseType;
    this.textILPoNumberRelease = textILPoNumberRelease;
    this.textILReleaseOn = textILReleaseOn;
    this.textILReleasedBy = textILReleasedBy;
    this.textILRemarks = textILRemarks;
    this.textILTerminalSealNo2 = textILTerminalSealNo2;
    this.textILTerminalSealNo3 = textILTerminalSealNo3;
    this.textIsAllottedMeterChanged = textIsAllottedMeterChanged;
    this.textPole = textPole;
    this.textSubstation = textSubstation;
    this.tvApplicantName = tvApplicantName;
    this.tvCategory = tvCategory;
    this.tvExisitingDtr = tvExisitingDtr;
    this.tvExisitingFeeder = tvExisitingFeeder;
    this.tvExisitingPoleNo = tvExisitingPoleNo;
    this.tvExisitingSubstation = tvExisitingSubstation;
    this.tvLoadPhase = tvLoadPhase;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRegistrationNo = tvRegistrationNo;
    this.tvRegistrationOn = tvRegistrationOn;
    this.tvSupplyReqDtServiceSuperfast = tvSupplyReqDtServiceSuperfast;
    this.tvSupplyReqDurationServiceSuperfast = tvSupplyReqDurationServiceSuperfast;
    this.tvSupplyType = tvSupplyType;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ScrollView, which Java allows for
   * overriding methods, so callers get ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root, the same object that was passed to bind, without a new lookup.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and is
   * attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentServiceReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means the attach branch below, which calls addView on parent, is never reached
    // with the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true, parent.addView is called, so
   * a null parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentServiceReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked to attach, because
    // with true LayoutInflater.inflate returns the parent instead of the new layout root, and bind
    // needs the root. Passing parent still lets the inflater build layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.fragment_service_release, parent, false);
    // Attaching is done here instead, after inflation, so in both cases the value handed to bind
    // is the layout's own outer view.
    if (attachToParent) {
      // Adds the root as the last child of parent. The view is attached before bind checks its
      // ids, so if bind then throws, the root remains a child of parent because nothing here
      // removes it.
      parent.addView(root);
    }
    // All id checks happen in bind, so both inflate paths and direct bind calls fail in the same
    // way on a layout that lacks an expected id.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. It returns a binding only if every
   * expected id is found; otherwise it throws NullPointerException whose message contains the
   * resource name of the first id that was missing. rootView must also be a ScrollView for the
   * final cast to succeed.
   */
  @NonNull
  public static FragmentServiceReleaseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The labelled block gives one exit for every failure: a break jumps past the return to the
    // two lines after the block, which build the error from id. The block never ends normally,
    // because its last statement returns.
    missingId: {
      // Each step first stores the id and then looks it up, so when a check breaks, id still names
      // the failing view and not the one before it.
      id = R.id.autv_division;
      // findViewById checks rootView itself and its descendants and returns one match, or null if
      // there is none. Its generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of taking the null
      // path.
      AutoCompleteTextView autvDivision = rootView.findViewById(id);
      // A null result means the id is absent from this tree. Breaking skips every later lookup, so
      // when several ids are missing, only the first one in this order is reported.
      if (autvDivision == null) {
        break missingId;
      }

      // The order of the steps has no effect on a successful bind; it only decides which missing
      // id appears in the error. Example: if autv_dtr and autv_pole were both absent, the message
      // would name autv_dtr, because its check runs first and breaks.
      id = R.id.autv_dtr;
      AutoCompleteTextView autvDtr = rootView.findViewById(id);
      if (autvDtr == null) {
        break missingId;
      }

      id = R.id.autv_feeder;
      AutoCompleteTextView autvFeeder = rootView.findViewById(id);
      if (autvFeeder == null) {
        break missingId;
      }

      id = R.id.autv_isAllottedMeterChanged;
      AutoCompleteTextView autvIsAllottedMeterChanged = rootView.findViewById(id);
      if (autvIsAllottedMeterChanged == null) {
        break missingId;
      }

      id = R.id.autv_meterPhaseType;
      AutoCompleteTextView autvMeterPhaseType = rootView.findViewById(id);
      if (autvMeterPhaseType == null) {
        break missingId;
      }

      id = R.id.autv_meterType;
      AutoCompleteTextView autvMeterType = rootView.findViewById(id);
      if (autvMeterType == null) {
        break missingId;
      }

      id = R.id.autv_phaseType;
      AutoCompleteTextView autvPhaseType = rootView.findViewById(id);
      if (autvPhaseType == null) {
        break missingId;
      }

      id = R.id.autv_pole;
      AutoCompleteTextView autvPole = rootView.findViewById(id);
      if (autvPole == null) {
        break missingId;
      }

      id = R.id.autv_substation;
      AutoCompleteTextView autvSubstation = rootView.findViewById(id);
      if (autvSubstation == null) {
        break missingId;
      }

      // The local's type decides what the result is cast to, here NeumorphButton. A plain Button
      // under this id would throw ClassCastException rather than break to the error path.
      id = R.id.btn_photoUpload;
      NeumorphButton btnPhotoUpload = rootView.findViewById(id);
      if (btnPhotoUpload == null) {
        break missingId;
      }

      // These two search buttons are the only lookups typed as plain Button. Each id is still
      // required, like every other step.
      id = R.id.btn_searchAvailableMtr;
      Button btnSearchAvailableMtr = rootView.findViewById(id);
      if (btnSearchAvailableMtr == null) {
        break missingId;
      }

      id = R.id.btn_searchMtrDetials;
      Button btnSearchMtrDetials = rootView.findViewById(id);
      if (btnSearchMtrDetials == null) {
        break missingId;
      }

      id = R.id.btn_serviceReleaseForward;
      NeumorphButton btnServiceReleaseForward = rootView.findViewById(id);
      if (btnServiceReleaseForward == null) {
        break missingId;
      }

      id = R.id.btn_serviceReleaseReject;
      NeumorphButton btnServiceReleaseReject = rootView.findViewById(id);
      if (btnServiceReleaseReject == null) {
        break missingId;
      }

      id = R.id.btn_submitServiceRelease;
      NeumorphButton btnSubmitServiceRelease = rootView.findViewById(id);
      if (btnSubmitServiceRelease == null) {
        break missingId;
      }

      id = R.id.btn_uploadAuthoritySign;
      NeumorphButton btnUploadAuthoritySign = rootView.findViewById(id);
      if (btnUploadAuthoritySign == null) {
        break missingId;
      }

      id = R.id.btn_uploadConsumerSign;
      NeumorphButton btnUploadConsumerSign = rootView.findViewById(id);
      if (btnUploadConsumerSign == null) {
        break missingId;
      }

      id = R.id.btn_uploadNewMeterImage;
      NeumorphButton btnUploadNewMeterImage = rootView.findViewById(id);
      if (btnUploadNewMeterImage == null) {
        break missingId;
      }

      id = R.id.btn_uploadSealingImage;
      NeumorphButton btnUploadSealingImage = rootView.findViewById(id);
      if (btnUploadSealingImage == null) {
        break missingId;
      }

      // CheckBox lookups. bind has no optional views: a null result for any of them ends in the
      // exception, even if a caller never uses that box.
      id = R.id.cb_changeSubstation;
      CheckBox cbChangeSubstation = rootView.findViewById(id);
      if (cbChangeSubstation == null) {
        break missingId;
      }

      id = R.id.cb_forwardServiceRelease;
      CheckBox cbForwardServiceRelease = rootView.findViewById(id);
      if (cbForwardServiceRelease == null) {
        break missingId;
      }

      id = R.id.cb_getAllSubstation;
      CheckBox cbGetAllSubstation = rootView.findViewById(id);
      if (cbGetAllSubstation == null) {
        break missingId;
      }

      id = R.id.cb_rejectServiceRelease;
      CheckBox cbRejectServiceRelease = rootView.findViewById(id);
      if (cbRejectServiceRelease == null) {
        break missingId;
      }

      // The layout element under compalinantdetail_CV must be the androidx CardView or a subclass
      // for the assignment cast to pass.
      id = R.id.compalinantdetail_CV;
      CardView compalinantdetailCV = rootView.findViewById(id);
      if (compalinantdetailCV == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_CVComplaint;
      CardView detailCVComplaint = rootView.findViewById(id);
      if (detailCVComplaint == null) {
        break missingId;
      }

      id = R.id.detail_CVReleaseParticulars;
      CardView detailCVReleaseParticulars = rootView.findViewById(id);
      if (detailCVReleaseParticulars == null) {
        break missingId;
      }

      // The id constant and the field name differ only in spelling style. The constant must match
      // the layout id exactly, while the field name is what calling code uses.
      id = R.id.detail_main_layout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      // TextInputEditText lookups check only presence and class, not contents, so an empty field
      // binds just as a filled one does.
      id = R.id.et_billingCycle;
      TextInputEditText etBillingCycle = rootView.findViewById(id);
      if (etBillingCycle == null) {
        break missingId;
      }

      id = R.id.et_billingMonth;
      TextInputEditText etBillingMonth = rootView.findViewById(id);
      if (etBillingMonth == null) {
        break missingId;
      }

      id = R.id.et_bodySealNo1;
      TextInputEditText etBodySealNo1 = rootView.findViewById(id);
      if (etBodySealNo1 == null) {
        break missingId;
      }

      id = R.id.et_bodySealNo2;
      TextInputEditText etBodySealNo2 = rootView.findViewById(id);
      if (etBodySealNo2 == null) {
        break missingId;
      }

      id = R.id.et_bookNo;
      TextInputEditText etBookNo = rootView.findViewById(id);
      if (etBookNo == null) {
        break missingId;
      }

      id = R.id.et_buildingId;
      TextInputEditText etBuildingId = rootView.findViewById(id);
      if (etBuildingId == null) {
        break missingId;
      }

      id = R.id.et_coverSealNo1;
      TextInputEditText etCoverSealNo1 = rootView.findViewById(id);
      if (etCoverSealNo1 == null) {
        break missingId;
      }

      id = R.id.et_coverSealNo2;
      TextInputEditText etCoverSealNo2 = rootView.findViewById(id);
      if (etCoverSealNo2 == null) {
        break missingId;
      }

      id = R.id.et_coverSealNo3;
      TextInputEditText etCoverSealNo3 = rootView.findViewById(id);
      if (etCoverSealNo3 == null) {
        break missingId;
      }

      id = R.id.et_coverSealNo4;
      TextInputEditText etCoverSealNo4 = rootView.findViewById(id);
      if (etCoverSealNo4 == null) {
        break missingId;
      }

      id = R.id.et_dialFactor;
      TextInputEditText etDialFactor = rootView.findViewById(id);
      if (etDialFactor == null) {
        break missingId;
      }

      id = R.id.et_initialKva;
      TextInputEditText etInitialKva = rootView.findViewById(id);
      if (etInitialKva == null) {
        break missingId;
      }

      id = R.id.et_initialKvah;
      TextInputEditText etInitialKvah = rootView.findViewById(id);
      if (etInitialKvah == null) {
        break missingId;
      }

      id = R.id.et_initialKwh;
      TextInputEditText etInitialKwh = rootView.findViewById(id);
      if (etInitialKwh == null) {
        break missingId;
      }

      // et_load_nsc is looked up as an AutoCompleteTextView, matching the field type declared
      // above; the et prefix has no effect on the cast.
      id = R.id.et_load_nsc;
      AutoCompleteTextView etLoadNsc = rootView.findViewById(id);
      if (etLoadNsc == null) {
        break missingId;
      }

      id = R.id.et_meterCTtype;
      TextInputEditText etMeterCTtype = rootView.findViewById(id);
      if (etMeterCTtype == null) {
        break missingId;
      }

      id = R.id.et_meterCapacity;
      TextInputEditText etMeterCapacity = rootView.findViewById(id);
      if (etMeterCapacity == null) {
        break missingId;
      }

      // The id constant is et_MeterDigit with a capital M, unlike neighbours such as
      // et_meterCapacity. R.id names are case sensitive, so the constant must keep this exact
      // spelling.
      id = R.id.et_MeterDigit;
      TextInputEditText etMeterDigit = rootView.findViewById(id);
      if (etMeterDigit == null) {
        break missingId;
      }

      id = R.id.et_meter_installedDate;
      TextInputEditText etMeterInstalledDate = rootView.findViewById(id);
      if (etMeterInstalledDate == null) {
        break missingId;
      }

      id = R.id.et_meterLabTestNo;
      TextInputEditText etMeterLabTestNo = rootView.findViewById(id);
      if (etMeterLabTestNo == null) {
        break missingId;
      }

      id = R.id.et_meterMake;
      TextInputEditText etMeterMake = rootView.findViewById(id);
      if (etMeterMake == null) {
        break missingId;
      }

      id = R.id.et_meterNo;
      TextInputEditText etMeterNo = rootView.findViewById(id);
      if (etMeterNo == null) {
        break missingId;
      }

      // et_meterNumber is a different id from et_meterNo above. Both must exist in the layout, and
      // each fills its own field, etMeterNumber and etMeterNo.
      id = R.id.et_meterNumber;
      TextInputEditText etMeterNumber = rootView.findViewById(id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.et_meterPhase;
      TextInputEditText etMeterPhase = rootView.findViewById(id);
      if (etMeterPhase == null) {
        break missingId;
      }

      id = R.id.et_meter_sealing_docNo;
      TextInputEditText etMeterSealingDocNo = rootView.findViewById(id);
      if (etMeterSealingDocNo == null) {
        break missingId;
      }

      id = R.id.et_MtrType_nsc;
      AutoCompleteTextView etMtrTypeNsc = rootView.findViewById(id);
      if (etMtrTypeNsc == null) {
        break missingId;
      }

      id = R.id.et_multiplyingFactor;
      TextInputEditText etMultiplyingFactor = rootView.findViewById(id);
      if (etMultiplyingFactor == null) {
        break missingId;
      }

      id = R.id.et_nsc_mtrNo;
      TextInputEditText etNscMtrNo = rootView.findViewById(id);
      if (etNscMtrNo == null) {
        break missingId;
      }

      id = R.id.et_poNo;
      TextInputEditText etPoNo = rootView.findViewById(id);
      if (etPoNo == null) {
        break missingId;
      }

      id = R.id.et_releaseBy;
      TextInputEditText etReleaseBy = rootView.findViewById(id);
      if (etReleaseBy == null) {
        break missingId;
      }

      id = R.id.et_releaseOn;
      TextInputEditText etReleaseOn = rootView.findViewById(id);
      if (etReleaseOn == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_terminalSealNo1;
      TextInputEditText etTerminalSealNo1 = rootView.findViewById(id);
      if (etTerminalSealNo1 == null) {
        break missingId;
      }

      id = R.id.et_terminalSealNo2;
      TextInputEditText etTerminalSealNo2 = rootView.findViewById(id);
      if (etTerminalSealNo2 == null) {
        break missingId;
      }

      // The header element is fetched as a plain View because the views under it are bound by
      // LayoutHeaderBinding; this step only checks that it is present.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this work is discarded if a later id turns out to
      // be missing and bind throws. A failure inside LayoutHeaderBinding.bind does not pass
      // through the missingId exit, which only handles the breaks written in this method.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // Looked up from rootView, not from the header view, so this TextView is found wherever it
      // sits in the tree.
      id = R.id.headerAuthoritySign;
      TextView headerAuthoritySign = rootView.findViewById(id);
      if (headerAuthoritySign == null) {
        break missingId;
      }

      id = R.id.headerConsumerSign;
      TextView headerConsumerSign = rootView.findViewById(id);
      if (headerConsumerSign == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTextCompalainant;
      TextView headerTextCompalainant = rootView.findViewById(id);
      if (headerTextCompalainant == null) {
        break missingId;
      }

      id = R.id.headerTextCompalaint;
      TextView headerTextCompalaint = rootView.findViewById(id);
      if (headerTextCompalaint == null) {
        break missingId;
      }

      id = R.id.headerTextPhoto;
      TextView headerTextPhoto = rootView.findViewById(id);
      if (headerTextPhoto == null) {
        break missingId;
      }

      id = R.id.headerTextReleasePatriculars;
      TextView headerTextReleasePatriculars = rootView.findViewById(id);
      if (headerTextReleasePatriculars == null) {
        break missingId;
      }

      id = R.id.headerTextSealing;
      TextView headerTextSealing = rootView.findViewById(id);
      if (headerTextSealing == null) {
        break missingId;
      }

      // ImageView lookups succeed whether or not the layout gives the view a drawable; only the id
      // and the class matter.
      id = R.id.imgAuthoritySign;
      ImageView imgAuthoritySign = rootView.findViewById(id);
      if (imgAuthoritySign == null) {
        break missingId;
      }

      id = R.id.imgConsumerSign;
      ImageView imgConsumerSign = rootView.findViewById(id);
      if (imgConsumerSign == null) {
        break missingId;
      }

      id = R.id.imgNewMeter;
      ImageView imgNewMeter = rootView.findViewById(id);
      if (imgNewMeter == null) {
        break missingId;
      }

      id = R.id.imgSealingImage;
      ImageView imgSealingImage = rootView.findViewById(id);
      if (imgSealingImage == null) {
        break missingId;
      }

      // layout3 is required like every other id. If it were removed from the layout, bind would
      // throw with its resource name in the message.
      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_changeSubstation;
      LinearLayout llChangeSubstation = rootView.findViewById(id);
      if (llChangeSubstation == null) {
        break missingId;
      }

      id = R.id.ll_getAllStation;
      LinearLayout llGetAllStation = rootView.findViewById(id);
      if (llGetAllStation == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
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

      id = R.id.ll_row51;
      LinearLayout llRow51 = rootView.findViewById(id);
      if (llRow51 == null) {
        break missingId;
      }

      id = R.id.ll_row52;
      LinearLayout llRow52 = rootView.findViewById(id);
      if (llRow52 == null) {
        break missingId;
      }

      id = R.id.ll_row58;
      LinearLayout llRow58 = rootView.findViewById(id);
      if (llRow58 == null) {
        break missingId;
      }

      id = R.id.ll_showMeter;
      LinearLayout llShowMeter = rootView.findViewById(id);
      if (llShowMeter == null) {
        break missingId;
      }

      // Only presence and class are checked for main_cl; its constraints and children play no part
      // in the lookup.
      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.newMtrDetail_CL;
      ConstraintLayout newMtrDetailCL = rootView.findViewById(id);
      if (newMtrDetailCL == null) {
        break missingId;
      }

      id = R.id.newMtrDetail_ll;
      LinearLayout newMtrDetailLl = rootView.findViewById(id);
      if (newMtrDetailLl == null) {
        break missingId;
      }

      // progressDialog and progressDialog_nsc are two different ids, each mapped to its own
      // ProgressBar field, and both must be present.
      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.progressDialog_nsc;
      ProgressBar progressDialogNsc = rootView.findViewById(id);
      if (progressDialogNsc == null) {
        break missingId;
      }

      // The local type is MaterialRadioButton, so the element under this id must be that class or
      // a subclass; a plain RadioButton there throws ClassCastException.
      id = R.id.rb_allDivision;
      MaterialRadioButton rbAllDivision = rootView.findViewById(id);
      if (rbAllDivision == null) {
        break missingId;
      }

      id = R.id.rb_rlDivision;
      MaterialRadioButton rbRlDivision = rootView.findViewById(id);
      if (rbRlDivision == null) {
        break missingId;
      }

      id = R.id.rg_select_option;
      RadioGroup rgSelectOption = rootView.findViewById(id);
      if (rgSelectOption == null) {
        break missingId;
      }

      // The element must be a LottieAnimationView or a subclass. The lookup does not start or
      // configure any animation.
      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.supplyDuration_service_LL;
      LinearLayout supplyDurationServiceLL = rootView.findViewById(id);
      if (supplyDurationServiceLL == null) {
        break missingId;
      }

      id = R.id.supplyReqDate_service_LL;
      LinearLayout supplyReqDateServiceLL = rootView.findViewById(id);
      if (supplyReqDateServiceLL == null) {
        break missingId;
      }

      // TextInputLayout lookups fetch each wrapper separately from any edit text it may contain,
      // so each wrapper's id and each edit text's id must exist for bind to succeed.
      id = R.id.text_division;
      TextInputLayout textDivision = rootView.findViewById(id);
      if (textDivision == null) {
        break missingId;
      }

      id = R.id.text_dtr;
      TextInputLayout textDtr = rootView.findViewById(id);
      if (textDtr == null) {
        break missingId;
      }

      id = R.id.text_feeder;
      TextInputLayout textFeeder = rootView.findViewById(id);
      if (textFeeder == null) {
        break missingId;
      }

      id = R.id.textField_bookNo;
      TextInputLayout textFieldBookNo = rootView.findViewById(id);
      if (textFieldBookNo == null) {
        break missingId;
      }

      id = R.id.textField_meterNo;
      TextInputLayout textFieldMeterNo = rootView.findViewById(id);
      if (textFieldMeterNo == null) {
        break missingId;
      }

      id = R.id.textField_MtrNo_nsc;
      TextInputLayout textFieldMtrNoNsc = rootView.findViewById(id);
      if (textFieldMtrNoNsc == null) {
        break missingId;
      }

      id = R.id.textIL_billingCycle;
      TextInputLayout textILBillingCycle = rootView.findViewById(id);
      if (textILBillingCycle == null) {
        break missingId;
      }

      id = R.id.textIL_billingMonth;
      TextInputLayout textILBillingMonth = rootView.findViewById(id);
      if (textILBillingMonth == null) {
        break missingId;
      }

      id = R.id.textIL_bodySealNo1;
      TextInputLayout textILBodySealNo1 = rootView.findViewById(id);
      if (textILBodySealNo1 == null) {
        break missingId;
      }

      id = R.id.textIL_bodySealNo2;
      TextInputLayout textILBodySealNo2 = rootView.findViewById(id);
      if (textILBodySealNo2 == null) {
        break missingId;
      }

      id = R.id.textIL_buildingId;
      TextInputLayout textILBuildingId = rootView.findViewById(id);
      if (textILBuildingId == null) {
        break missingId;
      }

      id = R.id.textIL_coverSealNo1;
      TextInputLayout textILCoverSealNo1 = rootView.findViewById(id);
      if (textILCoverSealNo1 == null) {
        break missingId;
      }

      id = R.id.textIL_coverSealNo2;
      TextInputLayout textILCoverSealNo2 = rootView.findViewById(id);
      if (textILCoverSealNo2 == null) {
        break missingId;
      }

      id = R.id.textIL_coverSealNo3;
      TextInputLayout textILCoverSealNo3 = rootView.findViewById(id);
      if (textILCoverSealNo3 == null) {
        break missingId;
      }

      id = R.id.textIL_coverSealNo4;
      TextInputLayout textILCoverSealNo4 = rootView.findViewById(id);
      if (textILCoverSealNo4 == null) {
        break missingId;
      }

      id = R.id.textIL_dialFactor;
      TextInputLayout textILDialFactor = rootView.findViewById(id);
      if (textILDialFactor == null) {
        break missingId;
      }

      id = R.id.textIL_initialCMD;
      TextInputLayout textILInitialCMD = rootView.findViewById(id);
      if (textILInitialCMD == null) {
        break missingId;
      }

      id = R.id.textIL_initialKVAH;
      TextInputLayout textILInitialKVAH = rootView.findViewById(id);
      if (textILInitialKVAH == null) {
        break missingId;
      }

      id = R.id.textIL_initialKWh;
      TextInputLayout textILInitialKWh = rootView.findViewById(id);
      if (textILInitialKWh == null) {
        break missingId;
      }

      id = R.id.textIL_load_nsc;
      TextInputLayout textILLoadNsc = rootView.findViewById(id);
      if (textILLoadNsc == null) {
        break missingId;
      }

      id = R.id.textIL_meterCCtype;
      TextInputLayout textILMeterCCtype = rootView.findViewById(id);
      if (textILMeterCCtype == null) {
        break missingId;
      }

      id = R.id.textIL_meterCapacity;
      TextInputLayout textILMeterCapacity = rootView.findViewById(id);
      if (textILMeterCapacity == null) {
        break missingId;
      }

      // Another id whose capital letter, as in textIL_MeterDigit, must keep its exact case to
      // match the R.id constant.
      id = R.id.textIL_MeterDigit;
      TextInputLayout textILMeterDigit = rootView.findViewById(id);
      if (textILMeterDigit == null) {
        break missingId;
      }

      id = R.id.textIL_meter_installedDate;
      TextInputLayout textILMeterInstalledDate = rootView.findViewById(id);
      if (textILMeterInstalledDate == null) {
        break missingId;
      }

      id = R.id.textIL_meterLabTestNo;
      TextInputLayout textILMeterLabTestNo = rootView.findViewById(id);
      if (textILMeterLabTestNo == null) {
        break missingId;
      }

      id = R.id.textIL_meterMake;
      TextInputLayout textILMeterMake = rootView.findViewById(id);
      if (textILMeterMake == null) {
        break missingId;
      }

      id = R.id.textIL_meterNo;
      TextInputLayout textILMeterNo = rootView.findViewById(id);
      if (textILMeterNo == null) {
        break missingId;
      }

      id = R.id.textIL_meterPhase;
      TextInputLayout textILMeterPhase = rootView.findViewById(id);
      if (textILMeterPhase == null) {
        break missingId;
      }

      id = R.id.textIL_meterPhaseType;
      TextInputLayout textILMeterPhaseType = rootView.findViewById(id);
      if (textILMeterPhaseType == null) {
        break missingId;
      }

      id = R.id.textIL_meter_sealing_docNo;
      TextInputLayout textILMeterSealingDocNo = rootView.findViewById(id);
      if (textILMeterSealingDocNo == null) {
        break missingId;
      }

      id = R.id.textIL_meterType;
      TextInputLayout textILMeterType = rootView.findViewById(id);
      if (textILMeterType == null) {
        break missingId;
      }

      id = R.id.textIL_multiplyingFactor;
      TextInputLayout textILMultiplyingFactor = rootView.findViewById(id);
      if (textILMultiplyingFactor == null) {
        break missingId;
      }

      id = R.id.textIL_nscMtr;
      TextInputLayout textILNscMtr = rootView.findViewById(id);
      if (textILNscMtr == null) {
        break missingId;
      }

      id = R.id.textIL_phaseType;
      TextInputLayout textILPhaseType = rootView.findViewById(id);
      if (textILPhaseType == null) {
        break missingId;
      }

      id = R.id.textIL_poNumberRelease;
      TextInputLayout textILPoNumberRelease = rootView.findViewById(id);
      if (textILPoNumberRelease == null) {
        break missingId;
      }

      id = R.id.textIL_releaseOn;
      TextInputLayout textILReleaseOn = rootView.findViewById(id);
      if (textILReleaseOn == null) {
        break missingId;
      }

      id = R.id.textIL_releasedBy;
      TextInputLayout textILReleasedBy = rootView.findViewById(id);
      if (textILReleasedBy == null) {
        break missingId;
      }

      id = R.id.textIL_remarks;
      TextInputLayout textILRemarks = rootView.findViewById(id);
      if (textILRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_terminalSealNo2;
      TextInputLayout textILTerminalSealNo2 = rootView.findViewById(id);
      if (textILTerminalSealNo2 == null) {
        break missingId;
      }

      id = R.id.textIL_terminalSealNo3;
      TextInputLayout textILTerminalSealNo3 = rootView.findViewById(id);
      if (textILTerminalSealNo3 == null) {
        break missingId;
      }

      id = R.id.text_isAllottedMeterChanged;
      TextInputLayout textIsAllottedMeterChanged = rootView.findViewById(id);
      if (textIsAllottedMeterChanged == null) {
        break missingId;
      }

      id = R.id.text_pole;
      TextInputLayout textPole = rootView.findViewById(id);
      if (textPole == null) {
        break missingId;
      }

      id = R.id.text_substation;
      TextInputLayout textSubstation = rootView.findViewById(id);
      if (textSubstation == null) {
        break missingId;
      }

      // TextView lookups. Many widgets extend TextView, so this cast also passes for subclasses
      // such as EditText or Button if one sits under the id.
      id = R.id.tv_applicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_ExisitingDtr;
      TextView tvExisitingDtr = rootView.findViewById(id);
      if (tvExisitingDtr == null) {
        break missingId;
      }

      id = R.id.tv_ExisitingFeeder;
      TextView tvExisitingFeeder = rootView.findViewById(id);
      if (tvExisitingFeeder == null) {
        break missingId;
      }

      id = R.id.tv_ExisitingPoleNo;
      TextView tvExisitingPoleNo = rootView.findViewById(id);
      if (tvExisitingPoleNo == null) {
        break missingId;
      }

      id = R.id.tv_ExisitingSubstation;
      TextView tvExisitingSubstation = rootView.findViewById(id);
      if (tvExisitingSubstation == null) {
        break missingId;
      }

      id = R.id.tv_loadPhase;
      TextView tvLoadPhase = rootView.findViewById(id);
      if (tvLoadPhase == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_registrationNo;
      TextView tvRegistrationNo = rootView.findViewById(id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tv_registrationOn;
      TextView tvRegistrationOn = rootView.findViewById(id);
      if (tvRegistrationOn == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDt_service_superfast;
      TextView tvSupplyReqDtServiceSuperfast = rootView.findViewById(id);
      if (tvSupplyReqDtServiceSuperfast == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDuration_service_superfast;
      TextView tvSupplyReqDurationServiceSuperfast = rootView.findViewById(id);
      if (tvSupplyReqDurationServiceSuperfast == null) {
        break missingId;
      }

      // Last lookup. Getting past its check means every id in this method was found.
      id = R.id.tv_supplyType;
      TextView tvSupplyType = rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all lookups, so a tree whose root is
      // another class fails with ClassCastException, and only when every id is present. The
      // arguments follow the constructor's parameter order, with headerBinding in the slot for the
      // header field.
      return new FragmentServiceReleaseBinding((ScrollView) rootView, autvDivision, autvDtr,
          autvFeeder, autvIsAllottedMeterChanged, autvMeterPhaseType, autvMeterType, autvPhaseType,
          autvPole, autvSubstation, btnPhotoUpload, btnSearchAvailableMtr, btnSearchMtrDetials,
          btnServiceReleaseForward, btnServiceReleaseReject, btnSubmitServiceRelease,
          btnUploadAuthoritySign, btnUploadConsumerSign, btnUploadNewMeterImage,
          btnUploadSealingImage, cbChangeSubstation, cbForwardServiceRelease, cbGetAllSubstation,
          cbRejectServiceRelease, compalinantdetailCV, detailCV, detailCVComplaint,
          detailCVReleaseParticulars, detailMainLayout, etBillingCycle, etBillingMonth,
          etBodySealNo1, etBodySealNo2, etBookNo, etBuildingId, etCoverSealNo1, etCoverSealNo2,
          etCoverSealNo3, etCoverSealNo4, etDialFactor, etInitialKva, etInitialKvah, etInitialKwh,
          etLoadNsc, etMeterCTtype, etMeterCapacity, etMeterDigit, etMeterInstalledDate,
          etMeterLabTestNo, etMeterMake, etMeterNo, etMeterNumber, etMeterPhase,
          etMeterSealingDocNo, etMtrTypeNsc, etMultiplyingFactor, etNscMtrNo, etPoNo, etReleaseBy,
          etReleaseOn, etRemarks, etTerminalSealNo1, etTerminalSealNo2, headerBinding,
          headerAuthoritySign, headerConsumerSign, headerText, headerTextCompalainant,
          headerTextCompalaint, headerTextPhoto, headerTextReleasePatriculars, headerTextSealing,
          imgAuthoritySign, imgConsumerSign, imgNewMeter, imgSealingImage, layout3,
          llChangeSubstation, llGetAllStation, llRow1, llRow21, llRow22, llRow51, llRow52, llRow58,
          llShowMeter, mainCl, newMtrDetailCL, newMtrDetailLl, progressDialog, progressDialogNsc,
          rbAllDivision, rbRlDivision, rgSelectOption, searchloader, supplyDurationServiceLL,
          supplyReqDateServiceLL, textDivision, textDtr, textFeeder, textFieldBookNo,
          textFieldMeterNo, textFieldMtrNoNsc, textILBillingCycle, textILBillingMonth,
          textILBodySealNo1, textILBodySealNo2, textILBuildingId, textILCoverSealNo1,
          textILCoverSealNo2, textILCoverSealNo3, textILCoverSealNo4, textILDialFactor,
          textILInitialCMD, textILInitialKVAH, textILInitialKWh, textILLoadNsc, textILMeterCCtype,
          textILMeterCapacity, textILMeterDigit, textILMeterInstalledDate, textILMeterLabTestNo,
          textILMeterMake, textILMeterNo, textILMeterPhase, textILMeterPhaseType,
          textILMeterSealingDocNo, textILMeterType, textILMultiplyingFactor, textILNscMtr,
          textILPhaseType, textILPoNumberRelease, textILReleaseOn, textILReleasedBy, textILRemarks,
          textILTerminalSealNo2, textILTerminalSealNo3, textIsAllottedMeterChanged, textPole,
          textSubstation, tvApplicantName, tvCategory, tvExisitingDtr, tvExisitingFeeder,
          tvExisitingPoleNo, tvExisitingSubstation, tvLoadPhase, tvNoDataFound, tvRegistrationNo,
          tvRegistrationOn, tvSupplyReqDtServiceSuperfast, tvSupplyReqDurationServiceSuperfast,
          tvSupplyType);
    }
    // Reached only through a break, so id always holds the constant set just before the failed
    // lookup. getResourceName turns it into the full resource name, with package, type and entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown while the binding is being made, so a layout that lacks an expected id fails at once
    // instead of later at the first use of a null field. No binding instance is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
