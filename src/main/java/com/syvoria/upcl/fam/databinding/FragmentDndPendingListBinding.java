/*
 * Exposes the views of the fragment_dnd_pending_list layout as typed final fields. Both inflate
 * overloads finish in bind, which looks up seven children by id in a fixed order and wraps the
 * view under R.id.header in a LayoutHeaderBinding. It then passes everything to the private
 * constructor, and getRoot returns the ScrollView that bind was given.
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

public final class FragmentDndPendingListBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type, so a layout whose root is any
   * other view makes bind throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvStatus;

  /**
   * Holds the nested binding that LayoutHeaderBinding.bind returns for the header view, not the
   * raw view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerViewDnd;

  @NonNull
  public final LottieAnimationView searchloader;

  @NonNull
  public final TextInputLayout textInputStatusDND;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDndPendingListBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvStatus, @NonNull LayoutHeaderBinding header,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerViewDnd,
      @NonNull LottieAnimationView searchloader, @NonNull TextInputLayout textInputStatusDND,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.autvStatus = autvStatus;
    this.header = header;
    this.progressDialog = progressDialog;
    this.recyclerViewDnd = recyclerViewDnd;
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
  public static FragmentDndPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDndPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here in every case, so the inflater never attaches; the parent only supplies
    // layout parameters, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.fragment_dnd_pending_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDndPendingListBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this variable names the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.autv_status;
      AutoCompleteTextView autvStatus = rootView.findViewById(id);
      if (autvStatus == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is turned into its own binding at this point, so anything
      // LayoutHeaderBinding.bind throws surfaces before the progressDialog lookup runs.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progressDialog;
      ProgressBar progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_dnd;
      RecyclerView recyclerViewDnd = rootView.findViewById(id);
      if (recyclerViewDnd == null) {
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

      return new FragmentDndPendingListBinding((ScrollView) rootView, autvStatus, binding_header,
          progressDialog, recyclerViewDnd, searchloader, textInputStatusDND, tvNoDataFound);
    }
    // Reached only through a break. Example: if the view under R.id.progressDialog is missing, the
    // first two lookups succeed and id still holds R.id.progressDialog. The message then ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
