/*
 * Wraps the inflated reconnection_list_submission_fragment layout, whose root must be a
 * ScrollView, and keeps a typed reference to each of its views so callers never look them up
 * again. Both inflate overloads create the view tree and hand it to bind. bind resolves each
 * required id in a fixed order and then builds the instance through the private constructor, or
 * throws naming the first id it could not find. The header view is wrapped in its own
 * LayoutHeaderBinding, so its child views are reached through the header field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class ReconnectionListSubmissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatusReconList;

  /**
   * Holds the nested binding built in bind, not the raw header View.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout jeListMainCL;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewReconList;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatusDND;

  @NonNull
  public final TextView tvNoDataFoundReconList;

  /**
   * Private, so the only instances are those bind creates after it has confirmed that every
   * argument was found.
   */
  private ReconnectionListSubmissionFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatusReconList, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout jeListMainCL, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewReconList, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatusDND, @NonNull TextView tvNoDataFoundReconList) {
    this.rootView = rootView;
    this.autvStatusReconList = autvStatusReconList;
    this.header = header;
    this.jeListMainCL = jeListMainCL;
    this.progressDialog = progressDialog;
    this.recyclerViewReconList = recyclerViewReconList;
    this.searchloader = searchloader;
    this.textInputStatusDND = textInputStatusDND;
    this.tvNoDataFoundReconList = tvNoDataFoundReconList;
  }

  /**
   * Returns the ScrollView stored at construction, typed as ScrollView rather than View so callers
   * can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReconnectionListSubmissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReconnectionListSubmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately, so the value passed to
    // bind is the layout's own root and not the parent. A non-null parent still lets the inflater
    // build layout params for the root. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.reconnection_list_submission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReconnectionListSubmissionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so if both progressDialog and searchloader are absent, the
    // message names progressDialog; a call reports at most one missing id.
    missingId: {
      id = R.id.autv_status_reconList;
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type. A view with this id but of another class therefore fails with ClassCastException,
      // not with the missing-view message.
      AutoCompleteTextView autvStatusReconList = rootView.findViewById(id);
      if (autvStatusReconList == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception from LayoutHeaderBinding.bind propagates from here before the remaining ids
      // of this layout are checked.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.je_list_mainCL;
      ConstraintLayout jeListMainCL = rootView.findViewById(id);
      if (jeListMainCL == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView__reconList;
      RecyclerView recyclerViewReconList = rootView.findViewById(id);
      if (recyclerViewReconList == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textInputStatus_DND;
      TextInputLayout textInputStatusDND = rootView.findViewById(id);
      if (textInputStatusDND == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound_reconList;
      TextView tvNoDataFoundReconList = rootView.findViewById(id);
      if (tvNoDataFoundReconList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root class fails here with
      // ClassCastException, after every lookup has already succeeded.
      return new ReconnectionListSubmissionFragmentBinding((ScrollView) rootView,
          autvStatusReconList, binding_header, jeListMainCL, progressDialog, recyclerViewReconList,
          searchloader, textInputStatusDND, tvNoDataFoundReconList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
