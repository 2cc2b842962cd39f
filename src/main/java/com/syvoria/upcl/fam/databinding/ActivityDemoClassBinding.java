/*
 * Gives typed access to the activity_demo_class layout: its ConstraintLayout root and one
 * EditText. Each inflate overload inflates the layout and then passes the root to bind. bind
 * resolves the EditText once, and either returns a complete binding or throws naming the missing
 * view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ActivityDemoClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the EditText found under R.id.btn1. It is never null, because bind throws instead of
   * building a binding without it.
   */
  @NonNull
  public final EditText btn1;

  private ActivityDemoClassBinding(@NonNull ConstraintLayout rootView, @NonNull EditText btn1) {
    this.rootView = rootView;
    this.btn1 = btn1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to the parent
    // afterwards, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_demo_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoClassBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still pointing at the missing view.
    missingId: {
      id = R.id.btn1;
      EditText btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_demo_class is not a
      // ConstraintLayout.
      return new ActivityDemoClassBinding((ConstraintLayout) rootView, btn1);
    }
    // The message gives the resource name of the missing view, in the form package:id/btn1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
