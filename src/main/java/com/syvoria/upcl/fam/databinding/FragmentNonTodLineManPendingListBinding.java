/*
 * Gives typed references to the views of the fragment_non_tod_line_man_pending_list layout, whose
 * root is a ScrollView. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds each required view by id, wraps the header include in a LayoutHeaderBinding and hands
 * everything to the private constructor. A binding is either complete or not made at all, because
 * the first id that is not found ends bind with a NullPointerException naming that resource.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentNonTodLineManPendingListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final SearchView consNoSearchLineman;

  /**
   * A nested binding rather than a view: bind wraps the included header root, so the header's own
   * children are reached through this field.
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

  /**
   * Private so that instances come only from bind, which has already rejected every null before
   * calling it.
   */
  private FragmentNonTodLineManPendingListBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull SearchView consNoSearchLineman,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewCsc, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatus, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.consNoSearchLineman = consNoSearchLineman;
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
  public static FragmentNonTodLineManPendingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container, so layout_
    // attributes on it are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonTodLineManPendingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root rather than parent;
    // parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_non_tod_line_man_pending_list, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonTodLineManPendingListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id in place when the block is left;
      // views after it are never searched, so if both autv_status and tv_noDataFound are absent,
      // only autv_status is reported.
      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.consNo_search_lineman;
      SearchView consNoSearchLineman = rootView.findViewById(id);
      if (consNoSearchLineman == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutHeaderBinding.bind is never handed a null view.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_dialog;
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

      // The cast assumes the layout root is a ScrollView; any other root type passes every lookup
      // and then throws ClassCastException here.
      return new FragmentNonTodLineManPendingListBinding((ScrollView) rootView, autvStatus,
          consNoSearchLineman, binding_header, progressDialog, recyclerViewCsc, searchloader,
          textInputStatus, tvNoDataFound);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, so the message ends in id/tv_noDataFound when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
