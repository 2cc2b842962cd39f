/*
 * Gives typed access to the collection_success_layout views: a Lottie animation view, a neumorphic
 * button and a text view. inflate inflates the layout, optionally attaches it, and calls bind.
 * bind finds the three ids in order and builds the instance, or throws a NullPointerException
 * naming the first id that is absent.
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

public final class CollectionSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NeumorphButton successButton;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Private, so the only source of instances is bind, after all three views have been found.
   */
  private CollectionSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CollectionSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; with attachToParent true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.collection_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSuccessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loader;
      // findViewById returns the view under the given id and the assignment casts it, so an
      // element of another class throws ClassCastException here instead of breaking out.
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.success_button;
      NeumorphButton successButton = rootView.findViewById(id);
      if (successButton == null) {
        break missingId;
      }

      // The id's trailing underscore is dropped in the field name, so tv_success_info_ fills
      // tvSuccessInfo.
      id = R.id.tv_success_info_;
      TextView tvSuccessInfo = rootView.findViewById(id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      return new CollectionSuccessLayoutBinding((ConstraintLayout) rootView, loader, successButton,
          tvSuccessInfo);
    }
    // Only the first missing id is reported; for example, a missing loader is reported even when
    // success_button is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
