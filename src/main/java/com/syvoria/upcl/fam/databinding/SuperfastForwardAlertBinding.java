/*
 * Wraps an inflated superfast_forward_alert tree and resolves four required child views: a button,
 * a text input layout, its edit text field and a header text. Both inflate methods inflate the
 * layout and pass the root to bind. bind finds each view by id in field order and builds the
 * object only when all four exist. A missing view makes bind throw a NullPointerException naming
 * the absent id, so callers can rely on every field being non-null.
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

public final class SuperfastForwardAlertBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts it to ConstraintLayout without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphButton btnForwardSuperFast;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextView headerTextsuperFast;

  @NonNull
  public final TextInputLayout textFieldForwardRemark;

  /**
   * Private, so every instance comes through bind after its lookups succeed.
   */
  private SuperfastForwardAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphButton btnForwardSuperFast, @NonNull TextInputEditText etRemark,
      @NonNull TextView headerTextsuperFast, @NonNull TextInputLayout textFieldForwardRemark) {
    this.rootView = rootView;
    this.btnForwardSuperFast = btnForwardSuperFast;
    this.etRemark = etRemark;
    this.headerTextsuperFast = headerTextsuperFast;
    this.textFieldForwardRemark = textFieldForwardRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperfastForwardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperfastForwardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout parameters without attaching it. The addView
    // below attaches it only on request, and on that path a null parent fails.
    View root = inflater.inflate(R.layout.superfast_forward_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperfastForwardAlertBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_forwardSuperFast;
      NeumorphButton btnForwardSuperFast = rootView.findViewById(id);
      if (btnForwardSuperFast == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so each view is found however
      // deeply it is nested.
      id = R.id.et_Remark;
      TextInputEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header_textsuperFast;
      TextView headerTextsuperFast = rootView.findViewById(id);
      if (headerTextsuperFast == null) {
        break missingId;
      }

      id = R.id.textField_forwardRemark;
      TextInputLayout textFieldForwardRemark = rootView.findViewById(id);
      if (textFieldForwardRemark == null) {
        break missingId;
      }

      // Reached only once all four views have been found.
      return new SuperfastForwardAlertBinding((ConstraintLayout) rootView, btnForwardSuperFast,
          etRemark, headerTextsuperFast, textFieldForwardRemark);
    }
    // Example: if the button and et_Remark exist but header_textsuperFast does not, the message
    // names id/header_textsuperFast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
