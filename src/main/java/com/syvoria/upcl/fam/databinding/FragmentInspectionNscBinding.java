/*
 * Collects typed references to the views of the fragment_inspection_nsc layout so callers read
 * them as fields instead of repeating lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from R.layout.fragment_inspection_nsc. bind searches
 * that tree once for each id, and the constructor stores the results in final fields. bind stops
 * at the first id it cannot find and throws a NullPointerException naming it, so an instance
 * exists only when every listed view was found. The root must be a NestedScrollView, and the
 * header view is wrapped in its own LayoutHeaderBinding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Final and implementing ViewBinding, so getRoot is the one method the interface requires.
 * Everything else is a public final field that callers read directly and cannot reassign. Because
 * the fields are filled only by the constructor, a binding stays tied to the tree it was built
 * from. Inflating again gives a new binding rather than updating this one.
 */
public final class FragmentInspectionNscBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView. bind casts its View argument to this type only
   * after every lookup has already succeeded. A layout whose top element is some other class
   * therefore fails late, with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under R.id.autv_ActionOnNetwork, and the capital A in the id is kept. Like every field
   * here, it holds the first view findViewById meets with that id anywhere below the root, which
   * need not be a direct child.
   */
  @NonNull
  public final AutoCompleteTextView autvActionOnNetwork;

  @NonNull
  public final AutoCompleteTextView autvBookNumber;

  @NonNull
  public final AutoCompleteTextView autvConnLoadPrefix;

  @NonNull
  public final AutoCompleteTextView autvDefectFound;

  @NonNull
  public final AutoCompleteTextView autvDistanceOfPremisesPrefix;

  /**
   * From R.id.autv_division_name. Each underscore is dropped and the letter after it is
   * capitalized, so division_name becomes DivisionName. autvSubstationName follows the same rule
   * from autv_substation_name.
   */
  @NonNull
  public final AutoCompleteTextView autvDivisionName;

  /**
   * From R.id.autv_dtrCapacity, and it shares its suffix with the TextInputLayout textDtrCapacity.
   * The autv fields are AutoCompleteTextViews. Nothing in this class sets a suggestion adapter on
   * any of them, so a fresh binding shows only what the layout itself supplies.
   */
  @NonNull
  public final AutoCompleteTextView autvDtrCapacity;

  @NonNull
  public final AutoCompleteTextView autvDtrName;

  @NonNull
  public final AutoCompleteTextView autvFeederName;

  @NonNull
  public final AutoCompleteTextView autvGroup;

  @NonNull
  public final AutoCompleteTextView autvIdentifyOfNetwork;

  @NonNull
  public final AutoCompleteTextView autvNetworkType;

  @NonNull
  public final AutoCompleteTextView autvPole;

  /**
   * From R.id.autv_polePrefix. autvConnLoadPrefix and autvPolePrefix have text fields with exactly
   * the same suffix, textConnLoadPrefix and textPolePrefix. autvDistanceOfPremisesPrefix does not:
   * the nearest text field name, textDistanceOfPremises, drops the word Prefix.
   */
  @NonNull
  public final AutoCompleteTextView autvPolePrefix;

  @NonNull
  public final AutoCompleteTextView autvProjectTown;

  @NonNull
  public final AutoCompleteTextView autvReInspectionRequired;

  @NonNull
  public final AutoCompleteTextView autvServiceLine;

  @NonNull
  public final AutoCompleteTextView autvSubstationName;

  @NonNull
  public final AutoCompleteTextView autvTypeOfLine;

  @NonNull
  public final AutoCompleteTextView autvTypeOfNetwork;

  /**
   * A CheckBox from R.id.cb_getAllSubstation, the only CheckBox bound here. The LinearLayout field
   * llGetAllStation comes from R.id.ll_getAllStation. The two ids use different words, so
   * searching the layout for one name does not find the other.
   */
  @NonNull
  public final CheckBox cbGetAllSubstation;

  /**
   * A ConstraintLayout from R.id.container_CL. mainCL comes from R.id.main_CL by the same rule.
   * Neither one is the root; the root is the NestedScrollView held in rootView.
   */
  @NonNull
  public final ConstraintLayout containerCL;

  /**
   * A Button from R.id.demand_inspection, one of four Buttons with inspectionReject,
   * inspectionSubmit and inspectionforward. The other three ids contain no underscore, so their
   * field names are the ids unchanged. That is why inspectionforward stays lower case after
   * inspection.
   */
  @NonNull
  public final Button demandInspection;

  /**
   * The underscore before CV is dropped and nothing else changes: detailCV comes from
   * R.id.detail_CV, dispInspectionCV from R.id.disp_inspection_CV.
   */
  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView dispInspectionCV;

  /**
   * A TableRow whose id is R.id.due_table, not dues_table. This field name does not follow from
   * its id by the underscore rule used everywhere else, so look for due_table when editing the
   * layout. It is the only TableRow bound here.
   */
  @NonNull
  public final TableRow duesTable;

  /**
   * TextInputEditText fields take the et prefix from et_<name> ids. Three views share the
   * AmountDeposit name with different types: etAmountDeposit is a TextInputEditText,
   * txtAmountDeposit a TextInputLayout and textAmountDeposit a TextView. Estimate is split across
   * three types the same way. For FullDeposit the TextInputLayout is spelled txtFullDepostt.
   */
  @NonNull
  public final TextInputEditText etAmountDeposit;

  @NonNull
  public final TextInputEditText etBuildingId;

  @NonNull
  public final TextInputEditText etCapacitor;

  @NonNull
  public final TextInputEditText etCapacity;

  @NonNull
  public final TextInputEditText etConnLoad;

  @NonNull
  public final TextInputEditText etContractedLoad;

  @NonNull
  public final TextInputEditText etDefects;

  @NonNull
  public final TextInputEditText etDistanceOfPremises;

  @NonNull
  public final TextInputEditText etEstimate;

  @NonNull
  public final TextInputEditText etFullDeposit;

  @NonNull
  public final TextInputEditText etInspectionDate;

  @NonNull
  public final TextInputEditText etInspectorCode;

  @NonNull
  public final TextInputEditText etInspectorDesg;

  @NonNull
  public final TextInputEditText etMaxContractedLoad;

  @NonNull
  public final TextInputEditText etMaxCurrent;

  @NonNull
  public final TextInputEditText etOverhead;

  /**
   * From R.id.et_remarks_inspection, where two underscores are dropped to give RemarksInspection.
   * The TextInputLayout field with the same suffix is textFieldRemarksInspection, from
   * R.id.textField_remarks_inspection, whose textField prefix is kept whole.
   */
  @NonNull
  public final TextInputEditText etRemarksInspection;

  /**
   * etResult, etResult2 and etResult3 come from et_result, et_result2 and et_result3. No
   * underscore comes before the digit, so it is appended as is. The TextInputLayouts txtResult,
   * txtResult2 and txtResult3 follow the same pattern. The LinearLayouts are numbered from
   * llResult1, so there is no unnumbered llResult.
   */
  @NonNull
  public final TextInputEditText etResult;

  @NonNull
  public final TextInputEditText etResult2;

  @NonNull
  public final TextInputEditText etResult3;

  @NonNull
  public final TextInputEditText etSize;

  @NonNull
  public final TextInputEditText etSolarHeatCapacity;

  @NonNull
  public final TextInputEditText etTempScNo;

  @NonNull
  public final TextInputEditText etUnderground;

  /**
   * From R.id.et_verifyDues. Neither this field nor etTempScNo has a TextInputLayout field of the
   * same suffix, unlike most et fields, which have a txt partner.
   */
  @NonNull
  public final TextInputEditText etVerifyDues;

  /**
   * Unlike every other field, this is a LayoutHeaderBinding rather than a View. It is built by
   * LayoutHeaderBinding.bind on the view found at R.id.header. Reach views inside the header
   * through this object's fields rather than searching this root for them again.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final CardView inspectionCV;

  @NonNull
  public final Button inspectionReject;

  @NonNull
  public final Button inspectionSubmit;

  @NonNull
  public final Button inspectionforward;

  /**
   * A LinearLayout from R.id.layout3, kept verbatim because the id has no underscore. It and
   * llRow12, llRow21, llRow22 and llRow23 are named by number rather than by content. This class
   * gives no hint of what they contain.
   */
  @NonNull
  public final LinearLayout layout3;

  /**
   * LinearLayout fields come from ll_<name> ids. ll_AccountNo, ll_ShuntCapacitor,
   * ll_SupplyRequiredDate and ll_SupplyRequiredDuration start with a capital after the underscore.
   * Lower-case ids such as ll_serviceNo capitalize to the same shape, so the id's case cannot be
   * read back from the field name.
   */
  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final LinearLayout llAdditionalLoad;

  @NonNull
  public final LinearLayout llBelowVerifyLoadOnDtr;

  @NonNull
  public final LinearLayout llBuildingId;

  @NonNull
  public final LinearLayout llCapacitor;

  @NonNull
  public final LinearLayout llConsumerDues;

  @NonNull
  public final LinearLayout llCurrentCategory;

  @NonNull
  public final LinearLayout llCurrentSupplyType;

  @NonNull
  public final LinearLayout llDefects;

  @NonNull
  public final LinearLayout llDeposit;

  /**
   * From R.id.ll_distance_premises. The TextView textDistancePremises also uses the
   * distance_premises spelling. The edit text etDistanceOfPremises and the list
   * autvDistanceOfPremisesPrefix use the OfPremises form, and the two spellings are separate ids.
   */
  @NonNull
  public final LinearLayout llDistancePremises;

  @NonNull
  public final LinearLayout llDivision;

  @NonNull
  public final LinearLayout llEarthing;

  /**
   * Named from R.id.ll_exisitingLoad exactly as spelled there. The TextView with the related name,
   * tvExistingLoad, comes from tv_existingLoad, so code that uses both must use both spellings.
   */
  @NonNull
  public final LinearLayout llExisitingLoad;

  @NonNull
  public final LinearLayout llGetAllStation;

  @NonNull
  public final LinearLayout llInspectionDetails;

  /**
   * From R.id.ll_isAnyrisk. Only the letter after the underscore is capitalized, so the lower-case
   * r inside Anyrisk stays as it is.
   */
  @NonNull
  public final LinearLayout llIsAnyrisk;

  /**
   * The ll_is ids give four llIs fields: isAnyrisk, isInstallation, isNameAndAddress and
   * isTempConnection. The RadioGroups with similar names, radioGroupInstallation,
   * radioGroupNameAddress and radioTempConnection, do not share one prefix. Match them by the
   * layout, not by pattern.
   */
  @NonNull
  public final LinearLayout llIsInstallation;

  @NonNull
  public final LinearLayout llIsNameAndAddress;

  @NonNull
  public final LinearLayout llIsTempConnection;

  @NonNull
  public final LinearLayout llLeftPocket;

  @NonNull
  public final LinearLayout llLengthOfExtension;

  /**
   * From R.id.ll_networkAndHvds. The Hvds name appears again in radioNewHvds and the rbNewHvdsYes
   * and rbNewHvdsNo pair. Each of these is bound separately by its own id.
   */
  @NonNull
  public final LinearLayout llNetworkAndHvds;

  @NonNull
  public final LinearLayout llOutstandingPremises;

  @NonNull
  public final LinearLayout llProjectArea;

  @NonNull
  public final LinearLayout llReducedLoad;

  @NonNull
  public final LinearLayout llResult1;

  @NonNull
  public final LinearLayout llResult2;

  @NonNull
  public final LinearLayout llResult3;

  @NonNull
  public final LinearLayout llReturnDetails;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final LinearLayout llServiceNo;

  @NonNull
  public final LinearLayout llShuntCapacitor;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSolarCapacity;

  @NonNull
  public final LinearLayout llSupplyRequiredDate;

  @NonNull
  public final LinearLayout llSupplyRequiredDuration;

  /**
   * From R.id.ll_tempScNo. It shares a name with etTempScNo, and TempConnection appears in
   * llIsTempConnection, radioTempConnection and the rbTempConnection pair. bind looks each one up
   * by id from the root, so no field records which of them sits inside this LinearLayout.
   */
  @NonNull
  public final LinearLayout llTempScNo;

  @NonNull
  public final ConstraintLayout mainCL;

  /**
   * A CardView from R.id.otherDetails_CV. It is one of five CardView fields, with detailCV,
   * dispInspectionCV, inspectionCV and returnDetailsCV.
   */
  @NonNull
  public final CardView otherDetailsCV;

  /**
   * RadioGroup ids come in two forms. radio_<name> gives radioEarthing from R.id.radio_earthing,
   * and radio_group_<name> gives radioGroupWiring from R.id.radio_group_wiring. rgSelectDues is
   * also a RadioGroup, but its id R.id.rg_select_dues is already the field name.
   */
  @NonNull
  public final RadioGroup radioConnectionOverload;

  @NonNull
  public final RadioGroup radioDefectSite;

  @NonNull
  public final RadioGroup radioDuesPremises;

  @NonNull
  public final RadioGroup radioEarthing;

  /**
   * From R.id.radio_group_division. Two radio button fields do not follow the _yes and _no pattern
   * used by the others: rbGetAllDivisions and rbRelevantDivision, from rb_getAllDivisions and
   * rb_relevantDivision.
   */
  @NonNull
  public final RadioGroup radioGroupDivision;

  @NonNull
  public final RadioGroup radioGroupInstallation;

  @NonNull
  public final RadioGroup radioGroupNameAddress;

  @NonNull
  public final RadioGroup radioGroupProjectArea;

  @NonNull
  public final RadioGroup radioGroupWiring;

  @NonNull
  public final RadioGroup radioLeftPocket;

  @NonNull
  public final RadioGroup radioNetworkExtension;

  @NonNull
  public final RadioGroup radioNewHvds;

  @NonNull
  public final RadioGroup radioShuntCapacitor;

  @NonNull
  public final RadioGroup radioSurveyStatus;

  @NonNull
  public final RadioGroup radioTempConnection;

  /**
   * Radio buttons come from rb_<name>_no and rb_<name>_yes ids, so each pair differs only in the
   * final No or Yes. They are typed as MaterialRadioButton, and the value from findViewById is
   * cast to that type when assigned. A view at that id that is not a MaterialRadioButton makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton rbConnectionOverloadNo;

  @NonNull
  public final MaterialRadioButton rbConnectionOverloadYes;

  @NonNull
  public final MaterialRadioButton rbDefectSiteNo;

  @NonNull
  public final MaterialRadioButton rbDefectSiteYes;

  @NonNull
  public final MaterialRadioButton rbDuesPremisesNo;

  @NonNull
  public final MaterialRadioButton rbDuesPremisesYes;

  @NonNull
  public final MaterialRadioButton rbEarthingNo;

  @NonNull
  public final MaterialRadioButton rbEarthingYes;

  @NonNull
  public final MaterialRadioButton rbGetAllDivisions;

  @NonNull
  public final MaterialRadioButton rbInstallationNo;

  @NonNull
  public final MaterialRadioButton rbInstallationYes;

  @NonNull
  public final MaterialRadioButton rbLeftPocketNo;

  @NonNull
  public final MaterialRadioButton rbLeftPocketYes;

  @NonNull
  public final MaterialRadioButton rbNameNo;

  @NonNull
  public final MaterialRadioButton rbNameYes;

  @NonNull
  public final MaterialRadioButton rbNetworkExtensionNo;

  @NonNull
  public final MaterialRadioButton rbNetworkExtensionYes;

  @NonNull
  public final MaterialRadioButton rbNewHvdsNo;

  @NonNull
  public final MaterialRadioButton rbNewHvdsYes;

  /**
   * From R.id.rb_poleNo, with no underscore before No and no yes counterpart bound here. rbScNo,
   * from rb_scNo, has the same shape. In these two the final No is part of the id, not the _no
   * suffix that the paired buttons use.
   */
  @NonNull
  public final MaterialRadioButton rbPoleNo;

  @NonNull
  public final MaterialRadioButton rbProjectAreaNo;

  @NonNull
  public final MaterialRadioButton rbProjectAreaYes;

  @NonNull
  public final MaterialRadioButton rbRelevantDivision;

  @NonNull
  public final MaterialRadioButton rbScNo;

  @NonNull
  public final MaterialRadioButton rbShuntCapacitorNo;

  @NonNull
  public final MaterialRadioButton rbShuntCapacitorYes;

  @NonNull
  public final MaterialRadioButton rbSurveyStatusNo;

  @NonNull
  public final MaterialRadioButton rbSurveyStatusYes;

  @NonNull
  public final MaterialRadioButton rbTempConnectionNo;

  @NonNull
  public final MaterialRadioButton rbTempConnectionYes;

  @NonNull
  public final MaterialRadioButton rbWiringNo;

  @NonNull
  public final MaterialRadioButton rbWiringYes;

  /**
   * From R.id.returnDetails_CV. The return fields, llReturnDetails, textReturnDetails and five
   * tvReturn fields, are each found by id from the root. Moving one of them out of this card in
   * the layout therefore does not change this binding.
   */
  @NonNull
  public final CardView returnDetailsCV;

  @NonNull
  public final RadioGroup rgSelectDues;

  /**
   * A RecyclerView from R.id.rv_duesShow. Nothing in this class sets an adapter or layout manager
   * on it; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvDuesShow;

  /**
   * A LottieAnimationView from R.id.searchloader_dues. Like the other fields it is only located.
   * Its animation state is whatever the layout declares until a caller changes it.
   */
  @NonNull
  public final LottieAnimationView searchloaderDues;

  /**
   * A TextInputLayout from R.id.text_ActionOnNetwork, keeping the capital A just as
   * autv_ActionOnNetwork does. Most text fields share a suffix with an autv field, such as
   * textDtrName and autvDtrName. The pairing exists only in the names, because bind never checks
   * that one view contains the other.
   */
  @NonNull
  public final TextInputLayout textActionOnNetwork;

  /**
   * Seven text-prefixed fields are plain TextViews rather than TextInputLayouts:
   * textAmountDeposit, textDistancePremises, textEstimate, textFullDeposit, textInspectionDetails,
   * textReturnDetails and textViewSearchBy. Check the declared type before calling
   * TextInputLayout-only methods such as getEditText.
   */
  @NonNull
  public final TextView textAmountDeposit;

  /**
   * From R.id.text_bookNo, while the AutoCompleteTextView is autvBookNumber from autv_bookNumber.
   * One name ends in No and the other in Number, so searching for one misses the other.
   */
  @NonNull
  public final TextInputLayout textBookNo;

  @NonNull
  public final TextInputLayout textConnLoadPrefix;

  /**
   * Three separate views have near-identical names. textDistanceOfPremises is a TextInputLayout
   * from R.id.text_distanceOfPremises, textDistancePremises is a TextView from
   * R.id.text_distance_premises, and txtDistanceOfPremises is another TextInputLayout from
   * R.id.txt_distanceOfPremises.
   */
  @NonNull
  public final TextInputLayout textDistanceOfPremises;

  @NonNull
  public final TextView textDistancePremises;

  @NonNull
  public final TextInputLayout textDivisionName;

  @NonNull
  public final TextInputLayout textDtrCapacity;

  @NonNull
  public final TextInputLayout textDtrName;

  @NonNull
  public final TextView textEstimate;

  @NonNull
  public final TextInputLayout textFeederName;

  @NonNull
  public final TextInputLayout textFieldRemarksInspection;

  /**
   * From R.id.textField_searchBy, with the underscore after textField dropped. textViewSearchBy,
   * from textView_searchBy, is a TextView with the same suffix. No edit text or autocomplete field
   * with a SearchBy name is bound.
   */
  @NonNull
  public final TextInputLayout textFieldSearchBy;

  @NonNull
  public final TextView textFullDeposit;

  @NonNull
  public final TextInputLayout textGroup;

  /**
   * TextInputLayouts from textIL_<name> ids: textIL_InspectionDate, textIL_inspectorCode and
   * textIL_inspectorDesg. The IL stays upper case because it comes before the underscore. These
   * three share suffixes with etInspectionDate, etInspectorCode and etInspectorDesg.
   */
  @NonNull
  public final TextInputLayout textILInspectionDate;

  @NonNull
  public final TextInputLayout textILInspectorCode;

  @NonNull
  public final TextInputLayout textILInspectorDesg;

  @NonNull
  public final TextInputLayout textIdentifyOfNetwork;

  @NonNull
  public final TextView textInspectionDetails;

  /**
   * From R.id.text_linemanList. No other field in this binding carries the LinemanList name.
   */
  @NonNull
  public final TextInputLayout textLinemanList;

  @NonNull
  public final TextInputLayout textNetworkType;

  @NonNull
  public final TextInputLayout textPole;

  @NonNull
  public final TextInputLayout textPolePrefix;

  /**
   * From R.id.text_reInspectionDefectFound. It shares only the DefectFound part with
   * autvDefectFound, from autv_defectFound. textReInspectionRequired and autvReInspectionRequired,
   * by contrast, share their full suffix.
   */
  @NonNull
  public final TextInputLayout textReInspectionDefectFound;

  @NonNull
  public final TextInputLayout textReInspectionRequired;

  @NonNull
  public final TextView textReturnDetails;

  @NonNull
  public final TextInputLayout textServiceLine;

  /**
   * From R.id.text_substation. The AutoCompleteTextView is autvSubstationName and the CheckBox is
   * cbGetAllSubstation, so the three substation fields share no single suffix.
   */
  @NonNull
  public final TextInputLayout textSubstation;

  @NonNull
  public final TextInputLayout textTypeOfLine;

  @NonNull
  public final TextInputLayout textTypeOfNetwork;

  @NonNull
  public final TextView textViewSearchBy;

  /**
   * The tv* fields are TextViews from tv_<name> or tvDisp_<name>. For example, tvDispDesignation
   * comes from R.id.tv_disp_designation and tvDispInspectionDate from R.id.tv_disp_inspectionDate.
   */
  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAdditionalLoad;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvCategoryCodeName;

  @NonNull
  public final TextView tvColonyArea;

  @NonNull
  public final TextView tvCurrentCategory;

  @NonNull
  public final TextView tvCurrentSupplyType;

  @NonNull
  public final TextView tvDispDesignation;

  @NonNull
  public final TextView tvDispInspectionDate;

  @NonNull
  public final TextView tvDispInspectorCode;

  @NonNull
  public final TextView tvDispIsReinspection;

  @NonNull
  public final TextView tvDispReason;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvExistingLoad;

  @NonNull
  public final TextView tvHouseNumber;

  /**
   * From R.id.tv_load_phase. Both underscores are dropped, giving LoadPhase, while most tv ids
   * have only the one underscore after tv.
   */
  @NonNull
  public final TextView tvLoadPhase;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvReducedLoad;

  @NonNull
  public final TextView tvRegisteredOnDate;

  @NonNull
  public final TextView tvRegistrationNo;

  @NonNull
  public final TextView tvResidenceNo;

  /**
   * The five tvReturn fields come from tv_return_<name> ids: flowDetails, reason, returnedBy,
   * returnedOn and returnedTo. In names like tvReturnReturnedBy, Return comes from the tv_return_
   * prefix and Returned from the id part that follows it.
   */
  @NonNull
  public final TextView tvReturnFlowDetails;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnReturnedBy;

  @NonNull
  public final TextView tvReturnReturnedOn;

  @NonNull
  public final TextView tvReturnReturnedTo;

  @NonNull
  public final TextView tvServiceNo;

  @NonNull
  public final TextView tvStreetName;

  /**
   * From R.id.tv_SupplyRequiredDate, with a capital S. tvSupplyRequiredDuration comes from
   * tv_supplyRequiredDuration, with a lower-case s. The LinearLayouts llSupplyRequiredDate and
   * llSupplyRequiredDuration both use the capital, so each R constant must keep its own id's case.
   */
  @NonNull
  public final TextView tvSupplyRequiredDate;

  @NonNull
  public final TextView tvSupplyRequiredDuration;

  @NonNull
  public final TextView tvSupplyType;

  /**
   * TextInputLayouts from txt_<name> ids. Most match an et field by suffix, such as txtBuildingId
   * with etBuildingId and txtSize with etSize. txtNameAddress has no et field of the same suffix,
   * and txtFullDepostt does not share its spelling with etFullDeposit.
   */
  @NonNull
  public final TextInputLayout txtAmountDeposit;

  @NonNull
  public final TextInputLayout txtBuildingId;

  @NonNull
  public final TextInputLayout txtCapacitor;

  @NonNull
  public final TextInputLayout txtCapacity;

  @NonNull
  public final TextInputLayout txtConnLoad;

  @NonNull
  public final TextInputLayout txtContractedLoad;

  @NonNull
  public final TextInputLayout txtDefects;

  @NonNull
  public final TextInputLayout txtDistanceOfPremises;

  @NonNull
  public final TextInputLayout txtEstimate;

  /**
   * Named exactly from R.id.txt_fullDepostt. References to this field need the Depostt spelling,
   * while the edit text and the TextView use FullDeposit.
   */
  @NonNull
  public final TextInputLayout txtFullDepostt;

  @NonNull
  public final TextInputLayout txtMaxContractedLoad;

  @NonNull
  public final TextInputLayout txtMaxCurrent;

  /**
   * From R.id.txt_nameAddress. The yes and no buttons with a related name are rbNameYes and
   * rbNameNo, whose ids rb_name_yes and rb_name_no leave out Address. The RadioGroup
   * radioGroupNameAddress keeps Address.
   */
  @NonNull
  public final TextInputLayout txtNameAddress;

  @NonNull
  public final TextInputLayout txtOverhead;

  @NonNull
  public final TextInputLayout txtResult;

  @NonNull
  public final TextInputLayout txtResult2;

  @NonNull
  public final TextInputLayout txtResult3;

  @NonNull
  public final TextInputLayout txtSize;

  @NonNull
  public final TextInputLayout txtSolarHeatCapacity;

  @NonNull
  public final TextInputLayout txtUnderground;

  /**
   * Private, so instances come only from bind, which passes every view by position in exactly this
   * order. Many neighbouring parameters share a type, such as the long runs of LinearLayout and
   * TextInputLayout. Swapping two of them still compiles but stores one view under the other's
   * name. Keep this list and the argument list in bind in the same order. Every argument is
   * non-null on arrival because bind has already checked each lookup.
   */
  private FragmentInspectionNscBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autvActionOnNetwork,
      @NonNull AutoCompleteTextView autvBookNumber,
      @NonNull AutoCompleteTextView autvConnLoadPrefix,
      @NonNull AutoCompleteTextView autvDefectFound,
      @NonNull AutoCompleteTextView autvDistanceOfPremisesPrefix,
      @NonNull AutoCompleteTextView autvDivisionName, @NonNull AutoCompleteTextView autvDtrCapacity,
      @NonNull AutoCompleteTextView autvDtrName, @NonNull AutoCompleteTextView autvFeederName,
      @NonNull AutoCompleteTextView autvGroup, @NonNull AutoCompleteTextView autvIdentifyOfNetwork,
      @NonNull AutoCompleteTextView autvNetworkType, @NonNull AutoCompleteTextView autvPole,
      @NonNull AutoCompleteTextView autvPolePrefix, @NonNull AutoCompleteTextView autvProjectTown,
      @NonNull AutoCompleteTextView autvReInspectionRequired,
      @NonNull AutoCompleteTextView autvServiceLine,
      @NonNull AutoCompleteTextView autvSubstationName,
      @NonNull AutoCompleteTextView autvTypeOfLine,
      @NonNull AutoCompleteTextView autvTypeOfNetwork, @NonNull CheckBox cbGetAllSubstation,
      @NonNull ConstraintLayout containerCL, @NonNull Button demandInspection,
      @NonNull CardView detailCV, @NonNull CardView dispInspectionCV, @NonNull TableRow duesTable,
      @NonNull TextInputEditText etAmountDeposit, @NonNull TextInputEditText etBuildingId,
      @NonNull TextInputEditText etCapacitor, @NonNull TextInputEditText etCapacity,
      @NonNull TextInputEditText etConnLoad, @NonNull TextInputEditText etContractedLoad,
      @NonNull TextInputEditText etDefects, @NonNull TextInputEditText etDistanceOfPremises,
      @NonNull TextInputEditText etEstimate, @NonNull TextInputEditText etFullDeposit,
      @NonNull TextInputEditText etInspectionDate, @NonNull TextInputEditText etInspectorCode,
      @NonNull TextInputEditText etInspectorDesg, @NonNull TextInputEditText etMaxContractedLoad,
      @NonNull TextInputEditText etMaxCurrent, @NonNull TextInputEditText etOverhead,
      @NonNull TextInputEditText etRemarksInspection, @NonNull TextInputEditText etResult,
      @NonNull TextInputEditText etResult2, @NonNull TextInputEditText etResult3,
      @NonNull TextInputEditText etSize, @NonNull TextInputEditText etSolarHeatCapacity,
      @NonNull TextInputEditText etTempScNo, @NonNull TextInputEditText etUnderground,
      @NonNull TextInputEditText etVerifyDues, @NonNull LayoutHeaderBinding header,
      @NonNull CardView inspectionCV, @NonNull Button inspectionReject,
      @NonNull Button inspectionSubmit, @NonNull Button inspectionforward,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llAccountNo,
      @NonNull LinearLayout llAdditionalLoad, @NonNull LinearLayout llBelowVerifyLoadOnDtr,
      @NonNull LinearLayout llBuildingId, @NonNull LinearLayout llCapacitor,
      @NonNull LinearLayout llConsumerDues, @NonNull LinearLayout llCurrentCategory,
      @NonNull LinearLayout llCurrentSupplyType, @NonNull LinearLayout llDefects,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llDistancePremises,
      @NonNull LinearLayout llDivision, @NonNull LinearLayout llEarthing,
      @NonNull LinearLayout llExisitingLoad, @NonNull LinearLayout llGetAllStation,
      @NonNull LinearLayout llInspectionDetails, @NonNull LinearLayout llIsAnyrisk,
      @NonNull LinearLayout llIsInstallation, @NonNull LinearLayout llIsNameAndAddress,
      @NonNull LinearLayout llIsTempConnection, @NonNull LinearLayout llLeftPocket,
      @NonNull LinearLayout llLengthOfExtension, @NonNull LinearLayout llNetworkAndHvds,
      @NonNull LinearLayout llOutstandingPremises, @NonNull LinearLayout llProjectArea,
      @NonNull LinearLayout llReducedLoad, @NonNull LinearLayout llResult1,
      @NonNull LinearLayout llResult2, @NonNull LinearLayout llResult3,
      @NonNull LinearLayout llReturnDetails, @NonNull LinearLayout llRow12,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llServiceNo, @NonNull LinearLayout llShuntCapacitor,
      @NonNull LinearLayout llSize, @NonNull LinearLayout llSolarCapacity,
      @NonNull LinearLayout llSupplyRequiredDate, @NonNull LinearLayout llSupplyRequiredDuration,
      @NonNull LinearLayout llTempScNo, @NonNull ConstraintLayout mainCL,
      @NonNull CardView otherDetailsCV, @NonNull RadioGroup radioConnectionOverload,
      @NonNull RadioGroup radioDefectSite, @NonNull RadioGroup radioDuesPremises,
      @NonNull RadioGroup radioEarthing, @NonNull RadioGroup radioGroupDivision,
      @NonNull RadioGroup radioGroupInstallation, @NonNull RadioGroup radioGroupNameAddress,
      @NonNull RadioGroup radioGroupProjectArea, @NonNull RadioGroup radioGroupWiring,
      @NonNull RadioGroup radioLeftPocket, @NonNull RadioGroup radioNetworkExtension,
      @NonNull RadioGroup radioNewHvds, @NonNull RadioGroup radioShuntCapacitor,
      @NonNull RadioGroup radioSurveyStatus, @NonNull RadioGroup radioTempConnection,
      @NonNull MaterialRadioButton rbConnectionOverloadNo,
      @NonNull MaterialRadioButton rbConnectionOverloadYes,
      @NonNull MaterialRadioButton rbDefectSiteNo, @NonNull MaterialRadioButton rbDefectSiteYes,
      @NonNull MaterialRadioButton rbDuesPremisesNo, @NonNull MaterialRadioButton rbDuesPremisesYes,
      @NonNull MaterialRadioButton rbEarthingNo, @NonNull MaterialRadioButton rbEarthingYes,
      @NonNull MaterialRadioButton rbGetAllDivisions, @NonNull MaterialRadioButton rbInstallationNo,
      @NonNull MaterialRadioButton rbInstallationYes, @NonNull MaterialRadioButton rbLeftPocketNo,
      @NonNull MaterialRadioButton rbLeftPocketYes, @NonNull MaterialRadioButton rbNameNo,
      @NonNull MaterialRadioButton rbNameYes,
      @NonNull MaterialRadioButton rbNetworkExtensionNo,
      @NonNull MaterialRadioButton rbNetworkExtensionYes, @NonNull MaterialRadioButton rbNewHvdsNo,
      @NonNull MaterialRadioButton rbNewHvdsYes, @NonNull MaterialRadioButton rbPoleNo,
      @NonNull MaterialRadioButton rbProjectAreaNo, @NonNull MaterialRadioButton rbProjectAreaYes,
      @NonNull MaterialRadioButton rbRelevantDivision, @NonNull MaterialRadioButton rbScNo,
      @NonNull MaterialRadioButton rbShuntCapacitorNo,
      @NonNull MaterialRadioButton rbShuntCapacitorYes,
      @NonNull MaterialRadioButton rbSurveyStatusNo,
      @NonNull MaterialRadioButton rbSurveyStatusYes,
      @NonNull MaterialRadioButton rbTempConnectionNo,
      @NonNull MaterialRadioButton rbTempConnectionYes, @NonNull MaterialRadioButton rbWiringNo,
      @NonNull MaterialRadioButton rbWiringYes, @NonNull CardView returnDetailsCV,
      @NonNull RadioGroup rgSelectDues, @NonNull RecyclerView rvDuesShow,
      @NonNull LottieAnimationView searchloaderDues,
      @NonNull TextInputLayout textActionOnNetwork, @NonNull TextView textAmountDeposit,
      @NonNull TextInputLayout textBookNo, @NonNull TextInputLayout textConnLoadPrefix,
      @NonNull TextInputLayout textDistanceOfPremises, @NonNull TextView textDistancePremises,
      @NonNull TextInputLayout textDivisionName, @NonNull TextInputLayout textDtrCapacity,
      @NonNull TextInputLayout textDtrName, @NonNull TextView textEstimate,
      @NonNull TextInputLayout textFeederName,
      @NonNull TextInputLayout textFieldRemarksInspection,
      @NonNull TextInputLayout textFieldSearchBy, @NonNull TextView textFullDeposit,
      @NonNull TextInputLayout textGroup, @NonNull TextInputLayout textILInspectionDate,
      @NonNull TextInputLayout textILInspectorCode, @NonNull TextInputLayout textILInspectorDesg,
      @NonNull TextInputLayout textIdentifyOfNetwork, @NonNull TextView textInspectionDetails,
      @NonNull TextInputLayout textLinemanList, @NonNull TextInputLayout textNetworkType,
      @NonNull TextInputLayout textPole, @NonNull TextInputLayout textPolePrefix,
      @NonNull TextInputLayout textReInspectionDefectFound,
      @NonNull TextInputLayout textReInspectionRequired, @NonNull TextView textReturnDetails,
      @NonNull TextInputLayout textServiceLine, @NonNull TextInputLayout textSubstation,
      @NonNull TextInputLayout textTypeOfLine, @NonNull TextInputLayout textTypeOfNetwork,
      @NonNull TextView textViewSearchBy, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAdditionalLoad, @NonNull TextView tvApplicantName,
      @NonNull TextView tvCategoryCodeName, @NonNull TextView tvColonyArea,
      @NonNull TextView tvCurrentCategory, @NonNull TextView tvCurrentSupplyType,
      @NonNull TextView tvDispDesignation, @NonNull TextView tvDispInspectionDate,
      @NonNull TextView tvDispInspectorCode, @NonNull TextView tvDispIsReinspection,
      @NonNull TextView tvDispReason, @NonNull TextView tvDistrict,
      @NonNull TextView tvExistingLoad, @NonNull TextView tvHouseNumber,
      @NonNull TextView tvLoadPhase, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvReducedLoad, @NonNull TextView tvRegisteredOnDate,
      @NonNull TextView tvRegistrationNo, @NonNull TextView tvResidenceNo,
      @NonNull TextView tvReturnFlowDetails, @NonNull TextView tvReturnReason,
      @NonNull TextView tvReturnReturnedBy, @NonNull TextView tvReturnReturnedOn,
      @NonNull TextView tvReturnReturnedTo, @NonNull TextView tvServiceNo,
      @NonNull TextView tvStreetName, @NonNull TextView tvSupplyRequiredDate,
      @NonNull TextView tvSupplyRequiredDuration, @NonNull TextView tvSupplyType,
      @NonNull TextInputLayout txtAmountDeposit, @NonNull TextInputLayout txtBuildingId,
      @NonNull TextInputLayout txtCapacitor, @NonNull TextInputLayout txtCapacity,
      @NonNull TextInputLayout txtConnLoad, @NonNull TextInputLayout txtContractedLoad,
      @NonNull TextInputLayout txtDefects, @NonNull TextInputLayout txtDistanceOfPremises,
      @NonNull TextInputLayout txtEstimate, @NonNull TextInputLayout txtFullDepostt,
      @NonNull TextInputLayout txtMaxContractedLoad, @NonNull TextInputLayout txtMaxCurrent,
      @NonNull TextInputLayout txtNameAddress, @NonNull TextInputLayout txtOverhead,
      @NonNull TextInputLayout txtResult, @NonNull TextInputLayout txtResult2,
      @NonNull TextInputLayout txtResult3, @NonNull TextInputLayout txtSize,
      @NonNull TextInputLayout txtSolarHeatCapacity, @NonNull TextInputLayout txtUnderground) {
    // Plain stores with no checks. The fields are final, so these assignments are the only time
    // they are set, and a binding never points at a different view later.
    this.rootView = rootView;
    this.autvActionOnNetwork = autvActionOnNetwork;
    this.autvBookNumber = autvBookNumber;
    this.autvConnLoadPrefix = autvConnLoadPrefix;
    this.autvDefectFound = autvDefectFound;
    this.autvDistanceOfPremisesPrefix = autvDistanceOfPremisesPrefix;
    this.autvDivisionName = autvDivisionName;
    this.autvDtrCapacity = autvDtrCapacity;
    this.autvDtrName = autvDtrName;
    this.autvFeederName = autvFeederName;
    this.autvGroup = autvGroup;
    this.autvIdentifyOfNetwork = autvIdentifyOfNetwork;
    this.autvNetworkType = autvNetworkType;
    this.autvPole = autvPole;
    this.autvPolePrefix = autvPolePrefix;
    this.autvProjectTown = autvProjectTown;
    this.autvReInspectionRequired = autvReInspectionRequired;
    this.autvServiceLine = autvServiceLine;
    this.autvSubstationName = autvSubstationName;
    this.autvTypeOfLine = autvTypeOfLine;
    this.autvTypeOfNetwork = autvTypeOfNetwork;
    this.cbGetAllSubstation = cbGetAllSubstation;
    this.containerCL = containerCL;
    this.demandInspection = demandInspection;
    this.detailCV = detailCV;
    this.dispInspectionCV = dispInspectionCV;
    this.duesTable = duesTable;
    this.etAmountDeposit = etAmountDeposit;
    this.etBuildingId = etBuildingId;
    this.etCapacitor = etCapacitor;
    this.etCapacity = etCapacity;
    this.etConnLoad = etConnLoad;
    this.etContractedLoad = etContractedLoad;
    this.etDefects = etDefects;
    this.etDistanceOfPremises = etDistanceOfPremises;
    this.etEstimate = etEstimate;
    this.etFullDeposit = etFullDeposit;
    this.etInspectionDate = etInspectionDate;
    this.etInspectorCode = etInspectorCode;
    this.etInspectorDesg = etInspectorDesg;
    this.etMaxContractedLoad = etMaxContractedLoad;
    this.etMaxCurrent = etMaxCurrent;
    this.etOverhead = etOverhead;
    this.etRemarksInspection = etRemarksInspection;
    this.etResult = etResult;
    this.etResult2 = etResult2;
    this.etResult3 = etResult3;
    this.etSize = etSize;
    this.etSolarHeatCapacity = etSolarHeatCapacity;
    this.etTempScNo = etTempScNo;
    this.etUnderground = etUnderground;
    this.etVerifyDues = etVerifyDues;
    // Receives the LayoutHeaderBinding that bind built, not the header View it found.
    this.header = header;
    this.inspectionCV = inspectionCV;
    this.inspectionReject = inspectionReject;
    this.inspectionSubmit = inspectionSubmit;
    this.inspectionforward = inspectionforward;
    this.layout3 = layout3;
    this.llAccountNo = llAccountNo;
    this.llAdditionalLoad = llAdditionalLoad;
    this.llBelowVerifyLoadOnDtr = llBelowVerifyLoadOnDtr;
    this.llBuildingId = llBuildingId;
    this.llCapacitor = llCapacitor;
    this.llConsumerDues = llConsumerDues;
    this.llCurrentCategory = llCurrentCategory;
    this.llCurrentSupplyType = llCurrentSupplyType;
    this.llDefects = llDefects;
    this.llDeposit = llDeposit;
    this.llDistancePremises = llDistancePremises;
    this.llDivision = llDivision;
    this.llEarthing = llEarthing;
    this.llExisitingLoad = llExisitingLoad;
    this.llGetAllStation = llGetAllStation;
    this.llInspectionDetails = llInspectionDetails;
    this.llIsAnyrisk = llIsAnyrisk;
    this.llIsInstallation = llIsInstallation;
    this.llIsNameAndAddress = llIsNameAndAddress;
    this.llIsTempConnection = llIsTempConnection;
    this.llLeftPocket = llLeftPocket;
    this.llLengthOfExtension = llLengthOfExtension;
    this.llNetworkAndHvds = llNetworkAndHvds;
    this.llOutstandingPremises = llOutstandingPremises;
    this.llProjectArea = llProjectArea;
    this.llReducedLoad = llReducedLoad;
    this.llResult1 = llResult1;
    this.llResult2 = llResult2;
    this.llResult3 = llResult3;
    this.llReturnDetails = llReturnDetails;
    this.llRow12 = llRow12;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llServiceNo = llServiceNo;
    this.llShuntCapacitor = llShuntCapacitor;
    this.llSize = llSize;
    this.llSolarCapacity = llSolarCapacity;
    this.llSupplyRequiredDate = llSupplyRequiredDate;
    this.llSupplyRequiredDuration = llSupplyRequiredDuration;
    this.llTempScNo = llTempScNo;
    this.mainCL = mainCL;
    this.otherDetailsCV = otherDetailsCV;
    this.radioConnectionOverload = radioConnectionOverload;
    this.radioDefectSite = radioDefectSite;
    this.radioDuesPremises = radioDuesPremises;
    this.radioEarthing = radioEarthing;
    this.radioGroupDivision = radioGroupDivision;
    this.radioGroupInstallation = radioGroupInstallation;
    this.radioGroupNameAddress = radioGroupNameAddress;
    this.radioGroupProjectArea = radioGroupProjectArea;
    this.radioGroupWiring = radioGroupWiring;
    this.radioLeftPocket = radioLeftPocket;
    this.radioNetworkExtension = radioNetworkExtension;
    this.radioNewHvds = radioNewHvds;
    this.radioShuntCapacitor = radioShuntCapacitor;
    this.radioSurveyStatus = radioSurveyStatus;
    this.radioTempConnection = radioTempConnection;
    this.rbConnectionOverloadNo = rbConnectionOverloadNo;
    this.rbConnectionOverloadYes = rbConnectionOverloadYes;
    this.rbDefectSiteNo = rbDefectSiteNo;
    this.rbDefectSiteYes = rbDefectSiteYes;
    this.rbDuesPremisesNo = rbDuesPremisesNo;
    this.rbDuesPremisesYes = rbDuesPremisesYes;
    this.rbEarthingNo = rbEarthingNo;
    this.rbEarthingYes = rbEarthingYes;
    this.rbGetAllDivisions = rbGetAllDivisions;
    this.rbInstallationNo = rbInstallationNo;
    this.rbInstallationYes = rbInstallationYes;
    this.rbLeftPocketNo = rbLeftPocketNo;
    this.rbLeftPocketYes = rbLeftPocketYes;
    this.rbNameNo = rbNameNo;
    this.rbNameYes = rbNameYes;
    this.rbNetworkExtensionNo = rbNetworkExtensionNo;
    this.rbNetworkExtensionYes = rbNetworkExtensionYes;
    this.rbNewHvdsNo = rbNewHvdsNo;
    this.rbNewHvdsYes = rbNewHvdsYes;
    this.rbPoleNo = rbPoleNo;
    this.rbProjectAreaNo = rbProjectAreaNo;
    this.rbProjectAreaYes = rbProjectAreaYes;
    this.rbRelevantDivision = rbRelevantDivision;
    this.rbScNo = rbScNo;
    this.rbShuntCapacitorNo = rbShuntCapacitorNo;
    this.rbShuntCapacitorYes = rbShuntCapacitorYes;
    this.rbSurveyStatusNo = rbSurveyStatusNo;
    this.rbSurveyStatusYes = rbSurveyStatusYes;
    this.rbTempConnectionNo = rbTempConnectionNo;
    this.rbTempConnectionYes = rbTempConnectionYes;
    this.rbWiringNo = rbWiringNo;
    this.rbWiringYes = rbWiringYes;
    this.returnDetailsCV = returnDetailsCV;
    this.rgSelectDues = rgSelectDues;
    this.rvDuesShow = rvDuesShow;
    this.searchloaderDues = searchloaderDues;
    this.textActionOnNetwork = textActionOnNetwork;
    this.textAmountDeposit = textAmountDeposit;
    this.textBookNo = textBookNo;
    this.textConnLoadPrefix = textConnLoadPrefix;
    this.textDistanceOfPremises = textDistanceOfPremises;
    this.textDistancePremises = textDistancePremises;
    this.textDivisionName = textDivisionName;
    this.textDtrCapacity = textDtrCapacity;
    this.textDtrName = textDtrName;
    this.textEstimate = textEstimate;
    this.textFeederName = textFeederName;
    this.textFieldRemarksInspection = textFieldRemarksInspection;
    this.textFieldSearchBy = textFieldSearchBy;
    this.textFullDeposit = textFullDeposit;
    this.textGroup = textGroup;
    this.textILInspectionDate = textILInspectionDate;
    this.textILInspectorCode = textILInspectorCode;
    this.textILInspectorDesg = textILInspectorDesg;
    this.textIdentifyOfNetwork = textIdentifyOfNetwork;
    this.textInspectionDetails = textInspectionDetails;
    this.textLinemanList = textLinemanList;
    this.textNetworkType = textNetworkType;
    this.textPole = textPole;
    this.textPolePrefix = textPolePrefix;
    this.textReInspectionDefectFound = textReInspectionDefectFound;
    this.textReInspectionRequired = textReInspectionRequired;
    this.textReturnDetails = textReturnDetails;
    this.textServiceLine = textServiceLine;
    this.textSubstation = textSubstation;
    this.textTypeOfLine = textTypeOfLine;
    this.textTypeOfNetwork = textTypeOfNetwork;
    this.textViewSearchBy = textViewSearchBy;
    this.tvAccountNo = tvAccountNo;
    this.tvAdditionalLoad = tvAdditionalLoad;
    this.tvApplicantName = tvApplicantName;
    this.tvCategoryCodeName = tvCategoryCodeName;
    this.tvColonyArea = tvColonyArea;
    this.tvCurrentCategory = tvCurrentCategory;
    this.tvCurrentSupplyType = tvCurrentSupplyType;
    this.tvDispDesignation = tvDispDesignation;
    this.tvDispInspectionDate = tvDispInspectionDate;
    this.tvDispInspectorCode = tvDispInspectorCode;
    this.tvDispIsReinspection = tvDispIsReinspection;
    this.tvDispReason = tvDispReason;
    this.tvDistrict = tvDistrict;
    this.tvExistingLoad = tvExistingLoad;
    this.tvHouseNumber = tvHouseNumber;
    this.tvLoadPhase = tvLoadPhase;
    this.tvMobileNumber = tvMobileNumber;
    this.tvReducedLoad = tvReducedLoad;
    this.tvRegisteredOnDate = tvRegisteredOnDate;
    this.tvRegistrationNo = tvRegistrationNo;
    this.tvResidenceNo = tvResidenceNo;
    this.tvReturnFlowDetails = tvReturnFlowDetails;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnReturnedBy = tvReturnReturnedBy;
    this.tvReturnReturnedOn = tvReturnReturnedOn;
    this.tvReturnReturnedTo = tvReturnReturnedTo;
    this.tvServiceNo = tvServiceNo;
    this.tvStreetName = tvStreetName;
    this.tvSupplyRequiredDate = tvSupplyRequiredDate;
    this.tvSupplyRequiredDuration = tvSupplyRequiredDuration;
    this.tvSupplyType = tvSupplyType;
    this.txtAmountDeposit = txtAmountDeposit;
    this.txtBuildingId = txtBuildingId;
    this.txtCapacitor = txtCapacitor;
    this.txtCapacity = txtCapacity;
    this.txtConnLoad = txtConnLoad;
    this.txtContractedLoad = txtContractedLoad;
    this.txtDefects = txtDefects;
    this.txtDistanceOfPremises = txtDistanceOfPremises;
    this.txtEstimate = txtEstimate;
    this.txtFullDepostt = txtFullDepostt;
    this.txtMaxContractedLoad = txtMaxContractedLoad;
    this.txtMaxCurrent = txtMaxCurrent;
    this.txtNameAddress = txtNameAddress;
    this.txtOverhead = txtOverhead;
    this.txtResult = txtResult;
    this.txtResult2 = txtResult2;
    this.txtResult3 = txtResult3;
    this.txtSize = txtSize;
    this.txtSolarHeatCapacity = txtSolarHeatCapacity;
    this.txtUnderground = txtUnderground;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower NestedScrollView return type. Java allows
   * this as a covariant override, so callers get the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object bind received. When inflate ran with attachToParent true, this is
    // the view that was added to parent.
    return rootView;
  }

  /**
   * Shortcut for a view not yet placed anywhere: it passes a null parent and false to the
   * three-argument inflate. With no parent, LayoutInflater has no container type from which to
   * build layout parameters. Layout attributes on the root element are therefore not turned into
   * LayoutParams, and the caller supplies them when adding the root.
   */
  @NonNull
  public static FragmentInspectionNscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_inspection_nsc and binds the result. A non-null parent is used for
   * the root's layout parameters during inflation, and also as the container the root is added to
   * when attachToParent is true. Passing attachToParent true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentInspectionNscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false,
    // LayoutInflater returns the inflated root itself. With true it would return parent, and bind
    // would then search from parent and cast it to NestedScrollView. Adding the root by hand keeps
    // root pointing at the scroll view in both cases.
    View root = inflater.inflate(R.layout.fragment_inspection_nsc, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already inside parent when the lookups start. If bind
      // then throws, the root remains a child of parent.
      parent.addView(root);
    }
    // Returns whatever bind builds from the inflated root, or lets its exception reach the caller
    // unchanged.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists. rootView must be the top element of
   * this layout: every lookup searches rootView and its descendants, and the final call casts
   * rootView to NestedScrollView. Each id is searched once, so each field keeps the first match
   * that search finds. Two calls on different trees give two bindings that share no views.
   */
  @NonNull
  public static FragmentInspectionNscBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported after the block.
    int id;
    // A labeled block used as a forward jump. Any break missingId leaves the block while id still
    // holds the resource id that failed, and the code after the block turns that id into the
    // exception. The only normal exit from the block is the return at its end, so reaching the
    // code below it means a lookup returned null.
    missingId: {
      // Each step assigns id before calling findViewById, so when a lookup returns null, id names
      // that view. Lookups run in this fixed order and the first absent one is reported. If both
      // autv_pole and txt_size were absent, the message would name autv_pole, and txt_size would
      // never be searched.
      id = R.id.autv_ActionOnNetwork;
      // findViewById is generic, so this assignment casts its result to AutoCompleteTextView. A
      // view of an unrelated class at this id throws ClassCastException on this line. That
      // exception leaves bind directly instead of going through the missingId path.
      AutoCompleteTextView autvActionOnNetwork = rootView.findViewById(id);
      if (autvActionOnNetwork == null) {
        // Skips the remaining lookups and the return. Nothing found so far survives, because these
        // locals go out of scope with the block.
        break missingId;
      }

      id = R.id.autv_bookNumber;
      AutoCompleteTextView autvBookNumber = rootView.findViewById(id);
      if (autvBookNumber == null) {
        break missingId;
      }

      id = R.id.autv_connLoadPrefix;
      AutoCompleteTextView autvConnLoadPrefix = rootView.findViewById(id);
      if (autvConnLoadPrefix == null) {
        break missingId;
      }

      id = R.id.autv_defectFound;
      AutoCompleteTextView autvDefectFound = rootView.findViewById(id);
      if (autvDefectFound == null) {
        break missingId;
      }

      id = R.id.autv_distanceOfPremisesPrefix;
      AutoCompleteTextView autvDistanceOfPremisesPrefix = rootView.findViewById(id);
      if (autvDistanceOfPremisesPrefix == null) {
        break missingId;
      }

      id = R.id.autv_division_name;
      AutoCompleteTextView autvDivisionName = rootView.findViewById(id);
      if (autvDivisionName == null) {
        break missingId;
      }

      id = R.id.autv_dtrCapacity;
      AutoCompleteTextView autvDtrCapacity = rootView.findViewById(id);
      if (autvDtrCapacity == null) {
        break missingId;
      }

      id = R.id.autv_dtrName;
      AutoCompleteTextView autvDtrName = rootView.findViewById(id);
      if (autvDtrName == null) {
        break missingId;
      }

      id = R.id.autv_feederName;
      AutoCompleteTextView autvFeederName = rootView.findViewById(id);
      if (autvFeederName == null) {
        break missingId;
      }

      id = R.id.autv_group;
      AutoCompleteTextView autvGroup = rootView.findViewById(id);
      if (autvGroup == null) {
        break missingId;
      }

      id = R.id.autv_identifyOfNetwork;
      AutoCompleteTextView autvIdentifyOfNetwork = rootView.findViewById(id);
      if (autvIdentifyOfNetwork == null) {
        break missingId;
      }

      id = R.id.autv_networkType;
      AutoCompleteTextView autvNetworkType = rootView.findViewById(id);
      if (autvNetworkType == null) {
        break missingId;
      }

      id = R.id.autv_pole;
      AutoCompleteTextView autvPole = rootView.findViewById(id);
      if (autvPole == null) {
        break missingId;
      }

      id = R.id.autv_polePrefix;
      AutoCompleteTextView autvPolePrefix = rootView.findViewById(id);
      if (autvPolePrefix == null) {
        break missingId;
      }

      id = R.id.autv_projectTown;
      AutoCompleteTextView autvProjectTown = rootView.findViewById(id);
      if (autvProjectTown == null) {
        break missingId;
      }

      id = R.id.autv_reInspectionRequired;
      AutoCompleteTextView autvReInspectionRequired = rootView.findViewById(id);
      if (autvReInspectionRequired == null) {
        break missingId;
      }

      id = R.id.autv_serviceLine;
      AutoCompleteTextView autvServiceLine = rootView.findViewById(id);
      if (autvServiceLine == null) {
        break missingId;
      }

      id = R.id.autv_substation_name;
      AutoCompleteTextView autvSubstationName = rootView.findViewById(id);
      if (autvSubstationName == null) {
        break missingId;
      }

      id = R.id.autv_typeOfLine;
      AutoCompleteTextView autvTypeOfLine = rootView.findViewById(id);
      if (autvTypeOfLine == null) {
        break missingId;
      }

      id = R.id.autv_typeOfNetwork;
      AutoCompleteTextView autvTypeOfNetwork = rootView.findViewById(id);
      if (autvTypeOfNetwork == null) {
        break missingId;
      }

      // The CheckBox lookup. The same assign, find, null-check and break pattern repeats for every
      // id below; only the declared local type changes between groups.
      id = R.id.cb_getAllSubstation;
      CheckBox cbGetAllSubstation = rootView.findViewById(id);
      if (cbGetAllSubstation == null) {
        break missingId;
      }

      // Finds the inner ConstraintLayout, a descendant of rootView rather than rootView itself.
      // The other ConstraintLayout, mainCL, is looked up much later, in id order.
      id = R.id.container_CL;
      ConstraintLayout containerCL = rootView.findViewById(id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.demand_inspection;
      Button demandInspection = rootView.findViewById(id);
      if (demandInspection == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.disp_inspection_CV;
      CardView dispInspectionCV = rootView.findViewById(id);
      if (dispInspectionCV == null) {
        break missingId;
      }

      // Uses R.id.due_table but stores the result in a local named duesTable, matching the field
      // rather than the id.
      id = R.id.due_table;
      TableRow duesTable = rootView.findViewById(id);
      if (duesTable == null) {
        break missingId;
      }

      // The TextInputEditText lookups start here, running from et_amountDeposit to et_verifyDues.
      // Each result is cast to TextInputEditText, so the layout must declare that class, or a
      // subclass of it, at every et id.
      id = R.id.et_amountDeposit;
      TextInputEditText etAmountDeposit = rootView.findViewById(id);
      if (etAmountDeposit == null) {
        break missingId;
      }

      id = R.id.et_buildingId;
      TextInputEditText etBuildingId = rootView.findViewById(id);
      if (etBuildingId == null) {
        break missingId;
      }

      id = R.id.et_capacitor;
      TextInputEditText etCapacitor = rootView.findViewById(id);
      if (etCapacitor == null) {
        break missingId;
      }

      id = R.id.et_capacity;
      TextInputEditText etCapacity = rootView.findViewById(id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.et_connLoad;
      TextInputEditText etConnLoad = rootView.findViewById(id);
      if (etConnLoad == null) {
        break missingId;
      }

      id = R.id.et_contractedLoad;
      TextInputEditText etContractedLoad = rootView.findViewById(id);
      if (etContractedLoad == null) {
        break missingId;
      }

      id = R.id.et_defects;
      TextInputEditText etDefects = rootView.findViewById(id);
      if (etDefects == null) {
        break missingId;
      }

      id = R.id.et_distanceOfPremises;
      TextInputEditText etDistanceOfPremises = rootView.findViewById(id);
      if (etDistanceOfPremises == null) {
        break missingId;
      }

      id = R.id.et_estimate;
      TextInputEditText etEstimate = rootView.findViewById(id);
      if (etEstimate == null) {
        break missingId;
      }

      id = R.id.et_fullDeposit;
      TextInputEditText etFullDeposit = rootView.findViewById(id);
      if (etFullDeposit == null) {
        break missingId;
      }

      id = R.id.et_InspectionDate;
      TextInputEditText etInspectionDate = rootView.findViewById(id);
      if (etInspectionDate == null) {
        break missingId;
      }

      id = R.id.et_inspectorCode;
      TextInputEditText etInspectorCode = rootView.findViewById(id);
      if (etInspectorCode == null) {
        break missingId;
      }

      id = R.id.et_inspectorDesg;
      TextInputEditText etInspectorDesg = rootView.findViewById(id);
      if (etInspectorDesg == null) {
        break missingId;
      }

      id = R.id.et_maxContractedLoad;
      TextInputEditText etMaxContractedLoad = rootView.findViewById(id);
      if (etMaxContractedLoad == null) {
        break missingId;
      }

      id = R.id.et_maxCurrent;
      TextInputEditText etMaxCurrent = rootView.findViewById(id);
      if (etMaxCurrent == null) {
        break missingId;
      }

      id = R.id.et_overhead;
      TextInputEditText etOverhead = rootView.findViewById(id);
      if (etOverhead == null) {
        break missingId;
      }

      id = R.id.et_remarks_inspection;
      TextInputEditText etRemarksInspection = rootView.findViewById(id);
      if (etRemarksInspection == null) {
        break missingId;
      }

      id = R.id.et_result;
      TextInputEditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.et_result2;
      TextInputEditText etResult2 = rootView.findViewById(id);
      if (etResult2 == null) {
        break missingId;
      }

      id = R.id.et_result3;
      TextInputEditText etResult3 = rootView.findViewById(id);
      if (etResult3 == null) {
        break missingId;
      }

      id = R.id.et_size;
      TextInputEditText etSize = rootView.findViewById(id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.et_solarHeatCapacity;
      TextInputEditText etSolarHeatCapacity = rootView.findViewById(id);
      if (etSolarHeatCapacity == null) {
        break missingId;
      }

      id = R.id.et_tempScNo;
      TextInputEditText etTempScNo = rootView.findViewById(id);
      if (etTempScNo == null) {
        break missingId;
      }

      id = R.id.et_underground;
      TextInputEditText etUnderground = rootView.findViewById(id);
      if (etUnderground == null) {
        break missingId;
      }

      id = R.id.et_verifyDues;
      TextInputEditText etVerifyDues = rootView.findViewById(id);
      if (etVerifyDues == null) {
        break missingId;
      }

      // Found as a plain View rather than a typed one, because the next lines wrap it in its own
      // binding. Only the header view's presence is checked here; the views inside it are checked
      // by LayoutHeaderBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binds the header subtree before the remaining lookups run. Any exception from
      // LayoutHeaderBinding.bind leaves this method as it is, without setting id, so it never
      // produces the message built after the block.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // Lookups resume after the header. A view absent from here on is reported the usual way, and
      // the headerBinding already built is simply dropped.
      id = R.id.inspection_CV;
      CardView inspectionCV = rootView.findViewById(id);
      if (inspectionCV == null) {
        break missingId;
      }

      id = R.id.inspectionReject;
      Button inspectionReject = rootView.findViewById(id);
      if (inspectionReject == null) {
        break missingId;
      }

      id = R.id.inspectionSubmit;
      Button inspectionSubmit = rootView.findViewById(id);
      if (inspectionSubmit == null) {
        break missingId;
      }

      id = R.id.inspectionforward;
      Button inspectionforward = rootView.findViewById(id);
      if (inspectionforward == null) {
        break missingId;
      }

      // layout3's id has no prefix or underscore, so the id and the local name are identical.
      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // The LinearLayout lookups start here. These containers are fetched only to be stored;
      // nothing in bind reads their visibility or children.
      id = R.id.ll_AccountNo;
      LinearLayout llAccountNo = rootView.findViewById(id);
      if (llAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_additionalLoad;
      LinearLayout llAdditionalLoad = rootView.findViewById(id);
      if (llAdditionalLoad == null) {
        break missingId;
      }

      id = R.id.ll_belowVerifyLoadOnDtr;
      LinearLayout llBelowVerifyLoadOnDtr = rootView.findViewById(id);
      if (llBelowVerifyLoadOnDtr == null) {
        break missingId;
      }

      id = R.id.ll_buildingId;
      LinearLayout llBuildingId = rootView.findViewById(id);
      if (llBuildingId == null) {
        break missingId;
      }

      id = R.id.ll_capacitor;
      LinearLayout llCapacitor = rootView.findViewById(id);
      if (llCapacitor == null) {
        break missingId;
      }

      id = R.id.ll_consumerDues;
      LinearLayout llConsumerDues = rootView.findViewById(id);
      if (llConsumerDues == null) {
        break missingId;
      }

      id = R.id.ll_currentCategory;
      LinearLayout llCurrentCategory = rootView.findViewById(id);
      if (llCurrentCategory == null) {
        break missingId;
      }

      id = R.id.ll_currentSupplyType;
      LinearLayout llCurrentSupplyType = rootView.findViewById(id);
      if (llCurrentSupplyType == null) {
        break missingId;
      }

      id = R.id.ll_defects;
      LinearLayout llDefects = rootView.findViewById(id);
      if (llDefects == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_distance_premises;
      LinearLayout llDistancePremises = rootView.findViewById(id);
      if (llDistancePremises == null) {
        break missingId;
      }

      id = R.id.ll_division;
      LinearLayout llDivision = rootView.findViewById(id);
      if (llDivision == null) {
        break missingId;
      }

      id = R.id.ll_earthing;
      LinearLayout llEarthing = rootView.findViewById(id);
      if (llEarthing == null) {
        break missingId;
      }

      // R.id.ll_exisitingLoad is the constant for that exact spelling. The layout must declare the
      // same id for this reference to compile and the lookup to succeed.
      id = R.id.ll_exisitingLoad;
      LinearLayout llExisitingLoad = rootView.findViewById(id);
      if (llExisitingLoad == null) {
        break missingId;
      }

      id = R.id.ll_getAllStation;
      LinearLayout llGetAllStation = rootView.findViewById(id);
      if (llGetAllStation == null) {
        break missingId;
      }

      id = R.id.ll_inspectionDetails;
      LinearLayout llInspectionDetails = rootView.findViewById(id);
      if (llInspectionDetails == null) {
        break missingId;
      }

      id = R.id.ll_isAnyrisk;
      LinearLayout llIsAnyrisk = rootView.findViewById(id);
      if (llIsAnyrisk == null) {
        break missingId;
      }

      id = R.id.ll_isInstallation;
      LinearLayout llIsInstallation = rootView.findViewById(id);
      if (llIsInstallation == null) {
        break missingId;
      }

      id = R.id.ll_isNameAndAddress;
      LinearLayout llIsNameAndAddress = rootView.findViewById(id);
      if (llIsNameAndAddress == null) {
        break missingId;
      }

      id = R.id.ll_isTempConnection;
      LinearLayout llIsTempConnection = rootView.findViewById(id);
      if (llIsTempConnection == null) {
        break missingId;
      }

      id = R.id.ll_leftPocket;
      LinearLayout llLeftPocket = rootView.findViewById(id);
      if (llLeftPocket == null) {
        break missingId;
      }

      id = R.id.ll_lengthOfExtension;
      LinearLayout llLengthOfExtension = rootView.findViewById(id);
      if (llLengthOfExtension == null) {
        break missingId;
      }

      id = R.id.ll_networkAndHvds;
      LinearLayout llNetworkAndHvds = rootView.findViewById(id);
      if (llNetworkAndHvds == null) {
        break missingId;
      }

      id = R.id.ll_outstandingPremises;
      LinearLayout llOutstandingPremises = rootView.findViewById(id);
      if (llOutstandingPremises == null) {
        break missingId;
      }

      id = R.id.ll_projectArea;
      LinearLayout llProjectArea = rootView.findViewById(id);
      if (llProjectArea == null) {
        break missingId;
      }

      id = R.id.ll_reducedLoad;
      LinearLayout llReducedLoad = rootView.findViewById(id);
      if (llReducedLoad == null) {
        break missingId;
      }

      id = R.id.ll_result1;
      LinearLayout llResult1 = rootView.findViewById(id);
      if (llResult1 == null) {
        break missingId;
      }

      id = R.id.ll_result2;
      LinearLayout llResult2 = rootView.findViewById(id);
      if (llResult2 == null) {
        break missingId;
      }

      id = R.id.ll_result3;
      LinearLayout llResult3 = rootView.findViewById(id);
      if (llResult3 == null) {
        break missingId;
      }

      id = R.id.ll_returnDetails;
      LinearLayout llReturnDetails = rootView.findViewById(id);
      if (llReturnDetails == null) {
        break missingId;
      }

      id = R.id.ll_row12;
      LinearLayout llRow12 = rootView.findViewById(id);
      if (llRow12 == null) {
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

      id = R.id.ll_row23;
      LinearLayout llRow23 = rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.ll_serviceNo;
      LinearLayout llServiceNo = rootView.findViewById(id);
      if (llServiceNo == null) {
        break missingId;
      }

      id = R.id.ll_ShuntCapacitor;
      LinearLayout llShuntCapacitor = rootView.findViewById(id);
      if (llShuntCapacitor == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_solarCapacity;
      LinearLayout llSolarCapacity = rootView.findViewById(id);
      if (llSolarCapacity == null) {
        break missingId;
      }

      id = R.id.ll_SupplyRequiredDate;
      LinearLayout llSupplyRequiredDate = rootView.findViewById(id);
      if (llSupplyRequiredDate == null) {
        break missingId;
      }

      id = R.id.ll_SupplyRequiredDuration;
      LinearLayout llSupplyRequiredDuration = rootView.findViewById(id);
      if (llSupplyRequiredDuration == null) {
        break missingId;
      }

      id = R.id.ll_tempScNo;
      LinearLayout llTempScNo = rootView.findViewById(id);
      if (llTempScNo == null) {
        break missingId;
      }

      // mainCL is looked up like any other descendant; where it sits in the tree is not checked.
      id = R.id.main_CL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.otherDetails_CV;
      CardView otherDetailsCV = rootView.findViewById(id);
      if (otherDetailsCV == null) {
        break missingId;
      }

      // The RadioGroup lookups start here, with radio_group ids interleaved among the radio ids in
      // the order they are spelled.
      id = R.id.radio_connectionOverload;
      RadioGroup radioConnectionOverload = rootView.findViewById(id);
      if (radioConnectionOverload == null) {
        break missingId;
      }

      id = R.id.radio_defectSite;
      RadioGroup radioDefectSite = rootView.findViewById(id);
      if (radioDefectSite == null) {
        break missingId;
      }

      id = R.id.radio_duesPremises;
      RadioGroup radioDuesPremises = rootView.findViewById(id);
      if (radioDuesPremises == null) {
        break missingId;
      }

      id = R.id.radio_earthing;
      RadioGroup radioEarthing = rootView.findViewById(id);
      if (radioEarthing == null) {
        break missingId;
      }

      id = R.id.radio_group_division;
      RadioGroup radioGroupDivision = rootView.findViewById(id);
      if (radioGroupDivision == null) {
        break missingId;
      }

      id = R.id.radio_group_installation;
      RadioGroup radioGroupInstallation = rootView.findViewById(id);
      if (radioGroupInstallation == null) {
        break missingId;
      }

      id = R.id.radio_group_nameAddress;
      RadioGroup radioGroupNameAddress = rootView.findViewById(id);
      if (radioGroupNameAddress == null) {
        break missingId;
      }

      id = R.id.radio_group_projectArea;
      RadioGroup radioGroupProjectArea = rootView.findViewById(id);
      if (radioGroupProjectArea == null) {
        break missingId;
      }

      id = R.id.radio_group_wiring;
      RadioGroup radioGroupWiring = rootView.findViewById(id);
      if (radioGroupWiring == null) {
        break missingId;
      }

      id = R.id.radio_leftPocket;
      RadioGroup radioLeftPocket = rootView.findViewById(id);
      if (radioLeftPocket == null) {
        break missingId;
      }

      id = R.id.radio_networkExtension;
      RadioGroup radioNetworkExtension = rootView.findViewById(id);
      if (radioNetworkExtension == null) {
        break missingId;
      }

      id = R.id.radio_newHvds;
      RadioGroup radioNewHvds = rootView.findViewById(id);
      if (radioNewHvds == null) {
        break missingId;
      }

      id = R.id.radio_shuntCapacitor;
      RadioGroup radioShuntCapacitor = rootView.findViewById(id);
      if (radioShuntCapacitor == null) {
        break missingId;
      }

      id = R.id.radio_surveyStatus;
      RadioGroup radioSurveyStatus = rootView.findViewById(id);
      if (radioSurveyStatus == null) {
        break missingId;
      }

      id = R.id.radio_tempConnection;
      RadioGroup radioTempConnection = rootView.findViewById(id);
      if (radioTempConnection == null) {
        break missingId;
      }

      // The MaterialRadioButton lookups start here. Each button is searched from rootView rather
      // than from a RadioGroup, so the binding does not confirm which group holds which button.
      id = R.id.rb_connectionOverload_no;
      MaterialRadioButton rbConnectionOverloadNo = rootView.findViewById(id);
      if (rbConnectionOverloadNo == null) {
        break missingId;
      }

      id = R.id.rb_connectionOverload_yes;
      MaterialRadioButton rbConnectionOverloadYes = rootView.findViewById(id);
      if (rbConnectionOverloadYes == null) {
        break missingId;
      }

      id = R.id.rb_defectSite_no;
      MaterialRadioButton rbDefectSiteNo = rootView.findViewById(id);
      if (rbDefectSiteNo == null) {
        break missingId;
      }

      id = R.id.rb_defectSite_yes;
      MaterialRadioButton rbDefectSiteYes = rootView.findViewById(id);
      if (rbDefectSiteYes == null) {
        break missingId;
      }

      id = R.id.rb_duesPremises_no;
      MaterialRadioButton rbDuesPremisesNo = rootView.findViewById(id);
      if (rbDuesPremisesNo == null) {
        break missingId;
      }

      id = R.id.rb_duesPremises_yes;
      MaterialRadioButton rbDuesPremisesYes = rootView.findViewById(id);
      if (rbDuesPremisesYes == null) {
        break missingId;
      }

      id = R.id.rb_earthing_no;
      MaterialRadioButton rbEarthingNo = rootView.findViewById(id);
      if (rbEarthingNo == null) {
        break missingId;
      }

      id = R.id.rb_earthing_yes;
      MaterialRadioButton rbEarthingYes = rootView.findViewById(id);
      if (rbEarthingYes == null) {
        break missingId;
      }

      id = R.id.rb_getAllDivisions;
      MaterialRadioButton rbGetAllDivisions = rootView.findViewById(id);
      if (rbGetAllDivisions == null) {
        break missingId;
      }

      id = R.id.rb_installation_no;
      MaterialRadioButton rbInstallationNo = rootView.findViewById(id);
      if (rbInstallationNo == null) {
        break missingId;
      }

      id = R.id.rb_installation_yes;
      MaterialRadioButton rbInstallationYes = rootView.findViewById(id);
      if (rbInstallationYes == null) {
        break missingId;
      }

      id = R.id.rb_leftPocket_no;
      MaterialRadioButton rbLeftPocketNo = rootView.findViewById(id);
      if (rbLeftPocketNo == null) {
        break missingId;
      }

      id = R.id.rb_leftPocket_yes;
      MaterialRadioButton rbLeftPocketYes = rootView.findViewById(id);
      if (rbLeftPocketYes == null) {
        break missingId;
      }

      id = R.id.rb_name_no;
      MaterialRadioButton rbNameNo = rootView.findViewById(id);
      if (rbNameNo == null) {
        break missingId;
      }

      id = R.id.rb_name_yes;
      MaterialRadioButton rbNameYes = rootView.findViewById(id);
      if (rbNameYes == null) {
        break missingId;
      }

      id = R.id.rb_networkExtension_no;
      MaterialRadioButton rbNetworkExtensionNo = rootView.findViewById(id);
      if (rbNetworkExtensionNo == null) {
        break missingId;
      }

      id = R.id.rb_networkExtension_yes;
      MaterialRadioButton rbNetworkExtensionYes = rootView.findViewById(id);
      if (rbNetworkExtensionYes == null) {
        break missingId;
      }

      id = R.id.rb_newHvds_no;
      MaterialRadioButton rbNewHvdsNo = rootView.findViewById(id);
      if (rbNewHvdsNo == null) {
        break missingId;
      }

      id = R.id.rb_newHvds_yes;
      MaterialRadioButton rbNewHvdsYes = rootView.findViewById(id);
      if (rbNewHvdsYes == null) {
        break missingId;
      }

      // rb_poleNo has no matching yes id among these lookups, unlike the paired buttons around it.
      id = R.id.rb_poleNo;
      MaterialRadioButton rbPoleNo = rootView.findViewById(id);
      if (rbPoleNo == null) {
        break missingId;
      }

      id = R.id.rb_projectArea_no;
      MaterialRadioButton rbProjectAreaNo = rootView.findViewById(id);
      if (rbProjectAreaNo == null) {
        break missingId;
      }

      id = R.id.rb_projectArea_yes;
      MaterialRadioButton rbProjectAreaYes = rootView.findViewById(id);
      if (rbProjectAreaYes == null) {
        break missingId;
      }

      id = R.id.rb_relevantDivision;
      MaterialRadioButton rbRelevantDivision = rootView.findViewById(id);
      if (rbRelevantDivision == null) {
        break missingId;
      }

      id = R.id.rb_scNo;
      MaterialRadioButton rbScNo = rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      id = R.id.rb_shuntCapacitor_no;
      MaterialRadioButton rbShuntCapacitorNo = rootView.findViewById(id);
      if (rbShuntCapacitorNo == null) {
        break missingId;
      }

      id = R.id.rb_shuntCapacitor_yes;
      MaterialRadioButton rbShuntCapacitorYes = rootView.findViewById(id);
      if (rbShuntCapacitorYes == null) {
        break missingId;
      }

      id = R.id.rb_surveyStatus_no;
      MaterialRadioButton rbSurveyStatusNo = rootView.findViewById(id);
      if (rbSurveyStatusNo == null) {
        break missingId;
      }

      id = R.id.rb_surveyStatus_yes;
      MaterialRadioButton rbSurveyStatusYes = rootView.findViewById(id);
      if (rbSurveyStatusYes == null) {
        break missingId;
      }

      id = R.id.rb_tempConnection_no;
      MaterialRadioButton rbTempConnectionNo = rootView.findViewById(id);
      if (rbTempConnectionNo == null) {
        break missingId;
      }

      id = R.id.rb_tempConnection_yes;
      MaterialRadioButton rbTempConnectionYes = rootView.findViewById(id);
      if (rbTempConnectionYes == null) {
        break missingId;
      }

      id = R.id.rb_wiring_no;
      MaterialRadioButton rbWiringNo = rootView.findViewById(id);
      if (rbWiringNo == null) {
        break missingId;
      }

      id = R.id.rb_wiring_yes;
      MaterialRadioButton rbWiringYes = rootView.findViewById(id);
      if (rbWiringYes == null) {
        break missingId;
      }

      // A CardView lookup placed among the r ids. The order follows how ids are spelled, not view
      // type or position in the layout.
      id = R.id.returnDetails_CV;
      CardView returnDetailsCV = rootView.findViewById(id);
      if (returnDetailsCV == null) {
        break missingId;
      }

      // rg_select_dues is the one RadioGroup id here that starts with rg rather than radio.
      id = R.id.rg_select_dues;
      RadioGroup rgSelectDues = rootView.findViewById(id);
      if (rgSelectDues == null) {
        break missingId;
      }

      // The RecyclerView is only located; nothing here attaches an adapter during binding.
      id = R.id.rv_duesShow;
      RecyclerView rvDuesShow = rootView.findViewById(id);
      if (rvDuesShow == null) {
        break missingId;
      }

      // The class at R.id.searchloader_dues must be a LottieAnimationView, or the cast in this
      // assignment throws ClassCastException before the null check.
      id = R.id.searchloader_dues;
      LottieAnimationView searchloaderDues = rootView.findViewById(id);
      if (searchloaderDues == null) {
        break missingId;
      }

      // The text-prefixed lookups start here, mixing TextInputLayout and TextView locals. Each
      // local's declared type decides its cast, so a layout change to one view's class affects
      // only its own line.
      id = R.id.text_ActionOnNetwork;
      TextInputLayout textActionOnNetwork = rootView.findViewById(id);
      if (textActionOnNetwork == null) {
        break missingId;
      }

      // The local is a TextView, not a TextInputLayout, for R.id.text_amountDeposit. The same
      // holds at text_distance_premises, text_estimate, text_fullDeposit, text_inspectionDetails
      // and text_returnDetails.
      id = R.id.text_amountDeposit;
      TextView textAmountDeposit = rootView.findViewById(id);
      if (textAmountDeposit == null) {
        break missingId;
      }

      id = R.id.text_bookNo;
      TextInputLayout textBookNo = rootView.findViewById(id);
      if (textBookNo == null) {
        break missingId;
      }

      id = R.id.text_connLoadPrefix;
      TextInputLayout textConnLoadPrefix = rootView.findViewById(id);
      if (textConnLoadPrefix == null) {
        break missingId;
      }

      id = R.id.text_distanceOfPremises;
      TextInputLayout textDistanceOfPremises = rootView.findViewById(id);
      if (textDistanceOfPremises == null) {
        break missingId;
      }

      id = R.id.text_distance_premises;
      TextView textDistancePremises = rootView.findViewById(id);
      if (textDistancePremises == null) {
        break missingId;
      }

      id = R.id.text_division_name;
      TextInputLayout textDivisionName = rootView.findViewById(id);
      if (textDivisionName == null) {
        break missingId;
      }

      id = R.id.text_dtrCapacity;
      TextInputLayout textDtrCapacity = rootView.findViewById(id);
      if (textDtrCapacity == null) {
        break missingId;
      }

      id = R.id.text_dtrName;
      TextInputLayout textDtrName = rootView.findViewById(id);
      if (textDtrName == null) {
        break missingId;
      }

      id = R.id.text_estimate;
      TextView textEstimate = rootView.findViewById(id);
      if (textEstimate == null) {
        break missingId;
      }

      id = R.id.text_feederName;
      TextInputLayout textFeederName = rootView.findViewById(id);
      if (textFeederName == null) {
        break missingId;
      }

      // textField_remarks_inspection is searched after text_feederName. The position matters only
      // for which id is reported when more than one is absent.
      id = R.id.textField_remarks_inspection;
      TextInputLayout textFieldRemarksInspection = rootView.findViewById(id);
      if (textFieldRemarksInspection == null) {
        break missingId;
      }

      id = R.id.textField_searchBy;
      TextInputLayout textFieldSearchBy = rootView.findViewById(id);
      if (textFieldSearchBy == null) {
        break missingId;
      }

      id = R.id.text_fullDeposit;
      TextView textFullDeposit = rootView.findViewById(id);
      if (textFullDeposit == null) {
        break missingId;
      }

      id = R.id.text_group;
      TextInputLayout textGroup = rootView.findViewById(id);
      if (textGroup == null) {
        break missingId;
      }

      // The three textIL ids are searched here, between text_group and text_identifyOfNetwork,
      // following how ids are spelled rather than how the fields group.
      id = R.id.textIL_InspectionDate;
      TextInputLayout textILInspectionDate = rootView.findViewById(id);
      if (textILInspectionDate == null) {
        break missingId;
      }

      id = R.id.textIL_inspectorCode;
      TextInputLayout textILInspectorCode = rootView.findViewById(id);
      if (textILInspectorCode == null) {
        break missingId;
      }

      id = R.id.textIL_inspectorDesg;
      TextInputLayout textILInspectorDesg = rootView.findViewById(id);
      if (textILInspectorDesg == null) {
        break missingId;
      }

      id = R.id.text_identifyOfNetwork;
      TextInputLayout textIdentifyOfNetwork = rootView.findViewById(id);
      if (textIdentifyOfNetwork == null) {
        break missingId;
      }

      id = R.id.text_inspectionDetails;
      TextView textInspectionDetails = rootView.findViewById(id);
      if (textInspectionDetails == null) {
        break missingId;
      }

      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      id = R.id.text_networkType;
      TextInputLayout textNetworkType = rootView.findViewById(id);
      if (textNetworkType == null) {
        break missingId;
      }

      id = R.id.text_pole;
      TextInputLayout textPole = rootView.findViewById(id);
      if (textPole == null) {
        break missingId;
      }

      id = R.id.text_polePrefix;
      TextInputLayout textPolePrefix = rootView.findViewById(id);
      if (textPolePrefix == null) {
        break missingId;
      }

      id = R.id.text_reInspectionDefectFound;
      TextInputLayout textReInspectionDefectFound = rootView.findViewById(id);
      if (textReInspectionDefectFound == null) {
        break missingId;
      }

      id = R.id.text_reInspectionRequired;
      TextInputLayout textReInspectionRequired = rootView.findViewById(id);
      if (textReInspectionRequired == null) {
        break missingId;
      }

      id = R.id.text_returnDetails;
      TextView textReturnDetails = rootView.findViewById(id);
      if (textReturnDetails == null) {
        break missingId;
      }

      id = R.id.text_serviceLine;
      TextInputLayout textServiceLine = rootView.findViewById(id);
      if (textServiceLine == null) {
        break missingId;
      }

      id = R.id.text_substation;
      TextInputLayout textSubstation = rootView.findViewById(id);
      if (textSubstation == null) {
        break missingId;
      }

      id = R.id.text_typeOfLine;
      TextInputLayout textTypeOfLine = rootView.findViewById(id);
      if (textTypeOfLine == null) {
        break missingId;
      }

      id = R.id.text_typeOfNetwork;
      TextInputLayout textTypeOfNetwork = rootView.findViewById(id);
      if (textTypeOfNetwork == null) {
        break missingId;
      }

      // The last text-prefixed lookup, stored in a TextView local.
      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      // The TextView lookups for the tv ids start here. Each is cast to TextView, which any
      // subclass of TextView in the layout also satisfies.
      id = R.id.tv_accountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_additionalLoad;
      TextView tvAdditionalLoad = rootView.findViewById(id);
      if (tvAdditionalLoad == null) {
        break missingId;
      }

      id = R.id.tv_applicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_categoryCodeName;
      TextView tvCategoryCodeName = rootView.findViewById(id);
      if (tvCategoryCodeName == null) {
        break missingId;
      }

      id = R.id.tv_colonyArea;
      TextView tvColonyArea = rootView.findViewById(id);
      if (tvColonyArea == null) {
        break missingId;
      }

      id = R.id.tv_currentCategory;
      TextView tvCurrentCategory = rootView.findViewById(id);
      if (tvCurrentCategory == null) {
        break missingId;
      }

      id = R.id.tv_currentSupplyType;
      TextView tvCurrentSupplyType = rootView.findViewById(id);
      if (tvCurrentSupplyType == null) {
        break missingId;
      }

      // The tv_disp ids, including tv_disp_InspectorCode with its capital I, fill the tvDisp
      // locals.
      id = R.id.tv_disp_designation;
      TextView tvDispDesignation = rootView.findViewById(id);
      if (tvDispDesignation == null) {
        break missingId;
      }

      id = R.id.tv_disp_inspectionDate;
      TextView tvDispInspectionDate = rootView.findViewById(id);
      if (tvDispInspectionDate == null) {
        break missingId;
      }

      id = R.id.tv_disp_InspectorCode;
      TextView tvDispInspectorCode = rootView.findViewById(id);
      if (tvDispInspectorCode == null) {
        break missingId;
      }

      id = R.id.tv_disp_isReinspection;
      TextView tvDispIsReinspection = rootView.findViewById(id);
      if (tvDispIsReinspection == null) {
        break missingId;
      }

      id = R.id.tv_disp_reason;
      TextView tvDispReason = rootView.findViewById(id);
      if (tvDispReason == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_existingLoad;
      TextView tvExistingLoad = rootView.findViewById(id);
      if (tvExistingLoad == null) {
        break missingId;
      }

      id = R.id.tv_houseNumber;
      TextView tvHouseNumber = rootView.findViewById(id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_load_phase;
      TextView tvLoadPhase = rootView.findViewById(id);
      if (tvLoadPhase == null) {
        break missingId;
      }

      id = R.id.tv_mobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_reducedLoad;
      TextView tvReducedLoad = rootView.findViewById(id);
      if (tvReducedLoad == null) {
        break missingId;
      }

      id = R.id.tv_registeredOnDate;
      TextView tvRegisteredOnDate = rootView.findViewById(id);
      if (tvRegisteredOnDate == null) {
        break missingId;
      }

      id = R.id.tv_registrationNo;
      TextView tvRegistrationNo = rootView.findViewById(id);
      if (tvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.tv_residenceNo;
      TextView tvResidenceNo = rootView.findViewById(id);
      if (tvResidenceNo == null) {
        break missingId;
      }

      // The tv_return ids fill the five tvReturn locals in the order flowDetails, reason,
      // returnedBy, returnedOn, returnedTo.
      id = R.id.tv_return_flowDetails;
      TextView tvReturnFlowDetails = rootView.findViewById(id);
      if (tvReturnFlowDetails == null) {
        break missingId;
      }

      id = R.id.tv_return_reason;
      TextView tvReturnReason = rootView.findViewById(id);
      if (tvReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_return_returnedBy;
      TextView tvReturnReturnedBy = rootView.findViewById(id);
      if (tvReturnReturnedBy == null) {
        break missingId;
      }

      id = R.id.tv_return_returnedOn;
      TextView tvReturnReturnedOn = rootView.findViewById(id);
      if (tvReturnReturnedOn == null) {
        break missingId;
      }

      id = R.id.tv_return_returnedTo;
      TextView tvReturnReturnedTo = rootView.findViewById(id);
      if (tvReturnReturnedTo == null) {
        break missingId;
      }

      id = R.id.tv_serviceNo;
      TextView tvServiceNo = rootView.findViewById(id);
      if (tvServiceNo == null) {
        break missingId;
      }

      id = R.id.tv_streetName;
      TextView tvStreetName = rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      // tv_SupplyRequiredDate uses a capital S and the next id, tv_supplyRequiredDuration, does
      // not. Each R constant has to be written with its own id's case.
      id = R.id.tv_SupplyRequiredDate;
      TextView tvSupplyRequiredDate = rootView.findViewById(id);
      if (tvSupplyRequiredDate == null) {
        break missingId;
      }

      id = R.id.tv_supplyRequiredDuration;
      TextView tvSupplyRequiredDuration = rootView.findViewById(id);
      if (tvSupplyRequiredDuration == null) {
        break missingId;
      }

      id = R.id.tv_supplyType;
      TextView tvSupplyType = rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      // The TextInputLayout lookups for the txt ids start here; they are the last group before the
      // binding is built.
      id = R.id.txt_amountDeposit;
      TextInputLayout txtAmountDeposit = rootView.findViewById(id);
      if (txtAmountDeposit == null) {
        break missingId;
      }

      id = R.id.txt_buildingId;
      TextInputLayout txtBuildingId = rootView.findViewById(id);
      if (txtBuildingId == null) {
        break missingId;
      }

      id = R.id.txt_capacitor;
      TextInputLayout txtCapacitor = rootView.findViewById(id);
      if (txtCapacitor == null) {
        break missingId;
      }

      id = R.id.txt_capacity;
      TextInputLayout txtCapacity = rootView.findViewById(id);
      if (txtCapacity == null) {
        break missingId;
      }

      id = R.id.txt_connLoad;
      TextInputLayout txtConnLoad = rootView.findViewById(id);
      if (txtConnLoad == null) {
        break missingId;
      }

      id = R.id.txt_contractedLoad;
      TextInputLayout txtContractedLoad = rootView.findViewById(id);
      if (txtContractedLoad == null) {
        break missingId;
      }

      id = R.id.txt_defects;
      TextInputLayout txtDefects = rootView.findViewById(id);
      if (txtDefects == null) {
        break missingId;
      }

      id = R.id.txt_distanceOfPremises;
      TextInputLayout txtDistanceOfPremises = rootView.findViewById(id);
      if (txtDistanceOfPremises == null) {
        break missingId;
      }

      id = R.id.txt_estimate;
      TextInputLayout txtEstimate = rootView.findViewById(id);
      if (txtEstimate == null) {
        break missingId;
      }

      // R.id.txt_fullDepostt keeps that spelling, and so do the local and the field.
      id = R.id.txt_fullDepostt;
      TextInputLayout txtFullDepostt = rootView.findViewById(id);
      if (txtFullDepostt == null) {
        break missingId;
      }

      id = R.id.txt_maxContractedLoad;
      TextInputLayout txtMaxContractedLoad = rootView.findViewById(id);
      if (txtMaxContractedLoad == null) {
        break missingId;
      }

      id = R.id.txt_maxCurrent;
      TextInputLayout txtMaxCurrent = rootView.findViewById(id);
      if (txtMaxCurrent == null) {
        break missingId;
      }

      id = R.id.txt_nameAddress;
      TextInputLayout txtNameAddress = rootView.findViewById(id);
      if (txtNameAddress == null) {
        break missingId;
      }

      id = R.id.txt_overhead;
      TextInputLayout txtOverhead = rootView.findViewById(id);
      if (txtOverhead == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextInputLayout txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_result2;
      TextInputLayout txtResult2 = rootView.findViewById(id);
      if (txtResult2 == null) {
        break missingId;
      }

      id = R.id.txt_result3;
      TextInputLayout txtResult3 = rootView.findViewById(id);
      if (txtResult3 == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextInputLayout txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_solarHeatCapacity;
      TextInputLayout txtSolarHeatCapacity = rootView.findViewById(id);
      if (txtSolarHeatCapacity == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required view has been found and the return below
      // runs.
      id = R.id.txt_underground;
      TextInputLayout txtUnderground = rootView.findViewById(id);
      if (txtUnderground == null) {
        break missingId;
      }

      // Builds the binding in one call, passing headerBinding rather than the header View. Java
      // evaluates arguments left to right, so the NestedScrollView cast on rootView happens here,
      // after every lookup has succeeded. It throws ClassCastException if the layout's root
      // element is a different class.
      return new FragmentInspectionNscBinding((NestedScrollView) rootView, autvActionOnNetwork,
          autvBookNumber, autvConnLoadPrefix, autvDefectFound, autvDistanceOfPremisesPrefix,
          autvDivisionName, autvDtrCapacity, autvDtrName, autvFeederName, autvGroup,
          autvIdentifyOfNetwork, autvNetworkType, autvPole, autvPolePrefix, autvProjectTown,
          autvReInspectionRequired, autvServiceLine, autvSubstationName, autvTypeOfLine,
          autvTypeOfNetwork, cbGetAllSubstation, containerCL, demandInspection, detailCV,
          dispInspectionCV, duesTable, etAmountDeposit, etBuildingId, etCapacitor, etCapacity,
          etConnLoad, etContractedLoad, etDefects, etDistanceOfPremises, etEstimate, etFullDeposit,
          etInspectionDate, etInspectorCode, etInspectorDesg, etMaxContractedLoad, etMaxCurrent,
          etOverhead, etRemarksInspection, etResult, etResult2, etResult3, etSize, etSolarHeatCapacity,
          etTempScNo, etUnderground, etVerifyDues, headerBinding, inspectionCV, inspectionReject,
          inspectionSubmit, inspectionforward, layout3, llAccountNo, llAdditionalLoad,
          llBelowVerifyLoadOnDtr, llBuildingId, llCapacitor, llConsumerDues, llCurrentCategory,
          llCurrentSupplyType, llDefects, llDeposit, llDistancePremises, llDivision, llEarthing,
          llExisitingLoad, llGetAllStation, llInspectionDetails, llIsAnyrisk, llIsInstallation,
          llIsNameAndAddress, llIsTempConnection, llLeftPocket, llLengthOfExtension, llNetworkAndHvds,
          llOutstandingPremises, llProjectArea, llReducedLoad, llResult1, llResult2, llResult3,
          llReturnDetails, llRow12, llRow21, llRow22, llRow23, llServiceNo, llShuntCapacitor, llSize,
          llSolarCapacity, llSupplyRequiredDate, llSupplyRequiredDuration, llTempScNo, mainCL,
          otherDetailsCV, radioConnectionOverload, radioDefectSite, radioDuesPremises, radioEarthing,
          radioGroupDivision, radioGroupInstallation, radioGroupNameAddress, radioGroupProjectArea,
          radioGroupWiring, radioLeftPocket, radioNetworkExtension, radioNewHvds, radioShuntCapacitor,
          radioSurveyStatus, radioTempConnection, rbConnectionOverloadNo, rbConnectionOverloadYes,
          rbDefectSiteNo, rbDefectSiteYes, rbDuesPremisesNo, rbDuesPremisesYes, rbEarthingNo,
          rbEarthingYes, rbGetAllDivisions, rbInstallationNo, rbInstallationYes, rbLeftPocketNo,
          rbLeftPocketYes, rbNameNo, rbNameYes, rbNetworkExtensionNo, rbNetworkExtensionYes,
          rbNewHvdsNo, rbNewHvdsYes, rbPoleNo, rbProjectAreaNo, rbProjectAreaYes, rbRelevantDivision,
          rbScNo, rbShuntCapacitorNo, rbShuntCapacitorYes, rbSurveyStatusNo, rbSurveyStatusYes,
          rbTempConnectionNo, rbTempConnectionYes, rbWiringNo, rbWiringYes, returnDetailsCV,
          rgSelectDues, rvDuesShow, searchloaderDues, textActionOnNetwork, textAmountDeposit,
          textBookNo, textConnLoadPrefix, textDistanceOfPremises, textDistancePremises,
          textDivisionName, textDtrCapacity, textDtrName, textEstimate, textFeederName,
          textFieldRemarksInspection, textFieldSearchBy, textFullDeposit, textGroup,
          textILInspectionDate, textILInspectorCode, textILInspectorDesg, textIdentifyOfNetwork,
          textInspectionDetails, textLinemanList, textNetworkType, textPole, textPolePrefix,
          textReInspectionDefectFound, textReInspectionRequired, textReturnDetails, textServiceLine,
          textSubstation, textTypeOfLine, textTypeOfNetwork, textViewSearchBy, tvAccountNo,
          tvAdditionalLoad, tvApplicantName, tvCategoryCodeName, tvColonyArea, tvCurrentCategory,
          tvCurrentSupplyType, tvDispDesignation, tvDispInspectionDate, tvDispInspectorCode,
          tvDispIsReinspection, tvDispReason, tvDistrict, tvExistingLoad, tvHouseNumber,
          tvLoadPhase, tvMobileNumber, tvReducedLoad, tvRegisteredOnDate, tvRegistrationNo,
          tvResidenceNo, tvReturnFlowDetails, tvReturnReason, tvReturnReturnedBy, tvReturnReturnedOn,
          tvReturnReturnedTo, tvServiceNo, tvStreetName, tvSupplyRequiredDate,
          tvSupplyRequiredDuration, tvSupplyType, txtAmountDeposit, txtBuildingId, txtCapacitor,
          txtCapacity, txtConnLoad, txtContractedLoad, txtDefects, txtDistanceOfPremises, txtEstimate,
          txtFullDepostt, txtMaxContractedLoad, txtMaxCurrent, txtNameAddress, txtOverhead, txtResult,
          txtResult2, txtResult3, txtSize, txtSolarHeatCapacity, txtUnderground);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so an absent et_size gives a name ending in id/et_size.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching it can tell an absent view
    // from other null dereferences only by this message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
