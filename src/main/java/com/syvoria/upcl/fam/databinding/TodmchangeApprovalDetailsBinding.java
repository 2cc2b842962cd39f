/*
 * Connects the todmchange_approval_details layout to typed view references. inflate turns the
 * layout resource into a view tree, bind finds each required child by id, and the private
 * constructor stores the results in public final fields. Callers use inflate when they need a
 * fresh tree, or bind when the tree already exists, then read the fields to fill in text, images
 * and button handlers, and use getRoot to reach the whole tree. The class keeps no state besides
 * the stored view references and does not change any view. Binding either returns a complete
 * object or throws when a required id is absent, so no field is ever left null.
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
 * Implements ViewBinding, so generic code can ask any binding for its root through getRoot. The
 * class is final and its constructor is private, so an instance can only come from the static
 * inflate and bind methods, which check every view before construction.
 */
public final class TodmchangeApprovalDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot. It is typed
   * as ScrollView because bind casts the view it is given to that type. A root of any other view
   * type fails with a ClassCastException at that cast, after all the child lookups have already
   * succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Matches the id CustomerCL_ae and, unlike the other fields, starts with a capital letter. Java
   * accepts this as a field name, and callers must write it with exactly this casing.
   */
  @NonNull
  public final ConstraintLayout CustomerCLAe;

  @NonNull
  public final ConstraintLayout basicDetailsCL;

  /**
   * The approve and reject buttons are only located here. This class sets no listeners, so click
   * handling must be attached by whoever holds the binding.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  /**
   * Like every other view field, the cl-prefixed constraint layouts are found by id anywhere under
   * the root, not only among its direct children, because findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout clCustomerImg;

  @NonNull
  public final ConstraintLayout clNewMeterImg;

  @NonNull
  public final ConstraintLayout clOfficerImg;

  @NonNull
  public final ConstraintLayout clOldMeterImg;

  @NonNull
  public final ConstraintLayout clSealingCertificate;

  @NonNull
  public final ConstraintLayout containerCL;

  /**
   * Card views named after each image area, plus the detailCV and newMtrDetailsCV cards. bind only
   * checks that each one exists and has the expected type, and leaves visibility and content to
   * the caller.
   */
  @NonNull
  public final CardView cvCustomerImageAe;

  @NonNull
  public final CardView cvNewMtrImage;

  @NonNull
  public final CardView cvOfficerImageAe;

  @NonNull
  public final CardView cvOldMtrImage;

  @NonNull
  public final CardView cvSealingCertificateImg;

  @NonNull
  public final CardView detailCV;

  /**
   * Unlike the other fields, header is not a view but a LayoutHeaderBinding built over the view
   * with id header. Its own children are reached through that binding's fields rather than looked
   * up again here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Declared as ZoomClass, a view type from the app's Metering.MChangeApproval package. bind
   * assigns the result of findViewById to this type, so a layout that uses a different view class
   * under these ids fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final ZoomClass imgCustomerAe;

  @NonNull
  public final ZoomClass imgNewMtr;

  @NonNull
  public final ZoomClass imgOfficerAe;

  @NonNull
  public final ZoomClass imgOldMtr;

  @NonNull
  public final ZoomClass imgSealingCertificate;

  /**
   * layout3, llRow21 and llRow22 are plain LinearLayout containers. They are required like every
   * other field, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  /**
   * Five LottieAnimationView fields whose names echo the five ZoomClass image fields. bind only
   * resolves them, so starting, stopping or hiding an animation is left entirely to the code that
   * uses the binding.
   */
  @NonNull
  public final LottieAnimationView loaderCustomerAe;

  @NonNull
  public final LottieAnimationView loaderNewImg;

  @NonNull
  public final LottieAnimationView loaderOfficerAe;

  @NonNull
  public final LottieAnimationView loaderOldimg;

  @NonNull
  public final LottieAnimationView loaderSealingCerimg;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final CardView newMtrDetailsCV;

  @NonNull
  public final ConstraintLayout newMtrimgCL;

  @NonNull
  public final ConstraintLayout officerCLAe;

  @NonNull
  public final ConstraintLayout oldMtrimgCL;

  /**
   * Material LinearProgressIndicator bound from progress_horizontal. Its progress and visibility
   * stay whatever the layout declares until a caller changes them.
   */
  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final ConstraintLayout sealingCertificateimgCL;

  /**
   * Five ImageView fields from the show_img...Icon ids. In two of the names the letters after Img
   * are lower case; that is part of the names, and they must be written as they stand.
   */
  @NonNull
  public final ImageView showImgCustomerIconAe;

  @NonNull
  public final ImageView showImgNewMtrIcon;

  @NonNull
  public final ImageView showImgOldMtrIcon;

  @NonNull
  public final ImageView showImgofficerIconAe;

  @NonNull
  public final ImageView showImgsealingCertificateIcon;

  /**
   * The tv-prefixed fields and the txt-prefixed fields below share many suffixes, such as AccNum
   * or AmtEP, yet come from distinct ids (tv_accNum versus txt_accNum). They are separate views,
   * so writing to one does not affect its partner.
   */
  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAccessAmtEP;

  @NonNull
  public final TextView tvAccessAmtMP;

  @NonNull
  public final TextView tvAccessAmtNH;

  @NonNull
  public final TextView tvAccessAmtOP;

  @NonNull
  public final TextView tvAccessUnitEP;

  @NonNull
  public final TextView tvAccessUnitMP;

  @NonNull
  public final TextView tvAccessUnitNH;

  @NonNull
  public final TextView tvAccessUnitOP;

  @NonNull
  public final TextView tvAmtEP;

  @NonNull
  public final TextView tvAmtMP;

  @NonNull
  public final TextView tvAmtNH;

  @NonNull
  public final TextView tvAmtOP;

  /**
   * tvCustomerNotFoundAe, tvNewImgNotFound, tvOfficerNotFoundAe, tvOldImgNotFound and
   * tvSealingNotFound have no txt counterparts. Like all fields they are required, so the layout
   * must contain them even if a caller keeps them hidden.
   */
  @NonNull
  public final TextView tvCustomerNotFoundAe;

  @NonNull
  public final TextView tvLoadtype;

  @NonNull
  public final TextView tvMChangeDate;

  @NonNull
  public final TextView tvMReason;

  @NonNull
  public final TextView tvMRemarks;

  @NonNull
  public final TextView tvMtrtype;

  @NonNull
  public final TextView tvNewImgNotFound;

  /**
   * tvNewMtrChangeDate, tvNewMtrNumber, tvOldMtrNumber and the NewMtrReading and OldMtrReading
   * groups also exist only with the tv prefix, so there is no txt field to pair them with.
   */
  @NonNull
  public final TextView tvNewMtrChangeDate;

  @NonNull
  public final TextView tvNewMtrNumber;

  @NonNull
  public final TextView tvNewMtrReadingEP;

  @NonNull
  public final TextView tvNewMtrReadingMP;

  @NonNull
  public final TextView tvNewMtrReadingNH;

  @NonNull
  public final TextView tvNewMtrReadingOP;

  @NonNull
  public final TextView tvOfficerNotFoundAe;

  @NonNull
  public final TextView tvOldImgNotFound;

  @NonNull
  public final TextView tvOldMtrNumber;

  @NonNull
  public final TextView tvOldMtrReadingEP;

  @NonNull
  public final TextView tvOldMtrReadingMP;

  @NonNull
  public final TextView tvOldMtrReadingNH;

  @NonNull
  public final TextView tvOldMtrReadingOP;

  @NonNull
  public final TextView tvPreviousMeterReadingEP;

  @NonNull
  public final TextView tvPreviousMeterReadingMP;

  @NonNull
  public final TextView tvPreviousMeterReadingNH;

  @NonNull
  public final TextView tvPreviousMeterReadingOP;

  @NonNull
  public final TextView tvScno;

  @NonNull
  public final TextView tvSealingNotFound;

  @NonNull
  public final TextView tvTodId;

  /**
   * The txt-prefixed fields come from txt_ ids, which bind looks up after every tv_ id. When both
   * a tv_ view and a txt_ view are missing, the tv_ one is named in the error.
   */
  @NonNull
  public final TextView txtAccNum;

  @NonNull
  public final TextView txtAccessAmtEP;

  @NonNull
  public final TextView txtAccessAmtMP;

  @NonNull
  public final TextView txtAccessAmtNH;

  @NonNull
  public final TextView txtAccessAmtOP;

  @NonNull
  public final TextView txtAccessUnitEP;

  @NonNull
  public final TextView txtAccessUnitMP;

  @NonNull
  public final TextView txtAccessUnitNH;

  @NonNull
  public final TextView txtAccessUnitOP;

  @NonNull
  public final TextView txtAmtEP;

  @NonNull
  public final TextView txtAmtMP;

  @NonNull
  public final TextView txtAmtNH;

  @NonNull
  public final TextView txtAmtOP;

  @NonNull
  public final TextView txtLoadtype;

  @NonNull
  public final TextView txtMChangeDate;

  @NonNull
  public final TextView txtMReason;

  @NonNull
  public final TextView txtMRemarks;

  @NonNull
  public final TextView txtMtrtype;

  @NonNull
  public final TextView txtPreviousMeterReadingEP;

  @NonNull
  public final TextView txtPreviousMeterReadingMP;

  @NonNull
  public final TextView txtPreviousMeterReadingNH;

  @NonNull
  public final TextView txtPreviousMeterReadingOP;

  @NonNull
  public final TextView txtScno;

  @NonNull
  public final TextView txtTodId;

  /**
   * Private, and called only from bind once every lookup has succeeded. It just stores each
   * argument, so its parameter order must match the argument order in bind's return statement
   * exactly. Two swapped arguments of the same type would still compile and would bind the wrong
   * view to a field.
   */
  private TodmchangeApprovalDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CustomerCLAe, @NonNull ConstraintLayout basicDetailsCL,
      @NonNull Button btnApprove, @NonNull Button btnReject, @NonNull ConstraintLayout clCustomerImg,
      @NonNull ConstraintLayout clNewMeterImg, @NonNull ConstraintLayout clOfficerImg,
      @NonNull ConstraintLayout clOldMeterImg, @NonNull ConstraintLayout clSealingCertificate,
      @NonNull ConstraintLayout containerCL, @NonNull CardView cvCustomerImageAe,
      @NonNull CardView cvNewMtrImage, @NonNull CardView cvOfficerImageAe,
      @NonNull CardView cvOldMtrImage, @NonNull CardView cvSealingCertificateImg,
      @NonNull CardView detailCV, @NonNull LayoutHeaderBinding header,
      @NonNull ZoomClass imgCustomerAe, @NonNull ZoomClass imgNewMtr,
      @NonNull ZoomClass imgOfficerAe, @NonNull ZoomClass imgOldMtr,
      @NonNull ZoomClass imgSealingCertificate, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LottieAnimationView loaderCustomerAe, @NonNull LottieAnimationView loaderNewImg,
      @NonNull LottieAnimationView loaderOfficerAe, @NonNull LottieAnimationView loaderOldimg,
      @NonNull LottieAnimationView loaderSealingCerimg, @NonNull ConstraintLayout mainCL,
      @NonNull CardView newMtrDetailsCV, @NonNull ConstraintLayout newMtrimgCL,
      @NonNull ConstraintLayout officerCLAe, @NonNull ConstraintLayout oldMtrimgCL,
      @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull ConstraintLayout sealingCertificateimgCL, @NonNull ImageView showImgCustomerIconAe,
      @NonNull ImageView showImgNewMtrIcon, @NonNull ImageView showImgOldMtrIcon,
      @NonNull ImageView showImgofficerIconAe, @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextView tvAccNum, @NonNull TextView tvAccessAmtEP, @NonNull TextView tvAccessAmtMP,
      @NonNull TextView tvAccessAmtNH, @NonNull TextView tvAccessAmtOP,
      @NonNull TextView tvAccessUnitEP, @NonNull TextView tvAccessUnitMP,
      @NonNull TextView tvAccessUnitNH, @NonNull TextView tvAccessUnitOP, @NonNull TextView tvAmtEP,
      @NonNull TextView tvAmtMP, @NonNull TextView tvAmtNH, @NonNull TextView tvAmtOP,
      @NonNull TextView tvCustomerNotFoundAe, @NonNull TextView tvLoadtype,
      @NonNull TextView tvMChangeDate, @NonNull TextView tvMReason, @NonNull TextView tvMRemarks,
      @NonNull TextView tvMtrtype, @NonNull TextView tvNewImgNotFound,
      @NonNull TextView tvNewMtrChangeDate, @NonNull TextView tvNewMtrNumber,
      @NonNull TextView tvNewMtrReadingEP, @NonNull TextView tvNewMtrReadingMP,
      @NonNull TextView tvNewMtrReadingNH, @NonNull TextView tvNewMtrReadingOP,
      @NonNull TextView tvOfficerNotFoundAe, @NonNull TextView tvOldImgNotFound,
      @NonNull TextView tvOldMtrNumber, @NonNull TextView tvOldMtrReadingEP,
      @NonNull TextView tvOldMtrReadingMP, @NonNull TextView tvOldMtrReadingNH,
      @NonNull TextView tvOldMtrReadingOP, @NonNull TextView tvPreviousMeterReadingEP,
      @NonNull TextView tvPreviousMeterReadingMP, @NonNull TextView tvPreviousMeterReadingNH,
      @NonNull TextView tvPreviousMeterReadingOP, @NonNull TextView tvScno,
      @NonNull TextView tvSealingNotFound, @NonNull TextView tvTodId, @NonNull TextView txtAccNum,
      @NonNull TextView txtAccessAmtEP, @NonNull TextView txtAccessAmtMP,
      @NonNull TextView txtAccessAmtNH, @NonNull TextView txtAccessAmtOP,
      @NonNull TextView txtAccessUnitEP, @NonNull TextView txtAccessUnitMP,
      @NonNull TextView txtAccessUnitNH, @NonNull TextView txtAccessUnitOP,
      @NonNull TextView txtAmtEP, @NonNull TextView txtAmtMP, @NonNull TextView txtAmtNH,
      @NonNull TextView txtAmtOP, @NonNull TextView txtLoadtype, @NonNull TextView txtMChangeDate,
      @NonNull TextView txtMReason, @NonNull TextView txtMRemarks, @NonNull TextView txtMtrtype,
      @NonNull TextView txtPreviousMeterReadingEP, @NonNull TextView txtPreviousMeterReadingMP,
      @NonNull TextView txtPreviousMeterReadingNH, @NonNull TextView txtPreviousMeterReadingOP,
      @NonNull TextView txtScno, @NonNull TextView txtTodId) {
    // Plain assignments with no validation. The non-null guarantee comes from the checks in bind,
    // not from the @NonNull annotations, which are not enforced at runtime.
    this.rootView = rootView;
    this.CustomerCLAe = CustomerCLAe;
    this.basicDetailsCL = basicDetailsCL;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.clCustomerImg = clCustomerImg;
    this.clNewMeterImg = clNewMeterImg;
    this.clOfficerImg = clOfficerImg;
    this.clOldMeterImg = clOldMeterImg;
    this.clSealingCertificate = clSealingCertificate;
    this.containerCL = containerCL;
    this.cvCustomerImageAe = cvCustomerImageAe;
    this.cvNewMtrImage = cvNewMtrImage;
    this.cvOfficerImageAe = cvOfficerImageAe;
    this.cvOldMtrImage = cvOldMtrImage;
    this.cvSealingCertificateImg = cvSealingCertificateImg;
    this.detailCV = detailCV;
    this.header = header;
    this.imgCustomerAe = imgCustomerAe;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficerAe = imgOfficerAe;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout3 = layout3;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.loaderCustomerAe = loaderCustomerAe;
    this.loaderNewImg = loaderNewImg;
    this.loaderOfficerAe = loaderOfficerAe;
    this.loaderOldimg = loaderOldimg;
    this.loaderSealingCerimg = loaderSealingCerimg;
    this.mainCL = mainCL;
    this.newMtrDetailsCV = newMtrDetailsCV;
    this.newMtrimgCL = newMtrimgCL;
    this.officerCLAe = officerCLAe;
    this.oldMtrimgCL = oldMtrimgCL;
    this.progressHorizontal = progressHorizontal;
    this.sealingCertificateimgCL = sealingCertificateimgCL;
    this.showImgCustomerIconAe = showImgCustomerIconAe;
    this.showImgNewMtrIcon = showImgNewMtrIcon;
    this.showImgOldMtrIcon = showImgOldMtrIcon;
    this.showImgofficerIconAe = showImgofficerIconAe;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.tvAccNum = tvAccNum;
    this.tvAccessAmtEP = tvAccessAmtEP;
    this.tvAccessAmtMP = tvAccessAmtMP;
    this.tvAccessAmtNH = tvAccessAmtNH;
    this.tvAccessAmtOP = tvAccessAmtOP;
    this.tvAccessUnitEP = tvAccessUnitEP;
    this.tvAccessUnitMP = tvAccessUnitMP;
    this.tvAccessUnitNH = tvAccessUnitNH;
    this.tvAccessUnitOP = tvAccessUnitOP;
    this.tvAmtEP = tvAmtEP;
    this.tvAmtMP = tvAmtMP;
    this.tvAmtNH = tvAmtNH;
    this.tvAmtOP = tvAmtOP;
    this.tvCustomerNotFoundAe = tvCustomerNotFoundAe;
    this.tvLoadtype = tvLoadtype;
    this.tvMChangeDate = tvMChangeDate;
    this.tvMReason = tvMReason;
    this.tvMRemarks = tvMRemarks;
    this.tvMtrtype = tvMtrtype;
    this.tvNewImgNotFound = tvNewImgNotFound;
    this.tvNewMtrChangeDate = tvNewMtrChangeDate;
    this.tvNewMtrNumber = tvNewMtrNumber;
    this.tvNewMtrReadingEP = tvNewMtrReadingEP;
    this.tvNewMtrReadingMP = tvNewMtrReadingMP;
    this.tvNewMtrReadingNH = tvNewMtrReadingNH;
    this.tvNewMtrReadingOP = tvNewMtrReadingOP;
    this.tvOfficerNotFoundAe = tvOfficerNotFoundAe;
    this.tvOldImgNotFound = tvOldImgNotFound;
    this.tvOldMtrNumber = tvOldMtrNumber;
    this.tvOldMtrReadingEP = tvOldMtrReadingEP;
    this.tvOldMtrReadingMP = tvOldMtrReadingMP;
    this.tvOldMtrReadingNH = tvOldMtrReadingNH;
    this.tvOldMtrReadingOP = tvOldMtrReadingOP;
    this.tvPreviousMeterReadingEP = tvPreviousMeterReadingEP;
    this.tvPreviousMeterReadingMP = tvPreviousMeterReadingMP;
    this.tvPreviousMeterReadingNH = tvPreviousMeterReadingNH;
    this.tvPreviousMeterReadingOP = tvPreviousMeterReadingOP;
    this.tvScno = tvScno;
    this.tvSealingNotFound = tvSealingNotFound;
    this.tvTodId = tvTodId;
    this.txtAccNum = txtAccNum;
    this.txtAccessAmtEP = txtAccessAmtEP;
    this.txtAccessAmtMP = txtAccessAmtMP;
    this.txtAccessAmtNH = txtAccessAmtNH;
    this.txtAccessAmtOP = txtAccessAmtOP;
    this.txtAccessUnitEP = txtAccessUnitEP;
    this.txtAccessUnitMP = txtAccessUnitMP;
    this.txtAccessUnitNH = txtAccessUnitNH;
    this.txtAccessUnitOP = txtAccessUnitOP;
    this.txtAmtEP = txtAmtEP;
    this.txtAmtMP = txtAmtMP;
    this.txtAmtNH = txtAmtNH;
    this.txtAmtOP = txtAmtOP;
    this.txtLoadtype = txtLoadtype;
    this.txtMChangeDate = txtMChangeDate;
    this.txtMReason = txtMReason;
    this.txtMRemarks = txtMRemarks;
    this.txtMtrtype = txtMtrtype;
    this.txtPreviousMeterReadingEP = txtPreviousMeterReadingEP;
    this.txtPreviousMeterReadingMP = txtPreviousMeterReadingMP;
    this.txtPreviousMeterReadingNH = txtPreviousMeterReadingNH;
    this.txtPreviousMeterReadingOP = txtPreviousMeterReadingOP;
    this.txtScno = txtScno;
    this.txtTodId = txtTodId;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ScrollView return type, which Java allows as a
   * covariant override. This value is the whole inflated tree, so it is the view a caller places
   * on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The inflated root's
   * layout_ attributes get no parent to turn them into layout params, and the root stays detached
   * until the caller places it.
   */
  @NonNull
  public static TodmchangeApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.todmchange_approval_details and then binds it. When attachToParent is true
   * the caller must pass a non-null parent, because the method calls parent.addView without
   * checking it.
   */
  @NonNull
  public static TodmchangeApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to, because
    // LayoutInflater returns the parent rather than the inflated view when it attaches. Passing
    // false keeps root as the layout's own top view, which bind needs to cast to ScrollView.
    // Passing parent still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.todmchange_approval_details, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // root still points at the inflated view. If addView throws, bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root stays added to the
    // parent when the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and returns a binding only if all
   * of them are found. It does no inflation, so it also works on a tree created elsewhere, as long
   * as that tree's root is a ScrollView and contains every id. Each lookup is a separate
   * findViewById walk of the subtree, so the cost grows with both the number of ids and the size
   * of the tree.
   */
  @NonNull
  public static TodmchangeApprovalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A labeled block, not a loop. break missingId jumps straight to the code after the block,
    // skipping the remaining lookups and the constructor call, so the method reaches the throw
    // without nested ifs. The label has the same name as the String declared after the block,
    // which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.CustomerCL_ae;
      ConstraintLayout CustomerCLAe = rootView.findViewById(id);
      if (CustomerCLAe == null) {
        break missingId;
      }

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

      // Worked case: if the layout lacks btn_reject, the first three lookups succeed, id becomes
      // R.id.btn_reject, findViewById returns null and the break fires. The message then names
      // btn_reject, and the views after it in this sequence are never searched.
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

      id = R.id.cl_sealingCertificate;
      ConstraintLayout clSealingCertificate = rootView.findViewById(id);
      if (clSealingCertificate == null) {
        break missingId;
      }

      id = R.id.container_CL;
      ConstraintLayout containerCL = rootView.findViewById(id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.cv_customerImage_ae;
      CardView cvCustomerImageAe = rootView.findViewById(id);
      if (cvCustomerImageAe == null) {
        break missingId;
      }

      id = R.id.cv_newMtrImage;
      CardView cvNewMtrImage = rootView.findViewById(id);
      if (cvNewMtrImage == null) {
        break missingId;
      }

      id = R.id.cv_officerImage_ae;
      CardView cvOfficerImageAe = rootView.findViewById(id);
      if (cvOfficerImageAe == null) {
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

      // The header id is fetched as a plain View because only its existence is checked here. Typed
      // access to its contents comes from the LayoutHeaderBinding built in the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's subtree is bound in the middle of the sequence. It therefore runs before the
      // later ids in this method have been checked.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      // findViewById is generic and takes its return type from this assignment, so the explicit
      // check here is only against null. A view of the wrong class under img_customer_ae throws a
      // ClassCastException at this line and never reaches the missing-id report.
      id = R.id.img_customer_ae;
      ZoomClass imgCustomerAe = rootView.findViewById(id);
      if (imgCustomerAe == null) {
        break missingId;
      }

      id = R.id.img_newMtr;
      ZoomClass imgNewMtr = rootView.findViewById(id);
      if (imgNewMtr == null) {
        break missingId;
      }

      id = R.id.img_officer_ae;
      ZoomClass imgOfficerAe = rootView.findViewById(id);
      if (imgOfficerAe == null) {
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

      // The loader lookups come after the image lookups only because of the field order.
      // Reordering these blocks changes which id is reported when several are absent, but not
      // whether bind succeeds.
      id = R.id.loader_customer_ae;
      LottieAnimationView loaderCustomerAe = rootView.findViewById(id);
      if (loaderCustomerAe == null) {
        break missingId;
      }

      id = R.id.loader_newImg;
      LottieAnimationView loaderNewImg = rootView.findViewById(id);
      if (loaderNewImg == null) {
        break missingId;
      }

      id = R.id.loader_officer_ae;
      LottieAnimationView loaderOfficerAe = rootView.findViewById(id);
      if (loaderOfficerAe == null) {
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

      id = R.id.officerCL_ae;
      ConstraintLayout officerCLAe = rootView.findViewById(id);
      if (officerCLAe == null) {
        break missingId;
      }

      id = R.id.oldMtrimgCL;
      ConstraintLayout oldMtrimgCL = rootView.findViewById(id);
      if (oldMtrimgCL == null) {
        break missingId;
      }

      // The type must be LinearProgressIndicator, a Material Components class. A plain ProgressBar
      // under progress_horizontal would pass the null check and then fail the cast on assignment.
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

      id = R.id.show_imgCustomerIcon_ae;
      ImageView showImgCustomerIconAe = rootView.findViewById(id);
      if (showImgCustomerIconAe == null) {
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

      id = R.id.show_imgofficerIcon_ae;
      ImageView showImgofficerIconAe = rootView.findViewById(id);
      if (showImgofficerIconAe == null) {
        break missingId;
      }

      id = R.id.show_imgsealingCertificateIcon;
      ImageView showImgsealingCertificateIcon = rootView.findViewById(id);
      if (showImgsealingCertificateIcon == null) {
        break missingId;
      }

      // From here the TextView lookups run in the order of the field declarations. The EP, MP, NH
      // and OP variants are four separate ids each, and all four must be present.
      id = R.id.tv_accNum;
      TextView tvAccNum = rootView.findViewById(id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_accessAmtEP;
      TextView tvAccessAmtEP = rootView.findViewById(id);
      if (tvAccessAmtEP == null) {
        break missingId;
      }

      id = R.id.tv_accessAmtMP;
      TextView tvAccessAmtMP = rootView.findViewById(id);
      if (tvAccessAmtMP == null) {
        break missingId;
      }

      id = R.id.tv_accessAmtNH;
      TextView tvAccessAmtNH = rootView.findViewById(id);
      if (tvAccessAmtNH == null) {
        break missingId;
      }

      id = R.id.tv_accessAmtOP;
      TextView tvAccessAmtOP = rootView.findViewById(id);
      if (tvAccessAmtOP == null) {
        break missingId;
      }

      id = R.id.tv_accessUnitEP;
      TextView tvAccessUnitEP = rootView.findViewById(id);
      if (tvAccessUnitEP == null) {
        break missingId;
      }

      id = R.id.tv_accessUnitMP;
      TextView tvAccessUnitMP = rootView.findViewById(id);
      if (tvAccessUnitMP == null) {
        break missingId;
      }

      id = R.id.tv_accessUnitNH;
      TextView tvAccessUnitNH = rootView.findViewById(id);
      if (tvAccessUnitNH == null) {
        break missingId;
      }

      id = R.id.tv_accessUnitOP;
      TextView tvAccessUnitOP = rootView.findViewById(id);
      if (tvAccessUnitOP == null) {
        break missingId;
      }

      id = R.id.tv_amtEP;
      TextView tvAmtEP = rootView.findViewById(id);
      if (tvAmtEP == null) {
        break missingId;
      }

      id = R.id.tv_amtMP;
      TextView tvAmtMP = rootView.findViewById(id);
      if (tvAmtMP == null) {
        break missingId;
      }

      id = R.id.tv_amtNH;
      TextView tvAmtNH = rootView.findViewById(id);
      if (tvAmtNH == null) {
        break missingId;
      }

      id = R.id.tv_amtOP;
      TextView tvAmtOP = rootView.findViewById(id);
      if (tvAmtOP == null) {
        break missingId;
      }

      id = R.id.tv_customerNotFound_ae;
      TextView tvCustomerNotFoundAe = rootView.findViewById(id);
      if (tvCustomerNotFoundAe == null) {
        break missingId;
      }

      id = R.id.tv_loadtype;
      TextView tvLoadtype = rootView.findViewById(id);
      if (tvLoadtype == null) {
        break missingId;
      }

      id = R.id.tv_mChangeDate;
      TextView tvMChangeDate = rootView.findViewById(id);
      if (tvMChangeDate == null) {
        break missingId;
      }

      id = R.id.tv_mReason;
      TextView tvMReason = rootView.findViewById(id);
      if (tvMReason == null) {
        break missingId;
      }

      id = R.id.tv_mRemarks;
      TextView tvMRemarks = rootView.findViewById(id);
      if (tvMRemarks == null) {
        break missingId;
      }

      // This id and txt_Mtrtype write Mtrtype with a capital letter, unlike tv_mReason and its
      // neighbours. Resource ids are case-sensitive, so the layout must use exactly this spelling.
      id = R.id.tv_Mtrtype;
      TextView tvMtrtype = rootView.findViewById(id);
      if (tvMtrtype == null) {
        break missingId;
      }

      id = R.id.tv_newImgNotFound;
      TextView tvNewImgNotFound = rootView.findViewById(id);
      if (tvNewImgNotFound == null) {
        break missingId;
      }

      id = R.id.tv_newMtrChangeDate;
      TextView tvNewMtrChangeDate = rootView.findViewById(id);
      if (tvNewMtrChangeDate == null) {
        break missingId;
      }

      id = R.id.tv_newMtrNumber;
      TextView tvNewMtrNumber = rootView.findViewById(id);
      if (tvNewMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_newMtrReadingEP;
      TextView tvNewMtrReadingEP = rootView.findViewById(id);
      if (tvNewMtrReadingEP == null) {
        break missingId;
      }

      id = R.id.tv_newMtrReadingMP;
      TextView tvNewMtrReadingMP = rootView.findViewById(id);
      if (tvNewMtrReadingMP == null) {
        break missingId;
      }

      id = R.id.tv_newMtrReadingNH;
      TextView tvNewMtrReadingNH = rootView.findViewById(id);
      if (tvNewMtrReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_newMtrReadingOP;
      TextView tvNewMtrReadingOP = rootView.findViewById(id);
      if (tvNewMtrReadingOP == null) {
        break missingId;
      }

      id = R.id.tv_officerNotFound_ae;
      TextView tvOfficerNotFoundAe = rootView.findViewById(id);
      if (tvOfficerNotFoundAe == null) {
        break missingId;
      }

      id = R.id.tv_oldImgNotFound;
      TextView tvOldImgNotFound = rootView.findViewById(id);
      if (tvOldImgNotFound == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrNumber;
      TextView tvOldMtrNumber = rootView.findViewById(id);
      if (tvOldMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrReadingEP;
      TextView tvOldMtrReadingEP = rootView.findViewById(id);
      if (tvOldMtrReadingEP == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrReadingMP;
      TextView tvOldMtrReadingMP = rootView.findViewById(id);
      if (tvOldMtrReadingMP == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrReadingNH;
      TextView tvOldMtrReadingNH = rootView.findViewById(id);
      if (tvOldMtrReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrReadingOP;
      TextView tvOldMtrReadingOP = rootView.findViewById(id);
      if (tvOldMtrReadingOP == null) {
        break missingId;
      }

      id = R.id.tv_previousMeterReadingEP;
      TextView tvPreviousMeterReadingEP = rootView.findViewById(id);
      if (tvPreviousMeterReadingEP == null) {
        break missingId;
      }

      id = R.id.tv_previousMeterReadingMP;
      TextView tvPreviousMeterReadingMP = rootView.findViewById(id);
      if (tvPreviousMeterReadingMP == null) {
        break missingId;
      }

      id = R.id.tv_previousMeterReadingNH;
      TextView tvPreviousMeterReadingNH = rootView.findViewById(id);
      if (tvPreviousMeterReadingNH == null) {
        break missingId;
      }

      id = R.id.tv_previousMeterReadingOP;
      TextView tvPreviousMeterReadingOP = rootView.findViewById(id);
      if (tvPreviousMeterReadingOP == null) {
        break missingId;
      }

      id = R.id.tv_scno;
      TextView tvScno = rootView.findViewById(id);
      if (tvScno == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFound;
      TextView tvSealingNotFound = rootView.findViewById(id);
      if (tvSealingNotFound == null) {
        break missingId;
      }

      // tv_tod_id and txt_tod_id have underscores inside the name, while the field names tvTodId
      // and txtTodId do not. The lookup depends only on the R.id constant.
      id = R.id.tv_tod_id;
      TextView tvTodId = rootView.findViewById(id);
      if (tvTodId == null) {
        break missingId;
      }

      // The txt_ lookups follow the same pattern as the tv_ ones but cover a smaller set. Worked
      // case: a tree that holds every view up to here but no txt_ views fails at txt_accNum.
      id = R.id.txt_accNum;
      TextView txtAccNum = rootView.findViewById(id);
      if (txtAccNum == null) {
        break missingId;
      }

      id = R.id.txt_accessAmtEP;
      TextView txtAccessAmtEP = rootView.findViewById(id);
      if (txtAccessAmtEP == null) {
        break missingId;
      }

      id = R.id.txt_accessAmtMP;
      TextView txtAccessAmtMP = rootView.findViewById(id);
      if (txtAccessAmtMP == null) {
        break missingId;
      }

      id = R.id.txt_accessAmtNH;
      TextView txtAccessAmtNH = rootView.findViewById(id);
      if (txtAccessAmtNH == null) {
        break missingId;
      }

      id = R.id.txt_accessAmtOP;
      TextView txtAccessAmtOP = rootView.findViewById(id);
      if (txtAccessAmtOP == null) {
        break missingId;
      }

      id = R.id.txt_accessUnitEP;
      TextView txtAccessUnitEP = rootView.findViewById(id);
      if (txtAccessUnitEP == null) {
        break missingId;
      }

      id = R.id.txt_accessUnitMP;
      TextView txtAccessUnitMP = rootView.findViewById(id);
      if (txtAccessUnitMP == null) {
        break missingId;
      }

      id = R.id.txt_accessUnitNH;
      TextView txtAccessUnitNH = rootView.findViewById(id);
      if (txtAccessUnitNH == null) {
        break missingId;
      }

      id = R.id.txt_accessUnitOP;
      TextView txtAccessUnitOP = rootView.findViewById(id);
      if (txtAccessUnitOP == null) {
        break missingId;
      }

      id = R.id.txt_amtEP;
      TextView txtAmtEP = rootView.findViewById(id);
      if (txtAmtEP == null) {
        break missingId;
      }

      id = R.id.txt_amtMP;
      TextView txtAmtMP = rootView.findViewById(id);
      if (txtAmtMP == null) {
        break missingId;
      }

      id = R.id.txt_amtNH;
      TextView txtAmtNH = rootView.findViewById(id);
      if (txtAmtNH == null) {
        break missingId;
      }

      id = R.id.txt_amtOP;
      TextView txtAmtOP = rootView.findViewById(id);
      if (txtAmtOP == null) {
        break missingId;
      }

      id = R.id.txt_loadtype;
      TextView txtLoadtype = rootView.findViewById(id);
      if (txtLoadtype == null) {
        break missingId;
      }

      id = R.id.txt_mChangeDate;
      TextView txtMChangeDate = rootView.findViewById(id);
      if (txtMChangeDate == null) {
        break missingId;
      }

      id = R.id.txt_mReason;
      TextView txtMReason = rootView.findViewById(id);
      if (txtMReason == null) {
        break missingId;
      }

      id = R.id.txt_mRemarks;
      TextView txtMRemarks = rootView.findViewById(id);
      if (txtMRemarks == null) {
        break missingId;
      }

      id = R.id.txt_Mtrtype;
      TextView txtMtrtype = rootView.findViewById(id);
      if (txtMtrtype == null) {
        break missingId;
      }

      id = R.id.txt_previousMeterReadingEP;
      TextView txtPreviousMeterReadingEP = rootView.findViewById(id);
      if (txtPreviousMeterReadingEP == null) {
        break missingId;
      }

      id = R.id.txt_previousMeterReadingMP;
      TextView txtPreviousMeterReadingMP = rootView.findViewById(id);
      if (txtPreviousMeterReadingMP == null) {
        break missingId;
      }

      id = R.id.txt_previousMeterReadingNH;
      TextView txtPreviousMeterReadingNH = rootView.findViewById(id);
      if (txtPreviousMeterReadingNH == null) {
        break missingId;
      }

      id = R.id.txt_previousMeterReadingOP;
      TextView txtPreviousMeterReadingOP = rootView.findViewById(id);
      if (txtPreviousMeterReadingOP == null) {
        break missingId;
      }

      id = R.id.txt_scno;
      TextView txtScno = rootView.findViewById(id);
      if (txtScno == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every id above resolved to a view of the expected type,
      // and that is the only path that reaches the constructor.
      id = R.id.txt_tod_id;
      TextView txtTodId = rootView.findViewById(id);
      if (txtTodId == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all the lookups. A tree whose root is some
      // other view type throws a ClassCastException rather than a missing-id error, even when
      // every child is present.
      return new TodmchangeApprovalDetailsBinding((ScrollView) rootView, CustomerCLAe,
          basicDetailsCL, btnApprove, btnReject, clCustomerImg, clNewMeterImg, clOfficerImg,
          clOldMeterImg, clSealingCertificate, containerCL, cvCustomerImageAe, cvNewMtrImage,
          cvOfficerImageAe, cvOldMtrImage, cvSealingCertificateImg, detailCV, headerBinding,
          imgCustomerAe, imgNewMtr, imgOfficerAe, imgOldMtr, imgSealingCertificate, layout3,
          llRow21, llRow22, loaderCustomerAe, loaderNewImg, loaderOfficerAe, loaderOldimg,
          loaderSealingCerimg, mainCL, newMtrDetailsCV, newMtrimgCL, officerCLAe, oldMtrimgCL,
          progressHorizontal, sealingCertificateimgCL, showImgCustomerIconAe, showImgNewMtrIcon,
          showImgOldMtrIcon, showImgofficerIconAe, showImgsealingCertificateIcon, tvAccNum,
          tvAccessAmtEP, tvAccessAmtMP, tvAccessAmtNH, tvAccessAmtOP, tvAccessUnitEP,
          tvAccessUnitMP, tvAccessUnitNH, tvAccessUnitOP, tvAmtEP, tvAmtMP, tvAmtNH, tvAmtOP,
          tvCustomerNotFoundAe, tvLoadtype, tvMChangeDate, tvMReason, tvMRemarks, tvMtrtype,
          tvNewImgNotFound, tvNewMtrChangeDate, tvNewMtrNumber, tvNewMtrReadingEP,
          tvNewMtrReadingMP, tvNewMtrReadingNH, tvNewMtrReadingOP, tvOfficerNotFoundAe,
          tvOldImgNotFound, tvOldMtrNumber, tvOldMtrReadingEP, tvOldMtrReadingMP, tvOldMtrReadingNH,
          tvOldMtrReadingOP, tvPreviousMeterReadingEP, tvPreviousMeterReadingMP,
          tvPreviousMeterReadingNH, tvPreviousMeterReadingOP, tvScno, tvSealingNotFound, tvTodId,
          txtAccNum, txtAccessAmtEP, txtAccessAmtMP, txtAccessAmtNH, txtAccessAmtOP,
          txtAccessUnitEP, txtAccessUnitMP, txtAccessUnitNH, txtAccessUnitOP, txtAmtEP, txtAmtMP,
          txtAmtNH, txtAmtOP, txtLoadtype, txtMChangeDate, txtMReason, txtMRemarks, txtMtrtype,
          txtPreviousMeterReadingEP, txtPreviousMeterReadingMP, txtPreviousMeterReadingNH,
          txtPreviousMeterReadingOP, txtScno, txtTodId);
    }
    // Reached only through a break, when id holds the constant whose lookup returned null. The
    // compiler accepts reading id here because every break comes after an assignment to it.
    // getResourceName turns the number into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a message such as "Missing required view with ID:
    // <package>:id/btn_reject", so the failure names the layout entry rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
