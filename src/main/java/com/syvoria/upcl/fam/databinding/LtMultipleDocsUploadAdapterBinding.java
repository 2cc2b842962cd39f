/*
 * Binds the lt_multiple_docs_upload_adapter layout, which holds one TextView and one LinearLayout
 * under a ConstraintLayout root. inflate creates the view and calls bind. bind checks docs and
 * then ll_owner_proof, and returns a binding only when both exist.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Immutable once built: both views and the root are final fields set by the private constructor.
 */
public final class LtMultipleDocsUploadAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView docs;

  @NonNull
  public final LinearLayout llOwnerProof;

  private LtMultipleDocsUploadAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView docs,
      @NonNull LinearLayout llOwnerProof) {
    this.rootView = rootView;
    this.docs = docs;
    this.llOwnerProof = llOwnerProof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtMultipleDocsUploadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtMultipleDocsUploadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // while leaving it unattached for the caller to add.
    View root = inflater.inflate(R.layout.lt_multiple_docs_upload_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtMultipleDocsUploadAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // If docs is missing, ll_owner_proof is never looked up and the error names docs.
    missingId: {
      id = R.id.docs;
      TextView docs = rootView.findViewById(id);
      if (docs == null) {
        break missingId;
      }

      id = R.id.ll_owner_proof;
      LinearLayout llOwnerProof = rootView.findViewById(id);
      if (llOwnerProof == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even though both children
      // were found.
      return new LtMultipleDocsUploadAdapterBinding((ConstraintLayout) rootView, docs, llOwnerProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
