/*
 * Gives typed access to the two reference-number views of the fragment_partial_nsc_fast layout.
 * The inflate methods end in bind, which finds each view by id and throws, naming the resource, on
 * the first one that is missing. The root must be a ConstraintLayout.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentPartialNscFastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etRefNo;

  @NonNull
  public final TextInputLayout textFieldRefNo;

  private FragmentPartialNscFastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etRefNo, @NonNull TextInputLayout textFieldRefNo) {
    this.rootView = rootView;
    this.etRefNo = etRefNo;
    this.textFieldRefNo = textFieldRefNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartialNscFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartialNscFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. Adding it to parent is left to
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partial_nsc_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartialNscFastBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // et_refNo is looked up first, so if both views are absent, the error names et_refNo, not
    // textField_refNo.
    missingId: {
      id = R.id.et_refNo;
      TextInputEditText etRefNo = rootView.findViewById(id);
      if (etRefNo == null) {
        break missingId;
      }

      id = R.id.textField_refNo;
      TextInputLayout textFieldRefNo = rootView.findViewById(id);
      if (textFieldRefNo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root fails with
      // ClassCastException.
      return new FragmentPartialNscFastBinding((ConstraintLayout) rootView, etRefNo,
          textFieldRefNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
