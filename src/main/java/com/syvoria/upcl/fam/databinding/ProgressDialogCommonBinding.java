/*
 * Binds the progress_dialog_common layout, a ConstraintLayout root that holds a ProgressBar and a
 * loader text label, to one object with typed references to both. bind finds the two children by
 * id, loader first, and throws naming whichever one is missing first. The inflate overloads create
 * the tree and pass it to bind.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class ProgressDialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvLoaderText;

  private ProgressDialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
      @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.loader = loader;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here; attaching happens only
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_loaderText;
      TextView tvLoaderText = rootView.findViewById(id);
      if (tvLoaderText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind must receive this layout's root view, or a
      // ClassCastException is thrown.
      return new ProgressDialogCommonBinding((ConstraintLayout) rootView, loader, tvLoaderText);
    }
    // If loader is present but tv_loaderText is not, id holds R.id.tv_loaderText and the message
    // ends with id/tv_loaderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
