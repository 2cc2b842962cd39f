/*
 * Exposes the views of the fragment_t_o_d layout as typed final fields, so callers reach each
 * input, wrapper layout, button and the nested header without their own findViewById calls. An
 * instance comes either from inflate, which inflates the layout and passes its root to bind, or
 * from bind called directly on a root that is already inflated. bind looks up every required ID in
 * a fixed order and stops at the first one it cannot find. It then throws a NullPointerException
 * naming that resource, so a returned instance has every field filled. The header view is wrapped
 * in its own LayoutHeaderBinding rather than held as a raw View.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Holds one reference per required view of the layout. All fields are final and set once by the
 * private constructor, so after bind returns the references cannot be reassigned, and each points
 * into the tree under rootView.
 */
public final class FragmentTODBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root it is given to ScrollView,
   * so the layout's top element must be a ScrollView or binding fails before this field is set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The AutoCompleteTextView fields from here to autvSolarMeter are typed as that class, so
   * callers can attach adapters or read text without a cast. Because findViewById is generic, a
   * view with the right ID but an unrelated class would fail with a ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final AutoCompleteTextView autvClassOfAccuracy;

  @NonNull
  public final AutoCompleteTextView autvCurrentCapacity;

  @NonNull
  public final AutoCompleteTextView autvMaterMake;

  @NonNull
  public final AutoCompleteTextView autvMeterCCtype;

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

  @NonNull
  public final AutoCompleteTextView autvSolarMeter;

  /**
   * Typed as NeumorphButton, so callers get that class's API directly. bind requires it just like
   * the inputs, and a layout without it makes binding fail.
   */
  @NonNull
  public final NeumorphButton btnSubmitStockEntry;

  /**
   * The TextInputEditText fields from here through etOpKwh are the free-text inputs. Their
   * contents are read and written through the inherited EditText API, and each has its own ID
   * looked up separately in bind.
   */
  @NonNull
  public final TextInputEditText etBodySealNo;

  @NonNull
  public final TextInputEditText etCmd;

  @NonNull
  public final TextInputEditText etDialFactor;

  @NonNull
  public final TextInputEditText etEpKvah;

  @NonNull
  public final TextInputEditText etEpKwh;

  @NonNull
  public final TextInputEditText etInitialKVAH;

  @NonNull
  public final TextInputEditText etInitialKWH;

  @NonNull
  public final TextInputEditText etLabNumber;

  @NonNull
  public final TextInputEditText etMeterDigit;

  @NonNull
  public final TextInputEditText etMeterManuf;

  @NonNull
  public final TextInputEditText etMeterNumber;

  @NonNull
  public final TextInputEditText etMf;

  @NonNull
  public final TextInputEditText etMpKvah;

  @NonNull
  public final TextInputEditText etMpKwh;

  @NonNull
  public final TextInputEditText etNHKAWH;

  @NonNull
  public final TextInputEditText etNHKWH;

  @NonNull
  public final TextInputEditText etOpKvah;

  @NonNull
  public final TextInputEditText etOpKwh;

  /**
   * Unlike every other field, this is a nested binding and not a View. bind finds the header view
   * by ID and hands it to LayoutHeaderBinding.bind, so the header's child views are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * The TextInputLayout fields from here to textMetermake are the container layouts.
   * TextInputLayout carries the hint, error and helper text, so messages for a field are set on
   * these objects rather than on the inner edit texts.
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
  public final TextInputLayout textILEpKvah;

  @NonNull
  public final TextInputLayout textILEpKwh;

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
  public final TextInputLayout textILMetrManuf;

  @NonNull
  public final TextInputLayout textILMf;

  @NonNull
  public final TextInputLayout textILMpKvah;

  @NonNull
  public final TextInputLayout textILMpKwh;

  /**
   * textILNH and the next field textILNh map to two different resources, R.id.textIL_NH and
   * R.id.textIL_nh, whose names differ only in letter case. Resource names are case-sensitive, so
   * both IDs must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout textILNH;

  @NonNull
  public final TextInputLayout textILNh;

  @NonNull
  public final TextInputLayout textILOpKvah;

  @NonNull
  public final TextInputLayout textILOpKwh;

  @NonNull
  public final TextInputLayout textILSolarMeter;

  @NonNull
  public final TextInputLayout textMetermake;

  /**
   * The only plain TextView field. bind requires it like every other view, so removing it from the
   * layout makes binding throw instead of leaving this field null.
   */
  @NonNull
  public final TextView txtslot;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor does no checks of its own and just stores the references in parameter order.
   */
  private FragmentTODBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvClassOfAccuracy,
      @NonNull AutoCompleteTextView autvCurrentCapacity,
      @NonNull AutoCompleteTextView autvMaterMake,
      @NonNull AutoCompleteTextView autvMeterCCtype,
      @NonNull AutoCompleteTextView autvMeterConnType,
      @NonNull AutoCompleteTextView autvMeterOwnership,
      @NonNull AutoCompleteTextView autvMeterPhase,
      @NonNull AutoCompleteTextView autvMeterType,
      @NonNull AutoCompleteTextView autvMeterVoltage,
      @NonNull AutoCompleteTextView autvSolarMeter,
      @NonNull NeumorphButton btnSubmitStockEntry,
      @NonNull TextInputEditText etBodySealNo, @NonNull TextInputEditText etCmd,
      @NonNull TextInputEditText etDialFactor, @NonNull TextInputEditText etEpKvah,
      @NonNull TextInputEditText etEpKwh, @NonNull TextInputEditText etInitialKVAH,
      @NonNull TextInputEditText etInitialKWH, @NonNull TextInputEditText etLabNumber,
      @NonNull TextInputEditText etMeterDigit, @NonNull TextInputEditText etMeterManuf,
      @NonNull TextInputEditText etMeterNumber, @NonNull TextInputEditText etMf,
      @NonNull TextInputEditText etMpKvah, @NonNull TextInputEditText etMpKwh,
      @NonNull TextInputEditText etNHKAWH, @NonNull TextInputEditText etNHKWH,
      @NonNull TextInputEditText etOpKvah, @NonNull TextInputEditText etOpKwh,
      @NonNull LayoutHeaderBinding header, @NonNull TextInputLayout textFieldMetrn,
      @NonNull TextInputLayout textILBodySealNo, @NonNull TextInputLayout textILClassOfaccuracy,
      @NonNull TextInputLayout textILCmd, @NonNull TextInputLayout textILCurrentCapacity,
      @NonNull TextInputLayout textILDialFactor, @NonNull TextInputLayout textILEpKvah,
      @NonNull TextInputLayout textILEpKwh, @NonNull TextInputLayout textILInitialKVAH,
      @NonNull TextInputLayout textILInitialKWH, @NonNull TextInputLayout textILLabnum,
      @NonNull TextInputLayout textILMeterCCtype, @NonNull TextInputLayout textILMeterConnType,
      @NonNull TextInputLayout textILMeterDigit, @NonNull TextInputLayout textILMeterOwnership,
      @NonNull TextInputLayout textILMeterPhase, @NonNull TextInputLayout textILMeterType,
      @NonNull TextInputLayout textILMeterVoltage, @NonNull TextInputLayout textILMetrManuf,
      @NonNull TextInputLayout textILMf, @NonNull TextInputLayout textILMpKvah,
      @NonNull TextInputLayout textILMpKwh, @NonNull TextInputLayout textILNH,
      @NonNull TextInputLayout textILNh, @NonNull TextInputLayout textILOpKvah,
      @NonNull TextInputLayout textILOpKwh, @NonNull TextInputLayout textILSolarMeter,
      @NonNull TextInputLayout textMetermake, @NonNull TextView txtslot) {
    this.rootView = rootView;
    this.autvClassOfAccuracy = autvClassOfAccuracy;
    this.autvCurrentCapacity = autvCurrentCapacity;
    this.autvMaterMake = autvMaterMake;
    this.autvMeterCCtype = autvMeterCCtype;
    this.autvMeterConnType = autvMeterConnType;
    this.autvMeterOwnership = autvMeterOwnership;
    this.autvMeterPhase = autvMeterPhase;
    this.autvMeterType = autvMeterType;
    this.autvMeterVoltage = autvMeterVoltage;
    this.autvSolarMeter = autvSolarMeter;
    this.btnSubmitStockEntry = btnSubmitStockEntry;
    this.etBodySealNo = etBodySealNo;
    this.etCmd = etCmd;
    this.etDialFactor = etDialFactor;
    this.etEpKvah = etEpKvah;
    this.etEpKwh = etEpKwh;
    this.etInitialKVAH = etInitialKVAH;
    this.etInitialKWH = etInitialKWH;
    this.etLabNumber = etLabNumber;
    this.etMeterDigit = etMeterDigit;
    this.etMeterManuf = etMeterManuf;
    this.etMeterNumber = etMeterNumber;
    this.etMf = etMf;
    this.etMpKvah = etMpKvah;
    this.etMpKwh = etMpKwh;
    this.etNHKAWH = etNHKAWH;
    this.etNHKWH = etNHKWH;
    this.etOpKvah = etOpKvah;
    this.etOpKwh = etOpKwh;
    this.header = header;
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
    this.textILMetrManuf = textILMetrManuf;
    this.textILMf = textILMf;
    this.textILMpKvah = textILMpKvah;
    this.textILMpKwh = textILMpKwh;
    this.textILNH = textILNH;
    this.textILNh = textILNh;
    this.textILOpKvah = textILOpKvah;
    this.textILOpKwh = textILOpKwh;
    this.textILSolarMeter = textILSolarMeter;
    this.textMetermake = textMetermake;
    this.txtslot = txtslot;
  }

  /**
   * Returns the same ScrollView that was passed to bind. The covariant return type narrows
   * ViewBinding's View, so callers get the ScrollView API without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that delegates with a null parent and attachToParent false. With no
   * parent, LayoutInflater ignores the root element's layout_ attributes when creating
   * LayoutParams, so the returned root is detached and has no parent-derived params.
   */
  @NonNull
  public static FragmentTODBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTODBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. That way inflate
    // returns the layout's own root and not the parent, while a non-null parent still supplies
    // LayoutParams for that root. Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_t_o_d, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated. rootView must be a ScrollView, for the cast in the
   * constructor call, and must contain every ID looked up below, or a NullPointerException is
   * thrown.
   */
  @NonNull
  public static FragmentTODBinding bind(@NonNull View rootView) {
    // The first missing view leaves this block with its ID still in id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. Its
    // last statement returns, so the block can never complete normally, and reaching the code
    // after it always means some lookup came back null.
    missingId: {
      // id is assigned before each lookup so that, on a miss, the message below names the exact
      // resource. For example, if autv_classOfAccuracy is found but autv_currentCapacity is not,
      // the second break fires while id still holds R.id.autv_currentCapacity.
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

      id = R.id.autv_meterCCtype;
      AutoCompleteTextView autvMeterCCtype = rootView.findViewById(id);
      if (autvMeterCCtype == null) {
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

      id = R.id.autv_solarMeter;
      AutoCompleteTextView autvSolarMeter = rootView.findViewById(id);
      if (autvSolarMeter == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest is reported. A layout lacking both btnSubmitStockEntry and txtslot, for
      // example, reports btnSubmitStockEntry, and txtslot is only reported once that one is
      // restored.
      id = R.id.btnSubmitStockEntry;
      NeumorphButton btnSubmitStockEntry = rootView.findViewById(id);
      if (btnSubmitStockEntry == null) {
        break missingId;
      }

      id = R.id.etBodySealNo;
      TextInputEditText etBodySealNo = rootView.findViewById(id);
      if (etBodySealNo == null) {
        break missingId;
      }

      id = R.id.et_cmd;
      TextInputEditText etCmd = rootView.findViewById(id);
      if (etCmd == null) {
        break missingId;
      }

      id = R.id.etDialFactor;
      TextInputEditText etDialFactor = rootView.findViewById(id);
      if (etDialFactor == null) {
        break missingId;
      }

      id = R.id.etEpKvah;
      TextInputEditText etEpKvah = rootView.findViewById(id);
      if (etEpKvah == null) {
        break missingId;
      }

      id = R.id.etEpKwh;
      TextInputEditText etEpKwh = rootView.findViewById(id);
      if (etEpKwh == null) {
        break missingId;
      }

      id = R.id.etInitialKVAH;
      TextInputEditText etInitialKVAH = rootView.findViewById(id);
      if (etInitialKVAH == null) {
        break missingId;
      }

      id = R.id.etInitialKWH;
      TextInputEditText etInitialKWH = rootView.findViewById(id);
      if (etInitialKWH == null) {
        break missingId;
      }

      id = R.id.etLabNumber;
      TextInputEditText etLabNumber = rootView.findViewById(id);
      if (etLabNumber == null) {
        break missingId;
      }

      id = R.id.et_meterDigit;
      TextInputEditText etMeterDigit = rootView.findViewById(id);
      if (etMeterDigit == null) {
        break missingId;
      }

      id = R.id.et_meterManuf;
      TextInputEditText etMeterManuf = rootView.findViewById(id);
      if (etMeterManuf == null) {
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

      id = R.id.et_mpKvah;
      TextInputEditText etMpKvah = rootView.findViewById(id);
      if (etMpKvah == null) {
        break missingId;
      }

      id = R.id.et_mpKwh;
      TextInputEditText etMpKwh = rootView.findViewById(id);
      if (etMpKwh == null) {
        break missingId;
      }

      id = R.id.etNHKAWH;
      TextInputEditText etNHKAWH = rootView.findViewById(id);
      if (etNHKAWH == null) {
        break missingId;
      }

      id = R.id.etNHKWH;
      TextInputEditText etNHKWH = rootView.findViewById(id);
      if (etNHKWH == null) {
        break missingId;
      }

      id = R.id.et_opKvah;
      TextInputEditText etOpKvah = rootView.findViewById(id);
      if (etOpKvah == null) {
        break missingId;
      }

      id = R.id.et_opKwh;
      TextInputEditText etOpKwh = rootView.findViewById(id);
      if (etOpKwh == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here. Its children are
      // resolved by LayoutHeaderBinding.bind on the next statement.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Reached only after the null check above, so LayoutHeaderBinding.bind never receives a null
      // header root. Whatever it requires of the header's own children is handled inside that
      // call, not by this method.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      id = R.id.textIL_metrManuf;
      TextInputLayout textILMetrManuf = rootView.findViewById(id);
      if (textILMetrManuf == null) {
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

      id = R.id.textIL_NH;
      TextInputLayout textILNH = rootView.findViewById(id);
      if (textILNH == null) {
        break missingId;
      }

      // Looked up independently of textIL_NH just above. Finding that view says nothing about this
      // one, because the two names are separate resources.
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

      id = R.id.textIL_solarMeter;
      TextInputLayout textILSolarMeter = rootView.findViewById(id);
      if (textILSolarMeter == null) {
        break missingId;
      }

      id = R.id.text_metermake;
      TextInputLayout textMetermake = rootView.findViewById(id);
      if (textMetermake == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null and the constructor call below is
      // reached.
      id = R.id.txtslot;
      TextView txtslot = rootView.findViewById(id);
      if (txtslot == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type, so swapping
      // two TextInputLayout or TextInputEditText values would still compile but bind a field to
      // the wrong view. The ScrollView cast throws ClassCastException if the root is any other
      // type.
      return new FragmentTODBinding((ScrollView) rootView, autvClassOfAccuracy, autvCurrentCapacity,
          autvMaterMake, autvMeterCCtype, autvMeterConnType, autvMeterOwnership, autvMeterPhase,
          autvMeterType, autvMeterVoltage, autvSolarMeter, btnSubmitStockEntry, etBodySealNo, etCmd,
          etDialFactor, etEpKvah, etEpKwh, etInitialKVAH, etInitialKWH, etLabNumber, etMeterDigit,
          etMeterManuf, etMeterNumber, etMf, etMpKvah, etMpKwh, etNHKAWH, etNHKWH, etOpKvah,
          etOpKwh, binding_header, textFieldMetrn, textILBodySealNo, textILClassOfaccuracy,
          textILCmd, textILCurrentCapacity, textILDialFactor, textILEpKvah, textILEpKwh,
          textILInitialKVAH, textILInitialKWH, textILLabnum, textILMeterCCtype,
          textILMeterConnType, textILMeterDigit, textILMeterOwnership, textILMeterPhase,
          textILMeterType, textILMeterVoltage, textILMetrManuf, textILMf, textILMpKvah, textILMpKwh,
          textILNH, textILNh, textILOpKvah, textILOpKwh, textILSolarMeter, textMetermake, txtslot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message ends in something like id/txtslot rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never null-check the
    // result. A layout mismatch therefore shows up at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
