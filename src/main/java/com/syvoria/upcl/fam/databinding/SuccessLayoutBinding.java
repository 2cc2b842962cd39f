/*
 * Wraps an inflated success_layout tree and resolves five required child views into public final
 * fields. Both inflate methods inflate the layout and call bind. bind finds each view by id in
 * field order and creates the object through the private constructor. If any view is absent, bind
 * throws a NullPointerException that names the first missing id, so a returned instance never
 * contains null fields.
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

public final class SuccessLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvNregistrationNo;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Called only from bind, once all five lookups have succeeded.
   */
  private SuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull NeumorphButton successButton,
      @NonNull TextView tvNregistrationNo, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.loader = loader;
    this.successButton = successButton;
    this.tvNregistrationNo = tvNregistrationNo;
    this.tvSuccess = tvSuccess;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. Attaching is done afterwards by
    // addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessLayoutBinding bind(@NonNull View rootView) {
    // The id being searched for. A break leaves it at the failing id for the error message.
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

      // The id spelling tv_nregistrationNo must match the layout exactly, because resource ids are
      // case-sensitive names.
      id = R.id.tv_nregistrationNo;
      TextView tvNregistrationNo = rootView.findViewById(id);
      if (tvNregistrationNo == null) {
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

      // Runs only if none of the five checks broke out of the block.
      return new SuccessLayoutBinding((ConstraintLayout) rootView, loader, successButton,
          tvNregistrationNo, tvSuccess, tvSuccessInfo);
    }
    // Example: if loader and success_button exist but tv_nregistrationNo does not, the message
    // names id/tv_nregistrationNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
