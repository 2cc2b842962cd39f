/*
 * Binds custom_autocomplete_view, whose LinearLayout root holds one required TextView under
 * R.id.item; inflate builds the tree, and bind checks that single child before building the
 * instance.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class CustomAutocompleteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item;

  private CustomAutocompleteViewBinding(@NonNull LinearLayout rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached to it just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_autocomplete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAutocompleteViewBinding bind(@NonNull View rootView) {
    // With only one child to check there is no labelled block: the null test throws directly,
    // naming R.id.item by its package-qualified resource name.
    int id = R.id.item;
    TextView item = (TextView) rootView.findViewById(id);
    if (item == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than searched, so the layout's root must be a LinearLayout; getRoot
    // then returns that same view.
    return new CustomAutocompleteViewBinding((LinearLayout) rootView, item);
  }
}
