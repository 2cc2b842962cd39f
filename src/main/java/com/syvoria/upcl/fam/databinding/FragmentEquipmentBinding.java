/*
 * Binds the fragment_equipment layout, a ScrollView root with two MaterialButtons and a
 * RecyclerView. Either inflate overload loads the layout and calls bind, which finds the three
 * children by id and fails with a NullPointerException naming the first one that is absent.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvoria.upcl.fam.R;

public final class FragmentEquipmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAddNew;

  @NonNull
  public final MaterialButton btnTotalLoad;

  @NonNull
  public final RecyclerView rvLoad;

  /**
   * Private, so only bind creates instances; btnAddNew and btnTotalLoad share a type, so swapping
   * them here or in bind would still compile.
   */
  private FragmentEquipmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnAddNew, @NonNull MaterialButton btnTotalLoad,
      @NonNull RecyclerView rvLoad) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnTotalLoad = btnTotalLoad;
    this.rvLoad = rvLoad;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, if given, only shapes layout
    // parameters, and a true attachToParent needs it non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which the code after the block uses to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnAddNew;
      MaterialButton btnAddNew = rootView.findViewById(id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btnTotalLoad;
      MaterialButton btnTotalLoad = rootView.findViewById(id);
      if (btnTotalLoad == null) {
        break missingId;
      }

      id = R.id.rvLoad;
      RecyclerView rvLoad = rootView.findViewById(id);
      if (rvLoad == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentEquipmentBinding((ScrollView) rootView, btnAddNew, btnTotalLoad, rvLoad);
    }
    // Example: if both buttons are found but R.id.rvLoad is not, id still equals R.id.rvLoad and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
