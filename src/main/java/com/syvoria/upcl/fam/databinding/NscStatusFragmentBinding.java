/*
 * Wraps the nsc_status_fragment layout, a ScrollView holding buttons, two text inputs, two
 * dropdown fields, four row containers, a constraint layout and an embedded header, in typed final
 * fields. The inflate methods create the layout and pass it to bind, and callers with an existing
 * view can call bind themselves. bind resolves the ids in a fixed order and throws at the first
 * one it cannot find. The header is the one nested piece: its view is found here, then wrapped by
 * LayoutHeaderBinding, so callers reach its inner views through a second binding.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class NscStatusFragmentBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot with its ScrollView type so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSearchReference;

  @NonNull
  public final Button btnSearchServiceNo;

  @NonNull
  public final Button btnShowRefrence;

  @NonNull
  public final Button btnShowSearchByNameOrNo;

  @NonNull
  public final TextInputEditText etNscReferenceNo;

  @NonNull
  public final TextInputEditText etNscServiceNo;

  @NonNull
  public final AutoCompleteTextView etSearchBy;

  @NonNull
  public final AutoCompleteTextView etSearchType;

  /**
   * Holds a binding for the header view rather than the view itself; the raw header view is
   * reached through this binding.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llRow11;

  @NonNull
  public final LinearLayout llRow13;

  @NonNull
  public final LinearLayout llRow14;

  @NonNull
  public final LinearLayout llRow15;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextInputLayout textFieldReferenceNoNsc;

  @NonNull
  public final TextInputLayout textFieldServiceNoNsc;

  @NonNull
  public final TextInputLayout textILSearchByNsc;

  @NonNull
  public final TextInputLayout textILSearchTypeNsc;

  /**
   * Private and called only from bind, which has already resolved all eighteen views and the
   * header binding, so each field here is non-null.
   */
  private NscStatusFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSearchReference, @NonNull Button btnSearchServiceNo,
      @NonNull Button btnShowRefrence, @NonNull Button btnShowSearchByNameOrNo,
      @NonNull TextInputEditText etNscReferenceNo, @NonNull TextInputEditText etNscServiceNo,
      @NonNull AutoCompleteTextView etSearchBy, @NonNull AutoCompleteTextView etSearchType,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout llRow11,
      @NonNull LinearLayout llRow13, @NonNull LinearLayout llRow14, @NonNull LinearLayout llRow15,
      @NonNull ConstraintLayout mainCl, @NonNull TextInputLayout textFieldReferenceNoNsc,
      @NonNull TextInputLayout textFieldServiceNoNsc, @NonNull TextInputLayout textILSearchByNsc,
      @NonNull TextInputLayout textILSearchTypeNsc) {
    this.rootView = rootView;
    this.btnSearchReference = btnSearchReference;
    this.btnSearchServiceNo = btnSearchServiceNo;
    this.btnShowRefrence = btnShowRefrence;
    this.btnShowSearchByNameOrNo = btnShowSearchByNameOrNo;
    this.etNscReferenceNo = etNscReferenceNo;
    this.etNscServiceNo = etNscServiceNo;
    this.etSearchBy = etSearchBy;
    this.etSearchType = etSearchType;
    this.header = header;
    this.llRow11 = llRow11;
    this.llRow13 = llRow13;
    this.llRow14 = llRow14;
    this.llRow15 = llRow15;
    this.mainCl = mainCl;
    this.textFieldReferenceNoNsc = textFieldReferenceNoNsc;
    this.textFieldServiceNoNsc = textFieldServiceNoNsc;
    this.textILSearchByNsc = textILSearchByNsc;
    this.textILSearchTypeNsc = textILSearchTypeNsc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NscStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root has no parent layout parameters until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NscStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent is passed only so layout parameters match it, and the
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.nsc_status_fragment, parent, false);
    // attachToParent true assumes a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NscStatusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id naming the view that was not
    // found; a full pass returns from inside the block. Example: if et_searchBy is missing, the
    // four buttons and two text inputs are found, the seventh lookup breaks, and no lookup after
    // it runs.
    missingId: {
      id = R.id.btn_searchReference;
      Button btnSearchReference = rootView.findViewById(id);
      if (btnSearchReference == null) {
        break missingId;
      }

      id = R.id.btn_searchServiceNo;
      Button btnSearchServiceNo = rootView.findViewById(id);
      if (btnSearchServiceNo == null) {
        break missingId;
      }

      id = R.id.btn_showRefrence;
      Button btnShowRefrence = rootView.findViewById(id);
      if (btnShowRefrence == null) {
        break missingId;
      }

      id = R.id.btn_showSearchByNameOrNo;
      Button btnShowSearchByNameOrNo = rootView.findViewById(id);
      if (btnShowSearchByNameOrNo == null) {
        break missingId;
      }

      id = R.id.et_nsc_referenceNo;
      TextInputEditText etNscReferenceNo = rootView.findViewById(id);
      if (etNscReferenceNo == null) {
        break missingId;
      }

      id = R.id.et_nsc_serviceNo;
      TextInputEditText etNscServiceNo = rootView.findViewById(id);
      if (etNscServiceNo == null) {
        break missingId;
      }

      id = R.id.et_searchBy;
      AutoCompleteTextView etSearchBy = rootView.findViewById(id);
      if (etSearchBy == null) {
        break missingId;
      }

      id = R.id.et_searchType;
      AutoCompleteTextView etSearchType = rootView.findViewById(id);
      if (etSearchType == null) {
        break missingId;
      }

      // The header is looked up as a plain View first, so a missing header is reported by its id
      // through the same throw as any other view.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind works inside the header view and leaves id unchanged, so any
      // exception it raises passes straight out of this method instead of reaching the throw
      // below.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.ll_row11;
      LinearLayout llRow11 = rootView.findViewById(id);
      if (llRow11 == null) {
        break missingId;
      }

      id = R.id.ll_row13;
      LinearLayout llRow13 = rootView.findViewById(id);
      if (llRow13 == null) {
        break missingId;
      }

      id = R.id.ll_row14;
      LinearLayout llRow14 = rootView.findViewById(id);
      if (llRow14 == null) {
        break missingId;
      }

      id = R.id.ll_row15;
      LinearLayout llRow15 = rootView.findViewById(id);
      if (llRow15 == null) {
        break missingId;
      }

      // mainCl is another descendant of the ScrollView, found by id like the rest, not taken as
      // the root.
      id = R.id.main_cl;
      ConstraintLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.textField_referenceNo_nsc;
      TextInputLayout textFieldReferenceNoNsc = rootView.findViewById(id);
      if (textFieldReferenceNoNsc == null) {
        break missingId;
      }

      id = R.id.textField_serviceNo_nsc;
      TextInputLayout textFieldServiceNoNsc = rootView.findViewById(id);
      if (textFieldServiceNoNsc == null) {
        break missingId;
      }

      id = R.id.textIL_searchBy_nsc;
      TextInputLayout textILSearchByNsc = rootView.findViewById(id);
      if (textILSearchByNsc == null) {
        break missingId;
      }

      id = R.id.textIL_searchType_nsc;
      TextInputLayout textILSearchTypeNsc = rootView.findViewById(id);
      if (textILSearchTypeNsc == null) {
        break missingId;
      }

      // The root must itself be a ScrollView; a view of another type raises ClassCastException
      // here after every lookup succeeded.
      return new NscStatusFragmentBinding((ScrollView) rootView, btnSearchReference,
          btnSearchServiceNo, btnShowRefrence, btnShowSearchByNameOrNo, etNscReferenceNo,
          etNscServiceNo, etSearchBy, etSearchType, binding_header, llRow11, llRow13, llRow14,
          llRow15, mainCl, textFieldReferenceNoNsc, textFieldServiceNoNsc, textILSearchByNsc,
          textILSearchTypeNsc);
    }
    // Converts the failing id into its readable resource name for the NullPointerException
    // message; the header's own checks never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
