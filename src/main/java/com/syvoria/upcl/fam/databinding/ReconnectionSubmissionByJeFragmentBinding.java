/*
 * Maps the views of one inflated layout resource onto typed, non-null fields so screen code can
 * reach each widget directly instead of calling findViewById itself. Both inflate overloads
 * inflate the layout and hand the resulting root to bind. bind looks up each required id in a
 * fixed order and builds the binding from the results, including a nested header binding. If any
 * id is absent, bind stops at the first one and throws with that id's resource name. Every field
 * is then fixed for the binding's lifetime and shares the view tree that getRoot returns.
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
 * Holds one reference per required view of a single inflated tree. Instances come only from bind,
 * through the private constructor, so a binding that exists has passed every null check. Two
 * bindings made from two inflations point at two separate trees, and nothing here keeps them in
 * step.
 */
public final class ReconnectionSubmissionByJeFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout, kept as a ScrollView because bind casts the root to that type.
   * Every other view field refers to this view or one of its descendants. The field is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public view fields are final and set once in the constructor, so callers read them freely
   * but cannot swap a widget out. Field names keep the spelling the binding uses, including the
   * leading capital here, and code elsewhere refers to them by exactly these names.
   */
  @NonNull
  public final NeumorphButton SubmissionRejectRecon;

  @NonNull
  public final AutoCompleteTextView autvMtrDisConStatusJe;

  @NonNull
  public final NeumorphButton buttonDisconnectReconJe;

  @NonNull
  public final CheckBox cbMtrNoMismatch;

  @NonNull
  public final ConstraintLayout clSealingCertificateJe;

  @NonNull
  public final CardView cvSealingCertificateImgJE;

  @NonNull
  public final CardView detailCVRecon;

  @NonNull
  public final ConstraintLayout detailMainClReconJe;

  @NonNull
  public final TextView dissReadingtext;

  @NonNull
  public final TextView disstext;

  @NonNull
  public final TextInputEditText etDisconDatePDJe;

  @NonNull
  public final TextInputEditText etEnteredMtrNumberPDJe;

  @NonNull
  public final TextInputEditText etKwhReadingPDJe;

  @NonNull
  public final TextInputEditText etLastBillKwhPDJe;

  @NonNull
  public final TextInputEditText etLatestPaidAmt;

  @NonNull
  public final TextInputEditText etRemarksPDJe;

  @NonNull
  public final TextView finalDiscReason;

  /**
   * Unlike its siblings, this field is a nested binding rather than a View. It is built in bind
   * from the view with id header, so views inside that included part are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Declared with the project type ZoomClass, so bind's lookup of img_sealingCertificate must find
   * a view of that class. A view of another class under that id fails with a ClassCastException at
   * the assignment in bind rather than reaching this field.
   */
  @NonNull
  public final ZoomClass imgSealingCertificate;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView linemanForwardedDate;

  @NonNull
  public final TextView linemanUpdateDate;

  @NonNull
  public final LinearLayout linemanUpdateLl;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  @NonNull
  public final LinearLayout llRow23;

  @NonNull
  public final LottieAnimationView loaderSealingJE;

  @NonNull
  public final CircularProgressIndicator progressCircularDisc;

  @NonNull
  public final ConstraintLayout reconDetails;

  @NonNull
  public final ConstraintLayout sealingCertificateimgCL;

  @NonNull
  public final ImageView showImgsealingCertificateIcon;

  @NonNull
  public final TextInputLayout textFieldEnteredMtrNumberPD;

  @NonNull
  public final TextInputLayout textFieldKwhReading;

  @NonNull
  public final TextInputLayout textFieldLastBillkwh;

  @NonNull
  public final TextInputLayout textFieldLastpaidAmount;

  @NonNull
  public final TextInputLayout textFieldRemarksPD;

  @NonNull
  public final TextInputLayout textILDisconDate;

  @NonNull
  public final TextInputLayout textILMtrDisConStatus;

  @NonNull
  public final TextView tvAccountReconJe;

  @NonNull
  public final TextView tvAddressReconJe;

  @NonNull
  public final TextView tvBillamountReconJe;

  @NonNull
  public final TextView tvBillissueDateReconJe;

  @NonNull
  public final TextView tvCategoryDisReconJe;

  @NonNull
  public final TextView tvClosingBalanceReconJe;

  @NonNull
  public final TextView tvCollectionDate;

  @NonNull
  public final TextView tvConsumerNameReconJe;

  @NonNull
  public final TextView tvContractedLoadReconJe;

  @NonNull
  public final TextView tvDisKwhReadingReconJe;

  @NonNull
  public final TextView tvDisMeterNumberReconJe;

  @NonNull
  public final TextView tvLatestPaidAmount;

  @NonNull
  public final TextView tvLoadPhaseReconJe;

  @NonNull
  public final TextView tvMeterMakeReconJe;

  @NonNull
  public final TextView tvMeterStatusReconJe;

  @NonNull
  public final TextView tvMtrCapacityReconJe;

  @NonNull
  public final TextView tvNoticeIssueDateReconJe;

  @NonNull
  public final TextView tvNoticeNoReconJe;

  @NonNull
  public final TextView tvReconReasonJe;

  @NonNull
  public final TextView tvSealingNotFoundJE;

  @NonNull
  public final TextView tvTcseal1Recon;

  @NonNull
  public final TextView tvTcseal2ReconJe;

  /**
   * Private, so the only caller is bind, which has already rejected nulls before calling. The long
   * parameter list follows the field order exactly. Adding a view means adding a field, a
   * parameter here, an assignment below and a lookup in bind, all kept in the same position.
   */
  private ReconnectionSubmissionByJeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton SubmissionRejectRecon,
      @NonNull AutoCompleteTextView autvMtrDisConStatusJe,
      @NonNull NeumorphButton buttonDisconnectReconJe, @NonNull CheckBox cbMtrNoMismatch,
      @NonNull ConstraintLayout clSealingCertificateJe, @NonNull CardView cvSealingCertificateImgJE,
      @NonNull CardView detailCVRecon, @NonNull ConstraintLayout detailMainClReconJe,
      @NonNull TextView dissReadingtext, @NonNull TextView disstext,
      @NonNull TextInputEditText etDisconDatePDJe,
      @NonNull TextInputEditText etEnteredMtrNumberPDJe,
      @NonNull TextInputEditText etKwhReadingPDJe, @NonNull TextInputEditText etLastBillKwhPDJe,
      @NonNull TextInputEditText etLatestPaidAmt, @NonNull TextInputEditText etRemarksPDJe,
      @NonNull TextView finalDiscReason, @NonNull LayoutHeaderBinding header,
      @NonNull ZoomClass imgSealingCertificate, @NonNull LinearLayout layout3,
      @NonNull TextView linemanForwardedDate, @NonNull TextView linemanUpdateDate,
      @NonNull LinearLayout linemanUpdateLl, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22, @NonNull LinearLayout llRow23,
      @NonNull LottieAnimationView loaderSealingJE,
      @NonNull CircularProgressIndicator progressCircularDisc,
      @NonNull ConstraintLayout reconDetails, @NonNull ConstraintLayout sealingCertificateimgCL,
      @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextInputLayout textFieldEnteredMtrNumberPD,
      @NonNull TextInputLayout textFieldKwhReading,
      @NonNull TextInputLayout textFieldLastBillkwh,
      @NonNull TextInputLayout textFieldLastpaidAmount,
      @NonNull TextInputLayout textFieldRemarksPD, @NonNull TextInputLayout textILDisconDate,
      @NonNull TextInputLayout textILMtrDisConStatus, @NonNull TextView tvAccountReconJe,
      @NonNull TextView tvAddressReconJe, @NonNull TextView tvBillamountReconJe,
      @NonNull TextView tvBillissueDateReconJe, @NonNull TextView tvCategoryDisReconJe,
      @NonNull TextView tvClosingBalanceReconJe, @NonNull TextView tvCollectionDate,
      @NonNull TextView tvConsumerNameReconJe, @NonNull TextView tvContractedLoadReconJe,
      @NonNull TextView tvDisKwhReadingReconJe, @NonNull TextView tvDisMeterNumberReconJe,
      @NonNull TextView tvLatestPaidAmount, @NonNull TextView tvLoadPhaseReconJe,
      @NonNull TextView tvMeterMakeReconJe, @NonNull TextView tvMeterStatusReconJe,
      @NonNull TextView tvMtrCapacityReconJe, @NonNull TextView tvNoticeIssueDateReconJe,
      @NonNull TextView tvNoticeNoReconJe, @NonNull TextView tvReconReasonJe,
      @NonNull TextView tvSealingNotFoundJE, @NonNull TextView tvTcseal1Recon,
      @NonNull TextView tvTcseal2ReconJe) {
    // Plain assignments with no checks or copying; the @NonNull annotations only document what
    // bind already guarantees for each argument.
    this.rootView = rootView;
    this.SubmissionRejectRecon = SubmissionRejectRecon;
    this.autvMtrDisConStatusJe = autvMtrDisConStatusJe;
    this.buttonDisconnectReconJe = buttonDisconnectReconJe;
    this.cbMtrNoMismatch = cbMtrNoMismatch;
    this.clSealingCertificateJe = clSealingCertificateJe;
    this.cvSealingCertificateImgJE = cvSealingCertificateImgJE;
    this.detailCVRecon = detailCVRecon;
    this.detailMainClReconJe = detailMainClReconJe;
    this.dissReadingtext = dissReadingtext;
    this.disstext = disstext;
    this.etDisconDatePDJe = etDisconDatePDJe;
    this.etEnteredMtrNumberPDJe = etEnteredMtrNumberPDJe;
    this.etKwhReadingPDJe = etKwhReadingPDJe;
    this.etLastBillKwhPDJe = etLastBillKwhPDJe;
    this.etLatestPaidAmt = etLatestPaidAmt;
    this.etRemarksPDJe = etRemarksPDJe;
    this.finalDiscReason = finalDiscReason;
    this.header = header;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout3 = layout3;
    this.linemanForwardedDate = linemanForwardedDate;
    this.linemanUpdateDate = linemanUpdateDate;
    this.linemanUpdateLl = linemanUpdateLl;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.loaderSealingJE = loaderSealingJE;
    this.progressCircularDisc = progressCircularDisc;
    this.reconDetails = reconDetails;
    this.sealingCertificateimgCL = sealingCertificateimgCL;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.textFieldEnteredMtrNumberPD = textFieldEnteredMtrNumberPD;
    this.textFieldKwhReading = textFieldKwhReading;
    this.textFieldLastBillkwh = textFieldLastBillkwh;
    this.textFieldLastpaidAmount = textFieldLastpaidAmount;
    this.textFieldRemarksPD = textFieldRemarksPD;
    this.textILDisconDate = textILDisconDate;
    this.textILMtrDisConStatus = textILMtrDisConStatus;
    this.tvAccountReconJe = tvAccountReconJe;
    this.tvAddressReconJe = tvAddressReconJe;
    this.tvBillamountReconJe = tvBillamountReconJe;
    this.tvBillissueDateReconJe = tvBillissueDateReconJe;
    this.tvCategoryDisReconJe = tvCategoryDisReconJe;
    this.tvClosingBalanceReconJe = tvClosingBalanceReconJe;
    this.tvCollectionDate = tvCollectionDate;
    this.tvConsumerNameReconJe = tvConsumerNameReconJe;
    this.tvContractedLoadReconJe = tvContractedLoadReconJe;
    this.tvDisKwhReadingReconJe = tvDisKwhReadingReconJe;
    this.tvDisMeterNumberReconJe = tvDisMeterNumberReconJe;
    this.tvLatestPaidAmount = tvLatestPaidAmount;
    this.tvLoadPhaseReconJe = tvLoadPhaseReconJe;
    this.tvMeterMakeReconJe = tvMeterMakeReconJe;
    this.tvMeterStatusReconJe = tvMeterStatusReconJe;
    this.tvMtrCapacityReconJe = tvMtrCapacityReconJe;
    this.tvNoticeIssueDateReconJe = tvNoticeIssueDateReconJe;
    this.tvNoticeNoReconJe = tvNoticeNoReconJe;
    this.tvReconReasonJe = tvReconReasonJe;
    this.tvSealingNotFoundJE = tvSealingNotFoundJE;
    this.tvTcseal1Recon = tvTcseal1Recon;
    this.tvTcseal2ReconJe = tvTcseal2ReconJe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent container at hand. It inflates the layout
   * unattached, so the root gets no layout parameters from a parent until someone adds it to one.
   */
  @NonNull
  public static ReconnectionSubmissionByJeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent together with false keeps the three-argument path from calling addView
    // on the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Main entry point. The inflated root is attached to parent only when attachToParent is true.
   * That case needs a non-null parent because addView is then called on it. A null parent is fine
   * only when attachToParent is false.
   */
  @NonNull
  public static ReconnectionSubmissionByJeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false even when the caller wants attachment.
    // LayoutInflater returns the parent itself when attachToRoot is true, and bind needs the
    // layout's own root so it can cast it to ScrollView. The parent is still passed so the root
    // gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.reconnection_submission_by_je_fragment, parent, false);
    // Manual attachment after inflation gives the same visible result as letting the inflater
    // attach, while keeping root pointing at the inflated top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws from bind even though the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the ScrollView at the top of this layout, since it is cast to that
   * type at the end. The lookups search rootView and its descendants through View.findViewById.
   * Views can therefore be bound from a tree inflated elsewhere, as long as every required id is
   * present. Each lookup's result is also cast to the declared field type, so a view of the wrong
   * class fails with ClassCastException instead of a missing-view error.
   */
  @NonNull
  public static ReconnectionSubmissionByJeFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label marks a block that the success path leaves by returning. Any break jumps to the
    // code after the block with id still holding the last id tried. The String variable of the
    // same name further down is separate, because Java keeps labels and variables in different
    // namespaces.
    missingId: {
      // id is set before each lookup, not after, so that at a break it names the view that was not
      // found. Lookups run in the fixed order written here. When several views are missing, only
      // the first in this order is reported.
      id = R.id.Submission_reject_recon_;
      // findViewById returns the first match in a depth-first search of rootView. If the layout
      // reuses an id, only that first match is bound.
      NeumorphButton SubmissionRejectRecon = rootView.findViewById(id);
      // A null result means no view in the tree carries this id. The same check follows every
      // lookup, so the constructor never receives a null view.
      if (SubmissionRejectRecon == null) {
        break missingId;
      }

      id = R.id.autv_mtrDisConStatus_je;
      AutoCompleteTextView autvMtrDisConStatusJe = rootView.findViewById(id);
      if (autvMtrDisConStatusJe == null) {
        break missingId;
      }

      id = R.id.button_disconnect_recon_je;
      NeumorphButton buttonDisconnectReconJe = rootView.findViewById(id);
      if (buttonDisconnectReconJe == null) {
        break missingId;
      }

      // For example, if the layout lacked cb_mtrNoMismatch, the first three lookups succeed, id is
      // set to R.id.cb_mtrNoMismatch, the lookup returns null, and the break skips every later
      // lookup along with the return.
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

      id = R.id.detail_CV_recon;
      CardView detailCVRecon = rootView.findViewById(id);
      if (detailCVRecon == null) {
        break missingId;
      }

      id = R.id.detail_main_cl_recon_je;
      ConstraintLayout detailMainClReconJe = rootView.findViewById(id);
      if (detailMainClReconJe == null) {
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

      id = R.id.et_latestPaidAmt;
      TextInputEditText etLatestPaidAmt = rootView.findViewById(id);
      if (etLatestPaidAmt == null) {
        break missingId;
      }

      id = R.id.et_remarks_PD_je;
      TextInputEditText etRemarksPDJe = rootView.findViewById(id);
      if (etRemarksPDJe == null) {
        break missingId;
      }

      id = R.id.final_disc_reason;
      TextView finalDiscReason = rootView.findViewById(id);
      if (finalDiscReason == null) {
        break missingId;
      }

      // The header id is looked up as a plain View, not as a specific widget class. Its type is
      // checked inside the nested binding instead.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The found view is handed to LayoutHeaderBinding.bind, which runs its own lookups over that
      // subtree. Any failure there surfaces from that call, not from this block's break.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // Lookups resume after the header, so a missing header view stops binding before
      // img_sealingCertificate and every id after it is checked.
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

      id = R.id.lineman_Forwarded_Date;
      TextView linemanForwardedDate = rootView.findViewById(id);
      if (linemanForwardedDate == null) {
        break missingId;
      }

      id = R.id.lineman_update_Date;
      TextView linemanUpdateDate = rootView.findViewById(id);
      if (linemanUpdateDate == null) {
        break missingId;
      }

      id = R.id.lineman_update_ll;
      LinearLayout linemanUpdateLl = rootView.findViewById(id);
      if (linemanUpdateLl == null) {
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

      id = R.id.recon_details;
      ConstraintLayout reconDetails = rootView.findViewById(id);
      if (reconDetails == null) {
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

      id = R.id.textField_lastpaidAmount;
      TextInputLayout textFieldLastpaidAmount = rootView.findViewById(id);
      if (textFieldLastpaidAmount == null) {
        break missingId;
      }

      id = R.id.textField_remarks_PD;
      TextInputLayout textFieldRemarksPD = rootView.findViewById(id);
      if (textFieldRemarksPD == null) {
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

      id = R.id.tv_Account_recon_je;
      TextView tvAccountReconJe = rootView.findViewById(id);
      if (tvAccountReconJe == null) {
        break missingId;
      }

      id = R.id.tv_address_recon_je;
      TextView tvAddressReconJe = rootView.findViewById(id);
      if (tvAddressReconJe == null) {
        break missingId;
      }

      id = R.id.tv_billamount_recon_je;
      TextView tvBillamountReconJe = rootView.findViewById(id);
      if (tvBillamountReconJe == null) {
        break missingId;
      }

      id = R.id.tv_billissueDate_recon_je;
      TextView tvBillissueDateReconJe = rootView.findViewById(id);
      if (tvBillissueDateReconJe == null) {
        break missingId;
      }

      id = R.id.tv_categoryDis_recon_je;
      TextView tvCategoryDisReconJe = rootView.findViewById(id);
      if (tvCategoryDisReconJe == null) {
        break missingId;
      }

      id = R.id.tv_closingBalance_recon_je;
      TextView tvClosingBalanceReconJe = rootView.findViewById(id);
      if (tvClosingBalanceReconJe == null) {
        break missingId;
      }

      id = R.id.tv_collectionDate;
      TextView tvCollectionDate = rootView.findViewById(id);
      if (tvCollectionDate == null) {
        break missingId;
      }

      id = R.id.tv_consumerName_recon_je;
      TextView tvConsumerNameReconJe = rootView.findViewById(id);
      if (tvConsumerNameReconJe == null) {
        break missingId;
      }

      id = R.id.tv_contractedLoad_recon_je;
      TextView tvContractedLoadReconJe = rootView.findViewById(id);
      if (tvContractedLoadReconJe == null) {
        break missingId;
      }

      id = R.id.tv_disKwhReading_recon_je;
      TextView tvDisKwhReadingReconJe = rootView.findViewById(id);
      if (tvDisKwhReadingReconJe == null) {
        break missingId;
      }

      id = R.id.tv_disMeterNumber_recon_je;
      TextView tvDisMeterNumberReconJe = rootView.findViewById(id);
      if (tvDisMeterNumberReconJe == null) {
        break missingId;
      }

      id = R.id.tv_latestPaidAmount;
      TextView tvLatestPaidAmount = rootView.findViewById(id);
      if (tvLatestPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_load_phase_recon_je;
      TextView tvLoadPhaseReconJe = rootView.findViewById(id);
      if (tvLoadPhaseReconJe == null) {
        break missingId;
      }

      id = R.id.tv_meterMake_recon_je;
      TextView tvMeterMakeReconJe = rootView.findViewById(id);
      if (tvMeterMakeReconJe == null) {
        break missingId;
      }

      id = R.id.tv_meterStatus_recon_je;
      TextView tvMeterStatusReconJe = rootView.findViewById(id);
      if (tvMeterStatusReconJe == null) {
        break missingId;
      }

      id = R.id.tv_mtrCapacity_recon_je;
      TextView tvMtrCapacityReconJe = rootView.findViewById(id);
      if (tvMtrCapacityReconJe == null) {
        break missingId;
      }

      id = R.id.tv_noticeIssueDate_recon_je;
      TextView tvNoticeIssueDateReconJe = rootView.findViewById(id);
      if (tvNoticeIssueDateReconJe == null) {
        break missingId;
      }

      id = R.id.tv_noticeNo_recon_je;
      TextView tvNoticeNoReconJe = rootView.findViewById(id);
      if (tvNoticeNoReconJe == null) {
        break missingId;
      }

      id = R.id.tv_reconReason_je;
      TextView tvReconReasonJe = rootView.findViewById(id);
      if (tvReconReasonJe == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFound_JE;
      TextView tvSealingNotFoundJE = rootView.findViewById(id);
      if (tvSealingNotFoundJE == null) {
        break missingId;
      }

      id = R.id.tv_tcseal1_recon;
      TextView tvTcseal1Recon = rootView.findViewById(id);
      if (tvTcseal1Recon == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every argument of the constructor call below is
      // known to be non-null.
      id = R.id.tv_tcseal2_recon_je;
      TextView tvTcseal2ReconJe = rootView.findViewById(id);
      if (tvTcseal2ReconJe == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView happens only here, after all lookups succeed. A root of
      // another class, even with every id present, throws ClassCastException at this point rather
      // than the missing-view exception below.
      return new ReconnectionSubmissionByJeFragmentBinding((ScrollView) rootView,
          SubmissionRejectRecon, autvMtrDisConStatusJe, buttonDisconnectReconJe, cbMtrNoMismatch,
          clSealingCertificateJe, cvSealingCertificateImgJE, detailCVRecon, detailMainClReconJe,
          dissReadingtext, disstext, etDisconDatePDJe, etEnteredMtrNumberPDJe, etKwhReadingPDJe,
          etLastBillKwhPDJe, etLatestPaidAmt, etRemarksPDJe, finalDiscReason, binding_header,
          imgSealingCertificate, layout3, linemanForwardedDate, linemanUpdateDate, linemanUpdateLl,
          llRow1, llRow21, llRow22, llRow23, loaderSealingJE, progressCircularDisc, reconDetails,
          sealingCertificateimgCL, showImgsealingCertificateIcon, textFieldEnteredMtrNumberPD,
          textFieldKwhReading, textFieldLastBillkwh, textFieldLastpaidAmount, textFieldRemarksPD,
          textILDisconDate, textILMtrDisConStatus, tvAccountReconJe, tvAddressReconJe,
          tvBillamountReconJe, tvBillissueDateReconJe, tvCategoryDisReconJe,
          tvClosingBalanceReconJe, tvCollectionDate, tvConsumerNameReconJe,
          tvContractedLoadReconJe, tvDisKwhReadingReconJe, tvDisMeterNumberReconJe,
          tvLatestPaidAmount, tvLoadPhaseReconJe, tvMeterMakeReconJe, tvMeterStatusReconJe,
          tvMtrCapacityReconJe, tvNoticeIssueDateReconJe, tvNoticeNoReconJe, tvReconReasonJe,
          tvSealingNotFoundJE, tvTcseal1Recon, tvTcseal2ReconJe);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so the message names the layout id the layout lacks rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. Continuing the
    // earlier example, the message ends in id/cb_mtrNoMismatch. No partial binding is ever
    // returned, so callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
