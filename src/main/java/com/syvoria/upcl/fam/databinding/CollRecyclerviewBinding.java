/*
 * Gives typed access to the coll_recyclerview layout: a payment card, a table row and three text
 * views. The flow matches the other bindings here. inflate inflates without attaching, attaches by
 * hand when asked, and then hands the root to bind. bind resolves the five ids in a fixed order
 * and builds the instance only when all are found. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class CollRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNoOfPay;

  @NonNull
  public final TextView tvSumOfPay;

  private CollRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTT, @NonNull TextView tvMode,
      @NonNull TextView tvNoOfPay, @NonNull TextView tvSumOfPay) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTT = TableTT;
    this.tvMode = tvMode;
    this.tvNoOfPay = tvNoOfPay;
    this.tvSumOfPay = tvSumOfPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from its XML layout_ attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coll_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids mostly lack underscores, so tvMode and tvSumOfPay are used as is, while
      // tv_noOfPay fills tvNoOfPay.
      id = R.id.PaymentDetailsCV;
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.TableTT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_noOfPay;
      TextView tvNoOfPay = rootView.findViewById(id);
      if (tvNoOfPay == null) {
        break missingId;
      }

      id = R.id.tvSumOfPay;
      TextView tvSumOfPay = rootView.findViewById(id);
      if (tvSumOfPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of another class
      // throws ClassCastException here, after every lookup has already succeeded.
      return new CollRecyclerviewBinding((ConstraintLayout) rootView, PaymentDetailsCV, TableTT,
          tvMode, tvNoOfPay, tvSumOfPay);
    }
    // Because id is declared outside the labeled block, after a break it holds the failing id, for
    // example R.id.tv_noOfPay if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
