/*
 * Gives code typed, non-null references to the views of the fragment_lineman_sealing_tod layout,
 * so it can fill in readings, read typed values and handle the submit button without repeated
 * lookups. Control runs one way: an inflate overload builds the view tree with LayoutInflater and
 * passes the root to bind. bind looks up every required id under that root in a fixed order, and
 * only when all are found does it call the private constructor, which stores each view in a final
 * field. A missing id makes bind throw NullPointerException naming that id, so a caller never
 * receives a partly filled binding. Nothing changes after construction, and getRoot returns the
 * ScrollView that heads the tree.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Every field is final, so each reference a caller reads was checked non-null by bind
 * before the object was built. The object keeps no other state: it neither refreshes nor re-finds
 * views. If code later removes or replaces a view in the tree, the matching field still points at
 * the old view. Implementing ViewBinding means getRoot is the one method that interface requires.
 */
public final class FragmentLinemanSealingTodBinding implements ViewBinding {
/**
 * Top of the bound tree, private and exposed only through getRoot. It is the very object bind
 * received, cast to ScrollView when the binding is built. So bind needs the layout's outermost
 * view to be a ScrollView; any other type ends in ClassCastException after all the lookups have
 * passed.
 */
@NonNull
private final ScrollView rootView;

/**
 * Each field name comes from its resource id by dropping every underscore and raising the letter
 * that followed it: ExistinMeterReadingDetails_CL gives ExistinMeterReadingDetailsCL,
 * tv_new_mf_phase gives tvNewMfPhase and ll_r3 gives llR3. Letters that are already capitals stay
 * as they are, so the leading capital in this id carries into a field name that starts upper case.
 * When an id changes in the layout, the field, the constructor parameter and the lookup in bind
 * must change with it.
 */
@NonNull
    public final ConstraintLayout ExistinMeterReadingDetailsCL;

/**
 * Old closing readings: one view for each slot suffix EP, MP, NH and OP in each unit KWH and KVAH,
 * eight in all. Each lookup in bind uses the matching id, e.g. R.id.OldClosingReading_EP_KVAH.
 */
@NonNull
    public final TextView OldClosingReadingEPKVAH;

/**
 * Declared as TextView, like all sixteen old closing and old final reading fields. The only
 * editable-text types in the binding are the eight new-reading EditText fields and
 * etEffectiveDate.
 */
@NonNull
    public final TextView OldClosingReadingEPKWH;

@NonNull
    public final TextView OldClosingReadingMPKVAH;

@NonNull
    public final TextView OldClosingReadingMPKWH;

@NonNull
    public final TextView OldClosingReadingNHKVAH;

@NonNull
    public final TextView OldClosingReadingNHKWH;

@NonNull
    public final TextView OldClosingReadingOPKVAH;

@NonNull
    public final TextView OldClosingReadingOPKWH;

/**
 * Old meter final readings use the same four slots by two units, so eight views, matched to ids
 * such as R.id.OldMeterFinalReading_OP_KWH.
 */
@NonNull
    public final TextView OldMeterFinalReadingEPKVAH;

@NonNull
    public final TextView OldMeterFinalReadingEPKWH;

@NonNull
    public final TextView OldMeterFinalReadingMPKVAH;

@NonNull
    public final TextView OldMeterFinalReadingMPKWH;

@NonNull
    public final TextView OldMeterFinalReadingNHKVAH;

@NonNull
    public final TextView OldMeterFinalReadingNHKWH;

@NonNull
    public final TextView OldMeterFinalReadingOPKVAH;

@NonNull
    public final TextView OldMeterFinalReadingOPKWH;

/**
 * OldReadingsCL, OldReadingsCV and OldReadingsText share a name stem but are three separate
 * lookups of three types: a ConstraintLayout, a CardView and a TextView. The last comes from the
 * id OldReadings_text, where the lower-case t after the underscore becomes Text in the field.
 */
@NonNull
    public final ConstraintLayout OldReadingsCL;

@NonNull
    public final CardView OldReadingsCV;

@NonNull
    public final TextView OldReadingsText;

/**
 * The only button the binding holds, typed as NeumorphButton from the soup.neumorphism library
 * rather than a platform button class. findViewById only returns View subtypes, so it is at least
 * a View, and click listeners and visibility can be set through View methods. Anything beyond that
 * depends on the library type.
 */
@NonNull
    public final NeumorphButton buttonSubmitMtrChgData;

/**
 * cameraCL and consumerCL are ConstraintLayout containers found by their own ids. The binding
 * stores them but sets nothing on them, so hiding a section or changing its layout is left to
 * whoever holds the binding.
 */
@NonNull
    public final ConstraintLayout cameraCL;

@NonNull
    public final ConstraintLayout consumerCL;

/**
 * First of four TextViews whose ids end in the lower-case suffixes _ep, _mp, _nh and _op. The
 * suffix's first letter is raised in the field, so cumulativeAverageUnits_nh becomes
 * cumulativeAverageUnitsNh. The same four suffixes, in the same ep, mp, nh, op order, recur in the
 * exixtingMeter, exixtingMeterReading and slotWiseAverage groups.
 */
@NonNull
    public final TextView cumulativeAverageUnitsEp;

@NonNull
    public final TextView cumulativeAverageUnitsMp;

@NonNull
    public final TextView cumulativeAverageUnitsNh;

@NonNull
    public final TextView cumulativeAverageUnitsOp;

/**
 * CardView of the cumulative group, separate from cumulativeSectionCL and cumulativeText further
 * down. Each of the three is its own lookup, and the binding records no parent-child link between
 * them.
 */
@NonNull
    public final CardView cumulativeCV;

/**
 * The cumulative reading views differ only by unit suffix. Each field name keeps the id's letters
 * in order, e.g. R.id.cumulativeClosingReading_KVA_CMD_TV maps to this field.
 */
@NonNull
    public final TextView cumulativeClosingReadingKVACMDTV;

@NonNull
    public final TextView cumulativeClosingReadingKVAHTV;

@NonNull
    public final TextView cumulativeClosingReadingKWHTV;

@NonNull
    public final TextView cumulativeDifferenceReadingCMDTV;

@NonNull
    public final TextView cumulativeDifferenceReadingKVAHTV;

@NonNull
    public final TextView cumulativeDifferenceReadingKWHTV;

/**
 * The cumulative reading TextViews come in four kinds of uneven size. Final has four fields, from
 * ids ending KVAH_TV, KVA_MD_TV, KVA_TV and KWH_TV, while initials, closing and difference have
 * three each. A loop that treats every kind alike by unit will not match them one to one.
 */
@NonNull
    public final TextView cumulativeFinalReadingKVAHTV;

@NonNull
    public final TextView cumulativeFinalReadingKVAMDTV;

@NonNull
    public final TextView cumulativeFinalReadingKVATV;

@NonNull
    public final TextView cumulativeFinalReadingKWHTV;

@NonNull
    public final TextView cumulativeInitialsReadingKVAHTV;

@NonNull
    public final TextView cumulativeInitialsReadingKVATV;

@NonNull
    public final TextView cumulativeInitialsReadingKWHTV;

@NonNull
    public final ConstraintLayout cumulativeSectionCL;

@NonNull
    public final TextView cumulativeText;

@NonNull
    public final CardView detailCV;

@NonNull
    public final CardView detailNewMeterCV;

@NonNull
    public final CardView detailOldMeterCV;

/**
 * A TextInputEditText found under et_EffectiveDate. The binding stores the view, not its contents,
 * so its text must be read with getText at the moment it is needed; the result reflects whatever
 * the user or code last set.
 */
@NonNull
    public final TextInputEditText etEffectiveDate;

@NonNull
    public final TextView existingMeterDetails;

/**
 * exixtingMeterEp through exixtingMeterOp, and the exixtingMeterReading fields after them, are two
 * parallel sets of four TextViews on the slot suffixes, found under ids such as exixtingMeter_ep
 * and exixtingMeterReading_ep.
 */
@NonNull
    public final TextView exixtingMeterEp;

@NonNull
    public final TextView exixtingMeterMp;

@NonNull
    public final TextView exixtingMeterNh;

@NonNull
    public final TextView exixtingMeterOp;

@NonNull
    public final TextView exixtingMeterReadingEp;

@NonNull
    public final TextView exixtingMeterReadingMp;

@NonNull
    public final TextView exixtingMeterReadingNh;

@NonNull
    public final TextView exixtingMeterReadingOp;

  /**
   * Unlike the other fields this is not a View but a LayoutHeaderBinding, built in bind by calling
   * LayoutHeaderBinding.bind on the view with id header. Views inside that part are reached
   * through this object's own fields, not through lookups in this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

/**
 * First of six header TextViews, each a separate lookup. Ids without an underscore, such as
 * headerTextNewMeterInitialsReadings, map to their fields unchanged.
 */
@NonNull
    public final TextView headerText;

@NonNull
    public final TextView headerTextCustomer;

@NonNull
    public final TextView headerTextNewMeter;

@NonNull
    public final TextView headerTextNewMeterInitialsReadings;

@NonNull
    public final TextView headerTextOldMeter;

@NonNull
    public final TextView headerTextRole;

/**
 * Five ImageViews whose ids mix styles: img_customerSign and img_OfficerSign have an underscore,
 * while imgNewMtr, imgOldMtr and imgSealingCertificate do not. The naming rule turns both styles
 * into the same img prefix, so the field names alone do not show which id form the layout uses.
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
 * layout2 is a LinearLayout used as it stands. Like every field here it is required, so removing
 * it from the layout makes bind throw even if no caller reads it.
 */
@NonNull
    public final LinearLayout layout2;

/**
 * Thirteen LinearLayouts for the cumulative rows. Closing, difference and initials have three
 * each, with suffixes KVA, KVAH and KWH, and final has four because it adds KVA_MD. Their suffixes
 * do not always equal those of the cumulative TextViews, which also use KVA_CMD and CMD. The
 * binding links no container to any text view; each is found by its own id anywhere under the
 * root.
 */
@NonNull
    public final LinearLayout llCumulativeClosingReadingKVA;

@NonNull
    public final LinearLayout llCumulativeClosingReadingKVAH;

@NonNull
    public final LinearLayout llCumulativeClosingReadingKWH;

@NonNull
    public final LinearLayout llCumulativeDifferenceReadingKVA;

@NonNull
    public final LinearLayout llCumulativeDifferenceReadingKVAH;

@NonNull
    public final LinearLayout llCumulativeDifferenceReadingKWH;

@NonNull
    public final LinearLayout llCumulativeFinalReadingKVA;

@NonNull
    public final LinearLayout llCumulativeFinalReadingKVAH;

@NonNull
    public final LinearLayout llCumulativeFinalReadingKVAMD;

@NonNull
    public final LinearLayout llCumulativeFinalReadingKWH;

@NonNull
    public final LinearLayout llCumulativeInitialsReadingKVA;

@NonNull
    public final LinearLayout llCumulativeInitialsReadingKVAH;

@NonNull
    public final LinearLayout llCumulativeInitialsReadingKWH;

/**
 * Five LinearLayouts whose ids end in _EP, _KWH, _MP, _NH and _OP, declared and looked up in that
 * order.
 */
@NonNull
    public final LinearLayout llOldClosingReadingEP;

@NonNull
    public final LinearLayout llOldClosingReadingKWH;

@NonNull
    public final LinearLayout llOldClosingReadingMP;

@NonNull
    public final LinearLayout llOldClosingReadingNH;

@NonNull
    public final LinearLayout llOldClosingReadingOP;

/**
 * Four LinearLayouts for the old meter final readings on the four slot suffixes, followed by
 * llOldMeterFinalReadingSlot from id ll_OldMeterFinalReading_slot, whose lower-case s is raised to
 * Slot in the field.
 */
@NonNull
    public final LinearLayout llOldMeterFinalReadingEP;

@NonNull
    public final LinearLayout llOldMeterFinalReadingMP;

@NonNull
    public final LinearLayout llOldMeterFinalReadingNH;

@NonNull
    public final LinearLayout llOldMeterFinalReadingOP;

@NonNull
    public final LinearLayout llOldMeterFinalReadingSlot;

/**
 * llPreviousReadingDate and tvPreviousReadingDate are bound from ll_previousReadingDate and
 * tv_previousReadingDate. The container and the text are two independent references, so hiding one
 * does not change the other unless the text view sits inside the container in the layout.
 */
@NonNull
    public final LinearLayout llPreviousReadingDate;

/**
 * llR3, llRow1 and llRow21 are used as named, from ids ll_r3, ll_row1 and ll_row21. The binding
 * sets nothing on them and only guarantees that they exist.
 */
@NonNull
    public final LinearLayout llR3;

@NonNull
    public final LinearLayout llRow1;

@NonNull
    public final LinearLayout llRow21;

/**
 * A ConstraintLayout found by id main_layout. It is not the root: the root is the ScrollView kept
 * in rootView. findViewById searches the root and all its descendants, so this view may sit at any
 * depth below it.
 */
@NonNull
    public final ConstraintLayout mainLayout;

/**
 * Eight EditText fields for new readings, on the four slots and the two units, from ids such as
 * new_ep_kvah, whose lower-case parts become newEpKvah. Fields are ordered by name, so newMeterCL
 * and newMeterSealingDate fall between the Ep and Mp pairs, and bind looks them up in that same
 * interleaved order.
 */
@NonNull
    public final EditText newEpKvah;

@NonNull
    public final EditText newEpKwh;

@NonNull
    public final ConstraintLayout newMeterCL;

/**
 * A TextInputLayout, a container that decorates a text field rather than the field itself. Text
 * typed into it is read through its inner EditText. etEffectiveDate is the text field this binding
 * exposes directly.
 */
@NonNull
    public final TextInputLayout newMeterSealingDate;

@NonNull
    public final EditText newMpKvah;

@NonNull
    public final EditText newMpKwh;

@NonNull
    public final EditText newNhKvah;

@NonNull
    public final EditText newNhKwh;

@NonNull
    public final EditText newOpKvah;

@NonNull
    public final EditText newOpKwh;

@NonNull
    public final ConstraintLayout oldMeterCL;

@NonNull
    public final CardView qw;

/**
 * slotWiseAverageEp to slotWiseAverageOp are four TextViews from ids slotWiseAverage_ep to
 * slotWiseAverage_op, looked up after qw and before the tv fields.
 */
@NonNull
    public final TextView slotWiseAverageEp;

@NonNull
    public final TextView slotWiseAverageMp;

@NonNull
    public final TextView slotWiseAverageNh;

@NonNull
    public final TextView slotWiseAverageOp;

/**
 * The fields from tvAccountNumber to tvServiceNumber are plain TextViews bound from ids that start
 * tv_. They follow field-name order, and tv_serviceNumber, last by name, is also the last lookup
 * in bind.
 */
@NonNull
    public final TextView tvAccountNumber;

@NonNull
    public final TextView tvConsumerName;

@NonNull
    public final TextView tvExistingPreviousState;

@NonNull
    public final TextView tvNewMaterial;

@NonNull
    public final TextView tvNewMeterBox;

@NonNull
    public final TextView tvNewMeterMake;

@NonNull
    public final TextView tvNewMeterNumber;

@NonNull
    public final TextView tvNewMfPhase;

@NonNull
    public final TextView tvNewSealingRefNo;

@NonNull
    public final TextView tvNewValuation;

@NonNull
    public final TextView tvOldMaterial;

@NonNull
    public final TextView tvOldMeterNumber;

@NonNull
    public final TextView tvOldValuation;

@NonNull
    public final TextView tvPreviousReadingDate;

@NonNull
    public final TextView tvServiceNumber;

private FragmentLinemanSealingTodBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout ExistinMeterReadingDetailsCL, @NonNull TextView OldClosingReadingEPKVAH,
      @NonNull TextView OldClosingReadingEPKWH, @NonNull TextView OldClosingReadingMPKVAH,
      @NonNull TextView OldClosingReadingMPKWH, @NonNull TextView OldClosingReadingNHKVAH,
      @NonNull TextView OldClosingReadingNHKWH, @NonNull TextView OldClosingReadingOPKVAH,
      @NonNull TextView OldClosingReadingOPKWH, @NonNull TextView OldMeterFinalReadingEPKVAH,
      @NonNull TextView OldMeterFinalReadingEPKWH, @NonNull TextView OldMeterFinalReadingMPKVAH,
      @NonNull TextView OldMeterFinalReadingMPKWH, @NonNull TextView OldMeterFinalReadingNHKVAH,
      @NonNull TextView OldMeterFinalReadingNHKWH, @NonNull TextView OldMeterFinalReadingOPKVAH,
      @NonNull TextView OldMeterFinalReadingOPKWH, @NonNull ConstraintLayout OldReadingsCL,
      @NonNull CardView OldReadingsCV, @NonNull TextView OldReadingsText,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull ConstraintLayout consumerCL, @NonNull TextView cumulativeAverageUnitsEp,
      @NonNull TextView cumulativeAverageUnitsMp, @NonNull TextView cumulativeAverageUnitsNh,
      @NonNull TextView cumulativeAverageUnitsOp, @NonNull CardView cumulativeCV,
      @NonNull TextView cumulativeClosingReadingKVACMDTV, @NonNull TextView cumulativeClosingReadingKVAHTV,
      @NonNull TextView cumulativeClosingReadingKWHTV, @NonNull TextView cumulativeDifferenceReadingCMDTV,
      @NonNull TextView cumulativeDifferenceReadingKVAHTV, @NonNull TextView cumulativeDifferenceReadingKWHTV,
      @NonNull TextView cumulativeFinalReadingKVAHTV, @NonNull TextView cumulativeFinalReadingKVAMDTV,
      @NonNull TextView cumulativeFinalReadingKVATV, @NonNull TextView cumulativeFinalReadingKWHTV,
      @NonNull TextView cumulativeInitialsReadingKVAHTV, @NonNull TextView cumulativeInitialsReadingKVATV,
      @NonNull TextView cumulativeInitialsReadingKWHTV, @NonNull ConstraintLayout cumulativeSectionCL,
      @NonNull TextView cumulativeText, @NonNull CardView detailCV, @NonNull CardView detailNewMeterCV,
      @NonNull CardView detailOldMeterCV, @NonNull TextInputEditText etEffectiveDate,
      @NonNull TextView existingMeterDetails, @NonNull TextView exixtingMeterEp,
      @NonNull TextView exixtingMeterMp, @NonNull TextView exixtingMeterNh,
      @NonNull TextView exixtingMeterOp, @NonNull TextView exixtingMeterReadingEp,
      @NonNull TextView exixtingMeterReadingMp, @NonNull TextView exixtingMeterReadingNh,
      @NonNull TextView exixtingMeterReadingOp, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull TextView headerTextCustomer,
      @NonNull TextView headerTextNewMeter, @NonNull TextView headerTextNewMeterInitialsReadings,
      @NonNull TextView headerTextOldMeter, @NonNull TextView headerTextRole,
      @NonNull ImageView imgCustomerSign, @NonNull ImageView imgNewMtr,
      @NonNull ImageView imgOfficerSign, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llCumulativeClosingReadingKVA, @NonNull LinearLayout llCumulativeClosingReadingKVAH,
      @NonNull LinearLayout llCumulativeClosingReadingKWH, @NonNull LinearLayout llCumulativeDifferenceReadingKVA,
      @NonNull LinearLayout llCumulativeDifferenceReadingKVAH, @NonNull LinearLayout llCumulativeDifferenceReadingKWH,
      @NonNull LinearLayout llCumulativeFinalReadingKVA, @NonNull LinearLayout llCumulativeFinalReadingKVAH,
      @NonNull LinearLayout llCumulativeFinalReadingKVAMD, @NonNull LinearLayout llCumulativeFinalReadingKWH,
      @NonNull LinearLayout llCumulativeInitialsReadingKVA, @NonNull LinearLayout llCumulativeInitialsReadingKVAH,
      @NonNull LinearLayout llCumulativeInitialsReadingKWH, @NonNull LinearLayout llOldClosingReadingEP,
      @NonNull LinearLayout llOldClosingReadingKWH, @NonNull LinearLayout llOldClosingReadingMP,
      @NonNull LinearLayout llOldClosingReadingNH, @NonNull LinearLayout llOldClosingReadingOP,
      @NonNull LinearLayout llOldMeterFinalReadingEP, @NonNull LinearLayout llOldMeterFinalReadingMP,
      @NonNull LinearLayout llOldMeterFinalReadingNH, @NonNull LinearLayout llOldMeterFinalReadingOP,
      @NonNull LinearLayout llOldMeterFinalReadingSlot, @NonNull LinearLayout llPreviousReadingDate,
      @NonNull LinearLayout llR3, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21,
      @NonNull ConstraintLayout mainLayout, @NonNull EditText newEpKvah,
      @NonNull EditText newEpKwh, @NonNull ConstraintLayout newMeterCL,
      @NonNull TextInputLayout newMeterSealingDate, @NonNull EditText newMpKvah,
      @NonNull EditText newMpKwh, @NonNull EditText newNhKvah, @NonNull EditText newNhKwh,
      @NonNull EditText newOpKvah, @NonNull EditText newOpKwh, @NonNull ConstraintLayout oldMeterCL,
      @NonNull CardView qw, @NonNull TextView slotWiseAverageEp, @NonNull TextView slotWiseAverageMp,
      @NonNull TextView slotWiseAverageNh, @NonNull TextView slotWiseAverageOp,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvConsumerName,
      @NonNull TextView tvExistingPreviousState, @NonNull TextView tvNewMaterial,
      @NonNull TextView tvNewMeterBox, @NonNull TextView tvNewMeterMake,
      @NonNull TextView tvNewMeterNumber, @NonNull TextView tvNewMfPhase,
      @NonNull TextView tvNewSealingRefNo, @NonNull TextView tvNewValuation,
      @NonNull TextView tvOldMaterial, @NonNull TextView tvOldMeterNumber,
      @NonNull TextView tvOldValuation, @NonNull TextView tvPreviousReadingDate,
      @NonNull TextView tvServiceNumber) {
    this.rootView = rootView;
    this.ExistinMeterReadingDetailsCL = ExistinMeterReadingDetailsCL;
    this.OldClosingReadingEPKVAH = OldClosingReadingEPKVAH;
    this.OldClosingReadingEPKWH = OldClosingReadingEPKWH;
    this.OldClosingReadingMPKVAH = OldClosingReadingMPKVAH;
    this.OldClosingReadingMPKWH = OldClosingReadingMPKWH;
    this.OldClosingReadingNHKVAH = OldClosingReadingNHKVAH;
    this.OldClosingReadingNHKWH = OldClosingReadingNHKWH;
    this.OldClosingReadingOPKVAH = OldClosingReadingOPKVAH;
    this.OldClosingReadingOPKWH = OldClosingReadingOPKWH;
    this.OldMeterFinalReadingEPKVAH = OldMeterFinalReadingEPKVAH;
    this.OldMeterFinalReadingEPKWH = OldMeterFinalReadingEPKWH;
    this.OldMeterFinalReadingMPKVAH = OldMeterFinalReadingMPKVAH;
    this.OldMeterFinalReadingMPKWH = OldMeterFinalReadingMPKWH;
    this.OldMeterFinalReadingNHKVAH = OldMeterFinalReadingNHKVAH;
    this.OldMeterFinalReadingNHKWH = OldMeterFinalReadingNHKWH;
    this.OldMeterFinalReadingOPKVAH = OldMeterFinalReadingOPKVAH;
    this.OldMeterFinalReadingOPKWH = OldMeterFinalReadingOPKWH;
    this.OldReadingsCL = OldReadingsCL;
    this.OldReadingsCV = OldReadingsCV;
    this.OldReadingsText = OldReadingsText;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.consumerCL = consumerCL;
    this.cumulativeAverageUnitsEp = cumulativeAverageUnitsEp;
    this.cumulativeAverageUnitsMp = cumulativeAverageUnitsMp;
    this.cumulativeAverageUnitsNh = cumulativeAverageUnitsNh;
    this.cumulativeAverageUnitsOp = cumulativeAverageUnitsOp;
    this.cumulativeCV = cumulativeCV;
    this.cumulativeClosingReadingKVACMDTV = cumulativeClosingReadingKVACMDTV;
    this.cumulativeClosingReadingKVAHTV = cumulativeClosingReadingKVAHTV;
    this.cumulativeClosingReadingKWHTV = cumulativeClosingReadingKWHTV;
    this.cumulativeDifferenceReadingCMDTV = cumulativeDifferenceReadingCMDTV;
    this.cumulativeDifferenceReadingKVAHTV = cumulativeDifferenceReadingKVAHTV;
    this.cumulativeDifferenceReadingKWHTV = cumulativeDifferenceReadingKWHTV;
    this.cumulativeFinalReadingKVAHTV = cumulativeFinalReadingKVAHTV;
    this.cumulativeFinalReadingKVAMDTV = cumulativeFinalReadingKVAMDTV;
    this.cumulativeFinalReadingKVATV = cumulativeFinalReadingKVATV;
    this.cumulativeFinalReadingKWHTV = cumulativeFinalReadingKWHTV;
    this.cumulativeInitialsReadingKVAHTV = cumulativeInitialsReadingKVAHTV;
    this.cumulativeInitialsReadingKVATV = cumulativeInitialsReadingKVATV;
    this.cumulativeInitialsReadingKWHTV = cumulativeInitialsReadingKWHTV;
    this.cumulativeSectionCL = cumulativeSectionCL;
    this.cumulativeText = cumulativeText;
    this.detailCV = detailCV;
    this.detailNewMeterCV = detailNewMeterCV;
    this.detailOldMeterCV = detailOldMeterCV;
    this.etEffectiveDate = etEffectiveDate;
    this.existingMeterDetails = existingMeterDetails;
    this.exixtingMeterEp = exixtingMeterEp;
    this.exixtingMeterMp = exixtingMeterMp;
    this.exixtingMeterNh = exixtingMeterNh;
    this.exixtingMeterOp = exixtingMeterOp;
    this.exixtingMeterReadingEp = exixtingMeterReadingEp;
    this.exixtingMeterReadingMp = exixtingMeterReadingMp;
    this.exixtingMeterReadingNh = exixtingMeterReadingNh;
    this.exixtingMeterReadingOp = exixtingMeterReadingOp;
    // header receives the nested binding that bind built from the header view, not the raw view
    // that was found.
    this.header = header;
    this.headerText = headerText;
    this.headerTextCustomer = headerTextCustomer;
    this.headerTextNewMeter = headerTextNewMeter;
    this.headerTextNewMeterInitialsReadings = headerTextNewMeterInitialsReadings;
    this.headerTextOldMeter = headerTextOldMeter;
    this.headerTextRole = headerTextRole;
    this.imgCustomerSign = imgCustomerSign;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficerSign = imgOfficerSign;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout2 = layout2;
    this.llCumulativeClosingReadingKVA = llCumulativeClosingReadingKVA;
    this.llCumulativeClosingReadingKVAH = llCumulativeClosingReadingKVAH;
    this.llCumulativeClosingReadingKWH = llCumulativeClosingReadingKWH;
    this.llCumulativeDifferenceReadingKVA = llCumulativeDifferenceReadingKVA;
    this.llCumulativeDifferenceReadingKVAH = llCumulativeDifferenceReadingKVAH;
    this.llCumulativeDifferenceReadingKWH = llCumulativeDifferenceReadingKWH;
    this.llCumulativeFinalReadingKVA = llCumulativeFinalReadingKVA;
    this.llCumulativeFinalReadingKVAH = llCumulativeFinalReadingKVAH;
    this.llCumulativeFinalReadingKVAMD = llCumulativeFinalReadingKVAMD;
    this.llCumulativeFinalReadingKWH = llCumulativeFinalReadingKWH;
    this.llCumulativeInitialsReadingKVA = llCumulativeInitialsReadingKVA;
    this.llCumulativeInitialsReadingKVAH = llCumulativeInitialsReadingKVAH;
    this.llCumulativeInitialsReadingKWH = llCumulativeInitialsReadingKWH;
    this.llOldClosingReadingEP = llOldClosingReadingEP;
    this.llOldClosingReadingKWH = llOldClosingReadingKWH;
    this.llOldClosingReadingMP = llOldClosingReadingMP;
    this.llOldClosingReadingNH = llOldClosingReadingNH;
    this.llOldClosingReadingOP = llOldClosingReadingOP;
    this.llOldMeterFinalReadingEP = llOldMeterFinalReadingEP;
    this.llOldMeterFinalReadingMP = llOldMeterFinalReadingMP;
    this.llOldMeterFinalReadingNH = llOldMeterFinalReadingNH;
    this.llOldMeterFinalReadingOP = llOldMeterFinalReadingOP;
    this.llOldMeterFinalReadingSlot = llOldMeterFinalReadingSlot;
    this.llPreviousReadingDate = llPreviousReadingDate;
    this.llR3 = llR3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.mainLayout = mainLayout;
    this.newEpKvah = newEpKvah;
    this.newEpKwh = newEpKwh;
    this.newMeterCL = newMeterCL;
    this.newMeterSealingDate = newMeterSealingDate;
    this.newMpKvah = newMpKvah;
    this.newMpKwh = newMpKwh;
    this.newNhKvah = newNhKvah;
    this.newNhKwh = newNhKwh;
    this.newOpKvah = newOpKvah;
    this.newOpKwh = newOpKwh;
    this.oldMeterCL = oldMeterCL;
    this.qw = qw;
    this.slotWiseAverageEp = slotWiseAverageEp;
    this.slotWiseAverageMp = slotWiseAverageMp;
    this.slotWiseAverageNh = slotWiseAverageNh;
    this.slotWiseAverageOp = slotWiseAverageOp;
    this.tvAccountNumber = tvAccountNumber;
    this.tvConsumerName = tvConsumerName;
    this.tvExistingPreviousState = tvExistingPreviousState;
    this.tvNewMaterial = tvNewMaterial;
    this.tvNewMeterBox = tvNewMeterBox;
    this.tvNewMeterMake = tvNewMeterMake;
    this.tvNewMeterNumber = tvNewMeterNumber;
    this.tvNewMfPhase = tvNewMfPhase;
    this.tvNewSealingRefNo = tvNewSealingRefNo;
    this.tvNewValuation = tvNewValuation;
    this.tvOldMaterial = tvOldMaterial;
    this.tvOldMeterNumber = tvOldMeterNumber;
    this.tvOldValuation = tvOldValuation;
    this.tvPreviousReadingDate = tvPreviousReadingDate;
    this.tvServiceNumber = tvServiceNumber;
  }

  /**
   * Returns the ScrollView that bind was given, the outermost view of the tree. Adding it to a
   * parent is left to the caller, except when inflate was asked to attach it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinemanSealingTodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
    // container to create layout parameters from, so the root element's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinemanSealingTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, whatever attachToParent says. A given parent is used
    // only to build layout parameters for the root, and attaching is done by hand below. This
    // keeps the returned value the root of this layout; had the inflater attached it, inflate
    // would have returned the parent instead.
    View root = inflater.inflate(R.layout.fragment_lineman_sealing_tod, parent, false);
    // attachToParent true needs a non-null parent: with a null parent, the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      // The root is attached before the lookups, so if bind then throws, the root stays in parent
      // even though no binding is returned.
      parent.addView(root);
    }
    // bind does the lookups on the freshly inflated root, and its exceptions pass straight out of
    // inflate.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one this class inflated;
   * findViewById searches rootView itself and all its descendants. The method looks each view up
   * once, at call time, and either returns a complete binding or throws.
   */
  @NonNull
  public static FragmentLinemanSealingTodBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // A labeled block rather than a loop. Each lookup can leave it with break missingId, and the
    // one normal exit is the return at its end, so the code after the block runs only for a
    // missing view.
    missingId: {
      // id is set before each lookup, not after, so at any break it still holds the id that just
      // failed. A lookup that skipped this assignment would report the previous view's id instead.
      id = R.id.ExistinMeterReadingDetails_CL;
      // findViewById takes its result type from the variable, so each assignment like this casts
      // to the declared class. A view of an unrelated class under the id throws ClassCastException
      // instead of taking the null branch.
      ConstraintLayout ExistinMeterReadingDetailsCL = rootView.findViewById(id);
      if (ExistinMeterReadingDetailsCL == null) {
        break missingId;
      }

      // Within each slot the KVAH id is looked up before the KWH id, matching field order. If both
      // are missing, the KVAH id is the one reported, e.g. OldClosingReading_EP_KVAH rather than
      // OldClosingReading_EP_KWH.
      id = R.id.OldClosingReading_EP_KVAH;
      TextView OldClosingReadingEPKVAH = rootView.findViewById(id);
      if (OldClosingReadingEPKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_EP_KWH;
      TextView OldClosingReadingEPKWH = rootView.findViewById(id);
      if (OldClosingReadingEPKWH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_MP_KVAH;
      TextView OldClosingReadingMPKVAH = rootView.findViewById(id);
      if (OldClosingReadingMPKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_MP_KWH;
      TextView OldClosingReadingMPKWH = rootView.findViewById(id);
      if (OldClosingReadingMPKWH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_NH_KVAH;
      TextView OldClosingReadingNHKVAH = rootView.findViewById(id);
      if (OldClosingReadingNHKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_NH_KWH;
      TextView OldClosingReadingNHKWH = rootView.findViewById(id);
      if (OldClosingReadingNHKWH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_OP_KVAH;
      TextView OldClosingReadingOPKVAH = rootView.findViewById(id);
      if (OldClosingReadingOPKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_OP_KWH;
      TextView OldClosingReadingOPKWH = rootView.findViewById(id);
      if (OldClosingReadingOPKWH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_EP_KVAH;
      TextView OldMeterFinalReadingEPKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingEPKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_EP_KWH;
      TextView OldMeterFinalReadingEPKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingEPKWH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_MP_KVAH;
      TextView OldMeterFinalReadingMPKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingMPKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_MP_KWH;
      TextView OldMeterFinalReadingMPKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingMPKWH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_NH_KVAH;
      TextView OldMeterFinalReadingNHKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingNHKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_NH_KWH;
      TextView OldMeterFinalReadingNHKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingNHKWH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_OP_KVAH;
      TextView OldMeterFinalReadingOPKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingOPKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_OP_KWH;
      TextView OldMeterFinalReadingOPKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingOPKWH == null) {
        break missingId;
      }

      id = R.id.OldReadings_CL;
      ConstraintLayout OldReadingsCL = rootView.findViewById(id);
      if (OldReadingsCL == null) {
        break missingId;
      }

      id = R.id.OldReadings_CV;
      CardView OldReadingsCV = rootView.findViewById(id);
      if (OldReadingsCV == null) {
        break missingId;
      }

      id = R.id.OldReadings_text;
      TextView OldReadingsText = rootView.findViewById(id);
      if (OldReadingsText == null) {
        break missingId;
      }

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

      id = R.id.consumer_CL;
      ConstraintLayout consumerCL = rootView.findViewById(id);
      if (consumerCL == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_ep;
      TextView cumulativeAverageUnitsEp = rootView.findViewById(id);
      if (cumulativeAverageUnitsEp == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_mp;
      TextView cumulativeAverageUnitsMp = rootView.findViewById(id);
      if (cumulativeAverageUnitsMp == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_nh;
      TextView cumulativeAverageUnitsNh = rootView.findViewById(id);
      if (cumulativeAverageUnitsNh == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_op;
      TextView cumulativeAverageUnitsOp = rootView.findViewById(id);
      if (cumulativeAverageUnitsOp == null) {
        break missingId;
      }

      id = R.id.cumulative_CV;
      CardView cumulativeCV = rootView.findViewById(id);
      if (cumulativeCV == null) {
        break missingId;
      }

      // Lookups run in field order, so the cumulative ids are tried in this sequence: average
      // units, the CardView, then closing, difference, final and initials. When views are missing
      // from two of these groups, the earlier group's id is the one in the message.
      id = R.id.cumulativeClosingReading_KVA_CMD_TV;
      TextView cumulativeClosingReadingKVACMDTV = rootView.findViewById(id);
      if (cumulativeClosingReadingKVACMDTV == null) {
        break missingId;
      }

      id = R.id.cumulativeClosingReading_KVAH_TV;
      TextView cumulativeClosingReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeClosingReadingKVAHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeClosingReading_KWH_TV;
      TextView cumulativeClosingReadingKWHTV = rootView.findViewById(id);
      if (cumulativeClosingReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeDifferenceReading_CMD_TV;
      TextView cumulativeDifferenceReadingCMDTV = rootView.findViewById(id);
      if (cumulativeDifferenceReadingCMDTV == null) {
        break missingId;
      }

      id = R.id.cumulativeDifferenceReading_KVAH_TV;
      TextView cumulativeDifferenceReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeDifferenceReadingKVAHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeDifferenceReading_KWH_TV;
      TextView cumulativeDifferenceReadingKWHTV = rootView.findViewById(id);
      if (cumulativeDifferenceReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeFinalReading_KVAH_TV;
      TextView cumulativeFinalReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeFinalReadingKVAHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeFinalReading_KVA_MD_TV;
      TextView cumulativeFinalReadingKVAMDTV = rootView.findViewById(id);
      if (cumulativeFinalReadingKVAMDTV == null) {
        break missingId;
      }

      id = R.id.cumulativeFinalReading_KVA_TV;
      TextView cumulativeFinalReadingKVATV = rootView.findViewById(id);
      if (cumulativeFinalReadingKVATV == null) {
        break missingId;
      }

      id = R.id.cumulativeFinalReading_KWH_TV;
      TextView cumulativeFinalReadingKWHTV = rootView.findViewById(id);
      if (cumulativeFinalReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeInitialsReading_KVAH_TV;
      TextView cumulativeInitialsReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeInitialsReadingKVAHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeInitialsReading_KVA_TV;
      TextView cumulativeInitialsReadingKVATV = rootView.findViewById(id);
      if (cumulativeInitialsReadingKVATV == null) {
        break missingId;
      }

      id = R.id.cumulativeInitialsReading_KWH_TV;
      TextView cumulativeInitialsReadingKWHTV = rootView.findViewById(id);
      if (cumulativeInitialsReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeSection_CL;
      ConstraintLayout cumulativeSectionCL = rootView.findViewById(id);
      if (cumulativeSectionCL == null) {
        break missingId;
      }

      id = R.id.cumulative_text;
      TextView cumulativeText = rootView.findViewById(id);
      if (cumulativeText == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detailNewMeter_CV;
      CardView detailNewMeterCV = rootView.findViewById(id);
      if (detailNewMeterCV == null) {
        break missingId;
      }

      id = R.id.detailOldMeter_CV;
      CardView detailOldMeterCV = rootView.findViewById(id);
      if (detailOldMeterCV == null) {
        break missingId;
      }

      // TextInputEditText is the declared type, so a plain EditText placed under et_EffectiveDate
      // would not match. The assignment would then throw ClassCastException rather than report a
      // missing id.
      id = R.id.et_EffectiveDate;
      TextInputEditText etEffectiveDate = rootView.findViewById(id);
      if (etEffectiveDate == null) {
        break missingId;
      }

      id = R.id.existingMeterDetails;
      TextView existingMeterDetails = rootView.findViewById(id);
      if (existingMeterDetails == null) {
        break missingId;
      }

      id = R.id.exixtingMeter_ep;
      TextView exixtingMeterEp = rootView.findViewById(id);
      if (exixtingMeterEp == null) {
        break missingId;
      }

      id = R.id.exixtingMeter_mp;
      TextView exixtingMeterMp = rootView.findViewById(id);
      if (exixtingMeterMp == null) {
        break missingId;
      }

      id = R.id.exixtingMeter_nh;
      TextView exixtingMeterNh = rootView.findViewById(id);
      if (exixtingMeterNh == null) {
        break missingId;
      }

      id = R.id.exixtingMeter_op;
      TextView exixtingMeterOp = rootView.findViewById(id);
      if (exixtingMeterOp == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_ep;
      TextView exixtingMeterReadingEp = rootView.findViewById(id);
      if (exixtingMeterReadingEp == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_mp;
      TextView exixtingMeterReadingMp = rootView.findViewById(id);
      if (exixtingMeterReadingMp == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_nh;
      TextView exixtingMeterReadingNh = rootView.findViewById(id);
      if (exixtingMeterReadingNh == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_op;
      TextView exixtingMeterReadingOp = rootView.findViewById(id);
      if (exixtingMeterReadingOp == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only a root is needed to hand to
      // LayoutHeaderBinding.bind. A missing header breaks out like any other view, before the
      // nested bind is tried.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header is found, in the middle of the lookups.
      // If a later lookup fails, this object is discarded along with the rest.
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

      id = R.id.headerTextNewMeterInitialsReadings;
      TextView headerTextNewMeterInitialsReadings = rootView.findViewById(id);
      if (headerTextNewMeterInitialsReadings == null) {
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

      id = R.id.ll_cumulativeClosingReading_KVA;
      LinearLayout llCumulativeClosingReadingKVA = rootView.findViewById(id);
      if (llCumulativeClosingReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeClosingReading_KVAH;
      LinearLayout llCumulativeClosingReadingKVAH = rootView.findViewById(id);
      if (llCumulativeClosingReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeClosingReading_KWH;
      LinearLayout llCumulativeClosingReadingKWH = rootView.findViewById(id);
      if (llCumulativeClosingReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeDifferenceReading_KVA;
      LinearLayout llCumulativeDifferenceReadingKVA = rootView.findViewById(id);
      if (llCumulativeDifferenceReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeDifferenceReading_KVAH;
      LinearLayout llCumulativeDifferenceReadingKVAH = rootView.findViewById(id);
      if (llCumulativeDifferenceReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeDifferenceReading_KWH;
      LinearLayout llCumulativeDifferenceReadingKWH = rootView.findViewById(id);
      if (llCumulativeDifferenceReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KVA;
      LinearLayout llCumulativeFinalReadingKVA = rootView.findViewById(id);
      if (llCumulativeFinalReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KVAH;
      LinearLayout llCumulativeFinalReadingKVAH = rootView.findViewById(id);
      if (llCumulativeFinalReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KVA_MD;
      LinearLayout llCumulativeFinalReadingKVAMD = rootView.findViewById(id);
      if (llCumulativeFinalReadingKVAMD == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KWH;
      LinearLayout llCumulativeFinalReadingKWH = rootView.findViewById(id);
      if (llCumulativeFinalReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeInitialsReading_KVA;
      LinearLayout llCumulativeInitialsReadingKVA = rootView.findViewById(id);
      if (llCumulativeInitialsReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeInitialsReading_KVAH;
      LinearLayout llCumulativeInitialsReadingKVAH = rootView.findViewById(id);
      if (llCumulativeInitialsReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeInitialsReading_KWH;
      LinearLayout llCumulativeInitialsReadingKWH = rootView.findViewById(id);
      if (llCumulativeInitialsReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_EP;
      LinearLayout llOldClosingReadingEP = rootView.findViewById(id);
      if (llOldClosingReadingEP == null) {
        break missingId;
      }

      // ll_OldClosingReading_KWH is tried between the EP and MP containers, since lookups follow
      // field order and K sorts between E and M.
      id = R.id.ll_OldClosingReading_KWH;
      LinearLayout llOldClosingReadingKWH = rootView.findViewById(id);
      if (llOldClosingReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_MP;
      LinearLayout llOldClosingReadingMP = rootView.findViewById(id);
      if (llOldClosingReadingMP == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_NH;
      LinearLayout llOldClosingReadingNH = rootView.findViewById(id);
      if (llOldClosingReadingNH == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_OP;
      LinearLayout llOldClosingReadingOP = rootView.findViewById(id);
      if (llOldClosingReadingOP == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_EP;
      LinearLayout llOldMeterFinalReadingEP = rootView.findViewById(id);
      if (llOldMeterFinalReadingEP == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_MP;
      LinearLayout llOldMeterFinalReadingMP = rootView.findViewById(id);
      if (llOldMeterFinalReadingMP == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_NH;
      LinearLayout llOldMeterFinalReadingNH = rootView.findViewById(id);
      if (llOldMeterFinalReadingNH == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_OP;
      LinearLayout llOldMeterFinalReadingOP = rootView.findViewById(id);
      if (llOldMeterFinalReadingOP == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_slot;
      LinearLayout llOldMeterFinalReadingSlot = rootView.findViewById(id);
      if (llOldMeterFinalReadingSlot == null) {
        break missingId;
      }

      id = R.id.ll_previousReadingDate;
      LinearLayout llPreviousReadingDate = rootView.findViewById(id);
      if (llPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.ll_r3;
      LinearLayout llR3 = rootView.findViewById(id);
      if (llR3 == null) {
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.new_ep_kvah;
      EditText newEpKvah = rootView.findViewById(id);
      if (newEpKvah == null) {
        break missingId;
      }

      id = R.id.new_ep_kwh;
      EditText newEpKwh = rootView.findViewById(id);
      if (newEpKwh == null) {
        break missingId;
      }

      id = R.id.newMeter_CL;
      ConstraintLayout newMeterCL = rootView.findViewById(id);
      if (newMeterCL == null) {
        break missingId;
      }

      id = R.id.newMeterSealingDate;
      TextInputLayout newMeterSealingDate = rootView.findViewById(id);
      if (newMeterSealingDate == null) {
        break missingId;
      }

      id = R.id.new_mp_kvah;
      EditText newMpKvah = rootView.findViewById(id);
      if (newMpKvah == null) {
        break missingId;
      }

      id = R.id.new_mp_kwh;
      EditText newMpKwh = rootView.findViewById(id);
      if (newMpKwh == null) {
        break missingId;
      }

      id = R.id.new_nh_kvah;
      EditText newNhKvah = rootView.findViewById(id);
      if (newNhKvah == null) {
        break missingId;
      }

      id = R.id.new_nh_kwh;
      EditText newNhKwh = rootView.findViewById(id);
      if (newNhKwh == null) {
        break missingId;
      }

      id = R.id.new_op_kvah;
      EditText newOpKvah = rootView.findViewById(id);
      if (newOpKvah == null) {
        break missingId;
      }

      id = R.id.new_op_kwh;
      EditText newOpKwh = rootView.findViewById(id);
      if (newOpKwh == null) {
        break missingId;
      }

      id = R.id.oldMeter_CL;
      ConstraintLayout oldMeterCL = rootView.findViewById(id);
      if (oldMeterCL == null) {
        break missingId;
      }

      id = R.id.qw;
      CardView qw = rootView.findViewById(id);
      if (qw == null) {
        break missingId;
      }

      id = R.id.slotWiseAverage_ep;
      TextView slotWiseAverageEp = rootView.findViewById(id);
      if (slotWiseAverageEp == null) {
        break missingId;
      }

      id = R.id.slotWiseAverage_mp;
      TextView slotWiseAverageMp = rootView.findViewById(id);
      if (slotWiseAverageMp == null) {
        break missingId;
      }

      id = R.id.slotWiseAverage_nh;
      TextView slotWiseAverageNh = rootView.findViewById(id);
      if (slotWiseAverageNh == null) {
        break missingId;
      }

      id = R.id.slotWiseAverage_op;
      TextView slotWiseAverageOp = rootView.findViewById(id);
      if (slotWiseAverageOp == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_existingPreviousState;
      TextView tvExistingPreviousState = rootView.findViewById(id);
      if (tvExistingPreviousState == null) {
        break missingId;
      }

      id = R.id.tv_newMaterial;
      TextView tvNewMaterial = rootView.findViewById(id);
      if (tvNewMaterial == null) {
        break missingId;
      }

      id = R.id.tv_newMeterBox;
      TextView tvNewMeterBox = rootView.findViewById(id);
      if (tvNewMeterBox == null) {
        break missingId;
      }

      id = R.id.tv_newMeterMake;
      TextView tvNewMeterMake = rootView.findViewById(id);
      if (tvNewMeterMake == null) {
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

      id = R.id.tv_newSealingRefNo;
      TextView tvNewSealingRefNo = rootView.findViewById(id);
      if (tvNewSealingRefNo == null) {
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

      id = R.id.tv_oldMeterNumber;
      TextView tvOldMeterNumber = rootView.findViewById(id);
      if (tvOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_oldValuation;
      TextView tvOldValuation = rootView.findViewById(id);
      if (tvOldValuation == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingDate;
      TextView tvPreviousReadingDate = rootView.findViewById(id);
      if (tvPreviousReadingDate == null) {
        break missingId;
      }

      // Last lookup: passing this check means every required id was found, and the only statement
      // left in the block is the return.
      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // The single place the constructor is called; the arguments must follow the parameter order
      // exactly. rootView is cast to ScrollView only here, after every lookup has passed, so a
      // wrong root type surfaces as ClassCastException rather than as a missing-view message.
      return new FragmentLinemanSealingTodBinding((ScrollView) rootView,
          ExistinMeterReadingDetailsCL, OldClosingReadingEPKVAH, OldClosingReadingEPKWH,
          OldClosingReadingMPKVAH, OldClosingReadingMPKWH, OldClosingReadingNHKVAH,
          OldClosingReadingNHKWH, OldClosingReadingOPKVAH, OldClosingReadingOPKWH,
          OldMeterFinalReadingEPKVAH, OldMeterFinalReadingEPKWH, OldMeterFinalReadingMPKVAH,
          OldMeterFinalReadingMPKWH, OldMeterFinalReadingNHKVAH, OldMeterFinalReadingNHKWH,
          OldMeterFinalReadingOPKVAH, OldMeterFinalReadingOPKWH, OldReadingsCL, OldReadingsCV,
          OldReadingsText, buttonSubmitMtrChgData, cameraCL, consumerCL, cumulativeAverageUnitsEp,
          cumulativeAverageUnitsMp, cumulativeAverageUnitsNh, cumulativeAverageUnitsOp, cumulativeCV,
          cumulativeClosingReadingKVACMDTV, cumulativeClosingReadingKVAHTV, cumulativeClosingReadingKWHTV,
          cumulativeDifferenceReadingCMDTV, cumulativeDifferenceReadingKVAHTV,
          cumulativeDifferenceReadingKWHTV, cumulativeFinalReadingKVAHTV, cumulativeFinalReadingKVAMDTV,
          cumulativeFinalReadingKVATV, cumulativeFinalReadingKWHTV, cumulativeInitialsReadingKVAHTV,
          cumulativeInitialsReadingKVATV, cumulativeInitialsReadingKWHTV, cumulativeSectionCL,
          cumulativeText, detailCV, detailNewMeterCV, detailOldMeterCV, etEffectiveDate,
          existingMeterDetails, exixtingMeterEp, exixtingMeterMp, exixtingMeterNh, exixtingMeterOp,
          exixtingMeterReadingEp, exixtingMeterReadingMp, exixtingMeterReadingNh, exixtingMeterReadingOp,
          binding_header, headerText, headerTextCustomer, headerTextNewMeter,
          headerTextNewMeterInitialsReadings, headerTextOldMeter, headerTextRole, imgCustomerSign,
          imgNewMtr, imgOfficerSign, imgOldMtr, imgSealingCertificate, layout2,
          llCumulativeClosingReadingKVA, llCumulativeClosingReadingKVAH, llCumulativeClosingReadingKWH,
          llCumulativeDifferenceReadingKVA, llCumulativeDifferenceReadingKVAH,
          llCumulativeDifferenceReadingKWH, llCumulativeFinalReadingKVA, llCumulativeFinalReadingKVAH,
          llCumulativeFinalReadingKVAMD, llCumulativeFinalReadingKWH, llCumulativeInitialsReadingKVA,
          llCumulativeInitialsReadingKVAH, llCumulativeInitialsReadingKWH, llOldClosingReadingEP,
          llOldClosingReadingKWH, llOldClosingReadingMP, llOldClosingReadingNH, llOldClosingReadingOP,
          llOldMeterFinalReadingEP, llOldMeterFinalReadingMP, llOldMeterFinalReadingNH,
          llOldMeterFinalReadingOP, llOldMeterFinalReadingSlot, llPreviousReadingDate, llR3, llRow1,
          llRow21, mainLayout, newEpKvah, newEpKwh, newMeterCL, newMeterSealingDate, newMpKvah,
          newMpKwh, newNhKvah, newNhKwh, newOpKvah, newOpKwh, oldMeterCL, qw, slotWiseAverageEp,
          slotWiseAverageMp, slotWiseAverageNh, slotWiseAverageOp, tvAccountNumber, tvConsumerName,
          tvExistingPreviousState, tvNewMaterial, tvNewMeterBox, tvNewMeterMake, tvNewMeterNumber,
          tvNewMfPhase, tvNewSealingRefNo, tvNewValuation, tvOldMaterial, tvOldMeterNumber,
          tvOldValuation, tvPreviousReadingDate, tvServiceNumber);
    }
    // This line is reached only by a break, so id still holds the last id assigned: the first view
    // in lookup order that was not found. If both R.id.qw and R.id.tv_serviceNumber are absent, the
    // message names qw, because the lookups stop there and tvServiceNumber is never tried.
    // Reordering the lookups changes which id is reported when several are missing, but not
    // whether bind fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view ends here with NullPointerException. Its message ends with the
    // full resource name from getResourceName, in package:id/entry form; for example, it ends with
    // :id/tv_serviceNumber when only that view is absent. Because the type is the common
    // NullPointerException, a caller can tell a missing view from other failures only by the
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
