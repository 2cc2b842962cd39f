/*
 * Binds the notification_list view tree. bind takes the root itself as one ConstraintLayout field,
 * checks four child ids in order, and passes the results to a private constructor. The inflate
 * overloads create the tree and then call bind, so every instance holds non-null views. The first
 * absent id ends bind with a NullPointerException naming that id.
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

import com.syvoria.upcl.fam.R;

public final class NotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns. It is never looked up by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ConstraintLayout notiCL;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView startDate;

  private NotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCl, @NonNull ConstraintLayout notiCL,
      @NonNull TextView notificationDescription, @NonNull TextView notificationTitle,
      @NonNull TextView startDate) {
    this.rootView = rootView;
    this.mainCl = mainCl;
    this.notiCL = notiCL;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Adding to the parent happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // mainCl is the root view itself, cast rather than searched for. A root of another type
      // throws ClassCastException here, before any id check.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      // findViewById checks rootView itself and then its descendants. If noti_CL and startDate are
      // both missing, only noti_CL is reported.
      id = R.id.noti_CL;
      ConstraintLayout notiCL = rootView.findViewById(id);
      if (notiCL == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = rootView.findViewById(id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      return new NotificationListBinding((ConstraintLayout) rootView, mainCl, notiCL,
          notificationDescription, notificationTitle, startDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
