/*
 * Collects typed references to the views of the fragment_tod_old_meter_details layout, whose root
 * must be a ScrollView, so callers can work with its buttons, text inputs, loader, row containers
 * and display TextViews without their own lookups. inflate builds the tree and passes it to bind.
 * bind finds every required view by id in one fixed sequence, wraps the included header with
 * LayoutHeaderBinding, and constructs the instance only when nothing is missing. The instance
 * keeps no state beyond these final references, all non-null once built.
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

public final class FragmentTodOldMeterDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ScrollView, so a layout whose root has
   * another type cannot be bound.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton buttonForward;

  @NonNull
  public final NeumorphButton buttonNext;

  @NonNull
  public final CardView detailCV;

  /**
   * Bound by its own id, independently of textFieldAcNo; bind does not check that this field sits
   * inside that layout.
   */
  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etEffectiveDate;

  /**
   * This is the nested binding returned by LayoutHeaderBinding.bind, not a view; headerText is a
   * separate TextView looked up in this layout.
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
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  /**
   * Bound like any other view; nothing in this class starts or stops its animation.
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
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConnectionType;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvCurrentCapacity;

  @NonNull
  public final TextView tvLoadUnit;

  @NonNull
  public final TextView tvMeterMake;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterPhase;

  @NonNull
  public final TextView tvMeterType;

  @NonNull
  public final TextView tvMf;

  @NonNull
  public final TextView tvPhase;

  /**
   * Private, so within this class only bind creates instances, after every argument has been
   * found; the constructor only stores references and does no lookups.
   */
  private FragmentTodOldMeterDetailsBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton buttonForward, @NonNull NeumorphButton buttonNext,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etEffectiveDate, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull LinearLayout layout3, @NonNull LinearLayout llRo4,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textFieldAcNo, @NonNull TextInputLayout textILEffectiveDate,
      @NonNull TextView textViewSearchBy, @NonNull TextView tvCategory,
      @NonNull TextView tvConnectionType, @NonNull TextView tvConsumerName,
      @NonNull TextView tvCurrentCapacity, @NonNull TextView tvLoadUnit,
      @NonNull TextView tvMeterMake, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvMeterPhase, @NonNull TextView tvMeterType, @NonNull TextView tvMf,
      @NonNull TextView tvPhase) {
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
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textILEffectiveDate = textILEffectiveDate;
    this.textViewSearchBy = textViewSearchBy;
    this.tvCategory = tvCategory;
    this.tvConnectionType = tvConnectionType;
    this.tvConsumerName = tvConsumerName;
    this.tvCurrentCapacity = tvCurrentCapacity;
    this.tvLoadUnit = tvLoadUnit;
    this.tvMeterMake = tvMeterMake;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterPhase = tvMeterPhase;
    this.tvMeterType = tvMeterType;
    this.tvMf = tvMf;
    this.tvPhase = tvPhase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodOldMeterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodOldMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the parent only supplies layout parameters, and the addView
    // below is the only path that attaches the root. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tod_old_meter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodOldMeterDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in the same order as the constructor's arguments, starting with
    // button_forward, and id is overwritten before each one. So when several views are absent,
    // only the first one in this sequence is reported.
    missingId: {
      id = R.id.button_forward;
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
      // The header is fetched as a plain View and handed to LayoutHeaderBinding.bind. Any
      // exception from that call leaves this method directly, bypassing the missing-id report at
      // the end.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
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

      // ll_ro4 and ll_row1, ll_row21, ll_row22 and ll_row23 are five separate required ids; the
      // absence of any one of them throws, even if the other four are present.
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

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      // The two TextInputLayout views are bound in addition to the two TextInputEditText views
      // found earlier, each pair by its own id.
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

      // findViewById is generic, so a view that has a matching id but a different class fails with
      // ClassCastException at this assignment, not through the missing-id path.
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

      id = R.id.tv_currentCapacity;
      TextView tvCurrentCapacity = rootView.findViewById(id);
      if (tvCurrentCapacity == null) {
        break missingId;
      }

      id = R.id.tv_loadUnit;
      TextView tvLoadUnit = rootView.findViewById(id);
      if (tvLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_meterMake;
      TextView tvMeterMake = rootView.findViewById(id);
      if (tvMeterMake == null) {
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

      id = R.id.tv_meterType;
      TextView tvMeterType = rootView.findViewById(id);
      if (tvMeterType == null) {
        break missingId;
      }

      id = R.id.tv_mf;
      TextView tvMf = rootView.findViewById(id);
      if (tvMf == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      TextView tvPhase = rootView.findViewById(id);
      if (tvPhase == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups pass; the cast to ScrollView is the last check
      // and throws ClassCastException for any other root type.
      return new FragmentTodOldMeterDetailsBinding((ScrollView) rootView, buttonForward, buttonNext,
          detailCV, etAccountNumber, etEffectiveDate, binding_header, headerText, layout3, llRo4,
          llRow1, llRow21, llRow22, llRow23, searchloader, textFieldAcNo, textILEffectiveDate,
          textViewSearchBy, tvCategory, tvConnectionType, tvConsumerName, tvCurrentCapacity,
          tvLoadUnit, tvMeterMake, tvMeterNumber, tvMeterPhase, tvMeterType, tvMf, tvPhase);
    }
    // getResourceName turns the stored int into a package:type/entry name, so a missing tv_mf
    // yields a message ending in id/tv_mf. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
