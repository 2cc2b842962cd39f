/*
 * Binds the nsc_pending_count_list layout, a CardView holding two TextViews, to a typed holder.
 * inflate builds the tree from the layout and passes its root to bind, which finds both TextViews
 * by id and only then builds the object; bind also works on a tree inflated elsewhere. A missing
 * view ends in an exception rather than a null field.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class NscPendingCountListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvPendingCount;

  private NscPendingCountListBinding(@NonNull CardView rootView,
      @NonNull TextView tvActivityName, @NonNull TextView tvPendingCount) {
    this.rootView = rootView;
    this.tvActivityName = tvActivityName;
    this.tvPendingCount = tvPendingCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscPendingCountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscPendingCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent only shapes the layout
    // parameters unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.nsc_pending_count_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscPendingCountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_activityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_pendingCount;
      TextView tvPendingCount = rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      // The view handed to bind must itself be the CardView root, or the cast throws
      // ClassCastException.
      return new NscPendingCountListBinding((CardView) rootView, tvActivityName, tvPendingCount);
    }
    // getResourceName turns the numeric id of the first absent view into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
