/*
 * Gives typed access to the views of the pd_estimation_user_listing_fragment layout, whose root is
 * a ScrollView. Inflation and binding follow the same path as the other bindings: each inflate
 * overload calls bind. bind checks six ids in order and throws a NullPointerException naming the
 * first one it cannot find. One of these views is not stored directly. It is wrapped in a nested
 * LayoutHeaderBinding, so its inner views are reached through that object.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class PdEstimationUserListingFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etScNumberPdestimation;

  /**
   * Holds the LayoutHeaderBinding built from the view with id header, not that view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerViewEstimation;

  @NonNull
  public final TextInputLayout textFieldPdEstimation;

  @NonNull
  public final TextView tvPendingApproval;

  private PdEstimationUserListingFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etScNumberPdestimation, @NonNull LayoutHeaderBinding header,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull RecyclerView recyclerViewEstimation,
      @NonNull TextInputLayout textFieldPdEstimation, @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.etScNumberPdestimation = etScNumberPdestimation;
    this.header = header;
    this.progressCircular = progressCircular;
    this.recyclerViewEstimation = recyclerViewEstimation;
    this.textFieldPdEstimation = textFieldPdEstimation;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdEstimationUserListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdEstimationUserListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, so bind receives the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pd_estimation_user_listing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdEstimationUserListingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // If both et_scNumber_pdestimation and tv_pendingApproval are absent, the error names
      // et_scNumber_pdestimation, since it is checked first.
      id = R.id.et_scNumber_pdestimation;
      TextInputEditText etScNumberPdestimation = rootView.findViewById(id);
      if (etScNumberPdestimation == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as plain View because it is only handed on to LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the remaining four lookups, so it is created even when
      // a later view such as tv_pendingApproval is missing and this method then throws.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerView_estimation;
      RecyclerView recyclerViewEstimation = rootView.findViewById(id);
      if (recyclerViewEstimation == null) {
        break missingId;
      }

      id = R.id.textField_pdEstimation;
      TextInputLayout textFieldPdEstimation = rootView.findViewById(id);
      if (textFieldPdEstimation == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise this cast throws ClassCastException, but only
      // after all six lookups have passed.
      return new PdEstimationUserListingFragmentBinding((ScrollView) rootView,
          etScNumberPdestimation, binding_header, progressCircular, recyclerViewEstimation,
          textFieldPdEstimation, tvPendingApproval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only header is absent, the message ends in "com.syvoria.upcl.fam:id/header".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
