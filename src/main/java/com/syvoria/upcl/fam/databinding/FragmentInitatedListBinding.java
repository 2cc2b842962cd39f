/*
 * Exposes the children of the fragment_initated_list layout as final fields typed to their view
 * classes. A call to inflate loads the layout and passes the root to bind. bind looks up nine ids
 * in a fixed order, wraps the header view in a LayoutHeaderBinding and builds the instance through
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id, and no binding is returned.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentInitatedListBinding implements ViewBinding {
  /**
   * Stored as ScrollView because bind casts the root to it; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvAction;

  @NonNull
  public final TextInputEditText etReqDate;

  /**
   * The nested binding LayoutHeaderBinding.bind returns for the header view; callers reach the
   * header's children through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView rvInitiated;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textAction;

  @NonNull
  public final TextInputLayout textILReqDate;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Private, so instances come only from bind. textAction and textILReqDate are both
   * TextInputLayouts, so their order here and in the call from bind must agree or the fields would
   * swap without a compile error.
   */
  private FragmentInitatedListBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvAction, @NonNull TextInputEditText etReqDate,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView rvInitiated, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textAction, @NonNull TextInputLayout textILReqDate,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvAction = autvAction;
    this.etReqDate = etReqDate;
    this.header = header;
    this.progressDialog = progressDialog;
    this.rvInitiated = rvInitiated;
    this.searchloader = searchloader;
    this.textAction = textAction;
    this.textILReqDate = textILReqDate;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitatedListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only helps build layout parameters, and
    // attachment happens through addView below.
    View root = inflater.inflate(R.layout.fragment_initated_list, parent, false);
    if (attachToParent) {
      // Reached with a true attachToParent, which requires a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitatedListBinding bind(@NonNull View rootView) {
    // Written before every lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.autv_action;
      AutoCompleteTextView autvAction = rootView.findViewById(id);
      if (autvAction == null) {
        break missingId;
      }

      id = R.id.et_reqDate;
      TextInputEditText etReqDate = rootView.findViewById(id);
      if (etReqDate == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Bound right after its lookup, so an exception from LayoutHeaderBinding.bind appears before
      // the progressDialog lookup runs.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.rv_initiated;
      RecyclerView rvInitiated = rootView.findViewById(id);
      if (rvInitiated == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextInputLayout textAction = rootView.findViewById(id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.textIL_reqDate;
      TextInputLayout textILReqDate = rootView.findViewById(id);
      if (textILReqDate == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException for a root of any other type, even when all
      // nine children were found.
      return new FragmentInitatedListBinding((ScrollView) rootView, autvAction, etReqDate,
          binding_header, progressDialog, rvInitiated, searchloader, textAction, textILReqDate,
          tvNoDataFound);
    }
    // Example: if every view but tv_noDataFound is present, the first eight lookups succeed and id
    // ends as R.id.tv_noDataFound. The message then carries that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
