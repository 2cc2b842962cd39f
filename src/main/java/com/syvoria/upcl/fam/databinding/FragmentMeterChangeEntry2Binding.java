/*
 * Binds the view tree of the fragment_meter_change_entry2 layout to typed public fields, so
 * calling code reaches each widget through one object instead of repeated id lookups. Both inflate
 * overloads turn the layout into a view tree and pass its root to bind. bind finds every required
 * view by id, casts it to its widget type and hands the full set to the private constructor, which
 * only stores them. bind can also be called directly on a tree inflated elsewhere. The first id
 * that cannot be found stops bind with a NullPointerException naming that id, so no partly filled
 * binding is ever returned.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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
 * Implements ViewBinding so getRoot exposes the top of the tree. Instances come only from bind,
 * because the constructor is private. Every field is final and assigned exactly once, so a binding
 * always points at the views of the one tree it was built from. To bind a fresh tree, call inflate
 * or bind again rather than reusing the object.
 */
public final class FragmentMeterChangeEntry2Binding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot. bind casts whatever view it is given to
   * ScrollView, so passing a view whose class is not ScrollView fails there with a
   * ClassCastException before this field is set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field name comes from its view id with underscores dropped and the following letter
   * capitalised, keeping the rest of the case. For example, autv_new_material becomes
   * autvNewMaterial, and autv_NontodStockMeter becomes autvNontodStockMeter. Renaming an id in the
   * layout therefore renames the field here, and every caller using the old name stops compiling.
   */
  @NonNull
  public final AutoCompleteTextView autvNewMaterial;

  @NonNull
  public final AutoCompleteTextView autvNewValuation;

  @NonNull
  public final AutoCompleteTextView autvNontodStockMeter;

  @NonNull
  public final AutoCompleteTextView autvOldMaterial;

  @NonNull
  public final AutoCompleteTextView autvOldMtrStatus;

  @NonNull
  public final AutoCompleteTextView autvOldValuation;

  @NonNull
  public final AutoCompleteTextView autvRemarks;

  /**
   * The three NeumorphButton fields are plain references. The binding attaches no click handling,
   * so whatever holds the binding must wire them up after bind returns.
   */
  @NonNull
  public final NeumorphButton buttonBackMtrChgData;

  @NonNull
  public final NeumorphButton buttonMeterOk;

  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * cameraCL, clMeterChange, clMeterOk and newMtrdetalisCL are ConstraintLayout containers.
   * Holding a container lets a caller act on all of its children through one reference, for
   * example by changing the container's visibility.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  /**
   * cbMeterOk, meterAll and readingVisible are the three CheckBox fields. The binding reads no
   * checked state and registers no listeners on them.
   */
  @NonNull
  public final CheckBox cbMeterOk;

  @NonNull
  public final ConstraintLayout clMeterChange;

  @NonNull
  public final ConstraintLayout clMeterOk;

  /**
   * The et fields are Material TextInputEditText views, which hold the text the user types. Their
   * TextInputLayout containers are kept as separate fields further down, so text is read through
   * the et field and hint or error display goes through the container.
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
  public final TextInputEditText etInitialReadingCMD;

  @NonNull
  public final TextInputEditText etInitialReadingKVAH;

  @NonNull
  public final TextInputEditText etInitialReadingKWH;

  @NonNull
  public final TextInputEditText etMDigit;

  @NonNull
  public final TextInputEditText etMFactor;

  @NonNull
  public final TextInputEditText etMSealingRef;

  @NonNull
  public final TextInputEditText etMeterOkRemarks;

  @NonNull
  public final TextInputEditText etMeterReading;

  @NonNull
  public final TextInputEditText etMeterSealRefNo;

  @NonNull
  public final TextInputEditText etMeterSealingDate;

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
  public final TextInputEditText etMtrVoltage;

  @NonNull
  public final TextInputEditText etOldReadingCMD;

  @NonNull
  public final TextInputEditText etOldReadingKVAH;

  @NonNull
  public final TextInputEditText etOldReadingKVAHAvg;

  @NonNull
  public final TextInputEditText etOldReadingKWH;

  @NonNull
  public final TextInputEditText etOldReadingKWHAvg;

  @NonNull
  public final TextInputEditText etTerminalSealno1;

  @NonNull
  public final TextInputEditText etTerminalSealno2;

  /**
   * Typed as LayoutHeaderBinding rather than View: bind wraps the view found under the header id
   * in its own binding. Views inside that part of the tree are reached as header followed by that
   * binding's fields, not through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Looked up with its own findViewById call on the whole tree, separately from header. It is
   * stored as a direct field whether or not it sits inside the header part of the tree.
   */
  @NonNull
  public final TextView headerText;

  /**
   * imgNewMtr, imgOldMtr and imgSealingCertificate are plain ImageView references. The binding
   * sets no image on any of them.
   */
  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * The six ll fields are LinearLayout rows. Each is found and checked by bind like any other
   * view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llConsumerName;

  @NonNull
  public final LinearLayout llConsumerNo;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llOldMeterNumber;

  @NonNull
  public final LinearLayout llPreviousReadingDate;

  @NonNull
  public final CheckBox meterAll;

  @NonNull
  public final ConstraintLayout newMtrdetalisCL;

  @NonNull
  public final CheckBox readingVisible;

  /**
   * The Lottie animation view is only referenced. Starting, stopping or hiding the animation is
   * left to the holder of the binding.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * TextInputLayout is the Material container that draws the hint, error and helper text around
   * its child edit field. These fields give access to those containers. Ids with mixed spelling
   * keep it in the field name, as in textILTerminalSealno1 beside textILTerminalsealno2.
   */
  @NonNull
  public final TextInputLayout textAvailableMeters;

  @NonNull
  public final TextInputLayout textFieldAdditionalremarks;

  @NonNull
  public final TextInputLayout textFieldInitialReadingCMD;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKWH;

  @NonNull
  public final TextInputLayout textFieldMeterOkRemarks;

  @NonNull
  public final TextInputLayout textFieldMeterReading;

  @NonNull
  public final TextInputLayout textFieldMeterSealRefNo;

  @NonNull
  public final TextInputLayout textFieldMtrCapacity;

  @NonNull
  public final TextInputLayout textFieldMtrVoltage;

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
  public final TextInputLayout textILMDigit;

  @NonNull
  public final TextInputLayout textILMFactor;

  @NonNull
  public final TextInputLayout textILMSealingRef;

  @NonNull
  public final TextInputLayout textILMeterSealingDate;

  @NonNull
  public final TextInputLayout textILMtrChngDate;

  @NonNull
  public final TextInputLayout textILMtrManuf;

  @NonNull
  public final TextInputLayout textILMtrPhase;

  @NonNull
  public final TextInputLayout textILMtrType;

  @NonNull
  public final TextInputLayout textILOldMtrStatus;

  @NonNull
  public final TextInputLayout textILOldReadingCMD;

  @NonNull
  public final TextInputLayout textILOldReadingKVAH;

  @NonNull
  public final TextInputLayout textILOldReadingKVAHAvg;

  @NonNull
  public final TextInputLayout textILOldReadingKWH;

  @NonNull
  public final TextInputLayout textILOldReadingKWHAvg;

  @NonNull
  public final TextInputLayout textILTerminalSealno1;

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

  /**
   * The tv and txt fields are plain TextView references. The binding fills in no text, so their
   * content is whatever the layout or the caller sets.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNo;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvOldMeterNumber;

  @NonNull
  public final TextView tvPreviousReadingDate;

  @NonNull
  public final TextView txtNewmtr;

  @NonNull
  public final TextView txtTerminalseals;

  @NonNull
  public final TextView txtbodyseals;

  @NonNull
  public final TextView txtcoverseals;

  /**
   * Called only from bind, at the end of its lookups. Many parameters share a type; for example,
   * there are many TextInputEditText parameters in a row. Swapping two of the same type in either
   * this list or the argument list in bind would still compile but would attach the wrong views to
   * the fields, so the two lists must change together and in the same order.
   */
  private FragmentMeterChangeEntry2Binding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvNewMaterial, @NonNull AutoCompleteTextView autvNewValuation,
      @NonNull AutoCompleteTextView autvNontodStockMeter, @NonNull AutoCompleteTextView autvOldMaterial,
      @NonNull AutoCompleteTextView autvOldMtrStatus, @NonNull AutoCompleteTextView autvOldValuation,
      @NonNull AutoCompleteTextView autvRemarks, @NonNull NeumorphButton buttonBackMtrChgData,
      @NonNull NeumorphButton buttonMeterOk, @NonNull NeumorphButton buttonSubmitMtrChgData,
      @NonNull ConstraintLayout cameraCL, @NonNull CheckBox cbMeterOk,
      @NonNull ConstraintLayout clMeterChange, @NonNull ConstraintLayout clMeterOk,
      @NonNull TextInputEditText etAdditionalremarks, @NonNull TextInputEditText etBodySealno1,
      @NonNull TextInputEditText etBodySealno2, @NonNull TextInputEditText etClassOfAccuracy,
      @NonNull TextInputEditText etCoversealno1, @NonNull TextInputEditText etCoversealno2,
      @NonNull TextInputEditText etInitialReadingCMD, @NonNull TextInputEditText etInitialReadingKVAH,
      @NonNull TextInputEditText etInitialReadingKWH, @NonNull TextInputEditText etMDigit,
      @NonNull TextInputEditText etMFactor, @NonNull TextInputEditText etMSealingRef,
      @NonNull TextInputEditText etMeterOkRemarks, @NonNull TextInputEditText etMeterReading,
      @NonNull TextInputEditText etMeterSealRefNo, @NonNull TextInputEditText etMeterSealingDate,
      @NonNull TextInputEditText etMtrCapacity, @NonNull TextInputEditText etMtrChngDate,
      @NonNull TextInputEditText etMtrManuf, @NonNull TextInputEditText etMtrPhase,
      @NonNull TextInputEditText etMtrType, @NonNull TextInputEditText etMtrVoltage,
      @NonNull TextInputEditText etOldReadingCMD, @NonNull TextInputEditText etOldReadingKVAH,
      @NonNull TextInputEditText etOldReadingKVAHAvg, @NonNull TextInputEditText etOldReadingKWH,
      @NonNull TextInputEditText etOldReadingKWHAvg, @NonNull TextInputEditText etTerminalSealno1,
      @NonNull TextInputEditText etTerminalSealno2, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull ImageView imgNewMtr, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llConsumerName, @NonNull LinearLayout llConsumerNo,
      @NonNull LinearLayout llMobileNo, @NonNull LinearLayout llOldMeterNumber,
      @NonNull LinearLayout llPreviousReadingDate, @NonNull CheckBox meterAll,
      @NonNull ConstraintLayout newMtrdetalisCL, @NonNull CheckBox readingVisible,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textAvailableMeters,
      @NonNull TextInputLayout textFieldAdditionalremarks,
      @NonNull TextInputLayout textFieldInitialReadingCMD,
      @NonNull TextInputLayout textFieldInitialReadingKVAH,
      @NonNull TextInputLayout textFieldInitialReadingKWH,
      @NonNull TextInputLayout textFieldMeterOkRemarks,
      @NonNull TextInputLayout textFieldMeterReading,
      @NonNull TextInputLayout textFieldMeterSealRefNo,
      @NonNull TextInputLayout textFieldMtrCapacity, @NonNull TextInputLayout textFieldMtrVoltage,
      @NonNull TextInputLayout textFieldRemarks, @NonNull TextInputLayout textILBodySealno1,
      @NonNull TextInputLayout textILBodySealno2, @NonNull TextInputLayout textILClassOfAccuracy,
      @NonNull TextInputLayout textILCoversealno1, @NonNull TextInputLayout textILCoversealno2,
      @NonNull TextInputLayout textILMDigit, @NonNull TextInputLayout textILMFactor,
      @NonNull TextInputLayout textILMSealingRef, @NonNull TextInputLayout textILMeterSealingDate,
      @NonNull TextInputLayout textILMtrChngDate, @NonNull TextInputLayout textILMtrManuf,
      @NonNull TextInputLayout textILMtrPhase, @NonNull TextInputLayout textILMtrType,
      @NonNull TextInputLayout textILOldMtrStatus, @NonNull TextInputLayout textILOldReadingCMD,
      @NonNull TextInputLayout textILOldReadingKVAH,
      @NonNull TextInputLayout textILOldReadingKVAHAvg,
      @NonNull TextInputLayout textILOldReadingKWH,
      @NonNull TextInputLayout textILOldReadingKWHAvg,
      @NonNull TextInputLayout textILTerminalSealno1,
      @NonNull TextInputLayout textILTerminalsealno2, @NonNull TextInputLayout textMaterial,
      @NonNull TextInputLayout textNewMaterial, @NonNull TextInputLayout textNewValuation,
      @NonNull TextInputLayout textOldValuation, @NonNull TextView tvAddress,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvMobileNo, @NonNull TextView tvOldMeterNumber,
      @NonNull TextView tvPreviousReadingDate, @NonNull TextView txtNewmtr,
      @NonNull TextView txtTerminalseals, @NonNull TextView txtbodyseals,
      @NonNull TextView txtcoverseals) {
    // Stores each argument without null checks. bind has already broken out on any view it could
    // not find, so every View argument arriving here is non-null.
    this.rootView = rootView;
    this.autvNewMaterial = autvNewMaterial;
    this.autvNewValuation = autvNewValuation;
    this.autvNontodStockMeter = autvNontodStockMeter;
    this.autvOldMaterial = autvOldMaterial;
    this.autvOldMtrStatus = autvOldMtrStatus;
    this.autvOldValuation = autvOldValuation;
    this.autvRemarks = autvRemarks;
    this.buttonBackMtrChgData = buttonBackMtrChgData;
    this.buttonMeterOk = buttonMeterOk;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.cbMeterOk = cbMeterOk;
    this.clMeterChange = clMeterChange;
    this.clMeterOk = clMeterOk;
    this.etAdditionalremarks = etAdditionalremarks;
    this.etBodySealno1 = etBodySealno1;
    this.etBodySealno2 = etBodySealno2;
    this.etClassOfAccuracy = etClassOfAccuracy;
    this.etCoversealno1 = etCoversealno1;
    this.etCoversealno2 = etCoversealno2;
    this.etInitialReadingCMD = etInitialReadingCMD;
    this.etInitialReadingKVAH = etInitialReadingKVAH;
    this.etInitialReadingKWH = etInitialReadingKWH;
    this.etMDigit = etMDigit;
    this.etMFactor = etMFactor;
    this.etMSealingRef = etMSealingRef;
    this.etMeterOkRemarks = etMeterOkRemarks;
    this.etMeterReading = etMeterReading;
    this.etMeterSealRefNo = etMeterSealRefNo;
    this.etMeterSealingDate = etMeterSealingDate;
    this.etMtrCapacity = etMtrCapacity;
    this.etMtrChngDate = etMtrChngDate;
    this.etMtrManuf = etMtrManuf;
    this.etMtrPhase = etMtrPhase;
    this.etMtrType = etMtrType;
    this.etMtrVoltage = etMtrVoltage;
    this.etOldReadingCMD = etOldReadingCMD;
    this.etOldReadingKVAH = etOldReadingKVAH;
    this.etOldReadingKVAHAvg = etOldReadingKVAHAvg;
    this.etOldReadingKWH = etOldReadingKWH;
    this.etOldReadingKWHAvg = etOldReadingKWHAvg;
    this.etTerminalSealno1 = etTerminalSealno1;
    this.etTerminalSealno2 = etTerminalSealno2;
    // Stores the wrapper binding built in bind from the header view, not the raw View found under
    // that id.
    this.header = header;
    this.headerText = headerText;
    this.imgNewMtr = imgNewMtr;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.llAddress = llAddress;
    this.llConsumerName = llConsumerName;
    this.llConsumerNo = llConsumerNo;
    this.llMobileNo = llMobileNo;
    this.llOldMeterNumber = llOldMeterNumber;
    this.llPreviousReadingDate = llPreviousReadingDate;
    this.meterAll = meterAll;
    this.newMtrdetalisCL = newMtrdetalisCL;
    this.readingVisible = readingVisible;
    this.searchloader = searchloader;
    this.textAvailableMeters = textAvailableMeters;
    this.textFieldAdditionalremarks = textFieldAdditionalremarks;
    this.textFieldInitialReadingCMD = textFieldInitialReadingCMD;
    this.textFieldInitialReadingKVAH = textFieldInitialReadingKVAH;
    this.textFieldInitialReadingKWH = textFieldInitialReadingKWH;
    this.textFieldMeterOkRemarks = textFieldMeterOkRemarks;
    this.textFieldMeterReading = textFieldMeterReading;
    this.textFieldMeterSealRefNo = textFieldMeterSealRefNo;
    this.textFieldMtrCapacity = textFieldMtrCapacity;
    this.textFieldMtrVoltage = textFieldMtrVoltage;
    this.textFieldRemarks = textFieldRemarks;
    this.textILBodySealno1 = textILBodySealno1;
    this.textILBodySealno2 = textILBodySealno2;
    this.textILClassOfAccuracy = textILClassOfAccuracy;
    this.textILCoversealno1 = textILCoversealno1;
    this.textILCoversealno2 = textILCoversealno2;
    this.textILMDigit = textILMDigit;
    this.textILMFactor = textILMFactor;
    this.textILMSealingRef = textILMSealingRef;
    this.textILMeterSealingDate = textILMeterSealingDate;
    this.textILMtrChngDate = textILMtrChngDate;
    this.textILMtrManuf = textILMtrManuf;
    this.textILMtrPhase = textILMtrPhase;
    this.textILMtrType = textILMtrType;
    this.textILOldMtrStatus = textILOldMtrStatus;
    this.textILOldReadingCMD = textILOldReadingCMD;
    this.textILOldReadingKVAH = textILOldReadingKVAH;
    this.textILOldReadingKVAHAvg = textILOldReadingKVAHAvg;
    this.textILOldReadingKWH = textILOldReadingKWH;
    this.textILOldReadingKWHAvg = textILOldReadingKWHAvg;
    this.textILTerminalSealno1 = textILTerminalSealno1;
    this.textILTerminalsealno2 = textILTerminalsealno2;
    this.textMaterial = textMaterial;
    this.textNewMaterial = textNewMaterial;
    this.textNewValuation = textNewValuation;
    this.textOldValuation = textOldValuation;
    this.tvAddress = tvAddress;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNo = tvConsumerNo;
    this.tvMobileNo = tvMobileNo;
    this.tvOldMeterNumber = tvOldMeterNumber;
    this.tvPreviousReadingDate = tvPreviousReadingDate;
    this.txtNewmtr = txtNewmtr;
    this.txtTerminalseals = txtTerminalseals;
    this.txtbodyseals = txtbodyseals;
    this.txtcoverseals = txtcoverseals;
  }

  /**
   * Satisfies ViewBinding. This is the view to place in a hierarchy or hand back to the host, and
   * it is the same ScrollView object that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored reference. Each call yields the same object and nothing is looked up
    // again.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. The inflated root is left detached, and no
   * parent supplies its layout params.
   */
  @NonNull
  public static FragmentMeterChangeEntry2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false. That is the one pairing where the three-argument
    // overload never touches parent, so this overload cannot hit the null addView path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds it. parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static FragmentMeterChangeEntry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it never attaches the root itself. A non-null parent
    // is still used by LayoutInflater to build layout params for the root, so the root keeps the
    // sizing its layout declares for that parent.
    View root = inflater.inflate(R.layout.fragment_meter_change_entry2, parent, false);
    // Attaching is done by hand here instead of by the inflater. If attachToParent is true while
    // parent is null, the addView call raises a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a required view is missing, bind throws while
    // the root has already been added to parent, and the caller must remove it if it wants the
    // parent left unchanged.
    return bind(root);
  }

  /**
   * Usable on any tree already inflated from this layout, not only one made by inflate. rootView
   * must be the layout's top ScrollView; findViewById searches it and its descendants. If an id
   * appears more than once, the first match that findViewById returns is the one bound.
   */
  @NonNull
  public static FragmentMeterChangeEntry2Binding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Labelled block: any break jumps to the code after the block with id still holding the
    // failing lookup's id. The success path returns from inside the block, so the lines after it
    // run only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view just
      // missed. For example, if both et_mDigit and tv_address are absent, the scan reaches
      // et_mDigit first, breaks there, and the message names et_mDigit; tv_address is never
      // checked.
      id = R.id.autv_new_material;
      // The cast applies only after a view is found. A view that exists under this id but has
      // another class raises a ClassCastException here, not the NullPointerException used for a
      // missing view.
      AutoCompleteTextView autvNewMaterial = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvNewMaterial == null) {
        break missingId;
      }

      id = R.id.autv_newValuation;
      AutoCompleteTextView autvNewValuation = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvNewValuation == null) {
        break missingId;
      }

      id = R.id.autv_NontodStockMeter;
      AutoCompleteTextView autvNontodStockMeter = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvNontodStockMeter == null) {
        break missingId;
      }

      id = R.id.autv_old_material;
      AutoCompleteTextView autvOldMaterial = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvOldMaterial == null) {
        break missingId;
      }

      id = R.id.autv_oldMtrStatus;
      AutoCompleteTextView autvOldMtrStatus = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvOldMtrStatus == null) {
        break missingId;
      }

      id = R.id.autv_oldValuation;
      AutoCompleteTextView autvOldValuation = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvOldValuation == null) {
        break missingId;
      }

      id = R.id.autv_remarks;
      AutoCompleteTextView autvRemarks = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvRemarks == null) {
        break missingId;
      }

      // The button ids mix underscores and camel case. button_backMtrChgData maps to
      // buttonBackMtrChgData by dropping the underscore and capitalising the letter after it.
      id = R.id.button_backMtrChgData;
      NeumorphButton buttonBackMtrChgData = (NeumorphButton) rootView.findViewById(id);
      if (buttonBackMtrChgData == null) {
        break missingId;
      }

      id = R.id.button_meterOk;
      NeumorphButton buttonMeterOk = (NeumorphButton) rootView.findViewById(id);
      if (buttonMeterOk == null) {
        break missingId;
      }

      id = R.id.button_submitMtrChgData;
      NeumorphButton buttonSubmitMtrChgData = (NeumorphButton) rootView.findViewById(id);
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = (ConstraintLayout) rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.cb_meterOk;
      CheckBox cbMeterOk = (CheckBox) rootView.findViewById(id);
      if (cbMeterOk == null) {
        break missingId;
      }

      id = R.id.cl_meterChange;
      ConstraintLayout clMeterChange = (ConstraintLayout) rootView.findViewById(id);
      if (clMeterChange == null) {
        break missingId;
      }

      id = R.id.cl_meterOk;
      ConstraintLayout clMeterOk = (ConstraintLayout) rootView.findViewById(id);
      if (clMeterOk == null) {
        break missingId;
      }

      id = R.id.et_additionalremarks;
      TextInputEditText etAdditionalremarks = (TextInputEditText) rootView.findViewById(id);
      if (etAdditionalremarks == null) {
        break missingId;
      }

      id = R.id.et_bodySealno1;
      TextInputEditText etBodySealno1 = (TextInputEditText) rootView.findViewById(id);
      if (etBodySealno1 == null) {
        break missingId;
      }

      id = R.id.et_bodySealno2;
      TextInputEditText etBodySealno2 = (TextInputEditText) rootView.findViewById(id);
      if (etBodySealno2 == null) {
        break missingId;
      }

      id = R.id.et_classOfAccuracy;
      TextInputEditText etClassOfAccuracy = (TextInputEditText) rootView.findViewById(id);
      if (etClassOfAccuracy == null) {
        break missingId;
      }

      id = R.id.et_coversealno1;
      TextInputEditText etCoversealno1 = (TextInputEditText) rootView.findViewById(id);
      if (etCoversealno1 == null) {
        break missingId;
      }

      id = R.id.et_coversealno2;
      TextInputEditText etCoversealno2 = (TextInputEditText) rootView.findViewById(id);
      if (etCoversealno2 == null) {
        break missingId;
      }

      // The initial reading fields are looked up independently of the old reading fields further
      // on. A layout lacking any single one of them fails bind, even if the caller never uses it.
      id = R.id.et_initialReadingCMD;
      TextInputEditText etInitialReadingCMD = (TextInputEditText) rootView.findViewById(id);
      if (etInitialReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKVAH;
      TextInputEditText etInitialReadingKVAH = (TextInputEditText) rootView.findViewById(id);
      if (etInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKWH;
      TextInputEditText etInitialReadingKWH = (TextInputEditText) rootView.findViewById(id);
      if (etInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_mDigit;
      TextInputEditText etMDigit = (TextInputEditText) rootView.findViewById(id);
      if (etMDigit == null) {
        break missingId;
      }

      id = R.id.et_mFactor;
      TextInputEditText etMFactor = (TextInputEditText) rootView.findViewById(id);
      if (etMFactor == null) {
        break missingId;
      }

      id = R.id.et_mSealingRef;
      TextInputEditText etMSealingRef = (TextInputEditText) rootView.findViewById(id);
      if (etMSealingRef == null) {
        break missingId;
      }

      id = R.id.et_meterOkRemarks;
      TextInputEditText etMeterOkRemarks = (TextInputEditText) rootView.findViewById(id);
      if (etMeterOkRemarks == null) {
        break missingId;
      }

      id = R.id.et_meterReading;
      TextInputEditText etMeterReading = (TextInputEditText) rootView.findViewById(id);
      if (etMeterReading == null) {
        break missingId;
      }

      id = R.id.et_meterSealRefNo;
      TextInputEditText etMeterSealRefNo = (TextInputEditText) rootView.findViewById(id);
      if (etMeterSealRefNo == null) {
        break missingId;
      }

      id = R.id.et_meterSealingDate;
      TextInputEditText etMeterSealingDate = (TextInputEditText) rootView.findViewById(id);
      if (etMeterSealingDate == null) {
        break missingId;
      }

      id = R.id.et_mtrCapacity;
      TextInputEditText etMtrCapacity = (TextInputEditText) rootView.findViewById(id);
      if (etMtrCapacity == null) {
        break missingId;
      }

      id = R.id.et_mtrChngDate;
      TextInputEditText etMtrChngDate = (TextInputEditText) rootView.findViewById(id);
      if (etMtrChngDate == null) {
        break missingId;
      }

      id = R.id.et_mtrManuf;
      TextInputEditText etMtrManuf = (TextInputEditText) rootView.findViewById(id);
      if (etMtrManuf == null) {
        break missingId;
      }

      id = R.id.et_mtrPhase;
      TextInputEditText etMtrPhase = (TextInputEditText) rootView.findViewById(id);
      if (etMtrPhase == null) {
        break missingId;
      }

      id = R.id.et_mtrType;
      TextInputEditText etMtrType = (TextInputEditText) rootView.findViewById(id);
      if (etMtrType == null) {
        break missingId;
      }

      id = R.id.et_mtrVoltage;
      TextInputEditText etMtrVoltage = (TextInputEditText) rootView.findViewById(id);
      if (etMtrVoltage == null) {
        break missingId;
      }

      id = R.id.et_oldReadingCMD;
      TextInputEditText etOldReadingCMD = (TextInputEditText) rootView.findViewById(id);
      if (etOldReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKVAH;
      TextInputEditText etOldReadingKVAH = (TextInputEditText) rootView.findViewById(id);
      if (etOldReadingKVAH == null) {
        break missingId;
      }

      // The id et_oldReadingKVAH_avg shows the mapping with two underscores. Both are dropped and
      // the letter after each is capitalised, giving etOldReadingKVAHAvg; the existing upper-case
      // run KVAH stays as it is.
      id = R.id.et_oldReadingKVAH_avg;
      TextInputEditText etOldReadingKVAHAvg = (TextInputEditText) rootView.findViewById(id);
      if (etOldReadingKVAHAvg == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKWH;
      TextInputEditText etOldReadingKWH = (TextInputEditText) rootView.findViewById(id);
      if (etOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKWH_avg;
      TextInputEditText etOldReadingKWHAvg = (TextInputEditText) rootView.findViewById(id);
      if (etOldReadingKWHAvg == null) {
        break missingId;
      }

      id = R.id.et_terminalSealno1;
      TextInputEditText etTerminalSealno1 = (TextInputEditText) rootView.findViewById(id);
      if (etTerminalSealno1 == null) {
        break missingId;
      }

      id = R.id.et_terminalSealno2;
      TextInputEditText etTerminalSealno2 = (TextInputEditText) rootView.findViewById(id);
      if (etTerminalSealno2 == null) {
        break missingId;
      }

      // The header is read as a plain View because it is not kept as a widget. It is checked for
      // null like every other lookup, so a missing header id is reported under its own name.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutHeaderBinding.bind always receives a
      // non-null view. It is called before the remaining lookups, so any failure it raises comes
      // ahead of checks on views later in this list.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // header_text is found from rootView, not from the header view, so the search covers the
      // whole tree.
      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_newMtr;
      ImageView imgNewMtr = (ImageView) rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_oldMtr;
      ImageView imgOldMtr = (ImageView) rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificate;
      ImageView imgSealingCertificate = (ImageView) rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_consumerName;
      LinearLayout llConsumerName = (LinearLayout) rootView.findViewById(id);
      if (llConsumerName == null) {
        break missingId;
      }

      id = R.id.ll_consumerNo;
      LinearLayout llConsumerNo = (LinearLayout) rootView.findViewById(id);
      if (llConsumerNo == null) {
        break missingId;
      }

      id = R.id.ll_mobileNo;
      LinearLayout llMobileNo = (LinearLayout) rootView.findViewById(id);
      if (llMobileNo == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterNumber;
      LinearLayout llOldMeterNumber = (LinearLayout) rootView.findViewById(id);
      if (llOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.ll_PreviousReadingDate;
      LinearLayout llPreviousReadingDate = (LinearLayout) rootView.findViewById(id);
      if (llPreviousReadingDate == null) {
        break missingId;
      }

      // meterAll and readingVisible keep their ids unchanged as field names, because those ids
      // contain no underscores.
      id = R.id.meterAll;
      CheckBox meterAll = (CheckBox) rootView.findViewById(id);
      if (meterAll == null) {
        break missingId;
      }

      // newMtrdetalis_CL shows an underscore before capitals. Dropping it gives newMtrdetalisCL,
      // where the C was already upper case.
      id = R.id.newMtrdetalis_CL;
      ConstraintLayout newMtrdetalisCL = (ConstraintLayout) rootView.findViewById(id);
      if (newMtrdetalisCL == null) {
        break missingId;
      }

      id = R.id.readingVisible;
      CheckBox readingVisible = (CheckBox) rootView.findViewById(id);
      if (readingVisible == null) {
        break missingId;
      }

      // The Lottie view is looked up and cast like the platform widgets. A plain View under this
      // id would fail the cast.
      id = R.id.searchloader;
      LottieAnimationView searchloader = (LottieAnimationView) rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      // text_AvailableMeters maps to textAvailableMeters. The A after the underscore is already a
      // capital, so only the underscore disappears.
      id = R.id.text_AvailableMeters;
      TextInputLayout textAvailableMeters = (TextInputLayout) rootView.findViewById(id);
      if (textAvailableMeters == null) {
        break missingId;
      }

      id = R.id.textField_additionalremarks;
      TextInputLayout textFieldAdditionalremarks = (TextInputLayout) rootView.findViewById(id);
      if (textFieldAdditionalremarks == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingCMD;
      TextInputLayout textFieldInitialReadingCMD = (TextInputLayout) rootView.findViewById(id);
      if (textFieldInitialReadingCMD == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKVAH;
      TextInputLayout textFieldInitialReadingKVAH = (TextInputLayout) rootView.findViewById(id);
      if (textFieldInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKWH;
      TextInputLayout textFieldInitialReadingKWH = (TextInputLayout) rootView.findViewById(id);
      if (textFieldInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.textField_meterOkRemarks;
      TextInputLayout textFieldMeterOkRemarks = (TextInputLayout) rootView.findViewById(id);
      if (textFieldMeterOkRemarks == null) {
        break missingId;
      }

      id = R.id.textField_meterReading;
      TextInputLayout textFieldMeterReading = (TextInputLayout) rootView.findViewById(id);
      if (textFieldMeterReading == null) {
        break missingId;
      }

      id = R.id.textField_meterSealRefNo;
      TextInputLayout textFieldMeterSealRefNo = (TextInputLayout) rootView.findViewById(id);
      if (textFieldMeterSealRefNo == null) {
        break missingId;
      }

      id = R.id.textField_mtrCapacity;
      TextInputLayout textFieldMtrCapacity = (TextInputLayout) rootView.findViewById(id);
      if (textFieldMtrCapacity == null) {
        break missingId;
      }

      id = R.id.textField_mtrVoltage;
      TextInputLayout textFieldMtrVoltage = (TextInputLayout) rootView.findViewById(id);
      if (textFieldMtrVoltage == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = (TextInputLayout) rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_bodySealno1;
      TextInputLayout textILBodySealno1 = (TextInputLayout) rootView.findViewById(id);
      if (textILBodySealno1 == null) {
        break missingId;
      }

      id = R.id.textIL_bodySealno2;
      TextInputLayout textILBodySealno2 = (TextInputLayout) rootView.findViewById(id);
      if (textILBodySealno2 == null) {
        break missingId;
      }

      id = R.id.textIL_classOfAccuracy;
      TextInputLayout textILClassOfAccuracy = (TextInputLayout) rootView.findViewById(id);
      if (textILClassOfAccuracy == null) {
        break missingId;
      }

      id = R.id.textIL_coversealno1;
      TextInputLayout textILCoversealno1 = (TextInputLayout) rootView.findViewById(id);
      if (textILCoversealno1 == null) {
        break missingId;
      }

      id = R.id.textIL_coversealno2;
      TextInputLayout textILCoversealno2 = (TextInputLayout) rootView.findViewById(id);
      if (textILCoversealno2 == null) {
        break missingId;
      }

      id = R.id.textIL_mDigit;
      TextInputLayout textILMDigit = (TextInputLayout) rootView.findViewById(id);
      if (textILMDigit == null) {
        break missingId;
      }

      id = R.id.textIL_mFactor;
      TextInputLayout textILMFactor = (TextInputLayout) rootView.findViewById(id);
      if (textILMFactor == null) {
        break missingId;
      }

      id = R.id.textIL_mSealingRef;
      TextInputLayout textILMSealingRef = (TextInputLayout) rootView.findViewById(id);
      if (textILMSealingRef == null) {
        break missingId;
      }

      id = R.id.textIL_meterSealingDate;
      TextInputLayout textILMeterSealingDate = (TextInputLayout) rootView.findViewById(id);
      if (textILMeterSealingDate == null) {
        break missingId;
      }

      id = R.id.textIL_mtrChngDate;
      TextInputLayout textILMtrChngDate = (TextInputLayout) rootView.findViewById(id);
      if (textILMtrChngDate == null) {
        break missingId;
      }

      id = R.id.textIL_mtrManuf;
      TextInputLayout textILMtrManuf = (TextInputLayout) rootView.findViewById(id);
      if (textILMtrManuf == null) {
        break missingId;
      }

      id = R.id.textIL_mtrPhase;
      TextInputLayout textILMtrPhase = (TextInputLayout) rootView.findViewById(id);
      if (textILMtrPhase == null) {
        break missingId;
      }

      id = R.id.textIL_mtrType;
      TextInputLayout textILMtrType = (TextInputLayout) rootView.findViewById(id);
      if (textILMtrType == null) {
        break missingId;
      }

      id = R.id.textIL_oldMtrStatus;
      TextInputLayout textILOldMtrStatus = (TextInputLayout) rootView.findViewById(id);
      if (textILOldMtrStatus == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingCMD;
      TextInputLayout textILOldReadingCMD = (TextInputLayout) rootView.findViewById(id);
      if (textILOldReadingCMD == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKVAH;
      TextInputLayout textILOldReadingKVAH = (TextInputLayout) rootView.findViewById(id);
      if (textILOldReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKVAH_avg;
      TextInputLayout textILOldReadingKVAHAvg = (TextInputLayout) rootView.findViewById(id);
      if (textILOldReadingKVAHAvg == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKWH;
      TextInputLayout textILOldReadingKWH = (TextInputLayout) rootView.findViewById(id);
      if (textILOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKWH_avg;
      TextInputLayout textILOldReadingKWHAvg = (TextInputLayout) rootView.findViewById(id);
      if (textILOldReadingKWHAvg == null) {
        break missingId;
      }

      id = R.id.textIL_terminalSealno1;
      TextInputLayout textILTerminalSealno1 = (TextInputLayout) rootView.findViewById(id);
      if (textILTerminalSealno1 == null) {
        break missingId;
      }

      // The id spells terminalsealno2 with a lower-case s, unlike textIL_terminalSealno1. The
      // field textILTerminalsealno2 keeps that spelling, so callers must use it exactly.
      id = R.id.textIL_terminalsealno2;
      TextInputLayout textILTerminalsealno2 = (TextInputLayout) rootView.findViewById(id);
      if (textILTerminalsealno2 == null) {
        break missingId;
      }

      id = R.id.text_material;
      TextInputLayout textMaterial = (TextInputLayout) rootView.findViewById(id);
      if (textMaterial == null) {
        break missingId;
      }

      id = R.id.text_new_material;
      TextInputLayout textNewMaterial = (TextInputLayout) rootView.findViewById(id);
      if (textNewMaterial == null) {
        break missingId;
      }

      id = R.id.text_newValuation;
      TextInputLayout textNewValuation = (TextInputLayout) rootView.findViewById(id);
      if (textNewValuation == null) {
        break missingId;
      }

      id = R.id.text_oldValuation;
      TextInputLayout textOldValuation = (TextInputLayout) rootView.findViewById(id);
      if (textOldValuation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = (TextView) rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerNo;
      TextView tvConsumerNo = (TextView) rootView.findViewById(id);
      if (tvConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = (TextView) rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_oldMeterNumber;
      TextView tvOldMeterNumber = (TextView) rootView.findViewById(id);
      if (tvOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingDate;
      TextView tvPreviousReadingDate = (TextView) rootView.findViewById(id);
      if (tvPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.txtNewmtr;
      TextView txtNewmtr = (TextView) rootView.findViewById(id);
      if (txtNewmtr == null) {
        break missingId;
      }

      id = R.id.txtTerminalseals;
      TextView txtTerminalseals = (TextView) rootView.findViewById(id);
      if (txtTerminalseals == null) {
        break missingId;
      }

      id = R.id.txtbodyseals;
      TextView txtbodyseals = (TextView) rootView.findViewById(id);
      if (txtbodyseals == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor call below means every id in
      // the list resolved to a view of the expected class.
      id = R.id.txtcoverseals;
      TextView txtcoverseals = (TextView) rootView.findViewById(id);
      if (txtcoverseals == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all child lookups. For a non-ScrollView
      // root, a missing child is therefore reported first, and the ClassCastException appears only
      // when every child was found. Arguments follow the constructor's parameter order one for
      // one, with headerBinding in the header slot.
      return new FragmentMeterChangeEntry2Binding((ScrollView) rootView, autvNewMaterial,
          autvNewValuation, autvNontodStockMeter, autvOldMaterial, autvOldMtrStatus,
          autvOldValuation, autvRemarks, buttonBackMtrChgData, buttonMeterOk, buttonSubmitMtrChgData,
          cameraCL, cbMeterOk, clMeterChange, clMeterOk, etAdditionalremarks, etBodySealno1,
          etBodySealno2, etClassOfAccuracy, etCoversealno1, etCoversealno2, etInitialReadingCMD,
          etInitialReadingKVAH, etInitialReadingKWH, etMDigit, etMFactor, etMSealingRef,
          etMeterOkRemarks, etMeterReading, etMeterSealRefNo, etMeterSealingDate, etMtrCapacity,
          etMtrChngDate, etMtrManuf, etMtrPhase, etMtrType, etMtrVoltage, etOldReadingCMD,
          etOldReadingKVAH, etOldReadingKVAHAvg, etOldReadingKWH, etOldReadingKWHAvg,
          etTerminalSealno1, etTerminalSealno2, headerBinding, headerText, imgNewMtr, imgOldMtr,
          imgSealingCertificate, llAddress, llConsumerName, llConsumerNo, llMobileNo,
          llOldMeterNumber, llPreviousReadingDate, meterAll, newMtrdetalisCL, readingVisible,
          searchloader, textAvailableMeters, textFieldAdditionalremarks, textFieldInitialReadingCMD,
          textFieldInitialReadingKVAH, textFieldInitialReadingKWH, textFieldMeterOkRemarks,
          textFieldMeterReading, textFieldMeterSealRefNo, textFieldMtrCapacity,
          textFieldMtrVoltage, textFieldRemarks, textILBodySealno1, textILBodySealno2,
          textILClassOfAccuracy, textILCoversealno1, textILCoversealno2, textILMDigit,
          textILMFactor, textILMSealingRef, textILMeterSealingDate, textILMtrChngDate,
          textILMtrManuf, textILMtrPhase, textILMtrType, textILOldMtrStatus, textILOldReadingCMD,
          textILOldReadingKVAH, textILOldReadingKVAHAvg, textILOldReadingKWH, textILOldReadingKWHAvg,
          textILTerminalSealno1, textILTerminalsealno2, textMaterial, textNewMaterial,
          textNewValuation, textOldValuation, tvAddress, tvConsumerName, tvConsumerNo, tvMobileNo,
          tvOldMeterNumber, tvPreviousReadingDate, txtNewmtr, txtTerminalseals, txtbodyseals,
          txtcoverseals);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example com.syvoria.upcl.fam:id/autv_remarks, so the message
    // names the missing view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved id name. Callers that catch it see
    // the one missing view; any later missing views stay unreported until this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
