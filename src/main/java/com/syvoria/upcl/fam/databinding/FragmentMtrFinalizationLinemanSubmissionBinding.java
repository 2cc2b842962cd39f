/*
 * Wraps the view tree of the fragment_mtr_finalization_lineman_submission layout so callers reach
 * its views through typed final fields instead of repeated id lookups. Both inflate overloads lead
 * into bind. bind looks up every id under the root, stops at the first one that is not found, and
 * otherwise hands all results to the private constructor. The nested header view is not stored
 * directly but wrapped by LayoutHeaderBinding.bind, and the root itself is kept privately and
 * exposed through getRoot. A binding is tied to the one hierarchy it was built from, so inflating
 * again calls for a new binding.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Implementing ViewBinding lets code written against that interface obtain the root through
 * getRoot without knowing this layout's set of fields.
 */
public final class FragmentMtrFinalizationLinemanSubmissionBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and returned by getRoot; it is typed as ScrollView
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three CardView fields, this one, checkMeterDetailCV and detailCV, are looked up
   * separately, so each can be changed on its own without searching the tree again.
   */
  @NonNull
  public final CardView actualMeterDetailCV;

  @NonNull
  public final TextView actualMeterText;

  /**
   * Typed as AutoCompleteTextView rather than TextInputEditText, so unlike the et fields it can
   * offer choices from an adapter the caller sets on it.
   */
  @NonNull
  public final AutoCompleteTextView autvDeviation;

  /**
   * btnCalculate is a platform Button while btnSave is a NeumorphButton from the soup.neumorphism
   * package, so only what both share through View is certain to work the same on each.
   */
  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final NeumorphButton btnSave;

  /**
   * A ConstraintLayout container; together with mainContentCL it gives callers handles on two
   * layout regions rather than single widgets.
   */
  @NonNull
  public final ConstraintLayout cameraCL;

  @NonNull
  public final CardView checkMeterDetailCV;

  @NonNull
  public final TextView checkMeterText;

  @NonNull
  public final CardView detailCV;

  /**
   * The TextInputEditText fields from here to etEdAdjustment hold editable text; the
   * TextInputLayout fields further down are separate objects, so text read or set here is not read
   * or set through them.
   */
  @NonNull
  public final TextInputEditText etAccountNumber;

  /**
   * Fields prefixed etActualMtr and etCheckMtr come in matching suffix pairs (Consumption,
   * InitialReading, InitlRdgDate, Make, Mf, PrstRdg, PrstRdgDate, Status, Type), plus
   * etActualMeterNum and etCheckMeterNum; each of these ten pairs is bound from two distinct ids.
   */
  @NonNull
  public final TextInputEditText etActualMeterNum;

  @NonNull
  public final TextInputEditText etActualMtrConsumption;

  @NonNull
  public final TextInputEditText etActualMtrInitialReading;

  @NonNull
  public final TextInputEditText etActualMtrInitlRdgDate;

  @NonNull
  public final TextInputEditText etActualMtrMake;

  @NonNull
  public final TextInputEditText etActualMtrMf;

  @NonNull
  public final TextInputEditText etActualMtrPrstRdg;

  @NonNull
  public final TextInputEditText etActualMtrPrstRdgDate;

  @NonNull
  public final TextInputEditText etActualMtrStatus;

  @NonNull
  public final TextInputEditText etActualMtrType;

  @NonNull
  public final TextInputEditText etCheckMeterNum;

  @NonNull
  public final TextInputEditText etCheckMtrConsumption;

  @NonNull
  public final TextInputEditText etCheckMtrInitialReading;

  @NonNull
  public final TextInputEditText etCheckMtrInitlRdgDate;

  @NonNull
  public final TextInputEditText etCheckMtrMake;

  @NonNull
  public final TextInputEditText etCheckMtrMf;

  @NonNull
  public final TextInputEditText etCheckMtrPrstRdg;

  @NonNull
  public final TextInputEditText etCheckMtrPrstRdgDate;

  @NonNull
  public final TextInputEditText etCheckMtrStatus;

  @NonNull
  public final TextInputEditText etCheckMtrType;

  /**
   * etDeviation is a text field distinct from autvDeviation, and textFieldDeviation and
   * textInputDeviation are two more separate views; bind requires all four ids to be present.
   */
  @NonNull
  public final TextInputEditText etDeviation;

  /**
   * The two adjustment fields come from et_ecAdjustment and et_edAdjustment; their names differ by
   * one letter and share a type, so swapping them in calling code would still compile.
   */
  @NonNull
  public final TextInputEditText etEcAdjustment;

  @NonNull
  public final TextInputEditText etEdAdjustment;

  /**
   * Holds a LayoutHeaderBinding instead of a View: bind wraps the view found under R.id.header, so
   * views inside it are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Found by its own id from this root rather than taken from the header binding, even though the
   * names are close.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgCheckMtr;

  @NonNull
  public final ImageView imgExistingMtrMtrFinalization;

  @NonNull
  public final ImageView imgSealingCertificate;

  /**
   * layout3 and llRow21 are LinearLayout containers exposed as public handles; both must exist for
   * bind to succeed even though no widget field depends on them.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final ConstraintLayout mainContentCL;

  /**
   * Two loading indicators are bound, this Material CircularProgressIndicator and the
   * LottieAnimationView searchloader; they are separate views, so changing one does not affect the
   * other.
   */
  @NonNull
  public final CircularProgressIndicator progressCircularMeterCheckFinalization;

  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * The 25 TextInputLayout fields run from here to textInputDeviation. Most use the textField_ id
   * prefix, while textIL_actualMtrPrstRdgDate, textIL_checkMtrPrstRdgDate, textIL_edAdjustment,
   * textIL_energyChrgAdjustment and textInputDeviation do not, so each Java name follows its own
   * id, not a shared pattern.
   */
  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextInputLayout textFieldActualMeterNum;

  @NonNull
  public final TextInputLayout textFieldActualMtrConsumption;

  @NonNull
  public final TextInputLayout textFieldActualMtrInitialReading;

  @NonNull
  public final TextInputLayout textFieldActualMtrInitlRdgDate;

  @NonNull
  public final TextInputLayout textFieldActualMtrMake;

  @NonNull
  public final TextInputLayout textFieldActualMtrMf;

  @NonNull
  public final TextInputLayout textFieldActualMtrPrstRdg;

  @NonNull
  public final TextInputLayout textFieldActualMtrStatus;

  @NonNull
  public final TextInputLayout textFieldActualMtrType;

  @NonNull
  public final TextInputLayout textFieldCheckMeterNum;

  @NonNull
  public final TextInputLayout textFieldCheckMtrConsumption;

  @NonNull
  public final TextInputLayout textFieldCheckMtrInitialReading;

  @NonNull
  public final TextInputLayout textFieldCheckMtrInitlRdgDate;

  @NonNull
  public final TextInputLayout textFieldCheckMtrMake;

  @NonNull
  public final TextInputLayout textFieldCheckMtrMf;

  @NonNull
  public final TextInputLayout textFieldCheckMtrPrstRdg;

  @NonNull
  public final TextInputLayout textFieldCheckMtrStatus;

  @NonNull
  public final TextInputLayout textFieldCheckMtrType;

  @NonNull
  public final TextInputLayout textFieldDeviation;

  @NonNull
  public final TextInputLayout textILActualMtrPrstRdgDate;

  @NonNull
  public final TextInputLayout textILCheckMtrPrstRdgDate;

  @NonNull
  public final TextInputLayout textILEdAdjustment;

  @NonNull
  public final TextInputLayout textILEnergyChrgAdjustment;

  @NonNull
  public final TextInputLayout textInputDeviation;

  /**
   * The TextView fields from tvAddress to tvMeterStatus come from ids whose capitalisation varies,
   * such as tv_address beside tv_BodySeal1; each Java name drops the underscore and capitalises
   * the next letter.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBodySeal1;

  @NonNull
  public final TextView tvBodySeal2;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvConsumerNum;

  @NonNull
  public final TextView tvCoverSeal1;

  @NonNull
  public final TextView tvCoverSeal2;

  @NonNull
  public final TextView tvLastReading;

  @NonNull
  public final TextView tvLastReadingDate;

  @NonNull
  public final TextView tvMeterStatus;

  /**
   * Private, so instances come only from bind, which passes each looked-up view only after
   * checking it is non-null; parameters arrive in the order bind checks them.
   */
  private FragmentMtrFinalizationLinemanSubmissionBinding(@NonNull ScrollView rootView,
      @NonNull CardView actualMeterDetailCV, @NonNull TextView actualMeterText,
      @NonNull AutoCompleteTextView autvDeviation, @NonNull Button btnCalculate,
      @NonNull NeumorphButton btnSave, @NonNull ConstraintLayout cameraCL,
      @NonNull CardView checkMeterDetailCV, @NonNull TextView checkMeterText,
      @NonNull CardView detailCV, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etActualMeterNum, @NonNull TextInputEditText etActualMtrConsumption,
      @NonNull TextInputEditText etActualMtrInitialReading,
      @NonNull TextInputEditText etActualMtrInitlRdgDate,
      @NonNull TextInputEditText etActualMtrMake, @NonNull TextInputEditText etActualMtrMf,
      @NonNull TextInputEditText etActualMtrPrstRdg,
      @NonNull TextInputEditText etActualMtrPrstRdgDate,
      @NonNull TextInputEditText etActualMtrStatus, @NonNull TextInputEditText etActualMtrType,
      @NonNull TextInputEditText etCheckMeterNum, @NonNull TextInputEditText etCheckMtrConsumption,
      @NonNull TextInputEditText etCheckMtrInitialReading,
      @NonNull TextInputEditText etCheckMtrInitlRdgDate, @NonNull TextInputEditText etCheckMtrMake,
      @NonNull TextInputEditText etCheckMtrMf, @NonNull TextInputEditText etCheckMtrPrstRdg,
      @NonNull TextInputEditText etCheckMtrPrstRdgDate,
      @NonNull TextInputEditText etCheckMtrStatus, @NonNull TextInputEditText etCheckMtrType,
      @NonNull TextInputEditText etDeviation, @NonNull TextInputEditText etEcAdjustment,
      @NonNull TextInputEditText etEdAdjustment, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull ImageView imgCheckMtr,
      @NonNull ImageView imgExistingMtrMtrFinalization, @NonNull ImageView imgSealingCertificate,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow21,
      @NonNull ConstraintLayout mainContentCL,
      @NonNull CircularProgressIndicator progressCircularMeterCheckFinalization,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextInputLayout textFieldActualMeterNum,
      @NonNull TextInputLayout textFieldActualMtrConsumption,
      @NonNull TextInputLayout textFieldActualMtrInitialReading,
      @NonNull TextInputLayout textFieldActualMtrInitlRdgDate,
      @NonNull TextInputLayout textFieldActualMtrMake, @NonNull TextInputLayout textFieldActualMtrMf,
      @NonNull TextInputLayout textFieldActualMtrPrstRdg,
      @NonNull TextInputLayout textFieldActualMtrStatus,
      @NonNull TextInputLayout textFieldActualMtrType,
      @NonNull TextInputLayout textFieldCheckMeterNum,
      @NonNull TextInputLayout textFieldCheckMtrConsumption,
      @NonNull TextInputLayout textFieldCheckMtrInitialReading,
      @NonNull TextInputLayout textFieldCheckMtrInitlRdgDate,
      @NonNull TextInputLayout textFieldCheckMtrMake, @NonNull TextInputLayout textFieldCheckMtrMf,
      @NonNull TextInputLayout textFieldCheckMtrPrstRdg,
      @NonNull TextInputLayout textFieldCheckMtrStatus,
      @NonNull TextInputLayout textFieldCheckMtrType, @NonNull TextInputLayout textFieldDeviation,
      @NonNull TextInputLayout textILActualMtrPrstRdgDate,
      @NonNull TextInputLayout textILCheckMtrPrstRdgDate,
      @NonNull TextInputLayout textILEdAdjustment,
      @NonNull TextInputLayout textILEnergyChrgAdjustment,
      @NonNull TextInputLayout textInputDeviation, @NonNull TextView tvAddress,
      @NonNull TextView tvBodySeal1, @NonNull TextView tvBodySeal2,
      @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNum,
      @NonNull TextView tvCoverSeal1, @NonNull TextView tvCoverSeal2,
      @NonNull TextView tvLastReading, @NonNull TextView tvLastReadingDate,
      @NonNull TextView tvMeterStatus) {
    // rootView goes to the private field, and every other argument is stored unchanged in the
    // public field of the same name.
    this.rootView = rootView;
    this.actualMeterDetailCV = actualMeterDetailCV;
    this.actualMeterText = actualMeterText;
    this.autvDeviation = autvDeviation;
    this.btnCalculate = btnCalculate;
    this.btnSave = btnSave;
    this.cameraCL = cameraCL;
    this.checkMeterDetailCV = checkMeterDetailCV;
    this.checkMeterText = checkMeterText;
    this.detailCV = detailCV;
    this.etAccountNumber = etAccountNumber;
    this.etActualMeterNum = etActualMeterNum;
    this.etActualMtrConsumption = etActualMtrConsumption;
    this.etActualMtrInitialReading = etActualMtrInitialReading;
    this.etActualMtrInitlRdgDate = etActualMtrInitlRdgDate;
    this.etActualMtrMake = etActualMtrMake;
    this.etActualMtrMf = etActualMtrMf;
    this.etActualMtrPrstRdg = etActualMtrPrstRdg;
    this.etActualMtrPrstRdgDate = etActualMtrPrstRdgDate;
    this.etActualMtrStatus = etActualMtrStatus;
    this.etActualMtrType = etActualMtrType;
    this.etCheckMeterNum = etCheckMeterNum;
    this.etCheckMtrConsumption = etCheckMtrConsumption;
    this.etCheckMtrInitialReading = etCheckMtrInitialReading;
    this.etCheckMtrInitlRdgDate = etCheckMtrInitlRdgDate;
    this.etCheckMtrMake = etCheckMtrMake;
    this.etCheckMtrMf = etCheckMtrMf;
    this.etCheckMtrPrstRdg = etCheckMtrPrstRdg;
    this.etCheckMtrPrstRdgDate = etCheckMtrPrstRdgDate;
    this.etCheckMtrStatus = etCheckMtrStatus;
    this.etCheckMtrType = etCheckMtrType;
    this.etDeviation = etDeviation;
    this.etEcAdjustment = etEcAdjustment;
    this.etEdAdjustment = etEdAdjustment;
    this.header = header;
    this.headerText = headerText;
    this.imgCheckMtr = imgCheckMtr;
    this.imgExistingMtrMtrFinalization = imgExistingMtrMtrFinalization;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout3 = layout3;
    this.llRow21 = llRow21;
    this.mainContentCL = mainContentCL;
    this.progressCircularMeterCheckFinalization = progressCircularMeterCheckFinalization;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.textFieldActualMeterNum = textFieldActualMeterNum;
    this.textFieldActualMtrConsumption = textFieldActualMtrConsumption;
    this.textFieldActualMtrInitialReading = textFieldActualMtrInitialReading;
    this.textFieldActualMtrInitlRdgDate = textFieldActualMtrInitlRdgDate;
    this.textFieldActualMtrMake = textFieldActualMtrMake;
    this.textFieldActualMtrMf = textFieldActualMtrMf;
    this.textFieldActualMtrPrstRdg = textFieldActualMtrPrstRdg;
    this.textFieldActualMtrStatus = textFieldActualMtrStatus;
    this.textFieldActualMtrType = textFieldActualMtrType;
    this.textFieldCheckMeterNum = textFieldCheckMeterNum;
    this.textFieldCheckMtrConsumption = textFieldCheckMtrConsumption;
    this.textFieldCheckMtrInitialReading = textFieldCheckMtrInitialReading;
    this.textFieldCheckMtrInitlRdgDate = textFieldCheckMtrInitlRdgDate;
    this.textFieldCheckMtrMake = textFieldCheckMtrMake;
    this.textFieldCheckMtrMf = textFieldCheckMtrMf;
    this.textFieldCheckMtrPrstRdg = textFieldCheckMtrPrstRdg;
    this.textFieldCheckMtrStatus = textFieldCheckMtrStatus;
    this.textFieldCheckMtrType = textFieldCheckMtrType;
    this.textFieldDeviation = textFieldDeviation;
    this.textILActualMtrPrstRdgDate = textILActualMtrPrstRdgDate;
    this.textILCheckMtrPrstRdgDate = textILCheckMtrPrstRdgDate;
    this.textILEdAdjustment = textILEdAdjustment;
    this.textILEnergyChrgAdjustment = textILEnergyChrgAdjustment;
    this.textInputDeviation = textInputDeviation;
    this.tvAddress = tvAddress;
    this.tvBodySeal1 = tvBodySeal1;
    this.tvBodySeal2 = tvBodySeal2;
    this.tvConsumerName = tvConsumerName;
    this.tvConsumerNum = tvConsumerNum;
    this.tvCoverSeal1 = tvCoverSeal1;
    this.tvCoverSeal2 = tvCoverSeal2;
    this.tvLastReading = tvLastReading;
    this.tvLastReadingDate = tvLastReadingDate;
    this.tvMeterStatus = tvMeterStatus;
  }

  /**
   * Returns the ScrollView that bind received, which for the inflate overloads is the root they
   * just created; the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false. The root therefore gets no layout
   * parameters from a parent and is not attached anywhere, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentMtrFinalizationLinemanSubmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called on it; with
   * false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentMtrFinalizationLinemanSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when it attaches; false keeps root pointing at the ScrollView
    // that bind casts.
    View root = inflater.inflate(R.layout.fragment_mtr_finalization_lineman_submission, parent, false);
    // Attachment is done by hand after inflation, so the root is already a child of parent when
    // bind runs; if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout lacking any required view fails here with the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; it returns a binding only if every id checked below
   * is found under rootView and rootView is a ScrollView.
   */
  @NonNull
  public static FragmentMtrFinalizationLinemanSubmissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Labeled block used as an early exit. A null result breaks out to the throw after the block,
    // while success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the lookup that
      // failed; setting it after findViewById would report the previous id instead.
      id = R.id.actualMeterDetail_CV;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view of an unrelated class under this id therefore raises
      // ClassCastException here rather than the missing-view error.
      CardView actualMeterDetailCV = rootView.findViewById(id);
      if (actualMeterDetailCV == null) {
        break missingId;
      }

      id = R.id.actualMeterText;
      TextView actualMeterText = rootView.findViewById(id);
      if (actualMeterText == null) {
        break missingId;
      }

      id = R.id.autv_deviation;
      AutoCompleteTextView autvDeviation = rootView.findViewById(id);
      if (autvDeviation == null) {
        break missingId;
      }

      id = R.id.btn_calculate;
      Button btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
        break missingId;
      }

      // Checks run in the order the constructor takes its parameters, and only the first missing
      // id is reported. For example, with both btn_save and tv_address absent, the message names
      // btn_save.
      id = R.id.btn_save;
      NeumorphButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.camera_CL;
      ConstraintLayout cameraCL = rootView.findViewById(id);
      if (cameraCL == null) {
        break missingId;
      }

      id = R.id.checkMeterDetail_CV;
      CardView checkMeterDetailCV = rootView.findViewById(id);
      if (checkMeterDetailCV == null) {
        break missingId;
      }

      id = R.id.checkMeterText;
      TextView checkMeterText = rootView.findViewById(id);
      if (checkMeterText == null) {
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

      id = R.id.et_actualMeterNum;
      TextInputEditText etActualMeterNum = rootView.findViewById(id);
      if (etActualMeterNum == null) {
        break missingId;
      }

      id = R.id.et_actualMtrConsumption;
      TextInputEditText etActualMtrConsumption = rootView.findViewById(id);
      if (etActualMtrConsumption == null) {
        break missingId;
      }

      id = R.id.et_actualMtrInitialReading;
      TextInputEditText etActualMtrInitialReading = rootView.findViewById(id);
      if (etActualMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.et_actualMtrInitlRdgDate;
      TextInputEditText etActualMtrInitlRdgDate = rootView.findViewById(id);
      if (etActualMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.et_actualMtrMake;
      TextInputEditText etActualMtrMake = rootView.findViewById(id);
      if (etActualMtrMake == null) {
        break missingId;
      }

      id = R.id.et_actualMtrMf;
      TextInputEditText etActualMtrMf = rootView.findViewById(id);
      if (etActualMtrMf == null) {
        break missingId;
      }

      id = R.id.et_actualMtrPrstRdg;
      TextInputEditText etActualMtrPrstRdg = rootView.findViewById(id);
      if (etActualMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.et_actualMtrPrstRdgDate;
      TextInputEditText etActualMtrPrstRdgDate = rootView.findViewById(id);
      if (etActualMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.et_actualMtrStatus;
      TextInputEditText etActualMtrStatus = rootView.findViewById(id);
      if (etActualMtrStatus == null) {
        break missingId;
      }

      id = R.id.et_actualMtrType;
      TextInputEditText etActualMtrType = rootView.findViewById(id);
      if (etActualMtrType == null) {
        break missingId;
      }

      // The check-meter ids are looked up after all actual-meter ids, so a layout lacking views
      // from both groups reports an actual-meter id.
      id = R.id.et_checkMeterNum;
      TextInputEditText etCheckMeterNum = rootView.findViewById(id);
      if (etCheckMeterNum == null) {
        break missingId;
      }

      id = R.id.et_checkMtrConsumption;
      TextInputEditText etCheckMtrConsumption = rootView.findViewById(id);
      if (etCheckMtrConsumption == null) {
        break missingId;
      }

      id = R.id.et_checkMtrInitialReading;
      TextInputEditText etCheckMtrInitialReading = rootView.findViewById(id);
      if (etCheckMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.et_checkMtrInitlRdgDate;
      TextInputEditText etCheckMtrInitlRdgDate = rootView.findViewById(id);
      if (etCheckMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.et_checkMtrMake;
      TextInputEditText etCheckMtrMake = rootView.findViewById(id);
      if (etCheckMtrMake == null) {
        break missingId;
      }

      id = R.id.et_checkMtrMf;
      TextInputEditText etCheckMtrMf = rootView.findViewById(id);
      if (etCheckMtrMf == null) {
        break missingId;
      }

      id = R.id.et_checkMtrPrstRdg;
      TextInputEditText etCheckMtrPrstRdg = rootView.findViewById(id);
      if (etCheckMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.et_checkMtrPrstRdgDate;
      TextInputEditText etCheckMtrPrstRdgDate = rootView.findViewById(id);
      if (etCheckMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.et_checkMtrStatus;
      TextInputEditText etCheckMtrStatus = rootView.findViewById(id);
      if (etCheckMtrStatus == null) {
        break missingId;
      }

      id = R.id.et_checkMtrType;
      TextInputEditText etCheckMtrType = rootView.findViewById(id);
      if (etCheckMtrType == null) {
        break missingId;
      }

      // et_deviation is checked here, well after autv_deviation near the top, so of the two only
      // autv_deviation is reported when both are absent.
      id = R.id.et_deviation;
      TextInputEditText etDeviation = rootView.findViewById(id);
      if (etDeviation == null) {
        break missingId;
      }

      id = R.id.et_ecAdjustment;
      TextInputEditText etEcAdjustment = rootView.findViewById(id);
      if (etEcAdjustment == null) {
        break missingId;
      }

      id = R.id.et_edAdjustment;
      TextInputEditText etEdAdjustment = rootView.findViewById(id);
      if (etEdAdjustment == null) {
        break missingId;
      }

      // header is fetched as a plain View because only its binding is stored; the views inside it
      // are resolved by LayoutHeaderBinding.bind on the next step, not by this method.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before headerText and later ids are checked. If a later lookup
      // fails, this wrapper is dropped with the other locals and the exception names the later id.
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

      id = R.id.img_existingMtr_MtrFinalization;
      ImageView imgExistingMtrMtrFinalization = rootView.findViewById(id);
      if (imgExistingMtrMtrFinalization == null) {
        break missingId;
      }

      id = R.id.img_sealingCertificate;
      ImageView imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row21;
      LinearLayout llRow21 = rootView.findViewById(id);
      if (llRow21 == null) {
        break missingId;
      }

      id = R.id.mainContent_CL;
      ConstraintLayout mainContentCL = rootView.findViewById(id);
      if (mainContentCL == null) {
        break missingId;
      }

      // Renaming this id in the layout without updating the lookup fails at compile time on R.id,
      // unless another layout still defines the same id, since R.id is shared across layouts.
      id = R.id.progressCircularMeterCheckFinalization;
      CircularProgressIndicator progressCircularMeterCheckFinalization = rootView.findViewById(id);
      if (progressCircularMeterCheckFinalization == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      // The TextInputLayout ids are checked from here in field order; a missing one ends the block
      // just as a missing widget does.
      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.textField_actualMeterNum;
      TextInputLayout textFieldActualMeterNum = rootView.findViewById(id);
      if (textFieldActualMeterNum == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrConsumption;
      TextInputLayout textFieldActualMtrConsumption = rootView.findViewById(id);
      if (textFieldActualMtrConsumption == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrInitialReading;
      TextInputLayout textFieldActualMtrInitialReading = rootView.findViewById(id);
      if (textFieldActualMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrInitlRdgDate;
      TextInputLayout textFieldActualMtrInitlRdgDate = rootView.findViewById(id);
      if (textFieldActualMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrMake;
      TextInputLayout textFieldActualMtrMake = rootView.findViewById(id);
      if (textFieldActualMtrMake == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrMf;
      TextInputLayout textFieldActualMtrMf = rootView.findViewById(id);
      if (textFieldActualMtrMf == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrPrstRdg;
      TextInputLayout textFieldActualMtrPrstRdg = rootView.findViewById(id);
      if (textFieldActualMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrStatus;
      TextInputLayout textFieldActualMtrStatus = rootView.findViewById(id);
      if (textFieldActualMtrStatus == null) {
        break missingId;
      }

      id = R.id.textField_actualMtrType;
      TextInputLayout textFieldActualMtrType = rootView.findViewById(id);
      if (textFieldActualMtrType == null) {
        break missingId;
      }

      id = R.id.textField_checkMeterNum;
      TextInputLayout textFieldCheckMeterNum = rootView.findViewById(id);
      if (textFieldCheckMeterNum == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrConsumption;
      TextInputLayout textFieldCheckMtrConsumption = rootView.findViewById(id);
      if (textFieldCheckMtrConsumption == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrInitialReading;
      TextInputLayout textFieldCheckMtrInitialReading = rootView.findViewById(id);
      if (textFieldCheckMtrInitialReading == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrInitlRdgDate;
      TextInputLayout textFieldCheckMtrInitlRdgDate = rootView.findViewById(id);
      if (textFieldCheckMtrInitlRdgDate == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrMake;
      TextInputLayout textFieldCheckMtrMake = rootView.findViewById(id);
      if (textFieldCheckMtrMake == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrMf;
      TextInputLayout textFieldCheckMtrMf = rootView.findViewById(id);
      if (textFieldCheckMtrMf == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrPrstRdg;
      TextInputLayout textFieldCheckMtrPrstRdg = rootView.findViewById(id);
      if (textFieldCheckMtrPrstRdg == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrStatus;
      TextInputLayout textFieldCheckMtrStatus = rootView.findViewById(id);
      if (textFieldCheckMtrStatus == null) {
        break missingId;
      }

      id = R.id.textField_checkMtrType;
      TextInputLayout textFieldCheckMtrType = rootView.findViewById(id);
      if (textFieldCheckMtrType == null) {
        break missingId;
      }

      id = R.id.textField_deviation;
      TextInputLayout textFieldDeviation = rootView.findViewById(id);
      if (textFieldDeviation == null) {
        break missingId;
      }

      // The textIL_ ids and textInputDeviation come after textField_deviation, so their absence is
      // reported only once every textField_ id is present.
      id = R.id.textIL_actualMtrPrstRdgDate;
      TextInputLayout textILActualMtrPrstRdgDate = rootView.findViewById(id);
      if (textILActualMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.textIL_checkMtrPrstRdgDate;
      TextInputLayout textILCheckMtrPrstRdgDate = rootView.findViewById(id);
      if (textILCheckMtrPrstRdgDate == null) {
        break missingId;
      }

      id = R.id.textIL_edAdjustment;
      TextInputLayout textILEdAdjustment = rootView.findViewById(id);
      if (textILEdAdjustment == null) {
        break missingId;
      }

      id = R.id.textIL_energyChrgAdjustment;
      TextInputLayout textILEnergyChrgAdjustment = rootView.findViewById(id);
      if (textILEnergyChrgAdjustment == null) {
        break missingId;
      }

      id = R.id.textInputDeviation;
      TextInputLayout textInputDeviation = rootView.findViewById(id);
      if (textInputDeviation == null) {
        break missingId;
      }

      // The tv_ lookups come last, so a layout missing only TextViews passes every earlier check
      // and reports the first missing one from tv_address to tv_MeterStatus.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal1;
      TextView tvBodySeal1 = rootView.findViewById(id);
      if (tvBodySeal1 == null) {
        break missingId;
      }

      id = R.id.tv_BodySeal2;
      TextView tvBodySeal2 = rootView.findViewById(id);
      if (tvBodySeal2 == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_consumerNum;
      TextView tvConsumerNum = rootView.findViewById(id);
      if (tvConsumerNum == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal1;
      TextView tvCoverSeal1 = rootView.findViewById(id);
      if (tvCoverSeal1 == null) {
        break missingId;
      }

      id = R.id.tv_CoverSeal2;
      TextView tvCoverSeal2 = rootView.findViewById(id);
      if (tvCoverSeal2 == null) {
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

      // Final lookup; once it passes, every view found in this block is non-null and the
      // constructor call below runs.
      id = R.id.tv_MeterStatus;
      TextView tvMeterStatus = rootView.findViewById(id);
      if (tvMeterStatus == null) {
        break missingId;
      }

      // The null tests above do not cover this cast, so a root of another class can pass every
      // lookup and then fail here with ClassCastException. headerBinding fills the constructor's
      // header parameter.
      return new FragmentMtrFinalizationLinemanSubmissionBinding((ScrollView) rootView,
          actualMeterDetailCV, actualMeterText, autvDeviation, btnCalculate, btnSave, cameraCL,
          checkMeterDetailCV, checkMeterText, detailCV, etAccountNumber, etActualMeterNum,
          etActualMtrConsumption, etActualMtrInitialReading, etActualMtrInitlRdgDate,
          etActualMtrMake, etActualMtrMf, etActualMtrPrstRdg, etActualMtrPrstRdgDate,
          etActualMtrStatus, etActualMtrType, etCheckMeterNum, etCheckMtrConsumption,
          etCheckMtrInitialReading, etCheckMtrInitlRdgDate, etCheckMtrMake, etCheckMtrMf,
          etCheckMtrPrstRdg, etCheckMtrPrstRdgDate, etCheckMtrStatus, etCheckMtrType, etDeviation,
          etEcAdjustment, etEdAdjustment, headerBinding, headerText, imgCheckMtr,
          imgExistingMtrMtrFinalization, imgSealingCertificate, layout3, llRow21, mainContentCL,
          progressCircularMeterCheckFinalization, searchloader, textFieldAcNo, textFieldActualMeterNum,
          textFieldActualMtrConsumption, textFieldActualMtrInitialReading,
          textFieldActualMtrInitlRdgDate, textFieldActualMtrMake, textFieldActualMtrMf,
          textFieldActualMtrPrstRdg, textFieldActualMtrStatus, textFieldActualMtrType,
          textFieldCheckMeterNum, textFieldCheckMtrConsumption, textFieldCheckMtrInitialReading,
          textFieldCheckMtrInitlRdgDate, textFieldCheckMtrMake, textFieldCheckMtrMf,
          textFieldCheckMtrPrstRdg, textFieldCheckMtrStatus, textFieldCheckMtrType,
          textFieldDeviation, textILActualMtrPrstRdgDate, textILCheckMtrPrstRdgDate,
          textILEdAdjustment, textILEnergyChrgAdjustment, textInputDeviation, tvAddress, tvBodySeal1,
          tvBodySeal2, tvConsumerName, tvConsumerNum, tvCoverSeal1, tvCoverSeal2, tvLastReading,
          tvLastReadingDate, tvMeterStatus);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form, for example ending in id/btn_save, so the message names
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind, so callers need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
