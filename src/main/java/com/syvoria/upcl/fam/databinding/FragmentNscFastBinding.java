/*
 * Wraps the fragment_nsc_fast layout, whose root is a ConstraintLayout, in an immutable holder of
 * typed references to its containers, text labels and images. The inflate overloads build the tree
 * and pass its root to bind, which looks up each child by ID and fails on the first one missing.
 * Only bind calls the private constructor, so every public field of an instance is non-null.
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
 * All fields are final, so one instance belongs to exactly one inflated tree.
 */
public final class FragmentNscFastBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectionCL;

  @NonNull
  public final TextView collectionTxt;

  @NonNull
  public final AppCompatImageView mtrstockImg;

  @NonNull
  public final TextView mtrstockText;

  @NonNull
  public final ConstraintLayout normalStockCL;

  @NonNull
  public final ConstraintLayout nscFastCL;

  @NonNull
  public final TextView nscFastTxt;

  @NonNull
  public final ConstraintLayout partialNscCL;

  @NonNull
  public final TextView partialNscTxt;

  @NonNull
  public final AppCompatImageView partialPaymentImg;

  @NonNull
  public final AppCompatImageView receiptCancelImg;

  /**
   * Private; bind checks each argument for null before it reaches this constructor.
   */
  private FragmentNscFastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectionCL, @NonNull TextView collectionTxt,
      @NonNull AppCompatImageView mtrstockImg, @NonNull TextView mtrstockText,
      @NonNull ConstraintLayout normalStockCL, @NonNull ConstraintLayout nscFastCL,
      @NonNull TextView nscFastTxt, @NonNull ConstraintLayout partialNscCL,
      @NonNull TextView partialNscTxt, @NonNull AppCompatImageView partialPaymentImg,
      @NonNull AppCompatImageView receiptCancelImg) {
    this.rootView = rootView;
    this.collectionCL = collectionCL;
    this.collectionTxt = collectionTxt;
    this.mtrstockImg = mtrstockImg;
    this.mtrstockText = mtrstockText;
    this.normalStockCL = normalStockCL;
    this.nscFastCL = nscFastCL;
    this.nscFastTxt = nscFastTxt;
    this.partialNscCL = partialNscCL;
    this.partialNscTxt = partialNscTxt;
    this.partialPaymentImg = partialPaymentImg;
    this.receiptCancelImg = receiptCancelImg;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no container LayoutParams until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentNscFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced.
   */
  @NonNull
  public static FragmentNscFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, not the parent, so bind
    // casts the right view.
    View root = inflater.inflate(R.layout.fragment_nsc_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; the views are resolved in field order, and
   * only the first missing one is reported.
   */
  @NonNull
  public static FragmentNscFastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single break from any failed check jumps past the return to the exception below.
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.collectionCL;
      ConstraintLayout collectionCL = rootView.findViewById(id);
      if (collectionCL == null) {
        break missingId;
      }

      id = R.id.collectionTxt;
      TextView collectionTxt = rootView.findViewById(id);
      if (collectionTxt == null) {
        break missingId;
      }

      id = R.id.mtrstockImg;
      AppCompatImageView mtrstockImg = rootView.findViewById(id);
      if (mtrstockImg == null) {
        break missingId;
      }

      id = R.id.mtrstockText;
      TextView mtrstockText = rootView.findViewById(id);
      if (mtrstockText == null) {
        break missingId;
      }

      id = R.id.normalStock_CL;
      ConstraintLayout normalStockCL = rootView.findViewById(id);
      if (normalStockCL == null) {
        break missingId;
      }

      id = R.id.nscFast_CL;
      ConstraintLayout nscFastCL = rootView.findViewById(id);
      if (nscFastCL == null) {
        break missingId;
      }

      id = R.id.nscFastTxt;
      TextView nscFastTxt = rootView.findViewById(id);
      if (nscFastTxt == null) {
        break missingId;
      }

      id = R.id.partialNsc_CL;
      ConstraintLayout partialNscCL = rootView.findViewById(id);
      if (partialNscCL == null) {
        break missingId;
      }

      id = R.id.partialNscTxt;
      TextView partialNscTxt = rootView.findViewById(id);
      if (partialNscTxt == null) {
        break missingId;
      }

      id = R.id.partialPaymentImg;
      AppCompatImageView partialPaymentImg = rootView.findViewById(id);
      if (partialPaymentImg == null) {
        break missingId;
      }

      id = R.id.receiptCancelImg;
      AppCompatImageView receiptCancelImg = rootView.findViewById(id);
      if (receiptCancelImg == null) {
        break missingId;
      }

      // Fails with a ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentNscFastBinding((ConstraintLayout) rootView, collectionCL, collectionTxt,
          mtrstockImg, mtrstockText, normalStockCL, nscFastCL, nscFastTxt, partialNscCL,
          partialNscTxt, partialPaymentImg, receiptCancelImg);
    }
    // The message carries the full resource name, e.g. com.syvoria.upcl.fam:id/collectionCL, to locate
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable by a break, so it always reports a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
