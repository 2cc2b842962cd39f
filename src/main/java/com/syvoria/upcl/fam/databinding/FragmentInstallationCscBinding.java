/*
 * Wraps one inflated screen layout and gives typed references to its views, so callers reach each
 * widget through a field instead of repeated lookups. Either inflate method builds the view tree
 * from the layout resource and passes its root to bind. bind finds every required child by ID in a
 * fixed order and stops at the first one that is absent. Only when all forty-one lookups succeed
 * does bind call the private constructor, so a returned instance never holds a null field. The
 * header region is wrapped in its own LayoutHeaderBinding, and getRoot returns the ScrollView the
 * tree was bound from.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

/**
 * Has no behaviour beyond lookup: every public field is final and assigned once, so a binding
 * keeps pointing at the same view objects for as long as it lives. Working with a freshly inflated
 * tree needs a new instance from bind or inflate.
 */
public final class FragmentInstallationCscBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is the same object passed to bind, cast to ScrollView there,
   * and it is private so callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below refers to the view found under the matching R.id entry in bind, e.g.
   * btnSave under R.id.btn_save and tvLoadPahse under R.id.tv_load_pahse; a field name differs
   * from its ID only in case and underscores.
   */
  @NonNull
  public final AutoCompleteTextView autvCheckMeterMainList;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final TextView checkMeterText;

  @NonNull
  public final LottieAnimationView dataloader;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etInstallationReading;

  @NonNull
  public final TextInputEditText etInstallationReadingDate;

  @NonNull
  public final TextInputEditText etLastReading;

  @NonNull
  public final TextInputEditText etLastReadingDate;

  @NonNull
  public final TextInputEditText etReadingAsOnDate;

  @NonNull
  public final TextInputEditText etReadingDate;

  @NonNull
  public final ConstraintLayout existingReadingCL;

  /**
   * Unlike the other fields, this is a nested binding built by LayoutHeaderBinding.bind from the
   * view found under R.id.header, so the header's own children are reached through it rather than
   * through fields here.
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
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textFieldInstallationReading;

  @NonNull
  public final TextInputLayout textFieldReadingDate;

  @NonNull
  public final TextInputLayout textILInstallationReadingDate;

  @NonNull
  public final TextInputLayout textILLastReadindDate;

  @NonNull
  public final TextInputLayout textILLastReading;

  @NonNull
  public final TextInputLayout textILReadingAsOnDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvLoadPahse;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterStatusMf;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null. The parameter order must match the argument list at the end of bind exactly: many
   * parameters share a type, so a swap would still compile but wire the wrong widget to a field.
   */
  private FragmentInstallationCscBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvCheckMeterMainList, @NonNull Button btnForward,
      @NonNull Button btnSave, @NonNull ConstraintLayout cameraCL, @NonNull TextView checkMeterText,
      @NonNull LottieAnimationView dataloader, @NonNull CardView detailCV,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etInstallationReading,
      @NonNull TextInputEditText etInstallationReadingDate, @NonNull TextInputEditText etLastReading,
      @NonNull TextInputEditText etLastReadingDate, @NonNull TextInputEditText etReadingAsOnDate,
      @NonNull TextInputEditText etReadingDate, @NonNull ConstraintLayout existingReadingCL,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText, @NonNull ImageView imgCheckMtr,
      @NonNull ImageView imgCheckMtrSealing, @NonNull ImageView imgExistingMtr,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull ConstraintLayout mainContentCL, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textCheckMeterList, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextInputLayout textFieldInstallationReading,
      @NonNull TextInputLayout textFieldReadingDate,
      @NonNull TextInputLayout textILInstallationReadingDate,
      @NonNull TextInputLayout textILLastReadindDate, @NonNull TextInputLayout textILLastReading,
      @NonNull TextInputLayout textILReadingAsOnDate, @NonNull TextView tvAddress,
      @NonNull TextView tvCategory, @NonNull TextView tvConsumerName, @NonNull TextView tvLoadPahse,
      @NonNull TextView tvMeterNumber, @NonNull TextView tvMeterStatusMf) {
    this.rootView = rootView;
    this.autvCheckMeterMainList = autvCheckMeterMainList;
    this.btnForward = btnForward;
    this.btnSave = btnSave;
    this.cameraCL = cameraCL;
    this.checkMeterText = checkMeterText;
    this.dataloader = dataloader;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.etInstallationReading = etInstallationReading;
    this.etInstallationReadingDate = etInstallationReadingDate;
    this.etLastReading = etLastReading;
    this.etLastReadingDate = etLastReadingDate;
    this.etReadingAsOnDate = etReadingAsOnDate;
    this.etReadingDate = etReadingDate;
    this.existingReadingCL = existingReadingCL;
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
    this.textFieldAcNo = textFieldAcNo;
    this.textFieldInstallationReading = textFieldInstallationReading;
    this.textFieldReadingDate = textFieldReadingDate;
    this.textILInstallationReadingDate = textILInstallationReadingDate;
    this.textILLastReadindDate = textILLastReadindDate;
    this.textILLastReading = textILLastReading;
    this.textILReadingAsOnDate = textILReadingAsOnDate;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvLoadPahse = tvLoadPahse;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterStatusMf = tvMeterStatusMf;
  }

  /**
   * Returns the root the binding was created from, which is the view the caller attaches or hands
   * on; after the single-argument inflate it has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built without a parent to resolve the root's
   * layout parameters against and stays detached; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentInstallationCscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true the caller must pass a non-null
   * parent, because the root is added with parent.addView and a null parent would throw there.
   */
  @NonNull
  public static FragmentInstallationCscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes are resolved against it, but attaching
    // is left to the check below. Passing attachToParent straight through would make inflate
    // return the parent instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_installation_csc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as the NullPointerException thrown by bind, possibly
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by ID and builds the binding. The lookup order only
   * decides which missing ID is reported first; it does not change the result on success. rootView
   * must be the ScrollView at the top of this layout, since it is cast to that type at the end.
   */
  @NonNull
  public static FragmentInstallationCscBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps to the end of this labelled block, skipping construction, and falls
    // through to the error path with id still holding the ID that was just tried.
    missingId: {
      // Every step assigns id before calling findViewById, so after any break the variable names
      // exactly the view that was not found. Moving an assignment below its lookup would make the
      // error message report the previous view.
      id = R.id.autv_checkMeterMainList;
      AutoCompleteTextView autvCheckMeterMainList = rootView.findViewById(id);
      if (autvCheckMeterMainList == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      Button btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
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

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_installationReading;
      TextInputEditText etInstallationReading = rootView.findViewById(id);
      if (etInstallationReading == null) {
        break missingId;
      }

      id = R.id.et_installationReadingDate;
      TextInputEditText etInstallationReadingDate = rootView.findViewById(id);
      if (etInstallationReadingDate == null) {
        break missingId;
      }

      id = R.id.et_lastReading;
      TextInputEditText etLastReading = rootView.findViewById(id);
      if (etLastReading == null) {
        break missingId;
      }

      id = R.id.et_lastReadingDate;
      TextInputEditText etLastReadingDate = rootView.findViewById(id);
      if (etLastReadingDate == null) {
        break missingId;
      }

      id = R.id.et_readingAsOnDate;
      TextInputEditText etReadingAsOnDate = rootView.findViewById(id);
      if (etReadingAsOnDate == null) {
        break missingId;
      }

      id = R.id.et_readingDate;
      TextInputEditText etReadingDate = rootView.findViewById(id);
      if (etReadingDate == null) {
        break missingId;
      }

      id = R.id.existingReadingCL;
      ConstraintLayout existingReadingCL = rootView.findViewById(id);
      if (existingReadingCL == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs a specific type; a missing
      // header stops binding the same way as any other view.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header is found, before the remaining lookups; if a later view is
      // missing, this nested binding is dropped because the method throws without using it.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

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

      id = R.id.mainContent_CL;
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

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textField_installationReading;
      TextInputLayout textFieldInstallationReading = rootView.findViewById(id);
      if (textFieldInstallationReading == null) {
        break missingId;
      }

      id = R.id.textField_readingDate;
      TextInputLayout textFieldReadingDate = rootView.findViewById(id);
      if (textFieldReadingDate == null) {
        break missingId;
      }

      id = R.id.textIL_installationReadingDate;
      TextInputLayout textILInstallationReadingDate = rootView.findViewById(id);
      if (textILInstallationReadingDate == null) {
        break missingId;
      }

      id = R.id.textIL_lastReadindDate;
      TextInputLayout textILLastReadindDate = rootView.findViewById(id);
      if (textILLastReadindDate == null) {
        break missingId;
      }

      id = R.id.textIL_lastReading;
      TextInputLayout textILLastReading = rootView.findViewById(id);
      if (textILLastReading == null) {
        break missingId;
      }

      id = R.id.textIL_readingAsOnDate;
      TextInputLayout textILReadingAsOnDate = rootView.findViewById(id);
      if (textILReadingAsOnDate == null) {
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

      // Reached only when all forty-one lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a ScrollView, for example when bind is called on the root of another
      // layout that contains all these IDs.
      return new FragmentInstallationCscBinding((ScrollView) rootView, autvCheckMeterMainList,
          btnForward, btnSave, cameraCL, checkMeterText, dataloader, detailCV, etAccountNumber,
          etInstallationReading, etInstallationReadingDate, etLastReading, etLastReadingDate,
          etReadingAsOnDate, etReadingDate, existingReadingCL, headerBinding, headerText,
          imgCheckMtr, imgCheckMtrSealing, imgExistingMtr, layout3, llRow1, llRow21, llRow22,
          llRow23, mainContentCL, searchloader, textCheckMeterList, textFieldAcNo,
          textFieldInstallationReading, textFieldReadingDate, textILInstallationReadingDate,
          textILLastReadindDate, textILLastReading, textILReadingAsOnDate, tvAddress, tvCategory,
          tvConsumerName, tvLoadPahse, tvMeterNumber, tvMeterStatusMf);
    }
    // Turns the numeric ID into its full resource name for the message; e.g. when the view under
    // R.id.btn_save is absent, the name ends in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught here, so it propagates through either inflate method to its caller.
    // The message names only the first missing view in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
