/*
 * Holds typed references to a fixed set of views in the fragment_sealing_tod layout, whose root is
 * a ScrollView, so callers can reach those views without doing their own lookups. Callers get an
 * instance in one of two ways: from one of the two inflate methods, which inflate the layout and
 * hand its root to bind, or by calling bind directly on a view tree that is already inflated. bind
 * looks up each ID in a fixed order inside a labeled block. It builds the instance through the
 * private constructor only when every lookup succeeds; the first missing view ends the block and
 * raises a NullPointerException naming that ID. Every reference is final, so once built the
 * binding always points at the same views.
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
 * Implements ViewBinding so that generic code can ask for the root through getRoot. The class is
 * final and its only constructor is private, so instances come only from bind or from the inflate
 * methods that call it.
 */
public final class FragmentSealingTodBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. It is the same View object that bind
     * received, cast to ScrollView, so a layout whose top element is not a ScrollView fails in
     * bind with a ClassCastException, after every ID lookup has already passed.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Set from R.id.ExistinMeterReadingDetails_CL. The field drops the underscore from the
     * resource name, as do most fields below, so searching the layout XML for the field's exact
     * text will not find the element; search for the underscored ID instead.
     */
    @NonNull
    public final ConstraintLayout ExistinMeterReadingDetailsCL;

    /**
     * First of eight closing-reading text views, one for each pairing of the tags EP, MP, NH and
     * OP with the units KVAH and KWH. For example, R.id.OldClosingReading_MP_KWH lands in
     * OldClosingReadingMPKWH. All eight are required, so removing any of them from the layout
     * makes bind throw.
     */
    @NonNull
    public final TextView OldClosingReadingEPKVAH;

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
     * Start of the eight consumption text views, named with the same four tags by two units as the
     * closing readings. bind fills them in the same EP, MP, NH, OP order, with KVAH before KWH
     * within each tag.
     */
    @NonNull
    public final TextView OldMeterConsumptionEPKVAH;

    @NonNull
    public final TextView OldMeterConsumptionEPKWH;

    @NonNull
    public final TextView OldMeterConsumptionMPKVAH;

    @NonNull
    public final TextView OldMeterConsumptionMPKWH;

    @NonNull
    public final TextView OldMeterConsumptionNHKVAH;

    @NonNull
    public final TextView OldMeterConsumptionNHKWH;

    @NonNull
    public final TextView OldMeterConsumptionOPKVAH;

    @NonNull
    public final TextView OldMeterConsumptionOPKWH;

    /**
     * Third group of eight, giving 24 reading text views across the three groups. They are typed
     * as TextView, so a layout element changed to EditText would still bind, since EditText
     * extends TextView, but this field would not expose any EditText-only methods.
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
     * From R.id.OldReadings_CL; a ConstraintLayout that is required like every other field, so it
     * cannot be dropped from the layout even if it is left empty.
     */
    @NonNull
    public final ConstraintLayout OldReadingsCL;

    /**
     * From R.id.OldReadings_CV. If the element behind this ID is not a CardView, the typed
     * assignment in bind throws ClassCastException instead of taking the missing-ID path.
     */
    @NonNull
    public final CardView OldReadingsCV;

    /**
     * From R.id.OldReadings_text. The lowercase text at the end of the resource name becomes Text
     * in the field name, the same rename applied to cumulative_text.
     */
    @NonNull
    public final TextView OldReadingsText;

    /**
     * Typed as the NeumorphButton class from the soup.neumorphism library. If the element with ID
     * button_submitMtrChgData is any other class, the typed findViewById assignment in bind fails
     * with ClassCastException rather than returning null.
     */
    @NonNull
    public final NeumorphButton buttonSubmitMtrChgData;

    /**
     * From R.id.camera_CL. Like every container here it is bound as a field, so it can be shown,
     * hidden or measured directly without another lookup.
     */
    @NonNull
    public final ConstraintLayout cameraCL;

    /**
     * From R.id.consumer_CL, a ConstraintLayout. Its position in the hierarchy relative to the
     * consumer text fields further down is defined by the layout file, not by this binding.
     */
    @NonNull
    public final ConstraintLayout consumerCL;

    /**
     * From R.id.cumulativeAverageUnits_ep, with the lowercase suffix in the resource ID. The local
     * variable in bind spells it cumulativeAverageUnits_EP, but only the resource ID matters for
     * the lookup. Mp, Nh and Op follow in that order.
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
     * From R.id.cumulative_CV, a CardView that is separate from cumulativeSectionCL and
     * cumulativeText, each of which is bound under its own ID.
     */
    @NonNull
    public final CardView cumulativeCV;

    /**
     * Maps to R.id.cumulativeClosingReading_KVA_CMD_TV. The field runs KVA and CMD together with
     * no separator, so it reads close to cumulativeDifferenceReadingCMDTV further down, which has
     * no KVA part; check the resource ID before picking one.
     */
    @NonNull
    public final TextView cumulativeClosingReadingKVACMDTV;

    @NonNull
    public final TextView cumulativeClosingReadingKVAHTV;

    @NonNull
    public final TextView cumulativeClosingReadingKWHTV;

    /**
     * From R.id.cumulativeDifferenceReading_CMD_TV. It is the first of three difference-reading
     * views, followed by KVAH and KWH, the same units as the closing-reading group above.
     */
    @NonNull
    public final TextView cumulativeDifferenceReadingCMDTV;

    @NonNull
    public final TextView cumulativeDifferenceReadingKVAHTV;

    @NonNull
    public final TextView cumulativeDifferenceReadingKWHTV;

    /**
     * First of four final-reading text views: KVAH, KVAMD, KVA and KWH. The KVAMD one comes from
     * R.id.cumulativeFinalReading_KVA_MD_TV, with both underscores removed in the field name.
     */
    @NonNull
    public final TextView cumulativeFinalReadingKVAHTV;

    @NonNull
    public final TextView cumulativeFinalReadingKVAMDTV;

    @NonNull
    public final TextView cumulativeFinalReadingKVATV;

    @NonNull
    public final TextView cumulativeFinalReadingKWHTV;

    /**
     * First of three initial-reading text views, KVAH, KVA and KWH. The resource IDs spell the
     * prefix cumulativeInitialsReading, with the s, and the fields keep that spelling.
     */
    @NonNull
    public final TextView cumulativeInitialsReadingKVAHTV;

    @NonNull
    public final TextView cumulativeInitialsReadingKVATV;

    @NonNull
    public final TextView cumulativeInitialsReadingKWHTV;

    /**
     * From R.id.cumulativeSection_CL. Only the underscore differs from the field name, which is
     * the same pattern as the other _CL containers.
     */
    @NonNull
    public final ConstraintLayout cumulativeSectionCL;

    @NonNull
    public final TextView cumulativeText;

    /**
     * First of three CardViews (detail_CV, detailNewMeter_CV, detailOldMeter_CV), each bound from
     * its own ID with the _CV suffix turned into CV.
     */
    @NonNull
    public final CardView detailCV;

    @NonNull
    public final CardView detailNewMeterCV;

    @NonNull
    public final CardView detailOldMeterCV;

    /**
     * A Material TextInputEditText found by R.id.et_EffectiveDate. The binding holds it apart from
     * newMeterSealingDate, which is a TextInputLayout; any nesting between the two is decided by
     * the layout file alone.
     */
    @NonNull
    public final TextInputEditText etEffectiveDate;

    /**
     * From R.id.existingMeterDetails. This is one of the few IDs that match their field name
     * exactly, because the ID has no underscore.
     */
    @NonNull
    public final TextView existingMeterDetails;

    /**
     * The prefix exixting is spelled the same way in the resource ID, R.id.exixtingMeter_ep, so
     * searches in the layout must use this spelling. Ep, Mp, Nh and Op come from lowercase
     * suffixes in the IDs.
     */
    @NonNull
    public final TextView exixtingMeterEp;

    @NonNull
    public final TextView exixtingMeterMp;

    @NonNull
    public final TextView exixtingMeterNh;

    @NonNull
    public final TextView exixtingMeterOp;

    /**
     * Second exixting group, from R.id.exixtingMeterReading_ep and the mp, nh and op IDs that
     * follow. These are distinct views from the exixtingMeter ones above, despite the similar
     * names.
     */
    @NonNull
    public final TextView exixtingMeterReadingEp;

    @NonNull
    public final TextView exixtingMeterReadingMp;

    @NonNull
    public final TextView exixtingMeterReadingNh;

    @NonNull
    public final TextView exixtingMeterReadingOp;

    /**
     * Not a View but a nested LayoutHeaderBinding. It is made by calling LayoutHeaderBinding.bind
     * on the view found by R.id.header, and that call runs only after the header view has been
     * confirmed non-null.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    /**
     * First of six header text views. Each is looked up from the root like every other ID here,
     * not through the nested header binding, so their IDs must be unique enough for findViewById
     * to reach the intended element.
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
     * From R.id.img_customerSign. Along with img_OfficerSign, it is one of two image IDs with an
     * underscore; both lose it in the field name.
     */
    @NonNull
    public final ImageView imgCustomerSign;

    /**
     * From R.id.imgNewMtr, whose ID already matches the field name. The same is true of imgOldMtr
     * and imgSealingCertificate.
     */
    @NonNull
    public final ImageView imgNewMtr;

    @NonNull
    public final ImageView imgOfficerSign;

    @NonNull
    public final ImageView imgOldMtr;

    @NonNull
    public final ImageView imgSealingCertificate;

    /**
     * From R.id.layout2, a LinearLayout bound under exactly the same name as its ID.
     */
    @NonNull
    public final LinearLayout layout2;

    /**
     * First of 13 cumulative LinearLayouts: three closing, three difference, four final and three
     * initial. Closing and difference rows use KVA where the matching text views use KVACMD and
     * CMD, so row and text names do not line up one to one.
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
     * First of five old closing-reading rows, bound in the order EP, KWH, MP, NH, OP. Unlike the
     * text views, one row is named by the unit KWH instead of by a tag.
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
     * First of five old final-reading rows: EP, MP, NH and OP, plus llOldMeterFinalReadingSlot
     * from R.id.ll_OldMeterFinalReading_slot, whose lowercase slot becomes Slot in the field name.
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
     * From R.id.ll_previousReadingDate. It sits alongside the tvPreviousReadingDate text view;
     * each has its own ID, and both are required.
     */
    @NonNull
    public final LinearLayout llPreviousReadingDate;

    /**
     * From R.id.ll_r3. llRow1 and llRow21 come from ll_row1 and ll_row21, so the field casing
     * differs from the IDs in both the prefix and the R.
     */
    @NonNull
    public final LinearLayout llR3;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow21;

    /**
     * From R.id.main_layout, a ConstraintLayout inside the tree. It is not the root; the root is
     * the ScrollView passed to bind, which has no ID lookup of its own.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * First of eight new-meter EditText fields, named from IDs such as new_ep_kvah. bind looks up
     * newMeter_CL and newMeterSealingDate between the EP and MP pairs, so the group is not checked
     * as one contiguous run.
     */
    @NonNull
    public final EditText newEpKvah;

    @NonNull
    public final EditText newEpKwh;

    @NonNull
    public final ConstraintLayout newMeterCL;

    /**
     * A Material TextInputLayout container, not an edit field. Code that needs the typed text goes
     * through its child or through etEffectiveDate; this field is bound for the container itself.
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

    /**
     * From R.id.oldMeter_CL, the counterpart of newMeterCL; both are ConstraintLayouts and both
     * are required.
     */
    @NonNull
    public final ConstraintLayout oldMeterCL;

    @NonNull
    public final CardView qw;

    /**
     * First of four slot-wise average text views, from R.id.slotWiseAverage_ep and its mp, nh and
     * op siblings. Unlike the cumulative averages, these keep the lowercase suffix letters only in
     * the ID.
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
     * From R.id.tv_accountNumber. Fields from tv_ IDs drop the underscore, so tv_ConsumerName
     * becomes tvConsumerName and tv_existingPreviousState becomes tvExistingPreviousState.
     */
    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvExistingPreviousState;

    /**
     * First of seven new-meter text views. tvNewMfPhase comes from R.id.tv_new_mf_phase, where two
     * more underscores are removed and each following letter is upper-cased.
     */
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

    /**
     * First of three old-meter text views: material, meter number and valuation. They mirror
     * tvNewMaterial, tvNewMeterNumber and tvNewValuation, each under a separate ID.
     */
    @NonNull
    public final TextView tvOldMaterial;

    @NonNull
    public final TextView tvOldMeterNumber;

    @NonNull
    public final TextView tvOldValuation;

    @NonNull
    public final TextView tvPreviousReadingDate;

    /**
     * Last field and last lookup in bind. It is stored last in the constructor, though the order
     * of field stores has no effect.
     */
    @NonNull
    public final TextView tvServiceNumber;

    /**
     * Only stores views that bind has already resolved and checked; it does no lookups and no null
     * checks of its own. The parameter order must match bind's argument list one for one. Because
     * many neighbours share a type such as TextView, swapping two arguments still compiles and
     * wires each field to the other's view.
     */
    private FragmentSealingTodBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout ExistinMeterReadingDetailsCL,
            @NonNull TextView OldClosingReadingEPKVAH,
            @NonNull TextView OldClosingReadingEPKWH,
            @NonNull TextView OldClosingReadingMPKVAH,
            @NonNull TextView OldClosingReadingMPKWH,
            @NonNull TextView OldClosingReadingNHKVAH,
            @NonNull TextView OldClosingReadingNHKWH,
            @NonNull TextView OldClosingReadingOPKVAH,
            @NonNull TextView OldClosingReadingOPKWH,
            @NonNull TextView OldMeterConsumptionEPKVAH,
            @NonNull TextView OldMeterConsumptionEPKWH,
            @NonNull TextView OldMeterConsumptionMPKVAH,
            @NonNull TextView OldMeterConsumptionMPKWH,
            @NonNull TextView OldMeterConsumptionNHKVAH,
            @NonNull TextView OldMeterConsumptionNHKWH,
            @NonNull TextView OldMeterConsumptionOPKVAH,
            @NonNull TextView OldMeterConsumptionOPKWH,
            @NonNull TextView OldMeterFinalReadingEPKVAH,
            @NonNull TextView OldMeterFinalReadingEPKWH,
            @NonNull TextView OldMeterFinalReadingMPKVAH,
            @NonNull TextView OldMeterFinalReadingMPKWH,
            @NonNull TextView OldMeterFinalReadingNHKVAH,
            @NonNull TextView OldMeterFinalReadingNHKWH,
            @NonNull TextView OldMeterFinalReadingOPKVAH,
            @NonNull TextView OldMeterFinalReadingOPKWH,
            @NonNull ConstraintLayout OldReadingsCL, @NonNull CardView OldReadingsCV,
            @NonNull TextView OldReadingsText,
            @NonNull NeumorphButton buttonSubmitMtrChgData,
            @NonNull ConstraintLayout cameraCL, @NonNull ConstraintLayout consumerCL,
            @NonNull TextView cumulativeAverageUnitsEp,
            @NonNull TextView cumulativeAverageUnitsMp,
            @NonNull TextView cumulativeAverageUnitsNh,
            @NonNull TextView cumulativeAverageUnitsOp, @NonNull CardView cumulativeCV,
            @NonNull TextView cumulativeClosingReadingKVACMDTV,
            @NonNull TextView cumulativeClosingReadingKVAHTV,
            @NonNull TextView cumulativeClosingReadingKWHTV,
            @NonNull TextView cumulativeDifferenceReadingCMDTV,
            @NonNull TextView cumulativeDifferenceReadingKVAHTV,
            @NonNull TextView cumulativeDifferenceReadingKWHTV,
            @NonNull TextView cumulativeFinalReadingKVAHTV,
            @NonNull TextView cumulativeFinalReadingKVAMDTV,
            @NonNull TextView cumulativeFinalReadingKVATV,
            @NonNull TextView cumulativeFinalReadingKWHTV,
            @NonNull TextView cumulativeInitialsReadingKVAHTV,
            @NonNull TextView cumulativeInitialsReadingKVATV,
            @NonNull TextView cumulativeInitialsReadingKWHTV,
            @NonNull ConstraintLayout cumulativeSectionCL,
            @NonNull TextView cumulativeText, @NonNull CardView detailCV,
            @NonNull CardView detailNewMeterCV, @NonNull CardView detailOldMeterCV,
            @NonNull TextInputEditText etEffectiveDate,
            @NonNull TextView existingMeterDetails,
            @NonNull TextView exixtingMeterEp, @NonNull TextView exixtingMeterMp,
            @NonNull TextView exixtingMeterNh, @NonNull TextView exixtingMeterOp,
            @NonNull TextView exixtingMeterReadingEp,
            @NonNull TextView exixtingMeterReadingMp,
            @NonNull TextView exixtingMeterReadingNh,
            @NonNull TextView exixtingMeterReadingOp,
            @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
            @NonNull TextView headerTextCustomer,
            @NonNull TextView headerTextNewMeter,
            @NonNull TextView headerTextNewMeterInitialsReadings,
            @NonNull TextView headerTextOldMeter, @NonNull TextView headerTextRole,
            @NonNull ImageView imgCustomerSign, @NonNull ImageView imgNewMtr,
            @NonNull ImageView imgOfficerSign, @NonNull ImageView imgOldMtr,
            @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout layout2,
            @NonNull LinearLayout llCumulativeClosingReadingKVA,
            @NonNull LinearLayout llCumulativeClosingReadingKVAH,
            @NonNull LinearLayout llCumulativeClosingReadingKWH,
            @NonNull LinearLayout llCumulativeDifferenceReadingKVA,
            @NonNull LinearLayout llCumulativeDifferenceReadingKVAH,
            @NonNull LinearLayout llCumulativeDifferenceReadingKWH,
            @NonNull LinearLayout llCumulativeFinalReadingKVA,
            @NonNull LinearLayout llCumulativeFinalReadingKVAH,
            @NonNull LinearLayout llCumulativeFinalReadingKVAMD,
            @NonNull LinearLayout llCumulativeFinalReadingKWH,
            @NonNull LinearLayout llCumulativeInitialsReadingKVA,
            @NonNull LinearLayout llCumulativeInitialsReadingKVAH,
            @NonNull LinearLayout llCumulativeInitialsReadingKWH,
            @NonNull LinearLayout llOldClosingReadingEP,
            @NonNull LinearLayout llOldClosingReadingKWH,
            @NonNull LinearLayout llOldClosingReadingMP,
            @NonNull LinearLayout llOldClosingReadingNH,
            @NonNull LinearLayout llOldClosingReadingOP,
            @NonNull LinearLayout llOldMeterFinalReadingEP,
            @NonNull LinearLayout llOldMeterFinalReadingMP,
            @NonNull LinearLayout llOldMeterFinalReadingNH,
            @NonNull LinearLayout llOldMeterFinalReadingOP,
            @NonNull LinearLayout llOldMeterFinalReadingSlot,
            @NonNull LinearLayout llPreviousReadingDate, @NonNull LinearLayout llR3,
            @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21,
            @NonNull ConstraintLayout mainLayout, @NonNull EditText newEpKvah,
            @NonNull EditText newEpKwh, @NonNull ConstraintLayout newMeterCL,
            @NonNull TextInputLayout newMeterSealingDate, @NonNull EditText newMpKvah,
            @NonNull EditText newMpKwh, @NonNull EditText newNhKvah,
            @NonNull EditText newNhKwh, @NonNull EditText newOpKvah,
            @NonNull EditText newOpKwh, @NonNull ConstraintLayout oldMeterCL,
            @NonNull CardView qw, @NonNull TextView slotWiseAverageEp,
            @NonNull TextView slotWiseAverageMp,
            @NonNull TextView slotWiseAverageNh,
            @NonNull TextView slotWiseAverageOp,
            @NonNull TextView tvAccountNumber,
            @NonNull TextView tvConsumerName,
            @NonNull TextView tvExistingPreviousState,
            @NonNull TextView tvNewMaterial, @NonNull TextView tvNewMeterBox,
            @NonNull TextView tvNewMeterMake, @NonNull TextView tvNewMeterNumber,
            @NonNull TextView tvNewMfPhase, @NonNull TextView tvNewSealingRefNo,
            @NonNull TextView tvNewValuation, @NonNull TextView tvOldMaterial,
            @NonNull TextView tvOldMeterNumber, @NonNull TextView tvOldValuation,
            @NonNull TextView tvPreviousReadingDate,
            @NonNull TextView tvServiceNumber) {
        // The root is stored first. It is not one of the per-ID views but the ScrollView that bind
        // was given.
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
        this.OldMeterConsumptionEPKVAH = OldMeterConsumptionEPKVAH;
        this.OldMeterConsumptionEPKWH = OldMeterConsumptionEPKWH;
        this.OldMeterConsumptionMPKVAH = OldMeterConsumptionMPKVAH;
        this.OldMeterConsumptionMPKWH = OldMeterConsumptionMPKWH;
        this.OldMeterConsumptionNHKVAH = OldMeterConsumptionNHKVAH;
        this.OldMeterConsumptionNHKWH = OldMeterConsumptionNHKWH;
        this.OldMeterConsumptionOPKVAH = OldMeterConsumptionOPKVAH;
        this.OldMeterConsumptionOPKWH = OldMeterConsumptionOPKWH;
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
        // Stores the nested binding object, not the raw header view; children of the header are
        // reached through that binding.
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
     * The covariant ScrollView return narrows ViewBinding's View return, so callers holding this
     * concrete type get the ScrollView without a cast. It is the top of the inflated tree, so it
     * is the view to hand back from onCreateView or to setContentView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root element's layout attributes
     * from the XML have no container to produce LayoutParams from, and nothing is attached.
     */
    @NonNull
    public static FragmentSealingTodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_sealing_tod and binds it. The parent may be null only when
     * attachToParent is false, because the true branch calls addView on it.
     */
    @NonNull
    public static FragmentSealingTodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so that the call returns the inflated root rather than the
        // parent. A non-null parent still supplies LayoutParams for the root, and attaching is
        // then done by hand, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_sealing_tod, parent, false);
        // Adds the root as the parent's last child before bind runs. If bind then throws, the
        // inflated view stays attached to the parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the NullPointerException thrown by bind, and a
        // non-ScrollView root surfaces as a ClassCastException.
        return bind(root);
    }

    /**
     * Searches the whole tree under rootView, so rootView must be the fragment_sealing_tod root or
     * another tree carrying the same IDs with a ScrollView on top. Each call builds a new object,
     * so two calls on one tree give two bindings holding the same views.
     */
    @NonNull
    public static FragmentSealingTodBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. It is set before each findViewById so that when a lookup
        // returns null and the block is left, it still names the missing view. For example, if
        // only tv_serviceNumber is absent, every earlier check passes and id ends as
        // R.id.tv_serviceNumber.
        int id;
        // break missingId skips past the return to the exception code. The only normal way out of
        // the block is the return at its end, so reaching the code after the block always means a
        // lookup failed.
        missingId: {
            // findViewById also checks rootView itself and then its descendants, so if the layout
            // repeats an ID, only the view found first is bound.
            id = R.id.ExistinMeterReadingDetails_CL;
            ConstraintLayout ExistinMeterReadingDetails_CL = rootView.findViewById(id);
            if (ExistinMeterReadingDetails_CL == null) {
                break missingId;
            }

            // Resource IDs keep an underscore between tag and unit, as in
            // OldClosingReading_EP_KVAH. The local variable drops one underscore and the field
            // drops both; only the R.id name has to match the layout.
            id = R.id.OldClosingReading_EP_KVAH;
            TextView OldClosingReading_EPKVAH = rootView.findViewById(id);
            if (OldClosingReading_EPKVAH == null) {
                break missingId;
            }

            id = R.id.OldClosingReading_EP_KWH;
            TextView OldClosingReading_EPKWH = rootView.findViewById(id);
            if (OldClosingReading_EPKWH == null) {
                break missingId;
            }

            id = R.id.OldClosingReading_MP_KVAH;
            TextView OldClosingReading_MPKVAH = rootView.findViewById(id);
            if (OldClosingReading_MPKVAH == null) {
                break missingId;
            }

            id = R.id.OldClosingReading_MP_KWH;
            TextView OldClosingReading_MPKWH = rootView.findViewById(id);
            if (OldClosingReading_MPKWH == null) {
                break missingId;
            }

            id = R.id.OldClosingReading_NH_KVAH;
            TextView OldClosingReading_NHKVAH = rootView.findViewById(id);
            if (OldClosingReading_NHKVAH == null) {
                break missingId;
            }

            id = R.id.OldClosingReading_NH_KWH;
            TextView OldClosingReading_NHKWH = rootView.findViewById(id);
            if (OldClosingReading_NHKWH == null) {
                break missingId;
            }

            id = R.id.OldClosingReading_OP_KVAH;
            TextView OldClosingReading_OPKVAH = rootView.findViewById(id);
            if (OldClosingReading_OPKVAH == null) {
                break missingId;
            }

            id = R.id.OldClosingReading_OP_KWH;
            TextView OldClosingReading_OPKWH = rootView.findViewById(id);
            if (OldClosingReading_OPKWH == null) {
                break missingId;
            }

            // Checks stop at the first null. If a consumption view and a final-reading view are
            // both missing, only the consumption ID, which is checked earlier, appears in the
            // message; fix it and run again to see the next one.
            id = R.id.OldMeterConsumption_EP_KVAH;
            TextView OldMeterConsumption_EPKVAH = rootView.findViewById(id);
            if (OldMeterConsumption_EPKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterConsumption_EP_KWH;
            TextView OldMeterConsumption_EPKWH = rootView.findViewById(id);
            if (OldMeterConsumption_EPKWH == null) {
                break missingId;
            }

            id = R.id.OldMeterConsumption_MP_KVAH;
            TextView OldMeterConsumption_MPKVAH = rootView.findViewById(id);
            if (OldMeterConsumption_MPKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterConsumption_MP_KWH;
            TextView OldMeterConsumption_MPKWH = rootView.findViewById(id);
            if (OldMeterConsumption_MPKWH == null) {
                break missingId;
            }

            id = R.id.OldMeterConsumption_NH_KVAH;
            TextView OldMeterConsumption_NHKVAH = rootView.findViewById(id);
            if (OldMeterConsumption_NHKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterConsumption_NH_KWH;
            TextView OldMeterConsumption_NHKWH = rootView.findViewById(id);
            if (OldMeterConsumption_NHKWH == null) {
                break missingId;
            }

            id = R.id.OldMeterConsumption_OP_KVAH;
            TextView OldMeterConsumption_OPKVAH = rootView.findViewById(id);
            if (OldMeterConsumption_OPKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterConsumption_OP_KWH;
            TextView OldMeterConsumption_OPKWH = rootView.findViewById(id);
            if (OldMeterConsumption_OPKWH == null) {
                break missingId;
            }

            // The final-reading group is checked after consumption and before the OldReadings
            // containers, and this order decides which missing ID is reported first.
            id = R.id.OldMeterFinalReading_EP_KVAH;
            TextView OldMeterFinalReading_EPKVAH = rootView.findViewById(id);
            if (OldMeterFinalReading_EPKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterFinalReading_EP_KWH;
            TextView OldMeterFinalReading_EPKWH = rootView.findViewById(id);
            if (OldMeterFinalReading_EPKWH == null) {
                break missingId;
            }

            id = R.id.OldMeterFinalReading_MP_KVAH;
            TextView OldMeterFinalReading_MPKVAH = rootView.findViewById(id);
            if (OldMeterFinalReading_MPKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterFinalReading_MP_KWH;
            TextView OldMeterFinalReading_MPKWH = rootView.findViewById(id);
            if (OldMeterFinalReading_MPKWH == null) {
                break missingId;
            }

            id = R.id.OldMeterFinalReading_NH_KVAH;
            TextView OldMeterFinalReading_NHKVAH = rootView.findViewById(id);
            if (OldMeterFinalReading_NHKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterFinalReading_NH_KWH;
            TextView OldMeterFinalReading_NHKWH = rootView.findViewById(id);
            if (OldMeterFinalReading_NHKWH == null) {
                break missingId;
            }

            id = R.id.OldMeterFinalReading_OP_KVAH;
            TextView OldMeterFinalReading_OPKVAH = rootView.findViewById(id);
            if (OldMeterFinalReading_OPKVAH == null) {
                break missingId;
            }

            id = R.id.OldMeterFinalReading_OP_KWH;
            TextView OldMeterFinalReading_OPKWH = rootView.findViewById(id);
            if (OldMeterFinalReading_OPKWH == null) {
                break missingId;
            }

            id = R.id.OldReadings_CL;
            ConstraintLayout OldReadings_CL = rootView.findViewById(id);
            if (OldReadings_CL == null) {
                break missingId;
            }

            id = R.id.OldReadings_CV;
            CardView OldReadings_CV = rootView.findViewById(id);
            if (OldReadings_CV == null) {
                break missingId;
            }

            id = R.id.OldReadings_text;
            TextView OldReadings_text = rootView.findViewById(id);
            if (OldReadings_text == null) {
                break missingId;
            }

            id = R.id.button_submitMtrChgData;
            // The assignment to NeumorphButton casts the generic result. A null from a missing ID
            // passes the cast and is caught by the check below, while a view of another class
            // throws ClassCastException right here.
            NeumorphButton buttonSubmitMtrChgData = rootView.findViewById(id);
            if (buttonSubmitMtrChgData == null) {
                break missingId;
            }

            id = R.id.camera_CL;
            ConstraintLayout camera_CL = rootView.findViewById(id);
            if (camera_CL == null) {
                break missingId;
            }

            id = R.id.consumer_CL;
            ConstraintLayout consumer_CL = rootView.findViewById(id);
            if (consumer_CL == null) {
                break missingId;
            }

            // The resource ID ends in lowercase ep while the local is cumulativeAverageUnits_EP;
            // renaming locals here has no effect on what is found.
            id = R.id.cumulativeAverageUnits_ep;
            TextView cumulativeAverageUnits_EP = rootView.findViewById(id);
            if (cumulativeAverageUnits_EP == null) {
                break missingId;
            }

            id = R.id.cumulativeAverageUnits_mp;
            TextView cumulativeAverageUnits_MP = rootView.findViewById(id);
            if (cumulativeAverageUnits_MP == null) {
                break missingId;
            }

            id = R.id.cumulativeAverageUnits_nh;
            TextView cumulativeAverageUnits_NH = rootView.findViewById(id);
            if (cumulativeAverageUnits_NH == null) {
                break missingId;
            }

            id = R.id.cumulativeAverageUnits_op;
            TextView cumulativeAverageUnits_OP = rootView.findViewById(id);
            if (cumulativeAverageUnits_OP == null) {
                break missingId;
            }

            id = R.id.cumulative_CV;
            CardView cumulative_CV = rootView.findViewById(id);
            if (cumulative_CV == null) {
                break missingId;
            }

            // This is the KVA_CMD closing view. Its neighbours, cumulativeClosingReading_KVAH_TV
            // and _KWH_TV, end in unit names with no CMD part.
            id = R.id.cumulativeClosingReading_KVA_CMD_TV;
            TextView cumulativeClosingReading_KVACMD_TV = rootView.findViewById(id);
            if (cumulativeClosingReading_KVACMD_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeClosingReading_KVAH_TV;
            TextView cumulativeClosingReading_KVAH_TV = rootView.findViewById(id);
            if (cumulativeClosingReading_KVAH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeClosingReading_KWH_TV;
            TextView cumulativeClosingReading_KWH_TV = rootView.findViewById(id);
            if (cumulativeClosingReading_KWH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeDifferenceReading_CMD_TV;
            TextView cumulativeDifferenceReading_CMD_TV = rootView.findViewById(id);
            if (cumulativeDifferenceReading_CMD_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeDifferenceReading_KVAH_TV;
            TextView cumulativeDifferenceReading_KVAH_TV = rootView.findViewById(id);
            if (cumulativeDifferenceReading_KVAH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeDifferenceReading_KWH_TV;
            TextView cumulativeDifferenceReading_KWH_TV = rootView.findViewById(id);
            if (cumulativeDifferenceReading_KWH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeFinalReading_KVAH_TV;
            TextView cumulativeFinalReading_KVAH_TV = rootView.findViewById(id);
            if (cumulativeFinalReading_KVAH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeFinalReading_KVA_MD_TV;
            TextView cumulativeFinalReading_KVA_MD_TV = rootView.findViewById(id);
            if (cumulativeFinalReading_KVA_MD_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeFinalReading_KVA_TV;
            TextView cumulativeFinalReading_KVA_TV = rootView.findViewById(id);
            if (cumulativeFinalReading_KVA_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeFinalReading_KWH_TV;
            TextView cumulativeFinalReading_KWH_TV = rootView.findViewById(id);
            if (cumulativeFinalReading_KWH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeInitialsReading_KVAH_TV;
            TextView cumulativeInitialsReading_KVAH_TV = rootView.findViewById(id);
            if (cumulativeInitialsReading_KVAH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeInitialsReading_KVA_TV;
            TextView cumulativeInitialsReading_KVA_TV = rootView.findViewById(id);
            if (cumulativeInitialsReading_KVA_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeInitialsReading_KWH_TV;
            TextView cumulativeInitialsReading_KWH_TV = rootView.findViewById(id);
            if (cumulativeInitialsReading_KWH_TV == null) {
                break missingId;
            }

            id = R.id.cumulativeSection_CL;
            ConstraintLayout cumulativeSection_CL = rootView.findViewById(id);
            if (cumulativeSection_CL == null) {
                break missingId;
            }

            id = R.id.cumulative_text;
            TextView cumulative_text = rootView.findViewById(id);
            if (cumulative_text == null) {
                break missingId;
            }

            id = R.id.detail_CV;
            CardView detail_CV = rootView.findViewById(id);
            if (detail_CV == null) {
                break missingId;
            }

            id = R.id.detailNewMeter_CV;
            CardView detailNewMeter_CV = rootView.findViewById(id);
            if (detailNewMeter_CV == null) {
                break missingId;
            }

            id = R.id.detailOldMeter_CV;
            CardView detailOldMeter_CV = rootView.findViewById(id);
            if (detailOldMeter_CV == null) {
                break missingId;
            }

            // Typed as TextInputEditText, so a plain EditText under this ID fails the cast with
            // ClassCastException instead of taking the missing-ID path.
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

            // The exixting spelling must match the layout's ID exactly; R.id names are
            // case-sensitive and spelling-sensitive.
            id = R.id.exixtingMeter_ep;
            TextView exixtingMeter_ep = rootView.findViewById(id);
            if (exixtingMeter_ep == null) {
                break missingId;
            }

            id = R.id.exixtingMeter_mp;
            TextView exixtingMeter_mp = rootView.findViewById(id);
            if (exixtingMeter_mp == null) {
                break missingId;
            }

            id = R.id.exixtingMeter_nh;
            TextView exixtingMeter_nh = rootView.findViewById(id);
            if (exixtingMeter_nh == null) {
                break missingId;
            }

            id = R.id.exixtingMeter_op;
            TextView exixtingMeter_op = rootView.findViewById(id);
            if (exixtingMeter_op == null) {
                break missingId;
            }

            id = R.id.exixtingMeterReading_ep;
            TextView exixtingMeterReading_ep = rootView.findViewById(id);
            if (exixtingMeterReading_ep == null) {
                break missingId;
            }

            id = R.id.exixtingMeterReading_mp;
            TextView exixtingMeterReading_mp = rootView.findViewById(id);
            if (exixtingMeterReading_mp == null) {
                break missingId;
            }

            id = R.id.exixtingMeterReading_nh;
            TextView exixtingMeterReading_nh = rootView.findViewById(id);
            if (exixtingMeterReading_nh == null) {
                break missingId;
            }

            id = R.id.exixtingMeterReading_op;
            TextView exixtingMeterReading_op = rootView.findViewById(id);
            if (exixtingMeterReading_op == null) {
                break missingId;
            }

            // Looked up as a plain View and null-checked first, so LayoutHeaderBinding.bind below
            // is never handed null.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Only this nested binding, not the raw header view, reaches the constructor. Anything
            // LayoutHeaderBinding.bind throws leaves this method as it is, without the missing-ID
            // message built below.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            // Searched from rootView like every other ID here, independent of the header view
            // found just above.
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

            // IDs in this group mix styles: img_customerSign and img_OfficerSign have an
            // underscore, while imgNewMtr, imgOldMtr and imgSealingCertificate do not. Every field
            // name drops the underscore, so all five fields start with img.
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

            // The ll_ prefix loses its underscore in the fields, so
            // ll_cumulativeClosingReading_KVA becomes llCumulativeClosingReadingKVA, with the
            // first letter after ll upper-cased.
            id = R.id.ll_cumulativeClosingReading_KVA;
            LinearLayout ll_cumulativeClosingReading_KVA = rootView.findViewById(id);
            if (ll_cumulativeClosingReading_KVA == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeClosingReading_KVAH;
            LinearLayout ll_cumulativeClosingReading_KVAH = rootView.findViewById(id);
            if (ll_cumulativeClosingReading_KVAH == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeClosingReading_KWH;
            LinearLayout ll_cumulativeClosingReading_KWH = rootView.findViewById(id);
            if (ll_cumulativeClosingReading_KWH == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeDifferenceReading_KVA;
            LinearLayout ll_cumulativeDifferenceReading_KVA = rootView.findViewById(id);
            if (ll_cumulativeDifferenceReading_KVA == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeDifferenceReading_KVAH;
            LinearLayout ll_cumulativeDifferenceReading_KVAH = rootView.findViewById(id);
            if (ll_cumulativeDifferenceReading_KVAH == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeDifferenceReading_KWH;
            LinearLayout ll_cumulativeDifferenceReading_KWH = rootView.findViewById(id);
            if (ll_cumulativeDifferenceReading_KWH == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeFinalReading_KVA;
            LinearLayout ll_cumulativeFinalReading_KVA = rootView.findViewById(id);
            if (ll_cumulativeFinalReading_KVA == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeFinalReading_KVAH;
            LinearLayout ll_cumulativeFinalReading_KVAH = rootView.findViewById(id);
            if (ll_cumulativeFinalReading_KVAH == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeFinalReading_KVA_MD;
            LinearLayout ll_cumulativeFinalReading_KVA_MD = rootView.findViewById(id);
            if (ll_cumulativeFinalReading_KVA_MD == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeFinalReading_KWH;
            LinearLayout ll_cumulativeFinalReading_KWH = rootView.findViewById(id);
            if (ll_cumulativeFinalReading_KWH == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeInitialsReading_KVA;
            LinearLayout ll_cumulativeInitialsReading_KVA = rootView.findViewById(id);
            if (ll_cumulativeInitialsReading_KVA == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeInitialsReading_KVAH;
            LinearLayout ll_cumulativeInitialsReading_KVAH = rootView.findViewById(id);
            if (ll_cumulativeInitialsReading_KVAH == null) {
                break missingId;
            }

            id = R.id.ll_cumulativeInitialsReading_KWH;
            LinearLayout ll_cumulativeInitialsReading_KWH = rootView.findViewById(id);
            if (ll_cumulativeInitialsReading_KWH == null) {
                break missingId;
            }

            // In resource-name order, ll_OldClosingReading_KWH sits between the EP and MP rows,
            // which is why bind and the constructor list it second.
            id = R.id.ll_OldClosingReading_EP;
            LinearLayout ll_OldClosingReading_EP = rootView.findViewById(id);
            if (ll_OldClosingReading_EP == null) {
                break missingId;
            }

            id = R.id.ll_OldClosingReading_KWH;
            LinearLayout ll_OldClosingReading_KWH = rootView.findViewById(id);
            if (ll_OldClosingReading_KWH == null) {
                break missingId;
            }

            id = R.id.ll_OldClosingReading_MP;
            LinearLayout ll_OldClosingReading_MP = rootView.findViewById(id);
            if (ll_OldClosingReading_MP == null) {
                break missingId;
            }

            id = R.id.ll_OldClosingReading_NH;
            LinearLayout ll_OldClosingReading_NH = rootView.findViewById(id);
            if (ll_OldClosingReading_NH == null) {
                break missingId;
            }

            id = R.id.ll_OldClosingReading_OP;
            LinearLayout ll_OldClosingReading_OP = rootView.findViewById(id);
            if (ll_OldClosingReading_OP == null) {
                break missingId;
            }

            id = R.id.ll_OldMeterFinalReading_EP;
            LinearLayout ll_OldMeterFinalReading_EP = rootView.findViewById(id);
            if (ll_OldMeterFinalReading_EP == null) {
                break missingId;
            }

            id = R.id.ll_OldMeterFinalReading_MP;
            LinearLayout ll_OldMeterFinalReading_MP = rootView.findViewById(id);
            if (ll_OldMeterFinalReading_MP == null) {
                break missingId;
            }

            id = R.id.ll_OldMeterFinalReading_NH;
            LinearLayout ll_OldMeterFinalReading_NH = rootView.findViewById(id);
            if (ll_OldMeterFinalReading_NH == null) {
                break missingId;
            }

            id = R.id.ll_OldMeterFinalReading_OP;
            LinearLayout ll_OldMeterFinalReading_OP = rootView.findViewById(id);
            if (ll_OldMeterFinalReading_OP == null) {
                break missingId;
            }

            // The slot row is checked after the four tag rows. It is the fifth required row of the
            // old final-reading group.
            id = R.id.ll_OldMeterFinalReading_slot;
            LinearLayout ll_OldMeterFinalReading_slot = rootView.findViewById(id);
            if (ll_OldMeterFinalReading_slot == null) {
                break missingId;
            }

            id = R.id.ll_previousReadingDate;
            LinearLayout ll_previousReadingDate = rootView.findViewById(id);
            if (ll_previousReadingDate == null) {
                break missingId;
            }

            // ll_r3, ll_row1 and ll_row21 are checked back to back. Each is a separate required
            // LinearLayout, and none is derived from another.
            id = R.id.ll_r3;
            LinearLayout ll_r3 = rootView.findViewById(id);
            if (ll_r3 == null) {
                break missingId;
            }

            id = R.id.ll_row1;
            LinearLayout ll_row1 = rootView.findViewById(id);
            if (ll_row1 == null) {
                break missingId;
            }

            id = R.id.ll_row21;
            LinearLayout ll_row21 = rootView.findViewById(id);
            if (ll_row21 == null) {
                break missingId;
            }

            // main_layout is looked up by ID like any child, even though it may sit directly under
            // the root; bind never walks the hierarchy by position.
            id = R.id.main_layout;
            ConstraintLayout main_layout = rootView.findViewById(id);
            if (main_layout == null) {
                break missingId;
            }

            // The new-meter inputs are EditText, so a TextInputEditText under these IDs still
            // binds, since it extends EditText, but a TextView would fail the cast.
            id = R.id.new_ep_kvah;
            EditText new_ep_kvah = rootView.findViewById(id);
            if (new_ep_kvah == null) {
                break missingId;
            }

            id = R.id.new_ep_kwh;
            EditText new_ep_kwh = rootView.findViewById(id);
            if (new_ep_kwh == null) {
                break missingId;
            }

            id = R.id.newMeter_CL;
            ConstraintLayout newMeter_CL = rootView.findViewById(id);
            if (newMeter_CL == null) {
                break missingId;
            }

            // TextInputLayout lookup. A TextInputEditText placed under this ID instead would fail
            // the cast, since the two classes are unrelated.
            id = R.id.newMeterSealingDate;
            TextInputLayout newMeterSealingDate = rootView.findViewById(id);
            if (newMeterSealingDate == null) {
                break missingId;
            }

            id = R.id.new_mp_kvah;
            EditText new_mp_kvah = rootView.findViewById(id);
            if (new_mp_kvah == null) {
                break missingId;
            }

            id = R.id.new_mp_kwh;
            EditText new_mp_kwh = rootView.findViewById(id);
            if (new_mp_kwh == null) {
                break missingId;
            }

            id = R.id.new_nh_kvah;
            EditText new_nh_kvah = rootView.findViewById(id);
            if (new_nh_kvah == null) {
                break missingId;
            }

            id = R.id.new_nh_kwh;
            EditText new_nh_kwh = rootView.findViewById(id);
            if (new_nh_kwh == null) {
                break missingId;
            }

            id = R.id.new_op_kvah;
            EditText new_op_kvah = rootView.findViewById(id);
            if (new_op_kvah == null) {
                break missingId;
            }

            id = R.id.new_op_kwh;
            EditText new_op_kwh = rootView.findViewById(id);
            if (new_op_kwh == null) {
                break missingId;
            }

            id = R.id.oldMeter_CL;
            ConstraintLayout oldMeter_CL = rootView.findViewById(id);
            if (oldMeter_CL == null) {
                break missingId;
            }

            id = R.id.qw;
            CardView qw = rootView.findViewById(id);
            if (qw == null) {
                break missingId;
            }

            // Slot-wise averages are checked in ep, mp, nh, op order, matching the cumulative
            // averages above.
            id = R.id.slotWiseAverage_ep;
            TextView slotWiseAverage_EP = rootView.findViewById(id);
            if (slotWiseAverage_EP == null) {
                break missingId;
            }

            id = R.id.slotWiseAverage_mp;
            TextView slotWiseAverage_MP = rootView.findViewById(id);
            if (slotWiseAverage_MP == null) {
                break missingId;
            }

            id = R.id.slotWiseAverage_nh;
            TextView slotWiseAverage_NH = rootView.findViewById(id);
            if (slotWiseAverage_NH == null) {
                break missingId;
            }

            id = R.id.slotWiseAverage_op;
            TextView slotWiseAverage_OP = rootView.findViewById(id);
            if (slotWiseAverage_OP == null) {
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

            // tv_new_mf_phase is the only tv_ ID here with more than one underscore; all of them
            // are removed in tvNewMfPhase.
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

            // Final lookup, the 136th. Passing it means every required view was found, and control
            // reaches the return.
            id = R.id.tv_serviceNumber;
            TextView tvServiceNumber = rootView.findViewById(id);
            if (tvServiceNumber == null) {
                break missingId;
            }

            // The (ScrollView) cast is the first argument, so it runs only after all lookups have
            // succeeded. The remaining arguments follow the constructor's parameter order, passing
            // locals such as OldClosingReading_EPKVAH into fields named without underscores.
            return new FragmentSealingTodBinding((ScrollView) rootView,
                    ExistinMeterReadingDetails_CL, OldClosingReading_EPKVAH, OldClosingReading_EPKWH,
                    OldClosingReading_MPKVAH, OldClosingReading_MPKWH, OldClosingReading_NHKVAH,
                    OldClosingReading_NHKWH, OldClosingReading_OPKVAH, OldClosingReading_OPKWH,
                    OldMeterConsumption_EPKVAH, OldMeterConsumption_EPKWH,
                    OldMeterConsumption_MPKVAH, OldMeterConsumption_MPKWH,
                    OldMeterConsumption_NHKVAH, OldMeterConsumption_NHKWH,
                    OldMeterConsumption_OPKVAH, OldMeterConsumption_OPKWH,
                    OldMeterFinalReading_EPKVAH, OldMeterFinalReading_EPKWH,
                    OldMeterFinalReading_MPKVAH, OldMeterFinalReading_MPKWH,
                    OldMeterFinalReading_NHKVAH, OldMeterFinalReading_NHKWH,
                    OldMeterFinalReading_OPKVAH, OldMeterFinalReading_OPKWH, OldReadings_CL,
                    OldReadings_CV, OldReadings_text, buttonSubmitMtrChgData, camera_CL,
                    consumer_CL, cumulativeAverageUnits_EP, cumulativeAverageUnits_MP,
                    cumulativeAverageUnits_NH, cumulativeAverageUnits_OP, cumulative_CV,
                    cumulativeClosingReading_KVACMD_TV, cumulativeClosingReading_KVAH_TV,
                    cumulativeClosingReading_KWH_TV, cumulativeDifferenceReading_CMD_TV,
                    cumulativeDifferenceReading_KVAH_TV, cumulativeDifferenceReading_KWH_TV,
                    cumulativeFinalReading_KVAH_TV, cumulativeFinalReading_KVA_MD_TV,
                    cumulativeFinalReading_KVA_TV, cumulativeFinalReading_KWH_TV,
                    cumulativeInitialsReading_KVAH_TV, cumulativeInitialsReading_KVA_TV,
                    cumulativeInitialsReading_KWH_TV, cumulativeSection_CL, cumulative_text,
                    detail_CV, detailNewMeter_CV, detailOldMeter_CV, etEffectiveDate,
                    existingMeterDetails, exixtingMeter_ep, exixtingMeter_mp, exixtingMeter_nh,
                    exixtingMeter_op, exixtingMeterReading_ep, exixtingMeterReading_mp,
                    exixtingMeterReading_nh, exixtingMeterReading_op, binding_header, headerText,
                    headerTextCustomer, headerTextNewMeter, headerTextNewMeterInitialsReadings,
                    headerTextOldMeter, headerTextRole, imgCustomerSign, imgNewMtr, imgOfficerSign,
                    imgOldMtr, imgSealingCertificate, layout2, ll_cumulativeClosingReading_KVA,
                    ll_cumulativeClosingReading_KVAH, ll_cumulativeClosingReading_KWH,
                    ll_cumulativeDifferenceReading_KVA, ll_cumulativeDifferenceReading_KVAH,
                    ll_cumulativeDifferenceReading_KWH, ll_cumulativeFinalReading_KVA,
                    ll_cumulativeFinalReading_KVAH, ll_cumulativeFinalReading_KVA_MD,
                    ll_cumulativeFinalReading_KWH, ll_cumulativeInitialsReading_KVA,
                    ll_cumulativeInitialsReading_KVAH, ll_cumulativeInitialsReading_KWH,
                    ll_OldClosingReading_EP, ll_OldClosingReading_KWH, ll_OldClosingReading_MP,
                    ll_OldClosingReading_NH, ll_OldClosingReading_OP, ll_OldMeterFinalReading_EP,
                    ll_OldMeterFinalReading_MP, ll_OldMeterFinalReading_NH,
                    ll_OldMeterFinalReading_OP, ll_OldMeterFinalReading_slot,
                    ll_previousReadingDate, ll_r3, ll_row1, ll_row21, main_layout, new_ep_kvah,
                    new_ep_kwh, newMeter_CL, newMeterSealingDate, new_mp_kvah, new_mp_kwh,
                    new_nh_kvah, new_nh_kwh, new_op_kvah, new_op_kwh, oldMeter_CL, qw,
                    slotWiseAverage_EP, slotWiseAverage_MP, slotWiseAverage_NH, slotWiseAverage_OP,
                    tvAccountNumber, tvConsumerName, tvExistingPreviousState, tvNewMaterial,
                    tvNewMeterBox, tvNewMeterMake, tvNewMeterNumber, tvNewMfPhase,
                    tvNewSealingRefNo, tvNewValuation, tvOldMaterial, tvOldMeterNumber,
                    tvOldValuation, tvPreviousReadingDate, tvServiceNumber);
        }
        // getResourceName turns the numeric ID into its full name, of the form
        // package:id/tv_serviceNumber, so the message names the layout element that is missing. An
        // unknown ID would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a partly filled binding: they either get every view or this
        // exception, whose message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
