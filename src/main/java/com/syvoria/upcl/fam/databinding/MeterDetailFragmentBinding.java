/*
 * Holds typed references to every view the meter_detail_fragment layout must contain, so callers
 * read fields instead of calling findViewById themselves. A caller gets an instance from one of
 * the two inflate methods, which inflate that layout and pass its root to bind, or calls bind
 * directly with a root it already has. bind looks up each id in a fixed order under the root. It
 * stops at the first id it cannot find and throws a NullPointerException naming that id; otherwise
 * it passes every view to the private constructor, which stores them in final fields. The root
 * must be a ScrollView, and the view with id layout1 is wrapped in a ToolbarBinding instead of
 * being stored as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Implements ViewBinding so getRoot can hand back the layout's ScrollView root. Every field is
 * final and set only in the constructor, so an instance never changes which view objects it points
 * to, even though those views stay mutable. An instance is only useful for as long as the view
 * tree it was bound from is in use; it keeps no other state.
 */
public final class MeterDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.account_detail_card. Like every public field here, it holds whatever
   * findViewById returned for that id under the root, so if a layout repeats an id, only one of
   * those views is reachable.
   */
  @NonNull
  public final NeumorphCardView accountDetailCard;

  /**
   * An AutoCompleteTextView bound from R.id.autv_meterNo, so one widget both accepts typed text
   * and can show suggestions once an adapter is set on it. This class sets no adapter.
   */
  @NonNull
  public final AutoCompleteTextView autvMeterNo;

  /**
   * Bound from R.id.autv_theftDetail. It is a separate AutoCompleteTextView from autvMeterNo;
   * nothing here shares an adapter or listener between the two.
   */
  @NonNull
  public final AutoCompleteTextView autvTheftDetail;

  /**
   * A plain framework Button. It differs from btnLocation, typed as ImageView, and from
   * btnSubmitDetailsMtrDetails, a NeumorphButton; each field's type follows the widget class
   * behind its id, not the btn prefix.
   */
  @NonNull
  public final Button btnAddEquipment;

  /**
   * Typed as ImageView despite the btn prefix, so only ImageView and View methods are available on
   * it without a cast; a click listener still works through View.
   */
  @NonNull
  public final ImageView btnLocation;

  /**
   * A NeumorphButton from the soup.neumorphism library, bound from
   * R.id.btn_submitDetailsMtrDetails.
   */
  @NonNull
  public final NeumorphButton btnSubmitDetailsMtrDetails;

  @NonNull
  public final ConstraintLayout detailsCl;

  @NonNull
  public final NeumorphCardView edittextCard;

  /**
   * A LinearLayout bound from R.id.equipmentContainer. bind only checks that it exists; any
   * children placed in it later get no fields here and must be reached through the container
   * itself.
   */
  @NonNull
  public final LinearLayout equipmentContainer;

  /**
   * The first of many TextInputEditText fields; each is bound from an id of the form et_..., and
   * reading its text goes through getText on the field directly.
   */
  @NonNull
  public final TextInputEditText etAccNum;

  /**
   * Although its name starts with et like its neighbours, this is a TextInputLayout bound from
   * R.id.et_accNumL, not an edit text. Any text it hosts is reached through its getEditText, not a
   * getText of its own.
   */
  @NonNull
  public final TextInputLayout etAccNumL;

  /**
   * The two field names here are spelled differently (AccuCheckFound and AcuuCheck), exactly as
   * their ids et_accuCheckFound and et_acuuCheck are, so a search on one spelling will not find
   * the other.
   */
  @NonNull
  public final TextInputEditText etAccuCheckFound;

  @NonNull
  public final TextInputEditText etAcuuCheck;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * etBodySealNo and etBodySealNoFound are separate views under separate ids. The same holds for
   * the other ...Found fields below; nothing in this class links, copies or compares a field with
   * its ...Found partner.
   */
  @NonNull
  public final TextInputEditText etBodySealNo;

  @NonNull
  public final TextInputEditText etBodySealNoFound;

  @NonNull
  public final TextInputEditText etCableFlexible;

  @NonNull
  public final TextInputEditText etCableStatus;

  @NonNull
  public final TextInputEditText etCableStatusFound;

  @NonNull
  public final TextInputEditText etColour;

  @NonNull
  public final TextInputEditText etContactDetails;

  @NonNull
  public final TextInputEditText etCtBoxSealNo;

  @NonNull
  public final TextInputEditText etCtBoxSealNoFound;

  @NonNull
  public final TextInputEditText etCtRatio;

  /**
   * Bound from R.id.et_currentReading. Its matching TextInputLayout, if the layout nests it in
   * one, is reached through textILCurrentReading; this class does not check that nesting.
   */
  @NonNull
  public final TextInputEditText etCurrentReading;

  @NonNull
  public final TextInputEditText etHalfSealNo;

  @NonNull
  public final TextInputEditText etHalfSealNoFound;

  /**
   * etInitialReadingKVAH and etInitialReadingKWH use camel-case ids, while etInitialReadingKvarh
   * below is bound from the snake-case id et_initial_reading_kvarh. Renaming any of them in the
   * layout means changing the matching R.id reference in bind.
   */
  @NonNull
  public final TextInputEditText etInitialReadingKVAH;

  @NonNull
  public final TextInputEditText etInitialReadingKWH;

  @NonNull
  public final TextInputEditText etInitialReadingKvarh;

  @NonNull
  public final TextInputEditText etMdi;

  /**
   * Bound from R.id.et_meter. It is distinct from autvMeterNo and etMeterSize; each has its own id
   * and lookup.
   */
  @NonNull
  public final TextInputEditText etMeter;

  @NonNull
  public final TextInputEditText etMeterBoxSealNo;

  @NonNull
  public final TextInputEditText etMeterBoxSealNoFound;

  @NonNull
  public final TextInputEditText etMeterSize;

  @NonNull
  public final TextInputEditText etMeterTerminalSealNo;

  @NonNull
  public final TextInputEditText etMeterTerminalSealNoFound;

  @NonNull
  public final TextInputEditText etMtrCapacity;

  @NonNull
  public final TextInputEditText etMtrManuf;

  @NonNull
  public final TextInputEditText etMtrPhase;

  @NonNull
  public final TextInputEditText etMtrType;

  @NonNull
  public final TextInputEditText etMtrVoltage;

  /**
   * Bound from R.id.et_others; it is a required view, like every field here, so bind fails if the
   * layout drops it.
   */
  @NonNull
  public final TextInputEditText etOthers;

  @NonNull
  public final TextInputEditText etPowerFactor;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * etWorkingOfMeter and etWorkingOfMeterFound close the run of TextInputEditText fields; they are
   * the last edit texts bind checks before the four Guideline lookups.
   */
  @NonNull
  public final TextInputEditText etWorkingOfMeter;

  @NonNull
  public final TextInputEditText etWorkingOfMeterFound;

  /**
   * Guideline objects are layout helpers for ConstraintLayout, yet bind still requires all four:
   * removing any guideline id from the layout makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * headerTextCustomer, headerTextRole and headerUser are plain TextViews; this class sets no text
   * on them.
   */
  @NonNull
  public final TextView headerTextCustomer;

  @NonNull
  public final TextView headerTextRole;

  @NonNull
  public final TextView headerUser;

  /**
   * ImageViews bound from R.id.img_customerSign and R.id.img_OfficerSign. The second id has a
   * capital O, which must match exactly when referring to it through R.id.
   */
  @NonNull
  public final ImageView imgCustomerSign;

  @NonNull
  public final ImageView imgOfficerSign;

  /**
   * Not a raw view. It holds a ToolbarBinding that bind builds from the view with id layout1, so
   * the views inside that included layout are reached through this nested binding's own fields.
   */
  @NonNull
  public final ToolbarBinding layout1;

  /**
   * A ConstraintLayout bound from R.id.layout3. Unlike layout1, it is stored as the view itself,
   * not wrapped in a binding.
   */
  @NonNull
  public final ConstraintLayout layout3;

  /**
   * LinearLayout row containers. Their ids (ll_row1 to ll_row5, ll_row33, ll_rowAccNo) are
   * unrelated to their order on screen; llRow33 is a separate view, not an alias of llRow3.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow33;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow5;

  @NonNull
  public final LinearLayout llRowAccNo;

  /**
   * llSearch and llSearchOther are independent containers; bind requires both, regardless of which
   * one the caller shows.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchOther;

  @NonNull
  public final LinearLayout llTypeOfIrregularity;

  /**
   * An ImageView bound from R.id.meterDetails_AVG. It is separate from the NeumorphCardView
   * meterDetailsCameraCVAVG below, which comes from meterDetailsCamera_CV_AVG.
   */
  @NonNull
  public final ImageView meterDetailsAVG;

  /**
   * Four NeumorphCardView fields whose ids contain underscores (for example
   * meterDetailsCamera_KVAH_CV); the field names drop those underscores, so
   * meterDetailsCameraKVAHCV maps back to that id.
   */
  @NonNull
  public final NeumorphCardView meterDetailsCameraCV;

  @NonNull
  public final NeumorphCardView meterDetailsCameraCVAVG;

  @NonNull
  public final NeumorphCardView meterDetailsCameraKVAHCV;

  @NonNull
  public final NeumorphCardView meterDetailsCameraKWCV;

  /**
   * meterDetailsIV, meterDetailsKVAHIV and meterDetailsKWIV are ImageViews from meterDetails_IV,
   * meterDetails_KVAH_IV and meterDetails_KW_IV; each is a distinct view from its like-named card
   * above.
   */
  @NonNull
  public final ImageView meterDetailsIV;

  @NonNull
  public final ImageView meterDetailsKVAHIV;

  @NonNull
  public final ImageView meterDetailsKWIV;

  /**
   * Bound from R.id.newMtrdetalis_CL; the field keeps that id's spelling, so searches must use it
   * as written.
   */
  @NonNull
  public final ConstraintLayout newMtrdetalisCL;

  /**
   * photo1, photo2 and photo3 are TextViews, not ImageViews, so they can hold text but not a
   * bitmap.
   */
  @NonNull
  public final TextView photo1;

  @NonNull
  public final TextView photo2;

  @NonNull
  public final TextView photo3;

  /**
   * Eight MaterialRadioButton fields. bind finds each one on its own and does not group them; any
   * mutual exclusion between them depends on how the layout nests them in radio groups.
   */
  @NonNull
  public final MaterialRadioButton rbAccNo;

  @NonNull
  public final MaterialRadioButton rbMobileNo;

  @NonNull
  public final MaterialRadioButton rbMtrNo;

  @NonNull
  public final MaterialRadioButton rbName;

  /**
   * Bound from R.id.rb_ScNo, whose capital S differs from the lower-case start of the other rb_
   * ids.
   */
  @NonNull
  public final MaterialRadioButton rbScNo;

  @NonNull
  public final MaterialRadioButton rbSuspectedTheft;

  @NonNull
  public final MaterialRadioButton rbTheft;

  @NonNull
  public final MaterialRadioButton rbUue;

  /**
   * readingCl and readingLayout are two different ConstraintLayouts from reading_cl and
   * reading_layout.
   */
  @NonNull
  public final ConstraintLayout readingCl;

  @NonNull
  public final ConstraintLayout readingLayout;

  /**
   * Found by R.id.scrollView under the root. findViewById also tests the root itself, so if the
   * root carries that id, this field and getRoot return the same object; otherwise they are two
   * different ScrollViews.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView showIcon;

  /**
   * Two separate SpinKitView loading indicators from the imported SpinKit library; this class
   * neither starts them nor changes their visibility.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final SpinKitView spinKitBill;

  /**
   * The first of the TextInputLayout fields. Each is bound under its own id and is independent of
   * the TextInputEditText fields above; the ids use several prefixes (text_, textField_, textIL_).
   */
  @NonNull
  public final TextInputLayout textAvailableMeters;

  @NonNull
  public final TextInputLayout textDetail;

  @NonNull
  public final TextInputLayout textFieldInitialReadingCMD;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKWH;

  @NonNull
  public final TextInputLayout textFieldMtrCapacity;

  @NonNull
  public final TextInputLayout textFieldMtrVoltage;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textILAmount;

  @NonNull
  public final TextInputLayout textILClassOfAccuracy;

  @NonNull
  public final TextInputLayout textILContactDetails;

  @NonNull
  public final TextInputLayout textILCtBoxSealNo;

  @NonNull
  public final TextInputLayout textILCurrentReading;

  /**
   * textILMDigit, textILMFactor and textILMSealingRef come from textIL_mDigit, textIL_mFactor and
   * textIL_mSealingRef; the capital M in each field name is the lower-case m of the id.
   */
  @NonNull
  public final TextInputLayout textILMDigit;

  @NonNull
  public final TextInputLayout textILMFactor;

  @NonNull
  public final TextInputLayout textILMSealingRef;

  @NonNull
  public final TextInputLayout textILMeterBoxSealNo;

  @NonNull
  public final TextInputLayout textILMeterTerminalSealNo;

  @NonNull
  public final TextInputLayout textILMtrManuf;

  @NonNull
  public final TextInputLayout textILMtrPhase;

  @NonNull
  public final TextInputLayout textILMtrType;

  @NonNull
  public final TextInputLayout textILUsername;

  /**
   * Bound from R.id.textView_searchBy.
   */
  @NonNull
  public final TextView textViewSearchBy;

  /**
   * The tv..Detail TextViews come from ids ending in _Detail (for example tv_accNo_Detail); they
   * are separate views from the txt... fields below that carry similar names.
   */
  @NonNull
  public final TextView tvAccNoDetail;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCategoryDetail;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvDivisionDetail;

  @NonNull
  public final TextView tvKvahDetail;

  @NonNull
  public final TextView tvKwhDetail;

  @NonNull
  public final TextView tvLoadDetail;

  @NonNull
  public final TextView tvMeterDetails;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView tvSeals;

  @NonNull
  public final TextView tvSubdivisionDetail;

  @NonNull
  public final TextView tvTypeOfIrregularity;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtLoad;

  /**
   * Bound from R.id.txtSubdivsion; the field name follows that id's spelling exactly.
   */
  @NonNull
  public final TextView txtSubdivsion;

  @NonNull
  public final TextView txtSupplyType;

  /**
   * Bound from R.id.txtconsumername, all lower case. It is a different view from tvConsumerName,
   * which comes from tv_consumerName.
   */
  @NonNull
  public final TextView txtconsumername;

  /**
   * Private, so instances come only from bind, where each argument was found before the call. The
   * constructor itself checks nothing and only copies references into fields.
   */
  private MeterDetailFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphCardView accountDetailCard, @NonNull AutoCompleteTextView autvMeterNo,
      @NonNull AutoCompleteTextView autvTheftDetail, @NonNull Button btnAddEquipment,
      @NonNull ImageView btnLocation, @NonNull NeumorphButton btnSubmitDetailsMtrDetails,
      @NonNull ConstraintLayout detailsCl, @NonNull NeumorphCardView edittextCard,
      @NonNull LinearLayout equipmentContainer, @NonNull TextInputEditText etAccNum,
      @NonNull TextInputLayout etAccNumL, @NonNull TextInputEditText etAccuCheckFound,
      @NonNull TextInputEditText etAcuuCheck, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etBodySealNo, @NonNull TextInputEditText etBodySealNoFound,
      @NonNull TextInputEditText etCableFlexible, @NonNull TextInputEditText etCableStatus,
      @NonNull TextInputEditText etCableStatusFound, @NonNull TextInputEditText etColour,
      @NonNull TextInputEditText etContactDetails, @NonNull TextInputEditText etCtBoxSealNo,
      @NonNull TextInputEditText etCtBoxSealNoFound, @NonNull TextInputEditText etCtRatio,
      @NonNull TextInputEditText etCurrentReading, @NonNull TextInputEditText etHalfSealNo,
      @NonNull TextInputEditText etHalfSealNoFound, @NonNull TextInputEditText etInitialReadingKVAH,
      @NonNull TextInputEditText etInitialReadingKWH,
      @NonNull TextInputEditText etInitialReadingKvarh, @NonNull TextInputEditText etMdi,
      @NonNull TextInputEditText etMeter, @NonNull TextInputEditText etMeterBoxSealNo,
      @NonNull TextInputEditText etMeterBoxSealNoFound, @NonNull TextInputEditText etMeterSize,
      @NonNull TextInputEditText etMeterTerminalSealNo,
      @NonNull TextInputEditText etMeterTerminalSealNoFound,
      @NonNull TextInputEditText etMtrCapacity, @NonNull TextInputEditText etMtrManuf,
      @NonNull TextInputEditText etMtrPhase, @NonNull TextInputEditText etMtrType,
      @NonNull TextInputEditText etMtrVoltage, @NonNull TextInputEditText etOthers,
      @NonNull TextInputEditText etPowerFactor, @NonNull TextInputEditText etRemarks,
      @NonNull TextInputEditText etUsername, @NonNull TextInputEditText etWorkingOfMeter,
      @NonNull TextInputEditText etWorkingOfMeterFound, @NonNull Guideline guideline,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView headerTextCustomer,
      @NonNull TextView headerTextRole, @NonNull TextView headerUser,
      @NonNull ImageView imgCustomerSign, @NonNull ImageView imgOfficerSign,
      @NonNull ToolbarBinding layout1, @NonNull ConstraintLayout layout3,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow33, @NonNull LinearLayout llRow4,
      @NonNull LinearLayout llRow5, @NonNull LinearLayout llRowAccNo,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchOther,
      @NonNull LinearLayout llTypeOfIrregularity, @NonNull ImageView meterDetailsAVG,
      @NonNull NeumorphCardView meterDetailsCameraCV,
      @NonNull NeumorphCardView meterDetailsCameraCVAVG,
      @NonNull NeumorphCardView meterDetailsCameraKVAHCV,
      @NonNull NeumorphCardView meterDetailsCameraKWCV, @NonNull ImageView meterDetailsIV,
      @NonNull ImageView meterDetailsKVAHIV, @NonNull ImageView meterDetailsKWIV,
      @NonNull ConstraintLayout newMtrdetalisCL, @NonNull TextView photo1, @NonNull TextView photo2,
      @NonNull TextView photo3, @NonNull MaterialRadioButton rbAccNo,
      @NonNull MaterialRadioButton rbMobileNo, @NonNull MaterialRadioButton rbMtrNo,
      @NonNull MaterialRadioButton rbName, @NonNull MaterialRadioButton rbScNo,
      @NonNull MaterialRadioButton rbSuspectedTheft, @NonNull MaterialRadioButton rbTheft,
      @NonNull MaterialRadioButton rbUue, @NonNull ConstraintLayout readingCl,
      @NonNull ConstraintLayout readingLayout, @NonNull ScrollView scrollView,
      @NonNull ImageView showIcon, @NonNull SpinKitView spinKit, @NonNull SpinKitView spinKitBill,
      @NonNull TextInputLayout textAvailableMeters, @NonNull TextInputLayout textDetail,
      @NonNull TextInputLayout textFieldInitialReadingCMD,
      @NonNull TextInputLayout textFieldInitialReadingKVAH,
      @NonNull TextInputLayout textFieldInitialReadingKWH,
      @NonNull TextInputLayout textFieldMtrCapacity, @NonNull TextInputLayout textFieldMtrVoltage,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textILAmount,
      @NonNull TextInputLayout textILClassOfAccuracy, @NonNull TextInputLayout textILContactDetails,
      @NonNull TextInputLayout textILCtBoxSealNo, @NonNull TextInputLayout textILCurrentReading,
      @NonNull TextInputLayout textILMDigit, @NonNull TextInputLayout textILMFactor,
      @NonNull TextInputLayout textILMSealingRef, @NonNull TextInputLayout textILMeterBoxSealNo,
      @NonNull TextInputLayout textILMeterTerminalSealNo, @NonNull TextInputLayout textILMtrManuf,
      @NonNull TextInputLayout textILMtrPhase, @NonNull TextInputLayout textILMtrType,
      @NonNull TextInputLayout textILUsername, @NonNull TextView textViewSearchBy,
      @NonNull TextView tvAccNoDetail, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvCategoryDetail, @NonNull TextView tvConsumerName,
      @NonNull TextView tvDivisionDetail, @NonNull TextView tvKvahDetail,
      @NonNull TextView tvKwhDetail, @NonNull TextView tvLoadDetail,
      @NonNull TextView tvMeterDetails, @NonNull TextView tvRecovery, @NonNull TextView tvSeals,
      @NonNull TextView tvSubdivisionDetail, @NonNull TextView tvTypeOfIrregularity,
      @NonNull TextView txtAccNo, @NonNull TextView txtAddress, @NonNull TextView txtCategory,
      @NonNull TextView txtLoad, @NonNull TextView txtSubdivsion, @NonNull TextView txtSupplyType,
      @NonNull TextView txtconsumername) {
    // The assignments follow the parameter list, and bind's final call must match that list
    // argument for argument. Many parameters share a type, for example dozens of
    // TextInputEditText. Swapping two of them in either list still compiles but points fields at
    // the wrong views.
    this.rootView = rootView;
    this.accountDetailCard = accountDetailCard;
    this.autvMeterNo = autvMeterNo;
    this.autvTheftDetail = autvTheftDetail;
    this.btnAddEquipment = btnAddEquipment;
    this.btnLocation = btnLocation;
    this.btnSubmitDetailsMtrDetails = btnSubmitDetailsMtrDetails;
    this.detailsCl = detailsCl;
    this.edittextCard = edittextCard;
    this.equipmentContainer = equipmentContainer;
    this.etAccNum = etAccNum;
    this.etAccNumL = etAccNumL;
    this.etAccuCheckFound = etAccuCheckFound;
    this.etAcuuCheck = etAcuuCheck;
    this.etAmount = etAmount;
    this.etBodySealNo = etBodySealNo;
    this.etBodySealNoFound = etBodySealNoFound;
    this.etCableFlexible = etCableFlexible;
    this.etCableStatus = etCableStatus;
    this.etCableStatusFound = etCableStatusFound;
    this.etColour = etColour;
    this.etContactDetails = etContactDetails;
    this.etCtBoxSealNo = etCtBoxSealNo;
    this.etCtBoxSealNoFound = etCtBoxSealNoFound;
    this.etCtRatio = etCtRatio;
    this.etCurrentReading = etCurrentReading;
    this.etHalfSealNo = etHalfSealNo;
    this.etHalfSealNoFound = etHalfSealNoFound;
    this.etInitialReadingKVAH = etInitialReadingKVAH;
    this.etInitialReadingKWH = etInitialReadingKWH;
    this.etInitialReadingKvarh = etInitialReadingKvarh;
    this.etMdi = etMdi;
    this.etMeter = etMeter;
    this.etMeterBoxSealNo = etMeterBoxSealNo;
    this.etMeterBoxSealNoFound = etMeterBoxSealNoFound;
    this.etMeterSize = etMeterSize;
    this.etMeterTerminalSealNo = etMeterTerminalSealNo;
    this.etMeterTerminalSealNoFound = etMeterTerminalSealNoFound;
    this.etMtrCapacity = etMtrCapacity;
    this.etMtrManuf = etMtrManuf;
    this.etMtrPhase = etMtrPhase;
    this.etMtrType = etMtrType;
    this.etMtrVoltage = etMtrVoltage;
    this.etOthers = etOthers;
    this.etPowerFactor = etPowerFactor;
    this.etRemarks = etRemarks;
    this.etUsername = etUsername;
    this.etWorkingOfMeter = etWorkingOfMeter;
    this.etWorkingOfMeterFound = etWorkingOfMeterFound;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.headerTextCustomer = headerTextCustomer;
    this.headerTextRole = headerTextRole;
    this.headerUser = headerUser;
    this.imgCustomerSign = imgCustomerSign;
    this.imgOfficerSign = imgOfficerSign;
    // Stores the nested ToolbarBinding built in bind, not the view with id layout1.
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.llLayout = llLayout;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow33 = llRow33;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.llRowAccNo = llRowAccNo;
    this.llSearch = llSearch;
    this.llSearchOther = llSearchOther;
    this.llTypeOfIrregularity = llTypeOfIrregularity;
    this.meterDetailsAVG = meterDetailsAVG;
    this.meterDetailsCameraCV = meterDetailsCameraCV;
    this.meterDetailsCameraCVAVG = meterDetailsCameraCVAVG;
    this.meterDetailsCameraKVAHCV = meterDetailsCameraKVAHCV;
    this.meterDetailsCameraKWCV = meterDetailsCameraKWCV;
    this.meterDetailsIV = meterDetailsIV;
    this.meterDetailsKVAHIV = meterDetailsKVAHIV;
    this.meterDetailsKWIV = meterDetailsKWIV;
    this.newMtrdetalisCL = newMtrdetalisCL;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.rbAccNo = rbAccNo;
    this.rbMobileNo = rbMobileNo;
    this.rbMtrNo = rbMtrNo;
    this.rbName = rbName;
    this.rbScNo = rbScNo;
    this.rbSuspectedTheft = rbSuspectedTheft;
    this.rbTheft = rbTheft;
    this.rbUue = rbUue;
    this.readingCl = readingCl;
    this.readingLayout = readingLayout;
    this.scrollView = scrollView;
    this.showIcon = showIcon;
    this.spinKit = spinKit;
    this.spinKitBill = spinKitBill;
    this.textAvailableMeters = textAvailableMeters;
    this.textDetail = textDetail;
    this.textFieldInitialReadingCMD = textFieldInitialReadingCMD;
    this.textFieldInitialReadingKVAH = textFieldInitialReadingKVAH;
    this.textFieldInitialReadingKWH = textFieldInitialReadingKWH;
    this.textFieldMtrCapacity = textFieldMtrCapacity;
    this.textFieldMtrVoltage = textFieldMtrVoltage;
    this.textFieldRemarks = textFieldRemarks;
    this.textILAmount = textILAmount;
    this.textILClassOfAccuracy = textILClassOfAccuracy;
    this.textILContactDetails = textILContactDetails;
    this.textILCtBoxSealNo = textILCtBoxSealNo;
    this.textILCurrentReading = textILCurrentReading;
    this.textILMDigit = textILMDigit;
    this.textILMFactor = textILMFactor;
    this.textILMSealingRef = textILMSealingRef;
    this.textILMeterBoxSealNo = textILMeterBoxSealNo;
    this.textILMeterTerminalSealNo = textILMeterTerminalSealNo;
    this.textILMtrManuf = textILMtrManuf;
    this.textILMtrPhase = textILMtrPhase;
    this.textILMtrType = textILMtrType;
    this.textILUsername = textILUsername;
    this.textViewSearchBy = textViewSearchBy;
    this.tvAccNoDetail = tvAccNoDetail;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCategoryDetail = tvCategoryDetail;
    this.tvConsumerName = tvConsumerName;
    this.tvDivisionDetail = tvDivisionDetail;
    this.tvKvahDetail = tvKvahDetail;
    this.tvKwhDetail = tvKwhDetail;
    this.tvLoadDetail = tvLoadDetail;
    this.tvMeterDetails = tvMeterDetails;
    this.tvRecovery = tvRecovery;
    this.tvSeals = tvSeals;
    this.tvSubdivisionDetail = tvSubdivisionDetail;
    this.tvTypeOfIrregularity = tvTypeOfIrregularity;
    this.txtAccNo = txtAccNo;
    this.txtAddress = txtAddress;
    this.txtCategory = txtCategory;
    this.txtLoad = txtLoad;
    this.txtSubdivsion = txtSubdivsion;
    this.txtSupplyType = txtSupplyType;
    this.txtconsumername = txtconsumername;
  }

  /**
   * Required by ViewBinding. It returns the ScrollView that bind received: the view a caller adds
   * to a hierarchy or hands back when it needs the inflated layout's top view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore created without a parent's layout params
   * and is not attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static MeterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.meter_detail_fragment, adds the result to parent if asked, then binds it.
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static MeterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so LayoutInflater
    // returns the layout's own root instead of parent and bind receives the right view. A non-null
    // parent still lets the inflater give the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.meter_detail_fragment, parent, false);
    // When attachToParent is true, parent must not be null: addView is called on it without a
    // check, and a null parent ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add. If a required id is missing, the root is already attached to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Checks ids in the same order as the fields are declared. The first missing id stops the whole
   * bind, so a layout missing several views reports only the earliest. Example: if both et_amount
   * and rb_theft are absent, the error names et_amount, because its lookup comes well before
   * rb_theft's.
   */
  @NonNull
  public static MeterDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be named in
    // the exception. Each step writes id before its lookup, so after a break it holds exactly the
    // id that failed.
    int id;
    // A labeled block used as a single failure exit. Any break missingId skips the constructor
    // call and falls through to the throw below, while full success returns from inside the block.
    missingId: {
      id = R.id.account_detail_card;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // The view type is inferred from the variable, so if a view of another class holds this id,
      // the assignment throws ClassCastException instead of yielding null.
      NeumorphCardView accountDetailCard = rootView.findViewById(id);
      if (accountDetailCard == null) {
        break missingId;
      }

      id = R.id.autv_meterNo;
      // AutoCompleteTextView is a framework class, while several neighbouring lookups yield
      // Material or third-party types. Each lookup's static type comes only from the variable it
      // is assigned to.
      AutoCompleteTextView autvMeterNo = rootView.findViewById(id);
      if (autvMeterNo == null) {
        break missingId;
      }

      id = R.id.autv_theftDetail;
      AutoCompleteTextView autvTheftDetail = rootView.findViewById(id);
      if (autvTheftDetail == null) {
        break missingId;
      }

      id = R.id.btnAddEquipment;
      Button btnAddEquipment = rootView.findViewById(id);
      if (btnAddEquipment == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_submitDetailsMtrDetails;
      // NeumorphButton comes from the soup.neumorphism library imported above. If the layout
      // declares a different button class under this id, this assignment throws
      // ClassCastException.
      NeumorphButton btnSubmitDetailsMtrDetails = rootView.findViewById(id);
      if (btnSubmitDetailsMtrDetails == null) {
        break missingId;
      }

      id = R.id.details_cl;
      ConstraintLayout detailsCl = rootView.findViewById(id);
      if (detailsCl == null) {
        break missingId;
      }

      id = R.id.edittext_card;
      NeumorphCardView edittextCard = rootView.findViewById(id);
      if (edittextCard == null) {
        break missingId;
      }

      id = R.id.equipmentContainer;
      LinearLayout equipmentContainer = rootView.findViewById(id);
      if (equipmentContainer == null) {
        break missingId;
      }

      id = R.id.et_accNum;
      TextInputEditText etAccNum = rootView.findViewById(id);
      if (etAccNum == null) {
        break missingId;
      }

      id = R.id.et_accNumL;
      // This id must belong to a TextInputLayout, unlike the TextInputEditText lookups around it.
      // Putting an edit text under et_accNumL in the layout would make this assignment fail with
      // ClassCastException.
      TextInputLayout etAccNumL = rootView.findViewById(id);
      if (etAccNumL == null) {
        break missingId;
      }

      id = R.id.et_accuCheckFound;
      TextInputEditText etAccuCheckFound = rootView.findViewById(id);
      if (etAccuCheckFound == null) {
        break missingId;
      }

      id = R.id.et_acuuCheck;
      // The lookup just before uses et_accuCheckFound and this one uses et_acuuCheck; both
      // spellings must stay as they are in R.id, or this code stops compiling.
      TextInputEditText etAcuuCheck = rootView.findViewById(id);
      if (etAcuuCheck == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bodySealNo;
      TextInputEditText etBodySealNo = rootView.findViewById(id);
      if (etBodySealNo == null) {
        break missingId;
      }

      id = R.id.et_bodySealNoFound;
      TextInputEditText etBodySealNoFound = rootView.findViewById(id);
      if (etBodySealNoFound == null) {
        break missingId;
      }

      id = R.id.et_cableFlexible;
      TextInputEditText etCableFlexible = rootView.findViewById(id);
      if (etCableFlexible == null) {
        break missingId;
      }

      id = R.id.et_cableStatus;
      TextInputEditText etCableStatus = rootView.findViewById(id);
      if (etCableStatus == null) {
        break missingId;
      }

      id = R.id.et_cableStatusFound;
      TextInputEditText etCableStatusFound = rootView.findViewById(id);
      if (etCableStatusFound == null) {
        break missingId;
      }

      id = R.id.et_colour;
      TextInputEditText etColour = rootView.findViewById(id);
      if (etColour == null) {
        break missingId;
      }

      id = R.id.et_contactDetails;
      TextInputEditText etContactDetails = rootView.findViewById(id);
      if (etContactDetails == null) {
        break missingId;
      }

      id = R.id.et_ctBoxSealNo;
      TextInputEditText etCtBoxSealNo = rootView.findViewById(id);
      if (etCtBoxSealNo == null) {
        break missingId;
      }

      id = R.id.et_ctBoxSealNoFound;
      TextInputEditText etCtBoxSealNoFound = rootView.findViewById(id);
      if (etCtBoxSealNoFound == null) {
        break missingId;
      }

      id = R.id.et_ctRatio;
      TextInputEditText etCtRatio = rootView.findViewById(id);
      if (etCtRatio == null) {
        break missingId;
      }

      id = R.id.et_currentReading;
      TextInputEditText etCurrentReading = rootView.findViewById(id);
      if (etCurrentReading == null) {
        break missingId;
      }

      id = R.id.et_halfSealNo;
      TextInputEditText etHalfSealNo = rootView.findViewById(id);
      if (etHalfSealNo == null) {
        break missingId;
      }

      id = R.id.et_halfSealNoFound;
      TextInputEditText etHalfSealNoFound = rootView.findViewById(id);
      if (etHalfSealNoFound == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKVAH;
      TextInputEditText etInitialReadingKVAH = rootView.findViewById(id);
      if (etInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKWH;
      TextInputEditText etInitialReadingKWH = rootView.findViewById(id);
      if (etInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_initial_reading_kvarh;
      // This id is snake case, unlike the camel-case initial-reading ids just before it; the
      // layout must use exactly et_initial_reading_kvarh.
      TextInputEditText etInitialReadingKvarh = rootView.findViewById(id);
      if (etInitialReadingKvarh == null) {
        break missingId;
      }

      id = R.id.et_mdi;
      TextInputEditText etMdi = rootView.findViewById(id);
      if (etMdi == null) {
        break missingId;
      }

      id = R.id.et_meter;
      TextInputEditText etMeter = rootView.findViewById(id);
      if (etMeter == null) {
        break missingId;
      }

      id = R.id.et_meterBoxSealNo;
      TextInputEditText etMeterBoxSealNo = rootView.findViewById(id);
      if (etMeterBoxSealNo == null) {
        break missingId;
      }

      id = R.id.et_meterBoxSealNoFound;
      TextInputEditText etMeterBoxSealNoFound = rootView.findViewById(id);
      if (etMeterBoxSealNoFound == null) {
        break missingId;
      }

      id = R.id.et_meterSize;
      TextInputEditText etMeterSize = rootView.findViewById(id);
      if (etMeterSize == null) {
        break missingId;
      }

      id = R.id.et_meterTerminalSealNo;
      TextInputEditText etMeterTerminalSealNo = rootView.findViewById(id);
      if (etMeterTerminalSealNo == null) {
        break missingId;
      }

      id = R.id.et_meterTerminalSealNoFound;
      TextInputEditText etMeterTerminalSealNoFound = rootView.findViewById(id);
      if (etMeterTerminalSealNoFound == null) {
        break missingId;
      }

      id = R.id.et_mtrCapacity;
      TextInputEditText etMtrCapacity = rootView.findViewById(id);
      if (etMtrCapacity == null) {
        break missingId;
      }

      id = R.id.et_mtrManuf;
      TextInputEditText etMtrManuf = rootView.findViewById(id);
      if (etMtrManuf == null) {
        break missingId;
      }

      id = R.id.et_mtrPhase;
      TextInputEditText etMtrPhase = rootView.findViewById(id);
      if (etMtrPhase == null) {
        break missingId;
      }

      id = R.id.et_mtrType;
      TextInputEditText etMtrType = rootView.findViewById(id);
      if (etMtrType == null) {
        break missingId;
      }

      id = R.id.et_mtrVoltage;
      TextInputEditText etMtrVoltage = rootView.findViewById(id);
      if (etMtrVoltage == null) {
        break missingId;
      }

      id = R.id.et_others;
      TextInputEditText etOthers = rootView.findViewById(id);
      if (etOthers == null) {
        break missingId;
      }

      id = R.id.et_powerFactor;
      TextInputEditText etPowerFactor = rootView.findViewById(id);
      if (etPowerFactor == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_workingOfMeter;
      TextInputEditText etWorkingOfMeter = rootView.findViewById(id);
      if (etWorkingOfMeter == null) {
        break missingId;
      }

      id = R.id.et_workingOfMeterFound;
      TextInputEditText etWorkingOfMeterFound = rootView.findViewById(id);
      if (etWorkingOfMeterFound == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline lookup is as strict as any other. Even a purely positional helper that the
      // caller never touches aborts bind if it is missing.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.headerTextCustomer;
      TextView headerTextCustomer = rootView.findViewById(id);
      if (headerTextCustomer == null) {
        break missingId;
      }

      id = R.id.headerTextRole;
      TextView headerTextRole = rootView.findViewById(id);
      if (headerTextRole == null) {
        break missingId;
      }

      id = R.id.headerUser;
      TextView headerUser = rootView.findViewById(id);
      if (headerUser == null) {
        break missingId;
      }

      id = R.id.img_customerSign;
      ImageView imgCustomerSign = rootView.findViewById(id);
      if (imgCustomerSign == null) {
        break missingId;
      }

      id = R.id.img_OfficerSign;
      // The id must be written img_OfficerSign with a capital O to match R.id.
      ImageView imgOfficerSign = rootView.findViewById(id);
      if (imgOfficerSign == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Looked up as a plain View, not a typed widget, because it is only passed on to
      // ToolbarBinding.bind and never stored directly.
      View layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence, so it exists before
      // layout3 and later ids are checked. If layout1 is missing, the break comes first and
      // ToolbarBinding.bind is never called.
      ToolbarBinding layout1Binding = ToolbarBinding.bind(layout1);

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_row33;
      LinearLayout llRow33 = rootView.findViewById(id);
      if (llRow33 == null) {
        break missingId;
      }

      id = R.id.ll_row4;
      LinearLayout llRow4 = rootView.findViewById(id);
      if (llRow4 == null) {
        break missingId;
      }

      id = R.id.ll_row5;
      LinearLayout llRow5 = rootView.findViewById(id);
      if (llRow5 == null) {
        break missingId;
      }

      id = R.id.ll_rowAccNo;
      LinearLayout llRowAccNo = rootView.findViewById(id);
      if (llRowAccNo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_searchOther;
      LinearLayout llSearchOther = rootView.findViewById(id);
      if (llSearchOther == null) {
        break missingId;
      }

      id = R.id.ll_typeOfIrregularity;
      LinearLayout llTypeOfIrregularity = rootView.findViewById(id);
      if (llTypeOfIrregularity == null) {
        break missingId;
      }

      id = R.id.meterDetails_AVG;
      ImageView meterDetailsAVG = rootView.findViewById(id);
      if (meterDetailsAVG == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_CV;
      NeumorphCardView meterDetailsCameraCV = rootView.findViewById(id);
      if (meterDetailsCameraCV == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_CV_AVG;
      NeumorphCardView meterDetailsCameraCVAVG = rootView.findViewById(id);
      if (meterDetailsCameraCVAVG == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_KVAH_CV;
      NeumorphCardView meterDetailsCameraKVAHCV = rootView.findViewById(id);
      if (meterDetailsCameraKVAHCV == null) {
        break missingId;
      }

      id = R.id.meterDetailsCamera_KW_CV;
      NeumorphCardView meterDetailsCameraKWCV = rootView.findViewById(id);
      if (meterDetailsCameraKWCV == null) {
        break missingId;
      }

      id = R.id.meterDetails_IV;
      ImageView meterDetailsIV = rootView.findViewById(id);
      if (meterDetailsIV == null) {
        break missingId;
      }

      id = R.id.meterDetails_KVAH_IV;
      ImageView meterDetailsKVAHIV = rootView.findViewById(id);
      if (meterDetailsKVAHIV == null) {
        break missingId;
      }

      id = R.id.meterDetails_KW_IV;
      ImageView meterDetailsKWIV = rootView.findViewById(id);
      if (meterDetailsKWIV == null) {
        break missingId;
      }

      id = R.id.newMtrdetalis_CL;
      // The id newMtrdetalis_CL keeps its spelling and underscore; the stored field name drops the
      // underscore.
      ConstraintLayout newMtrdetalisCL = rootView.findViewById(id);
      if (newMtrdetalisCL == null) {
        break missingId;
      }

      id = R.id.photo1;
      // photo ids must belong to TextViews (or subclasses). An ImageView under these ids would
      // throw ClassCastException here.
      TextView photo1 = rootView.findViewById(id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      TextView photo2 = rootView.findViewById(id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo3;
      TextView photo3 = rootView.findViewById(id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.rb_accNo;
      // The first of eight radio-button lookups. Each stands alone, and a missing button aborts
      // bind even when its siblings are present.
      MaterialRadioButton rbAccNo = rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rb_mobileNo;
      MaterialRadioButton rbMobileNo = rootView.findViewById(id);
      if (rbMobileNo == null) {
        break missingId;
      }

      id = R.id.rb_mtrNo;
      MaterialRadioButton rbMtrNo = rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rb_name;
      MaterialRadioButton rbName = rootView.findViewById(id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rb_ScNo;
      // rb_ScNo starts with a capital S, so the R.id reference must match that case.
      MaterialRadioButton rbScNo = rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      id = R.id.rb_suspectedTheft;
      MaterialRadioButton rbSuspectedTheft = rootView.findViewById(id);
      if (rbSuspectedTheft == null) {
        break missingId;
      }

      id = R.id.rb_theft;
      MaterialRadioButton rbTheft = rootView.findViewById(id);
      if (rbTheft == null) {
        break missingId;
      }

      id = R.id.rb_uue;
      MaterialRadioButton rbUue = rootView.findViewById(id);
      if (rbUue == null) {
        break missingId;
      }

      id = R.id.reading_cl;
      ConstraintLayout readingCl = rootView.findViewById(id);
      if (readingCl == null) {
        break missingId;
      }

      id = R.id.reading_layout;
      ConstraintLayout readingLayout = rootView.findViewById(id);
      if (readingLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // If the root itself carries this id, findViewById returns the root, and this lookup
      // succeeds without any nested ScrollView.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_icon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // SpinKitView comes from the com.github.ybq.android.spinkit package imported above, and the
      // view under spin_kit must be of that class.
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.spin_kit_bill;
      SpinKitView spinKitBill = rootView.findViewById(id);
      if (spinKitBill == null) {
        break missingId;
      }

      id = R.id.text_AvailableMeters;
      // The id text_AvailableMeters mixes an underscore with a capital A; the field name removes
      // the underscore.
      TextInputLayout textAvailableMeters = rootView.findViewById(id);
      if (textAvailableMeters == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextInputLayout textDetail = rootView.findViewById(id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingCMD;
      TextInputLayout textFieldInitialReadingCMD = rootView.findViewById(id);
      if (textFieldInitialReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKVAH;
      TextInputLayout textFieldInitialReadingKVAH = rootView.findViewById(id);
      if (textFieldInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKWH;
      TextInputLayout textFieldInitialReadingKWH = rootView.findViewById(id);
      if (textFieldInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_mtrCapacity;
      TextInputLayout textFieldMtrCapacity = rootView.findViewById(id);
      if (textFieldMtrCapacity == null) {
        break missingId;
      }

      id = R.id.textField_mtrVoltage;
      TextInputLayout textFieldMtrVoltage = rootView.findViewById(id);
      if (textFieldMtrVoltage == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_amount;
      TextInputLayout textILAmount = rootView.findViewById(id);
      if (textILAmount == null) {
        break missingId;
      }

      id = R.id.textIL_classOfAccuracy;
      TextInputLayout textILClassOfAccuracy = rootView.findViewById(id);
      if (textILClassOfAccuracy == null) {
        break missingId;
      }

      id = R.id.textIL_contactDetails;
      TextInputLayout textILContactDetails = rootView.findViewById(id);
      if (textILContactDetails == null) {
        break missingId;
      }

      id = R.id.textIL_ctBoxSealNo;
      TextInputLayout textILCtBoxSealNo = rootView.findViewById(id);
      if (textILCtBoxSealNo == null) {
        break missingId;
      }

      id = R.id.textIL_currentReading;
      TextInputLayout textILCurrentReading = rootView.findViewById(id);
      if (textILCurrentReading == null) {
        break missingId;
      }

      id = R.id.textIL_mDigit;
      TextInputLayout textILMDigit = rootView.findViewById(id);
      if (textILMDigit == null) {
        break missingId;
      }

      id = R.id.textIL_mFactor;
      TextInputLayout textILMFactor = rootView.findViewById(id);
      if (textILMFactor == null) {
        break missingId;
      }

      id = R.id.textIL_mSealingRef;
      TextInputLayout textILMSealingRef = rootView.findViewById(id);
      if (textILMSealingRef == null) {
        break missingId;
      }

      id = R.id.textIL_meterBoxSealNo;
      TextInputLayout textILMeterBoxSealNo = rootView.findViewById(id);
      if (textILMeterBoxSealNo == null) {
        break missingId;
      }

      id = R.id.textIL_meterTerminalSealNo;
      TextInputLayout textILMeterTerminalSealNo = rootView.findViewById(id);
      if (textILMeterTerminalSealNo == null) {
        break missingId;
      }

      id = R.id.textIL_mtrManuf;
      TextInputLayout textILMtrManuf = rootView.findViewById(id);
      if (textILMtrManuf == null) {
        break missingId;
      }

      id = R.id.textIL_mtrPhase;
      TextInputLayout textILMtrPhase = rootView.findViewById(id);
      if (textILMtrPhase == null) {
        break missingId;
      }

      id = R.id.textIL_mtrType;
      TextInputLayout textILMtrType = rootView.findViewById(id);
      if (textILMtrType == null) {
        break missingId;
      }

      id = R.id.textIL_username;
      TextInputLayout textILUsername = rootView.findViewById(id);
      if (textILUsername == null) {
        break missingId;
      }

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tv_accNo_Detail;
      // The tv..._Detail ids keep a capital D after the underscore; every reference through R.id
      // must match that case.
      TextView tvAccNoDetail = rootView.findViewById(id);
      if (tvAccNoDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_Detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_category_Detail;
      TextView tvCategoryDetail = rootView.findViewById(id);
      if (tvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_division_Detail;
      TextView tvDivisionDetail = rootView.findViewById(id);
      if (tvDivisionDetail == null) {
        break missingId;
      }

      id = R.id.tv_kvah_Detail;
      TextView tvKvahDetail = rootView.findViewById(id);
      if (tvKvahDetail == null) {
        break missingId;
      }

      id = R.id.tv_kwh_Detail;
      TextView tvKwhDetail = rootView.findViewById(id);
      if (tvKwhDetail == null) {
        break missingId;
      }

      id = R.id.tv_load_Detail;
      TextView tvLoadDetail = rootView.findViewById(id);
      if (tvLoadDetail == null) {
        break missingId;
      }

      id = R.id.tv_meterDetails;
      TextView tvMeterDetails = rootView.findViewById(id);
      if (tvMeterDetails == null) {
        break missingId;
      }

      id = R.id.tv_recovery;
      TextView tvRecovery = rootView.findViewById(id);
      if (tvRecovery == null) {
        break missingId;
      }

      id = R.id.tv_seals;
      TextView tvSeals = rootView.findViewById(id);
      if (tvSeals == null) {
        break missingId;
      }

      id = R.id.tv_subdivision_Detail;
      TextView tvSubdivisionDetail = rootView.findViewById(id);
      if (tvSubdivisionDetail == null) {
        break missingId;
      }

      id = R.id.tv_typeOfIrregularity;
      TextView tvTypeOfIrregularity = rootView.findViewById(id);
      if (tvTypeOfIrregularity == null) {
        break missingId;
      }

      id = R.id.txtAccNo;
      TextView txtAccNo = rootView.findViewById(id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtLoad;
      TextView txtLoad = rootView.findViewById(id);
      if (txtLoad == null) {
        break missingId;
      }

      id = R.id.txtSubdivsion;
      // The id txtSubdivsion is written exactly this way in R.id, and the layout must use the same
      // spelling.
      TextView txtSubdivsion = rootView.findViewById(id);
      if (txtSubdivsion == null) {
        break missingId;
      }

      id = R.id.txtSupplyType;
      TextView txtSupplyType = rootView.findViewById(id);
      if (txtSupplyType == null) {
        break missingId;
      }

      id = R.id.txtconsumername;
      // The last lookup. Once it passes, every required view has been found, and only the cast of
      // rootView below can still fail.
      TextView txtconsumername = rootView.findViewById(id);
      if (txtconsumername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ScrollView fails with
      // ClassCastException, not the missing-view exception, if the root is of another class, even
      // after all lookups passed. The constructor receives layout1Binding, not the raw layout1
      // view.
      return new MeterDetailFragmentBinding((ScrollView) rootView, accountDetailCard, autvMeterNo,
          autvTheftDetail, btnAddEquipment, btnLocation, btnSubmitDetailsMtrDetails, detailsCl,
          edittextCard, equipmentContainer, etAccNum, etAccNumL, etAccuCheckFound, etAcuuCheck,
          etAmount, etBodySealNo, etBodySealNoFound, etCableFlexible, etCableStatus,
          etCableStatusFound, etColour, etContactDetails, etCtBoxSealNo, etCtBoxSealNoFound,
          etCtRatio, etCurrentReading, etHalfSealNo, etHalfSealNoFound, etInitialReadingKVAH,
          etInitialReadingKWH, etInitialReadingKvarh, etMdi, etMeter, etMeterBoxSealNo,
          etMeterBoxSealNoFound, etMeterSize, etMeterTerminalSealNo, etMeterTerminalSealNoFound,
          etMtrCapacity, etMtrManuf, etMtrPhase, etMtrType, etMtrVoltage, etOthers, etPowerFactor,
          etRemarks, etUsername, etWorkingOfMeter, etWorkingOfMeterFound, guideline, guidelineEnd,
          guidelineStart, guidelineTop, headerTextCustomer, headerTextRole, headerUser,
          imgCustomerSign, imgOfficerSign, layout1Binding, layout3, llLayout, llRow1, llRow2,
          llRow3, llRow33, llRow4, llRow5, llRowAccNo, llSearch, llSearchOther,
          llTypeOfIrregularity, meterDetailsAVG, meterDetailsCameraCV, meterDetailsCameraCVAVG,
          meterDetailsCameraKVAHCV, meterDetailsCameraKWCV, meterDetailsIV, meterDetailsKVAHIV,
          meterDetailsKWIV, newMtrdetalisCL, photo1, photo2, photo3, rbAccNo, rbMobileNo, rbMtrNo,
          rbName, rbScNo, rbSuspectedTheft, rbTheft, rbUue, readingCl, readingLayout, scrollView,
          showIcon, spinKit, spinKitBill, textAvailableMeters, textDetail,
          textFieldInitialReadingCMD, textFieldInitialReadingKVAH, textFieldInitialReadingKWH,
          textFieldMtrCapacity, textFieldMtrVoltage, textFieldRemarks, textILAmount,
          textILClassOfAccuracy, textILContactDetails, textILCtBoxSealNo, textILCurrentReading,
          textILMDigit, textILMFactor, textILMSealingRef, textILMeterBoxSealNo,
          textILMeterTerminalSealNo, textILMtrManuf, textILMtrPhase, textILMtrType, textILUsername,
          textViewSearchBy, tvAccNoDetail, tvAddressDetail, tvCategoryDetail, tvConsumerName,
          tvDivisionDetail, tvKvahDetail, tvKwhDetail, tvLoadDetail, tvMeterDetails, tvRecovery,
          tvSeals, tvSubdivisionDetail, tvTypeOfIrregularity, txtAccNo, txtAddress, txtCategory,
          txtLoad, txtSubdivsion, txtSupplyType, txtconsumername);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable name ending in the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, the same type as a null dereference, so
    // only the message, built by concat from the fixed prefix and the resource name, tells which
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
