/*
 * Holds typed references to the views of the fragment_lineman_check_install_submit layout, so
 * callers reach each widget through a field instead of looking it up by id. A caller either
 * inflates the layout through one of the two inflate methods or passes an already built view tree
 * to bind, and both inflate paths end in bind. bind looks up every required id under the root and
 * builds the object only when all of them are found; otherwise it throws, naming the first missing
 * id. All fields are final and set once in the private constructor, so an instance stays tied to
 * one view tree.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances come only from bind, because the constructor is private, and the top of the bound tree
 * is a ScrollView.
 */
public final class FragmentLinemanCheckInstallSubmitBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvCheckMeterList;

  @NonNull
  public final NeumorphButton btnAccu;

  @NonNull
  public final NeumorphButton btnSave;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final TextView checkMeterText;

  @NonNull
  public final LottieAnimationView dataloader;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etInstallationReading;

  @NonNull
  public final TextInputEditText etInstallationReadingDateInstall;

  @NonNull
  public final TextInputEditText etLinemanRemarks;

  @NonNull
  public final TextInputEditText etReadingAsOnDate;

  /**
   * Binding for the nested header layout, built in bind from the view with id header, so the
   * header's children are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgCheckMtr;

  @NonNull
  public final ImageView imgCheckMtrSealing;

  @NonNull
  public final ImageView imgExistingMtr;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final ConstraintLayout mainContentCL;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textCheckMeterList;

  @NonNull
  public final TextInputLayout textFieldInstallationReading;

  @NonNull
  public final TextInputLayout textFieldInstallationRemarks;

  @NonNull
  public final TextInputLayout textILInstallationReadingDateInstall;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCheckMeterNo;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvLastReading;

  @NonNull
  public final TextView tvLastReadingDate;

  @NonNull
  public final TextView tvLoadPahse;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterStatusMf;

  @NonNull
  public final TextView tvReadingAsOnDate;

  @NonNull
  public final TextView tvServiceNumber;

  /**
   * Only stores the references and does no lookups or checks, relying on bind to have found every
   * view first. The argument order must match the call at the end of bind; many parameters share a
   * type, so swapping two of them would still compile and quietly bind the wrong widgets.
   */
  private FragmentLinemanCheckInstallSubmitBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvCheckMeterList, @NonNull NeumorphButton btnAccu,
      @NonNull NeumorphButton btnSave, @NonNull ConstraintLayout cameraCL,
      @NonNull TextView checkMeterText, @NonNull LottieAnimationView dataloader,
      @NonNull CardView detailCV, @NonNull TextInputEditText etInstallationReading,
      @NonNull TextInputEditText etInstallationReadingDateInstall,
      @NonNull TextInputEditText etLinemanRemarks, @NonNull TextInputEditText etReadingAsOnDate,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull ImageView imgCheckMtr, @NonNull ImageView imgCheckMtrSealing,
      @NonNull ImageView imgExistingMtr, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull ConstraintLayout mainContentCL,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textCheckMeterList,
      @NonNull TextInputLayout textFieldInstallationReading,
      @NonNull TextInputLayout textFieldInstallationRemarks,
      @NonNull TextInputLayout textILInstallationReadingDateInstall,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAddress, @NonNull TextView tvCategory,
      @NonNull TextView tvCheckMeterNo, @NonNull TextView tvConsumerName,
      @NonNull TextView tvLastReading, @NonNull TextView tvLastReadingDate,
      @NonNull TextView tvLoadPahse, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvMeterStatusMf, @NonNull TextView tvReadingAsOnDate,
      @NonNull TextView tvServiceNumber) {
    this.rootView = rootView;
    this.autvCheckMeterList = autvCheckMeterList;
    this.btnAccu = btnAccu;
    this.btnSave = btnSave;
    this.cameraCL = cameraCL;
    this.checkMeterText = checkMeterText;
    this.dataloader = dataloader;
    this.detailCV = detailCV;
    this.etInstallationReading = etInstallationReading;
    this.etInstallationReadingDateInstall = etInstallationReadingDateInstall;
    this.etLinemanRemarks = etLinemanRemarks;
    this.etReadingAsOnDate = etReadingAsOnDate;
    this.header = header;
    this.headerText = headerText;
    this.imgCheckMtr = imgCheckMtr;
    this.imgCheckMtrSealing = imgCheckMtrSealing;
    this.imgExistingMtr = imgExistingMtr;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.mainContentCL = mainContentCL;
    this.searchloader = searchloader;
    this.textCheckMeterList = textCheckMeterList;
    this.textFieldInstallationReading = textFieldInstallationReading;
    this.textFieldInstallationRemarks = textFieldInstallationRemarks;
    this.textILInstallationReadingDateInstall = textILInstallationReadingDateInstall;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvCheckMeterNo = tvCheckMeterNo;
    this.tvConsumerName = tvConsumerName;
    this.tvLastReading = tvLastReading;
    this.tvLastReadingDate = tvLastReadingDate;
    this.tvLoadPahse = tvLoadPahse;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterStatusMf = tvMeterStatusMf;
    this.tvReadingAsOnDate = tvReadingAsOnDate;
    this.tvServiceNumber = tvServiceNumber;
  }

  /**
   * Returns the top ScrollView, typed more narrowly than the View that the interface declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinemanCheckInstallSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that never
    // reaches addView on a null parent; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinemanCheckInstallSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached, so the attach can happen explicitly below.
    View root = inflater.inflate(R.layout.fragment_lineman_check_install_submit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id fails here even when the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the resource if any required view is absent. Otherwise it
   * returns a binding over rootView, which must be a ScrollView, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentLinemanCheckInstallSubmitBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block. The block ends in a return, so
    // reaching the code after it always means some view was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first null; if both btn_accu and btn_save
      // were missing, the error would name only btn_accu.
      id = R.id.autv_checkMeterList;
      AutoCompleteTextView autvCheckMeterList = rootView.findViewById(id);
      if (autvCheckMeterList == null) {
        break missingId;
      }

      id = R.id.btn_accu;
      NeumorphButton btnAccu = rootView.findViewById(id);
      if (btnAccu == null) {
        break missingId;
      }

      id = R.id.btn_save;
      NeumorphButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cameraCL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.checkMeterText;
      TextView checkMeterText = rootView.findViewById(id);
      if (checkMeterText == null) {
        break missingId;
      }

      id = R.id.dataloader;
      LottieAnimationView dataloader = rootView.findViewById(id);
      if (dataloader == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.et_installationReading;
      TextInputEditText etInstallationReading = rootView.findViewById(id);
      if (etInstallationReading == null) {
        break missingId;
      }

      id = R.id.et_installationReadingDateInstall;
      TextInputEditText etInstallationReadingDateInstall = rootView.findViewById(id);
      if (etInstallationReadingDateInstall == null) {
        break missingId;
      }

      id = R.id.et_linemanRemarks;
      TextInputEditText etLinemanRemarks = rootView.findViewById(id);
      if (etLinemanRemarks == null) {
        break missingId;
      }

      id = R.id.et_readingAsOnDate;
      TextInputEditText etReadingAsOnDate = rootView.findViewById(id);
      if (etReadingAsOnDate == null) {
        break missingId;
      }

      // The header is fetched as a plain View because only its presence is checked here; it is
      // then wrapped in its own binding type.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later view turns out to be missing and the whole bind then throws.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_checkMtr;
      ImageView imgCheckMtr = rootView.findViewById(id);
      if (imgCheckMtr == null) {
        break missingId;
      }

      id = R.id.img_checkMtrSealing;
      ImageView imgCheckMtrSealing = rootView.findViewById(id);
      if (imgCheckMtrSealing == null) {
        break missingId;
      }

      id = R.id.img_existingMtr;
      ImageView imgExistingMtr = rootView.findViewById(id);
      if (imgExistingMtr == null) {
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

      id = R.id.mainContentCL;
      ConstraintLayout mainContentCL = rootView.findViewById(id);
      if (mainContentCL == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.text_checkMeterList;
      TextInputLayout textCheckMeterList = rootView.findViewById(id);
      if (textCheckMeterList == null) {
        break missingId;
      }

      id = R.id.textField_installationReading;
      TextInputLayout textFieldInstallationReading = rootView.findViewById(id);
      if (textFieldInstallationReading == null) {
        break missingId;
      }

      id = R.id.textField_installationRemarks;
      TextInputLayout textFieldInstallationRemarks = rootView.findViewById(id);
      if (textFieldInstallationRemarks == null) {
        break missingId;
      }

      id = R.id.textIL_installationReadingDateInstall;
      TextInputLayout textILInstallationReadingDateInstall = rootView.findViewById(id);
      if (textILInstallationReadingDateInstall == null) {
        break missingId;
      }

      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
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

      id = R.id.tv_checkMeterNo;
      TextView tvCheckMeterNo = rootView.findViewById(id);
      if (tvCheckMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_lastReading;
      TextView tvLastReading = rootView.findViewById(id);
      if (tvLastReading == null) {
        break missingId;
      }

      id = R.id.tv_lastReadingDate;
      TextView tvLastReadingDate = rootView.findViewById(id);
      if (tvLastReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_load_pahse;
      TextView tvLoadPahse = rootView.findViewById(id);
      if (tvLoadPahse == null) {
        break missingId;
      }

      id = R.id.tv_meterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_MeterStatus_mf;
      TextView tvMeterStatusMf = rootView.findViewById(id);
      if (tvMeterStatusMf == null) {
        break missingId;
      }

      id = R.id.tv_readingAsOnDate;
      TextView tvReadingAsOnDate = rootView.findViewById(id);
      if (tvReadingAsOnDate == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast assumes the layout's top
      // element is a ScrollView.
      return new FragmentLinemanCheckInstallSubmitBinding((ScrollView) rootView,
          autvCheckMeterList, btnAccu, btnSave, cameraCL, checkMeterText, dataloader, detailCV,
          etInstallationReading, etInstallationReadingDateInstall, etLinemanRemarks,
          etReadingAsOnDate, binding_header, headerText, imgCheckMtr, imgCheckMtrSealing,
          imgExistingMtr, layout3, llRow1, llRow21, llRow22, llRow23, mainContentCL, searchloader,
          textCheckMeterList, textFieldInstallationReading, textFieldInstallationRemarks,
          textILInstallationReadingDateInstall, tvAccountNumber, tvAddress, tvCategory,
          tvCheckMeterNo, tvConsumerName, tvLastReading, tvLastReadingDate, tvLoadPahse,
          tvMeterNumber, tvMeterStatusMf, tvReadingAsOnDate, tvServiceNumber);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
