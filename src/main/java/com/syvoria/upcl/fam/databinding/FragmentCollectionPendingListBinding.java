/*
 * Gives typed, final access to the five views of the fragment_collection_pending_list layout, with
 * the header wrapped in a LayoutHeaderBinding. inflate builds the tree and passes its root to
 * bind. bind returns an instance only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvoria.upcl.fam.R;

public final class FragmentCollectionPendingListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewCollection;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentCollectionPendingListBinding(@NonNull ScrollView rootView,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewCollection, @NonNull LottieAnimationView searchloader,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.header = header;
    this.progressDialog = progressDialog;
    this.recyclerViewCollection = recyclerViewCollection;
    this.searchloader = searchloader;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_collection_pending_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionPendingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The header is checked first, so if it and later views are all absent, the exception names
    // the header.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates directly and skips the missing-ID message.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_collection;
      RecyclerView recyclerViewCollection = rootView.findViewById(id);
      if (recyclerViewCollection == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView. Arguments must stay in
      // constructor parameter order.
      return new FragmentCollectionPendingListBinding((ScrollView) rootView, binding_header,
          progressDialog, recyclerViewCollection, searchloader, tvNoDataFound);
    }
    // Reached only through a break. It converts the stored ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
