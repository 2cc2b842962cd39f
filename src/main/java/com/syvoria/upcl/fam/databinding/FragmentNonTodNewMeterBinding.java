/*
 * Gives typed, non-null access to the views of the fragment_non_tod_new_meter layout, whose root
 * must be a ScrollView. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up
 * every required view by its resource id in a fixed order. Only when all of them are found does it
 * hand them to the private constructor, which stores each in a public final field. The first id
 * that finds no view stops the search and is reported by name in a NullPointerException, so a
 * finished instance never holds a null view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Every field is final and is set once in the constructor, and only bind calls that constructor,
 * so the references never change for the life of an instance. To point at fresh views, inflate or
 * bind again and replace the whole binding object.
 */
public final class FragmentNonTodNewMeterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface is met.
   * It is the very object bind was given, cast to ScrollView after all lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is non-null in any instance, because bind returns only after
   * findViewById has found a view for every one of their ids. Callers may therefore use them
   * without null checks, as long as they obtained the binding through bind or inflate.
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
   * The three buttons use the NeumorphButton type from the soup.neumorphism library. The layout
   * must declare these ids with that class or a subclass, or the typed assignment in bind throws a
   * ClassCastException before any null check is reached.
   */
  @NonNull
  public final NeumorphButton buttonBackMtrChgData;

  @NonNull
  public final NeumorphButton buttonMeterOk;

  @NonNull
  public final NeumorphButton buttonSubmitMtrChgData;

  /**
   * The ConstraintLayout fields are containers rather than inputs. A change to their visibility or
   * children applies to every view the layout nests inside them, including other views that have
   * their own fields here.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  /**
   * There are two CheckBox fields, this one and readingVisibleLineman. The binding stores no copy
   * of their checked state, so reading isChecked on the field always gives the live value of the
   * view.
   */
  @NonNull
  public final CheckBox cbMeterOkLineman;

  @NonNull
  public final ConstraintLayout clMeterChange;

  @NonNull
  public final ConstraintLayout clMeterOk;

  /**
   * Text typed into these edit fields lives in the views themselves, and the binding only holds
   * the references. Callers read the current content with getText at the moment they need it, and
   * this class never snapshots or validates it.
   */
  @NonNull
  public final TextInputEditText etAdditionalremarks;

  @NonNull
  public final TextInputEditText etBodySealno1New;

  @NonNull
  public final TextInputEditText etBodySealno2New;

  @NonNull
  public final TextInputEditText etClassOfAccuracyNew;

  @NonNull
  public final TextInputEditText etCoversealno1New;

  @NonNull
  public final TextInputEditText etCoversealno2New;

  @NonNull
  public final TextInputEditText etInitialReadingCMDNew;

  @NonNull
  public final TextInputEditText etInitialReadingKVAHNew;

  @NonNull
  public final TextInputEditText etInitialReadingKWHNew;

  @NonNull
  public final TextInputEditText etMDigitNew;

  @NonNull
  public final TextInputEditText etMFactorNew;

  @NonNull
  public final TextInputEditText etMSealingRefNew;

  @NonNull
  public final TextInputEditText etMeterOkRemarks;

  @NonNull
  public final TextInputEditText etMeterReading;

  @NonNull
  public final TextInputEditText etMeterSealRefNo;

  @NonNull
  public final TextInputEditText etMeterSealingDateLineman;

  @NonNull
  public final TextInputEditText etMtrCapacityNew;

  @NonNull
  public final TextInputEditText etMtrChngDate;

  @NonNull
  public final TextInputEditText etMtrManufNew;

  @NonNull
  public final TextInputEditText etMtrPhaseNew;

  @NonNull
  public final TextInputEditText etMtrTypeNew;

  @NonNull
  public final TextInputEditText etMtrVoltageNew;

  @NonNull
  public final TextInputEditText etOldReadingCMD;

  @NonNull
  public final TextInputEditText etOldReadingKVAH;

  @NonNull
  public final TextInputEditText etOldReadingKVAHAverage;

  @NonNull
  public final TextInputEditText etOldReadingKWH;

  @NonNull
  public final TextInputEditText etOldReadingKWHAverage;

  @NonNull
  public final TextInputEditText etTerminalSealno1New;

  @NonNull
  public final TextInputEditText etTerminalSealno2New;

  /**
   * Unlike every other field, this one holds a nested LayoutHeaderBinding built from the view with
   * id header, not the view itself. Reach that view's own children through the nested binding, not
   * through findViewById on it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Found by a search from this binding's root rather than through header. Any view with this id
   * anywhere below the root satisfies it, and bind does not check where in the tree that view
   * sits.
   */
  @NonNull
  public final TextView headerText;

  /**
   * The three ImageView fields are searched and stored the same way as the rest. The binding sets
   * no image on them, so they show whatever the layout declares until a caller changes them.
   */
  @NonNull
  public final ImageView imgNewMtr;

  @NonNull
  public final ImageView imgOldMtr;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * The seven LinearLayout fields share name stems with seven TextView fields further down, for
   * example llAddress and tvAddress. Each one is found independently by its own id, and bind never
   * checks whether one of a pair contains the other.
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
  public final LinearLayout llOldMeterStatus;

  @NonNull
  public final LinearLayout llPreviousReadingDate;

  /**
   * A third ConstraintLayout container, looked up under an id spelled exactly as the field stem
   * shows. Both the id and the field name must keep that spelling for the lookup in bind to match
   * the layout.
   */
  @NonNull
  public final ConstraintLayout newMtrdetalisCL;

  /**
   * The second CheckBox. Like cbMeterOkLineman, it carries no listener from this class, so any
   * reaction to its checked state has to be wired by the code that uses the binding.
   */
  @NonNull
  public final CheckBox readingVisibleLineman;

  /**
   * TextInputLayout fields are the Material wrappers where hints and error text are shown. Each is
   * found by its own id, separately from the edit field it wraps, so setting an error goes on the
   * layout field, not on the TextInputEditText.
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
   * The TextView fields close the list. Like every other field, each must exist in the layout, or
   * bind fails before any of these is stored.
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
  public final TextView tvOldMeterStatus;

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
   * Receives every view by position, so the argument order in bind's return must match this
   * parameter list exactly. Many neighbours share a type, such as the long run of
   * TextInputEditText parameters, so swapping two of them still compiles but wires a field to the
   * wrong view.
   */
  private FragmentNonTodNewMeterBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvNewMaterial, @NonNull AutoCompleteTextView autvNewValuation,
      @NonNull AutoCompleteTextView autvNontodStockMeter,
      @NonNull AutoCompleteTextView autvOldMaterial, @NonNull AutoCompleteTextView autvOldMtrStatus,
      @NonNull AutoCompleteTextView autvOldValuation, @NonNull AutoCompleteTextView autvRemarks,
      @NonNull NeumorphButton buttonBackMtrChgData, @NonNull NeumorphButton buttonMeterOk,
      @NonNull NeumorphButton buttonSubmitMtrChgData, @NonNull ConstraintLayout cameraCL,
      @NonNull CheckBox cbMeterOkLineman, @NonNull ConstraintLayout clMeterChange,
      @NonNull ConstraintLayout clMeterOk, @NonNull TextInputEditText etAdditionalremarks,
      @NonNull TextInputEditText etBodySealno1New, @NonNull TextInputEditText etBodySealno2New,
      @NonNull TextInputEditText etClassOfAccuracyNew,
      @NonNull TextInputEditText etCoversealno1New, @NonNull TextInputEditText etCoversealno2New,
      @NonNull TextInputEditText etInitialReadingCMDNew,
      @NonNull TextInputEditText etInitialReadingKVAHNew,
      @NonNull TextInputEditText etInitialReadingKWHNew, @NonNull TextInputEditText etMDigitNew,
      @NonNull TextInputEditText etMFactorNew, @NonNull TextInputEditText etMSealingRefNew,
      @NonNull TextInputEditText etMeterOkRemarks, @NonNull TextInputEditText etMeterReading,
      @NonNull TextInputEditText etMeterSealRefNo,
      @NonNull TextInputEditText etMeterSealingDateLineman,
      @NonNull TextInputEditText etMtrCapacityNew, @NonNull TextInputEditText etMtrChngDate,
      @NonNull TextInputEditText etMtrManufNew, @NonNull TextInputEditText etMtrPhaseNew,
      @NonNull TextInputEditText etMtrTypeNew, @NonNull TextInputEditText etMtrVoltageNew,
      @NonNull TextInputEditText etOldReadingCMD, @NonNull TextInputEditText etOldReadingKVAH,
      @NonNull TextInputEditText etOldReadingKVAHAverage,
      @NonNull TextInputEditText etOldReadingKWH,
      @NonNull TextInputEditText etOldReadingKWHAverage,
      @NonNull TextInputEditText etTerminalSealno1New,
      @NonNull TextInputEditText etTerminalSealno2New, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull ImageView imgNewMtr, @NonNull ImageView imgOldMtr,
      @NonNull ImageView imgSealingCertificate, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llConsumerName, @NonNull LinearLayout llConsumerNo,
      @NonNull LinearLayout llMobileNo, @NonNull LinearLayout llOldMeterNumber,
      @NonNull LinearLayout llOldMeterStatus, @NonNull LinearLayout llPreviousReadingDate,
      @NonNull ConstraintLayout newMtrdetalisCL, @NonNull CheckBox readingVisibleLineman,
      @NonNull TextInputLayout textAvailableMeters,
      @NonNull TextInputLayout textFieldAdditionalremarks,
      @NonNull TextInputLayout textFieldInitialReadingCMD,
      @NonNull TextInputLayout textFieldInitialReadingKVAH,
      @NonNull TextInputLayout textFieldInitialReadingKWH,
      @NonNull TextInputLayout textFieldMeterOkRemarks,
      @NonNull TextInputLayout textFieldMeterReading,
      @NonNull TextInputLayout textFieldMeterSealRefNo,
      @NonNull TextInputLayout textFieldMtrCapacity,
      @NonNull TextInputLayout textFieldMtrVoltage, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textILBodySealno1, @NonNull TextInputLayout textILBodySealno2,
      @NonNull TextInputLayout textILClassOfAccuracy, @NonNull TextInputLayout textILCoversealno1,
      @NonNull TextInputLayout textILCoversealno2, @NonNull TextInputLayout textILMDigit,
      @NonNull TextInputLayout textILMFactor, @NonNull TextInputLayout textILMSealingRef,
      @NonNull TextInputLayout textILMeterSealingDate, @NonNull TextInputLayout textILMtrChngDate,
      @NonNull TextInputLayout textILMtrManuf, @NonNull TextInputLayout textILMtrPhase,
      @NonNull TextInputLayout textILMtrType, @NonNull TextInputLayout textILOldMtrStatus,
      @NonNull TextInputLayout textILOldReadingCMD, @NonNull TextInputLayout textILOldReadingKVAH,
      @NonNull TextInputLayout textILOldReadingKVAHAvg,
      @NonNull TextInputLayout textILOldReadingKWH,
      @NonNull TextInputLayout textILOldReadingKWHAvg,
      @NonNull TextInputLayout textILTerminalSealno1,
      @NonNull TextInputLayout textILTerminalsealno2, @NonNull TextInputLayout textMaterial,
      @NonNull TextInputLayout textNewMaterial, @NonNull TextInputLayout textNewValuation,
      @NonNull TextInputLayout textOldValuation, @NonNull TextView tvAddress,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
      @NonNull TextView tvMobileNo, @NonNull TextView tvOldMeterNumber,
      @NonNull TextView tvOldMeterStatus, @NonNull TextView tvPreviousReadingDate,
      @NonNull TextView txtNewmtr, @NonNull TextView txtTerminalseals,
      @NonNull TextView txtbodyseals, @NonNull TextView txtcoverseals) {
    // The assignments only copy each argument into the field of the same name. No listener, text
    // or visibility is set here, so the views keep whatever state inflation or the caller has
    // already given them.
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
    this.cbMeterOkLineman = cbMeterOkLineman;
    this.clMeterChange = clMeterChange;
    this.clMeterOk = clMeterOk;
    this.etAdditionalremarks = etAdditionalremarks;
    this.etBodySealno1New = etBodySealno1New;
    this.etBodySealno2New = etBodySealno2New;
    this.etClassOfAccuracyNew = etClassOfAccuracyNew;
    this.etCoversealno1New = etCoversealno1New;
    this.etCoversealno2New = etCoversealno2New;
    this.etInitialReadingCMDNew = etInitialReadingCMDNew;
    this.etInitialReadingKVAHNew = etInitialReadingKVAHNew;
    this.etInitialReadingKWHNew = etInitialReadingKWHNew;
    this.etMDigitNew = etMDigitNew;
    this.etMFactorNew = etMFactorNew;
    this.etMSealingRefNew = etMSealingRefNew;
    this.etMeterOkRemarks = etMeterOkRemarks;
    this.etMeterReading = etMeterReading;
    this.etMeterSealRefNo = etMeterSealRefNo;
    this.etMeterSealingDateLineman = etMeterSealingDateLineman;
    this.etMtrCapacityNew = etMtrCapacityNew;
    this.etMtrChngDate = etMtrChngDate;
    this.etMtrManufNew = etMtrManufNew;
    this.etMtrPhaseNew = etMtrPhaseNew;
    this.etMtrTypeNew = etMtrTypeNew;
    this.etMtrVoltageNew = etMtrVoltageNew;
    this.etOldReadingCMD = etOldReadingCMD;
    this.etOldReadingKVAH = etOldReadingKVAH;
    this.etOldReadingKVAHAverage = etOldReadingKVAHAverage;
    this.etOldReadingKWH = etOldReadingKWH;
    this.etOldReadingKWHAverage = etOldReadingKWHAverage;
    this.etTerminalSealno1New = etTerminalSealno1New;
    this.etTerminalSealno2New = etTerminalSealno2New;
    // Receives the LayoutHeaderBinding that bind built from the header view, which matches the
    // field's declared type. A bare View would not compile here.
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
    this.llOldMeterStatus = llOldMeterStatus;
    this.llPreviousReadingDate = llPreviousReadingDate;
    this.newMtrdetalisCL = newMtrdetalisCL;
    this.readingVisibleLineman = readingVisibleLineman;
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
    this.tvOldMeterStatus = tvOldMeterStatus;
    this.tvPreviousReadingDate = tvPreviousReadingDate;
    this.txtNewmtr = txtNewmtr;
    this.txtTerminalseals = txtTerminalseals;
    this.txtbodyseals = txtbodyseals;
    this.txtcoverseals = txtcoverseals;
  }

  /**
   * Narrowing the interface's View return type to ScrollView is allowed as a covariant override.
   * It lets callers use ScrollView methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent set to false. The returned root therefore has no
   * parent, and the inflater has no parent from which to build layout parameters for it, so the
   * caller must add it to a view tree and supply those parameters itself.
   */
  @NonNull
  public static FragmentNonTodNewMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, the addView call dereferences
   * parent, and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentNonTodNewMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching was asked for, so it returns the
    // layout's own root rather than parent. A non-null parent still lets the inflater build layout
    // parameters suited to that parent's type.
    View root = inflater.inflate(R.layout.fragment_non_tod_new_meter, parent, false);
    if (attachToParent) {
      // Appends root after parent's existing children. It keeps the layout parameters the inflater
      // generated from parent, so its size rules follow the layout file.
      parent.addView(root);
    }
    // Binding runs after the attach step. If a required view is missing, the exception is thrown
    // while root is already a child of parent, and parent is not cleaned up by this method.
    return bind(root);
  }

  /**
   * Accepts a root from any source, including one inflated elsewhere. rootView must be the
   * ScrollView at the top of this layout, because the final cast runs after all lookups succeed
   * and throws a ClassCastException for any other class.
   */
  @NonNull
  public static FragmentNonTodNewMeterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null. The code after the block turns that id into the exception message.
    int id;
    // The label marks a plain block, not a loop. A break jumps past everything left in the block,
    // including the return, and lands on the error path at its end. For example, if the layout
    // lacks cameraCL, the ten lookups before it succeed, id is set to R.id.cameraCL, findViewById
    // returns null, and the exception names that id.
    missingId: {
      // Each step sets id before searching. The order of steps only decides which missing id gets
      // reported when several are absent, and it has no effect on a layout that has them all.
      id = R.id.autv_new_material;
      // findViewById searches rootView and all of its descendants. The result is cast to the
      // declared type at assignment, so a view of another class under this id throws a
      // ClassCastException here instead of taking the break. If two views share an id, whichever
      // the search meets first is used.
      AutoCompleteTextView autvNewMaterial = rootView.findViewById(id);
      if (autvNewMaterial == null) {
        break missingId;
      }

      id = R.id.autv_newValuation;
      AutoCompleteTextView autvNewValuation = rootView.findViewById(id);
      if (autvNewValuation == null) {
        break missingId;
      }

      id = R.id.autv_NontodStockMeter;
      AutoCompleteTextView autvNontodStockMeter = rootView.findViewById(id);
      if (autvNontodStockMeter == null) {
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

      // The button lookups follow the same pattern. Because the variables are typed
      // NeumorphButton, the layout's choice of class for these ids is checked at the same moment
      // as their presence.
      id = R.id.button_backMtrChgData;
      NeumorphButton buttonBackMtrChgData = rootView.findViewById(id);
      if (buttonBackMtrChgData == null) {
        break missingId;
      }

      id = R.id.button_meterOk;
      NeumorphButton buttonMeterOk = rootView.findViewById(id);
      if (buttonMeterOk == null) {
        break missingId;
      }

      id = R.id.button_submitMtrChgData;
      NeumorphButton buttonSubmitMtrChgData = rootView.findViewById(id);
      if (buttonSubmitMtrChgData == null) {
        break missingId;
      }

      // A worked case for the label: this is the eleventh lookup, so a layout missing only
      // cameraCL fails here after ten successes, and none of the views found so far are kept.
      id = R.id.cameraCL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.cb_meterOk_lineman;
      CheckBox cbMeterOkLineman = rootView.findViewById(id);
      if (cbMeterOkLineman == null) {
        break missingId;
      }

      id = R.id.cl_meterChange;
      ConstraintLayout clMeterChange = rootView.findViewById(id);
      if (clMeterChange == null) {
        break missingId;
      }

      id = R.id.cl_meterOk;
      ConstraintLayout clMeterOk = rootView.findViewById(id);
      if (clMeterOk == null) {
        break missingId;
      }

      // The run of TextInputEditText lookups starts here; there are 29 of them, matching the 29
      // edit field parameters. A single absent or renamed edit field id aborts the whole binding,
      // not just that field.
      id = R.id.et_additionalremarks;
      TextInputEditText etAdditionalremarks = rootView.findViewById(id);
      if (etAdditionalremarks == null) {
        break missingId;
      }

      id = R.id.et_bodySealno1_new;
      TextInputEditText etBodySealno1New = rootView.findViewById(id);
      if (etBodySealno1New == null) {
        break missingId;
      }

      id = R.id.et_bodySealno2_new;
      TextInputEditText etBodySealno2New = rootView.findViewById(id);
      if (etBodySealno2New == null) {
        break missingId;
      }

      id = R.id.et_classOfAccuracy_new;
      TextInputEditText etClassOfAccuracyNew = rootView.findViewById(id);
      if (etClassOfAccuracyNew == null) {
        break missingId;
      }

      id = R.id.et_coversealno1_new;
      TextInputEditText etCoversealno1New = rootView.findViewById(id);
      if (etCoversealno1New == null) {
        break missingId;
      }

      id = R.id.et_coversealno2_new;
      TextInputEditText etCoversealno2New = rootView.findViewById(id);
      if (etCoversealno2New == null) {
        break missingId;
      }

      id = R.id.et_initialReadingCMD_new;
      TextInputEditText etInitialReadingCMDNew = rootView.findViewById(id);
      if (etInitialReadingCMDNew == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKVAH_new;
      TextInputEditText etInitialReadingKVAHNew = rootView.findViewById(id);
      if (etInitialReadingKVAHNew == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKWH_new;
      TextInputEditText etInitialReadingKWHNew = rootView.findViewById(id);
      if (etInitialReadingKWHNew == null) {
        break missingId;
      }

      id = R.id.et_mDigit_new;
      TextInputEditText etMDigitNew = rootView.findViewById(id);
      if (etMDigitNew == null) {
        break missingId;
      }

      id = R.id.et_mFactor_new;
      TextInputEditText etMFactorNew = rootView.findViewById(id);
      if (etMFactorNew == null) {
        break missingId;
      }

      id = R.id.et_mSealingRef_new;
      TextInputEditText etMSealingRefNew = rootView.findViewById(id);
      if (etMSealingRefNew == null) {
        break missingId;
      }

      id = R.id.et_meterOkRemarks;
      TextInputEditText etMeterOkRemarks = rootView.findViewById(id);
      if (etMeterOkRemarks == null) {
        break missingId;
      }

      id = R.id.et_meterReading;
      TextInputEditText etMeterReading = rootView.findViewById(id);
      if (etMeterReading == null) {
        break missingId;
      }

      id = R.id.et_meterSealRefNo;
      TextInputEditText etMeterSealRefNo = rootView.findViewById(id);
      if (etMeterSealRefNo == null) {
        break missingId;
      }

      id = R.id.et_meterSealingDate_lineman;
      TextInputEditText etMeterSealingDateLineman = rootView.findViewById(id);
      if (etMeterSealingDateLineman == null) {
        break missingId;
      }

      id = R.id.et_mtrCapacity_new;
      TextInputEditText etMtrCapacityNew = rootView.findViewById(id);
      if (etMtrCapacityNew == null) {
        break missingId;
      }

      id = R.id.et_mtrChngDate;
      TextInputEditText etMtrChngDate = rootView.findViewById(id);
      if (etMtrChngDate == null) {
        break missingId;
      }

      id = R.id.et_mtrManuf_new;
      TextInputEditText etMtrManufNew = rootView.findViewById(id);
      if (etMtrManufNew == null) {
        break missingId;
      }

      id = R.id.et_mtrPhase_new;
      TextInputEditText etMtrPhaseNew = rootView.findViewById(id);
      if (etMtrPhaseNew == null) {
        break missingId;
      }

      id = R.id.et_mtrType_new;
      TextInputEditText etMtrTypeNew = rootView.findViewById(id);
      if (etMtrTypeNew == null) {
        break missingId;
      }

      id = R.id.et_mtrVoltage_new;
      TextInputEditText etMtrVoltageNew = rootView.findViewById(id);
      if (etMtrVoltageNew == null) {
        break missingId;
      }

      id = R.id.et_oldReadingCMD;
      TextInputEditText etOldReadingCMD = rootView.findViewById(id);
      if (etOldReadingCMD == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKVAH;
      TextInputEditText etOldReadingKVAH = rootView.findViewById(id);
      if (etOldReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKVAH_average;
      TextInputEditText etOldReadingKVAHAverage = rootView.findViewById(id);
      if (etOldReadingKVAHAverage == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKWH;
      TextInputEditText etOldReadingKWH = rootView.findViewById(id);
      if (etOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKWH_average;
      TextInputEditText etOldReadingKWHAverage = rootView.findViewById(id);
      if (etOldReadingKWHAverage == null) {
        break missingId;
      }

      id = R.id.et_terminalSealno1_new;
      TextInputEditText etTerminalSealno1New = rootView.findViewById(id);
      if (etTerminalSealno1New == null) {
        break missingId;
      }

      id = R.id.et_terminalSealno2_new;
      TextInputEditText etTerminalSealno2New = rootView.findViewById(id);
      if (etTerminalSealno2New == null) {
        break missingId;
      }

      // Typed as a plain View, so no particular class is required of it at this step. Only the
      // presence of the id is checked before the nested binding is built.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This nested call runs before the remaining lookups. Any exception it throws propagates
      // straight out of bind and bypasses the missingId path below, since nothing here catches it.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // Searched from this binding's root, not from the header view. A view with this id inside
      // the header's subtree and one elsewhere would both satisfy the search, and the first one
      // found wins.
      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The image lookups take the break like the rest, so a missing image aborts the binding even
      // though nothing else in this class depends on it.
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

      // The seven LinearLayout lookups run before their like-named TextView lookups further down.
      // When both of a pair are missing, the message therefore names the LinearLayout id.
      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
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

      id = R.id.ll_mobileNo;
      LinearLayout llMobileNo = rootView.findViewById(id);
      if (llMobileNo == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterNumber;
      LinearLayout llOldMeterNumber = rootView.findViewById(id);
      if (llOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.ll_oldMeterStatus;
      LinearLayout llOldMeterStatus = rootView.findViewById(id);
      if (llOldMeterStatus == null) {
        break missingId;
      }

      id = R.id.ll_PreviousReadingDate;
      LinearLayout llPreviousReadingDate = rootView.findViewById(id);
      if (llPreviousReadingDate == null) {
        break missingId;
      }

      // The id here keeps the mixed spelling and underscore of the layout file. The field name is
      // derived from it by dropping the underscore, so renaming one side without the other breaks
      // this lookup.
      id = R.id.newMtrdetalis_CL;
      ConstraintLayout newMtrdetalisCL = rootView.findViewById(id);
      if (newMtrdetalisCL == null) {
        break missingId;
      }

      // The id and the field name are spelled identically here, unlike most entries, which map a
      // snake or mixed case id to a camel case field.
      id = R.id.readingVisibleLineman;
      CheckBox readingVisibleLineman = rootView.findViewById(id);
      if (readingVisibleLineman == null) {
        break missingId;
      }

      // The TextInputLayout lookups start here. Each one searches the whole tree again from
      // rootView rather than starting from a nearby view already found, so their order carries no
      // structural meaning.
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

      id = R.id.textField_meterOkRemarks;
      TextInputLayout textFieldMeterOkRemarks = rootView.findViewById(id);
      if (textFieldMeterOkRemarks == null) {
        break missingId;
      }

      id = R.id.textField_meterReading;
      TextInputLayout textFieldMeterReading = rootView.findViewById(id);
      if (textFieldMeterReading == null) {
        break missingId;
      }

      id = R.id.textField_meterSealRefNo;
      TextInputLayout textFieldMeterSealRefNo = rootView.findViewById(id);
      if (textFieldMeterSealRefNo == null) {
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

      // The textIL lookups continue the same pattern. An id such as textIL_terminalsealno2 must
      // keep its exact lower case spelling, because resource ids are matched exactly.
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

      id = R.id.textIL_meterSealingDate;
      TextInputLayout textILMeterSealingDate = rootView.findViewById(id);
      if (textILMeterSealingDate == null) {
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

      // Found separately from autvOldMtrStatus. Neither lookup assumes the other exists, so each
      // is reported on its own if absent.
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

      id = R.id.textIL_oldReadingKVAH;
      TextInputLayout textILOldReadingKVAH = rootView.findViewById(id);
      if (textILOldReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKVAH_avg;
      TextInputLayout textILOldReadingKVAHAvg = rootView.findViewById(id);
      if (textILOldReadingKVAHAvg == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKWH;
      TextInputLayout textILOldReadingKWH = rootView.findViewById(id);
      if (textILOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKWH_avg;
      TextInputLayout textILOldReadingKWHAvg = rootView.findViewById(id);
      if (textILOldReadingKWHAvg == null) {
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

      // The material and valuation wrappers are checked only here. Their inner
      // AutoCompleteTextView fields were checked at the very start, so a missing inner view is
      // reported before a missing wrapper.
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

      // The plain TextView lookups come last. A layout missing only one of these still runs every
      // earlier search, including the nested header binding, before failing.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_oldMeterNumber;
      TextView tvOldMeterNumber = rootView.findViewById(id);
      if (tvOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_oldMeterStatus;
      TextView tvOldMeterStatus = rootView.findViewById(id);
      if (tvOldMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingDate;
      TextView tvPreviousReadingDate = rootView.findViewById(id);
      if (tvPreviousReadingDate == null) {
        break missingId;
      }

      // The txt ids mix upper and lower case, and the field names keep that casing unchanged, so
      // they differ from the camel case used by the other fields.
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

      // The final lookup. Passing it means every required id was present with a compatible class,
      // and only the root cast is left to fail.
      id = R.id.txtcoverseals;
      TextView txtcoverseals = rootView.findViewById(id);
      if (txtcoverseals == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what makes each @NonNull field hold
      // true. The argument list follows the constructor's order, with headerBinding in the header
      // slot and the cast applied to rootView first.
      return new FragmentNonTodNewMeterBinding((ScrollView) rootView, autvNewMaterial, autvNewValuation,
          autvNontodStockMeter, autvOldMaterial, autvOldMtrStatus, autvOldValuation, autvRemarks,
          buttonBackMtrChgData, buttonMeterOk, buttonSubmitMtrChgData, cameraCL, cbMeterOkLineman,
          clMeterChange, clMeterOk, etAdditionalremarks, etBodySealno1New, etBodySealno2New,
          etClassOfAccuracyNew, etCoversealno1New, etCoversealno2New, etInitialReadingCMDNew,
          etInitialReadingKVAHNew, etInitialReadingKWHNew, etMDigitNew, etMFactorNew,
          etMSealingRefNew, etMeterOkRemarks, etMeterReading, etMeterSealRefNo,
          etMeterSealingDateLineman, etMtrCapacityNew, etMtrChngDate, etMtrManufNew, etMtrPhaseNew,
          etMtrTypeNew, etMtrVoltageNew, etOldReadingCMD, etOldReadingKVAH, etOldReadingKVAHAverage,
          etOldReadingKWH, etOldReadingKWHAverage, etTerminalSealno1New, etTerminalSealno2New,
          headerBinding, headerText, imgNewMtr, imgOldMtr, imgSealingCertificate, llAddress,
          llConsumerName, llConsumerNo, llMobileNo, llOldMeterNumber, llOldMeterStatus,
          llPreviousReadingDate, newMtrdetalisCL, readingVisibleLineman, textAvailableMeters,
          textFieldAdditionalremarks, textFieldInitialReadingCMD, textFieldInitialReadingKVAH,
          textFieldInitialReadingKWH, textFieldMeterOkRemarks, textFieldMeterReading,
          textFieldMeterSealRefNo, textFieldMtrCapacity, textFieldMtrVoltage, textFieldRemarks,
          textILBodySealno1, textILBodySealno2, textILClassOfAccuracy, textILCoversealno1,
          textILCoversealno2, textILMDigit, textILMFactor, textILMSealingRef,
          textILMeterSealingDate, textILMtrChngDate, textILMtrManuf, textILMtrPhase, textILMtrType,
          textILOldMtrStatus, textILOldReadingCMD, textILOldReadingKVAH, textILOldReadingKVAHAvg,
          textILOldReadingKWH, textILOldReadingKWHAvg, textILTerminalSealno1, textILTerminalsealno2,
          textMaterial, textNewMaterial, textNewValuation, textOldValuation, tvAddress,
          tvConsumerName, tvConsumerNo, tvMobileNo, tvOldMeterNumber, tvOldMeterStatus,
          tvPreviousReadingDate, txtNewmtr, txtTerminalseals, txtbodyseals, txtcoverseals);
    }
    // Runs only after a break, because the successful path always returns from inside the block.
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and both inflate methods never
    // receive a partly built binding. The message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
