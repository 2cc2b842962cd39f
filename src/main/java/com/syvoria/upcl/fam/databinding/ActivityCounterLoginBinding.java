/*
 * Gives typed access to the activity_counter_login layout, exposing only its ConstraintLayout root
 * and no child views. Both inflate overloads end in bind. bind checks the root and casts it, and
 * looks up no children.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ActivityCounterLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCounterLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because the view is added by hand
    // afterwards. Attaching therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_counter_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterLoginBinding bind(@NonNull View rootView) {
    // There are no child views to resolve, so a null root is caught here explicitly and reported
    // as "rootView". Without this check it would not fail until later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException here.
    return new ActivityCounterLoginBinding((ConstraintLayout) rootView);
  }
}
