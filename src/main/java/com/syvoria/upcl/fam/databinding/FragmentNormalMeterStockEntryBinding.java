/*
 * Holds typed references to every view in the fragment_normal_meter_stock_entry layout: a
 * ScrollView root holding eight AutoCompleteTextView fields, twelve TextInputEditText fields,
 * twenty TextInputLayout containers, a NeumorphButton, a Lottie animation view and an included
 * header. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up each view by id and
 * calls the private constructor only once all of them were found. An instance therefore exists
 * only when every listed view is present. Its final fields keep pointing at the same view objects
 * for as long as the binding lives.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentNormalMeterStockEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ScrollView because bind casts
   * the root it was given to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of the eight AutoCompleteTextView fields; each is read from the layout by its own id in
   * bind and stays the same instance for the life of this binding.
   */
  @NonNull
  public final AutoCompleteTextView autvClassOfAccuracy;

  @NonNull
  public final AutoCompleteTextView autvCurrentCapacity;

  @NonNull
  public final AutoCompleteTextView autvMaterMake;

  @NonNull
  public final AutoCompleteTextView autvMeterConnType;

  @NonNull
  public final AutoCompleteTextView autvMeterOwnership;

  @NonNull
  public final AutoCompleteTextView autvMeterPhase;

  @NonNull
  public final AutoCompleteTextView autvMeterType;

  @NonNull
  public final AutoCompleteTextView autvMeterVoltage;

  /**
   * Looked up in bind with the same missing-view check as the text fields, so a layout without
   * btn_submit_stockEntry makes bind throw rather than leave this null.
   */
  @NonNull
  public final NeumorphButton btnSubmitStockEntry;

  /**
   * First of the twelve TextInputEditText fields; bind finds each one by its et_ id before any
   * instance is built.
   */
  @NonNull
  public final TextInputEditText etBodySealNo;

  @NonNull
  public final TextInputEditText etCmd;

  @NonNull
  public final TextInputEditText etDialFactor;

  @NonNull
  public final TextInputEditText etInitialKVAH;

  @NonNull
  public final TextInputEditText etInitialKWH;

  @NonNull
  public final TextInputEditText etLabNumber;

  @NonNull
  public final TextInputEditText etMeterCTtype;

  @NonNull
  public final TextInputEditText etMeterDigit;

  @NonNull
  public final TextInputEditText etMeterManufDate;

  @NonNull
  public final TextInputEditText etMeterNumber;

  @NonNull
  public final TextInputEditText etMf;

  @NonNull
  public final TextInputEditText etPoNumber;

  /**
   * Not a view but a nested binding: bind finds the included header as a plain View and wraps it
   * with LayoutHeaderBinding.bind, so the header's views are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Required like every other view here, so bind fails if the loader id is absent from the layout.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * First of the twenty TextInputLayout fields; textFieldMetrn and textMetermake use different id
   * prefixes from the textIL_ ones but are checked the same way.
   */
  @NonNull
  public final TextInputLayout textFieldMetrn;

  @NonNull
  public final TextInputLayout textILBodySealNo;

  @NonNull
  public final TextInputLayout textILClassOfaccuracy;

  @NonNull
  public final TextInputLayout textILCmd;

  @NonNull
  public final TextInputLayout textILCurrentCapacity;

  @NonNull
  public final TextInputLayout textILDialFactor;

  @NonNull
  public final TextInputLayout textILInitialKVAH;

  @NonNull
  public final TextInputLayout textILInitialKWH;

  @NonNull
  public final TextInputLayout textILLabnum;

  @NonNull
  public final TextInputLayout textILMeterCCtype;

  @NonNull
  public final TextInputLayout textILMeterConnType;

  @NonNull
  public final TextInputLayout textILMeterDigit;

  @NonNull
  public final TextInputLayout textILMeterOwnership;

  @NonNull
  public final TextInputLayout textILMeterPhase;

  @NonNull
  public final TextInputLayout textILMeterType;

  @NonNull
  public final TextInputLayout textILMeterVoltage;

  @NonNull
  public final TextInputLayout textILMetrManufDate;

  @NonNull
  public final TextInputLayout textILMf;

  @NonNull
  public final TextInputLayout textILPoNumber;

  @NonNull
  public final TextInputLayout textMetermake;

  /**
   * Private, so an instance can only come from bind, which passes each argument only after
   * confirming it is non-null; the constructor itself just copies references and checks nothing.
   */
  private FragmentNormalMeterStockEntryBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvClassOfAccuracy,
      @NonNull AutoCompleteTextView autvCurrentCapacity,
      @NonNull AutoCompleteTextView autvMaterMake,
      @NonNull AutoCompleteTextView autvMeterConnType,
      @NonNull AutoCompleteTextView autvMeterOwnership,
      @NonNull AutoCompleteTextView autvMeterPhase, @NonNull AutoCompleteTextView autvMeterType,
      @NonNull AutoCompleteTextView autvMeterVoltage, @NonNull NeumorphButton btnSubmitStockEntry,
      @NonNull TextInputEditText etBodySealNo, @NonNull TextInputEditText etCmd,
      @NonNull TextInputEditText etDialFactor, @NonNull TextInputEditText etInitialKVAH,
      @NonNull TextInputEditText etInitialKWH, @NonNull TextInputEditText etLabNumber,
      @NonNull TextInputEditText etMeterCTtype, @NonNull TextInputEditText etMeterDigit,
      @NonNull TextInputEditText etMeterManufDate, @NonNull TextInputEditText etMeterNumber,
      @NonNull TextInputEditText etMf, @NonNull TextInputEditText etPoNumber,
      @NonNull LayoutHeaderBinding header, @NonNull LottieAnimationView loader,
      @NonNull TextInputLayout textFieldMetrn, @NonNull TextInputLayout textILBodySealNo,
      @NonNull TextInputLayout textILClassOfaccuracy, @NonNull TextInputLayout textILCmd,
      @NonNull TextInputLayout textILCurrentCapacity, @NonNull TextInputLayout textILDialFactor,
      @NonNull TextInputLayout textILInitialKVAH, @NonNull TextInputLayout textILInitialKWH,
      @NonNull TextInputLayout textILLabnum, @NonNull TextInputLayout textILMeterCCtype,
      @NonNull TextInputLayout textILMeterConnType, @NonNull TextInputLayout textILMeterDigit,
      @NonNull TextInputLayout textILMeterOwnership, @NonNull TextInputLayout textILMeterPhase,
      @NonNull TextInputLayout textILMeterType, @NonNull TextInputLayout textILMeterVoltage,
      @NonNull TextInputLayout textILMetrManufDate, @NonNull TextInputLayout textILMf,
      @NonNull TextInputLayout textILPoNumber, @NonNull TextInputLayout textMetermake) {
    this.rootView = rootView;
    this.autvClassOfAccuracy = autvClassOfAccuracy;
    this.autvCurrentCapacity = autvCurrentCapacity;
    this.autvMaterMake = autvMaterMake;
    this.autvMeterConnType = autvMeterConnType;
    this.autvMeterOwnership = autvMeterOwnership;
    this.autvMeterPhase = autvMeterPhase;
    this.autvMeterType = autvMeterType;
    this.autvMeterVoltage = autvMeterVoltage;
    this.btnSubmitStockEntry = btnSubmitStockEntry;
    this.etBodySealNo = etBodySealNo;
    this.etCmd = etCmd;
    this.etDialFactor = etDialFactor;
    this.etInitialKVAH = etInitialKVAH;
    this.etInitialKWH = etInitialKWH;
    this.etLabNumber = etLabNumber;
    this.etMeterCTtype = etMeterCTtype;
    this.etMeterDigit = etMeterDigit;
    this.etMeterManufDate = etMeterManufDate;
    this.etMeterNumber = etMeterNumber;
    this.etMf = etMf;
    this.etPoNumber = etPoNumber;
    this.header = header;
    this.loader = loader;
    this.textFieldMetrn = textFieldMetrn;
    this.textILBodySealNo = textILBodySealNo;
    this.textILClassOfaccuracy = textILClassOfaccuracy;
    this.textILCmd = textILCmd;
    this.textILCurrentCapacity = textILCurrentCapacity;
    this.textILDialFactor = textILDialFactor;
    this.textILInitialKVAH = textILInitialKVAH;
    this.textILInitialKWH = textILInitialKWH;
    this.textILLabnum = textILLabnum;
    this.textILMeterCCtype = textILMeterCCtype;
    this.textILMeterConnType = textILMeterConnType;
    this.textILMeterDigit = textILMeterDigit;
    this.textILMeterOwnership = textILMeterOwnership;
    this.textILMeterPhase = textILMeterPhase;
    this.textILMeterType = textILMeterType;
    this.textILMeterVoltage = textILMeterVoltage;
    this.textILMetrManufDate = textILMetrManufDate;
    this.textILMf = textILMf;
    this.textILPoNumber = textILPoNumber;
    this.textMetermake = textMetermake;
  }

  /**
   * Returns the ScrollView that bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentNormalMeterStockEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; when false, parent only supplies layout parameters for the new root.
   */
  @NonNull
  public static FragmentNormalMeterStockEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent rather
    // than the new view when attaching, and bind needs the layout's own ScrollView root.
    View root = inflater.inflate(R.layout.fragment_normal_meter_stock_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root; rootView must be a ScrollView containing all forty-three
   * looked-up ids, otherwise this throws.
   */
  @NonNull
  public static FragmentNormalMeterStockEntryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported by name.
    int id;
    // Lookups run in the order written and stop at the first null, so if several ids are absent
    // only the earliest is named (autv_classOfAccuracy would be reported before et_cmd), and views
    // after it are never searched.
    missingId: {
      // id is reassigned before every findViewById so that at any break it holds exactly the id
      // whose lookup failed; moving an assignment after its lookup would report the previous
      // view's name.
      id = R.id.autv_classOfAccuracy;
      // findViewById searches rootView and its descendants and returns null when none carries the
      // id; the result is cast to the declared type, so a view of a different class under this id
      // fails with ClassCastException instead of being reported as missing.
      AutoCompleteTextView autvClassOfAccuracy = rootView.findViewById(id);
      if (autvClassOfAccuracy == null) {
        break missingId;
      }

      id = R.id.autv_currentCapacity;
      AutoCompleteTextView autvCurrentCapacity = rootView.findViewById(id);
      if (autvCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.autv_materMake;
      AutoCompleteTextView autvMaterMake = rootView.findViewById(id);
      if (autvMaterMake == null) {
        break missingId;
      }

      id = R.id.autv_meterConnType;
      AutoCompleteTextView autvMeterConnType = rootView.findViewById(id);
      if (autvMeterConnType == null) {
        break missingId;
      }

      id = R.id.autv_meterOwnership;
      AutoCompleteTextView autvMeterOwnership = rootView.findViewById(id);
      if (autvMeterOwnership == null) {
        break missingId;
      }

      id = R.id.autv_meterPhase;
      AutoCompleteTextView autvMeterPhase = rootView.findViewById(id);
      if (autvMeterPhase == null) {
        break missingId;
      }

      id = R.id.autv_meterType;
      AutoCompleteTextView autvMeterType = rootView.findViewById(id);
      if (autvMeterType == null) {
        break missingId;
      }

      id = R.id.autv_meterVoltage;
      AutoCompleteTextView autvMeterVoltage = rootView.findViewById(id);
      if (autvMeterVoltage == null) {
        break missingId;
      }

      id = R.id.btn_submit_stockEntry;
      NeumorphButton btnSubmitStockEntry = rootView.findViewById(id);
      if (btnSubmitStockEntry == null) {
        break missingId;
      }

      id = R.id.et_bodySealNo;
      TextInputEditText etBodySealNo = rootView.findViewById(id);
      if (etBodySealNo == null) {
        break missingId;
      }

      id = R.id.et_cmd;
      TextInputEditText etCmd = rootView.findViewById(id);
      if (etCmd == null) {
        break missingId;
      }

      id = R.id.et_dialFactor;
      TextInputEditText etDialFactor = rootView.findViewById(id);
      if (etDialFactor == null) {
        break missingId;
      }

      id = R.id.et_initialKVAH;
      TextInputEditText etInitialKVAH = rootView.findViewById(id);
      if (etInitialKVAH == null) {
        break missingId;
      }

      id = R.id.et_initialKWH;
      TextInputEditText etInitialKWH = rootView.findViewById(id);
      if (etInitialKWH == null) {
        break missingId;
      }

      id = R.id.et_labNumber;
      TextInputEditText etLabNumber = rootView.findViewById(id);
      if (etLabNumber == null) {
        break missingId;
      }

      id = R.id.et_meterCTtype;
      TextInputEditText etMeterCTtype = rootView.findViewById(id);
      if (etMeterCTtype == null) {
        break missingId;
      }

      id = R.id.et_meterDigit;
      TextInputEditText etMeterDigit = rootView.findViewById(id);
      if (etMeterDigit == null) {
        break missingId;
      }

      id = R.id.et_meterManufDate;
      TextInputEditText etMeterManufDate = rootView.findViewById(id);
      if (etMeterManufDate == null) {
        break missingId;
      }

      id = R.id.et_meterNumber;
      TextInputEditText etMeterNumber = rootView.findViewById(id);
      if (etMeterNumber == null) {
        break missingId;
      }

      id = R.id.et_mf;
      TextInputEditText etMf = rootView.findViewById(id);
      if (etMf == null) {
        break missingId;
      }

      id = R.id.et_poNumber;
      TextInputEditText etPoNumber = rootView.findViewById(id);
      if (etPoNumber == null) {
        break missingId;
      }

      // Fetched as a plain View and only checked for presence here; its contents are handled by
      // passing it to LayoutHeaderBinding.bind below.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutHeaderBinding.bind throws escapes
      // before loader and the text layouts are checked, and it bypasses this method's missing-id
      // message.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.textField_metrn;
      TextInputLayout textFieldMetrn = rootView.findViewById(id);
      if (textFieldMetrn == null) {
        break missingId;
      }

      id = R.id.textIL_bodySealNo;
      TextInputLayout textILBodySealNo = rootView.findViewById(id);
      if (textILBodySealNo == null) {
        break missingId;
      }

      id = R.id.textIL_classOfaccuracy;
      TextInputLayout textILClassOfaccuracy = rootView.findViewById(id);
      if (textILClassOfaccuracy == null) {
        break missingId;
      }

      id = R.id.textIL_cmd;
      TextInputLayout textILCmd = rootView.findViewById(id);
      if (textILCmd == null) {
        break missingId;
      }

      id = R.id.textIL_currentCapacity;
      TextInputLayout textILCurrentCapacity = rootView.findViewById(id);
      if (textILCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.textIL_dialFactor;
      TextInputLayout textILDialFactor = rootView.findViewById(id);
      if (textILDialFactor == null) {
        break missingId;
      }

      id = R.id.textIL_initialKVAH;
      TextInputLayout textILInitialKVAH = rootView.findViewById(id);
      if (textILInitialKVAH == null) {
        break missingId;
      }

      id = R.id.textIL_initialKWH;
      TextInputLayout textILInitialKWH = rootView.findViewById(id);
      if (textILInitialKWH == null) {
        break missingId;
      }

      id = R.id.textIL_labnum;
      TextInputLayout textILLabnum = rootView.findViewById(id);
      if (textILLabnum == null) {
        break missingId;
      }

      id = R.id.textIL_meterCCtype;
      TextInputLayout textILMeterCCtype = rootView.findViewById(id);
      if (textILMeterCCtype == null) {
        break missingId;
      }

      id = R.id.textIL_meterConnType;
      TextInputLayout textILMeterConnType = rootView.findViewById(id);
      if (textILMeterConnType == null) {
        break missingId;
      }

      id = R.id.textIL_meterDigit;
      TextInputLayout textILMeterDigit = rootView.findViewById(id);
      if (textILMeterDigit == null) {
        break missingId;
      }

      id = R.id.textIL_meterOwnership;
      TextInputLayout textILMeterOwnership = rootView.findViewById(id);
      if (textILMeterOwnership == null) {
        break missingId;
      }

      id = R.id.textIL_meterPhase;
      TextInputLayout textILMeterPhase = rootView.findViewById(id);
      if (textILMeterPhase == null) {
        break missingId;
      }

      id = R.id.textIL_meterType;
      TextInputLayout textILMeterType = rootView.findViewById(id);
      if (textILMeterType == null) {
        break missingId;
      }

      id = R.id.textIL_meterVoltage;
      TextInputLayout textILMeterVoltage = rootView.findViewById(id);
      if (textILMeterVoltage == null) {
        break missingId;
      }

      id = R.id.textIL_metrManufDate;
      TextInputLayout textILMetrManufDate = rootView.findViewById(id);
      if (textILMetrManufDate == null) {
        break missingId;
      }

      id = R.id.textIL_mf;
      TextInputLayout textILMf = rootView.findViewById(id);
      if (textILMf == null) {
        break missingId;
      }

      id = R.id.textIL_poNumber;
      TextInputLayout textILPoNumber = rootView.findViewById(id);
      if (textILPoNumber == null) {
        break missingId;
      }

      id = R.id.text_metermake;
      TextInputLayout textMetermake = rootView.findViewById(id);
      if (textMetermake == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; a root of another type that happens to contain
      // all the ids ends in ClassCastException here, after every lookup has succeeded.
      return new FragmentNormalMeterStockEntryBinding((ScrollView) rootView, autvClassOfAccuracy,
          autvCurrentCapacity, autvMaterMake, autvMeterConnType, autvMeterOwnership, autvMeterPhase,
          autvMeterType, autvMeterVoltage, btnSubmitStockEntry, etBodySealNo, etCmd, etDialFactor,
          etInitialKVAH, etInitialKWH, etLabNumber, etMeterCTtype, etMeterDigit, etMeterManufDate,
          etMeterNumber, etMf, etPoNumber, binding_header, loader, textFieldMetrn, textILBodySealNo,
          textILClassOfaccuracy, textILCmd, textILCurrentCapacity, textILDialFactor,
          textILInitialKVAH, textILInitialKWH, textILLabnum, textILMeterCCtype,
          textILMeterConnType, textILMeterDigit, textILMeterOwnership, textILMeterPhase,
          textILMeterType, textILMeterVoltage, textILMetrManufDate, textILMf, textILPoNumber,
          textMetermake);
    }
    // Turns the numeric id left by the failed lookup into its resource name; for a missing et_cmd
    // this gives a name of the form package:id/et_cmd, so the message names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's non-null result; the message reads "Missing
    // required view with ID:" followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
