/*
 * Holds typed references to the report-number search form: a go button, a material text field and
 * the input layout around it. Callers inflate the layout through either inflate overload or pass
 * an existing tree to bind. Both routes end in bind, which looks up the three children by id in a
 * fixed order and throws on the first one absent, naming its resource.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

public final class VigilanceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextInputEditText etReportNo;

  @NonNull
  public final TextInputLayout textILReportNo;

  private VigilanceSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull TextInputEditText etReportNo, @NonNull TextInputLayout textILReportNo) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.etReportNo = etReportNo;
    this.textILReportNo = textILReportNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VigilanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VigilanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root, and parent only lends
    // layout params; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.vigilance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VigilanceSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.et_reportNo;
      TextInputEditText etReportNo = rootView.findViewById(id);
      if (etReportNo == null) {
        break missingId;
      }

      id = R.id.textIL_reportNo;
      TextInputLayout textILReportNo = rootView.findViewById(id);
      if (textILReportNo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here
      // after all lookups have passed.
      return new VigilanceSearchBinding((LinearLayout) rootView, btnGo, etReportNo,
          textILReportNo);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, it holds
    // et_reportNo when the text field is absent, even if textIL_reportNo is also missing. The
    // local reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
