/*
 * Gives typed access to the views in R.layout.fragment_request_received_count: a header include, a
 * RecyclerView and a TextView, held next to the NestedScrollView root. Callers either use inflate
 * or call bind on a view tree that is already inflated. Both paths end in bind, which returns a
 * filled binding or throws an exception naming the first id it could not find.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentRequestReceivedCountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerViewRequestReceived;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentRequestReceivedCountBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutHeaderBinding header, @NonNull RecyclerView recyclerViewRequestReceived,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerViewRequestReceived = recyclerViewRequestReceived;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestReceivedCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestReceivedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the view is
    // added by hand only when asked. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_request_received_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestReceivedCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id at the
    // first missing view, which the code below then names.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.recyclerView_requestReceived;
      RecyclerView recyclerViewRequestReceived = rootView.findViewById(id);
      if (recyclerViewRequestReceived == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here rather than the missing-id exception.
      return new FragmentRequestReceivedCountBinding((NestedScrollView) rootView, binding_header,
          recyclerViewRequestReceived, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
