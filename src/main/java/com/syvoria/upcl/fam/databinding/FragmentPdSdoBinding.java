/*
 * Binds the fragment_pd_sdo layout, a ScrollView screen with two AutoCompleteTextView dropdowns in
 * TextInputLayouts, an account-number field with a CheckBox, a Button, a
 * CircularProgressIndicator, a RecyclerView, a TextView and an included header, into one object of
 * typed fields. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called on a view that was already inflated. bind resolves each required view in a fixed
 * order and builds the object only if all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID.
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

public final class FragmentPdSdoBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot. bind casts the bound view to ScrollView, which fixes
   * the layout's root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvJeList;

  @NonNull
  public final AutoCompleteTextView autvMtrDiscType;

  @NonNull
  public final Button btnShowList;

  @NonNull
  public final CheckBox cbSearchByAcNum;

  @NonNull
  public final TextInputEditText etPdAccNumber;

  /**
   * An included layout wrapped in its own binding object, rather than a View field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Declared as the Material CircularProgressIndicator. If the layout uses a different progress
   * widget under progress_circular, the cast in bind fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerViewPdSDO;

  @NonNull
  public final TextInputLayout textFieldPdAcNo;

  @NonNull
  public final TextInputLayout textILDiscType;

  @NonNull
  public final TextInputLayout textILJeList;

  @NonNull
  public final TextView tvPendingApproval;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null. The constructor
   * itself performs no checks.
   */
  private FragmentPdSdoBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvJeList, @NonNull AutoCompleteTextView autvMtrDiscType,
      @NonNull Button btnShowList, @NonNull CheckBox cbSearchByAcNum,
      @NonNull TextInputEditText etPdAccNumber, @NonNull LayoutHeaderBinding header,
      @NonNull CircularProgressIndicator progressCircular, @NonNull RecyclerView recyclerViewPdSDO,
      @NonNull TextInputLayout textFieldPdAcNo, @NonNull TextInputLayout textILDiscType,
      @NonNull TextInputLayout textILJeList, @NonNull TextView tvPendingApproval) {
    this.rootView = rootView;
    this.autvJeList = autvJeList;
    this.autvMtrDiscType = autvMtrDiscType;
    this.btnShowList = btnShowList;
    this.cbSearchByAcNum = cbSearchByAcNum;
    this.etPdAccNumber = etPdAccNumber;
    this.header = header;
    this.progressCircular = progressCircular;
    this.recyclerViewPdSDO = recyclerViewPdSDO;
    this.textFieldPdAcNo = textFieldPdAcNo;
    this.textILDiscType = textILDiscType;
    this.textILJeList = textILJeList;
    this.tvPendingApproval = tvPendingApproval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdSdoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdSdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only supplies LayoutParams here, and
    // attaching is done explicitly below so that the returned root is always the layout's own
    // view.
    View root = inflater.inflate(R.layout.fragment_pd_sdo, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdSdoBinding bind(@NonNull View rootView) {
    // Updated just before every findViewById, so after a break it names the view that was missing
    // when the exception message is built.
    int id;
    // A labelled block lets each failed lookup jump to the shared error code with break. Reaching
    // the end of the block without a break means every view was found and the method returns
    // inside it.
    missingId: {
      id = R.id.autv_jeList;
      AutoCompleteTextView autvJeList = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvJeList == null) {
        break missingId;
      }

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

      // The field name is the same as in FragmentPdJeBinding, but the ID looked up here is
      // et_pdAccNumber, not etPdAccNumber. Code shared by both screens cannot rely on one ID for
      // this field.
      id = R.id.et_pdAccNumber;
      TextInputEditText etPdAccNumber = (TextInputEditText) rootView.findViewById(id);
      if (etPdAccNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a View only long enough to check that it exists before it is wrapped by
      // LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = (CircularProgressIndicator) rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerView_pdSDO;
      RecyclerView recyclerViewPdSDO = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPdSDO == null) {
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

      id = R.id.textIL_jeList;
      TextInputLayout textILJeList = (TextInputLayout) rootView.findViewById(id);
      if (textILJeList == null) {
        break missingId;
      }

      id = R.id.tv_pendingApproval;
      TextView tvPendingApproval = (TextView) rootView.findViewById(id);
      if (tvPendingApproval == null) {
        break missingId;
      }

      // The constructor argument order must match the private constructor's parameters exactly.
      // The root cast throws ClassCastException if the bound view is not a ScrollView.
      return new FragmentPdSdoBinding((ScrollView) rootView, autvJeList, autvMtrDiscType,
          btnShowList, cbSearchByAcNum, etPdAccNumber, binding_header, progressCircular,
          recyclerViewPdSDO, textFieldPdAcNo, textILDiscType, textILJeList, tvPendingApproval);
    }
    // Converts the saved integer ID to its package:type/entry resource name, for example one
    // ending in id/textIL_jeList when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
