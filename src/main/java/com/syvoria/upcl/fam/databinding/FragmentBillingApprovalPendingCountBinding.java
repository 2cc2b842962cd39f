/*
 * Holds typed references for the fragment_billing_approval_pending_count layout, a ScrollView root
 * holding six ConstraintLayouts, seven TextViews, a Material horizontal progress indicator and an
 * included header. The inflate overloads produce the tree and delegate to bind. bind checks
 * fifteen child ids in a fixed order and builds the binding only when all are present, so each
 * public field is non-null once an instance exists.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvoria.upcl.fam.R;

public final class FragmentBillingApprovalPendingCountBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cLayout2;

  @NonNull
  public final ConstraintLayout cbrCL;

  @NonNull
  public final ConstraintLayout ccbrCL;

  @NonNull
  public final ConstraintLayout containerCL;

  /**
   * Binding of the included header, built from the view carrying the header id.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView mtrDisReconTxt;

  @NonNull
  public final ConstraintLayout obrCL;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final TextView tvCbr;

  @NonNull
  public final TextView tvCcbr;

  @NonNull
  public final TextView tvOBR;

  @NonNull
  public final TextView txtCbr;

  @NonNull
  public final TextView txtCcbr;

  @NonNull
  public final TextView txtOBR;

  /**
   * Only bind calls this constructor, after all fifteen lookups have returned non-null views.
   */
  private FragmentBillingApprovalPendingCountBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cLayout2, @NonNull ConstraintLayout cbrCL,
      @NonNull ConstraintLayout ccbrCL, @NonNull ConstraintLayout containerCL,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout mainCL,
      @NonNull TextView mtrDisReconTxt, @NonNull ConstraintLayout obrCL,
      @NonNull LinearProgressIndicator progressHorizontal, @NonNull TextView tvCbr,
      @NonNull TextView tvCcbr, @NonNull TextView tvOBR, @NonNull TextView txtCbr,
      @NonNull TextView txtCcbr, @NonNull TextView txtOBR) {
    this.rootView = rootView;
    this.cLayout2 = cLayout2;
    this.cbrCL = cbrCL;
    this.ccbrCL = ccbrCL;
    this.containerCL = containerCL;
    this.header = header;
    this.mainCL = mainCL;
    this.mtrDisReconTxt = mtrDisReconTxt;
    this.obrCL = obrCL;
    this.progressHorizontal = progressHorizontal;
    this.tvCbr = tvCbr;
    this.tvCcbr = tvCcbr;
    this.tvOBR = tvOBR;
    this.txtCbr = txtCbr;
    this.txtCcbr = txtCcbr;
    this.txtOBR = txtOBR;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingApprovalPendingCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingApprovalPendingCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself, which bind
    // needs; attaching, when asked, happens through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_billing_approval_pending_count, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingApprovalPendingCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left by break on the first null lookup; because id is assigned before
    // each findViewById, it still holds the id that was not found when control reaches the code
    // after the block.
    missingId: {
      id = R.id.cLayout2;
      ConstraintLayout cLayout2 = rootView.findViewById(id);
      if (cLayout2 == null) {
        break missingId;
      }

      id = R.id.cbr_CL;
      ConstraintLayout cbrCL = rootView.findViewById(id);
      if (cbrCL == null) {
        break missingId;
      }

      id = R.id.ccbr_CL;
      ConstraintLayout ccbrCL = rootView.findViewById(id);
      if (ccbrCL == null) {
        break missingId;
      }

      id = R.id.container_CL;
      ConstraintLayout containerCL = rootView.findViewById(id);
      if (containerCL == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; the found header view is then handed
      // to LayoutHeaderBinding.bind as that binding's root.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.main_CL;
      ConstraintLayout mainCL = rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.mtrDisReconTxt;
      TextView mtrDisReconTxt = rootView.findViewById(id);
      if (mtrDisReconTxt == null) {
        break missingId;
      }

      id = R.id.obr_CL;
      ConstraintLayout obrCL = rootView.findViewById(id);
      if (obrCL == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_cbr;
      TextView tvCbr = rootView.findViewById(id);
      if (tvCbr == null) {
        break missingId;
      }

      id = R.id.tv_ccbr;
      TextView tvCcbr = rootView.findViewById(id);
      if (tvCcbr == null) {
        break missingId;
      }

      id = R.id.tv_OBR;
      TextView tvOBR = rootView.findViewById(id);
      if (tvOBR == null) {
        break missingId;
      }

      id = R.id.txt_cbr;
      TextView txtCbr = rootView.findViewById(id);
      if (txtCbr == null) {
        break missingId;
      }

      id = R.id.txt_ccbr;
      TextView txtCcbr = rootView.findViewById(id);
      if (txtCcbr == null) {
        break missingId;
      }

      id = R.id.txt_OBR;
      TextView txtOBR = rootView.findViewById(id);
      if (txtOBR == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the cast throws a ClassCastException if the layout
      // root is not a ScrollView.
      return new FragmentBillingApprovalPendingCountBinding((ScrollView) rootView, cLayout2, cbrCL,
          ccbrCL, containerCL, binding_header, mainCL, mtrDisReconTxt, obrCL, progressHorizontal,
          tvCbr, tvCcbr, tvOBR, txtCbr, txtCcbr, txtOBR);
    }
    // E.g. if cbr_CL is absent, the cLayout2 check passes, the cbr_CL check breaks, and the
    // message names cbr_CL even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
