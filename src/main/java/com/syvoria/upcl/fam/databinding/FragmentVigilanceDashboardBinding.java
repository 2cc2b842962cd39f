/*
 * Inflates the fragment_vigilance_dashboard layout and keeps typed, final references to its
 * ScrollView root and to the rows, cards, text views, image views and nested header found inside
 * it. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required id under the root in a fixed order and calls the private constructor only when all of
 * them exist. The first id that cannot be found stops the lookups and ends in a
 * NullPointerException naming that resource, so a caller never gets a partly filled binding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot;
 * instances come only from the static factories because the constructor is private.
 */
public final class FragmentVigilanceDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * the view it is given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow TableFirst;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final CardView cdNew;

  @NonNull
  public final CardView cdPending;

  @NonNull
  public final CardView cdPendingAE;

  @NonNull
  public final CardView cdPendingApproval;

  @NonNull
  public final CardView cdStatus;

  @NonNull
  public final CardView cdVerification;

  /**
   * Holds the nested binding for the header rather than the raw view, so the header's own children
   * are already resolved when this object is built.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TableLayout mainTable;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvDirectCheckingReport;

  @NonNull
  public final ImageView tvHideIV;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNscLable;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingApprovalCount;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvPendingCountComplaint;

  @NonNull
  public final TextView tvPendingCountVigilance;

  @NonNull
  public final TextView tvPendingVig;

  @NonNull
  public final ImageView tvShowIV;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalVigiCount;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerificationCount;

  @NonNull
  public final TextView txtPendingForApproval;

  /**
   * Only stores each argument in its matching field; all null checks happen in bind before this is
   * called, so the NonNull markings hold for every instance.
   */
  private FragmentVigilanceDashboardBinding(@NonNull ScrollView rootView,
      @NonNull TableRow TableFirst, @NonNull TableRow TableTT, @NonNull CardView cdNew,
      @NonNull CardView cdPending, @NonNull CardView cdPendingAE,
      @NonNull CardView cdPendingApproval, @NonNull CardView cdStatus,
      @NonNull CardView cdVerification, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout llMain, @NonNull TableLayout mainTable,
      @NonNull TextView tvActivityName, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvDirectCheckingReport, @NonNull ImageView tvHideIV, @NonNull TextView tvNew,
      @NonNull TextView tvNscLable, @NonNull TextView tvPending,
      @NonNull TextView tvPendingApprovalCount, @NonNull TextView tvPendingCount,
      @NonNull TextView tvPendingCountComplaint, @NonNull TextView tvPendingCountVigilance,
      @NonNull TextView tvPendingVig, @NonNull ImageView tvShowIV, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalVigiCount, @NonNull TextView tvVerification,
      @NonNull TextView tvVerificationCount, @NonNull TextView txtPendingForApproval) {
    this.rootView = rootView;
    this.TableFirst = TableFirst;
    this.TableTT = TableTT;
    this.cdNew = cdNew;
    this.cdPending = cdPending;
    this.cdPendingAE = cdPendingAE;
    this.cdPendingApproval = cdPendingApproval;
    this.cdStatus = cdStatus;
    this.cdVerification = cdVerification;
    this.header = header;
    this.llMain = llMain;
    this.mainTable = mainTable;
    this.tvActivityName = tvActivityName;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDirectCheckingReport = tvDirectCheckingReport;
    this.tvHideIV = tvHideIV;
    this.tvNew = tvNew;
    this.tvNscLable = tvNscLable;
    this.tvPending = tvPending;
    this.tvPendingApprovalCount = tvPendingApprovalCount;
    this.tvPendingCount = tvPendingCount;
    this.tvPendingCountComplaint = tvPendingCountComplaint;
    this.tvPendingCountVigilance = tvPendingCountVigilance;
    this.tvPendingVig = tvPendingVig;
    this.tvShowIV = tvShowIV;
    this.tvStatus = tvStatus;
    this.tvTotalVigiCount = tvTotalVigiCount;
    this.tvVerification = tvVerification;
    this.tvVerificationCount = tvVerificationCount;
    this.txtPendingForApproval = txtPendingForApproval;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so root layout parameters that depend on a parent are
   * not applied; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentVigilanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the tree and binds it in one step, returning a binding whose getRoot is the newly
   * inflated view.
   */
  @NonNull
  public static FragmentVigilanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make inflate return the parent instead of this layout's root; the
    // attach is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_vigilance_dashboard, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the fresh root, so ids are resolved inside this layout even after it has
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one a fragment inflated itself; the
   * view passed in must be the ScrollView root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentVigilanceDashboardBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order and each one overwrites id before it is tried; for example,
      // if Table_First and Table_TT are found but cd_new is not, id ends as R.id.cd_new, the
      // exception names that resource, and the later ids are never searched.
      id = R.id.Table_First;
      TableRow TableFirst = (TableRow) rootView.findViewById(id);
      if (TableFirst == null) {
        break missingId;
      }

      id = R.id.Table_TT;
      TableRow TableTT = (TableRow) rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.cd_new;
      CardView cdNew = (CardView) rootView.findViewById(id);
      if (cdNew == null) {
        break missingId;
      }

      id = R.id.cd_pending;
      CardView cdPending = (CardView) rootView.findViewById(id);
      if (cdPending == null) {
        break missingId;
      }

      id = R.id.cd_pendingAE;
      CardView cdPendingAE = (CardView) rootView.findViewById(id);
      if (cdPendingAE == null) {
        break missingId;
      }

      id = R.id.cd_pendingApproval;
      CardView cdPendingApproval = (CardView) rootView.findViewById(id);
      if (cdPendingApproval == null) {
        break missingId;
      }

      id = R.id.cd_status;
      CardView cdStatus = (CardView) rootView.findViewById(id);
      if (cdStatus == null) {
        break missingId;
      }

      id = R.id.cd_verification;
      CardView cdVerification = (CardView) rootView.findViewById(id);
      if (cdVerification == null) {
        break missingId;
      }

      // The header is only null-checked here as a plain View; resolving the views inside it is
      // left to LayoutHeaderBinding.bind on the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mainTable;
      TableLayout mainTable = (TableLayout) rootView.findViewById(id);
      if (mainTable == null) {
        break missingId;
      }

      id = R.id.tv_activityName;
      TextView tvActivityName = (TextView) rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_checkStatus;
      TextView tvCheckStatus = (TextView) rootView.findViewById(id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_directCheckingReport;
      TextView tvDirectCheckingReport = (TextView) rootView.findViewById(id);
      if (tvDirectCheckingReport == null) {
        break missingId;
      }

      id = R.id.tv_hide_IV;
      ImageView tvHideIV = (ImageView) rootView.findViewById(id);
      if (tvHideIV == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_nscLable;
      TextView tvNscLable = (TextView) rootView.findViewById(id);
      if (tvNscLable == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = (TextView) rootView.findViewById(id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_pendingApprovalCount;
      TextView tvPendingApprovalCount = (TextView) rootView.findViewById(id);
      if (tvPendingApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_pendingCount;
      TextView tvPendingCount = (TextView) rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_pendingCountComplaint;
      TextView tvPendingCountComplaint = (TextView) rootView.findViewById(id);
      if (tvPendingCountComplaint == null) {
        break missingId;
      }

      id = R.id.tv_pendingCountVigilance;
      TextView tvPendingCountVigilance = (TextView) rootView.findViewById(id);
      if (tvPendingCountVigilance == null) {
        break missingId;
      }

      id = R.id.tv_pendingVig;
      TextView tvPendingVig = (TextView) rootView.findViewById(id);
      if (tvPendingVig == null) {
        break missingId;
      }

      id = R.id.tv_Show_IV;
      ImageView tvShowIV = (ImageView) rootView.findViewById(id);
      if (tvShowIV == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_TotalVigiCount;
      TextView tvTotalVigiCount = (TextView) rootView.findViewById(id);
      if (tvTotalVigiCount == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = (TextView) rootView.findViewById(id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tv_verificationCount;
      TextView tvVerificationCount = (TextView) rootView.findViewById(id);
      if (tvVerificationCount == null) {
        break missingId;
      }

      id = R.id.txt_pendingForApproval;
      TextView txtPendingForApproval = (TextView) rootView.findViewById(id);
      if (txtPendingForApproval == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; any null breaks out earlier, so no
      // field of the returned binding is null.
      return new FragmentVigilanceDashboardBinding((ScrollView) rootView, TableFirst, TableTT,
          cdNew, cdPending, cdPendingAE, cdPendingApproval, cdStatus, cdVerification,
          binding_header, llMain, mainTable, tvActivityName, tvCheckStatus, tvDirectCheckingReport,
          tvHideIV, tvNew, tvNscLable, tvPending, tvPendingApprovalCount, tvPendingCount,
          tvPendingCountComplaint, tvPendingCountVigilance, tvPendingVig, tvShowIV, tvStatus,
          tvTotalVigiCount, tvVerification, tvVerificationCount, txtPendingForApproval);
    }
    // Runs only after a break, when id holds the missing view's resource id; getResourceName turns
    // it into its full package:type/name form so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
