/*
 * Holds typed references to the views of the fragment_search_detail layout, whose root is a
 * ScrollView, so callers reach each widget through a field instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds every required view
 * by id, wraps the header view in its own binding and only then calls the private constructor. The
 * object keeps no state beyond these final references into the inflated tree. A missing view makes
 * bind throw NullPointerException naming the first absent id, so a returned binding never has a
 * null field.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentSearchDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; typed as ScrollView
   * because bind casts the root to that class before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are public and final: callers read views directly, and each one is assigned once in the
   * constructor from a lookup that bind has already checked for null.
   */
  @NonNull
  public final AutoCompleteTextView autvSearchBy;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * A nested binding rather than a view: bind finds the view under R.id.header and wraps it with
   * LayoutHeaderBinding.bind, so anything that binding exposes is reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRo4;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow10;

  @NonNull
  public final LinearLayout llRow14;

  @NonNull
  public final LinearLayout llRow17;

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
  public final LinearLayout llRow8;

  @NonNull
  public final LinearLayout llRow9;

  @NonNull
  public final LinearLayout llSubdiv;

  @NonNull
  public final MaterialRadioButton rbAccNo;

  @NonNull
  public final MaterialRadioButton rbMobileNo;

  @NonNull
  public final MaterialRadioButton rbMtrNo;

  @NonNull
  public final MaterialRadioButton rbScNo;

  @NonNull
  public final RadioGroup rgSelectSearchOption;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textILSearchBy;

  @NonNull
  public final TextView textViewSearchBy;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerType;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvLastPaidAmount;

  @NonNull
  public final TextView tvLastPaidDate;

  @NonNull
  public final TextView tvLedgerBalance;

  @NonNull
  public final TextView tvLoadLoadunit;

  @NonNull
  public final TextView tvLoadType;

  @NonNull
  public final TextView tvLpfSurcharge;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMfPhase;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvOldCMD;

  @NonNull
  public final TextView tvPrevRadingDate;

  @NonNull
  public final TextView tvPreviousReadingKvah;

  @NonNull
  public final TextView tvPreviousReadingKwh;

  @NonNull
  public final TextView tvPreviousStatus;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvSubdivision;

  @NonNull
  public final TextView tvSupplyType;

  /**
   * Only bind calls this, after every lookup has succeeded. Keep the parameter order matched to
   * the argument list at the end of bind: many parameters share a type, so a swapped pair would
   * still compile and silently bind the wrong views.
   */
  private FragmentSearchDetailBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvSearchBy, @NonNull ImageView btnLocation,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText, @NonNull ImageView imgCall,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow17,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow8,
      @NonNull LinearLayout llRow9, @NonNull LinearLayout llSubdiv,
      @NonNull MaterialRadioButton rbAccNo, @NonNull MaterialRadioButton rbMobileNo,
      @NonNull MaterialRadioButton rbMtrNo, @NonNull MaterialRadioButton rbScNo,
      @NonNull RadioGroup rgSelectSearchOption, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textILSearchBy,
      @NonNull TextView textViewSearchBy, @NonNull TextView tvAccountNum,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerType, @NonNull TextView tvDivision,
      @NonNull TextView tvLastPaidAmount, @NonNull TextView tvLastPaidDate,
      @NonNull TextView tvLedgerBalance, @NonNull TextView tvLoadLoadunit,
      @NonNull TextView tvLoadType, @NonNull TextView tvLpfSurcharge,
      @NonNull TextView tvMeterNumber, @NonNull TextView tvMfPhase, @NonNull TextView tvMobileNo,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMonthYear, @NonNull TextView tvOldCMD,
      @NonNull TextView tvPrevRadingDate, @NonNull TextView tvPreviousReadingKvah,
      @NonNull TextView tvPreviousReadingKwh, @NonNull TextView tvPreviousStatus,
      @NonNull TextView tvServiceNumber, @NonNull TextView tvSubdivision,
      @NonNull TextView tvSupplyType) {
    // Each assignment stores the reference it is given, so work done through a field acts on the
    // live view inside the inflated tree.
    this.rootView = rootView;
    this.autvSearchBy = autvSearchBy;
    this.btnLocation = btnLocation;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.header = header;
    this.headerText = headerText;
    this.imgCall = imgCall;
    this.layout3 = layout3;
    this.llRo4 = llRo4;
    this.llRow1 = llRow1;
    this.llRow10 = llRow10;
    this.llRow14 = llRow14;
    this.llRow17 = llRow17;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow3 = llRow3;
    this.llRow8 = llRow8;
    this.llRow9 = llRow9;
    this.llSubdiv = llSubdiv;
    this.rbAccNo = rbAccNo;
    this.rbMobileNo = rbMobileNo;
    this.rbMtrNo = rbMtrNo;
    this.rbScNo = rbScNo;
    this.rgSelectSearchOption = rgSelectSearchOption;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textILSearchBy = textILSearchBy;
    this.textViewSearchBy = textViewSearchBy;
    this.tvAccountNum = tvAccountNum;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerType = tvConsumerType;
    this.tvDivision = tvDivision;
    this.tvLastPaidAmount = tvLastPaidAmount;
    this.tvLastPaidDate = tvLastPaidDate;
    this.tvLedgerBalance = tvLedgerBalance;
    this.tvLoadLoadunit = tvLoadLoadunit;
    this.tvLoadType = tvLoadType;
    this.tvLpfSurcharge = tvLpfSurcharge;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMfPhase = tvMfPhase;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMonthYear = tvMonthYear;
    this.tvOldCMD = tvOldCMD;
    this.tvPrevRadingDate = tvPrevRadingDate;
    this.tvPreviousReadingKvah = tvPreviousReadingKvah;
    this.tvPreviousReadingKwh = tvPreviousReadingKwh;
    this.tvPreviousStatus = tvPreviousStatus;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSubdivision = tvSubdivision;
    this.tvSupplyType = tvSupplyType;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, which Java allows for an override, so
   * callers can use scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers without a container: the layout is inflated with no parent to generate the root's
   * layout parameters, and the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the call to parent.addView would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets it generate layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_search_detail, parent, false);
    // Attaching happens only after inflation finishes; addView places the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true and a view is missing, the
    // exception comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries this layout's ids, not only on one made by inflate.
   * rootView itself must be a ScrollView, because the final step casts it.
   */
  @NonNull
  public static FragmentSearchDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The block ends in a return, so control only reaches the code after it through a break, which
    // means some lookup came back null.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds whichever view that search reaches first. The result type comes from
      // the local variable, so a view of another class under this id throws ClassCastException
      // here rather than yielding null.
      id = R.id.autv_searchBy;
      AutoCompleteTextView autvSearchBy = rootView.findViewById(id);
      if (autvSearchBy == null) {
        break missingId;
      }

      // Every step repeats one pattern. Adding a required view needs four matching edits: one such
      // step in this block, a field, a constructor parameter and an argument in the final return.
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      // Looked up as a plain View, because it is exposed through a nested binding rather than as a
      // widget field.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Whatever checks LayoutHeaderBinding.bind makes run at this point, before headerText and
      // the later views are looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_Call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      LinearLayout llRo4 = rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row10;
      LinearLayout llRow10 = rootView.findViewById(id);
      if (llRow10 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row17;
      LinearLayout llRow17 = rootView.findViewById(id);
      if (llRow17 == null) {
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

      id = R.id.ll_row8;
      LinearLayout llRow8 = rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.ll_row9;
      LinearLayout llRow9 = rootView.findViewById(id);
      if (llRow9 == null) {
        break missingId;
      }

      id = R.id.ll_subdiv;
      LinearLayout llSubdiv = rootView.findViewById(id);
      if (llSubdiv == null) {
        break missingId;
      }

      // The four radio buttons are looked up from rootView, not through rgSelectSearchOption, so
      // bind only checks that they exist somewhere in the tree, not that they sit inside that
      // group.
      id = R.id.rbAccNo;
      MaterialRadioButton rbAccNo = rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rbMobileNo;
      MaterialRadioButton rbMobileNo = rootView.findViewById(id);
      if (rbMobileNo == null) {
        break missingId;
      }

      id = R.id.rbMtrNo;
      MaterialRadioButton rbMtrNo = rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rbScNo;
      MaterialRadioButton rbScNo = rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      id = R.id.rg_select_search_option;
      RadioGroup rgSelectSearchOption = rootView.findViewById(id);
      if (rgSelectSearchOption == null) {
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

      id = R.id.textIL_searchBy;
      TextInputLayout textILSearchBy = rootView.findViewById(id);
      if (textILSearchBy == null) {
        break missingId;
      }

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tv_accountNum;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerType;
      TextView tvConsumerType = rootView.findViewById(id);
      if (tvConsumerType == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_lastPaidAmount;
      TextView tvLastPaidAmount = rootView.findViewById(id);
      if (tvLastPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_lastPaidDate;
      TextView tvLastPaidDate = rootView.findViewById(id);
      if (tvLastPaidDate == null) {
        break missingId;
      }

      id = R.id.tv_ledgerBalance;
      TextView tvLedgerBalance = rootView.findViewById(id);
      if (tvLedgerBalance == null) {
        break missingId;
      }

      id = R.id.tv_load_loadunit;
      TextView tvLoadLoadunit = rootView.findViewById(id);
      if (tvLoadLoadunit == null) {
        break missingId;
      }

      id = R.id.tv_loadType;
      TextView tvLoadType = rootView.findViewById(id);
      if (tvLoadType == null) {
        break missingId;
      }

      id = R.id.tv_lpfSurcharge;
      TextView tvLpfSurcharge = rootView.findViewById(id);
      if (tvLpfSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_meterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_mf_phase;
      TextView tvMfPhase = rootView.findViewById(id);
      if (tvMfPhase == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      // This is a different id from tv_mobileNo above; both are required and fill separate fields.
      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_monthYear;
      TextView tvMonthYear = rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_oldCMD;
      TextView tvOldCMD = rootView.findViewById(id);
      if (tvOldCMD == null) {
        break missingId;
      }

      id = R.id.tv_prevRadingDate;
      TextView tvPrevRadingDate = rootView.findViewById(id);
      if (tvPrevRadingDate == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKvah;
      TextView tvPreviousReadingKvah = rootView.findViewById(id);
      if (tvPreviousReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKwh;
      TextView tvPreviousReadingKwh = rootView.findViewById(id);
      if (tvPreviousReadingKwh == null) {
        break missingId;
      }

      id = R.id.tv_previousStatus;
      TextView tvPreviousStatus = rootView.findViewById(id);
      if (tvPreviousStatus == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_subdivision;
      TextView tvSubdivision = rootView.findViewById(id);
      if (tvSubdivision == null) {
        break missingId;
      }

      // Example: if the layout lacks only tv_supply_Type, every earlier step succeeds, id becomes
      // R.id.tv_supply_Type, the break skips the return, and the message ends with
      // ":id/tv_supply_Type".
      id = R.id.tv_supply_Type;
      TextView tvSupplyType = rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      // The ScrollView cast is the last step. A root of another class therefore has all its
      // lookups run first and then fails here with ClassCastException, not with the missing-view
      // message.
      return new FragmentSearchDetailBinding((ScrollView) rootView, autvSearchBy, btnLocation,
          detailCV, etAccountNumber, binding_header, headerText, imgCall, layout3, llRo4, llRow1,
          llRow10, llRow14, llRow17, llRow2, llRow21, llRow22, llRow23, llRow3, llRow8, llRow9,
          llSubdiv, rbAccNo, rbMobileNo, rbMtrNo, rbScNo, rgSelectSearchOption, searchloader,
          textFieldAcNo, textILSearchBy, textViewSearchBy, tvAccountNum, tvAddress, tvCategory,
          tvConsumerName, tvConsumerType, tvDivision, tvLastPaidAmount, tvLastPaidDate,
          tvLedgerBalance, tvLoadLoadunit, tvLoadType, tvLpfSurcharge, tvMeterNumber, tvMfPhase,
          tvMobileNo, tvMobileNumber, tvMonthYear, tvOldCMD, tvPrevRadingDate, tvPreviousReadingKvah,
          tvPreviousReadingKwh, tvPreviousStatus, tvServiceNumber, tvSubdivision, tvSupplyType);
    }
    // Turns the numeric id back into its full resource name so the message is readable. That name
    // has the form "package:type/entry", for example "com.syvoria.upcl.fam:id/tvAddress".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it. No
    // partly built binding escapes, because the constructor call is never reached on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
