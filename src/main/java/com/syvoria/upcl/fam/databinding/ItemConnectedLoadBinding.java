/*
 * inflate builds the row from its layout and passes the root to bind, which looks up each required
 * child by id and returns a binding holding them all, or throws naming the first id it could not
 * find. The private constructor fills the final fields once, so a binding exists only when every
 * view was found.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

/**
 * Typed handle on one row of item_connected_load (a connected-load entry), with a LinearLayout root.
 */
public final class ItemConnectedLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autvCategory;

  @NonNull
  public final AutoCompleteTextView autvSubCategory;

  @NonNull
  public final AutoCompleteTextView autvEquipment;

  @NonNull
  public final TextInputLayout tilOtherEquipment;

  @NonNull
  public final EditText etOtherEquipment;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etLoadUnit;

  @NonNull
  public final ImageView btnRemove;

  private ItemConnectedLoadBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autvCategory, @NonNull AutoCompleteTextView autvSubCategory,
      @NonNull AutoCompleteTextView autvEquipment, @NonNull TextInputLayout tilOtherEquipment,
      @NonNull EditText etOtherEquipment, @NonNull EditText etNo, @NonNull EditText etLoadUnit,
      @NonNull ImageView btnRemove) {
    // The fields keep the exact views that bind found, and nothing is looked up again later.
    this.rootView = rootView;
    this.autvCategory = autvCategory;
    this.autvSubCategory = autvSubCategory;
    this.autvEquipment = autvEquipment;
    this.tilOtherEquipment = tilOtherEquipment;
    this.etOtherEquipment = etOtherEquipment;
    this.etNo = etNo;
    this.etLoadUnit = etLoadUnit;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still takes layout params from parent but returns the
    // row's own root. The row is added afterwards only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_connected_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedLoadBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor. The lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.autvCategory;
      AutoCompleteTextView autvCategory = rootView.findViewById(id);
      if (autvCategory == null) {
        break missingId;
      }
      id = R.id.autvSubCategory;
      AutoCompleteTextView autvSubCategory = rootView.findViewById(id);
      if (autvSubCategory == null) {
        break missingId;
      }
      id = R.id.autvEquipment;
      AutoCompleteTextView autvEquipment = rootView.findViewById(id);
      if (autvEquipment == null) {
        break missingId;
      }
      id = R.id.tilOtherEquipment;
      TextInputLayout tilOtherEquipment = rootView.findViewById(id);
      if (tilOtherEquipment == null) {
        break missingId;
      }
      id = R.id.etOtherEquipment;
      EditText etOtherEquipment = rootView.findViewById(id);
      if (etOtherEquipment == null) {
        break missingId;
      }
      id = R.id.etNo;
      EditText etNo = rootView.findViewById(id);
      if (etNo == null) {
        break missingId;
      }
      id = R.id.etLoadUnit;
      EditText etLoadUnit = rootView.findViewById(id);
      if (etLoadUnit == null) {
        break missingId;
      }
      id = R.id.btnRemove;
      ImageView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ItemConnectedLoadBinding((LinearLayout) rootView, autvCategory, autvSubCategory,
          autvEquipment, tilOtherEquipment, etOtherEquipment, etNo, etLoadUnit, btnRemove);
    }
    // getResourceName gives the package:type/name form of the id for the message, for example one
    // ending in id/etNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
