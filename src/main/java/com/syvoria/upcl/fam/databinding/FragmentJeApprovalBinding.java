/*
 * Binds the views of the fragment_je_approval layout, whose root is a ScrollView, to typed public
 * fields, so other code can reach each control without its own findViewById calls. Callers use one
 * of two paths: an inflate overload, which inflates the layout and passes the new root to bind, or
 * a direct call to bind on a root they already hold. bind looks up each id in a fixed order inside
 * one labeled block and keeps the id it is trying in a shared local. The first lookup that returns
 * null leaves the block and ends in a NullPointerException naming that id; only when every lookup
 * succeeds is the private constructor called. The result cannot be changed afterwards: every field
 * is final and refers into the same view tree that getRoot returns, and the header entry is
 * wrapped in its own LayoutHeaderBinding instead of being stored as a view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

/**
 * Holds one final reference for each view id that bind requires. Binding a new id therefore takes
 * five matching edits: a field, a constructor parameter, its assignment, a lookup block in bind,
 * and an argument in the constructor call at the end of bind. The parameter order must match in
 * both places.
 */
public final class FragmentJeApprovalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of the
   * ViewBinding contract to ScrollView. bind casts the root it is given to ScrollView, so this is
   * the same object the caller passed in.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names come from the layout ids with underscores dropped and the next letter capitalised,
   * as basicDetails_CL becomes basicDetailsCL. Ids that have no underscore, such as CustomerCL,
   * keep their spelling and capitalisation as they are.
   */
  @NonNull
  public final ConstraintLayout CustomerCL;

  /**
   * Typed as AutoCompleteTextView, so the view at this id must be that class or a subclass. A view
   * of another type under the same id makes the implicit cast in bind throw ClassCastException,
   * not the missing-view NullPointerException.
   */
  @NonNull
  public final AutoCompleteTextView autvNewMaterial;

  @NonNull
  public final AutoCompleteTextView autvNewValuation;

  @NonNull
  public final AutoCompleteTextView autvOldMaterial;

  @NonNull
  public final AutoCompleteTextView autvOldValuation;

  /**
   * ConstraintLayout containers are bound like any control. Removing one from the layout, even
   * when no caller uses it, makes bind fail for the whole screen.
   */
  @NonNull
  public final ConstraintLayout basicDetailsCL;

  /**
   * Only the reference is held and no click listener is attached here, so code using the binding
   * must register one after bind returns.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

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
   * Card containers are exposed as well as their children, so caller code can change a whole card,
   * for example its visibility, with one call instead of one call per child.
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

  @NonNull
  public final CardView detailCV;

  /**
   * The binding does not link an edit text to any TextInputLayout field; each is a separate lookup
   * on its own id. Code that reads text here and code that works on a surrounding layout must
   * choose the matching pair by id itself.
   */
  @NonNull
  public final TextInputEditText etInitialReadingKVAH;

  @NonNull
  public final TextInputEditText etInitialReadingKW;

  @NonNull
  public final TextInputEditText etInitialReadingKWH;

  @NonNull
  public final TextInputEditText etOldReadingKVAH;

  @NonNull
  public final TextInputEditText etOldReadingKW;

  @NonNull
  public final TextInputEditText etOldReadingKWH;

  @NonNull
  public final TextInputEditText etRemarksJe;

  /**
   * Unlike the other fields, this is a nested binding built by LayoutHeaderBinding.bind on the
   * view found at R.id.header. The header's inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * ZoomClass is a project view type, not a framework one. bind assigns the result of findViewById
   * to it, so the layout must declare that class or a subclass at img_customer and at the other
   * img ids.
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
   * Plain LinearLayout rows are required like every other field. A layout variant that drops one
   * of them, even a row that caller code never touches, cannot be bound at all.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutNewMeterBodySeal;

  @NonNull
  public final LinearLayout layoutNewMtrReadingDate;

  @NonNull
  public final LinearLayout llRow21;

  @NonNull
  public final LinearLayout llRow22;

  /**
   * LottieAnimationView references come from the Lottie library. The binding does not start, stop
   * or configure any animation, so playback state stays whatever the layout or the caller sets.
   */
  @NonNull
  public final LottieAnimationView loaderCustomer;

  @NonNull
  public final LottieAnimationView loaderNewImg;

  @NonNull
  public final LottieAnimationView loaderOfficer;

  @NonNull
  public final LottieAnimationView loaderOldimg;

  @NonNull
  public final LottieAnimationView loaderSealingCerimg;

  @NonNull
  public final ConstraintLayout mainCL;

  /**
   * Bound with no change listener, so its checked state starts from the layout and changes only
   * through user input or caller code.
   */
  @NonNull
  public final CheckBox meterAll;

  @NonNull
  public final CardView newMtrDetailsCV;

  @NonNull
  public final ConstraintLayout newMtrimgCL;

  @NonNull
  public final ConstraintLayout officerCL;

  @NonNull
  public final ConstraintLayout oldMtrimgCL;

  /**
   * Material LinearProgressIndicator reference. Nothing here sets its progress or visibility.
   */
  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final ConstraintLayout sealingCertificateimgCL;

  /**
   * Icon ImageViews are looked up like the rest. Their drawables and click handling are left to
   * the layout and the caller.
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
   * TextInputLayout wrappers are held separately from the edit texts declared above, each under
   * its own id.
   */
  @NonNull
  public final TextInputLayout textFieldInitialReadingKVAH;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKW;

  @NonNull
  public final TextInputLayout textFieldInitialReadingKWH;

  @NonNull
  public final TextInputLayout textILOldReadingKVAH;

  @NonNull
  public final TextInputLayout textILOldReadingKW;

  @NonNull
  public final TextInputLayout textILOldReadingKWH;

  @NonNull
  public final TextInputLayout textILRemarksJe;

  @NonNull
  public final TextInputLayout textMaterial;

  @NonNull
  public final TextInputLayout textNewMaterial;

  @NonNull
  public final TextInputLayout textNewValuation;

  @NonNull
  public final TextInputLayout textOldValuation;

  /**
   * The tv and txt TextView fields are separate lookups on distinct ids. Nothing in this class
   * sets their text, so they show the layout's defaults until caller code fills them.
   */
  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmountMchg;

  @NonNull
  public final TextView tvAvgKVAH;

  @NonNull
  public final TextView tvAvgKwh;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChangeReason;

  @NonNull
  public final TextView tvChrgApplicable;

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
  public final TextView tvNewMeterBodySeal2;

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
  public final TextView tvNewMeterTerminalSeal2;

  @NonNull
  public final TextView tvNewMetercoverSeal1;

  @NonNull
  public final TextView tvNewMetercoverSeal2;

  @NonNull
  public final TextView tvNewMtrNumber;

  @NonNull
  public final TextView tvNewMtrReadingDate;

  @NonNull
  public final TextView tvNewMtrType;

  @NonNull
  public final TextView tvOfficerNotFound;

  @NonNull
  public final TextView tvOldImgNotFound;

  @NonNull
  public final TextView tvOldMtrNumber;

  @NonNull
  public final TextView tvOldMtrType;

  @NonNull
  public final TextView tvPreviousReading;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvScName;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView tvSealingNotFound;

  @NonNull
  public final TextView tvStatusAtChange;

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
   * Private so that bind is the only way to get an instance. This is what lets every field carry
   * NonNull, because bind reaches this call only after each lookup returned a view. The parameters
   * are positional and many share a type, so two swapped arguments in bind would still compile and
   * would bind the wrong views without any error.
   */
  private FragmentJeApprovalBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CustomerCL, @NonNull AutoCompleteTextView autvNewMaterial,
      @NonNull AutoCompleteTextView autvNewValuation, @NonNull AutoCompleteTextView autvOldMaterial,
      @NonNull AutoCompleteTextView autvOldValuation, @NonNull ConstraintLayout basicDetailsCL,
      @NonNull Button btnApprove, @NonNull Button btnReject, @NonNull ConstraintLayout clCustomerImg,
      @NonNull ConstraintLayout clNewMeterImg, @NonNull ConstraintLayout clOfficerImg,
      @NonNull ConstraintLayout clOldMeterImg, @NonNull ConstraintLayout clSealingCertificate,
      @NonNull ConstraintLayout containerCL, @NonNull CardView cvCustomerImage,
      @NonNull CardView cvNewMtrImage, @NonNull CardView cvOfficerImage,
      @NonNull CardView cvOldMtrImage, @NonNull CardView cvSealingCertificateImg,
      @NonNull CardView detailCV, @NonNull TextInputEditText etInitialReadingKVAH,
      @NonNull TextInputEditText etInitialReadingKW, @NonNull TextInputEditText etInitialReadingKWH,
      @NonNull TextInputEditText etOldReadingKVAH, @NonNull TextInputEditText etOldReadingKW,
      @NonNull TextInputEditText etOldReadingKWH, @NonNull TextInputEditText etRemarksJe,
      @NonNull LayoutHeaderBinding header, @NonNull ZoomClass imgCustomer,
      @NonNull ZoomClass imgNewMtr, @NonNull ZoomClass imgOfficer, @NonNull ZoomClass imgOldMtr,
      @NonNull ZoomClass imgSealingCertificate, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutNewMeterBodySeal, @NonNull LinearLayout layoutNewMtrReadingDate,
      @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow22,
      @NonNull LottieAnimationView loaderCustomer, @NonNull LottieAnimationView loaderNewImg,
      @NonNull LottieAnimationView loaderOfficer, @NonNull LottieAnimationView loaderOldimg,
      @NonNull LottieAnimationView loaderSealingCerimg, @NonNull ConstraintLayout mainCL,
      @NonNull CheckBox meterAll, @NonNull CardView newMtrDetailsCV,
      @NonNull ConstraintLayout newMtrimgCL, @NonNull ConstraintLayout officerCL,
      @NonNull ConstraintLayout oldMtrimgCL, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull ConstraintLayout sealingCertificateimgCL, @NonNull ImageView showImgCustomerIcon,
      @NonNull ImageView showImgNewMtrIcon, @NonNull ImageView showImgOldMtrIcon,
      @NonNull ImageView showImgofficerIcon, @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextInputLayout textFieldInitialReadingKVAH,
      @NonNull TextInputLayout textFieldInitialReadingKW,
      @NonNull TextInputLayout textFieldInitialReadingKWH,
      @NonNull TextInputLayout textILOldReadingKVAH, @NonNull TextInputLayout textILOldReadingKW,
      @NonNull TextInputLayout textILOldReadingKWH, @NonNull TextInputLayout textILRemarksJe,
      @NonNull TextInputLayout textMaterial, @NonNull TextInputLayout textNewMaterial,
      @NonNull TextInputLayout textNewValuation, @NonNull TextInputLayout textOldValuation,
      @NonNull TextView tvAccNum, @NonNull TextView tvAddress, @NonNull TextView tvAmountMchg,
      @NonNull TextView tvAvgKVAH, @NonNull TextView tvAvgKwh, @NonNull TextView tvCategory,
      @NonNull TextView tvChangeReason, @NonNull TextView tvChrgApplicable,
      @NonNull TextView tvCustomerNotFound, @NonNull TextView tvLoadType,
      @NonNull TextView tvMChangeDate, @NonNull TextView tvMtrType,
      @NonNull TextView tvNewImgNotFound, @NonNull TextView tvNewMeterBodySeal,
      @NonNull TextView tvNewMeterBodySeal2, @NonNull TextView tvNewMeterCapacity,
      @NonNull TextView tvNewMeterDigit, @NonNull TextView tvNewMeterMake,
      @NonNull TextView tvNewMeterMf, @NonNull TextView tvNewMeterPhase,
      @NonNull TextView tvNewMeterSealingReferenceNo, @NonNull TextView tvNewMeterTerminalSeal,
      @NonNull TextView tvNewMeterTerminalSeal2, @NonNull TextView tvNewMetercoverSeal1,
      @NonNull TextView tvNewMetercoverSeal2, @NonNull TextView tvNewMtrNumber,
      @NonNull TextView tvNewMtrReadingDate, @NonNull TextView tvNewMtrType,
      @NonNull TextView tvOfficerNotFound, @NonNull TextView tvOldImgNotFound,
      @NonNull TextView tvOldMtrNumber, @NonNull TextView tvOldMtrType,
      @NonNull TextView tvPreviousReading, @NonNull TextView tvRemarks, @NonNull TextView tvScName,
      @NonNull TextView tvScNo, @NonNull TextView tvSealingNotFound,
      @NonNull TextView tvStatusAtChange, @NonNull TextView txtAccNum, @NonNull TextView txtAmount,
      @NonNull TextView txtChangeReason, @NonNull TextView txtChargeApplicable,
      @NonNull TextView txtLoadType, @NonNull TextView txtMChangeDate,
      @NonNull TextView txtMtrType, @NonNull TextView txtPreviousReading,
      @NonNull TextView txtRemarks, @NonNull TextView txtScAddress, @NonNull TextView txtScCategory,
      @NonNull TextView txtScName, @NonNull TextView txtScNo, @NonNull TextView txtStatusAtChange) {
    // Stores each argument as given, with no copy and no further check; the null checks have
    // already been done in bind.
    this.rootView = rootView;
    this.CustomerCL = CustomerCL;
    this.autvNewMaterial = autvNewMaterial;
    this.autvNewValuation = autvNewValuation;
    this.autvOldMaterial = autvOldMaterial;
    this.autvOldValuation = autvOldValuation;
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
    this.etInitialReadingKVAH = etInitialReadingKVAH;
    this.etInitialReadingKW = etInitialReadingKW;
    this.etInitialReadingKWH = etInitialReadingKWH;
    this.etOldReadingKVAH = etOldReadingKVAH;
    this.etOldReadingKW = etOldReadingKW;
    this.etOldReadingKWH = etOldReadingKWH;
    this.etRemarksJe = etRemarksJe;
    this.header = header;
    this.imgCustomer = imgCustomer;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficer = imgOfficer;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout3 = layout3;
    this.layoutNewMeterBodySeal = layoutNewMeterBodySeal;
    this.layoutNewMtrReadingDate = layoutNewMtrReadingDate;
    this.llRow21 = llRow21;
    this.llRow22 = llRow22;
    this.loaderCustomer = loaderCustomer;
    this.loaderNewImg = loaderNewImg;
    this.loaderOfficer = loaderOfficer;
    this.loaderOldimg = loaderOldimg;
    this.loaderSealingCerimg = loaderSealingCerimg;
    this.mainCL = mainCL;
    this.meterAll = meterAll;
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
    this.textFieldInitialReadingKVAH = textFieldInitialReadingKVAH;
    this.textFieldInitialReadingKW = textFieldInitialReadingKW;
    this.textFieldInitialReadingKWH = textFieldInitialReadingKWH;
    this.textILOldReadingKVAH = textILOldReadingKVAH;
    this.textILOldReadingKW = textILOldReadingKW;
    this.textILOldReadingKWH = textILOldReadingKWH;
    this.textILRemarksJe = textILRemarksJe;
    this.textMaterial = textMaterial;
    this.textNewMaterial = textNewMaterial;
    this.textNewValuation = textNewValuation;
    this.textOldValuation = textOldValuation;
    this.tvAccNum = tvAccNum;
    this.tvAddress = tvAddress;
    this.tvAmountMchg = tvAmountMchg;
    this.tvAvgKVAH = tvAvgKVAH;
    this.tvAvgKwh = tvAvgKwh;
    this.tvCategory = tvCategory;
    this.tvChangeReason = tvChangeReason;
    this.tvChrgApplicable = tvChrgApplicable;
    this.tvCustomerNotFound = tvCustomerNotFound;
    this.tvLoadType = tvLoadType;
    this.tvMChangeDate = tvMChangeDate;
    this.tvMtrType = tvMtrType;
    this.tvNewImgNotFound = tvNewImgNotFound;
    this.tvNewMeterBodySeal = tvNewMeterBodySeal;
    this.tvNewMeterBodySeal2 = tvNewMeterBodySeal2;
    this.tvNewMeterCapacity = tvNewMeterCapacity;
    this.tvNewMeterDigit = tvNewMeterDigit;
    this.tvNewMeterMake = tvNewMeterMake;
    this.tvNewMeterMf = tvNewMeterMf;
    this.tvNewMeterPhase = tvNewMeterPhase;
    this.tvNewMeterSealingReferenceNo = tvNewMeterSealingReferenceNo;
    this.tvNewMeterTerminalSeal = tvNewMeterTerminalSeal;
    this.tvNewMeterTerminalSeal2 = tvNewMeterTerminalSeal2;
    this.tvNewMetercoverSeal1 = tvNewMetercoverSeal1;
    this.tvNewMetercoverSeal2 = tvNewMetercoverSeal2;
    this.tvNewMtrNumber = tvNewMtrNumber;
    this.tvNewMtrReadingDate = tvNewMtrReadingDate;
    this.tvNewMtrType = tvNewMtrType;
    this.tvOfficerNotFound = tvOfficerNotFound;
    this.tvOldImgNotFound = tvOldImgNotFound;
    this.tvOldMtrNumber = tvOldMtrNumber;
    this.tvOldMtrType = tvOldMtrType;
    this.tvPreviousReading = tvPreviousReading;
    this.tvRemarks = tvRemarks;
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received; for the inflate overloads, this is the freshly
    // inflated layout root. A caller that places the screen into a hierarchy itself uses this
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentJeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The layout attributes on the root are not turned
    // into layout parameters for any container, so if the root is later added to a parent without
    // explicit parameters, it gets that parent's defaults.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it. With a null parent and false, the call works like the single-argument
   * overload.
   */
  @NonNull
  public static FragmentJeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, because LayoutInflater.inflate
    // returns the parent instead of the inflated root when asked to attach, and bind needs the
    // root. Passing parent still lets the inflater build layout parameters of the parent's type
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_je_approval, parent, false);
    // Attachment is done by hand after inflation, so the root keeps those layout parameters. It
    // also happens before bind runs, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups and may throw. On success, the returned binding wraps the same root
    // that may have been attached above.
    return bind(root);
  }

  /**
   * Works on any root view, not only one from the inflate overloads, provided it is a ScrollView
   * that contains every required id. findViewById searches the root and all its descendants, so a
   * view may sit at any depth.
   */
  @NonNull
  public static FragmentJeApprovalBinding bind(@NonNull View rootView) {
    // Shared by every lookup: each block stores its id here before searching. After a break it
    // still names the view that failed, and the exception at the end reports that view.
    int id;
    // Labeled block used as a single failure exit. Any break leaves the block and falls through to
    // the throw below, while the success path returns from inside it, so code after the block runs
    // only when a view is missing. Lookups run in the fixed order below, so when several ids are
    // absent only the first in that order is reported. For example, with both btn_approve and
    // btn_reject absent, the message names btn_approve.
    missingId: {
      id = R.id.CustomerCL;
      // findViewById returns the first match it finds while walking the tree. If an id appears
      // twice in the layout, only the view returned first is bound.
      ConstraintLayout CustomerCL = rootView.findViewById(id);
      // A null result means no view in the tree has this id. The break skips every later lookup,
      // so no partial binding is built.
      if (CustomerCL == null) {
        break missingId;
      }

      id = R.id.autv_new_material;
      AutoCompleteTextView autvNewMaterial = rootView.findViewById(id);
      if (autvNewMaterial == null) {
        break missingId;
      }

      // Ids mix underscores and camel case. autv_newValuation sits beside autv_new_material, so
      // renaming an id in the layout also needs the matching R.id reference here updated.
      id = R.id.autv_newValuation;
      AutoCompleteTextView autvNewValuation = rootView.findViewById(id);
      if (autvNewValuation == null) {
        break missingId;
      }

      id = R.id.autv_old_material;
      AutoCompleteTextView autvOldMaterial = rootView.findViewById(id);
      if (autvOldMaterial == null) {
        break missingId;
      }

      id = R.id.autv_oldValuation;
      AutoCompleteTextView autvOldValuation = rootView.findViewById(id);
      if (autvOldValuation == null) {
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

      id = R.id.et_initialReadingKVAH;
      TextInputEditText etInitialReadingKVAH = rootView.findViewById(id);
      if (etInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKW;
      TextInputEditText etInitialReadingKW = rootView.findViewById(id);
      if (etInitialReadingKW == null) {
        break missingId;
      }

      id = R.id.et_initialReadingKWH;
      TextInputEditText etInitialReadingKWH = rootView.findViewById(id);
      if (etInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKVAH;
      TextInputEditText etOldReadingKVAH = rootView.findViewById(id);
      if (etOldReadingKVAH == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKW;
      TextInputEditText etOldReadingKW = rootView.findViewById(id);
      if (etOldReadingKW == null) {
        break missingId;
      }

      id = R.id.et_oldReadingKWH;
      TextInputEditText etOldReadingKWH = rootView.findViewById(id);
      if (etOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.et_remarks_je;
      TextInputEditText etRemarksJe = rootView.findViewById(id);
      if (etRemarksJe == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by LayoutHeaderBinding.bind.
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Runs after the null check, so a missing header is reported by this method's own exception
      // with R.id.header. Any exception thrown inside LayoutHeaderBinding.bind propagates straight
      // out of bind without using id. Because this runs before the remaining lookups, such an
      // exception also hides any later missing id.
      LayoutHeaderBinding header = LayoutHeaderBinding.bind(headerView);

      id = R.id.img_customer;
      // The generic result of findViewById is cast to ZoomClass on assignment. A view of another
      // class at this id throws ClassCastException here instead of taking the break.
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

      id = R.id.meterAll;
      CheckBox meterAll = rootView.findViewById(id);
      if (meterAll == null) {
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

      // Letter case in ids is kept as written, so show_imgofficerIcon maps to showImgofficerIcon
      // with a lower-case o, and callers must use that exact field name.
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

      id = R.id.textField_initialReadingKVAH;
      TextInputLayout textFieldInitialReadingKVAH = rootView.findViewById(id);
      if (textFieldInitialReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKW;
      TextInputLayout textFieldInitialReadingKW = rootView.findViewById(id);
      if (textFieldInitialReadingKW == null) {
        break missingId;
      }

      id = R.id.textField_initialReadingKWH;
      TextInputLayout textFieldInitialReadingKWH = rootView.findViewById(id);
      if (textFieldInitialReadingKWH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKVAH;
      TextInputLayout textILOldReadingKVAH = rootView.findViewById(id);
      if (textILOldReadingKVAH == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKW;
      TextInputLayout textILOldReadingKW = rootView.findViewById(id);
      if (textILOldReadingKW == null) {
        break missingId;
      }

      id = R.id.textIL_oldReadingKWH;
      TextInputLayout textILOldReadingKWH = rootView.findViewById(id);
      if (textILOldReadingKWH == null) {
        break missingId;
      }

      id = R.id.textIL_remarks_je;
      TextInputLayout textILRemarksJe = rootView.findViewById(id);
      if (textILRemarksJe == null) {
        break missingId;
      }

      id = R.id.text_material;
      TextInputLayout textMaterial = rootView.findViewById(id);
      if (textMaterial == null) {
        break missingId;
      }

      id = R.id.text_new_material;
      TextInputLayout textNewMaterial = rootView.findViewById(id);
      if (textNewMaterial == null) {
        break missingId;
      }

      id = R.id.text_newValuation;
      TextInputLayout textNewValuation = rootView.findViewById(id);
      if (textNewValuation == null) {
        break missingId;
      }

      id = R.id.text_oldValuation;
      TextInputLayout textOldValuation = rootView.findViewById(id);
      if (textOldValuation == null) {
        break missingId;
      }

      id = R.id.tv_accNum;
      TextView tvAccNum = rootView.findViewById(id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Some ids, such as tvAmountMchg, already use camel case with no underscore, so the field
      // name and the id are identical.
      id = R.id.tvAmountMchg;
      TextView tvAmountMchg = rootView.findViewById(id);
      if (tvAmountMchg == null) {
        break missingId;
      }

      id = R.id.tv_avgKVAH;
      TextView tvAvgKVAH = rootView.findViewById(id);
      if (tvAvgKVAH == null) {
        break missingId;
      }

      id = R.id.tv_avgKwh;
      TextView tvAvgKwh = rootView.findViewById(id);
      if (tvAvgKwh == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvChangeReason;
      TextView tvChangeReason = rootView.findViewById(id);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tvChrgApplicable;
      TextView tvChrgApplicable = rootView.findViewById(id);
      if (tvChrgApplicable == null) {
        break missingId;
      }

      id = R.id.tv_customerNotFound;
      TextView tvCustomerNotFound = rootView.findViewById(id);
      if (tvCustomerNotFound == null) {
        break missingId;
      }

      id = R.id.tvLoadType;
      TextView tvLoadType = rootView.findViewById(id);
      if (tvLoadType == null) {
        break missingId;
      }

      id = R.id.tv_mChangeDate;
      TextView tvMChangeDate = rootView.findViewById(id);
      if (tvMChangeDate == null) {
        break missingId;
      }

      id = R.id.tvMtrType;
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

      id = R.id.tv_newMeterBodySeal2;
      TextView tvNewMeterBodySeal2 = rootView.findViewById(id);
      if (tvNewMeterBodySeal2 == null) {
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

      id = R.id.tv_newMeterTerminalSeal2;
      TextView tvNewMeterTerminalSeal2 = rootView.findViewById(id);
      if (tvNewMeterTerminalSeal2 == null) {
        break missingId;
      }

      id = R.id.tv_newMetercoverSeal1;
      TextView tvNewMetercoverSeal1 = rootView.findViewById(id);
      if (tvNewMetercoverSeal1 == null) {
        break missingId;
      }

      id = R.id.tv_newMetercoverSeal2;
      TextView tvNewMetercoverSeal2 = rootView.findViewById(id);
      if (tvNewMetercoverSeal2 == null) {
        break missingId;
      }

      id = R.id.tv_newMtrNumber;
      TextView tvNewMtrNumber = rootView.findViewById(id);
      if (tvNewMtrNumber == null) {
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

      id = R.id.tv_oldMtrNumber;
      TextView tvOldMtrNumber = rootView.findViewById(id);
      if (tvOldMtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_oldMtrType;
      TextView tvOldMtrType = rootView.findViewById(id);
      if (tvOldMtrType == null) {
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

      id = R.id.tvStatusAtChange;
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

      // Last lookup. If only this id is missing, every earlier view has been found and then
      // dropped, because the views are held only in locals until the constructor call.
      id = R.id.txt_statusAtChange;
      TextView txtStatusAtChange = rootView.findViewById(id);
      if (txtStatusAtChange == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast to ScrollView throws
      // ClassCastException if the root passed in has another type. Because the cast comes last, a
      // root of the wrong type that holds every id fails here, while a root that lacks an id fails
      // earlier with the NullPointerException.
      return new FragmentJeApprovalBinding((ScrollView) rootView, CustomerCL, autvNewMaterial,
          autvNewValuation, autvOldMaterial, autvOldValuation, basicDetailsCL, btnApprove,
          btnReject, clCustomerImg, clNewMeterImg, clOfficerImg, clOldMeterImg,
          clSealingCertificate, containerCL, cvCustomerImage, cvNewMtrImage, cvOfficerImage,
          cvOldMtrImage, cvSealingCertificateImg, detailCV, etInitialReadingKVAH,
          etInitialReadingKW, etInitialReadingKWH, etOldReadingKVAH, etOldReadingKW, etOldReadingKWH,
          etRemarksJe, header, imgCustomer, imgNewMtr, imgOfficer, imgOldMtr, imgSealingCertificate,
          layout3, layoutNewMeterBodySeal, layoutNewMtrReadingDate, llRow21, llRow22,
          loaderCustomer, loaderNewImg, loaderOfficer, loaderOldimg, loaderSealingCerimg, mainCL,
          meterAll, newMtrDetailsCV, newMtrimgCL, officerCL, oldMtrimgCL, progressHorizontal,
          sealingCertificateimgCL, showImgCustomerIcon, showImgNewMtrIcon, showImgOldMtrIcon,
          showImgofficerIcon, showImgsealingCertificateIcon, textFieldInitialReadingKVAH,
          textFieldInitialReadingKW, textFieldInitialReadingKWH, textILOldReadingKVAH,
          textILOldReadingKW, textILOldReadingKWH, textILRemarksJe, textMaterial, textNewMaterial,
          textNewValuation, textOldValuation, tvAccNum, tvAddress, tvAmountMchg, tvAvgKVAH, tvAvgKwh,
          tvCategory, tvChangeReason, tvChrgApplicable, tvCustomerNotFound, tvLoadType,
          tvMChangeDate, tvMtrType, tvNewImgNotFound, tvNewMeterBodySeal, tvNewMeterBodySeal2,
          tvNewMeterCapacity, tvNewMeterDigit, tvNewMeterMake, tvNewMeterMf, tvNewMeterPhase,
          tvNewMeterSealingReferenceNo, tvNewMeterTerminalSeal, tvNewMeterTerminalSeal2,
          tvNewMetercoverSeal1, tvNewMetercoverSeal2, tvNewMtrNumber, tvNewMtrReadingDate,
          tvNewMtrType, tvOfficerNotFound, tvOldImgNotFound, tvOldMtrNumber, tvOldMtrType,
          tvPreviousReading, tvRemarks, tvScName, tvScNo, tvSealingNotFound, tvStatusAtChange,
          txtAccNum, txtAmount, txtChangeReason, txtChargeApplicable, txtLoadType, txtMChangeDate,
          txtMtrType, txtPreviousReading, txtRemarks, txtScAddress, txtScCategory, txtScName,
          txtScNo, txtStatusAtChange);
    }
    // Runs only after a break, since the success path returned inside the block. Java keeps labels
    // and local variables in separate namespaces, so this local can share the label's name.
    // getResourceName returns the full package:type/entry form of the id, not just the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure with a NullPointerException carrying the resource name, instead of
    // returning null, so callers never receive a partly bound instance. Example: if the layout
    // lacks btnReject but has every view looked up before it, the message ends with the resource
    // name of R.id.btn_reject.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
