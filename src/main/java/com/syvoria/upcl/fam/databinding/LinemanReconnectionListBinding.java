/*
 * Gives typed access to the views of the lineman_reconnection_list layout, whose root is a
 * ScrollView. bind resolves each required view by ID. The header view is not stored as a plain
 * View: it is wrapped by LayoutHeaderBinding.bind, and that nested binding is what the header
 * field holds. inflate builds the tree and delegates to bind, which throws, naming the first ID
 * that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class LinemanReconnectionListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatusRecon;

  /**
   * Holds a nested binding rather than a View, so the header's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewReconLineman;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatusDND;

  @NonNull
  public final TextView tvNoDataFound;

  private LinemanReconnectionListBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatusRecon, @NonNull LayoutHeaderBinding header,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewReconLineman,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textInputStatusDND,
      @NonNull TextView tvNoDataFound) {
    // All arguments arrive non-null from bind, and the header argument is already the nested
    // binding, not the raw view.
    this.rootView = rootView;
    this.autvStatusRecon = autvStatusRecon;
    this.header = header;
    this.progressDialog = progressDialog;
    this.recyclerViewReconLineman = recyclerViewReconLineman;
    this.searchloader = searchloader;
    this.textInputStatusDND = textInputStatusDND;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinemanReconnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanReconnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.lineman_reconnection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanReconnectionListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break leaves the block with id set to the ID of the first view not found.
    missingId: {
      id = R.id.autv_status_recon;
      AutoCompleteTextView autvStatusRecon = rootView.findViewById(id);
      if (autvStatusRecon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view itself was found. Any lookups inside that view are left to
      // LayoutHeaderBinding.bind, and the remaining views here are checked only after it returns.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_recon_lineman;
      RecyclerView recyclerViewReconLineman = rootView.findViewById(id);
      if (recyclerViewReconLineman == null) {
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

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a wrong root type surfaces only once all
      // IDs are found.
      return new LinemanReconnectionListBinding((ScrollView) rootView, autvStatusRecon,
          binding_header, progressDialog, recyclerViewReconLineman, searchloader, textInputStatusDND,
          tvNoDataFound);
    }
    // Names the missing ID by resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
