/*
 * Binds the dialog_total_load layout, pairing its LinearLayout root with a close Button and a
 * TextView found by id. The two inflate overloads inflate the layout and pass the root to bind,
 * which checks btnClose and then tvData. It throws NullPointerException naming the first missing
 * id, so a returned object always holds non-null views.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class DialogTotalLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvData;

  private DialogTotalLoadBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTotalLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_total_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTotalLoadBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = (Button) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind gets a view of
      // another type.
      return new DialogTotalLoadBinding((LinearLayout) rootView, btnClose, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
