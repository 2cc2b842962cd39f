/*
 * Binds the csc_pending_details_count_fragment layout. The inflate methods build the view tree
 * from that resource and pass its root to bind, which resolves twelve required children by id in a
 * fixed order, wraps the header child in its own binding, and only then builds the instance. The
 * first id that cannot be found stops binding with a NullPointerException carrying that id's
 * resource name. Every field is final and is set once in the private constructor, so callers read
 * views through this object instead of searching the tree again.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvoria.upcl.fam.R;

public final class CscPendingDetailsCountFragmentBinding implements ViewBinding {
  /**
   * Holds the layout root that bind receives and casts; mainCL is found separately by its own id
   * lookup instead of being taken from this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayout2;

  @NonNull
  public final ConstraintLayout containerCL;

  @NonNull
  public final ConstraintLayout cscApprovalCL;

  @NonNull
  public final ConstraintLayout cscCountCL;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView mtrDisReconTxt;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  /**
   * Typed as ImageView, so the view under R.id.tv_cscApproval must be an ImageView in the layout,
   * or the cast in bind fails.
   */
  @NonNull
  public final ImageView tvCscApproval;

  @NonNull
  public final TextView tvCscCount;

  @NonNull
  public final TextView txtCscApproval;

  @NonNull
  public final TextView txtCscCount;

  private CscPendingDetailsCountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout2, @NonNull ConstraintLayout containerCL,
      @NonNull ConstraintLayout cscApprovalCL, @NonNull ConstraintLayout cscCountCL,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout mainCL,
      @NonNull TextView mtrDisReconTxt, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull ImageView tvCscApproval, @NonNull TextView tvCscCount,
      @NonNull TextView txtCscApproval, @NonNull TextView txtCscCount) {
    this.rootView = rootView;
    this.cLayout2 = cLayout2;
    this.containerCL = containerCL;
    this.cscApprovalCL = cscApprovalCL;
    this.cscCountCL = cscCountCL;
    this.header = header;
    this.mainCL = mainCL;
    this.mtrDisReconTxt = mtrDisReconTxt;
    this.progressHorizontal = progressHorizontal;
    this.tvCscApproval = tvCscApproval;
    this.tvCscCount = tvCscCount;
    this.txtCscApproval = txtCscApproval;
    this.txtCscCount = txtCscCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CscPendingDetailsCountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and attachToParent false, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CscPendingDetailsCountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params because attachToRoot is false; attaching happens
    // in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.csc_pending_details_count_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CscPendingDetailsCountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the break leaves the failing id behind; if cLayout2
    // is present but container_CL is not, the exception names container_CL.
    int id;
    missingId: {
      id = R.id.cLayout2;
      ConstraintLayout cLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (cLayout2 == null) {
        break missingId;
      }

      id = R.id.container_CL;
      ConstraintLayout containerCL = (ConstraintLayout) rootView.findViewById(id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.cscApproval_CL;
      ConstraintLayout cscApprovalCL = (ConstraintLayout) rootView.findViewById(id);
      if (cscApprovalCL == null) {
        break missingId;
      }

      id = R.id.cscCount_CL;
      ConstraintLayout cscCountCL = (ConstraintLayout) rootView.findViewById(id);
      if (cscCountCL == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because only LayoutHeaderBinding.bind consumes it.
      // That nested bind runs before the remaining lookups, so anything it throws surfaces before
      // main_CL and later ids are examined.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // Unlike the root, mainCL is located by id, so a layout without main_CL fails here even
      // though its root is already a ConstraintLayout.
      id = R.id.main_CL;
      ConstraintLayout mainCL = (ConstraintLayout) rootView.findViewById(id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.mtrDisReconTxt;
      TextView mtrDisReconTxt = (TextView) rootView.findViewById(id);
      if (mtrDisReconTxt == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      // The view under progress_horizontal must be a LinearProgressIndicator; a view of another
      // type fails the cast with ClassCastException instead of producing the missing-view message.
      LinearProgressIndicator progressHorizontal = (LinearProgressIndicator) rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_cscApproval;
      ImageView tvCscApproval = (ImageView) rootView.findViewById(id);
      if (tvCscApproval == null) {
        break missingId;
      }

      id = R.id.tv_cscCount;
      TextView tvCscCount = (TextView) rootView.findViewById(id);
      if (tvCscCount == null) {
        break missingId;
      }

      id = R.id.txt_cscApproval;
      TextView txtCscApproval = (TextView) rootView.findViewById(id);
      if (txtCscApproval == null) {
        break missingId;
      }

      id = R.id.txt_cscCount;
      TextView txtCscCount = (TextView) rootView.findViewById(id);
      if (txtCscCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast also requires the layout root
      // to be a ConstraintLayout.
      return new CscPendingDetailsCountFragmentBinding((ConstraintLayout) rootView, cLayout2,
          containerCL, cscApprovalCL, cscCountCL, binding_header, mainCL, mtrDisReconTxt,
          progressHorizontal, tvCscApproval, tvCscCount, txtCscApproval, txtCscCount);
    }
    // The id left in id is the first one whose lookup returned null; getResourceName turns it into
    // its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
