/*
 * Binds the failure layout, rooted at a ConstraintLayout, to a Lottie animation view, a
 * NeumorphButton and two TextViews exposed as public final fields. Both inflate methods build the
 * tree and delegate to bind, which locates each child by id before constructing the object. A
 * missing id makes bind throw a NullPointerException naming the resource, so returned instances
 * always have every field set.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FailedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvFailedInfo;

  private FailedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull NeumorphButton successButton,
      @NonNull TextView tvFailed, @NonNull TextView tvFailedInfo) {
    this.rootView = rootView;
    this.loader = loader;
    this.successButton = successButton;
    this.tvFailed = tvFailed;
    this.tvFailedInfo = tvFailedInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.failed_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all four child ids, or bind fails.
   */
  @NonNull
  public static FailedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the lookup in progress, so a break sends exactly that id to the error path. For
    // example, a layout without tv_failed_info fails after three successful lookups.
    missingId: {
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

      id = R.id.tv_failed;
      TextView tvFailed = rootView.findViewById(id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_failed_info;
      TextView tvFailedInfo = rootView.findViewById(id);
      if (tvFailedInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FailedLayoutBinding((ConstraintLayout) rootView, loader, successButton, tvFailed,
          tvFailedInfo);
    }
    // The resource name makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
