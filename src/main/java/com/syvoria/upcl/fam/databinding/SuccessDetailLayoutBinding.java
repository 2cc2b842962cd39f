/*
 * Wraps an inflated success_detail_layout tree and resolves its nine required child views once, so
 * callers read them as final fields instead of repeating lookups. Both inflate methods inflate the
 * layout and pass the root to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind checks each view in a fixed order and builds the object through the private constructor. A
 * missing view stops construction with a NullPointerException naming the first absent id, so a
 * built instance never holds a null view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class SuccessDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so a layout whose top element has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so instances come only from bind, after all nine child lookups have succeeded.
   */
  private SuccessDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDetail, @NonNull LottieAnimationView loader,
      @NonNull NeumorphButton successButton, @NonNull TextView tvAccountNum,
      @NonNull TextView tvConsumerName, @NonNull TextView tvInfo3, @NonNull TextView tvInfo4,
      @NonNull TextView tvSuccess, @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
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
  public static SuccessDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by addView below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.success_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to that id, which
    // the code after the block turns into the error message.
    int id;
    missingId: {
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

      // This layout's id is spelled tv_AccountNum with a capital A. Resource ids are
      // case-sensitive, so the layout must declare exactly this spelling.
      id = R.id.tv_AccountNum;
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

      // Reached only when all nine lookups returned non-null views.
      return new SuccessDetailLayoutBinding((ConstraintLayout) rootView, layoutDetail, loader,
          successButton, tvAccountNum, tvConsumerName, tvInfo3, tvInfo4, tvSuccess, tvSuccessInfo);
    }
    // Example: if layout_detail is found but loader is not, id still equals R.id.loader, so the
    // message ends with that resource's full name, in package:id/loader form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
