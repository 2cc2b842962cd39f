/*
 * Gives typed access to every view in the fragment_tod_stock_entry layout, so calling code reads
 * fields instead of repeating view lookups. The inflate methods turn the layout into a view tree
 * and pass its root to bind. bind searches that tree for each required id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names it. If every view is
 * found, bind passes them all to the private constructor, which stores each one in a final field.
 * Code that already holds the inflated root can call bind directly and skip inflation.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * The constructor is private, so every instance comes from bind, which has already checked each
 * view. That is why no field here can be null. Implementing ViewBinding lets generic code get the
 * top view through getRoot without knowing this class.
 */
public final class FragmentTodStockEntryBinding implements ViewBinding {

  /**
   * The eight AutoCompleteTextView fields come from ids with the autv_ prefix. Each field name is
   * the id with its underscores dropped and the following letter capitalised, so
   * R.id.autv_classOfAccuracy becomes autvClassOfAccuracy.
   */
  public final AutoCompleteTextView autvClassOfAccuracy;

  public final AutoCompleteTextView autvCurrentCapacity;

  public final AutoCompleteTextView autvMaterMake;

  public final AutoCompleteTextView autvMeterConnType;

  public final AutoCompleteTextView autvMeterOwnership;

  public final AutoCompleteTextView autvMeterPhase;

  public final AutoCompleteTextView autvMeterType;

  public final AutoCompleteTextView autvMeterVoltage;

  /**
   * Found under R.id.btn_submit_stockEntry. Its type comes from the neumorphism library imported
   * above, not from the platform widgets.
   */
  public final NeumorphButton btnSubmitStockEntry;

  /**
   * The TextInputEditText fields follow the same id-to-name rule: et_ep_kvah becomes etEpKvah, and
   * et_NH_KAWH becomes etNHKAWH because upper-case letters after an underscore are kept.
   */
  public final TextInputEditText etBodySealNo;

  public final TextInputEditText etCmd;

  public final TextInputEditText etDialFactor;

  public final TextInputEditText etEpKvah;

  public final TextInputEditText etEpKwh;

  public final TextInputEditText etInitialKVAH;

  public final TextInputEditText etInitialKWH;

  public final TextInputEditText etLabNumber;

  public final TextInputEditText etMeterCTtype;

  public final TextInputEditText etMeterDigit;

  public final TextInputEditText etMeterManufDate;

  public final TextInputEditText etMeterNumber;

  public final TextInputEditText etMf;

  public final TextInputEditText etMpKvah;

  public final TextInputEditText etMpKwh;

  public final TextInputEditText etNHKAWH;

  public final TextInputEditText etNHKWH;

  public final TextInputEditText etOpKvah;

  public final TextInputEditText etOpKwh;

  public final TextInputEditText etPoNumberTod;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. bind wraps the view
   * it finds under R.id.header in LayoutHeaderBinding, and the header's own children are reached
   * through that object.
   */
  public final LayoutHeaderBinding header;

  /**
   * An animation view from the Lottie library, found under R.id.loader.
   */
  public final LottieAnimationView loader;

  /**
   * The TextInputLayout fields mostly come from textIL_ ids. The exceptions are this one, from
   * textField_metrn, and textMetermake, from text_metermake.
   */
  public final TextInputLayout textFieldMetrn;

  public final TextInputLayout textILBodySealNo;

  public final TextInputLayout textILClassOfaccuracy;

  public final TextInputLayout textILCmd;

  public final TextInputLayout textILCurrentCapacity;

  public final TextInputLayout textILDialFactor;

  public final TextInputLayout textILEpKvah;

  public final TextInputLayout textILEpKwh;

  public final TextInputLayout textILInitialKVAH;

  public final TextInputLayout textILInitialKWH;

  public final TextInputLayout textILLabnum;

  public final TextInputLayout textILMeterCCtype;

  public final TextInputLayout textILMeterConnType;

  public final TextInputLayout textILMeterDigit;

  public final TextInputLayout textILMeterOwnership;

  public final TextInputLayout textILMeterPhase;

  public final TextInputLayout textILMeterType;

  public final TextInputLayout textILMeterVoltage;

  public final TextInputLayout textILMetrManufDate;

  public final TextInputLayout textILMf;

  public final TextInputLayout textILMpKvah;

  public final TextInputLayout textILMpKwh;

  /**
   * textILNH and textILNh are two separate fields bound to two different ids, textIL_NH and
   * textIL_nh. Resource ids are case-sensitive, so the layout must contain both, or bind fails on
   * whichever is absent.
   */
  public final TextInputLayout textILNH;

  public final TextInputLayout textILNh;

  public final TextInputLayout textILOpKvah;

  public final TextInputLayout textILOpKwh;

  public final TextInputLayout textILPoNumber;

  public final TextInputLayout textMetermake;

  /**
   * A plain TextView, found under R.id.txtslot.
   */
  public final TextView txtslot;

  /**
   * This is the top of the inflated tree, and only getRoot exposes it. Its type is ScrollView
   * because bind casts the root it receives to that class before calling the constructor.
   */
  private final ScrollView rootView;

  private FragmentTodStockEntryBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvClassOfAccuracy,
      @NonNull AutoCompleteTextView autvCurrentCapacity,
      @NonNull AutoCompleteTextView autvMaterMake,
      @NonNull AutoCompleteTextView autvMeterConnType,
      @NonNull AutoCompleteTextView autvMeterOwnership,
      @NonNull AutoCompleteTextView autvMeterPhase,
      @NonNull AutoCompleteTextView autvMeterType,
      @NonNull AutoCompleteTextView autvMeterVoltage,
      @NonNull NeumorphButton btnSubmitStockEntry, @NonNull TextInputEditText etBodySealNo,
      @NonNull TextInputEditText etCmd, @NonNull TextInputEditText etDialFactor,
      @NonNull TextInputEditText etEpKvah, @NonNull TextInputEditText etEpKwh,
      @NonNull TextInputEditText etInitialKVAH, @NonNull TextInputEditText etInitialKWH,
      @NonNull TextInputEditText etLabNumber, @NonNull TextInputEditText etMeterCTtype,
      @NonNull TextInputEditText etMeterDigit, @NonNull TextInputEditText etMeterManufDate,
      @NonNull TextInputEditText etMeterNumber, @NonNull TextInputEditText etMf,
      @NonNull TextInputEditText etMpKvah, @NonNull TextInputEditText etMpKwh,
      @NonNull TextInputEditText etNHKAWH, @NonNull TextInputEditText etNHKWH,
      @NonNull TextInputEditText etOpKvah, @NonNull TextInputEditText etOpKwh,
      @NonNull TextInputEditText etPoNumberTod, @NonNull LayoutHeaderBinding header,
      @NonNull LottieAnimationView loader, @NonNull TextInputLayout textFieldMetrn,
      @NonNull TextInputLayout textILBodySealNo, @NonNull TextInputLayout textILClassOfaccuracy,
      @NonNull TextInputLayout textILCmd, @NonNull TextInputLayout textILCurrentCapacity,
      @NonNull TextInputLayout textILDialFactor, @NonNull TextInputLayout textILEpKvah,
      @NonNull TextInputLayout textILEpKwh, @NonNull TextInputLayout textILInitialKVAH,
      @NonNull TextInputLayout textILInitialKWH, @NonNull TextInputLayout textILLabnum,
      @NonNull TextInputLayout textILMeterCCtype, @NonNull TextInputLayout textILMeterConnType,
      @NonNull TextInputLayout textILMeterDigit, @NonNull TextInputLayout textILMeterOwnership,
      @NonNull TextInputLayout textILMeterPhase, @NonNull TextInputLayout textILMeterType,
      @NonNull TextInputLayout textILMeterVoltage, @NonNull TextInputLayout textILMetrManufDate,
      @NonNull TextInputLayout textILMf, @NonNull TextInputLayout textILMpKvah,
      @NonNull TextInputLayout textILMpKwh, @NonNull TextInputLayout textILNH,
      @NonNull TextInputLayout textILNh, @NonNull TextInputLayout textILOpKvah,
      @NonNull TextInputLayout textILOpKwh, @NonNull TextInputLayout textILPoNumber,
      @NonNull TextInputLayout textMetermake, @NonNull TextView txtslot) {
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
    this.etEpKvah = etEpKvah;
    this.etEpKwh = etEpKwh;
    this.etInitialKVAH = etInitialKVAH;
    this.etInitialKWH = etInitialKWH;
    this.etLabNumber = etLabNumber;
    this.etMeterCTtype = etMeterCTtype;
    this.etMeterDigit = etMeterDigit;
    this.etMeterManufDate = etMeterManufDate;
    this.etMeterNumber = etMeterNumber;
    this.etMf = etMf;
    this.etMpKvah = etMpKvah;
    this.etMpKwh = etMpKwh;
    this.etNHKAWH = etNHKAWH;
    this.etNHKWH = etNHKWH;
    this.etOpKvah = etOpKvah;
    this.etOpKwh = etOpKwh;
    this.etPoNumberTod = etPoNumberTod;
    // header receives the binding built in bind, not the raw View it was made from.
    this.header = header;
    this.loader = loader;
    this.textFieldMetrn = textFieldMetrn;
    this.textILBodySealNo = textILBodySealNo;
    this.textILClassOfaccuracy = textILClassOfaccuracy;
    this.textILCmd = textILCmd;
    this.textILCurrentCapacity = textILCurrentCapacity;
    this.textILDialFactor = textILDialFactor;
    this.textILEpKvah = textILEpKvah;
    this.textILEpKwh = textILEpKwh;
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
    this.textILMpKvah = textILMpKvah;
    this.textILMpKwh = textILMpKwh;
    this.textILNH = textILNH;
    this.textILNh = textILNh;
    this.textILOpKvah = textILOpKvah;
    this.textILOpKwh = textILOpKwh;
    this.textILPoNumber = textILPoNumber;
    this.textMetermake = textMetermake;
    this.txtslot = txtslot;
  }

  /**
   * Returns the ScrollView that bind received, the same object every time. Calling code can attach
   * or return it as the whole screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A shorthand with no parent and no attaching. Because LayoutInflater gets a null parent, it has
   * no parent to resolve the root's layout parameters against.
   */
  @NonNull
  public static FragmentTodStockEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTodStockEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that LayoutInflater returns the layout's own root, not the
    // parent. If true were passed, the parent would come back, bind would search from the parent,
    // and the ScrollView cast in bind could fail. Attaching therefore happens as a separate step
    // below.
    View root = inflater.inflate(R.layout.fragment_tod_stock_entry, parent, false);
    // Attaching happens before bind, so the views are already in the parent's tree when the fields
    // are filled.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root whether or not it was attached.
    return bind(root);
  }

  /**
   * Fails on the first missing view, even if later ones exist. Nothing is built until all the
   * lookups pass, so a caller never gets a partly filled binding.
   */
  @NonNull
  public static FragmentTodStockEntryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block gives every lookup a shared exit. break missingId jumps past the return
    // to the error code after the block, so the only way to return normally is to get through
    // every check.
    missingId: {
      // Example: if autv_classOfAccuracy is found but autv_currentCapacity is not, the break
      // happens while id holds R.id.autv_currentCapacity, and the error names that id.
      // findViewById searches rootView and all of its descendants.
      id = R.id.autv_classOfAccuracy;
      // findViewById returns the type the variable expects. If the view under an id exists but has
      // a different class, the assignment throws ClassCastException here instead of taking the
      // null branch.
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

      // The button is checked like the text fields. A layout without it fails bind even though
      // nothing else in this class uses the button.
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

      id = R.id.et_ep_kvah;
      TextInputEditText etEpKvah = rootView.findViewById(id);
      if (etEpKvah == null) {
        break missingId;
      }

      id = R.id.et_ep_kwh;
      TextInputEditText etEpKwh = rootView.findViewById(id);
      if (etEpKwh == null) {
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

      id = R.id.et_mp_kvah;
      TextInputEditText etMpKvah = rootView.findViewById(id);
      if (etMpKvah == null) {
        break missingId;
      }

      id = R.id.et_mp_kwh;
      TextInputEditText etMpKwh = rootView.findViewById(id);
      if (etMpKwh == null) {
        break missingId;
      }

      id = R.id.et_NH_KAWH;
      TextInputEditText etNHKAWH = rootView.findViewById(id);
      if (etNHKAWH == null) {
        break missingId;
      }

      id = R.id.et_NH_KWH;
      TextInputEditText etNHKWH = rootView.findViewById(id);
      if (etNHKWH == null) {
        break missingId;
      }

      id = R.id.et_op_kvah;
      TextInputEditText etOpKvah = rootView.findViewById(id);
      if (etOpKvah == null) {
        break missingId;
      }

      id = R.id.et_op_kwh;
      TextInputEditText etOpKwh = rootView.findViewById(id);
      if (etOpKwh == null) {
        break missingId;
      }

      id = R.id.et_poNumberTod;
      TextInputEditText etPoNumberTod = rootView.findViewById(id);
      if (etPoNumberTod == null) {
        break missingId;
      }

      // The header is looked up as a plain View, since only its presence is checked here. Its
      // typed wrapping happens on the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are looked up inside LayoutHeaderBinding.bind, outside this
      // block, so they cannot end in this method's error below.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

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

      id = R.id.textIL_ep_kvah;
      TextInputLayout textILEpKvah = rootView.findViewById(id);
      if (textILEpKvah == null) {
        break missingId;
      }

      id = R.id.textIL_ep_kwh;
      TextInputLayout textILEpKwh = rootView.findViewById(id);
      if (textILEpKwh == null) {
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

      id = R.id.textIL_mp_kvah;
      TextInputLayout textILMpKvah = rootView.findViewById(id);
      if (textILMpKvah == null) {
        break missingId;
      }

      id = R.id.textIL_mp_kwh;
      TextInputLayout textILMpKwh = rootView.findViewById(id);
      if (textILMpKwh == null) {
        break missingId;
      }

      // textIL_NH, and textIL_nh a few lines below, differ only in letter case and resolve to two
      // different resources.
      id = R.id.textIL_NH;
      TextInputLayout textILNH = rootView.findViewById(id);
      if (textILNH == null) {
        break missingId;
      }

      id = R.id.textIL_nh;
      TextInputLayout textILNh = rootView.findViewById(id);
      if (textILNh == null) {
        break missingId;
      }

      id = R.id.textIL_op_kvah;
      TextInputLayout textILOpKvah = rootView.findViewById(id);
      if (textILOpKvah == null) {
        break missingId;
      }

      id = R.id.textIL_op_kwh;
      TextInputLayout textILOpKwh = rootView.findViewById(id);
      if (textILOpKwh == null) {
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

      // This is the last lookup. Passing it means every required view was found.
      id = R.id.txtslot;
      TextView txtslot = rootView.findViewById(id);
      if (txtslot == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded. A root that is not a ScrollView
      // therefore throws ClassCastException here, not the missing-view error. The arguments follow
      // the constructor's declared order.
      return new FragmentTodStockEntryBinding((ScrollView) rootView, autvClassOfAccuracy,
          autvCurrentCapacity, autvMaterMake, autvMeterConnType, autvMeterOwnership, autvMeterPhase,
          autvMeterType, autvMeterVoltage, btnSubmitStockEntry, etBodySealNo, etCmd, etDialFactor,
          etEpKvah, etEpKwh, etInitialKVAH, etInitialKWH, etLabNumber, etMeterCTtype, etMeterDigit,
          etMeterManufDate, etMeterNumber, etMf, etMpKvah, etMpKwh, etNHKAWH, etNHKWH, etOpKvah,
          etOpKwh, etPoNumberTod, headerBinding, loader, textFieldMetrn, textILBodySealNo,
          textILClassOfaccuracy, textILCmd, textILCurrentCapacity, textILDialFactor, textILEpKvah,
          textILEpKwh, textILInitialKVAH, textILInitialKWH, textILLabnum, textILMeterCCtype,
          textILMeterConnType, textILMeterDigit, textILMeterOwnership, textILMeterPhase,
          textILMeterType, textILMeterVoltage, textILMetrManufDate, textILMf, textILMpKvah,
          textILMpKwh, textILNH, textILNh, textILOpKvah, textILOpKwh, textILPoNumber,
          textMetermake, txtslot);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns that
    // number into its readable package:type/entry form, for example a name ending in id/loader
    // when the loader view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind, or of either inflate method, and no binding object
    // has been created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
