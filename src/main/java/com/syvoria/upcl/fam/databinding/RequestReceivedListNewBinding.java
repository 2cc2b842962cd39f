/*
 * Wraps the request_received_list_new layout, a CardView root holding a download button, an inner
 * card, a ConstraintLayout and fifteen TextViews, and exposes each child as a public final field.
 * Both inflate overloads build the tree and hand it to bind. bind finds every child by id in a
 * fixed order and calls the private constructor only when all eighteen lookups succeed, so a built
 * instance never holds a null view. Callers that already have an inflated tree can call bind
 * directly and skip inflation.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class RequestReceivedListNewBinding implements ViewBinding {
  /**
   * This is the view that bind was given, not one it looked up. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDownloadBill;

  /**
   * This child is looked up by its own id, separately from the CardView root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvBillBasis;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillUnits;

  @NonNull
  public final TextView tvCatCode;

  /**
   * This is the only tv field without a matching txt field, so the tv set has eight members and
   * the txt set has seven.
   */
  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvPresentReading;

  @NonNull
  public final TextView tvPrevReading;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView txtBillBasis;

  @NonNull
  public final TextView txtBillDate;

  @NonNull
  public final TextView txtBillUnits;

  @NonNull
  public final TextView txtCatCode;

  @NonNull
  public final TextView txtPresentReading;

  @NonNull
  public final TextView txtPrevReading;

  @NonNull
  public final TextView txtScNo;

  /**
   * Arguments arrive in the same order in which bind looks them up. Most are TextViews, so
   * swapping two of them would still compile, and each argument must line up with the field it is
   * stored in.
   */
  private RequestReceivedListNewBinding(@NonNull CardView rootView,
      @NonNull Button btnDownloadBill, @NonNull CardView card,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvBillBasis,
      @NonNull TextView tvBillDate, @NonNull TextView tvBillUnits, @NonNull TextView tvCatCode,
      @NonNull TextView tvConsumerName, @NonNull TextView tvPresentReading,
      @NonNull TextView tvPrevReading, @NonNull TextView tvScNo, @NonNull TextView txtBillBasis,
      @NonNull TextView txtBillDate, @NonNull TextView txtBillUnits, @NonNull TextView txtCatCode,
      @NonNull TextView txtPresentReading, @NonNull TextView txtPrevReading,
      @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.btnDownloadBill = btnDownloadBill;
    this.card = card;
    this.clListItemOne = clListItemOne;
    this.tvBillBasis = tvBillBasis;
    this.tvBillDate = tvBillDate;
    this.tvBillUnits = tvBillUnits;
    this.tvCatCode = tvCatCode;
    this.tvConsumerName = tvConsumerName;
    this.tvPresentReading = tvPresentReading;
    this.tvPrevReading = tvPrevReading;
    this.tvScNo = tvScNo;
    this.txtBillBasis = txtBillBasis;
    this.txtBillDate = txtBillDate;
    this.txtBillUnits = txtBillUnits;
    this.txtCatCode = txtCatCode;
    this.txtPresentReading = txtPresentReading;
    this.txtPrevReading = txtPrevReading;
    this.txtScNo = txtScNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that was passed to bind, not the inner card field.
    return rootView;
  }

  @NonNull
  public static RequestReceivedListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from the layout attributes on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestReceivedListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.request_received_list_new, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestReceivedListNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in constructor order. If both tv_billDate and txt_scNo are absent, only
      // tv_billDate is reported, because the block is left at the first null.
      id = R.id.btnDownloadBill;
      Button btnDownloadBill = rootView.findViewById(id);
      if (btnDownloadBill == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_list_itemOne;
      ConstraintLayout clListItemOne = rootView.findViewById(id);
      if (clListItemOne == null) {
        break missingId;
      }

      id = R.id.tv_billBasis;
      TextView tvBillBasis = rootView.findViewById(id);
      if (tvBillBasis == null) {
        break missingId;
      }

      id = R.id.tv_billDate;
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_billUnits;
      TextView tvBillUnits = rootView.findViewById(id);
      if (tvBillUnits == null) {
        break missingId;
      }

      id = R.id.tv_catCode;
      TextView tvCatCode = rootView.findViewById(id);
      if (tvCatCode == null) {
        break missingId;
      }

      id = R.id.tv_consumerName;
      TextView tvConsumerName = rootView.findViewById(id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_presentReading;
      TextView tvPresentReading = rootView.findViewById(id);
      if (tvPresentReading == null) {
        break missingId;
      }

      id = R.id.tv_prevReading;
      TextView tvPrevReading = rootView.findViewById(id);
      if (tvPrevReading == null) {
        break missingId;
      }

      id = R.id.tv_scNo;
      TextView tvScNo = rootView.findViewById(id);
      if (tvScNo == null) {
        break missingId;
      }

      id = R.id.txt_billBasis;
      TextView txtBillBasis = rootView.findViewById(id);
      if (txtBillBasis == null) {
        break missingId;
      }

      id = R.id.txt_billDate;
      TextView txtBillDate = rootView.findViewById(id);
      if (txtBillDate == null) {
        break missingId;
      }

      id = R.id.txt_billUnits;
      TextView txtBillUnits = rootView.findViewById(id);
      if (txtBillUnits == null) {
        break missingId;
      }

      id = R.id.txt_catCode;
      TextView txtCatCode = rootView.findViewById(id);
      if (txtCatCode == null) {
        break missingId;
      }

      id = R.id.txt_presentReading;
      TextView txtPresentReading = rootView.findViewById(id);
      if (txtPresentReading == null) {
        break missingId;
      }

      id = R.id.txt_prevReading;
      TextView txtPrevReading = rootView.findViewById(id);
      if (txtPrevReading == null) {
        break missingId;
      }

      id = R.id.txt_scNo;
      TextView txtScNo = rootView.findViewById(id);
      if (txtScNo == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. A tree with another root type fails here with
      // ClassCastException even though every child was found.
      return new RequestReceivedListNewBinding((CardView) rootView, btnDownloadBill, card,
          clListItemOne, tvBillBasis, tvBillDate, tvBillUnits, tvCatCode, tvConsumerName,
          tvPresentReading, tvPrevReading, tvScNo, txtBillBasis, txtBillDate, txtBillUnits,
          txtCatCode, txtPresentReading, txtPrevReading, txtScNo);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
