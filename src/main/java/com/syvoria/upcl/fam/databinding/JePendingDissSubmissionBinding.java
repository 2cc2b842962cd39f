/*
 * Wraps the je_pending_diss_submission layout so callers reach its views through typed final
 * fields instead of repeated lookups. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind finds every required view by resource id, stops at the
 * first one that is absent, and only after all are found calls the private constructor. Because
 * the constructor is reached only through bind, every instance holds non-null references for all
 * fields. The nested header include is exposed as its own LayoutHeaderBinding rather than as a raw
 * view. The root of the tree must be a ScrollView, and getRoot returns it for attaching to a
 * screen.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Instances never change after construction, and each field points straight at a live view, so
 * holding a binding keeps its whole view tree reachable for as long as the reference is held.
 */
public final class JePendingDissSubmissionBinding implements ViewBinding {

  /**
   * The field name follows its layout id R.id.Submission_reject, which is why it starts with a
   * capital letter, unlike the other fields.
   */
  @NonNull public final NeumorphButton SubmissionReject;

  @NonNull public final AutoCompleteTextView autvDisModePDJe;

  @NonNull public final AutoCompleteTextView autvMtrDisConStatusJe;

  @NonNull public final NeumorphButton buttonDisconnectJe;

  @NonNull public final CheckBox cbMtrNoMismatch;

  @NonNull public final ConstraintLayout clSealingCertificateJe;

  @NonNull public final CardView cvSealingCertificateImgJE;

  @NonNull public final CardView detailCV;

  @NonNull public final ConstraintLayout detailMainClPDJe;

  @NonNull public final ConstraintLayout discDetails;

  @NonNull public final TextView dissReadingtext;

  @NonNull public final TextView disstext;

  @NonNull public final TextInputEditText etDisconDatePDJe;

  @NonNull public final TextInputEditText etEnteredMtrNumberPDJe;

  @NonNull public final TextInputEditText etKwhReadingPDJe;

  @NonNull public final TextInputEditText etLastBillKwhPDJe;

  @NonNull public final TextInputEditText etRemarksPDJe;

  /**
   * Typed as the nested binding, not as a view. bind looks up the include's root by R.id.header
   * and wraps it with LayoutHeaderBinding.bind, so views inside the header are reached through
   * this object's own fields.
   */
  @NonNull public final LayoutHeaderBinding header;

  /**
   * Declared with the project's ZoomClass type. The lookup in bind assigns whatever view carries
   * R.id.img_sealingCertificate to this type, so a view of an unrelated class under that id throws
   * ClassCastException there.
   */
  @NonNull public final ZoomClass imgSealingCertificate;

  @NonNull public final LinearLayout layout3;

  @NonNull public final LinearLayout llRow1;

  @NonNull public final LinearLayout llRow21;

  @NonNull public final LinearLayout llRow22;

  @NonNull public final LinearLayout llRow23;

  @NonNull public final com.airbnb.lottie.LottieAnimationView loaderSealingJE;

  @NonNull public final CircularProgressIndicator progressCircularDisc;

  @NonNull public final ConstraintLayout sealingCertificateimgCL;

  @NonNull public final ImageView showImgsealingCertificateIcon;

  @NonNull public final TextInputLayout textFieldEnteredMtrNumberPD;

  @NonNull public final TextInputLayout textFieldKwhReading;

  @NonNull public final TextInputLayout textFieldLastBillkwh;

  @NonNull public final TextInputLayout textFieldRemarksPD;

  @NonNull public final TextInputLayout textILDisMode;

  @NonNull public final TextInputLayout textILDisconDate;

  @NonNull public final TextInputLayout textILMtrDisConStatus;

  @NonNull public final TextView tvAddressPDJe;

  @NonNull public final TextView tvBillamountPDJe;

  @NonNull public final TextView tvBillissueDatePDJe;

  @NonNull public final TextView tvCategoryDisPDJe;

  @NonNull public final TextView tvClosingBalancePDJe;

  @NonNull public final TextView tvConsumerNamePDJe;

  @NonNull public final TextView tvContractedLoadPDJe;

  @NonNull public final TextView tvCurrentLoadPDJe;

  @NonNull public final TextView tvDisKwhReadingPDJe;

  @NonNull public final TextView tvDisMeterNumberPDJe;

  @NonNull public final TextView tvDisTypePDJe;

  @NonNull public final TextView tvJeRemarks;

  @NonNull public final TextView tvLinemanAssignedDate;

  @NonNull public final TextView tvLoadPhasePDJe;

  @NonNull public final TextView tvMeterMakePDJe;

  @NonNull public final TextView tvMeterStatusPDJe;

  @NonNull public final TextView tvMtrCapacityPDJe;

  @NonNull public final TextView tvNoticeIssueDatePDJe;

  @NonNull public final TextView tvNoticeNoPDJe;

  @NonNull public final TextView tvSealingNotFoundJE;

  @NonNull public final TextView tvTcseal1PD;

  @NonNull public final TextView tvTcseal2PDJe;

  /**
   * Kept private and typed as ScrollView. bind casts the very view it was given, so getRoot
   * returns that same object rather than a fresh lookup.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Private, so the only way to get an instance is bind, which checks each lookup before passing
   * it in. The constructor itself only stores references and performs no checks of its own.
   */
  private JePendingDissSubmissionBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton SubmissionReject, @NonNull AutoCompleteTextView autvDisModePDJe,
      @NonNull AutoCompleteTextView autvMtrDisConStatusJe,
      @NonNull NeumorphButton buttonDisconnectJe, @NonNull CheckBox cbMtrNoMismatch,
      @NonNull ConstraintLayout clSealingCertificateJe, @NonNull CardView cvSealingCertificateImgJE,
      @NonNull CardView detailCV, @NonNull ConstraintLayout detailMainClPDJe,
      @NonNull ConstraintLayout discDetails, @NonNull TextView dissReadingtext,
      @NonNull TextView disstext, @NonNull TextInputEditText etDisconDatePDJe,
      @NonNull TextInputEditText etEnteredMtrNumberPDJe, @NonNull TextInputEditText etKwhReadingPDJe,
      @NonNull TextInputEditText etLastBillKwhPDJe, @NonNull TextInputEditText etRemarksPDJe,
      @NonNull LayoutHeaderBinding header, @NonNull ZoomClass imgSealingCertificate,
      @NonNull LinearLayout layout3, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LottieAnimationView loaderSealingJE,
      @NonNull CircularProgressIndicator progressCircularDisc,
      @NonNull ConstraintLayout sealingCertificateimgCL, @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextInputLayout textFieldEnteredMtrNumberPD,
      @NonNull TextInputLayout textFieldKwhReading,
      @NonNull TextInputLayout textFieldLastBillkwh, @NonNull TextInputLayout textFieldRemarksPD,
      @NonNull TextInputLayout textILDisMode, @NonNull TextInputLayout textILDisconDate,
      @NonNull TextInputLayout textILMtrDisConStatus, @NonNull TextView tvAddressPDJe,
      @NonNull TextView tvBillamountPDJe, @NonNull TextView tvBillissueDatePDJe,
      @NonNull TextView tvCategoryDisPDJe, @NonNull TextView tvClosingBalancePDJe,
      @NonNull TextView tvConsumerNamePDJe, @NonNull TextView tvContractedLoadPDJe,
      @NonNull TextView tvCurrentLoadPDJe, @NonNull TextView tvDisKwhReadingPDJe,
      @NonNull TextView tvDisMeterNumberPDJe, @NonNull TextView tvDisTypePDJe,
      @NonNull TextView tvJeRemarks, @NonNull TextView tvLinemanAssignedDate,
      @NonNull TextView tvLoadPhasePDJe, @NonNull TextView tvMeterMakePDJe,
      @NonNull TextView tvMeterStatusPDJe, @NonNull TextView tvMtrCapacityPDJe,
      @NonNull TextView tvNoticeIssueDatePDJe, @NonNull TextView tvNoticeNoPDJe,
      @NonNull TextView tvSealingNotFoundJE, @NonNull TextView tvTcseal1PD,
      @NonNull TextView tvTcseal2PDJe) {
    this.rootView = rootView;
    this.SubmissionReject = SubmissionReject;
    this.autvDisModePDJe = autvDisModePDJe;
    this.autvMtrDisConStatusJe = autvMtrDisConStatusJe;
    this.buttonDisconnectJe = buttonDisconnectJe;
    this.cbMtrNoMismatch = cbMtrNoMismatch;
    this.clSealingCertificateJe = clSealingCertificateJe;
    this.cvSealingCertificateImgJE = cvSealingCertificateImgJE;
    this.detailCV = detailCV;
    this.detailMainClPDJe = detailMainClPDJe;
    this.discDetails = discDetails;
    this.dissReadingtext = dissReadingtext;
    this.disstext = disstext;
    this.etDisconDatePDJe = etDisconDatePDJe;
    this.etEnteredMtrNumberPDJe = etEnteredMtrNumberPDJe;
    this.etKwhReadingPDJe = etKwhReadingPDJe;
    this.etLastBillKwhPDJe = etLastBillKwhPDJe;
    this.etRemarksPDJe = etRemarksPDJe;
    this.header = header;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.loaderSealingJE = loaderSealingJE;
    this.progressCircularDisc = progressCircularDisc;
    this.sealingCertificateimgCL = sealingCertificateimgCL;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.textFieldEnteredMtrNumberPD = textFieldEnteredMtrNumberPD;
    this.textFieldKwhReading = textFieldKwhReading;
    this.textFieldLastBillkwh = textFieldLastBillkwh;
    this.textFieldRemarksPD = textFieldRemarksPD;
    this.textILDisMode = textILDisMode;
    this.textILDisconDate = textILDisconDate;
    this.textILMtrDisConStatus = textILMtrDisConStatus;
    this.tvAddressPDJe = tvAddressPDJe;
    this.tvBillamountPDJe = tvBillamountPDJe;
    this.tvBillissueDatePDJe = tvBillissueDatePDJe;
    this.tvCategoryDisPDJe = tvCategoryDisPDJe;
    this.tvClosingBalancePDJe = tvClosingBalancePDJe;
    this.tvConsumerNamePDJe = tvConsumerNamePDJe;
    this.tvContractedLoadPDJe = tvContractedLoadPDJe;
    this.tvCurrentLoadPDJe = tvCurrentLoadPDJe;
    this.tvDisKwhReadingPDJe = tvDisKwhReadingPDJe;
    this.tvDisMeterNumberPDJe = tvDisMeterNumberPDJe;
    this.tvDisTypePDJe = tvDisTypePDJe;
    this.tvJeRemarks = tvJeRemarks;
    this.tvLinemanAssignedDate = tvLinemanAssignedDate;
    this.tvLoadPhasePDJe = tvLoadPhasePDJe;
    this.tvMeterMakePDJe = tvMeterMakePDJe;
    this.tvMeterStatusPDJe = tvMeterStatusPDJe;
    this.tvMtrCapacityPDJe = tvMtrCapacityPDJe;
    this.tvNoticeIssueDatePDJe = tvNoticeIssueDatePDJe;
    this.tvNoticeNoPDJe = tvNoticeNoPDJe;
    this.tvSealingNotFoundJE = tvSealingNotFoundJE;
    this.tvTcseal1PD = tvTcseal1PD;
    this.tvTcseal2PDJe = tvTcseal2PDJe;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers can use
   * scroll-specific methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For when no container is known: it passes a null parent and false. The root's layout_*
   * attributes are then not resolved against any container, and the view is left detached.
   */
  @NonNull
  public static JePendingDissSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to resolve the root's layout parameters, always inflating with attach false,
   * then adds the root itself when attachToParent is true. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static JePendingDissSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps the returned view the layout root.
    // LayoutInflater.inflate with attach true returns the parent instead, which would hand bind
    // the wrong tree.
    View root = inflater.inflate(R.layout.je_pending_diss_submission, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing, the exception from
      // bind comes after the root has already been added to parent.
      parent.addView(root);
    }
    // bind receives the root, not parent, so lookups stay inside this layout even when parent is
    // attached and holds other views with the same ids.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. It must be a ScrollView whose subtree
   * holds every required id, otherwise the call throws.
   */
  @NonNull
  public static JePendingDissSubmissionBinding bind(@NonNull View rootView) {

    // Holds the id of the lookup in progress. Each step writes it before searching, so when a
    // break leaves the block it still names the view that was not found. Java treats it as
    // definitely assigned after the block because the block's first statement assigns it.
    int id;
    // The labeled block acts as a single failure exit: each absent view breaks out to the error
    // code below, and only the return at the end leaves normally. Checks run in a fixed order and
    // stop at the first null, so when several views are missing only the earliest one is reported.
    // For example, with both detailCV and layout3 absent, the message names detailCV.
    missingId: {
      id = R.id.Submission_reject;
      // findViewById searches rootView and its descendants and returns null when nothing carries
      // the id. Its generic result is assigned to the declared type, so a view of a different
      // class under this id throws ClassCastException here instead of taking the missing-view
      // path.
      NeumorphButton SubmissionReject = rootView.findViewById(id);
      if (SubmissionReject == null) {
        break missingId;
      }

      id = R.id.autv_disMode_PD_je;
      AutoCompleteTextView autvDisModePDJe = rootView.findViewById(id);
      if (autvDisModePDJe == null) {
        break missingId;
      }

      id = R.id.autv_mtrDisConStatus_je;
      AutoCompleteTextView autvMtrDisConStatusJe = rootView.findViewById(id);
      if (autvMtrDisConStatusJe == null) {
        break missingId;
      }

      id = R.id.button_disconnect_je;
      NeumorphButton buttonDisconnectJe = rootView.findViewById(id);
      if (buttonDisconnectJe == null) {
        break missingId;
      }

      id = R.id.cb_mtrNoMismatch;
      CheckBox cbMtrNoMismatch = rootView.findViewById(id);
      if (cbMtrNoMismatch == null) {
        break missingId;
      }

      id = R.id.cl_sealingCertificate_je;
      ConstraintLayout clSealingCertificateJe = rootView.findViewById(id);
      if (clSealingCertificateJe == null) {
        break missingId;
      }

      id = R.id.cv_sealingCertificateImg_JE;
      CardView cvSealingCertificateImgJE = rootView.findViewById(id);
      if (cvSealingCertificateImgJE == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.detail_main_cl_PD_je;
      ConstraintLayout detailMainClPDJe = rootView.findViewById(id);
      if (detailMainClPDJe == null) {
        break missingId;
      }

      id = R.id.disc_details;
      ConstraintLayout discDetails = rootView.findViewById(id);
      if (discDetails == null) {
        break missingId;
      }

      id = R.id.dissReadingtext;
      TextView dissReadingtext = rootView.findViewById(id);
      if (dissReadingtext == null) {
        break missingId;
      }

      id = R.id.disstext;
      TextView disstext = rootView.findViewById(id);
      if (disstext == null) {
        break missingId;
      }

      id = R.id.et_disconDate_PD_je;
      TextInputEditText etDisconDatePDJe = rootView.findViewById(id);
      if (etDisconDatePDJe == null) {
        break missingId;
      }

      id = R.id.et_enteredMtrNumber_PD_je;
      TextInputEditText etEnteredMtrNumberPDJe = rootView.findViewById(id);
      if (etEnteredMtrNumberPDJe == null) {
        break missingId;
      }

      id = R.id.et_kwhReading_PD_je;
      TextInputEditText etKwhReadingPDJe = rootView.findViewById(id);
      if (etKwhReadingPDJe == null) {
        break missingId;
      }

      id = R.id.et_lastBillKwh_PD_je;
      TextInputEditText etLastBillKwhPDJe = rootView.findViewById(id);
      if (etLastBillKwhPDJe == null) {
        break missingId;
      }

      id = R.id.et_remarks_PD_je;
      TextInputEditText etRemarksPDJe = rootView.findViewById(id);
      if (etRemarksPDJe == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the id marks an included layout's root; this null check
      // only proves that the include itself is present.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Handling of the
      // header's inner views is left to LayoutHeaderBinding.bind; the id variable here does not
      // track them.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.img_sealingCertificate;
      ZoomClass imgSealingCertificate = rootView.findViewById(id);
      if (imgSealingCertificate == null) {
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

      id = R.id.loader_sealingJE;
      LottieAnimationView loaderSealingJE = rootView.findViewById(id);
      if (loaderSealingJE == null) {
        break missingId;
      }

      id = R.id.progress_circular_disc;
      CircularProgressIndicator progressCircularDisc = rootView.findViewById(id);
      if (progressCircularDisc == null) {
        break missingId;
      }

      id = R.id.sealingCertificateimgCL;
      ConstraintLayout sealingCertificateimgCL = rootView.findViewById(id);
      if (sealingCertificateimgCL == null) {
        break missingId;
      }

      id = R.id.show_imgsealingCertificateIcon;
      ImageView showImgsealingCertificateIcon = rootView.findViewById(id);
      if (showImgsealingCertificateIcon == null) {
        break missingId;
      }

      id = R.id.textField_enteredMtrNumber_PD;
      TextInputLayout textFieldEnteredMtrNumberPD = rootView.findViewById(id);
      if (textFieldEnteredMtrNumberPD == null) {
        break missingId;
      }

      id = R.id.textField_kwhReading;
      TextInputLayout textFieldKwhReading = rootView.findViewById(id);
      if (textFieldKwhReading == null) {
        break missingId;
      }

      id = R.id.textField_lastBillkwh;
      TextInputLayout textFieldLastBillkwh = rootView.findViewById(id);
      if (textFieldLastBillkwh == null) {
        break missingId;
      }

      id = R.id.textField_remarks_PD;
      TextInputLayout textFieldRemarksPD = rootView.findViewById(id);
      if (textFieldRemarksPD == null) {
        break missingId;
      }

      id = R.id.textIL_disMode;
      TextInputLayout textILDisMode = rootView.findViewById(id);
      if (textILDisMode == null) {
        break missingId;
      }

      id = R.id.textIL_disconDate;
      TextInputLayout textILDisconDate = rootView.findViewById(id);
      if (textILDisconDate == null) {
        break missingId;
      }

      id = R.id.textIL_mtrDisConStatus;
      TextInputLayout textILMtrDisConStatus = rootView.findViewById(id);
      if (textILMtrDisConStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_PD_je;
      TextView tvAddressPDJe = rootView.findViewById(id);
      if (tvAddressPDJe == null) {
        break missingId;
      }

      id = R.id.tv_billamount_PD_je;
      TextView tvBillamountPDJe = rootView.findViewById(id);
      if (tvBillamountPDJe == null) {
        break missingId;
      }

      id = R.id.tv_billissueDate_PD_je;
      TextView tvBillissueDatePDJe = rootView.findViewById(id);
      if (tvBillissueDatePDJe == null) {
        break missingId;
      }

      id = R.id.tv_categoryDis_PD_je;
      TextView tvCategoryDisPDJe = rootView.findViewById(id);
      if (tvCategoryDisPDJe == null) {
        break missingId;
      }

      id = R.id.tv_closingBalance_PD_je;
      TextView tvClosingBalancePDJe = rootView.findViewById(id);
      if (tvClosingBalancePDJe == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_PD_je;
      TextView tvConsumerNamePDJe = rootView.findViewById(id);
      if (tvConsumerNamePDJe == null) {
        break missingId;
      }

      id = R.id.tv_contractedLoad_PD_je;
      TextView tvContractedLoadPDJe = rootView.findViewById(id);
      if (tvContractedLoadPDJe == null) {
        break missingId;
      }

      id = R.id.tv_currentLoad_PD_je;
      TextView tvCurrentLoadPDJe = rootView.findViewById(id);
      if (tvCurrentLoadPDJe == null) {
        break missingId;
      }

      id = R.id.tv_disKwhReading_PD_je;
      TextView tvDisKwhReadingPDJe = rootView.findViewById(id);
      if (tvDisKwhReadingPDJe == null) {
        break missingId;
      }

      id = R.id.tv_disMeterNumber_PD_je;
      TextView tvDisMeterNumberPDJe = rootView.findViewById(id);
      if (tvDisMeterNumberPDJe == null) {
        break missingId;
      }

      id = R.id.tv_disType_PD_je;
      TextView tvDisTypePDJe = rootView.findViewById(id);
      if (tvDisTypePDJe == null) {
        break missingId;
      }

      id = R.id.tv_jeRemarks;
      TextView tvJeRemarks = rootView.findViewById(id);
      if (tvJeRemarks == null) {
        break missingId;
      }

      id = R.id.tv_linemanAssignedDate;
      TextView tvLinemanAssignedDate = rootView.findViewById(id);
      if (tvLinemanAssignedDate == null) {
        break missingId;
      }

      id = R.id.tv_load_phase_PD_je;
      TextView tvLoadPhasePDJe = rootView.findViewById(id);
      if (tvLoadPhasePDJe == null) {
        break missingId;
      }

      id = R.id.tv_meterMake_PD_je;
      TextView tvMeterMakePDJe = rootView.findViewById(id);
      if (tvMeterMakePDJe == null) {
        break missingId;
      }

      id = R.id.tv_meterStatus_PD_je;
      TextView tvMeterStatusPDJe = rootView.findViewById(id);
      if (tvMeterStatusPDJe == null) {
        break missingId;
      }

      id = R.id.tv_mtrCapacity_PD_je;
      TextView tvMtrCapacityPDJe = rootView.findViewById(id);
      if (tvMtrCapacityPDJe == null) {
        break missingId;
      }

      id = R.id.tv_noticeIssueDate_PD_je;
      TextView tvNoticeIssueDatePDJe = rootView.findViewById(id);
      if (tvNoticeIssueDatePDJe == null) {
        break missingId;
      }

      id = R.id.tv_noticeNo_PD_je;
      TextView tvNoticeNoPDJe = rootView.findViewById(id);
      if (tvNoticeNoPDJe == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFound_JE;
      TextView tvSealingNotFoundJE = rootView.findViewById(id);
      if (tvSealingNotFoundJE == null) {
        break missingId;
      }

      id = R.id.tv_tcseal1_PD;
      TextView tvTcseal1PD = rootView.findViewById(id);
      if (tvTcseal1PD == null) {
        break missingId;
      }

      id = R.id.tv_tcseal2_PD_je;
      TextView tvTcseal2PDJe = rootView.findViewById(id);
      if (tvTcseal2PDJe == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root to be a
      // ScrollView. A different root whose subtree happens to hold all the ids passes every check
      // and then throws ClassCastException here, not the missing-view exception. The header
      // argument is the nested binding, not the raw view found earlier.
      return new JePendingDissSubmissionBinding((ScrollView) rootView, SubmissionReject,
          autvDisModePDJe, autvMtrDisConStatusJe, buttonDisconnectJe, cbMtrNoMismatch,
          clSealingCertificateJe, cvSealingCertificateImgJE, detailCV, detailMainClPDJe,
          discDetails, dissReadingtext, disstext, etDisconDatePDJe, etEnteredMtrNumberPDJe,
          etKwhReadingPDJe, etLastBillKwhPDJe, etRemarksPDJe, binding_header, imgSealingCertificate,
          layout3, llRow1, llRow21, llRow22, llRow23, loaderSealingJE, progressCircularDisc,
          sealingCertificateimgCL, showImgsealingCertificateIcon, textFieldEnteredMtrNumberPD,
          textFieldKwhReading, textFieldLastBillkwh, textFieldRemarksPD, textILDisMode,
          textILDisconDate, textILMtrDisConStatus, tvAddressPDJe, tvBillamountPDJe,
          tvBillissueDatePDJe, tvCategoryDisPDJe, tvClosingBalancePDJe, tvConsumerNamePDJe,
          tvContractedLoadPDJe, tvCurrentLoadPDJe, tvDisKwhReadingPDJe, tvDisMeterNumberPDJe,
          tvDisTypePDJe, tvJeRemarks, tvLinemanAssignedDate, tvLoadPhasePDJe, tvMeterMakePDJe,
          tvMeterStatusPDJe, tvMtrCapacityPDJe, tvNoticeIssueDatePDJe, tvNoticeNoPDJe,
          tvSealingNotFoundJE, tvTcseal1PD, tvTcseal2PDJe);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing detailCV is
    // reported as "com.syvoria.upcl.fam:id/detailCV", which can be matched directly against the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the ids checked above. The message is
    // the fixed prefix joined to the resource name, thrown as NullPointerException to mark a
    // required view that resolved to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
