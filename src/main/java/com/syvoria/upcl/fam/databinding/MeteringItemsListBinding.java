/*
 * Binds an inflated metering_items_list layout, holding one AppCompatImageView and one TextView in
 * final fields. inflate builds the view tree and hands it to bind, which checks both ids in order
 * and throws on the first one missing.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

/**
 * Only bind creates instances; getRoot returns the view bind was given.
 */
public final class MeteringItemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mtrImg;

  @NonNull
  public final TextView mtrText;

  private MeteringItemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mtrImg, @NonNull TextView mtrText) {
    this.rootView = rootView;
    this.mtrImg = mtrImg;
    this.mtrText = mtrText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeteringItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeteringItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root, and a non-null parent
    // is needed below only when attachToParent is true.
    View root = inflater.inflate(R.layout.metering_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeteringItemsListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if mtrImg is missing, id is still R.id.mtrImg when
    // the block is left, and the message names it.
    int id;
    missingId: {
      id = R.id.mtrImg;
      // The cast assumes the view with this id is an AppCompatImageView.
      AppCompatImageView mtrImg = (AppCompatImageView) rootView.findViewById(id);
      if (mtrImg == null) {
        break missingId;
      }

      id = R.id.mtrText;
      TextView mtrText = (TextView) rootView.findViewById(id);
      if (mtrText == null) {
        break missingId;
      }

      // Reached only when both views exist; the root is cast to ConstraintLayout here.
      return new MeteringItemsListBinding((ConstraintLayout) rootView, mtrImg, mtrText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
