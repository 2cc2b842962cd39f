/*
 * Binds the detail_recyclerview layout, a ConstraintLayout root holding a CardView, a TableRow and
 * four text views, each found by ID in bind. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then hand it to bind. bind either returns a
 * fully filled binding or throws, naming the first missing ID.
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

public final class DetailRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TextView tvDtrName;

  @NonNull
  public final TextView tvFeederName;

  @NonNull
  public final TextView tvPoleName;

  @NonNull
  public final TextView tvSubName;

  private DetailRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTT, @NonNull TextView tvDtrName,
      @NonNull TextView tvFeederName, @NonNull TextView tvPoleName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTT = TableTT;
    this.tvDtrName = tvDtrName;
    this.tvFeederName = tvFeederName;
    this.tvPoleName = tvPoleName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false makes the inflater derive layout params from the parent but
    // still return the inflated root itself; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.detail_recyclerview, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and the view is added before bind runs, so it stays attached
      // even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.PaymentDetailsCV;
      // findViewById searches rootView and all its descendants, so PaymentDetailsCV may sit at any
      // depth under the root.
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.TableTT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tv_dtrName;
      TextView tvDtrName = rootView.findViewById(id);
      if (tvDtrName == null) {
        break missingId;
      }

      id = R.id.tv_feederName;
      TextView tvFeederName = rootView.findViewById(id);
      if (tvFeederName == null) {
        break missingId;
      }

      id = R.id.tv_poleName;
      TextView tvPoleName = rootView.findViewById(id);
      if (tvPoleName == null) {
        break missingId;
      }

      id = R.id.tv_subName;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast, which throws ClassCastException
      // if the view passed in is not a ConstraintLayout.
      return new DetailRecyclerviewBinding((ConstraintLayout) rootView, PaymentDetailsCV, TableTT,
          tvDtrName, tvFeederName, tvPoleName, tvSubName);
    }
    // For example, if tv_poleName is absent, id still holds R.id.tv_poleName here, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
