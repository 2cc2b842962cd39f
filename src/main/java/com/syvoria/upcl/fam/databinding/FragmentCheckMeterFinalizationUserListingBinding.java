/*
 * Binds the fragment_check_meter_finalization_user_listing layout, whose root is a ScrollView, to
 * typed fields. Either inflate overload creates the view tree and passes it to bind. bind resolves
 * eight children by id in a fixed order, among them a nested header binding, and either builds the
 * binding or throws with the first id it could not find. Every field is set once in the private
 * constructor and is final afterwards.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentCheckMeterFinalizationUserListingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatusMeterFinalization;

  @NonNull
  public final SearchView consNoSearchLineman;

  /**
   * Holds a LayoutHeaderBinding built from the header view, so header children are reached through
   * this object rather than directly.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialogMeterFinalization;

  @NonNull
  public final RecyclerView recyclerViewMeterFinalization;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatusMeterFinalization;

  @NonNull
  public final TextView tvNoDataFoundMeterFinalization;

  /**
   * Called only from bind once all eight lookups have succeeded, so no argument can be null here.
   */
  private FragmentCheckMeterFinalizationUserListingBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatusMeterFinalization,
      @NonNull SearchView consNoSearchLineman, @NonNull LayoutHeaderBinding header,
      @NonNull ProgressBar progressDialogMeterFinalization,
      @NonNull RecyclerView recyclerViewMeterFinalization,
      @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatusMeterFinalization,
      @NonNull TextView tvNoDataFoundMeterFinalization) {
    this.rootView = rootView;
    this.autvStatusMeterFinalization = autvStatusMeterFinalization;
    this.consNoSearchLineman = consNoSearchLineman;
    this.header = header;
    this.progressDialogMeterFinalization = progressDialogMeterFinalization;
    this.recyclerViewMeterFinalization = recyclerViewMeterFinalization;
    this.searchloader = searchloader;
    this.textInputStatusMeterFinalization = textInputStatusMeterFinalization;
    this.tvNoDataFoundMeterFinalization = tvNoDataFoundMeterFinalization;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckMeterFinalizationUserListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckMeterFinalizationUserListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater derive layout params from it even though attachment
    // is done separately; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_meter_finalization_user_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckMeterFinalizationUserListingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Because the lookups stop at the first null, the reported id depends on this order; with both
    // searchloader and tv_noDataFoundMeterFinalization missing, only searchloader is named.
    missingId: {
      id = R.id.autv_statusMeterFinalization;
      AutoCompleteTextView autvStatusMeterFinalization = rootView.findViewById(id);
      if (autvStatusMeterFinalization == null) {
        break missingId;
      }

      id = R.id.consNo_search_lineman;
      SearchView consNoSearchLineman = rootView.findViewById(id);
      if (consNoSearchLineman == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are bound here, before the lookups that follow it.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog_MeterFinalization;
      ProgressBar progressDialogMeterFinalization = rootView.findViewById(id);
      if (progressDialogMeterFinalization == null) {
        break missingId;
      }

      id = R.id.recyclerView_MeterFinalization;
      RecyclerView recyclerViewMeterFinalization = rootView.findViewById(id);
      if (recyclerViewMeterFinalization == null) {
        break missingId;
      }

      id = R.id.searchloader;
      LottieAnimationView searchloader = rootView.findViewById(id);
      if (searchloader == null) {
        break missingId;
      }

      id = R.id.textInputStatus_MeterFinalization;
      TextInputLayout textInputStatusMeterFinalization = rootView.findViewById(id);
      if (textInputStatusMeterFinalization == null) {
        break missingId;
      }

      id = R.id.tv_noDataFoundMeterFinalization;
      TextView tvNoDataFoundMeterFinalization = rootView.findViewById(id);
      if (tvNoDataFoundMeterFinalization == null) {
        break missingId;
      }

      // The root handed to bind must be a ScrollView, or this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentCheckMeterFinalizationUserListingBinding((ScrollView) rootView,
          autvStatusMeterFinalization, consNoSearchLineman, binding_header,
          progressDialogMeterFinalization, recyclerViewMeterFinalization, searchloader,
          textInputStatusMeterFinalization, tvNoDataFoundMeterFinalization);
    }
    // id still holds the failing lookup's resource id, and getResourceName expands it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
