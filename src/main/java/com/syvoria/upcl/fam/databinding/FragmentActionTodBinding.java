/*
 * Turns the fragment_action_tod layout, rooted at a ScrollView, into typed references to an
 * AutoCompleteTextView with its TextInputLayout, a button, a progress bar, a RecyclerView, a
 * Lottie animation view and a TextView, plus a nested binding for the included header. inflate
 * inflates the layout and hands the result to bind. bind looks up the views in a fixed order,
 * wraps the header view with LayoutHeaderFilterBinding.bind, and throws naming the first id that
 * is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentActionTodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final Button btnDeleteTod;

  /**
   * Holds a nested LayoutHeaderFilterBinding rather than a plain View, so the header's own
   * children are reached through that binding's fields.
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

  private FragmentActionTodBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull Button btnDeleteTod,
      @NonNull LayoutHeaderFilterBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewCsc, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatus, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.btnDeleteTod = btnDeleteTod;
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
  public static FragmentActionTodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams. Attaching happens on the next line
    // and only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_tod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionTodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btn_delete_tod;
      Button btnDeleteTod = rootView.findViewById(id);
      if (btnDeleteTod == null) {
        break missingId;
      }

      // This lookup only checks that a view with id header exists. That view is then handed to
      // LayoutHeaderFilterBinding.bind, which builds the nested binding from its subtree.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is made here, before the later ids are checked, so it is still created
      // when a later view turns out to be missing and bind throws.
      LayoutHeaderFilterBinding binding_header = LayoutHeaderFilterBinding.bind(header);

      id = R.id.progress_dialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_csc;
      RecyclerView recyclerViewCsc = rootView.findViewById(id);
      if (recyclerViewCsc == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textInputStatus;
      TextInputLayout textInputStatus = rootView.findViewById(id);
      if (textInputStatus == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to ScrollView without a
      // check, so a root of another class throws ClassCastException here.
      return new FragmentActionTodBinding((ScrollView) rootView, autvStatus, btnDeleteTod,
          binding_header, progressDialog, recyclerViewCsc, searchloader, textInputStatus,
          tvNoDataFound);
    }
    // Thrown for the first missing required view, with the full resource name such as
    // "com.syvoria.upcl.fam:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
