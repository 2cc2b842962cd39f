/*
 * Binds the views of the mc_forward_popup layout into one object, so callers reach each widget
 * through a typed final field instead of looking it up themselves. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up every required id under that root
 * in a fixed order and passes the results to the private constructor. bind can also be called
 * directly on a view inflated elsewhere. The instance holds nothing but these references, and a
 * missing id makes bind throw rather than return a partly filled binding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * Every view field is public and final and is set once by the constructor.
 */
public final class McForwardPopupBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose ConstraintLayout return type narrows the View
   * declared by the interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AutoCompleteTextView can show suggestions from an adapter the caller supplies; nothing in
   * this class sets one.
   */
  @NonNull
  public final AutoCompleteTextView autvLinemanList;

  @NonNull
  public final TextInputEditText etAdjustedAmountReject;

  @NonNull
  public final TextInputEditText etInitialCMD;

  @NonNull
  public final TextInputEditText etInitialKVAH;

  @NonNull
  public final TextInputEditText etInitialKWH;

  @NonNull
  public final TextInputEditText etNewMtrNo;

  @NonNull
  public final TextInputEditText etRejectAdjustedKVAH;

  @NonNull
  public final TextInputEditText etRejectAdjustedKWH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKVAH;

  @NonNull
  public final TextInputEditText etRejectAverageUintKWH;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NeumorphButton okForward;

  /**
   * The binding only holds this animation view; starting, stopping or hiding it is left to the
   * caller.
   */
  @NonNull
  public final LottieAnimationView searchLoader;

  /**
   * The TextInputLayout wrappers are bound separately from their edit fields, so callers can set
   * hints, errors or visibility on a wrapper while reading text from the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout textFieldAdjustedAmountReject;

  @NonNull
  public final TextInputLayout textFieldAdjustedKVAH;

  @NonNull
  public final TextInputLayout textFieldAdjustedKWH;

  @NonNull
  public final TextInputLayout textFieldAverageUnitsKVAH;

  @NonNull
  public final TextInputLayout textFieldAverageUnitsKWH;

  @NonNull
  public final TextInputLayout textFieldInitialReadingCMD;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKWH;

  @NonNull
  public final TextInputLayout textFieldNewMeterNo;

  @NonNull
  public final TextInputLayout textFieldRemarks;

  @NonNull
  public final TextInputLayout textLinemanList;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private McForwardPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanList,
      @NonNull TextInputEditText etAdjustedAmountReject, @NonNull TextInputEditText etInitialCMD,
      @NonNull TextInputEditText etInitialKVAH, @NonNull TextInputEditText etInitialKWH,
      @NonNull TextInputEditText etNewMtrNo, @NonNull TextInputEditText etRejectAdjustedKVAH,
      @NonNull TextInputEditText etRejectAdjustedKWH,
      @NonNull TextInputEditText etRejectAverageUintKVAH,
      @NonNull TextInputEditText etRejectAverageUintKWH, @NonNull TextInputEditText etRemarks,
      @NonNull TextView headerText, @NonNull NeumorphButton okForward,
      @NonNull LottieAnimationView searchLoader,
      @NonNull TextInputLayout textFieldAdjustedAmountReject,
      @NonNull TextInputLayout textFieldAdjustedKVAH,
      @NonNull TextInputLayout textFieldAdjustedKWH,
      @NonNull TextInputLayout textFieldAverageUnitsKVAH,
      @NonNull TextInputLayout textFieldAverageUnitsKWH,
      @NonNull TextInputLayout textFieldInitialReadingCMD,
      @NonNull TextInputLayout textFieldInitialReadingKVAH,
      @NonNull TextInputLayout textFieldInitialReadingKWH,
      @NonNull TextInputLayout textFieldNewMeterNo, @NonNull TextInputLayout textFieldRemarks,
      @NonNull TextInputLayout textLinemanList) {
    this.rootView = rootView;
    this.autvLinemanList = autvLinemanList;
    this.etAdjustedAmountReject = etAdjustedAmountReject;
    this.etInitialCMD = etInitialCMD;
    this.etInitialKVAH = etInitialKVAH;
    this.etInitialKWH = etInitialKWH;
    this.etNewMtrNo = etNewMtrNo;
    this.etRejectAdjustedKVAH = etRejectAdjustedKVAH;
    this.etRejectAdjustedKWH = etRejectAdjustedKWH;
    this.etRejectAverageUintKVAH = etRejectAverageUintKVAH;
    this.etRejectAverageUintKWH = etRejectAverageUintKWH;
    this.etRemarks = etRemarks;
    this.headerText = headerText;
    this.okForward = okForward;
    this.searchLoader = searchLoader;
    this.textFieldAdjustedAmountReject = textFieldAdjustedAmountReject;
    this.textFieldAdjustedKVAH = textFieldAdjustedKVAH;
    this.textFieldAdjustedKWH = textFieldAdjustedKWH;
    this.textFieldAverageUnitsKVAH = textFieldAverageUnitsKVAH;
    this.textFieldAverageUnitsKWH = textFieldAverageUnitsKWH;
    this.textFieldInitialReadingCMD = textFieldInitialReadingCMD;
    this.textFieldInitialReadingKVAH = textFieldInitialReadingKVAH;
    this.textFieldInitialReadingKWH = textFieldInitialReadingKWH;
    this.textFieldNewMeterNo = textFieldNewMeterNo;
    this.textFieldRemarks = textFieldRemarks;
    this.textLinemanList = textLinemanList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater means parent only supplies the root's layout params, and the
   * inflater returns the layout root itself, which bind needs. The view is then attached here only
   * when attachToParent is true, so a true flag requires a non-null parent.
   */
  @NonNull
  public static McForwardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_forward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add it wherever it is shown.
   */
  @NonNull
  public static McForwardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView may be any view containing
   * these ids. When all are found it is cast to ConstraintLayout, and a root of another type fails
   * that cast with ClassCastException.
   */
  @NonNull
  public static McForwardPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is reported. For
      // example, if etInitialCMD is absent, id still holds R.id.etInitialCMD when the block is
      // left, and the later lookups never run.
      id = R.id.autv_linemanList;
      AutoCompleteTextView autvLinemanList = rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      id = R.id.etAdjustedAmountReject;
      TextInputEditText etAdjustedAmountReject = rootView.findViewById(id);
      if (etAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.etInitialCMD;
      TextInputEditText etInitialCMD = rootView.findViewById(id);
      if (etInitialCMD == null) {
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

      id = R.id.etNewMtrNo;
      TextInputEditText etNewMtrNo = rootView.findViewById(id);
      if (etNewMtrNo == null) {
        break missingId;
      }

      id = R.id.et_rejectAdjustedKVAH;
      TextInputEditText etRejectAdjustedKVAH = rootView.findViewById(id);
      if (etRejectAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.et_rejectAdjustedKWH;
      TextInputEditText etRejectAdjustedKWH = rootView.findViewById(id);
      if (etRejectAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.et_rejectAverageUintKVAH;
      TextInputEditText etRejectAverageUintKVAH = rootView.findViewById(id);
      if (etRejectAverageUintKVAH == null) {
        break missingId;
      }

      id = R.id.et_rejectAverageUintKWH;
      TextInputEditText etRejectAverageUintKWH = rootView.findViewById(id);
      if (etRejectAverageUintKWH == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ok_forward;
      NeumorphButton okForward = rootView.findViewById(id);
      if (okForward == null) {
        break missingId;
      }

      id = R.id.searchLoader;
      LottieAnimationView searchLoader = rootView.findViewById(id);
      if (searchLoader == null) {
        break missingId;
      }

      id = R.id.textField_adjustedAmountReject;
      TextInputLayout textFieldAdjustedAmountReject = rootView.findViewById(id);
      if (textFieldAdjustedAmountReject == null) {
        break missingId;
      }

      id = R.id.textField_adjustedKVAH;
      TextInputLayout textFieldAdjustedKVAH = rootView.findViewById(id);
      if (textFieldAdjustedKVAH == null) {
        break missingId;
      }

      id = R.id.textField_adjustedKWH;
      TextInputLayout textFieldAdjustedKWH = rootView.findViewById(id);
      if (textFieldAdjustedKWH == null) {
        break missingId;
      }

      id = R.id.textField_averageUnitsKVAH;
      TextInputLayout textFieldAverageUnitsKVAH = rootView.findViewById(id);
      if (textFieldAverageUnitsKVAH == null) {
        break missingId;
      }

      id = R.id.textField_averageUnitsKWH;
      TextInputLayout textFieldAverageUnitsKWH = rootView.findViewById(id);
      if (textFieldAverageUnitsKWH == null) {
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

      id = R.id.textField_newMeterNo;
      TextInputLayout textFieldNewMeterNo = rootView.findViewById(id);
      if (textFieldNewMeterNo == null) {
        break missingId;
      }

      id = R.id.textField_remarks;
      TextInputLayout textFieldRemarks = rootView.findViewById(id);
      if (textFieldRemarks == null) {
        break missingId;
      }

      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order, because many share a type and a swap would still compile.
      return new McForwardPopupBinding((ConstraintLayout) rootView, autvLinemanList,
          etAdjustedAmountReject, etInitialCMD, etInitialKVAH, etInitialKWH, etNewMtrNo,
          etRejectAdjustedKVAH, etRejectAdjustedKWH, etRejectAverageUintKVAH, etRejectAverageUintKWH,
          etRemarks, headerText, okForward, searchLoader, textFieldAdjustedAmountReject,
          textFieldAdjustedKVAH, textFieldAdjustedKWH, textFieldAverageUnitsKVAH,
          textFieldAverageUnitsKWH, textFieldInitialReadingCMD, textFieldInitialReadingKVAH,
          textFieldInitialReadingKWH, textFieldNewMeterNo, textFieldRemarks, textLinemanList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. For an id unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
