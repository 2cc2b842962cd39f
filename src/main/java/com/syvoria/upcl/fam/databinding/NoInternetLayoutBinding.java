/*
 * Binds the no_internet_layout view tree. bind looks up five required child views by id under a
 * ConstraintLayout root and passes them, with the root, to a private constructor, so every public
 * final field is non-null once an instance exists. Both inflate overloads build the tree and then
 * call bind, which is the only caller of the constructor. A missing id ends bind with a
 * NullPointerException, so no partly filled object is ever returned.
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

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton okButton;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNoInternetInfo;

  private NoInternetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull NeumorphButton okButton,
      @NonNull TextView tvAlert, @NonNull TextView tvNoInternet,
      @NonNull TextView tvNoInternetInfo) {
    this.rootView = rootView;
    this.loader = loader;
    this.okButton = okButton;
    this.tvAlert = tvAlert;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetInfo = tvNoInternetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // always false here and done by addView below, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both ok_button and tv_alert are
      // absent, only ok_button is named in the error.
      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.ok_button;
      NeumorphButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = rootView.findViewById(id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_no_internet_info;
      TextView tvNoInternetInfo = rootView.findViewById(id);
      if (tvNoInternetInfo == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails with
      // ClassCastException, and only after all five lookups have passed.
      return new NoInternetLayoutBinding((ConstraintLayout) rootView, loader, okButton, tvAlert,
          tvNoInternet, tvNoInternetInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
