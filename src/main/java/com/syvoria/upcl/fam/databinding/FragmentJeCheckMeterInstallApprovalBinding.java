/*
 * Wraps one inflated screen layout in an object whose public final fields point at its views, so
 * calling code reaches each widget by a typed field instead of searching the view tree again. The
 * inflate methods build the view tree from the layout resource, attach it to a parent if asked,
 * and pass the root to bind. bind looks up every required id in a fixed order and, once all are
 * found, calls the private constructor, which only stores the references. The first id that cannot
 * be found stops the lookups and raises an exception naming that id, so no half-filled binding is
 * ever returned.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding, so getRoot is the common entry point; every other view is exposed as a
 * public final field set once in the constructor and never reassigned.
 */
public final class FragmentJeCheckMeterInstallApprovalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView; bind casts the
   * root it is given to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Paired in the layout with tvCheckMeterInstallationReading, the editable field further down;
   * this field is the outer TextInputLayout that holds it.
   */
  @NonNull
  public final TextInputLayout TILCheckMeterInstallationReading;

  @NonNull
  public final TextInputLayout TILReadingAsOnDate;

  @NonNull
  public final Button btnApproval;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout clOldMeterImg;

  @NonNull
  public final ConstraintLayout clSealMeterImg;

  @NonNull
  public final ConstraintLayout clSealingCertificate;

  @NonNull
  public final CardView cvOldMtrImage;

  @NonNull
  public final CardView cvSealMtrImage;

  @NonNull
  public final CardView cvSealingCertificateImg;

  @NonNull
  public final LottieAnimationView dataloader;

  @NonNull
  public final CardView detailCV;

  /**
   * Held as a nested binding rather than a raw View, so the header's own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerText;

  /**
   * Declared with the project's ZoomClass type, so the views at img_oldMtr, img_sealMtr and
   * img_sealingCertificate must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final ZoomClass imgOldMtr;

  @NonNull
  public final ZoomClass imgSealMtr;

  @NonNull
  public final ZoomClass imgSealingCertificate;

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
  public final LottieAnimationView loaderOldimg;

  @NonNull
  public final LottieAnimationView loaderSealimg;

  @NonNull
  public final LottieAnimationView loaderSealingCerimg;

  @NonNull
  public final ConstraintLayout mainContentCL;

  @NonNull
  public final ConstraintLayout oldMtrimgCL;

  @NonNull
  public final ConstraintLayout sealMtrimgCL;

  @NonNull
  public final ConstraintLayout sealingCertificateimgCL;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final ImageView showImgOldMtrIcon;

  @NonNull
  public final ImageView showImgSealMtrIcon;

  @NonNull
  public final ImageView showImgsealingCertificateIcon;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCheckMeterInstallationDate;

  /**
   * Despite the tv prefix, this is a TextInputEditText rather than a plain TextView, so its
   * content is editable; tvReadingAsOnDate has the same type.
   */
  @NonNull
  public final TextInputEditText tvCheckMeterInstallationReading;

  @NonNull
  public final TextView tvCheckMeterLinemanRemark;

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
  public final TextView tvOldImgNotFound;

  @NonNull
  public final TextInputEditText tvReadingAsOnDate;

  @NonNull
  public final TextView tvSealImgNotFound;

  @NonNull
  public final TextView tvSealingNotFound;

  @NonNull
  public final TextView tvServiceNumber;

  /**
   * Private, so bind is the only way to build an instance; it receives only non-null views because
   * bind breaks out on any null before it gets here.
   */
  private FragmentJeCheckMeterInstallApprovalBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout TILCheckMeterInstallationReading,
      @NonNull TextInputLayout TILReadingAsOnDate, @NonNull Button btnApproval,
      @NonNull Button btnDelete, @NonNull ConstraintLayout clOldMeterImg,
      @NonNull ConstraintLayout clSealMeterImg, @NonNull ConstraintLayout clSealingCertificate,
      @NonNull CardView cvOldMtrImage, @NonNull CardView cvSealMtrImage,
      @NonNull CardView cvSealingCertificateImg, @NonNull LottieAnimationView dataloader,
      @NonNull CardView detailCV, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerText, @NonNull ZoomClass imgOldMtr, @NonNull ZoomClass imgSealMtr,
      @NonNull ZoomClass imgSealingCertificate, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LinearLayout llRow23, @NonNull LottieAnimationView loaderOldimg,
      @NonNull LottieAnimationView loaderSealimg, @NonNull LottieAnimationView loaderSealingCerimg,
      @NonNull ConstraintLayout mainContentCL, @NonNull ConstraintLayout oldMtrimgCL,
      @NonNull ConstraintLayout sealMtrimgCL, @NonNull ConstraintLayout sealingCertificateimgCL,
      @NonNull LottieAnimationView searchloader, @NonNull ImageView showImgOldMtrIcon,
      @NonNull ImageView showImgSealMtrIcon, @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAddress, @NonNull TextView tvCategory,
      @NonNull TextView tvCheckMeterInstallationDate,
      @NonNull TextInputEditText tvCheckMeterInstallationReading,
      @NonNull TextView tvCheckMeterLinemanRemark, @NonNull TextView tvCheckMeterNo,
      @NonNull TextView tvConsumerName, @NonNull TextView tvLastReading,
      @NonNull TextView tvLastReadingDate, @NonNull TextView tvLoadPahse,
      @NonNull TextView tvMeterNumber, @NonNull TextView tvMeterStatusMf,
      @NonNull TextView tvOldImgNotFound, @NonNull TextInputEditText tvReadingAsOnDate,
      @NonNull TextView tvSealImgNotFound, @NonNull TextView tvSealingNotFound,
      @NonNull TextView tvServiceNumber) {
    // The assignments only copy references, with no checks or copying; they follow the parameter
    // order, which must match the argument order in bind because many parameters share a type and
    // a swap would still compile.
    this.rootView = rootView;
    this.TILCheckMeterInstallationReading = TILCheckMeterInstallationReading;
    this.TILReadingAsOnDate = TILReadingAsOnDate;
    this.btnApproval = btnApproval;
    this.btnDelete = btnDelete;
    this.clOldMeterImg = clOldMeterImg;
    this.clSealMeterImg = clSealMeterImg;
    this.clSealingCertificate = clSealingCertificate;
    this.cvOldMtrImage = cvOldMtrImage;
    this.cvSealMtrImage = cvSealMtrImage;
    this.cvSealingCertificateImg = cvSealingCertificateImg;
    this.dataloader = dataloader;
    this.detailCV = detailCV;
    this.header = header;
    this.headerText = headerText;
    this.imgOldMtr = imgOldMtr;
    this.imgSealMtr = imgSealMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.llRow23 = llRow23;
    this.loaderOldimg = loaderOldimg;
    this.loaderSealimg = loaderSealimg;
    this.loaderSealingCerimg = loaderSealingCerimg;
    this.mainContentCL = mainContentCL;
    this.oldMtrimgCL = oldMtrimgCL;
    this.sealMtrimgCL = sealMtrimgCL;
    this.sealingCertificateimgCL = sealingCertificateimgCL;
    this.searchloader = searchloader;
    this.showImgOldMtrIcon = showImgOldMtrIcon;
    this.showImgSealMtrIcon = showImgSealMtrIcon;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvCheckMeterInstallationDate = tvCheckMeterInstallationDate;
    this.tvCheckMeterInstallationReading = tvCheckMeterInstallationReading;
    this.tvCheckMeterLinemanRemark = tvCheckMeterLinemanRemark;
    this.tvCheckMeterNo = tvCheckMeterNo;
    this.tvConsumerName = tvConsumerName;
    this.tvLastReading = tvLastReading;
    this.tvLastReadingDate = tvLastReadingDate;
    this.tvLoadPahse = tvLoadPahse;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterStatusMf = tvMeterStatusMf;
    this.tvOldImgNotFound = tvOldImgNotFound;
    this.tvReadingAsOnDate = tvReadingAsOnDate;
    this.tvSealImgNotFound = tvSealImgNotFound;
    this.tvSealingNotFound = tvSealingNotFound;
    this.tvServiceNumber = tvServiceNumber;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it narrows the return type from View to ScrollView,
   * so callers can use scroll methods without casting, and it returns the same instance on every
   * call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied until some caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentJeCheckMeterInstallApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static FragmentJeCheckMeterInstallApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true.
    // LayoutInflater.inflate with attach set to true returns the parent rather than the layout
    // root, and bind needs the layout root, which it casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_je_check_meter_install_approval, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as letting the inflater attach,
      // but the variable root still refers to the layout's own root view.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown while the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Can be called on any view already inflated from this layout, not only through inflate. The
   * root must be a ScrollView, because the cast when building the binding throws a
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentJeCheckMeterInstallApprovalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can read the id of the lookup
    // that failed.
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks out of it, and the only
    // way to leave it normally is the return at its end, so any code placed after the block runs
    // only when a view is missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if several ids are missing, only
      // the first one checked is reported, and fixing it may reveal the next one on the following
      // run.
      id = R.id.TIL_checkMeterInstallationReading;
      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found; the generic result is cast to the type of the local variable, so a view of the
      // wrong class fails here with a ClassCastException rather than a null.
      TextInputLayout TILCheckMeterInstallationReading = rootView.findViewById(id);
      if (TILCheckMeterInstallationReading == null) {
        break missingId;
      }

      id = R.id.TIL_readingAsOnDate;
      TextInputLayout TILReadingAsOnDate = rootView.findViewById(id);
      if (TILReadingAsOnDate == null) {
        break missingId;
      }

      id = R.id.btn_Approval;
      Button btnApproval = rootView.findViewById(id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btn_Delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_oldMeterImg;
      ConstraintLayout clOldMeterImg = rootView.findViewById(id);
      if (clOldMeterImg == null) {
        break missingId;
      }

      id = R.id.cl_sealMeterImg;
      ConstraintLayout clSealMeterImg = rootView.findViewById(id);
      if (clSealMeterImg == null) {
        break missingId;
      }

      id = R.id.cl_sealingCertificate;
      ConstraintLayout clSealingCertificate = rootView.findViewById(id);
      if (clSealingCertificate == null) {
        break missingId;
      }

      id = R.id.cv_oldMtrImage;
      CardView cvOldMtrImage = rootView.findViewById(id);
      if (cvOldMtrImage == null) {
        break missingId;
      }

      id = R.id.cv_SealMtrImage;
      CardView cvSealMtrImage = rootView.findViewById(id);
      if (cvSealMtrImage == null) {
        break missingId;
      }

      id = R.id.cv_sealingCertificateImg;
      CardView cvSealingCertificateImg = rootView.findViewById(id);
      if (cvSealingCertificateImg == null) {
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

      // Looked up as a plain View because it is not stored directly; it is wrapped in its own
      // binding just below.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutHeaderBinding.bind is never given a null
      // view; the wrapped header, not the raw view, is what goes to the constructor.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_oldMtr;
      ZoomClass imgOldMtr = rootView.findViewById(id);
      if (imgOldMtr == null) {
        break missingId;
      }

      id = R.id.img_sealMtr;
      ZoomClass imgSealMtr = rootView.findViewById(id);
      if (imgSealMtr == null) {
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

      id = R.id.loader_oldimg;
      LottieAnimationView loaderOldimg = rootView.findViewById(id);
      if (loaderOldimg == null) {
        break missingId;
      }

      id = R.id.loader_sealimg;
      LottieAnimationView loaderSealimg = rootView.findViewById(id);
      if (loaderSealimg == null) {
        break missingId;
      }

      id = R.id.loader_sealingCerimg;
      LottieAnimationView loaderSealingCerimg = rootView.findViewById(id);
      if (loaderSealingCerimg == null) {
        break missingId;
      }

      // mainContentCL and the three image ConstraintLayouts below are required like every other id
      // here, so deleting any of them from the layout makes bind throw, even if no code reads the
      // matching field.
      id = R.id.mainContentCL;
      ConstraintLayout mainContentCL = rootView.findViewById(id);
      if (mainContentCL == null) {
        break missingId;
      }

      id = R.id.oldMtrimgCL;
      ConstraintLayout oldMtrimgCL = rootView.findViewById(id);
      if (oldMtrimgCL == null) {
        break missingId;
      }

      id = R.id.sealMtrimgCL;
      ConstraintLayout sealMtrimgCL = rootView.findViewById(id);
      if (sealMtrimgCL == null) {
        break missingId;
      }

      id = R.id.sealingCertificateimgCL;
      ConstraintLayout sealingCertificateimgCL = rootView.findViewById(id);
      if (sealingCertificateimgCL == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.show_imgOldMtrIcon;
      ImageView showImgOldMtrIcon = rootView.findViewById(id);
      if (showImgOldMtrIcon == null) {
        break missingId;
      }

      id = R.id.show_imgSealMtrIcon;
      ImageView showImgSealMtrIcon = rootView.findViewById(id);
      if (showImgSealMtrIcon == null) {
        break missingId;
      }

      id = R.id.show_imgsealingCertificateIcon;
      ImageView showImgsealingCertificateIcon = rootView.findViewById(id);
      if (showImgsealingCertificateIcon == null) {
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

      id = R.id.tv_checkMeterInstallationDate;
      TextView tvCheckMeterInstallationDate = rootView.findViewById(id);
      if (tvCheckMeterInstallationDate == null) {
        break missingId;
      }

      // The declared type is TextInputEditText, matching the field, so the layout must use that
      // widget or a subclass at this id for the assignment to succeed.
      id = R.id.tv_checkMeterInstallationReading;
      TextInputEditText tvCheckMeterInstallationReading = rootView.findViewById(id);
      if (tvCheckMeterInstallationReading == null) {
        break missingId;
      }

      id = R.id.tv_checkMeterLinemanRemark;
      TextView tvCheckMeterLinemanRemark = rootView.findViewById(id);
      if (tvCheckMeterLinemanRemark == null) {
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

      id = R.id.tv_oldImgNotFound;
      TextView tvOldImgNotFound = rootView.findViewById(id);
      if (tvOldImgNotFound == null) {
        break missingId;
      }

      id = R.id.tv_readingAsOnDate;
      TextInputEditText tvReadingAsOnDate = rootView.findViewById(id);
      if (tvReadingAsOnDate == null) {
        break missingId;
      }

      id = R.id.tv_sealImgNotFound;
      TextView tvSealImgNotFound = rootView.findViewById(id);
      if (tvSealImgNotFound == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFound;
      TextView tvSealingNotFound = rootView.findViewById(id);
      if (tvSealingNotFound == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every local above is non-null and control reaches the return
      // inside the block instead of the exception below.
      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // The cast is where a root that is not a ScrollView fails. Arguments are given in the
      // constructor's parameter order, with binding_header standing in the place of the header
      // view.
      return new FragmentJeCheckMeterInstallApprovalBinding((ScrollView) rootView,
          TILCheckMeterInstallationReading, TILReadingAsOnDate, btnApproval, btnDelete,
          clOldMeterImg, clSealMeterImg, clSealingCertificate, cvOldMtrImage, cvSealMtrImage,
          cvSealingCertificateImg, dataloader, detailCV, binding_header, headerText, imgOldMtr,
          imgSealMtr, imgSealingCertificate, layout3, llRow1, llRow21, llRow22, llRow23,
          loaderOldimg, loaderSealimg, loaderSealingCerimg, mainContentCL, oldMtrimgCL,
          sealMtrimgCL, sealingCertificateimgCL, searchloader, showImgOldMtrIcon, showImgSealMtrIcon,
          showImgsealingCertificateIcon, tvAccountNumber, tvAddress, tvCategory,
          tvCheckMeterInstallationDate, tvCheckMeterInstallationReading,
          tvCheckMeterLinemanRemark, tvCheckMeterNo, tvConsumerName, tvLastReading,
          tvLastReadingDate, tvLoadPahse, tvMeterNumber, tvMeterStatusMf, tvOldImgNotFound,
          tvReadingAsOnDate, tvSealImgNotFound, tvSealingNotFound, tvServiceNumber);
    }
    // Reached only through a break, so id holds the id of the missing view. getResourceName gives
    // the full name, for example "com.syvoria.upcl.fam:id/tvAddress", which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with missing
    // fields. The message joins the fixed prefix with the resource name, so a missing tv_address,
    // for example, produces a message ending in its full id name rather than an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
