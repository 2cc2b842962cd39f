/*
 * Holds typed references to the views of the fragment_solar_meter_change1 layout so callers can
 * reach each widget without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required view by its ID under the root, wraps the included header in its own
 * binding, and passes all of them to the private constructor. If any lookup returns null, bind
 * throws instead of returning a partly filled object, so every field of a returned instance refers
 * to a view. The root must be a ScrollView because bind casts it.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import soup.neumorphism.NeumorphButton;

/**
 * Instances exist only through bind, since the constructor is private. Each one is tied to the
 * single view tree it was built from, so binding another tree means calling bind or inflate again
 * to get a new instance rather than updating this one.
 */
public final class FragmentSolarMeterChange1Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept as a ScrollView after the cast there and handed
   * back unchanged by getRoot. It is private, so callers reach it only through the ViewBinding
   * method.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public view fields are final and set once in the constructor. Because bind builds an
   * instance only after every lookup has found its view, none of them is null in a returned
   * binding.
   */
  @NonNull
  public final NeumorphButton buttonForward;

  @NonNull
  public final NeumorphButton buttonNext;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etEffectiveDate;

  /**
   * Unlike the other fields, this is a nested binding, not a view. bind finds the included view
   * with ID header and passes it to LayoutHeaderBinding.bind, so the header's own children are
   * reached through this object rather than directly from this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRo4;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow10;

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
  public final LinearLayout llRow5;

  @NonNull
  public final LinearLayout llRow6;

  @NonNull
  public final LinearLayout llRow7;

  @NonNull
  public final LinearLayout llRow8;

  @NonNull
  public final LinearLayout llRow9;

  @NonNull
  public final LinearLayout llSubdiv;

  @NonNull
  public final MaterialRadioButton rbAccNo;

  @NonNull
  public final MaterialRadioButton rbMtrNo;

  @NonNull
  public final MaterialRadioButton rbScNo;

  @NonNull
  public final RadioGroup rgSelectAcOption;

  /**
   * Typed as LottieAnimationView, so callers can drive its animation through that library's API
   * without casting.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textILEffectiveDate;

  @NonNull
  public final TextView textViewSearchBy;

  @NonNull
  public final TextView tvAcNumber;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConnectionType;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNumber;

  @NonNull
  public final TextView tvCurrentCapacity;

  @NonNull
  public final TextView tvLoadLoadunit;

  @NonNull
  public final TextView tvMF;

  @NonNull
  public final TextView tvMeterBox;

  @NonNull
  public final TextView tvMeterMake;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterPhase;

  @NonNull
  public final TextView tvMeterType;

  @NonNull
  public final TextView tvPreviousReadingCmdExport;

  @NonNull
  public final TextView tvPreviousReadingCmdImport;

  @NonNull
  public final TextView tvPreviousReadingDate;

  @NonNull
  public final TextView tvPreviousReadingKvahExport;

  @NonNull
  public final TextView tvPreviousReadingKvahImport;

  @NonNull
  public final TextView tvPreviousReadingKwhExport;

  @NonNull
  public final TextView tvPreviousReadingKwhImport;

  @NonNull
  public final TextView tvPreviousStatus;

  /**
   * Takes every view as an already found, non-null reference and only stores it. The parameter
   * order must match the call at the end of bind exactly. Because 23 parameters are TextViews and
   * 15 are LinearLayouts, swapping two of the same type would still compile but would wire the
   * wrong view to a field.
   */
  private FragmentSolarMeterChange1Binding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonForward, @NonNull NeumorphButton buttonNext,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etEffectiveDate, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow5, @NonNull LinearLayout llRow6,
      @NonNull LinearLayout llRow7, @NonNull LinearLayout llRow8, @NonNull LinearLayout llRow9,
      @NonNull LinearLayout llSubdiv, @NonNull MaterialRadioButton rbAccNo,
      @NonNull MaterialRadioButton rbMtrNo, @NonNull MaterialRadioButton rbScNo,
      @NonNull RadioGroup rgSelectAcOption, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textILEffectiveDate,
      @NonNull TextView textViewSearchBy, @NonNull TextView tvAcNumber, @NonNull TextView tvCategory,
      @NonNull TextView tvConnectionType, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNumber, @NonNull TextView tvCurrentCapacity,
      @NonNull TextView tvLoadLoadunit, @NonNull TextView tvMF, @NonNull TextView tvMeterBox,
      @NonNull TextView tvMeterMake, @NonNull TextView tvMeterNumber, @NonNull TextView tvMeterPhase,
      @NonNull TextView tvMeterType, @NonNull TextView tvPreviousReadingCmdExport,
      @NonNull TextView tvPreviousReadingCmdImport, @NonNull TextView tvPreviousReadingDate,
      @NonNull TextView tvPreviousReadingKvahExport,
      @NonNull TextView tvPreviousReadingKvahImport,
      @NonNull TextView tvPreviousReadingKwhExport,
      @NonNull TextView tvPreviousReadingKwhImport, @NonNull TextView tvPreviousStatus) {
    this.rootView = rootView;
    this.buttonForward = buttonForward;
    this.buttonNext = buttonNext;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.etEffectiveDate = etEffectiveDate;
    this.header = header;
    this.headerText = headerText;
    this.layout3 = layout3;
    this.llRo4 = llRo4;
    this.llRow1 = llRow1;
    this.llRow10 = llRow10;
    this.llRow2 = llRow2;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.llRow3 = llRow3;
    this.llRow5 = llRow5;
    this.llRow6 = llRow6;
    this.llRow7 = llRow7;
    this.llRow8 = llRow8;
    this.llRow9 = llRow9;
    this.llSubdiv = llSubdiv;
    this.rbAccNo = rbAccNo;
    this.rbMtrNo = rbMtrNo;
    this.rbScNo = rbScNo;
    this.rgSelectAcOption = rgSelectAcOption;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textILEffectiveDate = textILEffectiveDate;
    this.textViewSearchBy = textViewSearchBy;
    this.tvAcNumber = tvAcNumber;
    this.tvCategory = tvCategory;
    this.tvConnectionType = tvConnectionType;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNumber = tvConsumerNumber;
    this.tvCurrentCapacity = tvCurrentCapacity;
    this.tvLoadLoadunit = tvLoadLoadunit;
    this.tvMF = tvMF;
    this.tvMeterBox = tvMeterBox;
    this.tvMeterMake = tvMeterMake;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterPhase = tvMeterPhase;
    this.tvMeterType = tvMeterType;
    this.tvPreviousReadingCmdExport = tvPreviousReadingCmdExport;
    this.tvPreviousReadingCmdImport = tvPreviousReadingCmdImport;
    this.tvPreviousReadingDate = tvPreviousReadingDate;
    this.tvPreviousReadingKvahExport = tvPreviousReadingKvahExport;
    this.tvPreviousReadingKvahImport = tvPreviousReadingKvahImport;
    this.tvPreviousReadingKwhExport = tvPreviousReadingKwhExport;
    this.tvPreviousReadingKwhImport = tvPreviousReadingKwhImport;
    this.tvPreviousStatus = tvPreviousStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached. Because the inflater gets no
   * container, layout attributes declared on the layout's root are not turned into LayoutParams,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSolarMeterChange1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Passing a parent while attachToParent is false
   * lets the inflater build layout parameters suited to that parent without adding the view; the
   * root is added only when attachToParent is true.
   */
  @NonNull
  public static FragmentSolarMeterChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root. With true,
    // inflate would return the parent instead, and bind would then search from, and cast, the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_solar_meter_change1, parent, false);
    // Adding the view separately after inflation keeps root pointing at the layout's top view. A
    // true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the view is already inside parent when bind runs. bind
    // searches only below root, so the parent's other children are never matched.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one produced by inflate. Each
   * required ID is checked in a fixed order, and the first one not found under rootView ends the
   * search.
   */
  @NonNull
  public static FragmentSolarMeterChange1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: each null check breaks out of it, skipping
    // the return, so control falls through to the exception below. id is assigned before each
    // lookup, so at the break it still holds the ID that failed.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree counts. If the ID appears more than once, the first match in the framework's
      // traversal is used and the duplicate goes undetected.
      id = R.id.button_forward;
      NeumorphButton buttonForward = rootView.findViewById(id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_next;
      NeumorphButton buttonNext = rootView.findViewById(id);
      // Example: if the layout lacked both button_next and header, this check breaks first with id
      // still equal to R.id.button_next. The exception then names that ID, and header is never
      // looked up.
      if (buttonNext == null) {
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

      id = R.id.et_effective_Date;
      TextInputEditText etEffectiveDate = rootView.findViewById(id);
      if (etEffectiveDate == null) {
        break missingId;
      }

      // Fetched as a plain View because only its ID is known at this level; its typed contents
      // come from LayoutHeaderBinding in the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found, before the remaining lookups, so any
      // failure it raises surfaces ahead of a later missing ID in this layout.
      LayoutHeaderBinding bindingHeader = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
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

      id = R.id.ll_row5;
      LinearLayout llRow5 = rootView.findViewById(id);
      if (llRow5 == null) {
        break missingId;
      }

      id = R.id.ll_row6;
      LinearLayout llRow6 = rootView.findViewById(id);
      if (llRow6 == null) {
        break missingId;
      }

      id = R.id.ll_row7;
      LinearLayout llRow7 = rootView.findViewById(id);
      if (llRow7 == null) {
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

      id = R.id.rb_accNo;
      MaterialRadioButton rbAccNo = rootView.findViewById(id);
      if (rbAccNo == null) {
        break missingId;
      }

      id = R.id.rb_mtrNo;
      MaterialRadioButton rbMtrNo = rootView.findViewById(id);
      if (rbMtrNo == null) {
        break missingId;
      }

      id = R.id.rb_scNo;
      MaterialRadioButton rbScNo = rootView.findViewById(id);
      if (rbScNo == null) {
        break missingId;
      }

      // The group is found by ID like any other view. Nothing here checks that rbAccNo, rbMtrNo or
      // rbScNo sit inside it, or which of them is checked.
      id = R.id.rg_select_ac_option;
      RadioGroup rgSelectAcOption = rootView.findViewById(id);
      if (rgSelectAcOption == null) {
        break missingId;
      }

      // The ID name searchloader is also looked up by FragmentSolarTodActionBinding, and R.id
      // values are shared per name across the app. The lookups still get the right view because
      // each search is limited to its own rootView.
      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      // The field name textFieldAcNo differs from its ID textField_accountNO. Lookups and the
      // error message use the ID, not the field name.
      id = R.id.textField_accountNO;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textIL_Effective_Date;
      TextInputLayout textILEffectiveDate = rootView.findViewById(id);
      if (textILEffectiveDate == null) {
        break missingId;
      }

      id = R.id.textView_searchBy;
      TextView textViewSearchBy = rootView.findViewById(id);
      if (textViewSearchBy == null) {
        break missingId;
      }

      id = R.id.tv_acNumber;
      TextView tvAcNumber = rootView.findViewById(id);
      if (tvAcNumber == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_connectionType;
      TextView tvConnectionType = rootView.findViewById(id);
      if (tvConnectionType == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNumber;
      TextView tvConsumerNumber = rootView.findViewById(id);
      if (tvConsumerNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_capacity;
      TextView tvCurrentCapacity = rootView.findViewById(id);
      if (tvCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.tv_load_loadunit;
      TextView tvLoadLoadunit = rootView.findViewById(id);
      if (tvLoadLoadunit == null) {
        break missingId;
      }

      id = R.id.tv_mF;
      TextView tvMF = rootView.findViewById(id);
      if (tvMF == null) {
        break missingId;
      }

      id = R.id.tv_meterBox;
      TextView tvMeterBox = rootView.findViewById(id);
      if (tvMeterBox == null) {
        break missingId;
      }

      id = R.id.tv_meter_make;
      TextView tvMeterMake = rootView.findViewById(id);
      if (tvMeterMake == null) {
        break missingId;
      }

      id = R.id.tv_meterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_meter_phase;
      TextView tvMeterPhase = rootView.findViewById(id);
      if (tvMeterPhase == null) {
        break missingId;
      }

      id = R.id.tv_meterType;
      TextView tvMeterType = rootView.findViewById(id);
      if (tvMeterType == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingCmdExport;
      TextView tvPreviousReadingCmdExport = rootView.findViewById(id);
      if (tvPreviousReadingCmdExport == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingCmdImport;
      TextView tvPreviousReadingCmdImport = rootView.findViewById(id);
      if (tvPreviousReadingCmdImport == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingDate;
      TextView tvPreviousReadingDate = rootView.findViewById(id);
      if (tvPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKvahExport;
      TextView tvPreviousReadingKvahExport = rootView.findViewById(id);
      if (tvPreviousReadingKvahExport == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKvahImport;
      TextView tvPreviousReadingKvahImport = rootView.findViewById(id);
      if (tvPreviousReadingKvahImport == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKwhExport;
      TextView tvPreviousReadingKwhExport = rootView.findViewById(id);
      if (tvPreviousReadingKwhExport == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingKwhImport;
      TextView tvPreviousReadingKwhImport = rootView.findViewById(id);
      if (tvPreviousReadingKwhImport == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds is every local variable known to be non-null, which is
      // what allows the constructor call below.
      id = R.id.tv_previousStatus;
      TextView tvPreviousStatus = rootView.findViewById(id);
      if (tvPreviousStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView. If bind is given any other root
      // type, it throws ClassCastException here, after all lookups have passed. Arguments follow
      // the constructor's parameter order exactly.
      return new FragmentSolarMeterChange1Binding((ScrollView) rootView, buttonForward, buttonNext,
          detailCV, etAccountNumber, etEffectiveDate, bindingHeader, headerText, layout3, llRo4,
          llRow1, llRow10, llRow2, llRow21, llRow22, llRow23, llRow3, llRow5, llRow6, llRow7,
          llRow8, llRow9, llSubdiv, rbAccNo, rbMtrNo, rbScNo, rgSelectAcOption, searchloader,
          textFieldAcNo, textILEffectiveDate, textViewSearchBy, tvAcNumber, tvCategory,
          tvConnectionType, tvConsumerName, tvConsumerNumber, tvCurrentCapacity, tvLoadLoadunit,
          tvMF, tvMeterBox, tvMeterMake, tvMeterNumber, tvMeterPhase, tvMeterType,
          tvPreviousReadingCmdExport, tvPreviousReadingCmdImport, tvPreviousReadingDate,
          tvPreviousReadingKvahExport, tvPreviousReadingKvahImport, tvPreviousReadingKwhExport,
          tvPreviousReadingKwhImport, tvPreviousStatus);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns it
    // into the full package:type/entry name for the message; for example, the name ends in
    // id/button_next if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with missing views. Nothing catches it here, so it propagates out of bind and out of
    // either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
