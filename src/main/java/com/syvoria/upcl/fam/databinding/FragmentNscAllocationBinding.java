/*
 * Wraps the fragment_nsc_allocation layout in an immutable holder of typed references to its
 * views. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up each required child by ID, binds the nested header through LayoutHeaderBinding,
 * and only then calls the private constructor. Because every instance comes from bind, a caller
 * can use any public field without a null check, and getRoot gives back the ScrollView to attach
 * or return from a fragment. The holder keeps references only and adds no listeners, adapters or
 * text of its own.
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

/**
 * Every field is final and set once by the private constructor, so an instance is a fixed snapshot
 * of one inflated view tree; re-inflating the layout needs a new binding.
 */
public final class FragmentNscAllocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The AutoCompleteTextView fields are the editable inputs that sit inside TextInputLayout
   * containers; any suggestion list must be attached by the caller, because nothing here sets an
   * adapter.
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
   * The one button in the layout; click handling is left to the caller.
   */
  @NonNull
  public final NeumorphButton btnSubmitStockEntry;

  /**
   * The TextInputEditText fields hold the typed text; their matching TextInputLayout fields
   * further down are the wrappers that own hint and error display.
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
   * A nested binding rather than a raw View, so the header's own child views are reachable as
   * header fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Lottie animation view; starting, stopping and showing it is up to the caller.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * TextInputLayout wrappers are where error text is usually set, while reading input goes through
   * the inner edit or auto-complete field.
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
  public final TextInputLayout textMetermake;

  /**
   * Private so that bind is the only way in; it trusts that bind has already checked every
   * argument for null and stores each one as given.
   */
  private FragmentNscAllocationBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvClassOfAccuracy,
      @NonNull AutoCompleteTextView autvCurrentCapacity,
      @NonNull AutoCompleteTextView autvMaterMake,
      @NonNull AutoCompleteTextView autvMeterConnType,
      @NonNull AutoCompleteTextView autvMeterOwnership,
      @NonNull AutoCompleteTextView autvMeterPhase, @NonNull AutoCompleteTextView autvMeterType,
      @NonNull AutoCompleteTextView autvMeterVoltage,
      @NonNull NeumorphButton btnSubmitStockEntry, @NonNull TextInputEditText etBodySealNo,
      @NonNull TextInputEditText etCmd, @NonNull TextInputEditText etDialFactor,
      @NonNull TextInputEditText etInitialKVAH, @NonNull TextInputEditText etInitialKWH,
      @NonNull TextInputEditText etLabNumber, @NonNull TextInputEditText etMeterCTtype,
      @NonNull TextInputEditText etMeterDigit, @NonNull TextInputEditText etMeterManufDate,
      @NonNull TextInputEditText etMeterNumber, @NonNull TextInputEditText etMf,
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
      @NonNull TextInputLayout textMetermake) {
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
   * Overrides ViewBinding.getRoot with a narrower ScrollView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; suited to cases
   * where the caller attaches the view later.
   */
  @NonNull
  public static FragmentNscAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is dereferenced, so a non-null parent must be passed in
   * that case.
   */
  @NonNull
  public static FragmentNscAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag matters: with true, LayoutInflater.inflate would return the parent instead of
    // the layout's own root, and bind would then search and cast the wrong view. Passing the
    // parent still lets the root pick up LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.fragment_nsc_allocation, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top view in both
    // branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so any missing-view failure surfaces from inflate too.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example one inflated elsewhere.
   * findViewById searches rootView and all of its descendants, so IDs are resolved anywhere in the
   * tree.
   */
  @NonNull
  public static FragmentNscAllocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the return.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the ID that
      // failed. If et_cmd is absent, for example, id is R.id.et_cmd at the break, and the
      // exception names et_cmd.
      id = R.id.autv_classOfAccuracy;
      AutoCompleteTextView autvClassOfAccuracy = rootView.findViewById(id);
      // findViewById returns null when no view in the tree has the ID, and the first such ID in
      // this order is the only one reported, even if others are missing too.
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

      id = R.id.btn_submitStockEntry;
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

      // The header is looked up as a plain View because it is handed to another binding rather
      // than stored directly.
      id = R.id.header;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later view such as loader is missing, this
      // nested binding is built and then thrown away along with the rest.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      // Lookups continue only after the header is bound; moving a check above it changes which
      // missing ID is reported first.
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

      id = R.id.text_metermake;
      TextInputLayout textMetermake = rootView.findViewById(id);
      if (textMetermake == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's ScrollView root; any other root
      // type fails here with a ClassCastException, even when every child ID was found.
      return new FragmentNscAllocationBinding((ScrollView) rootView, autvClassOfAccuracy,
          autvCurrentCapacity, autvMaterMake, autvMeterConnType, autvMeterOwnership, autvMeterPhase,
          autvMeterType, autvMeterVoltage, btnSubmitStockEntry, etBodySealNo, etCmd, etDialFactor,
          etInitialKVAH, etInitialKWH, etLabNumber, etMeterCTtype, etMeterDigit, etMeterManufDate,
          etMeterNumber, etMf, header, loader, textFieldMetrn, textILBodySealNo,
          textILClassOfaccuracy, textILCmd, textILCurrentCapacity, textILDialFactor,
          textILInitialKVAH, textILInitialKWH, textILLabnum, textILMeterCCtype, textILMeterConnType,
          textILMeterDigit, textILMeterOwnership, textILMeterPhase, textILMeterType,
          textILMeterVoltage, textILMetrManufDate, textILMf, textMetermake);
    }
    // getResourceName returns the full package:type/entry name, e.g. com.syvoria.upcl.fam:id/et_mf, so
    // the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful return, so id here always names a
    // view that findViewById could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
