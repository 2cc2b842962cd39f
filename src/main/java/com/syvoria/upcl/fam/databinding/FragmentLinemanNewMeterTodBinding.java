/*
 * Holds a final, typed reference to each view a screen needs from the
 * fragment_lineman_new_meter_tod layout, so callers read widgets as fields instead of calling
 * findViewById themselves. Control flows one way: either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind looks up each required id under that root and
 * calls the private constructor only after every lookup has succeeded. So no instance exists with
 * a missing view, and each public field stays non-null for the life of the object. The class keeps
 * no other state, and a missing id ends binding with a NullPointerException that names that id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * A view binding class for the layout {@code fragment_lineman_new_meter_tod.xml}.
 *
 * This class implements the {@link ViewBinding} interface for view binding.
 * Use {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
 * to create a new instance.
 */
public final class FragmentLinemanNewMeterTodBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ScrollView, so the layout's top
   * element must be a ScrollView or binding fails with ClassCastException. The field is private
   * and reachable only through getRoot, the ViewBinding accessor callers use to reach the whole
   * tree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five Cumulative* fields are plain TextViews found by id in bind. The first comes from the
   * id Cumulative_Average_Units, while the other four use ids without underscores, so the field
   * name alone does not tell which form the layout id takes.
   */
  @NonNull
  public final TextView CumulativeAverageUnits;

  @NonNull
  public final TextView CumulativeClosingReadings;

  @NonNull
  public final TextView CumulativeDiffReadings;

  @NonNull
  public final TextView CumulativeFinalReadings;

  @NonNull
  public final TextView CumulativeInitialReadings;

  /**
   * ExistingMeterReadingDetails and SlotWiseAverageUnits start with a capital letter because their
   * ids do (Existing_Meter_Reading_Details, Slot_Wise_Average_Units). They are still ordinary
   * instance fields, not constants, despite the casing.
   */
  @NonNull
  public final TextView ExistingMeterReadingDetails;

  @NonNull
  public final TextView SlotWiseAverageUnits;

  /**
   * The autv* fields are AutoCompleteTextView instances, the widget that shows a suggestion list
   * under typed text. This class only stores them, so any adapter, item list or selection listener
   * must be attached by the code that owns the binding after bind returns.
   */
  @NonNull
  public final AutoCompleteTextView autvForward;

  @NonNull
  public final AutoCompleteTextView autvNewMaterial;

  @NonNull
  public final AutoCompleteTextView autvNewValuation;

  @NonNull
  public final AutoCompleteTextView autvOldMaterial;

  @NonNull
  public final AutoCompleteTextView autvOldMtrStatus;

  @NonNull
  public final AutoCompleteTextView autvOldValuation;

  @NonNull
  public final AutoCompleteTextView autvRemarks;

  /**
   * avgUnitCL, cameraCL, newMtrdetalisCL and the cons* fields are ConstraintLayout containers.
   * Holding them lets caller code change visibility or enabled state for a whole block of children
   * through one reference. Their ids carry the _CL suffix or the cons_ prefix seen in bind.
   */
  @NonNull
  public final ConstraintLayout avgUnitCL;

  /**
   * Both buttons are NeumorphButton from the soup.neumorphism library, a View subclass, so they
   * accept the usual click listeners. The binding sets none, so back and submit handling is
   * entirely up to the caller that owns this object.
   */
  @NonNull
  public final NeumorphButton buttonBackMtrChgData;

  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * cameraCL is bound like every other container here. Nothing in this class ties it to the three
   * ImageView fields, so any link between them exists only in the layout and in caller code.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  /**
   * consCDiffR, consCFinalR, consConsumption and consOldMeterFinalR come from ids cons_C_Diff_R,
   * cons_C_Final_R, cons_consumption and cons_Old_Meter_Final_R. bind looks up every field in the
   * same order it is declared here. That order decides which id is reported when more than one is
   * absent.
   */
  @NonNull
  public final ConstraintLayout consCDiffR;

  @NonNull
  public final ConstraintLayout consCFinalR;

  @NonNull
  public final ConstraintLayout consConsumption;

  @NonNull
  public final ConstraintLayout consOldMeterFinalR;

  /**
   * consumptions is a TextView whose id is also consumptions, while consConsumption is a
   * ConstraintLayout. The two differ only by prefix and type, so using one where the other is
   * meant is caught by the compiler only where the declared types clash.
   */
  @NonNull
  public final TextView consumptions;

  /**
   * The et* fields are TextInputEditText, the editable child of a Material text field, and their
   * typed text is read through getText. Hint and error text belong to TextInputLayout, so those go
   * on the textField* or textIL* fields. Which layout wraps which edit text is set by the layout
   * XML, not by this class.
   */
  @NonNull
  public final TextInputEditText etAdditionalremarks;

  /**
   * etAmountPaid is an edit text like the rest. Nothing in this class limits it to numbers, so
   * parsing and range checks fall to whatever code reads its text.
   */
  @NonNull
  public final TextInputEditText etAmountPaid;

  /**
   * etAvgEP, etAvgMP, etAvgNH and etAvgOP form one set keyed by the suffixes EP, MP, NH and OP,
   * the same four suffixes used by etSlot* and textFieldAvg*. bind requires each of the four to
   * exist, so code that loops over the set can rely on all of them being present.
   */
  @NonNull
  public final TextInputEditText etAvgEP;

  @NonNull
  public final TextInputEditText etAvgMP;

  @NonNull
  public final TextInputEditText etAvgNH;

  @NonNull
  public final TextInputEditText etAvgOP;

  /**
   * Seal inputs come in numbered pairs, body, cover and terminal, each ending in 1 or 2.
   * etCoversealno1 keeps a lowercase s from its id et_coversealno1, while etBodySealno1 and
   * etTerminalSealno1 use an uppercase S, so search for both spellings when renaming.
   */
  @NonNull
  public final TextInputEditText etBodySealno1;

  @NonNull
  public final TextInputEditText etBodySealno2;

  /**
   * The reading inputs use the prefixes CC, CDiff, CF and CI, each combined with the units CMD,
   * KVAH and KWH. The CC input for KWH is etCClReadingKWH, with an extra l, because its id is
   * et_CC_readingKWH. Code that expects the pattern name etCCReadingKWH will not find a field by
   * that name.
   */
  @NonNull
  public final TextInputEditText etCCReadingCMD;

  @NonNull
  public final TextInputEditText etCCReadingKVAH;

  @NonNull
  public final TextInputEditText etCClReadingKWH;

  @NonNull
  public final TextInputEditText etCDiffReadingCMD;

  @NonNull
  public final TextInputEditText etCDiffReadingKVAH;

  @NonNull
  public final TextInputEditText etCDiffReadingKWH;

  @NonNull
  public final TextInputEditText etCFReadingCMD;

  @NonNull
  public final TextInputEditText etCFReadingKVAH;

  @NonNull
  public final TextInputEditText etCFReadingKWH;

  /**
   * etCFReadingMD is a fourth CF input with no CC, CDiff or CI counterpart, so code written
   * against the three-unit pattern passes over it. It has its own TextInputLayout field,
   * textFieldCFReadingMD, bound from textField_CFReadingMD.
   */
  @NonNull
  public final TextInputEditText etCFReadingMD;

  @NonNull
  public final TextInputEditText etCIReadingCMD;

  @NonNull
  public final TextInputEditText etCIReadingKVAH;

  @NonNull
  public final TextInputEditText etCIReadingKWH;

  /**
   * etConnType's id is et_connType, while the only TextInputLayout whose name mentions connection
   * is textILConnectionType, bound from textIL_connectionType. The stems differ, so matching edit
   * texts to layouts by name breaks for this pair.
   */
  @NonNull
  public final TextInputEditText etConnType;

  @NonNull
  public final TextInputEditText etCoversealno1;

  @NonNull
  public final TextInputEditText etCoversealno2;

  @NonNull
  public final TextInputEditText etEffectiveDate;

  /**
   * For each of the prefixes Ep, Mp, NH and Op there are eight edit texts: a KVAH and a KWH base
   * value, each with Consumption, OldCR and OldMFR variants. For example, Ep has etEpKvah,
   * etEpKvahConsumption, etEpKvahOldCR and etEpKvahOldMFR, then the same four for Kwh. Every
   * variant is required by bind.
   */
  @NonNull
  public final TextInputEditText etEpKvah;

  @NonNull
  public final TextInputEditText etEpKvahConsumption;

  @NonNull
  public final TextInputEditText etEpKvahOldCR;

  @NonNull
  public final TextInputEditText etEpKvahOldMFR;

  @NonNull
  public final TextInputEditText etEpKwh;

  @NonNull
  public final TextInputEditText etEpKwhConsumption;

  @NonNull
  public final TextInputEditText etEpKwhOldCR;

  @NonNull
  public final TextInputEditText etEpKwhOldMFR;

  /**
   * etFinalDate, etEffectiveDate, etMtrInitialDate and etSealingDate are plain TextInputEditText.
   * Nothing here restricts them to dates, so any picker or format check must come from the caller.
   * The TextInputLayout fields named after them are textILFinalReadingDate, textILEffectiveDate,
   * textILMtrInitialDate and textILSealingDate, and only the first adds a word.
   */
  @NonNull
  public final TextInputEditText etFinalDate;

  /**
   * etMFactor and etMSealingRef come from the ids et_mFactor and et_mSealingRef. The capital M in
   * each field name is the lowercase m of the id raised to title case, so search the layout using
   * the lowercase form.
   */
  @NonNull
  public final TextInputEditText etMFactor;

  @NonNull
  public final TextInputEditText etMSealingRef;

  /**
   * The Mp set mirrors the Ep set member for member, with ids such as et_mp_kvah and
   * et_mp_kwh_oldMFR. A change to one set's shape, such as adding a variant, leaves the other sets
   * untouched unless each is edited in turn.
   */
  @NonNull
  public final TextInputEditText etMpKvah;

  @NonNull
  public final TextInputEditText etMpKvahConsumption;

  @NonNull
  public final TextInputEditText etMpKvahOldCR;

  @NonNull
  public final TextInputEditText etMpKvahOldMFR;

  @NonNull
  public final TextInputEditText etMpKwh;

  @NonNull
  public final TextInputEditText etMpKwhConsumption;

  @NonNull
  public final TextInputEditText etMpKwhOldCR;

  @NonNull
  public final TextInputEditText etMpKwhOldMFR;

  /**
   * The etMtr* inputs (Box, Capacity, InitialDate, Make, Phase, Type) sit together in bind. Only
   * Capacity and Make have textField* layouts, while Box, InitialDate, Phase and Type have textIL*
   * ones, so both prefixes are needed to reach all six layouts.
   */
  @NonNull
  public final TextInputEditText etMtrBox;

  @NonNull
  public final TextInputEditText etMtrCapacity;

  @NonNull
  public final TextInputEditText etMtrInitialDate;

  @NonNull
  public final TextInputEditText etMtrMake;

  @NonNull
  public final TextInputEditText etMtrPhase;

  @NonNull
  public final TextInputEditText etMtrType;

  /**
   * In the NH set the unit part is in capitals (KVAH, KWH), matching ids such as et_NH_KVAH,
   * whereas the Ep, Mp and Op sets use Kvah and Kwh from ids like et_ep_kvah. Java names are case
   * sensitive, so use the exact field name.
   */
  @NonNull
  public final TextInputEditText etNHKVAH;

  @NonNull
  public final TextInputEditText etNHKVAHConsumption;

  @NonNull
  public final TextInputEditText etNHKVAHOldCR;

  @NonNull
  public final TextInputEditText etNHKVAHOldMFR;

  @NonNull
  public final TextInputEditText etNHKWH;

  @NonNull
  public final TextInputEditText etNHKWHConsumption;

  @NonNull
  public final TextInputEditText etNHKWHOldCR;

  @NonNull
  public final TextInputEditText etNHKWHOldMFR;

  /**
   * etNewMtrNo and etSiteMeterNo are separate inputs with separate layouts, textFieldNewMtrNo and
   * textFieldSiteMeterNo. The first uses Mtr and the second uses Meter, each following its own id,
   * so a search on one spelling finds only one of them.
   */
  @NonNull
  public final TextInputEditText etNewMtrNo;

  /**
   * The Op set completes the four eight-member sets, with ids et_op_kvah through et_op_kwh_oldMFR.
   * Its TextInputLayout counterparts are textILOpKvah through textILOpKwhOldMFR, looked up much
   * later in bind.
   */
  @NonNull
  public final TextInputEditText etOpKvah;

  @NonNull
  public final TextInputEditText etOpKvahConsumption;

  @NonNull
  public final TextInputEditText etOpKvahOldCR;

  @NonNull
  public final TextInputEditText etOpKvahOldMFR;

  @NonNull
  public final TextInputEditText etOpKwh;

  @NonNull
  public final TextInputEditText etOpKwhConsumption;

  @NonNull
  public final TextInputEditText etOpKwhOldCR;

  @NonNull
  public final TextInputEditText etOpKwhOldMFR;

  @NonNull
  public final TextInputEditText etSealingDate;

  @NonNull
  public final TextInputEditText etSiteMeterNo;

  /**
   * etSlotEP, etSlotMP, etSlotNH and etSlotOP use the same four suffixes as etAvg*. Their layouts
   * are named unevenly: textFieldSlotEP and textFieldSlotNH are in mixed case, while
   * textFieldSLOTMP and textFieldSLOTOP are in capitals, following the ids textField_Slot_EP and
   * textField_SLOT_MP.
   */
  @NonNull
  public final TextInputEditText etSlotEP;

  @NonNull
  public final TextInputEditText etSlotMP;

  @NonNull
  public final TextInputEditText etSlotNH;

  @NonNull
  public final TextInputEditText etSlotOP;

  @NonNull
  public final TextInputEditText etTerminalSealno1;

  @NonNull
  public final TextInputEditText etTerminalSealno2;

  /**
   * header holds a LayoutHeaderBinding rather than a View, because bind passes the included view
   * to LayoutHeaderBinding.bind and stores that result. The views inside the included header are
   * reached through this nested object, not through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * headerText is looked up from the outer root, not through header, so it is a separate TextView
   * even though the names are alike. bind finds it right after the nested header binding has been
   * built.
   */
  @NonNull
  public final TextView headerText;

  /**
   * imgNewMtr, imgOldMtr and imgSealingCertificate are ImageView fields with no content set here.
   * Any bitmap or drawable they show is assigned by the caller after binding.
   */
  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * Each llX LinearLayout has a tvX TextView with the same stem (ConsumerName, ConsumerNo,
   * OldMeterNumber, PreviousReadingDate). Holding the container lets a caller change a whole row's
   * visibility while the TextView carries the displayed text.
   */
  @NonNull
  public final LinearLayout llConsumerName;

  @NonNull
  public final LinearLayout llConsumerNo;

  @NonNull
  public final LinearLayout llOldMeterNumber;

  @NonNull
  public final LinearLayout llPreviousReadingDate;

  /**
   * newMtrdetalisCL keeps the exact spelling of its id newMtrdetalis_CL. Any reference, in Java or
   * in the layout, must match that spelling to resolve.
   */
  @NonNull
  public final ConstraintLayout newMtrdetalisCL;

  /**
   * oldClosingReadings and oldMtrFinalReadings are TextViews, not inputs. Their names resemble the
   * OldCR and OldMFR edit texts, but this class stores each view independently and links none of
   * them.
   */
  @NonNull
  public final TextView oldClosingReadings;

  @NonNull
  public final TextView oldMtrFinalReadings;

  /**
   * searchloader is a LottieAnimationView from the Lottie library. It is bound like any other
   * view, and starting, stopping or hiding the animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * The textField* fields are TextInputLayout containers. TextInputLayout is where Material places
   * hint, error and helper text, so validation messages are set on these rather than on the et*
   * edit texts.
   */
  @NonNull
  public final TextInputLayout textFieldAdditionalremarks;

  @NonNull
  public final TextInputLayout textFieldAvgEP;

  @NonNull
  public final TextInputLayout textFieldAvgMP;

  @NonNull
  public final TextInputLayout textFieldAvgNH;

  @NonNull
  public final TextInputLayout textFieldAvgOP;

  @NonNull
  public final TextInputLayout textFieldCCReadingCMD;

  @NonNull
  public final TextInputLayout textFieldCCReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldCCReadingKWH;

  @NonNull
  public final TextInputLayout textFieldCDiffReadingCMD;

  @NonNull
  public final TextInputLayout textFieldCDiffReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldCDiffReadingKWH;

  @NonNull
  public final TextInputLayout textFieldCFReadingCMD;

  @NonNull
  public final TextInputLayout textFieldCFReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldCFReadingKWH;

  @NonNull
  public final TextInputLayout textFieldCFReadingMD;

  @NonNull
  public final TextInputLayout textFieldCIReadingCMD;

  @NonNull
  public final TextInputLayout textFieldCIReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldCIReadingKWH;

  /**
   * textFieldForward and textFieldRemarks share stems with autvForward and autvRemarks. An
   * AutoCompleteTextView inside a TextInputLayout is the common Material dropdown arrangement, but
   * whether this layout nests them that way is decided by the XML.
   */
  @NonNull
  public final TextInputLayout textFieldForward;

  @NonNull
  public final TextInputLayout textFieldMtrCapacity;

  @NonNull
  public final TextInputLayout textFieldMtrMake;

  @NonNull
  public final TextInputLayout textFieldNewMtrNo;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textFieldSLOTMP;

  @NonNull
  public final TextInputLayout textFieldSLOTOP;

  @NonNull
  public final TextInputLayout textFieldSiteMeterNo;

  @NonNull
  public final TextInputLayout textFieldSlotEP;

  @NonNull
  public final TextInputLayout textFieldSlotNH;

  /**
   * The textIL* fields are more TextInputLayout containers under a second prefix. textIL and
   * textField name the same widget type, so the prefix makes no difference to behaviour in this
   * class.
   */
  @NonNull
  public final TextInputLayout textILAmountPaid;

  @NonNull
  public final TextInputLayout textILBodySealno1;

  @NonNull
  public final TextInputLayout textILBodySealno2;

  @NonNull
  public final TextInputLayout textILConnectionType;

  @NonNull
  public final TextInputLayout textILCoversealno1;

  @NonNull
  public final TextInputLayout textILCoversealno2;

  @NonNull
  public final TextInputLayout textILEffectiveDate;

  @NonNull
  public final TextInputLayout textILEpKvah;

  @NonNull
  public final TextInputLayout textILEpKvahConsumption;

  @NonNull
  public final TextInputLayout textILEpKvahOldCR;

  @NonNull
  public final TextInputLayout textILEpKvahOldMFR;

  @NonNull
  public final TextInputLayout textILEpKwh;

  @NonNull
  public final TextInputLayout textILEpKwhConsumption;

  @NonNull
  public final TextInputLayout textILEpKwhOldCR;

  @NonNull
  public final TextInputLayout textILEpKwhOldMFR;

  @NonNull
  public final TextInputLayout textILFinalReadingDate;

  @NonNull
  public final TextInputLayout textILMFactor;

  @NonNull
  public final TextInputLayout textILMSealingRef;

  @NonNull
  public final TextInputLayout textILMpKvah;

  @NonNull
  public final TextInputLayout textILMpKvahConsumption;

  @NonNull
  public final TextInputLayout textILMpKvahOldCR;

  @NonNull
  public final TextInputLayout textILMpKvahOldMFR;

  @NonNull
  public final TextInputLayout textILMpKwh;

  @NonNull
  public final TextInputLayout textILMpKwhConsumption;

  @NonNull
  public final TextInputLayout textILMpKwhOldCR;

  @NonNull
  public final TextInputLayout textILMpKwhOldMFR;

  @NonNull
  public final TextInputLayout textILMtrBox;

  @NonNull
  public final TextInputLayout textILMtrInitialDate;

  @NonNull
  public final TextInputLayout textILMtrPhase;

  @NonNull
  public final TextInputLayout textILMtrType;

  /**
   * textILNH and textILNh are two different fields bound from two different ids, textIL_NH and
   * textIL_nh, and each has its own Consumption, OldCR and OldMFR variants. Resource ids and Java
   * names are case sensitive, so these are not duplicates, and using one in place of the other
   * reaches a different view.
   */
  @NonNull
  public final TextInputLayout textILNH;

  @NonNull
  public final TextInputLayout textILNHConsumption;

  @NonNull
  public final TextInputLayout textILNHOldCR;

  @NonNull
  public final TextInputLayout textILNHOldMFR;

  @NonNull
  public final TextInputLayout textILNh;

  @NonNull
  public final TextInputLayout textILNhConsumption;

  @NonNull
  public final TextInputLayout textILNhOldCR;

  @NonNull
  public final TextInputLayout textILNhOldMFR;

  @NonNull
  public final TextInputLayout textILOldMtrStatus;

  @NonNull
  public final TextInputLayout textILOpKvah;

  @NonNull
  public final TextInputLayout textILOpKvahConsumption;

  @NonNull
  public final TextInputLayout textILOpKvahOldCR;

  @NonNull
  public final TextInputLayout textILOpKvahOldMFR;

  @NonNull
  public final TextInputLayout textILOpKwh;

  @NonNull
  public final TextInputLayout textILOpKwhConsumption;

  @NonNull
  public final TextInputLayout textILOpKwhOldCR;

  @NonNull
  public final TextInputLayout textILOpKwhOldMFR;

  @NonNull
  public final TextInputLayout textILSealingDate;

  @NonNull
  public final TextInputLayout textILTerminalSealno1;

  /**
   * textILTerminalsealno2 has a lowercase s, while textILTerminalSealno1 has an uppercase S, from
   * the ids textIL_terminalsealno2 and textIL_terminalSealno1. The two members of the pair are
   * spelled differently, so code that builds one name from the other fails.
   */
  @NonNull
  public final TextInputLayout textILTerminalsealno2;

  /**
   * textMaterial, textNewMaterial, textNewValuation and textOldValuation are TextInputLayout
   * fields whose ids start with text_. textMaterial has no Old in its name, even though
   * autvOldMaterial does.
   */
  @NonNull
  public final TextInputLayout textMaterial;

  @NonNull
  public final TextInputLayout textNewMaterial;

  @NonNull
  public final TextInputLayout textNewValuation;

  @NonNull
  public final TextInputLayout textOldValuation;

  /**
   * The tv* ids are not cased alike: tv_ConsumerName and tv_ConsumerNo capitalise the stem, while
   * tv_oldMeterNumber and tv_previousReadingDate do not. All four field names are nonetheless in
   * title case.
   */
  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvOldMeterNumber;

  @NonNull
  public final TextView tvPreviousReadingDate;

  /**
   * txtNewmtr, txtTerminalseals, txtbodyseals, txtcoverseals and txtslot keep the lowercase runs
   * of their ids. For each of these, the id string and the field name are identical.
   */
  @NonNull
  public final TextView txtNewmtr;

  @NonNull
  public final TextView txtTerminalseals;

  @NonNull
  public final TextView txtbodyseals;

  @NonNull
  public final TextView txtcoverseals;

  @NonNull
  public final TextView txtslot;

  /**
   * Private, so an instance can be obtained only through bind and the two inflate overloads, which
   * means every argument has been checked for null first. The parameter order must match the
   * argument list in bind exactly. Many neighbouring parameters share a type, so swapping two
   * would still compile and point a field at the wrong view.
   */
  private FragmentLinemanNewMeterTodBinding(@NonNull ScrollView rootView,
      @NonNull TextView CumulativeAverageUnits, @NonNull TextView CumulativeClosingReadings,
      @NonNull TextView CumulativeDiffReadings, @NonNull TextView CumulativeFinalReadings,
      @NonNull TextView CumulativeInitialReadings, @NonNull TextView ExistingMeterReadingDetails,
      @NonNull TextView SlotWiseAverageUnits, @NonNull AutoCompleteTextView autvForward,
      @NonNull AutoCompleteTextView autvNewMaterial, @NonNull AutoCompleteTextView autvNewValuation,
      @NonNull AutoCompleteTextView autvOldMaterial,
      @NonNull AutoCompleteTextView autvOldMtrStatus,
      @NonNull AutoCompleteTextView autvOldValuation, @NonNull AutoCompleteTextView autvRemarks,
      @NonNull ConstraintLayout avgUnitCL, @NonNull NeumorphButton buttonBackMtrChgData,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull ConstraintLayout consCDiffR, @NonNull ConstraintLayout consCFinalR,
      @NonNull ConstraintLayout consConsumption, @NonNull ConstraintLayout consOldMeterFinalR,
      @NonNull TextView consumptions, @NonNull TextInputEditText etAdditionalremarks,
      @NonNull TextInputEditText etAmountPaid, @NonNull TextInputEditText etAvgEP,
      @NonNull TextInputEditText etAvgMP, @NonNull TextInputEditText etAvgNH,
      @NonNull TextInputEditText etAvgOP, @NonNull TextInputEditText etBodySealno1,
      @NonNull TextInputEditText etBodySealno2, @NonNull TextInputEditText etCCReadingCMD,
      @NonNull TextInputEditText etCCReadingKVAH, @NonNull TextInputEditText etCClReadingKWH,
      @NonNull TextInputEditText etCDiffReadingCMD, @NonNull TextInputEditText etCDiffReadingKVAH,
      @NonNull TextInputEditText etCDiffReadingKWH, @NonNull TextInputEditText etCFReadingCMD,
      @NonNull TextInputEditText etCFReadingKVAH, @NonNull TextInputEditText etCFReadingKWH,
      @NonNull TextInputEditText etCFReadingMD, @NonNull TextInputEditText etCIReadingCMD,
      @NonNull TextInputEditText etCIReadingKVAH, @NonNull TextInputEditText etCIReadingKWH,
      @NonNull TextInputEditText etConnType, @NonNull TextInputEditText etCoversealno1,
      @NonNull TextInputEditText etCoversealno2, @NonNull TextInputEditText etEffectiveDate,
      @NonNull TextInputEditText etEpKvah, @NonNull TextInputEditText etEpKvahConsumption,
      @NonNull TextInputEditText etEpKvahOldCR, @NonNull TextInputEditText etEpKvahOldMFR,
      @NonNull TextInputEditText etEpKwh, @NonNull TextInputEditText etEpKwhConsumption,
      @NonNull TextInputEditText etEpKwhOldCR, @NonNull TextInputEditText etEpKwhOldMFR,
      @NonNull TextInputEditText etFinalDate, @NonNull TextInputEditText etMFactor,
      @NonNull TextInputEditText etMSealingRef, @NonNull TextInputEditText etMpKvah,
      @NonNull TextInputEditText etMpKvahConsumption, @NonNull TextInputEditText etMpKvahOldCR,
      @NonNull TextInputEditText etMpKvahOldMFR, @NonNull TextInputEditText etMpKwh,
      @NonNull TextInputEditText etMpKwhConsumption, @NonNull TextInputEditText etMpKwhOldCR,
      @NonNull TextInputEditText etMpKwhOldMFR, @NonNull TextInputEditText etMtrBox,
      @NonNull TextInputEditText etMtrCapacity, @NonNull TextInputEditText etMtrInitialDate,
      @NonNull TextInputEditText etMtrMake, @NonNull TextInputEditText etMtrPhase,
      @NonNull TextInputEditText etMtrType, @NonNull TextInputEditText etNHKVAH,
      @NonNull TextInputEditText etNHKVAHConsumption, @NonNull TextInputEditText etNHKVAHOldCR,
      @NonNull TextInputEditText etNHKVAHOldMFR, @NonNull TextInputEditText etNHKWH,
      @NonNull TextInputEditText etNHKWHConsumption, @NonNull TextInputEditText etNHKWHOldCR,
      @NonNull TextInputEditText etNHKWHOldMFR, @NonNull TextInputEditText etNewMtrNo,
      @NonNull TextInputEditText etOpKvah, @NonNull TextInputEditText etOpKvahConsumption,
      @NonNull TextInputEditText etOpKvahOldCR, @NonNull TextInputEditText etOpKvahOldMFR,
      @NonNull TextInputEditText etOpKwh, @NonNull TextInputEditText etOpKwhConsumption,
      @NonNull TextInputEditText etOpKwhOldCR, @NonNull TextInputEditText etOpKwhOldMFR,
      @NonNull TextInputEditText etSealingDate, @NonNull TextInputEditText etSiteMeterNo,
      @NonNull TextInputEditText etSlotEP, @NonNull TextInputEditText etSlotMP,
      @NonNull TextInputEditText etSlotNH, @NonNull TextInputEditText etSlotOP,
      @NonNull TextInputEditText etTerminalSealno1, @NonNull TextInputEditText etTerminalSealno2,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull ImageView imgNewMtr, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout llConsumerName,
      @NonNull LinearLayout llConsumerNo, @NonNull LinearLayout llOldMeterNumber,
      @NonNull LinearLayout llPreviousReadingDate, @NonNull ConstraintLayout newMtrdetalisCL,
      @NonNull TextView oldClosingReadings, @NonNull TextView oldMtrFinalReadings,
      @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAdditionalremarks,
      @NonNull TextInputLayout textFieldAvgEP, @NonNull TextInputLayout textFieldAvgMP,
      @NonNull TextInputLayout textFieldAvgNH, @NonNull TextInputLayout textFieldAvgOP,
      @NonNull TextInputLayout textFieldCCReadingCMD,
      @NonNull TextInputLayout textFieldCCReadingKVAH,
      @NonNull TextInputLayout textFieldCCReadingKWH,
      @NonNull TextInputLayout textFieldCDiffReadingCMD,
      @NonNull TextInputLayout textFieldCDiffReadingKVAH,
      @NonNull TextInputLayout textFieldCDiffReadingKWH,
      @NonNull TextInputLayout textFieldCFReadingCMD,
      @NonNull TextInputLayout textFieldCFReadingKVAH,
      @NonNull TextInputLayout textFieldCFReadingKWH,
      @NonNull TextInputLayout textFieldCFReadingMD,
      @NonNull TextInputLayout textFieldCIReadingCMD,
      @NonNull TextInputLayout textFieldCIReadingKVAH,
      @NonNull TextInputLayout textFieldCIReadingKWH,
      @NonNull TextInputLayout textFieldForward, @NonNull TextInputLayout textFieldMtrCapacity,
      @NonNull TextInputLayout textFieldMtrMake,
      @NonNull TextInputLayout textFieldNewMtrNo, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textFieldSLOTMP, @NonNull TextInputLayout textFieldSLOTOP,
      @NonNull TextInputLayout textFieldSiteMeterNo, @NonNull TextInputLayout textFieldSlotEP,
      @NonNull TextInputLayout textFieldSlotNH, @NonNull TextInputLayout textILAmountPaid,
      @NonNull TextInputLayout textILBodySealno1, @NonNull TextInputLayout textILBodySealno2,
      @NonNull TextInputLayout textILConnectionType,
      @NonNull TextInputLayout textILCoversealno1,
      @NonNull TextInputLayout textILCoversealno2, @NonNull TextInputLayout textILEffectiveDate,
      @NonNull TextInputLayout textILEpKvah, @NonNull TextInputLayout textILEpKvahConsumption,
      @NonNull TextInputLayout textILEpKvahOldCR, @NonNull TextInputLayout textILEpKvahOldMFR,
      @NonNull TextInputLayout textILEpKwh, @NonNull TextInputLayout textILEpKwhConsumption,
      @NonNull TextInputLayout textILEpKwhOldCR, @NonNull TextInputLayout textILEpKwhOldMFR,
      @NonNull TextInputLayout textILFinalReadingDate, @NonNull TextInputLayout textILMFactor,
      @NonNull TextInputLayout textILMSealingRef, @NonNull TextInputLayout textILMpKvah,
      @NonNull TextInputLayout textILMpKvahConsumption,
      @NonNull TextInputLayout textILMpKvahOldCR, @NonNull TextInputLayout textILMpKvahOldMFR,
      @NonNull TextInputLayout textILMpKwh, @NonNull TextInputLayout textILMpKwhConsumption,
      @NonNull TextInputLayout textILMpKwhOldCR, @NonNull TextInputLayout textILMpKwhOldMFR,
      @NonNull TextInputLayout textILMtrBox, @NonNull TextInputLayout textILMtrInitialDate,
      @NonNull TextInputLayout textILMtrPhase, @NonNull TextInputLayout textILMtrType,
      @NonNull TextInputLayout textILNH, @NonNull TextInputLayout textILNHConsumption,
      @NonNull TextInputLayout textILNHOldCR, @NonNull TextInputLayout textILNHOldMFR,
      @NonNull TextInputLayout textILNh, @NonNull TextInputLayout textILNhConsumption,
      @NonNull TextInputLayout textILNhOldCR, @NonNull TextInputLayout textILNhOldMFR,
      @NonNull TextInputLayout textILOldMtrStatus, @NonNull TextInputLayout textILOpKvah,
      @NonNull TextInputLayout textILOpKvahConsumption,
      @NonNull TextInputLayout textILOpKvahOldCR, @NonNull TextInputLayout textILOpKvahOldMFR,
      @NonNull TextInputLayout textILOpKwh, @NonNull TextInputLayout textILOpKwhConsumption,
      @NonNull TextInputLayout textILOpKwhOldCR, @NonNull TextInputLayout textILOpKwhOldMFR,
      @NonNull TextInputLayout textILSealingDate, @NonNull TextInputLayout textILTerminalSealno1,
      @NonNull TextInputLayout textILTerminalsealno2, @NonNull TextInputLayout textMaterial,
      @NonNull TextInputLayout textNewMaterial, @NonNull TextInputLayout textNewValuation,
      @NonNull TextInputLayout textOldValuation, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvOldMeterNumber,
      @NonNull TextView tvPreviousReadingDate, @NonNull TextView txtNewmtr,
      @NonNull TextView txtTerminalseals, @NonNull TextView txtbodyseals,
      @NonNull TextView txtcoverseals, @NonNull TextView txtslot) {
    // Each assignment stores the argument of the same name. The NonNull annotations are not
    // enforced at run time, so the non-null promise on the fields rests on bind having rejected
    // nulls before this call.
    this.rootView = rootView;
    this.CumulativeAverageUnits = CumulativeAverageUnits;
    this.CumulativeClosingReadings = CumulativeClosingReadings;
    this.CumulativeDiffReadings = CumulativeDiffReadings;
    this.CumulativeFinalReadings = CumulativeFinalReadings;
    this.CumulativeInitialReadings = CumulativeInitialReadings;
    this.ExistingMeterReadingDetails = ExistingMeterReadingDetails;
    this.SlotWiseAverageUnits = SlotWiseAverageUnits;
    this.autvForward = autvForward;
    this.autvNewMaterial = autvNewMaterial;
    this.autvNewValuation = autvNewValuation;
    this.autvOldMaterial = autvOldMaterial;
    this.autvOldMtrStatus = autvOldMtrStatus;
    this.autvOldValuation = autvOldValuation;
    this.autvRemarks = autvRemarks;
    this.avgUnitCL = avgUnitCL;
    this.buttonBackMtrChgData = buttonBackMtrChgData;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.consCDiffR = consCDiffR;
    this.consCFinalR = consCFinalR;
    this.consConsumption = consConsumption;
    this.consOldMeterFinalR = consOldMeterFinalR;
    this.consumptions = consumptions;
    this.etAdditionalremarks = etAdditionalremarks;
    this.etAmountPaid = etAmountPaid;
    this.etAvgEP = etAvgEP;
    this.etAvgMP = etAvgMP;
    this.etAvgNH = etAvgNH;
    this.etAvgOP = etAvgOP;
    this.etBodySealno1 = etBodySealno1;
    this.etBodySealno2 = etBodySealno2;
    this.etCCReadingCMD = etCCReadingCMD;
    this.etCCReadingKVAH = etCCReadingKVAH;
    this.etCClReadingKWH = etCClReadingKWH;
    this.etCDiffReadingCMD = etCDiffReadingCMD;
    this.etCDiffReadingKVAH = etCDiffReadingKVAH;
    this.etCDiffReadingKWH = etCDiffReadingKWH;
    this.etCFReadingCMD = etCFReadingCMD;
    this.etCFReadingKVAH = etCFReadingKVAH;
    this.etCFReadingKWH = etCFReadingKWH;
    this.etCFReadingMD = etCFReadingMD;
    this.etCIReadingCMD = etCIReadingCMD;
    this.etCIReadingKVAH = etCIReadingKVAH;
    this.etCIReadingKWH = etCIReadingKWH;
    this.etConnType = etConnType;
    this.etCoversealno1 = etCoversealno1;
    this.etCoversealno2 = etCoversealno2;
    this.etEffectiveDate = etEffectiveDate;
    this.etEpKvah = etEpKvah;
    this.etEpKvahConsumption = etEpKvahConsumption;
    this.etEpKvahOldCR = etEpKvahOldCR;
    this.etEpKvahOldMFR = etEpKvahOldMFR;
    this.etEpKwh = etEpKwh;
    this.etEpKwhConsumption = etEpKwhConsumption;
    this.etEpKwhOldCR = etEpKwhOldCR;
    this.etEpKwhOldMFR = etEpKwhOldMFR;
    this.etFinalDate = etFinalDate;
    this.etMFactor = etMFactor;
    this.etMSealingRef = etMSealingRef;
    this.etMpKvah = etMpKvah;
    this.etMpKvahConsumption = etMpKvahConsumption;
    this.etMpKvahOldCR = etMpKvahOldCR;
    this.etMpKvahOldMFR = etMpKvahOldMFR;
    this.etMpKwh = etMpKwh;
    this.etMpKwhConsumption = etMpKwhConsumption;
    this.etMpKwhOldCR = etMpKwhOldCR;
    this.etMpKwhOldMFR = etMpKwhOldMFR;
    this.etMtrBox = etMtrBox;
    this.etMtrCapacity = etMtrCapacity;
    this.etMtrInitialDate = etMtrInitialDate;
    this.etMtrMake = etMtrMake;
    this.etMtrPhase = etMtrPhase;
    this.etMtrType = etMtrType;
    this.etNHKVAH = etNHKVAH;
    this.etNHKVAHConsumption = etNHKVAHConsumption;
    this.etNHKVAHOldCR = etNHKVAHOldCR;
    this.etNHKVAHOldMFR = etNHKVAHOldMFR;
    this.etNHKWH = etNHKWH;
    this.etNHKWHConsumption = etNHKWHConsumption;
    this.etNHKWHOldCR = etNHKWHOldCR;
    this.etNHKWHOldMFR = etNHKWHOldMFR;
    this.etNewMtrNo = etNewMtrNo;
    this.etOpKvah = etOpKvah;
    this.etOpKvahConsumption = etOpKvahConsumption;
    this.etOpKvahOldCR = etOpKvahOldCR;
    this.etOpKvahOldMFR = etOpKvahOldMFR;
    this.etOpKwh = etOpKwh;
    this.etOpKwhConsumption = etOpKwhConsumption;
    this.etOpKwhOldCR = etOpKwhOldCR;
    this.etOpKwhOldMFR = etOpKwhOldMFR;
    this.etSealingDate = etSealingDate;
    this.etSiteMeterNo = etSiteMeterNo;
    this.etSlotEP = etSlotEP;
    this.etSlotMP = etSlotMP;
    this.etSlotNH = etSlotNH;
    this.etSlotOP = etSlotOP;
    this.etTerminalSealno1 = etTerminalSealno1;
    this.etTerminalSealno2 = etTerminalSealno2;
    // header receives the nested binding built in bind, not the raw included view. That is why its
    // parameter type differs from every View-typed parameter around it.
    this.header = header;
    this.headerText = headerText;
    this.imgNewMtr = imgNewMtr;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.llConsumerName = llConsumerName;
    this.llConsumerNo = llConsumerNo;
    this.llOldMeterNumber = llOldMeterNumber;
    this.llPreviousReadingDate = llPreviousReadingDate;
    this.newMtrdetalisCL = newMtrdetalisCL;
    this.oldClosingReadings = oldClosingReadings;
    this.oldMtrFinalReadings = oldMtrFinalReadings;
    this.searchloader = searchloader;
    this.textFieldAdditionalremarks = textFieldAdditionalremarks;
    this.textFieldAvgEP = textFieldAvgEP;
    this.textFieldAvgMP = textFieldAvgMP;
    this.textFieldAvgNH = textFieldAvgNH;
    this.textFieldAvgOP = textFieldAvgOP;
    this.textFieldCCReadingCMD = textFieldCCReadingCMD;
    this.textFieldCCReadingKVAH = textFieldCCReadingKVAH;
    this.textFieldCCReadingKWH = textFieldCCReadingKWH;
    this.textFieldCDiffReadingCMD = textFieldCDiffReadingCMD;
    this.textFieldCDiffReadingKVAH = textFieldCDiffReadingKVAH;
    this.textFieldCDiffReadingKWH = textFieldCDiffReadingKWH;
    this.textFieldCFReadingCMD = textFieldCFReadingCMD;
    this.textFieldCFReadingKVAH = textFieldCFReadingKVAH;
    this.textFieldCFReadingKWH = textFieldCFReadingKWH;
    this.textFieldCFReadingMD = textFieldCFReadingMD;
    this.textFieldCIReadingCMD = textFieldCIReadingCMD;
    this.textFieldCIReadingKVAH = textFieldCIReadingKVAH;
    this.textFieldCIReadingKWH = textFieldCIReadingKWH;
    this.textFieldForward = textFieldForward;
    this.textFieldMtrCapacity = textFieldMtrCapacity;
    this.textFieldMtrMake = textFieldMtrMake;
    this.textFieldNewMtrNo = textFieldNewMtrNo;
    this.textFieldRemarks = textFieldRemarks;
    this.textFieldSLOTMP = textFieldSLOTMP;
    this.textFieldSLOTOP = textFieldSLOTOP;
    this.textFieldSiteMeterNo = textFieldSiteMeterNo;
    this.textFieldSlotEP = textFieldSlotEP;
    this.textFieldSlotNH = textFieldSlotNH;
    this.textILAmountPaid = textILAmountPaid;
    this.textILBodySealno1 = textILBodySealno1;
    this.textILBodySealno2 = textILBodySealno2;
    this.textILConnectionType = textILConnectionType;
    this.textILCoversealno1 = textILCoversealno1;
    this.textILCoversealno2 = textILCoversealno2;
    this.textILEffectiveDate = textILEffectiveDate;
    this.textILEpKvah = textILEpKvah;
    this.textILEpKvahConsumption = textILEpKvahConsumption;
    this.textILEpKvahOldCR = textILEpKvahOldCR;
    this.textILEpKvahOldMFR = textILEpKvahOldMFR;
    this.textILEpKwh = textILEpKwh;
    this.textILEpKwhConsumption = textILEpKwhConsumption;
    this.textILEpKwhOldCR = textILEpKwhOldCR;
    this.textILEpKwhOldMFR = textILEpKwhOldMFR;
    this.textILFinalReadingDate = textILFinalReadingDate;
    this.textILMFactor = textILMFactor;
    this.textILMSealingRef = textILMSealingRef;
    this.textILMpKvah = textILMpKvah;
    this.textILMpKvahConsumption = textILMpKvahConsumption;
    this.textILMpKvahOldCR = textILMpKvahOldCR;
    this.textILMpKvahOldMFR = textILMpKvahOldMFR;
    this.textILMpKwh = textILMpKwh;
    this.textILMpKwhConsumption = textILMpKwhConsumption;
    this.textILMpKwhOldCR = textILMpKwhOldCR;
    this.textILMpKwhOldMFR = textILMpKwhOldMFR;
    this.textILMtrBox = textILMtrBox;
    this.textILMtrInitialDate = textILMtrInitialDate;
    this.textILMtrPhase = textILMtrPhase;
    this.textILMtrType = textILMtrType;
    this.textILNH = textILNH;
    this.textILNHConsumption = textILNHConsumption;
    this.textILNHOldCR = textILNHOldCR;
    this.textILNHOldMFR = textILNHOldMFR;
    this.textILNh = textILNh;
    this.textILNhConsumption = textILNhConsumption;
    this.textILNhOldCR = textILNhOldCR;
    this.textILNhOldMFR = textILNhOldMFR;
    this.textILOldMtrStatus = textILOldMtrStatus;
    this.textILOpKvah = textILOpKvah;
    this.textILOpKvahConsumption = textILOpKvahConsumption;
    this.textILOpKvahOldCR = textILOpKvahOldCR;
    this.textILOpKvahOldMFR = textILOpKvahOldMFR;
    this.textILOpKwh = textILOpKwh;
    this.textILOpKwhConsumption = textILOpKwhConsumption;
    this.textILOpKwhOldCR = textILOpKwhOldCR;
    this.textILOpKwhOldMFR = textILOpKwhOldMFR;
    this.textILSealingDate = textILSealingDate;
    this.textILTerminalSealno1 = textILTerminalSealno1;
    this.textILTerminalsealno2 = textILTerminalsealno2;
    this.textMaterial = textMaterial;
    this.textNewMaterial = textNewMaterial;
    this.textNewValuation = textNewValuation;
    this.textOldValuation = textOldValuation;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvOldMeterNumber = tvOldMeterNumber;
    this.tvPreviousReadingDate = tvPreviousReadingDate;
    this.txtNewmtr = txtNewmtr;
    this.txtTerminalseals = txtTerminalseals;
    this.txtbodyseals = txtbodyseals;
    this.txtcoverseals = txtcoverseals;
    this.txtslot = txtslot;
  }

  /**
   * Returns the same ScrollView for the life of the binding. The override narrows ViewBinding's
   * View return type to ScrollView, which Java allows through covariant returns, so callers get
   * the concrete type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment, so the root is created without parent
   * layout parameters. Use the three-argument form when the root must be sized by a container.
   */
  @NonNull
  public static FragmentLinemanNewMeterTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the root, so a parent must be
   * supplied in that case. When it is false, parent may be null and only guides how the inflater
   * builds the root's layout parameters.
   */
  @NonNull
  public static FragmentLinemanNewMeterTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the root itself, so the value returned is
    // the inflated root rather than the parent. bind needs that root both to search and to cast to
    // ScrollView, and any attachment is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_lineman_new_meter_tod, parent, false);
    // The root is added only after inflation completes and before binding. addView with a single
    // argument places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root. An id missing from the layout surfaces here as the
    // NullPointerException thrown by bind, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView containing every required id, not only on
   * one just inflated. findViewById searches the given view and its descendants and returns the
   * first match, so if an id appears twice in the tree, the view the search reaches first is
   * bound.
   */
  @NonNull
  public static FragmentLinemanNewMeterTodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup and
    // its id is reported in the exception below.
    int id;
    // The labelled block lets each failed lookup leave through break while the last assigned id is
    // still set. Code after the block runs only on failure, because success returns from inside
    // the block. The label missingId and the later String of the same name do not clash, since
    // Java keeps labels in their own namespace.
    missingId: {
      // Each step writes id before its lookup, so if this view is absent, id holds its value after
      // the block. For example, if only autv_forward were missing, the seven TextView lookups
      // would pass, id would hold R.id.autv_forward at the break, and the message would name that
      // id.
      id = R.id.Cumulative_Average_Units;
      // findViewById is generic and takes its type from the variable, so a view found under this
      // id but of another class throws ClassCastException at the assignment rather than returning
      // null. Only an absent view triggers the break.
      TextView CumulativeAverageUnits = rootView.findViewById(id);
      if (CumulativeAverageUnits == null) {
        break missingId;
      }

      id = R.id.CumulativeClosingReadings;
      TextView CumulativeClosingReadings = rootView.findViewById(id);
      if (CumulativeClosingReadings == null) {
        break missingId;
      }

      id = R.id.CumulativeDiffReadings;
      TextView CumulativeDiffReadings = rootView.findViewById(id);
      if (CumulativeDiffReadings == null) {
        break missingId;
      }

      id = R.id.CumulativeFinalReadings;
      TextView CumulativeFinalReadings = rootView.findViewById(id);
      if (CumulativeFinalReadings == null) {
        break missingId;
      }

      id = R.id.CumulativeInitialReadings;
      TextView CumulativeInitialReadings = rootView.findViewById(id);
      if (CumulativeInitialReadings == null) {
        break missingId;
      }

      id = R.id.Existing_Meter_Reading_Details;
      TextView ExistingMeterReadingDetails = rootView.findViewById(id);
      if (ExistingMeterReadingDetails == null) {
        break missingId;
      }

      id = R.id.Slot_Wise_Average_Units;
      TextView SlotWiseAverageUnits = rootView.findViewById(id);
      if (SlotWiseAverageUnits == null) {
        break missingId;
      }

      id = R.id.autv_forward;
      AutoCompleteTextView autvForward = rootView.findViewById(id);
      if (autvForward == null) {
        break missingId;
      }

      id = R.id.autv_new_material;
      AutoCompleteTextView autvNewMaterial = rootView.findViewById(id);
      if (autvNewMaterial == null) {
        break missingId;
      }

      id = R.id.autv_newValuation;
      AutoCompleteTextView autvNewValuation = rootView.findViewById(id);
      if (autvNewValuation == null) {
        break missingId;
      }

      id = R.id.autv_old_material;
      AutoCompleteTextView autvOldMaterial = rootView.findViewById(id);
      if (autvOldMaterial == null) {
        break missingId;
      }

      id = R.id.autv_oldMtrStatus;
      AutoCompleteTextView autvOldMtrStatus = rootView.findViewById(id);
      if (autvOldMtrStatus == null) {
        break missingId;
      }

      id = R.id.autv_oldValuation;
      AutoCompleteTextView autvOldValuation = rootView.findViewById(id);
      if (autvOldValuation == null) {
        break missingId;
      }

      id = R.id.autv_remarks;
      AutoCompleteTextView autvRemarks = rootView.findViewById(id);
      if (autvRemarks == null) {
        break missingId;
      }

      id = R.id.avgUnit_CL;
      ConstraintLayout avgUnitCL = rootView.findViewById(id);
      if (avgUnitCL == null) {
        break missingId;
      }

      id = R.id.button_backMtrChgData;
      NeumorphButton buttonBackMtrChgData = rootView.findViewById(id);
      if (buttonBackMtrChgData == null) {
        break missingId;
      }

      id = R.id.button_submitMtrChgData;
      NeumorphButton buttonSubmitMtrChgData = rootView.findViewById(id);
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      id = R.id.camera_CL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.cons_C_Diff_R;
      ConstraintLayout consCDiffR = rootView.findViewById(id);
      if (consCDiffR == null) {
        break missingId;
      }

      id = R.id.cons_C_Final_R;
      ConstraintLayout consCFinalR = rootView.findViewById(id);
      if (consCFinalR == null) {
        break missingId;
      }

      id = R.id.cons_consumption;
      ConstraintLayout consConsumption = rootView.findViewById(id);
      if (consConsumption == null) {
        break missingId;
      }

      id = R.id.cons_Old_Meter_Final_R;
      ConstraintLayout consOldMeterFinalR = rootView.findViewById(id);
      if (consOldMeterFinalR == null) {
        break missingId;
      }

      id = R.id.consumptions;
      TextView consumptions = rootView.findViewById(id);
      if (consumptions == null) {
        break missingId;
      }

      // et_additionalremarks binds the free-text remarks input. It is separate from autv_remarks,
      // which is an AutoCompleteTextView bound earlier, so remarks can come from two different
      // widgets.
      id = R.id.et_additionalremarks;
      TextInputEditText etAdditionalremarks = rootView.findViewById(id);
      if (etAdditionalremarks == null) {
        break missingId;
      }

      id = R.id.et_amountPaid;
      TextInputEditText etAmountPaid = rootView.findViewById(id);
      if (etAmountPaid == null) {
        break missingId;
      }

      id = R.id.et_Avg_EP;
      TextInputEditText etAvgEP = rootView.findViewById(id);
      if (etAvgEP == null) {
        break missingId;
      }

      id = R.id.et_Avg_MP;
      TextInputEditText etAvgMP = rootView.findViewById(id);
      if (etAvgMP == null) {
        break missingId;
      }

      id = R.id.et_Avg_NH;
      TextInputEditText etAvgNH = rootView.findViewById(id);
      if (etAvgNH == null) {
        break missingId;
      }

      id = R.id.et_Avg_OP;
      TextInputEditText etAvgOP = rootView.findViewById(id);
      if (etAvgOP == null) {
        break missingId;
      }

      id = R.id.et_bodySealno1;
      TextInputEditText etBodySealno1 = rootView.findViewById(id);
      if (etBodySealno1 == null) {
        break missingId;
      }

      id = R.id.et_bodySealno2;
      TextInputEditText etBodySealno2 = rootView.findViewById(id);
      if (etBodySealno2 == null) {
        break missingId;
      }

      id = R.id.et_CCReadingCMD;
      TextInputEditText etCCReadingCMD = rootView.findViewById(id);
      if (etCCReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_CCReadingKVAH;
      TextInputEditText etCCReadingKVAH = rootView.findViewById(id);
      if (etCCReadingKVAH == null) {
        break missingId;
      }

      // The id et_CC_readingKWH has a different form from its neighbours et_CCReadingCMD and
      // et_CCReadingKVAH, which is why the local and the field are named etCClReadingKWH. Changing
      // the id means changing it both in the layout and in this lookup.
      id = R.id.et_CC_readingKWH;
      TextInputEditText etCClReadingKWH = rootView.findViewById(id);
      if (etCClReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_C_diff_ReadingCMD;
      TextInputEditText etCDiffReadingCMD = rootView.findViewById(id);
      if (etCDiffReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_C_diff_ReadingKVAH;
      TextInputEditText etCDiffReadingKVAH = rootView.findViewById(id);
      if (etCDiffReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_C_diff_ReadingKWH;
      TextInputEditText etCDiffReadingKWH = rootView.findViewById(id);
      if (etCDiffReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_CFReadingCMD;
      TextInputEditText etCFReadingCMD = rootView.findViewById(id);
      if (etCFReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_CFReadingKVAH;
      TextInputEditText etCFReadingKVAH = rootView.findViewById(id);
      if (etCFReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_CFReadingKWH;
      TextInputEditText etCFReadingKWH = rootView.findViewById(id);
      if (etCFReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_CFReadingMD;
      TextInputEditText etCFReadingMD = rootView.findViewById(id);
      if (etCFReadingMD == null) {
        break missingId;
      }

      id = R.id.et_CIReadingCMD;
      TextInputEditText etCIReadingCMD = rootView.findViewById(id);
      if (etCIReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_CIReadingKVAH;
      TextInputEditText etCIReadingKVAH = rootView.findViewById(id);
      if (etCIReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_CIReadingKWH;
      TextInputEditText etCIReadingKWH = rootView.findViewById(id);
      if (etCIReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_connType;
      TextInputEditText etConnType = rootView.findViewById(id);
      if (etConnType == null) {
        break missingId;
      }

      id = R.id.et_coversealno1;
      TextInputEditText etCoversealno1 = rootView.findViewById(id);
      if (etCoversealno1 == null) {
        break missingId;
      }

      id = R.id.et_coversealno2;
      TextInputEditText etCoversealno2 = rootView.findViewById(id);
      if (etCoversealno2 == null) {
        break missingId;
      }

      id = R.id.et_Effective_Date;
      TextInputEditText etEffectiveDate = rootView.findViewById(id);
      if (etEffectiveDate == null) {
        break missingId;
      }

      id = R.id.et_ep_kvah;
      TextInputEditText etEpKvah = rootView.findViewById(id);
      if (etEpKvah == null) {
        break missingId;
      }

      id = R.id.et_ep_kvah_consumption;
      TextInputEditText etEpKvahConsumption = rootView.findViewById(id);
      if (etEpKvahConsumption == null) {
        break missingId;
      }

      id = R.id.et_ep_kvah_oldCR;
      TextInputEditText etEpKvahOldCR = rootView.findViewById(id);
      if (etEpKvahOldCR == null) {
        break missingId;
      }

      id = R.id.et_ep_kvah_oldMFR;
      TextInputEditText etEpKvahOldMFR = rootView.findViewById(id);
      if (etEpKvahOldMFR == null) {
        break missingId;
      }

      id = R.id.et_ep_kwh;
      TextInputEditText etEpKwh = rootView.findViewById(id);
      if (etEpKwh == null) {
        break missingId;
      }

      id = R.id.et_ep_kwh_consumption;
      TextInputEditText etEpKwhConsumption = rootView.findViewById(id);
      if (etEpKwhConsumption == null) {
        break missingId;
      }

      id = R.id.et_ep_kwh_oldCR;
      TextInputEditText etEpKwhOldCR = rootView.findViewById(id);
      if (etEpKwhOldCR == null) {
        break missingId;
      }

      id = R.id.et_ep_kwh_oldMFR;
      TextInputEditText etEpKwhOldMFR = rootView.findViewById(id);
      if (etEpKwhOldMFR == null) {
        break missingId;
      }

      id = R.id.et_Final_Date;
      TextInputEditText etFinalDate = rootView.findViewById(id);
      if (etFinalDate == null) {
        break missingId;
      }

      id = R.id.et_mFactor;
      TextInputEditText etMFactor = rootView.findViewById(id);
      if (etMFactor == null) {
        break missingId;
      }

      id = R.id.et_mSealingRef;
      TextInputEditText etMSealingRef = rootView.findViewById(id);
      if (etMSealingRef == null) {
        break missingId;
      }

      id = R.id.et_mp_kvah;
      TextInputEditText etMpKvah = rootView.findViewById(id);
      if (etMpKvah == null) {
        break missingId;
      }

      id = R.id.et_mp_kvah_consumption;
      TextInputEditText etMpKvahConsumption = rootView.findViewById(id);
      if (etMpKvahConsumption == null) {
        break missingId;
      }

      id = R.id.et_mp_kvah_oldCR;
      TextInputEditText etMpKvahOldCR = rootView.findViewById(id);
      if (etMpKvahOldCR == null) {
        break missingId;
      }

      id = R.id.et_mp_kvah_oldMFR;
      TextInputEditText etMpKvahOldMFR = rootView.findViewById(id);
      if (etMpKvahOldMFR == null) {
        break missingId;
      }

      id = R.id.et_mp_kwh;
      TextInputEditText etMpKwh = rootView.findViewById(id);
      if (etMpKwh == null) {
        break missingId;
      }

      id = R.id.et_mp_kwh_consumption;
      TextInputEditText etMpKwhConsumption = rootView.findViewById(id);
      if (etMpKwhConsumption == null) {
        break missingId;
      }

      id = R.id.et_mp_kwh_oldCR;
      TextInputEditText etMpKwhOldCR = rootView.findViewById(id);
      if (etMpKwhOldCR == null) {
        break missingId;
      }

      id = R.id.et_mp_kwh_oldMFR;
      TextInputEditText etMpKwhOldMFR = rootView.findViewById(id);
      if (etMpKwhOldMFR == null) {
        break missingId;
      }

      id = R.id.et_mtrBox;
      TextInputEditText etMtrBox = rootView.findViewById(id);
      if (etMtrBox == null) {
        break missingId;
      }

      id = R.id.et_mtrCapacity;
      TextInputEditText etMtrCapacity = rootView.findViewById(id);
      if (etMtrCapacity == null) {
        break missingId;
      }

      id = R.id.et_mtrInitialDate;
      TextInputEditText etMtrInitialDate = rootView.findViewById(id);
      if (etMtrInitialDate == null) {
        break missingId;
      }

      id = R.id.et_mtrMake;
      TextInputEditText etMtrMake = rootView.findViewById(id);
      if (etMtrMake == null) {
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

      id = R.id.et_NH_KVAH;
      TextInputEditText etNHKVAH = rootView.findViewById(id);
      if (etNHKVAH == null) {
        break missingId;
      }

      id = R.id.et_NH_KVAH_consumption;
      TextInputEditText etNHKVAHConsumption = rootView.findViewById(id);
      if (etNHKVAHConsumption == null) {
        break missingId;
      }

      id = R.id.et_NH_KVAH_oldCR;
      TextInputEditText etNHKVAHOldCR = rootView.findViewById(id);
      if (etNHKVAHOldCR == null) {
        break missingId;
      }

      id = R.id.et_NH_KVAH_oldMFR;
      TextInputEditText etNHKVAHOldMFR = rootView.findViewById(id);
      if (etNHKVAHOldMFR == null) {
        break missingId;
      }

      id = R.id.et_NH_KWH;
      TextInputEditText etNHKWH = rootView.findViewById(id);
      if (etNHKWH == null) {
        break missingId;
      }

      id = R.id.et_NH_KWH_consumption;
      TextInputEditText etNHKWHConsumption = rootView.findViewById(id);
      if (etNHKWHConsumption == null) {
        break missingId;
      }

      id = R.id.et_NH_KWH_oldCR;
      TextInputEditText etNHKWHOldCR = rootView.findViewById(id);
      if (etNHKWHOldCR == null) {
        break missingId;
      }

      id = R.id.et_NH_KWH_oldMFR;
      TextInputEditText etNHKWHOldMFR = rootView.findViewById(id);
      if (etNHKWHOldMFR == null) {
        break missingId;
      }

      id = R.id.et_newMtrNo;
      TextInputEditText etNewMtrNo = rootView.findViewById(id);
      if (etNewMtrNo == null) {
        break missingId;
      }

      id = R.id.et_op_kvah;
      TextInputEditText etOpKvah = rootView.findViewById(id);
      if (etOpKvah == null) {
        break missingId;
      }

      id = R.id.et_op_kvah_consumption;
      TextInputEditText etOpKvahConsumption = rootView.findViewById(id);
      if (etOpKvahConsumption == null) {
        break missingId;
      }

      id = R.id.et_op_kvah_oldCR;
      TextInputEditText etOpKvahOldCR = rootView.findViewById(id);
      if (etOpKvahOldCR == null) {
        break missingId;
      }

      id = R.id.et_op_kvah_oldMFR;
      TextInputEditText etOpKvahOldMFR = rootView.findViewById(id);
      if (etOpKvahOldMFR == null) {
        break missingId;
      }

      id = R.id.et_op_kwh;
      TextInputEditText etOpKwh = rootView.findViewById(id);
      if (etOpKwh == null) {
        break missingId;
      }

      id = R.id.et_op_kwh_consumption;
      TextInputEditText etOpKwhConsumption = rootView.findViewById(id);
      if (etOpKwhConsumption == null) {
        break missingId;
      }

      id = R.id.et_op_kwh_oldCR;
      TextInputEditText etOpKwhOldCR = rootView.findViewById(id);
      if (etOpKwhOldCR == null) {
        break missingId;
      }

      id = R.id.et_op_kwh_oldMFR;
      TextInputEditText etOpKwhOldMFR = rootView.findViewById(id);
      if (etOpKwhOldMFR == null) {
        break missingId;
      }

      id = R.id.et_sealingDate;
      TextInputEditText etSealingDate = rootView.findViewById(id);
      if (etSealingDate == null) {
        break missingId;
      }

      id = R.id.et_Site_Meter_No;
      TextInputEditText etSiteMeterNo = rootView.findViewById(id);
      if (etSiteMeterNo == null) {
        break missingId;
      }

      id = R.id.et_Slot_EP;
      TextInputEditText etSlotEP = rootView.findViewById(id);
      if (etSlotEP == null) {
        break missingId;
      }

      id = R.id.et_Slot_MP;
      TextInputEditText etSlotMP = rootView.findViewById(id);
      if (etSlotMP == null) {
        break missingId;
      }

      id = R.id.et_Slot_NH;
      TextInputEditText etSlotNH = rootView.findViewById(id);
      if (etSlotNH == null) {
        break missingId;
      }

      id = R.id.et_Slot_OP;
      TextInputEditText etSlotOP = rootView.findViewById(id);
      if (etSlotOP == null) {
        break missingId;
      }

      id = R.id.et_terminalSealno1;
      TextInputEditText etTerminalSealno1 = rootView.findViewById(id);
      if (etTerminalSealno1 == null) {
        break missingId;
      }

      id = R.id.et_terminalSealno2;
      TextInputEditText etTerminalSealno2 = rootView.findViewById(id);
      if (etTerminalSealno2 == null) {
        break missingId;
      }

      // The header is fetched as a plain View because it is passed to LayoutHeaderBinding.bind
      // rather than stored directly. This null check proves only that a view with id header exists
      // under the root.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. An exception raised inside
      // LayoutHeaderBinding.bind leaves this method directly and does not produce the missing-id
      // message below.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_newMtr;
      ImageView imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_oldMtr;
      ImageView imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificate;
      ImageView imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      id = R.id.ll_consumerName;
      LinearLayout llConsumerName = rootView.findViewById(id);
      if (llConsumerName == null) {
        break missingId;
      }

      id = R.id.ll_consumerNo;
      LinearLayout llConsumerNo = rootView.findViewById(id);
      if (llConsumerNo == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterNumber;
      LinearLayout llOldMeterNumber = rootView.findViewById(id);
      if (llOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.ll_PreviousReadingDate;
      LinearLayout llPreviousReadingDate = rootView.findViewById(id);
      if (llPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.newMtrdetalis_CL;
      ConstraintLayout newMtrdetalisCL = rootView.findViewById(id);
      if (newMtrdetalisCL == null) {
        break missingId;
      }

      id = R.id.oldClosingReadings;
      TextView oldClosingReadings = rootView.findViewById(id);
      if (oldClosingReadings == null) {
        break missingId;
      }

      id = R.id.oldMtrFinalReadings;
      TextView oldMtrFinalReadings = rootView.findViewById(id);
      if (oldMtrFinalReadings == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_additionalremarks;
      TextInputLayout textFieldAdditionalremarks = rootView.findViewById(id);
      if (textFieldAdditionalremarks == null) {
        break missingId;
      }

      id = R.id.textField_Avg_EP;
      TextInputLayout textFieldAvgEP = rootView.findViewById(id);
      if (textFieldAvgEP == null) {
        break missingId;
      }

      id = R.id.textField_Avg_MP;
      TextInputLayout textFieldAvgMP = rootView.findViewById(id);
      if (textFieldAvgMP == null) {
        break missingId;
      }

      id = R.id.textField_Avg_NH;
      TextInputLayout textFieldAvgNH = rootView.findViewById(id);
      if (textFieldAvgNH == null) {
        break missingId;
      }

      id = R.id.textField_Avg_OP;
      TextInputLayout textFieldAvgOP = rootView.findViewById(id);
      if (textFieldAvgOP == null) {
        break missingId;
      }

      id = R.id.textField_CCReadingCMD;
      TextInputLayout textFieldCCReadingCMD = rootView.findViewById(id);
      if (textFieldCCReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_CCReadingKVAH;
      TextInputLayout textFieldCCReadingKVAH = rootView.findViewById(id);
      if (textFieldCCReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_CCReadingKWH;
      TextInputLayout textFieldCCReadingKWH = rootView.findViewById(id);
      if (textFieldCCReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_C_diff_ReadingCMD;
      TextInputLayout textFieldCDiffReadingCMD = rootView.findViewById(id);
      if (textFieldCDiffReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_C_diff_ReadingKVAH;
      TextInputLayout textFieldCDiffReadingKVAH = rootView.findViewById(id);
      if (textFieldCDiffReadingKVAH == null) {
        break missingId;
      }

      // This id is textField_C_DiffReadingKWH, with a capital D, while its CMD and KVAH siblings
      // use textField_C_diff_. The field name textFieldCDiffReadingKWH hides that difference, so
      // edit the id using its exact spelling.
      id = R.id.textField_C_DiffReadingKWH;
      TextInputLayout textFieldCDiffReadingKWH = rootView.findViewById(id);
      if (textFieldCDiffReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_CFReadingCMD;
      TextInputLayout textFieldCFReadingCMD = rootView.findViewById(id);
      if (textFieldCFReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_CFReadingKVAH;
      TextInputLayout textFieldCFReadingKVAH = rootView.findViewById(id);
      if (textFieldCFReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_CFReadingKWH;
      TextInputLayout textFieldCFReadingKWH = rootView.findViewById(id);
      if (textFieldCFReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_CFReadingMD;
      TextInputLayout textFieldCFReadingMD = rootView.findViewById(id);
      if (textFieldCFReadingMD == null) {
        break missingId;
      }

      id = R.id.textField_CIReadingCMD;
      TextInputLayout textFieldCIReadingCMD = rootView.findViewById(id);
      if (textFieldCIReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_CIReadingKVAH;
      TextInputLayout textFieldCIReadingKVAH = rootView.findViewById(id);
      if (textFieldCIReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_CIReadingKWH;
      TextInputLayout textFieldCIReadingKWH = rootView.findViewById(id);
      if (textFieldCIReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_forward;
      TextInputLayout textFieldForward = rootView.findViewById(id);
      if (textFieldForward == null) {
        break missingId;
      }

      id = R.id.textField_mtrCapacity;
      TextInputLayout textFieldMtrCapacity = rootView.findViewById(id);
      if (textFieldMtrCapacity == null) {
        break missingId;
      }

      id = R.id.textField_mtrMake;
      TextInputLayout textFieldMtrMake = rootView.findViewById(id);
      if (textFieldMtrMake == null) {
        break missingId;
      }

      id = R.id.textField_newMtrNo;
      TextInputLayout textFieldNewMtrNo = rootView.findViewById(id);
      if (textFieldNewMtrNo == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textField_SLOT_MP;
      TextInputLayout textFieldSLOTMP = rootView.findViewById(id);
      if (textFieldSLOTMP == null) {
        break missingId;
      }

      id = R.id.textField_SLOT_OP;
      TextInputLayout textFieldSLOTOP = rootView.findViewById(id);
      if (textFieldSLOTOP == null) {
        break missingId;
      }

      id = R.id.textField_Site_Meter_No;
      TextInputLayout textFieldSiteMeterNo = rootView.findViewById(id);
      if (textFieldSiteMeterNo == null) {
        break missingId;
      }

      id = R.id.textField_Slot_EP;
      TextInputLayout textFieldSlotEP = rootView.findViewById(id);
      if (textFieldSlotEP == null) {
        break missingId;
      }

      id = R.id.textField_Slot_NH;
      TextInputLayout textFieldSlotNH = rootView.findViewById(id);
      if (textFieldSlotNH == null) {
        break missingId;
      }

      id = R.id.textIL_amountPaid;
      TextInputLayout textILAmountPaid = rootView.findViewById(id);
      if (textILAmountPaid == null) {
        break missingId;
      }

      id = R.id.textIL_bodySealno1;
      TextInputLayout textILBodySealno1 = rootView.findViewById(id);
      if (textILBodySealno1 == null) {
        break missingId;
      }

      id = R.id.textIL_bodySealno2;
      TextInputLayout textILBodySealno2 = rootView.findViewById(id);
      if (textILBodySealno2 == null) {
        break missingId;
      }

      id = R.id.textIL_connectionType;
      TextInputLayout textILConnectionType = rootView.findViewById(id);
      if (textILConnectionType == null) {
        break missingId;
      }

      id = R.id.textIL_coversealno1;
      TextInputLayout textILCoversealno1 = rootView.findViewById(id);
      if (textILCoversealno1 == null) {
        break missingId;
      }

      id = R.id.textIL_coversealno2;
      TextInputLayout textILCoversealno2 = rootView.findViewById(id);
      if (textILCoversealno2 == null) {
        break missingId;
      }

      id = R.id.textIL_Effective_Date;
      TextInputLayout textILEffectiveDate = rootView.findViewById(id);
      if (textILEffectiveDate == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kvah;
      TextInputLayout textILEpKvah = rootView.findViewById(id);
      if (textILEpKvah == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kvah_consumption;
      TextInputLayout textILEpKvahConsumption = rootView.findViewById(id);
      if (textILEpKvahConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kvah_oldCR;
      TextInputLayout textILEpKvahOldCR = rootView.findViewById(id);
      if (textILEpKvahOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kvah_oldMFR;
      TextInputLayout textILEpKvahOldMFR = rootView.findViewById(id);
      if (textILEpKvahOldMFR == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kwh;
      TextInputLayout textILEpKwh = rootView.findViewById(id);
      if (textILEpKwh == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kwh_consumption;
      TextInputLayout textILEpKwhConsumption = rootView.findViewById(id);
      if (textILEpKwhConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kwh_oldCR;
      TextInputLayout textILEpKwhOldCR = rootView.findViewById(id);
      if (textILEpKwhOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kwh_oldMFR;
      TextInputLayout textILEpKwhOldMFR = rootView.findViewById(id);
      if (textILEpKwhOldMFR == null) {
        break missingId;
      }

      id = R.id.textIL_Final_Reading_Date;
      TextInputLayout textILFinalReadingDate = rootView.findViewById(id);
      if (textILFinalReadingDate == null) {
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

      id = R.id.textIL_mp_kvah;
      TextInputLayout textILMpKvah = rootView.findViewById(id);
      if (textILMpKvah == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kvah_consumption;
      TextInputLayout textILMpKvahConsumption = rootView.findViewById(id);
      if (textILMpKvahConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kvah_oldCR;
      TextInputLayout textILMpKvahOldCR = rootView.findViewById(id);
      if (textILMpKvahOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kvah_oldMFR;
      TextInputLayout textILMpKvahOldMFR = rootView.findViewById(id);
      if (textILMpKvahOldMFR == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kwh;
      TextInputLayout textILMpKwh = rootView.findViewById(id);
      if (textILMpKwh == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kwh_consumption;
      TextInputLayout textILMpKwhConsumption = rootView.findViewById(id);
      if (textILMpKwhConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kwh_oldCR;
      TextInputLayout textILMpKwhOldCR = rootView.findViewById(id);
      if (textILMpKwhOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kwh_oldMFR;
      TextInputLayout textILMpKwhOldMFR = rootView.findViewById(id);
      if (textILMpKwhOldMFR == null) {
        break missingId;
      }

      id = R.id.textIL_mtrBox;
      TextInputLayout textILMtrBox = rootView.findViewById(id);
      if (textILMtrBox == null) {
        break missingId;
      }

      id = R.id.textIL_mtrInitialDate;
      TextInputLayout textILMtrInitialDate = rootView.findViewById(id);
      if (textILMtrInitialDate == null) {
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

      id = R.id.textIL_NH;
      TextInputLayout textILNH = rootView.findViewById(id);
      if (textILNH == null) {
        break missingId;
      }

      id = R.id.textIL_NH_consumption;
      TextInputLayout textILNHConsumption = rootView.findViewById(id);
      if (textILNHConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_NH_oldCR;
      TextInputLayout textILNHOldCR = rootView.findViewById(id);
      if (textILNHOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_NH_oldMFR;
      TextInputLayout textILNHOldMFR = rootView.findViewById(id);
      if (textILNHOldMFR == null) {
        break missingId;
      }

      // textIL_nh is looked up separately from textIL_NH above. Both ids must exist in the layout,
      // and each fills its own field.
      id = R.id.textIL_nh;
      TextInputLayout textILNh = rootView.findViewById(id);
      if (textILNh == null) {
        break missingId;
      }

      id = R.id.textIL_nh_consumption;
      TextInputLayout textILNhConsumption = rootView.findViewById(id);
      if (textILNhConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_nh_oldCR;
      TextInputLayout textILNhOldCR = rootView.findViewById(id);
      if (textILNhOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_nh_oldMFR;
      TextInputLayout textILNhOldMFR = rootView.findViewById(id);
      if (textILNhOldMFR == null) {
        break missingId;
      }

      id = R.id.textIL_oldMtrStatus;
      TextInputLayout textILOldMtrStatus = rootView.findViewById(id);
      if (textILOldMtrStatus == null) {
        break missingId;
      }

      id = R.id.textIL_op_kvah;
      TextInputLayout textILOpKvah = rootView.findViewById(id);
      if (textILOpKvah == null) {
        break missingId;
      }

      id = R.id.textIL_op_kvah_consumption;
      TextInputLayout textILOpKvahConsumption = rootView.findViewById(id);
      if (textILOpKvahConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_op_kvah_oldCR;
      TextInputLayout textILOpKvahOldCR = rootView.findViewById(id);
      if (textILOpKvahOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_op_kvah_oldMFR;
      TextInputLayout textILOpKvahOldMFR = rootView.findViewById(id);
      if (textILOpKvahOldMFR == null) {
        break missingId;
      }

      id = R.id.textIL_op_kwh;
      TextInputLayout textILOpKwh = rootView.findViewById(id);
      if (textILOpKwh == null) {
        break missingId;
      }

      id = R.id.textIL_op_kwh_consumption;
      TextInputLayout textILOpKwhConsumption = rootView.findViewById(id);
      if (textILOpKwhConsumption == null) {
        break missingId;
      }

      id = R.id.textIL_op_kwh_oldCR;
      TextInputLayout textILOpKwhOldCR = rootView.findViewById(id);
      if (textILOpKwhOldCR == null) {
        break missingId;
      }

      id = R.id.textIL_op_kwh_oldMFR;
      TextInputLayout textILOpKwhOldMFR = rootView.findViewById(id);
      if (textILOpKwhOldMFR == null) {
        break missingId;
      }

      id = R.id.textIL_sealingDate;
      TextInputLayout textILSealingDate = rootView.findViewById(id);
      if (textILSealingDate == null) {
        break missingId;
      }

      id = R.id.textIL_terminalSealno1;
      TextInputLayout textILTerminalSealno1 = rootView.findViewById(id);
      if (textILTerminalSealno1 == null) {
        break missingId;
      }

      id = R.id.textIL_terminalsealno2;
      TextInputLayout textILTerminalsealno2 = rootView.findViewById(id);
      if (textILTerminalsealno2 == null) {
        break missingId;
      }

      id = R.id.text_material;
      TextInputLayout textMaterial = rootView.findViewById(id);
      if (textMaterial == null) {
        break missingId;
      }

      id = R.id.text_new_material;
      TextInputLayout textNewMaterial = rootView.findViewById(id);
      if (textNewMaterial == null) {
        break missingId;
      }

      id = R.id.text_newValuation;
      TextInputLayout textNewValuation = rootView.findViewById(id);
      if (textNewValuation == null) {
        break missingId;
      }

      id = R.id.text_oldValuation;
      TextInputLayout textOldValuation = rootView.findViewById(id);
      if (textOldValuation == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerNo;
      TextView tvConsumerNo = rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_oldMeterNumber;
      TextView tvOldMeterNumber = rootView.findViewById(id);
      if (tvOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingDate;
      TextView tvPreviousReadingDate = rootView.findViewById(id);
      if (tvPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.txtNewmtr;
      TextView txtNewmtr = rootView.findViewById(id);
      if (txtNewmtr == null) {
        break missingId;
      }

      id = R.id.txtTerminalseals;
      TextView txtTerminalseals = rootView.findViewById(id);
      if (txtTerminalseals == null) {
        break missingId;
      }

      id = R.id.txtbodyseals;
      TextView txtbodyseals = rootView.findViewById(id);
      if (txtbodyseals == null) {
        break missingId;
      }

      id = R.id.txtcoverseals;
      TextView txtcoverseals = rootView.findViewById(id);
      if (txtcoverseals == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local is non-null and control reaches the
      // constructor call.
      id = R.id.txtslot;
      TextView txtslot = rootView.findViewById(id);
      if (txtslot == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of another type passes every lookup and then
      // fails here with ClassCastException. The argument list follows the constructor's parameter
      // order, and binding_header, not the raw header view, fills the header slot.
      return new FragmentLinemanNewMeterTodBinding((ScrollView) rootView, CumulativeAverageUnits,
          CumulativeClosingReadings, CumulativeDiffReadings, CumulativeFinalReadings,
          CumulativeInitialReadings, ExistingMeterReadingDetails, SlotWiseAverageUnits,
          autvForward, autvNewMaterial, autvNewValuation, autvOldMaterial, autvOldMtrStatus,
          autvOldValuation, autvRemarks, avgUnitCL, buttonBackMtrChgData, buttonSubmitMtrChgData,
          cameraCL, consCDiffR, consCFinalR, consConsumption, consOldMeterFinalR, consumptions,
          etAdditionalremarks, etAmountPaid, etAvgEP, etAvgMP, etAvgNH, etAvgOP, etBodySealno1,
          etBodySealno2, etCCReadingCMD, etCCReadingKVAH, etCClReadingKWH, etCDiffReadingCMD,
          etCDiffReadingKVAH, etCDiffReadingKWH, etCFReadingCMD, etCFReadingKVAH, etCFReadingKWH,
          etCFReadingMD, etCIReadingCMD, etCIReadingKVAH, etCIReadingKWH, etConnType, etCoversealno1,
          etCoversealno2, etEffectiveDate, etEpKvah, etEpKvahConsumption, etEpKvahOldCR,
          etEpKvahOldMFR, etEpKwh, etEpKwhConsumption, etEpKwhOldCR, etEpKwhOldMFR, etFinalDate,
          etMFactor, etMSealingRef, etMpKvah, etMpKvahConsumption, etMpKvahOldCR, etMpKvahOldMFR,
          etMpKwh, etMpKwhConsumption, etMpKwhOldCR, etMpKwhOldMFR, etMtrBox, etMtrCapacity,
          etMtrInitialDate, etMtrMake, etMtrPhase, etMtrType, etNHKVAH, etNHKVAHConsumption,
          etNHKVAHOldCR, etNHKVAHOldMFR, etNHKWH, etNHKWHConsumption, etNHKWHOldCR, etNHKWHOldMFR,
          etNewMtrNo, etOpKvah, etOpKvahConsumption, etOpKvahOldCR, etOpKvahOldMFR, etOpKwh,
          etOpKwhConsumption, etOpKwhOldCR, etOpKwhOldMFR, etSealingDate, etSiteMeterNo, etSlotEP,
          etSlotMP, etSlotNH, etSlotOP, etTerminalSealno1, etTerminalSealno2, binding_header,
          headerText, imgNewMtr, imgOldMtr, imgSealingCertificate, llConsumerName, llConsumerNo,
          llOldMeterNumber, llPreviousReadingDate, newMtrdetalisCL, oldClosingReadings,
          oldMtrFinalReadings, searchloader, textFieldAdditionalremarks, textFieldAvgEP,
          textFieldAvgMP, textFieldAvgNH, textFieldAvgOP, textFieldCCReadingCMD,
          textFieldCCReadingKVAH, textFieldCCReadingKWH, textFieldCDiffReadingCMD,
          textFieldCDiffReadingKVAH, textFieldCDiffReadingKWH, textFieldCFReadingCMD,
          textFieldCFReadingKVAH, textFieldCFReadingKWH, textFieldCFReadingMD,
          textFieldCIReadingCMD, textFieldCIReadingKVAH, textFieldCIReadingKWH, textFieldForward,
          textFieldMtrCapacity, textFieldMtrMake, textFieldNewMtrNo, textFieldRemarks,
          textFieldSLOTMP, textFieldSLOTOP, textFieldSiteMeterNo, textFieldSlotEP, textFieldSlotNH,
          textILAmountPaid, textILBodySealno1, textILBodySealno2, textILConnectionType,
          textILCoversealno1, textILCoversealno2, textILEffectiveDate, textILEpKvah,
          textILEpKvahConsumption, textILEpKvahOldCR, textILEpKvahOldMFR, textILEpKwh,
          textILEpKwhConsumption, textILEpKwhOldCR, textILEpKwhOldMFR, textILFinalReadingDate,
          textILMFactor, textILMSealingRef, textILMpKvah, textILMpKvahConsumption, textILMpKvahOldCR,
          textILMpKvahOldMFR, textILMpKwh, textILMpKwhConsumption, textILMpKwhOldCR,
          textILMpKwhOldMFR, textILMtrBox, textILMtrInitialDate, textILMtrPhase, textILMtrType,
          textILNH, textILNHConsumption, textILNHOldCR, textILNHOldMFR, textILNh, textILNhConsumption,
          textILNhOldCR, textILNhOldMFR, textILOldMtrStatus, textILOpKvah, textILOpKvahConsumption,
          textILOpKvahOldCR, textILOpKvahOldMFR, textILOpKwh, textILOpKwhConsumption,
          textILOpKwhOldCR, textILOpKwhOldMFR, textILSealingDate, textILTerminalSealno1,
          textILTerminalsealno2, textMaterial, textNewMaterial, textNewValuation, textOldValuation,
          tvConsumerName, tvConsumerNo, tvOldMeterNumber, tvPreviousReadingDate, txtNewmtr,
          txtTerminalseals, txtbodyseals, txtcoverseals, txtslot);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns that id into a package:type/entry string for the message, which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A layout that
    // lacks any required id fails on every call, so the cause lies in the layout or the id list
    // here, not at the call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
