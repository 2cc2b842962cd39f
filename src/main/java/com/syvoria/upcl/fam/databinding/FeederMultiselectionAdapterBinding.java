/*
 * Wraps an inflated feeder_multiselection_adapter layout, whose root is a ScrollView, and exposes
 * its single CheckBox. Both inflate overloads end in bind, which looks the checkbox up by id and
 * either builds the binding or throws an exception naming the missing id.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FeederMultiselectionAdapterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbFeeder;

  private FeederMultiselectionAdapterBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbFeeder) {
    this.rootView = rootView;
    this.cbFeeder = cbFeeder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeederMultiselectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeederMultiselectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while inflate returns the
    // layout's own root rather than the parent; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feeder_multiselection_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeederMultiselectionAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_feeder;
      CheckBox cbFeeder = rootView.findViewById(id);
      if (cbFeeder == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ScrollView; any other root type fails here
      // with ClassCastException.
      return new FeederMultiselectionAdapterBinding((ScrollView) rootView, cbFeeder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
