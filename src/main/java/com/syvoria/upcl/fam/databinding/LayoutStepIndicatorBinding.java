/*
 * Gives typed access to a step indicator layout, a LinearLayout root holding three ImageViews
 * bound as step1, step2 and step3. inflate creates the tree and may add it to a parent before
 * handing it to bind, which finds the three images in order and keeps them in final fields.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class LayoutStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final ImageView step3;

  private LayoutStepIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView step1,
      @NonNull ImageView step2, @NonNull ImageView step3) {
    this.rootView = rootView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so bind gets the layout's own root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run step1, step2, step3 and stop at the first null; if step2 is missing, step3 is
    // never searched and the message names id/step2.
    missingId: {
      id = R.id.step1;
      ImageView step1 = (ImageView) rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = (ImageView) rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      ImageView step3 = (ImageView) rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      // The unchecked cast means bind must receive the LinearLayout root, not an inner view.
      return new LayoutStepIndicatorBinding((LinearLayout) rootView, step1, step2, step3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
