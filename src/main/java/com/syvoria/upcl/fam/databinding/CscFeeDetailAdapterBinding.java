/*
 * Binds the csc_fee_detail_adapter layout, a ConstraintLayout holding one CheckBox and two
 * TextViews, to typed fields. inflate passes the new view to bind, which either finds all three
 * children or throws naming the first one missing.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class CscFeeDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDues;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvChargesName;

  /**
   * Private, so the three views always come from bind's checked lookups.
   */
  private CscFeeDetailAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDues,
      @NonNull TextView tvCharges, @NonNull TextView tvChargesName) {
    this.rootView = rootView;
    this.cbDues = cbDues;
    this.tvCharges = tvCharges;
    this.tvChargesName = tvChargesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CscFeeDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CscFeeDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself; the optional addView then attaches
    // it when requested.
    View root = inflater.inflate(R.layout.csc_fee_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CscFeeDetailAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Checks cb_dues, then tv_charges, then tv_chargesName. If only tv_chargesName is missing, the
    // first two lookups succeed and the block exits with id set to R.id.tv_chargesName.
    missingId: {
      id = R.id.cb_dues;
      CheckBox cbDues = rootView.findViewById(id);
      if (cbDues == null) {
        break missingId;
      }

      id = R.id.tv_charges;
      TextView tvCharges = rootView.findViewById(id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tv_chargesName;
      TextView tvChargesName = rootView.findViewById(id);
      if (tvChargesName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new CscFeeDetailAdapterBinding((ConstraintLayout) rootView, cbDues, tvCharges,
          tvChargesName);
    }
    // Turns the ID left by the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
