/*
 * Binds the counter dashboard layout into typed fields: a header binding, a ConstraintLayout and a
 * RecyclerView under a ConstraintLayout root. It follows the same inflate, bind, constructor path,
 * throwing on the first required id that is missing.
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

public final class FragmentCounterDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout onlineCl;

  @NonNull
  public final RecyclerView recyclerViewCounter;

  private FragmentCounterDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout onlineCl,
      @NonNull RecyclerView recyclerViewCounter) {
    this.rootView = rootView;
    this.header = header;
    this.onlineCl = onlineCl;
    this.recyclerViewCounter = recyclerViewCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the explicit step
    // below.
    View root = inflater.inflate(R.layout.fragment_counter_dashboard, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order header, online_Cl, recyclerView_counter. The first one absent
    // is the one reported.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the other two lookups, so its exceptions come first.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.online_Cl;
      ConstraintLayout onlineCl = (ConstraintLayout) rootView.findViewById(id);
      if (onlineCl == null) {
        break missingId;
      }

      id = R.id.recyclerView_counter;
      RecyclerView recyclerViewCounter = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCounter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all three lookups
      // succeed.
      return new FragmentCounterDashboardBinding((ConstraintLayout) rootView, binding_header,
          onlineCl, recyclerViewCounter);
    }
    // The id holds the failed lookup's id and is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
