/*
 * Binds the fragment_pending_disconnection_list_je layout, a ScrollView containing an
 * AutoCompleteTextView in a TextInputLayout, a ConstraintLayout, a ProgressBar, a RecyclerView, a
 * Lottie animation view, a TextView and an included header. inflate creates the tree and calls
 * bind, or bind is used on a tree that already exists. bind looks up each view in order and throws
 * on the first missing one. Otherwise it returns a binding whose fields are all non-null.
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

public final class FragmentPendingDisconnectionListJeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  /**
   * The included header, wrapped in a LayoutHeaderBinding.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout jeListMainCL;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewDnd;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the view under searchloader must be that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView searchloader;

  /**
   * Distinct from autvStatus: this is the Material TextInputLayout, found under its own ID, and
   * not the text field itself.
   */
  @NonNull
  public final TextInputLayout textInputStatusDND;

  @NonNull
  public final TextView tvNoDataFoundDisList;

  private FragmentPendingDisconnectionListJeBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout jeListMainCL, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewDnd, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatusDND, @NonNull TextView tvNoDataFoundDisList) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.header = header;
    this.jeListMainCL = jeListMainCL;
    this.progressDialog = progressDialog;
    this.recyclerViewDnd = recyclerViewDnd;
    this.searchloader = searchloader;
    this.textInputStatusDND = textInputStatusDND;
    this.tvNoDataFoundDisList = tvNoDataFoundDisList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingDisconnectionListJeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingDisconnectionListJeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pending_disconnection_list_je, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingDisconnectionListJeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block; id then still holds the ID that was being looked
    // up, which the code after the block reports.
    missingId: {
      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view must exist before it is wrapped; the null check just above guards this
      // call.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.je_list_mainCL;
      ConstraintLayout jeListMainCL = (ConstraintLayout) rootView.findViewById(id);
      if (jeListMainCL == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_dnd;
      RecyclerView recyclerViewDnd = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDnd == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = (LottieAnimationView) rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textInputStatus_DND;
      TextInputLayout textInputStatusDND = (TextInputLayout) rootView.findViewById(id);
      if (textInputStatusDND == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID is a literal integer rather than an R.id name. The
      // lookup, and on failure the error message, both use exactly this value.
      id = 2131366402;
      TextView tvNoDataFoundDisList = (TextView) rootView.findViewById(id);
      if (tvNoDataFoundDisList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ScrollView.
      return new FragmentPendingDisconnectionListJeBinding((ScrollView) rootView, autvStatus,
          binding_header, jeListMainCL, progressDialog, recyclerViewDnd, searchloader,
          textInputStatusDND, tvNoDataFoundDisList);
    }
    // getResourceName throws Resources.NotFoundException when no resource has the given ID, and in
    // that case that exception is raised instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
