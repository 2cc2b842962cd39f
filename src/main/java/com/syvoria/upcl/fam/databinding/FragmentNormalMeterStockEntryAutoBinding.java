/*
 * Gives typed access to the fragment_normal_meter_stock_entry_auto layout, whose root is a
 * ScrollView, through forty view references and one nested header binding. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each view by id in the alphabetical
 * order of the field names, binds the header include through LayoutHeaderBinding and passes every
 * reference to the private constructor. Either every field is filled or bind throws: the first id
 * not found stops the lookups and becomes a NullPointerException naming that resource. The fields
 * are final and set only in the constructor.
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

public final class FragmentNormalMeterStockEntryAutoBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; its ScrollView type rests on the cast made in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of eight AutoCompleteTextView fields; bind checks all eight before any other view, so a
   * layout missing one of them fails before the button and the edit texts are searched.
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
   * Declared as NeumorphButton, so the view under btn_submit_StockEntry must be that class or a
   * subclass; any other class makes the assignment in bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final NeumorphButton btnSubmitStockEntry;

  /**
   * First of eleven TextInputEditText fields, looked up after the button and before the header.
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

  /**
   * A nested binding, not a view: bind finds the included header root and wraps it, so its own
   * children are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Like every other field, bind only checks that this LottieAnimationView exists; no animation
   * state is set here.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * First of nineteen TextInputLayout fields; textField sorts ahead of the textIL group and
   * textMetermake after it, which is the order bind searches them.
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

  /**
   * Sorts after every textIL field, so this is the last view bind checks.
   */
  @NonNull
  public final TextInputLayout textMetermake;

  /**
   * Its forty-two parameters are positional and many share a type, so swapping two TextInputLayout
   * or TextInputEditText arguments still compiles but wires the wrong view into a field; a new
   * view needs a field, a parameter, an assignment and a matching argument in bind, all at the
   * same position.
   */
  private FragmentNormalMeterStockEntryAutoBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvClassOfAccuracy,
      @NonNull AutoCompleteTextView autvCurrentCapacity, @NonNull AutoCompleteTextView autvMaterMake,
      @NonNull AutoCompleteTextView autvMeterConnType,
      @NonNull AutoCompleteTextView autvMeterOwnership,
      @NonNull AutoCompleteTextView autvMeterPhase, @NonNull AutoCompleteTextView autvMeterType,
      @NonNull AutoCompleteTextView autvMeterVoltage, @NonNull NeumorphButton btnSubmitStockEntry,
      @NonNull TextInputEditText etBodySealNo, @NonNull TextInputEditText etCmd,
      @NonNull TextInputEditText etDialFactor, @NonNull TextInputEditText etInitialKVAH,
      @NonNull TextInputEditText etInitialKWH, @NonNull TextInputEditText etLabNumber,
      @NonNull TextInputEditText etMeterCTtype, @NonNull TextInputEditText etMeterDigit,
      @NonNull TextInputEditText etMeterManufDate, @NonNull TextInputEditText etMeterNumber,
      @NonNull TextInputEditText etMf, @NonNull LayoutHeaderBinding header,
      @NonNull LottieAnimationView loader, @NonNull TextInputLayout textFieldMetrn,
      @NonNull TextInputLayout textILBodySealNo, @NonNull TextInputLayout textILClassOfaccuracy,
      @NonNull TextInputLayout textILCmd, @NonNull TextInputLayout textILCurrentCapacity,
      @NonNull TextInputLayout textILDialFactor, @NonNull TextInputLayout textILInitialKVAH,
      @NonNull TextInputLayout textILInitialKWH, @NonNull TextInputLayout textILLabnum,
      @NonNull TextInputLayout textILMeterCCtype, @NonNull TextInputLayout textILMeterConnType,
      @NonNull TextInputLayout textILMeterDigit, @NonNull TextInputLayout textILMeterOwnership,
      @NonNull TextInputLayout textILMeterPhase, @NonNull TextInputLayout textILMeterType,
      @NonNull TextInputLayout textILMeterVoltage, @NonNull TextInputLayout textILMetrManufDate,
      @NonNull TextInputLayout textILMf, @NonNull TextInputLayout textMetermake) {
    // Plain assignments with no checks, since bind has already rejected every null before calling
    // this constructor.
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
    this.textMetermake = textMetermake;
  }

  /**
   * Returns the ScrollView itself rather than View, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalMeterStockEntryAutoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so layout_
    // attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalMeterStockEntryAutoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root rather than parent and
    // uses parent only to build the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_normal_meter_stock_entry_auto, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it holds every id below; it
   * neither inflates nor attaches anything itself.
   */
  @NonNull
  public static FragmentNormalMeterStockEntryAutoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and only the first absent view
      // is reported: with both autv_materMake and et_mf missing, the message names autv_materMake.
      id = R.id.autv_classOfAccuracy;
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

      // findViewById searches rootView and all its descendants, so these views may be nested at
      // any depth below the ScrollView.
      id = R.id.btn_submit_StockEntry;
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

      // The include is fetched as a plain View because LayoutHeaderBinding.bind takes a View and
      // builds its own typed references.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so the header is bound before the remaining twenty
      // lookups; if one of those fails, this binding is discarded along with the rest.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // The only id here with the textField_ prefix; it still sits in alphabetical field order,
      // between loader and textIL_bodySealNo.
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

      // Last of forty-one lookups; reaching the return below means every id was found and the
      // header was bound.
      id = R.id.text_metermake;
      TextInputLayout textMetermake = rootView.findViewById(id);
      if (textMetermake == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type passes every
      // lookup and then throws ClassCastException here.
      return new FragmentNormalMeterStockEntryAutoBinding((ScrollView) rootView, autvClassOfAccuracy,
          autvCurrentCapacity, autvMaterMake, autvMeterConnType, autvMeterOwnership,
          autvMeterPhase, autvMeterType, autvMeterVoltage, btnSubmitStockEntry, etBodySealNo,
          etCmd, etDialFactor, etInitialKVAH, etInitialKWH, etLabNumber, etMeterCTtype,
          etMeterDigit, etMeterManufDate, etMeterNumber, etMf, binding_header, loader,
          textFieldMetrn, textILBodySealNo, textILClassOfaccuracy, textILCmd,
          textILCurrentCapacity, textILDialFactor, textILInitialKVAH, textILInitialKWH,
          textILLabnum, textILMeterCCtype, textILMeterConnType, textILMeterDigit,
          textILMeterOwnership, textILMeterPhase, textILMeterType, textILMeterVoltage,
          textILMetrManufDate, textILMf, textMetermake);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName gives
    // its package:id/name form for the message, so an absent et_cmd ends the text in id/et_cmd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
