/*
 * Wraps an inflated success_detail_lt_fast_layout tree and resolves eleven required child views,
 * including two image views. Both inflate methods inflate the layout and hand the root to bind,
 * which looks up each view in field order and passes all of them to the private constructor. The
 * first id that findViewById cannot find in the tree ends the lookups with a NullPointerException
 * carrying that id's resource name. Because of this, every public field of a returned instance is
 * non-null.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class SuccessDetailLtFastLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind requires it to be a ConstraintLayout,
   * because it casts the given root without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopyReference;

  @NonNull
  public final ImageView imgCopyRegistration;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Only bind calls this, and only after all eleven lookups have returned views.
   */
  private SuccessDetailLtFastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopyReference, @NonNull ImageView imgCopyRegistration,
      @NonNull LinearLayout layoutDetail, @NonNull LottieAnimationView loader,
      @NonNull NeumorphButton successButton, @NonNull TextView tvAccountNum,
      @NonNull TextView tvConsumerName, @NonNull TextView tvInfo3, @NonNull TextView tvInfo4,
      @NonNull TextView tvSuccess, @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.imgCopyReference = imgCopyReference;
    this.imgCopyRegistration = imgCopyRegistration;
    this.layoutDetail = layoutDetail;
    this.loader = loader;
    this.successButton = successButton;
    this.tvAccountNum = tvAccountNum;
    this.tvConsumerName = tvConsumerName;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvSuccess = tvSuccess;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDetailLtFastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDetailLtFastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it without attaching it. The explicit
    // addView then attaches it only when asked, and that path dereferences parent.
    View root = inflater.inflate(R.layout.success_detail_lt_fast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDetailLtFastLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the failure path after the labelled block knows
    // which view was absent.
    int id;
    missingId: {
      // The image ids here are spelled img_copy_Reference and img_copy_Registration, which differ
      // from the ids used by SuccessDetailLtLayoutBinding.
      id = R.id.img_copy_Reference;
      ImageView imgCopyReference = rootView.findViewById(id);
      if (imgCopyReference == null) {
        break missingId;
      }

      id = R.id.img_copy_Registration;
      ImageView imgCopyRegistration = rootView.findViewById(id);
      if (imgCopyRegistration == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.success_button;
      NeumorphButton successButton = rootView.findViewById(id);
      if (successButton == null) {
        break missingId;
      }

      // Looks up tv_accountNum with a lowercase a, unlike SuccessDetailLayoutBinding, which uses
      // tv_AccountNum.
      id = R.id.tv_accountNum;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_ConsumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_info4;
      TextView tvInfo4 = rootView.findViewById(id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_info;
      TextView tvSuccessInfo = rootView.findViewById(id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // Reached only after all eleven null checks pass. Any break skips this return and falls
      // through to the throw.
      return new SuccessDetailLtFastLayoutBinding((ConstraintLayout) rootView, imgCopyReference,
          imgCopyRegistration, layoutDetail, loader, successButton, tvAccountNum, tvConsumerName,
          tvInfo3, tvInfo4, tvSuccess, tvSuccessInfo);
    }
    // getResourceName gives the full package:id/name form. For example, if both image views exist
    // but layout_detail does not, the message names id/layout_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
