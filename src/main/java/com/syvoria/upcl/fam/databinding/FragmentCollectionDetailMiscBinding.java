/*
 * Gives typed, final access to the views of the fragment_collection_detail_misc layout, including
 * two NeumorphButton instances, a card, three row layouts and a progress indicator. inflate builds
 * the view tree and passes its root to bind. bind checks each required ID in a fixed order and
 * wraps the header view in a LayoutHeaderBinding. An instance comes only from the private
 * constructor called at the end of bind, and getRoot returns the ScrollView root.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentCollectionDetailMiscBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton btnApprove;

  @NonNull
  public final NeumorphButton btnReject;

  @NonNull
  public final CardView detailCV;

  /**
   * Holds the nested binding built from the header view, not the View itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final TextView tvApprovalDate;

  @NonNull
  public final TextView tvReceiptDate;

  @NonNull
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView txtApprocalDate;

  @NonNull
  public final TextView txtReceiptDate;

  @NonNull
  public final TextView txtReceiptNum;

  /**
   * Every argument has already passed a null check in bind, so the public fields are never null.
   * The parameter order must match the call in bind.
   */
  private FragmentCollectionDetailMiscBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton btnApprove, @NonNull NeumorphButton btnReject,
      @NonNull CardView detailCV, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout layout3, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow3, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull TextView tvApprovalDate, @NonNull TextView tvReceiptDate,
      @NonNull TextView tvReceiptNum, @NonNull TextView txtApprocalDate,
      @NonNull TextView txtReceiptDate, @NonNull TextView txtReceiptNum) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.detailCV = detailCV;
    this.header = header;
    this.layout3 = layout3;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.progressHorizontal = progressHorizontal;
    this.tvApprovalDate = tvApprovalDate;
    this.tvReceiptDate = tvReceiptDate;
    this.tvReceiptNum = tvReceiptNum;
    this.txtApprocalDate = txtApprocalDate;
    this.txtReceiptDate = txtReceiptDate;
    this.txtReceiptNum = txtReceiptNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionDetailMiscBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionDetailMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_collection_detail_misc, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true but parent is null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionDetailMiscBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first missing view breaks out of this block, leaving id set to that view's ID for the
    // error message below.
    missingId: {
      id = R.id.btn_approve;
      NeumorphButton btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      NeumorphButton btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.detail_CV;
      CardView detailCV = rootView.findViewById(id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Anything LayoutHeaderBinding.bind throws propagates directly and does not reach the
      // missing-ID message.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_approvalDate;
      TextView tvApprovalDate = rootView.findViewById(id);
      if (tvApprovalDate == null) {
        break missingId;
      }

      id = R.id.tv_receiptDate;
      TextView tvReceiptDate = rootView.findViewById(id);
      if (tvReceiptDate == null) {
        break missingId;
      }

      id = R.id.tv_receiptNum;
      TextView tvReceiptNum = rootView.findViewById(id);
      if (tvReceiptNum == null) {
        break missingId;
      }

      id = R.id.txt_approcalDate;
      TextView txtApprocalDate = rootView.findViewById(id);
      if (txtApprocalDate == null) {
        break missingId;
      }

      id = R.id.txt_receiptDate;
      TextView txtReceiptDate = rootView.findViewById(id);
      if (txtReceiptDate == null) {
        break missingId;
      }

      // For example, if every earlier view is found but this one is absent, id is left equal to
      // R.id.txtReceiptNum and the exception names it.
      id = R.id.txtReceiptNum;
      TextView txtReceiptNum = rootView.findViewById(id);
      if (txtReceiptNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ScrollView.
      return new FragmentCollectionDetailMiscBinding((ScrollView) rootView, btnApprove, btnReject,
          detailCV, binding_header, layout3, llRow1, llRow2, llRow3, progressHorizontal,
          tvApprovalDate, tvReceiptDate, tvReceiptNum, txtApprocalDate, txtReceiptDate,
          txtReceiptNum);
    }
    // Reached only after a break. The numeric ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
