/*
 * Collects the views of the fragment_collection_bill_and_misc layout, whose root is a
 * ConstraintLayout, into final fields of one object. inflate builds the layout and passes its root
 * to bind. bind looks up each required id in order and constructs the binding only when every one
 * is found. The first id whose lookup returns null ends the search and is reported by resource
 * name in a NullPointerException.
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

public final class FragmentCollectionBillAndMiscBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout; bind casts the root it receives to this class, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billPaymentCL;

  @NonNull
  public final ConstraintLayout collectionCL;

  @NonNull
  public final TextView collectionTxt;

  @NonNull
  public final ConstraintLayout counterReportCL;

  @NonNull
  public final ConstraintLayout miscPaymentCL;

  @NonNull
  public final AppCompatImageView partialPaymentImg;

  @NonNull
  public final TextView partialPaymentTxt;

  @NonNull
  public final AppCompatImageView receiptCancelImg;

  @NonNull
  public final TextView receiptCantxt;

  @NonNull
  public final AppCompatImageView reportImg;

  @NonNull
  public final TextView reportTxt;

  private FragmentCollectionBillAndMiscBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billPaymentCL, @NonNull ConstraintLayout collectionCL,
      @NonNull TextView collectionTxt, @NonNull ConstraintLayout counterReportCL,
      @NonNull ConstraintLayout miscPaymentCL, @NonNull AppCompatImageView partialPaymentImg,
      @NonNull TextView partialPaymentTxt, @NonNull AppCompatImageView receiptCancelImg,
      @NonNull TextView receiptCantxt, @NonNull AppCompatImageView reportImg,
      @NonNull TextView reportTxt) {
    // Arguments are stored in the order bind passes them. Several parameters share the
    // ConstraintLayout, TextView or AppCompatImageView types, so a reordering would still compile
    // and would bind the wrong views.
    this.rootView = rootView;
    this.billPaymentCL = billPaymentCL;
    this.collectionCL = collectionCL;
    this.collectionTxt = collectionTxt;
    this.counterReportCL = counterReportCL;
    this.miscPaymentCL = miscPaymentCL;
    this.partialPaymentImg = partialPaymentImg;
    this.partialPaymentTxt = partialPaymentTxt;
    this.receiptCancelImg = receiptCancelImg;
    this.receiptCantxt = receiptCantxt;
    this.reportImg = reportImg;
    this.reportTxt = reportTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBillAndMiscBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBillAndMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the layout root and not parent,
    // and bind gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_collection_bill_and_misc, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBillAndMiscBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path with id set to the failed lookup. When
    // several views are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.billPayment_CL;
      // The result of findViewById is cast to the declared type. A view of another class under
      // this id fails with ClassCastException instead of reaching the null check.
      ConstraintLayout billPaymentCL = rootView.findViewById(id);
      if (billPaymentCL == null) {
        break missingId;
      }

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

      id = R.id.counter_report_CL;
      ConstraintLayout counterReportCL = rootView.findViewById(id);
      if (counterReportCL == null) {
        break missingId;
      }

      id = R.id.miscPayment_CL;
      ConstraintLayout miscPaymentCL = rootView.findViewById(id);
      if (miscPaymentCL == null) {
        break missingId;
      }

      id = R.id.partialPaymentImg;
      AppCompatImageView partialPaymentImg = rootView.findViewById(id);
      if (partialPaymentImg == null) {
        break missingId;
      }

      id = R.id.partialPaymentTxt;
      TextView partialPaymentTxt = rootView.findViewById(id);
      if (partialPaymentTxt == null) {
        break missingId;
      }

      id = R.id.receiptCancelImg;
      AppCompatImageView receiptCancelImg = rootView.findViewById(id);
      if (receiptCancelImg == null) {
        break missingId;
      }

      id = R.id.receiptCantxt;
      TextView receiptCantxt = rootView.findViewById(id);
      if (receiptCantxt == null) {
        break missingId;
      }

      id = R.id.reportImg;
      AppCompatImageView reportImg = rootView.findViewById(id);
      if (reportImg == null) {
        break missingId;
      }

      id = R.id.reportTxt;
      TextView reportTxt = rootView.findViewById(id);
      if (reportTxt == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentCollectionBillAndMiscBinding((ConstraintLayout) rootView, billPaymentCL,
          collectionCL, collectionTxt, counterReportCL, miscPaymentCL, partialPaymentImg,
          partialPaymentTxt, receiptCancelImg, receiptCantxt, reportImg, reportTxt);
    }
    // Yields names such as com.syvoria.upcl.fam:id/reportTxt for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: callers get either a fully populated object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
