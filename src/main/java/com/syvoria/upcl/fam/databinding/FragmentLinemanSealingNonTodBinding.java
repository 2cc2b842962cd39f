/*
 * Wraps the root FrameLayout of the fragment_lineman_sealing_non_tod layout and keeps no child
 * view fields, so the binding carries only the root. Both inflate methods end in bind, which
 * checks for null and casts.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentLinemanSealingNonTodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLinemanSealingNonTodBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinemanSealingNonTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinemanSealingNonTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in other bindings, parent supplies layout params while the view stays detached until the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lineman_sealing_non_tod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinemanSealingNonTodBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail on a null root, this check is the only guard, since
    // casting null to FrameLayout would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLinemanSealingNonTodBinding((FrameLayout) rootView);
  }
}
