/*
 * Holds direct references to the views of the fragment_basic_info layout, so callers can read and
 * change them without repeated lookups. There are two ways to get an instance: inflate builds the
 * layout from R.layout.fragment_basic_info and hands its root to bind, or bind is called on a view
 * tree that already exists. bind looks up each required child by its R.id in a fixed order and
 * passes them all to the private constructor, so an instance exists only when every lookup
 * succeeded. The root is a ScrollView, and the bound widgets are AutoCompleteTextView,
 * TextInputEditText, LinearLayout and TextInputLayout views held in public final fields.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Meets the ViewBinding contract by returning the ScrollView given to the constructor. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentBasicInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is assigned exactly once from the matching lookup in bind. None is null
   * after bind returns, because bind builds no instance if any lookup fails.
   */
  @NonNull
  public final AutoCompleteTextView autvBodySealNoFound;

  @NonNull
  public final AutoCompleteTextView autvCableStatusFound;

  @NonNull
  public final AutoCompleteTextView autvCtBoxFound;

  @NonNull
  public final AutoCompleteTextView autvEtMrtTerminalSealFound;

  @NonNull
  public final AutoCompleteTextView autvHalfSealFound;

  @NonNull
  public final AutoCompleteTextView autvMeterDisplay;

  @NonNull
  public final AutoCompleteTextView autvMeterType;

  @NonNull
  public final AutoCompleteTextView autvMtrBoxFound;

  @NonNull
  public final AutoCompleteTextView autvTypeTheft;

  @NonNull
  public final AutoCompleteTextView autvTypeofIrregularity;

  @NonNull
  public final AutoCompleteTextView autvUnauthorizedFoundIn;

  /**
   * The text fields are exposed as the Material TextInputEditText subclass. This class only holds
   * the references and never reads, writes or checks their contents.
   */
  @NonNull
  public final TextInputEditText etAccuCheck;

  @NonNull
  public final TextInputEditText etAccuCheckSize;

  @NonNull
  public final TextInputEditText etAmountReceived;

  @NonNull
  public final TextInputEditText etBodySealNo;

  @NonNull
  public final TextInputEditText etCableStatus;

  @NonNull
  public final TextInputEditText etCtBoxSealNo;

  @NonNull
  public final TextInputEditText etCtRatio;

  @NonNull
  public final TextInputEditText etHalfSealNo;

  @NonNull
  public final TextInputEditText etMdi;

  @NonNull
  public final TextInputEditText etMrtBoxSealNo;

  @NonNull
  public final TextInputEditText etMrtTerminalSealNo;

  @NonNull
  public final TextInputEditText etMtrCapacity;

  @NonNull
  public final TextInputEditText etMtrMake;

  @NonNull
  public final TextInputEditText etMtrNo;

  @NonNull
  public final TextInputEditText etMtrSerialNo;

  @NonNull
  public final TextInputEditText etOtherUnAuthorizedUse;

  @NonNull
  public final TextInputEditText etPowerFactor;

  @NonNull
  public final TextInputEditText etRdgKvah;

  @NonNull
  public final TextInputEditText etRdgKwh;

  @NonNull
  public final TextInputEditText etRdgkvarh;

  /**
   * These are container layouts. Under standard Android View rules, changing the visibility of one
   * of them hides or shows every view nested inside it in one call.
   */
  @NonNull
  public final LinearLayout llBasicDetails;

  @NonNull
  public final LinearLayout llMeterStatus;

  @NonNull
  public final LinearLayout llMeterVisible;

  @NonNull
  public final LinearLayout newMtrdetalisCL;

  /**
   * The TextInputLayout wrappers are kept apart from their inner edit fields because Material sets
   * hint and error text on the wrapper, not on the field inside it.
   */
  @NonNull
  public final TextInputLayout textAmountReceived;

  @NonNull
  public final TextInputLayout textOtherUnAuthorizedUse;

  @NonNull
  public final TextInputLayout textTypeTheft;

  @NonNull
  public final TextInputLayout textUnauthorizedFoundIn;

  /**
   * Private, so bind is the only way to create an instance, and bind guarantees the non-null
   * arguments. The argument order must match the call in bind exactly: many parameters share a
   * type, so a swapped pair would still compile but would bind the wrong widget.
   */
  private FragmentBasicInfoBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvBodySealNoFound,
      @NonNull AutoCompleteTextView autvCableStatusFound,
      @NonNull AutoCompleteTextView autvCtBoxFound,
      @NonNull AutoCompleteTextView autvEtMrtTerminalSealFound,
      @NonNull AutoCompleteTextView autvHalfSealFound,
      @NonNull AutoCompleteTextView autvMeterDisplay,
      @NonNull AutoCompleteTextView autvMeterType,
      @NonNull AutoCompleteTextView autvMtrBoxFound,
      @NonNull AutoCompleteTextView autvTypeTheft,
      @NonNull AutoCompleteTextView autvTypeofIrregularity,
      @NonNull AutoCompleteTextView autvUnauthorizedFoundIn,
      @NonNull TextInputEditText etAccuCheck, @NonNull TextInputEditText etAccuCheckSize,
      @NonNull TextInputEditText etAmountReceived, @NonNull TextInputEditText etBodySealNo,
      @NonNull TextInputEditText etCableStatus, @NonNull TextInputEditText etCtBoxSealNo,
      @NonNull TextInputEditText etCtRatio, @NonNull TextInputEditText etHalfSealNo,
      @NonNull TextInputEditText etMdi, @NonNull TextInputEditText etMrtBoxSealNo,
      @NonNull TextInputEditText etMrtTerminalSealNo, @NonNull TextInputEditText etMtrCapacity,
      @NonNull TextInputEditText etMtrMake, @NonNull TextInputEditText etMtrNo,
      @NonNull TextInputEditText etMtrSerialNo, @NonNull TextInputEditText etOtherUnAuthorizedUse,
      @NonNull TextInputEditText etPowerFactor, @NonNull TextInputEditText etRdgKvah,
      @NonNull TextInputEditText etRdgKwh, @NonNull TextInputEditText etRdgkvarh,
      @NonNull LinearLayout llBasicDetails, @NonNull LinearLayout llMeterStatus,
      @NonNull LinearLayout llMeterVisible, @NonNull LinearLayout newMtrdetalisCL,
      @NonNull TextInputLayout textAmountReceived,
      @NonNull TextInputLayout textOtherUnAuthorizedUse, @NonNull TextInputLayout textTypeTheft,
      @NonNull TextInputLayout textUnauthorizedFoundIn) {
    // The root is stored as given, so getRoot returns the same view instance that was passed to
    // bind.
    this.rootView = rootView;
    this.autvBodySealNoFound = autvBodySealNoFound;
    this.autvCableStatusFound = autvCableStatusFound;
    this.autvCtBoxFound = autvCtBoxFound;
    this.autvEtMrtTerminalSealFound = autvEtMrtTerminalSealFound;
    this.autvHalfSealFound = autvHalfSealFound;
    this.autvMeterDisplay = autvMeterDisplay;
    this.autvMeterType = autvMeterType;
    this.autvMtrBoxFound = autvMtrBoxFound;
    this.autvTypeTheft = autvTypeTheft;
    this.autvTypeofIrregularity = autvTypeofIrregularity;
    this.autvUnauthorizedFoundIn = autvUnauthorizedFoundIn;
    this.etAccuCheck = etAccuCheck;
    this.etAccuCheckSize = etAccuCheckSize;
    this.etAmountReceived = etAmountReceived;
    this.etBodySealNo = etBodySealNo;
    this.etCableStatus = etCableStatus;
    this.etCtBoxSealNo = etCtBoxSealNo;
    this.etCtRatio = etCtRatio;
    this.etHalfSealNo = etHalfSealNo;
    this.etMdi = etMdi;
    this.etMrtBoxSealNo = etMrtBoxSealNo;
    this.etMrtTerminalSealNo = etMrtTerminalSealNo;
    this.etMtrCapacity = etMtrCapacity;
    this.etMtrMake = etMtrMake;
    this.etMtrNo = etMtrNo;
    this.etMtrSerialNo = etMtrSerialNo;
    this.etOtherUnAuthorizedUse = etOtherUnAuthorizedUse;
    this.etPowerFactor = etPowerFactor;
    this.etRdgKvah = etRdgKvah;
    this.etRdgKwh = etRdgKwh;
    this.etRdgkvarh = etRdgkvarh;
    this.llBasicDetails = llBasicDetails;
    this.llMeterStatus = llMeterStatus;
    this.llMeterVisible = llMeterVisible;
    this.newMtrdetalisCL = newMtrdetalisCL;
    this.textAmountReceived = textAmountReceived;
    this.textOtherUnAuthorizedUse = textOtherUnAuthorizedUse;
    this.textTypeTheft = textTypeTheft;
    this.textUnauthorizedFoundIn = textUnauthorizedFoundIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type from View to ScrollView, so callers can use ScrollView
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. With a null parent, the
    // inflater gives the layout's root no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, still supplies that root's LayoutParams, and any
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether it came from inflate or from
   * elsewhere. findViewById searches the root and all its descendants, so ids may sit at any
   * depth, but the root itself must be a ScrollView for the cast at the end.
   */
  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported in the exception.
    int id;
    // Locals declared inside the block go out of scope when it ends, so the success path has to
    // return from inside it. Falling out of the block therefore always means a lookup returned
    // null.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing id is
      // reported. For example, if both autv_meterType and et_mdi are absent, the message names
      // autv_meterType.
      id = R.id.autv_bodySealNoFound;
      // findViewById is generic, so the declared type of the local acts as a cast. A view with
      // this id but an incompatible class throws ClassCastException here instead of returning
      // null.
      AutoCompleteTextView autvBodySealNoFound = rootView.findViewById(id);
      if (autvBodySealNoFound == null) {
        break missingId;
      }

      id = R.id.autv_cableStatusFound;
      AutoCompleteTextView autvCableStatusFound = rootView.findViewById(id);
      if (autvCableStatusFound == null) {
        break missingId;
      }

      id = R.id.autv_ctBoxFound;
      AutoCompleteTextView autvCtBoxFound = rootView.findViewById(id);
      if (autvCtBoxFound == null) {
        break missingId;
      }

      id = R.id.autv_et_mrtTerminalSealFound;
      AutoCompleteTextView autvEtMrtTerminalSealFound = rootView.findViewById(id);
      if (autvEtMrtTerminalSealFound == null) {
        break missingId;
      }

      id = R.id.autv_halfSealFound;
      AutoCompleteTextView autvHalfSealFound = rootView.findViewById(id);
      if (autvHalfSealFound == null) {
        break missingId;
      }

      id = R.id.autv_meterDisplay;
      AutoCompleteTextView autvMeterDisplay = rootView.findViewById(id);
      if (autvMeterDisplay == null) {
        break missingId;
      }

      id = R.id.autv_meterType;
      AutoCompleteTextView autvMeterType = rootView.findViewById(id);
      if (autvMeterType == null) {
        break missingId;
      }

      id = R.id.autv_mtrBoxFound;
      AutoCompleteTextView autvMtrBoxFound = rootView.findViewById(id);
      if (autvMtrBoxFound == null) {
        break missingId;
      }

      id = R.id.autv_typeTheft;
      AutoCompleteTextView autvTypeTheft = rootView.findViewById(id);
      if (autvTypeTheft == null) {
        break missingId;
      }

      id = R.id.autv_TypeofIrregularity;
      AutoCompleteTextView autvTypeofIrregularity = rootView.findViewById(id);
      if (autvTypeofIrregularity == null) {
        break missingId;
      }

      id = R.id.autv_UnauthorizedFoundIn;
      AutoCompleteTextView autvUnauthorizedFoundIn = rootView.findViewById(id);
      if (autvUnauthorizedFoundIn == null) {
        break missingId;
      }

      // Adding a view to or removing one from this binding means changing the field, the
      // constructor parameter, the constructor call and one step in this block together.
      id = R.id.et_accuCheck;
      TextInputEditText etAccuCheck = rootView.findViewById(id);
      if (etAccuCheck == null) {
        break missingId;
      }

      id = R.id.et_accuCheckSize;
      TextInputEditText etAccuCheckSize = rootView.findViewById(id);
      if (etAccuCheckSize == null) {
        break missingId;
      }

      id = R.id.et_amountReceived;
      TextInputEditText etAmountReceived = rootView.findViewById(id);
      if (etAmountReceived == null) {
        break missingId;
      }

      id = R.id.et_bodySealNo;
      TextInputEditText etBodySealNo = rootView.findViewById(id);
      if (etBodySealNo == null) {
        break missingId;
      }

      id = R.id.et_cableStatus;
      TextInputEditText etCableStatus = rootView.findViewById(id);
      if (etCableStatus == null) {
        break missingId;
      }

      id = R.id.et_ctBoxSealNo;
      TextInputEditText etCtBoxSealNo = rootView.findViewById(id);
      if (etCtBoxSealNo == null) {
        break missingId;
      }

      id = R.id.et_ctRatio;
      TextInputEditText etCtRatio = rootView.findViewById(id);
      if (etCtRatio == null) {
        break missingId;
      }

      id = R.id.et_halfSealNo;
      TextInputEditText etHalfSealNo = rootView.findViewById(id);
      if (etHalfSealNo == null) {
        break missingId;
      }

      id = R.id.et_mdi;
      TextInputEditText etMdi = rootView.findViewById(id);
      if (etMdi == null) {
        break missingId;
      }

      id = R.id.et_mrtBoxSealNo;
      TextInputEditText etMrtBoxSealNo = rootView.findViewById(id);
      if (etMrtBoxSealNo == null) {
        break missingId;
      }

      id = R.id.et_mrtTerminalSealNo;
      TextInputEditText etMrtTerminalSealNo = rootView.findViewById(id);
      if (etMrtTerminalSealNo == null) {
        break missingId;
      }

      id = R.id.et_mtrCapacity;
      TextInputEditText etMtrCapacity = rootView.findViewById(id);
      if (etMtrCapacity == null) {
        break missingId;
      }

      id = R.id.et_mtrMake;
      TextInputEditText etMtrMake = rootView.findViewById(id);
      if (etMtrMake == null) {
        break missingId;
      }

      id = R.id.et_mtrNo;
      TextInputEditText etMtrNo = rootView.findViewById(id);
      if (etMtrNo == null) {
        break missingId;
      }

      id = R.id.et_mtrSerialNo;
      TextInputEditText etMtrSerialNo = rootView.findViewById(id);
      if (etMtrSerialNo == null) {
        break missingId;
      }

      id = R.id.et_otherUnAuthorizedUse;
      TextInputEditText etOtherUnAuthorizedUse = rootView.findViewById(id);
      if (etOtherUnAuthorizedUse == null) {
        break missingId;
      }

      id = R.id.et_powerFactor;
      TextInputEditText etPowerFactor = rootView.findViewById(id);
      if (etPowerFactor == null) {
        break missingId;
      }

      id = R.id.et_rdgKvah;
      TextInputEditText etRdgKvah = rootView.findViewById(id);
      if (etRdgKvah == null) {
        break missingId;
      }

      id = R.id.et_rdgKwh;
      TextInputEditText etRdgKwh = rootView.findViewById(id);
      if (etRdgKwh == null) {
        break missingId;
      }

      id = R.id.et_rdgkvarh;
      TextInputEditText etRdgkvarh = rootView.findViewById(id);
      if (etRdgkvarh == null) {
        break missingId;
      }

      // Containers are looked up the same way. A null here stops binding just as a missing input
      // field does.
      id = R.id.ll_basicDetails;
      LinearLayout llBasicDetails = rootView.findViewById(id);
      if (llBasicDetails == null) {
        break missingId;
      }

      id = R.id.ll_meterStatus;
      LinearLayout llMeterStatus = rootView.findViewById(id);
      if (llMeterStatus == null) {
        break missingId;
      }

      id = R.id.ll_meterVisible;
      LinearLayout llMeterVisible = rootView.findViewById(id);
      if (llMeterVisible == null) {
        break missingId;
      }

      id = R.id.newMtrdetalis_CL;
      LinearLayout newMtrdetalisCL = rootView.findViewById(id);
      if (newMtrdetalisCL == null) {
        break missingId;
      }

      id = R.id.text_amountReceived;
      TextInputLayout textAmountReceived = rootView.findViewById(id);
      if (textAmountReceived == null) {
        break missingId;
      }

      id = R.id.text_otherUnAuthorizedUse;
      TextInputLayout textOtherUnAuthorizedUse = rootView.findViewById(id);
      if (textOtherUnAuthorizedUse == null) {
        break missingId;
      }

      id = R.id.text_typeTheft;
      TextInputLayout textTypeTheft = rootView.findViewById(id);
      if (textTypeTheft == null) {
        break missingId;
      }

      id = R.id.text_UnauthorizedFoundIn;
      TextInputLayout textUnauthorizedFoundIn = rootView.findViewById(id);
      if (textUnauthorizedFoundIn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is the layout's
      // ScrollView; any other root type throws ClassCastException rather than the missing-view
      // error below.
      return new FragmentBasicInfoBinding((ScrollView) rootView, autvBodySealNoFound,
          autvCableStatusFound, autvCtBoxFound, autvEtMrtTerminalSealFound, autvHalfSealFound,
          autvMeterDisplay, autvMeterType, autvMtrBoxFound, autvTypeTheft, autvTypeofIrregularity,
          autvUnauthorizedFoundIn, etAccuCheck, etAccuCheckSize, etAmountReceived, etBodySealNo,
          etCableStatus, etCtBoxSealNo, etCtRatio, etHalfSealNo, etMdi, etMrtBoxSealNo,
          etMrtTerminalSealNo, etMtrCapacity, etMtrMake, etMtrNo, etMtrSerialNo,
          etOtherUnAuthorizedUse, etPowerFactor, etRdgKvah, etRdgKwh, etRdgkvarh, llBasicDetails,
          llMeterStatus, llMeterVisible, newMtrdetalisCL, textAmountReceived,
          textOtherUnAuthorizedUse, textTypeTheft, textUnauthorizedFoundIn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/et_mdi instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind, and so of both inflate
    // overloads, true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
