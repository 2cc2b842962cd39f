/*
 * Gives typed, non-null references to the views in the fragment_pd_je layout, whose root is a
 * ScrollView holding two AutoCompleteTextView/TextInputLayout inputs, a CheckBox, a Button, a
 * ProgressBar, a RecyclerView, two TextViews and an included header. Callers either use an inflate
 * overload, which inflates the layout and then delegates to bind, or call bind on a view they
 * inflated themselves. bind looks up each view once and throws a NullPointerException naming the
 * first ID it cannot find. Only when every lookup succeeds does it call the private constructor,
 * so any instance has every field set.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentPdJeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ScrollView because bind casts the bound
   * view to that class before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvMtrDiscType;

  @NonNull
  public final Button btnShowList;

  @NonNull
  public final CheckBox cbSearchByAcNum;

  @NonNull
  public final TextInputEditText etPdAccNumber;

  /**
   * Holds a LayoutHeaderBinding built from the included header view, not a raw View, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RecyclerView recyclerVWPD;

  @NonNull
  public final TextInputLayout textFieldPdAcNo;

  @NonNull
  public final TextInputLayout textILDiscType;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPendingApproval;

  /**
   * Private so that instances come only from bind, after all lookups have passed; it stores the
   * references without checking them again.
   */
  private FragmentPdJeBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvMtrDiscType, @NonNull Button btnShowList,
      @NonNull CheckBox cbSearchByAcNum, @NonNull TextInputEditText etPdAccNumber,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressDialog,
      @NonNull RecyclerView recyclerVWPD, @NonNull TextInputLayout textFieldPdAcNo,
      @NonNull TextInputLayout textILDiscType, @NonNull TextView tvNoData,
      @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.autvMtrDiscType = autvMtrDiscType;
    this.btnShowList = btnShowList;
    this.cbSearchByAcNum = cbSearchByAcNum;
    this.etPdAccNumber = etPdAccNumber;
    this.header = header;
    this.progressDialog = progressDialog;
    this.recyclerVWPD = recyclerVWPD;
    this.textFieldPdAcNo = textFieldPdAcNo;
    this.textILDiscType = textILDiscType;
    this.tvNoData = tvNoData;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdJeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdJeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be generated for that container,
    // but attaching is always deferred here and done by addView below when requested, so root is
    // the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_pd_je, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdJeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before calling findViewById, so a break out of the labelled
    // block leaves the ID of the view that was not found for the error message below.
    int id;
    // The only way to reach the throw after this block is to break out of it, because a full pass
    // returns from inside. Checks run in the order written, so when several views are missing,
    // only the first one is reported.
    missingId: {
      id = R.id.autv_mtrDiscType;
      AutoCompleteTextView autvMtrDiscType = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvMtrDiscType == null) {
        break missingId;
      }

      id = R.id.btn_showList;
      Button btnShowList = (Button) rootView.findViewById(id);
      if (btnShowList == null) {
        break missingId;
      }

      id = R.id.cb_searchByAcNum;
      CheckBox cbSearchByAcNum = (CheckBox) rootView.findViewById(id);
      if (cbSearchByAcNum == null) {
        break missingId;
      }

      id = R.id.etPdAccNumber;
      TextInputEditText etPdAccNumber = (TextInputEditText) rootView.findViewById(id);
      if (etPdAccNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout. Only its presence is
      // checked before it is handed to LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_dialog;
      ProgressBar progressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recyclerV_w_PD;
      RecyclerView recyclerVWPD = (RecyclerView) rootView.findViewById(id);
      if (recyclerVWPD == null) {
        break missingId;
      }

      id = R.id.textField_pdAcNo;
      TextInputLayout textFieldPdAcNo = (TextInputLayout) rootView.findViewById(id);
      if (textFieldPdAcNo == null) {
        break missingId;
      }

      id = R.id.textIL_discType;
      TextInputLayout textILDiscType = (TextInputLayout) rootView.findViewById(id);
      if (textILDiscType == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = (TextView) rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ScrollView, even when all of
      // the IDs above were found inside it.
      return new FragmentPdJeBinding((ScrollView) rootView, autvMtrDiscType, btnShowList,
          cbSearchByAcNum, etPdAccNumber, binding_header, progressDialog, recyclerVWPD,
          textFieldPdAcNo, textILDiscType, tvNoData, tvPendingApproval);
    }
    // getResourceName gives the package:type/entry form of the saved ID, so a missing tv_noData
    // yields a message ending in id/tv_noData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
