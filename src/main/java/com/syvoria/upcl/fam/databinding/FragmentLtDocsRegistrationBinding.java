/*
 * Binds the views of the fragment_lt_docs_registration layout, whose root is a ScrollView, to
 * typed final fields. The two inflate overloads inflate the layout and pass its root to bind. bind
 * resolves twenty IDs in a fixed order, one of them the included header, and throws on the first
 * one that is missing. The result exposes the buttons, cards, layouts, labels and progress bar,
 * and getRoot returns the scroll view.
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

public final class FragmentLtDocsRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphButton btnHome;

  @NonNull
  public final NeumorphButton btnUploadIdentityProof;

  @NonNull
  public final NeumorphButton btnUploadOtherDocs;

  @NonNull
  public final NeumorphButton btnUploadOwnerDocs;

  @NonNull
  public final CardView detailCVDocuments;

  @NonNull
  public final ConstraintLayout detailMainLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView headerOtherDocs;

  @NonNull
  public final TextView headerTextDocumentDetails;

  @NonNull
  public final TextView headerTextPhoto;

  @NonNull
  public final TextView headerTextSign;

  @NonNull
  public final TextView identity;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final TextView selectIdentityDocs;

  @NonNull
  public final TextView selectOtherDocs;

  @NonNull
  public final TextView selectOwnerDocs;

  private FragmentLtDocsRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphButton btnHome, @NonNull NeumorphButton btnUploadIdentityProof,
      @NonNull NeumorphButton btnUploadOtherDocs, @NonNull NeumorphButton btnUploadOwnerDocs,
      @NonNull CardView detailCVDocuments, @NonNull ConstraintLayout detailMainLayout,
      @NonNull LayoutHeaderBinding header, @NonNull TextView headerOtherDocs,
      @NonNull TextView headerTextDocumentDetails, @NonNull TextView headerTextPhoto,
      @NonNull TextView headerTextSign, @NonNull TextView identity,
      @NonNull ConstraintLayout mainCl, @NonNull TextView other, @NonNull TextView owner,
      @NonNull ProgressBar progressDialog, @NonNull TextView selectIdentityDocs,
      @NonNull TextView selectOtherDocs, @NonNull TextView selectOwnerDocs) {
    // Only assignments happen here; every argument has already passed a null check in bind.
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnUploadIdentityProof = btnUploadIdentityProof;
    this.btnUploadOtherDocs = btnUploadOtherDocs;
    this.btnUploadOwnerDocs = btnUploadOwnerDocs;
    this.detailCVDocuments = detailCVDocuments;
    this.detailMainLayout = detailMainLayout;
    this.header = header;
    this.headerOtherDocs = headerOtherDocs;
    this.headerTextDocumentDetails = headerTextDocumentDetails;
    this.headerTextPhoto = headerTextPhoto;
    this.headerTextSign = headerTextSign;
    this.identity = identity;
    this.mainCl = mainCl;
    this.other = other;
    this.owner = owner;
    this.progressDialog = progressDialog;
    this.selectIdentityDocs = selectIdentityDocs;
    this.selectOtherDocs = selectOtherDocs;
    this.selectOwnerDocs = selectOwnerDocs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtDocsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent, and the caller
    // attaches the root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtDocsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout root itself. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lt_docs_registration, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLtDocsRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null decides which ID the
      // exception reports.
      id = R.id.btn_home;
      NeumorphButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_uploadIdentityProof;
      NeumorphButton btnUploadIdentityProof = rootView.findViewById(id);
      if (btnUploadIdentityProof == null) {
        break missingId;
      }

      id = R.id.btn_uploadOtherDocs;
      NeumorphButton btnUploadOtherDocs = rootView.findViewById(id);
      if (btnUploadOtherDocs == null) {
        break missingId;
      }

      id = R.id.btn_uploadOwnerDocs;
      NeumorphButton btnUploadOwnerDocs = rootView.findViewById(id);
      if (btnUploadOwnerDocs == null) {
        break missingId;
      }

      id = R.id.detail_CVDocuments;
      CardView detailCVDocuments = rootView.findViewById(id);
      if (detailCVDocuments == null) {
        break missingId;
      }

      id = R.id.detail_mainLayout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Taken as a plain View so that LayoutHeaderBinding.bind can resolve the include's own child
      // views.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.headerOtherDocs;
      TextView headerOtherDocs = rootView.findViewById(id);
      if (headerOtherDocs == null) {
        break missingId;
      }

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

      id = R.id.headerTextSign;
      TextView headerTextSign = rootView.findViewById(id);
      if (headerTextSign == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = rootView.findViewById(id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = rootView.findViewById(id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.selectIdentityDocs;
      TextView selectIdentityDocs = rootView.findViewById(id);
      if (selectIdentityDocs == null) {
        break missingId;
      }

      id = R.id.selectOtherDocs;
      TextView selectOtherDocs = rootView.findViewById(id);
      if (selectOtherDocs == null) {
        break missingId;
      }

      id = R.id.selectOwnerDocs;
      TextView selectOwnerDocs = rootView.findViewById(id);
      if (selectOwnerDocs == null) {
        break missingId;
      }

      // Constructed only after all twenty lookups succeeded. A root that is not a ScrollView fails
      // here with a ClassCastException.
      return new FragmentLtDocsRegistrationBinding((ScrollView) rootView, btnHome,
          btnUploadIdentityProof, btnUploadOtherDocs, btnUploadOwnerDocs, detailCVDocuments,
          detailMainLayout, headerBinding, headerOtherDocs, headerTextDocumentDetails,
          headerTextPhoto, headerTextSign, identity, mainCl, other, owner, progressDialog,
          selectIdentityDocs, selectOtherDocs, selectOwnerDocs);
    }
    // id still holds the ID of the lookup that broke out of the block. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
