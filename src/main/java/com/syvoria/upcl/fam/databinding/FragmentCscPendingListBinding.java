/*
 * Gives typed access to the views of the fragment_csc_pending_list layout. Both inflate overloads
 * build the view tree and pass its root to bind, which finds each required view by ID, wraps the
 * header in its own LayoutHeaderBinding and calls the private constructor. bind either returns a
 * binding with every field set or throws, so a live instance never holds a null view.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentCscPendingListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type means the layout's top view must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  /**
   * Not a View but the nested binding for the header, whose child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewCsc;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatus;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentCscPendingListBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull LayoutHeaderBinding header,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewCsc,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textInputStatus,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.header = header;
    this.progressDialog = progressDialog;
    this.recyclerViewCsc = recyclerViewCsc;
    this.searchloader = searchloader;
    this.textInputStatus = textInputStatus;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCscPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root tag cannot become layout params,
    // and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCscPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_csc_pending_list, parent, false);
    // If this flag is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCscPendingListBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this fixed order, and the first missing one ends the block with id
    // still holding its ID, so later views go unchecked.
    missingId: {
      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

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

      id = R.id.recyclerView_csc;
      RecyclerView recyclerViewCsc = rootView.findViewById(id);
      if (recyclerViewCsc == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textInputStatus;
      TextInputLayout textInputStatus = rootView.findViewById(id);
      if (textInputStatus == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView, even
      // when every ID was found.
      return new FragmentCscPendingListBinding((ScrollView) rootView, autvStatus, binding_header,
          progressDialog, recyclerViewCsc, searchloader, textInputStatus, tvNoDataFound);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.syvoria.upcl.fam:id/tvNoDataFound".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
