/*
 * Binds the pending_disconnection_je_fragment layout, rooted at a ScrollView, to typed references
 * for its input fields, list button, checkbox, progress indicator, RecyclerView and two text
 * labels, plus a nested binding for the included header. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each required id in turn and constructs the object only when
 * all of them are present. The header is the one field that is not a view: bind finds its root
 * view and wraps it with LayoutHeaderBinding.bind before it continues with the remaining lookups.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class PendingDisconnectionJeFragmentBinding implements ViewBinding {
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
   * Typed as the nested binding rather than as a View, so callers reach the header's own views
   * through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerViewPdSDO;

  @NonNull
  public final TextInputLayout textFieldPdAcNo;

  @NonNull
  public final TextInputLayout textILDiscType;

  @NonNull
  public final TextView tvDiscWONotice;

  @NonNull
  public final TextView tvPendingApproval;

  /**
   * Private; it receives the already-built header binding along with the views, each of which bind
   * has already checked is non-null.
   */
  private PendingDisconnectionJeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvMtrDiscType, @NonNull Button btnShowList,
      @NonNull CheckBox cbSearchByAcNum, @NonNull TextInputEditText etPdAccNumber,
      @NonNull LayoutHeaderBinding header, @NonNull CircularProgressIndicator progressCircular,
      @NonNull RecyclerView recyclerViewPdSDO, @NonNull TextInputLayout textFieldPdAcNo,
      @NonNull TextInputLayout textILDiscType, @NonNull TextView tvDiscWONotice,
      @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.autvMtrDiscType = autvMtrDiscType;
    this.btnShowList = btnShowList;
    this.cbSearchByAcNum = cbSearchByAcNum;
    this.etPdAccNumber = etPdAccNumber;
    this.header = header;
    this.progressCircular = progressCircular;
    this.recyclerViewPdSDO = recyclerViewPdSDO;
    this.textFieldPdAcNo = textFieldPdAcNo;
    this.textILDiscType = textILDiscType;
    this.tvDiscWONotice = tvDiscWONotice;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PendingDisconnectionJeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingDisconnectionJeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be computed; attach is always false
    // here and is done below when requested.
    View root = inflater.inflate(R.layout.pending_disconnection_je_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent; the
      // single-argument inflate never gets here and returns a detached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingDisconnectionJeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block early means a lookup failed, and id then still holds that view's
    // id for the message below.
    missingId: {
      id = R.id.autv_mtrDiscType;
      AutoCompleteTextView autvMtrDiscType = rootView.findViewById(id);
      if (autvMtrDiscType == null) {
        break missingId;
      }

      id = R.id.btn_showList;
      Button btnShowList = rootView.findViewById(id);
      if (btnShowList == null) {
        break missingId;
      }

      id = R.id.cb_searchByAcNum;
      CheckBox cbSearchByAcNum = rootView.findViewById(id);
      if (cbSearchByAcNum == null) {
        break missingId;
      }

      id = R.id.et_pdAccNumber;
      TextInputEditText etPdAccNumber = rootView.findViewById(id);
      if (etPdAccNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handed to the nested binding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs on the header view, not on this layout's root, and id still holds
      // R.id.header while it runs.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerView_pdSDO;
      RecyclerView recyclerViewPdSDO = rootView.findViewById(id);
      if (recyclerViewPdSDO == null) {
        break missingId;
      }

      id = R.id.textField_pdAcNo;
      TextInputLayout textFieldPdAcNo = rootView.findViewById(id);
      if (textFieldPdAcNo == null) {
        break missingId;
      }

      id = R.id.textIL_discType;
      TextInputLayout textILDiscType = rootView.findViewById(id);
      if (textILDiscType == null) {
        break missingId;
      }

      id = R.id.tv_discWONotice;
      TextView tvDiscWONotice = rootView.findViewById(id);
      if (tvDiscWONotice == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      // Cast to ScrollView, so rootView must be this layout's root; any other view class throws
      // ClassCastException after all lookups have passed.
      return new PendingDisconnectionJeFragmentBinding((ScrollView) rootView, autvMtrDiscType,
          btnShowList, cbSearchByAcNum, etPdAccNumber, binding_header, progressCircular,
          recyclerViewPdSDO, textFieldPdAcNo, textILDiscType, tvDiscWONotice, tvPendingApproval);
    }
    // For example, if autv_mtrDiscType, btn_showList and cb_searchByAcNum are found but
    // et_pdAccNumber is not, the message ends with id/et_pdAccNumber and no later view is looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
