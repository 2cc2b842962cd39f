/*
 * Binds the cgrf_docname_cgrf layout, a ConstraintLayout root holding a card, a table row and
 * three text views. bind checks each child id in turn, and a null result for any of them skips the
 * constructor and throws with that id's name. Both inflate overloads inflate the layout and pass
 * its root to bind.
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

public final class CgrfDocnameCgrfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView PaymentDetailsCV;

  @NonNull
  public final TableRow TableTTDocsName;

  @NonNull
  public final TextView tvDocsName;

  @NonNull
  public final TextView tvSNo;

  @NonNull
  public final TextView tvView;

  private CgrfDocnameCgrfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView PaymentDetailsCV, @NonNull TableRow TableTTDocsName,
      @NonNull TextView tvDocsName, @NonNull TextView tvSNo, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.PaymentDetailsCV = PaymentDetailsCV;
    this.TableTTDocsName = TableTTDocsName;
    this.tvDocsName = tvDocsName;
    this.tvSNo = tvSNo;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgrfDocnameCgrfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is never
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgrfDocnameCgrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgrf_docname_cgrf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgrfDocnameCgrfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This is the same id, R.id.PaymentDetailsCV, as in the complaint row binding; since
      // findViewById is scoped to rootView, each layout resolves its own card.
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

      id = R.id.tv_docsName;
      TextView tvDocsName = rootView.findViewById(id);
      if (tvDocsName == null) {
        break missingId;
      }

      id = R.id.tv_sNo;
      TextView tvSNo = rootView.findViewById(id);
      if (tvSNo == null) {
        break missingId;
      }

      // R.id.tv_view is also looked up by the registered-list binding. The lookup order here
      // decides which id is reported when several views are missing: if tv_sNo and tv_view are
      // both absent, only tv_sNo is named.
      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      return new CgrfDocnameCgrfBinding((ConstraintLayout) rootView, PaymentDetailsCV,
          TableTTDocsName, tvDocsName, tvSNo, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
