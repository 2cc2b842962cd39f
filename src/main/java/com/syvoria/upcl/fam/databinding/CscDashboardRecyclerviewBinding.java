/*
 * Binds the csc_dashboard_recyclerview layout, a ConstraintLayout root with six required children
 * including a CardView and a TableRow, to typed fields. inflate builds the view and defers to
 * bind. bind checks each child ID in turn and fails fast with the name of the first one absent, so
 * a returned binding always has every field set.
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

public final class CscDashboardRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvRectified;

  @NonNull
  public final TextView tvTotal;

  /**
   * The argument order must match the order bind passes them. Four parameters share the TextView
   * type, so swapping two of them would still compile but wire the wrong views.
   */
  private CscDashboardRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTT, @NonNull TextView tvDivision,
      @NonNull TextView tvPending, @NonNull TextView tvRectified, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTT = TableTT;
    this.tvDivision = tvDivision;
    this.tvPending = tvPending;
    this.tvRectified = tvRectified;
    this.tvTotal = tvTotal;
  }

  /**
   * Gives back the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CscDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CscDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching happens only
    // through the addView call when the caller asks for it.
    View root = inflater.inflate(R.layout.csc_dashboard_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CscDashboardRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The search starts at PaymentDetails_CV. If that card exists but Table_TT does not, the break
    // leaves id set to R.id.Table_TT, and that is the name in the exception.
    missingId: {
      id = R.id.PaymentDetails_CV;
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.Table_TT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = rootView.findViewById(id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = rootView.findViewById(id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_rectified;
      TextView tvRectified = rootView.findViewById(id);
      if (tvRectified == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // even after every child was found.
      return new CscDashboardRecyclerviewBinding((ConstraintLayout) rootView, PaymentDetailsCV,
          TableTT, tvDivision, tvPending, tvRectified, tvTotal);
    }
    // Only a failed lookup reaches here. The resource name makes the message point at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
