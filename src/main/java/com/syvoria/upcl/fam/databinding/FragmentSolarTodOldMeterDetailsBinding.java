/*
 * Binds the views of the fragment_solar_tod_old_meter_details layout to one object with a typed,
 * non-null field for each view. The layout's root is a ScrollView tree of buttons, text inputs,
 * row containers and many text fields. Both inflate methods create the tree and pass it to bind,
 * and bind can also take a tree built elsewhere. bind checks the ids one at a time in a fixed
 * order, breaks out at the first one that is absent and throws with its resource name, so no
 * instance exists with a view missing. The nested header is wrapped in a LayoutHeaderBinding
 * during the same pass.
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

import soup.neumorphism.NeumorphButton;

/**
 * The view fields are public and final, while the root stays private behind getRoot; an instance
 * keeps pointing at the tree it was bound to.
 */
public final class FragmentSolarTodOldMeterDetailsBinding implements ViewBinding {
  /**
   * The same tree that was passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind only locates these buttons and attaches no listeners, so click handling comes from
   * whoever holds the binding.
   */
  @NonNull
  public final NeumorphButton buttonForward;

  @NonNull
  public final NeumorphButton buttonNext;

  @NonNull
  public final CardView detailCV;

  /**
   * The editable inputs are only found here; any text, listeners or input rules are set outside
   * this class.
   */
  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etEffectiveDate;

  /**
   * A binding for the nested header layout, built from the view with id header, rather than a
   * plain view reference.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  /**
   * Row containers, including llRo4 from id ll_ro4; each is required like every other field, so
   * removing one from the layout makes bind throw.
   */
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

  /**
   * Uses the same id, searchloader, as the pending-list layout, but the lookup only searches under
   * this root.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * TextInputLayout fields are kept apart from the TextInputEditText fields, so each can be
   * reached directly.
   */
  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textILEffectiveDate;

  @NonNull
  public final TextView textViewSearchBy;

  /**
   * Read-only text fields; bind sets no text on them, so they show only what the layout or the
   * caller gives them.
   */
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
  public final TextView tvMeterStatus;

  @NonNull
  public final TextView tvMeterType;

  @NonNull
  public final TextView tvPrevCmdExport;

  @NonNull
  public final TextView tvPrevCmdImport;

  @NonNull
  public final TextView tvPrevKvahExport;

  @NonNull
  public final TextView tvPrevKvahImport;

  @NonNull
  public final TextView tvPrevKwhExport;

  @NonNull
  public final TextView tvPrevKwhImport;

  @NonNull
  public final TextView tvPreviousReadingDate;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the parameter order must match the call in bind whenever a view is added or removed.
   */
  private FragmentSolarTodOldMeterDetailsBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonForward, @NonNull NeumorphButton buttonNext,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etEffectiveDate, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow10, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow5, @NonNull LinearLayout llRow6,
      @NonNull LinearLayout llRow7, @NonNull LinearLayout llRow8, @NonNull LinearLayout llRow9,
      @NonNull LinearLayout llSubdiv, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textILEffectiveDate,
      @NonNull TextView textViewSearchBy, @NonNull TextView tvAcNumber, @NonNull TextView tvCategory,
      @NonNull TextView tvConnectionType, @NonNull TextView tvConsumerName,
      @NonNull TextView tvConsumerNumber, @NonNull TextView tvCurrentCapacity,
      @NonNull TextView tvLoadLoadunit, @NonNull TextView tvMF, @NonNull TextView tvMeterBox,
      @NonNull TextView tvMeterMake, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvMeterPhase, @NonNull TextView tvMeterStatus,
      @NonNull TextView tvMeterType, @NonNull TextView tvPrevCmdExport,
      @NonNull TextView tvPrevCmdImport, @NonNull TextView tvPrevKvahExport,
      @NonNull TextView tvPrevKvahImport, @NonNull TextView tvPrevKwhExport,
      @NonNull TextView tvPrevKwhImport, @NonNull TextView tvPreviousReadingDate) {
    // Plain stores with no checks, since bind has already done them.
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
    this.tvMeterStatus = tvMeterStatus;
    this.tvMeterType = tvMeterType;
    this.tvPrevCmdExport = tvPrevCmdExport;
    this.tvPrevCmdImport = tvPrevCmdImport;
    this.tvPrevKvahExport = tvPrevKvahExport;
    this.tvPrevKvahImport = tvPrevKvahImport;
    this.tvPrevKwhExport = tvPrevKwhExport;
    this.tvPrevKwhImport = tvPrevKwhImport;
    this.tvPreviousReadingDate = tvPreviousReadingDate;
  }

  /**
   * Returns the same root object on every call, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a container
   * until something adds it.
   */
  @NonNull
  public static FragmentSolarTodOldMeterDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarTodOldMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which is
    // what bind expects, not the parent; when attachment is asked for, addView does it, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.fragment_solar_tod_old_meter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so a layout that lacks any id fails right after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentSolarTodOldMeterDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    // Each step stores the id before looking it up, so at a break id names exactly the view that
    // was missing. Example: if both ll_row2 and tv_category are absent, ll_row2 is checked first
    // and is the one reported.
    missingId: {
      id = R.id.button_forward;
      // findViewById searches rootView and its descendants; a view found with the wrong class
      // fails with a ClassCastException at this assignment, not as a null.
      NeumorphButton buttonForward = rootView.findViewById(id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_next;
      NeumorphButton buttonNext = rootView.findViewById(id);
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

      id = R.id.header;
      // Looked up as a plain View because LayoutHeaderBinding.bind handles it; that call runs
      // before headerText and the later ids are checked.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      // The rows are checked in the order written, not in numeric order: ll_ro4, ll_row1,
      // ll_row10, ll_row2, ll_row21 and so on. This order matters only for which id is reported
      // when several are missing.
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

      // Like every lookup here, a failure at this point leaves the text fields below unchecked,
      // because the first absent id ends the block.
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

      id = R.id.tv_connection_type;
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

      id = R.id.tv_meterStatus;
      TextView tvMeterStatus = rootView.findViewById(id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      id = R.id.tv_meterType;
      TextView tvMeterType = rootView.findViewById(id);
      if (tvMeterType == null) {
        break missingId;
      }

      // Each of the six previous-reading fields is required on its own, with no group check, so
      // the error names only the first one missing.
      id = R.id.tv_prevCmdExport;
      TextView tvPrevCmdExport = rootView.findViewById(id);
      if (tvPrevCmdExport == null) {
        break missingId;
      }

      id = R.id.tv_prevCmdImport;
      TextView tvPrevCmdImport = rootView.findViewById(id);
      if (tvPrevCmdImport == null) {
        break missingId;
      }

      id = R.id.tv_prevKvahExport;
      TextView tvPrevKvahExport = rootView.findViewById(id);
      if (tvPrevKvahExport == null) {
        break missingId;
      }

      id = R.id.tv_prevKvahImport;
      TextView tvPrevKvahImport = rootView.findViewById(id);
      if (tvPrevKvahImport == null) {
        break missingId;
      }

      id = R.id.tv_prevKwhExport;
      TextView tvPrevKwhExport = rootView.findViewById(id);
      if (tvPrevKwhExport == null) {
        break missingId;
      }

      id = R.id.tv_prevKwhImport;
      TextView tvPrevKwhImport = rootView.findViewById(id);
      if (tvPrevKwhImport == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found.
      id = R.id.tv_previousReadingDate;
      TextView tvPreviousReadingDate = rootView.findViewById(id);
      if (tvPreviousReadingDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextView or
      // LinearLayout, so swapping two of the same type would still compile but bind the wrong
      // views. The ScrollView cast is the final check and throws a ClassCastException for any
      // other root type.
      return new FragmentSolarTodOldMeterDetailsBinding((ScrollView) rootView, buttonForward,
          buttonNext, detailCV, etAccountNumber, etEffectiveDate, binding_header, headerText,
          layout3, llRo4, llRow1, llRow10, llRow2, llRow21, llRow22, llRow23, llRow3, llRow5,
          llRow6, llRow7, llRow8, llRow9, llSubdiv, searchloader, textFieldAcNo, textILEffectiveDate,
          textViewSearchBy, tvAcNumber, tvCategory, tvConnectionType, tvConsumerName,
          tvConsumerNumber, tvCurrentCapacity, tvLoadLoadunit, tvMF, tvMeterBox, tvMeterMake,
          tvMeterNumber, tvMeterPhase, tvMeterStatus, tvMeterType, tvPrevCmdExport, tvPrevCmdImport,
          tvPrevKvahExport, tvPrevKvahImport, tvPrevKwhExport, tvPrevKwhImport,
          tvPreviousReadingDate);
    }
    // Only a break reaches this line; getResourceName gives a full name of the form
    // package:id/entry, for example one ending in id/ll_row2, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind are not forced to
    // catch it and it propagates from whichever of them was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
