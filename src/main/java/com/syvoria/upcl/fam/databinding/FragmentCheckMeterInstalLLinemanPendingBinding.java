/*
 * Binds the fragment_check_meter_instal_l_lineman_pending layout, whose root is a ScrollView, to
 * typed fields. Both inflate overloads end in bind, which finds eight required children by id,
 * wraps the header view in a LayoutHeaderBinding, and passes everything to the private
 * constructor. A missing child stops bind with a NullPointerException naming its id, so no partly
 * filled binding is ever returned.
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

public final class FragmentCheckMeterInstalLLinemanPendingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  @NonNull
  public final SearchView consNoSearchLineman;

  @NonNull
  public final LayoutHeaderBinding header;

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
   * Reached only from bind after every lookup succeeded; it stores the arguments without checking
   * them.
   */
  private FragmentCheckMeterInstalLLinemanPendingBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull SearchView consNoSearchLineman,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerViewCsc, @NonNull LottieAnimationView searchloader,
      @NonNull TextInputLayout textInputStatus, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.consNoSearchLineman = consNoSearchLineman;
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
  public static FragmentCheckMeterInstalLLinemanPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds getRoot to a
    // tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckMeterInstalLLinemanPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attaching; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_check_meter_instal_l_lineman_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckMeterInstalLLinemanPendingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The first null lookup ends the block, so with both autv_status and tv_noDataFound absent,
    // the error names autv_status.
    missingId: {
      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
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
      // The header's children are resolved by its own binding at this point, before the later
      // lookups run.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog;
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

      // bind must be given a ScrollView root; otherwise this cast throws ClassCastException.
      return new FragmentCheckMeterInstalLLinemanPendingBinding((ScrollView) rootView, autvStatus,
          consNoSearchLineman, binding_header, progressDialog, recyclerViewCsc, searchloader,
          textInputStatus, tvNoDataFound);
    }
    // Only a break reaches here, leaving the failed resource id in id for getResourceName to turn
    // into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
