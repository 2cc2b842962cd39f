/*
 * Binds the views of the fragment_check_install_action layout, rooted in a ScrollView, to typed
 * final fields. These are an AutoCompleteTextView, a Button, an AppCompat SearchView, a
 * ProgressBar, a RecyclerView, a LottieAnimationView, a TextInputLayout, a TextView and a header
 * wrapped in LayoutHeaderFilterBinding. inflate creates the layout and hands its root to bind.
 * bind looks up nine views in a fixed order and builds the object through the private constructor.
 * Any missing view ends the lookup with a NullPointerException naming its id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentCheckInstallActionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final Button btnAccu;

  /**
   * Typed as the AppCompat SearchView, so bind's cast requires the layout to use that class under
   * this id; a framework SearchView would fail with a ClassCastException.
   */
  @NonNull
  public final SearchView consNoSearch;

  /**
   * Holds a LayoutHeaderFilterBinding, not the LayoutHeaderBinding the other bindings use, so the
   * header's children are reached through that type.
   */
  @NonNull
  public final LayoutHeaderFilterBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewCsc;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatus;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private, so only bind creates instances, after every view passed its null check.
   */
  private FragmentCheckInstallActionBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull Button btnAccu,
      @NonNull SearchView consNoSearch, @NonNull LayoutHeaderFilterBinding header,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewCsc,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textInputStatus,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.btnAccu = btnAccu;
    this.consNoSearch = consNoSearch;
    this.header = header;
    this.progressDialog = progressDialog;
    this.recyclerViewCsc = recyclerViewCsc;
    this.searchloader = searchloader;
    this.textInputStatus = textInputStatus;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInstallActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInstallActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_check_install_action, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInstallActionBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autv_status;
      // The order of these lookups decides which id is reported when several views are missing.
      AutoCompleteTextView autvStatus = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btn_accu;
      Button btnAccu = (Button) rootView.findViewById(id);
      if (btnAccu == null) {
        break missingId;
      }

      id = R.id.consNo_search;
      SearchView consNoSearch = (SearchView) rootView.findViewById(id);
      if (consNoSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutHeaderFilterBinding.bind always gets a
      // non-null view.
      LayoutHeaderFilterBinding binding_header = LayoutHeaderFilterBinding.bind(header);

      id = R.id.progress_dialog;
      ProgressBar progressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_csc;
      RecyclerView recyclerViewCsc = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCsc == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = (LottieAnimationView) rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textInputStatus;
      TextInputLayout textInputStatus = (TextInputLayout) rootView.findViewById(id);
      if (textInputStatus == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = (TextView) rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, or bind fails with a
      // ClassCastException.
      return new FragmentCheckInstallActionBinding((ScrollView) rootView, autvStatus, btnAccu,
          consNoSearch, binding_header, progressDialog, recyclerViewCsc, searchloader,
          textInputStatus, tvNoDataFound);
    }
    // Reached only through a break. For example, if the status field and button are found but
    // consNo_search is not, id is R.id.consNo_search and the message ends with "id/consNo_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
