/*
 * Binds the fee detail row layout, a ConstraintLayout root holding a CheckBox and two TextViews,
 * to public final fields. inflate creates the tree and passes it to bind, and callers with an
 * existing view can call bind directly. bind builds the object only after all three children are
 * found, otherwise it throws a NullPointerException naming the missing resource.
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

public final class FeeDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so code reading or toggling it uses the CheckBox API without casting.
   */
  @NonNull
  public final CheckBox cbDues;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvChargesName;

  private FeeDetailAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDues,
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

  /**
   * Passes a null parent and no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FeeDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the inflated layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.fee_detail_adapter, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeDetailAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the id that returned null. For example, a
    // layout missing tv_charges reports that name after cb_dues was found.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FeeDetailAdapterBinding((ConstraintLayout) rootView, cbDues, tvCharges,
          tvChargesName);
    }
    // Resolves the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
