/*
 * Gives typed access to the views of the fragment_l_t_multiple_docs_upload layout under a
 * ScrollView root, including three AutoCompleteTextViews, buttons of two types, four RecyclerViews
 * and a ProgressBar. inflate creates the tree from that layout and delegates to bind. bind can
 * also be called alone on a tree built elsewhere. bind checks the views one at a time in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. A binding object
 * therefore exists only when every lookup, including the nested header, succeeded.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentLTMultipleDocsUploadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvIdentityProofDocuments;

  @NonNull
  public final AutoCompleteTextView autvOtherDocuments;

  @NonNull
  public final AutoCompleteTextView autvOwnerProofDocuments;

  /**
   * btnAdd and btnGeneratePdf are plain Buttons, while the other four buttons are NeumorphButtons.
   * Changing a view's type in the layout without changing it here makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnGeneratePdf;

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

  /**
   * Nested binding built from the view with ID header. The header's inner views are reached
   * through it, not through fields of this class.
   */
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
  public final LinearLayout llOwnerProof;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ConstraintLayout pdfLayout;

  @NonNull
  public final ProgressBar progressDialog;

  /**
   * Four RecyclerViews are bound: this one by ID recyclerView, the others by rvIdentityProof,
   * rvOtherDocs and rvOwnerDocs. The binding only holds them and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvIdentityProof;

  @NonNull
  public final RecyclerView rvOtherDocs;

  @NonNull
  public final RecyclerView rvOwnerDocs;

  @NonNull
  public final TextView selectIdentityDocs;

  @NonNull
  public final TextView selectOtherDocs;

  @NonNull
  public final TextView selectOwnerDocs;

  @NonNull
  public final TextView viewIdentity;

  @NonNull
  public final TextView viewOther;

  @NonNull
  public final TextView viewOwner;

  /**
   * Only bind calls this private constructor, after every view has been found. It copies each
   * argument into its field with no checks.
   */
  private FragmentLTMultipleDocsUploadBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvIdentityProofDocuments,
      @NonNull AutoCompleteTextView autvOtherDocuments,
      @NonNull AutoCompleteTextView autvOwnerProofDocuments, @NonNull Button btnAdd,
      @NonNull Button btnGeneratePdf, @NonNull NeumorphButton btnHome,
      @NonNull NeumorphButton btnUploadIdentityProof, @NonNull NeumorphButton btnUploadOtherDocs,
      @NonNull NeumorphButton btnUploadOwnerDocs, @NonNull CardView detailCVDocuments,
      @NonNull ConstraintLayout detailMainLayout, @NonNull LayoutHeaderBinding header,
      @NonNull TextView headerOtherDocs, @NonNull TextView headerTextDocumentDetails,
      @NonNull TextView headerTextPhoto, @NonNull TextView headerTextSign,
      @NonNull TextView identity, @NonNull LinearLayout llOwnerProof,
      @NonNull ConstraintLayout mainCl, @NonNull TextView other, @NonNull TextView owner,
      @NonNull ConstraintLayout pdfLayout, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvIdentityProof,
      @NonNull RecyclerView rvOtherDocs, @NonNull RecyclerView rvOwnerDocs,
      @NonNull TextView selectIdentityDocs, @NonNull TextView selectOtherDocs,
      @NonNull TextView selectOwnerDocs, @NonNull TextView viewIdentity,
      @NonNull TextView viewOther, @NonNull TextView viewOwner) {
    this.rootView = rootView;
    this.autvIdentityProofDocuments = autvIdentityProofDocuments;
    this.autvOtherDocuments = autvOtherDocuments;
    this.autvOwnerProofDocuments = autvOwnerProofDocuments;
    this.btnAdd = btnAdd;
    this.btnGeneratePdf = btnGeneratePdf;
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
    this.llOwnerProof = llOwnerProof;
    this.mainCl = mainCl;
    this.other = other;
    this.owner = owner;
    this.pdfLayout = pdfLayout;
    this.progressDialog = progressDialog;
    this.recyclerView = recyclerView;
    this.rvIdentityProof = rvIdentityProof;
    this.rvOtherDocs = rvOtherDocs;
    this.rvOwnerDocs = rvOwnerDocs;
    this.selectIdentityDocs = selectIdentityDocs;
    this.selectOtherDocs = selectOtherDocs;
    this.selectOwnerDocs = selectOwnerDocs;
    this.viewIdentity = viewIdentity;
    this.viewOther = viewOther;
    this.viewOwner = viewOwner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLTMultipleDocsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLTMultipleDocsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. With true, the inflater
    // would return the parent instead of the layout root, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_l_t_multiple_docs_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called on it
      // without a check.
      parent.addView(root);
    }
    // All view lookups and the missing-ID check happen in bind, on the root just inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentLTMultipleDocsUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit for every failed lookup. The block's only normal way out
    // is the return at its end.
    missingId: {
      id = R.id.autv_identityProofDocuments;
      // findViewById returns a match from rootView or its descendants, or null when none has this
      // ID. The result is assigned straight to AutoCompleteTextView, so a view of another type
      // with this ID throws ClassCastException here instead of reaching the null check.
      AutoCompleteTextView autvIdentityProofDocuments = rootView.findViewById(id);
      if (autvIdentityProofDocuments == null) {
        break missingId;
      }

      id = R.id.autv_otherDocuments;
      AutoCompleteTextView autvOtherDocuments = rootView.findViewById(id);
      if (autvOtherDocuments == null) {
        break missingId;
      }

      id = R.id.autv_ownerProofDocuments;
      AutoCompleteTextView autvOwnerProofDocuments = rootView.findViewById(id);
      if (autvOwnerProofDocuments == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnGeneratePdf;
      Button btnGeneratePdf = rootView.findViewById(id);
      if (btnGeneratePdf == null) {
        break missingId;
      }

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

      id = R.id.detail_main_layout;
      ConstraintLayout detailMainLayout = rootView.findViewById(id);
      if (detailMainLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the presence of this view is checked here. It is handed to LayoutHeaderBinding.bind
      // on the next line only once it is known to be non-null.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      id = R.id.ll_ownerProof;
      LinearLayout llOwnerProof = rootView.findViewById(id);
      if (llOwnerProof == null) {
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

      id = R.id.pdf_layout;
      ConstraintLayout pdfLayout = rootView.findViewById(id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvIdentityProof;
      RecyclerView rvIdentityProof = rootView.findViewById(id);
      if (rvIdentityProof == null) {
        break missingId;
      }

      id = R.id.rvOtherDocs;
      RecyclerView rvOtherDocs = rootView.findViewById(id);
      if (rvOtherDocs == null) {
        break missingId;
      }

      id = R.id.rvOwnerDocs;
      RecyclerView rvOwnerDocs = rootView.findViewById(id);
      if (rvOwnerDocs == null) {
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

      id = R.id.viewIdentity;
      TextView viewIdentity = rootView.findViewById(id);
      if (viewIdentity == null) {
        break missingId;
      }

      id = R.id.viewOther;
      TextView viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.viewOwner;
      TextView viewOwner = rootView.findViewById(id);
      if (viewOwner == null) {
        break missingId;
      }

      // Casts rootView to ScrollView, throwing ClassCastException if the root is another type.
      // Arguments follow the constructor order exactly; because many share a type, a reordering
      // would still compile yet bind fields to the wrong views.
      return new FragmentLTMultipleDocsUploadBinding((ScrollView) rootView, autvIdentityProofDocuments,
          autvOtherDocuments, autvOwnerProofDocuments, btnAdd, btnGeneratePdf, btnHome,
          btnUploadIdentityProof, btnUploadOtherDocs, btnUploadOwnerDocs, detailCVDocuments,
          detailMainLayout, binding_header, headerOtherDocs, headerTextDocumentDetails,
          headerTextPhoto, headerTextSign, identity, llOwnerProof, mainCl, other, owner, pdfLayout,
          progressDialog, recyclerView, rvIdentityProof, rvOtherDocs, rvOwnerDocs, selectIdentityDocs,
          selectOtherDocs, selectOwnerDocs, viewIdentity, viewOther, viewOwner);
    }
    // Turns the int ID left in id into a readable resource name, so the message shows a name such
    // as package:id/viewOwner instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound object is ever returned. Callers must let this exception propagate or make
    // sure the layout declares every ID looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
