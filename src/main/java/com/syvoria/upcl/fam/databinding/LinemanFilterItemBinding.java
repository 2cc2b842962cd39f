/*
 * Binds the lineman_filter_item layout, which carries the same kinds of views as lineman_filter:
 * an auto-complete field inside a TextInputLayout, a label and two NeumorphButtons. The ids differ
 * from that layout, so the two bindings are not interchangeable. This one looks up
 * autv_linemanList and the capitalised btn_Apply and btn_Reset. Callers get an instance through
 * inflate or bind, and bind either returns one with every field set or throws.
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

import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;

public final class LinemanFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from autv_linemanList. Code moving from the lineman_filter binding must use this
   * field name instead of autvLinemanListMB.
   */
  @NonNull
  public final AutoCompleteTextView autvLinemanList;

  @NonNull
  public final NeumorphButton btnApply;

  @NonNull
  public final NeumorphButton btnReset;

  @NonNull
  public final TextInputLayout textLinemanList;

  @NonNull
  public final TextView textViewFilterBy;

  private LinemanFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autvLinemanList, @NonNull NeumorphButton btnApply,
      @NonNull NeumorphButton btnReset, @NonNull TextInputLayout textLinemanList,
      @NonNull TextView textViewFilterBy) {
    this.rootView = rootView;
    this.autvLinemanList = autvLinemanList;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.textLinemanList = textLinemanList;
    this.textViewFilterBy = textViewFilterBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinemanFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinemanFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. When attachToParent is
    // true, the addView call below attaches it, and a non-null parent still supplies layout params
    // either way.
    View root = inflater.inflate(R.layout.lineman_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinemanFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw and skips the remaining lookups. For
    // example, a layout that declares btn_apply instead of btn_Apply passes the first check and
    // fails on the second.
    missingId: {
      id = R.id.autv_linemanList;
      AutoCompleteTextView autvLinemanList = rootView.findViewById(id);
      if (autvLinemanList == null) {
        break missingId;
      }

      id = R.id.btn_Apply;
      NeumorphButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_Reset;
      NeumorphButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.text_linemanList;
      TextInputLayout textLinemanList = rootView.findViewById(id);
      if (textLinemanList == null) {
        break missingId;
      }

      id = R.id.textView_filterBy;
      TextView textViewFilterBy = rootView.findViewById(id);
      if (textViewFilterBy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Every field is non-null here, because
      // each null exits the block first.
      return new LinemanFilterItemBinding((ConstraintLayout) rootView, autvLinemanList, btnApply,
          btnReset, textLinemanList, textViewFilterBy);
    }
    // Turns the saved int id back into its resource name, so the exception shows which entry, such
    // as btn_Reset, was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
