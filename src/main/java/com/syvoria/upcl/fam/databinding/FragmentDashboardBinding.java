/*
 * Holds typed references to the views of the fragment_dashboard layout, whose root is a
 * ScrollView, so callers reach each view through a final field instead of looking it up by ID each
 * time. Callers get an instance through inflate, which inflates the layout and passes its root to
 * bind, or through bind directly when they already hold an inflated root. bind looks up every
 * required ID in a fixed order, stops at the first one it cannot find, and throws with that ID's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores each view in its field. The fields never change after that, and getRoot returns the same
 * ScrollView that the scrollView field holds.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding, whose one method is getRoot; all other access goes through the public
 * final fields. bind fills those fields only after confirming that every view exists, so a
 * constructed instance never holds a null view. The class is final and its constructor private, so
 * bind is the only way to build one, and inflate goes through bind as well.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed through getRoot. bind passes this same
     * object both here and as the scrollView argument, so the two fields refer to one ScrollView
     * and reading either gives the same view.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field from here down mirrors exactly one constructor parameter and one lookup in
     * bind. Adding or removing a view means changing all three in matching positions, because the
     * constructor call at the end of bind passes its arguments by position, not by name.
     */
    @NonNull
    public final ConstraintLayout armCL;

    /**
     * Found under the ID billPayment_CL. Where an ID contains underscores, the field drops each
     * underscore and upper-cases the letter after it, so a search of the layout must use the
     * underscored spelling rather than the field name.
     */
    @NonNull
    public final ConstraintLayout billPaymentCL;

    /**
     * AppCompatImageView fields like this one need the element carrying the ID to be an
     * AppCompatImageView or a subclass of it. Any other view class under that ID makes the
     * assignment in bind throw ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final AppCompatImageView billPaymentImg;

    /**
     * TextView fields accept any subclass of TextView found under their ID, because the cast in
     * bind checks only for TextView; a Button with this ID would pass, since Button extends
     * TextView.
     */
    @NonNull
    public final TextView billPaymentTxt;

    /**
     * Found under billingApproval_CL; like most ConstraintLayout fields here, its ID ends in _CL
     * while the field ends in CL.
     */
    @NonNull
    public final ConstraintLayout billingApprovalCL;

    @NonNull
    public final ConstraintLayout billingCL;

    /**
     * Found under billingVigilancel_CL; the field keeps the ID's spelling letter for letter apart
     * from the dropped underscore, so renaming one without the other breaks the link between them.
     */
    @NonNull
    public final ConstraintLayout billingVigilancelCL;

    @NonNull
    public final TextView billingtxt;

    @NonNull
    public final TextView bookDTRpolUpTxt;

    @NonNull
    public final AppCompatImageView bookDTRpolUpimg;

    @NonNull
    public final ConstraintLayout burntMtrCL;

    @NonNull
    public final AppCompatImageView burntMtrImg;

    /**
     * Three fields share the cLayout prefix, numbered 1, 4 and 5. Each is a separate required ID,
     * and bind looks them up in that numeric order.
     */
    @NonNull
    public final ConstraintLayout cLayout1;

    @NonNull
    public final ConstraintLayout cLayout4;

    @NonNull
    public final ConstraintLayout cLayout5;

    @NonNull
    public final AppCompatImageView catLAppImg;

    @NonNull
    public final TextView catLApptxt;

    @NonNull
    public final AppCompatImageView catLoadImg;

    @NonNull
    public final TextView catLoadText;

    @NonNull
    public final ConstraintLayout cgrfCL;

    @NonNull
    public final ConstraintLayout cgrfDetailCL;

    @NonNull
    public final AppCompatImageView checkMtrImg;

    /**
     * Found under cl_catLoad; here the underscore follows a lower-case prefix, and the letter
     * after it is upper-cased in the field, giving clCatLoad.
     */
    @NonNull
    public final ConstraintLayout clCatLoad;

    @NonNull
    public final ConstraintLayout clEmailPh;

    /**
     * Found under cl_sync_status. Both underscores are dropped and each following letter is
     * upper-cased, so the ID's two separators turn into the two capitals in clSyncStatus.
     */
    @NonNull
    public final ConstraintLayout clSyncStatus;

    @NonNull
    public final ConstraintLayout collectionCL;

    @NonNull
    public final ConstraintLayout collectionDashCL;

    @NonNull
    public final AppCompatImageView collectionDashImg;

    @NonNull
    public final TextView collectionDashTxt;

    @NonNull
    public final TextView collectionTxt;

    @NonNull
    public final ConstraintLayout consumerDetailCL;

    @NonNull
    public final ConstraintLayout cscCL;

    @NonNull
    public final ConstraintLayout cscDashboardCL;

    @NonNull
    public final AppCompatImageView cscDashboardImg;

    @NonNull
    public final TextView cscDashboardTxt;

    @NonNull
    public final ConstraintLayout cscPendingCL;

    @NonNull
    public final AppCompatImageView cscPendingImg;

    @NonNull
    public final TextView cscPendingTxt;

    @NonNull
    public final ConstraintLayout cscPowerOutageCL;

    @NonNull
    public final AppCompatImageView cscPowerOutageImg;

    @NonNull
    public final TextView cscPowerOutageTxt;

    @NonNull
    public final TextView cscTxt;

    /**
     * CardView fields; bind casts the found view to CardView, so the layout element carrying this
     * ID must be a CardView or a subclass of it. Its ID is cv_bookDTRpolUpimg, with an underscore
     * after the cv prefix.
     */
    @NonNull
    public final CardView cvBookDTRpolUpimg;

    /**
     * Found under cv_catLoaApp; the ID and the field both spell catLoaApp, which differs from the
     * catLApp spelling used by the catLAppImg and catLApptxt fields above.
     */
    @NonNull
    public final CardView cvCatLoaApp;

    @NonNull
    public final CardView cvClEntry;

    @NonNull
    public final CardView cvEmailPhUp;

    @NonNull
    public final ConstraintLayout detailsCL;

    @NonNull
    public final ConstraintLayout disconnectionCL;

    @NonNull
    public final ConstraintLayout dndCL;

    @NonNull
    public final AppCompatImageView docsLRImg3;

    @NonNull
    public final TextView docsUpload;

    @NonNull
    public final AppCompatImageView emailPhImg;

    @NonNull
    public final TextView emailPhTxt;

    /**
     * The only ViewFlipper field, found under the ID flipper with no change of spelling. bind sets
     * no child or interval on it; the binding only holds the reference.
     */
    @NonNull
    public final ViewFlipper flipper;

    /**
     * Found under header_text; the underscore turns into the capital T of headerText.
     */
    @NonNull
    public final TextView headerText;

    /**
     * Four ImageView fields numbered 1 to 4, each with its own required ID. They are typed
     * ImageView rather than AppCompatImageView, so the cast in bind accepts any ImageView
     * subclass, and callers reach only ImageView methods on them without a further cast.
     */
    @NonNull
    public final ImageView iconSuccfali1;

    @NonNull
    public final ImageView iconSuccfali2;

    @NonNull
    public final ImageView iconSuccfali3;

    @NonNull
    public final ImageView iconSuccfali4;

    @NonNull
    public final AppCompatImageView imgArm;

    @NonNull
    public final AppCompatImageView imgBillingAp;

    @NonNull
    public final AppCompatImageView imgMobileNo;

    /**
     * Typed ImageView, unlike most neighbouring img fields, which are AppCompatImageView. Found
     * under img_notification.
     */
    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final AppCompatImageView imgSearchDetail;

    @NonNull
    public final AppCompatImageView imgSearchMeterStock;

    @NonNull
    public final AppCompatImageView imgVigilanceAp;

    @NonNull
    public final AppCompatImageView imgcgrfDetail;

    @NonNull
    public final AppCompatImageView imgload;

    @NonNull
    public final AppCompatImageView imgloadApproved;

    @NonNull
    public final AppCompatImageView imglocation;

    /**
     * Found under lT_CL; the next field comes from lT_CL_superfast, where the second underscore
     * turns the s into the capital S of lTCLSuperfast.
     */
    @NonNull
    public final ConstraintLayout lTCL;

    @NonNull
    public final ConstraintLayout lTCLSuperfast;

    /**
     * The only LinearLayout field, found under ll_row2.
     */
    @NonNull
    public final LinearLayout llRow2;

    @NonNull
    public final ConstraintLayout loadApprovedCL;

    @NonNull
    public final ConstraintLayout loadEnhancementCL;

    /**
     * A LottieAnimationView from the Lottie library, found under the ID loader. bind sets no
     * animation or playback state on it.
     */
    @NonNull
    public final LottieAnimationView loader;

    @NonNull
    public final ConstraintLayout locationUpdateCL;

    @NonNull
    public final ConstraintLayout lrCL;

    @NonNull
    public final ConstraintLayout lrDocsUpload;

    /**
     * Found under main_cl. The lower-case cl becomes Cl, not CL, since only the letter right after
     * the underscore is upper-cased; compare billPayment_CL, which keeps CL because the ID already
     * has it in capitals.
     */
    @NonNull
    public final ConstraintLayout mainCl;

    @NonNull
    public final ConstraintLayout mainCollectionCL;

    @NonNull
    public final ConstraintLayout meterStockCL;

    @NonNull
    public final ConstraintLayout mobileNumberCL;

    @NonNull
    public final ConstraintLayout mtrChangeCL;

    @NonNull
    public final ConstraintLayout mtrChangePendingCL;

    @NonNull
    public final ConstraintLayout mtrCheckCL;

    @NonNull
    public final ConstraintLayout mtrCheckInstalCL;

    @NonNull
    public final AppCompatImageView mtrChgAppImg;

    @NonNull
    public final ConstraintLayout mtrChngAppCL;

    @NonNull
    public final TextView mtrDisReconTxt;

    @NonNull
    public final AppCompatImageView mtrImg;

    @NonNull
    public final AppCompatImageView mtrImg2;

    @NonNull
    public final AppCompatImageView mtrImg2Pending;

    @NonNull
    public final AppCompatImageView mtrImg2SolarTOD;

    @NonNull
    public final AppCompatImageView mtrImg2SolarTODPending;

    @NonNull
    public final AppCompatImageView mtrImgApp;

    @NonNull
    public final AppCompatImageView mtrImgDc;

    @NonNull
    public final AppCompatImageView mtrImgMcApp4;

    @NonNull
    public final AppCompatImageView mtrImgMcapp;

    @NonNull
    public final AppCompatImageView mtrImgMcapp3;

    @NonNull
    public final AppCompatImageView mtrImgPending;

    @NonNull
    public final AppCompatImageView mtrImgRc;

    @NonNull
    public final AppCompatImageView mtrImgpd;

    @NonNull
    public final AppCompatImageView mtrImgpdJE;

    @NonNull
    public final AppCompatImageView mtrImgpdJEPdlist;

    @NonNull
    public final AppCompatImageView mtrLRImg3;

    @NonNull
    public final TextView mtrLRText3;

    @NonNull
    public final AppCompatImageView mtrLTImg2;

    @NonNull
    public final AppCompatImageView mtrLTImg2superafast;

    @NonNull
    public final TextView mtrLTText2;

    @NonNull
    public final TextView mtrLTText2superfast;

    @NonNull
    public final AppCompatImageView mtrNSCImg;

    @NonNull
    public final TextView mtrNSCText;

    @NonNull
    public final TextView mtrNSCTxt;

    @NonNull
    public final TextView mtrStockTodText;

    @NonNull
    public final ConstraintLayout mtrStockentryCL;

    @NonNull
    public final TextView mtrSyncMasterTxt;

    @NonNull
    public final TextView mtrText2;

    @NonNull
    public final TextView mtrText2Pending;

    @NonNull
    public final TextView mtrTextApp;

    @NonNull
    public final TextView mtrTextMcApp4;

    @NonNull
    public final TextView mtrTextMcapp;

    @NonNull
    public final TextView mtrTextMcapp3;

    @NonNull
    public final TextView mtrTextTodSolar;

    @NonNull
    public final TextView mtrTextTodSolarPending;

    @NonNull
    public final TextView mtrTextdcRc2;

    @NonNull
    public final TextView mtrTextdcpd;

    @NonNull
    public final TextView mtrTextdcrc;

    @NonNull
    public final AppCompatImageView mtrTodImg;

    @NonNull
    public final AppCompatImageView mtrTodImgPending;

    @NonNull
    public final AppCompatImageView mtrTodStockImg;

    @NonNull
    public final TextView mtrchangAppTxt;

    @NonNull
    public final TextView mtrcheckTxt;

    @NonNull
    public final TextView mtrchgAppTxt;

    @NonNull
    public final AppCompatImageView mtrstockImg;

    @NonNull
    public final TextView mtrstockText;

    @NonNull
    public final TextView mtrstockTxt;

    @NonNull
    public final TextView mtrstockTxt1;

    @NonNull
    public final TextView mtrstockTxtPending;

    @NonNull
    public final ConstraintLayout nonTodMcappCL;

    @NonNull
    public final ConstraintLayout nontodSolarMcappCL;

    @NonNull
    public final ConstraintLayout normalMtrChngAppCL;

    @NonNull
    public final ConstraintLayout normalMtrChngCL;

    @NonNull
    public final ConstraintLayout normalMtrChngCLPending;

    @NonNull
    public final ConstraintLayout normalStockCL;

    @NonNull
    public final ConstraintLayout notiCL;

    @NonNull
    public final ConstraintLayout notificationCL;

    /**
     * This class never sets text, images or visibility on any field; whatever these views show
     * comes from the layout's own attributes or from code that uses the binding.
     */
    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final TextView notificationTxt1;

    @NonNull
    public final ConstraintLayout nscCL;

    @NonNull
    public final ConstraintLayout nscMainCL;

    @NonNull
    public final ConstraintLayout nscSealingUpladCL;

    /**
     * Found under nsc_SealingUplad_CL_IM, the ID of the nscSealingUpladCL layout with _IM
     * appended; the two are separate views and both must exist.
     */
    @NonNull
    public final AppCompatImageView nscSealingUpladCLIM;

    @NonNull
    public final ConstraintLayout partialPaymentCL;

    @NonNull
    public final AppCompatImageView partialPaymentImg;

    @NonNull
    public final TextView partialPaymentTxt;

    @NonNull
    public final ConstraintLayout pdEstimationCL;

    /**
     * Found under pdEstimation_CL_nonJe, which becomes pdEstimationCLNonJe: CL is kept as written
     * and nonJe gains a capital N.
     */
    @NonNull
    public final ConstraintLayout pdEstimationCLNonJe;

    @NonNull
    public final AppCompatImageView pdEstimationImg;

    @NonNull
    public final AppCompatImageView pdEstimationImgNon;

    @NonNull
    public final ConstraintLayout pdisconnectionCL;

    @NonNull
    public final ConstraintLayout pdisconnectionJECL;

    @NonNull
    public final ConstraintLayout pdisconnectionlistCL;

    @NonNull
    public final ConstraintLayout receiptCancelCL;

    @NonNull
    public final AppCompatImageView receiptCancelImg;

    @NonNull
    public final TextView receiptCantxt;

    @NonNull
    public final ConstraintLayout reconnectionCL;

    /**
     * The only RecyclerView field, found under rvNotification. The binding attaches no adapter and
     * no layout manager, so code using this list must set both before it can show items.
     */
    @NonNull
    public final RecyclerView rvNotification;

    /**
     * Not found by ID: bind casts the root view itself to ScrollView and passes it here. This
     * field and getRoot therefore return the same object.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout searchDetailCL;

    @NonNull
    public final ConstraintLayout searchMeterStockCL;

    /**
     * Found under solar_CL_Pending; both underscores drop out, giving solarCLPending.
     */
    @NonNull
    public final ConstraintLayout solarCLPending;

    @NonNull
    public final ConstraintLayout statusUpdateCL;

    @NonNull
    public final AppCompatImageView statusUpdateImg;

    @NonNull
    public final TextView statusUpdateTxt;

    @NonNull
    public final ConstraintLayout statusViewCL;

    @NonNull
    public final AppCompatImageView statusViewImg;

    @NonNull
    public final TextView statusViewtxt;

    /**
     * Found under syncDataCL, one of the few ConstraintLayout IDs written without an underscore,
     * so the field and the ID are spelled the same.
     */
    @NonNull
    public final ConstraintLayout syncDataCL;

    @NonNull
    public final ConstraintLayout syncMasterDataCL;

    @NonNull
    public final AppCompatImageView syncMasterImg;

    @NonNull
    public final TextView syncMsterTxt;

    @NonNull
    public final TextView textBillingAp;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final TextView textMobileNo;

    @NonNull
    public final TextView textSearchDetail;

    @NonNull
    public final TextView textSearchMeter;

    @NonNull
    public final TextView textVigilanceAp;

    @NonNull
    public final TextView textcgrfDetail;

    @NonNull
    public final TextView textload;

    @NonNull
    public final TextView textloadApproved;

    @NonNull
    public final ConstraintLayout todMcCL;

    @NonNull
    public final ConstraintLayout todMcSolarTodCL;

    /**
     * Found under todMc_SolarTod_CL_Pending; all three underscores are removed in the field name.
     */
    @NonNull
    public final ConstraintLayout todMcSolarTodCLPending;

    @NonNull
    public final ConstraintLayout todMcappCL;

    @NonNull
    public final AppCompatImageView todMtrChgAppImg;

    @NonNull
    public final ConstraintLayout todMtrChngAppCL;

    @NonNull
    public final ConstraintLayout todMtrChngCL;

    @NonNull
    public final ConstraintLayout todMtrChngCLPending;

    @NonNull
    public final ConstraintLayout todSolarMcAPPCL;

    @NonNull
    public final ConstraintLayout todStockCL;

    @NonNull
    public final TextView tttt;

    @NonNull
    public final TextView tvDesignation;

    /**
     * Found under tv_logout; the next field comes from tv_mpin, and both follow the tv_ prefix
     * pattern.
     */
    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMpin;

    @NonNull
    public final TextView tvOfficeName;

    @NonNull
    public final TextView txtBilling;

    @NonNull
    public final TextView txtCgrf;

    @NonNull
    public final TextView txtConsumerDetail;

    @NonNull
    public final TextView txtDesignation;

    @NonNull
    public final TextView txtMeterSearch;

    @NonNull
    public final TextView txtOfficeName;

    @NonNull
    public final TextView txtVigilance;

    @NonNull
    public final ConstraintLayout vigilanceCL;

    private FragmentDashboardBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout armCL,
            @NonNull ConstraintLayout billPaymentCL, @NonNull AppCompatImageView billPaymentImg,
            @NonNull TextView billPaymentTxt, @NonNull ConstraintLayout billingApprovalCL,
            @NonNull ConstraintLayout billingCL, @NonNull ConstraintLayout billingVigilancelCL,
            @NonNull TextView billingtxt, @NonNull TextView bookDTRpolUpTxt,
            @NonNull AppCompatImageView bookDTRpolUpimg, @NonNull ConstraintLayout burntMtrCL,
            @NonNull AppCompatImageView burntMtrImg, @NonNull ConstraintLayout cLayout1,
            @NonNull ConstraintLayout cLayout4, @NonNull ConstraintLayout cLayout5,
            @NonNull AppCompatImageView catLAppImg, @NonNull TextView catLApptxt,
            @NonNull AppCompatImageView catLoadImg, @NonNull TextView catLoadText,
            @NonNull ConstraintLayout cgrfCL, @NonNull ConstraintLayout cgrfDetailCL,
            @NonNull AppCompatImageView checkMtrImg, @NonNull ConstraintLayout clCatLoad,
            @NonNull ConstraintLayout clEmailPh, @NonNull ConstraintLayout clSyncStatus,
            @NonNull ConstraintLayout collectionCL, @NonNull ConstraintLayout collectionDashCL,
            @NonNull AppCompatImageView collectionDashImg, @NonNull TextView collectionDashTxt,
            @NonNull TextView collectionTxt, @NonNull ConstraintLayout consumerDetailCL,
            @NonNull ConstraintLayout cscCL, @NonNull ConstraintLayout cscDashboardCL,
            @NonNull AppCompatImageView cscDashboardImg, @NonNull TextView cscDashboardTxt,
            @NonNull ConstraintLayout cscPendingCL, @NonNull AppCompatImageView cscPendingImg,
            @NonNull TextView cscPendingTxt, @NonNull ConstraintLayout cscPowerOutageCL,
            @NonNull AppCompatImageView cscPowerOutageImg, @NonNull TextView cscPowerOutageTxt,
            @NonNull TextView cscTxt, @NonNull CardView cvBookDTRpolUpimg,
            @NonNull CardView cvCatLoaApp, @NonNull CardView cvClEntry,
            @NonNull CardView cvEmailPhUp, @NonNull ConstraintLayout detailsCL,
            @NonNull ConstraintLayout disconnectionCL, @NonNull ConstraintLayout dndCL,
            @NonNull AppCompatImageView docsLRImg3, @NonNull TextView docsUpload,
            @NonNull AppCompatImageView emailPhImg, @NonNull TextView emailPhTxt,
            @NonNull ViewFlipper flipper, @NonNull TextView headerText,
            @NonNull ImageView iconSuccfali1, @NonNull ImageView iconSuccfali2,
            @NonNull ImageView iconSuccfali3, @NonNull ImageView iconSuccfali4,
            @NonNull AppCompatImageView imgArm, @NonNull AppCompatImageView imgBillingAp,
            @NonNull AppCompatImageView imgMobileNo, @NonNull ImageView imgNotification,
            @NonNull AppCompatImageView imgSearchDetail,
            @NonNull AppCompatImageView imgSearchMeterStock,
            @NonNull AppCompatImageView imgVigilanceAp, @NonNull AppCompatImageView imgcgrfDetail,
            @NonNull AppCompatImageView imgload, @NonNull AppCompatImageView imgloadApproved,
            @NonNull AppCompatImageView imglocation, @NonNull ConstraintLayout lTCL,
            @NonNull ConstraintLayout lTCLSuperfast, @NonNull LinearLayout llRow2,
            @NonNull ConstraintLayout loadApprovedCL, @NonNull ConstraintLayout loadEnhancementCL,
            @NonNull LottieAnimationView loader, @NonNull ConstraintLayout locationUpdateCL,
            @NonNull ConstraintLayout lrCL, @NonNull ConstraintLayout lrDocsUpload,
            @NonNull ConstraintLayout mainCl, @NonNull ConstraintLayout mainCollectionCL,
            @NonNull ConstraintLayout meterStockCL, @NonNull ConstraintLayout mobileNumberCL,
            @NonNull ConstraintLayout mtrChangeCL, @NonNull ConstraintLayout mtrChangePendingCL,
            @NonNull ConstraintLayout mtrCheckCL, @NonNull ConstraintLayout mtrCheckInstalCL,
            @NonNull AppCompatImageView mtrChgAppImg, @NonNull ConstraintLayout mtrChngAppCL,
            @NonNull TextView mtrDisReconTxt, @NonNull AppCompatImageView mtrImg,
            @NonNull AppCompatImageView mtrImg2, @NonNull AppCompatImageView mtrImg2Pending,
            @NonNull AppCompatImageView mtrImg2SolarTOD,
            @NonNull AppCompatImageView mtrImg2SolarTODPending,
            @NonNull AppCompatImageView mtrImgApp, @NonNull AppCompatImageView mtrImgDc,
            @NonNull AppCompatImageView mtrImgMcApp4, @NonNull AppCompatImageView mtrImgMcapp,
            @NonNull AppCompatImageView mtrImgMcapp3, @NonNull AppCompatImageView mtrImgPending,
            @NonNull AppCompatImageView mtrImgRc, @NonNull AppCompatImageView mtrImgpd,
            @NonNull AppCompatImageView mtrImgpdJE, @NonNull AppCompatImageView mtrImgpdJEPdlist,
            @NonNull AppCompatImageView mtrLRImg3, @NonNull TextView mtrLRText3,
            @NonNull AppCompatImageView mtrLTImg2,
            @NonNull AppCompatImageView mtrLTImg2superafast, @NonNull TextView mtrLTText2,
            @NonNull TextView mtrLTText2superfast, @NonNull AppCompatImageView mtrNSCImg,
            @NonNull TextView mtrNSCText, @NonNull TextView mtrNSCTxt,
            @NonNull TextView mtrStockTodText, @NonNull ConstraintLayout mtrStockentryCL,
            @NonNull TextView mtrSyncMasterTxt, @NonNull TextView mtrText2,
            @NonNull TextView mtrText2Pending, @NonNull TextView mtrTextApp,
            @NonNull TextView mtrTextMcApp4, @NonNull TextView mtrTextMcapp,
            @NonNull TextView mtrTextMcapp3, @NonNull TextView mtrTextTodSolar,
            @NonNull TextView mtrTextTodSolarPending, @NonNull TextView mtrTextdcRc2,
            @NonNull TextView mtrTextdcpd, @NonNull TextView mtrTextdcrc,
            @NonNull AppCompatImageView mtrTodImg, @NonNull AppCompatImageView mtrTodImgPending,
            @NonNull AppCompatImageView mtrTodStockImg, @NonNull TextView mtrchangAppTxt,
            @NonNull TextView mtrcheckTxt, @NonNull TextView mtrchgAppTxt,
            @NonNull AppCompatImageView mtrstockImg, @NonNull TextView mtrstockText,
            @NonNull TextView mtrstockTxt, @NonNull TextView mtrstockTxt1,
            @NonNull TextView mtrstockTxtPending, @NonNull ConstraintLayout nonTodMcappCL,
            @NonNull ConstraintLayout nontodSolarMcappCL,
            @NonNull ConstraintLayout normalMtrChngAppCL,
            @NonNull ConstraintLayout normalMtrChngCL,
            @NonNull ConstraintLayout normalMtrChngCLPending,
            @NonNull ConstraintLayout normalStockCL, @NonNull ConstraintLayout notiCL,
            @NonNull ConstraintLayout notificationCL, @NonNull TextView notificationCount,
            @NonNull TextView notificationTxt1, @NonNull ConstraintLayout nscCL,
            @NonNull ConstraintLayout nscMainCL, @NonNull ConstraintLayout nscSealingUpladCL,
            @NonNull AppCompatImageView nscSealingUpladCLIM,
            @NonNull ConstraintLayout partialPaymentCL,
            @NonNull AppCompatImageView partialPaymentImg, @NonNull TextView partialPaymentTxt,
            @NonNull ConstraintLayout pdEstimationCL,
            @NonNull ConstraintLayout pdEstimationCLNonJe,
            @NonNull AppCompatImageView pdEstimationImg,
            @NonNull AppCompatImageView pdEstimationImgNon,
            @NonNull ConstraintLayout pdisconnectionCL,
            @NonNull ConstraintLayout pdisconnectionJECL,
            @NonNull ConstraintLayout pdisconnectionlistCL,
            @NonNull ConstraintLayout receiptCancelCL, @NonNull AppCompatImageView receiptCancelImg,
            @NonNull TextView receiptCantxt, @NonNull ConstraintLayout reconnectionCL,
            @NonNull RecyclerView rvNotification, @NonNull ScrollView scrollView,
            @NonNull ConstraintLayout searchDetailCL, @NonNull ConstraintLayout searchMeterStockCL,
            @NonNull ConstraintLayout solarCLPending, @NonNull ConstraintLayout statusUpdateCL,
            @NonNull AppCompatImageView statusUpdateImg, @NonNull TextView statusUpdateTxt,
            @NonNull ConstraintLayout statusViewCL, @NonNull AppCompatImageView statusViewImg,
            @NonNull TextView statusViewtxt, @NonNull ConstraintLayout syncDataCL,
            @NonNull ConstraintLayout syncMasterDataCL, @NonNull AppCompatImageView syncMasterImg,
            @NonNull TextView syncMsterTxt, @NonNull TextView textBillingAp,
            @NonNull TextView textLocation, @NonNull TextView textMobileNo,
            @NonNull TextView textSearchDetail, @NonNull TextView textSearchMeter,
            @NonNull TextView textVigilanceAp, @NonNull TextView textcgrfDetail,
            @NonNull TextView textload, @NonNull TextView textloadApproved,
            @NonNull ConstraintLayout todMcCL, @NonNull ConstraintLayout todMcSolarTodCL,
            @NonNull ConstraintLayout todMcSolarTodCLPending, @NonNull ConstraintLayout todMcappCL,
            @NonNull AppCompatImageView todMtrChgAppImg,
            @NonNull ConstraintLayout todMtrChngAppCL, @NonNull ConstraintLayout todMtrChngCL,
            @NonNull ConstraintLayout todMtrChngCLPending,
            @NonNull ConstraintLayout todSolarMcAPPCL, @NonNull ConstraintLayout todStockCL,
            @NonNull TextView tttt, @NonNull TextView tvDesignation, @NonNull TextView tvLogout,
            @NonNull TextView tvMpin, @NonNull TextView tvOfficeName, @NonNull TextView txtBilling,
            @NonNull TextView txtCgrf, @NonNull TextView txtConsumerDetail,
            @NonNull TextView txtDesignation, @NonNull TextView txtMeterSearch,
            @NonNull TextView txtOfficeName, @NonNull TextView txtVigilance,
            @NonNull ConstraintLayout vigilanceCL) {
        // Each statement stores its argument as given, with no check and no copy. A field
        // therefore refers to the very view in the inflated tree, and any change made through it
        // shows in that tree.
        this.rootView = rootView;
        this.armCL = armCL;
        this.billPaymentCL = billPaymentCL;
        this.billPaymentImg = billPaymentImg;
        this.billPaymentTxt = billPaymentTxt;
        this.billingApprovalCL = billingApprovalCL;
        this.billingCL = billingCL;
        this.billingVigilancelCL = billingVigilancelCL;
        this.billingtxt = billingtxt;
        this.bookDTRpolUpTxt = bookDTRpolUpTxt;
        this.bookDTRpolUpimg = bookDTRpolUpimg;
        this.burntMtrCL = burntMtrCL;
        this.burntMtrImg = burntMtrImg;
        this.cLayout1 = cLayout1;
        this.cLayout4 = cLayout4;
        this.cLayout5 = cLayout5;
        this.catLAppImg = catLAppImg;
        this.catLApptxt = catLApptxt;
        this.catLoadImg = catLoadImg;
        this.catLoadText = catLoadText;
        this.cgrfCL = cgrfCL;
        this.cgrfDetailCL = cgrfDetailCL;
        this.checkMtrImg = checkMtrImg;
        this.clCatLoad = clCatLoad;
        this.clEmailPh = clEmailPh;
        this.clSyncStatus = clSyncStatus;
        this.collectionCL = collectionCL;
        this.collectionDashCL = collectionDashCL;
        this.collectionDashImg = collectionDashImg;
        this.collectionDashTxt = collectionDashTxt;
        this.collectionTxt = collectionTxt;
        this.consumerDetailCL = consumerDetailCL;
        this.cscCL = cscCL;
        this.cscDashboardCL = cscDashboardCL;
        this.cscDashboardImg = cscDashboardImg;
        this.cscDashboardTxt = cscDashboardTxt;
        this.cscPendingCL = cscPendingCL;
        this.cscPendingImg = cscPendingImg;
        this.cscPendingTxt = cscPendingTxt;
        this.cscPowerOutageCL = cscPowerOutageCL;
        this.cscPowerOutageImg = cscPowerOutageImg;
        this.cscPowerOutageTxt = cscPowerOutageTxt;
        this.cscTxt = cscTxt;
        this.cvBookDTRpolUpimg = cvBookDTRpolUpimg;
        this.cvCatLoaApp = cvCatLoaApp;
        this.cvClEntry = cvClEntry;
        this.cvEmailPhUp = cvEmailPhUp;
        this.detailsCL = detailsCL;
        this.disconnectionCL = disconnectionCL;
        this.dndCL = dndCL;
        this.docsLRImg3 = docsLRImg3;
        this.docsUpload = docsUpload;
        this.emailPhImg = emailPhImg;
        this.emailPhTxt = emailPhTxt;
        this.flipper = flipper;
        this.headerText = headerText;
        this.iconSuccfali1 = iconSuccfali1;
        this.iconSuccfali2 = iconSuccfali2;
        this.iconSuccfali3 = iconSuccfali3;
        this.iconSuccfali4 = iconSuccfali4;
        this.imgArm = imgArm;
        this.imgBillingAp = imgBillingAp;
        this.imgMobileNo = imgMobileNo;
        this.imgNotification = imgNotification;
        this.imgSearchDetail = imgSearchDetail;
        this.imgSearchMeterStock = imgSearchMeterStock;
        this.imgVigilanceAp = imgVigilanceAp;
        this.imgcgrfDetail = imgcgrfDetail;
        this.imgload = imgload;
        this.imgloadApproved = imgloadApproved;
        this.imglocation = imglocation;
        this.lTCL = lTCL;
        this.lTCLSuperfast = lTCLSuperfast;
        this.llRow2 = llRow2;
        this.loadApprovedCL = loadApprovedCL;
        this.loadEnhancementCL = loadEnhancementCL;
        this.loader = loader;
        this.locationUpdateCL = locationUpdateCL;
        this.lrCL = lrCL;
        this.lrDocsUpload = lrDocsUpload;
        this.mainCl = mainCl;
        this.mainCollectionCL = mainCollectionCL;
        this.meterStockCL = meterStockCL;
        this.mobileNumberCL = mobileNumberCL;
        this.mtrChangeCL = mtrChangeCL;
        this.mtrChangePendingCL = mtrChangePendingCL;
        this.mtrCheckCL = mtrCheckCL;
        this.mtrCheckInstalCL = mtrCheckInstalCL;
        this.mtrChgAppImg = mtrChgAppImg;
        this.mtrChngAppCL = mtrChngAppCL;
        this.mtrDisReconTxt = mtrDisReconTxt;
        this.mtrImg = mtrImg;
        this.mtrImg2 = mtrImg2;
        this.mtrImg2Pending = mtrImg2Pending;
        this.mtrImg2SolarTOD = mtrImg2SolarTOD;
        this.mtrImg2SolarTODPending = mtrImg2SolarTODPending;
        this.mtrImgApp = mtrImgApp;
        this.mtrImgDc = mtrImgDc;
        this.mtrImgMcApp4 = mtrImgMcApp4;
        this.mtrImgMcapp = mtrImgMcapp;
        this.mtrImgMcapp3 = mtrImgMcapp3;
        this.mtrImgPending = mtrImgPending;
        this.mtrImgRc = mtrImgRc;
        this.mtrImgpd = mtrImgpd;
        this.mtrImgpdJE = mtrImgpdJE;
        this.mtrImgpdJEPdlist = mtrImgpdJEPdlist;
        this.mtrLRImg3 = mtrLRImg3;
        this.mtrLRText3 = mtrLRText3;
        this.mtrLTImg2 = mtrLTImg2;
        this.mtrLTImg2superafast = mtrLTImg2superafast;
        this.mtrLTText2 = mtrLTText2;
        this.mtrLTText2superfast = mtrLTText2superfast;
        this.mtrNSCImg = mtrNSCImg;
        this.mtrNSCText = mtrNSCText;
        this.mtrNSCTxt = mtrNSCTxt;
        this.mtrStockTodText = mtrStockTodText;
        this.mtrStockentryCL = mtrStockentryCL;
        this.mtrSyncMasterTxt = mtrSyncMasterTxt;
        this.mtrText2 = mtrText2;
        this.mtrText2Pending = mtrText2Pending;
        this.mtrTextApp = mtrTextApp;
        this.mtrTextMcApp4 = mtrTextMcApp4;
        this.mtrTextMcapp = mtrTextMcapp;
        this.mtrTextMcapp3 = mtrTextMcapp3;
        this.mtrTextTodSolar = mtrTextTodSolar;
        this.mtrTextTodSolarPending = mtrTextTodSolarPending;
        this.mtrTextdcRc2 = mtrTextdcRc2;
        this.mtrTextdcpd = mtrTextdcpd;
        this.mtrTextdcrc = mtrTextdcrc;
        this.mtrTodImg = mtrTodImg;
        this.mtrTodImgPending = mtrTodImgPending;
        this.mtrTodStockImg = mtrTodStockImg;
        this.mtrchangAppTxt = mtrchangAppTxt;
        this.mtrcheckTxt = mtrcheckTxt;
        this.mtrchgAppTxt = mtrchgAppTxt;
        this.mtrstockImg = mtrstockImg;
        this.mtrstockText = mtrstockText;
        this.mtrstockTxt = mtrstockTxt;
        this.mtrstockTxt1 = mtrstockTxt1;
        this.mtrstockTxtPending = mtrstockTxtPending;
        this.nonTodMcappCL = nonTodMcappCL;
        this.nontodSolarMcappCL = nontodSolarMcappCL;
        this.normalMtrChngAppCL = normalMtrChngAppCL;
        this.normalMtrChngCL = normalMtrChngCL;
        this.normalMtrChngCLPending = normalMtrChngCLPending;
        this.normalStockCL = normalStockCL;
        this.notiCL = notiCL;
        this.notificationCL = notificationCL;
        this.notificationCount = notificationCount;
        this.notificationTxt1 = notificationTxt1;
        this.nscCL = nscCL;
        this.nscMainCL = nscMainCL;
        this.nscSealingUpladCL = nscSealingUpladCL;
        this.nscSealingUpladCLIM = nscSealingUpladCLIM;
        this.partialPaymentCL = partialPaymentCL;
        this.partialPaymentImg = partialPaymentImg;
        this.partialPaymentTxt = partialPaymentTxt;
        this.pdEstimationCL = pdEstimationCL;
        this.pdEstimationCLNonJe = pdEstimationCLNonJe;
        this.pdEstimationImg = pdEstimationImg;
        this.pdEstimationImgNon = pdEstimationImgNon;
        this.pdisconnectionCL = pdisconnectionCL;
        this.pdisconnectionJECL = pdisconnectionJECL;
        this.pdisconnectionlistCL = pdisconnectionlistCL;
        this.receiptCancelCL = receiptCancelCL;
        this.receiptCancelImg = receiptCancelImg;
        this.receiptCantxt = receiptCantxt;
        this.reconnectionCL = reconnectionCL;
        this.rvNotification = rvNotification;
        // Receives the same object as rootView, because bind passes the cast root for both
        // parameters.
        this.scrollView = scrollView;
        this.searchDetailCL = searchDetailCL;
        this.searchMeterStockCL = searchMeterStockCL;
        this.solarCLPending = solarCLPending;
        this.statusUpdateCL = statusUpdateCL;
        this.statusUpdateImg = statusUpdateImg;
        this.statusUpdateTxt = statusUpdateTxt;
        this.statusViewCL = statusViewCL;
        this.statusViewImg = statusViewImg;
        this.statusViewtxt = statusViewtxt;
        this.syncDataCL = syncDataCL;
        this.syncMasterDataCL = syncMasterDataCL;
        this.syncMasterImg = syncMasterImg;
        this.syncMsterTxt = syncMsterTxt;
        this.textBillingAp = textBillingAp;
        this.textLocation = textLocation;
        this.textMobileNo = textMobileNo;
        this.textSearchDetail = textSearchDetail;
        this.textSearchMeter = textSearchMeter;
        this.textVigilanceAp = textVigilanceAp;
        this.textcgrfDetail = textcgrfDetail;
        this.textload = textload;
        this.textloadApproved = textloadApproved;
        this.todMcCL = todMcCL;
        this.todMcSolarTodCL = todMcSolarTodCL;
        this.todMcSolarTodCLPending = todMcSolarTodCLPending;
        this.todMcappCL = todMcappCL;
        this.todMtrChgAppImg = todMtrChgAppImg;
        this.todMtrChngAppCL = todMtrChngAppCL;
        this.todMtrChngCL = todMtrChngCL;
        this.todMtrChngCLPending = todMtrChngCLPending;
        this.todSolarMcAPPCL = todSolarMcAPPCL;
        this.todStockCL = todStockCL;
        this.tttt = tttt;
        this.tvDesignation = tvDesignation;
        this.tvLogout = tvLogout;
        this.tvMpin = tvMpin;
        this.tvOfficeName = tvOfficeName;
        this.txtBilling = txtBilling;
        this.txtCgrf = txtCgrf;
        this.txtConsumerDetail = txtConsumerDetail;
        this.txtDesignation = txtDesignation;
        this.txtMeterSearch = txtMeterSearch;
        this.txtOfficeName = txtOfficeName;
        this.txtVigilance = txtVigilance;
        // Last assignment; every final field has now been set exactly once, as Java requires
        // before a constructor returns.
        this.vigilanceCL = vigilanceCL;
    }
    /**
     * The ScrollView return type narrows the View return type declared in ViewBinding, so callers
     * get the ScrollView without a cast. The value is the same root that bind received.
     */
    @Override public ScrollView getRoot() {
    return rootView;
  }
    /**
     * Inflates with no parent and without attaching. The caller must add getRoot to a container
     * itself, and the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false; with a null parent the false flag
        // is required, since the three-argument form calls addView on the parent when the flag is
        // true.
        return inflate(inflater, null, false);
    }
    /**
     * parent may be null only when attachToParent is false. When the flag is true, parent.addView
     * runs on it directly and a null parent throws NullPointerException there.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag. With true, LayoutInflater returns the parent
        // instead of the inflated root, and bind would then search and cast the wrong view.
        // Passing the parent still lets the inflater build layout params from it, so the root
        // keeps the width and height set in the layout.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        // The attachment happens here instead, by hand. It runs before bind, so if bind then
        // throws for a missing view, the inflated root stays added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both branches bind the same inflated root, so attaching to the parent does not change
        // which tree is searched or what is returned.
        return bind(root);
    }
    /**
     * Builds a binding from an already inflated tree, whether it came from inflate or was inflated
     * elsewhere. The root must be a ScrollView and must contain every ID below, or the call
     * throws.
     */
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step sets it before calling findViewById,
        // so after a break it names exactly the view that was not found. A new lookup that skips
        // this assignment would make the error message name the previous ID.
        int id;
        // Labeled block: a failed lookup breaks out of it to the throwing code below, and a full
        // run returns from inside it, so the code after the block runs only on failure. The label
        // has the same name as the String declared after the block; Java keeps labels and
        // variables in separate namespaces, so the two never clash.
        missingId: {
            // Lookups run in a fixed order that follows the field declarations. Only the first
            // missing ID is reported: if arm_CL and billing_CL were both absent, the exception
            // would name arm_CL alone, and billing_CL would show up only once arm_CL exists.
            id = R.id.arm_CL;
            // findViewById checks the root and then its descendants and returns the first view
            // whose ID matches, so if the layout repeats an ID this field gets whichever match the
            // search reaches first. The result is cast to ConstraintLayout at this assignment, so
            // a view of another class with this ID throws ClassCastException here.
            ConstraintLayout armCL = rootView.findViewById(id);
            // A null result means no view in the tree carries this ID. break leaves id set to
            // arm_CL, which the code after the block turns into the message.
            if (armCL == null) {
                break missingId;
            }
            // The ID is billPayment_CL while the local and the field are billPaymentCL; when
            // tracing a failure message back to the layout, search for the underscored form.
            id = R.id.billPayment_CL;
            ConstraintLayout billPaymentCL = rootView.findViewById(id);
            if (billPaymentCL == null) {
                break missingId;
            }
            // IDs without an underscore, such as billPaymentImg, keep the same spelling in the
            // local and the field, so the message names the field directly.
            id = R.id.billPaymentImg;
            AppCompatImageView billPaymentImg = rootView.findViewById(id);
            if (billPaymentImg == null) {
                break missingId;
            }
            id = R.id.billPaymentTxt;
            TextView billPaymentTxt = rootView.findViewById(id);
            if (billPaymentTxt == null) {
                break missingId;
            }
            id = R.id.billingApproval_CL;
            ConstraintLayout billingApprovalCL = rootView.findViewById(id);
            if (billingApprovalCL == null) {
                break missingId;
            }
            // billing_CL and billingApproval_CL both resolve to ConstraintLayout. If their two
            // arguments swapped places in the final constructor call, the code would still compile
            // and each field would hold the other view.
            id = R.id.billing_CL;
            ConstraintLayout billingCL = rootView.findViewById(id);
            if (billingCL == null) {
                break missingId;
            }
            id = R.id.billingVigilancel_CL;
            ConstraintLayout billingVigilancelCL = rootView.findViewById(id);
            if (billingVigilancelCL == null) {
                break missingId;
            }
            // billingtxt keeps its lower-case txt, unlike billPaymentTxt above; the local copies
            // the ID's case exactly, so the two forms cannot be normalised without renaming the
            // IDs in the layout too.
            id = R.id.billingtxt;
            TextView billingtxt = rootView.findViewById(id);
            if (billingtxt == null) {
                break missingId;
            }
            id = R.id.bookDTRpolUpTxt;
            TextView bookDTRpolUpTxt = rootView.findViewById(id);
            if (bookDTRpolUpTxt == null) {
                break missingId;
            }
            id = R.id.bookDTRpolUpimg;
            AppCompatImageView bookDTRpolUpimg = rootView.findViewById(id);
            if (bookDTRpolUpimg == null) {
                break missingId;
            }
            id = R.id.burntMtr_CL;
            ConstraintLayout burntMtrCL = rootView.findViewById(id);
            if (burntMtrCL == null) {
                break missingId;
            }
            id = R.id.burntMtrImg;
            AppCompatImageView burntMtrImg = rootView.findViewById(id);
            if (burntMtrImg == null) {
                break missingId;
            }
            // cLayout1, cLayout4 and cLayout5 are looked up one after another in numeric order;
            // each must exist on its own, and the first absent one stops the sequence.
            id = R.id.cLayout1;
            ConstraintLayout cLayout1 = rootView.findViewById(id);
            if (cLayout1 == null) {
                break missingId;
            }
            id = R.id.cLayout4;
            ConstraintLayout cLayout4 = rootView.findViewById(id);
            if (cLayout4 == null) {
                break missingId;
            }
            id = R.id.cLayout5;
            ConstraintLayout cLayout5 = rootView.findViewById(id);
            if (cLayout5 == null) {
                break missingId;
            }
            id = R.id.catLAppImg;
            AppCompatImageView catLAppImg = rootView.findViewById(id);
            if (catLAppImg == null) {
                break missingId;
            }
            id = R.id.catLApptxt;
            TextView catLApptxt = rootView.findViewById(id);
            if (catLApptxt == null) {
                break missingId;
            }
            id = R.id.catLoadImg;
            AppCompatImageView catLoadImg = rootView.findViewById(id);
            if (catLoadImg == null) {
                break missingId;
            }
            id = R.id.catLoadText;
            TextView catLoadText = rootView.findViewById(id);
            if (catLoadText == null) {
                break missingId;
            }
            id = R.id.cgrf_CL;
            ConstraintLayout cgrfCL = rootView.findViewById(id);
            if (cgrfCL == null) {
                break missingId;
            }
            id = R.id.cgrfDetail_CL;
            ConstraintLayout cgrfDetailCL = rootView.findViewById(id);
            if (cgrfDetailCL == null) {
                break missingId;
            }
            id = R.id.checkMtrImg;
            AppCompatImageView checkMtrImg = rootView.findViewById(id);
            if (checkMtrImg == null) {
                break missingId;
            }
            // cl_catLoad becomes clCatLoad; the underscore in the middle of the ID is what
            // produces the capital C.
            id = R.id.cl_catLoad;
            ConstraintLayout clCatLoad = rootView.findViewById(id);
            if (clCatLoad == null) {
                break missingId;
            }
            id = R.id.cl_emailPh;
            ConstraintLayout clEmailPh = rootView.findViewById(id);
            if (clEmailPh == null) {
                break missingId;
            }
            // cl_sync_status has two underscores, and both become capitals in clSyncStatus; this
            // is the only ID here written entirely in lower case with underscores.
            id = R.id.cl_sync_status;
            ConstraintLayout clSyncStatus = rootView.findViewById(id);
            if (clSyncStatus == null) {
                break missingId;
            }
            id = R.id.collection_CL;
            ConstraintLayout collectionCL = rootView.findViewById(id);
            if (collectionCL == null) {
                break missingId;
            }
            id = R.id.collectionDash_CL;
            ConstraintLayout collectionDashCL = rootView.findViewById(id);
            if (collectionDashCL == null) {
                break missingId;
            }
            id = R.id.collectionDashImg;
            AppCompatImageView collectionDashImg = rootView.findViewById(id);
            if (collectionDashImg == null) {
                break missingId;
            }
            id = R.id.collectionDashTxt;
            TextView collectionDashTxt = rootView.findViewById(id);
            if (collectionDashTxt == null) {
                break missingId;
            }
            id = R.id.collectionTxt;
            TextView collectionTxt = rootView.findViewById(id);
            if (collectionTxt == null) {
                break missingId;
            }
            id = R.id.consumerDetail_CL;
            ConstraintLayout consumerDetailCL = rootView.findViewById(id);
            if (consumerDetailCL == null) {
                break missingId;
            }
            id = R.id.csc_CL;
            ConstraintLayout cscCL = rootView.findViewById(id);
            if (cscCL == null) {
                break missingId;
            }
            id = R.id.cscDashboard_CL;
            ConstraintLayout cscDashboardCL = rootView.findViewById(id);
            if (cscDashboardCL == null) {
                break missingId;
            }
            id = R.id.cscDashboardImg;
            AppCompatImageView cscDashboardImg = rootView.findViewById(id);
            if (cscDashboardImg == null) {
                break missingId;
            }
            id = R.id.cscDashboardTxt;
            TextView cscDashboardTxt = rootView.findViewById(id);
            if (cscDashboardTxt == null) {
                break missingId;
            }
            id = R.id.cscPending_CL;
            ConstraintLayout cscPendingCL = rootView.findViewById(id);
            if (cscPendingCL == null) {
                break missingId;
            }
            id = R.id.cscPendingImg;
            AppCompatImageView cscPendingImg = rootView.findViewById(id);
            if (cscPendingImg == null) {
                break missingId;
            }
            id = R.id.cscPendingTxt;
            TextView cscPendingTxt = rootView.findViewById(id);
            if (cscPendingTxt == null) {
                break missingId;
            }
            id = R.id.cscPowerOutage_CL;
            ConstraintLayout cscPowerOutageCL = rootView.findViewById(id);
            if (cscPowerOutageCL == null) {
                break missingId;
            }
            id = R.id.cscPowerOutageImg;
            AppCompatImageView cscPowerOutageImg = rootView.findViewById(id);
            if (cscPowerOutageImg == null) {
                break missingId;
            }
            id = R.id.cscPowerOutageTxt;
            TextView cscPowerOutageTxt = rootView.findViewById(id);
            if (cscPowerOutageTxt == null) {
                break missingId;
            }
            id = R.id.cscTxt;
            TextView cscTxt = rootView.findViewById(id);
            if (cscTxt == null) {
                break missingId;
            }
            // First of four CardView lookups, all with the cv_ prefix. Each found view is cast to
            // CardView at the assignment, so the element with the ID must be a CardView or a
            // subclass of it.
            id = R.id.cv_bookDTRpolUpimg;
            CardView cvBookDTRpolUpimg = rootView.findViewById(id);
            if (cvBookDTRpolUpimg == null) {
                break missingId;
            }
            id = R.id.cv_catLoaApp;
            CardView cvCatLoaApp = rootView.findViewById(id);
            if (cvCatLoaApp == null) {
                break missingId;
            }
            id = R.id.cv_clEntry;
            CardView cvClEntry = rootView.findViewById(id);
            if (cvClEntry == null) {
                break missingId;
            }
            id = R.id.cv_emailPhUp;
            CardView cvEmailPhUp = rootView.findViewById(id);
            if (cvEmailPhUp == null) {
                break missingId;
            }
            id = R.id.details_CL;
            ConstraintLayout detailsCL = rootView.findViewById(id);
            if (detailsCL == null) {
                break missingId;
            }
            id = R.id.disconnection_CL;
            ConstraintLayout disconnectionCL = rootView.findViewById(id);
            if (disconnectionCL == null) {
                break missingId;
            }
            id = R.id.dnd_CL;
            ConstraintLayout dndCL = rootView.findViewById(id);
            if (dndCL == null) {
                break missingId;
            }
            id = R.id.docsLRImg3;
            AppCompatImageView docsLRImg3 = rootView.findViewById(id);
            if (docsLRImg3 == null) {
                break missingId;
            }
            id = R.id.docsUpload;
            TextView docsUpload = rootView.findViewById(id);
            if (docsUpload == null) {
                break missingId;
            }
            id = R.id.emailPhImg;
            AppCompatImageView emailPhImg = rootView.findViewById(id);
            if (emailPhImg == null) {
                break missingId;
            }
            id = R.id.emailPhTxt;
            TextView emailPhTxt = rootView.findViewById(id);
            if (emailPhTxt == null) {
                break missingId;
            }
            // The found view is cast to ViewFlipper; a different container with the ID flipper
            // throws ClassCastException here even though it exists.
            id = R.id.flipper;
            ViewFlipper flipper = rootView.findViewById(id);
            if (flipper == null) {
                break missingId;
            }
            // header_text is the one ID here made of two lower-case words joined by an underscore;
            // the local becomes headerText.
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            // These four are cast to ImageView, so an AppCompatImageView under any of the IDs
            // passes too, because it extends ImageView. The AppCompatImageView lookups elsewhere
            // do not accept a plain ImageView.
            id = R.id.iconSuccfali1;
            ImageView iconSuccfali1 = rootView.findViewById(id);
            if (iconSuccfali1 == null) {
                break missingId;
            }
            id = R.id.iconSuccfali2;
            ImageView iconSuccfali2 = rootView.findViewById(id);
            if (iconSuccfali2 == null) {
                break missingId;
            }
            id = R.id.iconSuccfali3;
            ImageView iconSuccfali3 = rootView.findViewById(id);
            if (iconSuccfali3 == null) {
                break missingId;
            }
            id = R.id.iconSuccfali4;
            ImageView iconSuccfali4 = rootView.findViewById(id);
            if (iconSuccfali4 == null) {
                break missingId;
            }
            id = R.id.imgArm;
            AppCompatImageView imgArm = rootView.findViewById(id);
            if (imgArm == null) {
                break missingId;
            }
            id = R.id.imgBillingAp;
            AppCompatImageView imgBillingAp = rootView.findViewById(id);
            if (imgBillingAp == null) {
                break missingId;
            }
            id = R.id.imgMobileNo;
            AppCompatImageView imgMobileNo = rootView.findViewById(id);
            if (imgMobileNo == null) {
                break missingId;
            }
            // img_notification is cast to ImageView, a looser check than the AppCompatImageView
            // casts used for the img IDs around it.
            id = R.id.img_notification;
            ImageView imgNotification = rootView.findViewById(id);
            if (imgNotification == null) {
                break missingId;
            }
            id = R.id.imgSearchDetail;
            AppCompatImageView imgSearchDetail = rootView.findViewById(id);
            if (imgSearchDetail == null) {
                break missingId;
            }
            id = R.id.imgSearchMeterStock;
            AppCompatImageView imgSearchMeterStock = rootView.findViewById(id);
            if (imgSearchMeterStock == null) {
                break missingId;
            }
            id = R.id.imgVigilanceAp;
            AppCompatImageView imgVigilanceAp = rootView.findViewById(id);
            if (imgVigilanceAp == null) {
                break missingId;
            }
            id = R.id.imgcgrfDetail;
            AppCompatImageView imgcgrfDetail = rootView.findViewById(id);
            if (imgcgrfDetail == null) {
                break missingId;
            }
            id = R.id.imgload;
            AppCompatImageView imgload = rootView.findViewById(id);
            if (imgload == null) {
                break missingId;
            }
            id = R.id.imgloadApproved;
            AppCompatImageView imgloadApproved = rootView.findViewById(id);
            if (imgloadApproved == null) {
                break missingId;
            }
            id = R.id.imglocation;
            AppCompatImageView imglocation = rootView.findViewById(id);
            if (imglocation == null) {
                break missingId;
            }
            // lT_CL and the next ID, lT_CL_superfast, both begin with lT_CL. They are separate
            // IDs, and each becomes its own field.
            id = R.id.lT_CL;
            ConstraintLayout lTCL = rootView.findViewById(id);
            if (lTCL == null) {
                break missingId;
            }
            id = R.id.lT_CL_superfast;
            ConstraintLayout lTCLSuperfast = rootView.findViewById(id);
            if (lTCLSuperfast == null) {
                break missingId;
            }
            // The only LinearLayout lookup; ll_row2 becomes llRow2, so the digit stays and the r
            // after the underscore turns into a capital.
            id = R.id.ll_row2;
            LinearLayout llRow2 = rootView.findViewById(id);
            if (llRow2 == null) {
                break missingId;
            }
            id = R.id.loadApproved_CL;
            ConstraintLayout loadApprovedCL = rootView.findViewById(id);
            if (loadApprovedCL == null) {
                break missingId;
            }
            id = R.id.loadEnhancement_CL;
            ConstraintLayout loadEnhancementCL = rootView.findViewById(id);
            if (loadEnhancementCL == null) {
                break missingId;
            }
            // The view found under loader is cast to LottieAnimationView, a class from the Lottie
            // library, so the layout element must be that view type.
            id = R.id.loader;
            LottieAnimationView loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.locationUpdate_CL;
            ConstraintLayout locationUpdateCL = rootView.findViewById(id);
            if (locationUpdateCL == null) {
                break missingId;
            }
            id = R.id.lr_CL;
            ConstraintLayout lrCL = rootView.findViewById(id);
            if (lrCL == null) {
                break missingId;
            }
            id = R.id.lr_docsUpload;
            ConstraintLayout lrDocsUpload = rootView.findViewById(id);
            if (lrDocsUpload == null) {
                break missingId;
            }
            // main_cl becomes mainCl, with a lower-case l after the capital C, unlike the many _CL
            // IDs that keep CL in capitals.
            id = R.id.main_cl;
            ConstraintLayout mainCl = rootView.findViewById(id);
            if (mainCl == null) {
                break missingId;
            }
            id = R.id.mainCollection_CL;
            ConstraintLayout mainCollectionCL = rootView.findViewById(id);
            if (mainCollectionCL == null) {
                break missingId;
            }
            id = R.id.meterStock_CL;
            ConstraintLayout meterStockCL = rootView.findViewById(id);
            if (meterStockCL == null) {
                break missingId;
            }
            id = R.id.mobileNumber_CL;
            ConstraintLayout mobileNumberCL = rootView.findViewById(id);
            if (mobileNumberCL == null) {
                break missingId;
            }
            id = R.id.mtrChange_CL;
            ConstraintLayout mtrChangeCL = rootView.findViewById(id);
            if (mtrChangeCL == null) {
                break missingId;
            }
            id = R.id.mtrChangePending_CL;
            ConstraintLayout mtrChangePendingCL = rootView.findViewById(id);
            if (mtrChangePendingCL == null) {
                break missingId;
            }
            id = R.id.mtrCheck_CL;
            ConstraintLayout mtrCheckCL = rootView.findViewById(id);
            if (mtrCheckCL == null) {
                break missingId;
            }
            id = R.id.mtrCheckInstal_CL;
            ConstraintLayout mtrCheckInstalCL = rootView.findViewById(id);
            if (mtrCheckInstalCL == null) {
                break missingId;
            }
            id = R.id.mtrChgAppImg;
            AppCompatImageView mtrChgAppImg = rootView.findViewById(id);
            if (mtrChgAppImg == null) {
                break missingId;
            }
            id = R.id.mtrChngApp_CL;
            ConstraintLayout mtrChngAppCL = rootView.findViewById(id);
            if (mtrChngAppCL == null) {
                break missingId;
            }
            id = R.id.mtrDisReconTxt;
            TextView mtrDisReconTxt = rootView.findViewById(id);
            if (mtrDisReconTxt == null) {
                break missingId;
            }
            id = R.id.mtrImg;
            AppCompatImageView mtrImg = rootView.findViewById(id);
            if (mtrImg == null) {
                break missingId;
            }
            id = R.id.mtrImg2;
            AppCompatImageView mtrImg2 = rootView.findViewById(id);
            if (mtrImg2 == null) {
                break missingId;
            }
            // mtrImg2_Pending is one of several pairs where a _Pending ID sits next to the same
            // name without it; the pair are separate views, and both must be present.
            id = R.id.mtrImg2_Pending;
            AppCompatImageView mtrImg2Pending = rootView.findViewById(id);
            if (mtrImg2Pending == null) {
                break missingId;
            }
            id = R.id.mtrImg2SolarTOD;
            AppCompatImageView mtrImg2SolarTOD = rootView.findViewById(id);
            if (mtrImg2SolarTOD == null) {
                break missingId;
            }
            id = R.id.mtrImg2SolarTOD_Pending;
            AppCompatImageView mtrImg2SolarTODPending = rootView.findViewById(id);
            if (mtrImg2SolarTODPending == null) {
                break missingId;
            }
            id = R.id.mtrImgApp;
            AppCompatImageView mtrImgApp = rootView.findViewById(id);
            if (mtrImgApp == null) {
                break missingId;
            }
            id = R.id.mtrImgDc;
            AppCompatImageView mtrImgDc = rootView.findViewById(id);
            if (mtrImgDc == null) {
                break missingId;
            }
            id = R.id.mtrImgMcApp4;
            AppCompatImageView mtrImgMcApp4 = rootView.findViewById(id);
            if (mtrImgMcApp4 == null) {
                break missingId;
            }
            id = R.id.mtrImgMcapp;
            AppCompatImageView mtrImgMcapp = rootView.findViewById(id);
            if (mtrImgMcapp == null) {
                break missingId;
            }
            id = R.id.mtrImgMcapp3;
            AppCompatImageView mtrImgMcapp3 = rootView.findViewById(id);
            if (mtrImgMcapp3 == null) {
                break missingId;
            }
            // mtrImg_Pending is looked up after mtrImgMcapp3 rather than next to mtrImg, because
            // the sequence follows the field names, and mtrImgPending falls there.
            id = R.id.mtrImg_Pending;
            AppCompatImageView mtrImgPending = rootView.findViewById(id);
            if (mtrImgPending == null) {
                break missingId;
            }
            id = R.id.mtrImgRc;
            AppCompatImageView mtrImgRc = rootView.findViewById(id);
            if (mtrImgRc == null) {
                break missingId;
            }
            id = R.id.mtrImgpd;
            AppCompatImageView mtrImgpd = rootView.findViewById(id);
            if (mtrImgpd == null) {
                break missingId;
            }
            id = R.id.mtrImgpdJE;
            AppCompatImageView mtrImgpdJE = rootView.findViewById(id);
            if (mtrImgpdJE == null) {
                break missingId;
            }
            // mtrImgpdJE_pdlist becomes mtrImgpdJEPdlist: the underscore is removed and the p that
            // followed it becomes a capital P.
            id = R.id.mtrImgpdJE_pdlist;
            AppCompatImageView mtrImgpdJEPdlist = rootView.findViewById(id);
            if (mtrImgpdJEPdlist == null) {
                break missingId;
            }
            id = R.id.mtrLRImg3;
            AppCompatImageView mtrLRImg3 = rootView.findViewById(id);
            if (mtrLRImg3 == null) {
                break missingId;
            }
            id = R.id.mtrLRText3;
            TextView mtrLRText3 = rootView.findViewById(id);
            if (mtrLRText3 == null) {
                break missingId;
            }
            id = R.id.mtrLTImg2;
            AppCompatImageView mtrLTImg2 = rootView.findViewById(id);
            if (mtrLTImg2 == null) {
                break missingId;
            }
            // This ID spells superafast, while the text ID two steps below spells superfast. Each
            // local and field copies its own ID's spelling, so each spelling has to be searched
            // for separately in the layout.
            id = R.id.mtrLTImg2superafast;
            AppCompatImageView mtrLTImg2superafast = rootView.findViewById(id);
            if (mtrLTImg2superafast == null) {
                break missingId;
            }
            id = R.id.mtrLTText2;
            TextView mtrLTText2 = rootView.findViewById(id);
            if (mtrLTText2 == null) {
                break missingId;
            }
            id = R.id.mtrLTText2superfast;
            TextView mtrLTText2superfast = rootView.findViewById(id);
            if (mtrLTText2superfast == null) {
                break missingId;
            }
            id = R.id.mtrNSCImg;
            AppCompatImageView mtrNSCImg = rootView.findViewById(id);
            if (mtrNSCImg == null) {
                break missingId;
            }
            id = R.id.mtrNSCText;
            TextView mtrNSCText = rootView.findViewById(id);
            if (mtrNSCText == null) {
                break missingId;
            }
            // mtrNSCTxt and mtrNSCText, the ID just before it, differ only in Txt against Text.
            // Both are separate required IDs, and removing either stops bind.
            id = R.id.mtrNSCTxt;
            TextView mtrNSCTxt = rootView.findViewById(id);
            if (mtrNSCTxt == null) {
                break missingId;
            }
            id = R.id.mtrStockTodText;
            TextView mtrStockTodText = rootView.findViewById(id);
            if (mtrStockTodText == null) {
                break missingId;
            }
            // mtrStockentry_CL keeps its lower-case entry; only the underscore is removed, giving
            // mtrStockentryCL.
            id = R.id.mtrStockentry_CL;
            ConstraintLayout mtrStockentryCL = rootView.findViewById(id);
            if (mtrStockentryCL == null) {
                break missingId;
            }
            id = R.id.mtrSyncMasterTxt;
            TextView mtrSyncMasterTxt = rootView.findViewById(id);
            if (mtrSyncMasterTxt == null) {
                break missingId;
            }
            id = R.id.mtrText2;
            TextView mtrText2 = rootView.findViewById(id);
            if (mtrText2 == null) {
                break missingId;
            }
            id = R.id.mtrText2_Pending;
            TextView mtrText2Pending = rootView.findViewById(id);
            if (mtrText2Pending == null) {
                break missingId;
            }
            id = R.id.mtrTextApp;
            TextView mtrTextApp = rootView.findViewById(id);
            if (mtrTextApp == null) {
                break missingId;
            }
            id = R.id.mtrTextMcApp4;
            TextView mtrTextMcApp4 = rootView.findViewById(id);
            if (mtrTextMcApp4 == null) {
                break missingId;
            }
            id = R.id.mtrTextMcapp;
            TextView mtrTextMcapp = rootView.findViewById(id);
            if (mtrTextMcapp == null) {
                break missingId;
            }
            id = R.id.mtrTextMcapp3;
            TextView mtrTextMcapp3 = rootView.findViewById(id);
            if (mtrTextMcapp3 == null) {
                break missingId;
            }
            id = R.id.mtrTextTodSolar;
            TextView mtrTextTodSolar = rootView.findViewById(id);
            if (mtrTextTodSolar == null) {
                break missingId;
            }
            id = R.id.mtrTextTodSolar_Pending;
            TextView mtrTextTodSolarPending = rootView.findViewById(id);
            if (mtrTextTodSolarPending == null) {
                break missingId;
            }
            // mtrTextdcRc2 and mtrTextdcrc, looked up two steps apart, are distinct constants that
            // differ in letter case and a trailing digit, and each needs its own view in the
            // layout.
            id = R.id.mtrTextdcRc2;
            TextView mtrTextdcRc2 = rootView.findViewById(id);
            if (mtrTextdcRc2 == null) {
                break missingId;
            }
            id = R.id.mtrTextdcpd;
            TextView mtrTextdcpd = rootView.findViewById(id);
            if (mtrTextdcpd == null) {
                break missingId;
            }
            id = R.id.mtrTextdcrc;
            TextView mtrTextdcrc = rootView.findViewById(id);
            if (mtrTextdcrc == null) {
                break missingId;
            }
            id = R.id.mtrTodImg;
            AppCompatImageView mtrTodImg = rootView.findViewById(id);
            if (mtrTodImg == null) {
                break missingId;
            }
            id = R.id.mtrTodImg_Pending;
            AppCompatImageView mtrTodImgPending = rootView.findViewById(id);
            if (mtrTodImgPending == null) {
                break missingId;
            }
            id = R.id.mtrTodStockImg;
            AppCompatImageView mtrTodStockImg = rootView.findViewById(id);
            if (mtrTodStockImg == null) {
                break missingId;
            }
            // mtrchangAppTxt and mtrchgAppTxt are two different IDs, looked up one after the
            // other; an error message naming either one refers to that exact spelling.
            id = R.id.mtrchangAppTxt;
            TextView mtrchangAppTxt = rootView.findViewById(id);
            if (mtrchangAppTxt == null) {
                break missingId;
            }
            id = R.id.mtrcheckTxt;
            TextView mtrcheckTxt = rootView.findViewById(id);
            if (mtrcheckTxt == null) {
                break missingId;
            }
            id = R.id.mtrchgAppTxt;
            TextView mtrchgAppTxt = rootView.findViewById(id);
            if (mtrchgAppTxt == null) {
                break missingId;
            }
            id = R.id.mtrstockImg;
            AppCompatImageView mtrstockImg = rootView.findViewById(id);
            if (mtrstockImg == null) {
                break missingId;
            }
            id = R.id.mtrstockText;
            TextView mtrstockText = rootView.findViewById(id);
            if (mtrstockText == null) {
                break missingId;
            }
            // mtrstockText, mtrstockTxt, mtrstockTxt1 and mtrstockTxt_Pending are four separate
            // IDs and four TextView fields; they are checked in that order, so the first one
            // missing is the one reported.
            id = R.id.mtrstockTxt;
            TextView mtrstockTxt = rootView.findViewById(id);
            if (mtrstockTxt == null) {
                break missingId;
            }
            id = R.id.mtrstockTxt1;
            TextView mtrstockTxt1 = rootView.findViewById(id);
            if (mtrstockTxt1 == null) {
                break missingId;
            }
            id = R.id.mtrstockTxt_Pending;
            TextView mtrstockTxtPending = rootView.findViewById(id);
            if (mtrstockTxtPending == null) {
                break missingId;
            }
            id = R.id.nonTodMcapp_CL;
            ConstraintLayout nonTodMcappCL = rootView.findViewById(id);
            if (nonTodMcappCL == null) {
                break missingId;
            }
            id = R.id.nontodSolarMcapp_CL;
            ConstraintLayout nontodSolarMcappCL = rootView.findViewById(id);
            if (nontodSolarMcappCL == null) {
                break missingId;
            }
            id = R.id.normalMtrChngApp_CL;
            ConstraintLayout normalMtrChngAppCL = rootView.findViewById(id);
            if (normalMtrChngAppCL == null) {
                break missingId;
            }
            id = R.id.normalMtrChng_CL;
            ConstraintLayout normalMtrChngCL = rootView.findViewById(id);
            if (normalMtrChngCL == null) {
                break missingId;
            }
            // normalMtrChng_CL_Pending has two underscores, giving normalMtrChngCLPending; it
            // follows normalMtrChng_CL, a separate view.
            id = R.id.normalMtrChng_CL_Pending;
            ConstraintLayout normalMtrChngCLPending = rootView.findViewById(id);
            if (normalMtrChngCLPending == null) {
                break missingId;
            }
            id = R.id.normalStock_CL;
            ConstraintLayout normalStockCL = rootView.findViewById(id);
            if (normalStockCL == null) {
                break missingId;
            }
            // noti_CL and notification_CL, the next ID, are two different ConstraintLayout
            // lookups; both must exist even though their names overlap.
            id = R.id.noti_CL;
            ConstraintLayout notiCL = rootView.findViewById(id);
            if (notiCL == null) {
                break missingId;
            }
            id = R.id.notification_CL;
            ConstraintLayout notificationCL = rootView.findViewById(id);
            if (notificationCL == null) {
                break missingId;
            }
            id = R.id.notificationCount;
            TextView notificationCount = rootView.findViewById(id);
            if (notificationCount == null) {
                break missingId;
            }
            id = R.id.notificationTxt1;
            TextView notificationTxt1 = rootView.findViewById(id);
            if (notificationTxt1 == null) {
                break missingId;
            }
            id = R.id.nsc_CL;
            ConstraintLayout nscCL = rootView.findViewById(id);
            if (nscCL == null) {
                break missingId;
            }
            id = R.id.nscMain_CL;
            ConstraintLayout nscMainCL = rootView.findViewById(id);
            if (nscMainCL == null) {
                break missingId;
            }
            // nsc_SealingUplad_CL and nsc_SealingUplad_CL_IM, the next ID, share a prefix but
            // differ in type: the first is cast to ConstraintLayout and the second to
            // AppCompatImageView.
            id = R.id.nsc_SealingUplad_CL;
            ConstraintLayout nscSealingUpladCL = rootView.findViewById(id);
            if (nscSealingUpladCL == null) {
                break missingId;
            }
            id = R.id.nsc_SealingUplad_CL_IM;
            AppCompatImageView nscSealingUpladCLIM = rootView.findViewById(id);
            if (nscSealingUpladCLIM == null) {
                break missingId;
            }
            id = R.id.partialPayment_CL;
            ConstraintLayout partialPaymentCL = rootView.findViewById(id);
            if (partialPaymentCL == null) {
                break missingId;
            }
            id = R.id.partialPaymentImg;
            AppCompatImageView partialPaymentImg = rootView.findViewById(id);
            if (partialPaymentImg == null) {
                break missingId;
            }
            id = R.id.partialPaymentTxt;
            TextView partialPaymentTxt = rootView.findViewById(id);
            if (partialPaymentTxt == null) {
                break missingId;
            }
            id = R.id.pdEstimation_CL;
            ConstraintLayout pdEstimationCL = rootView.findViewById(id);
            if (pdEstimationCL == null) {
                break missingId;
            }
            // pdEstimation_CL_nonJe becomes pdEstimationCLNonJe; its image lookups that follow use
            // the pd_ prefix instead, so the two groups differ in where their underscores fall.
            id = R.id.pdEstimation_CL_nonJe;
            ConstraintLayout pdEstimationCLNonJe = rootView.findViewById(id);
            if (pdEstimationCLNonJe == null) {
                break missingId;
            }
            // pd_EstimationImg becomes pdEstimationImg, and the following pd_EstimationImgNon
            // becomes pdEstimationImgNon.
            id = R.id.pd_EstimationImg;
            AppCompatImageView pdEstimationImg = rootView.findViewById(id);
            if (pdEstimationImg == null) {
                break missingId;
            }
            id = R.id.pd_EstimationImgNon;
            AppCompatImageView pdEstimationImgNon = rootView.findViewById(id);
            if (pdEstimationImgNon == null) {
                break missingId;
            }
            id = R.id.pdisconnection_CL;
            ConstraintLayout pdisconnectionCL = rootView.findViewById(id);
            if (pdisconnectionCL == null) {
                break missingId;
            }
            id = R.id.pdisconnectionJE_CL;
            ConstraintLayout pdisconnectionJECL = rootView.findViewById(id);
            if (pdisconnectionJECL == null) {
                break missingId;
            }
            id = R.id.pdisconnectionlist_CL;
            ConstraintLayout pdisconnectionlistCL = rootView.findViewById(id);
            if (pdisconnectionlistCL == null) {
                break missingId;
            }
            id = R.id.receiptCancel_CL;
            ConstraintLayout receiptCancelCL = rootView.findViewById(id);
            if (receiptCancelCL == null) {
                break missingId;
            }
            id = R.id.receiptCancelImg;
            AppCompatImageView receiptCancelImg = rootView.findViewById(id);
            if (receiptCancelImg == null) {
                break missingId;
            }
            id = R.id.receiptCantxt;
            TextView receiptCantxt = rootView.findViewById(id);
            if (receiptCantxt == null) {
                break missingId;
            }
            id = R.id.reconnection_CL;
            ConstraintLayout reconnectionCL = rootView.findViewById(id);
            if (reconnectionCL == null) {
                break missingId;
            }
            // The found view is cast to RecyclerView. The lookup only confirms that the view
            // exists and has that class; nothing here prepares it for showing items.
            id = R.id.rvNotification;
            RecyclerView rvNotification = rootView.findViewById(id);
            if (rvNotification == null) {
                break missingId;
            }
            // No lookup here: the root itself is cast to ScrollView. This step sits in the middle
            // of the sequence, so a root of another class throws ClassCastException here only when
            // every earlier ID was found; otherwise the missing-view exception comes first. It
            // sets no id and cannot break.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.searchDetail_CL;
            ConstraintLayout searchDetailCL = rootView.findViewById(id);
            if (searchDetailCL == null) {
                break missingId;
            }
            id = R.id.searchMeterStock_CL;
            ConstraintLayout searchMeterStockCL = rootView.findViewById(id);
            if (searchMeterStockCL == null) {
                break missingId;
            }
            id = R.id.solar_CL_Pending;
            ConstraintLayout solarCLPending = rootView.findViewById(id);
            if (solarCLPending == null) {
                break missingId;
            }
            id = R.id.statusUpdate_CL;
            ConstraintLayout statusUpdateCL = rootView.findViewById(id);
            if (statusUpdateCL == null) {
                break missingId;
            }
            id = R.id.statusUpdateImg;
            AppCompatImageView statusUpdateImg = rootView.findViewById(id);
            if (statusUpdateImg == null) {
                break missingId;
            }
            id = R.id.statusUpdateTxt;
            TextView statusUpdateTxt = rootView.findViewById(id);
            if (statusUpdateTxt == null) {
                break missingId;
            }
            id = R.id.statusView_CL;
            ConstraintLayout statusViewCL = rootView.findViewById(id);
            if (statusViewCL == null) {
                break missingId;
            }
            id = R.id.statusViewImg;
            AppCompatImageView statusViewImg = rootView.findViewById(id);
            if (statusViewImg == null) {
                break missingId;
            }
            id = R.id.statusViewtxt;
            TextView statusViewtxt = rootView.findViewById(id);
            if (statusViewtxt == null) {
                break missingId;
            }
            // syncDataCL has no underscore, so its ID, local and field are spelled alike, unlike
            // syncMasterData_CL just below.
            id = R.id.syncDataCL;
            ConstraintLayout syncDataCL = rootView.findViewById(id);
            if (syncDataCL == null) {
                break missingId;
            }
            id = R.id.syncMasterData_CL;
            ConstraintLayout syncMasterDataCL = rootView.findViewById(id);
            if (syncMasterDataCL == null) {
                break missingId;
            }
            id = R.id.syncMasterImg;
            AppCompatImageView syncMasterImg = rootView.findViewById(id);
            if (syncMasterImg == null) {
                break missingId;
            }
            // syncMsterTxt is a different ID from mtrSyncMasterTxt, looked up earlier; each
            // spelling has its own constant and its own view.
            id = R.id.syncMsterTxt;
            TextView syncMsterTxt = rootView.findViewById(id);
            if (syncMsterTxt == null) {
                break missingId;
            }
            id = R.id.textBillingAp;
            TextView textBillingAp = rootView.findViewById(id);
            if (textBillingAp == null) {
                break missingId;
            }
            id = R.id.textLocation;
            TextView textLocation = rootView.findViewById(id);
            if (textLocation == null) {
                break missingId;
            }
            id = R.id.textMobileNo;
            TextView textMobileNo = rootView.findViewById(id);
            if (textMobileNo == null) {
                break missingId;
            }
            id = R.id.textSearchDetail;
            TextView textSearchDetail = rootView.findViewById(id);
            if (textSearchDetail == null) {
                break missingId;
            }
            id = R.id.textSearchMeter;
            TextView textSearchMeter = rootView.findViewById(id);
            if (textSearchMeter == null) {
                break missingId;
            }
            id = R.id.textVigilanceAp;
            TextView textVigilanceAp = rootView.findViewById(id);
            if (textVigilanceAp == null) {
                break missingId;
            }
            id = R.id.textcgrfDetail;
            TextView textcgrfDetail = rootView.findViewById(id);
            if (textcgrfDetail == null) {
                break missingId;
            }
            id = R.id.textload;
            TextView textload = rootView.findViewById(id);
            if (textload == null) {
                break missingId;
            }
            id = R.id.textloadApproved;
            TextView textloadApproved = rootView.findViewById(id);
            if (textloadApproved == null) {
                break missingId;
            }
            // First of several todMc and todMtr lookups, all cast to ConstraintLayout apart from
            // todMtrChgAppImg; the order among them follows their field names.
            id = R.id.todMc_CL;
            ConstraintLayout todMcCL = rootView.findViewById(id);
            if (todMcCL == null) {
                break missingId;
            }
            id = R.id.todMc_SolarTod_CL;
            ConstraintLayout todMcSolarTodCL = rootView.findViewById(id);
            if (todMcSolarTodCL == null) {
                break missingId;
            }
            // todMc_SolarTod_CL_Pending has three underscores and turns into
            // todMcSolarTodCLPending.
            id = R.id.todMc_SolarTod_CL_Pending;
            ConstraintLayout todMcSolarTodCLPending = rootView.findViewById(id);
            if (todMcSolarTodCLPending == null) {
                break missingId;
            }
            id = R.id.todMcapp_CL;
            ConstraintLayout todMcappCL = rootView.findViewById(id);
            if (todMcappCL == null) {
                break missingId;
            }
            id = R.id.todMtrChgAppImg;
            AppCompatImageView todMtrChgAppImg = rootView.findViewById(id);
            if (todMtrChgAppImg == null) {
                break missingId;
            }
            id = R.id.todMtrChngApp_CL;
            ConstraintLayout todMtrChngAppCL = rootView.findViewById(id);
            if (todMtrChngAppCL == null) {
                break missingId;
            }
            id = R.id.todMtrChng_CL;
            ConstraintLayout todMtrChngCL = rootView.findViewById(id);
            if (todMtrChngCL == null) {
                break missingId;
            }
            id = R.id.todMtrChng_CL_Pending;
            ConstraintLayout todMtrChngCLPending = rootView.findViewById(id);
            if (todMtrChngCLPending == null) {
                break missingId;
            }
            id = R.id.todSolarMcAPP_CL;
            ConstraintLayout todSolarMcAPPCL = rootView.findViewById(id);
            if (todSolarMcAPPCL == null) {
                break missingId;
            }
            id = R.id.todStock_CL;
            ConstraintLayout todStockCL = rootView.findViewById(id);
            if (todStockCL == null) {
                break missingId;
            }
            // tttt is a required ID like every other, and its local and field share the ID's
            // spelling.
            id = R.id.tttt;
            TextView tttt = rootView.findViewById(id);
            if (tttt == null) {
                break missingId;
            }
            id = R.id.tvDesignation;
            TextView tvDesignation = rootView.findViewById(id);
            if (tvDesignation == null) {
                break missingId;
            }
            // tv_logout and tv_mpin, the next ID, both lose the underscore after tv; the locals
            // become tvLogout and tvMpin.
            id = R.id.tv_logout;
            TextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }
            id = R.id.tv_mpin;
            TextView tvMpin = rootView.findViewById(id);
            if (tvMpin == null) {
                break missingId;
            }
            id = R.id.tvOfficeName;
            TextView tvOfficeName = rootView.findViewById(id);
            if (tvOfficeName == null) {
                break missingId;
            }
            id = R.id.txtBilling;
            TextView txtBilling = rootView.findViewById(id);
            if (txtBilling == null) {
                break missingId;
            }
            id = R.id.txtCgrf;
            TextView txtCgrf = rootView.findViewById(id);
            if (txtCgrf == null) {
                break missingId;
            }
            id = R.id.txtConsumerDetail;
            TextView txtConsumerDetail = rootView.findViewById(id);
            if (txtConsumerDetail == null) {
                break missingId;
            }
            id = R.id.txtDesignation;
            TextView txtDesignation = rootView.findViewById(id);
            if (txtDesignation == null) {
                break missingId;
            }
            id = R.id.txtMeterSearch;
            TextView txtMeterSearch = rootView.findViewById(id);
            if (txtMeterSearch == null) {
                break missingId;
            }
            id = R.id.txtOfficeName;
            TextView txtOfficeName = rootView.findViewById(id);
            if (txtOfficeName == null) {
                break missingId;
            }
            id = R.id.txtVigilance;
            TextView txtVigilance = rootView.findViewById(id);
            if (txtVigilance == null) {
                break missingId;
            }
            // Last lookup. Reaching the statement after it means all 213 findViewById calls
            // returned a view.
            id = R.id.vigilance_CL;
            ConstraintLayout vigilanceCL = rootView.findViewById(id);
            if (vigilanceCL == null) {
                break missingId;
            }

            // Arguments are positional and must stay in the constructor's parameter order. Most
            // are ConstraintLayout, TextView or AppCompatImageView, so exchanging two of the same
            // type compiles and silently binds each field to the other view. The root is cast to
            // ScrollView again here; this cannot fail, because the same cast has already succeeded
            // earlier.
            return new FragmentDashboardBinding((ScrollView) rootView, armCL, billPaymentCL,
                    billPaymentImg, billPaymentTxt, billingApprovalCL, billingCL,
                    billingVigilancelCL, billingtxt, bookDTRpolUpTxt, bookDTRpolUpimg, burntMtrCL,
                    burntMtrImg, cLayout1, cLayout4, cLayout5, catLAppImg, catLApptxt, catLoadImg,
                    catLoadText, cgrfCL, cgrfDetailCL, checkMtrImg, clCatLoad, clEmailPh,
                    clSyncStatus, collectionCL, collectionDashCL, collectionDashImg,
                    collectionDashTxt, collectionTxt, consumerDetailCL, cscCL, cscDashboardCL,
                    cscDashboardImg, cscDashboardTxt, cscPendingCL, cscPendingImg, cscPendingTxt,
                    cscPowerOutageCL, cscPowerOutageImg, cscPowerOutageTxt, cscTxt,
                    cvBookDTRpolUpimg, cvCatLoaApp, cvClEntry, cvEmailPhUp, detailsCL,
                    disconnectionCL, dndCL, docsLRImg3, docsUpload, emailPhImg, emailPhTxt, flipper,
                    headerText, iconSuccfali1, iconSuccfali2, iconSuccfali3, iconSuccfali4, imgArm,
                    imgBillingAp, imgMobileNo, imgNotification, imgSearchDetail,
                    imgSearchMeterStock, imgVigilanceAp, imgcgrfDetail, imgload, imgloadApproved,
                    imglocation, lTCL, lTCLSuperfast, llRow2, loadApprovedCL, loadEnhancementCL,
                    loader, locationUpdateCL, lrCL, lrDocsUpload, mainCl, mainCollectionCL,
                    meterStockCL, mobileNumberCL, mtrChangeCL, mtrChangePendingCL, mtrCheckCL,
                    mtrCheckInstalCL, mtrChgAppImg, mtrChngAppCL, mtrDisReconTxt, mtrImg, mtrImg2,
                    mtrImg2Pending, mtrImg2SolarTOD, mtrImg2SolarTODPending, mtrImgApp, mtrImgDc,
                    mtrImgMcApp4, mtrImgMcapp, mtrImgMcapp3, mtrImgPending, mtrImgRc, mtrImgpd,
                    mtrImgpdJE, mtrImgpdJEPdlist, mtrLRImg3, mtrLRText3, mtrLTImg2,
                    mtrLTImg2superafast, mtrLTText2, mtrLTText2superfast, mtrNSCImg, mtrNSCText,
                    mtrNSCTxt, mtrStockTodText, mtrStockentryCL, mtrSyncMasterTxt, mtrText2,
                    mtrText2Pending, mtrTextApp, mtrTextMcApp4, mtrTextMcapp, mtrTextMcapp3,
                    mtrTextTodSolar, mtrTextTodSolarPending, mtrTextdcRc2, mtrTextdcpd,
                    mtrTextdcrc, mtrTodImg, mtrTodImgPending, mtrTodStockImg, mtrchangAppTxt,
                    mtrcheckTxt, mtrchgAppTxt, mtrstockImg, mtrstockText, mtrstockTxt, mtrstockTxt1,
                    mtrstockTxtPending, nonTodMcappCL, nontodSolarMcappCL, normalMtrChngAppCL,
                    normalMtrChngCL, normalMtrChngCLPending, normalStockCL, notiCL,
                    notificationCL, notificationCount, notificationTxt1, nscCL, nscMainCL,
                    nscSealingUpladCL, nscSealingUpladCLIM, partialPaymentCL, partialPaymentImg,
                    partialPaymentTxt, pdEstimationCL, pdEstimationCLNonJe, pdEstimationImg,
                    pdEstimationImgNon, pdisconnectionCL, pdisconnectionJECL,
                    pdisconnectionlistCL, receiptCancelCL, receiptCancelImg, receiptCantxt,
                    reconnectionCL, rvNotification, scrollView, searchDetailCL,
                    searchMeterStockCL, solarCLPending, statusUpdateCL, statusUpdateImg,
                    statusUpdateTxt, statusViewCL, statusViewImg, statusViewtxt, syncDataCL,
                    syncMasterDataCL, syncMasterImg, syncMsterTxt, textBillingAp, textLocation,
                    textMobileNo, textSearchDetail, textSearchMeter, textVigilanceAp,
                    textcgrfDetail, textload, textloadApproved, todMcCL, todMcSolarTodCL,
                    todMcSolarTodCLPending, todMcappCL, todMtrChgAppImg, todMtrChngAppCL,
                    todMtrChngCL, todMtrChngCLPending, todSolarMcAPPCL, todStockCL, tttt,
                    tvDesignation, tvLogout, tvMpin, tvOfficeName, txtBilling, txtCgrf,
                    txtConsumerDetail, txtDesignation, txtMeterSearch, txtOfficeName, txtVigilance,
                    vigilanceCL);
        }
        // Reached only through a break, with id holding the ID that was not found. getResourceName
        // turns that integer into the full resource name (package, type and entry), so the message
        // names the view. If the root's Resources do not know the ID, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate declares it. No binding
        // is built when any required view is absent, and callers that catch this exception receive
        // no partial instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
