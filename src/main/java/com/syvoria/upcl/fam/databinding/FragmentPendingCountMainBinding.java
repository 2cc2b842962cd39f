/*
 * Binds the fragment_pending_count_main layout, whose root is a ConstraintLayout holding three
 * nested ConstraintLayout groups, three TextViews and two AppCompatImageViews, into typed fields.
 * The inflate overloads inflate the layout and pass the root to bind, which can also be used on
 * its own. bind resolves each view in a fixed order. The first missing one ends the method with a
 * NullPointerException naming its ID, and if every lookup succeeds it builds the binding through
 * the private constructor.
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

public final class FragmentPendingCountMainBinding implements ViewBinding {
  /**
   * The root shares the type of the three nested container fields, but it is not looked up by ID:
   * bind casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * collectionCL, nscCL and tscCL are looked up by ID as ConstraintLayouts below the root. They
   * are separate views from rootView.
   */
  @NonNull
  public final ConstraintLayout collectionCL;

  @NonNull
  public final TextView collectionTxt;

  @NonNull
  public final ConstraintLayout nscCL;

  @NonNull
  public final TextView nscFastTxt;

  @NonNull
  public final TextView partialNscTxt;

  /**
   * Declared as AppCompatImageView, so the cast in bind requires the inflated views under these
   * IDs to be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView partialPaymentImg;

  @NonNull
  public final AppCompatImageView receiptCancelImg;

  @NonNull
  public final ConstraintLayout tscCL;

  /**
   * Private, so every instance comes from bind with all nine references non-null.
   */
  private FragmentPendingCountMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectionCL, @NonNull TextView collectionTxt,
      @NonNull ConstraintLayout nscCL, @NonNull TextView nscFastTxt,
      @NonNull TextView partialNscTxt, @NonNull AppCompatImageView partialPaymentImg,
      @NonNull AppCompatImageView receiptCancelImg, @NonNull ConstraintLayout tscCL) {
    this.rootView = rootView;
    this.collectionCL = collectionCL;
    this.collectionTxt = collectionTxt;
    this.nscCL = nscCL;
    this.nscFastTxt = nscFastTxt;
    this.partialNscTxt = partialNscTxt;
    this.partialPaymentImg = partialPaymentImg;
    this.receiptCancelImg = receiptCancelImg;
    this.tscCL = tscCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingCountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingCountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only for layout parameters, and
    // addView below attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_count_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingCountMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById so that a break out of this block leaves the ID of the
    // first missing view for the error message.
    missingId: {
      id = R.id.collectionCL;
      ConstraintLayout collectionCL = (ConstraintLayout) rootView.findViewById(id);
      if (collectionCL == null) {
        break missingId;
      }

      id = R.id.collectionTxt;
      TextView collectionTxt = (TextView) rootView.findViewById(id);
      if (collectionTxt == null) {
        break missingId;
      }

      // The ID is nsc_CL, with an underscore, while the field is nscCL; tsc_CL below follows the
      // same pattern.
      id = R.id.nsc_CL;
      ConstraintLayout nscCL = (ConstraintLayout) rootView.findViewById(id);
      if (nscCL == null) {
        break missingId;
      }

      id = R.id.nscFastTxt;
      TextView nscFastTxt = (TextView) rootView.findViewById(id);
      if (nscFastTxt == null) {
        break missingId;
      }

      id = R.id.partialNscTxt;
      TextView partialNscTxt = (TextView) rootView.findViewById(id);
      if (partialNscTxt == null) {
        break missingId;
      }

      id = R.id.partialPaymentImg;
      AppCompatImageView partialPaymentImg = (AppCompatImageView) rootView.findViewById(id);
      if (partialPaymentImg == null) {
        break missingId;
      }

      id = R.id.receiptCancelImg;
      AppCompatImageView receiptCancelImg = (AppCompatImageView) rootView.findViewById(id);
      if (receiptCancelImg == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all eight views were found.
      id = R.id.tsc_CL;
      ConstraintLayout tscCL = (ConstraintLayout) rootView.findViewById(id);
      if (tscCL == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentPendingCountMainBinding((ConstraintLayout) rootView, collectionCL,
          collectionTxt, nscCL, nscFastTxt, partialNscTxt, partialPaymentImg, receiptCancelImg,
          tscCL);
    }
    // For example, a missing tsc_CL gives a message ending in id/tsc_CL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
