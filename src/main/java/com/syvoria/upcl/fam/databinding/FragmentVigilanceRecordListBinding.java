/*
 * Binds the views of the fragment_vigilance_record_list layout into one object, with a field for
 * each required view; the layout's root must be a ScrollView. A caller either inflates the layout
 * through inflate, which then calls bind on the new root, or passes an existing root to bind
 * directly. bind looks up each id in a fixed order and wraps the header view in its own
 * LayoutHeaderBinding. It builds the object only when every lookup succeeds, and otherwise throws
 * naming the first absent id. All fields are final and set once, so the object is a read-only set
 * of view references.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentVigilanceRecordListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textFieldAcNo;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final SearchView vigilanceSearch;

  /**
   * Only bind calls this, and only after every view has been found non-null, so the NonNull marks
   * on the fields hold for any instance handed out.
   */
  private FragmentVigilanceRecordListBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etAccountNumber, @NonNull LayoutHeaderBinding header,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView rvRecordList,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textFieldAcNo,
      @NonNull TextView tvNoDataFound, @NonNull SearchView vigilanceSearch) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
    this.header = header;
    this.progressDialog = progressDialog;
    this.rvRecordList = rvRecordList;
    this.searchloader = searchloader;
    this.textFieldAcNo = textFieldAcNo;
    this.tvNoDataFound = tvNoDataFound;
    this.vigilanceSearch = vigilanceSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVigilanceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVigilanceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params for the root. With
    // true it would return the parent instead of the new root, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_vigilance_record_list, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root, not the parent, as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVigilanceRecordListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped by LayoutHeaderBinding.bind and kept as a nested binding rather
      // than a raw View, so its inner views are reached through the header field.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_dialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.rv_recordList;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textField_acNo;
      TextInputLayout textFieldAcNo = rootView.findViewById(id);
      if (textFieldAcNo == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.vigilance_search;
      SearchView vigilanceSearch = rootView.findViewById(id);
      if (vigilanceSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when every id was
      // found.
      return new FragmentVigilanceRecordListBinding((ScrollView) rootView, etAccountNumber,
          binding_header, progressDialog, rvRecordList, searchloader, textFieldAcNo, tvNoDataFound,
          vigilanceSearch);
    }
    // Reached only through a break, with id holding the first failed lookup. If both
    // et_accountNumber and header are absent, the message names only et_accountNumber, in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
