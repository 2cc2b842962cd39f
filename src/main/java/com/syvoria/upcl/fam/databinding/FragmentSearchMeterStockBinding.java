/*
 * Holds typed references to the views of the meter stock search layout, so callers can reach them
 * without doing their own lookups. inflate builds the view tree from the layout, adds it to a
 * parent if asked, and then passes it to bind. bind looks up each required child by id, wraps the
 * included header in its own binding, and hands everything to the private constructor. An instance
 * can only come from bind, so every field is set once and is non-null. If any view is absent, bind
 * throws and no instance is made.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentSearchMeterStockBinding implements ViewBinding {
  /**
   * The view bind received, cast to ScrollView; getRoot returns this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * Holds a binding over the included header layout rather than the raw view; bind builds it from
   * the view found under the header id.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextView tvBodySealNo;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvInitialCmd;

  @NonNull
  public final TextView tvInitialKvah;

  @NonNull
  public final TextView tvInitialKwh;

  @NonNull
  public final TextView tvMeterDigit;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterPhase;

  @NonNull
  public final TextView tvMf;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvTerminalSealNo;

  /**
   * Private, so bind is the only way to create an instance, and bind checks every argument for
   * null first; the constructor only stores its arguments.
   */
  private FragmentSearchMeterStockBinding(@NonNull ScrollView rootView, @NonNull CardView detailCV,
      @NonNull TextInputEditText etAccountNumber, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextView tvBodySealNo, @NonNull TextView tvEnteredBy, @NonNull TextView tvInitialCmd,
      @NonNull TextView tvInitialKvah, @NonNull TextView tvInitialKwh,
      @NonNull TextView tvMeterDigit, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvMeterPhase, @NonNull TextView tvMf, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvTerminalSealNo) {
    this.rootView = rootView;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow3 = llRow3;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.tvBodySealNo = tvBodySealNo;
    this.tvEnteredBy = tvEnteredBy;
    this.tvInitialCmd = tvInitialCmd;
    this.tvInitialKvah = tvInitialKvah;
    this.tvInitialKwh = tvInitialKwh;
    this.tvMeterDigit = tvMeterDigit;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterPhase = tvMeterPhase;
    this.tvMf = tvMf;
    this.tvMobileNumber = tvMobileNumber;
    this.tvTerminalSealNo = tvTerminalSealNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMeterStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMeterStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent then only supplies layout params for the
    // root, and bind receives the layout's own root instead of the parent that inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.fragment_search_meter_stock, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMeterStockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported below.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that just failed. id counts as assigned there because
    // every break follows an assignment.
    missingId: {
      id = R.id.detail_CV;
      // findViewById matches rootView itself or any descendant. The lookups run in this fixed
      // order and the first null ends the search, so only one id is reported even if several views
      // are missing.
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is checked as a plain View first, so if it is absent the error names the
      // header id before LayoutHeaderBinding.bind is ever called.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created at this point, before the later lookups, so it is built even
      // when a view checked after it turns out to be missing.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.tv_bodySealNo;
      TextView tvBodySealNo = rootView.findViewById(id);
      if (tvBodySealNo == null) {
        break missingId;
      }

      id = R.id.tv_enteredBy;
      TextView tvEnteredBy = rootView.findViewById(id);
      if (tvEnteredBy == null) {
        break missingId;
      }

      id = R.id.tv_initialCmd;
      TextView tvInitialCmd = rootView.findViewById(id);
      if (tvInitialCmd == null) {
        break missingId;
      }

      id = R.id.tv_initialKvah;
      TextView tvInitialKvah = rootView.findViewById(id);
      if (tvInitialKvah == null) {
        break missingId;
      }

      id = R.id.tv_initialKwh;
      TextView tvInitialKwh = rootView.findViewById(id);
      if (tvInitialKwh == null) {
        break missingId;
      }

      id = R.id.tv_meterDigit;
      TextView tvMeterDigit = rootView.findViewById(id);
      if (tvMeterDigit == null) {
        break missingId;
      }

      id = R.id.tv_meterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_meterPhase;
      TextView tvMeterPhase = rootView.findViewById(id);
      if (tvMeterPhase == null) {
        break missingId;
      }

      id = R.id.tv_mf;
      TextView tvMf = rootView.findViewById(id);
      if (tvMf == null) {
        break missingId;
      }

      id = R.id.tv_mobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_terminalSealNo;
      TextView tvTerminalSealNo = rootView.findViewById(id);
      if (tvTerminalSealNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type makes it throw
      // ClassCastException. The arguments follow the constructor's parameter order.
      return new FragmentSearchMeterStockBinding((ScrollView) rootView, detailCV, etAccountNumber,
          binding_header, headerText, layout3, llRow1, llRow2, llRow21, llRow22, llRow23, llRow3,
          searchloader, textFieldAcNo, tvBodySealNo, tvEnteredBy, tvInitialCmd, tvInitialKvah,
          tvInitialKwh, tvMeterDigit, tvMeterNumber, tvMeterPhase, tvMf, tvMobileNumber,
          tvTerminalSealNo);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. For
    // example, if the tv_mf lookup failed, the message ends in id/tv_mf. The String local can
    // reuse the label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure path in bind, so callers get either a fully set binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
