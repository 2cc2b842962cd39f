/*
 * Gives typed access to the inflated activity_counter_home_page layout, whose root must be a
 * LinearLayout, and to the fragment container inside it. Both inflate overloads inflate the layout
 * and then hand the root to bind. bind can also be called directly on a view tree that already
 * exists. The container is found once, in bind, so later code reads the field instead of searching
 * the tree again.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ActivityCounterHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.frag_container; bind throws rather than build a binding with this left null.
   */
  @NonNull
  public final FragmentContainerView fragContainer;

  private ActivityCounterHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false, so it only supplies layout
    // parameters. Attaching is done by hand on the next lines, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_counter_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterHomePageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the view it was looking for.
    missingId: {
      id = R.id.frag_container;
      FragmentContainerView fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCounterHomePageBinding((LinearLayout) rootView, fragContainer);
    }
    // id still holds the lookup that failed, so the message names that view in the resource form
    // package:id/frag_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
