/*
 * Binds the fragment_solar_tod_new_meter_details layout to typed, final references, one for each
 * required view id, so a fragment can reach every input, label, image, button and container
 * without doing its own lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind can also be called on a root that was inflated
 * elsewhere. bind looks up every id in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names it; otherwise it casts the root to ScrollView and
 * hands each view to the private constructor. The included header is wrapped in its own
 * LayoutHeaderBinding, and once the object is built none of its references change.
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

public final class FragmentSolarTodNewMeterDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is private and is returned only by getRoot, which is how
   * the ViewBinding interface exposes it. It is stored already typed as a ScrollView because bind
   * casts it before the constructor runs.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The seven AutoCompleteTextView fields, from here through autvTodStockMeterSolarTod, are found
   * by bind in this same order. Like every public field in this class they are final, so a caller
   * can configure the view or give it an adapter but cannot point the field at another view.
   */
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
   * The field name and its id autv_todStockMeter_solarTod are spelled differently. The id is the
   * one the layout must define, so renaming this field alone leaves the lookup unchanged.
   */
  @NonNull
  public final AutoCompleteTextView autvTodStockMeterSolarTod;

  /**
   * Both buttons are held as the library's NeumorphButton type rather than as View. Callers can
   * therefore use that class's own methods on them without a cast.
   */
  @NonNull
  public final NeumorphButton buttonBackMtrChgData;

  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * One of two ConstraintLayout containers in the binding; newMtrdetalisCL is the other. Each is
   * held by reference only, and the views inside them are reached through their own fields, not
   * through these containers.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  /**
   * The TextInputEditText fields run from here through etTerminalSealno2, in alphabetical order of
   * name. bind resolves them in that same order, so when more than one is missing the exception
   * names the first one here.
   */
  @NonNull
  public final TextInputEditText etAdditionalremarks;

  @NonNull
  public final TextInputEditText etBodySealno1;

  @NonNull
  public final TextInputEditText etBodySealno2;

  @NonNull
  public final TextInputEditText etClassOfAccuracy;

  @NonNull
  public final TextInputEditText etCoversealno1;

  @NonNull
  public final TextInputEditText etCoversealno2;

  @NonNull
  public final TextInputEditText etDiffEp;

  @NonNull
  public final TextInputEditText etDiffMp;

  @NonNull
  public final TextInputEditText etDiffNh;

  @NonNull
  public final TextInputEditText etDiffOp;

  /**
   * The name ends in Import but the layout id is et_difference_readingCMD_import. A maintainer
   * searching the XML for the field name will not find it under that spelling.
   */
  @NonNull
  public final TextInputEditText etDiffReadingCMDImport;

  @NonNull
  public final TextInputEditText etDiffReadingCmdExport;

  @NonNull
  public final TextInputEditText etDiffReadingKVAHExport;

  /**
   * The field is etDiffReadingKVHAImport while the matching export field is
   * etDiffReadingKVAHExport. Each one mirrors its own layout id exactly, so neither name can
   * change without also changing the R.id reference in bind.
   */
  @NonNull
  public final TextInputEditText etDiffReadingKVHAImport;

  @NonNull
  public final TextInputEditText etDiffReadingKWHExport;

  @NonNull
  public final TextInputEditText etDiffReadingKWHImport;

  @NonNull
  public final TextInputEditText etFinalEp;

  @NonNull
  public final TextInputEditText etFinalMp;

  @NonNull
  public final TextInputEditText etFinalNh;

  @NonNull
  public final TextInputEditText etFinalOp;

  @NonNull
  public final TextInputEditText etInitialReadingDate;

  @NonNull
  public final TextInputEditText etMFactor;

  @NonNull
  public final TextInputEditText etMSealingRef;

  @NonNull
  public final TextInputEditText etMtrCapacity;

  @NonNull
  public final TextInputEditText etMtrChngDate;

  @NonNull
  public final TextInputEditText etMtrManuf;

  @NonNull
  public final TextInputEditText etMtrPhase;

  @NonNull
  public final TextInputEditText etMtrType;

  @NonNull
  public final TextInputEditText etNewEp;

  @NonNull
  public final TextInputEditText etNewMp;

  @NonNull
  public final TextInputEditText etNewNh;

  @NonNull
  public final TextInputEditText etNewOp;

  @NonNull
  public final TextInputEditText etNewReadingCMD;

  @NonNull
  public final TextInputEditText etNewReadingCMDExport;

  @NonNull
  public final TextInputEditText etNewReadingKVAH;

  @NonNull
  public final TextInputEditText etNewReadingKVAHExport;

  @NonNull
  public final TextInputEditText etNewReadingKWH;

  @NonNull
  public final TextInputEditText etNewReadingKWHExport;

  @NonNull
  public final TextInputEditText etOldReadingCMD;

  @NonNull
  public final TextInputEditText etOldReadingCMDExport;

  @NonNull
  public final TextInputEditText etOldReadingKVAH;

  @NonNull
  public final TextInputEditText etOldReadingKVAHExport;

  @NonNull
  public final TextInputEditText etOldReadingKWH;

  @NonNull
  public final TextInputEditText etOldReadingKWHExport;

  @NonNull
  public final TextInputEditText etSealingDate;

  @NonNull
  public final TextInputEditText etTerminalSealno1;

  @NonNull
  public final TextInputEditText etTerminalSealno2;

  /**
   * Holds the binding for the included header layout rather than the included View itself. The
   * header's inner views are reached through this object, and its root through that binding's own
   * accessor.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Looked up from this binding's root, not through header. It is therefore whichever view with
   * the header_text id comes first in the view tree.
   */
  @NonNull
  public final TextView headerText;

  /**
   * The three ImageView fields are found in the order imgNewMtr, imgOldMtr, imgSealingCertificate.
   * This binding does not set or read any image content on them.
   */
  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * The four LinearLayout rows are bound as containers only. The TextView fields tvConsumerName,
   * tvConsumerNo, tvOldMeterNumber and tvPreviousReadingDate are separate lookups, so hiding a row
   * does not require resolving its children again.
   */
  @NonNull
  public final LinearLayout llConsumerName;

  @NonNull
  public final LinearLayout llConsumerNo;

  @NonNull
  public final LinearLayout llOldMeterNumber;

  @NonNull
  public final LinearLayout llPreviousReadingDate;

  @NonNull
  public final ConstraintLayout newMtrdetalisCL;

  @NonNull
  public final TextView readingDiff;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers can start, stop or hide the
   * animation directly through this field.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * The TextInputLayout fields run from here through textOldValuation. Error text, hints and end
   * icons are set on a TextInputLayout rather than on the edit text, which is why these wrappers
   * are kept alongside the et fields.
   */
  @NonNull
  public final TextInputLayout textAvailableMeters;

  @NonNull
  public final TextInputLayout textFieldAdditionalremarks;

  @NonNull
  public final TextInputLayout textFieldInitialReadingDate;

  @NonNull
  public final TextInputLayout textFieldMtrCapacity;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textILBodySealno1;

  @NonNull
  public final TextInputLayout textILBodySealno2;

  @NonNull
  public final TextInputLayout textILClassOfAccuracy;

  @NonNull
  public final TextInputLayout textILCoversealno1;

  @NonNull
  public final TextInputLayout textILCoversealno2;

  @NonNull
  public final TextInputLayout textILDiffEp;

  @NonNull
  public final TextInputLayout textILDiffMp;

  @NonNull
  public final TextInputLayout textILDiffNh;

  @NonNull
  public final TextInputLayout textILDiffOp;

  @NonNull
  public final TextInputLayout textILDiffReadingCmdExport;

  @NonNull
  public final TextInputLayout textILDiffReadingCmdImport;

  /**
   * The id ends in KVAH_Import while its export partner, textILDiffReadingKvahExport, uses lower
   * case kvah. Both names follow their ids as written in the layout.
   */
  @NonNull
  public final TextInputLayout textILDiffReadingKVAHImport;

  @NonNull
  public final TextInputLayout textILDiffReadingKWHExport;

  @NonNull
  public final TextInputLayout textILDiffReadingKWHImport;

  @NonNull
  public final TextInputLayout textILDiffReadingKvahExport;

  @NonNull
  public final TextInputLayout textILFinalEp;

  @NonNull
  public final TextInputLayout textILFinalMp;

  @NonNull
  public final TextInputLayout textILFinalNh;

  @NonNull
  public final TextInputLayout textILFinalOp;

  /**
   * Found and required like every other field, but no et field with a matching name is looked up
   * in bind. Only the wrapper is reachable through this binding.
   */
  @NonNull
  public final TextInputLayout textILMDigit;

  @NonNull
  public final TextInputLayout textILMFactor;

  @NonNull
  public final TextInputLayout textILMSealingRef;

  @NonNull
  public final TextInputLayout textILMtrChngDate;

  @NonNull
  public final TextInputLayout textILMtrManuf;

  @NonNull
  public final TextInputLayout textILMtrPhase;

  @NonNull
  public final TextInputLayout textILMtrType;

  @NonNull
  public final TextInputLayout textILNewEp;

  @NonNull
  public final TextInputLayout textILNewMp;

  @NonNull
  public final TextInputLayout textILNewNh;

  @NonNull
  public final TextInputLayout textILNewOp;

  @NonNull
  public final TextInputLayout textILNewReadingCMD;

  @NonNull
  public final TextInputLayout textILNewReadingCMDExport;

  @NonNull
  public final TextInputLayout textILNewReadingKVAH;

  @NonNull
  public final TextInputLayout textILNewReadingKVAHExport;

  @NonNull
  public final TextInputLayout textILNewReadingKWH;

  @NonNull
  public final TextInputLayout textILNewReadingKWHExport;

  @NonNull
  public final TextInputLayout textILOldMtrStatus;

  @NonNull
  public final TextInputLayout textILOldReadingCMD;

  @NonNull
  public final TextInputLayout textILOldReadingCMDExport;

  @NonNull
  public final TextInputLayout textILOldReadingKVAH;

  @NonNull
  public final TextInputLayout textILOldReadingKVAHExport;

  @NonNull
  public final TextInputLayout textILOldReadingKWH;

  @NonNull
  public final TextInputLayout textILOldReadingKWHExport;

  @NonNull
  public final TextInputLayout textILTerminalSealno1;

  /**
   * The lower case s in sealno2 differs from textILTerminalSealno1. The name follows the id
   * textIL_terminalsealno2, so code that builds names by pattern would miss it.
   */
  @NonNull
  public final TextInputLayout textILTerminalsealno2;

  @NonNull
  public final TextInputLayout textMaterial;

  @NonNull
  public final TextInputLayout textNewMaterial;

  @NonNull
  public final TextInputLayout textNewValuation;

  @NonNull
  public final TextInputLayout textOldValuation;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvOldMeterNumber;

  @NonNull
  public final TextView tvPreviousReadingDate;

  /**
   * The last four TextView fields are found in the order txtNewmtr, txtTerminalseals,
   * txtbodyseals, txtcoverseals, which is case-sensitive and follows their ids.
   */
  @NonNull
  public final TextView txtNewmtr;

  @NonNull
  public final TextView txtTerminalseals;

  @NonNull
  public final TextView txtbodyseals;

  @NonNull
  public final TextView txtcoverseals;

  private FragmentSolarTodNewMeterDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvNewMaterial, @NonNull AutoCompleteTextView autvNewValuation,
      @NonNull AutoCompleteTextView autvOldMaterial, @NonNull AutoCompleteTextView autvOldMtrStatus,
      @NonNull AutoCompleteTextView autvOldValuation, @NonNull AutoCompleteTextView autvRemarks,
      @NonNull AutoCompleteTextView autvTodStockMeterSolarTod,
      @NonNull NeumorphButton buttonBackMtrChgData, @NonNull NeumorphButton buttonSubmitMtrChgData,
      @NonNull ConstraintLayout cameraCL, @NonNull TextInputEditText etAdditionalremarks,
      @NonNull TextInputEditText etBodySealno1, @NonNull TextInputEditText etBodySealno2,
      @NonNull TextInputEditText etClassOfAccuracy, @NonNull TextInputEditText etCoversealno1,
      @NonNull TextInputEditText etCoversealno2, @NonNull TextInputEditText etDiffEp,
      @NonNull TextInputEditText etDiffMp, @NonNull TextInputEditText etDiffNh,
      @NonNull TextInputEditText etDiffOp, @NonNull TextInputEditText etDiffReadingCMDImport,
      @NonNull TextInputEditText etDiffReadingCmdExport,
      @NonNull TextInputEditText etDiffReadingKVAHExport,
      @NonNull TextInputEditText etDiffReadingKVHAImport,
      @NonNull TextInputEditText etDiffReadingKWHExport,
      @NonNull TextInputEditText etDiffReadingKWHImport, @NonNull TextInputEditText etFinalEp,
      @NonNull TextInputEditText etFinalMp, @NonNull TextInputEditText etFinalNh,
      @NonNull TextInputEditText etFinalOp, @NonNull TextInputEditText etInitialReadingDate,
      @NonNull TextInputEditText etMFactor, @NonNull TextInputEditText etMSealingRef,
      @NonNull TextInputEditText etMtrCapacity, @NonNull TextInputEditText etMtrChngDate,
      @NonNull TextInputEditText etMtrManuf, @NonNull TextInputEditText etMtrPhase,
      @NonNull TextInputEditText etMtrType, @NonNull TextInputEditText etNewEp,
      @NonNull TextInputEditText etNewMp, @NonNull TextInputEditText etNewNh,
      @NonNull TextInputEditText etNewOp, @NonNull TextInputEditText etNewReadingCMD,
      @NonNull TextInputEditText etNewReadingCMDExport,
      @NonNull TextInputEditText etNewReadingKVAH, @NonNull TextInputEditText etNewReadingKVAHExport,
      @NonNull TextInputEditText etNewReadingKWH, @NonNull TextInputEditText etNewReadingKWHExport,
      @NonNull TextInputEditText etOldReadingCMD, @NonNull TextInputEditText etOldReadingCMDExport,
      @NonNull TextInputEditText etOldReadingKVAH, @NonNull TextInputEditText etOldReadingKVAHExport,
      @NonNull TextInputEditText etOldReadingKWH, @NonNull TextInputEditText etOldReadingKWHExport,
      @NonNull TextInputEditText etSealingDate, @NonNull TextInputEditText etTerminalSealno1,
      @NonNull TextInputEditText etTerminalSealno2, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull ImageView imgNewMtr, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout llConsumerName,
      @NonNull LinearLayout llConsumerNo, @NonNull LinearLayout llOldMeterNumber,
      @NonNull LinearLayout llPreviousReadingDate, @NonNull ConstraintLayout newMtrdetalisCL,
      @NonNull TextView readingDiff, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textAvailableMeters,
      @NonNull TextInputLayout textFieldAdditionalremarks,
      @NonNull TextInputLayout textFieldInitialReadingDate,
      @NonNull TextInputLayout textFieldMtrCapacity, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textILBodySealno1, @NonNull TextInputLayout textILBodySealno2,
      @NonNull TextInputLayout textILClassOfAccuracy, @NonNull TextInputLayout textILCoversealno1,
      @NonNull TextInputLayout textILCoversealno2, @NonNull TextInputLayout textILDiffEp,
      @NonNull TextInputLayout textILDiffMp, @NonNull TextInputLayout textILDiffNh,
      @NonNull TextInputLayout textILDiffOp, @NonNull TextInputLayout textILDiffReadingCmdExport,
      @NonNull TextInputLayout textILDiffReadingCmdImport,
      @NonNull TextInputLayout textILDiffReadingKVAHImport,
      @NonNull TextInputLayout textILDiffReadingKWHExport,
      @NonNull TextInputLayout textILDiffReadingKWHImport,
      @NonNull TextInputLayout textILDiffReadingKvahExport, @NonNull TextInputLayout textILFinalEp,
      @NonNull TextInputLayout textILFinalMp, @NonNull TextInputLayout textILFinalNh,
      @NonNull TextInputLayout textILFinalOp, @NonNull TextInputLayout textILMDigit,
      @NonNull TextInputLayout textILMFactor, @NonNull TextInputLayout textILMSealingRef,
      @NonNull TextInputLayout textILMtrChngDate, @NonNull TextInputLayout textILMtrManuf,
      @NonNull TextInputLayout textILMtrPhase, @NonNull TextInputLayout textILMtrType,
      @NonNull TextInputLayout textILNewEp, @NonNull TextInputLayout textILNewMp,
      @NonNull TextInputLayout textILNewNh, @NonNull TextInputLayout textILNewOp,
      @NonNull TextInputLayout textILNewReadingCMD,
      @NonNull TextInputLayout textILNewReadingCMDExport,
      @NonNull TextInputLayout textILNewReadingKVAH,
      @NonNull TextInputLayout textILNewReadingKVAHExport,
      @NonNull TextInputLayout textILNewReadingKWH,
      @NonNull TextInputLayout textILNewReadingKWHExport,
      @NonNull TextInputLayout textILOldMtrStatus, @NonNull TextInputLayout textILOldReadingCMD,
      @NonNull TextInputLayout textILOldReadingCMDExport,
      @NonNull TextInputLayout textILOldReadingKVAH,
      @NonNull TextInputLayout textILOldReadingKVAHExport,
      @NonNull TextInputLayout textILOldReadingKWH,
      @NonNull TextInputLayout textILOldReadingKWHExport,
      @NonNull TextInputLayout textILTerminalSealno1,
      @NonNull TextInputLayout textILTerminalsealno2, @NonNull TextInputLayout textMaterial,
      @NonNull TextInputLayout textNewMaterial, @NonNull TextInputLayout textNewValuation,
      @NonNull TextInputLayout textOldValuation, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNo, @NonNull TextView tvOldMeterNumber,
      @NonNull TextView tvPreviousReadingDate, @NonNull TextView txtNewmtr,
      @NonNull TextView txtTerminalseals, @NonNull TextView txtbodyseals,
      @NonNull TextView txtcoverseals) {
    // Stores the root exactly as bind passed it, already cast to ScrollView, so getRoot returns it
    // without another cast.
    this.rootView = rootView;
    this.autvNewMaterial = autvNewMaterial;
    this.autvNewValuation = autvNewValuation;
    this.autvOldMaterial = autvOldMaterial;
    this.autvOldMtrStatus = autvOldMtrStatus;
    this.autvOldValuation = autvOldValuation;
    this.autvRemarks = autvRemarks;
    this.autvTodStockMeterSolarTod = autvTodStockMeterSolarTod;
    this.buttonBackMtrChgData = buttonBackMtrChgData;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.etAdditionalremarks = etAdditionalremarks;
    this.etBodySealno1 = etBodySealno1;
    this.etBodySealno2 = etBodySealno2;
    this.etClassOfAccuracy = etClassOfAccuracy;
    this.etCoversealno1 = etCoversealno1;
    this.etCoversealno2 = etCoversealno2;
    this.etDiffEp = etDiffEp;
    this.etDiffMp = etDiffMp;
    this.etDiffNh = etDiffNh;
    this.etDiffOp = etDiffOp;
    this.etDiffReadingCMDImport = etDiffReadingCMDImport;
    this.etDiffReadingCmdExport = etDiffReadingCmdExport;
    this.etDiffReadingKVAHExport = etDiffReadingKVAHExport;
    this.etDiffReadingKVHAImport = etDiffReadingKVHAImport;
    this.etDiffReadingKWHExport = etDiffReadingKWHExport;
    this.etDiffReadingKWHImport = etDiffReadingKWHImport;
    this.etFinalEp = etFinalEp;
    this.etFinalMp = etFinalMp;
    this.etFinalNh = etFinalNh;
    this.etFinalOp = etFinalOp;
    this.etInitialReadingDate = etInitialReadingDate;
    this.etMFactor = etMFactor;
    this.etMSealingRef = etMSealingRef;
    this.etMtrCapacity = etMtrCapacity;
    this.etMtrChngDate = etMtrChngDate;
    this.etMtrManuf = etMtrManuf;
    this.etMtrPhase = etMtrPhase;
    this.etMtrType = etMtrType;
    this.etNewEp = etNewEp;
    this.etNewMp = etNewMp;
    this.etNewNh = etNewNh;
    this.etNewOp = etNewOp;
    this.etNewReadingCMD = etNewReadingCMD;
    this.etNewReadingCMDExport = etNewReadingCMDExport;
    this.etNewReadingKVAH = etNewReadingKVAH;
    this.etNewReadingKVAHExport = etNewReadingKVAHExport;
    this.etNewReadingKWH = etNewReadingKWH;
    this.etNewReadingKWHExport = etNewReadingKWHExport;
    this.etOldReadingCMD = etOldReadingCMD;
    this.etOldReadingCMDExport = etOldReadingCMDExport;
    this.etOldReadingKVAH = etOldReadingKVAH;
    this.etOldReadingKVAHExport = etOldReadingKVAHExport;
    this.etOldReadingKWH = etOldReadingKWH;
    this.etOldReadingKWHExport = etOldReadingKWHExport;
    this.etSealingDate = etSealingDate;
    this.etTerminalSealno1 = etTerminalSealno1;
    this.etTerminalSealno2 = etTerminalSealno2;
    // Receives the LayoutHeaderBinding that bind built from the included view, not that View
    // itself, matching the field's declared type.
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
    this.readingDiff = readingDiff;
    this.searchloader = searchloader;
    this.textAvailableMeters = textAvailableMeters;
    this.textFieldAdditionalremarks = textFieldAdditionalremarks;
    this.textFieldInitialReadingDate = textFieldInitialReadingDate;
    this.textFieldMtrCapacity = textFieldMtrCapacity;
    this.textFieldRemarks = textFieldRemarks;
    this.textILBodySealno1 = textILBodySealno1;
    this.textILBodySealno2 = textILBodySealno2;
    this.textILClassOfAccuracy = textILClassOfAccuracy;
    this.textILCoversealno1 = textILCoversealno1;
    this.textILCoversealno2 = textILCoversealno2;
    this.textILDiffEp = textILDiffEp;
    this.textILDiffMp = textILDiffMp;
    this.textILDiffNh = textILDiffNh;
    this.textILDiffOp = textILDiffOp;
    this.textILDiffReadingCmdExport = textILDiffReadingCmdExport;
    this.textILDiffReadingCmdImport = textILDiffReadingCmdImport;
    this.textILDiffReadingKVAHImport = textILDiffReadingKVAHImport;
    this.textILDiffReadingKWHExport = textILDiffReadingKWHExport;
    this.textILDiffReadingKWHImport = textILDiffReadingKWHImport;
    this.textILDiffReadingKvahExport = textILDiffReadingKvahExport;
    this.textILFinalEp = textILFinalEp;
    this.textILFinalMp = textILFinalMp;
    this.textILFinalNh = textILFinalNh;
    this.textILFinalOp = textILFinalOp;
    this.textILMDigit = textILMDigit;
    this.textILMFactor = textILMFactor;
    this.textILMSealingRef = textILMSealingRef;
    this.textILMtrChngDate = textILMtrChngDate;
    this.textILMtrManuf = textILMtrManuf;
    this.textILMtrPhase = textILMtrPhase;
    this.textILMtrType = textILMtrType;
    this.textILNewEp = textILNewEp;
    this.textILNewMp = textILNewMp;
    this.textILNewNh = textILNewNh;
    this.textILNewOp = textILNewOp;
    this.textILNewReadingCMD = textILNewReadingCMD;
    this.textILNewReadingCMDExport = textILNewReadingCMDExport;
    this.textILNewReadingKVAH = textILNewReadingKVAH;
    this.textILNewReadingKVAHExport = textILNewReadingKVAHExport;
    this.textILNewReadingKWH = textILNewReadingKWH;
    this.textILNewReadingKWHExport = textILNewReadingKWHExport;
    this.textILOldMtrStatus = textILOldMtrStatus;
    this.textILOldReadingCMD = textILOldReadingCMD;
    this.textILOldReadingCMDExport = textILOldReadingCMDExport;
    this.textILOldReadingKVAH = textILOldReadingKVAH;
    this.textILOldReadingKVAHExport = textILOldReadingKVAHExport;
    this.textILOldReadingKWH = textILOldReadingKWH;
    this.textILOldReadingKWHExport = textILOldReadingKWHExport;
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
    // The last assignment. After this point no field is written again, because every field is
    // final.
    this.txtcoverseals = txtcoverseals;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant ScrollView return type. Callers such as a
   * fragment's view-creation step can return it directly, and code needing the concrete type
   * avoids a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and no attach. Because LayoutInflater has no
   * parent to generate layout params from, the layout_* attributes on the layout's root are not
   * applied.
   */
  @NonNull
  public static FragmentSolarTodNewMeterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Main entry for inflating. It takes an optional parent so the root gets layout params that fit
   * that parent, and it attaches only when asked. The caller must pass a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentSolarTodNewMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. The parent is used here
    // only to build layout params; attaching happens explicitly below, so this call returns the
    // layout's root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_solar_tod_new_meter_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    // Passing true with null ends in a NullPointerException on the next line.
    if (attachToParent) {
      // Attaches before bind runs. If a required view is missing, bind throws while the root is
      // already a child of parent, and the caller gets no binding to detach it with.
      parent.addView(root);
    }
    // Shares the same lookup and null checks as the public bind, so a binding made by inflation
    // and one made from an existing view follow identical rules.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, whether it came from inflate, from a
   * fragment constructor that takes a layout id, or from an include. Every required id must be
   * found under rootView, and rootView itself must be a ScrollView. A missing id ends in a
   * NullPointerException naming it; a wrong root type ends in a ClassCastException thrown after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentSolarTodNewMeterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // A labeled block used as a single exit for failure. Each break jumps straight past the return
    // at the end to the code that builds the message, skipping the remaining lookups and the
    // constructor.
    missingId: {
      // id is assigned before each lookup. When a break fires, id therefore still holds the id of
      // the view that was not found, and the message after the block is built from it.
      id = R.id.autv_new_material;
      // findViewById is generic, so the result is cast to the declared type at this assignment. If
      // the layout gives this id to a view of another type, a ClassCastException is thrown here
      // instead of the missing-view message.
      AutoCompleteTextView autvNewMaterial = rootView.findViewById(id);
      // Only a null result counts as missing. The check does not look at visibility, and
      // findViewById still returns views that are INVISIBLE or GONE, so hiding this field at
      // runtime never triggers the exception; only removing it from the layout does.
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

      // The R.id constant is generated from the layout files. Renaming the id in XML stops this
      // line from compiling until it is updated, instead of failing at runtime.
      id = R.id.autv_todStockMeter_solarTod;
      AutoCompleteTextView autvTodStockMeterSolarTod = rootView.findViewById(id);
      if (autvTodStockMeterSolarTod == null) {
        break missingId;
      }

      // The two NeumorphButton lookups use the same typed-cast rule. An ordinary Button left under
      // either id passes the null check but fails the cast.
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

      // Found from the root like every other view. Its children are looked up separately, so
      // moving a view in or out of this container does not change the lookup.
      id = R.id.camera_CL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.et_Additional_remarks;
      TextInputEditText etAdditionalremarks = rootView.findViewById(id);
      if (etAdditionalremarks == null) {
        break missingId;
      }

      // Body, cover and terminal seal numbers each have two ids ending in 1 and 2, and every one
      // is required. A layout that shows only one seal field must still contain the other, even if
      // it is hidden.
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

      id = R.id.et_classOfAccuracy;
      TextInputEditText etClassOfAccuracy = rootView.findViewById(id);
      if (etClassOfAccuracy == null) {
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

      // The four diff fields Ep, Mp, Nh and Op are looked up one by one. If, for example,
      // et_diffMp is missing, et_diffEp has already been found but the break discards it, and the
      // message names et_diffMp.
      id = R.id.et_diffEp;
      TextInputEditText etDiffEp = rootView.findViewById(id);
      if (etDiffEp == null) {
        break missingId;
      }

      id = R.id.et_diffMp;
      TextInputEditText etDiffMp = rootView.findViewById(id);
      if (etDiffMp == null) {
        break missingId;
      }

      id = R.id.et_diffNh;
      TextInputEditText etDiffNh = rootView.findViewById(id);
      if (etDiffNh == null) {
        break missingId;
      }

      id = R.id.et_diffOp;
      TextInputEditText etDiffOp = rootView.findViewById(id);
      if (etDiffOp == null) {
        break missingId;
      }

      // Here the id and the field name differ in spelling, et_difference_readingCMD_import against
      // etDiffReadingCMDImport. The id is what must match the layout.
      id = R.id.et_difference_readingCMD_import;
      TextInputEditText etDiffReadingCMDImport = rootView.findViewById(id);
      if (etDiffReadingCMDImport == null) {
        break missingId;
      }

      id = R.id.et_difference_readingCmd_export;
      TextInputEditText etDiffReadingCmdExport = rootView.findViewById(id);
      if (etDiffReadingCmdExport == null) {
        break missingId;
      }

      id = R.id.et_diffReadingKVAH_Export;
      TextInputEditText etDiffReadingKVAHExport = rootView.findViewById(id);
      if (etDiffReadingKVAHExport == null) {
        break missingId;
      }

      // The id spells KVHA while the neighbouring export id spells KVAH. Each must match the
      // layout exactly, since only the generated constant links the two.
      id = R.id.et_diffReadingKVHA_Import;
      TextInputEditText etDiffReadingKVHAImport = rootView.findViewById(id);
      if (etDiffReadingKVHAImport == null) {
        break missingId;
      }

      id = R.id.et_diffReadingKWH_Export;
      TextInputEditText etDiffReadingKWHExport = rootView.findViewById(id);
      if (etDiffReadingKWHExport == null) {
        break missingId;
      }

      id = R.id.et_diffReadingKWH_Import;
      TextInputEditText etDiffReadingKWHImport = rootView.findViewById(id);
      if (etDiffReadingKWHImport == null) {
        break missingId;
      }

      id = R.id.et_finalEp;
      TextInputEditText etFinalEp = rootView.findViewById(id);
      if (etFinalEp == null) {
        break missingId;
      }

      id = R.id.et_finalMp;
      TextInputEditText etFinalMp = rootView.findViewById(id);
      if (etFinalMp == null) {
        break missingId;
      }

      id = R.id.et_finalNh;
      TextInputEditText etFinalNh = rootView.findViewById(id);
      if (etFinalNh == null) {
        break missingId;
      }

      id = R.id.et_finalOp;
      TextInputEditText etFinalOp = rootView.findViewById(id);
      if (etFinalOp == null) {
        break missingId;
      }

      id = R.id.et_InitialReadingDate;
      TextInputEditText etInitialReadingDate = rootView.findViewById(id);
      if (etInitialReadingDate == null) {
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

      id = R.id.et_mtrCapacity;
      TextInputEditText etMtrCapacity = rootView.findViewById(id);
      if (etMtrCapacity == null) {
        break missingId;
      }

      id = R.id.et_mtrChngDate;
      TextInputEditText etMtrChngDate = rootView.findViewById(id);
      if (etMtrChngDate == null) {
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

      // New readings follow the same order as the final and diff groups, Ep, Mp, Nh, Op, so
      // whichever of the four is missing first is the one reported.
      id = R.id.et_newEp;
      TextInputEditText etNewEp = rootView.findViewById(id);
      if (etNewEp == null) {
        break missingId;
      }

      id = R.id.et_newMp;
      TextInputEditText etNewMp = rootView.findViewById(id);
      if (etNewMp == null) {
        break missingId;
      }

      id = R.id.et_newNh;
      TextInputEditText etNewNh = rootView.findViewById(id);
      if (etNewNh == null) {
        break missingId;
      }

      id = R.id.et_newOp;
      TextInputEditText etNewOp = rootView.findViewById(id);
      if (etNewOp == null) {
        break missingId;
      }

      id = R.id.et_newReadingCMD;
      TextInputEditText etNewReadingCMD = rootView.findViewById(id);
      if (etNewReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_newReadingCMDExport;
      TextInputEditText etNewReadingCMDExport = rootView.findViewById(id);
      if (etNewReadingCMDExport == null) {
        break missingId;
      }

      id = R.id.et_newReadingKVAH;
      TextInputEditText etNewReadingKVAH = rootView.findViewById(id);
      if (etNewReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_newReadingKVAHExport;
      TextInputEditText etNewReadingKVAHExport = rootView.findViewById(id);
      if (etNewReadingKVAHExport == null) {
        break missingId;
      }

      id = R.id.et_newReadingKWH;
      TextInputEditText etNewReadingKWH = rootView.findViewById(id);
      if (etNewReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_newReadingKWHExport;
      TextInputEditText etNewReadingKWHExport = rootView.findViewById(id);
      if (etNewReadingKWHExport == null) {
        break missingId;
      }

      // The old reading lookups come after all the new ones because the order follows field names
      // alphabetically, not the on-screen layout. The reported view is the first missing one in
      // this order, which may not be the topmost one on screen.
      id = R.id.et_oldReadingCMD;
      TextInputEditText etOldReadingCMD = rootView.findViewById(id);
      if (etOldReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_oldReadingCMDExport;
      TextInputEditText etOldReadingCMDExport = rootView.findViewById(id);
      if (etOldReadingCMDExport == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKVAH;
      TextInputEditText etOldReadingKVAH = rootView.findViewById(id);
      if (etOldReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKVAHExport;
      TextInputEditText etOldReadingKVAHExport = rootView.findViewById(id);
      if (etOldReadingKVAHExport == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKWH;
      TextInputEditText etOldReadingKWH = rootView.findViewById(id);
      if (etOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKWHExport;
      TextInputEditText etOldReadingKWHExport = rootView.findViewById(id);
      if (etOldReadingKWHExport == null) {
        break missingId;
      }

      id = R.id.et_sealingDate;
      TextInputEditText etSealingDate = rootView.findViewById(id);
      if (etSealingDate == null) {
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

      // The include is looked up as a plain View because only the included layout's own binding
      // knows its inner views. If the include tag sets no android:id, this lookup returns null and
      // the binding fails on the header id.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before any later lookup runs, so the header's
      // own binding step happens here, between et_terminalSealno2 and header_text. The binding
      // object, not the View, is what the constructor receives.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // findViewById returns the first match in a depth-first walk from rootView. If header_text
      // also exists inside the included header, this field gets whichever occurrence the walk
      // reaches first.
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

      // The four LinearLayout lookups require the containers themselves. The matching tv lookups
      // further down are checked independently, so each container and its text view must both
      // exist.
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

      // The id keeps its own spelling, newMtrdetalis_CL, and the field mirrors it. Correcting the
      // spelling in only one of the layout or this line stops the code from compiling.
      id = R.id.newMtrdetalis_CL;
      ConstraintLayout newMtrdetalisCL = rootView.findViewById(id);
      if (newMtrdetalisCL == null) {
        break missingId;
      }

      id = R.id.readingDiff;
      TextView readingDiff = rootView.findViewById(id);
      if (readingDiff == null) {
        break missingId;
      }

      // The declared type LottieAnimationView makes the cast at this line require that exact class
      // or a subclass in the layout, not just any animated view.
      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      // The TextInputLayout lookups begin here. A TextInputLayout and its edit text are found by
      // separate ids, so a layout that drops the wrapper but keeps the edit text still fails on
      // the wrapper's id.
      id = R.id.text_AvailableMeters;
      TextInputLayout textAvailableMeters = rootView.findViewById(id);
      if (textAvailableMeters == null) {
        break missingId;
      }

      id = R.id.textField_additionalremarks;
      TextInputLayout textFieldAdditionalremarks = rootView.findViewById(id);
      if (textFieldAdditionalremarks == null) {
        break missingId;
      }

      id = R.id.textField_Initial_ReadingDate;
      TextInputLayout textFieldInitialReadingDate = rootView.findViewById(id);
      if (textFieldInitialReadingDate == null) {
        break missingId;
      }

      id = R.id.textField_mtrCapacity;
      TextInputLayout textFieldMtrCapacity = rootView.findViewById(id);
      if (textFieldMtrCapacity == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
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

      id = R.id.textIL_classOfAccuracy;
      TextInputLayout textILClassOfAccuracy = rootView.findViewById(id);
      if (textILClassOfAccuracy == null) {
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

      id = R.id.textIL_diffEp;
      TextInputLayout textILDiffEp = rootView.findViewById(id);
      if (textILDiffEp == null) {
        break missingId;
      }

      id = R.id.textIL_diffMp;
      TextInputLayout textILDiffMp = rootView.findViewById(id);
      if (textILDiffMp == null) {
        break missingId;
      }

      id = R.id.textIL_diffNh;
      TextInputLayout textILDiffNh = rootView.findViewById(id);
      if (textILDiffNh == null) {
        break missingId;
      }

      id = R.id.textIL_diffOp;
      TextInputLayout textILDiffOp = rootView.findViewById(id);
      if (textILDiffOp == null) {
        break missingId;
      }

      // Cmd_Export comes before Cmd_Import here because the order is alphabetical by field name,
      // which differs from the et lookups above, where CMDImport came first.
      id = R.id.textIL_diffReadingCmd_Export;
      TextInputLayout textILDiffReadingCmdExport = rootView.findViewById(id);
      if (textILDiffReadingCmdExport == null) {
        break missingId;
      }

      id = R.id.textIL_diffReadingCmd_Import;
      TextInputLayout textILDiffReadingCmdImport = rootView.findViewById(id);
      if (textILDiffReadingCmdImport == null) {
        break missingId;
      }

      id = R.id.textIL_diffReadingKVAH_Import;
      TextInputLayout textILDiffReadingKVAHImport = rootView.findViewById(id);
      if (textILDiffReadingKVAHImport == null) {
        break missingId;
      }

      id = R.id.textIL_diffReadingKWH_Export;
      TextInputLayout textILDiffReadingKWHExport = rootView.findViewById(id);
      if (textILDiffReadingKWHExport == null) {
        break missingId;
      }

      id = R.id.textIL_diffReadingKWH_Import;
      TextInputLayout textILDiffReadingKWHImport = rootView.findViewById(id);
      if (textILDiffReadingKWHImport == null) {
        break missingId;
      }

      id = R.id.textIL_diffReadingKvah_Export;
      TextInputLayout textILDiffReadingKvahExport = rootView.findViewById(id);
      if (textILDiffReadingKvahExport == null) {
        break missingId;
      }

      id = R.id.textIL_finalEp;
      TextInputLayout textILFinalEp = rootView.findViewById(id);
      if (textILFinalEp == null) {
        break missingId;
      }

      id = R.id.textIL_finalMp;
      TextInputLayout textILFinalMp = rootView.findViewById(id);
      if (textILFinalMp == null) {
        break missingId;
      }

      id = R.id.textIL_finalNh;
      TextInputLayout textILFinalNh = rootView.findViewById(id);
      if (textILFinalNh == null) {
        break missingId;
      }

      id = R.id.textIL_finalOp;
      TextInputLayout textILFinalOp = rootView.findViewById(id);
      if (textILFinalOp == null) {
        break missingId;
      }

      // Required like every other wrapper even though no edit text with a matching name is looked
      // up, so the layout must keep textIL_mDigit.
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

      id = R.id.textIL_mtrChngDate;
      TextInputLayout textILMtrChngDate = rootView.findViewById(id);
      if (textILMtrChngDate == null) {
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

      id = R.id.textIL_newEp;
      TextInputLayout textILNewEp = rootView.findViewById(id);
      if (textILNewEp == null) {
        break missingId;
      }

      id = R.id.textIL_newMp;
      TextInputLayout textILNewMp = rootView.findViewById(id);
      if (textILNewMp == null) {
        break missingId;
      }

      id = R.id.textIL_newNh;
      TextInputLayout textILNewNh = rootView.findViewById(id);
      if (textILNewNh == null) {
        break missingId;
      }

      id = R.id.textIL_newOp;
      TextInputLayout textILNewOp = rootView.findViewById(id);
      if (textILNewOp == null) {
        break missingId;
      }

      id = R.id.textIL_newReadingCMD;
      TextInputLayout textILNewReadingCMD = rootView.findViewById(id);
      if (textILNewReadingCMD == null) {
        break missingId;
      }

      id = R.id.textIL_newReadingCMDExport;
      TextInputLayout textILNewReadingCMDExport = rootView.findViewById(id);
      if (textILNewReadingCMDExport == null) {
        break missingId;
      }

      id = R.id.textIL_newReadingKVAH;
      TextInputLayout textILNewReadingKVAH = rootView.findViewById(id);
      if (textILNewReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textIL_newReadingKVAHExport;
      TextInputLayout textILNewReadingKVAHExport = rootView.findViewById(id);
      if (textILNewReadingKVAHExport == null) {
        break missingId;
      }

      id = R.id.textIL_newReadingKWH;
      TextInputLayout textILNewReadingKWH = rootView.findViewById(id);
      if (textILNewReadingKWH == null) {
        break missingId;
      }

      id = R.id.textIL_newReadingKWHExport;
      TextInputLayout textILNewReadingKWHExport = rootView.findViewById(id);
      if (textILNewReadingKWHExport == null) {
        break missingId;
      }

      // textIL_oldMtrStatus is the only old-meter wrapper without a Reading part in its name. It
      // sits in the alphabetical run just before the old readings.
      id = R.id.textIL_oldMtrStatus;
      TextInputLayout textILOldMtrStatus = rootView.findViewById(id);
      if (textILOldMtrStatus == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingCMD;
      TextInputLayout textILOldReadingCMD = rootView.findViewById(id);
      if (textILOldReadingCMD == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingCMDExport;
      TextInputLayout textILOldReadingCMDExport = rootView.findViewById(id);
      if (textILOldReadingCMDExport == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKVAH;
      TextInputLayout textILOldReadingKVAH = rootView.findViewById(id);
      if (textILOldReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKVAHExport;
      TextInputLayout textILOldReadingKVAHExport = rootView.findViewById(id);
      if (textILOldReadingKVAHExport == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKWH;
      TextInputLayout textILOldReadingKWH = rootView.findViewById(id);
      if (textILOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKWHExport;
      TextInputLayout textILOldReadingKWHExport = rootView.findViewById(id);
      if (textILOldReadingKWHExport == null) {
        break missingId;
      }

      id = R.id.textIL_terminalSealno1;
      TextInputLayout textILTerminalSealno1 = rootView.findViewById(id);
      if (textILTerminalSealno1 == null) {
        break missingId;
      }

      // Lower case s in terminalsealno2, unlike textIL_terminalSealno1 above. Both spellings are
      // fixed by their generated constants.
      id = R.id.textIL_terminalsealno2;
      TextInputLayout textILTerminalsealno2 = rootView.findViewById(id);
      if (textILTerminalsealno2 == null) {
        break missingId;
      }

      // text_material wraps no field found under a matching name, while autvOldMaterial and
      // autvNewMaterial were found earlier. The binding keeps them as separate, independent
      // references.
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

      // The tv fields are read-only labels in type only; TextView still allows setText, so callers
      // fill them with data after binding.
      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      // Capital C in tv_ConsumerNo against lower case c in tv_consumerName. Each id must match its
      // own spelling in the layout.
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

      // The last lookup. Passing this check means every required view was found, and control
      // reaches the return below instead of leaving the block.
      id = R.id.txtcoverseals;
      TextView txtcoverseals = rootView.findViewById(id);
      if (txtcoverseals == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups succeed. A root of another type
      // therefore fails with a ClassCastException, not the missing-view message, and a missing
      // view is reported first even if the root type is also wrong. The arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentSolarTodNewMeterDetailsBinding((ScrollView) rootView, autvNewMaterial,
          autvNewValuation, autvOldMaterial, autvOldMtrStatus, autvOldValuation, autvRemarks,
          autvTodStockMeterSolarTod, buttonBackMtrChgData, buttonSubmitMtrChgData, cameraCL,
          etAdditionalremarks, etBodySealno1, etBodySealno2, etClassOfAccuracy, etCoversealno1,
          etCoversealno2, etDiffEp, etDiffMp, etDiffNh, etDiffOp, etDiffReadingCMDImport,
          etDiffReadingCmdExport, etDiffReadingKVAHExport, etDiffReadingKVHAImport,
          etDiffReadingKWHExport, etDiffReadingKWHImport, etFinalEp, etFinalMp, etFinalNh,
          etFinalOp, etInitialReadingDate, etMFactor, etMSealingRef, etMtrCapacity, etMtrChngDate,
          etMtrManuf, etMtrPhase, etMtrType, etNewEp, etNewMp, etNewNh, etNewOp, etNewReadingCMD,
          etNewReadingCMDExport, etNewReadingKVAH, etNewReadingKVAHExport, etNewReadingKWH,
          etNewReadingKWHExport, etOldReadingCMD, etOldReadingCMDExport, etOldReadingKVAH,
          etOldReadingKVAHExport, etOldReadingKWH, etOldReadingKWHExport, etSealingDate,
          etTerminalSealno1, etTerminalSealno2, headerBinding, headerText, imgNewMtr, imgOldMtr,
          imgSealingCertificate, llConsumerName, llConsumerNo, llOldMeterNumber,
          llPreviousReadingDate, newMtrdetalisCL, readingDiff, searchloader, textAvailableMeters,
          textFieldAdditionalremarks, textFieldInitialReadingDate, textFieldMtrCapacity,
          textFieldRemarks, textILBodySealno1, textILBodySealno2, textILClassOfAccuracy,
          textILCoversealno1, textILCoversealno2, textILDiffEp, textILDiffMp, textILDiffNh,
          textILDiffOp, textILDiffReadingCmdExport, textILDiffReadingCmdImport,
          textILDiffReadingKVAHImport, textILDiffReadingKWHExport, textILDiffReadingKWHImport,
          textILDiffReadingKvahExport, textILFinalEp, textILFinalMp, textILFinalNh, textILFinalOp,
          textILMDigit, textILMFactor, textILMSealingRef, textILMtrChngDate, textILMtrManuf,
          textILMtrPhase, textILMtrType, textILNewEp, textILNewMp, textILNewNh, textILNewOp,
          textILNewReadingCMD, textILNewReadingCMDExport, textILNewReadingKVAH,
          textILNewReadingKVAHExport, textILNewReadingKWH, textILNewReadingKWHExport,
          textILOldMtrStatus, textILOldReadingCMD, textILOldReadingCMDExport, textILOldReadingKVAH,
          textILOldReadingKVAHExport, textILOldReadingKWH, textILOldReadingKWHExport,
          textILTerminalSealno1, textILTerminalsealno2, textMaterial, textNewMaterial,
          textNewValuation, textOldValuation, tvConsumerName, tvConsumerNo, tvOldMeterNumber,
          tvPreviousReadingDate, txtNewmtr, txtTerminalseals, txtbodyseals, txtcoverseals);
    }
    // getResourceName returns the full name in the form package:type/entry, such as
    // com.syvoria.upcl.fam:id/et_mFactor. The message therefore names the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the failed lookup. For example, if et_diffMp is
    // missing, the message is the fixed prefix followed by that entry's full resource name. The
    // exception type is NullPointerException, so callers that catch it catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
