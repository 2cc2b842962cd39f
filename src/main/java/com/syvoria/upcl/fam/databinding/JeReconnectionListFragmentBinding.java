/*
 * Holds the views of the je_reconnection_list_fragment layout, whose root is a ScrollView holding
 * a button, a checkbox, a text input inside a TextInputLayout, a circular progress indicator, a
 * RecyclerView, a TextView and an included header. inflate inflates the layout and forwards the
 * root to bind. bind resolves every required id and either returns a fully populated instance or
 * throws, naming the first view it could not find.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class JeReconnectionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnShowListOfReconnection;

  @NonNull
  public final CheckBox cbSearchByAcNumReconnection;

  @NonNull
  public final TextInputEditText etPdAccNumberReconnection;

  /**
   * Unlike the other fields, this is not a raw view but the binding of the included header, so the
   * header's inner views are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerViewJeReconnection;

  @NonNull
  public final TextInputLayout textFieldReconnection;

  @NonNull
  public final TextView tvPendingApproval;

  private JeReconnectionListFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnShowListOfReconnection, @NonNull CheckBox cbSearchByAcNumReconnection,
      @NonNull TextInputEditText etPdAccNumberReconnection, @NonNull LayoutHeaderBinding header,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull RecyclerView recyclerViewJeReconnection, @NonNull TextInputLayout textFieldReconnection,
      @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.btnShowListOfReconnection = btnShowListOfReconnection;
    this.cbSearchByAcNumReconnection = cbSearchByAcNumReconnection;
    this.etPdAccNumberReconnection = etPdAccNumberReconnection;
    this.header = header;
    this.progressCircular = progressCircular;
    this.recyclerViewJeReconnection = recyclerViewJeReconnection;
    this.textFieldReconnection = textFieldReconnection;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the ScrollView's layout_ attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static JeReconnectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JeReconnectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent, while parent still
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.je_reconnection_list_fragment, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same fail-fast lookup as the other bindings here: ids are checked in the order below,
   * and the first absent one ends the search and sets id for the error.
   */
  @NonNull
  public static JeReconnectionListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_showListOfReconnection;
      Button btnShowListOfReconnection = rootView.findViewById(id);
      if (btnShowListOfReconnection == null) {
        break missingId;
      }

      id = R.id.cb_searchByAcNum_reconnection;
      CheckBox cbSearchByAcNumReconnection = rootView.findViewById(id);
      if (cbSearchByAcNumReconnection == null) {
        break missingId;
      }

      id = R.id.et_pdAccNumber_reconnection;
      TextInputEditText etPdAccNumberReconnection = rootView.findViewById(id);
      if (etPdAccNumberReconnection == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because its children are resolved separately by
      // LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs as soon as the header is found, before the remaining views are checked, so it
      // has already run even if a later lookup then fails.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerView_jeReconnection;
      RecyclerView recyclerViewJeReconnection = rootView.findViewById(id);
      if (recyclerViewJeReconnection == null) {
        break missingId;
      }

      id = R.id.textField_reconnection;
      TextInputLayout textFieldReconnection = rootView.findViewById(id);
      if (textFieldReconnection == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      // Casting only after every lookup means a root of the wrong type throws ClassCastException,
      // not the missing-view error.
      return new JeReconnectionListFragmentBinding((ScrollView) rootView, btnShowListOfReconnection,
          cbSearchByAcNumReconnection, etPdAccNumberReconnection, binding_header,
          progressCircular, recyclerViewJeReconnection, textFieldReconnection, tvPendingApproval);
    }
    // id still holds the failed id, for example R.id.progress_circular if that indicator were
    // absent, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
