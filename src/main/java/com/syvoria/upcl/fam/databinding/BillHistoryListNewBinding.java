/*
 * Binds the views of the bill_history_list_new layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which parse it and pass the new root to bind, or hands an already inflated root
 * straight to bind. bind looks up each required child by ID in a fixed order, stops at the first
 * one that is absent and throws, and otherwise builds the object through the private constructor.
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

public final class BillHistoryListNewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot; bind casts the view it
   * receives to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is assigned once in the constructor, and because bind refuses to
   * construct the object when any lookup returns null, none of them is null on an instance.
   */
  @NonNull
  public final TextView billMonth;

  @NonNull
  public final Button btnDownloadBill;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillBasis;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillUnits;

  @NonNull
  public final TextView tvCatCode;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvPresentReading;

  @NonNull
  public final TextView tvPrevReading;

  @NonNull
  public final TextView tvScNo;

  @NonNull
  public final TextView tvViewImage;

  @NonNull
  public final TextView txtAmount;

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
   * Private so that bind is the only path to an instance; it stores the already checked views as
   * given, with no further validation.
   */
  private BillHistoryListNewBinding(@NonNull CardView rootView, @NonNull TextView billMonth,
      @NonNull Button btnDownloadBill, @NonNull CardView card,
      @NonNull ConstraintLayout clListItemOne, @NonNull TextView tvAmount,
      @NonNull TextView tvBillBasis, @NonNull TextView tvBillDate, @NonNull TextView tvBillUnits,
      @NonNull TextView tvCatCode, @NonNull TextView tvConsumerName,
      @NonNull TextView tvPresentReading, @NonNull TextView tvPrevReading, @NonNull TextView tvScNo,
      @NonNull TextView tvViewImage, @NonNull TextView txtAmount, @NonNull TextView txtBillBasis,
      @NonNull TextView txtBillDate, @NonNull TextView txtBillUnits, @NonNull TextView txtCatCode,
      @NonNull TextView txtPresentReading, @NonNull TextView txtPrevReading,
      @NonNull TextView txtScNo) {
    this.rootView = rootView;
    this.billMonth = billMonth;
    this.btnDownloadBill = btnDownloadBill;
    this.card = card;
    this.clListItemOne = clListItemOne;
    this.tvAmount = tvAmount;
    this.tvBillBasis = tvBillBasis;
    this.tvBillDate = tvBillDate;
    this.tvBillUnits = tvBillUnits;
    this.tvCatCode = tvCatCode;
    this.tvConsumerName = tvConsumerName;
    this.tvPresentReading = tvPresentReading;
    this.tvPrevReading = tvPrevReading;
    this.tvScNo = tvScNo;
    this.tvViewImage = tvViewImage;
    this.txtAmount = txtAmount;
    this.txtBillBasis = txtBillBasis;
    this.txtBillDate = txtBillDate;
    this.txtBillUnits = txtBillUnits;
    this.txtCatCode = txtCatCode;
    this.txtPresentReading = txtPresentReading;
    this.txtPrevReading = txtPrevReading;
    this.txtScNo = txtScNo;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as CardView so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillHistoryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a parent and stays detached, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillHistoryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; with true the inflater would return the parent instead of the layout's own
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.bill_history_list_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillHistoryListNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labeled block it
    // still names the view that was not found.
    int id;
    // Each step records the ID, searches the subtree under rootView, and leaves the block at the
    // first null, so later views are never searched and only the first missing one is reported;
    // for example, if tv_billDate is absent, id still equals R.id.tv_billDate when control reaches
    // the error path.
    missingId: {
      id = R.id.billMonth;
      TextView billMonth = rootView.findViewById(id);
      if (billMonth == null) {
        break missingId;
      }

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

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      id = R.id.tv_viewImage;
      TextView tvViewImage = rootView.findViewById(id);
      if (tvViewImage == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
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

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // rootView itself is not a CardView.
      return new BillHistoryListNewBinding((CardView) rootView, billMonth, btnDownloadBill, card,
          clListItemOne, tvAmount, tvBillBasis, tvBillDate, tvBillUnits, tvCatCode,
          tvConsumerName, tvPresentReading, tvPrevReading, tvScNo, tvViewImage, txtAmount,
          txtBillBasis, txtBillDate, txtBillUnits, txtCatCode, txtPresentReading, txtPrevReading,
          txtScNo);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, so the
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
