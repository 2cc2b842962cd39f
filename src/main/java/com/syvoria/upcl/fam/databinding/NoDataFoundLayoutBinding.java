/*
 * Binds the no_data_found_layout to four required views under a ConstraintLayout root: a Lottie
 * animation view, a NeumorphButton and two TextViews. Both inflate overloads delegate to bind.
 * bind looks the views up in order and either returns a fully populated binding or throws naming
 * the first missing ID.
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

public final class NoDataFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * Typed as the NeumorphButton class from the soup.neumorphism library, so the layout's
   * success_button must be that view type for the typed field to hold it.
   */
  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvFailedInfo;

  private NoDataFoundLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned View is this layout's root. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.no_data_found_layout, parent, false);
    if (attachToParent) {
      // Attaches explicitly when requested, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundLayoutBinding bind(@NonNull View rootView) {
    // @formatter:off
    int id;
    // id is assigned before each lookup, so a break leaves it set to the missing view's ID.
    // Example: a layout lacking tv_failed breaks at the third check, and tv_failed_info is never
    // searched for.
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

      // Reached only after all four lookups succeed. The root is cast to ConstraintLayout here.
      return new NoDataFoundLayoutBinding((ConstraintLayout) rootView, loader, successButton,
          tvFailed, tvFailedInfo);
    }
    // @formatter:on
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing ID, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
