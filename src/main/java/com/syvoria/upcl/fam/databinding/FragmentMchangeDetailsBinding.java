/*
 * Binds the views of the layout R.layout.fragment_mchange_details, whose root is a ScrollView,
 * into one object with a typed, non-null field for each view ID the code looks up. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated view to
 * bind, and both paths end in bind. bind looks up every required ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that ID. Only bind
 * calls the private constructor, so an instance exists only when every lookup has returned a view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

/**
 * Holds references only and adds no behaviour: it does not set text, images, listeners or
 * visibility, so every screen update goes through the public fields. Because the class is final
 * and the constructor private, bind is the only way to get an instance.
 */
public final class FragmentMchangeDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView rather than a plain
   * View. It is the same view object that was passed to bind, after a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Keeps the capital first letter of its ID R.id.CustomerCL, unlike the other fields, which start
   * in lower case.
   */
  @NonNull
  public final ConstraintLayout CustomerCL;

  /**
   * Bound to R.id.basicDetails_CL: the field name drops the underscore and upper-cases the letter
   * after it, so search for the ID form when matching fields to the layout.
   */
  @NonNull
  public final ConstraintLayout basicDetailsCL;

  /**
   * The binding attaches no click handler to either button; whoever holds the binding must set
   * one, or a tap does nothing in this code.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  /**
   * The cl_ containers come from IDs such as cl_customerImg and cl_officerImg, and each must be a
   * ConstraintLayout in the layout, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clCustomerImg;

  @NonNull
  public final ConstraintLayout clNewMeterImg;

  @NonNull
  public final ConstraintLayout clOfficerImg;

  @NonNull
  public final ConstraintLayout clOldMeterImg;

  /**
   * Bound to R.id.cl_sealingCertificateimg, so this field name lacks the img ending that its ID
   * has; renaming the ID changes the field name.
   */
  @NonNull
  public final ConstraintLayout clSealingCertificate;

  @NonNull
  public final ConstraintLayout containerCL;

  /**
   * The five cv_ fields, like most of the other image fields, come in one set per image name:
   * customer, new meter, officer, old meter and sealing certificate.
   */
  @NonNull
  public final CardView cvCustomerImage;

  @NonNull
  public final CardView cvNewMtrImage;

  @NonNull
  public final CardView cvOfficerImage;

  @NonNull
  public final CardView cvOldMtrImage;

  @NonNull
  public final CardView cvSealingCertificateImg;

  /**
   * Bound to R.id.detail_CV and declared as a CardView, so the layout element must be a CardView
   * or a subclass of it.
   */
  @NonNull
  public final CardView detailCV;

  /**
   * Not a view but a nested binding, built in bind from the view with ID header by calling
   * LayoutHeaderBinding.bind on it; the header's own child views are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * The five img_ fields are typed as ZoomClass, the app's own view class, so each matching
   * element in the layout must be a ZoomClass or a subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final ZoomClass imgCustomer;

  @NonNull
  public final ZoomClass imgNewMtr;

  @NonNull
  public final ZoomClass imgOfficer;

  @NonNull
  public final ZoomClass imgOldMtr;

  @NonNull
  public final ZoomClass imgSealingCertificate;

  /**
   * Bound to R.id.layout3 with the name unchanged, since that ID has no underscore to remove.
   */
  @NonNull
  public final LinearLayout layout3;

  /**
   * The four layout_ rows are LinearLayouts; the two Old ones come from IDs that start with a
   * capital O after the underscore, as in layout_OldMeterBodySeal.
   */
  @NonNull
  public final LinearLayout layoutNewMeterBodySeal;

  @NonNull
  public final LinearLayout layoutNewMtrReadingDate;

  @NonNull
  public final LinearLayout layoutOldMeterBodySeal;

  @NonNull
  public final LinearLayout layoutOldMtrReadingDate;

  /**
   * llRow21 and llRow22 come from R.id.ll_row21 and R.id.ll_row22; the digits stay as written in
   * the IDs.
   */
  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  /**
   * The loader_ fields are LottieAnimationView instances from the Lottie library; the binding
   * neither starts nor stops their animations.
   */
  @NonNull
  public final LottieAnimationView loaderCustomer;

  @NonNull
  public final LottieAnimationView loaderNewImg;

  @NonNull
  public final LottieAnimationView loaderOfficer;

  /**
   * Spelled with a lower-case i because its ID is R.id.loader_oldimg, while the matching new-image
   * loader is loaderNewImg from loader_newImg.
   */
  @NonNull
  public final LottieAnimationView loaderOldimg;

  /**
   * Bound to R.id.loader_sealingCerimg; the shortened Cer comes from the ID as written.
   */
  @NonNull
  public final LottieAnimationView loaderSealingCerimg;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final CardView newMtrDetailsCV;

  /**
   * The three ...imgCL fields, like CustomerCL and officerCL, are separate containers from the cl_
   * ones and are looked up by their own IDs, such as R.id.newMtrimgCL.
   */
  @NonNull
  public final ConstraintLayout newMtrimgCL;

  @NonNull
  public final ConstraintLayout officerCL;

  @NonNull
  public final ConstraintLayout oldMtrimgCL;

  /**
   * A Material LinearProgressIndicator bound to R.id.progress_horizontal; its progress and
   * visibility are left to the caller.
   */
  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final ConstraintLayout sealingCertificateimgCL;

  /**
   * The five show_img icon fields are plain ImageViews; the officer and sealing-certificate ones
   * keep the lower-case letter after Img from their IDs, as in show_imgofficerIcon.
   */
  @NonNull
  public final ImageView showImgCustomerIcon;

  @NonNull
  public final ImageView showImgNewMtrIcon;

  @NonNull
  public final ImageView showImgOldMtrIcon;

  @NonNull
  public final ImageView showImgofficerIcon;

  @NonNull
  public final ImageView showImgsealingCertificateIcon;

  /**
   * Each tv_ field is a TextView; several have a txt_ field with the same stem later in the class,
   * such as tvAccNum and txtAccNum, and the two are separate views with separate IDs.
   */
  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAmountMchg;

  @NonNull
  public final TextView tvAverageKVAH;

  @NonNull
  public final TextView tvAverageKwh;

  @NonNull
  public final TextView tvChangeReason;

  @NonNull
  public final TextView tvChrgApplicable;

  /**
   * The five NotFound TextViews match the five image names, but with shorter stems for some:
   * tv_newImgNotFound, tv_oldImgNotFound and tv_sealingNotFound.
   */
  @NonNull
  public final TextView tvCustomerNotFound;

  @NonNull
  public final TextView tvLoadType;

  @NonNull
  public final TextView tvMChangeDate;

  @NonNull
  public final TextView tvMtrType;

  @NonNull
  public final TextView tvNewImgNotFound;

  @NonNull
  public final TextView tvNewMeterBodySeal;

  @NonNull
  public final TextView tvNewMeterCapacity;

  @NonNull
  public final TextView tvNewMeterDigit;

  @NonNull
  public final TextView tvNewMeterMake;

  @NonNull
  public final TextView tvNewMeterMf;

  @NonNull
  public final TextView tvNewMeterPhase;

  @NonNull
  public final TextView tvNewMeterSealingReferenceNo;

  @NonNull
  public final TextView tvNewMeterTerminalSeal;

  @NonNull
  public final TextView tvNewMtrKvah;

  @NonNull
  public final TextView tvNewMtrNumber;

  @NonNull
  public final TextView tvNewMtrReadingCMD;

  @NonNull
  public final TextView tvNewMtrReadingDate;

  @NonNull
  public final TextView tvNewMtrType;

  /**
   * Ends in lower-case kwh, while the old-meter field is tvOldMtrKWH; the case follows each ID, so
   * the two are not spelled alike.
   */
  @NonNull
  public final TextView tvNewMtrkwh;

  @NonNull
  public final TextView tvOfficerNotFound;

  @NonNull
  public final TextView tvOldImgNotFound;

  /**
   * The tv_Old... IDs from here on mix a capital O, as in tv_OldMeterBodySeal, with a lower-case
   * o, as in tv_oldMtrNumber; the field names hide that difference, but the R.id names do not.
   */
  @NonNull
  public final TextView tvOldMeterBodySeal;

  @NonNull
  public final TextView tvOldMeterCapacity;

  @NonNull
  public final TextView tvOldMeterDigit;

  @NonNull
  public final TextView tvOldMeterMake;

  @NonNull
  public final TextView tvOldMeterMf;

  @NonNull
  public final TextView tvOldMeterPhase;

  @NonNull
  public final TextView tvOldMeterTerminalSeal;

  @NonNull
  public final TextView tvOldMtrKWH;

  @NonNull
  public final TextView tvOldMtrNumber;

  @NonNull
  public final TextView tvOldMtrReadingCMD;

  @NonNull
  public final TextView tvOldMtrReadingDate;

  @NonNull
  public final TextView tvOldMtrType;

  @NonNull
  public final TextView tvOldReadingKvah;

  @NonNull
  public final TextView tvPreviousReading;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvScAddress;

  @NonNull
  public final TextView tvScCategory;

  @NonNull
  public final TextView tvScName;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView tvSealingNotFound;

  @NonNull
  public final TextView tvStatusAtChange;

  /**
   * The txt_ fields run in the same alphabetical order in which bind looks them up and in which
   * the constructor receives them.
   */
  @NonNull
  public final TextView txtAccNum;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChangeReason;

  @NonNull
  public final TextView txtChargeApplicable;

  @NonNull
  public final TextView txtLoadType;

  @NonNull
  public final TextView txtMChangeDate;

  @NonNull
  public final TextView txtMtrType;

  @NonNull
  public final TextView txtPreviousReading;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtScAddress;

  @NonNull
  public final TextView txtScCategory;

  @NonNull
  public final TextView txtScName;

  @NonNull
  public final TextView txtScNo;

  @NonNull
  public final TextView txtStatusAtChange;

  /**
   * Private, so nothing outside this class can build a binding with a missing view; it only stores
   * each argument in the field of the same name, and its parameter order must match the argument
   * list in bind one for one.
   */
  private FragmentMchangeDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CustomerCL, @NonNull ConstraintLayout basicDetailsCL,
      @NonNull Button btnApprove, @NonNull Button btnReject, @NonNull ConstraintLayout clCustomerImg,
      @NonNull ConstraintLayout clNewMeterImg, @NonNull ConstraintLayout clOfficerImg,
      @NonNull ConstraintLayout clOldMeterImg, @NonNull ConstraintLayout clSealingCertificate,
      @NonNull ConstraintLayout containerCL, @NonNull CardView cvCustomerImage,
      @NonNull CardView cvNewMtrImage, @NonNull CardView cvOfficerImage,
      @NonNull CardView cvOldMtrImage, @NonNull CardView cvSealingCertificateImg,
      @NonNull CardView detailCV, @NonNull LayoutHeaderBinding header,
      @NonNull ZoomClass imgCustomer, @NonNull ZoomClass imgNewMtr, @NonNull ZoomClass imgOfficer,
      @NonNull ZoomClass imgOldMtr, @NonNull ZoomClass imgSealingCertificate,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layoutNewMeterBodySeal,
      @NonNull LinearLayout layoutNewMtrReadingDate,
      @NonNull LinearLayout layoutOldMeterBodySeal,
      @NonNull LinearLayout layoutOldMtrReadingDate, @NonNull LinearLayout llRow21,
      @NonNull LinearLayout llRow22, @NonNull LottieAnimationView loaderCustomer,
      @NonNull LottieAnimationView loaderNewImg, @NonNull LottieAnimationView loaderOfficer,
      @NonNull LottieAnimationView loaderOldimg, @NonNull LottieAnimationView loaderSealingCerimg,
      @NonNull ConstraintLayout mainCL, @NonNull CardView newMtrDetailsCV,
      @NonNull ConstraintLayout newMtrimgCL, @NonNull ConstraintLayout officerCL,
      @NonNull ConstraintLayout oldMtrimgCL, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull ConstraintLayout sealingCertificateimgCL, @NonNull ImageView showImgCustomerIcon,
      @NonNull ImageView showImgNewMtrIcon, @NonNull ImageView showImgOldMtrIcon,
      @NonNull ImageView showImgofficerIcon, @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextView tvAccNum, @NonNull TextView tvAmountMchg, @NonNull TextView tvAverageKVAH,
      @NonNull TextView tvAverageKwh, @NonNull TextView tvChangeReason,
      @NonNull TextView tvChrgApplicable, @NonNull TextView tvCustomerNotFound,
      @NonNull TextView tvLoadType, @NonNull TextView tvMChangeDate, @NonNull TextView tvMtrType,
      @NonNull TextView tvNewImgNotFound, @NonNull TextView tvNewMeterBodySeal,
      @NonNull TextView tvNewMeterCapacity, @NonNull TextView tvNewMeterDigit,
      @NonNull TextView tvNewMeterMake, @NonNull TextView tvNewMeterMf,
      @NonNull TextView tvNewMeterPhase, @NonNull TextView tvNewMeterSealingReferenceNo,
      @NonNull TextView tvNewMeterTerminalSeal, @NonNull TextView tvNewMtrKvah,
      @NonNull TextView tvNewMtrNumber, @NonNull TextView tvNewMtrReadingCMD,
      @NonNull TextView tvNewMtrReadingDate, @NonNull TextView tvNewMtrType,
      @NonNull TextView tvNewMtrkwh, @NonNull TextView tvOfficerNotFound,
      @NonNull TextView tvOldImgNotFound, @NonNull TextView tvOldMeterBodySeal,
      @NonNull TextView tvOldMeterCapacity, @NonNull TextView tvOldMeterDigit,
      @NonNull TextView tvOldMeterMake, @NonNull TextView tvOldMeterMf,
      @NonNull TextView tvOldMeterPhase, @NonNull TextView tvOldMeterTerminalSeal,
      @NonNull TextView tvOldMtrKWH, @NonNull TextView tvOldMtrNumber,
      @NonNull TextView tvOldMtrReadingCMD, @NonNull TextView tvOldMtrReadingDate,
      @NonNull TextView tvOldMtrType, @NonNull TextView tvOldReadingKvah,
      @NonNull TextView tvPreviousReading, @NonNull TextView tvRemarks,
      @NonNull TextView tvScAddress, @NonNull TextView tvScCategory, @NonNull TextView tvScName,
      @NonNull TextView tvScNo, @NonNull TextView tvSealingNotFound,
      @NonNull TextView tvStatusAtChange, @NonNull TextView txtAccNum, @NonNull TextView txtAmount,
      @NonNull TextView txtChangeReason, @NonNull TextView txtChargeApplicable,
      @NonNull TextView txtLoadType, @NonNull TextView txtMChangeDate,
      @NonNull TextView txtMtrType, @NonNull TextView txtPreviousReading,
      @NonNull TextView txtRemarks, @NonNull TextView txtScAddress,
      @NonNull TextView txtScCategory, @NonNull TextView txtScName, @NonNull TextView txtScNo,
      @NonNull TextView txtStatusAtChange) {
    // The root is stored first and returned later by getRoot; it is the view that was searched,
    // not a child of it.
    this.rootView = rootView;
    this.CustomerCL = CustomerCL;
    this.basicDetailsCL = basicDetailsCL;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.clCustomerImg = clCustomerImg;
    this.clNewMeterImg = clNewMeterImg;
    this.clOfficerImg = clOfficerImg;
    this.clOldMeterImg = clOldMeterImg;
    this.clSealingCertificate = clSealingCertificate;
    this.containerCL = containerCL;
    this.cvCustomerImage = cvCustomerImage;
    this.cvNewMtrImage = cvNewMtrImage;
    this.cvOfficerImage = cvOfficerImage;
    this.cvOldMtrImage = cvOldMtrImage;
    this.cvSealingCertificateImg = cvSealingCertificateImg;
    this.detailCV = detailCV;
    // The header field receives the nested binding, not the raw header view that bind found.
    this.header = header;
    this.imgCustomer = imgCustomer;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficer = imgOfficer;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout3 = layout3;
    this.layoutNewMeterBodySeal = layoutNewMeterBodySeal;
    this.layoutNewMtrReadingDate = layoutNewMtrReadingDate;
    this.layoutOldMeterBodySeal = layoutOldMeterBodySeal;
    this.layoutOldMtrReadingDate = layoutOldMtrReadingDate;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.loaderCustomer = loaderCustomer;
    this.loaderNewImg = loaderNewImg;
    this.loaderOfficer = loaderOfficer;
    this.loaderOldimg = loaderOldimg;
    this.loaderSealingCerimg = loaderSealingCerimg;
    this.mainCL = mainCL;
    this.newMtrDetailsCV = newMtrDetailsCV;
    this.newMtrimgCL = newMtrimgCL;
    this.officerCL = officerCL;
    this.oldMtrimgCL = oldMtrimgCL;
    this.progressHorizontal = progressHorizontal;
    this.sealingCertificateimgCL = sealingCertificateimgCL;
    this.showImgCustomerIcon = showImgCustomerIcon;
    this.showImgNewMtrIcon = showImgNewMtrIcon;
    this.showImgOldMtrIcon = showImgOldMtrIcon;
    this.showImgofficerIcon = showImgofficerIcon;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.tvAccNum = tvAccNum;
    this.tvAmountMchg = tvAmountMchg;
    this.tvAverageKVAH = tvAverageKVAH;
    this.tvAverageKwh = tvAverageKwh;
    this.tvChangeReason = tvChangeReason;
    this.tvChrgApplicable = tvChrgApplicable;
    this.tvCustomerNotFound = tvCustomerNotFound;
    this.tvLoadType = tvLoadType;
    this.tvMChangeDate = tvMChangeDate;
    this.tvMtrType = tvMtrType;
    this.tvNewImgNotFound = tvNewImgNotFound;
    this.tvNewMeterBodySeal = tvNewMeterBodySeal;
    this.tvNewMeterCapacity = tvNewMeterCapacity;
    this.tvNewMeterDigit = tvNewMeterDigit;
    this.tvNewMeterMake = tvNewMeterMake;
    this.tvNewMeterMf = tvNewMeterMf;
    this.tvNewMeterPhase = tvNewMeterPhase;
    this.tvNewMeterSealingReferenceNo = tvNewMeterSealingReferenceNo;
    this.tvNewMeterTerminalSeal = tvNewMeterTerminalSeal;
    this.tvNewMtrKvah = tvNewMtrKvah;
    this.tvNewMtrNumber = tvNewMtrNumber;
    this.tvNewMtrReadingCMD = tvNewMtrReadingCMD;
    this.tvNewMtrReadingDate = tvNewMtrReadingDate;
    this.tvNewMtrType = tvNewMtrType;
    this.tvNewMtrkwh = tvNewMtrkwh;
    this.tvOfficerNotFound = tvOfficerNotFound;
    this.tvOldImgNotFound = tvOldImgNotFound;
    this.tvOldMeterBodySeal = tvOldMeterBodySeal;
    this.tvOldMeterCapacity = tvOldMeterCapacity;
    this.tvOldMeterDigit = tvOldMeterDigit;
    this.tvOldMeterMake = tvOldMeterMake;
    this.tvOldMeterMf = tvOldMeterMf;
    this.tvOldMeterPhase = tvOldMeterPhase;
    this.tvOldMeterTerminalSeal = tvOldMeterTerminalSeal;
    this.tvOldMtrKWH = tvOldMtrKWH;
    this.tvOldMtrNumber = tvOldMtrNumber;
    this.tvOldMtrReadingCMD = tvOldMtrReadingCMD;
    this.tvOldMtrReadingDate = tvOldMtrReadingDate;
    this.tvOldMtrType = tvOldMtrType;
    this.tvOldReadingKvah = tvOldReadingKvah;
    this.tvPreviousReading = tvPreviousReading;
    this.tvRemarks = tvRemarks;
    this.tvScAddress = tvScAddress;
    this.tvScCategory = tvScCategory;
    this.tvScName = tvScName;
    this.tvScNo = tvScNo;
    this.tvSealingNotFound = tvSealingNotFound;
    this.tvStatusAtChange = tvStatusAtChange;
    this.txtAccNum = txtAccNum;
    this.txtAmount = txtAmount;
    this.txtChangeReason = txtChangeReason;
    this.txtChargeApplicable = txtChargeApplicable;
    this.txtLoadType = txtLoadType;
    this.txtMChangeDate = txtMChangeDate;
    this.txtMtrType = txtMtrType;
    this.txtPreviousReading = txtPreviousReading;
    this.txtRemarks = txtRemarks;
    this.txtScAddress = txtScAddress;
    this.txtScCategory = txtScCategory;
    this.txtScName = txtScName;
    this.txtScNo = txtScNo;
    this.txtStatusAtChange = txtStatusAtChange;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, which is legal because Java
   * allows covariant return types.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view given to bind, so after inflate it is the newly inflated ScrollView, even
    // when a parent was supplied.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root is built with no parent to size
   * its layout parameters against; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument method never reaches
    // parent.addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only needed when attachToParent is true, because that branch calls
   * parent.addView; with a null parent and true, the call would fail.
   */
  @NonNull
  public static FragmentMchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is requested; the inflater then
    // returns the inflated root instead of the parent, and that root is what bind needs to search
    // and cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_mchange_details, parent, false);
    // Attaching by hand keeps the binding's root the inflated ScrollView in both cases, while the
    // parent still uses the layout parameters created for it during inflate.
    if (attachToParent) {
      // Adds the root as the parent's last child; the binding itself keeps no reference to the
      // parent.
      parent.addView(root);
    }
    // From here inflate follows the same checks as a direct bind call, including the exception
    // when a view is missing.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one produced elsewhere, and
   * each call walks the view tree once per ID, so bind once per inflated view and keep the
   * returned object rather than calling it again for each access.
   */
  @NonNull
  public static FragmentMchangeDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails the label block is left with id still set
    // to that failing ID, which the code after the block turns into the error message.
    int id;
    // A labelled block lets every failed lookup jump straight to the error path with one break
    // statement instead of nesting one if per view.
    missingId: {
      // findViewById searches the root and all its descendants and returns null when no view has
      // the ID; the result is assigned straight to a typed local, so a view of the wrong class
      // causes a ClassCastException here rather than a null.
      id = R.id.CustomerCL;
      ConstraintLayout CustomerCL = rootView.findViewById(id);
      if (CustomerCL == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported; for example, if both basicDetails_CL and btn_approve were absent, the
      // message would name basicDetails_CL.
      id = R.id.basicDetails_CL;
      ConstraintLayout basicDetailsCL = rootView.findViewById(id);
      if (basicDetailsCL == null) {
        break missingId;
      }

      id = R.id.btn_approve;
      Button btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cl_customerImg;
      ConstraintLayout clCustomerImg = rootView.findViewById(id);
      if (clCustomerImg == null) {
        break missingId;
      }

      id = R.id.cl_newMeterImg;
      ConstraintLayout clNewMeterImg = rootView.findViewById(id);
      if (clNewMeterImg == null) {
        break missingId;
      }

      id = R.id.cl_officerImg;
      ConstraintLayout clOfficerImg = rootView.findViewById(id);
      if (clOfficerImg == null) {
        break missingId;
      }

      id = R.id.cl_oldMeterImg;
      ConstraintLayout clOldMeterImg = rootView.findViewById(id);
      if (clOldMeterImg == null) {
        break missingId;
      }

      // The field and local are called clSealingCertificate, but the ID searched is
      // cl_sealingCertificateimg.
      id = R.id.cl_sealingCertificateimg;
      ConstraintLayout clSealingCertificate = rootView.findViewById(id);
      if (clSealingCertificate == null) {
        break missingId;
      }

      id = R.id.containerCL;
      ConstraintLayout containerCL = rootView.findViewById(id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.cv_customerImage;
      CardView cvCustomerImage = rootView.findViewById(id);
      if (cvCustomerImage == null) {
        break missingId;
      }

      id = R.id.cv_newMtrImage;
      CardView cvNewMtrImage = rootView.findViewById(id);
      if (cvNewMtrImage == null) {
        break missingId;
      }

      id = R.id.cv_officerImage;
      CardView cvOfficerImage = rootView.findViewById(id);
      if (cvOfficerImage == null) {
        break missingId;
      }

      id = R.id.cv_oldMtrImage;
      CardView cvOldMtrImage = rootView.findViewById(id);
      if (cvOldMtrImage == null) {
        break missingId;
      }

      id = R.id.cv_sealingCertificateImg;
      CardView cvSealingCertificateImg = rootView.findViewById(id);
      if (cvSealingCertificateImg == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      // Found as a plain View because it is handed to another binding instead of being stored
      // directly.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the header view itself is found; any checks on the header's own children
      // happen inside LayoutHeaderBinding.bind, before the remaining lookups below.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // The same findViewById call serves the app's ZoomClass type, since the generic result is
      // cast to whatever type the local declares.
      id = R.id.img_customer;
      ZoomClass imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.img_newMtr;
      ZoomClass imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_officer;
      ZoomClass imgOfficer = rootView.findViewById(id);
      if (imgOfficer == null) {
        break missingId;
      }

      id = R.id.img_oldMtr;
      ZoomClass imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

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

      id = R.id.layout_newMeterBodySeal;
      LinearLayout layoutNewMeterBodySeal = rootView.findViewById(id);
      if (layoutNewMeterBodySeal == null) {
        break missingId;
      }

      id = R.id.layout_newMtrReadingDate;
      LinearLayout layoutNewMtrReadingDate = rootView.findViewById(id);
      if (layoutNewMtrReadingDate == null) {
        break missingId;
      }

      id = R.id.layout_OldMeterBodySeal;
      LinearLayout layoutOldMeterBodySeal = rootView.findViewById(id);
      if (layoutOldMeterBodySeal == null) {
        break missingId;
      }

      id = R.id.layout_OldMtrReadingDate;
      LinearLayout layoutOldMtrReadingDate = rootView.findViewById(id);
      if (layoutOldMtrReadingDate == null) {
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

      id = R.id.loader_customer;
      LottieAnimationView loaderCustomer = rootView.findViewById(id);
      if (loaderCustomer == null) {
        break missingId;
      }

      id = R.id.loader_newImg;
      LottieAnimationView loaderNewImg = rootView.findViewById(id);
      if (loaderNewImg == null) {
        break missingId;
      }

      id = R.id.loader_officer;
      LottieAnimationView loaderOfficer = rootView.findViewById(id);
      if (loaderOfficer == null) {
        break missingId;
      }

      id = R.id.loader_oldimg;
      LottieAnimationView loaderOldimg = rootView.findViewById(id);
      if (loaderOldimg == null) {
        break missingId;
      }

      id = R.id.loader_sealingCerimg;
      LottieAnimationView loaderSealingCerimg = rootView.findViewById(id);
      if (loaderSealingCerimg == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.newMtrDetails_CV;
      CardView newMtrDetailsCV = rootView.findViewById(id);
      if (newMtrDetailsCV == null) {
        break missingId;
      }

      id = R.id.newMtrimgCL;
      ConstraintLayout newMtrimgCL = rootView.findViewById(id);
      if (newMtrimgCL == null) {
        break missingId;
      }

      id = R.id.officerCL;
      ConstraintLayout officerCL = rootView.findViewById(id);
      if (officerCL == null) {
        break missingId;
      }

      id = R.id.oldMtrimgCL;
      ConstraintLayout oldMtrimgCL = rootView.findViewById(id);
      if (oldMtrimgCL == null) {
        break missingId;
      }

      // Must be a Material LinearProgressIndicator in the layout; a plain ProgressBar with this ID
      // would fail the cast.
      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.sealingCertificateimgCL;
      ConstraintLayout sealingCertificateimgCL = rootView.findViewById(id);
      if (sealingCertificateimgCL == null) {
        break missingId;
      }

      id = R.id.show_imgCustomerIcon;
      ImageView showImgCustomerIcon = rootView.findViewById(id);
      if (showImgCustomerIcon == null) {
        break missingId;
      }

      id = R.id.show_imgNewMtrIcon;
      ImageView showImgNewMtrIcon = rootView.findViewById(id);
      if (showImgNewMtrIcon == null) {
        break missingId;
      }

      id = R.id.show_imgOldMtrIcon;
      ImageView showImgOldMtrIcon = rootView.findViewById(id);
      if (showImgOldMtrIcon == null) {
        break missingId;
      }

      id = R.id.show_imgofficerIcon;
      ImageView showImgofficerIcon = rootView.findViewById(id);
      if (showImgofficerIcon == null) {
        break missingId;
      }

      id = R.id.show_imgsealingCertificateIcon;
      ImageView showImgsealingCertificateIcon = rootView.findViewById(id);
      if (showImgsealingCertificateIcon == null) {
        break missingId;
      }

      id = R.id.tv_accNum;
      TextView tvAccNum = rootView.findViewById(id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_amountMchg;
      TextView tvAmountMchg = rootView.findViewById(id);
      if (tvAmountMchg == null) {
        break missingId;
      }

      id = R.id.tv_averageKVAH;
      TextView tvAverageKVAH = rootView.findViewById(id);
      if (tvAverageKVAH == null) {
        break missingId;
      }

      id = R.id.tv_averageKwh;
      TextView tvAverageKwh = rootView.findViewById(id);
      if (tvAverageKwh == null) {
        break missingId;
      }

      id = R.id.tv_changeReason;
      TextView tvChangeReason = rootView.findViewById(id);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_chrgApplicable;
      TextView tvChrgApplicable = rootView.findViewById(id);
      if (tvChrgApplicable == null) {
        break missingId;
      }

      // The not-found TextViews are required like every other view, so a layout variant that
      // leaves one out makes bind throw even if the screen would not use it.
      id = R.id.tv_customerNotFound;
      TextView tvCustomerNotFound = rootView.findViewById(id);
      if (tvCustomerNotFound == null) {
        break missingId;
      }

      id = R.id.tv_loadType;
      TextView tvLoadType = rootView.findViewById(id);
      if (tvLoadType == null) {
        break missingId;
      }

      id = R.id.tv_mChangeDate;
      TextView tvMChangeDate = rootView.findViewById(id);
      if (tvMChangeDate == null) {
        break missingId;
      }

      id = R.id.tv_mtrType;
      TextView tvMtrType = rootView.findViewById(id);
      if (tvMtrType == null) {
        break missingId;
      }

      id = R.id.tv_newImgNotFound;
      TextView tvNewImgNotFound = rootView.findViewById(id);
      if (tvNewImgNotFound == null) {
        break missingId;
      }

      id = R.id.tv_newMeterBodySeal;
      TextView tvNewMeterBodySeal = rootView.findViewById(id);
      if (tvNewMeterBodySeal == null) {
        break missingId;
      }

      id = R.id.tv_newMeterCapacity;
      TextView tvNewMeterCapacity = rootView.findViewById(id);
      if (tvNewMeterCapacity == null) {
        break missingId;
      }

      id = R.id.tv_newMeterDigit;
      TextView tvNewMeterDigit = rootView.findViewById(id);
      if (tvNewMeterDigit == null) {
        break missingId;
      }

      id = R.id.tv_newMeterMake;
      TextView tvNewMeterMake = rootView.findViewById(id);
      if (tvNewMeterMake == null) {
        break missingId;
      }

      id = R.id.tv_newMeterMf;
      TextView tvNewMeterMf = rootView.findViewById(id);
      if (tvNewMeterMf == null) {
        break missingId;
      }

      id = R.id.tv_newMeterPhase;
      TextView tvNewMeterPhase = rootView.findViewById(id);
      if (tvNewMeterPhase == null) {
        break missingId;
      }

      id = R.id.tv_newMeterSealingReferenceNo;
      TextView tvNewMeterSealingReferenceNo = rootView.findViewById(id);
      if (tvNewMeterSealingReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_newMeterTerminalSeal;
      TextView tvNewMeterTerminalSeal = rootView.findViewById(id);
      if (tvNewMeterTerminalSeal == null) {
        break missingId;
      }

      id = R.id.tv_newMtrKvah;
      TextView tvNewMtrKvah = rootView.findViewById(id);
      if (tvNewMtrKvah == null) {
        break missingId;
      }

      id = R.id.tv_newMtrNumber;
      TextView tvNewMtrNumber = rootView.findViewById(id);
      if (tvNewMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_newMtrReadingCMD;
      TextView tvNewMtrReadingCMD = rootView.findViewById(id);
      if (tvNewMtrReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_newMtrReadingDate;
      TextView tvNewMtrReadingDate = rootView.findViewById(id);
      if (tvNewMtrReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_newMtrType;
      TextView tvNewMtrType = rootView.findViewById(id);
      if (tvNewMtrType == null) {
        break missingId;
      }

      id = R.id.tv_newMtrkwh;
      TextView tvNewMtrkwh = rootView.findViewById(id);
      if (tvNewMtrkwh == null) {
        break missingId;
      }

      id = R.id.tv_officerNotFound;
      TextView tvOfficerNotFound = rootView.findViewById(id);
      if (tvOfficerNotFound == null) {
        break missingId;
      }

      id = R.id.tv_oldImgNotFound;
      TextView tvOldImgNotFound = rootView.findViewById(id);
      if (tvOldImgNotFound == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterBodySeal;
      TextView tvOldMeterBodySeal = rootView.findViewById(id);
      if (tvOldMeterBodySeal == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterCapacity;
      TextView tvOldMeterCapacity = rootView.findViewById(id);
      if (tvOldMeterCapacity == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterDigit;
      TextView tvOldMeterDigit = rootView.findViewById(id);
      if (tvOldMeterDigit == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterMake;
      TextView tvOldMeterMake = rootView.findViewById(id);
      if (tvOldMeterMake == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterMf;
      TextView tvOldMeterMf = rootView.findViewById(id);
      if (tvOldMeterMf == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterPhase;
      TextView tvOldMeterPhase = rootView.findViewById(id);
      if (tvOldMeterPhase == null) {
        break missingId;
      }

      id = R.id.tv_OldMeterTerminalSeal;
      TextView tvOldMeterTerminalSeal = rootView.findViewById(id);
      if (tvOldMeterTerminalSeal == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrKWH;
      TextView tvOldMtrKWH = rootView.findViewById(id);
      if (tvOldMtrKWH == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrNumber;
      TextView tvOldMtrNumber = rootView.findViewById(id);
      if (tvOldMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_OldMtrReadingCMD;
      TextView tvOldMtrReadingCMD = rootView.findViewById(id);
      if (tvOldMtrReadingCMD == null) {
        break missingId;
      }

      id = R.id.tv_OldMtrReadingDate;
      TextView tvOldMtrReadingDate = rootView.findViewById(id);
      if (tvOldMtrReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrType;
      TextView tvOldMtrType = rootView.findViewById(id);
      if (tvOldMtrType == null) {
        break missingId;
      }

      id = R.id.tv_oldReadingKvah;
      TextView tvOldReadingKvah = rootView.findViewById(id);
      if (tvOldReadingKvah == null) {
        break missingId;
      }

      id = R.id.tv_previousReading;
      TextView tvPreviousReading = rootView.findViewById(id);
      if (tvPreviousReading == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_scAddress;
      TextView tvScAddress = rootView.findViewById(id);
      if (tvScAddress == null) {
        break missingId;
      }

      id = R.id.tv_scCategory;
      TextView tvScCategory = rootView.findViewById(id);
      if (tvScCategory == null) {
        break missingId;
      }

      id = R.id.tv_scName;
      TextView tvScName = rootView.findViewById(id);
      if (tvScName == null) {
        break missingId;
      }

      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFound;
      TextView tvSealingNotFound = rootView.findViewById(id);
      if (tvSealingNotFound == null) {
        break missingId;
      }

      // tv_statusAtChange is the last tv_ ID checked; the txt_ IDs follow in the same pattern.
      id = R.id.tv_statusAtChange;
      TextView tvStatusAtChange = rootView.findViewById(id);
      if (tvStatusAtChange == null) {
        break missingId;
      }

      id = R.id.txt_accNum;
      TextView txtAccNum = rootView.findViewById(id);
      if (txtAccNum == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_changeReason;
      TextView txtChangeReason = rootView.findViewById(id);
      if (txtChangeReason == null) {
        break missingId;
      }

      id = R.id.txt_chargeApplicable;
      TextView txtChargeApplicable = rootView.findViewById(id);
      if (txtChargeApplicable == null) {
        break missingId;
      }

      id = R.id.txt_loadType;
      TextView txtLoadType = rootView.findViewById(id);
      if (txtLoadType == null) {
        break missingId;
      }

      id = R.id.txt_mChangeDate;
      TextView txtMChangeDate = rootView.findViewById(id);
      if (txtMChangeDate == null) {
        break missingId;
      }

      id = R.id.txt_mtrType;
      TextView txtMtrType = rootView.findViewById(id);
      if (txtMtrType == null) {
        break missingId;
      }

      id = R.id.txt_previousReading;
      TextView txtPreviousReading = rootView.findViewById(id);
      if (txtPreviousReading == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_scAddress;
      TextView txtScAddress = rootView.findViewById(id);
      if (txtScAddress == null) {
        break missingId;
      }

      id = R.id.txt_scCategory;
      TextView txtScCategory = rootView.findViewById(id);
      if (txtScCategory == null) {
        break missingId;
      }

      id = R.id.txt_scName;
      TextView txtScName = rootView.findViewById(id);
      if (txtScName == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      // The final lookup; once it passes, every local holds a non-null view and the block can
      // return normally.
      id = R.id.txt_statusAtChange;
      TextView txtStatusAtChange = rootView.findViewById(id);
      if (txtStatusAtChange == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups pass, so a root of another class
      // throws a ClassCastException here and not the missing-view exception.
      return new FragmentMchangeDetailsBinding((ScrollView) rootView, CustomerCL, basicDetailsCL,
          btnApprove, btnReject, clCustomerImg, clNewMeterImg, clOfficerImg, clOldMeterImg,
          clSealingCertificate, containerCL, cvCustomerImage, cvNewMtrImage, cvOfficerImage,
          cvOldMtrImage, cvSealingCertificateImg, detailCV, headerBinding, imgCustomer, imgNewMtr,
          imgOfficer, imgOldMtr, imgSealingCertificate, layout3, layoutNewMeterBodySeal,
          layoutNewMtrReadingDate, layoutOldMeterBodySeal, layoutOldMtrReadingDate, llRow21, llRow22,
          loaderCustomer, loaderNewImg, loaderOfficer, loaderOldimg, loaderSealingCerimg, mainCL,
          newMtrDetailsCV, newMtrimgCL, officerCL, oldMtrimgCL, progressHorizontal,
          sealingCertificateimgCL, showImgCustomerIcon, showImgNewMtrIcon, showImgOldMtrIcon,
          showImgofficerIcon, showImgsealingCertificateIcon, tvAccNum, tvAmountMchg, tvAverageKVAH,
          tvAverageKwh, tvChangeReason, tvChrgApplicable, tvCustomerNotFound, tvLoadType,
          tvMChangeDate, tvMtrType, tvNewImgNotFound, tvNewMeterBodySeal, tvNewMeterCapacity,
          tvNewMeterDigit, tvNewMeterMake, tvNewMeterMf, tvNewMeterPhase,
          tvNewMeterSealingReferenceNo, tvNewMeterTerminalSeal, tvNewMtrKvah, tvNewMtrNumber,
          tvNewMtrReadingCMD, tvNewMtrReadingDate, tvNewMtrType, tvNewMtrkwh, tvOfficerNotFound,
          tvOldImgNotFound, tvOldMeterBodySeal, tvOldMeterCapacity, tvOldMeterDigit, tvOldMeterMake,
          tvOldMeterMf, tvOldMeterPhase, tvOldMeterTerminalSeal, tvOldMtrKWH, tvOldMtrNumber,
          tvOldMtrReadingCMD, tvOldMtrReadingDate, tvOldMtrType, tvOldReadingKvah,
          tvPreviousReading, tvRemarks, tvScAddress, tvScCategory, tvScName, tvScNo,
          tvSealingNotFound, tvStatusAtChange, txtAccNum, txtAmount, txtChangeReason,
          txtChargeApplicable, txtLoadType, txtMChangeDate, txtMtrType, txtPreviousReading,
          txtRemarks, txtScAddress, txtScCategory, txtScName, txtScNo, txtStatusAtChange);
    }
    // Reached only through a break, with id holding the failing ID; getResourceName gives the full
    // resource name in package:type/entry form, for example ending in id/tv_remarks when that view
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the name into a message starting with Missing required view with ID:, and because it
    // is thrown rather than returned, a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
