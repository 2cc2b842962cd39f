/*
 * Binds the row_equipment layout, a LinearLayout with a remove ImageView and three EditTexts, into
 * typed public fields. The inflate overloads build the tree and call bind, which checks each child
 * by id and only then calls the private constructor. Unlike the other children, equipmentRow is
 * taken as the root itself rather than looked up. It can therefore never be reported missing, and
 * it always refers to the same object as getRoot.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class RowEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  /**
   * This field aliases the private root view, so both refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout equipmentRow;

  @NonNull
  public final EditText etFactor;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final EditText etLoad;

  private RowEquipmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRemove,
      @NonNull LinearLayout equipmentRow, @NonNull EditText etFactor, @NonNull EditText etHours,
      @NonNull EditText etLoad) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.equipmentRow = equipmentRow;
    this.etFactor = etFactor;
    this.etHours = etHours;
    this.etLoad = etLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from the layout attributes on the XML root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEquipmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      // There is no findViewById call and no null check here; the root is cast directly. A root
      // that is not a LinearLayout throws ClassCastException at this point, before etFactor is
      // looked up.
      LinearLayout equipmentRow = (LinearLayout) rootView;

      id = R.id.etFactor;
      EditText etFactor = rootView.findViewById(id);
      if (etFactor == null) {
        break missingId;
      }

      id = R.id.etHours;
      EditText etHours = rootView.findViewById(id);
      if (etHours == null) {
        break missingId;
      }

      id = R.id.etLoad;
      EditText etLoad = rootView.findViewById(id);
      if (etLoad == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as equipmentRow, so both fields end up
      // holding the same view.
      return new RowEquipmentBinding((LinearLayout) rootView, btnRemove, equipmentRow, etFactor,
          etHours, etLoad);
    }
    // This is reached when btnRemove, etFactor, etHours or etLoad is null, and id names the first
    // of those in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
