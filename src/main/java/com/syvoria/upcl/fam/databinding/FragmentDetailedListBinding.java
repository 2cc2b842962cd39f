/*
 * Gives typed access to the views of the fragment_detailed_list layout: the header's nested
 * binding, a progress bar, a list, a loader animation and a no-data text view. inflate builds the
 * tree and passes its root to bind, which finds each view in order and returns a binding with
 * every field set, or throws on the first one it cannot find.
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

public final class FragmentDetailedListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The header's nested binding; its own child views are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDetailedListBinding(@NonNull ScrollView rootView,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView rvDetailList, @NonNull LottieAnimationView searchloader,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.header = header;
    this.progressDialog = progressDialog;
    this.rvDetailList = rvDetailList;
    this.searchloader = searchloader;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root are dropped and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so bind receives the layout's own root. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_detailed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view not found, and the views after it go unchecked.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's binding checks its own children and can throw before the views below are
      // looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.rvDetailList;
      RecyclerView rvDetailList = rootView.findViewById(id);
      if (rvDetailList == null) {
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

      // The cast throws ClassCastException if bind is given a view that is not a ScrollView.
      return new FragmentDetailedListBinding((ScrollView) rootView, binding_header, progressDialog,
          rvDetailList, searchloader, tvNoDataFound);
    }
    // The missing ID is reported by resource name, e.g. "com.syvoria.upcl.fam:id/rvDetailList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
