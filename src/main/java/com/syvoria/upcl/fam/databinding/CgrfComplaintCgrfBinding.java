/*
 * Binds the cgrf_complaint_cgrf layout: inflate builds the view tree under a ConstraintLayout root
 * and hands it to bind. bind resolves five views in a fixed order and either wraps them in a new
 * instance or throws naming the first absent id. Instances come only from bind, so each public
 * field is non-null once a caller has one.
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

public final class CgrfComplaintCgrfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTTDocsName;

  @NonNull
  public final TextView tvComplaintStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSNo;

  private CgrfComplaintCgrfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTTDocsName,
      @NonNull TextView tvComplaintStatus, @NonNull TextView tvDescription,
      @NonNull TextView tvSNo) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTTDocsName = TableTTDocsName;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvDescription = tvDescription;
    this.tvSNo = tvSNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgrfComplaintCgrfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgrfComplaintCgrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent adds the root in the
    // next step, so parent and the returned binding then share the same root view.
    View root = inflater.inflate(R.layout.cgrf_complaint_cgrf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgrfComplaintCgrfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This id is spelled PaymentDetailsCV without the underscore used by the billing dashboard
      // layout, so the two cards are looked up by different ids despite their equal field names.
      id = R.id.PaymentDetailsCV;
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.Table_TT_DocsName;
      TableRow TableTTDocsName = rootView.findViewById(id);
      if (TableTTDocsName == null) {
        break missingId;
      }

      id = R.id.tv_complaintStatus;
      TextView tvComplaintStatus = rootView.findViewById(id);
      if (tvComplaintStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Lookups search only rootView and its descendants, so tv_sNo may also appear in other
      // layouts without the ids clashing.
      id = R.id.tv_sNo;
      TextView tvSNo = rootView.findViewById(id);
      if (tvSNo == null) {
        break missingId;
      }

      return new CgrfComplaintCgrfBinding((ConstraintLayout) rootView, PaymentDetailsCV,
          TableTTDocsName, tvComplaintStatus, tvDescription, tvSNo);
    }
    // getResourceName returns the package:type/entry form. For example, a missing tv_description
    // yields 'Missing required view with ID: <package>:id/tv_description'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
