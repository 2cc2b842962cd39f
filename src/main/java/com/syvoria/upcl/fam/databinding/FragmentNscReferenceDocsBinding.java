/*
 * Gives typed access to the two reference-number views of the fragment_nsc_reference_docs layout.
 * The inflate methods end in bind, which finds both views by id and throws, naming the resource,
 * if either is absent. The root must be a ConstraintLayout.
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

public final class FragmentNscReferenceDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etRefNo;

  @NonNull
  public final TextInputLayout textFieldRefNo;

  private FragmentNscReferenceDocsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNscReferenceDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNscReferenceDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true, it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_nsc_reference_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNscReferenceDocsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks et_refNo before textField_refNo, so if both are missing, the error names et_refNo.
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

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new FragmentNscReferenceDocsBinding((ConstraintLayout) rootView, etRefNo,
          textFieldRefNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
