/*
 * Binds the fragment_check_meter_dashboard layout to typed fields. Either inflate overload builds
 * the view tree and passes it to bind, which looks up every required child by id and then hands
 * them to the private constructor. The root must be a ConstraintLayout, and the header child is
 * wrapped in its own LayoutHeaderBinding, so its views are reached through the header field. On
 * every path, bind either returns a binding with all fields non-null or throws before any binding
 * object exists.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvoria.upcl.fam.R;

public final class FragmentCheckMeterDashboardBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which always returns this same instance, the view
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CSCmtrCheckInsListCL;

  @NonNull
  public final AppCompatImageView checkMTrFinalImg;

  @NonNull
  public final AppCompatImageView checkMTrFinalImgCSC;

  @NonNull
  public final AppCompatImageView checkMTrFinalListImg;

  @NonNull
  public final AppCompatImageView checkMtrFinaImg;

  @NonNull
  public final AppCompatImageView checkMtrImg;

  /**
   * A nested binding rather than a view; its own fields reach the children inside the header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ConstraintLayout mtrCheckCL;

  @NonNull
  public final ConstraintLayout mtrCheckFinaCL;

  @NonNull
  public final ConstraintLayout mtrCheckFinalizeListCL;

  @NonNull
  public final ConstraintLayout mtrCheckInsListCL;

  @NonNull
  public final ConstraintLayout mtrCheckInstCL;

  @NonNull
  public final ConstraintLayout mtrCheckInstalCL;

  @NonNull
  public final TextView mtrcheckFinalizationTxt;

  @NonNull
  public final TextView mtrcheckTxt;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null; the constructor does no checks of its own.
   */
  private FragmentCheckMeterDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CSCmtrCheckInsListCL, @NonNull AppCompatImageView checkMTrFinalImg,
      @NonNull AppCompatImageView checkMTrFinalImgCSC,
      @NonNull AppCompatImageView checkMTrFinalListImg, @NonNull AppCompatImageView checkMtrFinaImg,
      @NonNull AppCompatImageView checkMtrImg, @NonNull LayoutHeaderBinding header,
      @NonNull ConstraintLayout mtrCheckCL, @NonNull ConstraintLayout mtrCheckFinaCL,
      @NonNull ConstraintLayout mtrCheckFinalizeListCL, @NonNull ConstraintLayout mtrCheckInsListCL,
      @NonNull ConstraintLayout mtrCheckInstCL, @NonNull ConstraintLayout mtrCheckInstalCL,
      @NonNull TextView mtrcheckFinalizationTxt, @NonNull TextView mtrcheckTxt) {
    this.rootView = rootView;
    this.CSCmtrCheckInsListCL = CSCmtrCheckInsListCL;
    this.checkMTrFinalImg = checkMTrFinalImg;
    this.checkMTrFinalImgCSC = checkMTrFinalImgCSC;
    this.checkMTrFinalListImg = checkMTrFinalListImg;
    this.checkMtrFinaImg = checkMtrFinaImg;
    this.checkMtrImg = checkMtrImg;
    this.header = header;
    this.mtrCheckCL = mtrCheckCL;
    this.mtrCheckFinaCL = mtrCheckFinaCL;
    this.mtrCheckFinalizeListCL = mtrCheckFinalizeListCL;
    this.mtrCheckInsListCL = mtrCheckInsListCL;
    this.mtrCheckInstCL = mtrCheckInstCL;
    this.mtrCheckInstalCL = mtrCheckInstalCL;
    this.mtrcheckFinalizationTxt = mtrcheckFinalizationTxt;
    this.mtrcheckTxt = mtrcheckTxt;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentCheckMeterDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckMeterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that LayoutInflater can build layout params that fit it, while
    // attachment is left to addView below; with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_check_meter_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckMeterDashboardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when several views are absent
    // only the earliest is reported; if both checkMtrImg and mtrcheckTxt are missing, the message
    // names checkMtrImg.
    missingId: {
      id = R.id.CSCmtrCheckInsList_CL;
      ConstraintLayout CSCmtrCheckInsListCL = rootView.findViewById(id);
      if (CSCmtrCheckInsListCL == null) {
        break missingId;
      }

      id = R.id.checkMTrFinalImg;
      AppCompatImageView checkMTrFinalImg = rootView.findViewById(id);
      if (checkMTrFinalImg == null) {
        break missingId;
      }

      id = R.id.checkMTrFinalImgCSC;
      AppCompatImageView checkMTrFinalImgCSC = rootView.findViewById(id);
      if (checkMTrFinalImgCSC == null) {
        break missingId;
      }

      id = R.id.checkMTrFinalListImg;
      AppCompatImageView checkMTrFinalListImg = rootView.findViewById(id);
      if (checkMTrFinalListImg == null) {
        break missingId;
      }

      id = R.id.checkMtrFinaImg;
      AppCompatImageView checkMtrFinaImg = rootView.findViewById(id);
      if (checkMtrFinaImg == null) {
        break missingId;
      }

      id = R.id.checkMtrImg;
      AppCompatImageView checkMtrImg = rootView.findViewById(id);
      if (checkMtrImg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and passed to LayoutHeaderBinding.bind, which resolves
      // the header's own children before the remaining lookups here continue.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.mtrCheck_CL;
      ConstraintLayout mtrCheckCL = rootView.findViewById(id);
      if (mtrCheckCL == null) {
        break missingId;
      }

      id = R.id.mtrCheckFina_CL;
      ConstraintLayout mtrCheckFinaCL = rootView.findViewById(id);
      if (mtrCheckFinaCL == null) {
        break missingId;
      }

      id = R.id.mtrCheckFinalizeList_CL;
      ConstraintLayout mtrCheckFinalizeListCL = rootView.findViewById(id);
      if (mtrCheckFinalizeListCL == null) {
        break missingId;
      }

      id = R.id.mtrCheckInsList_CL;
      ConstraintLayout mtrCheckInsListCL = rootView.findViewById(id);
      if (mtrCheckInsListCL == null) {
        break missingId;
      }

      id = R.id.mtrCheckInst_CL;
      ConstraintLayout mtrCheckInstCL = rootView.findViewById(id);
      if (mtrCheckInstCL == null) {
        break missingId;
      }

      id = R.id.mtrCheckInstal_CL;
      ConstraintLayout mtrCheckInstalCL = rootView.findViewById(id);
      if (mtrCheckInstalCL == null) {
        break missingId;
      }

      id = R.id.mtrcheckFinalizationTxt;
      TextView mtrcheckFinalizationTxt = rootView.findViewById(id);
      if (mtrcheckFinalizationTxt == null) {
        break missingId;
      }

      id = R.id.mtrcheckTxt;
      TextView mtrcheckTxt = rootView.findViewById(id);
      if (mtrcheckTxt == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even though every child was found.
      return new FragmentCheckMeterDashboardBinding((ConstraintLayout) rootView,
          CSCmtrCheckInsListCL, checkMTrFinalImg, checkMTrFinalImgCSC, checkMTrFinalListImg,
          checkMtrFinaImg, checkMtrImg, binding_header, mtrCheckCL, mtrCheckFinaCL,
          mtrCheckFinalizeListCL, mtrCheckInsListCL, mtrCheckInstCL, mtrCheckInstalCL,
          mtrcheckFinalizationTxt, mtrcheckTxt);
    }
    // Reached only by a break, so id holds the resource id whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
