/*
 * Holds typed references to the views of the fragment_je_approval_solar layout, so callers can
 * reach them without their own findViewById calls. The two inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up each required child by resource id and
 * stops at the first one that is absent. Otherwise it passes all of them, with the root cast to
 * ScrollView, to the private constructor. The child with id header is wrapped in its own
 * LayoutHeaderBinding rather than kept as a raw view. All fields are final, so an instance stays
 * tied to the one tree it was bound to; a new tree needs a new instance.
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
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass;
import com.syvoria.upcl.fam.R;

/**
 * Code that only knows the ViewBinding interface gets the root through getRoot, and everything
 * else is reached through the public final fields. bind fills those fields only after every lookup
 * returned a view, so no field of a constructed instance is null.
 */
public final class FragmentJeApprovalSolarBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it receives to ScrollView
     * before it gets here, so no instance exists whose root is of another type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Keeps the leading capital of its id, R.id.CustomerCL. bind checks this id first, so a tree
     * that lacks it is reported as missing this id, even if later ids are absent too.
     */
    @NonNull
    public final ConstraintLayout CustomerCL;

    /**
     * Read from R.id.btn_Approval, and the field drops the underscore. Anyone tracing this button
     * through the layout and the code needs both spellings.
     */
    @NonNull
    public final Button btnApproval;

    /**
     * Read from R.id.btn_Delete right after btnApproval. Both fields are typed Button, so a layout
     * that puts either id on a widget that is not a Button fails with a ClassCastException inside
     * bind, not with the missing-view exception.
     */
    @NonNull
    public final Button btnDelete;

    /**
     * First of five image-slot containers, going by name: customer, new meter, officer, old meter
     * and sealing certificate. By name, each slot also has a CardView, a ZoomClass image, a Lottie
     * loader, a show-icon ImageView and a not-found TextView among the fields below.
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
     * Typed as the androidx CardView. The platform widget set has no CardView, so the layout must
     * declare cv_customerImage with the androidx class or a subclass of it for the cast in bind to
     * succeed. The same holds for every other CardView field.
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
     * Bound from R.id.detailCV, which has no underscore. Its two siblings come from
     * detailExistingMeter_CV and detailNewMeter_CV, so the id spelling cannot be inferred from the
     * field name alone.
     */
    @NonNull
    public final CardView detailCV;

    @NonNull
    public final CardView detailExistingMeterCV;

    @NonNull
    public final CardView detailNewMeterCV;

    /**
     * Read from R.id.existingMeterDetails_CL. The reading-details container after it comes from
     * existingMeterReadingDetails_CL, and both are checked before header in bind's order.
     */
    @NonNull
    public final ConstraintLayout existingMeterDetailsCL;

    @NonNull
    public final ConstraintLayout existingMeterReadingDetailsCL;

    /**
     * Holds the result of LayoutHeaderBinding.bind applied to the view with id header, not the
     * view itself. Views inside that subtree are reached through this object's own members.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    /**
     * A plain TextView found by R.id.headerText. findViewById searches the whole tree under the
     * root, so this field exists apart from the nested header binding whether or not the view sits
     * inside it.
     */
    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView headerTextNewMeter;

    @NonNull
    public final TextView headerTextOldMeter;

    /**
     * Typed as ZoomClass from the Metering.MChangeApproval package, so the layout must declare
     * img_customer with that class or a subclass. A plain ImageView at that id fails the cast in
     * bind. The same rule holds for the other four img fields.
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
     * Bound from the bare ids layout2 and linear. bind demands both, so deleting either from the
     * layout breaks binding of the whole screen, even if no code reads the field.
     */
    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout linear;

    /**
     * There are nine llRow fields, with numbers 1, 2, 8, 14 through 18 and 21. Only these row ids
     * are looked up, so no other row id gets a field here, and each of the nine must be present
     * for bind to succeed.
     */
    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow14;

    @NonNull
    public final LinearLayout llRow15;

    @NonNull
    public final LinearLayout llRow16;

    @NonNull
    public final LinearLayout llRow17;

    @NonNull
    public final LinearLayout llRow18;

    @NonNull
    public final LinearLayout llRow2;

    @NonNull
    public final LinearLayout llRow21;

    @NonNull
    public final LinearLayout llRow8;

    /**
     * Typed as LottieAnimationView from the Lottie library. bind only checks that the view exists
     * and has that type; nothing in this class starts, stops or configures an animation.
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
     * Read from R.id.main_layout. It is a child found under the ScrollView root, not the root
     * itself, which is held only in rootView.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ConstraintLayout newMeterCL;

    @NonNull
    public final ConstraintLayout newMtrimgCL;

    @NonNull
    public final ConstraintLayout officerCL;

    @NonNull
    public final ConstraintLayout oldMtrimgCL;

    @NonNull
    public final ConstraintLayout sealingCertificateimgCL;

    /**
     * The five show-icon fields keep the casing that follows the underscore in each id, which
     * gives showImgofficerIcon and showImgsealingCertificateIcon with lower-case words. Callers
     * must use these exact spellings.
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
     * Seal-number fields come in pairs for body, cover and terminal. Going by name, the first of
     * each pair ends in 1 and the second in Two, as their ids do, for example tv_bodySealNo1 and
     * tv_bodySealNoTwo.
     */
    @NonNull
    public final TextView tvBodySealNo1;

    @NonNull
    public final TextView tvBodySealNoTwo;

    @NonNull
    public final TextView tvConsumerName;

    @NonNull
    public final TextView tvConsumerNo;

    @NonNull
    public final TextView tvCoverSealNo1;

    @NonNull
    public final TextView tvCoverSealNoTwo;

    @NonNull
    public final TextView tvCustomerNotFound;

    /**
     * The difference, final-reading and previous-reading fields are plain TextViews. Nothing in
     * this class computes, formats or fills any reading, so whatever they show is set by code that
     * holds this binding.
     */
    @NonNull
    public final TextView tvDifferenceUnitsCMD;

    @NonNull
    public final TextView tvDifferenceUnitsEP;

    @NonNull
    public final TextView tvDifferenceUnitsMP;

    @NonNull
    public final TextView tvDifferenceUnitsOP;

    /**
     * Its id, tv_exportDifferenceUnitKWH, starts with lower-case export. The next id,
     * tv_ExportDifferenceUnitsCMD, starts with a capital, yet both fields begin with tvExport, so
     * the field name does not show the id's case.
     */
    @NonNull
    public final TextView tvExportDifferenceUnitKWH;

    @NonNull
    public final TextView tvExportDifferenceUnitsCMD;

    @NonNull
    public final TextView tvExportFinalReadingCMD;

    @NonNull
    public final TextView tvExportFinalReadingKWH;

    /**
     * Read from tv_ExportFinalReadingKvah. The next field comes from tv_exportReadingKvah, a
     * different id, so these are two separate views despite the similar names.
     */
    @NonNull
    public final TextView tvExportFinalReadingKvah;

    @NonNull
    public final TextView tvExportReadingKvah;

    /**
     * Its id, tvFinalReadingEP, has no underscore, unlike the tv_Import and tv_Export ids around
     * it. The MP and OP fields that follow use the same underscore-free form.
     */
    @NonNull
    public final TextView tvFinalReadingEP;

    @NonNull
    public final TextView tvFinalReadingMP;

    @NonNull
    public final TextView tvFinalReadingOP;

    @NonNull
    public final TextView tvImportDifferenceUnitKVAH;

    @NonNull
    public final TextView tvImportDifferenceUnitKWH;

    @NonNull
    public final TextView tvImportFinalReadingCMD;

    @NonNull
    public final TextView tvImportFinalReadingKVAH;

    @NonNull
    public final TextView tvImportFinalReadingKWH;

    /**
     * Read from R.id.tv_mtrNumber. The next field comes from tv_Mtrreason with a capital M, so the
     * two ids differ in case, not only in word.
     */
    @NonNull
    public final TextView tvMtrNumber;

    @NonNull
    public final TextView tvMtrreason;

    @NonNull
    public final TextView tvNewEP;

    @NonNull
    public final TextView tvNewExportInitialsReadingCMD;

    @NonNull
    public final TextView tvNewImgNotFound;

    /**
     * Spelled Impor, as in its id tv_newImporCMD. Its siblings tvNewImporKVAH and tvNewImporKWH
     * share that spelling, so a search for Import does not find any of the three.
     */
    @NonNull
    public final TextView tvNewImporCMD;

    @NonNull
    public final TextView tvNewImporKVAH;

    @NonNull
    public final TextView tvNewImporKWH;

    @NonNull
    public final TextView tvNewMP;

    @NonNull
    public final TextView tvNewMaterial;

    @NonNull
    public final TextView tvNewMeterNumber;

    /**
     * Its id, tv_new_mf_phase, is the only one here with an underscore between every word. The
     * field camel-cases each part into tvNewMfPhase.
     */
    @NonNull
    public final TextView tvNewMfPhase;

    @NonNull
    public final TextView tvNewMtrMake;

    @NonNull
    public final TextView tvNewMtrtype;

    @NonNull
    public final TextView tvNewNH;

    @NonNull
    public final TextView tvNewOP;

    @NonNull
    public final TextView tvNewSealingDate;

    @NonNull
    public final TextView tvNewValuation;

    @NonNull
    public final TextView tvOfficerNotFound;

    @NonNull
    public final TextView tvOldImgNotFound;

    @NonNull
    public final TextView tvOldMaterial;

    @NonNull
    public final TextView tvOldValuation;

    /**
     * The Pre and Prev prefixes both appear. tvPreCMDExport, tvPreKVAH and tvPreKVH are separate
     * views from tvPrevCMD, tvPrevKWH, tvPrevReadingKVAH and tvPrevReadingKWH, and each must exist
     * in the layout.
     */
    @NonNull
    public final TextView tvPreCMDExport;

    @NonNull
    public final TextView tvPreKVAH;

    /**
     * Read from tv_preKVH, which has an underscore and a lower-case pre. tvPreKVAH just above
     * comes from tvPreKVAH without either.
     */
    @NonNull
    public final TextView tvPreKVH;

    @NonNull
    public final TextView tvPrevCMD;

    @NonNull
    public final TextView tvPrevKWH;

    @NonNull
    public final TextView tvPrevReadingKVAH;

    @NonNull
    public final TextView tvPrevReadingKWH;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvSealingNotFound;

    @NonNull
    public final TextView tvSealingRefNumber;

    @NonNull
    public final TextView tvTerminalSealNo1;

    /**
     * Last field in bind's lookup order, so it is reported as missing only when every other id was
     * found.
     */
    @NonNull
    public final TextView tvTerminalSealNoTwo;

    /**
     * Private, so bind is the only way to get an instance, and bind passes its arguments by
     * position. Many parameters share the TextView type, so swapping two names in either the call
     * or this list still compiles, but every later access would reach the wrong view.
     */
    private FragmentJeApprovalSolarBinding(@NonNull ScrollView rootView,
                                           @NonNull ConstraintLayout CustomerCL, @NonNull Button btnApproval,
                                           @NonNull Button btnDelete, @NonNull ConstraintLayout clCustomerImg,
                                           @NonNull ConstraintLayout clNewMeterImg,
                                           @NonNull ConstraintLayout clOfficerImg,
                                           @NonNull ConstraintLayout clOldMeterImg,
                                           @NonNull ConstraintLayout clSealingCertificate,
                                           @NonNull CardView cvCustomerImage, @NonNull CardView cvNewMtrImage,
                                           @NonNull CardView cvOfficerImage, @NonNull CardView cvOldMtrImage,
                                           @NonNull CardView cvSealingCertificateImg, @NonNull CardView detailCV,
                                           @NonNull CardView detailExistingMeterCV,
                                           @NonNull CardView detailNewMeterCV,
                                           @NonNull ConstraintLayout existingMeterDetailsCL,
                                           @NonNull ConstraintLayout existingMeterReadingDetailsCL,
                                           @NonNull LayoutHeaderBinding header, @NonNull TextView headerText,
                                           @NonNull TextView headerTextNewMeter, @NonNull TextView headerTextOldMeter,
                                           @NonNull ZoomClass imgCustomer, @NonNull ZoomClass imgNewMtr,
                                           @NonNull ZoomClass imgOfficer, @NonNull ZoomClass imgOldMtr,
                                           @NonNull ZoomClass imgSealingCertificate, @NonNull LinearLayout layout2,
                                           @NonNull LinearLayout linear, @NonNull LinearLayout llRow1,
                                           @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow15,
                                           @NonNull LinearLayout llRow16, @NonNull LinearLayout llRow17,
                                           @NonNull LinearLayout llRow18, @NonNull LinearLayout llRow2,
                                           @NonNull LinearLayout llRow21, @NonNull LinearLayout llRow8,
                                           @NonNull LottieAnimationView loaderCustomer,
                                           @NonNull LottieAnimationView loaderNewImg,
                                           @NonNull LottieAnimationView loaderOfficer,
                                           @NonNull LottieAnimationView loaderOldimg,
                                           @NonNull LottieAnimationView loaderSealingCerimg,
                                           @NonNull ConstraintLayout mainLayout,
                                           @NonNull ConstraintLayout newMeterCL,
                                           @NonNull ConstraintLayout newMtrimgCL,
                                           @NonNull ConstraintLayout officerCL,
                                           @NonNull ConstraintLayout oldMtrimgCL,
                                           @NonNull ConstraintLayout sealingCertificateimgCL,
                                           @NonNull ImageView showImgCustomerIcon,
                                           @NonNull ImageView showImgNewMtrIcon,
                                           @NonNull ImageView showImgOldMtrIcon,
                                           @NonNull ImageView showImgofficerIcon,
                                           @NonNull ImageView showImgsealingCertificateIcon,
                                           @NonNull TextView tvBodySealNo1, @NonNull TextView tvBodySealNoTwo,
                                           @NonNull TextView tvConsumerName, @NonNull TextView tvConsumerNo,
                                           @NonNull TextView tvCoverSealNo1, @NonNull TextView tvCoverSealNoTwo,
                                           @NonNull TextView tvCustomerNotFound,
                                           @NonNull TextView tvDifferenceUnitsCMD,
                                           @NonNull TextView tvDifferenceUnitsEP,
                                           @NonNull TextView tvDifferenceUnitsMP,
                                           @NonNull TextView tvDifferenceUnitsOP,
                                           @NonNull TextView tvExportDifferenceUnitKWH,
                                           @NonNull TextView tvExportDifferenceUnitsCMD,
                                           @NonNull TextView tvExportFinalReadingCMD,
                                           @NonNull TextView tvExportFinalReadingKWH,
                                           @NonNull TextView tvExportFinalReadingKvah,
                                           @NonNull TextView tvExportReadingKvah, @NonNull TextView tvFinalReadingEP,
                                           @NonNull TextView tvFinalReadingMP, @NonNull TextView tvFinalReadingOP,
                                           @NonNull TextView tvImportDifferenceUnitKVAH,
                                           @NonNull TextView tvImportDifferenceUnitKWH,
                                           @NonNull TextView tvImportFinalReadingCMD,
                                           @NonNull TextView tvImportFinalReadingKVAH,
                                           @NonNull TextView tvImportFinalReadingKWH,
                                           @NonNull TextView tvMtrNumber, @NonNull TextView tvMtrreason,
                                           @NonNull TextView tvNewEP,
                                           @NonNull TextView tvNewExportInitialsReadingCMD,
                                           @NonNull TextView tvNewImgNotFound, @NonNull TextView tvNewImporCMD,
                                           @NonNull TextView tvNewImporKVAH, @NonNull TextView tvNewImporKWH,
                                           @NonNull TextView tvNewMP, @NonNull TextView tvNewMaterial,
                                           @NonNull TextView tvNewMeterNumber, @NonNull TextView tvNewMfPhase,
                                           @NonNull TextView tvNewMtrMake, @NonNull TextView tvNewMtrtype,
                                           @NonNull TextView tvNewNH, @NonNull TextView tvNewOP,
                                           @NonNull TextView tvNewSealingDate, @NonNull TextView tvNewValuation,
                                           @NonNull TextView tvOfficerNotFound, @NonNull TextView tvOldImgNotFound,
                                           @NonNull TextView tvOldMaterial, @NonNull TextView tvOldValuation,
                                           @NonNull TextView tvPreCMDExport, @NonNull TextView tvPreKVAH,
                                           @NonNull TextView tvPreKVH, @NonNull TextView tvPrevCMD,
                                           @NonNull TextView tvPrevKWH, @NonNull TextView tvPrevReadingKVAH,
                                           @NonNull TextView tvPrevReadingKWH, @NonNull TextView tvRemarks,
                                           @NonNull TextView tvSealingNotFound,
                                           @NonNull TextView tvSealingRefNumber,
                                           @NonNull TextView tvTerminalSealNo1,
                                           @NonNull TextView tvTerminalSealNoTwo) {
        // No argument is checked here. The non-null guarantee rests entirely on bind breaking out
        // before this call when any lookup returns null.
        this.rootView = rootView;
        this.CustomerCL = CustomerCL;
        this.btnApproval = btnApproval;
        this.btnDelete = btnDelete;
        this.clCustomerImg = clCustomerImg;
        this.clNewMeterImg = clNewMeterImg;
        this.clOfficerImg = clOfficerImg;
        this.clOldMeterImg = clOldMeterImg;
        this.clSealingCertificate = clSealingCertificate;
        this.cvCustomerImage = cvCustomerImage;
        this.cvNewMtrImage = cvNewMtrImage;
        this.cvOfficerImage = cvOfficerImage;
        this.cvOldMtrImage = cvOldMtrImage;
        this.cvSealingCertificateImg = cvSealingCertificateImg;
        this.detailCV = detailCV;
        this.detailExistingMeterCV = detailExistingMeterCV;
        this.detailNewMeterCV = detailNewMeterCV;
        this.existingMeterDetailsCL = existingMeterDetailsCL;
        this.existingMeterReadingDetailsCL = existingMeterReadingDetailsCL;
        // Stores the nested binding object that bind built from the header view, so header gives
        // typed access to that subtree rather than to a View.
        this.header = header;
        this.headerText = headerText;
        this.headerTextNewMeter = headerTextNewMeter;
        this.headerTextOldMeter = headerTextOldMeter;
        this.imgCustomer = imgCustomer;
        this.imgNewMtr = imgNewMtr;
        this.imgOfficer = imgOfficer;
        this.imgOldMtr = imgOldMtr;
        this.imgSealingCertificate = imgSealingCertificate;
        this.layout2 = layout2;
        this.linear = linear;
        this.llRow1 = llRow1;
        this.llRow14 = llRow14;
        this.llRow15 = llRow15;
        this.llRow16 = llRow16;
        this.llRow17 = llRow17;
        this.llRow18 = llRow18;
        this.llRow2 = llRow2;
        this.llRow21 = llRow21;
        this.llRow8 = llRow8;
        this.loaderCustomer = loaderCustomer;
        this.loaderNewImg = loaderNewImg;
        this.loaderOfficer = loaderOfficer;
        this.loaderOldimg = loaderOldimg;
        this.loaderSealingCerimg = loaderSealingCerimg;
        this.mainLayout = mainLayout;
        this.newMeterCL = newMeterCL;
        this.newMtrimgCL = newMtrimgCL;
        this.officerCL = officerCL;
        this.oldMtrimgCL = oldMtrimgCL;
        this.sealingCertificateimgCL = sealingCertificateimgCL;
        this.showImgCustomerIcon = showImgCustomerIcon;
        this.showImgNewMtrIcon = showImgNewMtrIcon;
        this.showImgOldMtrIcon = showImgOldMtrIcon;
        this.showImgofficerIcon = showImgofficerIcon;
        this.showImgsealingCertificateIcon = showImgsealingCertificateIcon;
        this.tvBodySealNo1 = tvBodySealNo1;
        this.tvBodySealNoTwo = tvBodySealNoTwo;
        this.tvConsumerName = tvConsumerName;
        this.tvConsumerNo = tvConsumerNo;
        this.tvCoverSealNo1 = tvCoverSealNo1;
        this.tvCoverSealNoTwo = tvCoverSealNoTwo;
        this.tvCustomerNotFound = tvCustomerNotFound;
        this.tvDifferenceUnitsCMD = tvDifferenceUnitsCMD;
        this.tvDifferenceUnitsEP = tvDifferenceUnitsEP;
        this.tvDifferenceUnitsMP = tvDifferenceUnitsMP;
        this.tvDifferenceUnitsOP = tvDifferenceUnitsOP;
        this.tvExportDifferenceUnitKWH = tvExportDifferenceUnitKWH;
        this.tvExportDifferenceUnitsCMD = tvExportDifferenceUnitsCMD;
        this.tvExportFinalReadingCMD = tvExportFinalReadingCMD;
        this.tvExportFinalReadingKWH = tvExportFinalReadingKWH;
        this.tvExportFinalReadingKvah = tvExportFinalReadingKvah;
        this.tvExportReadingKvah = tvExportReadingKvah;
        this.tvFinalReadingEP = tvFinalReadingEP;
        this.tvFinalReadingMP = tvFinalReadingMP;
        this.tvFinalReadingOP = tvFinalReadingOP;
        this.tvImportDifferenceUnitKVAH = tvImportDifferenceUnitKVAH;
        this.tvImportDifferenceUnitKWH = tvImportDifferenceUnitKWH;
        this.tvImportFinalReadingCMD = tvImportFinalReadingCMD;
        this.tvImportFinalReadingKVAH = tvImportFinalReadingKVAH;
        this.tvImportFinalReadingKWH = tvImportFinalReadingKWH;
        this.tvMtrNumber = tvMtrNumber;
        this.tvMtrreason = tvMtrreason;
        this.tvNewEP = tvNewEP;
        this.tvNewExportInitialsReadingCMD = tvNewExportInitialsReadingCMD;
        this.tvNewImgNotFound = tvNewImgNotFound;
        this.tvNewImporCMD = tvNewImporCMD;
        this.tvNewImporKVAH = tvNewImporKVAH;
        this.tvNewImporKWH = tvNewImporKWH;
        this.tvNewMP = tvNewMP;
        this.tvNewMaterial = tvNewMaterial;
        this.tvNewMeterNumber = tvNewMeterNumber;
        this.tvNewMfPhase = tvNewMfPhase;
        this.tvNewMtrMake = tvNewMtrMake;
        this.tvNewMtrtype = tvNewMtrtype;
        this.tvNewNH = tvNewNH;
        this.tvNewOP = tvNewOP;
        this.tvNewSealingDate = tvNewSealingDate;
        this.tvNewValuation = tvNewValuation;
        this.tvOfficerNotFound = tvOfficerNotFound;
        this.tvOldImgNotFound = tvOldImgNotFound;
        this.tvOldMaterial = tvOldMaterial;
        this.tvOldValuation = tvOldValuation;
        this.tvPreCMDExport = tvPreCMDExport;
        this.tvPreKVAH = tvPreKVAH;
        this.tvPreKVH = tvPreKVH;
        this.tvPrevCMD = tvPrevCMD;
        this.tvPrevKWH = tvPrevKWH;
        this.tvPrevReadingKVAH = tvPrevReadingKVAH;
        this.tvPrevReadingKWH = tvPrevReadingKWH;
        this.tvRemarks = tvRemarks;
        this.tvSealingNotFound = tvSealingNotFound;
        this.tvSealingRefNumber = tvSealingRefNumber;
        this.tvTerminalSealNo1 = tvTerminalSealNo1;
        this.tvTerminalSealNoTwo = tvTerminalSealNoTwo;
    }

    /**
     * Returns the ScrollView type rather than View, which the interface allows. Callers holding
     * this class therefore get the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater does not resolve the layout
     * root's XML layout parameters against a container, and the result is left unattached.
     */
    @NonNull
    public static FragmentJeApprovalSolarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJeApprovalSolarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The parent
        // still supplies layout parameters for the root, and attaching is done separately so that
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_je_approval_solar, parent, false);
        // The root is added to the parent before bind runs. If bind then throws for a missing
        // view, the inflated tree stays attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the freshly inflated root. Any mismatch between the layout
        // file and the ids or types expected below surfaces here as an exception, not later.
        return bind(root);
    }

    /**
     * The argument must be the layout's root, a ScrollView containing all 113 required ids. A
     * missing id ends in a NullPointerException naming it, and a view of the wrong type ends in a
     * ClassCastException at its lookup or, for the root, at the final cast.
     */
    @NonNull
    public static FragmentJeApprovalSolarBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block with its id set.
        int id;
        // Each break jumps to the statements after this labeled block. Only a successful pass
        // through every lookup reaches the return inside it.
        missingId: {
            // The id is stored before each lookup. At any break, id holds exactly the resource
            // whose lookup failed, which the message after the block relies on.
            id = R.id.CustomerCL;
            // findViewById searches rootView itself and all its descendants. If two views share an
            // id, the one returned is the first match, and nothing here detects the duplicate.
            ConstraintLayout CustomerCL = rootView.findViewById(id);
            if (CustomerCL == null) {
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

            id = R.id.detailCV;
            CardView detailCV = rootView.findViewById(id);
            if (detailCV == null) {
                break missingId;
            }

            id = R.id.detailExistingMeter_CV;
            CardView detailExistingMeterCV = rootView.findViewById(id);
            if (detailExistingMeterCV == null) {
                break missingId;
            }

            id = R.id.detailNewMeter_CV;
            CardView detailNewMeterCV = rootView.findViewById(id);
            if (detailNewMeterCV == null) {
                break missingId;
            }

            id = R.id.existingMeterDetails_CL;
            ConstraintLayout existingMeterDetailsCL = rootView.findViewById(id);
            if (existingMeterDetailsCL == null) {
                break missingId;
            }

            id = R.id.existingMeterReadingDetails_CL;
            ConstraintLayout existingMeterReadingDetailsCL = rootView.findViewById(id);
            if (existingMeterReadingDetailsCL == null) {
                break missingId;
            }

            // The header is fetched as a plain View, because it is handed to another binding's
            // bind instead of being stored directly.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Built before the remaining lookups. If a later id is missing, this nested binding is
            // simply dropped. Any exception thrown by LayoutHeaderBinding.bind leaves this method
            // unchanged, because only a null result leads to missingId.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

            id = R.id.headerTextOldMeter;
            TextView headerTextOldMeter = rootView.findViewById(id);
            if (headerTextOldMeter == null) {
                break missingId;
            }

            // Assigning the generic findViewById result to a ZoomClass variable inserts a cast. A
            // view of another class at img_customer throws ClassCastException on this line, before
            // the null check runs.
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

            id = R.id.layout2;
            LinearLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.ll_row1;
            LinearLayout llRow1 = rootView.findViewById(id);
            if (llRow1 == null) {
                break missingId;
            }

            id = R.id.ll_row14;
            LinearLayout llRow14 = rootView.findViewById(id);
            if (llRow14 == null) {
                break missingId;
            }

            id = R.id.ll_row15;
            LinearLayout llRow15 = rootView.findViewById(id);
            if (llRow15 == null) {
                break missingId;
            }

            id = R.id.ll_row16;
            LinearLayout llRow16 = rootView.findViewById(id);
            if (llRow16 == null) {
                break missingId;
            }

            id = R.id.ll_row17;
            LinearLayout llRow17 = rootView.findViewById(id);
            if (llRow17 == null) {
                break missingId;
            }

            id = R.id.ll_row18;
            LinearLayout llRow18 = rootView.findViewById(id);
            if (llRow18 == null) {
                break missingId;
            }

            id = R.id.ll_row2;
            LinearLayout llRow2 = rootView.findViewById(id);
            if (llRow2 == null) {
                break missingId;
            }

            id = R.id.ll_row21;
            LinearLayout llRow21 = rootView.findViewById(id);
            if (llRow21 == null) {
                break missingId;
            }

            // Row ids are looked up in field order, not numeric order. For example, if ll_row8 and
            // tv_remarks are both absent, the exception names ll_row8, because this lookup runs
            // first.
            id = R.id.ll_row8;
            LinearLayout llRow8 = rootView.findViewById(id);
            if (llRow8 == null) {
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

            id = R.id.main_layout;
            ConstraintLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.newMeter_CL;
            ConstraintLayout newMeterCL = rootView.findViewById(id);
            if (newMeterCL == null) {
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

            id = R.id.tv_bodySealNo1;
            TextView tvBodySealNo1 = rootView.findViewById(id);
            if (tvBodySealNo1 == null) {
                break missingId;
            }

            id = R.id.tv_bodySealNoTwo;
            TextView tvBodySealNoTwo = rootView.findViewById(id);
            if (tvBodySealNoTwo == null) {
                break missingId;
            }

            id = R.id.tv_consumerName;
            TextView tvConsumerName = rootView.findViewById(id);
            if (tvConsumerName == null) {
                break missingId;
            }

            id = R.id.tv_consumerNo;
            TextView tvConsumerNo = rootView.findViewById(id);
            if (tvConsumerNo == null) {
                break missingId;
            }

            id = R.id.tv_coverSealNo1;
            TextView tvCoverSealNo1 = rootView.findViewById(id);
            if (tvCoverSealNo1 == null) {
                break missingId;
            }

            id = R.id.tv_coverSealNoTwo;
            TextView tvCoverSealNoTwo = rootView.findViewById(id);
            if (tvCoverSealNoTwo == null) {
                break missingId;
            }

            id = R.id.tv_customerNotFound;
            TextView tvCustomerNotFound = rootView.findViewById(id);
            if (tvCustomerNotFound == null) {
                break missingId;
            }

            id = R.id.tv_DifferenceUnitsCMD;
            TextView tvDifferenceUnitsCMD = rootView.findViewById(id);
            if (tvDifferenceUnitsCMD == null) {
                break missingId;
            }

            id = R.id.tv_DifferenceUnitsEP;
            TextView tvDifferenceUnitsEP = rootView.findViewById(id);
            if (tvDifferenceUnitsEP == null) {
                break missingId;
            }

            id = R.id.tv_DifferenceUnitsMP;
            TextView tvDifferenceUnitsMP = rootView.findViewById(id);
            if (tvDifferenceUnitsMP == null) {
                break missingId;
            }

            id = R.id.tv_DifferenceUnitsOP;
            TextView tvDifferenceUnitsOP = rootView.findViewById(id);
            if (tvDifferenceUnitsOP == null) {
                break missingId;
            }

            id = R.id.tv_exportDifferenceUnitKWH;
            TextView tvExportDifferenceUnitKWH = rootView.findViewById(id);
            if (tvExportDifferenceUnitKWH == null) {
                break missingId;
            }

            id = R.id.tv_ExportDifferenceUnitsCMD;
            TextView tvExportDifferenceUnitsCMD = rootView.findViewById(id);
            if (tvExportDifferenceUnitsCMD == null) {
                break missingId;
            }

            id = R.id.tv_ExportFinalReadingCMD;
            TextView tvExportFinalReadingCMD = rootView.findViewById(id);
            if (tvExportFinalReadingCMD == null) {
                break missingId;
            }

            id = R.id.tv_exportFinalReadingKWH;
            TextView tvExportFinalReadingKWH = rootView.findViewById(id);
            if (tvExportFinalReadingKWH == null) {
                break missingId;
            }

            id = R.id.tv_ExportFinalReadingKvah;
            TextView tvExportFinalReadingKvah = rootView.findViewById(id);
            if (tvExportFinalReadingKvah == null) {
                break missingId;
            }

            id = R.id.tv_exportReadingKvah;
            TextView tvExportReadingKvah = rootView.findViewById(id);
            if (tvExportReadingKvah == null) {
                break missingId;
            }

            // This id has no underscore. Renaming it in the layout to match the tv_ pattern of its
            // neighbours would require changing this lookup and the field, or bind would fail
            // here.
            id = R.id.tvFinalReadingEP;
            TextView tvFinalReadingEP = rootView.findViewById(id);
            if (tvFinalReadingEP == null) {
                break missingId;
            }

            id = R.id.tvFinalReadingMP;
            TextView tvFinalReadingMP = rootView.findViewById(id);
            if (tvFinalReadingMP == null) {
                break missingId;
            }

            id = R.id.tvFinalReadingOP;
            TextView tvFinalReadingOP = rootView.findViewById(id);
            if (tvFinalReadingOP == null) {
                break missingId;
            }

            id = R.id.tv_ImportDifferenceUnitKVAH;
            TextView tvImportDifferenceUnitKVAH = rootView.findViewById(id);
            if (tvImportDifferenceUnitKVAH == null) {
                break missingId;
            }

            id = R.id.tv_importDifferenceUnitKWH;
            TextView tvImportDifferenceUnitKWH = rootView.findViewById(id);
            if (tvImportDifferenceUnitKWH == null) {
                break missingId;
            }

            id = R.id.tv_ImportFinalReadingCMD;
            TextView tvImportFinalReadingCMD = rootView.findViewById(id);
            if (tvImportFinalReadingCMD == null) {
                break missingId;
            }

            id = R.id.tv_ImportFinalReadingKVAH;
            TextView tvImportFinalReadingKVAH = rootView.findViewById(id);
            if (tvImportFinalReadingKVAH == null) {
                break missingId;
            }

            id = R.id.tv_importFinalReadingKWH;
            TextView tvImportFinalReadingKWH = rootView.findViewById(id);
            if (tvImportFinalReadingKWH == null) {
                break missingId;
            }

            id = R.id.tv_mtrNumber;
            TextView tvMtrNumber = rootView.findViewById(id);
            if (tvMtrNumber == null) {
                break missingId;
            }

            id = R.id.tv_Mtrreason;
            TextView tvMtrreason = rootView.findViewById(id);
            if (tvMtrreason == null) {
                break missingId;
            }

            id = R.id.tvNewEP;
            TextView tvNewEP = rootView.findViewById(id);
            if (tvNewEP == null) {
                break missingId;
            }

            id = R.id.tv_newExportInitialsReadingCMD;
            TextView tvNewExportInitialsReadingCMD = rootView.findViewById(id);
            if (tvNewExportInitialsReadingCMD == null) {
                break missingId;
            }

            id = R.id.tv_newImgNotFound;
            TextView tvNewImgNotFound = rootView.findViewById(id);
            if (tvNewImgNotFound == null) {
                break missingId;
            }

            id = R.id.tv_newImporCMD;
            TextView tvNewImporCMD = rootView.findViewById(id);
            if (tvNewImporCMD == null) {
                break missingId;
            }

            id = R.id.tv_newImporKVAH;
            TextView tvNewImporKVAH = rootView.findViewById(id);
            if (tvNewImporKVAH == null) {
                break missingId;
            }

            id = R.id.tv_newImporKWH;
            TextView tvNewImporKWH = rootView.findViewById(id);
            if (tvNewImporKWH == null) {
                break missingId;
            }

            id = R.id.tvNewMP;
            TextView tvNewMP = rootView.findViewById(id);
            if (tvNewMP == null) {
                break missingId;
            }

            id = R.id.tv_newMaterial;
            TextView tvNewMaterial = rootView.findViewById(id);
            if (tvNewMaterial == null) {
                break missingId;
            }

            id = R.id.tv_newMeterNumber;
            TextView tvNewMeterNumber = rootView.findViewById(id);
            if (tvNewMeterNumber == null) {
                break missingId;
            }

            // Uses the only fully underscored id in the layout contract. Any rename of
            // tv_new_mf_phase in the layout must be matched here.
            id = R.id.tv_new_mf_phase;
            TextView tvNewMfPhase = rootView.findViewById(id);
            if (tvNewMfPhase == null) {
                break missingId;
            }

            id = R.id.tv_newMtrMake;
            TextView tvNewMtrMake = rootView.findViewById(id);
            if (tvNewMtrMake == null) {
                break missingId;
            }

            id = R.id.tv_newMtrtype;
            TextView tvNewMtrtype = rootView.findViewById(id);
            if (tvNewMtrtype == null) {
                break missingId;
            }

            id = R.id.tvNewNH;
            TextView tvNewNH = rootView.findViewById(id);
            if (tvNewNH == null) {
                break missingId;
            }

            id = R.id.tvNewOP;
            TextView tvNewOP = rootView.findViewById(id);
            if (tvNewOP == null) {
                break missingId;
            }

            id = R.id.tvNewSealingDate;
            TextView tvNewSealingDate = rootView.findViewById(id);
            if (tvNewSealingDate == null) {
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

            id = R.id.tv_oldValuation;
            TextView tvOldValuation = rootView.findViewById(id);
            if (tvOldValuation == null) {
                break missingId;
            }

            id = R.id.tvPreCMDExport;
            TextView tvPreCMDExport = rootView.findViewById(id);
            if (tvPreCMDExport == null) {
                break missingId;
            }

            id = R.id.tvPreKVAH;
            TextView tvPreKVAH = rootView.findViewById(id);
            if (tvPreKVAH == null) {
                break missingId;
            }

            id = R.id.tv_preKVH;
            TextView tvPreKVH = rootView.findViewById(id);
            if (tvPreKVH == null) {
                break missingId;
            }

            id = R.id.tvPrevCMD;
            TextView tvPrevCMD = rootView.findViewById(id);
            if (tvPrevCMD == null) {
                break missingId;
            }

            id = R.id.tvPrevKWH;
            TextView tvPrevKWH = rootView.findViewById(id);
            if (tvPrevKWH == null) {
                break missingId;
            }

            id = R.id.tvPrevReadingKVAH;
            TextView tvPrevReadingKVAH = rootView.findViewById(id);
            if (tvPrevReadingKVAH == null) {
                break missingId;
            }

            id = R.id.tvPrevReadingKWH;
            TextView tvPrevReadingKWH = rootView.findViewById(id);
            if (tvPrevReadingKWH == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            TextView tvRemarks = rootView.findViewById(id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tv_sealingNotFound;
            TextView tvSealingNotFound = rootView.findViewById(id);
            if (tvSealingNotFound == null) {
                break missingId;
            }

            id = R.id.tv_SealingRefNumber;
            TextView tvSealingRefNumber = rootView.findViewById(id);
            if (tvSealingRefNumber == null) {
                break missingId;
            }

            id = R.id.tv_terminalSealNo1;
            TextView tvTerminalSealNo1 = rootView.findViewById(id);
            if (tvTerminalSealNo1 == null) {
                break missingId;
            }

            // Last lookup in the block. Passing its check means all 113 views were found with the
            // expected types, so the return below cannot report a missing view.
            id = R.id.tv_terminalSealNoTwo;
            TextView tvTerminalSealNoTwo = rootView.findViewById(id);
            if (tvTerminalSealNoTwo == null) {
                break missingId;
            }

            // The cast to ScrollView runs only after every child lookup succeeded. A tree with all
            // ids but a root of another type therefore throws ClassCastException here rather than
            // the missing-view exception.
            return new FragmentJeApprovalSolarBinding((ScrollView) rootView, CustomerCL, btnApproval, btnDelete,
                    clCustomerImg, clNewMeterImg, clOfficerImg, clOldMeterImg, clSealingCertificate, cvCustomerImage,
                    cvNewMtrImage, cvOfficerImage, cvOldMtrImage, cvSealingCertificateImg, detailCV,
                    detailExistingMeterCV, detailNewMeterCV, existingMeterDetailsCL, existingMeterReadingDetailsCL,
                    binding_header, headerText, headerTextNewMeter, headerTextOldMeter, imgCustomer, imgNewMtr,
                    imgOfficer, imgOldMtr, imgSealingCertificate, layout2, linear, llRow1, llRow14, llRow15, llRow16,
                    llRow17, llRow18, llRow2, llRow21, llRow8, loaderCustomer, loaderNewImg, loaderOfficer,
                    loaderOldimg, loaderSealingCerimg, mainLayout, newMeterCL, newMtrimgCL, officerCL, oldMtrimgCL,
                    sealingCertificateimgCL, showImgCustomerIcon, showImgNewMtrIcon, showImgOldMtrIcon,
                    showImgofficerIcon, showImgsealingCertificateIcon, tvBodySealNo1, tvBodySealNoTwo, tvConsumerName,
                    tvConsumerNo, tvCoverSealNo1, tvCoverSealNoTwo, tvCustomerNotFound, tvDifferenceUnitsCMD,
                    tvDifferenceUnitsEP, tvDifferenceUnitsMP, tvDifferenceUnitsOP, tvExportDifferenceUnitKWH,
                    tvExportDifferenceUnitsCMD, tvExportFinalReadingCMD, tvExportFinalReadingKWH,
                    tvExportFinalReadingKvah, tvExportReadingKvah, tvFinalReadingEP, tvFinalReadingMP, tvFinalReadingOP,
                    tvImportDifferenceUnitKVAH, tvImportDifferenceUnitKWH, tvImportFinalReadingCMD,
                    tvImportFinalReadingKVAH, tvImportFinalReadingKWH, tvMtrNumber, tvMtrreason, tvNewEP,
                    tvNewExportInitialsReadingCMD, tvNewImgNotFound, tvNewImporCMD, tvNewImporKVAH, tvNewImporKWH,
                    tvNewMP, tvNewMaterial, tvNewMeterNumber, tvNewMfPhase, tvNewMtrMake, tvNewMtrtype, tvNewNH,
                    tvNewOP, tvNewSealingDate, tvNewValuation, tvOfficerNotFound, tvOldImgNotFound, tvOldMaterial,
                    tvOldValuation, tvPreCMDExport, tvPreKVAH, tvPreKVH, tvPrevCMD, tvPrevKWH, tvPrevReadingKVAH,
                    tvPrevReadingKWH, tvRemarks, tvSealingNotFound, tvSealingRefNumber, tvTerminalSealNo1,
                    tvTerminalSealNoTwo);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry; for
        // example, a missing tv_remarks appears with id/tv_remarks at its end. getResourceName
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound object and do not need a null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
