/*
 * Wraps one inflated counter_report_list_new layout, whose root is a CardView, and keeps direct
 * references to its fifteen required child views so callers need no repeated lookups. Callers get
 * an instance either from inflate, which inflates the layout and can attach it to a parent, or
 * from bind, which works on a view that is already inflated. Both paths end in bind. bind looks up
 * every child by ID in a fixed order and either returns a fully populated binding or throws, so a
 * constructed instance never holds a null field.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class CounterReportListNewBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its concrete CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView amountCard;

  @NonNull
  public final ConstraintLayout amountCl;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clListItemOne;

  @NonNull
  public final CardView countCard;

  @NonNull
  public final ConstraintLayout countCl;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final ConstraintLayout dateCl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCollectionDate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private CounterReportListNewBinding(@NonNull CardView rootView, @NonNull CardView amountCard,
      @NonNull ConstraintLayout amountCl, @NonNull CardView card,
      @NonNull ConstraintLayout clListItemOne, @NonNull CardView countCard,
      @NonNull ConstraintLayout countCl, @NonNull CardView dateCard,
      @NonNull ConstraintLayout dateCl, @NonNull TextView tvAmount,
      @NonNull TextView tvCollectionDate, @NonNull TextView tvCount,
      @NonNull TextView tvPaymentMode, @NonNull TextView txtAmount, @NonNull TextView txtCount,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.amountCl = amountCl;
    this.card = card;
    this.clListItemOne = clListItemOne;
    this.countCard = countCard;
    this.countCl = countCl;
    this.dateCard = dateCard;
    this.dateCl = dateCl;
    this.tvAmount = tvAmount;
    this.tvCollectionDate = tvCollectionDate;
    this.tvCount = tvCount;
    this.tvPaymentMode = tvPaymentMode;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
  }

  /**
   * Returns the exact view that bind received, already cast to CardView, so callers can use
   * card-specific methods without casting again.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent. Without a parent the inflater has no container to
   * build layout params from, so the root's parent-dependent layout attributes take effect only
   * once the view is added somewhere.
   */
  @NonNull
  public static CounterReportListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterReportListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout root itself rather than the
    // parent. The parent still supplies the root's layout params, and attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.counter_report_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the new view through the same ID checks as a direct bind call, so a layout missing any
    // required child fails here rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static CounterReportListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each step stores the ID before searching, so after a break id names the failing view. For
    // example, if amount_card is found but amount_Cl is not, the block exits with id equal to
    // R.id.amount_Cl and the message names that view. Lookups after a failure are skipped.
    missingId: {
      id = R.id.amount_card;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth under the card.
      CardView amountCard = rootView.findViewById(id);
      if (amountCard == null) {
        break missingId;
      }

      id = R.id.amount_Cl;
      ConstraintLayout amountCl = rootView.findViewById(id);
      if (amountCl == null) {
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

      id = R.id.count_card;
      CardView countCard = rootView.findViewById(id);
      if (countCard == null) {
        break missingId;
      }

      id = R.id.count_Cl;
      ConstraintLayout countCl = rootView.findViewById(id);
      if (countCl == null) {
        break missingId;
      }

      id = R.id.date_card;
      CardView dateCard = rootView.findViewById(id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.date_Cl;
      ConstraintLayout dateCl = rootView.findViewById(id);
      if (dateCl == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_collectionDate;
      TextView tvCollectionDate = rootView.findViewById(id);
      if (tvCollectionDate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_paymentMode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other view type fails with
      // ClassCastException, even when every child was found.
      return new CounterReportListNewBinding((CardView) rootView, amountCard, amountCl, card,
          clListItemOne, countCard, countCl, dateCard, dateCl, tvAmount, tvCollectionDate, tvCount,
          tvPaymentMode, txtAmount, txtCount, txtDate);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if
    // the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
