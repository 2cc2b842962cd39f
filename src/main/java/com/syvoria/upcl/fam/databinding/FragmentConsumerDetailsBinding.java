/*
 * Turns the view tree of the fragment_consumer_details layout into one object with a typed field
 * for each required view, so callers never look views up themselves. Both inflate overloads build
 * the tree and pass its root to bind. bind finds each id under that root, casts it to its widget
 * type and passes every result to the private constructor. The header view is wrapped in its own
 * LayoutHeaderBinding first. Callers get either a fully bound instance or an exception that names
 * the first id it could not find, never a partial binding.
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

/**
 * The constructor is private, so instances come only from bind, and every field is already
 * non-null when a caller receives one. An instance is tied to a single view tree. Calling bind
 * again on the same root builds a second object that points at the same views.
 */
public final class FragmentConsumerDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and set once, from the lookup in bind for the matching id.
   * Fields hold references to the live views, so text or visibility set through them shows on
   * screen.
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
   * Holds a binding rather than a view. The header's own widgets are reached through this object,
   * not through fields of this class.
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
   * The parameter order must match the argument order of the constructor call at the end of bind.
   * Many neighbouring parameters share a type, such as TextView or LinearLayout, so swapping two
   * still compiles and silently puts one view in the other's field.
   */
  private FragmentConsumerDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvSearchBy, @NonNull ImageView btnLocation,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull ImageView imgCall, @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow14,
      @NonNull LinearLayout llRow17, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23, @NonNull LinearLayout llRow3,
      @NonNull LinearLayout llRow8, @NonNull LinearLayout llRow9, @NonNull LinearLayout llSubdiv,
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
    // Nothing is checked here. The non-null guarantee rests on bind having rejected every missing
    // view before this call.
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same object bind received. After inflate, it is the root of the newly inflated layout.
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. Callers must add it
   * to a view hierarchy themselves, for example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater then uses the parent only to
    // build the root's layout params, and adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_consumer_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. When it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind throws, a root that was asked to attach is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains all the required ids, inflated here or elsewhere. The root
   * itself must be a ScrollView, or the final cast fails.
   */
  @NonNull
  public static FragmentConsumerDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. After a break it still holds the id that failed, which the
    // error message below turns into a name.
    int id;
    // Every failed lookup breaks out of this labeled block. The return inside runs only when all
    // lookups succeed, so reaching the code after the block always means a required view is
    // absent.
    missingId: {
      id = R.id.autv_searchBy;
      // findViewById checks the root and its descendants and returns the first match. A view that
      // has this id but another type makes the cast throw ClassCastException, not the missing-view
      // exception.
      AutoCompleteTextView autvSearchBy = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvSearchBy == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = (ImageView) rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = (CardView) rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = (TextInputEditText) rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      // Fetched as a plain View with no cast, because its type is checked only by the header
      // binding's own lookups.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. An exception from LayoutHeaderBinding.bind
      // leaves this method before any later lookup, ahead of a missing-view error for an id
      // further down.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_Call;
      ImageView imgCall = (ImageView) rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_ro4;
      LinearLayout llRo4 = (LinearLayout) rootView.findViewById(id);
      if (llRo4 == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported. If both ll_row1 and tv_address were
      // absent, the message would name ll_row1, because it is checked first and the block is left
      // at that point.
      id = R.id.ll_row1;
      LinearLayout llRow1 = (LinearLayout) rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row10;
      LinearLayout llRow10 = (LinearLayout) rootView.findViewById(id);
      if (llRow10 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = (LinearLayout) rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row17;
      LinearLayout llRow17 = (LinearLayout) rootView.findViewById(id);
      if (llRow17 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = (LinearLayout) rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = (LinearLayout) rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.ll_row22;
      LinearLayout llRow22 = (LinearLayout) rootView.findViewById(id);
      if (llRow22 == null) {
        break missingId;
      }

      id = R.id.ll_row23;
      LinearLayout llRow23 = (LinearLayout) rootView.findViewById(id);
      if (llRow23 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = (LinearLayout) rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_row8;
      LinearLayout llRow8 = (LinearLayout) rootView.findViewById(id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.ll_row9;
      LinearLayout llRow9 = (LinearLayout) rootView.findViewById(id);
      if (llRow9 == null) {
        break missingId;
      }

      id = R.id.ll_subdiv;
      LinearLayout llSubdiv = (LinearLayout) rootView.findViewById(id);
      if (llSubdiv == null) {
        break missingId;
      }

      id = R.id.rb_acc_no;
      MaterialRadioButton rbAccNo = (MaterialRadioButton) rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rb_mobile_no;
      MaterialRadioButton rbMobileNo = (MaterialRadioButton) rootView.findViewById(id);
      if (rbMobileNo == null) {
        break missingId;
      }

      id = R.id.rb_mtr_no;
      MaterialRadioButton rbMtrNo = (MaterialRadioButton) rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rb_sc_no;
      MaterialRadioButton rbScNo = (MaterialRadioButton) rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      id = R.id.rgSelectSearchOption;
      RadioGroup rgSelectSearchOption = (RadioGroup) rootView.findViewById(id);
      if (rgSelectSearchOption == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = (LottieAnimationView) rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = (TextInputLayout) rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textIL_searchBy;
      TextInputLayout textILSearchBy = (TextInputLayout) rootView.findViewById(id);
      if (textILSearchBy == null) {
        break missingId;
      }

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = (TextView) rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tv_accountNum;
      TextView tvAccountNum = (TextView) rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      // Worked case: if the layout has no tv_address, id equals R.id.tv_address when the break
      // happens. The message then ends with id/tv_address, and none of the later ids are checked.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = (TextView) rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerType;
      TextView tvConsumerType = (TextView) rootView.findViewById(id);
      if (tvConsumerType == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = (TextView) rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_lastPaidAmount;
      TextView tvLastPaidAmount = (TextView) rootView.findViewById(id);
      if (tvLastPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_lastPaidDate;
      TextView tvLastPaidDate = (TextView) rootView.findViewById(id);
      if (tvLastPaidDate == null) {
        break missingId;
      }

      id = R.id.tv_ledgerBalance;
      TextView tvLedgerBalance = (TextView) rootView.findViewById(id);
      if (tvLedgerBalance == null) {
        break missingId;
      }

      id = R.id.tv_load_loadunit;
      TextView tvLoadLoadunit = (TextView) rootView.findViewById(id);
      if (tvLoadLoadunit == null) {
        break missingId;
      }

      id = R.id.tv_loadType;
      TextView tvLoadType = (TextView) rootView.findViewById(id);
      if (tvLoadType == null) {
        break missingId;
      }

      id = R.id.tv_lpfSurcharge;
      TextView tvLpfSurcharge = (TextView) rootView.findViewById(id);
      if (tvLpfSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_meterNumber;
      TextView tvMeterNumber = (TextView) rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_mf_phase;
      TextView tvMfPhase = (TextView) rootView.findViewById(id);
      if (tvMfPhase == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextView tvMobileNo = (TextView) rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = (TextView) rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_monthYear;
      TextView tvMonthYear = (TextView) rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_oldCMD;
      TextView tvOldCMD = (TextView) rootView.findViewById(id);
      if (tvOldCMD == null) {
        break missingId;
      }

      id = R.id.tv_prevRadingDate;
      TextView tvPrevRadingDate = (TextView) rootView.findViewById(id);
      if (tvPrevRadingDate == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKvah;
      TextView tvPreviousReadingKvah = (TextView) rootView.findViewById(id);
      if (tvPreviousReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKwh;
      TextView tvPreviousReadingKwh = (TextView) rootView.findViewById(id);
      if (tvPreviousReadingKwh == null) {
        break missingId;
      }

      id = R.id.tv_previousStatus;
      TextView tvPreviousStatus = (TextView) rootView.findViewById(id);
      if (tvPreviousStatus == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = (TextView) rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_subdivision;
      TextView tvSubdivision = (TextView) rootView.findViewById(id);
      if (tvSubdivision == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every required view was found under the root.
      id = R.id.tv_supply_Type;
      TextView tvSupplyType = (TextView) rootView.findViewById(id);
      if (tvSupplyType == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed. A root of another type that
      // contains every id therefore fails here with ClassCastException. The argument order mirrors
      // the constructor's parameters.
      return new FragmentConsumerDetailsBinding((ScrollView) rootView, autvSearchBy, btnLocation,
          detailCV, etAccountNumber, binding_header, headerText, imgCall, layout3, llRo4, llRow1,
          llRow10, llRow14, llRow17, llRow2, llRow21, llRow22, llRow23, llRow3, llRow8, llRow9,
          llSubdiv, rbAccNo, rbMobileNo, rbMtrNo, rbScNo, rgSelectSearchOption, searchloader,
          textFieldAcNo, textILSearchBy, textViewSearchBy, tvAccountNum, tvAddress, tvCategory,
          tvConsumerName, tvConsumerType, tvDivision, tvLastPaidAmount, tvLastPaidDate,
          tvLedgerBalance, tvLoadLoadunit, tvLoadType, tvLpfSurcharge, tvMeterNumber, tvMfPhase,
          tvMobileNo, tvMobileNumber, tvMonthYear, tvOldCMD, tvPrevRadingDate,
          tvPreviousReadingKvah, tvPreviousReadingKwh, tvPreviousStatus, tvServiceNumber,
          tvSubdivision, tvSupplyType);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException. Code that wants to handle a layout missing a
    // view must catch that type. Example message: Missing required view with ID: followed by a
    // name ending in id/tv_address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
