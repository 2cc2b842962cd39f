/*
 * Binds the feeder list popup layout, a ConstraintLayout root holding a TextView, a Button and a
 * RecyclerView, to public final fields. The inflate methods build the tree and hand it to bind,
 * which finds each child by id and constructs the object only when all three are present. A
 * missing id raises a NullPointerException naming the resource.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FeederListPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final Button ok;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFeeder;

  private FeederListPopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView note,
      @NonNull Button ok, @NonNull RecyclerView rvFeeder) {
    this.rootView = rootView;
    this.note = note;
    this.ok = ok;
    this.rvFeeder = rvFeeder;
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
  public static FeederListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeederListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the value is always the popup root itself.
    View root = inflater.inflate(R.layout.feeder_list_popup_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeederListPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break carries the failing id to the error path. For
    // example, a layout without rv_feeder fails after note and ok were found.
    missingId: {
      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rv_feeder;
      RecyclerView rvFeeder = rootView.findViewById(id);
      if (rvFeeder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FeederListPopupLayoutBinding((ConstraintLayout) rootView, note, ok, rvFeeder);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
