/*
 * Binds the activity_options layout, whose root is a LinearLayout holding three required buttons.
 * inflate builds the tree, and bind finds btnFamLogin, btnQuickPay and btnSettings by id and wraps
 * them together with the root.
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

import com.syvoria.upcl.fam.R;

public final class ActivityOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFamLogin;

  @NonNull
  public final Button btnQuickPay;

  @NonNull
  public final Button btnSettings;

  private ActivityOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFamLogin,
      @NonNull Button btnQuickPay, @NonNull Button btnSettings) {
    this.rootView = rootView;
    this.btnFamLogin = btnFamLogin;
    this.btnQuickPay = btnQuickPay;
    this.btnSettings = btnSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is bound. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Checked in the order btnFamLogin, btnQuickPay, btnSettings. If only btnQuickPay is absent,
      // id is R.id.btnQuickPay at the break and the message ends with that resource name.
      id = R.id.btnFamLogin;
      Button btnFamLogin = rootView.findViewById(id);
      if (btnFamLogin == null) {
        break missingId;
      }

      id = R.id.btnQuickPay;
      Button btnQuickPay = rootView.findViewById(id);
      if (btnQuickPay == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      Button btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityOptionsBinding((LinearLayout) rootView, btnFamLogin, btnQuickPay,
          btnSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
