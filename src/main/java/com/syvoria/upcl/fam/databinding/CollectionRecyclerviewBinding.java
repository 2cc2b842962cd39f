/*
 * Gives typed access to the collection_recyclerview layout: a payment card, a table row and four
 * text views. inflate inflates the layout, attaches it only on request, and passes the root to
 * bind. bind resolves the six ids in a fixed order and builds the instance through the private
 * constructor once all are found. Otherwise it reports the first missing id in a
 * NullPointerException. getRoot returns the bound ConstraintLayout.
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

public final class CollectionRecyclerviewBinding implements ViewBinding {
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

  private CollectionRecyclerviewBinding(@NonNull ConstraintLayout rootView,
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
  public static CollectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters taken from its layout_ attributes
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent shape the root's layout
    // parameters while leaving attachment to the flag. A null parent with the flag set throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.collection_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // These ids match their field names exactly, such as tvDtrName and tvFeederName, so a renamed
    // id must be renamed here too.
    missingId: {
      id = R.id.PaymentDetailsCV;
      CardView PaymentDetailsCV = rootView.findViewById(id);
      if (PaymentDetailsCV == null) {
        break missingId;
      }

      id = R.id.TableTT;
      TableRow TableTT = rootView.findViewById(id);
      if (TableTT == null) {
        break missingId;
      }

      id = R.id.tvDtrName;
      TextView tvDtrName = rootView.findViewById(id);
      if (tvDtrName == null) {
        break missingId;
      }

      id = R.id.tvFeederName;
      TextView tvFeederName = rootView.findViewById(id);
      if (tvFeederName == null) {
        break missingId;
      }

      id = R.id.tvPoleName;
      TextView tvPoleName = rootView.findViewById(id);
      if (tvPoleName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root. A different root class throws ClassCastException
      // rather than the missing-view error.
      return new CollectionRecyclerviewBinding((ConstraintLayout) rootView, PaymentDetailsCV,
          TableTT, tvDtrName, tvFeederName, tvPoleName, tvSubName);
    }
    // If, say, only tvPoleName is absent, id equals R.id.tvPoleName here and tvSubName is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
