/*
 * Gives typed access to the views of the coll_dashboard_recyclerview layout: a payment card, a
 * table row and two text views. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each id in turn and only then calls the private constructor, so an instance
 * never holds a null view. getRoot returns the same ConstraintLayout that bind received.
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

public final class CollDashboardRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSumOfPay;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view before
   * calling this.
   */
  private CollDashboardRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTT, @NonNull TextView tvMode,
      @NonNull TextView tvSumOfPay) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTT = TableTT;
    this.tvMode = tvMode;
    this.tvSumOfPay = tvSumOfPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout parameters from, so
    // the root's layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters, and attaching is left to the
    // next step. A true flag with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.coll_dashboard_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollDashboardRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Field names drop the underscores of their ids, so PaymentDetails_CV fills PaymentDetailsCV
    // and tv_mode fills tvMode.
    missingId: {
      id = R.id.PaymentDetails_CV;
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.TableTT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_sumOfPay;
      TextView tvSumOfPay = rootView.findViewById(id);
      if (tvSumOfPay == null) {
        break missingId;
      }

      return new CollDashboardRecyclerviewBinding((ConstraintLayout) rootView, PaymentDetailsCV,
          TableTT, tvMode, tvSumOfPay);
    }
    // id still holds the lookup that broke out, so only the first absent view is named, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
