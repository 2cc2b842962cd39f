/*
 * Holds typed references to the fragment_notification layout's views: a ConstraintLayout root, two
 * further ConstraintLayouts, a RecyclerView and the included header wrapped in
 * LayoutHeaderBinding. Both inflate methods end in bind, which checks the four ids in order and
 * builds the binding only when all are found, otherwise throwing with the first missing id's
 * resource name.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout notiCL;

  @NonNull
  public final ConstraintLayout notificationCL;

  @NonNull
  public final RecyclerView rvNotification;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout notiCL,
      @NonNull ConstraintLayout notificationCL, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.header = header;
    this.notiCL = notiCL;
    this.notificationCL = notificationCL;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root and not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped before noti_CL is checked, so a failure inside the header's binding surfaces ahead
      // of the remaining lookups.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.noti_CL;
      ConstraintLayout notiCL = rootView.findViewById(id);
      if (notiCL == null) {
        break missingId;
      }

      id = R.id.notification_CL;
      ConstraintLayout notificationCL = rootView.findViewById(id);
      if (notificationCL == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type fails here even when all four
      // views were found.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_header, notiCL,
          notificationCL, rvNotification);
    }
    // For a missing rvNotification, id still holds R.id.rvNotification, so the message ends with a
    // name like package:id/rvNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
