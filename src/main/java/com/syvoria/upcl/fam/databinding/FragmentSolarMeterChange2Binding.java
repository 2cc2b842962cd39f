/*
 * Wraps the view tree inflated from R.layout.fragment_solar_meter_change2 in an object whose
 * public final fields point at the child views, so callers reach views through fields instead of
 * repeated lookups. Callers either use an inflate overload, which inflates the layout and passes
 * the root to bind, or call bind directly on a tree they already hold. bind looks up every id in a
 * fixed order and builds the instance only when all of them are found. At the first absent id it
 * throws, naming that id's resource. The header field is itself a binding, built by handing its
 * subtree to LayoutHeaderBinding.bind.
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

public final class FragmentSolarMeterChange2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed ScrollView because bind casts the view it
   * received to ScrollView, so a root of any other class fails in bind with a ClassCastException
   * before this field is ever set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.autv_new_material, the first id bind looks up; if it is absent the exception
   * names this id and no later lookup runs.
   */
  @NonNull
  public final AutoCompleteTextView autvNewMaterial;

  @NonNull
  public final AutoCompleteTextView autvNewValuation;

  /**
   * Bound from R.id.autv_NontodStockMeter_solar; the field name drops the underscores and changes
   * case, so search the layout by the id, not the field name, when tracing this view.
   */
  @NonNull
  public final AutoCompleteTextView autvNontodStockMeterSolar;

  @NonNull
  public final AutoCompleteTextView autvOldMaterial;

  @NonNull
  public final AutoCompleteTextView autvOldMtrStatus;

  @NonNull
  public final AutoCompleteTextView autvOldValuation;

  @NonNull
  public final AutoCompleteTextView autvRemarks;

  /**
   * Typed as NeumorphButton from the soup.neumorphism library, so the view at
   * R.id.button_backMtrChgData must be that class or a subclass; any other class makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NeumorphButton buttonBackMtrChgData;

  /**
   * Bound from R.id.button_submitMtrChgData and looked up right after the back button; both pass
   * the same null check, so a layout lacking either one cannot be bound at all.
   */
  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * A ConstraintLayout bound from R.id.cameraCL; like every field it is only a reference, so
   * changes made through it act directly on the live view in the tree.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  /**
   * bind looks up each TextInputEditText and each TextInputLayout by its own id and never relates
   * them, so setting an error on a layout field and reading text from an edit field means working
   * with two independent references.
   */
  @NonNull
  public final TextInputEditText etAdditionalremarks;

  /**
   * The seal number edit fields come in pairs, body, cover and terminal, each pair bound from two
   * ids that differ only in the final digit 1 or 2.
   */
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
  public final TextInputEditText etMDigit;

  @NonNull
  public final TextInputEditText etMFactor;

  @NonNull
  public final TextInputEditText etMSealingRef;

  @NonNull
  public final TextInputEditText etMtrCapacity;

  /**
   * Bound from R.id.et_mtrChngDate; as with every edit field here, the binding holds only the
   * view, and this class does no parsing or format check on its text.
   */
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

  /**
   * Each etNewReading field has an etOldReading counterpart bound from a matching et_oldReading
   * id; bind looks up all six new ones before any old one, so if both sets are missing the error
   * names et_newReadingCMD.
   */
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

  /**
   * Bound from R.id.et_oldReadingCMD; the six old-reading edit fields are looked up right after
   * the six new-reading ones and before et_terminalSealno1 and et_terminalSealno2.
   */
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

  /**
   * Bound from R.id.et_terminalSealno1; the TextInputLayout fields with similar names are
   * textILTerminalSealno1 and textILTerminalsealno2, whose case differs because their ids differ
   * in case.
   */
  @NonNull
  public final TextInputEditText etTerminalSealno1;

  @NonNull
  public final TextInputEditText etTerminalSealno2;

  /**
   * Unlike the other fields this holds a LayoutHeaderBinding, not a view: bind finds the view at
   * R.id.header and passes it to LayoutHeaderBinding.bind, so views under that id are reached
   * through whatever that binding exposes.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Stored as a separate field and looked up on this root after header is bound; findViewById
   * searches the whole tree from rootView, so it is found wherever it sits in that tree.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Three ImageView fields bound from R.id.img_newMtr, R.id.img_oldMtr and
   * R.id.img_sealingCertificate in that order; each view must be an ImageView or subclass for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * Four LinearLayout fields bound from ll_consumerName, ll_consumerNo, ll_OldMeterNumber and
   * ll_PreviousReadingDate; the last two ids have a capital after the underscore, which the field
   * names do not show.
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
   * Bound from R.id.newMtrdetalis_CL; the field name drops the underscore before CL, so search by
   * the id.
   */
  @NonNull
  public final ConstraintLayout newMtrdetalisCL;

  /**
   * Typed as LottieAnimationView from the Lottie library and bound from R.id.searchloader; bind
   * only requires that the view exists and has this class, and it neither starts nor stops any
   * animation.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * Bound from R.id.text_AvailableMeters; the TextInputLayout lookups run in field-name order, so
   * this one precedes the textField and textIL groups even though its id starts with text_.
   */
  @NonNull
  public final TextInputLayout textAvailableMeters;

  @NonNull
  public final TextInputLayout textFieldAdditionalremarks;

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
  public final TextInputLayout textILMtrChngDate;

  @NonNull
  public final TextInputLayout textILMtrManuf;

  @NonNull
  public final TextInputLayout textILMtrPhase;

  @NonNull
  public final TextInputLayout textILMtrType;

  /**
   * The textILNewReading and textILOldReading layouts are looked up in the same field-name order
   * as the edit fields of similar name, each by its own id.
   */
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

  /**
   * Bound from R.id.textIL_oldMtrStatus and looked up between the new-reading and old-reading
   * layouts, because bind follows field-name order.
   */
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
   * Bound from R.id.textIL_terminalsealno2, whose lower-case s differs from
   * R.id.textIL_terminalSealno1, so the two field names do not follow one pattern.
   */
  @NonNull
  public final TextInputLayout textILTerminalsealno2;

  /**
   * Bound from R.id.text_material; the other material layout is textNewMaterial from
   * R.id.text_new_material, whose id keeps an underscore between new and material.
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
   * The four tv fields come from ids whose case varies: tv_consumerName, tv_ConsumerNo,
   * tv_oldMeterNumber and tv_previousReadingDate.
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
   * The txt fields are looked up last; txtbodyseals and txtcoverseals follow txtTerminalseals
   * because in ASCII upper-case letters sort before lower-case ones.
   */
  @NonNull
  public final TextView txtNewmtr;

  @NonNull
  public final TextView txtTerminalseals;

  @NonNull
  public final TextView txtbodyseals;

  @NonNull
  public final TextView txtcoverseals;

  /**
   * Takes one argument per field, in the order bind passes them. Many parameters share a type, so
   * swapping two of the same type still compiles but stores views in the wrong fields; keep this
   * list and the call in bind aligned.
   */
  private FragmentSolarMeterChange2Binding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvNewMaterial, @NonNull AutoCompleteTextView autvNewValuation,
      @NonNull AutoCompleteTextView autvNontodStockMeterSolar,
      @NonNull AutoCompleteTextView autvOldMaterial, @NonNull AutoCompleteTextView autvOldMtrStatus,
      @NonNull AutoCompleteTextView autvOldValuation, @NonNull AutoCompleteTextView autvRemarks,
      @NonNull NeumorphButton buttonBackMtrChgData,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull TextInputEditText etAdditionalremarks, @NonNull TextInputEditText etBodySealno1,
      @NonNull TextInputEditText etBodySealno2, @NonNull TextInputEditText etClassOfAccuracy,
      @NonNull TextInputEditText etCoversealno1, @NonNull TextInputEditText etCoversealno2,
      @NonNull TextInputEditText etMDigit, @NonNull TextInputEditText etMFactor,
      @NonNull TextInputEditText etMSealingRef, @NonNull TextInputEditText etMtrCapacity,
      @NonNull TextInputEditText etMtrChngDate, @NonNull TextInputEditText etMtrManuf,
      @NonNull TextInputEditText etMtrPhase, @NonNull TextInputEditText etMtrType,
      @NonNull TextInputEditText etMtrVoltage, @NonNull TextInputEditText etNewReadingCMD,
      @NonNull TextInputEditText etNewReadingCMDExport,
      @NonNull TextInputEditText etNewReadingKVAH,
      @NonNull TextInputEditText etNewReadingKVAHExport,
      @NonNull TextInputEditText etNewReadingKWH, @NonNull TextInputEditText etNewReadingKWHExport,
      @NonNull TextInputEditText etOldReadingCMD, @NonNull TextInputEditText etOldReadingCMDExport,
      @NonNull TextInputEditText etOldReadingKVAH,
      @NonNull TextInputEditText etOldReadingKVAHExport,
      @NonNull TextInputEditText etOldReadingKWH, @NonNull TextInputEditText etOldReadingKWHExport,
      @NonNull TextInputEditText etTerminalSealno1, @NonNull TextInputEditText etTerminalSealno2,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull ImageView imgNewMtr, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout llConsumerName,
      @NonNull LinearLayout llConsumerNo, @NonNull LinearLayout llOldMeterNumber,
      @NonNull LinearLayout llPreviousReadingDate, @NonNull ConstraintLayout newMtrdetalisCL,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textAvailableMeters,
      @NonNull TextInputLayout textFieldAdditionalremarks,
      @NonNull TextInputLayout textFieldMtrCapacity,
      @NonNull TextInputLayout textFieldMtrVoltage, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textILBodySealno1, @NonNull TextInputLayout textILBodySealno2,
      @NonNull TextInputLayout textILClassOfAccuracy,
      @NonNull TextInputLayout textILCoversealno1, @NonNull TextInputLayout textILCoversealno2,
      @NonNull TextInputLayout textILMDigit, @NonNull TextInputLayout textILMFactor,
      @NonNull TextInputLayout textILMSealingRef, @NonNull TextInputLayout textILMtrChngDate,
      @NonNull TextInputLayout textILMtrManuf, @NonNull TextInputLayout textILMtrPhase,
      @NonNull TextInputLayout textILMtrType, @NonNull TextInputLayout textILNewReadingCMD,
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
    // Stores the already-cast ScrollView; no check is repeated here because bind, the only caller,
    // has already verified every argument.
    this.rootView = rootView;
    this.autvNewMaterial = autvNewMaterial;
    this.autvNewValuation = autvNewValuation;
    this.autvNontodStockMeterSolar = autvNontodStockMeterSolar;
    this.autvOldMaterial = autvOldMaterial;
    this.autvOldMtrStatus = autvOldMtrStatus;
    this.autvOldValuation = autvOldValuation;
    this.autvRemarks = autvRemarks;
    this.buttonBackMtrChgData = buttonBackMtrChgData;
    this.buttonSubmitMtrChgData = buttonSubmitMtrChgData;
    this.cameraCL = cameraCL;
    this.etAdditionalremarks = etAdditionalremarks;
    this.etBodySealno1 = etBodySealno1;
    this.etBodySealno2 = etBodySealno2;
    this.etClassOfAccuracy = etClassOfAccuracy;
    this.etCoversealno1 = etCoversealno1;
    this.etCoversealno2 = etCoversealno2;
    this.etMDigit = etMDigit;
    this.etMFactor = etMFactor;
    this.etMSealingRef = etMSealingRef;
    this.etMtrCapacity = etMtrCapacity;
    this.etMtrChngDate = etMtrChngDate;
    this.etMtrManuf = etMtrManuf;
    this.etMtrPhase = etMtrPhase;
    this.etMtrType = etMtrType;
    this.etMtrVoltage = etMtrVoltage;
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
    this.etTerminalSealno1 = etTerminalSealno1;
    this.etTerminalSealno2 = etTerminalSealno2;
    // Stores the nested binding built from the header view, not the header view itself.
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
    this.searchloader = searchloader;
    this.textAvailableMeters = textAvailableMeters;
    this.textFieldAdditionalremarks = textFieldAdditionalremarks;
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
    this.textILMtrChngDate = textILMtrChngDate;
    this.textILMtrManuf = textILMtrManuf;
    this.textILMtrPhase = textILMtrPhase;
    this.textILMtrType = textILMtrType;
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
    this.txtcoverseals = txtcoverseals;
  }

  /**
   * Returns the same ScrollView instance on every call; it is the top of the tree that every field
   * points into.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload without a parent: passes null and false, so the tree is inflated without a parent's
   * layout parameters and is not attached, leaving the caller to attach getRoot() itself.
   */
  @NonNull
  public static FragmentSolarMeterChange2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * the true branch calls parent.addView and a null parent there throws NullPointerException.
   */
  @NonNull
  public static FragmentSolarMeterChange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than the parent; passing parent still lets the inflater build
    // layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_solar_meter_change2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root, which bind needs
    // so it can cast it to ScrollView and search from it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view or wrong class surfaces here, after root may already have been added to
    // parent; a caller catching the exception should expect the tree to stay attached.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated: rootView must be a ScrollView and every id below must
   * resolve under it. Each call returns a new object, so binding the same tree twice gives two
   * bindings that reference the same views.
   */
  @NonNull
  public static FragmentSolarMeterChange2Binding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block, and its id is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with break. The
    // only other exit is the return at its end, so reaching the line after the block means the
    // lookup whose id is held in id returned null. Lookups run in ASCII order of field name, so
    // when several views are missing the first in that order is reported.
    missingId: {
      // id is set before each lookup, not after, so on break it still holds the id just searched
      // for; locals declared inside the block go out of scope at break, which is why id is
      // declared outside it.
      id = R.id.autv_new_material;
      // findViewById searches rootView and its descendants; its generic result is cast to
      // AutoCompleteTextView on assignment, so a view of another class under this id throws
      // ClassCastException here instead of producing null.
      AutoCompleteTextView autvNewMaterial = rootView.findViewById(id);
      // A null result means no view in the tree carries this id; the block is left at once and no
      // later id is tried.
      if (autvNewMaterial == null) {
        break missingId;
      }

      id = R.id.autv_newValuation;
      AutoCompleteTextView autvNewValuation = rootView.findViewById(id);
      if (autvNewValuation == null) {
        break missingId;
      }

      id = R.id.autv_NontodStockMeter_solar;
      AutoCompleteTextView autvNontodStockMeterSolar = rootView.findViewById(id);
      if (autvNontodStockMeterSolar == null) {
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

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.et_additionalremarks;
      TextInputEditText etAdditionalremarks = rootView.findViewById(id);
      if (etAdditionalremarks == null) {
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

      id = R.id.et_mDigit;
      TextInputEditText etMDigit = rootView.findViewById(id);
      if (etMDigit == null) {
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

      id = R.id.et_mtrVoltage;
      TextInputEditText etMtrVoltage = rootView.findViewById(id);
      if (etMtrVoltage == null) {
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

      // Found as a plain View because it is handed to LayoutHeaderBinding.bind rather than stored;
      // the null check here covers only the header view itself.
      id = R.id.header;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Delegates the views under the header to LayoutHeaderBinding.bind; if that call throws, the
      // exception leaves this method directly and bypasses the missingId reporting below.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      // Looked up only after header is bound, so any failure inside LayoutHeaderBinding.bind is
      // raised before this id is tried.
      id = R.id.headerText;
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

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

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

      id = R.id.tv_consumerName;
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

      // Last lookup; once it succeeds every local is non-null and the block ends with the return,
      // never falling through.
      id = R.id.txtcoverseals;
      TextView txtcoverseals = rootView.findViewById(id);
      if (txtcoverseals == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the layout's root is another class. It
      // runs only after all lookups succeed, so a tree with both a missing view and a wrong root
      // reports the missing view.
      return new FragmentSolarMeterChange2Binding((ScrollView) rootView, autvNewMaterial,
          autvNewValuation, autvNontodStockMeterSolar, autvOldMaterial, autvOldMtrStatus,
          autvOldValuation, autvRemarks, buttonBackMtrChgData, buttonSubmitMtrChgData, cameraCL,
          etAdditionalremarks, etBodySealno1, etBodySealno2, etClassOfAccuracy, etCoversealno1,
          etCoversealno2, etMDigit, etMFactor, etMSealingRef, etMtrCapacity, etMtrChngDate,
          etMtrManuf, etMtrPhase, etMtrType, etMtrVoltage, etNewReadingCMD, etNewReadingCMDExport,
          etNewReadingKVAH, etNewReadingKVAHExport, etNewReadingKWH, etNewReadingKWHExport,
          etOldReadingCMD, etOldReadingCMDExport, etOldReadingKVAH, etOldReadingKVAHExport,
          etOldReadingKWH, etOldReadingKWHExport, etTerminalSealno1, etTerminalSealno2, header,
          headerText, imgNewMtr, imgOldMtr, imgSealingCertificate, llConsumerName, llConsumerNo,
          llOldMeterNumber, llPreviousReadingDate, newMtrdetalisCL, searchloader,
          textAvailableMeters, textFieldAdditionalremarks, textFieldMtrCapacity, textFieldMtrVoltage,
          textFieldRemarks, textILBodySealno1, textILBodySealno2, textILClassOfAccuracy, textILCoversealno1,
          textILCoversealno2, textILMDigit, textILMFactor, textILMSealingRef, textILMtrChngDate,
          textILMtrManuf, textILMtrPhase, textILMtrType, textILNewReadingCMD,
          textILNewReadingCMDExport, textILNewReadingKVAH, textILNewReadingKVAHExport,
          textILNewReadingKWH, textILNewReadingKWHExport, textILOldMtrStatus, textILOldReadingCMD,
          textILOldReadingCMDExport, textILOldReadingKVAH, textILOldReadingKVAHExport,
          textILOldReadingKWH, textILOldReadingKWHExport, textILTerminalSealno1,
          textILTerminalsealno2, textMaterial, textNewMaterial, textNewValuation, textOldValuation,
          tvConsumerName, tvConsumerNo, tvOldMeterNumber, tvPreviousReadingDate, txtNewmtr,
          txtTerminalseals, txtbodyseals, txtcoverseals);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name. For example, if the lookup of R.id.et_mDigit returns null, id still holds that value,
    // the name ends in id/et_mDigit, and the message is Missing required view with ID: followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need not declare it; no binding
    // object exists yet at this point, so none escapes half-filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
