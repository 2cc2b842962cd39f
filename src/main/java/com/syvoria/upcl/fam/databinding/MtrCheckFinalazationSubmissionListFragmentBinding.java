/*
 * Holds typed references to the views of the mtr_check_finalazation_submission_list_fragment
 * layout, whose root is a ScrollView. Callers either inflate the layout with one of the two
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up nine required views by ID and throws if any is absent. The header view is wrapped in its own
 * LayoutHeaderFilterBinding, so its children are reached through that nested binding. Every
 * reference is final and fixed once the binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class MtrCheckFinalazationSubmissionListFragmentBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ScrollView only after all lookups
   * succeed, so a root of another type passes the ID checks and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatusMtrCheckFinal;

  @NonNull
  public final SearchView consNoSearch;

  /**
   * Nested binding rather than a raw View, built in bind from the child whose ID is header.
   */
  @NonNull
  public final LayoutHeaderFilterBinding header;

  @NonNull
  public final ConstraintLayout jeMtrFinalListMainCL;

  @NonNull
  public final ProgressBar progressDialogMtrCheckFinal;

  @NonNull
  public final RecyclerView recyclerViewMtrCheckFinal;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatusMtrCheckFinal;

  @NonNull
  public final TextView tvNoDataFoundMtrCheckFinal;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree.
   */
  private MtrCheckFinalazationSubmissionListFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatusMtrCheckFinal, @NonNull SearchView consNoSearch,
      @NonNull LayoutHeaderFilterBinding header, @NonNull ConstraintLayout jeMtrFinalListMainCL,
      @NonNull ProgressBar progressDialogMtrCheckFinal,
      @NonNull RecyclerView recyclerViewMtrCheckFinal, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatusMtrCheckFinal,
      @NonNull TextView tvNoDataFoundMtrCheckFinal) {
    this.rootView = rootView;
    this.autvStatusMtrCheckFinal = autvStatusMtrCheckFinal;
    this.consNoSearch = consNoSearch;
    this.header = header;
    this.jeMtrFinalListMainCL = jeMtrFinalListMainCL;
    this.progressDialogMtrCheckFinal = progressDialogMtrCheckFinal;
    this.recyclerViewMtrCheckFinal = recyclerViewMtrCheckFinal;
    this.searchloader = searchloader;
    this.textInputStatusMtrCheckFinal = textInputStatusMtrCheckFinal;
    this.tvNoDataFoundMtrCheckFinal = tvNoDataFoundMtrCheckFinal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtrCheckFinalazationSubmissionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtrCheckFinalazationSubmissionListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to build the root's
    // layout params. Attaching is left to the explicit addView below, and the returned View is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.mtr_check_finalazation_submission_list_fragment, parent, false);
    if (attachToParent) {
      // Only this call attaches the root, adding it as the last child of parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtrCheckFinalazationSubmissionListFragmentBinding bind(@NonNull View rootView) {
    // @formatter:off
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first missing view in this order, and control drops to the exception after the block.
    // Reaching the return means all nine views were found.
    missingId: {
      id = R.id.autv_status_MtrCheckFinal;
      AutoCompleteTextView autvStatusMtrCheckFinal = rootView.findViewById(id);
      if (autvStatusMtrCheckFinal == null) {
        break missingId;
      }

      id = R.id.consNo_search;
      SearchView consNoSearch = rootView.findViewById(id);
      if (consNoSearch == null) {
        break missingId;
      }

      // The header is first found as a plain View and is handed to LayoutHeaderFilterBinding.bind
      // only after the null check, so a missing header is reported here under this ID.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderFilterBinding binding_header = LayoutHeaderFilterBinding.bind(header);

      id = R.id.je_MtrFinal_list_mainCL;
      ConstraintLayout jeMtrFinalListMainCL = rootView.findViewById(id);
      if (jeMtrFinalListMainCL == null) {
        break missingId;
      }

      id = R.id.progressDialog_MtrCheckFinal;
      ProgressBar progressDialogMtrCheckFinal = rootView.findViewById(id);
      if (progressDialogMtrCheckFinal == null) {
        break missingId;
      }

      id = R.id.recyclerView_MtrCheckFinal;
      RecyclerView recyclerViewMtrCheckFinal = rootView.findViewById(id);
      if (recyclerViewMtrCheckFinal == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textInputStatus_MtrCheckFinal;
      TextInputLayout textInputStatusMtrCheckFinal = rootView.findViewById(id);
      if (textInputStatusMtrCheckFinal == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound_MtrCheckFinal;
      TextView tvNoDataFoundMtrCheckFinal = rootView.findViewById(id);
      if (tvNoDataFoundMtrCheckFinal == null) {
        break missingId;
      }

      return new MtrCheckFinalazationSubmissionListFragmentBinding((ScrollView) rootView,
          autvStatusMtrCheckFinal, consNoSearch, binding_header, jeMtrFinalListMainCL,
          progressDialogMtrCheckFinal, recyclerViewMtrCheckFinal, searchloader,
          textInputStatusMtrCheckFinal, tvNoDataFoundMtrCheckFinal);
    }
    // @formatter:on
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if consNo_search is absent, id still holds R.id.consNo_search. getResourceName
    // turns it into a name of the form package:id/consNo_search, and the message reads "Missing
    // required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
