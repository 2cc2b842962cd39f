/*
 * Gives typed access to the filter header layout: a ConstraintLayout root with a back icon, a
 * header text, a filter image and a LinearLayout. inflate creates the tree from its layout
 * resource, optionally adds it to a parent, then calls bind, which resolves the four children in a
 * fixed order and wraps them with the root.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class LayoutHeaderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llFilter;

  private LayoutHeaderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull TextView headerText,
      @NonNull ImageView imgFilter, @NonNull LinearLayout llFilter) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.headerText = headerText;
    this.imgFilter = imgFilter;
    this.llFilter = llFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; a non-null parent only
    // lends layout params until the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a missing child carries its own id out of the
    // block; e.g. with imgFilter absent, llFilter is never looked up and the message names
    // id/imgFilter.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = (AppCompatImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = (ImageView) rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = (LinearLayout) rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the root itself to be a
      // ConstraintLayout.
      return new LayoutHeaderFilterBinding((ConstraintLayout) rootView, backIcon, headerText,
          imgFilter, llFilter);
    }
    // getResourceName returns the package:type/entry form, so the message carries the full id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
