/*
 * Binds the work-completion document upload screen into one object with a typed field per view.
 * The screen's root is a scroll view holding a neumorphic upload button, a card, two layouts,
 * header texts, a progress bar and an included header layout. Inflating always goes through bind,
 * which checks ten ids in a fixed order and stops at the first one missing. The header entry is
 * not a plain view but a second binding object built from the included layout. getRoot hands back
 * the scroll view for placing on screen.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class WorkCompletionUploadFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton btnUploadOwnerDocsWork;

  @NonNull
  public final CardView detailCVDocuments;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  /**
   * A nested binding rather than a view, created in bind from the view found under R.id.header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerTextDocumentDetails;

  @NonNull
  public final TextView headerTextPhoto;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final TextView selectOwnerDocs;

  private WorkCompletionUploadFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton btnUploadOwnerDocsWork, @NonNull CardView detailCVDocuments,
      @NonNull ConstraintLayout detailMainLayout, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerTextDocumentDetails, @NonNull TextView headerTextPhoto,
      @NonNull ConstraintLayout mainCl, @NonNull TextView owner,
      @NonNull ProgressBar progressDialog, @NonNull TextView selectOwnerDocs) {
    this.rootView = rootView;
    this.btnUploadOwnerDocsWork = btnUploadOwnerDocsWork;
    this.detailCVDocuments = detailCVDocuments;
    this.detailMainLayout = detailMainLayout;
    this.header = header;
    this.headerTextDocumentDetails = headerTextDocumentDetails;
    this.headerTextPhoto = headerTextPhoto;
    this.mainCl = mainCl;
    this.owner = owner;
    this.progressDialog = progressDialog;
    this.selectOwnerDocs = selectOwnerDocs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkCompletionUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkCompletionUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the scroll view itself instead of parent. A non-null
    // parent still shapes the layout params, and parent must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.work_completion_upload_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkCompletionUploadFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnUploadOwnerDocs_work;
      NeumorphButton btnUploadOwnerDocsWork = rootView.findViewById(id);
      if (btnUploadOwnerDocsWork == null) {
        break missingId;
      }

      id = R.id.detail_CVDocuments;
      CardView detailCVDocuments = rootView.findViewById(id);
      if (detailCVDocuments == null) {
        break missingId;
      }

      id = R.id.detail_main_layout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // This is looked up as a plain View because the id marks an included layout. The null check
      // comes first, so LayoutHeaderBinding.bind is never handed null.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. When a later view such as
      // selectOwnerDocs is missing, this object is made and then dropped when the error is thrown.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.headerTextDocumentDetails;
      TextView headerTextDocumentDetails = rootView.findViewById(id);
      if (headerTextDocumentDetails == null) {
        break missingId;
      }

      id = R.id.headerTextPhoto;
      TextView headerTextPhoto = rootView.findViewById(id);
      if (headerTextPhoto == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = rootView.findViewById(id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.selectOwnerDocs;
      TextView selectOwnerDocs = rootView.findViewById(id);
      if (selectOwnerDocs == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other root type throws ClassCastException here, after
      // all ten lookups have passed.
      return new WorkCompletionUploadFragmentBinding((ScrollView) rootView, btnUploadOwnerDocsWork,
          detailCVDocuments, detailMainLayout, binding_header, headerTextDocumentDetails,
          headerTextPhoto, mainCl, owner, progressDialog, selectOwnerDocs);
    }
    // id still holds the failing lookup; for example, it holds R.id.owner when owner is the first
    // one absent. getResourceName turns that id into a readable resource name for the message, so
    // the error points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
