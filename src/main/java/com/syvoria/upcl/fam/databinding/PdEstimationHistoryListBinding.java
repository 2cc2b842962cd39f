/*
 * Binds a card from the pd_estimation_history_list layout, holding its CardView root and four
 * TextViews as final fields. inflate creates the card and passes it to bind, which finds each
 * TextView once. bind throws naming the first one that is missing, so a returned binding always
 * has all four.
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

public final class PdEstimationHistoryListBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed CardView because bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvEstimatedAction;

  @NonNull
  public final TextView tvEstimationActionBy;

  @NonNull
  public final TextView tvEstimationOn;

  @NonNull
  public final TextView tvEstimationRemark;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private PdEstimationHistoryListBinding(@NonNull CardView rootView,
      @NonNull TextView tvEstimatedAction, @NonNull TextView tvEstimationActionBy,
      @NonNull TextView tvEstimationOn, @NonNull TextView tvEstimationRemark) {
    this.rootView = rootView;
    this.tvEstimatedAction = tvEstimatedAction;
    this.tvEstimationActionBy = tvEstimationActionBy;
    this.tvEstimationOn = tvEstimationOn;
    this.tvEstimationRemark = tvEstimationRemark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdEstimationHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; otherwise parent, if given, only supplies
   * LayoutParams for the card.
   */
  @NonNull
  public static PdEstimationHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pd_estimation_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the card whether or not it was added to parent, since inflate returned the card
    // itself.
    return bind(root);
  }

  /**
   * rootView must be this layout's CardView root; lookups run in the order below and stop at the
   * first null.
   */
  @NonNull
  public static PdEstimationHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id keeps the last id tried, so a break leaves it naming the absent view, e.g.
    // R.id.tv_estimationOn when only the first two were found.
    missingId: {
      id = R.id.tv_estimatedAction;
      TextView tvEstimatedAction = rootView.findViewById(id);
      if (tvEstimatedAction == null) {
        break missingId;
      }

      id = R.id.tv_estimationActionBy;
      TextView tvEstimationActionBy = rootView.findViewById(id);
      if (tvEstimationActionBy == null) {
        break missingId;
      }

      id = R.id.tv_estimationOn;
      TextView tvEstimationOn = rootView.findViewById(id);
      if (tvEstimationOn == null) {
        break missingId;
      }

      id = R.id.tv_estimationRemark;
      TextView tvEstimationRemark = rootView.findViewById(id);
      if (tvEstimationRemark == null) {
        break missingId;
      }

      // The four TextViews must follow the constructor's parameter order, which the compiler
      // cannot enforce among views of one type.
      return new PdEstimationHistoryListBinding((CardView) rootView, tvEstimatedAction,
          tvEstimationActionBy, tvEstimationOn, tvEstimationRemark);
    }
    // The numeric id is turned into package:id/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
