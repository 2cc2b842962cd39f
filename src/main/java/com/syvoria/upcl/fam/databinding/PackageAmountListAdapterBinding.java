/*
 * Gives typed access to the package_amount_list_adapter layout, a CardView root with four
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up the four children
 * by id and creates the instance only when every one is found; otherwise it throws, naming the
 * first id that is missing.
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

public final class PackageAmountListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvParticulars;

  @NonNull
  public final TextView tvPaymentOn;

  @NonNull
  public final TextView tvReceiptNo;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private PackageAmountListAdapterBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvParticulars, @NonNull TextView tvPaymentOn,
      @NonNull TextView tvReceiptNo) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvParticulars = tvParticulars;
    this.tvPaymentOn = tvPaymentOn;
    this.tvReceiptNo = tvReceiptNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageAmountListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageAmountListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the CardView root itself, so bind can use it as the root. With a non-null
    // parent, the inflater still takes the root's layout params from it.
    View root = inflater.inflate(R.layout.package_amount_list_adapter, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageAmountListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The checks run in field order, and the first missing view ends the block through the labeled
    // break.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_particulars;
      TextView tvParticulars = rootView.findViewById(id);
      if (tvParticulars == null) {
        break missingId;
      }

      id = R.id.tv_paymentOn;
      TextView tvPaymentOn = rootView.findViewById(id);
      if (tvPaymentOn == null) {
        break missingId;
      }

      id = R.id.tv_receiptNo;
      TextView tvReceiptNo = rootView.findViewById(id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast then requires the root to be a
      // CardView.
      return new PackageAmountListAdapterBinding((CardView) rootView, tvAmount, tvParticulars,
          tvPaymentOn, tvReceiptNo);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
