/*
 * Binds the labour and material row layout to a CardView root and six TextViews exposed as public
 * final fields. The inflate methods build the tree and delegate to bind. bind resolves each child
 * id in order and constructs the object only after every lookup succeeds, so no field is ever null
 * on a returned instance. A missing id ends in a NullPointerException whose message names the
 * resource that could not be found.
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

public final class EstimationLabourMaterialAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers can use card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvItemNameLabourMaterial;

  @NonNull
  public final TextView tvQuantityLabourMaterial;

  @NonNull
  public final TextView tvRateLabourMaterial;

  @NonNull
  public final TextView tvSubTotalLabourMaterial;

  @NonNull
  public final TextView tvThirdPartFg;

  @NonNull
  public final TextView tvUntisLabourMaterial;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private EstimationLabourMaterialAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView tvItemNameLabourMaterial, @NonNull TextView tvQuantityLabourMaterial,
      @NonNull TextView tvRateLabourMaterial, @NonNull TextView tvSubTotalLabourMaterial,
      @NonNull TextView tvThirdPartFg, @NonNull TextView tvUntisLabourMaterial) {
    this.rootView = rootView;
    this.tvItemNameLabourMaterial = tvItemNameLabourMaterial;
    this.tvQuantityLabourMaterial = tvQuantityLabourMaterial;
    this.tvRateLabourMaterial = tvRateLabourMaterial;
    this.tvSubTotalLabourMaterial = tvSubTotalLabourMaterial;
    this.tvThirdPartFg = tvThirdPartFg;
    this.tvUntisLabourMaterial = tvUntisLabourMaterial;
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
  public static EstimationLabourMaterialAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimationLabourMaterialAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the value is always the inflated card, not the
    // parent.
    View root = inflater.inflate(R.layout.estimation_labour_material_adapter, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups may find views anywhere below rootView, but rootView itself must be a CardView for
   * the final cast.
   */
  @NonNull
  public static EstimationLabourMaterialAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so the failure path reports exactly the id whose
    // lookup returned null. For example, when tv_thirdPartFg is missing, the first four views are
    // found and then discarded.
    missingId: {
      id = R.id.tv_itemName_labourMaterial;
      TextView tvItemNameLabourMaterial = rootView.findViewById(id);
      if (tvItemNameLabourMaterial == null) {
        break missingId;
      }

      id = R.id.tv_quantity_labourMaterial;
      TextView tvQuantityLabourMaterial = rootView.findViewById(id);
      if (tvQuantityLabourMaterial == null) {
        break missingId;
      }

      id = R.id.tv_rate_labourMaterial;
      TextView tvRateLabourMaterial = rootView.findViewById(id);
      if (tvRateLabourMaterial == null) {
        break missingId;
      }

      id = R.id.tv_subTotal_labourMaterial;
      TextView tvSubTotalLabourMaterial = rootView.findViewById(id);
      if (tvSubTotalLabourMaterial == null) {
        break missingId;
      }

      id = R.id.tv_thirdPartFg;
      TextView tvThirdPartFg = rootView.findViewById(id);
      if (tvThirdPartFg == null) {
        break missingId;
      }

      id = R.id.tv_untis_labourMaterial;
      TextView tvUntisLabourMaterial = rootView.findViewById(id);
      if (tvUntisLabourMaterial == null) {
        break missingId;
      }

      // A non-CardView root reaches this cast and throws ClassCastException instead of the
      // missing-view error.
      return new EstimationLabourMaterialAdapterBinding((CardView) rootView,
          tvItemNameLabourMaterial, tvQuantityLabourMaterial, tvRateLabourMaterial,
          tvSubTotalLabourMaterial, tvThirdPartFg, tvUntisLabourMaterial);
    }
    // The resource name turns the numeric id into a readable identifier for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
