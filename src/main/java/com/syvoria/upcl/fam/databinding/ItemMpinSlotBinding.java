/*
 * Gives typed access to the item_mpin_slot layout: a FrameLayout root that holds one TextView with
 * id tvSlot. inflate builds the layout unattached, adds it to the parent when asked, and passes it
 * to bind, which looks up tvSlot and throws when it is absent.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ItemMpinSlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSlot;

  private ItemMpinSlotBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSlot) {
    this.rootView = rootView;
    this.tvSlot = tvSlot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpinSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the returned view. Inflating
    // attached would return the parent instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.item_mpin_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpinSlotBinding bind(@NonNull View rootView) {
    TextView tvSlot = rootView.findViewById(R.id.tvSlot);
    if (tvSlot == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tvSlot));
    }
    return new ItemMpinSlotBinding((FrameLayout) rootView, tvSlot);
  }
}
