/*
 * Gives typed access to the views of the fragment_connection layout, whose root is a ScrollView.
 * inflate builds the tree and passes its root to bind. bind resolves the text fields,
 * auto-complete fields, linear layouts and a TextInputLayout by id in declaration order, then
 * hands them to the private constructor. The first id that finds no view ends bind with a
 * NullPointerException carrying that id's resource name. All fields are final and set once, so the
 * binding stays tied to the tree it was built from.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class FragmentConnectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autvIsConDisconnected;

  @NonNull
  public final AutoCompleteTextView autvMaterialRqd;

  @NonNull
  public final LinearLayout connection;

  @NonNull
  public final TextInputEditText etCableColor;

  @NonNull
  public final TextInputEditText etCableLength;

  @NonNull
  public final TextInputEditText etCableSize;

  @NonNull
  public final TextInputEditText etOtherMaterial;

  @NonNull
  public final TextInputEditText etOtherTheftObservation;

  @NonNull
  public final TextInputEditText etPremiseDistance;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final LinearLayout llOtherDetail;

  @NonNull
  public final LinearLayout llRecoveryMaterial;

  @NonNull
  public final TextInputLayout textFieldForwardRemark;

  /**
   * Only bind calls this, and only once every one of the thirteen child lookups has returned a
   * view.
   */
  private FragmentConnectionBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autvIsConDisconnected,
      @NonNull AutoCompleteTextView autvMaterialRqd, @NonNull LinearLayout connection,
      @NonNull TextInputEditText etCableColor, @NonNull TextInputEditText etCableLength,
      @NonNull TextInputEditText etCableSize, @NonNull TextInputEditText etOtherMaterial,
      @NonNull TextInputEditText etOtherTheftObservation,
      @NonNull TextInputEditText etPremiseDistance, @NonNull TextInputEditText etRemarks,
      @NonNull LinearLayout llOtherDetail, @NonNull LinearLayout llRecoveryMaterial,
      @NonNull TextInputLayout textFieldForwardRemark) {
    this.rootView = rootView;
    this.autvIsConDisconnected = autvIsConDisconnected;
    this.autvMaterialRqd = autvMaterialRqd;
    this.connection = connection;
    this.etCableColor = etCableColor;
    this.etCableLength = etCableLength;
    this.etCableSize = etCableSize;
    this.etOtherMaterial = etOtherMaterial;
    this.etOtherTheftObservation = etOtherTheftObservation;
    this.etPremiseDistance = etPremiseDistance;
    this.etRemarks = etRemarks;
    this.llOtherDetail = llOtherDetail;
    this.llRecoveryMaterial = llRecoveryMaterial;
    this.textFieldForwardRemark = textFieldForwardRemark;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand. The inflater always gets false, so it returns the layout
    // root itself rather than the parent, and addView attaches that root when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is assigned just before each lookup and read after the block, so a break leaves the
    // failing id in it. For example, if et_cableSize is absent, the first five lookups pass, the
    // sixth breaks, and the exception names et_cableSize; later ids are never checked.
    missingId: {
      id = R.id.autv_isConDisconnected;
      // findViewById returns null only for an absent id; a present view of another class throws
      // ClassCastException at this cast instead.
      AutoCompleteTextView autvIsConDisconnected = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvIsConDisconnected == null) {
        break missingId;
      }

      id = R.id.autv_materialRqd;
      AutoCompleteTextView autvMaterialRqd = (AutoCompleteTextView) rootView.findViewById(id);
      if (autvMaterialRqd == null) {
        break missingId;
      }

      id = R.id.connection;
      LinearLayout connection = (LinearLayout) rootView.findViewById(id);
      if (connection == null) {
        break missingId;
      }

      id = R.id.et_cableColor;
      TextInputEditText etCableColor = (TextInputEditText) rootView.findViewById(id);
      if (etCableColor == null) {
        break missingId;
      }

      id = R.id.et_cableLength;
      TextInputEditText etCableLength = (TextInputEditText) rootView.findViewById(id);
      if (etCableLength == null) {
        break missingId;
      }

      id = R.id.et_cableSize;
      TextInputEditText etCableSize = (TextInputEditText) rootView.findViewById(id);
      if (etCableSize == null) {
        break missingId;
      }

      id = R.id.et_otherMaterial;
      TextInputEditText etOtherMaterial = (TextInputEditText) rootView.findViewById(id);
      if (etOtherMaterial == null) {
        break missingId;
      }

      id = R.id.et_otherTheftObservation;
      TextInputEditText etOtherTheftObservation = (TextInputEditText) rootView.findViewById(id);
      if (etOtherTheftObservation == null) {
        break missingId;
      }

      id = R.id.et_premiseDistance;
      TextInputEditText etPremiseDistance = (TextInputEditText) rootView.findViewById(id);
      if (etPremiseDistance == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = (TextInputEditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ll_otherDetail;
      LinearLayout llOtherDetail = (LinearLayout) rootView.findViewById(id);
      if (llOtherDetail == null) {
        break missingId;
      }

      id = R.id.ll_recoveryMaterial;
      LinearLayout llRecoveryMaterial = (LinearLayout) rootView.findViewById(id);
      if (llRecoveryMaterial == null) {
        break missingId;
      }

      id = R.id.textField_forwardRemark;
      TextInputLayout textFieldForwardRemark = (TextInputLayout) rootView.findViewById(id);
      if (textFieldForwardRemark == null) {
        break missingId;
      }

      // Runs only after all thirteen checks have passed; casting rootView throws
      // ClassCastException unless bind was given a ScrollView.
      return new FragmentConnectionBinding((ScrollView) rootView, autvIsConDisconnected,
          autvMaterialRqd, connection, etCableColor, etCableLength, etCableSize, etOtherMaterial,
          etOtherTheftObservation, etPremiseDistance, etRemarks, llOtherDetail, llRecoveryMaterial,
          textFieldForwardRemark);
    }
    // Resolves the int id back to its package:type/entry name, so the exception message identifies
    // which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
