/*
 * Gives typed access to the four views of the reject_layout ConstraintLayout: a loader animation,
 * a reject button and two TextViews. bind resolves them in order and throws a NullPointerException
 * naming the first absent id. inflate creates the tree and routes it through bind.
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

public final class RejectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton rejectButton;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvFailedAlert;

  /**
   * Private, so construction always goes through bind and its null checks.
   */
  private RejectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull NeumorphButton rejectButton,
      @NonNull TextView tvFailed, @NonNull TextView tvFailedAlert) {
    this.rootView = rootView;
    this.loader = loader;
    this.rejectButton = rejectButton;
    this.tvFailed = tvFailed;
    this.tvFailedAlert = tvFailedAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.reject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is loader, reject_button, tv_failed, tv_failed_alert, so with both text views absent,
    // the message names tv_failed.
    missingId: {
      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.reject_button;
      NeumorphButton rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = rootView.findViewById(id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_failed_alert;
      TextView tvFailedAlert = rootView.findViewById(id);
      if (tvFailedAlert == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // four lookups have succeeded.
      return new RejectLayoutBinding((ConstraintLayout) rootView, loader, rejectButton, tvFailed,
          tvFailedAlert);
    }
    // Turns the stored numeric id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
