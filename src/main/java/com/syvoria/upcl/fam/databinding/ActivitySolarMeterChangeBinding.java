/*
 * Binds R.layout.activity_solar_meter_change, a LinearLayout root with one required
 * FragmentContainerView whose ID is container, the slot into which fragments for this screen are
 * placed. inflate builds the tree and passes its root to bind. bind checks for that container and
 * throws, naming the ID, when it is absent.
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

public final class ActivitySolarMeterChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FragmentContainerView, unlike the FrameLayout container in the TOD bindings, so this
   * layout's container element must be that class.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivitySolarMeterChangeBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySolarMeterChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarMeterChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching, when asked,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_solar_meter_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolarMeterChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only when the container was found; the root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new ActivitySolarMeterChangeBinding((LinearLayout) rootView, container);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
