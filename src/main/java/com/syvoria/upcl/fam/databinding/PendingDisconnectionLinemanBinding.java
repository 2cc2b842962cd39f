/*
 * Binds the pending_disconnection_lineman layout, rooted at a ConstraintLayout, to fields for its
 * lineman dropdown, forward button, remark input and that input's layout, header text and a second
 * text input layout. bind looks up the six child ids in order. It either returns a fully populated
 * instance or throws and names the first id it could not find. The inflate overloads only create
 * the tree and delegate to bind.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class PendingDisconnectionLinemanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autvLineManList;

  /**
   * Typed as NeumorphButton from the soup.neumorphism library, so the layout must declare that
   * class under btn_forward for the cast in bind to succeed.
   */
  @NonNull
  public final NeumorphButton btnForward;

  @NonNull
  public final TextInputEditText etForwardRemarkLineman;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout textFieldForwardRemark;

  @NonNull
  public final TextInputLayout textILJeList;

  /**
   * Private; it stores the six views that bind has confirmed exist, together with the root.
   */
  private PendingDisconnectionLinemanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLineManList, @NonNull NeumorphButton btnForward,
      @NonNull TextInputEditText etForwardRemarkLineman, @NonNull TextView headerText,
      @NonNull TextInputLayout textFieldForwardRemark, @NonNull TextInputLayout textILJeList) {
    this.rootView = rootView;
    this.autvLineManList = autvLineManList;
    this.btnForward = btnForward;
    this.etForwardRemarkLineman = etForwardRemarkLineman;
    this.headerText = headerText;
    this.textFieldForwardRemark = textFieldForwardRemark;
    this.textILJeList = textILJeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingDisconnectionLinemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingDisconnectionLinemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on this call; a non-null parent still supplies layout params, and
    // adding to it happens only below.
    View root = inflater.inflate(R.layout.pending_disconnection_lineman, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingDisconnectionLinemanBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping construction, and id keeps the failing
    // value.
    missingId: {
      id = R.id.autv_lineManList;
      AutoCompleteTextView autvLineManList = rootView.findViewById(id);
      if (autvLineManList == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      NeumorphButton btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.et_forwardRemark_lineman;
      TextInputEditText etForwardRemarkLineman = rootView.findViewById(id);
      if (etForwardRemarkLineman == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.textField_forwardRemark;
      TextInputLayout textFieldForwardRemark = rootView.findViewById(id);
      if (textFieldForwardRemark == null) {
        break missingId;
      }

      // textIL_jeList is the last id checked, so a message naming it means the five earlier views
      // were all found.
      id = R.id.textIL_jeList;
      TextInputLayout textILJeList = rootView.findViewById(id);
      if (textILJeList == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; any other type fails this cast with
      // ClassCastException.
      return new PendingDisconnectionLinemanBinding((ConstraintLayout) rootView, autvLineManList,
          btnForward, etForwardRemarkLineman, headerText, textFieldForwardRemark, textILJeList);
    }
    // Converts the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
