/*
 * Holds typed references for the fragment_billing_load_enhancement layout: a ScrollView root
 * holding an included header, a ConstraintLayout, a ProgressBar, a RecyclerView and an AppCompat
 * SearchView. Inflation goes through bind, which looks up the five child ids in order and builds
 * the binding only when all exist. As a result, the public fields are never null.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentBillingLoadEnhancementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewNsc;

  /**
   * This is the androidx.appcompat SearchView, not the framework one, so the view in the layout
   * must be of that class for the typed findViewById result to be assigned without a
   * ClassCastException.
   */
  @NonNull
  public final SearchView registrationNoSearch;

  private FragmentBillingLoadEnhancementBinding(@NonNull ScrollView rootView,
      @NonNull LayoutHeaderBinding header, @NonNull ConstraintLayout mainCl,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewNsc,
      @NonNull SearchView registrationNoSearch) {
    this.rootView = rootView;
    this.header = header;
    this.mainCl = mainCl;
    this.progressDialog = progressDialog;
    this.recyclerViewNsc = recyclerViewNsc;
    this.registrationNoSearch = registrationNoSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingLoadEnhancementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingLoadEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_billing_load_enhancement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingLoadEnhancementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a break, id holds the first id whose lookup returned null, which the code after the block
    // turns into the message.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_nsc;
      RecyclerView recyclerViewNsc = rootView.findViewById(id);
      if (recyclerViewNsc == null) {
        break missingId;
      }

      id = R.id.registrationNo_search;
      SearchView registrationNoSearch = rootView.findViewById(id);
      if (registrationNoSearch == null) {
        break missingId;
      }

      // The ScrollView cast fails with a ClassCastException if the layout root has another type.
      return new FragmentBillingLoadEnhancementBinding((ScrollView) rootView, binding_header,
          mainCl, progressDialog, recyclerViewNsc, registrationNoSearch);
    }
    // getResourceName yields the id's full resource name; e.g. a layout lacking
    // registrationNo_search passes the first four checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
