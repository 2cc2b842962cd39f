/*
 * Binds the views of the fragment_lineman_dashboard layout, whose root is a ScrollView, to public
 * final fields typed by each view's class, so callers reach widgets without their own lookups.
 * Both inflate overloads inflate that layout and hand its root to bind. bind resolves every
 * required id under the root in one fixed order and, only once all are found, passes them in that
 * same order to the private constructor. The first id that finds no view stops the work and is
 * reported by a NullPointerException carrying its resource name, so a binding never holds a null
 * view. Beyond these references the class keeps no state and sets up no listeners, text or
 * adapters.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

/**
 * Marked final with a private constructor, so instances come only from bind, called directly or
 * through either inflate overload. getRoot is the one ViewBinding method overridden here, narrowed
 * to return ScrollView.
 */
public final class FragmentLinemanDashboardBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out by getRoot. bind fills it by casting
   * its argument, so it is the very object passed to bind and the same object as the public
   * scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView billingtxt;

  @NonNull
  public final TextView bookDTRpolUpTxt;

  @NonNull
  public final AppCompatImageView bookDTRpolUpimg;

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
  public final AppCompatImageView checkMeterFinaImg;

  @NonNull
  public final ConstraintLayout checkMeterFinalizationCL;

  @NonNull
  public final TextView checkMeterFintxt;

  @NonNull
  public final AppCompatImageView checkMeterImg;

  @NonNull
  public final ConstraintLayout checkMeterInstallCL;

  @NonNull
  public final ConstraintLayout checkMeterMainCL;

  @NonNull
  public final TextView checkMeterTxt;

  @NonNull
  public final TextView checkMetertxt;

  @NonNull
  public final ConstraintLayout clCatLoad;

  @NonNull
  public final ConstraintLayout clEmailPh;

  @NonNull
  public final ConstraintLayout clSyncStatus;

  @NonNull
  public final ConstraintLayout consumerDetailCL;

  @NonNull
  public final ConstraintLayout cscCL;

  @NonNull
  public final ConstraintLayout cscPendingCL;

  @NonNull
  public final AppCompatImageView cscPendingImg;

  @NonNull
  public final AppCompatImageView cscPendingImgMetering;

  @NonNull
  public final TextView cscPendingTxt;

  @NonNull
  public final TextView cscPendingTxtMetering;

  @NonNull
  public final ConstraintLayout cscPendingmeteringCL;

  @NonNull
  public final TextView cscTxt;

  /**
   * CardView here is the androidx.cardview class, and the same holds for cvCatLoaApp, cvClEntry
   * and cvEmailPhUp: the view under each of these ids must be that class or a subclass, otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvBookDTRpolUpimg;

  @NonNull
  public final CardView cvCatLoaApp;

  @NonNull
  public final CardView cvClEntry;

  @NonNull
  public final CardView cvEmailPhUp;

  @NonNull
  public final ConstraintLayout disconnectionCL;

  @NonNull
  public final ConstraintLayout dndCL;

  @NonNull
  public final AppCompatImageView emailPhImg;

  @NonNull
  public final TextView emailPhTxt;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * The four iconSuccfali fields are declared as plain ImageView, while most other images are
   * AppCompatImageView. Since AppCompatImageView extends ImageView, either class in the layout
   * satisfies these four fields, but the AppCompatImageView fields reject a plain ImageView.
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
  public final AppCompatImageView imgSearchDetail;

  @NonNull
  public final AppCompatImageView imgSearchMeterStock;

  @NonNull
  public final ConstraintLayout inspectionPendingCL;

  @NonNull
  public final TextView inspectionTxt;

  /**
   * LottieAnimationView comes from the Lottie library. bind only finds it, so playing, pausing or
   * hiding the animation is left to whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ConstraintLayout meterStockCL;

  @NonNull
  public final ConstraintLayout meteringCL;

  @NonNull
  public final TextView meteringTxt;

  @NonNull
  public final TextView mtrDisReconTxt;

  @NonNull
  public final AppCompatImageView mtrImgDc;

  @NonNull
  public final AppCompatImageView mtrImgRc;

  @NonNull
  public final AppCompatImageView mtrImgpd;

  @NonNull
  public final AppCompatImageView mtrImgpdJE;

  @NonNull
  public final TextView mtrSyncMasterTxt;

  @NonNull
  public final TextView mtrTextdcRc2;

  @NonNull
  public final TextView mtrTextdcpd;

  @NonNull
  public final TextView mtrTextdcrc;

  @NonNull
  public final ConstraintLayout notiCL;

  @NonNull
  public final ConstraintLayout notificationCL;

  @NonNull
  public final TextView notificationTxt1;

  @NonNull
  public final ConstraintLayout nscCL;

  @NonNull
  public final AppCompatImageView nscPendingImg;

  @NonNull
  public final TextView nscTxt;

  @NonNull
  public final ConstraintLayout pdisconnectionCL;

  @NonNull
  public final ConstraintLayout pdisconnectionJECL;

  @NonNull
  public final ConstraintLayout reconnectionCL;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so any adapter
   * has to be attached by code outside this class.
   */
  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Unlike every other public field, this one is not found by id: bind casts the root itself, so
   * scrollView and getRoot() return the same object, and this field can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout searchDetailCL;

  @NonNull
  public final ConstraintLayout searchMeterStockCL;

  @NonNull
  public final AppCompatImageView solarPendingImgMetering;

  @NonNull
  public final TextView solarPendingTxtMetering;

  @NonNull
  public final ConstraintLayout solarPendingmeteringCL;

  @NonNull
  public final AppCompatImageView solarTodPendingImgMetering;

  @NonNull
  public final TextView solarTodPendingTxtMetering;

  @NonNull
  public final ConstraintLayout solarTodPendingmeteringCL;

  @NonNull
  public final ConstraintLayout statusUpdateCL;

  @NonNull
  public final AppCompatImageView statusUpdateImg;

  @NonNull
  public final AppCompatImageView statusUpdateImgMetering;

  @NonNull
  public final ConstraintLayout statusUpdateMeteringCL;

  @NonNull
  public final TextView statusUpdateTxt;

  @NonNull
  public final TextView statusUpdateTxtMetering;

  @NonNull
  public final ConstraintLayout statusViewCL;

  @NonNull
  public final AppCompatImageView statusViewImg;

  @NonNull
  public final AppCompatImageView statusViewImgMetering;

  @NonNull
  public final ConstraintLayout statusViewMeteringCL;

  @NonNull
  public final TextView statusViewtxt;

  @NonNull
  public final TextView statusViewtxtMetering;

  @NonNull
  public final ConstraintLayout syncDataCL;

  @NonNull
  public final ConstraintLayout syncMasterDataCL;

  @NonNull
  public final AppCompatImageView syncMasterImg;

  @NonNull
  public final TextView syncMsterTxt;

  @NonNull
  public final TextView textSearchDetail;

  @NonNull
  public final TextView textSearchMeter;

  @NonNull
  public final AppCompatImageView todPendingImgMetering;

  @NonNull
  public final TextView todPendingTxtMetering;

  @NonNull
  public final ConstraintLayout todPendingmeteringCL;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so a platform Toolbar
   * under the toolbar id would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConsumerDetail;

  @NonNull
  public final TextView txtMeterSearch;

  /**
   * Stores each argument in the field of the same name and does nothing else. It is private, and
   * its only caller is bind, which passes views it has already checked for null. The arguments are
   * positional and many share a type, such as the numerous TextView and ConstraintLayout
   * parameters. Two swapped arguments of one type would therefore compile and silently put the
   * wrong view in each field, so this parameter list must stay in step with the call in bind.
   */
  private FragmentLinemanDashboardBinding(@NonNull ScrollView rootView, @NonNull TextView billingtxt,
      @NonNull TextView bookDTRpolUpTxt, @NonNull AppCompatImageView bookDTRpolUpimg,
      @NonNull ConstraintLayout cLayout4, @NonNull ConstraintLayout cLayout5,
      @NonNull AppCompatImageView catLAppImg, @NonNull TextView catLApptxt,
      @NonNull AppCompatImageView catLoadImg, @NonNull TextView catLoadText,
      @NonNull AppCompatImageView checkMeterFinaImg,
      @NonNull ConstraintLayout checkMeterFinalizationCL, @NonNull TextView checkMeterFintxt,
      @NonNull AppCompatImageView checkMeterImg, @NonNull ConstraintLayout checkMeterInstallCL,
      @NonNull ConstraintLayout checkMeterMainCL, @NonNull TextView checkMeterTxt,
      @NonNull TextView checkMetertxt, @NonNull ConstraintLayout clCatLoad,
      @NonNull ConstraintLayout clEmailPh, @NonNull ConstraintLayout clSyncStatus,
      @NonNull ConstraintLayout consumerDetailCL, @NonNull ConstraintLayout cscCL,
      @NonNull ConstraintLayout cscPendingCL, @NonNull AppCompatImageView cscPendingImg,
      @NonNull AppCompatImageView cscPendingImgMetering, @NonNull TextView cscPendingTxt,
      @NonNull TextView cscPendingTxtMetering,
      @NonNull ConstraintLayout cscPendingmeteringCL, @NonNull TextView cscTxt,
      @NonNull CardView cvBookDTRpolUpimg, @NonNull CardView cvCatLoaApp,
      @NonNull CardView cvClEntry, @NonNull CardView cvEmailPhUp,
      @NonNull ConstraintLayout disconnectionCL, @NonNull ConstraintLayout dndCL,
      @NonNull AppCompatImageView emailPhImg, @NonNull TextView emailPhTxt,
      @NonNull ViewFlipper flipper, @NonNull ImageView iconSuccfali1,
      @NonNull ImageView iconSuccfali2, @NonNull ImageView iconSuccfali3,
      @NonNull ImageView iconSuccfali4, @NonNull AppCompatImageView imgSearchDetail,
      @NonNull AppCompatImageView imgSearchMeterStock,
      @NonNull ConstraintLayout inspectionPendingCL, @NonNull TextView inspectionTxt,
      @NonNull LottieAnimationView loader, @NonNull ConstraintLayout mainCl,
      @NonNull ConstraintLayout meterStockCL, @NonNull ConstraintLayout meteringCL,
      @NonNull TextView meteringTxt, @NonNull TextView mtrDisReconTxt,
      @NonNull AppCompatImageView mtrImgDc, @NonNull AppCompatImageView mtrImgRc,
      @NonNull AppCompatImageView mtrImgpd, @NonNull AppCompatImageView mtrImgpdJE,
      @NonNull TextView mtrSyncMasterTxt, @NonNull TextView mtrTextdcRc2,
      @NonNull TextView mtrTextdcpd, @NonNull TextView mtrTextdcrc,
      @NonNull ConstraintLayout notiCL, @NonNull ConstraintLayout notificationCL,
      @NonNull TextView notificationTxt1, @NonNull ConstraintLayout nscCL,
      @NonNull AppCompatImageView nscPendingImg, @NonNull TextView nscTxt,
      @NonNull ConstraintLayout pdisconnectionCL,
      @NonNull ConstraintLayout pdisconnectionJECL, @NonNull ConstraintLayout reconnectionCL,
      @NonNull RecyclerView rvNotification, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout searchDetailCL, @NonNull ConstraintLayout searchMeterStockCL,
      @NonNull AppCompatImageView solarPendingImgMetering,
      @NonNull TextView solarPendingTxtMetering,
      @NonNull ConstraintLayout solarPendingmeteringCL,
      @NonNull AppCompatImageView solarTodPendingImgMetering,
      @NonNull TextView solarTodPendingTxtMetering,
      @NonNull ConstraintLayout solarTodPendingmeteringCL,
      @NonNull ConstraintLayout statusUpdateCL, @NonNull AppCompatImageView statusUpdateImg,
      @NonNull AppCompatImageView statusUpdateImgMetering,
      @NonNull ConstraintLayout statusUpdateMeteringCL, @NonNull TextView statusUpdateTxt,
      @NonNull TextView statusUpdateTxtMetering, @NonNull ConstraintLayout statusViewCL,
      @NonNull AppCompatImageView statusViewImg, @NonNull AppCompatImageView statusViewImgMetering,
      @NonNull ConstraintLayout statusViewMeteringCL, @NonNull TextView statusViewtxt,
      @NonNull TextView statusViewtxtMetering, @NonNull ConstraintLayout syncDataCL,
      @NonNull ConstraintLayout syncMasterDataCL, @NonNull AppCompatImageView syncMasterImg,
      @NonNull TextView syncMsterTxt, @NonNull TextView textSearchDetail,
      @NonNull TextView textSearchMeter, @NonNull AppCompatImageView todPendingImgMetering,
      @NonNull TextView todPendingTxtMetering,
      @NonNull ConstraintLayout todPendingmeteringCL, @NonNull Toolbar toolbar,
      @NonNull TextView txtConsumerDetail, @NonNull TextView txtMeterSearch) {
    // Plain field copies in declaration order. No argument is checked here, so the non-null
    // guarantee on each field rests entirely on bind.
    this.rootView = rootView;
    this.billingtxt = billingtxt;
    this.bookDTRpolUpTxt = bookDTRpolUpTxt;
    this.bookDTRpolUpimg = bookDTRpolUpimg;
    this.cLayout4 = cLayout4;
    this.cLayout5 = cLayout5;
    this.catLAppImg = catLAppImg;
    this.catLApptxt = catLApptxt;
    this.catLoadImg = catLoadImg;
    this.catLoadText = catLoadText;
    this.checkMeterFinaImg = checkMeterFinaImg;
    this.checkMeterFinalizationCL = checkMeterFinalizationCL;
    this.checkMeterFintxt = checkMeterFintxt;
    this.checkMeterImg = checkMeterImg;
    this.checkMeterInstallCL = checkMeterInstallCL;
    this.checkMeterMainCL = checkMeterMainCL;
    this.checkMeterTxt = checkMeterTxt;
    this.checkMetertxt = checkMetertxt;
    this.clCatLoad = clCatLoad;
    this.clEmailPh = clEmailPh;
    this.clSyncStatus = clSyncStatus;
    this.consumerDetailCL = consumerDetailCL;
    this.cscCL = cscCL;
    this.cscPendingCL = cscPendingCL;
    this.cscPendingImg = cscPendingImg;
    this.cscPendingImgMetering = cscPendingImgMetering;
    this.cscPendingTxt = cscPendingTxt;
    this.cscPendingTxtMetering = cscPendingTxtMetering;
    this.cscPendingmeteringCL = cscPendingmeteringCL;
    this.cscTxt = cscTxt;
    this.cvBookDTRpolUpimg = cvBookDTRpolUpimg;
    this.cvCatLoaApp = cvCatLoaApp;
    this.cvClEntry = cvClEntry;
    this.cvEmailPhUp = cvEmailPhUp;
    this.disconnectionCL = disconnectionCL;
    this.dndCL = dndCL;
    this.emailPhImg = emailPhImg;
    this.emailPhTxt = emailPhTxt;
    this.flipper = flipper;
    this.iconSuccfali1 = iconSuccfali1;
    this.iconSuccfali2 = iconSuccfali2;
    this.iconSuccfali3 = iconSuccfali3;
    this.iconSuccfali4 = iconSuccfali4;
    this.imgSearchDetail = imgSearchDetail;
    this.imgSearchMeterStock = imgSearchMeterStock;
    this.inspectionPendingCL = inspectionPendingCL;
    this.inspectionTxt = inspectionTxt;
    this.loader = loader;
    this.mainCl = mainCl;
    this.meterStockCL = meterStockCL;
    this.meteringCL = meteringCL;
    this.meteringTxt = meteringTxt;
    this.mtrDisReconTxt = mtrDisReconTxt;
    this.mtrImgDc = mtrImgDc;
    this.mtrImgRc = mtrImgRc;
    this.mtrImgpd = mtrImgpd;
    this.mtrImgpdJE = mtrImgpdJE;
    this.mtrSyncMasterTxt = mtrSyncMasterTxt;
    this.mtrTextdcRc2 = mtrTextdcRc2;
    this.mtrTextdcpd = mtrTextdcpd;
    this.mtrTextdcrc = mtrTextdcrc;
    this.notiCL = notiCL;
    this.notificationCL = notificationCL;
    this.notificationTxt1 = notificationTxt1;
    this.nscCL = nscCL;
    this.nscPendingImg = nscPendingImg;
    this.nscTxt = nscTxt;
    this.pdisconnectionCL = pdisconnectionCL;
    this.pdisconnectionJECL = pdisconnectionJECL;
    this.reconnectionCL = reconnectionCL;
    this.rvNotification = rvNotification;
    this.scrollView = scrollView;
    this.searchDetailCL = searchDetailCL;
    this.searchMeterStockCL = searchMeterStockCL;
    this.solarPendingImgMetering = solarPendingImgMetering;
    this.solarPendingTxtMetering = solarPendingTxtMetering;
    this.solarPendingmeteringCL = solarPendingmeteringCL;
    this.solarTodPendingImgMetering = solarTodPendingImgMetering;
    this.solarTodPendingTxtMetering = solarTodPendingTxtMetering;
    this.solarTodPendingmeteringCL = solarTodPendingmeteringCL;
    this.statusUpdateCL = statusUpdateCL;
    this.statusUpdateImg = statusUpdateImg;
    this.statusUpdateImgMetering = statusUpdateImgMetering;
    this.statusUpdateMeteringCL = statusUpdateMeteringCL;
    this.statusUpdateTxt = statusUpdateTxt;
    this.statusUpdateTxtMetering = statusUpdateTxtMetering;
    this.statusViewCL = statusViewCL;
    this.statusViewImg = statusViewImg;
    this.statusViewImgMetering = statusViewImgMetering;
    this.statusViewMeteringCL = statusViewMeteringCL;
    this.statusViewtxt = statusViewtxt;
    this.statusViewtxtMetering = statusViewtxtMetering;
    this.syncDataCL = syncDataCL;
    this.syncMasterDataCL = syncMasterDataCL;
    this.syncMasterImg = syncMasterImg;
    this.syncMsterTxt = syncMsterTxt;
    this.textSearchDetail = textSearchDetail;
    this.textSearchMeter = textSearchMeter;
    this.todPendingImgMetering = todPendingImgMetering;
    this.todPendingTxtMetering = todPendingTxtMetering;
    this.todPendingmeteringCL = todPendingmeteringCL;
    this.toolbar = toolbar;
    this.txtConsumerDetail = txtConsumerDetail;
    this.txtMeterSearch = txtMeterSearch;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, which Java allows for
   * overrides, so callers get the concrete class without a cast. It returns the stored reference
   * and performs no lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * ViewGroup to build LayoutParams from, so the layout_ attributes on the layout's root element
   * are not turned into params for the returned ScrollView. The container that later adds it
   * decides them instead.
   */
  @NonNull
  public static FragmentLinemanDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the addView
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. A non-null parent lets the
   * inflater build LayoutParams for the root from its layout_ attributes even when attachToParent
   * is false. attachToParent true requires a non-null parent, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentLinemanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater.inflate returns parent
    // instead of the inflated root, and bind would then be handed the parent rather than the
    // ScrollView. For that reason, attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_lineman_dashboard, parent, false);
    // attachToParent only decides whether the root is added to parent. It never changes which view
    // bind receives or which ids it requires.
    if (attachToParent) {
      // addView with no index appends the root as parent's last child, keeping the LayoutParams
      // the inflater generated from parent.
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind throws for a missing id or a wrong root
    // class, the inflated root stays a child of parent.
    return bind(root);
  }

  /**
   * Works on an already-inflated tree, so it can bind a root obtained some way other than inflate.
   * findViewById checks rootView and then its descendants, so a tree lacking billingtxt fails on
   * the very first lookup. A tree holding every id under a root that is not a ScrollView passes
   * all lookups through rvNotification and then fails the cast. Lookups follow the order of the
   * field declarations, and that order decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentLinemanDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // A labelled block, not a loop: each null check breaks to the code after the block, and the
    // return at its end is the only normal way out. The found views are locals of this block,
    // which is why the constructor call must sit inside it.
    missingId: {
      // id is set before each lookup, so at a break it holds the id that just failed. Setting it
      // after findViewById would report the previous id, which was present.
      id = R.id.billingtxt;
      // findViewById is generic in its result, so this assignment casts the found View to
      // TextView. A view of another class under this id throws ClassCastException here instead of
      // yielding null, and never reaches the missing-view message. When an id occurs more than
      // once in the tree, whichever view the search meets first is bound.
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

      id = R.id.checkMeterFinaImg;
      AppCompatImageView checkMeterFinaImg = rootView.findViewById(id);
      if (checkMeterFinaImg == null) {
        break missingId;
      }

      // The id is checkMeterFinalization_CL but the field is checkMeterFinalizationCL. Throughout,
      // a field name is its id with each underscore dropped and the following letter capitalized,
      // as cl_sync_status becomes clSyncStatus, so search the layout for the underscored form.
      id = R.id.checkMeterFinalization_CL;
      ConstraintLayout checkMeterFinalizationCL = rootView.findViewById(id);
      if (checkMeterFinalizationCL == null) {
        break missingId;
      }

      id = R.id.checkMeterFintxt;
      TextView checkMeterFintxt = rootView.findViewById(id);
      if (checkMeterFintxt == null) {
        break missingId;
      }

      id = R.id.checkMeterImg;
      AppCompatImageView checkMeterImg = rootView.findViewById(id);
      if (checkMeterImg == null) {
        break missingId;
      }

      id = R.id.checkMeterInstall_CL;
      ConstraintLayout checkMeterInstallCL = rootView.findViewById(id);
      if (checkMeterInstallCL == null) {
        break missingId;
      }

      id = R.id.checkMeterMain_CL;
      ConstraintLayout checkMeterMainCL = rootView.findViewById(id);
      if (checkMeterMainCL == null) {
        break missingId;
      }

      id = R.id.checkMeterTxt;
      TextView checkMeterTxt = rootView.findViewById(id);
      if (checkMeterTxt == null) {
        break missingId;
      }

      // Follows the lookup of checkMeterTxt. Ids differing only in letter case are separate ids,
      // so both views must exist and each lands in its own field. Exchanging the two ids in the
      // layout would still bind without error but put each TextView in the other's field.
      id = R.id.checkMetertxt;
      TextView checkMetertxt = rootView.findViewById(id);
      if (checkMetertxt == null) {
        break missingId;
      }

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

      // cl_sync_status holds two underscores and maps to clSyncStatus by the same rule. A missing
      // view here is reported under its underscored id, not under the field name.
      id = R.id.cl_sync_status;
      ConstraintLayout clSyncStatus = rootView.findViewById(id);
      if (clSyncStatus == null) {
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

      // cscPending_CL is looked up before cscPendingImg and the other cscPending ids, matching
      // where cscPendingCL sits among the fields. Moving a lookup changes only which missing id is
      // reported first, not the result when all views are present.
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

      id = R.id.cscPendingImg_metering;
      AppCompatImageView cscPendingImgMetering = rootView.findViewById(id);
      if (cscPendingImgMetering == null) {
        break missingId;
      }

      id = R.id.cscPendingTxt;
      TextView cscPendingTxt = rootView.findViewById(id);
      if (cscPendingTxt == null) {
        break missingId;
      }

      id = R.id.cscPendingTxt_metering;
      TextView cscPendingTxtMetering = rootView.findViewById(id);
      if (cscPendingTxtMetering == null) {
        break missingId;
      }

      id = R.id.cscPendingmetering_CL;
      ConstraintLayout cscPendingmeteringCL = rootView.findViewById(id);
      if (cscPendingmeteringCL == null) {
        break missingId;
      }

      id = R.id.cscTxt;
      TextView cscTxt = rootView.findViewById(id);
      if (cscTxt == null) {
        break missingId;
      }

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

      // ViewFlipper is the platform android.widget class. bind does not touch which child it shows
      // or whether it flips.
      id = R.id.flipper;
      ViewFlipper flipper = rootView.findViewById(id);
      if (flipper == null) {
        break missingId;
      }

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

      id = R.id.inspectionPending_CL;
      ConstraintLayout inspectionPendingCL = rootView.findViewById(id);
      if (inspectionPendingCL == null) {
        break missingId;
      }

      id = R.id.inspectionTxt;
      TextView inspectionTxt = rootView.findViewById(id);
      if (inspectionTxt == null) {
        break missingId;
      }

      // The assignment requires the view under the loader id to be a LottieAnimationView, so the
      // layout must use that library class for bind to succeed at all, not only for playback.
      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainCl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.meterStock_CL;
      ConstraintLayout meterStockCL = rootView.findViewById(id);
      if (meterStockCL == null) {
        break missingId;
      }

      id = R.id.metering_CL;
      ConstraintLayout meteringCL = rootView.findViewById(id);
      if (meteringCL == null) {
        break missingId;
      }

      id = R.id.meteringTxt;
      TextView meteringTxt = rootView.findViewById(id);
      if (meteringTxt == null) {
        break missingId;
      }

      id = R.id.mtrDisReconTxt;
      TextView mtrDisReconTxt = rootView.findViewById(id);
      if (mtrDisReconTxt == null) {
        break missingId;
      }

      id = R.id.mtrImgDc;
      AppCompatImageView mtrImgDc = rootView.findViewById(id);
      if (mtrImgDc == null) {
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

      id = R.id.mtrSyncMasterTxt;
      TextView mtrSyncMasterTxt = rootView.findViewById(id);
      if (mtrSyncMasterTxt == null) {
        break missingId;
      }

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

      id = R.id.nscPendingImg;
      AppCompatImageView nscPendingImg = rootView.findViewById(id);
      if (nscPendingImg == null) {
        break missingId;
      }

      id = R.id.nscTxt;
      TextView nscTxt = rootView.findViewById(id);
      if (nscTxt == null) {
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

      id = R.id.reconnection_CL;
      ConstraintLayout reconnectionCL = rootView.findViewById(id);
      if (reconnectionCL == null) {
        break missingId;
      }

      // rvNotification is the last id-based lookup before the root cast below, and its assignment
      // likewise demands the androidx RecyclerView class.
      id = R.id.rvNotification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id, so no id is assigned and no null
      // check is needed. The cast runs only after the lookups above succeed. For a root that is
      // not a ScrollView, a missing earlier view is therefore reported first, and with all of them
      // present this line throws ClassCastException. The same cast is repeated for the first
      // constructor argument, so rootView and scrollView hold one object.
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

      id = R.id.solarPendingImg_metering;
      AppCompatImageView solarPendingImgMetering = rootView.findViewById(id);
      if (solarPendingImgMetering == null) {
        break missingId;
      }

      id = R.id.solarPendingTxt_metering;
      TextView solarPendingTxtMetering = rootView.findViewById(id);
      if (solarPendingTxtMetering == null) {
        break missingId;
      }

      id = R.id.solarPendingmetering_CL;
      ConstraintLayout solarPendingmeteringCL = rootView.findViewById(id);
      if (solarPendingmeteringCL == null) {
        break missingId;
      }

      id = R.id.solarTodPendingImg_metering;
      AppCompatImageView solarTodPendingImgMetering = rootView.findViewById(id);
      if (solarTodPendingImgMetering == null) {
        break missingId;
      }

      id = R.id.solarTodPendingTxt_metering;
      TextView solarTodPendingTxtMetering = rootView.findViewById(id);
      if (solarTodPendingTxtMetering == null) {
        break missingId;
      }

      id = R.id.solarTodPendingmetering_CL;
      ConstraintLayout solarTodPendingmeteringCL = rootView.findViewById(id);
      if (solarTodPendingmeteringCL == null) {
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

      id = R.id.statusUpdateImg_metering;
      AppCompatImageView statusUpdateImgMetering = rootView.findViewById(id);
      if (statusUpdateImgMetering == null) {
        break missingId;
      }

      // statusUpdate_metering_CL places its underscore mid-name, unlike statusViewMetering_CL
      // further down, yet both map to fields ending in MeteringCL.
      id = R.id.statusUpdate_metering_CL;
      ConstraintLayout statusUpdateMeteringCL = rootView.findViewById(id);
      if (statusUpdateMeteringCL == null) {
        break missingId;
      }

      id = R.id.statusUpdateTxt;
      TextView statusUpdateTxt = rootView.findViewById(id);
      if (statusUpdateTxt == null) {
        break missingId;
      }

      id = R.id.statusUpdateTxt_metering;
      TextView statusUpdateTxtMetering = rootView.findViewById(id);
      if (statusUpdateTxtMetering == null) {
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

      id = R.id.statusViewImg_metering;
      AppCompatImageView statusViewImgMetering = rootView.findViewById(id);
      if (statusViewImgMetering == null) {
        break missingId;
      }

      id = R.id.statusViewMetering_CL;
      ConstraintLayout statusViewMeteringCL = rootView.findViewById(id);
      if (statusViewMeteringCL == null) {
        break missingId;
      }

      id = R.id.statusViewtxt;
      TextView statusViewtxt = rootView.findViewById(id);
      if (statusViewtxt == null) {
        break missingId;
      }

      id = R.id.statusViewtxt_metering;
      TextView statusViewtxtMetering = rootView.findViewById(id);
      if (statusViewtxtMetering == null) {
        break missingId;
      }

      // syncDataCL has no underscore in its id, unlike most ConstraintLayout ids here, which end
      // in _CL, so its id and field name match exactly.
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

      id = R.id.syncMsterTxt;
      TextView syncMsterTxt = rootView.findViewById(id);
      if (syncMsterTxt == null) {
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

      id = R.id.todPendingImg_metering;
      AppCompatImageView todPendingImgMetering = rootView.findViewById(id);
      if (todPendingImgMetering == null) {
        break missingId;
      }

      id = R.id.todPendingTxt_metering;
      TextView todPendingTxtMetering = rootView.findViewById(id);
      if (todPendingTxtMetering == null) {
        break missingId;
      }

      id = R.id.todPendingmetering_CL;
      ConstraintLayout todPendingmeteringCL = rootView.findViewById(id);
      if (todPendingmeteringCL == null) {
        break missingId;
      }

      // The view must be the AppCompat Toolbar named in the field type. A mismatch surfaces here
      // as a ClassCastException, before any later id is looked up.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtConsumerDetail;
      TextView txtConsumerDetail = rootView.findViewById(id);
      if (txtConsumerDetail == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after it means every id above resolved, so the constructor
      // below receives no null argument.
      id = R.id.txtMeterSearch;
      TextView txtMeterSearch = rootView.findViewById(id);
      if (txtMeterSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list exactly. The first is the root cast to
      // ScrollView once more. scrollView, the earlier cast of that same object, fills its own slot
      // between rvNotification and searchDetailCL, so the binding's private root and public
      // scrollView are one view.
      return new FragmentLinemanDashboardBinding((ScrollView) rootView, billingtxt, bookDTRpolUpTxt,
          bookDTRpolUpimg, cLayout4, cLayout5, catLAppImg, catLApptxt, catLoadImg, catLoadText,
          checkMeterFinaImg, checkMeterFinalizationCL, checkMeterFintxt, checkMeterImg,
          checkMeterInstallCL, checkMeterMainCL, checkMeterTxt, checkMetertxt, clCatLoad, clEmailPh,
          clSyncStatus, consumerDetailCL, cscCL, cscPendingCL, cscPendingImg, cscPendingImgMetering,
          cscPendingTxt, cscPendingTxtMetering, cscPendingmeteringCL, cscTxt, cvBookDTRpolUpimg,
          cvCatLoaApp, cvClEntry, cvEmailPhUp, disconnectionCL, dndCL, emailPhImg, emailPhTxt,
          flipper, iconSuccfali1, iconSuccfali2, iconSuccfali3, iconSuccfali4, imgSearchDetail,
          imgSearchMeterStock, inspectionPendingCL, inspectionTxt, loader, mainCl, meterStockCL,
          meteringCL, meteringTxt, mtrDisReconTxt, mtrImgDc, mtrImgRc, mtrImgpd, mtrImgpdJE,
          mtrSyncMasterTxt, mtrTextdcRc2, mtrTextdcpd, mtrTextdcrc, notiCL, notificationCL,
          notificationTxt1, nscCL, nscPendingImg, nscTxt, pdisconnectionCL, pdisconnectionJECL,
          reconnectionCL, rvNotification, scrollView, searchDetailCL, searchMeterStockCL,
          solarPendingImgMetering, solarPendingTxtMetering, solarPendingmeteringCL,
          solarTodPendingImgMetering, solarTodPendingTxtMetering, solarTodPendingmeteringCL,
          statusUpdateCL, statusUpdateImg, statusUpdateImgMetering, statusUpdateMeteringCL,
          statusUpdateTxt, statusUpdateTxtMetering, statusViewCL, statusViewImg,
          statusViewImgMetering, statusViewMeteringCL, statusViewtxt, statusViewtxtMetering,
          syncDataCL, syncMasterDataCL, syncMasterImg, syncMsterTxt, textSearchDetail,
          textSearchMeter, todPendingImgMetering, todPendingTxtMetering, todPendingmeteringCL,
          toolbar, txtConsumerDetail, txtMeterSearch);
    }
    // This is reached only through a break. id then holds the first id, in lookup order, whose
    // view was not found, so any later missing views go unreported until that one is present.
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.syvoria.upcl.fam:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means bind and both inflate overloads either return a
    // complete binding or fail. Say the layout lacks both cLayout5 and toolbar: billingtxt through
    // cLayout4 are found and cLayout5 is not. id then keeps cLayout5's value, the message ends in
    // ":id/cLayout5", and toolbar is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
