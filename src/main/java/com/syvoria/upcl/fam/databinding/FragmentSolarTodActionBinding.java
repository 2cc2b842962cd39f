/*
 * Holds typed references to the views of the fragment_solar_tod_action layout. inflate creates the
 * view tree and hands it to bind, which finds each of eight required IDs under a ScrollView root,
 * wraps the included header in a LayoutHeaderFilterBinding, and only then calls the private
 * constructor. A missing view makes bind throw, so every field of a returned instance is set.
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

public final class FragmentSolarTodActionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final Button btnDeleteSolarTod;

  /**
   * A nested binding over the included header view. It is typed as LayoutHeaderFilterBinding here,
   * while the meter change layout's binding uses LayoutHeaderBinding for the same ID name.
   */
  @NonNull
  public final LayoutHeaderFilterBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so the caller
   * must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewCsc;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatus;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentSolarTodActionBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull Button btnDeleteSolarTod,
      @NonNull LayoutHeaderFilterBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewCsc, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatus, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.btnDeleteSolarTod = btnDeleteSolarTod;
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
  public static FragmentSolarTodActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarTodActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the meter change binding, attachToRoot stays false so the returned view is the
    // layout's root. The root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_solar_tod_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarTodActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks to the throw below, with id still holding the ID that failed. For
    // example, if btn_delete_solarTod were absent, the exception names it and header is never
    // bound.
    missingId: {
      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.btn_delete_solarTod;
      Button btnDeleteSolarTod = rootView.findViewById(id);
      if (btnDeleteSolarTod == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created before the remaining five lookups, so a failure inside it
      // surfaces ahead of any later missing ID.
      LayoutHeaderFilterBinding bindingHeader = LayoutHeaderFilterBinding.bind(header);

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

      // Casts the root to ScrollView; any other root type throws ClassCastException after all
      // eight lookups have succeeded.
      return new FragmentSolarTodActionBinding((ScrollView) rootView, autvStatus, btnDeleteSolarTod,
          bindingHeader, progressDialog, recyclerViewCsc, searchloader, textInputStatus,
          tvNoDataFound);
    }
    // getResourceName gives the full name of the failing ID for the message. The
    // NullPointerException is not caught, so it leaves bind and both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
