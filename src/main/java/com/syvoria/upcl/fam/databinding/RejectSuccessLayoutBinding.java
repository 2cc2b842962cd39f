/*
 * Inflates or wraps the reject_success_layout view tree and holds typed references to its loader,
 * button and text view alongside the ConstraintLayout root. Both inflate overloads build the tree
 * and then delegate to bind, and bind can also be called directly on a tree that already exists.
 * bind is the only caller of the private constructor and calls it only after every lookup has
 * succeeded, so every instance holds four non-null views.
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

public final class RejectSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvSuccessInfo;

  private RejectSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull NeumorphButton successButton,
      @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.loader = loader;
    this.successButton = successButton;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the layout
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent, when given, only
    // supplies layout params, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.reject_success_layout, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      id = R.id.tv_success_info;
      TextView tvSuccessInfo = rootView.findViewById(id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though all three children were found.
      return new RejectSuccessLayoutBinding((ConstraintLayout) rootView, loader, successButton,
          tvSuccessInfo);
    }
    // This is reached only through a break, with id holding the first lookup that returned null.
    // getResourceName gives the package:type/entry form, so a missing loader yields a message
    // ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
