/*
 * Binds the estimation list item layout to a CardView root, an ImageView and seven TextViews held
 * in public final fields. The inflate methods create the view tree, then hand it to bind. bind
 * checks each child id in order and passes the found views to the private constructor. If any
 * lookup returns null, bind skips construction and throws a NullPointerException naming that id's
 * resource.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class EstimationListlItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Required like the text views: a layout without icon_error fails in bind on the very first
   * lookup.
   */
  @NonNull
  public final ImageView iconError;

  @NonNull
  public final TextView tvDamageQuantity;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLossAmount;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvUntis;

  /**
   * Only bind calls this, and only with views already confirmed non-null.
   */
  private EstimationListlItemBinding(@NonNull CardView rootView, @NonNull ImageView iconError,
      @NonNull TextView tvDamageQuantity, @NonNull TextView tvItemName,
      @NonNull TextView tvLossAmount, @NonNull TextView tvQuantity, @NonNull TextView tvRate,
      @NonNull TextView tvSubTotal, @NonNull TextView tvUntis) {
    this.rootView = rootView;
    this.iconError = iconError;
    this.tvDamageQuantity = tvDamageQuantity;
    this.tvItemName = tvItemName;
    this.tvLossAmount = tvLossAmount;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
    this.tvSubTotal = tvSubTotal;
    this.tvUntis = tvUntis;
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
  public static EstimationListlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimationListlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the card. Attaching, when asked, happens
    // manually on the next lines.
    View root = inflater.inflate(R.layout.estimation_listl_item, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView whose subtree contains every bound id. A tree with the ids under a
   * different root type fails at the cast.
   */
  @NonNull
  public static EstimationListlItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup under way, so breaking out of this block reports exactly the
    // view that was not found. If tv_rate is absent, id equals R.id.tv_rate when the break
    // happens.
    missingId: {
      id = R.id.icon_error;
      ImageView iconError = rootView.findViewById(id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.tv_damageQuantity;
      TextView tvDamageQuantity = rootView.findViewById(id);
      if (tvDamageQuantity == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_lossAmount;
      TextView tvLossAmount = rootView.findViewById(id);
      if (tvLossAmount == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_subTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_untis;
      TextView tvUntis = rootView.findViewById(id);
      if (tvUntis == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when the root is another view type, even
      // with all children present.
      return new EstimationListlItemBinding((CardView) rootView, iconError, tvDamageQuantity,
          tvItemName, tvLossAmount, tvQuantity, tvRate, tvSubTotal, tvUntis);
    }
    // Converts the id into its full resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
