/*
 * Gives typed access to the views of the pd_forward_alert layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and call bind. bind looks up four ids
 * in order and returns an instance only when all four are present. If one is absent, it throws a
 * NullPointerException naming the first absent id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class PdForwardAlertBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton btnForward;

  @NonNull
  public final TextInputEditText etForwardRemark;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout textFieldForwardRemark;

  private PdForwardAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton btnForward, @NonNull TextInputEditText etForwardRemark,
      @NonNull TextView headerText, @NonNull TextInputLayout textFieldForwardRemark) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.etForwardRemark = etForwardRemark;
    this.headerText = headerText;
    this.textFieldForwardRemark = textFieldForwardRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdForwardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdForwardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.pd_forward_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdForwardAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Checked in field order, so if btn_forward and header_text are both absent, the error names
      // btn_forward.
      id = R.id.btn_forward;
      // A view with this id that is not a NeumorphButton makes the assignment throw
      // ClassCastException rather than break out.
      NeumorphButton btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.et_forwardRemark;
      TextInputEditText etForwardRemark = rootView.findViewById(id);
      if (etForwardRemark == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new PdForwardAlertBinding((ConstraintLayout) rootView, btnForward, etForwardRemark,
          headerText, textFieldForwardRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only textField_forwardRemark is absent, the message ends in
    // "com.syvoria.upcl.fam:id/textField_forwardRemark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
