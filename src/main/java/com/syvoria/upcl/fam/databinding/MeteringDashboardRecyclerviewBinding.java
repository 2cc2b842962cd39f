/*
 * Binds an inflated metering_dashboard_recyclerview layout, holding its CardView, TableRow and two
 * text views in final fields. inflate creates the views and passes the root to bind, which checks
 * each required id in turn and throws on the first one that is missing.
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

/**
 * Instances come only from bind, which fills all four view fields before construction.
 */
public final class MeteringDashboardRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTT;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvIdf;

  /**
   * Stores views that bind has already checked, so no field of a constructed binding is null.
   */
  private MeteringDashboardRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTT, @NonNull TextView tvCatCode,
      @NonNull TextView tvIdf) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTT = TableTT;
    this.tvCatCode = tvCatCode;
    this.tvIdf = tvIdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeteringDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeteringDashboardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a given parent only provides its
    // layout params.
    View root = inflater.inflate(R.layout.metering_dashboard_recyclerview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeteringDashboardRecyclerviewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path knows which id failed; for example, a missing
    // tv_idf leaves id at R.id.tv_idf after the first three lookups succeed.
    int id;
    missingId: {
      id = R.id.PaymentDetails_CV;
      CardView PaymentDetailsCV = (CardView) rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.TableTT;
      TableRow TableTT = (TableRow) rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tv_catCode;
      TextView tvCatCode = (TextView) rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_idf;
      TextView tvIdf = (TextView) rootView.findViewById(id);
      if (tvIdf == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all four lookups have succeeded.
      return new MeteringDashboardRecyclerviewBinding((ConstraintLayout) rootView,
          PaymentDetailsCV, TableTT, tvCatCode, tvIdf);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
