/*
 * Holds typed references to the views of the fragment_j_e_tod_approval layout so callers can reach
 * them without repeated lookups. Control enters through one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or directly through bind when the caller already
 * has an inflated tree. bind resolves each id under the root in a fixed order, stops at the first
 * view it cannot find and throws with that id's resource name, and otherwise passes every found
 * view to the private constructor. The resulting object only stores those references and returns
 * the ScrollView root from getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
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
 * Implements ViewBinding, and getRoot returns the ScrollView at the top of the layout. Instances
 * come only from bind, because the constructor is private. Every public field is final, so a
 * binding never changes which views it points at after it is created; changing what those views
 * show is done on the views themselves.
 */
public final class FragmentJETodApprovalBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, kept private and exposed through getRoot. It is the same
   * object bind received, cast to ScrollView, so the layout's root element must be a ScrollView or
   * a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the letter after each one
   * capitalised; the rest of the id's casing is kept, which is why CustomerCL and
   * ExistinMeterReadingDetailsCL start with capitals. To find a field's view in the layout file,
   * search for the underscored id used in bind, for example ExistinMeterReadingDetails_CL for the
   * next field.
   */
  @NonNull
  public final ConstraintLayout CustomerCL;

  /**
   * The spelling Existin comes from the id itself, so a rename has to change the layout id, the
   * R.id reference in bind and this field together.
   */
  @NonNull
  public final ConstraintLayout ExistinMeterReadingDetailsCL;

  /**
   * First of eight TextViews for old closing readings, built from four prefixes, EP, MP, NH and
   * OP, each with a KVAH and a KWH variant. bind looks them up in the same order, EP through OP
   * with KVAH before KWH, so a layout missing several of them reports the EP KVAH one first.
   */
  @NonNull
  public final TextView OldClosingReadingEPKVAH;

  @NonNull
  public final TextView OldClosingReadingEPKWH;

  @NonNull
  public final TextView OldClosingReadingMPKVAH;

  @NonNull
  public final TextView OldClosingReadingMPKWH;

  @NonNull
  public final TextView OldClosingReadingNHKVAH;

  @NonNull
  public final TextView OldClosingReadingNHKWH;

  @NonNull
  public final TextView OldClosingReadingOPKVAH;

  @NonNull
  public final TextView OldClosingReadingOPKWH;

  /**
   * A second set of eight TextViews that mirrors the OldClosingReading group with the same four
   * prefixes and two suffixes, from ids such as OldMeterFinalReading_EP_KVAH. The names match
   * pairwise, so code that fills both groups can pair EP KVAH with EP KVAH and so on.
   */
  @NonNull
  public final TextView OldMeterFinalReadingEPKVAH;

  @NonNull
  public final TextView OldMeterFinalReadingEPKWH;

  @NonNull
  public final TextView OldMeterFinalReadingMPKVAH;

  @NonNull
  public final TextView OldMeterFinalReadingMPKWH;

  @NonNull
  public final TextView OldMeterFinalReadingNHKVAH;

  @NonNull
  public final TextView OldMeterFinalReadingNHKWH;

  @NonNull
  public final TextView OldMeterFinalReadingOPKVAH;

  @NonNull
  public final TextView OldMeterFinalReadingOPKWH;

  /**
   * OldReadingsCL, OldReadingsCV and OldReadingsText come from ids OldReadings_CL, OldReadings_CV
   * and OldReadings_text; the lowercase text in the id becomes Text in the field.
   */
  @NonNull
  public final ConstraintLayout OldReadingsCL;

  @NonNull
  public final CardView OldReadingsCV;

  @NonNull
  public final TextView OldReadingsText;

  /**
   * btnApproval and btnDelete are plain Buttons from btn_Approval and btn_Delete. The binding
   * attaches no listeners, so any click handling has to be registered on these fields by whoever
   * holds the binding.
   */
  @NonNull
  public final Button btnApproval;

  @NonNull
  public final Button btnDelete;

  /**
   * Five ConstraintLayouts named cl followed by a block name: customer, new meter, officer, old
   * meter and sealing certificate. The same five blocks recur in the cv, img, loader, showImg and
   * NotFound fields, so each block has one field of each of those kinds in this binding.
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

  /**
   * Resolved from consumer_CL and distinct from CustomerCL above; the two ids differ, so they are
   * separate views, and both are required.
   */
  @NonNull
  public final ConstraintLayout consumerCL;

  /**
   * Four TextViews with suffixes Ep, Mp, Nh and Op from ids ending _ep, _mp, _nh and _op. The same
   * suffix set appears on the slotWiseAverage, exixtingMeter and exixtingMeterReading fields, so
   * all of these groups can be filled by walking the four suffixes in one order.
   */
  @NonNull
  public final TextView cumulativeAverageUnitsEp;

  @NonNull
  public final TextView cumulativeAverageUnitsMp;

  @NonNull
  public final TextView cumulativeAverageUnitsNh;

  @NonNull
  public final TextView cumulativeAverageUnitsOp;

  /**
   * A CardView from cumulative_CV. Together with cumulativeSectionCL and the cumulativeText
   * TextView it forms the cumulative group of container fields.
   */
  @NonNull
  public final CardView cumulativeCV;

  /**
   * Id cumulativeClosingReading_KVA_CMD_TV. Its LinearLayout partner is
   * llCumulativeClosingReadingKVA, without CMD, so the names of the LinearLayout and the TextView
   * for this entry do not share a suffix.
   */
  @NonNull
  public final TextView cumulativeClosingReadingKVACMDTV;

  @NonNull
  public final TextView cumulativeClosingReadingKVAHTV;

  @NonNull
  public final TextView cumulativeClosingReadingKWHTV;

  /**
   * From cumulativeDifferenceReading_CMD_TV. Unlike the closing version it has no KVA in its name,
   * while its matching LinearLayout is llCumulativeDifferenceReadingKVA.
   */
  @NonNull
  public final TextView cumulativeDifferenceReadingCMDTV;

  @NonNull
  public final TextView cumulativeDifferenceReadingKVAHTV;

  @NonNull
  public final TextView cumulativeDifferenceReadingKWHTV;

  /**
   * Four cumulative final TextViews with suffixes KVAH, KVAMD, KVA and KWH. Two names differ only
   * by MD, cumulativeFinalReadingKVAMDTV and cumulativeFinalReadingKVATV, so check which one the
   * code means before editing; their LinearLayouts are llCumulativeFinalReadingKVAMD and
   * llCumulativeFinalReadingKVA.
   */
  @NonNull
  public final TextView cumulativeFinalReadingKVAHTV;

  @NonNull
  public final TextView cumulativeFinalReadingKVAMDTV;

  @NonNull
  public final TextView cumulativeFinalReadingKVATV;

  @NonNull
  public final TextView cumulativeFinalReadingKWHTV;

  /**
   * Three cumulative initial TextViews, KVAH, KVA and KWH, each matched by an
   * llCumulativeInitialsReading LinearLayout with the same suffix.
   */
  @NonNull
  public final TextView cumulativeInitialsReadingKVAHTV;

  @NonNull
  public final TextView cumulativeInitialsReadingKVATV;

  @NonNull
  public final TextView cumulativeInitialsReadingKWHTV;

  @NonNull
  public final ConstraintLayout cumulativeSectionCL;

  @NonNull
  public final TextView cumulativeText;

  /**
   * Five CardViews from cv_customerImage, cv_newMtrImage, cv_officerImage, cv_oldMtrImage and
   * cv_sealingCertificateImg, one for each image block listed above.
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
   * detailCV, detailNewMeterCV and detailOldMeterCV are CardViews from detail_CV,
   * detailNewMeter_CV and detailOldMeter_CV.
   */
  @NonNull
  public final CardView detailCV;

  @NonNull
  public final CardView detailNewMeterCV;

  @NonNull
  public final CardView detailOldMeterCV;

  /**
   * Typed as the Material TextInputEditText, a subclass of EditText, so it can be passed wherever
   * an EditText is expected. bind requires the element with id et_EffectiveDate to be that class
   * or a subclass of it.
   */
  @NonNull
  public final TextInputEditText etEffectiveDate;

  /**
   * A TextView whose id, existingMeterDetails, has no underscores, so the field name and the id
   * are identical.
   */
  @NonNull
  public final TextView existingMeterDetails;

  /**
   * exixtingMeter and exixtingMeterReading each hold four TextViews with the Ep, Mp, Nh and Op
   * suffixes. The misspelling is part of both the field and the id, so it has to be kept exactly
   * as written when searching for or referencing them.
   */
  @NonNull
  public final TextView exixtingMeterEp;

  @NonNull
  public final TextView exixtingMeterMp;

  @NonNull
  public final TextView exixtingMeterNh;

  @NonNull
  public final TextView exixtingMeterOp;

  @NonNull
  public final TextView exixtingMeterReadingEp;

  @NonNull
  public final TextView exixtingMeterReadingMp;

  @NonNull
  public final TextView exixtingMeterReadingNh;

  @NonNull
  public final TextView exixtingMeterReadingOp;

  /**
   * Not a View but the nested binding that LayoutHeaderBinding.bind produced for the view found
   * under R.id.header. The header's children are reached through this object; the header view is
   * not stored as a separate field here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * headerText, headerTextNewMeter, headerTextNewMeterInitialsReadings and headerTextOldMeter are
   * TextViews whose ids match their field names exactly.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTextNewMeter;

  @NonNull
  public final TextView headerTextNewMeterInitialsReadings;

  @NonNull
  public final TextView headerTextOldMeter;

  /**
   * Five fields typed as ZoomClass, which must be a View subtype, since findViewById can only
   * return Views. Code that needs ZoomClass's own methods can call them on these fields without a
   * cast.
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
   * LinearLayout found under the id layout2.
   */
  @NonNull
  public final LinearLayout layout2;

  /**
   * Thirteen llCumulative LinearLayouts: three closing, three difference, four final and three
   * initials. Each pairs with a cumulative TextView above by suffix, except the two CMD TextViews,
   * whose LinearLayouts end in KVA instead.
   */
  @NonNull
  public final LinearLayout llCumulativeClosingReadingKVA;

  @NonNull
  public final LinearLayout llCumulativeClosingReadingKVAH;

  @NonNull
  public final LinearLayout llCumulativeClosingReadingKWH;

  @NonNull
  public final LinearLayout llCumulativeDifferenceReadingKVA;

  @NonNull
  public final LinearLayout llCumulativeDifferenceReadingKVAH;

  @NonNull
  public final LinearLayout llCumulativeDifferenceReadingKWH;

  @NonNull
  public final LinearLayout llCumulativeFinalReadingKVA;

  @NonNull
  public final LinearLayout llCumulativeFinalReadingKVAH;

  @NonNull
  public final LinearLayout llCumulativeFinalReadingKVAMD;

  @NonNull
  public final LinearLayout llCumulativeFinalReadingKWH;

  @NonNull
  public final LinearLayout llCumulativeInitialsReadingKVA;

  @NonNull
  public final LinearLayout llCumulativeInitialsReadingKVAH;

  @NonNull
  public final LinearLayout llCumulativeInitialsReadingKWH;

  /**
   * Five LinearLayouts from ids such as ll_OldClosingReading_EP: EP, MP, NH and OP, plus one named
   * KWH. Because of that fifth one, the four-prefix pattern of the OldClosingReading TextViews
   * does not map one to one onto these layouts.
   */
  @NonNull
  public final LinearLayout llOldClosingReadingEP;

  @NonNull
  public final LinearLayout llOldClosingReadingKWH;

  @NonNull
  public final LinearLayout llOldClosingReadingMP;

  @NonNull
  public final LinearLayout llOldClosingReadingNH;

  @NonNull
  public final LinearLayout llOldClosingReadingOP;

  /**
   * Five llOldMeterFinalReading LinearLayouts: EP, MP, NH, OP, and one from
   * ll_OldMeterFinalReading_slot, whose lowercase slot becomes Slot in the field.
   */
  @NonNull
  public final LinearLayout llOldMeterFinalReadingEP;

  @NonNull
  public final LinearLayout llOldMeterFinalReadingMP;

  @NonNull
  public final LinearLayout llOldMeterFinalReadingNH;

  @NonNull
  public final LinearLayout llOldMeterFinalReadingOP;

  @NonNull
  public final LinearLayout llOldMeterFinalReadingSlot;

  /**
   * LinearLayout from ll_previousReadingDate, paired by name with the tvPreviousReadingDate
   * TextView.
   */
  @NonNull
  public final LinearLayout llPreviousReadingDate;

  /**
   * llR3, llRow1 and llRow21 come from ll_r3, ll_row1 and ll_row21; the field names keep the
   * digits as written.
   */
  @NonNull
  public final LinearLayout llR3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow21;

  /**
   * Five LottieAnimationView fields, one for each image block, from loader_customer,
   * loader_newImg, loader_officer, loader_oldimg and loader_sealingCerimg. The lowercase in oldimg
   * and sealingCerimg is in the ids themselves.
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

  /**
   * ConstraintLayout from main_layout. It cannot be the root: the root is stored as a ScrollView,
   * which is not a ConstraintLayout, so these are two different views.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Eight EditTexts named new plus a prefix and a unit, from new_ep_kvah through new_op_kwh. The
   * binding does no parsing of their text, so code that reads numbers from them has to handle
   * empty or non-numeric input itself.
   */
  @NonNull
  public final EditText newEpKvah;

  @NonNull
  public final EditText newEpKwh;

  @NonNull
  public final ConstraintLayout newMeterCL;

  /**
   * Typed as the Material TextInputLayout wrapper, not as an edit field. Its text is reached
   * through its inner edit field, for example with getEditText(), which returns null when the
   * wrapper holds none.
   */
  @NonNull
  public final TextInputLayout newMeterSealingDate;

  @NonNull
  public final EditText newMpKvah;

  @NonNull
  public final EditText newMpKwh;

  /**
   * newMtrimgCL, oldMtrimgCL, officerCL and sealingCertificateimgCL are ConstraintLayouts whose
   * ids equal their names. Their ids differ from those of the cl fields above, so they are
   * separate views.
   */
  @NonNull
  public final ConstraintLayout newMtrimgCL;

  @NonNull
  public final EditText newNhKvah;

  @NonNull
  public final EditText newNhKwh;

  @NonNull
  public final EditText newOpKvah;

  @NonNull
  public final EditText newOpKwh;

  @NonNull
  public final ConstraintLayout officerCL;

  @NonNull
  public final ConstraintLayout oldMeterCL;

  @NonNull
  public final ConstraintLayout oldMtrimgCL;

  @NonNull
  public final CardView qw;

  @NonNull
  public final ConstraintLayout sealingCertificateimgCL;

  /**
   * Five ImageViews from the show_img ids, one for each image block; officer and
   * sealingCertificate start in lowercase in both the id and the field.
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
   * slotWiseAverage TextViews with suffixes Ep, Mp, Nh and Op, from ids ending _ep through _op.
   */
  @NonNull
  public final TextView slotWiseAverageEp;

  @NonNull
  public final TextView slotWiseAverageMp;

  @NonNull
  public final TextView slotWiseAverageNh;

  @NonNull
  public final TextView slotWiseAverageOp;

  /**
   * TableLayout from tableLayout. Only this container is bound here; its children have fields only
   * if they carry one of the ids that bind looks up.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Each tv TextView maps to a tv_ id with the same tail, for example tv_accountNumber. Numbered
   * pairs such as tvBodyseal1 and tvBodyseal2 come from separate ids, so both have to exist in the
   * layout.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBodyseal1;

  @NonNull
  public final TextView tvBodyseal2;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvCoverSeal1;

  @NonNull
  public final TextView tvCoverSeal2;

  /**
   * tvCustomerNotFound, tvNewImgNotFound, tvOfficerNotFound, tvOldImgNotFound and
   * tvSealingNotFound form a set of five, one for each image block, matching the loaders and image
   * views.
   */
  @NonNull
  public final TextView tvCustomerNotFound;

  @NonNull
  public final TextView tvExistingPreviousState;

  @NonNull
  public final TextView tvNewImgNotFound;

  @NonNull
  public final TextView tvNewMaterial;

  @NonNull
  public final TextView tvNewMeterBox;

  @NonNull
  public final TextView tvNewMeterMake;

  @NonNull
  public final TextView tvNewMeterNumber;

  /**
   * From tv_new_mf_phase, the only tv id here with an underscore between every word; the field
   * collapses it to tvNewMfPhase.
   */
  @NonNull
  public final TextView tvNewMfPhase;

  @NonNull
  public final TextView tvNewSealingRefNo;

  @NonNull
  public final TextView tvNewValuation;

  @NonNull
  public final TextView tvOfficerNotFound;

  @NonNull
  public final TextView tvOldImgNotFound;

  @NonNull
  public final TextView tvOldMaterial;

  @NonNull
  public final TextView tvOldMeterNumber;

  @NonNull
  public final TextView tvOldValuation;

  @NonNull
  public final TextView tvPreviousReadingDate;

  @NonNull
  public final TextView tvSealingNotFound;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvTermSeal1;

  @NonNull
  public final TextView tvTermSeal2;

  private FragmentJETodApprovalBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CustomerCL, @NonNull ConstraintLayout ExistinMeterReadingDetailsCL,
      @NonNull TextView OldClosingReadingEPKVAH, @NonNull TextView OldClosingReadingEPKWH,
      @NonNull TextView OldClosingReadingMPKVAH, @NonNull TextView OldClosingReadingMPKWH,
      @NonNull TextView OldClosingReadingNHKVAH, @NonNull TextView OldClosingReadingNHKWH,
      @NonNull TextView OldClosingReadingOPKVAH, @NonNull TextView OldClosingReadingOPKWH,
      @NonNull TextView OldMeterFinalReadingEPKVAH, @NonNull TextView OldMeterFinalReadingEPKWH,
      @NonNull TextView OldMeterFinalReadingMPKVAH, @NonNull TextView OldMeterFinalReadingMPKWH,
      @NonNull TextView OldMeterFinalReadingNHKVAH, @NonNull TextView OldMeterFinalReadingNHKWH,
      @NonNull TextView OldMeterFinalReadingOPKVAH, @NonNull TextView OldMeterFinalReadingOPKWH,
      @NonNull ConstraintLayout OldReadingsCL, @NonNull CardView OldReadingsCV,
      @NonNull TextView OldReadingsText, @NonNull Button btnApproval, @NonNull Button btnDelete,
      @NonNull ConstraintLayout clCustomerImg, @NonNull ConstraintLayout clNewMeterImg,
      @NonNull ConstraintLayout clOfficerImg, @NonNull ConstraintLayout clOldMeterImg,
      @NonNull ConstraintLayout clSealingCertificate, @NonNull ConstraintLayout consumerCL,
      @NonNull TextView cumulativeAverageUnitsEp, @NonNull TextView cumulativeAverageUnitsMp,
      @NonNull TextView cumulativeAverageUnitsNh, @NonNull TextView cumulativeAverageUnitsOp,
      @NonNull CardView cumulativeCV, @NonNull TextView cumulativeClosingReadingKVACMDTV,
      @NonNull TextView cumulativeClosingReadingKVAHTV,
      @NonNull TextView cumulativeClosingReadingKWHTV,
      @NonNull TextView cumulativeDifferenceReadingCMDTV,
      @NonNull TextView cumulativeDifferenceReadingKVAHTV,
      @NonNull TextView cumulativeDifferenceReadingKWHTV,
      @NonNull TextView cumulativeFinalReadingKVAHTV,
      @NonNull TextView cumulativeFinalReadingKVAMDTV,
      @NonNull TextView cumulativeFinalReadingKVATV,
      @NonNull TextView cumulativeFinalReadingKWHTV,
      @NonNull TextView cumulativeInitialsReadingKVAHTV,
      @NonNull TextView cumulativeInitialsReadingKVATV,
      @NonNull TextView cumulativeInitialsReadingKWHTV,
      @NonNull ConstraintLayout cumulativeSectionCL, @NonNull TextView cumulativeText,
      @NonNull CardView cvCustomerImage, @NonNull CardView cvNewMtrImage,
      @NonNull CardView cvOfficerImage, @NonNull CardView cvOldMtrImage,
      @NonNull CardView cvSealingCertificateImg, @NonNull CardView detailCV,
      @NonNull CardView detailNewMeterCV, @NonNull CardView detailOldMeterCV,
      @NonNull TextInputEditText etEffectiveDate, @NonNull TextView existingMeterDetails,
      @NonNull TextView exixtingMeterEp, @NonNull TextView exixtingMeterMp,
      @NonNull TextView exixtingMeterNh, @NonNull TextView exixtingMeterOp,
      @NonNull TextView exixtingMeterReadingEp, @NonNull TextView exixtingMeterReadingMp,
      @NonNull TextView exixtingMeterReadingNh, @NonNull TextView exixtingMeterReadingOp,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
      @NonNull TextView headerTextNewMeter, @NonNull TextView headerTextNewMeterInitialsReadings,
      @NonNull TextView headerTextOldMeter, @NonNull ZoomClass imgCustomer,
      @NonNull ZoomClass imgNewMtr, @NonNull ZoomClass imgOfficer, @NonNull ZoomClass imgOldMtr,
      @NonNull ZoomClass imgSealingCertificate, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llCumulativeClosingReadingKVA,
      @NonNull LinearLayout llCumulativeClosingReadingKVAH,
      @NonNull LinearLayout llCumulativeClosingReadingKWH,
      @NonNull LinearLayout llCumulativeDifferenceReadingKVA,
      @NonNull LinearLayout llCumulativeDifferenceReadingKVAH,
      @NonNull LinearLayout llCumulativeDifferenceReadingKWH,
      @NonNull LinearLayout llCumulativeFinalReadingKVA,
      @NonNull LinearLayout llCumulativeFinalReadingKVAH,
      @NonNull LinearLayout llCumulativeFinalReadingKVAMD,
      @NonNull LinearLayout llCumulativeFinalReadingKWH,
      @NonNull LinearLayout llCumulativeInitialsReadingKVA,
      @NonNull LinearLayout llCumulativeInitialsReadingKVAH,
      @NonNull LinearLayout llCumulativeInitialsReadingKWH,
      @NonNull LinearLayout llOldClosingReadingEP, @NonNull LinearLayout llOldClosingReadingKWH,
      @NonNull LinearLayout llOldClosingReadingMP, @NonNull LinearLayout llOldClosingReadingNH,
      @NonNull LinearLayout llOldClosingReadingOP, @NonNull LinearLayout llOldMeterFinalReadingEP,
      @NonNull LinearLayout llOldMeterFinalReadingMP, @NonNull LinearLayout llOldMeterFinalReadingNH,
      @NonNull LinearLayout llOldMeterFinalReadingOP,
      @NonNull LinearLayout llOldMeterFinalReadingSlot,
      @NonNull LinearLayout llPreviousReadingDate, @NonNull LinearLayout llR3,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow21,
      @NonNull LottieAnimationView loaderCustomer, @NonNull LottieAnimationView loaderNewImg,
      @NonNull LottieAnimationView loaderOfficer, @NonNull LottieAnimationView loaderOldimg,
      @NonNull LottieAnimationView loaderSealingCerimg, @NonNull ConstraintLayout mainLayout,
      @NonNull EditText newEpKvah, @NonNull EditText newEpKwh,
      @NonNull ConstraintLayout newMeterCL, @NonNull TextInputLayout newMeterSealingDate,
      @NonNull EditText newMpKvah, @NonNull EditText newMpKwh,
      @NonNull ConstraintLayout newMtrimgCL, @NonNull EditText newNhKvah,
      @NonNull EditText newNhKwh, @NonNull EditText newOpKvah, @NonNull EditText newOpKwh,
      @NonNull ConstraintLayout officerCL, @NonNull ConstraintLayout oldMeterCL,
      @NonNull ConstraintLayout oldMtrimgCL, @NonNull CardView qw,
      @NonNull ConstraintLayout sealingCertificateimgCL, @NonNull ImageView showImgCustomerIcon,
      @NonNull ImageView showImgNewMtrIcon, @NonNull ImageView showImgOldMtrIcon,
      @NonNull ImageView showImgofficerIcon, @NonNull ImageView showImgsealingCertificateIcon,
      @NonNull TextView slotWiseAverageEp, @NonNull TextView slotWiseAverageMp,
      @NonNull TextView slotWiseAverageNh, @NonNull TextView slotWiseAverageOp,
      @NonNull TableLayout tableLayout, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBodyseal1, @NonNull TextView tvBodyseal2,
      @NonNull TextView tvConsumerName, @NonNull TextView tvCoverSeal1,
      @NonNull TextView tvCoverSeal2, @NonNull TextView tvCustomerNotFound,
      @NonNull TextView tvExistingPreviousState, @NonNull TextView tvNewImgNotFound,
      @NonNull TextView tvNewMaterial, @NonNull TextView tvNewMeterBox,
      @NonNull TextView tvNewMeterMake, @NonNull TextView tvNewMeterNumber,
      @NonNull TextView tvNewMfPhase, @NonNull TextView tvNewSealingRefNo,
      @NonNull TextView tvNewValuation, @NonNull TextView tvOfficerNotFound,
      @NonNull TextView tvOldImgNotFound, @NonNull TextView tvOldMaterial,
      @NonNull TextView tvOldMeterNumber, @NonNull TextView tvOldValuation,
      @NonNull TextView tvPreviousReadingDate, @NonNull TextView tvSealingNotFound,
      @NonNull TextView tvServiceNumber, @NonNull TextView tvTermSeal1, @NonNull TextView tvTermSeal2) {
    // These are plain reference copies: the binding shares the views with the live hierarchy, so
    // any change made through a field shows in that hierarchy.
    this.rootView = rootView;
    this.CustomerCL = CustomerCL;
    this.ExistinMeterReadingDetailsCL = ExistinMeterReadingDetailsCL;
    this.OldClosingReadingEPKVAH = OldClosingReadingEPKVAH;
    this.OldClosingReadingEPKWH = OldClosingReadingEPKWH;
    this.OldClosingReadingMPKVAH = OldClosingReadingMPKVAH;
    this.OldClosingReadingMPKWH = OldClosingReadingMPKWH;
    this.OldClosingReadingNHKVAH = OldClosingReadingNHKVAH;
    this.OldClosingReadingNHKWH = OldClosingReadingNHKWH;
    this.OldClosingReadingOPKVAH = OldClosingReadingOPKVAH;
    this.OldClosingReadingOPKWH = OldClosingReadingOPKWH;
    this.OldMeterFinalReadingEPKVAH = OldMeterFinalReadingEPKVAH;
    this.OldMeterFinalReadingEPKWH = OldMeterFinalReadingEPKWH;
    this.OldMeterFinalReadingMPKVAH = OldMeterFinalReadingMPKVAH;
    this.OldMeterFinalReadingMPKWH = OldMeterFinalReadingMPKWH;
    this.OldMeterFinalReadingNHKVAH = OldMeterFinalReadingNHKVAH;
    this.OldMeterFinalReadingNHKWH = OldMeterFinalReadingNHKWH;
    this.OldMeterFinalReadingOPKVAH = OldMeterFinalReadingOPKVAH;
    this.OldMeterFinalReadingOPKWH = OldMeterFinalReadingOPKWH;
    this.OldReadingsCL = OldReadingsCL;
    this.OldReadingsCV = OldReadingsCV;
    this.OldReadingsText = OldReadingsText;
    this.btnApproval = btnApproval;
    this.btnDelete = btnDelete;
    this.clCustomerImg = clCustomerImg;
    this.clNewMeterImg = clNewMeterImg;
    this.clOfficerImg = clOfficerImg;
    this.clOldMeterImg = clOldMeterImg;
    this.clSealingCertificate = clSealingCertificate;
    this.consumerCL = consumerCL;
    this.cumulativeAverageUnitsEp = cumulativeAverageUnitsEp;
    this.cumulativeAverageUnitsMp = cumulativeAverageUnitsMp;
    this.cumulativeAverageUnitsNh = cumulativeAverageUnitsNh;
    this.cumulativeAverageUnitsOp = cumulativeAverageUnitsOp;
    this.cumulativeCV = cumulativeCV;
    this.cumulativeClosingReadingKVACMDTV = cumulativeClosingReadingKVACMDTV;
    this.cumulativeClosingReadingKVAHTV = cumulativeClosingReadingKVAHTV;
    this.cumulativeClosingReadingKWHTV = cumulativeClosingReadingKWHTV;
    this.cumulativeDifferenceReadingCMDTV = cumulativeDifferenceReadingCMDTV;
    this.cumulativeDifferenceReadingKVAHTV = cumulativeDifferenceReadingKVAHTV;
    this.cumulativeDifferenceReadingKWHTV = cumulativeDifferenceReadingKWHTV;
    this.cumulativeFinalReadingKVAHTV = cumulativeFinalReadingKVAHTV;
    this.cumulativeFinalReadingKVAMDTV = cumulativeFinalReadingKVAMDTV;
    this.cumulativeFinalReadingKVATV = cumulativeFinalReadingKVATV;
    this.cumulativeFinalReadingKWHTV = cumulativeFinalReadingKWHTV;
    this.cumulativeInitialsReadingKVAHTV = cumulativeInitialsReadingKVAHTV;
    this.cumulativeInitialsReadingKVATV = cumulativeInitialsReadingKVATV;
    this.cumulativeInitialsReadingKWHTV = cumulativeInitialsReadingKWHTV;
    this.cumulativeSectionCL = cumulativeSectionCL;
    this.cumulativeText = cumulativeText;
    this.cvCustomerImage = cvCustomerImage;
    this.cvNewMtrImage = cvNewMtrImage;
    this.cvOfficerImage = cvOfficerImage;
    this.cvOldMtrImage = cvOldMtrImage;
    this.cvSealingCertificateImg = cvSealingCertificateImg;
    this.detailCV = detailCV;
    this.detailNewMeterCV = detailNewMeterCV;
    this.detailOldMeterCV = detailOldMeterCV;
    this.etEffectiveDate = etEffectiveDate;
    this.existingMeterDetails = existingMeterDetails;
    this.exixtingMeterEp = exixtingMeterEp;
    this.exixtingMeterMp = exixtingMeterMp;
    this.exixtingMeterNh = exixtingMeterNh;
    this.exixtingMeterOp = exixtingMeterOp;
    this.exixtingMeterReadingEp = exixtingMeterReadingEp;
    this.exixtingMeterReadingMp = exixtingMeterReadingMp;
    this.exixtingMeterReadingNh = exixtingMeterReadingNh;
    this.exixtingMeterReadingOp = exixtingMeterReadingOp;
    // Stores the nested binding object, not a View, which matches the field's declared type.
    this.header = header;
    this.headerText = headerText;
    this.headerTextNewMeter = headerTextNewMeter;
    this.headerTextNewMeterInitialsReadings = headerTextNewMeterInitialsReadings;
    this.headerTextOldMeter = headerTextOldMeter;
    this.imgCustomer = imgCustomer;
    this.imgNewMtr = imgNewMtr;
    this.imgOfficer = imgOfficer;
    this.imgOldMtr = imgOldMtr;
    this.imgSealingCertificate = imgSealingCertificate;
    this.layout2 = layout2;
    this.llCumulativeClosingReadingKVA = llCumulativeClosingReadingKVA;
    this.llCumulativeClosingReadingKVAH = llCumulativeClosingReadingKVAH;
    this.llCumulativeClosingReadingKWH = llCumulativeClosingReadingKWH;
    this.llCumulativeDifferenceReadingKVA = llCumulativeDifferenceReadingKVA;
    this.llCumulativeDifferenceReadingKVAH = llCumulativeDifferenceReadingKVAH;
    this.llCumulativeDifferenceReadingKWH = llCumulativeDifferenceReadingKWH;
    this.llCumulativeFinalReadingKVA = llCumulativeFinalReadingKVA;
    this.llCumulativeFinalReadingKVAH = llCumulativeFinalReadingKVAH;
    this.llCumulativeFinalReadingKVAMD = llCumulativeFinalReadingKVAMD;
    this.llCumulativeFinalReadingKWH = llCumulativeFinalReadingKWH;
    this.llCumulativeInitialsReadingKVA = llCumulativeInitialsReadingKVA;
    this.llCumulativeInitialsReadingKVAH = llCumulativeInitialsReadingKVAH;
    this.llCumulativeInitialsReadingKWH = llCumulativeInitialsReadingKWH;
    this.llOldClosingReadingEP = llOldClosingReadingEP;
    this.llOldClosingReadingKWH = llOldClosingReadingKWH;
    this.llOldClosingReadingMP = llOldClosingReadingMP;
    this.llOldClosingReadingNH = llOldClosingReadingNH;
    this.llOldClosingReadingOP = llOldClosingReadingOP;
    this.llOldMeterFinalReadingEP = llOldMeterFinalReadingEP;
    this.llOldMeterFinalReadingMP = llOldMeterFinalReadingMP;
    this.llOldMeterFinalReadingNH = llOldMeterFinalReadingNH;
    this.llOldMeterFinalReadingOP = llOldMeterFinalReadingOP;
    this.llOldMeterFinalReadingSlot = llOldMeterFinalReadingSlot;
    this.llPreviousReadingDate = llPreviousReadingDate;
    this.llR3 = llR3;
    this.llRow1 = llRow1;
    this.llRow21 = llRow21;
    this.loaderCustomer = loaderCustomer;
    this.loaderNewImg = loaderNewImg;
    this.loaderOfficer = loaderOfficer;
    this.loaderOldimg = loaderOldimg;
    this.loaderSealingCerimg = loaderSealingCerimg;
    this.mainLayout = mainLayout;
    this.newEpKvah = newEpKvah;
    this.newEpKwh = newEpKwh;
    this.newMeterCL = newMeterCL;
    this.newMeterSealingDate = newMeterSealingDate;
    this.newMpKvah = newMpKvah;
    this.newMpKwh = newMpKwh;
    this.newMtrimgCL = newMtrimgCL;
    this.newNhKvah = newNhKvah;
    this.newNhKwh = newNhKwh;
    this.newOpKvah = newOpKvah;
    this.newOpKwh = newOpKwh;
    this.officerCL = officerCL;
    this.oldMeterCL = oldMeterCL;
    this.oldMtrimgCL = oldMtrimgCL;
    this.qw = qw;
    this.sealingCertificateimgCL = sealingCertificateimgCL;
    this.showImgCustomerIcon = showImgCustomerIcon;
    this.showImgNewMtrIcon = showImgNewMtrIcon;
    this.showImgOldMtrIcon = showImgOldMtrIcon;
    this.showImgofficerIcon = showImgofficerIcon;
    this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
    this.slotWiseAverageEp = slotWiseAverageEp;
    this.slotWiseAverageMp = slotWiseAverageMp;
    this.slotWiseAverageNh = slotWiseAverageNh;
    this.slotWiseAverageOp = slotWiseAverageOp;
    this.tableLayout = tableLayout;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBodyseal1 = tvBodyseal1;
    this.tvBodyseal2 = tvBodyseal2;
    this.tvConsumerName = tvConsumerName;
    this.tvCoverSeal1 = tvCoverSeal1;
    this.tvCoverSeal2 = tvCoverSeal2;
    this.tvCustomerNotFound = tvCustomerNotFound;
    this.tvExistingPreviousState = tvExistingPreviousState;
    this.tvNewImgNotFound = tvNewImgNotFound;
    this.tvNewMaterial = tvNewMaterial;
    this.tvNewMeterBox = tvNewMeterBox;
    this.tvNewMeterMake = tvNewMeterMake;
    this.tvNewMeterNumber = tvNewMeterNumber;
    this.tvNewMfPhase = tvNewMfPhase;
    this.tvNewSealingRefNo = tvNewSealingRefNo;
    this.tvNewValuation = tvNewValuation;
    this.tvOfficerNotFound = tvOfficerNotFound;
    this.tvOldImgNotFound = tvOldImgNotFound;
    this.tvOldMaterial = tvOldMaterial;
    this.tvOldMeterNumber = tvOldMeterNumber;
    this.tvOldValuation = tvOldValuation;
    this.tvPreviousReadingDate = tvPreviousReadingDate;
    this.tvSealingNotFound = tvSealingNotFound;
    this.tvServiceNumber = tvServiceNumber;
    this.tvTermSeal1 = tvTermSeal1;
    this.tvTermSeal2 = tvTermSeal2;
  }

  /**
   * Returns the ScrollView stored at construction, the same instance on every call. Narrowing
   * ViewBinding's View return type to ScrollView lets callers use ScrollView methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent by passing null and false to the three-argument version. With no
   * parent, LayoutInflater has no container to build layout params from, so the layout_ attributes
   * on the root element in the XML are not applied.
   */
  @NonNull
  public static FragmentJETodApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentJETodApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. When LayoutInflater
    // attaches, it returns the parent instead of the inflated root, so passing true would hand
    // bind the parent and the ScrollView cast would fail. Passing parent still lets the inflater
    // build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.fragment_j_e_tod_approval, parent, false);
    // Attaching is done by hand after inflation, so the root is added to parent before any lookup
    // in bind runs; if bind then throws, the root is still attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, whichever attach choice was made.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on a view just inflated here.
   * findViewById checks the view itself and then its descendants and returns the first match, so
   * if an id occurs twice in the tree the field gets whichever view that search reaches first.
   */
  @NonNull
  public static FragmentJETodApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A labeled block used as a jump target: each failed lookup breaks to the code after the
    // block, skipping the return. The lines after the block can only be reached by a break, and id
    // is assigned before the first break, so it always holds a value there even though it has no
    // initial value.
    missingId: {
      // Only the first failure is reported. Once a lookup breaks, none of the later ones run, so
      // several missing views surface one at a time as each earlier one is fixed.
      id = R.id.CustomerCL;
      // The assignment to a specific subtype compiles because findViewById is generic; the type is
      // checked at run time when the result is stored, so a view of the wrong class under this id
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout CustomerCL = rootView.findViewById(id);
      // A null here means that no view in rootView's subtree, rootView included, carries
      // R.id.CustomerCL.
      if (CustomerCL == null) {
        break missingId;
      }

      // Id ExistinMeterReadingDetails_CL becomes the field ExistinMeterReadingDetailsCL: the
      // underscore is dropped, and the C was already uppercase.
      id = R.id.ExistinMeterReadingDetails_CL;
      ConstraintLayout ExistinMeterReadingDetailsCL = rootView.findViewById(id);
      if (ExistinMeterReadingDetailsCL == null) {
        break missingId;
      }

      // The eight OldClosingReading lookups run EP, MP, NH, OP with KVAH before KWH, the same
      // order the constructor expects. All of them are TextViews, so swapping two in the
      // constructor call would still compile and bind the wrong views without any error.
      id = R.id.OldClosingReading_EP_KVAH;
      TextView OldClosingReadingEPKVAH = rootView.findViewById(id);
      if (OldClosingReadingEPKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_EP_KWH;
      TextView OldClosingReadingEPKWH = rootView.findViewById(id);
      if (OldClosingReadingEPKWH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_MP_KVAH;
      TextView OldClosingReadingMPKVAH = rootView.findViewById(id);
      if (OldClosingReadingMPKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_MP_KWH;
      TextView OldClosingReadingMPKWH = rootView.findViewById(id);
      if (OldClosingReadingMPKWH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_NH_KVAH;
      TextView OldClosingReadingNHKVAH = rootView.findViewById(id);
      if (OldClosingReadingNHKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_NH_KWH;
      TextView OldClosingReadingNHKWH = rootView.findViewById(id);
      if (OldClosingReadingNHKWH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_OP_KVAH;
      TextView OldClosingReadingOPKVAH = rootView.findViewById(id);
      if (OldClosingReadingOPKVAH == null) {
        break missingId;
      }

      id = R.id.OldClosingReading_OP_KWH;
      TextView OldClosingReadingOPKWH = rootView.findViewById(id);
      if (OldClosingReadingOPKWH == null) {
        break missingId;
      }

      // The second block of eight uses the same prefix and suffix order. For example, if
      // OldMeterFinalReading_MP_KWH were missing, every earlier lookup, including the three before
      // it in this group, would already have succeeded, and id would hold that id at the break.
      id = R.id.OldMeterFinalReading_EP_KVAH;
      TextView OldMeterFinalReadingEPKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingEPKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_EP_KWH;
      TextView OldMeterFinalReadingEPKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingEPKWH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_MP_KVAH;
      TextView OldMeterFinalReadingMPKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingMPKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_MP_KWH;
      TextView OldMeterFinalReadingMPKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingMPKWH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_NH_KVAH;
      TextView OldMeterFinalReadingNHKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingNHKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_NH_KWH;
      TextView OldMeterFinalReadingNHKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingNHKWH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_OP_KVAH;
      TextView OldMeterFinalReadingOPKVAH = rootView.findViewById(id);
      if (OldMeterFinalReadingOPKVAH == null) {
        break missingId;
      }

      id = R.id.OldMeterFinalReading_OP_KWH;
      TextView OldMeterFinalReadingOPKWH = rootView.findViewById(id);
      if (OldMeterFinalReadingOPKWH == null) {
        break missingId;
      }

      id = R.id.OldReadings_CL;
      ConstraintLayout OldReadingsCL = rootView.findViewById(id);
      if (OldReadingsCL == null) {
        break missingId;
      }

      id = R.id.OldReadings_CV;
      CardView OldReadingsCV = rootView.findViewById(id);
      if (OldReadingsCV == null) {
        break missingId;
      }

      id = R.id.OldReadings_text;
      TextView OldReadingsText = rootView.findViewById(id);
      if (OldReadingsText == null) {
        break missingId;
      }

      // The lookups for btn_Approval and btn_Delete only confirm that the views exist and are
      // Buttons; they set no state on them.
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

      id = R.id.consumer_CL;
      ConstraintLayout consumerCL = rootView.findViewById(id);
      if (consumerCL == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_ep;
      TextView cumulativeAverageUnitsEp = rootView.findViewById(id);
      if (cumulativeAverageUnitsEp == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_mp;
      TextView cumulativeAverageUnitsMp = rootView.findViewById(id);
      if (cumulativeAverageUnitsMp == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_nh;
      TextView cumulativeAverageUnitsNh = rootView.findViewById(id);
      if (cumulativeAverageUnitsNh == null) {
        break missingId;
      }

      id = R.id.cumulativeAverageUnits_op;
      TextView cumulativeAverageUnitsOp = rootView.findViewById(id);
      if (cumulativeAverageUnitsOp == null) {
        break missingId;
      }

      // cumulative_CV must be the androidx CardView imported here or a subclass of it; another
      // card class under this id fails the run-time type check.
      id = R.id.cumulative_CV;
      CardView cumulativeCV = rootView.findViewById(id);
      if (cumulativeCV == null) {
        break missingId;
      }

      // Id cumulativeClosingReading_KVA_CMD_TV; the field name joins KVA and CMD into KVACMDTV.
      id = R.id.cumulativeClosingReading_KVA_CMD_TV;
      TextView cumulativeClosingReadingKVACMDTV = rootView.findViewById(id);
      if (cumulativeClosingReadingKVACMDTV == null) {
        break missingId;
      }

      id = R.id.cumulativeClosingReading_KVAH_TV;
      TextView cumulativeClosingReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeClosingReadingKVAHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeClosingReading_KWH_TV;
      TextView cumulativeClosingReadingKWHTV = rootView.findViewById(id);
      if (cumulativeClosingReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeDifferenceReading_CMD_TV;
      TextView cumulativeDifferenceReadingCMDTV = rootView.findViewById(id);
      if (cumulativeDifferenceReadingCMDTV == null) {
        break missingId;
      }

      id = R.id.cumulativeDifferenceReading_KVAH_TV;
      TextView cumulativeDifferenceReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeDifferenceReadingKVAHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeDifferenceReading_KWH_TV;
      TextView cumulativeDifferenceReadingKWHTV = rootView.findViewById(id);
      if (cumulativeDifferenceReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeFinalReading_KVAH_TV;
      TextView cumulativeFinalReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeFinalReadingKVAHTV == null) {
        break missingId;
      }

      // Paired with the next lookup: KVA_MD_TV here and KVA_TV next. Both are TextViews, so if the
      // two ids were swapped in the layout, nothing in this method would detect it.
      id = R.id.cumulativeFinalReading_KVA_MD_TV;
      TextView cumulativeFinalReadingKVAMDTV = rootView.findViewById(id);
      if (cumulativeFinalReadingKVAMDTV == null) {
        break missingId;
      }

      id = R.id.cumulativeFinalReading_KVA_TV;
      TextView cumulativeFinalReadingKVATV = rootView.findViewById(id);
      if (cumulativeFinalReadingKVATV == null) {
        break missingId;
      }

      id = R.id.cumulativeFinalReading_KWH_TV;
      TextView cumulativeFinalReadingKWHTV = rootView.findViewById(id);
      if (cumulativeFinalReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeInitialsReading_KVAH_TV;
      TextView cumulativeInitialsReadingKVAHTV = rootView.findViewById(id);
      if (cumulativeInitialsReadingKVAHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeInitialsReading_KVA_TV;
      TextView cumulativeInitialsReadingKVATV = rootView.findViewById(id);
      if (cumulativeInitialsReadingKVATV == null) {
        break missingId;
      }

      id = R.id.cumulativeInitialsReading_KWH_TV;
      TextView cumulativeInitialsReadingKWHTV = rootView.findViewById(id);
      if (cumulativeInitialsReadingKWHTV == null) {
        break missingId;
      }

      id = R.id.cumulativeSection_CL;
      ConstraintLayout cumulativeSectionCL = rootView.findViewById(id);
      if (cumulativeSectionCL == null) {
        break missingId;
      }

      id = R.id.cumulative_text;
      TextView cumulativeText = rootView.findViewById(id);
      if (cumulativeText == null) {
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

      id = R.id.detailNewMeter_CV;
      CardView detailNewMeterCV = rootView.findViewById(id);
      if (detailNewMeterCV == null) {
        break missingId;
      }

      id = R.id.detailOldMeter_CV;
      CardView detailOldMeterCV = rootView.findViewById(id);
      if (detailOldMeterCV == null) {
        break missingId;
      }

      // The element with et_EffectiveDate must be a TextInputEditText or a subclass; a plain
      // EditText there would be found but would fail the type check.
      id = R.id.et_EffectiveDate;
      TextInputEditText etEffectiveDate = rootView.findViewById(id);
      if (etEffectiveDate == null) {
        break missingId;
      }

      id = R.id.existingMeterDetails;
      TextView existingMeterDetails = rootView.findViewById(id);
      if (existingMeterDetails == null) {
        break missingId;
      }

      // The misspelt exixtingMeter ids must be spelt the same way in the layout. If the layout
      // used existingMeter instead, these lookups would return null and bind would report
      // exixtingMeter_ep first.
      id = R.id.exixtingMeter_ep;
      TextView exixtingMeterEp = rootView.findViewById(id);
      if (exixtingMeterEp == null) {
        break missingId;
      }

      id = R.id.exixtingMeter_mp;
      TextView exixtingMeterMp = rootView.findViewById(id);
      if (exixtingMeterMp == null) {
        break missingId;
      }

      id = R.id.exixtingMeter_nh;
      TextView exixtingMeterNh = rootView.findViewById(id);
      if (exixtingMeterNh == null) {
        break missingId;
      }

      id = R.id.exixtingMeter_op;
      TextView exixtingMeterOp = rootView.findViewById(id);
      if (exixtingMeterOp == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_ep;
      TextView exixtingMeterReadingEp = rootView.findViewById(id);
      if (exixtingMeterReadingEp == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_mp;
      TextView exixtingMeterReadingMp = rootView.findViewById(id);
      if (exixtingMeterReadingMp == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_nh;
      TextView exixtingMeterReadingNh = rootView.findViewById(id);
      if (exixtingMeterReadingNh == null) {
        break missingId;
      }

      id = R.id.exixtingMeterReading_op;
      TextView exixtingMeterReadingOp = rootView.findViewById(id);
      if (exixtingMeterReadingOp == null) {
        break missingId;
      }

      // The header is looked up as a plain View because only its nested binding is kept; no class
      // check is applied to it in this method.
      id = R.id.header;
      View header = rootView.findViewById(id);
      // Checked before LayoutHeaderBinding.bind runs, so a missing header is reported under
      // R.id.header by this method instead of null being passed onward.
      if (header == null) {
        break missingId;
      }
      // Binds the header subtree with its own binding class. Whatever that call does on failure
      // happens here, before any of this method's remaining lookups run.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTextNewMeter;
      TextView headerTextNewMeter = rootView.findViewById(id);
      if (headerTextNewMeter == null) {
        break missingId;
      }

      id = R.id.headerTextNewMeterInitialsReadings;
      TextView headerTextNewMeterInitialsReadings = rootView.findViewById(id);
      if (headerTextNewMeterInitialsReadings == null) {
        break missingId;
      }

      id = R.id.headerTextOldMeter;
      TextView headerTextOldMeter = rootView.findViewById(id);
      if (headerTextOldMeter == null) {
        break missingId;
      }

      id = R.id.img_customer;
      // The five img lookups are typed as ZoomClass, imported from
      // com.syvoria.upcl.fam.Metering.MChangeApproval. The layout must use that class for these ids,
      // or the assignment throws ClassCastException.
      ZoomClass imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
        break missingId;
      }

      // The five img lookups succeed or fail one at a time, in the order customer, newMtr,
      // officer, oldMtr, sealingCertificate.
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

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // The thirteen llCumulative lookups run closing, difference, final and initials, in the same
      // order as their fields; within final the order is KVA, KVAH, KVA_MD, KWH.
      id = R.id.ll_cumulativeClosingReading_KVA;
      LinearLayout llCumulativeClosingReadingKVA = rootView.findViewById(id);
      if (llCumulativeClosingReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeClosingReading_KVAH;
      LinearLayout llCumulativeClosingReadingKVAH = rootView.findViewById(id);
      if (llCumulativeClosingReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeClosingReading_KWH;
      LinearLayout llCumulativeClosingReadingKWH = rootView.findViewById(id);
      if (llCumulativeClosingReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeDifferenceReading_KVA;
      LinearLayout llCumulativeDifferenceReadingKVA = rootView.findViewById(id);
      if (llCumulativeDifferenceReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeDifferenceReading_KVAH;
      LinearLayout llCumulativeDifferenceReadingKVAH = rootView.findViewById(id);
      if (llCumulativeDifferenceReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeDifferenceReading_KWH;
      LinearLayout llCumulativeDifferenceReadingKWH = rootView.findViewById(id);
      if (llCumulativeDifferenceReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KVA;
      LinearLayout llCumulativeFinalReadingKVA = rootView.findViewById(id);
      if (llCumulativeFinalReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KVAH;
      LinearLayout llCumulativeFinalReadingKVAH = rootView.findViewById(id);
      if (llCumulativeFinalReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KVA_MD;
      LinearLayout llCumulativeFinalReadingKVAMD = rootView.findViewById(id);
      if (llCumulativeFinalReadingKVAMD == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeFinalReading_KWH;
      LinearLayout llCumulativeFinalReadingKWH = rootView.findViewById(id);
      if (llCumulativeFinalReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeInitialsReading_KVA;
      LinearLayout llCumulativeInitialsReadingKVA = rootView.findViewById(id);
      if (llCumulativeInitialsReadingKVA == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeInitialsReading_KVAH;
      LinearLayout llCumulativeInitialsReadingKVAH = rootView.findViewById(id);
      if (llCumulativeInitialsReadingKVAH == null) {
        break missingId;
      }

      id = R.id.ll_cumulativeInitialsReading_KWH;
      LinearLayout llCumulativeInitialsReadingKWH = rootView.findViewById(id);
      if (llCumulativeInitialsReadingKWH == null) {
        break missingId;
      }

      // The five ll_OldClosingReading lookups run in alphabetical order of suffix, EP, KWH, MP,
      // NH, OP, so KWH comes between EP and MP.
      id = R.id.ll_OldClosingReading_EP;
      LinearLayout llOldClosingReadingEP = rootView.findViewById(id);
      if (llOldClosingReadingEP == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_KWH;
      LinearLayout llOldClosingReadingKWH = rootView.findViewById(id);
      if (llOldClosingReadingKWH == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_MP;
      LinearLayout llOldClosingReadingMP = rootView.findViewById(id);
      if (llOldClosingReadingMP == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_NH;
      LinearLayout llOldClosingReadingNH = rootView.findViewById(id);
      if (llOldClosingReadingNH == null) {
        break missingId;
      }

      id = R.id.ll_OldClosingReading_OP;
      LinearLayout llOldClosingReadingOP = rootView.findViewById(id);
      if (llOldClosingReadingOP == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_EP;
      LinearLayout llOldMeterFinalReadingEP = rootView.findViewById(id);
      if (llOldMeterFinalReadingEP == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_MP;
      LinearLayout llOldMeterFinalReadingMP = rootView.findViewById(id);
      if (llOldMeterFinalReadingMP == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_NH;
      LinearLayout llOldMeterFinalReadingNH = rootView.findViewById(id);
      if (llOldMeterFinalReadingNH == null) {
        break missingId;
      }

      id = R.id.ll_OldMeterFinalReading_OP;
      LinearLayout llOldMeterFinalReadingOP = rootView.findViewById(id);
      if (llOldMeterFinalReadingOP == null) {
        break missingId;
      }

      // ll_OldMeterFinalReading_slot comes last of its five, after EP, MP, NH and OP.
      id = R.id.ll_OldMeterFinalReading_slot;
      LinearLayout llOldMeterFinalReadingSlot = rootView.findViewById(id);
      if (llOldMeterFinalReadingSlot == null) {
        break missingId;
      }

      id = R.id.ll_previousReadingDate;
      LinearLayout llPreviousReadingDate = rootView.findViewById(id);
      if (llPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.ll_r3;
      LinearLayout llR3 = rootView.findViewById(id);
      if (llR3 == null) {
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

      // Each loader must be a LottieAnimationView or a subclass of it; the lookup does not start
      // or stop any animation.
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The eight new_ EditText lookups are interleaved with newMeter_CL, newMeterSealingDate and
      // newMtrimgCL. For example, a missing new_nh_kvah is reported only after all three of those
      // have been found.
      id = R.id.new_ep_kvah;
      EditText newEpKvah = rootView.findViewById(id);
      if (newEpKvah == null) {
        break missingId;
      }

      id = R.id.new_ep_kwh;
      EditText newEpKwh = rootView.findViewById(id);
      if (newEpKwh == null) {
        break missingId;
      }

      id = R.id.newMeter_CL;
      ConstraintLayout newMeterCL = rootView.findViewById(id);
      if (newMeterCL == null) {
        break missingId;
      }

      // newMeterSealingDate must be a TextInputLayout or a subclass; an edit field placed directly
      // under this id would fail the type check.
      id = R.id.newMeterSealingDate;
      TextInputLayout newMeterSealingDate = rootView.findViewById(id);
      if (newMeterSealingDate == null) {
        break missingId;
      }

      id = R.id.new_mp_kvah;
      EditText newMpKvah = rootView.findViewById(id);
      if (newMpKvah == null) {
        break missingId;
      }

      id = R.id.new_mp_kwh;
      EditText newMpKwh = rootView.findViewById(id);
      if (newMpKwh == null) {
        break missingId;
      }

      id = R.id.newMtrimgCL;
      ConstraintLayout newMtrimgCL = rootView.findViewById(id);
      if (newMtrimgCL == null) {
        break missingId;
      }

      id = R.id.new_nh_kvah;
      EditText newNhKvah = rootView.findViewById(id);
      if (newNhKvah == null) {
        break missingId;
      }

      id = R.id.new_nh_kwh;
      EditText newNhKwh = rootView.findViewById(id);
      if (newNhKwh == null) {
        break missingId;
      }

      id = R.id.new_op_kvah;
      EditText newOpKvah = rootView.findViewById(id);
      if (newOpKvah == null) {
        break missingId;
      }

      id = R.id.new_op_kwh;
      EditText newOpKwh = rootView.findViewById(id);
      if (newOpKwh == null) {
        break missingId;
      }

      id = R.id.officerCL;
      ConstraintLayout officerCL = rootView.findViewById(id);
      if (officerCL == null) {
        break missingId;
      }

      id = R.id.oldMeter_CL;
      ConstraintLayout oldMeterCL = rootView.findViewById(id);
      if (oldMeterCL == null) {
        break missingId;
      }

      id = R.id.oldMtrimgCL;
      ConstraintLayout oldMtrimgCL = rootView.findViewById(id);
      if (oldMtrimgCL == null) {
        break missingId;
      }

      id = R.id.qw;
      CardView qw = rootView.findViewById(id);
      if (qw == null) {
        break missingId;
      }

      id = R.id.sealingCertificateimgCL;
      ConstraintLayout sealingCertificateimgCL = rootView.findViewById(id);
      if (sealingCertificateimgCL == null) {
        break missingId;
      }

      // The five show_img lookups accept an ImageView or any subclass of it.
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

      id = R.id.slotWiseAverage_ep;
      TextView slotWiseAverageEp = rootView.findViewById(id);
      if (slotWiseAverageEp == null) {
        break missingId;
      }

      id = R.id.slotWiseAverage_mp;
      TextView slotWiseAverageMp = rootView.findViewById(id);
      if (slotWiseAverageMp == null) {
        break missingId;
      }

      id = R.id.slotWiseAverage_nh;
      TextView slotWiseAverageNh = rootView.findViewById(id);
      if (slotWiseAverageNh == null) {
        break missingId;
      }

      id = R.id.slotWiseAverage_op;
      TextView slotWiseAverageOp = rootView.findViewById(id);
      if (slotWiseAverageOp == null) {
        break missingId;
      }

      // Only the TableLayout container is checked here; its rows are found only if they carry one
      // of the ids checked elsewhere in this method.
      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      // The tv_ lookups run in the same order as their fields, from tv_accountNumber to
      // tv_termSeal2.
      id = R.id.tv_accountNumber;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bodyseal1;
      TextView tvBodyseal1 = rootView.findViewById(id);
      if (tvBodyseal1 == null) {
        break missingId;
      }

      id = R.id.tv_bodyseal2;
      TextView tvBodyseal2 = rootView.findViewById(id);
      if (tvBodyseal2 == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_coverSeal1;
      TextView tvCoverSeal1 = rootView.findViewById(id);
      if (tvCoverSeal1 == null) {
        break missingId;
      }

      id = R.id.tv_coverSeal2;
      TextView tvCoverSeal2 = rootView.findViewById(id);
      if (tvCoverSeal2 == null) {
        break missingId;
      }

      id = R.id.tv_customerNotFound;
      TextView tvCustomerNotFound = rootView.findViewById(id);
      if (tvCustomerNotFound == null) {
        break missingId;
      }

      id = R.id.tv_existingPreviousState;
      TextView tvExistingPreviousState = rootView.findViewById(id);
      if (tvExistingPreviousState == null) {
        break missingId;
      }

      id = R.id.tv_newImgNotFound;
      TextView tvNewImgNotFound = rootView.findViewById(id);
      if (tvNewImgNotFound == null) {
        break missingId;
      }

      id = R.id.tv_newMaterial;
      TextView tvNewMaterial = rootView.findViewById(id);
      if (tvNewMaterial == null) {
        break missingId;
      }

      id = R.id.tv_newMeterBox;
      TextView tvNewMeterBox = rootView.findViewById(id);
      if (tvNewMeterBox == null) {
        break missingId;
      }

      id = R.id.tv_newMeterMake;
      TextView tvNewMeterMake = rootView.findViewById(id);
      if (tvNewMeterMake == null) {
        break missingId;
      }

      id = R.id.tv_newMeterNumber;
      TextView tvNewMeterNumber = rootView.findViewById(id);
      if (tvNewMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_new_mf_phase;
      TextView tvNewMfPhase = rootView.findViewById(id);
      if (tvNewMfPhase == null) {
        break missingId;
      }

      id = R.id.tv_newSealingRefNo;
      TextView tvNewSealingRefNo = rootView.findViewById(id);
      if (tvNewSealingRefNo == null) {
        break missingId;
      }

      id = R.id.tv_newValuation;
      TextView tvNewValuation = rootView.findViewById(id);
      if (tvNewValuation == null) {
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

      id = R.id.tv_oldMaterial;
      TextView tvOldMaterial = rootView.findViewById(id);
      if (tvOldMaterial == null) {
        break missingId;
      }

      id = R.id.tv_oldMeterNumber;
      TextView tvOldMeterNumber = rootView.findViewById(id);
      if (tvOldMeterNumber == null) {
        break missingId;
      }

      id = R.id.tv_oldValuation;
      TextView tvOldValuation = rootView.findViewById(id);
      if (tvOldValuation == null) {
        break missingId;
      }

      id = R.id.tv_previousReadingDate;
      TextView tvPreviousReadingDate = rootView.findViewById(id);
      if (tvPreviousReadingDate == null) {
        break missingId;
      }

      id = R.id.tv_sealingNotFound;
      TextView tvSealingNotFound = rootView.findViewById(id);
      if (tvSealingNotFound == null) {
        break missingId;
      }

      id = R.id.tv_serviceNumber;
      TextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_termSeal1;
      TextView tvTermSeal1 = rootView.findViewById(id);
      if (tvTermSeal1 == null) {
        break missingId;
      }

      // The last lookup. If only tv_termSeal2 were missing, every earlier lookup would have
      // succeeded and the exception message would end with id/tv_termSeal2.
      id = R.id.tv_termSeal2;
      TextView tvTermSeal2 = rootView.findViewById(id);
      if (tvTermSeal2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ScrollView here, after all
      // lookups, so a layout with another root type passes every id check and then fails with
      // ClassCastException. Arguments are positional and follow the constructor's order; the
      // header slot receives headerBinding, the nested binding, not the header View.
      return new FragmentJETodApprovalBinding((ScrollView) rootView, CustomerCL,
          ExistinMeterReadingDetailsCL, OldClosingReadingEPKVAH, OldClosingReadingEPKWH,
          OldClosingReadingMPKVAH, OldClosingReadingMPKWH, OldClosingReadingNHKVAH,
          OldClosingReadingNHKWH, OldClosingReadingOPKVAH, OldClosingReadingOPKWH,
          OldMeterFinalReadingEPKVAH, OldMeterFinalReadingEPKWH, OldMeterFinalReadingMPKVAH,
          OldMeterFinalReadingMPKWH, OldMeterFinalReadingNHKVAH, OldMeterFinalReadingNHKWH,
          OldMeterFinalReadingOPKVAH, OldMeterFinalReadingOPKWH, OldReadingsCL, OldReadingsCV,
          OldReadingsText, btnApproval, btnDelete, clCustomerImg, clNewMeterImg, clOfficerImg,
          clOldMeterImg, clSealingCertificate, consumerCL, cumulativeAverageUnitsEp,
          cumulativeAverageUnitsMp, cumulativeAverageUnitsNh, cumulativeAverageUnitsOp, cumulativeCV,
          cumulativeClosingReadingKVACMDTV, cumulativeClosingReadingKVAHTV,
          cumulativeClosingReadingKWHTV, cumulativeDifferenceReadingCMDTV,
          cumulativeDifferenceReadingKVAHTV, cumulativeDifferenceReadingKWHTV,
          cumulativeFinalReadingKVAHTV, cumulativeFinalReadingKVAMDTV, cumulativeFinalReadingKVATV,
          cumulativeFinalReadingKWHTV, cumulativeInitialsReadingKVAHTV, cumulativeInitialsReadingKVATV,
          cumulativeInitialsReadingKWHTV, cumulativeSectionCL, cumulativeText, cvCustomerImage,
          cvNewMtrImage, cvOfficerImage, cvOldMtrImage, cvSealingCertificateImg, detailCV,
          detailNewMeterCV, detailOldMeterCV, etEffectiveDate, existingMeterDetails, exixtingMeterEp,
          exixtingMeterMp, exixtingMeterNh, exixtingMeterOp, exixtingMeterReadingEp,
          exixtingMeterReadingMp, exixtingMeterReadingNh, exixtingMeterReadingOp, headerBinding,
          headerText, headerTextNewMeter, headerTextNewMeterInitialsReadings, headerTextOldMeter,
          imgCustomer, imgNewMtr, imgOfficer, imgOldMtr, imgSealingCertificate, layout2,
          llCumulativeClosingReadingKVA, llCumulativeClosingReadingKVAH, llCumulativeClosingReadingKWH,
          llCumulativeDifferenceReadingKVA, llCumulativeDifferenceReadingKVAH,
          llCumulativeDifferenceReadingKWH, llCumulativeFinalReadingKVA, llCumulativeFinalReadingKVAH,
          llCumulativeFinalReadingKVAMD, llCumulativeFinalReadingKWH, llCumulativeInitialsReadingKVA,
          llCumulativeInitialsReadingKVAH, llCumulativeInitialsReadingKWH, llOldClosingReadingEP,
          llOldClosingReadingKWH, llOldClosingReadingMP, llOldClosingReadingNH, llOldClosingReadingOP,
          llOldMeterFinalReadingEP, llOldMeterFinalReadingMP, llOldMeterFinalReadingNH,
          llOldMeterFinalReadingOP, llOldMeterFinalReadingSlot, llPreviousReadingDate, llR3, llRow1,
          llRow21, loaderCustomer, loaderNewImg, loaderOfficer, loaderOldimg, loaderSealingCerimg,
          mainLayout, newEpKvah, newEpKwh, newMeterCL, newMeterSealingDate, newMpKvah, newMpKwh,
          newMtrimgCL, newNhKvah, newNhKwh, newOpKvah, newOpKwh, officerCL, oldMeterCL, oldMtrimgCL,
          qw, sealingCertificateimgCL, showImgCustomerIcon, showImgNewMtrIcon, showImgOldMtrIcon,
          showImgofficerIcon, showImgsealingCertificateIcon, slotWiseAverageEp, slotWiseAverageMp,
          slotWiseAverageNh, slotWiseAverageOp, tableLayout, tvAccountNumber, tvBodyseal1,
          tvBodyseal2, tvConsumerName, tvCoverSeal1, tvCoverSeal2, tvCustomerNotFound,
          tvExistingPreviousState, tvNewImgNotFound, tvNewMaterial, tvNewMeterBox, tvNewMeterMake,
          tvNewMeterNumber, tvNewMfPhase, tvNewSealingRefNo, tvNewValuation, tvOfficerNotFound,
          tvOldImgNotFound, tvOldMaterial, tvOldMeterNumber, tvOldValuation, tvPreviousReadingDate,
          tvSealingNotFound, tvServiceNumber, tvTermSeal1, tvTermSeal2);
    }
    // Runs only after a break. getResourceName turns the failing int id into a full resource name
    // made of package, type and entry, so the message names the view instead of a number. If the
    // id itself cannot be resolved, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException instead of returning null, so
    // callers get either a binding with every field set or an exception, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
