/*
 * Gives typed access to the activity_meter_burnt layout: a LinearLayout root and the fragment
 * container inside it. Both inflate overloads inflate the layout and then call bind. bind resolves
 * the container once and either returns a complete binding or throws naming the container's id.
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

public final class ActivityMeterBurntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.container and typed as FragmentContainerView, so a view of another type under
   * that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityMeterBurntBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterBurntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterBurntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true, it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meter_burnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterBurntBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out of this block with id still set to R.id.container for the error
    // path.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the root of activity_meter_burnt to be a LinearLayout, or else a
      // ClassCastException is thrown.
      return new ActivityMeterBurntBinding((LinearLayout) rootView, container);
    }
    // The message reports the missing view's resource name, in the form package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
