/*
 * Wraps an inflated success_detail_lt_layout tree and resolves eleven required child views, with
 * the same field names as SuccessDetailLtFastLayoutBinding but partly different ids. Both inflate
 * methods delegate to bind after inflating. bind looks up each view by id in field order and stops
 * at the first one missing. The private constructor is reached only when all lookups succeed, and
 * a failed lookup becomes a NullPointerException that names the missing id.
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

public final class SuccessDetailLtLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts it to ConstraintLayout, so another root type throws
   * ClassCastException.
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
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private SuccessDetailLtLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SuccessDetailLtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDetailLtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView, so
    // attachToParent set to true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.success_detail_lt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDetailLtLayoutBinding bind(@NonNull View rootView) {
    // Stays at the id of the last attempted lookup, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      // The ids here are img_copyReference and img_copyRegistration, without the extra underscore.
      // A tree that declares only the Fast variant's spellings therefore fails at this first
      // lookup.
      id = R.id.img_copyReference;
      ImageView imgCopyReference = rootView.findViewById(id);
      if (imgCopyReference == null) {
        break missingId;
      }

      id = R.id.img_copyRegistration;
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

      // Uses tv_info_4, with an underscore before the digit, where the other detail bindings use
      // tv_info4.
      id = R.id.tv_info_4;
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

      // Every lookup above has returned non-null by this point, so the instance holds no null
      // views.
      return new SuccessDetailLtLayoutBinding((ConstraintLayout) rootView, imgCopyReference,
          imgCopyRegistration, layoutDetail, loader, successButton, tvAccountNum, tvConsumerName,
          tvInfo3, tvInfo4, tvSuccess, tvSuccessInfo);
    }
    // Builds the message from the id left behind by the break. For example, a missing tv_info_4
    // yields a name ending in id/tv_info_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
