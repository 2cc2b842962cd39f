/*
 * Binds the received-back list row layout to typed references: a CardView root and seven TextViews
 * held in public final fields. Callers either inflate the layout through one of the two inflate
 * methods or pass an already-inflated view to bind. Both inflate paths end in bind, which looks up
 * every child by id and only then calls the private constructor. If the layout lacks any of the
 * ids, bind throws a NullPointerException naming the first missing resource, so a returned
 * instance never has an unset field.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class EstimationApprovalReceivedBackListAdapterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvConsumerItemsReussable;

  @NonNull
  public final TextView tvItemNameReceivedBack;

  @NonNull
  public final TextView tvQuantityReceivedBack;

  @NonNull
  public final TextView tvRateReceivedBack;

  @NonNull
  public final TextView tvSubTotalReceivedBack;

  @NonNull
  public final TextView tvUntisDecReceivedBack;

  @NonNull
  public final TextView tvValuationClassReceivedBck;

  /**
   * Reached only from bind, which passes views it has already checked for null.
   */
  private EstimationApprovalReceivedBackListAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView tvConsumerItemsReussable, @NonNull TextView tvItemNameReceivedBack,
      @NonNull TextView tvQuantityReceivedBack, @NonNull TextView tvRateReceivedBack,
      @NonNull TextView tvSubTotalReceivedBack, @NonNull TextView tvUntisDecReceivedBack,
      @NonNull TextView tvValuationClassReceivedBck) {
    this.rootView = rootView;
    this.tvConsumerItemsReussable = tvConsumerItemsReussable;
    this.tvItemNameReceivedBack = tvItemNameReceivedBack;
    this.tvQuantityReceivedBack = tvQuantityReceivedBack;
    this.tvRateReceivedBack = tvRateReceivedBack;
    this.tvSubTotalReceivedBack = tvSubTotalReceivedBack;
    this.tvUntisDecReceivedBack = tvUntisDecReceivedBack;
    this.tvValuationClassReceivedBck = tvValuationClassReceivedBck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static EstimationApprovalReceivedBackListAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimationApprovalReceivedBackListAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // stops it from attaching. Attaching by hand below keeps the returned view the inflated
    // CardView rather than the parent.
    View root = inflater.inflate(R.layout.estimation_approval_received_back_list_adapter, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so lookups can succeed on a larger tree.
   * Even so, rootView itself must be a CardView for the cast at the end.
   */
  @NonNull
  public static EstimationApprovalReceivedBackListAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. For example, if the quantity view is absent, id equals R.id.tv_quantity_receivedBack
    // and the two views already found are discarded.
    missingId: {
      id = R.id.tv_ConsumerItemsReussable_;
      TextView tvConsumerItemsReussable = rootView.findViewById(id);
      if (tvConsumerItemsReussable == null) {
        break missingId;
      }

      id = R.id.tv_itemName_receivedBack;
      TextView tvItemNameReceivedBack = rootView.findViewById(id);
      if (tvItemNameReceivedBack == null) {
        break missingId;
      }

      id = R.id.tv_quantity_receivedBack;
      TextView tvQuantityReceivedBack = rootView.findViewById(id);
      if (tvQuantityReceivedBack == null) {
        break missingId;
      }

      id = R.id.tv_rate_receivedBack;
      TextView tvRateReceivedBack = rootView.findViewById(id);
      if (tvRateReceivedBack == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_receivedBack;
      TextView tvSubTotalReceivedBack = rootView.findViewById(id);
      if (tvSubTotalReceivedBack == null) {
        break missingId;
      }

      id = R.id.tv_untis_dec_receivedBack;
      TextView tvUntisDecReceivedBack = rootView.findViewById(id);
      if (tvUntisDecReceivedBack == null) {
        break missingId;
      }

      id = R.id.tv_valuationClass_receivedBck;
      TextView tvValuationClassReceivedBck = rootView.findViewById(id);
      if (tvValuationClassReceivedBck == null) {
        break missingId;
      }

      // Every child was found at this point, but a root of another type still throws
      // ClassCastException here.
      return new EstimationApprovalReceivedBackListAdapterBinding((CardView) rootView,
          tvConsumerItemsReussable, tvItemNameReceivedBack, tvQuantityReceivedBack,
          tvRateReceivedBack, tvSubTotalReceivedBack, tvUntisDecReceivedBack,
          tvValuationClassReceivedBck);
    }
    // Turns the failed integer id into its resource name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
