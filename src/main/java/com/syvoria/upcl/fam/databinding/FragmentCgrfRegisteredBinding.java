/*
 * Wraps the fragment_cgrf_registered layout, whose root is a ConstraintLayout and which exposes no
 * child views, so the binding holds only that root. inflate creates the layout and passes it to
 * bind, which checks the root and casts it.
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

public final class FragmentCgrfRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCgrfRegisteredBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgrfRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgrfRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches through addView, so bind always receives the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_cgrf_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgrfRegisteredBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here, before the cast, with a NullPointerException whose message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCgrfRegisteredBinding((ConstraintLayout) rootView);
  }
}
