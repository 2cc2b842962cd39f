/*
 * Gives typed, cached references to the views of the nsc_inspection_details_fragment layout, so
 * callers can reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already built view
 * tree straight to bind. bind looks up every required id under the root in a fixed order and stops
 * at the first id that finds nothing, then reports that id by resource name in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * which stores each reference in a public final field, and getRoot then hands back the root as a
 * ScrollView.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding, so an instance can be passed wherever that interface is expected. The
 * only constructor is private and bind is the only code that calls it, so any existing instance
 * means that every listed id was found with a compatible type.
 */
public final class NscInspectionDetailsFragmentBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, already cast to ScrollView. It is private
   * and reached through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names keep the capitals of their ids, so this one starts with an upper-case letter like
   * a type name. The id EstimationConsumerDetails_CL only loses its underscore, and the letters
   * after it were already upper case.
   */
  @NonNull
  public final ConstraintLayout EstimationConsumerDetailsCL;

  /**
   * Typed as the androidx CardView, not a framework class. The view at Inspectiondetail_CV in the
   * layout must be that class or a subclass, or the assignment in bind throws ClassCastException
   * instead of taking the missing-view path.
   */
  @NonNull
  public final CardView InspectiondetailCV;

  /**
   * Bound from the id detail_CV, which is separate from Inspectiondetail_CV even though both names
   * end in the same word. Field order puts the lower-case d after both capitalised names, because
   * 'E' and 'I' have lower character codes than 'd'.
   */
  @NonNull
  public final CardView detailCV;

  /**
   * This field is not a view but a nested LayoutHeaderBinding, built in bind from the view with id
   * header. The raw header view gets no field of its own here, so a caller reaches the header only
   * through this binding.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Looked up from the outer root, not through header. It therefore holds whichever view with id
   * header_text findViewById reaches first when it searches the whole tree.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Bound from inspectionDetails_Text. Like every field here it is final, so the reference can't
   * be swapped after binding, but the TextView it points to can still have its text and visibility
   * changed.
   */
  @NonNull
  public final TextView inspectionDetailsText;

  /**
   * Typed as TextView although the name reads like a flag. It holds the view only, so the caller
   * reads or writes any yes or no value as the view's text.
   */
  @NonNull
  public final TextView isLineChanged;

  /**
   * layout2 and layout3 are plain LinearLayout handles bound by the ids layout2 and layout3. The
   * id has no underscore, so the field name is the id unchanged.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * The ll-prefixed LinearLayout fields from here down are containers that bind requires just as
   * strictly as the text views. Setting one's visibility to GONE also hides every child inside it,
   * while the field itself keeps pointing to the same container.
   */
  @NonNull
  public final LinearLayout llCapacitorView;

  @NonNull
  public final LinearLayout llEarthingView;

  @NonNull
  public final LinearLayout llInstallation;

  /**
   * llLeftOutPocket and tvLeftOutPocketNsc are separate fields bound by their own ids,
   * ll_leftOutPocket and tv_LeftOutPocket_nsc. Nothing here checks that the text view sits inside
   * the container.
   */
  @NonNull
  public final LinearLayout llLeftOutPocket;

  /**
   * llResult1View to llResult3View come from ll_result1_view to ll_result3_view. Each digit is in
   * the middle of a segment, so only the underscores around it are dropped and the letter that
   * follows is raised.
   */
  @NonNull
  public final LinearLayout llResult1View;

  @NonNull
  public final LinearLayout llResult2View;

  @NonNull
  public final LinearLayout llResult3View;

  /**
   * The numbered rows follow the character order of their names, not numeric order. llRow109 comes
   * before llRow11, and llRow11 before llRow110, because the comparison stops at the first
   * differing character and a shorter prefix comes first. Gaps such as 101, 12 or 13 only mean
   * that no such id is bound here.
   */
  @NonNull
  public final LinearLayout llRow100;

  @NonNull
  public final LinearLayout llRow102;

  @NonNull
  public final LinearLayout llRow103;

  @NonNull
  public final LinearLayout llRow104;

  @NonNull
  public final LinearLayout llRow105;

  @NonNull
  public final LinearLayout llRow106;

  @NonNull
  public final LinearLayout llRow107;

  @NonNull
  public final LinearLayout llRow108;

  @NonNull
  public final LinearLayout llRow109;

  @NonNull
  public final LinearLayout llRow11;

  @NonNull
  public final LinearLayout llRow110;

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
  public final LinearLayout llRow23;

  @NonNull
  public final LinearLayout llRow25;

  @NonNull
  public final LinearLayout llRow26;

  @NonNull
  public final LinearLayout llRow27;

  @NonNull
  public final LinearLayout llRow28;

  @NonNull
  public final LinearLayout llRow29;

  @NonNull
  public final LinearLayout llRow30;

  @NonNull
  public final LinearLayout llRow31;

  @NonNull
  public final LinearLayout llRow32;

  @NonNull
  public final LinearLayout llRow33;

  @NonNull
  public final LinearLayout llRow34;

  @NonNull
  public final LinearLayout llRow35;

  @NonNull
  public final LinearLayout llRow36;

  @NonNull
  public final LinearLayout llRow37;

  @NonNull
  public final LinearLayout llRow38;

  @NonNull
  public final LinearLayout llRow39;

  @NonNull
  public final LinearLayout llRow40;

  @NonNull
  public final LinearLayout llRow41;

  @NonNull
  public final LinearLayout llRow42;

  @NonNull
  public final LinearLayout llRow43;

  @NonNull
  public final LinearLayout llRow44;

  @NonNull
  public final LinearLayout llRow45;

  @NonNull
  public final LinearLayout llRow51;

  @NonNull
  public final LinearLayout llRow53;

  @NonNull
  public final LinearLayout llRow54;

  @NonNull
  public final LinearLayout llRow55;

  @NonNull
  public final LinearLayout llRow62;

  @NonNull
  public final LinearLayout llRow63;

  @NonNull
  public final LinearLayout llRow90;

  @NonNull
  public final LinearLayout llRow91;

  @NonNull
  public final LinearLayout llRow93;

  @NonNull
  public final LinearLayout llRow94;

  @NonNull
  public final LinearLayout llRow95;

  @NonNull
  public final LinearLayout llRow96;

  @NonNull
  public final LinearLayout llRow97;

  @NonNull
  public final LinearLayout llRow98;

  @NonNull
  public final LinearLayout llRow99;

  /**
   * llRowFeeder and llRowSubstation come after llRow99 because the letters F (code 70) and S (83)
   * compare above the digit 9 (57) in character order.
   */
  @NonNull
  public final LinearLayout llRowFeeder;

  @NonNull
  public final LinearLayout llRowSubstation;

  /**
   * Comes after llRowSubstation because the character after ll is 'S' here and 'R' there.
   * Upper-case letters compare by code point, so the order is case-sensitive.
   */
  @NonNull
  public final LinearLayout llShuntCapacitorView;

  @NonNull
  public final LinearLayout llSolarCapacityView;

  /**
   * Its name matches tvSupplyDurationViewInspection, but the two are bound independently. Nothing
   * in this class checks that the text view is a child of this container, so one could be hidden
   * while the other stays visible if they are siblings.
   */
  @NonNull
  public final LinearLayout llSupplyDurationViewInspection;

  @NonNull
  public final LinearLayout llSupplyReqDateViewInspection;

  @NonNull
  public final LinearLayout llTypeOfNetwork;

  @NonNull
  public final LinearLayout llWiring;

  /**
   * A ConstraintLayout that is distinct from rootView. The root must be a ScrollView and no view
   * can be both a ScrollView and a ConstraintLayout, so when binding succeeds this field is a
   * descendant of the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * This is a ProgressBar view in the layout, not a dialog, despite its name. It is bound like any
   * other view and is non-null once bind returns, so callers can toggle its visibility without a
   * null check.
   */
  @NonNull
  public final ProgressBar progressDialogNscLoadApprovalInspection;

  /**
   * The tv-prefixed fields from here on are TextViews bound the same way. Each must be a TextView
   * or a subclass in the layout, because bind casts the generic findViewById result when it
   * assigns it.
   */
  @NonNull
  public final TextView tvActualAmtNsc;

  @NonNull
  public final TextView tvAdditionalAmtNsc;

  @NonNull
  public final TextView tvAmtDepositNsc;

  @NonNull
  public final TextView tvAnyDefectsNsc;

  /**
   * tvBUildingIdPremiseNsc comes before tvBookNoOfMohallaNsc because 'U' (85) is below 'o' (111).
   * The capital U in BUilding therefore sorts it first, and the odd capital is kept as spelled.
   */
  @NonNull
  public final TextView tvBUildingIdPremiseNsc;

  @NonNull
  public final TextView tvBookNoOfMohallaNsc;

  @NonNull
  public final TextView tvCapacitorNsc;

  @NonNull
  public final TextView tvCategoryNscInspection;

  @NonNull
  public final TextView tvColonyNscInspection;

  @NonNull
  public final TextView tvConnectionLoadAtPremiseNsc;

  @NonNull
  public final TextView tvConnectionOverloadNsc;

  @NonNull
  public final TextView tvConsumerNameNscInspection;

  /**
   * Sorts before tvDepositedByConsumerNsc because 'T' (84) is below 'e' (101). An upper-case run
   * like DTR always sorts ahead of a lower-case letter in the same position.
   */
  @NonNull
  public final TextView tvDTRCapacityNsc;

  @NonNull
  public final TextView tvDepositedByConsumerNsc;

  @NonNull
  public final TextView tvDevelopmntChargesSuffNsc;

  /**
   * tvDifferenceOfOverheadOrUndergroundLengthNsc and tvDiffernceServiceLineDesiredNsc spell the
   * same word two ways. Each matches its own id exactly, so a search in the layout for one
   * spelling will not find the other view.
   */
  @NonNull
  public final TextView tvDifferenceOfOverheadOrUndergroundLengthNsc;

  @NonNull
  public final TextView tvDiffernceServiceLineDesiredNsc;

  @NonNull
  public final TextView tvDistanceFromPremiseNsc;

  /**
   * The six tvDistributionTranformer fields keep the spelling Tranformer from their ids. bind
   * reads R.id.tv_DistributionTranformerCapacity_nsc and its siblings by that exact name, so an id
   * with a different spelling would not resolve.
   */
  @NonNull
  public final TextView tvDistributionTranformerCapacityNsc;

  @NonNull
  public final TextView tvDistributionTranformerContractedLoadNsc;

  @NonNull
  public final TextView tvDistributionTranformerMaxConnLoadNsc;

  @NonNull
  public final TextView tvDistributionTranformerMaxCurrentLoadNsc;

  @NonNull
  public final TextView tvDistributionTranformerNameNsc;

  @NonNull
  public final TextView tvDistributionTranformerNumberNsc;

  @NonNull
  public final TextView tvDistrictNscInspection;

  @NonNull
  public final TextView tvEarthingCompletedNsc;

  @NonNull
  public final TextView tvEstimatePckgNoNsc;

  @NonNull
  public final TextView tvFeederNameNsc;

  @NonNull
  public final TextView tvFullDepostWorkNsc;

  @NonNull
  public final TextView tvGroupOfBookNoNsc;

  @NonNull
  public final TextView tvHVDSRequiredNsc;

  @NonNull
  public final TextView tvHouseNoNscInspection;

  @NonNull
  public final TextView tvIdentificationNumNsc;

  @NonNull
  public final TextView tvInstallationSiteNsc;

  /**
   * The ids tv_InsulationResistancePhase_1_nsc to _3_ become Phase1, Phase2 and Phase3. When an
   * underscore before a digit is dropped the digit stays as it is, since it has no case to raise.
   */
  @NonNull
  public final TextView tvInsulationResistancePhase1Nsc;

  @NonNull
  public final TextView tvInsulationResistancePhase2Nsc;

  @NonNull
  public final TextView tvInsulationResistancePhase3Nsc;

  @NonNull
  public final TextView tvIsApplicationBelongNsc;

  @NonNull
  public final TextView tvIsEstimationREquiredNsc;

  @NonNull
  public final TextView tvIsLineReplaceByHigherNsc;

  @NonNull
  public final TextView tvIsMtrRequiredNsc;

  @NonNull
  public final TextView tvLeftOutPocketNsc;

  @NonNull
  public final TextView tvLengthExtnsionOfDistributionMainNsc;

  @NonNull
  public final TextView tvMobileNscInspection;

  @NonNull
  public final TextView tvNameSiteNsc;

  @NonNull
  public final TextView tvNoOfACNsc;

  @NonNull
  public final TextView tvNrwrkTypeNsc;

  @NonNull
  public final TextView tvNscLoadInspection;

  @NonNull
  public final TextView tvNscRegistrationNoInspection;

  @NonNull
  public final TextView tvNtwrkEstablisbyNsc;

  @NonNull
  public final TextView tvNtwrkEstablishGISNsc;

  @NonNull
  public final TextView tvNtwrkExtnsnRequiredNsc;

  @NonNull
  public final TextView tvNtwrkIdenficationNsc;

  @NonNull
  public final TextView tvOutstandingDueNsc;

  @NonNull
  public final TextView tvOverheadOrUndergroundLengthNsc;

  /**
   * tvReceiptAmtNsc, tvReceiptDateNsc and tvReceiptNoNsc come from lower-case ids such as
   * tv_receiptAmt_nsc. The r after tv_ is raised, so these fields share a prefix style with ids
   * that already start with a capital.
   */
  @NonNull
  public final TextView tvReceiptAmtNsc;

  @NonNull
  public final TextView tvReceiptDateNsc;

  @NonNull
  public final TextView tvReceiptNoNsc;

  @NonNull
  public final TextView tvRegisteredOndateNscInspection;

  @NonNull
  public final TextView tvRemarksNsc;

  @NonNull
  public final TextView tvResidencePhoneNscInspection;

  @NonNull
  public final TextView tvServiceLineDesiredNsc;

  /**
   * tvShuntCapacitorNsc comes before tvShuntCapacitorSizeNsc. After the shared prefix the
   * comparison is 'N' (78) against 'S' (83), so the shorter-looking name sorts first only because
   * of that letter.
   */
  @NonNull
  public final TextView tvShuntCapacitorNsc;

  @NonNull
  public final TextView tvShuntCapacitorSizeNsc;

  @NonNull
  public final TextView tvSolarHeaterCapacityNsc;

  @NonNull
  public final TextView tvStreetNameNscInspection;

  @NonNull
  public final TextView tvSubstationNameNsc;

  @NonNull
  public final TextView tvSupplyDurationViewInspection;

  @NonNull
  public final TextView tvSupplyReqDateViewInspection;

  @NonNull
  public final TextView tvSupplyTypeNscInspection;

  @NonNull
  public final TextView tvSurveyStatusNsc;

  /**
   * Last field in the order. bind's final lookup is for its id tv_WiringNature_nsc, so if this is
   * the only missing view, the failure comes after every other lookup has already run.
   */
  @NonNull
  public final TextView tvWiringNatureNsc;

  /**
   * Private, so instances come only from bind. It copies each argument into its field without
   * checking for null, which leaves the non-null promise on the fields to bind. Many parameters
   * share a type, so swapping two neighbouring arguments of the same type in bind's call would
   * compile and quietly bind the wrong view.
   */
  private NscInspectionDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout EstimationConsumerDetailsCL, @NonNull CardView InspectiondetailCV,
      @NonNull CardView detailCV, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView inspectionDetailsText,
      @NonNull TextView isLineChanged, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llCapacitorView,
      @NonNull LinearLayout llEarthingView, @NonNull LinearLayout llInstallation,
      @NonNull LinearLayout llLeftOutPocket, @NonNull LinearLayout llResult1View,
      @NonNull LinearLayout llResult2View, @NonNull LinearLayout llResult3View,
      @NonNull LinearLayout llRow100, @NonNull LinearLayout llRow102,
      @NonNull LinearLayout llRow103, @NonNull LinearLayout llRow104,
      @NonNull LinearLayout llRow105, @NonNull LinearLayout llRow106,
      @NonNull LinearLayout llRow107, @NonNull LinearLayout llRow108,
      @NonNull LinearLayout llRow109, @NonNull LinearLayout llRow11,
      @NonNull LinearLayout llRow110, @NonNull LinearLayout llRow14,
      @NonNull LinearLayout llRow15, @NonNull LinearLayout llRow16,
      @NonNull LinearLayout llRow17, @NonNull LinearLayout llRow18,
      @NonNull LinearLayout llRow19, @NonNull LinearLayout llRow20,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow25,
      @NonNull LinearLayout llRow26, @NonNull LinearLayout llRow27,
      @NonNull LinearLayout llRow28, @NonNull LinearLayout llRow29,
      @NonNull LinearLayout llRow30, @NonNull LinearLayout llRow31,
      @NonNull LinearLayout llRow32, @NonNull LinearLayout llRow33,
      @NonNull LinearLayout llRow34, @NonNull LinearLayout llRow35,
      @NonNull LinearLayout llRow36, @NonNull LinearLayout llRow37,
      @NonNull LinearLayout llRow38, @NonNull LinearLayout llRow39,
      @NonNull LinearLayout llRow40, @NonNull LinearLayout llRow41,
      @NonNull LinearLayout llRow42, @NonNull LinearLayout llRow43,
      @NonNull LinearLayout llRow44, @NonNull LinearLayout llRow45,
      @NonNull LinearLayout llRow51, @NonNull LinearLayout llRow53,
      @NonNull LinearLayout llRow54, @NonNull LinearLayout llRow55,
      @NonNull LinearLayout llRow62, @NonNull LinearLayout llRow63,
      @NonNull LinearLayout llRow90, @NonNull LinearLayout llRow91,
      @NonNull LinearLayout llRow93, @NonNull LinearLayout llRow94,
      @NonNull LinearLayout llRow95, @NonNull LinearLayout llRow96,
      @NonNull LinearLayout llRow97, @NonNull LinearLayout llRow98,
      @NonNull LinearLayout llRow99, @NonNull LinearLayout llRowFeeder,
      @NonNull LinearLayout llRowSubstation, @NonNull LinearLayout llShuntCapacitorView,
      @NonNull LinearLayout llSolarCapacityView,
      @NonNull LinearLayout llSupplyDurationViewInspection,
      @NonNull LinearLayout llSupplyReqDateViewInspection,
      @NonNull LinearLayout llTypeOfNetwork, @NonNull LinearLayout llWiring,
      @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressDialogNscLoadApprovalInspection, @NonNull TextView tvActualAmtNsc,
      @NonNull TextView tvAdditionalAmtNsc, @NonNull TextView tvAmtDepositNsc,
      @NonNull TextView tvAnyDefectsNsc, @NonNull TextView tvBUildingIdPremiseNsc,
      @NonNull TextView tvBookNoOfMohallaNsc, @NonNull TextView tvCapacitorNsc,
      @NonNull TextView tvCategoryNscInspection, @NonNull TextView tvColonyNscInspection,
      @NonNull TextView tvConnectionLoadAtPremiseNsc, @NonNull TextView tvConnectionOverloadNsc,
      @NonNull TextView tvConsumerNameNscInspection, @NonNull TextView tvDTRCapacityNsc,
      @NonNull TextView tvDepositedByConsumerNsc, @NonNull TextView tvDevelopmntChargesSuffNsc,
      @NonNull TextView tvDifferenceOfOverheadOrUndergroundLengthNsc,
      @NonNull TextView tvDiffernceServiceLineDesiredNsc, @NonNull TextView tvDistanceFromPremiseNsc,
      @NonNull TextView tvDistributionTranformerCapacityNsc,
      @NonNull TextView tvDistributionTranformerContractedLoadNsc,
      @NonNull TextView tvDistributionTranformerMaxConnLoadNsc,
      @NonNull TextView tvDistributionTranformerMaxCurrentLoadNsc,
      @NonNull TextView tvDistributionTranformerNameNsc,
      @NonNull TextView tvDistributionTranformerNumberNsc,
      @NonNull TextView tvDistrictNscInspection, @NonNull TextView tvEarthingCompletedNsc,
      @NonNull TextView tvEstimatePckgNoNsc, @NonNull TextView tvFeederNameNsc,
      @NonNull TextView tvFullDepostWorkNsc, @NonNull TextView tvGroupOfBookNoNsc,
      @NonNull TextView tvHVDSRequiredNsc, @NonNull TextView tvHouseNoNscInspection,
      @NonNull TextView tvIdentificationNumNsc, @NonNull TextView tvInstallationSiteNsc,
      @NonNull TextView tvInsulationResistancePhase1Nsc,
      @NonNull TextView tvInsulationResistancePhase2Nsc,
      @NonNull TextView tvInsulationResistancePhase3Nsc,
      @NonNull TextView tvIsApplicationBelongNsc, @NonNull TextView tvIsEstimationREquiredNsc,
      @NonNull TextView tvIsLineReplaceByHigherNsc, @NonNull TextView tvIsMtrRequiredNsc,
      @NonNull TextView tvLeftOutPocketNsc,
      @NonNull TextView tvLengthExtnsionOfDistributionMainNsc,
      @NonNull TextView tvMobileNscInspection, @NonNull TextView tvNameSiteNsc,
      @NonNull TextView tvNoOfACNsc, @NonNull TextView tvNrwrkTypeNsc,
      @NonNull TextView tvNscLoadInspection, @NonNull TextView tvNscRegistrationNoInspection,
      @NonNull TextView tvNtwrkEstablisbyNsc, @NonNull TextView tvNtwrkEstablishGISNsc,
      @NonNull TextView tvNtwrkExtnsnRequiredNsc, @NonNull TextView tvNtwrkIdenficationNsc,
      @NonNull TextView tvOutstandingDueNsc, @NonNull TextView tvOverheadOrUndergroundLengthNsc,
      @NonNull TextView tvReceiptAmtNsc, @NonNull TextView tvReceiptDateNsc,
      @NonNull TextView tvReceiptNoNsc, @NonNull TextView tvRegisteredOndateNscInspection,
      @NonNull TextView tvRemarksNsc, @NonNull TextView tvResidencePhoneNscInspection,
      @NonNull TextView tvServiceLineDesiredNsc, @NonNull TextView tvShuntCapacitorNsc,
      @NonNull TextView tvShuntCapacitorSizeNsc, @NonNull TextView tvSolarHeaterCapacityNsc,
      @NonNull TextView tvStreetNameNscInspection, @NonNull TextView tvSubstationNameNsc,
      @NonNull TextView tvSupplyDurationViewInspection,
      @NonNull TextView tvSupplyReqDateViewInspection, @NonNull TextView tvSupplyTypeNscInspection,
      @NonNull TextView tvSurveyStatusNsc, @NonNull TextView tvWiringNatureNsc) {
    // Stores the root as given. bind has already cast it to ScrollView, so a root of another type
    // never reaches this line.
    this.rootView = rootView;
    this.EstimationConsumerDetailsCL = EstimationConsumerDetailsCL;
    this.InspectiondetailCV = InspectiondetailCV;
    this.detailCV = detailCV;
    // Keeps the nested binding, not the raw header view, so callers reach the header's inner views
    // through the fields of header.
    this.header = header;
    this.headerText = headerText;
    this.inspectionDetailsText = inspectionDetailsText;
    this.isLineChanged = isLineChanged;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llCapacitorView = llCapacitorView;
    this.llEarthingView = llEarthingView;
    this.llInstallation = llInstallation;
    this.llLeftOutPocket = llLeftOutPocket;
    this.llResult1View = llResult1View;
    this.llResult2View = llResult2View;
    this.llResult3View = llResult3View;
    this.llRow100 = llRow100;
    this.llRow102 = llRow102;
    this.llRow103 = llRow103;
    this.llRow104 = llRow104;
    this.llRow105 = llRow105;
    this.llRow106 = llRow106;
    this.llRow107 = llRow107;
    this.llRow108 = llRow108;
    this.llRow109 = llRow109;
    this.llRow11 = llRow11;
    this.llRow110 = llRow110;
    this.llRow14 = llRow14;
    this.llRow15 = llRow15;
    this.llRow16 = llRow16;
    this.llRow17 = llRow17;
    this.llRow18 = llRow18;
    this.llRow19 = llRow19;
    this.llRow20 = llRow20;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow25 = llRow25;
    this.llRow26 = llRow26;
    this.llRow27 = llRow27;
    this.llRow28 = llRow28;
    this.llRow29 = llRow29;
    this.llRow30 = llRow30;
    this.llRow31 = llRow31;
    this.llRow32 = llRow32;
    this.llRow33 = llRow33;
    this.llRow34 = llRow34;
    this.llRow35 = llRow35;
    this.llRow36 = llRow36;
    this.llRow37 = llRow37;
    this.llRow38 = llRow38;
    this.llRow39 = llRow39;
    this.llRow40 = llRow40;
    this.llRow41 = llRow41;
    this.llRow42 = llRow42;
    this.llRow43 = llRow43;
    this.llRow44 = llRow44;
    this.llRow45 = llRow45;
    this.llRow51 = llRow51;
    this.llRow53 = llRow53;
    this.llRow54 = llRow54;
    this.llRow55 = llRow55;
    this.llRow62 = llRow62;
    this.llRow63 = llRow63;
    this.llRow90 = llRow90;
    this.llRow91 = llRow91;
    this.llRow93 = llRow93;
    this.llRow94 = llRow94;
    this.llRow95 = llRow95;
    this.llRow96 = llRow96;
    this.llRow97 = llRow97;
    this.llRow98 = llRow98;
    this.llRow99 = llRow99;
    this.llRowFeeder = llRowFeeder;
    this.llRowSubstation = llRowSubstation;
    this.llShuntCapacitorView = llShuntCapacitorView;
    this.llSolarCapacityView = llSolarCapacityView;
    this.llSupplyDurationViewInspection = llSupplyDurationViewInspection;
    this.llSupplyReqDateViewInspection = llSupplyReqDateViewInspection;
    this.llTypeOfNetwork = llTypeOfNetwork;
    this.llWiring = llWiring;
    this.mainLayout = mainLayout;
    this.progressDialogNscLoadApprovalInspection = progressDialogNscLoadApprovalInspection;
    this.tvActualAmtNsc = tvActualAmtNsc;
    this.tvAdditionalAmtNsc = tvAdditionalAmtNsc;
    this.tvAmtDepositNsc = tvAmtDepositNsc;
    this.tvAnyDefectsNsc = tvAnyDefectsNsc;
    this.tvBUildingIdPremiseNsc = tvBUildingIdPremiseNsc;
    this.tvBookNoOfMohallaNsc = tvBookNoOfMohallaNsc;
    this.tvCapacitorNsc = tvCapacitorNsc;
    this.tvCategoryNscInspection = tvCategoryNscInspection;
    this.tvColonyNscInspection = tvColonyNscInspection;
    this.tvConnectionLoadAtPremiseNsc = tvConnectionLoadAtPremiseNsc;
    this.tvConnectionOverloadNsc = tvConnectionOverloadNsc;
    this.tvConsumerNameNscInspection = tvConsumerNameNscInspection;
    this.tvDTRCapacityNsc = tvDTRCapacityNsc;
    this.tvDepositedByConsumerNsc = tvDepositedByConsumerNsc;
    this.tvDevelopmntChargesSuffNsc = tvDevelopmntChargesSuffNsc;
    this.tvDifferenceOfOverheadOrUndergroundLengthNsc = tvDifferenceOfOverheadOrUndergroundLengthNsc;
    this.tvDiffernceServiceLineDesiredNsc = tvDiffernceServiceLineDesiredNsc;
    this.tvDistanceFromPremiseNsc = tvDistanceFromPremiseNsc;
    this.tvDistributionTranformerCapacityNsc = tvDistributionTranformerCapacityNsc;
    this.tvDistributionTranformerContractedLoadNsc = tvDistributionTranformerContractedLoadNsc;
    this.tvDistributionTranformerMaxConnLoadNsc = tvDistributionTranformerMaxConnLoadNsc;
    this.tvDistributionTranformerMaxCurrentLoadNsc = tvDistributionTranformerMaxCurrentLoadNsc;
    this.tvDistributionTranformerNameNsc = tvDistributionTranformerNameNsc;
    this.tvDistributionTranformerNumberNsc = tvDistributionTranformerNumberNsc;
    this.tvDistrictNscInspection = tvDistrictNscInspection;
    this.tvEarthingCompletedNsc = tvEarthingCompletedNsc;
    this.tvEstimatePckgNoNsc = tvEstimatePckgNoNsc;
    this.tvFeederNameNsc = tvFeederNameNsc;
    this.tvFullDepostWorkNsc = tvFullDepostWorkNsc;
    this.tvGroupOfBookNoNsc = tvGroupOfBookNoNsc;
    this.tvHVDSRequiredNsc = tvHVDSRequiredNsc;
    this.tvHouseNoNscInspection = tvHouseNoNscInspection;
    this.tvIdentificationNumNsc = tvIdentificationNumNsc;
    this.tvInstallationSiteNsc = tvInstallationSiteNsc;
    this.tvInsulationResistancePhase1Nsc = tvInsulationResistancePhase1Nsc;
    this.tvInsulationResistancePhase2Nsc = tvInsulationResistancePhase2Nsc;
    this.tvInsulationResistancePhase3Nsc = tvInsulationResistancePhase3Nsc;
    this.tvIsApplicationBelongNsc = tvIsApplicationBelongNsc;
    this.tvIsEstimationREquiredNsc = tvIsEstimationREquiredNsc;
    this.tvIsLineReplaceByHigherNsc = tvIsLineReplaceByHigherNsc;
    this.tvIsMtrRequiredNsc = tvIsMtrRequiredNsc;
    this.tvLeftOutPocketNsc = tvLeftOutPocketNsc;
    this.tvLengthExtnsionOfDistributionMainNsc = tvLengthExtnsionOfDistributionMainNsc;
    this.tvMobileNscInspection = tvMobileNscInspection;
    this.tvNameSiteNsc = tvNameSiteNsc;
    this.tvNoOfACNsc = tvNoOfACNsc;
    this.tvNrwrkTypeNsc = tvNrwrkTypeNsc;
    this.tvNscLoadInspection = tvNscLoadInspection;
    this.tvNscRegistrationNoInspection = tvNscRegistrationNoInspection;
    this.tvNtwrkEstablisbyNsc = tvNtwrkEstablisbyNsc;
    this.tvNtwrkEstablishGISNsc = tvNtwrkEstablishGISNsc;
    this.tvNtwrkExtnsnRequiredNsc = tvNtwrkExtnsnRequiredNsc;
    this.tvNtwrkIdenficationNsc = tvNtwrkIdenficationNsc;
    this.tvOutstandingDueNsc = tvOutstandingDueNsc;
    this.tvOverheadOrUndergroundLengthNsc = tvOverheadOrUndergroundLengthNsc;
    this.tvReceiptAmtNsc = tvReceiptAmtNsc;
    this.tvReceiptDateNsc = tvReceiptDateNsc;
    this.tvReceiptNoNsc = tvReceiptNoNsc;
    this.tvRegisteredOndateNscInspection = tvRegisteredOndateNscInspection;
    this.tvRemarksNsc = tvRemarksNsc;
    this.tvResidencePhoneNscInspection = tvResidencePhoneNscInspection;
    this.tvServiceLineDesiredNsc = tvServiceLineDesiredNsc;
    this.tvShuntCapacitorNsc = tvShuntCapacitorNsc;
    this.tvShuntCapacitorSizeNsc = tvShuntCapacitorSizeNsc;
    this.tvSolarHeaterCapacityNsc = tvSolarHeaterCapacityNsc;
    this.tvStreetNameNscInspection = tvStreetNameNscInspection;
    this.tvSubstationNameNsc = tvSubstationNameNsc;
    this.tvSupplyDurationViewInspection = tvSupplyDurationViewInspection;
    this.tvSupplyReqDateViewInspection = tvSupplyReqDateViewInspection;
    this.tvSupplyTypeNscInspection = tvSupplyTypeNscInspection;
    this.tvSurveyStatusNsc = tvSurveyStatusNsc;
    // After this last assignment every public field refers to a view in the bound tree. The object
    // keeps these references for its whole life and does not follow later changes to the tree,
    // such as a view being removed.
    this.tvWiringNatureNsc = tvWiringNatureNsc;
  }

  /**
   * Narrows the return type from View to ScrollView, which is allowed as a covariant override of
   * ViewBinding.getRoot. Callers can then use ScrollView methods such as scrolling without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object on every call; no view is created or looked up here.
    return rootView;
  }

  /**
   * Inflates without a parent. With a null root, LayoutInflater does not turn the root's layout_
   * attributes from the XML into LayoutParams, so the caller sets them or the container the view
   * is added to later supplies defaults.
   */
  @NonNull
  public static NscInspectionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false. The null parent is never touched, because addView is
    // reached only when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it. When it is false, parent may be null, and a non-null parent is used only by the
   * inflater to build layout params for the root.
   */
  @NonNull
  public static NscInspectionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater would return parent instead of the inflated root, and bind would then search
    // for ids in, and cast, the wrong view.
    View root = inflater.inflate(R.layout.nsc_inspection_details_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, still gives the root the layout params the inflater built
      // from parent. The result matches inflating with attach set to true, while root stays the
      // view that is returned and bound.
      parent.addView(root);
    }
    // Runs after any addView. The result is the same either way, because findViewById searches
    // only downward from root, so attaching root to a parent does not change what it finds.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. It needs a root that is a ScrollView, and a
   * view with each required id and a compatible type at or below that root. A missing id gives a
   * NullPointerException naming it, and a wrong view type gives a ClassCastException at that
   * assignment. A root that is not a ScrollView gives a ClassCastException only after every lookup
   * has passed.
   */
  @NonNull
  public static NscInspectionDetailsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the id of the
    // lookup that failed, which the error message after the block needs.
    int id;
    // Labeled block used as the single exit for every missing view. Each break jumps past the
    // return to the error path, so only one place builds the exception.
    missingId: {
      // Each step writes id before calling findViewById. If the write came after the call, a break
      // would report the previous view's id instead of the one that is missing.
      id = R.id.EstimationConsumerDetails_CL;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view has the id. If two views share an id, the one the search reaches first is the one
      // bound.
      ConstraintLayout EstimationConsumerDetailsCL = rootView.findViewById(id);
      // The order of these checks decides which view is reported. If both
      // EstimationConsumerDetails_CL and ll_row44 are absent, only EstimationConsumerDetails_CL is
      // named, because the first break ends the search.
      if (EstimationConsumerDetailsCL == null) {
        break missingId;
      }

      id = R.id.Inspectiondetail_CV;
      CardView InspectiondetailCV = rootView.findViewById(id);
      if (InspectiondetailCV == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      // Fetched as a plain View, because only LayoutHeaderBinding needs its concrete type.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view. Any
      // exception it throws leaves this method at once, and none of the later lookups run.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.inspectionDetails_Text;
      TextView inspectionDetailsText = rootView.findViewById(id);
      if (inspectionDetailsText == null) {
        break missingId;
      }

      id = R.id.isLineChanged;
      TextView isLineChanged = rootView.findViewById(id);
      if (isLineChanged == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_capacitor_view;
      LinearLayout llCapacitorView = rootView.findViewById(id);
      if (llCapacitorView == null) {
        break missingId;
      }

      id = R.id.ll_earthing_view;
      LinearLayout llEarthingView = rootView.findViewById(id);
      if (llEarthingView == null) {
        break missingId;
      }

      id = R.id.ll_installation;
      LinearLayout llInstallation = rootView.findViewById(id);
      if (llInstallation == null) {
        break missingId;
      }

      id = R.id.ll_leftOutPocket;
      LinearLayout llLeftOutPocket = rootView.findViewById(id);
      if (llLeftOutPocket == null) {
        break missingId;
      }

      id = R.id.ll_result1_view;
      LinearLayout llResult1View = rootView.findViewById(id);
      if (llResult1View == null) {
        break missingId;
      }

      id = R.id.ll_result2_view;
      LinearLayout llResult2View = rootView.findViewById(id);
      if (llResult2View == null) {
        break missingId;
      }

      id = R.id.ll_result3_view;
      LinearLayout llResult3View = rootView.findViewById(id);
      if (llResult3View == null) {
        break missingId;
      }

      // The row lookups run in the same character order as the fields, so ll_row11 is checked
      // between ll_row109 and ll_row110, and ll_row100 is checked long before ll_row99.
      id = R.id.ll_row100;
      LinearLayout llRow100 = rootView.findViewById(id);
      if (llRow100 == null) {
        break missingId;
      }

      id = R.id.ll_row102;
      LinearLayout llRow102 = rootView.findViewById(id);
      if (llRow102 == null) {
        break missingId;
      }

      id = R.id.ll_row103;
      LinearLayout llRow103 = rootView.findViewById(id);
      if (llRow103 == null) {
        break missingId;
      }

      id = R.id.ll_row104;
      LinearLayout llRow104 = rootView.findViewById(id);
      if (llRow104 == null) {
        break missingId;
      }

      id = R.id.ll_row105;
      LinearLayout llRow105 = rootView.findViewById(id);
      if (llRow105 == null) {
        break missingId;
      }

      id = R.id.ll_row106;
      LinearLayout llRow106 = rootView.findViewById(id);
      if (llRow106 == null) {
        break missingId;
      }

      id = R.id.ll_row107;
      LinearLayout llRow107 = rootView.findViewById(id);
      if (llRow107 == null) {
        break missingId;
      }

      id = R.id.ll_row108;
      LinearLayout llRow108 = rootView.findViewById(id);
      if (llRow108 == null) {
        break missingId;
      }

      id = R.id.ll_row109;
      LinearLayout llRow109 = rootView.findViewById(id);
      if (llRow109 == null) {
        break missingId;
      }

      id = R.id.ll_row11;
      LinearLayout llRow11 = rootView.findViewById(id);
      if (llRow11 == null) {
        break missingId;
      }

      id = R.id.ll_row110;
      LinearLayout llRow110 = rootView.findViewById(id);
      if (llRow110 == null) {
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

      id = R.id.ll_row23;
      LinearLayout llRow23 = rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.ll_row25;
      LinearLayout llRow25 = rootView.findViewById(id);
      if (llRow25 == null) {
        break missingId;
      }

      id = R.id.ll_row26;
      LinearLayout llRow26 = rootView.findViewById(id);
      if (llRow26 == null) {
        break missingId;
      }

      id = R.id.ll_row27;
      LinearLayout llRow27 = rootView.findViewById(id);
      if (llRow27 == null) {
        break missingId;
      }

      id = R.id.ll_row28;
      LinearLayout llRow28 = rootView.findViewById(id);
      if (llRow28 == null) {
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

      id = R.id.ll_row31;
      LinearLayout llRow31 = rootView.findViewById(id);
      if (llRow31 == null) {
        break missingId;
      }

      id = R.id.ll_row32;
      LinearLayout llRow32 = rootView.findViewById(id);
      if (llRow32 == null) {
        break missingId;
      }

      id = R.id.ll_row33;
      LinearLayout llRow33 = rootView.findViewById(id);
      if (llRow33 == null) {
        break missingId;
      }

      id = R.id.ll_row34;
      LinearLayout llRow34 = rootView.findViewById(id);
      if (llRow34 == null) {
        break missingId;
      }

      id = R.id.ll_row35;
      LinearLayout llRow35 = rootView.findViewById(id);
      if (llRow35 == null) {
        break missingId;
      }

      id = R.id.ll_row36;
      LinearLayout llRow36 = rootView.findViewById(id);
      if (llRow36 == null) {
        break missingId;
      }

      id = R.id.ll_row37;
      LinearLayout llRow37 = rootView.findViewById(id);
      if (llRow37 == null) {
        break missingId;
      }

      id = R.id.ll_row38;
      LinearLayout llRow38 = rootView.findViewById(id);
      if (llRow38 == null) {
        break missingId;
      }

      id = R.id.ll_row39;
      LinearLayout llRow39 = rootView.findViewById(id);
      if (llRow39 == null) {
        break missingId;
      }

      id = R.id.ll_row40;
      LinearLayout llRow40 = rootView.findViewById(id);
      if (llRow40 == null) {
        break missingId;
      }

      id = R.id.ll_row41;
      LinearLayout llRow41 = rootView.findViewById(id);
      if (llRow41 == null) {
        break missingId;
      }

      id = R.id.ll_row42;
      LinearLayout llRow42 = rootView.findViewById(id);
      if (llRow42 == null) {
        break missingId;
      }

      id = R.id.ll_row43;
      LinearLayout llRow43 = rootView.findViewById(id);
      if (llRow43 == null) {
        break missingId;
      }

      id = R.id.ll_row44;
      LinearLayout llRow44 = rootView.findViewById(id);
      if (llRow44 == null) {
        break missingId;
      }

      id = R.id.ll_row45;
      LinearLayout llRow45 = rootView.findViewById(id);
      if (llRow45 == null) {
        break missingId;
      }

      id = R.id.ll_row51;
      LinearLayout llRow51 = rootView.findViewById(id);
      if (llRow51 == null) {
        break missingId;
      }

      id = R.id.ll_row53;
      LinearLayout llRow53 = rootView.findViewById(id);
      if (llRow53 == null) {
        break missingId;
      }

      id = R.id.ll_row54;
      LinearLayout llRow54 = rootView.findViewById(id);
      if (llRow54 == null) {
        break missingId;
      }

      id = R.id.ll_row55;
      LinearLayout llRow55 = rootView.findViewById(id);
      if (llRow55 == null) {
        break missingId;
      }

      id = R.id.ll_row62;
      LinearLayout llRow62 = rootView.findViewById(id);
      if (llRow62 == null) {
        break missingId;
      }

      id = R.id.ll_row63;
      LinearLayout llRow63 = rootView.findViewById(id);
      if (llRow63 == null) {
        break missingId;
      }

      // Rows 90 to 99 (92 is absent) are checked after ll_row63 and before ll_rowFeeder. The rows
      // from 100 to 110 were checked earlier, because their first digit '1' sorts below '9'.
      id = R.id.ll_row90;
      LinearLayout llRow90 = rootView.findViewById(id);
      if (llRow90 == null) {
        break missingId;
      }

      id = R.id.ll_row91;
      LinearLayout llRow91 = rootView.findViewById(id);
      if (llRow91 == null) {
        break missingId;
      }

      id = R.id.ll_row93;
      LinearLayout llRow93 = rootView.findViewById(id);
      if (llRow93 == null) {
        break missingId;
      }

      id = R.id.ll_row94;
      LinearLayout llRow94 = rootView.findViewById(id);
      if (llRow94 == null) {
        break missingId;
      }

      id = R.id.ll_row95;
      LinearLayout llRow95 = rootView.findViewById(id);
      if (llRow95 == null) {
        break missingId;
      }

      id = R.id.ll_row96;
      LinearLayout llRow96 = rootView.findViewById(id);
      if (llRow96 == null) {
        break missingId;
      }

      id = R.id.ll_row97;
      LinearLayout llRow97 = rootView.findViewById(id);
      if (llRow97 == null) {
        break missingId;
      }

      id = R.id.ll_row98;
      LinearLayout llRow98 = rootView.findViewById(id);
      if (llRow98 == null) {
        break missingId;
      }

      id = R.id.ll_row99;
      LinearLayout llRow99 = rootView.findViewById(id);
      if (llRow99 == null) {
        break missingId;
      }

      id = R.id.ll_rowFeeder;
      LinearLayout llRowFeeder = rootView.findViewById(id);
      if (llRowFeeder == null) {
        break missingId;
      }

      // The id here is ll_row_Substation and the field is llRowSubstation. Each underscore is
      // dropped and the letter after it raised, so row_S becomes RowS, with the S already a
      // capital.
      id = R.id.ll_row_Substation;
      LinearLayout llRowSubstation = rootView.findViewById(id);
      if (llRowSubstation == null) {
        break missingId;
      }

      // ll_ShuntCapacitor_view becomes llShuntCapacitorView by the same rule: the lower-case v
      // after the last underscore is raised to V.
      id = R.id.ll_ShuntCapacitor_view;
      LinearLayout llShuntCapacitorView = rootView.findViewById(id);
      if (llShuntCapacitorView == null) {
        break missingId;
      }

      id = R.id.ll_solarCapacity_View;
      LinearLayout llSolarCapacityView = rootView.findViewById(id);
      if (llSolarCapacityView == null) {
        break missingId;
      }

      id = R.id.ll_supplyDuration_ViewInspection;
      LinearLayout llSupplyDurationViewInspection = rootView.findViewById(id);
      if (llSupplyDurationViewInspection == null) {
        break missingId;
      }

      id = R.id.ll_supplyReqDate_ViewInspection;
      LinearLayout llSupplyReqDateViewInspection = rootView.findViewById(id);
      if (llSupplyReqDateViewInspection == null) {
        break missingId;
      }

      id = R.id.ll_typeOfNetwork;
      LinearLayout llTypeOfNetwork = rootView.findViewById(id);
      if (llTypeOfNetwork == null) {
        break missingId;
      }

      id = R.id.ll_wiring;
      LinearLayout llWiring = rootView.findViewById(id);
      if (llWiring == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // A long id that shows the rule clearly. Each segment after an underscore gains a capital,
      // so progressDialog_nsc_loadApproval_inspection becomes
      // progressDialogNscLoadApprovalInspection.
      id = R.id.progressDialog_nsc_loadApproval_inspection;
      ProgressBar progressDialogNscLoadApprovalInspection = rootView.findViewById(id);
      if (progressDialogNscLoadApprovalInspection == null) {
        break missingId;
      }

      // From here the lookups switch to TextView. The local's declared type adds a cast to
      // findViewById's generic result, so a non-TextView with this id throws ClassCastException
      // here instead of breaking to the missing-id path.
      id = R.id.tv_actualAmt_nsc;
      TextView tvActualAmtNsc = rootView.findViewById(id);
      if (tvActualAmtNsc == null) {
        break missingId;
      }

      id = R.id.tv_additionalAmt_nsc;
      TextView tvAdditionalAmtNsc = rootView.findViewById(id);
      if (tvAdditionalAmtNsc == null) {
        break missingId;
      }

      id = R.id.tv_amtDeposit_nsc;
      TextView tvAmtDepositNsc = rootView.findViewById(id);
      if (tvAmtDepositNsc == null) {
        break missingId;
      }

      // tv_AnyDefects_nsc is checked after tv_amtDeposit_nsc, even though 'A' is below 'a' in the
      // ids. The order follows the field names, where both become tvA… and then 'm' (in Amt) beats
      // 'n' (in Any).
      id = R.id.tv_AnyDefects_nsc;
      TextView tvAnyDefectsNsc = rootView.findViewById(id);
      if (tvAnyDefectsNsc == null) {
        break missingId;
      }

      id = R.id.tv_BUildingIdPremise_nsc;
      TextView tvBUildingIdPremiseNsc = rootView.findViewById(id);
      if (tvBUildingIdPremiseNsc == null) {
        break missingId;
      }

      id = R.id.tv_BookNoOfMohalla_nsc;
      TextView tvBookNoOfMohallaNsc = rootView.findViewById(id);
      if (tvBookNoOfMohallaNsc == null) {
        break missingId;
      }

      id = R.id.tv_Capacitor_nsc;
      TextView tvCapacitorNsc = rootView.findViewById(id);
      if (tvCapacitorNsc == null) {
        break missingId;
      }

      id = R.id.tv_category_nsc_inspection;
      TextView tvCategoryNscInspection = rootView.findViewById(id);
      if (tvCategoryNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_colony_nsc_inspection;
      TextView tvColonyNscInspection = rootView.findViewById(id);
      if (tvColonyNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_ConnectionLoadAtPremise_nsc;
      TextView tvConnectionLoadAtPremiseNsc = rootView.findViewById(id);
      if (tvConnectionLoadAtPremiseNsc == null) {
        break missingId;
      }

      id = R.id.tv_ConnectionOverload_nsc;
      TextView tvConnectionOverloadNsc = rootView.findViewById(id);
      if (tvConnectionOverloadNsc == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_nsc_inspection;
      TextView tvConsumerNameNscInspection = rootView.findViewById(id);
      if (tvConsumerNameNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_DTRCapacity_nsc;
      TextView tvDTRCapacityNsc = rootView.findViewById(id);
      if (tvDTRCapacityNsc == null) {
        break missingId;
      }

      id = R.id.tv_DepositedByConsumer_nsc;
      TextView tvDepositedByConsumerNsc = rootView.findViewById(id);
      if (tvDepositedByConsumerNsc == null) {
        break missingId;
      }

      id = R.id.tv_DevelopmntChargesSuff_nsc;
      TextView tvDevelopmntChargesSuffNsc = rootView.findViewById(id);
      if (tvDevelopmntChargesSuffNsc == null) {
        break missingId;
      }

      id = R.id.tv_DifferenceOfOverheadOrUndergroundLength_nsc;
      TextView tvDifferenceOfOverheadOrUndergroundLengthNsc = rootView.findViewById(id);
      if (tvDifferenceOfOverheadOrUndergroundLengthNsc == null) {
        break missingId;
      }

      id = R.id.tv_DiffernceServiceLineDesired_nsc;
      TextView tvDiffernceServiceLineDesiredNsc = rootView.findViewById(id);
      if (tvDiffernceServiceLineDesiredNsc == null) {
        break missingId;
      }

      id = R.id.tv_DistanceFromPremise_nsc;
      TextView tvDistanceFromPremiseNsc = rootView.findViewById(id);
      if (tvDistanceFromPremiseNsc == null) {
        break missingId;
      }

      id = R.id.tv_DistributionTranformerCapacity_nsc;
      TextView tvDistributionTranformerCapacityNsc = rootView.findViewById(id);
      if (tvDistributionTranformerCapacityNsc == null) {
        break missingId;
      }

      id = R.id.tv_DistributionTranformerContractedLoad_nsc;
      TextView tvDistributionTranformerContractedLoadNsc = rootView.findViewById(id);
      if (tvDistributionTranformerContractedLoadNsc == null) {
        break missingId;
      }

      id = R.id.tv_DistributionTranformerMaxConnLoad_nsc;
      TextView tvDistributionTranformerMaxConnLoadNsc = rootView.findViewById(id);
      if (tvDistributionTranformerMaxConnLoadNsc == null) {
        break missingId;
      }

      id = R.id.tv_DistributionTranformerMaxCurrentLoad_nsc;
      TextView tvDistributionTranformerMaxCurrentLoadNsc = rootView.findViewById(id);
      if (tvDistributionTranformerMaxCurrentLoadNsc == null) {
        break missingId;
      }

      id = R.id.tv_DistributionTranformerName_nsc;
      TextView tvDistributionTranformerNameNsc = rootView.findViewById(id);
      if (tvDistributionTranformerNameNsc == null) {
        break missingId;
      }

      id = R.id.tv_DistributionTranformerNumber_nsc;
      TextView tvDistributionTranformerNumberNsc = rootView.findViewById(id);
      if (tvDistributionTranformerNumberNsc == null) {
        break missingId;
      }

      id = R.id.tv_district_nsc_inspection;
      TextView tvDistrictNscInspection = rootView.findViewById(id);
      if (tvDistrictNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_EarthingCompleted_nsc;
      TextView tvEarthingCompletedNsc = rootView.findViewById(id);
      if (tvEarthingCompletedNsc == null) {
        break missingId;
      }

      id = R.id.tv_estimatePckgNo_nsc;
      TextView tvEstimatePckgNoNsc = rootView.findViewById(id);
      if (tvEstimatePckgNoNsc == null) {
        break missingId;
      }

      id = R.id.tv_feederName_nsc;
      TextView tvFeederNameNsc = rootView.findViewById(id);
      if (tvFeederNameNsc == null) {
        break missingId;
      }

      id = R.id.tv_fullDepostWork_nsc;
      TextView tvFullDepostWorkNsc = rootView.findViewById(id);
      if (tvFullDepostWorkNsc == null) {
        break missingId;
      }

      id = R.id.tv_GroupOfBookNo_nsc;
      TextView tvGroupOfBookNoNsc = rootView.findViewById(id);
      if (tvGroupOfBookNoNsc == null) {
        break missingId;
      }

      id = R.id.tv_HVDSRequired_nsc;
      TextView tvHVDSRequiredNsc = rootView.findViewById(id);
      if (tvHVDSRequiredNsc == null) {
        break missingId;
      }

      id = R.id.tv_houseNo_nsc_inspection;
      TextView tvHouseNoNscInspection = rootView.findViewById(id);
      if (tvHouseNoNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_IdentificationNum_nsc;
      TextView tvIdentificationNumNsc = rootView.findViewById(id);
      if (tvIdentificationNumNsc == null) {
        break missingId;
      }

      id = R.id.tv_installationSite_nsc;
      TextView tvInstallationSiteNsc = rootView.findViewById(id);
      if (tvInstallationSiteNsc == null) {
        break missingId;
      }

      id = R.id.tv_InsulationResistancePhase_1_nsc;
      TextView tvInsulationResistancePhase1Nsc = rootView.findViewById(id);
      if (tvInsulationResistancePhase1Nsc == null) {
        break missingId;
      }

      id = R.id.tv_InsulationResistancePhase_2_nsc;
      TextView tvInsulationResistancePhase2Nsc = rootView.findViewById(id);
      if (tvInsulationResistancePhase2Nsc == null) {
        break missingId;
      }

      id = R.id.tv_InsulationResistancePhase_3_nsc;
      TextView tvInsulationResistancePhase3Nsc = rootView.findViewById(id);
      if (tvInsulationResistancePhase3Nsc == null) {
        break missingId;
      }

      id = R.id.tv_IsApplicationBelong_nsc;
      TextView tvIsApplicationBelongNsc = rootView.findViewById(id);
      if (tvIsApplicationBelongNsc == null) {
        break missingId;
      }

      id = R.id.tv_isEstimationREquired_nsc;
      TextView tvIsEstimationREquiredNsc = rootView.findViewById(id);
      if (tvIsEstimationREquiredNsc == null) {
        break missingId;
      }

      // The field and local are named tvIsLineReplaceByHigherNsc, and the layout id is
      // tv_isLineReplaceByHigher_nsc. Search by the id, not the field name, when tracing this
      // view in the layout XML.
      id = R.id.tv_isLineReplaceByHigher_nsc;
      TextView tvIsLineReplaceByHigherNsc = rootView.findViewById(id);
      if (tvIsLineReplaceByHigherNsc == null) {
        break missingId;
      }

      id = R.id.tv_isMtrRequired_nsc;
      TextView tvIsMtrRequiredNsc = rootView.findViewById(id);
      if (tvIsMtrRequiredNsc == null) {
        break missingId;
      }

      id = R.id.tv_LeftOutPocket_nsc;
      TextView tvLeftOutPocketNsc = rootView.findViewById(id);
      if (tvLeftOutPocketNsc == null) {
        break missingId;
      }

      id = R.id.tv_LengthExtnsionOfDistributionMain_nsc;
      TextView tvLengthExtnsionOfDistributionMainNsc = rootView.findViewById(id);
      if (tvLengthExtnsionOfDistributionMainNsc == null) {
        break missingId;
      }

      id = R.id.tv_Mobile_nsc_inspection;
      TextView tvMobileNscInspection = rootView.findViewById(id);
      if (tvMobileNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_NameSite_nsc;
      TextView tvNameSiteNsc = rootView.findViewById(id);
      if (tvNameSiteNsc == null) {
        break missingId;
      }

      id = R.id.tv_NoOfAC_nsc;
      TextView tvNoOfACNsc = rootView.findViewById(id);
      if (tvNoOfACNsc == null) {
        break missingId;
      }

      // tv_NrwrkType_nsc is used exactly as spelled. The lookup succeeds only if the layout uses
      // this same id, whatever the spelling.
      id = R.id.tv_NrwrkType_nsc;
      TextView tvNrwrkTypeNsc = rootView.findViewById(id);
      if (tvNrwrkTypeNsc == null) {
        break missingId;
      }

      id = R.id.tv_nsc_load_inspection;
      TextView tvNscLoadInspection = rootView.findViewById(id);
      if (tvNscLoadInspection == null) {
        break missingId;
      }

      id = R.id.tv_nsc_registrationNo_inspection;
      TextView tvNscRegistrationNoInspection = rootView.findViewById(id);
      if (tvNscRegistrationNoInspection == null) {
        break missingId;
      }

      id = R.id.tv_ntwrkEstablisby_nsc;
      TextView tvNtwrkEstablisbyNsc = rootView.findViewById(id);
      if (tvNtwrkEstablisbyNsc == null) {
        break missingId;
      }

      id = R.id.tv_ntwrkEstablishGIS_nsc;
      TextView tvNtwrkEstablishGISNsc = rootView.findViewById(id);
      if (tvNtwrkEstablishGISNsc == null) {
        break missingId;
      }

      id = R.id.tv_NtwrkExtnsnRequired_nsc;
      TextView tvNtwrkExtnsnRequiredNsc = rootView.findViewById(id);
      if (tvNtwrkExtnsnRequiredNsc == null) {
        break missingId;
      }

      id = R.id.tv_ntwrkIdenfication_nsc;
      TextView tvNtwrkIdenficationNsc = rootView.findViewById(id);
      if (tvNtwrkIdenficationNsc == null) {
        break missingId;
      }

      id = R.id.tv_OutstandingDue_nsc;
      TextView tvOutstandingDueNsc = rootView.findViewById(id);
      if (tvOutstandingDueNsc == null) {
        break missingId;
      }

      id = R.id.tv_OverheadOrUndergroundLength_nsc;
      TextView tvOverheadOrUndergroundLengthNsc = rootView.findViewById(id);
      if (tvOverheadOrUndergroundLengthNsc == null) {
        break missingId;
      }

      id = R.id.tv_receiptAmt_nsc;
      TextView tvReceiptAmtNsc = rootView.findViewById(id);
      if (tvReceiptAmtNsc == null) {
        break missingId;
      }

      id = R.id.tv_receiptDate_nsc;
      TextView tvReceiptDateNsc = rootView.findViewById(id);
      if (tvReceiptDateNsc == null) {
        break missingId;
      }

      id = R.id.tv_receiptNo_nsc;
      TextView tvReceiptNoNsc = rootView.findViewById(id);
      if (tvReceiptNoNsc == null) {
        break missingId;
      }

      id = R.id.tv_registeredOndate_nsc_inspection;
      TextView tvRegisteredOndateNscInspection = rootView.findViewById(id);
      if (tvRegisteredOndateNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_Remarks_nsc;
      TextView tvRemarksNsc = rootView.findViewById(id);
      if (tvRemarksNsc == null) {
        break missingId;
      }

      id = R.id.tv_ResidencePhone_nsc_inspection;
      TextView tvResidencePhoneNscInspection = rootView.findViewById(id);
      if (tvResidencePhoneNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_ServiceLineDesired_nsc;
      TextView tvServiceLineDesiredNsc = rootView.findViewById(id);
      if (tvServiceLineDesiredNsc == null) {
        break missingId;
      }

      id = R.id.tv_ShuntCapacitor_nsc;
      TextView tvShuntCapacitorNsc = rootView.findViewById(id);
      if (tvShuntCapacitorNsc == null) {
        break missingId;
      }

      id = R.id.tv_ShuntCapacitorSize_nsc;
      TextView tvShuntCapacitorSizeNsc = rootView.findViewById(id);
      if (tvShuntCapacitorSizeNsc == null) {
        break missingId;
      }

      id = R.id.tv_SolarHeaterCapacity_nsc;
      TextView tvSolarHeaterCapacityNsc = rootView.findViewById(id);
      if (tvSolarHeaterCapacityNsc == null) {
        break missingId;
      }

      id = R.id.tv_streetName_nsc_inspection;
      TextView tvStreetNameNscInspection = rootView.findViewById(id);
      if (tvStreetNameNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_SubstationName_nsc;
      TextView tvSubstationNameNsc = rootView.findViewById(id);
      if (tvSubstationNameNsc == null) {
        break missingId;
      }

      // tv_supplyDuration_ViewInspection and tv_supplyReqDate_ViewInspection are looked up apart
      // from the ll_ containers of the same names that were bound earlier. A text view found
      // elsewhere in the tree would still satisfy this check.
      id = R.id.tv_supplyDuration_ViewInspection;
      TextView tvSupplyDurationViewInspection = rootView.findViewById(id);
      if (tvSupplyDurationViewInspection == null) {
        break missingId;
      }

      id = R.id.tv_supplyReqDate_ViewInspection;
      TextView tvSupplyReqDateViewInspection = rootView.findViewById(id);
      if (tvSupplyReqDateViewInspection == null) {
        break missingId;
      }

      id = R.id.tv_supplyType_nsc_inspection;
      TextView tvSupplyTypeNscInspection = rootView.findViewById(id);
      if (tvSupplyTypeNscInspection == null) {
        break missingId;
      }

      id = R.id.tv_SurveyStatus_nsc;
      TextView tvSurveyStatusNsc = rootView.findViewById(id);
      if (tvSurveyStatusNsc == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id was present, and every view
      // had a type compatible with its local.
      id = R.id.tv_WiringNature_nsc;
      TextView tvWiringNatureNsc = rootView.findViewById(id);
      if (tvWiringNatureNsc == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root of another type
      // passes every id check and then fails with ClassCastException. The arguments must match the
      // constructor's order, and binding_header, not the raw header view, goes into the header
      // slot.
      return new NscInspectionDetailsFragmentBinding((ScrollView) rootView,
          EstimationConsumerDetailsCL, InspectiondetailCV, detailCV, binding_header, headerText,
          inspectionDetailsText, isLineChanged, layout2, layout3, llCapacitorView, llEarthingView,
          llInstallation, llLeftOutPocket, llResult1View, llResult2View, llResult3View, llRow100,
          llRow102, llRow103, llRow104, llRow105, llRow106, llRow107, llRow108, llRow109, llRow11,
          llRow110, llRow14, llRow15, llRow16, llRow17, llRow18, llRow19, llRow20, llRow21,
          llRow22, llRow23, llRow25, llRow26, llRow27, llRow28, llRow29, llRow30, llRow31, llRow32,
          llRow33, llRow34, llRow35, llRow36, llRow37, llRow38, llRow39, llRow40, llRow41, llRow42,
          llRow43, llRow44, llRow45, llRow51, llRow53, llRow54, llRow55, llRow62, llRow63, llRow90,
          llRow91, llRow93, llRow94, llRow95, llRow96, llRow97, llRow98, llRow99, llRowFeeder,
          llRowSubstation, llShuntCapacitorView, llSolarCapacityView, llSupplyDurationViewInspection,
          llSupplyReqDateViewInspection, llTypeOfNetwork, llWiring, mainLayout,
          progressDialogNscLoadApprovalInspection, tvActualAmtNsc, tvAdditionalAmtNsc,
          tvAmtDepositNsc, tvAnyDefectsNsc, tvBUildingIdPremiseNsc, tvBookNoOfMohallaNsc,
          tvCapacitorNsc, tvCategoryNscInspection, tvColonyNscInspection,
          tvConnectionLoadAtPremiseNsc, tvConnectionOverloadNsc, tvConsumerNameNscInspection,
          tvDTRCapacityNsc, tvDepositedByConsumerNsc, tvDevelopmntChargesSuffNsc,
          tvDifferenceOfOverheadOrUndergroundLengthNsc, tvDiffernceServiceLineDesiredNsc,
          tvDistanceFromPremiseNsc, tvDistributionTranformerCapacityNsc,
          tvDistributionTranformerContractedLoadNsc, tvDistributionTranformerMaxConnLoadNsc,
          tvDistributionTranformerMaxCurrentLoadNsc, tvDistributionTranformerNameNsc,
          tvDistributionTranformerNumberNsc, tvDistrictNscInspection, tvEarthingCompletedNsc,
          tvEstimatePckgNoNsc, tvFeederNameNsc, tvFullDepostWorkNsc, tvGroupOfBookNoNsc,
          tvHVDSRequiredNsc, tvHouseNoNscInspection, tvIdentificationNumNsc, tvInstallationSiteNsc,
          tvInsulationResistancePhase1Nsc, tvInsulationResistancePhase2Nsc,
          tvInsulationResistancePhase3Nsc, tvIsApplicationBelongNsc, tvIsEstimationREquiredNsc,
          tvIsLineReplaceByHigherNsc, tvIsMtrRequiredNsc, tvLeftOutPocketNsc,
          tvLengthExtnsionOfDistributionMainNsc, tvMobileNscInspection, tvNameSiteNsc, tvNoOfACNsc,
          tvNrwrkTypeNsc, tvNscLoadInspection, tvNscRegistrationNoInspection, tvNtwrkEstablisbyNsc,
          tvNtwrkEstablishGISNsc, tvNtwrkExtnsnRequiredNsc, tvNtwrkIdenficationNsc,
          tvOutstandingDueNsc, tvOverheadOrUndergroundLengthNsc, tvReceiptAmtNsc, tvReceiptDateNsc,
          tvReceiptNoNsc, tvRegisteredOndateNscInspection, tvRemarksNsc,
          tvResidencePhoneNscInspection, tvServiceLineDesiredNsc, tvShuntCapacitorNsc,
          tvShuntCapacitorSizeNsc, tvSolarHeaterCapacityNsc, tvStreetNameNscInspection,
          tvSubstationNameNsc, tvSupplyDurationViewInspection, tvSupplyReqDateViewInspection,
          tvSupplyTypeNscInspection, tvSurveyStatusNsc, tvWiringNatureNsc);
    }
    // Reached only through a break, with id still holding the failing lookup. getResourceName
    // turns it into a readable name of the form package:id/entry, ending for example in
    // id/ll_row44 when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so the message shows which id was
    // missing. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
