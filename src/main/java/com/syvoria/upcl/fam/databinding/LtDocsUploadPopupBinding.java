/*
 * Binds the views of the lt_docs_upload_popup layout: two NeumorphButtons, two header texts, two
 * images, two progress bars and a container, each reachable as a typed field. inflate builds the
 * layout and passes its root to bind, and bind can also be called directly on an existing view.
 * bind resolves the nine IDs in a fixed order and returns only when all of them are present.
 * Otherwise it throws, naming the first ID that is absent.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

/**
 * Fields are final and set once, so a binding describes one inflated view tree and is never
 * rebound.
 */
public final class LtDocsUploadPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton btnUploadIdentityProof;

  @NonNull
  public final NeumorphButton btnUploadOwnerDocs;

  @NonNull
  public final ConstraintLayout consOwnerDocs;

  @NonNull
  public final TextView headerIdentityProofDetails;

  @NonNull
  public final TextView headerTextDocumentDetails;

  @NonNull
  public final ImageView imgIdentity;

  @NonNull
  public final ImageView imgOwnerImgPath;

  @NonNull
  public final ProgressBar progressIdentityDocs;

  @NonNull
  public final ProgressBar progressOwnerDocs;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private LtDocsUploadPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton btnUploadIdentityProof,
      @NonNull NeumorphButton btnUploadOwnerDocs, @NonNull ConstraintLayout consOwnerDocs,
      @NonNull TextView headerIdentityProofDetails, @NonNull TextView headerTextDocumentDetails,
      @NonNull ImageView imgIdentity, @NonNull ImageView imgOwnerImgPath,
      @NonNull ProgressBar progressIdentityDocs, @NonNull ProgressBar progressOwnerDocs) {
    this.rootView = rootView;
    this.btnUploadIdentityProof = btnUploadIdentityProof;
    this.btnUploadOwnerDocs = btnUploadOwnerDocs;
    this.consOwnerDocs = consOwnerDocs;
    this.headerIdentityProofDetails = headerIdentityProofDetails;
    this.headerTextDocumentDetails = headerTextDocumentDetails;
    this.imgIdentity = imgIdentity;
    this.imgOwnerImgPath = imgOwnerImgPath;
    this.progressIdentityDocs = progressIdentityDocs;
    this.progressOwnerDocs = progressOwnerDocs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as the view passed to bind.
    return rootView;
  }

  @NonNull
  public static LtDocsUploadPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching, so the root is created without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtDocsUploadPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params
    // here, and the conditional addView below does the attaching, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.lt_docs_upload_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtDocsUploadPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.btn_uploadIdentityProof;
      // Lookups run in this order, and that order decides which ID the error names when several
      // views are missing.
      NeumorphButton btnUploadIdentityProof = rootView.findViewById(id);
      if (btnUploadIdentityProof == null) {
        break missingId;
      }

      id = R.id.btn_uploadOwnerDocs;
      NeumorphButton btnUploadOwnerDocs = rootView.findViewById(id);
      if (btnUploadOwnerDocs == null) {
        break missingId;
      }

      id = R.id.cons_ownerDocs;
      ConstraintLayout consOwnerDocs = rootView.findViewById(id);
      if (consOwnerDocs == null) {
        break missingId;
      }

      id = R.id.headerIdentityProofDetails;
      TextView headerIdentityProofDetails = rootView.findViewById(id);
      if (headerIdentityProofDetails == null) {
        break missingId;
      }

      id = R.id.headerTextDocumentDetails;
      TextView headerTextDocumentDetails = rootView.findViewById(id);
      if (headerTextDocumentDetails == null) {
        break missingId;
      }

      id = R.id.imgIdentity;
      ImageView imgIdentity = rootView.findViewById(id);
      if (imgIdentity == null) {
        break missingId;
      }

      id = R.id.imgOwnerImgPath;
      ImageView imgOwnerImgPath = rootView.findViewById(id);
      if (imgOwnerImgPath == null) {
        break missingId;
      }

      id = R.id.progressIdentityDocs;
      ProgressBar progressIdentityDocs = rootView.findViewById(id);
      if (progressIdentityDocs == null) {
        break missingId;
      }

      id = R.id.progressOwnerDocs;
      ProgressBar progressOwnerDocs = rootView.findViewById(id);
      if (progressOwnerDocs == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LtDocsUploadPopupBinding((ConstraintLayout) rootView, btnUploadIdentityProof,
          btnUploadOwnerDocs, consOwnerDocs, headerIdentityProofDetails,
          headerTextDocumentDetails, imgIdentity, imgOwnerImgPath, progressIdentityDocs,
          progressOwnerDocs);
    }
    // If, for example, both progress bars are absent, only progressIdentityDocs is named, because
    // the block exits at the first failure and never looks up progressOwnerDocs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
